package android;

import android.view.View;

/** Host of the cross-fade run by FadeUpdateListener. */
final class TransitionHost {
    static final class FadeAnimation {
        static int flags;

        /** Fades view out and otherView in as fraction goes from 0 to 1. */
        void applyFraction(View view, float fraction, View otherView) {
            view.setAlpha(1f - fraction);
            if (otherView != null) otherView.setAlpha(fraction);
        }
    }
}
