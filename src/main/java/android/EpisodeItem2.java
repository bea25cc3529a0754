package android;

/**
 * One episode in the player's download sheet: its title, the address to download (url, with the
 * leading segment stripped) and the address as listed (cleanUrl). index marks the episode now
 * playing, highlighted the ones chosen, pending those not yet downloaded; state is the sheet's
 * progress code (0 idle, 1 queued, others for checking and results).
 */
public final class EpisodeItem2 {
    public final String title;
    public final String url;
    public final String cleanUrl;
    public boolean index;
    public boolean highlighted;
    public boolean pending = true;
    public int state;
    /** Page the address was found on, and the label it is filed under, once known. */
    public String referrer;
    public String label;

    public EpisodeItem2(String title, String url, String cleanUrl) {
        this.title = title;
        this.url = url;
        this.cleanUrl = cleanUrl;
    }
}
