/*
 * Holds a parsed server response whose fields are bound to JSON keys through @JsonField. The
 * nested AdConfig carries per-slot ad switches, slot ids and timing numbers. Outside code reaches
 * the payload only through getUserState and getData, then reads AdConfig through its getters. Ten
 * AdConfig getters first call a JniBridge check method with a per-getter constant; on any non-zero
 * result they call a handler and return 0 or null in place of the field, so a failed check and an
 * unset value look the same to callers. The remaining getters return their fields directly.
 */
package android;

import com.video.app.utils.JniBridge;

public class ApiResponse {
    @JsonField("success")
    private boolean success;

    @JsonField("message")
    private String message;

    @JsonField("code")
    private int code;

    @JsonField("data")
    private AdConfig data;

    /**
     * Declared as Integer rather than int, so unlike the primitive fields it can hold null, and
     * callers of getUserState must handle that.
     */
    @JsonField("userState")
    private Integer userState;

    public final Integer getUserState() {
        return userState;
    }

    /**
     * This is a reference field, so it stays null unless a value was assigned; callers should
     * check it before reading any ad setting.
     */
    public final AdConfig getData() {
        return data;
    }

    /**
     * Each ad slot appears as an int field paired with a String id field, such as banner with
     * bannerId or openScreen with openScreenId. The int and the id are stored and returned
     * independently, with no check that they agree.
     */
    public static class AdConfig {
        @JsonField("banner")
        private int banner;

        @JsonField("playBanner")
        private int playBanner;

        @JsonField("videoBanner")
        private int videoBanner;

        @JsonField("bannerId")
        private String bannerId;

        @JsonField("playBannerId")
        private String playBannerId;

        @JsonField("videoBannerId")
        private String videoBannerId;

        @JsonField("playInformation")
        private int playInformation;

        @JsonField("playInformationId")
        private String playInformationId;

        @JsonField("videoInformation")
        private int videoInformation;

        @JsonField("videoInformationId")
        private String videoInformationId;

        @JsonField("homeScreen")
        private int homeScreen;

        @JsonField("homeScreenId")
        private String homeScreenId;

        @JsonField("playScreen")
        private int playScreen;

        @JsonField("playScreenId")
        private String playScreenId;

        @JsonField("openScreen")
        private int openScreen;

        @JsonField("openScreenId")
        private String openScreenId;

        @JsonField("inspirit")
        private int inspirit;

        @JsonField("inspiritId")
        private String inspiritId;

        /**
         * getCustomAd returns this same reference, so changes a caller makes to the returned
         * object are visible to every other holder of this AdConfig.
         */
        @JsonField("customAd")
        private PlaybackSettings customAd;

        /**
         * The display, interval, cooldown and delay numbers below are returned exactly as bound,
         * with no range check or unit conversion in this class.
         */
        @JsonField("playBannerDisplaySeconds")
        private int playBannerDisplaySeconds;

        @JsonField("videoBannerDisplaySeconds")
        private int videoBannerDisplaySeconds;

        @JsonField("videoBannerIntervalSeconds")
        private int videoBannerIntervalSeconds;

        @JsonField("searchBannerDisplaySeconds")
        private int searchBannerDisplaySeconds;

        @JsonField("searchBannerIntervalSeconds")
        private int searchBannerIntervalSeconds;

        /**
         * playBannerAfterCooldownMin and playBannerAfterCooldownMax form a pair, as do
         * playBannerFirstDelayMin and playBannerFirstDelayMax. In each pair one getter is
         * check-guarded and the other is not, so a failed check can zero only one side. For
         * example, it can yield min 0 with max 30, or min 5 with max 0, which is an inverted
         * range.
         */
        @JsonField("playBannerAfterCooldownMax")
        private int playBannerAfterCooldownMax;

        @JsonField("playBannerWidthDp")
        private int playBannerWidthDp;

        @JsonField("playBannerCooldownMinutes")
        private int playBannerCooldownMinutes;

        @JsonField("playBannerFirstDelayMax")
        private int playBannerFirstDelayMax;

