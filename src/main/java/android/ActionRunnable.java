package android;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.widget.TextView;

import com.video.activity.Activity_Integral;
import com.video.activity.lottery.LotteryActivity;

/**
 * Deferred steps of the mine tab. 0 runs the title shimmer; 2, 3, 4, 5 and 8 are the actions kept
 * while the user logs in (feedback, storage, lottery, invite, points); 6 and 7 refresh the user
 * views, 9 reloads the watch history, 12 and 13 refresh the user info, 14 prepares the profile.
 */
public final class ActionRunnable implements Runnable {
    public final HomeFragment fragment;
    public final int type;

    public ActionRunnable(HomeFragment fragment, int type) {
        this.fragment = fragment;
        this.type = type;
    }

    @Override
    public final void run() {
        HomeFragment fragment = this.fragment;
        switch (type) {
            case 0:
                startShimmer(fragment);
                break;
            case 2:
                fragment.openFeedback();
                break;
            case 3:
                fragment.promptStorageAccess();
                break;
            case 4:
                if (fragment.getActivity() != null) {
                    fragment.startActivity(new Intent(fragment.getActivity(), LotteryActivity.class));
                }
                break;
            case 5:
                fragment.inviteFriends();
                break;
            case 6:
                fragment.refreshOnUi();
                break;
            case 8:
                if (fragment.getActivity() != null) {
                    fragment.startActivity(new Intent(fragment.getActivity(), Activity_Integral.class));
                }
                break;
            case 9:
                fragment.loadHistory();
                break;
            case 14:
                HomeFragment.prepareProfile();
                break;
            default:
                if (fragment.isAdded()) {
                    fragment.refreshUserInfo();
                }
                break;
        }
    }

    /** Sweeps a light band across the title text until stopAnimations cancels it. */
    public static void startShimmer(HomeFragment fragment) {
        TextView title = fragment.titleText;
        if (title == null || fragment.animator != null || !fragment.isVisibleToUser) {
            return;
        }
        float width = Math.max(1f, title.getPaint().measureText(title.getText().toString()));
        ValueAnimator animator = ValueAnimator.ofFloat(-width, width * 2);
        animator.setDuration(2000L);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(animation -> {
            float x = (float) animation.getAnimatedValue();
            int color = title.getCurrentTextColor();
            title.getPaint().setShader(new LinearGradient(x, 0f, x + width / 2, 0f,
                    new int[]{color, 0xFFFFE08A, color}, null, Shader.TileMode.CLAMP));
            fragment.animStep++;
            title.invalidate();
        });
        fragment.animator = animator;
        animator.start();
    }
}
