package android;

import java.util.Comparator;

/** Orders found QR finder patterns by module size, smallest first. */
public final class RunComparator implements Comparator<AlignmentResult> {
    @Override
    public int compare(AlignmentResult a, AlignmentResult b) {
        return Double.compare(a.moduleSize, b.moduleSize);
    }
}
