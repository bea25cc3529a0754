/*
 * Receives reward-video callbacks from the ad SDK and drives one shared RewardSession. Many
 * callbacks only log the ad info. onRewardedVideoAdLoaded cancels the session's load timeout and
 * shows the ad in the session's activity. onReward marks the session rewarded and passes the eCPM
 * to its listener. onRewardedVideoAdPlayStart sets a global flag and notifies the listener's
 * AdListener target. onRewardedVideoAdClosed records the close time, reports a missing reward and
 * posts cleanup before clearing the listener. Because the close handler reads the rewarded flag, a
 * reward must arrive before the close to count. Failure callbacks end the session through
 * onFailed.
 */
package android;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.ATShowConfig;
import com.anythink.core.api.AdError;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.rewardvideo.api.ATRewardVideoExListener;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.util.Objects;

public final class RewardVideoListener implements ATRewardVideoExListener {
    /**
     * This listener reads and writes the session's rewarded, listener, loadTimeout, rewardAd and
     * activity fields, so it belongs to exactly one session.
     */
    public final RewardSession controller;

    public RewardVideoListener(RewardSession controller) {
        this.controller = controller;
    }

    @Override
    public final void onAgainReward(ATAdInfo aTAdInfo) {
        ErrorLogger2.logInfo(new int[]{58810, 23627, 38890, 49283, 381, 20805, 44881, 59307, 11757, 18991, 35965, 50804, 28837, 12865, 57430}, -613221322, aTAdInfo);
        ErrorLogger2.logInfo(new int[]{58810, 23627, 38890, 49283, 381, 20805, 44881, 59307, 11757, 18991, 35965, 50804, 28837, 12891, 57390, 48929, 29976, 15786, 47907, 32581, 13883, 57819, 41629, 29879}, -613221322, aTAdInfo);
    }

    @Override
    public final void onAgainRewardFailed(ATAdInfo aTAdInfo) {
        ErrorLogger2.logInfo(new int[]{58810, 23627, 38890, 49283, 381, 20805, 44881, 59307, 11757, 18991, 35965, 50804, 28837, 12861, 57405, 48941, 29955, 15790, 47925, 32539, 13944}, -613221322, aTAdInfo);
        ErrorLogger2.logInfo(new int[]{58810, 23627, 38890, 49283, 381, 20805, 44881, 59307, 11757, 18991, 35965, 50804, 28837, 12861, 57405, 48941, 29955, 15790, 47925, 32513, 13824, 57808, 41612, 29881, 52801, 1401, 19194, 44021, 61024, 8569}, -613221322, aTAdInfo);
    }

    @Override
    public final void onDeeplinkCallback(ATAdInfo aTAdInfo, boolean z) {
        StringEncrypt.r(new int[]{58810, 23627, 38895, 49281, 377, 20828, 44883, 59280, 11750, 18995, 35935, 50791, 28845, 12823, 57406, 48933, 29964, 15776, 47979}, -613221322);
        aTAdInfo.toString();
        StringEncrypt.r(new int[]{58872, 23560, 38872, 49296, 381, 20824, 44874, 59274, 11698}, -613221322);
        Analytics.logIfDebug();
    }

    @Override
    public final void onDownloadConfirm(Context context, ATAdInfo aTAdInfo, ATNetworkConfirmInfo aTNetworkConfirmInfo) {
        ErrorLogger2.logInfo(new int[]{58810, 23627, 38895, 49291, 363, 20802, 44883, 59286, 11753, 19004, 35935, 50793, 28847, 12829, 57397, 48950, 29954, 15857, 47985}, -613221322, aTAdInfo);
    }

