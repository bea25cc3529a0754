package android;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.widget.TextView;

/** Text styles of list rows: an expired entry is struck through and dimmed, an active one is bold and selected. */
public final class ViewStyles {
    private ViewStyles() {
    }

    public static void applyExpiredStyle(TextView view, boolean expired) {
        int flags = view.getPaintFlags();
        view.setPaintFlags(expired ? flags | Paint.STRIKE_THRU_TEXT_FLAG : flags & ~Paint.STRIKE_THRU_TEXT_FLAG);
        view.setAlpha(expired ? 0.5f : 1f);
    }

    public static void setActive(TextView view, boolean active) {
        view.setSelected(active);
        view.setTypeface(null, active ? Typeface.BOLD : Typeface.NORMAL);
    }

    /** A label line; a locked (non-zero) entry shows it bold. */
    public static void bindLabel(TextView view, String text, int locked) {
        view.setText(text);
        view.setTypeface(null, locked != 0 ? Typeface.BOLD : Typeface.NORMAL);
    }
}
