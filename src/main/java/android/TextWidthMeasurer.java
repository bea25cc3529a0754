/*
 * Caches a string's drawn width and ascent height for a TextPaint whose font comes from a Material
 * TextAppearance. setFont loads the appearance into the paint and marks the cache dirty. The font
 * callbacks mark it dirty again when a font arrives or retrieval fails. Each of these paths calls
 * invalidate on the listener, which is held only weakly. getWidth re-measures only while dirty.
 */
package android;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

import com.google.android.material.resources.TextAppearance;
import com.google.android.material.resources.TextAppearanceFontCallback;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public class TextWidthMeasurer {
    /**
     * Flag 1 is Paint.ANTI_ALIAS_FLAG.
     */
    public final TextPaint paint = new TextPaint(1);
    public TextAppearance font;
    public float width;
    public float height;

    public final TextAppearanceFontCallback fontCallback = new TextAppearanceFontCallback() {
        @Override
        public final void onFontRetrieved(Typeface typeface, boolean usedFallback) {
             // A fallback result is ignored; only a real font marks the cache dirty and
             // invalidates the listener.
             if (!usedFallback) {
                  TextWidthMeasurer.this.dirty = true;
                  StateListener callback = (StateListener) TextWidthMeasurer.this.callbackRef.get();
                  if (callback != null) {
                      callback.invalidate();
                  }
             }
        }

        @Override
        public final void onFontRetrievalFailed(int errorCode) {
             TextWidthMeasurer.this.dirty = true;
             StateListener callback = (StateListener) TextWidthMeasurer.this.callbackRef.get();
             if (callback != null) {
                 callback.invalidate();
             }
        }
    };
    /**
     * Starts true so the first getWidth measures.
     */
    public boolean dirty = true;
    /**
     * Held weakly so the measurer does not keep the listener alive; every use checks get() for
     * null.
     */
    public WeakReference callbackRef = new WeakReference<>(null);

    public interface StateListener {
        boolean onStateChange(int[] state);
        int[] getState();
        void invalidate();
    }

    public TextWidthMeasurer(StateListener callback) {
        this.callbackRef = new WeakReference<>(callback);
    }

    public final void measure(String text) {
        TextPaint p = this.paint;
        this.width = text == null ? 0.0f : p.measureText((CharSequence) text, 0, text.length());
        // Ascent is negative above the baseline, so abs gives a positive height; null text yields
        // 0 for both width and height.
        this.height = text != null ? Math.abs(p.getFontMetrics().ascent) : 0.0f;
        this.dirty = false;
    }

    public final void setFont(TextAppearance font, Context context) {
        // Passing the same appearance instance again does nothing; a null font still invalidates
        // the listener below.
        if (this.font != font) {
            this.font = font;
            Reference callbackRef = this.callbackRef;
            if (font != null) {
                TextPaint p = this.paint;
                TextAppearanceFontCallback callback = this.fontCallback;
                font.updateMeasureState(context, p, callback);

                // The paint takes over the listener's current drawable state
                StateListener cb = (StateListener) callbackRef.get();
                if (cb != null) {
                     p.drawableState = cb.getState();
                }
                // drawableState is copied between the measure and draw updates, so the draw update sees the
                // listener's current state.
                font.updateDrawState(context, p, callback);

                this.dirty = true;
            }
             StateListener cb = (StateListener) callbackRef.get();
             if (cb != null) {
                  cb.invalidate();
                  cb.onStateChange(cb.getState());
             }
        }
    }

    /**
     * The cache ignores text: while dirty is false, any string gets the last measured width, so
     * new text needs dirty set first.
     */
    public final float getWidth(String text) {
        if (!this.dirty) {
            return this.width;
        }
        measure(text);
        return this.width;
    }
}
