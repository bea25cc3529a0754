/*
 * Handles a click on one of the subtitle option controls of a SettingsOptionView, choosing the
 * behaviour by the actionId fixed at construction. Cases 0 and 1 call adjustTextSize and cases 3
 * and 4 call adjustBottomPadding, passing false or true. Case 2 resets padding and text size and
 * saves them, case 5 loads a subtitle from the typed text, and any other id opens a file picker.
 * Cases 1, 2, 5 and the default first ask JniBridge for a state; a non-zero state goes to a
 * logger, reporter or fallback handler and the action is skipped. Case 5 and the default may
 * instead reset a model that already holds cue data, and both end by refreshing the host UI.
 */
package android;

import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.io.File;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * One instance is built per control, and the same class serves every action, so the id passed in
 * alone decides which branch a click takes.
 */
public final class ActionClickListener3 implements View.OnClickListener {

    /**
     * View whose model and input field every action reads or changes.
     */
    public final SettingsOptionView host;
    /**
     * Selects the switch branch in onClick; any value other than 0 to 5 takes the default picker
     * branch.
     */
    public final int actionId;

    public ActionClickListener3(SettingsOptionView host, int actionId) {
        this.actionId = actionId;
        this.host = host;
    }

    @Override
    public final void onClick(View v) {
        switch (actionId) {
            case 0: {
                // handleTapAction on the clicked view runs before the model change, so feedback
                // comes first; case 2 picks its haptic constant itself instead.
                SettingsOptionView.handleTapAction(v);
                host.model.adjustTextSize(false);
                break;
            }
            case 1: {
                // A non-zero native check result is routed to its handler instead of the action
                int state = JniBridge.x(-1230146132);
                if (state != 0) {
                    if (state == 1) {
                        StateLogger.logStateOne();
                    } else if (state == 2) {
                        StateReporter.reportStateTwo();
                    } else if (state == 3) {
                        StateLogger.logStateThree();
                    } else {
                        FallbackHandler.handleUnknownState();
                    }
                } else {
                    SettingsOptionView.handleTapAction(v);
                    host.model.adjustTextSize(true);
                }
                break;
            }
            case 2: {
                int state = JniBridge.x1(-960946668);
                if (state != 0) {
                    if (state == 1) {
                        StateLogger.logStateOne();
                    } else if (state == 2) {
                        StateReporter.reportStateTwo();
                    } else if (state == 3) {
                        StateLogger.logStateThree();
                    } else {
                        FallbackHandler.handleUnknownState();
                    }
                    break;
                }
                // Chooses the haptic constant from the running SDK level: when jlt is false a
                // ConstEncrypt value is used, otherwise 0.
                if (!JniBridge.jlt(Build.VERSION.SDK_INT, ConstEncrypt.a(-372015666, -1096770358), -1830952840, 885464059, -244770151)) {
                    v.performHapticFeedback(ConstEncrypt.a(-2103678529, -705722187));
                } else {
                    v.performHapticFeedback(0);
                }
                PopupController m0 = host.model;
                // Padding and text size are set before applySubtitleStyle so the style is applied
                // with the new values rather than the old ones.
                m0.bottomPadding = 0.0f;
                m0.textSize = ConstEncrypt.c(1630065472, 184640320);
                m0.applySubtitleStyle();
                PlayerContextHolder o0 = m0.holder;
                // Both values are then persisted through the holder's context, the saved size
                // being the one just placed on the model.
                SettingsOptionView.savePrimaryValue(o0.getContext(), 0.0f);
                SettingsOptionView.saveSecondaryValue(o0.getContext(), m0.textSize);
                break;
            }
            case 3: {
                SettingsOptionView.handleTapAction(v);
                host.model.adjustBottomPadding(false);
                break;
            }
            case 4: {
                SettingsOptionView.handleTapAction(v);
                host.model.adjustBottomPadding(true);
                break;
            }
            case 5: {
                int state = JniBridge.x(1903776521);
                if (state != 0) {
                    if (state == 1) {
                        StateLogger.logStateOne();
                    } else if (state == 2) {
                        StateReporter.reportStateTwo();
                    } else if (state == 3) {
                        StateLogger.logStateThree();
                    } else {
                        FallbackHandler.handleUnknownState();
                    }
                    // Breaking here skips the load and refreshUi alike, so nothing on screen
                    // changes.
                    break;
                }
                PopupController model = host.model;

                // A second native check runs after the model is fetched; a non-zero state here
                // also ends the case without loading or refreshing.
                int modelState = JniBridge.x(-1586164039);
                if (modelState != 0) {
                    if (modelState == 1) {
                        StateLogger.logStateOne();
                    } else if (modelState == 2) {
                        StateReporter.reportStateTwo();
                    } else if (modelState == 3) {
                        StateLogger.logStateThree();
                    } else {
                        FallbackHandler.handleUnknownState();
                    }
                    break;
                }

                // When the model already has cue data and its mode is 1, the click clears it with
                // resetForType(1) and replaces the input field text instead of loading anything.
                if (JniBridge.ji(model.hasCueData() ? 1 : 0, 15235219, -1018547590, -1798198285) != 0 &&
                        JniBridge.jeq(model.getMode(), 1, -2003227532, 190519735, -726543143)) {
                    model.resetForType(1);
                    host.inputField.setText(StringEncrypt.r(new int[]{}, 1549794339));
                } else {
                    // Otherwise the trimmed input decides what is loaded; empty input only shows a
                    // message and loads nothing.
                    String s = host.inputField.getText().toString().trim();

                    PlayerContextHolder playerCallback = model.holder;
                    if (JniBridge.ji(TextUtils.isEmpty(s) ? 1 : 0, 1892688638, 280535478, 924541522) != 0) {
                        ErrorLogger2.showMessage(new int[]{26558, 55850, 53074, 37423, 22229, 3968, 61923, 35955, 43515, 7232}, 98698452, playerCallback.getContext(), 0);
                    } else {
                        Pattern pattern = SubtitleLoader.TIMECODE_PATTERN;

                        // uri stays null unless jo returns non-null and the trimmed text is
                        // non-empty; a null uri leads to the error message further down.
                        Object checked = JniBridge.jo(s, -1471504047, -542418654, 546445673);
                        Uri uri = null;
                        if (checked != null) {
                            String trimmed = s.trim();
                            if (JniBridge.ji(trimmed.isEmpty() ? 1 : 0, 1191272888, -939530695, -678599013) == 0) {
                                String lower = trimmed.toLowerCase(Locale.ROOT);

                                // Input without one of the known prefixes is treated as a local file path
                                if (JniBridge.ji(lower.startsWith(StringEncrypt.r(new int[]{26327, 57147, 5301, 17406, 33356, 53865, 11386}, 1569128853)) ? 1 : 0, 286109890, -1070972529, -2041311145) == 0
                                        && JniBridge.ji(lower.startsWith(StringEncrypt.r(new int[]{26327, 57147, 5301, 17406, 33285, 53884, 11386, 25788}, 1569128853)) ? 1 : 0, -36025758, -214566732, 1503417292) == 0
                                        && JniBridge.ji(lower.startsWith(StringEncrypt.r(new int[]{26332, 57120, 5295, 17402, 33299, 53800, 11297, 25769, 44749, 51485}, 1569128853)) ? 1 : 0, 744486162, 698301296, 1387474808) == 0
                                        && JniBridge.ji(lower.startsWith(StringEncrypt.r(new int[]{26329, 57126, 5293, 17387, 33356, 53865, 11386}, 1569128853)) ? 1 : 0, -1845830731, -1429306473, 1816639800) == 0) {
                                    // A plain path only becomes a file URI when it names an
                                    // existing regular file; a directory or a missing path leaves
                                    // uri null.
                                    File file = new File(trimmed);
                                    if (JniBridge.ji(file.isFile() ? 1 : 0, -1644474627, 1934555461, -1178184030) != 0) {
                                        uri = Uri.fromFile(file);
                                    }
                                } else {
                                    // Input with a known prefix is parsed as it stands, with no
                                    // check that its target exists.
                                    uri = Uri.parse(trimmed);
                                }
                            }
                        }

                        // A null uri from any branch above shows the second message; otherwise the
                        // subtitle is loaded from it.
                        if (JniBridge.jo(uri, -2068244361, -1903887556, 1565393489) == null) {
                            ErrorLogger2.showMessage(new int[]{47993, 761, 64471, 44080, 27286, 15671, 59477, 41064, 32588, 5356}, 98698452, playerCallback.getContext(), 0);
                        } else {
                            model.loadSubtitleFile(uri);
                        }
                    }
                }

                SettingsOptionView settingsOptionView = host;
                // Refresh runs after the reset or the load attempt, including when an error
                // message was shown.
                settingsOptionView.refreshUi();
                break;
            }
            default: {
                int state = JniBridge.x2(1066847469);
                if (state != 0) {
                    if (state == 1) {
                        StateLogger.logStateOne();
                    } else if (state == 2) {
                        StateReporter.reportStateTwo();
                    } else if (state == 3) {
                        StateLogger.logStateThree();
                    } else {
                        FallbackHandler.handleUnknownState();
                    }
                    break;
                }
                PopupController model = host.model;
                // Mirror of case 5 for mode 2: a cue set already held in that mode is cleared
                // instead of a new file being picked.
                if (JniBridge.ji(model.hasCueData() ? 1 : 0, 1597336025, -1898862468, -2036916033) != 0 &&
                        JniBridge.jeq(model.getMode(), 2, 1707568278, -1203850473, -1970651493)) {
                    model.resetForType(2);
                } else {
                    int pickerState = JniBridge.x(14883797);
                    if (pickerState != 0) {
                        if (pickerState == 1) {
                            StateLogger.logStateOne();
                        } else if (pickerState == 2) {
                            StateReporter.reportStateTwo();
                        } else if (pickerState == 3) {
                            StateLogger.logStateThree();
                        } else {
                            FallbackHandler.handleUnknownState();
                        }
                        // Returning leaves onClick at once, so refreshUi is skipped just as with
                        // the breaks above.
                        return;
                    }
                    // The picker needs the player screen. Without it, a message is shown and nothing is
                    // launched.
                    if (JniBridge.jo(model.holder.playerHost.controllerActivity, 1370083444, -2084232333, -2061561315) != null) {
                        // Launches the activity's subtitle picker with the SUBTITLE_FILE request;
                        // the chosen file is not handled inside this listener.
                        model.holder.playerHost.controllerActivity.subtitlePicker.launch(PickerRequests.SUBTITLE_FILE);
                    } else {
                        ErrorLogger2.showMessage(new int[]{35241, 14700, 64612, 38520, 27911, 5702, 13994, 35980, 29308}, 98698452, model.holder.getContext(), 0);
                    }
                }
                // Runs after the reset, after a launch, or after the no-activity message alike.
                host.refreshUi();
                break;
            }
        }
    }
}
