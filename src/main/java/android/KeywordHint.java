package android;

/** A search keyword with the image placeholder its results use. */
public final class KeywordHint {
    public final String keyword;
    public final ImagePlaceholder placeholder;

    public KeywordHint(String keyword, ImagePlaceholder placeholder) {
        this.keyword = keyword;
        this.placeholder = placeholder;
    }
}
