package android;

import android.view.SurfaceHolder;

import com.fennovo.video.player.scan.ScanCameraActivity;

/** The scan screen's preview surface: a new size lays the preview out again; a lost surface releases the camera. */
public final class ScanSurfaceCallback implements SurfaceHolder.Callback {
    public final ScanCameraActivity activity;

    public ScanSurfaceCallback(ScanCameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        activity.surfaceWidth = width;
        activity.surfaceHeight = height;
        activity.mainHandler.post(new ScanTask(activity, 4));
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        activity.surfaceCreated = false;
        activity.runOnCameraThread(new ScanTask(activity, 1));
    }
}
