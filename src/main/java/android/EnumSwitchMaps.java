/*
 * Maps each Step and Phase constant's ordinal to a fixed case number, so that switch statements
 * over those enums can switch on plain ints. Both tables are filled once, in the static
 * initializer.
 */
package android;

import com.video.app.utils.ConstEncrypt;

public abstract class EnumSwitchMaps {
    /**
     * Sized from Step.values(), so every ordinal is a valid index; any slot that is never assigned
     * stays 0.
     */
    public static final int[] $SwitchMap$android$Step = new int[Step.values().length];
    public static final int[] $SwitchMap$android$Phase;

    static {
        // Each assignment has its own try, so a constant that is missing at run time
        // (NoSuchFieldError) skips only that entry instead of failing class initialization.
        try {
            $SwitchMap$android$Step[Step.FIRST.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$android$Step[Step.SECOND.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$android$Step[Step.THIRD.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$android$Step[Step.FOURTH.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$android$Step[Step.FIFTH.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            // From the sixth constant onward, the case number comes from ConstEncrypt instead of a
            // literal.
            $SwitchMap$android$Step[Step.SIXTH.ordinal()] = ConstEncrypt.a(1063162052, 1747808728);
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$android$Step[Step.SEVENTH.ordinal()] = ConstEncrypt.a(-1485962001, -266476046);
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$android$Step[Step.EIGHTH.ordinal()] = ConstEncrypt.a(-1794835676, -1032381898);
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$android$Step[Step.NINTH.ordinal()] = ConstEncrypt.a(-505656008, -1230001109);
        } catch (NoSuchFieldError e) {
        }
        // Phase follows the same pattern: FIRST maps to 1, SECOND maps to 2, and any other Phase
        // constant reads 0.
        $SwitchMap$android$Phase = new int[Phase.values().length];
        try {
            $SwitchMap$android$Phase[Phase.FIRST.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$android$Phase[Phase.SECOND.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
    }
}
