/*
 * Inflates the layout and wires seven click targets to ActionClickListener3 with indices 0 to 6,
 * and two radio groups to OnCheckChangeListener with indices 0 and 1. refreshUi redraws the
 * toggle, labels, input field, summary and option list from the model. It can stop at any of three
 * native checks, which leaves the later widgets showing their previous contents. Two static
 * helpers store floats under the same preference keys the constructor reads.
 */
package android;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.util.ArrayList;

/**
 * Settings panel bound to a PopupController. The constructor reads stored values, clamps
 * them into the model and then builds the UI from the model.
 */
public final class SettingsOptionView extends LinearLayout {
    /**
     * The constructor writes the clamped preference values into this controller, and refreshUi
     * reads its state.
     */
    public final PopupController model;
    public final RadioGroup toggleGroup;
    public final RadioGroup listContainer;
    public final TextView headerView;
    public final TextView summaryView;
    public final TextView firstLabel;
    public final TextView secondLabel;
    public final RadioGroup speedGroup;
    public final EditText inputField;
    /**
     * refreshUi sets this to true only while it checks the toggle button; onDetachedFromWindow
     * sets it to true and leaves it set.
     */
    public boolean updating;

    public SettingsOptionView(Activity host, PopupController model) {
        super(host);
        this.model = model;
        // attachToRoot is true, so the inflated views become children of this layout and the
        // findViewById calls below can reach them.
        LayoutInflater.from(getContext()).inflate(ResourceIds.LayoutIds.settings_option_view, this, true);
        toggleGroup = findViewById(ResourceIds.ViewIds.toggle_group);
        speedGroup = findViewById(ResourceIds.ViewIds.speed_group);
        listContainer = findViewById(ResourceIds.ViewIds.list_container);
        headerView = findViewById(ResourceIds.ViewIds.header_text);
        summaryView = findViewById(ResourceIds.ViewIds.summary_text);
        firstLabel = findViewById(ResourceIds.ViewIds.first_label);
        secondLabel = findViewById(ResourceIds.ViewIds.second_label);
        inputField = findViewById(ResourceIds.ViewIds.input_field);
        ImageView buttonA = findViewById(ResourceIds.ViewIds.first_image_button);
        ImageView buttonB = findViewById(ResourceIds.ViewIds.second_image_button);
        TextView buttonC = findViewById(ResourceIds.ViewIds.text_button);
        ImageView buttonD = findViewById(ResourceIds.ViewIds.third_image_button);
        ImageView buttonE = findViewById(ResourceIds.ViewIds.fourth_image_button);

        buttonA.setOnClickListener(new ActionClickListener3(this, 0));
        buttonB.setOnClickListener(new ActionClickListener3(this, 1));
        buttonC.setOnClickListener(new ActionClickListener3(this, 2));
        buttonD.setOnClickListener(new ActionClickListener3(this, 3));
        buttonE.setOnClickListener(new ActionClickListener3(this, 4));

        // Listeners are attached before the stored values are applied. So speedGroup.check below,
        // and refreshUi's toggle check, notify them when the checked id changes.
        toggleGroup.setOnCheckedChangeListener(new OnCheckChangeListener(this, 0));
        speedGroup.setOnCheckedChangeListener(new OnCheckChangeListener(this, 1));
        firstLabel.setOnClickListener(new ActionClickListener3(this, 5));
        secondLabel.setOnClickListener(new ActionClickListener3(this, 6));

        SharedPreferences prefs = FrameUtils.getPrefs(getContext(), AppConfig2.prefsName);
        // The defaults are 0f for this float, 1 for the caption mode read next and a ConstEncrypt
        // value for the text size.
        float bottomPadding = prefs.getFloat(StringEncrypt.r(new int[]{51828, 29570, 47131, 61250, 11943, 32394, 32897, 51278, 517, 26106, 41889, 59815, 24396, 7622, 53224, 37104, 23246, 4732, 38135}, 1549794339), 0f);
        int captionMode = prefs.getInt(StringEncrypt.r(new int[]{51828, 29570, 47131, 61250, 11943, 32394, 32897, 51278, 517, 26088, 41897, 59787, 24446, 7622, 53226, 37107}, 1549794339), 1);
        float textSize = prefs.getFloat(StringEncrypt.r(new int[]{51828, 29570, 47131, 61250, 11943, 32394, 32897, 51278, 517, 26110, 41899, 59820, 24423, 7670, 53245, 37119, 23239, 4732, 38108, 20629, 6610, 52742, 36170, 23422, 57736, 10912, 25871}, 1549794339), ConstEncrypt.c(1142866522, 775385690));

        // Math.max(low, Math.min(high, v)) clamps v into [low, high]: a stored value above high
        // becomes high, and one below low becomes low.
        model.bottomPadding = Math.max(ConstEncrypt.c(-436468014, 254554306), Math.min(ConstEncrypt.c(-2030030277, -309980754), bottomPadding));
        // The stored mode collapses to 1 when jeq reports it equals 1, and to 0 for any other
        // stored int.
        model.captionMode = JniBridge.jeq(captionMode, 1, -1910169973, 1323022313, -1752348552) ? 1 : 0;
        model.textSize = Math.max(ConstEncrypt.c(1199637834, 771602553), Math.min(ConstEncrypt.c(1611821018, 181377723), textSize));
        // This is called only after all three fields hold their clamped values.
        model.applySubtitleStyle();

        int speedButtonId;
        // The same stored mode picks the speed button. Checking it calls the index-1
        // OnCheckChangeListener while updating is still false.
        if (JniBridge.jeq(captionMode, 1, 143698993, -956718185, -1726288196)) {
            speedButtonId = ResourceIds.ViewIds.mode_one_button;
        } else {
            speedButtonId = ResourceIds.ViewIds.mode_zero_button;
        }
        speedGroup.check(speedButtonId);
        // The UI is built last, so it reflects the values just applied.
        refreshUi();
    }

