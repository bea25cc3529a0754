/*
 * Applies a server result to the GridPageFragment held by a FragmentCallback. Mode 0 treats result
 * as a message: after a native check it stops the pull-refresh, shows a toast and reloads if the
 * list is empty. Other modes parse result as a ResponseModel. Page 1 replaces the adapter's list
 * and later pages append to it. Each outcome ends by sending a StableIdPolicy to
 * pagingAdapter.stateListener, if one is set. pageNumber moves on only when the returned page is
 * large enough.
 */
package android;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;

import java.util.List;

public final class ListLoadTask implements Runnable {
    public final int mode;
    public final FragmentCallback fragment;
    public final String result;

    /**
     * The fragment is reached through fragment.fragment when run() executes, not at construction.
     */
    public ListLoadTask(FragmentCallback fragment, String result, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.result = result;
    }

    @Override
    public void run() {
        GridPageFragment f = this.fragment.fragment;
        switch (this.mode) {
            case 0: {
                // Native integrity check: any non-zero result skips the update.
                int check = JniBridge.x2(1714510328);
                // Codes 1, 2 and 3 each go to their own handler; any other nonzero code goes to
                // IntegrityDefault.
                if (check != 0) {
                    if (check != 1) {
                        if (check != 2) {
                            if (check != 3) {
                                IntegrityDefault.handleOtherCode();
                            } else {
                                IntegrityActions.handleCodeThree();
                            }
                        } else {
                            IntegrityFallback.handleCodeTwo();
                        }
                    } else {
                        IntegrityActions.handleCodeOne();
                    }
                } else {
                    // refreshLayout can be null, so the pull indicator is stopped only when it
                    // exists.
                    if (JniBridge.jo(f.refreshLayout, -794767359, -805587878, 1210615105) != null) {
                        f.refreshLayout.finishPull();
                    }
                    ToastHelper.show(f.getActivity(), this.result);
                    // f.loadFromServer is called only when the adapter holds no items, so a
                    // failure message does not discard a list already shown.
                    if (JniBridge.ji(f.itemAdapter.getItemCount(), -1514047908, 1287489717, -1106305037) == 0) {
                        f.loadFromServer();
                    }
                }
                return;
            }
            // Any mode other than 0 parses result as a page of items.
            default: {
                if (JniBridge.jo(f.refreshLayout, -794767359, -805587878, 1210615105) != null) {
                    f.refreshLayout.finishPull();
                }
                // isReady is cleared on entry and set back to true only in the catch below, so it
                // stays false after a successful parse.
                f.isReady = false;
                try {
                    ResponseModel resp = new JsonParser().parse(this.result, new TypeToken<>(ResponseModel.class));
                    // A null response gives null items, which the branches below treat like an
                    // empty list.
                    List items = JniBridge.jo(resp, -1963719349, -1225189414, 1803481995) != null ? resp.getItems() : null;
                    // Page 1 replaces the adapter contents with submitList; later pages append
                    // with addAll.
                    if (JniBridge.jeq(f.pageNumber, 1, -2052444689, 2085249888, -1366052971)) {
                        if (JniBridge.jo(items, 476361316, 1997095641, 1008603559) != null && JniBridge.ji(items.isEmpty() ? 1 : 0, 892954776, -717628656, -1217178990) == 0) {
                            f.emptyLayout.setVisibility(ConstEncrypt.a(-11121896, -1473926646));
                            f.itemAdapter.submitList(items, null);
                            // Image preloading needs an attached activity; without one the list is
                            // still shown, but nothing is preloaded.
                            if (JniBridge.jo(f.getActivity(), -2077986729, 818514095, -476177950) != null) {
                                int i = 0;
                                while (true) {
                                    // At most the first min(items.size(), ConstEncrypt limit)
                                    // entries are preloaded; a list shorter than the limit
                                    // preloads every entry.
                                    if (JniBridge.jge(i, Math.min(items.size(), ConstEncrypt.a(-189638695, -1547585845)), -1292346828, -1711578136, 2087770310)) {
                                        break; // preload
                                    }
                                    Images.preload(f.getActivity(), ((ResponseModel.Entry) items.get(i)).getImageUrl());
                                    i++;
                                }
                            }
                            // A first page whose size is at least the ConstEncrypt threshold
                            // advances pageNumber; a shorter page leaves it unchanged.
                            if (JniBridge.jge(items.size(), ConstEncrypt.a(-2060679535, -765499519), 1527820535, 1053471629, 849994336)) {
                                // Whenever pageNumber moves on, listeners get StableIdPolicy(false).
                                // Every outcome that leaves pageNumber unchanged sends
                                // StableIdPolicy(true).
                                f.pageNumber++;
                                PagingController paging = f.pagingAdapter;
                                StableIdPolicy state = new StableIdPolicy(false);
                                PagingStateListener listener = paging.stateListener;
                                if (listener != null) {
                                    listener.onStateChanged(state);
                                }
                            } else {
                                PagingController paging = f.pagingAdapter;
                                StableIdPolicy state = new StableIdPolicy(true);
                                PagingStateListener listener = paging.stateListener;
                                if (listener != null) {
                                    listener.onStateChanged(state);
                                }
                            }
                        } else {
                            // An empty first page falls back to f.loadFromServer only when the
                            // adapter is also empty, then reports the unchanged page.
                            if (JniBridge.ji(f.itemAdapter.getItemCount(), -658265203, -1778689668, 441127915) == 0) {
                                f.loadFromServer();
                            }
                            PagingController paging = f.pagingAdapter;
                            StableIdPolicy state = new StableIdPolicy(true);
                            PagingStateListener listener = paging.stateListener;
                            if (listener != null) {
                                listener.onStateChanged(state);
                            }
                        }
                    } else if (JniBridge.jo(items, -1735783520, 793224056, -524400190) == null || JniBridge.ji(items.isEmpty() ? 1 : 0, 607213081, -440275297, -1769776740) != 0) {
                        PagingController paging = f.pagingAdapter;
                        StableIdPolicy state = new StableIdPolicy(true);
                        PagingStateListener listener = paging.stateListener;
                        if (listener != null) {
                            listener.onStateChanged(state);
                        }
                    } else {
                        // Items are appended before the size test, so a short final page is still
                        // shown.
                        f.itemAdapter.addAll(items);
                        // Later pages advance only when the size equals the threshold, while page
                        // 1 advances when the size is at least the threshold.
                        if (JniBridge.jeq(items.size(), ConstEncrypt.a(-574280673, -1967731441), -891169066, 1261813828, -693635192)) {
                            f.pageNumber = JniBridge.f(f.pageNumber, 1);
                            PagingController paging = f.pagingAdapter;
                            StableIdPolicy state = new StableIdPolicy(false);
                            PagingStateListener listener = paging.stateListener;
                            if (listener != null) {
                                listener.onStateChanged(state);
                            }
                        } else {
                            PagingController paging = f.pagingAdapter;
                            StableIdPolicy state = new StableIdPolicy(true);
                            PagingStateListener listener = paging.stateListener;
                            if (listener != null) {
                                listener.onStateChanged(state);
                            }
                        }
                    }
                } catch (Exception e) {
                    // A parse failure restores isReady, and it reloads only when nothing is shown
                    // yet; listeners get no StableIdPolicy in this path.
                    f.isReady = true;
                    if (JniBridge.ji(f.itemAdapter.getItemCount(), -889674139, -1666036761, 20515992) == 0) {
                        f.loadFromServer();
                    }
                }
                return;
            }
        }
    }
}
