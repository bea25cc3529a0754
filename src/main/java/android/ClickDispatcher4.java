/*
 * Routes a click on an update dialog's button to one of three actions, chosen by the action code
 * given at construction. Every branch casts the holder's target to UpdateDialog. Action 0 installs
 * the downloaded package through the dialog's installer. Action 1 opens the download page and
 * rebinds the same button to a new dispatcher with action 2. Any other code starts the download,
 * so the button's second press starts the download instead of reopening the page.
 */
package android;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.video.app.utils.StringEncrypt;

public final class ClickDispatcher4 implements View.OnClickListener {
    public final int action;
    public final MultiTypeHandler holder;

    public ClickDispatcher4(final MultiTypeHandler holder, final int action) {
        this.action = action;
        this.holder = holder;
    }

    @Override
    public final void onClick(final View view) {
        final int action = this.action;
        final MultiTypeHandler holder = this.holder;
        switch (action) {
            case 0: {
                // The cast assumes the holder was built around an UpdateDialog; any other target
                // type throws ClassCastException here.
                final UpdateDialog updateDialog = (UpdateDialog) holder.target;
                try {
                    final UpdateInstaller downloadManager = updateDialog.downloadManager;
                    final Activity activity = updateDialog.activity;
                    downloadManager.installApk(activity);
                }
                catch (Exception ex) {
                    Toast.makeText(updateDialog.activity, StringEncrypt.r(new int[] { 60811, 34615, 40269, 7702, 44487, 35084, 27941, 16379 }, -1114245021), 0).show();
                    return;
                }
                break;
            }
            case 1: {
                final UpdateDialog updateDialog2 = (UpdateDialog)
                        holder.target;
                updateDialog2.openDownloadPage();
                updateDialog2.actionButton.setText(StringEncrypt.r(new int[]{10191, 33831}, -1114245021));
                // Swapping the listener makes the next press land in the default branch and call
                // startDownload, not openDownloadPage again.
                updateDialog2.actionButton.setOnClickListener(new ClickDispatcher4(holder, 2));
                break;
            }
            default: {
                final UpdateDialog updateDialog3 = (UpdateDialog)
                        holder.target;
                updateDialog3.startDownload();
                break;
            }
        }
    }
}
