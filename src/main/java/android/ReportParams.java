/*
 * Holds the fields of one report and turns them into a JSON string. create gives a base instance
 * with adType 1 and a platform value, the setters change single fields, and copy duplicates all
 * thirteen fields. The setters, copy and putIfNotNull each run the JniBridge gate first and act
 * only when it yields 0. toJson always writes adType and platform, and writes the string fields
 * through putIfNotNull.
 */
package android;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import org.json.JSONException;
import org.json.JSONObject;

public final class ReportParams {

    public String accountId;
    /**
     * create sets this to 1; the plain constructor leaves it at 0.
     */
    public int    adType;
    public int    platform;
    public String adUnitId;
    public String appName;
    public String scene;
    public String version;
    public String source;
    public String type;
    public String sdkName;
    public String channelId;
    public String region;
    public String extra;

    /**
     * 创建带默认类型与平台的参数
     */
    public static ReportParams create() {
        ReportParams params = new ReportParams();
        // Callers should use create rather than new. The plain constructor leaves both adType and
        // platform at 0.
        params.adType = 1;
        params.platform = ConstEncrypt.a(-829809358, -1711670212);
        return params;
    }

    public void setAdType(int adType) {
        // Only a gate value of 0 stores the new value. Every other value goes to a handler and
        // returns with the field unchanged. setAdUnitId, setSdkName and setScene follow the same
        // rule.
        int c = JniBridge.x1(219691602);
        if (c != 0) {
            if (c != 1) {
                if (c != 2) {
                    if (c != 3) {
                        FallbackHandler2.handleUnknown();
                        return;
                    }
                    ThrowUtils.throwIllegalStateDefault();
                    return;
                }
                FallbackHandler.handle();
                return;
            }
            ThrowUtils.throwRuntimeDefault();
            return;
        }
        this.adType = adType;
    }

    public void setAdUnitId(String adUnitId) {
        int c = JniBridge.x(-1032637519);
        if (c != 0) {
            if (c != 1) {
                if (c != 2) {
                    if (c != 3) {
                        FallbackHandler2.handleUnknown();
                        return;
                    }
                    ThrowUtils.throwIllegalStateDefault();
                    return;
                }
                FallbackHandler.handle();
                return;
            }
            ThrowUtils.throwRuntimeDefault();
            return;
        }
        this.adUnitId = adUnitId;
    }

    public void setSdkName(String sdkName) {
        int c = JniBridge.x1(184438544);
        if (c != 0) {
            if (c != 1) {
                if (c != 2) {
                    if (c != 3) {
                        FallbackHandler2.handleUnknown();
                        return;
                    }
                    ThrowUtils.throwIllegalStateDefault();
                    return;
                }
                FallbackHandler.handle();
                return;
            }
            ThrowUtils.throwRuntimeDefault();
            return;
        }
        this.sdkName = sdkName;
    }

    public void setScene(String scene) {
        int c = JniBridge.x2(1206348083);
        if (c != 0) {
            if (c != 1) {
                if (c != 2) {
                    if (c != 3) {
                        FallbackHandler2.handleUnknown();
                        return;
                    }
                    ThrowUtils.throwIllegalStateDefault();
                    return;
                }
                FallbackHandler.handle();
                return;
            }
            ThrowUtils.throwRuntimeDefault();
            return;
        }
        this.scene = scene;
    }

