/*
 * Implements Function as a switch on a kind code that is fixed at construction, so one class
 * serves as several mapping functions. Kinds 0 to 6 cast the input to InputRecord and then either
 * return null or throw. Kind 7 unwraps an Event's value, and kind 8 renders a TextJoiner.Part and
 * empties it. Kind 9 returns a new HashMap, and any other kind returns a new ArrayList.
 */
package android;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.function.Function;

public final class FunctionDispatcher implements Function {
    public final int kind;

    /**
     * The task argument is not stored; this constructor always selects kind 6.
     */
    public FunctionDispatcher(RecordProcessor task) {
        this.kind = 6;
    }

    public FunctionDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object input) {
        switch (kind) {
            case 0: {
                ((InputRecord) input).getClass();
                throw null;
            }
            case 1: {
                ((InputRecord) input).getClass();
                return null;
            }
            case 2: {
                InputRecord record = (InputRecord) input;
                throw null;
            }
            case 3: {
                ((InputRecord) input).getClass();
                return null;
            }
            case 4: {
                InputRecord record = (InputRecord) input;
                throw null;
            }
            case 5: {
                ((InputRecord) input).getClass();
                return null;
            }
            case 6: {
                InputRecord record = (InputRecord) input;
                throw null;
            }
            case 7: {
                Event event = (Event) input;
                return event.getValue();
            }
            case 8: {
                TextJoiner.Part part = ((TextJoiner.Part) input);
                String s = TextJoiner.render(part.content);
                // The content is cleared after rendering, so the text survives only in the
                // returned string.
                part.content = null;
                return s;
            }
            case 9: {
                String task = (String) input;
                SharedState state = SharedState.INSTANCE;
                return new HashMap<>();
            }
            // Every kind outside 0 to 9 lands here. It needs a String or null input, or the cast
            // fails.
            default: {
                String key = (String) input;
                return new ArrayList<>();
            }
        }
    }

}
