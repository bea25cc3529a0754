package android;

import android.view.View;

import com.video.activity.Activity_ApiRuleDoc;

/** Mode 0: a tab of the rule document screen; it shows that rule type's part of the document. */
public final class IndexedClickListener implements View.OnClickListener {
    public final int index;
    public final int mode;
    public final Object owner;

    public IndexedClickListener(int index, int mode, Object owner) {
        this.index = index;
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        if (mode == 0) {
            Activity_ApiRuleDoc activity = (Activity_ApiRuleDoc) owner;
            activity.ruleType = index;
            activity.updateTabs(index);
        } else if (mode == 4) {
            // Mode 4: an episode label of the player's list plays that episode of the current item.
            ListPresenter presenter = (ListPresenter) owner;
            presenter.setCurrentItem(presenter.currentItem, index, true);
        }
    }
}
