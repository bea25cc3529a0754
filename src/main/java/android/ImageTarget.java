/*
 * Contract for a lifecycle-aware image target that holds a model, accepts placeholder, error and
 * loaded drawables, and adds or removes load listeners.
 */
package android;

import android.graphics.drawable.Drawable;

public interface ImageTarget<R> extends Lifecycle {
    void setListener(ImageLoadListener imageLoadListener);

    void bind(Object obj, Predicate2 predicate2);

    ImageModel getModel();

    void setErrorImage(Drawable drawable);

    void setPlaceholder(Drawable drawable);

    void setImage(Drawable drawable);

    void setModel(ImageModel imageModel);

    void removeListener(ImageLoadListener imageLoadListener);
}
