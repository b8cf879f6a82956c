/*
 * Static helpers shared by the game screens: dice rolls, random picks for room codes, tokens and
 * coin flips, resource lookups, checks of a token's move along the board's linked nodes, and a
 * shared progress dialog and toast. Each kind of random pick has its own static Random. rollDice
 * keeps one per seat from 1 to 4, so each player draws from a separate sequence. The move checks
 * walk Node links from a Goti's currentNode, one step per pip.
 */
package com.velrivex.ludo.Util;

import android.app.ProgressDialog;
import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.velrivex.ludo.LudoApp;
import com.velrivex.ludo.model.Goti;
import com.velrivex.ludo.model.Node;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class Util {

    private static final String TAG = Util.class.getSimpleName();
    private static ProgressDialog nDialog;
    private static Random gotiRand = new Random();
    private static Random flipRand = new Random();
    private static Random roomRand = new Random();

    /**
     * One generator per player seat, chosen by the seed argument of rollDice.
     */
    private static Random diceRand1 = new Random();
    private static Random diceRand2 = new Random();
    private static Random diceRand3 = new Random();
    private static Random diceRand4 = new Random();

    /**
     * A seed outside 1 to 4 leaves randValue at 0.0, which maps to a roll of 1; a draw of 0.5, for
     * example, gives 4.
     */
    public static int rollDice(int seed) {
        double randValue = 0.0;
        switch (seed) {
            case 1:
                randValue = diceRand1.nextDouble();
                break;
            case 2:
                randValue = diceRand2.nextDouble();
                break;
            case 3:
                randValue = diceRand3.nextDouble();
                break;
            case 4:
                randValue = diceRand4.nextDouble();
                break;
        }
        int  diceVal= getNumberWithProbability(randValue);
        Log.e(TAG, "rollDice: "+diceVal );
        return diceVal;
    }

    /** Returns text as an int, or fallback when it is not a whole number. */
    public static int parseIntOr(String text, int fallback) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /**
     * Faces 1 to 5 each cover a band 0.16 wide and 6 covers the remaining 0.20 of nextDouble's
     * range, so 0.33 gives 3 and 0.81 gives 6.
     */
    private static int getNumberWithProbability(Double randValue) {
        if (randValue <= 0.16)
            return 1;
        else if (randValue <= 0.32)
            return 2;
        else if (randValue <= 0.48)
            return 3;
        else if (randValue <= 0.64)
            return 4;
        else if (randValue <= 0.80)
            return 5;
        else
            return 6;
    }

    /**
     * Resolves each avatar name to a drawable id in this app's package; getIdentifier returns 0
     * for a name with no matching drawable.
     */
    public static Map<String, Integer> getAvatarMap() {
        Context context = LudoApp.getAppContext();
        Map<String, Integer> avatarMap = new HashMap<>();
        for (String name : getAvatarList()) {
            avatarMap.put(name, context.getResources().getIdentifier(name, "drawable", context.getPackageName()));
        }
        return avatarMap;
    }

    /**
     * nextInt(900000000) gives 0 to 899999999, and adding 100000000 makes every code a nine-digit
     * number from 100000000 to 999999999.
     */
    public static String getRoom() {
        int range = 900000000;
        int fixed = 100000000;
        long maxNumber = roomRand.nextInt(range) + fixed;
        Log.e(TAG, "getRoom: " + maxNumber);
        return String.valueOf(maxNumber);
    }

    public static String showIdInString(int id) {
        return LudoApp.getAppContext().getResources().getResourceEntryName(id);
    }

    public static int getPxFromDimen(int id) {
        return LudoApp.getAppContext().getResources().getDimensionPixelSize(id);
    }

    /**
     * Returns 0 to 3, an index into a player's four tokens.
     */
    public static int getSelectedGoti() {
        return gotiRand.nextInt(4);
    }

    /**
     * range must be positive or nextInt throws IllegalArgumentException.
     */
    public static int getRandomInRange(int range) {
        return gotiRand.nextInt(range);
    }

    public static int getFlipRand() {
        return flipRand.nextInt(2);
    }

    public static void printMap(Map<String, ArrayList<Goti>> playerPiece, String key) {
        Log.e(TAG, "-------------- " + key + " ----------------");
        for (Map.Entry<String, ArrayList<Goti>> entry : playerPiece.entrySet()) {
            for (Goti goti : entry.getValue())
                Log.e(TAG, entry.getKey() + "---------->" + goti.color + "    " + showIdInString(goti.gotiView.getId()));
        }
    }

    /**
     * A token with no node cannot move; running off the end of the node list counts as allowed
     * only on the last pip, so with current, a, b left, a roll of 3 returns true and a roll of 4
     * returns false.
     */
    public static boolean isGotiMovementAllowed(Goti goti, int dice) {
        if (goti.currentNode == null)
            return false;

        Node temp = goti.currentNode;
        while (dice > 0) {
            temp = temp.next;
            dice--;
            if (temp == null && dice == 0)
                return true;
            if (temp == null && dice != 0)
                return false;
        }
        return true;
    }

    /**
     * Uses the same walk, but at a node that has a middleList whose routePoint colour matches the
     * token's colour, it steps into that list's head instead of next; running off the end follows
     * the same last-pip rule.
     */
    public static boolean isGotiMovementAllowedNew(Goti goti, int dice) {
        if (goti.currentNode == null)
            return false;

        Node temp = goti.currentNode;
        while (dice > 0) {
            if (temp.middleList == null)
                temp = temp.next;
            else if (temp.routePoint.nodeColor == goti.color)
                temp = temp.middleList.head;
            else
                temp = temp.next;
            dice--;
            if (temp == null && dice == 0)
                return true;
            if (temp == null && dice != 0)
                return false;
        }
        return true;
    }

    /**
     * The value is handed to Date as milliseconds since the epoch and formatted in the device's
     * default time zone.
     */
    public static String millisToFormattedTime(long seconds) {
        SimpleDateFormat format = new SimpleDateFormat("HH:mm:ss");
        return format.format(new Date(seconds));
    }

    public static void showToast(String message) {
        Toast.makeText(LudoApp.getAppContext(), message, Toast.LENGTH_LONG).show();
    }

    public static List<String> getAvatarList() {
        return Arrays.asList("ic_avatar_1", "ic_avatar_2", "ic_avatar_3", "ic_avatar_4", "ic_avatar_5", "ic_avatar_6", "ic_avatar_7", "ic_avatar_8", "ic_avatar_9"
                , "ic_avatar_10", "ic_avatar_11", "ic_avatar_12", "ic_avatar_13", "ic_avatar_14", "ic_avatar_15", "ic_avatar_16"
                , "ic_avatar_17", "ic_avatar_18", "ic_avatar_19", "ic_avatar_20", "ic_avatar_21"
        );
    }

    /**
     * Each call replaces the shared dialog, so hideProgressBar dismisses only the latest one;
     * because it is not cancelable, the back button cannot close it.
     */
    public static void showProgressBar(Context ctx) {
        nDialog = new ProgressDialog(ctx);
        nDialog.setMessage("Loading..");
        nDialog.setIndeterminate(false);
        nDialog.setCancelable(false);
        nDialog.show();
    }

    public static void hideProgressBar() {
        if (nDialog != null && nDialog.isShowing())
            nDialog.dismiss();
    }
}
