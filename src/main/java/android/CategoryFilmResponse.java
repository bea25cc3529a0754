/*
 * Holds a parsed response made of category groups and a day-by-day film schedule, with each field
 * bound to a JSON key through @JsonField. CategoryGroup classifies itself by its img_type value:
 * getImgTypeString turns that loosely typed value into text, and matchesAnyIgnoreCase compares the
 * text against candidate strings. isRecommended and isSpecial each supply a fixed set of those
 * candidates. Several getters first consult a gate whose result decides between returning the
 * field and calling a failure helper, while the rest return their field directly.
 */
package android;

import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.io.Serializable;
import java.util.List;
import java.util.Locale;

/**
 * Serializable reaches through the lists, so the element types stored in them must be serializable
 * too; the three nested types declared here all implement it.
 */
public class CategoryFilmResponse implements Serializable {
    @JsonField("categories")
    private List<CategoryGroup> categories;
    @JsonField("film_schedule")
    private List<FilmScheduleDay> filmSchedule;

    public static class CategoryGroup implements Serializable {
        @JsonField("cover_img")
        private String coverImg;
        @JsonField("id")
        private String id;
        /**
         * Declared as Object because the value can be a Number or something else; getImgTypeString
         * reduces both kinds to one string form before any comparison.
         */
        @JsonField("img_type")
        private Object imgType;
        @JsonField("items")
        private List<ItemEntry> items;
        @JsonField("title")
        private String title;

        /**
         * Only the img type is trimmed and lowercased, so " Abc " compares as "abc". Each
         * candidate is compared with equals exactly as given, so a candidate matches only when it
         * is already in trimmed lowercase form. Candidates are tried in order, the first match
         * returns true, and false is returned when none match.
         */
        public final boolean matchesAnyIgnoreCase(String... values) {
            String type = getImgTypeString();
            if (JniBridge.jo(type, -2067910789, 963904694, -356922665) != null && JniBridge.jo(values, -1520544856, -1376875271, 1606630987) != null) {
                // Locale.US keeps the lowercasing independent of the device locale; under a
                // Turkish locale, for example, "I" would otherwise lower to a dotless i and fail
                // to match.
                type = type.trim().toLowerCase(Locale.US);
                int length = values.length;
                int index = 0;
                while (!JniBridge.jge(index, length, -594776860, 250678411, -2062646923)) {
                    String value = values[index];
                    if (JniBridge.jo(value, 435657280, 560351425, 1877095323) != null && JniBridge.ji(value.equals(type) ? 1 : 0, 583769392, -119843005, -1922880663) != 0) {
                        return true;
                    }
                    index++;
                }
            }
            return false;
        }

        public final List<ItemEntry> getItems() {
            return items;
        }

        /**
         * Only a zero result from the gate returns title. The results 1, 2 and 3 and any other
         * value each reach a different failure helper, and null is returned if that helper comes
         * back.
         */
        public final String getTitle() {
            int detail = JniBridge.x(-1248474401);
            if (detail != 0) {
                if (detail != 1) {
                    if (detail != 2) {
                        if (detail != 3) {
                            FallbackHandler2.handleFailure();
                            return null;
                        }
                        ThrowUtils.throwIllegalStateDefault();
                        return null;
                    }
                    FallbackHandler.handleFailure();
                    return null;
                }
                ThrowUtils.throwRuntimeDefault();
                return null;
            }
            return title;
        }

        /**
         * Gated the same way as getTitle, with false on every failure path. On the zero path it is
         * true only when the img type equals one of three fixed candidate strings.
         */
        public final boolean isRecommended() {
            int detail = JniBridge.x2(1531065159);
            if (detail != 0) {
                if (detail != 1) {
                    if (detail != 2) {
                        if (detail != 3) {
                            FallbackHandler2.handleFailure();
                            return false;
                        }
                        ThrowUtils.throwIllegalStateDefault();
                        return false;
                    }
                    FallbackHandler.handleFailure();
                    return false;
                }
                ThrowUtils.throwRuntimeDefault();
                return false;
            }
            return matchesAnyIgnoreCase(
                    StringEncrypt.r(new int[]{9302, 40354, 22077, 367, 49302}, 1602270111),
                    StringEncrypt.r(new int[]{9302}, 1602270111),
                    StringEncrypt.r(new int[]{9224}, 1602270111));
        }

        /**
         * Returns null when the value is absent or blank. A numeric value is cast to Number and
         * truncated with intValue, so 2.0 and 2.9 both give "2". Any other object is turned into
         * text with String.valueOf and trimmed, so "  3 " gives "3".
         */
        public final String getImgTypeString() {
            if (JniBridge.jo(imgType, 488512281, -1019225624, -1991105557) == null) {
                return null;
            }
            Object value = imgType;
            if (JniBridge.ji(JniBridge.i(value, Number.class) ? 1 : 0, 1172606639, -1149865762, -1444864149) != 0) {
                return String.valueOf(((Number) value).intValue());
            }
            String value2 = String.valueOf(imgType).trim();
            if (JniBridge.ji(value2.isEmpty() ? 1 : 0, -408401975, -61091556, 1283487695) != 0) {
                return null;
            }
            return value2;
        }

