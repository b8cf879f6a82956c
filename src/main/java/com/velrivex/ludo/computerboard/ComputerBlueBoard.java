/*
 * Runs a local Ludo match on one screen. Dice and tokens respond to touch only for seat 0, the
 * blue seat, while the other seats are driven by handler messages and a ComputerBlueCooler.
 * onCreate builds, in order, the seat and color rings, a 52-square circular track with a
 * five-square home lane per color, and the turn ring of players, then gives seat 0 the first turn.
 * A roll goes from onClick to rollDice, which after one second either forfeits the turn on a third
 * six or lets a token be chosen. moves walks the token along the track, records opponents it lands
 * on, and animates the hops on a worker thread that waits on a shared lock after each hop. Game
 * flow comes back through handleMessage, whose cases decide captures, arrivals home, ranking,
 * extra rolls on a six and the hand-off to the next player.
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
import com.velrivex.ludo.constants.Constants;
import com.velrivex.ludo.databinding.ComputerBlueBoardBinding;
import com.velrivex.ludo.model.Goti;
import com.velrivex.ludo.model.IndexCircularList;
import com.velrivex.ludo.model.Node;
import com.velrivex.ludo.model.NodePlayer;
import com.velrivex.ludo.model.Player;
import com.velrivex.ludo.model.PlayerList;
import com.velrivex.ludo.model.RouteList;
import com.velrivex.ludo.model.RoutePointV1;
import com.velrivex.ludo.model.Team;
import com.velrivex.ludo.online.GameOver;
import com.velrivex.ludo.online.RippleManager;

import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;

/**
 * Serves as both the click listener for the four dice and the Handler.Callback for gameHandler, so
 * every game step ends up in onClick or handleMessage on the main thread.
 */
public class ComputerBlueBoard extends AppCompatActivity implements View.OnClickListener, Handler.Callback {
    final String TAG = ComputerBlueBoard.class.getSimpleName();
    /**
     * Token most recently picked by a tap through selectGotiAndMove; the handler's automatic path
     * uses its own local variable instead.
     */
    private Goti goti;
    private RippleManager rippleManager = RippleManager.getInstance();
    Player activePlayer;
    /**
     * Seat index of the player who has the turn, kept equal to activePlayer.index by setPlayerTurn
     * and getPlayerTurn.
     */
    private int playerChance = 0;
    /**
     * Value of the current roll. -1 means no roll is pending and 0 marks a turn forfeited by three
     * sixes. 6 is also forced after a capture or an arrival home so that the same player rolls
     * again.
     */
    int dicePoints = -1;
    /**
     * Color and seat of the touch-controlled side. setPlayerList starts both rings here, and
     * enableDice and enableToken compare activePlayer.index with urIndexInGame.
     */
    private String urColorInGame = "blue";
    private int urIndexInGame = 0;
    /**
     * Replaced in onCreate by the "size" extra; only 2, 3 and 4 fill the rings in initIndexerList.
     */
    private int teamsize = 4;
    private boolean isGameStarted = false;
    /**
     * Consecutive sixes by the current player; rollDice forfeits the turn when it reaches 3, and
     * getPlayerTurn resets it on every hand-off.
     */
    private int sixCounter = 0;
    private transient boolean isGotiMoved = false;
    /**
     * Squares of the move being animated, rebuilt by moves each time; an ordinary move holds
     * dice+1 points, with the starting square first.
     */
    private ArrayList<RoutePointV1> currentPath = new ArrayList<>();

    /**
     * Single timer that blinks the active seat's panel; every start or stop path cancels the
     * previous timer first.
     */
    CountDownTimer cdt;
    /**
     * Built with this activity as callback on the main looper, so game messages are handled one at
     * a time in handleMessage.
     */
    public Handler gameHandler;
    public ComputerBlueBoardBinding binding;
    private RouteList routeList;
    /**
     * Cursor into the circular playerList, pointing at the player who has the turn; getPlayerTurn
     * moves it one node forward.
     */
    private NodePlayer indexerTemp;
    /**
     * The seat ring holds index strings and the color ring holds color names; initIndexerList
     * fills both and setPlayerList walks them in lockstep to pair a seat with a color.
     */
    private IndexCircularList indexList;
    private IndexCircularList colorList;
    private RelativeLayout.LayoutParams rlParams;
    private Team gameTeam;
    /**
     * Turn order of the seated players; setPlayerRankInGame deletes a player once all four of its
     * tokens are home.
     */
    private PlayerList playerList;
    /**
     * One Player per color; a color stays null when the chosen team size gives it no seat.
     */
    private Player bluePlayer;
    private Player redPlayer;
    private Player greenPlayer;
    private Player yellowPlayer;

    /**
     * Square each color's tokens enter on a six, set in initPath; routeBackTrack also stops
     * walking backwards here.
     */
    Node blueStartNode;
    Node redStartNode;
    Node greenStartNode;
    Node yellowStartNode;

    /**
     * Opponent tokens hit by the last move, at most one per color. checkForGotiCollision fills it,
     * NEXT_CHECK_GOTI_CUT reads it and showBackTrackAnimation empties it.
     */
    ArrayList<Goti> collidedGotiList;


    /**
     * Order of the setup calls matters: the views must be bound before any binding access, and the
     * rings, track and turn ring are built only after every control has been disabled.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        // The default of 0 matches none of the branches in initIndexerList, so the caller is
        // expected to pass 2, 3 or 4.
        teamsize = getIntent().getIntExtra("size", 0);
        Log.e(TAG, "onCreate: teamsize : " + teamsize);

        gameHandler = new Handler(this);

        binding = DataBindingUtil.setContentView(this, R.layout.computer_blue_board);

        loadAds();

        binding.setCallback(this);

        // The board container's params are kept so getScreenDimensions can make it square.
        rlParams = (RelativeLayout.LayoutParams) binding.mainlayout.getLayoutParams();

        getScreenDimensions();

        // Everything starts disabled; setPlayerTurn then turns on only the dice of the seat that
        // has the turn, and only when that seat is seat 0.
        disableAllDiceAndToken();

        // initIndexerList creates the Player objects, initPath creates the track and start nodes,
        // and initiateGameTeam needs both to build the turn ring and hand out the first turn.
        initIndexerList(teamsize);
        initPath();
        initiateGameTeam();

        // Seat 0 gets its own avatar, while the three other seats share another one.
        binding.avatar0.setBackgroundResource(R.drawable.ic_avatar_8);
        binding.avatar1.setBackgroundResource(R.drawable.ic_avatar_7);
        binding.avatar2.setBackgroundResource(R.drawable.ic_avatar_7);
        binding.avatar3.setBackgroundResource(R.drawable.ic_avatar_7);

    }


    /**
     * Makes the board container a square as wide as the screen, then after the first layout pass
     * checks whether the board and both ad banners fit vertically.
     */
    private void getScreenDimensions() {
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);

        final int height = metrics.heightPixels;
        final int width = metrics.widthPixels;
        float density = metrics.density;
        int dpi = metrics.densityDpi;
        float fontScale = metrics.scaledDensity;
        // Setting the height to the width gives the square board; for example, a 1080x1920 display
        // gets a 1080x1080 area.
        rlParams.height = width;

        binding.mainlayout.setLayoutParams(rlParams);

        RelativeLayout.LayoutParams boardParams = (RelativeLayout.LayoutParams) binding.boardLayout.getLayoutParams();
        RelativeLayout.LayoutParams adParamsUp = (RelativeLayout.LayoutParams) binding.adViewUp.getLayoutParams();
        RelativeLayout.LayoutParams adParamsDown = (RelativeLayout.LayoutParams) binding.adViewDown.getLayoutParams();

        final int actualBoardHeight = boardParams.height;
        final int actualAdHeightUp = adParamsUp.height;
        final int actualAdHeightDown = adParamsDown.height;


        // Board and banner heights are only known after layout, so the fit check runs in a global
        // layout listener.
        ViewTreeObserver vto = binding.boardLayout.getViewTreeObserver();
        if (vto.isAlive()) {
            vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // The listener removes itself first so the check runs once; the params changed
                    // below would otherwise trigger another layout pass.
                    binding.boardLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);


                    int boardWidth = binding.boardLayout.getWidth();
                    int boardHeight = binding.boardLayout.getHeight();


                    // Example: a 1920 px screen with 150 px banners and a 1080 px board uses 1380
                    // px and leaves 540, so the board is centred.
                    int totHeight = adParamsUp.height + boardHeight + adParamsDown.height;
                    int leftHieght = height - totHeight;

                    Log.e(TAG, "Left Height : " + leftHieght + "       " + boardHeight);

                    // More than 10 px of spare height means everything fits and the board is
                    // centred; otherwise the top banner is dropped to make room.
                    if (leftHieght > 10) {
                        boardParams.addRule(RelativeLayout.CENTER_VERTICAL, -1);
                    } else {
                        binding.adViewUp.setVisibility(View.GONE);
                        // Example: a 1280 px screen with the same sizes leaves -100; adding back
                        // the 150 px of the hidden banner gives 50, so the top margin becomes 25.
                        leftHieght += adParamsUp.height;
                        boardParams.topMargin = leftHieght / 2;
                        Log.e(TAG, "topMargin ----------------- " + boardParams.topMargin + "      " + leftHieght);
                    }

