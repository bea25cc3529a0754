/*
 * Draws a short-lived overlay of particles, shown as circles or rotated rounded rectangles, each
 * filled from a small color palette and faded by its remaining life. startBurst appends a batch of
 * particles with randomized position, velocity, size, rotation, spin, gravity, sway, drag and
 * color. It then makes the view visible and starts a new linear ValueAnimator whose update
 * listener, a SparkFrameListener built with this view, receives every frame. onDraw reads the
 * shared particles list on each frame, and onDetachedFromWindow cancels any running animator.
 * Sizes, offsets and speeds are scaled by the density that setup reads, and both constructors call
 * setup before any burst can start.
 */
package com.video.view;

import android.FallbackHandler;
import android.ThrowUtils;
import android.FallbackHandler2;
import com.video.app.R;
import android.animation.ValueAnimator;
import android.SparkFrameListener;
import android.content.Context;
import android.SharedHelpers;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.SparkParticle;

import androidx.core.content.ContextCompat;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Random;

/**
 * Particle burst overlay; a burst is added and animated by
 * {@link #startBurst(float, float, float)}.
 */
public class LotterySparkView extends View {

    /**
     * startBurst only appends to this list and never clears it, so a new burst adds to any
     * particles still held from an earlier one.
     */
    public final ArrayList<SparkParticle> particles = new ArrayList<>();

    /**
     * Flag 1 is Paint.ANTI_ALIAS_FLAG, so circle and rounded-rectangle edges are smoothed.
     */
    public final Paint paint = new Paint(1);
    public final Random random = new Random();
    /**
     * Stays 1.0 until setup reads the display metrics; every pixel offset, size, speed and gravity
     * in a burst is multiplied by it.
     */
    public float density = 1.0f;
    public float particleSize;
    /**
     * Null until the first burst; each burst cancels the previous animator before replacing it.
     */
    public ValueAnimator animator;

    public LotterySparkView(Context context) {
        super(context);
        particleSize = ConstEncrypt.c(850337759, 1530566819);
        // setup reads resources, so it runs after super has bound the context, and it overwrites
        // the particleSize just assigned.
        setup();
    }

    public LotterySparkView(Context context, AttributeSet attrs) {
        super(context, attrs);
        particleSize = ConstEncrypt.c(211311844, 1695407000);
        setup();
    }

    public final void setup() {
        // Hidden until startBurst makes it visible.
        setVisibility(View.INVISIBLE);
        paint.setStyle(Paint.Style.FILL);
        density = getResources().getDisplayMetrics().density;
        // Scaled by density, so on a density-3 screen the value is three times the base.
        particleSize = ConstEncrypt.c(1347047887, 943304917) * density;
    }

    public final float randomRange(float min, float max) {
        // Feeds both bounds and a uniform float in [0, 1) from random into SharedHelpers.lerp;
        // startBurst uses it for position jitter, spin, gravity and sway.
        return SharedHelpers.lerp(max, min, random.nextFloat(), min);
    }

    public final int resolveThemeColor(int attrRes, int fallback) {
        // The true flag makes resolveAttribute follow references, so typedValue ends up holding
        // either an inline value or a resource id.
        TypedValue typedValue = new TypedValue();
        if (JniBridge.ji(getContext().getTheme().resolveAttribute(attrRes, typedValue, true) ? 1 : 0, 638897669,
                -1005264258, -1250701983) != 0) {
            // color literal stored directly in the theme
            if (!JniBridge.jlt(typedValue.type, ConstEncrypt.a(1977832855, 579908753), 1939285826, 1668924100,
                    1201472668)
                    && !JniBridge.jgt(typedValue.type, ConstEncrypt.a(-1182432618, -285842541), 235127106,
                    1774817035, 817475411)) {
                return typedValue.data;
            }
            if (JniBridge.ji(typedValue.resourceId, -1114863310, -1704867153, 1889444487) != 0) {
                // ContextCompat.getColor also accepts a color state list resource and returns its
                // default color.
                return ContextCompat.getColor(getContext(), typedValue.resourceId);
            }
        }
        // Reached when the attribute is not in the theme, or when it has no inline value in the
        // accepted type range and no resource id.
        return fallback;
    }

