/*
 * Data model for a list of rule sources, with fields filled from JSON under their JsonField keys.
 * The outer object holds the sources. Each RuleSource holds metadata, its search rules and its
 * site parsers, and each SearchRule holds script text, url, headers and flags. Many getters and
 * setters first call a JniBridge gate (x, x1 or x2 with a fixed int). A zero result lets them read
 * or write the field; any other result calls one of four handlers and then returns a default
 * (null, 0 or false) or skips the write. RuleSource also builds a number from the current date and
 * time, and SearchRule decides whether a rule joins the main search from a stored flag or a cached
 * rule.
 */
package android;

import android.content.Context;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Java serialization of this object also writes its lists and their elements, so every element
 * type reached must be serializable at that time.
 */
public class RuleSourceResponse implements Serializable {

    /**
     * One rule source. The JsonField key "data" maps to searchRules here but to sources in the outer
     * class, so the key means a different list at each level.
     */
    public static class RuleSource implements Serializable {
        /**
         * The field and getter use List, while setSearchRules accepts only an ArrayList.
         */
        @JsonField("data")
        private List<SearchRule> searchRules;
        @JsonField("authorAvatar")
        private String authorAvatar;
        @JsonField("uid")
        private String uid;
        @JsonField("ruleUpdateUrl")
        private String ruleUpdateUrl;
        @JsonField("ruleUploadUrl")
        private String ruleUploadUrl;
        @JsonField("name")
        private String name;
        /**
         * getVersionCode is gated, but toString reads this field directly, so it prints the stored
         * value even when getVersionCode would return 0.
         */
        @JsonField("versionCode")
        private long versionCode;
        @JsonField("check")
        private boolean check;
        @JsonField("parsers")
        private List<SiteConfig> parsers;

        public RuleSource() {}

        /**
         * The int argument is ignored; all fields keep their Java defaults, as with the no-arg
         * constructor.
         */
        public RuleSource(int i) {}

        /**
         * Returns 0 on any failed gate, so callers cannot tell a failed gate from a stored
         * versionCode of 0.
         */
        public final long getVersionCode() {
            // Native check; a non-zero result runs the matching failure handler
            int x1 = JniBridge.x1(-345878102);
            // Result 1 calls Faults.onCheckFailed, 2 calls CheckAlarm.raise, 3 calls
            // Faults.onCheckRejected, and any other non-zero value calls CheckFallback.trigger;
            // every gated method below uses the same mapping.
            if (x1 != 0) {
                if (x1 != 1) {
                    if (x1 != 2) {
                        if (x1 != 3) {
                            CheckFallback.trigger();
                        } else {
                            Faults.onCheckRejected();
                        }
                    } else {
                        CheckAlarm.raise();
                    }
                } else {
                    Faults.onCheckFailed();
                }
                return 0L;
            }
            return versionCode;
        }

        public final void setVersionCode(long versionCode) {
            this.versionCode = versionCode;
        }

        /**
         * Unlike SearchRule.isCheck, this getter returns the field with no gate.
         */
        public final boolean isCheck() {
            return check;
        }

        public final void setCheck(boolean check) {
            this.check = check;
        }

        // Builds a numeric key from the current date and time fields
        public static long currentTimeKey() {
            // Calendar.getInstance uses the default time zone and locale, so the key follows the
            // device clock and zone, and two calls on either side of a field change give different
            // keys.
            Calendar nowTime = Calendar.getInstance();
            // The year is reduced modulo a ConstEncrypt value before it is weighted, so only its
            // remainder counts.
            long year = nowTime.get(Calendar.YEAR) % ConstEncrypt.a(-568381952, -1989357698);
            long yearPart = ConstEncrypt.b(8432999058898867329L, -8214227028536798821L) * year;
            // Calendar.MONTH is zero-based, with January as 0, so adding 1 gives 1 to 12; for
            // March, month is 3.
            long month = nowTime.get(Calendar.MONTH) + 1;
            // The weighted month plus the year term is combined through JniBridge.u with the day
            // of month (passed through JniBridge.w), and that result is combined again with a
            // further Calendar field, whose index comes from ConstEncrypt.a.
            long result = JniBridge.u(JniBridge.u(ConstEncrypt.b(6095289684141140116L, -5791661757301528434L) * month + yearPart,
                    JniBridge.w(nowTime.get(Calendar.DAY_OF_MONTH), ConstEncrypt.b(676192130156520591L, -978579824059070507L))),
                    JniBridge.w(nowTime.get(ConstEncrypt.a(1741041062, 817220791)),
                    ConstEncrypt.b(-8560600959002142581L, 8231332404824694401L)));
            // Two more Calendar fields, also chosen by index, finish the key: one is scaled by a
            // coefficient and the other is added as is.
            long field = nowTime.get(ConstEncrypt.a(-1356997189, -126993235));
            return ConstEncrypt.b(5420883844314322370L, -5749994051655846724L) * field + result
                    + nowTime.get(ConstEncrypt.a(-480714916, -1272234421));
        }

