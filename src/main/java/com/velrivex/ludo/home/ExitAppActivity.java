package com.velrivex.ludo.home;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.velrivex.ludo.R;

/**
 * Asks whether to leave the game. Yes closes every screen of the app; no returns to Home.
 */
public class ExitAppActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.exit_app_activity);
    }

    public void onClickYes(View view) {
        finishAffinity();
    }

    public void onClickNo(View view) {
        finish();
    }
}
