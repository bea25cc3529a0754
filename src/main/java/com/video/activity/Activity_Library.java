/*
 * Hosts one fragment in fragment_container. initViews reads a state from JniBridge.x and maps it
 * as follows: 0 continues with no further work, 1 calls ThrowUtils.crash, 2 calls
 * FallbackHandler.handle, 3 calls ThrowUtils.abort, and any other value calls
 * FallbackHandler2.handle. initData adds ActivityAwareFragment.newInstance(true) only when the
 * container holds no fragment yet.
 */
package com.video.activity;

import android.FallbackHandler;
import android.ResourceIds;
import android.FallbackHandler2;
import android.ThrowUtils;
import android.ActivityAwareFragment;

import androidx.fragment.app.FragmentTransaction;

import com.video.app.utils.JniBridge;
import com.video.base.BaseActivity;

/**
 * 媒体库Activity
 */
public class Activity_Library extends BaseActivity {
    
    @Override
    public final int getLayoutResId() {
        return ResourceIds.layout.activity_library;
    }
    
    @Override
    public final void initViews() {
        // Nested checks map the state: 0 skips every branch, 1 reaches ThrowUtils.crash, 2 reaches
        // FallbackHandler, 3 reaches ThrowUtils.abort, and anything else reaches FallbackHandler2.
        int state = JniBridge.x(-118766017);
        if (state != 0) {
            if (state != 1) {
                if (state != 2) {
                    if (state != 3) {
                        FallbackHandler2.handle();
                        return;
                    }
                    ThrowUtils.abort();
                    return;
                }
                FallbackHandler.handle();
                return;
            }
            ThrowUtils.crash();
        }
    }
    
    @Override
    public final void initData() {
        // Only a null result leads to a new fragment, so a fragment the FragmentManager restored
        // with the activity is not replaced by a second instance.
        if (JniBridge.jo(getSupportFragmentManager().findFragmentById(ResourceIds.id.fragment_container), 513473205,
                -1462263345, -515982752) == null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

            transaction.replace(ResourceIds.id.fragment_container, ActivityAwareFragment.newInstance(true));
            // commitNowAllowingStateLoss runs the transaction synchronously and does not throw
            // after state is saved, so the fragment exists once initData returns.
            transaction.commitNowAllowingStateLoss();
        }
    }


}
