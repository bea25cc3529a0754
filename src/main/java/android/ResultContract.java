package android;

/** Marks a type that carries a result of type R. */
public interface ResultContract<R> {
}
