/*
 * Keeps a filtered list of SiteConfig entries for a player screen and binds one entry's details
 * into views. Items come either from SessionManager2.loadItems for sourceKey or from the parsers
 * of the active rule source. mergeGroup then puts the chosen group's entries in front. loadItems,
 * filterItems and selectGroup all lead to refreshSelection, which picks one entry through
 * resolveIndex and selectItem, marks it checked and stores it in current. updateSubtitle and
 * updateButton then redraw infoText, the count text and navPanel, while the static bind methods
 * fill a detail view from a single SiteConfig and touch no panel state.
 */
package android;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fennovo.video.PlayerActivity;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public final class PlaylistPanel {
    public PlayerActivity activity;
    /**
     * Set to the same PlayerActivity as activity by the constructor.
     */
    public final PlayerActivity host;
    public String groupKey;
    /**
     * Working list that every index in this class refers to: resolveIndex, indexOfCurrent and
     * selectItem all index into it. loadItems and filterItems rebuild it, and mergeGroup inserts
     * group entries at its front.
     */
    public final ArrayList<SiteConfig> items = new ArrayList();

    public String query;
    public String sourceKey;
    public String title;

    public boolean enabled = true;
    /**
     * Starts at -1, meaning nothing selected; hasSelection tests it against zero and resolveIndex
     * uses it only while it falls inside items.
     */
    public int selectedIndex = -1;
    public TabItemAdapter loader;
    public UrlPrefetcher adapter;
    public ImageView coverImage;
    public TextView emptyView;
    public LinearLayout navPanel;
    public TextView infoText;
    public AppBottomSheetDialog dialog;
    /**
     * Entry last chosen by selectItem, or null once the list is found empty; indexOfCurrent
     * locates it in items by equality and then by siteId.
     */
    public SiteConfig current;
    public final HashSet visited = new HashSet();
    /**
     * Maps a String key to a List of SiteConfig; mergeGroup looks it up first by groupIndex turned
     * into a String, then by groupKey.
     */
    public final LinkedHashMap groups = new LinkedHashMap();
    /**
     * Starts at -1, so mergeGroup skips the index lookup until selectGroup stores a real index.
     */
    public int groupIndex = -1;

    public PlaylistPanel(PlayerActivity activity) {
        this.activity = activity;
        this.host = activity;
    }

    public final String getTitle() {
        // The isEmpty test on title picks between a fixed string and title itself.
        return JniBridge.ji(TextUtils.isEmpty(this.title) ? 1 : 0, 1160443048, -1459088650, -1152317628) != 0 ? StringEncrypt.r(new int[0], -34929713) : this.title;
    }

    /**
     * The flag is stored even when navPanel is absent. The panel's clickability and alpha both
     * follow the flag; updateButton and updateViews later join enabled into
     * clickability.
     */
    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
        if (JniBridge.jo(this.navPanel, 717891119, 1969572187, 148672110) != null) {
            this.navPanel.setClickable(enabled);
            this.navPanel.setAlpha(JniBridge.ji(enabled ? 1 : 0, 1070190344, -1827631391, -72703757) != 0 ? 1.0f : ConstEncrypt.c(1760449936, 11438009));
        }
    }

    public final void loadItems() {
        int empty;
        try {
            // The emptiness test sits in its own try block so a failure there is logged and
            // returns before items is cleared.
            empty = JniBridge.ji(TextUtils.isEmpty(this.sourceKey) ? 1 : 0, -20485775, -1053442421, 1753298656);
        } catch (Exception e) {
            ErrorLogger2.log(new int[]{7309, 30880, 46512, 3212, 63731, 29372, 24054, 49444, 34378, 57728}, -34929713, e);
            return;
        }
        ArrayList arrayList = this.items;
        try {
            if (empty == 0) {
                // The Pair carries the loaded list in first and a Boolean in second; when that
                // Boolean is set, a short toast is shown before the list is used.
                Pair result = SessionManager2.loadItems(this.activity, this.sourceKey);
                if (JniBridge.ji(((Boolean) result.second).booleanValue() ? 1 : 0, 1393653930, 1461976675, 1396795347) != 0) {
                    ToastHelper.showShort(this.activity, StringEncrypt.r(new int[]{51150, 36941, 27195, 12517, 62576, 43286, 25015, 11016, 3487}, -34929713));
                }
                List loaded = (List) result.first;
                // items is cleared only after the load returned, so an exception thrown by the
                // load keeps the previous list.
                arrayList.clear();
                Iterator iterator = loaded.iterator();
                while (JniBridge.ji(iterator.hasNext() ? 1 : 0, 16211037, 1993943858, 559781493) != 0) {
                    SiteConfig config = (SiteConfig) iterator.next();
                    // Only configs whose isCheck flag is set are kept; selectItem is what sets and
                    // clears that flag.
                    if (JniBridge.ji(config.isCheck() ? 1 : 0, 1134865912, -1649758684, -1988238650) != 0) {
                        arrayList.add(config);
                    }
                }
            } else {
                RuleSourceResponse.RuleSource source = fetchList();
                arrayList.clear();
                // A null source or a null parser list leaves items empty, since it was cleared
                // just above.
                if (JniBridge.jo(source, 1442899857, -1558840622, -1570309031) != null
                        && JniBridge.jo(source.getParsers(), 942880606, 791694059, 1081121967) != null) {
                    Iterator sourceIterator = source.getParsers().iterator();
                    while (JniBridge.ji(sourceIterator.hasNext() ? 1 : 0, 1223209081, -1856168706, -1899606627) != 0) {
                        SiteConfig config = (SiteConfig) sourceIterator.next();
                        if (JniBridge.ji(config.isCheck() ? 1 : 0, -882848940, 1930559834, -285136108) != 0) {
                            arrayList.add(config);
                        }
                    }
                }
            }
            // mergeGroup runs before refreshSelection so group entries at the front count in the
            // index that gets selected.
            mergeGroup();
            refreshSelection();
            StringEncrypt.r(new int[]{20061, 63420, 15393, 27503, 43649, 64152, 1198, 19570, 34308, 57757}, -34929713);
            arrayList.size();
            Analytics.track();
        } catch (Exception e) {
            ErrorLogger2.log(new int[]{7309, 30880, 46512, 3212, 63731, 29372, 24054, 49444, 34378, 57728}, -34929713, e);
        }
    }

    /**
     * Lists a config's domains in domainsRow; does nothing when either view is missing from the
     * layout.
     */
    public static void bindTags(View view, SiteConfig siteConfig) {
        TextView textView = (TextView) view.findViewById(Res.ViewIds.domainsText);
        LinearLayout linearLayout = (LinearLayout) view.findViewById(Res.ViewIds.domainsRow);
        if (JniBridge.jo(textView, 548396053, 1116750085, 894204938) != null && JniBridge.jo(linearLayout, 889278555, -1935338076, -287857435) != null) {
            StringBuilder sb = new StringBuilder();
            if (JniBridge.jo(siteConfig.getDomains(), -431054322, -1438912739, 453422089) != null
                    && JniBridge.ji(siteConfig.getDomains().isEmpty() ? 1 : 0, -1921450222, -804777960, 167972368) == 0) {
                Iterator domainIterator = siteConfig.getDomains().iterator();
                while (JniBridge.ji(domainIterator.hasNext() ? 1 : 0, 583057566, 1801035656, 518700556) != 0) {
                    final String domain = (String) domainIterator.next();
                    if (JniBridge.ji(TextUtils.isEmpty(domain) ? 1 : 0, 1623497560, 1382500042, 1708145800) == 0) {
                        // The separator goes only between entries, and empty domains are skipped:
                        // domains "a.com", "" and "b.com" give "a.com", the separator, then
                        // "b.com".
                        if (sb.length() > 0) {
                            sb.append(StringEncrypt.r(new int[]{19981, 63393, 15475}, -34929713));
                        }
                        sb.append(domain);
                    }
                }
            }
            if (sb.length() > 0) {
                linearLayout.setVisibility(0);
                textView.setText(sb.toString());
                return;
            }
            // No usable domain leaves the row with a visibility value from ConstEncrypt in place
            // of the text.
            linearLayout.setVisibility(ConstEncrypt.a(17828457, 1449388923));
        }
    }

    public static void bindDetails(View view, SiteConfig siteConfig) {
        // Any non-zero check value is handed to a handler picked by value (1, 2, 3 or any other)
        // and the method returns without touching a view.
        int check = JniBridge.x1(1838970271);
        if (check != 0) {
            if (check == 1) {
                IntegrityResponses.onCodeOne();
            } else if (check == 2) {
                IntegrityResponder.onCodeTwo();
            } else if (check == 3) {
                IntegrityResponses.onCodeThree();
            } else {
                IntegrityFallback.onOtherCode();
            }
            return;
        }
        bindRow(view, Res.ViewIds.playJsRow, Res.ViewIds.playJsText, siteConfig.getPlayPageLoadJs());
        bindRow(view, Res.ViewIds.whiteListRow, Res.ViewIds.whiteListText, siteConfig.getWhiteList());
        // jsonPlayUrlRow gets its visibility set here whatever the config holds; bindSummary is
        // the method that fills it.
        View findViewById = view.findViewById(Res.ViewIds.jsonPlayUrlRow);
        if (JniBridge.jo(findViewById, 1010778203, -2043314702, -310780749) != null) {
            findViewById.setVisibility(ConstEncrypt.a(-512288937, -1241188795));
        }
    }

    /**
     * Shared helper: i is the row id and i2 the text id; with non-empty text the row is made
     * visible with that text, otherwise it gets a visibility value from ConstEncrypt.
     */
    public static void bindRow(View view, int i, int i2, String str) {
        // A non-zero native check result is handed to the matching responder.
        int check = JniBridge.x1(1106930697);
        if (check != 0) {
            if (check == 1) {
                IntegrityResponses.onCodeOne();
            } else if (check == 2) {
                IntegrityResponder.onCodeTwo();
            } else if (check == 3) {
                IntegrityResponses.onCodeThree();
            } else {
                IntegrityFallback.onOtherCode();
            }
            return;
        }
        LinearLayout linearLayout = (LinearLayout) view.findViewById(i);
        TextView textView = (TextView) view.findViewById(i2);
        if (JniBridge.jo(linearLayout, 1314029123, 1148379466, 1565752851) != null && JniBridge.jo(textView, 643114039, -460393146, -1784139669) != null) {
            if (JniBridge.ji(TextUtils.isEmpty(str) ? 1 : 0, -132155872, 532364927, -1328043707) == 0) {
                linearLayout.setVisibility(0);
                textView.setText(str);
                return;
            }
            linearLayout.setVisibility(ConstEncrypt.a(-118437923, -1350359345));
        }
    }

    public static void bindInfo(View view, SiteConfig siteConfig) {
        // Each view is null-checked on its own, so a layout lacking some of these ids still gets
        // the rest filled.
        TextView textView = (TextView) view.findViewById(Res.ViewIds.nameText);
        if (JniBridge.jo(textView, -1031108253, -475045812, 1985349685) != null) {
            textView.setText(siteConfig.getName());
        }
        TextView textView2 = (TextView) view.findViewById(Res.ViewIds.methodText);
        if (JniBridge.jo(textView2, 801929009, 1369832913, 689597434) != null) {
            StringBuilder append = new StringBuilder().append(StringEncrypt.r(new int[]{51150, 36941, 16424, 15511, 22014}, -34929713));
            String method;
            // The method label is chosen by comparing getMethod with two fixed strings; any other
            // value, null included, gets the third label.
            if (JniBridge.ji(StringEncrypt.r(new int[]{20039, 63406, 15420, 27506}, -34929713).equals(siteConfig.getMethod()) ? 1 : 0, 1778115078, 230380615, 859002715) != 0) {
                method = StringEncrypt.r(new int[]{20071, 63374, 15388, 27474, 8967, 40260}, -34929713);
            } else if (JniBridge.ji(StringEncrypt.r(new int[]{20041, 63412, 15393, 27513, 43655, 64160}, -34929713).equals(siteConfig.getMethod()) ? 1 : 0, -180239781, -1521890299, 125562692) != 0) {
                method = StringEncrypt.r(new int[]{14553, 25379, 44124, 9276}, -34929713);
            } else {
                method = StringEncrypt.r(new int[]{7144, 38015}, -34929713);
            }
            textView2.setText(append.append(method).toString());
        }
        TextView textView3 = (TextView) view.findViewById(Res.ViewIds.headerText);
        if (JniBridge.jo(textView3, -1005691905, -15687684, 1819092249) != null) {
            // An empty header is shown as a fixed placeholder rather than an empty line.
            textView3.setText(JniBridge.ji(TextUtils.isEmpty(siteConfig.getHeader()) ? 1 : 0, 2000709587, 1753826353, 1220199160) != 0 ? StringEncrypt.r(new int[]{10503, 31843, 17213}, -34929713) : siteConfig.getHeader());
        }
        LinearLayout linearLayout = (LinearLayout) view.findViewById(Res.ViewIds.blackListRow);
        TextView textView4 = (TextView) view.findViewById(Res.ViewIds.blackListText);
        if (JniBridge.jo(linearLayout, 1026315684, 1131012963, 691427293) != null && JniBridge.jo(textView4, -1754288913, -1930306991, 1290639268) != null) {
            // Unlike the rows in bindRow, the blacklist row is always made visible, with the same
            // placeholder when the list is empty.
            linearLayout.setVisibility(0);
            textView4.setText(JniBridge.ji(TextUtils.isEmpty(siteConfig.getBlackList()) ? 1 : 0, 1593202366, 1318070295, 1192599475) != 0 ? StringEncrypt.r(new int[]{10503, 31843, 17213}, -34929713) : siteConfig.getBlackList());
        }
    }

    public static void bindSummary(View view, SiteConfig siteConfig) {
        // Ids of the two rows that this summary view sets to a ConstEncrypt visibility value
        // before showing the JSON play URL row.
        int[] resIds = {Res.ViewIds.playJsRow, Res.ViewIds.whiteListRow};
        int check = JniBridge.x1(-405891348);
        if (check != 0) {
            if (check == 1) {
                IntegrityResponses.onCodeOne();
            } else if (check == 2) {
                IntegrityResponder.onCodeTwo();
            } else if (check == 3) {
                IntegrityResponses.onCodeThree();
            } else {
                IntegrityFallback.onOtherCode();
            }
            return;
        }
        // The loop runs over the two entries of resIds, and each missing view is skipped.
        for (int i = 0; !JniBridge.jge(i, 2, -1835518346, 1465452252, -1833774672); i++) {
            View button = view.findViewById(resIds[i]);
            if (JniBridge.jo(button, 1284449983, -239069702, -365112737) != null) {
                button.setVisibility(ConstEncrypt.a(-1565670477, -169991519));
            }
        }
        LinearLayout linearLayout = (LinearLayout) view.findViewById(Res.ViewIds.jsonPlayUrlRow);
        TextView textView = (TextView) view.findViewById(Res.ViewIds.jsonPlayUrlText);
        // The URL row needs both its container and its text view; with either one missing nothing
        // more is done.
        if (JniBridge.jo(linearLayout, 2099277192, -1849195992, -1147924806) == null || JniBridge.jo(textView, 34207061, -1076536854, -357610075) == null) {
            return;
        }
        if (JniBridge.ji(TextUtils.isEmpty(siteConfig.getJsonPlayUrl()) ? 1 : 0, -708475185, 439793974, -1736384797) == 0) {
            linearLayout.setVisibility(0);
            textView.setText(siteConfig.getJsonPlayUrl());
            return;
        }
        linearLayout.setVisibility(ConstEncrypt.a(81941438, 1402057388));
    }

    public final void onQueryChanged(String str) {
        // hasSelection here holds the emptiness test on str, not the result of the hasSelection
        // method.
        boolean hasSelection = JniBridge.ji(TextUtils.isEmpty(str) ? 1 : 0, -451573445, -1986222196, 1006292909) != 0;
        if (hasSelection) {
            if (JniBridge.jo(this.navPanel, -763712906, -943350621, 1120720847) != null) {
                // On this branch only navPanel's visibility changes; items, query and the
                // selection stay as they were.
                this.navPanel.setVisibility(ConstEncrypt.a(-2116476284, -693451882));
            }
        } else {
            // The query is normalised with RequestExecutor2.stripLeadingSegment and trim, or
            // replaced by a fixed string when the ToastHelper2.checkString result is non-zero.
            String query = ToastHelper2.checkString(str, 878642621, -249081099, -1844726190) != 0 ? StringEncrypt.r(new int[0], -2082253568) : RequestExecutor2.stripLeadingSegment(str).trim();
            // Compared with the stored query before it is overwritten on the next line, so the
            // change test sees the old value.
            int queryChanged = JniBridge.ji(TextUtils.equals(query, this.query) ? 1 : 0, 163511022, 1953119716, 715597328) == 0 ? 1 : 0;
            this.query = query;
            if (JniBridge.ji(queryChanged, -1800262821, 1102031628, -2106695347) != 0) {
                if (JniBridge.jo(this.adapter, -2019617718, 1730308165, -1211196139) != null) {
                    // A new query clears the prefetcher's state and posts UpdateTask(logger, 1) on
                    // AppLogger's handler, then falls through to refiltering.
                    this.adapter.reset();
                }
                AppLogger logger = AppLogger.getInstance();
                logger.handler.post(new UpdateTask(logger, 1));
            } else {
                // With an unchanged query, the current entry is kept when it still matches the raw
                // str, which avoids rebuilding the list; matches gets str, not the normalised
                // query.
                int indexOfCurrent = indexOfCurrent();
                boolean showCurrentOnly = indexOfCurrent >= 0 && JniBridge.ji(matches(this.items.get(indexOfCurrent), str) ? 1 : 0, 1014810558, -1458535422, -1038114138) != 0;
                if (JniBridge.ji(showCurrentOnly ? 1 : 0, -344373428, 1355222365, -322065653) != 0) {
                    // With a valid selected index the selection is reapplied through resolveIndex;
                    // otherwise only the subtitle for current is redrawn.
                    if (JniBridge.ji(hasSelection() ? 1 : 0, -984187221, 1179154646, -730994841) != 0) {
                        selectItem(resolveIndex());
                        return;
                    } else {
                        updateSubtitle(this.current);
                        return;
                    }
                }
            }
            // Reached for a new query, or when current is missing or no longer matches;
            // filterItems works on the raw str.
            filterItems(str);
            refreshSelection();
        }
    }

    public final boolean hasSelection() {
        int check = JniBridge.x(426374480);
        if (check != 0) {
            if (check == 1) {
                IntegrityResponses.onCodeOne();
            } else if (check == 2) {
                IntegrityResponder.onCodeTwo();
            } else if (check == 3) {
                IntegrityResponses.onCodeThree();
            } else {
                IntegrityFallback.onOtherCode();
            }
            // The check path reports no selection, so isAutoplay also comes out false.
            return false;
        }
        final int selectedIndex = this.selectedIndex;
        return selectedIndex >= 0;
    }

    public final int resolveIndex() {
        final int selectedIndex = this.selectedIndex;
        final int indexOfCurrent;
        // selectedIndex is used only when it lies in 0 to items.size() minus 1; otherwise the
        // index of current is used, lowered to 0 when current is not found.
        if (selectedIndex >= 0 && !JniBridge.jge(selectedIndex, this.items.size(), -528270329, 229082595, -1168680706)) {
            indexOfCurrent = this.selectedIndex;
        } else {
            // Example: selectedIndex 4 with three items and current absent gives max(-1, 0) = 0;
            // callers must make sure items is non-empty before using the result.
            indexOfCurrent = Math.max(indexOfCurrent(), 0);
        }
        return indexOfCurrent;
    }

    /**
     * A null config or an empty str never matches. With domains present, a match needs str to
     * contain one of the non-empty domains.
     */
    public static boolean matches(SiteConfig siteConfig, String str) {
        if (JniBridge.jo(siteConfig, -290201423, -706483492, 1814293367) == null) {
            return false;
        } else if (JniBridge.ji(TextUtils.isEmpty(str) ? 1 : 0, -579904808, 1374564334, -604859348) != 0) {
            return false;
        } else {
            List<String> domains = siteConfig.getDomains();
            if (JniBridge.jo(domains, 1231209591, 101274620, 404256401) != null && JniBridge.ji(domains.isEmpty() ? 1 : 0, -512497464, -1482687129, 295695541) == 0) {
                int count = domains.size();
                for (int i = 0; !JniBridge.jge(i, count, 1669143869, -801780405, -465882772); i++) {
                    String domain = domains.get(i);
                    if (JniBridge.jo(domain, 97234891, 1519348440, 137831433) != null && JniBridge.ji(domain.isEmpty() ? 1 : 0, 562797585, 1927060319, 69527124) == 0 && JniBridge.ji(str.contains(domain) ? 1 : 0, 1130746678, 1871695132, 2073689904) != 0) {
                        return true;
                    }
                }
                // A config with domains but no hit returns false here, whatever its method.
                return false;
            }
            // Without domains only one method type matches.
            return StringEncrypt.r(new int[]{20041, 63412, 15393, 27513, 43655, 64160}, -34929713).equals(siteConfig.getMethod());
        }
    }

    /**
     * Returns -1 when current is null, items is empty, or neither lookup below finds it.
     */
    public final int indexOfCurrent() {
        if (JniBridge.jo(this.current, -1023112157, 955543649, -1400693416) != null) {
            final ArrayList items = this.items;
            if (JniBridge.ji(items.isEmpty() ? 1 : 0, 1380149674, 637696658, 590541346) == 0) {
                // indexOf compares with equals; when that fails, the loop below falls back to
                // comparing siteId.
                int indexOf = items.indexOf(this.current);
                if (indexOf >= 0) {
                    return indexOf;
                }
                // Example: current has siteId 7 and is not in the list by equals, but the item at
                // index 2 has siteId 7, so 2 is returned.
                final long siteId = this.current.getSiteId();
                for (int i = 0; !JniBridge.jge(i, items.size(), -1271973491, -1447311225, 1256656912); i++) {
                    long itemSiteId = ((SiteConfig) items.get(i)).getSiteId();
                    if (JniBridge.ji(itemSiteId < siteId ? -1 : itemSiteId == siteId ? 0 : 1, -749827533, -1385909872, 693754553) == 0) {
                        return i;
                    }
                }
            }
        }
        return -1;
    }

    /**
     * Sets a fixed message on emptyView; does nothing while emptyView is null.
     */
    public final void showEmptyHint() {
        if (JniBridge.jo(this.emptyView, 556491650, -575814669, -1409990293) != null) {
            this.emptyView.setText(StringEncrypt.r(new int[]{4478, 42384, 46485, 62349, 52809, 40938, 21821, 16305, 4969, 27215}, -34929713));
        }
    }

    public final void dismissDialog() {
        // Dismisses only when a dialog exists and is showing, so repeated calls do no harm.
        if (JniBridge.jo(this.dialog, 1333354341, 1197688138, 1600781109) != null && JniBridge.ji(this.dialog.isShowing() ? 1 : 0, -894827949, 755161634, -1327810197) != 0) {
            this.dialog.dismiss();
        }
    }

    public final void selectGroup(int groupIndex, String groupKey) {
        int check = JniBridge.x2(298170488);
        if (check != 0) {
            if (check == 1) {
                IntegrityResponses.onCodeOne();
            } else if (check == 2) {
                IntegrityResponder.onCodeTwo();
            } else if (check == 3) {
                IntegrityResponses.onCodeThree();
            } else {
                IntegrityFallback.onOtherCode();
            }
            return;
        }
        // Same index and same key make this a no-op, so reselecting the current group does not
        // rebuild the list.
        if (JniBridge.jeq(this.groupIndex, groupIndex, -1690732395, -508987059, 769908930)
                && JniBridge.ji(TextUtils.equals(this.groupKey, groupKey) ? 1 : 0, -1079496909, -1734538471, 1883686192) != 0) {
            return;
        }
        this.groupIndex = groupIndex;
        this.groupKey = groupKey;
        // The new group takes effect through refresh, which reruns filterItems or loadItems and so
        // mergeGroup.
        refresh();
    }

    public final void updateViews() {
        if (JniBridge.jo(this.navPanel, 1964488905, -1851210737, -1278435876) != null) {
            Context applicationContext = this.activity.getApplicationContext();
            // navPanel shows only when a boolean preference is set (false when absent) and items
            // is non-empty.
            boolean show = JniBridge.ji(applicationContext.getSharedPreferences(AppConfig2.prefsName, 0).getBoolean(StringEncrypt.r(new int[]{20062, 63413, 15420, 27499, 43707, 64183, 1202, 19571, 34306, 57797, 10122, 28042, 56166, 39411, 19397, 5326, 57060, 38486}, -34929713), false) ? 1 : 0, 252294757, 557209179, 2035024164) != 0 && JniBridge.ji(this.items.isEmpty() ? 1 : 0, -475825621, -431237836, 1385909765) == 0;
            this.navPanel.setVisibility(JniBridge.ji(show ? 1 : 0, 1493315864, -463604375, -366205589) != 0 ? 0 : ConstEncrypt.a(-477383557, -1258793623));
            // Clickability also needs enabled, so a disabled panel stays visible but inert.
            this.navPanel.setClickable(JniBridge.ji(show ? 1 : 0, -328606264, -1229988427, 230023527) != 0 && JniBridge.ji(this.enabled ? 1 : 0, 1991849011, 492290221, 1016927620) != 0);
        }
        if (JniBridge.jo(this.infoText, -167935704, -1134996997, 517419465) != null) {
            updateSubtitle(this.current);
        }
    }

    public final void mergeGroup() {
        final LinkedHashMap groups = this.groups;
        final int isEmpty = JniBridge.ji(groups.isEmpty() ? 1 : 0, 1637748502, -1837455910, -1533588522);
        // Nothing is inserted while groups is empty.
        if (isEmpty == 0) {
            final int groupIndex = this.groupIndex;
            List current = null;
            if (groupIndex >= 0) {
                // The index is turned into a String key, e.g. groupIndex 2 looks up "2".
                current = (List) groups.get(String.valueOf(groupIndex));
            }
            // groupKey is tried only when the index lookup gave null or an empty list and groupKey
            // itself is non-empty.
            if ((JniBridge.jo(current, -1201997296, 640091861, -921821729) == null || JniBridge.ji(current.isEmpty() ? 1 : 0, 427069998, -194780616, -1167814388) != 0)
                    && JniBridge.ji(TextUtils.isEmpty(this.groupKey) ? 1 : 0, -556476720, 235610538, -2018765216) == 0) {
                current = (List) groups.get(this.groupKey);
            }
            if (JniBridge.jo(current, 236523389, -80772, -1500239333) != null && JniBridge.ji(current.isEmpty() ? 1 : 0, 1935271858, 267675113, 735994689) == 0) {
                // insertAt keeps group order at the front: group [A, B] merged into items [C]
                // gives [A, B, C].
                int insertAt = 0;
                Iterator siteIterator = current.iterator();
                while (JniBridge.ji(siteIterator.hasNext() ? 1 : 0, 882576914, -2127772166, -490460430) != 0) {
                    SiteConfig config = (SiteConfig) siteIterator.next();
                    // Null entries are skipped without moving insertAt, so no gap is left.
                    if (JniBridge.jo(config, 597735473, 190385471, 2139771924) == null) {
                        continue;
                    }
                    this.items.add(insertAt, config);
                    insertAt += 1;
                }
            }
        }
    }

    public final void selectItem(int idx) {
        // As in the other check blocks, a non-zero value ends the method before any selection
        // change.
        int check = JniBridge.x2(-18803423);
        if (check != 0) {
            if (check == 1) {
                IntegrityResponses.onCodeOne();
            } else if (check == 2) {
                IntegrityResponder.onCodeTwo();
            } else if (check == 3) {
                IntegrityResponses.onCodeThree();
            } else {
                IntegrityFallback.onOtherCode();
            }
            return;
        }
        final ArrayList items = this.items;
        final boolean empty = JniBridge.ji(items.isEmpty() ? 1 : 0, -2054716517, 291164257, -1011961120) != 0;
        if (empty) {
            // An empty list clears current and shows the no-record subtitle.
            this.current = null;
            updateSubtitle(null);
        } else {
            // An out-of-range idx falls back to 0, e.g. idx 5 with three items selects index 0.
            int index = idx >= 0 && JniBridge.jlt(idx, items.size(), 1257040707, -1284512671, -1359942088) ? idx : 0;
            // The UpdateTask is posted only when the chosen index differs from where current sits
            // now.
            final boolean sameIndex = JniBridge.jeq(indexOfCurrent(), index, 495715463, 386194826, 1576744983);
            if (!sameIndex) {
                AppLogger logger = AppLogger.getInstance();
                logger.handler.post(new UpdateTask(logger, 1));
            }
            Iterator siteIterator = items.iterator();
            while (JniBridge.ji(siteIterator.hasNext() ? 1 : 0, 1802575166, 1394464886, 1864311890) != 0) {
                SiteConfig config = (SiteConfig) siteIterator.next();
                // Every item's flag is cleared first so that after this loop only the chosen entry
                // is checked.
                config.setCheck(false);
            }
            SiteConfig current = (SiteConfig) items.get(index);
            current.setCheck(true);
            this.current = current;
            updateSubtitle(current);
        }
    }

    /**
     * The single entry point after the list changes; it keeps current, the subtitle and navPanel
     * consistent with items.
     */
    public final void refreshSelection() {
        final boolean empty = JniBridge.ji(this.items.isEmpty() ? 1 : 0, -1927375505, 1940996336, -1445186427) != 0;
        if (empty) {
            this.current = null;
            updateSubtitle(null);
            updateButton();
        } else {
            // updateButton runs before selectItem so navPanel reflects the new list size before
            // the subtitle is redrawn.
            updateButton();
            selectItem(resolveIndex());
        }
    }

    public final void updateSubtitle(final SiteConfig record) {
        int check = JniBridge.x(-1553685718);
        if (check != 0) {
            if (check == 1) {
                IntegrityResponses.onCodeOne();
            } else if (check == 2) {
                IntegrityResponder.onCodeTwo();
            } else if (check == 3) {
                IntegrityResponses.onCodeThree();
            } else {
                IntegrityFallback.onOtherCode();
            }
            return;
        }
        if (JniBridge.jo(this.infoText, 18391977, -1538682880, -232598861) == null) {
            // Without infoText the method returns before setEnabled, so enabled stays as it was.
            return;
        }
        // Each subtitle redraw re-enables the panel and restores navPanel's full alpha.
        setEnabled(true);
        if (JniBridge.ji(JniBridge.i(this.activity, Activity.class) ? 1 : 0, 1508221128, -1099510534, -1327461080) != 0) {
            // The count text view is looked up on the activity and gets a fixed prefix followed by
            // items.size(), e.g. the prefix then 12.
            TextView textView = (TextView) this.activity.findViewById(Res.ViewIds.countText);
            if (JniBridge.jo(textView, -403028319, -1183803446, 167325809) != null) {
                StringBuilder append = new StringBuilder()
                        .append(StringEncrypt.r(new int[]{4478, 42384, 46512, 3212, 43724}, -34929713))
                        .append(this.items.size());
                ToastHelper2.appendAndShow(new int[]{19972, 63485}, -34929713, append, textView);
            }
        }
        if (JniBridge.jo(record, 1488690835, -1718512835, -1772491596) == null) {
            // With no record, which of two fixed strings appears depends on whether query is
            // empty.
            String suggestion = JniBridge.ji(TextUtils.isEmpty(this.query) ? 1 : 0, 370731643, 956617113, 2020596472) == 0 ? StringEncrypt.r(new int[]{11213, 42212, 44318, 58111, 52596}, -34929713) : StringEncrypt.r(new int[]{10503, 26580, 24250}, -34929713);
            this.infoText.setText(suggestion);
        } else {
            // The label follows the same three-way method comparison as bindInfo, with different
            // strings, and is joined to the name by a fixed separator.
            final String microSecond = JniBridge.ji(StringEncrypt.r(new int[]{20039, 63406, 15420, 27506}, -34929713).equals(record.getMethod()) ? 1 : 0, 1720369306, 1132000324, 1921111492) != 0
                    ? StringEncrypt.r(new int[]{19981, 63366, 15385, 27471, 43691, 64154, 1178}, -34929713)
                    : JniBridge.ji(StringEncrypt.r(new int[]{20041, 63412, 15393, 27513, 43655, 64160}, -34929713).equals(record.getMethod()) ? 1 : 0, 1580378074, 1542382304, 1387242528) != 0
                            ? StringEncrypt.r(new int[]{19981, 63366, 15383, 27477, 43702, 64145, 1156, 19541, 34349}, -34929713)
                            : StringEncrypt.r(new int[]{19981, 63366, 15360, 27474, 43693, 64146, 1153, 19548}, -34929713);
            TextView textView2 = this.infoText;
            final StringBuilder append2 = new StringBuilder();
            append2.append(record.getName()).append(StringEncrypt.r(new int[]{19981}, -34929713));
            textView2.setText(append2.append(microSecond).toString());
        }
    }

    public final void updateButton() {
        int check = JniBridge.x1(1739544765);
        if (check != 0) {
            if (check == 1) {
                IntegrityResponses.onCodeOne();
            } else if (check == 2) {
                IntegrityResponder.onCodeTwo();
            } else if (check == 3) {
                IntegrityResponses.onCodeThree();
            } else {
                IntegrityFallback.onOtherCode();
            }
            return;
        }
        // Without navPanel nothing is updated.
        if (JniBridge.jo(this.navPanel, 12382696, -365252069, -1107975447) == null) {
        } else {
            // Same rule as updateViews: the preference flag and a non-empty list are both needed
            // to show navPanel.
            boolean show = JniBridge.ji(this.activity.getApplicationContext().getSharedPreferences(AppConfig2.prefsName, 0).getBoolean(StringEncrypt.r(new int[]{20062, 63413, 15420, 27499, 43707, 64183, 1202, 19571, 34306, 57797, 10122, 28042, 56166, 39411, 19397, 5326, 57060, 38486}, -34929713), false) ? 1 : 0, -1437921963, -787512169, 741828824) != 0 && JniBridge.ji(this.items.isEmpty() ? 1 : 0, -1609338386, 1982406915, -2125876745) == 0;
            this.navPanel.setVisibility(JniBridge.ji(show ? 1 : 0, 2084708497, 564662984, 177853251) != 0 ? 0 : ConstEncrypt.a(773031501, 2036361055));
            // Clickable only when navPanel is shown and enabled is set.
            this.navPanel.setClickable(JniBridge.ji(show ? 1 : 0, 1249482247, -2106372407, -1619445292) == 0 || JniBridge.ji(this.enabled ? 1 : 0, -1433679663, -46731919, 13550778) == 0 ? false : true);
        }
    }

    public final void refresh() {
        // A non-empty query refilters against it; an empty query reloads the full list, but only
        // when navPanel exists.
        if (JniBridge.ji(TextUtils.isEmpty(this.query) ? 1 : 0, 1979122789, -851276111, -272208946) == 0) {
            filterItems(this.query);
            refreshSelection();
        } else if (JniBridge.jo(this.navPanel, 58589668, 656710641, 1932098319) != null) {
            loadItems();
        }
    }

    public final void filterItems(String str) {
        int empty = JniBridge.ji(TextUtils.isEmpty(str) ? 1 : 0, -399791204, -511255450, 1591645920);
        ArrayList arrayList = this.items;
        // An empty filter empties items and returns without calling mergeGroup, so group entries
        // are not added.
        if (empty != 0) {
            arrayList.clear();
            return;
        }
        RuleSourceResponse.RuleSource fetchRuleSource;
        try {
            if (JniBridge.ji(TextUtils.isEmpty(this.sourceKey) ? 1 : 0, 376976400, -1269927424, -179984630) == 0) {
                // Only the list half of the Pair is used here; the Boolean that triggers
                // loadItems' toast is ignored.
                List localItems = (List) SessionManager2.loadItems(this.activity, this.sourceKey).first;
                arrayList.clear();
                Iterator it = localItems.iterator();
                while (JniBridge.ji(it.hasNext() ? 1 : 0, 593333891, -1364145644, -627137139) != 0) {
                    SiteConfig siteConfig = (SiteConfig) it.next();
                    if (JniBridge.ji(matches(siteConfig, str) ? 1 : 0, -1667477165, -1506099562, 1842679519) != 0) {
                        arrayList.add(siteConfig);
                    }
                }
            } else {
                fetchRuleSource = fetchList();
                // A null source or a null or empty parser list leaves items cleared.
                if (JniBridge.jo(fetchRuleSource, 836200482, 1677240859, 89924387) != null && JniBridge.jo(fetchRuleSource.getParsers(), -1006865892, -1311333595, 626602019) != null && JniBridge.ji(fetchRuleSource.getParsers().isEmpty() ? 1 : 0, -1088194058, 516061298, -158146402) == 0) {
                    arrayList.clear();
                    Iterator it2 = fetchRuleSource.getParsers().iterator();
                    while (JniBridge.ji(it2.hasNext() ? 1 : 0, -394580554, -1391910417, 302116163) != 0) {
                        SiteConfig siteConfig2 = (SiteConfig) it2.next();
                        if (JniBridge.ji(matches(siteConfig2, str) ? 1 : 0, 1812634174, -351314809, -797562973) != 0) {
                            arrayList.add(siteConfig2);
                        }
                    }
                } else {
                    arrayList.clear();
                }
            }
            // Group entries go in front of the filtered matches without being tested against str.
            mergeGroup();
        } catch (Exception e) {
            ErrorLogger2.log(new int[]{7309, 30880, 46512, 3212, 63731, 29372, 24054, 49444, 34378, 57728}, -34929713, e);
        }
    }

    public static RuleSourceResponse.RuleSource fetchList() {
        // Returns SessionManager2.findActiveEntry's result as it is, which may be null; loadItems
        // and filterItems both check for that.
        RuleSourceResponse.RuleSource activeSource = SessionManager2.findActiveEntry();
        if (JniBridge.jo(activeSource, -2032327705, 2079621016, -1436893851) != null) {
            StringEncrypt.r(new int[]{20033, 63410, 15410, 27512, 43702, 64161, 1195, 19556, 34359, 57810, 10123, 28043, 56137, 39353, 19332}, -34929713);
            if (JniBridge.jo(activeSource.getName(), -1668783251, 1655502606, -1453886087) == null) {
                StringEncrypt.r(new int[0], -34929713);
            }
            if (JniBridge.ji(AppConfig2.debug ? 1 : 0, 479538863, -1542242213, -269119506) != 0) {
                StringEncrypt.r(new int[]{27230, 54157, 6155, 20328}, -507137499);
                StringEncrypt.r(new int[]{27230, 54157, 6155, 20328, 36597, 56974, 8408, 26710, 41531, 50667, 939, 18913, 65378, 48605, 28655, 12514, 64146, 45612}, -507137499);
            }
        }
        return activeSource;
    }

    /** Playback goes on by itself while the panel is enabled and a source is picked. */
    public final boolean isAutoplay() {
        return enabled && hasSelection();
    }
}
