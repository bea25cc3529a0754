/*
 * Computes a horizontal x position for a RecyclerView item. It starts from the title view's offset
 * and width, then adds the list's left edge, its translation and, for
 * RubberBandHorizontalRecyclerView, its overscroll.
 */
package android;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.view.RubberBandHorizontalRecyclerView;

public abstract class SwipeGeometry {
    /**
     * 计算条目内标题视图在 RecyclerView 内的水平参考位置；找不到该视图时返回固定值。
     */
    public static float getContentLeft(RecyclerView.ViewHolder holder) {
        TextView tvTitle = holder.itemView.findViewById(ResourceIds.ViewIds.title);
        // With no title view, a fixed ConstEncrypt value is returned in place of a measured
        // position.
        if (JniBridge.jo(tvTitle, 1184188254, -873462120, -636051236) == null) {
            return ConstEncrypt.c(922637201, 508408459);
        }
        int itemLeft = holder.itemView.getLeft();
        int tvLeft = tvTitle.getLeft();
        // The item's left edge plus the title's left edge, plus a ConstEncrypt fraction f of the
        // title width. For example, item left 100, title left 16 and width 200 give 116 + 200f.
        return (itemLeft + tvLeft) + tvTitle.getWidth() * ConstEncrypt.c(478814799, 1962525525);
    }

    /**
     * 在参考位置上叠加 RecyclerView 自身的位置、平移量以及回弹偏移。
     */
    public static float getSwipeX(RecyclerView recyclerView, RecyclerView.ViewHolder holder) {
        float contentLeft = getContentLeft(holder);
        // A NaN reference returns a separate fallback value instead of flowing into the sum below.
        if (JniBridge.ji(Float.isNaN(contentLeft) ? 1 : 0, -104757056, -327877157, 1120310273) != 0) {
            return ConstEncrypt.c(-2081475532, -1419979474);
        }
        float rvTx = recyclerView.getTranslationX();
        if (JniBridge.ji(JniBridge.i(recyclerView, RubberBandHorizontalRecyclerView.class) ? 1 : 0, 1737473653,
                1507400871, 1764049864) != 0) {
            rvTx += ((RubberBandHorizontalRecyclerView) recyclerView).getOverscrollX();
        }
        // For example, translation 10, overscroll -4, list left 0 and reference 116 give 122.
        return rvTx + recyclerView.getLeft() + contentLeft;
    }
}
