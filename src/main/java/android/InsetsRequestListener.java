/*
 * Requests window insets for a view once, the first time it is attached, then unregisters itself
 * so later attachments do nothing.
 */
package android;

import android.view.View;

class InsetsRequestListener implements View.OnAttachStateChangeListener {
    @Override
    public final void onViewAttachedToWindow(View v) {
        v.removeOnAttachStateChangeListener(this);
        v.requestApplyInsets();
    }

    @Override
    public final void onViewDetachedFromWindow(View v) {
    }

    public InsetsRequestListener() {}
}
