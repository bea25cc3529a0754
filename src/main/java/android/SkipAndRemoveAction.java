/*
 * Deferred action that discards bytes from a buffer, cancels one download request and removes its
 * id from the owner's pending requests. It then returns a shared marker object.
 */
package android;

import java.io.IOException;

public final class SkipAndRemoveAction implements Action {
    public final DownloadOwner owner;
    public final int requestId;
    public final okio.Buffer source;
    public final int skipCount;

    public SkipAndRemoveAction(DownloadOwner owner, int requestId, okio.Buffer source, int skipCount, boolean appendNewline) {
        this.owner = owner;
        this.requestId = requestId;
        this.source = source;
        this.skipCount = skipCount;
    }

    @Override
    public final Object invoke() {
        DownloadOwner owner = this.owner;
        int requestId = this.requestId;
        okio.Buffer source = this.source;
        int skipCount = this.skipCount;
        LogTag logTag = DownloadOwner.TAG;
        try {
            // An owner session of another type fails this cast with ClassCastException, and
            // getClass throws NullPointerException on a null session. Neither is caught, because
            // only IOException is.
            SessionObserver.Defaults.DownloadSession session = (SessionObserver.Defaults.DownloadSession) owner.session;
            session.getClass();
            // okio throws EOFException, an IOException, if fewer than skipCount bytes remain. That
            // skips the cancel and the removal below.
            source.skip(skipCount);
            owner.downloader.cancelRequest(requestId, CancelReason.CANCEL);
            // Removal happens under the owner's monitor, so pendingRequests is guarded by that
            // lock.
            synchronized (owner) {
                owner.pendingRequests.remove(requestId);
            }
        } catch (IOException ignored) {
        }
        // The same marker is returned whether or not an IOException was swallowed, so callers
        // cannot tell the outcomes apart.
        return EmptyMarker3.INSTANCE;
    }
}
