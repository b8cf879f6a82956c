/*
 * Shared game helpers for the board activities. The four init methods set a player's colour and
 * automation flag and give it four new tokens of that colour. checkIfGotiAllowedToMove and
 * singleTokenRun inspect those four tokens. When no token can move for a dice value, a
 * NEXT_PLAYER_CHANCE message goes to the gameHandler of whichever computer or offline board
 * activity was passed in. Other helpers check connectivity, show the offline player-count and exit
 * dialogs, store image, name and sound settings in the "Ludo" shared preferences file, share a
 * room id through the system chooser and build a device info string.
 */
package com.velrivex.ludo.Util;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.velrivex.ludo.LudoApp;
import com.velrivex.ludo.R;
import com.velrivex.ludo.computerboard.ComputerBlueBoard;
import com.velrivex.ludo.computerboard.ComputerGreenBoard;
import com.velrivex.ludo.computerboard.ComputerRedBoard;
import com.velrivex.ludo.computerboard.ComputerYellowBoard;
import com.velrivex.ludo.constants.Constants;
import com.velrivex.ludo.model.Goti;
import com.velrivex.ludo.model.Player;
import com.velrivex.ludo.offlineboard.OfflineBlueBoard;
import com.velrivex.ludo.offlineboard.OfflineGreenBoard;
import com.velrivex.ludo.offlineboard.OfflineRedBoard;
import com.velrivex.ludo.offlineboard.OfflineYellowBoard;

public class GameUtil {

    private static final String TAG = GameUtil.class.getSimpleName();

    /**
     * Fills player in place and returns the same object. A type of "f" in either case, such as
     * "F", makes the player automated; any other value makes it manual, and a null type throws.
     * Each call replaces gotiArray with four new tokens, so any earlier token state is dropped.
     */
    public static Player initGreenPlayer(Player player) {
        player.color = "GREEN";
        if (player.type.equalsIgnoreCase("f")) {
            player.isAutomated = true;
        } else {
            player.isAutomated = false;
        }

        Goti goti1 = new Goti();
        goti1.color = "GREEN";
        Goti goti2 = new Goti();
        goti2.color = "GREEN";
        Goti goti3 = new Goti();
        goti3.color = "GREEN";
        Goti goti4 = new Goti();
        goti4.color = "GREEN";
        // The methods below read slots 0 to 3 directly, so gotiArray needs four non-null tokens
        // before they are called.
        Goti[] gotis = new Goti[4];
        gotis[0] = goti1;
        gotis[1] = goti2;
        gotis[2] = goti3;
        gotis[3] = goti4;
        player.gotiArray = gotis;

        return player;
    }

    /**
     * Same steps as initGreenPlayer, with the colour "BLUE" on the player and its four tokens.
     */
    public static Player initBluePlayer(Player player) {
        player.color = "BLUE";
        if (player.type.equalsIgnoreCase("f")) {
            player.isAutomated = true;
        } else {
            player.isAutomated = false;
        }

        Goti goti1 = new Goti();
        goti1.color = "BLUE";
        Goti goti2 = new Goti();
        goti2.color = "BLUE";
        Goti goti3 = new Goti();
        goti3.color = "BLUE";
        Goti goti4 = new Goti();
        goti4.color = "BLUE";
        Goti[] gotis = new Goti[4];
        gotis[0] = goti1;
        gotis[1] = goti2;
        gotis[2] = goti3;
        gotis[3] = goti4;
        player.gotiArray = gotis;

        return player;
    }

    /**
     * Same steps as initGreenPlayer, with the colour "RED".
     */
    public static Player initRedPlayer(Player player) {
        player.color = "RED";
        if (player.type.equalsIgnoreCase("f")) {
            player.isAutomated = true;
        } else {
            player.isAutomated = false;
        }

        Goti goti1 = new Goti();
        goti1.color = "RED";
        Goti goti2 = new Goti();
        goti2.color = "RED";
        Goti goti3 = new Goti();
        goti3.color = "RED";
        Goti goti4 = new Goti();
        goti4.color = "RED";
        Goti[] gotis = new Goti[4];
        gotis[0] = goti1;
        gotis[1] = goti2;
        gotis[2] = goti3;
        gotis[3] = goti4;
        player.gotiArray = gotis;

        return player;
    }

