/*
 * Maps a response onto fields by their JsonKey names: a success flag, a numeric code and a list of
 * UpdateInfo entries. Only the list has a getter here, and that getter hands it out on just one
 * branch of a JniBridge.x1 switch.
 */
package android;

import com.video.app.utils.JniBridge;

import java.util.List;

public class ApiResponse3 {

    @JsonKey("success")
    private boolean success;
    @JsonKey("data")
    private List<UpdateInfo> data;
    @JsonKey("code")
    private int code;

    /**
     * Returns the list only when JniBridge.x1 gives 0. Results 1 and 3 go to ThrowUtils, while 2
     * and any other value go to a fallback handler, and each of those paths returns null if the
     * call comes back.
     */
    public final List getData() {
        switch (JniBridge.x1(1390397424)) {
            case 0:
                return this.data;
            case 1:
                ThrowUtils.throwRuntimeDefault();
                return null;
            case 2:
                FallbackHandler.dispatch();
                return null;
            case 3:
                ThrowUtils.throwIllegalStateDefault();
                return null;
            default:
                FallbackHandler2.handle();
                return null;
        }
    }

    /**
     * One list entry, whose six fields are filled from the JSON keys named in their JsonKey
     * annotations.
     */
    public static class UpdateInfo {

        @JsonKey("version")
        private String version;
        @JsonKey("url")
        private String url;
        @JsonKey("time")
        private Object time;
        @JsonKey("state")
        private int state;
        @JsonKey("text")
        private String text;
        @JsonKey("id")
        private int id;

        public final String getText() {
            return this.text;
        }

        public final String getUrl() {
            return this.url;
        }

        public final String getVersion() {
            return this.version;
        }

        public final int getState() {
            return this.state;
        }
    }
}
