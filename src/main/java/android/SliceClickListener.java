package android;

import android.view.View;

import com.video.activity.Activity_Slice;

/** The slice page's clip taps (open the clip's detail page) and header colour changes (redraw the grid). */
public final class SliceClickListener implements OnItemClickListener, HeaderListener {
    public final Activity_Slice activity;

    public SliceClickListener(Activity_Slice activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseListAdapter adapter, View view, int position) {
        java.util.List urls = activity.sliceItems;
        if (urls == null || position < 0 || position >= urls.size()) {
            return;
        }
        Object url = urls.get(position);
        if (url instanceof String && !((String) url).trim().isEmpty()) {
            AuthSession.openLink(activity, (String) url);
        }
    }

    @Override
    public void onDataUpdated(DominantColor data) {
        if (activity.sliceListAdapter != null) {
            activity.sliceListAdapter.notifyDataSetChanged();
        }
    }
}
