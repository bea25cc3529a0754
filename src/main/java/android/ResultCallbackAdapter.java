/*
 * Adapts ResultCallback4 to a HomeVideoFragment. Both callbacks switch on kind and either post
 * work through the fragment's activity or call finishLoading directly. On success, kinds 0, 1 and
 * any other value pass the first string to a UiResultRunnable with codes 10, 11 and 13. The second
 * string is not used. Kind 1 success goes on only when JniBridge.x1 returns 0.
 */
package android;

import com.video.app.utils.JniBridge;

/**
 * One class serves three HomeVideoFragment requests, chosen by kind: 0, 1, or any other value. Each
 * result is posted to the UI thread when an activity is available. Otherwise only finishLoading
 * runs.
 */
public final class ResultCallbackAdapter implements ResultCallback4 {
    /**
     * Fixed at construction. It selects both the constants given to jo and the code given to
     * UiResultRunnable.
     */
    public final int kind;
    /**
     * getActivity is called once in each check and again to post, so the activity is read twice
     * per callback.
     */
    public final HomeVideoFragment host;

    public ResultCallbackAdapter(HomeVideoFragment listManager, int i) {
        this.kind = i;
        this.host = listManager;
    }

    /**
     * The error code and message are not used; every kind ends loading on the UI thread.
     */
    @Override
    public final void fail(int i, String str) {
        int i2 = this.kind;
        HomeVideoFragment listManager = this.host;
        switch (i2) {
            case 0:
                if (JniBridge.jo(listManager.getActivity(), -689543200, 1781535775, -341470491) != null) {
                    // The method reference defers finishLoading until the activity's UI thread
                    // runs it.
                    listManager.getActivity().runOnUiThread(listManager::finishLoading);
                    return;
                } else {
                    // In this branch finishLoading runs at once on whatever thread delivered the
                    // failure.
                    listManager.finishLoading();
                    return;
                }
            case 1:
                if (JniBridge.jo(listManager.getActivity(), 652453175, -849538, -1906094765) != null) {
                    listManager.getActivity().runOnUiThread(listManager::finishLoading);
                    return;
                } else {
                    listManager.finishLoading();
                    return;
                }
            default:
                if (JniBridge.jo(listManager.getActivity(), -59383355, 1786829522, -1048126963) != null) {
                    listManager.getActivity().runOnUiThread(listManager::finishLoading);
                    return;
                } else {
                    listManager.finishLoading();
                    return;
                }
        }
    }

    @Override
    public final void onSuccess(String str, String str2) {
        int i = this.kind;
        HomeVideoFragment listManager = this.host;
        switch (i) {
            case 0:
                if (JniBridge.jo(listManager.getActivity(), 1500760678, 822219212, 1057110704) == null) {
                    listManager.finishLoading();
                    return;
                } else {
                    // Hands code 10, this adapter and the result text to the runnable, which runs
                    // on the UI thread.
                    listManager.getActivity().runOnUiThread(new UiResultRunnable(10, this, str));
                    return;
                }
            case 1:
                // Only 0 continues. Results 1, 2, 3 and any other value call a handler and return
                // without calling finishLoading.
                int i3 = JniBridge.x1(-1799403239);
                if (i3 != 0) {
                    if (i3 != 1) {
                        if (i3 != 2) {
                            if (i3 != 3) {
                                ErrorHandler.onUnexpected();
                                return;
                            }
                            StateLogger.throwIllegalStateDefault();
                            return;
                        }
                        Dispatcher.onInvalid();
                        return;
                    }
                    StateLogger.throwRuntimeDefault();
                    return;
                } else if (JniBridge.jo(listManager.getActivity(), -620458735, -1559556193, 796681108) == null) {
                    listManager.finishLoading();
                    return;
                } else {
                    // Kind 1 uses code 11 and otherwise follows the same activity check as kind 0.
                    listManager.getActivity().runOnUiThread(new UiResultRunnable(11, this, str));
                    return;
                }
            default:
                if (JniBridge.jo(listManager.getActivity(), -288647173, 699296371, -1877599086) != null) {
                    // Any kind other than 0 or 1 uses code 13, with the same fallback to
                    // finishLoading.
                    listManager.getActivity().runOnUiThread(new UiResultRunnable(13, this, str));
                    return;
                } else {
                    listManager.finishLoading();
                    return;
                }
        }
    }
}
