package android;

import android.widget.RadioGroup;

import com.video.app.utils.StringEncrypt;

/**
 * The subtitle panel's radio groups. Kind 0, the on/off group: turns subtitles on or off. Kind 1,
 * the caption-mode group: picks the boxed (1) or plain (0) caption style and stores it.
 */
public final class OnCheckChangeListener implements RadioGroup.OnCheckedChangeListener {
    public final SettingsOptionView view;
    public final int kind;

    public OnCheckChangeListener(SettingsOptionView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (view.updating) return;
        PopupController model = view.model;
        if (kind == 0) {
            model.setEnabled(checkedId == ResourceIds.ViewIds.toggle_on_button);
            model.updateLabel(null);
            view.refreshUi();
        } else {
            model.captionMode = checkedId == ResourceIds.ViewIds.mode_one_button ? 1 : 0;
            FrameUtils.openPrefsEditor(view.getContext(), AppConfig2.prefsName).putInt(StringEncrypt.r(new int[]{51828, 29570, 47131, 61250, 11943, 32394, 32897, 51278, 517, 26088, 41897, 59787, 24446, 7622, 53226, 37107}, 1549794339), model.captionMode).apply();
            model.applySubtitleStyle();
            model.onPositionChanged();
        }
    }
}
