package android;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LabelAdapterClickTest {
    @Test
    public void rowTapReachesClickListener() {
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        list.setLayoutManager(new LinearLayoutManager(list.getContext()));
        LabelAdapter adapter = new LabelAdapter(ResourceIds.LayoutIds.jl);
        List<ItemInfo> rows = new ArrayList<>();
        for (int i = 1; i <= 3; i++) {
            ItemInfo row = new ItemInfo();
            row.setName("E" + i);
            rows.add(row);
        }
        adapter.submitList(rows, null);
        list.setAdapter(adapter);
        list.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 400, 800);
        int[] tapped = {-1};
        adapter.clickListener = (a, v, position) -> tapped[0] = position;
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertEquals(2, tapped[0]);
    }
}
