/*
 * Runs a full-screen camera scanner. It checks the camera permission and asks for it if missing,
 * then sets up the surface and does camera work as posted tasks on one lazily created background
 * HandlerThread. openCamera picks the first back-facing camera, sizes the preview to the surface
 * or the display, and allocates one reusable frame buffer. startPreview starts frame delivery only
 * once a camera, the surfaceCreated flag and a valid surface all exist. The lifecycle callbacks
 * keep the resumed flag, the focus runnable on the main handler and the camera thread in step.
 */
package com.fennovo.video.player.scan;

import android.SwitchTask;
import android.FallbackHandler;
import android.AppUtils2;
import android.ErrorLogger2;
import android.content.pm.PackageManager;
import android.graphics.ImageFormat;
import android.hardware.Camera;
import android.ClickDispatcher2;
import android.TaskExecutor;
import android.ResourceIds;
import android.ScanResultTask2;
import android.PermissionRequester;
import android.ScanTask;
import android.ScanPreviewCallback;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.ScanSurfaceCallback;
import android.HttpCallback;
import android.FallbackHandler2;
import android.ThrowUtils;
import android.util.DisplayMetrics;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.ImageView;
import android.widget.TextView;
import android.SystemBarsController;

import androidx.core.content.ContextCompat;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.base.BaseActivity;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Camera state lives in plain fields that the camera thread, the UI thread and the surface
 * callback all touch. Their order of use is set by the posted tasks, not by locks.
 */
public class ScanCameraActivity extends BaseActivity {
    /**
     * Assigned 0 in the static initializer at the end of the class.
     */
    public static final int DEFAULT_STATE;

    /**
     * Main-looper handler used by showMessage and to post the delayed focusRunnable, which onPause
     * and onResume remove again.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final AtomicBoolean isFocusing = new AtomicBoolean(false);
    public final AtomicBoolean isCapturing = new AtomicBoolean(false);

    public SurfaceView surfaceView;
    public TextView statusText;

    public Camera camera;
    /**
     * Created on first use by runOnCameraThread and quit in onDestroy. cameraHandler is always set
     * together with it.
     */
    public HandlerThread cameraThread;
    public Handler cameraHandler;
    /**
     * Result of chooseOptimalSize. Its width and height also fix the length of previewBuffer.
     */
    public Camera.Size previewSize;

    /**
     * Together with camera and previewing, these flags gate startPreview. It needs surfaceCreated
     * true and previewing false.
     */
    public boolean surfaceCreated;
    public boolean resumed;
    public boolean previewing;

    /**
     * Zero means unknown. openCamera then uses the display metrics in its place.
     */
    public int surfaceWidth;
    public int surfaceHeight;

    /**
     * Stays -1 until openCamera runs, and is set back to -1 when there is no camera.
     * calculateDisplayOrientation returns a fixed value for any negative id.
     */
    public int cameraId = -1;

    /**
     * Allocated by openCamera, queued to the camera by startPreview and dropped by releaseCamera.
     * One buffer is reused for every frame.
     */
    public byte[] previewBuffer;
    public byte[] frameData;
    public int[] pixels;

    /**
     * Set when a preview starts successfully, from the current time combined with a constant.
     */
    public long previewStartTime;
    public final ScanTask focusRunnable = new ScanTask(this, 3);
    public final ScanSurfaceCallback surfaceCallback = new ScanSurfaceCallback(this);
    public final ScanPreviewCallback previewCallback = new ScanPreviewCallback(this);

