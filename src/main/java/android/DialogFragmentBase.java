package android;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import java.util.ArrayList;

/**
 * Dialog built from a layout: the subclass names the layout and binds its views in initView, and
 * its dim amount is applied to the window when the dialog starts. A list dialog keeps its rows in
 * items and shows emptyView with emptyText when there are none; loading is set while its button's
 * request runs.
 */
public abstract class DialogFragmentBase extends DialogFragment {
    public ArrayList items = new ArrayList<>();
    public BaseListAdapter adapter;
    public TextView emptyText;
    public View emptyView;
    public View loadingView;
    public boolean loading;
    public TextView button;

    public abstract int getLayoutId();

    public abstract void initView(View view);

    public abstract float getDimAmount();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog() != null ? getDialog().getWindow() : null;
        if (window != null) {
            window.setDimAmount(getDimAmount());
        }
    }
}
