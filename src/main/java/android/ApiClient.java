/*
 * Builds form-encoded request bodies for the server and reads typed fields out of Gson JSON
 * replies. The static getters each look up one key and fall back to a fixed value when the key is
 * absent, holds JSON null or will not convert. parseSearchResult uses them to turn a reply object
 * into a DeviceGroup of DlnaDevice members. Each request starts from newRequestParams, adds its
 * own fields and goes through post, which hands it to RequestExecutor.executeWith with the shared
 * client. In parseSearchResult and fetchData only switch case 0 does the work, and every other
 * case calls a guard method instead.
 */
package android;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.video.app.UrlCenter;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.utils.aes.AesNative;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Objects;

import okhttp3.FormBody;
import okhttp3.RequestBody;

public final class ApiClient implements ApiInterface {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Taken from RequestExecutor.getClient when the instance is built, and passed to every call
     * made through post.
     */
    public final HttpClientConfig client;

    public ApiClient() {
        this.client = RequestExecutor.getClient();
    }

    /**
     * Returns the value of one fixed key only when the key is present, is not JSON null and is a
     * JsonObject. A value of another kind logs the first message and returns null, while a missing
     * or null key falls through to the second message and also returns null. obj must not be null,
     * because has is called on it directly.
     */
    public static JsonObject optObject(JsonObject obj) {
        if (JniBridge.ji(obj.has(StringEncrypt.r(new int[]{17868, 64569, 14242, 24824}, -457195656)) ? 1 : 0, -180354791, -714117157, 2002554840) != 0) {
            JsonElement element = obj.get(StringEncrypt.r(new int[]{17868, 64569, 14242, 24824}, -457195656));
            Objects.requireNonNull(element);
            if (JniBridge.ji(element instanceof JsonNull ? 1 : 0, -1689261216, 1254457077, -2030472049) == 0) {
                element = obj.get(StringEncrypt.r(new int[]{17868, 64569, 14242, 24824}, -457195656));
                Objects.requireNonNull(element);
                if (JniBridge.ji(element instanceof JsonObject ? 1 : 0, 1469544300, 1238943514, 1228689772) != 0) {
                    return obj.getAsJsonObject(StringEncrypt.r(new int[]{17868, 64569, 14242, 24824}, -457195656));
                }
                LogUtil.log(StringEncrypt.r(new int[]{4453, 41676, 14326, 24829, 41216, 61733, 3875, 18340, 61838, 48558, 25196, 3352, 43218}, -457195656));
                return null;
            }
        }
        LogUtil.log(StringEncrypt.r(new int[]{4453, 41676, 14326, 24829, 41216, 61733, 3875, 18340, 50127, 36959}, -457195656));
        return null;
    }

    /**
     * Gives -1 for every failure: obj failing the first test, a missing key, a JSON null value, or
     * a getAsInt that throws. A string primitive that parses still converts, so "12" gives 12,
     * while "abc" throws NumberFormatException and gives -1. A stored -1 looks the same as a
     * missing field.
     */
    public static int getInt(JsonObject obj, String key) {
        if (JniBridge.jo(obj, 279695328, 1245725570, 228093304) != null && JniBridge.ji(obj.has(key) ? 1 : 0, -1092883386, -75239799, 304866261) != 0) {
            JsonElement element = obj.get(key);
            Objects.requireNonNull(element);
            if (JniBridge.ji(element instanceof JsonNull ? 1 : 0, -135475544, -681281055, 2012960339) == 0) {
                try {
                    return obj.get(key).getAsInt();
                } catch (Throwable e) {
                    return -1;
                }
            }
        }
        return -1;
    }

    /**
     * Follows the same steps as getInt. Its two fallbacks come from ConstEncrypt.b with different
     * argument pairs. The one in the catch covers a value that will not convert, such as "abc",
     * and the one at the end covers a missing key, JSON null or obj failing the first test.
     */
    public static long getLong(JsonObject obj, String key) {
        if (JniBridge.jo(obj, 1395687028, -780534799, -717593441) != null && JniBridge.ji(obj.has(key) ? 1 : 0, 1206816605, -1755725146, -2017153823) != 0) {
            JsonElement element = obj.get(key);
            Objects.requireNonNull(element);
            if (JniBridge.ji(element instanceof JsonNull ? 1 : 0, 208766569, 1523028984, 29750411) == 0) {
                try {
                    return obj.get(key).getAsLong();
                } catch (Throwable e) {
                    return ConstEncrypt.b(-2844038856046794650L, 2562198851551218044L);
                }
            }
        }
        return ConstEncrypt.b(-4567981239493408168L, 4292623955806333762L);
    }

