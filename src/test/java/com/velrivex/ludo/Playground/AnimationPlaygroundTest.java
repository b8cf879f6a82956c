package com.velrivex.ludo.Playground;

import android.content.Intent;
import android.os.Looper;

import com.velrivex.ludo.R;
import com.velrivex.ludo.databinding.AnimationPlaygroundBinding;
import com.velrivex.ludo.views.RippleBackground;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AnimationPlaygroundTest {

    @Test
    public void tokensMoveRipplesStartAndTimerFills() {
        // Started as a developer would: by its manifest entry, with a plain intent.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AnimationTest.class);
        AnimationTest activity = Robolectric.buildActivity(AnimationTest.class, intent).setup().get();
        AnimationPlaygroundBinding binding = activity.binding;
        assertSame(binding.parent, activity.findViewById(R.id.g0).getParent());

        // Dice, One and Two each move one token into the blue destination lane.
        binding.dice.performClick();
        binding.one.performClick();
        binding.two.performClick();
        assertSame(binding.blueDest, binding.g0.getParent());
        assertSame(binding.blueDest, binding.g2.getParent());
        assertSame(binding.blueDest, binding.g3.getParent());
        assertSame(binding.parent, binding.g1.getParent());
        binding.dice.performClick(); // a second tap moves the token again, from the lane
        assertSame(binding.blueDest, binding.g0.getParent());

        // The playground's own ripple runs from the start; Zoom starts the one over rp01.
        assertTrue(binding.cntnt.isRippleAnimationRunning() && binding.cntnt.isShown());
        binding.zoom.performClick();
        RippleBackground shut = activity.findViewById(R.id.shut);
        assertTrue(shut.isRippleAnimationRunning() && shut.isShown());

        // The avatar's turn timer runs from the start and fills to its max of 200.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(21));
        assertEquals(200, binding.avatar.getProgress());
    }
}
