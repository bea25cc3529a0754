package android;

import java.util.function.IntSupplier;

/** The carousel's selected position. */
public final class CarouselPositionCallback implements IntSupplier {
    public final CarouselAdapter adapter;

    public CarouselPositionCallback(CarouselAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public int getAsInt() {
        return adapter.selectedPosition;
    }
}
