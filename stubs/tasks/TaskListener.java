// Stand-in for Play Core's OnSuccessListener.
package tasks;

public interface TaskListener {
    void onSuccess(Object result);
}
