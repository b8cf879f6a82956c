package com.velrivex.ludo;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * Drives Robolectric's paused main looper. The boards' token hops run on background threads that
 * wait until the UI thread's animation end wakes them, so the looper is idled in small steps with
 * short pauses that let those threads post their next hop.
 */
public final class MainLooper {
    private MainLooper() {
    }

    /** Idles for about the given time of the main looper's clock. */
    public static void idle(long millis) {
        long[] left = {millis};
        idleUntil("time passed", () -> (left[0] -= 50) < 0);
    }

    /** Idles until done is true; fails after 20 s of real time. */
    public static void idleUntil(String what, BooleanSupplier done) {
        long end = System.currentTimeMillis() + 20_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(2);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
