/*
 * Runnable that carries out one of several deferred UI jobs on an ActivityAwareFragment, chosen by
 * taskId: showing its popup, pushing the RecyclerView below the header, setting margins on the
 * header's container inside the RecyclerView, loading data, or starting the progress bar's
 * indeterminate animation. An instance holds only the fragment and the id, so each job reads the
 * fragment's views when run is called, not when the task is built.
 */
package android;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;

public final class DeferredViewTask implements Runnable {
    /**
     * 0 shows the popup, 1 offsets the list below the header, 2 sets the header margins, 3 loads
     * data; any other value starts the progress animation.
     */
    public final int taskId;
    public final ActivityAwareFragment host;

    public DeferredViewTask(ActivityAwareFragment coIterator, int i) {
        this.taskId = i;
        this.host = coIterator;
    }

    @Override
    public final void run() {
        ActivityAwareFragment fragment = this.host;
        switch (this.taskId) {
            case 0:
                fragment.showPopup();
                break;
            case 1:
                switch (JniBridge.x2(926021890)) {
                    case 0:
                        // Push the content below the header, measuring the header if it has not been laid out yet.
                        int height = fragment.headerView.getHeight();
                        // A height of 0 or less means the header has no layout yet, so it is
                        // measured against the first positive width in this order: the
                        // RecyclerView's width, its measured width, then the screen width.
                        if (height <= 0) {
                            int width = fragment.recyclerView.getWidth();
                            if (width <= 0) {
                                width = fragment.recyclerView.getMeasuredWidth();
                            }
                            if (width <= 0) {
                                width = fragment.getResources().getDisplayMetrics().widthPixels;
                            }
                            // The height spec has size 0 and mode 0, which is
                            // MeasureSpec.UNSPECIFIED, so the header takes the height its content
                            // needs.
                            fragment.headerView.measure(View.MeasureSpec.makeMeasureSpec(width, ConstEncrypt.a(502953337, 176788579)), View.MeasureSpec.makeMeasureSpec(0, 0));
                            height = fragment.headerView.getMeasuredHeight();
                        }
                        ViewGroup.LayoutParams layoutParams = fragment.recyclerView.getLayoutParams();
                        // The margin changes only when the params pass the
                        // RelativeLayout.LayoutParams check, since the cast below needs that type;
                        // other params leave the list untouched.
                        if (JniBridge.ji(JniBridge.i(layoutParams, RelativeLayout.LayoutParams.class) ? 1 : 0, -1508761170, -2109030311, 1932198125) != 0) {
                            RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) layoutParams;
                            // Setting the params only when the margin differs avoids a new layout
                            // request when nothing has changed.
                            if (!JniBridge.jeq(layoutParams2.topMargin, height, -600424140, -1252017720, 1041897958)) {
                                layoutParams2.topMargin = height;
                                fragment.recyclerView.setLayoutParams(layoutParams2);
                            }
                        }
                        break;
                    case 1:
                        ThrowUtils.throwRuntimeDefault();
                        break;
                    case 2:
                        FallbackHandler.fallback();
                        break;
                    case 3:
                        ThrowUtils.throwIllegalStateDefault();
                        break;
                    default:
                        FallbackHandler2.fallback();
                        break;
                }
                break;
            case 2:
                if (JniBridge.jo(fragment.headerView, 1390593895, -231274626, -140107517) != null && JniBridge.jo(fragment.recyclerView, -77365723, -19327313, 1388939664) != null) {
                    // The start margin comes from the list's start padding through JniBridge.t,
                    // and the end margin is the negated end padding, e.g. an end padding of 16
                    // gives an end margin of -16.
                    int startPadding = JniBridge.t(fragment.recyclerView.getPaddingStart());
                    int endPadding = -fragment.recyclerView.getPaddingEnd();
                    View view = fragment.headerView;
                    // Walk up from the header to the view that is a direct child of the RecyclerView.
                    for (int i = 0; !JniBridge.jge(i, ConstEncrypt.a(-2125869145, -700830031), -64200625, 1266051645, -534123672) && JniBridge.jo(view, -1847540233, -458096910, 572709407) != null; i++) {
                        ViewParent parent = view.getParent();
                        // When the current view's parent is the RecyclerView, the view is an item
                        // view, so its RecyclerView.LayoutParams get the margins and the walk
                        // stops.
                        if (JniBridge.jac(parent, fragment.recyclerView, 1787250137, -1872860078, -1381316463)) {
                            ViewGroup.LayoutParams layoutParams3 = view.getLayoutParams();
                            if (JniBridge.ji(JniBridge.i(layoutParams3, RecyclerView.LayoutParams.class) ? 1 : 0, 660398382, -609359126, -1417483554) != 0) {
                                RecyclerView.LayoutParams layoutParams4 = (RecyclerView.LayoutParams) layoutParams3;
                                layoutParams4.setMarginStart(startPadding);
                                layoutParams4.setMarginEnd(endPadding);
                                view.setLayoutParams(layoutParams4);
                            }
                            break;
                        } else {
                            // A parent that is not a View, such as the view root, ends the walk
                            // with no margin set.
                            if (JniBridge.ji(JniBridge.i(parent, View.class) ? 1 : 0, -1934469165, 1647056059, -1175608718) == 0) {
                                break;
                            }
                            view = (View) parent;
                            ViewGroup.LayoutParams layoutParams5 = view.getLayoutParams();
                            // An ancestor that already holds RecyclerView.LayoutParams gets the
                            // margins and ends the walk before the RecyclerView check is reached.
                            if (JniBridge.ji(JniBridge.i(layoutParams5, RecyclerView.LayoutParams.class) ? 1 : 0, -417057990, 597639424, -1815571680) != 0) {
                                RecyclerView.LayoutParams layoutParams6 = (RecyclerView.LayoutParams) layoutParams5;
                                layoutParams6.setMarginStart(startPadding);
                                layoutParams6.setMarginEnd(endPadding);
                                view.setLayoutParams(layoutParams6);
                                break;
                            }
                        }
                    }
                }
                break;
            case 3:
                fragment.loadData();
                break;
            default:
                // Only an Animatable drawable can be started; any other drawable is left as is.
                Drawable indeterminateDrawable = fragment.progressBar.getIndeterminateDrawable();
                if (JniBridge.ji(JniBridge.i(indeterminateDrawable, Animatable.class) ? 1 : 0, -455510964, 283634520, -1555202546) != 0) {
                    ((Animatable) indeterminateDrawable).start();
                    break;
                }
                break;
        }
    }
}
