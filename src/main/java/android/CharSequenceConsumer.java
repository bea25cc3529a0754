package android;

import java.util.function.BiConsumer;

/**
 * Both arguments are cast, so anything other than an Accumulator and a CharSequence throws
 * ClassCastException.
 */
public final class CharSequenceConsumer implements BiConsumer {

    @Override
    public final void accept(Object obj, Object obj2) {
        ((TextJoiner.Accumulator) obj).append((CharSequence) obj2);
    }
}
