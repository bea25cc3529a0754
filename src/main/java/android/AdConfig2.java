/*
 * Holds one ad's settings: image and click URLs, whether alliance ads show, and a display time in
 * seconds. The constructor sets the defaults, including five seconds of display.
 */
package android;

import com.video.app.utils.StringEncrypt;

public final class AdConfig2 {
    @JsonField("imageUrl")
    public String imageUrl;

    @JsonField("clickUrl")
    public String clickUrl;

    @JsonField("showAllianceAd")
    public boolean showAllianceAd;

    @JsonField("displaySeconds")
    public int displaySeconds;

    public AdConfig2() {
        this.imageUrl = StringEncrypt.r(new int[0], 1294558498);
        this.clickUrl = StringEncrypt.r(new int[0], 1294558498);
        this.showAllianceAd = false;
        this.displaySeconds = 5;
    }
}
