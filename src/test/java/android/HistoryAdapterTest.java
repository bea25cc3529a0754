package android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.video.app.R;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HistoryAdapterTest {
    @Test
    public void headerRowsAreDrawnByTheHeaderDelegateAndCannotBeSelected() {
        HistoryAdapter adapter = new HistoryAdapter();
        adapter.submitList(new ArrayList<>(Arrays.asList(
                new HistoryRow(HistoryRow.TYPE_HEADER, "Today", null),
                new HistoryRow(HistoryRow.TYPE_VIDEO, null, new SourceListResponse.VideoSource()))), null);
        assertEquals(HistoryRow.TYPE_HEADER, adapter.getItemViewType(0));
        assertEquals(HistoryRow.TYPE_VIDEO, adapter.getItemViewType(1));
        assertFalse(adapter.isSelectable(0));
        assertTrue(adapter.isSelectable(1));
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(0));
        adapter.onBindViewHolder(holder, 0);
        assertEquals("Today", ((TextView) holder.itemView.findViewById(R.id.history_header_title)).getText().toString());
    }
}
