/*
 * Picks the red computer player's move for one dice value, then either starts it with board.moves
 * or passes the turn by sending NEXT_PLAYER_CHANCE to board.gameHandler. On a 6, play brings out
 * the first waiting token in array order and records it in player.liveGotis. Every other case goes
 * to selectMove, which tries tokens already on a node in random order. All four ripple views are
 * stopped before any move starts.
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

public class ComputerRedCooler {
    /**
     * play reads gotiArray by the fixed indices 0 to 3 and adds to liveGotis on a 6.
     */
    public Player player;
    private static final String TAG = ComputerRedCooler.class.getSimpleName();

    public ComputerRedCooler(Player player) {
        this.player = player;
    }

    /**
     * Each call ends in exactly one board.moves call or one NEXT_PLAYER_CHANCE message. The one
     * exception is a value outside 1 to 6 while some token has a node: it matches no case and does
     * neither.
     */
    public void play(int diceValue, ComputerRedBoard board) {
        Goti[] gotiArray = player.gotiArray;
        // With no token on a node, only a 6 can change anything, so any other value gives the turn
        // away at once.
        if (gotiArray[0].currentNode == null && gotiArray[1].currentNode == null && gotiArray[2].currentNode == null && gotiArray[3].currentNode == null) {
            if (diceValue != 6) {
                Message msg = new Message();
                msg.what = Constants.NEXT_PLAYER_CHANCE;
                board.gameHandler.sendMessage(msg);
                Log.e(TAG, "play: returning NEXT_PLAYER_CHANCE");
                return;
            }
        }

        switch (diceValue) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
                selectMove(gotiArray, diceValue, board);
                break;
            case 6:
                // Tokens are checked in index order, so with tokens 0 and 2 both waiting, a 6
                // brings out token 0. Tokens marked isHomed are skipped even when their node is
                // null.
                if (gotiArray[0].currentNode == null && !gotiArray[0].isHomed) {
                    // The contains check keeps liveGotis free of duplicates.
                    if (!player.liveGotis.contains(gotiArray[0])) {
                        player.liveGotis.add(gotiArray[0]);
                    }
                    RippleManager.getInstance().stopRipple(board.binding.rip0, board.binding.rip1,
                            board.binding.rip2, board.binding.rip3);
                    board.moves(gotiArray[0], 6);
                } else if (gotiArray[1].currentNode == null && !gotiArray[1].isHomed) {
                    if (!player.liveGotis.contains(gotiArray[1])) {
                        player.liveGotis.add(gotiArray[1]);
                    }
                    RippleManager.getInstance().stopRipple(board.binding.rip0, board.binding.rip1,
                            board.binding.rip2, board.binding.rip3);
                    board.moves(gotiArray[1], 6);
                } else if (gotiArray[2].currentNode == null && !gotiArray[2].isHomed) {
                    if (!player.liveGotis.contains(gotiArray[2])) {
                        player.liveGotis.add(gotiArray[2]);
                    }
                    RippleManager.getInstance().stopRipple(board.binding.rip0, board.binding.rip1,
                            board.binding.rip2, board.binding.rip3);
                    board.moves(gotiArray[2], 6);
                } else if (gotiArray[3].currentNode == null && !gotiArray[3].isHomed) {
                    if (!player.liveGotis.contains(gotiArray[3])) {
                        player.liveGotis.add(gotiArray[3]);
                    }
                    RippleManager.getInstance().stopRipple(board.binding.rip0, board.binding.rip1,
                            board.binding.rip2, board.binding.rip3);
                    board.moves(gotiArray[3], 6);
                } else {
                    selectMove(gotiArray, diceValue, board);
                }
                break;
        }

    }

    /**
     * Candidates come from gotiArray by currentNode, not from liveGotis, which is only logged
     * here.
     */
    private void selectMove(Goti[] gotiArray, int diceValue, ComputerRedBoard board) {
        Log.e(TAG, "selectMove: Size Player GotiList Size: " + player.liveGotis.size() + "   " + player.liveGotis.isEmpty());
        for (Goti goti: player.liveGotis
             ) {
            Log.e(TAG, "selectMove: : " + Util.showIdInString(goti.gotiView.getId()) + "    " + goti.isHomed);
        }
        ArrayList<Goti> modifiedList = new ArrayList<>();
        for (int i = 0; i < gotiArray.length; i++) {
            Log.e(TAG, "selectMove: " + gotiArray[i].currentNode+ "   " + gotiArray[i].isHomed + "    " + Util.showIdInString(gotiArray[i].gotiView.getId()));
            if (gotiArray[i].currentNode != null) {
                modifiedList.add(gotiArray[i]);
            }
        }
        Log.e(TAG, "selectMove: Size : " + modifiedList.size() + "   " + modifiedList.isEmpty());
        // This is reached only on a 6 with all four tokens homed and off the board, so the turn
        // passes.
        if (modifiedList.isEmpty()) {
            Message msg = new Message();
            msg.what = Constants.NEXT_PLAYER_CHANCE;
            board.gameHandler.sendMessage(msg);
            return;
        } else {
            // Tokens are drawn without replacement, so with three candidates at most three checks
            // run. The first allowed token is moved and ends the loop.
            do {
                int rand = Util.getRandomInRange(modifiedList.size());
                Log.e(TAG, "selectMove: " + Util.showIdInString(modifiedList.get(rand).gotiView.getId()));
                if (Util.isGotiMovementAllowedNew(modifiedList.get(rand), diceValue)) {
                    RippleManager.getInstance().stopRipple(board.binding.rip0, board.binding.rip1,
                            board.binding.rip2, board.binding.rip3);
                    board.moves(modifiedList.get(rand), diceValue);
                    break;
                } else {
                    modifiedList.remove(rand);
                    Log.e(TAG, "selectMove: Goti is in last moveeeee " + modifiedList.size());
                }
            } while (!modifiedList.isEmpty());
        }

        // The list is still non-empty only after a break, so this message goes out only when every
        // candidate was rejected.
        if (modifiedList.isEmpty()) {
            Message msg = new Message();
            msg.what = Constants.NEXT_PLAYER_CHANCE;
            board.gameHandler.sendMessage(msg);
        }
    }
}
