package android;

import java.util.List;

/** List of FrameItem rows; a long press goes to longClickListener. */
public class FrameListAdapter extends BaseListAdapter {
    public final List frames;
    public ListenerAdapter longClickListener;

    public FrameListAdapter(List frames) {
        super(frames);
        this.frames = items;
    }
}
