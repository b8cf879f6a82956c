/*
 * Plays the opening of each computer board colour under Robolectric, passing the player count in
 * the "size" extra. Each roll is fixed by writing the wanted points into the board's input field
 * before clicking a dice. firstTurn is the shared script: it checks that only the player's dice is
 * enabled and that their base changes colour. It then rolls a six, brings a token out to its start
 * square and rolls a four to walk it on. Token hops run on background threads and animations, so
 * the tests wait with MainLooper.idle and idleUntil, not one looper idle.
 */
package com.velrivex.ludo.computerboard;

import static com.velrivex.ludo.MainLooper.idle;
import static com.velrivex.ludo.MainLooper.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.velrivex.ludo.R;
import com.velrivex.ludo.Util.SoundPoolHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ComputerBoardsTest {

    /**
     * The board reads its player count from the int extra "size".
     */
    private static <T extends Activity> T start(Class<T> board, int size) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), board).putExtra("size", size);
        return Robolectric.buildActivity(board, intent).setup().get();
    }

    /**
     * The input text must be set before the click, because the roll takes its points from it.
     */
    private static void roll(Activity board, int dice, int points) {
        ((EditText) board.findViewById(R.id.input)).setText(String.valueOf(points));
        board.findViewById(dice).performClick();
    }

    private static int colour(View view) {
        // The view's background must be a plain ColorDrawable, or the cast fails.
        return ((ColorDrawable) view.getBackground()).getColor();
    }

    /**
     * The player's first turn: their dice alone is enabled and their base twinkles; a rolled six
     * shows on the dice with the roll sound and lets the clicked token out onto its start square;
     * the six gives another roll, and a four walks the token four squares on.
     */
    private static void firstTurn(Activity board, int dice, int base, int token, int start, int landing) {
        // Exactly the player's dice is enabled; each of the other three must be disabled.
        for (int d : new int[] {R.id.dice1, R.id.dice2, R.id.dice3, R.id.dice4}) {
            assertEquals(d == dice, board.findViewById(d).isEnabled());
        }
        // The base colour is sampled, then must differ after 150 ms of looper time, which shows
        // the twinkle is running.
        int before = colour(board.findViewById(base));
        idle(150);
        assertNotEquals(before, colour(board.findViewById(base)));

        // Marks the roll sound as loaded, so the board's play call on it is recorded and can be
        // checked below.
        shadowOf(SoundPoolHelper.getInstance()).notifyResourceLoaded(R.raw.roll_dice, true);
        roll(board, dice, 6);
        idle(1000);
        ImageView diceView = board.findViewById(dice);
        // The rolled face is set as the dice's background resource, here dice_6.
        assertEquals(R.drawable.dice_6, shadowOf(diceView.getBackground()).getCreatedFromResId());
        assertNull("no image is drawn over the rolled face", diceView.getDrawable());
        assertTrue(shadowOf(SoundPoolHelper.getInstance()).wasResourcePlayed(R.raw.roll_dice));

        View tokenView = board.findViewById(token);
        assertTrue(tokenView.isEnabled());
        tokenView.performClick();
        View startSquare = board.findViewById(start);
        // Polled, not checked once, because the hop onto the start square completes on a
        // background thread and its animation.
        idleUntil("token out on its start square", () -> tokenView.getParent() == startSquare);

        // A six grants another roll, shown by the same dice becoming enabled again.
        idleUntil("another roll after the six", () -> board.findViewById(dice).isEnabled());
        roll(board, dice, 4);
        View landingSquare = board.findViewById(landing);
        // The token must have moved to the landing square and be visible again, not just have
        // changed parent.
        idleUntil("token four squares on", () -> tokenView.getParent() == landingSquare
                && tokenView.getVisibility() == View.VISIBLE);
    }

    /**
     * Hidden players' tokens must be GONE, not just INVISIBLE.
     */
    private static void assertShown(Activity board, int[] shown, int[] hidden) {
        for (int id : shown) {
            assertEquals(View.VISIBLE, board.findViewById(id).getVisibility());
        }
        for (int id : hidden) {
            assertEquals(View.GONE, board.findViewById(id).getVisibility());
        }
    }

    @Test
    public void redBoardTwoPlayers() {
        ComputerRedBoard board = start(ComputerRedBoard.class, 2);
        assertShown(board, new int[] {R.id.r0, R.id.y0}, new int[] {R.id.g0, R.id.b0});
        // Red plays dice2; from start square rp31 a roll of four lands on rp35.
        firstTurn(board, R.id.dice2, R.id.outer_red, R.id.r0, R.id.rp31, R.id.rp35);
    }

    @Test
    public void greenBoardThreePlayers() {
        ComputerGreenBoard board = start(ComputerGreenBoard.class, 3);
        assertShown(board, new int[] {R.id.g0, R.id.y0, R.id.b0}, new int[] {R.id.r0});
        // Green plays dice3 and starts on rp61, so four on is rp65.
        firstTurn(board, R.id.dice3, R.id.outer_green, R.id.g0, R.id.rp61, R.id.rp65);
    }

    @Test
    public void blueBoardFourPlayers() {
        ComputerBlueBoard board = start(ComputerBlueBoard.class, 4);
        assertShown(board, new int[] {R.id.b0, R.id.r0, R.id.g0, R.id.y0}, new int[0]);
        // Blue plays dice1 and starts on rp01, so four on is rp05.
        firstTurn(board, R.id.dice1, R.id.outer_blue, R.id.b0, R.id.rp01, R.id.rp05);
    }

    @Test
    public void yellowBoardThreePlayers() {
        ComputerYellowBoard board = start(ComputerYellowBoard.class, 3);
        assertShown(board, new int[] {R.id.y0, R.id.b0, R.id.r0}, new int[] {R.id.g0});
        // Yellow plays dice4 and starts on rp91, so four on is rp95.
        firstTurn(board, R.id.dice4, R.id.outer_yellow, R.id.y0, R.id.rp91, R.id.rp95);
    }

    /**
     * On the yellow board the player cannot move, so the turn passes to the blue computer, which
     * rolls by itself: a six brings its token out and a three then moves it on.
     */
    @Test
    public void computerRollsAndMovesByItself() {
        ComputerYellowBoard board = start(ComputerYellowBoard.class, 3);
        // A five with every token still in base gives the player no move, so the dice must end up
        // disabled.
        roll(board, R.id.dice4, 5);
        idle(1000);
        assertFalse(board.findViewById(R.id.dice4).isEnabled());

        ((EditText) board.findViewById(R.id.input)).setText("6");
        View blueToken = board.binding.b0;
        idleUntil("blue token out", () -> blueToken.getParent() == board.binding.rp01);
        ((EditText) board.findViewById(R.id.input)).setText("3");
        idleUntil("blue token moved on", () -> blueToken.getParent() == board.binding.rp04
                && blueToken.getVisibility() == View.VISIBLE);
        // Waits until the player's dice is enabled again.
        idleUntil("turn back to the player", () -> board.findViewById(R.id.dice4).isEnabled());
    }

    @Test
    public void backAsksAndOkLeavesTheBoard() {
        ComputerRedBoard board = start(ComputerRedBoard.class, 4);
        // Back must open a confirmation dialog rather than finish the board.
        board.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Do you want to exit ?",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertFalse(board.isFinishing());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Gives the positive button's work time on the main looper before finishing is checked.
        idle(100);
        assertTrue(board.isFinishing());
    }
}
