/*
 * Gson model of a response whose "data" key holds a list of video source entries. Gson fills the
 * private fields straight from the JSON keys named in @SerializedName, so parsing does not go
 * through the setters. Several getters and setters first ask JniBridge for a code; on a nonzero
 * code they call GuardHandler, GuardFallback or GuardDefault and then return null or 0, or skip
 * the write. toString builds a one-line dump from labels produced by StringEncrypt.r and the field
 * values.
 */
package android;

import com.google.gson.annotations.SerializedName;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.util.List;

public class SourceListResponse {

    /**
     * Filled by Gson from the JSON array, one VideoSource per element; the field stays null when
     * the key is missing.
     */
    @SerializedName("data")
    private List<VideoSource> data;

    /**
     * One source entry; when the JSON lacks a key, the int and boolean fields stay 0 and false and
     * the object fields stay null.
     */
    public static class VideoSource {
        /**
         * Gson fills this from "id" as an int; setSourceId(String) is a second way in that parses
         * text and falls back to 0.
         */
        @SerializedName("id")
        private int sourceId;
        @SerializedName("uid")
        private String uid;
        @SerializedName("videoname")
        private String videoName;
        @SerializedName("address")
        private String address;
        @SerializedName("source")
        private String source;
        @SerializedName("vhref")
        private String vHref;
        @SerializedName("vlength")
        private String vLength;
        @SerializedName("vsource")
        private String vSource;
        @SerializedName("vtext")
        private String vText;
        @SerializedName("sourceindex")
        private int sourceIndex;
        @SerializedName("api_rule_id")
        private String apiRuleId;
        /**
         * Read by isApiSource and printed last in toString.
         */
        @SerializedName("is_api_source")
        private boolean apiSource; // 是否API采集
        /**
         * Held as the raw string from "updatetime"; no date parsing happens here.
         */
        @SerializedName("updatetime")
        private String updateTime;

        @SerializedName("platform")
        private String platform;

        /**
         * Kept as the string the JSON gives; it is never parsed to a number.
         */
        @SerializedName("realnumber")
        private String realNumber;

        /**
         * Gson can build instances through this no-argument constructor before it assigns the
         * fields.
         */
        public VideoSource() {}

        public VideoSource(int i) {}

        public final int getSourceId() {
            return sourceId;
        }
        public final void setSourceId(int sourceId) {
            this.sourceId = sourceId;
        }
        public final String getVideoName() {
            // JniBridge returns 0 to go on; any other value runs a guard handler
            int branch = JniBridge.x2(-282884267);
            // Code 1 goes to GuardHandler.onCodeOne, 2 to GuardFallback, 3 to
            // GuardHandler.onCodeThree, and any other nonzero value to GuardDefault.
            if (branch != 0) {
                if (branch != 1) {
                    if (branch != 2) {
                        if (branch != 3) {
                            GuardDefault.onOtherCode();
                        } else {
                            GuardHandler.onCodeThree();
                        }
                    } else {
                        GuardFallback.onCodeTwo();
                    }
                } else {
                    GuardHandler.onCodeOne();
                }
                // Every guard path ends here, so a caller sees null just as if the name had been
                // absent from the JSON.
                return null;
            }
            return videoName;
        }
        public final void setVideoName(String videoName) {
            this.videoName = videoName;
        }
        public final String getAddress() {
            // Uses the same dispatch as getVideoName but asks JniBridge.x for the code; a nonzero
            // code yields null.
            int branch = JniBridge.x(1365797315);
            if (branch != 0) {
                if (branch != 1) {
                    if (branch != 2) {
                        if (branch != 3) {
                            GuardDefault.onOtherCode();
                        } else {
                            GuardHandler.onCodeThree();
                        }
                    } else {
                        GuardFallback.onCodeTwo();
                    }
                } else {
                    GuardHandler.onCodeOne();
                }
                return null;
            }
            return address;
        }
        public final void setAddress(String address) {
            // On a nonzero code the setter returns after the guard handler, so address keeps its
            // old value.
            int branch = JniBridge.x1(-917114354);
            if (branch != 0) {
                if (branch != 1) {
                    if (branch != 2) {
                        if (branch != 3) {
                            GuardDefault.onOtherCode();
                            return;
                        }
                        GuardHandler.onCodeThree();
                        return;
                    }
                    GuardFallback.onCodeTwo();
                    return;
                }
                GuardHandler.onCodeOne();
                return;
            }
            this.address = address;
        }
        public final int getEpisodes() {
            int branch = JniBridge.x(-158181207);
            if (branch != 0) {
                if (branch != 1) {
                    if (branch != 2) {
                        if (branch != 3) {
                            GuardDefault.onOtherCode();
                        } else {
                            GuardHandler.onCodeThree();
                        }
                    } else {
                        GuardFallback.onCodeTwo();
                    }
                } else {
                    GuardHandler.onCodeOne();
                }
                // A guard path returns 0, which a caller cannot tell apart from an entry that had
                // no episodes key.
                return 0;
            }
            return episodes;
        }
        public final void setEpisodes(int episodes) {
            this.episodes = episodes;
        }
        public final String getPicture() {
            return picture;
        }
        public final void setPicture(String picture) {
            this.picture = picture;
        }
        /**
         * Declared after the accessors but still mapped by Gson, because field order does not
         * affect reflective parsing.
         */
        @SerializedName("picture")
        private String picture;
        @SerializedName("episodes")
        private int episodes;
        /**
         * Boxed Long, so a missing key leaves null rather than 0; the same holds for seconds.
         */
        @SerializedName("duration")
        private Long duration;
        @SerializedName("seconds")
        private Long seconds;

