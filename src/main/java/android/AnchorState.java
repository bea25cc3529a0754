package android;

/** Where the home header box sits against its anchor (the banner): screen positions, height, overlay. */
public final class AnchorState {
    public final int[] anchorLocation = new int[2];
    public final int[] boxLocation = new int[2];
    public int height;
    public GradientOverlay overlay;
}
