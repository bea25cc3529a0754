/*
 * Static rules that read fields of SearchResponse.SearchItem objects to filter, order, score and
 * label search results, mapping missing fields to fixed defaults. Index-based helpers such as
 * scoreBucket, isFinalAt and countAt first resolve an item through itemAt, which yields null for a
 * bad index, and the per-item readers all accept a null item and fall back to their defaults. Many
 * entry points begin with a JniBridge check; a non-zero code calls one of four response methods
 * and returns 0, false or null instead of the normal result. buildLabel combines isReadyEntry,
 * hasStatusTwo and readPositiveCount, and may read and fill the shared LabelCache map under its
 * lock.
 */
package android;

import android.os.Handler;
import android.text.TextUtils;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Holds only static methods and no state of its own; the only shared mutable state touched here is
 * the LabelCache map used by buildLabel.
 */
public abstract class ItemRules {
    /**
     * Turns the item at index i into a score. Kind 3 returns the larger of the item's count and a
     * constant from ConstEncrypt; other kinds take a step of 3 for kind 2 and 2 otherwise, and
     * multiply it by a factor of 1, 2 or largeFactor chosen by comparing the count with step and
     * with h(step, 2). Example: a bad index gives a null item, so count 2 and kind 1, hence step 2
     * and a result of 2, 4 or 6.
     */
    public static int scoreBucket(int i, List<SearchResponse.SearchItem> list) {
        // Native integrity check: any non-zero result runs the matching response and aborts
        int check = JniBridge.x(-709762861);
        // The factor used when the count passes neither smaller test; with step 3 for kind 2 it
        // gives the largest product, 3 * 3 = 9.
        int largeFactor = 3;
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        IntegrityDefaults.onUnexpectedCheckResult();
                        return 0;
                    }
                    IntegrityResponses.onCheckResultThree();
                    return 0;
                }
                IntegrityFallbacks.onCheckResultTwo();
                return 0;
            }
            IntegrityResponses.onCheckResultOne();
            return 0;
        }
        // itemAt may return null here; getCountOrDefault then gives 2 and classifyKind gives 1, so
        // a missing item still gets a score.
        SearchResponse.SearchItem searchItem = itemAt(i, list);
        int countOrDefault = getCountOrDefault(searchItem);
        int kind = classifyKind(searchItem);
        if (JniBridge.jeq(kind, 3, 977688715, 1228270902, 604001447)) {
            // Kind 3 bypasses the step logic entirely, and the result is never below the item's
            // own count.
            return Math.max(countOrDefault, ConstEncrypt.a(824794008, 1717222020));
        }
        int step;
        if (JniBridge.jeq(kind, 2, 932156278, 583111021, 1111352065)) {
            step = 3;
        } else {
            step = 2;
        }
        // Step is already 2 or 3 at this point; the guard forces it to 1 only if the jge test
        // against 1 fails.
        if (!JniBridge.jge(step, 1, 39862984, 611091852, 1904158302)) {
            step = 1;
        }
        // Clamps to at least 1, since getCountOrDefault returns 0 when its own check is non-zero.
        int count = Math.max(countOrDefault, 1);
        // If the jlt test against h(step, 2) fails, the factor is largeFactor; otherwise it is 1
        // when the jle test against step passes and 2 when it fails, and the chosen factor is
        // multiplied by step.
        return (JniBridge.jlt(count, JniBridge.h(step, 2), -656315568, 1237403988, -967589090)
                ? (!JniBridge.jle(count, step, 656084720, -148415483, -2024819729) ? 2 : 1) : largeFactor) * step;
    }

    /**
     * True only for a non-null item that isActiveItem accepts and isReadyEntry rejects, and whose
     * availability is null or gives a non-zero ji result, so a missing availability counts as
     * available. No JniBridge x check runs in this method.
     */
    public static boolean isEligible(SearchResponse.SearchItem searchItem) {
        if (JniBridge.jo(searchItem, 451974261, -920631770, -2069679287) != null
                && JniBridge.ji(isActiveItem(searchItem) ? 1 : 0, -1824083634, 2126916772, -1158447888) != 0
                && JniBridge.ji(isReadyEntry(searchItem) ? 1 : 0, 1287410721, 60048306, 408680073) == 0) {
            Integer availability = searchItem.getAvailability();
            if (JniBridge.jo(availability, 1679744153, -1873103893, -1556640152) == null
                    || JniBridge.ji(availability.intValue(), 1758747502, 18582897, 1052522245) != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reorders the list in place by the int key that IntKeySelector(2) extracts; List.sort is
     * stable, so items with equal keys keep their relative order. A null list, or one failing the
     * jgt size test against 1, is left untouched, and an unmodifiable list would throw
     * UnsupportedOperationException from sort.
     */
    public static void sortByPriority(List<SearchResponse.SearchItem> list) {
        int check = JniBridge.x(1827410639);
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        IntegrityDefaults.onUnexpectedCheckResult();
                        return;
                    }
                    IntegrityResponses.onCheckResultThree();
                    return;
                }
                IntegrityFallbacks.onCheckResultTwo();
                return;
            }
            IntegrityResponses.onCheckResultOne();
            return;
        }
        if (JniBridge.jo(list, -659733306, 2142665560, -261562748) != null
                && JniBridge.jgt(list.size(), 1, 111288917, -627128505, -1957755896)) {
            list.sort(Comparator.comparingInt(new IntKeySelector(2)));
        }
    }

    /**
     * Returns the item's level when it passes the jlt and jle range tests against 1 and 3, and 0
     * for a null item, a null level, a level failing those tests or a non-zero check.
     */
    public static int readLevel(SearchResponse.SearchItem searchItem) {
        if (JniBridge.jo(searchItem, 220710590, -536705207, -1168727827) != null) {
            Integer level = searchItem.getLevel();
            int defaultIndex = LabelMaps.defaultIndex;
            // Here the check runs only after the item passes its jo test and the level is read, so
            // a null item returns 0 without reaching it.
            int check = JniBridge.x(1185825602);
            if (check != 0) {
                if (check != 1) {
                    if (check != 2) {
                        if (check != 3) {
                            IntegrityDefaults.onUnexpectedCheckResult();
                            return 0;
                        }
                        IntegrityResponses.onCheckResultThree();
                        return 0;
                    }
                    IntegrityFallbacks.onCheckResultTwo();
                    return 0;
                }
                IntegrityResponses.onCheckResultOne();
                return 0;
            }
            int intValue;
            // A null level becomes 0, which then fails the range test below and ends in the final
            // return of 0.
            if (JniBridge.jo(level, -1528176899, 1069578266, -866498563) != null) {
                intValue = level;
            } else {
                intValue = 0;
            }
            if (!JniBridge.jlt(intValue, 1, 2077429288, -1785832661, -1188121575)
                    && JniBridge.jle(intValue, 3, 932360626, -401277791, -1997165559)) {
                return intValue;
            }
        }
        return 0;
    }

    /**
     * An index outside the list gives a null item, which isSingleItem maps to false.
     */
    public static boolean isFinalAt(int i, List<SearchResponse.SearchItem> list) {
        return isSingleItem(itemAt(i, list));
    }

    /**
     * Tests i against 2 and 3, the two non-default codes classifyKind can return; any non-zero
     * check gives false instead.
     */
    public static boolean isSpecialType(int i) {
        int check = JniBridge.x2(2129385907);
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        IntegrityDefaults.onUnexpectedCheckResult();
                    } else {
                        IntegrityResponses.onCheckResultThree();
                    }
                } else {
                    IntegrityFallbacks.onCheckResultTwo();
                }
            } else {
                IntegrityResponses.onCheckResultOne();
            }
            return false;
        }
        return JniBridge.jeq(i, 2, 1497177539, 1320489798, 1090252703) || JniBridge.jeq(i, 3, -2045507772, -1131593788, 1844107674);
    }

    /**
     * Builds a TextFormatter from the item's positive label id, a trimmed label string and a flag
     * that is true for label source 2 and false otherwise. Returns null when the item is not a
     * ready entry or, for source 2, no non-empty label text is found.
     */
    public static TextFormatter buildLabel(SearchResponse.SearchItem searchItem) {
        if (JniBridge.ji(isReadyEntry(searchItem) ? 1 : 0, -781442782, -240662688, 2008549208) != 0) {
            int readPositiveCount = readPositiveCount(searchItem);
            // For label source 2 a non-empty custom label wins; without one, the text comes from
            // LabelCache keyed by the label id.
            if (JniBridge.ji(hasStatusTwo(searchItem) ? 1 : 0, 63709533, 162631566, 1561219017) != 0) {
                String str2;
                if (JniBridge.jo(searchItem, 69540802, -538783183, -1934350103) != null) {
                    String customLabel = searchItem.getCustomLabel();
                    if (JniBridge.ji(TextUtils.isEmpty(customLabel) ? 1 : 0, -1894219617, -1960729368, 1397409133) == 0) {
                        // Trimming can leave an empty string, for example a custom label of three
                        // spaces; the final test below then fails and null is returned, with no
                        // fallback to the cache.
                        str2 = customLabel.trim();
                    } else {
                        int readPositiveCount2 = readPositiveCount(searchItem);
                        if (readPositiveCount2 > 0) {
                            Handler handler = LabelLocalizer.handler;
                            String str;
                            // Each successful path breaks out of this labelled block with str
                            // already set; falling through to its end assigns null.
                            lookup: {
                                if (readPositiveCount2 <= 0) {
                                    Handler cacheHandler = LabelCache.handler;
                                } else {
                                    Object obj = LabelCache.lock;
                                    HashMap<Integer, String> hashMap;
                                    // The map is read under LabelCache.lock, and a non-empty hit
                                    // leaves the block at once without loading.
                                    synchronized (obj) {
                                        hashMap = LabelCache.cache;
                                        str = hashMap.get(readPositiveCount2);
                                        if (JniBridge.ji(TextUtils.isEmpty(str) ? 1 : 0, -1685181781, -973371229, 151405330) == 0) {
                                            break lookup;
                                        }
                                    }
                                    // On a miss the label is loaded with the lock released, so
                                    // loadLabel never runs while the lock is held; callers racing
                                    // on the same id may each load it, and the later put replaces
                                    // the earlier entry.
                                    str = LabelCache.loadLabel(readPositiveCount2);
                                    if (JniBridge.ji(TextUtils.isEmpty(str) ? 1 : 0, -130239106, -2038066706, 701154698) == 0) {
                                        synchronized (obj) {
                                            // Only non-empty results are stored, so an id whose
                                            // load returns empty is loaded again on every call.
                                            hashMap.put(readPositiveCount2, str);
                                            break lookup;
                                        }
                                    }
                                }
                                str = null;
                            }
                            if (JniBridge.ji(TextUtils.isEmpty(str) ? 1 : 0, 1224861176, 653771240, 948290826) == 0) {
                                str2 = str.trim();
                            } else {
                                str2 = null;
                            }
                        } else {
                            str2 = null;
                        }
                    }
                } else {
                    str2 = null;
                }
                // The source-2 result carries the flag true; an empty or missing text here falls
                // through to the final return of null.
                if (JniBridge.ji(TextUtils.isEmpty(str2) ? 1 : 0, 585831121, -1641148490, -340329347) == 0) {
                    return new TextFormatter(readPositiveCount, str2, true);
                }
            } else {
                // isReadyEntry has already required this text to pass its jo test and
                // TextChecks.checkText. A whitespace-only text is not empty to TextUtils, so it
                // trims to an empty string that is still returned, since nothing is tested after
                // the trim.
                String labelText = searchItem.getLabelText();
                if (JniBridge.ji(TextUtils.isEmpty(labelText) ? 1 : 0, -1929001927, 1758803552, -1297935549) == 0) {
                    return new TextFormatter(readPositiveCount, labelText.trim(), false);
                }
            }
        }
        return null;
    }

    /**
     * Returns the item's count when it is non-null per jo and passes the jge test against 1, and 2
     * otherwise, including for a null item or count. A non-zero check returns 0, which scoreBucket
     * clamps back up to 1.
     */
    public static int getCountOrDefault(SearchResponse.SearchItem searchItem) {
        int check = JniBridge.x2(2072922202);
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        IntegrityDefaults.onUnexpectedCheckResult();
                        return 0;
                    }
                    IntegrityResponses.onCheckResultThree();
                    return 0;
                }
                IntegrityFallbacks.onCheckResultTwo();
                return 0;
            }
            IntegrityResponses.onCheckResultOne();
            return 0;
        }
        if (JniBridge.jo(searchItem, 689579608, 1881952827, 239441273) != null) {
            Integer count = searchItem.getCount();
            if (JniBridge.jo(count, -967530473, -1249380127, 614511084) != null && JniBridge.jge(count, 1, 577163397, -2079694972, -249598437)) {
                return count;
            }
        }
        return 2;
    }

    /**
     * True when the item at index i has a label id above 0 as countAt reads it; a bad index yields
     * 0 and therefore false.
     */
    public static boolean hasCountAt(int i, List<SearchResponse.SearchItem> list) {
        int check = JniBridge.x(-1439548497);
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        IntegrityDefaults.onUnexpectedCheckResult();
                    } else {
                        IntegrityResponses.onCheckResultThree();
                    }
                } else {
                    IntegrityFallbacks.onCheckResultTwo();
                }
            } else {
                IntegrityResponses.onCheckResultOne();
            }
            return false;
        }
        return countAt(i, list) > 0;
    }

    /**
     * True for a non-null item whose mode is null or passes the jeq test against 1, so a missing
     * mode counts as single; a null item or any non-zero check gives false.
     */
    public static boolean isSingleItem(SearchResponse.SearchItem searchItem) {
        int check = JniBridge.x1(1954897740);
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        IntegrityDefaults.onUnexpectedCheckResult();
                    } else {
                        IntegrityResponses.onCheckResultThree();
                    }
                } else {
                    IntegrityFallbacks.onCheckResultTwo();
                }
            } else {
                IntegrityResponses.onCheckResultOne();
            }
            return false;
        }
        if (JniBridge.jo(searchItem, -1087267616, 1575815056, -1246791062) != null) {
            Integer mode = searchItem.getItemMode();
            if (JniBridge.jo(mode, 1843351014, -1812286891, -1453973847) == null
                    || JniBridge.jeq(mode, 1, 574306276, 845024493, 1192679955)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Combines itemAt and readPositiveCount, so a null list or out-of-range index gives 0 instead
     * of throwing.
     */
    public static int countAt(int i, List<SearchResponse.SearchItem> list) {
        return readPositiveCount(itemAt(i, list));
    }

    /**
     * Returns the label id only when it is above 0; null, 0 and negatives give 0, for example -5
     * gives 0 and 7 gives 7. buildLabel uses this value both in the result and as the LabelCache
     * key.
     */
    public static int readPositiveCount(SearchResponse.SearchItem searchItem) {
        if (JniBridge.jo(searchItem, -1030817942, 758653838, -1195035138) != null) {
            Integer labelId = searchItem.getLabelId();
            if (JniBridge.jo(labelId, 2053941735, 1071671034, 318713351) != null && labelId.intValue() > 0) {
                return labelId;
            }
        }
        return 0;
    }

    /**
     * Requires the enabled flag to pass the jeq test against 1. Items with label source 2 are then
     * ready straight away; all others also need a label text that passes the jo test and gets a
     * zero result from TextChecks.checkText.
     */
    public static boolean isReadyEntry(SearchResponse.SearchItem searchItem) {
        if (JniBridge.jo(searchItem, 727824979, -1646902274, -507242313) != null) {
            Integer enabledFlag = searchItem.getEnabledFlag();
            if (JniBridge.jo(enabledFlag, -1840469445, -1289185415, 1981275224) != null
                    && JniBridge.jeq(enabledFlag, 1, -1593628733, 1694423489, -1836179688)) {
                if (JniBridge.ji(hasStatusTwo(searchItem) ? 1 : 0, 1884823479, 1630057341, 1174621648) == 0) {
                    String labelText = searchItem.getLabelText();
                    if (JniBridge.jo(labelText, -931313731, -719344038, 1242630397) == null
                            || TextChecks.checkText(labelText, 691709528, -950580976, -1189212590) != 0) {
                        return false;
                    }
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Returns a new list of the items isActiveItem accepts, in input order, leaving the input
     * unchanged. A null or empty input gives a new empty list, while a non-zero check returns
     * null, so callers must handle both outcomes.
     */
    public static ArrayList<SearchResponse.SearchItem> filterCandidates(List<SearchResponse.SearchItem> list) {
        int check = JniBridge.x(-333216654);
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        IntegrityDefaults.onUnexpectedCheckResult();
                        return null;
                    }
                    IntegrityResponses.onCheckResultThree();
                    return null;
                }
                IntegrityFallbacks.onCheckResultTwo();
                return null;
            }
            IntegrityResponses.onCheckResultOne();
            return null;
        }
        if (JniBridge.jo(list, 824422842, -454158060, -2101458508) == null || JniBridge.ji(list.isEmpty() ? 1 : 0, -1217646862, 994143777, -614555191) != 0) {
            return new ArrayList<>();
        }
        // Sized to the input, so no regrowth happens even when every item is kept.
        ArrayList<SearchResponse.SearchItem> arrayList = new ArrayList<>(list.size());
        Iterator<SearchResponse.SearchItem> it = list.iterator();
        while (JniBridge.ji(it.hasNext() ? 1 : 0, 141740712, -977263442, -1698623716) != 0) {
            SearchResponse.SearchItem next = it.next();
            if (JniBridge.ji(isActiveItem(next) ? 1 : 0, 1102951787, -1239475313, -1596895234) != 0) {
                arrayList.add(next);
            }
        }
        return arrayList;
    }

    /**
     * True only when the label source is non-null per jo and passes the jeq test against 2; this
     * decides which label branch isReadyEntry and buildLabel take.
     */
    public static boolean hasStatusTwo(SearchResponse.SearchItem searchItem) {
        if (JniBridge.jo(searchItem, 409398958, 320857598, 1544219210) != null) {
            Integer labelSource = searchItem.getLabelSource();
            if (JniBridge.jo(labelSource, -365375119, 1508714678, -458876707) != null
                    && JniBridge.jeq(labelSource, 2, 235725304, -1569651549, -82967487)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns null for a null list, a negative index or an index failing the jlt test against the
     * size, so callers get null rather than an IndexOutOfBoundsException in those cases; a
     * non-zero check also gives null.
     */
    public static SearchResponse.SearchItem itemAt(int i, List<SearchResponse.SearchItem> list) {
        int check = JniBridge.x1(-576459919);
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        IntegrityDefaults.onUnexpectedCheckResult();
                        return null;
                    }
                    IntegrityResponses.onCheckResultThree();
                    return null;
                }
                IntegrityFallbacks.onCheckResultTwo();
                return null;
            }
            IntegrityResponses.onCheckResultOne();
            return null;
        }
        if (JniBridge.jo(list, -1899265229, 1621322241, -1189410776) != null && i >= 0
                && JniBridge.jlt(i, list.size(), -2063375554, 909156040, -465560340)) {
            return list.get(i);
        }
        return null;
    }

    /**
     * Returns num when validateLevel accepts it and the fallback i otherwise; for example a null
     * num returns i. A non-zero check here returns 0 rather than i.
     */
    public static int pickValueOr(int i, Integer num) {
        int check = JniBridge.x2(1524433506);
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        IntegrityDefaults.onUnexpectedCheckResult();
                    } else {
                        IntegrityResponses.onCheckResultThree();
                    }
                } else {
                    IntegrityFallbacks.onCheckResultTwo();
                }
            } else {
                IntegrityResponses.onCheckResultOne();
            }
            return 0;
        }
        Integer validateLevel = validateLevel(num);
        return JniBridge.jo(validateLevel, 857150619, -121111969, -1667035170) != null ? validateLevel.intValue() : i;
    }

    /**
     * A null active flag counts as active, so only a flag failing the jeq test against 1 excludes
     * an item; no JniBridge x check runs in this method.
     */
    public static boolean isActiveItem(SearchResponse.SearchItem searchItem) {
        if (JniBridge.jo(searchItem, 1057599189, -1332556504, -655850777) == null) {
            return false;
        }
        Integer activeFlag = searchItem.getActiveFlag();
        return JniBridge.jo(activeFlag, -612568130, -44605725, 1901612103) == null || JniBridge.jeq(activeFlag, 1, -988425549, 302372757, -2140937156);
    }

    /**
     * Passes num through only when it matches 1, 2 or 3 by the jeq tests, and returns null
     * otherwise, including for null input and any non-zero check; pickValueOr turns that null into
     * its fallback.
     */
    public static Integer validateLevel(Integer num) {
        int check = JniBridge.x(990031824);
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        IntegrityDefaults.onUnexpectedCheckResult();
                        return null;
                    }
                    IntegrityResponses.onCheckResultThree();
                    return null;
                }
                IntegrityFallbacks.onCheckResultTwo();
                return null;
            }
            IntegrityResponses.onCheckResultOne();
            return null;
        }
        if (JniBridge.jo(num, -993868557, 1826995489, -11233080) == null || (!JniBridge.jeq(num, 1, 1629413494, 1408543572, 1704569400) && !JniBridge.jeq(num, 2, 1361873866, -1177287161, -1081381673) && !JniBridge.jeq(num, 3, -934197269, 227479687, -1834109322))) {
            return null;
        }
        return num;
    }

    /**
     * Maps the item's kind to 2 or 3 when it matches those values and to 1 for everything else,
     * including a null item or null kind; scoreBucket branches on these three codes.
     */
    public static int classifyKind(SearchResponse.SearchItem searchItem) {
        if (JniBridge.jo(searchItem, 1616530941, 26407664, 918248983) != null) {
            Integer kind = searchItem.getKind();
            if (JniBridge.jo(kind, -1468860813, 1252034544, -1247702887) != null) {
                if (JniBridge.jeq(kind, 2, -398709992, 1261127588, -194736730)) {
                    return 2;
                }
                if (JniBridge.jeq(kind, 3, -749421440, -2016229998, 66426888)) {
                    return 3;
                }
            }
        }
        return 1;
    }
}
