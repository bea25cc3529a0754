/*
 * Click listener for a PromoDialog whose behaviour is fixed by the action code. Codes 0 and 1 open
 * the dialog's link and then dismiss it, and any other code only dismisses it.
 */
package android;

import android.view.View;

public final class DialogClickListener2 implements View.OnClickListener {

    public final int action;
    public final PromoDialog dialog;

    public DialogClickListener2(PromoDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                this.dialog.openLink();
                this.dialog.dismiss();
                return;
            case 1:
                this.dialog.openLink();
                this.dialog.dismiss();
                return;
            default:
                this.dialog.dismiss();
                return;
        }
    }
}
