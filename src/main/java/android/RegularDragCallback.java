/*
 * Lets the user reorder rows of the Activity_Regular_Add list by dragging them vertically; swipes
 * are turned off. onMove runs a native check, then checks both adapter positions against the item
 * list, swaps the two entries and notifies the adapter. Any failed check returns false, and the
 * row stays where it was.
 */
package android;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.video.activity.Activity_Regular_Add;
import com.video.app.utils.JniBridge;

import java.util.Collections;
import java.util.List;

public final class RegularDragCallback extends ItemTouchHelper.SimpleCallback {
    public final Activity_Regular_Add activity;

    public RegularDragCallback(Activity_Regular_Add activity) {
        // Drag flags are UP | DOWN and swipe flags are 0, so ItemTouchHelper never starts a swipe,
        // and onSwiped can stay empty.
        super(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
        this.activity = activity;
    }

    @Override
    public boolean onMove(RecyclerView rv, RecyclerView.ViewHolder from, RecyclerView.ViewHolder to) {
        // Native integrity check: any non-zero result aborts the move.
        int check = JniBridge.x1(-1538496227);
        // Each nonzero code goes to its handler and returns false, so the dragged row is not
        // moved.
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        IntegrityDefault.handleOtherCode();
                        return false;
                    }
                    IntegrityActions.handleCodeThree();
                    return false;
                }
                IntegrityFallback.handleCodeTwo();
                return false;
            }
            IntegrityActions.handleCodeOne();
            return false;
        }
        // getBindingAdapterPosition returns -1 (NO_POSITION) for a holder that is no longer bound;
        // the check below rejects that value.
        int fromPos = from.getBindingAdapterPosition();
        int toPos = to.getBindingAdapterPosition();
        Activity_Regular_Add host = this.activity;
        if (JniBridge.jo(host.adapter, -1040143743, 1248904987, -553415552) == null) {
            return false;
        }
        List<?> currentList = host.adapter.getItems();
        // Both positions must lie in 0 to size-1 before the swap, because Collections.swap throws
        // IndexOutOfBoundsException otherwise; with 5 items, a toPos of 5 is rejected.
        if (fromPos < 0 || toPos < 0 || JniBridge.jge(fromPos, currentList.size(), -105334239, 1059896223, -1847074652) || !JniBridge.jlt(toPos, currentList.size(), 286731082, 691140766, 1867854542)) {
            return false;
        }
        // For adjacent positions, as in a step-by-step drag, swapping the two entries matches the
        // single move sent by notifyItemMoved.
        Collections.swap(currentList, fromPos, toPos);
        host.adapter.notifyItemMoved(fromPos, toPos);
        // Returning true tells ItemTouchHelper the move was accepted, so it keeps tracking the
        // drag from the new position.
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder vh, int dir) {
    }
}
