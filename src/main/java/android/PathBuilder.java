package android;

import android.graphics.Canvas;
import android.graphics.Matrix;

/** Holds the shadow operations a built path replays. */
public class PathBuilder {
    /** One step of a path's shadow, drawn with the given transform. */
    public abstract static class ShadowOperation {
        public abstract void draw(Matrix matrix, ShadowDrawer shadowDrawer, int alpha, Canvas canvas);
    }
}
