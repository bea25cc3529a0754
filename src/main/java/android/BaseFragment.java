package android;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Fragment that inflates the layout named by {@link #getLayoutId} (or {@link #getLayoutResId}),
 * then reads its arguments and binds its views (bindViews, then onViewCreated(View)) once the view exists.
 */
public class BaseFragment extends Fragment {
    public int getLayoutId() {
        return getLayoutResId();
    }

    public int getLayoutResId() {
        return 0;
    }

    public void readArguments() {
    }

    public void bindViews(View view) {
    }

    public void onViewCreated(View view) {
    }

    /** Fixed-size list without change animations, so selection rebinds don't flash. */
    public void setupRecyclerView(RecyclerView recyclerView) {
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int layout = getLayoutId();
        return layout != 0 ? inflater.inflate(layout, container, false) : super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        readArguments();
        bindViews(view);
        onViewCreated(view);
    }
}
