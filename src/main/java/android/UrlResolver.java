package android;

import java.net.URI;

/**
 * Resolves a playlist entry against the URL of its playlist.
 */
public final class UrlResolver {

    private UrlResolver() {
    }

    /**
     * An absolute entry is returned as is; a relative one ("seg1.ts", "/path/seg1.ts",
     * "../seg1.ts") is resolved against base by URI rules.
     */
    public static String resolve(String base, String relative) {
        if (relative == null || base == null || base.isEmpty()) {
            return relative;
        }
        try {
            URI resolved = new URI(base).resolve(new URI(relative.replace(" ", "%20")));
            return resolved.toString();
        } catch (Exception e) {
            return base.endsWith("/") || relative.startsWith("/") ? base + relative : base + "/" + relative;
        }
    }
}
