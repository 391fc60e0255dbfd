// Stand-in for AndroidX Fragment: its host, view and options menu.
package androidx.fragment.app;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

public class Fragment {
    /** The host, set when attached. */
    public FragmentHostCallback host;
    /** Has an options menu. */
    public boolean hasMenu;
    public boolean hidden;
    public View view;

    public void onCreate(Bundle savedInstanceState) {
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    public void onViewCreated(View view) {
    }

    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    }

    public final FragmentActivity requireActivity() {
        if (host == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return host.activity;
    }

    public final FragmentActivity getActivity() {
        return host == null ? null : host.activity;
    }

    public final Context getContext() {
        return getActivity();
    }

    /**
     * True whenever a host is set; AndroidX also requires the fragment to be added.
     */
    public final boolean isAdded() {
        return host != null;
    }

    public final boolean isHidden() {
        return hidden;
    }
}
