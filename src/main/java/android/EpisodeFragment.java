/*
 * Shows a playlist's episodes as a tab strip kept in step with a ViewPager2 whose pages are
 * GridPageFragment instances, one per episode id. onViewCreated finds the views and queues
 * background work on TaskExecutor; loadData hands playlist items to the UI thread through
 * LoadTask, and bindItems builds the tab adapter, scroll listeners and pager adapter. If the
 * fragment is not yet added, bindItems retries later on a main-looper handler. Helper objects such
 * as ScrollTask, PositionListener and PagerPageListener receive this fragment and work on its
 * public fields. Several entry points first ask JniBridge for a status and return early on a
 * non-zero code.
 */
package android;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.view.RubberBandHorizontalRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class EpisodeFragment extends BaseFragment {

    /**
     * Set in readArguments; when true the header loses its top margin and onResume leaves the
     * system bars alone.
     */
    public boolean fullScreen;
    public RecyclerView recyclerView;
    public ListAdapter adapter;
    /**
     * Pager holding one page per tab; ScrollSync and PagerPageListener link it to the tab list.
     */
    public ViewPager2 pager;
    public View header;
    public View emptyView;
    /**
     * Index last chosen through selectPosition.
     */
    public int currentIndex = 0;
    /**
     * Light-bar state last applied to the system bars, null until the first restyle; onResume
     * compares it with the current state to skip repeat work.
     */
    public Boolean hintShown;
    public int selectedIndex = -1;
    public int pendingIndex = -1;
    /**
     * One instance shared by the tab scroll listener and the overlay sync runnable built in
     * bindItems.
     */
    public final ScrollHelper scrollHelper = new ScrollHelper();
    /**
     * Bound to the main looper, so the delayed bindItems retry runs on the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public final int getLayoutId() {
        return ResourceIds.LayoutIds.fragment_episode;
    }

    @Override
    public final void readArguments() {
        // Native integrity check; any non-zero result stops here.
        int check = JniBridge.x(-1784037122);
        boolean enabled = true;
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        IntegrityFallback.handleOtherCode();
                        return;
                    }
                    IntegrityActions.handleThirdCode();
                    return;
                }
                IntegrityHandler.handleSecondCode();
                return;
            }
            IntegrityActions.handleFirstCode();
            return;
        }
        // With no arguments (per JniBridge.jo) fullScreen becomes false; otherwise it takes the
        // stored flag, and getBoolean returns false when the key is missing.
        Bundle arguments = getArguments();
        fullScreen = JniBridge.jo(arguments, 1970186793, -1735336797, -1165125744) == null
                || JniBridge.ji(arguments.getBoolean(StringEncrypt.r(new int[]{44385, 5267, 57113, 34891, 18840, 6531,
                59275, 44882, 25868, 746, 50345, 36526, 14463, 31444}, 2065574621), false) ? 1 : 0, 493062472,
                1206036132, 234016502) == 0 ? false : enabled;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Unlike the other checks, each non-zero code runs its handler and then reaches one shared
        // return null, so no view is created.
        int check = JniBridge.x2(-1115865388);
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        IntegrityFallback.handleOtherCode();
                    } else {
                        IntegrityActions.handleThirdCode();
                    }
                } else {
                    IntegrityHandler.handleSecondCode();
                }
            } else {
                IntegrityActions.handleFirstCode();
            }
            return null;
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public final void onResume() {
        int check = JniBridge.x1(568535163);
        int lightBars = 1;
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        IntegrityFallback.handleOtherCode();
                        return;
                    }
                    IntegrityActions.handleThirdCode();
                    return;
                }
                IntegrityHandler.handleSecondCode();
                return;
            }
            IntegrityActions.handleFirstCode();
            return;
        }
        super.onResume();
        // System bars are restyled only when the fragment is not in full screen.
        if (JniBridge.ji(fullScreen ? 1 : 0, 918297530, -544025868, -1101191084) == 0) {
            if (JniBridge.ji(ThemeManager.isNightModeOn(requireContext()) ? 1 : 0, 424460018, -658342204,
                    -1761795796) != 0) {
                // Night mode switches light bars off (0); in day mode they stay at 1.
                lightBars = 0;
            }
            // Restyle the system bars only when the light/dark state changed.
            if (JniBridge.jo(hintShown, -902749422, 668547074, -1164183030) == null
                    || !JniBridge.jeq(hintShown.booleanValue() ? 1 : 0, lightBars, -1578401452, -169524061, 58533101)) {
                SystemBarsController bars = SystemBarsController.fromFragment(this);
                bars.transparentStatusBar();
                bars.setDarkIcons(lightBars != 0);
                bars.setBarColor(ConstEncrypt.a(1395512853, 89667330));
                bars.applyInsets();
                bars.applyNavigation();
                bars.apply();
                hintShown = lightBars != 0;
            }
        }
        // The ScrollTask is posted instead of run directly, so it executes later on the view's
        // thread rather than inside onResume.
        if (JniBridge.jo(recyclerView, 1324909131, 1398626520, 1255553929) != null) {
            recyclerView.post(new ScrollTask(this, 0));
        }
    }

    @Override
    public final void onViewCreated(View view) {
        header = view.findViewById(ResourceIds.ViewIds.episode_header);
        // In full screen the header's top margin is zeroed.
        if (JniBridge.ji(fullScreen ? 1 : 0, -998558410, -972584387, 1427070481) != 0
                && JniBridge.jo(header, -1484183896, -1709049843, 1792753599) != null) {
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) header.getLayoutParams();
            lp.topMargin = 0;
            header.setLayoutParams(lp);
        }
        pager = (ViewPager2) view.findViewById(ResourceIds.ViewIds.episode_pager);
        // Overscroll glow is turned off on the pager's first child, only when that child already
        // exists.
        if (pager.getChildCount() > 0) {
            pager.getChildAt(0).setOverScrollMode(View.OVER_SCROLL_NEVER);
        }
        pager.registerOnPageChangeCallback(new PagerPageListener(this));
        recyclerView = (RecyclerView) view.findViewById(ResourceIds.ViewIds.episode_tabs);
        emptyView = view.findViewById(ResourceIds.ViewIds.episode_empty);
        StringEncrypt.r(new int[]{57161, 18347, 18181, 8029, 18919, 6558, 59274, 44875, 25895, 723, 50350, 36540, 14452, 31460, 43238, 63473, 15772, 30009, 62378, 14295, 32393, 64191, 26455, 17234, 63540, 50737, 28202}, 2065574621);
        AppUtils2.trace();
        // Queues a MessageTask that pairs a new ConfigRepository with an ActionDispatcher holding
        // this fragment.
        TaskExecutor.execute(new MessageTask(16, new ConfigRepository(), new ActionDispatcher(25, this)));
    }

    /**
     * A tab is aligned only when the adapter and list exist (per JniBridge.jo), the position is in
     * 0 to itemCount - 1 and differs from both paddingLeft and paddingRight; the selected tab gets
     * factor 1.0, any other 0.0. E.g. with paddingLeft 0, position 0 is skipped.
     */
    public static void centerItemAt(EpisodeFragment fragment, int targetPosition, int paddingLeft, int paddingRight) {
        if (JniBridge.jo(fragment.adapter, 407000286, 2099774307, 840545959) != null
                && JniBridge.jo(fragment.recyclerView, -1652240879, -264637783, 986635682) != null && targetPosition >= 0
                && !JniBridge.jeq(targetPosition, paddingLeft, 1410399763, -57454789, -1028046)
                && !JniBridge.jeq(targetPosition, paddingRight, 1970010641, 256942971, 759740528)
                && JniBridge.jlt(targetPosition, fragment.adapter.getItemCount(), 1675181977, 582796451, 370547232)) {
            boolean isSelected = JniBridge.jeq(targetPosition, fragment.adapter.currentIndex, -1759406782,
                    -1905702900, 1312504916);
            fragment.adapter.alignItem(fragment.recyclerView, targetPosition, isSelected ? 1.0f : 0.0f);
        }
    }

    public static void loadData(EpisodeFragment fragment, Playlist2 playlist) {
        int check = JniBridge.x(-1013453237);
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        IntegrityFallback.handleOtherCode();
                        return;
                    }
                    IntegrityActions.handleThirdCode();
                    return;
                }
                IntegrityHandler.handleSecondCode();
                return;
            }
            IntegrityActions.handleFirstCode();
            return;
        }
        List<Playlist2.Item> items = playlist.getItems();
        // Items are delivered only while the fragment has an activity, through a mode-0 LoadTask
        // on the UI thread; without one they are dropped after the trace.
        if (JniBridge.jo(fragment.getActivity(), 2005541669, 1433902346, 1972264757) != null) {
            StringEncrypt.r(new int[]{57161, 18347, 18181, 8029, 18919, 6532, 59265, 44886, 25859, 746, 50342, 36531, 14430, 31425, 43241, 63451, 15829, 30052, 62443, 14298, 32388, 43342, 48102, 25860, 53696, 19859, 545, 40447, 56534, 10183, 32707, 41724, 59659, 14022}, 2065574621);
            AppUtils2.trace();
            fragment.getActivity().runOnUiThread(new LoadTask(fragment, items, 0));
            return;
        }
        StringEncrypt.r(new int[]{57161, 18347, 18181, 8029, 18919, 6532, 59265, 44886, 25859, 746, 50342, 36531, 14430, 31425, 43241, 63451, 15829, 30052, 62443, 14298, 32388, 43342, 60001, 15456, 34460, 19887, 542, 58153, 42665, 27060, 22471, 41404, 29559, 12360, 28792, 46221, 26889, 13304, 64256}, 2065574621);
        AppUtils2.trace();
    }

    public final void bindItems(List<Playlist2.Item> items) {
        int check = JniBridge.x(559970141);
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        IntegrityFallback.handleOtherCode();
                        return;
                    }
                    IntegrityActions.handleThirdCode();
                    return;
                }
                IntegrityHandler.handleSecondCode();
                return;
            }
            IntegrityActions.handleFirstCode();
            return;
        }
        // Not attached yet: retry after a delay.
        if (JniBridge.ji(isAdded() ? 1 : 0, 407314235, -1959599956, -1006231923) == 0) {
            StringEncrypt.r(new int[]{57161, 18347, 18181, 8029, 18919, 6558, 59274, 44875, 25895, 723, 50350, 36540, 14452, 31460, 43238, 63473, 15846, 30054, 62378, 14295, 32393, 43304, 59986, 15458, 34447, 19883, 525, 58158, 42665, 13783, 32471, 19842, 57051, 1944, 7404, 53968, 4167, 22241, 38936, 51984, 3066, 23923, 23289, 48401, 44108, 8721, 1672}, 2065574621);
            AppUtils2.trace();
            // The retry task holds the same item list and goes to the main-looper handler after a
            // delay from ConstEncrypt.b.
            LoadTask createRetryTask = new LoadTask(this, items, 1);
            long retryDelay = ConstEncrypt.b(3983053096238214561L, -3724593108051063401L);
            handler.postDelayed(createRetryTask, retryDelay);
            return;
        }

        StringEncrypt.r(new int[]{57161, 18347, 18181, 8029, 18919, 6558, 59274, 44875, 25895, 723, 50350, 36540, 14452, 31460, 43238, 63473, 15846, 30054, 62378, 14295, 32393, 63086, 46059, 28190, 57123, 7888, 570, 58149, 42686, 27060, 6558, 56234, 35870, 21978, 7419, 53978, 4182, 22271, 26466, 44553, 26848, 14955, 49285, 58333, 9139}, 2065574621);
        items.size();
        AppUtils2.trace();

        List<EpisodeItem> episodeItems = new ArrayList<>();
        // One EpisodeItem per playlist item, in the same order, copying title and id; the selected
        // flag is set where JniBridge.ji of the position yields 0.
        for (int position = 0; !JniBridge.jge(position, items.size(), -1390552983, -103155182, 62374753); ++position) {
            EpisodeItem episodeItem = new EpisodeItem(0);
            if (JniBridge.ji(position, 1451757703, 727209372, 715367425) == 0) {
                episodeItem.setSelected(true);
            }
            episodeItem.setTitle(items.get(position).getTitle());
            episodeItem.setId(items.get(position).getId());
            episodeItems.add(episodeItem);
        }

        // Each bind creates a new adapter, replacing any previous one on the list.
        adapter = new ListAdapter(ResourceIds.LayoutIds.item_episode_tab);
        recyclerView.setAdapter(adapter);
        RecyclerSetup.attach(getActivity(), recyclerView, adapter);
        // Clipping is switched off on the list and, when its parent is a ViewGroup, on the parent
        // as well, so tabs can draw outside their bounds.
        recyclerView.setClipChildren(false);
        recyclerView.setClipToPadding(false);
        ViewParent parent = recyclerView.getParent();
        if (JniBridge.ji(JniBridge.i(parent, ViewGroup.class) ? 1 : 0, 384424725, 1729360950, 646565433) != 0) {
            ((ViewGroup) parent).setClipChildren(false);
        }
        // The list is submitted with no commit callback, then tab 0 is selected to match the
        // pager's first page.
        adapter.submitList(episodeItems, null);
        adapter.selectItem(recyclerView, 0);
        StringEncrypt.r(new int[]{57161, 18347, 18181, 8029, 18919, 6558, 59274, 44875, 25895, 723, 50350, 36540, 14452, 31460, 43238, 63473, 15846, 30054, 62378, 14295, 32393, 43324, 59973, 15456, 34449, 19877, 516, 58149, 42671, 27035, 6548, 56227, 35852, 50602, 36320, 34011, 39821, 10726, 50146, 43369}, 2065574621);
        AppUtils2.trace();

        // Scrolling the tabs runs a mode-1 ScrollTask through scrollHelper's listener.
        recyclerView.addOnScrollListener(scrollHelper.createScrollListener(new ScrollTask(this, 1)));
        RecyclerView tabs = recyclerView;
        // Only a RubberBandHorizontalRecyclerView gets pager sync: ScrollSync ties it to a
        // PagerAction on the pager, and its overlay runnable combines scrollHelper, a mode-0
        // ScrollTask and a PositionListener.
        if (JniBridge.ji(JniBridge.i(tabs, RubberBandHorizontalRecyclerView.class) ? 1 : 0, 578715693, 526998358,
                1784953441) != 0) {
            RubberBandHorizontalRecyclerView rubberBandRecyclerView = (RubberBandHorizontalRecyclerView) tabs;
            ScrollSync.attach(rubberBandRecyclerView, new PagerAction(2, pager));
            ScrollTask syncTask = new ScrollTask(this, 0);
            PositionListener positionListener = new PositionListener(this);
            rubberBandRecyclerView.setOverlaySyncRunnable(new ToastRunnable(scrollHelper, syncTask, positionListener, 0));
        }

        // Tab clicks go to a PositionListener bound to this fragment.
        adapter.clickListener = new PositionListener(this);
        List<Fragment> fragments = new ArrayList<>();
        // Pages are built in tab order and each page gets its episode id under a fixed key, so
        // page i matches tab i.
        for (int lastIndex = 0; !JniBridge.jge(lastIndex, episodeItems.size(), 1429430771, -791221929, -761894466); ++lastIndex) {
            int episodeId = episodeItems.get(lastIndex).getId();
            Fragment fragment = new GridPageFragment();
            Bundle bundle = new Bundle();
            bundle.putInt(StringEncrypt.r(new int[]{33528, 15109}, -223296794), episodeId);
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }
        // getChildFragmentManager throws when the fragment is not attached, so isAdded is checked
        // again; if it fails, the built pages are never shown.
        if (JniBridge.ji(isAdded() ? 1 : 0, -1937178717, 534908591, -1004990442) != 0) {
            EpisodePagerAdapter pagerAdapter = new EpisodePagerAdapter(getChildFragmentManager(), getLifecycle(), fragments);
            pager.setAdapter(pagerAdapter);
            pager.setCurrentItem(0);
            // An offscreen limit of 1 keeps one page on each side of the current page alive.
            pager.setOffscreenPageLimit(1);
            StringEncrypt.r(new int[]{57161, 18347, 18181, 8029, 18919, 6558, 59274, 44875, 25895, 723, 50350, 36540, 14452, 31460, 43238, 63473, 15846, 30054, 62378, 14295, 32393, 43320, 59977, 15462, 34463, 19862, 521, 58151, 42680, 27071, 35327, 19083, 55827, 56854, 25539, 35135, 29219, 43396, 27, 23579, 28414, 23856, 42453}, 2065574621);
            fragments.size();
            AppUtils2.trace();
            recyclerView.post(new ScrollTask(this, 0));
        } else {
            StringEncrypt.r(new int[]{57161, 18347, 18181, 8029, 18919, 6558, 59274, 44875, 25895, 723, 50350, 36540, 14452, 31460, 43238, 63473, 15846, 30054, 62378, 14295, 32393, 43273, 59973, 15479, 34475, 19886, 513, 58156, 42681, 27019, 6543, 56231, 35868, 21957, 7368, 53981, 4167, 22213, 38927, 51991, 3055, 23917, 42384, 58261, 9147, 16479, 272, 40692, 64172, 46298, 28012, 13316, 37344, 45669, 12649, 65182, 47872, 27325, 9431, 65251, 50269, 25946, 55051, 62451, 4329, 20098, 12553, 7795, 45331, 4295, 21141, 36947, 54988, 40929, 23128, 3351, 51051, 40822}, 2065574621);
            AppUtils2.trace();
        }
    }

    /**
     * Skipped when a view, the adapter or the context is missing, or when the list is empty;
     * otherwise the int from blendColor(getContext(), 1.0f), the offset, the threshold and the
     * item count go to updateHeaderOverlay.
     */
    public final void applyLayoutOffset(float offset, int threshold) {
        if (JniBridge.jo(emptyView, -961002037, 910665177, -1483996920) == null
                || JniBridge.jo(header, -1416344626, 259660289, -207769387) == null
                || JniBridge.jo(recyclerView, -353057567, -1624477187, 581653510) == null) return;
        if (JniBridge.jo(adapter, 1633208686, -1346837009, -1718366821) == null
                || JniBridge.jo(getContext(), 1650970979, 91434757, 812064636) == null) return;

        int itemCount = adapter.getItemCount();
        if (itemCount > 0) {
            int pixels = HeaderOverlayHelper.blendColor(getContext(), 1.0f);
            HeaderOverlayHelper.updateHeaderOverlay(emptyView, header, recyclerView, threshold, offset, itemCount, pixels, 0);
        }
    }

    public final void selectPosition(int positionArg, boolean animate) {
        int check = JniBridge.x1(-1640267603);
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        IntegrityFallback.handleOtherCode();
                        return;
                    }
                    IntegrityActions.handleThirdCode();
                    return;
                }
                IntegrityHandler.handleSecondCode();
                return;
            }
            IntegrityActions.handleFirstCode();
            return;
        }
        // Positions below 0 or at itemCount or beyond are ignored and currentIndex stays
        // unchanged, e.g. with 5 tabs position 5 does nothing.
        if (JniBridge.jo(adapter, -349504903, -769808122, 1849995877) != null
                && JniBridge.jo(recyclerView, 659894737, -1353968123, -546650418) != null && positionArg >= 0
                && JniBridge.jlt(positionArg, adapter.getItemCount(), -2073791341, 1091082956, -1843458235)) {
            adapter.selectItem(recyclerView, positionArg);
            currentIndex = positionArg;
            if (JniBridge.jo(recyclerView, 986548111, 1045926324, 1407842081) != null) {
                // Only animated calls scroll the list to the position; both kinds post a mode-0
                // ScrollTask afterwards.
                if (JniBridge.ji(animate ? 1 : 0, -896740178, 1580107223, -1009667997) != 0) {
                    RecyclerSetup.scrollTo(recyclerView, positionArg, true);
                }
                recyclerView.post(new ScrollTask(this, 0));
            }
        }
    }
}
