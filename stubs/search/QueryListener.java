// Stand-in for AndroidX SearchView.OnQueryTextListener: the platform query listener.
package search;

import android.widget.SearchView;

public interface QueryListener extends SearchView.OnQueryTextListener {
}
