/*
 * A Glide RequestListener with two modes, fixed by the constructor used. Mode 0 holds a
 * CollapsingHeaderHelper and feeds it a dominant color, computed from the loaded bitmap or from
 * null on failure. Mode 1 holds an ImageView: it is shown when a resource is ready and hidden when
 * a load fails. Before acting, some paths run a JniBridge check whose non-zero codes go to the
 * guard handlers instead.
 */
package android;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.video.app.utils.JniBridge;

import java.util.Objects;

public final class GlideTarget implements RequestListener {

    /**
     * Selects the cast applied to target and the handling it gets: 0 for the header helper, 1 for
     * the image view.
     */
    public final int kind;
    public final Object target;

    public GlideTarget(CollapsingHeaderHelper helper) {
        kind = 0;
        // A null helper fails here at construction rather than at the first callback.
        Objects.requireNonNull(helper);
        target = helper;
    }

    @Override
    public final boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        Object targetObject = this.target;
        switch (kind) {
            case 0: {
                Bitmap bitmap = (Bitmap) resource;
                switch (JniBridge.x1(1607464768)) {
                    case 0:
                        ((CollapsingHeaderHelper) targetObject).setData(GeneralUtils.computeDominantColor(bitmap));
                        break;
                    case 1:
                        GuardActions.onFirstCode();
                        break;
                    case 2:
                        GuardAlert.raise();
                        break;
                    case 3:
                        GuardActions.onThirdCode();
                        break;
                    default:
                        GuardFallback.trigger();
                        break;
                }
                // false lets Glide go on to deliver the resource to its target in the usual way.
                return false;
            }
            default: {
                Drawable drawable = (Drawable) resource;
                ((ImageView) targetObject).setVisibility(View.VISIBLE);
                return false;
            }
        }
    }

    @Override
    public final boolean onLoadFailed(GlideException error, Object model, Target target, boolean isFirstResource) {
        Object targetObject = this.target;
        switch (kind) {
            case 0:
                ((CollapsingHeaderHelper) targetObject).setData(GeneralUtils.computeDominantColor(null));
                return false;
            default:
                switch (JniBridge.x(-1836811795)) {
                    case 0:
                        ((ImageView) targetObject).setVisibility(View.INVISIBLE);
                        // true tells Glide the failure is handled, so the target's own failure
                        // handling is skipped.
                        return true;
                    case 1:
                        GuardActions.onFirstCode();
                        return false;
                    case 2:
                        GuardAlert.raise();
                        return false;
                    case 3:
                        GuardActions.onThirdCode();
                        return false;
                    default:
                        GuardFallback.trigger();
                        return false;
                }
        }
    }

    public GlideTarget(ImageView imageView) {
        kind = 1;
        target = imageView;
    }
}
