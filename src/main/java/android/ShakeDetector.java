/*
 * Watches the accelerometer, gyroscope and light sensor, recording for each one whether a reading
 * moved far enough from the reading before it. onSensorChanged keeps the last reading and a moved
 * flag per sensor. stopAndReport, guarded by the stopped flag, removes both handler tasks,
 * unregisters, and turns each sensor into a pair of presence and movement. Given a FeedbackInfo,
 * it clears the login screen's loading dialog, then either logs in with the saved credentials or
 * shows a dialog built around a count. stop ends the watch without any report.
 */
package android;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Handler;
import android.os.Looper;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.main.login.LoginActivity;

public final class ShakeDetector implements SensorEventListener {

    // <editor-fold defaultstate="collapsed" desc="fields">
    public final ConfirmListener2 callback;
    /**
     * Bound to the main looper; both timeout tasks are removed from it when watching ends.
     */
    public final Handler handler;
    public final SensorManager sensorManager;
    public final FeedbackInfo info;
    public final long durationMs;
    /**
     * Built with this detector and removed from the handler by both stop paths.
     */
    public final ActionRunnable5 timeoutTask = new ActionRunnable5(8, this);
    public final UiTaskRunner timeoutRunnable = new UiTaskRunner(16, this);
    /**
     * Movement flags, one per sensor; stopAndReport reads them once the sensors are unregistered.
     */
    public boolean accelMoved = false;
    public boolean gyroMoved = false;
    public boolean lightMoved = false;
    /**
     * Last reading of each sensor, cloned from its event, used as the baseline for the next event
     * of the same type; null until the first event arrives.
     */
    public float[] accelValues = null;
    public float[] gyroValues = null;
    public float[] lightValues = null;
    /**
     * Set by both stop paths; stopAndReport reads it before reporting.
     */
    public boolean stopped = false;
    public long startTime = ConstEncrypt.b(8572098859503077064L, -8214841131959736366L);
    /**
     * getDefaultSensor gives null when the device lacks that sensor type, and presence is later
     * derived from these fields.
     */
    public final Sensor accelSensor;
    public final Sensor gyroSensor;
    public final Sensor lightSensor;
    /**
     * Smallest change in any single value of that sensor's reading that counts as movement.
     */
    public final float lightThreshold;
    public final float accelThreshold;
    public final float gyroThreshold;
    // </editor-fold>

    public ShakeDetector(Context context, long durationMs, ConfirmListener2 callback, FeedbackInfo info, float accelThreshold, float gyroThreshold, float lightThreshold) {
        // The manager is taken from the application context, so it does not hold on to the passed
        // context.
        this.sensorManager = (SensorManager) context.getApplicationContext().getSystemService(StringEncrypt.r(new int[]{55010, 28420, 42113, 62419, 12855, 25114}, 805846888));
        this.handler = new Handler(Looper.getMainLooper());
        this.durationMs = durationMs;
        this.callback = callback;
        this.info = info;
        this.accelThreshold = accelThreshold;
        this.gyroThreshold = gyroThreshold;
        this.lightThreshold = lightThreshold;
        // Sensor types 1, 4 and 5 are the accelerometer, the gyroscope and the light sensor.
        this.accelSensor = this.sensorManager.getDefaultSensor(1);
        this.gyroSensor = this.sensorManager.getDefaultSensor(4);
        this.lightSensor = this.sensorManager.getDefaultSensor(5);
    }

