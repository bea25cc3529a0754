package android;

/** A parser setup that can give out a fresh instance of its own kind. */
public abstract class Source {
    public abstract Source newInstance();
}
