/*
 * Checks the pass-and-play rules on the offline boards by typing dice values and clicking tokens.
 * A roll with no possible move passes the turn, and each player picks which token to move. Landing
 * on an opponent sends it back to base and earns another roll. Finishers are ranked in order and
 * the ranking goes to GameOver, and back asks before leaving. place and laneEnd set a board up
 * mid-game by writing token and route fields directly, so a test reaches its position without
 * playing every move.
 */
package com.velrivex.ludo.offlineboard;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.velrivex.ludo.MainLooper;
import com.velrivex.ludo.R;
import com.velrivex.ludo.model.Goti;
import com.velrivex.ludo.model.Node;
import com.velrivex.ludo.model.Player;
import com.velrivex.ludo.online.GameOver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

import static com.velrivex.ludo.offlineboard.OfflineBoardsTest.board;
import static com.velrivex.ludo.offlineboard.OfflineBoardsTest.roll;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The rules of pass and play, where every player is a person. */
@RunWith(RobolectricTestRunner.class)
public class OfflineRulesTest {

    /** Puts a token on a square the way the board keeps it: node, start node, square list, view. */
    private static void place(Goti goti, Node node, Node startNode, View square) {
        goti.currentNode = node;
        goti.startNode = startNode;
        node.currentGotiList.add(goti);
        ((ViewGroup) goti.gotiView.getParent()).removeView(goti.gotiView);
        ((ViewGroup) square).addView(goti.gotiView);
    }

    /** The last square of a colour's home lane, behind its junction. */
    private static Node laneEnd(Node from, View junction) {
        // Follows next from the given node until it reaches the node drawn by the junction view;
        // that node's middleList is the home lane.
        while (from.routePoint.pointView != junction) {
            from = from.next;
        }
        return from.middleList.tail;
    }

    @Test
    public void noMovePassesTurnAndEachPersonPicksTheToken() {
        OfflineYellowBoard b = board(OfflineYellowBoard.class, 3);
        // Every yellow token is still in base and a three can't bring one out, so the turn goes
        // straight to blue.
        roll(b.binding.input, b.binding.dice4, 3, R.drawable.dice_3);
        MainLooper.idleUntil("blue's turn", b.binding.dice1::isEnabled);
        assertFalse(b.binding.dice4.isEnabled());

        roll(b.binding.input, b.binding.dice1, 6, R.drawable.dice_6);
        MainLooper.idle(1000);
        // On a six the board waits for a click instead of moving a token itself.
        assertSame("nothing moves until the player clicks", b.binding.hmb0, b.binding.b0.getParent());
        b.binding.b0.performClick();
        MainLooper.idleUntil("b0 out", () -> b.binding.b0.getParent() == b.binding.rp01 && b.binding.dice1.isEnabled());
        roll(b.binding.input, b.binding.dice1, 6, R.drawable.dice_6);
        b.binding.b1.performClick();
        MainLooper.idleUntil("b1 out", () -> b.binding.b1.getParent() == b.binding.rp01 && b.binding.dice1.isEnabled());

        roll(b.binding.input, b.binding.dice1, 3, R.drawable.dice_3);
        // Both tokens on the track may move three; b2 is still in base and a three can't free it.
        assertTrue(b.binding.b0.isEnabled() && b.binding.b1.isEnabled());
        assertFalse(b.binding.b2.isEnabled());
        b.binding.b1.performClick();
        MainLooper.idleUntil("red's turn", b.binding.dice2::isEnabled);
        // b1 went three squares, rp01 to rp04, while b0 stayed; a three gives no extra roll, so
        // red is next.
        assertSame(b.binding.rp04, b.binding.b1.getParent());
        assertSame(b.binding.rp01, b.binding.b0.getParent());
    }