    /**
     * Same steps as initGreenPlayer, with the colour "YELLOW".
     */
    public static Player initYellowPlayer(Player player) {
        player.color = "YELLOW";
        if (player.type.equalsIgnoreCase("f")) {
            player.isAutomated = true;
        } else {
            player.isAutomated = false;
        }

        Goti goti1 = new Goti();
        goti1.color = "YELLOW";
        Goti goti2 = new Goti();
        goti2.color = "YELLOW";
        Goti goti3 = new Goti();
        goti3.color = "YELLOW";
        Goti goti4 = new Goti();
        goti4.color = "YELLOW";
        Goti[] gotis = new Goti[4];
        gotis[0] = goti1;
        gotis[1] = goti2;
        gotis[2] = goti3;
        gotis[3] = goti4;
        player.gotiArray = gotis;

        return player;
    }

    /**
     * Calls isGotiAllowedToMove on all four tokens before testing any result, so every token is
     * asked even if the first can move. If any one token can move, it returns true and changes
     * nothing. Only when none can does it poll player's moveQ, post NEXT_PLAYER_CHANCE with arg1
     * 404 to the activity's handler and return false.
     */
    public static boolean checkIfGotiAllowedToMove(Player player, Activity activity, int diceValue) {
        boolean isGoti1Allowed = player.gotiArray[0].isGotiAllowedToMove(diceValue);
        boolean isGoti2Allowed = player.gotiArray[1].isGotiAllowedToMove(diceValue);
        boolean isGoti3Allowed = player.gotiArray[2].isGotiAllowedToMove(diceValue);
        boolean isGoti4Allowed = player.gotiArray[3].isGotiAllowedToMove(diceValue);
        if (!isGoti1Allowed && !isGoti2Allowed && !isGoti3Allowed && !isGoti4Allowed) {
            Log.e(TAG, "checkIfGotiAllowedToMove : Sending Next Player Chance");
            player.moveQ.poll();
            Message message = new Message();
            message.what = Constants.NEXT_PLAYER_CHANCE;
            message.arg1 = 404;
            sendMessageToAppropriateActivity(activity, message);

            return false;
        }
        return true;
    }

    /**
     * True only when all four tokens have isHomed set; a single token off home makes it false.
     */
    public static boolean isAllGotiHomed(Player player, Activity activity) {
        boolean isGoti1Homed = player.gotiArray[0].isHomed;
        boolean isGoti2Homed = player.gotiArray[1].isHomed;
        boolean isGoti3Homed = player.gotiArray[2].isHomed;
        boolean isGoti4Homed = player.gotiArray[3].isHomed;
        return isGoti1Homed && isGoti2Homed && isGoti3Homed && isGoti4Homed;
    }

