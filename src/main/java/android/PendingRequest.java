package android;

/** A play request sent to the room: its key, the video title, and the entry to play as JSON. */
public final class PendingRequest {
    public final String key;
    public final String title;
    public final String payload;

    public PendingRequest(String key, String title, String payload) {
        this.key = key;
        this.title = title;
        this.payload = payload;
    }
}
