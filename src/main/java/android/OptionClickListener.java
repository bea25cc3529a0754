package android;

import android.view.View;
import android.widget.RadioGroup;

/** Checks the clicked option of a PlayerSettingsView's group, restyles the group and applies the option. */
public final class OptionClickListener implements View.OnClickListener {
    public final PlayerSettingsView view;
    public final RadioGroup group;
    public final View option;
    public final OptionSelectAction action;
    public final int index;

    public OptionClickListener(PlayerSettingsView view, RadioGroup group, View option, OptionSelectAction action, int index) {
        this.view = view;
        this.group = group;
        this.option = option;
        this.action = action;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        group.check(option.getId());
        view.updateRadioStyles();
        action.select(index);
    }
}
