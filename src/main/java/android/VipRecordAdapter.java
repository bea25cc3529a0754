package android;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Lists the VIP records of the account, one row each from the given layout. */
public final class VipRecordAdapter extends BaseListAdapter {
    public final int layoutRes;

    public VipRecordAdapter(int layoutRes) {
        super(new ArrayList());
        this.layoutRes = layoutRes;
    }

    public List getData() {
        return getItems();
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent, int viewType, Context context) {
        return new ItemViewHolder(layoutRes, parent);
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holder, int position, Object record) {
        // A record arrives as the parsed JSON object; its values are shown in the server's order.
        StringBuilder text = new StringBuilder();
        if (record instanceof Map) {
            for (Object value : ((Map) record).values()) {
                if (value == null) continue;
                if (text.length() > 0) text.append("  ");
                text.append(value);
            }
        } else if (record != null) {
            text.append(record);
        }
        ((ItemViewHolder) holder).setText(AppRes.ViewIds.title, text);
    }
}
