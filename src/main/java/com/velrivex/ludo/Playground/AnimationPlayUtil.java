/*
 * Moves a shuttle view in a straight, decelerating line from one cell's on-screen position to
 * another's, and hands a token image over between the two cells. animate reads both cells' global
 * visible rectangles and builds the move with getViewToViewScalingAnimator. Its listener removes
 * the source cell's first child as the shuttle appears, then hides the shuttle and appends a new
 * 28dp token image to the destination when the move ends. dpToPx and pxToDp convert using the
 * system display density.
 */
package com.velrivex.ludo.Playground;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.res.Resources;
import android.graphics.Rect;
import android.util.Log;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.velrivex.ludo.R;
import com.velrivex.ludo.Util.AnimationUtil;

public class AnimationPlayUtil {

    /**
     * The log tag is AnimationUtil's simple name, so log lines from this class appear under that
     * name.
     */
    public static final String TAG = AnimationUtil.class.getSimpleName();

    /**
     * Duration in milliseconds that animate passes to the move animator.
     */
    public static final int ANIMATION_SPEED = 200;

    /**
     * fromView must be a RelativeLayout and toView a LinearLayout, because the casts below throw a
     * ClassCastException for any other type.
     */
    public static void animate(View fromView, View toView, View shuttleView) {

        Rect startCell = new Rect();
        Rect endCell = new Rect();
        fromView.getGlobalVisibleRect(startCell);
        toView.getGlobalVisibleRect(endCell);

        Log.e(TAG, "fromView: " + startCell.top + "   " + startCell.left + "  " + startCell.bottom + "   " + startCell.right);
        Log.e(TAG, "toView: " + endCell.top + "   " + endCell.left + "  " + endCell.bottom + "   " + endCell.right);

        // A start delay of 0 means the move begins as soon as start() is called.
        AnimatorSet scaleToMove = getViewToViewScalingAnimator(shuttleView, startCell, endCell, ANIMATION_SPEED, 0);
        Log.e(TAG, "animate: " + ((RelativeLayout) fromView).getChildCount());
        scaleToMove.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // The token is taken out of the source cell at the moment the shuttle appears, so
                // it is not drawn in both places.
                shuttleView.setVisibility(View.VISIBLE);
                ((RelativeLayout) fromView).removeViewAt(0);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The shuttle is hidden before the new image is added, so the token appears to
                // land in the destination cell.
                shuttleView.setVisibility(View.GONE);
                View view = getImageView(28, toView);
                ((LinearLayout) toView).addView(view);

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        scaleToMove.start();

    }

    /**
     * Animates the view's X and Y properties together and leaves its scale alone. X runs from
     * start.left to end.left. Y runs from each rectangle's top minus its height, so the view ends
     * one cell height above the target's top. For example, an end rectangle with top 500 and
     * height 60 gives a final Y of 440.
     */
    public static AnimatorSet getViewToViewScalingAnimator(final View view, Rect startCell,
                                                           Rect endCell, long duration, long delay) {
        final ObjectAnimator scaleXGrow = ObjectAnimator.ofFloat(view, "X",
                startCell.left, endCell.left);
        final ObjectAnimator scaleYGrow = ObjectAnimator.ofFloat(view, "Y",
                startCell.top - startCell.height(), endCell.top - endCell.height());
        AnimatorSet growAnimation = new AnimatorSet();
        // A factor of 1.0 gives the standard ease-out curve: fast at first, then slowing into the
        // target.
        growAnimation.setInterpolator(new DecelerateInterpolator(1.0f));
        growAnimation.setDuration(duration);
        growAnimation.setStartDelay(delay);

        growAnimation.playTogether(scaleXGrow, scaleYGrow);

        return growAnimation;
    }

    /**
     * Builds a square token image of dp density-independent pixels, centered in a RelativeLayout
     * parent. Its click listener only logs the view id.
     */
    private static AppCompatImageView getImageView(int dp, View view) {
        AppCompatImageView imageView = new AppCompatImageView(view.getContext());
        int width = dpToPx(dp);
        int height = dpToPx(dp);
        RelativeLayout.LayoutParams lparams = new RelativeLayout.LayoutParams(width, height);
        lparams.addRule(RelativeLayout.CENTER_IN_PARENT);
        imageView.setLayoutParams(lparams);
        imageView.setBackgroundResource(R.drawable.token_green);

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.e(TAG, "onClick : " + view.getId());

            }
        });

        return imageView;
    }


    public static int dpToPx(int dp) {
        // The result is truncated toward zero. For example, 28dp at density 2.75 gives exactly
        // 77px, while 3dp at density 1.5 gives 4.5, which becomes 4.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static int pxToDp(int px) {
        // Also truncates: 77px at density 2.75 gives 28, and 5px at density 2.0 gives 2.
        return (int) (px / Resources.getSystem().getDisplayMetrics().density);
    }
}
