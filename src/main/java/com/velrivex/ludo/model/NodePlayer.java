/*
 * A link in the circular player ring that PlayerList builds and wires.
 */
package com.velrivex.ludo.model;

public class NodePlayer {
    public Player player;


    public NodePlayer next;
    public NodePlayer (Player player)
    {
        this.player=player;
    }

}
