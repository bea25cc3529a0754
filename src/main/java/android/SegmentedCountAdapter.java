/*
 * Binds ng entries into em1 holders for a row of joined segments, each showing a trimmed name and,
 * when qx() is above zero, a count. ft picks the layout and rl fills it, and both test
 * ItemStylePrefs.get against 2, so they stay in step. In style 2, selected entries (mg() true) and
 * the others get fixed drawables. In any other style, rl picks an s4 shape from the item's place
 * in the list and sets margins and padding to match. It then paints a t4 background in theme
 * colours when the entry is selected, or a grey outline otherwise.
 */
package android;

import com.video.app.R;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Adapter on top of pn, starting with an empty list: a row of segments, each a name with a count,
 * the first, middle and last shaped to join up and the selected one in theme colours.
 */
public final class SegmentedCountAdapter extends pn {

    public SegmentedCountAdapter() {
        super((List) new ArrayList());
    }

    /** Converts dp to pixels (truncated). */
    public final int dpToPx(float dp) {
        // Truncates toward zero rather than rounding: 3 dp at density 1.5 is 4.5, giving 4.
        return (int) (dp * qt().getResources().getDisplayMetrics().density);
    }

    @Override
    public final RecyclerView.ViewHolder ft(ViewGroup parent, int viewType, Context context) {
        // The layout is chosen by ItemStylePrefs.get: mi for 2, kl otherwise. The bind in rl checks the same
        // value, so the two must agree.
        int layout = JniBridge.jeq(ItemStylePrefs.get(context), 2, -512505636, -694807161, 1620458561) ? R.layout.mi : R.layout.kl;
        return new em1(layout, parent);
    }

