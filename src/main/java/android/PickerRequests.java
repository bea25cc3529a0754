package android;

/** What the player's document pickers ask for. Subtitle files (srt, ass, vtt) carry no reliable MIME type, so any file is offered. */
public final class PickerRequests {
    public static final String[] SUBTITLE_FILE = {"*/*"};

    private PickerRequests() {
    }
}
