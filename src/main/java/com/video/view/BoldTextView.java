/*
 * Makes text look bolder by a configurable amount: when the JniBridge.jlt check on the SDK level
 * passes it uses fake-bold paint, otherwise it builds a typeface whose weight is derived from the
 * width and clamped. baseTypeface keeps the typeface as set from outside, so styling always starts
 * from it and never stacks weight on weight. settingTypeface marks the typeface changes this class
 * makes itself, so the setTypeface override does not take them for new base values.
 */
package com.video.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.ResourceIds;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;

public class BoldTextView extends AppCompatTextView {

    public static final int DEFAULT_STATE;
    /**
     * The initial value can be overridden by the XML attribute read in the constructor.
     */
    public float boldStrokeWidth = ConstEncrypt.c(1843437916, 92985820); /** Set to 0f to disable, increase value for heavier bold */
    /**
     * Typeface before any bolding; restored when the width is 0 or less, and Typeface.DEFAULT is
     * used in its place when null.
     */
    public Typeface baseTypeface;
    /**
     * True only while setTypefaceInternal calls super.setTypeface.
     */
    public boolean settingTypeface;

    static {
        DEFAULT_STATE = 0;
    }

    public BoldTextView(Context context) {
        this(context, null);
    }

    public BoldTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BoldTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (JniBridge.jo(attrs, 1807362391, 1435835314, 1767691263) != null) {
            // Falls back to the field's current value when the attribute is absent;
            // try-with-resources closes the TypedArray.
            try (TypedArray ta = context.obtainStyledAttributes(attrs, ResourceIds.Styleables.TextAttrs)) {
                boldStrokeWidth = ta.getFloat(ResourceIds.Styleables.BoldStrokeWidth, boldStrokeWidth);
            }
        }
        // Read after super has applied any XML typeface, so that typeface becomes the base before
        // the first styling.
        baseTypeface = getTypeface();
        applyBoldStyle();
    }

    /**
     * Does nothing for TextViews that are not BoldTextView.
     */
    public static void applyBoldStrokeWidth(TextView textView, float strokeWidthPx) {
        if (JniBridge.ji(JniBridge.i(textView, BoldTextView.class) ? 1 : 0, 1744772247, -1093190118, -1906588777) != 0) {
            ((BoldTextView) textView).setBoldStrokeWidth(strokeWidthPx);
        }
    }

    public final void applyBoldStyle() {
        Paint paint = getPaint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        // Resets the paint to plain fill with no stroke each time, so nothing from an earlier
        // style carries over.
        paint.setStrokeWidth(0f);

        if (boldStrokeWidth <= 0f) {
            paint.setFakeBoldText(false);
            setTypefaceInternal(baseTypeface);
            return;
        }
        if (JniBridge.jlt(Build.VERSION.SDK_INT, ConstEncrypt.a(-1066867973, -1759837187), -1574003881, -1990057365,
                2084526118)) {
            paint.setFakeBoldText(true);
            setTypefaceInternal(baseTypeface);
        } else {
            paint.setFakeBoldText(false);
            Typeface base = JniBridge.jo(baseTypeface, 686871297, 223364203, 1926461040) != null ? baseTypeface : Typeface.DEFAULT;
            // Weight grows linearly with the width, is rounded, then clamped to [minWeight,
            // maxWeight].
            int weight = Math.round(ConstEncrypt.c(-1690928417, -1886544955) + boldStrokeWidth * ConstEncrypt.c(219810927, 413265269));
            int minWeight = ConstEncrypt.a(-1573053856, -179373426);
            int maxWeight = ConstEncrypt.a(1760142670, 1067075304);
            // Inverted bounds throw before any clamping.
            if (minWeight > maxWeight) {
                throw new IllegalArgumentException(minWeight + " > " + maxWeight);
            }
            weight = Math.max(minWeight, Math.min(maxWeight, weight));
            // Keeps the base typeface's italic flag.
            setTypefaceInternal(Typeface.create(base, weight, base.isItalic()));
        }
    }

    public void setBoldStrokeWidth(float strokeWidthPx) {
        // The comparison gives 1, 0 or -1 for greater, equal or less; when JniBridge.ji returns 0
        // the method exits early, skipping the restyle and invalidate.
        if (JniBridge.ji(boldStrokeWidth > strokeWidthPx ? 1 : boldStrokeWidth == strokeWidthPx ? 0 : -1, 1774556056,
                2076343443, 1165233681) == 0) return;
        boldStrokeWidth = strokeWidthPx;
        applyBoldStyle();
        // Redraws with the restyled paint.
        invalidate();
    }

    private void setTypefaceInternal(Typeface typeface) {
        settingTypeface = true;
        // With the flag set, the setTypeface(Typeface, int) override, if reached, leaves
        // baseTypeface alone and does not call applyBoldStyle again.
        super.setTypeface(typeface);
        settingTypeface = false;
    }

    @Override
    public final void setTypeface(Typeface tf, int style) {
        if (JniBridge.ji(settingTypeface ? 1 : 0, 536491028, -875348442, -2091193560) == 0) {
            baseTypeface = JniBridge.jo(tf, -2586579, 534438922, -1217295043) != null ? Typeface.create(tf, style) : null;
        }
        super.setTypeface(tf, style);
        if (JniBridge.ji(settingTypeface ? 1 : 0, 1557234541, 732127912, 536936671) == 0) {
            applyBoldStyle();
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // Forces fill with zero stroke if anything changed the paint style since the last styling.
        Paint paint = getPaint();
        if (!JniBridge.jac(paint.getStyle(), Paint.Style.FILL, -1771113264, -1772051680, 1467856618)) {
            paint.setStyle(Paint.Style.FILL);
            paint.setStrokeWidth(0f);
        }
        super.onDraw(canvas);
    }
}
