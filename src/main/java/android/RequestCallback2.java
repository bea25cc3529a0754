package android;

/** Reply of PlayerController.loadFromUrl: the resolved stream plays, a failure shows the parse-failed text. */
public final class RequestCallback2 implements ResultCallback2 {
    public final PlayerController host;
    public final int kind;

    public RequestCallback2(PlayerController host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public void onSuccess(String resultUrl, String message) {
        host.activity.runOnUiThread(() -> host.activity.playerState.play(resultUrl, message));
    }

    @Override
    public void onFailed(String message) {
        host.activity.runOnUiThread(new UiTaskRunner(26, this));
        host.notifyFinished();
    }
}