    /**
     * Returns false for every failure. Gson parses a non-boolean primitive with
     * Boolean.parseBoolean, so "TRUE" gives true, while "yes" or the number 1 gives false without
     * reaching the catch; a JsonObject value throws.
     */
    public static boolean getBoolean(JsonObject obj, String key) {
        if (JniBridge.jo(obj, -1050486393, -1301629914, 612076731) != null && JniBridge.ji(obj.has(key) ? 1 : 0, 1060311959, -1293068096, -626152883) != 0) {
            JsonElement element = obj.get(key);
            Objects.requireNonNull(element);
            if (JniBridge.ji(element instanceof JsonNull ? 1 : 0, 607669994, 1178975723, 890114587) == 0) {
                try {
                    return obj.get(key).getAsBoolean();
                } catch (Throwable e) {
                    return false;
                }
            }
        }
        return false;
    }

    /**
     * Falls back to StringEncrypt.r over an empty array for a missing key, JSON null, obj failing
     * the first test, or a value that throws. Numbers and booleans convert to their text, so 5
     * gives "5", while a JsonObject throws and takes the fallback.
     */
    public static String getString(JsonObject obj, String key) {
        if (JniBridge.jo(obj, -465220269, 2107414096, -827704807) != null && JniBridge.ji(obj.has(key) ? 1 : 0, 759030879, 441197048, 1610753213) != 0) {
            JsonElement element = obj.get(key);
            Objects.requireNonNull(element);
            if (JniBridge.ji(element instanceof JsonNull ? 1 : 0, 400318901, 1756717454, 672850209) == 0) {
                try {
                    return obj.get(key).getAsString();
                } catch (Throwable th) {
                    return StringEncrypt.r(new int[0], -457195656);
                }
            }
        }
        return StringEncrypt.r(new int[0], -457195656);
    }

    public static FormBody.Builder newRequestParams() {
        FormBody.Builder builder = new FormBody.Builder();
        // The time in milliseconds is divided by the ConstEncrypt.b value with integer division,
        // then written as a decimal string and passed through AesNative.encrypt, so each body
        // carries a time taken when the builder is made.
        long time = System.currentTimeMillis() / ConstEncrypt.b(-8560649228043228315L, 8231248745353775511L);
        builder.add(StringEncrypt.r(new int[]{17884, 64561, 14267, 24828, 41234, 61733, 3875, 18409, 36229}, -457195656), AesNative.encrypt(String.valueOf(time)));
        return builder;
    }

    public static DeviceGroup parseSearchResult(JsonObject obj) {
        // Only case 0 parses; the other cases call a guard method and return null, so callers must
        // handle a null group.
        switch (JniBridge.x1(1926546670)) {
            case 0:
                // The same key carries the page value in fetchData and the room label in
                // sendMessage.
                String groupId = getString(obj, StringEncrypt.r(new int[]{17882, 64567, 14265, 24820, 41256, 61749}, -457195656));
                getLong(obj, StringEncrypt.r(new int[]{17867, 64554, 14259, 24824, 41237, 61748, 3878, 18373, 36225, 60008, 11282}, -457195656));
                DeviceGroup group = new DeviceGroup(groupId);
                getString(obj, StringEncrypt.r(new int[]{17886, 64561, 14258, 24828, 41230, 61701, 3883, 18416, 36249, 59968}, -457195656));
                group.info = getString(obj, StringEncrypt.r(new int[]{17882, 64557, 14266, 24828, 41265, 61744, 3899, 18408, 36250, 59972, 11269, 26161, 53455, 37481, 16463}, -457195656));
                // Members are read only when the key is present and holds a JsonArray; otherwise
                // the group is returned with no members added here.
                if (JniBridge.ji(obj.has(StringEncrypt.r(new int[]{17861, 64573, 14267, 24827, 41220, 61731, 3889}, -457195656)) ? 1 : 0, 69644850, -202328520, -1599740656) != 0) {
                    JsonElement devicesNode = obj.get(StringEncrypt.r(new int[]{17861, 64573, 14267, 24827, 41220, 61731, 3889}, -457195656));
                    Objects.requireNonNull(devicesNode);
                    if (JniBridge.ji(devicesNode instanceof JsonArray ? 1 : 0, -1981608893, -1633018170, 1077605279) != 0) {
                        Iterator it = (obj.getAsJsonArray(StringEncrypt.r(new int[]{17861, 64573, 14267, 24827, 41220, 61731, 3889}, -457195656))).iterator();
                        while (JniBridge.ji(it.hasNext() ? 1 : 0, 1550360200, 1293312890, 1175264488) != 0) {
                            JsonElement dItem = (JsonElement) it.next();
                            // An element is kept only when it passes the first test, is a
                            // JsonObject and has a non-empty id. Any other element is skipped
                            // silently, so three entries with one blank id yield two members.
                            if (JniBridge.jo(dItem, 77374344, 15156338, 1393034976) != null) {
                                Objects.requireNonNull(dItem);
                                if (JniBridge.ji(dItem instanceof JsonObject ? 1 : 0, -74095221, -18705971, 1375999324) != 0) {
                                    JsonObject dObj = dItem.getAsJsonObject();
                                    String id = getString(dObj, StringEncrypt.r(new int[]{17885, 64555, 14259, 24811, 41256, 61749}, -457195656));
                                    if (JniBridge.ji(TextUtils.isEmpty(id) ? 1 : 0, 434764786, 359578222, 1542758534) == 0) {
                                        // The fixed string is the receiver of equals, so a missing
                                        // type field cannot throw here. Any other value gives
                                        // ItemKind.DEFAULT.
                                        ItemKind type = JniBridge.ji(StringEncrypt.r(new int[]{17888, 64535, 14213, 24781}, -457195656).equals(getString(dObj, StringEncrypt.r(new int[]{17882, 64567, 14266, 24828}, -457195656))) ? 1 : 0, -357696365, 866133877, -1904329988) != 0 ? ItemKind.MATCHING : ItemKind.DEFAULT;
                                        DlnaDevice d = new DlnaDevice(
                                            id,
                                            getString(dObj, StringEncrypt.r(new int[]{17862, 64561, 14261, 24818, 41231, 61744, 3887, 18401}, -457195656)),
                                            type,
                                            getLong(dObj, StringEncrypt.r(new int[]{17858, 64567, 14271, 24823, 41269, 61752, 3887, 18401, 36280, 59990}, -457195656))
                                        );
                                        // A missing field takes the getter's fallback, false here
                                        // and the getLong fallback for lastTime.
                                        d.selected = getBoolean(dObj, StringEncrypt.r(new int[]{17861, 64573, 14267, 24827, 41220, 61731}, -457195656));
                                        d.lastTime = getLong(dObj, StringEncrypt.r(new int[]{17887, 64569, 14242, 24826, 41225, 61701, 3883, 18409, 36240, 60017, 11278, 26127, 53469, 37482, 16498, 8028, 54641}, -457195656));
                                        group.members.add(d);
                                    }
                                }
                            }
                        }
                    }
                }
                return group;
            case 1:
                RuntimeChecks.onCheckFailed();
                return null;
            case 2:
                IntegrityGuard.trip();
                return null;
            case 3:
                RuntimeChecks.onStateInvalid();
                return null;
            default:
                FallbackGuard.trip();
                return null;
        }
    }