    @Override
    public final void onReward(ATAdInfo aTAdInfo) {
        // Uses the same gate as elsewhere: only 0 runs the reward handling, and 1, 2, 3 and other
        // values call a handler and return.
        int x = JniBridge.x(-780715964);
        if (x != 0) {
            if (x != 1) {
                if (x != 2) {
                    if (x != 3) {
                        ErrorHandler.onUnexpected();
                        return;
                    }
                    StateLogger.throwIllegalStateDefault();
                    return;
                }
                Dispatcher.onInvalid();
                return;
            }
            StateLogger.throwRuntimeDefault();
            return;
        }
        StringEncrypt.r(new int[]{58810, 23627, 38905, 49281, 363, 20813, 44877, 59293, 11698, 19026}, -613221322);
        aTAdInfo.toString();
        Analytics.logIfDebug();
        // Read from the ad info and passed to setEnabledFlag as the second argument.
        double ecpm = aTAdInfo.getEcpm();
        StringEncrypt.r(new int[]{58800, 23622, 38875, 49289, 289}, -613221322);
        Analytics.logIfDebug();
        RewardSession rewardSession = this.controller;
        // Set whether or not a listener is present. onRewardedVideoAdClosed reads it to decide
        // whether to report a non-reward.
        rewardSession.rewarded = true;
        // After a close has cleared the listener, a later reward only sets rewarded.
        if (JniBridge.jo(rewardSession.listener, -445140786, 83719119, -1225186789) != null) {
            rewardSession.listener.setEnabledFlag(true, ecpm);
        }
    }

    @Override
    public final void onRewardFailed(ATAdInfo aTAdInfo) {
        ErrorLogger2.logInfo(new int[]{58810, 23627, 38905, 49281, 363, 20813, 44877, 59293, 11726, 19001, 35957, 50794, 28836, 12831, 57446, 48974}, -613221322, aTAdInfo);
        ErrorLogger2.logInfo(new int[]{58810, 23627, 38905, 49281, 363, 20813, 44877, 59293, 11726, 19001, 35957, 50794, 28836, 12831, 57468, 48950, 29962, 15804, 47920, 32595, 13846, 57852, 41621, 29886, 52828}, -613221322, aTAdInfo);
        // Failure is reported to the session, as in every other failure callback here.
        this.controller.onFailed();
    }

    @Override
    public final void onRewardedVideoAdAgainPlayClicked(ATAdInfo aTAdInfo) {
        ErrorLogger2.logInfo(new int[]{58810, 23627, 38905, 49281, 363, 20813, 44877, 59293, 11757, 19004, 35914, 50799, 28837, 12830, 57395, 48901, 29963, 15754, 47926, 32576, 13851, 57819, 41643, 29876, 52818, 1380, 19184, 44023, 61039, 8565, 20813, 37752, 50372, 7497, 21590}, -613221322, aTAdInfo);
    }

    @Override
    public final void onRewardedVideoAdAgainPlayEnd(ATAdInfo aTAdInfo) {
        ErrorLogger2.logInfo(new int[]{58810, 23627, 38905, 49281, 363, 20813, 44877, 59293, 11757, 19004, 35914, 50799, 28837, 12830, 57395, 48901, 29963, 15754, 47926, 32576, 13851, 57819, 41643, 29876, 52818, 1380, 19190, 44021, 61026, 8492, 20780}, -613221322, aTAdInfo);
    }

    @Override
    public final void onRewardedVideoAdAgainPlayFailed(AdError adError, ATAdInfo aTAdInfo) {
        StringEncrypt.r(new int[]{58810, 23627, 38905, 49281, 363, 20813, 44877, 59293, 11757, 19004, 35914, 50799, 28837, 12830, 57395, 48901, 29963, 15754, 47926, 32576, 13851, 57819, 41643, 29876, 52818, 1380, 19189, 44026, 61039, 8570, 20803, 37753, 50304, 7446, 21508, 39450, 22663, 7713, 53391, 33666}, -613221322);
        adError.getFullErrorInfo();
        Analytics.logIfDebug();
        RewardSession rewardSession = this.controller;
        // A failed replay ends the session the same way as a failed first play.
        rewardSession.onFailed();
    }

