/*
 * Keeps a watch-together panel's views in step with DlnaDeviceManager state and a ListSource's
 * items, driven by listener callbacks. Most methods skip work while the view fields they touch are
 * still null. refresh is the full redraw: once loaded is set, it shows the content or the empty
 * layout by availability. When available, it refills the adapter from listSource and scrolls to
 * the end, while the item callbacks add or replace a single row.
 */
package android;

import android.app.Activity;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fennovo.video.PlayerActivity;
import com.fennovo.video.player.watchtogether.WatchTogetherManager;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.util.ArrayList;
import java.util.List;

public final class WatchTogetherView implements DataListener, ListenerContract {
    public final Activity activity;
    public final DlnaDeviceManager stateProvider;
    public final ListSource listSource;
    public final WatchTogetherManager watchTogether;
    public TextView statusText;
    public TextView hintView;
    public TextView titleView;
    public TextView selectAllLabel;
    public LinearLayout emptyLayout;
    public LinearLayout contentLayout;
    public TextView emptyStateView;
    public TextView footerView;
    public EditText searchInput;
    public RecyclerView recyclerView;
    public FeedAdapter adapter;
    public boolean loaded;
    public boolean attached;

    public WatchTogetherView(PlayerActivity activity, DlnaDeviceManager stateProvider, ListSource listSource, WatchTogetherManager watchTogether) {
        this.activity = activity;
        this.stateProvider = stateProvider;
        this.listSource = listSource;
        this.watchTogether = watchTogether;
    }

    /**
     * A null group shows a fixed text and hides the hint. Otherwise the text joins a prefix, the
     * group id, a separator and the member count, finished by TextHelper.appendAndSetText, so a
     * group with 3 members shows its id followed by 3. The hint then follows
     * stateProvider.available.
     */
    public final void updateStatus(DeviceGroup group) {
        if (JniBridge.jo(this.statusText, -1479096637, 2098995002, -1917241117) == null) {
            return;
        }
        if (JniBridge.jo(group, 1144894061, -249663186, -498064807) == null) {
            this.statusText.setText(StringEncrypt.r(new int[]{64254, 32889, 45451}, -1580982057));
            setHintVisible(false);
            return;
        }
        StringBuilder builder = new StringBuilder().append(StringEncrypt.r(new int[]{54977, 24313, 50848}, -1580982057))
                .append(group.groupId).append(StringEncrypt.r(new int[]{46302, 3513, 50848}, -1580982057)).append(group.members.size());
        TextHelper.appendAndSetText(new int[]{46302, 17332}, -1580982057, builder, this.statusText);
        setHintVisible(this.stateProvider.available);
    }

    @Override
    public final void onItemSelected(DeviceGroup deviceGroup) {
        // Any selection redraws the whole panel; the group passed in is not read.
        refresh();
    }

    public final void setSelectAllEnabled(boolean enabled) {
        if (JniBridge.jo(this.selectAllLabel, 300786681, -448321308, -1546032633) == null) {
            return;
        }
        // Enabled, clickable and focusable all use the == 0 test on the flag, while the text picks
        // one of two strings by the != 0 test.
        this.selectAllLabel.setEnabled(JniBridge.ji(enabled ? 1 : 0, 1059248344, -25863340, -1776000362) == 0);
        this.selectAllLabel.setClickable(JniBridge.ji(enabled ? 1 : 0, -1328194135, 1350029356, -1211011937) == 0);
        this.selectAllLabel.setFocusable(JniBridge.ji(enabled ? 1 : 0, 1292843531, -584211550, -950961997) == 0);
        this.selectAllLabel.setText(JniBridge.ji(enabled ? 1 : 0, -1937094878, -1794998470, 1325127938) != 0 ? StringEncrypt.r(new int[]{59109, 21492, 42175, 1083, 7706}, -1580982057) : StringEncrypt.r(new int[]{59109, 21492, 42175, 1083}, -1580982057));
    }

    public final void updateEmptyState() {
        if (JniBridge.jo(this.emptyStateView, 25772021, 325038816, 1168469007) == null || JniBridge.jo(this.adapter, -1994372285, 1258909379, -1789213542) == null) {
            return;
        }
        // 0 is View.VISIBLE, so the empty view shows when the item count test gives zero and
        // otherwise takes the ConstEncrypt.a value.
        this.emptyStateView.setVisibility(JniBridge.ji(this.adapter.getItemCount(), 1718363125, 1029527062, 205690105) == 0 ? 0 : ConstEncrypt.a(-1329124484, -407582098));
    }

    @Override
    public final void onVisibilityChanged(boolean visible) {
        // The visible argument is not read. Case 0 redraws the status from stateProvider.registry,
        // and the other cases call a guard method.
        switch (JniBridge.x2(-907504699)) {
            case 0:
                updateStatus(this.stateProvider.registry);
                return;
            case 1:
                RuntimeChecks.onCheckFailed();
                return;
            case 2:
                IntegrityGuard.trip();
                return;
            case 3:
                RuntimeChecks.onStateInvalid();
                return;
            default:
                FallbackGuard.trip();
                return;
        }
    }