    @Override
    public final void onDetachedFromWindow() {
        if (JniBridge.jo(animator, -664687560, 1665440648, -329853270) != null) {
            // Stops the animator so it no longer sends updates to a detached view; this is done
            // before the superclass runs.
            animator.cancel();
        }
        super.onDetachedFromWindow();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Iterator<SparkParticle> iterator = particles.iterator();
        while (JniBridge.ji(iterator.hasNext() ? 1 : 0, 1606108545, -475340041, -345880980) != 0) {
            SparkParticle particle = iterator.next();
            // With lifeLeft 0.3 and life 1.2, progress is 0.25; startBurst always gives life a
            // random spread plus a base.
            float progress = particle.lifeLeft / particle.life;
            float fade = ConstEncrypt.c(1422117796, 1087318718);
            // Progress is clamped to [0, 1], so an expired particle with negative lifeLeft gets
            // alpha 0, and progress 0.25 gives a quarter of fade, truncated.
            int alpha = (int) (Math.max(0.0f, Math.min(1.0f, progress)) * fade);
            paint.setColor(particle.color);
            // setColor also resets the alpha from the color, so setAlpha has to come after it.
            paint.setAlpha(alpha);
            if (JniBridge.ji(particle.rect ? 1 : 0, 737557709, -1511227930, -647389135) != 0) {
                // save and restore keep each rectangle's rotation from carrying over to later
                // particles.
                canvas.save();
                // Rotation is in degrees, about the particle's center.
                canvas.rotate(particle.rotation, particle.x, particle.y);
                float half = particle.width / 2.0f;
                float halfH = particle.height / 2.0f;
                // Rounded corners with a 2 dp radius.
                float radius = 2.0f * density;
                canvas.drawRoundRect(particle.x - half, particle.y - halfH,
                        particle.x + half, particle.y + halfH, radius, radius, paint);
                canvas.restore();
            } else {
                // Circles use width as their diameter; startBurst gives circles equal width and
                // height.
                canvas.drawCircle(particle.x, particle.y, particle.width / 2.0f, paint);
            }
        }
    }

