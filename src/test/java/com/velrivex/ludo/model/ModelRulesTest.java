package com.velrivex.ludo.model;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/** The list rules the boards rest on: turn rings, removal of a finished player, the route walk. */
@RunWith(RobolectricTestRunner.class) // the lists log through android.util.Log
public class ModelRulesTest {

    private static Player player(int index, String color) {
        Player p = new Player();
        p.index = index;
        p.color = color;
        return p;
    }

    private static PlayerList ring(String... colors) {
        PlayerList list = new PlayerList();
        for (int i = 0; i < colors.length; i++) list.addNode(player(i, colors[i]));
        return list;
    }

    /** Walks the ring from head for n turns, as the boards' getPlayerTurn does. */
    private static List<String> turns(PlayerList list, int n) {
        List<String> out = new ArrayList<>();
        NodePlayer t = list.head;
        for (int i = 0; i < n; i++, t = t.next) out.add(t.player.color);
        return out;
    }

    @Test
    public void indexAndColourRingsWrapAndWalkInLockstep() {
        IndexCircularList index = new IndexCircularList();
        IndexCircularList colour = new IndexCircularList();
        index.add("0");
        assertSame(index.head, index.head.next);
        index.add("1");
        index.add("2");
        colour.add("Green");
        colour.add("Yellow");
        colour.add("Blue");
        assertSame(index.head, index.tail.next);
        // the boards search the ring for their own index, then walk one lap in lockstep
        index.temp = index.head;
        while (!index.temp.data.equals("1")) index.temp = index.temp.next;
        colour.temp = colour.head.next;
        index.headTemp = index.temp;
        StringBuilder lap = new StringBuilder();
        do {
            lap.append(index.temp.data).append(colour.temp.data).append(' ');
            index.temp = index.temp.next;
            colour.temp = colour.temp.next;
        } while (index.temp != index.headTemp);
        assertEquals("1Yellow 2Blue 0Green ", lap.toString());
    }

    @Test
    public void turnOrderWrapsAndFinishedPlayersLeaveIt() {
        PlayerList list = ring("GREEN", "YELLOW", "BLUE", "RED");
        assertEquals(4, list.size());
        assertEquals(List.of("GREEN", "YELLOW", "BLUE", "RED", "GREEN"), turns(list, 5));

        list.deleteNode("blue", "2"); // a middle player, colour matched ignoring case
        assertEquals(List.of("GREEN", "YELLOW", "RED", "GREEN"), turns(list, 4));

        list.deleteNode("RED", "3"); // the tail: its predecessor closes the ring
        assertEquals("YELLOW", list.tail.player.color);
        assertEquals(List.of("GREEN", "YELLOW", "GREEN"), turns(list, 3));

        list.deleteNode("PURPLE", "9"); // unknown colour changes nothing
        assertEquals(2, list.size());

        list.deleteNode("GREEN", "0"); // the head: the last player is left alone in the ring
        assertEquals(1, list.size());
        assertEquals("YELLOW", list.head.player.color);
        assertSame(list.head, list.head.next);

        list.deleteNode("YELLOW", "1"); // the only player: the ring is left empty
        assertEquals(0, list.size());
    }

    @Test
    public void removedActivePlayerStillHandsTheTurnOn() {
        // the board keeps its pointer on the finished player and moves on with .next
        PlayerList list = ring("GREEN", "BLUE", "RED");
        NodePlayer active = list.head.next;
        list.deleteNode("BLUE", "1");
        assertEquals("RED", active.next.player.color);
        assertEquals(List.of("GREEN", "RED", "GREEN"), turns(list, 3));
    }

    private static RoutePointV1 point(boolean isNode, String colour) {
        RoutePointV1 p = new RoutePointV1();
        p.isNode = isNode;
        p.nodeColor = colour;
        return p;
    }

    private static Goti goti(String colour, Node at) {
        Goti g = new Goti();
        g.color = colour;
        g.currentNode = at;
        return g;
    }

    @Test
    public void routeLinksBothWaysAndTurnsIntoTheOwnHomeLane() {
        RouteList route = new RouteList();
        route.addNode(point(false, null));
        route.addNode(point(true, "RED")); // red's entry square
        Node entry = route.tail;
        entry.middleList = new RouteList();
        for (int i = 0; i < 5; i++) entry.middleList.addNode(point(false, null));
        for (int i = 0; i < 3; i++) route.addNode(point(false, null));
        assertNull(route.head.prev);
        assertNull(route.tail.next);
        assertSame(entry, entry.next.prev);
        assertSame(entry.middleList.head, entry.middleList.tail.prev.prev.prev.prev);
        // the boards close the ring
        route.head.prev = route.tail;
        route.tail.next = route.head;

        Goti red = goti("RED", route.head);
        assertTrue(red.isGotiAllowedToMove(6));  // entry + 5 lane squares
        assertTrue(red.isGotiAllowedToMove(7));  // past the lane's end lands exactly home
        assertFalse(red.isGotiAllowedToMove(8)); // overshooting home is refused

        Goti blue = goti("BLUE", route.head);
        assertTrue(blue.isGotiAllowedToMove(12)); // other colours pass the entry and keep circling

        Goti atHome = goti("RED", null);
        assertFalse(atHome.isGotiAllowedToMove(5));
        assertTrue(atHome.isGotiAllowedToMove(6));
        Goti homed = goti("RED", entry.middleList.tail);
        homed.isHomed = true;
        assertFalse(homed.isGotiAllowedToMove(1));
    }
}
