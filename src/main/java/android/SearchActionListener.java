package android;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.video.activity.Activity_Video_Search;

/** The keyboard's search (or enter) key runs the search at once, dropping the debounced lookup. */
public final class SearchActionListener implements TextView.OnEditorActionListener {
    public final Activity_Video_Search activity;
    public final View clearButton;

    public SearchActionListener(Activity_Video_Search activity, View clearButton) {
        this.activity = activity;
        this.clearButton = clearButton;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean enter = event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                && event.getAction() == KeyEvent.ACTION_DOWN;
        if (actionId != EditorInfo.IME_ACTION_SEARCH && !enter) {
            return false;
        }
        activity.mainHandler.removeCallbacks(activity.searchRunnable);
        activity.performSearch();
        return true;
    }
}
