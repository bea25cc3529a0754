/*
 * Shows a bottom-placed, undimmed input dialog that spans the full screen width. In edit mode
 * (argument value 1) it also changes the hint, the length limit and the action button text, and it
 * toggles the search panel of a hosting PlayerActivity. onStart sizes the window and installs an
 * insets listener. It also saves the host activity's soft-input mode and replaces it, and
 * onDismiss puts the saved mode back. Keyboard focus is posted to the input field on start and on
 * resume. Most entry points first run a native check: a result of 0 proceeds, and any other value
 * calls a failure handler and leaves the method early.
 */
package android;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.InputFilter;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.fragment.app.FragmentActivity;

import com.fennovo.video.PlayerActivity;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.util.regex.Pattern;

public class SearchInputDialog extends DialogFragmentBase {
    public EditText inputField;
    public LoadingView loadingView;
    /**
     * -1 means "no mode saved"; onStart saves the host's mode only while this is -1, and onDismiss
     * resets it to -1 after restoring.
     */
    public int savedSoftInputMode = -1;
    public ItemActionListener emptyView;
    public TextView hintView;
    public View rootView;

    @Override // androidx.fragment.app.Fragment
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        SearchInputDialog dialogFragment = this;
        dialogFragment.setStyle(0, ResourceIds.Styles.inputDialogStyle);
    }

    @Override
    public final int getLayoutId() {
        // The layout id comes back only when the check returns 0; otherwise 0 is returned after
        // the handler runs.
        int check = JniBridge.x1(-215713429);
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        FallbackHandler2.failOtherCode();
                        return 0;
                    }
                    ThrowUtils.failCodeThree();
                    return 0;
                }
                FallbackHandler.failCodeTwo();
                return 0;
            }
            ThrowUtils.failCodeOne();
            return 0;
        }
        StringEncrypt.r(new int[]{26007, 56421, 6138, 16525, 33112, 53616, 12149, 26537, 44505, 51759, 3164, 18000}, 1326016129);
        AppUtils2.trace();
        return ResourceIds.LayoutIds.dialogSearchInput;
    }

    @Override
    public final void initView(View view) {
        StringEncrypt.r(new int[]{26002, 56425, 6112, 16549, 33135, 53600, 12159, 26539}, 1326016129);
        AppUtils2.trace();
        // Views are bound before the check, so the fields stay set even when the check fails and
        // configuration stops.
        this.rootView = view;
        this.hintView = (TextView) view.findViewById(ResourceIds.ViewIds.actionButton);
        this.inputField = (EditText) view.findViewById(ResourceIds.ViewIds.inputEdit);
        int check = JniBridge.x(-479442936);
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        FallbackHandler2.failOtherCode();
                        return;
                    } else {
                        ThrowUtils.failCodeThree();
                        return;
                    }
                }
                FallbackHandler.failCodeTwo();
                return;
            }
            ThrowUtils.failCodeOne();
            return;
        }
        boolean isEdit = isEditMode();
        // Edit mode changes the hint, limits the length and relabels the button; every mode then
        // gets the common settings below.
        if (JniBridge.ji(isEdit ? 1 : 0, -876315451, 173562226, -1762671443) != 0) {
            this.inputField.setHint(StringEncrypt.r(new int[]{60932, 44217, 22862, 3721, 41247}, 1326016129));
            this.inputField.setFilters(new InputFilter[]{new InputFilter.LengthFilter(ConstEncrypt.a(2331056, 1464890178))});
            this.hintView.setText(StringEncrypt.r(new int[]{13857, 19457}, 1326016129));
        }
        this.inputField.setFocusable(true);
        this.inputField.setFocusableInTouchMode(true);
        this.inputField.setGravity(ConstEncrypt.a(-301392663, -1174733344));
        this.inputField.setImeOptions(ConstEncrypt.a(1051550191, 2044625137));
        this.inputField.setSingleLine(true);
        // The formatting watcher (mode 4) is attached only outside edit mode, so edited text is
        // taken as typed.
        if (JniBridge.ji(isEdit ? 1 : 0, -1846956085, 1500630974, -1611955857) == 0) {
            Pattern pattern = CodeFormatter.PATTERN;
            this.inputField.addTextChangedListener(new MultiModeTextWatcher(this.inputField, 4));
        }
        // Both listeners get this dialog, and the button listener also gets the edit flag, which
        // sets how the input is handled.
        this.inputField.setOnEditorActionListener(new EditorActionDispatcher(7, this));
        this.hintView.setOnClickListener(new ChoiceClickListener(1, this, isEdit));
    }

    public final void postInputFocus() {
        // Returns early when called before initView has bound the field.
        if (JniBridge.jo(this.inputField, 1138742319, -1023956001, -698638614) == null) {
            return;
        }
        // post now and again after two delays so focus lands once the window is ready
        UiTaskRunner runnable = new UiTaskRunner(19, this);
        this.inputField.removeCallbacks(runnable);
        this.inputField.post(runnable);
        this.inputField.postDelayed(runnable, ConstEncrypt.b(-562191714455508905L, 232923154891524381L));
        this.inputField.postDelayed(runnable, ConstEncrypt.b(-8619868015777333678L, 8316213684747952000L));
    }

    @Override // androidx.fragment.app.DialogFragment
    public final void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        Window window = null;
        if (JniBridge.jo(dialog, -801270923, 2146433428, -123630597) != null) {
            window = dialog.getWindow();
        }
        if (JniBridge.jo(window, -103898087, -1173601494, 347145769) != null) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            Context context = getContext();
            if (JniBridge.jo(context, 1948424635, -1179139579, -1696154972) != null) {
                WindowManager windowManager = (WindowManager) context.getSystemService(StringEncrypt.r(new int[]{25991, 56425, 6112, 16549, 33110, 53630}, 1326016129));
                if (JniBridge.jo(windowManager, -152728590, -926864375, 1767327457) != null) {
                    DisplayMetrics displayMetrics = new DisplayMetrics();
                    windowManager.getDefaultDisplay().getRealMetrics(displayMetrics);
                    // Uses the real display width, which includes system bars, so the dialog spans
                    // the whole screen; without a window manager it falls back to -1
                    // (MATCH_PARENT).
                    layoutParams.width = displayMetrics.widthPixels;
                } else {
                    layoutParams.width = -1;
                }
                layoutParams.gravity = ConstEncrypt.a(-1282280756, -454945914);
                layoutParams.dimAmount = 0.0f;
                layoutParams.flags = JniBridge.l(layoutParams.flags | ConstEncrypt.a(-2068444577, -742004667), ConstEncrypt.a(1436023071, -48633862));
                window.setAttributes(layoutParams);
                // Drawing behind system bars means insets must be applied by hand; the
                // SelectionState listener does this for the root view.
                WindowCompat.setDecorFitsSystemWindows(window, false);
                window.setSoftInputMode(ConstEncrypt.a(-5256784, -1461966689));
                if (JniBridge.jo(this.rootView, -2130373593, -784369132, 122261289) != null) {
                    View decorView = window.getDecorView();
                    ViewCompat.setOnApplyWindowInsetsListener(decorView, new SelectionState(23, this));
                    ViewCompat.requestApplyInsets(decorView);
                }
            }
            Activity parent = getActivity();
            if (JniBridge.jo(parent, -1431493853, -1748804218, 1780326335) != null && JniBridge.jo(parent.getWindow(), -1664275997, 628761363, -289084438) != null) {
                // Saving only while unset keeps the host's original mode if onStart runs again
                // before dismissal, instead of the mode set just below.
                if (this.savedSoftInputMode == -1) {
                    this.savedSoftInputMode = parent.getWindow().getAttributes().softInputMode;
                }
                parent.getWindow().setSoftInputMode(ConstEncrypt.a(-171696550, -1564999824));
            }
            // Runs only when a window exists, whereas updatePlayerControls below runs on every
            // start.
            postInputFocus();
        }
        updatePlayerControls(true);
    }

    @Override // androidx.fragment.app.Fragment
    public final void onResume() {
        // A non-zero result returns before super.onResume, so focus is not re-posted.
        int check = JniBridge.x2(-1655111206);
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        FallbackHandler2.failOtherCode();
                        return;
                    } else {
                        ThrowUtils.failCodeThree();
                        return;
                    }
                }
                FallbackHandler.failCodeTwo();
                return;
            }
            ThrowUtils.failCodeOne();
            return;
        }
        super.onResume();
        postInputFocus();
    }

    @Override // androidx.fragment.app.DialogFragment
    public final void onDismiss(DialogInterface dialogInterface) {
        FragmentActivity parent = getActivity();
        if (JniBridge.jo(parent, 1129177543, -1020472326, -686632153) != null && JniBridge.jo(parent.getWindow(), 1842163656, -481913876, -638034626) != null) {
            // No saved mode means onStart never replaced it; the mode is then chosen by
            // orientation, where 2 is landscape.
            if (JniBridge.jeq(this.savedSoftInputMode, -1, -1905892378, -187088645, 768393735)) {
                if (JniBridge.jeq(parent.getResources().getConfiguration().orientation, 2, -95149345, 233166291, -1597893098)) {
                    parent.getWindow().setSoftInputMode(ConstEncrypt.a(-2021453582, -789515816));
                } else {
                    parent.getWindow().setSoftInputMode(ConstEncrypt.a(-1090978856, -376759598));
                }
            } else {
                parent.getWindow().setSoftInputMode(this.savedSoftInputMode);
                // Cleared so the next onStart saves the host's mode again.
                this.savedSoftInputMode = -1;
            }
        }
        // Hides the player's search panel before the dismissal is passed on to super.
        updatePlayerControls(false);
        super.onDismiss(dialogInterface);
    }

    public final boolean isEditMode() {
        Bundle bundle = getArguments();
        // True only when arguments exist and the int under the key equals 1; a missing key reads
        // as 0, so the result is false.
        return JniBridge.jo(bundle, -1455615252, 1895002118, -1900182544) != null && JniBridge.jeq(bundle.getInt(StringEncrypt.r(new int[]{25984, 56437, 6140, 16561, 33110, 53626, 12159}, 1326016129), 0), 1, 1523175718, -1060225032, -848031804);
    }

    @Override
    public final float getDimAmount() {
        // Every path returns 0.0, matching the zero dimAmount set in onStart.
        int check = JniBridge.x2(590086941);
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        FallbackHandler2.failOtherCode();
                        return 0.0f;
                    }
                    ThrowUtils.failCodeThree();
                    return 0.0f;
                }
                FallbackHandler.failCodeTwo();
                return 0.0f;
            }
            ThrowUtils.failCodeOne();
            return 0.0f;
        }
        return 0.0f;
    }

    public final void updatePlayerControls(boolean shouldShowSearchPanel) {
        int check = JniBridge.x2(309198276);
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        FallbackHandler2.failOtherCode();
                        return;
                    }
                    ThrowUtils.failCodeThree();
                    return;
                }
                FallbackHandler.failCodeTwo();
                return;
            }
            ThrowUtils.failCodeOne();
            return;
        }
        // Only acts in edit mode and when the host is a PlayerActivity with a search panel
        // controller.
        if (JniBridge.ji(this.isEditMode() ? 1 : 0, 729303911, 418697993, 1694464372) != 0) {
            FragmentActivity parentActivity = getActivity();
            if (JniBridge.ji(JniBridge.i(parentActivity, PlayerActivity.class) ? 1 : 0, 1659942802, 442236840, 802728224) != 0) {
                PlayerActivity player = (PlayerActivity) parentActivity;
                FrameController searchPanel = player.searchPanelController;
                if (JniBridge.jo(searchPanel, 608018914, -1029206202, -1310076994) != null) {
                    if (JniBridge.ji(shouldShowSearchPanel ? 1 : 0, 240155223, 1880848426, 691594087) != 0) {
                        // Showing requires the player's overlay to be visible and the flag not
                        // already set, so refreshPanel runs only when the flag changes.
                        if (JniBridge.jo(player.overlayController, 136410427, -1956707507, -737306772) != null && JniBridge.ji(player.overlayController.isShowing() ? 1 : 0, -526688641, 290245324, -1499171415) != 0 && !JniBridge.jeq(searchPanel.errorShown ? 1 : 0, 1, -1988565067, 1846346180, -1341782165)) {
                            searchPanel.errorShown = true;
                            searchPanel.refreshPanel();
                        }
                    } else if (!JniBridge.jeq(searchPanel.errorShown ? 1 : 0, 0, -1988565067, 1846346180, -1341782165)) {
                        searchPanel.errorShown = false;
                        searchPanel.refreshPanel();
                    }
                }
            }
        }
    }
}
