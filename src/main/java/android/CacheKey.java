/*
 * Immutable key made of a name, a flag and a count, with equality and hashing based on those
 * values and a bracketed text form for display.
 */
package android;

import java.util.Objects;

public final class CacheKey extends MessageBuilder {

    public final String name;
    public final boolean flag;
    public final int count;

    public CacheKey(String n, boolean f, int c) {
        name = n;
        flag = f;
        count = c;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof CacheKey k) {
            return flag == k.flag && count == k.count && Objects.equals(name, k.name);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Equal keys always hash equally. Example: name null, flag false, count 2 gives 0 +
        // (1237*31 + 2)*31 = 1188819.
        return Objects.hashCode(name) + (Boolean.hashCode(flag) * 31 + count) * 31;
    }

    @Override
    public String toString() {
        Object[] values = {name, flag, count};
        // component names, separated by ';'
        String[] names = "du;mp;ir".length() == 0 ? new String[0] : "du;mp;ir".split(";");
        StringBuilder builder = new StringBuilder();
        ErrorLogger2.appendClassName(CacheKey.class, builder, "[");
        // Names are paired with values by index, so the separated names must number exactly three.
        // Fewer silently drops trailing values; more overruns the values array.
        for (int i = 0; i < names.length; i++) {
            builder.append(names[i]);
            builder.append("=");
            builder.append(values[i]);
            // The separator goes only between entries, never after the last one.
            if (i != names.length - 1) {
                builder.append(", ");
            }
        }
        return builder.append("]").toString();
    }
}
