/*
 * Settings mapped from JSON through @JsonKey: a showForVip flag defaulting to false and four
 * AdConfig2 entries, each starting as a fresh instance rather than null.
 */
package android;

public final class PlaybackSettings {
    @JsonKey(value="showForVip")
    public boolean showForVip = false;
    @JsonKey(value="searchBanner")
    public AdConfig2 searchBanner = new AdConfig2();
    @JsonKey(value="videoBanner")
    public AdConfig2 videoBanner = new AdConfig2();
    @JsonKey(value="playScreen")
    public AdConfig2 playScreen = new AdConfig2();
    @JsonKey(value="pause")
    public AdConfig2 pause = new AdConfig2();
}
