package android;

import com.whl.quickjs.wrapper.JSCallFunction;

/**
 * The fetch functions a script gets when a debug bridge is present: the call's arguments go to the
 * bridge's log first, then the fetch runs as JsFunctionBridge does it (0 signed, 1 with retry).
 */
public final class JsCallbackBridge implements JSCallFunction {
    public final int kind;
    public final DownloadDialogListener bridge;
    public final HttpClientConfig client;

    public JsCallbackBridge(int kind, DownloadDialogListener bridge, HttpClientConfig client) {
        this.kind = kind;
        this.bridge = bridge;
        this.client = client;
    }

    @Override
    public Object call(Object[] args) {
        new JsCallbackDispatcher(bridge, 0).call(args);
        return new JsFunctionBridge(kind, client).call(args);
    }
}
