/*
 * Login-screen click listener whose action code picks the branch. Action 0 finishes the activity,
 * 1 checks two fields and calls helper.login, 2 calls autofillFromClipboard, 3 calls
 * applyVisibility, and any other code checks a registration form. Actions 0 and 2, and the
 * invite-code branch of registration, first call a JniBridge method and continue only on 0,
 * routing 1 to 3 and other values to the NativeCheck handlers. Registration without an invite code
 * calls helper.register directly; with one, it shows a progress dialog and starts a ShakeDetector,
 * storing both on the activity.
 */
package android;

import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;

import com.google.android.material.textfield.TextInputEditText;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.main.login.LoginActivity;

import java.util.Objects;

public final class LoginClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; set once by the constructor.
     */
    public final int action;
    /**
     * Activity whose inputs, helper, loadingDialog and disposable fields the branches read and
     * write.
     */
    public final LoginActivity activity;

    public LoginClickListener(LoginActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0: {
                int marker = LoginActivity.DEFAULT_STATE;
                // native environment check; non-zero results go to the check handlers
                int check = JniBridge.x1(881057492);
                // A zero result finishes the activity. 1 and 3 go to NativeCheckHandler, 2 goes to
                // NativeCheckAbort and other values go to NativeCheckFallback, and in those cases
                // the activity stays open.
                if (check != 0) {
                    if (check != 1) {
                        if (check != 2) {
                            if (check != 3) {
                                NativeCheckFallback.onOtherResult();
                            } else {
                                NativeCheckHandler.onResultThree();
                            }
                        } else {
                            NativeCheckAbort.onResultTwo();
                        }
                    } else {
                        NativeCheckHandler.onResultOne();
                    }
                } else {
                    activity.finish();
                }
                break;
            }
            case 1: {
                // Each field is read only when JniBridge.jo returns non-null for it, and the text
                // is trimmed. requireNonNull throws NullPointerException if getText returns null.
                // Otherwise the StringEncrypt.r value built from an empty array is used.
                String account = JniBridge.jo(activity.accountInput, -522061043, -691656631, 1632907870) != null ? Objects.requireNonNull(activity.accountInput.getText()).toString().trim() : StringEncrypt.r(new int[0], 32669969);
                String password = JniBridge.jo(activity.passwordInput, -1264983801, -262510715, 330327960) != null ? Objects.requireNonNull(activity.passwordInput.getText()).toString().trim() : StringEncrypt.r(new int[0], 32669969);
                // The account is checked before the password, so only the first failing field's
                // toast appears. Duration 0 is Toast.LENGTH_SHORT. A non-zero JniBridge.ji result
                // on the isEmpty flag ends the click here.
                if (JniBridge.ji(TextUtils.isEmpty(account) ? 1 : 0, 25875618, -1416709768, -42496832) != 0) {
                    Toast.makeText(activity, StringEncrypt.r(new int[]{62499, 18871, 23759, 55235, 51434, 43323, 42384, 1609}, 32669969), 0).show();
                    break;
                } else if (JniBridge.ji(TextUtils.isEmpty(password) ? 1 : 0, -423423602, 1710497664, -733679852) != 0) {
                    Toast.makeText(activity, StringEncrypt.r(new int[]{62499, 18871, 23759, 291, 58140}, 32669969), 0).show();
                    break;
                } else {
                    // With both fields accepted, login is skipped silently when JniBridge.jo on
                    // helper returns null.
                    if (JniBridge.jo(activity.helper, 229393188, -54230818, -1508171040) != null) {
                        activity.helper.login(account, password);
                    }
                    break;
                }
            }
            case 2: {
                int marker = LoginActivity.DEFAULT_STATE;
                // Uses the same routing as action 0, but a zero result calls autofillFromClipboard
                // instead of finishing.
                int check = JniBridge.x1(-362359814);
                if (check != 0) {
                    if (check != 1) {
                        if (check != 2) {
                            if (check != 3) {
                                NativeCheckFallback.onOtherResult();
                            } else {
                                NativeCheckHandler.onResultThree();
                            }
                        } else {
                            NativeCheckAbort.onResultTwo();
                        }
                    } else {
                        NativeCheckHandler.onResultOne();
                    }
                } else {
                    activity.autofillFromClipboard();
                }
                break;
            }
            case 3: {
                int marker = LoginActivity.DEFAULT_STATE;
                // This branch runs with no JniBridge gate.
                activity.applyVisibility();
                break;
            }
            default: {
                int marker = LoginActivity.DEFAULT_STATE;
                // The four inputs are looked up by id on every click and cast to
                // TextInputEditText, so a view of another type throws ClassCastException.
                AppCompatEditText etUsername = (TextInputEditText) activity.findViewById(ResourceIds.ViewIds.et_username);
                AppCompatEditText etPassword = (TextInputEditText) activity.findViewById(ResourceIds.ViewIds.et_password);
                AppCompatEditText etConfirmPassword = (TextInputEditText) activity.findViewById(ResourceIds.ViewIds.et_confirm_password);
                AppCompatEditText etInviteCode = (TextInputEditText) activity.findViewById(ResourceIds.ViewIds.et_invite_code);
                String username = JniBridge.jo(etUsername, 1959487279, 1116802261, 1630112480) != null ? Objects.requireNonNull(etUsername.getText()).toString().trim() : StringEncrypt.r(new int[0], 32669969);
                String password = JniBridge.jo(etPassword, -1467914132, -2018115481, 2017757457) != null ? Objects.requireNonNull(etPassword.getText()).toString().trim() : StringEncrypt.r(new int[0], 32669969);
                String confirmPassword = JniBridge.jo(etConfirmPassword, 1606176192, -904717819, -1025722657) != null ? Objects.requireNonNull(etConfirmPassword.getText()).toString().trim() : StringEncrypt.r(new int[0], 32669969);
                // Unlike the other three fields, a missing invite-code view yields null rather
                // than the StringEncrypt.r value.
                String inviteCode = JniBridge.jo(etInviteCode, 190989293, 1501146367, 90705416) != null ? Objects.requireNonNull(etInviteCode.getText()).toString().trim() : null;
                // An invite code that trims to empty also becomes null, so blank and absent codes
                // take the same branch below.
                if (JniBridge.jo(inviteCode, -1986694929, -438769150, 993950711) != null && JniBridge.ji(inviteCode.isEmpty() ? 1 : 0, 2141117765, -1640734865, -1227267280) != 0) {
                    inviteCode = null;
                }
                // vid is passed unchanged to both FeedbackInfo and helper.register.
                String vid = StringEncrypt.r(new int[0], 32669969);
                // Checks run in a fixed order: username, password and confirmation emptiness, then
                // password match, then username length and password length. The first failure
                // shows its toast and ends the click.
                if (JniBridge.ji(TextUtils.isEmpty(username) ? 1 : 0, -1769736282, 1873525338, -1369723674) != 0) {
                    Toast.makeText(activity, StringEncrypt.r(new int[]{62499, 18871, 23759, 55235, 51434}, 32669969), 0).show();
                    break;
                } else if (JniBridge.ji(TextUtils.isEmpty(password) ? 1 : 0, 1891816028, 261860936, 673881358) != 0) {
                    Toast.makeText(activity, StringEncrypt.r(new int[]{62499, 18871, 23759, 291, 58140}, 32669969), 0).show();
                    break;
                } else if (JniBridge.ji(TextUtils.isEmpty(confirmPassword) ? 1 : 0, 814081447, 516391418, 2033288519) != 0) {
                    Toast.makeText(activity, StringEncrypt.r(new int[]{62499, 22505, 21671, 54646, 51832, 37099, 19775}, 32669969), 0).show();
                    break;
                } else if (JniBridge.ji(password.equals(confirmPassword) ? 1 : 0, 1057957978, -903210353, -1571367985) == 0) {
                    Toast.makeText(activity, StringEncrypt.r(new int[]{12784, 44293, 33337, 2944, 60825, 37099, 19775, 13301, 63881, 20909}, 32669969), 0).show();
                    break;
                } else if (JniBridge.jlt(username.length(), ConstEncrypt.a(-76716969, -1407285941), -2116341453, 653853988, -263072499) || !JniBridge.jle(username.length(), ConstEncrypt.a(1541215163, 212791993), 1113897092, -1999938834, -1646525584)) {
                    Toast.makeText(activity, StringEncrypt.r(new int[]{62194, 38355, 39125, 1091, 50392, 21334, 25110, 32206, 47012, 53355, 5673, 4653, 45463, 54108, 13334, 45233}, 32669969), 0).show();
                    break;
                } else if (JniBridge.jlt(password.length(), ConstEncrypt.a(-1778037592, -1049186892), -594187143, 640958675, -1378693712) || !JniBridge.jle(password.length(), ConstEncrypt.a(1667210091, 875330153), 387345018, -1398177296, -322172272)) {
                    Toast.makeText(activity, StringEncrypt.r(new int[]{9234, 48677, 39125, 1091, 50392, 21334, 25110, 32206, 47012, 53355, 5673, 4653, 45463, 54108, 13334, 45233}, 32669969), 0).show();
                    break;
                } else {
                    // A non-null invite code takes the gated dialog and sensor branch; a null one
                    // goes to the plain register call in the else branch.
                    if (JniBridge.jo(inviteCode, 985582332, 1305745821, 538522235) != null) {
                        // Only a zero result opens the dialog and builds the detector. Other
                        // results go to the handlers, and nothing else happens on this click.
                        int check = JniBridge.x2(-992891960);
                        if (check != 0) {
                            if (check != 1) {
                                if (check != 2) {
                                    if (check != 3) {
                                        NativeCheckFallback.onOtherResult();
                                    } else {
                                        NativeCheckHandler.onResultThree();
                                    }
                                } else {
                                    NativeCheckAbort.onResultTwo();
                                }
                            } else {
                                NativeCheckHandler.onResultOne();
                            }
                        } else {
                            ProgressDialogFragment fragment = new ProgressDialogFragment();
                            fragment.title = StringEncrypt.r(new int[]{3195, 40615, 25962, 14254}, 32669969);
                            fragment.setMessage(StringEncrypt.r(new int[]{5303, 37132, 25962, 14254, 4259, 37418, 18065, 9595, 47015, 53367, 5683, 23591, 60144, 43103}, 32669969));
                            // The fragment is stored on activity.loadingDialog before show is
                            // called, which gives the activity a reference to it.
                            activity.loadingDialog = fragment;
                            fragment.show(activity.getSupportFragmentManager());
                            // The detector receives a ConfirmListener2 for the activity, a
                            // FeedbackInfo carrying username, password, vid and invite code, and
                            // values from ConstEncrypt.b and ConstEncrypt.c.
                            ShakeDetector detector = new ShakeDetector(activity, ConstEncrypt.b(2808070455139712630L, -2454049694105676588L), new ConfirmListener2(activity), new FeedbackInfo(activity, username, password, vid, inviteCode), ConstEncrypt.c(1489034408, 847245695), ConstEncrypt.c(-1020431107, -1458415318), ConstEncrypt.c(575157401, 899405187));
                            // Stored on activity.disposable so the activity holds a reference to
                            // the detector.
                            activity.disposable = detector;
                            // This second JniBridge call runs after the dialog is shown and the
                            // detector stored. A non-zero result routes to the handlers without
                            // registering any sensor, and the dialog stays as shown.
                            int startCheck = JniBridge.x2(-733700071);
                            if (startCheck != 0) {
                                if (startCheck != 1) {
                                    if (startCheck != 2) {
                                        if (startCheck != 3) {
                                            NativeCheckFallback.onOtherResult();
                                        } else {
                                            NativeCheckHandler.onResultThree();
                                        }
                                    } else {
                                        NativeCheckAbort.onResultTwo();
                                    }
                                } else {
                                    NativeCheckHandler.onResultOne();
                                }
                            } else if (JniBridge.ji(detector.stopped ? 1 : 0, 174809548, 2057932420, 665914962) == 0) {
                                // Sensors start only when JniBridge.ji on detector.stopped returns
                                // zero. startTime is set before any listener is registered.
                                detector.startTime = System.currentTimeMillis();
                                // register every available sensor; without any, stop right away
                                int registered = 0;
                                Sensor accel = detector.accelSensor;
                                Object accelRef = JniBridge.jo(accel, 476203917, 133931482, 1290406733);
                                SensorManager sensorManager = detector.sensorManager;
                                if (accelRef != null) {
                                    // Rate 3 is SensorManager.SENSOR_DELAY_NORMAL. The detector
                                    // itself is the SensorEventListener for each of the three
                                    // sensor fields.
                                    sensorManager.registerListener(detector, accel, 3);
                                    registered = 1;
                                }
                                Sensor gyro = detector.gyroSensor;
                                if (JniBridge.jo(gyro, -1138847856, 360795006, -18078220) != null) {
                                    sensorManager.registerListener(detector, gyro, 3);
                                    registered = 1;
                                }
                                Sensor light = detector.lightSensor;
                                if (JniBridge.jo(light, -559401344, 1049817822, -1219943100) != null) {
                                    sensorManager.registerListener(detector, light, 3);
                                    registered = 1;
                                }
                                // registered stays 0 only if JniBridge.jo returned null for all
                                // three sensor fields.
                                if (JniBridge.ji(registered, -272954244, -649952574, 1636462500) == 0) {
                                    detector.stopAndReport();
                                } else {
                                    // timeoutTask is posted to detector.handler at once, and
                                    // timeoutRunnable follows after durationMs; both run on that
                                    // handler's looper.
                                    ActionRunnable5 timeoutTask = detector.timeoutTask;
                                    Handler timeoutHandler = detector.handler;
                                    timeoutHandler.post(timeoutTask);
                                    timeoutHandler.postDelayed(detector.timeoutRunnable, detector.durationMs);
                                }
                            }
                        }
                    } else {
                        // Without an invite code there is no dialog or detector. register gets
                        // null for the invite code, and the call is skipped when JniBridge.jo on
                        // helper returns null.
                        if (JniBridge.jo(activity.helper, -609998184, 1204219239, -888068379) != null) {
                            activity.helper.register(username, password, vid, null);
                        }
                    }
                    break;
                }
            }
        }
    }
}
