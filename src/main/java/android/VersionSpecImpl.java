package android;

/**
 * QR data mask; invoke(x, y) answers whether the module at column x, row y is flipped. The kind is
 * the mask number plus 5.
 */
public final class VersionSpecImpl implements VersionSpec, FoldFunction {
    public final int kind;

    public VersionSpecImpl(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object first, Object second) {
        int x = ((Number) first).intValue();
        int y = ((Number) second).intValue();
        boolean flip;
        switch (kind) {
            case 5: flip = (x + y) % 2 == 0; break;
            case 6: flip = y % 2 == 0; break;
            case 7: flip = x % 3 == 0; break;
            case 8: flip = (x + y) % 3 == 0; break;
            case 9: flip = (y / 2 + x / 3) % 2 == 0; break;
            case 10: flip = (x * y) % 2 + (x * y) % 3 == 0; break;
            case 11: flip = ((x * y) % 2 + (x * y) % 3) % 2 == 0; break;
            default: flip = ((x + y) % 2 + (x * y) % 3) % 2 == 0; break;
        }
        return flip;
    }
}
