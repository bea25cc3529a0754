package android;

import android.view.View;
import android.view.inputmethod.InputMethodManager;
import com.video.activity.Activity_ApiRuleDoc;

/**
 * Clicks of the rule document screen: 0 back, 1 closes the find bar and clears the matches,
 * 2 jumps to the previous match, 3 to the next.
 */
public final class ViewClickHandler implements View.OnClickListener {
    public final Activity_ApiRuleDoc activity;
    public final int kind;

    public ViewClickHandler(Activity_ApiRuleDoc activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0:
                activity.finish();
                break;
            case 1:
                if (activity.panelView != null) activity.panelView.setVisibility(View.GONE);
                if (activity.searchInput != null) {
                    activity.searchInput.setText("");
                    InputMethodManager imm = (InputMethodManager) activity.getSystemService(android.content.Context.INPUT_METHOD_SERVICE);
                    if (imm != null) imm.hideSoftInputFromWindow(activity.searchInput.getWindowToken(), 0);
                }
                if (activity.webView != null) activity.webView.clearMatches();
                break;
            case 2:
                if (activity.webView != null) activity.webView.findNext(false);
                break;
            case 3:
                if (activity.webView != null) activity.webView.findNext(true);
                break;
            default:
                break;
        }
    }
}
