package android;

/** Upload interval level: 1 every 4 h, 2 every 8 h, 3 daily. */
public class IntervalSetting {
    public int level;
}
