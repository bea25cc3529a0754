/*
 * Switches a play button wrapper to its active look. It crossfades the container's background
 * between two drawables and runs a 0-to-1 ValueAnimator with listeners built from the end text
 * colour, the label and the container. The animator is stored on the container under the
 * transition_animator tag. cancelPendingAnimation reads that tag to cancel the animator and clear
 * it, and startColorTransition calls it first so an earlier animator on the same view is stopped
 * before a new one starts.
 */
package android;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.video.app.R;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;

public abstract class TransitionHelper {
    public static final ArgbEvaluator argbEvaluator = new ArgbEvaluator();

    public static void cancelPendingAnimation(View view) {
        if (JniBridge.jo(view, -1271814954, 380889983, -168710477) == null) return;
        // Only a ValueAnimator stored under this tag is cancelled; any other tag value is left in
        // place.
        Object tag = view.getTag(R.id.transition_animator);
        if (JniBridge.ji(JniBridge.i(tag, ValueAnimator.class) ? 1 : 0, 111442938, -1831604616, -1023118184) != 0) {
            ((ValueAnimator) tag).cancel();
            // Clearing the tag lets a later call see that no animation is pending.
            view.setTag(R.id.transition_animator, null);
        }
    }

    public static void startColorTransition(Context context, View container, TextView label) {
        if (JniBridge.jo(context, -214125366, 1380616139, -167390693) == null
                || JniBridge.jo(container, 1362422620, 332815826, 361846676) == null
                || JniBridge.jo(label, 1357362456, 2083847994, 2074127160) == null) return;
        // Cancelling first stops an earlier animator on this container before a new one takes its
        // tag.
        cancelPendingAnimation(container);

        int endTextColor = ContextCompat.getColor(context, R.color.purple_700);
        Drawable oldBg = ContextCompat.getDrawable(context, R.drawable.bg_play_button_wrapper);
        Drawable newBg = ContextCompat.getDrawable(context, R.drawable.bg_play_button_wrapper_active);
        if (JniBridge.jo(oldBg, 1325291801, -133768199, -510958598) != null
                && JniBridge.jo(newBg, -430493826, 1848806695, -552189117) != null) {
            // mutate() gives each drawable its own state, so the crossfade's alpha changes don't
            // carry over to other users of the same resource.
            Drawable oldClone = oldBg.mutate();
            Drawable newClone = newBg.mutate();
            TransitionDrawable transitionDrawable =
                    new TransitionDrawable(new Drawable[]{oldClone, newClone});
            container.setBackground(transitionDrawable);
            // When either background resource is missing the crossfade is skipped, but the text
            // colour and animator below are still set up.
            transitionDrawable.startTransition(ConstEncrypt.a(-189791462, -1547443492));
        }

        if (JniBridge.jo(null, 337875738, -839300784, -1901511856) != null) {
            Drawable icOld = ContextCompat.getDrawable(context, R.drawable.ic_play_white_24dp);
            Drawable icNew = ContextCompat.getDrawable(context, R.drawable.ic_pause_white_24dp);
            if (JniBridge.jo(icOld, 1704126138, 2100533785, 1339203001) != null
                    && JniBridge.jo(icNew, 306593274, 1399803992, 375033016) != null) {
                Drawable icOldClone = icOld.mutate();
                Drawable icNewClone = icNew.mutate();
                new TransitionDrawable(new Drawable[]{icOldClone, icNewClone});
                throw null;
            }
        }

        label.setTextColor(ConstEncrypt.a(-1121189325, 358605609));

        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(ConstEncrypt.b(-3036050046502192245L, 3374598465683085901L));
        animator.addUpdateListener(
                new TextColorUpdater(endTextColor, 1, label));
        animator.addListener(new TagClearListener(container));

        // Stored before start so cancelPendingAnimation can find and cancel it if another
        // transition begins on this container.
        container.setTag(R.id.transition_animator, animator);
        animator.start();
    }
}
