package android;

/** Kind 1: the playback controls' ticker; shows the player's position and posts itself again each second. */
public final class ProgressTask implements Runnable {
    public final int kind;
    public final PlaybackControls controls;

    public ProgressTask(int kind, PlaybackControls controls) {
        this.kind = kind;
        this.controls = controls;
    }

    @Override
    public void run() {
        PlaybackControls c = controls;
        if (c.released || c.player == null) {
            return;
        }
        long position = c.player.getCurrentPosition();
        if (c.positionText != null) {
            c.positionText.setText(PlaybackControls.formatTime(position));
        }
        if (c.mainTimeBar != null && !c.scrubbing) {
            c.mainTimeBar.setDuration(Math.max(c.player.getDuration(), 0));
            c.mainTimeBar.setPosition(position);
            c.mainTimeBar.setBufferedPosition(c.player.getBufferedPosition());
        }
        c.updateDurationText(c.player.getDuration());
        c.handler.removeCallbacks(this);
        if (!c.previewShown) {
            c.handler.postDelayed(this, 1000);
        }
    }
}