        /**
         * Returns null both when no upload URL is set and when the gate fails.
         */
        public final String getRuleUploadUrl() {
            int x = JniBridge.x(1285201416);
            if (x != 0) {
                if (x != 1) {
                    if (x != 2) {
                        if (x != 3) {
                            CheckFallback.trigger();
                        } else {
                            Faults.onCheckRejected();
                        }
                    } else {
                        CheckAlarm.raise();
                    }
                } else {
                    Faults.onCheckFailed();
                }
                return null;
            }
            return ruleUploadUrl;
        }

        public final void setRuleUploadUrl(String ruleUploadUrl) {
            this.ruleUploadUrl = ruleUploadUrl;
        }

        public final String getUid() {
            return uid;
        }

        public final void setUid(String uid) {
            this.uid = uid;
        }

        /**
         * Returns the stored list object itself, so changes made through it change this source's
         * rules.
         */
        public final List<SearchRule> getSearchRules() {
            return searchRules;
        }

        public final void setSearchRules(ArrayList<SearchRule> searchRules) {
            this.searchRules = searchRules;
        }

        /**
         * Returns null on a failed gate, just as it does when no parsers were set.
         */
        public final List<SiteConfig> getParsers() {
            int x = JniBridge.x(809134368);
            if (x != 0) {
                if (x != 1) {
                    if (x != 2) {
                        if (x != 3) {
                            CheckFallback.trigger();
                        } else {
                            Faults.onCheckRejected();
                        }
                    } else {
                        CheckAlarm.raise();
                    }
                } else {
                    Faults.onCheckFailed();
                }
                return null;
            }
            return parsers;
        }

        public final void setParsers(ArrayList<SiteConfig> parsers) {
            this.parsers = parsers;
        }

        public final String getRuleUpdateUrl() {
            return ruleUpdateUrl;
        }

        /**
         * On a non-zero gate result the new URL is dropped and the old value stays.
         */
        public final void setRuleUpdateUrl(String ruleUpdateUrl) {
            int x1 = JniBridge.x1(-1071909192);
            if (x1 != 0) {
                if (x1 != 1) {
                    if (x1 != 2) {
                        if (x1 != 3) {
                            CheckFallback.trigger();
                            return;
                        }
                        Faults.onCheckRejected();
                        return;
                    }
                    CheckAlarm.raise();
                    return;
                }
                Faults.onCheckFailed();
                return;
            }
            this.ruleUpdateUrl = ruleUpdateUrl;
        }

        public final String getName() {
            return name;
        }

        /**
         * A failed gate drops the new name; getName reads the field with no gate.
         */
        public final void setName(String name) {
            int x = JniBridge.x(-949007550);
            if (x != 0) {
                if (x != 1) {
                    if (x != 2) {
                        if (x != 3) {
                            CheckFallback.trigger();
                            return;
                        }
                        Faults.onCheckRejected();
                        return;
                    }
                    CheckAlarm.raise();
                    return;
                }
                Faults.onCheckFailed();
                return;
            }
            this.name = name;
        }

        public final String getAuthorAvatar() {
            return authorAvatar;
        }

        /**
         * A failed gate leaves the old avatar in place.
         */
        public final void setAuthorAvatar(String authorAvatar) {
            int x = JniBridge.x(-193042537);
            if (x != 0) {
                if (x != 1) {
                    if (x != 2) {
                        if (x != 3) {
                            CheckFallback.trigger();
                            return;
                        }
                        Faults.onCheckRejected();
                        return;
                    }
                    CheckAlarm.raise();
                    return;
                }
                Faults.onCheckFailed();
                return;
            }
            this.authorAvatar = authorAvatar;
        }

        /**
         * One search rule inside a source. Field declarations are spread between the methods, but
         * every persisted field carries a JsonField key.
         */
        public static class SearchRule implements Serializable {
            /**
             * When participateInMainSearch is null, isParticipateInMainSearch uses this script
             * text as the key for a cached rule.
             */
            @JsonField("jsCode")
            private String jsCode;
            @JsonField("ruleType")
            private int ruleType;
            @JsonField("url")
            private String url;
            @JsonField("ruleId")
            private String ruleId;

