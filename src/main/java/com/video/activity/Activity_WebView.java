/*
 * Shows one page in an in-app WebView, chosen in initViews from intent extras: a remote URL, a
 * fixed UrlCenter address, or an HTML asset that is recoloured for the current theme and loaded as
 * a string. initData must run before initViews, because it binds webView, titleView, actionButton
 * and overlayView and sets darkMode, which initViews, loadWebUrl and showPage then read. Remote
 * pages go through showPage or straight to loadWebUrl, which configures the WebView, attaches
 * clients according to its two flags and drives overlayView through specialUrl. Several methods
 * first run a native state check and stop on any non-zero result, and shouldOverrideUrl decides by
 * scheme whether a URI goes to another activity.
 */
package com.video.activity;

import android.FallbackHandler;
import android.ThrowUtils;
import android.FallbackHandler2;
import com.video.app.R;
import android.ThemeManager;
import android.content.Intent;
import android.graphics.Color;
import android.WebDownloadListener;
import android.WebZoomBlocker;
import android.net.Uri;
import android.BackPressCallback;
import android.ThemeColors;
import android.AppWebViewClient;
import android.os.Build;
import android.AppWebChromeClient;
import android.NoContextMenu;
import android.TextHelpers;
import android.WebPageClickListener;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.SystemBarsController;
import android.WebSettingsExtras;

import com.video.app.UrlCenter;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.base.BaseActivity;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Locale;

/**
 * Screen hosting a single WebView; its public fields hold the state shared between the lifecycle
 * methods and the page loaders.
 */
public class Activity_WebView extends BaseActivity {
    public static final int STATE_NONE = 0;

    /**
     * True when the system reports dark mode; set in initData and again in every onResume, and
     * read when colouring the WebView and the asset HTML.
     */
    public boolean darkMode;
    /**
     * Last value passed to updateOverlayVisibility; the overlay is shown only when this and
     * specialUrl are both true.
     */
    public boolean showOverlay;
    public View overlayView;
    public WebView webView;
    public TextView titleView;
    /**
     * Whether the URL most recently given to loadWebUrl passed isSpecialUrl.
     */
    public boolean specialUrl;
    public ImageView actionButton;
    public RelativeLayout rootLayout;
    /**
     * Set only by showPage, to the URL it received, before the empty check, so it can hold null or
     * an empty string.
     */
    public String currentUrl;