                    // The params must be set again for the new rule or margin to take effect.
                    binding.boardLayout.setLayoutParams(boardParams);
                }
            });
        }


    }

    /**
     * Fills the seat and color rings for the team size and creates the matching Player objects
     * with their display names; token views of colors that are not seated are hidden.
     */
    private void initIndexerList(int teamSize) {
        indexList = new IndexCircularList();
        colorList = new IndexCircularList();

        // Two players sit opposite each other. The seat ring holds "0" and "1", while green keeps
        // index 2, the value that getPlayerByIndex and the turn logic look up.
        if (teamSize == 2) {
            indexList.add("0");
            indexList.add("1");
            colorList.add("Blue");
            colorList.add("Green");

            bluePlayer = new Player();
            bluePlayer.name = "Player 1";
            bluePlayer.index = 0;
            // Blue gets type "o" in every branch and each computer seat gets "f".
            bluePlayer.type = "o";

            greenPlayer = new Player();
            greenPlayer.name = "Computer 1";
            greenPlayer.index = 2;
            greenPlayer.type = "f";

            // With red and yellow absent, binding.outer, red's tokens, yellow's info panel and
            // yellow's tokens are hidden.
            binding.outer.setVisibility(View.INVISIBLE);


            binding.r0.setVisibility(View.GONE);
            binding.r1.setVisibility(View.GONE);
            binding.r2.setVisibility(View.GONE);
            binding.r3.setVisibility(View.GONE);

            binding.yPlayerInfo.setVisibility(View.INVISIBLE);

            binding.y0.setVisibility(View.GONE);
            binding.y1.setVisibility(View.GONE);
            binding.y2.setVisibility(View.GONE);
            binding.y3.setVisibility(View.GONE);
        } else if (teamSize == 3) {

            // Three players leave out yellow, so red keeps index 1 and green index 2.
            indexList.add("0");
            indexList.add("1");
            indexList.add("2");
            colorList.add("Blue");
            colorList.add("Red");
            colorList.add("Green");

            bluePlayer = new Player();
            bluePlayer.name = "Player 1";
            bluePlayer.index = 0;
            bluePlayer.type = "o";

            redPlayer = new Player();
            redPlayer.name = "Computer 1";
            redPlayer.index = 1;
            redPlayer.type = "f";

            greenPlayer = new Player();
            greenPlayer.name = "Computer 2";
            greenPlayer.index = 2;
            greenPlayer.type = "f";

            binding.yPlayerInfo.setVisibility(View.INVISIBLE);

            binding.y0.setVisibility(View.GONE);
            binding.y1.setVisibility(View.GONE);
            binding.y2.setVisibility(View.GONE);
            binding.y3.setVisibility(View.GONE);
        } else if (teamSize == 4) {
            // With four players each seat index equals the color's position: blue 0, red 1, green
            // 2, yellow 3.
            indexList.add("0");
            indexList.add("1");
            indexList.add("2");
            indexList.add("3");
            colorList.add("Blue");
            colorList.add("Red");
            colorList.add("Green");
            colorList.add("Yellow");

            bluePlayer = new Player();
            bluePlayer.index = 0;
            bluePlayer.name = "Player 1";
            bluePlayer.type = "o";

            redPlayer = new Player();
            redPlayer.name = "Computer 1";
            redPlayer.index = 1;
            redPlayer.type = "f";

            greenPlayer = new Player();
            greenPlayer.name = "Computer 2";
            greenPlayer.index = 2;
            greenPlayer.type = "f";

            yellowPlayer = new Player();
            yellowPlayer.name = "Computer 3";
            yellowPlayer.index = 3;
            yellowPlayer.type = "f";
        }

        colorList.display();
        indexList.display();
    }

    /**
     * Builds the turn ring starting from the human's seat and color, then gives out the first
     * turn.
     */
    private void initiateGameTeam() {
        setPlayerList(String.valueOf(urIndexInGame), urColorInGame);

        playerList.printNodes();
        setPlayerTurn();
        Log.e(TAG, "initiateGameTeam:urIndexInGame : " + urIndexInGame);
    }

    /**
     * Copies each seated player's name into its label; colors without a seat keep the text from
     * the layout.
     */
    private void setPlayersProfile() {
        if (bluePlayer != null) {
            binding.bname.setText(bluePlayer.name);
        }
        if (redPlayer != null) {
            binding.rname.setText(redPlayer.name);
        }
        if (greenPlayer != null) {
            binding.gname.setText(greenPlayer.name);
        }
        if (yellowPlayer != null) {
            binding.yname.setText(yellowPlayer.name);
        }
    }

    /**
     * Writes "P <index>" and a second line, T when the player is automated and F otherwise, into
     * each seated color's label.
     */
    private void setDebugPlayerText() {
        if (yellowPlayer != null && yellowPlayer.isAutomated) {
            binding.y.setText("P " + String.valueOf(yellowPlayer.index) + "\n" + "T");
        } else if (yellowPlayer != null) {
            binding.y.setText("P " + String.valueOf(yellowPlayer.index) + "\n" + "F");
        }

        if (greenPlayer != null && greenPlayer.isAutomated) {
            binding.g.setText("P " + String.valueOf(greenPlayer.index) + "\n" + "T");
        } else if (greenPlayer != null) {
            binding.g.setText("P " + String.valueOf(greenPlayer.index) + "\n" + "F");
        }

        if (redPlayer != null && redPlayer.isAutomated) {
            binding.r.setText("P " + String.valueOf(redPlayer.index) + "\n" + "T");
        } else if (redPlayer != null) {
            binding.r.setText("P " + String.valueOf(redPlayer.index) + "\n" + "F");
        }

        if (bluePlayer != null && bluePlayer.isAutomated) {
            binding.b.setText("P " + String.valueOf(bluePlayer.index) + "\n" + "T");
        } else if (bluePlayer != null) {
            binding.b.setText("P " + String.valueOf(bluePlayer.index) + "\n" + "F");
        }
    }

    /**
     * Builds playerList by pairing seats and colors, starting at the given index and color, and
     * wires each player's four tokens to their views.
     */
    private void setPlayerList(String index, String color) {
        Log.e(TAG, "setPlayerList: " + index + "   " + color);
        // Walks the seat ring to the node whose text equals index; a full lap without a match
        // stops back at head.
        indexList.temp = indexList.head;
        while (true) {
            if (!indexList.temp.data.equalsIgnoreCase(index)) {
                indexList.temp = indexList.temp.next;
            } else {
                break;
            }

            if (indexList.temp == indexList.head) {
                break;
            }
        }

        // Same search on the color ring; the comparison ignores case, so "blue" finds "Blue".
        colorList.temp = colorList.head;
        while (true) {
            if (!colorList.temp.data.equalsIgnoreCase(color)) {
                colorList.temp = colorList.temp.next;
            } else {
                break;
            }

            if (colorList.temp == colorList.head) {
                break;
            }
        }

        // headTemp marks the starting node so the loop below stops after exactly one lap of the
        // seat ring.
        indexList.headTemp = indexList.temp;
        colorList.headTemp = colorList.temp;

        playerList = new PlayerList();

        // Each pass pairs one seat with one color. Both rings have the same length for sizes 2, 3
        // and 4, so each color is visited once. For example, with 3 players starting at
        // "0"/"Blue", Blue, Red and Green are appended in that order.
        do {
            Log.e(TAG, "Both Integrated  " + indexList.temp.data + "    " + colorList.temp.data + "   " + color);
            if (colorList.temp.data.equalsIgnoreCase("blue")) {
                // The GameUtil result replaces the field, and its gotiArray must hold four tokens
                // because slots 0-3 are written next.
                bluePlayer = GameUtil.initBluePlayer(bluePlayer);

                // Each token is tied to its home slot view, which moves starts from and
                // routeBackTrack returns to, and to its clickable view; ids 0-3 match the
                // per-token tap handlers.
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

                // Append order becomes the turn order.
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

            // Both cursors advance together so the seat and color pairing stays aligned.
            indexList.temp = indexList.temp.next;
            colorList.temp = colorList.temp.next;
        } while (indexList.temp != indexList.headTemp);

        playerList.printNodes();
    }

    /**
     * Builds the shared circular track of 52 squares, 13 per color quarter, with a five-square
     * home lane hanging off each color's turn-in square.
     */
    private void initPath() {

        routeList = new RouteList();

        RoutePointV1 rp00 = new RoutePointV1();
        rp00.pointView = binding.rp00;
        routeList.addNode(rp00);

        RoutePointV1 rp01 = new RoutePointV1();
        rp01.pointView = binding.rp01;
        // On a star square checkForGotiCollision reports no captures. Each color's start square is
        // a star, and so is one more square per quarter (rp13, rp43, rp73, rp103).
        rp01.isStar = true;
        routeList.addNode(rp01);

        // The start node is read from tail right after the add, so this line must stay directly
        // after that addNode call.
        blueStartNode = routeList.tail;

        RoutePointV1 rp02 = new RoutePointV1();
        rp02.pointView = binding.rp02;
        routeList.addNode(rp02);

        RoutePointV1 rp03 = new RoutePointV1();
        rp03.pointView = binding.rp03;
        routeList.addNode(rp03);

        RoutePointV1 rp04 = new RoutePointV1();
        rp04.pointView = binding.rp04;
        routeList.addNode(rp04);

        RoutePointV1 rp05 = new RoutePointV1();
        rp05.pointView = binding.rp05;
        routeList.addNode(rp05);

        RoutePointV1 rp10 = new RoutePointV1();
        rp10.pointView = binding.rp10;
        routeList.addNode(rp10);

        RoutePointV1 rp11 = new RoutePointV1();
        rp11.pointView = binding.rp11;
        routeList.addNode(rp11);

        RoutePointV1 rp12 = new RoutePointV1();
        rp12.pointView = binding.rp12;
        routeList.addNode(rp12);

        RoutePointV1 rp13 = new RoutePointV1();
        rp13.pointView = binding.rp13;
        rp13.isStar = true;
        routeList.addNode(rp13);

        RoutePointV1 rp14 = new RoutePointV1();
        rp14.pointView = binding.rp14;
        routeList.addNode(rp14);

        RoutePointV1 rp15 = new RoutePointV1();
        rp15.pointView = binding.rp15;
        routeList.addNode(rp15);

        RoutePointV1 rp20 = new RoutePointV1();
        rp20.pointView = binding.rp20;
        // Turn-in square for RED: moves leaves the main track here only for tokens of that color.
        rp20.isNode = true;
        rp20.nodeColor = "RED";
        routeList.addNode(rp20);

        RoutePointV1 rp21 = new RoutePointV1();
        rp21.pointView = binding.rp21;
        // The lane is attached to tail while the turn-in square is still the last node; adding
        // another main square first would hang the lane on the wrong node.
        routeList.tail.middleList = new RouteList();
        routeList.tail.middleList.addNode(rp21);

        RoutePointV1 rp22 = new RoutePointV1();
        rp22.pointView = binding.rp22;
        routeList.tail.middleList.addNode(rp22);

        RoutePointV1 rp23 = new RoutePointV1();
        rp23.pointView = binding.rp23;
        routeList.tail.middleList.addNode(rp23);

        RoutePointV1 rp24 = new RoutePointV1();
        rp24.pointView = binding.rp24;
        routeList.tail.middleList.addNode(rp24);

        RoutePointV1 rp25 = new RoutePointV1();
        rp25.pointView = binding.rp25;
        routeList.tail.middleList.addNode(rp25);

        RoutePointV1 rp30 = new RoutePointV1();
        rp30.pointView = binding.rp30;
        routeList.addNode(rp30);

        RoutePointV1 rp31 = new RoutePointV1();
        rp31.pointView = binding.rp31;
        rp31.isStar = true;
        routeList.addNode(rp31);
        // Red starts at track position 14 (0-based) and turns in at rp20, position 12, after
        // wrapping past the end: 50 steps.
        redStartNode = routeList.tail;

        RoutePointV1 rp32 = new RoutePointV1();
        rp32.pointView = binding.rp32;
        routeList.addNode(rp32);

        RoutePointV1 rp33 = new RoutePointV1();
        rp33.pointView = binding.rp33;
        routeList.addNode(rp33);

        RoutePointV1 rp34 = new RoutePointV1();
        rp34.pointView = binding.rp34;
        routeList.addNode(rp34);

        RoutePointV1 rp35 = new RoutePointV1();
        rp35.pointView = binding.rp35;
        routeList.addNode(rp35);

        RoutePointV1 rp40 = new RoutePointV1();
        rp40.pointView = binding.rp40;
        routeList.addNode(rp40);

        RoutePointV1 rp41 = new RoutePointV1();
        rp41.pointView = binding.rp41;
        routeList.addNode(rp41);

        RoutePointV1 rp42 = new RoutePointV1();
        rp42.pointView = binding.rp42;
        routeList.addNode(rp42);

        RoutePointV1 rp43 = new RoutePointV1();
        rp43.pointView = binding.rp43;
        rp43.isStar = true;
        routeList.addNode(rp43);

        RoutePointV1 rp44 = new RoutePointV1();
        rp44.pointView = binding.rp44;
        routeList.addNode(rp44);

        RoutePointV1 rp45 = new RoutePointV1();
        rp45.pointView = binding.rp45;
        routeList.addNode(rp45);

        RoutePointV1 rp50 = new RoutePointV1();
        rp50.pointView = binding.rp50;
        rp50.isNode = true;
        rp50.nodeColor = "GREEN";
        routeList.addNode(rp50);

        RoutePointV1 rp51 = new RoutePointV1();
        rp51.pointView = binding.rp51;
        routeList.tail.middleList = new RouteList();
        routeList.tail.middleList.addNode(rp51);

        RoutePointV1 rp52 = new RoutePointV1();
        rp52.pointView = binding.rp52;
        routeList.tail.middleList.addNode(rp52);

        RoutePointV1 rp53 = new RoutePointV1();
        rp53.pointView = binding.rp53;
        routeList.tail.middleList.addNode(rp53);

        RoutePointV1 rp54 = new RoutePointV1();
        rp54.pointView = binding.rp54;
        routeList.tail.middleList.addNode(rp54);

        RoutePointV1 rp55 = new RoutePointV1();
        rp55.pointView = binding.rp55;
        routeList.tail.middleList.addNode(rp55);

        RoutePointV1 rp60 = new RoutePointV1();
        rp60.pointView = binding.rp60;
        routeList.addNode(rp60);

        RoutePointV1 rp61 = new RoutePointV1();
        rp61.pointView = binding.rp61;
        rp61.isStar = true;
        routeList.addNode(rp61);
        greenStartNode = routeList.tail;

        RoutePointV1 rp62 = new RoutePointV1();
        rp62.pointView = binding.rp62;
        routeList.addNode(rp62);

        RoutePointV1 rp63 = new RoutePointV1();
        rp63.pointView = binding.rp63;
        routeList.addNode(rp63);

        RoutePointV1 rp64 = new RoutePointV1();
        rp64.pointView = binding.rp64;
        routeList.addNode(rp64);

        RoutePointV1 rp65 = new RoutePointV1();
        rp65.pointView = binding.rp65;
        routeList.addNode(rp65);

        RoutePointV1 rp70 = new RoutePointV1();
        rp70.pointView = binding.rp70;
        routeList.addNode(rp70);

        RoutePointV1 rp71 = new RoutePointV1();
        rp71.pointView = binding.rp71;
        routeList.addNode(rp71);

        RoutePointV1 rp72 = new RoutePointV1();
        rp72.pointView = binding.rp72;
        routeList.addNode(rp72);

        RoutePointV1 rp73 = new RoutePointV1();
        rp73.pointView = binding.rp73;
        rp73.isStar = true;
        routeList.addNode(rp73);

        RoutePointV1 rp74 = new RoutePointV1();
        rp74.pointView = binding.rp74;
        routeList.addNode(rp74);

        RoutePointV1 rp75 = new RoutePointV1();
        rp75.pointView = binding.rp75;
        routeList.addNode(rp75);

        RoutePointV1 rp80 = new RoutePointV1();
        rp80.pointView = binding.rp80;
        rp80.isNode = true;
        rp80.nodeColor = "YELLOW";
        routeList.addNode(rp80);

        RoutePointV1 rp81 = new RoutePointV1();
        rp81.pointView = binding.rp81;
        routeList.tail.middleList = new RouteList();
        routeList.tail.middleList.addNode(rp81);

        RoutePointV1 rp82 = new RoutePointV1();
        rp82.pointView = binding.rp82;
        routeList.tail.middleList.addNode(rp82);

        RoutePointV1 rp83 = new RoutePointV1();
        rp83.pointView = binding.rp83;
        routeList.tail.middleList.addNode(rp83);

        RoutePointV1 rp84 = new RoutePointV1();
        rp84.pointView = binding.rp84;
        routeList.tail.middleList.addNode(rp84);

        RoutePointV1 rp85 = new RoutePointV1();
        rp85.pointView = binding.rp85;
        routeList.tail.middleList.addNode(rp85);

        RoutePointV1 rp90 = new RoutePointV1();
        rp90.pointView = binding.rp90;
        routeList.addNode(rp90);

        RoutePointV1 rp91 = new RoutePointV1();
        rp91.pointView = binding.rp91;
        rp91.isStar = true;
        routeList.addNode(rp91);
        yellowStartNode = routeList.tail;

        RoutePointV1 rp92 = new RoutePointV1();
        rp92.pointView = binding.rp92;
        routeList.addNode(rp92);

        RoutePointV1 rp93 = new RoutePointV1();
        rp93.pointView = binding.rp93;
        routeList.addNode(rp93);

        RoutePointV1 rp94 = new RoutePointV1();
        rp94.pointView = binding.rp94;
        routeList.addNode(rp94);

        RoutePointV1 rp95 = new RoutePointV1();
        rp95.pointView = binding.rp95;
        routeList.addNode(rp95);

        RoutePointV1 rp100 = new RoutePointV1();
        rp100.pointView = binding.rp100;
        routeList.addNode(rp100);

        RoutePointV1 rp101 = new RoutePointV1();
        rp101.pointView = binding.rp101;
        routeList.addNode(rp101);

        RoutePointV1 rp102 = new RoutePointV1();
        rp102.pointView = binding.rp102;
        routeList.addNode(rp102);

        RoutePointV1 rp103 = new RoutePointV1();
        rp103.pointView = binding.rp103;
        rp103.isStar = true;
        routeList.addNode(rp103);

        RoutePointV1 rp104 = new RoutePointV1();
        rp104.pointView = binding.rp104;
        routeList.addNode(rp104);

        RoutePointV1 rp105 = new RoutePointV1();
        rp105.pointView = binding.rp105;
        routeList.addNode(rp105);

        RoutePointV1 rp110 = new RoutePointV1();
        rp110.pointView = binding.rp110;
        rp110.isNode = true;
        rp110.nodeColor = "BLUE";
        // Blue starts at position 1 (rp01) and turns in here at position 51, also 50 steps. Green
        // (27 to 25) and yellow (40 to 38) match.
        routeList.addNode(rp110);

        RoutePointV1 rp111 = new RoutePointV1();
        rp111.pointView = binding.rp111;
        routeList.tail.middleList = new RouteList();
        routeList.tail.middleList.addNode(rp111);

        RoutePointV1 rp112 = new RoutePointV1();
        rp112.pointView = binding.rp112;
        routeList.tail.middleList.addNode(rp112);

        RoutePointV1 rp113 = new RoutePointV1();
        rp113.pointView = binding.rp113;
        routeList.tail.middleList.addNode(rp113);

        RoutePointV1 rp114 = new RoutePointV1();
        rp114.pointView = binding.rp114;
        routeList.tail.middleList.addNode(rp114);

        RoutePointV1 rp115 = new RoutePointV1();
        rp115.pointView = binding.rp115;
        routeList.tail.middleList.addNode(rp115);

        // Closing the ring lets moves follow next from rp110 back to rp00 and lets routeBackTrack
        // follow prev the other way; the home lanes are left open.
        routeList.head.prev = routeList.tail;
        routeList.tail.next = routeList.head;
    }

    /**
     * Finds the player with index 0 in the turn ring and gives it the first turn; if no player has
     * index 0, the lap ends back at head and that player starts.
     */
    private void setPlayerTurn() {
        indexerTemp = playerList.head;
        do {
            if (indexerTemp.player.index == 0) {
                break;
            }
            indexerTemp = indexerTemp.next;
        } while (indexerTemp != playerList.head);
        playerChance = indexerTemp.player.index;
        activePlayer = getPlayerByIndex(playerChance);

        showPlayerPlayTimer();

        enableDice();


        Log.e(TAG, "setPlayerTurn: " + playerChance + "   " + activePlayer.color + "   " + activePlayer.index);
        showTurnIndicator(activePlayer.color);
    }

    /**
     * Hands the turn to the next player in the ring. It drops a leftover roll, resets the six
     * streak and dice value, updates playerChance and activePlayer, then moves the blink and the
     * dice enabling. Returns the new seat index, or -1 when there is no ring.
     */
    private int getPlayerTurn() {

        if (playerList != null) {

            // poll removes the oldest pending roll, if there is one.
            activePlayer.moveQ.poll();
            sixCounter = 0;
            dicePoints = -1;
            indexerTemp = indexerTemp.next;

            playerChance = indexerTemp.player.index;
            activePlayer = getPlayerByIndex(playerChance);


            clearPlayerTimer();
            showTurnIndicator(activePlayer.color);
            showPlayerPlayTimer();
            // Disabling before enabling leaves only the new player's dice clickable, and only when
            // that player sits in seat 0.
            disableAllDiceAndToken();
            enableDice();

            return indexerTemp.player.index;
        }
        return -1;
    }

    /**
     * Walks a token dice squares along its route while recording each square in currentPath,
     * updates square occupancy and capture candidates, then animates the path. A token still in
     * its home slot jumps to its start square instead.
     */
    public void moves(Goti goti, int dice) {

        // Ripples of the previous roll are stopped as soon as a move begins.
        rippleManager.stopRipple(binding.rip0, binding.rip1, binding.rip2, binding.rip3);

        currentPath.clear();
        setShuttelImage(goti.color);

        // The token leaves its square first, so the landing check below does not count it as an
        // occupant there.
        if (goti.currentNode != null && goti.currentNode.currentGotiList.contains(goti)) {
            goti.currentNode.currentGotiList.remove(goti);
        }

        // A null currentNode means the token is still at home; the move is then one hop to the
        // start square, whatever the dice value.
        if (goti.currentNode == null) {
            animateHomeToStartPoint(goti, true);
        } else {
            // The loop runs dice+1 times. Each pass records the current square and advances only
            // while steps remain. Example: dice 3 from square A records A, A+1, A+2, A+3 and
            // leaves currentNode on A+3.
            for (int i = 0; i <= dice; ) {
                // On the turn-in square of the token's own color the step goes into that color's
                // home lane; tokens of other colors keep to the main track.
                if (goti.currentNode != null && goti.currentNode.routePoint.isNode && goti.currentNode.routePoint.nodeColor.equalsIgnoreCase(goti.color)) {
                    currentPath.add(i, goti.currentNode.routePoint); //Adding current goti position to path list
                    i++;
                    if (i <= dice) {
                        goti.currentNode = goti.currentNode.middleList.head; //Entering the own color's home lane
                    }
                } else if (goti.currentNode != null) {
                    currentPath.add(i, goti.currentNode.routePoint); //Adding current goti position to path list
                    i++;
                    if (i <= dice) {
                        goti.currentNode = goti.currentNode.next; //Updating current position of Goti
                    }
                } else {
                    // A null node means the walk ran past the end of the home lane, since the main
                    // track is a ring. This counts as arriving home: the color's destination view
                    // becomes the last point, and the token is marked homed, disabled and dropped
                    // from liveGotis. Example: from lane square 4 with dice 2 the path is lane 4,
                    // lane 5, destination.
                    RoutePointV1 home = new RoutePointV1();
                    if (goti.color.equals("BLUE")) {
                        home.pointView = binding.blueDest;
                    } else if (goti.color.equals("RED")) {
                        home.pointView = binding.redDest;
                    } else if (goti.color.equals("GREEN")) {
                        home.pointView = binding.greenDest;
                    } else if (goti.color.equals("YELLOW")) {
                        home.pointView = binding.yellowDest;
                    }
                    goti.isHomed = true;
                    goti.gotiView.setEnabled(false);
                    activePlayer.liveGotis.remove(goti);
                    currentPath.add(i, home); //Adding current goti position to path list
                    break;
                }
            }

            // A homed token has no node, so occupancy and capture checks run only when it stopped
            // on a square.
            if (goti.currentNode != null) {
                // Occupants already there are checked for captures before the mover is added, so
                // squares it visits later list it.
                if (goti.currentNode.currentGotiList.size() > 0) {
                    checkForGotiCollision(goti);
                }
                goti.currentNode.currentGotiList.add(goti);
            }

            // Playback runs on a worker thread, so moves returns before the token has visibly
            // moved.
            showAnimation(currentPath, goti);
        }
    }

    /**
     * Builds collidedGotiList from the landing square's occupants, keeping tokens of other colors
     * and only the first one found of each color. Example: occupants red, red, green and one of
     * the mover's blue tokens give [red, green]. On a star square it returns null and the field
     * stays an empty list.
     */
    private ArrayList<Goti> checkForGotiCollision(Goti presentGoti) {
        collidedGotiList = new ArrayList<>(); //List contains that Goties that intersected at the current position
        if (presentGoti.currentNode.routePoint.isStar) {
            return null;
        }

        ArrayList<Goti> list = presentGoti.currentNode.currentGotiList;
        for (int i = 0; i < list.size(); i++) {
            Goti otherGoti = list.get(i);
            if (!presentGoti.color.equalsIgnoreCase(otherGoti.color)) {
                boolean isColorUnique = true;
                for (int j = 0; j < collidedGotiList.size(); j++) {
                    Goti other = collidedGotiList.get(j);
                    if (otherGoti.color.equalsIgnoreCase(other.color)) {
                        isColorUnique = false;
                    }
                }

                if (isColorUnique) {
                    collidedGotiList.add(otherGoti);
                }
            }
        }

        return collidedGotiList;
    }

    /**
     * Sends every captured token back to its home slot one after another, pausing 10 ms on the
     * calling thread between them. It then empties the list so a later capture check does not see
     * these tokens again.
     */
    private void showBackTrackAnimation() {
        if (collidedGotiList != null && collidedGotiList.size() > 0) {
            for (Goti goti : collidedGotiList) {
                routeBackTrack(goti);
                try {
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
        if (collidedGotiList != null) {
            collidedGotiList.clear();
        }
    }

    /**
     * Builds the reverse path from a captured token's square back to its start square, which is
     * left out, and appends its home slot. Example: a red token on rp34 gives [rp34, rp33, rp32,
     * home slot].
     */
    private void routeBackTrack(Goti presentGoti) {
        ArrayList<RoutePointV1> path = new ArrayList<>();
        // The token is removed from its square before the walk, so that square no longer lists it.
        presentGoti.currentNode.currentGotiList.remove(presentGoti);
        // View ids are compared to find the start square, which lies behind the token on the main
        // track: captures need another color on the square, so they happen neither in home lanes
        // nor on the star start squares.
        while (presentGoti.currentNode.routePoint.pointView.getId() != presentGoti.startNode.routePoint.pointView.getId()) {
            path.add(presentGoti.currentNode.routePoint);
            presentGoti.currentNode = presentGoti.currentNode.prev;
        }
        path.add(path.size(), presentGoti.startPoint);
        // Back at home, so this token's next move is again the single hop to its start square in
        // moves.
        presentGoti.currentNode = null;
        for (int i = 0; i < path.size(); i++) {
        }
        showAnimationBackTrack(path, presentGoti);
    }

    /**
     * Monitor shared by the worker threads and AnimationUtil.animate; each worker waits on it
     * after posting one hop.
     */
    final Object lock = new Object();
    /**
     * Marks the final hop of a path; it is passed on to AnimationUtil.animate.
     */
    boolean isLast = false;

    /**
     * Plays a path hop by hop on a new thread. A path of n points gives n-1 hops, each posted to
     * the UI thread, and the thread waits on lock before posting the next hop.
     */
    private void showAnimationBackTrack(final ArrayList<RoutePointV1> path, final Goti presentGoti) {
        setShuttelImage(presentGoti.color);
        new Thread(new Runnable() {
            public void run() {

                for (int i = 0; i < path.size() - 1; i++) {
                    synchronized (lock) {
                        // Only the final hop, i = n-2, is last; for example, a 4-point path has
                        // hops 0, 1 and 2, and only hop 2 is last.
                        if ((i + 1) == (path.size() - 1)) {
                            isLast = true;
                        } else {
                            isLast = false;
                        }
                        startAnimation(path.get(i).pointView, path.get(i + 1).pointView, presentGoti, isLast);
                        // The thread starts waiting while still holding the lock it held when
                        // posting. A notify from the UI thread needs that same monitor, so it
                        // cannot arrive before the wait begins.
                        try {
                            lock.wait();
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }).start();
    }

    /**
     * Same hop-by-hop playback as the back-track version, used for forward moves; for a token that
     * arrives home, the last hop ends on its color's destination view.
     */
    private void showAnimation(final ArrayList<RoutePointV1> path, final Goti presentGoti) {


        new Thread(new Runnable() {
            public void run() {


                for (int i = 0; i < path.size() - 1; i++) {
                    if ((i + 1) == (path.size() - 1)) {
                        isLast = true;
                    } else {
                        isLast = false;
                    }
                    synchronized (lock) {
                        startAnimation(path.get(i).pointView, path.get(i + 1).pointView, presentGoti, isLast);
                        try {
                            lock.wait();
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }

            }
        }).start();
    }

    /**
     * AnimationUtil.animate touches views, so it runs through runOnUiThread. It gets the lock, the
     * last flag, this activity and the shuttle view, whose image setShuttelImage sets to the
     * token's color.
     */
    private void startAnimation(final View srcNode, final View destNode, final Goti presentGoti, final boolean last) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AnimationUtil.animate(srcNode, destNode, binding.shuttle, presentGoti.gotiView, lock, last, ComputerBlueBoard.this);
            }
        });
    }

    /**
     * Puts a token that is still at home on its color's start node, which also becomes its
     * startNode for later back-tracking. It animates a single hop from the home slot to that
     * square on the calling thread.
     */
    private void animateHomeToStartPoint(Goti goti, boolean isLast) {
        int playerIndex = -1;
        switch (goti.color) {
            case "BLUE":
                playerIndex = 0;
                break;
            case "RED":
                playerIndex = 1;
                break;
            case "GREEN":
                playerIndex = 2;
                break;
            case "YELLOW":
                playerIndex = 3;
                break;
        }

        // An unknown color leaves playerIndex at -1 and changes nothing.
        switch (playerIndex) {
            case 0:
                goti.currentNode = blueStartNode;
                goti.startNode = blueStartNode;
                AnimationUtil.animate(goti.startPoint.pointView, binding.rp01, binding.shuttle, goti.gotiView, lock, isLast, this);
                break;
            case 1:
                goti.currentNode = redStartNode;
                goti.startNode = redStartNode;
                AnimationUtil.animate(goti.startPoint.pointView, binding.rp31, binding.shuttle, goti.gotiView, lock, isLast, this);
                break;
            case 2:
                goti.currentNode = greenStartNode;
                goti.startNode = greenStartNode;
                AnimationUtil.animate(goti.startPoint.pointView, binding.rp61, binding.shuttle, goti.gotiView, lock, isLast, this);
                break;
            case 3:
                goti.currentNode = yellowStartNode;
                goti.startNode = yellowStartNode;
                AnimationUtil.animate(goti.startPoint.pointView, binding.rp91, binding.shuttle, goti.gotiView, lock, isLast, this);
                break;
        }
    }

    /**
     * Drawable id that setShuttelImage last gave the shuttle.
     */
    int selectedGotiImage;

    /**
     * Sets the shuttle image and selectedGotiImage to the token drawable of the given color. The
     * intermediate numbers only route each color to its own drawable, and an unknown color leaves
     * both unchanged.
     */
    private void setShuttelImage(String selectedGoti) {
        int playerIndex = -1;
        switch (selectedGoti) {
            case "BLUE":
                playerIndex = 3;
                break;
            case "RED":
                playerIndex = 0;
                break;
            case "GREEN":
                playerIndex = 1;
                break;
            case "YELLOW":
                playerIndex = 2;
                break;
        }

        switch (playerIndex) {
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
     * Handles the four dice. Automated players also reach it through playUser, which calls it
     * directly and so bypasses the enabled state of the dice views.
     */
    @Override
    public void onClick(View view) {
        // A roll still waiting in moveQ must be used or dropped first, so a second roll is
        // refused.
        if (activePlayer != null && !activePlayer.moveQ.isEmpty())
            return;

        switch (view.getId()) {
            case R.id.dice1:
                dicePoints = Util.rollDice(1);

                // moveQ records the rolled value. A non-empty input field then overrides only
                // dicePoints, which movement and the dice face use. Text that is not an integer
                // is ignored and the rolled value is kept.
                activePlayer.moveQ.add(dicePoints);
                if (!TextUtils.isEmpty(binding.input.getText())) {
                    dicePoints = Util.parseIntOr(binding.input.getText().toString(), dicePoints);
                }
                // Stops the turn blink and restores the panel's normal color while the dice spins.
                unsetViewTwinkling(binding.outerBlue, R.color.board_outer_blue);
                rollDice(binding.dice1);
                break;

            case R.id.dice2:
                dicePoints = Util.rollDice(2);
                activePlayer.moveQ.add(dicePoints);
                if (!TextUtils.isEmpty(binding.input.getText())) {
                    dicePoints = Util.parseIntOr(binding.input.getText().toString(), dicePoints);
                }
                unsetViewTwinkling(binding.outerRed, R.color.board_outer_red);
                rollDice(binding.dice2);
                break;
            case R.id.dice3:
                dicePoints = Util.rollDice(3);
                activePlayer.moveQ.add(dicePoints);
                if (!TextUtils.isEmpty(binding.input.getText())) {
                    dicePoints = Util.parseIntOr(binding.input.getText().toString(), dicePoints);
                }
                unsetViewTwinkling(binding.outerGreen, R.color.board_outer_green);
                rollDice(binding.dice3);
                break;
            case R.id.dice4:
                dicePoints = Util.rollDice(4);
                activePlayer.moveQ.add(dicePoints);
                if (!TextUtils.isEmpty(binding.input.getText())) {
                    dicePoints = Util.parseIntOr(binding.input.getText().toString(), dicePoints);
                }
                unsetViewTwinkling(binding.outerYellow, R.color.board_outer_yellow);
                rollDice(binding.dice4);
                break;
        }
    }


    /**
     * Tap handler for blue token 0. It acts only when blue has the turn and a roll is pending, and
     * a token still at home leaves only on a 6. The other blue, red and green handlers repeat this
     * for their own token.
     */
    public void onClickBlue0(View view) {

        if (activePlayer.color != "BLUE")
            return;

        if (activePlayer.moveQ.isEmpty())
            return;

        // Example: token 0 at home with dicePoints 4 is ignored; with 6 it moves out.
        if (activePlayer.gotiArray[0].currentNode == null && dicePoints != 6)
            return;

        // selectGotiAndMove uses up the roll in moveQ.
        selectGotiAndMove(0);

        rippleManager.stopRipple(binding.rip0, binding.rip1, binding.rip2, binding.rip3);
    }

    public void onClickBlue1(View view) {

        if (activePlayer.color != "BLUE")
            return;

        if (activePlayer.moveQ.isEmpty())
            return;

        if (activePlayer.gotiArray[1].currentNode == null && dicePoints != 6)
            return;

        selectGotiAndMove(1);

        rippleManager.stopRipple(binding.rip0, binding.rip1, binding.rip2, binding.rip3);
    }

    public void onClickBlue2(View view) {
        if (activePlayer.color != "BLUE")
            return;

        if (activePlayer.moveQ.isEmpty())
            return;

        if (activePlayer.gotiArray[2].currentNode == null && dicePoints != 6)
            return;

        selectGotiAndMove(2);

        rippleManager.stopRipple(binding.rip0, binding.rip1, binding.rip2, binding.rip3);
    }

    public void onClickBlue3(View view) {

        if (activePlayer.color != "BLUE")
            return;

        if (activePlayer.moveQ.isEmpty())
            return;

        if (activePlayer.gotiArray[3].currentNode == null && dicePoints != 6)
            return;

        selectGotiAndMove(3);

        rippleManager.stopRipple(binding.rip0, binding.rip1, binding.rip2, binding.rip3);
    }

    /**
     * Green's handlers use the same three guards as blue's, checked in the same order.
     */
    public void onClickGreen0(View view) {

        if (activePlayer.color != "GREEN")
            return;

        if (activePlayer.moveQ.isEmpty())
            return;

        if (activePlayer.gotiArray[0].currentNode == null && dicePoints != 6)
            return;

        selectGotiAndMove(0);

        rippleManager.stopRipple(binding.rip0, binding.rip1, binding.rip2, binding.rip3);
    }

    public void onClickGreen1(View view) {

        if (activePlayer.color != "GREEN")
            return;

        if (activePlayer.moveQ.isEmpty())
            return;

        if (activePlayer.gotiArray[1].currentNode == null && dicePoints != 6)
            return;

        selectGotiAndMove(1);

        rippleManager.stopRipple(binding.rip0, binding.rip1, binding.rip2, binding.rip3);
    }

    public void onClickGreen2(View view) {

        if (activePlayer.color != "GREEN")
            return;

        if (activePlayer.moveQ.isEmpty())
            return;

        if (activePlayer.gotiArray[2].currentNode == null && dicePoints != 6)
            return;

        selectGotiAndMove(2);

        rippleManager.stopRipple(binding.rip0, binding.rip1, binding.rip2, binding.rip3);
    }

    public void onClickGreen3(View view) {

        if (activePlayer.color != "GREEN")
            return;

        if (activePlayer.moveQ.isEmpty())
            return;

        if (activePlayer.gotiArray[3].currentNode == null && dicePoints != 6)
            return;

        selectGotiAndMove(3);

        rippleManager.stopRipple(binding.rip0, binding.rip1, binding.rip2, binding.rip3);
    }

    /**
     * Red's handlers use the same three guards as blue's, checked in the same order.
     */
    public void onClickRed0(View view) {
        if (activePlayer.color != "RED")
            return;

        if (activePlayer.moveQ.isEmpty())
            return;

        if (activePlayer.gotiArray[0].currentNode == null && dicePoints != 6)
            return;

        selectGotiAndMove(0);

        rippleManager.stopRipple(binding.rip0, binding.rip1, binding.rip2, binding.rip3);
    }

    public void onClickRed1(View view) {
        if (activePlayer.color != "RED")
            return;

        if (activePlayer.moveQ.isEmpty())
            return;

        if (activePlayer.gotiArray[1].currentNode == null && dicePoints != 6)
            return;

        selectGotiAndMove(1);

        rippleManager.stopRipple(binding.rip0, binding.rip1, binding.rip2, binding.rip3);
    }

    public void onClickRed2(View view) {

        if (activePlayer.color != "RED")
            return;

        if (activePlayer.moveQ.isEmpty())
            return;

        if (activePlayer.gotiArray[2].currentNode == null && dicePoints != 6)
            return;

        selectGotiAndMove(2);

        rippleManager.stopRipple(binding.rip0, binding.rip1, binding.rip2, binding.rip3);
    }

    public void onClickRed3(View view) {

        if (activePlayer.color != "RED")
            return;

        if (activePlayer.moveQ.isEmpty())
            return;

        if (activePlayer.gotiArray[3].currentNode == null && dicePoints != 6)
            return;

        selectGotiAndMove(3);

        rippleManager.stopRipple(binding.rip0, binding.rip1, binding.rip2, binding.rip3);
    }

    /**
     * Yellow leaves the last check to Goti.isGotiAllowedToMove with the current roll, the same
     * test showRipples uses to pick which tokens ripple.
     */
    public void onClickYellow0(View view) {

        if (activePlayer.color != "YELLOW")
            return;

        if (activePlayer.moveQ.isEmpty())
            return;

        if (!activePlayer.gotiArray[0].isGotiAllowedToMove(dicePoints))
            return;

        selectGotiAndMove(0);

        rippleManager.stopRipple(binding.rip0, binding.rip1, binding.rip2, binding.rip3);
    }

    public void onClickYellow1(View view) {

        if (activePlayer.color != "YELLOW") {
            return;
        }

        if (activePlayer.moveQ.isEmpty())
            return;

        if (!activePlayer.gotiArray[1].isGotiAllowedToMove(dicePoints))
            return;

        selectGotiAndMove(1);

        rippleManager.stopRipple(binding.rip0, binding.rip1, binding.rip2, binding.rip3);
    }

    public void onClickYellow2(View view) {

        if (activePlayer.color != "YELLOW")
            return;

        if (activePlayer.moveQ.isEmpty())
            return;

        if (!activePlayer.gotiArray[2].isGotiAllowedToMove(dicePoints))
            return;

        selectGotiAndMove(2);

        rippleManager.stopRipple(binding.rip0, binding.rip1, binding.rip2, binding.rip3);
    }

    public void onClickYellow3(View view) {

        if (activePlayer.color != "YELLOW")
            return;

        if (activePlayer.moveQ.isEmpty())
            return;

        if (!activePlayer.gotiArray[3].isGotiAllowedToMove(dicePoints))
            return;

        selectGotiAndMove(3);

        rippleManager.stopRipple(binding.rip0, binding.rip1, binding.rip2, binding.rip3);
    }

    /**
     * Records the tapped token, adds it to liveGotis if absent, starts its move and then uses up
     * the roll. The visible move finishes later on the animation thread.
     */
    private void selectGotiAndMove(final int index) {
        goti = activePlayer.gotiArray[index];
        if (!activePlayer.liveGotis.contains(goti)) {
            activePlayer.liveGotis.add(goti);
        }
        moves(goti, dicePoints);
        activePlayer.moveQ.poll();
    }

    /**
     * Spins the dice frame animation for one second, then shows the face for dicePoints. It tracks
     * the six streak and either forfeits the turn or prepares token selection.
     */
    private void rollDice(final AppCompatImageView image) {
        image.setBackgroundResource(R.drawable.dice_animation);
        final AnimationDrawable frameAnimation = (AnimationDrawable) image.getBackground();
        frameAnimation.start();
        SoundPoolHelper.getInstance().playSound(R.raw.roll_dice, 0);

        // A Handler built this way uses the calling thread's looper, which is the main thread for
        // clicks and handler messages.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                frameAnimation.stop();
                // Values outside 1-6, such as 0, leave the stopped animation as the dice
                // background.
                switch (dicePoints) {
                    case 0:
                        break;
                    case 1:
                        image.setBackgroundResource(R.drawable.dice_1);
                        break;
                    case 2:
                        image.setBackgroundResource(R.drawable.dice_2);
                        break;
                    case 3:
                        image.setBackgroundResource(R.drawable.dice_3);

                        break;
                    case 4:
                        image.setBackgroundResource(R.drawable.dice_4);

                        break;
                    case 5:
                        image.setBackgroundResource(R.drawable.dice_5);

                        break;
                    case 6:
                        image.setBackgroundResource(R.drawable.dice_6);

                        break;
                }

                // Example: rolls 6, 6, 6 give counts 1, 2, 3 and the third forfeits; 6, 3, 6 give
                // 1, 0, 1.
                if (dicePoints == 6) {
                    sixCounter++;
                } else {
                    sixCounter = 0;
                }
                Log.e(TAG, "run: SixCounter : " + sixCounter);
                // three sixes in a row forfeit the turn
                if (sixCounter == 3) {
                    // dicePoints 0 is not 6, so the NEXT_PLAYER_CHANCE posted next passes the turn
                    // on.
                    dicePoints = 0;
                    sixCounter = 0;
                    moveNextPlayer();
                    return;
                }

                clearPlayerTimer();
                showPlayerPlayTimer();
                // Disabling before showRipples matters, because showRipples then enables exactly
                // the tokens that may move.
                disableAllDiceAndToken();
                showRipples();

                Message message = new Message();
                message.what = Constants.SELECT_GOTI_MOVE;
                // SELECT_GOTI_MOVE is posted only when GameUtil reports that a token can move with
                // this roll; otherwise nothing is queued here.
                if (GameUtil.checkIfGotiAllowedToMove(activePlayer, ComputerBlueBoard.this, dicePoints)) {
                    gameHandler.sendMessage(message);
                }


            }
        }, 1 * 1000);
    }

    /**
     * Each case changes turn, roll or rank state and may post the next message, so the game
     * advances through the main looper one step at a time. Always returns true, marking the
     * message as handled.
     */
    @Override
    public boolean handleMessage(Message message) {
        Log.e(TAG, "handleMessage: activePlayer Index : " + activePlayer.index + "  playerChance : " + playerChance + " msg.what : " + message.what);
        switch (message.what) {
            case Constants.NEXT_PLAYER_CHANCE:
                Log.e(TAG, "handleMessage:NEXT_PLAYER_CHANCE playerChance Before : " + playerChance + "    " + dicePoints + "   " + activePlayer.moveQ.isEmpty());
                // arg1 404 cancels the extra roll a 6 would otherwise give.
                if (message.arg1 == 404 && dicePoints == 6) {
                    dicePoints = -1;
                }
                // Any value but 6 ends the turn. A 6, rolled or forced after a capture or arrival
                // home, lets the same player roll again with the dice value reset to -1.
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
                Log.e(TAG, "handleMessage:NEXT_PLAYER_CHANCE playerChance After : " + playerChance + "  isAutomated : " + activePlayer.isAutomated + "  urIndexInGame : " + urIndexInGame);

                // For an automated player, whether the turn is new or repeated, the roll comes one
                // second later through NEXT_DICE_ROLL.
                if (activePlayer.isAutomated) {
                    Message msg = new Message();
                    msg.what = Constants.NEXT_DICE_ROLL;
                    gameHandler.sendMessageDelayed(msg, 1 * 1000);
                }
                break;
            case Constants.SELECT_GOTI_MOVE:
                // On a computer turn the roll is used up here and ComputerBlueCooler picks and
                // plays a move for dicePoints.
                if (activePlayer.isAutomated) {
                    activePlayer.moveQ.poll();
                    isGotiMoved = true;
                    ComputerBlueCooler computerBlueCooler = new ComputerBlueCooler(activePlayer);
                    computerBlueCooler.play(dicePoints, this);
                } else {
                    // On a human turn GameUtil.singleTokenRun may return a token. When it does and
                    // the roll is not a 6, that token moves without a tap and the roll is used up;
                    // otherwise the player taps a rippling token.
                    Goti goti = GameUtil.singleTokenRun(activePlayer);
                    if (goti != null && dicePoints != 6) {
                        activePlayer.moveQ.poll();
                        moves(goti, dicePoints);
                    }
                }
                break;
            case Constants.NEXT_CHECK_GOTI_CUT:

                Log.e(TAG, "handleMessage: NEXT_CHECK_GOTI_CUT " + activePlayer.isAutomated);
                // A capture gives the capturing player another roll through dicePoints 6. The cut
                // animation must come first: it reads the first victim's square, which
                // routeBackTrack clears and showBackTrackAnimation then empties from the list.
                if (collidedGotiList != null && collidedGotiList.size() > 0) {
                    Log.e(TAG, "handleMessage: NEXT_CHECK_GOTI_CUT IF");
                    dicePoints = 6;
                    showGotiCutAnimation();
                    showBackTrackAnimation();
                } else {
                    Log.e(TAG, "handleMessage: NEXT_CHECK_GOTI_CUT ELSE");
                    // With no capture, NEXT_PLAYER_CHANCE decides from dicePoints whether the turn
                    // passes.
                    moveNextPlayer();
                }
                break;
            case Constants.NEXT_GOTI_HOME:
                // Ranking comes first; when only one player is left, NEXT_GAME_OVER is already
                // queued and nothing else may happen.
                boolean isGameOver = setPlayerRankInGame();
                if (isGameOver) {
                    clearPlayerTimer();
                    return true;
                }
                showGotiHomeAnimation();
                dicePoints = 6;
                // A token arriving home earns another roll unless it was this player's last token;
                // then -1 makes NEXT_PLAYER_CHANCE move on.
                boolean isAllTokenHomed = GameUtil.isAllGotiHomed(activePlayer, this);
                if (isAllTokenHomed) {
                    dicePoints = -1;
                } else {
                    dicePoints = 6;
                }
                moveNextPlayer();
                break;
            case Constants.NEXT_GAME_OVER:
                clearPlayerTimer();
                // Opens GameOver with the ranking and "from" set to "computer", then finishes this
                // activity so back does not return to the ended board.
                Intent intent = new Intent(LudoApp.getAppContext(), GameOver.class);
                // Ranks are stored under keys 0, 1, 2 and so on with no gaps, so get(i) lists
                // players from first to last finisher.
                for (int i = 0; i < playerRank.size(); i++) {
                    playerRankList.add(playerRank.get(i));
                }

                for (Player player : playerRankList) {
                    Log.e(TAG, "handleMessage: NEXT_GAME_OVER : " + player.name);
                }

                intent.putParcelableArrayListExtra("RANK", playerRankList);
                intent.putExtra("from", "computer");
                startActivity(intent);
                finish();
                break;

            case Constants.NEXT_DICE_ROLL:
                // Resets the dice before the automated roll; enableDice still turns nothing on
                // unless seat 0 has the turn.
                disableAllDiceAndToken();
                enableDice();
                playUser();
                break;
        }

        return true;
    }

    /**
     * Simulates the dice tap for the active color when that player is automated; for a
     * non-automated player it does nothing and waits for a real tap.
     */
    private void playUser() {
        Log.e(TAG, "playUser: " + playerChance + "  playerColor : " + activePlayer.color);

        int playerIndex = -1;
        switch (activePlayer.color) {
            case "BLUE":
                playerIndex = 0;
                break;
            case "RED":
                playerIndex = 1;
                break;
            case "GREEN":
                playerIndex = 2;
                break;
            case "YELLOW":
                playerIndex = 3;
                break;
        }

        switch (playerIndex) {
            case 0:

                if (bluePlayer.isAutomated) {
                    onClick(binding.dice1);
                }
                break;
            case 1:
                if (redPlayer.isAutomated) {
                    onClick(binding.dice2);
                }
                break;
            case 2:
                if (greenPlayer.isAutomated) {
                    onClick(binding.dice3);
                }
                break;
            case 3:
                if (yellowPlayer.isAutomated) {
                    onClick(binding.dice4);
                }
                break;
        }
    }

    /**
     * Posting rather than calling means the turn decision runs after the current message or
     * callback has finished.
     */
    private void moveNextPlayer() {
        Message message = new Message();
        message.what = Constants.NEXT_PLAYER_CHANCE;
        gameHandler.sendMessage(message);
    }

    /**
     * Finishing order, with the rank from 0 as key and the player as value. TreeMap keeps keys
     * sorted, so a full iteration ends on the highest rank so far.
     */
    Map<Integer, Player> playerRank = new TreeMap<>();
    ArrayList<Player> playerRankList = new ArrayList<>();

    /**
     * Acts only when all four of the active player's tokens are homed: gives that player the next
     * rank and removes it from the turn ring. When a single player is left, that player gets the
     * last rank, NEXT_GAME_OVER is queued and the method returns true. Example with three players:
     * blue finishes with rank 0, then green with rank 1, and red, now alone, gets rank 2.
     */
    private boolean setPlayerRankInGame() {
        Log.e(TAG, "setPlayerRankInGame: PlayerList : " + (playerRankList != null ? playerRankList.size() : "null") + "   " + playerList.size() + "   teamSize : " + teamsize);
        if (activePlayer.gotiArray[0].isHomed && activePlayer.gotiArray[1].isHomed && activePlayer.gotiArray[2].isHomed && activePlayer.gotiArray[3].isHomed) {

            int prevPlayerRank = -1;
            int presentPlayerRank = -1;

            int mapSize = playerRank.size();
            Log.e(TAG, "setPlayerRankInGame: mapSize : " + mapSize);

            if (mapSize == 0) {
                playerRank.put(0, activePlayer);
            } else {
                // Iterating the whole sorted map leaves prevPlayerRank at the largest key.
                for (Map.Entry<Integer, Player> entry : playerRank.entrySet()) {
                    prevPlayerRank = entry.getKey();
                    Log.e(TAG, "setPlayerRankInGame: Key = " + entry.getKey() + ", Value = " + entry.getValue() + " before playerList.size() == 1");
                }
                presentPlayerRank = prevPlayerRank + 1;

                playerRank.put(presentPlayerRank, activePlayer);
            }


            Log.e(TAG, "setPlayerRankInGame: PlayerList Before Remove: " + playerList.size());
            playerList.printNodes();
            // The finished player is removed by its color and its index as a string.
            playerList.deleteNode(activePlayer.color, String.valueOf(activePlayer.index));
            Log.e(TAG, "setPlayerRankInGame: PlayerList : " + playerList.size());
            playerList.printNodes();

            if (playerList.size() == 1) {
                for (Map.Entry<Integer, Player> entry : playerRank.entrySet()) {
                    prevPlayerRank = entry.getKey();
                    Log.e(TAG, "setPlayerRankInGame: Key = " + entry.getKey() + ", Value = " + entry.getValue() + "  playerList.size() == 1");
                }
                presentPlayerRank = prevPlayerRank + 1;

                playerRank.put(presentPlayerRank, playerList.head.player);


                Message message = new Message();
                message.what = Constants.NEXT_GAME_OVER;
                gameHandler.sendMessage(message);
                return true;
            }

        }

        return false;
    }

    /**
     * Shows the home-arrival Lottie animation centred on the board with its sound, and hides the
     * view when the animation ends.
     */
    private void showGotiHomeAnimation() {


        final LottieAnimationView lottieAnimationView = binding.gotiHomeLottieAnim;


        lottieAnimationView.setVisibility(View.VISIBLE);
        // Old listeners are removed so repeated arrivals do not pile up sounds and hide callbacks.
        lottieAnimationView.removeAllAnimatorListeners();
        lottieAnimationView.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                SoundPoolHelper.getInstance().playSound(R.raw.token_home, 0);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                lottieAnimationView.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });


        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) lottieAnimationView.getLayoutParams();
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);

        //play the animation
        lottieAnimationView.playAnimation();

    }

    /**
     * Places the capture Lottie animation just above the first victim's square, plays the cut
     * sound and hides the view when done. It needs collidedGotiList to be non-empty, with its
     * first token still on a square.
     */
    private void showGotiCutAnimation() {


        final LottieAnimationView lottieAnimationView = binding.gotiCutLottieAnim;

        View v = collidedGotiList.get(0).currentNode.routePoint.pointView;
        Rect displayRect = new Rect();
        v.getGlobalVisibleRect(displayRect);
        // Example: a square at left 400 and top 800, sized 80x80, gives x 380 and y 700, a quarter
        // square left and one and a quarter squares up.
        lottieAnimationView.setX(displayRect.left - (displayRect.width() / 4)); //here x and y coordinates
        lottieAnimationView.setY(displayRect.top - (displayRect.height() + displayRect.height() / 4)); //here x and y coordinates


        lottieAnimationView.setVisibility(View.VISIBLE);
        lottieAnimationView.removeAllAnimatorListeners();
        lottieAnimationView.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                SoundPoolHelper.getInstance().playSound(R.raw.token_cut, 0);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                lottieAnimationView.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });


        //play the animation
        lottieAnimationView.playAnimation();

    }

    /**
     * Returns the first seated player, checking blue, red, green and yellow in that order, whose
     * index matches; null if none does.
     */
    private Player getPlayerByIndex(int index) {
        if (bluePlayer != null && bluePlayer.index == index) {
            return bluePlayer;
        } else if (redPlayer != null && redPlayer.index == index) {
            return redPlayer;
        } else if (greenPlayer != null && greenPlayer.index == index) {
            return greenPlayer;
        } else if (yellowPlayer != null && yellowPlayer.index == index) {
            return yellowPlayer;
        }
        return null;
    }

    /**
     * Maps a color, ignoring case, to its dice view: 1 blue, 2 red, 3 green, 4 yellow; null for
     * anything else.
     */
    private AppCompatImageView getDiceImage(String color) {
        if (color.equalsIgnoreCase("GREEN")) {
            return binding.dice3;
        } else if (color.equalsIgnoreCase("RED")) {
            return binding.dice2;
        } else if (color.equalsIgnoreCase("BLUE")) {
            return binding.dice1;
        } else if (color.equalsIgnoreCase("YELLOW")) {
            return binding.dice4;
        }
        return null;
    }

    /**
     * Marks every token of the active player that may move with dicePoints. Each one gets a
     * ripple, is brought to the front so a stacked token stays tappable, and is enabled through
     * enableToken.
     */
    private void showRipples() {
        Goti[] gotierizedGotiArray;
        gotierizedGotiArray = activePlayer.gotiArray;

        boolean gotiZeroAllowed = gotierizedGotiArray[0].isGotiAllowedToMove(dicePoints);
        if (gotiZeroAllowed) {
            rippleManager.startRippleOnGoti(gotierizedGotiArray[0], binding.rip0);
            gotierizedGotiArray[0].gotiView.bringToFront();
        }

        boolean gotiOneAllowed = gotierizedGotiArray[1].isGotiAllowedToMove(dicePoints);
        if (gotiOneAllowed) {
            rippleManager.startRippleOnGoti(gotierizedGotiArray[1], binding.rip1);
            gotierizedGotiArray[1].gotiView.bringToFront();
        }

        boolean gotiTwoAllowed = gotierizedGotiArray[2].isGotiAllowedToMove(dicePoints);
        if (gotiTwoAllowed) {
            rippleManager.startRippleOnGoti(gotierizedGotiArray[2], binding.rip2);
            gotierizedGotiArray[2].gotiView.bringToFront();
        }

        boolean gotiThreeAllowed = gotierizedGotiArray[3].isGotiAllowedToMove(dicePoints);
        if (gotiThreeAllowed) {
            rippleManager.startRippleOnGoti(gotierizedGotiArray[3], binding.rip3);
            gotierizedGotiArray[3].gotiView.bringToFront();
        }

        enableToken(gotiZeroAllowed, gotiOneAllowed, gotiTwoAllowed, gotiThreeAllowed);
    }

    /**
     * Turns off all four dice and all sixteen token views whatever the seat count, hidden views
     * included.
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
     * Only seat urIndexInGame is served, so computer turns leave every dice off; on that seat's
     * turn only the dice of the active color is turned on.
     */
    public void enableDice() {
        if (activePlayer.index != urIndexInGame)
            return;

        if (activePlayer.color == "BLUE") {
            binding.dice1.setEnabled(true);
        } else {
            binding.dice1.setEnabled(false);
        }

        if (activePlayer.color == "RED") {
            binding.dice2.setEnabled(true);
        } else {
            binding.dice2.setEnabled(false);
        }

        if (activePlayer.color == "GREEN") {
            binding.dice3.setEnabled(true);
        } else {
            binding.dice3.setEnabled(false);
        }

        if (activePlayer.color == "YELLOW") {
            binding.dice4.setEnabled(true);
        } else {
            binding.dice4.setEnabled(false);
        }
    }

    /**
     * Same seat guard as enableDice. The four flags apply by position to the active color's
     * tokens, and every other color's tokens are turned off.
     */
    public void enableToken(boolean tokenZero, boolean tokenOne, boolean tokenTwo, boolean tokenThree) {
        if (activePlayer.index != urIndexInGame)
            return;

        if (activePlayer.color == "BLUE") {
            if (tokenZero) {
                binding.b0.setEnabled(true);
            } else {
                binding.b0.setEnabled(false);
            }

            if (tokenOne) {
                binding.b1.setEnabled(true);
            } else {
                binding.b1.setEnabled(false);
            }

            if (tokenTwo) {
                binding.b2.setEnabled(true);
            } else {
                binding.b2.setEnabled(false);
            }

            if (tokenThree) {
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

        if (activePlayer.color == "RED") {

            if (tokenZero) {
                binding.r0.setEnabled(true);
            } else {
                binding.r0.setEnabled(false);
            }

            if (tokenOne) {
                binding.r1.setEnabled(true);
            } else {
                binding.r1.setEnabled(false);
            }

            if (tokenTwo) {
                binding.r2.setEnabled(true);
            } else {
                binding.r2.setEnabled(false);
            }

            if (tokenThree) {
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

        if (activePlayer.color == "GREEN") {

            if (tokenZero) {
                binding.g0.setEnabled(true);
            } else {
                binding.g0.setEnabled(false);
            }

            if (tokenOne) {
                binding.g1.setEnabled(true);
            } else {
                binding.g1.setEnabled(false);
            }

            if (tokenTwo) {
                binding.g2.setEnabled(true);
            } else {
                binding.g2.setEnabled(false);
            }

            if (tokenThree) {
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

        if (activePlayer.color == "YELLOW") {

            if (tokenZero) {
                binding.y0.setEnabled(true);
            } else {
                binding.y0.setEnabled(false);
            }

            if (tokenOne) {
                binding.y1.setEnabled(true);
            } else {
                binding.y1.setEnabled(false);
            }

            if (tokenTwo) {
                binding.y2.setEnabled(true);
            } else {
                binding.y2.setEnabled(false);
            }

            if (tokenThree) {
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

    /**
     * Maps 0-3 to the faces dice_1 to dice_4 and returns -1 for any other value.
     */
    private int getImage(int i) {
        switch (i) {
            case 0:
                return R.drawable.dice_1;
            case 1:
                return R.drawable.dice_2;
            case 2:
                return R.drawable.dice_3;
            case 3:
                return R.drawable.dice_4;
        }

        return -1;
    }

    private void showPlayerPlayTimer() {
    }

    private void clearPlayerTimer() {
    }

    /**
     * Starts blinking the given color's outer panel between its outer and inner colors; an unknown
     * color starts nothing.
     */
    private void showTurnIndicator(String playerColor) {
        int playerIndex = -1;
        switch (playerColor) {
            case "BLUE":
                playerIndex = 0;
                break;
            case "RED":
                playerIndex = 1;
                break;
            case "GREEN":
                playerIndex = 2;
                break;
            case "YELLOW":
                playerIndex = 3;
                break;
        }

        switch (playerIndex) {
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
     * Cancels any running blink first, so at most one panel blinks. The timer runs 1,000,000 ms
     * with a tick every 150 ms, about 6,666 swaps or 16.7 minutes, and onFinish leaves the default
     * color.
     */
    private void setViewTwinkling(final RelativeLayout view, final int defaultRes, final int twinklingRes) {
        if (cdt != null) {
            cdt.cancel();
            cdt = null;
        }
        cdt = new CountDownTimer(1000000L, 150) {
            boolean isDefault = true;

            @Override
            public void onTick(long l) {
                // The first tick shows the default color, and each later tick swaps.
                if (isDefault) {
                    view.setBackgroundResource(defaultRes);
                    isDefault = false;
                } else {
                    view.setBackgroundResource(twinklingRes);
                    isDefault = true;
                }
            }

            @Override
            public void onFinish() {
                view.setBackgroundResource(defaultRes);
            }
        };
        cdt.start();
    }

    /**
     * The background is reset by hand because CountDownTimer.cancel does not call onFinish.
     */
    private void unsetViewTwinkling(final RelativeLayout view, final int defaultRes) {
        view.setBackgroundResource(defaultRes);
        if (cdt != null) {
            cdt.cancel();
            cdt = null;
        }
    }

    /**
     * Stops the blink timer so its ticks do not keep changing views of a destroyed activity.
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
     * Back opens the exit confirmation instead of closing the game at once.
     */
    @Override
    public void onBackPressed() {
        showDialog();
    }

    /**
     * The confirm listener stops the blink timer and finishes the activity, while the other one
     * only dismisses. GameUtil takes the confirm listener before the cancel one.
     */
    private void showDialog() {
        DialogInterface.OnClickListener cancelListener = new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        };

        DialogInterface.OnClickListener afterCancel = new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if (cdt != null) {
                    cdt.cancel();
                    cdt = null;
                }
                finish();
            }
        };

        GameUtil.showGameExitDialog(this, afterCancel, cancelListener);
    }

    /**
     * One AdRequest serves both banners.
     */
    private void loadAds() {
        AdRequest adRequest = new AdRequest.Builder().build();
        binding.adViewUp.loadAd(adRequest);
        binding.adViewDown.loadAd(adRequest);
    }
}
