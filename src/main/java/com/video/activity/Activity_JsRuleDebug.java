/*
 * Debugs rules against a URL passed in the launching intent. The user types a keyword, and each
 * finished piece of output is added as a view to a vertical content column inside a ScrollView.
 * initData resolves colors and assigns every view field and click listener. initViews reads the
 * URL and depends on those fields, so it must run after initData. startDebug clears the column,
 * the text log and the cached rule fields, disables the buttons and hands a JsRuleDebugTask to a
 * single-thread executor. Every add* builder mirrors what it shows into logLines through
 * appendLog, and the static helpers send HTTP requests and search JSON configs without touching
 * activity state.
 */
package com.video.activity;

import android.ActionClickListener;
import android.AdSdkBridge;
import android.ClickLabelListener;
import android.ColorResolver;
import android.JsRuleDebugTask;
import android.DeviceIdentifierCache;
import android.EditorActionDispatcher;
import android.FallbackHandler;
import android.FallbackHandler2;
import android.MessageBuilder;
import android.ResourceIds;
import android.RuleDebugClickListener;
import android.ScrollToBottomRunnable;
import android.TextClickDispatcher;
import android.ThemeManager;
import android.ThrowUtils;
import android.ToastHelper;
import android.ToastHelper2;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.base.BaseActivity;
import com.video.view.BoldTextView;

import java.util.ArrayList;

import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Most builders start with a switch on a JniBridge call with a fixed argument. Only a result of 0
 * lets the method continue. Any other result calls one of the fallback handlers and returns early,
 * returning null where the method has a return value.
 */
public class Activity_JsRuleDebug extends BaseActivity {

    /**
     * Default content type for request bodies in sendRequest, used when the caller's headers carry
     * no parseable override.
     */
    public static final MediaType jsRule = MediaType.parse(StringEncrypt.r(new int[]{62939, 19514, 34740, 53479, 4378, 16672, 48945, 63458, 15758, 23128, 39965, 54854, 24772, 8807, 61532, 44869, 25915, 11652, 43869, 28454, 9852, 61864, 45799, 25810, 56872, 5455, 23209, 48000, 65039, 12628, 16753}, -1410961914));

    /**
     * Bound to the main looper, so runOnMain can be called from the worker thread and still touch
     * views.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Single-thread executor, so debug tasks run one at a time in submission order. onDestroy
     * shuts it down with shutdownNow, which interrupts a running task and drops queued ones.
     */
    public final ExecutorService workerExecutor = Executors.newSingleThreadExecutor();
    /**
     * Raw list holding the text mirror of everything rendered. All additions go through appendLog,
     * and startDebug clears it at the start of each run.
     */
    public final ArrayList logLines = new ArrayList<>();
    /**
     * Filled from the intent in initViews. When it is empty, startDebug returns without doing
     * anything.
     */
    public String url;
    public boolean darkMode;
    public LinearLayout contentLayout;
    public ScrollView scrollView;
    public EditText inputField;
    public TextView retryView;
    public TextView submitButton;
    /**
     * The colors and radius below are set once in initData, and every view builder reads them.
     * Calling any add* method before initData would style views with zero values.
     */
    public int accentColor;
    public float cornerRadius;
    public int secondaryColor;
    public int titleColor;
    public int backgroundColor;
    public int textColor;
    public int warnColor;

    /**
     * Per-run state, reset to null by startDebug before each new task is submitted.
     */
    public JSONArray rules;
    public String lastKeyword;
    public String lastPath;
    public String lastUrl;

    @Override
    public final int getLayoutResId() {
        return ResourceIds.layout.activity_js_rule_debug;
    }

    @Override
    public final void initData() {
        // On any result other than 0 the method returns before colors or views are set up. Every
        // field below then stays null, and later calls on them would fail.
        switch (JniBridge.x1(-1615848267)) {
            case 0:
                break;
            case 1:
                FallbackHandler2.handleFirst();
                return;
            case 2:
                ThrowUtils.handleSecond();
                return;
            case 3:
                FallbackHandler2.handleThird();
                return;
            default:
                FallbackHandler.handleDefault();
                return;
        }
        // Only textColor and warnColor depend on darkMode. The other colors come from resources,
        // which are already theme-qualified.
        darkMode = ThemeManager.isSystemDark(this);
        accentColor = ColorResolver.resolveColor(this, ResourceIds.attr.accentColor);
        cornerRadius = ThemeManager.dpToPx(ResourceIds.dimen.corner_radius, this);
        secondaryColor = ContextCompat.getColor(this, ResourceIds.color.text_secondary);
        titleColor = ContextCompat.getColor(this, ResourceIds.color.text_title);
        backgroundColor = ContextCompat.getColor(this, ResourceIds.color.card_background);
        if (darkMode) {
            textColor = ConstEncrypt.a(1426812524, -33994510);
            warnColor = ConstEncrypt.a(1395124143, -71608859);
        } else {
            textColor = ConstEncrypt.a(533312299, -1215025405);
            warnColor = ConstEncrypt.a(160549564, -1590623095);
        }

        // One listener class serves four views, told apart by the int code: 0 for back, 1 for the
        // action button, 2 for retry, 3 for submit.
        findViewById(ResourceIds.id.back).setOnClickListener(new ActionClickListener(this, 0));
        ((TextView) findViewById(ResourceIds.id.title)).setText(StringEncrypt.r(new int[]{31870, 7763, 3015, 23390}, -1410961914));

        TextView menuButton = (TextView) findViewById(ResourceIds.id.action);
        menuButton.setText(StringEncrypt.r(new int[]{44215, 7804}, -1410961914));
        menuButton.setOnClickListener(new ActionClickListener(this, 1));

        inputField = (EditText) findViewById(ResourceIds.id.input);
        retryView = (TextView) findViewById(ResourceIds.id.retry);
        submitButton = (TextView) findViewById(ResourceIds.id.submit);
        scrollView = (ScrollView) findViewById(ResourceIds.id.scroll_view);
        contentLayout = (LinearLayout) findViewById(ResourceIds.id.content);

        retryView.setOnClickListener(new ActionClickListener(this, 2));
        submitButton.setOnClickListener(new ActionClickListener(this, 3));
        // The keyboard's editor action goes to the dispatcher with code 2, this activity's second
        // handler code.
        inputField.setOnEditorActionListener(new EditorActionDispatcher(2, this));

        applyInsetPadding(0, scrollView);
    }

