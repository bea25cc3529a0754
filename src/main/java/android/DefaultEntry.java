package android;

import java.util.function.Supplier;

/** Fallback source of a rule config when no source passes the filter: kind 0 gives its first source. */
public final class DefaultEntry implements Supplier<Object> {
    public final RuleSourceResponse config;
    public final int kind;

    public DefaultEntry(RuleSourceResponse config, int kind) {
        this.config = config;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return config.getSources().get(kind);
    }
}
