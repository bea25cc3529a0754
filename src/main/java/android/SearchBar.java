/*
 * Drives a collapsible search bar in the player screen. bindViews looks up the views, measures the
 * collapsed status text into baseWidth, and then resets the bar to its collapsed look. expandInput
 * widens the panel, shows the input and both labels, and posts a ViewLayoutRunnable. collapseInput
 * hides the keyboard, clears the text and posts a SlideAnimationRunnable back toward baseWidth.
 * The flags active and finished gate this: expand runs only when neither is set, collapse only
 * when active is set, and collapse sets finished. setActivity must run before bindViews, because
 * row height, margins and baseWidth all need the activity's display density.
 */
package android;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.fennovo.video.PlayerActivity;
import com.video.app.R;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.util.regex.Pattern;

/**
 * 搜索栏：折叠时显示状态文字，点击后展开输入框以及左右两个标签。
 */
public final class SearchBar {
    /**
     * When null, most methods return early and getRowHeight yields 0.
     */
    public PlayerActivity activity;
    /**
     * Handed unchanged to KeywordValidator.openSearch in submit.
     */
    public IControlsHider router;

    /**
     * editable controls the input's focusability in refreshState, and isAvailable picks the status
     * string; while null, refreshState does nothing.
     */
    public SearchBarState controller;
    public PlayerActionRunnable callback;

    public EditText input;
    public TextView statusText;
    public View panel;
    public TextView leftLabel;
    public TextView rightLabel;
    public LinearLayout container;
    public View overlay;

    /**
     * True from expandInput until collapseInput; it blocks a second expand, is required for
     * collapse, and stops refreshState from resetting an open bar.
     */
    public boolean active = false;
    /**
     * Set by collapseInput; while true, expandInput returns without doing anything.
     */
    public boolean finished = false;
    /**
     * Ensures the root's global layout listener is added only once, even if bindListeners is
     * called again.
     */
    public boolean listenersAttached = false;
    public boolean hidden = false;

    /**
     * Collapsed width: the lower bound for the expanded panel, the fallback for getPanelWidth, and
     * the end width of the collapse slide.
     */
    public int baseWidth;
    public int lastWidth;
    /**
     * While true, refreshState and submit return immediately.
     */
    public boolean locked;

    /**
     * If the check returns a nonzero code, its handler runs and activity stays unassigned, so
     * later calls see a null activity.
     */
    public final void setActivity(PlayerActivity activity) {
        // 完整性校验：非 0 结果交给对应的处理器
        switch (JniBridge.x1(1225287159)) {
            case 0:
                break;
            case 1:
                TamperResponse.handleCodeOne();
                return;
            case 2:
                TamperAlert.handleCodeTwo();
                return;
            case 3:
                TamperResponse.handleCodeThree();
                return;
            default:
                TamperFallback.handleOtherCode();
                return;
        }
        this.activity = activity;
    }

    /**
     * Views whose ids are absent come back null, and every later use checks for null.
     */
    public final void bindViews(View root) {
        panel = root.findViewById(R.id.app_search_input_panel);
        input = root.findViewById(R.id.app_search_input);
        statusText = root.findViewById(R.id.app_search_toggle);
        leftLabel = root.findViewById(R.id.search_label_left);
        rightLabel = root.findViewById(R.id.search_label_right);
        container = root.findViewById(R.id.search_container);
        overlay = root.findViewById(R.id.search_overlay);
        // Made focusable so collapseInput can move focus here after clearing the input.
        if (container != null) {
            container.setFocusable(true);
            container.setFocusableInTouchMode(true);
        }

        // 基准宽度 = statusText 内容宽度
        if (activity != null) {
            int width = 0;
            if (statusText != null && activity != null) {
                // The text is set before measuring, so the width matches the string currently
                // shown.
                statusText.setText(getStatusText());
                // An UNSPECIFIED width spec gives the text's natural width; the height is tied to
                // the row height.
                int wSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                int hSpec = View.MeasureSpec.makeMeasureSpec(getRowHeight(), ConstEncrypt.a(812029153, 655717883));
                statusText.measure(wSpec, hSpec);
                width = statusText.getMeasuredWidth();
            }
            // Becomes 0 if statusText is missing, and then expandInput keeps the panel's own
            // width.
            baseWidth = width;
        }
        // Runs even without an activity, because resetView needs no density.
        resetView();
    }

