package android;

/** Keeps the latest home feed, shelves, banner and grid JSON in UpdateManager's cache fields. */
public final class HomeCache {
    private HomeCache() {
    }

    public static void saveFeed(String json) {
        synchronized (UpdateManager.lock) {
            UpdateManager.feedJson = json;
        }
    }

    public static void saveShelves(String json) {
        synchronized (UpdateManager.lock) {
            UpdateManager.shelvesJson = json;
        }
    }

    /** The banner JSON of the home tab (position 0), the only tab that reads it back. */
    public static void saveBanner(String json) {
        synchronized (UpdateManager.lock) {
            UpdateManager.bannerJson.put(0, json);
        }
    }

    /** Stores the grid JSON, then runs done (which records the grid's span mode). */
    public static void saveGrid(String json, Runnable done) {
        synchronized (UpdateManager.lock) {
            UpdateManager.gridJson = json;
        }
        if (done != null) {
            done.run();
        }
    }
}
