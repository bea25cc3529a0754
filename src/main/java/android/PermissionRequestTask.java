package android;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

/** UI-thread work by kind; 13 asks the feedback screen's user for the picture permission. */
public final class PermissionRequestTask implements Runnable {
    public static final int IMAGE_PERMISSION_REQUEST = 13;
    public final int kind;
    public final Object target;

    public PermissionRequestTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (kind == IMAGE_PERMISSION_REQUEST) {
            ActivityCompat.requestPermissions((Activity) target, new String[]{ImagePermission.imagePermission()}, IMAGE_PERMISSION_REQUEST);
        }
    }
}
