/*
 * Reaches the computer match selection screen as a user does: it clicks Computer on Home and
 * builds the activity from the intent Home started. Play must refuse to start a board until both a
 * colour and a team size are chosen, showing a different toast for each missing choice. Once both
 * are chosen, Play opens the chosen colour's board with the size extra and finishes the selection
 * screen. The toolbar back arrow must also finish it.
 */
package com.velrivex.ludo.computerboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.velrivex.ludo.R;
import com.velrivex.ludo.home.Home;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ComputerMatchSelectionTest {

    private ComputerMatchSelection openFromHome() {
        Home home = Robolectric.buildActivity(Home.class).setup().get();
        home.findViewById(R.id.computer).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        // Home must start exactly this activity by explicit component.
        assertEquals(ComputerMatchSelection.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(ComputerMatchSelection.class, next).setup().get();
    }

    @Test
    public void playNeedsColourAndSizeThenOpensThatColoursBoard() {
        ComputerMatchSelection selection = openFromHome();

        selection.findViewById(R.id.play).performClick();
        assertEquals("Please select any token", ShadowToast.getTextOfLatestToast());
        // getNextStartedActivity removes what it returns, so null here means this click started
        // nothing.
        assertNull(shadowOf(selection).getNextStartedActivity());

        selection.findViewById(R.id.green).performClick();
        selection.findViewById(R.id.play).performClick();
        assertEquals("Please select team size", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(selection).getNextStartedActivity());
        assertFalse(selection.isFinishing());

        selection.findViewById(R.id.three).performClick();
        selection.findViewById(R.id.play).performClick();
        Intent board = shadowOf(selection).getNextStartedActivity();
        assertEquals(ComputerGreenBoard.class.getName(), board.getComponent().getClassName());
        // The size travels as the int extra "size"; the default of 0 would show the extra is
        // missing.
        assertEquals(3, board.getIntExtra("size", 0));
        // The selection screen finishes itself once the board is launched.
        assertTrue(selection.isFinishing());
    }

    @Test
    public void toolbarBackArrowLeaves() {
        ComputerMatchSelection selection = openFromHome();
        selection.findViewById(R.id.back_toolbar).performClick();
        assertTrue(selection.isFinishing());
    }
}