    @Override
    public final void initData() {
        // Looks up the views from the layout that getLayoutResId returns. The back button gets a
        // click dispatcher only when its check passes.
        surfaceView = (SurfaceView) findViewById(ResourceIds.ViewIds.surface_view);
        statusText = (TextView) findViewById(ResourceIds.ViewIds.status_text);
        TextView closeButton = (TextView) findViewById(ResourceIds.ViewIds.close_button);
        ImageView imageView = (ImageView) findViewById(ResourceIds.ViewIds.back_button);
        if (JniBridge.jo(imageView, -130769387, 712450623, -2060427984) != null) {
            imageView.setOnClickListener(new ClickDispatcher2(8, this));
        }

        if (JniBridge.jo(closeButton, 1671830507, 586532344, 371212041) != null) {
            closeButton.setText(StringEncrypt.r(new int[]{62686, 22340}, 21961880));
        }
        // Initial status text. It goes through showMessage, so it is shown later on the main
        // looper, not at once.
        showMessage(StringEncrypt.r(new int[]{7490, 19758, 34564, 14394, 11131, 27718, 43739, 58082, 445, 23342, 30367, 8295, 19757, 16367, 60221}, 21961880));
        // The same bar styling is applied again in onResume after super.onResume.
        SystemBarsController controller = SystemBarsController.fromActivity(this);
        controller.resetStatusColor();
        controller.setLightStatusBars(false);
        controller.setBarColorRes(ResourceIds.ColorIds.bar_color);
        controller.updateNavLightFlag();
        controller.applyBarStyle();
    }

    @Override
    public final void initViews() {
        // With the permission already granted, setup starts at once. Otherwise a one-element
        // permission list is requested, and the result goes to an HttpCallback built with code 21
        // and this activity.
        if (JniBridge.ji(hasCameraPermission() ? 1 : 0, 1223271675, -1817347987, -1942536820) != 0) {
            startCameraSetup();
            return;
        }
        PermissionRequester.request(
                this,
                Collections.singletonList(StringEncrypt.r(new int[]{38612, 12075, 58543, 46070, 29203, 8741, 56379, 38071, 24216, 14685, 65294, 46347, 968, 16744, 37711, 52301, 1632,
                        20165,51231,3074,17747, 37528, 53726, 2026, 48402}, 21961880)),
                new HttpCallback(21, this));
    }

    @Override
    public final int getLayoutResId() {
        return ResourceIds.LayoutIds.activity_scan_camera;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // quitSafely lets messages already due run before the looper stops. Clearing both
        // references makes a later runOnCameraThread build a fresh thread.
        if (JniBridge.jo(cameraThread, -803791637, 315055257, -1784438424) != null) {
            cameraThread.quitSafely();
            cameraThread = null;
            cameraHandler = null;
        }
    }

