/*
 * One click listener serves three unrelated views, and the action code fixes how owner, holder and
 * extra are cast. Code 0 forwards a playlist row click to the adapter's click handler. Code 1
 * toggles a download row's checked state and reports the new selection. Any other code resets a
 * playback retry state, shows a toast and closes a dialog. The constructor arguments must match
 * the action code, or the casts fail.
 */
package android;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

public final class MultiActionClickListener implements View.OnClickListener {
    public final int action;
    public final Object extra;
    public final Object holder;
    public final Object owner;

    public MultiActionClickListener(final Object owner, final Object holder, final Object extra, final int action) {
        this.action = action;
        this.owner = owner;
        this.holder = holder;
        this.extra = extra;
    }

    @Override
    public final void onClick(final View view) {
        final int action = this.action;
        final boolean b = true;
        final Object extra = this.extra;
        final Object holder = this.holder;
        final Object owner = this.owner;
        switch (action) {
            case 0: {
                final PlaylistAdapter playlistAdapter = (PlaylistAdapter) owner;
                final ItemViewHolder filmViewHolder = (ItemViewHolder) holder;
                final EpisodeItem episodeItem = (EpisodeItem) extra;
                // Only result 0 handles the click; results 1 to 3 and any other value go to the
                // matching logger or fallback handler, and the row click is dropped.
                switch (JniBridge.x1(1187198511)) {
                    case 0: {
                        final int bindingAdapterPosition = filmViewHolder.getBindingAdapterPosition();
                        // The position, the adapter's click handler and the episode's disabled
                        // flag each go through a JniBridge test. The position is forwarded to
                        // onItemSelected only when all of them pass. The -1 the position is tested
                        // against is RecyclerView's NO_POSITION for a holder that is no longer
                        // bound.
                        if (!JniBridge.jeq(bindingAdapterPosition, -1, -645832730, 824274605, -1076637615) && JniBridge.jo(playlistAdapter.clickHandler, -447242737, -1537047173, 373750382) != null && JniBridge.ji(episodeItem.isDisabled() ? 1 : 0, -746825540, -1692866320, 521621846) == 0) {
                            playlistAdapter.clickHandler.onItemSelected(bindingAdapterPosition);
                            break;
                        }
                        break;
                    }
                    case 1: {
                        StateLogger.onCheckFailed();
                        break;
                    }
                    case 2: {
                        FallbackHandler.onCheckFailed();
                        break;
                    }
                    case 3: {
                        StateLogger.onCheckAborted();
                        break;
                    }
                    default: {
                        FallbackHandler2.onUnknownResult();
                        break;
                    }
                }
                break;
            }
            case 1: {
                final ItemAdapter3 itemAdapter3 = (ItemAdapter3) owner;
                final DownloadItem downloadItem = (DownloadItem) holder;
                final ItemViewHolder itemViewHolder = (ItemViewHolder) extra;
                // A row whose selectable flag gives a zero JniBridge result ignores the click.
                if (JniBridge.ji(downloadItem.selectable ? 1 : 0, -2121830783, 1337624424, -1722939149) == 0) {
                    break;
                }
                final int status = downloadItem.status;
                // The status is compared with 1 through 5 and with two ConstEncrypt values; a
                // match leaves the row untouched, so rows in those states cannot be toggled.
                if (JniBridge.jeq(status, 1, 242973785, 23749336, 1482882971) || JniBridge.jeq(status, 2, 1041256349, -2099711080, -340042465) || JniBridge.jeq(status, 3, -2131632164, 763436509, -100457701) || JniBridge.jeq(status, 4, -718314799, 1017577069, -1090880090) || JniBridge.jeq(status, 5, -848491351, -1952142082, 297419085) || JniBridge.jeq(status, ConstEncrypt.a(-1455088844, -29951448), 614415083, -1176329307, -905021356) || JniBridge.jeq(status, ConstEncrypt.a(980152022, 1830293444), -1618854159, 1927645130, -1173071839)) {
                    break;
                }
                // Flips checked: a non-zero test on the current value sets it to false, otherwise
                // to b, which is true. The row is then redrawn at its current binding position.
                downloadItem.checked = JniBridge.ji(downloadItem.checked ? 1 : 0, -1967411802, -574705504, 7797788) != 0 ? false : b; itemAdapter3.notifyItemChanged(itemViewHolder.getBindingAdapterPosition());
                if (JniBridge.jo(itemAdapter3.selectionListener, 460693142, -1559817227, -285119367) != null) {
                    // The listener receives the adapter's whole checked list after the change, not
                    // just the toggled item.
                    itemAdapter3.selectionListener.onSelectionChanged(itemAdapter3.getCheckedItems());
                    break;
                }
                break;
            }
            default: {
                final PlaybackRetryState playbackRetryState = (PlaybackRetryState) owner;
                final Context context = (Context) holder;
                final Dialog dialog = (Dialog) extra;
                // After reset, the retry count is forced to 0 and the last retry time to a
                // ConstEncrypt value, before the toast is shown and the dialog is dismissed.
                playbackRetryState.reset();
                playbackRetryState.retryCount = 0;
                playbackRetryState.lastRetryTime = ConstEncrypt.b(-7833179323117148372L, 7513067496406582838L);
                Toast.makeText(context, StringEncrypt.r(new int[] { 10171, 37578, 40410, 1250, 64374 }, -1386486521), 0).show();
                dialog.dismiss();
                break;
            }
        }
    }
}
