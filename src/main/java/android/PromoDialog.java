/*
 * Shows a promotional dialog over MainActivity in one of two layouts chosen by webMode: a
 * full-screen transparent WebView page, or a card with a poster image, rich title text, a date
 * line and a close button. showDialogOnUi tests the host activity and posts a ShowDialogTask to
 * the UI thread. onCreate then builds the chosen layout, and show() restyles the status bar around
 * super.show(). In web mode the dialog registers itself in the static sharedInstance, and
 * showSnapshot can cover the WebView with a kept bitmap while fadeRunnable waits on the
 * main-thread handler. dismiss releases the WebView, overlay and Glide request before closing,
 * then restores the activity's bar style.
 */
package android;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.video.activity.Activity_WebView;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.main.MainActivity;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class PromoDialog extends Dialog {

    /**
     * Held weakly so the static field does not keep a closed dialog alive. show() sets it in web
     * mode, and dismiss clears it only while it still refers to this dialog.
     */
    public static WeakReference sharedInstance;

    /**
     * Bound to the main looper, so fadeRunnable always runs on the UI thread whichever thread
     * posts it.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Posted by showSnapshot, and removed in resetViews and dismiss so it cannot fire on views
     * that are being torn down.
     */
    public final ShowDelayTask fadeRunnable = new ShowDelayTask(this, 2);
    public final MainActivity activity;
    public final String imageUrl;
    public final int type;
    public final String link;
    public final String text;
    public final boolean webMode;
    public final String url;
    public TextView titleView;
    public ImageView posterView;
    public WebView webView;
    public ImageView snapshotView;
    /**
     * resetViews recycles and nulls this, so after a reset hasSnapshot is false and showSnapshot
     * does nothing until a new bitmap is stored.
     */
    public Bitmap snapshotBitmap;
    public boolean pageLoaded;
    /**
     * Created in card mode only when the host is an Activity; dismiss removes it from the decor
     * and clears it.
     */
    public View overlayView;

    public PromoDialog(MainActivity activity, String imageUrl, int type, String link, String text, boolean webMode, String url) {
        // The dialog theme follows webMode: one style for the full-screen web page, another for
        // the card.
        super(activity, JniBridge.ji(webMode ? 1 : 0, -414360009, -1769247356, 649450153) != 0
                ? ResourceIds.StyleIds.u : ResourceIds.StyleIds.vy);
        this.activity = activity;
        this.imageUrl = imageUrl;
        this.type = type;
        this.link = link;
        this.text = text;
        this.webMode = webMode;
        this.url = url;
    }

    /**
     * Stores the index under a fixed key in the AppConfig2.PREFS_NAME preferences. apply() updates
     * the in-memory values at once and writes to disk in the background.
     */
    public static void saveIndex(MainActivity activity, int index) {
        SharedPreferences.Editor editor = PrefsHelper2.openPrefsEditor(activity.getApplicationContext(), AppConfig2.PREFS_NAME);
        editor.putInt(StringEncrypt.r(new int[]{22719, 57692, 10949, 32139, 48233, 60511, 4685}, -506780780), index);
        editor.apply();
    }

    public static void showDialogOnUi(
            int index,
            int position,
            MainActivity activity,
            String imageUrl,
            String link,
            String url) {

        // Only state 0 can show the dialog; states 1 to 3 and any other value go to the state
        // handlers and nothing is shown.
        int state = JniBridge.x2(1699931495);
        if (state != 0) {
            if (state != 1) {
                if (state != 2) {
                    if (state != 3) {
                        ErrorHandler.onInvalidState();
                    } else {
                        StateLogger.onStateThree();
                    }
                } else {
                    Dispatcher.onStateTwo();
                }
            } else {
                StateLogger.onStateOne();
            }
        } else if (JniBridge.ji(JniBridge.i(activity, MainActivity.class) ? 1 : 0, 423752280, 6460453, 1313900391) != 0
                && JniBridge.ji(activity.isFinishing() ? 1 : 0, 416540782, -1660881699, -761201239) == 0
                && JniBridge.ji(activity.isDestroyed() ? 1 : 0, 801198387, -1594551138, -666393417) == 0) {
            // The activity must be a MainActivity and pass the isFinishing and isDestroyed tests.
            // runOnUiThread runs the task at once if already on the UI thread, otherwise it queues
            // it.
            activity.runOnUiThread(new ShowDialogTask(activity, activity, imageUrl, index, link, url, position));
        }
    }

    @Override
    public final void dismiss() {
        // Only case 0 of this switch and of the inner one does the cleanup; any other value goes
        // to a state handler and returns without closing the dialog.
        switch (JniBridge.x1(-1378154164)) {
            case 0:
                switch (JniBridge.x(2132191740)) {
                    case 0:
                        handler.removeCallbacks(fadeRunnable);
                        resetViews();

                        // The check compares the held referent with this dialog, so a reference
                        // held by a newer dialog is left in place.
                        if (JniBridge.jo(sharedInstance, -987676, 712817135, -2097171183) != null
                                && JniBridge.jac(sharedInstance.get(), this, -1816054525, -706012976, 291097801)) {
                            sharedInstance = null;
                        }

                        if (JniBridge.jo(webView, 1254544616, 104050970, 461800680) != null) {
                            WebView currentWebView = webView;
                            // The field is nulled before teardown, so resetViews and isReady see
                            // no WebView even if a teardown step throws.
                            webView = null;

                            try {
                                // Removes the bridge under the same name onCreate registered it
                                // with, so page script can no longer reach JsDialogBridge once the
                                // dialog closes.
                                currentWebView.removeJavascriptInterface(
                                        StringEncrypt.r(new int[]{22663, 57688, 10947, 32145, 48246, 60501, 4723, 23178, 37095, 63280, 12645, 31592}, -506780780));
                                currentWebView.loadUrl(
                                        StringEncrypt.r(new int[]{22696, 57691, 10968, 32141, 48244, 60426, 4673, 23177, 37109, 63274, 12651}, -506780780));
                                currentWebView.stopLoading();
                                currentWebView.clearHistory();
                                // If any step above throws, the catch falls back to destroy(), and
                                // errors from that are swallowed too.
                                WebViewUtils.releaseWebView(currentWebView);
                            } catch (Exception ignore) {

                                try {
                                    currentWebView.destroy();
                                } catch (Exception ignored) {
                                }
                            }
                        }

                        if (JniBridge.jo(overlayView, -331843011, -628827424, 1640972743) != null) {

                            try {
                                DialogHelper.removeFromDecor(this, overlayView);
                            } catch (Exception ignore) {
                            } finally {
                                // finally clears the field even when removal from the decor fails,
                                // so a second dismiss does not retry it.
                                overlayView = null;
                            }
                        }

                        if (JniBridge.jo(posterView, 828537208, 753717030, 1258116932) != null) {

                            try {
                                // Clearing the Glide request stops a pending poster load from
                                // writing into a view that is being discarded.
                                com.bumptech.glide.Glide.with(activity.getApplicationContext()).clear(posterView);
                                posterView.setImageDrawable(null);
                            } catch (Exception ignore) {
                            }
                        }

                        // The window closes only after the listed resources are released.
                        super.dismiss();

                        if (JniBridge.ji(JniBridge.i(activity, MainActivity.class) ? 1 : 0, 1042721763, 984977116, 1407239205) != 0) {
                            switch (JniBridge.x(-2086915311)) {
                                case 0:
                                    // Resets statusBarMode to -1 before the bar style is worked
                                    // out again below.
                                    activity.statusBarMode = -1;
                                    // Depending on the ViewPager's current page, either the
                                    // current fragment refreshes the status bar (if there is one)
                                    // or the activity applies its theme from the system dark
                                    // setting.
                                    if (JniBridge.ji(activity.getViewPager().getCurrentItem(), -1876938954, 1526547341, -1649504863) == 0) {
                                        SearchResultsFragment currentFragment = activity.getCurrentFragment();
                                        if (JniBridge.jo(currentFragment, -1487136686, 1014056765, -866206091) != null) {
                                            currentFragment.updateStatusBar();
                                        }
                                    } else {
                                        activity.applyDarkTheme(JniBridge.ji(ThemeManager.isSystemDark(activity) ? 1 : 0, -55356914, -1463859540, 58717624) == 0);
                                    }

                                    Window window = activity.getWindow();

                                    // MainTask is posted to the activity's decor view after a
                                    // delay, so it runs after the dismissal has been processed.
                                    window.getDecorView().postDelayed(new MainTask(activity, 2), ConstEncrypt.b(2093874492527773088L, -1871284967675435626L));
                                    return;
                                case 1:
                                    StateLogger.onStateOne();
                                    return;
                                case 2:
                                    Dispatcher.onStateTwo();
                                    return;
                                case 3:
                                    StateLogger.onStateThree();
                                    return;
                                default:
                                    ErrorHandler.onInvalidState();
                                    return;
                            }
                        }
                        return;
                    case 1:
                        StateLogger.onStateOne();
                        return;
                    case 2:
                        Dispatcher.onStateTwo();
                        return;
                    case 3:
                        StateLogger.onStateThree();
                        return;
                    default:
                        ErrorHandler.onInvalidState();
                        return;
                }
            case 1:
                StateLogger.onStateOne();
                return;
            case 2:
                Dispatcher.onStateTwo();
                return;
            case 3:
                StateLogger.onStateThree();
                return;
            default:
                ErrorHandler.onInvalidState();
        }
    }

    /**
     * Returns true as soon as any one test below hits: the webMode, isShowing or pageLoaded checks
     * return 0, or webView or snapshotView is null. showSnapshot goes ahead only when this is
     * false.
     */
    public final boolean isReady() {
        return JniBridge.ji(webMode ? 1 : 0, -164495058, 1536387266, -86865674) == 0
                || JniBridge.ji(isShowing() ? 1 : 0, -639320173, 20438361, -1885305904) == 0
                || JniBridge.ji(pageLoaded ? 1 : 0, 100706236, 741725258, 2101777132) == 0
                || JniBridge.jo(webView, 1390904651, -253355126, -177045541) == null
                || JniBridge.jo(snapshotView, -295569370, -242836766, 1217692638) == null;
    }

    public final void openLink() {
        String link = this.link;
        Context context = this.activity;

        // The arrow cases do not fall through. Type 1 opens the link inside the app's
        // Activity_WebView, and an empty link does nothing.
        switch (type) {
            case 1 -> {
                try {
                    if (JniBridge.ji(TextUtils.isEmpty(link) ? 1 : 0, 2062248818, -2004918383, -1511533063) == 0) {
                        // The intent carries the link plus two fixed extras. Any exception on the
                        // way is caught and a short toast is shown instead of a crash.
                        Intent intent = new Intent(context, Activity_WebView.class);
                        intent.putExtra(StringEncrypt.r(new int[]{22717, 57664, 10951, 32157}, -506780780),
                                StringEncrypt.r(new int[]{22699, 57675, 10968, 32143, 48243, 60501, 4689}, -506780780));
                        intent.putExtra(StringEncrypt.r(new int[]{22714, 57702, 10946, 32138, 48236}, -506780780), link);
                        intent.putExtra(StringEncrypt.r(new int[]{22717, 57680, 10947, 32148, 48229}, -506780780),
                                StringEncrypt.r(new int[0], -506780780));
                        context.startActivity(intent);
                    }
                } catch (Exception e) {
                    StringEncrypt.r(new int[]{22681, 57686, 10948, 32140, 48229, 60482, 4711, 23180, 37109, 63272, 12655, 31613}, -506780780);
                    StringEncrypt.r(
                            new int[]{22671, 57688, 10974, 32148, 48229, 60500, 4611, 23185, 37115, 63332, 12655, 31594, 52664, 36617, 23904, 525, 51233, 32923, 1655, 49693},
                            -506780780);
                    ToastHelper.showShort(context, StringEncrypt.r(new int[]{4089, 46713, 48122, 662, 10521, 26591, 4610, 23237}, -506780780));
                }
            }
            // Type 2 opens a non-empty link outside the app. Every other type does nothing.
            case 2 -> {
                if (!TextUtils.isEmpty(link)) WebViewUtils.openUri(context, android.net.Uri.parse(link.trim()));
            }
            default -> {
            }
        }
    }

    public final void resetViews() {

        // Only case 0 resets anything; the other values go to state handlers and leave the views
        // as they are.
        switch (JniBridge.x1(-590102569)) {
            case 0:
                handler.removeCallbacks(fadeRunnable);

                if (JniBridge.jo(webView, 1759112044, -132393413, -944645043) != null) {
                    // Undoes the zero alpha that showSnapshot puts on the WebView while the bitmap
                    // covers it.
                    webView.setAlpha(1F);
                }

                if (JniBridge.jo(snapshotView, -168642418, 1153118694, -432379790) != null) {
                    snapshotView.setVisibility(ConstEncrypt.a(-2027120942, -799049792));
                    snapshotView.setImageDrawable(null);
                }

                if (JniBridge.jo(snapshotBitmap, -1446824725, -924141937, 911893374) != null) {
                    // recycle() frees the pixel memory, and nulling the field keeps a recycled
                    // bitmap from being drawn again, which would throw.
                    snapshotBitmap.recycle();
                    snapshotBitmap = null;
                }
                return;
            case 1:
                StateLogger.onStateOne();
                return;
            case 2:
                Dispatcher.onStateTwo();
                return;
            case 3:
                StateLogger.onStateThree();
                return;
            default:
                ErrorHandler.onInvalidState();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Web mode builds the full-screen page and returns early, so none of the card setup below
        // runs for it.
        if (JniBridge.ji(webMode ? 1 : 0, 784365282, 934321970, 1308821706) != 0) {
            Window w = getWindow();

            if (JniBridge.jo(w, 673581693, 604249205, 1532098322) != null) {
                MainActivity hostActivity = activity;

                if (JniBridge.ji(JniBridge.i(hostActivity, Activity.class) ? 1 : 0, -1771621783, 1465543003, -1773225432) != 0) {
                    // setOwnerActivity ties the dialog to the host, which is a MainActivity and so
                    // an Activity.
                    setOwnerActivity(hostActivity);
                }

                w.setBackgroundDrawableResource(ConstEncrypt.a(173146305, 1546117590));
                // -1 is MATCH_PARENT. With dimming cleared and dimAmount 0, the window covers the
                // screen without darkening the activity behind it.
                w.setLayout(-1, -1);
                w.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                w.addFlags(ConstEncrypt.a(405844754, 1329811720));

                WindowManager.LayoutParams lp = w.getAttributes();
                lp.dimAmount = 0f;
                lp.width = -1;
                lp.height = -1;
                w.setAttributes(lp);
            }

            View root = LayoutInflater.from(activity).inflate(ResourceIds.LayoutIds.bx, null);
            setContentView(root);
            setCanceledOnTouchOutside(false);
            // Neither the back key nor an outside touch closes the web-mode dialog; the card
            // layout below allows back.
            setCancelable(false);

            webView = root.findViewById(ResourceIds.ViewIds.FG);
            snapshotView = root.findViewById(ResourceIds.ViewIds.HG);
            webView.setBackgroundColor(0);
            View sheet = root.findViewById(ResourceIds.ViewIds.GG);
            sheet.setBackgroundColor(0);
            // The WebView starts invisible while its page loads.
            webView.setVisibility(View.INVISIBLE);

            WebSettings s = webView.getSettings();
            s.setJavaScriptEnabled(true);
            s.setDomStorageEnabled(true);
            s.setBlockNetworkImage(false);
            s.setLoadsImagesAutomatically(true);

            int sdk = Build.VERSION.SDK_INT;
            // Mixed content compatibility mode is set only on the branch chosen by comparing the
            // SDK level. The same test is repeated for the second settings block below.
            if (!JniBridge.jlt(sdk, ConstEncrypt.a(-1381464503, -86284474), 735951674, -653233070, -1514262926)) {
                s.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            }

            // Page script reaches JsDialogBridge under this name; dismiss removes it under the
            // same name.
            webView.addJavascriptInterface(new JsDialogBridge(this), StringEncrypt.r(
                    new int[]{22663, 57688, 10947, 32145, 48246, 60501, 4723, 23178, 37095, 63280, 12645, 31592}, -506780780));

            webView.setWebViewClient(new DialogWebViewClient(1, this));

            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setDomStorageEnabled(true);
            webView.getSettings().setLoadWithOverviewMode(true);
            webView.getSettings().setUseWideViewPort(true);
            webView.getSettings().setTextZoom(ConstEncrypt.a(1360959858, 107837452));
            webView.getSettings().setSupportZoom(false);
            webView.getSettings().setBuiltInZoomControls(false);
            webView.getSettings().setDisplayZoomControls(false);
            webView.getSettings().setBlockNetworkLoads(false);
            webView.getSettings().setBlockNetworkImage(false);
            webView.getSettings().setLoadsImagesAutomatically(true);
            if (!JniBridge.jlt(sdk, ConstEncrypt.a(1055931956, 1770250043), -522200811, 108151835, -1310819308)) {
                webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            }
            // Lets the WebView render its content while invisible, so the page is already drawn
            // when it is shown.
            webView.getSettings().setOffscreenPreRaster(true);

            String baseUrl = StringEncrypt.r(
                    new int[]{54503, 27915, 42629, 61902, 12341, 24652, 40522, 54924, 7358, 31597, 48421, 63293, 16887, 841, 53609, 36461, 17473, 3262}, 961496631);
            // url must be non-null; trim() throws NullPointerException otherwise. The trimmed
            // value is the cache key.
            String key = url.trim();
            String html = null;
            // Reuse the cached page when it was prepared for the same key
            synchronized (HtmlCache.class) {
                // Both cache fields are read under the HtmlCache class lock, so the key and the
                // HTML are taken together. A non-matching key or empty cached HTML leaves html
                // null.
                if (JniBridge.ji(key.equals(HtmlCache.cachedKey) ? 1 : 0, 681995961, -1900956394, -245089611) != 0
                        && JniBridge.ji(TextUtils.isEmpty(HtmlCache.cachedHtml) ? 1 : 0, -802389773, 1430011437, -765239356) == 0) {
                    html = HtmlCache.cachedHtml;
                }
            }
            if (html == null) {
                // On a cache miss the HTML is read for the same key through WebViewUtils.readHtml.
                html = WebViewUtils.readHtml(activity, key);
            }
            // Loading the HTML against a fixed base URL gives the page an origin for relative URLs
            // and storage. The null history URL leaves no back entry.
            webView.loadDataWithBaseURL(baseUrl, html,
                    StringEncrypt.r(new int[]{54523, 27930, 42633, 61898, 12393, 24606, 40465, 54990, 7358}, 961496631),
                    StringEncrypt.r(new int[]{54490, 27947, 42679, 61843, 12414}, 961496631), null);
            return;
        }

        Window w = getWindow();

        if (JniBridge.jo(w, -765104861, 1975680502, -254479921) != null) {
            w.setBackgroundDrawableResource(ConstEncrypt.a(1503241993, 267142686));

            // With an Activity host, an overlay view is added to the decor. If createOverlay
            // throws, the window falls back to the plain dim set in the catch.
            if (JniBridge.ji(JniBridge.i(activity, Activity.class) ? 1 : 0, 1029828994, -35255607, -1745610159) != 0) {
                setOwnerActivity(activity);

                try {
                    overlayView = DialogHelper.createOverlay(this);
                    w.setBackgroundDrawableResource(ConstEncrypt.a(1178257731, 273623124));
                } catch (Exception ignore) {
                    WindowManager.LayoutParams lp = w.getAttributes();
                    lp.dimAmount = ConstEncrypt.c(-742852914, -1144317996);
                    w.setAttributes(lp);
                    w.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                }
            } else {
                // A non-Activity host gets the same plain dim as the overlay fallback.
                WindowManager.LayoutParams lp = w.getAttributes();
                lp.dimAmount = ConstEncrypt.c(-742852914, -1144317996);
                w.setAttributes(lp);
                w.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            }
        }

        String text = this.text;
        String imageUrl = this.imageUrl;
        MainActivity activity = this.activity;
        View root = LayoutInflater.from(activity).inflate(ResourceIds.LayoutIds.jj, null);
        setContentView(root);
        setCanceledOnTouchOutside(false);
        // The card closes on back but not on a touch outside it.
        setCancelable(true);

        posterView = root.findViewById(ResourceIds.ViewIds.s1);
        titleView = root.findViewById(ResourceIds.ViewIds.Nw);

        ImageView close = root.findViewById(ResourceIds.ViewIds.b3);
        TextView source = root.findViewById(ResourceIds.ViewIds.UD);

        if (JniBridge.jo(source, -1135102948, -1331663336, 1535392542) != null) {
            // Shows the current time in a fixed pattern formatted for the default locale; nothing
            // is shown if the layout has no such view.
            source.setText(new SimpleDateFormat(StringEncrypt.r(
                    new int[]{22704, 57664, 10958, 32129, 48173, 60541, 4718, 23240, 37104, 63264}, -506780780), Locale.getDefault())
                    .format(new Date()));
        }

        // With no image URL the poster is hidden. Otherwise DeviceUtils.computeSize gives the
        // width and height that Glide decodes to, which keeps the bitmap no larger than the slot.
        if (JniBridge.ji(TextUtils.isEmpty(imageUrl) ? 1 : 0, 50275877, 1691581040, 828357967) != 0) {
            posterView.setVisibility(ConstEncrypt.a(-1308417484, -445594842));
        } else {
            posterView.setVisibility(View.VISIBLE);
            DisplayMetrics dm = activity.getResources().getDisplayMetrics();
            int[] widthHeight = DeviceUtils.computeSize(activity, ConstEncrypt.c(1949331709, 472388856), ConstEncrypt.c(-820702315, -1489016043));
            com.bumptech.glide.Glide.with(activity.getApplicationContext()).load(imageUrl)
                    .override(widthHeight[0], widthHeight[1]).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .listener(new PosterRequestListener(this, dm)).into(posterView);
        }

        // Title text is shown only when the view exists and RichTextParser finds visible text in
        // it; otherwise the title keeps its layout visibility.
        boolean validText = JniBridge.jo(titleView, 1490693906, -7580530, -265971066) != null &&
                JniBridge.ji(RichTextParser.hasVisibleText(text) ? 1 : 0, -113140662, -450524890, 1259861110) != 0;

        if (validText) {
            titleView.setText(RichTextParser.parseRichText(text), TextView.BufferType.SPANNABLE);
            titleView.setVisibility(View.VISIBLE);

            if (JniBridge.ji(TextUtils.isEmpty(imageUrl) ? 1 : 0, 898281644, -483761535, -2116865225) != 0) {
                // Without a poster, the title's top margin is set to 0 so it sits at the top of
                // the card.
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) titleView.getLayoutParams();
                if (JniBridge.jo(params, -864758291, -1733397623, 61425534) != null) {
                    params.topMargin = 0;
                    titleView.setLayoutParams(params);
                }
            }
        }

        switch (JniBridge.x2(-1348966245)) {
            case 0:
                if (JniBridge.jo(posterView, 535431940, 2068419811, 869302013) != null) {
                    // Listener index 0 is the poster, 1 the title and 2 the close button. close is
                    // not null-checked, so the layout must contain that view.
                    posterView.setOnClickListener(new DialogClickListener2(this, 0));
                }

                if (JniBridge.jo(titleView, 880477134, -1188926596, -634746456) != null) {
                    titleView.setOnClickListener(new DialogClickListener2(this, 1));
                }

                close.setOnClickListener(new DialogClickListener2(this, 2));
                return;
            case 1:
                StateLogger.onStateOne();
                return;
            case 2:
                Dispatcher.onStateTwo();
                return;
            case 3:
                StateLogger.onStateThree();
                return;
            default:
                ErrorHandler.onInvalidState();
        }
    }

    /** True once a window copy is kept for showSnapshot. */
    public final boolean hasSnapshot() {
        return snapshotBitmap != null;
    }

    public final void showSnapshot() {
        // Acts only when isReady is false and a bitmap is held.
        if (JniBridge.ji(isReady() ? 1 : 0, -111280615, -733027851, 2053177078) == 0 && JniBridge.jo(snapshotBitmap, 2086564428, -1292310845, -1714063979) != null) {

            // The snapshot's visibility value (View.VISIBLE is 0) feeds the check. When it passes,
            // the WebView is made transparent and the bitmap is shown over it.
            if (JniBridge.ji(snapshotView.getVisibility(), 1828924903, -1977161538, -1336531901) != 0) {
                webView.setAlpha(0f);
                snapshotView.setImageBitmap(snapshotBitmap);
                snapshotView.setVisibility(View.VISIBLE);
            }

            // Removing before posting keeps one pending fade at a time, so a repeat call restarts
            // the delay.
            handler.removeCallbacks(fadeRunnable);
            handler.postDelayed(fadeRunnable, ConstEncrypt.b(-3325601756142620633L, 3085006631827132528L));
        }
    }

    /**
     * Despite the name, this restyles the status bar: first for the host activity, then for the
     * dialog's own window, both with light status-bar icons turned off.
     */
    public final void applyBlur() {
        if (JniBridge.ji(JniBridge.i(activity, Activity.class) ? 1 : 0, -68080945, 578122252, -1896367655) != 0) {
            DialogManager helper = DialogManager.fromActivity(activity);
            helper.resetStatusColor();
            helper.setLightStatusBars(false);
            helper.applyBarStyle();
        }

        if (JniBridge.jo(getWindow(), 1867429268, -1632737988, -1500302926) != null) {
            Window window = getWindow();
            if (JniBridge.jo(window, -622640578, -1921305455, 15439797) != null) {
                // A separate DialogManager is built on the dialog window, because the dialog's
                // bars are styled apart from the activity's.
                DialogManager dialogHelper = new DialogManager(getContext(), window, false);
                dialogHelper.resetStatusColor();
                dialogHelper.setLightStatusBars(false);
                dialogHelper.applyBarStyle();
            } else {
                DialogOptions.log(StringEncrypt.r(
                        new int[]{19322, 62119, 14625, 28259, 44952, 65440, 500, 18810, 33538, 58560, 8919, 26755, 56901, 40112, 20192, 4550, 56298, 37700, 5589, 53693},
                        1795176780));
            }
        }
    }

    @Override
    public final void show() {
        switch (JniBridge.x(950306958)) {
            case 0:
                // The style is applied before the window shows, straight after, and once more from
                // a post to the decor view on a later main-loop turn, so it also holds on the
                // window as finally shown.
                applyBlur();
                super.show();
                applyBlur();
                Window window = getWindow();

                if (JniBridge.jo(window, 1032172397, -129233693, -1833279852) != null) {
                    window.getDecorView().post(this::applyBlur);
                }

                if (JniBridge.ji(webMode ? 1 : 0, -1967352971, -1324525350, 1824664245) != 0) {
                    // Web mode registers itself for dismiss to clear later. Card mode instead
                    // grows the decor from zero scale and alpha to full with a decelerating
                    // animation.
                    sharedInstance = new WeakReference(this);
                } else if (JniBridge.jo(getWindow(), 1975015332, 916719046, 342864760) != null) {
                    View decor = getWindow().getDecorView();
                    decor.setScaleX(0f);
                    decor.setScaleY(0f);
                    decor.setAlpha(0f);
                    decor.animate()
                            .scaleX(1f)
                            .scaleY(1f)
                            .alpha(1f)
                            .setDuration(ConstEncrypt.b(-2340402435925224108L, 2633492660576597172L))
                            .setInterpolator(new DecelerateInterpolator())
                            .start();
                }
                return;
            case 1:
                StateLogger.onStateOne();
                return;
            case 2:
                Dispatcher.onStateTwo();
                return;
            case 3:
                StateLogger.onStateThree();
                return;
            default:
                ErrorHandler.onInvalidState();
        }
    }
}
