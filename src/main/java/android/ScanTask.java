/*
 * Runnable that performs one camera step on a ScanCameraActivity, chosen by action: 0 and 5 start
 * the preview, 1 and any unlisted action release the camera, 2 opens it, 3 may show a message, and
 * 4 sizes the surface view to the preview. Action 4 ends by posting a new ScanTask with action 0
 * to the activity's camera handler, so the preview starts only after the layout is set and
 * surfaceCreated is true.
 */
package android;

import android.util.DisplayMetrics;
import android.widget.FrameLayout;

import com.fennovo.video.player.scan.ScanCameraActivity;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

public final class ScanTask implements Runnable {

    public final ScanCameraActivity activity;

    /**
     * Values 0 to 5 are handled explicitly, and anything else falls to the default release.
     */
    public final int action;

    public ScanTask(final ScanCameraActivity activity, final int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0: {
                activity.startPreview();
                return;
            }
            case 1: {
                activity.releaseCamera();
                return;
            }
            case 2: {
                ScanCameraActivity.openCamera(this.activity);
                return;
            }
            case 5: {
                activity.startPreview();
                return;
            }
            case 3: {
                // Only result 0 of JniBridge.x1 runs the message step; the other results call
                // ThrowUtils or fallback helpers.
                switch (JniBridge.x1(-1429654287)) {
                    case 3: {
                        ThrowUtils.throwIllegalStateDefault();
                        break;
                    }
                    default: {
                        FallbackHandler2.trigger();
                        break;
                    }
                    case 1: {
                        ThrowUtils.throwRuntimeDefault();
                        break;
                    }
                    case 2: {
                        FallbackHandler.trigger();
                        break;
                    }
                    case 0: {
                        // The message appears only while resumed is set and no capture is running,
                        // and clearing resumed afterwards stops later action 3 runs from showing
                        // it again until something sets resumed back.
                        if (JniBridge.ji(activity.resumed ? 1 : 0, 54867812, 2092134494, 679847456) != 0 && JniBridge.ji(activity.isCapturing.get() ? 1 : 0, 1721578134, 2007487098, 1179189750) == 0) {
                            activity.showMessage(StringEncrypt.r(new int[] { 7539, 32110, 26958, 54898, 36208, 43451, 20572, 61933, 54069, 16515, 40298, 58415, 32030 }, 21961880));
                            activity.resumed = false;
                            break;
                        }
                        break;
                    }
                }
                return;
            }
            case 4: {

                // Needs both the surface view and a preview size; otherwise nothing is laid out
                // and no preview start is posted.
                if (JniBridge.jo(activity.surfaceView, -1085903711, 1087752580, -1461697473) != null && JniBridge.jo(activity.previewSize, -1707311921, -573692731, 276936976) != null) {
                    final DisplayMetrics displayMetrics = this.activity.getResources().getDisplayMetrics();
                    // A stored surface size that is not positive falls back to the display's full
                    // width or height.
                    final int n = (activity.surfaceWidth > 0) ? this.activity.surfaceWidth : displayMetrics.widthPixels;
                    final int n2 = (activity.surfaceHeight > 0) ? this.activity.surfaceHeight : displayMetrics.heightPixels;


                    // A JniBridge.ji result of 0 for either dimension returns before any scaling.
                    if (JniBridge.ji(n, -1257421432, 866773947, -774418647) == 0) {
                        return;
                    }
                    if (JniBridge.ji(n2, 657785343, -470077143, -1816276532) == 0) {
                        return;
                    }
                    // When the orientation equals either of two ConstEncrypt values, b is 1 and
                    // the preview width and height are swapped to line up with the surface's axes.
                    final int calculateDisplayOrientation = activity.calculateDisplayOrientation(this.activity.cameraId);
                    final int b = (JniBridge.jeq(calculateDisplayOrientation, ConstEncrypt.a(-239721413, -1496988293), 1392413753, 946516086, 1038605653) || JniBridge.jeq(calculateDisplayOrientation, ConstEncrypt.a(-1328110179, -408599159), 629854061, -1667759848, -295620753)) ? 1 : 0;
                    final float n3 = (float)((JniBridge.ji(b, 2018696900, -377376236, -962556470) != 0) ? this.activity.previewSize.height : this.activity.previewSize.width);
                    final float n4 = (float)((JniBridge.ji(b, -321024468, -1129831915, 117853475) != 0) ? this.activity.previewSize.width : this.activity.previewSize.height);
                    // The larger scale factor makes the view cover the surface in both directions
                    // while keeping the preview's aspect ratio. For a 1080x2340 surface and a
                    // swapped 720x1280 preview, max(1.5, 1.828125) gives a 1316x2340 view, wider
                    // than the surface.
                    final float max = Math.max(n / n3, n2 / n4);
                    activity.surfaceView.setLayoutParams(new FrameLayout.LayoutParams(Math.round(n3 * max), Math.round(n4 * max), ConstEncrypt.a(-260268206, -1492156839)));
                    // The flag is set after the layout params are applied and before the delayed
                    // start is posted.
                    activity.surfaceCreated = true;

                    if (JniBridge.jo(activity.cameraHandler, -340811470, 789585898, -1815322686) != null) {
                        // Without a camera handler the layout still happens, but no preview start
                        // is queued; ConstEncrypt.b supplies the delay in milliseconds.
                        activity.cameraHandler.postDelayed(new ScanTask(this.activity, 0), ConstEncrypt.b(8091089658012126600L, -8412617650062643990L));
                    }
                }
                return;
            }
            default: {
                // Covers every action value not listed above, including negative ones.
                activity.releaseCamera();
            }
        }
    }

}
