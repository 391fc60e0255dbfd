/*
 * Implements InputContentInfoInterface by forwarding each call to one platform InputContentInfo
 * held for the wrapper's lifetime.
 */
package app.inputcontent;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

public final class InputContentInfoWrapper implements InputContentInfoInterface {
    public final InputContentInfo inputContentInfo;
    /**
     * Builds the platform object directly, so this path needs API 25, the level where
     * InputContentInfo exists.
     */
    public InputContentInfoWrapper(Uri contentUri, ClipDescription description, Uri linkUri) {
        this.inputContentInfo = new InputContentInfo(contentUri, description, linkUri);
    }

    /**
     * Accepts an untyped object and casts it; anything other than an InputContentInfo throws
     * ClassCastException, and null is stored and makes the forwarding getters throw.
     */
    public InputContentInfoWrapper(Object obj) {
        this.inputContentInfo = (InputContentInfo) obj;
    }

    @Override
    public final Object getUnwrappedObject() {
        return inputContentInfo;
    }

    @Override
    public final Uri getContentUri() {
        return inputContentInfo.getContentUri();
    }

    @Override
    public final void requestPermission() {
        inputContentInfo.requestPermission();
    }

    @Override
    public final ClipDescription getDescription() {
        return inputContentInfo.getDescription();
    }

    @Override
    public final Uri getLinkUri() {
        return inputContentInfo.getLinkUri();
    }
}
