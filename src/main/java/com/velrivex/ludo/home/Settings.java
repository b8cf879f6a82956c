/*
 * Runs the settings screen: it inflates the settings layout, gives itself to the binding as the
 * callback variable and labels the sound button from the stored preference. Each public onClick
 * handler does one job: toggle and relabel the sound, open the store page, start an e-mail
 * chooser, show the about dialog or close.
 */
package com.velrivex.ludo.home;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.velrivex.ludo.BuildConfig;
import com.velrivex.ludo.R;
import com.velrivex.ludo.Util.GameUtil;
import com.velrivex.ludo.databinding.AboutUsBinding;
import com.velrivex.ludo.databinding.SettingsBinding;

/**
 * Sound on or off, rating the app, reporting a problem by e-mail and the about screen.
 */
public class Settings extends AppCompatActivity {

    private SettingsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.settings);
        // Sets the layout's callback variable to this activity, the type SettingsBindingImpl casts
        // it to.
        binding.setCallback(this);
        showSoundPref();
    }

    private void showSoundPref() {
        // The label comes from storage, on or off, not from any field of this activity.
        binding.sound.setText(GameUtil.getSoundPref() ? R.string.settings_sound_on : R.string.settings_sound_off);
    }

    public void onClickSound(View view) {
        // Reads, inverts and saves the flag, then relabels from storage, so the label shows the
        // stored value rather than a local copy.
        GameUtil.saveSoundPref(!GameUtil.getSoundPref());
        showSoundPref();
    }

    public void onClickFeedback(View view) {
        try {
            // Tries the store app's market: link first; if no activity handles it, the
            // ActivityNotFoundException branch opens the web page for the same application id.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + BuildConfig.APPLICATION_ID)));
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + BuildConfig.APPLICATION_ID)));
        }
    }

    public void onClickProblem(View view) {
        // ACTION_SENDTO with a bare mailto: URI matches e-mail apps only; no recipient is filled
        // in.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.problem_subject));
        // The body carries device details that GameUtil builds from the display metrics.
        intent.putExtra(Intent.EXTRA_TEXT, GameUtil.getDeviceInfo(getResources().getDisplayMetrics()));
        startActivity(Intent.createChooser(intent, getString(R.string.settings_problem)));
    }

    public void onClickAboutUs(View view) {
        // A new AboutUsBinding is inflated without a parent on each click, since the dialog adopts
        // its root through setView.
        AboutUsBinding aboutUs = AboutUsBinding.inflate(getLayoutInflater());
        new MaterialAlertDialogBuilder(this, R.style.Theme_MaterialComponents_Light_Dialog)
                .setView(aboutUs.getRoot())
                .setPositiveButton(R.string.settings_close, null)
                .show();
    }

    public void onClickClose(View view) {
        finish();
    }
}
