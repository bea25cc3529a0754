/*
 * Dialog for picking an episode, with three views. A list shows episode ranges (ItemState entries
 * in EpisodeAdapter), a four-column grid shows the episodes of the selected range (ItemInfo
 * entries in LabelAdapter), and an optional strip shows checkedItems in ThumbAdapter. The
 * constructor copies the inputs. onCreate inflates the layout, creates each adapter with an
 * OptionsClickListener tagged 0, 1 or 2, and then calls refresh. refresh turns items and position
 * into both lists, writing pageIndex and a clamped position back to the fields. show adds window
 * flags when the style is FULLSCREEN.
 */
package android;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.util.ArrayList;
import java.util.Objects;

public final class OptionsSheet extends Dialog {
    public RecyclerView gridView;
    public EpisodeAdapter listAdapter;
    public ThumbAdapter thumbAdapter;
    public LabelAdapter gridAdapter;
    public RecyclerView listView;
    /**
     * Index of the range whose episodes fill the grid; refresh derives it from position.
     */
    public int pageIndex;
    /**
     * Holds the constructor's last argument; the callback argument goes to doneListener instead.
     */
    public final SelectCallback listener;
    public final Context context;
    public final ArrayList<EpisodeItem> items;
    /**
     * One-based episode number; zero or below means no episode is selected, and refresh lowers
     * larger values to items.size().
     */
    public int position;
    /**
     * Set to 2 by the constructor and tested in onCreate before the window layout is applied.
     */
    public final int mode;
    public final PlayerOptions style;
    public final SelectCallback doneListener;
    public final ArrayList<CommentItem> checkedItems;
    public final LayoutInflater inflater;

