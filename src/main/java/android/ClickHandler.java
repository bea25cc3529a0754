package android;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.fennovo.video.PlayerActivity;
import com.video.activity.Activity_Video_Search;
import com.video.app.utils.JniBridge;

/**
 * For a PlayerThumbnailController owner, mode 0 shows the player controller when both the host and
 * the controller exist, and every other mode dismisses the owner. For a SearchResultsFragment owner,
 * mode 1 opens the search screen, mode 2 closes the bottom panel and mode 0 opens the panel's video.
 * For an ActivityAwareFragment owner, mode 0 closes the filter popup, 3 leaves, 4 opens the search
 * screen and the title modes open the popup.
 */
public final class ClickHandler implements View.OnClickListener {

    public final int mode;

    public final Object owner;



    public ClickHandler(Object owner, int mode) {

        this.mode = mode;

        this.owner = owner;

    }

    @Override

    public void onClick(View v) {
        if (this.owner instanceof SearchResultsFragment) {
            onSearchHeaderClick((SearchResultsFragment) this.owner);
            return;
        }
        if (this.owner instanceof ActivityAwareFragment) {
            onFilterPageClick((ActivityAwareFragment) this.owner);
            return;
        }
        PlayerThumbnailController owner = (PlayerThumbnailController) this.owner;


        switch (mode) {

            case 0 -> {

                if (JniBridge.jo(owner.host, -1668664542, -2010117402, 1137301726) != null) {

                    PlayerActivity activity = owner.host.activity;

                    if (JniBridge.jo(activity.controller, -1108935800, -687790695, 1033125643) != null) {

                        activity.controller.show();

                    }

                }

            }

            default -> {

                // The idle callback is removed first, so it cannot fire during or after the exit
                // animation.
                owner.handler.removeCallbacks(owner.idleRunnable);

                owner.cancelLoad();

                owner.animateOut(true);

            }

        }

    }

    private void onFilterPageClick(ActivityAwareFragment fragment) {
        Activity activity = fragment.getActivity();
        if (mode == 0) {
            fragment.hidePopup();
        } else if (mode == 3) {
            if (activity != null) activity.finish();
        } else if (mode == 4) {
            if (activity != null) activity.startActivity(new Intent(activity, Activity_Video_Search.class));
        } else {
            fragment.attachPopup();
        }
    }

    private void onSearchHeaderClick(SearchResultsFragment fragment) {
        Activity activity = fragment.getActivity();
        if (activity == null) {
            return;
        }
        if (mode == 1) {
            activity.startActivity(new Intent(activity, Activity_Video_Search.class));
        } else if (mode == 2) {
            fragment.hidePanelAnimated();
        } else {
            fragment.hidePanelAnimated();
            VideoSearchManager.launchSearch(activity, fragment.searchItem);
        }
    }
}
