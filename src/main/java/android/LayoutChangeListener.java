/*
 * Reacts to a view's layout changes by dispatching on kind to one of several targets. A carousel
 * layout manager gets a deferred task when the view's size changes. A collapsing header has its
 * height and scroll-driven scrim refreshed. A schedule section has its item width recomputed, and
 * a fragment or activity has its layout refreshed. The target is stored untyped and cast per kind,
 * so the pair given to the constructor must match.
 */
package android;

import android.view.View;


import com.google.android.material.carousel.CarouselLayoutManager;
import com.fennovo.video.PlayerActivity;
import com.video.app.utils.JniBridge;
import com.video.view.FilmScheduleSectionView;

/**
 * 布局变化监听器，按 kind 分派到不同的目标对象。
 */
public final class LayoutChangeListener implements View.OnLayoutChangeListener {
  /**
   * Cast to the type the kind expects inside onLayoutChange; a mismatched target fails with
   * ClassCastException on the first layout pass, not at construction.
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
        // Only a change in width or height posts work. Old bounds 0..250 and new bounds 0..300
        // give widths 250 and 300, so the task is posted, while a pure move is ignored. Posting
        // defers the task until after the current layout pass.
        if(right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) {
          v.post(new LayoutTask(4, layoutManager));
        }
        break;
      }
      case 1: {
        CollapsingHeaderHelper header = (CollapsingHeaderHelper)target;
        // Only a result of 0 from this check runs the header update; 1 and 3 go to ThrowUtils, and
        // 2 or any other value goes to a fallback handler.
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
            // Keeps the largest height seen, so a header laid out at 120 and then at 80 keeps 120.
            header.headerHeight = Math.max(header.headerHeight, bottom - top);
            if(!JniBridge.jeq(right - left, oldRight - oldLeft, -1807483683, -1595706524, 1674800803)) {
              header.layoutReady = false;
            }

            // Read after the height update so the scrim alpha and the animation both use one
            // fraction based on the current height.
            float progress = header.getScrollFraction();
            header.setScrimAlpha(progress);
            header.updateAnimation(progress);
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
        // Library-internal body (Material badge layout) with no public equivalent.
        throw new UnsupportedOperationException();
      }
      case 5: {
        // Library-internal body (androidx.activity PiP hint tracker) with no public equivalent.
        throw new UnsupportedOperationException();
      }
      case 6: {
        PlayerActivity activity = (PlayerActivity)target;
        // Same dispatch as the header case: only a result of 0 reaches refreshLayout.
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
      // Any kind above 6 or below 0 also lands here and throws.
      default: {
        // Library-internal body (media3 PlayerControlView settings popup) with no public equivalent.
        throw new UnsupportedOperationException();
      }
    }
  }
}
