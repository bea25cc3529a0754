package android;

/** A function of two arguments. */
public interface FoldFunction {
    Object invoke(Object first, Object second);
}
