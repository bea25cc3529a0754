/*
 * A screen that lists VIP records in a RecyclerView with a separate empty-state view. initData
 * binds the back button, the list and the empty view. initViews then creates the adapter, attaches
 * it and starts a background task for the records, so initData must have run first.
 */
package com.video.main.mine.setting.activity;

import android.VipRecordAdapter;
import android.ActionDispatcher;
import android.MessageTask;
import android.TaskExecutor;
import android.ResourceIds;
import android.ClickDispatcher5;
import android.ConfigRepository;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.RecyclerSetup;
import android.SystemBarsController;

import androidx.recyclerview.widget.RecyclerView;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.base.BaseActivity;

public class Activity_Vip_Record extends BaseActivity {
   public RecyclerView recyclerView;
   public VipRecordAdapter adapter;
   public TextView emptyView;

   @Override
   public final int getLayoutResId() {
      return ResourceIds.LayoutIds.activity_integral_record;
   }

   @Override
   public final void initViews() {
      // The adapter exists only from this point on, so updateEmptyView's adapter check fails if it
      // runs earlier.
      adapter = new VipRecordAdapter(ResourceIds.LayoutIds.item_integral_record);
      recyclerView.setAdapter(adapter);
      RecyclerSetup.setup(this, recyclerView, adapter);
      // The records come back through ActionDispatcher case 8 (TaskRunnable4 case 0 on success).
      TaskExecutor.execute(new MessageTask(24, new ConfigRepository(), new ActionDispatcher(8, this)));
   }

   @Override
   public final void initData() {
      findViewById(ResourceIds.ViewIds.iv_back).setOnClickListener(new ClickDispatcher5(12, this));
      recyclerView = findViewById(ResourceIds.ViewIds.recycler_view);
      emptyView = findViewById(ResourceIds.ViewIds.tv_record_empty);
   }

   public void onClick(View view) {
      if (view.getId() == ResourceIds.ViewIds.iv_back) {
         finish();
      }
   }

   /**
    * This static helper takes the activity as r. It reads adapter.getData().isEmpty() only after
    * JniBridge.jo checks on both r.emptyView and r.adapter return non-null.
    */
   public static void updateEmptyView(Activity_Vip_Record r, String errorMsg) {
      if (JniBridge.jo(r.emptyView, 916517363, -1642137243, -3282548) != null
            && JniBridge.jo(r.adapter, 527435676, -1603473803, -395376397) != null) {
         int empty = JniBridge.ji(r.adapter.getData().isEmpty() ? 1 : 0, -2028019463, -1015763100, 320450183);
         View emptyView = null;
      }
   }
}
