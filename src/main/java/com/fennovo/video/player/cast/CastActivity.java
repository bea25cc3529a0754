/*
 * Hosts the cast screen. initData looks up the bar, search, hint, title and message views, wires
 * numbered PlayerActionListener actions and a text watcher, builds a CastPlayerController over the
 * cast panel, and registers a back-press callback. setToolbarState derives bar and icon visibility
 * and status-bar styling from two flags, then calls reload, which sets that callback's enabled
 * state from whether the controller reports busy. Most PagerHost methods return fixed values,
 * while getDisplayTitle and getCategory expose deviceName and url. onDestroy releases the
 * controller before the superclass teardown.
 */
package com.fennovo.video.player.cast;

import android.FallbackHandler;
import android.CastPlayerController;
import android.PlaybackEngine;
import android.ResourceIds;
import android.BackPressCallback;
import android.PlayerActionListener;
import android.FilterState;
import android.MultiModeTextWatcher;
import android.ResultCallbackDispatcher;
import android.FallbackHandler2;
import android.text.TextUtils;
import android.IdentifierStore;
import android.ThrowUtils;
import android.PagerHost;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.SystemBarsController;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.textfield.TextInputEditText;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.base.BaseActivity;

public class CastActivity extends BaseActivity implements PagerHost {

    public static final int DEFAULT_MODE = 0;

    public LinearLayout controlBar;
    public ImageView castIcon;
    public TextInputEditText searchInput;
    public TextView emptyHint;
    public TextView titleText;

    /**
     * Starts at DEFAULT; resetTarget sets it back to DEFAULT together with clearing url and
     * deviceName.
     */
    public FilterState state = FilterState.DEFAULT;
    /**
     * Returned unchanged by getCategory, so callers see null until it is assigned and again after
     * resetTarget clears it.
     */
    public String url;
    /**
     * Shown by getDisplayTitle when set; otherwise a fixed fallback string is shown.
     */
    public String deviceName;

    public boolean pending = false;

    /**
     * Created in initData and released then nulled in onDestroy; reload reads its busy state, so
     * it can be null before initData finishes or after destroy.
     */
    public CastPlayerController castController;

    // 系统文件选择器（OpenDocument）
    public final ActivityResultLauncher filePicker = registerForActivityResult(
            new ActivityResultContracts.OpenDocument(),
            new ResultCallbackDispatcher(11, this)
        );
    public TextView messageText;
    public TextView retryButton;
    /**
     * Created and registered in initData; reload is the only place that changes whether it is
     * enabled.
     */
    public BackPressCallback backCallback;

    @Override public final int getLayoutResId() {
        return ResourceIds.LayoutIds.activity_cast;
    }

    @Override public final void initData() {
        // JniBridge 返回非 0 时交给对应的处理器并中止
        int check = JniBridge.x(-725146718);
        if (check != 0) {
            if (check == 1) ThrowUtils.abort();
            else if (check == 2) FallbackHandler.handle();
            else if (check == 3) ThrowUtils.fail();
            else FallbackHandler2.handle();
            // Returning here leaves every view field, castController and backCallback unassigned,
            // so later methods cannot assume any of them exists.
            return;
        }
        controlBar = findViewById(ResourceIds.ViewIds.control_bar);
        searchInput = findViewById(ResourceIds.ViewIds.search_input);
        emptyHint = findViewById(ResourceIds.ViewIds.empty_hint);
        titleText = findViewById(ResourceIds.ViewIds.title_text);
        messageText = findViewById(ResourceIds.ViewIds.message_text);
        retryButton = findViewById(ResourceIds.ViewIds.retry_button);
        castIcon = findViewById(ResourceIds.ViewIds.cast_icon);
        // These three views are kept only as locals because they are wired once here and never
        // touched again.
        ImageView backBtn = findViewById(ResourceIds.ViewIds.back_btn);
        TextView hintOverlayClose = findViewById(ResourceIds.ViewIds.hint_overlay_close);
        TextView btnPushUrl = findViewById(ResourceIds.ViewIds.btn_push_url);

        if (JniBridge.jo(hintOverlayClose, -1047668802, 1502562353, -814645611) != null) {
            // The same encrypted array and key are used by getDisplayTitle as its fallback, so
            // this label and the default title stay the same text.
            hintOverlayClose.setText(StringEncrypt.r(new int[]{2086, 41089, 37131, 63646}, 49074460));
        }

        if (JniBridge.jo(backBtn, 2122234069, -2127100183, -1472569562) != null)
            backBtn.setOnClickListener(new PlayerActionListener(this, 0));

        if (JniBridge.jo(btnPushUrl, -1304277173, 1803775027, -1900887454) != null) {
            btnPushUrl.setText(StringEncrypt.r(new int[]{58087, 27463}, 49074460));
            btnPushUrl.setOnClickListener(new PlayerActionListener(this, 1));
        }
        if (JniBridge.jo(emptyHint, 1285632427, 859163737, 686234856) != null)
            emptyHint.setOnClickListener(new PlayerActionListener(this, 2));

        if (JniBridge.jo(retryButton, -1732353945, 1140402933, -1942705272) != null)
            retryButton.setOnClickListener(new PlayerActionListener(this, 3));

        if (JniBridge.jo(searchInput, 1365324112, 496120401, 461431323) != null)
            searchInput.addTextChangedListener(new MultiModeTextWatcher(this, 3));

        // bindViews has to follow construction because it attaches the controller to the
        // cast_panel view found in this activity's layout.
        castController = new CastPlayerController(this);
        castController.bindViews(findViewById(ResourceIds.ViewIds.cast_panel));

        // Registering with the activity as lifecycle owner lets the dispatcher drop the callback
        // when the activity is destroyed; reload turns it on and off afterwards.
        backCallback = new BackPressCallback(9, this, false);
        getOnBackPressedDispatcher().addCallback(CastActivity.this, backCallback);
    }

