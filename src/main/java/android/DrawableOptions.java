/*
 * Subclass of vp1 that overrides its builder-style methods so each returns this type, casting the
 * ed result from super to DrawableOptions. About half the overrides first run one or two JniBridge
 * checks and return null on failure, so a chained call on the result can throw
 * NullPointerException. A few overrides change behavior instead of only delegating: cr sets a flag
 * itself, of goes to zt, se routes through ol, st forces its argument to true, and clone delegates
 * to mp_4.
 */
package android;

import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import com.video.app.utils.JniBridge;

// Each guarded override first runs a native integrity check; a non-zero result runs its handler and returns null.
public final class DrawableOptions extends vp1 {
    @Override
    public final ed bm(ColorDrawable drawable) {
        // The cast succeeds only if super returns a DrawableOptions, such as this object; any
        // other ed subtype would throw ClassCastException here and in each delegating override
        // below.
        return (DrawableOptions) super.bm(drawable);
    }

    @Override
    public final Object clone() {
        // Delegates to mp_4 rather than Object.clone, so copying follows vp1's mp_4 and the result
        // is typed as DrawableOptions.
        return (DrawableOptions) super.mp_4();
    }

    @Override
    public final ed cr() {
        int check = JniBridge.x1(1540336630);
        if (check != 0) {
            if (check == 1) {
                IntegrityResponse.onResultOne();
            } else if (check == 2) {
                IntegrityAlert.onResultTwo();
            } else if (check == 3) {
                IntegrityResponse.onResultThree();
            } else {
                IntegrityTrap.onOtherResult();
            }
            return null;
        }
        // Sets the inherited dg field directly and returns this without calling super.cr, so any
        // other work super.cr does is skipped.
        dg = true;
        return this;
    }

    @Override
    public final ed dg() {
        int check = JniBridge.x2(-1778842635);
        if (check != 0) {
            if (check == 1) {
                IntegrityResponse.onResultOne();
            } else if (check == 2) {
                IntegrityAlert.onResultTwo();
            } else if (check == 3) {
                IntegrityResponse.onResultThree();
            } else {
                IntegrityTrap.onOtherResult();
            }
            return null;
        }
        // Once the check passes, this is a plain delegation; only the check sets it apart from the
        // unguarded overrides.
        return (DrawableOptions) super.dg();
    }

    @Override
    public final ed du() {
        return (DrawableOptions) super.du();
    }

    @Override
    public final ed ft() {
        return (DrawableOptions) super.ft();
    }

    @Override
    public final ed fw() {
        return (DrawableOptions) super.fw();
    }

    @Override
    public final ed ig(int i) {
        int check = JniBridge.x(-1071117630);
        if (check != 0) {
            if (check == 1) {
                IntegrityResponse.onResultOne();
            } else if (check == 2) {
                IntegrityAlert.onResultTwo();
            } else if (check == 3) {
                IntegrityResponse.onResultThree();
            } else {
                IntegrityTrap.onOtherResult();
            }
            return null;
        }
        return (DrawableOptions) super.ig(i);
    }

    @Override
    public final ed ir(Class c) {
        return (DrawableOptions) super.ir(c);
    }

    @Override
    public final ed ji() {
        return (DrawableOptions) super.ji();
    }

    @Override
    public final ed lt() {
        int check = JniBridge.x(198854798);
        if (check != 0) {
            if (check == 1) {
                IntegrityResponse.onResultOne();
            } else if (check == 2) {
                IntegrityAlert.onResultTwo();
            } else if (check == 3) {
                IntegrityResponse.onResultThree();
            } else {
                IntegrityTrap.onOtherResult();
            }
            return null;
        }
        return (DrawableOptions) super.lt();
    }

    @Override
    public final ed mg(d10 d) {
        int check = JniBridge.x1(-965403713);
        if (check != 0) {
            if (check == 1) {
                IntegrityResponse.onResultOne();
            } else if (check == 2) {
                IntegrityAlert.onResultTwo();
            } else if (check == 3) {
                IntegrityResponse.onResultThree();
            } else {
                IntegrityTrap.onOtherResult();
            }
            return null;
        }
        // A second, independent check runs only after the first passes. Both must give 0 before
        // super.mg runs, and a failure in either returns null.
        int secondCheck = JniBridge.x1(504460004);
        if (secondCheck != 0) {
            if (secondCheck == 1) {
                IntegrityResponse.onResultOne();
            } else if (secondCheck == 2) {
                IntegrityAlert.onResultTwo();
            } else if (secondCheck == 3) {
                IntegrityResponse.onResultThree();
            } else {
                IntegrityTrap.onOtherResult();
            }
            return null;
        }
        return (DrawableOptions) super.mg(d);
    }

    /**
     * Not an override: it calls super.qx directly, so it bypasses the guarded qx override below
     * and merges without that check.
     */
    public final DrawableOptions mergeFrom(vp1 requestOptions) {
        return (DrawableOptions) super.qx(requestOptions);
    }

    @Override
    public final ed mp_4() {
        return (DrawableOptions) super.mp_4();
    }

