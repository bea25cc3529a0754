package android;

import android.view.View;

import java.util.ArrayList;

/**
 * Kind 2: an option button of a SettingsOptionView (its tag is the option's position in
 * buildOptions). The side-loaded option shows the loaded cues; a track option selects that
 * embedded track. Nothing happens while the list is disabled.
 */
public final class ChoiceClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final boolean disabled;

    public ChoiceClickListener(int kind, Object owner, boolean disabled) {
        this.kind = kind;
        this.owner = owner;
        this.disabled = disabled;
    }

    @Override
    public void onClick(View v) {
        if (kind != 2 || disabled || !(v.getTag() instanceof Integer)) return;
        SettingsOptionView view = (SettingsOptionView) owner;
        PopupController model = view.model;
        ArrayList options = model.buildOptions();
        int index = (Integer) v.getTag();
        if (index < 0 || index >= options.size()) return;
        CacheKey option = (CacheKey) options.get(index);
        if (option.flag) {
            model.tracksReady = true;
            model.setEnabled(true);
        } else if (option.count >= 0 && option.count < model.trackEntries.size()) {
            model.tracksReady = false;
            model.clearCues();
            model.setEnabled(true);
            model.selectTrack((TrackEntry) model.trackEntries.get(option.count));
        } else {
            return;
        }
        model.trackLocked = true;
        model.onPositionChanged();
        model.updateLabel(null);
        view.refreshUi();
    }
}
