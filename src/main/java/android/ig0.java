package android;

/**
 * A function of two arguments.
 */
public interface ig0 {
    Object invoke(Object first, Object second);
}
