/*
 * Checks cutting and ranking on the red computer board by setting up positions directly instead of
 * playing them out. Players and the route list are read from private fields by reflection, and
 * node finds the route node behind a square view. place updates a token's nodes, the target node's
 * token list and the token view's parent, so the board's move logic sees a consistent position. A
 * fixed roll then drives one real move. The waits use MainLooper because hops complete on
 * background threads.
 */
package com.velrivex.ludo.computerboard;

import static com.velrivex.ludo.MainLooper.idle;
import static com.velrivex.ludo.MainLooper.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velrivex.ludo.R;
import com.velrivex.ludo.model.Goti;
import com.velrivex.ludo.model.Node;
import com.velrivex.ludo.model.Player;
import com.velrivex.ludo.model.RouteList;
import com.velrivex.ludo.online.GameOver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;

/** The rules every computer board shares, played on the red board. */
@RunWith(RobolectricTestRunner.class)
public class ComputerRulesTest {

    private static ComputerRedBoard start(int size) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ComputerRedBoard.class).putExtra("size", size);
        return Robolectric.buildActivity(ComputerRedBoard.class, intent).setup().get();
    }

    private static Player player(ComputerRedBoard board, String colour) {
        // The field name is the colour plus "Player", so "red" reads redPlayer.
        return ReflectionHelpers.getField(board, colour + "Player");
    }

    /** The route node of a square, on the ring or on a home lane. */
    private static Node node(ComputerRedBoard board, View square) {
        // The ring is a circular linked list; a node whose middleList is set leads into a home
        // lane, which is searched before moving on.
        RouteList ring = ReflectionHelpers.getField(board, "routeList");
        Node n = ring.head;
        // A do-while, so the head itself is checked; the search ends after one full turn back to
        // the head.
        do {
            if (n.routePoint.pointView == square) {
                return n;
            }
            for (Node m = n.middleList == null ? null : n.middleList.head; m != null; m = m.next) {
                if (m.routePoint.pointView == square) {
                    return m;
                }
            }
            n = n.next;
        } while (n != ring.head);
        // The square lies neither on the ring nor on any home lane.
        throw new AssertionError("no route node for this square");
    }

    /** Puts a token out on a square as if it had walked there from its start node. */
    private static void place(Goti goti, Node startNode, Node at) {
        // Token nodes, the node's token list and the view parent are set together; leaving any one
        // out gives the board an inconsistent position.
        goti.startNode = startNode;
        goti.currentNode = at;
        // The token must not already be listed on another node, because it is only added here.
        at.currentGotiList.add(goti);
        ((ViewGroup) goti.gotiView.getParent()).removeView(goti.gotiView);
        ((ViewGroup) at.routePoint.pointView).addView(goti.gotiView);
    }

    private static void roll(ComputerRedBoard board, int points) {
        board.binding.input.setText(String.valueOf(points));
        // dice2 is the red player's dice on this board.
        board.binding.dice2.performClick();
    }

    @Test
    public void landingOnAnOpponentCutsItBackToItsBaseAndGivesAnotherRoll() {
        ComputerRedBoard board = start(2);
        Goti red = player(board, "red").gotiArray[0];
        Goti yellow = player(board, "yellow").gotiArray[0];
        // Red sits on rp31 and yellow on rp33, so a roll of two lands red exactly on yellow.
        place(red, board.redStartNode, node(board, board.binding.rp31));
        place(yellow, board.yellowStartNode, node(board, board.binding.rp33));

        roll(board, 2);
        idleUntil("yellow token back in its base", () -> yellow.gotiView.getParent() == board.binding.hmy0
                && yellow.gotiView.getVisibility() == View.VISIBLE);
        // The cut token no longer has a route node.
        assertNull(yellow.currentNode);
        assertSame(board.binding.rp33, red.gotiView.getParent());
        // A cut gives the cutting player another roll.
        idleUntil("another roll for red", () -> board.binding.dice2.isEnabled());
    }

    /**
     * Red homes its last token and takes the first rank while green and yellow play on; green
     * then homes its last token, yellow is left last and GameOver opens with the ranking.
     */
    @Test
    public void homedTokensRankThePlayerAndTheLastRankOpensGameOver() {
        ComputerRedBoard board = start(3);
        Player red = player(board, "red");
        Player green = player(board, "green");
        // Tokens 1 to 3 of red and green are marked homed, so each player has one token left to
        // bring in.
        for (int i = 1; i < 4; i++) {
            red.gotiArray[i].isHomed = true;
            green.gotiArray[i].isHomed = true;
        }
        // From rp25 a roll of one takes the last red token into redDest; green waits on rp55 for
        // its own play.
        place(red.gotiArray[0], board.redStartNode, node(board, board.binding.rp25));
        place(green.gotiArray[0], board.greenStartNode, node(board, board.binding.rp55));

        roll(board, 1);
        idleUntil("red token in the centre", () -> red.gotiArray[0].gotiView.getParent() == board.binding.redDest);
        idle(100);
        assertTrue(red.gotiArray[0].isHomed);
        assertSame(red, board.playerRank.get(0));
        // No game over yet, because two players are still playing.
        assertNull(shadowOf(board).getNextStartedActivity());

        // peek leaves the intent queued, so getNextStartedActivity below can still read it;
        // meanwhile green's computer turns bring its last token home.
        idleUntil("game over", () -> shadowOf(board).peekNextStartedActivity() != null);
        Intent gameOver = shadowOf(board).getNextStartedActivity();
        assertEquals(GameOver.class.getName(), gameOver.getComponent().getClassName());
        assertEquals("computer", gameOver.getStringExtra("from"));
        // Ranks come in finishing order, and yellow, the only player left, fills the last place.
        ArrayList<Player> rank = gameOver.getParcelableArrayListExtra("RANK");
        assertEquals(3, rank.size());
        assertSame(red, rank.get(0));
        assertSame(green, rank.get(1));
        assertSame(player(board, "yellow"), rank.get(2));
        assertTrue(board.isFinishing());

        GameOver screen = Robolectric.buildActivity(GameOver.class, gameOver).setup().get();
        // The winner, red, is shown as "Player 1".
        assertEquals("Player 1", ((TextView) screen.findViewById(R.id.win_name)).getText().toString());
        assertFalse(screen.isFinishing());
    }
}
