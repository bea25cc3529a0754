/*
 * Starts the config request tasks and applies the returned ad configuration to shared static state
 * and to SharedPreferences. startSplash and startMain each build a ConfigRepository and hand one
 * task to TaskExecutor. applyResponse takes an ApiResponse and copies its user state, ad flags, ad
 * ids, play banner timing, search and video banner timing and custom ad lists into static fields
 * of AppConfig2, CollectionUtils, DanmakuConfig2, RandomUtil, PlayConfig and CacheStore, then
 * writes them to several preference files. Many steps are gated by a JniBridge status code, where
 * 0 continues and 1, 2, 3 or anything else hands off to IntegrityResponder or the fallback
 * handlers.
 */
package android;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.video.app.YcApp;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

/**
 * Holds only static methods and static state written elsewhere, so it is never instantiated here.
 */
public abstract class ConfigSync {

    /**
     * Submits a single MessageTask, built with code 20, a fresh ConfigRepository and an
     * ActionDispatcher(11, null), and returns without waiting for any result, so the caller gets
     * nothing back from this method.
     */
    public static void startSplash() {
        // The native check selects the normal path (0) or one of its reactions.
        switch (JniBridge.x1(-599585267)) {
            case 0:
                ConfigRepository configRepository = new ConfigRepository();
                ActionDispatcher actionDispatcher = new ActionDispatcher(11, null);
                TaskExecutor.submit(new MessageTask(20, configRepository, actionDispatcher));
                return;
            case 1:
                IntegrityResponder.reportViolation();
                return;
            case 2:
                FallbackHandler.handleFallback();
                return;
            case 3:
                IntegrityResponder.reportAnomaly();
                return;
            default:
                FallbackHandler2.handleUnknown();
                return;
        }
    }

    /**
     * Same shape as startSplash but behind its own gate key, and the submitted task is an
     * ApiRequestTask2 given a new ConfigRepository, an IdentifierStore(7) and the argument 4.
     */
    public static void startMain() {
        switch (JniBridge.x1(-1539339304)) {
            case 0:
                ConfigRepository configRepository = new ConfigRepository();
                IdentifierStore identifierStore = new IdentifierStore(7);
                TaskExecutor.submit(new ApiRequestTask2(configRepository, identifierStore, 4));
                return;
            case 1:
                IntegrityResponder.reportViolation();
                return;
            case 2:
                FallbackHandler.handleFallback();
                return;
            case 3:
                IntegrityResponder.reportAnomaly();
                return;
            default:
                FallbackHandler2.handleUnknown();
                return;
        }
    }

