package android;

/**
 * A finder or alignment pattern found in a QR image: its centre, its estimated module size and
 * how many scans have confirmed it.
 */
public final class AlignmentResult {
    public final double x;
    public final double y;
    public final double moduleSize;
    private final int hits;

    public AlignmentResult(double x, double y, double moduleSize, int hits) {
        this.x = x;
        this.y = y;
        this.moduleSize = moduleSize;
        this.hits = hits;
    }

    public double y() {
        return y;
    }

    public int count() {
        return hits;
    }

    public DoublePoint center() {
        return new DoublePoint(x, y);
    }

    public DoublePoint toPoint() {
        return center();
    }

    /** Same pattern seen again: centres within a module and module sizes alike. */
    public boolean isNear(AlignmentResult other) {
        if (Math.abs(other.x - x) > moduleSize || Math.abs(other.y - y) > moduleSize) return false;
        double diff = Math.abs(other.moduleSize - moduleSize);
        return diff <= 1.0d || diff <= moduleSize;
    }

    /** Averages both sightings, weighted by how often each was seen. */
    public AlignmentResult merge(AlignmentResult other) {
        int total = hits + other.hits;
        return new AlignmentResult((x * hits + other.x * other.hits) / total, (y * hits + other.y * other.hits) / total,
                (moduleSize * hits + other.moduleSize * other.hits) / total, total);
    }
}