    /**
     * 转换为JSON字符串
     */
    public String toJson() {

        try {
            JSONObject json = new JSONObject();

            putIfNotNull(json, StringEncrypt.r(new int[]{47301, 315, 51881, 40424, 23560, 3109, 61984}, -391829139), accountId);
            // adType and platform are put directly, so these two keys appear in every result, even
            // when 0.
            json.put(StringEncrypt.r(new int[]{47326, 319, 51895, 40442}, -391829139), adType);
            json.put(StringEncrypt.r(new int[]{47326, 319, 51895, 40442, 23604, 3134, 62014, 47847}, -391829139), platform);
            // The remaining fields go through putIfNotNull, so whether each key appears depends on
            // that method's gate and its jo check.
            putIfNotNull(json, StringEncrypt.r(new int[]{47325, 299, 51890, 40437, 23554, 3124, 62000}, -391829139), adUnitId);
            putIfNotNull(json, StringEncrypt.r(new int[]{47303, 314}, -391829139), appName);
            putIfNotNull(json, StringEncrypt.r(new int[]{47323, 300, 51900}, -391829139), scene);
            putIfNotNull(json, StringEncrypt.r(new int[]{47299, 315, 51876, 40439, 23560, 3123}, -391829139), version);
            putIfNotNull(json, StringEncrypt.r(new int[]{47308, 305, 51892, 40422}, -391829139), source);
            putIfNotNull(json, StringEncrypt.r(new int[]{47302, 315, 51889, 40443, 23554, 3109, 62007}, -391829139), type);
            putIfNotNull(json, StringEncrypt.r(new int[]{47307, 302, 51897, 40428, 23560, 3123, 61985, 47831, 28801, 5967}, -391829139), sdkName);
            putIfNotNull(json, StringEncrypt.r(new int[]{47324, 319, 51879, 40397, 23554, 3108, 62004, 47853, 28829, 5968, 53506}, -391829139), channelId);
            putIfNotNull(json, StringEncrypt.r(new int[]{47324, 319, 51879, 40397, 23554, 3108, 62004, 47853, 28829, 5968, 53506, 39720, 11720, 28524}, -391829139), region);
            putIfNotNull(json, StringEncrypt.r(new int[]{47298, 311, 51902, 40442}, -391829139), null);
            putIfNotNull(json, StringEncrypt.r(new int[]{47306, 300, 51889, 40434, 23558, 3099, 61997, 47857, 28807, 6000, 53523, 39708, 11726, 28517}, -391829139), extra);

            return json.toString();

        } catch (Exception e) {
            // Any exception while building the object returns this fixed string instead of partial
            // JSON, so callers always get a String.
            return StringEncrypt.r(new int[]{47317, 291}, -391829139);
        }
    }

    /**
     * 复制参数
     */
    public ReportParams copy() {
        // Returns null on any non-zero gate value, so callers must check for null before use.
        int c = JniBridge.x1(970154753);
        if (c != 0) {
            if (c != 1) {
                if (c != 2) {
                    if (c != 3) {
                        FallbackHandler2.handleUnknown();
                        return null;
                    }
                    ThrowUtils.throwIllegalStateDefault();
                    return null;
                }
                FallbackHandler.handle();
                return null;
            }
            ThrowUtils.throwRuntimeDefault();
            return null;
        }
        // Shallow field-by-field copy. Strings are immutable, so setting a field on the copy later
        // does not change the source.
        ReportParams copy = new ReportParams();
        copy.accountId = this.accountId;
        copy.adType = this.adType;
        copy.platform = this.platform;
        copy.adUnitId = this.adUnitId;
        copy.appName = this.appName;
        copy.scene = this.scene;
        copy.version = this.version;
        copy.source = this.source;
        copy.type = this.type;
        copy.sdkName = this.sdkName;
        copy.channelId = this.channelId;
        copy.region = this.region;
        copy.extra = this.extra;
        return copy;
    }

    /**
     * Puts the pair only when the gate yields 0 and JniBridge.jo returns non-null for the value. A
     * JSONException from put reaches toJson's catch.
     */
    public static void putIfNotNull(JSONObject json, String key, String value) throws JSONException {

        int c = JniBridge.x(892701699);
        if (c != 0) {
            if (c != 1) {
                if (c != 2) {
                    if (c != 3) {
                        FallbackHandler2.handleUnknown();
                        return;
                    }
                    ThrowUtils.throwIllegalStateDefault();
                    return;
                }
                FallbackHandler.handle();
                return;
            }
            ThrowUtils.throwRuntimeDefault();
            return;
        }
        Object jo = JniBridge.jo(value, 1782643635, 686888941, 365038916);
        if (jo != null) {
            json.put(key, value);
        }
    }
}
