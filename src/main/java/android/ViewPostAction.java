package android;

import android.text.TextUtils;
import android.widget.TextView;

/** Posted after a grid label is laid out: a label cut short scrolls its text (marquee) instead. */
public final class ViewPostAction implements Runnable {
    public final TextView view;

    public ViewPostAction(TextView view) {
        this.view = view;
    }

    @Override
    public void run() {
        if (view.getLayout() != null && view.getLayout().getLineCount() > 0
                && view.getLayout().getEllipsisCount(view.getLayout().getLineCount() - 1) > 0) {
            view.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            view.setMarqueeRepeatLimit(-1);
            view.setSingleLine(true);
            view.setSelected(true);
        }
    }
}
