/*
 * A click handler that switches a label between two visibility states and rewrites a second text
 * view to match. Which branch runs depends on the label's current visibility, passed through a
 * JniBridge call. The first branch makes the label visible and may set its text and raise
 * shownFlags[0]. The other branch sets a visibility value taken from ConstEncrypt. Both branches
 * build the detail text the same way: an encoded prefix, the title, the index, then an encoded
 * suffix. The prefix and suffix tables differ by one entry between the branches.
 */
package android;

import android.view.View;
import android.widget.TextView;

import com.video.activity.Activity_JsRuleDebug;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.view.BoldTextView;

import okhttp3.MediaType;

public final class ClickLabelListener implements View.OnClickListener {

    public final TextView label;
    /**
     * A one-element array used as a mutable flag, so writing element 0 changes it for every holder
     * of the same array.
     */
    public final boolean[] shownFlags;
    public final String normalText;
    public final BoldTextView detailView;
    public final String title;
    public final int index;

    public ClickLabelListener(TextView view, boolean[] flags, String text,
            BoldTextView view1, String str,
            int i) {
        label = view;
        shownFlags = flags;
        normalText = text;
        detailView = view1;
        title = str;
        index = i;
    }

    @Override
    public final void onClick(View captured) {
        MediaType jsRule = Activity_JsRuleDebug.jsRule;
        if (JniBridge.jeq(label.getVisibility(),
                    ConstEncrypt.a(86822311, 1381969077),
                    -2051793058, -906109266, 456794346)) {
            if (JniBridge.ji(shownFlags[0] ? 1 : 0, 2082561827, -851781309, -429365382) == 0) {
                // The flag is raised in the same block that writes normalText, so the two change
                // together.
                boolean[] flags = shownFlags;
                flags[0] = true;
                label.setText(normalText);
            }
            label.setVisibility(View.VISIBLE);
            StringBuilder builder = new StringBuilder();
            MessageBuilder.appendStr(new int[] { 53254, 19562 }, -1410961914, builder, title);
            EncodedNumberAppender.appendInt(new int[] { 2738 }, -1410961914, builder, index);
            detailView.setText(builder.append(
                    StringEncrypt.r(new int[] { 62874, 5917, 64738, 12167, 25034, 4280, 55910, 31457, 49902 }, -1410961914)
            ).toString());
            // Returning here keeps the hide branch below from also running and overwriting the
            // visibility and detail text just set.
            return;
        }
        label.setVisibility(ConstEncrypt.a(152342029, 1583836959));
        StringBuilder builder = new StringBuilder();
        MessageBuilder.appendStr(new int[] { 53260, 19562 }, -1410961914, builder, title);
        EncodedNumberAppender.appendInt(new int[] { 2738 }, -1410961914, builder, index);
        detailView.setText(builder.append(
                StringEncrypt.r(new int[] { 62874, 5917, 64738, 12167, 25034, 4280, 58117, 43158, 49902 }, -1410961914)
        ).toString());
    }
}
