package android;

import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

/**
 * Makes the title switcher's text views: one line, ellipsized, coloured for the current theme
 * (updateProgress recolours them as the header changes).
 */
public final class ThemedContentFactory implements ViewSwitcher.ViewFactory {
    public final SearchResultsFragment fragment;

    public ThemedContentFactory(SearchResultsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final View makeView() {
        TextView text = new TextView(fragment.requireContext());
        text.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
        text.setGravity(Gravity.CENTER_VERTICAL);
        text.setSingleLine(true);
        text.setEllipsize(TextUtils.TruncateAt.END);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f);
        text.setTextColor(ThemeManager.isSystemDark(fragment.requireContext()) ? 0xFFE0E0E0 : 0xFF606060);
        return text;
    }
}
