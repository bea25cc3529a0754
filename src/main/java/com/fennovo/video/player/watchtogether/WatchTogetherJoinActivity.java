package com.fennovo.video.player.watchtogether;

import android.ApiClient;
import android.EditorActionDispatcher;
import android.MultiTypeHandler;
import android.WatchTogetherJoinClickListener;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.video.app.R;
import com.video.base.BaseActivity;

/**
 * Joins a watch-together room by its code. The reply arrives on a network thread and is posted to
 * mainHandler; a room opens the player, a failure re-enables the join button.
 */
public class WatchTogetherJoinActivity extends BaseActivity {
    public static final int DEFAULT_STATE = 0;
    public static int initToken;
    public static int initMarker;
    public static int status;

    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public EditText roomInput;
    public TextView joinButton;
    public TextView messageText;
    public boolean joining;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_watch_together_join;
    }

    @Override
    public void initViews() {
        findViewById(R.id.wt_back).setOnClickListener(new WatchTogetherJoinClickListener(this, 0));
        findViewById(R.id.wt_help).setOnClickListener(new WatchTogetherJoinClickListener(this, 1));
        findViewById(R.id.wt_search).setOnClickListener(new WatchTogetherJoinClickListener(this, 3));
        joinButton.setOnClickListener(new WatchTogetherJoinClickListener(this, 2));
        roomInput.setOnEditorActionListener(new EditorActionDispatcher(8, this));
    }

    @Override
    public void initData() {
        roomInput = findViewById(R.id.wt_room_input);
        joinButton = findViewById(R.id.wt_join);
        messageText = findViewById(R.id.wt_message);
    }

    public final void onJoinClick() {
        join();
    }

    /** Asks the server for the room; an empty code or a join already under way does nothing. */
    public final void join() {
        String code = roomInput.getText() == null ? "" : roomInput.getText().toString().trim();
        if (joining || TextUtils.isEmpty(code)) {
            return;
        }
        joining = true;
        joinButton.setEnabled(false);
        messageText.setText(null);
        new ApiClient().fetchData(code, new MultiTypeHandler(26, this));
    }

    /** Shows message under the input; asToast also shows it as a toast. */
    public final void showMessage(String message, boolean asToast) {
        messageText.setText(message);
        if (asToast) {
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        }
    }
}
