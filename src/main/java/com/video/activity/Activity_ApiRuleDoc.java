/*
 * Shows a rule document as HTML in a WebView, with a row of three tabs and a find-in-page search
 * panel. start() launches the screen with a string extra. initViews reads that extra to pick
 * ruleType, then loads the page and highlights the matching tab. initData looks up the views,
 * configures the WebView, builds the tabs and wires the search controls. The HTML comes from an
 * app asset whose bytes are decoded with a repeating key and cached in htmlContent. updateTabs
 * reads each tab's Float tag and writes to the tabViews entries, so it needs the tabs that
 * initData creates.
 */
package com.video.activity;

import android.ThemeManager;
import android.IndexedClickListener;
import android.PageWebViewClient;
import android.FallbackHandler;
import android.ResourceIds;
import android.CleanupTask;
import android.MultiModeTextWatcher;
import android.MessageBuilder;
import android.EditorActionDispatcher;
import android.FallbackHandler2;
import android.ThrowUtils;
import android.ViewClickHandler;
import android.FindResultListener;
import android.ScrollChangeListener;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.base.BaseActivity;
import com.video.view.BoldTextView;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class Activity_ApiRuleDoc extends BaseActivity {
    public EditText searchInput;
    public TextView countView;
    public WebView webView;
    public String htmlContent;
    public boolean ready;

    /**
     * Three lookup strings built by StringEncrypt.r with the same second argument as the other
     * strings in this class.
     */
    public static final String[] ruleKeys = {StringEncrypt.r(new int[]{310, 47327, 29530}, 479676076),
            StringEncrypt.r(new int[]{300, 47321, 29512, 9236}, 479676076),
            StringEncrypt.r(new int[]{301, 47235, 29515, 9289}, 479676076)};
    /**
     * Chosen in initViews from the launch extra; it is 0, 1 or 2, and the same value is passed to
     * updateTabs as the tab to highlight.
     */
    public int ruleType;
    public int dpSpacing;

    /**
     * Launch stops early when the JniBridge.jo result for the context is null. Otherwise ruleKey
     * travels as an intent extra whose name matches the one initViews reads back.
     */
    public static void start(Context context, String ruleKey) {
        if (JniBridge.jo(context, 207618537, -1897890210, -705454419) == null) {
            return;
        }
        context.startActivity(new Intent(context, Activity_ApiRuleDoc.class)
                .putExtra(StringEncrypt.r(new int[]{292, 47327, 29533, 9262, 58877, 46528, 19418, 777}, 479676076), ruleKey));
    }

    @Override
    public final int getLayoutResId() {
        return ResourceIds.LayoutIds.activity_api_rule_doc;
    }

    /**
     * Converts dp to pixels with the display density plus a ConstEncrypt.c offset, then truncates
     * to int. For example, 8 dp at density 2.0 gives 16 plus that offset before truncation.
     */
    public final int dpToPx(int dp) {
        // native check: any non-zero result is handled and nothing is computed
        int check = JniBridge.x(603677379);
        if (check != 0) {
            if (check == 1) {
                ThrowUtils.fail();
            } else if (check == 2) {
                FallbackHandler.handle();
            } else if (check == 3) {
                ThrowUtils.abort();
            } else {
                FallbackHandler2.fallback();
            }
            return 0;
        }
        float density = getResources().getDisplayMetrics().density;
        return (int) (dp * density + ConstEncrypt.c(-232255934, -1705250984));
    }

    @Override
    public final void initViews() {
        // A non-zero native result picks a handler by value (1, 2, 3 or any other) and the method
        // returns before it reads the intent or loads anything.
        int check = JniBridge.x2(2006717731);
        if (check != 0) {
            if (check == 1) {
                ThrowUtils.fail();
            } else if (check == 2) {
                FallbackHandler.handle();
            } else if (check == 3) {
                ThrowUtils.abort();
            } else {
                FallbackHandler2.fallback();
            }
            return;
        }
        String key = getIntent().getStringExtra(StringEncrypt.r(new int[]{292, 47327, 29533, 9262, 58877, 46528, 19418, 777}, 479676076));
        // type starts at 2 and may be replaced by 1 or 0. The choice depends on two JniBridge.ji
        // results, each computed from whether the key equals one of two fixed strings.
        int type = 2;
        if (JniBridge.ji(StringEncrypt.r(new int[]{300, 47321, 29512, 9236, 58838, 46538, 19397, 793, 51567, 44718,
                26860}, 479676076).equals(key) ? 1 : 0, -1220550750, -228009236, 304407636) != 0) {
            type = 1;
        } else if (JniBridge.ji(StringEncrypt.r(new int[]{301, 47235, 29515, 9289, 58838, 46559, 19395, 768, 51561,
                44712, 26875}, 479676076).equals(key) ? 1 : 0, 933892686, 1837594115, 224298327) == 0) {
            type = 0;
        }
        ruleType = type;
        ready = true;
        // Resets the selection before updateTabs sets it to ruleType, so no earlier index
        // survives.
        selectedIndex = -1;
        loadHtmlContent();
        updateTabs(ruleType);
    }

    @Override
    public final void initData() {
        // ViewClickHandler takes a distinct code per button: 0 for back, 1 for cancel, 2 for
        // previous match and 3 for next match.
        findViewById(ResourceIds.ViewIds.back).setOnClickListener(new ViewClickHandler(this, 0));
        webView = findViewById(ResourceIds.ViewIds.web_view);
        ViewGroup tabGroup = (LinearLayout) findViewById(ResourceIds.ViewIds.tab_group);
        View topBar = findViewById(ResourceIds.ViewIds.top_bar);
        TextView titleText = findViewById(ResourceIds.ViewIds.title);
        if (JniBridge.jo(titleText, 79737329, 1580060332, 228499015) != null) {
            titleText.setText(StringEncrypt.r(new int[]{34948, 60073, 63690, 17023}, 479676076));
        }

        // JavaScript is enabled because findText runs script in the page, and LOAD_NO_CACHE stops
        // the WebView from reusing cached content.
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        dpSpacing = dpToPx(ConstEncrypt.a(1087420920, 396580998));
        webView.setWebViewClient(new PageWebViewClient(0, this));

        webView.setOnScrollChangeListener(new ScrollChangeListener(this, 0));
        applyInsetPadding(0, topBar);

        // Each tab stores this corner radius in its tag as a boxed Float. updateTabs casts the tag
        // back to float, so storing any other type there would make that cast fail.
        float tr = ThemeManager.dpToPx(ResourceIds.ThemeDimens.tab_corner_radius, this);
        for (int i = 0; !JniBridge.jge(i, tabLabels.length, -581346052, 1165265376, -815909882); i++) {
            BoldTextView tab = new BoldTextView(this);
            tab.setText(tabLabels[i]);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, ConstEncrypt.c(74375044, 307052190));
            tab.setBoldStrokeWidth(ConstEncrypt.c(-802163825, -1194271144));
            tab.setGravity(ConstEncrypt.a(-1036586628, -1790635913));
            tab.setPadding(
                    dpToPx(ConstEncrypt.a(-1126092372, -342699848)),
                    dpToPx(ConstEncrypt.a(-1633930141, -907029122)),
                    dpToPx(ConstEncrypt.a(-1404182529, -79806741)),
                    dpToPx(ConstEncrypt.a(-484365686, -1269642345))
            );
            tab.setIncludeFontPadding(false);
            tab.setTag(tr);
            // The tab's own index is passed to the listener, so a click can report which tab was
            // chosen.
            tab.setOnClickListener(new IndexedClickListener(i, 0, this));
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ConstEncrypt.a(-45667977, 1439381395), ConstEncrypt.a(-1772835874, 1054389562));
            // Only tabs after the first get a left margin, which puts gaps between tabs but none
            // before the first.
            if (i > 0) {
                lp.leftMargin = dpToPx(ConstEncrypt.a(-1214780549, -521926037));
            }
            tabGroup.addView(tab, lp);
            // tabViews has fixed length 3, the same as tabLabels. Adding a label without enlarging
            // the array would overflow it here.
            tabViews[i] = tab;
        }

        // 查找栏初始化
        panelView = findViewById(ResourceIds.ViewIds.search_panel);
        searchInput = findViewById(ResourceIds.ViewIds.search_input);
        countView = findViewById(ResourceIds.ViewIds.search_count);

        // 取消按钮
        cancelButton = findViewById(ResourceIds.ViewIds.search_cancel);
        if (JniBridge.jo(cancelButton, -1693948224, 94757107, -908171479) != null) {
            cancelButton.setText(StringEncrypt.r(new int[]{25948, 50578}, 479676076));
            // The cast to BoldTextView sits behind a check built from JniBridge.i with
            // BoldTextView.class, so the stroke width is set only when that check passes.
            if (JniBridge.ji(JniBridge.i(cancelButton, BoldTextView.class) ? 1 : 0, 1024131714, -1046525694, -1410880870) != 0) {
                ((BoldTextView) cancelButton).setBoldStrokeWidth(ConstEncrypt.c(325812025, 2073318126));
            }
            cancelButton.setTextColor(ConstEncrypt.a(-1103039190, 372446256));
            cancelButton.setOnClickListener(new ViewClickHandler(this, 1));
        }

        // FindResultListener gets the match results that the WebView's find operation reports.
        webView.setFindListener(new FindResultListener(this));

        // MultiModeTextWatcher in mode 0 reacts to edits in the search field, and
        // EditorActionDispatcher handles the keyboard action key for the same field.
        searchInput.addTextChangedListener(new MultiModeTextWatcher(this, 0));

        searchInput.setOnEditorActionListener(new EditorActionDispatcher(0, this));

        findViewById(ResourceIds.ViewIds.search_prev).setOnClickListener(new ViewClickHandler(this, 2));
        findViewById(ResourceIds.ViewIds.search_next).setOnClickListener(new ViewClickHandler(this, 3));
    }

    /**
     * When the guard passes, the search text is placed between two fixed script pieces and run in
     * the page with no result callback. Empty text is part of the guard condition.
     */
    public final void findText(String text) {
        if (JniBridge.jo(webView, 1739111744, -805119771, -522615617) != null
                && JniBridge.ji(TextUtils.isEmpty(text) ? 1 : 0, 385658995, -366642485, -1414911070) == 0) {
            StringBuilder builder = new StringBuilder();
            MessageBuilder.appendEncrypted(new int[]{360, 47318, 29515, 9247, 58858, 46541, 19395, 771, 51571, 44773, 26784, 8936, 37922, 54927,
                    1211, 23537, 37279, 55651, 24480, 39899, 53892, 1365, 17923, 36904, 10952, 57852, 44552, 20329,
                    2806, 50679, 46582, 30692, 8272, 63883, 45190, 32403, 48137, 64132, 13401, 26494, 42916, 61804,
                    2460}, 479676076, builder, text);
            webView.evaluateJavascript(builder.append(StringEncrypt.r(new int[]{359, 47257, 29445, 9240, 58863, 46481,
                    19407, 837, 51558, 44712, 26791, 8928, 37943, 54940, 1190, 23485, 37270, 55575, 24490, 39872, 53896,
                    1398, 17927, 36904, 10961, 57760, 44637, 20332, 2815, 50668, 46544, 30691, 8207, 63937, 45200,
                    32393, 48156, 64180, 13396, 26384, 42941, 61805, 2432, 20436, 36768, 60433, 8866, 25677, 22199},
                    479676076)).toString(), null);
        }
    }


    @Override
    public final void onDestroy() {
        // The pending clearHighlightTask is removed before destroy so it cannot run against a
        // destroyed WebView. Listeners are cleared for the same reason, and super.onDestroy runs
        // last.
        if (JniBridge.jo(webView, -1285611897, 1934418858, -1755309001) != null) {
            webView.removeCallbacks(clearHighlightTask);
            webView.stopLoading();
            webView.setFindListener(null);
            webView.setOnScrollChangeListener(null);
            webView.destroy();
        }
        super.onDestroy();
    }

    // ========== Tab 切换 ==========
    public static final String[] tabLabels = {StringEncrypt.r(new int[]{29177, 56349, 29470, 9310, 58793, 49748, 6605},
            479676076), StringEncrypt.r(new int[]{30644, 56349}, 479676076),
            StringEncrypt.r(new int[]{269, 47235, 29547, 9289, 58793, 14974, 9550}, 479676076)};

    /**
     * Filled by initData in label order and read by updateTabs. Entries stay null until the tabs
     * are built.
     */
    public final TextView[] tabViews = new TextView[3];
    public int selectedIndex = -1;
    public TextView cancelButton;
    public View panelView;

    /**
     * Records the selection, then gives every tab a fresh rounded background. The active tab gets
     * a fixed color with opaque white text (0xFFFFFFFF), and the others use the theme's tab
     * background and text colors. For example, updateTabs(1) styles only the middle tab as active.
     */
    public final void updateTabs(int index) {
        selectedIndex = index;
        for (int i = 0; !JniBridge.jge(i, tabViews.length, 906364469, -919966406, -1470133739); i++) {
            TextView tab = tabViews[i];
            int active = JniBridge.jeq(i, index, 1887878848, 1442589901, 1913221911) ? 1 : 0;
            float radius = (float) tab.getTag();
            GradientDrawable bg = new GradientDrawable();
            bg.setCornerRadius(radius);
            bg.setColor(JniBridge.ji(active, -2081336138, -1067405143, 350356741) != 0
                    ? ConstEncrypt.a(-899374099, 1645691639) : ContextCompat.getColor(this, ResourceIds.ColorIds.tab_background));
            tab.setBackground(bg);
            tab.setTextColor(JniBridge.ji(active, 1820557358, -860231034, -146175054) != 0
                    ? 0xFFFFFFFF : ContextCompat.getColor(this, ResourceIds.ColorIds.tab_text));
        }
    }


    /**
     * A CleanupTask in mode 1 that onDestroy removes from the WebView's callbacks.
     */
    public final CleanupTask clearHighlightTask = new CleanupTask(1, this);

    public final void loadHtmlContent() {
        // As in initViews, a non-zero native result is routed to one of four handlers and the
        // method returns without loading.
        int check = JniBridge.x2(1823218542);
        if (check != 0) {
            if (check == 1) {
                ThrowUtils.fail();
            } else if (check == 2) {
                FallbackHandler.handle();
            } else if (check == 3) {
                ThrowUtils.abort();
            } else {
                FallbackHandler2.fallback();
            }
            return;
        }
        // htmlContent acts as a cache: the asset is read and decoded only when the JniBridge.jo
        // check on it yields null, and the result is stored for later calls.
        if (JniBridge.jo(htmlContent, -137151762, 153523950, -1450816230) == null) {
            String html;
            // try-with-resources closes the asset stream even when reading fails. Reading loops
            // through a fixed-size buffer into a ByteArrayOutputStream until the JniBridge.jeq
            // check on the read count stops it.
            try (InputStream is = getAssets().open(StringEncrypt.r(new int[]{289, 47296, 29527, 9262, 58875, 46540, 19398, 777, 51522,
                    44711, 26874, 8908, 37936, 54913, 1194, 23551, 37266, 55594, 24489, 39896}, 479676076))) {
                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                byte[] buf = new byte[ConstEncrypt.a(-921248699, -1637536417)];
                int n;
                while (!JniBridge.jeq(n = is.read(buf), -1, -1808387563, -1391837512, 1850731959)) {
                    bos.write(buf, 0, n);
                }
                byte[] data = bos.toByteArray();
                byte[] key = StringEncrypt.r(new int[]{260, 47327, 29533, 9257, 58854, 46539, 19425, 777,
                        51556, 44797, 26809, 8867, 37988, 55006}, 479676076).getBytes(StandardCharsets.UTF_8);
                // the asset is XOR-encoded with the key bytes
                for (int i = 0; !JniBridge.jge(i, data.length, -955676210, 762951258, -1123819890); i++) {
                    // The key index wraps with i % key.length, so the key repeats across the data.
                    // With a 4-byte key, byte 5 pairs with key[1].
                    data[i] = (byte) JniBridge.o(data[i], key[i % key.length]);
                }
                html = new String(data, StandardCharsets.UTF_8);
            } catch (Exception ignored) {
                // Any failure while opening, reading or decoding stores this fallback string
                // instead, so the screen keeps going without the asset.
                html = StringEncrypt.r(new int[0], 479676076);
            }
            htmlContent = html;
        }
        // Whether the page loads depends on the content's emptiness and on the WebView's current
        // URL, both through JniBridge checks. The load passes a fixed base URL, a MIME type, an
        // encoding and a null history URL.
        if (JniBridge.ji(htmlContent.isEmpty() ? 1 : 0, 1470224211, 195551722, 192272291) == 0
                && JniBridge.jo(webView.getUrl(), -1338716713, 1388588567, -1249705254) == null)
            webView.loadDataWithBaseURL(StringEncrypt.r(new int[]{294, 47321, 29522, 9236, 58803, 46486, 19333, 835,
                            51580, 44707, 26861, 8929, 37947, 54919, 1197, 23438, 37275, 55597, 24503, 39889, 53907, 1295},
                            479676076), htmlContent,
                    StringEncrypt.r(new int[]{308, 47317, 29510, 9221, 58790, 46545, 19422, 769, 51569}, 479676076),
                    StringEncrypt.r(new int[]{277, 47332, 29560, 9308, 58801}, 479676076), null);
    }
}
