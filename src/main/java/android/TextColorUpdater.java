package android;

import android.animation.ValueAnimator;
import android.widget.TextView;

/** Kind 1: moves a label's text colour from the colour it had at construction to endColor. */
public final class TextColorUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final int endColor;
    public final int kind;
    public final TextView label;
    public final int startColor;

    public TextColorUpdater(int endColor, int kind, TextView label) {
        this.endColor = endColor;
        this.kind = kind;
        this.label = label;
        this.startColor = label.getCurrentTextColor();
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        label.setTextColor((Integer) TransitionHelper.argbEvaluator.evaluate(animation.getAnimatedFraction(), startColor, endColor));
    }
}
