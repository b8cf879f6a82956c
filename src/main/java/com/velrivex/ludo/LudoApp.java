/*
 * Keeps the running Application in a static field so any code can get the application Context. At
 * process start it also initialises the sound pool and starts Mobile Ads.
 */
package com.velrivex.ludo;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.velrivex.ludo.Util.SoundPoolHelper;

public class LudoApp extends Application {

    @SuppressLint("StaticFieldLeak")
    private static LudoApp ludoApp;

    @Override
    public void onCreate() {
        super.onCreate();
        ludoApp = this;
        SoundPoolHelper.getInstance().initSoundPool();
        // The completion callback is empty, so nothing waits for or reacts to ad initialisation
        // finishing.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
    }

    /**
     * Works only after onCreate has run; before that ludoApp is null and this throws
     * NullPointerException.
     */
    public static Context getAppContext() {
        return ludoApp.getApplicationContext();
    }
}
