package android;

/** SimpleAdapter drawn with a given cell layout. */
public final class LayoutAdapter extends SimpleAdapter {
    public LayoutAdapter(int layoutId) {
        super(layoutId);
    }
}
