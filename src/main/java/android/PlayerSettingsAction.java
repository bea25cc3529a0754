/*
 * Runs one of two player menu actions, picked by the action code given at construction. For code 0
 * it first asks JniBridge.x1 for a check value. Any nonzero value goes to one of the Tamper
 * responders. A zero value closes the host dialog and builds a new settings dialog bound to the
 * host's subtitleSettings SleepTimerModel, with toggle, seek bar, cancel and confirm listeners
 * that share the same one-element state arrays. Any other code closes the host dialog and opens
 * Activity_Player_Settings.
 */
package android;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import com.fennovo.video.PlayerActivity;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.main.mine.setting.activity.Activity_Player_Settings;

public final class PlayerSettingsAction implements Runnable {

    /**
     * Only 0 builds the dialog. Every other value takes the default branch.
     */
    public final int action;
    public final PlayerDialogController host;

    public PlayerSettingsAction(PlayerDialogController host, int action) {
        this.action = action;
        this.host = host;
    }

    @Override
    public final void run() {
        int action = this.action;
        PlayerDialogController host = this.host;
        switch (action) {
            case 0: {
                // The check result picks the path: 0 continues below, 1 calls
                // TamperHandler.respond, 2 calls TamperReporter.report, 3 calls
                // TamperHandler.respondHard, and any other value calls TamperFallback.respond.
                int x1 = JniBridge.x1(-1420021742);
                if (x1 != 0) {
                    if (x1 != 1) {
                        if (x1 != 2) {
                            if (x1 != 3) {
                                TamperFallback.respond();
                            } else {
                                TamperHandler.respondHard();
                            }
                        } else {
                            TamperReporter.report();
                        }
                    } else {
                        TamperHandler.respond();
                    }
                } else {
                    // Closes the host's own dialog first so the new one does not stack on top of
                    // it.
                    if (JniBridge.jo(host.dialog, 326795921, -188205543, -1329506926) != null) {
                        host.dialog.dismiss();
                    }
                    SleepTimerModel helper = host.subtitleSettings;
                    PlayerActivity activity = host.activity;
                    // A dialog from an earlier call that is still showing is dismissed here,
                    // because helper.dialog is overwritten on the next lines and would otherwise
                    // lose its last reference.
                    if (JniBridge.jo(helper.dialog, -1369513638, -227073746, 190456174) != null
                            && JniBridge.ji(helper.dialog.isShowing() ? 1 : 0, 1930017467, 1217939805, 1826755324) != 0) {
                        helper.dialog.dismiss();
                    }
                    Dialog dialog = new Dialog(activity);
                    // helper.dialog always refers to the newest dialog. The dismiss listener with
                    // selector 1 gets the helper so it can react when this dialog closes.
                    helper.dialog = dialog;
                    dialog.setOnDismissListener(new DialogDismissAction(1, helper));
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    View view = LayoutInflater.from(activity).inflate(ResourceIds.LayoutIds.dialogPlayerSetting, null);
                    dialog.setContentView(view);
                    Window window = dialog.getWindow();
                    if (JniBridge.jo(window, 1469005187, -1612120960, -1626071015) != null) {
                        window.setBackgroundDrawableResource(ConstEncrypt.a(1713645658, 810666317));
                        WindowManager.LayoutParams attributes = window.getAttributes();
                        int widthPixels = activity.getResources().getDisplayMetrics().widthPixels;
                        float density = activity.getResources().getDisplayMetrics().density;
                        // The width is the smaller of a screen-width fraction and a fixed size
                        // scaled by density, so on wide screens the density-based cap wins.
                        int maxWidth = (int) (ConstEncrypt.c(434120407, 221890509) * density);
                        attributes.width = Math.min((int) (ConstEncrypt.d(-8168334251411974615L,
                                5351958032194543557L) * widthPixels), maxWidth);
                        window.setAttributes(attributes);
                    }
                    TextView tvToggle = view.findViewById(ResourceIds.ViewIds.tvSettingToggle);
                    TextView tvCancel = view.findViewById(ResourceIds.ViewIds.tvSettingCancel);
                    TextView tvValue = view.findViewById(ResourceIds.ViewIds.tvSettingValue);
                    SeekBar seekBar = view.findViewById(ResourceIds.ViewIds.sbSetting);
                    TextView tvConfirm = view.findViewById(ResourceIds.ViewIds.tvSettingConfirm);
                    // enabled and selected are one-element arrays so the listeners created below
                    // can share and change the same state, which the confirm listener reads when
                    // the user accepts.
                    boolean[] enabled = {JniBridge.jeq(helper.enabled, 1, -1288890294, 1260803345, -1351046079)};
                    int max;
                    // When helper.enabled matches 2 and duration exceeds the threshold, the
                    // initial selection is duration divided by a constant, but never below 5.
                    // Otherwise a default constant is used.
                    if (JniBridge.jeq(helper.enabled, 2, -1092007679, -2073065189, 1844781312)
                            && helper.duration > ConstEncrypt.b(-8742056409432669101L, 9053583243716404553L)) {
                        max = Math.max((int) (helper.duration / ConstEncrypt.b(-2034885241042804985L, 1786681496263087229L)),
                                5);
                    } else {
                        max = ConstEncrypt.a(1513206289, 222450453);
                    }
                    int[] selected = {max};
                    seekBar.setMax(ConstEncrypt.a(-1941300134, -616956621));
                    seekBar.setProgress(JniBridge.g(max, 5));
                    // Draws the initial text, toggle and seek state before any listener is
                    // attached, so the first frame already matches the model.
                    SleepTimerModel.updateViews(tvValue, tvToggle, seekBar, enabled[0], selected[0]);
                    tvToggle.setOnClickListener(new ToggleClickListener(helper, seekBar, tvValue, tvToggle, selected, enabled));
                    seekBar.setOnSeekBarChangeListener(new SeekChangeListener(helper, seekBar, tvValue, tvToggle, selected, enabled));
                    // Cancel and confirm both get the dialog so they can close it. Confirm also
                    // gets the shared arrays to apply the chosen values.
                    tvCancel.setOnClickListener(new DialogClickAction(helper, activity, dialog, 2));
                    tvConfirm.setOnClickListener(new ConfirmClickListener(helper, enabled, activity, selected, dialog));
                    // These flags are set before show so they apply to the first layout of the
                    // window.
                    if (JniBridge.jo(window, 457676802, 425874885, 1431710941) != null) {
                        window.setFlags(ConstEncrypt.a(-992866654, -1818103888),
                                ConstEncrypt.a(-1317429419, -435519929));
                    }
                    dialog.show();
                    if (JniBridge.jo(window, -1904651935, -2059267441, 1548264180) != null) {
                        // Keeps the player immersive while the dialog is shown
                        WindowCompat.setDecorFitsSystemWindows(window, false);
                        WindowInsetsControllerCompat compat = new WindowInsetsControllerCompat(window,
                                window.getDecorView());
                        compat.hide(WindowInsetsCompat.Type.systemBars());
                        compat.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                        window.clearFlags(ConstEncrypt.a(-977463973, -1831930807));
                    }
                }
                return;
            }
            default: {
                // The host activity serves as the context, so the settings activity starts in the
                // same task without extra intent flags.
                Context context = host.activity;
                if (JniBridge.jo(host.dialog, -1385650239, 509637201, -461687670) != null) {
                    host.dialog.dismiss();
                }
                context.startActivity(new Intent(context, Activity_Player_Settings.class));
                return;
            }
        }
    }
}
