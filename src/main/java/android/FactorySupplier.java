/*
 * A Guava Supplier that returns the MediaSource.Factory it was built with. get switches on index,
 * but every index returns that same factory.
 */
package android;

import androidx.media3.exoplayer.source.MediaSource;

public final class FactorySupplier implements com.google.common.base.Supplier<Object> {
    public final int index;
    public final MediaSource.Factory factory;

    public FactorySupplier(MediaSource.Factory factory, int i) {
        this.index = i;
        this.factory = factory;
    }

    @Override
    public final Object get() {
        switch (index) {
            default:
                return factory;
        }
    }
}
