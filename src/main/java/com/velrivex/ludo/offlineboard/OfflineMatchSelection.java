/*
 * A screen where the user picks a token color and a player count before an offline match. onCreate
 * inflates the data-bound layout, requests a banner ad and a rewarded video ad, and installs two
 * radio-group listeners that store the choices in color and teamSize. onClickPlay reads those two
 * fields, opens the board activity for the chosen color with the count as the "size" extra, and
 * closes this screen. If the rewarded ad loads, it shows at once over the selection.
 */
package com.velrivex.ludo.offlineboard;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.velrivex.ludo.R;
import com.velrivex.ludo.Util.Util;
import com.velrivex.ludo.databinding.OfflineMatchSelectionBinding;

public class OfflineMatchSelection extends AppCompatActivity {

    private OfflineMatchSelectionBinding binding;

    /**
     * -1 means no count is picked yet; onClickPlay will not start a match until a listener sets 2,
     * 3 or 4.
     */
    private int teamSize = -1;
    private static final String TAG = OfflineMatchSelection.class.getSimpleName();
    private static final String VIDEO_AD_ID = "ca-app-pub-0000000000000000/0000000000";
    /**
     * Null until a token is chosen. It is only ever set to one of four upper-case literals, and
     * onClickPlay compares against those same literals.
     */
    private String color;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before the calls below, because loadAds uses binding.adView and
        // the listeners read binding.tokenGroup, binding.sizeGroup and the button ids.
        binding = DataBindingUtil.setContentView(this, R.layout.offline_match_selection);

        // Both ad loads are asynchronous, so onCreate returns before either finishes.
        loadAds();
        loadVideoRewardAds();

        setOnCheckChangeListener();
        setOnSizeCheckChangeListener();
        setUpToolBar();
    }

    /**
     * The toolbar views are found with findViewById rather than the binding, and the back arrow
     * acts like the system back.
     */
    private void setUpToolBar() {
        AppCompatImageView back = findViewById(R.id.back_toolbar);
        TextView title = findViewById(R.id.title);


        title.setText("Offline");
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });


    }

    private void setOnCheckChangeListener() {

        // Maps the checked button id to a color name. An id that matches none of the four buttons
        // leaves color unchanged.
        binding.tokenGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                if (checkedId == binding.green.getId()) {
                    Log.e(TAG, "onCheckedChanged: Green");
                    color ="GREEN";
                } else if (checkedId == binding.blue.getId()) {
                    Log.e(TAG, "onCheckedChanged: Blue");
                    color ="BLUE";
                } else if (checkedId == binding.yellow.getId()) {
                    Log.e(TAG, "onCheckedChanged: Yellow");
                    color ="YELLOW";
                } else if (checkedId == binding.red.getId()) {
                    Log.e(TAG, "onCheckedChanged: Red");
                    color ="RED";
                }
            }
        });
    }

    private void setOnSizeCheckChangeListener() {

        // Maps the checked button to 2, 3 or 4 players; any other id leaves teamSize as it was.
        binding.sizeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                if (checkedId == binding.two.getId()) {
                    Log.e(TAG, "onCheckedChanged: Two");
                    teamSize = 2;
                } else if (checkedId == binding.three.getId()) {
                    Log.e(TAG, "onCheckedChanged: Three");
                    teamSize = 3;
                } else if (checkedId == binding.four.getId()) {
                    Log.e(TAG, "onCheckedChanged: Four");
                    teamSize = 4;
                }
            }
        });
    }

    public void onClickPlay(View view) {

        Intent intent = null;
        // The == checks hold here because color is only ever assigned these same string literals,
        // and Java interns identical literals. With no color chosen, no branch matches and intent
        // stays null.
        if (color == "YELLOW") {
            intent = new Intent(this, OfflineYellowBoard.class);
        } else if (color == "RED") {
            intent = new Intent(this, OfflineRedBoard.class);
        } else if (color == "GREEN") {
            intent = new Intent(this, OfflineGreenBoard.class);
        } else if (color == "BLUE") {
            intent = new Intent(this, OfflineBlueBoard.class);
        }


        // TextUtils.isEmpty is true for null. When no token is picked, this returns before the
        // null intent is used below.
        if(TextUtils.isEmpty(color))
        {
            Util.showToast("Please select any token");
            return;
        }

        if(teamSize ==-1)
        {
            Util.showToast("Please select team size");
            return;
        }

            // The board reads the player count from the "size" extra. finish() takes this screen
            // off the back stack, so back does not return to it.
            intent.putExtra("size",teamSize);
            startActivity(intent);
            finish();


    }

    /**
     * Requests a banner with a default AdRequest into the layout's adView.
     */
    private void loadAds() {

        AdRequest adRequest = new AdRequest.Builder().build();
        binding.adView.loadAd(adRequest);
    }

    /**
     * Loads an interstitial with a fixed unit id and shows it as soon as it loads. Its full-screen
     * callbacks only log.
     */
    public void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(this, "ca-app-pub-3940256099942544/1033173712", adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                Log.e(TAG, "onAdLoaded");

                interstitialAd.show(OfflineMatchSelection.this);

                interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Called when ad is dismissed.
                        Log.e("TAG", "The ad was dismissed.");
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // Called when ad fails to show.
                        Log.e("TAG", "The ad failed to show.");
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        Log.e("TAG", "The ad was shown.");
                    }
                });
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.e("TAG", "The ad onAdFailedToLoad.");
            }
        });
    }

    /**
     * Loads a rewarded ad with VIDEO_AD_ID and only logs a failure. On success the ad shows right
     * away over this activity. The reward listener is empty, so earning the reward changes nothing
     * here.
     */
    private void loadVideoRewardAds() {

        AdRequest.Builder adRequest = new AdRequest.Builder();
        AdRequest request = adRequest.build();
        RewardedAd.load(this, VIDEO_AD_ID, request, new RewardedAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.e(TAG, loadAdError.getMessage());
            }

            @Override
            public void onAdLoaded(RewardedAd rewardedAd) {
                Log.e(TAG, "Ad was loaded.");
                rewardedAd.show(OfflineMatchSelection.this, new OnUserEarnedRewardListener() {
                    @Override
                    public void onUserEarnedReward(RewardItem rewardItem) {

                    }
                });
            }
        });
    }
}
