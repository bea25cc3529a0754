/*
 * Opens the video search screen from Activity_Video_Search with one boolean extra set to true,
 * placed in the launching intent before the parent's onCreate runs. A missing intent is replaced
 * with a new one that carries only this extra. As in the drama screen, the body runs only when the
 * native check returns 0.
 */
package com.video.main.shortdrama;

import android.FallbackHandler;
import android.FallbackHandler2;
import android.ThrowUtils;
import android.content.Intent;
import android.os.Bundle;

import com.video.activity.Activity_Video_Search;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

public final class Activity_ShortDrama_Search extends Activity_Video_Search {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        switch (JniBridge.x(1657694887)) {
            case 0:
                break;
            case 1:
                ThrowUtils.throwError();
                return;
            case 2:
                FallbackHandler2.handle();
                return;
            case 3:
                ThrowUtils.throwFatal();
                return;
            default:
                FallbackHandler.handle();
                return;
        }
        // The extra is added before super.onCreate so that the parent sees it during creation;
        // both branches use the same key string.
        Intent i = getIntent();
        if (JniBridge.jo(i, 1256636275, 967250091, 607276738) == null) {
            setIntent(new Intent().putExtra(StringEncrypt.r(new int[]{6614, 41021, 27572, 15590, 64792, 44291, 21291, 7163, 53657, 46661, 28685, 14889, 36062, 52837, 7232, 17229, 35136, 49608, 18244, 33584, 51824, 7590, 24291}, 1753498657), true));
        } else {
            i.putExtra(StringEncrypt.r(new int[]{6614, 41021, 27572, 15590, 64792, 44291, 21291, 7163, 53657, 46661, 28685, 14889, 36062, 52837, 7232, 17229, 35136, 49608, 18244, 33584, 51824, 7590, 24291}, 1753498657), true);
        }
        super.onCreate(savedInstanceState);
    }

}
