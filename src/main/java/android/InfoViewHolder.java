/*
 * RecyclerView view holder that looks up a root LinearLayout, a separator view and five TextViews
 * once, in its constructor. An adapter can then bind each row through these fields without calling
 * findViewById again.
 */
package android;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class InfoViewHolder extends RecyclerView.ViewHolder {

    public final View separatorView;
    public final TextView primaryLabel;
    public final TextView secondaryLabel;
    public final TextView tertiaryLabel;
    public final TextView quaternaryLabel;
    public final TextView quinaryLabel;
    public final LinearLayout rootLayout;

    public InfoViewHolder(View view) {
        super(view);
        // The casts assume the layout declares each id with the matching view type. A mismatch
        // throws ClassCastException here, and an id missing from the layout leaves its field null.
        this.rootLayout = (LinearLayout) view.findViewById(ResourceIds.ViewIds.root_layout);
        this.separatorView = view.findViewById(ResourceIds.ViewIds.separator);
        this.primaryLabel = (TextView) view.findViewById(ResourceIds.ViewIds.primary_label);
        this.secondaryLabel = (TextView) view.findViewById(ResourceIds.ViewIds.secondary_label);
        this.tertiaryLabel = (TextView) view.findViewById(ResourceIds.ViewIds.tertiary_label);
        this.quaternaryLabel = (TextView) view.findViewById(ResourceIds.ViewIds.quaternary_label);
        this.quinaryLabel = (TextView) view.findViewById(ResourceIds.ViewIds.quinary_label);
    }
}
