package android;

import android.net.Uri;
import android.text.TextUtils;

import androidx.media3.common.C;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MimeTypes;
import androidx.media3.common.Player;

import java.util.Collections;
import java.util.Locale;

/** An outside subtitle file: loading it puts it on the player's current item and goes on at the same position. */
public final class SubtitleController {
    public final Player player;
    public String currentSubtitle;

    public SubtitleController(Player player) {
        this.player = player;
    }

    public void loadSubtitle(String url) {
        MediaItem item = player.getCurrentMediaItem();
        if (TextUtils.isEmpty(url) || item == null) return;
        currentSubtitle = url;
        Uri uri = Uri.parse(url);
        String path = (uri.getPath() != null ? uri.getPath() : url).toLowerCase(Locale.ROOT);
        String mime = path.endsWith(".vtt") ? MimeTypes.TEXT_VTT
                : path.endsWith(".ass") || path.endsWith(".ssa") ? MimeTypes.TEXT_SSA : MimeTypes.APPLICATION_SUBRIP;
        MediaItem.SubtitleConfiguration sub = new MediaItem.SubtitleConfiguration.Builder(Uri.parse(url))
                .setMimeType(mime).setSelectionFlags(C.SELECTION_FLAG_DEFAULT).build();
        long position = player.getCurrentPosition();
        boolean play = player.getPlayWhenReady();
        player.setMediaItem(item.buildUpon().setSubtitleConfigurations(Collections.singletonList(sub)).build(), position);
        player.prepare();
        player.setPlayWhenReady(play);
    }
}
