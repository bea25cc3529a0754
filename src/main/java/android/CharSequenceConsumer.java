package android;

import java.util.function.BiConsumer;

/**
 * Both arguments are cast, so anything other than a StringJoiner and a CharSequence throws
 * ClassCastException.
 */
public final class CharSequenceConsumer implements BiConsumer {

    @Override
    public final void accept(Object obj, Object obj2) {
        ((java.util.StringJoiner) obj).add((CharSequence) obj2);
    }
}
