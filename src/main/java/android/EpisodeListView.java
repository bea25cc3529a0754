package android;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/** List of a title's episodes (EpisodeInfo each); a row's X3 button requests that episode. */
public class EpisodeListView extends RecyclerView {
    public final List episodes = new ArrayList();

    public EpisodeListView(Context context) {
        super(context);
    }
}
