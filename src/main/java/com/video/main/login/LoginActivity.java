/*
 * Builds the login screen. initData finds the form container, the empty-state container, the two
 * inputs and five buttons, and gives each button a LoginClickListener with its own index.
 * initViews then creates a SearchHolder and picks one of two display paths from the launching
 * intent. autofillFromClipboard shows the empty-state container and may copy an account from the
 * clipboard into a locked field, while applyVisibility shows the form. Both display paths use
 * formLayout and emptyLayout, which only initData assigns, so they depend on initData having run
 * first. onDestroy releases the shake detector and the loading dialog.
 */
package com.video.main.login;

import android.FallbackHandler;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.ProgressDialogFragment;
import android.LoginClickListener;
import android.MultiTypeHandler;
import android.ResourceIds;
import android.SearchHolder;
import android.ShakeDetector;
import android.FallbackHandler2;
import android.ThrowUtils;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.base.BaseActivity;

/**
 * View references are public fields set in initData. The SearchHolder is created in initViews.
 * onDestroy nulls disposable and loadingDialog after releasing them.
 */
public class LoginActivity extends BaseActivity {
    public static final int DEFAULT_STATE = 0;

    /**
     * The value is assigned in the static initializer rather than inline, so this is not a
     * compile-time constant and other classes read it at run time instead of inlining it.
     */
    public static final int DEFAULT_MODE;
    public TextInputEditText accountInput, passwordInput;
    public ProgressDialogFragment loadingDialog;

    public LinearLayout formLayout;
    public LinearLayout emptyLayout;

    public SearchHolder helper;
    public ShakeDetector disposable;

    static {
        DEFAULT_MODE = 0;
    }

    @Override
    public final int getLayoutResId() {
        return ResourceIds.LayoutIds.activity_login;
    }

    @Override
    public final void initViews() {
        // Only case 0 of this switch and case 0 of the inner one set up the helper and the
        // layouts. Any other value from JniBridge goes to ThrowUtils or one of the fallback
        // handlers instead.
        switch (JniBridge.x(-592535604)) {
            case 0:
                switch (JniBridge.x1(-969999277)) {
                    case 0:
                        // The SearchHolder and its MultiTypeHandler listener (index 8) are set up
                        // before either display path runs, so both modes have them.
                        helper = new SearchHolder(this);
                        helper.setListener(new MultiTypeHandler(8, this));
                        // The test has two parts joined by OR: a check on the launching intent,
                        // and the boolean extra read with a default of false, so a missing extra
                        // counts as false. Either part can send control to autofillFromClipboard;
                        // when neither does, applyVisibility shows the normal form.
                        if (JniBridge.ji(JniBridge.jo(getIntent(), -137364605, 535398426, -1084910973) == null
                                || JniBridge.ji(getIntent().getBooleanExtra(StringEncrypt.r(new int[]{32701, 50775, 3576,
                                23168, 39802, 52036, 13645, 32140, 47084, 53291}, 32669969), false) ? 1 : 0, 1286269200,
                                -416444332, -51079074) == 0 ? 0 : 1, 95606690, -2022700725, -709804045) != 0) {
                            autofillFromClipboard();
                        } else {
                            applyVisibility();
                        }
                        break;
                    case 1:
                        ThrowUtils.fail();
                        break;
                    case 2:
                        FallbackHandler.handle();
                        break;
                    case 3:
                        ThrowUtils.abort();
                        break;
                    default:
                        FallbackHandler2.handle();
                }
                break;
            case 1:
                ThrowUtils.fail();
                break;
            case 2:
                FallbackHandler.handle();
                break;
            case 3:
                ThrowUtils.abort();
                break;
            default:
                FallbackHandler2.handle();
        }
    }

