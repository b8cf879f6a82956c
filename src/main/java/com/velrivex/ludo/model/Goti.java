package com.velrivex.ludo.model;

import androidx.appcompat.widget.AppCompatImageView;

import com.velrivex.ludo.Util.Util;

/**
 * A single token. A null currentNode means it has not yet entered the board. Once isHomed is set,
 * it never moves again.
 */
public class Goti {
    public int id;
    public AppCompatImageView gotiView; //imageview of Goti
    public Node currentNode;
    public Node startNode; //Start point when our Goti comes out of home - Varies for different color
    public RoutePointV1 startPoint; // point from where goti starts it journey
    public boolean isHomed = false;
    public String color;


    /*
    Goti is allowed to move if and only it is not in home zone and
    1. Any of the Goti is already running rounds and dice value is suitable for all the goties
    2. All Goitis are in hole and dice value is 6
*/
    public boolean isGotiAllowedToMove(int diceValue) {

        if (isHomed)
            return false;

        // With no board node, only a 6 lets the token enter. These checks run before the Util
        // call, so that call always gets a token with a non-null node.
        if (currentNode == null && diceValue != 6)
            return false;

        if (currentNode == null && diceValue == 6)
            return true;

        return Util.isGotiMovementAllowedNew(this, diceValue);
    }
}
