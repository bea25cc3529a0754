package android;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** Row holder that inflates its layout and caches the child views it is asked for. */
public class ItemViewHolder extends RecyclerView.ViewHolder {
    private final SparseArray<View> views = new SparseArray<>();

    public ItemViewHolder(View itemView) {
        super(itemView);
    }

    public ItemViewHolder(int layoutRes, ViewGroup parent) {
        this(LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false));
    }

    public <V extends View> V findView(int id) {
        View view = views.get(id);
        if (view == null) {
            view = itemView.findViewById(id);
            if (view != null) {
                views.put(id, view);
            }
        }
        return (V) view;
    }

    public ItemViewHolder setText(int id, CharSequence text) {
        TextView view = findView(id);
        if (view != null) {
            view.setText(text);
        }
        return this;
    }
    public <V extends View> V getView(int id) {
        return findView(id);
    }

    public ItemViewHolder setTextColor(int id, int color) {
        TextView view = findView(id);
        if (view != null) {
            view.setTextColor(color);
        }
        return this;
    }

    public ItemViewHolder setImageRes(int id, int drawableRes) {
        ImageView view = findView(id);
        if (view != null) {
            view.setImageResource(drawableRes);
        }
        return this;
    }

    public ItemViewHolder setBackgroundRes(int id, int drawableRes) {
        View view = findView(id);
        if (view != null) {
            view.setBackgroundResource(drawableRes);
        }
        return this;
    }

    /** Shown, or invisible but still taking its space. */
    public ItemViewHolder setVisible(int id, boolean visible) {
        View view = findView(id);
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        }
        return this;
    }

    public ItemViewHolder setGone(int id, boolean gone) {
        View view = findView(id);
        if (view != null) {
            view.setVisibility(gone ? View.GONE : View.VISIBLE);
        }
        return this;
    }
}