    /**
     * Returns true once it has started, or tried to start, an outside activity for the URI, and
     * false when it starts nothing.
     */
    public static boolean shouldOverrideUrl(Activity_WebView activity, Uri uri) {
        // Runtime check from the native bridge; any non-zero state aborts
        int state = JniBridge.x1(2104874807);
        // Each non-zero state returns false after its handler: 1 calls
        // ThrowUtils.throwRuntimeDefault, 2 calls FallbackHandler, 3 calls
        // ThrowUtils.throwIllegalStateDefault, and any other value calls FallbackHandler2.
        if (state != 0) {
            if (state != 1) {
                if (state != 2) {
                    if (state != 3) {
                        FallbackHandler2.handle();
                        return false;
                    }
                    ThrowUtils.throwIllegalStateDefault();
                    return false;
                }
                FallbackHandler.handle();
                return false;
            }
            ThrowUtils.throwRuntimeDefault();
            return false;
        }
        // getScheme gives null for a URI without a scheme; TextUtils.isEmpty treats null and an
        // empty string alike, and that flag gates the branch that calls toLowerCase.
        String scheme = uri.getScheme();
        // Only schemes outside the known list are handed to an external app
        int openExternally;
        if (JniBridge.ji(TextUtils.isEmpty(scheme) ? 1 : 0, 103293006, 1945385851, 581958191) == 0) {
            // Locale.ROOT keeps case mapping independent of the device language, so a scheme
            // compares the same under a Turkish locale as under any other.
            String lowerScheme = scheme.toLowerCase(Locale.ROOT);
            // Each of the six checks wraps one comparison of the lowercased scheme against a
            // listed name. openExternally becomes 1 only when all six give 0, and && stops at the
            // first non-zero one.
            if (JniBridge.ji(StringEncrypt.r(new int[]{64930, 17486, 36800, 55435}, 1859861020).equals(lowerScheme)
                    ? 1 : 0, 130322368, 1992228554, 638160912) == 0
                    && JniBridge.ji(StringEncrypt.r(new int[]{64930, 17486, 36800, 55435, 6512}, 1859861020)
                    .equals(lowerScheme) ? 1 : 0, -745332069, 1164732208, -1047747407) == 0
                    && JniBridge.ji(StringEncrypt.r(new int[]{64939, 17496, 36827, 55438, 6519}, 1859861020)
                    .equals(lowerScheme) ? 1 : 0, -601451770, 123686660, -1945486056) == 0
                    && JniBridge.ji(StringEncrypt.r(new int[]{64942, 17499, 36800, 55450}, 1859861020)
                    .equals(lowerScheme) ? 1 : 0, 147782425, -1272029428, -342670065) == 0
                    && JniBridge.ji(StringEncrypt.r(new int[]{64940, 17491, 36824, 55454}, 1859861020)
                    .equals(lowerScheme) ? 1 : 0, -1590625357, 1655564734, -1796279529) == 0
                    && JniBridge.ji(StringEncrypt.r(new int[]{64928, 17499, 36802, 55450, 6512, 18768, 46930, 65423,
                    13799, 21043}, 1859861020).equals(lowerScheme) ? 1 : 0, -615071285, -130548490, 1947393063) == 0) {
                openExternally = 1;
            } else {
                openExternally = 0;
            }
        } else {
            // A null or empty scheme leaves openExternally at 0, so no intent is built.
            openExternally = 0;
        }
        // When this check gives 0 the method returns false here and starts no activity.
        if (JniBridge.ji(openExternally, -1824408483, 1651295157, -1503748366) == 0) return false;

        try {
            // The intent pairs a fixed action with the URI itself, so the system chooses an
            // activity registered for that data.
            Intent intent = new Intent(
                    StringEncrypt.r(new int[]{64939, 17492, 36816, 55433, 6508, 18778, 46916, 65480, 13822, 21033,
                            38007, 56956, 26800, 10768, 63597, 42810, 27923, 9632, 41767, 26449, 11779, 63876, 47794,
                            27790, 54889, 7509}, 1859861020),
                    uri
            );
            // A fixed category is added before startActivity, which narrows the activities that
            // can match.
            intent.addCategory(StringEncrypt.r(new int[]{64939, 17492, 36816, 55433, 6508, 18778, 46916, 65480, 13822,
                    21033, 38007, 56956, 26800, 10768, 63597, 42808, 27921, 9632, 41771, 26457, 11778, 63960, 47773,
                    27881, 54894, 7504, 21219, 46035, 63050, 14664, 18811, 35662, 56570}, 1859861020));
            activity.startActivity(intent);
            return true;
        } catch (Exception e) {
            // Any exception still returns true, for example ActivityNotFoundException when no app
            // matches, so the URI counts as handled even if nothing opened it.
            return true;
        }
    }

    /**
     * Null or empty input returns false. Otherwise the URL is trimmed and lowercased with
     * Locale.ROOT before two prefix tests, so leading spaces or capitals still match. The result
     * drives the overlay in loadWebUrl.
     */
    public static boolean isSpecialUrl(String url) {
        if (JniBridge.ji(TextUtils.isEmpty(url) ? 1 : 0, 2123799942, 1669670125, 1247828081) != 0) return false;
        url = url.trim().toLowerCase(Locale.ROOT);
        return JniBridge.ji(url.startsWith(StringEncrypt.r(
                        new int[]{64930, 17486, 36800, 55435, 6457, 18716, 46863}, 1859861020
                )) ? 1 : 0, -378514999, 744562936, -1839034325) != 0
                || JniBridge.ji(url.startsWith(StringEncrypt.r(
                new int[]{64930, 17486, 36800, 55435, 6512, 18697, 46863, 65481}, 1859861020
        )) ? 1 : 0, -799194755, 1729117189, -532767646) != 0;
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.on;
    }

