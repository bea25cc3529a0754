package android;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Dialog listing the episodes of one source; after a reload it scrolls to the entry that was
 * pending (or else selected) when scrollPending is set.
 */
public abstract class EpisodeListDialog extends DialogFragmentBase {
    public List<SourceListResponse.VideoSource> episodes;
    public TextView countText;
    public RecyclerView recyclerView;
    public boolean scrollPending;
    public SourceListResponse.VideoSource selectedItem;
    public SourceListResponse.VideoSource pendingItem;

    /** Position in episodes of the entry with the pending (else selected) entry's address, or -1. */
    public static int findIndex(EpisodeListDialog dialog) {
        SourceListResponse.VideoSource wanted = dialog.pendingItem != null ? dialog.pendingItem : dialog.selectedItem;
        if (wanted == null || dialog.episodes == null) {
            return -1;
        }
        for (int i = 0; i < dialog.episodes.size(); i++) {
            if (TextUtils.equals(dialog.episodes.get(i).getAddress(), wanted.getAddress())) {
                return i;
            }
        }
        return -1;
    }
}
