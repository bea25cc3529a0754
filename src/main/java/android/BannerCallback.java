package android;

/** Told when the player page's banner area is hidden. */
public interface BannerCallback {
    void onBannerHidden();
}
