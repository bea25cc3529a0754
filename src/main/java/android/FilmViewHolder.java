package android;

import android.view.ViewGroup;

/** Row holder of the film and episode lists (see ItemViewHolder), with the two shortcuts their binders use. */
public class FilmViewHolder extends ItemViewHolder {
    public FilmViewHolder(int layoutRes, ViewGroup parent) {
        super(layoutRes, parent);
    }

    public FilmViewHolder setPlaceholder(int id, int drawableRes) {
        setImageRes(id, drawableRes);
        return this;
    }

    /** Shown when the flag is set, otherwise gone. */
    public FilmViewHolder setVisibleFlag(int id, boolean flag) {
        setGone(id, !flag);
        return this;
    }
}
