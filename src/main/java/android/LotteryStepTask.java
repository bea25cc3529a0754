package android;

import android.view.View;

import com.video.activity.lottery.LotteryActivity;

/**
 * The lottery screen's posted steps. 0: the result panel has faded out, so it and the bottom panel
 * leave the layout and Go is worked out again. 1: the laid-out progress bar starts spinning.
 * 2: the pointer's pulse eases back and the next pulse starts (animatePointer stops it once the
 * result panel is hidden).
 */
public final class LotteryStepTask implements Runnable {
    public final LotteryActivity activity;
    public final int kind;

    public LotteryStepTask(LotteryActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        LotteryActivity a = activity;
        switch (kind) {
            case 0:
                a.resultPanel.setVisibility(View.GONE);
                a.resultPanel.setAlpha(1f);
                a.bottomPanel.setVisibility(View.GONE);
                a.updateGoButton();
                break;
            case 1:
                if (a.progressBar != null) {
                    a.progressBar.setIndeterminate(true);
                }
                break;
            default:
                if (a.pointerView != null) {
                    a.pointerView.animate().scaleX(1f).scaleY(1f).withEndAction(a::animatePointer).start();
                }
                break;
        }
    }
}