    /**
     * Returns true only when control reaches the end of the first gate's case 0; a failed null
     * check on the response, missing ad data or a nonzero code from any gate returns false.
     * Because updates are applied step by step, a false return can still leave earlier static
     * fields and preferences changed.
     */
    public static boolean applyResponse(ApiResponse apiResponse) {
        if (JniBridge.jo(apiResponse, -182412851, -1503493103, 70384838) == null) {
            return false;
        }
        // ready is set before the data is checked, so a response that has no ad data still marks
        // the config as ready.
        AppConfig2.ready = true;
        Integer userState = apiResponse.getUserState();
        // The user state is copied and saved only when it passes the null check; the preference
        // file name comes from AppConfig2.prefsName and the write goes through
        // FrameUtils.openPrefsEditor.
        if (JniBridge.jo(userState, 477851575, -262990423, -1151624444) != null) {
            AppConfig2.userState = userState;
            Context currentContext = YcApp.getCurrentContext();
            if (JniBridge.jo(currentContext, -2000622011, -1204848606, 1738307453) != null) {
                SharedPreferences.Editor userStateEditor = FrameUtils.openPrefsEditor(currentContext, AppConfig2.prefsName);
                userStateEditor.putInt(StringEncrypt.r(new int[]{45852, 2794, 49522, 38442, 22495, 2019, 63991, 45348, 31552, 7297}, -137440879), userState.intValue());
                userStateEditor.apply();
            } StringEncrypt.r(new int[]{60726, 24307, 20602, 59670, 22458, 1936, 63958, 45334, 31601, 7350, 56019, 37102, 9788, 25747, 46757, 59877}, -137440879);
            if (JniBridge.jeq(userState, 1, -975646968, -1439208554, 949765508)) {
                StringEncrypt.r(new int[]{45929, 28425, 46111, 62543}, -137440879);
            } else {
                StringEncrypt.r(new int[]{45929, 35512, 46111, 62543}, -137440879);
            } AppUtils2.logIfDebug();
        }
        // When the ad data is absent the method stops here with false, after ready and userState
        // have already been updated.
        ApiResponse.AdConfig data = apiResponse.getData();
        if (JniBridge.jo(data, -1474632404, -1858180962, 1851223208) == null) {
            StringEncrypt.r(new int[]{60726, 24307, 20602, 59670, 22432, 2004, 63938, 45329, 31605, 7396, 38074, 60128, 55633, 10786, 53300, 35944, 9171, 27426, 60862, 10712, 24732, 46970, 62483, 8741, 39131, 21476}, -137440879);
            AppUtils2.logIfDebug();
            return false;
        }
        // All nine has* flags are overwritten on every call that gets this far; each one is true
        // exactly when JniBridge.ji returns nonzero for the matching getter value.
        CollectionUtils.hasOpenScreen = JniBridge.ji(data.getOpenScreen(), -2133821967, -1898663276, 1500980863) != 0;
        CollectionUtils.hasHomeScreen = JniBridge.ji(data.getHomeScreen(), -1078937933, -1544302568, 1261471665) != 0;
        CollectionUtils.hasPlayScreen = JniBridge.ji(data.getPlayScreen(), 1280515727, -26236832, -447784971) != 0;
        CollectionUtils.hasVideoInformation = JniBridge.ji(data.getVideoInformation(), -1705803713, -72468054, 915298447) != 0;
        CollectionUtils.hasPlayInformation = JniBridge.ji(data.getPlayInformation(), -1184688031, -1543263059, 1242781142) != 0;
        CollectionUtils.hasInspirit = JniBridge.ji(data.getInspirit(), 189002636, -1342565345, -204863863) != 0;
        CollectionUtils.hasBanner = JniBridge.ji(data.getBanner(), -285823631, 1300765798, -200454131) != 0;
        CollectionUtils.hasPlayBanner = JniBridge.ji(data.getPlayBanner(), 294392749, -27709523, -1197023974) != 0;
        CollectionUtils.hasVideoBanner = JniBridge.ji(data.getVideoBanner(), -980337906, -305519239, 2133393261) != 0;
        // Each id is replaced only when ji returns 0 for its isEmpty flag (1 for null or empty
        // text, 0 otherwise); when ji returns nonzero the id DanmakuConfig2 already holds is kept.
        if (JniBridge.ji(TextUtils.isEmpty(data.getOpenScreenId()) ? 1 : 0, -535807512, -1228444297, 27571589) == 0) {
            DanmakuConfig2.openScreenId = data.getOpenScreenId();
        } if (JniBridge.ji(TextUtils.isEmpty(data.getHomeScreenId()) ? 1 : 0, 1781642584, -1281455600, -1898127790) == 0) {
            DanmakuConfig2.homeScreenId = data.getHomeScreenId();
        } if (JniBridge.ji(TextUtils.isEmpty(data.getPlayScreenId()) ? 1 : 0, 485926845, 964113870, 1928491881) == 0) {
            DanmakuConfig2.playScreenId = data.getPlayScreenId();
        } if (JniBridge.ji(TextUtils.isEmpty(data.getVideoInformationId()) ? 1 : 0, -1863238667, 2009949602, -1336950963) == 0) {
            DanmakuConfig2.videoInformationId = data.getVideoInformationId();
        } if (JniBridge.ji(TextUtils.isEmpty(data.getPlayInformationId()) ? 1 : 0, 646446726, 1364323989, 547746057) == 0) {
            DanmakuConfig2.playInformationId = data.getPlayInformationId();
        } if (JniBridge.ji(TextUtils.isEmpty(data.getInspiritId()) ? 1 : 0, 202189363, 1458079217, 227954392) == 0) {
            DanmakuConfig2.inspiritId = data.getInspiritId();
        } if (JniBridge.ji(TextUtils.isEmpty(data.getBannerId()) ? 1 : 0, 680925677, 2097710017, 49118006) == 0) {
            DanmakuConfig2.bannerId = data.getBannerId();
        } if (JniBridge.ji(TextUtils.isEmpty(data.getPlayBannerId()) ? 1 : 0, -1684612107, 1087650094, -1942944831) == 0) {
            DanmakuConfig2.playBannerId = data.getPlayBannerId();
        } if (JniBridge.ji(TextUtils.isEmpty(data.getVideoBannerId()) ? 1 : 0, -1303939348, -144384496, 307251686) == 0) {
            DanmakuConfig2.videoBannerId = data.getVideoBannerId();
        } int previousFirstDelayMin = RandomUtil.configOne;
        // Everything from here to the end depends on this gate; on a nonzero code the flags and
        // ids above are already set, but no timing, custom ads or preferences are written.
        switch (JniBridge.x1(1380609849)) {
            case 0:
                // Play banner timing is rebuilt from the response, with defaults taken from
                // ConstEncrypt.a wherever the response value is not used.
                if (JniBridge.jo(data, 533474904, 309639192, 1523283802) != null) {
                    RandomUtil.configOne = RandomUtil.firstPositive(data.getPlayBannerFirstDelayMin(), ConstEncrypt.a(-878661911, -1663873049));
                    // The upper first delay is raised to at least the lower one, so the range can
                    // never invert: with a min of 30 and a response max of 10, configTwo becomes
                    // 30.
                    RandomUtil.configTwo = Math.max(RandomUtil.firstPositive(data.getPlayBannerFirstDelayMax(), ConstEncrypt.a(1110491475, 356720727)), RandomUtil.configOne);
                    int cooldownMinutes = data.getPlayBannerCooldownMinutes();
                    int defaultCooldownMinutes = ConstEncrypt.a(1881470452, 660018404);
                    // Only a negative cooldown falls back to the default; 0 is kept as sent.
                    if (cooldownMinutes < 0) cooldownMinutes = defaultCooldownMinutes;
                    RandomUtil.configThree = cooldownMinutes;
                    int afterCooldownMin = data.getPlayBannerAfterCooldownMin();
                    int defaultAfterCooldownMin = ConstEncrypt.a(264969823, 1488519003);
                    // As with the cooldown, only negative values are replaced, so 0 is a valid
                    // after-cooldown minimum.
                    if (afterCooldownMin < 0) afterCooldownMin = defaultAfterCooldownMin;
                    RandomUtil.configFour = afterCooldownMin;
                    int afterCooldownMax = data.getPlayBannerAfterCooldownMax();
                    int defaultAfterCooldownMax = ConstEncrypt.a(1429401671, 37818721);
                    if (afterCooldownMax < 0) afterCooldownMax = defaultAfterCooldownMax;
                    // The after-cooldown max is raised to at least configFour: with a min of 5 and
                    // a response max of -1, the default max is used first and then lifted to 5 if
                    // it is lower.
                    RandomUtil.configFive = Math.max(afterCooldownMax, RandomUtil.configFour);
                    RandomUtil.configSix = RandomUtil.firstPositive(data.getPlayBannerDisplaySeconds(), ConstEncrypt.a(1870568629, 940408224));
                    int widthDp = data.getPlayBannerWidthDp();
                    int minWidth = ConstEncrypt.a(-92706439, -1391818725);
                    int maxWidth = ConstEncrypt.a(-2131575690, -679387204);
                    int width = ConstEncrypt.a(-687073343, -2139097097);
                    // Only a positive width replaces the default, and it is clamped between
                    // minWidth and maxWidth; with example bounds 100 and 300, a width of 500
                    // becomes 300, 50 becomes 100 and 0 keeps the default.
                    if (widthDp > 0) width = Math.max(minWidth, Math.min(maxWidth, widthDp));
                    RandomUtil.configSeven = width;
                } int previousSearchDisplay = PlayConfig.searchBannerDisplaySeconds; if (JniBridge.jo(data, -1568212719, -1953136918, 2120247009) != null) {
                    // Search banner timing changes only when at least one of the two values is
                    // positive; inside that, a negative value keeps the current PlayConfig
                    // setting. For example, display -1 and interval 20 leave display unchanged and
                    // set interval to 20, while display 0 and interval 0 change nothing.
                    if (JniBridge.ji(data.getSearchBannerDisplaySeconds() <= 0 && data.getSearchBannerIntervalSeconds() <= 0 ? 0 : 1, 2131066897, -1408571370, -2072213219) != 0) {
                        int searchBannerDisplaySeconds = data.getSearchBannerDisplaySeconds();
                        int currentSearchDisplay = PlayConfig.searchBannerDisplaySeconds;
                        if (searchBannerDisplaySeconds < 0) searchBannerDisplaySeconds = currentSearchDisplay;
                        PlayConfig.searchBannerDisplaySeconds = searchBannerDisplaySeconds;
                        int searchBannerIntervalSeconds = data.getSearchBannerIntervalSeconds();
                        int currentSearchInterval = PlayConfig.searchBannerIntervalSeconds;
                        if (searchBannerIntervalSeconds < 0) searchBannerIntervalSeconds = currentSearchInterval;
                        PlayConfig.searchBannerIntervalSeconds = searchBannerIntervalSeconds;
                    }
                    // A nonzero code here returns false after the play banner and search banner
                    // values above have already been replaced.
                    switch (JniBridge.x2(-80485295)) {
                        case 0:
                            // Video banner timing uses the same rule as search banner timing: it
                            // changes only if either value is positive, and a negative value keeps
                            // the current one.
                            if (JniBridge.ji(data.getVideoBannerDisplaySeconds() <= 0 && data.getVideoBannerIntervalSeconds() <= 0 ? 0 : 1, -1044132325, -163836075, 1619796052) != 0) {
                                int videoBannerDisplaySeconds = data.getVideoBannerDisplaySeconds();
                                int currentVideoDisplay = PlayConfig.videoBannerDisplaySeconds;
                                if (videoBannerDisplaySeconds < 0) videoBannerDisplaySeconds = currentVideoDisplay;
                                PlayConfig.videoBannerDisplaySeconds = videoBannerDisplaySeconds;
                                int videoBannerIntervalSeconds = data.getVideoBannerIntervalSeconds();
                                int currentVideoInterval = PlayConfig.videoBannerIntervalSeconds;
                                if (videoBannerIntervalSeconds < 0) videoBannerIntervalSeconds = currentVideoInterval;
                                PlayConfig.videoBannerIntervalSeconds = videoBannerIntervalSeconds;
                            }
                            break;
                        case 1:
                            IntegrityResponder.reportViolation();
                            return false;
                        case 2:
                            FallbackHandler.handleFallback();
                            return false;
                        case 3:
                            IntegrityResponder.reportAnomaly();
                            return false;
                        default:
                            FallbackHandler2.handleUnknown();
                            return false;
                    }
                } boolean previousShowForVip = CacheStore.showForVip; if (JniBridge.jo(data, -196570222, -255497789, 1409162059) != null) {
                    // A missing custom ad block clears showForVip and gives each of the four slots
                    // a new AdConfig2, so lists from an earlier response do not carry over.
                    if (JniBridge.jo(data.getCustomAd(), 1284242305, 1464444617, 1286716498) == null) {
                        CacheStore.showForVip = false;
                        CacheStore.searchBanner = new AdConfig2();
                        CacheStore.videoBanner = new AdConfig2();
                        CacheStore.playScreen = new AdConfig2();
                        CacheStore.pause = new AdConfig2();
                    } else {
                        PlaybackSettings customAd = data.getCustomAd();
                        // Each list from the response is stored through CacheStore.copyList, one
                        // slot at a time.
                        if (JniBridge.jo(customAd, -1129007372, -844711620, 643952338) != null) {
                            CacheStore.showForVip = customAd.showForVip;
                            CacheStore.searchBanner = CacheStore.copyList(customAd.searchBanner);
                            CacheStore.videoBanner = CacheStore.copyList(customAd.videoBanner);
                            CacheStore.playScreen = CacheStore.copyList(customAd.playScreen);
                            CacheStore.pause = CacheStore.copyList(customAd.pause);
                        }
                    }
                } Context appContext = YcApp.getCurrentContext();
                if (JniBridge.jo(appContext, 813306740, 259990135, 1752616985) != null) {
                    // The first file stores the nine ad flags plus one more key that is always
                    // written as true, so a reader can tell the flags were saved at least once.
                    SharedPreferences.Editor adFlagsEditor = appContext.getSharedPreferences(StringEncrypt.r(new int[]{43695, 4954, 55535, 36764, 20072, 7769, 57410, 43147, 25332, 1308, 50020, 35196, 16313, 32008, 44834}, -565175590), 0).edit();
                    adFlagsEditor.putBoolean(StringEncrypt.r(new int[]{43681, 4942, 55509, 36753, 20052, 7764, 57430, 43143, 25334, 1325}, -565175590), CollectionUtils.hasOpenScreen);
                    adFlagsEditor.putBoolean(StringEncrypt.r(new int[]{43686, 4945, 55517, 36762, 20052, 7764, 57430, 43143, 25334, 1325}, -565175590), CollectionUtils.hasHomeScreen);
                    adFlagsEditor.putBoolean(StringEncrypt.r(new int[]{43710, 4946, 55505, 36742, 20052, 7764, 57430, 43143, 25334, 1325}, -565175590), CollectionUtils.hasPlayScreen);
                    adFlagsEditor.putBoolean(StringEncrypt.r(new int[]{43704, 4951, 55508, 36762, 20072, 7806, 57418, 43140, 25340, 1329, 50026, 35196, 16302, 32009, 44840, 61489}, -565175590), CollectionUtils.hasVideoInformation);
                    adFlagsEditor.putBoolean(StringEncrypt.r(new int[]{43710, 4946, 55505, 36742, 20046, 7769, 57410, 43149, 25313, 1326, 50022, 35177, 16307, 32015, 44841}, -565175590), CollectionUtils.hasPlayInformation);
                    adFlagsEditor.putBoolean(StringEncrypt.r(new int[]{43687, 4944, 55491, 36751, 20078, 7749, 57421, 43158}, -565175590), CollectionUtils.hasInspirit);
                    adFlagsEditor.putBoolean(StringEncrypt.r(new int[]{43692, 4959, 55518, 36753, 20066, 7749}, -565175590), CollectionUtils.hasBanner);
                    adFlagsEditor.putBoolean(StringEncrypt.r(new int[]{43710, 4946, 55505, 36742, 20037, 7766, 57418, 43148, 25334, 1329}, -565175590), CollectionUtils.hasPlayBanner);
                    adFlagsEditor.putBoolean(StringEncrypt.r(new int[]{43704, 4951, 55508, 36762, 20072, 7797, 57413, 43148, 25341, 1318, 50037}, -565175590), CollectionUtils.hasVideoBanner);
                    adFlagsEditor.putBoolean(StringEncrypt.r(new int[]{43695, 4954, 55535, 36764, 20070, 7764, 57420, 43143, 25335}, -565175590), true);
                    // The nine ad ids go to a second preference file; an id skipped above as empty
                    // is still written here with its previous DanmakuConfig2 value.
                    adFlagsEditor.apply(); String baseUrl = DanmakuConfig2.baseUrl; SharedPreferences.Editor adIdsEditor = appContext.getSharedPreferences(StringEncrypt.r(new int[]{52484, 29937, 48964, 59447, 10691, 31218, 34793, 53024, 1375, 25271, 42191, 61143, 22546, 6819, 51337}, 642684707), 0).edit();
                    adIdsEditor.putString(StringEncrypt.r(new int[]{52490, 29925, 49022, 59450, 10751, 31231, 34813, 53036, 1373, 25222, 42227, 61151, 22549}, 642684707), DanmakuConfig2.openScreenId);
                    adIdsEditor.putString(StringEncrypt.r(new int[]{52493, 29946, 49014, 59441, 10751, 31231, 34813, 53036, 1373, 25222, 42227, 61151, 22549}, 642684707), DanmakuConfig2.homeScreenId);
                    adIdsEditor.putString(StringEncrypt.r(new int[]{52501, 29945, 49018, 59437, 10751, 31231, 34813, 53036, 1373, 25222, 42227, 61151, 22549}, 642684707), DanmakuConfig2.playScreenId);
                    adIdsEditor.putString(StringEncrypt.r(new int[]{52499, 29948, 49023, 59441, 10691, 31189, 34785, 53039, 1367, 25242, 42177, 61143, 22533, 6818, 51331, 38810, 23936, 5394, 37765}, 642684707), DanmakuConfig2.videoInformationId);
                    adIdsEditor.putString(StringEncrypt.r(new int[]{52499, 29948, 49023, 59441, 10691, 31198, 34798, 53031, 1366, 25229, 42206, 61161, 22552, 6831}, 642684707), DanmakuConfig2.videoBannerId);
                    adIdsEditor.putString(StringEncrypt.r(new int[]{52501, 29945, 49018, 59437, 10725, 31218, 34793, 53030, 1354, 25221, 42189, 61122, 22552, 6820, 51330, 38827, 23990, 5407}, 642684707), DanmakuConfig2.playInformationId);
                    adIdsEditor.putString(StringEncrypt.r(new int[]{52492, 29947, 49000, 59428, 10693, 31214, 34790, 53053, 1383, 25217, 42184}, 642684707), DanmakuConfig2.inspiritId);
                    adIdsEditor.putString(StringEncrypt.r(new int[]{52487, 29940, 49013, 59450, 10697, 31214, 34768, 53024, 1372}, 642684707), DanmakuConfig2.bannerId);
                    adIdsEditor.putString(StringEncrypt.r(new int[]{52533, 29945, 49018, 59437, 10734, 31229, 34785, 53031, 1373, 25242, 42227, 61151, 22549}, 642684707), DanmakuConfig2.playBannerId);
                    adIdsEditor.apply();
                    // A nonzero code here returns false after the flag and id files have already
                    // been written.
                    switch (JniBridge.x1(-1859027671)) {
                        case 0:
                            if (JniBridge.jo(appContext, 1655922728, 481176420, 695118422) != null) {
                                // Stores the seven RandomUtil play banner values from configOne
                                // through configSeven, one key each, in their own preference file.
                                SharedPreferences.Editor playBannerEditor = appContext.getSharedPreferences(StringEncrypt.r(new int[]{1683, 48998, 29907, 9120, 57940, 45669, 19582, 1207, 52936, 43296, 28504, 9536, 37765, 53556, 798}, -1084700267), 0).edit();
                                playBannerEditor.putInt(StringEncrypt.r(new int[]{1666, 49006, 29933, 9146, 57977, 45674, 19574, 1200, 52938, 43277, 28541, 9544, 37780, 53551, 783, 23591, 38445, 56960, 22551, 40063, 54552, 763, 16818}, -1084700267), RandomUtil.configOne);
                                playBannerEditor.putInt(StringEncrypt.r(new int[]{1666, 49006, 29933, 9146, 57977, 45674, 19574, 1200, 52938, 43277, 28541, 9544, 37780, 53551, 783, 23591, 38445, 56960, 22551, 40063, 54552, 755, 16804}, -1084700267), RandomUtil.configTwo);
                                playBannerEditor.putInt(StringEncrypt.r(new int[]{1666, 49006, 29933, 9146, 57977, 45674, 19574, 1200, 52938, 43277, 28536, 9550, 37769, 53552, 799, 23564, 38463, 56962, 22587, 40047, 54587, 743, 16808, 38810, 11623}, -1084700267), RandomUtil.configThree);
                                playBannerEditor.putInt(StringEncrypt.r(new int[]{1666, 49006, 29933, 9146, 57977, 45674, 19574, 1200, 52938, 43277, 28538, 9543, 37778, 53561, 777, 23584, 38439, 56963, 22554, 40034, 54586, 741, 16818, 38834, 11645, 58964}, -1084700267), RandomUtil.configFour);
                                playBannerEditor.putInt(StringEncrypt.r(new int[]{1666, 49006, 29933, 9146, 57977, 45674, 19574, 1200, 52938, 43277, 28538, 9543, 37778, 53561, 777, 23584, 38439, 56963, 22554, 40034, 54586, 741, 16818, 38834, 11637, 58946}, -1084700267), RandomUtil.configFive);
                                playBannerEditor.putInt(StringEncrypt.r(new int[]{1666, 49006, 29933, 9146, 57977, 45674, 19574, 1200, 52938, 43277, 28543, 9544, 37781, 53548, 791, 23554, 38449, 57023, 22547, 40037, 54586, 764, 16824, 38796}, -1084700267), RandomUtil.configSix);
                                playBannerEditor.putInt(StringEncrypt.r(new int[]{1666, 49006, 29933, 9146, 57977, 45674, 19574, 1200, 52938, 43277, 28524, 9544, 37762, 53544, 787, 23591, 38456}, -1084700267), RandomUtil.configSeven);
                                playBannerEditor.apply();
                            } switch (JniBridge.x1(-757816189)) {
                                case 0:
                                    if (JniBridge.jo(appContext, 210969127, 1907812105, 710288436) != null) {
                                        // Saves the four PlayConfig search and video banner timing
                                        // values, including any that were left unchanged above.
                                        SharedPreferences.Editor bannerTimingEditor = appContext.getSharedPreferences(StringEncrypt.r(new int[]{54901, 28544, 42037, 62278, 12978, 25219, 40088, 54353, 7726, 31174, 49086, 62886, 17251, 466, 54264}, -112143898), 0).edit();
                                        bannerTimingEditor.putInt(StringEncrypt.r(new int[]{54887, 28545, 41995, 62295, 12990, 25221, 40124, 54361, 7719, 31223, 49080, 62901, 17220, 467, 54254, 36085, 18114, 3691, 35049, 19635, 1494, 53783, 37205, 18295, 64918, 13999}, -112143898), PlayConfig.searchBannerDisplaySeconds);
                                        bannerTimingEditor.putInt(StringEncrypt.r(new int[]{54887, 28545, 41995, 62295, 12990, 25221, 40124, 54361, 7719, 31223, 49080, 62901, 17225, 468, 54249, 36064, 18140, 3708, 35057, 19596, 1504, 53777, 37209, 18294, 64924, 14008, 30977}, -112143898), PlayConfig.searchBannerIntervalSeconds);
                                        bannerTimingEditor.putInt(StringEncrypt.r(new int[]{54882, 28557, 41998, 62272, 12978, 25263, 40095, 54358, 7719, 31228, 49071, 62851, 17257, 457, 54253, 36073, 18127, 3699, 35011, 19589, 1488, 53787, 37204, 18301, 64897}, -112143898), PlayConfig.videoBannerDisplaySeconds);
                                        bannerTimingEditor.putInt(StringEncrypt.r(new int[]{54882, 28557, 41998, 62272, 12978, 25263, 40095, 54358, 7719, 31228, 49071, 62862, 17262, 462, 54264, 36087, 18136, 3691, 35068, 19635, 1494, 53783, 37205, 18295, 64918, 13999}, -112143898), PlayConfig.videoBannerIntervalSeconds);
                                        bannerTimingEditor.apply();
                                    } CacheStore.initialize(appContext); if (JniBridge.ji(1, 399212725, 561904099, 1640339532) != 0) {
                                        AppUtils.initAdSdk(appContext);
                                    } break;
                                case 1:
                                    IntegrityResponder.reportViolation();
                                    return false;
                                case 2:
                                    FallbackHandler.handleFallback();
                                    return false;
                                case 3:
                                    IntegrityResponder.reportAnomaly();
                                    return false;
                                default:
                                    FallbackHandler2.handleUnknown();
                                    return false;
                            } break;
                        case 1:
                            IntegrityResponder.reportViolation();
                            return false;
                        case 2:
                            FallbackHandler.handleFallback();
                            return false;
                        case 3:
                            IntegrityResponder.reportAnomaly();
                            return false;
                        default:
                            FallbackHandler2.handleUnknown();
                            return false;
                    }
                } StringEncrypt.r(new int[]{60726, 24307, 40503, 50955, 22458, 1936, 42659, 60714, 31529}, -137440879); StringEncrypt.r(new int[]{45929, 37679, 22850, 62890, 3023, 1933}, -137440879); StringEncrypt.r(new int[]{45929, 28180, 41993, 62890, 3023, 1933}, -137440879); StringEncrypt.r(new int[]{45929, 25977, 37766, 38469}, -137440879); StringEncrypt.r(new int[]{45929, 2779, 49494, 38422, 22510, 2005, 63953, 45400}, -137440879); AppUtils2.logIfDebug();
                // The only path that returns true: the first gate passed, and every nested gate
                // either passed or was skipped because the context check failed.
                return true;
            case 1:
                IntegrityResponder.reportViolation();
                return false;
            case 2:
                FallbackHandler.handleFallback();
                return false;
            case 3:
                IntegrityResponder.reportAnomaly();
                return false;
            default:
                FallbackHandler2.handleUnknown();
                return false;
        }
    }
}
