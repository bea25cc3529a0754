package android;

/** State of a single-row adapter such as a list footer; SingleItemStateAdapter renders one. */
public abstract class ViewState {
}