    /**
     * Compares two readings only when JniBridge.jo returns non-null for both, and only over the
     * first min(length) entries, so arrays of different sizes cannot overrun. For threshold 0.5,
     * previous {0, 0, 9.8} and current {0.2, -0.6, 9.8}, the largest difference is 0.6, so the
     * result is true. A difference exactly equal to the threshold also counts.
     */
    public static boolean exceedsThreshold(float threshold, float[] previous, float[] current) {
        if (JniBridge.jo(previous, -244350445, 253872487, -1455576466) != null) {
            // Compute maximum difference across all values
            float max = 0;
            if (JniBridge.jo(current, 67622107, 109617806, 1442617167) != null) {
                int length = Math.min(previous.length, current.length);
                for (int i = 0; !JniBridge.jge(i, length, -181231285, 1694873311, -951781746); i++) {
                    max = Math.max(max, Math.abs(current[i] - previous[i]));
                }
                if (max >= threshold) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {
    }

    @Override
    public void onSensorChanged(SensorEvent sensorEvent) {
        // Events of any other sensor type return without changing state.
        int type = sensorEvent.sensor.getType();
        boolean moved = false;

        if (type != 1) {
            if (type != 4) {
                if (type != 5) {
                    return;
                }
                // When JniBridge.ji gives nonzero for the current flag, moved is set without
                // testing the threshold; otherwise it comes from comparing the stored reading with
                // this event.
                if (JniBridge.ji(this.lightMoved ? 1 : 0, 1304410105, -24502928, -465155181) == 0) {
                    if (JniBridge.ji(exceedsThreshold(this.lightThreshold, this.lightValues, sensorEvent.values) ? 1 : 0, 1016319311, 697405888, 1114750357) != 0) {
                        moved = true;
                    }
                } else {
                    moved = true;
                }
                this.lightMoved = moved;
                // Cloned so later events cannot change the stored baseline; the flag is
                // overwritten with this event's outcome.
                this.lightValues = (float[]) sensorEvent.values.clone();
                return;
            }
            // Gyroscope branch, following the same steps as the light branch with its own
            // threshold, flag and baseline.
            if (JniBridge.ji(this.gyroMoved ? 1 : 0, -1554979700, 2100746688, -1995056042) == 0) {
                if (JniBridge.ji(exceedsThreshold(this.gyroThreshold, this.gyroValues, sensorEvent.values) ? 1 : 0, 1556148257, -1834849164, -1726907057) != 0) {
                    moved = true;
                }
            } else {
                moved = true;
            }
            this.gyroMoved = moved;
            this.gyroValues = (float[]) sensorEvent.values.clone();
            return;
        }
        // Accelerometer branch, reached for type 1.
        if (JniBridge.ji(this.accelMoved ? 1 : 0, 86865136, -1327961191, -494502285) == 0) {
            if (JniBridge.ji(exceedsThreshold(this.accelThreshold, this.accelValues, sensorEvent.values) ? 1 : 0, 2115114062, -1671191498, -1258139294) != 0) {
                moved = true;
            }
        } else {
            moved = true;
        }
        this.accelMoved = moved;
        this.accelValues = (float[]) sensorEvent.values.clone();
    }

    public final void stopAndReport() {
        // A state of 0 from JniBridge.x1 continues. States 1, 2, 3 and any other value go to the
        // thrower and trap helpers, as at the second check below, and nothing is reported.
        int x = JniBridge.x1(-1762413129);
        if (x != 0) {
            if (x != 1) {
                if (x != 2) {
                    if (x != 3) {
                        TamperTrap.trigger();
                    } else {
                        ErrorThrower.throwIllegalStateDefault();
                    }
                } else {
                    CrashTrap.trigger();
                }
            } else {
                ErrorThrower.throwRuntimeDefault();
            }
            return;
        }
        if (JniBridge.ji(this.stopped ? 1 : 0, 4124836, -162805550, -1593386644) == 0) {
            // Set first, then tasks and the listener are removed, so no later event or timeout can
            // change the flags while the report is built.
            this.stopped = true;
            this.handler.removeCallbacks(this.timeoutRunnable);
            this.handler.removeCallbacks(this.timeoutTask);
            this.sensorManager.unregisterListener(this);

            ConfirmListener2 listener = this.callback;
            if (JniBridge.jo(listener, 1834743532, -1856904946, -1418070280) != null) {
                listener.showCount(ConstEncrypt.a(362974475, 1121021045));
            }

            // Each pair joins the JniBridge.jo check on a sensor field with that sensor's moved
            // flag; the three pairs make up the report.
            BooleanPair pair = new BooleanPair(JniBridge.jo(this.accelSensor, -2065079187, -2140798443, 1409058658) != null, this.accelMoved);
            BooleanPair pair2 = new BooleanPair(JniBridge.jo(this.gyroSensor, -1563665234, -1751984198, 1647143438) != null, this.gyroMoved);
            BooleanPair pair3 = new BooleanPair(JniBridge.jo(this.lightSensor, -1697973100, -722337959, 424207063) != null, this.lightMoved);
            BooleanPairTriple report = new BooleanPairTriple(pair, pair2, pair3);

            FeedbackInfo feedbackInfo = this.info;
            if (JniBridge.jo(feedbackInfo, -333613328, -247890458, 1247275532) != null) {
                LoginActivity loginActivity = feedbackInfo.activity;
                String account = feedbackInfo.account;
                String password = feedbackInfo.password;
                String verifyCode = feedbackInfo.verifyCode;
                String ticket = feedbackInfo.ticket;

                // The dialog is dismissed only when it exists and is added, but both activity
                // fields are cleared in every case.
                if (JniBridge.jo(loginActivity.loadingDialog, 1085312686, -1461580089, -1088331405) != null && JniBridge.ji(loginActivity.loadingDialog.isAdded() ? 1 : 0, 354391205, 1258752494, 158039121) != 0) {
                    loginActivity.loadingDialog.dismiss();
                }

                loginActivity.loadingDialog = null;
                loginActivity.disposable = null;

                // Second state check, made after the dialog is cleared: nonzero states leave the
                // screen without a dialog and without a login.
                int y = JniBridge.x1(-1774098293);
                if (y != 0) {
                    if (y != 1) {
                        if (y != 2) {
                            if (y != 3) {
                                TamperTrap.trigger();
                            } else {
                                ErrorThrower.throwIllegalStateDefault();
                            }
                        } else {
                            CrashTrap.trigger();
                        }
                    } else {
                        ErrorThrower.throwRuntimeDefault();
                    }
                    return;
                }

                // true when at least one present sensor registered movement
                boolean anySensorMoved = (JniBridge.ji(pair.getFirst() ? 1 : 0, 897184953, -1674841543, -31332454) != 0
                        && JniBridge.ji(pair.getSecond() ? 1 : 0, -1601771494, -2061954104, 1928075976) != 0)
                        || (JniBridge.ji(pair2.getFirst() ? 1 : 0, -1169026033, 870521426, -557650105) != 0
                        && JniBridge.ji(pair2.getSecond() ? 1 : 0, -1384879260, 669294411, -572320459) != 0)
                        || (JniBridge.ji(pair3.getFirst() ? 1 : 0, 1162416715, -1432923806, -1196580301) != 0
                        && JniBridge.ji(pair3.getSecond() ? 1 : 0, -1077147626, 187705573, -477117975) != 0);

                // On movement, login runs with the saved account, password, verification code and
                // ticket when JniBridge.jo passes on the helper; either way the method then ends.
                if (JniBridge.ji(anySensorMoved ? 1 : 0, 900660507, -1445959870, -888308925) != 0) {
                    if (JniBridge.jo(loginActivity.helper, -1408658915, -1254701207, 1313649774) != null) {
                        loginActivity.helper.login(account, password, verifyCode, ticket);
                        return;
                    }
                    return;
                }

                // Reached only when no pair has both flags set, so the accelerometer test starts n
                // at 1 and the light test below adds one. For example, with every sensor idle, n
                // is at least 2 before the check on the report's first pair.
                int n = JniBridge.ji(JniBridge.ji(pair.getFirst() ? 1 : 0, -308004742, 2136833885, -980769219) != 0
                        && JniBridge.ji(pair.getSecond() ? 1 : 0, -863397712, 1357381089, -887258037) != 0 ? 1 : 0,
                        1901768073, 2009845640, 1373799195) == 0 ? 1 : 0;

                if (JniBridge.ji(JniBridge.ji(report.getFirst().getFirst() ? 1 : 0, 1631182076, -355035097, -593713727) != 0
                        && JniBridge.ji(report.getFirst().getSecond() ? 1 : 0, 2034644304, -691424798, -117676632) != 0 ? 1 : 0,
                        1032185799, 1534307606, 830843851) == 0) {
                    n++;
                }

                if (JniBridge.ji(JniBridge.ji(pair3.getFirst() ? 1 : 0, -1971160131, -97591367, 668943646) == 0
                        || JniBridge.ji(pair3.getSecond() ? 1 : 0, -2145238985, -663539730, 253923011) == 0 ? 0 : 1,
                        -1933328766, 2042125483, -1576533197) == 0) {
                    n++;
                }
                // Dialog text built around the count n.
                String message = MessageBuilder.finish(new int[]{59309, 44772, 24801, 5352, 2823, 17642, 13620, 7127, 58287, 44734, 26864, 12527, 47948, 22373}, 32669969, ToastHelper2.builderOf(n));
                DialogBuilder dialog = new DialogBuilder();
                dialog.setTitle(StringEncrypt.r(new int[]{3195, 40615, 25962, 14254, 58830, 44209}, 32669969));
                dialog.message = message;
                dialog.confirmText = StringEncrypt.r(new int[]{307, 47305, 24898, 2921}, 32669969);
                dialog.cancelText = StringEncrypt.r(new int[]{11266, 43948}, 32669969);
                // The listener is a fresh FeedbackInfo carrying the same activity and credentials
                // as the one being reported.
                dialog.setListener(new FeedbackInfo(loginActivity, account, password, verifyCode, ticket));
                dialog.show(loginActivity.getSupportFragmentManager());
            }
        }
    }

    /** Ends the watch without reporting, for a screen going away. */
    public final void stop() {
        // Unlike stopAndReport, this does not read stopped first, so each call repeats the
        // removals and the unregister.
        this.stopped = true;
        this.handler.removeCallbacks(this.timeoutRunnable);
        this.handler.removeCallbacks(this.timeoutTask);
        this.sensorManager.unregisterListener(this);
    }
}
