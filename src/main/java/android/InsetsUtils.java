/*
 * Static helpers for window insets, the soft keyboard, unit conversion and tint modes.
 * applyInsetPadding records a view's padding and installs an insets listener that receives that
 * record. It then makes sure insets get dispatched, either now or on attach.
 * applyBottomAppBarAttributes reads three padding flags from styled attributes and passes them
 * into that same path. The other methods are independent lookups and conversions.
 */
package android;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import com.google.android.material.bottomappbar.BottomAppBar;

public class InsetsUtils {

    public interface OnApplyInsetsListener {
        WindowInsetsCompat onApplyInsets(View view, WindowInsetsCompat windowInsetsCompat, Padding padding);
    }

    public static class Padding {
        public int start;
        public int top;
        public int end;
        public int bottom;
    }

    /**
     * The listener gets the padding as it was before any insets were applied, so it can compute
     * new padding from those starting values.
     */
    public static void applyInsetPadding(View view, OnApplyInsetsListener onApplyInsetsListener) {
        int paddingStart = view.getPaddingStart();
        int paddingTop = view.getPaddingTop();
        int paddingEnd = view.getPaddingEnd();
        int paddingBottom = view.getPaddingBottom();
        // Remember the view's original padding for the listener.
        Padding padding = new Padding();
        padding.start = paddingStart;
        padding.top = paddingTop;
        padding.end = paddingEnd;
        padding.bottom = paddingBottom;
        ViewCompat.setOnApplyWindowInsetsListener(view, new InsetsListenerAdapter(onApplyInsetsListener, padding));
        // An attached view can request insets right away. A detached one registers an
        // InsetsRequestListener so the request is handled once the view attaches.
        if (view.isAttachedToWindow()) {
            view.requestApplyInsets();
            return;
        }
        view.addOnAttachStateChangeListener(new InsetsRequestListener());
    }

    public static void applyBottomAppBarAttributes(BottomAppBar bar, AttributeSet attrs, int defStyleAttr, OnApplyInsetsListener listener) {
        // Falls back to the Material bottom app bar style, and each flag is false when the
        // attribute is absent. recycle must follow all three reads, because the TypedArray cannot
        // be used after it.
        TypedArray a = bar.getContext().obtainStyledAttributes(attrs, Resources2.Styleable.bottomAppBarAttrs, defStyleAttr, com.google.android.material.R.style.Widget_MaterialComponents_BottomAppBar);
        boolean bottom = a.getBoolean(Resources2.Styleable.bottomAppBarPaddingBottom, false);
        boolean left = a.getBoolean(Resources2.Styleable.bottomAppBarPaddingLeft, false);
        boolean right = a.getBoolean(Resources2.Styleable.bottomAppBarPaddingRight, false);
        a.recycle();
        applyInsetPadding(bar, new InsetsPaddingListener2(bottom, left, right, listener));
    }

    /**
     * Prefers the window's android.R.id.content container. Otherwise it returns the root itself,
     * but only when that root is a ViewGroup other than the anchor, and null in every other case.
     */
    public static ViewGroup findContentRoot(View anchor) {
        View rootView = anchor.getRootView();
        ViewGroup found = (ViewGroup) rootView.findViewById(android.R.id.content);
        if (found != null) {
            return found;
        }
        if (rootView != anchor && (rootView instanceof ViewGroup)) {
            return (ViewGroup) rootView;
        }
        return null;
    }

    public static void hideSoftInput(View view, boolean usingWindowInsetsController) {
        WindowInsetsControllerCompat controller;
        // The insets controller is used only when requested and available. Otherwise the
        // InputMethodManager hides the keyboard for the view's window, and nothing happens if that
        // service is missing.
        if (usingWindowInsetsController && (controller = ViewCompat.getWindowInsetsController(view)) != null) {
            controller.hide(WindowInsetsCompat.Type.ime());
            return;
        }
        InputMethodManager imm = ContextCompat.getSystemService(view.getContext(), InputMethodManager.class);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static float dpToPx(int dp, Context context) {
        // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so at density 2.0, 8 dp returns 16.0 px.
        return TypedValue.applyDimension(1, dp, context.getResources().getDisplayMetrics());
    }

    public static boolean isRtl(View view) {
        // 1 is View.LAYOUT_DIRECTION_RTL.
        return view.getLayoutDirection() == 1;
    }

    /**
     * Returns the parent's bounds in the child's coordinates, with offsets taken as parent minus
     * child screen positions. For example, a 300x400 parent at (0,100) and a child at (20,150)
     * give (-20,-50,280,350).
     */
    public static Rect getRelativeBounds(View child, View parent) {
        int[] parentLocation = new int[2];
        parent.getLocationOnScreen(parentLocation);
        int parentLeft = parentLocation[0];
        int parentTop = parentLocation[1];
        int[] childLocation = new int[2];
        child.getLocationOnScreen(childLocation);
        int childLeft = childLocation[0];
        int childTop = childLocation[1];
        int left = parentLeft - childLeft;
        int top = parentTop - childTop;
        int right = left + parent.getWidth();
        int bottom = top + parent.getHeight();
        return new Rect(left, top, right, bottom);
    }

    /**
     * Only 3, 5, 9, 14, 15 and 16 map to a mode; every other value returns defaultMode. For
     * example, 14 gives MULTIPLY and 4 gives defaultMode.
     */
    public static PorterDuff.Mode toPorterDuffMode(int value, PorterDuff.Mode defaultMode) {
        switch (value) {
            case 3:
                return PorterDuff.Mode.SRC_OVER;
            case 4:
            case 6:
            case 7:
            case 8:
            case 10:
            case 11:
            case 12:
            case 13:
            default:
                return defaultMode;
            case 5:
                return PorterDuff.Mode.SRC_IN;
            case 9:
                return PorterDuff.Mode.SRC_ATOP;
            case 14:
                return PorterDuff.Mode.MULTIPLY;
            case 15:
                return PorterDuff.Mode.SCREEN;
            case 16:
                return PorterDuff.Mode.ADD;
        }
    }
}