    @Override
    public final void onItemsLoaded(List list) {
        // Only the status line changes; the adapter's rows are refilled in refresh, not from this
        // list.
        updateStatus(this.stateProvider.registry);
    }

    @Override
    public final void onItemAdded(FeedItem feedItem) {
        if (JniBridge.jo(this.adapter, -210328512, -567164423, 2050262179) == null) {
            return;
        }
        // The empty-state check and scroll follow the add, so the new last row comes into view and
        // the empty view reacts to the new count.
        this.adapter.addItem(feedItem);
        updateEmptyState();
        postScroll();
    }

    @Override
    public final void onItemUpdated(String s, FeedItem feedItem) {
        if (JniBridge.jo(this.adapter, 800488828, 354674677, 1843821459) == null) {
            return;
        }
        // The row keyed by s is swapped in place, with no empty-state check or scroll after it.
        this.adapter.replaceItem(s, feedItem);
    }

    public final void setHintVisible(boolean visible) {
        if (JniBridge.jo(this.hintView, 263562334, -375332708, -1318672936) != null) {
            // The hint and the footer get opposite settings. When the test on visible is nonzero,
            // the hint gets 0 (View.VISIBLE) and the footer gets the ConstEncrypt.a value, and the
            // reverse holds otherwise.
            this.hintView.setVisibility(JniBridge.ji(visible ? 1 : 0, -1485433461, -663950108, 677976181) != 0 ? 0 : ConstEncrypt.a(-1358271636, -126252418));
        }
        if (JniBridge.jo(this.footerView, 1393736553, 1981623087, 1920758108) != null) {
            this.footerView.setVisibility(JniBridge.ji(visible ? 1 : 0, 972303854, 1465837009, 970533157) != 0 ? ConstEncrypt.a(690587213, 2119853919) : 0);
        }
    }

    public final void refresh() {
        if (JniBridge.ji(this.loaded ? 1 : 0, -1311994194, -1927512673, 1805849131) == 0) {
            return;
        }
        DlnaDeviceManager state = this.stateProvider;
        // Availability is read once, so both layout settings and the branch below use the same
        // reading.
        int isAvailable = state.isAvailable() ? 1 : 0;
        if (JniBridge.jo(this.contentLayout, -773046587, 1036762604, -1152097741) != null) {
            // The content layout gets 0 (View.VISIBLE) when available, and the empty layout gets 0
            // when not.
            this.contentLayout.setVisibility(JniBridge.ji(isAvailable, -891147839, -892842495, 1465485018) == 0 ? ConstEncrypt.a(1744596688, 814714818) : 0);
        }
        if (JniBridge.jo(this.emptyLayout, 970072801, -1894850542, -508615703) != null) {
            this.emptyLayout.setVisibility(JniBridge.ji(isAvailable, -1765215029, -41000180, 1010136797) == 0 ? 0 : ConstEncrypt.a(1701155726, 840331932));
        }
        if (JniBridge.ji(isAvailable, 1549909545, 653476911, 769727260) != 0) {
            updateStatus(state.registry);
            FeedAdapter adapter = this.adapter;
            ArrayList newItems = this.listSource.getItems();
            // The adapter's own list is cleared and refilled in place, and notifyDataSetChanged
            // then redraws every row.
            ArrayList items = adapter.items;
            items.clear();
            items.addAll(newItems);
            adapter.notifyDataSetChanged();
            updateEmptyState();
            postScroll();
            return;
        }
        // When the manager is not available, the soft keyboard is hidden from searchInput's
        // window. getWindowToken is null while the view is not attached to a window, and the call
        // is skipped then.
        if (JniBridge.jo(this.searchInput, -1635810856, -820004931, 101963647) != null) {
            String serviceName = StringEncrypt.r(new int[]{46231, 3424, 50928, 37306, 20547, 88, 65145, 46775, 31959, 6939, 56664, 38729}, -1580982057);
            InputMethodManager inputMethodManager = (InputMethodManager) this.activity.getSystemService(serviceName);
            if (JniBridge.jo(inputMethodManager, 940038994, 1906930079, 517819351) != null && JniBridge.jo(this.searchInput.getWindowToken(), 322499111, -944554, -1145404053) != null) {
                inputMethodManager.hideSoftInputFromWindow(this.searchInput.getWindowToken(), 0);
            }
        }
    }

    public final void postScroll() {
        if (JniBridge.jo(this.recyclerView, -898435816, -1271604696, 691392042) == null || JniBridge.jo(this.adapter, -990395023, -9033084, 1827802863) == null) {
            return;
        }
        // post queues the scroll to run after pending view work. The target is the last position,
        // so an empty adapter passes -1.
        this.recyclerView.post(new ScrollRunnable(this.recyclerView, this.adapter.getItemCount() - 1, 1));
    }
}
