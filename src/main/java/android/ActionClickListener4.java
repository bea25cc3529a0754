/*
 * A click listener whose behaviour is fixed at construction by an action number, all acting on one
 * Activity_Historys screen and the selectedPositions list of its adapter. Action 0 finishes the
 * activity, 1 opens a confirm dialog for the current selection (or shows a toast when nothing is
 * selected), 2 calls clearHistory, 3 opens a second confirm dialog, 4 selects every selectable
 * row, and any other value clears the selection. Both dialogs hand the confirmed work to
 * HistoryActionHandler with codes 2 and 3, so that handler, not this class, does it. Actions 4 and
 * default only do their work when the JniBridge call they branch on returns 0.
 */
package android;

import android.view.View;
import android.widget.Toast;

import com.video.activity.Activity_Historys;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.util.ArrayList;

public final class ActionClickListener4 implements View.OnClickListener {
    /**
     * Picks the branch in onClick; any value outside 0 to 4 falls to the default branch, which
     * empties the selection.
     */
    public final int action;
    public final Activity_Historys activity;

    public ActionClickListener4(Activity_Historys activity, int index) {
        this.action = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (this.action) {
            case 0: {
                int requestCode = Activity_Historys.EMPTY_FLAG;
                this.activity.finish();
                return;
            }
            case 1:
                // The confirm dialog needs a non-empty selection; with none, the toast below is
                // shown instead and no dialog opens.
                if (this.activity.adapter.selectedPositions.size() > 0) {
                    DialogBuilder dialog = new DialogBuilder();
                    dialog.setTitle(StringEncrypt.r(new int[]{47929, 50829, 4773, 47907, 34400, 693}, -226435545));
                    StringBuilder sb = new StringBuilder();
                    sb.append(StringEncrypt.r(new int[]{37239, 2931, 4838, 40456, 39860, 52713, 60894, 40369}, -226435545));
                    // The selection size goes into the message, so with three rows selected the
                    // text carries the number 3 between the two fixed fragments.
                    sb.append(this.activity.adapter.selectedPositions.size());
                    dialog.message = MessageBuilder.appendAndBuild(new int[]{42803, 56153, 50226, 38975, 62159}, -226435545, sb);
                    // Confirming only triggers HistoryActionHandler with code 2; building and
                    // showing the dialog changes nothing in the list.
                    dialog.setOnConfirm(new HistoryActionHandler(this.activity, 2));
                    dialog.show(this.activity.getSupportFragmentManager());
                    return;
                }
                Toast.makeText(this.activity, StringEncrypt.r(new int[]{25326, 417, 2926, 44737, 33873, 4032, 13719, 40369, 43764, 6593}, -226435545), Toast.LENGTH_SHORT).show();
                return;
            case 2: {
                int requestCode = Activity_Historys.EMPTY_FLAG;
                // Unlike actions 1 and 3, this runs at once with no confirmation step.
                this.activity.clearHistory();
                return;
            }
            case 3: {
                int requestCode = Activity_Historys.EMPTY_FLAG;
                DialogBuilder dialog = new DialogBuilder();
                dialog.setTitle(StringEncrypt.r(new int[]{37239, 56141, 62818, 46674, 33810, 10987, 10307, 46176}, -226435545));
                dialog.message = StringEncrypt.r(new int[]{37239, 2931, 4838, 44623, 34204, 13285, 55689, 36856, 28184, 4739, 32719}, -226435545);
                // Code 3 tells the shared HistoryActionHandler which of its operations to run when
                // this dialog is confirmed.
                dialog.setOnConfirm(new HistoryActionHandler(this.activity, 3));
                dialog.show(this.activity.getSupportFragmentManager());
                return;
            }
            case 4: {
                int requestCode = Activity_Historys.EMPTY_FLAG;
                // The select-all work runs only for result 0; results 1 and 3 go to ThrowUtils, 2
                // to FallbackHandler.handle and any other value to FallbackHandler2.handleDefault.
                switch (JniBridge.x2(2126975072)) {
                    case 0:
                        HistoryAdapter adapter = this.activity.adapter;
                        ArrayList selected = adapter.selectedPositions;
                        switch (JniBridge.x1(-1616588494)) {
                            case 0:
                                // Cleared first because selectedPositions is a list and add does
                                // not check for duplicates; a row that was already selected would
                                // otherwise appear twice.
                                selected.clear();
                                // Walks adapter positions from 0, stopping once JniBridge.jge
                                // reports true for i and the item count; each position whose
                                // isSelectable result passes the ji check is added as an Integer.
                                for (int i = 0; !JniBridge.jge(i, adapter.getItemCount(), 1187231914, -1687012226, -1966971442); i++) {
                                    if (JniBridge.ji(adapter.isSelectable(i) ? 1 : 0, 2026327686, -1619137678, -1328986898) != 0) {
                                        selected.add(Integer.valueOf(i));
                                    }
                                }
                                // A full refresh is used because any row may have changed its
                                // selected state.
                                adapter.notifyDataSetChanged();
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
                                FallbackHandler2.handleDefault();
                                break;
                        }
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
                        FallbackHandler2.handleDefault();
                        break;
                }
                return;
            }
            default: {
                int requestCode = Activity_Historys.EMPTY_FLAG;
                switch (JniBridge.x(998252327)) {
                    case 0:
                        HistoryAdapter adapter2 = this.activity.adapter;
                        // Emptying the list and then notifying redraws every row as unselected.
                        adapter2.selectedPositions.clear();
                        adapter2.notifyDataSetChanged();
                        return;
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
                        FallbackHandler2.handleDefault();
                        return;
                }
            }
        }
    }
}
