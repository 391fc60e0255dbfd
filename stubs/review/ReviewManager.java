// Stand-in for Play Core's ReviewManager: its implementation and the main-thread handler for flow results.
package review;

import android.os.Handler;
import android.os.Looper;

import inappreview.ReviewManagerImpl;

public final class ReviewManager {
    public final ReviewManagerImpl delegate;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public ReviewManager(ReviewManagerImpl delegate) {
        this.delegate = delegate;
    }
}