    @Override
    public final void initViews() {
        // Four extras choose the page: a URL or asset path, a page type, a title, and an
        // action-button flag that defaults to true when it is absent.
        String url = getIntent().getStringExtra(StringEncrypt.r(new int[]{64953, 17509, 36801, 55433, 6511}, 1859861020));
        String pageType = getIntent().getStringExtra(StringEncrypt.r(new int[]{64958, 17475, 36804, 55454}, 1859861020));
        String title = getIntent().getStringExtra(StringEncrypt.r(new int[]{64958, 17491, 36800, 55447, 6502}, 1859861020));
        boolean showAction = getIntent().getBooleanExtra(StringEncrypt.r(
                new int[]{64953, 17490, 36827, 55436, 6492, 18774, 46936, 65426, 13810, 21045, 37997, 56952, 26802, 10811, 63521, 42793, 27935, 9635, 41789, 26459, 11807}, 1859861020
        ), true);

        // Each comparison calls equals on the constant, so a null pageType never throws here.
        if (JniBridge.ji(TextUtils.isEmpty(pageType) ? 1 : 0, -1235032140, 629486570, -996919996) == 0
                && JniBridge.ji(StringEncrypt.r(
                new int[]{64936, 17480, 36827, 55436, 6512, 18774, 46930}, 1859861020
        ).equals(pageType) ? 1 : 0, 153548300, 1924500208, 752917990) != 0) {
            // This type keeps the caller's showAction and passes allowResources true, so
            // loadWebUrl, reached with allowDownload true, also attaches the chrome client.
            showPage(url, title, showAction, true);
        } else if (JniBridge.ji(TextUtils.isEmpty(pageType) ? 1 : 0, -1039221965, 1809055214, -22108217) == 0
                && (JniBridge.ji(StringEncrypt.r(
                new int[]{64939, 17481, 36807, 55454, 6519, 18752}, 1859861020
        ).equals(pageType) ? 1 : 0, -1749108872, -922925503, 137367587) != 0 || JniBridge.ji(StringEncrypt.r(
                new int[]{64954, 17480, 36827, 55439, 6508, 18768, 46927, 65418, 13768, 21044, 37995, 56952, 26796, 10753}, 1859861020
        ).equals(pageType) ? 1 : 0, -1189518221, -2100795702, 1822614435) != 0 || JniBridge.ji(StringEncrypt.r(
                new int[]{64942, 17491, 36807, 55448, 6511, 18770, 46921, 65419, 13810, 21045}, 1859861020
        ).equals(pageType) ? 1 : 0, 1602796509, -1724665455, -1849103530) != 0 || JniBridge.ji(StringEncrypt.r(
                new int[]{64954, 17499, 36813, 55460, 6498, 18772, 46930, 65411, 13810, 21034, 37990, 56951, 26794}, 1859861020
        ).equals(pageType) ? 1 : 0, -1542335171, 1814321821, -1622774086) != 0)) {
            // Two of the four grouped types replace url with a fixed UrlCenter address; the other
            // two keep the URL from the intent.
            if (JniBridge.ji(StringEncrypt.r(
                    new int[]{64939, 17481, 36807, 55454, 6519, 18752}, 1859861020
            ).equals(pageType) ? 1 : 0, 655280907, -539725845, -1347860998) != 0) {
                url = UrlCenter.primaryPageUrl;
            } else if (JniBridge.ji(StringEncrypt.r(
                    new int[]{64942, 17491, 36807, 55448, 6511, 18770, 46921, 65419, 13810, 21045}, 1859861020
            ).equals(pageType) ? 1 : 0, -107296263, 1024585613, -1812412562) != 0) {
                url = UrlCenter.secondaryPageUrl;
            }
            // All four grouped types pass false for showAction and allowResources, so the action
            // button stays as initData left it and no chrome client is set.
            showPage(url, title, false, false);
        } else if (JniBridge.ji(TextUtils.isEmpty(pageType) ? 1 : 0, -349962429, 994309898, -2028738221) == 0
                && JniBridge.ji(StringEncrypt.r(
                new int[]{64936, 17503, 36829, 55450, 6509}, 1859861020
        ).equals(pageType) ? 1 : 0, 818158717, -677856142, -1339080427) != 0) {
            titleView.setText(title);
            if (JniBridge.ji(TextUtils.isEmpty(url) ? 1 : 0, 626264432, 1808052864, 434330346) == 0) {
                // Both flags are false, so this load gets neither a download listener nor a chrome
                // client.
                loadWebUrl(url, false, false);
            }
        } else if (JniBridge.ji(TextUtils.isEmpty(pageType) ? 1 : 0, -1564358767, 745030424, -639998573) == 0
                && JniBridge.ji(StringEncrypt.r(
                new int[]{64934, 17493, 36823, 55450, 6511, 18796, 46913, 65429, 13796, 21026, 38007}, 1859861020
        ).equals(pageType) ? 1 : 0, -1368200300, -1211455452, 1321968298) != 0) {
            // In this branch url is a path inside the app's assets, opened below with
            // getAssets().open, not a web address.
            titleView.setText(title);
            try {
                // JavaScript and file access are enabled before the HTML is built. A failure here
                // is only printed, and the page is still loaded. In dark mode the view is painted
                // dark before any content arrives.
                WebSettings webSettings = webView.getSettings();
                webSettings.setJavaScriptEnabled(true);
                webSettings.setAllowFileAccess(true);
                if (JniBridge.ji(darkMode ? 1 : 0, 681317053, -1071496124, -1077037085) != 0) {
                    webView.setBackgroundColor(Color.parseColor("#121212"));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // A non-zero state returns before the asset is read and also before the back-press
            // callback at the end of initViews is added.
            int state = JniBridge.x1(565488225);
            if (state != 0) {
                if (state != 1) {
                    if (state != 2) {
                        if (state != 3) {
                            FallbackHandler2.handle();
                            return;
                        }
                        ThrowUtils.throwIllegalStateDefault();
                        return;
                    }
                    FallbackHandler.handle();
                    return;
                }
                ThrowUtils.throwRuntimeDefault();
                return;
            }

            StringBuilder htmlUrllct = new StringBuilder();
            // try-with-resources closes the reader and the stream even when reading fails. On
            // IOException the page is built from whatever lines were read before the failure,
            // possibly none.
            try (InputStream inputStream = getAssets().open(url);
                 BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream))) {
                // readLine drops line breaks, so each line is appended with a newline to keep
                // text or script that depends on newlines intact.
                while (true) {
                    String line = reader.readLine();
                    // The loop ends on the null that readLine returns at end of stream.
                    if (JniBridge.jo(line, 1638313932, 2121483769, 1218841391) == null) {
                        break;
                    }
                    htmlUrllct.append(line).append('\n');
                }
            } catch (IOException e) {
                e.printStackTrace();
            }

            String htmlContent = htmlUrllct.toString();
            // Light theme gives background #FFFFFF, text #333333 and links #2196F3. Dark theme
            // gives #121212, #E0E0E0 and #90CAF9, and that background matches the colour set on
            // the WebView above.
            String backgroundColor = JniBridge.ji(darkMode ? 1 : 0, -1189839158, 973342808, -731670648) == 0
                    ? "#FFFFFF" : "#121212";
            String textColor = JniBridge.ji(darkMode ? 1 : 0, -599449031, -1526226998, 774986985) != 0
                    ? "#E0E0E0" : "#333333";
            String linkColor = JniBridge.ji(darkMode ? 1 : 0, -1217659344, 1168658642, -1515171848) != 0
                    ? "#90CAF9" : "#2196F3";
            // jsCode collects one block: an opening piece, then each of the background, text and
            // link colours appended by TextHelpers.appendPiece after its own fixed piece, then a
            // closing piece.
            StringBuilder jsCode = new StringBuilder();

            jsCode.append(StringEncrypt.r(new int[]{65014, 17481, 36800, 55426, 6511, 18774, 46878}, 1859861020));
            TextHelpers.appendPiece(new int[]{64936, 17493, 36816, 55426, 6435, 18760, 46848, 65412, 13814, 21028, 37992, 56958,
                    26796, 10763, 63542, 42805, 27924, 9721, 41773, 26449, 11777, 63941, 47766, 27901, 54796},
                    1859861020, jsCode, backgroundColor);
            TextHelpers.appendPiece(new int[]{65009, 17434, 36823, 55444, 6511, 18780, 46930, 65500, 13751}, 1859861020, jsCode,
                    textColor);
            jsCode.append(StringEncrypt.r(new int[]{65009, 17434, 36809}, 1859861020));
            TextHelpers.appendPiece(new int[]{64939, 17434, 36815, 55515, 6496, 18780, 46924, 65417, 13797, 21117, 37923},
                    1859861020, jsCode, linkColor);
            jsCode.append(StringEncrypt.r(new int[]{65009, 17434, 36809}, 1859861020));
            jsCode.append(StringEncrypt.r(new int[]{65014, 17429, 36807, 55439, 6522, 18783, 46917, 65496}, 1859861020));

            // The block is placed in one of three ways. If the first marker is present, the block
            // goes right after it. Otherwise, if the second marker is present, it is replaced by a
            // longer opening, the block and a closing piece. Otherwise the whole content is
            // wrapped in new outer pieces with the block first.
            if (JniBridge.ji(htmlContent.contains(StringEncrypt.r(
                    new int[]{65014, 17490, 36817, 55450, 6503, 18701}, 1859861020
            )) ? 1 : 0, 1862039408, 1758568044, 1365116934) != 0) {
                // String.replace changes every occurrence, so a marker that appears twice gets the
                // block inserted twice.
                htmlContent = htmlContent.replace(StringEncrypt.r(
                        new int[]{65014, 17490, 36817, 55450, 6503, 18701}, 1859861020
                ), StringEncrypt.r(
                        new int[]{65014, 17490, 36817, 55450, 6503, 18701}, 1859861020
                ) + jsCode);
            } else if (JniBridge.ji(htmlContent.contains(StringEncrypt.r(
                    new int[]{65014, 17490, 36800, 55446, 6511, 18701}, 1859861020
            )) ? 1 : 0, 497228652, 683116125, 1650949163) != 0) {
                htmlContent = htmlContent.replace(StringEncrypt.r(
                        new int[]{65014, 17490, 36800, 55446, 6511, 18701}, 1859861020
                ), StringEncrypt.r(
                        new int[]{65014, 17490, 36800, 55446, 6511, 18701, 46876, 65422, 13810, 21030, 37991, 56871}, 1859861020
                ) + jsCode + StringEncrypt.r(
                        new int[]{65014, 17429, 36828, 55454, 6498, 18775, 46878}, 1859861020
                ));
            } else {
                StringBuilder styleContent = new StringBuilder()
                        .append(StringEncrypt.r(new int[]{65014, 17490, 36800, 55446, 6511, 18701, 46876, 65422,
                                13810, 21030, 37991, 56871}, 1859861020));
                styleContent.append(jsCode);
                TextHelpers.appendPiece(new int[]{65014, 17429, 36828, 55454, 6498, 18775, 46878, 65498, 13813, 21032, 37991, 56928,
                        26848}, 1859861020, styleContent, htmlContent);
                htmlContent = TextHelpers.finishWithPiece(new int[]{65014, 17429, 36822, 55444, 6503, 18762, 46878, 65498, 13752, 21039,
                        38007, 56948, 26802, 10842}, 1859861020, styleContent);
            }
            // The HTML is loaded as a string, with fixed base URL, MIME type and encoding.
            // Relative links and resources in the asset resolve against that base URL.
            webView.loadDataWithBaseURL(StringEncrypt.r(
                    new int[]{64940, 17491, 36824, 55454, 6457, 18716, 46863, 65481, 13814, 21033, 37991, 56939, 26801, 10765, 63527, 42756, 27921, 9639, 41789, 26459, 11801, 63877}, 1859861020
            ), htmlContent, StringEncrypt.r(
                    new int[]{64958, 17503, 36812, 55439, 6444, 18779, 46932, 65419, 13819}, 1859861020
            ), StringEncrypt.r(
                    new int[]{64927, 17518, 36850, 55510, 6459}, 1859861020
            ), null);
        } else {
            // Unknown or missing page types get a fixed title and a plain load with no downloads
            // and no chrome client.
            titleView.setText(StringEncrypt.r(
                    new int[]{43746, 14981, 60185, 48581}, 1859861020
            ));
            if (JniBridge.ji(TextUtils.isEmpty(url) ? 1 : 0, 1647621210, -1016309432, -164951032) == 0) {
                loadWebUrl(url, false, false);
            }
        }

        // Registering with the activity as lifecycle owner ties the callback to this screen's
        // lifecycle, so it is dropped when the activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, new BackPressCallback(8, this));
    }

