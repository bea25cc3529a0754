package android;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.video.app.utils.JniBridge;

import java.util.Calendar;

public final class CopyrightHeaderBinder extends ItemAdapterBase {
    public final RowCallback rowCallback;

    /**
     * The itemAdapter argument is not stored. rowCallback must be a SearchActionHandler, or the
     * cast in onBindViewHolder throws.
     */
    public CopyrightHeaderBinder(ItemAdapter2 itemAdapter, RowCallback rowCallback) {
        super();
        this.rowCallback = rowCallback;
    }

    @Override
    public final ItemViewHolder onCreateViewHolder(ViewGroup parent) {
        return new ItemViewHolder(
                ResourceIds.LayoutIds.item_copyright_header, parent);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, Object item) {
        ItemViewHolder holder = (ItemViewHolder) viewHolder;
        HeaderItem headerItem = (HeaderItem) item;
        // The root view of the header layout must be a TextView, because the text is set on it
        // directly.
        TextView textView = (TextView) holder.itemView;
        SearchActionHandler handler = (SearchActionHandler) rowCallback;
        // 本地完整性校验，非 0 时交由对应处理并返回
        int state = JniBridge.x(1843831237);
        if (state != 0) {
            if (state == 1) {
                IntegrityGuard.onStateOne();
            } else if (state == 2) {
                IntegrityMonitor.onStateTwo();
            } else if (state == 3) {
                IntegrityGuard.onStateThree();
            } else {
                IntegrityFallback.onUnknownState();
            }
            return;
        }
        Fragment fragment = handler.fragment;
        Object[] args = new Object[2];
        args[0] = fragment.getString(ResourceIds.StringIds.copyright_name);
        // The year is read from the device calendar at bind time, so a rebind after the year
        // changes shows the new year.
        args[1] = Calendar.getInstance().get(Calendar.YEAR);
        textView.setText(fragment.getString(ResourceIds.StringIds.copyright_format, args));
    }
}
