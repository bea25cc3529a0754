package android;

import com.video.app.R;
import com.video.main.MainActivity;

import java.util.function.Supplier;

/**
 * Finds one of the main screen's views: 0 the page pager, 1 the bottom bar, 2 the bar's container.
 */
public final class LazyFactory implements Supplier<Object> {
    public final MainActivity activity;
    public final int type;

    public LazyFactory(MainActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public final Object get() {
        switch (type) {
            case 0:
                return activity.findViewById(R.id.main_pager);
            case 1:
                return activity.findViewById(R.id.bottom_bar);
            default:
                return activity.findViewById(R.id.bottom_bar_container);
        }
    }
}
