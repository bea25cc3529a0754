/*
 * Holds an immutable pair of doubles with addition, truncation, and value-based printing, hashing
 * and equality. getY, toString, hashCode and equals first read a code from JniBridge, and only a
 * zero code lets them reach their normal work. Codes 1, 2, 3 and any other value each go to their
 * own failure handler, and the method then returns a fixed fallback of 0.0, null, 0 or false. plus
 * and truncate read no code and build a new point each time.
 */
package android;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

public final class DoublePoint {
    public final double x;
    public final double y;

    public DoublePoint(double x, double y) {
        this.x = x;
        this.y = y;
    }

    public double getY() {
        // On a nonzero check result, this returns 0.0 instead of y.
        int code = JniBridge.x2(-1355983236);
        if (code != 0) {
            if (code != 1) {
                if (code != 2) {
                    if (code != 3) {
                        OtherCodeFailure.handle();
                    } else {
                        CheckFailures.onCodeThree();
                    }
                } else {
                    CodeTwoFailure.handle();
                }
            } else {
                CheckFailures.onCodeOne();
            }
            return 0.0;
        }
        return y;
    }

    public DoublePoint plus(DoublePoint other) {
        StringEncrypt.r(new int[]{11848, 38819, 23601, 2931, 51868}, 1711747230);
        return new DoublePoint(x + other.x, y + other.y);
    }

    public DoublePoint truncate() {
        // The int casts drop the fraction toward zero, so (2.7, -2.7) becomes (2.0, -2.0). Values
        // past the int range clamp to Integer.MIN_VALUE or MAX_VALUE, and NaN becomes 0.
        return new DoublePoint((int) x, (int) y);
    }

    public String toString() {
        int code = JniBridge.x(-1477395211);
        if (code != 0) {
            if (code != 1) {
                if (code != 2) {
                    if (code != 3) {
                        OtherCodeFailure.handle();
                        return null;
                    }
                    CheckFailures.onCodeThree();
                    return null;
                }
                CodeTwoFailure.handle();
                return null;
            }
            CheckFailures.onCodeOne();
            return null;
        }
        // For new DoublePoint(1, 2) this yields Point(x=1.0, y=2.0).
        return "Point(x=" + x + ", y=" + y + ")";
    }

    public int hashCode() {
        int code = JniBridge.x2(-200640295);
        if (code != 0) {
            if (code != 1) {
                if (code != 2) {
                    if (code != 3) {
                        OtherCodeFailure.handle();
                        return 0;
                    }
                    CheckFailures.onCodeThree();
                    return 0;
                }
                CodeTwoFailure.handle();
                return 0;
            }
            CheckFailures.onCodeOne();
            return 0;
        }
        int res = Double.hashCode(x);
        // Mixes the two Double hashes as a multiplier times hash(x) plus hash(y), with the
        // multiplier taken from ConstEncrypt.a. Any int overflow wraps around.
        res = ConstEncrypt.a(-1540742229, -212221266) * res + Double.hashCode(y);
        return res;
    }

    public boolean equals(Object other) {
        int code = JniBridge.x2(-1743748947);
        if (code != 0) {
            if (code != 1) {
                if (code != 2) {
                    if (code != 3) {
                        OtherCodeFailure.handle();
                        return false;
                    }
                    CheckFailures.onCodeThree();
                    return false;
                }
                CodeTwoFailure.handle();
                return false;
            }
            CheckFailures.onCodeOne();
            return false;
        }
        if (JniBridge.jac(this, other, 1364206557, -68229573, -36887300)) return true;
        if (JniBridge.ji(JniBridge.i(other, DoublePoint.class) ? 1 : 0, -1448184024, 869153932, -854349122) == 0) return false;
        DoublePoint point = (DoublePoint) other;
        // Coordinates go through Double.compare, which treats NaN as equal to NaN and 0.0 as
        // different from -0.0. Double.hashCode draws the same distinctions.
        if (JniBridge.ji(Double.compare(x, point.x), 1499437452, 4896506, 241618540) != 0) return false;
        return JniBridge.ji(Double.compare(y, point.y), -1827630545, 2087288648, -1207300995) == 0;
    }
}
