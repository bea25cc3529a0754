package android;

/**
 * What picking an option does. Kind 22: the option index of a PlayerSettingsView picks its
 * STEP_INDEXES entry as the player view's resize mode (fit, fixed width, fixed height, fill, zoom).
 */
public final class OptionSelectAction {
    public final int kind;
    public final Object owner;

    public OptionSelectAction(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    public void select(int index) {
        if (kind == 22) {
            PlayerSettingsView view = (PlayerSettingsView) owner;
            if (view.controller != null && index >= 0 && index < PlayerSettingsView.STEP_INDEXES.length) {
                view.controller.playerView.setResizeMode(PlayerSettingsView.STEP_INDEXES[index]);
            }
        }
    }
}