        public final String getRealNumber() {
            return realNumber;
        }
        public final Long getSeconds() {
            // A nonzero code from JniBridge.x1 makes this getter return null instead of seconds.
            int branch = JniBridge.x1(301513558);
            if (branch != 0) {
                if (branch != 1) {
                    if (branch != 2) {
                        if (branch != 3) {
                            GuardDefault.onOtherCode();
                        } else {
                            GuardHandler.onCodeThree();
                        }
                    } else {
                        GuardFallback.onCodeTwo();
                    }
                } else {
                    GuardHandler.onCodeOne();
                }
                return null;
            }
            return seconds;
        }

        public final void setRealNumber(String realNumber) {
            this.realNumber = realNumber;
        }

        /**
         * Writes without a guard check, while getSeconds has one.
         */
        public final void setSeconds(Long seconds) {
            this.seconds = seconds;
        }

        public final String getPlatform() {
            return platform;
        }

        public final void setPlatform(String platform) {
            this.platform = platform;
        }

        public final Long getDuration() {
            return duration;
        }

        public final void setDuration(Long seconds) {
            // Writes its argument into duration, not into the seconds field, unless a nonzero
            // guard code returns first.
            int branch = JniBridge.x1(-1389372755);
            if (branch != 0) {
                if (branch != 1) {
                    if (branch != 2) {
                        if (branch != 3) {
                            GuardDefault.onOtherCode();
                            return;
                        }
                        GuardHandler.onCodeThree();
                        return;
                    }
                    GuardFallback.onCodeTwo();
                    return;
                }
                GuardHandler.onCodeOne();
                return;
            }
            this.duration = seconds;
        }

        public final boolean isApiSource() {
            return apiSource;
        }

        public final void setApiSource(boolean apiSource) {
            this.apiSource = apiSource;
        }

        public final String getApiRuleId() {
            return apiRuleId;
        }

        public final void setApiRuleId(String apiRuleId) {
            // On a nonzero code apiRuleId is left unchanged.
            int branch = JniBridge.x1(-166432919);
            if (branch != 0) {
                if (branch != 1) {
                    if (branch != 2) {
                        if (branch != 3) {
                            GuardDefault.onOtherCode();
                            return;
                        }
                        GuardHandler.onCodeThree();
                        return;
                    }
                    GuardFallback.onCodeTwo();
                    return;
                }
                GuardHandler.onCodeOne();
                return;
            }
            this.apiRuleId = apiRuleId;
        }

        public final int getSourceIndex() {
            int branch = JniBridge.x(730289507);
            if (branch != 0) {
                if (branch != 1) {
                    if (branch != 2) {
                        if (branch != 3) {
                            GuardDefault.onOtherCode();
                        } else {
                            GuardHandler.onCodeThree();
                        }
                    } else {
                        GuardFallback.onCodeTwo();
                    }
                } else {
                    GuardHandler.onCodeOne();
                }
                // 0 from a guard path looks the same as the default 0 left when the JSON lacks
                // "sourceindex".
                return 0;
            }
            return sourceIndex;
        }

        public final String getUpdateTime() {
            return updateTime;
        }

        public final void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public final void setUid(String uid) {
            this.uid = uid;
        }

        /** A blank or non-numeric id leaves 0. */
        public final void setSourceId(String id) {
            try {
                // Examples: "42" gives 42 and "-5" gives -5, while "4.0" or "3000000000", which is
                // beyond int range, throws NumberFormatException and leaves 0.
                this.sourceId = Integer.parseInt(id);
            } catch (NumberFormatException e) {
                this.sourceId = 0;
            }
        }

        /**
         * Stores the URL in the field mapped to the "vhref" key, the one toString prints after
         * episodes.
         */
        public final void setSourceUrl(String url) {
            this.vHref = url;
        }

