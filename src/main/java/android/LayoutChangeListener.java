package android;

import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.activity.PipHintTrackerKt;
import androidx.media3.ui.PlayerControlView;

import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.fennovo.video.PlayerActivity;
import com.video.app.utils.JniBridge;
import com.video.view.FilmScheduleSectionView;

/**
 * 布局变化监听器，按 kind 分派到不同的目标对象。
 */
public final class LayoutChangeListener implements View.OnLayoutChangeListener {
  /**
   * kind decides which type target is cast to. A mismatched target throws ClassCastException. Any
   * kind outside 0-6 is treated as PlayerControlView.
   */
  public final Object target;
  public final int kind;

  public LayoutChangeListener(int kind, Object target) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
    int whichCase = this.kind;
    Object target = this.target;
    switch(whichCase) {
      case 0: {
        CarouselLayoutManager layoutManager = (CarouselLayoutManager)target;
        // Only a size change posts the task; a pure move does not. Posting defers the work until
        // after the current layout pass.
        if(right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) {
          v.post(new LayoutTask(4, layoutManager));
        }
        break;
      }
      case 1: {
        CollapsingHeaderHelper header = (CollapsingHeaderHelper)target;
        switch(JniBridge.x(426447439)) {
          case 1: {
            ThrowUtils.throwRuntimeDefault();
            break;
          }
          case 2: {
            FallbackHandler.handle();
            break;
          }
          case 3: {
            ThrowUtils.throwIllegalStateDefault();
            break;
          }
          default: {
            FallbackHandler2.handle();
            break;
          }
          case 0: {
            // headerHeight only grows, keeping the largest height seen.
            header.headerHeight = Math.max(header.headerHeight, bottom - top);
            // layoutReady is cleared when the jeq check on old and new width fails.
            if(!JniBridge.jeq(right - left, oldRight - oldLeft, -1807483683, -1595706524, 1674800803)) {
              header.layoutReady = false;
            }

            float progress = header.computeCollapseProgress();
            header.setScrimAlpha(progress);
            header.updateTitleTransition(progress);
            break;
          }
        }

        break;
      }
      case 2: {
        FilmScheduleSectionView section = (FilmScheduleSectionView)target;
        String[] labels = FilmScheduleSectionView.LABELS;
        if(!JniBridge.jeq(JniBridge.g(right, left), JniBridge.g(oldRight, oldLeft), 1285013134, -1788898669, -1900294905)) {
          section.updateItemWidth();
        }

        break;
      }
      case 3: {
        ((HomeVideoFragment)target).updateHeaderLayout();
        break;
      }
      case 4: {
        BadgeLayoutHolder holder = (BadgeLayoutHolder)target;
        View badgeView = holder.badgeView;
        View anchorView = holder.anchorView;
        // Badge bounds follow the anchor only while it is VISIBLE (0).
        if(anchorView.getVisibility() == 0) {
          BadgeDrawable badgeDrawable = holder.badgeDrawable;
          if(badgeDrawable != null) {
            Rect drawingRect = new Rect();
            anchorView.getDrawingRect(drawingRect);
            badgeDrawable.setBounds(drawingRect);
            badgeDrawable.updateBadgeCoordinates(anchorView, null);
          }
        }

        FrameLayout.LayoutParams targetParams = (FrameLayout.LayoutParams)holder.targetView.getLayoutParams();
        // Required size is the target size plus its margins. For example, a width of 200 with 8
        // and 8 margins needs 216.
        int requiredWidth = right - left + targetParams.rightMargin + targetParams.leftMargin;
        int requiredHeight = bottom - top + targetParams.topMargin + targetParams.bottomMargin;
        // Resizing applies only with widthMode 1 and WRAP_CONTENT (-2). Otherwise the method
        // returns after the badge update.
        if(holder.widthMode != 1 || holder.layoutWidth != -2) {
          return;
        }

        FrameLayout.LayoutParams badgeParams = (FrameLayout.LayoutParams)badgeView.getLayoutParams();
        int widthChanged = 0;
        int needsUpdate = 1;
        if(holder.layoutWidth == -2 && badgeView.getMeasuredWidth() != requiredWidth) {
          // The width is at least requiredWidth. Beyond that it is capped by maxWidth and by the
          // holder width minus padding on both sides.
          badgeParams.width = Math.max(requiredWidth, Math.min(holder.maxWidth, holder.getMeasuredWidth() - holder.horizontalPadding * 2));
          widthChanged = 1;
        }

        if(badgeView.getMeasuredHeight() < requiredHeight) {
          badgeParams.height = requiredHeight;
        }
        else {
          // When the height already fits, an update happens only if the width changed. This avoids
          // an extra layout request on every pass.
          needsUpdate = widthChanged;
        }

        if(needsUpdate != 0) {
          badgeView.setLayoutParams(badgeParams);
        }

        break;
      }
      case 5: {
        PipHintHolder pipHolder = (PipHintHolder)target;
        // Any edge change counts here, including a pure move, because the reported rect is the
        // on-window position.
        if(left != oldLeft || right != oldRight || top != oldTop || bottom != oldBottom) {
          v.getClass();
          ((PipHintListener)pipHolder).onRectChanged(PipHintTrackerKt._access$trackPipAnimationHintView$positionInWindow(v));
        }

        break;
      }
      case 6: {
        PlayerActivity activity = (PlayerActivity)target;
        switch(JniBridge.x(1153896889)) {
          case 1: {
            ThrowUtils.throwRuntimeDefault();
            break;
          }
          case 2: {
            FallbackHandler.handle();
            break;
          }
          case 3: {
            ThrowUtils.throwIllegalStateDefault();
            break;
          }
          default: {
            FallbackHandler2.handle();
            break;
          }
          case 0: {
            activity.refreshLayout();
            break;
          }
        }

        break;
      }
      default: {
        PlayerControlView controlView = (PlayerControlView)target;
        int margin = controlView.settingsWindowMargin;
        PopupWindow settingsWindow = controlView.settingsWindow;
        // The window is repositioned only on a size change, and only while it is showing.
        if(right - left == oldRight - oldLeft && bottom - top == oldBottom - oldTop) {
          break;
        }

        if(!settingsWindow.isShowing()) {
          break;
        }

        controlView.updateSettingsWindowSize();
        // The popup's right edge is aligned with this view's right edge minus margin, and the
        // popup sits above the anchor. For example, widths 1000 and 300 with margin 16 give x =
        // 684. A size of -1 keeps the current popup size.
        settingsWindow.update(v, controlView.getWidth() - settingsWindow.getWidth() - margin, -settingsWindow.getHeight() - margin, -1, -1);
        break;
      }
    }
  }
}
