package android;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fennovo.video.player.PlayerSecondFloorPullLayout;

/**
 * Applies each frame of a value animation, chosen by kind: 6 the left padding of a panel,
 * 7 the pull offset of the player's second-floor layout, 9 the height of the search container,
 * and for a download row the percent text that follows its progress bar.
 */
public final class PaddingUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final Object target;
    public final TextView percentText;

    public PaddingUpdateListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.percentText = null;
    }

    public PaddingUpdateListener(DownloadListAdapter adapter, TextView percentText) {
        this.kind = -1;
        this.target = adapter;
        this.percentText = percentText;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        Object value = animation.getAnimatedValue();
        switch (kind) {
            case 6: {
                View panel = (View) target;
                panel.setPadding(((Number) value).intValue(), panel.getPaddingTop(), panel.getPaddingRight(),
                        panel.getPaddingBottom());
                break;
            }
            case 7:
                ((PlayerSecondFloorPullLayout) target).applyPullOffset(((Number) value).floatValue());
                break;
            case 9: {
                View container = ((SearchController) target).containerView;
                if (container != null) {
                    ViewGroup.LayoutParams params = container.getLayoutParams();
                    params.height = ((Number) value).intValue();
                    container.setLayoutParams(params);
                }
                break;
            }
            default:
                if (percentText != null) {
                    DownloadListAdapter.setPercentText(percentText, ((Number) value).intValue());
                }
                break;
        }
    }
}
