package android;

import java.util.ArrayList;
import java.util.List;

/** The play sources of the current item, the one in use and the helper that resolves it. */
public final class SourceManager {
    public final PlaybackHelper helper = new PlaybackHelper();
    public final List<String> urls = new ArrayList<>();
    public int currentIndex;

    public int getCurrentIndex() {
        return currentIndex;
    }
}
