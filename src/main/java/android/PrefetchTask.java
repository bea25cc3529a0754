package android;

import java.util.List;

/**
 * Probes an item's addresses in the presenter's pool and records under key whether one answers.
 * A task whose generation is outdated (pool replaced or shut down) stops without recording.
 */
public final class PrefetchTask implements Runnable {
    public final ListPresenter presenter;
    public final List urls;
    public final long generation;
    public final String headers;
    public final String key;

    public PrefetchTask(ListPresenter presenter, List urls, long generation, String headers, String key) {
        this.presenter = presenter;
        this.urls = urls;
        this.generation = generation;
        this.headers = headers;
        this.key = key;
    }

    @Override
    public void run() {
        boolean reachable = false;
        for (Object url : urls) {
            if (presenter.generation.get() != generation) {
                return;
            }
            if (url != null && (ListPresenter.isUrlAccessible(url.toString(), headers, true)
                    || ListPresenter.isUrlAccessible(url.toString(), headers, false))) {
                reachable = true;
                break;
            }
        }
        if (presenter.generation.get() == generation) {
            presenter.setLoadingState(key, reachable);
        }
    }
}
