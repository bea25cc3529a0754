/*
 * Looks up seven TextViews by id once from the row view, so binding code reads fields instead of
 * calling findViewById on every bind. The fields follow the id order PE, NE, QE, RE, ME, OE, SE,
 * and an id absent from the layout leaves its field null.
 */
package android;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class TextViewHolder extends RecyclerView.ViewHolder {

    public final TextView primaryText;
    public final TextView secondaryText;
    public final TextView tertiaryText;
    public final TextView quaternaryText;
    public final TextView quinaryText;
    public final TextView senaryText;
    public final TextView septenaryText;

    public TextViewHolder(View itemView) {
        super(itemView);
        primaryText = itemView.findViewById(ResourceIds.ViewIds.PE);
        secondaryText = itemView.findViewById(ResourceIds.ViewIds.NE);
        tertiaryText = itemView.findViewById(ResourceIds.ViewIds.QE);
        quaternaryText = itemView.findViewById(ResourceIds.ViewIds.RE);
        quinaryText = itemView.findViewById(ResourceIds.ViewIds.ME);
        senaryText = itemView.findViewById(ResourceIds.ViewIds.OE);
        septenaryText = itemView.findViewById(ResourceIds.ViewIds.SE);
    }
}
