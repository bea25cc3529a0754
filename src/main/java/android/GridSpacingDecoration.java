/*
 * Adds vertical spacing between the rows of a grid RecyclerView and leaves horizontal offsets
 * untouched. Rows after the first get half the spacing on top, and rows checked against totalRows
 * get the other half on the bottom. Two neighbouring rows together therefore add up to the full
 * spacing.
 */
package android;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.video.app.utils.JniBridge;

public final class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    public final int spanCount;
    public final int spacing;

    /**
     * 构造函数
     *
     * @param spanCount 网格列数
     * @param spacing   上下间距（单位：像素）
     */
    public GridSpacingDecoration(int spanCount, int spacing) {
        this.spanCount = Math.max(1, spanCount); // 保证至少1列
        this.spacing = Math.max(0, spacing);     // 间距不能为负
    }

    @Override
    public void getItemOffsets(Rect outRect, View view,
                               RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);

        // 如果 position == -1（无效位置），直接跳过
        if (JniBridge.jeq(position, -1, 48231510, -1462105558, -42590362)) {
            return;
        }

        int itemCount = state.getItemCount();

        if (itemCount <= 0) {
            return;
        }

        int totalRows = JniBridge.g(itemCount, 1) / spanCount;
        // With spanCount 3, position 7 falls in row 2, counting from zero.
        int currentRow = position / spanCount;

        if (currentRow > 0) {
            outRect.top = spacing / 2; // 非第一行，设置顶部间距
        }
        if (!JniBridge.jge(currentRow, totalRows, -1343420189, -1620677626, 1744340479)) {
            // Subtracting spacing / 2 keeps the odd pixel: spacing 9 gives top 4 and bottom 5.
            outRect.bottom = spacing - spacing / 2;
        }

    }
}
