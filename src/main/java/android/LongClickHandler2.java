/*
 * Implements three long-click actions in one class, chosen by kind, with target and data cast
 * differently for each. Kind 0, for a playlist row, shows a dialog with the episode title and its
 * URL, whose positive button runs an action bound to the PlaylistController. Kind 1 forwards a
 * list row's position to the adapter's selectionFilter. Any other kind shows a toast and opens a
 * frame item's URL through AuthSession. Each case returns true only when it handled the press;
 * false leaves the press unconsumed.
 */
package android;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.fennovo.video.PlayerActivity;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.util.Objects;

public final class LongClickHandler2 implements View.OnLongClickListener {
    /**
     * The type depends on kind: PlaylistAdapter, RecyclerView.ViewHolder, or FrameListAdapter.
     */
    public final Object target;
    /**
     * The type depends on kind: ItemViewHolder, BaseListAdapter, or FrameViewHolder. The caller
     * must pair kind with matching objects, or the casts throw ClassCastException.
     */
    public final Object data;
    public final int kind;

    public LongClickHandler2(int kind, Object target, Object data) {
        this.kind = kind;
        this.target = target;
        this.data = data;
    }

    @Override
    public final boolean onLongClick(View v) {
        boolean result;

        // Any kind other than 0 or 1 falls into the frame case.
        switch (kind) {
            case 0: {
                PlaylistAdapter s0 = (PlaylistAdapter) target;
                ItemViewHolder holder1 = (ItemViewHolder) data;
                // A position of -1 means the holder is no longer bound; such presses return false.
                int position = holder1.getBindingAdapterPosition();
                if ((!JniBridge.jeq(position, -1, 375775112, 1134467412, 42510278))
                        && (JniBridge.jo(s0.clickHandler, 1841657065, 1665557527, 1508962788) != null)) {
                    PlaylistController s02 = s0.clickHandler.controller;
                    PlayerActivity m = s02.activity;
                    // Native integrity check; any non-zero code leaves the click unhandled
                    int check = JniBridge.x1(1733599340);
                    if (check != 0) {
                        if (check == 1) {
                            IntegrityHandler.handleCodeOne();
                        } else if (check == 2) {
                            IntegrityAbort.handleCodeTwo();
                        } else if (check == 3) {
                            IntegrityHandler.handleCodeThree();
                        } else {
                            IntegrityFallback.handleUnknownCode();
                        }
                    } else {
                        // The position must be a valid urlList index (0 to size minus 1), and
                        // AppConfig2.variant must equal a fixed StringEncrypt value. Otherwise
                        // result is false and the press is not consumed.
                        if (position >= 0
                                && !JniBridge.jge(position, s02.urlList.size(), -712163508, 1949220589, -154115909)
                                && JniBridge.ji(Objects.equals(AppConfig2.variant, StringEncrypt.r(new int[] { 7220, 42423, 28217, 14592, 63630, 43215, 22184, 7785, 54289, 46013, 30085, 16272, 35159, 52206, 6585, 18135, 36086, 50265, 17088, 34501, 53219, 6228, 23405, 36169, 14246, 64650, 45910, 21113, 6034, 55438, 43205, 27277 }, -1445828811)) ? 1 : 0, 848684502, 450257901, 2133878561) != 0) {
                            String url = (String) s02.urlList.get(position);
                            // Reads the same position from the playlist adapter's items, so that
                            // list must be at least as long as urlList.
                            String episodeTitle = DownloadListAdapter.formatIndex(((EpisodeItem) s02.playlistAdapter.getItems().get(position)).getIndex());
                            // When the URL contains the marker, everything up to and including its
                            // first occurrence is dropped. For example, a marker at index 4 gives
                            // substring(5).
                            if (JniBridge.ji(url.contains(StringEncrypt.r(new int[] { 7177 }, -1445828811)) ? 1 : 0, -942183122, 1818307882, -54157026) != 0) {
                                url = url.substring(url.indexOf(StringEncrypt.r(new int[] { 7177 }, -1445828811)) + 1);
                            }
                            Dialog dialog = new AlertDialog.Builder(m)
                                    .setTitle(episodeTitle)
                                    .setMessage(StringEncrypt.r(new int[] { 30936, 49339, 14651, 28164, 1958, 43142 }, -1445828811) + url)
                                    .setPositiveButton(StringEncrypt.r(new int[] { 17784, 63411, 14651, 28164 }, -1445828811), new PlaylistDialogAction(0, s02, url))
                                    .setNegativeButton(StringEncrypt.r(new int[] { 20387, 51213 }, -1445828811), null)
                                    .create();
                            dialog.setOwnerActivity(m);
                            // The window can be null; styling is then skipped, but the dialog is
                            // still shown.
                            if (JniBridge.jo(dialog.getWindow(), -2116414455, -432919725, 815521344) != null) {
                                GradientDrawable background = new GradientDrawable();
                                background.setShape(GradientDrawable.RECTANGLE);
                                background.setColor(ContextCompat.getColor(dialog.getContext(), ResourceIds.ColorIds.dialogBackground));
                                // The corner-radius dimension is converted to pixels using this
                                // activity's display.
                                background.setCornerRadius(ThemeManager.dpToPx(ResourceIds.ThemeDimens.dialogCornerRadius, m));
                                dialog.getWindow().setBackgroundDrawable(background);
                                dialog.getWindow().setDimAmount(ConstEncrypt.c(1292978041, 627222115));
                            }
                            dialog.show();
                            result = true;
                        } else {
                            result = false;
                        }
                        if (JniBridge.ji(result ? 1 : 0, -1735231580, -960845836, 156971338) != 0) {
                            return true;
                        }
                    }
                }
                return false;
            }

            case 1: {
                RecyclerView.ViewHolder viewHolder1 = (RecyclerView.ViewHolder) target;
                BaseListAdapter b = (BaseListAdapter) data;
                int position1 = viewHolder1.getBindingAdapterPosition();
                result = false;
                // When the holder is unbound (-1) or there is no filter, result stays false;
                // otherwise the filter's answer is returned.
                if (position1 != -1) {
                    ItemClickListener filter = b.selectionFilter;
                    if (filter != null) {
                        result = filter.onItemLongClick(position1);
                    }
                }
                return result;
            }

            default: {
                FrameListAdapter adapter = (FrameListAdapter) target;
                FrameViewHolder holder3 = (FrameViewHolder) data;
                if (JniBridge.jo(adapter.longClickListener, -526652904, 484296488, -1422537686) != null) {
                    ListenerAdapter bm = adapter.longClickListener;
                    int position2 = holder3.getBindingAdapterPosition();
                    // The frame list and activity come from the ListenerAdapter's own target and
                    // payload fields, not from this handler's target.
                    FrameListAdapter source = (FrameListAdapter) bm.target;
                    PlayerActivity activity = (PlayerActivity) bm.payload;
                    // The position must index source.frames (0 to size minus 1); -1 or an
                    // out-of-range position returns false.
                    if (position2 >= 0
                            && JniBridge.jlt(position2, source.frames.size(), 1877730350, -1227235544, -1908286948)) {
                        String frameUrl = ((FrameItem) source.frames.get(position2)).getUrl();
                        // A fixed StringEncrypt message is toasted before AuthSession opens the
                        // frame's URL with this activity.
                        String item = StringEncrypt.r(new int[] { 14941, 34642, 18407, 4270, 53516, 24162, 19002 }, -1133160612);
                        ToastHelper.showShort(activity, item);
                        AuthSession.openLink(activity, frameUrl);
                        result = true;
                    } else {
                        result = false;
                    }
                    if (JniBridge.ji(result ? 1 : 0, 1491206218, 1126709129, 1287247577) != 0) {
                        return true;
                    }
                }
                return false;
            }
        }
    }
}
