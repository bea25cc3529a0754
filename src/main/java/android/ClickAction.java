/*
 * Click handler whose behaviour is chosen by the index given at construction, acting on a
 * CollectionFragment and its adapter's selection. Index 0 selects rows, index 1 clears the
 * selection, index 2 shows a confirmation dialog and any other index clears the fragment's list.
 * Indices 0 and 2 run the native check first and do nothing else if it reports a non-zero code.
 * The shared state is the adapter's selectedPositions, and each branch that changes it calls
 * notifyDataSetChanged so the rows redraw.
 */
package android;

import android.content.Context;
import android.view.View;

import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

public final class ClickAction implements View.OnClickListener {
    /**
     * Chooses the branch onClick runs: 0, 1 and 2 have their own cases, and every other value
     * falls to the default branch.
     */
    public final int index;
    public final CollectionFragment owner;

    public ClickAction(CollectionFragment owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        int i = this.index;
        // Counter for the select-all loop in case 0, starting at the first row.
        int position = 0;
        CollectionFragment fragment = this.owner;
        switch (i) {
            case 0: {
                // Native integrity check; a non-zero result runs the matching handler
                int x = JniBridge.x(1410205104);
                if (x != 0) {
                    if (x != 1) {
                        if (x != 2) {
                            if (x != 3) {
                                IntegrityFallback.onOtherViolation();
                            } else {
                                IntegrityGuard.onThirdViolation();
                            }
                        } else {
                            IntegrityAlarm.onSecondViolation();
                        }
                    } else {
                        IntegrityGuard.onFirstViolation();
                    }
                } else {
                    // Cleared first, so afterwards the selection holds only the positions the loop
                    // adds.
                    fragment.adapter.selectedPositions.clear();
                    // Adds positions from 0 upward, each boxed as an Integer, while the
                    // JniBridge.jge test against the adapter's current item count is false.
                    while (!JniBridge.jge(
                            position,
                            fragment.adapter.getItemCount(),
                            796398262,
                            -223758362,
                            -1969077174)) {
                        fragment.adapter.selectedPositions.add(Integer.valueOf(position));
                        position++;
                    }
                    // One full refresh after the loop rather than a notification per row.
                    fragment.adapter.notifyDataSetChanged();
                }
                return;
            }
            case 1:
                // Deselects everything without running a native check and redraws the list.
                fragment.adapter.selectedPositions.clear();
                fragment.adapter.notifyDataSetChanged();
                return;
            case 2:
                // An empty adapter shows a message instead of the dialog, so the dialog never
                // reports a count of zero.
                if (fragment.adapter.getItemCount() <= 0) {
                    Context requireContext = fragment.requireContext();
                    ErrorLogger2.showMessage(
                            new int[] {
                                1416, 26311, 27656, 51623, 58167, 26790, 21233, 64215, 8980, 42045
                            },
                            -2102185384,
                            requireContext,
                            0);
                } else {
                    int x2 = JniBridge.x2(-1237285847);
                    if (x2 != 0) {
                        if (x2 != 1) {
                            if (x2 != 2) {
                                if (x2 != 3) {
                                    IntegrityFallback.onOtherViolation();
                                } else {
                                    IntegrityGuard.onThirdViolation();
                                }
                            } else {
                                IntegrityAlarm.onSecondViolation();
                            }
                        } else {
                            IntegrityGuard.onFirstViolation();
                        }
                    } else {
                        // Title, message and callback are all set before show. The message joins
                        // fixed text with the item count read at click time.
                        DialogBuilder dialogBuilder = new DialogBuilder();
                        dialogBuilder.setTitle(StringEncrypt.r(
                                new int[] {
                                    56415, 41451, 39223, 11905
                                }, -2102185384));
                        dialogBuilder.message = MessageBuilder.build(
                                new int[] {
                                    36447, 31141, 39223, 11905, 16033, 50585
                                },
                                -2102185384,
                                new StringBuilder()
                                        .append(StringEncrypt.r(
                                                new int[] {
                                                    62993, 27669, 30080, 63854, 64722, 43663, 35512,
                                                    64215, 17922
                                                }, -2102185384))
                                        .append(fragment.adapter.getItemCount()));
                        // The dialog's callback is bound to this fragment.
                        dialogBuilder.setCallback(new SearchListListener(fragment));
                        // Uses the parent fragment manager, which requires the fragment to be
                        // attached when the click arrives.
                        dialogBuilder.show(fragment.getParentFragmentManager());
                    }
                }
                return;
            default:
                // Every index other than 0, 1 and 2 ends up here.
                fragment.clearList();
                return;
        }
    }
}
