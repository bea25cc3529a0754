/*
 * Thin wrappers around Android framework calls for drawable looping, weighted typefaces, minimum
 * stream volume and display cutout mode.
 */
package android;

import android.graphics.Typeface;
import android.graphics.drawable.AnimatedImageDrawable;
import android.media.AudioManager;
import android.view.WindowManager;

public abstract class SystemHelper {
    public static void setLoopForever(AnimatedImageDrawable animatedImageDrawable) {
        // A repeat count of -1 is AnimatedImageDrawable.REPEAT_INFINITE, so the animation loops
        // forever.
        animatedImageDrawable.setRepeatCount(-1);
    }

    public static Typeface createTypeface(int weight, boolean italic) {
        return Typeface.create(Typeface.DEFAULT, weight, italic);
    }

    public static int getMinVolume(AudioManager audioManager) {
        // Stream type 3 is AudioManager.STREAM_MUSIC.
        return audioManager.getStreamMinVolume(3);
    }

    public static void setCutoutMode(WindowManager.LayoutParams layoutParams, int cutoutMode) {
        layoutParams.layoutInDisplayCutoutMode = cutoutMode;
    }
}
