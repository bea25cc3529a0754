package android;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

/**
 * Click that acts on a text; kinds 0 and 3 copy it to the clipboard.
 */
public final class TextClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final Activity activity;
    public final String text;

    public TextClickDispatcher(int kind, Activity activity, String text) {
        this.kind = kind;
        this.activity = activity;
        this.text = text;
    }

    /** Puts text on the clipboard and says so. */
    public static void copy(Context context, String text) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm != null) {
            cm.setPrimaryClip(ClipData.newPlainText("text", text));
            Toast.makeText(context, com.video.app.R.string.part89_copied, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onClick(View v) {
        if (kind == 0 || kind == 3) {
            copy(activity, text);
        }
    }
}
