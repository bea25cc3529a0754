/*
 * Supplies the identifiers the app uses for ad placements and analytics. Each getter builds a
 * lookup key with StringEncrypt.r and passes it through idSafe, which fetches the value from the
 * native getId. idSafe turns a null result or any thrown error into the StringEncrypt.r result for
 * an empty array. Four getters first switch on a JniBridge.x1 or x2 value. Only case 0 performs
 * the lookup; every other case calls a ThrowUtils or fallback helper and then returns null.
 */
package com.video.app;

import android.FallbackHandler;
import android.FallbackHandler2;
import android.ThrowUtils;

import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

public class IdCenter {

    /**
     * Declared native, so its body lives in a loaded native library; idSafe is its only caller
     * shown.
     */
    public static native String getId(String encodedConfigKey);

    private static String idSafe(String str) {
        try {
            str = getId(str);
            // When JniBridge.jo yields null for the fetched value, the empty-array replacement is
            // returned instead of str.
            if (JniBridge.jo(str, -1450585801, 1388849854, -1406002541) == null) {
                return StringEncrypt.r(new int[0], -688899125);
            }
            return str;
        } catch (Throwable e) {
            return StringEncrypt.r(new int[0], -688899125);
        }
    }

    public static String getTakuAppId() {
        // Case 0 returns the id. Cases 1 and 3 call ThrowUtils helpers, and case 2 and any other
        // value call fallback handlers. If a helper returns normally, the branch returns null.
        switch (JniBridge.x2(-1255255639)) {
            case 0:
                return idSafe(StringEncrypt.r(new int[]{1176, 48509, 30457, 8616, 57466, 45172, 20086, 1712, 52440, 43781}, -688899125));
            case 1:
                ThrowUtils.throwDefault();
                return null;
            case 2:
                FallbackHandler.onFallback();
                return null;
            case 3:
                ThrowUtils.throwIllegalStateDefault();
                return null;
            default:
                FallbackHandler2.onFallback();
                return null;
        }
    }

    public static String getTakuAppKey() {
        // Same dispatch as getTakuAppId, with its own selector argument.
        switch (JniBridge.x2(1390666889)) {
            case 0:
                return idSafe(StringEncrypt.r(new int[]{1176, 48509, 30457, 8616, 57466, 45172, 20086, 1712, 52442, 43780, 27996}, -688899125));
            case 1:
                ThrowUtils.throwDefault();
                return null;
            case 2:
                FallbackHandler.onFallback();
                return null;
            case 3:
                ThrowUtils.throwIllegalStateDefault();
                return null;
            default:
                FallbackHandler2.onFallback();
                return null;
        }
    }

    /**
     * No selector switch here, so the lookup always runs.
     */
    public static String getUmengAppKey() {
        return idSafe(StringEncrypt.r(new int[]{1177, 48497, 30455, 8627, 57410, 45130, 20071, 1712, 52417, 43786, 27968, 10054}, -688899125));
    }

    public static String getBannerId() {
        return idSafe(StringEncrypt.r(new int[]{1166, 48509, 30460, 8627, 57408, 45159, 20057, 1705, 52437}, -688899125));
    }

    public static String getHomeScreenId() {
        return idSafe(StringEncrypt.r(new int[]{1156, 48499, 30463, 8632, 57466, 45158, 20069, 1714, 52436, 43780, 27979, 10080, 37265, 54054}, -688899125));
    }

    public static String getOpenScreenId() {
        // Same case layout as getTakuAppId, but the selector comes from JniBridge.x1.
        switch (JniBridge.x1(-436256891)) {
            case 0:
                return idSafe(StringEncrypt.r(new int[]{1155, 48492, 30455, 8627, 57466, 45158, 20069, 1714, 52436, 43780, 27979, 10080, 37265, 54054}, -688899125));
            case 1:
                ThrowUtils.throwDefault();
                return null;
            case 2:
                FallbackHandler.onFallback();
                return null;
            case 3:
                ThrowUtils.throwIllegalStateDefault();
                return null;
            default:
                FallbackHandler2.onFallback();
                return null;
        }
    }

    public static String getPlayScreenId() {
        return idSafe(StringEncrypt.r(new int[]{1180, 48496, 30451, 8612, 57466, 45158, 20069, 1714, 52436, 43780, 27979, 10080, 37265, 54054}, -688899125));
    }

    public static String getInspiritId() {
        return idSafe(StringEncrypt.r(new int[]{1157, 48498, 30433, 8621, 57420, 45159, 20079, 1716, 52462, 43784, 27969}, -688899125));
    }

    public static String getPlayBannerId() {
        return idSafe(StringEncrypt.r(new int[]{1180, 48496, 30451, 8612, 57466, 45175, 20071, 1710, 52447, 43780, 27991, 10080, 37265, 54054}, -688899125));
    }

    public static String getVideoBannerId() {
        return idSafe(StringEncrypt.r(new int[]{1178, 48501, 30454, 8632, 57418, 45130, 20068, 1697, 52447, 43791, 27968, 10061, 37287, 54059, 257}, -688899125));
    }

    public static String getVideoInformationId() {
        // Same dispatch as getTakuAppId; only case 0 reaches idSafe.
        switch (JniBridge.x2(1653676290)) {
            case 0:
                return idSafe(StringEncrypt.r(new int[]{1178, 48501, 30454, 8632, 57418, 45130, 20079, 1710, 52439, 43790, 27991, 10066, 37273, 54070, 268, 24082, 37944, 56493, 23041, 40572}, -688899125));
            case 1:
                ThrowUtils.throwDefault();
                return null;
            case 2:
                FallbackHandler.onFallback();
                return null;
            case 3:
                ThrowUtils.throwIllegalStateDefault();
                return null;
            default:
                FallbackHandler2.onFallback();
                return null;
        }
    }

    public static String getPlayInformationId() {
        return idSafe(StringEncrypt.r(new int[]{1180, 48496, 30451, 8612, 57466, 45180, 20072, 1702, 52446, 43795, 27976, 10078, 37260, 54059, 266, 24083, 37897, 56475, 23052}, -688899125));
    }
}
