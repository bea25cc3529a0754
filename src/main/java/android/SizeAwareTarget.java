/*
 * Supplies do-nothing callbacks. onSizeDetermined ignores the size, and ViewBackedTarget is a
 * ViewTargetBase built over a null view whose resource-ready and load-cleared callbacks do
 * nothing.
 */
package android;

import android.graphics.drawable.Drawable;
import android.view.View;

public final class SizeAwareTarget<T> implements SizeCallbackRegistry.SizeCallback<T>, SizeReadyCallback {

    @Override
    public void onSizeDetermined(int width, int height) {
    }

    public static final class ViewBackedTarget extends ViewTargetBase<View, Object> {

        @Override
        public void onResourceReady(Object resource, Predicate2 transition) {
        }

        @Override
        public void onLoadCleared(Drawable placeholder) {
        }

        protected ViewBackedTarget() {
            super((View) null);
        }
    }

}
