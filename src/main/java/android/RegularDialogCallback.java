package android;

import com.video.activity.Activity_Regular_Add;
import com.video.activity.RuleAddApiActivity;
import com.video.app.utils.ConstEncrypt;

/** Long-press menu result for one rule row: option 3 edits it, option 5 removes it. */
public final class RegularDialogCallback implements DialogHolder2 {
    public final Activity_Regular_Add activity;
    public final RuleSourceResponse.RuleSource.SearchRule rule;
    public final int position;

    public RegularDialogCallback(Activity_Regular_Add activity, RuleSourceResponse.RuleSource.SearchRule rule, int position) {
        this.activity = activity;
        this.rule = rule;
        this.position = position;
    }

    @Override
    public void onSelected(int option) {
        if (option == 3) {
            RuleAddApiActivity.startForResult(activity, rule, position, ConstEncrypt.a(-636661349, -1921076373));
        } else if (option == 5 && position < activity.adapter.getItems().size()) {
            activity.adapter.getItems().remove(position);
            activity.adapter.notifyItemRemoved(position);
        }
    }

    @Override
    public void dismiss() {
        // The dialog closes itself before reporting; nothing else is held here.
    }
}