    @Override
    public final void onRewardedVideoAdAgainPlayStart(ATAdInfo aTAdInfo) {
        ErrorLogger2.logInfo(new int[]{58810, 23627, 38905, 49281, 363, 20813, 44877, 59293, 11757, 19004, 35914, 50799, 28837, 12830, 57395, 48901, 29963, 15754, 47926, 32576, 13851, 57819, 41643, 29876, 52818, 1380, 19168, 44015, 61031, 8548, 20818, 37671, 50346}, -613221322, aTAdInfo);
    }

    @Override
    public final void onRewardedVideoAdClosed(ATAdInfo aTAdInfo) {
        StringEncrypt.r(new int[]{58810, 23627, 38905, 49281, 363, 20813, 44877, 59293, 11757, 19004, 35914, 50799, 28837, 12830, 57395, 48901, 29963, 15752, 47933, 32590, 13825, 57808, 41631, 29922, 52793}, -613221322);
        aTAdInfo.toString();
        Analytics.logIfDebug();
        // Long.parseLong throws NumberFormatException if the timestamp text is not a plain decimal
        // number.
        AppConfig2.adClosedTime = Long.parseLong(Preconditions.timestampText());
        AppConfig2.adClosedValue = ConstEncrypt.a(-281310288, -1203213674);
        RewardSession rewardSession = this.controller;
        if (JniBridge.jo(rewardSession.listener, 1826050898, -2078396629, -1078289053) != null) {
            // When no reward arrived before the close, the listener gets setEnabledFlag(false,
            // 0.0). After a reward it was already told true in onReward.
            if (JniBridge.ji(rewardSession.rewarded ? 1 : 0, -2014806277, 905003538, -445981197) == 0) {
                rewardSession.listener.setEnabledFlag(false, 0.0d);
            }
            // The task is captured in a local and posted before the field is cleared. The
            // CleanupTask therefore still holds it after rewardSession.listener becomes null.
            ActionDispatcher actionTask = rewardSession.listener;
            Handler handler = new Handler(Looper.getMainLooper());
            // Throws NullPointerException before anything is posted if the captured task is null.
            Objects.requireNonNull(actionTask);
            // CleanupTask with code 25 runs later on the main looper, not during this callback.
            handler.post(new CleanupTask(25, actionTask));
            // Once this is cleared, later callbacks for this session skip every listener step,
            // including a second close.
            rewardSession.listener = null;
        }
    }

    @Override
    public final void onRewardedVideoAdFailed(AdError adError) {
        StringEncrypt.r(new int[]{58810, 23627, 38905, 49281, 363, 20813, 44877, 59293, 11757, 19004, 35914, 50799, 28837, 12830, 57395, 48901, 29963, 15757, 47920, 32584, 13854, 57808, 41631, 29944, 52822, 1391, 19137, 44020, 61044, 8492}, -613221322);
        adError.getFullErrorInfo();
        Analytics.logIfDebug();
        RewardSession rewardSession = this.controller;
        rewardSession.onFailed();
    }

    @Override
    public final void onRewardedVideoAdLoaded() {
        StringEncrypt.r(new int[]{58810, 23627, 38905, 49281, 363, 20813, 44877, 59293, 11757, 19004, 35914, 50799, 28837, 12830, 57395, 48901, 29963, 15751, 47934, 32576, 13846, 57808, 41631}, -613221322);
        Analytics.logIfDebug();
        RewardSession rewardSession = this.controller;
        // The timeout is cancelled and dropped as soon as the ad loads, before a show is
        // attempted.
        if (JniBridge.jo(rewardSession.loadTimeout, 1438638297, -1542066607, -1495666798) != null) {
            rewardSession.loadTimeout.cancel();
            rewardSession.loadTimeout = null;
        }
        try {
            // The ad is shown right away on load, in the session's activity. The show config
            // carries a scenario id and a custom extra built from encoded strings.
            ATRewardVideoAd aTRewardVideoAd = rewardSession.rewardAd;
            Activity activity = rewardSession.activity;
            ATShowConfig.Builder builder = new ATShowConfig.Builder();
            builder.scenarioId(StringEncrypt.r(new int[]{23373, 58026, 10550, 32367, 49028, 61346, 4490, 22885, 37643, 62678, 12947, 30851, 52852, 36080, 24274, 497, 52214, 33609, 1492, 49596, 35015, 24430}, -1747586142));
            builder.showCustomExt(StringEncrypt.r(new int[]{23373, 58026, 10550, 32367, 49028, 61346, 4490, 22885, 37643, 62678, 12947, 30851, 52852, 36080, 24274, 497, 52214, 33609, 1492, 49596, 35015, 24380, 7268, 51777, 28845, 48024, 62516, 5422, 20617, 40836, 61368}, -1747586142));
            aTRewardVideoAd.show(activity, builder.build());
        } catch (Throwable th) {
            StringEncrypt.r(new int[]{13567, 45182, 41095, 59039, 49110, 61365, 4541, 22908, 37653, 62610, 27591, 62921, 52753, 36017}, -1747586142);
            th.getMessage();
            Analytics.logIfDebug();
            rewardSession.onFailed();
        }
    }

