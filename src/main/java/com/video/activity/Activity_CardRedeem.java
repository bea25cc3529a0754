/*
 * Implements a screen where the user types a card code, has it checked, and sends it off in a
 * background task. initViews looks up the views and attaches listeners: RedeemClickListener with
 * indexes 0, 1 and 2, EditorActionDispatcher and MultiModeTextWatcher. submitRedeem then runs its
 * checks in a fixed order: a repeat-submit guard, AppConfig2.sguid, an empty code, and
 * cardPattern. Only after all of them pass does it set isSubmitting, disable the button and queue
 * DispatchTask2 with an ActionDispatcher callback. showMessage reports each outcome inline, and
 * formatCardNumber groups a code's characters into blocks of four.
 */
package com.video.activity;

import android.DispatchTask2;
import android.ActionDispatcher;
import android.ToastHelper;
import android.FallbackHandler;
import android.FallbackHandler2;
import android.TaskExecutor;
import android.ResourceIds;
import android.RedeemClickListener;
import android.AppConfig2;
import android.MultiModeTextWatcher;
import android.ConfigRepository;
import android.EditorActionDispatcher;
import android.ThrowUtils;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.material.textfield.TextInputEditText;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.base.BaseActivity;

import java.util.regex.Pattern;

// 类名：Activity_CardRedeem
// 功能：卡密兑换页面，用户输入卡密后校验格式并异步提交
public class Activity_CardRedeem extends BaseActivity {