    public final void refreshUi() {
        // Native integrity check; any non-zero result aborts the refresh.
        int check = JniBridge.x2(-732757819);
        if (check != 0) {
            if (check == 1) {
                CheckResponse.onMismatch();
            } else if (check == 2) {
                CheckCrash.trigger();
            } else if (check == 3) {
                CheckResponse.onTampered();
            } else {
                CheckFallback.trigger();
            }
            return;
        }
        // updating is raised only around the toggle check. An early return at the first native
        // check leaves the flag unchanged.
        updating = true;
        PopupController controller = model;
        boolean enabledState = JniBridge.ji(controller.enabled ? 1 : 0, 1979923875, -645879208, -118458655) != 0;
        RadioGroup radioGroup = toggleGroup;
        if (enabledState) {
            radioGroup.check(ResourceIds.ViewIds.toggle_on_button);
        } else {
            radioGroup.check(ResourceIds.ViewIds.toggle_off_button);
        }
        updating = false;

        boolean hasCueData = controller.hasCueData();
        int currentMode = controller.getMode();

        // The first label counts as highlighted only with cue data in mode 1, and the second only
        // with cue data in mode 2. Both highlighted branches use identical key arrays, so either
        // highlighted label shows the same text.
        boolean isFirstLabelHighlighted = JniBridge.ji(hasCueData ? 1 : 0, 973791127, -1529556205, -911348322) != 0
                && JniBridge.jeq(currentMode, 1, -1869923828, -318972894, 721684276);
        boolean isSecondLabelHighlighted = JniBridge.ji(hasCueData ? 1 : 0, -2069869193, 1040863250, -304481153) != 0
                && JniBridge.jeq(currentMode, 2, -938785143, 918221805, -1446882178);

        String firstLabelText;
        if (JniBridge.ji(isFirstLabelHighlighted ? 1 : 0, 535774436, 1006619711, 1935894977) != 0) {
            firstLabelText = StringEncrypt.r(new int[]{41986, 2445}, 1549794339);
        } else {
            firstLabelText = StringEncrypt.r(new int[]{39079, 64650}, 1549794339);
        }
        firstLabel.setText(firstLabelText);

        String secondLabelText;
        if (JniBridge.ji(isSecondLabelHighlighted ? 1 : 0, -1236268195, -888601548, 707456627) != 0) {
            secondLabelText = StringEncrypt.r(new int[]{41986, 2445}, 1549794339);
        } else {
            secondLabelText = StringEncrypt.r(new int[]{23054, 4382}, 1549794339);
        }
        secondLabel.setText(secondLabelText);

        // Returning here leaves the input field, summary and option list as the previous refresh
        // left them.
        int secondCheck = JniBridge.x1(1531947980);
        if (secondCheck != 0) {
            if (secondCheck == 1) {
                CheckResponse.onMismatch();
            } else if (secondCheck == 2) {
                CheckCrash.trigger();
            } else if (secondCheck == 3) {
                CheckResponse.onTampered();
            } else {
                CheckFallback.trigger();
            }
            return;
        }

        // In mode 1 the field is overwritten only when subtitleUri is non-empty; otherwise the
        // typed text stays. Mode 2 replaces the field's text with a fixed string, and other modes
        // leave it alone.
        boolean isOnlineMode = JniBridge.jeq(controller.getMode(), 1, -1855306324, 1079688421, -2042423213);
        EditText editText = inputField;
        if (isOnlineMode) {
            String subtitleUri = controller.subtitleUri;
            boolean isUriPresent = JniBridge.ji(TextUtils.isEmpty(subtitleUri) ? 1 : 0, -184790457, 1859645219, -849847170) == 0;
            if (isUriPresent) {
                editText.setText(subtitleUri);
            }
        } else if (JniBridge.jeq(controller.getMode(), 2, -1339507246, -1943344483, 1802614357)) {
            editText.setText(StringEncrypt.r(new int[0], 1549794339));
        }

        int thirdCheck = JniBridge.x2(-2099456831);
        if (thirdCheck != 0) {
            if (thirdCheck == 1) {
                CheckResponse.onMismatch();
            } else if (thirdCheck == 2) {
                CheckCrash.trigger();
            } else if (thirdCheck == 3) {
                CheckResponse.onTampered();
            } else {
                CheckFallback.trigger();
            }
            return;
        }

        boolean shouldShowName = JniBridge.ji(controller.hasCueData() ? 1 : 0, -2021514639, 1588766119, -1908185396) != 0
                && JniBridge.jeq(controller.getMode(), 2, -2032883069, 1516194802, -1946681237);
        String displayName = controller.subtitleName;
        // The summary shows subtitleName, with no hint, only when there is cue data, the mode is 2
        // and the name is non-empty. Otherwise it gets fixed text and a fixed hint.
        if (JniBridge.ji(shouldShowName ? 1 : 0, 383728873, -2090961127, -1024283926) != 0 && JniBridge.ji(TextUtils.isEmpty(displayName) ? 1 : 0, 1666116960, -1632541273, -1433638435) == 0) {
            summaryView.setText(displayName);
            summaryView.setHint(null);
        } else {
            summaryView.setText(StringEncrypt.r(new int[0], 1549794339));
            summaryView.setHint(StringEncrypt.r(new int[]{23054, 4382, 57173, 47110, 30105, 8363, 32973, 51203, 521, 26072, 41882, 59899, 24389, 7677, 53210, 37049, 23292, 4682, 38096, 20700, 6643, 52786, 36217, 23331}, 1549794339));
        }

        RadioGroup container = listContainer;
        // The option list is rebuilt from scratch each time: old buttons are removed, then the
        // header and container are made visible.
        container.removeAllViews();
        headerView.setVisibility(View.VISIBLE);
        container.setVisibility(View.VISIBLE);

        // Buttons are created from this list, while the selection below is worked out from a
        // second buildOptions call.
        ArrayList options = controller.buildOptions();
        // -1 is never equal to a button position, so while it stays -1 no button is checked.
        int selectedIndex = -1;

        boolean isControlActive = JniBridge.ji(controller.enabled ? 1 : 0, 940727907, -1865139588, -4881147) != 0;
        if (isControlActive) {
            ArrayList buildOptions = controller.buildOptions();
            boolean isOptionsNotEmpty = JniBridge.ji(buildOptions.isEmpty() ? 1 : 0, 992614403, -681083239, -1153529984) == 0;
            // A selection is made only when the control is enabled, options exist and the
            // single-disabled state is off.
            if (isOptionsNotEmpty && JniBridge.ji(controller.isSingleDisabledOption() ? 1 : 0, 1035230499, 2085418464, 378227161) == 0) {
                boolean hasActiveSubtitle = JniBridge.ji(controller.tracksReady ? 1 : 0, 249852777, -1155071987, -491744642) != 0 && JniBridge.ji(controller.cueStore.cues.isEmpty() ? 1 : 0, 595837143, -572524655, -1456482724) == 0;
                if (hasActiveSubtitle) {
                    // First flagged option, or the first option when none is flagged.
                    selectedIndex = 0;
                    for (int i = 0; !JniBridge.jge(i, buildOptions.size(), 2093283315, 1868744036, 1154864013); i++) {
                        CacheKey item = (CacheKey) buildOptions.get(i);
                        if (JniBridge.ji(item.flag ? 1 : 0, -797552392, -1772474031, 291471539) != 0) {
                            selectedIndex = i;
                            break;
                        }
                    }
                } else if (controller.selectedIndex >= 0) {
                    for (int i = 0; !JniBridge.jge(i, buildOptions.size(), 1946882379, -483706731, -1068250940); i++) {
                        CacheKey item = (CacheKey) buildOptions.get(i);
                        boolean isInactive = JniBridge.ji(item.flag ? 1 : 0, -687040872, -864107791, 1275180403) == 0;
                        if (isInactive && JniBridge.jeq(item.count, controller.selectedIndex, -1168862876, -1324131830, 1546922612)) {
                            selectedIndex = i;
                            break;
                        }
                    }
                }
            }
        }

        boolean isSingleDisabled = controller.isSingleDisabledOption();
        Context context = getContext();
        float density = context.getResources().getDisplayMetrics().density;
        // ConstEncrypt values are scaled by the display density and truncated toward zero by the
        // int cast; minHeight below is computed the same way.
        int margin = (int) (ConstEncrypt.c(-1695499570, -1929159724) * density);

        int optionIndex = 0;
        while (true) {
            int optionsSize = options.size();
            if (JniBridge.jge(optionIndex, optionsSize, 1598255061, 1556404782, 1425298657)) {
                break;
            }

            CacheKey optionItem = (CacheKey) options.get(optionIndex);
            RadioButton radioButton = new RadioButton(context);

            // A width of -1 is MATCH_PARENT, so each option spans the group.
            RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(-1, ConstEncrypt.a(674347380, -2135054448));
            layoutParams.topMargin = margin;
            layoutParams.bottomMargin = margin;
            radioButton.setLayoutParams(layoutParams);
            radioButton.setBackgroundResource(ResourceIds.Drawable2.option_background);
            // Removing the button drawable leaves the background resource to show the checked
            // state.
            radioButton.setButtonDrawable(null);
            radioButton.setGravity(ConstEncrypt.a(988612882, 1839130649));

            int minHeight = (int) (ConstEncrypt.c(1108358057, 1467208371) * density);
            radioButton.setMinHeight(minHeight);

            radioButton.setText(optionItem.name);
            ColorStateList textColors = context.getColorStateList(ResourceIds.ColorIds.option_text_color);
            radioButton.setTextColor(textColors);
            radioButton.setTextSize(ConstEncrypt.c(-656285765, -822985055));
            // Each button gets a generated unique id, which RadioGroup uses to track which one is
            // checked. The tag records the button's position in the options list.
            radioButton.setId(View.generateViewId());
            radioButton.setTag(optionIndex);

            // When isSingleDisabled is set, every button is unchecked and disabled. Otherwise only
            // the button at selectedIndex is checked, and all are enabled.
            boolean isChecked = JniBridge.ji(isSingleDisabled ? 1 : 0, -2118158083, -1544128960, 1966796711) == 0 && JniBridge.jeq(optionIndex, selectedIndex, -1685947253, 122344141, -876916900);
            radioButton.setChecked(isChecked);

            boolean isEnabled = JniBridge.ji(isSingleDisabled ? 1 : 0, 279025577, -1246124564, -227814561) == 0;
            radioButton.setEnabled(isEnabled);

            // Every button gets an identical listener, so the tag is the only per-button
            // difference.
            ChoiceClickListener onClick = new ChoiceClickListener(2, this, isSingleDisabled);
            radioButton.setOnClickListener(onClick);

            container.addView(radioButton);
            optionIndex++;
        }
    }

