/*
 * Draws concentric white circles that grow from the view's centre and fade as they widen, driven
 * by one repeating linear animator whose latest value onDraw reads back. startRippleAnimation
 * creates and starts that animator, and stopRippleAnimation cancels it and sets it to null. A null
 * animator means the ripple is stopped, both for drawing and for isRippleAnimationRunning.
 * Detaching from the window cancels the animator but keeps it, so a ripple that was running before
 * detach starts again on reattach.
 */
package com.velrivex.ludo.views;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * Shows circles that grow from its centre and fade out, from startRippleAnimation until
 * stopRippleAnimation. The boards place it over a token that may move.
 */
public class RippleBackground extends View {
    /**
     * Circles drawn in each frame, spaced evenly over one animation cycle.
     */
    private static final int RIPPLE_COUNT = 3;
    /**
     * Length in milliseconds of one cycle, in which each circle grows from zero to full radius.
     */
    private static final long RIPPLE_DURATION = 1500;

    private final Paint ripplePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ValueAnimator rippleAnimator;
    /**
     * Latest animated value in the range 0 to 1, written by the update listener and read by
     * onDraw.
     */
    private float rippleFraction;

    public RippleBackground(Context context) {
        this(context, null);
    }

    public RippleBackground(Context context, AttributeSet attrs) {
        super(context, attrs);
        ripplePaint.setStyle(Paint.Style.FILL);
        ripplePaint.setColor(Color.WHITE);
    }

    public void startRippleAnimation() {
        // A second start keeps the running animator, so its progress is not reset and no second
        // listener is added.
        if (rippleAnimator != null) {
            return;
        }
        rippleAnimator = ValueAnimator.ofFloat(0f, 1f);
        rippleAnimator.setDuration(RIPPLE_DURATION);
        rippleAnimator.setRepeatCount(ValueAnimator.INFINITE);
        rippleAnimator.setInterpolator(new LinearInterpolator());
        rippleAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                rippleFraction = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        rippleAnimator.start();
    }

    public void stopRippleAnimation() {
        if (rippleAnimator != null) {
            rippleAnimator.cancel();
            rippleAnimator = null;
        }
        // Redraws once more so that onDraw, now seeing a null animator, clears the circles.
        invalidate();
    }

    public boolean isRippleAnimationRunning() {
        return rippleAnimator != null;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (rippleAnimator != null && !rippleAnimator.isStarted()) {
            rippleAnimator.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (rippleAnimator != null) {
            rippleAnimator.cancel();
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (rippleAnimator == null) {
            return;
        }
        // The radius is limited by the shorter side, so the largest circle fits inside the view.
        float maxRadius = Math.min(getWidth(), getHeight()) / 2f;
        for (int i = 0; i < RIPPLE_COUNT; i++) {
            // Each circle is offset by a third of a cycle and wraps at 1. With rippleFraction 0.8
            // the three fractions are 0.8, 1.133 % 1 = 0.133 and 1.467 % 1 = 0.467.
            float fraction = (rippleFraction + (float) i / RIPPLE_COUNT) % 1f;
            // Alpha falls linearly from 160 at the centre to 0 at the edge, so a fraction of 0.8
            // gives (int)(160 * 0.2) = 32.
            ripplePaint.setAlpha((int) (160 * (1f - fraction)));
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, maxRadius * fraction, ripplePaint);
        }
    }
}
