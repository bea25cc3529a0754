/*
 * Handles a click on a ModeSheetDialog option: action 0 stores and selects value 1, and any other
 * action stores and selects value 2. The chosen value is saved through FrameUtils with the
 * dialog's context and shown with updateSelection, and then the dialog is dismissed. After that
 * the dialog's ModeCallback runs if a JniBridge.jo check on it returns non-null. Each path does
 * this work only when its JniBridge selector returns 0; other selector results call ThrowUtils or
 * fallback handlers and change nothing.
 */
package android;

import android.view.View;

import com.video.app.utils.JniBridge;

public final class DialogClickListener3 implements View.OnClickListener {
    /**
     * 0 picks value 1; every other value picks value 2.
     */
    public final int action;
    public final ModeSheetDialog dialog;


    public DialogClickListener3(ModeSheetDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        ModeSheetDialog modeSheetDialog = this.dialog;
        switch (action) {
            case 0:
                // The callback is read from the dialog before dismiss(), so the same object is the
                // one checked and run afterwards.
                ModeCallback callback = modeSheetDialog.callback;
                switch (JniBridge.x2(-650610946)) {
                    case 0:
                        // The value is saved and the selection updated before dismiss() and before
                        // the callback runs, so the callback sees the new stored value.
                        FrameUtils.saveStoredInt(1, modeSheetDialog.getContext());
                        modeSheetDialog.updateSelection(1);
                        modeSheetDialog.dismiss();
                        // When the check returns null, the click ends after dismissal without
                        // running the callback.
                        if (JniBridge.jo(callback, 838113023, 142407188, 1861976561) != null) {
                            callback.run();
                            return;
                        }
                        return;
                    case 1:
                        ThrowUtils.throwRuntimeDefault();
                        return;
                    case 2:
                        FallbackHandler.onCheckFailed();
                        return;
                    case 3:
                        ThrowUtils.throwIllegalStateDefault();
                        return;
                    default:
                        FallbackHandler2.onCheckFailed();
                        return;
                }
            default:
                ModeCallback callback2 = modeSheetDialog.callback;
                switch (JniBridge.x(1931235232)) {
                    case 0:
                        FrameUtils.saveStoredInt(2, modeSheetDialog.getContext());
                        modeSheetDialog.updateSelection(2);
                        modeSheetDialog.dismiss();
                        if (JniBridge.jo(callback2, 1765508731, -234510011, -867316188) != null) {
                            callback2.run();
                            return;
                        }
                        return;
                    case 1:
                        ThrowUtils.throwRuntimeDefault();
                        return;
                    case 2:
                        FallbackHandler.onCheckFailed();
                        return;
                    case 3:
                        ThrowUtils.throwIllegalStateDefault();
                        return;
                    default:
                        FallbackHandler2.onCheckFailed();
                        return;
                }
        }
    }
}
