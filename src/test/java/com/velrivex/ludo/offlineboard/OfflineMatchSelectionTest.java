/*
 * Checks the path from the home screen's offline button into match selection and on to a board.
 * Play is refused with a toast until both a colour and a team size are chosen; then the chosen
 * colour's board starts with the size as an extra, and selection finishes.
 */
package com.velrivex.ludo.offlineboard;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.velrivex.ludo.R;
import com.velrivex.ludo.home.Home;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OfflineMatchSelectionTest {

    @Test
    public void homeOfflineLeadsToSelectionWhichStartsTheChosenBoard() {
        Activity home = Robolectric.buildActivity(Home.class).setup().get();
        home.findViewById(R.id.offline).performClick();
        // getNextStartedActivity takes the intent that the click queued, so each later call sees
        // only newer starts.
        Intent toSelection = shadowOf(home).getNextStartedActivity();
        assertEquals(OfflineMatchSelection.class.getName(), toSelection.getComponent().getClassName());

        Activity selection = Robolectric.buildActivity(OfflineMatchSelection.class, toSelection).setup().get();
        selection.findViewById(R.id.play).performClick();
        // Idling the main looper lets the toast post before its text is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Please select any token", ShadowToast.getTextOfLatestToast());

        selection.findViewById(R.id.green).performClick();
        selection.findViewById(R.id.play).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Please select team size", ShadowToast.getTextOfLatestToast());

        selection.findViewById(R.id.three).performClick();
        selection.findViewById(R.id.play).performClick();
        Intent board = shadowOf(selection).getNextStartedActivity();
        assertEquals(OfflineGreenBoard.class.getName(), board.getComponent().getClassName());
        // The size travels as the int extra "size"; the default of -1 would mean it is missing.
        assertEquals(3, board.getIntExtra("size", -1));
        assertTrue(selection.isFinishing());
    }

    @Test
    public void toolbarBackArrowLeavesSelection() {
        Activity selection = Robolectric.buildActivity(OfflineMatchSelection.class).setup().get();
        // The toolbar's back arrow closes selection on its own, with no confirmation.
        selection.findViewById(R.id.back_toolbar).performClick();
        assertTrue(selection.isFinishing());
    }
}
