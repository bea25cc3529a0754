package android;

import java.util.function.IntConsumer;

/** Receives an index; case 29 makes it the carousel's selection and tells its listener. */
public final class IndexedCallback implements IntConsumer {
    public final int kind;
    public final Object target;

    public IndexedCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(int index) {
        if (kind == 29) {
            CarouselAdapter adapter = (CarouselAdapter) target;
            adapter.selectedPosition = index;
            if (adapter.onItemSelectListener != null) {
                adapter.onItemSelectListener.accept(index);
            }
        }
    }
}
