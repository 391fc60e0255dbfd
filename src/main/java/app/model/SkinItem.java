/*
 * An immutable value. ResponseHandler builds one from each element of the "More" JSON array, and
 * SkinListAdapter shows it and opens link when it is clicked.
 */
package app.model;

/** One "More" entry: its title, the URL of its image and the link it opens. */
public final class SkinItem {
    public final String name;
    public final String imageUrl;
    public final String link;

    public SkinItem(String name, String imageUrl, String link) {
        this.name = name;
        this.imageUrl = imageUrl;
        this.link = link;
    }
}
