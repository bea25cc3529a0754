package android;

/**
 * One particle of the lottery spark burst (LotterySparkView): position, velocity, life, shape,
 * spin, fall and drag, and its colour.
 */
public final class SparkParticle {
    /** Centre x and y. */
    public float x;
    public float y;
    /** Velocity x and y, pixels per second. */
    public float vx;
    public float vy;
    /** Full life and life left, seconds; their ratio fades the particle. */
    public float life;
    public float lifeLeft;
    /** True for a rectangle, false for a dot. */
    public boolean rect;
    /** Width and height. */
    public float width;
    public float height;
    /** Rotation in degrees and spin in degrees per second. */
    public float rotation;
    public float spin;
    /** Seconds lived. */
    public float age;
    /** Fall acceleration, pixels per second squared. */
    public float gravity;
    /** Sideways sway, pixels per second. */
    public float sway;
    /** Share of the velocity lost per second. */
    public float drag;
    /** Colour. */
    public int color;
}
