/*
 * Handles popup-menu clicks for two screens, chosen by the mode given at construction: mode 0
 * works on a DownloadGroupActivity and any other mode on a RuleAddApiActivity. In mode 0 the
 * clicked item id becomes the download manager's concurrency limit, which is bounded, stored on
 * the manager and in its preferences, and then applied by recounting and scheduling queued tasks,
 * after which the header text is updated. In the other mode, JniBridge.jeq tests of the item id
 * against 1 to 5 pick the action: submit the rule, copy the editor text and its source type to the
 * clipboard as JSON, paste such JSON back after checking its type, reindent the editor text part
 * by part, or open the rule document screen for the current type. Some branches first run a
 * JniBridge state check, and a nonzero state hands off to a Tamper responder and ends the click
 * with false.
 */
package android;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.PopupMenu;

import com.video.activity.Activity_ApiRuleDoc;
import com.video.activity.DownloadGroupActivity;
import com.video.activity.RuleAddApiActivity;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.base.BaseActivity;

import java.util.Objects;
import java.util.regex.Pattern;

import org.json.JSONObject;

/**
 * The activity is only cast to the class its mode expects when an item is clicked, so a mismatched
 * activity and mode fails with ClassCastException at that point, not at construction.
 */
public final class ApiMenuClickListener implements PopupMenu.OnMenuItemClickListener {
    public final int mode;
    public final BaseActivity activity;

