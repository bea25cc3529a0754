package android;

import android.view.View;

import com.video.activity.Activity_Integral;

/**
 * Click listener of one exchange tier row of the points screen. Action 1 selects the tier at
 * index (a second tap on the selected tier clears the selection) and refreshes the total.
 */
public final class IndexClickListener implements View.OnClickListener {
    public final int index;
    public final int action;
    public final Activity_Integral activity;

    public IndexClickListener(int index, int action, Activity_Integral activity) {
        this.index = index;
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (action != 1 || index < 0 || index >= activity.tierValues.length) {
            return;
        }
        if (activity.selectedIndex == index) {
            activity.selectedIndex = -1;
            activity.selectedCount = 0;
        } else {
            activity.selectedIndex = index;
            activity.selectedCount = activity.tierValues[index];
        }
        for (int i = 0; i < Activity_Integral.itemIds.length; i++) {
            View item = activity.findViewById(Activity_Integral.itemIds[i]);
            if (item != null) {
                item.setSelected(i == activity.selectedIndex);
            }
        }
        activity.refreshTotal();
    }
}
