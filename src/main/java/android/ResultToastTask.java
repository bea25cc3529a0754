/*
 * Shows a short toast on the host's profile activity, with the text chosen by the type the task
 * was built with. Type 0 shows a fixed prefix followed by the raw payload. Any other type parses
 * the payload as JSON and shows a fixed text when the code field equals a constant, or the message
 * field otherwise.
 */
package android;

import com.video.activity.Activity_UserProfile;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import org.json.JSONObject;

public final class ResultToastTask implements Runnable {

    public final int type;
    public final ResponseCallback3 host;
    public final String payload;

    public ResultToastTask(ResponseCallback3 host, String payload, int type) {
        this.type = type;
        this.host = host;
        this.payload = payload;
    }

    @Override
    public final void run() {
        int type = this.type;
        String payload = this.payload;
        ResponseCallback3 host = this.host;
        switch (type) {
            case 0:
                ToastHelper.showShort(host.activity, StringEncrypt.r(new int[]{234, 39645, 26300, 6948, 59092, 25328, 61148}, -1639541314) + payload);
                return;
            default: {
                Activity_UserProfile activity = host.activity;

                try {
                    JSONObject json = new JSONObject(payload);
                    // Missing fields fall back to their defaults, so only a payload that fails to
                    // parse reaches the catch.
                    int code = json.optInt(StringEncrypt.r(new int[]{23375, 58035, 10550, 32376}, -1639541314), 0);
                    String message = json.optString(StringEncrypt.r(new int[]{23361, 58031, 10549}, -1639541314), StringEncrypt.r(new int[]{}, -1639541314));

                    // The constant comes from ConstEncrypt.a and is compared through jeq.
                    if (JniBridge.jeq(code, ConstEncrypt.a(-1523936381, -229019055), 341894377, 1127760877, 2835998)) {
                        ToastHelper.showShort(activity, StringEncrypt.r(new int[]{234, 39645, 26300, 6948, 56821, 48458}, -1639541314));
                    } else {
                        ToastHelper.showShort(activity, message);
                    }
                } catch (Exception ex) {
                    ToastHelper.showShort(activity, StringEncrypt.r(new int[]{234, 39645, 26300, 6948, 59092, 25328}, -1639541314));
                }
                return;
            }
        }
    }
}
