package android;

import androidx.fragment.app.Fragment;

import java.util.function.Supplier;

/** Supplies a value read at call time. Kind 0: the activity its fragment is attached to now. */
public final class DispatchSupplier implements Supplier<Object> {
    public final int kind;
    public final Object target;

    public DispatchSupplier(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object get() {
        return kind == 0 ? ((Fragment) target).getActivity() : null;
    }
}
