package android;

/** One danmaku line of a time bucket: its text and its colour string (empty for the default colour). */
public final class PlaylistEntry {
    public String text;
    public String color;

    public String getText() {
        return text;
    }

    public String getColor() {
        return color;
    }
}
