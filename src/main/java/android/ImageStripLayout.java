/*
 * Builds a horizontal strip of ad-library image views, one for each string in a list, replacing
 * any children from an earlier call. Each view gets the same padding on all four sides and a
 * layout weight of 1, so the views share the row's width. Row height comes from the screen width
 * and the list size. A positive i and i2 scale it by i2/i.
 */
package android;

import android.content.Context;
import android.widget.LinearLayout;

import com.anythink.nativead.api.ATNativeImageView;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.utils.banner.CustomizedBanner;

import java.util.Iterator;
import java.util.List;

public final class ImageStripLayout extends LinearLayout {
    public final int spacing;

    public ImageStripLayout(Context context) {
        super(context);
        // Orientation 0 is LinearLayout.HORIZONTAL, so children are laid out side by side and the
        // weight set in populate splits the width among them.
        setOrientation(0);
        // Converted from dp to pixels once, here, and reused as the padding of every image view
        // that populate creates.
        this.spacing = CustomizedBanner.dpToPx(context, ConstEncrypt.c(1526370400, 1294561658));
    }

    public final void populate(int i, int i2, List list) {
        // Clearing first means each call shows only the current list. An empty list leaves the
        // strip empty.
        removeAllViews();
        int size = list.size();
        Iterator iterator = list.iterator();
        // hasNext is passed through JniBridge.ji as 1 or 0, and the loop goes on while the result
        // is nonzero.
        while (JniBridge.ji(iterator.hasNext() ? 1 : 0, 199325695, -1665091296, -1068355643) != 0) {
            String str = (String) iterator.next();
            int widthPixels = getResources().getDisplayMetrics().widthPixels;
            ATNativeImageView aTNativeImageView = new ATNativeImageView(getContext());
            aTNativeImageView.setImage(str);
            int padding = this.spacing;
            aTNativeImageView.setPadding(padding, padding, padding, padding);
            // Width -1 is MATCH_PARENT. The default height comes from JniBridge.j applied to a
            // ConstEncrypt factor times the screen width and the list size, then divided by a
            // second ConstEncrypt value.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1,
                    JniBridge.j(ConstEncrypt.a(-1577016441, -176996155) * widthPixels, size)
                    / ConstEncrypt.a(-1235744767, -517214949));
            // Only when both i and i2 are positive is the default height replaced, by
            // JniBridge.j(width * i2, size) divided by i. A zero or negative value keeps the
            // default.
            if (i > 0 && i2 > 0) {
                layoutParams.height = JniBridge.j(widthPixels * i2, size) / i;
            }
            layoutParams.weight = 1.0f;
            addView(aTNativeImageView, layoutParams);
        }
    }
}
