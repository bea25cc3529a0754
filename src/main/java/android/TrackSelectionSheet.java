package android;

import android.app.Dialog;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fennovo.video.PlayerActivity;

/** The quality sheet: one row per entry of the player's videoTracks, labelled by height; a tap pins that track and closes the sheet. */
public final class TrackSelectionSheet extends Dialog {
    public final PlayerState state;

    public TrackSelectionSheet(PlayerActivity activity, PlayerState state, PlayerOptions options) {
        super(activity, options == PlayerOptions.FULLSCREEN
                ? ResourceIds.Styles.fullscreenDialog : ResourceIds.Styles.defaultDialog);
        this.state = state;
        LinearLayout list = new LinearLayout(activity);
        list.setOrientation(LinearLayout.VERTICAL);
        for (Object entry : state.videoTracks) {
            TrackKey key = (TrackKey) entry;
            TextView row = new TextView(activity);
            row.setText(key.height + "p");
            row.setPadding(48, 24, 48, 24);
            row.setOnClickListener(v -> select(key));
            list.addView(row);
        }
        setContentView(list);
    }

    public final void select(TrackKey key) {
        state.resolveTrack(key);
        state.updateTrackLabel();
        dismiss();
    }
}