    /**
     * Reapplies every setting and listener on each call and then loads url, so the flags of the
     * latest call win. showPage calls it with allowDownload true; initViews calls it with both
     * flags false.
     */
    public final void loadWebUrl(String url, boolean allowDownload, boolean allowLoadResources) {
        // specialUrl must be set before updateOverlayVisibility, which shows the overlay only when
        // it is true. For a URL that isn't special the overlay is left as it was.
        specialUrl = isSpecialUrl(url);
        if (JniBridge.ji(specialUrl ? 1 : 0, -1381394697, 1096172803, -1148439826) != 0) {
            updateOverlayVisibility(true);
        }

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        // Overview mode with a wide viewport fits wide pages to the screen width; zoom support and
        // both zoom-control settings are switched off.
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setSupportZoom(false);
        webSettings.setTextZoom(ConstEncrypt.a(642882710, 1898085864));
        webSettings.setBuiltInZoomControls(false);
        webSettings.setDisplayZoomControls(false);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

        // The WebSettingsExtras.apply call is guarded by a Build.VERSION.SDK_INT check, so it runs only on
        // the platform versions that check accepts.
        if (!JniBridge.jlt(Build.VERSION.SDK_INT, ConstEncrypt.a(1432948293, 35319621), -60404579, -564059231,
                1970572838)) {
            WebSettingsExtras.apply(webSettings);
        }

        if (JniBridge.ji(darkMode ? 1 : 0, 48390284, -688963159, -2088845249) != 0) {
            webView.setBackgroundColor(Color.parseColor("#121212"));
        }

        // A new client replaces the previous one on each call. Its allowDownload argument matches
        // the flag that decides whether the download listener below is attached.
        webView.setWebViewClient(new AppWebViewClient(this, allowDownload));
        if (JniBridge.ji(allowDownload ? 1 : 0, 2049760502, -2091660615, -1374881963) != 0
                && JniBridge.ji(allowLoadResources ? 1 : 0, 476453231, -1215695684, -56881975) != 0) {
            // The chrome client is attached only when both flags are set, for example showPage
            // called with allowResources true.
            webView.setWebChromeClient(new AppWebChromeClient(this));
        }
        if (JniBridge.ji(allowDownload ? 1 : 0, -734391106, 1252564222, -907974310) != 0) {
            webView.setDownloadListener(new WebDownloadListener(0, this));
        }
        webView.setOnGenericMotionListener(new WebZoomBlocker());
        webView.setOnCreateContextMenuListener(new NoContextMenu());
        webView.loadUrl(url);
    }

