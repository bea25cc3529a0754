package android;

import com.anythink.core.api.ATShowConfig;

/** How the player overlay's reward video is shown: the show settings handed to the ad. */
public final class DialogStyle {
    public static final DialogStyle standard = new DialogStyle(null);
    public final ATShowConfig showConfig;

    public DialogStyle(ATShowConfig showConfig) {
        this.showConfig = showConfig;
    }
}