    @Override
    public final void onRewardedVideoAdPlayClicked(ATAdInfo aTAdInfo) {
        ErrorLogger2.logInfo(new int[]{58810, 23627, 38905, 49281, 363, 20813, 44877, 59293, 11757, 19004, 35914, 50799, 28837, 12830, 57395, 48901, 29963, 15771, 47933, 32576, 13835, 57846, 41623, 29873, 52816, 1398, 19158, 44031, 60988, 8476}, -613221322, aTAdInfo);
    }

    @Override
    public final void onRewardedVideoAdPlayEnd(ATAdInfo aTAdInfo) {
        // Uses the same gate as onReward; the play-end log is written only on a result of 0.
        int x1 = JniBridge.x1(-359476643);
        if (x1 != 0) {
            if (x1 != 1) {
                if (x1 != 2) {
                    if (x1 != 3) {
                        ErrorHandler.onUnexpected();
                        return;
                    }
                    StateLogger.throwIllegalStateDefault();
                    return;
                }
                Dispatcher.onInvalid();
                return;
            }
            StateLogger.throwRuntimeDefault();
            return;
        }
        ErrorLogger2.logInfo(new int[]{58810, 23627, 38905, 49281, 363, 20813, 44877, 59293, 11757, 19004, 35914, 50799, 28837, 12830, 57395, 48901, 29963, 15771, 47933, 32576, 13835, 57840, 41621, 29884, 52745, 1303}, -613221322, aTAdInfo);
    }

    @Override
    public final void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo aTAdInfo) {
        ErrorLogger2.logInfo(new int[]{58810, 23627, 38905, 49281, 363, 20813, 44877, 59293, 11757, 19004, 35914, 50799, 28837, 12830, 57395, 48901, 29963, 15771, 47933, 32576, 13835, 57843, 41626, 29873, 52831, 1400, 19159, 43937, 60940}, -613221322, aTAdInfo);
        RewardSession rewardSession = this.controller;
        // A play failure ends the session, unlike a click or end event, which only logs.
        rewardSession.onFailed();
    }

    @Override
    public final void onRewardedVideoAdPlayStart(ATAdInfo aTAdInfo) {
        ErrorLogger2.logInfo(new int[]{58810, 23627, 38905, 49281, 363, 20813, 44877, 59293, 11757, 19004, 35914, 50799, 28837, 12830, 57395, 48901, 29963, 15771, 47933, 32576, 13835, 57830, 41615, 29881, 52801, 1385, 19081, 43921}, -613221322, aTAdInfo);
        // A global flag, set on every play start before the listener check, so it is set even when
        // no listener remains.
        AppConfig2.adPlayStarted = true;
        RewardSession rewardSession = this.controller;
        if (JniBridge.jo(rewardSession.listener, -1528145131, -61366251, 265165338) != null) {
            // The listener's target is cast to AdListener, so a target of any other type fails
            // here with a ClassCastException.
            AdListener adListener = (AdListener) rewardSession.listener.target;
            if (JniBridge.jo(adListener, -1926962250, 437553501, -1069315087) != null) {
                adListener.onAdPlayStart();
            }
        }
    }
}
