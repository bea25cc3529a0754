package android;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Addresses resolved for the item now playing (requested address to playable one); emptied for each new item. */
public final class SourceCache {
    public static final Map<String, String> entries = new ConcurrentHashMap<>();

    private SourceCache() {
    }
}