    @Override
    public final void onPause() {
        // resumed is cleared before anything else so that work running concurrently sees the
        // paused state. The pending focus runnable is cancelled.
        resumed = false;
        mainHandler.removeCallbacks(focusRunnable);
        // A ScanTask with code 1 is queued only when a camera thread exists, so pausing never
        // creates one.
        if (JniBridge.jo(cameraThread, 1827726886, 187465414, 816806394) != null) {
            runOnCameraThread(new ScanTask(this, 1));
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        // Only result 0 goes on with the lifecycle. Every other result calls its handler and
        // returns before super.onResume runs.
        switch (JniBridge.x2(-184631745)) {
            case 0:
                break;
            case 1:
                ThrowUtils.fail();
                return;
            case 2:
                FallbackHandler.handle();
                return;
            case 3:
                ThrowUtils.raise();
                return;
            default:
                FallbackHandler2.fallback();
                return;
        }
        super.onResume();
        SystemBarsController controller = SystemBarsController.fromActivity(this);
        controller.resetStatusColor();
        controller.setLightStatusBars(false);
        controller.setBarColorRes(ResourceIds.ColorIds.bar_color);
        controller.updateNavLightFlag();
        controller.applyBarStyle();
        // The runnable is removed before it is posted, so repeated resumes leave a single delayed
        // focus runnable pending.
        resumed = true;
        mainHandler.removeCallbacks(focusRunnable);
        mainHandler.postDelayed(focusRunnable, ConstEncrypt.b(7880310238904865081L, -7614092096672146877L));

        // Queues ScanTask code 2 on the camera thread only when no camera is held and the
        // permission is granted. This covers a resume after onPause's task.
        if (JniBridge.jo(camera, -1888933660, 1984769107, -1369971283) == null
                && JniBridge.ji(hasCameraPermission() ? 1 : 0, 529346880, -1183379852, -242622930) != 0) {
            runOnCameraThread(new ScanTask(this, 2));
        }
    }

    public final boolean hasCameraPermission() {
        // Same gate as onResume: any result but 0 returns false without checking the permission.
        switch (JniBridge.x2(-259204471)) {
            case 0:
                break;
            case 1:
                ThrowUtils.fail();
                return false;
            case 2:
                FallbackHandler.handle();
                return false;
            case 3:
                ThrowUtils.raise();
                return false;
            default:
                FallbackHandler2.fallback();
                return false;
        }
        // The checkSelfPermission result goes through a bridge call before it is compared with
        // PERMISSION_GRANTED.
        return JniBridge.ji(ContextCompat.checkSelfPermission(
                this,
                StringEncrypt.r(new int[]{38612, 12075, 58543, 46070, 29203, 8741, 56379,
                        38071, 24216, 14685, 65294,
                        46347,
                        968, 16744, 37711, 52301, 1632, 20165,51231,3074,17747, 37528, 53726, 2026, 48402}, 21961880)),
                1174647751, -1468963970, -1191104093) == PackageManager.PERMISSION_GRANTED;
    }

    public final void startCameraSetup() {
        // Hands a SwitchTask with code 18 to TaskExecutor before touching the surface.
        TaskExecutor.execute(new SwitchTask(18));
        if (JniBridge.jo(surfaceView, 1380012212, 795701760, 710919086) != null) {
            SurfaceHolder holder = surfaceView.getHolder();
            // The surface callback is registered first. If the surface is already valid, its size
            // is read at once so openCamera can size the preview from it and not from the display.
            holder.addCallback(surfaceCallback);
            if (JniBridge.ji(isSurfaceReady(holder) ? 1 : 0, 1632617380, -869550151, -99117817) != 0) {
                surfaceWidth = surfaceView.getWidth();
                surfaceHeight = surfaceView.getHeight();
            }
        }
        // Queued on the camera thread whether or not the surface view exists.
        runOnCameraThread(new ScanTask(this, 2));
    }

    public final void runOnCameraThread(Runnable task) {
        // Any result but 0 calls its handler and drops the task without posting it.
        switch (JniBridge.x1(939221494)) {
            case 0:
                break;
            case 1:
                ThrowUtils.fail();
                return;
            case 2:
                FallbackHandler.handle();
                return;
            case 3:
                ThrowUtils.raise();
                return;
            default:
                FallbackHandler2.fallback();
                return;
        }
        // Creates the thread lazily. The handler is bound to that thread's looper, so every task
        // posted here runs in order on one background thread.
        if (JniBridge.jo(cameraThread, -1451740550, 30907133, -2340451) == null) {
            cameraThread = new HandlerThread(StringEncrypt.r(new int[]{38598, 12070, 58538, 46058, 29219, 8751, 56382, 38132, 24205, 14666, 65309}, 21961880));
            cameraThread.start();
            cameraHandler = new Handler(cameraThread.getLooper());
        }
        cameraHandler.post(task);
    }

    /**
     * Static and taking the activity, so it can run from a task off the UI thread. When a camera
     * is already held, the guard returns before any reopen.
     */
    public static void openCamera(ScanCameraActivity activity) {
        if (JniBridge.jo(activity.camera, 1951314111, 1698151918, 1175120971) != null) {
            return;
        }

        try {
            int numberOfCameras = Camera.getNumberOfCameras();
            Camera.CameraInfo info = new Camera.CameraInfo();
            // Falls back to the first camera when no back-facing one exists
            int selected = 0;
            int index = 0;
            // Scans indexes from 0 upward. For example, with two cameras where index 0 faces front
            // and index 1 faces back, selected becomes 1.
            while (!JniBridge.jge(index, numberOfCameras, 1252243226, -1062032765, -580715389)) {
                Camera.getCameraInfo(index, info);
                if (JniBridge.ji(info.facing, 663399076, 579781281, 1383565599) == Camera.CameraInfo.CAMERA_FACING_BACK) {
                    selected = index;
                    break;
                }
                index++;
            }
            // With zero cameras the loop never runs, and selected becomes -1 here, so the error
            // branch below fires.
            if (numberOfCameras <= 0) {
                selected = -1;
            }
            activity.cameraId = selected;

            if (selected < 0) {
                activity.showError(StringEncrypt.r(new int[]{61855, 19771, 46843, 50556, 5446}, 21961880));
                return;
            }

            activity.camera = Camera.open(selected);
            Camera.Parameters parameters = activity.camera.getParameters();

            DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
            // A zero surface dimension falls back to the matching display dimension.
            int targetWidth = activity.surfaceWidth > 0 ? activity.surfaceWidth : metrics.widthPixels;

            int targetHeight = activity.surfaceHeight > 0 ? activity.surfaceHeight : metrics.heightPixels;
            // chooseOptimalSize returns null for a null or empty list. The next line would then
            // throw, and the catch block releases the camera.
            activity.previewSize = chooseOptimalSize(targetWidth, targetHeight, parameters.getSupportedPreviewSizes());
            parameters.setPreviewSize(activity.previewSize.width, activity.previewSize.height);
            parameters.setPreviewFormat(ConstEncrypt.a(553261472, 2005530795));

            // The focus mode is set only when the supported list exists and contains that mode.
            List<String> focusModes = parameters.getSupportedFocusModes();
            if (JniBridge.jo(focusModes, -1753276801, -158851863, 914678668) != null
                    && JniBridge.ji(focusModes.contains(StringEncrypt.r(new int[]{38614, 12074, 58533, 46064, 29205, 8738, 56362, 38134, 24221, 14667, 65361, 46358, 968, 16760, 37704, 52305, 1661,
                    20174}, 21961880)) ? 1 : 0, -635428889, 328579132, -1631172927) != 0) {
                parameters.setFocusMode(StringEncrypt.r(new int[]{38614, 12074, 58533, 46064,
                        29205, 8738, 56362, 38134,
                        24221, 14667, 65361,
                        46358,
                        968, 16760, 37704, 52305, 1661, 20174}, 21961880));
            }
            activity.camera.setParameters(parameters);
            // Display orientation is computed from the chosen camera and the current display
            // rotation.
            activity.camera.setDisplayOrientation(activity.calculateDisplayOrientation(activity.cameraId));

            // The buffer length comes from the preview pixel count and the bits per pixel of a
            // format constant, joined by a bridge call with a further constant.
            int bufferSize = JniBridge.j(JniBridge.h(activity.previewSize.width * activity.previewSize.height,
                    ImageFormat.getBitsPerPixel(ConstEncrypt.a(902861997, 1654879654))),
                    ConstEncrypt.a(803069941, 2024685287));
            activity.previewBuffer = new byte[bufferSize];
            // Posts ScanTask code 4 to the UI thread only after the parameters and the buffer are
            // ready.
            activity.runOnUiThread(new ScanTask(activity, 4));
        } catch (Exception e) {
            StringEncrypt.r(new int[]{38598, 12070, 58538, 46058, 29276, 8739, 56367, 38140, 24198, 14616, 65311, 46343,
                    972, 16766, 37710, 52293, 1589, 20107}, 21961880);
            e.getMessage();
            AppUtils2.logIfDebug();
            activity.releaseCamera();
            activity.showError(StringEncrypt.r(new int[]{57421, 18559, 34456, 60548, 11085, 44905}, 21961880));
        }
    }

    public final int calculateDisplayOrientation(int id) {
        // Any gate result but 0 returns 0 without reading camera info.
        switch (JniBridge.x(252323406)) {
            case 0:
                break;
            case 1:
                ThrowUtils.fail();
                return 0;
            case 2:
                FallbackHandler.handle();
                return 0;
            case 3:
                ThrowUtils.raise();
                return 0;
            default:
                FallbackHandler2.fallback();
                return 0;
        }
        if (id < 0) {
            return ConstEncrypt.a(971784321, 1855955393);
        }

        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(id, info);

        // Each non-zero display rotation maps to its own degree constant. ROTATION_0 keeps degrees
        // at 0.
        int displayRotation = getWindowManager().getDefaultDisplay().getRotation();
        int degrees = 0;
        if (displayRotation == Surface.ROTATION_90) {
            degrees = ConstEncrypt.a(-916046259, -1642733811);
        } else if (displayRotation == Surface.ROTATION_180) {
            degrees = ConstEncrypt.a(-1976051025, -582731007);
        } else if (displayRotation == Surface.ROTATION_270) {
            degrees = ConstEncrypt.a(1633640666, 908886222);
        }

        int result;
        // Front-facing cameras use a mirrored formula built on info.orientation plus degrees.
        // Back-facing cameras subtract degrees from info.orientation, add a constant and reduce
        // modulo another.
        if (JniBridge.jeq(info.facing, Camera.CameraInfo.CAMERA_FACING_FRONT, 1928242601, -94343829, -537056808)) {
            result = (ConstEncrypt.a(1106317489, 377680067)
                    - JniBridge.k(info.orientation + degrees, ConstEncrypt.a(-1142887507, -325907489)))
                    % ConstEncrypt.a(-957509645, -1851887743);
        } else {
            result = (info.orientation - degrees + ConstEncrypt.a(-787985672, -2038715766)) % ConstEncrypt.a(-449662536, -1304342070);
        }
        return result;
    }

    public final void startPreview() {
        // Returns unless a camera exists, no preview is running and surfaceCreated is set.
        // Repeated calls are therefore harmless.
        if (JniBridge.jo(camera, 525214516, -703525682, -1641230624) == null
                || JniBridge.ji(previewing ? 1 : 0, 1092089289, -1745624241, -2120747108) != 0
                || JniBridge.ji(surfaceCreated ? 1 : 0, -1122814026, -1124982320, 1452472188) == 0) {
            return;
        }

        SurfaceHolder holder = JniBridge.jo(surfaceView, -251269818, 370609327, -1335820045) != null ? surfaceView.getHolder() : null;
        // Even with surfaceCreated set, the holder's surface must exist and be valid.
        if (JniBridge.ji(isSurfaceReady(holder) ? 1 : 0, -320200737, -242618931, 1242567432) == 0) {
            return;
        }

        try {
            // The display and the buffered callback are set before startPreview. With
            // setPreviewCallbackWithBuffer, frames reach the callback only while a buffer is
            // queued.
            camera.setPreviewDisplay(holder);
            camera.setPreviewCallbackWithBuffer(previewCallback);
            if (JniBridge.jo(previewBuffer, 334763277, 1307630997, 158804354) != null) {
                camera.addCallbackBuffer(previewBuffer);
            }
            camera.startPreview();
            // previewing turns true only after startPreview succeeds. On an exception it stays
            // false, so a later call can try again.
            previewing = true;
            previewStartTime = JniBridge.u(System.currentTimeMillis(), ConstEncrypt.b(-4401909102724150519L, 4170461911124699881L));
        } catch (Exception e) {
            // Failures are only logged. The camera stays open and is not released here.
            ErrorLogger2.logError(new int[]{38598, 12070, 58538, 46058, 29276,
                    8767, 56363, 38136, 24218, 14668, 65372, 46358,
                    979, 16766, 37706, 52301, 1642, 20188,
                    51211, 3169}, 21961880, e);
        }
    }

    // Picks the size within the side limit whose aspect ratio is closest to the target,
    // preferring the larger one on ties; otherwise the smallest supported size.
    public static Camera.Size chooseOptimalSize(int targetWidth, int targetHeight, List<Camera.Size> sizes) {
        // A null or empty list gives null, which openCamera does not handle before using it.
        if (JniBridge.jo(sizes, 1422517345, -1987410563, -1976532986) == null
                || JniBridge.ji(sizes.isEmpty() ? 1 : 0, -874708657, -1729246249, 71510914) != 0) {
            return null;
        }

        int targetShortSide = Math.min(targetWidth, targetHeight);
        // Clamping the short side to at least 1 avoids division by zero. A 0x1000 target gives
        // ratio 1000/1.
        if (!JniBridge.jge(targetShortSide, 1, 190961379, 1367078590, 225034567)) {
            targetShortSide = 1;
        }
        // The ratio is long side over short, so it does not depend on orientation. A 1080x2340
        // target gives about 2.17.
        float targetRatio = (float) Math.max(targetWidth, targetHeight) / targetShortSide;
        int bestScore = ConstEncrypt.a(1480719793, 1892541268);
        Camera.Size bestSize = null;
        Camera.Size smallestSize = null;
        Iterator<Camera.Size> iterator = sizes.iterator();
        while (JniBridge.ji(iterator.hasNext() ? 1 : 0, 1168952509, 2074400807, 1769731456) != 0) {
            Camera.Size size = iterator.next();
            // Tracks the smallest area over all sizes, including those past the side limit, so
            // there is always a fallback.
            if (JniBridge.jo(smallestSize, 576279197, 1694282763, 299239308) == null
                    || !JniBridge.jge(size.width * size.height, JniBridge.h(smallestSize.width, smallestSize.height),
                    345083304, 173742272, 1236890738)) {
                smallestSize = size;
            }
            // Only sizes whose long side is within the constant limit can become bestSize.
            if (JniBridge.jle(Math.max(size.width, size.height), ConstEncrypt.a(-981512826, -1844663908),
                    1075949715, -1092984824, -1450692223)) {
                // Both 1920x1080 and 1080x1920 give about 1.78. Against a 2.17 target the
                // difference is about 0.39, which is scaled and truncated to an int score.
                float ratio = (float) Math.max(size.width, size.height) / Math.min(size.width, size.height);
                int ratioScore = (int) (Math.abs(ratio - targetRatio) * ConstEncrypt.c(297617190, 45393468));

                // Truncation can make near ratios score the same. On a tie, a size replaces the
                // best only if its area is strictly larger.
                boolean shouldReplace = JniBridge.jo(bestSize, -1766987582, -47381392, 1022561704) != null
                        && !JniBridge.jle(size.width * size.height, bestSize.width * bestSize.height,
                        793560747, -1221744323, -820867444);
                if (JniBridge.jlt(ratioScore, bestScore, 736362203, -336598070, -1753222133)
                        || (JniBridge.jeq(ratioScore, bestScore, -1225377323, 1102643852, -1606624701)
                        && JniBridge.ji(shouldReplace ? 1 : 0, 1619545802, -1793185207, -1562016359) != 0)) {
                    bestScore = ratioScore;
                    bestSize = size;
                }
            }
        }

        if (JniBridge.jo(bestSize, 78773708, -693792772, -2056809686) != null) {
            return bestSize;
        }
        return smallestSize;
    }

    public static boolean isSurfaceReady(SurfaceHolder holder) {
        // False for a null holder, a null surface or an invalid surface.
        return JniBridge.jo(holder, 889130439, 307938948, 1909860953) != null
                && JniBridge.jo(holder.getSurface(), -885573089, 411975591, -2067077982) != null
                && JniBridge.ji(holder.getSurface().isValid() ? 1 : 0, 2046232321, -325903087, -1038615798) != 0;
    }

    public final void releaseCamera() {
        // Each camera call has its own try, so a failing stopPreview still lets release run.
        previewing = false;
        if (JniBridge.jo(camera, 371094464, -1958095033, -903592547) != null) {
            try {
                camera.setPreviewCallbackWithBuffer(null);
            } catch (Exception ignored) {
            }
            try {
                camera.stopPreview();
            } catch (Exception ignored) {
            }
            try {
                camera.release();
            } catch (Exception ignored) {
            }
            // Clearing the reference lets a later openCamera open a camera again.
            camera = null;
        }
        // The buffer is dropped even when no camera was held. openCamera allocates a new one sized
        // to its preview.
        previewBuffer = null;
    }

    public final void showError(String message) {
        switch (JniBridge.x1(427510032)) {
            case 0:
                break;
            case 1:
                ThrowUtils.fail();
                return;
            case 2:
                FallbackHandler.handle();
                return;
            case 3:
                ThrowUtils.raise();
                return;
            default:
                FallbackHandler2.fallback();
                return;
        }
        // runOnUiThread runs the task at once when called on the UI thread. showMessage, by
        // contrast, always posts to the main handler.
        runOnUiThread(new ScanResultTask2(this, message, 0));
    }

    public final void showMessage(String message) {
        switch (JniBridge.x(-543022130)) {
            case 0:
                break;
            case 1:
                ThrowUtils.fail();
                return;
            case 2:
                FallbackHandler.handle();
                return;
            case 3:
                ThrowUtils.raise();
                return;
            default:
                FallbackHandler2.fallback();
                return;
        }
        mainHandler.post(new ScanResultTask2(this, message, 2));
    }


    static {
        // DEFAULT_STATE gets its value here, not at its declaration.
        DEFAULT_STATE = 0;
    }




}
