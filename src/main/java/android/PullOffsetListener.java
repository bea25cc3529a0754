package android;

/**
 * Follows the pull-to-refresh offset of a home page: the header box is laid out again, so it grows
 * with the pull from its base height.
 */
public final class PullOffsetListener {
    public final int baseHeight;
    public final int kind;
    public final HomeVideoFragment host;

    public PullOffsetListener(int baseHeight, int kind, HomeVideoFragment host) {
        this.baseHeight = baseHeight;
        this.kind = kind;
        this.host = host;
    }

    public void onPullOffsetChanged(int offset) {
        if (host.isAttachedToContext()) {
            host.updateHeaderLayout();
        }
    }
}
