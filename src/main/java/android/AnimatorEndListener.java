package android;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Clean-up when an animation ends, chosen by kind: 0 forgets a RecyclerView's centring animator,
 * 1 clears PanelController's padding animator, 4 takes an item view off its hardware layer,
 * 5 leaves SearchController's container at full height.
 */
public final class AnimatorEndListener extends AnimatorListenerAdapter {
    public final int kind;
    public final Object target;

    public AnimatorEndListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        switch (kind) {
            case 0:
                RecyclerViewHelper.animators.remove((RecyclerView) target);
                return;
            case 1:
                ((PanelController) target).paddingAnimator = null;
                return;
            case 4:
                ((View) target).setLayerType(View.LAYER_TYPE_NONE, null);
                return;
            case 5: {
                SearchController controller = (SearchController) target;
                controller.heightAnimator = null;
                ViewGroup.LayoutParams lp = controller.containerView.getLayoutParams();
                lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
                controller.containerView.setLayoutParams(lp);
                return;
            }
            default:
        }
    }
}
