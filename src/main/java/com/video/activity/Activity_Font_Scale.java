/*
 * Lets the user pick one of a fixed set of text-scale steps with a slider, previewing the choice
 * before it is saved. initData finds the views, fills the five sample labels and styles the
 * slider. initViews then reads the stored scale, snaps it to the nearest step and shows it through
 * applyPreviewSizes; a FontScaleSliderListener is also attached to the slider. saveAndFinish
 * writes the chosen step to ThemeManager's preferences only when it differs from the current
 * scale, recreates activities, and closes with result -1.
 */
package com.video.activity;

import android.ThemeManager;
import android.FallbackHandler;
import android.content.res.ColorStateList;
import android.FontScaleSliderListener;
import android.ResourceIds;
import android.BackPressCallback;
import android.ClickDispatcher5;
import android.FallbackHandler2;
import android.ThrowUtils;
import android.ColorResolver;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.material.slider.Slider;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.base.BaseActivity;
import com.video.view.BoldTextView;

public class Activity_Font_Scale extends BaseActivity {
    public static final int INITIAL_STATE = 0;

    public TextView previewLarge;
    public TextView previewSmall;
    public Slider sizeSlider;
    /**
     * Step index into ThemeManager.scaleFactors. initViews sets it from the stored scale, and
     * applyPreviewSizes reads it.
     */
    public int selectedIndex;
    /**
     * One label per step, filled in initData. Its length of 5 matches the 0–4 clamp in
     * saveAndFinish.
     */
    public final TextView[] sampleViews = new TextView[5];

    public final void applyPreviewSizes() {
        // A non-zero result of the native check hands over to a handler and stops here
        switch (JniBridge.x1(-181779920)) {
            case 0:
                break;
            case 1:
                ThrowUtils.raise();
                return;
            case 2:
                FallbackHandler.handle();
                return;
            case 3:
                ThrowUtils.raiseAlternate();
                return;
            default:
                FallbackHandler2.handle();
                return;
        }
        // The index is clamped into the table before use. With five factors, a selectedIndex of 7
        // uses index 4 and -1 uses index 0, instead of throwing.
        float factor = ThemeManager.scaleFactors[Math.max(0, Math.min(selectedIndex, ThemeManager.scaleFactors.length - 1))];
        // Both previews get the same size: a fixed base value from ConstEncrypt.c times the
        // factor. The size is in sp, so the device's own font scaling still applies on top.
        float scaled = ConstEncrypt.c(1004365500, 758024102) * factor;
        previewLarge.setTextSize(TypedValue.COMPLEX_UNIT_SP, scaled);
        previewSmall.setTextSize(TypedValue.COMPLEX_UNIT_SP, scaled);


        int c = ContextCompat.getColor(this, ResourceIds.color.ve);
        int cc = ContextCompat.getColor(this, ResourceIds.color.kb);

        // Each label's color and bold stroke both come from one flag: whether JniBridge.jeq
        // matches its index to selectedIndex. The loop's bound test against the array length goes
        // through JniBridge.jge.
        for (int i = 0; !JniBridge.jge(i, sampleViews.length, 1797602846, 14372591, 1015910891); i++) {
            TextView sample = sampleViews[i];
            int selected = JniBridge.jeq(i, selectedIndex, 41942020, 424129841, 1280026671) ? 1 : 0;
            sample.setTextColor(JniBridge.ji(selected, 1620866943, 1089895839, 1998187514) == 0 ? cc : c);
            float strokeWidth = JniBridge.ji(selected, -29514890, -1030158172, 1809271496) == 0 ? 0.0F : ConstEncrypt.c(-1465489714, -1067889895);
            BoldTextView.applyBoldStrokeWidth(sample, strokeWidth);

        }
    }

    @Override
    public final int getLayoutResId() {
        return ResourceIds.layout.ug;
    }

    @Override
    public final void initViews() {
        switch (JniBridge.x2(650327731)) {
            case 0:
                break;
            case 1:
                ThrowUtils.raise();
                return;
            case 2:
                FallbackHandler.handle();
                return;
            case 3:
                ThrowUtils.raiseAlternate();
                return;
            default:
                FallbackHandler2.handle();
                return;
        }
        // Uses sizeSlider, the previews and sampleViews, which are assigned in initData, so
        // initData must have run first. The stored scale is snapped to the nearest step, so a
        // value between steps still gives a valid slider position.
        selectedIndex = ThemeManager.nearestScaleIndex(ThemeManager.getFontScale(this));
        sizeSlider.setValue(selectedIndex);
        applyPreviewSizes();
    }