    /**
     * Writes under the same key the constructor reads into bottomPadding. It applies no clamping;
     * the value is clamped only when a view is next constructed. apply() commits asynchronously.
     */
    public static void savePrimaryValue(Context context, float value) {
        SharedPreferences.Editor editor = FrameUtils.openPrefsEditor(context, AppConfig2.prefsName);
        editor.putFloat(StringEncrypt.r(new int[]{51828, 29570, 47131, 61250, 11943, 32394, 32897, 51278, 517, 26106, 41889, 59815, 24396, 7622, 53224, 37104, 23246, 4732, 38135}, 1549794339), value);
        editor.apply();
    }

    /**
     * Writes under the same key the constructor reads into textSize, unclamped and asynchronously.
     */
    public static void saveSecondaryValue(Context context, float value) {
        SharedPreferences.Editor editor = FrameUtils.openPrefsEditor(context, AppConfig2.prefsName);
        editor.putFloat(StringEncrypt.r(new int[]{51828, 29570, 47131, 61250, 11943, 32394, 32897, 51278, 517, 26110, 41899, 59820, 24423, 7670, 53245, 37119, 23239, 4732, 38108, 20629, 6610, 52742, 36170, 23422, 57736, 10912, 25871}, 1549794339), value);
        editor.apply();
    }

    public static void handleTapAction(View view) {
        int check = JniBridge.x1(781152566);
        if (check != 0) {
            if (check == 1) {
                CheckResponse.onMismatch();
            } else if (check == 2) {
                CheckCrash.trigger();
            } else if (check == 3) {
                CheckResponse.onTampered();
            } else {
                CheckFallback.trigger();
            }
            return;
        }
        // The haptic feedback runs only after the native check returns zero.
        view.performHapticFeedback(1);
    }

    @Override
    public final void onDetachedFromWindow() {
        // The flag is raised before the super call and stays up unless refreshUi runs again, which
        // clears it after the toggle check.
        updating = true;
        super.onDetachedFromWindow();
    }
}
