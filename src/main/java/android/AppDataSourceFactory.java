/*
 * Media3 data source factory that wraps every source made by a DefaultDataSource.Factory in an
 * EncryptedDataSource, so the player reads through that wrapper.
 */
package android;

import android.content.Context;

import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DefaultDataSource;

import com.video.app.utils.JniBridge;

public final class AppDataSourceFactory implements DataSource.Factory {
    public final DefaultDataSource.Factory upstream;

    public AppDataSourceFactory(Context context) {
        // The application context is passed, so the upstream factory does not depend on a
        // short-lived activity context.
        this.upstream = new DefaultDataSource.Factory(context.getApplicationContext());
    }

    @Override
    public final DataSource createDataSource() {
        // A source is built only when JniBridge.x1 gives 0; the other branches call a handler and
        // then reach the null return.
        switch (JniBridge.x1(-1216279355)){
            case 0:
                return new EncryptedDataSource(upstream.createDataSource());
            case 1:
                ThrowUtils.throwError();
                break;
            case 2:
                FallbackHandler.handle();
                break;
            case 3:
                ThrowUtils.throwFatal();
                break;
            default:
                FallbackHandler2.handle();
                break;
        }
        return null;
    }
}
