// Stand-in for AndroidX TransitionValues: a view and the values captured from it.
package androidx.transition;

import android.view.View;

import java.util.HashMap;

public final class TransitionValues {
    public final View view;
    public final HashMap values = new HashMap();

    public TransitionValues(View view) {
        this.view = view;
    }
}
