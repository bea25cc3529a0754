/*
 * Keeps a watch-together overlay in step with device and feed events. It refreshes a summary label
 * from the current device group, pushes new and changed feed items into the list adapter, and sets
 * the alpha of its child views by fullscreen state. The view fields and callback are never
 * assigned in this class and may be null, so each method checks the ones it touches. hide acts
 * only while attached is true: it unregisters the panel from both listener lists and changes the
 * pass-through frame's visibility. Most methods run a native check first and return early when it
 * fails.
 */
package android;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fennovo.video.player.watchtogether.WatchTogetherManager;
import com.fennovo.video.player.watchtogether.WatchTogetherPassThroughFrame;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.util.List;

public final class WatchTogetherPanel implements DataListener, ListenerContract {
    public final Activity activity;
    public WatchTogetherPassThroughFrame passThroughFrame;
    public final DlnaDeviceManager registry;
    public FeedAdapter callback;

    /**
     * Cleared only in hide; while it is false, hide does nothing.
     */
    public boolean attached;
    public boolean fullscreen;
    public final ListSource listenerRegistry;



    public View rootView;
    public LinearLayout buttonRow;
  public View dimView;
    public EditText inputField;
   public RecyclerView recyclerList;
     public TextView summaryText;

    public boolean paused;
    public int mode;
    public int itemCount;
    public final WatchTogetherManager watchTogetherManager;

    /**
     * Only the collaborators are stored; every view reference starts as null.
     */
    public WatchTogetherPanel(Activity activity, DlnaDeviceManager registry, ListSource listenerRegistry, WatchTogetherManager watchTogetherManager) {
        this.activity = activity;
        this.registry = registry;
        this.listenerRegistry = listenerRegistry;
        this.watchTogetherManager = watchTogetherManager;
    }

    public boolean isAttached() {
        // Native runtime check; a non-zero result is handed to the matching handler.
        int check = JniBridge.x1(486489729);
        if (check != 0) {
            if (check == 1) {
                CheckFailureHandler.onFirstCode();
            } else if (check == 2) {
                CheckFailureAlert.onSecondCode();
            } else if (check == 3) {
                CheckFailureHandler.onThirdCode();
            } else {
                CheckFailureFallback.onUnknownCode();
            }
            // A failed check reports false even if the panel is attached.
            return false;
        }
        return attached;
    }


    public void updateSummary() {
        int check = JniBridge.x2(508089867);
        if (check != 0) {
            if (check == 1) {
                CheckFailureHandler.onFirstCode();
            } else if (check == 2) {
                CheckFailureAlert.onSecondCode();
            } else if (check == 3) {
                CheckFailureHandler.onThirdCode();
            } else {
                CheckFailureFallback.onUnknownCode();
            }
            return;
        }
        // The group is read fresh on each call, so the label always reflects the registry's
        // current group.
        DeviceGroup group1 = this.registry.registry;
        TextView summary = this.summaryText;
        if (JniBridge.jo(summary, 1002647098, -1157892524, -699713164) == null) {
            return;
        }

        if (JniBridge.jo(group1, -1755920959, -1777062078, 1446054809) == null) {
            // Without a group the label gets a fixed decoded text, and the method returns before
            // the member list is read.
            summary.setText(StringEncrypt.r(new int[0], -244491968));
            return;
        }

        // The count covers every member, but only the first member's name is shown.
        int size = group1.members.size();

        DlnaDevice device = group1.getFirst();
        // A missing first device gets the same fixed text as the no-group case.
        String name = JniBridge.jo(device, -769596349, 746641876, -1445733235) == null ? StringEncrypt.r(new int[0], -244491968) : device.getName();
        // The builder is seeded from the member count, then the decoded separator is appended.
        StringBuilder sbStringBuilder = ToastHelper2.newBuilder(size);
           sbStringBuilder.append(StringEncrypt.r(new int[]{42963, 20665}, -244491968));

           // The name segment is appended only when the native answer on name's emptiness is zero.
           if (JniBridge.ji(TextUtils.isEmpty(name) ? 1 : 0, -1564691564, -877294395, 1048239691) == 0) {

               MessageBuilder.appendDecoded(
                       new int[]{42963, 7715, 47026, 52473, 17152},
                       -244491968,
                       sbStringBuilder,name                   );
            }

           // The label is written once, after the whole text is built.
           summary.setText(sbStringBuilder.toString());



    }


    @Override
    public void onQueryChanged(String query) {
        int check = JniBridge.x2(-688685215);
        if (check != 0) {
            if (check == 1) {
                CheckFailureHandler.onFirstCode();
            } else if (check == 2) {
                CheckFailureAlert.onSecondCode();
            } else if (check == 3) {
                CheckFailureHandler.onThirdCode();
            } else {
                CheckFailureFallback.onUnknownCode();
            }
        }
    }

    @Override
    public void onItemAdded(FeedItem item) {
    // If either the adapter or the list is missing, the item is dropped rather than queued.
    if (JniBridge.jo(callback, 246187411, 129155502, 1584244007) == null || JniBridge.jo(recyclerList, -914055097, 1638032707, -11197410) == null) {
            return;
        }

    callback.addItem(item);
    // The scroll is posted so it runs after the list has taken in the new item. With 5 items it
    // scrolls to position 4, the last one.
    recyclerList.post(() -> recyclerList.scrollToPosition(callback.getItemCount() - 1));
    }

