/*
 * A ViewAnimationClearer.Callback that declares no members of its own.
 */
package android;

public final class EmptyCallback implements ViewAnimationClearer.Callback {}
