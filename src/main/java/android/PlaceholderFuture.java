/*
 * Acts as an image-load future and target that is permanently in a cancelled state. Status queries
 * always report done and cancelled, cancel never succeeds, and every wait ends in
 * CancellationException, so no result is ever delivered. Only the stored request and resource
 * carry state, with the request read and written under the instance lock.
 */
package android;

import android.graphics.drawable.Drawable;

import java.util.concurrent.CancellationException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class PlaceholderFuture<R> implements ResultFuture<R>, ItemListener2<R>
{

    public Object resource;

    public ImageModel request;

    /**
     * Throws at once, whatever the timeout, so both get overloads end here.
     */
    public final synchronized Object awaitResult(final Long timeoutMillis) throws TimeoutException {
        throw new CancellationException();
    }

    @Override
    public final boolean cancel(final boolean mayInterruptIfRunning) {
        synchronized (this) {
            return false;
        }
    }

    @Override
    public final R get() {
        try {
            this.awaitResult(null);
            throw null;
        }
        catch (final TimeoutException ex) {
            throw new AssertionError((Object)ex);
        }
    }

    @Override
    public final R get(final long timeout, final TimeUnit timeUnit) throws TimeoutException {
        // The timeout is converted to milliseconds, for example 2 seconds becomes 2000, but
        // awaitResult ignores the value.
        this.awaitResult(timeUnit.toMillis(timeout));
        throw null;
    }

    @Override
    public final void getSize(final ImageLoadListener imageLoadListener) {
        // Reports a 0 by 0 size right away instead of waiting for layout.
        imageLoadListener.onSizeReady(0, 0);
    }

    @Override
    public final synchronized ImageModel getRequest() {
        return this.request;
    }

    @Override
    public final boolean isCancelled() {
        synchronized (this) {
            return true;
        }
    }

    @Override
    public final boolean isDone() {
        synchronized (this) {
            return true;
        }
    }

    @Override
    public final void onDestroy() {
    }

    @Override
    public final void onLoadCleared(final Drawable drawable) {
    }

    @Override
    public final synchronized void onLoadFailed(final Drawable drawable) {
    }

    @Override
    public final void onLoadStarted(final Drawable drawable) {
    }

    @Override
    public final synchronized boolean onLoadError(final LoadFailure failure, final LoadTarget target) {
        throw null;
    }

    @Override
    public final synchronized void onResourceReady(final R r, final Callback callback) {
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onStop() {
    }

    @Override
    public final void removeCallback(final ImageLoadListener imageLoadListener) {
    }

    @Override
    public final synchronized boolean setResource(final Object resource) {
        this.resource = resource;
        throw null;
    }

    @Override
    public final synchronized void setRequest(final ImageModel request) {
        this.request = request;
    }

    @Override
    public final String toString() {
        // Adds a status marker to the default object text; the status is always CANCELLED,
        // matching isCancelled.
        final String prefix = StringUtils.appendToString(new StringBuilder(), super.toString(), "[status=");
        synchronized (this) {
            return StringUtils.concat(prefix, "CANCELLED", "]");
        }
    }

    public static class Marker {}
}
