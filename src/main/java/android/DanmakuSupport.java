package android;

/** Danmaku helpers; the assertion switch read by the cache checks. */
public final class DanmakuSupport {
    public static final boolean $assertionsOff = !DanmakuSupport.class.desiredAssertionStatus();
}
