/*
 * Shows the splash layout for three seconds, then replaces itself with Home. A delayed message is
 * posted on each onStart and all pending messages are dropped in onStop, so leaving early cancels
 * the jump and coming back restarts the full wait.
 */
package com.velrivex.ludo.splash;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.velrivex.ludo.R;
import com.velrivex.ludo.databinding.SplashScreenBinding;
import com.velrivex.ludo.home.Home;

public class SplashScreen extends AppCompatActivity implements Handler.Callback {
    private static final String TAG = SplashScreen.class.getSimpleName();
    /**
     * Delay in milliseconds before Home opens.
     */
    private long SPLASH_DELAY = 3000;

    private SplashScreenBinding binding;
    private Handler handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.splash_screen);
    }

    @Override
    protected void onStart() {
        super.onStart();
        waitForSplash();
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    private void startNextActivity() {
        Intent intent = new Intent(this, Home.class);
        startActivity(intent);
        finish();
    }

    private void waitForSplash() {
        handler = new Handler(this);
        Message message = new Message();
        handler.sendMessageDelayed(message, SPLASH_DELAY);
    }

    @Override
    public boolean handleMessage(Message msg) {
        startNextActivity();
        return true;
    }

}
