package android;

import androidx.media3.exoplayer.drm.DrmSession;

/** Outcome of an offline licence request: a session or value on success, else the failure. */
public interface LicenseCallback {
    void onSuccess(Object result);

    void onFailure(Throwable error);

    default void onSessionAcquired(DrmSession session) {
        onSuccess(session);
    }

    default void onError(Throwable error) {
        onFailure(error);
    }
}
