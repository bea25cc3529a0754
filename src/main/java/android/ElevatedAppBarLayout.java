/*
 * App bar FrameLayout that reads its own styled attributes: an optional background color becomes
 * the fill of a MaterialShapeDrawable, and the optional lift-on-scroll flags are kept as nullable
 * Booleans. When the parent does not fix the height, onMeasure raises it to at least the padded
 * minimum height and re-measures every child at exactly that height. A static helper tests whether
 * layout params carry all bits of a gravity flag.
 */
package android;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.TintTypedArray;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.internal.ThemeEnforcement;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.theme.overlay.MaterialThemeOverlay;

public class ElevatedAppBarLayout extends FrameLayout {
    /**
     * Default style, also given to the theme overlay and the shape builder, so attributes missing
     * from the layout fall back to it.
     */
    public static final int DEF_STYLE_RES = Resources2.style.Widget_ElevatedAppBarLayout;
    /**
     * Stays null when the attribute is absent; otherwise holds the parsed value.
     */
    public Boolean liftOnScroll;
    public Boolean liftOnScrollEnabled;

    public ElevatedAppBarLayout(Context context, AttributeSet attrs) {
        this(context, attrs, Resources2.attr.elevatedAppBarLayoutStyle);
    }

    public ElevatedAppBarLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        // The context is wrapped with a theme overlay before super, so getContext returns the
        // wrapped context used for every attribute lookup below.
        super(MaterialThemeOverlay.wrap(context, attrs, defStyleAttr, DEF_STYLE_RES), attrs, defStyleAttr);
        Context ctx = getContext();

        TintTypedArray ta = ThemeEnforcement.obtainTintedStyledAttributes(ctx, attrs, Resources2.styleable.ElevatedAppBarLayout, defStyleAttr, DEF_STYLE_RES);

        // Without a background color attribute no background drawable is set here.
        if (ta.hasValue(Resources2.styleable.ElevatedAppBarLayout_backgroundColor)) {
            int bgColor = ta.getColor(Resources2.styleable.ElevatedAppBarLayout_backgroundColor, 0);
            ShapeAppearanceModel shapeModel = ShapeAppearanceModel.builder(ctx, attrs, defStyleAttr, DEF_STYLE_RES).build();
            MaterialShapeDrawable elevationDrawable = new MaterialShapeDrawable(shapeModel);
            elevationDrawable.setFillColor(ColorStateList.valueOf(bgColor));
            setBackground(elevationDrawable);
        }

        if (ta.hasValue(Resources2.styleable.ElevatedAppBarLayout_liftOnScroll)) {
            this.liftOnScroll = ta.getBoolean(Resources2.styleable.ElevatedAppBarLayout_liftOnScroll, true);
        }

        if (ta.hasValue(Resources2.styleable.ElevatedAppBarLayout_liftOnScrollEnabled)) {
            this.liftOnScrollEnabled = ta.getBoolean(Resources2.styleable.ElevatedAppBarLayout_liftOnScrollEnabled, true);
        }

        InsetsUtils.applyInsetPadding(this, new AppBarInsetsListener(this));
        setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        // Recycle must follow the last attribute read; the array is not touched afterwards.
        ta.recycle();
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int heightMode = View.MeasureSpec.getMode(heightMeasureSpec);
        // With an exact height the superclass measurement stands unchanged.
        if (heightMode != android.view.View.MeasureSpec.EXACTLY) {
            int childCount = getChildCount();
            int currentHeight = getMeasuredHeight();
            int suggestedMinHeight = getSuggestedMinimumHeight();
            int minHeightWithPadding = suggestedMinHeight + getPaddingTop();
            int totalMinHeight = minHeightWithPadding + getPaddingBottom();
            // Example: measured 40, minimum 48, padding 8 top and 8 bottom gives max(40, 64) = 64.
            int desiredHeight = Math.max(currentHeight, totalMinHeight);

            for (int i = 0; i < childCount; ++i) {
                View child = getChildAt(i);

                // Each child is therefore measured at exactly desiredHeight, with the parent's
                // width spec passed through unchanged.
                int unspecifiedSpec = View.MeasureSpec.makeMeasureSpec(desiredHeight, 1073741824); // EXACTLY mode
                measureChild(child, widthMeasureSpec, unspecifiedSpec);
            }

            int measuredWidth = getMeasuredWidth();
            setMeasuredDimension(measuredWidth, desiredHeight);
        }
    }

    /**
     * True only when every bit of gravityFlag is set in the params' gravity, e.g. TOP|START with
     * flag TOP gives true; other param types and null give false.
     */
    public static boolean hasGravity(ElevatedAppBarLayout appBar, ViewGroup.LayoutParams params, int gravityFlag) {
        int gravity;
        if (params instanceof CoordinatorLayout.LayoutParams) {
            gravity = ((CoordinatorLayout.LayoutParams) params).gravity;
            return (gravity & gravityFlag) == gravityFlag;
        }

        if (params instanceof FrameLayout.LayoutParams) {
            gravity = ((FrameLayout.LayoutParams) params).gravity;
            return (gravity & gravityFlag) == gravityFlag;
        }

        return false;
    }
}
