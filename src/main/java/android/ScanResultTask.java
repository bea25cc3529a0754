/*
 * Passes a scanned text to ScanActivity: actions 0 and 2 call handleResult, and 1 or any other
 * value calls processResult.
 */
package android;

import com.fennovo.video.player.scan.ScanActivity;

public final class ScanResultTask implements Runnable {
    public final int action;
    public final ScanActivity activity;
    public final String text;

    public ScanResultTask(ScanActivity activity, String text, int action) {
        this.action = action;
        this.activity = activity;
        this.text = text;
    }

    @Override
    public final void run() {
        // Any action other than 0 and 2, negatives included, goes to processResult.
        switch (action){
            case 0:
                activity.handleResult(text);
                break;
            case 1:
                activity.processResult(text);
                break;
            case 2:
                activity.handleResult(text);
                break;
            default:
                activity.processResult(text);
                break;
        }
    }
}
