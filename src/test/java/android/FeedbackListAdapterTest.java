package android;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FeedbackListAdapterTest {
    @Test
    public void unreadReplyIsMarkedUntilTheEntryIsRead() {
        MessageList list = new JsonParser().fromJson(
                "{\"data\":[{\"id\":\"7\",\"text\":\"no sound\",\"reply\":\"fixed\",\"state\":0,\"time\":\"12:00\"}]}", MessageList.class);
        FeedbackListAdapter adapter = new FeedbackListAdapter(ResourceIds.LayoutIds.item_feedback);
        adapter.submitList((List) list.getData(), null);
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 0);
        adapter.onBindViewHolder(holder, 0);
        assertEquals("no sound", ((TextView) holder.itemView.findViewById(ResourceIds.ViewIds.tv_content)).getText().toString());
        View mark = holder.itemView.findViewById(ResourceIds.ViewIds.tv_status);
        assertEquals(View.VISIBLE, mark.getVisibility());
        ((MessageList.Comment) adapter.getItems().get(0)).markRead();
        adapter.onBindViewHolder(holder, 0);
        assertEquals(View.GONE, mark.getVisibility());
    }
}
