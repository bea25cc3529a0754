/*
 * Shows a list of records with an empty-state message. initData styles the status bar, binds back,
 * sets the title and finds the RecyclerView and the empty text. initViews attaches an ItemAdapter4
 * and, on case 0, queues an ApiRequestTask2 with ActionDispatcher(3, this) and mode 9.
 * showEmptyState is a static helper that shows or hides the empty text based on the adapter's
 * current items.
 */
package com.video.main.mine.setting.activity;

import android.FallbackHandler;
import android.ActionDispatcher;
import android.TaskExecutor;
import android.ResourceIds;
import android.ClickDispatcher5;
import android.ConfigRepository;
import android.FallbackHandler2;
import android.ItemAdapter4;
import android.ThrowUtils;
import android.view.View;
import android.widget.TextView;
import android.RecyclerSetup;
import android.SystemBarsController;
import android.ApiRequestTask2;

import androidx.recyclerview.widget.RecyclerView;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.base.BaseActivity;

public class Activity_Integral_Record extends BaseActivity {
    public RecyclerView recyclerView;
    public ItemAdapter4 adapter;
    public TextView emptyView;

    @Override
    public final int getLayoutResId() {
        return ResourceIds.LayoutIds.activity_integral_record;
    }

    @Override
    public final void initViews() {
        // Adapter setup sits outside the switch, so the list is attached even when the request is
        // not queued.
        adapter = new ItemAdapter4(ResourceIds.LayoutIds.item_integral_record);
        recyclerView.setAdapter(adapter);
        RecyclerSetup.setup(this, recyclerView, adapter);
        applyInsetPaddingToAll(recyclerView);
        switch (JniBridge.x2(1998441919)) {
            case 0:
                ConfigRepository service = new ConfigRepository();
                ActionDispatcher callback = new ActionDispatcher(3, this);
                // ActionDispatcher index 3 and request mode 9 differ from the feedback list's 1
                // and 5.
                TaskExecutor.execute(new ApiRequestTask2(service, callback, 9));
                break;
            case 1:
                ThrowUtils.fail();
                break;
            case 2:
                FallbackHandler.handle();
                break;
            case 3:
                ThrowUtils.abort();
                break;
            default:
                FallbackHandler2.handle();
        }
    }

    @Override
    public final void initData() {
        SystemBarsController controller = SystemBarsController.fromActivity(this);
        controller.resetStatusColor();
        controller.setLightStatusBars(true);
        controller.applyBarStyle();

        findViewById(ResourceIds.ViewIds.iv_back).setOnClickListener(new ClickDispatcher5(4, this));

        TextView title = findViewById(ResourceIds.ViewIds.tv_title);
        title.setText(StringEncrypt.r(new int[]{20640, 49849, 53377, 21291}, 231190718));

        recyclerView = findViewById(ResourceIds.ViewIds.recycler_view);

        emptyView = findViewById(ResourceIds.ViewIds.tv_record_empty);
    }

    public void onClick(View view) {
        switch (JniBridge.x2(-242219682)) {
            case 0:
                int id = view.getId();
                // Only the back id is handled; any other view id falls through without effect.
                if (JniBridge.jeq(id, ResourceIds.ViewIds.iv_back, -361430745, -1033687408, 2137378477)) {
                    finish();
                }
                break;
            case 1:
                ThrowUtils.fail();
                break;
            case 2:
                FallbackHandler.handle();
                break;
            case 3:
                ThrowUtils.abort();
                break;
            default:
                FallbackHandler2.handle();
        }
    }

    public static void showEmptyState(Activity_Integral_Record self, String message) {
        // The method returns without changes if either reference fails this check, for example
        // when it is called before initData and initViews have assigned them.
        if (JniBridge.jo(self.emptyView, 1796873980, -26216854, -1039791732) == null
                || JniBridge.jo(self.adapter, -342137513, -1692474804, 670459393) == null) {
            return;
        }
        int isEmpty = JniBridge.ji(self.adapter.getItems().isEmpty() ? 1 : 0, 340182161, -1967671114, -914186947);

        // When the adapter has items, the empty text gets the visibility value from ConstEncrypt
        // and the message argument is ignored.
        if (isEmpty == 0) {
            self.emptyView.setVisibility(ConstEncrypt.a(1985870770, 556669600));
            return;
        }

        self.emptyView.setVisibility(View.VISIBLE);
        // When the list is empty, the text is made visible and shows message, or the encoded
        // default text on the other branch of the null comparison.
        String msg = JniBridge.jo(message, 2102464756, -1358399094, -2060810140) != null ? message
                : StringEncrypt.r(new int[]{20429, 62815, 8926, 24184, 17974, 49891}, 231190718);
        self.emptyView.setText(msg);
    }
}
