package android;

/** Listener a collapsing toolbar takes for its scrim changes; the toolbar keeps none yet. */
public interface ScrimsListener {
}
