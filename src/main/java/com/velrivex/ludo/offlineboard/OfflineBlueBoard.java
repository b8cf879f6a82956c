/*
 * Runs an offline Ludo match for up to four players on one device. onCreate builds the players,
 * their tokens and a circular 52-square route with a five-square home column per colour, then
 * starts the first turn. A dice tap queues the roll in the active player's moveQ and, after a
 * one-second animation, enables the tokens that may move. A move walks the route to build a path
 * that a background thread animates, waiting on the shared lock between hops. Turn changes,
 * captures, homing and game over pass as Message codes through handleMessage, and a per-turn timer
 * passes the turn when it expires.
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
import com.velrivex.ludo.databinding.OfflineBlueBoardBinding;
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

public class OfflineBlueBoard extends AppCompatActivity implements View.OnClickListener, Handler.Callback {
   final String TAG = OfflineBlueBoard.class.getSimpleName();
    /**
     * Generated binding for offline_blue_board; every board square, token, dice, avatar and banner
     * view is reached through it, so it must be set before initPlayers and initPath run.
     */
    public OfflineBlueBoardBinding binding;
    /**
     * Created on the main thread with this activity as its Callback, so every Message sent to it,
     * from the dice callback, the timers or moveNextPlayer, is processed by handleMessage on the
     * main thread.
     */
    public Handler gameHandler;
    /**
     * Layout params of mainlayout; getScreenDimensions rewrites their height to the screen width
     * so the board area becomes square.
     */
    private RelativeLayout.LayoutParams rlParams;
    private final RippleManager rippleManager = RippleManager.getInstance();
    /**
     * Token picked most recently by selectGotiAndMove.
     */
    private Goti goti;
    private Player yellowPlayer;
    private Player bluePlayer;
    private Player greenPlayer;
    private Player redPlayer;
    /**
     * Number of players read from the "size" extra; initPlayers uses 2, 3 or 4 to decide which
     * colours join the game.
     */
    private int teamSize;


    /**
     * Turn index of the active player: 0 blue, 1 red, 2 green, 3 yellow, matching the index values
     * set in initPlayers.
     */
    private int playerChance = 0;//Current player turn

    /**
     * Value of the current roll; -1 means no roll is pending. handleMessage also forces it to 6 to
     * grant a bonus roll, and to -1 or 0 to end the turn, because NEXT_PLAYER_CHANCE keeps the
     * same player only when it reads 6.
     */
    int dicePoints = -1;
    /**
     * Consecutive sixes of the active player, counted in rollDice; three in a row forfeit the
     * turn, and getPlayerTurn resets it when the turn passes.
     */
    private int sixCounter = 0;

    private transient boolean isGotiMoved = false;

    /**
     * Squares of the move in progress, rebuilt by moves for each move; the first entry is the
     * square the token leaves and each later entry is one hop.
     */
    private ArrayList<RoutePointV1> currentPath = new ArrayList<>();

    /**
     * Circular route of the 52 shared squares built by initPath; the four junction nodes also
     * carry a middleList holding their colour's home column.
     */
    private RouteList routeList;
    int selectedGotiImage;
    /**
     * Route nodes where each colour enters the board from home; animateHomeToStartPoint puts
     * tokens on them and routeBackTrack walks back to them.
     */
    Node blueStartNode;
    Node redStartNode;
    Node greenStartNode;
    Node yellowStartNode;

    /**
     * Monitor for the hop-by-hop animation handshake: the animation threads wait on it after each
     * hop, and AnimationUtil.animate receives it so it can wake them.
     */
    Object lock = new Object();
    /**
     * Whether the hop being started is the final one of its path; set by the animation threads and
     * passed on to AnimationUtil.animate.
     */
    boolean isLast = false;

    private PlayerList playerList;//Player list which have node and active players
    private NodePlayer indexerTemp;//Refence pointer to use in turn change

    private CountDownTimer playerPlayTimer;//Play timer, created whenever the turn moves to the next player
    /**
     * Avatar progress ring of the active player, chosen by showPlayerPlayTimer and reset to 0
     * whenever its timer is cleared.
     */
    private CircularImageProgressView view;

    /**
     * Keys are finishing positions starting at 0; the TreeMap keeps them ascending, so the last
     * entry met while iterating holds the highest rank given so far.
     */
    Map<Integer, Player> playerRank=new TreeMap<>();//Ranking of players

    /**
     * Filled from playerRank in finishing order once the game ends, and sent to GameOver.
     */
    ArrayList<Player> playerRankList=new ArrayList<>();
    /**
     * Player whose turn it is; looked up from indexerTemp's index by getPlayerByIndex and checked
     * by every dice and token click handler.
     */
    Player activePlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        // The default of 2 applies when the launching intent carries no "size" extra.
        teamSize = getIntent().getIntExtra("size", 2);
        // Built before setPlayerTurn starts the first timer, since that timer's onFinish sends
        // messages through this handler.
        gameHandler=new Handler(this);
        binding = DataBindingUtil.setContentView(this, R.layout.offline_blue_board);

        // One request serves both banners; their heights are later part of the board placement in
        // getScreenDimensions.
        loadAds();
        binding.setCallback(this);
        // Captured before getScreenDimensions changes its height; getWidth is still 0 here because
        // no layout pass has run yet, so the logged values are pre-layout.
        rlParams = (RelativeLayout.LayoutParams) binding.mainlayout.getLayoutParams();
        Log.e(TAG, "Width : "+binding.mainlayout.getWidth()+"    "+binding.mainlayout.getMeasuredWidth());
        Log.e(TAG, "Height : "+rlParams.width+"    "+ rlParams.height);


        //**********Disable all token and dice before initialization********//
        disableAllDiceAndToken();
        //**********Disable all token and dice before initialization********//

        initPlayers(teamSize);
        // Must run before any move, because moves and animateHomeToStartPoint read the start and
        // junction nodes it creates.
        initPath();
        // Needs playerList from initPlayers and starts the first timer, turn indicator and dice,
        // so it comes after both builders.
        setPlayerTurn();

        //**********Set avatar image********//
        binding.avatar0.setBackgroundResource(R.drawable.ic_avatar_8);
        // All four avatar rings share the same image; only the ring of the active player shows
        // timer progress.
        binding.avatar1.setBackgroundResource(R.drawable.ic_avatar_8);
        binding.avatar2.setBackgroundResource(R.drawable.ic_avatar_8);
        binding.avatar3.setBackgroundResource(R.drawable.ic_avatar_8);
        //**********Set avatar image********//

        //**********Getting Screen dimension********//
        getScreenDimensions();
        //**********Getting Screen dimension********//


    }

    /**
     * Makes the board area a square as wide as the screen, then, once the board has been laid out,
     * either centres it vertically or hides the top banner and moves the board down into whatever
     * height is left.
     */
    private void getScreenDimensions()
    {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        final int height = displayMetrics.heightPixels;
        final int width = displayMetrics.widthPixels;
        float density = displayMetrics.density;
        int densityDpi = displayMetrics.densityDpi;
        float scaledDensity = displayMetrics.scaledDensity;

        Log.e(TAG, "Height : "+height+ "  Width : "+width);
        Log.e(TAG, "Density : "+density);
        Log.e(TAG, "densityDpi : "+densityDpi);
        Log.e(TAG, "scaledDensity : "+scaledDensity);
        // Setting the height to the screen width makes mainlayout square on a portrait screen.
        rlParams.height = width;

        binding.mainlayout.setLayoutParams(rlParams);
        Log.e(TAG, "rlParams.width : "+rlParams.height);
        final RelativeLayout.LayoutParams rlParams1 = (RelativeLayout.LayoutParams) binding.boardLayout.getLayoutParams();
        final RelativeLayout.LayoutParams rlParams2 = (RelativeLayout.LayoutParams) binding.adsUp.getLayoutParams();
        final RelativeLayout.LayoutParams rlParams3 = (RelativeLayout.LayoutParams) binding.adsDown.getLayoutParams();

       Log.e(TAG, "Board Height : "+rlParams1.height+"   "+ rlParams1.width+"    "+ binding.boardLayout.getMeasuredHeight());
       Log.e(TAG, "AdsUp Height : "+rlParams2.height+"   "+ rlParams2.width);
       Log.e(TAG, "Ads Down Height : "+rlParams3.height+"   "+ rlParams3.width);

       // Computed from LayoutParams values, which before layout may be MATCH_PARENT or
       // WRAP_CONTENT constants rather than pixels, so this figure is only logged; the listener
       // below recomputes it from the measured board height.
       int leftHeight = height - (rlParams1.height+rlParams2.height+rlParams3.height);
       Log.e(TAG, "Left Height : "+leftHeight);
        final ViewTreeObserver vto = binding.boardLayout.getViewTreeObserver();
        if(vto.isAlive()) {
            // The real board height is known only after a layout pass, so the placement decision
            // waits for the first global layout.
            vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Removed first so the adjustment runs once; setLayoutParams below causes
                    // another layout, which would otherwise call this again.
                    binding.boardLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    binding.boardLayout.getWidth();
                    int heightBoard = binding.boardLayout.getHeight();


                    // Screen height minus both banner heights and the measured board height.
                    // Example: a 1920 px screen, banners of 150 px each and a 1700 px board give
                    // 1920 - 2000 = -80.
                    int leftHeight = height - (rlParams2.height+heightBoard+rlParams3.height);
                    Log.e(TAG, "Left Height : "+leftHeight+"       "+heightBoard);
                    // More than 10 px to spare: the board is centred between the banners.
                    if (leftHeight>10)
                    {
                        rlParams1.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
                    }
                    else{
                        // Not enough room: the top banner is hidden so its height becomes free
                        // space.
                        binding.adsUp.setVisibility(View.GONE);
                        // Half of the freed banner height plus the remainder, which may be
                        // negative, becomes the top margin. With the numbers above, (-80 + 150) /
                        // 2 = 35 px.
                        rlParams1.topMargin = (leftHeight+rlParams2.height)/2;
                        Log.e(TAG, "topMargin ----------------- "+rlParams1.topMargin+"      "+(leftHeight+rlParams2.height));
                    }
                    binding.boardLayout.setLayoutParams(rlParams1);
                }
            });
        }
    }

    /**
     * Creates all four players with four tokens each, binding every token to its board view and
     * home-slot view, then adds only the colours in play to playerList in turn order. Blue is
     * always added first; two players add green, three add red then green, four add red, green and
     * yellow, and any other size leaves blue alone. Token views of colours not in play are hidden.
     */
    private void initPlayers(int teamSize)
    {
        yellowPlayer = new Player();
        // index is the turn number used by playerChance and getPlayerByIndex; yellow has 3, so it
        // plays last among four.
        yellowPlayer.index = 3;
        yellowPlayer.color = "YELLOW";
        yellowPlayer.isAutomated = false;

        Goti yGoti0 = new Goti();
        yGoti0.color = "YELLOW";

        Goti yGoti1 = new Goti();
        yGoti1.color = "YELLOW";

        Goti yGoti2 = new Goti();
        yGoti2.color = "YELLOW";

        Goti yGoti3 = new Goti();
        yGoti3.color = "YELLOW";

        Goti[] yellowGotiArray = {yGoti0,yGoti1,yGoti2,yGoti3};

        yellowPlayer.gotiArray = yellowGotiArray;
        // startPoint wraps the home-slot view; it is where the first move out of home begins and
        // where a cut token is sent back to.
        yellowPlayer.gotiArray[0].startPoint = new RoutePointV1();
        yellowPlayer.gotiArray[0].startPoint.pointView = binding.hmy0;
        yellowPlayer.gotiArray[0].gotiView = binding.y0;
        // id equals the token's slot in gotiArray, which the click handlers and showRipples
        // address by position 0 to 3.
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


        bluePlayer = new Player();
        bluePlayer.index = 0;
        bluePlayer.color =  "BLUE";
        bluePlayer.isAutomated = false;

        Goti bGoti0 = new Goti();
        bGoti0.color = "BLUE";

        Goti bGoti1 = new Goti();
        bGoti1.color = "BLUE";

        Goti bGoti2 = new Goti();
        bGoti2.color = "BLUE";

        Goti bGoti3 = new Goti();
        bGoti3.color =  "BLUE";

        Goti[] blueGotiArray = {bGoti0,bGoti1,bGoti2,bGoti3};

        bluePlayer.gotiArray = blueGotiArray;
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

        redPlayer = new Player();
        redPlayer.index = 1;
        redPlayer.color = "RED";
        redPlayer.isAutomated = false;

        Goti rGoti0 = new Goti();
        rGoti0.color = "RED";

        Goti rGoti1 = new Goti();
        rGoti1.color = "RED";

        Goti rGoti2 = new Goti();
        rGoti2.color = "RED";

        Goti rGoti3 = new Goti();
        rGoti3.color = "RED";

        Goti[] redGotiArray = {rGoti0,rGoti1,rGoti2,rGoti3};

        redPlayer.gotiArray = redGotiArray;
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

        greenPlayer = new Player();
        greenPlayer.index = 2;
        greenPlayer.color = "GREEN";
        greenPlayer.isAutomated = false;

        Goti gGoti0 = new Goti();
        gGoti0.color = "GREEN";

        Goti gGoti1 = new Goti();
        gGoti1.color = "GREEN";

        Goti gGoti2 = new Goti();
        gGoti2.color ="GREEN";

        Goti gGoti3 = new Goti();
        gGoti3.color = "GREEN";

        Goti[] greenGotiArray = {gGoti0,gGoti1,gGoti2,gGoti3};

        greenPlayer.gotiArray = greenGotiArray;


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

        // The order of addNode calls fixes the turn order, because getPlayerTurn simply follows
        // next from the current node.
        playerList = new PlayerList();
        bluePlayer.name = "Player 1";
        playerList.addNode(bluePlayer);

        // With two players blue faces green across the board; red and yellow tokens and the yellow
        // corner are hidden.
        if(teamSize == 2)
        {
            greenPlayer.name = "Player 2";
            playerList.addNode(greenPlayer);
            binding.outer.setVisibility(View.INVISIBLE);
            binding.r0.setVisibility(View.GONE);
            binding.r1.setVisibility(View.GONE);
            binding.r2.setVisibility(View.GONE);
            binding.r3.setVisibility(View.GONE);

            binding.ylay.setVisibility(View.GONE);
            binding.y0.setVisibility(View.GONE);
            binding.y1.setVisibility(View.GONE);
            binding.y2.setVisibility(View.GONE);
            binding.y3.setVisibility(View.GONE);
        }else if(teamSize == 3)
        {
            redPlayer.name = "Player 2";
            playerList.addNode(redPlayer);
            greenPlayer.name = "Player 3";
            playerList.addNode(greenPlayer);

            binding.ylay.setVisibility(View.GONE);
            binding.y0.setVisibility(View.GONE);
            binding.y1.setVisibility(View.GONE);
            binding.y2.setVisibility(View.GONE);
            binding.y3.setVisibility(View.GONE);
        }else if(teamSize == 4)
        {
            redPlayer.name = "Player 2";
            playerList.addNode(redPlayer);
            greenPlayer.name = "Player 3";
            playerList.addNode(greenPlayer);
            yellowPlayer.name = "Player 4";
            playerList.addNode(yellowPlayer);
        }

        playerList.printNodes();
    }

    /**
     * play group board small box id list
     */
    private void initPath() {

        // Squares are appended in board order, so next steps a token forward and prev steps it
        // back; the ends are joined at the bottom to close the ring, giving 52 shared squares.
        routeList = new RouteList();

        RoutePointV1 rp00 = new RoutePointV1();
        rp00.pointView = binding.rp00;
        routeList.addNode(rp00);

        RoutePointV1 rp01 = new RoutePointV1();
        rp01.pointView = binding.rp01;
        // Star squares are safe: checkForGotiCollision never cuts on them. Each start square
        // (rp01, rp31, rp61, rp91) is one of the eight stars, so a token on its own start square
        // can never be cut.
        rp01.isStar = true;
        routeList.addNode(rp01);
        // Read straight after addNode, so it holds the node of rp01, the square where blue tokens
        // enter.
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
        // Junction into red's home column; moves turns red tokens into middleList here while other
        // colours carry on along next. Red enters at rp31, so a red token goes 50 squares round
        // the ring before turning in.
        rp20.isNode = true;
        rp20.nodeColor = "RED";
        routeList.addNode(rp20);
        RoutePointV1 rRP21 = new RoutePointV1();
        rRP21.pointView = binding.rp21;
        // The column hangs off the junction node, which is the tail at this point; it holds rp21
        // to rp25, and moves treats walking past its last node as reaching the centre.
        routeList.tail.middleList = new RouteList();
        routeList.tail.middleList.addNode(rRP21);
        RoutePointV1 rRP22 = new RoutePointV1();
        rRP22.pointView = binding.rp22;
        routeList.tail.middleList.addNode(rRP22);
        RoutePointV1 rRP23 = new RoutePointV1();
        rRP23.pointView = binding.rp23;
        routeList.tail.middleList.addNode(rRP23);
        RoutePointV1 rRP24 = new RoutePointV1();
        rRP24.pointView = binding.rp24;
        routeList.tail.middleList.addNode(rRP24);
        RoutePointV1 rRP25 = new RoutePointV1();
        rRP25.pointView = binding.rp25;
        routeList.tail.middleList.addNode(rRP25);

        RoutePointV1 rp30 = new RoutePointV1();
        rp30.pointView = binding.rp30;
        routeList.addNode(rp30);

        RoutePointV1 rp31 = new RoutePointV1();
        rp31.pointView = binding.rp31;
        rp31.isStar = true;
        routeList.addNode(rp31);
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
        // Green's junction; green enters at rp61 and turns in here after 50 squares.
        rp50.isNode = true;
        rp50.nodeColor = "GREEN";
        routeList.addNode(rp50);

        RoutePointV1 rRP51 = new RoutePointV1();
        rRP51.pointView = binding.rp51;
        // Green's five column squares rp51 to rp55 are attached to this junction node.
        routeList.tail.middleList = new RouteList();
        routeList.tail.middleList.addNode(rRP51);

        RoutePointV1 rRP52 = new RoutePointV1();
        rRP52.pointView = binding.rp52;
        routeList.tail.middleList.addNode(rRP52);

        RoutePointV1 rRP53 = new RoutePointV1();
        rRP53.pointView = binding.rp53;
        routeList.tail.middleList.addNode(rRP53);

        RoutePointV1 rRP54 = new RoutePointV1();
        rRP54.pointView = binding.rp54;
        routeList.tail.middleList.addNode(rRP54);

        RoutePointV1 rRP55 = new RoutePointV1();
        rRP55.pointView = binding.rp55;
        routeList.tail.middleList.addNode(rRP55);

        RoutePointV1 rp60 = new RoutePointV1();
        rp60.pointView = binding.rp60;
        routeList.addNode(rp60);

        RoutePointV1 rp61 = new RoutePointV1();
        rp61.pointView = binding.rp61;
        rp61.isStar = true;
        routeList.addNode(rp61);
        // Read straight after addNode, so it holds rp61, green's entry square.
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
        // Yellow's junction; yellow enters at rp91 and turns in here after 50 squares.
        rp80.isNode = true;
        rp80.nodeColor = "YELLOW";
        routeList.addNode(rp80);

        RoutePointV1 rRP81 = new RoutePointV1();
        rRP81.pointView = binding.rp81;
        routeList.tail.middleList = new RouteList();
        routeList.tail.middleList.addNode(rRP81);

        RoutePointV1 rRP82 = new RoutePointV1();
        rRP82.pointView = binding.rp82;
        routeList.tail.middleList.addNode(rRP82);

        RoutePointV1 rRP83 = new RoutePointV1();
        rRP83.pointView = binding.rp83;
        routeList.tail.middleList.addNode(rRP83);

        RoutePointV1 rRP84 = new RoutePointV1();
        rRP84.pointView = binding.rp84;
        routeList.tail.middleList.addNode(rRP84);

        RoutePointV1 rRP85 = new RoutePointV1();
        rRP85.pointView = binding.rp85;
        routeList.tail.middleList.addNode(rRP85);

        RoutePointV1 rp90 = new RoutePointV1();
        rp90.pointView = binding.rp90;
        routeList.addNode(rp90);

        RoutePointV1 rp91 = new RoutePointV1();
        rp91.pointView = binding.rp91;
        rp91.isStar = true;
        routeList.addNode(rp91);
        // Read straight after addNode, so it holds rp91, yellow's entry square.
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
        // Blue's junction is the last ring square; blue enters at rp01, so a blue token crosses 50
        // squares without wrapping before turning into rp111 to rp115.
        rp110.isNode = true;
        rp110.nodeColor = "BLUE";
        routeList.addNode(rp110);

        RoutePointV1 rRP111 = new RoutePointV1();
        rRP111.pointView = binding.rp111;
        routeList.tail.middleList = new RouteList();
        routeList.tail.middleList.addNode(rRP111);

        RoutePointV1 rRP112 = new RoutePointV1();
        rRP112.pointView = binding.rp112;
        routeList.tail.middleList.addNode(rRP112);

        RoutePointV1 rRP113 = new RoutePointV1();
        rRP113.pointView = binding.rp113;
        routeList.tail.middleList.addNode(rRP113);

        RoutePointV1 rRP114 = new RoutePointV1();
        rRP114.pointView = binding.rp114;
        routeList.tail.middleList.addNode(rRP114);

        RoutePointV1 rRP115 = new RoutePointV1();
        rRP115.pointView = binding.rp115;
        routeList.tail.middleList.addNode(rRP115);

        // Closing the ring lets red, green and yellow tokens pass from rp110 to rp00, and lets
        // routeBackTrack step back across the same seam.
        routeList.head.prev = routeList.tail;
        routeList.tail.next = routeList.head;

    }

    /**
     * Searches for the node with index 0 and stops after one full circle if there is none.
     */
    private void setPlayerTurn()
    {
        // Blue, index 0, is always the first node added in initPlayers, so the loop ends at the
        // head without stepping; the break stops it after one lap if no node has index 0.
        indexerTemp = playerList.head;

        while (indexerTemp.player.index!=0)
        {
            indexerTemp = indexerTemp.next;
            if(indexerTemp == playerList.head)
                break;
        }

        // The first turn then starts with its timer, the blue dice enabled and the blue corner
        // flashing.
        playerChance = indexerTemp.player.index;
        activePlayer = getPlayerByIndex(playerChance);
        showPlayerPlayTimer();
        enableDice();
        Log.e(TAG, "setPlayerTurn: "+playerChance+"   "+ activePlayer.color+"   "+ activePlayer.index);
        showTurnIndicator(activePlayer.color);
    }
    /**
     * Passes the turn to the next node in playerList, clearing the roll state and restarting
     * timer, indicator and dice for the new player. Returns the new player's index, or -1 when
     * playerList is null; handleMessage stores the result in playerChance.
     */
    private int getPlayerTurn() {

        int playerChance = -1;
            if (playerList != null) {

                // Drops any roll still queued by the outgoing player, so onClick, which refuses
                // taps while moveQ is non-empty, accepts the next player's dice.
                activePlayer.moveQ.poll();
                sixCounter = 0;
                dicePoints = -1;
                indexerTemp = indexerTemp.next;
                activePlayer = getPlayerByIndex(indexerTemp.player.index);
                clearPlayerTimer();
                showPlayerPlayTimer();
                showTurnIndicator(activePlayer.color);
                // Everything is disabled first so that enableDice leaves only the new player's
                // dice usable.
                disableAllDiceAndToken();
                enableDice();
                playerChance = indexerTemp.player.index;
            }

        return playerChance;
    }


    /**
     * Starts the turn timer on the active player's avatar ring; when it runs out, moveNextPlayer
     * is posted, so an idle player loses the turn, or rolls again if dicePoints is still 6, as
     * NEXT_PLAYER_CHANCE decides.
     */
    private void showPlayerPlayTimer()
    {
        // An older timer is cancelled first so it cannot also fire onFinish for the same turn.
        if(playerPlayTimer!=null)
        {
            playerPlayTimer.cancel();
            playerPlayTimer = null;
            view.setProgress(0);
        }

        // Colour to avatar slot: blue 0, red 1, green 2, yellow 3, the same numbering as
        // Player.index.
        int avatarNo = 0;
        switch (activePlayer.color)
        {
            case "YELLOW":
                avatarNo = 3;
                break;
            case "RED":
                avatarNo = 1;
                break;
            case "BLUE":
                avatarNo = 0;
                break;
            case "GREEN":
                avatarNo = 2;
                break;
            default:
                avatarNo = -1;
                break;
        }

        switch (avatarNo)
        {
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
               // Progress grows by 2 on each tick, so with a maximum of M the ring is full after M
               // / 2 ticks.
               int value = view.getProgress()+2;
               view.setProgress(value);
               view.showProgress();
            }

            @Override
            public void onFinish() {

                Log.e(TAG, "onFinish: showPlayerPlayTimer : moveNextPlayer ");
                // Runs on the main thread, where the timer was started, and only posts a message;
                // the turn decision stays in handleMessage.
                moveNextPlayer();
            }
        };
        playerPlayTimer.start();
    }

    //Clear player running timer
    private void clearPlayerTimer() {

        // Also cancels the twinkling timer cdt, so after onDestroy or the exit dialog neither
        // timer can run callbacks on the finished activity.
        if (playerPlayTimer != null) {
            playerPlayTimer.cancel();
            playerPlayTimer = null;
            view.setProgress(0);
        }
        if(cdt!=null)
        {
            cdt.cancel();
            cdt = null;
        }
    }

    /**
     * Moves a token by move squares. A token at home, with a null currentNode, only goes to its
     * start square whatever the roll; otherwise the route is walked node by node into currentPath,
     * the token is registered on its landing square and the path is animated on a background
     * thread.
     */
    public void moves(Goti goti, int move) {

        rippleManager.stopRipple(binding.rip0, binding.rip1, binding.rip2, binding.rip3);
        // currentPath is shared state; it is cleared so points of the previous move are not
        // animated again.
        currentPath.clear();
        setShuttelImage(goti.color);

        // The token leaves its square now, so it is taken off that square's list before the walk;
        // otherwise it would still count as an occupant there.
        if (goti.currentNode != null && goti.currentNode.currentGotiList.contains(goti)) {
            goti.currentNode.currentGotiList.remove(goti);
        }


        if(goti.currentNode == null) {
            animateHomeToStartPoint(goti, true);
        }
        else {
            // The loop adds move + 1 points, the starting square plus one per step, and leaves
            // currentNode on the landing square. Example: a blue token on rp02 with move 3 gives
            // [rp02, rp03, rp04, rp05] and ends on rp05 after three hops.
            for (int i = 0; i <= move; ) {

                // At its own junction the token takes middleList instead of next. Example: blue on
                // rp105 with move 4 gives [rp105, rp110, rp111, rp112, rp113].
                if ((goti.currentNode!=null && goti.currentNode.routePoint.isNode) && goti.currentNode.routePoint.nodeColor.equalsIgnoreCase(goti.color)) {
                    // Own colour junction: turn into the home column
                    currentPath.add(i, goti.currentNode.routePoint);
                    i++;
                    if (i <= move) {
                        goti.currentNode = goti.currentNode.middleList.head;
                        continue;
                    } else {
                        break;
                    }
                } else if (goti.currentNode!=null) {
                    currentPath.add(i, goti.currentNode.routePoint);
                    i++;
                    if (i <= move) {
                        goti.currentNode = goti.currentNode.next;
                    } else {
                        break;
                    }
                }
                else {

                    // A null currentNode here means the walk went past the last column square, so
                    // the token is finished: its colour's destination becomes the last hop, it is
                    // marked homed, disabled and dropped from liveGotis. Example: blue on rp114
                    // with move 2 gives [rp114, rp115, blueDest].
                    RoutePointV1 point = new RoutePointV1();

                    if (goti.color.equals("BLUE")) {
                        point.pointView = binding.blueDest;
                    } else if (goti.color.equals("RED")) {
                        point.pointView = binding.redDest;
                    } else if (goti.color.equals("GREEN")) {
                        point.pointView = binding.greenDest;
                    } else if (goti.color.equals("YELLOW")) {
                        point.pointView = binding.yellowDest;
                    }
                    goti.isHomed = true;
                    goti.gotiView.setEnabled(false);
                    activePlayer.liveGotis.remove(goti);
                    currentPath.add(i, point);
                    break;
                }
            }


            // A homed token keeps a null currentNode and joins no square's list.
            if(goti.currentNode != null) {
                // Collisions are checked before the mover is added, so the list holds only tokens
                // that were already there; the result is left in collidedGotiList for
                // NEXT_CHECK_GOTI_CUT.
                if (goti.currentNode.currentGotiList.size() > 0) {
                    checkForGotiCollision(goti);
                }
                goti.currentNode.currentGotiList.add(goti);
            }
            showAnimation(currentPath, goti);
        }
    }

    /**
     * Opponent tokens to send home after the latest move; set by checkForGotiCollision, read by
     * showGotiCutAnimation and emptied by showBackTrackAnimation.
     */
    ArrayList<Goti> collidedGotiList;
    /**
     * Collects at most one token per opposing colour from the mover's landing square, and returns
     * null on a star square after resetting collidedGotiList to empty. Example: a blue token
     * landing on a square holding red0, red1 and green2 yields [red0, green2]; blue tokens there
     * are skipped.
     */
    private ArrayList<Goti> checkForGotiCollision(Goti movedGoti)
    {
        collidedGotiList = new ArrayList<>();
        if(movedGoti.currentNode.routePoint.isStar)
            return null;
        ArrayList<Goti> list = movedGoti.currentNode.currentGotiList;

        for(int i=0;i<list.size();i++)
        {
            Goti temp = list.get(i);
            if(!movedGoti.color.equalsIgnoreCase(temp.color))
            {
                // Stays true only while no token of temp's colour has been collected yet.
                boolean isSameColor = true;
                for(int j=0;j<collidedGotiList.size();j++)
                {
                    Goti gotiTemp = collidedGotiList.get(j);
                    if(temp.color.equalsIgnoreCase(gotiTemp.color))
                    {
                        isSameColor = false;
                    }
                }
                if(isSameColor)
                    collidedGotiList.add(temp);
            }
        }
        return collidedGotiList;
    }

    /**
     * Sends each cut token home through routeBackTrack, then empties collidedGotiList so a later
     * NEXT_CHECK_GOTI_CUT does not repeat the capture.
     */
    private void showBackTrackAnimation()
    {
        if(collidedGotiList!=null && collidedGotiList.size() > 0)
        {
            for(Goti collidedGoti : collidedGotiList)
            {
                routeBackTrack(collidedGoti);
                try {
                    // Waits 10 ms before starting the next token's return path.
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
        if(collidedGotiList!=null)
            collidedGotiList.clear();
    }

    /**
     * Builds the reverse path of a cut token from its square back along prev to the square after
     * its start, then to its home slot, and clears currentNode so the token counts as at home.
     * Example: red on rp34 with start rp31 gives [rp34, rp33, rp32, red home slot], three hops.
     */
    private void routeBackTrack(Goti goti)
    {
        ArrayList<RoutePointV1> backTrackPoints = new ArrayList<>();

        // The token is taken off its square first, so the mover remains the only occupant there.
        goti.currentNode.currentGotiList.remove(goti);

        // Nodes are matched through their view ids; the start square itself is not added. Because
        // start squares are stars, a cut token never stands on its own start, so at least one
        // square is collected.
        while (goti.currentNode.routePoint.pointView.getId() != goti.startNode.routePoint.pointView.getId())
        {
            backTrackPoints.add(goti.currentNode.routePoint);
            goti.currentNode = goti.currentNode.prev;
        }

        backTrackPoints.add(backTrackPoints.size(),goti.startPoint);
        // A null currentNode is what moves and the click handlers read as "at home", where only a
        // 6 lets the token out again.
        goti.currentNode = null;
        for (int i = 0; i< backTrackPoints.size(); i++)
        {
        }

        showAnimationBackTrack(backTrackPoints, goti);

    }

    /**
     * Same hop loop as showAnimation, but the shuttle image is first set to the cut token's colour
     * so the travelling image matches the token being sent back.
     */
    private void showAnimationBackTrack(ArrayList<RoutePointV1> animatePoints, Goti goti)
    {
        setShuttelImage(goti.color);
        final ArrayList<RoutePointV1> arrayList = animatePoints;
        new Thread(new Runnable() {
            @Override
            public void run() {
                    for (int i = 0; i < arrayList.size() - 1; i++) {
                        // Setting isLast and posting the hop inside the synchronized block, then
                        // waiting, means any notify on lock, which needs the monitor, can only
                        // arrive after wait has released it, so no wake-up is lost.
                        synchronized (lock) {
                            if (i + 1 == arrayList.size() - 1) {
                                isLast = true;
                            }else
                                isLast = false;

                                 startAnimation(arrayList.get(i).pointView, arrayList.get(i + 1).pointView, goti, isLast);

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
     * Animates a path on a new thread: for n points it starts n - 1 hops, each from point i to
     * point i + 1, and blocks on lock after each so the next hop begins only once the previous one
     * wakes it. Only the final hop is flagged through isLast; a single point animates nothing.
     */
    private void showAnimation(ArrayList<RoutePointV1> animatePoints, Goti goti)
    {
        final ArrayList<RoutePointV1> arrayList = animatePoints;

        // A separate thread is needed because lock.wait on the main thread would block the very
        // animation that ends the wait.
        new Thread(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < arrayList.size() - 1; i++) {
                    if (i + 1 == arrayList.size() - 1) {
                        isLast = true;
                    }
                    else
                        isLast = false;
                    synchronized (lock) {
                        startAnimation(arrayList.get(i).pointView, arrayList.get(i + 1).pointView, goti, isLast);

                        try {
                            // If lock is never notified, this thread stays blocked and the rest of
                            // the path is not animated.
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
     * Posts one hop to the main thread, since it is called from the animation threads and views
     * may only be changed there; binding.shuttle is passed as the moving image and lock is handed
     * over so AnimationUtil can wake the waiting thread.
     */
    private void startAnimation(final View sourceView, final View destinationView, final Goti goti, final boolean isLastAnimation)
    {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AnimationUtil.animate(sourceView, destinationView, binding.shuttle, goti.gotiView, lock,isLastAnimation, OfflineBlueBoard.this);
            }
        });
    }
    /**
     * Moves a token from its home slot onto its colour's start square and records that node as
     * both currentNode and startNode, which routeBackTrack later walks back to. It animates
     * directly on the caller's thread, and no thread waits on lock for this hop.
     */
    private void animateHomeToStartPoint(Goti goti, boolean isLastGoti)
    {
        int index = 0;
        // Colour to start square: blue rp01, red rp31, green rp61, yellow rp91, the nodes saved in
        // initPath.
        switch (goti.color)
        {
            case "BLUE":
                index = 0;
                break;
            case "RED":
                index = 1;
                break;
            case "GREEN":
                index = 2;
                break;
            case "YELLOW":
                index = 3;
                break;
            default:
                index = -1;
                break;
        }
        switch (index)
        {
            case 0:
                goti.currentNode = blueStartNode;
                goti.startNode = blueStartNode;
                AnimationUtil.animate(goti.startPoint.pointView, binding.rp01, binding.shuttle, goti.gotiView, lock, isLastGoti,this);
                break;
            case 1:
                goti.currentNode = redStartNode;
                goti.startNode = redStartNode;
                AnimationUtil.animate(goti.startPoint.pointView, binding.rp31, binding.shuttle, goti.gotiView, lock, isLastGoti,this);
                break;
            case 2:
                goti.currentNode = greenStartNode;
                goti.startNode = greenStartNode;
                AnimationUtil.animate(goti.startPoint.pointView, binding.rp61, binding.shuttle, goti.gotiView, lock, isLastGoti,this);
                break;
            case 3:
                goti.currentNode = yellowStartNode;
                goti.startNode = yellowStartNode;
                AnimationUtil.animate(goti.startPoint.pointView, binding.rp91, binding.shuttle, goti.gotiView, lock, isLastGoti,this);
                break;
        }
    }

    /**
     * Loads the token drawable of the given colour into binding.shuttle, the image that travels
     * during hop animations, and remembers it in selectedGotiImage. Its numbers (red 0, green 1,
     * yellow 2, blue 3) are local to this method and differ from Player.index.
     */
    private void setShuttelImage(String color)
    {
        int num = 0;

        switch (color)
        {
            case "YELLOW":
                num = 2;
                break;
            case "RED":
                num = 0;
                break;
            case "GREEN":
                num = 1;
                break;
            case "BLUE":
                num = 3;
                break;
            default:
                num = -1;
                break;
        }

        switch (num)
        {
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
     * Dice taps: dice1 to dice4 belong to blue, red, green and yellow, matching enableDice.
     */
    @Override
    public void onClick(View v) {
        // A non-empty moveQ means a roll is still waiting for its move, so further taps are
        // ignored until a move or a turn change empties it.
        if (activePlayer != null && !activePlayer.moveQ.isEmpty()) {
            return;
        }
        switch (v.getId()) {
            case R.id.dice1:
                // The rolled value is queued in moveQ before the input field may replace
                // dicePoints, so the queue keeps the rolled number. Text that is not an integer
                // is ignored.
                dicePoints = Util.rollDice(1);


                activePlayer.moveQ.add(dicePoints);

                if(!TextUtils.isEmpty(binding.input.getText()))
                {
                    dicePoints = Util.parseIntOr(binding.input.getText().toString(), dicePoints);
                }
                // The corner stops flashing as soon as the player rolls.
                unsetViewTwinkling(binding.outerBlue, R.color.board_outer_blue);
                rollDice( binding.dice1);
                break;
            case R.id.dice2:
                dicePoints = Util.rollDice(2);
                activePlayer.moveQ.add(dicePoints);

                if(!TextUtils.isEmpty(binding.input.getText()))
                {
                    dicePoints = Util.parseIntOr(binding.input.getText().toString(), dicePoints);
                }

                unsetViewTwinkling(binding.outerRed, R.color.board_outer_red);
                rollDice( binding.dice2);
                break;
            case R.id.dice3:
                dicePoints = Util.rollDice(3);
                activePlayer.moveQ.add(dicePoints);

                if(!TextUtils.isEmpty(binding.input.getText()))
                {
                    dicePoints = Util.parseIntOr(binding.input.getText().toString(), dicePoints);
                }
                unsetViewTwinkling(binding.outerGreen, R.color.board_outer_green);
                rollDice( binding.dice3);
                break;
            case R.id.dice4:
                dicePoints = Util.rollDice(4);
                activePlayer.moveQ.add(dicePoints);

                if(!TextUtils.isEmpty(binding.input.getText()))
                {
                    dicePoints = Util.parseIntOr(binding.input.getText().toString(), dicePoints);
                }

                unsetViewTwinkling(binding.outerYellow, R.color.board_outer_yellow);
                rollDice( binding.dice4);
                break;
        }
    }

    //Select goti after dice point is disabled and check for clicked view
    //Select goti if move after clicked view from allowed token to move
    public void onClickBlue0(View v) {
        // Ignores taps on blue tokens outside blue's turn.
        if (activePlayer.color != "BLUE")
            return;

        if (activePlayer.moveQ.isEmpty()) {
            return;
        }
        // A token at home (null currentNode) may leave only on a 6.
        if (activePlayer.gotiArray[0].currentNode == null && dicePoints != 6) {
            return;
        }
        // After the move starts, the ripples on all four tokens stop.
        selectGotiAndMove(0);
        rippleManager.stopRipple(binding.rip0, binding.rip1, binding.rip2, binding.rip3);
    }

    /**
     * Same checks as onClickBlue0, for the token in slot 1.
     */
    public void onClickBlue1(View v) {
        if (activePlayer.color != "BLUE")
            return;
        if (activePlayer.moveQ.isEmpty()) {
            return;
        }
        if (activePlayer.gotiArray[1].currentNode == null && dicePoints != 6) {
            return;
        }
        selectGotiAndMove(1);
        rippleManager.stopRipple(binding.rip0, binding.rip1, binding.rip2, binding.rip3);
    }

    /**
     * Same checks as onClickBlue0, for the token in slot 2.
     */
    public void onClickBlue2(View v) {
        if (activePlayer.color != "BLUE")
            return;
        if (activePlayer.moveQ.isEmpty()) {
            return;
        }
        if (activePlayer.gotiArray[2].currentNode == null && dicePoints != 6) {
            return;
        }
        selectGotiAndMove(2);
        rippleManager.stopRipple(binding.rip0, binding.rip1, binding.rip2, binding.rip3);
    }

    /**
     * Same checks as onClickBlue0, for the token in slot 3.
     */
    public void onClickBlue3(View v) {
        if (activePlayer.color != "BLUE")
            return;

        if (activePlayer.moveQ.isEmpty()) {
            return;
        }
        if (activePlayer.gotiArray[3].currentNode == null && dicePoints != 6) {
            return;
        }
        selectGotiAndMove(3);
        rippleManager.stopRipple(binding.rip0, binding.rip1, binding.rip2, binding.rip3);
    }

    /**
     * Green tokens follow the same three checks as blue: right turn, a queued roll, and a 6 to
     * leave home.
     */
    public void onClickGreen0(View v) {
        if (activePlayer.color != "GREEN")
            return;
        if (activePlayer.moveQ.isEmpty()) {
            return;
        }
        if (activePlayer.gotiArray[0].currentNode == null && dicePoints != 6) {
            return;
        }
        selectGotiAndMove(0);
        rippleManager.stopRipple(binding.rip0, binding.rip1, binding.rip2, binding.rip3);
    }

    public void onClickGreen1(View v) {
        if (activePlayer.color != "GREEN")
            return;

        if (activePlayer.moveQ.isEmpty()) {
            return;
        }
        if (activePlayer.gotiArray[1].currentNode == null && dicePoints != 6) {
            return;
        }
        selectGotiAndMove(1);
        rippleManager.stopRipple(binding.rip0, binding.rip1, binding.rip2, binding.rip3);
    }

    public void onClickGreen2(View v) {
        if (activePlayer.color != "GREEN")
            return;
        if (activePlayer.moveQ.isEmpty()) {
            return;
        }
        if (activePlayer.gotiArray[2].currentNode == null && dicePoints != 6) {
            return;
        }
        selectGotiAndMove(2);
        rippleManager.stopRipple(binding.rip0, binding.rip1, binding.rip2, binding.rip3);
    }

    public void onClickGreen3(View v) {
        if (activePlayer.color != "GREEN")
            return;

        if (activePlayer.moveQ.isEmpty()) {
            return;
        }
        if (activePlayer.gotiArray[3].currentNode == null && dicePoints != 6) {
            return;
        }
        selectGotiAndMove(3);
        rippleManager.stopRipple(binding.rip0, binding.rip1, binding.rip2, binding.rip3);
    }

    /**
     * Red tokens follow the same three checks as blue: right turn, a queued roll, and a 6 to leave
     * home.
     */
    public void onClickRed0(View v) {
        if (activePlayer.color != "RED")
            return;
        if (activePlayer.moveQ.isEmpty()) {
            return;
        }
        if (activePlayer.gotiArray[0].currentNode == null && dicePoints != 6) {
            return;
        }
        selectGotiAndMove(0);
        rippleManager.stopRipple(binding.rip0, binding.rip1, binding.rip2, binding.rip3);
    }

    public void onClickRed1(View v) {
        if (activePlayer.color != "RED")
            return;
        if (activePlayer.moveQ.isEmpty()) {
            return;
        }
        if (activePlayer.gotiArray[1].currentNode == null && dicePoints != 6) {
            return;
        }
        selectGotiAndMove(1);
        rippleManager.stopRipple(binding.rip0, binding.rip1, binding.rip2, binding.rip3);
    }

    public void onClickRed2(View v) {
        if (activePlayer.color != "RED")
            return;
        if (activePlayer.moveQ.isEmpty()) {
            return;
        }
        if (activePlayer.gotiArray[2].currentNode == null && dicePoints != 6) {
            return;
        }
        selectGotiAndMove(2);
        rippleManager.stopRipple(binding.rip0, binding.rip1, binding.rip2, binding.rip3);
    }

    public void onClickRed3(View v) {
        if (activePlayer.color != "RED")
            return;

        if (activePlayer.moveQ.isEmpty()) {
            return;
        }
        if (activePlayer.gotiArray[3].currentNode == null && dicePoints != 6) {
            return;
        }
        selectGotiAndMove(3);
        rippleManager.stopRipple(binding.rip0, binding.rip1, binding.rip2, binding.rip3);
    }

    public void onClickYellow0(View v) {
        if (activePlayer.color != "YELLOW")
            return;

        if (activePlayer.moveQ.isEmpty()) {
            return;
        }
        // Yellow asks the token's isGotiAllowedToMove instead of testing home and 6 here; the same
        // check decides the ripples in showRipples.
        if (!activePlayer.gotiArray[0].isGotiAllowedToMove(dicePoints)) {
            return;
        }
        selectGotiAndMove(0);
        rippleManager.stopRipple(binding.rip0, binding.rip1, binding.rip2, binding.rip3);
    }

    public void onClickYellow1(View v) {
        if (activePlayer.color != "YELLOW")
            return;
        if (activePlayer.moveQ.isEmpty()) {
            return;
        }
        if (!activePlayer.gotiArray[1].isGotiAllowedToMove(dicePoints)) {
            return;
        }
        selectGotiAndMove(1);
        rippleManager.stopRipple(binding.rip0, binding.rip1, binding.rip2, binding.rip3);
    }

    public void onClickYellow2(View v) {
        if (activePlayer.color != "YELLOW")
            return;
        if (activePlayer.moveQ.isEmpty()) {
            return;
        }
        if (!activePlayer.gotiArray[2].isGotiAllowedToMove(dicePoints)) {
            return;
        }
        selectGotiAndMove(2);
        rippleManager.stopRipple(binding.rip0, binding.rip1, binding.rip2, binding.rip3);
    }

    public void onClickYellow3(View v) {
        if (activePlayer.color != "YELLOW")
            return;

        if (activePlayer.moveQ.isEmpty()) {
            return;
        }
        if (!activePlayer.gotiArray[3].isGotiAllowedToMove(dicePoints)) {
            return;
        }
        selectGotiAndMove(3);
        rippleManager.stopRipple(binding.rip0, binding.rip1, binding.rip2, binding.rip3);
    }

    /**
     * Moves the active player's token in slot num by dicePoints, adding it to liveGotis the first
     * time it is played, then consumes the queued roll so onClick accepts dice taps again.
     */
    private void selectGotiAndMove(int num)
    {
        goti = activePlayer.gotiArray[num];
        if(!activePlayer.liveGotis.contains(goti))
            activePlayer.liveGotis.add(goti);
        moves(goti, dicePoints);
        // The roll is consumed only after moves has read dicePoints; NEXT_PLAYER_CHANCE later
        // clears anything still queued.
        activePlayer.moveQ.poll();
    }

    /**
     * Plays the dice animation and sound, then after 1000 ms shows the face for dicePoints,
     * applies the three-sixes rule, restarts the turn timer and enables the tokens that may move.
     */
    private void rollDice(final AppCompatImageView diceImageView) {

        diceImageView.setBackgroundResource(R.drawable.dice_animation);
        final AnimationDrawable diceAnimation = (AnimationDrawable) diceImageView.getBackground();
        diceAnimation.start();

        SoundPoolHelper.getInstance().playSound(R.raw.roll_dice, 0);

        // A no-argument Handler binds to the calling thread's looper; onClick runs on the main
        // thread, so the delayed block runs there too.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {

                Log.e(TAG, "rollDice Stop Dice Animation dicePoints : "+dicePoints);
                diceAnimation.stop();
                // Only 1 to 6 have faces; any other value, reachable through the input field,
                // leaves the stopped animation as the background.
                switch (dicePoints){
                    case 1:
                        diceImageView.setBackgroundResource(R.drawable.dice_1);
                        break;
                    case 2:
                        diceImageView.setBackgroundResource(R.drawable.dice_2);
                        break;
                    case 3:
                        diceImageView.setBackgroundResource(R.drawable.dice_3);
                        break;
                    case 4:
                        diceImageView.setBackgroundResource(R.drawable.dice_4);
                        break;
                    case 5:
                        diceImageView.setBackgroundResource(R.drawable.dice_5);
                        break;
                    case 6:
                        diceImageView.setBackgroundResource(R.drawable.dice_6);
                        break;
                }

                // Example: rolls 6, 6, 6 take sixCounter to 1, 2, 3 and the third forfeits. A
                // bonus roll through NEXT_PLAYER_CHANCE keeps the player without resetting the
                // counter, so it counts consecutive sixes within one turn.
                if(dicePoints==6) {
                    sixCounter ++;
                }else
                    sixCounter = 0;

                // Three sixes in a row forfeit the turn
                if(sixCounter == 3)
                {
                    // 0 is not 6, so NEXT_PLAYER_CHANCE passes the turn instead of granting
                    // another roll.
                    dicePoints = 0;
                    sixCounter = 0;
                    moveNextPlayer();
                    return;
                }

                // The timer restarts so the player gets a full period to pick a token after the
                // roll.
                clearPlayerTimer();
                showPlayerPlayTimer();

                // Everything is disabled, then showRipples re-enables only the tokens
                // isGotiAllowedToMove allows for this roll.
                disableAllDiceAndToken();
                showRipples();

                Message message = new Message();
                message.what = Constants.SELECT_GOTI_MOVE;
                // SELECT_GOTI_MOVE is sent only when GameUtil.checkIfGotiAllowedToMove returns
                // true; its handler may then move a token without a tap.
                if(GameUtil.checkIfGotiAllowedToMove(activePlayer, OfflineBlueBoard.this, dicePoints))
                    gameHandler.sendMessage(message);

            }
        },1000);

    }
    /**
     * Dispatches game events posted to gameHandler; it returns true in every branch, so each
     * message counts as handled.
     */
    @Override
    public boolean handleMessage(Message message) {

        switch (message.what){

            case Constants.NEXT_PLAYER_CHANCE: // next player chance
                Log.e(TAG, "handleMessage:NEXT_PLAYER_CHANCE playerChance Before : "+playerChance+"    "+ dicePoints+ "   "+activePlayer.moveQ.isEmpty());
                // A message with arg1 404 while the roll is 6 resets dicePoints so the turn passes
                // instead of granting another roll.
                if(message.arg1 == 404 && dicePoints == 6) {
                    Log.e(TAG, "handleMessage:NEXT_PLAYER_CHANCE playerChance Before : "+0+" 404 ");
                    dicePoints =-1;
                }
                // Any value but 6 ends the turn: the queued roll is dropped, ripples stop and
                // getPlayerTurn moves to the next player.
                if (dicePoints != 6) {
                    Log.e(TAG, "handleMessage:NEXT_PLAYER_CHANCE playerChance Before : "+1+" ");
                    activePlayer.moveQ.clear();
                    rippleManager.stopRipple(binding.rip0, binding.rip1, binding.rip2, binding.rip3);
                    playerChance = getPlayerTurn();

                }else{
                    // A 6, rolled or set for a cut or a token reaching home, gives the same player
                    // another roll with a fresh timer; dicePoints is -1 until that roll.
                    Log.e(TAG, "handleMessage:NEXT_PLAYER_CHANCE playerChance Before : "+2+" ");
                    clearPlayerTimer();
                    showPlayerPlayTimer();
                    disableAllDiceAndToken();
                    dicePoints = -1;
                    enableDice();
                }

                break;
            case Constants.SELECT_GOTI_MOVE: // select goti to move
                Log.e(TAG, "handleMessage: SELECT_GOTI_MOVE "+activePlayer.isAutomated);
                Goti bestTokenToRun = GameUtil.singleTokenRun(activePlayer);
               // With a 6 the choice stays with the player, whose home tokens may also leave;
               // otherwise, when singleTokenRun returns a token, it is moved without a tap and the
               // roll consumed.
               if(bestTokenToRun!=null && dicePoints!=6) {
                   moves(bestTokenToRun, dicePoints);
                   activePlayer.moveQ.poll();
               }
                break;
            case Constants.NEXT_CHECK_GOTI_CUT: // backtrack after move
                if(collidedGotiList!=null && collidedGotiList.size() > 0)
                    {
                        //A goti was cut, so the player gets another chance
                        dicePoints = 6;

                        // showGotiCutAnimation reads collidedGotiList.get(0).currentNode, so it
                        // must run before showBackTrackAnimation, which nulls currentNode and
                        // clears the list.
                        showGotiCutAnimation();
                        showBackTrackAnimation();

                    }else
                    {
                        // Nothing was cut: the turn passes, or repeats if dicePoints is 6.
                        moveNextPlayer();
                    }

                break;

            case Constants.NEXT_GOTI_HOME: // goti reached home

                Log.e(TAG, "handleMessage: NEXT_GOTI_HOME");

                // true means setPlayerRankInGame has already posted NEXT_GAME_OVER, so only the
                // timers are stopped here.
                boolean isGameOver = setPlayerRankInGame();

                if(isGameOver) {
                    clearPlayerTimer();
                    return true;
                }
                showGotiHomeAnimation();

                boolean allGotiHomed = GameUtil.isAllGotiHomed(activePlayer, OfflineBlueBoard.this);

                Log.e(TAG, "handleMessage: NEXT_GOTI_HOME 2 "+allGotiHomed);
                // All tokens home: -1 lets the turn pass; otherwise 6 grants a bonus roll, both
                // decided in NEXT_PLAYER_CHANCE.
                if (allGotiHomed)
                    dicePoints = -1;
                else dicePoints = 6;

                moveNextPlayer();

                break;

            case Constants.NEXT_GAME_OVER: // game over
                clearPlayerTimer();

                // Keys run 0, 1, 2 without gaps, so get(i) returns the players in finishing order.
                for (int i =0; i<playerRank.size(); i++)
                {
                   playerRankList.add(playerRank.get(i));
                }

                Intent intent = new Intent(LudoApp.getAppContext(), GameOver.class);
                // putParcelableArrayListExtra takes a list of Parcelable items, so Player must
                // implement Parcelable for this call.
                intent.putParcelableArrayListExtra("RANK",playerRankList);
                intent.putExtra("from", "offline");
                startActivity(intent);
                // The board is finished so going back from GameOver does not return to an ended
                // match.
                finish();
                break;
        }
        return true;
    }

    //****************Send Message to handler to move forward with next chance ****************//
    private void moveNextPlayer()
    {
        // Posting rather than deciding here lets timer and animation callbacks hand control back;
        // whether the turn really changes is decided in NEXT_PLAYER_CHANCE from dicePoints.
        Message message = new Message();
        message.what = Constants.NEXT_PLAYER_CHANCE;
        gameHandler.sendMessage(message);
    }

    //**********Set player rank after player complete the game and win it ************//
    private boolean setPlayerRankInGame()
    {
        Log.e(TAG, "setPlayerRankInGame: PlayerList : "+ (playerRankList!=null?playerRankList.size(): "null")+"   "+ playerList.size()+"   teamSize : "+teamSize);
        // Only a player whose four tokens are all homed gets a rank; otherwise false is returned
        // and play goes on.
        if(activePlayer.gotiArray[0].isHomed && activePlayer.gotiArray[1].isHomed
                && activePlayer.gotiArray[2].isHomed &&activePlayer.gotiArray[3].isHomed)
        {
            int mapSize =  playerRank.size();
            Log.e(TAG, "setPlayerRankInGame: mapSize : "+mapSize);
            // The first finisher takes rank 0; later ones take the largest key + 1, which the
            // ascending TreeMap iteration leaves in key.
            if(mapSize==0)
            {
                playerRank.put(0, activePlayer);
            }else
            {
                int key = -1;
                for (Map.Entry<Integer, Player> entry : playerRank.entrySet()) {
                    key = entry.getKey();
                    Log.e(TAG, "setPlayerRankInGame: "+"Key = " + entry.getKey() +
                            ", Value = " + entry.getValue() +" before playerList.size() == 1");

                }

                playerRank.put(key+1, activePlayer);
            }

            //Delete player from player list
            Log.e(TAG, "setPlayerRankInGame: PlayerList Before Remove: "+ playerList.size());
            playerList.printNodes();

            // Removing the player from playerList takes them out of the turn order.
            playerList.deleteNode(activePlayer.color, String.valueOf(activePlayer.index));

            Log.e(TAG, "setPlayerRankInGame: PlayerList : "+playerList.size());
            playerList.printNodes();

            // One player left: they take the last rank. Example with three players: the first
            // finisher gets 0, the second gets 1 and leaves one player, who gets 2; NEXT_GAME_OVER
            // is then posted and true returned.
            if(playerList.size() == 1)
            {
                int key = -1;
                for (Map.Entry<Integer, Player> entry : playerRank.entrySet()) {
                    key = entry.getKey();
                    Log.e(TAG, "setPlayerRankInGame: "+"Key = " + entry.getKey() +
                            ", Value = " + entry.getValue() +"  playerList.size() == 1");

                }

                playerRank.put(key+1, playerList.head.player);

                Message message = new Message();
                message.what = Constants.NEXT_GAME_OVER;
                gameHandler.sendMessage(message);
                return true;
            }
        }
        return false;
    }

    /**
     * @desc : Show goti home animation
     * **/
    private void showGotiHomeAnimation() {
        // Shown for the duration of the animation and hidden again in onAnimationEnd.
        binding.gotiHomeLottieAnim.setVisibility(View.VISIBLE);

        // Listeners are cleared first so repeated plays do not stack listeners and play the sound
        // several times.
        binding.gotiHomeLottieAnim.removeAllAnimatorListeners();
        binding.gotiHomeLottieAnim.addAnimatorListener(new Animator.AnimatorListener() {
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
        RelativeLayout.LayoutParams rlp = (RelativeLayout.LayoutParams) binding.gotiHomeLottieAnim.getLayoutParams();
        rlp.addRule(RelativeLayout.CENTER_IN_PARENT);
        binding.gotiHomeLottieAnim.playAnimation();
    }

    /**
     * Places the cut animation over the square of the first cut token, plays it with the cut sound
     * and hides it when it ends.
     */
    private void showGotiCutAnimation() {

        View view = collidedGotiList.get(0).currentNode.routePoint.pointView;
        Rect rect = new Rect();
        view.getGlobalVisibleRect(rect);

        final LottieAnimationView gotiCutLottieAnim = binding.gotiCutLottieAnim;
        // Offsets the animation up and to the left of the square. Example: a square at left 200,
        // top 800, 80 by 80 gives x = 180 and y = 800 - (80 + 20) = 700.
        gotiCutLottieAnim.setX(rect.left - rect.width()/4);
        gotiCutLottieAnim.setY(rect.top - (rect.height() + rect.height()/4));
        gotiCutLottieAnim.setVisibility(View.VISIBLE);


        // Cleared first, as in showGotiHomeAnimation, so listeners do not pile up across cuts.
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
     * Maps a turn index (0 blue, 1 red, 2 green, 3 yellow) to its Player; any other index returns
     * null.
     */
    private Player getPlayerByIndex(int index)
    {
        if (bluePlayer != null && bluePlayer.index == index) {
            return  bluePlayer;
        } else if (redPlayer != null &&redPlayer.index == index) {
            return redPlayer;
        } else if (greenPlayer != null &&greenPlayer.index == index) {
            return greenPlayer;
        } else if (yellowPlayer != null &&yellowPlayer.index == index) {
            return yellowPlayer;
        }

        return null;
    }

    /**
     * For each of the active player's four tokens, asks isGotiAllowedToMove with the current roll;
     * movable ones get a ripple and are raised above other views, then enableToken enables just
     * those.
     */
    private void showRipples()
    {
        Goti allGotis[] = activePlayer.gotiArray;

        boolean isRip0 = allGotis[0].isGotiAllowedToMove(dicePoints);
        if(isRip0)
        {
            rippleManager.startRippleOnGoti(allGotis[0], binding.rip0);
            // bringToFront raises the token above others sharing its square so it is drawn on top
            // and gets the tap.
            allGotis[0].gotiView.bringToFront();
        }

        boolean isRip1 = allGotis[1].isGotiAllowedToMove(dicePoints);
        if(isRip1) {
            rippleManager.startRippleOnGoti(allGotis[1], binding.rip1);
            allGotis[1].gotiView.bringToFront();
        }

        boolean isRip2 = allGotis[2].isGotiAllowedToMove(dicePoints);
        if(isRip2)
        {
            rippleManager.startRippleOnGoti(allGotis[2], binding.rip2);
            allGotis[2].gotiView.bringToFront();
        }

        boolean isRip3 = allGotis[3].isGotiAllowedToMove(dicePoints);
        if(isRip3) {
            rippleManager.startRippleOnGoti(allGotis[3], binding.rip3);
            allGotis[3].gotiView.bringToFront();
        }


        enableToken(isRip0, isRip1, isRip2, isRip3);

    }
    /**
     * Disables all four dice and all sixteen token views, including colours not in play.
     */
    public void disableAllDiceAndToken()
    {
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
     * Enables only the active colour's dice: dice1 blue, dice2 red, dice3 green, dice4 yellow.
     */
    public void enableDice()
    {
        Log.e(TAG, "enableDice: activePlayer.color:  "+activePlayer.color);
        if(activePlayer.color == "BLUE")
            binding.dice1.setEnabled(true);
        else binding.dice1.setEnabled(false);

        if(activePlayer.color == "RED")
            binding.dice2.setEnabled(true);
        else binding.dice2.setEnabled(false);

        if(activePlayer.color == "GREEN")
            binding.dice3.setEnabled(true);
        else binding.dice3.setEnabled(false);

        if(activePlayer.color == "YELLOW")
            binding.dice4.setEnabled(true);
        else binding.dice4.setEnabled(false);
    }

    /**
     * The flags are by slot 0 to 3, so the same four booleans apply to the active colour's tokens
     * while every other colour's tokens are disabled.
     */
    public void enableToken(boolean isRip0, boolean isRip1, boolean isRip2, boolean isRip3)
    {

        if (activePlayer.color == "BLUE") {

            if (isRip0)
                binding.b0.setEnabled(true);
            else binding.b0.setEnabled(false);
            if (isRip1)
                binding.b1.setEnabled(true);
            else binding.b1.setEnabled(false);
            if (isRip2)
                binding.b2.setEnabled(true);
            else binding.b2.setEnabled(false);
            if (isRip3)
                binding.b3.setEnabled(true);
            else binding.b3.setEnabled(false);

        }
        else
        {
            binding.b0.setEnabled(false);
            binding.b1.setEnabled(false);
            binding.b2.setEnabled(false);
            binding.b3.setEnabled(false);
        }

        if(activePlayer.color == "RED") {
            if (isRip0)
                binding.r0.setEnabled(true);
            else binding.r0.setEnabled(false);
            if (isRip1)
                binding.r1.setEnabled(true);
            else binding.r1.setEnabled(false);
            if (isRip2)
                binding.r2.setEnabled(true);
            else binding.r2.setEnabled(false);
            if (isRip3)
                binding.r3.setEnabled(true);
            else binding.r3.setEnabled(false);
        }
        else
        {
            binding.r0.setEnabled(false);
            binding.r1.setEnabled(false);
            binding.r2.setEnabled(false);
            binding.r3.setEnabled(false);
        }

        if(activePlayer.color == "GREEN") {
            if (isRip0)
                binding.g0.setEnabled(true);
            else binding.g0.setEnabled(false);
            if (isRip1)
                binding.g1.setEnabled(true);
            else binding.g1.setEnabled(false);
            if (isRip2)
                binding.g2.setEnabled(true);
            else binding.g2.setEnabled(false);
            if (isRip3)
                binding.g3.setEnabled(true);
            else binding.g3.setEnabled(false);
        }
        else
        {
            binding.g0.setEnabled(false);
            binding.g1.setEnabled(false);
            binding.g2.setEnabled(false);
            binding.g3.setEnabled(false);
        }

        if(activePlayer.color == "YELLOW") {
            if (isRip0)
                binding.y0.setEnabled(true);
            else binding.y0.setEnabled(false);
            if (isRip1)
                binding.y1.setEnabled(true);
            else binding.y1.setEnabled(false);
            if (isRip2)
                binding.y2.setEnabled(true);
            else binding.y2.setEnabled(false);
            if (isRip3)
                binding.y3.setEnabled(true);
            else binding.y3.setEnabled(false);
        }
        else
        {
            binding.y0.setEnabled(false);
            binding.y1.setEnabled(false);
            binding.y2.setEnabled(false);
            binding.y3.setEnabled(false);
        }
    }

    /**
     * Flashes the board corner of the given colour; an unknown colour changes nothing.
     */
    private void showTurnIndicator(String color)
    {
        int num = 0;

        switch (color)
        {
            case "YELLOW":
                num = 3;
                break;
            case "RED":
                num = 1;
                break;
            case "GREEN":
                num = 2;
                break;
            case "BLUE":
                num = 0;
                break;
            default:
                num = -1;
                break;
        }

        switch (num)
        {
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
     * Twinkle timer of the active corner; only one runs at a time, cancelled by
     * unsetViewTwinkling, clearPlayerTimer and the next setViewTwinkling.
     */
    CountDownTimer cdt;
    /**
     * Alternates the panel between its default and inner colours every 150 ms for up to 1,000,000
     * ms (about 16.7 minutes), then restores the default.
     */
    private void setViewTwinkling(final RelativeLayout view, final int defaultBackground, final int resource)
    {
        if(cdt!=null)
        {
            cdt.cancel();
            cdt = null;
        }
        cdt  = new CountDownTimer(1000000, 150) {
            // Each timer has its own isDefault, so a new flash starts with the default colour on
            // its first tick.
            boolean isDefault = true;
            public void onTick(long millisUntilFinished) {
                if(isDefault) {
                    view.setBackgroundResource(defaultBackground);
                    isDefault = false;
                }
                else {
                    view.setBackgroundResource(resource);
                    isDefault = true;
                }
            }
            public void onFinish() {
                view.setBackgroundResource(defaultBackground);
            }
        };
        cdt.start();
    }

    /**
     * The panel gets its default colour before the timer is cancelled, so a roll never leaves it
     * on the flashing colour.
     */
    private void unsetViewTwinkling(final RelativeLayout view, final int resource)
    {
        view.setBackgroundResource(resource);
        if(cdt!=null)
        {
            cdt.cancel();
            cdt = null;
        }
    }

    @Override
    protected void onDestroy() {
        // Stops both timers so no onFinish posts moveNextPlayer after the activity is gone.
        clearPlayerTimer();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back does not leave straight away; it asks for confirmation first.
        showDialog();
    }

    /**
     * Builds the two dialog actions: cancel only closes the dialog, while exit stops the timers
     * before finishing the activity.
     */
    private void showDialog()
    {
        DialogInterface.OnClickListener cancel = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        };
        DialogInterface.OnClickListener exit = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                clearPlayerTimer();
                dialog.dismiss();
                finish();
            }
        };
        GameUtil.showGameExitDialog(OfflineBlueBoard.this, exit, cancel);
    }

    private void loadAds() {
        // A single request object is built and used for both banners.
        AdRequest adRequest = new AdRequest.Builder().build();
        binding.adsUp.loadAd(adRequest);
        binding.adsDown.loadAd(adRequest);
    }

    /**
     * Maps 0 to 3 to the faces 1 to 4; any other value returns -1.
     */
    private int getImage(int dice) {
        int imageResourceId = -1;
        switch (dice) {
            case 0:
                imageResourceId = R.drawable.dice_1;
                break;
            case 1:
                imageResourceId = R.drawable.dice_2;
                break;
            case 2:
                imageResourceId = R.drawable.dice_3;
                break;
            case 3:
                imageResourceId = R.drawable.dice_4;
                break;
        }
        return imageResourceId;
    }

}
