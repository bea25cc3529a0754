package android;

import android.app.Activity;

/** Takes a grid page answer back to its home page on the UI thread. */
public final class GridPageCallback implements ResultCallback4 {
    public final HomeVideoFragment fragment;

    public GridPageCallback(HomeVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void fail(int code, String message) {
        post(null);
    }

    @Override
    public void onSuccess(String body, String message) {
        post(body);
    }

    private void post(String body) {
        Activity activity = fragment.getActivity();
        Runnable apply = () -> {
            if (body != null && fragment.isAttachedToContext()) {
                fragment.parseCategoryJson(body);
            }
            fragment.finishLoading();
        };
        if (activity != null) {
            activity.runOnUiThread(apply);
        } else {
            fragment.finishLoading();
        }
    }
}
