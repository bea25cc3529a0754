package android;

/** Settings of a DanmakuView: text scale and stroke, scroll speed, lines and paddings. */
public final class DanmakuConfig {
    /** Scroll duration multiplier; larger is slower. */
    public float speedFactor = 1.0f;
    public float textScale = 1.0f;
    public float strokeWidth = 2.0f;
    public int strokeColor = 0xFF000000;
    public boolean strokeEnabled = true;
    public int topPadding;
    public int bottomPadding;
    /** Vertical gap between lines, px. */
    public float danmakuMargin = 5.0f;
    /** Part of the usable height that carries lines, 0..1. */
    public float regionFraction = 1.0f;
    /** Upper bound on lines; 0 means no bound. */
    public int maxLines;
    public boolean preventOverlapping = true;
    /** Whether items are prerendered into cached bitmaps. */
    public boolean cacheEnabled = true;
}
