/*
 * Keeps players in a singly linked circular ring, so turn order wraps from the last player to the
 * first. After each add or delete, tail.next points back to head. addNode appends at tail, and
 * deleteNode unlinks the first player whose color matches, ignoring case. printNodes and size each
 * walk the ring once from head with a do-while.
 */
package com.velrivex.ludo.model;

import android.util.Log;

public class PlayerList {

    public NodePlayer head;

    public NodePlayer tail = null;
    private static final String TAG = RouteList.class.getSimpleName();


    public void addNode(Player player) {
        NodePlayer nodePlayer = new NodePlayer(player);
        if (head == null) {
            tail = nodePlayer;
            head = nodePlayer;
            nodePlayer.next = head;
        } else {
            tail.next = nodePlayer;
            tail = nodePlayer;
            tail.next = head;
        }
    }

    public void printNodes (){
        NodePlayer thread =head;
        if (head == null) {
            Log.e(TAG, "Circular linked list is empty");
            return;
        }

        Log.e(TAG, "Nodes of Circular linked list: ");
        do {
            Log.e(TAG, "printNodes : "+thread.player.index+"    "+thread.player.color +"    "+thread.player.name);
            thread = thread.next;

        } while (thread != head);
    }

    /**
     * Matching uses colorData only, and value is not read. The head case comes first because
     * removing head must also move head forward and close the ring again. Otherwise the loop looks
     * one node ahead so it can relink the predecessor. For example, in ring A→B→C, deleting C
     * makes B the tail, and B.next becomes A. With no match, the loop stops after one lap and
     * changes nothing.
     */
    public void deleteNode(String colorData, String value) {


        if (head != null) {
            if (head.player.color.equalsIgnoreCase(colorData)) {
                if (head == tail) {
                    head = null;
                    tail = null;
                } else {
                    head = head.next;
                    tail.next = head;
                }
            } else {
                NodePlayer temp = head;
                do {
                    if (temp.next.player.color.equalsIgnoreCase(colorData)) {
                        if (temp.next == tail) {
                            tail = temp;
                        }

                        temp.next = temp.next.next;
                        break;
                    }
                    temp = temp.next;
                } while (temp != head);

            }
        }
    }

    /**
     * Counts nodes by walking the ring once, logging each player on the way; an empty list returns
     * 0 at once.
     */
    public int size() {
        NodePlayer thread =head;
        int size = 0;
        if (head == null) {
            Log.e(TAG, "Circular linked list is empty");
            return size;
        }

        Log.e(TAG, "Nodes of Circular linked list: ");
        do {
            Log.e(TAG, "printNodes : "+thread.player.index+"    "+thread.player.color +"    "+thread.player.name);
            thread = thread.next;
            size++;

        } while (thread != head);

        return size;
    }
}
