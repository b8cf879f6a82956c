/*
 * Runs a local Ludo board where the player at index 0 plays yellow against one to three computer
 * players. onCreate sizes the board, builds paired circular lists of turn indexes and colours,
 * links the route points into a ring with a five-point side list at each colour's entry node, and
 * binds token views to Player objects before giving the first turn to index 0. A dice click puts
 * the roll on activePlayer.moveQ, and a delayed runnable then posts DICE_RELEASED to gameHandler.
 * handleMessage acts as the turn state machine on the main thread, handling roll release,
 * captures, homing, ranking, bot rolls and game over. Token moves run on worker threads that step
 * one segment at a time and wait on lock between segments.
 */
package com.velrivex.ludo.computerboard;

import android.animation.Animator;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.AnimationDrawable;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.ads.AdRequest;
import com.velrivex.ludo.LudoApp;
import com.velrivex.ludo.R;
import com.velrivex.ludo.Util.AnimationUtil;
import com.velrivex.ludo.Util.GameUtil;
import com.velrivex.ludo.Util.SoundPoolHelper;
import com.velrivex.ludo.Util.Util;
import com.velrivex.ludo.databinding.ComputerYellowBoardBinding;
import com.velrivex.ludo.model.Goti;
import com.velrivex.ludo.model.IndexCircularList;
import com.velrivex.ludo.model.Node;
import com.velrivex.ludo.model.NodePlayer;
import com.velrivex.ludo.model.Player;
import com.velrivex.ludo.model.PlayerList;
import com.velrivex.ludo.model.RouteList;
import com.velrivex.ludo.model.RoutePointV1;
import com.velrivex.ludo.online.GameOver;
import com.velrivex.ludo.online.RippleManager;

import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;

/**
 * Acts as its own View.OnClickListener, registered through binding.setCallback, and as the
 * Handler.Callback for gameHandler. Every game message is therefore processed in handleMessage on
 * the thread that created the handler.
 */
public class ComputerYellowBoard extends AppCompatActivity implements View.OnClickListener, Handler.Callback {

    final String TAG = ComputerYellowBoard.class.getSimpleName();

    /**
     * Created in onCreate with this activity as callback. Every turn transition is sent through it
     * as a Message, so state changes run one after another on the main thread and not inside
     * animation callbacks or worker threads.
     */
    public Handler gameHandler;
    public ComputerYellowBoardBinding binding;
    private RelativeLayout.LayoutParams rlParams;
    /**
     * Overwritten in onCreate from the "size" intent extra. Only 2, 3 and 4 create players in
     * initIndexerList.
     */
    private int teamsize = 4;

    /**
     * A field stays null when its colour is not in the game, for example bluePlayer and
     * greenPlayer with two players. Every use in this class checks for null or reaches the player
     * through playerList.
     */
    private Player bluePlayer, redPlayer, greenPlayer, yellowPlayer;
    /**
     * The player whose turn it is. setPlayerTurn sets it, and getPlayerTurn advances it; clicks,
     * ripples, ranking and dice enabling all read it.
     */
    Player activePlayer;
    /**
     * Parallel circular lists. The nth index string belongs to the nth colour string, and
     * setPlayerList walks both lists in step to pair them.
     */
    private IndexCircularList indexList, colorList;
    private PlayerList playerList;
    /**
     * Cursor into playerList's ring of NodePlayer entries; moving it to next is what passes the
     * turn in getPlayerTurn.
     */
    private NodePlayer indexerTemp;
    private RouteList routeList;
    /**
     * The single running blink timer for the turn indicator. setViewTwinkling cancels any previous
     * timer before it starts a new one, so only one side blinks at a time.
     */
    CountDownTimer cdt;
    private Goti goti;
    /**
     * Filled by checkForGotiCollision with at most one token for each opposing colour on the
     * landing node. IF_COIN_CAN_MOVE reads it, and showBackTrackAnimation sends its tokens home
     * and then clears it.
     */
    ArrayList<Goti> collidedGotiList;


    private RippleManager rippleManager = RippleManager.getInstance();

    /**
     * Index of the player on turn, kept equal to indexerTemp.player.index by setPlayerTurn and
     * getPlayerTurn.
     */
    private int playerChance = 0;
    /**
     * Last roll. -1 means no pending roll, 0 is written after a third six, and 6 is also written
     * on purpose by handlers so that NEXT_PLAYER_CHANCE keeps the turn with the same player.
     */
    int dicePoints = -1;

    /**
     * The human's colour and turn index. setPlayerList starts its walk from them, and enableDice
     * and enableToken act only when activePlayer.index equals urIndexInGame.
     */
    private String urColorInGame = "yellow";
    private int urIndexInGame = 0;


    /**
     * The order of steps matters. The binding must exist before getScreenDimensions reads layout
     * params, initIndexerList must create the Player objects and lists before initiateGameTeam
     * walks them, and initPath sets the start nodes that the first move from home needs.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        // A missing extra gives 0, which matches none of the team sizes that initIndexerList
        // handles.
        teamsize = getIntent().getIntExtra("size", 0);
        Log.e(TAG, "onCreate: teamsize : " + teamsize);
        gameHandler = new Handler(this);
        // DataBindingUtil inflates the layout, sets it as content, and returns the generated
        // binding through which every view in this class is reached.
        binding = DataBindingUtil.setContentView(ComputerYellowBoard.this, R.layout.computer_yellow_board);
        loadAds();
        binding.setCallback(this);

        // Kept as a field so that getScreenDimensions can change the height and apply it back.
        rlParams = (RelativeLayout.LayoutParams) binding.mainlayout.getLayoutParams();

        getScreenDimensions();
        // Starts with every dice and token disabled; setPlayerTurn later enables only the dice of
        // the first player, if that player is the human.
        disableAllDiceAndToken();
        initIndexerList(teamsize);
        initPath();
        initiateGameTeam();

        binding.avatar0.setBackgroundResource(R.drawable.ic_avatar_7);
        binding.avatar1.setBackgroundResource(R.drawable.ic_avatar_7);
        binding.avatar2.setBackgroundResource(R.drawable.ic_avatar_7);
        binding.avatar3.setBackgroundResource(R.drawable.ic_avatar_8);

    }

    /**
     * Makes mainlayout square by setting its height to the screen width. It then waits for the
     * first layout pass to learn the board's real height and decides whether to centre the board
     * or hide the upper ad and push the board down.
     */
    private void getScreenDimensions() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        int height = displayMetrics.heightPixels;
        int width = displayMetrics.widthPixels;
        float density = displayMetrics.density;
        int density1 = displayMetrics.densityDpi;
        float scaledDensit = displayMetrics.scaledDensity;

        // Setting height to the width in pixels makes the square; for a 1080 by 2000 screen,
        // mainlayout becomes 1080 pixels tall.
        rlParams.height = width;
        binding.mainlayout.setLayoutParams(rlParams);
        RelativeLayout.LayoutParams glp = (RelativeLayout.LayoutParams) binding.boardLayout.getLayoutParams();
        RelativeLayout.LayoutParams au = (RelativeLayout.LayoutParams) binding.adsUp.getLayoutParams();
        RelativeLayout.LayoutParams ad = (RelativeLayout.LayoutParams) binding.adsDown.getLayoutParams();

        int glph = glp.height;
        int auh = au.height;
        int adh = ad.height;

        ViewTreeObserver vto = binding.boardLayout.getViewTreeObserver();

