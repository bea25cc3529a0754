/*
 * Holds a two-dimensional grid of nullable Boolean cells stored as cells[y][x], with height rows
 * of width cells each, and null kept distinct from FALSE. Cells can be read and written by integer
 * or DoublePoint coordinates, copied in from another grid, filled, flipped, or placed into a
 * larger grid whose other cells get a chosen value. A newly built grid holds only nulls until
 * something writes to it.
 */
package android;

import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

public final class BoolGrid {
    /**
     * Rows come first: cells[y][x], so y must be below height and x below width.
     */
    public final Boolean[][] cells;
    public final int height;
    public final int width;

    public BoolGrid(int width, int height) {
        // One row array is allocated for each of the height rows, all the same width.
        Boolean[][] rows = new Boolean[height][];
        for (int row = 0; !JniBridge.jge(row, height, -175671492, 393554572, -1249788758); row++) {
            rows[row] = new Boolean[width];
        }
        this.width = width;
        this.height = height;
        this.cells = rows;
    }

    public void paste(int offsetX, int offsetY, BoolGrid source) {
        StringEncrypt.r(new int[]{23316, 58111, 10605, 32303, 49088}, -1964741957);

        int targetWidth = this.width;
        // A negative result from JniBridge.k has the width added once; for example, a result of -2
        // on a width of 10 gives a start column of 8.
        int normalizedX = JniBridge.k(offsetX, targetWidth);
        if (normalizedX < 0) {
            normalizedX += targetWidth;
        }

        int targetHeight = this.height;
        int normalizedY = JniBridge.k(offsetY, targetHeight);
        if (normalizedY < 0) {
            normalizedY += targetHeight;
        }

        for (int y = 0; !JniBridge.jge(y, source.height, -370972917, 1477474971, -427754358); y++) {
            int curY = normalizedY + y;
            // Because this breaks rather than continues, once the check holds for a row, no later
            // source row is copied.
            if (JniBridge.jge(curY, targetHeight, -172341460, -746527802, 1900627440)) {
                break;
            }

            for (int x = 0; !JniBridge.jge(x, source.width, -542795418, -957698961, 1312609299); x++) {
                int curX = normalizedX + x;
                if (JniBridge.jge(curX, targetWidth, -576700033, -755426051, 1479195800)) {
                    break;
                }

                // The Boolean reference is copied as it stands, so a null source cell overwrites
                // the target with null.
                this.cells[curY][curX] = source.cells[y][x];
            }
        }
    }

    /**
     * Takes column then row but indexes row first, and an index out of range throws
     * ArrayIndexOutOfBoundsException.
     */
    public Boolean get(int x, int y) {
        return this.cells[y][x];
    }

    public void invert() {
        for (int y = 0; !JniBridge.jge(y, this.height, 621116414, -873514773, -1181113841); y++) {
            for (int x = 0; !JniBridge.jge(x, this.width, 322157260, 782634244, 1793480402); x++) {
                Boolean cellValue = this.cells[y][x];
                // Null cells stay null. Any other cell becomes TRUE exactly when JniBridge.ji
                // returns 0 for the cell's 1 or 0 encoding.
                this.cells[y][x] = JniBridge.jo(cellValue, -1201523673, 1684272852, -1955453975) != null
                        ? Boolean.valueOf(JniBridge.ji(cellValue.booleanValue() ? 1 : 0, 694957295, 1424469794, 720927447) == 0)
                        : null;
            }
        }
    }

    /**
     * When the check is non-zero this returns null, which a caller cannot tell apart from a null
     * cell.
     */
    public Boolean getAt(DoublePoint point) {
        // A non-zero native result is handed to the matching handler and ends this call.
        int check = JniBridge.x(-1311414326);
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        IntegrityFallback.handleOtherCode();
                        return null;
                    }
                    IntegrityActions.handleCodeThree();
                    return null;
                }
                IntegrityCheck.handleCodeTwo();
                return null;
            }
            IntegrityActions.handleCodeOne();
            return null;
        }

        StringEncrypt.r(new int[]{23307}, -1964741957);
        // Both coordinates are cut toward zero by the int cast, so a point of (2.7, 1.9) reads
        // cells[1][2].
        int row = (int) point.getY();
        return this.cells[row][(int) point.x];
    }

    /**
     * Tests the real-valued coordinates, so on a width of 4, x = 3.9 passes and getAt reads column
     * 3, while x = -0.5 fails even though its cast would give 0.
     */
    public boolean inBounds(DoublePoint point) {
        StringEncrypt.r(new int[]{23307}, -1964741957);

        double x = point.x;
        return x >= 0
                && x < this.width
                && point.getY() >= 0
                && point.getY() < this.height;
    }

    public void fill(int maxWidth, int maxHeight) {
        Boolean fillValue = Boolean.TRUE;
        // The region is clipped to the grid; fill(10, 2) on a 4-wide, 3-high grid sets TRUE in the
        // two top rows, all four columns.
        int fillWidth = Math.min(maxWidth, this.width);
        int fillHeight = Math.min(maxHeight, this.height);

        for (int y = 0; !JniBridge.jge(y, fillHeight, -423123976, -161781874, 1206855020); y++) {
            for (int x = 0; !JniBridge.jge(x, fillWidth, -658076058, -129974542, 2012598670); x++) {
                this.cells[y][x] = fillValue;
            }
        }
    }

    public BoolGrid scaleUp(Boolean fillValue) {
        int width = this.width;
        int scaledWidth = JniBridge.f(width, 2);
        int heightFactor = JniBridge.h(2, 1);
        int height = this.height;
        int scaledHeight = JniBridge.f(height, heightFactor);
        // The new size comes from JniBridge.f and JniBridge.h applied to this grid's size.
        BoolGrid grid = new BoolGrid(scaledWidth, scaledHeight);

        for (int y = 0; !JniBridge.jge(y, scaledHeight, -1477874200, 103860126, -156611732); y++) {
            for (int x = 0; !JniBridge.jge(x, scaledWidth, 320271007, 308360864, 1443112229); x++) {
                // Every cell first gets fillValue, so any cell not covered by the copy below keeps
                // it.
                grid.cells[y][x] = fillValue;
            }
        }

        for (int y = 0; !JniBridge.jge(y, height, 1058276272, -146593343, -1624978581); y++) {
            for (int x = 0; !JniBridge.jge(x, width, -278859883, -1438643729, 307431264); x++) {
                // Source cells land one column to the right, at row JniBridge.f(y, 1).
                grid.cells[JniBridge.f(y, 1)][x + 1] = this.cells[y][x];
            }
        }

        return grid;
    }

    /**
     * Same column-then-row argument order as get.
     */
    public void set(int x, int y, Boolean value) {
        this.cells[y][x] = value;
    }
}
