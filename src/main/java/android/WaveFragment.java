package android;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.video.app.R;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.StringEncrypt;
import com.video.view.PullDownRefreshLayout;

import java.util.ArrayList;

/**
 * One tab page of the short-drama screen: the dramas a rule source lists for one tab, loaded page
 * by page into a grid, with pull-to-refresh and a load-more footer.
 */
public final class WaveFragment extends Fragment implements ItemClickListener3, OnItemClickListener {
    public static final JsonParser jsonParser = new JsonParser();
    public boolean loading;
    public int page = 1;
    public long lastRequestTime;
    public String nextCursor;
    public final ArrayList items = new ArrayList();
    public DramaAdapter listAdapter;
    public ConcatAdapterWrapper concatAdapter;
    public StatusItemAdapter pager;
    public PullDownRefreshLayout refreshLayout;
    public PullDownRefreshLayout waveView;
    public View emptyView;
    public View progressView;
    /** The rule source (ItemInfo2 JSON from the pager) and the tab this page lists. */
    public ItemInfo2 drama;
    public String title;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_wave, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            title = args.getString(StringEncrypt.r(new int[]{15013, 33602, 18679, 8084, 56938, 36429, 28758, 14495, 62184, 38191}, -100304565));
            try {
                drama = jsonParser.fromJson(args.getString(StringEncrypt.r(new int[]{15013, 33602, 18679, 8085, 56938, 36419, 28761, 14501, 62177, 38184, 21360, 6507}, -100304565)), ItemInfo2.class);
            } catch (RuntimeException e) {
                drama = null;
            }
        }
        refreshLayout = waveView = view.findViewById(R.id.wave_refresh);
        emptyView = view.findViewById(R.id.wave_empty);
        progressView = view.findViewById(R.id.wave_progress);
        RecyclerView list = view.findViewById(R.id.wave_list);
        listAdapter = new DramaAdapter();
        listAdapter.onItemClickListener = this;
        pager = new StatusItemAdapter();
        pager.listener = new MultiTypeHandler(0, this);
        pager.enabled = true;
        concatAdapter = new ConcatAdapterWrapper(listAdapter, pager, ConcatAdapter.Config.DEFAULT);
        GridLayoutManager layout = new GridLayoutManager(requireContext(), 3);
        // The footer row spans the whole width.
        layout.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return position < listAdapter.getItemCount() ? 1 : 3;
            }
        });
        list.setLayoutManager(layout);
        list.setAdapter(concatAdapter.concatAdapter);
        list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                if (dy > 0 && layout.findLastVisibleItemPosition() >= layout.getItemCount() - 1) {
                    pager.refresh();
                }
            }
        });
        refreshLayout.setOnRefreshListener(this);
        view.post(new UiTaskRunner(17, this));
        page = 1;
        loadPage(true, true);
    }

    @Override
    public void onRefresh(PullDownRefreshLayout layout) {
        page = 1;
        loadPage(true, false);
    }

    @Override
    public void onItemClick(BaseListAdapter adapter, View view, int position) {
        if (getActivity() != null && position >= 0 && position < adapter.getItemCount()) {
            VideoSearchManager.launchPlayer(getActivity(), (ItemList.ItemEntry) adapter.getItem(position), false);
        }
    }

    /**
     * Requests the current page. clear marks a first-page request whose reply replaces the list;
     * showLoading shows the centre progress while nothing is listed yet. Only the reply to the
     * latest request (by lastRequestTime) is applied.
     */
    public final void loadPage(boolean clear, boolean showLoading) {
        Context context = getContext();
        if (context == null || drama == null) {
            refreshLayout.finishRefresh();
            updateEmptyView(false, true);
            return;
        }
        loading = true;
        long now = System.currentTimeMillis();
        lastRequestTime = now;
        if (clear) {
            pager.finished = false;
        }
        if (showLoading) {
            updateEmptyView(true, false);
        }
        if (!clear) {
            pager.setState(Action.CLICK);
        }
        RuleListUtils.requestRules(context, drama.getTabsText(), drama, 1, ConstEncrypt.a(-1039555610, -1787149584),
                title, StringEncrypt.r(new int[0], -100304565), String.valueOf(page), RuleListUtils.getRuleString(context),
                new SearchCallback(this, now, clear));
    }

    /**
     * Shows one page of the reply. An empty page ends paging. Throws on a body that is not a list,
     * so the caller can show the error footer instead.
     */
    public final void parseAndShow(String body, boolean clear) {
        ArrayList parsed = ResponseParser.parseItems(body);
        if (parsed == null || (parsed.isEmpty() && !body.trim().startsWith("["))) {
            throw new IllegalArgumentException(body);
        }
        if (clear) {
            items.clear();
        }
        items.addAll(parsed);
        pager.finished = parsed.isEmpty();
        listAdapter.submitList(new ArrayList(items), null);
        pager.setState(new StableIdPolicy(pager.finished));
        updateEmptyView(false, true);
    }

    /** The centre progress follows showLoading; the empty hint shows only when asked and nothing is listed. */
    public final void updateEmptyView(boolean showLoading, boolean showEmpty) {
        if (progressView != null) {
            progressView.setVisibility(showLoading ? View.VISIBLE : View.GONE);
        }
        if (emptyView != null) {
            emptyView.setVisibility(showEmpty && !showLoading && items.isEmpty() ? View.VISIBLE : View.GONE);
        }
    }

    /** Grid cell of one drama: its name and its note. */
    public static final class DramaAdapter extends BaseListAdapter {
        public DramaAdapter() {
            super(new ArrayList());
        }

        @Override
        public RecyclerView.ViewHolder onCreateItem(ViewGroup parent, int viewType, Context context) {
            return new ItemViewHolder(R.layout.item_wave_drama, parent);
        }

        @Override
        public void onBindItem(RecyclerView.ViewHolder holder, int position, Object item) {
            ItemList.ItemEntry entry = (ItemList.ItemEntry) item;
            ItemViewHolder h = (ItemViewHolder) holder;
            h.setText(R.id.drama_title, entry.getTitle() == null ? "" : entry.getTitle());
            TextView note = h.findView(R.id.drama_note);
            note.setText(entry.getNote() == null ? "" : entry.getNote());
        }
    }
}
