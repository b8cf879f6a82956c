/*
 * Groups four player slots with a team id, a size and the time left.
 */
package com.velrivex.ludo.model;

public class Team {

    public String teamId;
    public int team_size;
    public int time_left;

    public Player p0;
    public Player p1;
    public Player p2;
    public Player p3;

}
