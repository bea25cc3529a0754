/*
 * The constructor takes ten values and keeps none of them. The static initializer runs a colour
 * appearance computation on the D65 white point, using ColorUtils and ColorTransforms.MATRIX.
 */
package android;

import com.google.android.material.color.utilities.ColorUtils;

public final class LoudnessCalculator {
    public LoudnessCalculator(double channelCount, double bitRate, double bitRateFloor, double loudnessFloor, double referenceLoudness, double loudnessOffset, double[] speakerLayout, double loudnessScale, double normalizationOffset, double gainThreshold) {
    }

    // The derived values are evaluated here but not kept.
    static {
        // scaled is the luminance at L* 50, multiplied by 200/pi (63.66...) and divided by 100. It
        // feeds both the degree and the level formulas below.
        double scaled = (ColorUtils.yFromLstar(50.0d) * 63.66197723675813d) / 100.0d;
        double background = Math.max(0.1d, 50.0d);
        double[] base = ColorUtils.whitePointD65();
        double baseX = base[0];
        double[][] matrix = ColorTransforms.MATRIX;
        double[] row0 = matrix[0];
        // first, second and third are the three rows of MATRIX each dotted with the white point
        // (baseX, baseY, baseZ).
        double first = row0[0] * baseX;
        double baseY = base[1];
        first = row0[1] * baseY + first;
        double baseZ = base[2];
        first = row0[2] * baseZ + first;
        double[] row1 = matrix[1];
        double second = row1[0] * baseX;
        second = row1[1] * baseY + second;
        second = row1[2] * baseZ + second;
        double[] row2 = matrix[2];
        double third = baseX * row2[0];
        third = baseY * row2[1] + third;
        third = baseZ * row2[2] + third;
        // degree is 1 minus (1/3.6) times exp((-scaled - 42)/92), then clamped to the range 0 to
        // 1.
        double degree = (1.0d - Math.exp((-scaled - 42.0d) / 92.0d) * 0.2777777777777778d) * 1.0d;
        if (degree < 0.0d) {
            degree = 0.0d;
        } else if (degree > 1.0d) {
            degree = 1.0d;
        }
        // Each factor blends 100 divided by its channel value with 1, weighted by degree. A degree
        // of 1 gives 100/first, and a degree of 0 gives exactly 1.
        double[] factors = {100.0d / first * degree + 1.0d - degree, 100.0d / second * degree + 1.0d - degree, 100.0d / third * degree + 1.0d - degree};
        double fiveScaled = 5.0d * scaled;
        double k = 1.0d / (fiveScaled + 1.0d);
        double k4 = k * k * k * k;
        double k4Complement = 1.0d - k4;
        // With k = 1/(5·scaled + 1), level is k^4·scaled plus 0.1·(1 - k^4)^2·cbrt(5·scaled).
        double level = Math.cbrt(fiveScaled) * (0.1d * k4Complement * k4Complement) + k4 * scaled;
        double ratio = ColorUtils.yFromLstar(background) / base[1];
        Math.sqrt(ratio);
        Math.pow(ratio, 0.2d);
        Math.pow(factors[0] * level * first / 100.0d, 0.42d);
        Math.pow(factors[1] * level * second / 100.0d, 0.42d);
        Math.pow(factors[2] * level * third / 100.0d, 0.42d);
        Math.pow(level, 0.25d);
    }
}
