/*
 * Shows one crash record in full. initData styles the system bars, wires the back button and sets
 * the title. It then reads a record string from the Intent and tries to replace it with a matching
 * crash_<name>.log file in a folder under the external cache directory of CrashHandler's context.
 * The file name comes from the record's leading characters: a prefix is cut, three
 * single-character strings are removed, and the result is split at a fixed position and rejoined
 * with an underscore. If any step fails, the Intent text is shown unchanged. initViews does no
 * work beyond its switch.
 */
package com.video.app.crash;

import android.ThemeManager;
import android.FallbackHandler;
import android.content.Context;
import android.FrameUtils;
import android.ResourceIds;
import android.ClickDispatcher5;
import android.ToastHelper2;
import android.CrashHandler;
import android.ThrowUtils;
import android.FallbackHandler2;
import android.widget.Button;
import android.widget.TextView;
import android.SystemBarsController;
import android.TextClickDispatcher;
import android.StringHelper;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.base.BaseActivity;

import java.io.File;

public final class CrashRecordDetailActivity extends BaseActivity {
    public static final int STATE_NONE;

    static {
        STATE_NONE = 0;
    }

    @Override
    public final int getLayoutResId() {
        return ResourceIds.LayoutIds.activity_crash_record_detail;
    }

    @Override
    public final void initViews() {
        // Every branch returns: case 0 does nothing, and the others call ThrowUtils or fallback
        // helpers.
        switch (JniBridge.x(680579212)) {
            case 0:
                return;
            case 1:
                ThrowUtils.throwDefault();
                return;
            case 2:
                FallbackHandler.onFallback();
                return;
            case 3:
                ThrowUtils.throwIllegalStateDefault();
                return;
            default:
                FallbackHandler2.onFallback();
                return;
        }
    }

