package com.velrivex.ludo.computerboard;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * Drives Robolectric's paused main looper. The boards' token hops run on background threads that
 * wait until the UI thread's animation end wakes them, so the looper is idled in small steps with
 * short pauses that let those threads post their next hop.
 */
final class MainLooper {
    private MainLooper() {
    }

    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Idles until done is true; fails after 20 s of real time. */
    static void idleUntil(String what, BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            idle(50);
            Thread.sleep(2);
        }
    }
}
