package android;

import android.app.Dialog;

import androidx.appcompat.app.AlertDialog;

import com.fennovo.video.PlayerActivity;

/** The player's sniff prompt: shows the page URL and, when confirmed, sniffs it for a playable stream. */
public final class ZoomHolder {
    public Dialog dialog;

    public void prepare(PlayerActivity activity, String url, String token) {
        dialog = new AlertDialog.Builder(activity).setMessage(url)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (d, which) -> TaskExecutor.execute(
                        new DispatchTask2(new ContextHolder(15, token, activity, null), url, token, null, 15)))
                .create();
    }
}