    /**
     * Picks the board class by instanceof and posts the message to that activity's gameHandler. An
     * activity of any other class matches no branch, so the message is not sent anywhere.
     */
    private static void sendMessageToAppropriateActivity(Activity activity, Message message) {
        //send handler data
        if (activity instanceof ComputerYellowBoard) {
            ComputerYellowBoard computerBoardActivity = (ComputerYellowBoard) activity;
            computerBoardActivity.gameHandler.sendMessage(message);
        } else if (activity instanceof ComputerBlueBoard) {
            ComputerBlueBoard computerBoardActivity = (ComputerBlueBoard) activity;
            computerBoardActivity.gameHandler.sendMessage(message);
        } else if (activity instanceof ComputerGreenBoard) {
            ComputerGreenBoard computerBoardActivity = (ComputerGreenBoard) activity;
            computerBoardActivity.gameHandler.sendMessage(message);
        } else if (activity instanceof ComputerRedBoard) {
            ComputerRedBoard computerBoardActivity = (ComputerRedBoard) activity;
            computerBoardActivity.gameHandler.sendMessage(message);
        } else if (activity instanceof OfflineYellowBoard) {
            OfflineYellowBoard computerBoardActivity = (OfflineYellowBoard) activity;
            computerBoardActivity.gameHandler.sendMessage(message);
        } else if (activity instanceof OfflineBlueBoard) {
            OfflineBlueBoard computerBoardActivity = (OfflineBlueBoard) activity;
            computerBoardActivity.gameHandler.sendMessage(message);
        } else if (activity instanceof OfflineRedBoard) {
            OfflineRedBoard computerBoardActivity = (OfflineRedBoard) activity;
            computerBoardActivity.gameHandler.sendMessage(message);
        } else if (activity instanceof OfflineGreenBoard) {
            OfflineGreenBoard computerBoardActivity = (OfflineGreenBoard) activity;
            computerBoardActivity.gameHandler.sendMessage(message);
        }
    }

    /**
     * Returns true only when an active network exists and reports itself both available and
     * connected. If the connectivity service is missing, or the query throws any exception, the
     * exception is logged and the result is false.
     */
    public static boolean isOnline() {
        try {
            ConnectivityManager connectivityManager
                    = (ConnectivityManager) LudoApp.getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            boolean isOnline = (activeNetworkInfo != null && activeNetworkInfo.isAvailable() &&
                    activeNetworkInfo.isConnected());
            return isOnline;
        } catch (Exception e) {
            System.out.println("CheckConnectivity Exception: " + e.getMessage());
            Log.v("connectivity", e.toString());
        }
        return false;
    }

    /**
     * Goes through getAllNetworkInfo in its order and returns "WIFI" or "MOBILE" for the first
     * connected network of either type. If both are connected, whichever is listed first wins; if
     * neither is, the result is "NONE".
     */
    public static String getNetworkConnectionType() {
        ConnectivityManager conMgr = (ConnectivityManager) LudoApp.getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo[] infos = conMgr.getAllNetworkInfo();
        NetworkInfo ni;
        for (NetworkInfo info : infos) {
            ni = info;
            if ((ni.getTypeName().equalsIgnoreCase("WIFI") && ni.isConnected()))
                return "WIFI";

            if ((ni.getTypeName().equalsIgnoreCase("MOBILE") && ni.isConnected()))
                return "MOBILE";
        }

        return "NONE";
    }

