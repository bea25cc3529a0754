/*
 * Runs the splash screen's start-up steps, and mode selects which step runs. Mode 0 may begin
 * loading an interstitial ad and then posts mode 1 to the UI thread. Mode 1 either schedules the
 * launch directly or shows a splash ad whose completion callback is mode 2, and mode 2 calls
 * scheduleLaunch. Any other mode prepares reward video, night mode, the build stamp and a
 * repeating timer, then opens MainActivity and finishes the splash. Every step reads and writes
 * state on the same Activity_Splash.
 */
package android;

import android.content.Context;
import android.content.Intent;

import com.anythink.interstitial.api.ATInterstitial;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.main.Activity_Splash;
import com.video.main.MainActivity;

import java.util.HashMap;
import java.util.Timer;

public final class PendingTask implements Runnable {
    public final int mode;
    public final Activity_Splash splash;

    @Override
    public final void run() {
        int mode = this.mode;
        Activity_Splash splash = this.splash;
        switch (mode) {
            case 0 -> {
                int state = Activity_Splash.INITIAL_STATE;
                // The ad branch runs only when the native call returns non-zero for the value 1.
                if (JniBridge.ji(1, -684776230, 265593404, -1886885892) != 0) {
                    InterstitialAdManager adManager = InterstitialAdManager.getInstance();
                    adManager.getClass();

                    // A disabled feature flag only logs and skips ad loading entirely.
                    if (JniBridge.ji(FlagRegistry.isEnabled(StringEncrypt.r(new int[]{8412, 39211, 21159, 1504, 50222,
                            37934, 27180, 8957, 59532, 36695}, 83752169)) ? 1 : 0, -1217303617, -2021688659, 1736306696) == 0) {
                        StringEncrypt.r(new int[]{8444, 39211, 21159, 1504, 50221, 37951, 27195, 8948, 59526, 36696,
                                18713, 770, 46546, 63264, 9501, 31318, 45157, 63683, 32320, 47712, 62307, 9382,
                                26623, 45525, 2877, 49181, 36790, 28378, 11087, 58390, 37923, 22108, 434, 55397,
                                37246, 24445, 40426, 56154, 5620, 18092, 34374, 53392, 10297, 28212, 44633, 52716,
                                797, 17912, 30493, 14710, 57553, 47602, 32298, 16376, 48328, 29481, 14008, 59150,
                                43297}, 83752169);
                        AppUtils2.logIfDebug();
                    }
                    else if (JniBridge.ji(adManager.loaded ? 1 : 0, 1110240282, -545144871, -891374887) == 0 && JniBridge.ji(adManager.showing ? 1 : 0, 1361823920, 923219409, 828316795) == 0 && JniBridge.jo(adManager.interstitial, -1680942934, 317047029, -564594363) == null) {
                        // A true preference value skips loading and only logs.
                        if (JniBridge.ji(FrameUtils.getPrefs(splash.getApplicationContext(), AppConfig2.prefsName).getBoolean(StringEncrypt.r(new int[]{8412, 39205, 21166, 1498, 50203, 37924, 27180,
                                8939, 59549, 36710, 18702, 770, 46547, 63337, 9556, 31306, 45152}, 83752169), false) ? 1 : 0, 1412576265, 201741601, 256344114) == 0) {
                            StringEncrypt.r(new int[]{8444, 39211, 21159, 1504, 50221, 37951, 27195, 8948, 59526,
                                    36696, 18713, 770, 46546, 63264, 9501, 31318, 45157, 63683, 32320, 47712, 62307,
                                    9382, 26623, 45525, 2877, 49181, 36790, 28378, 11087, 58385, 37934, 22030, 434,
                                    55398, 37175, 24442, 40428, 56129, 5543, 18090, 34395, 53470, 10342}, 83752169);
                            AppUtils2.logIfDebug();
                        }
                        else {
                            Context applicationContext = splash.getApplicationContext();
                            // The placement is set before the interstitial is built because the
                            // constructor reads adManager.placementId.
                            adManager.placementId = DanmakuConfig2.homeScreenId;

                            // only a native result of 0 continues normally
                            switch (JniBridge.x(1139194178)) {
                                case 0 -> {
                                    // All listeners are attached here, before load is called
                                    // further down, so that events from that load reach them.
                                    adManager.interstitial = new ATInterstitial(applicationContext, adManager.placementId);
                                    adManager.interstitial.setAdRevenueListener(new AdEventListener(9));
                                    adManager.interstitial.setAdListener(new AdEventListener(1, adManager));
                                    adManager.interstitial.setAdSourceStatusListener(new AdSourceStatusHandler());
                                    adManager.interstitial.setAdMultipleLoadedListener(new AdEventListener(8));
                                    AdInitializer.initialize(applicationContext);
                                    // Checked right after construction; a null instance logs
                                    // instead of loading.
                                    if (JniBridge.jo(adManager.interstitial, 2070277254, -1124621545, -1864257909) == null) {
                                        StringEncrypt.r(new int[]{8444, 39211, 21159, 1504, 50221, 37951, 27195, 8948,
                                                59526, 36696, 18713, 770, 46546, 63264, 9501, 31332, 45146, 63715, 32350,
                                                47668, 62326, 9382, 26601, 45517, 2875, 49160, 36795, 28315, 11019, 58455,
                                                37934, 22034, 424, 55398, 37175, 24431, 40424, 56155, 5560, 18086, 34384},
                                                83752169);
                                        AppUtils2.logIfDebug();
                                    }
                                    else {
                                        HashMap<String, Object> localExtras = new HashMap<>();
                                        // A custom native renderer and an empty extras map are set
                                        // before load.
                                        adManager.interstitial.setNativeAdCustomRender(new ProviderClient(applicationContext, 8));
                                        adManager.interstitial.setLocalExtra(localExtras);

                                        StringEncrypt.r(new int[]{8444, 39211, 21159, 1504, 50221, 37951, 27195, 8948,
                                                59526, 36696, 18713, 770, 46546, 63264, 9501, 31318, 45178, 63691, 32322,
                                                47668, 62259, 9380, 26600, 45532, 2878, 49171, 36787, 28318, 11022, 58393,
                                                37920, 22108, 425, 55421, 37242, 24428, 40361, 56155, 5562, 18103, 34385,
                                                53442, 10300, 28201, 44608, 52664, 791, 17905, 30484}, 83752169);
                                        AppUtils2.logIfDebug();

                                        adManager.interstitial.load();
                                    }
                                }
                                // Trap branches return, so mode 0 never reaches the posting of
                                // mode 1 on those paths.
                                case 1 -> {
                                    StateTraps.raiseRuntime();
                                    return;
                                }
                                case 2 -> {
                                    JniTrap.raise();
                                    return;
                                }
                                case 3 -> {
                                    StateTraps.raiseIllegalState();
                                    return;
                                }
                                default -> {
                                    JumpTrap.raise();
                                    return;
                                }
                            }
                        }
                    }
                }

                // Whether or not an ad load started, mode 1 is posted to the UI thread once the
                // native check passes, so the splash flow continues without waiting for the ad.
                switch (JniBridge.x(-653782139)) {
                    case 0 -> splash.runOnUiThread(new PendingTask(splash, 1));
                    case 1 -> StateTraps.raiseRuntime();
                    case 2 -> JniTrap.raise();
                    case 3 -> StateTraps.raiseIllegalState();
                    default -> JumpTrap.raise();
                }
            }
            case 1 -> {
                int state = Activity_Splash.INITIAL_STATE;
                // When the preference is false the launch is scheduled at once; when it is true, a
                // splash ad is shown unless the activity is already finishing.
                if (JniBridge.ji(FrameUtils.getPrefs(splash.getApplicationContext(), AppConfig2.prefsName).getBoolean(StringEncrypt.r(new int[]{13122, 35507, 16653, 5755, 55180, 34727, 31157, 12660,
                        64302, 40142, 23189, 4250, 42582, 58544, 13968, 27021, 41902, 60162, 28061}, 1115834190), false) ? 1 : 0, 539746868, -561979307, -1445403781) == 0) {
                    splash.scheduleLaunch();
                }
                else {
                    if (JniBridge.ji(splash.isFinishing() ? 1 : 0, -878051798, -305087390, 1896522578) == 0) {
                        // The splash ad receives mode 2 as one callback, which schedules the
                        // launch, and a DeferredUiTask as the other; the returned dialog is kept
                        // on the activity.
                        splash.dialog = AppUtils.loadSplashAd(splash, splash.container, new PendingTask(splash, 2), new DeferredUiTask(splash, 1));
                    }
                }
            }
            case 2 -> {
                int state = Activity_Splash.INITIAL_STATE;
                splash.scheduleLaunch();
            }
            default -> {
                int state = Activity_Splash.INITIAL_STATE;
                // Nothing happens once the activity is finishing, so a later run cannot start
                // MainActivity again after finish.
                if (JniBridge.ji(splash.isFinishing() ? 1 : 0, -4299369, 1064802418, -1749410561) == 0) {
                    // Checked again under the class lock so that concurrent runs create only one
                    // ContextTask.
                    if (JniBridge.jo(ContextTask.instance, 1500125667, 923423776, 957590745) == null) {
                        synchronized (ContextTask.class) {
                            if (JniBridge.jo(ContextTask.instance, -1373772520, 163795364, -257075802) == null) {
                                ContextTask.instance = new ContextTask();
                            }
                        }
                    }
                    ContextTask.instance.loadRewardVideo(splash.getApplicationContext());
                    Context applicationContext2 = splash.getApplicationContext();
                    ThemeManager.applyNightMode(ThemeManager.getNightModePref(applicationContext2), applicationContext2);
                    // The build stamp is parsed as a long, so a non-numeric timestamp string
                    // throws NumberFormatException here, before the timer and MainActivity are
                    // started.
                    AppConfig2.buildStamp = Long.parseLong(DeviceUtils.getTimestamp());

                    // The timer is created only once per activity; an existing timerTask leaves
                    // the running timer in place.
                    if (JniBridge.jo(splash.timerTask, 1274521917, 1958914266, 1749475581) == null) {
                        splash.timer = new Timer();
                        splash.timerTask = new SplashTimerTask(0, splash);
                        // The period is the product of two decoded values, and the initial delay
                        // is a third.
                        long periodUnit = ConstEncrypt.b(8063035306186505854L, -7715629224553472155L);
                        splash.timer.schedule(splash.timerTask, ConstEncrypt.b(-4887029925360588170L, 5126499154064722796L),
                                ConstEncrypt.b(-4512484286410163181L, 4208997092960411361L) * periodUnit);
                    }
                    // MainActivity is started before finish, so the splash is replaced by the main
                    // screen.
                    splash.startActivity(new Intent(splash, MainActivity.class));
                    splash.finish();
                }
            }
        }
    }

    /**
     * mode is fixed at construction; run creates new instances for the next step.
     */
    public PendingTask(Activity_Splash splash, int mode) {
        this.mode = mode;
        this.splash = splash;
    }
}