    public final void saveAndFinish() {
        switch (JniBridge.x2(-504739862)) {
            case 0:
                break;
            case 1:
                ThrowUtils.raise();
                return;
            case 2:
                FallbackHandler.handle();
                return;
            case 3:
                ThrowUtils.raiseAlternate();
                return;
            default:
                FallbackHandler2.handle();
                return;
        }
        // The slider's float value is rounded and clamped to 0–4, so 2.6 becomes 3 and 5.0 becomes
        // 4. The next line clamps it again against the table length.
        int targetIndex = Math.max(0, Math.min(4, Math.round(sizeSlider.getValue())));
        float targetScale = ThemeManager.scaleFactors[Math.max(0, Math.min(targetIndex, ThemeManager.scaleFactors.length - 1))];
        // Preferences are written and activities recreated only when the stored scale and the
        // target differ by Float.compare. Saving an unchanged scale just closes the screen.
        if (JniBridge.ji(Float.compare(ThemeManager.getFontScale(this), targetScale), 1811672954, 1727644797, 1517406749) != 0) {
            ThemeManager.getPrefs(this)
                    .edit()
                    .putFloat(StringEncrypt.r(new int[]{54212, 27173, 41387, 63179, 14090, 26419, 39201, 53757, 7079, 31835, 47631, 61463, 18141, 1134}, 215109014), targetScale)
                    .putInt(StringEncrypt.r(new int[]{54216, 27188, 41394, 63226, 14131, 26426, 39200, 53735, 7052, 31863, 47646, 61459, 18130, 1145, 54857, 35157, 17259, 3038, 36222, 18725, 99, 55207}, 215109014), ConstEncrypt.a(11728187, -1472271393))
                    .apply();
            ThemeManager.recreateActivities(null);


        }
        // -1 is Activity.RESULT_OK. It is set whether or not anything was saved.
        setResult(-1);
        finish();
    }


    @Override
    public final void initData() {
        getOnBackPressedDispatcher().addCallback(this, new BackPressCallback(2, this));
        findViewById(ResourceIds.id.l2)
                .setOnClickListener(new ClickDispatcher5(3, this));

        TextView title = findViewById(ResourceIds.id.UD);
        title.setText(StringEncrypt.r(new int[]{65243, 20363, 36565, 56498}, 1254311699));
        previewLarge = findViewById(ResourceIds.id.LB);
        previewSmall = findViewById(ResourceIds.id.KB);
        sizeSlider = findViewById(ResourceIds.id.sq);
        View topBar = findViewById(ResourceIds.id.J5);
        // Inset padding is applied only when the top-bar lookup, passed through JniBridge.jo, is
        // non-null.
        if (JniBridge.jo(topBar, 897673118, 1210485081, 718540765) != null) {
            applyInsetPadding(0, topBar);
        }

        // The five ids fill sampleViews by index, and applyPreviewSizes compares each index with
        // selectedIndex. Label i must therefore stay aligned with step i.
        sampleViews[0] = findViewById(ResourceIds.id.Tz);
        sampleViews[1] = findViewById(ResourceIds.id.Uz);
        sampleViews[2] = findViewById(ResourceIds.id.Vz);
        sampleViews[3] = findViewById(ResourceIds.id.Wz);
        sampleViews[4] = findViewById(ResourceIds.id.Xz);

        int trackNormalColor = ContextCompat.getColor(this, ResourceIds.color.jl);
        int thumbColor = ColorResolver.resolveColor(this, ResourceIds.attr.mk);
        // The active and inactive track and both tick tints share one color, so only the thumb
        // marks the position. Halo, thumb stroke, elevation, state-list animator and outline are
        // removed below.
        sizeSlider.setTrackInactiveTintList(ColorStateList.valueOf(trackNormalColor));
        sizeSlider.setTrackActiveTintList(ColorStateList.valueOf(trackNormalColor));
        sizeSlider.setThumbTintList(ColorStateList.valueOf(thumbColor));
        sizeSlider.setHaloRadius(0);
        sizeSlider.setHaloTintList(ColorStateList.valueOf(0));
        sizeSlider.setThumbElevation(0.0F);
        sizeSlider.setThumbStrokeWidth(0.0F);
        sizeSlider.setElevation(0.0F);
        sizeSlider.setStateListAnimator(null);
        sizeSlider.setOutlineProvider(null);
        sizeSlider.setTickActiveTintList(ColorStateList.valueOf(trackNormalColor));
        sizeSlider.setTickInactiveTintList(ColorStateList.valueOf(trackNormalColor));
        // The change listener is attached last, after the slider and labels it works on are set
        // up.
        sizeSlider.addOnChangeListener(new FontScaleSliderListener(this));

    }
}
