// Stand-in for Play Core's OnFailureListener.
package tasks;

public interface FailureListener {
    void onFailure(Exception e);
}
