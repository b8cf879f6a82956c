/*
 * A cell of a doubly linked board route, holding its point, its neighbours and the tokens on it,
 * in a list the constructor creates empty.
 */
package com.velrivex.ludo.model;

import java.util.ArrayList;

public class Node {

    public RoutePointV1 routePoint;
    public Node prev;

    public Node next;

    public ArrayList <Goti> currentGotiList;

    public RouteList middleList;


    public Node(RoutePointV1 routePoint) {
        currentGotiList = new ArrayList<>();
        this.routePoint = routePoint;
    }
}
