package stub.svg;

import android.graphics.Picture;

/** Stands for an SVG parsing library, which this build lacks: every parse fails, so callers show their fallback icon. */
public final class SvgDocument {
    private SvgDocument() {
    }

    public static SvgDocument fromString(String svg) {
        throw new IllegalArgumentException("no SVG renderer");
    }

    public Picture getPicture() {
        return new Picture();
    }
}