    @Override
    public final ed of(wb2 wb) {
        int check = JniBridge.x(-1970818480);
        if (check != 0) {
            if (check == 1) {
                IntegrityResponse.onResultOne();
            } else if (check == 2) {
                IntegrityAlert.onResultTwo();
            } else if (check == 3) {
                IntegrityResponse.onResultThree();
            } else {
                IntegrityTrap.onOtherResult();
            }
            return null;
        }
        // Calls zt with true instead of super.of, so the second argument is fixed for every call
        // made through of.
        return (DrawableOptions) zt(wb, true);
    }

    @Override
    public final ed ol(jd1 jd, Object obj) {
        int check = JniBridge.x1(1351224569);
        if (check != 0) {
            if (check == 1) {
                IntegrityResponse.onResultOne();
            } else if (check == 2) {
                IntegrityAlert.onResultTwo();
            } else if (check == 3) {
                IntegrityResponse.onResultThree();
            } else {
                IntegrityTrap.onOtherResult();
            }
            return null;
        }
        // ol is also reached from se, so this check runs for both entry points.
        return (DrawableOptions) super.ol(jd, obj);
    }

    @Override
    public final ed or(Resources.Theme theme) {
        return (DrawableOptions) super.or(theme);
    }

    @Override
    public final ed pt(lw0 lw) {
        int check = JniBridge.x(561520602);
        if (check != 0) {
            if (check == 1) {
                IntegrityResponse.onResultOne();
            } else if (check == 2) {
                IntegrityAlert.onResultTwo();
            } else if (check == 3) {
                IntegrityResponse.onResultThree();
            } else {
                IntegrityTrap.onOtherResult();
            }
            return null;
        }
        return (DrawableOptions) super.pt(lw);
    }

    @Override
    public final ed qj(kk1 kk) {
        return (DrawableOptions) super.qj(kk);
    }

    @Override
    public final ed qt() {
        int check = JniBridge.x(902004684);
        if (check != 0) {
            if (check == 1) {
                IntegrityResponse.onResultOne();
            } else if (check == 2) {
                IntegrityAlert.onResultTwo();
            } else if (check == 3) {
                IntegrityResponse.onResultThree();
            } else {
                IntegrityTrap.onOtherResult();
            }
            return null;
        }
        // As in mg, two checks run in order, here JniBridge.x then x2. super.qt is reached only
        // when both return 0.
        int secondCheck = JniBridge.x2(-249946649);
        if (secondCheck != 0) {
            if (secondCheck == 1) {
                IntegrityResponse.onResultOne();
            } else if (secondCheck == 2) {
                IntegrityAlert.onResultTwo();
            } else if (secondCheck == 3) {
                IntegrityResponse.onResultThree();
            } else {
                IntegrityTrap.onOtherResult();
            }
            return null;
        }
        return (DrawableOptions) super.qt();
    }

    @Override
    public final ed qx(ed baseRequestOptions) {
        int check = JniBridge.x(-1571455687);
        if (check != 0) {
            if (check == 1) {
                IntegrityResponse.onResultOne();
            } else if (check == 2) {
                IntegrityAlert.onResultTwo();
            } else if (check == 3) {
                IntegrityResponse.onResultThree();
            } else {
                IntegrityTrap.onOtherResult();
            }
            return null;
        }
        return (DrawableOptions) super.qx(baseRequestOptions);
    }

    @Override
    public final ed se(m30 m) {
        // Routes to this class's ol with the key m30.mg, so a call to se also passes ol's check
        // and returns null when it fails.
        return (DrawableOptions) ol(m30.mg, m);
    }

    @Override
    public final ed st(boolean z) {
        // The argument is ignored and true is always passed to super.st, so st(false) behaves like
        // st(true).
        return (DrawableOptions) super.st(true);
    }

    @Override
    public final ed tk(int i) {
        int check = JniBridge.x2(59646924);
        if (check != 0) {
            if (check == 1) {
                IntegrityResponse.onResultOne();
            } else if (check == 2) {
                IntegrityAlert.onResultTwo();
            } else if (check == 3) {
                IntegrityResponse.onResultThree();
            } else {
                IntegrityTrap.onOtherResult();
            }
            return null;
        }
        // Guarded with x2. The int reaches super.tk unchanged only when the check returns 0.
        return (DrawableOptions) super.tk(i);
    }

    @Override
    public final ed uh(Drawable drawable) {
        return (DrawableOptions) super.uh(drawable);
    }

    @Override
    public final ed yg(int i, int i1) {
        int check = JniBridge.x(-1199351405);
        if (check != 0) {
            if (check == 1) {
                IntegrityResponse.onResultOne();
            } else if (check == 2) {
                IntegrityAlert.onResultTwo();
            } else if (check == 3) {
                IntegrityResponse.onResultThree();
            } else {
                IntegrityTrap.onOtherResult();
            }
            return null;
        }
        // This is the second check for yg; both dimensions reach super.yg unchanged only after
        // both checks return 0.
        int secondCheck = JniBridge.x2(-278634519);
        if (secondCheck != 0) {
            if (secondCheck == 1) {
                IntegrityResponse.onResultOne();
            } else if (secondCheck == 2) {
                IntegrityAlert.onResultTwo();
            } else if (secondCheck == 3) {
                IntegrityResponse.onResultThree();
            } else {
                IntegrityTrap.onOtherResult();
            }
            return null;
        }
        return (DrawableOptions) super.yg(i, i1);
    }
}