    /**
     * Adds a burst of particles around the given point and starts the animation.
     * Non-positive coordinates fall back to a point derived from the size of this
     * view, its parent or the screen; a non-positive scale counts as 1.
     */
    public final void startBurst(float originX, float originY, float scale) {
        // Any scale that is not positive becomes 1: 0 and -2 both give 1.0, and so does NaN
        // because the comparison fails, while 1.5 stays 1.5.
        float burstScale = scale > 0.0f ? scale : 1.0f;
        // The default divisor of 2 centers the burst; only the screen-height fallback below
        // replaces it.
        float heightDivisor = 2.0f;
        if (originX <= 0.0f) {
            // leave through the matching handler unless the native check returns 0
            int state = JniBridge.x2(-349805783);
            if (state != 0) {
                if (state != 1) {
                    if (state != 2) {
                        if (state != 3) {
                            FallbackHandler2.handle();
                            return;
                        }
                        ThrowUtils.throwIllegalStateDefault();
                        return;
                    }
                    FallbackHandler.handle();
                    return;
                }
                ThrowUtils.throwRuntimeDefault();
                return;
            }
            // Half of the first width available: the view's own width once laid out, otherwise the
            // parent's width when that check passes, otherwise the screen width, so a width of
            // 1080 gives 540.
            originX = (getWidth() > 0 ? getWidth()
                    : JniBridge.ji(JniBridge.i(getParent(), View.class) ? 1 : 0, 1249040092, 1074952375, 1561546609)
                    != 0 ? ((View) getParent()).getWidth()
                    : getResources().getDisplayMetrics().widthPixels) / 2.0f;
        }
        if (originY <= 0.0f) {
            // leave through the matching handler unless the native check returns 0
            int state = JniBridge.x(572361173);
            if (state != 0) {
                if (state != 1) {
                    if (state != 2) {
                        if (state != 3) {
                            FallbackHandler2.handle();
                            return;
                        }
                        ThrowUtils.throwIllegalStateDefault();
                        return;
                    }
                    FallbackHandler.handle();
                    return;
                }
                ThrowUtils.throwRuntimeDefault();
                return;
            }
            float parentH;
            // The same fallback order as for x; a laid-out height of 1920 gives 960.
            if (getHeight() > 0) {
                parentH = getHeight();
            } else if (JniBridge.ji(JniBridge.i(getParent(), View.class) ? 1 : 0, -1975662187, -1030030787,
                    534041266) == 0) {
                parentH = getResources().getDisplayMetrics().heightPixels;
                // Only the screen-height fallback uses a different divisor than 2.
                heightDivisor = ConstEncrypt.c(2074204776, 1821522802);
            } else {
                parentH = ((View) getParent()).getHeight();
            }
            originY = parentH / heightDivisor;
        }

        int primary = resolveThemeColor(R.attr.mk, ConstEncrypt.a(-1526936334, 211834391));
        // Falls back to primary, so both slots can hold the same color.
        int secondary = resolveThemeColor(R.attr.Ln, primary);
        int paletteSize = ConstEncrypt.a(1401342737, 83175948);
        int[] palette = new int[paletteSize];
        palette[0] = primary;
        palette[1] = secondary;
        palette[2] = ConstEncrypt.a(-900941478, 1656787324);
        palette[3] = ConstEncrypt.a(1817612253, -992333668);
        palette[4] = ConstEncrypt.a(-1805267801, 1008926244);
        palette[5] = ConstEncrypt.a(-1473864765, 14558767);
        // -1 is 0xFFFFFFFF, opaque white.
        palette[ConstEncrypt.a(1151223651, 334341759)] = -1;

        // Truncated toward zero after scaling, so a burstScale of 1.5 gives one and a half times
        // the base count, with any fraction dropped.
        int burstCount = (int) (ConstEncrypt.c(-433886934, -229472208) * burstScale);
        for (int i = 0; !JniBridge.jge(i, burstCount, 666424222, 786731865, 1580179933); i++) {
            SparkParticle particle = new SparkParticle();
            // Each particle starts near the origin, jittered by a dp-scaled random offset on each
            // axis.
            particle.x = originX + (randomRange(ConstEncrypt.c(-278788016, 2037508426),
                    ConstEncrypt.c(-38637217, -341733307)) * density);
            particle.y = originY + (randomRange(ConstEncrypt.c(-1477257900, 836842574),
                    ConstEncrypt.c(-2127323841, -1759478747)) * density);
            double angleOffset = ConstEncrypt.d(1151419939581155231L, 5407336972005841821L);
            double angleMin = ConstEncrypt.d(1485342314667060724L, 5791722114985514356L);
            double angleMax = ConstEncrypt.d(-4762851509714017241L, 8726385830022241447L);
            // A uniform angle in [angleMin, angleMax) plus an offset, in radians as Math.cos and
            // Math.sin expect.
            double angle = (angleMax - angleMin) * random.nextDouble() + angleMin + angleOffset;
            float speedBase = ConstEncrypt.c(912805729, 570142331);
            float speed = (ConstEncrypt.c(-1640459459, -2011467225) * random.nextFloat() + speedBase) * density;
            // Speed grows linearly with burstScale, so larger bursts also spread faster.
            speed *= ConstEncrypt.c(-2053130232, -333408801) * burstScale + ConstEncrypt.c(-561767694, -1228617509);
            particle.vx = (float) (speed * Math.cos(angle));
            // Screen y grows downward, so a positive sine sends the particle down.
            particle.vy = (float) (speed * Math.sin(angle));
            float lifeBase = ConstEncrypt.c(1737772554, 258696157);
            particle.life = ConstEncrypt.c(-94933881, -1841107973) * random.nextFloat() + lifeBase;
            // Full life at the start, so the first drawn frame uses full fade alpha.
            particle.lifeLeft = particle.life;
            // Each particle becomes a rectangle with a fixed probability and a circle otherwise.
            particle.rect = random.nextFloat() < ConstEncrypt.c(-896136192, -1562526474);
            if (JniBridge.ji(particle.rect ? 1 : 0, 300780595, 1931169369, 897917808) != 0) {
                float widthBase = ConstEncrypt.c(146286900, 525060142);
                particle.width = (ConstEncrypt.c(-980864175, -765799861) * random.nextFloat() + widthBase) * density;
                float heightBase = ConstEncrypt.c(1916247370, 1682209872);
                particle.height = (ConstEncrypt.c(-796726370, -957281660) * random.nextFloat() + heightBase) * density;
            } else {
                float sizeBase = ConstEncrypt.c(-771891533, -959561815);
                particle.width = particle.height =
                        (ConstEncrypt.c(1990479555, 1635233753) * random.nextFloat() + sizeBase) * density;
            }
            particle.rotation = ConstEncrypt.c(-458153248, -260652038) * random.nextFloat();
            particle.spin = randomRange(ConstEncrypt.c(-582365311, 1270492827),
                    ConstEncrypt.c(-1495453731, -1339109689));
            particle.age = 0.0f;
            float gravityMin;
            float gravityMax;
            // Rectangles and circles draw their gravity from separate ranges, each then scaled by
            // density.
            if (JniBridge.ji(particle.rect ? 1 : 0, 901050751, 2062915078, 405964387) != 0) {
                gravityMin = ConstEncrypt.c(749443821, 1156270276);
                gravityMax = ConstEncrypt.c(-1081330607, -686181587);
            } else {
                gravityMin = ConstEncrypt.c(522642932, 1981401123);
                gravityMax = ConstEncrypt.c(-381376781, -2130414374);
            }
            particle.gravity = randomRange(gravityMin, gravityMax) * density;
            particle.sway = randomRange(ConstEncrypt.c(-1662300641, -1957122299),
                    ConstEncrypt.c(148551472, 518608426));
            double drag = ConstEncrypt.d(4068198670099320327L, -8974206050986409467L) * random.nextFloat();
            particle.drag = (float) (ConstEncrypt.d(-890837439708910479L, 5236050210970127723L) * drag);
            // nextInt picks uniformly among every palette slot.
            particle.color = palette[random.nextInt(paletteSize)];
            particles.add(particle);
        }

        // leave through the matching handler unless the native check returns 0
        int state = JniBridge.x1(1035733880);
        if (state != 0) {
            if (state != 1) {
                if (state != 2) {
                    if (state != 3) {
                        FallbackHandler2.handle();
                        return;
                    }
                    ThrowUtils.throwIllegalStateDefault();
                    return;
                }
                FallbackHandler.handle();
                return;
            }
            ThrowUtils.throwRuntimeDefault();
            return;
        }

        setVisibility(View.VISIBLE);
        // Resets the view's alpha so a new burst is fully opaque even if it was lowered earlier.
        setAlpha(1.0f);
        if (JniBridge.jo(animator, -1922719235, -374780410, 868159201) != null) {
            // Only the old animation is stopped; its particles stay in the list and are drawn
            // along with the new burst.
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(0.0f, 1.0f);
        animator.setDuration(ConstEncrypt.b(-86935732750777737L, 414920040973460669L));
        // Linear, so the animated fraction grows in proportion to elapsed time.
        animator.setInterpolator(new LinearInterpolator());
        // The listener gets this view, so it can reach the shared particle list on each update.
        animator.addUpdateListener(new SparkFrameListener(4, this));
        animator.start();
    }
}
