package android;

import android.content.Intent;
import android.view.View;

import com.video.app.utils.StringEncrypt;
import com.video.main.Activity_Splash;
import com.video.main.PrivacyActivity;

/** Buttons of the consent screen: mode 0 agrees and goes back to the launch, mode 1 refuses and leaves. */
public final class PrivacyClickHandler implements View.OnClickListener {
    public final PrivacyActivity activity;
    public final int mode;

    public PrivacyClickHandler(PrivacyActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onClick(View v) {
        if (mode == 0) {
            // The same key Activity_Splash reads to decide whether consent was given.
            activity.getSharedPreferences(AppConfig.prefsName, 0).edit()
                    .putBoolean(StringEncrypt.r(new int[]{13122, 35507, 16653, 5755, 55180, 34727, 31157, 12660, 64302, 40142, 23189, 4250, 42582, 58544, 13968, 27021, 41902, 60162, 28061}, 1115834190), true)
                    .apply();
            activity.startActivity(new Intent(activity, Activity_Splash.class));
            activity.finish();
        } else {
            activity.finishAffinity();
        }
    }
}
