/*
 * Mutable holder of a string value, an int code and a long expiry, whose toString prints all
 * three, labelling expiredAt as expired.
 */
package android;

public final class ValueData {
    public String value;
    public int code;
    public long expiredAt;

    @Override
    public final String toString() {
        return "ValueData{value='" + this.value + "', code=" + this.code + ", expired=" + this.expiredAt + "}";
    }
}
