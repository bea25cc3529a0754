/*
 * Holds a static text cleaner and a shared ConcurrentHashMap. clean first reads a code from
 * JniBridge.x2. On a nonzero code it calls the matching failure handler and returns null;
 * otherwise it trims the text and then applies a replaceAll.
 */
package android;

import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.util.concurrent.ConcurrentHashMap;

public abstract class 
        StringUtils2 {
    /**
     * Trims the string and applies a pattern replacement; null gives the empty result.
     */
    public static String clean(String str) {
        int code = JniBridge.x2(-1562918351);
        if (code != 0) {
            if (code != 1) {
                if (code != 2) {
                    if (code != 3) {
                        OtherCodeFailure.handle();
                        return null;
                    }
                    CheckFailures.onCodeThree();
                    return null;
                }
                CodeTwoFailure.handle();
                return null;
            }
            CheckFailures.onCodeOne();
            return null;
        }
        if (JniBridge.jo(str, 1878348943, -418350584, -543764579) == null) {
            return StringEncrypt.r(new int[]{}, 220406226);
        }
        // replaceAll takes its first argument as a regular expression and compiles it again on
        // every call. Trimming runs first, so the pattern never sees leading or trailing
        // whitespace.
        return str.trim().replaceAll(StringEncrypt.r(new int[]{53994}, 220406226), StringEncrypt.r(new int[]{}, 220406226));
    }

    /**
     * ConcurrentHashMap rejects null keys and values with NullPointerException.
     */
    public static final ConcurrentHashMap cache = new ConcurrentHashMap<>();

}
