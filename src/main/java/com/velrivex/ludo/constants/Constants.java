/*
 * Collects the shared int codes, durations and string keys that the game code refers to by name.
 * NEXT_PLAYER_CHANCE is the code the computer players put in Message.what, and its neighbours 11
 * to 15 are distinct so a handler can tell them apart.
 */
package com.velrivex.ludo.constants;

public class Constants {

    public static final int BET_MONEY_IN_GAME = 16;
    /**
     * The code sent to gameHandler whenever a player's turn should end without a move.
     */
    public static final int NEXT_PLAYER_CHANCE = 10;
    public static final int SELECT_GOTI_MOVE = 11;
    public static final int NEXT_CHECK_GOTI_CUT = 12;
    public static final int NEXT_GOTI_HOME = 13;
    public static final int NEXT_GAME_OVER = 14;
    public static final int NEXT_DICE_ROLL = 15;
    public static final long DELAY = 1000;

    public static final String ONLINE = "online";
    public static final String OFFLINE = "offline";
    public static final String TEAM_SIZE = "size";

    public static final int DICE_ROLL_TIMER = 20000;
    public static final int DICE_ROLL_TIMER_TICKER = 100;
    /**
     * Derived at compile time: 20000 / 100 gives 200 ticks.
     */
    public static final int DICE_ROLL_MAX_PROGRESS = DICE_ROLL_TIMER / DICE_ROLL_TIMER_TICKER;

    public static final int OFFLINE_DICE_ROLL_TIMER = 1_000_000;

    public static final int PLAYER_PLAY_TIMER = 20;

    /**
     * Not final, so it can be reassigned at run time.
     */
    public static int TEAM_SEARCH_TIME_SEC = 15;

    /**
     * Computed once at class initialisation as 15 * 1000 = 15000. A later change to
     * TEAM_SEARCH_TIME_SEC does not update it, and since it is not a compile-time constant it is
     * not inlined into other classes.
     */
    public static final long TEAM_SEARCH_TIMER = TEAM_SEARCH_TIME_SEC * 1000;

    public static final int GAME_EVENT_MESSAGE = 500000;
    public static final int GAME_EVENT_BET_MONEY = 50;
    public static final int GAME_EVENT_DICE = 51;
    public static final int GAME_EVENT_TOKEN = 52;
    public static final int GAME_EVENT_MISS = 53;

    public static final String INTENT_AVATAR = "intent_avatar";
    public static final String INTENT_COUNTRY = "intent_country";

    public static final String SELECTED_COUNTRY = "selected_country";
    public static final String SELECTED_IMAGE = "selected_img";

    public static final String COLOR = "color";
    public static final String RED = "RED";
    public static final String YELLOW = "YELLOW";
    public static final String BLUE = "BLUE";
    public static final String GREEN = "GREEN";

    public static final String FROM = "from";
    public static final String COMPUTER = "computer";

    public static final String ROOM = "room";
    public static final String ROOM_STATUS = "room_status";
    public static final String ROOM_START = "room_start";
    public static final String BET_MONEY = "bet_money";
    public static final String GAME_OVER = "over";

    public static final String ROOM_ADMIN = "admin";
    public static final String ROOM_USER = "user";
    public static final String ROOM_PLAYER_TYPE = "playerType";

    public static final String ROOM_ID = "roomId";

    public static final String RANK = "RANK";
}
