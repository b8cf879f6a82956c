/*
 * Shows the end-of-match ranking passed in the "RANK" extra, plays a looping fireworks sound and
 * loads an ad, then sends the player onward. onCreate fills the winner slot and up to three
 * runner-up slots in list order and hides unused rows. The "from" extra decides both which avatars
 * are drawn and where New Game leads. The id of the looping sound is kept in a field so onStop,
 * both buttons and back can stop it, and onStart replays it only after an onStop.
 */
package com.velrivex.ludo.online;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.google.android.gms.ads.AdRequest;
import com.velrivex.ludo.R;
import com.velrivex.ludo.Util.SoundPoolHelper;
import com.velrivex.ludo.Util.Util;
import com.velrivex.ludo.computerboard.ComputerMatchSelection;
import com.velrivex.ludo.databinding.GameOverBinding;
import com.velrivex.ludo.home.Home;
import com.velrivex.ludo.model.Player;
import com.velrivex.ludo.offlineboard.OfflineMatchSelection;

import java.util.ArrayList;

public class GameOver extends AppCompatActivity {

    private static final String TAG = GameOver.class.getSimpleName();

    /**
     * Match source taken from the intent, compared case-insensitively with "computer" and
     * "offline"; any other value is treated as a match with player-chosen avatars.
     */
    private String from;
    private GameOverBinding binding;
    /**
     * Id returned by the latest playSound call; every stop goes through this id, so it must be
     * replaced whenever the sound is restarted.
     */
    private int soundId;
    /**
     * Set in onStop and cleared in onStart, so the first onStart after onCreate does not start a
     * second copy of the sound already playing.
     */
    private boolean fireworksStopped;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent i = getIntent();
        from  = i.getStringExtra("from");
        binding = DataBindingUtil.setContentView(this,R.layout.game_over);
        loadAds();
        binding.gameOverAnim.setVisibility(View.VISIBLE);
        binding.gameOverAnimThree.setVisibility(View.VISIBLE);
        binding.gameOverAnimFour.setVisibility(View.VISIBLE);
        // -1 loops the fireworks sound until it is stopped
        soundId = SoundPoolHelper.getInstance().playSound(R.raw.fireworks, -1);

        ArrayList<Player> rankList = getIntent().getParcelableArrayListExtra("RANK");
        Log.e(TAG, "onCreate: rankList.size : "+rankList.size() );
        for(Player p : rankList) {
            Log.e(TAG, "onCreate: "+p.color + "  "+p.name );
        }
        // List position is the rank: index 0 fills the winner slot and indexes 1 to 3 fill p1 to
        // p3; entries past index 3 are ignored.
        for (int i1 = 0; i1 < rankList.size(); i1++) {
            Player player = rankList.get(i1);
            switch (i1) {
                case 0:
                    binding.winName.setText(player.name);
                    // Computer and offline matches give every player the same fixed avatar;
                    // otherwise the player's image key is looked up in the avatar map and must be
                    // present, because the Integer is unboxed.
                    if(from.equalsIgnoreCase("computer") || from.equalsIgnoreCase("offline")) {
                        binding.winner.setBackgroundResource(R.drawable.ic_avatar_7);
                    } else {
                        binding.winner.setBackgroundResource(Util.getAvatarMap().get(player.image));
                    }
                    break;
                case 1:
                    binding.p1Name.setText(player.name);
                    if(from.equalsIgnoreCase("computer") || from.equalsIgnoreCase("offline")) {
                        binding.p1.setBackgroundResource(R.drawable.ic_avatar_7);
                    } else {
                        binding.p1.setBackgroundResource(Util.getAvatarMap().get(player.image));
                    }
                    break;
                case 2:
                    binding.p2Name.setText(player.name);
                    if(from.equalsIgnoreCase("computer") || from.equalsIgnoreCase("offline")) {
                        binding.p2.setBackgroundResource(R.drawable.ic_avatar_7);
                    } else {
                        binding.p2.setBackgroundResource(Util.getAvatarMap().get(player.image));
                    }
                    break;
                case 3:
                    binding.p3Name.setText(player.name);
                    if(from.equalsIgnoreCase("computer") || from.equalsIgnoreCase("offline")) {
                        binding.p3.setBackgroundResource(R.drawable.ic_avatar_7);
                    } else {
                        binding.p3.setBackgroundResource(Util.getAvatarMap().get(player.image));
                    }
                    break;
            }
        }
        // Hides empty rows: with 2 players only p1 is filled, so rows 2 and 3 go; with 3 players
        // only row 3 goes; 4 keeps all.
        if(rankList.size() == 2) {
            binding.layout2.setVisibility(View.GONE);
            binding.layout3.setVisibility(View.GONE);
        } else if(rankList.size() == 3) {
            binding.layout3.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (fireworksStopped) {
            fireworksStopped = false;
            soundId = SoundPoolHelper.getInstance().playSound(R.raw.fireworks, -1);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        stopFireworksSound();
        fireworksStopped = true;
    }

    /**
     * Stops the sound and animations before leaving so they do not outlive this screen, then opens
     * Home and finishes.
     */
    public void onClickHome(View view) {
        stopFireworksSound();
        binding.gameOverAnim.clearAnimation();
        binding.gameOverAnimThree.clearAnimation();
        binding.gameOverAnimFour.clearAnimation();
        startActivity(new Intent(this, Home.class));
        finish();
    }

    public void onClickNewGame(View view) {
        stopFireworksSound();
        binding.gameOverAnim.clearAnimation();
        binding.gameOverAnimThree.clearAnimation();
        binding.gameOverAnimFour.clearAnimation();
        Intent intent = null;
        if(from.equalsIgnoreCase("offline")) {
            intent = new Intent(this, OfflineMatchSelection.class);
        } else if(from.equalsIgnoreCase("computer")) {
            intent = new Intent(this, ComputerMatchSelection.class);
        }
        // For a source other than offline or computer no screen is started, and finish() only
        // closes the results.
        if(intent != null) {
            startActivity(intent);
        }
        finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        stopFireworksSound();
    }

    private void stopFireworksSound() {
        SoundPoolHelper.getInstance().stop(soundId);
    }

    private  void loadAds() {
        AdRequest adRequest = new AdRequest.Builder().build();
        binding.ads.loadAd(adRequest);
    }
}