    /**
     * Sends the page with three DeviceQuery fields; the name uses the same key that
     * parseSearchResult reads as a device name. The reply reaches callback through an
     * ErrorCallbackHolder paired with ErrorCallback(22), and only case 0 sends.
     */
    public final void fetchData(String page, ResultCallback5 callback) {
        switch (JniBridge.x1(-1140958443)) {
            case 0:
                FormBody.Builder builder = newRequestParams();
                builder.add(StringEncrypt.r(new int[]{17882, 64567, 14265, 24820, 41256, 61749}, -457195656), page);
                builder.add(StringEncrypt.r(new int[]{17885, 64561, 14258}, -457195656), DeviceQuery.getId());
                builder.add(StringEncrypt.r(new int[]{17862, 64561, 14261, 24818, 41231, 61744, 3887, 18401}, -457195656), DeviceQuery.getName());
                builder.add(StringEncrypt.r(new int[]{17865, 64558, 14263, 24813, 41216, 61731, 3863, 18422, 36249}, -457195656), DeviceQuery.getExtra());
                post(UrlCenter.groupUrl, builder.build(), new ErrorCallbackHolder(callback, new ErrorCallback(22)));
                return;
            case 1:
                RuntimeChecks.onCheckFailed();
                return;
            case 2:
                IntegrityGuard.trip();
                return;
            case 3:
                RuntimeChecks.onStateInvalid();
                return;
            default:
                FallbackGuard.trip();
                return;
        }
    }

    public final void post(String str, RequestBody form, ErrorCallbackHolder errorCallback) {
        // A new empty HashMap is made for each call, so no map is shared between requests.
        RequestExecutor.executeWith(this.client, str, StringEncrypt.r(new int[]{17912, 64535, 14213, 24781}, -457195656), form, new HashMap<>(), errorCallback);
    }
    /** Posts one chat line to the room of callback's manager; the echoed item goes to callback. */
    public final void sendMessage(String content, WatchCallback callback) {
        // The label is reached through callback.manager.controller, so a callback without a
        // manager or controller throws NullPointerException. The device id comes from
        // DeviceIdProvider rather than DeviceQuery, and the holder pairs with ErrorCallback(24)
        // rather than the 22 used in fetchData.
        FormBody.Builder form = newRequestParams();
        form.add(StringEncrypt.r(new int[]{17882, 64567, 14265, 24820, 41256, 61749}, -457195656), callback.manager.controller.getLabel());
        form.add(StringEncrypt.r(new int[]{17885, 64561, 14258}, -457195656), DeviceIdProvider.getDeviceId());
        form.add(StringEncrypt.r(new int[]{17867, 64567, 14264, 24813, 41220, 61759, 3894}, -457195656), content);
        post(UrlCenter.watchTogetherMessage, form.build(), new ErrorCallbackHolder(callback, new ErrorCallback(24)));
    }
}
