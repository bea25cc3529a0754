package android;

import android.view.View;
import android.widget.TextView;

import com.fennovo.video.PlayerActivity;
import com.fennovo.video.player.watchtogether.WatchTogetherManager;

import java.util.ArrayList;

/** The watch-together members dialog: room status, member rows and actions; it follows the room as a listener. */
public final class ItemClickListener2 implements DataListener {
    public final PlayerActivity activity;
    public final DlnaDeviceManager session;
    public final WatchTogetherManager manager;
    public AppBottomSheetDialog dialog;
    public TextView statusText;
    public TextView thirdButton;
    public TextView fourthButton;
    public HistoryAdapter2 adapter;

    public ItemClickListener2(PlayerActivity activity, DlnaDeviceManager session, WatchTogetherManager manager) {
        this.activity = activity;
        this.session = session;
        this.manager = manager;
    }

    public final void bindRoom(DeviceGroup room) {
        if (statusText != null) {
            statusText.setText(room.groupId + " · " + room.members.size());
        }
    }

    /** Host-only actions show for the host; the rest need the room to be available. */
    public final void refresh() {
        if (thirdButton != null) {
            thirdButton.setVisibility(session.isHost ? View.VISIBLE : View.GONE);
        }
        if (fourthButton != null) {
            fourthButton.setVisibility(session.isAvailable() ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public final void onVisibilityChanged(boolean visible) {
        if (!visible && dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    public final void onItemSelected(DeviceGroup room) {
        if (room != null) {
            bindRoom(room);
            if (adapter != null) {
                adapter.selectable = session.isHost;
                adapter.items.clear();
                adapter.items.addAll(new ArrayList<>(room.members));
                adapter.notifyDataSetChanged();
            }
        }
        refresh();
    }

    /** The host marks or unmarks another member's row. */
    public final void onMemberClick(boolean enabled, DlnaDevice member) {
        if (enabled && adapter != null) {
            member.selected = !member.selected;
            adapter.notifyDataSetChanged();
        }
    }

    public final void onDismissed() {
        session.listeners.remove(this);
        dialog = null;
    }
}
