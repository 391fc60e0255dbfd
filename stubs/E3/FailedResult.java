// Stand-in for kotlinx.coroutines' CompletedExceptionally: a job that ended with a cause.
package E3;

public final class FailedResult {
    public final Throwable cause;

    public FailedResult(Throwable cause) {
        this.cause = cause;
    }
}
