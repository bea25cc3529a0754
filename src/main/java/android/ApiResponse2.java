/*
 * Models a server response envelope with a code, a message and a bulletin payload, each field
 * bound to a JSON key by @JsonField. BulletinInfo exposes the bulletin's text, HTML, image, link,
 * versions and state through getters. getImage and isPopupMode do not simply read their fields:
 * both go through JniBridge first.
 */
package android;

import com.video.app.utils.JniBridge;

public class ApiResponse2 {

    @JsonField("code")
    private int code;

    @JsonField("message")
    private String message;

    @JsonField("data")
    private BulletinInfo data;

    public final BulletinInfo getData() {
        return data;
    }


    public static class BulletinInfo {

        /**
         * The JSON key id is stored under a different Java name, so renaming the field needs no
         * change to the wire format.
         */
        @JsonField("id")
        private int bulletinId;

        @JsonField("state")
        private int state;

        @JsonField("version")
        private int version;

        @JsonField("displayMode")
        private int displayMode;

        @JsonField("bulletinVersion")
        private int bulletinVersion;

        @JsonField("bulletinText")
        private String bulletinText;

        @JsonField("image")
        private String image;

        @JsonField("url")
        private String url;

        @JsonField("bulletinHtml")
        private String bulletinHtml;

        public final String getBulletinText() {
            return bulletinText;
        }

        public final int getBulletinVersion() {
            return bulletinVersion;
        }


        public final int getState() {
            return state;
        }

        public final String getUrl() {
            return url;
        }

        public final String getImage() {
            // integrity check
            int check = JniBridge.x1(689589459);
            // On a nonzero check the guard reaction is chosen by the value (1, 2, 3, or anything
            // else), and null is returned in place of the image. Callers must therefore handle a
            // null image even when the JSON held one.
            if (check != 0) {
                if (check == 1) PrimaryGuard.react();
                else if (check == 2) SecondaryGuard.react();
                else if (check == 3) PrimaryGuard.reactStrict();
                else FallbackGuard.react();
                return null;
            }
            return image;
        }

        public final int getVersion() {
            return version;
        }

        public final String getBulletinHtml() {
            return bulletinHtml;
        }

        public final boolean isPopupMode() {
            // displayMode is handed to JniBridge.jeq together with the constant 1 and three
            // further numbers, and that boolean is returned unchanged.
            return JniBridge.jeq(displayMode, 1, 558706248, -1257745581, -1019831295);
        }
    }
}
