/*
 * Shows an app-update bottom sheet and drives the package download through one shared
 * UpdateInstaller. The constructor creates that installer the first time it is needed. showDialog
 * fills in the version and description, locks the sheet when the update is forced, and wires the
 * action button depending on whether a finished package file already exists. startDownload guards
 * against repeat starts and an empty url, then reports an existing file or enqueues a fresh
 * download into a new file. The installer's pending, installing and apkPath fields coordinate
 * these paths across dialogs.
 */
package android;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.video.app.UrlCenter;
import com.video.app.YcApp;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.io.File;
import java.lang.ref.WeakReference;

import okhttp3.Request;

public final class UpdateDialog {

    public final Activity activity;
    /**
     * The same UpdateInstaller instance serves every dialog in the process, so its download state
     * outlives any single dialog.
     */
    public final UpdateInstaller downloadManager;
    public AppBottomSheetDialog dialog;

    // UI组件
    public ProgressBar progressBar;
    public TextView actionButton;
    public TextView linkView;
    public ImageView closeButton;

    // 状态组件
    public String url;
    /**
     * Set when this dialog starts a download and checked at the top of startDownload, so repeated
     * taps are ignored.
     */
    public boolean downloading = false;

    public UpdateDialog(Activity activity) {
        this.activity = activity;
        // Lazily creates the shared installer instance
        if (JniBridge.jo(UpdateInstaller.instance, -1443634539, -372550157, 390813308) == null) {
            synchronized (UpdateInstaller.class) {
                if (JniBridge.jo(UpdateInstaller.instance, 1771312050, -1758785033, -1446190241) == null) {
                    UpdateInstaller.instance = new UpdateInstaller(activity);
                }
            }
        }
        this.downloadManager = UpdateInstaller.instance;
    }

    public final void openDownloadPage() {
        // trim drops surrounding whitespace from the configured page URL before it is parsed into
        // a Uri.
        String pageUrl = UrlCenter.downloadPageUrl.trim();
        try {
            Intent intent = new Intent(StringEncrypt.r(new int[]{
                            32723, 50732, 3496, 23281, 39700, 52002, 13628, 32176,
                            46982, 53329, 5647, 23556, 60104, 43112, 31253, 9538,
                            61291, 42968, 8543, 58665, 44155, 31740, 14538, 61174,
                            21521, 40749
                    }, -784049826),
                    Uri.parse(pageUrl)
            );
            activity.startActivity(intent);
        } catch (Exception e) {
            Toast.makeText(activity, StringEncrypt.r(new int[]{
                    6738,
                    43671,
                    28575,
                    1411,
                    63028,
                    17027,
                    25392
            }, -784049826), Toast.LENGTH_SHORT).show();
        }
    }

