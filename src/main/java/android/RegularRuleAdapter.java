package android;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.video.app.R;

import java.util.ArrayList;

/**
 * The search rules of one rule source, one row each: the rule's name, selected while checked.
 * Taps on the registered child views (the edit button) go to childClickListener with the row.
 */
public final class RegularRuleAdapter extends BaseListAdapter {
    public static final int[] CHILD_IDS = {AppRes.id.s3};
    public final int layoutId;
    public ClickDispatcher3 childClickListener;
    private final ArrayList<Integer> childIds = new ArrayList<>();

    public RegularRuleAdapter(int layoutId) {
        super(new ArrayList());
        this.layoutId = layoutId;
    }

    public final void addChildClickId(int id) {
        childIds.add(id);
    }

    @Override
    public final RecyclerView.ViewHolder createViewHolder(ViewGroup parent, int viewType, Context context) {
        return new ItemViewHolder(layoutId, parent);
    }

    @Override
    public final void bindViewHolder(RecyclerView.ViewHolder holder, int position, Object item) {
        RuleSourceResponse.RuleSource.SearchRule rule = (RuleSourceResponse.RuleSource.SearchRule) item;
        TextView name = holder.itemView.findViewById(R.id.title);
        if (name != null) {
            name.setText(rule.getName());
        }
        holder.itemView.setSelected(rule.isCheck());
        for (int id : childIds) {
            View child = holder.itemView.findViewById(id);
            if (child != null) {
                child.setOnClickListener(v -> {
                    if (childClickListener != null && holder.getBindingAdapterPosition() != RecyclerView.NO_POSITION) {
                        childClickListener.onItemClick(this, v, holder.getBindingAdapterPosition());
                    }
                });
            }
        }
    }
}
