/*
 * Runs a pass-and-play Ludo match for two to four players sharing one screen. onCreate sizes the
 * board, creates four players with four tokens each, and builds the track. The track is a ring of
 * 52 cells, and at each color's entry cell a five-cell lane branches off toward the centre. A dice
 * tap stores the roll in the active player's moveQ and, after a one-second dice animation, enables
 * the tokens that may move; a token tap makes moves() build the path, which a background thread
 * animates one cell at a time, waiting on the shared lock between steps. Turn changes, bonus rolls
 * for sixes, cuts and homing, ranking and the final hand-off to GameOver all go through messages
 * handled by handleMessage on gameHandler.
 */
package com.velrivex.ludo.offlineboard;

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
import com.velrivex.ludo.databinding.OfflineRedBoardBinding;
import com.velrivex.ludo.model.Goti;
import com.velrivex.ludo.model.Node;
import com.velrivex.ludo.model.NodePlayer;
import com.velrivex.ludo.model.Player;
import com.velrivex.ludo.model.PlayerList;
import com.velrivex.ludo.model.RouteList;
import com.velrivex.ludo.model.RoutePointV1;
import com.velrivex.ludo.online.GameOver;
import com.velrivex.ludo.online.RippleManager;
import com.mobstac.circularimageprogress.CircularImageProgressView;

import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;

public class OfflineRedBoard extends AppCompatActivity implements View.OnClickListener, Handler.Callback {
    final String TAG = OfflineRedBoard.class.getSimpleName();
    /**
     * Generated binding for R.layout.offline_red_board. Every board cell, token, dice, avatar and
     * ad view is reached through it, so it must be set in onCreate before any other setup method
     * runs.
     */
    public OfflineRedBoardBinding binding;

    /**
     * Turn order. setPlayerTurn and getPlayerTurn follow its next links from the head without
     * checking for null, so turn rotation depends on those links wrapping back to the head.
     */
    private PlayerList playerList;
    private RouteList routeList;
    /**
     * The playerList node of the player whose turn it is. getPlayerTurn advances it one node at a
     * time.
     */
    private NodePlayer indexerTemp;
    /**
     * Number of seats, read from the "size" intent extra with a default of 2. initPlayers adds
     * players only for the values 2, 3 and 4.
     */
    private int teamSize;
    private RippleManager rippleManager = RippleManager.getInstance();
    private Player bluePlayer, redPlayer, greenPlayer, yellowPlayer;
    /**
     * Index of the active player. Indices are fixed in initPlayers: red 0, green 1, yellow 2, blue
     * 3.
     */
    private int playerChance = 0;
    /**
     * The token most recently chosen by a tap, set in selectGotiAndMove.
     */
    private Goti goti;
    /**
     * Star cells captured in initPath where a token leaving home first lands. routeBackTrack also
     * uses each token's copy of its start node to know where to stop walking back.
     */
    Node blueStartNode, redStartNode, greenStartNode, yellowStartNode;
    /**
     * Current roll. -1 means no roll is pending, 0 marks a turn lost to three sixes, and 6 is also
     * assigned after a cut or a homed token so that NEXT_PLAYER_CHANCE keeps the turn with the
     * same player.
     */
    int dicePoints = -1;
    /**
     * Consecutive sixes in the current turn. rollDice forfeits the turn when this reaches 3, and
     * getPlayerTurn resets it.
     */
    private int sixCounter = 0;
    /**
     * Opponent tokens hit by the last move, holding at most one token per color. It is filled by
     * checkForGotiCollision and consumed and cleared by the NEXT_CHECK_GOTI_CUT handler.
     */
    ArrayList<Goti> collidedGotiList;
    private transient boolean isGotiMoved = false;
    /**
     * Cells of the move being animated. Index 0 is the cell the token starts from, and every later
     * entry is one step, so a roll of n gives n + 1 entries.
     */
    private ArrayList<RoutePointV1> currentPath = new ArrayList<RoutePointV1>();
    Player activePlayer;

    /**
     * Layout params of mainlayout. getScreenDimensions changes their height to make the board
     * square.
     */
    private RelativeLayout.LayoutParams rlParams;
    /**
     * Created in onCreate on the main thread with this activity as its callback, so every
     * game-flow message is handled on the UI thread in handleMessage.
     */
    public Handler gameHandler;

    /**
     * Monitor shared by the animation threads and AnimationUtil.animate. A thread starts one step
     * and then waits on it, so the next step can only begin after the object is notified.
     */
    Object lock = new Object();
    /**
     * Whether the step being started is the last one of a move. It is written by the animation
     * threads and copied into startAnimation's final parameter before the UI thread reads it.
     */
    boolean isLast = false;
    /**
     * Drawable resource last put on the shuttle by setShuttelImage.
     */
    int selectedGotiImage;
    /**
     * Timer that makes the active player's corner panel blink. It is shared by setViewTwinkling,
     * unsetViewTwinkling and clearPlayerTimer, so only one panel blinks at a time.
     */
    CountDownTimer cdt;

    /**
     * Finishing position, starting at 0 for the winner, mapped to the player. Being a TreeMap,
     * iteration runs in ascending key order, so the last key visited is the highest position given
     * so far.
     */
    Map<Integer, Player> playerRank = new TreeMap<Integer, Player>();
    /**
     * Filled from playerRank in position order only when the game ends, then passed to GameOver.
     */
    ArrayList<Player> playerRankList = new ArrayList<Player>();

    //*********************************************UI code*************************************************************
    private CircularImageProgressView view;
    /**
     * The turn timeout. When it runs out, its onFinish posts NEXT_PLAYER_CHANCE, which passes the
     * turn unless dicePoints is 6.
     */
    private CountDownTimer playerPlayTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hardware volume keys then change the music stream that the sound effects play on.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        teamSize = getIntent().getIntExtra("size", 2);
        // The handler must exist before setPlayerTurn, because the turn timer it starts posts
        // messages through it.
        gameHandler = new Handler(this);
        binding = DataBindingUtil.setContentView(OfflineRedBoard.this, R.layout.offline_red_board);
        loadAds();
        // Gives the layout's data binding this activity as its callback, which is how the dice and
        // token views reach onClick and the onClickColorN handlers.
        binding.setCallback(this);

        rlParams = (RelativeLayout.LayoutParams) binding.mainlayout.getLayoutParams();
        // The order below matters. Everything is disabled first; then initPlayers fills playerList
        // and initPath builds the track; only then can setPlayerTurn pick red and enable its dice.
        getScreenDimensions();
        disableAllDiceAndToken();
        initPlayers(teamSize);
        initPath();
        setPlayerTurn();

