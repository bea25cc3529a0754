package com.qq.e.ads.rewardvideo;

import android.app.Activity;

import com.qq.e.ads.LiteAbstractAD;

/** Stand-in for RewardVideoAD of the GDT ad SDK; no ad is ever served. */
public class RewardVideoAD extends LiteAbstractAD {
    public void showAD(Activity activity) {
    }
}