    @Override public final void setToolbarState(boolean isIndexState, boolean isOnline) {
        // The control bar becomes VISIBLE only when the index flag yields zero; otherwise it gets
        // the ConstEncrypt value.
        if (JniBridge.jo(controlBar, 955233706, -829017798, -1593154166) != null)
            controlBar.setVisibility(JniBridge.ji(isIndexState ? 1 : 0, -14926530, 1854591894, -958066766) != 0
                    ? ConstEncrypt.a(-518030083, -1234395665) : View.VISIBLE);
        if (JniBridge.jo(castIcon, -2044138980, -2123952784, 1346111094) != null)
            castIcon.setVisibility(JniBridge.ji(isIndexState ? 1 : 0, 2030241353, 905307525, 461701846) != 0
                    && JniBridge.ji(isOnline ? 1 : 0, -619012574, -1086857364, 861839444) != 0
                    ? View.VISIBLE : ConstEncrypt.a(522562061, 1213614879));

        // Uses the same two-flag test as the icon, so the icon and the status-bar styling always
        // agree.
        boolean castPage = JniBridge.ji(isIndexState ? 1 : 0, -1008901571, 74331164, -1866418373) != 0
                && JniBridge.ji(isOnline ? 1 : 0, 1835051045, -171272374, -807805323) != 0;
        SystemBarsController dialogManager = SystemBarsController.fromActivity(this);
        dialogManager.resetStatusColor();
        // Light status-bar icons are used only when castPage is false, paired below with the
        // bar_background colour; castPage true picks the ConstEncrypt colour instead.
        dialogManager.setLightStatusBars(JniBridge.ji(castPage ? 1 : 0, -730255927, -1525464348, 639209015) == 0);
        dialogManager.setBarColorRes(JniBridge.ji(castPage ? 1 : 0, -2095180934, 1376406077, -2040022947) != 0
                ? ConstEncrypt.a(709105800, 2083649950) : ResourceIds.ColorIds.bar_background);
        dialogManager.updateNavLightFlag();
        dialogManager.enableSoftInputAdjust();
        dialogManager.applyBarStyle();

        // Calling reload after every toolbar change keeps the back callback's enabled state in
        // step with the controller.
        reload();
    }

    @Override public final FragmentManager getHostFragmentManager() {
        int check = JniBridge.x1(815336706);
        if (check != 0) {
            if (check == 1) ThrowUtils.abort();
            else if (check == 2) FallbackHandler.handle();
            else if (check == 3) ThrowUtils.fail();
            else FallbackHandler2.handle();
            // When the check fails, callers get a null FragmentManager instead of the support
            // manager.
            return null;
        }
        return getSupportFragmentManager();
    }

    @Override public final boolean isSelectionMode() {
        int check = JniBridge.x2(1492565470);
        if (check != 0) {
            if (check == 1) ThrowUtils.abort();
            else if (check == 2) FallbackHandler.handle();
            else if (check == 3) ThrowUtils.fail();
            else FallbackHandler2.handle();
            // Yields true normally and false only when the check fails.
            return false;
        }
        return true;
    }

    @Override public final boolean isEditing() {
        return true;
    }

    @Override public final String getCurrentTag() {
        return null;
    }

    @Override public final FragmentActivity getHostActivity() {
        return this;
    }

