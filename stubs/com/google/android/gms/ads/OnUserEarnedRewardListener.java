// Stand-in for Google Mobile Ads, which no registry here serves. An ad service is not rebuilt:
// nothing is fetched or shown, and every load reports that no ad was loaded.
package com.google.android.gms.ads;

import com.google.android.gms.ads.rewarded.RewardItem;

public interface OnUserEarnedRewardListener {
    void onUserEarnedReward(RewardItem rewardItem);
}
