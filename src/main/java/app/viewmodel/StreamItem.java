/*
 * An immutable playlist entry whose four public fields are set once by the constructor, none of
 * them checked for null.
 */
package app.viewmodel;

/**
 * One entry of the playlist that the player is handed.
 */
public final class StreamItem {
    public final String id;
    public final String title;
    public final String subtitle;
    public final String url;

    public StreamItem(String id, String title, String subtitle, String url) {
        this.id = id;
        this.title = title;
        this.subtitle = subtitle;
        this.url = url;
    }
}
