// Stand-in for AndroidX Fragment: C create, w create view, F view created, v options menu.
package androidx.fragment.app;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import host.HostActivity;

public class q_2 {
    /** The host, set when attached. */
    public s E;
    /** Has an options menu. */
    public boolean O_3;
    public boolean hidden;
    public View view;

    public void C(Bundle savedInstanceState) {
    }

    public View w(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    public void F(View view) {
    }

    public void v(Menu menu, MenuInflater inflater) {
    }

    public final HostActivity O() {
        if (E == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return E.p;
    }

    public final HostActivity h() {
        return E == null ? null : E.p;
    }

    public final Context j() {
        return h();
    }

    public final boolean o() {
        return E != null;
    }

    public final boolean p() {
        return hidden;
    }
}