    public final void showDialog(String versionName, String downloadUrl, String description, boolean forceUpdate) {
        // The url is kept so startDownload can read it later.
        this.url = downloadUrl;

        if (JniBridge.jo(versionName, 1533709888, -1147970138, -1215679748) != null) {
            // Removes every match of a regular expression from the version text and trims it. A
            // null version name skips this step.
            versionName = versionName.replaceAll(StringEncrypt.r(new int[]{32740}, -784049826), StringEncrypt.r(new int[0], -784049826)).trim();
        }

        // cancelable is the inverse of forceUpdate.
        boolean cancelable = JniBridge.ji(forceUpdate ? 1 : 0, -1222775152, 363763481, -171927405) == 0;

        dialog = new AppBottomSheetDialog(activity);
        View view = LayoutInflater.from(activity)
                .inflate(ResourceIds.LayoutIds.dialogUpdate, dialog.findViewById(ConstEncrypt.a(-1295395587, -457689627)), false);

        TextView tvTitle = view.findViewById(ResourceIds.ViewIds.tvVersion);
        TextView tvContent = view.findViewById(ResourceIds.ViewIds.tvContent);
        linkView = view.findViewById(ResourceIds.ViewIds.tvLink);
        actionButton = view.findViewById(ResourceIds.ViewIds.tvAction);
        closeButton = view.findViewById(ResourceIds.ViewIds.ivClose);
        progressBar = view.findViewById(ResourceIds.ViewIds.pbDownload);

        // The title is set only for a non-null, non-empty version. Otherwise the layout's own text
        // stays.
        if (JniBridge.jo(versionName, 383608041, 578209988, 1675119927) != null
                && JniBridge.ji(versionName.isEmpty() ? 1 : 0, 1767747663, -351948818, -718537029) == 0) {
            tvTitle.setText(StringEncrypt.r(new int[]{
                    8417,
                    37903,
                    20542,
                    15754,
                    65227,
                    47363,
                    21108,
                    32190
            }, -784049826) + versionName);
        }
        tvContent.setText(description);

        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        // In both modes back presses and outside touches cannot close the sheet. A forced update
        // also changes the close button's visibility and blocks hiding and dragging.
        dialog.setCancelable(false);
        dialog.getBehavior().setDraggable(true);

        if (JniBridge.ji(cancelable ? 1 : 0, -299682403, -1680219046, 579416285) == 0) {
            closeButton.setVisibility(ConstEncrypt.a(233830875, 1520179401));
            dialog.getBehavior().setHideable(false);
            dialog.getBehavior().setDraggable(false);
        }

        UpdateInstaller downloadManager = this.downloadManager;
        // True only when the installer is pending, has a non-empty apkPath and that file exists.
        // These are the same three conditions startDownload uses for its reuse branch.
        boolean hasDownloadedFile = JniBridge.ji(JniBridge.ji(downloadManager.pending ? 1 : 0, 685429567, -1182959167, -959165468) != 0
                && JniBridge.ji(TextUtils.isEmpty(downloadManager.apkPath) ? 1 : 0, 1561733899, -1408582523, -1502644588) == 0
                && JniBridge.ji(new File(downloadManager.apkPath).exists() ? 1 : 0, 2077143296, -1083502918, -1814667616) != 0 ? 1 : 0,
                1125515192, -820731489, -613236931) != 0;

        if (hasDownloadedFile) {
            actionButton.setText(StringEncrypt.r(new int[]{1401, 38193, 22085, 53830}, -784049826));
            // An existing file routes the button through MultiTypeHandler 24. Otherwise the tap
            // starts a download.
            actionButton.setOnClickListener(new ClickDispatcher4(new MultiTypeHandler(24, this), 0));
        } else {
            actionButton.setText(StringEncrypt.r(new int[]{1401, 38193, 27448, 16179}, -784049826));
            actionButton.setOnClickListener(v -> startDownload());
        }
        linkView.setOnClickListener(v -> openDownloadPage());
        closeButton.setOnClickListener(v -> dialog.dismiss());

        dialog.show();

        if (JniBridge.jo(dialog, -60803592, -760444857, 2042584229) != null
                && JniBridge.jo(dialog.getWindow(), 1176704508, -1190325849, -1470241471) != null) {
            Window window = dialog.getWindow();
            window.setDimAmount(ConstEncrypt.c(1318698755, 653510531));
            try {
                ViewGroup rootView = (ViewGroup) activity.getWindow().getDecorView();
                // An overlay is added to the activity's decor view behind the sheet. Each
                // showDialog adds one overlay, which this dialog's dismiss removes again.
                View dismissView = LayoutInflater.from(activity).inflate(ResourceIds.LayoutIds.layoutDimOverlay, rootView, false);
                rootView.addView(dismissView);

                // This replaces any dismiss listener set earlier on the same dialog.
                dialog.setOnDismissListener(dialogInterface -> rootView.removeView(dismissView));

            } catch (Exception e) {
                StringEncrypt.r(new int[]{
                        32743, 50738, 3496, 23266, 39695, 52014, 13589, 32255,
                        46977, 53342, 5660, 23556, 60116
                }, -784049826);
                StringEncrypt.r(new int[]{
                        32756, 50723, 3493, 23279, 39710, 52015, 13688, 32234,
                        46976, 53279, 5640, 23556, 60114, 43068, 31321, 9551,
                        61309, 42974, 8470, 58660, 44148, 31665, 14583, 61144,
                        21542, 40725, 53409, 12690, 29701, 47947, 52065
                }, -784049826);
                e.getMessage();
            }
        }
    }

