package android;

import android.content.Context;
import android.widget.Toast;

import com.fennovo.video.PlayerActivity;
import com.fennovo.video.player.watchtogether.WatchTogetherManager;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

/**
 * The constructor fixes the mode. In mode 0, owner is a ListSource and value is a url. In mode 1,
 * owner is a WatchTogetherManager and value is a DlnaDevice. Each branch casts them back to match.
 */
public final class ResponseCallback implements ResultCallback5 {
    public final int type;
    public final Object value;
    public final Object owner;

    public ResponseCallback(ListSource list, String url) {
        this.type = 0;
        this.value = url;
        // A null list fails here at construction, so mode 0 never receives a null owner.
        Objects.requireNonNull(list);
        this.owner = list;
    }

    @Override
    public final void onSuccess(Object resultObj) {
        int i = 0;
        switch (this.type) {
            case 0: {
                FeedItem item = (FeedItem) resultObj;
                ListSource list = (ListSource) this.owner;
                String url = (String) this.value;
                ArrayList list1 = list.items;

                int vm83 = JniBridge.x(1797999480);
                if (vm83 == 0) {
                    // Linear scan for the first item with an equal url. A match is replaced in
                    // place and listeners are notified. With no match, the item is appended
                    // through addItem.
                    for (; !JniBridge.jge(i, list1.size(), -48368244, -2017200762, 766370064); i++) {
                        if (JniBridge.ji(url.equals(((FeedItem) list1.get(i)).id) ? 1 : 0,
                                -1105139018, -1431169111, 1138826245) != 0) {
                            list1.set(i, item);
                            // Listeners are iterated over a copy, so a listener may add or remove
                            // listeners during onItemUpdated without breaking the loop.
                            Iterator iter = new ArrayList<>(list.listeners).iterator();
                            while (JniBridge.ji(iter.hasNext() ? 1 : 0, 891844331, 530418660, 2110135317) != 0) {
                                ((ItemUpdateListener) iter.next()).onItemUpdated(url, item);
                            }
                            // Only the first matching entry is replaced. Later entries with the
                            // same url keep their old value.
                            return;
                        }
                    }
                    list.addItem(item);
                    return;
                }
                if (vm83 == 1) { ThrowUtils.abort(); return; }
                if (vm83 == 2) { FallbackHandler.handle(); return; }
                if (vm83 == 3) { ThrowUtils.crash(); return; }
                FallbackHandler2.handle();
                return;
            }
            default: {
                int vm97 = JniBridge.x2(1698810246);
                if (vm97 != 0) {
                    if (vm97 == 1) { ThrowUtils.abort(); return; }
                    if (vm97 == 2) { FallbackHandler.handle(); return; }
                    if (vm97 == 3) { ThrowUtils.crash(); return; }
                    FallbackHandler2.handle();
                    return;
                }
                WatchTogetherManager manager = (WatchTogetherManager) this.owner;
                DlnaDevice device = (DlnaDevice) this.value;

                // A second check, via JniBridge.x1, runs after the casts. Any nonzero result again
                // ends the callback before the toast.
                int dm29 = JniBridge.x1(-2131825755);
                if (dm29 != 0) {
                    if (dm29 == 1) { ThrowUtils.abort(); return; }
                    if (dm29 == 2) { FallbackHandler.handle(); return; }
                    if (dm29 == 3) { ThrowUtils.crash(); return; }
                    FallbackHandler2.handle();
                    return;
                }
                // No toast is shown when the manager has no activity.
                if (JniBridge.jo(manager.activity, 1615263437, 87927411, 839433636) != null) {
                    Toast.makeText(
                            manager.activity,
                            StringEncrypt.r(new int[]{24299, 13701, 64206, 17431, 43499, 51513, 18899}, 993161295) + device.getName(),
                            0
                    ).show();
                }
                return;
            }
        }
    }

    @Override
    public final void onFail(String errorMessage) {
        int i = 0;
        switch (this.type) {
            case 0: {
                ListSource list = (ListSource) this.owner;
                // The send throttle is reset before the toast and the removal. Its value comes from
                // ConstEncrypt.b.
                list.lastRequestTime = ConstEncrypt.b(6984426647346153671L, -7213472501255050787L);
                Context context = list.context;
                StringBuilder builder = new StringBuilder();
                // Toast duration 0 is Toast.LENGTH_SHORT.
                Toast.makeText(context,
                        MessageBuilder.concat(new int[]{17855, 16287, 15649, 48762, 3517}, 1399679719,
                                builder, errorMessage), 0).show();

                String url = (String) this.value;
                ArrayList list1 = list.items;
                // Only the first entry with a matching url is removed. If none matches, the list
                // is unchanged.
                for (; !JniBridge.jge(i, list1.size(), 1964023816, -479090945, -1055725587); i++) {
                    if (JniBridge.ji(url.equals(((FeedItem) list1.get(i)).id) ? 1 : 0,
                            -191539340, -1838010075, 831817547) != 0) {
                        list1.remove(i);
                        break;
                    }
                }
                return;
            }
            default: {
                WatchTogetherManager manager = (WatchTogetherManager) this.owner;
                if (JniBridge.jo(manager.activity, 141315598, -768414810, -1926413134) != null) {
                    PlayerActivity activity = manager.activity;
                    StringBuilder builder = new StringBuilder();
                    Toast.makeText(activity,
                            MessageBuilder.concat(new int[]{35957, 12608, 10326, 43789, 6346}, 993161295,
                                    builder, errorMessage), 0).show();
                }
                return;
            }
        }
    }

    public ResponseCallback(WatchTogetherManager manager, DlnaDevice device) {
        this.type = 1;
        this.value = device;
        this.owner = manager;
    }
}
