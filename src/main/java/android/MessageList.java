/*
 * Serializable wrapper for a JSON list of Comment entries, keyed by JsonKey names. getData,
 * getReply and getText return their field only on the 0 branch of a JniBridge switch (x, x1 and x2
 * respectively). Every other branch calls ThrowUtils or a fallback handler and returns null. The
 * remaining Comment getters read their field directly, and markRead is the only mutator.
 */
package android;

import com.video.app.utils.JniBridge;

import java.io.Serializable;
import java.util.List;

public class MessageList implements Serializable {

    @JsonKey("data")
    private List<Comment> data;

    /**
     * Result 0 of JniBridge.x returns the list; 1 and 3 reach ThrowUtils, 2 and anything else
     * reach a fallback handler, and then null is returned.
     */
    public final List getData() {
        switch (JniBridge.x(1196974399)) {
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
     * One message entry; its seven fields are filled from the JSON keys named in each JsonKey
     * annotation.
     */
    public static class Comment implements Serializable {

        @JsonKey("id")
        private String id;
        @JsonKey("picture")
        private String picture;
        @JsonKey("text")
        private String text;
        @JsonKey("reply")
        private String reply;
        @JsonKey("state")
        private int state;
        @JsonKey("time")
        private String time;
        @JsonKey("fid")
        private int fid;

        /**
         * Writes 1 into state, the value getState then returns; nothing else changes, so repeating
         * the call has the same effect.
         */
        public final void markRead() {
            this.state = 1;
        }

        /**
         * Same guarded pattern as getData, keyed by JniBridge.x1 with its own argument: null on
         * every branch but 0.
         */
        public final String getReply() {
            switch (JniBridge.x1(1399863119)) {
                case 0:
                    return this.reply;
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

        public final int getState() {
            return this.state;
        }

        public final String getId() {
            return this.id;
        }

        public final String getPicture() {
            return this.picture;
        }

        public final String getText() {
            // Guarded like getReply but through JniBridge.x2, so callers must expect null from any
            // non-zero branch.
            switch (JniBridge.x2(149368939)) {
                case 0:
                    return this.text;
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

        public final String getTime() {
            return this.time;
        }
    }
}
