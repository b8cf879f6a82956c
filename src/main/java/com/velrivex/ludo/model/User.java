/*
 * A plain profile record: identity, match and win counts, coins, spin state and preference
 * toggles. Sound and notifications start on, and the spin counters start at zero.
 */
package com.velrivex.ludo.model;

public class User {

    public String uid;
    public String country;
    public String level;
    public String deviceInfo;
    public int totalMatches;
    public int totalWon;
    public int twoPlayerWon;
    public int fourPlayerWon;
    public String name;
    public String pic;
    public String image;
    public int coins;
    public boolean isDoubleUp=false;
    public long lastSpinTime;
    public int lastSpinCoins=0;
    public int moreSpinsLeft=0;

    public boolean isSoundOn =true;
    public boolean isNotificationOn=true;



}
