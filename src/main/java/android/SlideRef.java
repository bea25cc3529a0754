package android;

/**
 * Refers to the slide holder that an action advances to its next slide (ActionRunner kind 6).
 */
public class SlideRef {
    public final Object holder;

    public SlideRef(Object holder) {
        this.holder = holder;
    }
}
