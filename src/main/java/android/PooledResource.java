/*
 * Reusable wrapper around a DecodedResource. Instances come from an ObjectPools pool created with
 * size argument 20. The locked flag defers recycling: recycle while locked only records the
 * request, and unlock then performs it. Once recycled, the wrapped resource is recycled, the
 * reference is cleared, and this wrapper goes back to the pool. Both state-changing methods are
 * synchronized and check the ReleaseGuard first.
 */
package android;

import androidx.core.util.Pools;

final class PooledResource<Z> implements DecodedResource<Z>, ObjectPools.Poolable {
    public static final Pools.Pool pool = ObjectPools.newPool(20, new ObjectPools.Factory() {
        @Override
        public final Object create() {
            return new PooledResource();
        }
    });
    public boolean locked;
    public boolean recycleRequested;
    public DecodedResource wrapped;
    public final ReleaseGuard verifier;

    public PooledResource() {
        this.verifier = ReleaseGuard.create();
    }

    /**
     * The delegating getters need wrapped to be set; after a completed recycle it is null.
     */
    @Override
    public final Class getResourceClass() {
        return this.wrapped.getResourceClass();
    }

    /**
     * Must follow a lock; calling it while already unlocked throws IllegalStateException. A
     * recycle requested during the lock runs here.
     */
    public final synchronized void unlock() {
        this.verifier.checkNotReleased();
        if (!this.locked) {
            throw new IllegalStateException("Already unlocked");
        }
        this.locked = false;
        if (this.recycleRequested) {
            recycle();
        }
    }

    @Override
    public final Object get() {
        return this.wrapped.get();
    }

    @Override
    public final int getSize() {
        return this.wrapped.getSize();
    }

    @Override
    public final ReleaseGuard getVerifier() {
        return this.verifier;
    }

    @Override
    public final synchronized void recycle() {
        this.verifier.checkNotReleased();
        this.recycleRequested = true;
        // While locked, only recycleRequested is set, and the actual release waits for unlock.
        if (!this.locked) {
            this.wrapped.recycle();
            this.wrapped = null;
            pool.release(this);
        }
    }
}
