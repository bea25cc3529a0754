/*
 * run performs one of three scan-screen actions selected by mode. Modes 0 and 1 first branch on
 * JniBridge.x2 and run one Check handler instead when the result is nonzero. Mode 1 parses the
 * scanned text as a Uri and copies selected query parameters into an Intent according to the host.
 * It then sets isCapturing, clears resumed, shows a message, vibrates and posts a BackgroundTask3
 * carrying the Intent to mainHandler after a delay. Every mode-1 run that gets past the check ends
 * by setting isFocusing to false, including runs that stop early.
 */
package android;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Vibrator;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.fennovo.video.player.scan.ScanCameraActivity;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * One Runnable for three scan-screen actions chosen by mode. Mode 0 toasts value, mode 1 handles a
 * scanned result, and any other mode writes value into statusText.
 */
public final class ScanResultTask2
implements Runnable {
    public final int mode;
    public final ScanCameraActivity activity;
    public final String value;

    /**
     * Stores the three values for a later run; no work happens until run is called.
     */
    public ScanResultTask2(ScanCameraActivity activity, String value, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.value = value;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        String value = this.value;
        ScanCameraActivity scanCameraActivity = this.activity;
        switch (mode) {
            case 0: {
                int stateCode = ScanCameraActivity.DEFAULT_STATE;
                int check = JniBridge.x2(-1145543802);
                if (check != 0) {
                    if (check != 1) {
                        if (check != 2) {
                            if (check != 3) {
                                CheckDefault.handleOtherCode();
                            } else {
                                CheckResponse.handleCodeThree();
                            }
                        } else {
                            CheckFallback.handleCodeTwo();
                        }
                    } else {
                        CheckResponse.handleCodeOne();
                    }
                } else {
                    // A duration of 0 is the value of Toast.LENGTH_SHORT.
                    Toast.makeText(scanCameraActivity, value, 0).show();
                }
                return;
            }
            case 1: {
                int stateCode = ScanCameraActivity.DEFAULT_STATE;
                int check = JniBridge.x2(1784562679);
                if (check != 0) {
                    if (check != 1) {
                        if (check != 2) {
                            if (check != 3) {
                                CheckDefault.handleOtherCode();
                            } else {
                                CheckResponse.handleCodeThree();
                            }
                        } else {
                            CheckFallback.handleCodeTwo();
                        }
                    } else {
                        CheckResponse.handleCodeOne();
                    }
                } else {
                    // Shared with the activity, so a value set here is visible to later tasks that
                    // read the same flag.
                    AtomicBoolean isCapturing = scanCameraActivity.isCapturing;
                    // Every break out of this labeled block skips the Intent dispatch but still
                    // reaches the isFocusing reset after it.
                    handleResult: {
                        // The rest of this path runs only when both JniBridge.ji calls return 0;
                        // their inputs are the capturing flag and whether value is empty, each
                        // given as 1 or 0.
                        if (JniBridge.ji(isCapturing.get() ? 1 : 0, 2143629087, -1895249771, -1480718704) == 0
                                && JniBridge.ji(TextUtils.isEmpty(value) ? 1 : 0, 1295951238, 535300913, 94719917) == 0) {
                            Uri uri;
                            try {
                                // Surrounding whitespace is trimmed before parsing; a parse
                                // exception shows a message and ends the handling.
                                uri = Uri.parse(value.trim());
                            } catch (Exception exception) {
                                scanCameraActivity.showMessage(StringEncrypt.r(new int[]{62293, 17296, 28429, 57775, 63897, 27840, 41643,
                                        60568}, 21961880));
                                break handleResult;
                            }
                            String host;
                            // The host is read only when the scheme equals the StringEncrypt
                            // string; otherwise it stays null, and a null host makes both host
                            // equality tests below false.
                            if (JniBridge.ji(StringEncrypt.r(new int[]{38598, 12070, 58538, 46058}, 21961880)
                                    .equals(uri.getScheme()) ? 1 : 0, 2127158629, 1055713211, 391568324) != 0) {
                                host = uri.getHost();
                            } else {
                                host = null;
                            }
                            // Starts empty; each host branch adds its extras before the Intent is
                            // passed to the delayed task.
                            Intent intent = new Intent();
                            if (JniBridge.ji(StringEncrypt.r(new int[]{38617, 12074, 58540, 46061, 29202}, 21961880)
                                    .equals(host) ? 1 : 0, 1411848779, 626798914, 638110227) != 0) {
                                // This host requires one query parameter; an empty or missing
                                // value shows a message and stops the handling.
                                String queryParameter = uri.getQueryParameter(StringEncrypt.r(new int[]{38593,
                                        12076, 58536, 46063, 29209, 8760}, 21961880));
                                if (JniBridge.ji(TextUtils.isEmpty(queryParameter) ? 1 : 0, 1696553077, -1514200845,
                                        -1747740260) != 0) {
                                    scanCameraActivity.showMessage(StringEncrypt.r(new int[]{57550, 28688, 40138, 54884, 5940}, 21961880));
                                    break handleResult;
                                }
                                intent.putExtra(StringEncrypt.r(new int[]{38593, 12076, 58536, 46063, 29209, 8760},
                                        21961880), queryParameter);
                            } else {
                                // Any host other than the two compared strings ends here with a
                                // message.
                                if (JniBridge.ji(StringEncrypt.r(new int[]{38592, 12075, 58535, 46059, 29215, 8743},
                                        21961880).equals(host) ? 1 : 0, 359008724, 1109171638, 619896) == 0) {
                                    scanCameraActivity.showMessage(StringEncrypt.r(new int[]{7490, 19758, 34564, 14394, 11131, 27718, 43739,
                                            58082, 445, 23342, 30367, 8295, 19757, 16367, 60221}, 21961880));
                                    break handleResult;
                                }
                                // The first parameter is required and stops the handling when it
                                // is empty; the second one is optional.
                                String queryParameter = uri.getQueryParameter(StringEncrypt.r(new int[]{38593,
                                        12074, 58528, 46049, 29202}, 21961880));
                                if (JniBridge.ji(TextUtils.isEmpty(queryParameter) ? 1 : 0, 593069662, 572076838,
                                        1446204514) != 0) {
                                    scanCameraActivity.showMessage(StringEncrypt.r(new int[]{8022, 47684, 40138, 54884, 5940}, 21961880));
                                    break handleResult;
                                }
                                intent.putExtra(StringEncrypt.r(new int[]{38593, 12074, 58528, 46049, 29202},
                                        21961880), queryParameter);
                                // Copied only when its emptiness test passes, so a missing value
                                // does not stop the handling.
                                String queryParameter1 = uri.getQueryParameter(StringEncrypt.r(new int[]{38614,
                                        12074, 58543, 46049}, 21961880));
                                if (JniBridge.ji(TextUtils.isEmpty(queryParameter1) ? 1 : 0, -967957091, -380780998,
                                        2020637373) == 0) {
                                    intent.putExtra(StringEncrypt.r(new int[]{38614, 12074, 58543, 46049}, 21961880),
                                            queryParameter1);
                                }
                            }
                            // Set before the delayed task is posted; the capturing test at the
                            // start of this path reads this same flag.
                            isCapturing.set(true);
                            // Both state changes happen only on a successful scan, after all of
                            // the parameter checks have passed.
                            scanCameraActivity.resumed = false;
                            scanCameraActivity.showMessage(StringEncrypt.r(new int[]{7539, 32110, 34523, 57627, 36208, 18735, 35703, 6989,
                                    2102, 6430}, 21961880));
                            // getSystemService can return null, so the vibrator is tested before
                            // use.
                            Vibrator vibrator = ContextCompat.getSystemService(scanCameraActivity, Vibrator.class);
                            if (JniBridge.jo(vibrator, -2120995242, 141759838, -560670190) != null
                                    && JniBridge.ji(vibrator.hasVibrator() ? 1 : 0, 1944783318, 1740147437,
                                    1126195745) != 0) {
                                // Newer SDKs take a vibration effect, older ones a plain duration
                                if (!JniBridge.jlt(Build.VERSION.SDK_INT, ConstEncrypt.a(161519102, 1590916350),
                                        1397607163, -292397347, -357796548)) {
                                    // Which call runs depends on the SDK_INT comparison with a
                                    // ConstEncrypt value; the older branch passes a plain long
                                    // duration.
                                    vibrator.vibrate(VibrationHelper.oneShot(ConstEncrypt.b(-3154462141681992182L,
                                            3400264553082363692L)));
                                } else {
                                    vibrator.vibrate(ConstEncrypt.b(-7774238511641232600L,
                                            8004419078997776910L));
                                }
                            }
                            // BackgroundTask3 receives mode 6, the activity and the built Intent,
                            // and runs on mainHandler after a ConstEncrypt.b delay.
                            scanCameraActivity.mainHandler.postDelayed(new BackgroundTask3(6, scanCameraActivity, intent),
                                    ConstEncrypt.b(2894248408303957958L, -3232638494572439778L));
                        }
                    }
                    // Runs after every exit from the labeled block, both early breaks and full
                    // success.
                    scanCameraActivity.isFocusing.set(false);
                }
                return;
            }
            default:
                // Writes the text only when statusText passes the check.
                if (JniBridge.jo(scanCameraActivity.statusText, 268025667, 2098276677, 630945564) != null) {
                    scanCameraActivity.statusText.setText(value);
                }
                return;
        }
    }
}