    public final void startDownload() {
        // Same check pattern as in the player settings action: only 0 goes on to the download
        // logic, and every other value calls one responder and returns.
        int x2 = JniBridge.x2(-840992894);
        if (x2 != 0) {
            if (x2 != 1) {
                if (x2 != 2) {
                    if (x2 != 3) {
                        TamperFallback.respond();
                        return;
                    }
                    TamperHandler.respondHard();
                    return;
                }
                TamperReporter.report();
                return;
            }
            TamperHandler.respond();
            return;
        }
        // 前置检查
        if (JniBridge.ji(downloading ? 1 : 0, 1088656487, 486440240, 191760461) != 0) {
            return;
        }
        Object checkedUrl = JniBridge.jo(this.url, 520379410, 805616559, 2020804263);
        Activity activity = this.activity;
        // A null or empty url posts ProgressUpdateTask2 with code 2 and returns, leaving all state
        // untouched.
        if (checkedUrl == null || StringChecks.isEmpty(this.url, 1863907079, 571272141, 443022800) != 0) {
            activity.runOnUiThread(new ProgressUpdateTask2(new MultiTypeHandler(24, this), 2));
            return;
        }
        // 开始下载
        downloading = true;
        actionButton.setEnabled(false);

        activity.runOnUiThread(new ProgressUpdateTask2(new MultiTypeHandler(24, this), 0));

        String url = this.url;
        MultiTypeHandler callback = new MultiTypeHandler(24, this);
        UpdateInstaller downloadManager = this.downloadManager;
        Handler handler = downloadManager.mainHandler;
        // A weak reference lets the installer reach the activity without keeping it alive. A null
        // activity stores null.
        downloadManager.activityRef = JniBridge.jo(activity, 1980909331, 1485766556, 2045729173) != null ? new WeakReference<>(activity) : null;
        if (JniBridge.ji(TextUtils.isEmpty(url) ? 1 : 0, -1505251136, -250439242, 2541676) != 0) {
            if (JniBridge.jo(callback, -753678853, 871605955, -1215069662) != null) {
                StringEncrypt.r(new int[]{26016, 7462, 52523, 27967, 33112, 58664}, 352221725);
                callback.onAbort();
                return;
            }
        } else if (JniBridge.ji(downloadManager.pending ? 1 : 0, 969246713, -397429596, -2030448057) != 0
                && JniBridge.ji(TextUtils.isEmpty(downloadManager.apkPath) ? 1 : 0, 829763108, -1942155217, -365175023) == 0
                && JniBridge.ji(new File(downloadManager.apkPath).exists() ? 1 : 0, -874373910, -1024849048, 1585182360) != 0) {
            // An already downloaded package is reported without downloading again
            if (JniBridge.jo(callback, 1584883401, 546813128, 697512731) != null) {
                // A finished file is reported on the UI thread with code 1 instead of being
                // downloaded again.
                activity.runOnUiThread(new ProgressUpdateTask2(callback, 1));
                return;
            }
        } else {
            // installing is shared by all dialogs, so only one download runs at a time. A caller
            // arriving while one runs gets onAbort.
            if (JniBridge.ji(downloadManager.installing ? 1 : 0, 1115577475, -943546646, -758176909) == 0) {
                // dialogTask receives progress for this download, and pending stays false until
                // the new file is complete.
                downloadManager.dialogTask = callback;
                downloadManager.installing = true;
                downloadManager.pending = false;
                StringBuilder builder = new StringBuilder()
                        .append(StringEncrypt.r(new int[]{11210, 37419, 22949, 3781, 53015, 40738, 24869, 10726,
                                58242, 33859, 16957}, 352221725)).append(System.currentTimeMillis());
                // The name embeds the current time in milliseconds, so each attempt made in a
                // different millisecond writes to its own file.
                String fileName = MessageBuilder.appendDecrypted(new int[]{11141, 37434, 22949, 3825}, 352221725, builder);
                File dir = new File(StorageUtils.getDownloadDir(YcApp.getContext()));
                // mkdirs is tried only when the directory is missing. If it fails, both flags
                // reset and ActionRunnable4 code 0 is posted.
                if (JniBridge.ji(dir.exists() ? 1 : 0, 2084040004, 1195382714, 1812208612) == 0
                        && JniBridge.ji(dir.mkdirs() ? 1 : 0, -1274155252, 1363749707, -1305008803) == 0) {
                    downloadManager.installing = false;
                    downloadManager.pending = false;
                    StringEncrypt.r(new int[]{11236, 37424, 22941, 3822, 53014, 40738, 24837, 10728, 58241, 33864,
                            16910, 2071, 48862, 64609, 11847, 29000}, 352221725);
                    StringEncrypt.r(new int[]{20043, 65166, 3022, 20576, 33129, 4143, 6063, 30418, 58316, 33798},
                            352221725);
                    dir.getAbsolutePath();
                    handler.post(new ActionRunnable4(downloadManager, 0));
                    return;
                }
                File apkFile = new File(dir, fileName);
                // apkPath points at the file before it is complete. Because pending is false until
                // then, showDialog does not treat a partial file as finished.
                downloadManager.apkPath = apkFile.getAbsolutePath();
                Request request = Requests.create(url, StringEncrypt.r(new int[]{11244, 37406, 22913}, 352221725), null, null);
                // A null request resets both flags and posts ActionRunnable4 code 1 on the main
                // handler.
                if (JniBridge.jo(request, 59468706, -632229240, -1901561808) == null) {
                    downloadManager.installing = false;
                    downloadManager.pending = false;
                    handler.post(new ActionRunnable4(downloadManager, 1));
                    return;
                }
                (downloadManager.permissionHelper = new HttpCall(downloadManager.httpClient, request)).enqueue(new TaskRunner(16, downloadManager, apkFile));
                return;
            }
            // Reached when another download is already running. This dialog's callback is told to
            // abort.
            if (JniBridge.jo(callback, 687575728, 1146142828, 1004057542) != null) {
                StringEncrypt.r(new int[]{30297, 62802, 6110, 33255, 33177, 52723, 2594, 32431, 27693, 3178},
                        352221725);
                callback.onAbort();
            }
        }
    }
}
