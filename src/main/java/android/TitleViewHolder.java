/*
 * Holder that finds the row's title TextView once, at construction, so binding code can reuse it
 * without another lookup.
 */
package android;

import android.view.View;
import android.widget.TextView;

public final class TitleViewHolder extends ViewHolderBase {
   public final TextView title;

   public TitleViewHolder(View view) {
      super(view);
      this.title = (TextView)view.findViewById(ResourceIds.ViewIds.CE);
   }
}
