/*
 * An immutable value whose two fields SkinListAdapter shows and passes to SkinActivity as intent
 * extras.
 */
package app.model;

/** One skin of the list: its name and the URL of its image. */
public final class SkinPreview {
    public final String name;
    public final String imageUrl;

    public SkinPreview(String name, String imageUrl) {
        this.name = name;
        this.imageUrl = imageUrl;
    }
}
