package android;

/** Marks the extra parameter of a synthetic constructor that fills in default arguments; always null. */
public final class ConstructorMarker {
    private ConstructorMarker() {
    }
}
