package android;

/** One banner slide: its image, its link and the link's type (1 opens the link in a web view). */
public class ItemData {
    public String imageUrl;
    public String url;
    public int type;
}
