/*
 * Runs one small UI operation on a single View, picked by an action code fixed at construction, so
 * the same class can be posted to a view's queue or used as an animation end action. The
 * operations include clearing the pressed state, requesting layout, scale animations, setting
 * pivots, focusing and showing the soft keyboard, removing the view from its parent, and a
 * slide-in that leads to a delayed dismissal. Several actions query a JniBridge method first and
 * do their view work only when it returns 0, sending other results to handler classes. Codes 14
 * and 15 form a chain: 14 animates in and ends by running 15, and 15 posts a delayed code 16,
 * which the default branch handles by dismissing the view.
 */
package android;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.video.activity.Activity_Video_Search;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.view.LotteryGridView;

public final class ViewTask implements Runnable {
    /**
     * Selects the branch in run; any code without its own case, including 16, goes to the default
     * dismissal.
     */
    public final int action;
    public final View view;

    public ViewTask(View view, int action) {
        this.action = action;
        this.view = view;
    }

    @Override
    public final void run() {
        int action = this.action;
        View view = this.view;
        switch (action) {
            case 0: {
                int defaultCode = Activity_Video_Search.defaultCode;
                view.setPressed(false);
                return;
            }
            case 1: {
                int defaultCode = Activity_Video_Search.defaultCode;
                // Only a 0 result clears the pressed state. For 1, 2, 3 or any other value a
                // handler runs instead, and the view stays pressed.
                int check = JniBridge.x1(723135690);
                if (check == 0) {
                    view.setPressed(false);
                } else if (check == 1) {
                    CheckHandler.onResultOne();
                } else if (check == 2) {
                    AltCheckHandler.onResultTwo();
                } else if (check == 3) {
                    CheckHandler.onResultThree();
                } else {
                    DefaultCheckHandler.handle();
                }
                return;
            }
            case 2: {
                int barValue = BottomAppBar.FAB_ALIGNMENT_MODE_CENTER;
                view.requestLayout();
                return;
            }
            case 3: {
                int check = JniBridge.x1(43508538);
                if (check == 0) {
                    // Returns the view to its natural scale. Passing null to withEndAction means
                    // no end action is attached to this animation.
                    view.animate().scaleX(1.0f).scaleY(1.0f)
                            .setDuration(ConstEncrypt.decodeLong(1223471183549199312L, -1444644537441742230L))
                            .withEndAction(null).start();
                } else if (check == 1) {
                    CheckHandler.onResultOne();
                } else if (check == 2) {
                    AltCheckHandler.onResultTwo();
                } else if (check == 3) {
                    CheckHandler.onResultThree();
                } else {
                    DefaultCheckHandler.handle();
                }
                return;
            }
            case 4:
                // Same reset as action 3, but with no JniBridge check and a separately decoded
                // duration.
                view.animate().scaleX(1.0f).scaleY(1.0f)
                        .setDuration(ConstEncrypt.decodeLong(-5194201957424410227L, 5540359015573729519L))
                        .withEndAction(null).start();
                return;
            case 5: {
                float width = view.getWidth();
                // The pivot is a decoded factor times the current size. Before the first layout
                // pass getWidth and getHeight are 0, so the pivot would end up at 0 whatever the
                // factor.
                view.setPivotX(ConstEncrypt.decodeFloat(-1523221099, -851010417) * width);
                float height = view.getHeight();
                view.setPivotY(ConstEncrypt.decodeFloat(1226264273, 560246731) * height);
                return;
            }
            case 6: {
                int check = JniBridge.x2(1986767529);
                if (check == 0) {
                    float width = view.getWidth();
                    view.setPivotX(ConstEncrypt.decodeFloat(-941998541, -1347821783) * width);
                    float height = view.getHeight();
                    view.setPivotY(ConstEncrypt.decodeFloat(-1788233053, -48604231) * height);
                } else if (check == 1) {
                    CheckHandler.onResultOne();
                } else if (check == 2) {
                    AltCheckHandler.onResultTwo();
                } else if (check == 3) {
                    CheckHandler.onResultThree();
                } else {
                    DefaultCheckHandler.handle();
                }
                return;
            }
            case 7:
                view.requestFocus();
                // Posts action 13 instead of showing the keyboard directly, so showSoftInput runs
                // in a later message on the view's queue rather than inside this run.
                view.post(new ViewTask(view, 13));
                return;
            case 8:
                try {
                    // The view is removed only when it has a parent, and the cast expects that
                    // parent to be a ViewGroup. In the catch, two decoded strings and the message
                    // are computed but passed nowhere, so a failure leaves the view attached
                    // without any report.
                    if (JniBridge.jo(view.getParent(), 419233211, 278232397, 1595564524) != null) {
                        ((ViewGroup) view.getParent()).removeView(view);
                    }
                } catch (Exception e) {
                    StringEncrypt.decode(new int[]{33093, 14488, 62238, 42076, 26023, 13727, 52158, 33625, 18741,
                            12000, 59579}, -1615691988);
                    StringEncrypt.decode(new int[]{33095, 14480, 62230, 42076, 26029, 13724, 52171, 33625, 18739,
                            11948, 59578, 41655, 5240, 22208, 34046, 56309, 4507, 22909, 57321, 7040, 21204, 34113,
                            50777, 4197, 43650, 25022, 11869, 53103}, -1615691988);
                    e.getMessage();
                }
                return;
            case 9: {
                int[] slotIndices = LotteryGridView.slotIndices;
                // Scales to decoded factors with a decelerating curve. Unlike actions 3 and 4, no
                // end action is set here.
                view.animate().scaleX(ConstEncrypt.decodeFloat(-667689684, -1329098206))
                        .scaleY(ConstEncrypt.decodeFloat(-446346976, -1919875538))
                        .setDuration(ConstEncrypt.decodeLong(1357815480798378029L, -1594593121949148777L))
                        .setInterpolator(new DecelerateInterpolator()).start();
                return;
            }
            case 10:
                view.setPressed(false);
                return;
            case 11: {
                int check = JniBridge.x2(2103520622);
                if (check == 0) {
                    view.setPressed(false);
                } else if (check == 1) {
                    CheckHandler.onResultOne();
                } else if (check == 2) {
                    AltCheckHandler.onResultTwo();
                } else if (check == 3) {
                    CheckHandler.onResultThree();
                } else {
                    DefaultCheckHandler.handle();
                }
                return;
            }
            case 12:
                ((InputMethodManager) view.getContext().getSystemService("input_method")).showSoftInput(view, 0);
                return;
            case 13:
                ContextCompat.getSystemService(view.getContext(), InputMethodManager.class).showSoftInput(view, 1);
                return;
            case 14: {
                int check = JniBridge.x(-1440001502);
                if (check == 0) {
                    // The cast expects the parent to be a ViewGroup or null; with no parent, only
                    // the offset and animation are applied.
                    ViewGroup parent = (ViewGroup) view.getParent();
                    if (JniBridge.jo(parent, -1040127308, -1484868532, 839761890) != null) {
                        ViewEffects.prepareInParent(view, parent);
                    }
                    // Starts the view at an offset from ViewEffects.initialOffset and animates it
                    // to translation 0 and alpha 1. The end action runs action 15, which queues
                    // the dismissal only after the entry animation finishes.
                    view.setTranslationY(ViewEffects.initialOffset(view, ConstEncrypt.decodeFloat(2131407869, 1771655911)));
                    // slide in and fade in, then schedule the delayed dismissal
                    view.animate().translationY(0.0f).alpha(1.0f)
                            .setDuration(ConstEncrypt.decodeLong(5451807862118756979L, -5719143126149967247L))
                            .setInterpolator(new DecelerateInterpolator()).withEndAction(new ViewTask(view, 15)).start();
                } else if (check == 1) {
                    CheckHandler.onResultOne();
                } else if (check == 2) {
                    AltCheckHandler.onResultTwo();
                } else if (check == 3) {
                    CheckHandler.onResultThree();
                } else {
                    DefaultCheckHandler.handle();
                }
                return;
            }
            case 15: {
                int check = JniBridge.x(-1822169006);
                if (check == 0) {
                    // replace any pending task stored in the tag with a new delayed dismissal
                    Object tag = view.getTag();
                    // The view's tag holds the pending dismissal. If the tag is already a
                    // Runnable, its callback is removed first, so repeated entries restart the
                    // delay instead of queuing more dismissals.
                    if (JniBridge.ji(JniBridge.i(tag, Runnable.class) ? 1 : 0, 7875607, -1126251637, -338358650) != 0) {
                        view.removeCallbacks((Runnable) tag);
                    }
                    ViewTask viewTask = new ViewTask(view, 16);
                    // Storing the new task in the tag is what lets the next run of action 15 find
                    // and cancel it.
                    view.setTag(viewTask);
                    view.postDelayed(viewTask, ConstEncrypt.decodeLong(6843468914648838108L, -6489175491929335370L));
                } else if (check == 1) {
                    CheckHandler.onResultOne();
                } else if (check == 2) {
                    AltCheckHandler.onResultTwo();
                } else if (check == 3) {
                    CheckHandler.onResultThree();
                } else {
                    DefaultCheckHandler.handle();
                }
                return;
            }
            default:
                // Dismisses only while the view is still attached and the visibility passed
                // through JniBridge.ji gives 0, so a view that was removed or already hidden is
                // left alone.
                if (JniBridge.jo(view.getParent(), -719056045, 917794011, -1260151150) != null
                        && JniBridge.ji(view.getVisibility(), 952019424, -301614356, -2117537258) == 0) {
                    ViewEffects.dismiss(view);
                }
                return;
        }
    }
}