    public OptionsSheet(Context context,
                        ArrayList<EpisodeItem> items,
                        int position,
                        PlayerOptions style,
                        ArrayList<CommentItem> checked,
                        SelectCallback callback,
                        SelectCallback listener) {
        // The theme is one of two styles, chosen by the jac check of style against FULLSCREEN.
        super(context, JniBridge.jac(style, PlayerOptions.FULLSCREEN, -2078938431, -1000802240, 390001563)
                ? ResourceIds.Styles.v : ResourceIds.Styles.vy);
        ConstEncrypt.a(-2093819703, -733922845);
        this.pageIndex = 0;
        this.listener = listener;
        this.context = context;
        // Copied, so later changes to the caller's list do not reach this dialog.
        this.items = new ArrayList<>(items);
        this.position = position;
        this.mode = 2;
        this.style = style;
        this.doneListener = callback;
        // When jo returns null for checked, an empty list is used, so checkedItems is never null.
        this.checkedItems = JniBridge.jo(checked, 105166926, 281502774, 1106263394) == null
                ? new ArrayList<>() : new ArrayList<>(checked);
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Appends one ItemState with id 0, named by the decoded prefix followed by count. This happens
     * only when x2 returns 0; any other result goes to the matching handler and returns without
     * adding anything.
     */
    public static void addHeaderItem(int count, ArrayList<ItemState> list, boolean checked) {
        switch (JniBridge.x2(1891612573)) {
            case 0:
                break;
            case 1:
                ThrowUtils.throwRuntimeDefault();
                return;
            case 2:
                FallbackHandler.handle();
                return;
            case 3:
                ThrowUtils.throwIllegalStateDefault();
                return;
            default:
                DefaultHandler.handle();
                return;
        }
        ItemState header = new ItemState(0);
        header.setId(0);
        header.setName(StringEncrypt.r(new int[]{31419, 50007}, -538396999) + count);
        header.setChecked(checked);
        list.add(header);
    }

    /**
     * Appends an ItemInfo with a one-based id, named from the episode's getIndex(). For example,
     * index 4 gives id 5, which is checked when position is 5. A negative index or a failed jlt
     * check adds nothing, and exceptions are printed and swallowed.
     */
    public final void addPreviewItem(ArrayList<ItemInfo> list, int index, int position) {
        ArrayList<EpisodeItem> items = this.items;
        if (index >= 0) {
            try {
                if (JniBridge.jlt(index, items.size(), -1923759574, -732162960, 242890560)) {
                    ItemInfo item = new ItemInfo(0);
                    item.setName(items.get(index).getIndex());
                    item.setChecked(position > 0 && JniBridge.jeq(position, index + 1, -1007308488, -111688271, 1842451859));
                    item.setId(index + 1);
                    list.add(item);
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Any result other than 0 leaves before super.onCreate, so no views or adapters are
        // created and refresh is never called.
        switch (JniBridge.x2(-1768783764)) {
            case 0:
                break;
            case 1:
                ThrowUtils.throwRuntimeDefault();
                return;
            case 2:
                FallbackHandler.handle();
                return;
            case 3:
                ThrowUtils.throwIllegalStateDefault();
                return;
            default:
                DefaultHandler.handle();
                return;
        }
        super.onCreate(savedInstanceState);
        View view = inflater.inflate(ResourceIds.LayoutIds.ox, null);
        setContentView(view);
        listView = view.findViewById(ResourceIds.ViewIds.Zc);
        gridView = view.findViewById(ResourceIds.ViewIds.dd);

        // The dialog can be dismissed by touching outside it or by pressing back.
        setCanceledOnTouchOutside(true);
        setCancelable(true);

        switch (JniBridge.x(919092196)) {
            case 0:
                break;
            case 1:
                ThrowUtils.throwRuntimeDefault();
                return;
            case 2:
                FallbackHandler.handle();
                return;
            case 3:
                ThrowUtils.throwIllegalStateDefault();
                return;
            default:
                DefaultHandler.handle();
                return;
        }

        LinearLayout container = view.findViewById(ResourceIds.ViewIds.y5);
        RecyclerView recyclerView = view.findViewById(ResourceIds.ViewIds.Uc);

        // The checked-items strip is handled only when both its container and its RecyclerView
        // exist in the inflated layout.
        if (JniBridge.jo(container, -280701054, 352828571, -1389327869) != null
                && JniBridge.jo(recyclerView, 740672862, 1219572492, 870782792) != null) {
            // The strip is shown only when the jle check on the checked count fails and
            // doneListener is present; otherwise the container gets the visibility value from
            // ConstEncrypt.
            if (!JniBridge.jle(checkedItems.size(), 1, 1139536739, -242778159, -450925144)
                    && JniBridge.jo(doneListener, 1381333050, 1621070557, 1706626045) != null) {
                container.setVisibility(View.VISIBLE);

                // Walks up to the first checked item; the index is not used afterwards
                for (int i = 0; !JniBridge.jge(i, checkedItems.size(), -87387101, 111944987, -1424666590)
                        && JniBridge.ji(checkedItems.get(i).isChecked() ? 1 : 0, -1285592485, -242669314, 363176895) == 0; i++) {}

                thumbAdapter = new ThumbAdapter(ResourceIds.LayoutIds.ej);
                recyclerView.setAdapter(thumbAdapter);
                RecyclerSetup.setup(context, recyclerView, thumbAdapter);
                // The adapter receives a copy, so it never holds the checkedItems field itself.
                thumbAdapter.submitList(new ArrayList<>(checkedItems), null);
                // Tag 2 marks taps on the strip; the list uses 0 and the grid uses 1.
                thumbAdapter.clickListener = new OptionsClickListener(this, 2);
            } else {
                container.setVisibility(ConstEncrypt.a(-956835131, -1853604905));
            }
        }

        if (JniBridge.jeq(mode, 2, 243680782, -415759238, -1093819538)) {
            Window window = getWindow();
            Objects.requireNonNull(window);
            float width = ConstEncrypt.c(2083870957, 362864529);
            WindowStyler.applyLayout(window, context, style, width);
        }

        listAdapter = new EpisodeAdapter(ResourceIds.LayoutIds.dw, 2);
        listView.setAdapter(listAdapter);
        RecyclerSetup.setup(context, listView, listAdapter);

        gridAdapter = new LabelAdapter(ResourceIds.LayoutIds.jl);
        gridView.setAdapter(gridAdapter);
        RecyclerSetup.setupGrid(context, gridView, gridAdapter);
        // This is set after setupGrid, so the four-column manager is the one in effect afterwards.
        gridView.setLayoutManager(new GridLayoutManager(context, 4));

        listAdapter.clickListener = new OptionsClickListener(this, 0);
        gridAdapter.clickListener = new OptionsClickListener(this, 1);

        // Must come last, because refresh submits to listAdapter and gridAdapter, which are
        // created just above.
        refresh();
    }

    public final void refresh() {
        ArrayList<EpisodeItem> items = this.items;
        int totalEpisodes = items.size();

        // With no episodes, both lists are cleared and position and pageIndex are left untouched.
        if (JniBridge.ji(totalEpisodes, 1443562955, -1211941485, -1229203134) == 0) {
            listAdapter.submitList(new ArrayList<>(), null);
            gridAdapter.submitList(new ArrayList<>(), null);
            return;
        }

        int position = this.position;
        // Set to 1 when no episode is selected (position of zero or below), otherwise 0.
        int noPosition = position <= 0 ? 1 : 0;
        if (JniBridge.ji(noPosition, 6794086, 335186948, 1156499064) == 0) {
            // When the jle check fails, position is lowered to totalEpisodes, and the result is
            // stored back in the field.
            if (!JniBridge.jle(position, totalEpisodes, -971297542, -220463641, 1672687623)) {
                position = totalEpisodes;
            }
            this.position = position;
        }

        int selectedInt;
        if (JniBridge.ji(noPosition, 1690688680, 1710241155, 1447430193) != 0) {
            selectedInt = 0;
        } else {
            // The range index is computed from the one-based position via g and a ConstEncrypt
            // divisor; with no selection it is 0.
            selectedInt = JniBridge.g(position, 1) / ConstEncrypt.a(-1122090977, -361914059);
        }
        pageIndex = selectedInt;

        ArrayList<ItemState> listData = new ArrayList<>();

        // Above a threshold, the list gets one entry per range; otherwise it gets a single checked
        // header whose count is totalEpisodes.
        if (!JniBridge.jle(totalEpisodes, ConstEncrypt.a(2115189145, 694212787), 970879271, -651013821, -1214267010)) {
            int totalSeasons = JniBridge.g(ConstEncrypt.a(1134626497, 349366251) + totalEpisodes, 1)
                    / ConstEncrypt.a(532090841, 1220865779);
            for (int i = 0; !JniBridge.jge(i, totalSeasons, 987477582, 460155675, 1992637519); i++) {
                // The first range is added through addHeaderItem with a constant count instead of
                // a range label.
                if (JniBridge.ji(i, -585963465, 1980754961, -59841220) == 0) {
                    addHeaderItem(ConstEncrypt.a(-1238692703, -514265717), listData,
                            JniBridge.jeq(selectedInt, i, 1484790400, -1079993209, -1336711395));
                    continue;
                }
                ItemState entry = new ItemState(0);
                entry.setId(i);

                int checkI = ConstEncrypt.a(1105081566, 380491252);
                // The other ranges are labelled "start, separator, end". When the jle check fails,
                // the end is (i + 1) times a constant; otherwise the range is treated as the last
                // one and ends at totalEpisodes.
                if (!JniBridge.jle(totalEpisodes, JniBridge.f(i, 1) * checkI, -531881443, -199062913, 1125992824)) {
                    entry.setName(JniBridge.h(i, ConstEncrypt.a(244694003, 1508268761)) + 1
                            + StringEncrypt.r(new int[]{31399}, -538396999)
                            + (i + 1) * ConstEncrypt.a(794552935, 2015890253));
                } else {
                    entry.setName(JniBridge.f(JniBridge.h(i, ConstEncrypt.a(-1194085509, -274705839)), 1)
                            + StringEncrypt.r(new int[]{31399}, -538396999) + totalEpisodes);
                }
                entry.setChecked(JniBridge.jeq(selectedInt, i, 541758061, 921111532, 1105098907));
                listData.add(entry);
            }
        } else {
            addHeaderItem(totalEpisodes, listData, true);
        }

        listAdapter.submitList(listData, null);

        // Scrolling is posted, so it runs after the list has been laid out, and only when the
        // index falls inside listData.
        if (selectedInt >= 0 && !JniBridge.jge(selectedInt, listData.size(), -2131547705, 51678454, -728480725)) {
            listView.post(new ScrollRunnable(this, selectedInt, 0));
        }

        ArrayList<ItemInfo> gridData = new ArrayList<>();

        // Above a threshold, the grid holds only the episodes of pageIndex's range; otherwise it
        // holds every episode.
        if (JniBridge.jgt(totalEpisodes, ConstEncrypt.a(32212305, 1452827771), 129344838, -1372014843, -16845991)) {
            int minIndex = JniBridge.h(pageIndex, ConstEncrypt.a(-968117238, -1858579168));
            while (true) {
                int nextPage = pageIndex + 1;
                // The loop stops at the end of the page or at the end of items, whichever comes
                // first, so a short last page does not overrun.
                if (JniBridge.jge(minIndex, ConstEncrypt.a(1326888839, 409294509) * nextPage, 169855650, 790295298, 1920391354)
                        || JniBridge.jge(minIndex, items.size(), -881429532, 1518959842, -963842532)) {
                    break;
                }
                // this.position already holds the clamped value, so an out-of-range position still
                // marks the last episode.
                addPreviewItem(gridData, minIndex, this.position);
                minIndex++;
            }
        } else {
            for (int i = 0; !JniBridge.jge(i, items.size(), -1034018336, -1979203312, 522846698); i++) {
                addPreviewItem(gridData, i, this.position);
            }
        }

        gridAdapter.submitList(gridData, null);

        // With a selection, the grid scrolls to the position's offset within the page, if that
        // offset lies inside gridData. With no selection, ActionRunner 17 is posted instead.
        if (JniBridge.ji(noPosition, -1361648551, 599333527, -635691052) == 0) {
            int itemIndex = JniBridge.g(position, 1) % ConstEncrypt.a(-897155586, -1644847916);
            if (!JniBridge.jge(itemIndex, gridData.size(), 372838331, 245897168, 1340275057)) {
                gridView.post(new ScrollRunnable(this, itemIndex, 1));
            }
            return;
        }
        gridView.post(new ActionRunner(17, this));
    }

    @Override
    public final void show() {
        Window window = getWindow();
        // Without a window, no flags can be set, so the dialog is shown plainly.
        if (JniBridge.jo(window, 97544656, -1823835490, -1041632684) == null) {
            super.show();
            return;
        }

        PlayerOptions fullscreen = PlayerOptions.FULLSCREEN;
        PlayerOptions style = this.style;
        if (JniBridge.jac(style, fullscreen, -1996057394, -96740279, 609135005)) {
            // The flag is added before super.show and cleared after applyShowFlags, so it is in
            // effect only while the window first appears.
            window.addFlags(ConstEncrypt.a(-1373542163, -112031233));
            super.show();

            WindowStyler.applyShowFlags(window, style);

            window.clearFlags(ConstEncrypt.a(1864455422, 944944620));
        } else {
            super.show();
        }
    }
}
