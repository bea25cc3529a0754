package android;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.video.app.R;

/** Drops the finished or cancelled animator from the view tag TransitionHelper keeps it in. */
public final class TagClearListener extends AnimatorListenerAdapter {
    public final View view;

    public TagClearListener(View view) {
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (view.getTag(R.id.transition_animator) == animation) {
            view.setTag(R.id.transition_animator, null);
        }
    }
}
