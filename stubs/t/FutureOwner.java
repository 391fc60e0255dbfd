// Stand-in for AndroidX CallbackToFutureAdapter.Completer: sets the future it owns, then lets go of it.
package t;

/**
 * Holds only fields, with no set methods, unlike AndroidX's Completer.
 */
public final class FutureOwner {
    public boolean attemptedSetting;
    public FutureHolder future;
    public Object tag;
    public FutureImpl cancellationFuture;
}