        @JsonField("playBannerAfterCooldownMin")
        private int playBannerAfterCooldownMin;

        @JsonField("playBannerFirstDelayMin")
        private int playBannerFirstDelayMin;

        @JsonField("takuAppId")
        private String takuAppId;

        @JsonField("takuAppKey")
        private String takuAppKey;

        @JsonField("time")
        private String time;

        public final int getPlayBannerAfterCooldownMax() {
            return playBannerAfterCooldownMax;
        }

        public final int getPlayBannerFirstDelayMax() {
            // Native integrity check: a non-zero result runs its handler and skips the getter.
            int check = JniBridge.x1(1701613374);
            // Zero is the only value that lets the getter return the field. Results 1 and 3 both
            // go to IntegrityResponse, 2 goes to IntegrityAlert, and every other value, negative
            // ones included, goes to IntegrityTrap.
            if (check != 0) {
                if (check == 1) {
                    IntegrityResponse.onResultOne();
                } else if (check == 2) {
                    IntegrityAlert.onResultTwo();
                } else if (check == 3) {
                    IntegrityResponse.onResultThree();
                } else {
                    IntegrityTrap.onOtherResult();
                }
                // The 0 returned here cannot be told apart from a configured delay of 0, so
                // callers cannot detect that the check failed.
                return 0;
            }
            return playBannerFirstDelayMax;
        }

        public final String getBannerId() {
            // Same dispatch as above but with its own constant. The failure result is null, the
            // same value an unset bannerId gives.
            int check = JniBridge.x1(405195951);
            if (check != 0) {
                if (check == 1) {
                    IntegrityResponse.onResultOne();
                } else if (check == 2) {
                    IntegrityAlert.onResultTwo();
                } else if (check == 3) {
                    IntegrityResponse.onResultThree();
                } else {
                    IntegrityTrap.onOtherResult();
                }
                return null;
            }
            return bannerId;
        }

        public final int getPlayBannerFirstDelayMin() {
            return playBannerFirstDelayMin;
        }

        public final PlaybackSettings getCustomAd() {
            return customAd;
        }

        public final int getPlayBanner() {
            return playBanner;
        }

        public final int getPlayBannerWidthDp() {
            // Uses JniBridge.x2 rather than x1. The result is dispatched the same way, and a width
            // of 0 is returned on failure.
            int check = JniBridge.x2(1123198350);
            if (check != 0) {
                if (check == 1) {
                    IntegrityResponse.onResultOne();
                } else if (check == 2) {
                    IntegrityAlert.onResultTwo();
                } else if (check == 3) {
                    IntegrityResponse.onResultThree();
                } else {
                    IntegrityTrap.onOtherResult();
                }
                return 0;
            }
            return playBannerWidthDp;
        }

        public final String getVideoBannerId() {
            return videoBannerId;
        }

        public final String getPlayScreenId() {
            // On failure this returns null, so code that uses the id for the play-screen slot must
            // handle null even when the server supplied an id.
            int check = JniBridge.x1(1573046288);
            if (check != 0) {
                if (check == 1) {
                    IntegrityResponse.onResultOne();
                } else if (check == 2) {
                    IntegrityAlert.onResultTwo();
                } else if (check == 3) {
                    IntegrityResponse.onResultThree();
                } else {
                    IntegrityTrap.onOtherResult();
                }
                return null;
            }
            return playScreenId;
        }

        public final int getPlayBannerCooldownMinutes() {
            // A failed check yields a cooldown of 0 minutes, which a caller would read as no
            // cooldown at all.
            int check = JniBridge.x2(-1310131557);
            if (check != 0) {
                if (check == 1) {
                    IntegrityResponse.onResultOne();
                } else if (check == 2) {
                    IntegrityAlert.onResultTwo();
                } else if (check == 3) {
                    IntegrityResponse.onResultThree();
                } else {
                    IntegrityTrap.onOtherResult();
                }
                return 0;
            }
            return playBannerCooldownMinutes;
        }