   public void hide() {
        if (JniBridge.ji(attached ? 1 : 0, -830566198, 1318639492, -678058412) == 0) {
            return;
        }

        // Removing the panel from both lists stops further device and feed callbacks.
        registry.listeners.remove(this);
        listenerRegistry.listeners.remove(this);

           if (JniBridge.jo(passThroughFrame, 70147533, 1400954762, 14508893) != null) {
                passThroughFrame.setVisibility(ConstEncrypt.a(2082974785, 726945107));
            }

        // attached is cleared last, after unregistering and the visibility change.
        attached = false;

    }

    @Override
    public void onItemsLoaded(List displayList) {
        int check = JniBridge.x2(-830606380);
        if (check != 0) {
            if (check == 1) {
                CheckFailureHandler.onFirstCode();
            } else if (check == 2) {
                CheckFailureAlert.onSecondCode();
            } else if (check == 3) {
                CheckFailureHandler.onThirdCode();
            } else {
                CheckFailureFallback.onUnknownCode();
            }
            return;
        }
        // A full reload of items only refreshes the summary; the adapter is not touched here.
        updateSummary();
    }

    @Override
    public void onVisibilityChanged(boolean isVisible) {
        int check = JniBridge.x1(-368971282);
        if (check != 0) {
            if (check == 1) {
                CheckFailureHandler.onFirstCode();
            } else if (check == 2) {
                CheckFailureAlert.onSecondCode();
            } else if (check == 3) {
                CheckFailureHandler.onThirdCode();
            } else {
                CheckFailureFallback.onUnknownCode();
            }
            return;
        }
        // A visibility change also only recomputes the summary label.
        updateSummary();

    }

    @Override
    public void onItemUpdated(String message, FeedItem item) {
        if (JniBridge.jo(callback, -761981792, 1606697515, -635258991) == null) {
            return;
        }
        // The item is replaced by its message key. Without an adapter the update is lost.
        callback.replaceItem(message, item);
    }


    public void updateAlpha() {
        int check = JniBridge.x2(411920264);
        if (check != 0) {
            if (check == 1) {
                CheckFailureHandler.onFirstCode();
            } else if (check == 2) {
                CheckFailureAlert.onSecondCode();
            } else if (check == 3) {
                CheckFailureHandler.onThirdCode();
            } else {
                CheckFailureFallback.onUnknownCode();
            }
            return;
        }
        if (JniBridge.jo(rootView, -1260229583, -493439253, 17251264) == null) {
            return;
        }

        // The root is always fully opaque, so fading happens only on the children below.
        rootView.setAlpha(1.0f);

        float childAlpha = 1.0f;
        if (JniBridge.ji(this.fullscreen ? 1 : 0, -448343628, -2076009567, 913812239) == 0) {
            // When the native answer on fullscreen is zero, the children get a constant alpha
            // instead of 1.
            childAlpha = ConstEncrypt.c(-2089244976, -347632889);
        }

        if (JniBridge.jo(dimView, -994257179, 81213233, -1760034610) != null) {
            // The dim layer uses its own constant when not fullscreen, and 1 otherwise.
            dimView.setAlpha(JniBridge.ji(this.fullscreen ? 1 : 0, 1334529356, -789677162, -938027072) == 0 ? ConstEncrypt.c(-1376225497, -976790800) : 1.0f);
        }

        if (JniBridge.jo(summaryText, -181662113, -1698772802, 954279931) != null) {
            summaryText.setAlpha(childAlpha);
        }

        if (JniBridge.jo(recyclerList, -683810155, 558246025, -1593300218) != null) {
            recyclerList.setAlpha(childAlpha);
        }

        if (JniBridge.jo(buttonRow, 268790110, -177246823, -1306925603) != null) {
            // The row's parent is faded rather than the row itself, so the whole container changes
            // together.
            View parentView = (View) buttonRow.getParent();
            if (JniBridge.jo(parentView, 210938204, 1255506819, 288672709) != null) {
                parentView.setAlpha(childAlpha);
            }
        }

        if (JniBridge.jo(inputField, -2005223748, -1000745545, 458261009) != null) {
            // If the input's parent is a View, that container is faded; otherwise the field itself
            // is.
            boolean parentIsView = JniBridge.ji(JniBridge.i(inputField.getParent(), View.class) ? 1 : 0, 878830535, -843384925, -1364658818) != 0;
            View target = parentIsView ? (View) inputField.getParent() : inputField;
            target.setAlpha(childAlpha);
        }
    }

    public int dpToPx(int dp) {
        // Rounds dp times the screen density, so 8 dp at density 2.75 gives 22 px.
        return Math.round(dp * activity.getResources().getDisplayMetrics().density);
    }

    public static final String[] decodedStrings;

// Static decryption array initialization
    static {
    // The array size comes from a constant; indices 0 through 5 are filled once, when the class
    // loads.
    decodedStrings = new String[ConstEncrypt.a(-165755957, -1586683177)];

    decodedStrings[0] = StringEncrypt.r(new int[]{42949, 7733, 54715}, -244491968);
    decodedStrings[1] = StringEncrypt.r(new int[]{62267, 19147, 33093}, -244491968);
    decodedStrings[2] = StringEncrypt.r(new int[]{62910, 31674, 20309, 575}, -244491968);
    decodedStrings[3] = StringEncrypt.r(new int[]{65166, 26888}, -244491968);
    decodedStrings[4] = StringEncrypt.r(new int[]{10796, 20489}, -244491968);
    decodedStrings[5] = StringEncrypt.r(new int[]{56506, 20488, 47004}, -244491968);


}

}
