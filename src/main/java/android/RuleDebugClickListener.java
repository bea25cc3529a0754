/*
 * Click handler for the rule debug screen whose mode picks one of two actions on the rule at
 * index. Mode 0 reads two strings from activity.rules at index, updates the buttons and submit
 * label, posts a DebugActionTask and runs a JsRuleDebugTask on the worker executor. Any other mode
 * validates the activity's url, lastPath, lastKeyword and lastUrl, takes the entry at index from
 * lastPath, and resolves either a value for a ResolveTask or an error text for showError, carried
 * in a Pair. Each branch does its work only when JniBridge.x returns 0 for its constant.
 */
package android;

import android.text.TextUtils;
import android.util.Pair;
import android.view.View;

import com.video.activity.Activity_JsRuleDebug;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import org.json.JSONArray;
import org.json.JSONObject;

public final class RuleDebugClickListener implements View.OnClickListener {

    /**
     * Only 0 selects the rule run branch; every other value selects the resolve branch.
     */
    public final int mode;
    public final Activity_JsRuleDebug activity;
    public final int index;

    /**
     * Argument order differs from field order: the second argument is the index and the third the
     * mode.
     */
    public RuleDebugClickListener(Activity_JsRuleDebug activity, int i, int i2) {
        this.mode = i2;
        this.activity = activity;
        this.index = i;
    }

