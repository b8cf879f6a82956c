/*
 * Holds the names of four data collections so each is spelled in one place.
 */
package com.velrivex.ludo.constants;

public class DbConstants {
    public static final String DB_TEAMS = "Teams";
    public static final String DB_USERS = "Users";
    public static final String DB_GAME_TABLES = "GameTables";
    public static final String DB_SETTINGS = "Settings";
}
