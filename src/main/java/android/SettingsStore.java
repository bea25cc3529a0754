package android;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds the points rules last received from the server ({@link #config}, and {@link #current}
 * for the invite screen) and answers with built-in defaults where they give none.
 */
public final class SettingsStore {
    /** Exchange tiers shown when the server sends none. */
    private static final int[] DEFAULT_VALUES = {1, 3, 7, 30};
    /** Points per tier unit when the server sends none. */
    private static final int DEFAULT_LIMIT = 100;

    public static SettingsSource config;
    public static SettingsSource current;

    private SettingsStore() {
    }

    public static int[] getValues() {
        SettingsSource s = config;
        int[] values = s != null ? s.getValues() : null;
        return values != null && values.length > 0 ? values.clone() : DEFAULT_VALUES.clone();
    }

    public static int getLimit() {
        SettingsSource s = config;
        return s != null && s.getLimit() > 0 ? s.getLimit() : DEFAULT_LIMIT;
    }

    /** The rule text: the server's label, else the points per unit. */
    public static String buildLabel() {
        SettingsSource s = config;
        if (s != null && s.getLabel() != null && !s.getLabel().isEmpty()) {
            return s.getLabel();
        }
        return String.valueOf(getLimit());
    }

    /** Invite reward levels, in the order they are matched. */
    public static List<SettingEntry> defaultEntries() {
        SettingsSource s = current != null ? current : config;
        List<SettingEntry> entries = s != null ? s.getEntries() : null;
        if (entries != null && !entries.isEmpty()) {
            return Collections.unmodifiableList(entries);
        }
        List<SettingEntry> defaults = new ArrayList<>();
        defaults.add(new SettingEntry(1, 5, 10));
        defaults.add(new SettingEntry(6, 20, 20));
        defaults.add(new SettingEntry(21, -1, 30));
        return defaults;
    }

    /** Search suggestions are on unless the server turns them off. */
    public static boolean isEnabled() {
        SettingsSource s = config;
        return s == null || s.getEnabled() == null || s.getEnabled();
    }
}
