package android;

/** Holds the rule-doc screen (owner) for a find posted on its page (TitleRunnable 2). */
public final class ApiRuleHolder {
    public final Object owner;

    public ApiRuleHolder(Object owner) {
        this.owner = owner;
    }
}
