/*
 * Draws each shape corner as a quarter-circle arc whose radius is size times scale.
 */
package android;

import com.google.android.material.shape.CornerTreatment;
import com.google.android.material.shape.ShapePath;

public class RoundCornerPath extends CornerTreatment {

    @Override
    public final void getCornerPath(ShapePath pathSink, float angle, float scale, float size) {
        float radius = size * scale;
        // The path starts at the arc's left end. For size 8 and scale 1.5, the radius is 12, the
        // path starts at (0, 12), and the arc sweeps 90 degrees from 180 inside a 24 by 24 box.
        pathSink.reset(0.0f, radius, 180.0f, 90.0f);
        float diameter = radius * 2.0f;
        pathSink.addArc(0.0f, 0.0f, diameter, diameter, 180.0f, 90.0f);
    }
}
