package android;

import android.content.res.Configuration;

import com.video.app.R;

/**
 * The "more" page's grid in search mode: like the category grid, but its text follows uiMode (the
 * header colour's mode), light text on a night-mode colour and dark text otherwise.
 */
public final class SearchVideoAdapter extends CategoryVideoAdapter {
    public int uiMode;

    public SearchVideoAdapter() {
        super(R.layout.item_category_video);
    }

    @Override
    public int textColor(boolean title) {
        if (styled && (uiMode & Configuration.UI_MODE_NIGHT_MASK) != Configuration.UI_MODE_NIGHT_YES) {
            return title ? 0xFF222222 : 0xFF777777;
        }
        return super.textColor(title);
    }
}
