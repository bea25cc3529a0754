package android;

/** Marks an adapter whose rows come from a ViewState. */
public interface StateProvider {
}
