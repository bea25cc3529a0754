package android;

import androidx.recyclerview.widget.ConcatAdapter;

import java.util.ArrayList;

/**
 * Wraps a ConcatAdapter that starts with the content adapter and, when given, the footer adapter.
 * The adapters list tracks only the header adapters added later, which go before the content.
 */
public final class ConcatAdapterWrapper {
    public final BaseListAdapter contentAdapter;
    public final SingleItemStateAdapter footerAdapter;
    public final ArrayList<BaseListAdapter> adapters;
    public final ArrayList listeners;
    public final ConcatAdapter concatAdapter;
    public AdapterObserver observer;

    /**
     * The observer is created and attached to the content adapter only when a footer adapter is
     * given. Otherwise observer stays null.
     */
    public ConcatAdapterWrapper(BaseListAdapter contentAdapter, StatusItemAdapter footerAdapter, ConcatAdapter.Config config) {
        this.contentAdapter = contentAdapter;
        this.footerAdapter = footerAdapter;
        this.adapters = new ArrayList<>(0);
        this.listeners = new ArrayList<>(0);
        this.concatAdapter = new ConcatAdapter(config);
        this.concatAdapter.addAdapter(contentAdapter);
        if (footerAdapter != null) {
            this.concatAdapter.addAdapter(footerAdapter);
            AdapterObserver adapterObserver = new AdapterObserver(this);
            contentAdapter.setObserver(adapterObserver);
            this.observer = adapterObserver;
        }
    }

    public final void addHeader(BaseListAdapter adapter) {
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
