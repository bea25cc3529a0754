/*
 * Draws a view and its background into a held bitmap. The drawing is scaled so the given width and
 * height fill the bitmap, and shifted by the given scroll offsets. renderView needs both bitmap
 * and canvas set beforehand and draws nothing otherwise. recycleBitmaps frees both bitmaps and
 * drops the canvases, and release runs that cleanup behind a JniBridge check.
 */
package android;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

/**
 * 视图快照渲染工具。
 *
 * 将视图（含背景）按比例缩放绘制到 Bitmap 上。
 */
public final class ViewSnapshot {
  public static volatile int globalState;

  public final boolean useCache;

  public float scale;
  public float downsampleFactor;
  public int maxSize;

  public Bitmap bitmap;
  public Bitmap previousBitmap;

  public final Rect clipRect;
  public final RectF bounds;
  public final Paint paint;
  public int backgroundColor;
  public Canvas canvas;
  public Canvas drawCanvas;

  /**
   * Only useCache comes from the caller; the downsampling factor and maximum size start from
   * ConstEncrypt values, and scale stays 0 until assigned.
   */
  public ViewSnapshot(boolean useCache) {
    this.useCache = useCache;
    this.downsampleFactor = ConstEncrypt.c(1464408961, 1085995675);
    this.maxSize = ConstEncrypt.a(1599629330, 137070852);
    this.paint = new Paint();
    this.clipRect = new Rect();
    this.bounds = new RectF();
  }

  public final void release() {
    int check = JniBridge.x1(-1372961456);
    if (check != 0) {
      if (check == 1) {
        ThrowUtils.throwRuntimeDefault();
        return;
      }
      if (check == 2) {
        FallbackHandler.handle();
        return;
      }
      if (check == 3) {
        ThrowUtils.throwIllegalStateDefault();
        return;
      }
      FallbackHandler2.handle();
      return;
    }
    recycleBitmaps();
  }

  public final void recycleBitmaps() {
    Bitmap bitmap = this.bitmap;
    if (JniBridge.jo(bitmap, -1828244678, -2005849638, 1275460602) != null) {
      bitmap.recycle();
    }
    // Cleared after recycling so no field keeps a reference to a recycled bitmap.
    this.bitmap = null;

    Bitmap previousBitmap = this.previousBitmap;
    if (JniBridge.jo(previousBitmap, -806011600, -1364999172, 908402646) != null) {
      previousBitmap.recycle();
    }
    this.previousBitmap = null;

    this.canvas = null;
    this.drawCanvas = null;
  }

  public final void renderView(View view, int width, int height, int scrollX, int scrollY) {
    StringEncrypt.r(new int[]{51793, 29600, 47144, 61291, 11918, 32410, 32950, 51324, 543}, -77230497);
    // Fails with NullPointerException on a null view before any drawing.
    view.getClass();

    Bitmap bitmap = this.bitmap;
    if (JniBridge.jo(bitmap, -1857831701, -2105813659, 1145800852) != null) {
      Canvas canvas = this.canvas;
      if (JniBridge.jo(canvas, 1121095872, 611440093, 835757063) != null) {
        // Clears the previous frame with the background color masked by a constant, so stale
        // pixels do not show through.
        bitmap.eraseColor(backgroundColor & ConstEncrypt.a(-1277909091, -463947400));

        int saveCount = canvas.save();
        try {
          float bitmapWidth = (float)bitmap.getWidth();
          // Scale per axis is bitmap size over view size, so a 270-pixel bitmap and a 1080-pixel
          // view give 0.25. Width and height must be positive, because 0 makes the factor
          // infinite.
          canvas.scale(bitmapWidth / ((float)width), ((float)bitmap.getHeight()) / ((float)height));
          // Translating by the negative scroll moves the scrolled content to the bitmap origin.
          canvas.translate(-((float)scrollX), -((float)scrollY));

          Drawable background = view.getBackground();
          if (JniBridge.jo(background, 218945498, 1790156403, 818718899) != null) {
            background.draw(canvas);
          }

          view.draw(canvas);
        }
        finally {
          // Restoring in finally resets the canvas transform even when drawing throws, so the next
          // render does not stack scale and translation.
          canvas.restoreToCount(saveCount);
        }

        return;
      }
    }
  }

  public final float getScale() {
    int check = JniBridge.x(298001627);
    if (check != 0) {
      if (check == 1) {
        ThrowUtils.throwRuntimeDefault();
      }
      else if (check == 2) {
        FallbackHandler.handle();
      }
      else if (check == 3) {
        ThrowUtils.throwIllegalStateDefault();
      }
      else {
        FallbackHandler2.handle();
      }
      return 0f;
    }
    return this.scale;
  }
}