        @Override
        public final String toString() {
            // Alternates a label from StringEncrypt.r, all using the same key, with a value.
            // String fields go through ErrorLogger2.appendValue, each with its own pair of ints,
            // while the int and boolean fields are appended directly. The printed order is
            // sourceId, uid, videoName, address, source, picture, episodes, vHref, vLength,
            // vSource, vText, updateTime, realNumber, sourceIndex, apiSource; apiRuleId, platform,
            // duration and seconds are not printed.
            StringBuilder sb = new StringBuilder();
            sb.append(StringEncrypt.r(new int[]{60125, 21256, 39059, 53193, 3602, 24069, 40978, 59611, 8895, 17789,
                    33588, 51575}, -1193771948));
            sb.append(sourceId);
            sb.append(StringEncrypt.r(new int[]{60085, 21321, 39058, 53185, 3636, 24157, 41044}, -1193771948));
            ErrorLogger2.appendValue(300934871, 1184630762, uid, sb);
            sb.append(StringEncrypt.r(new int[]{60085, 21321, 39057, 53185, 3636, 24069, 40988, 59611, 8869, 17785,
                    33589, 51575, 32682}, -1193771948));
            ErrorLogger2.appendValue(1496512537, 239147300, videoName, sb);
            sb.append(StringEncrypt.r(new int[]{60085, 21321, 39046, 53196, 3636, 24082, 40982, 59590, 8887, 17705,
                    33655}, -1193771948));
            ErrorLogger2.appendValue(-1553487512, -199997355, address, sb);
            sb.append(StringEncrypt.r(new int[]{60085, 21321, 39060, 53191, 3621, 24082, 40976, 59600, 8953, 17715},
                    -1193771948));
            ErrorLogger2.appendValue(351539529, 1132982388, source, sb);
            sb.append(StringEncrypt.r(new int[]{60085, 21321, 39063, 53185, 3635, 24084, 40966, 59591, 8865, 17705,
                    33655}, -1193771948));
            ErrorLogger2.appendValue(-877681084, -1663285383, picture, sb);
            sb.append(StringEncrypt.r(new int[]{60085, 21321, 39042, 53208, 3641, 24083, 40988, 59601, 8865, 17767,
                    33645}, -1193771948));
            sb.append(episodes);
            sb.append(StringEncrypt.r(new int[]{60085, 21321, 39057, 53184, 3618, 24069, 40981, 59528, 8931},
                    -1193771948));
            ErrorLogger2.appendValue(731620021, 2095596424, vHref, sb);
            sb.append(StringEncrypt.r(new int[]{60085, 21321, 39057, 53188, 3637, 24078, 40980, 59585, 8876, 17705,
                    33655}, -1193771948));
            ErrorLogger2.appendValue(-1920274675, -621212112, vLength, sb);
            sb.append(StringEncrypt.r(new int[]{60085, 21321, 39057, 53211, 3647, 24085, 40961, 59606, 8865, 17705,
                    33655}, -1193771948));
            ErrorLogger2.appendValue(-1427729068, -40536983, vSource, sb);
            sb.append(StringEncrypt.r(new int[]{60085, 21321, 39057, 53212, 3637, 24088, 40967, 59528, 8931},
                    -1193771948));
            ErrorLogger2.appendValue(1754478331, 1071699910, vText, sb);
            sb.append(StringEncrypt.r(new int[]{60085, 21321, 39058, 53208, 3636, 24065, 40967, 59600, 8880, 17789,
                    33597, 51503, 32688, 15632}, -1193771948));
            ErrorLogger2.appendValue(2141167211, 686587734, updateTime, sb);
            sb.append(StringEncrypt.r(new int[]{60085, 21321, 39061, 53197, 3633, 24076, 40989, 59584, 8869, 17782,
                    33589, 51512, 32688, 15632}, -1193771948));
            ErrorLogger2.appendValue(-1025661425, -1783740622, realNumber, sb);
            // After sourceIndex and apiSource, a single character from ConstEncrypt.a closes the
            // dump.
            return sb.append(StringEncrypt.r(new int[]{60085, 21321, 39060, 53191, 3621, 24082, 40976, 59600, 8877,
                    17786, 33588, 51503, 32757, 15626}, -1193771948)).append(sourceIndex)
                    .append(StringEncrypt.r(new int[]{60085, 21321, 39054, 53211, 3599, 24065, 40963, 59612, 8859,
                    17767, 33599, 51519, 32767, 15700, 61301, 45109}, -1193771948)).append(apiSource)
                    .append((char) ConstEncrypt.a(-1204976215, -279026482)).toString();
        }
    }

    /**
     * Returned as a raw List, so its elements come back typed as Object.
     */
    public final List getData() {
        // A nonzero code returns null after the guard handler, which looks the same as a response
        // whose "data" key was absent.
        int branch = JniBridge.x1(67035178);
        if (branch != 0) {
            if (branch != 1) {
                if (branch != 2) {
                    if (branch != 3) {
                        GuardDefault.onOtherCode();
                    } else {
                        GuardHandler.onCodeThree();
                    }
                } else {
                    GuardFallback.onCodeTwo();
                }
            } else {
                GuardHandler.onCodeOne();
            }
            return null;
        }
        return data;
    }
}
