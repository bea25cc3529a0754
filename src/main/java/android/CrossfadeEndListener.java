package android;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

/**
 * Ends a crossfade of the search results page: the outgoing view (and a spare incoming view that
 * was not the one shown) is detached, the shown view is left fully opaque and the page may start
 * the next transition.
 */
public final class CrossfadeEndListener extends AnimatorListenerAdapter {
    public final SearchResultsFragment fragment;
    public final View outgoing;
    public final View spare;
    public final View shown;

    public CrossfadeEndListener(SearchResultsFragment fragment, View outgoing, View spare, View shown) {
        this.fragment = fragment;
        this.outgoing = outgoing;
        this.spare = spare;
        this.shown = shown;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        detach(outgoing);
        if (spare != null && spare != shown) {
            detach(spare);
        }
        shown.setAlpha(1f);
        fragment.transitioning = false;
    }

    public final void detach(View view) {
        view.animate().cancel();
        if (view == shown) {
            return;
        }
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(view);
        }
    }
}
