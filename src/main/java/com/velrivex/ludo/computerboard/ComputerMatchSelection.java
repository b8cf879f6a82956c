/*
 * Lets the player pick a token colour and a team size before a game against the computer. Two
 * radio-group listeners store the choices in color and boardSize. onClickPlay maps the colour to
 * the matching board activity, makes sure both choices were made, passes the size as the "size"
 * extra and closes this screen. onCreate also loads a banner ad and a rewarded ad, and the
 * rewarded ad is shown as soon as it finishes loading; loadInterstitialAd likewise shows its ad
 * right after it loads.
 */
package com.velrivex.ludo.computerboard;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.velrivex.ludo.databinding.ComputerMatchSelectionBinding;

public class ComputerMatchSelection extends AppCompatActivity {

    /**
     * Ad unit id passed to RewardedAd.load in loadVideoRewardAds.
     */
    private static final String VIDEO_AD_ID = "ca-app-pub-0000000000000000/0000000000";
    private static final String TAG = ComputerMatchSelection.class.getSimpleName();
    private ComputerMatchSelectionBinding binding;
    /**
     * Null until a colour button is checked; after that it holds one of the literals "GREEN",
     * "BLUE", "YELLOW" or "RED".
     */
    private String color;
    /**
     * -1 means no team size has been chosen yet; the listener sets 2, 3 or 4.
     */
    private int boardSize = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding has to be set before the listener setup below, because those listeners read
        // the binding's views.
        binding = DataBindingUtil.setContentView(this, R.layout.computer_match_selection);
        loadAds();
        loadVideoRewardAds();
        setOnCheckChangeListener();
        setOnSizeCheckChangeListener();
        setUpToolBar();

    }

    private void setUpToolBar() {
        AppCompatImageView back_imageView = findViewById(R.id.back_toolbar);
        TextView title = findViewById(R.id.title);
        title.setText("Computer");
        back_imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    private void setOnCheckChangeListener() {
        binding.tokenGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // A checkedId that matches none of the four buttons leaves color unchanged.
                if (checkedId == binding.green.getId()) {
                    color = "GREEN";
                } else if (checkedId == binding.blue.getId()) {
                    color = "BLUE";
                } else if (checkedId == binding.yellow.getId()) {
                    color = "YELLOW";
                } else if (checkedId == binding.red.getId()) {
                    color = "RED";
                }
            }
        });
    }

    private void setOnSizeCheckChangeListener() {
        binding.sizeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == binding.two.getId()) {
                    boardSize = 2;
                } else if (checkedId == binding.three.getId()) {
                    boardSize = 3;
                } else if (checkedId == binding.four.getId()) {
                    boardSize = 4;
                }
            }
        });
    }

    public void onClickPlay(View v) {
        Intent intent = null;
        // color is compared by reference with string literals; this matches only because the
        // listener assigns those same literals, which Java interns, so setting color from any
        // other source would stop these branches from matching.
        if (color == "YELLOW") {
            intent = new Intent(this, ComputerYellowBoard.class);
        } else if (color == "RED") {
            intent = new Intent(this, ComputerRedBoard.class);
        } else if (color == "GREEN") {
            intent = new Intent(this, ComputerGreenBoard.class);
        } else if (color == "BLUE") {
            intent = new Intent(this, ComputerBlueBoard.class);
        }
        // This check comes after the intent choice, but when no colour was picked no branch
        // matched, and this return happens before the null intent is used.
        if (TextUtils.isEmpty(color)) {
            Util.showToast("Please select any token");
            return;
        }
        if (boardSize == -1) {
            Util.showToast("Please select team size");
            return;
        }
        // At this point color matched one of the four branches, so the intent is set; the board
        // activity receives the team size under the "size" key.
        intent.putExtra("size", boardSize);
        startActivity(intent);
        // finish removes this screen, so pressing back on the board does not return here.
        finish();
    }

    private void loadAds() {
        // Loads the banner declared in the layout as adView.
        binding.adView.loadAd(new AdRequest.Builder().build());

    }

    /**
     * The ad is shown the moment it loads, and its full-screen callbacks only log.
     */
    public void loadInterstitialAd() {
        InterstitialAd.load(this, "ca-app-pub-3940256099942544/1033173712",
                new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        Log.e(TAG, "onAdLoaded");
                        interstitialAd.show(ComputerMatchSelection.this);
                        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Called when fullscreen content is dismissed.
                                Log.e("TAG", "The ad was dismissed.");
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                // Called when fullscreen content failed to show.
                                Log.e("TAG", "The ad failed to show.");
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                // Called when fullscreen content is shown.
                                Log.e("TAG", "The ad was shown.");
                            }
                        });
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        Log.e("TAG", "The ad onAdFailedToLoad.");
                    }
                });
    }

    /**
     * The rewarded ad is shown as soon as it loads, and its reward listener is empty, so earning
     * the reward has no effect on this screen.
     */
    private void loadVideoRewardAds() {
        RewardedAd.load(this, VIDEO_AD_ID,
                new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        Log.e(TAG, loadAdError.getMessage());
                    }

                    @Override
                    public void onAdLoaded(@NonNull RewardedAd rewardedAd) {
                        Log.e(TAG, "Ad was loaded.");
                        rewardedAd.show(ComputerMatchSelection.this, new OnUserEarnedRewardListener() {
                            @Override
                            public void onUserEarnedReward(@NonNull RewardItem rewardItem) {

                            }
                        });
                    }
                });
    }
}
