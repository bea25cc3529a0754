/*
 * Updates an Activity_InvitedList screen from a response string, taking the activity from the
 * owner's target. Mode 0 parses the payload as JSON and compares an integer read under a decoded
 * key (default 0) against a ConstEncrypt value through JniBridge.jeq. On a match it loads a
 * decoded field as a list into the adapter and sets the empty text's visibility; otherwise it
 * shows a message from the JSON or a fixed decoded fallback text. Any other mode treats the
 * payload as a message, showing it in the empty text along with a short toast. Each path runs only
 * when its JniBridge selector returns 0.
 */
package android;

import android.text.TextUtils;

import com.video.activity.Activity_InvitedList;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public final class ResultUpdater implements Runnable {
    /**
     * 0 selects the JSON path; every other value selects the message-display path.
     */
    public final int mode;
    public final ActionDispatcher owner;
    public final String payload;


    public ResultUpdater(ActionDispatcher owner, String payload, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.payload = payload;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int mode = this.mode;
        String str = this.payload;
        // The cast requires owner.target to be an Activity_InvitedList; otherwise a
        // ClassCastException is thrown before any branch runs.
        Activity_InvitedList activityInvitedList = (Activity_InvitedList) this.owner.target;
        switch (mode) {
            case 0:
                switch (JniBridge.x(256485473)) {
                    case 0:
                        try {
                            JSONObject jsonObject = new JSONObject(str);
                            // org.json's optInt returns the given default, 0, when the key is
                            // missing or not numeric, so such a response takes the non-matching
                            // path.
                            if (JniBridge.jeq(jsonObject.optInt(
                                    StringEncrypt.r(new int[]{24643, 55743, 4666, 17780}, 655111702), 0),
                                    ConstEncrypt.a(-1754492108, -1071680794), 2129553268, -1986644903, -1609846217)) {
                                Object opt = jsonObject.opt(
                                        StringEncrypt.r(new int[]{24644, 55729, 4650, 17776}, 655111702));
                                List arrayList = new ArrayList();
                                // a failed parse leaves the list empty
                                try {
                                    // The field is parsed only when the jo check on it passes; a
                                    // null parse result is replaced with a new empty list, so the
                                    // later isEmpty call has a list to work on.
                                    if (JniBridge.jo(opt, 14397091, -578835929, -1965562466) != null) {
                                        arrayList = (List) new JsonParser().parse(opt.toString(), new InvitedListType().type);
                                        if (JniBridge.jo(arrayList, -1199288374, -898786583, 630862905) == null) {
                                            arrayList = new ArrayList();
                                        }
                                    }
                                } catch (Exception unused) {
                                }
                                InvitedListAdapter invitedListAdapter = activityInvitedList.adapter;
                                // The adapter's own items list is cleared and refilled in place,
                                // so the adapter keeps the same list object, and
                                // notifyDataSetChanged then redraws it.
                                ArrayList stateMap = invitedListAdapter.items;
                                stateMap.clear();
                                if (JniBridge.jo(arrayList, -1069636538, 970182132, -1365342040) != null) {
                                    stateMap.addAll(arrayList);
                                }
                                invitedListAdapter.notifyDataSetChanged();
                                // An empty list makes the empty text visible (0 is View.VISIBLE);
                                // otherwise the visibility comes from a ConstEncrypt value.
                                activityInvitedList.emptyText.setVisibility(JniBridge.ji(arrayList.isEmpty() ? 1 : 0,
                                        1350260763, 641214590, 556831103) != 0 ? 0 : ConstEncrypt.a(229138527, 1524334925));
                                return;
                            }
                            // A non-matching code shows the JSON's message field; optString falls
                            // back to the fixed decoded text when that key is absent.
                            activityInvitedList.emptyText.setVisibility(0);
                            activityInvitedList.emptyText
                                    .setText(jsonObject
                                            .optString(StringEncrypt.r(new int[]{24653, 55715, 4665}, 655111702),
                                                    StringEncrypt.r(new int[]{12928, 22189, 19311, 51252},
                                                            655111702)));
                            return;
                        } catch (Exception e) {
                            activityInvitedList.emptyText.setVisibility(0);
                            activityInvitedList.emptyText
                                    .setText(StringEncrypt.r(new int[]{12928, 22189, 19311, 51252}, 655111702));
                            return;
                        }
                    case 1:
                        ThrowUtils.throwRuntimeDefault();
                        return;
                    case 2:
                        FallbackHandler.onCheckFailed();
                        return;
                    case 3:
                        ThrowUtils.throwIllegalStateDefault();
                        return;
                    default:
                        FallbackHandler2.onCheckFailed();
                        return;
                }
            default:
                switch (JniBridge.x1(1264260871)) {
                    case 0:
                        activityInvitedList.emptyText.setVisibility(0);
                        // A null or empty payload is replaced by the fallback text, while the
                        // toast shows the fallback text whatever the payload is.
                        activityInvitedList.emptyText.setText(JniBridge.ji(TextUtils.isEmpty(str) ? 1 : 0,
                                -1805738431, -691091388, 367245087) != 0 ? 
                                StringEncrypt.r(new int[]{12928, 22189, 19311, 51252},
                                        655111702) : str)
                        ;
                        ToastHelper.showShort(activityInvitedList,
                                StringEncrypt.r(new int[]{12928, 22189, 19311, 51252},
                                        655111702));
                        return;
                    case 1:
                        ThrowUtils.throwRuntimeDefault();
                        return;
                    case 2:
                        FallbackHandler.onCheckFailed();
                        return;
                    case 3:
                        ThrowUtils.throwIllegalStateDefault();
                        return;
                    default:
                        FallbackHandler2.onCheckFailed();
                        return;
                }
        }
    }
}
