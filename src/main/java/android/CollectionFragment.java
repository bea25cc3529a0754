/*
 * Shows collected videos in a three-column grid, with an empty-state image, pull-to-refresh,
 * long-press selection and clicks on the host activity's tab bar. onViewCreated wires the adapter,
 * the listeners and a back-press callback, then sets initialized. After that, onResume and
 * onHiddenChanged queue a SwitchRunnable on AppDatabase.executor, and submitList pushes new data
 * and refreshes the empty state. clearList leaves selection mode and disables the back callback.
 * Several steps first pass a native gate: only code 0 lets them continue, and any other code hands
 * off to a handler and stops.
 */
package android;

import com.video.app.R;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.db.AppDatabase;
import com.video.main.MainActivity;
import com.video.view.PullDownRefreshLayout;

import java.util.ArrayList;

public class CollectionFragment extends BaseFragment {
    public VideoAdapter adapter;
    public ImageView emptyView;
    /**
     * Set only at the end of onViewCreated. onResume and onHiddenChanged check it, so they queue
     * no background work before the views and adapter exist.
     */
    public boolean initialized;
    public RecyclerView recyclerView;
    public FrameLayout tabBar;
    /**
     * Starts disabled and is switched on to match adapter.selectionMode. clearList turns it off
     * again, so back presses reach the normal handling once selection ends.
     */
    public BackPressCallback backCallback;
    /**
     * Holds the value of dark that onResume last applied to the system bars. It is null until the
     * first successful styling, and it lets later resumes skip restyling when nothing changed.
     */
    public Boolean lastState;

    @Override
    public final int getLayoutId() {
        return R.layout.collection_fragment;
    }

    @Override
    public final void onViewCreated(View view) {
        recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        emptyView = (ImageView) view.findViewById(R.id.iv_empty);

        PullDownRefreshLayout refreshLayout =
                (PullDownRefreshLayout) view.findViewById(R.id.refreshLayout);

        refreshLayout.setOnRefreshListener(new SearchListListener(this));

        // The screen opens in its empty state. The grid gets the same ConstEncrypt.a value that
        // updateEmptyState uses for an empty list, and the empty image is shown, until data
        // arrives.
        recyclerView.setVisibility(ConstEncrypt.a(684922999, 2141256037));
        emptyView.setVisibility(View.VISIBLE);

        adapter = new VideoAdapter(R.layout.item_collection_video);
        
        recyclerView.setAdapter(adapter);
        GridLayoutManager layoutManager =
                new GridLayoutManager(requireActivity(), 3);

        recyclerView.setLayoutManager(layoutManager);

        setupRecyclerView(recyclerView);
        // A separate SearchListListener bound to this fragment serves each role: refresh, item
        // click, item long click and the sync listener.
        adapter.onItemClickListener = new SearchListListener(this);
        adapter.onItemLongClickListener = new SearchListListener(this);
        bindTabClicks();

        // This is set only after every view and listener above is in place, because the lifecycle
        // callbacks use it to decide whether to queue work.
        initialized = true;

        // The sync manager is a local variable and is not kept in a field. Only its listener is
        // set here.
        RemoteSyncManager syncManager =
                new RemoteSyncManager();

        syncManager.setSyncListener(new SearchListListener(this));
        backCallback = new BackPressCallback(11, this, false);
        // Registering with the view lifecycle owner removes the callback when the fragment's view
        // is destroyed, so it cannot outlive the views it refers to.
        requireActivity()
                .getOnBackPressedDispatcher()
                .addCallback(getViewLifecycleOwner(), backCallback);
        // Matches the callback to the adapter's current selection mode. Normally this is not
        // selecting, so the callback stays disabled at first.
        if ((JniBridge.jo(backCallback, 2107555625, -1524235285, -1882497576) != null)
                && (JniBridge.jo(adapter, -1753863521, -1876513480, 1344497341) != null)) {
            backCallback.setEnabled(adapter.selectionMode);
        }
    }

