/*
 * Chooses and starts the computer's move on the blue board after a dice roll. play either passes
 * the turn by sending NEXT_PLAYER_CHANCE to the board's gameHandler, brings out the first yard
 * token on a six, or hands the roll to selectMove. selectMove tries the tokens on the board in
 * random order until one can move the full roll. Every move first stops the board's four ripples
 * and then calls board.moves, and a token that enters play is added to player.liveGotis.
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

public class ComputerBlueCooler {

    private static final String TAG = ComputerBlueCooler.class.getSimpleName();
    public Player player;

    public ComputerBlueCooler(Player player) {
        this.player = player;
    }

    public void play(int dice, ComputerBlueBoard blueBoard) {
        Goti[] gotiArray = player.gotiArray;
        // When none of the four tokens has a node and the roll is not a six, nothing can move, so
        // the turn passes at once.
        if (gotiArray[0].currentNode == null && gotiArray[1].currentNode == null &&
                gotiArray[2].currentNode == null && gotiArray[3].currentNode == null &&
                dice != 6) {
            Message msg = new Message();
            // next player's chance
            msg.what = Constants.NEXT_PLAYER_CHANCE;
            blueBoard.gameHandler.sendMessage(msg);
            Log.e(TAG, "play: " + "returning NEXT_PLAYER_CHANCE");
            return;
        }
        switch (dice) {
            // On a six, the lowest-index token that has no node and is not homed is brought out;
            // the contains check keeps liveGotis free of duplicates.
            case 6:
                if (gotiArray[0].currentNode == null && !gotiArray[0].isHomed) {
                    if (!player.liveGotis.contains(gotiArray[0])) {
                        player.liveGotis.add(gotiArray[0]);
                    }
                    // The ripples are stopped before the move so that no token stays highlighted
                    // while the board animates.
                    RippleManager.getInstance().stopRipple(blueBoard.binding.rip0, blueBoard.binding.rip1, blueBoard.binding.rip2, blueBoard.binding.rip3);
                    blueBoard.moves(gotiArray[0], dice);
                    return;
                } else if (gotiArray[1].currentNode == null && !gotiArray[1].isHomed) {
                    if (!player.liveGotis.contains(gotiArray[1])) {
                        player.liveGotis.add(gotiArray[1]);
                    }
                    RippleManager.getInstance().stopRipple(blueBoard.binding.rip0, blueBoard.binding.rip1, blueBoard.binding.rip2, blueBoard.binding.rip3);
                    blueBoard.moves(gotiArray[1], dice);
                    return;
                } else if (gotiArray[2].currentNode == null && !gotiArray[2].isHomed) {
                    if (!player.liveGotis.contains(gotiArray[2])) {
                        player.liveGotis.add(gotiArray[2]);
                    }
                    RippleManager.getInstance().stopRipple(blueBoard.binding.rip0, blueBoard.binding.rip1, blueBoard.binding.rip2, blueBoard.binding.rip3);
                    blueBoard.moves(gotiArray[2], dice);
                    return;
                } else if (gotiArray[3].currentNode == null && !gotiArray[3].isHomed) {
                    if (!player.liveGotis.contains(gotiArray[3])) {
                        player.liveGotis.add(gotiArray[3]);
                    }
                    RippleManager.getInstance().stopRipple(blueBoard.binding.rip0, blueBoard.binding.rip1, blueBoard.binding.rip2, blueBoard.binding.rip3);
                    blueBoard.moves(gotiArray[3], dice);
                    return;
                }
                // This is reached only when every token is already on the board or homed, so the
                // six is spent moving an existing token.
                selectMove(gotiArray, dice, blueBoard);
                break;
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
                selectMove(gotiArray, dice, blueBoard);
                break;
            // Rolls outside 1 to 6 do nothing and send no message, so the turn does not advance.
            default:
                break;
        }
    }


    /**
     * The candidates are only the tokens with a currentNode, and liveGotis is just logged. Each
     * pass picks a random candidate, and a candidate that cannot use the whole roll is removed, so
     * with 3 candidates of which two are blocked the loop ends after at most 3 picks.
     */
    private void selectMove(Goti[] gotiArrays, int dice, ComputerBlueBoard board) {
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
        // With no token on the board there is nothing to move, so the turn passes.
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
        // The list is empty only if every candidate was removed; after a successful move it still
        // holds that token, so no pass message is sent.
        if (helperList.isEmpty()) {
            Message msg = new Message();
            msg.what = Constants.NEXT_PLAYER_CHANCE;
            board.gameHandler.sendMessage(msg);
        }

    }
}
