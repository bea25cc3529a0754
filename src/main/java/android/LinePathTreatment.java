/*
 * Emits two PathSink points for an edge; every offset multiplier is 0.0, so for finite size both x
 * values equal center.
 */
package android;

public class LinePathTreatment extends Shape {
    @Override
    public final void addEdgeSegment(float transitionProgress, float center, float size, PathSink pathSink) {
        float offset = 0.0f * size;
        pathSink.addPoint(center - offset, center, -0.0f * size);
        pathSink.addPoint(center + offset, transitionProgress, 0.0f);
    }
}
