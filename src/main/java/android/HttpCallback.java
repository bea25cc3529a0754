package android;

import com.fennovo.video.player.scan.ScanCameraActivity;

/**
 * A callback that carries its owner. Type 27: the app's config load (ConfigLoader posts its
 * follow-ups with it and reads app). Type 21: the scan screen's camera permission answer; granted
 * starts the camera, refused closes the screen.
 */
public final class HttpCallback implements ConfigLoadListener {
    public final int type;
    public final Object app;

    public HttpCallback(int type, Object app) {
        this.type = type;
        this.app = app;
    }

    public final void onPermissionsResult(boolean granted) {
        if (type != 21) {
            return;
        }
        ScanCameraActivity activity = (ScanCameraActivity) app;
        if (granted) {
            activity.startCameraSetup();
        } else {
            activity.finish();
        }
    }
}
