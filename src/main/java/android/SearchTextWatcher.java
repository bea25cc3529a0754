package android;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.video.activity.Activity_Video_Search;

/**
 * Follows the search box: the clear button shows only with text; empty text brings the history
 * back, other text (re)starts the debounced keyword lookup.
 */
public final class SearchTextWatcher implements TextWatcher {
    public final Activity_Video_Search activity;
    public final View clearButton;

    public SearchTextWatcher(Activity_Video_Search activity, View clearButton) {
        this.activity = activity;
        this.clearButton = clearButton;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        Activity_Video_Search a = activity;
        boolean empty = s == null || s.toString().trim().isEmpty();
        clearButton.setVisibility(empty ? View.GONE : View.VISIBLE);
        a.mainHandler.removeCallbacks(a.searchRunnable);
        if (empty) {
            a.showHistoryView();
        } else {
            a.mainHandler.postDelayed(a.searchRunnable, Math.max(0L, a.debounceDelay));
        }
    }
}
