// Stand-in for AndroidX InputContentInfoCompat: wraps committed rich content for the listener.
package content;

import app.inputcontent.InputContentInfoInterface;

public final class ContentWrapper {
    public final InputContentInfoInterface impl;
    public final int apiLevel;

    public ContentWrapper(InputContentInfoInterface impl, int apiLevel) {
        this.impl = impl;
        this.apiLevel = apiLevel;
    }
}
