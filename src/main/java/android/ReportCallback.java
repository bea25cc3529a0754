/*
 * Contract for supplying, signalling and receiving JSON reports, with a nested Channel enum of
 * four values.
 */
package android;

import org.json.JSONObject;

public interface ReportCallback {

    enum Channel {
        U_APP,
        U_INTERNAL,
        U_ZeroEnv,
        U_Silent;
    }

    JSONObject fetchReport(long code);

    void notifyEvent(int type, Object extra);

    void onResult(JSONObject result);
}
