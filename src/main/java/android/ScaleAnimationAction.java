/*
 * Kotlin Function0 that animates a TextView's scale. invoke cancels any running animation, then
 * scales X and Y to the stored factor, using a duration and a cubic path curve whose values come
 * from ConstEncrypt. It returns EmptyMarker3.INSTANCE.
 */
package android;

import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.TextView;

import androidx.core.view.animation.PathInterpolatorCompat;

import com.video.app.utils.ConstEncrypt;
import kotlin.jvm.functions.Function0;

public final class ScaleAnimationAction implements Function0 {
    public final TextView target;
    public final float scale;

    public ScaleAnimationAction(TextView target, float scale) {
        this.target = target;
        this.scale = scale;
    }

    @Override
    public final Object invoke() {
        View view = this.target;
        // Scale around the centre once the view has been laid out
        if (view.getWidth() > 0) {
            view.setPivotX(view.getWidth() / 2.0F);
            view.setPivotY(view.getHeight() / 2.0F);
        }
        // Cancelling first stops an earlier scale animation from running against this one; the new
        // animation starts from the current scale.
        view.animate().cancel();
        ViewPropertyAnimator animator = view.animate();
        float scale = this.scale;
        animator.scaleX(scale).scaleY(scale).setDuration(ConstEncrypt.b(-1427326136648683589L, 1673137348153396827L))
                .setInterpolator(PathInterpolatorCompat.create(ConstEncrypt.c(1049411964, 1463020715), 0.0F,
                ConstEncrypt.c(1239252013, 551703034), 1.0F)).start();
        return EmptyMarker3.INSTANCE;
    }
}
