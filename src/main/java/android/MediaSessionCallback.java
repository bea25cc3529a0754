package android;

import android.media.session.MediaSession;

import com.fennovo.video.player.AudioPlaybackService;

/**
 * Media buttons and system media controls of the background audio service: they act on the
 * service's player, then the session state and the notification are brought up to date.
 */
public final class MediaSessionCallback extends MediaSession.Callback {
    public final AudioPlaybackService service;

    public MediaSessionCallback(AudioPlaybackService service) {
        this.service = service;
    }

    @Override
    public void onPlay() {
        if (AudioPlaybackService.player != null) AudioPlaybackService.player.play();
        changed();
    }

    @Override
    public void onPause() {
        if (AudioPlaybackService.player != null) AudioPlaybackService.player.pause();
        changed();
    }

    @Override
    public void onStop() {
        if (AudioPlaybackService.player != null) AudioPlaybackService.player.pause();
        service.stopForeground(android.app.Service.STOP_FOREGROUND_REMOVE);
        service.stopSelf();
    }

    @Override
    public void onSeekTo(long pos) {
        if (AudioPlaybackService.player != null) AudioPlaybackService.player.seekTo(pos);
        changed();
    }

    private void changed() {
        service.updatePlaybackState();
        AudioPlaybackService.refreshNotification(service);
    }
}
