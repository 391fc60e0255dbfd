/*
 * The constructor leaves spanCount at zero, so the caller must set it before
 * SkinListAdapter(AdConfig) copies it.
 */
package app.skins;

/** The skins adapter an ad-wrapped adapter shows, and how many skins come between two ad slots. */
public final class AdConfig {
    public final SkinListAdapter adapter;
    public int spanCount;

    public AdConfig(SkinListAdapter adapter) {
        this.adapter = adapter;
    }
}
