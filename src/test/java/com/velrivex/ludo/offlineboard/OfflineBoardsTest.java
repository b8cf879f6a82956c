/*
 * Plays one opening turn on each of the four offline boards, with the dice value typed into the
 * board's input field rather than rolled. board opens a board activity with its player count in
 * the "size" extra, and roll clicks the dice and waits for the face. turn chains two rolls: a six
 * brings a token to its start square, then a four walks it on and passes the turn. Each test
 * passes its own colour's views plus the next player's dice.
 */
package com.velrivex.ludo.offlineboard;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.velrivex.ludo.MainLooper;
import com.velrivex.ludo.R;
import com.mobstac.circularimageprogress.CircularImageProgressView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** One turn on each offline board: a six brings a token out, then a four walks it on. */
@RunWith(RobolectricTestRunner.class)
public class OfflineBoardsTest {

    /**
     * setup takes the activity through create, start and resume, so its binding and views exist
     * when the test reads them.
     */
    static <T extends Activity> T board(Class<T> type, int size) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type).putExtra("size", size);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Types the value the board reads on the dice click, clicks the dice and waits for its face. */
    static void roll(EditText input, View dice, int value, int face) {
        assertTrue("dice enabled", dice.isEnabled());
        input.setText(String.valueOf(value));
        dice.performClick();
        MainLooper.idleUntil("dice shows " + value,
                () -> shadowOf(dice.getBackground()).getCreatedFromResId() == face);
    }

    static void turn(EditText input, View dice, View token, View start, View landing, View nextDice,
                     CircularImageProgressView avatar) {
        // Only the player on turn has an enabled dice; the next player's stays off until the turn
        // passes.
        assertFalse(nextDice.isEnabled());
        MainLooper.idle(1000);
        assertTrue("the turn timer fills the player's ring", avatar.getProgress() > 0);
        roll(input, dice, 6, R.drawable.dice_6);
        assertTrue("token may come out on a six", token.isEnabled());
        token.performClick();
        // A six earns another roll, so the same dice turns back on once the token sits on its
        // start square.
        MainLooper.idleUntil("token on its start square", () -> token.getParent() == start && dice.isEnabled());

        roll(input, dice, 4, R.drawable.dice_4);
        // A four earns no extra roll: the turn is over when the next dice is enabled, and only
        // then is the landing square checked.
        MainLooper.idleUntil("turn passed", nextDice::isEnabled);
        assertSame(landing, token.getParent());
        assertFalse(dice.isEnabled());
    }

    @Test
    public void yellowBoardTwoPlayersYellowThenRed() {
        OfflineYellowBoard b = board(OfflineYellowBoard.class, 2);
        turn(b.binding.input, b.binding.dice4, b.binding.y0, b.binding.rp91, b.binding.rp95, b.binding.dice2, b.binding.avatar3);
    }

    @Test
    public void redBoardThreePlayersRedThenGreen() {
        OfflineRedBoard b = board(OfflineRedBoard.class, 3);
        turn(b.binding.input, b.binding.dice2, b.binding.r2, b.binding.rp31, b.binding.rp35, b.binding.dice3, b.binding.avatar1);
    }

    @Test
    public void greenBoardFourPlayersGreenThenYellow() {
        OfflineGreenBoard b = board(OfflineGreenBoard.class, 4);
        turn(b.binding.input, b.binding.dice3, b.binding.g1, b.binding.rp61, b.binding.rp65, b.binding.dice4, b.binding.avatar2);
    }

    @Test
    public void blueBoardTwoPlayersBlueThenGreen() {
        OfflineBlueBoard b = board(OfflineBlueBoard.class, 2);
        turn(b.binding.input, b.binding.dice1, b.binding.b3, b.binding.rp01, b.binding.rp05, b.binding.dice3, b.binding.avatar0);
    }
}
