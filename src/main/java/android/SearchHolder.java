package android;

import android.content.Context;

/** Request state of a screen's login or search: the running flags and who hears the outcome. */
public final class SearchHolder {
    public final Context context;
    public LoginListener listener;
    public boolean requesting;
    public boolean searching;

    public SearchHolder(Context context) {
        this.context = context;
    }

    public void setListener(LoginListener listener) {
        this.listener = listener;
    }
}
