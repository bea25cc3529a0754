package android;

import android.view.View;

/** Focus listener of the player's search input (mode 3): the bar collapses when its input loses focus. */
public final class SearchFocusListener implements View.OnFocusChangeListener {
    public final int mode;
    public final SearchBar bar;

    public SearchFocusListener(int mode, SearchBar bar) {
        this.mode = mode;
        this.bar = bar;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (!hasFocus) {
            bar.collapseInput();
        }
    }
}
