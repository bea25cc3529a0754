package android;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Glide target whose subclasses take the loaded resource under the app's callback names
 * (onResourceReady(Object, Predicate2) or onBitmapReady); no transition is passed on.
 */
public abstract class LoadTarget<T> extends CustomTarget<T> {
    @Override
    public void onResourceReady(T resource, Transition<? super T> transition) {
        onResourceReady((Object) resource, (Predicate2) null);
    }

    public void onResourceReady(Object resource, Predicate2 transition) {
        onBitmapReady(resource, transition);
    }

    public void onBitmapReady(Object resource, Predicate2 transition) {
    }
}
