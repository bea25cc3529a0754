package android;

import android.graphics.RenderEffect;
import android.graphics.Shader;
import android.view.View;

/** RenderEffect blur of a view (Android 12 and later). */
public final class RenderEffectHelper {
    public static RenderEffect createBlurEffect(float radiusX, float radiusY) {
        return RenderEffect.createBlurEffect(Math.max(radiusX, 0.01f), Math.max(radiusY, 0.01f), Shader.TileMode.CLAMP);
    }

    public static void clearRenderEffect(View view) {
        view.setRenderEffect(null);
    }
}
