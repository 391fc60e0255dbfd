// Stand-in for Play Core's TaskCompletionSource: owns the task its producer completes.
package tasks;

public class TaskCompletionSource {
    public final Task task = new Task();
}
