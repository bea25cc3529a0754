package com.video.live;

import android.DebugClickListener;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import com.video.app.utils.StringEncrypt;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Debug screen for a live-source script: runs the script given by the rule editor (the extra
 * RuleAddApiActivity puts), logs its output and shows the channels it returns as cards. Views are
 * built in code. Clicks go to DebugClickListener (0 back, 1 copy log, 2 run).
 */
public class Activity_LiveSourceDebug extends AppCompatActivity {
    /** How many times the screen was opened since the app started. */
    public static int loadCount;
    /** Display mode read by ToggleVisibilityListener; 0 is the default. */
    public static int mode;

    public final Handler handler = new Handler(Looper.getMainLooper());
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public final StringBuilder logBuffer = new StringBuilder();
    public final StringBuilder reportText = new StringBuilder();
    public String sourceText;
    public String currentSource;
    public int textColor;
    public int cardColor;
    public int warningColor;
    public LinearLayout logContainer;
    public LinearLayout resultContainer;
    /** Holds the result cards (below the run button). */
    public LinearLayout submitButton;
    public ScrollView retryView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadCount++;
        sourceText = getIntent().getStringExtra(StringEncrypt.r(new int[]{23767, 58686, 11932, 31215, 47131, 59424, 5682}, 2083472278));
        currentSource = sourceText;
        boolean night = (getResources().getConfiguration().uiMode & 0x30) == 0x20;
        textColor = night ? Color.rgb(230, 230, 230) : Color.rgb(33, 33, 33);
        cardColor = night ? Color.rgb(48, 48, 48) : Color.rgb(245, 245, 245);
        warningColor = Color.rgb(230, 126, 34);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(this);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.addView(button("<", 0));
        TextView title = createTitleView(17, textColor, "Live source debug");
        bar.addView(title, new LinearLayout.LayoutParams(0, -2, 1f));
        bar.addView(button("Copy", 1));
        bar.addView(button("Run", 2));
        root.addView(bar);

        retryView = new ScrollView(this);
        LinearLayout body = new LinearLayout(this);
        body.setOrientation(LinearLayout.VERTICAL);
        body.setPadding(dp(12), dp(8), dp(12), dp(12));
        resultContainer = new LinearLayout(this);
        resultContainer.setOrientation(LinearLayout.VERTICAL);
        submitButton = new LinearLayout(this);
        submitButton.setOrientation(LinearLayout.VERTICAL);
        logContainer = new LinearLayout(this);
        logContainer.setOrientation(LinearLayout.VERTICAL);
        body.addView(resultContainer);
        body.addView(submitButton);
        body.addView(logContainer);
        retryView.addView(body);
        root.addView(retryView, new LinearLayout.LayoutParams(-1, 0, 1f));
        setContentView(root);
        if (TextUtils.isEmpty(sourceText)) {
            addNote(warningColor, "No script to run", false);
        }
    }

    @Override
    protected void onDestroy() {
        executor.shutdownNow();
        super.onDestroy();
    }

    private TextView button(String text, int action) {
        TextView b = new TextView(this);
        b.setText(text);
        b.setGravity(Gravity.CENTER);
        b.setMinWidth(dp(48));
        b.setPadding(dp(12), dp(12), dp(12), dp(12));
        b.setTextColor(Color.rgb(30, 136, 229));
        b.setOnClickListener(new DebugClickListener(this, action));
        return b;
    }

    public final int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    public final Drawable createCardBackground(int color) {
        GradientDrawable d = new GradientDrawable();
        d.setColor(color);
        d.setCornerRadius(dp(8));
        return d;
    }

    public final TextView createTitleView(int sizeSp, int color, String text) {
        TextView t = new TextView(this);
        t.setText(text);
        t.setTextSize(sizeSp);
        t.setTextColor(color);
        t.setTypeface(Typeface.DEFAULT_BOLD);
        return t;
    }

    public final TextView createMonoView(int sizeSp, int color, String text) {
        TextView t = new TextView(this);
        t.setText(text);
        t.setTextSize(sizeSp);
        t.setTextColor(color);
        t.setTypeface(Typeface.MONOSPACE);
        t.setTextIsSelectable(true);
        return t;
    }

    /** A line of card detail; selectable when it holds a link. */
    public final TextView createInfoView(String text, boolean selectable) {
        TextView t = createMonoView(12, textColor, text);
        t.setTypeface(Typeface.DEFAULT);
        t.setTextIsSelectable(selectable);
        t.setPadding(0, dp(2), 0, 0);
        return t;
    }

    /** Adds a section title to container; the returned view is the section's status line. */
    public final TextView addSection(LinearLayout container, String title, boolean done) {
        container.addView(createTitleView(15, textColor, title));
        TextView status = createInfoView(done ? "" : "...", false);
        container.addView(status);
        return status;
    }

    public final void addSectionTitle(String title) {
        TextView t = createTitleView(15, textColor, title);
        t.setPadding(0, dp(12), 0, dp(4));
        resultContainer.addView(t);
    }

    public final void addSummaryRow(String label, String value) {
        resultContainer.addView(createInfoView(label + ": " + value, false));
    }

    public final void addNote(int color, String text, boolean bold) {
        TextView t = createMonoView(13, color, text);
        if (bold) t.setTypeface(Typeface.DEFAULT_BOLD);
        resultContainer.addView(t);
    }

    public final void showError(String message) {
        addNote(Color.rgb(229, 57, 53), message, true);
        appendLog(message);
    }

    /** Adds a line to the log view and to the text the copy button takes. */
    public final void appendLog(String line) {
        logBuffer.append(line).append('\n');
        logContainer.addView(createInfoView(line, true));
    }
}