    public final void setCallback(PlayerActionRunnable callback) { this.callback = callback; }

    public final void setBaseWidth(int width) {
        switch (JniBridge.x1(701982945)) {
            case 0:
                break;
            case 1:
                TamperResponse.handleCodeOne();
                return;
            case 2:
                TamperAlert.handleCodeTwo();
                return;
            case 3:
                TamperResponse.handleCodeThree();
                return;
            default:
                TamperFallback.handleOtherCode();
                return;
        }
        // Non-positive widths are ignored, so setBaseWidth(0) keeps an earlier measured 120.
        if (width > 0) {
            this.baseWidth = width;
        }
    }

    public final void refreshState() {
        if (locked) return;
        if (controller == null || input == null || leftLabel == null) return;
        if (statusText != null) {
            // Picks one of two status strings from controller.editable; the view is skipped when
            // statusText is null.
            statusText.setText(controller.editable
                    ? StringEncrypt.r(new int[]{27372, 4300, 5242, 16985}, -1001084605)
                    : StringEncrypt.r(new int[]{26116, 56984, 6704, 35297}, -1001084605));
        }
        if (controller.editable) {
            input.setFocusable(true);
            input.setFocusableInTouchMode(true);
        } else {
            input.setFocusable(false);
            input.setFocusableInTouchMode(false);
        }
        // Stays enabled and clickable in both modes; only focusability follows editable.
        input.setEnabled(true);
        input.setClickable(true);
        // While expanded, the layout is left alone so an open input is not cleared under the user.
        if (!active) {
            resetView();
            resetLayout();
        }
    }

    /** 折叠态：显示状态文字，清空并隐藏输入框 */
    public final void resetView() {
        if (statusText != null) {
            statusText.setText(getStatusText());
            statusText.setVisibility(View.VISIBLE);
        }
        if (input != null) {
            input.setText(StringEncrypt.r(new int[0], -96679588));
            input.setVisibility(ConstEncrypt.a(-369092739, -1116473745));
            // Made unfocusable while collapsed so it cannot take focus until expandInput restores
            // focusability.
            input.setFocusable(false);
            input.setFocusableInTouchMode(false);
        }
    }