    public ApiMenuClickListener(BaseActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        // Only 0 is matched, so every nonzero mode, not just 1, takes the rule-editor path.
        switch (mode) {
            case 0: {
                DownloadGroupActivity target = (DownloadGroupActivity) activity;
                Pattern pattern = DownloadGroupActivity.numberPattern;
                // A nonzero state calls one of the Tamper responders and returns false, which
                // tells PopupMenu the click was not consumed; no menu action runs.
                int state = JniBridge.x2(671468494);
                if (state != 0) {
                    switch (state) {
                        case 1:
                            TamperResponder.onStateOne();
                            break;
                        case 2:
                            TamperMonitor.onStateTwo();
                            break;
                        case 3:
                            TamperResponder.onStateThree();
                            break;
                        default:
                            TamperGuard.onUnexpectedState();
                            break;
                    }
                    return false;
                }
                // This local shadows the mode field and holds the clicked item id, which is used
                // directly as the requested number.
                int mode = item.getItemId();
                // The download-manager update and the header update are guarded separately, so
                // either can run without the other.
                if (JniBridge.jo(target.downloadManager, 1204140204, 1359934676, 1102622050) != null) {
                    DownloadTaskManager helper = target.downloadManager;
                    // Clamp the chosen value to the range 1..5
                    int spanCount = JniBridge.jge(mode, 1, 110498272, -1459396482, -119107452) ? mode : 1;
                    // Whenever the JniBridge.jle test against 5 fails, the value is replaced by 5,
                    // which caps the limit from above.
                    if (!JniBridge.jle(spanCount, 5, 415548433, 1546043389, 328309494)) {
                        spanCount = 5;
                    }
                    // The limit is set on the manager and written to its preferences before
                    // recountActive and scheduleQueued(null) run, so both calls see the new value.
                    helper.maxConcurrent = spanCount;
                    helper.getPreferences().edit()
                            .putInt(StringEncrypt.r(new int[]{2759, 45883, 30892, 12228, 60928, 48700, 16430, 2277, 49794, 42325, 25361, 10524, 40912, 56688}, 176450129), spanCount)
                            .apply();
                    helper.recountActive();
                    helper.scheduleQueued(null);
                }
                if (JniBridge.jo(target.headerText, -8822385, -1310702259, 434816472) != null) {
                    // The header text is built from the item id itself, appended to a fixed
                    // prefix.
                    String string2 = StringEncrypt.r(new int[]{58103, 27389, 35470, 7351, 14146, 64792}, 1370801222) + mode;
                    target.headerText.setText(string2);
                }
                // The click counts as consumed even when neither guarded field was present.
                return true;
            }
            default: {
                RuleAddApiActivity target = (RuleAddApiActivity) this.activity;
                Pattern[] patterns = RuleAddApiActivity.HIGHLIGHT_PATTERNS;
                if (JniBridge.jeq(item.getItemId(), 1, 1831146863, 1819502021, 1445302704)) {
                    // Item 1 hands off to the activity's own submit logic.
                    target.submit();
                } else if (JniBridge.jeq(item.getItemId(), 2, -322357836, -2251250, 1147630240)) {
                    // Item 2: any exception while building the JSON or setting the clip is caught
                    // and reported with the failure toast instead of reaching the menu.
                    try {
                        String oneClickTestJsUrlText2 = target.getEditorText();
                        JSONObject json = new JSONObject();
                        // The three selections below share one priority: isSubType is checked
                        // before isLiveType, so type two wins if both hold. The source type is 2,
                        // 3 or 1 to match.
                        String tokenVip = JniBridge.ji(target.isSubType() ? 1 : 0, 565680569, 2110882382, 185989869) != 0 ? StringEncrypt.r(new int[]{25422, 64428, 60592, 23260}, 163228429) : JniBridge.ji(target.isLiveType() ? 1 : 0, 149904809, -2139077152, -551749293) != 0 ? StringEncrypt.r(new int[]{26621, 52308, 12640, 48208}, 163228429) : RuleAddApiActivity.resolveName(oneClickTestJsUrlText2);
                        // For example, a sub-type editor gives 2, a live-type editor that is not
                        // sub-type gives 3, and any other gives 1.
                        int sourceType = JniBridge.ji(target.isSubType() ? 1 : 0, -618518659, 1008703010, -1337044923) != 0 ? 2 : JniBridge.ji(target.isLiveType() ? 1 : 0, 1755676276, -280532139, -795741125) != 0 ? 3 : 1;
                        String apiName = JniBridge.ji(target.isSubType() ? 1 : 0, -1691590854, -2043725764, 1248888348) != 0 ? StringEncrypt.r(new int[]{25422, 64428, 60592, 23260, 31748, 63465}, 163228429) : JniBridge.ji(target.isLiveType() ? 1 : 0, -367919653, -1498195020, 466700149) != 0 ? StringEncrypt.r(new int[]{26621, 52308, 12640, 48208, 31748, 63465}, 163228429) : StringEncrypt.r(new int[]{4419, 43178, 60083, 26145}, 163228429);
                        // The JSON gets three entries: the chosen name, the full editor text and
                        // the numeric source type; the paste branch reads the last two back under
                        // the same keys.
                        json.put(StringEncrypt.r(new int[]{4455, 43160, 25370, 13405}, 163228429), tokenVip);
                        json.put(StringEncrypt.r(new int[]{4451, 43146, 25396, 13399, 62884, 42389}, 163228429), oneClickTestJsUrlText2);
                        json.put(StringEncrypt.r(new int[]{4475, 43148, 25371, 13405, 62868, 42377, 23443, 4928}, 163228429), sourceType);
                        ClipboardManager clipboard = (ClipboardManager) target.getSystemService(StringEncrypt.r(new int[]{4458, 43157, 25374, 13384, 62882, 42399, 23426, 4951, 55600}, 163228429));
                        if (JniBridge.jo(clipboard, 595194546, -430779834, -1839676946) != null) {
                            // The clip carries the JSON text as plain text, so any app reading the
                            // clipboard gets the serialized object.
                            ClipData clip = ClipData.newPlainText(apiName, json.toString());
                            clipboard.setPrimaryClip(clip);
                        }
                        ToastHelper.show(target, StringEncrypt.r(new int[]{19707, 62213, 12941, 26120, 42922, 10436, 15516}, 163228429));
                    } catch (Exception e) {
                        ToastHelper.show(target, StringEncrypt.r(new int[]{19189, 63747, 14918, 47389}, 163228429));
                    }
                } else if (JniBridge.jeq(item.getItemId(), 3, 38811191, 1640491996, 887373041)) {
                    // Item 3: a missing clipboard, an absent clip, a clip with no items or empty
                    // text all end in the same toast without touching the editor.
                    ClipboardManager clipboard = (ClipboardManager) target.getSystemService(StringEncrypt.r(new int[]{4458, 43157, 25374, 13384, 62882, 42399, 23426, 4951, 55600}, 163228429));
                    if (JniBridge.jo(clipboard, -65472970, 2015350132, -747316648) != null && JniBridge.ji(clipboard.hasPrimaryClip() ? 1 : 0, -1432091556, -1679747281, 1714877033) != 0) {
                        ClipData primaryClip = clipboard.getPrimaryClip();
                        Objects.requireNonNull(primaryClip);
                        if (JniBridge.ji(primaryClip.getItemCount(), 119283796, 896894757, 1696220779) != 0) {
                            // Only the first clip item is read, and a null CharSequence becomes a
                            // null String, which TextUtils.isEmpty then treats as empty.
                            CharSequence clipText = clipboard.getPrimaryClip().getItemAt(0).getText();
                            String clipboardText = clipText == null ? null : clipText.toString();
                            if (JniBridge.ji(TextUtils.isEmpty(clipboardText) ? 1 : 0, 1796680311, -979659047, -100704844) != 0) {
                                ToastHelper.show(target, StringEncrypt.r(new int[]{17251, 9677, 1032, 31234, 36794}, 163228429));
                            } else {
                                try {
                                    JSONObject json = new JSONObject(clipboardText);
                                    // The type defaults to 1 when the key is missing or not a
                                    // number.
                                    int apiType = json.optInt(StringEncrypt.r(new int[]{4475, 43148, 25371, 13405, 62868, 42377, 23443, 4928}, 163228429), 1);
                                    // The clip's type must fit the editor: sub-type accepts 2,
                                    // live-type accepts 3 and others accept 1, and a clip without
                                    // the type key passes every check; e.g. a clip of type 3
                                    // pasted into a sub-type editor shows the mismatch toast and
                                    // stops.
                                    if (JniBridge.ji(target.isSubType() ? 1 : 0, -1493609523, -1075959395, 1314167626) != 0) {
                                        if (JniBridge.jeq(apiType, 2, 1321880699, 1421268652, 1292860365) || JniBridge.ji(json.has(StringEncrypt.r(new int[]{4475, 43148, 25371, 13405, 62868, 42377, 23443, 4928}, 163228429)) ? 1 : 0, 2041955536, 1639659734, 1333599516) == 0) {
                                        } else {
                                            ToastHelper.show(target, StringEncrypt.r(new int[]{39678, 62213, 12818, 18047, 42645, 10807, 13575, 39649, 35661}, 163228429));
                                            // Returning true here marks the click handled while
                                            // leaving the editor unchanged.
                                            return true;
                                        }
                                    } else if (JniBridge.ji(target.isLiveType() ? 1 : 0, -1174097241, -2039745679, 1797038284) != 0) {
                                        if (JniBridge.jeq(apiType, 3, -1942814249, -1508059828, 2103195009) || JniBridge.ji(json.has(StringEncrypt.r(new int[]{4475, 43148, 25371, 13405, 62868, 42377, 23443, 4928}, 163228429)) ? 1 : 0, -1684454376, -1006400318, 149498304) == 0) {
                                        } else {
                                            ToastHelper.show(target, StringEncrypt.r(new int[]{39678, 62213, 12818, 17100, 37229, 63463, 54155, 39649, 35661}, 163228429));
                                            return true;
                                        }
                                    } else if (JniBridge.ji(json.has(StringEncrypt.r(new int[]{4475, 43148, 25371, 13405, 62868, 42377, 23443, 4928}, 163228429)) ? 1 : 0, 1271014426, -1768487537, -1977171825) == 0 || JniBridge.jeq(apiType, 1, -976871835, -1431931663, 940805006)) {
                                    } else {
                                        ToastHelper.show(target, StringEncrypt.r(new int[]{17123, 10244, 14475, 25949, 62944, 42426, 23472, 4869, 20624, 60573}, 163228429));
                                        return true;
                                    }
                                    if (JniBridge.ji(json.has(StringEncrypt.r(new int[]{4451, 43146, 25396, 13399, 62884, 42389}, 163228429)) ? 1 : 0, -158664469, -1098114756, 527761613) != 0 && JniBridge.jo(target.editor, -328680996, -1855660034, 713000760) != null) {
                                        String oneClickTestJsUrlText2 = json.optString(StringEncrypt.r(new int[]{4451, 43146, 25396, 13399, 62884, 42389}, 163228429), StringEncrypt.r(new int[0], 163228429));
                                        // The text is set with highlighting and then postHighlight
                                        // is called with the same text, so both steps work on
                                        // identical content.
                                        target.editor.setTextHighlighted(oneClickTestJsUrlText2);
                                        RuleAddApiActivity.postHighlight(target.editor, oneClickTestJsUrlText2);
                                    }
                                    ToastHelper.show(target, StringEncrypt.r(new int[]{19189, 63900, 359, 26279}, 163228429));
                                } catch (Exception e) {
                                    ToastHelper.show(target, StringEncrypt.r(new int[]{19189, 63900, 14918, 47389}, 163228429));
                                }
                            }
                        } else {
                            ToastHelper.show(target, StringEncrypt.r(new int[]{17251, 9677, 1032, 31234, 36794}, 163228429));
                        }
                    } else {
                        ToastHelper.show(target, StringEncrypt.r(new int[]{17251, 9677, 1032, 31234, 36794}, 163228429));
                    }
                } else if (JniBridge.jeq(item.getItemId(), 4, -8882407, 638658822, -1910849787)) {
                    // Item 4 rebuilds the editor text with indentation: it is split on one
                    // separator, each part trimmed, and each nonempty part prefixed with one
                    // indent unit per current level.
                    String oneClickTestJsUrlText2 = target.getEditorText();
                    Pattern pattern = CodeFormatter.PATTERN;
                    String formattedText;
                    if (JniBridge.jo(oneClickTestJsUrlText2, -1321550682, 901951651, -745804513) == null) {
                        // A null editor text skips the loop and yields a fixed result.
                        formattedText = StringEncrypt.r(new int[0], -700327795);
                    } else {
                        // The limit of -1 keeps trailing empty parts, so empty pieces at the end
                        // are kept as bare separators instead of dropped.
                        String[] parts = oneClickTestJsUrlText2.split(StringEncrypt.r(new int[]{614}, -700327795), -1);
                        StringBuilder builder = new StringBuilder();
                        int length = parts.length;
                        int level = 0;
                        for (int index = 0; !JniBridge.jge(index, length, -12070950, 1754002658, -1061168606); index++) {
                            String part = parts[index].trim();
                            if (JniBridge.ji(part.isEmpty() ? 1 : 0, -2028943810, -1422045178, 2069788450) != 0) {
                                builder.append(StringEncrypt.r(new int[]{614}, -700327795));
                            } else {
                                // A part starting with any of the three lowering markers is
                                // printed one level shallower, and the level is lowered before the
                                // indent is written so the part lines up with its opener.
                                if (JniBridge.ji(part.startsWith(StringEncrypt.r(new int[]{529}, -700327795)) ? 1 : 0, 1132083985, -266039760, -466791365) != 0
                                        || JniBridge.ji(part.startsWith(StringEncrypt.r(new int[]{581}, -700327795)) ? 1 : 0, 1134519394, -1424066036, -1074593932) != 0
                                        || JniBridge.ji(part.startsWith(StringEncrypt.r(new int[]{561}, -700327795)) ? 1 : 0, -635960771, 1444004141, -612752886) != 0) {
                                    level--;
                                    // The level never drops below zero, so extra lowering parts
                                    // stay at the left margin instead of making the count
                                    // negative.
                                    level = Math.max(0, level);
                                }
                                for (int repeat = 0; !JniBridge.jge(repeat, level, -304227889, -531524308, 1526705657); repeat++) {
                                    builder.append(StringEncrypt.r(new int[]{588, 48060}, -700327795));
                                }
                                builder.append(part);
                                builder.append(StringEncrypt.r(new int[]{614}, -700327795));
                                // The level is raised after the part is written, so only the
                                // following parts get the deeper indent; e.g. a part ending in a
                                // raising marker at level 0, then a plain part at level 1, then a
                                // part starting with a lowering marker back at level 0.
                                if (JniBridge.ji(part.endsWith(StringEncrypt.r(new int[]{535}, -700327795)) ? 1 : 0, -1852219910, -920691947, 267773941) != 0
                                        || JniBridge.ji(part.endsWith(StringEncrypt.r(new int[]{580}, -700327795)) ? 1 : 0, -1885866763, 252026865, -673084898) != 0
                                        || JniBridge.ji(part.endsWith(StringEncrypt.r(new int[]{567}, -700327795)) ? 1 : 0, -665109653, -88239630, 1972718467) != 0) {
                                    level++;
                                }
                            }
                        }
                        // The loop appends the separator after every part, so the last character
                        // is cut off here; an empty builder gives a fixed result instead.
                        if (builder.length() > 0) {
                            formattedText = builder.substring(0, builder.length() - 1);
                        } else {
                            formattedText = StringEncrypt.r(new int[0], -700327795);
                        }
                    }
                    // Without an editor nothing is written and no toast appears, though the
                    // formatting work has already been done.
                    if (JniBridge.jo(target.editor, 1636956219, -1115666760, -1956487271) != null) {
                        target.editor.setTextHighlighted(formattedText);
                        RuleAddApiActivity.postHighlight(target.editor, formattedText);
                        ToastHelper.show(target, StringEncrypt.r(new int[]{19707, 49349, 15480, 26414}, 163228429));
                    }
                } else if (JniBridge.jeq(item.getItemId(), 5, 143079053, -1231124505, -378908560))  {
                    // Item 5 opens the rule document screen with one of three arguments, picked in
                    // the same sub-type, live-type, otherwise order as the copy branch; only the
                    // sub-type path runs a state check first.
                    if (JniBridge.ji(target.isSubType() ? 1 : 0, 662991468, -1648165472, -315265322) != 0) {
                        String[] docs = Activity_ApiRuleDoc.ruleKeys;
                        int state = JniBridge.x(-359576980);
                        // A nonzero state calls a Tamper responder and returns false before the
                        // document screen starts.
                        if (state != 0) {
                            switch (state) {
                                case 1:
                                    TamperResponder.onStateOne();
                                    break;
                                case 2:
                                    TamperMonitor.onStateTwo();
                                    break;
                                case 3:
                                    TamperResponder.onStateThree();
                                    break;
                                default:
                                    TamperGuard.onUnexpectedState();
                                    break;
                            }
                            return false;
                        }
                        Activity_ApiRuleDoc.start(target, StringEncrypt.r(new int[]{301, 47235, 29515, 9289, 58838, 46559, 19395, 768, 51561, 44712, 26875}, 479676076));
                    } else if (JniBridge.ji(target.isLiveType() ? 1 : 0, -1256181175, 1481288204, -1172735649) != 0) {
                        String[] docs = Activity_ApiRuleDoc.ruleKeys;
                        Activity_ApiRuleDoc.start(target, StringEncrypt.r(new int[]{300, 47321, 29512, 9236, 58838, 46538, 19397, 793, 51567, 44718, 26860}, 479676076));
                    } else {
                        String[] docs = Activity_ApiRuleDoc.ruleKeys;
                        Activity_ApiRuleDoc.start(target, StringEncrypt.r(new int[]{289, 47296, 29527}, 479676076));
                    }
                }
                return true;
            }
        }
    }
}
