/*
 * Custom view that draws a blurred copy of the content behind it, either through a platform render
 * effect (blurEnabled, chosen from the SDK level) or through the renderscript Toolkit, whose
 * availability is probed once per process. XML attributes, the paint, the rectangles and the
 * bitmaps live in a ViewSnapshot owned by the view. On attach it finds the host Activity's decor
 * view and registers preDrawListener on its tree observer, and on detach it removes that listener
 * and releases the snapshot. onDraw stretches the current snapshot bitmap over the view and paints
 * the overlay color on top, while draw() is gated on skipDraw and the shared activeBlurCount.
 */
package com.video.blurview;

import android.ThrowUtils;
import android.FallbackHandler;
import android.FallbackHandler2;
import android.ViewSnapshot;
import android.ResourceIds;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.BlurPreDrawListener;
import android.ConstructorMarker;
import android.RenderEffectHelper;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewTreeObserver;

import com.google.android.renderscript.Toolkit;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;

public class ShapeBlurView extends View {
    /**
     * Shared by all instances; while it is positive, draw() skips super.draw for every
     * ShapeBlurView.
     */
    public static volatile int activeBlurCount;
    /**
     * Kept from attach so detach unregisters the listener from the same decor view, even if the
     * context chain has changed.
     */
    public View activityDecorView;
    public volatile boolean skipDraw;
    /**
     * Set on attach from comparing the decor view's root with this view's root.
     */
    public boolean rootMismatch;
    public final boolean blurSupported;
    public final boolean blurEnabled;

    public final ViewSnapshot blurConfig;
    public final int[] locationOnScreen;
    public final BlurPreDrawListener preDrawListener;

    public ShapeBlurView(Context context) {
        this(context, null, 2, null);
    }

    public ShapeBlurView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Fixed at construction; it decides between the render-effect path and the Toolkit path
        // for the life of the view.
        blurEnabled = !JniBridge.jlt(Build.VERSION.SDK_INT, ConstEncrypt.a(-169536310, -1567164977), 955888239,
                -1061924005, -1354891218);
        boolean supported;
        if (JniBridge.ji(blurEnabled ? 1 : 0, -1843979309, 1582108728, -1691751695) == 0) {
            // 检测 Toolkit 模糊是否可用，结果缓存在 toolkitState（1 可用，-1 不可用）
            int toolkitState = ViewSnapshot.globalState;
            if (JniBridge.ji(toolkitState, -1486038673, 356080616, -450468963) != 0) {
                supported = JniBridge.jeq(toolkitState, 1, -1946866924, 333400701, -816217997);
            } else {
                try {
                    // A 4x4 blur with radius 2 is enough to load the native code; any Throwable,
                    // including link errors, marks Toolkit as unsupported, and the finally block
                    // recycles both bitmaps.
                    Bitmap probe = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
                    try {
                        Toolkit.INSTANCE.blur(probe, 2).recycle();
                    } finally {
                        probe.recycle();
                    }
                    ViewSnapshot.globalState = 1;
                    supported = true;
                } catch (Throwable e) {
                    ViewSnapshot.globalState = -1;
                    supported = false;
                }
            }
        } else {
            // The render-effect path needs no Toolkit, so support is assumed without probing.
            supported = true;
        }
        blurSupported = supported;

        blurConfig = new ViewSnapshot(blurEnabled);
        // Two slots for x and y, the shape View.getLocationOnScreen fills.
        locationOnScreen = new int[2];
        preDrawListener = new BlurPreDrawListener(this);

