/*
 * Builds a singly linked circular list of string pairs. Each add appends after tail and points the
 * new tail back to head, so the ring stays closed. display walks the ring once from head with a
 * do-while and logs each node's data and colorData. It depends on that closure, because it stops
 * only when it comes back to head.
 */
package com.velrivex.ludo.model;

import android.util.Log;

public class IndexCircularList {
    public Node head = null;

    public Node temp;
    public Node headTemp;
    public Node tail = null;

    private static final String TAG = IndexCircularList.class.getSimpleName();


    public void add(String data) {
        Node newNode = new Node(data);
        // On the first add, the one node links to itself, so head and tail both point at a
        // one-node ring.
        if (head == null) {
            head = newNode;
            tail = newNode;
            newNode.next = head;
        } else {
            tail.next = newNode;
            tail = newNode;
            tail.next = head;
        }
    }

    public void add(String data, String colorData) {
        Node newNode = new Node(data, colorData);
        if (head == null) {
            head = newNode;
            tail = newNode;
            newNode.next = head;
        } else {
            tail.next = newNode;
            tail = newNode;
            tail.next = head;
        }
    }


    public void display() {
        Log.e(TAG, "display: ");
        Node current = head;
        if (head == null) {
            Log.e(TAG, "List is empty");
        } else {
            Log.e(TAG, "Nodes of the circular linked list: ");
            do {
                Log.e(TAG, "------------> " + current.data + "   " + current.colorData);
                current = current.next;
            } while (current != head);
        }
    }

    /**
     * This inner non-static class ties each Node to its enclosing list. colorData stays null when
     * the one-argument constructor is used.
     */
    public class Node {

        public String data;
        public Node next;

        public String colorData;

        public Node(String data, String colorData) {
            this.data = data;
            this.colorData = colorData;
        }

        public Node(String data) {
            this.data = data;
        }
    }

}
