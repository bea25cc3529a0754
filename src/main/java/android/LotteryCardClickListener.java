package android;

import android.view.View;

/** Takes taps on the lottery's bottom card so they do not reach the result panel below it. */
public final class LotteryCardClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
    }
}
