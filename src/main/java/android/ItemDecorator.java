package android;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

/** Fills a cover row's corner badge, subtitle and extra overlay texts; empty ones are hidden. */
public final class ItemDecorator {
    private ItemDecorator() {
    }

    public static void apply(View itemView, String corner, String subtitle, String extra) {
        setText(itemView.findViewById(AppRes.ViewIds.badge), corner);
        setText(itemView.findViewById(AppRes.ViewIds.itemSubtitle), subtitle);
        setText(itemView.findViewById(AppRes.ViewIds.overlay), extra);
    }

    private static void setText(View view, String text) {
        if (view instanceof TextView) {
            ((TextView) view).setText(text);
            view.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        }
    }
}
