package android;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.widget.FrameLayout;

/** At the end of a SearchBar slide, settles its container at the given start margin and runs the follow-up action. */
public final class LayoutResetListener extends AnimatorListenerAdapter {
    public final SearchBar owner;
    public final int startMargin;
    public final LayoutAction action;

    public LayoutResetListener(SearchBar owner, int startMargin, LayoutAction action) {
        this.owner = owner;
        this.startMargin = startMargin;
        this.action = action;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) owner.container.getLayoutParams();
        if (lp != null) {
            lp.setMarginStart(startMargin);
            lp.setMarginEnd(0);
            owner.container.setLayoutParams(lp);
        }
        owner.container.setTranslationX(0f);
        if (action != null) action.run();
    }
}
