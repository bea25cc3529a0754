package android;

import androidx.recyclerview.widget.ConcatAdapter;

import java.util.ArrayList;

/**
 * Wraps a ConcatAdapter that starts with the header adapter and, when given, the footer adapter.
 * The adapters list tracks only the adapters added later.
 */
public final class ConcatAdapterWrapper {
    public final BaseListAdapter headerAdapter;
    public final SingleItemStateAdapter footerAdapter;
    public final ArrayList<BaseListAdapter> adapters;
    public final ArrayList listeners;
    public final ConcatAdapter concatAdapter;
    public AdapterObserver observer;

    /**
     * The observer is created and attached to the header adapter only when a footer adapter is
     * given. Otherwise observer stays null.
     */
    public ConcatAdapterWrapper(BaseListAdapter headerAdapter, StatusItemAdapter footerAdapter, ConcatAdapter.Config config) {
        this.headerAdapter = headerAdapter;
        this.footerAdapter = footerAdapter;
        this.adapters = new ArrayList<>(0);
        this.listeners = new ArrayList<>(0);
        this.concatAdapter = new ConcatAdapter(config);
        this.concatAdapter.addAdapter(headerAdapter);
        if (footerAdapter != null) {
            this.concatAdapter.addAdapter(footerAdapter);
            AdapterObserver adapterObserver = new AdapterObserver(this);
            headerAdapter.setObserver(adapterObserver);
            this.observer = adapterObserver;
        }
    }

    public final void addAdapter(BaseListAdapter adapter) {
        // getClass throws NullPointerException on a null adapter before either list is touched.
        adapter.getClass();
        int index = this.adapters.size();
        if (index < 0 || index > this.adapters.size()) {
            RuntimeChecks.throwIndexOutOfBounds(StringUtil.concat(this.adapters.size(), index, "Index must be between 0 and ", ". Given:"));
            return;
        }
        // The local list is updated only when the ConcatAdapter accepts the adapter, which keeps
        // the two lists in step.
        if (this.concatAdapter.addAdapter(index, adapter)) {
            this.adapters.add(index, adapter);
        }
    }
}
