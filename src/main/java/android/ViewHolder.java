package android;

/** Holds the player screen's swipe controls once they are built. */
public final class ViewHolder {
    public PlayerControlsController controls;
}
