/*
 * Turns a click into one of two adapter actions, chosen by the type fixed at construction. Type 0
 * first asks JniBridge.x for a status code; only code 0 dispatches Action.CLICK and then resets
 * the adapter's callbacks, while codes 1, 2, 3 and any other value go to the integrity and
 * fallback handlers instead.
 */
package android;

import android.view.View;

import com.video.app.utils.JniBridge;

public final class ActionClickListener5 implements View.OnClickListener {
    public final int type;
    public final StatusItemAdapter host;

    public ActionClickListener5(StatusItemAdapter adapter, int type) {
        this.type = type;
        this.host = adapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int type = this.type;
        StatusItemAdapter adapter = this.host;
        // Only type 0 takes the checked click path; every other type value just refreshes the
        // adapter.
        switch (type) {
            case 0:
                switch (JniBridge.x(-1370150986)) {
                    case 0:
                        adapter.dispatchAction(Action.CLICK);
                        // The callbacks field may be null, so reset runs only when one is
                        // attached, and always after the click action has been dispatched.
                        ItemCallbacks callbacks = adapter.callbacks;
                        if (callbacks != null) {
                            callbacks.reset();
                        }
                        break;
                    case 1:
                        IntegrityResponder.reportViolation();
                        break;
                    case 2:
                        FallbackHandler.handleFallback();
                        break;
                    case 3:
                        IntegrityResponder.reportAnomaly();
                        break;
                    default:
                        FallbackHandler2.handleUnknown();
                        break;
                }
                return;
            default:
                adapter.refresh();
                return;
        }
    }
}
