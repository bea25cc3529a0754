package android;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.video.app.R;

import java.util.ArrayList;

/**
 * The one feedback entry on the details screen: its text, time, the reply and its picture. Row
 * clicks go to itemClickListener and clicks on a child named in addChildClickListener to its
 * listener.
 */
public final class FeedbackDetailAdapter extends BaseListAdapter {
    /** Child views that take their own clicks; the picture first. */
    public static final int[] CHILD_VIEW_IDS = {AppRes.id.s1};
    public final int layoutResId;
    public ClickDispatcher3 itemClickListener;
    public final SparseArray<ClickDispatcher3> childClickListeners = new SparseArray<>();

    public FeedbackDetailAdapter(int layoutResId) {
        super(new ArrayList());
        this.layoutResId = layoutResId;
        onItemClickListener = (adapter, view, position) -> {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(adapter, view, position);
            }
        };
    }

    public void addChildClickListener(int viewId, ClickDispatcher3 listener) {
        childClickListeners.put(viewId, listener);
    }

    @Override
    public RecyclerView.ViewHolder onCreateItem(ViewGroup parent, int viewType, Context context) {
        RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(layoutResId, parent, false)) {
        };
        for (int i = 0; i < childClickListeners.size(); i++) {
            ClickDispatcher3 listener = childClickListeners.valueAt(i);
            View child = holder.itemView.findViewById(childClickListeners.keyAt(i));
            if (child != null) {
                child.setOnClickListener(v -> {
                    int position = holder.getBindingAdapterPosition();
                    if (position != RecyclerView.NO_POSITION) {
                        listener.onItemClick(this, v, position);
                    }
                });
            }
        }
        return holder;
    }

    @Override
    public void onBindItem(RecyclerView.ViewHolder holder, int position, Object item) {
        MessageList.Comment comment = (MessageList.Comment) item;
        View row = holder.itemView;
        ((TextView) row.findViewById(ResourceIds.ViewIds.tv_content)).setText(comment.getText());
        ((TextView) row.findViewById(R.id.tv_time)).setText(comment.getTime());
        String reply = comment.getReply();
        TextView replyView = row.findViewById(R.id.tv_reply);
        replyView.setText(reply);
        replyView.setVisibility(TextUtils.isEmpty(reply) ? View.GONE : View.VISIBLE);
        row.findViewById(AppRes.id.s1).setVisibility(TextUtils.isEmpty(comment.getPicture()) ? View.GONE : View.VISIBLE);
    }
}
