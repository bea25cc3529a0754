package android;

import androidx.recyclerview.widget.RecyclerView;

import com.video.activity.Activity_ApiRuleDoc;
import com.video.activity.Activity_LocalVideo;

/**
 * UI work posted after a list or window update, on the UI thread. mode picks the target: 0 rule
 * doc tab, 1 local videos reload after a delete, 6 episode list, 9 download sheet, 10 and 11
 * playlist, 15 dialog navigation bar colour, 19 search results list; value is the index, count or
 * colour it works with.
 */
public final class BarColorRunnable implements Runnable {
    public final int value;
    public final int mode;
    public final Object target;

    public BarColorRunnable(int value, int mode, Object target) {
        this.value = value;
        this.mode = mode;
        this.target = target;
    }

    static void scrollTo(RecyclerView list, int position) {
        if (list != null && list.getAdapter() != null && position >= 0 && position < list.getAdapter().getItemCount()) {
            list.scrollToPosition(position);
        }
    }

    @Override
    public void run() {
        switch (mode) {
            case 0:
                ((Activity_ApiRuleDoc) target).updateTabs(value);
                return;
            case 1:
                // value is the number of videos deleted; the list is read again without the spinner.
                ((Activity_LocalVideo) target).loadVideos(false);
                return;
            case 6:
                scrollTo(((EpisodeFragment) ((ActionDispatcher) target).target).recyclerView, value);
                return;
            case 9:
                scrollTo(((DownloadSheet) target).recyclerView, value);
                return;
            case 10:
                ((PlaylistController) target).updateSelection(value);
                return;
            case 11:
                ((PlaylistController) target).scrollToIndex(value);
                return;
            case 15:
                DialogManager dialog = (DialogManager) target;
                dialog.window.setNavigationBarColor(value);
                dialog.updateNavLightFlag();
                return;
            case 19:
                scrollTo(((SearchResultsController) ((WatchTogetherCallback) target).target).recyclerView, value);
                return;
            default:
        }
    }
}
