/*
 * Decides whether a bulletin differs from the version number stored in preferences. parseConfig
 * turns JSON text into a BulletinInfo, resolveLimit picks the number to compare, and hasChanged
 * compares it with the saved int.
 */
package android;

import android.content.Context;
import android.text.TextUtils;

import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

public abstract class ConfigUtils {

    public static int resolveLimit(ApiResponse2.BulletinInfo info) {
        // Integrity check: a non-zero result selects the matching failure handler
        int check = JniBridge.x(37685881);
        if (check != 0) {
            if (check == 1) {
                CheckHandlers.onCheckFailed();
            } else if (check == 2) {
                CheckReporter.report();
            } else if (check == 3) {
                CheckHandlers.onCheckError();
            } else {
                FallbackHandler2.handle();
            }
            // A non-zero check result yields 0, the same value hasChanged reads when nothing was
            // saved.
            return 0;
        }
        // A positive bulletinVersion wins; otherwise version is used. Example: bulletinVersion 0
        // with version 7 gives 7, while bulletinVersion 3 gives 3.
        return info.getBulletinVersion() > 0 ? info.getBulletinVersion() : info.getVersion();
    }

    public static boolean hasChanged(Context context, ApiResponse2.BulletinInfo info) {
        // The saved number defaults to 0 when the key is absent.
        int lastSaved = FrameUtils.getPrefs(context, AppConfig2.PREFS_NAME).getInt(StringEncrypt.r(new int[]{16358, 34309, 19868, 6866, 56112, 35590, 29972}, 142045311), 0);
        return !JniBridge.jeq(resolveLimit(info), lastSaved, -1421156174, 1450303953, -1438064519);
    }

    public static ApiResponse2.BulletinInfo parseConfig(String json) {
        // Parsing runs only when the TextUtils.isEmpty test yields 0; otherwise null is returned.
        if (JniBridge.ji(TextUtils.isEmpty(json) ? 1 : 0, -1691121077, -1071986425, 207266390) == 0) {
            try {
                ApiResponse2 wrapper = (ApiResponse2) new JsonParser().parse(json, new TypeHolder<>(ApiResponse2.class));
                if (JniBridge.jo(wrapper, -104831240, -1364173447, 252571) != null) {
                    return wrapper.getData();
                }
            } catch (Exception e) {
                // malformed JSON yields null
            }
        }
        return null;
    }
}
