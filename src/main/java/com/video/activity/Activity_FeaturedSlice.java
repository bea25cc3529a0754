/*
 * Hosts one EpisodeFragment in container A0 and styles the system bars. initData wires the l2
 * click to ClickDispatcher5 and adds the fragment only when the container is empty. It then sets
 * the status-bar color and icon style from ThemeManager's dark-mode check. onResume repeats the
 * same bar styling, so it is applied again each time the screen comes back to the foreground.
 */
package com.video.activity;

import android.ThemeManager;
import android.FallbackHandler;
import android.ResourceIds;
import android.os.Bundle;
import android.EpisodeFragment;
import android.ClickDispatcher5;
import android.FallbackHandler2;
import android.ThrowUtils;
import android.SystemBarsController;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.base.BaseActivity;

public class Activity_FeaturedSlice extends BaseActivity {
    public static final int INITIAL_STATE = 0;

    @Override
    public final int getLayoutResId() {
        return ResourceIds.layout.rm;
    }

    @Override
    public final void initViews() {
    }

    @Override
    public final void initData() {
        findViewById(ResourceIds.id.l2).setOnClickListener(new ClickDispatcher5(2, this));

        // The fragment found in A0 goes through JniBridge.jo, and a new fragment is made only on a
        // null result. A fragment restored by the FragmentManager after recreation is therefore
        // kept, not doubled.
        Object fragment = JniBridge.jo(getSupportFragmentManager()
                .findFragmentById(ResourceIds.id.A0), 757943437, -1632862224, -453848473);
        if (fragment == null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            // A non-zero result of the native check hands over to a handler and stops here
            switch (JniBridge.x1(2015220578)) {
                case 0:
                    break;
                case 1:
                    ThrowUtils.raise();
                    return;
                case 2:
                    FallbackHandler.handle();
                    return;
                case 3:
                    ThrowUtils.raiseAlternate();
                    return;
                default:
                    FallbackHandler2.handle();
                    return;
            }
            Fragment episodeFragment = new EpisodeFragment();
            Bundle arguments = new Bundle();


            // The fragment gets a single boolean argument, true, under a key from StringEncrypt.r.
            // It must be in the Bundle before setArguments and the commit below.
            arguments.putBoolean(StringEncrypt.r(new int[]{44385, 5267, 57113, 34891, 18840, 6531, 59275, 44882, 25868, 746, 50345, 36526, 14463, 31444}, 2065574621), true);


            episodeFragment.setArguments(arguments);
            transaction.replace(ResourceIds.id.A0, episodeFragment);
            // commitNowAllowingStateLoss runs the replace at once and does not throw if the
            // activity state was already saved. The change may then be lost on a later restore.
            transaction.commitNowAllowingStateLoss();
        }
        SystemBarsController barsController = SystemBarsController.fromActivity(this);
        barsController.resetStatusColor();
        barsController.setLightStatusBars(JniBridge.ji(ThemeManager.isSystemDark(this) ? 1 : 0, -1149481033, -1196861308, 1420228137) == 0);
        barsController.applyBarStyle();

    }

    @Override
    public final void onResume() {
        // A non-zero result returns before super.onResume, so the base-class resume work and the
        // bar styling below are both skipped.
        switch (JniBridge.x2(213853567)) {
            case 0:
                break;
            case 1:
                ThrowUtils.raise();
                return;
            case 2:
                FallbackHandler.handle();
                return;
            case 3:
                ThrowUtils.raiseAlternate();
                return;
            default:
                FallbackHandler2.handle();
                return;
        }
        super.onResume();
        SystemBarsController barsController = SystemBarsController.fromActivity(this);
        barsController.resetStatusColor();
        barsController.setLightStatusBars(JniBridge.ji(ThemeManager.isSystemDark(this) ? 1 : 0, 579823014, -2064984970, -250195766) == 0);
        barsController.applyBarStyle();
    }
}
