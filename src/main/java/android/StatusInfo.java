package android;

/** What the search screen may show: the rule entry (there are entries) and the banner (flagged). */
public final class StatusInfo {
    public final boolean showEntry;
    public final boolean showBanner;

    public StatusInfo(boolean showEntry, boolean showBanner) {
        this.showEntry = showEntry;
        this.showBanner = showBanner;
    }
}
