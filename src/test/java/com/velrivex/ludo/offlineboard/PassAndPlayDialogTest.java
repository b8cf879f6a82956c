/*
 * Checks the pass-and-play dialog on the home screen. A checked player-count box or a typed count
 * opens the yellow board with that count as "size", while OK with neither, or Cancel, opens
 * nothing. open clicks the home button and returns the latest dialog, and press clicks a dialog
 * button; both idle the main looper so the click's effects are posted before the test looks.
 */
package com.velrivex.ludo.offlineboard;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.velrivex.ludo.R;
import com.velrivex.ludo.home.Home;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PassAndPlayDialogTest {

    private static AlertDialog open(Activity home) {
        home.findViewById(R.id.pass_play).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static void press(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void checkedBoxOrTypedCountOpensYellowBoardAndCancelCloses() {
        Activity home = Robolectric.buildActivity(Home.class).setup().get();

        AlertDialog dialog = open(home);
        dialog.findViewById(R.id.three).performClick();
        press(dialog, DialogInterface.BUTTON_POSITIVE);
        // getNextStartedActivity removes what it returns, so the later null checks see only starts
        // after this one.
        Intent board = shadowOf(home).getNextStartedActivity();
        assertEquals(OfflineYellowBoard.class.getName(), board.getComponent().getClassName());
        assertEquals(3, board.getIntExtra("size", -1));
        // OK closes the dialog as it starts the board.
        assertFalse(dialog.isShowing());

        dialog = open(home);
        ((EditText) dialog.findViewById(R.id.count)).setText("4");
        press(dialog, DialogInterface.BUTTON_POSITIVE);
        board = shadowOf(home).getNextStartedActivity();
        assertEquals(OfflineYellowBoard.class.getName(), board.getComponent().getClassName());
        assertEquals(4, board.getIntExtra("size", -1));

        dialog = open(home); // OK with no box checked and no count opens no board
        press(dialog, DialogInterface.BUTTON_POSITIVE);
        assertNull(shadowOf(home).getNextStartedActivity());

        dialog = open(home);
        press(dialog, DialogInterface.BUTTON_NEGATIVE);
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(home).getNextStartedActivity());
    }
}
