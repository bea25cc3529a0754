/*
 * Holds one reward video ad and drives its loading. loadRewardVideo checks the context, the
 * adReady flag and a named feature flag, then initialises the ad SDK. It builds the ad object once
 * with revenue, load, source-status and multi-load listeners, attaches a local extras map and
 * calls load. retryLoad is the follow-up path: it counts attempts in requestCount and, on one
 * branch of its limit check, posts a BackgroundTask3 on the main-looper handler after a delay,
 * replacing any retry still pending. State lives in public fields that listener objects built here
 * also receive.
 */
package android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class ContextTask {

    /**
     * Volatile, so a reference written by one thread is seen by others; nothing in this class
     * assigns it.
     */
    public static volatile ContextTask instance;
    /**
     * Read by both loadRewardVideo and retryLoad to decide whether to stop early; it is not set
     * anywhere in this class.
     */
    public boolean adReady = false;
    public ATRewardVideoAd rewardVideoAd;
    /**
     * Bound to the main looper, so retry runnables posted here run on the UI thread, and
     * removeCallbacks can cancel one that has not run yet.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Attempt counter. retryLoad increments it before its limit check, and loadRewardVideo passes
     * the current value to the bridge just before load. Nothing here resets it.
     */
    public final AtomicInteger requestCount = new AtomicInteger(0);
    /**
     * The single queued retry, kept so a new retry can cancel the old one instead of stacking
     * several delayed posts.
     */
    public BackgroundTask3 retryTask;

    // Schedules another load attempt unless the attempt limit has been reached.
    public static void retryLoad(ContextTask task, Context context) {
        // The boolean is passed as 1 or 0 because the bridge call takes ints.
        int ready = task.adReady ? 1 : 0;
        Handler handler = task.mainHandler;
        if (JniBridge.ji(ready, -1647999542, 855408713, -129309543) != 0) {
            return;
        }
        // The counter is incremented on every call that gets past the ready check, so each call
        // uses up one attempt. The bridge compares the new count with 5, and a false result
        // schedules the retry.
        if (!JniBridge.jgt(task.requestCount.incrementAndGet(), 5, -1267546231, 601271756, -1059615905)) {
            StringEncrypt.r(new int[]{23237, 58114, 10398, 32711, 48684, 60938, 4139, 22738, 37550, 62847, 13105, 30996,
                    53233, 36188, 24434, 105, 51788, 33517, 1142, 49169, 35082, 24279, 7625, 52200, 28948, 47667, 62878,
                    5304, 20768, 40564, 60930, 11326, 31627, 41565, 60241, 9550, 59270, 41265, 28544, 15497, 64635,
                    43775, 21068, 5132, 54383, 47003, 31023, 16330, 3451, 17247, 39671, 50129, 1118, 17802, 50929, 2374,
                    19670, 40232, 54111, 2400, 13269, 62852, 46758, 22206, 6236}, 1025203800);
            StringEncrypt.r(new int[]{23224, 58194, 10432}, 1025203800);
            Analytics.logIfDebug();
            // Any retry already queued is removed and dropped first, so at most one delayed retry
            // is pending at a time.
            if (JniBridge.jo(task.retryTask, 1114194244, -1360976043, -1141143797) != null) {
                handler.removeCallbacks(task.retryTask);
                task.retryTask = null;
            }
            // Mode 1 of BackgroundTask3 is built with this task and the caller's context; what it
            // runs is decided by that class.
            task.retryTask = new BackgroundTask3(1, task, context);
            // postDelayed takes its delay in milliseconds.
            handler.postDelayed(task.retryTask, ConstEncrypt.b(-6429392499941638002L, 6759628612541400708L));
            return;
        }
        // Reached once the limit comparison holds: nothing is scheduled, so no further attempt
        // happens from this path.
        StringEncrypt.r(new int[]{23237, 58114, 10398, 32711, 48684, 60938, 4139, 22738, 37550, 62847, 13105, 30996,
                53233, 36188, 24434, 105, 51788, 33517, 1142, 49169, 35082, 24279, 7636, 52219, 28937, 47743, 62851,
                5308, 20784, 40486, 60957, 11391, 31619, 41541, 60224, 9551, 59335, 41313, 28547, 15507, 64567, 43707,
                21081, 5207, 54314, 47005, 31032, 16338, 3384, 17246, 39676, 50069, 1091, 17818, 50916, 2311, 19602,
                40229, 54089, 2421, 13267, 62850, 46838, 22206, 6163, 56539, 43562, 25146, 14793, 59244, 42240, 26562,
                8515, 26694, 44484, 64201, 12539, 26866, 38857, 54888, 6071, 28680, 47973, 62109, 19261, 174, 51106,
                34521, 17936, 14510, 32883}, 1025203800);
        Analytics.logIfDebug();
    }

    public final void loadRewardVideo(Context context) {
        // A null context ends the call before any flag is read or any SDK call is made.
        if (JniBridge.jo(context, -1028379592, 783347940, -1149813306) == null) return;
        // Depending on the adReady flag, the call can stop here without touching the SDK.
        if (JniBridge.ji(adReady ? 1 : 0, 537262167, -1669370566, -351701897) != 0) {
            StringEncrypt.r(new int[]{23237, 58114, 10398, 32711, 48684, 60938, 4139, 22738, 37550, 62847, 13105, 30996,
                    53233, 36188, 24434, 105, 51788, 33517, 1142, 49169, 35082, 24279, 7640, 52214, 28931, 47674, 62864,
                    5309, 20797, 40564, 60936, 11312, 31619, 41557, 60241, 9550, 59274, 41314, 28546, 15491, 64628,
                    43766, 21023, 5133, 54380, 47002, 31025, 16351, 3362, 17178, 39609, 50050, 1028, 17875, 50930, 2376},
                    1025203800);
            Analytics.logIfDebug();
            return;
        }
        // Both bridge checks must be nonzero, the second on FlagRegistry.isEnabled for a named
        // flag, which is true unless an override says otherwise. If either fails, only the final
        // log runs.
        if (JniBridge.ji(1, 1416500653, 228006809, 243986222) != 0
                && JniBridge.ji(FlagRegistry.isEnabled(StringEncrypt.r(new int[]{23294, 58121, 10394, 32726, 48695, 60956, 4116, 22735},
                1025203800)) ? 1 : 0, -797758805, 1932672021, -197986396) != 0) {
            // The application context is used for the SDK and the ad object, so they do not keep a
            // shorter-lived caller context such as an activity.
            Context appContext = context.getApplicationContext();

            // Initialisation is called on every load attempt, before the ad object is touched.
            AdSdkInitializer.init(appContext);

            // The ad object and its listeners are built only on the first call; later calls reuse
            // them and only set extras and load again.
            if (JniBridge.jo(this.rewardVideoAd, 747160373, -320443548, -1759688373) == null) {
                this.rewardVideoAd = new ATRewardVideoAd(appContext, DanmakuConfig2.inspiritId);
                this.rewardVideoAd.setAdRevenueListener(new AdEventListener(9));

                this.rewardVideoAd.setAdListener(new RewardAdListener(this, appContext));

                this.rewardVideoAd.setAdSourceStatusListener(new AdSourceStatusHandler());
                this.rewardVideoAd.setAdMultipleLoadedListener(new AdEventListener(8));
            }

            // A new two-entry map is built on every call and handed to setLocalExtra before load.
            HashMap<String, Object> serverMap = new HashMap<>();
            serverMap.put(StringEncrypt.r(new int[]{23266, 58132, 10380, 32724, 48641, 60935, 4121}, 1025203800),
                    StringEncrypt.r(new int[]{23271, 58133, 10380, 32714, 48689, 60943, 4121, 22756, 37567, 62825, 13115, 31030, 53226, 36189}, 1025203800));

            serverMap.put(StringEncrypt.r(new int[]{23266, 58132, 10380, 32724, 48641, 60941, 4104, 22728, 37566, 62837, 13107, 31003, 53223, 36184, 24426, 103}, 1025203800),
                    StringEncrypt.r(new int[]{23271, 58133, 10380, 32714, 48689, 60943, 4121, 22756, 37550, 62843, 13098, 31013}, 1025203800));
            this.rewardVideoAd.setLocalExtra(serverMap);

            StringEncrypt.r(new int[]{23237, 58114, 10398, 32711, 48684, 60938, 4139, 22738, 37550, 62847, 13105, 30996,
                    53233, 36188, 24434, 105, 51788, 33517, 1142, 49169, 35082, 24279, 7626, 52206, 28944, 47661, 62853,
                    5369, 20776, 40507, 60933, 11323, 31627, 41567, 60243, 9482, 59352, 41332, 28544, 15489, 64613,
                    43767, 21068, 5128, 54371, 46987, 31032, 16348, 3447, 17174, 39672, 50053, 1051, 17887, 50927, 2326,
                    19594, 40297, 54038, 2356}, 1025203800);
            // Passes the current attempt count to the bridge; this method never increments the
            // counter itself.
            JniBridge.f(this.requestCount.get(), 1);
            Analytics.logIfDebug();
            // No result is returned here; outcomes arrive through the listeners set above.
            this.rewardVideoAd.load();
            return;
        }
        StringEncrypt.r(new int[]{23237, 58114, 10398, 32711, 48684, 60938, 4139, 22738, 37550, 62847, 13105, 30996,
                53233, 36188, 24434, 105, 51788, 33517, 1142, 49169, 35082, 24279, 7626, 52209, 28952, 47663, 62929,
                5289, 20790, 40497, 60936, 11312, 31619, 41557, 60180, 9474, 59353, 41333, 28572, 15552, 64627, 43770,
                21023, 5151, 54376, 46979, 31032, 16343, 3451, 17241, 39659, 50129, 1030, 17876, 50929, 2326, 19607,
                40251, 54082, 2400, 13200, 62858, 46778, 22181, 6159, 56478, 43553, 25213}, 1025203800);
        Analytics.logIfDebug();
    }
}
