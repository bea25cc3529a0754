package android;

import android.webkit.WebChromeClient;

/**
 * Inert chrome client put on a web view that is being released, so the old client (and the
 * screen it holds) can be collected.
 */
public final class SlimWebChromeClient extends WebChromeClient {
}