    /**
     * Stores the request in showOverlay even when overlayView is null. The overlay is made visible
     * only when showOverlay and specialUrl are both true: shouldShow true on a non-special URL
     * still gives the hidden value. bringToFront lifts a visible overlay above its siblings.
     */
    public final void updateOverlayVisibility(boolean shouldShow) {
        this.showOverlay = shouldShow;
        if (JniBridge.jo(overlayView, -739901274, -1268810177, 818585475) != null) {
            int visible;
            if (JniBridge.ji(this.showOverlay ? 1 : 0, 1464500706, -1133357869, -1135922133) != 0
                    && JniBridge.ji(specialUrl ? 1 : 0, 909509459, -898230988, -1422657667) != 0) {
                visible = 1;
            } else {
                visible = 0;
            }
            overlayView.setVisibility(JniBridge.ji(visible, -1670904489, -1083788975, 1954370844) == 0
                    ? ConstEncrypt.a(-10008845, -1475041311) : View.VISIBLE);
            if (JniBridge.ji(visible, -1166574356, -1377413412, 1088604970) != 0) {
                overlayView.bringToFront();
            }
        }
    }

    /**
     * Runs the native state check first; a non-zero state returns before any field or view
     * changes.
     */
    public final void showPage(String url, String title, boolean showAction, boolean allowResources) {
        int state = JniBridge.x(-774554307);
        if (state != 0) {
            if (state != 1) {
                if (state != 2) {
                    if (state != 3) {
                        FallbackHandler2.handle();
                        return;
                    }
                    ThrowUtils.throwIllegalStateDefault();
                    return;
                }
                FallbackHandler.handle();
                return;
            }
            ThrowUtils.throwRuntimeDefault();
            return;
        }
        currentUrl = url;
        // A null or empty title is replaced by a fixed default text.
        titleView.setText(JniBridge.ji(TextUtils.isEmpty(title) ? 1 : 0, 1407249187, -800026865, -725383882) != 0
                ? StringEncrypt.r(new int[]{26932, 10143}, 1859861020) : title);
        // When showAction is false the button keeps the visibility set in initData and gets no
        // listener.
        if (JniBridge.ji(showAction ? 1 : 0, 344401765, -359506458, -1452893287) != 0) {
            actionButton.setVisibility(View.VISIBLE);
            actionButton.setOnClickListener(new WebPageClickListener(this, 1));
        }
        if (JniBridge.ji(TextUtils.isEmpty(url) ? 1 : 0, -537534616, 2083999208, -189697126) == 0) {
            // Pages opened here always get allowDownload true, so the download listener is
            // attached; allowResources alone decides the chrome client.
            loadWebUrl(url, true, allowResources);
        }
    }

