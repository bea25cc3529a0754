/*
 * Shows a dialog of selectable ratio options and highlights the one that matches the player's
 * current value. A static table pairs each float in ratioValues with a view id in ratioViewIds by
 * index. onCreate inflates the layout, collects one TextView per id, turns
 * playerState.playbackSpeed into an index with indexForRatio, attaches an IndexedClickListener to
 * each option and calls updateSelection to mark the chosen view. The constructor picks a
 * fullscreen or default theme from screenMode, and show() wraps super.show() with window flag
 * handling in fullscreen mode. indexForRatio, onCreate and show first switch on a JniBridge code
 * and leave early for any code other than 0.
 */
package android;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.fennovo.video.PlayerActivity;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;

import java.util.Objects;

public final class AspectRatioDialog extends Dialog {

    /**
     * Read once in onCreate to choose the initial selection, and it may be absent.
     */
    public final PlayerState playerState;
    public final Context ownerContext;
    public final PlayerOptions screenMode;
    public final LayoutInflater inflater;

    /**
     * Unset until onCreate fills it, which is why updateSelection tests it before looping.
     */
    public TextView[] ratioViews;
    /**
     * Starts at 0 and is replaced in onCreate by the result of indexForRatio; updateSelection
     * reads it to decide which view is selected.
     */
    public int selectedIndex = 0;

    /**
     * Parallel to ratioViewIds: the value at index i belongs to the option view at the same index,
     * and indexForRatio returns positions in this array.
     */
    public static final float[] ratioValues;

    public static final int[] ratioViewIds;

    static {
        // Built once at class load. Only slots 1 and 4 hold plain literals (1.0 and 2.0) and the
        // rest come from ConstEncrypt.c, so the order of entries fixes which option each value
        // maps to.
        float[] values = new float[ConstEncrypt.a(-1245652531, -491570977)];
        values[0] = ConstEncrypt.c(-115126786, -1861178140);
        values[1] = 1.0F;
        values[2] = ConstEncrypt.c(1168878862, 762858516);
        values[3] = ConstEncrypt.c(2121334675, 381886089);
        values[4] = 2.0F;
        values[5] = ConstEncrypt.c(-244926980, -430615322);
        values[ConstEncrypt.a(-1337256857, -415697541)] = ConstEncrypt.c(-1449772369, -1100620875);
        values[ConstEncrypt.a(1028970326, 1780954699)] = ConstEncrypt.c(336668796, 63097190);
        ratioValues = values;
        // Must keep the same order and length as ratioValues, because onCreate sizes the view
        // array from one and fills it from the other.
        int[] ids = new int[ConstEncrypt.a(1796791169, 1013660307)];
        ids[0] = ResourceIds.ViewIds.ratioOption1;
        ids[1] = ResourceIds.ViewIds.ratioOption2;
        ids[2] = ResourceIds.ViewIds.ratioOption3;
        ids[3] = ResourceIds.ViewIds.ratioOption4;
        ids[4] = ResourceIds.ViewIds.ratioOption5;
        ids[5] = ResourceIds.ViewIds.ratioOption6;
        ids[ConstEncrypt.a(12319359, 1472732003)] = ResourceIds.ViewIds.ratioOption7;
        ids[ConstEncrypt.a(465322598, 1288676219)] = ResourceIds.ViewIds.ratioOption8;
        ratioViewIds = ids;
    }
    
    public AspectRatioDialog(PlayerActivity activity,
                             PlayerState playerState,
                             PlayerOptions screenMode) {
        // The theme has to be fixed before the dialog exists: the fullscreen style when
        // JniBridge.jac compares screenMode with PlayerOptions.FULLSCREEN, the default style
        // otherwise.
        super(activity,
                JniBridge.jac(screenMode, PlayerOptions.FULLSCREEN, 1609200818, 145580053, 3470781)
                        ? ResourceIds.Styles.fullscreenDialog
                        : ResourceIds.Styles.defaultDialog);
        this.playerState = playerState;
        this.ownerContext = activity;
        this.screenMode = screenMode;
        this.inflater = LayoutInflater.from(activity);
    }
    
    /**
     * Scans ratioValues in order and returns the first index whose value lies within tolerance of
     * ratio, so when two entries are close enough the lower index wins. With no match it returns
     * 1, the slot holding 1.0F. For example, 2.0F finds slot 4 unless an earlier entry is within
     * tolerance of it.
     */
    public static int indexForRatio(float ratio) {
        // a non-zero native check result hands off to its handler and stops here
        switch (JniBridge.x(-1679396152)) {
            case 0:
                break;
            case 1:
                IntegrityResponder.onCodeOne();
                return 0;
            case 2:
                IntegrityAlert.onCodeTwo();
                return 0;
            case 3:
                IntegrityResponder.onCodeThree();
                return 0;
            default:
                IntegrityFallback.onUnknownCode();
                return 0;
        }
        float tolerance = ConstEncrypt.c(2107147845, 382251093);
        for (int i = 0; !JniBridge.jge(i, ratioValues.length, 823885458, -1166923313, -602229177); i++) {
            if (Math.abs(ratioValues[i] - ratio) < tolerance) return i;
        }
        return 1;
    }