    @Override
    public final void onClick(View view) {
        Pair pair;
        String filterPreview;
        // Index into activity.rules in mode 0 and into the array parsed from lastPath otherwise;
        // optJSONObject yields null when it is out of range.
        int i = this.index;

        switch (this.mode) {
            case 0:


                // Results 1 and 3 call ThrowUtils helpers, while 2 and any other value call
                // fallback triggers.
                switch (JniBridge.x(1506425207)) {
                    case 0:

                        Activity_JsRuleDebug activity = this.activity;
                        // Proceeds only when the JniBridge checks on the rules array and on index
                        // against rules.length() pass; otherwise the click does nothing.
                        if (JniBridge.jo(activity.rules, -805514971, 174168803, -1829852452) != null && JniBridge.jlt(i, activity.rules.length(), 1902317411, 760038104, 190688417)) {
                            JSONObject optJSONObject = activity.rules.optJSONObject(i);
                            if (JniBridge.jo(optJSONObject, 1558575194, 738416248, 664096568) != null) {
                                // The first string goes to both tasks and the second only to
                                // DebugActionTask; each falls back to StringEncrypt.r of an empty
                                // array when its key is absent.
                                String optString = optJSONObject.optString(StringEncrypt.r(new int[]{62930, 19512, 34721, 53485}, -1410961914), StringEncrypt.r(new int[0], -1410961914));
                                String str2 = optJSONObject.optString(StringEncrypt.r(new int[]{62926, 19491, 34736, 53479, 4374}, -1410961914), StringEncrypt.r(new int[0], -1410961914));
                                // The UI changes happen on the calling thread before any task is
                                // handed to runOnMain or workerExecutor.
                                activity.setButtonsEnabled(false);
                                activity.submitButton.setText(StringEncrypt.r(new int[]{30221, 8092, 51689, 53413, 4445, 16749}, -1410961914));
                                activity.runOnMain(new DebugActionTask(activity, str2, optString, 2));
                                // JsRuleDebugTask runs with mode 1, while the DebugActionTask
                                // posted above uses mode 2.
                                activity.workerExecutor.execute(new JsRuleDebugTask(activity, optString, 1));
                                return;
                            }
                            return;
                        }
                        return;
                    case 1:
                        ThrowUtils.throwRuntimeDefault();
                        return;
                    case 2:
                        FallbackHandler.trigger();
                        return;
                    case 3:
                        ThrowUtils.throwIllegalStateDefault();
                        return;
                    default:
                        FallbackHandler2.trigger();
                        return;
                }
            default:
                // Same gate as mode 0, with a different constant.
                switch (JniBridge.x(-986749476)) {
                    case 0:
                        Activity_JsRuleDebug activity2 = this.activity;
                        // The three checks run in order, and each shows its own toast and stops:
                        // no url, then no lastPath, then neither lastKeyword nor lastUrl; one of
                        // the last two is enough.
                        if (JniBridge.ji(TextUtils.isEmpty(activity2.url) ? 1 : 0, 981683044, -614683916, -1230241654) != 0) {
                            ToastHelper.showShort(activity2, StringEncrypt.r(new int[]{36954, 50574, 54749}, -1410961914));
                            return;
                        } else if (JniBridge.ji(TextUtils.isEmpty(activity2.lastPath) ? 1 : 0, -282741322, -157824548, 1321311600) != 0) {
                            ToastHelper.showShort(activity2, StringEncrypt.r(new int[]{36954, 50601, 57428, 34531, 29699, 8749}, -1410961914));
                            return;
                        } else if (JniBridge.ji(TextUtils.isEmpty(activity2.lastKeyword) ? 1 : 0, 171094246, 1683293548, 957633680) != 0
                                && JniBridge.ji(TextUtils.isEmpty(activity2.lastUrl) ? 1 : 0, -455141044, 790137307, -1665896051) != 0) {
                            ToastHelper.showShort(activity2, StringEncrypt.r(new int[]{32333, 7426, 56392, 45723, 39573, 8582, 13139, 31811, 29442, 1440, 52803, 23951, 107, 27674, 26357, 51803}, -1410961914));
                            return;
                        }
                        JSONObject optJSONObject;
                        // lastPath must parse as a JSON array; any parse failure becomes a toast
                        // instead of a thrown exception.
                        try {
                            optJSONObject = new JSONArray(activity2.lastPath).optJSONObject(i);
                        } catch (Exception e2) {
                            ToastHelper.showShort(activity2, StringEncrypt.r(new int[]{31833, 11226, 53676, 33436, 39195, 7745, 57704}, -1410961914));
                            return;
                        }
                        // Null here also covers an index past the array's end or an element that
                        // is not an object.
                        if (JniBridge.jo(optJSONObject, -1120540895, 1107231055, -1413937292) == null) {
                            ToastHelper.showShort(activity2, StringEncrypt.r(new int[]{31833, 11226, 53676, 40582, 18987, 5739}, -1410961914));
                            return;
                        }
                        // Title passed to showError and ResolveTask; when the key is missing it
                        // defaults to a fixed prefix followed by JniBridge.f(i, 1).
                        String optString2 = optJSONObject.optString(StringEncrypt.r(new int[]{62932, 19499, 34729, 53486}, -1410961914), new StringBuilder(StringEncrypt.r(new int[]{31833, 11226, 53676, 53419}, -1410961914)).append(JniBridge.f(i, 1)).toString());
                        if (JniBridge.jo(optJSONObject, -1104512911, 27510311, -386244788) != null) {
                            // The filter type is trimmed and lowercased, so the comparison below
                            // ignores case and surrounding spaces.
                            filterPreview = optJSONObject.optString(StringEncrypt.r(new int[]{62926, 19507, 34740, 53486}, -1410961914), StringEncrypt.r(new int[0], -1410961914)).trim().toLowerCase();
                        } else {
                            filterPreview = StringEncrypt.r(new int[0], -1410961914);
                        }
                        String str3 = filterPreview;
                        // List read from the entry, or null when its key is missing or does not
                        // hold an array.
                        JSONArray optJSONArray = JniBridge.jo(optJSONObject, 2137280890, -2067850683, -1398232539) != null ? optJSONObject.optJSONArray(StringEncrypt.r(new int[]{62942, 19493, 34729, 53482, 4378, 16685, 48931}, -1410961914)) : null;
                        // The entry fails at once with a fixed message when its filter type
                        // differs from one constant value and its list is null or JniBridge.ji
                        // returns 0 for its length.
                        if (JniBridge.ji(StringEncrypt.r(new int[]{62942, 19491, 34742, 53486, 4368, 16695}, -1410961914).equals(str3) ? 1 : 0, -2011690264, 949087891, -403045023) == 0
                                && (JniBridge.jo(optJSONArray, 1597161850, -898539571, -1037008979) == null || JniBridge.ji(optJSONArray.length(), -1261954175, -325854389, 254288336) == 0)) {
                            // Throughout, first carries the value to resolve and second the
                            // message shown when first is null.
                            pair = Pair.create(null, StringEncrypt.r(new int[]{36954, 8051, 5769, 17997, 29699, 16713, 16472, 37050, 46084, 15783, 51739, 45379, 61923, 23930, 61459, 44879, 25967, 11721, 43871, 28455, 9843, 61865, 45748, 1697, 56956, 5398, 23219, 48025, 65032, 12560, 16679, 33537, 54511, 17190, 15971, 29963, 11306, 27394, 42284, 56768, 7200, 38327, 34921, 17498}, -1410961914));
                        } else {
                            String str = null;
                            // A keyword is tried first: lastKeyword is parsed as a JSON object and
                            // matched against the entry, and invalid JSON or any exception leaves
                            // str null.
                            if (JniBridge.ji(TextUtils.isEmpty(activity2.lastKeyword) ? 1 : 0, 399251669, -959338885, -2039586892) == 0) {
                                try {
                                    str = Activity_JsRuleDebug.findMatchingValue(new JSONObject(activity2.lastKeyword), optJSONObject);
                                } catch (Exception e) {
                                    str = null;
                                }
                            }
                            // str is null here in only two cases. An empty keyword with a
                            // non-empty lastUrl is handled in this branch by matching lastUrl
                            // against the entry, and a keyword that matched nothing is handled
                            // below. Both being empty cannot occur, because the earlier toast
                            // check returned.
                            if (JniBridge.jo(str, -358724080, -379469664, 1418489770) == null
                                    && JniBridge.ji(TextUtils.isEmpty(activity2.lastKeyword) ? 1 : 0, 1175418723, 1172878281, 1418995120) != 0
                                    && JniBridge.ji(TextUtils.isEmpty(activity2.lastUrl) ? 1 : 0, -1850946710, 85232611, -1010065005) == 0) {
                                int matched = JniBridge.ji(Activity_JsRuleDebug.matchesFilter(activity2.lastUrl, optJSONObject) ? 1 : 0, -442088284, 259605472, -1112742306);
                                String lastUrl = activity2.lastUrl;
                                // A URL that matches the entry is itself the value to resolve.
                                if (matched != 0) {
                                    pair = Pair.create(lastUrl, null);
                                } else {
                                    // A gate of the same form runs before the mismatch message is
                                    // built.
                                    switch (JniBridge.x(-598693917)) {
                                        case 0:
                                            break;
                                        case 1:
                                            ThrowUtils.throwRuntimeDefault();
                                            return;
                                        case 2:
                                            FallbackHandler.trigger();
                                            return;
                                        case 3:
                                            ThrowUtils.throwIllegalStateDefault();
                                            return;
                                        default:
                                            FallbackHandler2.trigger();
                                            return;
                                    }
                                    // The list is read again; an absent or empty list gives the
                                    // same fixed message as above, otherwise the message names
                                    // lastUrl and the entry's joined list values.
                                    if (JniBridge.jo(optJSONObject, 503360700, -1341902946, -109616584) != null) {
                                        optJSONArray = optJSONObject.optJSONArray(StringEncrypt.r(new int[]{62942, 19493, 34729, 53482, 4378, 16685, 48931}, -1410961914));
                                    } else {
                                        optJSONArray = null;
                                    }
                                    if (JniBridge.jo(optJSONArray, -964727012, 201874972, -1660628966) == null || JniBridge.ji(optJSONArray.length(), -1233536613, -480043593, 40453430) == 0) {
                                        str = StringEncrypt.r(new int[]{36954, 8051, 5769, 17997, 29699, 16713, 16472, 37050, 46084, 15783, 51739, 45379, 61923, 23930, 61459, 44879, 25967, 11721, 43871, 28455, 9843, 61865, 45748, 1697, 56956, 5398, 23219, 48025, 65032, 12560, 16679, 33537, 54511, 17190, 15971, 29963, 11306, 27394, 42284, 56768, 7200, 38327, 34921, 17498}, -1410961914);
                                    } else {
                                        StringBuilder sb = new StringBuilder();
                                        MessageBuilder.appendDecrypted(new int[]{36954, 8051, 5769, 17997, 29699, 16713, 10646, 37606, 27351, 3447, 64345, 34156, 13445, 17720, 31184, 51387, 13160, 11652, 43866, 28449, 9840, 61883, 45821, 25817, 56879, 5458, 5361, 62735, 45161, 43264, 16707, 5556, 45503, 3366, 17465}, -1410961914, sb, lastUrl);
                                        str = sb.append(StringEncrypt.r(new int[]{62896, 19502, 34731, 53478, 4370, 16682, 48958, 63461, 15837, 23063}, -1410961914)).append(Activity_JsRuleDebug.joinListValues(optJSONObject)).toString();
                                    }
                                    pair = Pair.create(null, str);
                                }
                            } else if (JniBridge.jo(str, 2051763949, 1710690579, 1221566180) == null) {
                                // A keyword that matched nothing reports the entry's joined list
                                // values.
                                pair = Pair.create(null, StringEncrypt.r(new int[]{36954, 8051, 5769, 17997, 29699, 16713, 60244, 35113, 45064, 50081, 2741, 33070, 1924, 28945, 42008, 44817, 25888}, -1410961914) + Activity_JsRuleDebug.joinListValues(optJSONObject));
                            } else {
                                pair = Pair.create(str, null);
                            }
                        }
                        // A missing value means failure, and the error text goes to showError
                        // under the entry's title.
                        if (JniBridge.jo(pair.first, 1034895490, 393971514, 2108106402) == null) {
                            activity2.showError(optString2, (String) pair.second);
                            return;
                        }
                        String first = (String) pair.first;
                        String url = activity2.url;
                        // A short toast is shown before ResolveTask runs on the worker executor
                        // with the entry, the value, the current url and the title.
                        ToastHelper.showShort(activity2, StringEncrypt.r(new int[]{32367, 49563, 51689, 61613}, -1410961914));
                        activity2.workerExecutor.execute(new ResolveTask(activity2, optJSONObject, first, url, optString2));
                        return;
                    // Same failure calls as the mode 0 gate.
                    case 1:
                        ThrowUtils.throwRuntimeDefault();
                        return;
                    case 2:
                        FallbackHandler.trigger();
                        return;
                    case 3:
                        ThrowUtils.throwIllegalStateDefault();
                        return;
                    default:
                        FallbackHandler2.trigger();
                        return;
                }
        }
    }
}
