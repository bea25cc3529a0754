/*
 * Consumer that reacts to a scan result string in one of three ways, chosen by the mode set at
 * construction, and writes into ScanActivity's shared result fields. Mode 0 clears secondaryResult
 * and shows a status and a long toast. Mode 1 parses the string as JSON and passes a nested value
 * to applyTypedValue or applyValue. Any other mode clears primaryResult and shows its own status
 * and toast.
 */
package android;

import android.text.TextUtils;
import android.widget.Toast;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import com.fennovo.video.player.scan.ScanActivity;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.util.function.Consumer;

public final class ScanResultConsumer implements Consumer {
    public final int mode;
    public final ScanActivity activity;

    /**
     * mode selects the switch branch in accept; activity receives every status, toast and result
     * change.
     */
    public ScanResultConsumer(ScanActivity activity, int i) {
        this.mode = i;
        this.activity = activity;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        JsonObject asJsonObject = null;
        final ScanActivity activity = this.activity;
        String str = (String) obj;
        switch (mode) {
            case 0:
                int i = ScanActivity.state;
                // Codes 1, 2 and 3 go to their handlers and any other nonzero code to
                // ErrorHandler.handleUnknownCode; each returns without changing the activity.
                int s = JniBridge.x(-1415595053);
                if (s != 0) {
                    if (s != 1) {
                        if (s != 2) {
                            if (s != 3) {
                                ErrorHandler.handleUnknownCode();
                                return;
                            } else {
                                StateLogger.handleCodeThree();
                                return;
                            }
                        } else {
                            Dispatcher.handleCodeTwo();
                            return;
                        }
                    } else {
                        StateLogger.handleCodeOne();
                        return;
                    }
                } else {
                    // Clearing secondaryResult lets the activity's later checks treat that result
                    // as absent.
                    activity.secondaryResult = null;
                    activity.setStatus(StringEncrypt.r(new int[]{18482, 55532, 13401, 37084, 47248, 55343, 35759, 46994, 37361, 59087, 8699, 17103, 55787, 35302}, 634024411));
                    // 1 is Toast.LENGTH_LONG.
                    Toast.makeText(activity, StringEncrypt.r(new int[]{18482, 55532, 13401, 37084, 47248, 55343}, 634024411), 1).show();
                    return;
                }
            case 1:
                int i2 = ScanActivity.state;
                try {
                    // Malformed JSON, a non-object root or a non-primitive value read with
                    // getAsString all throw. The catch below logs the error and control then goes
                    // on to the empty-result check.
                    JsonObject root = JsonParser.parseString(str).getAsJsonObject();
                    String dataKey = StringEncrypt.r(new int[]{15917, 34776, 19523, 6937}, 634024411);
                    // The nested object is taken only when the key exists and its value is a
                    // JsonObject. Otherwise asJsonObject stays null and nothing is applied.
                    if (JniBridge.ji(root.has(dataKey) ? 1 : 0, 66023188, -2064028542, -798629236) != 0) {
                        JsonElement dataElement = root.get(StringEncrypt.r(new int[]{15917, 34776, 19523, 6937}, 634024411));
                        dataElement.getClass();
                        if (JniBridge.ji(dataElement instanceof JsonObject ? 1 : 0, 1813854033, 173111727, 826257380) != 0) {
                            asJsonObject = root.getAsJsonObject(StringEncrypt.r(new int[]{15917, 34776, 19523, 6937}, 634024411));
                        }
                    }
                    if (JniBridge.jo(asJsonObject, 386462770, -2056179761, -989185305) != null) {
                        String typeKey = StringEncrypt.r(new int[]{15906, 34768, 19545, 6940}, 634024411);
                        JsonObject members = asJsonObject;
                        // A missing type field gives a StringEncrypt fallback value instead of
                        // null, so the equals test below still runs.
                        String type = JniBridge.ji(members.has(typeKey) ? 1 : 0, -1930387403, 409261148, -1008233101) != 0 ? asJsonObject.get(StringEncrypt.r(new int[]{15906, 34768, 19545, 6940}, 634024411)).getAsString() : StringEncrypt.r(new int[0], 634024411);
                        // A matching type together with its value field goes to applyTypedValue.
                        // Otherwise a different field, if present, goes to applyValue. If neither
                        // applies, nothing is applied.
                        if (JniBridge.ji(StringEncrypt.r(new int[]{15909, 34774, 19536, 6929, 56046}, 634024411).equals(type) ? 1 : 0, 1052929717, -2099631100, -345267285) != 0 && JniBridge.ji(members.has(StringEncrypt.r(new int[]{15933, 34768, 19540, 6931, 56037, 35524}, 634024411)) ? 1 : 0, -1492753087, 425273535, -382948124) != 0) {
                            activity.applyTypedValue(asJsonObject.get(StringEncrypt.r(new int[]{15933, 34768, 19540, 6931, 56037, 35524}, 634024411)).getAsString());
                        } else if (JniBridge.ji(members.has(StringEncrypt.r(new int[]{15933, 34774, 19548, 6941, 56046}, 634024411)) ? 1 : 0, 1500010225, -205664388, -39421801) != 0) {
                            activity.applyValue(asJsonObject.get(StringEncrypt.r(new int[]{15933, 34774, 19548, 6941, 56046}, 634024411)).getAsString());
                        }
                    }
                } catch (Exception e) {
                    ErrorLogger.logError(new int[]{15930, 34778, 19542, 6934, 55968, 35522, 29894, 15382, 63099, 37288, 22518, 7679, 43901, 59799, 15265, 25770, 44672, 58930, 24823, 42141}, 634024411, e);
                }
                // Runs after parsing whether or not it succeeded. Only when primaryResult and
                // secondaryResult are both empty is a status set.
                if (JniBridge.ji(TextUtils.isEmpty(activity.primaryResult) ? 1 : 0, 620476154, 786908421, 1567560421) != 0 && JniBridge.ji(TextUtils.isEmpty(activity.secondaryResult) ? 1 : 0, 1981693609, -37401792, -592931597) != 0) {
                    activity.setStatus(StringEncrypt.r(new int[]{18852, 65464, 10711, 32304, 47254, 55106, 64356, 23418}, 634024411));
                    return;
                }
                return;
            default:
                // Clearing primaryResult mirrors mode 0, which clears secondaryResult.
                activity.primaryResult = null;
                activity.setStatus(StringEncrypt.r(new int[]{47018, 4792, 11815, 18919, 9612, 50314, 5131, 17026, 35065, 62825, 12990}, 634024411));
                Toast.makeText(activity, StringEncrypt.r(new int[]{47018, 4792, 11815, 18919}, 634024411), 1).show();
                return;
        }
    }
}
