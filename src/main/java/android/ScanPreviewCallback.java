package android;

import android.graphics.Bitmap;
import android.hardware.Camera;
import android.text.TextUtils;

import com.fennovo.video.player.scan.ScanCameraActivity;

/**
 * Looks for a QR code in each preview frame once the start-up delay has passed and no result is
 * being handled: the frame's brightness plane becomes a grey bitmap for QrCodec. A found text goes
 * to the UI thread; the buffer is always queued again for the next frame.
 */
public final class ScanPreviewCallback implements Camera.PreviewCallback {
    public final ScanCameraActivity activity;

    public ScanPreviewCallback(ScanCameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        ScanCameraActivity a = activity;
        try {
            Camera.Size size = a.previewSize;
            if (data == null || size == null || a.isCapturing.get() || System.currentTimeMillis() < a.previewStartTime) {
                return;
            }
            int count = size.width * size.height;
            if (a.pixels == null || a.pixels.length != count) {
                a.pixels = new int[count];
            }
            for (int i = 0; i < count && i < data.length; i++) {
                int y = data[i] & 0xFF;
                a.pixels[i] = 0xFF000000 | (y << 16) | (y << 8) | y;
            }
            String text = QrCodec.decodeRotated(Bitmap.createBitmap(a.pixels, size.width, size.height, Bitmap.Config.ARGB_8888));
            if (!TextUtils.isEmpty(text)) {
                a.runOnUiThread(new ScanResultTask2(a, text, 1));
            }
        } catch (Exception ignored) {
        } finally {
            if (camera != null && data != null) {
                camera.addCallbackBuffer(data);
            }
        }
    }
}