    @Test
    public void cutSendsOpponentToBaseAndGivesAnotherRoll() {
        OfflineRedBoard b = board(OfflineRedBoard.class, 2);
        roll(b.binding.input, b.binding.dice2, 6, R.drawable.dice_6);
        b.binding.r0.performClick();
        MainLooper.idleUntil("r0 out", () -> b.binding.r0.getParent() == b.binding.rp31 && b.binding.dice2.isEnabled());
        roll(b.binding.input, b.binding.dice2, 1, R.drawable.dice_1);
        MainLooper.idleUntil("yellow's turn", b.binding.dice4::isEnabled);
        assertSame(b.binding.rp32, b.binding.r0.getParent());

        // The turn has passed, so activePlayer is yellow; its first token goes on the square
        // before red's start, rp30, so a two lands it on r0 at rp32.
        place(b.activePlayer.gotiArray[0], b.redStartNode.prev, b.yellowStartNode, b.binding.rp30);
        roll(b.binding.input, b.binding.dice4, 2, R.drawable.dice_2);
        MainLooper.idleUntil("r0 back in its base", () -> b.binding.r0.getParent() == b.binding.hmr0);
        // Cutting earns another roll: yellow's dice turns on again and red's stays off.
        MainLooper.idleUntil("yellow rolls again", b.binding.dice4::isEnabled);
        assertSame(b.binding.rp32, b.binding.y0.getParent());
        assertFalse(b.binding.dice2.isEnabled());
    }

    @Test
    public void finishersAreRankedAndGameOverComesFromOffline() {
        OfflineGreenBoard b = board(OfflineGreenBoard.class, 3);
        // The first active player is green and the second is yellow; each gets three tokens marked
        // home and the fourth placed on its lane's last square, so a one finishes it.
        for (int player = 0; player < 2; player++) {
            Player active = b.activePlayer;
            for (int i = 0; i < 3; i++) {
                active.gotiArray[i].isHomed = true;
            }
            Node startNode = player == 0 ? b.greenStartNode : b.yellowStartNode;
            View junction = player == 0 ? b.binding.rp50 : b.binding.rp80;
            Node end = laneEnd(startNode, junction);
            place(active.gotiArray[3], end, startNode, end.routePoint.pointView);
            // With three players, two finishers leave only blue, so the ranking ends with blue
            // third and the board closes.
            roll(b.binding.input, player == 0 ? b.binding.dice3 : b.binding.dice4, 1, R.drawable.dice_1);
            if (player == 0) {
                MainLooper.idleUntil("yellow's turn", b.binding.dice4::isEnabled);
                assertSame(b.binding.greenDest, b.binding.g3.getParent());
                assertTrue(active.gotiArray[3].isHomed);
                assertSame(active, b.playerRank.get(0));
            }
        }
        MainLooper.idleUntil("game over", b::isFinishing);

        Intent over = shadowOf(b).getNextStartedActivity();
        assertEquals(GameOver.class.getName(), over.getComponent().getClassName());
        assertEquals("offline", over.getStringExtra("from"));
        // The ranking keeps finishing order: green, yellow, then blue, each with its player name.
        ArrayList<Player> rank = over.getParcelableArrayListExtra("RANK");
        assertEquals(3, rank.size());
        assertEquals("GREEN Player 1", rank.get(0).color + " " + rank.get(0).name);
        assertEquals("YELLOW Player 2", rank.get(1).color + " " + rank.get(1).name);
        assertEquals("BLUE Player 3", rank.get(2).color + " " + rank.get(2).name);

        GameOver gameOver = Robolectric.buildActivity(GameOver.class, over).setup().get();
        assertEquals("Player 1", ((TextView) gameOver.findViewById(R.id.win_name)).getText().toString());
        // A game that came "from" offline sends New Game back to offline selection.
        gameOver.findViewById(R.id.new_game).performClick();
        assertEquals(OfflineMatchSelection.class.getName(),
                shadowOf(gameOver).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backAsksBeforeLeaving() {
        OfflineBlueBoard b = board(OfflineBlueBoard.class, 2);
        b.onBackPressed();
        MainLooper.idle(100);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Do you want to exit ?", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertFalse(b.isFinishing());
        // The board stays open while the dialog shows; only the positive button closes it, and it
        // starts no other screen.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        MainLooper.idleUntil("board closed", b::isFinishing);
        assertNull(shadowOf(b).getNextStartedActivity());
    }
}
