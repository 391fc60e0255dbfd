// Stand-in for Play Core's ReviewInfo implementation: the confirmation intent and whether the flow is a no-op.
package review;

import android.app.PendingIntent;

public final class ReviewDataImpl implements ReviewData {
    public final PendingIntent pendingIntent;
    public final boolean noOp;

    public ReviewDataImpl(PendingIntent pendingIntent, boolean noOp) {
        this.pendingIntent = pendingIntent;
        this.noOp = noOp;
    }
}
