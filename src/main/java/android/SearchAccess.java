package android;

/** Search may open only when the loaded rule config has at least one source with search rules. */
public final class SearchAccess {
    private SearchAccess() {
    }

    public static boolean isAllowed() {
        synchronized (SessionManager2.class) {
            RuleSourceResponse config = SessionManager2.loadConfig();
            if (config == null || config.getSources() == null) {
                return false;
            }
            for (Object source : config.getSources()) {
                if (source instanceof RuleSourceResponse.RuleSource
                        && ((RuleSourceResponse.RuleSource) source).getSearchRules() != null
                        && !((RuleSourceResponse.RuleSource) source).getSearchRules().isEmpty()) {
                    return true;
                }
            }
            return false;
        }
    }
}
