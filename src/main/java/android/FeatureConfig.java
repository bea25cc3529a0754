package android;

/** Which built-in shortcuts the home section list shows. */
public final class FeatureConfig {
    public final boolean primaryShortcut;
    public final boolean secondaryShortcut;

    public FeatureConfig(boolean primaryShortcut, boolean secondaryShortcut) {
        this.primaryShortcut = primaryShortcut;
        this.secondaryShortcut = secondaryShortcut;
    }

    public boolean hasPrimaryShortcut() {
        return primaryShortcut;
    }

    public boolean hasSecondaryShortcut() {
        return secondaryShortcut;
    }
}
