/*
 * Decides the computer's move on the green board once a dice value is known. play passes the turn
 * with a NEXT_PLAYER_CHANCE message to the board's gameHandler when nothing can move. On a six it
 * brings out the first token still in the yard; otherwise it lets selectMove pick randomly among
 * the tokens on the board until one can cover the roll. Every move stops the board's four ripples
 * and then calls board.moves, and player.liveGotis gains a token when that token enters play.
 */
package com.velrivex.ludo.computerboard;

import android.os.Message;
import android.util.Log;

import com.velrivex.ludo.Util.Util;
import com.velrivex.ludo.constants.Constants;
import com.velrivex.ludo.model.Goti;
import com.velrivex.ludo.model.Player;
import com.velrivex.ludo.online.RippleManager;

import java.util.ArrayList;

public class ComputerGreenCooler {

    private static final String TAG = ComputerGreenCooler.class.getSimpleName();
    public Player player;

    public ComputerGreenCooler(Player player) {
        this.player = player;
    }

    public void play(int dice, ComputerGreenBoard greenBoard) {
        Goti[] gotiArray = player.gotiArray;
        // All four tokens lack a node and the roll is not six, so no token can enter or move and
        // the next player gets the turn.
        if (gotiArray[0].currentNode == null && gotiArray[1].currentNode == null &&
                gotiArray[2].currentNode == null && gotiArray[3].currentNode == null &&
                dice != 6) {
            Message msg = new Message();
            // next player's chance
            msg.what = Constants.NEXT_PLAYER_CHANCE;
            greenBoard.gameHandler.sendMessage(msg);
            Log.e(TAG, "play: " + "returning NEXT_PLAYER_CHANCE");
            return;
        }
        switch (dice) {
            // Tokens are checked in array order 0 to 3; the first one off the board and not homed
            // enters play, and it is added to liveGotis only if it is not already there.
            case 6:
                if (gotiArray[0].currentNode == null && !gotiArray[0].isHomed) {
                    if (!player.liveGotis.contains(gotiArray[0])) {
                        player.liveGotis.add(gotiArray[0]);
                    }
                    // The ripple highlights are cleared before board.moves runs, so they do not
                    // linger during the move.
                    RippleManager.getInstance().stopRipple(greenBoard.binding.rip0, greenBoard.binding.rip1, greenBoard.binding.rip2, greenBoard.binding.rip3);
                    greenBoard.moves(gotiArray[0], dice);
                    return;
                } else if (gotiArray[1].currentNode == null && !gotiArray[1].isHomed) {
                    if (!player.liveGotis.contains(gotiArray[1])) {
                        player.liveGotis.add(gotiArray[1]);
                    }
                    RippleManager.getInstance().stopRipple(greenBoard.binding.rip0, greenBoard.binding.rip1, greenBoard.binding.rip2, greenBoard.binding.rip3);
                    greenBoard.moves(gotiArray[1], dice);
                    return;
                } else if (gotiArray[2].currentNode == null && !gotiArray[2].isHomed) {
                    if (!player.liveGotis.contains(gotiArray[2])) {
                        player.liveGotis.add(gotiArray[2]);
                    }
                    RippleManager.getInstance().stopRipple(greenBoard.binding.rip0, greenBoard.binding.rip1, greenBoard.binding.rip2, greenBoard.binding.rip3);
                    greenBoard.moves(gotiArray[2], dice);
                    return;
                } else if (gotiArray[3].currentNode == null && !gotiArray[3].isHomed) {
                    if (!player.liveGotis.contains(gotiArray[3])) {
                        player.liveGotis.add(gotiArray[3]);
                    }
                    RippleManager.getInstance().stopRipple(greenBoard.binding.rip0, greenBoard.binding.rip1, greenBoard.binding.rip2, greenBoard.binding.rip3);
                    greenBoard.moves(gotiArray[3], dice);
                    return;
                }
                // Reached only when no token is waiting in the yard, so the six moves a token
                // already on the board.
                selectMove(gotiArray, dice, greenBoard);
                break;
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
                selectMove(gotiArray, dice, greenBoard);
                break;
            // Any roll other than 1 to 6 returns without a move or a message, which leaves the
            // turn where it is.
            default:
                break;
        }
    }


    /**
     * Builds the candidate list from the tokens that have a currentNode; liveGotis is only logged
     * here. Random picks continue, and any token that cannot complete the roll is dropped, so the
     * loop runs at most once per candidate; for example, 4 candidates with one movable token
     * finish within 4 picks.
     */
    private void selectMove(Goti[] gotiArrays, int dice, ComputerGreenBoard board) {
        Log.e(TAG, "selectMove: " + "Size Player GotiList Size: " + player.liveGotis.size() + "   " + player.liveGotis.isEmpty());

        for (Goti goti : player.liveGotis) {
            Log.e(TAG, "selectMove: : " + Util.showIdInString(goti.gotiView.getId()) + "    " + goti.isHomed);
        }
        ArrayList<Goti> helperList = new ArrayList<Goti>();
        for (int i = 0; i < gotiArrays.length; i++) {
            Log.e(TAG, "selectMove: " + gotiArrays[i].currentNode + "   " + gotiArrays[i].isHomed + "    " + Util.showIdInString(gotiArrays[i].gotiView.getId()));
            if (gotiArrays[i].currentNode != null) {
                helperList.add(gotiArrays[i]);
            }
        }
        Log.e(TAG, "selectMove: " + "Size : " + helperList.size() + "   " + helperList.isEmpty());
        // No token on the board means no legal move, so the turn passes.
        if (helperList.isEmpty()) {
            Message msg = new Message();
            msg.what = Constants.NEXT_PLAYER_CHANCE;
            board.gameHandler.sendMessage(msg);
            return;
        }
        int rand;
        do {
            rand = Util.getRandomInRange(helperList.size());
            Log.e(TAG, "selectMove: " + Util.showIdInString(helperList.get(rand).gotiView.getId()));
            if (Util.isGotiMovementAllowedNew(helperList.get(rand), dice)) {
                RippleManager.getInstance().stopRipple(board.binding.rip0, board.binding.rip1, board.binding.rip2, board.binding.rip3);
                board.moves(helperList.get(rand), dice);
                break;
            } else {
                helperList.remove(rand);
            }

            Log.e(TAG, "selectMove: " + "Goti is in last moveeeee " + helperList.size());
        }
        while (!helperList.isEmpty());
        // An empty list here means every candidate was blocked; a successful move leaves the list
        // non-empty and skips this message.
        if (helperList.isEmpty()) {
            Message msg = new Message();
            msg.what = Constants.NEXT_PLAYER_CHANCE;
            board.gameHandler.sendMessage(msg);
        }

    }
}
