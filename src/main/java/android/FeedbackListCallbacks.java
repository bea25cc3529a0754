/*
 * Handles the feedback list screen's events. A click on a comment marks an unread one as read,
 * refreshes the list and opens the details screen. That screen gets the reply, the comment itself
 * and the feedback source. An OK result from a launched screen closes the list activity.
 */
package android;

import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.main.mine.setting.activity.Activity_FbFeedback_Details;
import com.video.main.mine.setting.activity.Activity_FbFeedback_List;

import java.io.Serializable;

public final class FeedbackListCallbacks implements ActivityResultCallback, ConfirmListener {
    public final Activity_FbFeedback_List activity;

    public FeedbackListCallbacks(Activity_FbFeedback_List activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(Object value) {
        // The result arrives as an untyped value and is cast to ActivityResult.
        ActivityResult result = (ActivityResult) value;
        int defaultState = Activity_FbFeedback_List.DEFAULT_STATE;
        // Non-zero results of the native check lead to the tamper handlers
        int check = JniBridge.x1(677828958);
        switch (check) {
        case 0: {
            // -1 is Activity.RESULT_OK; any other code, such as a cancel, leaves the list open.
            if (JniBridge.jeq(result.getResultCode(), -1, -1802226083, 348002602, -681980307)) {
                this.activity.finish();
                break;
            }
            break;
        }
        case 1: {
            ThrowUtils.throwError();
            break;
        }
        case 2: {
            FallbackHandler.handle();
            break;
        }
        case 3: {
            ThrowUtils.throwFatal();
            break;
        }
        default: {
            FallbackHandler2.handle();
            break;
        }
        }
    }

    @Override
    public void onItemClick(BaseListAdapter adapter, View view, int position) {
        // position must be a valid index into the adapter's items, since it is read three times
        // below.
        Activity_FbFeedback_List list = this.activity;
        // When the ji check on the comment's state gives 0, the comment is marked read and the
        // adapter redrawn before the details open.
        if (JniBridge.ji(((MessageList.Comment) list.adapter.getItems().get(position)).getState(), 1679408630, -1559637590, -1872523962) == 0) {
            ((MessageList.Comment) list.adapter.getItems().get(position)).markRead();
            list.adapter.notifyDataSetChanged();
        }

        Intent intent = new Intent(list, Activity_FbFeedback_Details.class);
        intent.putExtra(StringEncrypt.r(
            new int[]{16388, 63971, 12920, 25899, 42182},
            1088034185
        ), ((MessageList.Comment) list.adapter.getItems().get(position)).getReply());
        // The whole comment is passed as an extra, so its class must be Serializable or this cast
        // throws.
        intent.putExtra(StringEncrypt.r(
            new int[]{16402, 63975, 12924, 25894, 42205, 62698, 2813, 16948},
            1088034185
        ), (Serializable) list.adapter.getItems().get(position));
        intent.putExtra(StringEncrypt.r(
            new int[]{16386, 63999, 12920, 25890},
            1088034185
        ), list.feedbackFrom);
        // Launched through the activity's result launcher, so the details screen's result is
        // delivered to a callback instead of being dropped.
        list.resultLauncher.launch(intent);
    }
}
