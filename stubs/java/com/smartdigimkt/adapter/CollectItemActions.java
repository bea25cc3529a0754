package com.smartdigimkt.adapter;

import android.app.Dialog;
import android.view.View;

import com.smartdigimkt.data.Video_CollectData;
import com.smartdigimkt.dialog.Dialog_Anime_Collect;

/** Stand-in for the ad SDK's collect-list item click: no ad content is served, so the click just closes the dialog. */
public final class CollectItemActions {
    public static void handleClick(Dialog_Anime_Collect owner, Video_CollectData data, Video_Adapter_Middle_Collect adapter,
            Dialog dialog, View view) {
        if (dialog != null) dialog.dismiss();
    }
}
