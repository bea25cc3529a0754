/*
 * Handles a click on a video track entry. After a gate, it selects the track at position in the
 * player's videoTracks and records its label as the preferred quality. It then queues a history
 * update for the cleaned title on AppDatabase.executor and refreshes the player. Last, it runs
 * onComplete.
 */
package android;

import android.text.TextUtils;
import android.view.View;

import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.db.AppDatabase;

import java.util.ArrayList;

public final class HistoryClickListener implements View.OnClickListener {

    public final PlayerState playlist;
    public final UiTaskRunner onComplete;
    public final boolean enabled;
    /**
     * Index into playlist.videoTracks; a negative or out-of-range value skips the selection.
     */
    public final int position;

    public HistoryClickListener(PlayerState playlist, boolean enabled, int position, UiTaskRunner onComplete) {
        this.playlist = playlist;
        this.enabled = enabled;
        this.position = position;
        this.onComplete = onComplete;
    }

    @Override
    public final void onClick(
            View view){
        switch(JniBridge.x(1495305015)){
            case 0: break;
            case 1: {
                ThrowUtils.throwRuntimeDefault();
                return;
            }
            case 2:{
                FallbackHandler.handle();
                return;
            }
            case 3:{
                ThrowUtils.throwIllegalStateDefault();
                return;
            }
            default:{
                FallbackHandler2.handle();
                return;
            }
        }
        if (JniBridge.jo(this.playlist, -2139290366, -1123104036, 1778396868) != null && JniBridge.ji(this.enabled ? 1 : 0, -1145099213, 703297675, -987253342) != 0) {
            int position = this.position;
            if (position >= 0) {
                ArrayList trackKeys = this.playlist.videoTracks;
                // Besides being non-negative, position must pass the range check against
                // videoTracks.size(), and trackSelector must pass its check, before anything is
                // changed.
                if (position >= 0 && !JniBridge.jge(position, trackKeys.size(), 1597185064, 1055484884, 917083878) && JniBridge.jo(this.playlist.trackSelector, 538801445, -766133663, -1522848162) != null) {
                    // manualSelection is already true by the time resolveTrack runs.
                    this.playlist.manualSelection = true;
                    // videoTracks holds TrackKey items; the cast fails for anything else.
                    TrackKey trackKey = (TrackKey) trackKeys.get(position);
                    this.playlist.resolveTrack(trackKey);
                    this.playlist.preferredQuality = PlayerState.trackLabel(trackKey);

                    String title = this.playlist.getTitle();
                    if (JniBridge.jo(title, 121414216, -1313114413, -504089215) != null) {
                        String currentKey = this.playlist.preferredQuality;
                        if (JniBridge.ji(TextUtils.isEmpty(currentKey) ? 1 : 0, -1769940945, 1106855050, -2146796097) == 0) {
                            // The history entry is written only for a non-empty quality label. The
                            // title is trimmed and run through a regex replacement before
                            // HistoryUpdateTask is queued with mode 1.
                            title = title.trim().replaceAll(StringEncrypt.r(new int[]{49926}, 1117832020), StringEncrypt.r(new int[0], 1117832020));
                            AppDatabase.executor.execute(new HistoryUpdateTask(title, currentKey, 1));
                        }
                    }

                    this.playlist.refresh();
                }
            }
        }
        // Runs on every path that gets past the opening gate, including when no track was
        // selected.
        this.onComplete.run();
    }
}
