/*
 * Composite shadow operation that draws each child ShadowOperation in list order. Every child gets
 * this object's stored matrix, plus the shadow drawer, int and canvas passed through unchanged.
 */
package android;

import android.graphics.Canvas;
import android.graphics.Matrix;

import java.util.ArrayList;

class MatrixGroupDrawer extends PathBuilder.ShadowOperation {
    public final ArrayList children;
    public final Matrix matrix;

    public MatrixGroupDrawer(ArrayList arrayList, Matrix matrix) {
        this.children = arrayList;
        this.matrix = matrix;
    }

    @Override
    public final void draw(Matrix matrix, ShadowDrawer shadowDrawer, int i, Canvas canvas) {
        ArrayList arrayList = this.children;
        int size = arrayList.size();
        int i2 = 0;
        while (i2 < size) {
            Object obj = arrayList.get(i2);
            i2++;
            ((PathBuilder.ShadowOperation) obj).draw(this.matrix, shadowDrawer, i, canvas);
        }
    }
}
