/*
 * Activity for trying out board animations on the animation_playground layout. Tapping dice, one
 * or two detaches token g0, g2 or g3 from its parent and appends it to blueDest through
 * manageGotiInHome, which gives every token in that row the standard token size. Tapping zoom
 * places the shut ripple around rp01 and starts it. onCreate also starts a ripple on cntnt and a
 * countdown that fills the avatar's circular progress one step per tick. onDestroy cancels that
 * countdown and resets the progress to 0.
 */
package com.velrivex.ludo.Playground;

import android.graphics.Rect;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;

import com.velrivex.ludo.LudoApp;
import com.velrivex.ludo.R;
import com.velrivex.ludo.Util.Util;
import com.velrivex.ludo.constants.Constants;
import com.velrivex.ludo.databinding.AnimationPlaygroundBinding;
import com.velrivex.ludo.views.RippleBackground;
import com.mobstac.circularimageprogress.CircularImageProgressView;

public class AnimationTest extends AppCompatActivity {

    /**
     * Created by showPlayerPlayTimer during onCreate. clearTimer calls cancel on it, so it has to
     * exist before onDestroy runs.
     */
    private CountDownTimer playerPlayTimer;
    private CircularImageProgressView view;
    /**
     * Holds the inflated views. DataBindingUtil sets it in onCreate before any listener or helper
     * reads it.
     */
    AnimationPlaygroundBinding binding;

    private static final String TAG = AnimationTest.class.getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.animation_playground);

        binding.dice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((ViewGroup) binding.g0.getParent()).removeView(binding.g0);
                manageGotiInHome(binding.blueDest, binding.g0);
            }
        });

        binding.zoom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setRipple();
            }
        });

        binding.one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((ViewGroup) binding.g2.getParent()).removeView(binding.g2);
                manageGotiInHome(binding.blueDest, binding.g2);
            }
        });

        binding.two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((ViewGroup) binding.g3.getParent()).removeView(binding.g3);
                manageGotiInHome(binding.blueDest, binding.g3);
            }
        });

        testRipple();
        showPlayerPlayTimer();
    }

    /**
     * Sets every existing child of destination to token_normal_size pixels square, then appends
     * child at that same size.
     */
    private static void manageGotiInHome(LinearLayout destination, AppCompatImageView child) {

        LinearLayout.LayoutParams lp;
        int tokenNormalSize = LudoApp.getAppContext().getResources().getDimensionPixelSize(R.dimen.token_normal_size);

        lp = new LinearLayout.LayoutParams(tokenNormalSize, tokenNormalSize);

        // On each pass lp is replaced by the current child's own params, so after the loop it is
        // the last child's params, resized. With no children it stays the new params built above.
        for (int i = 0; i < destination.getChildCount(); i++) {
            View childAt = destination.getChildAt(i);
            lp = (LinearLayout.LayoutParams) childAt.getLayoutParams();
            lp.height = tokenNormalSize;
            lp.width = tokenNormalSize;

            Log.e(TAG, "manageGotiInHome: " + lp.height + "   " + lp.width);
            childAt.setLayoutParams(lp);
        }


        Log.e(TAG, "manageGotiInHome: " + lp.height + "   " + lp.width);
        // Both paths give child a width and height of tokenNormalSize.
        child.setLayoutParams(lp);
        destination.addView(child);
    }

    private void showPlayerPlayTimer() {
        view = binding.avatar;
        Log.e(TAG, "showPlayerPlayTimer: " + Constants.DICE_ROLL_MAX_PROGRESS);
        Log.e(TAG, "showPlayerPlayTimer: 1   " + Util.showIdInString(view.getId()));
        view.setMax(Constants.DICE_ROLL_MAX_PROGRESS);

        // Counts down DICE_ROLL_TIMER milliseconds and calls onTick every DICE_ROLL_TIMER_TICKER
        // milliseconds. onFinish sets progress to the maximum, so the ring ends full however many
        // ticks actually ran.
        playerPlayTimer = new CountDownTimer(Constants.DICE_ROLL_TIMER, Constants.DICE_ROLL_TIMER_TICKER) {
            // Counts ticks for the log line only.
            int i = 0;

            @Override
            public void onTick(long l) {
                // Progress grows by one from the view's current value; for example, 3 becomes 4
                // and is drawn at once by showProgress.
                int secs = view.getProgress() + 1;
                Log.e(TAG, "showPlayerPlayTimer: onTick : " + secs + "   " + view.getProgress() + "   " + i);
                view.setProgress(secs);
                view.showProgress();
                i++;
            }

            @Override
            public void onFinish() {
                Log.e(TAG, "showPlayerPlayTimer: onFinish : " + view.getProgress());
                view.setProgress(Constants.DICE_ROLL_MAX_PROGRESS);
            }
        }.start();

    }

    /**
     * Called from onDestroy. cancel stops further onTick and onFinish calls, so the reset to 0 is
     * not overwritten afterwards.
     */
    private void clearTimer() {
        playerPlayTimer.cancel();
        view.setProgress(0);
    }

    @Override
    protected void onDestroy() {
        clearTimer();
        super.onDestroy();
    }

    /**
     * Starts the ripple on cntnt right away and restarts it each time that view is tapped.
     */
    private void testRipple() {
        RippleBackground rippleBackground = findViewById(R.id.cntnt);
        AppCompatImageView imageView = findViewById(R.id.rp23g00);
        rippleBackground.startRippleAnimation();
        rippleBackground.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rippleBackground.startRippleAnimation();
            }
        });
    }

    /**
     * Places the shut ripple relative to rp01's window position: 24px to the left, and on Y 24px
     * up plus rp01's height. For example, rp01 at (300, 800) with height 60 puts the ripple at
     * (276, 716). The ripple then starts.
     */
    private void setRipple() {
        RippleBackground rippleBackground = findViewById(R.id.shut);
        RippleBackground rippleBackground1 = findViewById(R.id.shut1);

        int[] l = new int[2];

        binding.rp01.getLocationOnScreen(l);

        Log.e(TAG, "getLocationOnScreen : " + l[0] + "   " + l[1]);

        int[] ll = new int[2];

        binding.rp01.getLocationInWindow(ll);
        Log.e(TAG, "getLocationInWindow : " + ll[0] + "   " + ll[1] + "    " + binding.rp01.getWidth() + "     " + binding.rp01.getHeight());

        rippleBackground.setX(ll[0] - 24);
        rippleBackground.setY(ll[1] - 24 - binding.rp01.getHeight());

        Rect frame = new Rect();
        binding.rp01.getGlobalVisibleRect(frame);

        int h = LudoApp.getAppContext().getResources().getDimensionPixelSize(R.dimen.ripple_height_dimen);
        int w = LudoApp.getAppContext().getResources().getDimensionPixelSize(R.dimen.ripple_width_dimen);

        rippleBackground.startRippleAnimation();
    }
}
