package android;

/** The three sensor reports (present, moved) of a ShakeDetector run: accelerometer, gyroscope, light. */
public final class BooleanPairTriple {
    public final BooleanPair first;
    public final BooleanPair second;
    public final BooleanPair third;

    public BooleanPairTriple(BooleanPair first, BooleanPair second, BooleanPair third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public BooleanPair getFirst() {
        return first;
    }
}
