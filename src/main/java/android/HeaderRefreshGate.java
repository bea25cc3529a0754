package android;

import java.util.function.BooleanSupplier;

/** Pull-to-refresh may start only while the collapsing header is fully expanded. */
public final class HeaderRefreshGate implements BooleanSupplier {
    public final CollapsingHeaderHelper helper;

    public HeaderRefreshGate(CollapsingHeaderHelper helper) {
        this.helper = helper;
    }

    @Override
    public boolean getAsBoolean() {
        return helper.verticalOffset == 0;
    }
}