    /**
     * Pushes a new list to the adapter only while the fragment is added and the adapter passes its
     * check, then recomputes the empty state. Any exception is printed and swallowed, so a failed
     * submit leaves the previous list and state on screen.
     */
    public final void submitList(ArrayList list) {
        try {
            if (((JniBridge.ji(isAdded() ? 1 : 0, -248325798, 1055404977, -1733751823) != 0)
                    && (JniBridge.jo(adapter, 143384087, 1537523921, 73203676) != null))) {
                adapter.submitList(list, null);
                updateEmptyState();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * When the fragment is shown again, meaning the call on hidden returns 0, and the views are
     * initialized, the same SwitchRunnable(22) job that onResume uses is queued.
     */
    @Override
    public final void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (((JniBridge.ji(hidden ? 1 : 0, 1295175949, 1345772612, 1249373267) == 0)
                && (JniBridge.ji(initialized ? 1 : 0, 375965505, 1388771263, 333304292) != 0))) {
            AppDatabase.executor.execute(new SwitchRunnable(22, this));
        }
    }

    @Override
    public final void onResume() {
        super.onResume();

        // This also requires isVisible(), so a hidden fragment that resumes queues nothing. It
        // relies on onHiddenChanged to queue the work when it is later shown.
        if (JniBridge.ji(initialized ? 1 : 0, 864910702, 1434014887, 830982355) != 0
                && JniBridge.ji(isVisible() ? 1 : 0, -193598702, -1674358222, 1060460602) != 0) {
            AppDatabase.executor.execute(new SwitchRunnable(22, this));
        }

        // dark is true when the call on ThemeManager.isSystemDark's result returns 0. It is then
        // passed to setLightStatusBars.
        boolean dark = JniBridge.ji(ThemeManager.isSystemDark(requireContext()) ? 1 : 0,
                265969183, -1702228524, -1037847855) == 0;
        // Bars are restyled when lastState fails the null check or jeq reports that it differs
        // from dark. For example, the first resume with lastState null styles the bars and stores
        // dark. A later resume with the same dark skips this block.
        if ((JniBridge.jo(lastState, -11080433, 1907509188, -644396079) == null
                || !JniBridge.jeq(lastState.booleanValue() ? 1 : 0, dark ? 1 : 0,
                        -906942223, -1128269268, 574436295))) {
            // The controller calls run in a fixed order: reset the status color, set light or dark
            // icons, set the bar color, update the nav flag, enable soft-input adjust, then apply
            // the style. lastState is stored only after all of them.
            SystemBarsController controller = SystemBarsController.fromFragment(this);

            controller.resetStatusColor();
            controller.setLightStatusBars(dark);
            controller.setBarColorRes(ConstEncrypt.a(-897981582, -1676934555));
            controller.updateNavLightFlag();
            controller.enableSoftInputAdjust();
            controller.applyBarStyle();
            lastState = dark;
        }
    }

    /**
     * Connects the host's four tab views to ClickAction instances with indexes 0 to 3. It runs
     * only when the gate returns 0 and the host check on the activity passes. Listeners are
     * attached only if all four views pass their checks, so a missing tab leaves every tab without
     * a listener.
     */
    public final void bindTabClicks() {
        // Native check: 0 goes on, any other code is handed to the integrity handlers.
        switch (JniBridge.x1(-844646863)) {
            case 0:
                break;
            case 1:
                IntegrityActions.onCodeOne();
                return;
            case 2:
                IntegrityReport.onCodeTwo();
                return;
            case 3:
                IntegrityActions.onCodeThree();
                return;
            default:
                IntegrityFallback.onOtherCode();
                return;
        }
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        if ((JniBridge.ji(JniBridge.i(activity, MainActivity.class) ? 1 : 0,
                851565936, 1506195081, 1014270691) != 0)) {
            MainActivity mainActivity = (MainActivity) activity;
            // tabBar is stored in a field, but nothing else in this class reads it.
            tabBar = (FrameLayout) mainActivity.findViewById(R.id.tab_layout);
            TextView tabMovie = (TextView) mainActivity.findViewById(R.id.tab_movie);
            TextView tabMovieHome = (TextView) mainActivity.findViewById(R.id.tab_sources);
            TextView tabImage = (TextView) mainActivity.findViewById(R.id.tab_img);
            TextView tabMy = (TextView) mainActivity.findViewById(R.id.tab_my);
            if ((JniBridge.jo(tabMovie, -829387504, -1401497421, 899003577) != null)
                    && (JniBridge.jo(tabMovieHome, -1111681835, 1736338317, -1917804990) != null)
                    && (JniBridge.jo(tabImage, 12236135, 1176206814, 298985891) != null)
                    && (JniBridge.jo(tabMy, -723061579, -1511142083, 645453970) != null)) {
                tabMovie.setOnClickListener(new ClickAction(this, 0));
                tabMovieHome.setOnClickListener(new ClickAction(this, 1));
                tabImage.setOnClickListener(new ClickAction(this, 2));
                tabMy.setOnClickListener(new ClickAction(this, 3));
            }
        }
    }

    /**
     * Leaves selection mode. When the host passes the MainActivity check, its content frame first
     * gets a ConstEncrypt.a visibility. A nonzero gate code inside that branch returns early,
     * which skips the adapter reset too and leaves selection mode on.
     */
    public final void clearList() {
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        if (JniBridge.ji(JniBridge.i(activity, MainActivity.class) ? 1 : 0,
                -1266091276, 92241795, -427531155) != 0) {
            MainActivity mainActivity = (MainActivity) activity;
            switch (JniBridge.x2(1303173542)) {
                case 0:
                    break;
                case 1:
                    IntegrityActions.onCodeOne();
                    return;
                case 2:
                    IntegrityReport.onCodeTwo();
                    return;
                case 3:
                    IntegrityActions.onCodeThree();
                    return;
                default:
                    IntegrityFallback.onOtherCode();
                    return;
            }
            View contentFrame = mainActivity.contentFrame;
            if (JniBridge.jo(contentFrame, 1618740545, -508787288, -693935629) != null) {
                contentFrame.setVisibility(ConstEncrypt.a(-1713381130, -827588124));
            }
        }

        // These steps also run when the host is not a MainActivity. They clear both the flag and
        // the selected set.
        VideoAdapter adapter = this.adapter;
        adapter.selectionMode = false;
        adapter.selectedItems.clear();
        // notifyDataSetChanged redraws every row, because selection marks may be on any item.
        adapter.notifyDataSetChanged();

        if (((JniBridge.jo(backCallback, 1467432494, 312084214, 312400322) != null)
                && (JniBridge.jo(this.adapter, -652667296, -866749027, 1111261927) != null))) {
            // Disables the back callback, so the next back press goes to normal navigation instead
            // of clearing a selection.
            backCallback.setEnabled(false);
        }
    }

    /**
     * Switches between the grid and the empty image based on the adapter's items. Each branch sits
     * behind its own gate: the first gate guards the empty check, and the second guards only the
     * non-empty path. An empty list shows the image and returns. Otherwise the grid becomes
     * visible and the image gets a ConstEncrypt.a visibility.
     */
    public final void updateEmptyState() {
        switch (JniBridge.x2(-513792857)) {
            case 0:
                break;
            case 1:
                IntegrityActions.onCodeOne();
                return;
            case 2:
                IntegrityReport.onCodeTwo();
                return;
            case 3:
                IntegrityActions.onCodeThree();
                return;
            default:
                IntegrityFallback.onOtherCode();
                return;
        }
        if (JniBridge.ji(adapter.getItems().isEmpty() ? 1 : 0, 1100922269, -750682138, -978574495) != 0) {
            recyclerView.setVisibility(ConstEncrypt.a(684922999, 2141256037));
            emptyView.setVisibility(View.VISIBLE);
            return;
        }
        switch (JniBridge.x(-468279686)) {
            case 0:
                break;
            case 1:
                IntegrityActions.onCodeOne();
                return;
            case 2:
                IntegrityReport.onCodeTwo();
                return;
            case 3:
                IntegrityActions.onCodeThree();
                return;
            default:
                IntegrityFallback.onOtherCode();
                return;
        }
        recyclerView.setVisibility(View.VISIBLE);
        emptyView.setVisibility(ConstEncrypt.a(1203572208, 281996514));
    }
}