    /**
     * Steps back through the WebView history while there is any, and finishes only when none is
     * left or webView was never bound.
     */
    public final void goBackOrFinish() {
        if (JniBridge.jo(webView, -739436737, -56711846, 2013287295) != null
                && JniBridge.ji(webView.canGoBack() ? 1 : 0, -31493691, -1709349279, 863106750) != 0) {
            webView.goBack();
            return;
        }
        finish();
    }

    @Override
    public final void initData() {
        // The light status-bar style is requested only outside dark mode; soft-input adjustment is
        // enabled here once, while onResume only refreshes colours.
        darkMode = ThemeManager.isSystemDark(this);
        SystemBarsController controller = SystemBarsController.fromActivity(this);
        controller.resetStatusColor();
        controller.setLightStatusBars(JniBridge.ji(darkMode ? 1 : 0, 516023088, -1981410256, -1068231142) == 0);
        controller.enableSoftInputAdjust();
        controller.applyBarStyle();

        // These lookups fill the fields that initViews, loadWebUrl and showPage use, which is why
        // initData has to run before them.
        webView = findViewById(R.id.AG);
        ImageView backButton = findViewById(R.id.l2);
        // The back and action buttons share WebPageClickListener and are told apart only by the
        // int passed with the activity, 0 here and 1 in showPage.
        backButton.setOnClickListener(new WebPageClickListener(this, 0));
        titleView = findViewById(R.id.UD);
        actionButton = findViewById(R.id.N3);
        actionButton.setVisibility(ConstEncrypt.a(-2006192279, -552071557));
        ImageView refreshButton = findViewById(R.id.v3);
        rootLayout = findViewById(R.id.me);
        overlayView = findViewById(R.id.EG);
        // A layout without overlayView returns early and skips only its background colour; the
        // later users of overlayView test it before use.
        if (JniBridge.jo(overlayView, -802622226, -1949419004, 211103728) == null) {
            return;
        }
        overlayView.setBackgroundColor(ThemeColors.getDefaultColor(this));
    }

