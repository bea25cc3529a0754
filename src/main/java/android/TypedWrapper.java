/*
 * Generic ResultContract type holding two empty ViewAnimationClearer.Callback implementations,
 * Primary and Secondary.
 */
package android;

public class TypedWrapper<R>
implements ResultContract<R> {

    public static class Primary
    implements ViewAnimationClearer.Callback {
    }

    public static class Secondary
    implements ViewAnimationClearer.Callback {
    }
}