            /**
             * Both constructors leave every field at its default; the int argument of the second
             * one is ignored.
             */
            public SearchRule() {}

            public SearchRule(int i) {}

            /**
             * Gated, unlike RuleSource.isCheck; a failed gate returns false whatever check holds.
             */
            public final boolean isCheck() {
                int x = JniBridge.x(-314972476);
                if (x != 0) {
                    if (x != 1) {
                        if (x != 2) {
                            if (x != 3) {
                                CheckFallback.trigger();
                            } else {
                                Faults.onCheckRejected();
                            }
                        } else {
                            CheckAlarm.raise();
                        }
                    } else {
                        Faults.onCheckFailed();
                    }
                    return false;
                }
                return check;
            }

            /**
             * The setter writes check directly, so only reads pass through the gate.
             */
            public final void setCheck(boolean check) {
                this.check = check;
            }

            @JsonField("check")
            private boolean check;
            @JsonField("playHeader")
            private String playHeader;

            /**
             * When participateInMainSearch is null, a new script changes which cached rule
             * isParticipateInMainSearch looks up.
             */
            public final void setJsCode(String jsCode) {
                this.jsCode = jsCode;
            }

            /**
             * Gate failures return false, the opposite of the true this method falls back to when
             * no flag is found.
             */
            public final boolean isParticipateInMainSearch() {
                int x = JniBridge.x(124172846);
                if (x != 0) {
                    if (x != 1) {
                        if (x != 2) {
                            if (x != 3) {
                                CheckFallback.trigger();
                                return false;
                            }
                            Faults.onCheckRejected();
                            return false;
                        }
                        CheckAlarm.raise();
                        return false;
                    }
                    Faults.onCheckFailed();
                    return false;
                }
                // JniBridge.jo receives the stored flag with three fixed ints; when jo's result is
                // non-null, the stored flag is returned as is and no lookup happens.
                if (JniBridge.jo(this.participateInMainSearch, -2081915829, 118476782, -745254209) != null) {
                    return this.participateInMainSearch;
                }
                String jsCode = this.jsCode;
                // A second gate runs before the lookup and also returns false if it fails.
                int x1 = JniBridge.x(461006320);
                if (x1 != 0) {
                    if (x1 != 1) {
                        if (x1 != 2) {
                            if (x1 != 3) {
                                CheckFallback.trigger();
                                return false;
                            }
                            Faults.onCheckRejected();
                            return false;
                        }
                        CheckAlarm.raise();
                        return false;
                    }
                    Faults.onCheckFailed();
                    return false;
                }
                // AdSdkBridge.isBlank's answer goes through JniBridge.ji as 1 or 0, and the lookup
                // runs only when that call returns 0.
                int blank = JniBridge.ji(AdSdkBridge.isBlank(jsCode) ? 1 : 0, -25564109, -373663147, 1085298556);
                Boolean participateInMainSearch = null;
                if (blank == 0) {
                    // The lookup also needs AdSdkBridge.appContext to pass through jo as non-null.
                    Context context = AdSdkBridge.appContext;
                    if (JniBridge.jo(context, 1461674924, -1894218289, -1888221319) != null) {
                        // The cached rule is looked up by the script text itself, not by ruleId or
                        // url.
                        AdConfig rule = JsArgs.getCachedRule(context, jsCode);
                        // A cached rule supplies its main-search option only when hasId holds.
                        if (JniBridge.ji(rule.hasId() ? 1 : 0, -1160831755, -547271515, 853389642) != 0) {
                            participateInMainSearch = rule.optionEnabled;
                        }
                    }
                }
                // The result is true whenever the lookup is skipped or finds no rule that has an
                // id; a found rule whose optionEnabled is false gives false.
                Boolean fallback = Boolean.TRUE;
                return participateInMainSearch == null ? fallback : participateInMainSearch;
            }

            /**
             * Boxed so that null can mean no flag was given, which sends isParticipateInMainSearch
             * to the cached-rule lookup.
             */
            @JsonField("participateInMainSearch")
            private Boolean participateInMainSearch;

            @JsonField("header")
            private String header;

            public final int getId() {
                return id;
            }

            /**
             * Sets id to 0, the same value a rule has when no id was given.
             */
            public final void resetId() {
                id = 0;
            }

            @JsonField("id")
            private int id;