    @Override
    public final void rl(RecyclerView.ViewHolder holder, int position, Object data) {
        em1 itemHolder = (em1) holder;
        ng entry = (ng) data;
        Objects.requireNonNull(entry);
        // The name falls back to a StringEncrypt text when TextUtils.isEmpty reports it null or
        // empty. Otherwise it is trimmed, so a name made only of spaces shows as blank.
        if (JniBridge.ji(TextUtils.isEmpty(entry.fw()) ? 1 : 0, -883818848, 1673140005, -6813537) == 0) {
            String name = entry.fw().trim();
            itemHolder.dg(R.id.xC, name);
        } else {
            itemHolder.dg(R.id.xC, StringEncrypt.r(new int[0], -1527785486));
        }
        // qx() is read again for the text; a count of 0 or less hides the yy view.
        if (entry.qx() > 0) {
            itemHolder.dg(R.id.yy, String.valueOf(entry.qx()));
            itemHolder.kj(R.id.yy, true);
        } else {
            itemHolder.kj(R.id.yy, false);
        }
        View background = itemHolder.rl(R.id.B6);
        // Position and count are read at each bind, so the shapes follow the current list size.
        int bindingAdapterPosition = itemHolder.getBindingAdapterPosition();
        int itemCount = getItemCount();
        // Layout mode 2 uses fixed drawables instead of the position-dependent shape.
        if (JniBridge.jeq(ItemStylePrefs.get(qt()), 2, 1025008066, -1453092651, -1022881779)) {
            // Both style-2 paths return, so the shape, margins, padding and t4 background below
            // apply only to other styles.
            if (JniBridge.ji(entry.mg() ? 1 : 0, 607521731, 1958026647, 133232462) != 0) {
                uz1.du(background);
                itemHolder.ji(R.id.xC, u00.qj(qt(), R.attr.mk));
                itemHolder.cr(R.id.B6, R.drawable.rq);
                itemHolder.cr(R.id.yy, R.drawable.fg);
                return;
            }
            uz1.du(background);
            itemHolder.ji(R.id.xC, ContextCompat.getColor(qt(), R.color.ve));
            itemHolder.cr(R.id.B6, R.drawable.zo);
            itemHolder.cr(R.id.yy, R.drawable.kl);
            return;
        }
        // Shape depends on whether the item is single, first, last or in the middle.
        s4 shape;
        // With 3 items, positions 0, 1 and 2 get s4.du, s4.mp and s4.ir; a lone item gets s4.mg.
        if (JniBridge.jeq(itemCount, 1, 1108806909, 700440795, 1020988732)) {
            shape = s4.mg;
        } else if (JniBridge.ji(bindingAdapterPosition, 1544283975, -1576580273, -1451274990) == 0) {
            shape = s4.du;
        } else if (JniBridge.jeq(bindingAdapterPosition, itemCount - 1, -2138425777, 2032906100, -1361938399)) {
            shape = s4.ir;
        } else {
            shape = s4.mp;
        }
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) background.getLayoutParams();
        if (JniBridge.jo(layoutParams, -482596355, -2109630653, 906911652) != null) {
            // Every segment but the first gets a 2 dp left margin through JniBridge.t; a lone item
            // gets none.
            layoutParams.leftMargin = !JniBridge.jeq(itemCount, 1, 1922592345, -608940413, -27278912)
                    && JniBridge.ji(bindingAdapterPosition, 391367363, -88497351, -1164343072) != 0
                    ? JniBridge.t(dpToPx(2.0F)) : 0;
            background.setLayoutParams(layoutParams);
        }
        int paddingTop = dpToPx(ConstEncrypt.c(-856743576, -627261326));
        int paddingBottom = dpToPx(ConstEncrypt.c(1517983591, 1275688573));
        int paddingLeft;
        int paddingRight;
        // A lone item has its own pair of horizontal paddings. Otherwise the left side tells the
        // first item from later ones, and the right side tells the last item from earlier ones.
        if (JniBridge.jeq(itemCount, 1, 135795355, 832062321, 1861464304)) {
            paddingLeft = dpToPx(ConstEncrypt.c(-1829526306, -2065676860));
            paddingRight = dpToPx(ConstEncrypt.c(1472315748, 1104289918));
        } else {
            int leftKey;
            int leftSalt;
            if (JniBridge.ji(bindingAdapterPosition, 1671125437, -436019406, -756389995) == 0) {
                leftKey = 1402906430;
                leftSalt = 1168983588;
            } else {
                leftKey = 2075622966;
                leftSalt = 1834262316;
            }
            paddingLeft = dpToPx(ConstEncrypt.c(leftKey, leftSalt));
            int rightKey;
            int rightSalt;
            if (JniBridge.jeq(bindingAdapterPosition, itemCount - 1, -1602757478, -308633106, 446602350)) {
                rightKey = 1375795978;
                rightSalt = 1144199696;
            } else {
                rightKey = 832736318;
                rightSalt = 658599204;
            }
            paddingRight = dpToPx(ConstEncrypt.c(rightKey, rightSalt));
        }
        background.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
        View countView = itemHolder.rl(R.id.yy);
        if (JniBridge.jo(countView, -1713422115, -2001359895, 1176046126) != null) {
            ViewGroup.LayoutParams countParams = countView.getLayoutParams();
            if (JniBridge.ji(JniBridge.i(countParams, ViewGroup.MarginLayoutParams.class) ? 1 : 0, -629928023,
                    1733210794, -364291047) != 0) {
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) countParams;
                // The count gets a ConstEncrypt right margin except on a lone item or at the
                // position matched against JniBridge.g(itemCount, 1).
                params.rightMargin = !JniBridge.jeq(itemCount, 1, -602099077, 1927846784, -108541727)
                        && !JniBridge.jeq(bindingAdapterPosition, JniBridge.g(itemCount, 1), 2100872773, 460203555,
                        824508796) ? dpToPx(ConstEncrypt.c(-497324670, -175600488)) : 0;
                countView.setLayoutParams(params);
            }
        }
        // Selected segments take their text and stroke colour from theme attribute mk and their
        // fill from Mn.
        if (JniBridge.ji(entry.mg() ? 1 : 0, 1105989613, 322033180, 95303915) != 0) {
            itemHolder.ji(R.id.xC, u00.qj(qt(), R.attr.mk));
            int fillColor = u00.qj(qt(), R.attr.Mn);
            int strokeColor = u00.qj(qt(), R.attr.mk);
            float strokeWidth = dpToPx(ConstEncrypt.c(-1348733284, -953673850));
            background.setBackground(new t4(shape, fillColor, strokeColor, strokeWidth));
            itemHolder.cr(R.id.yy, R.drawable.fg);
            return;
        }
        itemHolder.ji(R.id.xC, Color.parseColor("#616161"));
        int strokeColor = Color.parseColor("#616161");
        float strokeWidth = dpToPx(1.0F);
        // Unselected segments use fill 0, which is fully transparent, with #616161 text and
        // stroke; the 1 dp stroke truncates to 1 pixel at density 1.5.
        background.setBackground(new t4(shape, 0, strokeColor, strokeWidth));
        itemHolder.cr(R.id.yy, R.drawable.zc);
    }
}
