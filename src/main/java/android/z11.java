package android;

/**
 * One particle of the lottery spark burst (LotterySparkView): position, velocity, life, shape,
 * spin, fall and drag, and its colour.
 */
public final class z11 {
    /** Centre x and y. */
    public float qx;
    public float du;
    /** Velocity x and y, pixels per second. */
    public float fw;
    public float mp;
    /** Full life and life left, seconds; their ratio fades the particle. */
    public float gh;
    public float tk;
    /** True for a rectangle, false for a dot. */
    public boolean ft;
    /** Width and height. */
    public float qt;
    public float se;
    /** Rotation in degrees and spin in degrees per second. */
    public float ir;
    public float mg;
    /** Seconds lived. */
    public float bm;
    /** Fall acceleration, pixels per second squared. */
    public float uu;
    /** Sideways sway, pixels per second. */
    public float fu;
    /** Share of the velocity lost per second. */
    public float rl;
    /** Colour. */
    public int cr;
}
