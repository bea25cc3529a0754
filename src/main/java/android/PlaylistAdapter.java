/*
 * RecyclerView adapter for episode items that uses one fixed row layout and styles each row by
 * state. onBindHolder sets the label from the item's index, then picks one of three looks based on
 * bridge checks of the item's checked flag and of whether the row position equals
 * selectedPosition. The three looks are a color transition that also clears selectedPosition, the
 * selected background and text color, or the disabled look. Click and long-click listeners are
 * rebuilt on every bind.
 */
package android;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class PlaylistAdapter extends BaseListAdapter {

    public final int layoutType;
    /**
     * -1 means no pending position. It is set outside this method, and a matching row resets it to
     * -1, so the transition runs once per value set.
     */
    public int selectedPosition = -1;
    public SelectCallback clickHandler;
    public SelectCallback longClickHandler;

    public PlaylistAdapter(int i) {
        super((List) new ArrayList());
        this.layoutType = i;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateHolder(ViewGroup viewGroup, int i, Context context) {
        // The view type argument is ignored; every holder uses the layoutType given to the
        // constructor.
        return new ItemViewHolder(this.layoutType, viewGroup);
    }

    @Override
    public final void onBindHolder(RecyclerView.ViewHolder viewHolder, int i, Object obj) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) viewHolder;
        EpisodeItem item = (EpisodeItem) obj;
        // Fails at once on a null item, before any view is touched.
        Objects.requireNonNull(item);
        // The label shows the item's index unless the bridge check on its emptiness is nonzero, in
        // which case other text is set.
        if (JniBridge.ji(TextUtils.isEmpty(item.getIndex()) ? 1 : 0, -9735056, -89137551, 1387744027) == 0) {
            itemViewHolder.setText(ResourceIds.ViewIds.tvLabel, item.getIndex());
        } else {
            itemViewHolder.setText(ResourceIds.ViewIds.tvLabel, StringEncrypt.r(new int[0], -694354204));
        }
        View view = itemViewHolder.getView(ResourceIds.ViewIds.vBackground);
        TextView textView = (TextView) itemViewHolder.getView(ResourceIds.ViewIds.tvLabel);
        // The holder's binding position, not the position argument, is compared with
        // selectedPosition.
        int bindingAdapterPosition = itemViewHolder.getBindingAdapterPosition();
        if (JniBridge.ji(item.isChecked() ? 1 : 0, 2011710053, -1650136491, -1119925974) != 0) {
            if (JniBridge.jeq(bindingAdapterPosition, this.selectedPosition, -1612955456, -413283202, 804416932)) {
                // Cleared before the transition starts, so a later rebind of the same row takes
                // the plain selected path.
                this.selectedPosition = -1;
                TransitionHelper.startColorTransition(getContext(), view, textView);
            } else {
                // Any pending animation on this reused view is cancelled first, so it cannot
                // override the colors set next; the disabled branch does the same.
                TransitionHelper.cancelPendingAnimation(view);
                itemViewHolder.setBackgroundRes(ResourceIds.ViewIds.vBackground, ResourceIds.Drawable2.bgSelected);
                itemViewHolder.setTextColor(ResourceIds.ViewIds.tvLabel, ColorResolver.resolveColor(getContext(), ResourceIds.DimenIds.selectedTextColor));
            }
        } else {
            TransitionHelper.cancelPendingAnimation(view);
            itemViewHolder.setTextColor(ResourceIds.ViewIds.tvLabel, ContextCompat.getColor(getContext(), ResourceIds.ColorIds.disabledText));
            itemViewHolder.setBackgroundRes(ResourceIds.ViewIds.vBackground, ResourceIds.Drawable2.bgDisabled);
        }
        // Listeners are replaced on each bind so they capture the current holder and item; each is
        // built with mode 0.
        itemViewHolder.itemView.setOnClickListener(new MultiActionClickListener(this, itemViewHolder, item, 0));
        itemViewHolder.itemView.setOnLongClickListener(new LongClickHandler2(0, this, itemViewHolder));
    }
}
