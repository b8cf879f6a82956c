/*
 * Wraps Android's SoundPool as one shared instance that loads the game's five raw clips and plays
 * them at the device's current music volume. initSoundPool must run before playSound: it starts
 * loading each clip and stores, in soundMap, the raw resource id mapped to the sample id that
 * SoundPool returns. Loading happens in the background, and the load-complete listener adds each
 * finished sample id to mLoaded. play returns -1 for any sample not yet in that set, and playSound
 * checks the sound preference before looking up the sample.
 */
package com.velrivex.ludo.Util;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

import com.velrivex.ludo.LudoApp;
import com.velrivex.ludo.R;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class SoundPoolHelper extends SoundPool {

    private static final String TAG = SoundPoolHelper.class.getSimpleName();
    private Set<Integer> mLoaded;
    private static Context mContext = LudoApp.getAppContext();
    private static int noOfStreams = 5;
    /**
     * Built when the class is first loaded, so LudoApp's context must already exist by then; at
     * most 5 sounds play at once.
     */
    private static SoundPoolHelper mSoundPoolHelper = new SoundPoolHelper(noOfStreams, LudoApp.getAppContext());

    public static SoundPoolHelper getInstance() {
        return mSoundPoolHelper;
    }

    /**
     * Filled by initSoundPool; keys are R.raw ids and values are the sample ids that play expects.
     */
    public Map<Integer, Integer> soundMap = new HashMap<>();

    private SoundPoolHelper(int maxStreams, Context context) {
        this(maxStreams, AudioManager.STREAM_MUSIC, 0, context);
    }

    private SoundPoolHelper(int maxStreams, int streamType, int srcQuality, Context context) {
        super(maxStreams, streamType, srcQuality);
        mContext = context;
        mLoaded = new HashSet<>();
        setOnLoadCompleteListener(new OnLoadCompleteListener() {
            @Override
            public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
                mLoaded.add(sampleId);
            }
        });
    }

    /**
     * Volume is the music stream's level divided by its maximum, for example 10 of 15 gives about
     * 0.67 on both channels; it plays at priority 1 and normal rate, and the result is a stream id
     * or -1 while the sample is still loading.
     */
    public int play(int sound, int loop) {
        float streamVolume = 0;
        AudioManager mAudioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
        streamVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        streamVolume = streamVolume / mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        if (mLoaded.contains(sound))
            return play(sound, streamVolume, streamVolume, 1, loop, 1.0f);
        else
            return -1;
    }

    public void initSoundPool() {
        int tokenMoveSoundId = mSoundPoolHelper.load(mContext, R.raw.token_move, 1);
        soundMap.put(R.raw.token_move, tokenMoveSoundId);

        int tokenHomeSoundId = mSoundPoolHelper.load(mContext, R.raw.token_home, 1);
        soundMap.put(R.raw.token_home, tokenHomeSoundId);

        int tokenCutSoundId = mSoundPoolHelper.load(mContext, R.raw.token_cut, 1);
        soundMap.put(R.raw.token_cut, tokenCutSoundId);

        int rollSoundId = mSoundPoolHelper.load(mContext, R.raw.roll_dice, 1);
        soundMap.put(R.raw.roll_dice, rollSoundId);

        int fireworkSoundId = mSoundPoolHelper.load(mContext, R.raw.fireworks, 1);
        soundMap.put(R.raw.fireworks, fireworkSoundId);
    }

    /**
     * When sound is turned off this returns 1 without playing; soundId must be a raw id registered
     * in initSoundPool, because otherwise the lookup gives null and unboxing it throws.
     */
    public int playSound(int soundId, int loopCount) {
        if (!GameUtil.getSoundPref())
            return 1;
        return play(soundMap.get(soundId), loopCount);
    }
}