    /**
     * Assigned in initViews and read and trimmed by submitRedeem, so it is null until initViews
     * has run.
     */
    public TextInputEditText codeInput;
    public TextView submitButton;
    public TextView messageView;
    /**
     * Goes to JniBridge.ji as 0 or 1 at the top of submitRedeem, which returns when the result is
     * nonzero; this method sets it to true only just before queuing the task.
     */
    public boolean isSubmitting;
    public boolean isFormatting;
    public int lastLength;
    /**
     * Bound to the main Looper, so any Runnable posted to it runs on the UI thread.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    // 功能：设置布局
    public final int getLayoutResId() {
        return ResourceIds.LayoutIds.activity_card_redeem;
    }

    @Override
    // 功能：初始化视图，绑定事件
    public final void initViews() {
        // The value from JniBridge.x2 picks the path. Only 0 goes on to bind views; 1 and 3 call
        // ThrowUtils.throwRuntime and throwIllegalState, 2 calls FallbackHandler.handle, and any
        // other value calls FallbackHandler2.handle, each returning before any view is set.
        int x2 = JniBridge.x2(364873321);
        if (x2 != 0) {
            if (x2 != 1) {
                if (x2 != 2) {
                    if (x2 != 3) {
                        FallbackHandler2.handle();
                        return;
                    }
                    ThrowUtils.throwIllegalState();
                    return;
                }
                FallbackHandler.handle();
                return;
            }
            ThrowUtils.throwRuntime();
            return;
        }

        ImageView backButton = findViewById(ResourceIds.ViewIds.iv_back);
        TextView titleView = findViewById(ResourceIds.ViewIds.tv_title);
        codeInput = findViewById(ResourceIds.ViewIds.et_card_code);
        submitButton = findViewById(ResourceIds.ViewIds.tv_submit);
        messageView = findViewById(ResourceIds.ViewIds.tv_message);
        TextView viewRedeemRecord = findViewById(ResourceIds.ViewIds.tv_redeem_record);

        // The title and back button are guarded by a jo check, but the submit button, record link
        // and input are used unguarded, so those IDs must exist in the layout.
        if (JniBridge.jo(titleView, -1484115554, -187941973, 70642479) != null) {
            titleView.setText(StringEncrypt.r(new int[]{33455, 13304, 60623, 33239}, 653131448));
        }
        if (JniBridge.jo(backButton, 623727714, -1603867595, -768059059) != null) {
            // The same listener class serves indexes 0, 1 and 2 on the back button, submit button
            // and record link, so each index must stay paired with its view.
            backButton.setOnClickListener(new RedeemClickListener(this,0));
        }
        submitButton.setOnClickListener(new RedeemClickListener(this,1));
        // Both the keyboard action and the text watcher use index 1.
        codeInput.setOnEditorActionListener(new EditorActionDispatcher(1,this));

        viewRedeemRecord.setOnClickListener(new RedeemClickListener(this,2));

        codeInput.addTextChangedListener(new MultiModeTextWatcher(this,1));
    }

    @Override
    public final void initData() {
    }

    // 功能：提交卡密兑换
    // 流程：检查 AppConfig2.sguid -> 校验卡密格式 -> 异步提交
    public final void submitRedeem() {
        if (JniBridge.ji(isSubmitting ? 1 : 0, -1666145654, -505646121, 706687047) != 0) return;

        // A missing sguid shows a toast instead of the inline message and leaves every field
        // unchanged.
        if (JniBridge.ji(TextUtils.isEmpty(AppConfig2.sguid) ? 1 : 0, -1050538014, 560703888, -1216723096) != 0) {
            ToastHelper.show(this, StringEncrypt.r(new int[]{23097, 14710, 54731, 43946}, 653131448));
            return;
        }

        // 获取并清理输入的卡号
        String cardNumber = JniBridge.jo(codeInput.getText(), -2066167336, -419113067, 883949399) == null
                ? StringEncrypt.r(new int[]{},653131448)
                : codeInput.getText().toString().trim();
        // The text was trimmed, so an input of only spaces is rejected here with an error-coloured
        // message.
        if (JniBridge.ji(TextUtils.isEmpty(cardNumber) ? 1 : 0, 1053226741, 61579147, 1780385892) != 0) {
            showMessage(StringEncrypt.r(new int[]{23097, 59309, 62165, 42910, 28353}, 653131448), true);
            return;
        }
        // 校验卡密格式
        if (JniBridge.ji(cardPattern.matcher(cardNumber.trim()).matches() ? 1 : 0, -743904712, -1810021831, 281430299) == 0) {
            // A failed format check leaves isSubmitting false and the button enabled, so the user
            // can correct the code and retry.
            showMessage(StringEncrypt.r(new int[]{33455,13304,52108,44016,31498,3668,58186}, 653131448), true);
            return;
        }

        // The flag and the disabled button are set before anything is queued, so a second tap or
        // editor action hits the guard at the top.
        isSubmitting = true;
        submitButton.setEnabled(false);
        // Passing false shows this status in the text_normal colour.
        showMessage(StringEncrypt.r(new int[]{32927, 2908, 60829, 54489}, 653131448), false);

        ConfigRepository api = new ConfigRepository();
        // The sguid reference is captured once, so the task gets the value seen at submit time.
        String sguid = AppConfig2.sguid;
        ActionDispatcher callback = new ActionDispatcher(0,this);
        // Branches the same way as initViews; only 0 reaches the line that queues the task.
        int x2 = JniBridge.x2(-22097233);
        if (x2 != 0) {
            if (x2 != 1) {
                if (x2 != 2) {
                    if (x2 != 3) {
                        FallbackHandler2.handle();
                        return;
                    }
                    ThrowUtils.throwIllegalState();
                    return;
                }
                FallbackHandler.handle();
                return;
            }
            ThrowUtils.throwRuntime();
            return;
        }

        // The task receives the repository, the trimmed code, the sguid, the ActionDispatcher(0,
        // this) callback and the int 8.
        TaskExecutor.execute(new DispatchTask2(api, cardNumber, sguid, callback, 8));
    }

    // 功能：显示操作提示信息
    public final void showMessage(String text, boolean error) {
        // Returns without effect when jo yields null for messageView.
        if (JniBridge.jo(messageView, -499855729, 298687585, -1534413836) == null) return;
        messageView.setText(text);
        // An error message takes its colour from ConstEncrypt.a, and a normal one from
        // text_normal; the view is made visible on every call and never hidden here.
        messageView.setTextColor(JniBridge.ji(error ? 1 : 0, -436910215, 2092704470, -835025739) != 0
                ? ContextCompat.getColor(this, ConstEncrypt.a(1937689784, 621489589))
                : ContextCompat.getColor(this, ResourceIds.ColorIds.text_normal));
        messageView.setVisibility(View.VISIBLE);
    }

    // 功能：返回分组格式化后的卡号（每4位插入一个分隔符；appendTrailingSeparator 为真时，末组满4位也追加分隔符）
    public static String formatCardNumber(String digits, boolean appendTrailingSeparator) {
        // A nonzero x2 result makes this method return null, so callers must handle null; digits
        // itself must be non-null because its length is read.
        int x2 = JniBridge.x2(-773988665);
        if (x2 != 0) {
            if (x2 != 1) {
                if (x2 != 2) {
                    if (x2 != 3) {
                        FallbackHandler2.handle();
                        return null;
                    }
                    ThrowUtils.throwIllegalState();
                    return null;
                }
                FallbackHandler.handle();
                return null;
            }
            ThrowUtils.throwRuntime();
            return null;
        }
        // The builder starts from a constant taken from ConstEncrypt.a, not from an empty buffer.
        StringBuilder builder = new StringBuilder(ConstEncrypt.a(1250518884, 502957677));
        for (int i = 0; !JniBridge.jge(i, digits.length(), 209616228, 1798059515, 807512453); i++) {
            builder.append(digits.charAt(i));
            // Going by the method's comment, eight characters become two groups of four with one
            // separator between them, plus a separator after the last group only when
            // appendTrailingSeparator is true; the check of next against a ConstEncrypt.a bound
            // also limits where separators go.
            if (JniBridge.ji(JniBridge.k(JniBridge.f(i, 1), 4), -998016677, 484947820, -1894306003) == 0) {
                int next = i + 1;
                if (JniBridge.jlt(next, ConstEncrypt.a(-1530860032, -206369014), 22035970, 954124538, 1862080482)
                        && (JniBridge.jlt(JniBridge.f(i, 1), digits.length(), 1179784415, -456877680, -169513899)
                        || JniBridge.ji(appendTrailingSeparator ? 1 : 0, -1986769803, -1997329257, 1444184568) != 0
                        && JniBridge.jeq(next, digits.length(), 1434368350, 1171120756, 1203812912))) {
                    builder.append((char) ConstEncrypt.a(628154337, 1912815318));
                }
            }
        }
        return builder.toString();
    }

    /**
     * Compiled once at class load; submitRedeem uses matches(), so the whole trimmed code must fit
     * the pattern, not just part of it.
     */
    public static final Pattern cardPattern = Pattern.compile((StringEncrypt.r(new int[]{53648,26725,41969,62674,13661,25942,39689,54168,6563,32366,47166,62016,17569,1620,54330,35698,16687,2449,36711,19296,520,54659,38554,16627,64005,12607,32501,40955,55849,5488,25872,42845,61690,10565,24631,44562,27870,10802,58526,46996,30583,8599,55630,40723,24366,15515,62047,46251,34351,51253,4513,18565,36684,52947,19958,33286,51194,5739,22598,33328,47309}, 653131448)));
}
