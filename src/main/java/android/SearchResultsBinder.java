/*
 * Refreshes a search-results container from the shared cached list. refresh returns early when the
 * adapter or container is missing or the activity is finishing. It also stops when the intent
 * carries a non-empty extra, after first setting the container's visibility. Otherwise, in case 0,
 * it submits a copy of ListStateHelper.cachedList to the adapter and shows the container only when
 * the trimmed query is empty.
 */
package android;

import android.text.Editable;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.video.activity.Activity_Video_Search;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.util.ArrayList;
import java.util.List;

public final class SearchResultsBinder {
    public final Activity_Video_Search activity;
    public final LinearLayout container;
    public final GridResultAdapter adapter;
    public final EditText input;

    public SearchResultsBinder(Activity_Video_Search activity, LinearLayout container, GridResultAdapter adapter, EditText input) {
        this.activity = activity;
        this.container = container;
        this.adapter = adapter;
        this.input = input;
    }

    public final void refresh() {
        String pattern;
        if (JniBridge.jo(adapter, -647000201, -792226561, 1591474834) == null || JniBridge.jo(container, 498891310, -350645908, -1579808168) == null) {
            return;
        }

        if (JniBridge.ji(activity.isFinishing() ? 1 : 0, 736739380, -1857303023, -305008833) != 0)
            return;


        // A non-empty value for this intent extra sets the container's visibility from a
        // ConstEncrypt constant and ends the refresh before the query is read.
        if (JniBridge.ji(TextUtils.isEmpty(activity.getIntent().getStringExtra(StringEncrypt.r(new int[]{63124, 20331, 34025, 54190}, 2122727554))) ? 1 : 0, 607386865, 140265188, 2065455887) == 0) {
            container.setVisibility(ConstEncrypt.a(-369376144, -1098373790));
            return;
        }

        // A missing input field or a null text both fall back to the same StringEncrypt value as
        // the query.
        if (JniBridge.jo(input, -2043156551, -722528183, 95100650) != null) {
            Editable text = input.getText();
            if (JniBridge.jo((Object) text, 1549725478, -1872913352, -1687121404) != null) {
                pattern = text.toString().trim();
            } else {
                pattern = StringEncrypt.r(new int[0], 2122727554);
            }
        } else {
            pattern = StringEncrypt.r(new int[0], 2122727554);
        }

        Object state = ListStateHelper.syncLock;
        int hb = JniBridge.x1(-1062718615);
        switch (hb) {
            case 0:
                List items = ListStateHelper.cachedList;
                // With an empty cache, an empty query sets the container's visibility from a
                // ConstEncrypt constant. A non-empty query leaves visibility unchanged.
                if (JniBridge.ji(items.isEmpty() ? 1 : 0, -1673239201, -495791086, 692408407) != 0) {

                    if (JniBridge.ji(TextUtils.isEmpty(pattern) ? 1 : 0, -2009864434, 1117277527, -1646769341) != 0) {
                        container.setVisibility(ConstEncrypt.a(-268987075, -1199279057));
                        return;
                    }
                    return;
                }
                // The adapter receives a new ArrayList, so later changes to the shared cachedList
                // do not alter the list it holds.
                adapter.submitList(new ArrayList<>(items), null);
                if (JniBridge.ji(TextUtils.isEmpty(pattern) ? 1 : 0, 405627165, 667486153, 1754761166) == 0) {
                    return;
                }
                // 0 is View.VISIBLE. It is reached only when the cache is non-empty and the query
                // is empty.
                container.setVisibility(0);
                break;
            case 1:
                ThrowUtils.fail();
                break;
            case 2:
                FallbackHandler.trigger();
                break;
            case 3:
                ThrowUtils.failHard();
                break;
            default:
                FallbackHandler2.trigger();
                break;
        }
    }
}
