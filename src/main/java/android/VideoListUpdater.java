/*
 * Runs one of two jobs for the local-video screen, chosen by the mode given at construction. Mode
 * 0 deletes each listed video through the content resolver, counts the deletions that removed at
 * least one row, and posts a BarColorRunnable with that count to the UI thread. Any other mode
 * takes a freshly loaded list, rebuilds the activity's full list and its folder grouping, and
 * redraws the summary, the folder tags and the filtered view.
 */
package android;

import android.widget.TextView;

import com.video.activity.Activity_LocalVideo;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public final class VideoListUpdater implements Runnable {
    public final int mode;
    public final Activity_LocalVideo activity;
    /**
     * In mode 0 the videos to delete; in any other mode the new full list to show.
     */
    public final ArrayList videos;

    public VideoListUpdater(final Activity_LocalVideo activity, final ArrayList videos, final int mode) {
        this.mode = mode;
        this.activity = activity;
        this.videos = videos;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            default: {
                final Activity_LocalVideo activity = this.activity;
                final ArrayList videos = this.videos;
                // Skips all UI work when the activity is finishing or already destroyed, because
                // its views may no longer be usable.
                if (JniBridge.ji(activity.isFinishing() ? 1 : 0, 910473650, -673354014, -1226164662) != 0 || JniBridge.ji(activity.isDestroyed() ? 1 : 0, 554549821, -1088137519, -916818442) != 0) {
                    return;
                }
                activity.stopRefresh();
                activity.showLoading(false);
                final ArrayList allVideos = activity.allVideos;
                // Both collections are cleared before refilling, so repeated runs replace the data
                // rather than add duplicates.
                allVideos.clear();
                final LinkedHashMap videosByFolder = activity.videosByFolder;
                videosByFolder.clear();
                allVideos.addAll(videos);
                final Iterator iterator = videos.iterator();
                while (JniBridge.ji(iterator.hasNext() ? 1 : 0, -1924090940, 371311650, -872245508) != 0) {
                    final LocalVideoItem item = (LocalVideoItem)iterator.next();
                    ((List)videosByFolder.computeIfAbsent(item.folder, new KeyExtractor(0))).add(item);
                }
                // An empty result shows a message, resets the summary and submits an empty list to
                // the adapter, then returns before any tags are built.
                if (JniBridge.ji(allVideos.isEmpty() ? 1 : 0, -484450824, 1789975739, -555949991) != 0) {
                    activity.showMessage(StringEncrypt.r(new int[] { 9440, 38980, 25476, 471, 61491, 32501, 37297 }, -1569349723));
                    activity.placeholderView.setVisibility(ConstEncrypt.a(1365216055, 103574053));
                    activity.summaryText.setText(StringEncrypt.r(new int[0], -1569349723));
                    activity.adapter.submitList(new ArrayList<>(), null);
                    return;
                }
                activity.messageText.setVisibility(ConstEncrypt.a(785758397, 2040945071));
                final TextView summaryText = activity.summaryText;
                // The summary text starts with the total number of videos and then has a fixed
                // suffix appended.
                final StringBuilder builder = new StringBuilder().append(allVideos.size());
                ToastHelper2.appendAndSetText(new int[] { 17386, 46096 }, -1569349723, builder, summaryText);
                // The tag row is rebuilt from scratch: first a tag for all videos with the total
                // count, then one tag per folder with its own count. For example, two videos in A
                // and one in B give tags of 3, 2 and 1.
                activity.tagContainer.removeAllViews();
                activity.tagViews.clear();
                activity.placeholderView.setVisibility(0);
                final String allTag = StringEncrypt.r(new int[] { 4770, 27346 }, -1569349723);
                activity.addTagView(allVideos.size(), allTag);
                final Iterator folderIterator = videosByFolder.keySet().iterator();
                while (JniBridge.ji(folderIterator.hasNext() ? 1 : 0, -1845261633, 703695772, -327032775) != 0) {
                    final String folder = (String)folderIterator.next();
                    activity.addTagView(((List)videosByFolder.get(folder)).size(), folder);
                }
                activity.updateTagStyles();
                // The current filter is reset to the same string as the first tag, so applyFilter
                // shows the full list after each reload.
                activity.currentFilter = StringEncrypt.r(new int[] { 4770, 27346 }, -1569349723);
                activity.applyFilter();
                return;
            }
            case 0: {
                final Activity_LocalVideo activity = this.activity;
                final ArrayList videos = this.videos;
                int deleted = 0;
                final Iterator iterator = videos.iterator();
                while (JniBridge.ji(iterator.hasNext() ? 1 : 0, -285717786, 2109187895, -1002697525) != 0) {
                    final LocalVideoItem next = (LocalVideoItem)iterator.next();
                    try {
                        // A video counts as deleted only when the resolver reports at least one
                        // removed row.
                        if (activity.getContentResolver().delete(next.uri, null, null) > 0) {
                            ++deleted;
                        }
                    }
                    catch (final Exception ex) {
                        // A failed delete is logged, and the loop moves on to the remaining
                        // videos.
                        ErrorLogger2.logError(new int[] { 4586, 27742, 47218, 65130, 65074, 31254, 2330, 16838 }, -1569349723, ex);
                    }
                }
                // The delete count is passed to the UI thread, because this code may run off the
                // main thread.
                activity.runOnUiThread(new BarColorRunnable(deleted, 1, activity));
                return;
            }
        }
    }
}
