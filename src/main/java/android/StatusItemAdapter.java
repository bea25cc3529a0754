package android;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;

import java.util.Objects;

/**
 * Status row: each state shows at most one of title, load-more layout or error view. progressBar
 * is hidden in every state.
 */
public final class StatusItemAdapter extends SingleItemStateAdapter {

    /**
     * Takes effect only for an enabled StableIdPolicy state.
     */
    public boolean showTitle = true;

    /**
     * Every bind sets all four views through here, so nothing from an earlier state leaks into a
     * reused holder.
     */
    public static void setVisible(View view, boolean visible) {
        view.setVisibility(JniBridge.ji(visible ? 1 : 0, 1533373875, -1381686182, -1582061325) != 0 ? View.VISIBLE : ConstEncrypt.a(879510344, 1663017562));
    }

    @Override
    public final int viewType(ViewState state) {
        return ResourceIds.LayoutIds.va;
    }

    @Override
    public final RecyclerView.ViewHolder createViewHolder(ViewGroup parent, ViewState state) {
        View view = LayoutInflater.from(parent.getContext()).inflate(ResourceIds.LayoutIds.va, parent, false);
        StatusViewHolder statusViewHolder = new StatusViewHolder(view);

        // Listeners are attached once at creation, not per bind; the int passed differs per view.
        statusViewHolder.statusView.setOnClickListener(new ActionClickListener5(this, 0));

        statusViewHolder.primaryView.setOnClickListener(new ActionClickListener5(this, 1));

        return statusViewHolder;
    }

    @Override
    public final void bind(RecyclerView.ViewHolder holder, ViewState state) {
        StatusViewHolder statusViewHolder = (StatusViewHolder) holder;

        View progressBar = statusViewHolder.primaryView;
        TextView textView = statusViewHolder.titleView;
        View errorTextView = statusViewHolder.statusView;
        View layoutLoadMore = statusViewHolder.actionView;
        Objects.requireNonNull(state);

        // Order of checks matters only if a state matches more than one type. Unknown states hide
        // all four views.
        if (state instanceof StableIdPolicy) {
            if (JniBridge.ji(((StableIdPolicy) state).enabled ? 1 : 0, -1324793959, -688844495, 814469042) != 0) {
                setVisible(progressBar, false);
                setVisible(layoutLoadMore, false);
                setVisible(errorTextView, false);
                setVisible(textView, showTitle);
            } else {
                setVisible(progressBar, false);
                setVisible(layoutLoadMore, false);
                setVisible(errorTextView, false);
                setVisible(textView, false);
            }
        } else if (state instanceof Action) {
            setVisible(progressBar, false);
            setVisible(layoutLoadMore, true);
            setVisible(errorTextView, false);
            setVisible(textView, false);
        } else if (state instanceof Notice) {
            setVisible(progressBar, false);
            setVisible(layoutLoadMore, false);
            setVisible(errorTextView, true);
            setVisible(textView, false);
        } else {
            setVisible(progressBar, false);
            setVisible(layoutLoadMore, false);
            setVisible(errorTextView, false);
            setVisible(textView, false);
        }
    }

    /** Pager to ask for the next page when the footer comes into view (load-more footer). */
    public PagerCallbacks listener;
    /** Set once the last page has been loaded. */
    public boolean finished;
    public boolean enabled;
    /** How many rows before the end the next page is asked for. */
    public int preloadCount;
    /** Whether a failed page is asked for again without a tap. */
    public boolean autoLoad;

    @Override
    public final boolean hasItem(ViewState state) {
        return !(state instanceof DefaultViewState);
    }

    public final void dispatchAction(ViewState state) {
        setState(state);
    }

    /** Asks the pager for the next page while more pages exist. */
    public final void refresh() {
        if (enabled && listener != null && listener.hasMore()) {
            listener.loadNext();
        }
    }

    /** Told to retry after the error row is tapped. */
    public ItemCallbacks callbacks;
    /** Title row height in px; 0 keeps the layout's own. */
    public int titleHeight;
}
