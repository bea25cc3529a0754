package android;

/** Told before the player's search bar opens the search screen, so the player can hide its controls. */
public interface IControlsHider {
    void hideControls();
}