        // Without attrs, blurConfig keeps the defaults ViewSnapshot sets up.
        if (JniBridge.jo(attrs, -2062042201, -1308870192, 1670931309) != null) {
            TypedArray attributes = context.obtainStyledAttributes(attrs, ResourceIds.styleable.ShapeBlurView);
            try {
                // The default radius is given in dp and converted with the display metrics; for
                // example, 10 dp at density 3 would become 30 px.
                float defaultThreshold = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                        ConstEncrypt.c(339113981, 40212199), context.getResources().getDisplayMetrics());
                float threshold = attributes.getDimension(ResourceIds.styleable.ShapeBlurView_blurRadius,
                        defaultThreshold);
                // This check throws directly instead of calling the handlers; the finally block
                // still recycles the TypedArray, and no blurConfig field has been set yet.
                int check = JniBridge.x1(-1224997945);
                if (check != 0) {
                    if (check == 1) {
                        throw new RuntimeException();
                    }
                    if (check == 2) {
                        throw new Error();
                    }
                    if (check != 3) {
                        throw new UnsupportedOperationException();
                    }
                    throw new IllegalStateException();
                }
                // Stored in pixels; on attach, getScale supplies both the x and y radius of the
                // render effect.
                blurConfig.scale = threshold;
                blurConfig.downsampleFactor = attributes.getFloat(ResourceIds.styleable.ShapeBlurView_blurDensity,
                        ConstEncrypt.c(715150652, 1028895782));
                blurConfig.backgroundColor = attributes.getColor(ResourceIds.styleable.ShapeBlurView_overlayColor,
                        Color.TRANSPARENT);
            } finally {
                attributes.recycle();
            }
        }
    }

    public ShapeBlurView(Context context, AttributeSet attrs, int mask, ConstructorMarker marker) {
        // The one-argument constructor passes null attrs, so either branch hands null to the
        // two-argument constructor.
        this(context, JniBridge.ji(mask & 2, 1595249055, -1122445442, -1249990661) != 0 ? null : attrs);
    }

    /**
     * 设置模糊层上方的叠加颜色，颜色变化时重绘。
     */
    public final void setBlurOverlayColor(int backgroundColor) {
        int check = JniBridge.x(1389166336);
        if (check != 0) {
            if (check == 1) {
                FallbackHandler.raiseRuntimeFailure();
            } else if (check == 2) {
                FallbackHandler2.raiseError();
            } else if (check == 3) {
                FallbackHandler.raiseIllegalState();
            } else {
                ThrowUtils.raiseUnsupported();
            }
            return;
        }
        ViewSnapshot config = blurConfig;
        // An unchanged color skips invalidate(), so the view only redraws when the overlay
        // actually changes.
        if (JniBridge.jeq(config.backgroundColor, backgroundColor, 1615146479, 821593997, 130960248)) {
            return;
        }
        config.backgroundColor = backgroundColor;
        invalidate();
    }

    /**
     * 从当前 Context 向上查找宿主 Activity（最多 4 层），返回其 DecorView，找不到时返回 null。
     */
    private final View getActivityDecorView() {
        int check = JniBridge.x1(1816132064);
        if (check != 0) {
            if (check == 1) {
                FallbackHandler.raiseRuntimeFailure();
            } else if (check == 2) {
                FallbackHandler2.raiseError();
            } else if (check == 3) {
                FallbackHandler.raiseIllegalState();
            } else {
                ThrowUtils.raiseUnsupported();
            }
            return null;
        }
        Context currentContext = getContext();
        // At most four unwrapping steps; for example, a ContextThemeWrapper around an Activity is
        // resolved on the second step, and a context that is not a ContextWrapper ends the search
        // with null.
        for (int i = 0; !JniBridge.jge(i, 4, 699250800, -1589743008, -538957046); i++) {
            if (JniBridge.ji(JniBridge.i(currentContext, Activity.class) ? 1 : 0, -708036163, -1687293547,
                    433203506) != 0) {
                return ((Activity) currentContext).getWindow().getDecorView();
            }
            if (JniBridge.ji(JniBridge.i(currentContext, ContextWrapper.class) ? 1 : 0, 2021146922, 1100423642,
                    1855750634) == 0) {
                break;
            }
            currentContext = ((ContextWrapper) currentContext).getBaseContext();
        }
        return null;
    }

    @Override
    public final void draw(Canvas canvas) {
        int check = JniBridge.x(307018809);
        if (check != 0) {
            if (check == 1) {
                FallbackHandler.raiseRuntimeFailure();
            } else if (check == 2) {
                FallbackHandler2.raiseError();
            } else if (check == 3) {
                FallbackHandler.raiseIllegalState();
            } else {
                ThrowUtils.raiseUnsupported();
            }
            return;
        }
        // super.draw, and with it onDraw, runs only when the skipDraw test passes and no blur is
        // counted as active.
        if (JniBridge.ji(skipDraw ? 1 : 0, -477169645, 369705793, -1561044408) == 0 && activeBlurCount <= 0) {
            super.draw(canvas);
        }
    }

    @Override
    public final void onAttachedToWindow() {
        int check = JniBridge.x1(927520501);
        if (check != 0) {
            if (check == 1) {
                FallbackHandler.raiseRuntimeFailure();
            } else if (check == 2) {
                FallbackHandler2.raiseError();
            } else if (check == 3) {
                FallbackHandler.raiseIllegalState();
            } else {
                ThrowUtils.raiseUnsupported();
            }
            return;
        }
        super.onAttachedToWindow();
        View decorView = getActivityDecorView();
        // Stored even when null, so detach sees exactly what attach registered on.
        activityDecorView = decorView;
        if (JniBridge.jo(decorView, 703534867, 107344384, 2029585417) != null) {
            decorView.getViewTreeObserver().addOnPreDrawListener(preDrawListener);
            // XOR with 1 inverts the JniBridge.jac result, so mismatch is 1 when that comparison
            // of the two root views returns false.
            int mismatch = 1 ^ (JniBridge.jac(decorView.getRootView(), getRootView(), 5509249, -24109127,
                    -1447563742) ? 1 : 0);
            rootMismatch = mismatch != 0;
            if (JniBridge.ji(mismatch, 678348080, -585559142, -1576781904) != 0) {
                // postInvalidate lets the decor view redraw from outside the current attach call.
                decorView.postInvalidate();
            }
        } else {
            rootMismatch = false;
        }

        // The render effect uses the same radius on both axes.
        if (JniBridge.ji(blurEnabled ? 1 : 0, 387183620, -343699214, -1411152404) != 0) {
            float radiusX = blurConfig.getScale();
            float radiusY = blurConfig.getScale();
            Shader.TileMode tileMode = Shader.TileMode.CLAMP;
            setRenderEffect(RenderEffectHelper.createBlurEffect(radiusX, radiusY));
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        // Detach undoes attach: it clears the effect, unregisters the listener from the stored
        // decor view, and releases the snapshot before super runs.
        if (JniBridge.ji(blurEnabled ? 1 : 0, 244225382, -1950999930, -766808326) != 0) {
            RenderEffectHelper.clearRenderEffect(this);
        }

        View decorView = activityDecorView;
        if (JniBridge.jo(decorView, 1859574688, 2140400547, 1177997593) != null) {
            ViewTreeObserver vto = decorView.getViewTreeObserver();
            if (JniBridge.jo(vto, 736838861, 1923529541, 238952082) != null) {
                vto.removeOnPreDrawListener(preDrawListener);
            }
        }

        blurConfig.release();
        super.onDetachedFromWindow();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int w = getWidth();
        int h = getHeight();

        ViewSnapshot config = blurConfig;
        Paint paint = config.paint;
        Rect rectSrc = config.clipRect;
        RectF rectDst = config.bounds;

        Bitmap renderBitmap;
        // Two buffers: useCache (render-effect blur) draws the raw snapshot, otherwise the Toolkit-blurred one.
        if (JniBridge.ji(config.useCache ? 1 : 0, -1019949059, 1639109247, -168428392) != 0) {
            renderBitmap = config.bitmap;
        } else {
            renderBitmap = config.previousBitmap;
        }

        // Nothing is drawn until a snapshot bitmap exists; the whole bitmap is mapped onto the
        // whole view, so a 100x50 bitmap on a 400x200 view is scaled up four times.
        if (JniBridge.jo(renderBitmap, 494496044, -358900019, -1601104133) != null) {
            rectSrc.set(0, 0, renderBitmap.getWidth(), renderBitmap.getHeight());
            rectDst.set(0.0F, 0.0F, w, h);
            canvas.drawBitmap(renderBitmap, rectSrc, rectDst, null);

            // The overlay covers the same destination rectangle, on top of the blur; from XML it
            // defaults to transparent.
            if (JniBridge.ji(config.backgroundColor, 28975440, 1952006774, 579895868) != 0) {
                paint.setColor(config.backgroundColor);
                canvas.drawRect(rectDst, paint);
            }
        }
    }
}
