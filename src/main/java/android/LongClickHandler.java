/*
 * Handles long presses for three kinds of target, chosen by type. Type 0 copies a settings
 * screen's device-info text to the clipboard, and type 1 hands off to a DragStartHelper. Any other
 * type dismisses a SearchBar's showing popup. The target must be the class its type expects, or
 * the cast throws ClassCastException.
 */
package android;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;

import androidx.core.view.DragStartHelper;

import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.main.mine.setting.activity.Activity_Setting_More;

public final class LongClickHandler implements View.OnLongClickListener {
    /**
     * Chooses the branch in onLongClick, and with it the class the target is cast to.
     */
    public final int type;
    public final Object target;

    public LongClickHandler(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final boolean onLongClick(View v) {
        int type = this.type;
        // Returning true consumes the long press. Each nonzero gate code in the type-0 branch sets
        // this to false, so the event is passed on.
        boolean handled = true;
        Object target = this.target;
        switch (type) {
            case 0: {
                Activity_Setting_More host = (Activity_Setting_More) target;
                int zeroValue = Activity_Setting_More.DEFAULT_FLAG;
                // Native check: 0 goes on, any other code is handed to the integrity handlers.
                switch (JniBridge.x1(-1363593)) {
                    case 0: {
                        try {
                            // The service name comes from StringEncrypt.r and is cast to
                            // ClipboardManager. If it turns out to be another type, the cast
                            // throws, and the catch below handles it.
                            ClipboardManager cm = (ClipboardManager)
                                    host.getSystemService(StringEncrypt.r(new int[]{
                                            51519, 28864, 47947, 60445, 11767, 32202, 33751, 51970, 357
                                    }, -498898862));
                            // Copies only when both the clipboard manager and host.deviceInfoText
                            // pass their checks. Otherwise nothing is copied, but the press still
                            // counts as handled.
                            if (JniBridge.jo(cm, 1644721598, 1669128631, 1443329299) != null
                                    && JniBridge.jo(host.deviceInfoText, 586899657, 1258589768, 1049366427) != null) {
                                String deviceInfo = host.deviceInfoText.getText().toString();
                                // The clip label comes from StringEncrypt.r. The clip text is
                                // whatever deviceInfoText shows at the moment of the press.
                                ClipData clip = ClipData.newPlainText
                                        (StringEncrypt.r(
                                                new int[]{47892, 6016, 62659, 35842}, -498898862),
                                                deviceInfo);
                                cm.setPrimaryClip(clip);
                            }
                        } catch (Exception e) {
                            // Any exception during lookup or copy shows a short toast with a
                            // StringEncrypt.r message. handled stays true, so the press is still
                            // consumed.
                            ToastHelper.showShort(host, StringEncrypt.r(
                                    new int[]{36945, 8858, 57875, 24904}, -498898862));
                        }
                    } break;
                    case 1: {
                        IntegrityActions.onCodeOne();
                        handled = false;
                    } break;
                    case 2: {
                        IntegrityReport.onCodeTwo();
                        handled = false;
                    } break;
                    case 3: {
                        IntegrityActions.onCodeThree();
                        handled = false;
                    } break;
                    default: {
                        IntegrityFallback.onOtherCode();
                        handled = false;
                    } break;
                }
                return handled;
            }
            case 1: {
                final DragStartHelper dsh = (DragStartHelper) target;
                // Hands the press to the DragStartHelper, which may start a drag. Its return value
                // decides whether the press is consumed.
                return dsh.onLongClick(v);
            }
            default: {
                SearchBar searchBar = (SearchBar) target;
                switch (JniBridge.x2(174747915)) {
                    case 0: {
                        // The popup is dismissed only when the calls on locked and active return
                        // 0, the controller is present, and the call on isShowing() returns
                        // nonzero.
                        if (JniBridge.ji(searchBar.locked ? 1 : 0, -1054188563, 365761336, -2087409201) == 0
                                && JniBridge.ji(searchBar.active ? 1 : 0, -530497660, 1832712133, -634508965) == 0
                                && JniBridge.jo(searchBar.controller, 2013846680, -1762381230, -1181806640) != null
                                && JniBridge.ji(searchBar.controller.isShowing() ? 1 : 0,
                                        996361731, 369741805, 2048485620) != 0) {
                            // The order is: hide the popup, run the optional callback, move focus
                            // to the container, then refreshState(), and return true.
                            searchBar.controller.hide();
                            if (JniBridge.jo(searchBar.callback, 1969646121, 1889017306, 1385010921) != null) {
                                searchBar.callback.run();
                            }
                            if (JniBridge.jo(searchBar.container, -444770026, 604964136, -1778270940) != null) {
                                searchBar.container.requestFocus();
                            }
                            searchBar.refreshState();
                            return handled;
                        }
                    } break;
                    case 1: {
                        IntegrityActions.onCodeOne();
                    } break;
                    case 2: {
                        IntegrityReport.onCodeTwo();
                    } break;
                    case 3: {
                        IntegrityActions.onCodeThree();
                    } break;
                    default: {
                        IntegrityFallback.onOtherCode();
                    } break;
                }
                // Reached when the SearchBar conditions fail or the gate code is nonzero, so the
                // press is not consumed.
                return false;
            }
        }
    }
}
