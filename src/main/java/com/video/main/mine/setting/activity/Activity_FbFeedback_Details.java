/*
 * Shows one feedback comment, then sends the user back or on to a new-feedback screen. initViews
 * reads an id string and a serialized MessageList.Comment from the launching intent and shows the
 * comment, or an empty list, in the RecyclerView found by initData. It wires item and child clicks
 * through ClickDispatcher3 and, when the comment has a non-empty id, queues an ApiRequestTask on
 * TaskExecutor. handleClick finishes on back. On confirm it either starts Activity_PbFeedback or
 * returns the id with RESULT_OK, and finishes in both cases.
 */
package com.video.main.mine.setting.activity;

import android.FallbackHandler;
import android.ApiRequestTask;
import android.content.Intent;
import android.ClickDispatcher3;
import android.TaskExecutor;
import android.ResourceIds;
import android.os.Bundle;
import android.ClickDispatcher5;
import android.FeedbackDetailAdapter;
import android.ConfigRepository;
import android.FallbackHandler2;
import android.MessageList;
import android.ThrowUtils;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.RecyclerSetup;
import android.SystemBarsController;

import androidx.core.os.BundleCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.base.BaseActivity;

import java.util.Collections;
import java.util.List;

public class Activity_FbFeedback_Details extends BaseActivity {
    public static final int DEFAULT_MODE;
    public MessageList.Comment feedback;
    public RecyclerView recyclerView;
    public FeedbackDetailAdapter adapter;
    public String feedbackId;

    static {
        DEFAULT_MODE = 0;
    }

    @Override
    public final int getLayoutResId() {
        switch (JniBridge.x1(115263407)) {
            case 0:
                return ResourceIds.LayoutIds.activity_feedback_details;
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
        return 0;
    }

    @Override
    public final void initViews() {
        Intent intent = getIntent();
        feedbackId = intent.getStringExtra(StringEncrypt.r(new int[]{49790, 31619, 45060, 59230}, 161052457));
        Bundle bundle = intent.getExtras();
        // BundleCompat.getSerializable takes the expected class so it can use the typed lookup on
        // newer Android versions. feedback stays null when there are no extras or the key is
        // absent.
        feedback = JniBridge.jo(bundle, -1693323345, 1022356664, -259137011) != null
                ? BundleCompat.getSerializable(bundle,
                StringEncrypt.r(new int[]{49774, 31643, 45056, 59226, 9889, 30358, 34945, 49224}, 161052457),
                MessageList.Comment.class) : null;
        switch (JniBridge.x(-238795725)) {
            case 0:
                adapter = new FeedbackDetailAdapter(ResourceIds.LayoutIds.item_feedback_detail);
                // recyclerView is used without a guard, so initData must have assigned it before
                // this point.
                recyclerView.setAdapter(adapter);
                RecyclerSetup.setup(this, recyclerView, adapter);
                applyInsetPadding(ConstEncrypt.a(-1175030806, -293235974), recyclerView);

                // The adapter receives at most one comment. Both list factories return immutable
                // lists, so the list cannot be changed through this reference.
                List<MessageList.Comment> data = JniBridge.jo(feedback, 202985693, -133237989, -1553710372) != null
                        ? Collections.singletonList(feedback) : Collections.emptyList();
                adapter.submitList(data, null);
                // Item clicks go to ClickDispatcher3 with index 0 and the activity. Each child id
                // the loop reaches is instead bound with index 8 and the adapter.
                adapter.itemClickListener = new ClickDispatcher3(0, this);
                int[] childViewIds = FeedbackDetailAdapter.CHILD_VIEW_IDS;
                for (int i = 0; !JniBridge.jge(i, 1, 1586852710, 1289356658, 1161598734); i++) {
                    adapter.addChildClickListener(childViewIds[i], new ClickDispatcher3(8, adapter));
                }

                // The request is queued only for a comment whose id is non-empty. The id and mode
                // 0 go into ApiRequestTask, which is passed to TaskExecutor.execute rather than
                // run in this method.
                if (JniBridge.jo(feedback, -624297787, -14304600, 1923064695) != null
                        && JniBridge.ji(TextUtils.isEmpty(feedback.getId()) ? 1 : 0, 1665805069, 1861940513, 1522745142) == 0) {
                    ConfigRepository feedbackService = new ConfigRepository();
                    String commentId = feedback.getId();
                    TaskExecutor.execute(new ApiRequestTask(feedbackService, commentId, 0));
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

    @Override
    public final void initData() {
        SystemBarsController controller = SystemBarsController.fromActivity(this);
        controller.resetStatusColor();
        controller.setLightStatusBars(true);
        controller.applyBarStyle();

        // Back and confirm both get ClickDispatcher5 with index 0; handleClick tells the two apart
        // by view id.
        findViewById(ResourceIds.ViewIds.iv_back).setOnClickListener(new ClickDispatcher5(0, this));

        TextView title = findViewById(ResourceIds.ViewIds.tv_title);
        title.setText(StringEncrypt.r(new int[]{40987, 3454, 58297, 32435}, 161052457));

        recyclerView = findViewById(ResourceIds.ViewIds.recycler_view);

        findViewById(ResourceIds.ViewIds.tv_confirm).setOnClickListener(new ClickDispatcher5(0, this));
    }

    /**
     * This is static and takes the activity as a parameter. A view id that is neither back nor
     * confirm matches no branch and nothing happens.
     */
    public static void handleClick(Activity_FbFeedback_Details self, View view) {
        int id = view.getId();

        if (JniBridge.jeq(id, ResourceIds.ViewIds.iv_back, -1467297593, 1964369194, -1964190473)) {
            self.finish();
        } else if (JniBridge.jeq(id, ResourceIds.ViewIds.tv_confirm, -519683092, 1766333123, -549603275)) {
            // equals is called on the encoded constant, not on feedbackId, so a null feedbackId
            // fails the match and takes the result path.
            if (JniBridge.ji(StringEncrypt.r(new int[]{49785, 31647, 45056, 59215, 9898, 30365, 34951}, 161052457)
                    .equals(self.feedbackId) ? 1 : 0, 1948366158, -1939890896, -1358050972) != 0) {
                self.startActivity(new Intent(self, Activity_PbFeedback.class));
            } else {
                Intent backIntent = new Intent();
                // The id is attached only when present, and RESULT_OK is set in either case.
                if (JniBridge.jo(self.feedbackId, 800022219, -1586898093, -642423678) != null) {
                    backIntent.putExtra(StringEncrypt.r(new int[]{49790, 31619, 45060, 59230}, 161052457), self.feedbackId);
                }
                self.setResult(RESULT_OK, backIntent);
            }
            // finish runs after both confirm branches, so this screen also closes after starting
            // Activity_PbFeedback.
            self.finish();
        }
    }
}
