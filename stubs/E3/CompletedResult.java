// Stand-in for kotlinx.coroutines' IncompleteStateBox: a completed job whose value is itself a PendingResult.
package E3;

public final class CompletedResult {
    public final PendingResult pending;

    public CompletedResult(PendingResult pending) {
        this.pending = pending;
    }
}
