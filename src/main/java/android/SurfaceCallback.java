/*
 * A SurfaceHolder callback that fills the surface with a single colour on every change, runs a
 * native check when the surface is destroyed, and does nothing on creation.
 */
package android;

import android.graphics.Canvas;
import android.view.SurfaceHolder;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;

/**
 * Surface 变化时用纯色填充画布的 SurfaceHolder 回调
 */
public final class SurfaceCallback implements SurfaceHolder.Callback {

    public SurfaceCallback() {
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // lockCanvas can return null, for example when the surface is not valid. In that case
        // nothing is drawn and unlockCanvasAndPost is skipped, because it must only follow a
        // successful lock.
        Canvas canvas = holder.lockCanvas();
        if (JniBridge.jo(canvas, 203609688, 1538862639, 15210861) != null) {
            canvas.drawColor(ConstEncrypt.a(-428515298, 1309049092));
            holder.unlockCanvasAndPost(canvas);
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // A result of 0 does nothing. Other codes go to the throw, fallback or tamper handlers, as
        // in the other checks in this package.
        switch (JniBridge.x1(-1621842374)) {
            case 0:
                break;
            case 1:
                ThrowUtils.throwRuntimeDefault();
                break;
            case 2:
                FallbackHandler.handle();
                break;
            case 3:
                ThrowUtils.throwIllegalStateDefault();
                break;
            default:
                TamperHandler.handle();
                break;
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
    }
}
