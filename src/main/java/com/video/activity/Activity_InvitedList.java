/*
 * Shows the list of invited users. initData finds the label, back button, list view and empty-text
 * view, and attaches a new InvitedListAdapter to the list. initViews then takes one of two paths.
 * If AppConfig2.token is empty, it shows a message in emptyText and stops. Otherwise it starts a
 * ConfigRepository request as a MessageTask on TaskExecutor. initViews writes to emptyText, which
 * only initData assigns, so initData must run before initViews or that write hits a null field.
 */
package com.video.activity;

import android.InvitedListAdapter;
import android.ActionDispatcher;
import android.MessageTask;
import android.TaskExecutor;
import android.ResourceIds;
import android.AppConfig2;
import android.ClickDispatcher5;
import android.ConfigRepository;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.base.BaseActivity;

/**
 * Invites Activity - Displays invited users list
 */
public class Activity_InvitedList extends BaseActivity {
    public static final int DEFAULT_TYPE = 0;

    /**
     * Created and set on the list view in initData; null before that.
     */
    public InvitedListAdapter adapter;
    /**
     * Assigned in initData; initViews uses it on the no-token path, which fixes the call order.
     */
    public TextView emptyText;

    @Override
    public final int getLayoutResId() {
        return ResourceIds.layout.activity_invited_list;
    }

    @Override
    public final void initViews() {
        // Check if user is logged in
        if (JniBridge.ji(TextUtils.isEmpty(AppConfig2.token) ? 1 : 0, -1020897576, -1514917294, 836863376) != 0) {
            emptyText.setVisibility(View.VISIBLE);
            emptyText.setText(StringEncrypt.r(new int[]{23497, 14470, 54331, 43610}, 737699445));
            return;
        }

        // The request is wrapped in a MessageTask with code 17, and an ActionDispatcher with code
        // 4 bound to this activity is passed as its callback.
        ConfigRepository req = new ConfigRepository();
        MessageTask ct = new MessageTask(17, req, new ActionDispatcher(4, this));
        TaskExecutor.execute(ct);
    }

    @Override
    public final void initData() {
        TextView textView = findViewById(ResourceIds.id.tv_label);
        // The label text is set only when JniBridge.jo on the found view gives a non-null result,
        // so a layout without tv_label is left unchanged.
        if (JniBridge.jo(textView, 1106577737, -105422783, -281966574) != null) {
            textView.setText(StringEncrypt.r(new int[]{45615, 8010, 12992, 32504}, 737699445));
        }
        
        // ClickDispatcher5 with code 5 and this activity handles the back button.
        findViewById(ResourceIds.id.btn_back).setOnClickListener(new ClickDispatcher5(5, this));
        
        ListView listView = findViewById(ResourceIds.id.list_view);
        emptyText = findViewById(ResourceIds.id.tv_empty);
        adapter = new InvitedListAdapter(this);
        listView.setAdapter(adapter);
        // Inset padding is applied after the adapter is attached.
        applyInsetPaddingToAll(listView);
    }

}
