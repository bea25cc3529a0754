/*
 * Forwards a view click to an ItemActionListener with the stored item and action text. The event
 * type fixed at construction picks the flag passed to handleAction: true for type 0, false for any
 * other type. Each branch calls handleAction only when JniBridge.jo returns non-null for the owner
 * and that branch's constants.
 */
package android;

import android.view.View;

import com.video.app.utils.JniBridge;

public final class ActionClickListener2 implements View.OnClickListener {
    public final int eventType;

    public final ItemActionListener owner;
    public final ResultCallback item;
    public final String text;

    public ActionClickListener2(ItemActionListener listener, ResultCallback videoItem, String actionName, int i) {
        this.eventType = i;
        this.owner = listener;
        this.item = videoItem;
        this.text = actionName;
    }

    @Override
    public final void onClick(View view) {
        int eventType = this.eventType;
        String text = this.text;
        ResultCallback item = this.item;
        ItemActionListener owner = this.owner;
        // Any event type other than 0, such as 1 or -5, falls to the default branch and passes
        // false.
        switch (eventType) {
            case 0:
                if (JniBridge.jo(owner, 1897116546, -931478503, -300247423) != null) {
                    owner.handleAction(item, text, true);
                }
                return;
            default:
                if (JniBridge.jo(owner, -652583352, 1181039800, -938703894) != null) {
                    owner.handleAction(item, text, false);
                }
                return;
        }
    }
}
