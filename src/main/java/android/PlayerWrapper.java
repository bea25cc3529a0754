package android;

/** Hands the settings panel's brightness and volume bars to the player's dialog controller. */
public final class PlayerWrapper implements LightSeekListener, VoiceSeekListener {
    public final PlayerDialogController controller;

    public PlayerWrapper(PlayerDialogController controller) {
        this.controller = controller;
    }
}
