/*
 * Media3 DataSource.Factory that, on each call, returns either a plain source from the wrapped
 * ResolvingDataSource.Factory or that source wrapped in CachingDataSource. The choice depends on
 * the volatile enabled flag passed through JniBridge.ji.
 */
package android;

import android.content.Context;

import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.ResolvingDataSource;

import com.video.app.utils.JniBridge;

public final class ResolvingSourceFactory implements DataSource.Factory {
    public final Context appContext;
    /**
     * volatile, so a change made on another thread is seen by the next createDataSource call.
     */
    public volatile boolean enabled;
    public final ResolvingDataSource.Factory resolvingFactory;
    public final TextListHolder policy;
    public final FallbackHandler helper;

    public ResolvingSourceFactory(Context context, ResolvingDataSource.Factory factory, TextListHolder textListHolder, FallbackHandler playbackAuth) {
        // Holds the application context, so the caller's Activity context is not retained by this
        // factory.
        this.appContext = context.getApplicationContext();
        this.resolvingFactory = factory;
        this.policy = textListHolder;
        this.helper = playbackAuth;
    }

    @Override
    public final DataSource createDataSource() {
        if (JniBridge.ji(this.enabled ? 1 : 0, 2111690906, 1317325468, 1680536348) != 0) {
            return this.resolvingFactory.createDataSource();
        }
        // A non-zero ji result takes the plain path above. Otherwise each call creates a fresh
        // inner source and wrapper, with an ActionRunner built from code 13 and this factory.
        return new CachingDataSource(this.appContext, this.resolvingFactory.createDataSource(), this.policy, this.helper, new ActionRunner(13, this));
    }
}
