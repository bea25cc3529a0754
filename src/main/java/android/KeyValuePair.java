/*
 * Holds an immutable pair of a PlayerType key and an arbitrary value, compared by both fields.
 * hashCode and toString each run a JniBridge integrity check first, and a flagged result diverts
 * them to a report handler. In that case hashCode returns 0 and toString returns null instead of
 * their normal results.
 */
package android;

import com.video.app.utils.JniBridge;

import java.util.Objects;

public final class KeyValuePair extends MessageBuilder
{
    public final PlayerType key;
    public final Object value;
    
    public KeyValuePair(final PlayerType key, final Object value) {
        this.key = key;
        this.value = value;
    }
    
    @Override
    public final boolean equals(final Object obj) {
        if (obj instanceof KeyValuePair) {
            final KeyValuePair keyValuePair = (KeyValuePair)obj;
            // Objects.equals makes null keys or values compare equal to each other.
            if (Objects.equals(this.key, keyValuePair.key) && Objects.equals(this.value, keyValuePair.value)) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public final int hashCode() {
        // A nonzero check result calls the handler that matches 1, 2 or 3, or the fallback for any
        // other value, and the hash becomes 0.
        final int check = JniBridge.x1(1987726920);
        if (check != 0) {
            if (check == 1) {
                SecurityHandler.reportPrimary();
            }
            else if (check == 2) {
                SecurityResponse.trigger();
            }
            else if (check == 3) {
                SecurityHandler.reportSecondary();
            }
            else {
                SecurityFallback.trigger();
            }
            return 0;
        }
        // Mixes the two field hashes with the factor 31, the same scheme ItemGroup uses; null
        // fields count as 0.
        return Objects.hashCode(this.value) + Objects.hashCode(this.key) * 31;
    }
    
    @Override
    public final String toString() {
        final int check = JniBridge.x(385904103);
        if (check != 0) {
            if (check == 1) {
                SecurityHandler.reportPrimary();
            }
            else if (check == 2) {
                SecurityResponse.trigger();
            }
            else if (check == 3) {
                SecurityHandler.reportSecondary();
            }
            else {
                SecurityFallback.trigger();
            }
            // On a flagged check the text form is null, so callers that concatenate it get the
            // text "null".
            return null;
        }
        final Object[] array = new Object[2];
        array[0] = this.key;
        array[1] = this.value;
        // Pairs the two fixed labels with key and value in order, as du=<key>, mp=<value>, inside
        // brackets.
        final String[] split = "du;mp".length() == 0 ? new String[0] : "du;mp".split(";");
        final StringBuilder sb = new StringBuilder();
        ErrorLogger2.appendClassName(KeyValuePair.class, sb, "[");
        for (int i = 0; i < split.length; ++i) {
            sb.append(split[i]);
            sb.append("=");
            sb.append(array[i]);
            if (i != split.length - 1) {
                sb.append(", ");
            }
        }
        sb.append("]");
        return sb.toString();
    }
}
