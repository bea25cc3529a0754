package android;

/** What FrameUtils.compute measures; callers only pass it through and check its type. */
public interface Target {
}
