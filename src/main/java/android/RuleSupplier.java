package android;

import java.util.List;
import java.util.function.Supplier;

/** Fallback rule source when none passes the filter: the first source of the config. */
public final class RuleSupplier implements Supplier {
    public final RuleSourceResponse config;
    public final int kind;

    public RuleSupplier(RuleSourceResponse config, int kind) {
        this.config = config;
        this.kind = kind;
    }

    @Override
    public Object get() {
        List sources = config.getSources();
        return sources == null || sources.isEmpty() ? null : sources.get(0);
    }
}
