package android;

import android.content.Context;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/** Adds, replaces and selects rule sources in the stored source config. */
public final class RuleSourceStore {
    private RuleSourceStore() {
    }

    /**
     * Puts rule at index (appends when index is outside the list) and saves the config. When the
     * name is unchanged (replace false) the stored entry's selection is kept.
     */
    public static boolean update(int index, String params, RuleSourceResponse.RuleSource rule, boolean replace) {
        try {
            RuleSourceResponse config = SessionManager2.loadConfig();
            if (config == null) {
                config = new RuleSourceResponse(0);
            }
            List<RuleSourceResponse.RuleSource> sources = config.getSources() == null ? new ArrayList<>() : new ArrayList<>(config.getSources());
            if (index < 0 || index >= sources.size()) {
                sources.add(rule);
            } else {
                if (!replace) {
                    rule.setCheck(sources.get(index).isCheck());
                }
                sources.set(index, rule);
            }
            config.setSources(sources);
            AppUtils.saveConfig(new Gson().toJson(config));
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /** Makes the source at index the only selected one. */
    public static void markSelected(int index, Context context) {
        RuleSourceResponse config = SessionManager2.loadConfig();
        if (config == null || config.getSources() == null || index >= config.getSources().size()) {
            return;
        }
        List<RuleSourceResponse.RuleSource> sources = config.getSources();
        for (int i = 0; i < sources.size(); i++) {
            sources.get(i).setCheck(i == index);
        }
        AppUtils.saveConfig(new Gson().toJson(config));
    }
}
