package android;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MembersPanelTest {
    @Test
    public void roomUpdateShowsMemberCountAndHostActions() {
        DlnaDeviceManager room = new DlnaDeviceManager();
        ItemClickListener2 panel = new ItemClickListener2(null, room, null);
        panel.statusText = new TextView(RuntimeEnvironment.getApplication());
        panel.thirdButton = new TextView(RuntimeEnvironment.getApplication());
        DeviceGroup group = new DeviceGroup("r1");
        group.members.add(new DlnaDevice("d2", "B", ItemKind.REQUEST, 0L));
        panel.onItemSelected(group);
        assertEquals("r1 · 1", panel.statusText.getText().toString());
        assertEquals(View.GONE, panel.thirdButton.getVisibility());
        room.isHost = true;
        panel.refresh();
        assertEquals(View.VISIBLE, panel.thirdButton.getVisibility());
    }
}
