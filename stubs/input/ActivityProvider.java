// Stand-in for AndroidX InputConnectionCompat.OnCommitContentListener: the caller's listener for committed content.
package input;

import android.os.Bundle;

import content.ContentWrapper;

public interface ActivityProvider {
    /** True when the listener took the content. */
    boolean onCommitContent(ContentWrapper content, int flags, Bundle opts);
}
