/*
 * A message record for one player action, built only through the four static factories. Each
 * factory stamps a fixed gameEvent code. Fields a factory leaves unset keep their defaults, so
 * tokenId and dicePoints stay -1 and isDiceData stays false when they are not given.
 */
package com.velrivex.ludo.model;

public class PlayerData {
    public int playerIndex;
    public int tokenId = -1;
    public boolean isDiceData = false;
    public int dicePoints = -1;
    public int gameEvent;

    public static PlayerData getPlayerDiceData(int dicePoint,int playerIndex){
        PlayerData data = new PlayerData();
        data.dicePoints = dicePoint;
        data.isDiceData = true;
        data.playerIndex = playerIndex;
        data.gameEvent = 51;
        return data;
    }

    /**
     * Unlike the dice factory, this one carries both the roll and the tokenId the move applies to,
     * and marks the record as not dice data.
     */
    public static PlayerData getPlayerGotiData(int dicePoint,int playerIndex,int tokenId){
        PlayerData data = new PlayerData();
        data.playerIndex = playerIndex;
        data.dicePoints = dicePoint;
        data.isDiceData = false;
        data.tokenId =  tokenId;
        data.gameEvent = 52;
        return data;
    }

    public static PlayerData getPlayerBetMoneyData(){
        PlayerData data = new PlayerData();
        data.gameEvent = 50;
        return data;
    }

    /**
     * A miss record sets only the player index, so tokenId and dicePoints stay -1.
     */
    public static PlayerData getPlayerMissData(int playerIndex){
        PlayerData data = new PlayerData();
        data.playerIndex = playerIndex;
        data.gameEvent = 53;
        return data;
    }
}
