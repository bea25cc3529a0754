/*
 * Shows three existing views as the pages of a RecyclerView-backed pager and always reports three
 * items. Each holder is a full-size FrameLayout. Binding picks a page from JniBridge calls on the
 * position, takes the view out of any former parent, makes it visible and puts it alone into the
 * frame.
 */
package android;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.video.app.utils.JniBridge;

public final class ThreePageAdapter extends RecyclerView.Adapter {

    public final View firstPage;
    public final View secondPage;
    public final View thirdPage;

    public ThreePageAdapter(View firstPage, View secondPage, View thirdPage) {
        this.firstPage = firstPage;
        this.secondPage = secondPage;
        this.thirdPage = thirdPage;
    }

    @Override
    public final int getItemCount() {
        // The count is fixed at 3 whatever views were passed, so only positions 0 to 2 reach
        // onBindViewHolder.
        int i = 3;
        return i;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // 原生校验结果非0时交给对应处理并返回
        int x1 = JniBridge.x1(-650006685);
        if (x1 != 0) {
            if (x1 != 1) {
                if (x1 != 2) {
                    if (x1 != 3) {
                        IntegrityFallback.handle();
                        return;
                    }
                    IntegrityResponder.respondToFault();
                    return;
                }
                IntegrityAlert.raise();
                return;
            }
            IntegrityResponder.respondToSignal();
            return;
        }
        View view;
        // firstPage is used when JniBridge.ji on the position returns 0. Otherwise JniBridge.jeq
        // on the position and 1 selects secondPage when it returns true and thirdPage when it
        // returns false.
        int ji = JniBridge.ji(position, -1377505628,  -1829411097,  1751279961);
        if (ji == 0) {
            view = this.firstPage;
        } else {
            boolean jeq = JniBridge.jeq(position, 1, 1466819109,  256573962,  257229109);
            view = jeq ? this.secondPage : this.thirdPage;
        }
        // 如果视图already有父，先移除
        if (JniBridge.jo(view.getParent(), 1296067336,  -868807884,  -704347866) != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        // 0 is View.VISIBLE, which undoes any hiding applied to the page elsewhere.
        view.setVisibility(0);
        FrameLayout frameLayout = (FrameLayout) viewHolder.itemView;
        // Clearing the frame keeps a recycled holder from stacking its old page under the new one.
        frameLayout.removeAllViews();
        // addView throws IllegalStateException for a view that still has a parent, so the detach
        // above has to come first; -1 is MATCH_PARENT, so the page fills its frame.
        frameLayout.addView(view, new FrameLayout.LayoutParams(-1,-1));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        FrameLayout view = new FrameLayout(parent.getContext());
        // -1 is MATCH_PARENT in both directions, so each page frame fills the RecyclerView.
        view.setLayoutParams(new ViewGroup.LayoutParams(-1,-1));
        return new FrameViewHolder(view);
    }
}
