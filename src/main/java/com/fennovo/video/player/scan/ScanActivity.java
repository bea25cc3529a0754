package com.fennovo.video.player.scan;

import android.text.TextUtils;
import android.widget.TextView;

import com.video.app.R;
import com.video.base.BaseActivity;

/**
 * Shows what a scanned code led to: a status line, and the two results a lookup of the code can
 * give (a plain value and a typed value). isScanning and isProcessing are set while a scan or its
 * lookup runs.
 */
public class ScanActivity extends BaseActivity {
    public static int state;
    public static int requestCode;
    public String primaryResult;
    public String secondaryResult;
    public boolean isScanning;
    public boolean isProcessing;
    public TextView statusText;
    public TextView resultText;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_scan;
    }

    @Override
    public void initViews() {
        statusText = findViewById(R.id.status_text);
        resultText = findViewById(R.id.result_text);
    }

    @Override
    public void initData() {
    }

    public final void setStatus(String status) {
        if (statusText != null) {
            statusText.setText(status);
        }
    }

    public final void showMessage(String message) {
        runOnUiThread(() -> setStatus(message));
    }

    public final void showResult(String text) {
        if (resultText != null) {
            resultText.setText(text);
        }
    }

    public final void applyValue(String value) {
        primaryResult = value;
        showResults();
    }

    public final void applyTypedValue(String value) {
        secondaryResult = value;
        showResults();
    }

    /** Both results, one a line; an empty one is left out. */
    public final void showResults() {
        StringBuilder text = new StringBuilder();
        for (String result : new String[]{primaryResult, secondaryResult}) {
            if (!TextUtils.isEmpty(result)) {
                text.append(text.length() > 0 ? "\n" : "").append(result);
            }
        }
        showResult(text.toString());
    }

    /** A message from the scan itself (a failure or a hint) goes to the status line. */
    public final void handleResult(String text) {
        isScanning = false;
        setStatus(text);
    }

    /** Decoded code text: shown as the result until a lookup replaces it. */
    public final void processResult(String text) {
        isScanning = false;
        primaryResult = text;
        secondaryResult = null;
        showResults();
    }
}
