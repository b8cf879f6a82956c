package com.velrivex.ludo.offlineboard;

import android.os.Looper;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Drives the paused main looper in small steps, so that the boards' hop threads, which wait for
 * each hop's end on the UI thread, can keep up.
 */
final class LooperDriver {

    private LooperDriver() {
    }

    /** Idles until the condition holds; fails after 20 s of real time. */
    static void idleUntil(String what, BooleanSupplier done) {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting until " + what);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(2);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Idles for about the given time of the main looper's clock. */
    static void idleFor(long millis) {
        long[] left = {millis};
        idleUntil("time passed", () -> (left[0] -= 50) < 0);
    }
}
