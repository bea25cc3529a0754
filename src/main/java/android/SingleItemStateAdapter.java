/*
 * RecyclerView adapter that shows zero or one item derived from a single ViewState. Subclasses
 * decide from the state whether the item exists, which view type it has, and how its holder is
 * created and bound. This class passes each RecyclerView callback to those hooks with the current
 * state. setState compares the old and new state and sends the matching insert, remove or change
 * notice for position 0.
 */
package android;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class SingleItemStateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
    implements StateProvider {
  public ViewState state;
  public final ArrayList observers = new ArrayList<>(0);
  public RecyclerView recyclerView;

  {
    // Every adapter starts from the shared default state, so hasItem never sees null unless null
    // is set later.
    state = DefaultViewState.INSTANCE;
  }

  public abstract boolean hasItem(ViewState state);
  
  public abstract int viewType(ViewState state);
  
  public abstract RecyclerView.ViewHolder createViewHolder(ViewGroup parent, ViewState state);
  
  public abstract void bind(RecyclerView.ViewHolder holder, ViewState state);
  
  @Override
  public final int getItemCount() {
    return hasItem(state) ? 1 : 0;
  }

  @Override
  public final int getItemViewType(int position) {
    return viewType(state);
  }

  public final void setState(ViewState value) {
    if (!AppUtils.safeEquals(state, value)) {
      // Both answers are computed before state is replaced. Had and has gives a change, had and
      // not gives a removal, not and has gives an insert, and neither sends nothing.
      boolean previousHasItem = hasItem(state);
      boolean nextHasItem = hasItem(value);

      if (previousHasItem && !nextHasItem) {
        notifyItemRemoved(0);
      } else if (nextHasItem && !previousHasItem) {
        notifyItemInserted(0);
      } else if (previousHasItem && nextHasItem) {
        notifyItemChanged(0);
      }

      state = value;

      Iterator iterator = observers.iterator();
      if (iterator.hasNext()) {
        iterator.next().getClass();
        throw new ClassCastException();
      }
    }
  }

  @Override
  public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
    this.recyclerView = recyclerView;
  }

  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position, List<Object> payloads) {
    // The superclass version calls the two-argument onBindViewHolder, so payloads are ignored and
    // the holder is fully rebound through bind.
    super.onBindViewHolder(viewHolder, position, payloads);
  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // viewType is ignored because the single item's type comes from the same state that
    // createViewHolder receives.
    return createViewHolder(parent, state);
  }

  @Override
  public final void onDetachedFromRecyclerView(RecyclerView recyclerView) {
    this.recyclerView = null;
  }

  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
    bind(viewHolder, state);
  }
}
