package android;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.view.View;

import com.video.activity.Activity_Video_Search;
import com.video.app.utils.StringEncrypt;

/**
 * Tap on a feed cell: plays the entry directly when it can, otherwise searches its title. filled
 * cells use the host-first cover key, the others the query-first one.
 */
public final class ItemClickHandler implements View.OnClickListener {
    public final ItemAdapter2 adapter;
    public final ItemEntry entry;
    public final boolean filled;

    public ItemClickHandler(ItemAdapter2 adapter, ItemEntry entry, boolean filled) {
        this.adapter = adapter;
        this.entry = entry;
        this.filled = filled;
    }

    @Override
    public void onClick(View view) {
        Context context = view.getContext();
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        String title = entry.getTitle();
        if (!(context instanceof Activity) || title == null) {
            return;
        }
        Activity activity = (Activity) context;
        String cover = UrlKeyBuilder.buildKeyOrFallback(entry, filled);
        if (VideoSearchManager.startPlayback(activity, entry.getSubtitle(), entry.id, title, cover, entry.extra)) {
            return;
        }
        Intent intent = new Intent(activity, Activity_Video_Search.class);
        intent.putExtra(StringEncrypt.r(new int[]{50358, 32073, 46795, 57740}, 499972733), title);
        activity.startActivity(intent);
    }
}
