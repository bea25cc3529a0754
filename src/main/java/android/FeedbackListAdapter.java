package android;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.video.app.R;

import java.util.ArrayList;

/** Rows of the feedback list: each entry's text and time, and a mark while a reply is unread. */
public final class FeedbackListAdapter extends BaseListAdapter {
    public final int layoutResId;

    public FeedbackListAdapter(int layoutResId) {
        super(new ArrayList());
        this.layoutResId = layoutResId;
    }

    @Override
    public RecyclerView.ViewHolder onCreateItem(ViewGroup parent, int viewType, Context context) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(layoutResId, parent, false)) {
        };
    }

    @Override
    public void onBindItem(RecyclerView.ViewHolder holder, int position, Object item) {
        MessageList.Comment comment = (MessageList.Comment) item;
        View row = holder.itemView;
        ((TextView) row.findViewById(ResourceIds.ViewIds.tv_content)).setText(comment.getText());
        ((TextView) row.findViewById(R.id.tv_time)).setText(comment.getTime());
        // state 0 is a reply not yet opened; opening the entry marks it read.
        boolean unread = comment.getState() == 0 && !TextUtils.isEmpty(comment.getReply());
        row.findViewById(ResourceIds.ViewIds.tv_status).setVisibility(unread ? View.VISIBLE : View.GONE);
    }
}