        public final int getPlayInformation() {
            // Guarded with x2. This slot's switch becomes 0 on failure, while getPlayInformationId
            // still returns the stored id.
            int check = JniBridge.x2(-116744363);
            if (check != 0) {
                if (check == 1) {
                    IntegrityResponse.onResultOne();
                } else if (check == 2) {
                    IntegrityAlert.onResultTwo();
                } else if (check == 3) {
                    IntegrityResponse.onResultThree();
                } else {
                    IntegrityTrap.onOtherResult();
                }
                return 0;
            }
            return playInformation;
        }

        public final String getHomeScreenId() {
            return homeScreenId;
        }

        public final int getInspirit() {
            // Same pattern: failure gives 0 here, while getInspiritId still returns the stored id
            // unguarded.
            int check = JniBridge.x2(-1942865802);
            if (check != 0) {
                if (check == 1) {
                    IntegrityResponse.onResultOne();
                } else if (check == 2) {
                    IntegrityAlert.onResultTwo();
                } else if (check == 3) {
                    IntegrityResponse.onResultThree();
                } else {
                    IntegrityTrap.onOtherResult();
                }
                return 0;
            }
            return inspirit;
        }

        public final String getPlayBannerId() {
            return playBannerId;
        }

        public final String getPlayInformationId() {
            return playInformationId;
        }

        public final int getSearchBannerIntervalSeconds() {
            // Uses JniBridge.x. Only the interval getter of the search-banner pair is guarded;
            // getSearchBannerDisplaySeconds is not.
            int check = JniBridge.x(1734187916);
            if (check != 0) {
                if (check == 1) {
                    IntegrityResponse.onResultOne();
                } else if (check == 2) {
                    IntegrityAlert.onResultTwo();
                } else if (check == 3) {
                    IntegrityResponse.onResultThree();
                } else {
                    IntegrityTrap.onOtherResult();
                }
                return 0;
            }
            return searchBannerIntervalSeconds;
        }

        public final int getVideoBannerIntervalSeconds() {
            return videoBannerIntervalSeconds;
        }

        public final int getVideoBanner() {
            // Failure gives 0 for the video banner switch, while getVideoBannerId,
            // getVideoBannerDisplaySeconds and getVideoBannerIntervalSeconds still return their
            // stored values.
            int check = JniBridge.x(-394487241);
            if (check != 0) {
                if (check == 1) {
                    IntegrityResponse.onResultOne();
                } else if (check == 2) {
                    IntegrityAlert.onResultTwo();
                } else if (check == 3) {
                    IntegrityResponse.onResultThree();
                } else {
                    IntegrityTrap.onOtherResult();
                }
                return 0;
            }
            return videoBanner;
        }

        public final int getHomeScreen() {
            return homeScreen;
        }

        public final String getInspiritId() {
            return inspiritId;
        }

        public final int getVideoInformation() {
            return videoInformation;
        }

        public final int getPlayBannerAfterCooldownMin() {
            // Failure gives 0 here, while getPlayBannerAfterCooldownMax stays unguarded, producing
            // the min 0 case described at the field pair.
            int check = JniBridge.x(-665352753);
            if (check != 0) {
                if (check == 1) {
                    IntegrityResponse.onResultOne();
                } else if (check == 2) {
                    IntegrityAlert.onResultTwo();
                } else if (check == 3) {
                    IntegrityResponse.onResultThree();
                } else {
                    IntegrityTrap.onOtherResult();
                }
                return 0;
            }
            return playBannerAfterCooldownMin;
        }

        public final int getPlayScreen() {
            return playScreen;
        }

        public final int getBanner() {
            return banner;
        }

        public final int getPlayBannerDisplaySeconds() {
            return playBannerDisplaySeconds;
        }

        public final int getOpenScreen() {
            return openScreen;
        }

        public final String getVideoInformationId() {
            return videoInformationId;
        }

        public final String getOpenScreenId() {
            return openScreenId;
        }

        public final int getSearchBannerDisplaySeconds() {
            return searchBannerDisplaySeconds;
        }

        public final int getVideoBannerDisplaySeconds() {
            return videoBannerDisplaySeconds;
        }
    }
}