        public final String getCoverImg() {
            return coverImg;
        }

        /**
         * Runs the same test as isRecommended with four candidate strings. It has no gate in
         * front, so it always reaches matchesAnyIgnoreCase.
         */
        public final boolean isSpecial() {
            return matchesAnyIgnoreCase(
                    StringEncrypt.r(new int[]{9299, 40356, 22071, 355, 49288, 37037, 28351, 9827, 60423, 35802}, 1602270111),
                    StringEncrypt.r(new int[]{9303, 40362, 22059, 366, 49281, 37025, 28336, 9831, 60419}, 1602270111),
                    StringEncrypt.r(new int[]{9299}, 1602270111),
                    StringEncrypt.r(new int[]{9225}, 1602270111));
        }

        public final String getId() {
            return id;
        }
    }

    /**
     * One scheduled episode entry. vod_id is its only numeric field, and getVodId is its only
     * gated getter.
     */
    public static class EpisodeItem implements Serializable {
        @JsonField("cover")
        private String cover;
        @JsonField("delta_episode")
        private String deltaEpisode;
        @JsonField("episode_status")
        private String episodeStatus;
        @JsonField("rule_id")
        private String ruleId;
        @JsonField("title")
        private String title;
        @JsonField("update_time")
        private String updateTime;
        @JsonField("vod_id")
        private int vodId;

        /**
         * Every non-zero gate result ends in 0, the same value an unassigned vodId holds.
         */
        public final int getVodId() {
            int detail = JniBridge.x2(-1562131866);
            if (detail != 0) {
                if (detail != 1) {
                    if (detail != 2) {
                        if (detail != 3) {
                            FallbackHandler2.handleFailure();
                            return 0;
                        }
                        ThrowUtils.throwIllegalStateDefault();
                        return 0;
                    }
                    FallbackHandler.handleFailure();
                    return 0;
                }
                ThrowUtils.throwRuntimeDefault();
                return 0;
            }
            return vodId;
        }

        public final String getRuleId() {
            return ruleId;
        }

        public final String getTitle() {
            return title;
        }

        public final String getCover() {
            return cover;
        }

        public final String getDeltaEpisode() {
            return deltaEpisode;
        }

        public final String getEpisodeStatus() {
            return episodeStatus;
        }

        public final String getUpdateTime() {
            return updateTime;
        }
    }

    /**
     * One day of the schedule: a date string, an int weekday and the episodes for that day. All
     * three getters are gated and return null or 0 off the zero path.
     */
    public static class FilmScheduleDay implements Serializable {
        @JsonField("date")
        private String date;
        @JsonField("items")
        private List<EpisodeItem> items;
        @JsonField("weekday")
        private int weekday;

        public final List<EpisodeItem> getItems() {
            int detail = JniBridge.x(2037219853);
            if (detail != 0) {
                if (detail != 1) {
                    if (detail != 2) {
                        if (detail != 3) {
                            FallbackHandler2.handleFailure();
                            return null;
                        }
                        ThrowUtils.throwIllegalStateDefault();
                        return null;
                    }
                    FallbackHandler.handleFailure();
                    return null;
                }
                ThrowUtils.throwRuntimeDefault();
                return null;
            }
            return items;
        }

        public final String getDate() {
            int detail = JniBridge.x2(-644839162);
            if (detail != 0) {
                if (detail != 1) {
                    if (detail != 2) {
                        if (detail != 3) {
                            FallbackHandler2.handleFailure();
                            return null;
                        }
                        ThrowUtils.throwIllegalStateDefault();
                        return null;
                    }
                    FallbackHandler.handleFailure();
                    return null;
                }
                ThrowUtils.throwRuntimeDefault();
                return null;
            }
            return date;
        }

        public final int getWeekday() {
            int detail = JniBridge.x(-1663486801);
            if (detail != 0) {
                if (detail != 1) {
                    if (detail != 2) {
                        if (detail != 3) {
                            FallbackHandler2.handleFailure();
                            return 0;
                        }
                        ThrowUtils.throwIllegalStateDefault();
                        return 0;
                    }
                    FallbackHandler.handleFailure();
                    return 0;
                }
                ThrowUtils.throwRuntimeDefault();
                return 0;
            }
            return weekday;
        }
    }

    /**
     * Both top-level getters hand back the stored list reference without copying, so a caller that
     * changes it changes it for every holder of this response.
     */
    public final List<CategoryGroup> getCategories() {
        return categories;
    }

    public final List<FilmScheduleDay> getFilmSchedule() {
        return filmSchedule;
    }
}
