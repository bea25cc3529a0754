package android;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;

/** One-row adapter showing a fixed header view. */
public final class HeaderBinder extends BaseListAdapter {
    public final android.view.View header;

    public HeaderBinder(android.view.View header) {
        super(new ArrayList(Collections.singletonList(header)));
        this.header = header;
    }

    @Override
    public final RecyclerView.ViewHolder createViewHolder(ViewGroup parent, int viewType, Context context) {
        ViewGroup oldParent = (ViewGroup) header.getParent();
        if (oldParent != null) {
            oldParent.removeView(header);
        }
        header.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ItemViewHolder(header);
    }
}
