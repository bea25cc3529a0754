package android;

import android.view.View;

import com.fennovo.video.PlayerActivity;
import com.video.app.utils.JniBridge;

/**
 * Mode 0 shows the player controller when both the host and the controller exist. Every other mode
 * dismisses the owner.
 */
public final class ClickHandler implements View.OnClickListener {

    public final int mode;

    public final ClickOwner owner;



    public ClickHandler(ClickOwner owner, int mode) {

        this.mode = mode;

        this.owner = owner;

    }

    @Override

    public void onClick(View v) {


        switch (mode) {

            case 0 -> {

                if (JniBridge.jo(owner.host, -1668664542, -2010117402, 1137301726) != null) {

                    PlayerActivity activity = owner.host.activity;

                    if (JniBridge.jo(activity.controller, -1108935800, -687790695, 1033125643) != null) {

                        activity.controller.show();

                    }

                }

            }

            default -> {

                // The idle callback is removed first, so it cannot fire during or after the exit
                // animation.
                owner.handler.removeCallbacks(owner.idleRunnable);

                owner.cancelLoad();

                owner.animateOut(true);

            }

        }

    }

}
