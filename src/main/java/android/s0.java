package android;

import com.video.app.utils.StringEncrypt;

/** Message text helper: appends a hidden tag and then a number. */
public final class s0 {
    private s0() {
    }

    public static StringBuilder df(int[] tag, int key, StringBuilder sb, int value) {
        return sb.append(StringEncrypt.r(tag, key)).append(value);
    }
}
