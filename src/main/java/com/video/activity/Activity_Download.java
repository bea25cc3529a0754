/*
 * Shows the download tasks of a DownloadTaskManager as a list grouped by title, with
 * pull-to-refresh, a status text, an empty view, a loading bar and a selection footer. onCreate
 * picks the storage directory, registers this activity as a DownloadView listener, binds the views
 * in initData, and then either calls refreshData or asks for permissions. It may also open a
 * confirmation dialog built from intent extras. refreshData builds the RecyclerView once, guarded
 * by loaded, and asks the manager to prepareStorage. Results come back through onItemsLoaded and
 * onError, which refill items, rebuild groups and push a copy to the adapter. The static instance
 * field points at this activity from onCreate until onDestroy.
 */
package com.video.activity;

import android.AppConfig;
import android.AppResources;
import android.AppUtils2;
import android.BackPressCallback;
import android.BaseListAdapter;
import android.ClickListener3;
import android.DialogBuilder;
import android.DownloadActionListener;
import android.DownloadDialogListener;
import android.DownloadItem2;
import android.DownloadRunnable;
import android.DownloadTaskManager;
import android.DownloadView;
import android.ErrorLogger2;
import android.ErrorLogger2;
import android.FallbackHandler;
import android.FallbackHandler2;
import android.FileTypeFilter;
import android.InsetsListener;
import android.ListLauncher;
import android.LoadingDialog2;
import android.MediaListAdapter;
import android.PermissionCallback;
import android.ResourceIds;
import android.SystemBarsController;
import android.TaskGroup;
import android.ThemeManager;
import android.ThrowUtils;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.base.BaseActivity;
import com.video.view.PullDownRefreshLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

/**
 * Implements DownloadView so that onCreate and onResume can register it with
 * downloadManager.addListener, and onDestroy can remove it again.
 */
public class Activity_Download extends BaseActivity implements DownloadView {
    public RecyclerView recyclerView;
    public MediaListAdapter adapter;
    public DownloadTaskManager downloadManager;
    public TextView statusText;
    public PullDownRefreshLayout refreshLayout;
    public ProgressBar progressBar;
    /**
     * Only an initial value. onCreate replaces it with AppResources.getExternalDir() before
     * loadDownloadFiles ever reads it.
     */
    public String downloadDir = StringEncrypt.r(new int[0], -1839684084);
    /**
     * Set to true by the first refreshData call, so setupRecyclerView runs only once. onResume
     * also reads it to decide whether to call prepareStorage again.
     */
    public boolean loaded = false;
    /**
     * A raw list of tasks, cleared and refilled by onItemsLoaded. regroupItems casts each entry to
     * DownloadItem2, so any other type throws there; onItemsLoaded's catch then logs the error.
     */
    public final ArrayList items = new ArrayList<>();
    /**
     * Holds one TaskGroup per distinct trimmed title, rebuilt by regroupItems. Whether it is empty
     * decides the status text in updateEmptyState.
     */
    public final ArrayList groups = new ArrayList<>();
    /**
     * Bound to the main looper, so posted runnables touch views on the UI thread. onDestroy drops
     * everything still queued on it.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    public View emptyView;
    public FrameLayout footerContainer;

    /**
     * Static reference to the live activity. onDestroy clears it only when it still refers to this
     * object.
     */
    public static Activity_Download instance;

    @Override
    public final int getLayoutResId() { return ResourceIds.LayoutIds.activity_download; }

    /**
     * Configures the system bars: a transparent status bar, the bar colour and window fitting. It
     * runs from initData and again on every onResume, so the dark-font choice is recomputed from
     * ThemeManager.isDarkTheme each time the screen returns.
     */
    public final void setupStatusBar() {
        SystemBarsController statusBar = SystemBarsController.with(this);
        statusBar.transparentStatusBar();
        statusBar.statusBarDarkFont(JniBridge.ji(ThemeManager.isDarkTheme(this) ? 1 : 0, 267662143, -1720381422, -1041055177) == 0);
        statusBar.barColorRes(ResourceIds.ColorIds.bar_background);
        statusBar.fitsSystemWindows();
        statusBar.keyboardEnable();
        statusBar.init();
    }

