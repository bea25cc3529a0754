package android;

import java.util.ArrayList;
import java.util.List;

/** The play sources of the current item, the one in use and the controller that resolves and loads it. */
public final class SourceManager {
    public final PlayerController helper;
    public final List<String> urls = new ArrayList<>();
    public int currentIndex;

    public SourceManager(PlayerController helper) {
        this.helper = helper;
    }

    public int getCurrentIndex() {
        return currentIndex;
    }
}