    @Override
    public final void initViews() {
        // submitButton and retryView are read here but assigned in initData, so this method
        // depends on initData having run first.
        url = getIntent().getStringExtra(StringEncrypt.r(new int[]{62928, 19513, 34715, 53480, 4380, 16679, 48949}, -1410961914));
        // When the URL is null or empty, an error line is shown and submit is disabled. The method
        // returns before the retry check, so retry stays in its layout-defined visibility.
        if (TextUtils.isEmpty(url)) {
            addErrorMessage(StringEncrypt.r(new int[]{37520, 874, 54945, 22863, 17258, 4000, 51025}, -1410961914));
            submitButton.setEnabled(false);
            return;
        }
        // 0 is View.VISIBLE. Retry is shown only when AdSdkBridge accepts the URL, and
        // setButtonsEnabled later toggles retry only while it is visible.
        if (AdSdkBridge.isAvailable(url)) {
            retryView.setVisibility(0);
        }
    }

    /**
     * The error view shows a prefix plus the message, but the click dispatcher receives only the
     * raw message without the prefix. The log line uses the same prefix plus a trailing separator.
     */
    public final void addErrorMessage(String message) {
        BoldTextView errorView = createBoldText();
        errorView.setText(StringEncrypt.r(new int[]{62945, 55635, 3115, 53462, 4435}, -1410961914) + message);
        errorView.setTextColor(warnColor);
        errorView.setTextSize(2, ConstEncrypt.c(-290787318, -124186352));
        errorView.setPadding(dpToPx(ConstEncrypt.a(901220128, 1657038386)), dpToPx(ConstEncrypt.a(1959822662, 597910612)), dpToPx(ConstEncrypt.a(-2105118700, -705326842)), dpToPx(ConstEncrypt.a(-2018071966, -792376464)));
        errorView.setBackground(makeRoundedBackground(backgroundColor));
        errorView.setTextIsSelectable(true);
        // -1 is MATCH_PARENT, so the error card spans the column's full width.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, ConstEncrypt.a(-1053165379, 1773528665));
        params.topMargin = dpToPx(ConstEncrypt.a(1470073150, 15493166));
        errorView.setLayoutParams(params);
        errorView.setOnClickListener(new TextClickDispatcher(0, this, message));
        contentLayout.addView(errorView);
        StringBuilder sb = new StringBuilder();
        MessageBuilder.appendStr(new int[]{62945, 55635, 3115, 53462, 4435}, -1410961914, sb, message);
        appendLog(sb.append(StringEncrypt.r(new int[]{62896}, -1410961914)).toString());
    }

