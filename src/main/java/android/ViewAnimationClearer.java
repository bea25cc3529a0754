package android;

import android.view.View;

public class ViewAnimationClearer<R> implements Predicate2<R> {
    @Override
    public final boolean test(Object value, RequestContext rc) {
        View view = rc.targetView;
        if (view != null) {
            view.clearAnimation();
            view.getContext();
        }
        // Clears any running animation on the target view, if there is one, and returns false.
        return false;
    }

    public interface Callback {
    }
}