    @Override
    public final void initData() {
        int darkMode = ThemeManager.isNightModeOn(this) ? 1 : 0;
        SystemBarsController barsController = SystemBarsController.fromActivity(this);
        barsController.resetStatusColor();
        // Light status-bar icons are requested only when ji reports night mode off.
        barsController.setLightStatusBars(JniBridge.ji(darkMode, 168187547, 606397045, 2035373556) == 0);
        barsController.applyBarStyle();
        findViewById(ResourceIds.ViewIds.btn_back).setOnClickListener(new ClickDispatcher5(16, this));
        ((TextView) findViewById(ResourceIds.ViewIds.tv_title)).setText(StringEncrypt.r(new int[]{15490, 46808, 38963, 9311}, -2076110353));
        String stringExtra = getIntent().getStringExtra(StringEncrypt.r(new int[]{25032, 55337, 5044, 17641, 34058, 54541, 11058, 25586, 43419, 52811, 2051, 16906, 62662}, -2076110353));
        // A missing extra is replaced before the length check below, so that check never runs on
        // null.
        if (JniBridge.jo(stringExtra, -100728468, -586649983, 1938067191) == null) {
            stringExtra = StringEncrypt.r(new int[0], -2076110353);
        }
        // Only the context of the shared CrashHandler is used below.
        CrashHandler crashHandler = (CrashHandler) CrashHandler.instance.getValue();
        // The result of this call is discarded, like those at the other bare StringEncrypt.r calls
        // in this method.
        StringEncrypt.r(new int[]{29496, 51918, 344, 22039, 38883, 51136, 14808, 28971, 47999, 56488, 6887}, 822457623);
        String fileContent = null;
        // 尝试从外部缓存目录读取对应的完整崩溃日志
        if (JniBridge.jge(stringExtra.length(), ConstEncrypt.a(1942678551, 616107294), -247971219, -1676648791, 979107294)) {
            String head = stringExtra.substring(0, ConstEncrypt.a(1754312396, 1071861701));
            StringEncrypt.r(new int[]{29496, 51918, 343, 22025, 38902, 51136, 14792, 28937, 47985, 56558, 6828, 20662, 58993, 42188}, 822457623);
            // Each of three single-character strings is replaced with the StringEncrypt.r result
            // for an empty array, applied one after another to the cut head.
            String safeFilePart = StringHelper.replaceText(StringHelper.replaceText(StringHelper.replaceText(head,
                    StringEncrypt.r(new int[]{29542}, 822457623), StringEncrypt.r(new int[0], 822457623)),
                    StringEncrypt.r(new int[]{29547}, 822457623), StringEncrypt.r(new int[0], 822457623)),
                    StringEncrypt.r(new int[]{29553}, 822457623), StringEncrypt.r(new int[0], 822457623));
            // The cleaned text is split into prefix and suffix only when jeq accepts its length;
            // otherwise no file is read.
            if (JniBridge.jeq(safeFilePart.length(), ConstEncrypt.a(-634998097, -1923787845), 1699688914, -1241465129, -2076414433)) {
                String prefix = safeFilePart.substring(0, ConstEncrypt.a(-1560800078, -175376992));
                StringEncrypt.r(new int[]{29496, 51918, 343, 22025, 38902, 51136, 14792, 28937, 47985, 56558, 6828, 20662, 58993, 42188}, 822457623);
                String suffix = safeFilePart.substring(ConstEncrypt.a(-716931086, -2110284064));
                StringEncrypt.r(new int[]{29496, 51918, 343, 22025, 38902, 51136, 14792, 28937, 47985, 56558, 6828, 20662, 58993, 42188}, 822457623);
                // For example, a prefix "ab" and a suffix "cd" give "ab_cd", so the file looked up
                // is crash_ab_cd.log.
                String str = prefix + "_" + suffix;
                Context context = crashHandler.context;
                // Each failed test along the chain (context, cache directory, folder, file) stops
                // the lookup quietly and leaves fileContent null.
                if (JniBridge.jo(context, -2109236863, 493425263, -933401868) != null) {
                    File externalCacheDir = context.getExternalCacheDir();
                    if (JniBridge.jo(externalCacheDir, -1151695215, -452153909, 153471552) != null) {
                        File file = new File(externalCacheDir, StringEncrypt.r(new int[]{29480, 51913, 340, 22025, 38890}, 822457623));
                        if (JniBridge.ji(file.isDirectory() ? 1 : 0, -1910398303, 1903236488, -1474079181) != 0) {
                            File logFile = new File(file, ToastHelper2.concat("crash_", str, ".log"));
                            if (JniBridge.ji(logFile.isFile() ? 1 : 0, 1840920146, 630073203, 524808251) != 0) {
                                // A read failure leaves fileContent null; the strings built in the
                                // catch block are discarded.
                                try {
                                    fileContent = FrameUtils.readFileText(logFile);
                                } catch (Exception e) {
                                    StringEncrypt.r(new int[]{29448, 51913, 340, 22025, 38890, 51194, 14784, 28937, 47986, 56490, 6887, 20714}, 822457623);
                                    StringEncrypt.r(new int[]{29454, 51913, 327, 22037, 38896, 51090, 14803, 28930, 47991, 56482, 6891, 20726, 58936, 42181, 30369, 10664, 58256, 43814, 11687, 59807, 41088, 30532, 13314, 57958, 22731, 37866, 56385, 15712}, 822457623);
                                }
                            }
                        }
                    }
                }
            }
        }
        // The file's text replaces the Intent text only when it was read.
        if (JniBridge.jo(fileContent, -495490438, -2092201052, 911147204) != null) {
            stringExtra = fileContent;
        }
        TextView textView = (TextView) findViewById(ResourceIds.ViewIds.tv_content);
        textView.setText(stringExtra);
        if (JniBridge.jo(textView, 1192058017, 160233308, 435309287) != null) {
            // Inset padding is applied to the content view, using a mode value from ConstEncrypt.
            applyInsetPadding(ConstEncrypt.a(707242388, 2102675588), textView);
        }
        ((Button) findViewById(ResourceIds.ViewIds.btn_primary)).setOnClickListener(new TextClickDispatcher(3, this, stringExtra));
    }
}
