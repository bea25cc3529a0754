package android;

import com.video.app.utils.StringEncrypt;

/** Message text helper: appends a hidden tag and then a number. */
public final class MessageText {
    private MessageText() {
    }

    public static StringBuilder appendTagged(int[] tag, int key, StringBuilder sb, int value) {
        return sb.append(StringEncrypt.r(tag, key)).append(value);
    }
}
