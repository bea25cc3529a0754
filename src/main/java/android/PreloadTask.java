/*
 * Parses the text in path with LogUtils.dispatcher on a worker thread and passes the extracted
 * data on. This happens only while the JniBridge.jeq check of requestId against LogUtils.sequence
 * passes. Action 0 reads a ResponseWrapper, turns its items into a names array with
 * LogUtils.extractNames, and runs a ToastTask with the application context and a Glide
 * RequestManager. Other actions switch first on JniBridge.x and then on JniBridge.x1. Only when
 * both give 0 is a CategoryFilmResponse flattened through LogUtils.addName, under a count from
 * ConstEncrypt.a, and sent to LogUtils.dispatchList. Any exception while parsing is caught, so a
 * bad response simply produces no output.
 */
package android;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.video.app.YcApp;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

public final class PreloadTask implements Runnable {

    public final int requestId;
    public final int action;
    public final String path;

    public PreloadTask(int requestId, int action, String path) {
        this.action = action;
        this.requestId = requestId;
        this.path = path;
    }

    @Override
    public final void run() {
        // result is declared outside the switch so the try block can set it and the code after the
        // catch can read it. It stays null unless the category path collects at least one entry.
        ArrayList result = null;
        switch (action) {
            case 0:
                int id = this.requestId;
                // The work runs only when the jeq check of this id against the current
                // LogUtils.sequence value passes. Otherwise the task ends without any effect.
                if (JniBridge.jeq(id, LogUtils.sequence.get(), -870747817, -224265177, 1774939242)) {
                    String[] names = null;
                    try {
                        JsonParser gson = LogUtils.dispatcher;
                        // Any exception from parsing or from extractNames is caught below and
                        // leaves names null, so the task ends quietly on malformed input.
                        ResponseWrapper response = gson.parse(this.path, new TypeToken<>(ResponseWrapper.class));
                        List albumList = JniBridge.jo(response, -715074767, -1970387848, 144537171) != null ? response.getItems() : null;
                        if (JniBridge.jo(albumList, -1140243950, -2078288031, 1868919913) != null && JniBridge.ji(albumList.isEmpty() ? 1 : 0, -647657753, -700040, 1910716037) == 0) {
                            // extractNames is given the list size together with an ItemsSource
                            // over that same list.
                            names = LogUtils.extractNames(albumList.size(), new ItemsSource(albumList));
                        }
                    } catch (Exception e) {
                    }
                    // The ToastTask is queued only when the checks on names and on its length pass
                    // and an application context is available.
                    if (JniBridge.jo(names, 255264363, 359853219, 1295387602) != null && JniBridge.ji(names.length, -132941519, 2142716093, -791160682) != 0) {
                        Context app = YcApp.instance;
                        // The context comes from YcApp.instance rather than from an activity, so
                        // Glide ties the RequestManager to the application lifecycle.
                        Context applicationContext = JniBridge.jo(app, 462608493, 933812439, 2068439456) != null ? app.getApplicationContext() : null;
                        if (JniBridge.jo(applicationContext, 938021642, 952667663, 1481800735) != null) {
                            RequestManager imageLoader = Glide.with(applicationContext);
                            TaskExecutor.execute(new ToastTask(id, applicationContext, names, imageLoader));
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            default:
                switch (JniBridge.x(-1275605177)) {
                    case 0:
                        int listId = this.requestId;
                        if (JniBridge.jeq(listId, LogUtils.sequence.get(), -1981383669, -469573506, 983006575)) {
                            switch (JniBridge.x1(1028130435)) {
                                case 0:
                                    try {
                                        JsonParser gson = LogUtils.dispatcher;
                                        CategoryFilmResponse response = gson.parse(this.path, new TypeToken<>(CategoryFilmResponse.class));
                                        List categories = JniBridge.jo(response, 2127867279, -1188159352, -1870042083) != null ? response.getCategories() : null;
                                        if (JniBridge.jo(categories, 1120982820, 1913218227, 1739215501) != null && JniBridge.ji(categories.isEmpty() ? 1 : 0, -380431867, -1613625867, 569571050) == 0) {
                                            // collected keeps the accepted entries in order, and
                                            // set is passed alongside it to every addName call.
                                            // remaining starts from a ConstEncrypt.a value and
                                            // counts down as entries are added.
                                            ArrayList collected = new ArrayList(ConstEncrypt.a(-824504726, -1716981889));
                                            LinkedHashSet set = new LinkedHashSet();
                                            int remaining = ConstEncrypt.a(1339540353, 413409940);
                                            Iterator groupIterator = categories.iterator();
                                            while (JniBridge.ji(groupIterator.hasNext() ? 1 : 0, 573674950, 102446847, 1935229475) != 0) {
                                                CategoryFilmResponse.CategoryGroup categoryGroup = (CategoryFilmResponse.CategoryGroup) groupIterator.next();
                                                // The budget is checked before each group is read,
                                                // so once remaining is zero or below, no later group
                                                // contributes anything.
                                                if (remaining <= 0) {
                                                    break;
                                                }
                                                // Null groups, and groups whose item list is missing
                                                // or empty, are skipped without touching the budget.
                                                if (JniBridge.jo(categoryGroup, -731606707, -1427406655, 704442518) == null) {
                                                    continue;
                                                }
                                                List filmEntries = categoryGroup.getItems();
                                                if (JniBridge.jo(filmEntries, -28554947, -1260090189, 500901012) != null && JniBridge.ji(filmEntries.isEmpty() ? 1 : 0, 854703869, 644509814, 1139290001) == 0) {
                                                    // The check on isRecommended chooses between the
                                                    // first-three-entries branch further down and the
                                                    // per-entry branches. Within the per-entry branches,
                                                    // the check on isSpecial picks the SPECIAL or
                                                    // REGULAR placeholder.
                                                    if (JniBridge.ji(categoryGroup.isRecommended() ? 1 : 0, 839293634, -1127916321, -642767097) == 0) {
                                                        if (JniBridge.ji(categoryGroup.isSpecial() ? 1 : 0, 1891743580, -220040330, -716167888) != 0) {
                                                            Iterator entryIterator = filmEntries.iterator();
                                                            while (true) {
                                                                if (JniBridge.ji(entryIterator.hasNext() ? 1 : 0, 1796593193, -467707524, -663130545) != 0) {
                                                                    ItemEntry filmEntry = (ItemEntry) entryIterator.next();
                                                                    if (remaining > 0) {
                                                                        if (JniBridge.ji(LogUtils.addName(collected, set, filmEntry, ImagePlaceholder.SPECIAL) ? 1 : 0, -440005223, 1594142490, -307149927) != 0) {
                                                                            // remaining drops only when addName reports an
                                                                            // addition, so rejected entries do not use up the
                                                                            // budget.
                                                                            remaining--;
                                                                        }
                                                                    } else {
                                                                        break;
                                                                    }
                                                                } else {
                                                                    break;
                                                                }
                                                            }
                                                        } else {
                                                            Iterator entryIterator = filmEntries.iterator();
                                                            while (true) {
                                                                if (JniBridge.ji(entryIterator.hasNext() ? 1 : 0, 625766387, 1923514956, 10030245) != 0) {
                                                                    ItemEntry filmEntry = (ItemEntry) entryIterator.next();
                                                                    if (remaining > 0) {
                                                                        if (JniBridge.ji(LogUtils.addName(collected, set, filmEntry, ImagePlaceholder.REGULAR) ? 1 : 0, -91828783, -1006992164, 1846519831) != 0) {
                                                                            remaining--;
                                                                        }
                                                                    } else {
                                                                        break;
                                                                    }
                                                                } else {
                                                                    break;
                                                                }
                                                            }
                                                        }
                                                    } else if (JniBridge.jge(filmEntries.size(), 3, 1692819288, -38953038, -835182096)) {
                                                        // The first entry gets RECOMMENDED_MAIN and the next
                                                        // two get RECOMMENDED_SIDE. remaining falls by 3
                                                        // whatever addName returns, so it can go below zero:
                                                        // with 2 left, this group adds three entries, leaves
                                                        // -1, and the outer loop stops at the next group.
                                                        LogUtils.addName(collected, set, (ItemEntry) filmEntries.get(0), ImagePlaceholder.RECOMMENDED_MAIN);
                                                        LogUtils.addName(collected, set, (ItemEntry) filmEntries.get(1), ImagePlaceholder.RECOMMENDED_SIDE);
                                                        LogUtils.addName(collected, set, (ItemEntry) filmEntries.get(2), ImagePlaceholder.RECOMMENDED_SIDE);
                                                        remaining -= 3;
                                                    }
                                                }
                                            }
                                            // result takes collected only when the emptiness check
                                            // on collected gives 0. Otherwise it stays null and
                                            // nothing is dispatched.
                                            if (JniBridge.ji(collected.isEmpty() ? 1 : 0, 753298166, 703332182, 1384019130) == 0) {
                                                result = collected;
                                            }
                                        }
                                    } catch (Exception e) {
                                    }
                                    if (JniBridge.jo(result, -116273014, 498313771, -1278108741) != null && JniBridge.ji(result.isEmpty() ? 1 : 0, 1658641933, -1396835973, -1726822804) == 0) {
                                        // dispatchList receives the same listId that passed the
                                        // sequence check above.
                                        LogUtils.dispatchList(listId, result);
                                        return;
                                    }
                                    return;
                                case 1:
                                    IntegrityActions.handleCodeOne();
                                    return;
                                case 2:
                                    FallbackHandler.handle();
                                    return;
                                case 3:
                                    IntegrityActions.handleCodeThree();
                                    return;
                                default:
                                    FallbackHandler2.handle();
                                    return;
                            }
                        }
                        return;
                    case 1:
                        IntegrityActions.handleCodeOne();
                        return;
                    case 2:
                        FallbackHandler.handle();
                        return;
                    case 3:
                        IntegrityActions.handleCodeThree();
                        return;
                    default:
                        FallbackHandler2.handle();
                        return;
                }
        }
    }
}
