/*
 * Draws an animated line chart of integer values, with a gradient-filled area under the line and a
 * dot at the last point. setData stores a copy of the values, cancels earlier work and either runs
 * a ChartStartTask or posts it. onSizeChanged rebuilds linePath and areaPath through buildPath,
 * which also measures the line into pathLength and refreshes the fill gradient. onDraw reads
 * progress: below 1 it cuts the leading part of the line out with pathMeasure, and at 1 or above
 * it draws the full paths, the end dot and a fading halo. Scheduled tasks and animators are
 * cancelled in setData and on detach.
 */
package com.video.view;

import android.FallbackHandler;
import android.ThrowUtils;
import android.FallbackHandler2;
import android.animation.ValueAnimator;
import android.content.Context;
import android.SharedHelpers;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.Shader;
import android.PostedTask;
import android.ChartStartTask;
import android.TextHelpers;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;

import java.util.ArrayList;
import java.util.List;

/**
 * State lives in public mutable fields that onDraw reads directly (progress, pathLength, headX,
 * headY, haloRadius, fadeFraction), so a change to them shows only after the next invalidate.
 */
public class WaveChartView extends View {


    public static final int NO_VALUE = 0;
    public static int initToken;

    // ===== 핵심 Paint 오브젝트 =====
    public final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Gets its LinearGradient shader from updateGradient, which runs at the end of buildPath and
     * from setColors once the view has a height.
     */
    public final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Its alpha is changed while the dot grows in onDraw and restored right after, because the
     * same paint draws the dot in the finished state.
     */
    public final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    // halo 끝점용
    public final android.graphics.Paint endDotPaint =
            new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG);

    // ===== 경로 =====
    public final Path linePath = new Path();
    /**
     * The line closed down to baselineY. Only the finished drawing uses it; partial frames build
     * their own area in onDraw.
     */
    public final Path areaPath = new Path();
    /**
     * Reused on every partial frame to hold the first drawLen pixels of linePath.
     */
    public final android.graphics.Path segmentPath = new android.graphics.Path();
    /**
     * Bound to linePath in buildPath; getSegment and getPosTan in onDraw depend on that binding.
     */
    public final android.graphics.PathMeasure pathMeasure = new android.graphics.PathMeasure();

    // ===== 데이터 =====
    public ArrayList<Integer> values = new ArrayList<>();
    /**
     * Fraction of the line to draw. setData resets it to 0, and values of 1 or more switch onDraw
     * to the finished drawing.
     */
    public float progress = 0f;
    /**
     * Length of linePath set by buildPath. setData zeroes it, so onDraw draws nothing until the
     * path is measured again.
     */
    public float pathLength = 0f;
    /** 마지막 점 화면 좌표 */
    public float headX, headY;

    /**
     * Set by setData before any early return; onSizeChanged passes it into the check that decides
     * whether to schedule the delayed start.
     */
    public boolean pendingLoad;

    // ===== 애니메이션 =====
    public ValueAnimator waveAnimator;
    public ValueAnimator fadeAnimator;
    /**
     * Delayed start posted from onSizeChanged; cancelPendingStart removes it from the queue and
     * clears the field.
     */
    public ChartStartTask startRunnable;
    /**
     * Wraps the ChartStartTask when setData runs before the view has a size; it is removed in
     * setData and onDetachedFromWindow.
     */
    public PostedTask pendingRunnable;
    /**
     * Radius of the halo circle drawn around the head in the finished state.
     */
    public float haloRadius = 0f;

    /**
     * Scales the halo alpha in onDraw; the halo is drawn only while this is above a threshold.
     */
    public float fadeFraction = 1f;

    // ===== 색 =====
    public int lineColor = Color.WHITE;
    /**
     * Used only for endDotPaint; the area gradient is built from lineColor, not from this value.
     */
    public int fillColor = Color.WHITE;

    // ===== 레이아웃 파라미터 =====
    public float baselineY;


    /**
     * Every constructor ends in initPaints, so the paints are set up the same way whichever
     * constructor inflation uses.
     */
    public WaveChartView(Context context) {
        super(context);
        initPaints(context);
    }

    public WaveChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints(context);
    }

    public WaveChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints(context);
    }

    /**
     * strokePaint's width set here feeds every inset getter and the minimum draw length in onDraw,
     * so it must be set before any path is built.
     */
    public final void initPaints(Context context) {
        // 하드웨어 가속 레이어
        setLayerType(LAYER_TYPE_HARDWARE, null);
        // The value from ConstEncrypt.c is treated as dp and converted to pixels with the display
        // metrics on the next line.
        float strokeWidth = ConstEncrypt.c(236165488, 432044138);
        strokeWidth = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, strokeWidth,
                context.getResources().getDisplayMetrics());
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(strokeWidth);
        // Round caps also round off the cut end of the partial segment drawn in onDraw.
        strokePaint.setStrokeCap(Paint.Cap.ROUND);
        strokePaint.setStrokeJoin(Paint.Join.ROUND);
        strokePaint.setColor(lineColor);
        strokePaint.setDither(true);

        fillPaint.setStyle(Paint.Style.FILL);
        // 그라디언트 채움 dither
        fillPaint.setDither(true);

        dotPaint.setStyle(Paint.Style.FILL);
        dotPaint.setColor(lineColor);

        // halo 끝점
        endDotPaint.setStyle(Paint.Style.FILL);
        // The halo paint takes fillColor, while the line and dot paints take lineColor.
        endDotPaint.setColor(fillColor);
    }

    // dp→px 변환
    public final float dpToPx(float dp) {
        // Uses the current display metrics, so the result follows the device density.
        return TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, dp,
                getResources().getDisplayMetrics());
    }

    // 인셋 계산
    public final float getRightInset() {
        // Reserves room at the right for the end dot and its outer margin plus 2dp, so the dot
        // drawn at headX is not clipped by the view edge.
        float dotRadiusPx = dpToPx(ConstEncrypt.c(-28105273, -375339811));
        float outerPx = dpToPx(ConstEncrypt.c(959141089, 796440059)) + dotRadiusPx;
        return dpToPx(2f) + outerPx;
    }

    /**
     * Top and bottom inset is 2dp plus the larger of half the stroke and the dot-plus-outer
     * radius, so both the line and the dot fit in the height.
     */
    public final float getVerticalInset() {
        float dotRadiusPx = dpToPx(ConstEncrypt.c(582060485, 893544671));
        float outerPx = dpToPx(ConstEncrypt.c(2134338742, 1768197548)) + dotRadiusPx;
        float strokeRadiusPx = strokePaint.getStrokeWidth() / 2f;

        float maxRadiusPx = Math.max(strokeRadiusPx, outerPx);
        float append2dp = dpToPx(2f);
        return append2dp + maxRadiusPx;
    }

    /**
     * The left end has no dot, so only half the stroke plus 1dp is reserved; the first point and
     * the area's left edge sit at this x.
     */
    public final float getLeftInset() {
        float strokeRadius = strokePaint.getStrokeWidth() / 2f;
        float appendDp = dpToPx(1f);
        return appendDp + strokeRadius;
    }


    // ══════════════════════════════════════════════
    // 부착 / 해제
    // ══════════════════════════════════════════════

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Queued tasks are removed and the animators cancelled, and each field is nulled so later
        // null checks treat it as absent.
        cancelPendingStart();
        if (JniBridge.jo(pendingRunnable, 342378424, 422452006, 1513471364) != null) { removeCallbacks(pendingRunnable); pendingRunnable = null; }
        if (JniBridge.jo(waveAnimator, -593674065, -531960445, 1805929526) != null) { waveAnimator.cancel(); waveAnimator = null; }
        if (JniBridge.jo(fadeAnimator, -1584881059, 1794205788, -1677055205) != null) { fadeAnimator.cancel(); fadeAnimator = null; }
    }

    // ══════════════════════════════════════════════
    // 렌더링
    // ══════════════════════════════════════════════

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // pathLength is 0 after setData, before buildPath has run, and for an empty path, so
        // nothing is drawn in those cases.
        if (pathLength <= 0f) return;

        float halfStroke = strokePaint.getStrokeWidth() / 2f;
        float dotRadiusPx = dpToPx(ConstEncrypt.c(1561891305, 1256943859));

        // Finished state draws the prebuilt area and line and the dot at the final point, then the
        // halo with its alpha scaled by fadeFraction.
        if (progress >= 1f) {
            canvas.drawPath(areaPath, fillPaint);
            canvas.drawPath(linePath, strokePaint);
            canvas.drawCircle(headX, headY, dotRadiusPx, dotPaint);

            // halo 페이드
            if (fadeFraction > ConstEncrypt.c(-878643667, -1594834883)) {
                endDotPaint.setAlpha((int) (ConstEncrypt.c(1341416543, 1510442309) * fadeFraction));
                canvas.drawCircle(headX, headY, haloRadius, endDotPaint);
            }
            return;
        }

        // For example, pathLength 400 and progress 0.25 give drawLen 100. A segment shorter than
        // the stroke width is not drawn at all.
        float drawLen = pathLength * progress;
        if (drawLen < strokePaint.getStrokeWidth()) return;

        segmentPath.reset();
        // 진행 길이까지의 구간을 moveTo로 시작해 잘라낸다
        pathMeasure.getSegment(0f, drawLen, segmentPath, true);
        // A zero-length line added after getSegment is the usual way to make the cut segment show
        // on a hardware-accelerated layer, which initPaints turns on.
        segmentPath.rLineTo(0f, 0f);

        float[] posXY = new float[2];
        // The tip is read at drawLen along the line, so the partial fill and the growing dot
        // follow the drawn end rather than headX and headY, which hold the final point.
        pathMeasure.getPosTan(drawLen, posXY, null);
        float currentHeadX = posXY[0];
        float currentHeadY = posXY[1];

        // A new area is built every frame: the segment, then down to baselineY under the tip, back
        // to the left inset, and closed.
        Path segmentArea = new Path();
        segmentArea.addPath(segmentPath);
        segmentArea.lineTo(currentHeadX, baselineY);
        segmentArea.lineTo(getLeftInset(), baselineY);
        segmentArea.close();

        // The area is drawn first so that the stroke lies on top of it.
        canvas.drawPath(segmentArea, fillPaint);
        canvas.drawPath(segmentPath,  strokePaint);

        // 진행률이 임계값을 넘으면 끝점 dot이 커지며 나타난다
        float dotAppearThreshold = ConstEncrypt.c(897373255, 1564735888);
        // dotT maps progress from the threshold up to 1 onto 0 to 1. For a threshold t, progress
        // halfway between t and 1 gives dotT 0.5, which scales the dot's alpha and is passed with
        // both radii to SharedHelpers.lerp.
        if (progress > dotAppearThreshold) {
            float dotT = (progress - dotAppearThreshold) / (1f - dotAppearThreshold);
            float dotRadius = SharedHelpers.lerp(dotRadiusPx, halfStroke, dotT, halfStroke);
            dotPaint.setAlpha((int) (ConstEncrypt.c(-1922995566, -1720874104) * dotT));
            canvas.drawCircle(currentHeadX, currentHeadY, dotRadius, dotPaint);
            dotPaint.setAlpha(ConstEncrypt.a(1873941047, 952234962));
        }
    }

    // ══════════════════════════════════════════════
    // 레이아웃  onSizeChanged Path 재생성
    // ══════════════════════════════════════════════

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A zero width or height leaves no chart area, so the paths keep their previous state.
        if (w <= 0 || h <= 0) return;

        // The path depends on the width and height, so it is rebuilt and redrawn on each real size
        // change.
        buildPath();
        invalidate();

        // setData 호출 전이면 지연 후 시작 Runnable 예약
        if (JniBridge.ji(pendingLoad ? 1 : 0, -1950799364, 54516995, -537586203) == 0) {
            // Only case 0 schedules the delayed ChartStartTask, after cancelPendingStart, so no
            // earlier start stays queued.
            switch (JniBridge.x(-360727216)) {
                case 0:
                    cancelPendingStart();
                    startRunnable = new ChartStartTask(this, 1);
                    postDelayed(startRunnable, ConstEncrypt.b(-1292777549229130707L, 1514918486506933951L));
                    break;
                case 1:
                    ThrowUtils.throwRuntimeDefault();
                    break;
                case 2:
                    FallbackHandler.handle();
                    break;
                case 3:
                    ThrowUtils.throwIllegalStateDefault();
                    break;
                default:
                    FallbackHandler2.handle();
                    break;
            }
        }
    }

    // ══════════════════════════════════════════════
    // 경로 구성
    // ══════════════════════════════════════════════

    public final void buildPath() {
        // linePath is reset first. If the view has no usable area it stays empty, and the area,
        // length and gradient below are derived from that empty path.
        linePath.reset();
        int count = values.size();

        int w = getWidth();
        int h = getHeight();

        if (w > 0 && h > 0) {
            float leftInset = getLeftInset();
            float rightInset = getRightInset();
            float inset = getVerticalInset();

            // The drawable box is the width minus both side insets and the height minus the
            // vertical inset at top and bottom; if either is zero or less, linePath stays empty.
            float chartWidth   = (float)w - leftInset - rightInset;
            float chartHeight2 = (float)h - inset * 2f;

            if (!(chartWidth <= 0f) && !(chartHeight2 <= 0f)) {
                // baselineY is the bottom of the drawable box; the fill closes there and padMin
                // maps to it.
                baselineY = (float)h - inset;

                if (JniBridge.ji(count, 552472344, -485134179, -1802985825) == 0) {
                    // This branch draws a flat line across the vertical middle from the left inset
                    // to the right end, and that end becomes the head.
                    float centerY = chartHeight2 / 2f + inset;
                    linePath.moveTo(leftInset, centerY);
                    float endX = (float)w - rightInset;
                    linePath.lineTo(endX, centerY);
                    headX = endX;
                    headY = centerY;
                } else {
                    int[] rawValues = new int[count];
                    // The min and max start from ConstEncrypt.a seeds and are updated while the
                    // values are copied into rawValues.
                    int minVal = ConstEncrypt.a(1141385327, 1820604042);
                    int maxVal = ConstEncrypt.a(1297445857, -1708748037);
                    for (int i = 0; !JniBridge.jge(i, count, -1546839188, -1184447941, 1306015821); i++) {
                        rawValues[i] = values.get(i);
                        if (!JniBridge.jge(rawValues[i], minVal, -1610957435, -1897831941, 1181236580)) minVal = rawValues[i];
                        if (!JniBridge.jle(rawValues[i], maxVal, -611003081, 970815017, -1254473212)) maxVal = rawValues[i];
                    }
                    // The range is widened to include 0, so the chart is anchored at zero; for
                    // example, values 3 to 8 give padMin 0 and padMax 8.
                    int padMin = Math.min(0, minVal);
                    int padMax = Math.max(0, maxVal);
                    float padRng = JniBridge.g(padMax, padMin);
                    if (JniBridge.ji(padRng > 0f ? 1 : padRng == 0f ? 0 : -1, 1930805946, 1789717092, 1321912772) == 0) padRng = 1f;

                    if (!JniBridge.jeq(count, 1, 244166885, -119493053, -1591803972)) {
                        // Points are spaced evenly so that the first sits at leftInset and the
                        // last at the right end of chartWidth.
                        float segmentWidth = chartWidth / JniBridge.g(count, 1);
                        float[] xc = new float[count];
                        float[] yc = new float[count];
                        for (int i = 0; !JniBridge.jge(i, count, 887940054, -1637483604, -33883808); i++) {
                            xc[i] = (float)i * segmentWidth + leftInset;
                            // padMin lands on baselineY and one padRng spans chartHeight2, so
                            // larger values plot higher, because screen y grows downward.
                            yc[i] = baselineY - (rawValues[i] - padMin) / padRng * chartHeight2;
                        }

                        linePath.moveTo(xc[0], yc[0]);
                        ConstEncrypt.c(1234267459, 1579322457);
                        ConstEncrypt.c(381344916, 2127117710);

                        // Catmull-Rom 형태의 3차 베지어 곡선
                        int lastIndex = count - 1;
                        // Each span from point i to i+1 takes its control points from neighbours
                        // i-1 and i+2. At the ends a missing neighbour is mirrored, for example x0
                        // = xc[0] - (xc[1] - xc[0]) before the first point.
                        for (int i = 0; !JniBridge.jge(i, lastIndex, 814497684, 215547233, 1797727215); i++) {
                            float x0 = i > 0 ? xc[JniBridge.g(i, 1)] : xc[0] - (xc[1] - xc[0]);
                            float y0 = i > 0 ? yc[i - 1] : yc[0] - (yc[1] - yc[0]);

                            float x1 = xc[i],     y1 = yc[i];
                            float x2 = xc[i + 1], y2 = yc[i + 1];

                            float x3 = !JniBridge.jge(i + 2, count, -2130054747, 1385141060, -2064284677) ? xc[i + 2]
                                    : xc[JniBridge.g(count, 1)] + (xc[lastIndex] - xc[JniBridge.g(count, 2)]);
                            float y3 = !JniBridge.jge(JniBridge.f(i, 2), count, 872254375, 1454985708, 842480465) ? yc[JniBridge.f(i, 2)]
                                    : yc[JniBridge.g(count, 1)] - yc[JniBridge.g(count, 2)] + yc[lastIndex];

                            // Each control point moves from its endpoint along the line through
                            // the two neighbours, with the difference divided by a ConstEncrypt.c
                            // value.
                            float cp1x = (x2 - x0) / ConstEncrypt.c(-1053774637, -696037943) + x1;
                            float cp1y = (y2 - y0) / ConstEncrypt.c(270389731, 128856313) + y1;
                            float cp2x = x2 - (x3 - x1) / ConstEncrypt.c(1870947980, 2016905110);
                            float cp2y = y2 - (y3 - y1) / ConstEncrypt.c(-2060703564, -1835021906);

                            float flatThreshold = ConstEncrypt.c(562283623, 1240475005);
                            // When the two y values are nearly equal, both control points take one
                            // y derived from y1 + y2, so the span's height no longer follows the
                            // neighbours.
                            if (Math.abs(y1 - y2) < flatThreshold) {
                                cp1y = ConstEncrypt.c(656915440, 1330928362) * (y1 + y2);
                                cp2y = cp1y;
                            }

                            linePath.cubicTo(cp1x, cp1y, cp2x, cp2y, x2, y2);
                        }

                        // The head is the last data point, where onDraw draws the dot in the
                        // finished state.
                        headX = xc[lastIndex];
                        headY = yc[JniBridge.g(count, 1)];
                    } else {
                        // A single value gives a flat line at that value's height across the whole
                        // width.
                        float centerY = baselineY - (rawValues[0] - padMin) / padRng * chartHeight2;
                        linePath.moveTo(leftInset, centerY);
                        float endX = (float)w - rightInset;
                        linePath.lineTo(endX, centerY);
                        headX = endX;
                        headY = centerY;
                    }
                }
            }
        }

        // areaPath copies the line and closes it down to baselineY at the right inset and back to
        // the left inset; it stays empty when linePath is empty.
        areaPath.reset();
        int areaWidth = getWidth();
        if (areaWidth > 0 && JniBridge.ji(linePath.isEmpty() ? 1 : 0, -1833506036, 1360603854, -1797513000) == 0) {
            float areaRightX = (float)areaWidth - getRightInset();
            areaPath.addPath(linePath);
            areaPath.lineTo(areaRightX, baselineY);
            areaPath.lineTo(getLeftInset(),  baselineY);
            areaPath.close();
        }

        // pathMeasure must be bound to the new linePath before onDraw calls getSegment and
        // getPosTan; forceClosed false measures only the open line.
        pathMeasure.setPath(linePath, false);
        pathLength = pathMeasure.getLength();

        // The gradient spans the vertical inset and height, so it is refreshed along with the
        // path.
        updateGradient();
    }

    // ══════════════════════════════════════════════
    // 애니메이션
    // ══════════════════════════════════════════════

    // 예약된 시작 Runnable 취소
    public final void cancelPendingStart() {
        // Does nothing when no start is queued. It runs before each new schedule, so at most one
        // start task is waiting at a time.
        if (JniBridge.jo(startRunnable, 714967683, -1097317961, -1015666130) != null) {
            removeCallbacks(startRunnable);
            startRunnable = null;
        }
    }

    // 색상 변경 후 invalidate()
    public final void setColors(int newLineColor, int newFillColor) {
        if (JniBridge.ji(JniBridge.jeq(this.lineColor, newLineColor, 1790485822, 1958201205, 1232896849)
                && JniBridge.jeq(this.fillColor, newFillColor, 431949322, -2102940729, -865383209) ? 0 : 1,
                751194215, 353357212, 1857715425) == 0) return;
        this.lineColor = newLineColor;
        this.fillColor = newFillColor;

        // The line and dot share lineColor, while the halo paint takes fillColor.
        strokePaint.setColor(this.lineColor);
        dotPaint.setColor(this.lineColor);
        endDotPaint.setColor(this.fillColor);

        // gradient 재생성
        if (getHeight() > 0) updateGradient();

        invalidate();
    }

    public void setData(List<Integer> list) {
        // pendingLoad is set before the early return below, so onSizeChanged still knows that data
        // was supplied.
        pendingLoad = true;
        cancelPendingStart();

        // The values are copied into a new ArrayList, so later changes to the caller's list do not
        // alter the chart.
        ArrayList<Integer> newValues = JniBridge.jo(list, -1918771776, 2103521156, -1481436322) != null
                ? new ArrayList<>(list) : new ArrayList<>();

        // 데이터 동일하면 재로딩 생략
        if (JniBridge.ji(values.isEmpty() ? 1 : 0, -1271565950, 1722010908, -2048565884) == 0
                && JniBridge.ji(values.equals(newValues) ? 1 : 0, -647006577, -1122033593, 855881682) != 0) {
            return;
        }

        // 대기 중인 작업과 애니메이션 정리
        if (JniBridge.jo(pendingRunnable, -1550987764, -956332146, 838969496) != null) {
            removeCallbacks(pendingRunnable);
            pendingRunnable = null;
        }
        if (JniBridge.jo(waveAnimator, 36664875, -710174642, -2131292289) != null) {
            waveAnimator.cancel();
            waveAnimator = null;
        }
        // halo fadeAnimator 처리
        if (JniBridge.jo(fadeAnimator, -1584881059, 1794205788, -1677055205) != null) {
            fadeAnimator.cancel();
            fadeAnimator = null;
        }

        values = newValues;
        // With progress and pathLength at 0, onDraw returns early until buildPath measures the new
        // line.
        progress = 0f;
        pathLength = 0f;

        ChartStartTask animateRunnable = new ChartStartTask(this, 0);

        // 뷰 크기 확정 여부에 따라 즉시 또는 레이아웃 후 실행
        if (getWidth() > 0 && getHeight() > 0) {
            // Runs at once on the calling thread when the view already has a size.
            animateRunnable.run();
        } else {
            // Otherwise the task is wrapped in a PostedTask and posted to the view's queue, and
            // kept in pendingRunnable so it can be removed.
            pendingRunnable = new PostedTask(1, this, animateRunnable);
            post(pendingRunnable);
        }
    }

    // 채움 영역 그라디언트 갱신
    public final void updateGradient() {
        // Only case 0 goes on to build the gradient.
        switch (JniBridge.x(-646406875)) {
            case 0:
                break;
            case 1:
                ThrowUtils.throwRuntimeDefault();
                return;
            case 2:
                FallbackHandler.handle();
                return;
            case 3:
                ThrowUtils.throwIllegalStateDefault();
                return;
            default:
                FallbackHandler2.handle();
                return;
        }

        int h = getHeight();
        // Without a height the gradient has no span to cover.
        if (h <= 0) return;
        float inset = getVerticalInset();

        int lineAlpha = Color.alpha(lineColor);
        // baseAlpha is either lineColor's own alpha or a ConstEncrypt.a value, chosen by the check
        // on lineAlpha.
        int baseAlpha = JniBridge.ji(lineAlpha, 497931352, 511972800, 1415192706) == 0
                ? ConstEncrypt.a(-1146705669, -321566434) : lineAlpha;
        int topRed   = Color.red(lineColor);
        int topGreen = Color.green(lineColor);
        int topBlue  = Color.blue(lineColor);
        // The top color is lineColor's RGB with an alpha from TextHelpers.scaledAlpha; the bottom
        // uses the same RGB at alpha 0, so the fill fades out downward.
        int topAlpha = Color.argb(TextHelpers.scaledAlpha(baseAlpha, -1758887668, -12322420), topRed, topGreen, topBlue);
        int bottomTransparent = Color.argb(0, topRed, topGreen, topBlue);

        // The gradient runs vertically from the top inset to h - inset, which matches baselineY,
        // and CLAMP keeps the end colors beyond that range.
        LinearGradient grad = new LinearGradient(
                0f, inset,
                0f, (float)h - inset,
                topAlpha, bottomTransparent,
                Shader.TileMode.CLAMP
        );
        fillPaint.setShader(grad);
    }
}
