/*
 * Receives a request's result on behalf of a HomeFragment. onSuccess runs a native check and then
 * hands the response to the fragment's activity as MessageTask action 3. fail ignores its code and
 * message.
 */
package android;

import androidx.fragment.app.Fragment;

import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

public final class FragmentResultCallback implements ResultCallback4 {
    /**
     * Its activity, if any, is where the response is posted.
     */
    public final HomeFragment fragment;

    public FragmentResultCallback(final HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void fail(final int n, final String s) {
    }

    @Override
    public final void onSuccess(final String response, final String extra) {
        // The response goes on only when the result is 0. The values 1, 2 and 3, and any other
        // value, each call a different trap handler and return.
        final int check = JniBridge.x2(-862059595);
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        CrashTrap.fire();
                        return;
                    }
                    IntegrityTrap.onTamper();
                    return;
                }
                HookTrap.fire();
                return;
            }
            IntegrityTrap.onMismatch();
            return;
        }
        StringEncrypt.r(new int[]{30570, 52895, 1284, 21086, 37882}, 1678133354);
        Analytics.logIfDebug();
        final Fragment fragment = this.fragment;
        // A detached fragment has no activity, and then the response is dropped. Otherwise MessageTask
        // action 3 runs on the UI thread.
        if (JniBridge.jo(fragment.getActivity(), -1847139574, -654401255, 510370569) != null) {
            fragment.getActivity().runOnUiThread(new MessageTask(3, this, response));
        }
    }
}