    /**
     * Left empty. View binding happens in initData, which onCreate calls directly.
     */
    @Override
    public final void initViews() {}

    @Override
    public final void initData() {
        // The method goes on only when the switch value is 0. Values 1 to 3 and any other value
        // call one of the ThrowUtils or FallbackHandler helpers and then return, skipping the rest
        // of initData. The same pattern recurs in the other methods.
        switch (JniBridge.x1(-2082092734)) {
            case 0:
                break;
            case 1:
                ThrowUtils.throwIllegalState();
                return;
            case 2:
                FallbackHandler.throwUnsupported();
                return;
            case 3:
                ThrowUtils.throwAssertionError();
                return;
            default:
                FallbackHandler2.throwDefault();
                return;
        }
        setupStatusBar();

        ((ImageView) findViewById(ResourceIds.ViewIds.iv_back)).setOnClickListener(new ClickListener3(this,4));
        ((TextView) findViewById(ResourceIds.ViewIds.tv_title)).setText((StringEncrypt.r(new int[]{13358, 19624, 29690, 11026}, -1839684084)));
        // Each ClickListener3 gets this activity plus an int code from 0 to 6, one per button. The
        // code selects which action the shared listener class carries out.
        TextView clearAllBtn = findViewById(ResourceIds.ViewIds.tv_clear_all);
        clearAllBtn.setText((StringEncrypt.r(new int[]{1331, 19524}, -1839684084)));
        clearAllBtn.setOnClickListener(new ClickListener3(this,5));

        TextView manageBtn = findViewById(ResourceIds.ViewIds.tv_manage);
        manageBtn.setText((StringEncrypt.r(new int[]{7433, 38117, 33181, 51077}, -1839684084)));
        manageBtn.setOnClickListener(new ClickListener3(this,6));
        // The view fields bound here are used by the callbacks later. setLoadingVisible, onError
        // and regroupItems all read them.
        refreshLayout = findViewById(ResourceIds.ViewIds.refresh_layout);
        recyclerView = findViewById(ResourceIds.ViewIds.recycler_view);
        statusText = findViewById(ResourceIds.ViewIds.tv_status);
        // The status text starts with the same message that updateEmptyState and loadDownloadFiles
        // show for an empty list.
        statusText.setText((StringEncrypt.r(new int[]{7335, 42549, 18000, 53353, 53097, 38245}, -1839684084)));
        emptyView = findViewById(ResourceIds.ViewIds.empty_view);
        progressBar = findViewById(ResourceIds.ViewIds.progress_bar);

        // The refresh listener is attached only when the JniBridge.jo result for refreshLayout is
        // non-null.
        if (JniBridge.jo(refreshLayout, 822936828, -1926936481, -346313287) != null) {
            refreshLayout.setOnRefreshListener(new DownloadActionListener(this));
        }

        footerContainer = findViewById(ResourceIds.ViewIds.footer_container);
        findViewById(ResourceIds.ViewIds.btn_select_all).setOnClickListener(new ClickListener3(this,0));
        findViewById(ResourceIds.ViewIds.btn_deselect_all).setOnClickListener(new ClickListener3(this,1));
        findViewById(ResourceIds.ViewIds.btn_delete).setOnClickListener(new ClickListener3(this,2));
        findViewById(ResourceIds.ViewIds.btn_cancel_edit).setOnClickListener(new ClickListener3(this,3));
        // Registering with this activity as the LifecycleOwner means the back-press callback is
        // removed automatically when the activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, new BackPressCallback(1, this));

        if (JniBridge.jo(footerContainer, -934262586, 252749272, -1875702780) != null) {
            // The screen density goes to InsetsListener, together with mode 0, for the footer's
            // inset handling.
            final float dp = getResources().getDisplayMetrics().density;
            ViewCompat.setOnApplyWindowInsetsListener(footerContainer, new InsetsListener(this, dp, 0));
            // Asks for a new insets dispatch, so the listener just attached also receives insets
            // that were already applied before it existed.
            ViewCompat.requestApplyInsets(footerContainer);
        }

        // The inset padding on the list is applied last, after every view has been bound.
        applyTopInsetPadding(recyclerView);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        switch (JniBridge.x1(153901940)) {
            case 0:
                break;
            case 1:
                ThrowUtils.throwIllegalState();
                return;
            case 2:
                FallbackHandler.throwUnsupported();
                return;
            case 3:
                ThrowUtils.throwAssertionError();
                return;
            default:
                FallbackHandler2.throwDefault();
                return;
        }
        super.onCreate(savedInstanceState);
        // Published only after super.onCreate, and cleared again in onDestroy.
        instance = this;
        // Every later file check in this activity uses the external directory chosen here.
        downloadDir = AppResources.getExternalDir();

        File dir = new File(downloadDir);
        // Because of the &&, mkdirs is attempted only when the exists check fails. The error is
        // logged only when creating the directory also fails. Either way onCreate continues.
        if (JniBridge.ji(dir.exists() ? 1 : 0, 1897252883, 595418514, 85685403) == 0
                && JniBridge.ji(dir.mkdirs() ? 1 : 0, 1625287596, 764169046, 438321632) == 0) {
            ErrorLogger2.logFileError(new int[]{10302, 40239, 18000, 53353, 59394, 37257, 27134, 62764, 45634, 54664}, -1839684084, dir);
        }

        // The manager is fetched before addListener and before any refreshData call, since
        // loadDownloadFiles returns early while it is null.
        downloadManager = DownloadTaskManager.getInstance(this);
        AppConfig.getInstance(this);
        switch (JniBridge.x(976948320)) {
            case 0:
                break;
            case 1:
                ThrowUtils.throwIllegalState();
                return;
            case 2:
                FallbackHandler.throwUnsupported();
                return;
            case 3:
                ThrowUtils.throwAssertionError();
                return;
            default:
                FallbackHandler2.throwDefault();
                return;
        }
        // The config flag is set only after AppConfig.getInstance has run and the switch above has
        // passed with 0.
        AppConfig.initialized = true;
        StringEncrypt.r(new int[]{29864, 63661, 53396, 16992, 17134, 1494, 62674, 18725, 48647, 62561, 8338, 2739, 48238, 65152, 11425, 29630, 47493}, 1192573624);
        AppUtils2.logIfDebugAgain();
        // onResume registers the listener again. Whether duplicate registrations pile up depends
        // on DownloadTaskManager.
        downloadManager.addListener(this);
        // Double-checked creation of LoadingDialog2. The second check inside the synchronized
        // block stops two threads from both constructing it. A failure is caught and only its
        // message is read, so startup carries on without the dialog.
        if (JniBridge.jo(LoadingDialog2.instance, 985119308, -876441382, -1509504116) == null) {
            synchronized (LoadingDialog2.class) {
                if (JniBridge.jo(LoadingDialog2.instance, 2096070078, 655803469, 210393321) == null) {
                    try {
                        new LoadingDialog2(this);
                    } catch (Exception e) {
                        StringEncrypt.r(new int[]{23170, 58193, 10449, 32667, 48750, 61017, 4163, 22694, 37626, 62754, 13163, 31090, 53181}, 90676883);
                        StringEncrypt.r(new int[]{2261, 48580, 10492, 32656, 48742, 61011, 4173, 22668, 37620, 62727, 13166, 31100, 53174, 36111, 24352, 23489, 34303, 56289, 35183, 49152, 35145}, 90676883);
                        e.getMessage();
                    }
                }
            }
        }

        // Has to run before refreshData, which depends on statusText, recyclerView and the adapter
        // setup that initData prepares.
        initData();

        switch (JniBridge.x1(961880347)) {
            case 0:
                break;
            case 1:
                ThrowUtils.throwIllegalState();
                return;
            case 2:
                FallbackHandler.throwUnsupported();
                return;
            case 3:
                ThrowUtils.throwAssertionError();
                return;
            default:
                FallbackHandler2.throwDefault();
                return;
        }
        // When the permission check maps to 0, the data loads anyway if the intent carries the
        // boolean extra that is read again below. Otherwise permissions are requested and
        // PermissionCallback takes over. Any other result loads the data straight away.
        if (JniBridge.ji(ListLauncher.hasPermissions(this) ? 1 : 0, -1202043337, 1715136549, -1995223288) == 0) {
            if (JniBridge.jo(getIntent(), 817045249, -793292890, -1216892483) != null
                    && JniBridge.ji(getIntent().getBooleanExtra(StringEncrypt.r(new int[]{31318, 50109, 2100, 24419, 40627, 52908, 12458, 30843, 45589, 54721, 5023, 22917, 61272, 44516, 32706, 8427, 60155, 41554, 9408, 57533, 43501, 32290}, -1839684084), false) ? 1 : 0, 1124117362, -1954143777, -1611306057) != 0) {
                refreshData();
            } else {
                ListLauncher.requestPermissions(this, ListLauncher.PERMISSIONS, new PermissionCallback(this, 0));
            }
        } else {
            refreshData();
        }

        switch (JniBridge.x(-1703937990)) {
            case 0:
                break;
            case 1:
                ThrowUtils.throwIllegalState();
                return;
            case 2:
                FallbackHandler.throwUnsupported();
                return;
            case 3:
                ThrowUtils.throwAssertionError();
                return;
            default:
                FallbackHandler2.throwDefault();
                return;
        }
        // Reads the extras for an incoming request: url, title, extension, header string, an
        // audio-only flag and the flag also used in the permission branch above.
        Intent inIntent = getIntent();
        if (JniBridge.jo(inIntent, 336965495, -1308451565, -245050498) != null) {
            String url = inIntent.getStringExtra(StringEncrypt.r(new int[]{31315, 50108, 2111, 24433, 40579, 52867, 12474, 30843, 45588}, -1839684084));
            String title = inIntent.getStringExtra(StringEncrypt.r(new int[]{31315, 50108, 2111, 24433, 40579, 52867, 12475, 30816, 45580, 54724, 5001}, -1839684084));
            String ext = inIntent.getStringExtra(StringEncrypt.r(new int[]{31315, 50108, 2111, 24433, 40579, 52867, 12454, 30823, 45596, 54733, 5012}, -1839684084));
            String headerStr = inIntent.getStringExtra(StringEncrypt.r(new int[]{31305, 50106, 2104, 24437, 40576, 52867, 12479, 30821, 45593, 54737, 4992, 22943, 61250, 44543, 32755, 8388, 60158, 41551, 9417}, -1839684084));
            boolean isAudioOnly = inIntent.getBooleanExtra(StringEncrypt.r(new int[]{31318, 50109, 2100, 24419, 40627, 52920, 12448, 30846, 45590, 54724, 4995, 22935, 61269, 44500, 32712, 8413, 60158, 41559, 9422, 57526}, -1839684084), false);
            boolean fromList = inIntent.getBooleanExtra(StringEncrypt.r(new int[]{31318, 50109, 2100, 24419, 40627, 52908, 12458, 30843, 45589, 54721, 5023, 22917, 61272, 44516, 32706, 8427, 60155, 41554, 9408, 57533, 43501, 32290}, -1839684084), false);

            // Two dialogs are possible here. If the request came with the flag but the permission
            // check maps to 0, an informational dialog opens with DownloadActionListener.
            // Otherwise, if the audio-only flag is set and url, title and ext are all present, a
            // confirmation dialog opens.
            if (JniBridge.ji(fromList ? 1 : 0, -1625631969, 621881277, -310897224) != 0
                    && JniBridge.ji(ListLauncher.hasPermissions(this) ? 1 : 0, -373584027, 1076335375, -17826448) == 0) {
                switch (JniBridge.x2(-915560929)) {
                    case 0:
                        break;
                    case 1:
                        ThrowUtils.throwIllegalState();
                        return;
                    case 2:
                        FallbackHandler.throwUnsupported();
                        return;
                    case 3:
                        ThrowUtils.throwAssertionError();
                        return;
                    default:
                        FallbackHandler2.throwDefault();
                        return;
                }
                DialogBuilder dialog = new DialogBuilder();
                dialog.setTitle((StringEncrypt.r(new int[]{7526, 21893, 27531, 9774}, -1839684084)));
                dialog.message = (StringEncrypt.r(new int[]{63890, 36867, 21251, 4028, 63919, 22668, 21122, 63732, 61054, 39843, 40081, 12146, 26359, 13594, 12401, 31724, 48567, 50455, 29585, 34134, 59252, 10108}, -1839684084));
                dialog.setListener(new DownloadActionListener(this));
                dialog.show(getSupportFragmentManager());
            } else if (JniBridge.ji(isAudioOnly ? 1 : 0, -878182177, -1643923859, 47732648) != 0
                    && JniBridge.jo(url, 1117792093, -1942841934, -1713286155) != null
                    && JniBridge.jo(title, -1675310158, 355701155, -563823861) != null
                    && JniBridge.jo(ext, -1536257417, 1122133808, -1308683171) != null) {
                switch (JniBridge.x(1410532514)) {
                    case 0:
                        break;
                    case 1:
                        ThrowUtils.throwIllegalState();
                        return;
                    case 2:
                        FallbackHandler.throwUnsupported();
                        return;
                    case 3:
                        ThrowUtils.throwAssertionError();
                        return;
                    default:
                        FallbackHandler2.throwDefault();
                        return;
                }
                // The title is trimmed, every match of the pattern is removed, and the extension
                // is appended. For example, title " clip " with ext ".mp3" becomes "clip.mp3"
                // before the suffix is added.
                String finalTitle = title.trim().replaceAll(StringEncrypt.r(new int[]{23086}, -1839684084), StringEncrypt.r(new int[0], -1839684084));
                finalTitle += ext;
                // finalTitle is used only for the dialog heading. DownloadDialogListener receives
                // the raw title and ext separately, along with url and headerStr.
                String displayTitle = ErrorLogger2.builderOf(finalTitle).append(StringEncrypt.r(new int[]{13358, 19624, 40101, 15537}, -1839684084)).toString();
                DialogBuilder dialog = new DialogBuilder();
                dialog.setTitle(displayTitle);
                dialog.message = url;
                dialog.setListener(new DownloadDialogListener(this, url, title, ext, headerStr));
                dialog.show(getSupportFragmentManager());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The static field is cleared only when the JniBridge.jac check on instance and this
        // returns true. A newer activity instance therefore keeps its reference.
        if (JniBridge.jac(instance, this, 1463075610, -536312509, -531650749)) instance = null;
        if (JniBridge.jo(downloadManager, -1093852942, -615139836, 854292460) != null) downloadManager.removeListener(this);
        // Passing null removes every pending callback and message, including the delayed
        // DownloadRunnable posted by onItemsLoaded.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Re-registers the listener on every resume. If no adapter exists yet but the list view is
     * present and permissions are now granted, for example after the user grants them elsewhere,
     * it does the first load and stops. Otherwise a screen that has already loaded just asks the
     * manager to prepareStorage again.
     */
    @Override
    public final void onResume() {
        switch (JniBridge.x1(1741238130)) {
            case 0:
                break;
            case 1:
                ThrowUtils.throwIllegalState();
                return;
            case 2:
                FallbackHandler.throwUnsupported();
                return;
            case 3:
                ThrowUtils.throwAssertionError();
                return;
            default:
                FallbackHandler2.throwDefault();
                return;
        }
        super.onResume();
        setupStatusBar();
        if (JniBridge.jo(downloadManager, -70264792, -386243762, 1145461372) != null) {
            downloadManager.addListener(this);
            if (JniBridge.jo(adapter, 1621263241, 1657246004, 1427567527) == null
                    && JniBridge.jo(recyclerView, -664290138, -221100459, 2110135273) != null
                    && ListLauncher.hasPermissions(this)) {
                refreshData();
                return;
            }
            if (JniBridge.ji(loaded ? 1 : 0, 184094841, 362370539, 1209246856) != 0) {
                downloadManager.prepareStorage();
            }
        }
    }

    /**
     * Does nothing once the activity is finishing or destroyed, or while statusText is unbound.
     * Otherwise it stops the refresh, hides the empty view, and shows a prefix followed by msg.
     */
    @Override
    public final void onError(String msg) {
        if (JniBridge.ji(isFinishing() ? 1 : 0, 534169091, -1745333590, -547523149) == 0
                && JniBridge.ji(isDestroyed() ? 1 : 0, 1853946242, -56243239, -984165567) == 0
                && JniBridge.jo(statusText, 287113486, -1451174861, -269601753) != null) {
            stopRefreshing();
            setLoadingVisible(false);
            statusText.setText((StringEncrypt.r(new int[]{10373, 19624, 20842, 53809, 40662, 52988}, -1839684084)) + msg);
            statusText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Runs only while the activity is alive; the finishing and destroyed checks are repeated after
     * stopRefreshing. A null list leaves items empty, so regroupItems produces no groups and the
     * empty message appears.
     */
    @Override
    public final void onItemsLoaded(ArrayList list) {
        if (JniBridge.ji(isFinishing() ? 1 : 0, 1286996716, -1922345697, -1766934807) == 0
                && JniBridge.ji(isDestroyed() ? 1 : 0, 1774460005, 259858855, 835378392) == 0) {
            stopRefreshing();
            if (JniBridge.ji(isFinishing() ? 1 : 0, 1884997130, -2029495864, -1608417576) == 0
                    && JniBridge.ji(isDestroyed() ? 1 : 0, 2125725788, -1161199251, -1827774421) == 0) {
                try {
                    setLoadingVisible(false);
                    items.clear();
                    if (JniBridge.jo(list, -1338037948, -171458402, 311101632) != null) items.addAll(list);

                    regroupItems();

                    switch (JniBridge.x1(-1619744046)) {
                        case 0:
                            // After regrouping, a DownloadRunnable in mode 0 is posted to the main
                            // handler with a computed delay. onDestroy cancels it if it is still
                            // pending.
                            handler.postDelayed(new DownloadRunnable(this, 0), ConstEncrypt.b(6297097559842653758L,-6022725422484724532L));
                            break;
                        case 1:
                            ThrowUtils.throwIllegalState();
                            break;
                        case 2:
                            FallbackHandler.throwUnsupported();
                            break;
                        case 3:
                            ThrowUtils.throwAssertionError();
                            break;
                        default:
                            FallbackHandler2.throwDefault();
                            break;
                    }
                } catch (Exception e) {
                    // Any exception from clearing, copying, grouping or posting is logged here, so
                    // a bad item does not crash the callback.
                    ErrorLogger2.logException(new int[]{8993, 47059, 18000, 53353, 64412, 44466, 28621, 9777, 45634, 54664}, -1839684084, e);
                }
            }
        }
    }

    /**
     * Returns early while statusText or emptyView is unbound. Showing sets the status text's
     * visibility, shows the empty view, and posts mode 3 of DownloadRunnable to the progress bar.
     * Hiding changes only the empty view; callers such as onError set the status text themselves.
     */
    public final void setLoadingVisible(boolean show) {
        if (JniBridge.jo(statusText, 621244576, -692570706, -1530092524) == null
                || JniBridge.jo(emptyView, 1733721270, -53938790, -856856522) == null) return;
        if (JniBridge.ji(show ? 1 : 0, 1340904376, 395847687, 252140197) != 0) {
            statusText.setVisibility(ConstEncrypt.a(-1394875234, -72874612));
            emptyView.setVisibility(View.VISIBLE);
            if (JniBridge.jo(progressBar, -440267268, -411551669, 1439290541) != null) progressBar.post(new DownloadRunnable(this, 3));
        } else {
            emptyView.setVisibility(ConstEncrypt.a(-86580908, -1381695418));
        }
    }

    /**
     * Only changes the visibility, and only when footerContainer is bound. clearItems calls it
     * with false when leaving selection mode.
     */
    public final void setFooterVisible(boolean show) {
        if (JniBridge.jo(footerContainer, 1952166200, -898022656, -380562654) != null) {
            footerContainer.setVisibility(JniBridge.ji(show ? 1 : 0, 1743709761, -2071721165, -1273426840) != 0
                    ? View.VISIBLE : ConstEncrypt.a(-1953370806, -589165480));
        }
    }

    /**
     * Shows the empty message when groups holds no entries and hides the status text otherwise. It
     * depends on statusText having been bound by initData.
     */
    public final void updateEmptyState() {
        switch (JniBridge.x2(-1258805413)) {
            case 0:
                break;
            case 1:
                ThrowUtils.throwIllegalState();
                return;
            case 2:
                FallbackHandler.throwUnsupported();
                return;
            case 3:
                ThrowUtils.throwAssertionError();
                return;
            default:
                FallbackHandler2.throwDefault();
                return;
        }
        int empty = JniBridge.ji(groups.isEmpty() ? 1 : 0, 234537136, -908537520, -1823346438);
        if (empty != 0) {
            statusText.setText((StringEncrypt.r(new int[]{7335, 42549, 18000, 53353, 53097, 38245}, -1839684084)));
            statusText.setVisibility(View.VISIBLE);
        } else {
            statusText.setVisibility(ConstEncrypt.a(529265774, 1224217980));
        }
    }

    /**
     * Rebuilds groups from items, keeping groups in the order their titles first appear. For
     * example, titles " A", "B" and "A " give group A with two tasks, then group B with one. A
     * null title falls back to a fixed label.
     */
    public final void regroupItems() {
        groups.clear();
        // Groups tasks by trimmed title, keeping first-seen order
        LinkedHashMap<String, TaskGroup> groupMap = new LinkedHashMap<>();
        Iterator iterator = items.iterator();
        while (JniBridge.ji(iterator.hasNext() ? 1 : 0, -1281819225, -1204167556, 1557315777) != 0) {
            DownloadItem2 task = (DownloadItem2) iterator.next();
            String title = JniBridge.jo(task.getTitle(), 1659079685, 1095045616, 1960148207) != null ? task.getTitle().trim() : (StringEncrypt.r(new int[]{7439, 46128, 33181, 51077}, -1839684084));
            TaskGroup group = groupMap.get(title);
            if (JniBridge.jo(group, 1629464443, -522919176, -692542311) == null) {
                group = new TaskGroup(title);
                groupMap.put(title, group);
            }
            group.tasks.add(task);
        }
        // groups itself is kept, and the adapter receives a separate copy. Clearing groups on the
        // next regroup therefore leaves the list the adapter holds untouched.
        groups.addAll(new ArrayList<>(groupMap.values()));
        if (JniBridge.jo(adapter, 1664322948, -1432757492, -1629898862) != null) {
            adapter.submitList(new ArrayList<>(groups), null);
        }
        updateEmptyState();
    }

    /**
     * Runs once, from the first refreshData call. If recyclerView is unbound it shows an error
     * text and returns, leaving adapter null. In that case regroupItems skips submitList, and
     * onResume's first-load branch does not fire.
     */
    public final void setupRecyclerView() {
        switch (JniBridge.x1(-1167040385)) {
            case 0:
                break;
            case 1:
                ThrowUtils.throwIllegalState();
                return;
            case 2:
                FallbackHandler.throwUnsupported();
                return;
            case 3:
                ThrowUtils.throwAssertionError();
                return;
            default:
                FallbackHandler2.throwDefault();
                return;
        }
        if (JniBridge.jo(recyclerView, -309418264, 1173611381, -15817593) == null) {
            statusText.setText((StringEncrypt.r(new int[]{3945, 21687, 23110, 1759, 52730, 38893, 48618, 34565, 14735, 17509, 38969}, -1839684084)));
            statusText.setVisibility(View.VISIBLE);
            return;
        }
        adapter = new MediaListAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setHasFixedSize(true);
        // The item view cache size is a computed constant.
        recyclerView.setItemViewCacheSize(ConstEncrypt.a(524725221,1211452149));
        recyclerView.setAdapter(adapter);
        BaseListAdapter baseAdapter = adapter;
        // Click and long click each get their own DownloadActionListener bound to this activity.
        baseAdapter.onItemClickListener = new DownloadActionListener(this);
        baseAdapter.onItemLongClickListener = new DownloadActionListener(this);
        // groups is still empty at this point unless items were already loaded, so this normally
        // shows the empty message.
        updateEmptyState();
    }

    /**
     * Leaves selection mode: it turns selection off, forgets selected positions and redraws every
     * row. The footer is hidden even when no adapter exists yet.
     */
    public final void clearItems() {
        if (JniBridge.jo(adapter, 1487285589, -2021451744, -2007575441) != null) {
            switch (JniBridge.x1(-1813184627)) {
                case 0:
                    break;
                case 1:
                    ThrowUtils.throwIllegalState();
                    return;
                case 2:
                    FallbackHandler.throwUnsupported();
                    return;
                case 3:
                    ThrowUtils.throwAssertionError();
                    return;
                default:
                    FallbackHandler2.throwDefault();
                    return;
            }
            adapter.selectionEnabled = false;
            adapter.selectedPositions.clear();
            adapter.notifyDataSetChanged();
        }
        setFooterVisible(false);
    }

    /**
     * Does nothing without a manager. When items is still empty, the folder is scanned first to
     * choose between the empty message and the loading indicator. prepareStorage is then called
     * either way.
     */
    public final void loadDownloadFiles() {
        switch (JniBridge.x2(-832585782)) {
            case 0:
                break;
            case 1:
                ThrowUtils.throwIllegalState();
                return;
            case 2:
                FallbackHandler.throwUnsupported();
                return;
            case 3:
                ThrowUtils.throwAssertionError();
                return;
            default:
                FallbackHandler2.throwDefault();
                return;
        }
        if (JniBridge.jo(downloadManager, -1748743741, -486761780, 575353365) == null) return;
        if (JniBridge.ji(items.isEmpty() ? 1 : 0, 606342572, -1733183352, -337226690) != 0) {
            File dir = new File(downloadDir);
            // Stays true unless the folder holds a file that starts with neither prefix
            boolean allDir = true;
            // A missing path, a path that is not a directory, or a null result from listFiles
            // leaves allDir true, so the empty message is shown.
            if (JniBridge.ji(dir.exists() ? 1 : 0, -1378095071, 656783214, -577919403) != 0
                    && JniBridge.ji(dir.isDirectory() ? 1 : 0, -450214732, 1713940239, -730791263) != 0) {
                File[] files = dir.listFiles(new FileTypeFilter(0));
                if (JniBridge.jo(files, 1933689218, -1780664121, -1309730721) != null) {
                    int length = files.length;
                    // Stops at the first file whose name starts with neither prefix. For example,
                    // a folder holding only files with the two prefixes keeps allDir true, while
                    // one other file sets it false and shows the loader.
                    for (int i = 0; !JniBridge.jge(i, length, -1529676092, 2091926935, -1894688183); i++) {
                        String name = files[i].getName();
                        if (JniBridge.ji(name.startsWith((StringEncrypt.r(new int[]{31243}, -1839684084))) ? 1 : 0, -780955444, -675968380, 1370880850) == 0
                                && JniBridge.ji(name.startsWith((StringEncrypt.r(new int[]{31354}, -1839684084))) ? 1 : 0, 1228080013, 875028665, 711393838) == 0) {
                            allDir = false; break;
                        }
                    }
                }
            }
            if (JniBridge.ji(allDir ? 1 : 0, 1544354576, -424851183, -304983269) != 0) {
                setLoadingVisible(false);
                statusText.setText((StringEncrypt.r(new int[]{7335, 42549, 18000, 53353, 53097, 38245}, -1839684084)));
                statusText.setVisibility(View.VISIBLE);
            } else {
                setLoadingVisible(true);
            }
        }
        downloadManager.prepareStorage();
    }

    /**
     * Later calls only reload the files. On the first call loaded is set before setup, so if setup
     * throws, loaded stays true and setupRecyclerView is never retried. The caught exception's
     * message is shown after a prefix.
     */
    public final void refreshData() {
        if (JniBridge.ji(loaded ? 1 : 0, 598915838, 1907685663, 91595515) != 0) {
            loadDownloadFiles();
            return;
        }
        loaded = true;
        try {
            setupRecyclerView();
            loadDownloadFiles();
        } catch (Exception e) {
            statusText.setText((StringEncrypt.r(new int[]{10296, 39454, 23373, 1573, 5065, 52966, 12527}, -1839684084)) + e.getMessage());
            statusText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Calls triggerRefreshFeedback on the refresh layout only on the 0 branch, and only when the
     * layout is bound. onError and onItemsLoaded both call this first.
     */
    public final void stopRefreshing() {
        switch (JniBridge.x(1244396234)) {
            case 0:
                if (JniBridge.jo(refreshLayout, -1165559610, 797228103, -1032739429) != null) refreshLayout.triggerRefreshFeedback();
                break;
            case 1:
                ThrowUtils.throwIllegalState();
                break;
            case 2:
                FallbackHandler.throwUnsupported();
                break;
            case 3:
                ThrowUtils.throwAssertionError();
                break;
            default:
                FallbackHandler2.throwDefault();
                break;
        }
    }
}
