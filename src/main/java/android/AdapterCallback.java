package android;

import android.view.View;

/** Kind 24: a cell of an EpisodeSheet's episode grid was tapped; its id is the episode number (from 1). */
public final class AdapterCallback implements OnItemClickListener {
    public final int kind;
    public final Object owner;
    public final BaseListAdapter adapter;

    public AdapterCallback(int kind, Object owner, BaseListAdapter adapter) {
        this.kind = kind;
        this.owner = owner;
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(BaseListAdapter parent, View view, int position) {
        if (kind != 24 || position < 0 || position >= parent.getItemCount()) return;
        EpisodeSheet sheet = (EpisodeSheet) owner;
        ItemInfo item = (ItemInfo) parent.getItem(position);
        sheet.dismissDialog();
        if (sheet.callback != null) sheet.callback.onItemSelected(item.getId() - 1);
    }
}
