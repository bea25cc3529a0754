package android;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Adapter of the list shown in the player's bottom panel; PanelController only needs to know
 * that one is attached before it follows the list's scrolling.
 */
public abstract class PanelAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
}
