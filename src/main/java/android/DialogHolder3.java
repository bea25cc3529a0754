package android;

import android.app.Dialog;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.video.app.R;

/** Action menu for one rule: a row per item code; DialogButtonListener runs the row and tells callback. */
public final class DialogHolder3 extends Dialog {
    public final int[] items;
    public final long id;
    public DialogHolder2 callback;

    public DialogHolder3(Context context, int[] items, long id) {
        super(context);
        this.items = items;
        this.id = id;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        String[] labels = context.getResources().getStringArray(R.array.rule_menu);
        for (int item : items) {
            TextView row = new TextView(context);
            row.setText(item >= 0 && item < labels.length ? labels[item] : String.valueOf(item));
            row.setPadding(48, 32, 48, 32);
            row.setOnClickListener(new DialogButtonListener(this, item));
            root.addView(row);
        }
        setContentView(root);
    }

    public final void setCallback(DialogHolder2 callback) {
        this.callback = callback;
    }
}
