/*
 * Receives load outcomes for a GridPageFragment and hands them to a ListLoadTask on the host
 * activity's UI thread. fail posts the message with mode 0 and onLoaded posts the source with mode
 * 1. Each path first checks the fragment's activity through JniBridge.jo and stops when that
 * returns null, so nothing is posted then.
 */
package android;

import androidx.fragment.app.Fragment;

import com.video.app.utils.JniBridge;

// Forwards load results to the fragment's UI thread while it is attached to an activity.
public final class FragmentCallback implements ResultCallback4 {
    public final GridPageFragment fragment;

    public FragmentCallback(GridPageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void fail(int code, String message) {
        GridPageFragment fragment = this.fragment;
        // isReady is set before the activity check, so a failure marks the fragment ready even
        // when nothing is posted.
        fragment.isReady = true;
        if (JniBridge.jo(fragment.getActivity(), 984851490, 1415981391, 967208055) == null) {
            return;
        }
        fragment.getActivity().runOnUiThread(new ListLoadTask(this, message, 0));
    }

    @Override
    public final void onLoaded(String source, String filter) {
        // Only state 0 posts a task; states 1, 2 and 3 and any other value each go to a different
        // failure handler and return.
        int state1 = JniBridge.x1(-1228366885);
        if (state1 != 0) {
            if (state1 != 1) {
                if (state1 != 2) {
                    if (state1 != 3) {
                        FallbackHandler2.onInvalidState();
                        return;
                    } else {
                        ThrowUtils.throwIllegalStateDefault();
                        return;
                    }
                } else {
                    FallbackHandler.onInvalidState();
                    return;
                }
            } else {
                ThrowUtils.throwRuntimeDefault();
                return;
            }
        } else {
            Fragment host = this.fragment;
            if (JniBridge.jo(host.getActivity(), -2022729930, 1489139347, -1998716737) == null) {
                return;
            }
            host.getActivity().runOnUiThread(new ListLoadTask(this, source, 1));
        }
    }
}
