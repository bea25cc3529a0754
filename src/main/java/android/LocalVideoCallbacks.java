/*
 * Handles the local-video screen's events in one object, each writing into the activity's public
 * fields. A sort choice stores the mode and label and reapplies the filter. A long press enters
 * selection mode, a tap either toggles a selected row or opens the player, and pull-to-refresh
 * reloads the list. selectMode and selectedPositions are the state shared between the long-press
 * and tap paths.
 */
package android;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.fennovo.video.PlayerActivity;
import com.video.activity.Activity_LocalVideo;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.view.PullDownRefreshLayout;

import java.io.File;
import java.util.HashSet;

public final class LocalVideoCallbacks implements ConfirmListener, ItemClickListener, ItemClickListener3, OnItemClickListener, ValueListener {
    public final Activity_LocalVideo activity;

    public LocalVideoCallbacks(Activity_LocalVideo activity) {
        this.activity = activity;
    }

    @Override
    public void onValueSelected(int sortMode, String label) {
        Activity_LocalVideo base = this.activity;
        // sortMode is stored before applyFilter so that the filter sees the new mode.
        base.sortMode = sortMode;
        base.clearButton.setText(label);
        base.applyFilter();
    }

    @Override
    public boolean onItemLongClick(int position) {
        Activity_LocalVideo base = this.activity;
        // This branch runs when JniBridge.ji returns 0 for the current selectMode flag.
        if (JniBridge.ji(base.selectMode ? 1 : 0, 1958825118, 266982300, 744193560) == 0) {
            base.selectMode = true;

            HashSet<Integer> selectedPositions = base.selectedPositions;
            // The set is cleared and seeded with the pressed row, so picks from an earlier
            // selection do not carry over.
            selectedPositions.clear();
            selectedPositions.add(position);

            // 0 is View.VISIBLE.
            base.filterPanel.setVisibility(0);

            RecyclerView recyclerView = base.recyclerView;
            base.applyInsetPadding(ConstEncrypt.a(-1378328808, -89407938), recyclerView);

            base.applyFilter();
        }
        // Returns true in every case, so the long press counts as handled even when nothing
        // changed.
        return true;
    }

    @Override
    public void onItemClick(BaseListAdapter adapter, View view, int position) {
        Activity_LocalVideo base = this.activity;
        if (JniBridge.ji(base.selectMode ? 1 : 0, -208295086, -528605216, 1150834088) != 0) {
            HashSet<Integer> selectedPositions = base.selectedPositions;
            if (JniBridge.ji(selectedPositions.contains(Integer.valueOf(position)) ? 1 : 0, 343024360, 2046680096, 989601746) != 0) {
                // Tapping a selected row unselects it, and tapping an unselected row selects it.
                selectedPositions.remove(position);
            } else {
                selectedPositions.add(position);
            }
            // Only the tapped row is redrawn.
            base.adapter.notifyItemChanged(position);
            // Returning here means taps never open the player while selection mode is on.
            return;
        }

        LocalVideoItem video = (LocalVideoItem) adapter.getItem(position);
        // A null item is ignored.
        if (JniBridge.jo(video, -442861380, -1033731668, 1888163850) != null) {
            File file = new File(video.path);

            // The player opens only for a file that exists and is longer than a size threshold
            // from ConstEncrypt.b; anything else shows a short toast.
            if (JniBridge.ji(file.exists() ? 1 : 0, 1074125888, 138891054, 523334260) != 0
                    && file.length() > ConstEncrypt.b(3440196010347330977L, -3118958288293323589L)) {
                Intent i = new Intent(base, PlayerActivity.class);
                i.putExtra(StringEncrypt.r(new int[]{17342, 64067, 12740, 26270}, -1569349723), StringEncrypt.r(new int[]{17326, 64085, 12739, 26261, 42863, 63324, 2369, 16770, 35826, 60469, 10844, 24703, 54967, 37896, 17958}, -1569349723));
                i.putExtra(StringEncrypt.r(new int[]{17318, 64085, 12759, 26266, 42863, 63340, 2390, 16783, 35827, 60450, 10860, 24646, 54969, 37893, 17967, 6455, 54037, 39846, 7479}, -1569349723), true);
                i.putExtra(StringEncrypt.r(new int[]{17340, 64083, 12752, 26270, 42860, 63340, 2389, 16788, 35835}, -1569349723), video.path);
                // Falls back to the file's own name when the item's name is empty.
                i.putExtra(StringEncrypt.r(new int[]{17342, 64083, 12736, 26263, 42854}, -1569349723), JniBridge.ji(TextUtils.isEmpty(video.name) ? 1 : 0, 749291329, 2053311470, 28945845) != 0 ? file.getName() : video.name);
                i.putExtra(StringEncrypt.r(new int[]{17326, 64095, 12754, 26266, 42870, 63327, 2388, 16825, 35813, 60456, 10870, 24685, 54971}, -1569349723), StringEncrypt.r(new int[]{9446, 44298, 47218, 65130}, -1569349723));
                base.startActivity(i);
            } else {
                ToastHelper.showShort(base, StringEncrypt.r(new int[]{9805, 46284, 32697, 15779, 61483, 38181, 21714, 51533, 55735, 31267}, -1569349723));
            }
        }
    }

    @Override
    public void onRefresh(PullDownRefreshLayout pullDownRefreshLayout) {
        Activity_LocalVideo base = this.activity;
        // Reloads the list through loadVideos with false.
        base.loadVideos(false);
    }
}