        binding.avatar0.setBackgroundResource(R.drawable.ic_avatar_8);
        binding.avatar1.setBackgroundResource(R.drawable.ic_avatar_8);
        binding.avatar2.setBackgroundResource(R.drawable.ic_avatar_8);
        binding.avatar3.setBackgroundResource(R.drawable.ic_avatar_8);
    }

    /**
     * Makes the board area square by giving mainlayout a height equal to the screen width. After
     * the first layout pass it decides how to fit the board between the two ad banners.
     */
    private void getScreenDimensions() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int height = displayMetrics.heightPixels;
        int width = displayMetrics.widthPixels;
        float density = displayMetrics.density;
        int dpi = displayMetrics.densityDpi;
        float scaledDensity = displayMetrics.scaledDensity;
        rlParams.height = width;
        binding.mainlayout.setLayoutParams(rlParams);
        RelativeLayout.LayoutParams rlParamsBoard = (RelativeLayout.LayoutParams) binding.boardLayout.getLayoutParams();
        RelativeLayout.LayoutParams rlParamsUp = (RelativeLayout.LayoutParams) binding.adsUp.getLayoutParams();
        RelativeLayout.LayoutParams rlParamsDown = (RelativeLayout.LayoutParams) binding.adsDown.getLayoutParams();

        int boardHeight = rlParamsBoard.height;
        int adUP = rlParamsUp.height;
        int adDOWN = rlParamsDown.height;

        // Measured sizes are only known after layout, so the placement below runs in a
        // global-layout callback.
        ViewTreeObserver viewTreeObserver = binding.boardLayout.getViewTreeObserver();
        if (viewTreeObserver.isAlive()) {
            viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Removing the listener first makes the placement run only once, even though
                    // later layouts would fire it again.
                    binding.boardLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    int viewWidth = binding.boardLayout.getWidth();
                    int viewHeight = binding.boardLayout.getHeight();
                    // Adds the banners' layout-param heights to the board's measured height. For
                    // example, a 1500 px screen with a 1200 px board and two 150 px banners leaves
                    // 0 px, which is not above 10, so the top banner is hidden and the board gets
                    // a top margin of (0 + 150) / 2 = 75 px.
                    int totalHeight = viewHeight + rlParamsUp.height + rlParamsDown.height;
                    int leftHeight = height - totalHeight;
                    Log.e(TAG, "Left Height : " + leftHeight + "       " + viewHeight);
                    // With more than 10 px to spare, both banners stay and the board is simply
                    // centred vertically.
                    if (leftHeight > 10) {
                        rlParamsBoard.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
                    } else {
                        binding.adsUp.setVisibility(View.GONE);
                        leftHeight = leftHeight + rlParamsUp.height;
                        rlParamsBoard.topMargin = leftHeight / 2;
                        Log.e(TAG, "topMargin ----------------- " + rlParamsBoard.topMargin + "      " + leftHeight);

                    }
                    binding.boardLayout.setLayoutParams(rlParamsBoard);
                }
            });
        }
    }

    /**
     * Creates all four players whatever teamSize is. Each token gets its home slot wrapped as
     * startPoint, its own view, and an id equal to its position in gotiArray. Only the players for
     * the chosen seat count are added to playerList, and the colors that are not playing are
     * hidden.
     */
    private void initPlayers(int teamSize) {
        //YELLOW Player
        yellowPlayer = new Player();
        // Yellow is index 2. getPlayerByIndex and setPlayerTurn find players only by this number.
        yellowPlayer.index = 2;
        yellowPlayer.color = "YELLOW";
        yellowPlayer.isAutomated = false;

        Goti yellowGoti0 = new Goti();
        yellowGoti0.color = "YELLOW";
        Goti yellowGoti1 = new Goti();
        yellowGoti1.color = "YELLOW";
        Goti yellowGoti2 = new Goti();
        yellowGoti2.color = "YELLOW";
        Goti yellowGoti3 = new Goti();
        yellowGoti3.color = "YELLOW";
        yellowPlayer.gotiArray = new Goti[]{yellowGoti0, yellowGoti1, yellowGoti2, yellowGoti3};

        // A token at home has no currentNode. Its startPoint holds the home-slot view, which is
        // where the animation from home begins and where routeBackTrack sends a cut token back.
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

        //BLUE Player
        bluePlayer = new Player();
        // Blue is index 3.
        bluePlayer.index = 3;
        bluePlayer.color = "BLUE";
        bluePlayer.isAutomated = false;

        Goti blueGoti0 = new Goti();
        blueGoti0.color = "BLUE";
        Goti blueGoti1 = new Goti();
        blueGoti1.color = "BLUE";
        Goti blueGoti2 = new Goti();
        blueGoti2.color = "BLUE";
        Goti blueGoti3 = new Goti();
        blueGoti3.color = "BLUE";
        bluePlayer.gotiArray = new Goti[]{blueGoti0, blueGoti1, blueGoti2, blueGoti3};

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

        //RED Player
        redPlayer = new Player();
        // Red is index 0, so setPlayerTurn starts the game with red.
        redPlayer.index = 0;
        redPlayer.color = "RED";
        redPlayer.isAutomated = false;

        Goti redGoti0 = new Goti();
        redGoti0.color = "RED";
        Goti redGoti1 = new Goti();
        redGoti1.color = "RED";
        Goti redGoti2 = new Goti();
        redGoti2.color = "RED";
        Goti redGoti3 = new Goti();
        redGoti3.color = "RED";
        redPlayer.gotiArray = new Goti[]{redGoti0, redGoti1, redGoti2, redGoti3};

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

        //GREEN Player
        greenPlayer = new Player();
        // Green is index 1.
        greenPlayer.index = 1;
        greenPlayer.color = "GREEN";
        greenPlayer.isAutomated = false;

        Goti greenGoti0 = new Goti();
        greenGoti0.color = "GREEN";
        Goti greenGoti1 = new Goti();
        greenGoti1.color = "GREEN";
        Goti greenGoti2 = new Goti();
        greenGoti2.color = "GREEN";
        Goti greenGoti3 = new Goti();
        greenGoti3.color = "GREEN";
        greenPlayer.gotiArray = new Goti[]{greenGoti0, greenGoti1, greenGoti2, greenGoti3};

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

        // The order of addNode calls is the turn order. Red is added first in every branch.
        playerList = new PlayerList();
        redPlayer.name = "Player 1";
        // Two players sit at opposite corners, red and yellow, and the green and blue tokens and
        // panels are removed from view.
        if (teamSize == 2) {
            playerList.addNode(redPlayer);
            yellowPlayer.name = "Player 2";
            playerList.addNode(yellowPlayer);

            binding.outer.setVisibility(View.INVISIBLE);
            binding.g0.setVisibility(View.GONE);
            binding.g1.setVisibility(View.GONE);
            binding.g2.setVisibility(View.GONE);
            binding.g3.setVisibility(View.GONE);
            binding.bouter.setVisibility(View.GONE);
            binding.b0.setVisibility(View.GONE);
            binding.b1.setVisibility(View.GONE);
            binding.b2.setVisibility(View.GONE);
            binding.b3.setVisibility(View.GONE);
        } else if (teamSize == 3) {
            playerList.addNode(redPlayer);
            greenPlayer.name = "Player 2";
            playerList.addNode(greenPlayer);
            yellowPlayer.name = "Player 3";
            playerList.addNode(yellowPlayer);

            binding.bouter.setVisibility(View.GONE);
            binding.b0.setVisibility(View.GONE);
            binding.b1.setVisibility(View.GONE);
            binding.b2.setVisibility(View.GONE);
            binding.b3.setVisibility(View.GONE);

        } else if (teamSize == 4) {
            playerList.addNode(redPlayer);
            greenPlayer.name = "Player 2";
            playerList.addNode(greenPlayer);
            yellowPlayer.name = "Player 3";
            playerList.addNode(yellowPlayer);
            bluePlayer.name = "Player 4";
            playerList.addNode(bluePlayer);
        }
        playerList.printNodes();
    }

    /**
     * Builds the track as twelve blocks of cells. Eight blocks add six cells each to the main
     * route, and four blocks add one entry cell each, giving 52 cells on the main ring. Each entry
     * cell carries its own five-cell middleList. Stars mark the four start cells and four more
     * safe cells. Counting along the ring, a token travels 50 steps from its start to its color's
     * entry cell, for example red from rp31 to rp20, before turning into its five-cell lane.
     */
    private void initPath() {
        routeList = new RouteList();

        //*****************************************Dashboard0 BLUE START *************************************
        //Add Block 0
        RoutePointV1 startPoint00 = new RoutePointV1();
        startPoint00.pointView = binding.rp00;
        routeList.addNode(startPoint00);


        RoutePointV1 startPoint01 = new RoutePointV1();
        startPoint01.pointView = binding.rp01;
        startPoint01.isStar = true;
        routeList.addNode(startPoint01);

        // tail is the node just added for rp01, so blue tokens leaving home land on this star.
        blueStartNode = routeList.tail;

        RoutePointV1 startPoint02 = new RoutePointV1();
        startPoint02.pointView = binding.rp02;
        routeList.addNode(startPoint02);

        RoutePointV1 startPoint03 = new RoutePointV1();
        startPoint03.pointView = binding.rp03;
        routeList.addNode(startPoint03);

        RoutePointV1 startPoint04 = new RoutePointV1();
        startPoint04.pointView = binding.rp04;
        routeList.addNode(startPoint04);

        RoutePointV1 startPoint05 = new RoutePointV1();
        startPoint05.pointView = binding.rp05;
        routeList.addNode(startPoint05);

        //Add Block 1
        RoutePointV1 startPoint10 = new RoutePointV1();
        startPoint10.pointView = binding.rp10;
        routeList.addNode(startPoint10);

        RoutePointV1 startPoint11 = new RoutePointV1();
        startPoint11.pointView = binding.rp11;
        routeList.addNode(startPoint11);

        RoutePointV1 startPoint12 = new RoutePointV1();
        startPoint12.pointView = binding.rp12;
        routeList.addNode(startPoint12);

        RoutePointV1 startPoint13 = new RoutePointV1();
        startPoint13.pointView = binding.rp13;
        startPoint13.isStar = true;
        routeList.addNode(startPoint13);

        RoutePointV1 startPoint14 = new RoutePointV1();
        startPoint14.pointView = binding.rp14;
        routeList.addNode(startPoint14);

        RoutePointV1 startPoint15 = new RoutePointV1();
        startPoint15.pointView = binding.rp15;
        routeList.addNode(startPoint15);

        //Add Block 2, 21 to 25 Middle in RED_NODE
        RoutePointV1 startPoint20 = new RoutePointV1();
        // The first entry cell, tagged RED. moves() turns a red token into this cell's middleList
        // instead of following next.
        startPoint20.pointView = binding.rp20;
        startPoint20.isNode = true;
        startPoint20.nodeColor = "RED";
        routeList.addNode(startPoint20);

        RoutePointV1 startPoint21 = new RoutePointV1();
        startPoint21.pointView = binding.rp21;
        // The lane hangs off this entry node rather than joining the ring. The next
        // routeList.addNode call (rp30) continues the main track directly after rp20, so other
        // colors pass straight by.
        routeList.tail.middleList = new RouteList();//initialize middle list for RED NODE, now next point will be added here
        routeList.tail.middleList.addNode(startPoint21);

        RoutePointV1 startPoint22 = new RoutePointV1();
        startPoint22.pointView = binding.rp22;
        routeList.tail.middleList.addNode(startPoint22);

        RoutePointV1 startPoint23 = new RoutePointV1();
        startPoint23.pointView = binding.rp23;
        routeList.tail.middleList.addNode(startPoint23);

        RoutePointV1 startPoint24 = new RoutePointV1();
        startPoint24.pointView = binding.rp24;
        routeList.tail.middleList.addNode(startPoint24);

        RoutePointV1 startPoint25 = new RoutePointV1();
        startPoint25.pointView = binding.rp25;
        routeList.tail.middleList.addNode(startPoint25);

        //Add Block 3
        RoutePointV1 startPoint30 = new RoutePointV1();
        startPoint30.pointView = binding.rp30;
        routeList.addNode(startPoint30);

        RoutePointV1 startPoint31 = new RoutePointV1();
        startPoint31.pointView = binding.rp31;
        startPoint31.isStar = true;
        routeList.addNode(startPoint31);

        // Red start is rp31. It is 14 cells after the head, and 50 steps around the ring brings a
        // red token back to rp20.
        redStartNode = routeList.tail;

        RoutePointV1 startPoint32 = new RoutePointV1();
        startPoint32.pointView = binding.rp32;
        routeList.addNode(startPoint32);

        RoutePointV1 startPoint33 = new RoutePointV1();
        startPoint33.pointView = binding.rp33;
        routeList.addNode(startPoint33);

        RoutePointV1 startPoint34 = new RoutePointV1();
        startPoint34.pointView = binding.rp34;
        routeList.addNode(startPoint34);

        RoutePointV1 startPoint35 = new RoutePointV1();
        startPoint35.pointView = binding.rp35;
        routeList.addNode(startPoint35);

        //Add Block 4
        RoutePointV1 startPoint40 = new RoutePointV1();
        startPoint40.pointView = binding.rp40;
        routeList.addNode(startPoint40);

        RoutePointV1 startPoint41 = new RoutePointV1();
        startPoint41.pointView = binding.rp41;
        routeList.addNode(startPoint41);

        RoutePointV1 startPoint42 = new RoutePointV1();
        startPoint42.pointView = binding.rp42;
        routeList.addNode(startPoint42);

        RoutePointV1 startPoint43 = new RoutePointV1();
        startPoint43.pointView = binding.rp43;
        startPoint43.isStar = true;
        routeList.addNode(startPoint43);

        RoutePointV1 startPoint44 = new RoutePointV1();
        startPoint44.pointView = binding.rp44;
        routeList.addNode(startPoint44);

        RoutePointV1 startPoint45 = new RoutePointV1();
        startPoint45.pointView = binding.rp45;
        routeList.addNode(startPoint45);

        //Add Block 5, 51 to 55 Middle in GREEN_NODE
        RoutePointV1 startPoint50 = new RoutePointV1();
        // Green entry cell. Green tokens branch into rp51 to rp55 from here.
        startPoint50.pointView = binding.rp50;
        startPoint50.isNode = true;
        startPoint50.nodeColor = "GREEN";
        routeList.addNode(startPoint50);

        RoutePointV1 startPoint51 = new RoutePointV1();
        startPoint51.pointView = binding.rp51;
        routeList.tail.middleList = new RouteList();//initialize middle list for GREEN NODE, now next point will be added here
        routeList.tail.middleList.addNode(startPoint51);

        RoutePointV1 startPoint52 = new RoutePointV1();
        startPoint52.pointView = binding.rp52;
        routeList.tail.middleList.addNode(startPoint52);

        RoutePointV1 startPoint53 = new RoutePointV1();
        startPoint53.pointView = binding.rp53;
        routeList.tail.middleList.addNode(startPoint53);

        RoutePointV1 startPoint54 = new RoutePointV1();
        startPoint54.pointView = binding.rp54;
        routeList.tail.middleList.addNode(startPoint54);

        RoutePointV1 startPoint55 = new RoutePointV1();
        startPoint55.pointView = binding.rp55;
        routeList.tail.middleList.addNode(startPoint55);

        //Add Block 6
        RoutePointV1 startPoint60 = new RoutePointV1();
        startPoint60.pointView = binding.rp60;
        routeList.addNode(startPoint60);

        RoutePointV1 startPoint61 = new RoutePointV1();
        startPoint61.pointView = binding.rp61;
        startPoint61.isStar = true;
        routeList.addNode(startPoint61);

        // Green tokens leaving home start on rp61.
        greenStartNode = routeList.tail;

        RoutePointV1 startPoint62 = new RoutePointV1();
        startPoint62.pointView = binding.rp62;
        routeList.addNode(startPoint62);

        RoutePointV1 startPoint63 = new RoutePointV1();
        startPoint63.pointView = binding.rp63;
        routeList.addNode(startPoint63);

        RoutePointV1 startPoint64 = new RoutePointV1();
        startPoint64.pointView = binding.rp64;
        routeList.addNode(startPoint64);

        RoutePointV1 startPoint65 = new RoutePointV1();
        startPoint65.pointView = binding.rp65;
        routeList.addNode(startPoint65);

        //Add Block 7
        RoutePointV1 startPoint70 = new RoutePointV1();
        startPoint70.pointView = binding.rp70;
        routeList.addNode(startPoint70);

        RoutePointV1 startPoint71 = new RoutePointV1();
        startPoint71.pointView = binding.rp71;
        routeList.addNode(startPoint71);

        RoutePointV1 startPoint72 = new RoutePointV1();
        startPoint72.pointView = binding.rp72;
        routeList.addNode(startPoint72);

        RoutePointV1 startPoint73 = new RoutePointV1();
        startPoint73.pointView = binding.rp73;
        startPoint73.isStar = true;
        routeList.addNode(startPoint73);

        RoutePointV1 startPoint74 = new RoutePointV1();
        startPoint74.pointView = binding.rp74;
        routeList.addNode(startPoint74);

        RoutePointV1 startPoint75 = new RoutePointV1();
        startPoint75.pointView = binding.rp75;
        routeList.addNode(startPoint75);

        //Add Block 8, 81 to 85 Middle in YELLOW_NODE
        RoutePointV1 startPoint80 = new RoutePointV1();
        // Yellow entry cell. Yellow tokens branch into rp81 to rp85 from here.
        startPoint80.pointView = binding.rp80;
        startPoint80.isNode = true;
        startPoint80.nodeColor = "YELLOW";
        routeList.addNode(startPoint80);

        RoutePointV1 startPoint81 = new RoutePointV1();
        startPoint81.pointView = binding.rp81;
        routeList.tail.middleList = new RouteList();//initialize middle list for YELLOW NODE, now next point will be added here
        routeList.tail.middleList.addNode(startPoint81);

        RoutePointV1 startPoint82 = new RoutePointV1();
        startPoint82.pointView = binding.rp82;
        routeList.tail.middleList.addNode(startPoint82);

        RoutePointV1 startPoint83 = new RoutePointV1();
        startPoint83.pointView = binding.rp83;
        routeList.tail.middleList.addNode(startPoint83);

        RoutePointV1 startPoint84 = new RoutePointV1();
        startPoint84.pointView = binding.rp84;
        routeList.tail.middleList.addNode(startPoint84);

        RoutePointV1 startPoint85 = new RoutePointV1();
        startPoint85.pointView = binding.rp85;
        routeList.tail.middleList.addNode(startPoint85);

        //Add Block 9
        RoutePointV1 startPoint90 = new RoutePointV1();
        startPoint90.pointView = binding.rp90;
        routeList.addNode(startPoint90);

        RoutePointV1 startPoint91 = new RoutePointV1();
        startPoint91.pointView = binding.rp91;
        startPoint91.isStar = true;
        routeList.addNode(startPoint91);

        // Yellow tokens leaving home start on rp91.
        yellowStartNode = routeList.tail;

        RoutePointV1 startPoint92 = new RoutePointV1();
        startPoint92.pointView = binding.rp92;
        routeList.addNode(startPoint92);

        RoutePointV1 startPoint93 = new RoutePointV1();
        startPoint93.pointView = binding.rp93;
        routeList.addNode(startPoint93);

        RoutePointV1 startPoint94 = new RoutePointV1();
        startPoint94.pointView = binding.rp94;
        routeList.addNode(startPoint94);

        RoutePointV1 startPoint95 = new RoutePointV1();
        startPoint95.pointView = binding.rp95;
        routeList.addNode(startPoint95);

        //Add Block 10
        RoutePointV1 startPoint100 = new RoutePointV1();
        startPoint100.pointView = binding.rp100;
        routeList.addNode(startPoint100);

        RoutePointV1 startPoint101 = new RoutePointV1();
        startPoint101.pointView = binding.rp101;
        routeList.addNode(startPoint101);

        RoutePointV1 startPoint102 = new RoutePointV1();
        startPoint102.pointView = binding.rp102;
        routeList.addNode(startPoint102);

        RoutePointV1 startPoint103 = new RoutePointV1();
        startPoint103.pointView = binding.rp103;
        startPoint103.isStar = true;
        routeList.addNode(startPoint103);

        RoutePointV1 startPoint104 = new RoutePointV1();
        startPoint104.pointView = binding.rp104;
        routeList.addNode(startPoint104);

        RoutePointV1 startPoint105 = new RoutePointV1();
        startPoint105.pointView = binding.rp105;
        routeList.addNode(startPoint105);

        //Add Block 11, 111 to 115 Middle in BLUE_NODE
        RoutePointV1 startPoint110 = new RoutePointV1();
        // Blue entry cell and the last node on the main ring. Blue starts at rp01 and reaches this
        // cell after 50 steps.
        startPoint110.pointView = binding.rp110;
        startPoint110.isNode = true;
        startPoint110.nodeColor = "BLUE";
        routeList.addNode(startPoint110);

        RoutePointV1 startPoint111 = new RoutePointV1();
        startPoint111.pointView = binding.rp111;
        routeList.tail.middleList = new RouteList();//initialize middle list for BLUE NODE, now next point will be added here
        routeList.tail.middleList.addNode(startPoint111);

        RoutePointV1 startPoint112 = new RoutePointV1();
        startPoint112.pointView = binding.rp112;
        routeList.tail.middleList.addNode(startPoint112);

        RoutePointV1 startPoint113 = new RoutePointV1();
        startPoint113.pointView = binding.rp113;
        routeList.tail.middleList.addNode(startPoint113);

        RoutePointV1 startPoint114 = new RoutePointV1();
        startPoint114.pointView = binding.rp114;
        routeList.tail.middleList.addNode(startPoint114);

        RoutePointV1 startPoint115 = new RoutePointV1();
        startPoint115.pointView = binding.rp115;
        routeList.tail.middleList.addNode(startPoint115);

        // Closing the ring in both directions lets moves() step from rp110 to rp00 and lets
        // routeBackTrack walk backwards across the same seam. The middle lanes are not linked into
        // this ring.
        routeList.head.prev = routeList.tail;
        routeList.tail.next = routeList.head;
    }

    /**
     * Starts the first turn. It walks playerList from the head until it finds index 0 (red),
     * giving up after one full lap; red is always added first, so the loop ends at once. It then
     * starts the turn timer, enables the dice and starts the blinking indicator.
     */
    private void setPlayerTurn() {
        indexerTemp = playerList.head;
        while (indexerTemp.player.index != 0) {
            indexerTemp = indexerTemp.next;
            if (indexerTemp == playerList.head) {
                break;
            }
        }
        playerChance = indexerTemp.player.index;
        activePlayer = getPlayerByIndex(playerChance);
        showPlayerPlayTimer();
        enableDice();
        Log.e(TAG, "setPlayerTurn: " + playerChance + "   " + activePlayer.color + "   " + activePlayer.index);
        showTurnIndicator(activePlayer.color);
    }

    /**
     * Passes the turn to the next node in playerList. It drops one pending roll from the outgoing
     * player's moveQ, resets the six streak and the roll, restarts the timer for the new player,
     * and leaves only the new player's dice enabled. It returns the new player's index.
     */
    private int getPlayerTurn() {
        if (playerList != null) {
            indexerTemp = indexerTemp.next;
            // Removes the roll entry the outgoing player may still hold. onClick ignores dice taps
            // while moveQ is not empty.
            activePlayer.moveQ.poll();
            sixCounter = 0;
            dicePoints = -1;
            activePlayer = getPlayerByIndex(indexerTemp.player.index);
            playerChance = indexerTemp.player.index;
            clearPlayerTimer();
            showPlayerPlayTimer();
            showTurnIndicator(activePlayer.color);
            disableAllDiceAndToken();
            enableDice();
            return indexerTemp.player.index;
        }
        return -1;
    }

    /**
     * Finds the active player's avatar ring (blue avatar0, red avatar1, green avatar2, yellow
     * avatar3) and fills it by 2 on every tick of a fresh countdown. When the countdown ends it
     * asks for the next player.
     */
    private void showPlayerPlayTimer() {
        // Any running timer is cancelled and its ring cleared before view is pointed at the new
        // player's avatar; otherwise the old ring would keep its partial fill.
        if (playerPlayTimer != null) {
            playerPlayTimer.cancel();
            playerPlayTimer = null;
            view.setProgress(0);
        }
        int turn = -1;
        switch (activePlayer.color) {
            case "RED":
                turn = 1;
                break;
            case "GREEN":
                turn = 2;
                break;
            case "BLUE":
                turn = 0;
                break;
            case "YELLOW":
                turn = 3;
                break;
        }
        switch (turn) {
            case 0:
                view = binding.avatar0;
                break;
            case 1:
                view = binding.avatar1;
                break;
            case 2:
                view = binding.avatar2;
                break;
            case 3:
                view = binding.avatar3;
                break;
        }

        view.setMax(Constants.DICE_ROLL_MAX_PROGRESS);
        playerPlayTimer = new CountDownTimer(Constants.OFFLINE_DICE_ROLL_TIMER, Constants.DICE_ROLL_TIMER_TICKER) {
            @Override
            public void onTick(long millisUntilFinished) {
                int progress = view.getProgress();
                progress = progress + 2;
                view.setProgress(progress);
                view.showProgress();
            }

            @Override
            public void onFinish() {
                Log.e(TAG, "onFinish: showPlayerPlayTimer : moveNextPlayer ");
                // Runs through the handler, so a turn that times out after a cut or homing, while
                // dicePoints is still 6, stays with the same player.
                moveNextPlayer();
            }
        };
        playerPlayTimer.start();
    }

    /**
     * Stops both the turn timeout and the corner blinking. It is used before every timer restart
     * and before the activity leaves.
     */
    private void clearPlayerTimer() {
        if (playerPlayTimer != null) {
            playerPlayTimer.cancel();
            playerPlayTimer = null;
            view.setProgress(0);
        }
        if (cdt != null) {
            cdt.cancel();
            cdt = null;
        }
    }

    /**
     * Builds the cells a token passes through for a roll and starts the animation. A token at home
     * is only moved onto its start star. Otherwise the loop records the current cell and steps
     * forward dicePoints times, turning into the lane at the token's own entry cell. If it runs
     * past a lane end it finishes on its color's destination view. The landing cell's occupants
     * are checked for a cut before the token is added to them.
     */
    public void moves(Goti goti, int dicePoints) {
        rippleManager.stopRipple(binding.rip0, binding.rip1, binding.rip2, binding.rip3);
        currentPath.clear();
        setShuttelImage(goti.color);
        // The token leaves its old cell's occupant list first, so it can never find itself there
        // during the collision check.
        if (goti.currentNode != null) {
            if (goti.currentNode.currentGotiList.contains(goti)) {
                goti.currentNode.currentGotiList.remove(goti);
            }
        }

        // From home the token goes straight to its start star regardless of the roll, and no path
        // is built.
        if (goti.currentNode == null) {//if goti is in home
            animateHomeToStartPoint(goti, true);
            return;
        }
        int i = 0;
        // Runs dicePoints + 1 times: each pass records a cell and, while steps remain, advances.
        // For example, a red token on rp35 with a 3 records rp35, rp40, rp41 and rp42, and ends
        // with currentNode on rp42.
        while (i <= dicePoints) {
            // Only the token's own-color entry cell sends it into middleList. A red token on rp20
            // with a 2 records rp20, rp21 and rp22.
            if (goti.currentNode != null && goti.currentNode.routePoint.isNode && goti.currentNode.routePoint.nodeColor.equalsIgnoreCase(goti.color)) {
                currentPath.add(i, goti.currentNode.routePoint);
                i++;
                if (i <= dicePoints) {
                    goti.currentNode = goti.currentNode.middleList.head;
                }
            } else if (goti.currentNode != null) {
                currentPath.add(i, goti.currentNode.routePoint);
                i++;
                if (i <= dicePoints) {
                    goti.currentNode = goti.currentNode.next;
                }
            } else {
                RoutePointV1 routePoint = new RoutePointV1();
                if (goti.color.equals("BLUE")) {
                    routePoint.pointView = binding.blueDest;
                } else if (goti.color.equals("RED")) {
                    routePoint.pointView = binding.redDest;
                } else if (goti.color.equals("GREEN")) {
                    routePoint.pointView = binding.greenDest;
                } else if (goti.color.equals("YELLOW")) {
                    routePoint.pointView = binding.yellowDest;
                }
                goti.isHomed = true;
                goti.gotiView.setEnabled(false);
                activePlayer.liveGotis.remove(goti);
                currentPath.add(i, routePoint);
                break;
            }
        }
        // A finished token has no currentNode, so it joins no occupant list and cannot cut.
        if (goti.currentNode != null) {
            if (goti.currentNode.currentGotiList.size() > 0) {
                // The return value is not used; the outcome is left in the collidedGotiList field
                // for the NEXT_CHECK_GOTI_CUT handler.
                checkForGotiCollision(goti);
            }
            goti.currentNode.currentGotiList.add(goti);
        }
        showAnimation(currentPath, goti);
    }

    /**
     * Collects opponent tokens on the moving token's new cell, keeping only the first token found
     * of each color. For example, landing on a cell holding two yellow tokens and one green token
     * records one yellow and one green. On a star cell nothing is collected and null is returned,
     * leaving the field as an empty list.
     */
    private ArrayList<Goti> checkForGotiCollision(Goti goti) {
        collidedGotiList = new ArrayList<>();
        if (goti.currentNode.routePoint.isStar) {
            return null;
        }
        ArrayList<Goti> currentList = goti.currentNode.currentGotiList;
        for (int i = 0; i < currentList.size(); i++) {
            Goti currentGoti = currentList.get(i);
            if (!goti.color.equalsIgnoreCase(currentGoti.color)) {
                boolean isAdd = true;
                for (int j = 0; j < collidedGotiList.size(); j++) {
                    if (currentGoti.color.equalsIgnoreCase(collidedGotiList.get(j).color)) {
                        isAdd = false;
                    }
                }
                if (isAdd) {
                    collidedGotiList.add(currentGoti);
                }
            }
        }
        return collidedGotiList;
    }

    /**
     * Sends every recorded cut token back home, each on its own animation thread, then clears the
     * list so the same cut is not applied twice. The 10 ms sleep runs on the calling thread
     * between starts.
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
     * Builds a reverse path for a cut token. It follows prev links, recording each cell, until it
     * reaches the cell whose view id matches the token's start node; that start cell itself is not
     * recorded. The home slot is appended as the final point. For example, a yellow token on rp94
     * gets rp94, rp93, rp92 and its home slot.
     */
    private void routeBackTrack(Goti goti) {
        final ArrayList<RoutePointV1> currentPathTest = new ArrayList<RoutePointV1>();
        // Removes the token from its cell before walking, so the cell keeps only the token that
        // made the cut.
        goti.currentNode.currentGotiList.remove(goti);
        while (true) {
            if (goti.currentNode.routePoint.pointView.getId() != goti.startNode.routePoint.pointView.getId()) {
                currentPathTest.add(goti.currentNode.routePoint);
                goti.currentNode = goti.currentNode.prev;
            } else {
                break;
            }
        }
        currentPathTest.add(currentPathTest.size(), goti.startPoint);
        //Back track the whole path from current point to the start node, then home
        goti.currentNode = null;
        showAnimationBackTrack(currentPathTest, goti);
    }

    /**
     * Plays a backtrack path on a new thread, one step per consecutive pair of points. Each step
     * is started on the UI thread while holding lock, and the thread then waits on lock before
     * starting the next step. A path of n points therefore takes n - 1 steps, and only the last
     * one is flagged isLast.
     */
    private void showAnimationBackTrack(final ArrayList<RoutePointV1> animatePoints, final Goti goti) {
        setShuttelImage(goti.color);
        new Thread(new Runnable() {
            @Override
            public void run() {
                for (int pos = 0; pos < animatePoints.size() - 1; pos++) {
                    synchronized (lock) {
                        int i = pos + 1;
                        if (i == animatePoints.size() - 1) {
                            isLast = true;
                        } else {
                            isLast = false;
                        }

                        startAnimation(animatePoints.get(pos).pointView, animatePoints.get(i).pointView, goti, isLast);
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
     * Same stepping scheme as showAnimationBackTrack, used for forward moves. The threads share
     * the single lock object, so each thread only continues after a notify on that lock.
     */
    private void showAnimation(final ArrayList<RoutePointV1> animatePoints, final Goti goti) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                for (int pos = 0; pos < animatePoints.size() - 1; pos++) {
                    int i = pos + 1;
                    if (i == animatePoints.size() - 1) {
                        isLast = true;
                    } else {
                        isLast = false;
                    }
                    // The step must be started while holding lock so that the wait below comes
                    // before the notify for that step; wait also releases the lock, which lets the
                    // notify happen.
                    synchronized (lock) {
                        startAnimation(animatePoints.get(pos).pointView, animatePoints.get(i).pointView, goti, isLast);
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
     * View animation must run on the UI thread, so the step is posted there. isLast is passed as a
     * final parameter, so later writes to the isLast field by the animation threads do not change
     * the value this step uses.
     */
    private void startAnimation(final View sourceView, final View destinationView, final Goti goti, final boolean isLast) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AnimationUtil.animate(sourceView, destinationView, binding.shuttle, goti.gotiView, lock, isLast, OfflineRedBoard.this);
            }
        });
    }

    /**
     * Puts a token from home onto its color's start star (blue rp01, red rp31, green rp61, yellow
     * rp91) and records that star as both its current and start node. Unlike the path moves, this
     * is a single step started directly on the calling thread, without a waiting thread.
     */
    private void animateHomeToStartPoint(Goti goti, boolean isLast) {
        int index = -1;
        switch (goti.color) {
            case "RED":
                index = 1;
                break;
            case "GREEN":
                index = 2;
                break;
            case "BLUE":
                index = 0;
                break;
            case "YELLOW":
                index = 3;
                break;
        }
        switch (index) {
            case 0:
                goti.currentNode = blueStartNode;
                goti.startNode = blueStartNode;
                AnimationUtil.animate(goti.startPoint.pointView, binding.rp01, binding.shuttle, goti.gotiView, lock, isLast, OfflineRedBoard.this);
                break;
            case 1:
                goti.currentNode = redStartNode;
                goti.startNode = redStartNode;
                AnimationUtil.animate(goti.startPoint.pointView, binding.rp31, binding.shuttle, goti.gotiView, lock, isLast, OfflineRedBoard.this);
                break;
            case 2:
                goti.currentNode = greenStartNode;
                goti.startNode = greenStartNode;
                AnimationUtil.animate(goti.startPoint.pointView, binding.rp61, binding.shuttle, goti.gotiView, lock, isLast, OfflineRedBoard.this);
                break;
            case 3:
                goti.currentNode = yellowStartNode;
                goti.startNode = yellowStartNode;
                AnimationUtil.animate(goti.startPoint.pointView, binding.rp91, binding.shuttle, goti.gotiView, lock, isLast, OfflineRedBoard.this);
                break;
        }
    }

    /**
     * Puts the moving token's color on the shuttle image that the animations move across the
     * board, and remembers which drawable it used.
     */
    private void setShuttelImage(String color) {
        int index = -1;
        switch (color) {
            case "RED":
                index = 0;
                break;
            case "GREEN":
                index = 1;
                break;
            case "BLUE":
                index = 3;
                break;
            case "YELLOW":
                index = 2;
                break;
        }
        switch (index) {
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
     * Dice taps. A roll is accepted only while the active player has no unused roll in moveQ.
     * dice1 to dice4 belong to blue, red, green and yellow. Each roll goes into moveQ, stops the
     * player's corner blinking and starts rollDice.
     */
    @Override
    public void onClick(View view) {
        if (activePlayer == null || (activePlayer != null && activePlayer.moveQ.isEmpty())) {
            AppCompatImageView diceImage;
            switch (view.getId()) {
                case R.id.dice1:
                    dicePoints = Util.rollDice(1);
                    activePlayer.moveQ.add(dicePoints);
                    // If the input field has text, its number replaces dicePoints, falling back to
                    // the rolled value when parsing fails. moveQ still holds the rolled value.
                    if (!TextUtils.isEmpty(binding.input.getText())) {
                        dicePoints = Util.parseIntOr(binding.input.getText().toString(), dicePoints);
                    }
                    unsetViewTwinkling(binding.outerBlue, R.color.board_outer_blue);
                    diceImage = binding.dice1;
                    rollDice(diceImage);
                    break;

                case R.id.dice2:
                    dicePoints = Util.rollDice(2);
                    activePlayer.moveQ.add(dicePoints);
                    if (!TextUtils.isEmpty(binding.input.getText())) {
                        dicePoints = Util.parseIntOr(binding.input.getText().toString(), dicePoints);
                    }
                    unsetViewTwinkling(binding.outerRed, R.color.board_outer_red);
                    diceImage = binding.dice2;
                    rollDice(diceImage);
                    break;

                case R.id.dice3:
                    dicePoints = Util.rollDice(3);
                    activePlayer.moveQ.add(dicePoints);
                    if (!TextUtils.isEmpty(binding.input.getText())) {
                        dicePoints = Util.parseIntOr(binding.input.getText().toString(), dicePoints);
                    }
                    unsetViewTwinkling(binding.outerGreen, R.color.board_outer_green);
                    diceImage = binding.dice3;
                    rollDice(diceImage);
                    break;

                case R.id.dice4:
                    dicePoints = Util.rollDice(4);
                    activePlayer.moveQ.add(dicePoints);
                    if (!TextUtils.isEmpty(binding.input.getText())) {
                        dicePoints = Util.parseIntOr(binding.input.getText().toString(), dicePoints);
                    }
                    unsetViewTwinkling(binding.outerYellow, R.color.board_outer_yellow);
                    diceImage = binding.dice4;
                    rollDice(diceImage);
                    break;

            }
        }
    }

    /**
     * Token taps. Each handler acts only for the active color, only while a roll is pending, and
     * only if the token is already on the board or the roll is a 6. Colors are compared by
     * reference; this matches because every color is assigned from string literals, and equal
     * literals are the same interned object.
     */
    public void onClickBlue0(View view) {
        if (activePlayer.color == "BLUE") {
            if (!activePlayer.moveQ.isEmpty()) {
                if ((activePlayer.gotiArray[0].currentNode != null) || dicePoints == 6) {
                    selectGotiAndMove(0);
                    rippleManager.stopRipple(binding.rip0, binding.rip1, binding.rip2, binding.rip3);
                }
            }
        }
    }

    public void onClickBlue1(View view) {
        if (activePlayer.color == "BLUE") {
            if (!activePlayer.moveQ.isEmpty()) {
                if ((activePlayer.gotiArray[1].currentNode != null) || dicePoints == 6) {
                    selectGotiAndMove(1);
                    rippleManager.stopRipple(binding.rip0, binding.rip1, binding.rip2, binding.rip3);
                }
            }
        }
    }

    public void onClickBlue2(View view) {
        if (activePlayer.color == "BLUE") {
            if (!activePlayer.moveQ.isEmpty()) {
                if ((activePlayer.gotiArray[2].currentNode != null) || dicePoints == 6) {
                    selectGotiAndMove(2);
                    rippleManager.stopRipple(binding.rip0, binding.rip1, binding.rip2, binding.rip3);
                }
            }
        }
    }

    public void onClickBlue3(View view) {
        if (activePlayer.color == "BLUE") {
            if (!activePlayer.moveQ.isEmpty()) {
                if ((activePlayer.gotiArray[3].currentNode != null) || dicePoints == 6) {
                    selectGotiAndMove(3);
                    rippleManager.stopRipple(binding.rip0, binding.rip1, binding.rip2, binding.rip3);
                }
            }
        }
    }

    public void onClickGreen0(View view) {
        if (activePlayer.color == "GREEN") {
            if (!activePlayer.moveQ.isEmpty()) {
                if ((activePlayer.gotiArray[0].currentNode != null) || dicePoints == 6) {
                    selectGotiAndMove(0);
                    rippleManager.stopRipple(binding.rip0, binding.rip1, binding.rip2, binding.rip3);
                }
            }
        }
    }

    public void onClickGreen1(View view) {
        if (activePlayer.color == "GREEN") {
            if (!activePlayer.moveQ.isEmpty()) {
                if ((activePlayer.gotiArray[1].currentNode != null) || dicePoints == 6) {
                    selectGotiAndMove(1);
                    rippleManager.stopRipple(binding.rip0, binding.rip1, binding.rip2, binding.rip3);
                }
            }
        }
    }

    public void onClickGreen2(View view) {
        if (activePlayer.color == "GREEN") {
            if (!activePlayer.moveQ.isEmpty()) {
                if ((activePlayer.gotiArray[2].currentNode != null) || dicePoints == 6) {
                    selectGotiAndMove(2);
                    rippleManager.stopRipple(binding.rip0, binding.rip1, binding.rip2, binding.rip3);
                }
            }
        }
    }

    public void onClickGreen3(View view) {
        if (activePlayer.color == "GREEN") {
            if (!activePlayer.moveQ.isEmpty()) {
                if ((activePlayer.gotiArray[3].currentNode != null) || dicePoints == 6) {
                    selectGotiAndMove(3);
                    rippleManager.stopRipple(binding.rip0, binding.rip1, binding.rip2, binding.rip3);
                }
            }
        }
    }

    public void onClickRed0(View view) {
        if (activePlayer.color == "RED") {
            if (!activePlayer.moveQ.isEmpty()) {
                if ((activePlayer.gotiArray[0].currentNode != null) || dicePoints == 6) {
                    selectGotiAndMove(0);
                    rippleManager.stopRipple(binding.rip0, binding.rip1, binding.rip2, binding.rip3);
                }
            }
        }
    }

    public void onClickRed1(View view) {
        if (activePlayer.color == "RED") {
            if (!activePlayer.moveQ.isEmpty()) {
                if ((activePlayer.gotiArray[1].currentNode != null) || dicePoints == 6) {
                    selectGotiAndMove(1);
                    rippleManager.stopRipple(binding.rip0, binding.rip1, binding.rip2, binding.rip3);
                }
            }
        }
    }

    public void onClickRed2(View view) {
        if (activePlayer.color == "RED") {
            if (!activePlayer.moveQ.isEmpty()) {
                if ((activePlayer.gotiArray[2].currentNode != null) || dicePoints == 6) {
                    selectGotiAndMove(2);
                    rippleManager.stopRipple(binding.rip0, binding.rip1, binding.rip2, binding.rip3);
                }
            }
        }
    }

    public void onClickRed3(View view) {
        if (activePlayer.color == "RED") {
            if (!activePlayer.moveQ.isEmpty()) {
                if ((activePlayer.gotiArray[3].currentNode != null) || dicePoints == 6) {
                    selectGotiAndMove(3);
                    rippleManager.stopRipple(binding.rip0, binding.rip1, binding.rip2, binding.rip3);
                }
            }
        }
    }

    /**
     * The yellow handlers leave the movability test to Goti.isGotiAllowedToMove with the current
     * roll, the same test showRipples uses for enabling tokens.
     */
    public void onClickYellow0(View view) {
        if (activePlayer.color == "YELLOW") {
            if (!activePlayer.moveQ.isEmpty()) {
                if (activePlayer.gotiArray[0].isGotiAllowedToMove(dicePoints)) {
                    selectGotiAndMove(0);
                    rippleManager.stopRipple(binding.rip0, binding.rip1, binding.rip2, binding.rip3);
                }
            }
        }
    }

    public void onClickYellow1(View view) {
        if (activePlayer.color == "YELLOW") {
            if (!activePlayer.moveQ.isEmpty()) {
                if (activePlayer.gotiArray[1].isGotiAllowedToMove(dicePoints)) {
                    selectGotiAndMove(1);
                    rippleManager.stopRipple(binding.rip0, binding.rip1, binding.rip2, binding.rip3);
                }
            }
        }
    }

    public void onClickYellow2(View view) {
        if (activePlayer.color == "YELLOW") {
            if (!activePlayer.moveQ.isEmpty()) {
                if (activePlayer.gotiArray[2].isGotiAllowedToMove(dicePoints)) {
                    selectGotiAndMove(2);
                    rippleManager.stopRipple(binding.rip0, binding.rip1, binding.rip2, binding.rip3);
                }
            }
        }
    }

    public void onClickYellow3(View view) {
        if (activePlayer.color == "YELLOW") {
            if (!activePlayer.moveQ.isEmpty()) {
                if (activePlayer.gotiArray[3].isGotiAllowedToMove(dicePoints)) {
                    selectGotiAndMove(3);
                    rippleManager.stopRipple(binding.rip0, binding.rip1, binding.rip2, binding.rip3);
                }
            }
        }
    }

    /**
     * Moves the tapped token by the current roll. The token is registered in liveGotis once, and
     * one entry is then taken from moveQ so the dice can be rolled again later.
     */
    private void selectGotiAndMove(int value) {
        goti = activePlayer.gotiArray[value];
        if (!activePlayer.liveGotis.contains(goti)) {
            activePlayer.liveGotis.add(goti);
        }
        moves(goti, dicePoints);
        activePlayer.moveQ.poll();
    }

    /**
     * Plays the dice animation and sound, then after 1000 ms on the main thread shows the rolled
     * face and scores the roll. A third six in a row sets dicePoints to 0 and passes the turn. Any
     * other roll restarts the timer, enables only the movable tokens, and asks the handler to try
     * an automatic move.
     */
    private void rollDice(final AppCompatImageView diceImage) {
        diceImage.setBackgroundResource(R.drawable.dice_animation);
        final AnimationDrawable rocketAnimation = (AnimationDrawable) diceImage.getBackground();
        rocketAnimation.start();

        SoundPoolHelper.getInstance().playSound(R.raw.roll_dice, 0);
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Log.e(TAG, "rollDice Stop Dice Animation dicePoints : " + dicePoints);
                rocketAnimation.stop();
                // Values outside 1 to 6, which only the input field can supply, leave the dice
                // without a face image.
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
                // For example, rolls of 6, 6, 6 take sixCounter to 1, 2 and then 3, and the turn
                // is forfeited.
                if (dicePoints == 6) {
                    sixCounter++;
                } else {
                    sixCounter = 0;
                }
                if (sixCounter == 3) {
                    dicePoints = 0;
                    sixCounter = 0;
                    moveNextPlayer();
                } else {
                    clearPlayerTimer();
                    showPlayerPlayTimer();
                    // Everything is disabled before showRipples so that only the tokens it finds
                    // movable end up enabled.
                    disableAllDiceAndToken();
                    showRipples();

                    Message msg = new Message();
                    msg.what = Constants.SELECT_GOTI_MOVE;
                    // SELECT_GOTI_MOVE is only posted when GameUtil reports a movable token.
                    if (GameUtil.checkIfGotiAllowedToMove(activePlayer, OfflineRedBoard.this, dicePoints)) {
                        gameHandler.sendMessage(msg);
                    }
                }
            }
        }, 1000);
    }

    /**
     * Game-flow state machine, run on the main thread. It handles auto-moves, turn passing or
     * repeating, cuts, homed tokens and game over. Every branch returns true, marking the message
     * as handled.
     */
    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case Constants.SELECT_GOTI_MOVE:
                Log.e(TAG, "handleMessage: SELECT_GOTI_MOVE " + activePlayer.isAutomated);
                // A token chosen by GameUtil.singleTokenRun is moved without a tap, but never on a
                // 6; on a 6 the player picks the token.
                Goti goti = GameUtil.singleTokenRun(activePlayer);
                if (goti != null && dicePoints != 6) {
                    moves(goti, dicePoints);
                    activePlayer.moveQ.poll();
                }
                break;
            case Constants.NEXT_PLAYER_CHANCE:
                Log.e(TAG, "handleMessage:NEXT_PLAYER_CHANCE playerChance Before : " + playerChance + "    " + dicePoints + "   " + activePlayer.moveQ.isEmpty());
                // arg1 of 404 cancels a pending 6 so that the turn passes anyway.
                if (msg.arg1 == 404 && dicePoints == 6) {
                    Log.e(TAG, "handleMessage:NEXT_PLAYER_CHANCE playerChance Before : 0 404 ");
                    dicePoints = -1;
                }
                // Any roll other than 6 ends the turn: unused rolls are dropped, ripples stop, and
                // getPlayerTurn moves to the next player. On a 6 the same player gets a fresh
                // timer and a fresh roll.
                if (dicePoints != 6) {//Pass the chance to next Player
                    Log.e(TAG, "handleMessage:NEXT_PLAYER_CHANCE playerChance Before : 1 ");
                    activePlayer.moveQ.clear();
                    rippleManager.stopRipple(binding.rip0, binding.rip1, binding.rip2, binding.rip3);
                    getPlayerTurn();
                } else {
                    Log.e(TAG, "handleMessage:NEXT_PLAYER_CHANCE playerChance Before : 2 ");
                    clearPlayerTimer();
                    showPlayerPlayTimer();
                    disableAllDiceAndToken();
                    dicePoints = -1;
                    enableDice();
                }
                break;
            case Constants.NEXT_CHECK_GOTI_CUT://goti cut
                if (collidedGotiList != null && collidedGotiList.size() > 0) {
                    // A cut earns another roll by setting dicePoints to 6. The cut animation must
                    // run before the backtrack, because it reads the first cut token's cell, and
                    // routeBackTrack sets currentNode to null and the list is then cleared.
                    dicePoints = 6;
                    showGotiCutAnimation();
                    showBackTrackAnimation();
                } else {
                    moveNextPlayer();
                }
                break;
            case Constants.NEXT_GOTI_HOME:
                Log.e(TAG, "handleMessage: NEXT_GOTI_HOME");
                // If homing this token finished the player and left only one player in the game,
                // game over has been posted, so only the timers are stopped here.
                if (setPlayerRankInGame()) {
                    clearPlayerTimer();
                    return true;
                }
                showGotiHomeAnimation();
                boolean isAllHomed = GameUtil.isAllGotiHomed(activePlayer, OfflineRedBoard.this);
                Log.e(TAG, "handleMessage: NEXT_GOTI_HOME 2 " + isAllHomed);
                // A player whose tokens are all home loses the bonus roll (dicePoints -1).
                // Otherwise homing a token grants one (dicePoints 6), and NEXT_PLAYER_CHANCE acts
                // on that value.
                if (isAllHomed) {
                    dicePoints = -1;
                } else {
                    dicePoints = 6;
                }
                moveNextPlayer();
                break;
            case Constants.NEXT_GAME_OVER:

                clearPlayerTimer();
                // Reads positions 0 to size - 1 in order. This works because setPlayerRankInGame
                // only ever adds the next key after the highest one.
                for (int i = 0; i < playerRank.size(); i++) {
                    Log.e(TAG, "handleMessage: NEXT_GAME_OVER : " + i + "   " + playerRank.get(i).name + "    " + playerRank.get(i).color);
                    playerRankList.add(playerRank.get(i));
                }
                for (Player player : playerRankList) {
                    Log.e(TAG, "handleMessage: NEXT_GAME_OVER : " + player.name + "    " + playerRankList.size());
                }
                // GameOver receives the ranked players under "RANK" and is told it came from
                // "offline". This activity then closes.
                Intent gameIntent = new Intent(LudoApp.getAppContext(), GameOver.class);
                gameIntent.putParcelableArrayListExtra("RANK", playerRankList);
                gameIntent.putExtra("from", "offline");
                startActivity(gameIntent);
                finish();
                break;
        }
        return true;
    }

    /**
     * Posts the turn decision instead of running it, so it always runs on the main thread after
     * the current work, including when called from a timer.
     */
    private void moveNextPlayer() {
        Message msg = new Message();
        msg.what = Constants.NEXT_PLAYER_CHANCE;
        gameHandler.sendMessage(msg);
    }

    /**
     * When all four of the active player's tokens are home, gives that player the next finishing
     * position and removes them from playerList. If only one player is left, that player takes the
     * last position and NEXT_GAME_OVER is posted. For example, with three players: red finishes
     * and gets 0, green finishes and gets 1, then yellow is given 2 and the game ends. Returns
     * true only when game over was posted.
     */
    private boolean setPlayerRankInGame() {
        Log.e(TAG, "setPlayerRankInGame: PlayerList : " + (playerRankList != null ? playerRankList.size() : "null") + "   " + playerList.size() + "   teamSize : " + teamSize);
        boolean isGameOver = false;
        if (activePlayer.gotiArray[0].isHomed && activePlayer.gotiArray[1].isHomed && activePlayer.gotiArray[2].isHomed && activePlayer.gotiArray[3].isHomed) {
            int mapSize = playerRank.size();
            Log.e(TAG, "setPlayerRankInGame: mapSize : " + mapSize);
            if (mapSize == 0) {
                playerRank.put(0, activePlayer);
            } else {
                int position = -1;
                // TreeMap iterates keys in ascending order, so position ends as the highest key
                // used so far; the new rank is that plus one.
                for (Map.Entry<Integer, Player> entry : playerRank.entrySet()) {
                    position = entry.getKey();
                    Log.e(TAG, "setPlayerRankInGame: Key = " + entry.getKey() + ", Value = " + entry.getValue() + " before playerList.size() == 1");
                }
                playerRank.put(position + 1, activePlayer);
            }
            Log.e(TAG, "setPlayerRankInGame: PlayerList Before Remove: " + playerList.size());
            playerList.printNodes();
            // Removes the player by color and by index as text, which shrinks the rotation that
            // getPlayerTurn walks.
            playerList.deleteNode(activePlayer.color, String.valueOf(activePlayer.index));
            Log.e(TAG, "setPlayerRankInGame: PlayerList : " + playerList.size());
            playerList.printNodes();
            if (playerList.size() == 1) {
                int position = -1;
                for (Map.Entry<Integer, Player> entry : playerRank.entrySet()) {
                    position = entry.getKey();
                    Log.e(TAG, "setPlayerRankInGame: Key = " + entry.getKey() + ", Value = " + entry.getValue() + "  playerList.size() == 1");
                }
                playerRank.put(position + 1, playerList.head.player);
                Message msg = new Message();
                msg.what = Constants.NEXT_GAME_OVER;
                gameHandler.sendMessage(msg);
                isGameOver = true;
            }
        }
        return isGameOver;
    }

    /**
     * Shows the centred homing animation with its sound, and hides it when it ends. Old listeners
     * are removed first so repeated calls do not stack callbacks.
     */
    private void showGotiHomeAnimation() {
        final LottieAnimationView gotiHomeLottieAnim = binding.gotiHomeLottieAnim;
        gotiHomeLottieAnim.setVisibility(View.VISIBLE);
        gotiHomeLottieAnim.removeAllAnimatorListeners();
        gotiHomeLottieAnim.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                SoundPoolHelper.getInstance().playSound(R.raw.token_home, 0);
                Log.e(TAG, "onAnimationStart: " + System.currentTimeMillis());
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                Log.e(TAG, "onAnimationEnd: " + System.currentTimeMillis());
                binding.gotiHomeLottieAnim.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                Log.e(TAG, "onAnimationCancel: " + System.currentTimeMillis());
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                Log.e(TAG, "onAnimationRepeat: " + System.currentTimeMillis());
            }
        });
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.gotiHomeLottieAnim.getLayoutParams();
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        binding.gotiHomeLottieAnim.playAnimation();
    }

    /**
     * Places the cut animation over the first cut token's cell and plays it with the cut sound. It
     * is shifted left by a quarter of the cell's width and up by one and a quarter of its height;
     * for a cell at left 400, top 800, size 80 x 80, that puts the animation at x 380, y 700.
     */
    private void showGotiCutAnimation() {
        View view = collidedGotiList.get(0).currentNode.routePoint.pointView;
        Rect viewRect = new Rect();
        view.getGlobalVisibleRect(viewRect);

        final LottieAnimationView gotiCutLottieAnim = binding.gotiCutLottieAnim;

        gotiCutLottieAnim.setX(viewRect.left - (viewRect.width() / 4));
        gotiCutLottieAnim.setY(viewRect.top - (viewRect.height() + (viewRect.height() / 4)));
        gotiCutLottieAnim.setVisibility(View.VISIBLE);
        gotiCutLottieAnim.removeAllAnimatorListeners();
        gotiCutLottieAnim.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                SoundPoolHelper.getInstance().playSound(R.raw.token_cut, 0);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                gotiCutLottieAnim.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        gotiCutLottieAnim.playAnimation();
    }

    /**
     * Looks up one of the four players by index in the order blue, red, green, yellow, and returns
     * null if none matches.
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
     * For each of the active player's four tokens, asks the token whether the current roll lets it
     * move. Each movable token gets a ripple and is raised above overlapping views. The same four
     * answers then decide which token views enableToken turns on.
     */
    private void showRipples() {
        Goti[] gotiArray = activePlayer.gotiArray;
        boolean isAllowed0 = gotiArray[0].isGotiAllowedToMove(dicePoints);
        if (isAllowed0) {
            rippleManager.startRippleOnGoti(gotiArray[0], binding.rip0);
            gotiArray[0].gotiView.bringToFront();
        }
        boolean isAllowed1 = gotiArray[1].isGotiAllowedToMove(dicePoints);
        if (isAllowed1) {
            rippleManager.startRippleOnGoti(gotiArray[1], binding.rip1);
            gotiArray[1].gotiView.bringToFront();
        }

        boolean isAllowed2 = gotiArray[2].isGotiAllowedToMove(dicePoints);
        if (isAllowed2) {
            rippleManager.startRippleOnGoti(gotiArray[2], binding.rip2);
            gotiArray[2].gotiView.bringToFront();
        }

        boolean isAllowed3 = gotiArray[3].isGotiAllowedToMove(dicePoints);
        if (isAllowed3) {
            rippleManager.startRippleOnGoti(gotiArray[3], binding.rip3);
            gotiArray[3].gotiView.bringToFront();
        }

        enableToken(isAllowed0, isAllowed1, isAllowed2, isAllowed3);
    }



    /**
     * Turns off all four dice (dice1 blue, dice2 red, dice3 green, dice4 yellow) and all sixteen
     * tokens. The turn flow calls this before re-enabling only what the active player may tap.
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
     * Enables only the active color's dice and explicitly disables the other three.
     */
    public void enableDice() {
        Log.e(TAG, "enableDice: activePlayer.color:  " + activePlayer.color);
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
     * Each flag is for the token at the same gotiArray position, which matches the view suffix
     * (flag 0 goes to b0, r0, g0 or y0). Only the active color's tokens follow the flags; every
     * other color's tokens are disabled.
     */
    public void enableToken(boolean isAllowed0, boolean isAllowed1, boolean isAllowed2, boolean isAllowed3) {
        if (activePlayer.color == "BLUE") {
            if (isAllowed0) {
                binding.b0.setEnabled(true);
            } else {
                binding.b0.setEnabled(false);
            }

            if (isAllowed1) {
                binding.b1.setEnabled(true);
            } else {
                binding.b1.setEnabled(false);
            }
            if (isAllowed2) {
                binding.b2.setEnabled(true);
            } else {
                binding.b2.setEnabled(false);
            }
            if (isAllowed3) {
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
            if (isAllowed0) {
                binding.r0.setEnabled(true);
            } else {
                binding.r0.setEnabled(false);
            }

            if (isAllowed1) {
                binding.r1.setEnabled(true);
            } else {
                binding.r1.setEnabled(false);
            }
            if (isAllowed2) {
                binding.r2.setEnabled(true);
            } else {
                binding.r2.setEnabled(false);
            }
            if (isAllowed3) {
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
            if (isAllowed0) {
                binding.g0.setEnabled(true);
            } else {
                binding.g0.setEnabled(false);
            }

            if (isAllowed1) {
                binding.g1.setEnabled(true);
            } else {
                binding.g1.setEnabled(false);
            }
            if (isAllowed2) {
                binding.g2.setEnabled(true);
            } else {
                binding.g2.setEnabled(false);
            }
            if (isAllowed3) {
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
            if (isAllowed0) {
                binding.y0.setEnabled(true);
            } else {
                binding.y0.setEnabled(false);
            }

            if (isAllowed1) {
                binding.y1.setEnabled(true);
            } else {
                binding.y1.setEnabled(false);
            }
            if (isAllowed2) {
                binding.y2.setEnabled(true);
            } else {
                binding.y2.setEnabled(false);
            }
            if (isAllowed3) {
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
     * Starts the blinking on the active color's corner panel, using that color's outer and inner
     * shades.
     */
    private void showTurnIndicator(String color) {
        int index = -1;
        switch (color) {
            case "RED":
                index = 1;
                break;
            case "GREEN":
                index = 2;
                break;
            case "BLUE":
                index = 0;
                break;
            case "YELLOW":
                index = 3;
                break;
        }
        switch (index) {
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
     * Alternates the panel between its outer and inner colors every 150 ms, about 6.7 changes a
     * second, for up to 1,000,000 ms. Any earlier blink timer is cancelled first, so only one
     * panel blinks; when the timer runs out the panel is left on its outer color.
     */
    private void setViewTwinkling(final RelativeLayout view, final int outerColor, final int innerColor) {
        if (cdt != null) {
            cdt.cancel();
            cdt = null;
        }
        cdt = new CountDownTimer(1000 * 1000, 150) {
            boolean isDefault = true;

            @Override
            public void onTick(long millisUntilFinished) {
                if (isDefault) {
                    view.setBackgroundResource(outerColor);
                    isDefault = false;
                } else {
                    view.setBackgroundResource(innerColor);
                    isDefault = true;
                }
            }

            @Override
            public void onFinish() {
                view.setBackgroundResource(outerColor);
            }
        };
        cdt.start();
    }

    /**
     * Stops the blinking when the dice is tapped and leaves the panel on its outer color.
     */
    private void unsetViewTwinkling(RelativeLayout unsetView, int outerColor) {
        unsetView.setBackgroundResource(outerColor);
        if (cdt != null) {
            cdt.cancel();
            cdt = null;
        }
    }

    @Override
    protected void onDestroy() {
        // Cancels both timers so a pending timeout cannot post game messages or touch views after
        // the activity is destroyed.
        clearPlayerTimer();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back asks for confirmation instead of leaving straight away.
        showDialog();

    }

    /**
     * Exit confirmation built by GameUtil. Cancel only dismisses; confirming stops the timers
     * before finishing, so no timeout fires during shutdown.
     */
    private void showDialog() {
        DialogInterface.OnClickListener negativeListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        };
        DialogInterface.OnClickListener positiveListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                clearPlayerTimer();
                dialog.dismiss();
                OfflineRedBoard.this.finish();
            }
        };
        GameUtil.showGameExitDialog(this, positiveListener, negativeListener);
    }


    //Admob Ads
    private void loadAds() {
        // One ad request is built and loaded into both banners, the same two views whose heights
        // getScreenDimensions uses.
        AdRequest adRequest = new AdRequest.Builder().build();
        binding.adsUp.loadAd(adRequest);
        binding.adsDown.loadAd(adRequest);
    }

    /**
     * Maps 0 to 3 onto the first four dice face drawables and returns -1 for any other value.
     */
    private int getImage(int dicePoints) {
        int image = -1;
        switch (dicePoints) {
            case 0:
                image = R.drawable.dice_1;
                break;
            case 1:
                image = R.drawable.dice_2;
                break;
            case 2:
                image = R.drawable.dice_3;
                break;
            case 3:
                image = R.drawable.dice_4;
                break;
        }
        return image;
    }
}
