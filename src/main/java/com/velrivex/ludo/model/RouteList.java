/*
 * Builds a board route as a doubly linked, non-circular list of Node cells. addNode appends each
 * RoutePointV1 after tail, links prev and next both ways, and leaves the two ends null. printNodes
 * walks forward from head until next is null and logs each point's view id through Util.
 */
package com.velrivex.ludo.model;

import android.util.Log;

import com.velrivex.ludo.Util.Util;

public class RouteList {

    public Node head;

    public Node tail = null;
    private static final String TAG = RouteList.class.getSimpleName();


    public void addNode(RoutePointV1 routePoint) {


        Node newNode = new Node(routePoint);
        /* If the Linked List is empty,
         * then make the new node as head */
        if (head == null) {
            tail = newNode;
            head = newNode;
            newNode.prev = null;
            tail.next = null;
        } else {
            tail.next = newNode;
            newNode.prev = tail;
            tail = newNode;
            newNode.next = null;
        }
    }

    public void printNodes() {
        Node currentNode = head;
        if (head == null) {
            Log.e(TAG, "Doubly linked list is empty");
            return;
        }

        System.out.println("Nodes of doubly linked list: ");
        while (currentNode != null) {
            Log.e(TAG, Util.showIdInString(currentNode.routePoint.pointView.getId()));
            currentNode = currentNode.next;
        }
    }
}
