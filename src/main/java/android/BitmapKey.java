package android;

import java.util.Objects;

/** Cache key of a prerendered danmaku bitmap: everything that changes its pixels. */
public final class BitmapKey {
    public final String text;
    public final int color;
    public final int strokeColor;
    public final float textSize;
    public final float strokeWidth;

    public BitmapKey(String text, int color, int strokeColor, float textSize, float strokeWidth) {
        this.text = text;
        this.color = color;
        this.strokeColor = strokeColor;
        this.textSize = textSize;
        this.strokeWidth = strokeWidth;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof BitmapKey)) return false;
        BitmapKey k = (BitmapKey) o;
        return color == k.color && strokeColor == k.strokeColor && Float.compare(textSize, k.textSize) == 0
                && Float.compare(strokeWidth, k.strokeWidth) == 0 && Objects.equals(text, k.text);
    }

    @Override
    public int hashCode() {
        return Objects.hash(text, color, strokeColor, textSize, strokeWidth);
    }
}