    /** 恢复折叠态的容器、面板和标签布局 */
    public final void resetLayout() {
        // Returns early without an activity, because the margin and row height need its density.
        if (activity == null) return;
        int rowHeight = getRowHeight();
        // A dp value is turned into pixels by density; the int cast truncates, so 20.6 px becomes
        // 20.
        int marginStart = (int) (ConstEncrypt.c(-1942771480, -1710208526) * activity.getResources().getDisplayMetrics().density);
        if (container != null) {
            // The cast assumes the container sits in a FrameLayout.
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) container.getLayoutParams();
            if (lp != null) {
                lp.width = ConstEncrypt.a(-476577258, 1259609330);
                lp.height = ConstEncrypt.a(-267973118, 1485508838);
                lp.gravity = ConstEncrypt.a(1848336272, 970505887);
                lp.setMarginStart(marginStart);
                lp.setMarginEnd(0);
                container.setLayoutParams(lp);
                // Clears any horizontal offset that a slide may have left behind.
                container.setTranslationX(0f);
            }
        }
        if (panel != null) {
            ViewGroup.LayoutParams lp = panel.getLayoutParams();
            if (lp != null) {
                lp.width = ConstEncrypt.a(977084813, -1833877655);
                lp.height = rowHeight;
                panel.setLayoutParams(lp);
            }
        }
        // Keeps both labels at the same row height as the panel.
        setLabelHeight(leftLabel, rowHeight);
        setLabelHeight(rightLabel, rowHeight);
    }

    public final void expandInput() {
        // Both active and finished must be false; together with the null checks, this makes
        // repeated taps do nothing.
        if (activity == null || active || finished || input == null) return;
        if (panel == null || overlay == null || container == null) return;
        active = true;

        // Uses the drawn width, or baseWidth if the panel has not been laid out yet.
        int panelWasWidth = getPanelWidth();
        int expandTarget = panelWasWidth;
        int collapseTarget = baseWidth;

        // For example, panel 80 and baseWidth 120 gives 120, panel 200 gives 200, and baseWidth 0
        // keeps the panel width.
        if (collapseTarget > 0) {
            expandTarget = Math.max(expandTarget, collapseTarget);
        }
        setPanelWidth(expandTarget);

        if (statusText != null) statusText.setVisibility(ConstEncrypt.a(648455809, 1909802899));

        if (input != null) {
            input.setVisibility(View.VISIBLE);
            // Cleared on every expand so text from an earlier session never shows.
            input.setText(StringEncrypt.r(new int[0], -96679588));
            input.setFocusable(true);
            input.setFocusableInTouchMode(true);
        }

        if (leftLabel != null) {
            leftLabel.setVisibility(View.VISIBLE);
            // Made visible but fully transparent, so they take layout space and can be measured
            // before they show.
            leftLabel.setAlpha(0f);
        }
        if (rightLabel != null) {
            rightLabel.setVisibility(View.VISIBLE);
            rightLabel.setAlpha(0f);
        }

        // Each width is either 0 (label missing or the check failed) or at least measureLabel's
        // minimum.
        int leftWidth = leftLabel != null ? measureLabel(leftLabel) : 0;
        int rightWidth = rightLabel != null ? measureLabel(rightLabel) : 0;
        int rowHeight = getRowHeight();
        // A width of 0 skips resizing, leaving the label's params as they were.
        if (leftLabel != null && leftWidth > 0) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) leftLabel.getLayoutParams();
            if (params == null) {
                params = new LinearLayout.LayoutParams(leftWidth, rowHeight);
            } else {
                params.width = leftWidth;
                params.height = rowHeight;
            }
            leftLabel.setLayoutParams(params);
        }
        if (rightLabel != null && rightWidth > 0) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) rightLabel.getLayoutParams();
            if (params == null) {
                params = new LinearLayout.LayoutParams(rightWidth, rowHeight);
            } else {
                params.width = rightWidth;
                params.height = rowHeight;
            }
            rightLabel.setLayoutParams(params);
        }

        // Posting waits for the layout pass caused by the param changes above; the runnable
        // receives both label widths.
        container.post(new ViewLayoutRunnable(this, leftWidth, rightWidth, 1));
    }

    public final void collapseInput() {
        if (!active || input == null || container == null || activity == null) return;
        active = false;
        // From here on, expandInput refuses further calls.
        finished = true;
        hidden = false;

        if (activity != null && input != null) {
            if (activity != null && input != null) {
                InputMethodManager imm = (InputMethodManager)
                        activity.getSystemService(StringEncrypt.r(new int[]{14280, 36415, 17839, 4837, 54044, 33543, 32038, 13800, 65416, 38980, 24071, 5142}, -96679588));
                // The keyboard is hidden only while the input is attached to a window and so has a
                // token.
                if (imm != null && input.getWindowToken() != null) {
                    imm.hideSoftInputFromWindow(input.getWindowToken(), 0);
                }
            }
            // Focus moves to the container, which bindViews made focusable, so the input does not
            // keep it.
            input.clearFocus();
            if (container != null) container.requestFocus();
            input.setText(StringEncrypt.r(new int[0], -96679588));
        }

        // Captured before the container is resized, as the slide's starting width.
        int startWidth = getPanelWidth();
        int endWidth = baseWidth;
        FrameLayout.LayoutParams startParams = (FrameLayout.LayoutParams) container.getLayoutParams();
        int safeRight = (int) (ConstEncrypt.c(1868665593, 2034398179) * activity.getResources().getDisplayMetrics().density);
        // Keeps the current start margin so the bar does not jump sideways.
        int safeLeft = startParams != null ? startParams.getMarginStart() : 0;
        // Label widths come from the last layout and are 0 if the labels were never drawn; a dp
        // gap is added to them.
        int rightControlWidth = (leftLabel != null ? leftLabel.getWidth() : 0)
                + (rightLabel != null ? rightLabel.getWidth() : 0)
                + (int) (ConstEncrypt.c(-1443999564, -1088573010) * activity.getResources().getDisplayMetrics().density);
        // The container width during the slide comes from the start width and the space the
        // controls take.
        int targetWidth = JniBridge.f(startWidth, rightControlWidth);

        // The overlay fades to full opacity over the given duration while the bar collapses.
        if (overlay != null) {
            overlay.animate().alpha(1f).setDuration(ConstEncrypt.b(7650245940587536103L, -7988803156128825547L)).start();
        }

        LayoutAction doCollapse = new LayoutAction(this, 1);
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) container.getLayoutParams();
        // The container gets its target width and gravity before the slide is posted, so the
        // runnable starts from the new layout.
        if (lp != null) {
            lp.gravity = ConstEncrypt.a(-1848699290, -969083025);
            lp.setMarginEnd(0);
            lp.setMarginStart(safeLeft);
            lp.width = targetWidth;
            container.setLayoutParams(lp);
            container.requestLayout();
        }
        // endWidth appears twice in the arguments; doCollapse is passed along with the widths and
        // the right margin.
        container.post(new SlideAnimationRunnable(this, endWidth, startWidth, endWidth, targetWidth, safeRight, doCollapse));
    }

    /**
     * Returns 0 when the check fails or the label or activity is missing. Otherwise it fixes the
     * label's height at the row height, measures it at its natural width, and returns the larger
     * of that and a dp minimum: measured 30 with a 48 minimum gives 48.
     */
    public final int measureLabel(TextView label) {
        switch (JniBridge.x2(-1416342903)) {
            case 0:
                break;
            case 1:
                TamperResponse.handleCodeOne();
                return 0;
            case 2:
                TamperAlert.handleCodeTwo();
                return 0;
            case 3:
                TamperResponse.handleCodeThree();
                return 0;
            default:
                TamperFallback.handleOtherCode();
                return 0;
        }
        if (label == null || activity == null) return 0;
        int rowHeight = getRowHeight();
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) label.getLayoutParams();
        if (lp == null) {
            // Creates params if none exist, so afterwards the label always has LinearLayout
            // params.
            label.setLayoutParams(new LinearLayout.LayoutParams(ConstEncrypt.a(-470179550, 1266008006), rowHeight));
        } else {
            lp.width = ConstEncrypt.a(-2012532773, 545730879);
            lp.height = rowHeight;
            label.setLayoutParams(lp);
        }
        // The height spec uses rowHeight, which is 0 without an activity; the check above rules
        // that out here.
        int measureHeight = View.MeasureSpec.makeMeasureSpec(rowHeight, ConstEncrypt.a(-326483878, -67526336));
        label.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), measureHeight);
        int minWidth = (int) (ConstEncrypt.c(630732590, 816043572) * activity.getResources().getDisplayMetrics().density);
        return Math.max(label.getMeasuredWidth(), minWidth);
    }

    /**
     * The height is always reset to the row height; new LinearLayout params are created when the
     * panel has none.
     */
    public final void setPanelWidth(int width) {
        if (panel == null) return;
        ViewGroup.LayoutParams lp = panel.getLayoutParams();
        int rowHeight = getRowHeight();
        if (lp == null) {
            lp = new LinearLayout.LayoutParams(width, rowHeight);
        } else {
            lp.width = width;
            lp.height = rowHeight;
        }
        panel.setLayoutParams(lp);
    }

    /**
     * Unlike measureLabel, this does nothing when the label has no params yet.
     */
    public static void setLabelHeight(TextView label, int height) {
        if (label == null) return;
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) label.getLayoutParams();
        if (lp == null) return;
        lp.width = ConstEncrypt.a(-839019052, 1701940016);
        lp.height = height;
        label.setLayoutParams(lp);
    }

    /**
     * Row height in pixels, or 0 without an activity; callers then lay views out at height 0.
     */
    public final int getRowHeight() {
        return activity == null
                ? 0
                : (int) (ConstEncrypt.c(903037223, 547397693) * activity.getResources().getDisplayMetrics().density);
    }

    public final int getPanelWidth() {
        // A width of 0 means the panel has not been laid out yet, so baseWidth stands in.
        if (panel != null && panel.getWidth() > 0) return panel.getWidth();
        return baseWidth;
    }

    public final String getStatusText() {
        // The first string appears only when a controller exists and reports unavailable; a null
        // controller gets the second.
        return controller != null && !controller.isAvailable()
                ? StringEncrypt.r(new int[]{26776, 53252, 5292, 34685}, -96679588)
                : StringEncrypt.r(new int[]{25712, 7760, 6886, 19653}, -96679588);
    }

    /** 绑定点击、焦点、输入监听，并只注册一次根布局的全局布局监听 */
    public final void bindListeners() {
        switch (JniBridge.x2(-741080782)) {
            case 0:
                break;
            case 1:
                TamperResponse.handleCodeOne();
                return;
            case 2:
                TamperAlert.handleCodeTwo();
                return;
            case 3:
                TamperResponse.handleCodeThree();
                return;
            default:
                TamperFallback.handleOtherCode();
                return;
        }
        // Nothing is wired without an activity and an input, because the keyboard listener needs
        // density.
        if (activity == null || input == null) return;

        // One listener instance, at index 0, serves both the panel and the status text; the labels
        // get indices 1 and 2.
        View.OnClickListener expandClick = new ClickDispatcher6(this, 0);
        if (panel != null) {
            panel.setOnClickListener(expandClick);
            panel.setOnLongClickListener(new LongClickHandler(2, this));
        }
        if (statusText != null) {
            statusText.setOnClickListener(expandClick);
        }
        input.setOnFocusChangeListener(new SearchFocusListener(3, this));
        input.setOnEditorActionListener(new EditorActionDispatcher(5, this));
        Pattern keywordPattern = KeywordValidator.KEYWORD_PATTERN;
        // The watcher is built around the input itself, not this bar.
        input.addTextChangedListener(new MultiModeTextWatcher(input, 4));

        if (leftLabel != null) {
            leftLabel.setOnClickListener(new ClickDispatcher6(this, 1));
        }
        if (rightLabel != null) {
            rightLabel.setOnClickListener(new ClickDispatcher6(this, 2));
        }

        // setters replace earlier listeners on repeat calls, but the global layout listener is
        // added only once, guarded by the flag.
        if (!listenersAttached && input != null) {
            View root = input.getRootView();
            if (root != null) {
                listenersAttached = true;
                final float density = activity.getResources().getDisplayMetrics().density;
                // The threshold is turned from dp into pixels and handed to the listener together
                // with one Rect allocated here.
                final int keyboardThreshold = (int) (ConstEncrypt.c(-1333635141, -1521371487) * density);
                final Rect windowVisibleDisplayFrame = new Rect();
                root.getViewTreeObserver().addOnGlobalLayoutListener(new KeyboardLayoutListener(this, root, windowVisibleDisplayFrame, keyboardThreshold));
            }
        }
    }

    /** 弹搜索对话框 */
    public final void submit() {
        switch (JniBridge.x1(2017519220)) {
            case 0:
                break;
            case 1:
                TamperResponse.handleCodeOne();
                return;
            case 2:
                TamperAlert.handleCodeTwo();
                return;
            case 3:
                TamperResponse.handleCodeThree();
                return;
            default:
                TamperFallback.handleOtherCode();
                return;
        }
        // Once locked, searches are ignored even if the bar is open.
        if (locked) return;
        if (activity == null || input == null) return;
        // The keyword is trimmed and may be empty; openSearch receives it as is.
        String keyword = input.getText().toString().trim();
        // Searches open only from an AppCompatActivity; any other activity silently returns.
        if (!(activity instanceof AppCompatActivity)) return;
        // The bar collapses only when openSearch returns true, so a rejected keyword leaves the
        // input open for editing.
        if (KeywordValidator.openSearch(activity, keyword, router)) {
            collapseInput();
        }
    }

}
