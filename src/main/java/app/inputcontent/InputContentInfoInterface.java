/*
 * Abstraction over an input content item: its URIs, description, permission request and underlying
 * platform object.
 */
package app.inputcontent;

import android.content.ClipDescription;
import android.net.Uri;

public interface InputContentInfoInterface {
    Object getUnwrappedObject();
    Uri getContentUri();
    void requestPermission();
    ClipDescription getDescription();
    Uri getLinkUri();
}
