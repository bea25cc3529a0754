package android;

import android.view.View;

public class ViewAnimationClearer<R> implements Predicate2<R> {
    @Override
    public final boolean test(Object value, RequestContext rc) {
        View view = rc.targetView;
        if (view != null) {
            view.clearAnimation();
            view.getContext();
            // When there is a target view, this always throws a NullPointerException after
            // clearing the animation. It returns false only when there is no view.
            throw null;
        }
        return false;
    }

    public interface Callback {
    }
}