            /**
             * Returns null on a failed gate; clearPlayHeader clears the field with no gate.
             */
            public final String getPlayHeader() {
                int x = JniBridge.x(-1854686912);
                if (x != 0) {
                    if (x != 1) {
                        if (x != 2) {
                            if (x != 3) {
                                CheckFallback.trigger();
                            } else {
                                Faults.onCheckRejected();
                            }
                        } else {
                            CheckAlarm.raise();
                        }
                    } else {
                        Faults.onCheckFailed();
                    }
                    return null;
                }
                return playHeader;
            }

            public final String getRuleId() {
                int x = JniBridge.x(1455928893);
                if (x != 0) {
                    if (x != 1) {
                        if (x != 2) {
                            if (x != 3) {
                                CheckFallback.trigger();
                            } else {
                                Faults.onCheckRejected();
                            }
                        } else {
                            CheckAlarm.raise();
                        }
                    } else {
                        Faults.onCheckFailed();
                    }
                    return null;
                }
                return ruleId;
            }

            /**
             * On a failed gate the new ruleId is dropped and the old one stays.
             */
            public final void setRuleId(String ruleId) {
                int x2 = JniBridge.x2(347943375);
                if (x2 != 0) {
                    if (x2 != 1) {
                        if (x2 != 2) {
                            if (x2 != 3) {
                                CheckFallback.trigger();
                                return;
                            }
                            Faults.onCheckRejected();
                            return;
                        }
                        CheckAlarm.raise();
                        return;
                    }
                    Faults.onCheckFailed();
                    return;
                }
                this.ruleId = ruleId;
            }

            /**
             * Gated, although setName writes the field with no gate.
             */
            public final String getName() {
                int x1 = JniBridge.x1(437750142);
                if (x1 != 0) {
                    if (x1 != 1) {
                        if (x1 != 2) {
                            if (x1 != 3) {
                                CheckFallback.trigger();
                            } else {
                                Faults.onCheckRejected();
                            }
                        } else {
                            CheckAlarm.raise();
                        }
                    } else {
                        Faults.onCheckFailed();
                    }
                    return null;
                }
                return name;
            }

            public final void setName(String name) {
                this.name = name;
            }

            @JsonField("name")
            private String name;

            public final String getJsCode() {
                return jsCode;
            }

            /**
             * Boxed Double, so an absent JSON key leaves the field null rather than 0.0.
             */
            @JsonField("m3u8SegmentFilterMaxDuration")
            private Double m3u8MaxDuration;

            /**
             * 0 is both the failure result and the default for a rule with no ruleType, so callers
             * cannot tell them apart.
             */
            public final int getRuleType() {
                int x2 = JniBridge.x2(-307123332);
                if (x2 != 0) {
                    if (x2 != 1) {
                        if (x2 != 2) {
                            if (x2 != 3) {
                                CheckFallback.trigger();
                            } else {
                                Faults.onCheckRejected();
                            }
                        } else {
                            CheckAlarm.raise();
                        }
                    } else {
                        Faults.onCheckFailed();
                    }
                    return 0;
                }
                return ruleType;
            }

            public final void setRuleType(int ruleType) {
                this.ruleType = ruleType;
            }

            public final String getUrl() {
                return url;
            }


            public final String getHeader() {
                return header;
            }

            /**
             * clearHeader and clearPlayHeader each set only their own field to null.
             */
            public final void clearHeader() {
                this.header = null;
            }

            public final void clearPlayHeader() {
                this.playHeader = null;
            }

