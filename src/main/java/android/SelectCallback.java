package android;

/** Plays the episode picked in the player's episode sheet. */
public final class SelectCallback implements ItemListener {
    public final PlaylistController controller;

    public SelectCallback(PlaylistController controller) {
        this.controller = controller;
    }

    @Override
    public void onItemSelected(int position) {
        controller.playNextAt(position);
    }
}
