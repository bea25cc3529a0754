package android;

/** A subtitle track choice waiting for the player's next track list; dropped when the source changes. */
public final class TrackSelectionState {
}
