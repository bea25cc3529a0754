package android;

/** A deferred piece of work that yields a result when invoked. */
public interface Action {
    Object invoke();
}
