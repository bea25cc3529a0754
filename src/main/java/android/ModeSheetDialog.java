/*
 * Bottom sheet offering two modes as a left and a right button. onCreate inflates the layout and
 * finds the views, fills both containers through ModeSheetViews, and marks the stored mode with
 * updateSelection. It then gives each button a DialogClickListener3 with index 0 or 1. The view
 * fields stay null until onCreate runs, and updateSelection returns early while either button is
 * null.
 */
package android;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;

public final class ModeSheetDialog extends com.google.android.material.bottomsheet.BottomSheetDialog {
    /**
     * Kept on the dialog, which is itself handed to each click listener.
     */
    public final ModeCallback callback;

    public LinearLayout leftContainer;
    public ImageView leftIcon;
    public View leftButton;
    public LinearLayout rightContainer;
    public ImageView rightIcon;
    public View rightButton;

    public ModeSheetDialog(Context context, ModeCallback callback) {
        super(context);
        this.callback = callback;
    }

    /**
     * The bridge comparison of mode with 2 picks which button gets the selected background. In
     * either case one icon is set VISIBLE and the other gets a visibility value from ConstEncrypt.
     */
    public final void updateSelection(int mode) {
        // Both buttons are required; the icons are optional and each one is null-checked on its
        // own.
        if (JniBridge.jo(leftButton, -1616347171, 54456896, -874156921) == null
                || JniBridge.jo(this.rightButton, -762186703, 645631276, -1550215161) == null) {
            return;
        }
        if (JniBridge.jeq(mode, 2, 579999709, -1566310019, -683280454)) {
            leftButton.setBackgroundResource(AppResources.Drawable2.selectedBackground);
            rightButton.setBackgroundResource(AppResources.Drawable2.normalBackground);
            if (JniBridge.jo(leftIcon, 1789165459, 2019294045, 1166829012) != null) {
                leftIcon.setVisibility(ConstEncrypt.a(451615882, 1301872024));
            }
            if (JniBridge.jo(rightIcon, -1444756114, 1333657277, -1309877559) != null) {
                rightIcon.setVisibility(View.VISIBLE);
            }
        } else {
            leftButton.setBackgroundResource(AppResources.Drawable2.normalBackground);
            rightButton.setBackgroundResource(AppResources.Drawable2.selectedBackground);
            if (JniBridge.jo(leftIcon, -1982620916, -1605332150, 2129717596) != null) {
                leftIcon.setVisibility(View.VISIBLE);
            }
            if (JniBridge.jo(rightIcon, -490829524, -1473314044, 501377842) != null) {
                rightIcon.setVisibility(ConstEncrypt.a(-780663131, -2046040137));
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(AppResources.LayoutIds.modeSheet);
        leftButton = findViewById(AppResources.ViewIds.leftButton);
        rightButton = findViewById(AppResources.ViewIds.rightButton);
        leftIcon = findViewById(AppResources.ViewIds.leftIcon);
        rightIcon = findViewById(AppResources.ViewIds.rightIcon);
        leftContainer = findViewById(AppResources.ViewIds.leftContainer);
        rightContainer = findViewById(AppResources.ViewIds.rightContainer);

        Context context = getContext();
        // A container is filled only when a context exists and the layout contains that container.
        if (JniBridge.jo(context, -1606133875, 1959401799, -2080526384) != null) {
            if (JniBridge.jo(leftContainer, -972303379, 566940024, -1330453617) != null) {
                ModeSheetViews.fillLeft(context, leftContainer);
            }
            if (JniBridge.jo(rightContainer, -1939749022, -40989619, 647801397) != null) {
                ModeSheetViews.fillRight(context, rightContainer);
            }
        }

        // The stored mode is applied before the listeners are attached, so the first highlight
        // shows saved state and not a click.
        int savedMode = FrameUtils.getStoredInt(getContext());
        updateSelection(savedMode);

        if (JniBridge.jo(leftButton, 852800346, 503892650, 2075105514) != null) {
            // Index 0 or 1 tells DialogClickListener3 which button was tapped.
            leftButton.setOnClickListener(new DialogClickListener3(this, 0));
        }
        if (JniBridge.jo(rightButton, 1320690095, -1418557327, -1296480060) != null) {
            rightButton.setOnClickListener(new DialogClickListener3(this, 1));
        }
    }
}
