package com.video.app;

import android.BackPressCallback;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.concurrent.CountDownLatch;

/**
 * The screen that a failed security check ends on: it says why the app can't go on, and back
 * relaunches the app (BackPressCallback's last case). It runs in its own process (":security").
 */
public class SecurityErrorActivity extends AppCompatActivity {
    static final String EXTRA_REASON = "reason";
    static final String EXTRA_URL = "url";
    private static final String PROCESS_SUFFIX = ":security";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView message = new TextView(this);
        message.setGravity(Gravity.CENTER);
        String reason = getIntent().getStringExtra(EXTRA_REASON);
        message.setText(getString(R.string.security_error) + (reason == null ? "" : "\n(" + reason + ")"));
        setContentView(message);
        getOnBackPressedDispatcher().addCallback(this, new BackPressCallback(16, this));
    }

    /** True inside the process that this screen runs in, where no check is made. */
    public static boolean runsInErrorProcess() {
        String name = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? Application.getProcessName() : null;
        return name != null && name.endsWith(PROCESS_SUFFIX);
    }

    /** Shows this screen with the failed check's name; the main process goes no further. */
    public static void failFromMainProcess(Context context, String reason) {
        context.startActivity(new Intent(context, SecurityErrorActivity.class)
                .putExtra(EXTRA_REASON, reason).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }

    /** Shows this screen once (hasTriggered[0] marks it shown), then lets the waiting thread go on. */
    public static void showSecurityError(boolean[] hasTriggered, Context context, String restartUrl, CountDownLatch latch) {
        try {
            if (!hasTriggered[0]) {
                hasTriggered[0] = true;
                context.startActivity(new Intent(context, SecurityErrorActivity.class)
                        .putExtra(EXTRA_URL, restartUrl).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        } finally {
            latch.countDown();
        }
    }

    public static void open() {
        failFromMainProcess(YcApp.getAppContext(), null);
    }
}
