/*
 * Models a response with a status string and a data payload holding an id and a url, each field
 * bound to a JSON key through JsonField.
 */
package android;

import com.video.app.utils.JniBridge;

public class UrlResponse {
    @JsonField("status")
    private String status;

    @JsonField("data")
    private Payload data;

    public final String getStatus() {
        return status;
    }

    public final Payload getData() {
        // Only branch 0 returns the payload; every other branch returns null, so callers must
        // handle null even when data was parsed.
        switch (JniBridge.x2(-1929695981)) {
            case 0: {
                return data;
            }

            case 1: {
                ThrowUtils.throwOnMismatch();
                return null;
            }

            case 2: {
                FallbackHandler.handle();
                return null;
            }

            case 3: {
                ThrowUtils.throwOnTamper();
                return null;
            }
        }
        DefaultFallbackHandler.handle();
        return null;
    }

    public static class Payload {
        @JsonField("id")
        private int id;

        @JsonField("url")
        private String url;

        public final String getUrl() {
            return url;
        }
    }

}