    /**
     * Shows a dialog with three checkboxes and a text field for the player count. On OK, the
     * checked box gives 2, 3 or 4; otherwise the typed number is used as is, so "6" gives 6. The
     * chosen size is then put in a "size" extra on an intent for OfflineYellowBoard, which is
     * started from context.
     */
    public static void showOfflinePlayerCountSelectionDialog(Context context) {
        MaterialAlertDialogBuilder alertDialog = new MaterialAlertDialogBuilder(context, R.style.Theme_MaterialComponents_Light_Dialog);

        LayoutInflater inflater = ((LayoutInflater) LudoApp.getAppContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        View view = inflater.inflate(R.layout.player_count_offline_dialog, null);
        alertDialog.setView(view);

        AppCompatCheckBox two = view.findViewById(R.id.two);
        AppCompatCheckBox three = view.findViewById(R.id.three);
        AppCompatCheckBox fourth = view.findViewById(R.id.fourth);
        AppCompatEditText count = view.findViewById(R.id.count);

        two.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Only checking a box clears the other two. Unchecking the only checked box leaves
                // none checked, and OK then falls back to the typed count.
                if (b) {
                    three.setChecked(false);
                    fourth.setChecked(false);
                }
            }
        });

        three.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    two.setChecked(false);
                    fourth.setChecked(false);
                }
            }
        });
        fourth.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    two.setChecked(false);
                    three.setChecked(false);
                }
            }
        });

        alertDialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // The boxes are tested in the order two, three, fourth, and the first checked one
                // sets the size.
                int size = 0;
                if (two.isChecked()) {
                    size = 2;
                } else if (three.isChecked()) {
                    size = 3;
                } else if (fourth.isChecked()) {
                    size = 4;
                }
                // With no box checked, the typed count is used. Empty or non-numeric text only
                // shows a toast.
                if (size == 0) {
                    try {
                        size = Integer.parseInt(count.getText().toString());
                    } catch (NumberFormatException e) {
                        Util.showToast("Select the number of players.");
                        return;
                    }
                }

                Log.e(TAG, "onClick: " + size);
                Intent myIntent = new Intent(LudoApp.getAppContext(), OfflineYellowBoard.class);
                myIntent.putExtra("size", size);
                context.startActivity(myIntent);
                dialog.dismiss();
            }
        });

        alertDialog.setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                Log.e(TAG, "onClick: " + which);
                dialog.dismiss();
            }
        });

        alertDialog.show();
    }

    /**
     * Counts the tokens whose currentNode is set. Only when exactly one is set does it return that
     * token. For example, if only slot 1 has a node, gotiArray[1] is returned; if slots 0 and 2
     * both have nodes, or none do, the result is null.
     */
    public static Goti singleTokenRun(Player player) {
        int count = 0;
        if (player.gotiArray[0].currentNode != null)
            count++;
        if (player.gotiArray[1].currentNode != null)
            count++;
        if (player.gotiArray[2].currentNode != null)
            count++;
        if (player.gotiArray[3].currentNode != null)
            count++;
        if (count == 1) {
            if (player.gotiArray[0].currentNode != null)
                return player.gotiArray[0];
            if (player.gotiArray[1].currentNode != null)
                return player.gotiArray[1];
            if (player.gotiArray[2].currentNode != null)
                return player.gotiArray[2];
            if (player.gotiArray[3].currentNode != null)
                return player.gotiArray[3];
        }
        return null;
    }

    /**
     * Builds, shows and returns a cancelable exit confirmation titled with the app name. The
     * caller supplies both button listeners and can use the returned dialog to dismiss it later.
     */
    public static AlertDialog showGameExitDialog(final Context context,
                                                 DialogInterface.OnClickListener positive,
                                                 DialogInterface.OnClickListener negative) {

        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context, R.style.Theme_MaterialComponents_Light_Dialog);
        builder.setCancelable(true)
                .setTitle(R.string.app_name);
        builder.setMessage("Do you want to exit ?");
        builder.setPositiveButton("OK", positive);
        builder.setNegativeButton("Cancel", negative);
        final AlertDialog dialog = builder.create();
        dialog.show();
        return dialog;
    }

    /**
     * Each non-empty value is written with its own apply. A null or empty argument leaves the
     * stored value unchanged, so passing "" as image updates only the name.
     */
    public static void savePreference(String image, String name) {
        SharedPreferences prefs = LudoApp.getAppContext().getSharedPreferences("Ludo", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();

        if (!TextUtils.isEmpty(image)) {
            editor.putString("image", image);
            editor.apply();
        }
        if (!TextUtils.isEmpty(name)) {
            editor.putString("name", name);
            editor.apply();
        }
    }

    /**
     * Returns "ic_avatar_1" until an image has been saved.
     */
    public static String getImagePreference() {
        return LudoApp.getAppContext().getSharedPreferences("Ludo", Activity.MODE_PRIVATE).getString("image", "ic_avatar_1");
    }

    /**
     * Returns "Guest" until a name has been saved.
     */
    public static String getNamePreference() {
        return LudoApp.getAppContext().getSharedPreferences("Ludo", Activity.MODE_PRIVATE).getString("name", "Guest");
    }

    public static void saveSoundPref(boolean value) {
        SharedPreferences prefs = LudoApp.getAppContext().getSharedPreferences("Ludo", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("sound", value);
        editor.apply();
    }

    /**
     * Sound counts as on until a value has been saved.
     */
    public static boolean getSoundPref() {
        return LudoApp.getAppContext().getSharedPreferences("Ludo", Activity.MODE_PRIVATE).getBoolean("sound", true);
    }

    /**
     * Opens the system share chooser with a text message containing roomId. Because the chooser is
     * started from the application context, FLAG_ACTIVITY_NEW_TASK is added, which Android
     * requires when starting an activity from outside an activity. Any exception only shows a
     * toast.
     */
    public static void shareRoomId(String roomId) {

        try {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_SUBJECT, "My application name");
            String shareMessage = "\nPlay Ludo King Of SuperStar with me.\n" +
                    "Open game, select \"Friends\" mode and Join Room.\n" +
                    "Room Id is " + roomId;
            shareMessage += "\nhttps://play.google.com/store/apps/details?id=com.example.ludo\n\n";
            intent.putExtra(Intent.EXTRA_TEXT, shareMessage);
            LudoApp.getAppContext().startActivity(Intent.createChooser(intent, "choose one").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (Exception e) {
            Util.showToast("Something went wrong. Try to share again.");
        }
    }

    /**
     * Collects Build fields, ANDROID_ID and display metrics into a labelled multi-line string,
     * logs it and returns it.
     */
    public static String getDeviceInfo(DisplayMetrics displayMetrics) {
        String Manufacturer_value = Build.MANUFACTURER;
        String Brand_value = Build.BRAND;
        String Model_value = Build.MODEL;
        String Board_value = Build.BOARD;
        String Version = Build.VERSION.RELEASE;
        int API_level = Build.VERSION.SDK_INT;
        String Hardware_value = Build.HARDWARE;
        String Serial_nO_value = Build.SERIAL;
        String android_id = Settings.Secure.getString(LudoApp.getAppContext().getContentResolver(),
                Settings.Secure.ANDROID_ID);
        String User_value = Build.USER;
        String Host_value = Build.HOST;
        float density = displayMetrics.density;
        int densityDpi = displayMetrics.densityDpi;
        // Derives a dpi from density on the 160 dpi baseline, so density 2.75 gives 440. This can
        // differ from the reported densityDpi.
        int ddpi = (int) (160f * (density));
        int hight = displayMetrics.heightPixels;
        int width = displayMetrics.widthPixels;

        // Computes the screen diagonal in inches by Pythagoras from the physical width and height.
        // For example, 1080px at xdpi 400 is 2.7in and 2340px at ydpi 400 is 5.85in. Then x is
        // 7.29, y is 34.2225, and the diagonal is about 6.44in.
        double x = Math.pow(displayMetrics.widthPixels / displayMetrics.xdpi, 2);
        double y = Math.pow(displayMetrics.heightPixels / displayMetrics.ydpi, 2);
        double screenInches = Math.sqrt(x + y);


        String info = "Manufacturer_value : " + Manufacturer_value +
                "\nBrand_value : " + Brand_value +
                "\nModel_value :" + Model_value +
                "\nBoard_value : " + Board_value +
                "\nVersion : " + Version +
                "\nAPI_level : " + API_level +
                "\nHardware_value : " + Hardware_value +
                "\nSerial_nO_value : " + Serial_nO_value +
                "\nandroid_id : " + android_id +
                "\nUser_value : " + User_value +
                "\nHost_value : " + Host_value +
                "\ndensity : " + density +
                "\ndensityDpi : " + densityDpi +
                "\ndensityDdpi : " + ddpi +
                "\nScreenInches : " + screenInches + " Inches" +
                "\nheight : " + hight +
                "\nwidth : " + width +
                "\nx : " + x +
                "\ny : " + y;

        Log.e(TAG, "Device Info : " + info);
        return info;
    }

}
