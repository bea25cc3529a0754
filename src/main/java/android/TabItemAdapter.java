/*
 * Lists SiteConfig entries in a RecyclerView and styles each row by its check flag. Every
 * ItemViewHolder is built with the view type given to the constructor, and the item list starts as
 * a new empty ArrayList. Binding first runs a JniBridge check, and a nonzero result leaves the row
 * unbound. Otherwise it sets the name, sets a tag chosen from three fixed strings by the config's
 * method, and applies either the checked or the unchecked backgrounds and text colours.
 */
package android;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.util.ArrayList;
import java.util.List;

public final class TabItemAdapter extends BaseListAdapter {

    /**
     * Layout selector handed to every ItemViewHolder; the viewType argument that RecyclerView
     * passes to createViewHolder is ignored.
     */
    public final int viewType;

    public TabItemAdapter(int viewType) {
        super((List) new ArrayList());
        this.viewType = viewType;
    }

    @Override
    public final RecyclerView.ViewHolder createViewHolder(ViewGroup parent, int viewType, Context context) {
        return new ItemViewHolder(this.viewType, parent);
    }

    @Override
    public final void bindViewHolder(RecyclerView.ViewHolder holder, int position, Object item) {
        // 原生校验结果非0时交给对应处理并返回
        int x1 = JniBridge.x1(-838048413);
        // On a nonzero result a recycled holder keeps whatever text and colours the previous item
        // left in it.
        if (x1 != 0) {
            if (x1 != 1) {
                if (x1 != 2) {
                    if (x1 != 3) {
                        IntegrityFallback.handle();
                        return;
                    }
                    IntegrityResponder.respondToFault();
                    return;
                }
                IntegrityAlert.raise();
                return;
            }
            IntegrityResponder.respondToSignal();
            return;
        }
        ItemViewHolder viewHolder = (ItemViewHolder) holder;
        SiteConfig config = (SiteConfig) item;
        boolean nameEmpty = TextUtils.isEmpty(config.getName());
        // When this check returns nonzero, a fixed placeholder from StringEncrypt.r is shown in
        // place of the name.
        if (JniBridge.ji(nameEmpty ? 1 : 0,  -1051376297,  -2090725271,  356824100) != 0) {
            viewHolder.setText(ResourceIds.ViewIds.tv_name, StringEncrypt.r(new int[]{59280, 45075}, -1162553582));
        } else {
            viewHolder.setText(ResourceIds.ViewIds.tv_name, config.getName());
        }
        // The tag becomes the first string when the ji check on its equality with getMethod()
        // returns nonzero, otherwise the second on the same test, otherwise a third default
        // string. String.equals gives false for a null method, which then falls through to the
        // default.
        String url = JniBridge.ji(StringEncrypt.r(new int[]
        {
            28185, 55280, 7266, 19244
        }, -1162553582).equals(config.getMethod()) ? 1 : 0,  -1098288097,  -1834594335,  2069682916) != 0 ? StringEncrypt.r(new int[]
        {
            28185, 55280, 7266, 19244
        }, -1162553582)
            : JniBridge.ji(StringEncrypt.r(new int[]
        {
            28183, 55274, 7295, 19239, 35545, 56062
        }, -1162553582).equals(config.getMethod()) ? 1 : 0,  -1542817920,  596250241,  -789342181) != 0 ? StringEncrypt.r(new int[]
        {
            28183, 55274, 7295, 19239, 35545, 56062
        }, -1162553582)
            : StringEncrypt.r(new int[]
        {
            28160, 55277, 7268, 19236, 35548
        }, -1162553582);
        viewHolder.setText(ResourceIds.ViewIds.tv_tag, url);
        LinearLayout container = (LinearLayout) viewHolder.getView(ResourceIds.ViewIds.ll_container);
        TextView tvName = (TextView) viewHolder.getView(ResourceIds.ViewIds.tv_name);
        TextView tvTag = (TextView) viewHolder.getView(ResourceIds.ViewIds.tv_tag);
        boolean checked = JniBridge.ji(config.isCheck() ? 1 : 0,  -1083608320,  756136331,  -989123695) != 0;
        // Both branches set all four properties, so a recycled row never keeps the other state's
        // background or colours.
        if (checked) {
            container.setBackgroundResource(ResourceIds.Drawable2.bg_item_checked);
            tvName.setTextColor(Color.parseColor("#FFFFFF"));
            tvTag.setBackgroundResource(ResourceIds.Drawable2.bg_tag_checked);
            tvTag.setTextColor(Color.parseColor("#FFFFFF"));
        } else {
            container.setBackgroundResource(ResourceIds.Drawable2.bg_item_unchecked);
            // The unchecked name colour comes from a resource through ContextCompat, while the
            // other three colours are literals.
            tvName.setTextColor(ContextCompat.getColor(tvName.getContext(), ResourceIds.ColorIds.text_unchecked));
            tvTag.setBackgroundResource(ResourceIds.Drawable2.bg_tag_unchecked);
            tvTag.setTextColor(Color.parseColor("#666666"));
        }
    }
}
