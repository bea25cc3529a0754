/*
 * A RecyclerView adapter that shows the DlnaDevice entries held in items, each bound to a
 * TextViewHolder inflated from the historyItem layout. onBindViewHolder fills in the name, the
 * count and the formatted join time. It sets the visibility of several views from four inputs: the
 * item's highlighted and selected flags, whether its id equals DeviceIdProvider's id, and the
 * adapter's selectable flag. Each row's action view passes an enabled flag and the item to
 * listener. getItemCount and onCreateViewHolder do their normal work only when JniBridge.x1
 * returns 0; otherwise they call a handler and yield 0 or null.
 */
package android;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public final class HistoryAdapter2 extends RecyclerView.Adapter {
    /**
     * SimpleDateFormat keeps mutable internal state, so this single static instance must be used
     * by only one thread at a time. onBindViewHolder uses it on the UI thread.
     */
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat(StringEncrypt.r(new int[]{46667, 4027, 50247, 37727, 21159}, -391822463), Locale.US);
    /**
     * Read on every bind, so a change only affects rows bound afterwards. It is one of three
     * conditions that show and enable a row's action view.
     */
    public boolean selectable;
    /**
     * Every entry is cast to DlnaDevice in onBindViewHolder, so any other type fails there.
     */
    public final ArrayList items = new ArrayList();
    public final ItemClickListener2 listener;

    public HistoryAdapter2(ItemClickListener2 itemClickListener2) {
        this.listener = itemClickListener2;
    }

    @Override
    public final int getItemCount() {
        int i;
        // Only a result of 0 returns the real size. Results 1, 2 and 3, and any other value, each
        // call a different handler and report 0 items.
        int x1 = JniBridge.x1(-1846395254);
        if (x1 != 0) {
            if (x1 != 1) {
                if (x1 != 2) {
                    if (x1 != 3) {
                        ErrorHandler.onUnexpected();
                        i = 0;
                    } else {
                        StateLogger.throwIllegalStateDefault();
                        i = 0;
                    }
                } else {
                    Dispatcher.onInvalid();
                    i = 0;
                }
            } else {
                StateLogger.throwRuntimeDefault();
                i = 0;
            }
        } else {
            return this.items.size();
        }
        return i;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        TextViewHolder textViewHolder = (TextViewHolder) viewHolder;
        DlnaDevice searchItem = (DlnaDevice) this.items.get(i);
        // i2 is 1 when this row's id equals the id from DeviceIdProvider, and 0 otherwise. It is
        // passed to ji as an int.
        int i2 = searchItem.id.equals(DeviceIdProvider.getDeviceId()) ? 1 : 0;
        TextView textView = textViewHolder.primaryText;
        View view = textViewHolder.quinaryText;
        TextView textView2 = textViewHolder.senaryText;
        textView.setText(searchItem.getName());
        boolean highlighted = searchItem.isHighlighted();
        View view2 = textViewHolder.secondaryText;
        int i3 = 0;
        boolean z = true;
        // z starts true and becomes false only when ji returns 0. False hides secondaryText with
        // the value from ConstEncrypt.a; true shows it with visibility 0.
        if (JniBridge.ji(highlighted ? 1 : 0, 1808970584, 2106205635, 1093367681) == 0) {
            z = false;
        }
        view2.setVisibility(z ? 0 : ConstEncrypt.a(657505097, 1883462235));
        int i4 = JniBridge.ji(i2, -1709059631, -140636346, 986464141);
        // Here the sense is inverted: a ji result of 0 gives tertiaryText the ConstEncrypt.a
        // value, and any other result shows it.
        int a = i4 == 0 ? ConstEncrypt.a(-2116221745, -693180963) : 0;
        textViewHolder.tertiaryText.setVisibility(a);
        // Unlike the other views, the count text is set and made visible on every bind.
        textView2.setText(CountFormatter.format(searchItem.getCount()));
        textView2.setVisibility(0);
        int i5 = JniBridge.ji(searchItem.selected ? 1 : 0, 108443163, -407845302, -1229614773);
        boolean z2;
        if (i5 != 0) {
            z2 = true;
        } else {
            z2 = false;
        }
        textViewHolder.septenaryText.setVisibility(z2 ? 0 : ConstEncrypt.a(-701116021, -2126106471));
        // Date reads joinTime as milliseconds since the epoch.
        Date date = new Date(searchItem.joinTime);
        String format = dateFormat.format(date);
        TextView textView4 = textViewHolder.quaternaryText;
        String str;
        // Both branches end with the same encoded suffix. The first passes the formatted date to
        // MessageBuilder.appendDecoded along with an extra encoded piece. The second starts the
        // builder from the date alone through ErrorLogger2.newBuilder.
        if (JniBridge.ji(searchItem.isHighlighted() ? 1 : 0, 1261726058, 1854388302, 1925197886) != 0) {
            StringBuilder builder = new StringBuilder();
            MessageBuilder.appendDecoded(new int[]{56672, 22747, 42970, 49412, 13927, 26564, 64713, 46232, 32382}, -391822463, builder, format);
            str = MessageBuilder.appendDecodedAndBuild(new int[]{46627, 23891, 38168}, -391822463, builder);
        } else {
            StringBuilder builder = ErrorLogger2.newBuilder(format);
            str = MessageBuilder.appendDecodedAndBuild(new int[]{46627, 23891, 38168}, -391822463, builder);
        }
        textView4.setText(str);
        // i3 is 1 only when all three ji checks agree: selectable is set, the row is not the
        // current device, and the item is not highlighted.
        if (JniBridge.ji(this.selectable ? 1 : 0, -891451904, -383656695, 1955576339) != 0
                && JniBridge.ji(i2, 542150582, -985073769, -1301571269) == 0
                && JniBridge.ji(searchItem.isHighlighted() ? 1 : 0, 1418979738, -114195283, -86930387) == 0) {
            i3 = 1;
        } else {
            i3 = 0;
        }
        // The action view is hidden with the ConstEncrypt.a value when ji on i3 returns 0, and
        // shown otherwise.
        if (JniBridge.ji(i3, -19583957, 36941820, -1416273203) == 0) {
            view.setVisibility(ConstEncrypt.a(571113331, 1970904673));
        } else {
            view.setVisibility(0);
        }
        final boolean enabled = i3 != 0;
        // The click listener is replaced on every bind. A recycled holder therefore always reports
        // the item and enabled flag from its latest bind.
        view.setOnClickListener(v -> listener.onMemberClick(enabled, searchItem));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Uses the same gate as getItemCount: only 0 creates a holder, and every other result
        // returns null after its handler.
        int x1 = JniBridge.x1(-1250641829);
        if (x1 != 0) {
            if (x1 != 1) {
                if (x1 != 2) {
                    if (x1 != 3) {
                        ErrorHandler.onUnexpected();
                        return null;
                    }
                    StateLogger.throwIllegalStateDefault();
                    return null;
                }
                Dispatcher.onInvalid();
                return null;
            }
            StateLogger.throwRuntimeDefault();
            return null;
        }
        // attachToRoot is false because RecyclerView adds the item view itself. The parent is
        // still passed so its layout params apply.
        return new TextViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(ResourceIds.LayoutIds.historyItem, viewGroup, false));
    }
}
