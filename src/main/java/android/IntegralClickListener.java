package android;

import android.content.Intent;
import android.view.View;

import com.video.activity.Activity_Integral;
import com.video.main.mine.setting.activity.Activity_Integral_Record;

/**
 * Click listener of the points screen. Action 0 hands the view to Activity_Integral.handleClick,
 * which tells the buttons apart by id; actions 1 (title badge) and 2 (points detail row and
 * chart) open the points record, whose OK result makes the screen redraw.
 */
public final class IntegralClickListener implements View.OnClickListener {
    public final Activity_Integral activity;
    public final int action;

    public IntegralClickListener(Activity_Integral activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        if (action == 0) {
            Activity_Integral.handleClick(activity, view);
            return;
        }
        activity.resultLauncher.launch(new Intent(activity, Activity_Integral_Record.class));
    }
}
