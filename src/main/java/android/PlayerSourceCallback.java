package android;

/** Receives the sources loaded for one title on the player; kind is the display name they were asked for. */
public final class PlayerSourceCallback {
    public final PlayerIntentHandler owner;
    public final String kind;

    public PlayerSourceCallback(PlayerIntentHandler owner, String kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