    public final void updateSelection() {
        if (JniBridge.jo(ratioViews, 891127507, -1451585378, -887818409) != null) {
            for (int i = 0; !JniBridge.jge(i, ratioViews.length, -164654623, -1208865500, 380526047); i++) {
                ratioViews[i].setSelected(JniBridge.jeq(i, selectedIndex, 935086118, 1576091446, 1027511818));
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        switch (JniBridge.x(-1920584472)) {
            case 0:
                break;
            case 1:
                IntegrityResponder.onCodeOne();
                return;
            case 2:
                IntegrityAlert.onCodeTwo();
                return;
            case 3:
                IntegrityResponder.onCodeThree();
                return;
            default:
                IntegrityFallback.onUnknownCode();
                return;
        }
        super.onCreate(savedInstanceState);
        int layoutId = ResourceIds.LayoutIds.ratioDialog;
        View contentView = inflater.inflate(layoutId, null);
        // The content must be set before the window is configured and before the option views are
        // looked up in contentView below.
        setContentView(contentView);
        
        Window window = this.getWindow();
        // Throws NullPointerException right here if the dialog has no window, rather than failing
        // later inside configureWindow.
        Objects.requireNonNull(window);
    	float signal = ConstEncrypt.c(-1236971620, -545627573);
        PlayerOptionsFactory.configureWindow(window, ownerContext, screenMode, signal);
        
        // Sized by ratioValues but filled by walking ratioViewIds; if the two arrays differed in
        // length, the loop would leave empty slots or run past the end.
        ratioViews = new TextView[ratioValues.length];
        for (int i = 0; !JniBridge.jge(i, ratioViewIds.length, 1386378401, -1319356317, -1265783336); i++) {
            // An id missing from the layout leaves a null entry, which the setOnClickListener loop
            // below would then dereference.
            ratioViews[i] = contentView.findViewById(ratioViewIds[i]);
        }

        // The value matched is playerState.playbackSpeed. With no player state, 1f selects index 1.
        float currentRatio = 1f;
        if (JniBridge.jo(playerState, -777684098, 398506889, -1860820499) != null) {
            currentRatio = playerState.playbackSpeed;
        }
        selectedIndex = indexForRatio(currentRatio);

        for (int i = 0; !JniBridge.jge(i, ratioViews.length, 1136654016, 977769633, 780895099); i++) {
            // Each listener receives its own option index i and a reference to this dialog.
            ratioViews[i].setOnClickListener(new IndexedClickListener(i, 6, this));
        }
        // Paints the initial selection only after selectedIndex has been computed; called earlier,
        // it would highlight option 0.
        updateSelection();
        
        // Touching outside the dialog or pressing back dismisses it.
        this.setCanceledOnTouchOutside(true);
        this.setCancelable(true);
    }

    @Override
    public final void show() {
        switch (JniBridge.x1(-1235301951)) {
            case 0:
                break;
            case 1:
                IntegrityResponder.onCodeOne();
                return;
            case 2:
                IntegrityAlert.onCodeTwo();
                return;
            case 3:
                IntegrityResponder.onCodeThree();
                return;
            default:
                IntegrityFallback.onUnknownCode();
                return;
        }
        // If the window fails its check, or the mode is not fullscreen, the dialog falls back to a
        // plain super.show().
        Window window = getWindow();
        if (JniBridge.jo(window, 81970141, -1425074267, -123849374) == null) {
            super.show();
            return;
        }

        if (!JniBridge.jac(screenMode, PlayerOptions.FULLSCREEN, 773333750, -1241004068, -815004624)) {
            super.show();
            return;
        }

        // In fullscreen mode only: a flag from ConstEncrypt.a is added before showing,
        // PlayerOptionsFactory.finishShow runs once the dialog is shown, and a flag, also from
        // ConstEncrypt.a, is cleared afterwards, so these steps must stay in this order.
        window.addFlags(ConstEncrypt.a(609879642, 1932126024));
        super.show();
        PlayerOptionsFactory.finishShow(window, screenMode);
        window.clearFlags(
        		ConstEncrypt.a(-1996922062, -544570848)
        );
    }
}