    // 从剪贴板文本中取出分隔标记后的账号，填入账号输入框并禁止修改
    public final void autofillFromClipboard() {
        // As in initViews, only case 0 does the work; the other cases go to ThrowUtils or the
        // fallback handlers.
        switch (JniBridge.x(1643859657)) {
            case 0:
                // The containers are switched before the clipboard is read. The empty-state
                // container therefore stays visible even when no account is found or an exception
                // is swallowed below.
                if (JniBridge.jo(formLayout, -957678141, 480567138, -1925332037) != null) {
                    formLayout.setVisibility(ConstEncrypt.a(-1648072448, -893941742));
                }
                if (JniBridge.jo(emptyLayout, 456123021, -1926779784, -1048858641) != null) {
                    emptyLayout.setVisibility(View.VISIBLE);
                }

                switch (JniBridge.x1(944770373)) {
                    case 0:
                        // Any exception from reading the clipboard, splitting the text or filling
                        // the field is caught and dropped, which leaves the account field as it
                        // was.
                        try {
                            // getSystemService returns an Object keyed by the service name, so the
                            // result is cast to ClipboardManager here.
                            ClipboardManager clipboard = (ClipboardManager) getSystemService(StringEncrypt.r(new int[]{32695,
                                    50760, 3523, 23189, 39807, 52034, 13663, 32138, 47085}, 32669969));
                            if (JniBridge.jo(clipboard, 695433999, -101214888, -2013851827) != null
                                    && JniBridge.ji(clipboard.hasPrimaryClip() ? 1 : 0, -1776944440, -462112235, 621978055) != 0) {
                                // Only item 0 of the primary clip is read; any further items are
                                // ignored.
                                ClipData clipData = clipboard.getPrimaryClip();
                                if (JniBridge.jo(clipData, 264001215, -900655765, -1835097394) != null
                                        && JniBridge.ji(clipData.getItemCount(), -150648525, 1978687867, -712586926) != 0) {
                                    ClipData.Item item = clipData.getItemAt(0);
                                    CharSequence text = item.getText();
                                    if (JniBridge.ji(TextUtils.isEmpty(text) ? 1 : 0, -1375856313, -1150964516, 1105745025) == 0) {
                                        String clipText = text.toString();

                                        // 检查剪贴板文本是否包含分隔标记
                                        if (JniBridge.ji(clipText.contains(StringEncrypt.r(new int[]{32696, 50766, 3545, 23189,
                                                39742, 52046, 13649, 32156, 47084, 53370}, 32669969)) ? 1 : 0, -1335235114,
                                                413274695, -4710773) != 0) {
                                            // String.split reads the marker as a regular
                                            // expression. parts[1] is the text between the first
                                            // and second marker, so for "x" + marker + " abc " +
                                            // marker + "y" the parts are "x", " abc ", "y".
                                            String[] parts = clipText.split(StringEncrypt.r(new int[]{32696, 50766, 3545,
                                                    23189, 39742, 52046, 13649, 32156, 47084, 53370}, 32669969));

                                            // parts[1] exists only when parts.length is above 1.
                                            // Text that ends with the marker, such as "x" +
                                            // marker, gives a length of 1, because split drops
                                            // trailing empty strings.
                                            if (!JniBridge.jle(parts.length, 1, 2052154332, -2018767129, -1433498591)
                                                    && JniBridge.ji(TextUtils.isEmpty(parts[1]) ? 1 : 0, -608039234,
                                                    -1420528004, 669358552) == 0) {
                                                // Continuing the example, " abc " trims to "abc". A
                                                // segment of only spaces trims to "", which is why
                                                // emptiness is tested again after the trim.
                                                String account = parts[1].trim();

                                                if (JniBridge.ji(TextUtils.isEmpty(account) ? 1 : 0, -60227655, 294067401,
                                                        -1164180886) == 0) {
                                                    // 填入账号并禁用输入框
                                                    TextInputEditText accountEdit = findViewById(ResourceIds.ViewIds.et_prefill_account);
                                                    if (JniBridge.jo(accountEdit, 2115853743, 1875482591, 1185360746) != null) {
                                                        accountEdit.setText(account);
                                                        accountEdit.setEnabled(false);  // 禁用编辑
                                                        // Clearing both focusable flags, as well as enabled,
                                                        // stops the field from taking focus by touch or
                                                        // keyboard.
                                                        accountEdit.setFocusable(false);
                                                        accountEdit.setFocusableInTouchMode(false);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        } catch (Exception e) {

                        }
                        break;
                    case 1:
                        ThrowUtils.fail();
                        break;
                    case 2:
                        FallbackHandler.handle();
                        break;
                    case 3:
                        ThrowUtils.abort();
                        break;
                    default:
                        FallbackHandler2.handle();
                }
                break;
            case 1:
                ThrowUtils.fail();
                break;
            case 2:
                FallbackHandler.handle();
                break;
            case 3:
                ThrowUtils.abort();
                break;
            default:
                FallbackHandler2.handle();
        }
    }

    /**
     * This reverses the first steps of autofillFromClipboard: the form is shown, and the
     * empty-state container gets the visibility value from ConstEncrypt.
     */
    public final void applyVisibility() {
        if (JniBridge.jo(formLayout, -713187354, 111540072, -2069132908) != null) {
            formLayout.setVisibility(View.VISIBLE);
        }
        if (JniBridge.jo(emptyLayout, -1372638233, 1772833469, -1862821824) != null) {
            emptyLayout.setVisibility(ConstEncrypt.a(-615404603, -1943909673));
        }
    }

    @Override
    public final void initData() {
        // The back button is bound without a guard, so the layout must contain iv_back. Otherwise
        // findViewById returns null and setOnClickListener throws. The other buttons use indexes 1
        // to 4 in the order forgot, login, register, service.
        findViewById(ResourceIds.ViewIds.iv_back).setOnClickListener(new LoginClickListener(this, 0));
        TextView titleText = findViewById(ResourceIds.ViewIds.tv_title);
        if (JniBridge.jo(titleText, -1456263160, -1573352229, 1551392201) != null) {
            // The shared title view gets a visibility value from ConstEncrypt instead of a text.
            titleText.setVisibility(ConstEncrypt.a(-1629984645, -911505047));
        }
        // These two containers are the only state that the display methods read.
        formLayout = findViewById(ResourceIds.ViewIds.ll_form);
        emptyLayout = findViewById(ResourceIds.ViewIds.ll_empty);
        accountInput = findViewById(ResourceIds.ViewIds.et_account);
        passwordInput = findViewById(ResourceIds.ViewIds.et_password);

        TextView btnForgot = findViewById(ResourceIds.ViewIds.tv_forgot);
        if (JniBridge.jo(btnForgot, 541322145, -511011788, -1766154609) != null) {
            btnForgot.setOnClickListener(new LoginClickListener(this, 1));
        }

        View btnLogin = findViewById(ResourceIds.ViewIds.tv_login);
        if (JniBridge.jo(btnLogin, 1233123405, 2038821236, 1737091107) != null) {
            btnLogin.setOnClickListener(new LoginClickListener(this, 2));
        }

        TextView btnRegister = findViewById(ResourceIds.ViewIds.tv_register);
        if (JniBridge.jo(btnRegister, -2013894290, 1374993878, -2123287134) != null) {
            btnRegister.setOnClickListener(new LoginClickListener(this, 3));
        }

        TextView btnService = findViewById(ResourceIds.ViewIds.tv_service);
        if (JniBridge.jo(btnService, 1872560054, 312529987, 709872367) != null) {
            btnService.setOnClickListener(new LoginClickListener(this, 4));
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The call is forwarded to super only on case 0; other values skip it.
        switch (JniBridge.x(816561560)) {
            case 0:
                super.onActivityResult(requestCode, resultCode, data);
                break;
            case 1:
                ThrowUtils.fail();
                break;
            case 2:
                FallbackHandler.handle();
                break;
            case 3:
                ThrowUtils.abort();
                break;
            default:
                FallbackHandler2.handle();
        }
    }

    @Override
    public final void onDestroy() {
        // super.onDestroy runs first, then the detector is stopped and its field nulled so a later
        // pass skips it.
        switch (JniBridge.x1(-1578224489)) {
            case 0:
                super.onDestroy();
                if (JniBridge.jo(disposable, 747566968, -1603861021, -610659455) != null) {
                    disposable.stop();
                    disposable = null;
                }
                // The dialog is dismissed and nulled only while it is still added. A dialog that
                // is not added stays in the field.
                if (JniBridge.jo(loadingDialog, 1455371904, 1387179697, 1398962475) != null
                        && JniBridge.ji(loadingDialog.isAdded() ? 1 : 0, 1462594822, -391819790, -386154002) != 0) {
                    loadingDialog.dismiss();
                    loadingDialog = null;
                }
                break;
            case 1:
                ThrowUtils.fail();
                break;
            case 2:
                FallbackHandler.handle();
                break;
            case 3:
                ThrowUtils.abort();
                break;
            default:
                FallbackHandler2.handle();
        }
    }
}
