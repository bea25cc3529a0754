/*
 * A vertical section that shows a row of dates above a horizontal row of films for the chosen
 * date, with a title line naming that date and its film count. The constructor inflates the
 * layout, gives both horizontal lists adapters built with this view, resolves the colors, builds a
 * tinted rounded background and registers a layout listener. Callers fill dayItems and
 * selectedIndex, then call refreshFilmList to swap the film adapter's items and rewrite the title.
 * updateItemWidth and scrollToSelected share itemWidth to decide between stretched date cells and
 * plain scrolling to the selected position. ScrollSync callbacks from either list are routed
 * through setSwipeEnabled to the host's fragment.
 */
package com.video.view;

import android.SearchActionHandler;
import android.ScrollSync;
import android.FallbackHandler;
import android.content.Context;
import android.RowCallback;
import android.RecyclerViewHelper;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.LayoutChangeListener;
import android.ResourceIds;
import android.CategoryFilmResponse;
import android.SearchResultsFragment;
import android.ToastHelper2;
import android.ScrollRunnable;
import android.MessageBuilder;
import android.FallbackHandler2;
import android.SpacingItemDecoration;
import android.ThrowUtils;
import android.DateAdapter;
import android.FilmAdapter;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class FilmScheduleSectionView extends LinearLayout {

    /**
     * Label table shared by all instances, built once in the static block; its length and two of
     * its indices come from computed constants, so entries must stay inside that computed size.
     */
    public static final String[] LABELS;

    public final TextView titleView;
    public final RubberBandHorizontalRecyclerView dateList;
    public final RubberBandHorizontalRecyclerView filmList;
    /**
     * Days backing the date row; selectedIndex is checked against its size before any lookup, so
     * an empty list simply means no selected day.
     */
    public final ArrayList<CategoryFilmResponse.FilmScheduleDay> dayItems = new ArrayList<>();
    /**
     * Both adapters are built with this view as their argument, so they are created before the
     * constructor body runs and can reach these fields.
     */
    public final DateAdapter dateAdapter = new DateAdapter(this);
    public final FilmAdapter filmAdapter = new FilmAdapter(this);
    public final int accentColor;
    public final int textColor;
    public final int mutedTextColor;
    public final GradientDrawable backgroundDrawable;
    /**
     * May be null, in which case setSwipeEnabled does nothing; when set it is cast to
     * SearchActionHandler there, so any other type throws ClassCastException.
     */
    public RowCallback host;
    /**
     * Index into dayItems; negative or too-large values are treated as no selection by
     * refreshFilmList and scrollToSelected.
     */
    public int selectedIndex;
    /**
     * Zero means date cells keep their natural width; a positive value is the stretched width set
     * by updateItemWidth, which also makes scrollToSelected jump to the start.
     */
    public int itemWidth;

    static {
        String[] labels = new String[ConstEncrypt.a(-1958573349, -600740919)];
        labels[0] = StringEncrypt.r(new int[]{11343}, 2059504765);
        labels[1] = StringEncrypt.r(new int[]{16987}, 2059504765);
        labels[2] = StringEncrypt.r(new int[]{17111}, 2059504765);
        labels[3] = StringEncrypt.r(new int[]{16978}, 2059504765);
        labels[4] = StringEncrypt.r(new int[]{23168}, 2059504765);
        labels[5] = StringEncrypt.r(new int[]{17103}, 2059504765);
        labels[ConstEncrypt.a(-1673204297, -885584725)] = StringEncrypt.r(new int[]{23862}, 2059504765);
        labels[ConstEncrypt.a(318819513, 1148399012)] = StringEncrypt.r(new int[]{27070}, 2059504765);
        LABELS = labels;
    }

    public FilmScheduleSectionView(Context context) {
        this(context, null);
    }

    public FilmScheduleSectionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Lets child views draw past this layout's bounds instead of being clipped at its edges.
        setClipChildren(false);
        // Attaching to this view makes the inflated views its children, which the findViewById
        // calls below rely on.
        LayoutInflater.from(context).inflate(ResourceIds.LayoutIds.filmScheduleSection, this, true);

        titleView = findViewById(ResourceIds.ViewIds.scheduleTitle);
        dateList = findViewById(ResourceIds.ViewIds.scheduleDateList);
        filmList = findViewById(ResourceIds.ViewIds.scheduleFilmList);

        dateList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        filmList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        dateList.setAdapter(dateAdapter);
        filmList.setAdapter(filmAdapter);
        dateList.setHasFixedSize(true);
        filmList.setHasFixedSize(true);
        // Keeps more off-screen film rows alive so scrolling back does not rebind them.
        filmList.setItemViewCacheSize(ConstEncrypt.a(1512716144, 223991404));
        // Both lists forward their flag to the same static helper, so scrolling either one toggles
        // the host's input in the same way.
        ScrollSync.attach(dateList, swipeEnabled -> setSwipeEnabled(this, swipeEnabled));
        ScrollSync.attach(filmList, swipeEnabled -> setSwipeEnabled(this, swipeEnabled));

        // The dp spacing is converted to pixels for the current density, and only the date row
        // gets this decoration.
        int spacing = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, ConstEncrypt.c(-1012500760, -707422222),
                getResources().getDisplayMetrics());
        dateList.addItemDecoration(new SpacingItemDecoration(spacing));

        // Resolve the accent color from the theme attribute, falling back to the default color
        int accentAttr = ResourceIds.AttrIds.accentColor;
        int color = ContextCompat.getColor(context, ResourceIds.ColorIds.defaultAccent);
        // Integrity check: any non-zero result aborts construction
        int check = JniBridge.x1(1694183385);
        if (check != 0) {
            if (check == 1) {
                ThrowUtils.raise();
                throw null;
            }
            if (check == 2) {
                FallbackHandler.handle();
                throw null;
            }
            if (check != 3) {
                FallbackHandler2.handle();
                throw null;
            }
            ThrowUtils.raiseFatal();
            throw null;
        }
        // If the attribute resolves to a resource reference, the color is loaded from that
        // resource; otherwise the inline data is used only after the two checks on value.type, and
        // if neither applies the default accent loaded above stays.
        TypedValue value = new TypedValue();
        if (JniBridge.ji(context.getTheme().resolveAttribute(accentAttr, value, true) ? 1 : 0, 2146583792, 481244170, 875467232)
                != 0) {
            if (JniBridge.ji(value.resourceId, -978534603, 1565401693, -812549006) != 0) {
                color = ContextCompat.getColor(context, value.resourceId);
            } else if (!JniBridge.jlt(value.type, ConstEncrypt.a(365268133, 1119251875), -641645819, 1142075531,
                    -895479148) && !JniBridge.jgt(value.type, ConstEncrypt.a(-1524699401, -227733518), 1144112208,
                    992735121, 678021851)) {
                color = value.data;
            }
        }
        accentColor = color;
        // Text colors come straight from resources, with no theme lookup.
        textColor = ContextCompat.getColor(context, ResourceIds.ColorIds.primaryText);
        mutedTextColor = ContextCompat.getColor(context, ResourceIds.ColorIds.secondaryText);

        int drawableCheck = JniBridge.x(1791798217);
        if (drawableCheck != 0) {
            if (drawableCheck == 1) {
                ThrowUtils.raise();
                throw null;
            }
            if (drawableCheck == 2) {
                FallbackHandler.handle();
                throw null;
            }
            if (drawableCheck != 3) {
                FallbackHandler2.handle();
                throw null;
            }
            ThrowUtils.raiseFatal();
            throw null;
        }
        // Background with the accent's red, green and blue but its own alpha, and corners rounded
        // by a dp radius converted to pixels.
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setColor(Color.argb(ConstEncrypt.a(-900702947, -1658602425), Color.red(accentColor),
                Color.green(accentColor), Color.blue(accentColor)));
        drawable.setCornerRadius(TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, ConstEncrypt.c(1191908977, 1364785003), context.getResources().getDisplayMetrics()));
        backgroundDrawable = drawable;
        // Registered last, after every final field including backgroundDrawable has been assigned.
        dateList.addOnLayoutChangeListener(new LayoutChangeListener(2, this));
    }

    /**
     * Same gate as the constructor, except that here null is returned if the handler call comes
     * back.
     */
    public static String todayString() {
        int check = JniBridge.x1(-1534035709);
        if (check != 0) {
            if (check == 1) {
                ThrowUtils.raise();
                return null;
            }
            if (check == 2) {
                FallbackHandler.handle();
                return null;
            }
            if (check != 3) {
                FallbackHandler2.handle();
                return null;
            }
            ThrowUtils.raiseFatal();
            return null;
        }
        // Calendar.MONTH is zero-based, so a month index of 2 is written as 3; Locale.US keeps the
        // digits in ASCII, and refreshFilmList compares this string directly with each day's date,
        // so the format must match those values exactly.
        Calendar calendar = Calendar.getInstance();
        return String.format(Locale.US, StringEncrypt.r(new int[]{3198, 46491, 32273, 10510, 59583, 47239, 18049, 3653,
                50274, 41979, 26039, 12216, 39293, 56209}, 2059504765), calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
    }

    /**
     * Rebuilds the title and film list from the selected day. Out-of-range selections, null days
     * and null item lists all end up as an empty list, and a day whose date equals todayString
     * gets a fixed label instead of a trimmed date.
     */
    public final void refreshFilmList() {
        int selectedIndex = this.selectedIndex;
        CategoryFilmResponse.FilmScheduleDay day;
        if (selectedIndex >= 0
                && !JniBridge.jge(selectedIndex, dayItems.size(), 1444876800, 1288985769, 1303949235)) {
            day = dayItems.get(this.selectedIndex);
        } else {
            day = null;
        }
        List items;
        if (JniBridge.jo(day, 197878857, -135503036, -1420499433) != null
                && JniBridge.jo(day.getItems(), 583093575, 1416890645, 566666568) != null) {
            items = day.getItems();
        } else {
            items = Collections.EMPTY_LIST;
        }
        String dateLabel;
        if (JniBridge.jo(day, -474289225, -683024214, 1669392903) != null
                && JniBridge.ji(TextUtils.isEmpty(day.getDate()) ? 1 : 0, 47237027, -531263307, -1242122740) == 0) {
            if (JniBridge.ji(todayString().equals(day.getDate()) ? 1 : 0, -1678911639, -1660934884, 1369314159) != 0) {
                dateLabel = StringEncrypt.r(new int[]{17041, 53326}, 2059504765);
            } else {
                dateLabel = trimLeadingCode(day.getDate());
            }
        } else {
            dateLabel = StringEncrypt.r(new int[0], 2059504765);
        }
        // With no films, the title carries only the date label plus a suffix, or a fixed text if
        // the label is empty, and the film list takes a computed visibility value; otherwise, with
        // 3 films the title becomes the date label, a separator, 3 and a closing piece.
        if (JniBridge.ji(items.isEmpty() ? 1 : 0, 1274002495, -1494892393, -1166434894) != 0) {
            String label;
            if (JniBridge.ji(TextUtils.isEmpty(dateLabel) ? 1 : 0, -514059771, 630339557, -1816279814) != 0) {
                label = StringEncrypt.r(new int[0], 2059504765);
            } else {
                StringBuilder builder = ToastHelper2.newBuilder(dateLabel);
                label = MessageBuilder.appendAndBuild(new int[]{27353, 53323, 7607, 20085}, 2059504765, builder);
            }
            titleView.setText(label);
            filmList.setVisibility(ConstEncrypt.a(-1747544534, -1062897864));
        } else {
            StringBuilder builder = ToastHelper2.newBuilder(dateLabel)
                    .append(StringEncrypt.r(new int[]{27311, 53275}, 2059504765))
                    .append(items.size());
            ToastHelper2.appendAndSetText(new int[]{40115}, 2059504765, builder, titleView);
            filmList.setVisibility(VISIBLE);
        }
        // The whole items reference is replaced, so notifyDataSetChanged rebinds every film row
        // rather than animating changes.
        filmAdapter.items = JniBridge.jo(items, 1870076905, -41047255, -980856358) == null ? Collections.EMPTY_LIST : items;
        filmAdapter.notifyDataSetChanged();
    }

    /**
     * Leaves at once on an out-of-range selection or a missing layout manager. Before the first
     * layout the width is 0, so the method posts itself and tries again on a later frame. With no
     * room left inside the padding it stops; in stretched mode it scrolls to position 0, and
     * otherwise the helper scrolls to selectedIndex.
     */
    public final void scrollToSelected() {
        int selectedIndex = this.selectedIndex;
        if (selectedIndex < 0 || !JniBridge.jlt(selectedIndex, dayItems.size(), -768092116, -2053630578, 14429368)) return;
        LinearLayoutManager layoutManager = (LinearLayoutManager) dateList.getLayoutManager();
        if (JniBridge.jo(layoutManager, -853333173, -279889536, 1963062225) == null) return;
        int containerWidth = dateList.getWidth();
        if (containerWidth <= 0) {
            post(this::scrollToSelected);
            return;
        }
        if (containerWidth - dateList.getPaddingStart() - dateList.getPaddingEnd() <= 0) return;
        if (itemWidth > 0) {
            layoutManager.scrollToPositionWithOffset(0, 0);
            return;
        }
        RecyclerViewHelper.postScrollToPosition(dateList, this.selectedIndex);
    }

    // On narrow screens with few days, date items are stretched to share the row width
    public final void updateItemWidth() {
        // Phone mode is decided from the smallest screen width in dp, so rotating the device does
        // not change the result.
        boolean phoneMode = JniBridge.jlt(getResources().getConfiguration().smallestScreenWidthDp,
                ConstEncrypt.a(739671728, 2070257138), -1930775750, 739600258, -141806174);
        RecyclerView.Adapter dateAdapter = this.dateAdapter;
        // Outside the stretched case, a stored width is cleared and the date adapter rebound so
        // cells go back to natural width; the early return skips the width computation.
        if (!phoneMode) {
            if (JniBridge.ji(itemWidth, 1433387584, 1595686154, 1560288848) != 0) {
                itemWidth = 0;
                dateAdapter.notifyDataSetChanged();
                return;
            }
        } else if (!JniBridge.jle(dayItems.size(), ConstEncrypt.a(-265878672, -1487609235), -1680302848, -345727249,
                667935477)) {
            if (JniBridge.ji(itemWidth, -1569989033, 1490494710, -1378935877) != 0) {
                itemWidth = 0;
                dateAdapter.notifyDataSetChanged();
                return;
            }
        } else {
            // Before the first layout the list width is 0, so the screen width in pixels stands
            // in, adjusted by the list's start and end padding.
            View dateList = this.dateList;
            int containerWidth = dateList.getWidth();
            int availWidth = JniBridge.g((containerWidth <= 0 ? getResources().getDisplayMetrics().widthPixels : containerWidth)
                    - dateList.getPaddingStart(), dateList.getPaddingEnd());
            if (availWidth > 0) {
                // The dp gap is converted to pixels and combined with the available width and a
                // fixed count to give one cell width.
                int gapPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, ConstEncrypt.c(-1375425482, -1200141012),
                        getResources().getDisplayMetrics());
                int width = JniBridge.j(JniBridge.g(availWidth, ConstEncrypt.a(156643845, 1579537177) * gapPx),
                        ConstEncrypt.a(-1888453833, -670852566));
                // The adapter is rebound only when the new width is positive and differs from the
                // stored one, so repeated layout passes do not keep rebinding.
                if (width > 0 && !JniBridge.jeq(width, itemWidth, 676324340, 1088754077, 1071190899)) {
                    itemWidth = width;
                    dateAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * TextUtils.isEmpty counts both null and "" as empty, so either gives the fixed placeholder
     * and any other string is returned unchanged.
     */
    public static String orPlaceholder(String value) {
        int check = JniBridge.x(-111225569);
        if (check != 0) {
            if (check == 1) {
                ThrowUtils.raise();
                return null;
            }
            if (check == 2) {
                FallbackHandler.handle();
                return null;
            }
            if (check != 3) {
                FallbackHandler2.handle();
                return null;
            }
            ThrowUtils.raiseFatal();
            return null;
        }
        return JniBridge.ji(TextUtils.isEmpty(value) ? 1 : 0, -150054479, -1041576074, 1637316573) != 0
                ? StringEncrypt.r(new int[0], 2059504765) : value;
    }

    /**
     * After the length check, the first five characters are dropped, so a ten-character value
     * keeps its last five; null or short values give a fixed fallback string.
     */
    public static String trimLeadingCode(String value) {
        int check = JniBridge.x2(1734238139);
        if (check != 0) {
            if (check == 1) {
                ThrowUtils.raise();
                return null;
            }
            if (check == 2) {
                FallbackHandler.handle();
                return null;
            }
            if (check != 3) {
                FallbackHandler2.handle();
                return null;
            }
            ThrowUtils.raiseFatal();
            return null;
        }
        return JniBridge.jo(value, -30272192, -387377414, 1101587104) != null
                && !JniBridge.jlt(value.length(), ConstEncrypt.a(1008606874, 1802370954), 883858990, 1275483929, 802891821)
                ? value.substring(5) : StringEncrypt.r(new int[]{3190, 46470}, 2059504765);
    }

    /**
     * Static so the ScrollSync lambdas can pass the view in. The flag reaches the fragment only
     * when both the host and the fragment it looks up are non-null; otherwise the call does
     * nothing.
     */
    public static void setSwipeEnabled(FilmScheduleSectionView view, boolean swipeEnabled) {
        int check = JniBridge.x2(695935230);
        if (check != 0) {
            if (check == 1) {
                ThrowUtils.raise();
                return;
            }
            if (check == 2) {
                FallbackHandler.handle();
                return;
            }
            if (check != 3) {
                FallbackHandler2.handle();
                return;
            }
            ThrowUtils.raiseFatal();
            return;
        }
        if (JniBridge.jo(view.host, 207406920, -165157393, -1391934531) != null) {
            SearchResultsFragment fragment = ((SearchActionHandler) view.host).fragment.findHostCallback();
            if (JniBridge.jo(fragment, 1276140415, 1584669341, 1159174392) != null) fragment.setInputEnabled(swipeEnabled);
        }
    }
}