        // A ViewTreeObserver can die when the view tree changes; listeners may only be added while
        // isAlive() is true.
        if (vto.isAlive()) {

            vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Removing the listener first makes this run once; otherwise every later
                    // layout pass would add the rule or margin again.
                    binding.boardLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                    int mWidth = binding.boardLayout.getWidth();
                    int mHeight = binding.boardLayout.getHeight();

                    // Space left after both ads and the board. With a 2000 pixel screen, 150 pixel
                    // ads and a 1080 pixel board, heightLeft is 2000 - 1380 = 620, so the board is
                    // centred.
                    int heightLeft = height - (au.height + mHeight + ad.height);

                    Log.e(TAG, "Left Height : " + heightLeft + "       " + mHeight);

                    // With a 1350 pixel screen and the same sizes, heightLeft is -30. That is not
                    // above 10, so the upper ad is hidden, totalHeight is -30 + 150 = 120, and the
                    // board gets a top margin of 60.
                    if (heightLeft > 10) {
                        glp.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
                    } else {
                        binding.adsUp.setVisibility(View.GONE);
                        int totalHeight = heightLeft + au.height;
                        glp.topMargin = totalHeight / 2;
                        Log.e(TAG, "topMargin ----------------- " + glp.topMargin + "      " + totalHeight);
                    }

                    // Re-applying the params is what makes the new rule or margin take effect in
                    // the next layout.
                    binding.boardLayout.setLayoutParams(glp);
                }
            });
        }
    }


    /**
     * Builds the turn-order lists and empty Player objects for the chosen team size, always with
     * "0" and "Yellow" first as the human. The human gets type "o" and computers get type "f".
     * Colours not in play have their views hidden or removed.
     */
    private void initIndexerList(int teamSize) {

        indexList = new IndexCircularList();
        colorList = new IndexCircularList();

        // Two players means yellow against red. With three, blue is added between them, and with
        // four, green comes last.
        if (teamSize == 2) {

            indexList.add("0");   //ME
            indexList.add("1");

            colorList.add("Yellow");  //ME
            colorList.add("Red");

            yellowPlayer = new Player();
            yellowPlayer.name = "Player 1";
            yellowPlayer.index = 0;
            yellowPlayer.type = "o";

            redPlayer = new Player();
            redPlayer.name = "Computer 1";
            redPlayer.index = 1;
            redPlayer.type = "f";

            // Views outer, b0 to b3 are taken out of the two-player board, and gPlayerInfo and g0
            // to g3 with them.
            binding.outer.setVisibility(View.INVISIBLE);
            binding.b0.setVisibility(View.GONE);
            binding.b1.setVisibility(View.GONE);
            binding.b2.setVisibility(View.GONE);
            binding.b3.setVisibility(View.GONE);

            binding.gPlayerInfo.setVisibility(View.INVISIBLE);
            binding.g0.setVisibility(View.GONE);
            binding.g1.setVisibility(View.GONE);
            binding.g2.setVisibility(View.GONE);
            binding.g3.setVisibility(View.GONE);

        } else if (teamSize == 3) {

            indexList.add("0");   //ME
            indexList.add("1");
            indexList.add("2");

            colorList.add("Yellow");    //ME
            colorList.add("Blue");
            colorList.add("Red");

            yellowPlayer = new Player();
            yellowPlayer.name = "Player 1";
            yellowPlayer.index = 0;
            yellowPlayer.type = "o";

            bluePlayer = new Player();
            bluePlayer.name = "Computer 1";
            bluePlayer.index = 1;
            bluePlayer.type = "f";

            redPlayer = new Player();
            redPlayer.name = "Computer 2";
            redPlayer.index = 2;
            redPlayer.type = "f";

            // Three players keep blue, so only gPlayerInfo and g0 to g3 are hidden here.
            binding.gPlayerInfo.setVisibility(View.INVISIBLE);
            binding.g0.setVisibility(View.GONE);
            binding.g1.setVisibility(View.GONE);
            binding.g2.setVisibility(View.GONE);
            binding.g3.setVisibility(View.GONE);

        } else if (teamSize == 4) {
            indexList.add("0");   //ME
            indexList.add("1");
            indexList.add("2");
            indexList.add("3");

            colorList.add("Yellow");   //ME
            colorList.add("Blue");
            colorList.add("Red");
            colorList.add("Green");

            yellowPlayer = new Player();
            yellowPlayer.name = "Player 1";
            yellowPlayer.index = 0;
            yellowPlayer.type = "o";

            bluePlayer = new Player();
            bluePlayer.name = "Computer 1";
            bluePlayer.index = 1;
            bluePlayer.type = "f";

            redPlayer = new Player();
            redPlayer.name = "Computer 2";
            redPlayer.index = 2;
            redPlayer.type = "f";

            greenPlayer = new Player();
            greenPlayer.name = "Computer 3";
            greenPlayer.index = 3;
            greenPlayer.type = "f";
        }

        // Logs both lists for debugging; it does not change them.
        colorList.display();
        indexList.display();
    }

    /**
     * Builds playerList starting at the human's index and colour, then gives the first turn to the
     * player with index 0.
     */
    private void initiateGameTeam() {

        setPlayerList(String.valueOf(urIndexInGame), urColorInGame);
        playerList.printNodes();
        setPlayerTurn();

        Log.e(TAG, "initiateGameTeam:urIndexInGame : " + urIndexInGame);
    }

    /**
     * Writes each present player's name into its name label and skips colours that are not in
     * play.
     */
    private void setPlayersProfile() {
        if (bluePlayer != null)
            binding.bname.setText(bluePlayer.name);

        if (redPlayer != null)
            binding.rname.setText(redPlayer.name);

        if (greenPlayer != null)
            binding.gname.setText(greenPlayer.name);

        if (yellowPlayer != null)
            binding.yname.setText(yellowPlayer.name);
    }

    /**
     * Writes "P", the player's index, a newline and T when the player is automated or F otherwise
     * into views y, g, r and b. For example, an automated index-2 red player shows "P 2" over "T".
     * Absent players leave their view unchanged.
     */
    private void setDebugPlayerText() {

        if (yellowPlayer != null && yellowPlayer.isAutomated) {
            binding.y.setText("P " + String.valueOf(yellowPlayer.index) + "\nT");
        } else if (yellowPlayer != null) {
            binding.y.setText("P " + String.valueOf(yellowPlayer.index) + "\nF");
        }

        if (greenPlayer != null && greenPlayer.isAutomated) {
            binding.g.setText("P " + String.valueOf(greenPlayer.index) + "\nT");
        } else if (greenPlayer != null) {
            binding.g.setText("P " + String.valueOf(greenPlayer.index) + "\nF");
        }

        if (redPlayer != null && redPlayer.isAutomated) {
            binding.r.setText("P " + String.valueOf(redPlayer.index) + "\nT");
        } else if (redPlayer != null) {
            binding.r.setText("P " + String.valueOf(redPlayer.index) + "\nF");
        }

        if (bluePlayer != null && bluePlayer.isAutomated) {
            binding.b.setText("P " + String.valueOf(bluePlayer.index) + "\nT");
        } else if (bluePlayer != null) {
            binding.b.setText("P " + String.valueOf(bluePlayer.index) + "\nF");
        }

    }

    /**
     * Finds the node whose text equals index in indexList and the node whose text equals color in
     * colorList, ignoring case. It then walks both rings together for one full lap of indexList,
     * turning each colour into a fully wired Player appended to playerList. For three players
     * starting at ("0", "yellow"), the pairs are (0, Yellow), (1, Blue), (2, Red), so playerList
     * holds yellow, blue and red in that order.
     */
    private void setPlayerList(String index, String color) {

        Log.e(TAG, "setPlayerList: " + index + "   " + color);

        indexList.temp = indexList.head;
        // The search stops after one full lap if nothing matches, which leaves temp back on head.
        while (!(indexList.temp.data.equalsIgnoreCase(index))) {
            indexList.temp = indexList.temp.next;
            if (indexList.temp == indexList.head)
                break;
        }

        colorList.temp = colorList.head;
        while (!(colorList.temp.data.equalsIgnoreCase(color))) {
            colorList.temp = colorList.temp.next;
            if (colorList.temp == colorList.head)
                break;
        }

        // headTemp marks where the walk began, and the do-while below ends when indexList returns
        // to it. The lap therefore covers each index once, and colorList has to have the same
        // length for the pairs to stay aligned.
        indexList.headTemp = indexList.temp;
        colorList.headTemp = colorList.temp;

        playerList = new PlayerList();
        do {

            Log.e(TAG, "Both Integrated  " + indexList.temp.data + "    " +
                    colorList.temp.data + "   " + color);

            // Each branch replaces the colour field with what GameUtil returns, then gives every
            // token a new start point holding its home view, its token view and an id from 0 to 3.
            if (colorList.temp.data.equalsIgnoreCase("blue")) {
                bluePlayer = GameUtil.initBluePlayer(bluePlayer);
                bluePlayer.gotiArray[0].startPoint = new RoutePointV1();
                bluePlayer.gotiArray[0].startPoint.pointView = binding.hmb0;
                bluePlayer.gotiArray[0].gotiView = binding.b0;
                bluePlayer.gotiArray[0].id = 0;

                bluePlayer.gotiArray[1].startPoint = new RoutePointV1();
                bluePlayer.gotiArray[1].startPoint.pointView = binding.hmb1;
                bluePlayer.gotiArray[1].gotiView = binding.b1;
                bluePlayer.gotiArray[1].id = 1;

                bluePlayer.gotiArray[2].startPoint = new RoutePointV1();
                bluePlayer.gotiArray[2].startPoint.pointView = binding.hmb2;
                bluePlayer.gotiArray[2].gotiView = binding.b2;
                bluePlayer.gotiArray[2].id = 2;

                bluePlayer.gotiArray[3].startPoint = new RoutePointV1();
                bluePlayer.gotiArray[3].startPoint.pointView = binding.hmb3;
                bluePlayer.gotiArray[3].gotiView = binding.b3;
                bluePlayer.gotiArray[3].id = 3;

                // The add order here is the turn order that getPlayerTurn later follows through
                // indexerTemp.next.
                playerList.addNode(bluePlayer);
            } else if (colorList.temp.data.equalsIgnoreCase("red")) {
                redPlayer = GameUtil.initRedPlayer(redPlayer);
                redPlayer.gotiArray[0].startPoint = new RoutePointV1();
                redPlayer.gotiArray[0].startPoint.pointView = binding.hmr0;
                redPlayer.gotiArray[0].gotiView = binding.r0;
                redPlayer.gotiArray[0].id = 0;

                redPlayer.gotiArray[1].startPoint = new RoutePointV1();
                redPlayer.gotiArray[1].startPoint.pointView = binding.hmr1;
                redPlayer.gotiArray[1].gotiView = binding.r1;
                redPlayer.gotiArray[1].id = 1;

                redPlayer.gotiArray[2].startPoint = new RoutePointV1();
                redPlayer.gotiArray[2].startPoint.pointView = binding.hmr2;
                redPlayer.gotiArray[2].gotiView = binding.r2;
                redPlayer.gotiArray[2].id = 2;

                redPlayer.gotiArray[3].startPoint = new RoutePointV1();
                redPlayer.gotiArray[3].startPoint.pointView = binding.hmr3;
                redPlayer.gotiArray[3].gotiView = binding.r3;
                redPlayer.gotiArray[3].id = 3;

                playerList.addNode(redPlayer);
            } else if (colorList.temp.data.equalsIgnoreCase("green")) {
                greenPlayer = GameUtil.initGreenPlayer(greenPlayer);
                greenPlayer.gotiArray[0].startPoint = new RoutePointV1();
                greenPlayer.gotiArray[0].startPoint.pointView = binding.hmg0;
                greenPlayer.gotiArray[0].gotiView = binding.g0;
                greenPlayer.gotiArray[0].id = 0;

                greenPlayer.gotiArray[1].startPoint = new RoutePointV1();
                greenPlayer.gotiArray[1].startPoint.pointView = binding.hmg1;
                greenPlayer.gotiArray[1].gotiView = binding.g1;
                greenPlayer.gotiArray[1].id = 1;

                greenPlayer.gotiArray[2].startPoint = new RoutePointV1();
                greenPlayer.gotiArray[2].startPoint.pointView = binding.hmg2;
                greenPlayer.gotiArray[2].gotiView = binding.g2;
                greenPlayer.gotiArray[2].id = 2;

                greenPlayer.gotiArray[3].startPoint = new RoutePointV1();
                greenPlayer.gotiArray[3].startPoint.pointView = binding.hmg3;
                greenPlayer.gotiArray[3].gotiView = binding.g3;
                greenPlayer.gotiArray[3].id = 3;

                playerList.addNode(greenPlayer);
            } else if (colorList.temp.data.equalsIgnoreCase("yellow")) {
                yellowPlayer = GameUtil.initYellowPlayer(yellowPlayer);
                yellowPlayer.gotiArray[0].startPoint = new RoutePointV1();
                yellowPlayer.gotiArray[0].startPoint.pointView = binding.hmy0;
                yellowPlayer.gotiArray[0].gotiView = binding.y0;
                yellowPlayer.gotiArray[0].id = 0;

                yellowPlayer.gotiArray[1].startPoint = new RoutePointV1();
                yellowPlayer.gotiArray[1].startPoint.pointView = binding.hmy1;
                yellowPlayer.gotiArray[1].gotiView = binding.y1;
                yellowPlayer.gotiArray[1].id = 1;

                yellowPlayer.gotiArray[2].startPoint = new RoutePointV1();
                yellowPlayer.gotiArray[2].startPoint.pointView = binding.hmy2;
                yellowPlayer.gotiArray[2].gotiView = binding.y2;
                yellowPlayer.gotiArray[2].id = 2;

                yellowPlayer.gotiArray[3].startPoint = new RoutePointV1();
                yellowPlayer.gotiArray[3].startPoint.pointView = binding.hmy3;
                yellowPlayer.gotiArray[3].gotiView = binding.y3;
                yellowPlayer.gotiArray[3].id = 3;
                playerList.addNode(yellowPlayer);
            }

            // Both cursors move together so the next index stays paired with the next colour.
            indexList.temp = indexList.temp.next;
            colorList.temp = colorList.temp.next;

        }
        while (indexList.temp != indexList.headTemp);

        playerList.printNodes();
    }

    /**
     * Builds the board as a ring of 52 RoutePointV1 points, plus a five-point middleList hanging
     * off each coloured node, 72 points in total. Each colour starts on a star point, and its own
     * coloured node lies 50 ring steps later. Blue starts at point 2 and reaches its BLUE node at
     * point 67. Red starts at point 20 and wraps past point 1 to RED at point 13.
     */
    private void initPath() {

        routeList = new RouteList();

        RoutePointV1 routePointV1 = new RoutePointV1();
        //1
        routePointV1.pointView = binding.rp00;
        routeList.addNode(routePointV1);
        //2
        RoutePointV1 routePointV2 = new RoutePointV1();
        routePointV2.pointView = binding.rp01;
        // Eight points are marked isStar: 2, 10, 20, 28, 38, 46, 56 and 64. checkForGotiCollision
        // never reports a capture on them, and the four start points are among them.
        routePointV2.isStar = true;
        routeList.addNode(routePointV2);
        // tail is the node just added for point 2; it is captured here as the place where blue
        // tokens enter the board.
        blueStartNode = routeList.tail;
        //3
        RoutePointV1 routePointV3 = new RoutePointV1();
        routePointV3.pointView = binding.rp02;
        routeList.addNode(routePointV3);
        //4
        RoutePointV1 routePointV4 = new RoutePointV1();
        routePointV4.pointView = binding.rp03;
        routeList.addNode(routePointV4);
        //5
        RoutePointV1 routePointV5 = new RoutePointV1();
        routePointV5.pointView = binding.rp04;
        routeList.addNode(routePointV5);
        //6
        RoutePointV1 routePointV6 = new RoutePointV1();
        routePointV6.pointView = binding.rp05;
        routeList.addNode(routePointV6);

        //7
        RoutePointV1 routePointV7 = new RoutePointV1();
        routePointV7.pointView = binding.rp10;
        routeList.addNode(routePointV7);

        //8
        RoutePointV1 routePointV8 = new RoutePointV1();
        routePointV8.pointView = binding.rp11;
        routeList.addNode(routePointV8);

        //9
        RoutePointV1 routePointV9 = new RoutePointV1();
        routePointV9.pointView = binding.rp12;
        routeList.addNode(routePointV9);

        //10
        RoutePointV1 routePointV10 = new RoutePointV1();
        routePointV10.pointView = binding.rp13;
        routePointV10.isStar = true;
        routeList.addNode(routePointV10);

        //11
        RoutePointV1 routePointV11 = new RoutePointV1();
        routePointV11.pointView = binding.rp14;
        routeList.addNode(routePointV11);

        //12
        RoutePointV1 routePointV12 = new RoutePointV1();
        routePointV12.pointView = binding.rp15;
        routeList.addNode(routePointV12);

        //13
        RoutePointV1 routePointV13 = new RoutePointV1();
        routePointV13.pointView = binding.rp20;
        // A coloured node is where tokens of that colour leave the ring. In moves, such a token
        // steps from here into middleList instead of to next.
        routePointV13.isNode = true;
        routePointV13.nodeColor = "RED";
        routeList.addNode(routePointV13);

        //14
        RoutePointV1 routePointV14 = new RoutePointV1();
        routePointV14.pointView = binding.rp21;
        // The list is attached to tail, the RED node just added, so points 14 to 18 sit only in
        // that side list and not in the outer ring.
        routeList.tail.middleList = new RouteList();
        routeList.tail.middleList.addNode(routePointV14);

        //15
        RoutePointV1 routePointV15 = new RoutePointV1();
        routePointV15.pointView = binding.rp22;
        routeList.tail.middleList.addNode(routePointV15);

        //16
        RoutePointV1 routePointV16 = new RoutePointV1();
        routePointV16.pointView = binding.rp23;
        routeList.tail.middleList.addNode(routePointV16);

        //17
        RoutePointV1 routePointV17 = new RoutePointV1();
        routePointV17.pointView = binding.rp24;
        routeList.tail.middleList.addNode(routePointV17);

        //18
        RoutePointV1 routePointV18 = new RoutePointV1();
        routePointV18.pointView = binding.rp25;
        routeList.tail.middleList.addNode(routePointV18);

        //19
        RoutePointV1 routePointV19 = new RoutePointV1();
        routePointV19.pointView = binding.rp30;
        // Back on the outer list, so point 19 becomes the ring successor of the RED node and
        // non-red tokens pass straight on.
        routeList.addNode(routePointV19);

        //20
        RoutePointV1 routePointV20 = new RoutePointV1();
        routePointV20.pointView = binding.rp31;
        routePointV20.isStar = true;
        routeList.addNode(routePointV20);
        // Red tokens enter at point 20.
        redStartNode = routeList.tail;

        //21
        RoutePointV1 routePointV21 = new RoutePointV1();
        routePointV21.pointView = binding.rp32;
        routeList.addNode(routePointV21);

        //22
        RoutePointV1 routePointV22 = new RoutePointV1();
        routePointV22.pointView = binding.rp33;
        routeList.addNode(routePointV22);

        //23
        RoutePointV1 routePointV23 = new RoutePointV1();
        routePointV23.pointView = binding.rp34;
        routeList.addNode(routePointV23);

        //24
        RoutePointV1 routePointV24 = new RoutePointV1();
        routePointV24.pointView = binding.rp35;
        routeList.addNode(routePointV24);

        //25
        RoutePointV1 routePointV25 = new RoutePointV1();
        routePointV25.pointView = binding.rp40;
        routeList.addNode(routePointV25);

        //26
        RoutePointV1 routePointV26 = new RoutePointV1();
        routePointV26.pointView = binding.rp41;
        routeList.addNode(routePointV26);

        //27
        RoutePointV1 routePointV27 = new RoutePointV1();
        routePointV27.pointView = binding.rp42;
        routeList.addNode(routePointV27);

        //28
        RoutePointV1 routePointV28 = new RoutePointV1();
        routePointV28.pointView = binding.rp43;
        routePointV28.isStar = true;
        routeList.addNode(routePointV28);

        //29
        RoutePointV1 routePointV29 = new RoutePointV1();
        routePointV29.pointView = binding.rp44;
        routeList.addNode(routePointV29);

        //30
        RoutePointV1 routePointV30 = new RoutePointV1();
        routePointV30.pointView = binding.rp45;
        routeList.addNode(routePointV30);

        //31
        RoutePointV1 routePointV31 = new RoutePointV1();
        routePointV31.pointView = binding.rp50;
        routePointV31.isNode = true;
        routePointV31.nodeColor = "GREEN";
        routeList.addNode(routePointV31);

        //32
        RoutePointV1 routePointV32 = new RoutePointV1();
        routePointV32.pointView = binding.rp51;
        routeList.tail.middleList = new RouteList();
        routeList.tail.middleList.addNode(routePointV32);

        //33
        RoutePointV1 routePointV33 = new RoutePointV1();
        routePointV33.pointView = binding.rp52;
        routeList.tail.middleList.addNode(routePointV33);

        //34
        RoutePointV1 routePointV34 = new RoutePointV1();
        routePointV34.pointView = binding.rp53;
        routeList.tail.middleList.addNode(routePointV34);

        //35
        RoutePointV1 routePointV35 = new RoutePointV1();
        routePointV35.pointView = binding.rp54;
        routeList.tail.middleList.addNode(routePointV35);

        //36
        RoutePointV1 routePointV36 = new RoutePointV1();
        routePointV36.pointView = binding.rp55;
        routeList.tail.middleList.addNode(routePointV36);

        //37
        RoutePointV1 routePointV37 = new RoutePointV1();
        routePointV37.pointView = binding.rp60;
        routeList.addNode(routePointV37);

        //38
        RoutePointV1 routePointV38 = new RoutePointV1();
        routePointV38.pointView = binding.rp61;
        routePointV38.isStar = true;
        routeList.addNode(routePointV38);
        // Green tokens enter at point 38.
        greenStartNode = routeList.tail;

        //39
        RoutePointV1 routePointV39 = new RoutePointV1();
        routePointV39.pointView = binding.rp62;
        routeList.addNode(routePointV39);

        //40
        RoutePointV1 routePointV40 = new RoutePointV1();
        routePointV40.pointView = binding.rp63;
        routeList.addNode(routePointV40);

        //41
        RoutePointV1 routePointV41 = new RoutePointV1();
        routePointV41.pointView = binding.rp64;
        routeList.addNode(routePointV41);

        //42
        RoutePointV1 routePointV42 = new RoutePointV1();
        routePointV42.pointView = binding.rp65;
        routeList.addNode(routePointV42);

        //43
        RoutePointV1 routePointV43 = new RoutePointV1();
        routePointV43.pointView = binding.rp70;
        routeList.addNode(routePointV43);

        //44
        RoutePointV1 routePointV44 = new RoutePointV1();
        routePointV44.pointView = binding.rp71;
        routeList.addNode(routePointV44);

        //45
        RoutePointV1 routePointV45 = new RoutePointV1();
        routePointV45.pointView = binding.rp72;
        routeList.addNode(routePointV45);

        //46
        RoutePointV1 routePointV46 = new RoutePointV1();
        routePointV46.pointView = binding.rp73;
        routePointV46.isStar = true;
        routeList.addNode(routePointV46);

        //47
        RoutePointV1 routePointV47 = new RoutePointV1();
        routePointV47.pointView = binding.rp74;
        routeList.addNode(routePointV47);

        //48
        RoutePointV1 routePointV48 = new RoutePointV1();
        routePointV48.pointView = binding.rp75;
        routeList.addNode(routePointV48);

        //49
        RoutePointV1 routePointV49 = new RoutePointV1();
        routePointV49.pointView = binding.rp80;
        routePointV49.isNode = true;
        routePointV49.nodeColor = "YELLOW";
        routeList.addNode(routePointV49);

        //50
        RoutePointV1 routePointV50 = new RoutePointV1();
        routePointV50.pointView = binding.rp81;
        routeList.tail.middleList = new RouteList();
        routeList.tail.middleList.addNode(routePointV50);

        //51
        RoutePointV1 routePointV51 = new RoutePointV1();
        routePointV51.pointView = binding.rp82;
        routeList.tail.middleList.addNode(routePointV51);

        //52
        RoutePointV1 routePointV52 = new RoutePointV1();
        routePointV52.pointView = binding.rp83;
        routeList.tail.middleList.addNode(routePointV52);

        //53
        RoutePointV1 routePointV53 = new RoutePointV1();
        routePointV53.pointView = binding.rp84;
        routeList.tail.middleList.addNode(routePointV53);

        //54
        RoutePointV1 routePointV54 = new RoutePointV1();
        routePointV54.pointView = binding.rp85;
        routeList.tail.middleList.addNode(routePointV54);

        //55
        RoutePointV1 routePointV55 = new RoutePointV1();
        routePointV55.pointView = binding.rp90;
        routeList.addNode(routePointV55);

        //56
        RoutePointV1 routePointV56 = new RoutePointV1();
        routePointV56.pointView = binding.rp91;
        routePointV56.isStar = true;
        routeList.addNode(routePointV56);
        // Yellow tokens enter at point 56.
        yellowStartNode = routeList.tail;

        //57
        RoutePointV1 routePointV57 = new RoutePointV1();
        routePointV57.pointView = binding.rp92;
        routeList.addNode(routePointV57);

        //58
        RoutePointV1 routePointV58 = new RoutePointV1();
        routePointV58.pointView = binding.rp93;
        routeList.addNode(routePointV58);

        //59
        RoutePointV1 routePointV59 = new RoutePointV1();
        routePointV59.pointView = binding.rp94;
        routeList.addNode(routePointV59);

        //60
        RoutePointV1 routePointV60 = new RoutePointV1();
        routePointV60.pointView = binding.rp95;
        routeList.addNode(routePointV60);

        //61
        RoutePointV1 routePointV61 = new RoutePointV1();
        routePointV61.pointView = binding.rp100;
        routeList.addNode(routePointV61);

        //62
        RoutePointV1 routePointV62 = new RoutePointV1();
        routePointV62.pointView = binding.rp101;
        routeList.addNode(routePointV62);

        //63
        RoutePointV1 routePointV63 = new RoutePointV1();
        routePointV63.pointView = binding.rp102;
        routeList.addNode(routePointV63);

        //64
        RoutePointV1 routePointV64 = new RoutePointV1();
        routePointV64.pointView = binding.rp103;
        routePointV64.isStar = true;
        routeList.addNode(routePointV64);

        //65
        RoutePointV1 routePointV65 = new RoutePointV1();
        routePointV65.pointView = binding.rp104;
        routeList.addNode(routePointV65);

        //66
        RoutePointV1 routePointV66 = new RoutePointV1();
        routePointV66.pointView = binding.rp105;
        routeList.addNode(routePointV66);

        //67
        RoutePointV1 routePointV67 = new RoutePointV1();
        routePointV67.pointView = binding.rp110;
        routePointV67.isNode = true;
        routePointV67.nodeColor = "BLUE";
        routeList.addNode(routePointV67);

        //68
        RoutePointV1 routePointV68 = new RoutePointV1();
        routePointV68.pointView = binding.rp111;
        routeList.tail.middleList = new RouteList();
        routeList.tail.middleList.addNode(routePointV68);

        //69
        RoutePointV1 routePointV69 = new RoutePointV1();
        routePointV69.pointView = binding.rp112;
        routeList.tail.middleList.addNode(routePointV69);

        //70
        RoutePointV1 routePointV70 = new RoutePointV1();
        routePointV70.pointView = binding.rp113;
        routeList.tail.middleList.addNode(routePointV70);

        //71
        RoutePointV1 routePointV71 = new RoutePointV1();
        routePointV71.pointView = binding.rp114;
        routeList.tail.middleList.addNode(routePointV71);

        //72
        RoutePointV1 routePointV72 = new RoutePointV1();
        routePointV72.pointView = binding.rp115;
        routeList.tail.middleList.addNode(routePointV72);

        //close the outer route into a circle
        routeList.head.prev = routeList.tail;
        // Only the outer list is linked back here; a middleList is not linked, and moves treats
        // running past its end (currentNode becoming null) as reaching the colour's destination.
        routeList.tail.next = routeList.head;
    }

    /**
     * Set by initPath. animateHomeToStartPoint copies one into a token's currentNode and
     * startNode, and routeBackTrack walks backwards until it meets startNode.
     */
    Node blueStartNode, redStartNode, greenStartNode, yellowStartNode;

    /**
     * Searches playerList's ring for the player with index 0 and makes it the active player. If no
     * node has index 0, the do-while stops after one lap with indexerTemp back on head, and that
     * player starts.
     */
    private void setPlayerTurn() {

        indexerTemp = playerList.head;

        do {
            if (indexerTemp.player.index == 0) {
                break;
            }

            indexerTemp = indexerTemp.next;

        } while (indexerTemp != playerList.head);

        // playerChance, activePlayer and indexerTemp are set together here so that getPlayerTurn
        // can advance from a consistent position.
        playerChance = indexerTemp.player.index;
        activePlayer = getPlayerByIndex(playerChance);
        showPlayerPlayTimer();
        enableDice();
        Log.e(TAG, "setPlayerTurn: " + playerChance + "   " + activePlayer.color + "   " + activePlayer.index);

        showTurnIndicator(activePlayer.color);

    }

    /**
     * Passes the turn to the next node in playerList's ring. It resets sixCounter and dicePoints
     * to -1, re-enables only that player's dice, and returns the new index, or -1 when playerList
     * was never built.
     */
    private int getPlayerTurn() {
        int index;
        if (playerList != null) {
            // Drops any roll still queued for the outgoing player so their queue is empty when
            // their turn comes round again.
            activePlayer.moveQ.poll();
            sixCounter = 0;
            dicePoints = -1;
            // The turn always goes to the ring's next node, so it follows the order setPlayerList
            // used to fill playerList.
            indexerTemp = indexerTemp.next;
            playerChance = indexerTemp.player.index;
            activePlayer = getPlayerByIndex(playerChance);//find player from Object
            clearPlayerTimer();
            showPlayerPlayTimer();
            showTurnIndicator(activePlayer.color);
            disableAllDiceAndToken();
            enableDice();
            index = indexerTemp.player.index;
        } else
            index = -1;

        return index;
    }

    /**
     * Drawable id of the shuttle image last chosen by setShuttelImage.
     */
    int selectedGotiImage;

    /**
     * Moves a token by move steps. A token at home is sent to its start point instead. Otherwise
     * the loop records move + 1 points from the current node onward, turning into the middleList
     * at the token's own coloured node and adding the destination when it runs off the middle
     * list. The token is then registered on its landing node after checking for captures, and the
     * path is handed to showAnimation.
     */
    public void moves(Goti goti, int move) {

        // Clears every ripple so the highlight of movable tokens ends once a move starts.
        rippleManager.stopRipple(binding.rip0, binding.rip1, binding.rip2, binding.rip3);

        // currentPath is a shared field, so it is emptied before each move's points are collected.
        currentPath.clear();
        setShuttelImage(goti.color);

        // Taking the token off its old node first stops it from being counted as an occupant of
        // the square it is leaving.
        if (goti.currentNode != null && goti.currentNode.currentGotiList.contains(goti))
            goti.currentNode.currentGotiList.remove(goti);

        //If coin is at home and six is rolled
        if (goti.currentNode == null) {
            // Returning here skips both the path walk and the collision check for a token that is
            // only entering the board.
            animateHomeToStartPoint(goti, true);
            return;
        }

        // i counts recorded points, not steps. A token on ring point 5 with move 3 records 5, 6, 7
        // and 8; when i reaches 4 the loop ends with currentNode on 8, which gives three animated
        // segments.
        for (int i = 0; i <= move; ) {

            // Only the token's own colour turns off the ring; tokens of other colours take the
            // plain next branch below.
            if (goti.currentNode != null && goti.currentNode.routePoint.isNode &&
                    goti.currentNode.routePoint.nodeColor.equalsIgnoreCase(goti.color)) {

                currentPath.add(i, goti.currentNode.routePoint);
                i++;
                // The node is advanced only while more points are still needed, so after the last
                // recorded point currentNode stays on the landing square.
                if (i <= move)
                    goti.currentNode = goti.currentNode.middleList.head;

            } else if (goti.currentNode != null) {
                currentPath.add(i, goti.currentNode.routePoint);
                i++;
                if (i <= move)
                    goti.currentNode = goti.currentNode.next;
            } else {
                // currentNode is null only after stepping past the end of a middle list. For a
                // token on the 4th middle point with move 2, the path is p4, p5 and then this
                // destination, and the walk ends.
                RoutePointV1 routePoint = new RoutePointV1();

                if (goti.color.equals("BLUE"))
                    routePoint.pointView = binding.blueDest;
                else if (goti.color.equals("RED"))
                    routePoint.pointView = binding.redDest;
                else if (goti.color.equals("GREEN"))
                    routePoint.pointView = binding.greenDest;
                else if (goti.color.equals("YELLOW"))
                    routePoint.pointView = binding.yellowDest;
                // A token that reaches its destination is marked homed, its view is disabled so it
                // can no longer be tapped, and it is removed from liveGotis.
                goti.isHomed = true;
                goti.gotiView.setEnabled(false);
                activePlayer.liveGotis.remove(goti);
                currentPath.add(i, routePoint);
                break;

            }
        }

        // A homed token has a null currentNode and belongs to no node, so it can neither capture
        // nor be added.
        if (goti.currentNode != null) {

            //check if node have token or not
            if (goti.currentNode.currentGotiList.size() > 0) {
                // The check runs before the mover is added, so the node's list holds only the
                // earlier occupants; the result reaches other handlers through collidedGotiList,
                // not through the return value.
                checkForGotiCollision(goti);
            }

            goti.currentNode.currentGotiList.add(goti);
        }
        showAnimation(currentPath, goti);
    }

    /**
     * Rebuilds collidedGotiList for the mover's landing node. On a star point it returns null and
     * leaves the new list empty. Otherwise it keeps the first token of each colour other than the
     * mover's. For a blue mover on a node holding red, red and green, the list becomes the first
     * red token and the green token.
     */
    private ArrayList<Goti> checkForGotiCollision(Goti goti) {

        collidedGotiList = new ArrayList<>();

        // Star points hold any number of tokens without capture, so an empty list means
        // IF_COIN_CAN_MOVE will just pass the turn.
        if (goti.currentNode.routePoint.isStar)
            return null;

        ArrayList<Goti> currentGotisInNode = goti.currentNode.currentGotiList;

        for (int index = 0; index < currentGotisInNode.size(); index++) {
            Goti currentGoti = currentGotisInNode.get(index);
            // Tokens of the mover's own colour are skipped and never captured.
            if (goti.color.equalsIgnoreCase(currentGoti.color)) {
                //SAME GOTI
            } else { //different Goti

                boolean isNewGotiColor = true;
                //collect all goti color available
                for (int j = 0; j < collidedGotiList.size(); j++)
                    if (currentGoti.color.equalsIgnoreCase(collidedGotiList.get(j).color))
                        isNewGotiColor = false;

                if (isNewGotiColor)
                    collidedGotiList.add(currentGoti);
            }

        }

        return collidedGotiList;
    }

    /**
     * Sends every collected token back toward its home, pausing 10 ms between them, then empties
     * collidedGotiList so a later IF_COIN_CAN_MOVE does not repeat the capture.
     */
    private void showBackTrackAnimation() {

        if (collidedGotiList != null && collidedGotiList.size() > 0) {
            for (int cgotiIndex = 0; cgotiIndex < collidedGotiList.size(); cgotiIndex++) {
                Goti collidedGoti = collidedGotiList.get(cgotiIndex);
                routeBackTrack(collidedGoti);
                try {
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }

        if (collidedGotiList != null)
            collidedGotiList.clear();
    }

    /**
     * Builds the reverse path of a captured token. It walks prev from its current node until the
     * node's view id matches its startNode, then appends its home point and sets currentNode to
     * null so the token counts as at home again. A token three steps past its start records s+3,
     * s+2, s+1 and then home; the start square itself is not part of the path.
     */
    private void routeBackTrack(Goti goti) {

        ArrayList<RoutePointV1> animatePath = new ArrayList<>();
        goti.currentNode.currentGotiList.remove(goti);//remove goti from its current position before sending it back home

        // Points are compared by view id, since each RoutePointV1 has its own view in the layout.
        while (goti.currentNode.routePoint.pointView.getId() != goti.startNode.routePoint.pointView.getId()) {
            animatePath.add(goti.currentNode.routePoint);
            goti.currentNode = goti.currentNode.prev;
        }

        animatePath.add(animatePath.size(), goti.startPoint);
        // A null currentNode is the state that moves and the token click handlers read as "at
        // home, needs a six".
        goti.currentNode = null;

        for (int i = 0; i < animatePath.size(); i++) {
        }

        showAnimationBackTrack(animatePath, goti);
    }

    /**
     * Plays a captured token's return path on a worker thread. Each segment is posted to the UI
     * thread, and the worker then waits on lock until it is notified before posting the next.
     * isLast is true only for the final segment.
     */
    private void showAnimationBackTrack(final ArrayList<RoutePointV1> animatePoints, final Goti goti) {

        // Sets the shuttle to the captured token's colour, not the mover's.
        setShuttelImage(goti.color);

        Thread qThread = new Thread(new Runnable() {
            @Override
            public void run() {
                // A path of n points gives n - 1 segments; for a single point nothing is animated.
                for (int i = 0; i < animatePoints.size() - 1; i++) {
                    synchronized (lock) {
                        int j = i + 1;

                        if (j == animatePoints.size() - 1)
                            isLast = true;
                        else
                            isLast = false;

                        startAnimation(animatePoints.get(i).pointView, animatePoints.get(j).pointView, goti, isLast);

                        try {
                            // Because the segment is posted while this thread holds lock, whatever
                            // calls notify has to take lock first, which it can only do once this
                            // wait has released it. This means a quick notify cannot be lost.
                            lock.wait();
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });
        qThread.start();
    }

    /**
     * One monitor shared by every animation thread and passed to AnimationUtil.animate. isLast is
     * likewise a shared field, rewritten before each segment.
     */
    Object lock = new Object();
    boolean isLast = false;

    /**
     * Plays a forward move on a worker thread, one segment at a time. Each segment is started on
     * the UI thread and the worker waits on lock before the next. A four-point path plays 0 to 1,
     * 1 to 2 and 2 to 3, and only the last segment has isLast set to true.
     */
    private void showAnimation(final ArrayList<RoutePointV1> animatePoints, final Goti goti) {

        Thread qThread = new Thread(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < animatePoints.size() - 1; i++) {
                    int j = i + 1;

                    if (j == animatePoints.size() - 1)
                        isLast = true;
                    else
                        isLast = false;

                    // Posting and waiting inside the same synchronized block means notify can only
                    // get the monitor after wait has released it.
                    synchronized (lock) {
                        startAnimation(animatePoints.get(i).pointView, animatePoints.get(j).pointView,
                                goti, isLast);

                        try {
                            lock.wait();
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }

                }
            }
        });
        qThread.start();
    }

    /**
     * Finishing order, from key 0 for the first player to finish upward. A TreeMap keeps the keys
     * sorted, and NEXT_GAME_OVER copies it into playerRankList to pass on to GameOver.
     */
    Map<Integer, Player> playerRank = new TreeMap<>();
    ArrayList<Player> playerRankList = new ArrayList<>();

    /**
     * Views may only be touched on the UI thread, so the worker threads route every segment
     * through runOnUiThread. AnimationUtil gets the lock and isLastPoint so it can wake the
     * waiting thread and treat the last segment differently.
     */
    private void startAnimation(final View pointA, final View pointB, final Goti goti, final boolean isLastPoint) {

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AnimationUtil.animate(pointA, pointB, binding.shuttle, goti.gotiView, lock, isLastPoint, ComputerYellowBoard.this);
            }
        });
    }

    /**
     * Puts a token from home onto its colour's start node. It sets currentNode and startNode, then
     * animates from its home view to that start point's view. The string switch compares with
     * equals, and a colour outside the four constants does nothing. The call runs on the caller's
     * thread and not on a worker, since it is a single segment.
     */
    private void animateHomeToStartPoint(Goti goti, boolean isLastPoint) {
        int startIndex = -1;
        String color = goti.color;

        switch (color) {
            case BLUE:
                startIndex = 0;
                break;
            case RED:
                startIndex = 1;
                break;
            case GREEN:
                startIndex = 2;
                break;
            case YELLOW:
                startIndex = 3;
                break;
        }

        switch (startIndex) {
            case 0:
                goti.currentNode = blueStartNode;
                // startNode is later the stopping point for routeBackTrack when this token is
                // captured.
                goti.startNode = blueStartNode;
                // binding.rp01 is the view of point 2, which initPath stored as blueStartNode;
                // each case pairs its node with the matching view.
                AnimationUtil.animate(goti.startPoint.pointView, binding.rp01, binding.shuttle,
                        goti.gotiView, lock, isLastPoint, this);
                break;
            case 1:
                goti.currentNode = redStartNode;
                goti.startNode = redStartNode;
                AnimationUtil.animate(goti.startPoint.pointView, binding.rp31, binding.shuttle,
                        goti.gotiView, lock, isLastPoint, this);
                break;
            case 2:
                goti.currentNode = greenStartNode;
                goti.startNode = greenStartNode;
                AnimationUtil.animate(goti.startPoint.pointView, binding.rp61, binding.shuttle,
                        goti.gotiView, lock, isLastPoint, this);
                break;
            case 3:
                goti.currentNode = yellowStartNode;
                goti.startNode = yellowStartNode;
                AnimationUtil.animate(goti.startPoint.pointView, binding.rp91, binding.shuttle,
                        goti.gotiView, lock, isLastPoint, this);
                break;
        }
    }

    /**
     * Points of the move in progress; moves clears and refills it, and showAnimation reads it from
     * its worker thread.
     */
    private ArrayList<RoutePointV1> currentPath = new ArrayList<>();

    /**
     * Sets the shuttle image to the token colour of the piece being animated and records the
     * drawable in selectedGotiImage. An unknown colour leaves both as they were.
     */
    private void setShuttelImage(String color) {
        int shuttelImage = -1;

        switch (color) {
            case BLUE:
                shuttelImage = 3;
                break;
            case RED:
                shuttelImage = 0;
                break;
            case GREEN:
                shuttelImage = 1;
                break;
            case YELLOW:
                shuttelImage = 2;
                break;
        }

        switch (shuttelImage) {
            case 0:
                binding.shuttle.setImageResource(R.drawable.token_red);
                selectedGotiImage = R.drawable.token_red;
                break;
            case 1:
                binding.shuttle.setImageResource(R.drawable.token_green);
                selectedGotiImage = R.drawable.token_green;
                break;
            case 2:
                binding.shuttle.setImageResource(R.drawable.token_yellow);
                selectedGotiImage = R.drawable.token_yellow;
                break;
            case 3:
                binding.shuttle.setImageResource(R.drawable.token_blue);
                selectedGotiImage = R.drawable.token_blue;
                break;
        }
    }

    /**
     * Upper-case colour names compared against Player.color and Goti.color, and used as labels in
     * the string switches.
     */
    final String YELLOW = "YELLOW",
            RED = "RED",
            GREEN = "GREEN",
            BLUE = "BLUE";

    /**
     * Handles the four dice. A dice is ignored while the active player's moveQ still holds a roll,
     * so a roll must be used before the next. Each dice rolls, queues the value, stops the blink
     * on its own outer board area, and starts the dice animation; dice1 to dice4 pair with the
     * outer board areas of blue, red, green and yellow.
     */
    @Override
    public void onClick(View view) {

        if (activePlayer != null && !activePlayer.moveQ.isEmpty())
            return;

        switch (view.getId()) {
            case R.id.dice1:
                dicePoints = Util.rollDice(1);
                // The queued value is what the token click handlers check, through
                // !moveQ.isEmpty(), before they allow a move.
                activePlayer.moveQ.add(dicePoints);

                // A non-empty input field overrides the rolled value, though moveQ keeps the
                // rolled value. Text that is not an integer is ignored.
                if (!TextUtils.isEmpty(binding.input.getText()))
                    dicePoints = Util.parseIntOr(binding.input.getText().toString(), dicePoints);
                // Stopping the blink here also cancels cdt, so the indicator stays on the default
                // colour until the next showTurnIndicator.
                unsetViewTwinkling(binding.outerBlue, R.color.board_outer_blue);
                rollDice(binding.dice1);
                break;

            case R.id.dice2:
                dicePoints = Util.rollDice(2);
                activePlayer.moveQ.add(dicePoints);

                if (!TextUtils.isEmpty(binding.input.getText()))
                    dicePoints = Util.parseIntOr(binding.input.getText().toString(), dicePoints);
                unsetViewTwinkling(binding.outerRed, R.color.board_outer_red);
                rollDice(binding.dice2);
                break;

            case R.id.dice3:
                dicePoints = Util.rollDice(3);
                activePlayer.moveQ.add(dicePoints);

                if (!TextUtils.isEmpty(binding.input.getText()))
                    dicePoints = Util.parseIntOr(binding.input.getText().toString(), dicePoints);
                unsetViewTwinkling(binding.outerGreen, R.color.board_outer_green);
                rollDice(binding.dice3);
                break;

            case R.id.dice4:
                dicePoints = Util.rollDice(4);
                activePlayer.moveQ.add(dicePoints);

                if (!TextUtils.isEmpty(binding.input.getText()))
                    dicePoints = Util.parseIntOr(binding.input.getText().toString(), dicePoints);
                unsetViewTwinkling(binding.outerYellow, R.color.board_outer_yellow);
                rollDice(binding.dice4);
                break;

            default:
                break;
        }
    }

    /**
     * A token tap for blue counts only while blue is on turn with a roll queued. A token still at
     * home (null currentNode) can only leave on a six. The red and green handlers follow the same
     * rule, while the yellow handlers use isGotiAllowedToMove instead.
     */
    public void onClickBlue0(View view) {
        if (activePlayer.color == BLUE && !activePlayer.moveQ.isEmpty()) {
            //If coin is at home, make him enable to move when six comes
            if (activePlayer.gotiArray[0].currentNode == null && dicePoints != 6)
                return;

            selectGotiAndMove(0);
            rippleManager.stopRipple(binding.rip0, binding.rip1, binding.rip2, binding.rip3);
        }
    }

    /**
     * Same gate as onClickBlue0, for the token at array slot 1.
     */
    public void onClickBlue1(View view) {
        if (activePlayer.color == BLUE && !activePlayer.moveQ.isEmpty()) {
            //If coin is at home, make him enable to move when six comes
            if (activePlayer.gotiArray[1].currentNode == null && dicePoints != 6)
                return;

            selectGotiAndMove(1);
            rippleManager.stopRipple(binding.rip0, binding.rip1, binding.rip2, binding.rip3);
        }
    }

    /**
     * Same gate as onClickBlue0, for the token at array slot 2.
     */
    public void onClickBlue2(View view) {
        if (activePlayer.color == BLUE && !activePlayer.moveQ.isEmpty()) {
            //If coin is at home, make him enable to move when six comes
            if (activePlayer.gotiArray[2].currentNode == null && dicePoints != 6)
                return;

            selectGotiAndMove(2);
            rippleManager.stopRipple(binding.rip0, binding.rip1, binding.rip2, binding.rip3);
        }
    }

    /**
     * Same gate as onClickBlue0, for the token at array slot 3.
     */
    public void onClickBlue3(View view) {
        if (activePlayer.color == BLUE && !activePlayer.moveQ.isEmpty()) {
            //If coin is at home, make him enable to move when six comes
            if (activePlayer.gotiArray[3].currentNode == null && dicePoints != 6)
                return;

            selectGotiAndMove(3);
            rippleManager.stopRipple(binding.rip0, binding.rip1, binding.rip2, binding.rip3);
        }
    }

    /**
     * Green version of the blue handlers; it moves slot 0 only while green is on turn with a roll
     * queued, and needs a six if that token is at home.
     */
    public void onClickGreen0(View view) {
        if (activePlayer.color == GREEN && !activePlayer.moveQ.isEmpty()) {
            //If coin is at home, make him enable to move when six comes
            if (activePlayer.gotiArray[0].currentNode == null && dicePoints != 6)
                return;

            selectGotiAndMove(0);
            rippleManager.stopRipple(binding.rip0, binding.rip1, binding.rip2, binding.rip3);
        }
    }

    /**
     * Green token at slot 1, with the same six-to-leave-home gate.
     */
    public void onClickGreen1(View view) {
        if (activePlayer.color == GREEN && !activePlayer.moveQ.isEmpty()) {
            //If coin is at home, make him enable to move when six comes
            if (activePlayer.gotiArray[1].currentNode == null && dicePoints != 6)
                return;

            selectGotiAndMove(1);
            rippleManager.stopRipple(binding.rip0, binding.rip1, binding.rip2, binding.rip3);
        }
    }

    /**
     * Green token at slot 2, with the same six-to-leave-home gate.
     */
    public void onClickGreen2(View view) {
        if (activePlayer.color == GREEN && !activePlayer.moveQ.isEmpty()) {
            //If coin is at home, make him enable to move when six comes
            if (activePlayer.gotiArray[2].currentNode == null && dicePoints != 6)
                return;

            selectGotiAndMove(2);
            rippleManager.stopRipple(binding.rip0, binding.rip1, binding.rip2, binding.rip3);
        }
    }

    /**
     * Green token at slot 3, with the same six-to-leave-home gate.
     */
    public void onClickGreen3(View view) {
        if (activePlayer.color == GREEN && !activePlayer.moveQ.isEmpty()) {
            //If coin is at home, make him enable to move when six comes
            if (activePlayer.gotiArray[3].currentNode == null && dicePoints != 6)
                return;

            selectGotiAndMove(3);
            rippleManager.stopRipple(binding.rip0, binding.rip1, binding.rip2, binding.rip3);
        }
    }

    /**
     * Red version of the blue handlers; it moves slot 0 only while red is on turn with a roll
     * queued, and needs a six if that token is at home.
     */
    public void onClickRed0(View view) {
        if (activePlayer.color == RED && !activePlayer.moveQ.isEmpty()) {
            //If coin is at home, make him enable to move when six comes
            if (activePlayer.gotiArray[0].currentNode == null && dicePoints != 6)
                return;

            selectGotiAndMove(0);
            rippleManager.stopRipple(binding.rip0, binding.rip1, binding.rip2, binding.rip3);
        }
    }

    /**
     * Red token at slot 1, with the same six-to-leave-home gate.
     */
    public void onClickRed1(View view) {
        if (activePlayer.color == RED && !activePlayer.moveQ.isEmpty()) {
            //If coin is at home, make him enable to move when six comes
            if (activePlayer.gotiArray[1].currentNode == null && dicePoints != 6)
                return;

            selectGotiAndMove(1);
            rippleManager.stopRipple(binding.rip0, binding.rip1, binding.rip2, binding.rip3);
        }
    }

    /**
     * Red token at slot 2, with the same six-to-leave-home gate.
     */
    public void onClickRed2(View view) {
        if (activePlayer.color == RED && !activePlayer.moveQ.isEmpty()) {
            //If coin is at home, make him enable to move when six comes
            if (activePlayer.gotiArray[2].currentNode == null && dicePoints != 6)
                return;

            selectGotiAndMove(2);
            rippleManager.stopRipple(binding.rip0, binding.rip1, binding.rip2, binding.rip3);
        }
    }

    /**
     * Red token at slot 3, with the same six-to-leave-home gate.
     */
    public void onClickRed3(View view) {
        if (activePlayer.color == RED && !activePlayer.moveQ.isEmpty()) {
            //If coin is at home, make him enable to move when six comes
            if (activePlayer.gotiArray[3].currentNode == null && dicePoints != 6)
                return;

            selectGotiAndMove(3);
            rippleManager.stopRipple(binding.rip0, binding.rip1, binding.rip2, binding.rip3);
        }
    }

    /**
     * The human's yellow tokens ask the token itself, through isGotiAllowedToMove with the current
     * roll, whether it can move. This is the same test showRipples uses to highlight and enable
     * tokens.
     */
    public void onClickYellow0(View view) {
        if (activePlayer.color == YELLOW && !activePlayer.moveQ.isEmpty()) {
            //Move only if this coin can move with the rolled points
            if (!activePlayer.gotiArray[0].isGotiAllowedToMove(dicePoints))
                return;

            selectGotiAndMove(0);
            rippleManager.stopRipple(binding.rip0, binding.rip1, binding.rip2, binding.rip3);
        }
    }

    /**
     * Yellow token at slot 1, gated by isGotiAllowedToMove.
     */
    public void onClickYellow1(View view) {
        if (activePlayer.color == YELLOW && !activePlayer.moveQ.isEmpty()) {
            //Move only if this coin can move with the rolled points
            if (!activePlayer.gotiArray[1].isGotiAllowedToMove(dicePoints))
                return;

            selectGotiAndMove(1);
            rippleManager.stopRipple(binding.rip0, binding.rip1, binding.rip2, binding.rip3);
        }
    }

    /**
     * Yellow token at slot 2, gated by isGotiAllowedToMove.
     */
    public void onClickYellow2(View view) {
        if (activePlayer.color == YELLOW && !activePlayer.moveQ.isEmpty()) {
            //Move only if this coin can move with the rolled points
            if (!activePlayer.gotiArray[2].isGotiAllowedToMove(dicePoints))
                return;

            selectGotiAndMove(2);
            rippleManager.stopRipple(binding.rip0, binding.rip1, binding.rip2, binding.rip3);
        }
    }

    /**
     * Yellow token at slot 3, gated by isGotiAllowedToMove.
     */
    public void onClickYellow3(View view) {
        if (activePlayer.color == YELLOW && !activePlayer.moveQ.isEmpty()) {
            //Move only if this coin can move with the rolled points
            if (!activePlayer.gotiArray[3].isGotiAllowedToMove(dicePoints))
                return;

            selectGotiAndMove(3);
            rippleManager.stopRipple(binding.rip0, binding.rip1, binding.rip2, binding.rip3);
        }
    }

    /**
     * Makes the chosen token the current one, adds it to liveGotis unless it is already there,
     * moves it by dicePoints, and then removes the roll from moveQ.
     */
    private void selectGotiAndMove(int gotiIndex) {
        goti = activePlayer.gotiArray[gotiIndex];

        if (!activePlayer.liveGotis.contains(goti)) {
            activePlayer.liveGotis.add(goti);
        }

        moves(goti, dicePoints);
        // Polling after moves means moveQ is empty again once the move has started, so the dice
        // guard in onClick lets the next roll through.
        activePlayer.moveQ.poll();
    }

    /**
     * Shows the rolling animation and sound, then after 1000 ms shows the face for dicePoints and
     * applies the three-sixes rule. When the roll stands, the player's movable tokens are
     * highlighted, and DICE_RELEASED is posted only if GameUtil reports that some token can move.
     */
    private void rollDice(AppCompatImageView diceImage) {

        diceImage.setBackgroundResource(R.drawable.dice_animation);
        final AnimationDrawable rocketAnimation = (AnimationDrawable) diceImage.getBackground();
        rocketAnimation.start();
        SoundPoolHelper.getInstance().playSound(R.raw.roll_dice, 0);

        // The runnable runs on the looper of the thread that called rollDice, and by then
        // dicePoints may carry the input-field override set in onClick.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                rocketAnimation.stop();

                // Values outside 1 to 6 match no case and leave the last animation frame on the
                // dice.
                switch (dicePoints) {
                    case 1:
                        diceImage.setBackgroundResource(R.drawable.dice_1);
                        break;
                    case 2:
                        diceImage.setBackgroundResource(R.drawable.dice_2);
                        break;
                    case 3:
                        diceImage.setBackgroundResource(R.drawable.dice_3);
                        break;
                    case 4:
                        diceImage.setBackgroundResource(R.drawable.dice_4);
                        break;
                    case 5:
                        diceImage.setBackgroundResource(R.drawable.dice_5);
                        break;
                    case 6:
                        diceImage.setBackgroundResource(R.drawable.dice_6);
                        break;
                }

                // Counts sixes in a row for this turn; getPlayerTurn also resets the counter when
                // the turn passes.
                if (dicePoints == 6) {
                    sixCounter++;
                } else {
                    sixCounter = 0;
                }

                // On rolls 6, 6, 6 the counter reaches 3 and the roll is dropped. dicePoints
                // becomes 0, which is not 6, so NEXT_PLAYER_CHANCE passes the turn.
                if (sixCounter == 3) {
                    dicePoints = 0;
                    sixCounter = 0;
                    moveNextPlayer();
                } else {

                    clearPlayerTimer();
                    showPlayerPlayTimer();
                    disableAllDiceAndToken();
                    // Ripples also enable the human's movable tokens through enableToken; for a
                    // bot only the ripples are shown.
                    showRipples();

                    Message nextPlayerMsg = new Message();
                    nextPlayerMsg.what = DICE_RELEASED;
                    // When no token can move, DICE_RELEASED is not posted from here.
                    if (GameUtil.checkIfGotiAllowedToMove(activePlayer, ComputerYellowBoard.this, dicePoints))
                        gameHandler.sendMessage(nextPlayerMsg);
                }
            }
        }, 1000);
    }

    private int sixCounter = 0;
    /**
     * Message codes handled by handleMessage; NEXT_PLAYER_CHANCE and DICE_RELEASED also mark where
     * a turn starts and where a roll is ready.
     */
    public static final int NEXT_PLAYER_CHANCE = 10, DICE_RELEASED = 11;
    public static final int IF_COIN_CAN_MOVE = 12, WAIT_WHILE_COIN_IS_MOVING = 13,
            NEXT_GAME_OVER = 14, FOR_BOT_AUTO_DICE_RELEASE = 15;

    /**
     * Set to true when a bot plays its roll in DICE_RELEASED.
     */
    private transient boolean isGotiMoved = false;


    /**
     * Turn state machine running on gameHandler's thread. Each case handles one step: passing or
     * keeping the turn, playing a released roll, resolving a capture, handling a token reaching
     * home and ranking, showing the result screen, and rolling for a bot.
     */
    @Override
    public boolean handleMessage(Message message) {
        switch (message.what) {

            case NEXT_PLAYER_CHANCE:
                Log.e(TAG, "handleMessage:NEXT_PLAYER_CHANCE playerChance Before : " + playerChance +
                        "    " + dicePoints + "   " + activePlayer.moveQ.isEmpty());
                // A message with arg1 404 cancels a pending six, so the turn passes even after a
                // six.
                if (message.arg1 == 404) {
                    if (dicePoints == 6) dicePoints = -1;
                }

                // Any value other than 6 passes the turn; 6 (a real six, a capture, or a token
                // reaching home) lets the same player roll again with dicePoints reset to -1.
                if (dicePoints != 6) {
                    activePlayer.moveQ.clear();
                    rippleManager.stopRipple(binding.rip0, binding.rip1, binding.rip2, binding.rip3);
                    getPlayerTurn();
                } else {
                    clearPlayerTimer();
                    showPlayerPlayTimer();
                    disableAllDiceAndToken();
                    dicePoints = -1;
                    enableDice();
                    showTurnIndicator(activePlayer.color);
                }

                // This checks the player on turn after the switch above, so a bot that keeps its
                // turn rolls again too. Its dice is clicked one second later through
                // FOR_BOT_AUTO_DICE_RELEASE.
                if (activePlayer.isAutomated) {
                    Message computerHandleMsg = new Message();
                    computerHandleMsg.what = FOR_BOT_AUTO_DICE_RELEASE;
                    gameHandler.sendMessageDelayed(computerHandleMsg, 1000);
                }
                break;

            case DICE_RELEASED:
                if (activePlayer.isAutomated) {
                    // The bot's queued roll is removed before the move so moveQ is empty again.
                    // ComputerYellowCooler then chooses and plays a move for dicePoints.
                    activePlayer.moveQ.poll();
                    isGotiMoved = true;
                    ComputerYellowCooler cooler = new ComputerYellowCooler(activePlayer);
                    cooler.play(dicePoints, ComputerYellowBoard.this);
                } else {
                    // For the human, a move is made automatically only when
                    // GameUtil.singleTokenRun returns a token and the roll is not a six; otherwise
                    // the player taps a highlighted token.
                    Goti goti = GameUtil.singleTokenRun(activePlayer);
                    if (goti != null) {
                        if (dicePoints != 6) {
                            activePlayer.moveQ.poll();
                            moves(goti, dicePoints);
                        }
                    }
                }
                break;

            case IF_COIN_CAN_MOVE:
                // A capture grants another roll: dicePoints is set to 6 so the following
                // NEXT_PLAYER_CHANCE keeps the turn.
                if (collidedGotiList != null && collidedGotiList.size() > 0) {
                    dicePoints = 6;
                    // The cut animation must run before the backtrack. It reads
                    // collidedGotiList.get(0).currentNode, which routeBackTrack sets to null.
                    showGotiCutAnimation();
                    showBackTrackAnimation();
                } else
                    moveNextPlayer();
                break;

            case WAIT_WHILE_COIN_IS_MOVING:

                // When the ranking ends the game, NEXT_GAME_OVER has already been posted, so
                // nothing else is done here.
                if (setPlayerRankInGame()) {
                    clearPlayerTimer();
                    return true;
                }

                showGotiHomeAnimation();

                dicePoints = 6;
                // Reaching home grants another roll unless every token of this player is homed. In
                // that case dicePoints becomes -1 and the turn passes.
                if (GameUtil.isAllGotiHomed(activePlayer, this)) {
                    dicePoints = -1;
                } else dicePoints = 6;
                moveNextPlayer();
                break;

            case NEXT_GAME_OVER:
                clearPlayerTimer();
                Intent intent = new Intent(LudoApp.getAppContext(), GameOver.class);

                // Copies ranks by key from 0 upward, so playerRankList lists players from first to
                // last finisher.
                for (int i = 0; i < playerRank.size(); i++) {
                    playerRankList.add(playerRank.get(i));
                }

                for (Player player : playerRankList) {
                    Log.e(TAG, "handleMessage: NEXT_GAME_OVER : " + player.name);
                }

                // putParcelableArrayListExtra requires the list's elements to be Parcelable, so
                // Player has to implement Parcelable for this call to compile.
                intent.putParcelableArrayListExtra("RANK", playerRankList);
                intent.putExtra("from", "computer");
                startActivity(intent);
                finish();
                break;

            case FOR_BOT_AUTO_DICE_RELEASE:

                // enableDice changes dice only when the active player is the human; for a bot all
                // dice stay disabled, and playUser calls onClick directly.
                disableAllDiceAndToken();
                enableDice();

                playUser();
                break;
        }

        return true;
    }

    /**
     * Clicks the dice of the active colour, dice1 for blue through dice4 for yellow, but only when
     * that player is automated. Calling onClick directly does not depend on the dice being
     * enabled.
     */
    private void playUser() {
        Log.e(TAG, "playUser: " + playerChance + "  playerColor : " + activePlayer.color);
        switch (activePlayer.color) {
            case BLUE:
                if (bluePlayer.isAutomated) onClick(binding.dice1);
                break;
            case RED:
                if (redPlayer.isAutomated) onClick(binding.dice2);
                break;
            case GREEN:
                if (greenPlayer.isAutomated) onClick(binding.dice3);
                break;
            case YELLOW:
                if (yellowPlayer.isAutomated) onClick(binding.dice4);
                break;
        }
    }

    /**
     * The turn change is queued instead of run at once, so the current handler case or runnable
     * finishes before NEXT_PLAYER_CHANCE is handled.
     */
    private void moveNextPlayer() {
        Message nextPlayerMsg = new Message();
        nextPlayerMsg.what = NEXT_PLAYER_CHANCE;
        gameHandler.sendMessage(nextPlayerMsg);
    }

    /**
     * Once all four tokens of the active player are homed, gives that player the next rank and
     * removes them from playerList. When one player is left, that player takes the last rank,
     * NEXT_GAME_OVER is posted, and true is returned. With three players, yellow finishes as 0 and
     * blue as 1, leaving red, which is ranked 2.
     */
    private boolean setPlayerRankInGame() {
        Log.e(TAG, "setPlayerRankInGame: PlayerList : "
                + (playerRankList != null ? playerRankList.size() : "null") + "   " + playerList.size() + "   teamSize : " + teamsize);

        if (activePlayer.gotiArray[0].isHomed && activePlayer.gotiArray[1].isHomed &&
                activePlayer.gotiArray[2].isHomed && activePlayer.gotiArray[3].isHomed) {
            int mapSize = playerRank.size();
            Log.e(TAG, "setPlayerRankInGame: mapSize : " + mapSize);
            int key = -1;
            // The first finisher gets key 0; otherwise the loop leaves key at the largest key,
            // since TreeMap iterates in ascending order, and the new rank is one higher. Keys {0,
            // 1} give rank 2.
            if (mapSize == 0) {
                playerRank.put(0, activePlayer);
            } else {
                for (Map.Entry<Integer, Player> entry : playerRank.entrySet()) {
                    key = entry.getKey();
                    Log.e(TAG, "setPlayerRankInGame: Key = " + entry.getKey() +
                            ", Value = " + entry.getValue() + " before playerList.size() == 1");
                }

                playerRank.put(key + 1, activePlayer);
            }

            Log.e(TAG, "setPlayerRankInGame: PlayerList Before Remove: " + playerList.size());
            playerList.printNodes();
            // The player is removed by colour and index, so that player's node can no longer be
            // reached through indexerTemp.
            playerList.deleteNode(activePlayer.color, String.valueOf(activePlayer.index));
            Log.e(TAG, "setPlayerRankInGame: PlayerList : " + playerList.size());
            playerList.printNodes();
            if (playerList.size() == 1) {
                // Runs after the put above, so key is now the rank just given, and the last
                // remaining player is placed one below it.
                for (Map.Entry<Integer, Player> entry : playerRank.entrySet()) {
                    key = entry.getKey();
                    Log.e(TAG, "setPlayerRankInGame: Key = " + entry.getKey() +
                            ", Value = " + entry.getValue() + "  playerList.size() == 1");
                }

                playerRank.put(key + 1, playerList.head.player);

                Message nextPlayerMsg = new Message();
                nextPlayerMsg.what = NEXT_GAME_OVER;
                gameHandler.sendMessage(nextPlayerMsg);
                return true;
            }
        }
        return false;
    }

    /**
     * Disables all four dice and the views b0 to b3, r0 to r3, g0 to g3 and y0 to y3. Callers then
     * enable only what the current step allows.
     */
    public void disableAllDiceAndToken() {
        binding.dice1.setEnabled(false);
        binding.b0.setEnabled(false);
        binding.b1.setEnabled(false);
        binding.b2.setEnabled(false);
        binding.b3.setEnabled(false);

        binding.dice2.setEnabled(false);
        binding.r0.setEnabled(false);
        binding.r1.setEnabled(false);
        binding.r2.setEnabled(false);
        binding.r3.setEnabled(false);

        binding.dice3.setEnabled(false);
        binding.g0.setEnabled(false);
        binding.g1.setEnabled(false);
        binding.g2.setEnabled(false);
        binding.g3.setEnabled(false);

        binding.dice4.setEnabled(false);
        binding.y0.setEnabled(false);
        binding.y1.setEnabled(false);
        binding.y2.setEnabled(false);
        binding.y3.setEnabled(false);
    }

    /**
     * Changes dice only on the human's turn, and then enables exactly the one dice of the active
     * colour. On a bot's turn every dice keeps its previous state.
     */
    public void enableDice() {

        if (activePlayer.index == urIndexInGame) {

            if (activePlayer.color == BLUE) {
                binding.dice1.setEnabled(true);
            } else {
                binding.dice1.setEnabled(false);
            }

            if (activePlayer.color == RED) {
                binding.dice2.setEnabled(true);
            } else {
                binding.dice2.setEnabled(false);
            }

            if (activePlayer.color == GREEN) {
                binding.dice3.setEnabled(true);
            } else {
                binding.dice3.setEnabled(false);
            }

            if (activePlayer.color == YELLOW) {
                binding.dice4.setEnabled(true);
            } else {
                binding.dice4.setEnabled(false);
            }

        } //check for user player


    }

    /**
     * On the human's turn, enables or disables each of the active colour's four token views from
     * the four flags and disables the token views of every other colour. For BLUE the views are b0
     * to b3. On a bot's turn no view is changed.
     */
    public void enableToken(boolean enable0, boolean enable1, boolean enable2, boolean enable3) {

        if (activePlayer.index == urIndexInGame) {
            if (activePlayer.color == BLUE) {
                if (enable0) {
                    binding.b0.setEnabled(true);
                } else {
                    binding.b0.setEnabled(false);
                }

                if (enable1) {
                    binding.b1.setEnabled(true);
                } else {
                    binding.b1.setEnabled(false);
                }

                if (enable2) {
                    binding.b2.setEnabled(true);
                } else {
                    binding.b2.setEnabled(false);
                }

                if (enable3) {
                    binding.b3.setEnabled(true);
                } else {
                    binding.b3.setEnabled(false);
                }
            } else {
                binding.b0.setEnabled(false);
                binding.b1.setEnabled(false);
                binding.b2.setEnabled(false);
                binding.b3.setEnabled(false);
            }

            if (activePlayer.color == RED) {
                if (enable0) {
                    binding.r0.setEnabled(true);
                } else {
                    binding.r0.setEnabled(false);
                }

                if (enable1) {
                    binding.r1.setEnabled(true);
                } else {
                    binding.r1.setEnabled(false);
                }

                if (enable2) {
                    binding.r2.setEnabled(true);
                } else {
                    binding.r2.setEnabled(false);
                }

                if (enable3) {
                    binding.r3.setEnabled(true);
                } else {
                    binding.r3.setEnabled(false);
                }
            } else {
                binding.r0.setEnabled(false);
                binding.r1.setEnabled(false);
                binding.r2.setEnabled(false);
                binding.r3.setEnabled(false);
            }

            if (activePlayer.color == GREEN) {
                if (enable0) {
                    binding.g0.setEnabled(true);
                } else {
                    binding.g0.setEnabled(false);
                }

                if (enable1) {
                    binding.g1.setEnabled(true);
                } else {
                    binding.g1.setEnabled(false);
                }

                if (enable2) {
                    binding.g2.setEnabled(true);
                } else {
                    binding.g2.setEnabled(false);
                }

                if (enable3) {
                    binding.g3.setEnabled(true);
                } else {
                    binding.g3.setEnabled(false);
                }
            } else {
                binding.g0.setEnabled(false);
                binding.g1.setEnabled(false);
                binding.g2.setEnabled(false);
                binding.g3.setEnabled(false);
            }

            if (activePlayer.color == YELLOW) {
                if (enable0) {
                    binding.y0.setEnabled(true);
                } else {
                    binding.y0.setEnabled(false);
                }

                if (enable1) {
                    binding.y1.setEnabled(true);
                } else {
                    binding.y1.setEnabled(false);
                }

                if (enable2) {
                    binding.y2.setEnabled(true);
                } else {
                    binding.y2.setEnabled(false);
                }

                if (enable3) {
                    binding.y3.setEnabled(true);
                } else {
                    binding.y3.setEnabled(false);
                }
            } else {
                binding.y0.setEnabled(false);
                binding.y1.setEnabled(false);
                binding.y2.setEnabled(false);
                binding.y3.setEnabled(false);
            }

        }
    }

    /**
     * Highlights every token of the active player that isGotiAllowedToMove accepts for dicePoints.
     * It starts the matching ripple from rip0 to rip3, brings the token view to the front so it is
     * drawn above others, and passes the four results to enableToken.
     */
    private void showRipples() {

        boolean goti0 = false;
        boolean goti1 = false;
        boolean goti2 = false;
        boolean goti3 = false;

        Goti[] gotiArray = activePlayer.gotiArray;

        goti0 = gotiArray[0].isGotiAllowedToMove(dicePoints);
        if (goti0) {
            rippleManager.startRippleOnGoti(gotiArray[0], binding.rip0);
            gotiArray[0].gotiView.bringToFront();
        }

        goti1 = gotiArray[1].isGotiAllowedToMove(dicePoints);
        if (goti1) {
            rippleManager.startRippleOnGoti(gotiArray[1], binding.rip1);
            gotiArray[1].gotiView.bringToFront();
        }

        goti2 = gotiArray[2].isGotiAllowedToMove(dicePoints);
        if (goti2) {

            rippleManager.startRippleOnGoti(gotiArray[2], binding.rip2);
            gotiArray[2].gotiView.bringToFront();
        }

        goti3 = gotiArray[3].isGotiAllowedToMove(dicePoints);
        if (goti3) {
            rippleManager.startRippleOnGoti(gotiArray[3], binding.rip3);
            gotiArray[3].gotiView.bringToFront();
        }


        enableToken(goti0, goti1, goti2, goti3);

    }

    /**
     * Maps the colour to its outer board area and starts blinking it between the outer and inner
     * colour of that side. A colour outside the four constants blinks nothing.
     */
    private void showTurnIndicator(String color) {
        int turnColor = -1;

        switch (color) {
            case BLUE:
                turnColor = 0;
                break;
            case RED:
                turnColor = 1;
                break;
            case GREEN:
                turnColor = 2;
                break;
            case YELLOW:
                turnColor = 3;
                break;
        }

        switch (turnColor) {
            case 0:
                setViewTwinkling(binding.outerBlue, R.color.board_outer_blue, R.color.board_inner_blue);
                break;
            case 1:
                setViewTwinkling(binding.outerRed, R.color.board_outer_red, R.color.board_inner_red);
                break;
            case 2:
                setViewTwinkling(binding.outerGreen, R.color.board_outer_green, R.color.board_inner_green);
                break;
            case 3:
                setViewTwinkling(binding.outerYellow, R.color.board_outer_yellow, R.color.board_inner_yellow);
                break;
        }

    }

    /**
     * Cancels any earlier blink, then alternates the two colours on every 150 ms tick. The timer
     * lasts 1,000,000 ms, which is about 6,666 ticks or roughly 16.7 minutes, and then settles on
     * defaultColor.
     */
    private void setViewTwinkling(final RelativeLayout view, final int defaultColor, final int secondColor) {

        if (cdt != null) {
            cdt.cancel();
            cdt = null;
        }

        cdt = new CountDownTimer(1000000, 150) {

            boolean isDefault = true;

            public void onTick(long millisUntilFinished) {
                if (isDefault) {
                    view.setBackgroundResource(defaultColor);
                    isDefault = false;
                } else {
                    view.setBackgroundResource(secondColor);
                    isDefault = true;
                }
            }

            public void onFinish() {
                view.setBackgroundResource(defaultColor);
            }

        }.start();

    }

    /**
     * Restores the default colour at once and cancels the blink timer so no later tick overwrites
     * it.
     */
    private void unsetViewTwinkling(RelativeLayout view, int defaultColor) {
        view.setBackgroundResource(defaultColor);
        if (cdt != null) {
            cdt.cancel();
            cdt = null;
        }
    }

    /**
     * Cancelling the timer stops its ticks from touching views after the activity is destroyed.
     */
    @Override
    protected void onDestroy() {
        if (cdt != null) {
            cdt.cancel();
            cdt = null;
        }
        super.onDestroy();
    }

    /**
     * Back asks for confirmation through showDialog instead of closing the game at once.
     */
    @Override
    public void onBackPressed() {

        showDialog();
    }

    /**
     * The "no" listener only closes the dialog. The "yes" listener closes it, stops the blink
     * timer and finishes the activity.
     */
    private void showDialog() {

        DialogInterface.OnClickListener noListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        };

        DialogInterface.OnClickListener yesListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                if (cdt != null) {
                    cdt.cancel();
                    cdt = null;
                }
                finish();
            }
        };

        GameUtil.showGameExitDialog(this, yesListener, noListener);
    }

    private void showPlayerPlayTimer() {
    }

    private void clearPlayerTimer() {
    }

    /**
     * Shows the token-home Lottie animation centred in its parent and plays the home sound when it
     * starts. The listener hides the view and removes itself when the animation ends or is
     * cancelled, so listeners do not pile up on the reused view.
     */
    private void showGotiHomeAnimation() {
        final LottieAnimationView view = binding.gotiHomeLottieAnim;

        view.setVisibility(View.VISIBLE);
        view.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                SoundPoolHelper.getInstance().playSound(R.raw.token_home, 0);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                view.setVisibility(View.GONE);
                view.removeAnimatorListener(this);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                view.removeAnimatorListener(this);
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        RelativeLayout.LayoutParams rp = (RelativeLayout.LayoutParams) view.getLayoutParams();
        rp.addRule(RelativeLayout.CENTER_IN_PARENT);
        view.playAnimation();
    }

    /**
     * Positions the capture Lottie animation over the square of the first captured token, using
     * that point's on-screen rectangle. It is offset a quarter of a width to the left and one and
     * a quarter heights up; a 40 by 40 square at left 400, top 800 gives x 390 and y 750. It plays
     * the cut sound and hides itself when done.
     */
    private void showGotiCutAnimation() {

        // Needs the captured token's node, so this must run before routeBackTrack sets currentNode
        // to null.
        RoutePointV1 node = collidedGotiList.get(0).currentNode.routePoint;
        View rp = node.pointView;

        Rect rectangle = new Rect();
        rp.getGlobalVisibleRect(rectangle);
        int cutViewWidth = rectangle.width();
        int cutViewHeight = rectangle.height();

        int cutViewLeft = rectangle.left;
        int cutViewTop = rectangle.top;

        final LottieAnimationView view = binding.gotiCutLottieAnim;
        view.setX(cutViewLeft - (cutViewWidth / 4));
        view.setY(cutViewTop - (cutViewHeight + cutViewHeight / 4));
        view.setVisibility(View.VISIBLE);
        view.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                SoundPoolHelper.getInstance().playSound(R.raw.token_cut, 0);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                view.setVisibility(View.GONE);
                view.removeAnimatorListener(this);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                view.removeAnimatorListener(this);
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        view.playAnimation();
    }

    /**
     * Returns the first present player whose index matches, checking blue, red, green and then
     * yellow, or null when no player has that index.
     */
    private Player getPlayerByIndex(int index) {

        if (bluePlayer != null && bluePlayer.index == index)
            return bluePlayer;

        if (redPlayer != null && redPlayer.index == index)
            return redPlayer;

        if (greenPlayer != null && greenPlayer.index == index)
            return greenPlayer;

        if (yellowPlayer != null && yellowPlayer.index == index)
            return yellowPlayer;

        return null;
    }

    /**
     * One AdRequest is built and used to load both the upper and the lower ad view.
     */
    private void loadAds() {
        AdRequest adRequest = new AdRequest.Builder().build();

        binding.adsUp.loadAd(adRequest);
        binding.adsDown.loadAd(adRequest);
    }
}