    /**
     * Builds a horizontal row (orientation 0) with a label and a value. The value view has width 0
     * and weight 1.0, so it fills whatever width the label leaves. A null value is shown as a
     * fixed placeholder, and logKeyValue applies the same placeholder in the log.
     */
    public final void addInfoRow(String label, String value) {
        switch (JniBridge.x1(713891022)) {
            case 0:
                break;
            case 1:
                FallbackHandler2.handleFirst();
                return;
            case 2:
                ThrowUtils.handleSecond();
                return;
            case 3:
                FallbackHandler2.handleThird();
                return;
            default:
                FallbackHandler.handleDefault();
                return;
        }
        LinearLayout row = new LinearLayout(this);
        row.setOrientation(0);
        row.setPadding(dpToPx(4), 0, dpToPx(4), 0);
        BoldTextView labelView = createBoldText();
        labelView.setText(ToastHelper2.toBuilder(label).append(StringEncrypt.r(new int[]{2720}, -1410961914)).toString());
        labelView.setTextColor(titleColor);
        labelView.setTextSize(2, ConstEncrypt.c(-461919377, -230405515));
        row.addView(labelView);
        TextView valueView = new TextView(this);
        valueView.setText(value != null ? value : StringEncrypt.r(new int[]{62866, 19492, 34737, 53479, 4383, 16746}, -1410961914));
        valueView.setTextColor(secondaryColor);
        valueView.setTextSize(2, ConstEncrypt.c(-1000176176, -766417718));
        valueView.setLayoutParams(new LinearLayout.LayoutParams(0, ConstEncrypt.a(1212172968, -523479988), 1.0f));
        row.addView(valueView);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, ConstEncrypt.a(797435694, -2029258294));
        params.bottomMargin = dpToPx(2);
        row.setLayoutParams(params);
        contentLayout.addView(row);
        logKeyValue(label, value);
    }

    /**
     * Builds a section header with white text (-1 is 0xFFFFFFFF) on a rounded accent background.
     * The log line wraps the title in a prefix and a suffix.
     */
    public final void addHeader(String title) {
        switch (JniBridge.x(846782697)) {
            case 0:
                break;
            case 1:
                FallbackHandler2.handleFirst();
                return;
            case 2:
                ThrowUtils.handleSecond();
                return;
            case 3:
                FallbackHandler2.handleThird();
                return;
            default:
                FallbackHandler.handleDefault();
                return;
        }
        BoldTextView header = createBoldText();
        header.setText(title);
        header.setTextColor(-1);
        header.setTextSize(2, ConstEncrypt.c(-1310038136, -1478916462));
        header.setBackground(makeRoundedBackground(accentColor));
        header.setPadding(dpToPx(ConstEncrypt.a(347297568, 1136703024)), dpToPx(4), dpToPx(ConstEncrypt.a(-509322676, -1227375780)), dpToPx(4));
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ConstEncrypt.a(1186806183, -298768573), ConstEncrypt.a(-633294422, 1926016846));
        params.topMargin = dpToPx(ConstEncrypt.a(2060988370, 766234306));
        params.bottomMargin = dpToPx(ConstEncrypt.a(-738755789, -2071684573));
        header.setLayoutParams(params);
        contentLayout.addView(header);
        StringBuilder sb = new StringBuilder();
        MessageBuilder.appendStr(new int[]{62896, 31834}, -1410961914, sb, title);
        appendLog(sb.append(StringEncrypt.r(new int[]{50603, 19520}, -1410961914)).toString());
    }

    /**
     * The url parameter shadows the field of the same name, and this method only uses the
     * parameter. The card is vertical (orientation 1). The title and path views are added only
     * when non-empty, while the keyword line is always added and kept to a single line.
     */
    public final void addResultCard(final int index, String url, String title, String path, String keyword) {
        LinearLayout card = new LinearLayout(this);
        card.setOrientation(1);
        card.setPadding(dpToPx(ConstEncrypt.a(-1659076943, -898654303)), dpToPx(ConstEncrypt.a(-80320932, -1404729522)), dpToPx(ConstEncrypt.a(1473726575, 10791295)), dpToPx(ConstEncrypt.a(678466038, 2130931940)));
        card.setBackground(makeRoundedBackground(backgroundColor));
        LinearLayout.LayoutParams cardParams = new LinearLayout.LayoutParams(-1, ConstEncrypt.a(-2135670302, 674782982));
        cardParams.topMargin = dpToPx(ConstEncrypt.a(1830938830, 978455006));
        card.setLayoutParams(cardParams);
        BoldTextView nameView = createBoldText();
        // The number shown is one-based. Index 0 renders as 1 followed by the separator and the
        // url.
        nameView.setText((index + 1) + StringEncrypt.r(new int[]{62868, 19562}, -1410961914) + url);
        nameView.setTextColor(accentColor);
        nameView.setTextSize(2, ConstEncrypt.c(-174652066, -474684348));
        card.addView(nameView);
        if (!TextUtils.isEmpty(title)) {
            TextView titleView = new TextView(this);
            titleView.setText(title);
            titleView.setTextColor(titleColor);
            titleView.setTextSize(2, ConstEncrypt.c(-646729025, -818916443));
            card.addView(titleView);
        }
        if (!TextUtils.isEmpty(path)) {
            TextView pathView = new TextView(this);
            pathView.setText(path);
            pathView.setTextColor(titleColor);
            pathView.setTextSize(2, ConstEncrypt.c(134089607, 297659037));
            card.addView(pathView);
        }
        TextView keywordView = new TextView(this);
        keywordView.setText(keyword);
        keywordView.setTextColor(titleColor);
        keywordView.setTextSize(2, ConstEncrypt.c(-666701161, -837741683));
        keywordView.setSingleLine(true);
        card.addView(keywordView);
        TextView hintView = new TextView(this);
        hintView.setText(StringEncrypt.r(new int[]{34051, 7601, 3015, 23390, 39573, 8582, 49008, 54788}, -1410961914));
        hintView.setTextColor(accentColor);
        hintView.setTextSize(2, ConstEncrypt.c(321980493, 91416919));
        hintView.setPadding(0, dpToPx(4), 0, 0);
        card.addView(hintView);
        // The listener gets the zero-based index with mode 0, whereas the action buttons in
        // renderItems pass mode 1.
        card.setOnClickListener(new RuleDebugClickListener(this, index, 0));
        contentLayout.addView(card);
        StringBuilder sb = new StringBuilder();
        ToastHelper2.appendNumber(new int[]{62945}, -1410961914, sb, index + 1);
        MessageBuilder.appendStr(new int[]{62951, 19562}, -1410961914, sb, url);
        sb.append(StringEncrypt.r(new int[]{62874, 19510, 34788}, -1410961914));
        // Unlike path, title is appended without an emptiness check. An empty title leaves an
        // empty segment after the separator, and a null one is written by StringBuilder as the
        // text null.
        sb.append(title);
        if (!TextUtils.isEmpty(path)) {
            MessageBuilder.appendStr(new int[]{62874, 19510, 34788}, -1410961914, sb, path);
        }
        MessageBuilder.appendStr(new int[]{62874, 19510, 34788}, -1410961914, sb, keyword);
        appendLog(sb.append(StringEncrypt.r(new int[]{62896}, -1410961914)).toString());
    }

    /**
     * Adds a header built from errorTitle, then an expandable row with the raw response. Finally
     * it queues a scroll so the new error is brought into view.
     */
    public final void showError(String errorTitle, String response) {
        StringBuilder sb = new StringBuilder();
        MessageBuilder.appendStr(new int[]{32367, 49563, 30942, 57479}, -1410961914, sb, errorTitle);
        sb.append(StringEncrypt.r(new int[]{50615}, -1410961914));
        String headerTitle = sb.toString();
        addHeader(headerTitle);
        String title = StringEncrypt.r(new int[]{31273, 7600}, -1410961914);
        addExpandableRow(title, response);
        scrollToBottom();
    }

    /**
     * Adds unstyled body text in textColor and logs it with the same trailing separator used by
     * the other builders.
     */
    public final void addPlainText(String text) {
        TextView textView = new TextView(this);
        textView.setText(text);
        textView.setTextColor(textColor);
        textView.setTextSize(2, ConstEncrypt.c(526337227, 158115281));
        textView.setPadding(dpToPx(4), 0, dpToPx(4), 0);
        contentLayout.addView(textView);
        appendLog(text + StringEncrypt.r(new int[]{62896}, -1410961914));
    }

    /**
     * A null content is replaced by a placeholder before the length is taken. The label therefore
     * reports the placeholder's length, not zero.
     */
    public final void addExpandableRow(final String label, final String content) {
        final String actualContent = content == null ? StringEncrypt.r(new int[]{62866, 13872, 34797}, -1410961914) : content;
        final int length = actualContent.length();

        final BoldTextView labelView = createBoldText();
        StringBuilder sb = new StringBuilder();
        MessageBuilder.appendStr(new int[]{53260, 19562}, -1410961914, sb, label);
        ToastHelper2.appendNumber(new int[]{2738}, -1410961914, sb, length);
        sb.append(StringEncrypt.r(new int[]{62874, 5917, 64738, 12167, 25034, 4280, 58117, 43158, 49902}, -1410961914));
        labelView.setText(sb.toString());
        labelView.setTextColor(accentColor);
        labelView.setTextSize(2, ConstEncrypt.c(-1801971030, -2102658128));
        labelView.setPadding(dpToPx(4), 0, dpToPx(4), 0);
        labelView.setLayoutParams(new LinearLayout.LayoutParams(-1, ConstEncrypt.a(78327295, -1406717157)));

        TextView contentView = new TextView(this);
        contentView.setTextColor(secondaryColor);
        contentView.setTextSize(2, ConstEncrypt.c(103346479, 275451957));
        contentView.setTypeface(Typeface.MONOSPACE);
        contentView.setPadding(dpToPx(ConstEncrypt.a(-152560528, -1583612574)), 0, dpToPx(ConstEncrypt.a(1903900889, 638114251)), dpToPx(ConstEncrypt.a(2094682120, 732541210)));
        contentView.setBackground(makeRoundedBackground(backgroundColor));
        contentView.setTextIsSelectable(true);
        // The starting visibility comes from ConstEncrypt. The content view is created in that
        // state, and the label's click listener is what changes it afterwards.
        contentView.setVisibility(ConstEncrypt.a(-853049595, -1705730537));

        // The one-element array gives the listener a mutable flag that survives across clicks,
        // since captured locals must be effectively final.
        final boolean[] expanded = new boolean[1];
        labelView.setOnClickListener(new ClickLabelListener(contentView, expanded, actualContent, labelView, label, length));

        // The label is added before the content so the content sits directly beneath its label in
        // the column.
        contentLayout.addView(labelView);
        contentView.setLayoutParams(new LinearLayout.LayoutParams(-1, ConstEncrypt.a(-565328917, 1992416527)));
        contentLayout.addView(contentView);

        StringBuilder logSb = new StringBuilder();
        logSb.append(label);
        ToastHelper2.appendNumber(new int[]{2738}, -1410961914, logSb, length);
        logSb.append(StringEncrypt.r(new int[]{62874, 5917, 64738, 12162, 61033, 16713}, -1410961914));
        appendLog(logSb.toString());
        // The log always receives the full content, however the view is displayed, followed by a
        // closing separator line.
        appendLog(actualContent);
        appendLog(StringEncrypt.r(new int[]{62896}, -1410961914));
    }

    /**
     * Renders a JSON array of rule objects as cards. A null or empty array produces a single info
     * row and nothing else.
     */
    public final void renderItems(JSONArray items) {
        switch (JniBridge.x(-571459563)) {
            case 0:
                break;
            case 1:
                FallbackHandler2.handleFirst();
                return;
            case 2:
                ThrowUtils.handleSecond();
                return;
            case 3:
                FallbackHandler2.handleThird();
                return;
            default:
                FallbackHandler.handleDefault();
                return;
        }
        if (items == null || items.length() == 0) {
            addInfoRow(StringEncrypt.r(new int[]{31833, 11226, 53676}, -1410961914), StringEncrypt.r(new int[]{36954}, -1410961914));
            return;
        }
        for (int i = 0; i < items.length(); i++) {
            JSONObject item = items.optJSONObject(i);
            // Non-object elements are skipped, but i still advances, so labels follow array
            // position. For [obj, 5, obj] the cards are numbered 1 and 3, and the second card
            // still gets a top margin.
            if (item == null) continue;

            LinearLayout card = new LinearLayout(this);
            card.setOrientation(1);
            card.setPadding(dpToPx(ConstEncrypt.a(1907354500, 651954836)), dpToPx(ConstEncrypt.a(639071083, 1902416503)), dpToPx(ConstEncrypt.a(244235200, 1509776080)), dpToPx(ConstEncrypt.a(1600668705, 136029501)));
            card.setBackground(makeRoundedBackground(backgroundColor));
            LinearLayout.LayoutParams cardParams = new LinearLayout.LayoutParams(-1, ConstEncrypt.a(-407570507, 1329129809));
            // Only the card at array position 0 gets no top margin, so the first card sits flush
            // with the top of the column.
            cardParams.topMargin = i > 0 ? dpToPx(ConstEncrypt.a(-1307326808, -446683208)) : 0;
            card.setLayoutParams(cardParams);

            // The title comes from one key with a fallback default. That key is skipped again in
            // the loop below so it is not shown twice.
            String itemTitle = item.optString(StringEncrypt.r(new int[]{62932, 19499, 34729, 53486}, -1410961914), StringEncrypt.r(new int[]{37520, 6199, 54217}, -1410961914));
            addKeyValueRow(card, StringEncrypt.r(new int[]{31833, 11226, 53676, 53419}, -1410961914) + (i + 1), itemTitle);
            StringBuilder sb = new StringBuilder();
            ToastHelper2.appendNumber(new int[]{62874, 19562, 3623, 46875, 18203, 16739}, -1410961914, sb, i + 1);
            MessageBuilder.appendStr(new int[]{2720}, -1410961914, sb, itemTitle);
            appendLog(sb.append(StringEncrypt.r(new int[]{62896}, -1410961914)).toString());

            // 其他字段显示
            Iterator<String> keys = item.keys();
            // optString turns non-string values into text. Empty values are dropped from both the
            // card and the log.
            while (keys.hasNext()) {
                String key = keys.next();
                if (StringEncrypt.r(new int[]{62932, 19499, 34729, 53486}, -1410961914).equals(key)) continue;
                String value = item.optString(key, StringEncrypt.r(new int[0], -1410961914));
                if (value.isEmpty()) continue;
                // Values longer than the ConstEncrypt threshold are cut to a prefix, with a suffix
                // from MessageBuilder appended. The log line below still receives the full, uncut
                // value.
                if (value.length() <= ConstEncrypt.a(1076927750, 390298836)) {
                    addKeyValueRow(card, key, value);
                } else {
                    StringBuilder sb2 = new StringBuilder();
                    sb2.append(value.substring(0, ConstEncrypt.a(-1426192921, -41032651)));
                    addKeyValueRow(card, key, MessageBuilder.buildString(new int[]{62868, 19556, 34794}, -1410961914, sb2));
                }
                StringBuilder sb3 = new StringBuilder();
                logKeyValue(MessageBuilder.appendKeyed(new int[]{62874, 19562, 34788, 53419}, -1410961914, sb3, key), value);
            }

            // The mode field is trimmed and lowercased, so matching against the two accepted
            // strings ignores case and surrounding spaces.
            String modeValue = item.optString(StringEncrypt.r(new int[]{62926, 19507, 34740, 53486}, -1410961914), StringEncrypt.r(new int[0], -1410961914)).trim().toLowerCase();
            boolean modeMatched = StringEncrypt.r(new int[]{62928, 19513, 34731, 53477}, -1410961914).equals(modeValue) || StringEncrypt.r(new int[]{62942, 19491, 34742, 53486, 4368, 16695}, -1410961914).equals(modeValue);
            // A card with an unmatched mode gets only an explanatory note. A matched one gets a
            // clickable action that passes position i with mode 1 to RuleDebugClickListener.
            if (!modeMatched) {
                TextView noteView = new TextView(this);
                noteView.setText(
                        StringEncrypt.r(new int[]{62926, 19507, 34740, 53486, 4430, 16688, 48958, 63487, 15745, 23121, 40019, 16745, 14214, 18105, 38157, 14174, 13445, 22677, 43806, 28441, 9848, 61880, 45762, 25822, 56889, 5381, 23292, 60977, 40395, 52853, 52554, 2215, 19642, 17169, 8502, 59654}, -1410961914)
                );
                noteView.setTextColor(titleColor);
                noteView.setTextSize(2, ConstEncrypt.c(777691382, 940130796));
                noteView.setPadding(0, dpToPx(4), 0, 0);
                card.addView(noteView);
            } else {
                TextView actionBtn = new TextView(this);
                actionBtn.setText(StringEncrypt.r(new int[]{32367, 49563, 60576, 22888, 30435, 5931, 49008, 54788}, -1410961914));
                actionBtn.setTextColor(accentColor);
                actionBtn.setTextSize(2, ConstEncrypt.c(1647422528, 1953647962));
                actionBtn.setPadding(0, dpToPx(4), 0, 0);
                actionBtn.setOnClickListener(new RuleDebugClickListener(this, i, 1));
                card.addView(actionBtn);
            }

            contentLayout.addView(card);
        }
    }

    /**
     * Same label and value layout as addInfoRow, but built in the card's context, added to the
     * given card and never logged. Callers pass non-null values here.
     */
    public final void addKeyValueRow(LinearLayout card, String label, String value) {
        LinearLayout row = new LinearLayout(card.getContext());
        row.setOrientation(0);
        row.setPadding(0, dpToPx(1), 0, dpToPx(1));
        BoldTextView labelView = new BoldTextView(card.getContext());
        labelView.setBoldStrokeWidth(ConstEncrypt.c(-1458898906, -1040853519));
        labelView.setText(label + StringEncrypt.r(new int[]{2720}, -1410961914));
        labelView.setTextColor(titleColor);
        labelView.setTextSize(2, ConstEncrypt.c(-248731915, -412137489));
        row.addView(labelView);
        TextView valueView = new TextView(card.getContext());
        valueView.setText(value);
        valueView.setTextColor(secondaryColor);
        valueView.setTextSize(2, ConstEncrypt.c(-1723017981, -1894829031));
        valueView.setLayoutParams(new LinearLayout.LayoutParams(0, ConstEncrypt.a(863912112, -1678614956), 1.0f));
        row.addView(valueView);
        card.addView(row);
    }

    /**
     * Every bold view in this class is made here, so all of them share one stroke width.
     */
    public final BoldTextView createBoldText() {
        BoldTextView textView = new BoldTextView(this);
        textView.setBoldStrokeWidth(ConstEncrypt.c(-1215804246, -545824387));
        return textView;
    }

    /**
     * Shape 0 is GradientDrawable.RECTANGLE, rounded with the cornerRadius set in initData.
     * Callers pass the result straight to setBackground, so a null from the early exits leaves
     * those views with no background.
     */
    public final GradientDrawable makeRoundedBackground(int backgroundColor) {
        switch (JniBridge.x1(-580060314)) {
            case 0:
                break;
            case 1:
                FallbackHandler2.handleFirst();
                return null;
            case 2:
                ThrowUtils.handleSecond();
                return null;
            case 3:
                FallbackHandler2.handleThird();
                return null;
            default:
                FallbackHandler.handleDefault();
                return null;
        }
        GradientDrawable background = new GradientDrawable();
        background.setShape(0);
        background.setColor(backgroundColor);
        background.setCornerRadius(cornerRadius);
        return background;
    }

    /**
     * Multiplies by the display density, adds a constant from ConstEncrypt.c, then truncates with
     * the int cast. At density 2.0, 4 dp gives 8.0 plus that constant before truncation.
     */
    public final int dpToPx(int dp) {
        float px = dp * getResources().getDisplayMetrics().density;
        return (int) (ConstEncrypt.c(1665834398, 188316804) + px);
    }

    /**
     * Posted to the ScrollView's queue rather than run at once, so it executes after views added
     * in the current pass.
     */
    public final void scrollToBottom() {
        scrollView.post(new ScrollToBottomRunnable(this, 2));
    }

    /**
     * Retry is enabled or disabled only while it is visible (0 is View.VISIBLE). A hidden retry
     * keeps its previous state.
     */
    public final void setButtonsEnabled(boolean enabled) {
        submitButton.setEnabled(enabled);
        if (retryView.getVisibility() == 0) {
            retryView.setEnabled(enabled);
        }
    }

    /**
     * Runs the runnable later on the main thread, even when called from the main thread itself.
     */
    public final void runOnMain(Runnable runnable) {
        mainHandler.post(runnable);
    }

    /**
     * The line is stored only when the check returns 0, so a failed check silently leaves it out
     * of the log.
     */
    public final void appendLog(String line) {
        switch (JniBridge.x(1350274501)) {
            case 0:
                logLines.add(line);
                return;
            case 1:
                FallbackHandler2.handleFirst();
                return;
            case 2:
                ThrowUtils.handleSecond();
                return;
            case 3:
                FallbackHandler2.handleThird();
                return;
            default:
                FallbackHandler.handleDefault();
                return;
        }
    }

    /**
     * Writes name, separator, value and trailing separator as one line, with null shown as the
     * same placeholder addInfoRow displays.
     */
    public final void logKeyValue(String name, String value) {
        appendLog(ToastHelper2.toBuilder(name).append(StringEncrypt.r(new int[]{2720}, -1410961914))
                .append(value == null ? StringEncrypt.r(new int[]{62866, 19492, 34737, 53479, 4383, 16746}, -1410961914) : value)
                .append(StringEncrypt.r(new int[]{62896}, -1410961914)).toString());
    }

    /**
     * Produces at most one header, and only when the device identifier is non-empty. Otherwise the
     * map is empty, and sendRequest handles that like no headers.
     */
    public final HashMap buildHeaders() {
        HashMap headers = new HashMap<>();
        String value = DeviceIdentifierCache.getDeviceIdentifier(getApplicationContext());
        if (!TextUtils.isEmpty(value)) {
            headers.put(StringEncrypt.r(new int[]{62959, 19513, 34721, 53497, 4446, 16642, 48951, 63475, 15753, 23107}, -1410961914), value);
        }
        return headers;
    }

    @Override
    public final void onDestroy() {
        // Shutting down before super.onDestroy interrupts a task still running on the worker.
        workerExecutor.shutdownNow();
        super.onDestroy();
    }

    /**
     * Puts the buttons back in their idle state: enabled again, with their idle labels restored.
     * It undoes what startDebug set before submitting.
     */
    public static void resetUi(Activity_JsRuleDebug debug) {
        debug.setButtonsEnabled(true);
        debug.submitButton.setText(StringEncrypt.r(new int[]{37286, 12648}, -1410961914));
        debug.retryView.setText(StringEncrypt.r(new int[]{42925, 50210}, -1410961914));
    }

    /**
     * Does exactly the same as resetUi.
     */
    public static void restoreUi(Activity_JsRuleDebug debug) {
        debug.setButtonsEnabled(true);
        debug.submitButton.setText(StringEncrypt.r(new int[]{37286, 12648}, -1410961914));
        debug.retryView.setText(StringEncrypt.r(new int[]{42925, 50210}, -1410961914));
    }

    /**
     * Same as resetUi, but only after the native check returns 0; otherwise the buttons stay
     * disabled.
     */
    public static void resetUiChecked(Activity_JsRuleDebug debug) {
        switch (JniBridge.x2(-879432304)) {
            case 0:
                break;
            case 1:
                FallbackHandler2.handleFirst();
                return;
            case 2:
                ThrowUtils.handleSecond();
                return;
            case 3:
                FallbackHandler2.handleThird();
                return;
            default:
                FallbackHandler.handleDefault();
                return;
        }
        debug.setButtonsEnabled(true);
        debug.submitButton.setText(StringEncrypt.r(new int[]{37286, 12648}, -1410961914));
        debug.retryView.setText(StringEncrypt.r(new int[]{42925, 50210}, -1410961914));
    }

    /**
     * A blocking call that returns text in every case: the body on success, a prefixed HTTP
     * message on failure, a prefixed exception message on error, and the empty-array
     * StringEncrypt.r result for a null or empty URL. execute() is synchronous, so callers must
     * stay off the main thread.
     */
    public static String sendRequest(String url, String method, String body, HashMap headers) {
        if (url != null && !url.isEmpty()) {
            try {
                RequestBody requestBody;
                // 仅在方法匹配且请求体非空时构造请求体，内容类型可由请求头覆盖
                if (StringEncrypt.r(new int[]{62954, 19461, 34711, 53471}, -1410961914).equalsIgnoreCase(method)
                        && body != null && !body.isEmpty()) {
                    // The loop does not stop at the first match, so when several keys match
                    // ignoring case, the last parseable one wins.
                    MediaType mediaType = jsRule;
                    if (headers != null) {
                        Iterator iterator = headers.entrySet().iterator();
                        while (iterator.hasNext()) {
                            Map.Entry entry = (Map.Entry) iterator.next();
                            if (StringEncrypt.r(new int[]{62969, 19493, 34730, 53503, 4374, 16685, 48932, 63419, 15795, 23118, 39939, 54796}, -1410961914)
                                    .equalsIgnoreCase((String) entry.getKey()) && entry.getValue() != null) {
                                MediaType parsed = MediaType.parse((String) entry.getValue());
                                if (parsed != null) {
                                    mediaType = parsed;
                                }
                            }
                        }
                    }
                    requestBody = RequestBody.create(body, mediaType);
                } else {
                    // OkHttp's Request.Builder.method rejects a null body for methods that require
                    // one. It also rejects a body for GET or HEAD. Either case throws inside the
                    // try and comes back through the catch as text.
                    requestBody = null;
                }
                // Headers.of throws on invalid names or values, which also lands in the catch.
                // Try-with-resources closes the response on every return path.
                try (Response response = AdSdkBridge.client().client.newCall(new Request.Builder().url(url).method(method, requestBody)
                        .headers(Headers.of(headers == null ? new HashMap<String, String>() : headers)).build()).execute()) {
                    if (!response.isSuccessful()) {
                        return StringEncrypt.r(new int[]{62962, 19486, 34704, 53467, 4435}, -1410961914) + response.message();
                    }
                    return response.body().string();
                }
            } catch (Exception e) {
                return StringEncrypt.r(new int[]{32333, 8200, 57077, 23982, 4425, 16739}, -1410961914) + e.getMessage();
            }
        }
        return StringEncrypt.r(new int[0], -1410961914);
    }

    /**
     * Returns false when the value is empty or the filter is null. When the filter's array is
     * present and non-empty, the result is true if any non-empty entry is a substring of the
     * value. For example, value abc with entries "", x, b matches on b.
     */
    public static boolean matchesFilter(String value, JSONObject filter) {
        if (!TextUtils.isEmpty(value) && filter != null) {
            JSONArray parts = filter.optJSONArray(StringEncrypt.r(new int[]{62942, 19493, 34729, 53482, 4378, 16685, 48931}, -1410961914));
            if (parts != null && parts.length() != 0) {
                for (int i = 0; i < parts.length(); i++) {
                    String part = parts.optString(i, StringEncrypt.r(new int[0], -1410961914));
                    if (!part.isEmpty() && value.contains(part)) {
                        return true;
                    }
                }
                return false;
            }
            // Used only when the filter has no array or an empty one. Then the filter's mode,
            // trimmed and compared ignoring case, must equal the string renderItems accepts as its
            // second mode.
            return StringEncrypt.r(new int[]{62942, 19491, 34742, 53486, 4368, 16695}, -1410961914)
                    .equalsIgnoreCase(filter.optString(StringEncrypt.r(new int[]{62926, 19507, 34740, 53486}, -1410961914),
                            StringEncrypt.r(new int[0], -1410961914)).trim());
        }
        return false;
    }

    /**
     * 返回第一个非空且满足过滤条件的取值，过滤条件为 null 时不做过滤
     */
    public static String findMatchingValue(JSONObject source, JSONObject filter) {
        if (source != null) {
            JSONArray groups = source.optJSONArray(StringEncrypt.r(new int[]{62920, 19493, 34737, 53503, 4374, 16688}, -1410961914));
            if (groups != null && groups.length() != 0) {
                for (int i = 0; i < groups.length(); i++) {
                    JSONObject group = groups.optJSONObject(i);
                    if (group != null) {
                        JSONArray entries = group.optJSONArray(StringEncrypt.r(new int[]{62943, 19514, 34733, 53496, 4380, 16679, 48949, 63461}, -1410961914));
                        if (entries != null) {
                            for (int j = 0; j < entries.length(); j++) {
                                JSONObject entry = entries.optJSONObject(j);
                                if (entry != null) {
                                    String candidate = entry.optString(StringEncrypt.r(new int[]{62927, 19512, 34728}, -1410961914),
                                            StringEncrypt.r(new int[0], -1410961914));
                                    if (!TextUtils.isEmpty(candidate) && (filter == null || matchesFilter(candidate, filter))) {
                                        return candidate;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * Reads the same array key that matchesFilter checks and joins its elements with the
     * separator, turning non-string elements into text via optString. A missing or empty array
     * returns the empty-array StringEncrypt.r result, and a failed native check returns null.
     */
    public static String joinListValues(JSONObject config) {
        switch (JniBridge.x2(-1654693532)) {
            case 0:
                break;
            case 1:
                FallbackHandler2.handleFirst();
                return null;
            case 2:
                ThrowUtils.handleSecond();
                return null;
            case 3:
                FallbackHandler2.handleThird();
                return null;
            default:
                FallbackHandler.handleDefault();
                return null;
        }
        JSONArray array = null;
        if (config != null) {
            array = config.optJSONArray(StringEncrypt.r(new int[]{62942, 19493, 34729, 53482, 4378, 16685, 48931}, -1410961914));
        }
        if (array != null && array.length() != 0) {
            String[] values = new String[array.length()];
            for (int i = 0; i < array.length(); i++) {
                values[i] = array.optString(i, StringEncrypt.r(new int[0], -1410961914));
            }
            return TextUtils.join(StringEncrypt.r(new int[]{62874, 19510, 34788}, -1410961914), values);
        }
        return StringEncrypt.r(new int[0], -1410961914);
    }

    /**
     * The keyword is trimmed first, so input made only of spaces shows the toast and nothing
     * starts.
     */
    public final void startDebug() {
        final String keyword = inputField.getText().toString().trim();
        if (keyword.isEmpty()) {
            ToastHelper.showShort(this, StringEncrypt.r(new int[]{32333, 50137, 54945, 33272, 33885, 51854}, -1410961914));
            return;
        }
        // Returns silently here, since initViews has already shown the missing-URL error and
        // disabled submit.
        if (TextUtils.isEmpty(url)) {
            return;
        }

        // 重置状态
        contentLayout.removeAllViews();
        // Clearing the log and the cached rule fields along with the views keeps a new run from
        // reusing output or state from the previous one.
        logLines.clear();
        rules = null;
        lastKeyword = null;
        lastPath = null;
        lastUrl = null;

        // Buttons are disabled before the task is queued so a second tap cannot submit another
        // run. They stay disabled until setButtonsEnabled(true) runs, through one of the resetUi
        // methods or directly.
        setButtonsEnabled(false);
        submitButton.setText(StringEncrypt.r(new int[]{37286, 12648, 51689, 53413, 4445, 16749}, -1410961914));
        // The task gets this activity, the trimmed keyword and code 4, and runs on the single
        // worker thread.
        JsRuleDebugTask task = new JsRuleDebugTask(this, keyword, 4);
        workerExecutor.execute(task);
    }
}