    @Override
    public final void onDestroy() {
        int state = JniBridge.x2(1358249759);
        if (state != 0) {
            if (state != 1) {
                if (state != 2) {
                    if (state != 3) {
                        FallbackHandler2.handle();
                        return;
                    }
                    ThrowUtils.throwIllegalStateDefault();
                    return;
                }
                FallbackHandler.handle();
                return;
            }
            ThrowUtils.throwRuntimeDefault();
            return;
        }
        // The WebView is destroyed after super.onDestroy, and only if it was bound, which releases
        // its resources with the screen.
        super.onDestroy();
        if (JniBridge.jo(webView, -1648904366, -1933072205, 1174667003) != null) {
            webView.destroy();
        }
    }

    @Override
    public final void onResume() {
        int state = JniBridge.x2(1218208555);
        if (state != 0) {
            if (state != 1) {
                if (state != 2) {
                    if (state != 3) {
                        FallbackHandler2.handle();
                        return;
                    }
                    ThrowUtils.throwIllegalStateDefault();
                    return;
                }
                FallbackHandler.handle();
                return;
            }
            ThrowUtils.throwRuntimeDefault();
            return;
        }
        super.onResume();
        // darkMode is read again on every resume, so a system theme change made while paused
        // reaches the overlay colour and the bars. Pages already loaded keep the colours they were
        // built with, since webView isn't touched here.
        darkMode = ThemeManager.isSystemDark(this);
        if (JniBridge.jo(overlayView, -802622226, -1949419004, 211103728) != null) {
            overlayView.setBackgroundColor(ThemeColors.getDefaultColor(this));
        }
        SystemBarsController controller = SystemBarsController.fromActivity(this);
        controller.resetStatusColor();
        controller.setLightStatusBars(JniBridge.ji(darkMode ? 1 : 0, 1795054022, 904345, 1031828549) == 0);
        controller.applyBarStyle();
    }
}
