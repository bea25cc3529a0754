/*
 * Shows a promotional dialog over the main activity when run, but only after a native check
 * returns 0. It hides the activity's fragment, builds and shows a PromoDialog from the stored
 * strings and ints, and then records an index through PromoDialog.saveIndex. Any exception in
 * those steps is caught, so a failure skips the remaining steps and is never passed to the caller.
 */
package android;

import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.main.MainActivity;

public final class ShowDialogTask implements Runnable {
    public final MainActivity activity;
    public final MainActivity dialogHost;
    public final String path;
    public final String title;
    public final int duration;
    public final String summary;
    public final int clickUrl;

    /**
     * The arguments are not stored in order. The first int becomes clickUrl, the two strings after
     * it become title then summary, and the last int becomes duration.
     */
    public ShowDialogTask(MainActivity mainActivity, MainActivity mainActivity2, String str, int i, String str2, String str3, int i2) {
        this.activity = mainActivity;
        this.dialogHost = mainActivity2;
        this.path = str;
        this.clickUrl = i;
        this.title = str2;
        this.summary = str3;
        this.duration = i2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        MainActivity mainActivity = this.activity;
        MainActivity mainActivity2 = this.dialogHost;
        String str = this.path;
        int clickUrl = this.clickUrl;
        String str2 = this.title;
        String summary = this.summary;
        int duration = this.duration;
        int x1 = JniBridge.x1(1528530336);
        // A nonzero result throws through ThrowUtils (1 or 3) or goes to FallbackHandler (2) or
        // FallbackHandler2 (other values), and no dialog is shown.
        if (x1 != 0) {
            if (x1 == 1) {
                ThrowUtils.throwRuntimeDefault();
                return;
            } else if (x1 != 2) {
                if (x1 != 3) {
                    FallbackHandler2.handle();
                    return;
                }
                ThrowUtils.throwIllegalStateDefault();
                return;
            } else {
                FallbackHandler.handle();
                return;
            }
        }
        try {
            mainActivity.hideFragment();
            new PromoDialog(mainActivity2, str, clickUrl, str2, summary, false, null).show();
            // saveIndex runs only after show has returned without throwing, so a dialog that fails
            // to show records no index.
            PromoDialog.saveIndex(mainActivity2, duration);
        } catch (Exception unused) {
            // The catch only decodes two strings and discards them. The exception is neither
            // rethrown nor logged here.
            StringEncrypt.r(new int[]{22681, 57686, 10948, 32140, 48229, 60482, 4711, 23180, 37109, 63272, 12655, 31613},
                    -506780780);
            StringEncrypt.r(new int[]{22671, 57688, 10974, 32148, 48229, 60500, 4611, 23185, 37115, 63332, 12659, 31602,
                    52658, 36624, 23904, 572, 51226, 32950, 1569, 49746, 35593}, -506780780);
        }
    }
}
