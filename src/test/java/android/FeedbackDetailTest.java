package android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.video.app.R;
import com.video.app.UrlCenter;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stub.backend.BackendServer;

/** A listed feedback entry shows with its reply on the details row, and the details request for it reaches the backend. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackDetailTest {
    @Test
    public void entryShowsItsReplyAndIsRequestedById() throws Exception {
        BackendServer.start();
        UrlCenter.apiHost = UrlCenter.defaultHost();
        UrlCenter.applyConfig();
        MessageList list = new JsonParser().fromJson(
                "{\"data\":[{\"id\":\"42\",\"text\":\"no sound\",\"reply\":\"fixed in 2.1\",\"state\":1,\"time\":\"12:00\"}]}", MessageList.class);
        MessageList.Comment entry = (MessageList.Comment) list.getData().get(0);
        FeedbackDetailAdapter adapter = new FeedbackDetailAdapter(ResourceIds.LayoutIds.item_feedback_detail);
        adapter.submitList(Collections.singletonList(entry), null);
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 0);
        adapter.onBindViewHolder(holder, 0);
        TextView reply = holder.itemView.findViewById(R.id.tv_reply);
        assertEquals("fixed in 2.1", reply.getText().toString());
        assertEquals(View.VISIBLE, reply.getVisibility());
        assertEquals("no sound", ((TextView) holder.itemView.findViewById(ResourceIds.ViewIds.tv_content)).getText().toString());
        TaskExecutor.execute(new ApiRequestTask(new ConfigRepository(), entry.getId(), 0));
        String post = UrlCenter.postBaseUrl.replaceFirst("^[a-z]+://[^/]+", "");
        boolean seen = false;
        for (int i = 0; i < 100 && !seen; i++) {
            Thread.sleep(30);
            seen = BackendServer.requests().stream().anyMatch(r -> r.startsWith(post) && r.endsWith("42"));
        }
        assertTrue(seen);
    }
}
