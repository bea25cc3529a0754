/*
 * Lists the user's feedback entries, with back navigation that depends on where the screen was
 * opened from. initData styles the status bar, binds back, sets the title and finds the
 * RecyclerView and the empty text. initViews reads the source extra into feedbackFrom, attaches a
 * FeedbackListAdapter, queues an ApiRequestTask2 with ActionDispatcher(1, this) and mode 5, and
 * gives item clicks to FeedbackListCallbacks. resultLauncher uses a separate FeedbackListCallbacks
 * as its result callback.
 */
package com.video.main.mine.setting.activity;

import android.FallbackHandler;
import android.content.Intent;
import android.ActionDispatcher;
import android.FeedbackListCallbacks;
import android.TaskExecutor;
import android.ResourceIds;
import android.ClickDispatcher5;
import android.FeedbackListAdapter;
import android.ConfigRepository;
import android.FallbackHandler2;
import android.ThrowUtils;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.RecyclerSetup;
import android.SystemBarsController;
import android.ApiRequestTask2;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.RecyclerView;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.base.BaseActivity;

public class Activity_FbFeedback_List extends BaseActivity {
    public static final int DEFAULT_STATE = 0;

    public static final int DEFAULT_MODE;
    public TextView emptyText;
    public RecyclerView recyclerView;
    public FeedbackListAdapter adapter;
    public String feedbackFrom;

    /**
     * Registration happens during field initialization, while the activity is being constructed.
     * This meets the AndroidX rule that registerForActivityResult be called before the activity
     * reaches STARTED.
     */
    public final ActivityResultLauncher<Intent> resultLauncher = registerForActivityResult(
        new ActivityResultContracts.StartActivityForResult(),
        new FeedbackListCallbacks(this)
    );

    static {
        DEFAULT_MODE = 0;
    }

    @Override
    public final int getLayoutResId() {
        return ResourceIds.LayoutIds.activity_feedback_list;
    }

    @Override
    public final void initViews() {
        Intent intent = getIntent();
        // feedbackFrom is read before the switch, so it is set even when case 0 is not taken.
        feedbackFrom = intent.getStringExtra(StringEncrypt.r(new int[]{16386, 63999, 12920, 25890}, 1088034185));
        switch (JniBridge.x1(-901192964)) {
            case 0:
                adapter = new FeedbackListAdapter(ResourceIds.LayoutIds.item_feedback);
                recyclerView.setAdapter(adapter);
                RecyclerSetup.setup(this, recyclerView, adapter);
                applyInsetPadding(ConstEncrypt.a(-431834157, -1322165565), recyclerView);

                ConfigRepository service = new ConfigRepository();
                ActionDispatcher callback = new ActionDispatcher(1, this);
                // The list request is handed to TaskExecutor with ActionDispatcher as its
                // callback, and the item listener is attached after it is queued.
                TaskExecutor.execute(new ApiRequestTask2(service, callback, 5));

                // This FeedbackListCallbacks is a separate instance from the one given to
                // resultLauncher.
                adapter.onItemClickListener = new FeedbackListCallbacks(this);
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
        switch (JniBridge.x2(1697737318)) {
            case 0:
                SystemBarsController controller = SystemBarsController.fromActivity(this);
                controller.resetStatusColor();
                controller.setLightStatusBars(true);
                controller.applyBarStyle();

                // Back uses ClickDispatcher5 with index 1, while the details screen uses index 0
                // and the records screen index 4.
                findViewById(ResourceIds.ViewIds.iv_back).setOnClickListener(new ClickDispatcher5(1, this));

                TextView title = findViewById(ResourceIds.ViewIds.tv_title);
                title.setText(StringEncrypt.r(new int[]{5051, 24590, 47544, 14866}, 1088034185));

                recyclerView = findViewById(ResourceIds.ViewIds.recycler_view);

                emptyText = findViewById(ResourceIds.ViewIds.tv_feedback_empty);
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

    /**
     * If feedbackFrom is non-empty and equals the encoded source value, back only finishes.
     * Otherwise, including a null or empty feedbackFrom, Activity_PbFeedback starts first. The
     * isEmpty test comes first so that equals is never called on a null feedbackFrom.
     */
    public void onClick(View view) {
        int id = view.getId();

        if (JniBridge.jeq(id, ResourceIds.ViewIds.iv_back, -618483726, 839935574, -1103025986)) {
            if (JniBridge.ji(TextUtils.isEmpty(feedbackFrom) ? 1 : 0, -1634032106, -114667717, 818087991) == 0
                    && JniBridge.ji(feedbackFrom.equals(StringEncrypt.r(new int[]{16410, 63983, 12923, 25907}, 1088034185))
                    ? 1 : 0, 146634210, 1069292714, 1618118738) != 0) {
                finish();
            } else {
                startActivity(new Intent(this, Activity_PbFeedback.class));
                finish();
            }
        }
    }
}
