package android;

/** CAT16 chromatic adaptation: rows map XYZ to cone-like RGB. */
final class ColorTransforms {
    static final double[][] MATRIX = {
            {0.401288, 0.650173, -0.051461},
            {-0.250268, 1.204414, 0.045854},
            {-0.002079, 0.048952, 0.953127}};
}
