package android;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/** Entries saved under a rules key (one per line in the "rule_cache" preferences), read once per key. */
public final class RuleCache {
    public static final ConcurrentHashMap<String, RuleCache> cache = new ConcurrentHashMap<>();
    public final List<String> entries;

    public RuleCache(List<String> entries) {
        this.entries = Collections.unmodifiableList(entries);
    }

    /** The saved entries as one text, a line each. */
    public String getRuleInfo() {
        return String.join("\n", entries);
    }

    public static RuleCache getCachedRule(Context context, String key) {
        return cache.computeIfAbsent(key, k -> {
            String text = context.getSharedPreferences("rule_cache", Context.MODE_PRIVATE).getString(k, "");
            List<String> lines = new ArrayList<>();
            for (String line : Arrays.asList(text.split("\n"))) {
                if (!line.trim().isEmpty()) {
                    lines.add(line.trim());
                }
            }
            return new RuleCache(lines);
        });
    }
}
