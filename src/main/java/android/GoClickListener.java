package android;

/**
 * Set on the lottery grid to receive taps on its centre "go" cell. The tap itself is handled by
 * ClickDispatcher5 (selector 23), which reads the screen from the listener set here.
 */
public interface GoClickListener {
}
