/*
 * Handles item clicks and pull-to-refresh for a fragment's list of videos. A click first tries to
 * start playback directly with the item's id, rule id, year, picture and area. Only if that fails
 * does it open the search screen with the year as an extra. A refresh goes back to page 1, empties
 * the adapter and reloads.
 */
package android;

import android.content.Intent;
import android.view.View;

import com.video.activity.Activity_Video_Search;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.view.PullDownRefreshLayout;

import java.util.ArrayList;

public final class VideoListHandler implements ItemClickListener3, OnItemClickListener {
    public final ActivityAwareFragment fragment;

    public VideoListHandler(ActivityAwareFragment activityAwareFragment) {
        this.fragment = activityAwareFragment;
    }

    @Override
    public void onItemClick(BaseListAdapter baseListAdapter, View view, int i) {
        ActivityAwareFragment fragment = this.fragment;
        // The position indexes the fragment's sectionAdapter items, not the adapter passed in, so
        // both must hold the same list.
        VodListResponse.ListItem listItem = (VodListResponse.ListItem) fragment.sectionAdapter.getItems().get(i);
        // Falls back to the search screen when playback could not be started directly.
        if (JniBridge.ji(VideoSearchManager.startPlayback(fragment.requireActivity(), listItem.getId(), listItem.getRuleId(), listItem.getYear(), listItem.getPic(), listItem.getArea()) ? 1 : 0, 1774809954, 1744929711, 1455100375) != 0) {
            return;
        }
        Intent intent = new Intent(fragment.requireActivity(), Activity_Video_Search.class);
        intent.putExtra(StringEncrypt.r(new int[]{34981, 12634, 64216, 44447}, -1272141876), listItem.getYear());
        fragment.startActivity(intent);
    }

    @Override
    public void onRefresh(PullDownRefreshLayout pullDownRefreshLayout) {
        ActivityAwareFragment activityAwareFragment = this.fragment;
        // The page index is reset before loading so that loadData starts from page 1. The list is
        // emptied first so old items don't mix with reloaded ones.
        activityAwareFragment.pageIndex = 1;
        if (JniBridge.jo(activityAwareFragment.sectionAdapter, -100702308, 725281362, -2051642156) != null) {
            this.fragment.sectionAdapter.submitList(new ArrayList(), null);
        }
        this.fragment.loadData();
    }
}
