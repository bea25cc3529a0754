/*
 * Runnable that has a PlaylistController show its selection dialog for a fixed item list. For code
 * 0 the dialog appears only when the JniBridge status is 0; any other code shows it with no check.
 */
package android;

import com.video.app.utils.JniBridge;

import java.util.ArrayList;

public final class ListActionRunnable implements Runnable {
    public final int code;
    public final PlaylistController target;
    public final ArrayList items;

    public ListActionRunnable(PlaylistController playlistController, ArrayList arrayList, int i) {
        this.code = i;
        this.target = playlistController;
        this.items = arrayList;
    }

    @Override
    public final void run() {
        switch (this.code) {
            case 0: {
                // 本地校验结果非 0 时转入对应的处理分支
                int guard = JniBridge.x1(-1463548328);
                // Non-zero statuses go to ThrowUtils for 1 and 3, FallbackHandler for 2 and
                // FallbackHandler2 otherwise. None of them shows the dialog.
                if (guard != 0) {
                    if (guard != 1) {
                        if (guard != 2) {
                            if (guard != 3) {
                                FallbackHandler2.handle();
                            } else {
                                ThrowUtils.throwIllegalStateDefault();
                            }
                        } else {
                            FallbackHandler.handle();
                        }
                    } else {
                        ThrowUtils.throwRuntimeDefault();
                    }
                } else {
                    this.target.showSelectionDialog(this.items);
                }
                break;
            }
            default:
                this.target.showSelectionDialog(this.items);
                break;
        }
    }
}
