package android;

/** Three QR finder patterns; once ordered: bottom-left, top-left (the corner), top-right. */
public final class FinderTriple {
    public final AlignmentResult first;
    public final AlignmentResult second;
    public final AlignmentResult third;

    public FinderTriple(AlignmentResult first, AlignmentResult second, AlignmentResult third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