    @Override public final String getDisplayTitle() {
        int check = JniBridge.x2(-1092501344);
        if (check != 0) {
            if (check == 1) ThrowUtils.abort();
            else if (check == 2) FallbackHandler.handle();
            else if (check == 3) ThrowUtils.fail();
            else FallbackHandler2.handle();
            return null;
        }
        // Falls back to the same fixed string used for the hint overlay close label when
        // deviceName is absent.
        return JniBridge.jo(deviceName, -1384108448, -675498890, 760183564) != null
                ? deviceName : StringEncrypt.r(new int[]{2086, 41089, 37131, 63646}, 49074460);
    }

    @Override public final String getCategory() {
        return url;
    }

    @Override public final boolean isReady() {
        return false;
    }

    @Override public final void initViews() {
    }

    @Override public final PlaybackEngine getPageAdapter() {
        // Every call returns the shared IdentifierStore.DEFAULT rather than a per-activity object.
        return IdentifierStore.DEFAULT;
    }

    @Override public final View getContentView() {
        // Returns the cast icon view, which is still null if initData returned early.
        return castIcon;
    }

    @Override public final void onDestroy() {
        int check = JniBridge.x1(-1657060724);
        if (check != 0) {
            if (check == 1) ThrowUtils.abort();
            else if (check == 2) FallbackHandler.handle();
            else if (check == 3) ThrowUtils.fail();
            else FallbackHandler2.handle();
            return;
        }
        // Nulling after release makes any later reload see no controller and disable the back
        // callback.
        if (JniBridge.jo(castController, 1973891034, 1328965823, 1843570303) != null) {
            castController.release();
            castController = null;
        }
        super.onDestroy();
    }

    public final void showMessage(String text, boolean isError) {
        // Does nothing when the message view is missing, so callers may call this before initData
        // completes.
        if (JniBridge.jo(messageText, 265940778, 1270120375, 320762247) == null) return;
        // TextUtils.isEmpty treats null and "" alike: showMessage("", true) makes the view
        // INVISIBLE, keeping its layout space, and isError is ignored.
        if (JniBridge.ji(TextUtils.isEmpty(text) ? 1 : 0, -2007050577, -954572554, 406280003) != 0) {
            messageText.setVisibility(View.INVISIBLE);
            return;
        }
        messageText.setText(text);
        // The error colour comes from ConstEncrypt and the normal colour from message_normal;
        // visibility is set only after text and colour are in place.
        messageText.setTextColor(JniBridge.ji(isError ? 1 : 0, -1061390431, 691576360, -1091106669) != 0
                ? ContextCompat.getColor(this, ConstEncrypt.a(1686328617, 855028772))
                : ContextCompat.getColor(this, ResourceIds.ColorIds.message_normal));
        messageText.setVisibility(View.VISIBLE);
    }

    public final void resetTarget() {
        // url and deviceName are cleared only when this check of state against ACTIVE passes; the
        // hint text and title visibility below are reset on every call.
        if (JniBridge.jac(state, FilterState.ACTIVE, 1014307895, 188001513, 1613910468)) {
            state = FilterState.DEFAULT;
            url = null;
            deviceName = null;
        }
        if (JniBridge.jo(emptyHint, 937874051, -34770902, -1653062733) != null)
            emptyHint.setText(StringEncrypt.r(new int[]{4585, 23289, 38066, 50155, 60655, 44424}, 49074460));
        if (JniBridge.jo(titleText, -1037837229, -1305288487, 660790672) != null)
            titleText.setVisibility(ConstEncrypt.a(-1922596654, -636198464));
    }

    @Override public final void resetState() {
    }

    // 仅在投屏控制器忙碌时启用返回键回调
    @Override public final void reload() {
        // Evaluates to false when castController is null, so after destroy or a failed initData
        // the back key goes to the default handling.
        boolean inTvPushPlay = JniBridge.jo(castController, 313451576, 1967780904, 815067402) != null
                && JniBridge.ji(castController.isBusy() ? 1 : 0, -789332242, -1517860093, 570889463) != 0;
        if (JniBridge.jo(backCallback, -2085932535, 1542450180, -1892204777) != null)
            backCallback.setEnabled(inTvPushPlay);
    }

    // The cast screen plays one address, so nothing follows it.
    @Override public final boolean hasNext() {
        return false;
    }

    /**
     * Along with hasNext, the cast screen never reports or plays a following item, so playNext is
     * left empty.
     */
    @Override public final boolean isNextBlocked() {
        return false;
    }

    @Override public final void playNext() {
    }
}
