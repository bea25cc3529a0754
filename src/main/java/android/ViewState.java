package android;

/** Load state shown by a footer adapter (SingleItemStateAdapter): not loading, loading or failed. */
public abstract class ViewState {
}
