/*
 * Implements Callbacks.Listener with an empty body and adds no behaviour of its own.
 */
package android;

final class EmptyListener implements Callbacks.Listener {
}
