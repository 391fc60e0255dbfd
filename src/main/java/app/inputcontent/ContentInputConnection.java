/*
 * Wraps an InputConnection so content a keyboard commits goes first to an ActivityProvider, and
 * reaches the wrapped connection only when the provider returns false.
 */
package app.inputcontent;

import content.ContentWrapper;

import input.ActivityProvider;

import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

public final class ContentInputConnection extends InputConnectionWrapper {
    public final ActivityProvider callback;

    public ContentInputConnection(InputConnection connection, ActivityProvider activity) {
        super(connection, false);
        callback = activity;
    }

    @Override
    public final boolean commitContent(InputContentInfo inputContentInfo, int n, Bundle opts) {
        ContentWrapper contentWrapper = null;
        // Below API 25, or with null info, the provider receives a null wrapper, so it must accept
        // null.
        if (inputContentInfo != null && Build.VERSION.SDK_INT >= 25)
            contentWrapper = new ContentWrapper(new InputContentInfoWrapper(inputContentInfo), 25);
        return callback.onCommitContent(contentWrapper, n, opts) || super.commitContent(inputContentInfo, n, opts);
    }
}
