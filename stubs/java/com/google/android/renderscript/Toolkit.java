package com.google.android.renderscript;

import android.graphics.Bitmap;

/**
 * Stands for the RenderScript Intrinsics Replacement Toolkit (blur only), which is not published
 * on a Maven repository: a plain Java box blur with the same call.
 */
public final class Toolkit {
    public static final Toolkit INSTANCE = new Toolkit();

    /** Returns a new bitmap: input blurred with the given radius (1 to 25). */
    public Bitmap blur(Bitmap input, int radius) {
        if (radius < 1 || radius > 25) {
            throw new IllegalArgumentException("radius must be 1..25: " + radius);
        }
        int w = input.getWidth();
        int h = input.getHeight();
        int[] src = new int[w * h];
        int[] tmp = new int[w * h];
        input.getPixels(src, 0, w, 0, 0, w, h);
        pass(src, tmp, w, h, radius, 1, w);
        pass(tmp, src, h, w, radius, w, 1);
        Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        out.setPixels(src, 0, w, 0, 0, w, h);
        return out;
    }

    /** One box-blur pass along lines of length len (element stride step, line stride lineStep). */
    private static void pass(int[] in, int[] out, int len, int lines, int r, int step, int lineStep) {
        for (int line = 0; line < lines; line++) {
            int base = line * lineStep;
            for (int i = 0; i < len; i++) {
                int a = 0, red = 0, g = 0, b = 0, n = 0;
                for (int k = Math.max(0, i - r); k <= Math.min(len - 1, i + r); k++) {
                    int c = in[base + k * step];
                    a += c >>> 24;
                    red += (c >> 16) & 255;
                    g += (c >> 8) & 255;
                    b += c & 255;
                    n++;
                }
                out[base + i * step] = (a / n) << 24 | (red / n) << 16 | (g / n) << 8 | b / n;
            }
        }
    }
}
