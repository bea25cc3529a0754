package android;

import android.view.View;

import com.video.activity.Activity_App_Style;

/** Item-style tile on the app style screen: code 1 picks style 1, any other code style 2. */
public final class ItemStyleClickListener implements View.OnClickListener {
    public final Activity_App_Style activity;
    public final int code;

    public ItemStyleClickListener(Activity_App_Style activity, int code) {
        this.activity = activity;
        this.code = code;
    }

    @Override
    public void onClick(View v) {
        int style = code == 1 ? 1 : 2;
        if (ItemStylePrefs.get(activity) == style) return;
        ItemStylePrefs.put(activity, style);
        activity.refreshViews();
        ThemeManager.recreateActivities(activity);
    }
}