            /**
             * Can return null on a failed gate; StringBuilder.append and List.toString then print
             * the text null for this rule.
             */
            @Override
            public final String toString() {
                int x1 = JniBridge.x1(1744520824);
                if (x1 != 0) {
                    if (x1 != 1) {
                        if (x1 != 2) {
                            if (x1 != 3) {
                                CheckFallback.trigger();
                                return null;
                            }
                            Faults.onCheckRejected();
                            return null;
                        }
                        CheckAlarm.raise();
                        return null;
                    }
                    Faults.onCheckFailed();
                    return null;
                }
                // Labels from StringEncrypt.r are interleaved with id, url, name, check, ruleType
                // and ruleId, in that order; jsCode, the headers and the main-search flag are left
                // out.
                StringBuilder builder = new StringBuilder();
                builder.append(StringEncrypt.r(new int[]{44004, 4657, 55722, 36592, 20267, 7996, 57643, 43490, 25478, 1092, 49677, 34894}, 1234665896));
                builder.append(id);
                builder.append(StringEncrypt.r(new int[]{43916, 4720, 55723, 36579, 20229, 8036, 57709}, 1234665896));
                // String fields go through StringBuilderHelper.appendString with two fixed ints,
                // while ints and booleans use plain append.
                StringBuilderHelper.appendString(1559126379, 194871382, url, builder);
                builder.append(StringEncrypt.r(new int[]{43916, 4720, 55728, 36592, 20228, 7996, 57719, 43435}, 1234665896));
                StringBuilderHelper.appendString(-1742188664, -816075083, name, builder);
                builder.append(StringEncrypt.r(new int[]{43916, 4720, 55741, 36601, 20236, 7994, 57633, 43441}, 1234665896));
                builder.append(check);
                builder.append(StringEncrypt.r(new int[]{43916, 4720, 55724, 36580, 20229, 7996, 57630, 43509, 25485, 1096, 49748}, 1234665896));
                builder.append(ruleType);
                builder.append(StringEncrypt.r(new int[]{43916, 4720, 55724, 36580, 20229, 7996, 57603, 43496, 25536, 1034}, 1234665896));
                StringBuilderHelper.appendString(-1074662660, -394128447, ruleId, builder);
                // The closing character is a ConstEncrypt.a value cast to char.
                builder.append((char) ConstEncrypt.a(-449650098, -1304362199));
                return builder.toString();
            }
        }

        /**
         * Prints name, check, uid, ruleUpdateUrl, versionCode, searchRules and parsers, in that
         * order, reading the fields directly rather than through the gated getters; authorAvatar
         * and ruleUploadUrl are left out.
         */
        @Override
        public final String toString() {
            int x1 = JniBridge.x1(1396176224);
            if (x1 != 0) {
                if (x1 != 1) {
                    if (x1 != 2) {
                        if (x1 != 3) {
                            CheckFallback.trigger();
                            return null;
                        }
                        Faults.onCheckRejected();
                        return null;
                    }
                    CheckAlarm.raise();
                    return null;
                }
                Faults.onCheckFailed();
                return null;
            }
            StringBuilder builder = new StringBuilder();
            builder.append(StringEncrypt.r(new int[]{2401, 45236, 31535, 11381, 60846, 48569, 17326, 2919, 49440, 42707, 24706, 10903, 40028, 57070, 3217, 21395}, 318085629));
            StringBuilderHelper.appendString(-1030166463, -1779758724, name, builder);
            builder.append(StringEncrypt.r(new int[]{2313, 45301, 31544, 11388, 60809, 48575, 17316, 2868}, 318085629));
            builder.append(check);
            builder.append(StringEncrypt.r(new int[]{2313, 45301, 31534, 11389, 60808, 48609, 17384}, 318085629));
            StringBuilderHelper.appendString(305353407, 1161868162, uid, builder);
            builder.append(StringEncrypt.r(new int[]{2313, 45301, 31529, 11361, 60800, 48569, 17306, 2937, 49436, 42697, 24728, 10899, 40036, 57081, 3264, 21385, 39352}, 318085629));
            StringBuilderHelper.appendString(-975088987, -1835879528, ruleUpdateUrl, builder);
            builder.append(StringEncrypt.r(new int[]{2313, 45301, 31533, 11377, 60830, 48559, 17318, 2918, 49430, 42731, 24707, 10898, 40020, 57014}, 318085629));
            builder.append(versionCode);
            builder.append(StringEncrypt.r(new int[]{2313, 45301, 31551, 11381, 60824, 48573, 17394}, 318085629));
            // List.toString calls SearchRule.toString on each element; a null list appends the
            // text null.
            builder.append(searchRules);
            builder.append(StringEncrypt.r(new int[]{2313, 45301, 31531, 11381, 60830, 48559, 17322, 2939, 49419, 42645}, 318085629));
            builder.append(parsers);
            builder.append((char) ConstEncrypt.a(364016659, 1119982964));
            return builder.toString();
        }
    }

    /**
     * At this outer level the data key holds the list of sources.
     */
    @JsonField("data")
    private List<RuleSource> sources;

    public RuleSourceResponse() {}

    /**
     * The int argument is ignored, and sources stays null until it is set.
     */
    public RuleSourceResponse(int i) {}

    public final void setSources(List<RuleSource> sources) {
        this.sources = sources;
    }

    /**
     * Returns the stored list object, or null if nothing was set.
     */
    public final List<RuleSource> getSources() {
        return sources;
    }
}
