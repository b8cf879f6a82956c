/*
 * Runs an offline Ludo game for two to four players sharing one device, and yellow always takes
 * the first turn. onCreate does the setup. It binds each player's four tokens to their yard views,
 * links the board points into a ring with a five-point home column branching off each colour's
 * junction, and then opens yellow's turn. A die tap queues a roll into the active player's moveQ.
 * A token tap passes that roll to moves, which walks the route and hands the path to a background
 * thread that animates it one hop at a time under a shared lock. Turn changes, bonus rolls,
 * captures, homing and ranking all go through messages that handleMessage processes on
 * gameHandler.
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
import com.velrivex.ludo.databinding.OfflineLudoViewBinding;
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

/**
 * Acts as its own click listener for the four dice and as the Handler.Callback for gameHandler.
 * Because gameHandler is created in onCreate on the main thread, every turn event is handled on
 * the main thread through handleMessage.
 */
public class OfflineYellowBoard extends AppCompatActivity implements View.OnClickListener, Handler.Callback {
    final String TAG = OfflineYellowBoard.class.getSimpleName();

    public OfflineLudoViewBinding binding;

    /**
     * Shared instance that starts and stops the ripple highlights on the four slot views rip0 to
     * rip3. The same four views serve whichever colour is active.
     */
    private RippleManager rippleManager = RippleManager.getInstance();

    /**
     * Token picked by the most recent token tap; it is only kept to be handed to moves.
     */
    private Goti goti;

    private PlayerList playerList;
    /**
     * Turn-order list: players are appended in seat order, and indexerTemp points at the node of
     * the player whose turn it is. getPlayerTurn advances it by one node per turn change.
     */
    private NodePlayer indexerTemp;
    Player activePlayer;
    /**
     * Each index fixes a seat: yellow 0, blue 1, red 2, green 3. getPlayerByIndex maps an index
     * back to one of these four objects.
     */
    private Player greenPlayer, bluePlayer, yellowPlayer, redPlayer;
    /**
     * Index of the active player, copied from indexerTemp each time the turn moves.
     */
    private int playerChance = 0;
    /**
     * Roll value as the game uses it. -1 means no roll is pending, 6 keeps the turn with the same
     * player, and 0 is set after three sixes to force the turn to pass.
     */
    int dicePoints = -1;
    /**
     * Number of consecutive sixes in the current turn. It resets on a non-six roll and whenever
     * the turn passes.
     */
    private int sixCounter = 0;
    private transient boolean isGotiMoved = false;
    private CountDownTimer playerPlayTimer;
    /**
     * Avatar progress ring that the running turn timer fills. showPlayerPlayTimer chooses it by
     * colour, and it is reset to zero whenever that timer is cancelled.
     */
    private CircularImageProgressView view;
    private RouteList routeList;

    /**
     * Path built by moves for the token being moved: the starting point followed by one point per
     * step. It is cleared at the start of every move.
     */
    private ArrayList<RoutePointV1> currentPath = new ArrayList<>();
    /**
     * Monitor shared by the animation threads and AnimationUtil.animate. Each hop is started while
     * holding it, and the thread then waits on it before starting the next hop.
     */
    Object lock = new Object();
    /**
     * Whether the hop being started is the final one of its path; it is passed through to
     * AnimationUtil.animate.
     */
    boolean isLast = false;
    private RelativeLayout.LayoutParams rlParams;
    /**
     * Player count from the launching intent's size extra, defaulting to 2. Only the values 2, 3
     * and 4 seat any players.
     */
    private int teamSize;
    public Handler gameHandler;
    /**
     * Blink timer for the turn indicator. Only one runs at a time, and clearPlayerTimer stops it
     * along with the turn countdown.
     */
    CountDownTimer cdt;

    /**
     * Finishing places keyed 0, 1, 2 and so on. The TreeMap keeps keys sorted, so the last entry
     * iterated is always the highest rank given so far.
     */
    Map<Integer, Player> playerRank = new TreeMap<>();
    /**
     * Rank list handed to GameOver; it is filled in key order when the game ends.
     */
    ArrayList<Player> playerRankList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        // The size extra decides which colours are seated in initPlayers.
        teamSize = getIntent().getIntExtra("size", 2);
        gameHandler = new Handler(this);
        binding = DataBindingUtil.setContentView(this, R.layout.offline_ludo_view);

        loadAds();

        binding.setCallback(this);

        // rlParams must be read here, before getScreenDimensions, which resizes mainlayout through
        // this object.
        rlParams = (RelativeLayout.LayoutParams) binding.mainlayout.getLayoutParams();
        getScreenDimensions();
        // All dice and tokens start disabled, so that setPlayerTurn then enables only the first
        // player's die.
        disableAllDiceAndToken();
        initPlayers(teamSize);
        initPath();
        // Needs the seated players from initPlayers. It starts yellow's countdown, die and turn
        // indicator.
        setPlayerTurn();
        binding.avatar0.setBackgroundResource(R.drawable.ic_avatar_8);
        binding.avatar1.setBackgroundResource(R.drawable.ic_avatar_8);
        binding.avatar2.setBackgroundResource(R.drawable.ic_avatar_8);
        binding.avatar3.setBackgroundResource(R.drawable.ic_avatar_8);
    }

    /**
     * Makes the board area square by setting mainlayout's height to the screen width in pixels. It
     * then waits for the first layout pass to place the board between the two ad banners.
     */
    private void getScreenDimensions() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int height = displayMetrics.heightPixels;
        int width = displayMetrics.widthPixels;

        float density = displayMetrics.density;
        int densityDpi = displayMetrics.densityDpi;

        float scaledDensity = displayMetrics.scaledDensity;

        rlParams.height = width;
        binding.mainlayout.setLayoutParams(rlParams);

        RelativeLayout.LayoutParams boardParams = (RelativeLayout.LayoutParams) binding.boardLayout.getLayoutParams();
        RelativeLayout.LayoutParams adsUp = (RelativeLayout.LayoutParams) binding.adsUp.getLayoutParams();
        RelativeLayout.LayoutParams adsDown = (RelativeLayout.LayoutParams) binding.adsDown.getLayoutParams();
        int boardHeight = boardParams.height;
        int upHeight = adsUp.height;
        int downHeight = adsDown.height;

        ViewTreeObserver viewTreeObserver = binding.boardLayout.getViewTreeObserver();
        // The listener removes itself on its first call, so the placement below runs once, after
        // the board has a real measured size.
        if (viewTreeObserver.isAlive()) {
            viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    binding.boardLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    int boardWidth = binding.boardLayout.getWidth();
                    int boardHeight = binding.boardLayout.getHeight();

                    // Vertical room left after the two banners and the board. With a 2000 px
                    // screen, 150 px banners and a 1080 px board this is 620, so the board is
                    // simply centred.
                    int leftHeight = height - ((adsUp.height + boardHeight + adsDown.height));
                    Log.e(TAG, "Left Height : " + leftHeight + "       " + boardHeight);
                    if (leftHeight > 10) {
                        // -1 is RelativeLayout.TRUE, which switches the centring rule on.
                        boardParams.addRule(RelativeLayout.CENTER_VERTICAL, -1);
                    } else {
                        // Not enough room: hide the top ad and centre the board in the freed space
                        binding.adsUp.setVisibility(View.GONE);
                        // Worked case: a 1400 px screen, 150 px banners and a 1200 px board give
                        // leftHeight -100, so topMargin is (-100 + 150) / 2 = 25.
                        boardParams.topMargin = (leftHeight + adsUp.height) / 2;
                        Log.e(TAG, "topMargin ----------------- " + boardParams.topMargin + "      " + (leftHeight + adsUp.height));
                    }
                    binding.boardLayout.setLayoutParams(boardParams);
                }
            });
        }
    }

    /**
     * Creates all four players and all sixteen tokens whatever teamSize is. Each token is wired to
     * its board view and to a yard point built from its hm view. teamSize then decides which
     * players join the turn list.
     */
    private void initPlayers(int teamSize) {
        /*----------------------------- Yellow Player Settings ---------------------------------------*/
        yellowPlayer = new Player();
        yellowPlayer.index = 0;
        yellowPlayer.color = "YELLOW";
        yellowPlayer.name = "Player 1";
        yellowPlayer.isAutomated = false;
        Goti y0 = new Goti();
        y0.color = "YELLOW";

        Goti y1 = new Goti();
        y1.color = "YELLOW";

        Goti y2 = new Goti();
        y2.color = "YELLOW";

        Goti y3 = new Goti();
        y3.color = "YELLOW";
        yellowPlayer.gotiArray = new Goti[]{y0, y1, y2, y3};

        // startPoint is a separate point that holds only the yard view. A token is drawn from here
        // when it enters play, and routeBackTrack sends it back here after a capture.
        yellowPlayer.gotiArray[0].startPoint = new RoutePointV1();
        yellowPlayer.gotiArray[0].startPoint.pointView = binding.hmy0;
        yellowPlayer.gotiArray[0].gotiView = binding.y0;
        // id equals the token's slot in gotiArray, which is also the slot used for ripples in
        // showRipples and for the flags in enableToken.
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

        /*----------------------------- blue Player Settings ---------------------------------------*/
        bluePlayer = new Player();
        // Blue gets a name only when teamSize seats it; yellow is the only player named
        // unconditionally.
        bluePlayer.index = 1;
        bluePlayer.color = "BLUE";
        bluePlayer.isAutomated = false;
        Goti b0 = new Goti();
        b0.color = "BLUE";

        Goti b1 = new Goti();
        b1.color = "BLUE";

        Goti b2 = new Goti();
        b2.color = "BLUE";

        Goti b3 = new Goti();
        b3.color = "BLUE";
        bluePlayer.gotiArray = new Goti[]{b0, b1, b2, b3};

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

        /*----------------------------- red Player Settings ---------------------------------------*/
        redPlayer = new Player();
        redPlayer.index = 2;
        redPlayer.color = "RED";
        redPlayer.isAutomated = false;
        Goti r0 = new Goti();
        r0.color = "RED";

        Goti r1 = new Goti();
        r1.color = "RED";

        Goti r2 = new Goti();
        r2.color = "RED";

        Goti r3 = new Goti();
        r3.color = "RED";
        redPlayer.gotiArray = new Goti[]{r0, r1, r2, r3};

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

        /*----------------------------- green Player Settings ---------------------------------------*/
        greenPlayer = new Player();
        greenPlayer.index = 3;
        greenPlayer.color = "GREEN";
        greenPlayer.isAutomated = false;
        Goti g0 = new Goti();
        g0.color = "GREEN";

        Goti g1 = new Goti();
        g1.color = "GREEN";

        Goti g2 = new Goti();
        g2.color = "GREEN";

        Goti g3 = new Goti();
        g3.color = "GREEN";
        greenPlayer.gotiArray = new Goti[]{g0, g1, g2, g3};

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

        playerList = new PlayerList();

        // Seats are appended in turn order: yellow, then blue, red and green as present. Two
        // players take the opposite corners, yellow and red, and the tokens and layouts of unused
        // colours are hidden.
        if (teamSize == 2) {
            playerList.addNode(yellowPlayer);
            redPlayer.name = "Player 2";
            playerList.addNode(redPlayer);

            binding.outer.setVisibility(View.INVISIBLE);

            binding.b0.setVisibility(View.GONE);
            binding.b1.setVisibility(View.GONE);
            binding.b2.setVisibility(View.GONE);
            binding.b3.setVisibility(View.GONE);
            binding.glay.setVisibility(View.GONE);
            binding.g0.setVisibility(View.GONE);
            binding.g1.setVisibility(View.GONE);
            binding.g2.setVisibility(View.GONE);
            binding.g3.setVisibility(View.GONE);
        } else if (teamSize == 3) {
            playerList.addNode(yellowPlayer);
            bluePlayer.name = "Player 2";
            playerList.addNode(bluePlayer);
            redPlayer.name = "Player 3";
            playerList.addNode(redPlayer);

            binding.glay.setVisibility(View.GONE);
            binding.g0.setVisibility(View.GONE);
            binding.g1.setVisibility(View.GONE);
            binding.g2.setVisibility(View.GONE);
            binding.g3.setVisibility(View.GONE);
        } else if (teamSize == 4) {
            playerList.addNode(yellowPlayer);
            bluePlayer.name = "Player 2";
            playerList.addNode(bluePlayer);
            redPlayer.name = "Player 3";
            playerList.addNode(redPlayer);
            greenPlayer.name = "Player 4";
            playerList.addNode(greenPlayer);
        }

        playerList.printNodes();
    }

    /**
     * Entry points on the ring, one per colour, captured in initPath. A token leaving its yard is
     * placed on one and keeps it as startNode, which is where routeBackTrack stops walking back.
     */
    Node blueStartNode, redStartNode, greenStartNode, yellowStartNode;

    /**
     * Builds the outer track as 52 points in board order: four quarters, each made of six points,
     * six more points and a coloured junction. Each colour's start point is the second point of a
     * quarter and is a star. Another star sits on the fourth point of each middle run. Counting
     * forward, every start point is 50 steps from its own junction, for example yellow from rp91
     * to rp80.
     */
    private void initPath() {
        routeList = new RouteList();

        RoutePointV1 rp00 = new RoutePointV1();
        rp00.pointView = binding.rp00;
        routeList.addNode(rp00);
        RoutePointV1 rp01 = new RoutePointV1();
        rp01.pointView = binding.rp01;
        rp01.isStar = true;
        routeList.addNode(rp01);
        // routeList.tail is the node just appended, so a start node must be captured immediately
        // after its addNode and before the next one.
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
        // isNode with nodeColor marks the junction where tokens of that colour leave the ring;
        // tokens of other colours pass straight on.
        rp20.isNode = true;
        rp20.nodeColor = "RED";
        routeList.addNode(rp20);

        /*---------------------------------- Red home column ---------------------------------------*/
        RoutePointV1 rp21 = new RoutePointV1();
        rp21.pointView = binding.rp21;
        // middleList hangs off routeList.tail, which at this moment is the junction just added, so
        // this block must stay directly after that junction. The five points form red's home
        // column.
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

        /*---------------------------------- Green home column ---------------------------------------*/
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

        /*---------------------------------- Yellow home column ---------------------------------------*/
        RoutePointV1 rp81 = new RoutePointV1();
        rp81.pointView = binding.rp81;
        // Yellow, the first player, turns in here after its 50 steps from rp91.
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
        routeList.addNode(rp110);

        /*---------------------------------- Blue home column ---------------------------------------*/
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

        // Close the outer track into a ring
        routeList.head.prev = routeList.tail;
        // Without this link, a token stepping past rp110 would get a null next node, which moves
        // treats as reaching its destination. routeBackTrack also relies on head.prev to walk back
        // from rp00 across the seam.
        routeList.tail.next = routeList.head;
    }

    /**
     * Opens the first turn. It searches the list for the seat with index 0, which is yellow, and
     * treats a return to head as a full lap so the loop always ends. Yellow is appended first for
     * every team size, so head already matches.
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
        // The countdown, the die and the blinking indicator are all started for the seat just
        // found.
        showPlayerPlayTimer();
        enableDice();
        Log.e(TAG, "setPlayerTurn: " + playerChance + "   " + activePlayer.color + "   " + activePlayer.index);
        showTurnIndicator(activePlayer.color);
    }

    /**
     * Hands the turn to the next seat in the list and resets per-turn state. One queued roll is
     * dropped, sixCounter goes to 0 and dicePoints to -1, so a leftover six cannot grant another
     * bonus. Returns the new active index, or -1 when there is no player list.
     */
    private int getPlayerTurn() {
        if (playerList != null) {
            activePlayer.moveQ.poll();
            sixCounter = 0;
            dicePoints = -1;
            indexerTemp = indexerTemp.next;
            playerChance = indexerTemp.player.index;
            activePlayer = getPlayerByIndex(playerChance);
            // clearPlayerTimer also stops the blink timer, so the new player's indicator must be
            // started after it, as it is here.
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
     * Restarts the turn countdown on the active player's avatar. When the countdown runs out, the
     * turn goes through moveNextPlayer, which keeps the same player only if dicePoints is still 6.
     */
    private void showPlayerPlayTimer() {
        // The old countdown is cancelled and its ring emptied before view is reassigned, so it is
        // the previous player's avatar that gets reset.
        if (playerPlayTimer != null) {
            playerPlayTimer.cancel();
            playerPlayTimer = null;
            view.setProgress(0);
        }

        int playerTurnIndex = 0;
        // Avatar slots by colour: blue 0, red 1, green 2, yellow 3. An unknown colour gives -1,
        // which matches no case in the next switch and leaves view unchanged.
        switch (activePlayer.color) {
            case "RED":
                playerTurnIndex = 1;
                break;
            case "GREEN":
                playerTurnIndex = 2;

                break;
            case "YELLOW":
                playerTurnIndex = 3;

                break;
            case "BLUE":
                playerTurnIndex = 0;

                break;
            default:
                playerTurnIndex = -1;
                break;
        }

        switch (playerTurnIndex) {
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
        // Each tick adds 2 to the ring. Over a full countdown it therefore fills by about twice
        // the number of ticks, OFFLINE_DICE_ROLL_TIMER divided by DICE_ROLL_TIMER_TICKER, against
        // a maximum of DICE_ROLL_MAX_PROGRESS.
        final int jumpTime = 2;

        playerPlayTimer = new CountDownTimer(Constants.OFFLINE_DICE_ROLL_TIMER, Constants.DICE_ROLL_TIMER_TICKER) {

            public void onTick(long millisUntilFinished) {
                int progress = view.getProgress();
                progress += jumpTime;
                view.setProgress(progress);
                view.showProgress();
            }

            public void onFinish() {
                Log.e(TAG, "onFinish: showPlayerPlayTimer : moveNextPlayer ");
                moveNextPlayer();
            }
        };
        playerPlayTimer.start();
    }

    /**
     * Stops the turn countdown, emptying its avatar ring, and stops the turn-indicator blink. A
     * timer that is already null is skipped.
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
     * Moves a token by dice steps and starts its animation. A token with no currentNode is in its
     * yard and only goes to its colour's start point, whatever the roll. Otherwise the walk
     * records the current point plus one point per step, so a roll of 3 gives 4 points and 3 hops.
     * For example, yellow on rp80 rolling 3 gives rp80, rp81, rp82 and rp83.
     */
    public void moves(Goti goti, int dice) {
        rippleManager.stopRipple(binding.rip0, binding.rip1, binding.rip2, binding.rip3);
        currentPath.clear();
        setShuttelImage(goti.color);

        // The token leaves its old point's occupant list first, so the collision check below never
        // finds the mover itself.
        if (goti.currentNode != null) {
            if (goti.currentNode.currentGotiList.contains(goti)) {
                goti.currentNode.currentGotiList.remove(goti);
            }
        }

        if (goti.currentNode == null) {
            animateHomeToStartPoint(goti, true);
            return;
        } else {
            int i = 0;

            // i counts recorded points. currentNode only advances while another point is still
            // due, so after the loop it is the landing point.
            while (i <= dice) {
                // Only a token whose colour matches the junction's nodeColor branches off, and the
                // match ignores case. Every other token keeps following next around the ring.
                if ((goti.currentNode != null) && (goti.currentNode.routePoint.isNode && goti.currentNode.routePoint.nodeColor.equalsIgnoreCase(goti.color))) {
                    // Own colour junction: turn into the home column
                    currentPath.add(i, goti.currentNode.routePoint);
                    i++;
                    if (i <= dice) {
                        goti.currentNode = goti.currentNode.middleList.head;
                    }
                } else if (goti.currentNode != null) {
                    currentPath.add(i, goti.currentNode.routePoint);
                    i++;
                    if (i <= dice) {
                        goti.currentNode = goti.currentNode.next;
                    }
                } else {
                    // Ran off the end of the home column: the token reaches its destination
                    RoutePointV1 rp = new RoutePointV1();
                    if (goti.color.equals("BLUE")) {
                        rp.pointView = binding.blueDest;
                    } else if (goti.color.equals("RED")) {
                        rp.pointView = binding.redDest;
                    } else if (goti.color.equals("GREEN")) {
                        rp.pointView = binding.greenDest;
                    } else if (goti.color.equals("YELLOW")) {
                        rp.pointView = binding.yellowDest;
                    }
                    // A homed token is disabled and dropped from liveGotis. Its currentNode stays
                    // null, so the block below adds it to no point.
                    goti.isHomed = true;
                    goti.gotiView.setEnabled(false);
                    activePlayer.liveGotis.remove(goti);
                    currentPath.add(i, rp);
                    break;
                }
            }
        }

        // The collision check runs before the token joins the landing point's list. Its result is
        // kept in collidedGotiList and acted on when NEXT_CHECK_GOTI_CUT arrives.
        if (goti.currentNode != null) {
            if (goti.currentNode.currentGotiList.size() > 0) {
                checkForGotiCollision(goti);
            }
            goti.currentNode.currentGotiList.add(goti);
        }

        // The path is animated on a background thread, so moves returns before the token has
        // visibly moved.
        showAnimation(currentPath, goti);
    }

    ArrayList<Goti> collidedGotiList;

    /**
     * On a star point nothing is captured: the method returns null and leaves collidedGotiList
     * empty. Elsewhere it collects the first token of each other colour present. Two red tokens
     * and one blue on the point, for example, yield one red and one blue. Tokens of the mover's
     * colour are never taken. moves ignores the return value, and later steps read the field
     * instead.
     */
    private ArrayList<Goti> checkForGotiCollision(Goti activeGoti) {
        collidedGotiList = new ArrayList<>();

        if (activeGoti.currentNode.routePoint.isStar) {
            return null;
        }

        // Collect at most one opposing token per colour on the landing point
        ArrayList<Goti> nodeGotis = activeGoti.currentNode.currentGotiList;
        for (int i = 0; i < nodeGotis.size(); ++i) {
            Goti g = nodeGotis.get(i);
            if (!activeGoti.color.equalsIgnoreCase(g.color)) {
                boolean canAdd = true;
                for (int j = 0; j < collidedGotiList.size(); ++j) {
                    if (g.color.equalsIgnoreCase(collidedGotiList.get(j).color)) {
                        canAdd = false;
                    }
                }
                if (canAdd) {
                    collidedGotiList.add(g);
                }
            }
        }
        return collidedGotiList;
    }

    /**
     * Sends each captured token back to its yard, each on its own animation thread, pausing 10 ms
     * on the calling thread between launches. It then clears the list so a capture is handled only
     * once.
     */
    private void showBackTrackAnimation() {
        if (collidedGotiList != null && collidedGotiList.size() > 0) {
            for (Goti g : collidedGotiList) {
                routeBackTrack(g);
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
     * Builds a reverse path from the captured token's point back toward its start node, then on to
     * its yard; the start node itself is not added. A red token on rp34 gives rp34, rp33, rp32 and
     * then the yard point, which is three hops. Captures never happen on stars and every start
     * node is a star, so the path always holds at least one board point.
     */
    private void routeBackTrack(Goti g) {
        ArrayList<RoutePointV1> currentPath = new ArrayList<>();
        g.currentNode.currentGotiList.remove(g);
        // Points are compared by view id. The walk follows prev links and can cross the seam
        // closed at the end of initPath.
        while (g.currentNode.routePoint.pointView.getId() != g.startNode.routePoint.pointView.getId()) {
            currentPath.add(g.currentNode.routePoint);
            g.currentNode = g.currentNode.prev;
        }
        currentPath.add(currentPath.size(), g.startPoint);
        // A null currentNode is what moves and the token click handlers read as being in the yard.
        g.currentNode = null;

        for (int i = 0; i < currentPath.size(); i++) {
        }

        showAnimationBackTrack(currentPath, g);
    }

    /**
     * Runs the hops of the reverse path on a new thread. Each hop is posted to the UI thread, and
     * the loop waits on lock before starting the next. Java requires the monitor to be held when
     * calling wait and otherwise throws IllegalMonitorStateException, hence the synchronized
     * block.
     */
    private void showAnimationBackTrack(ArrayList<RoutePointV1> animatePoints, Goti goti) {
        setShuttelImage(goti.color);
        new Thread(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < animatePoints.size() - 1; i++) {
                    synchronized (lock) {
                        int j = i + 1;
                        // isLast is true only for the final hop. With four points the hops are
                        // 0→1, 1→2 and 2→3, and only 2→3 has it set.
                        if ((j) == animatePoints.size() - 1) {
                            isLast = true;
                        } else {
                            isLast = false;
                        }
                        startAnimation(animatePoints.get(i).pointView, animatePoints.get(j).pointView, goti, isLast);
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
     * Same hop-by-hop loop as showAnimationBackTrack, used for a forward move. A path with one
     * point or none has no hops and animates nothing.
     */
    private void showAnimation(ArrayList<RoutePointV1> animatePoints, Goti goti) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < animatePoints.size() - 1; i++) {
                    int j = i + 1;
                    if ((j) == animatePoints.size() - 1) {
                        isLast = true;
                    } else {
                        isLast = false;
                    }
                    synchronized (lock) {
                        startAnimation(animatePoints.get(i).pointView, animatePoints.get(j).pointView, goti, isLast);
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
     * Posts one hop to the UI thread, because views may only be changed there.
     * AnimationUtil.animate receives the shuttle view, the token view, lock, isLast and this
     * activity.
     */
    private void startAnimation(View sourceView, View destinationView, Goti goti, boolean isLast) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AnimationUtil.animate(sourceView, destinationView, binding.shuttle, goti.gotiView, lock, isLast, OfflineYellowBoard.this);
            }
        });
    }

    /**
     * Puts a token from its yard onto its colour's start node, setting currentNode and startNode
     * together. It animates directly from the yard view to the start view: rp31, rp61, rp91 or
     * rp01. The animation runs on the calling thread, because moves is reached from click and
     * handler code on the main thread.
     */
    private void animateHomeToStartPoint(Goti goti, boolean isLast) {
        switch (goti.color) {
            case "RED":
                goti.currentNode = redStartNode;
                goti.startNode = redStartNode;
                AnimationUtil.animate(goti.startPoint.pointView, binding.rp31, binding.shuttle, goti.gotiView, lock, isLast, this);
                break;
            case "GREEN":
                goti.currentNode = greenStartNode;
                goti.startNode = greenStartNode;
                AnimationUtil.animate(goti.startPoint.pointView, binding.rp61, binding.shuttle, goti.gotiView, lock, isLast, this);
                break;
            case "YELLOW":
                goti.currentNode = yellowStartNode;
                goti.startNode = yellowStartNode;
                AnimationUtil.animate(goti.startPoint.pointView, binding.rp91, binding.shuttle, goti.gotiView, lock, isLast, this);
                break;
            case "BLUE":
                goti.currentNode = blueStartNode;
                goti.startNode = blueStartNode;
                AnimationUtil.animate(goti.startPoint.pointView, binding.rp01, binding.shuttle, goti.gotiView, lock, isLast, this);
                break;
        }
    }

    /**
     * Shows the moving colour's token image on the shuttle view used during hops and records that
     * drawable in selectedGotiImage. An unknown colour changes neither.
     */
    private void setShuttelImage(String color) {
        switch (color) {
            case "RED":
                binding.shuttle.setImageResource(R.drawable.token_red);
                selectedGotiImage = R.drawable.token_red;
                break;
            case "GREEN":
                binding.shuttle.setImageResource(R.drawable.token_green);
                selectedGotiImage = R.drawable.token_green;
                break;
            case "YELLOW":
                binding.shuttle.setImageResource(R.drawable.token_yellow);
                selectedGotiImage = R.drawable.token_yellow;
                break;
            case "BLUE":
                binding.shuttle.setImageResource(R.drawable.token_blue);
                selectedGotiImage = R.drawable.token_blue;
                break;
        }
    }

    /**
     * Ignores dice taps while a roll is still queued for the active player. Each die belongs to
     * one colour: dice1 is blue, dice2 red, dice3 green and dice4 yellow.
     */
    @Override
    public void onClick(View view) {
        if (activePlayer != null && !activePlayer.moveQ.isEmpty()) {
            return;
        }
        switch (view.getId()) {
            case R.id.dice1:
                // The local dicePoints declared here is in scope for the whole switch block, so
                // the later cases assign this same local. this.dicePoints is the field the rest of
                // the game reads.
                int dicePoints = Util.rollDice(1);
                // moveQ receives the rolled value, while the field may carry the input override. A
                // non-empty queue is what blocks further dice taps until a token move or a turn
                // change polls it.
                activePlayer.moveQ.add(dicePoints);
                this.dicePoints = dicePoints;
                // Non-empty text in input overrides the rolled value. Text that is not an integer
                // is ignored.
                if (!TextUtils.isEmpty(binding.input.getText())) {
                    this.dicePoints = Util.parseIntOr(binding.input.getText().toString(), this.dicePoints);
                }
                // The blinking turn indicator stops as soon as the player rolls.
                unsetViewTwinkling(binding.outerBlue, R.color.board_outer_blue);
                rollDice(binding.dice1);
                break;
            case R.id.dice2:
                dicePoints = Util.rollDice(2);
                activePlayer.moveQ.add(dicePoints);
                this.dicePoints = dicePoints;
                if (!TextUtils.isEmpty(binding.input.getText())) {
                    this.dicePoints = Util.parseIntOr(binding.input.getText().toString(), this.dicePoints);
                }
                unsetViewTwinkling(binding.outerRed, R.color.board_outer_red);
                rollDice(binding.dice2);
                break;
            case R.id.dice3:
                dicePoints = Util.rollDice(3);
                activePlayer.moveQ.add(dicePoints);
                this.dicePoints = dicePoints;
                if (!TextUtils.isEmpty(binding.input.getText())) {
                    this.dicePoints = Util.parseIntOr(binding.input.getText().toString(), this.dicePoints);
                }
                unsetViewTwinkling(binding.outerGreen, R.color.board_outer_green);
                rollDice(binding.dice3);
                break;
            case R.id.dice4:
                dicePoints = Util.rollDice(4);
                activePlayer.moveQ.add(dicePoints);
                this.dicePoints = dicePoints;
                if (!TextUtils.isEmpty(binding.input.getText())) {
                    this.dicePoints = Util.parseIntOr(binding.input.getText().toString(), this.dicePoints);
                }
                unsetViewTwinkling(binding.outerYellow, R.color.board_outer_yellow);
                rollDice(binding.dice4);
                break;
        }
    }

    /* ---------- Blue Token click events ----------*/

    public void onClickBlue0(View v) {
        // Blue, green and red token taps share one rule: with a roll queued, a token still in its
        // yard, meaning its currentNode is null, may only move on a 6.
        if (activePlayer.color == "BLUE" && !activePlayer.moveQ.isEmpty()) {
            if (activePlayer.gotiArray[0].currentNode == null && dicePoints != 6) {
                return;
            }
            goti = activePlayer.gotiArray[0];
            // The token joins liveGotis before it moves, so that moves can remove it again if this
            // move brings it home.
            if (!activePlayer.liveGotis.contains(goti)) {
                activePlayer.liveGotis.add(goti);
            }
            moves(goti, dicePoints);
            // Polling the roll reopens dice taps, since onClick returns early while moveQ holds
            // anything.
            activePlayer.moveQ.poll();
            rippleManager.stopRipple(binding.rip0, binding.rip1, binding.rip2, binding.rip3);
        }
    }

    public void onClickBlue1(View v) {
        if (activePlayer.color == "BLUE" && !activePlayer.moveQ.isEmpty()) {
            if (activePlayer.gotiArray[1].currentNode == null && dicePoints != 6) {
                return;
            }
            goti = activePlayer.gotiArray[1];
            if (!activePlayer.liveGotis.contains(goti)) {
                activePlayer.liveGotis.add(goti);
            }
            moves(goti, dicePoints);
            activePlayer.moveQ.poll();
            rippleManager.stopRipple(binding.rip0, binding.rip1, binding.rip2, binding.rip3);
        }
    }

    public void onClickBlue2(View v) {
        if (activePlayer.color == "BLUE" && !activePlayer.moveQ.isEmpty()) {
            if (activePlayer.gotiArray[2].currentNode == null && dicePoints != 6) {
                return;
            }
            goti = activePlayer.gotiArray[2];
            if (!activePlayer.liveGotis.contains(goti)) {
                activePlayer.liveGotis.add(goti);
            }
            moves(goti, dicePoints);
            activePlayer.moveQ.poll();
            rippleManager.stopRipple(binding.rip0, binding.rip1, binding.rip2, binding.rip3);
        }
    }

    public void onClickBlue3(View v) {
        if (activePlayer.color == "BLUE" && !activePlayer.moveQ.isEmpty()) {
            if (activePlayer.gotiArray[3].currentNode == null && dicePoints != 6) {
                return;
            }
            goti = activePlayer.gotiArray[3];
            if (!activePlayer.liveGotis.contains(goti)) {
                activePlayer.liveGotis.add(goti);
            }
            moves(goti, dicePoints);
            activePlayer.moveQ.poll();
            rippleManager.stopRipple(binding.rip0, binding.rip1, binding.rip2, binding.rip3);
        }
    }
    /* ---------- Green Token click events ----------*/

    public void onClickGreen0(View v) {
        // Green taps follow the same yard rule and queue handling as the blue handlers.
        if (activePlayer.color == "GREEN" && !activePlayer.moveQ.isEmpty()) {
            if (activePlayer.gotiArray[0].currentNode == null && dicePoints != 6) {
                return;
            }
            goti = activePlayer.gotiArray[0];
            if (!activePlayer.liveGotis.contains(goti)) {
                activePlayer.liveGotis.add(goti);
            }
            moves(goti, dicePoints);
            activePlayer.moveQ.poll();
            rippleManager.stopRipple(binding.rip0, binding.rip1, binding.rip2, binding.rip3);
        }
    }

    public void onClickGreen1(View v) {
        if (activePlayer.color == "GREEN" && !activePlayer.moveQ.isEmpty()) {
            if (activePlayer.gotiArray[1].currentNode == null && dicePoints != 6) {
                return;
            }
            goti = activePlayer.gotiArray[1];
            if (!activePlayer.liveGotis.contains(goti)) {
                activePlayer.liveGotis.add(goti);
            }
            moves(goti, dicePoints);
            activePlayer.moveQ.poll();
            rippleManager.stopRipple(binding.rip0, binding.rip1, binding.rip2, binding.rip3);
        }
    }

    public void onClickGreen2(View v) {
        if (activePlayer.color == "GREEN" && !activePlayer.moveQ.isEmpty()) {
            if (activePlayer.gotiArray[2].currentNode == null && dicePoints != 6) {
                return;
            }
            goti = activePlayer.gotiArray[2];
            if (!activePlayer.liveGotis.contains(goti)) {
                activePlayer.liveGotis.add(goti);
            }
            moves(goti, dicePoints);
            activePlayer.moveQ.poll();
            rippleManager.stopRipple(binding.rip0, binding.rip1, binding.rip2, binding.rip3);
        }
    }

    public void onClickGreen3(View v) {
        if (activePlayer.color == "GREEN" && !activePlayer.moveQ.isEmpty()) {
            if (activePlayer.gotiArray[3].currentNode == null && dicePoints != 6) {
                return;
            }
            goti = activePlayer.gotiArray[3];
            if (!activePlayer.liveGotis.contains(goti)) {
                activePlayer.liveGotis.add(goti);
            }
            moves(goti, dicePoints);
            activePlayer.moveQ.poll();
            rippleManager.stopRipple(binding.rip0, binding.rip1, binding.rip2, binding.rip3);
        }
    }
    /* ---------- Red Token click events ----------*/

    public void onClickRed0(View v) {
        // Red taps follow the same yard rule and queue handling as the blue handlers.
        if (activePlayer.color == "RED" && !activePlayer.moveQ.isEmpty()) {
            if (activePlayer.gotiArray[0].currentNode == null && dicePoints != 6) {
                return;
            }
            goti = activePlayer.gotiArray[0];
            if (!activePlayer.liveGotis.contains(goti)) {
                activePlayer.liveGotis.add(goti);
            }
            moves(goti, dicePoints);
            activePlayer.moveQ.poll();
            rippleManager.stopRipple(binding.rip0, binding.rip1, binding.rip2, binding.rip3);
        }
    }

    public void onClickRed1(View v) {
        if (activePlayer.color == "RED" && !activePlayer.moveQ.isEmpty()) {
            if (activePlayer.gotiArray[1].currentNode == null && dicePoints != 6) {
                return;
            }
            goti = activePlayer.gotiArray[1];
            if (!activePlayer.liveGotis.contains(goti)) {
                activePlayer.liveGotis.add(goti);
            }
            moves(goti, dicePoints);
            activePlayer.moveQ.poll();
            rippleManager.stopRipple(binding.rip0, binding.rip1, binding.rip2, binding.rip3);
        }
    }

    public void onClickRed2(View v) {
        if (activePlayer.color == "RED" && !activePlayer.moveQ.isEmpty()) {
            if (activePlayer.gotiArray[2].currentNode == null && dicePoints != 6) {
                return;
            }
            goti = activePlayer.gotiArray[2];
            if (!activePlayer.liveGotis.contains(goti)) {
                activePlayer.liveGotis.add(goti);
            }
            moves(goti, dicePoints);
            activePlayer.moveQ.poll();
            rippleManager.stopRipple(binding.rip0, binding.rip1, binding.rip2, binding.rip3);
        }
    }

    public void onClickRed3(View v) {
        if (activePlayer.color == "RED" && !activePlayer.moveQ.isEmpty()) {
            if (activePlayer.gotiArray[3].currentNode == null && dicePoints != 6) {
                return;
            }
            goti = activePlayer.gotiArray[3];
            if (!activePlayer.liveGotis.contains(goti)) {
                activePlayer.liveGotis.add(goti);
            }
            moves(goti, dicePoints);
            activePlayer.moveQ.poll();
            rippleManager.stopRipple(binding.rip0, binding.rip1, binding.rip2, binding.rip3);
        }
    }
    /*---------------  Yellow Token click events -----------------*/

    public void onClickYellow0(View v) {
        if (activePlayer.color == "YELLOW" && !activePlayer.moveQ.isEmpty()) {
            // Yellow tokens ask the token itself whether this roll is playable, the same check
            // showRipples uses to enable tokens.
            if (!activePlayer.gotiArray[0].isGotiAllowedToMove(dicePoints)) {
                return;
            }
            goti = activePlayer.gotiArray[0];
            if (!activePlayer.liveGotis.contains(goti)) {
                activePlayer.liveGotis.add(goti);
            }
            moves(goti, dicePoints);
            activePlayer.moveQ.poll();
            rippleManager.stopRipple(binding.rip0, binding.rip1, binding.rip2, binding.rip3);
        }
    }

    public void onClickYellow1(View v) {
        if (activePlayer.color == "YELLOW" && !activePlayer.moveQ.isEmpty()) {
            if (!activePlayer.gotiArray[1].isGotiAllowedToMove(dicePoints)) {
                return;
            }
            goti = activePlayer.gotiArray[1];
            if (!activePlayer.liveGotis.contains(goti)) {
                activePlayer.liveGotis.add(goti);
            }
            moves(goti, dicePoints);
            activePlayer.moveQ.poll();
            rippleManager.stopRipple(binding.rip0, binding.rip1, binding.rip2, binding.rip3);
        }
    }

    public void onClickYellow2(View v) {
        if (activePlayer.color == "YELLOW" && !activePlayer.moveQ.isEmpty()) {
            if (!activePlayer.gotiArray[2].isGotiAllowedToMove(dicePoints)) {
                return;
            }
            goti = activePlayer.gotiArray[2];
            if (!activePlayer.liveGotis.contains(goti)) {
                activePlayer.liveGotis.add(goti);
            }
            moves(goti, dicePoints);
            activePlayer.moveQ.poll();
            rippleManager.stopRipple(binding.rip0, binding.rip1, binding.rip2, binding.rip3);
        }
    }

    public void onClickYellow3(View v) {
        if (activePlayer.color == "YELLOW" && !activePlayer.moveQ.isEmpty()) {
            if (!activePlayer.gotiArray[3].isGotiAllowedToMove(dicePoints)) {
                return;
            }
            goti = activePlayer.gotiArray[3];
            if (!activePlayer.liveGotis.contains(goti)) {
                activePlayer.liveGotis.add(goti);
            }
            moves(goti, dicePoints);
            activePlayer.moveQ.poll();
            rippleManager.stopRipple(binding.rip0, binding.rip1, binding.rip2, binding.rip3);
        }
    }

    /**
     * Plays the dice animation and sound. After 1000 ms on the main thread it shows the face for
     * the dicePoints field as it stands at that moment.
     */
    private void rollDice(AppCompatImageView diceView) {
        final AnimationDrawable[] diceAnimation = new AnimationDrawable[1];
        diceView.setBackgroundResource(R.drawable.dice_animation);
        diceAnimation[0] = (AnimationDrawable) diceView.getBackground();
        diceAnimation[0].start();
        SoundPoolHelper.getInstance().playSound(R.raw.roll_dice, 0);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Log.e(TAG, "rollDice Stop Dice Animation dicePoints : " + dicePoints);
                diceAnimation[0].stop();
                // Values outside 1 to 6, which the input override can produce, leave the die
                // without a face image.
                switch (dicePoints) {
                    case 1:
                        diceView.setBackgroundResource(R.drawable.dice_1);
                        break;
                    case 2:
                        diceView.setBackgroundResource(R.drawable.dice_2);
                        break;
                    case 3:
                        diceView.setBackgroundResource(R.drawable.dice_3);
                        break;
                    case 4:
                        diceView.setBackgroundResource(R.drawable.dice_4);
                        break;
                    case 5:
                        diceView.setBackgroundResource(R.drawable.dice_5);
                        break;
                    case 6:
                        diceView.setBackgroundResource(R.drawable.dice_6);
                        break;
                }

                // Sixes chain within a turn: rolling 6, 6 and 6 brings the counter to 3.
                if (dicePoints == 6) {
                    sixCounter += 1;
                } else {
                    sixCounter = 0;
                }

                // Three sixes in a row forfeit the turn
                if (sixCounter == 3) {
                    // Setting dicePoints to 0 makes NEXT_PLAYER_CHANCE pass the turn, because only
                    // a 6 keeps it.
                    dicePoints = 0;
                    sixCounter = 0;
                    moveNextPlayer();
                    return;
                }
                // The countdown restarts for choosing a token. showRipples then highlights and
                // enables only the tokens that can use this roll.
                clearPlayerTimer();
                showPlayerPlayTimer();
                disableAllDiceAndToken();
                showRipples();
                Message message = new Message();
                message.what = Constants.SELECT_GOTI_MOVE;
                // SELECT_GOTI_MOVE is queued only when GameUtil reports that some token of the
                // active player can move.
                if(GameUtil.checkIfGotiAllowedToMove(activePlayer, OfflineYellowBoard.this, dicePoints)) {
                    gameHandler.sendMessage(message);
                }
            }
        }, 1000);
    }

    /**
     * Central turn state machine. Every message type is consumed here and true is returned.
     */
    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case Constants.NEXT_PLAYER_CHANCE:
                Log.e(TAG, "handleMessage:NEXT_PLAYER_CHANCE playerChance Before : " + playerChance + "    " +
                        dicePoints + "   " + (activePlayer.moveQ.isEmpty()));
                // An arg1 of 404 cancels a pending bonus by turning a 6 into -1, so the turn
                // passes. moveNextPlayer never sets arg1.
                if (msg.arg1 == 404 && dicePoints == 6) {
                    Log.e(TAG, "handleMessage:NEXT_PLAYER_CHANCE playerChance Before : 0 404 ");
                    dicePoints = -1;
                }
                // Any value other than 6 passes the turn: the queue is emptied and getPlayerTurn
                // moves to the next seat. A 6 keeps the same player and reopens their die, whether
                // it was rolled or granted by a capture or a homing. A countdown expiring while
                // dicePoints is still 6 therefore also keeps the turn.
                if (dicePoints != 6) {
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
            case Constants.SELECT_GOTI_MOVE:
                Log.e(TAG, "handleMessage: SELECT_GOTI_MOVE " + activePlayer.isAutomated);
                // On a 6 the player always chooses, so automatic play covers other rolls only. The
                // token picked by GameUtil.singleTokenRun is moved and its queued roll is polled.
                Goti selectedGoti = GameUtil.singleTokenRun(activePlayer);
                if (selectedGoti != null && dicePoints != 6) {
                    moves(selectedGoti, dicePoints);
                    activePlayer.moveQ.poll();
                }
                break;
            case Constants.NEXT_CHECK_GOTI_CUT:
                if (collidedGotiList != null && collidedGotiList.size() > 0) {
                    // Cutting a token grants another roll
                    dicePoints = 6;
                    // The cut animation must run first, because it reads the first captured
                    // token's currentNode, which routeBackTrack sets to null.
                    showGotiCutAnimation();
                    showBackTrackAnimation();
                } else {
                    moveNextPlayer();
                }
                break;
            case Constants.NEXT_GOTI_HOME:
                Log.e(TAG, "handleMessage: NEXT_GOTI_HOME");
                // If this homing finished the game, NEXT_GAME_OVER is already queued, so only the
                // timers are stopped here.
                if (setPlayerRankInGame()) {
                    clearPlayerTimer();
                    return true;
                }
                showGotiHomeAnimation();
                boolean isAllGotiHomed = GameUtil.isAllGotiHomed(activePlayer, this);
                Log.e(TAG, "handleMessage: NEXT_GOTI_HOME 2 " + isAllGotiHomed);
                // A player with all tokens home loses the bonus, and the turn passes. Any other
                // homing grants a 6, so the same player rolls again.
                if (isAllGotiHomed) {
                    dicePoints = -1;

                } else {
                    dicePoints = 6;
                }
                moveNextPlayer();
                break;
            case Constants.NEXT_GAME_OVER:
                clearPlayerTimer();
                // setPlayerRankInGame assigns ranks as 0, 1, 2 and so on without gaps, so get(i)
                // walks them in finishing order.
                for (int i = 0; i < playerRank.size(); i++) {
                    playerRankList.add(playerRank.get(i));
                }
                // The rank list travels to GameOver as a parcelable extra tagged from offline, and
                // this activity then closes.
                Intent i = new Intent(LudoApp.getAppContext(), GameOver.class);
                i.putParcelableArrayListExtra("RANK", playerRankList);
                i.putExtra("from", "offline");
                startActivity(i);
                finish();
                break;
        }
        return true;
    }


    /**
     * Queues NEXT_PLAYER_CHANCE instead of handling it directly, so the turn change runs after the
     * current callback, such as a timer's onFinish, has returned.
     */
    private void moveNextPlayer() {
        Message message = new Message();
        message.what = Constants.NEXT_PLAYER_CHANCE;
        gameHandler.sendMessage(message);
    }

    /**
     * Acts only when all four of the active player's tokens are home. That player gets the next
     * free rank, which is 0 if none has been given or else the highest key plus 1, and leaves the
     * turn list. With three players: the first finisher gets 0 and the second gets 1. Then one
     * player remains, so that player is given 2, NEXT_GAME_OVER is queued and the method returns
     * true.
     */
    private boolean setPlayerRankInGame() {
        Log.e(TAG, "setPlayerRankInGame: PlayerList : " + (playerRankList != null ? playerRankList.size() : "null")
                + "   " + playerList.size() + "   teamSize : " + teamSize);
        if (activePlayer.gotiArray[0].isHomed && activePlayer.gotiArray[1].isHomed &&
                activePlayer.gotiArray[2].isHomed && activePlayer.gotiArray[3].isHomed) {
            Integer rank = 0;
            int mapSize = playerRank.size();
            Log.e(TAG, "setPlayerRankInGame: mapSize : " + mapSize);

            if (mapSize == 0) {
                playerRank.put(rank, activePlayer);
            } else {
                // TreeMap iterates keys in ascending order, so rank ends as the highest key given
                // so far.
                for (Map.Entry<Integer, Player> entry : playerRank.entrySet()) {
                    rank = entry.getKey();
                    Log.e(TAG, "setPlayerRankInGame: Key = " + entry.getKey() +
                            ", Value = " + entry.getValue() + " before playerList.size() == 1");
                }
                rank = rank + 1;
                playerRank.put(rank, activePlayer);
            }

            Log.e(TAG, "setPlayerRankInGame: PlayerList Before Remove: " + playerList.size());
            playerList.printNodes();
            playerList.deleteNode(activePlayer.color, String.valueOf(activePlayer.index));
            Log.e(TAG, "setPlayerRankInGame: PlayerList : " + playerList.size());
            playerList.printNodes();

            // Only one player left: rank them last and end the game
            if (playerList.size() == 1) {
                rank = -1;
                for (Map.Entry<Integer, Player> entry : playerRank.entrySet()) {
                    rank = entry.getKey();
                    Log.e(TAG, "setPlayerRankInGame: Key = " + entry.getKey() +
                            ", Value = " + entry.getValue() + "  playerList.size() == 1");
                }
                rank = rank + 1;
                playerRank.put(rank, playerList.head.player);
                Message message = new Message();
                message.what = Constants.NEXT_GAME_OVER;
                gameHandler.sendMessage(message);
                return true;
            }
        }
        return false;
    }


    /**
     * removeAllAnimatorListeners keeps repeated homings from stacking listeners. The home sound
     * plays at the start of the animation, and the view hides itself when it ends.
     */
    private void showGotiHomeAnimation() {
        binding.gotiHomeLottieAnim.setVisibility(View.VISIBLE);
        binding.gotiHomeLottieAnim.removeAllAnimatorListeners();
        binding.gotiHomeLottieAnim.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                SoundPoolHelper.getInstance().playSound(R.raw.token_home, 0);
                Log.e(TAG, "onAnimationStart: " + System.currentTimeMillis());
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                Log.e(TAG, "onAnimationEnd: " + System.currentTimeMillis());
                binding.gotiHomeLottieAnim.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(Animator animator) {
                Log.e(TAG, "onAnimationCancel: " + System.currentTimeMillis());
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
                Log.e(TAG, "onAnimationRepeat: " + System.currentTimeMillis());
            }
        });
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.gotiHomeLottieAnim.getLayoutParams();
        // The centring rule is added to the existing params object, and no setLayoutParams call
        // follows.
        params.addRule(RelativeLayout.CENTER_IN_PARENT);

        binding.gotiHomeLottieAnim.playAnimation();
    }

    /**
     * Places the cut animation over the captured token's point using the point's on-screen
     * rectangle. x is shifted left by a quarter of the width, and y is raised by one and a quarter
     * heights. For a 40 × 40 px point at left 400 and top 800, that gives x = 390 and y = 750. It
     * expects collidedGotiList to hold at least one token.
     */
    private void showGotiCutAnimation() {

        View startPoint = collidedGotiList.get(0).currentNode.routePoint.pointView;
        Rect boundary = new Rect();
        startPoint.getGlobalVisibleRect(boundary);
        final LottieAnimationView finalGotiCutImageView = binding.gotiCutLottieAnim;
        finalGotiCutImageView.setX(boundary.left - (boundary.width() / 4));
        finalGotiCutImageView.setY((boundary.top - ((boundary.height() + (boundary.height() / 4)))));
        finalGotiCutImageView.setVisibility(View.VISIBLE);
        finalGotiCutImageView.removeAllAnimatorListeners();
        finalGotiCutImageView.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                SoundPoolHelper.getInstance().playSound(R.raw.token_cut, 0);
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                finalGotiCutImageView.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        finalGotiCutImageView.playAnimation();
    }

    /**
     * Drawable of the colour last set on the shuttle by setShuttelImage.
     */
    int selectedGotiImage;

    /**
     * Looks the index up among the four player objects, whether or not they are seated, and
     * returns null if none matches.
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
        } else {
            return null;
        }
    }


    /**
     * Checks each of the active player's four token slots against dicePoints. A playable token
     * gets a ripple on the matching slot view and is brought in front of sibling views. The same
     * four flags then decide which tokens are enabled.
     */
    private void showRipples() {
        Goti[] gotiArray = activePlayer.gotiArray;
        boolean isToken1Allowed = gotiArray[0].isGotiAllowedToMove(dicePoints);
        if (isToken1Allowed) {
            rippleManager.startRippleOnGoti(gotiArray[0], binding.rip0);
            gotiArray[0].gotiView.bringToFront();
        }
        boolean isToken2Allowed = gotiArray[1].isGotiAllowedToMove(dicePoints);
        if (isToken2Allowed) {
            rippleManager.startRippleOnGoti(gotiArray[1], binding.rip1);
            gotiArray[1].gotiView.bringToFront();
        }
        boolean isToken3Allowed = gotiArray[2].isGotiAllowedToMove(dicePoints);
        if (isToken3Allowed) {
            rippleManager.startRippleOnGoti(gotiArray[2], binding.rip2);
            gotiArray[2].gotiView.bringToFront();
        }
        boolean isToken4Allowed = gotiArray[3].isGotiAllowedToMove(dicePoints);
        if (isToken4Allowed) {
            rippleManager.startRippleOnGoti(gotiArray[3], binding.rip3);
            gotiArray[3].gotiView.bringToFront();
        }

        enableToken(isToken1Allowed, isToken2Allowed, isToken3Allowed, isToken4Allowed);
    }

    /**
     * Turns off every die and token of every colour; callers then re-enable only what the active
     * player may use.
     */
    public void disableAllDiceAndToken() {

        /*--- Dice and tokens ---*/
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
     * Enables only the active colour's die, using the same die-to-colour pairing as onClick.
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
     * Flags are by slot, so isToken1Allowed controls token 0 of whichever colour is active. Every
     * token of the other colours is disabled.
     */
    public void enableToken(boolean isToken1Allowed, boolean isToken2Allowed, boolean isToken3Allowed, boolean isToken4Allowed) {
        if (activePlayer.color == "BLUE") {
            if (isToken1Allowed)
                binding.b0.setEnabled(true);
            else
                binding.b0.setEnabled(false);

            if (isToken2Allowed)
                binding.b1.setEnabled(true);
            else
                binding.b1.setEnabled(false);

            if (isToken3Allowed)
                binding.b2.setEnabled(true);
            else
                binding.b2.setEnabled(false);

            if (isToken4Allowed)
                binding.b3.setEnabled(true);
            else
                binding.b3.setEnabled(false);
        } else {
            binding.b0.setEnabled(false);
            binding.b1.setEnabled(false);
            binding.b2.setEnabled(false);
            binding.b3.setEnabled(false);
        }

        if (activePlayer.color == "RED") {
            if (isToken1Allowed)
                binding.r0.setEnabled(true);
            else
                binding.r0.setEnabled(false);

            if (isToken2Allowed)
                binding.r1.setEnabled(true);
            else
                binding.r1.setEnabled(false);

            if (isToken3Allowed)
                binding.r2.setEnabled(true);
            else
                binding.r2.setEnabled(false);

            if (isToken4Allowed)
                binding.r3.setEnabled(true);
            else
                binding.r3.setEnabled(false);
        } else {
            binding.r0.setEnabled(false);
            binding.r1.setEnabled(false);
            binding.r2.setEnabled(false);
            binding.r3.setEnabled(false);
        }

        if (activePlayer.color == "GREEN") {
            if (isToken1Allowed)
                binding.g0.setEnabled(true);
            else
                binding.g0.setEnabled(false);

            if (isToken2Allowed)
                binding.g1.setEnabled(true);
            else
                binding.g1.setEnabled(false);

            if (isToken3Allowed)
                binding.g2.setEnabled(true);
            else
                binding.g2.setEnabled(false);

            if (isToken4Allowed)
                binding.g3.setEnabled(true);
            else
                binding.g3.setEnabled(false);
        } else {
            binding.g0.setEnabled(false);
            binding.g1.setEnabled(false);
            binding.g2.setEnabled(false);
            binding.g3.setEnabled(false);
        }

        if (activePlayer.color == "YELLOW") {
            if (isToken1Allowed)
                binding.y0.setEnabled(true);
            else
                binding.y0.setEnabled(false);

            if (isToken2Allowed)
                binding.y1.setEnabled(true);
            else
                binding.y1.setEnabled(false);

            if (isToken3Allowed)
                binding.y2.setEnabled(true);
            else
                binding.y2.setEnabled(false);

            if (isToken4Allowed)
                binding.y3.setEnabled(true);
            else
                binding.y3.setEnabled(false);
        } else {
            binding.y0.setEnabled(false);
            binding.y1.setEnabled(false);
            binding.y2.setEnabled(false);
            binding.y3.setEnabled(false);
        }
    }

    /**
     * Starts the blink on the active colour's outer layout, alternating its outer and inner
     * colours. An unknown colour leaves the indicator off.
     */
    private void showTurnIndicator(String color) {
        switch (color) {
            case "BLUE":
                setViewTwinkling(binding.outerBlue, R.color.board_outer_blue, R.color.board_inner_blue);
                break;
            case "RED":
                setViewTwinkling(binding.outerRed, R.color.board_outer_red, R.color.board_inner_red);
                break;
            case "GREEN":
                setViewTwinkling(binding.outerGreen, R.color.board_outer_green, R.color.board_inner_green);
                break;
            case "YELLOW":
                setViewTwinkling(binding.outerYellow, R.color.board_outer_yellow, R.color.board_inner_yellow);
                break;
        }
    }

    /**
     * Replaces any running blink. The timer lasts 1,000,000 ms with a 150 ms tick, so the
     * background flips about every 150 ms for over 16 minutes unless cancelled. The first tick and
     * the finish both show mainColor.
     */
    private void setViewTwinkling(final RelativeLayout view, final int mainColor, final int flashColor) {
        if (cdt != null) {
            cdt.cancel();
            cdt = null;
        }
        cdt = new CountDownTimer(1000000, 150) {
            boolean isDefault = true;

            public void onTick(long millisUntilFinished) {
                if (isDefault) {
                    view.setBackgroundResource(mainColor);
                    isDefault = false;
                } else {
                    view.setBackgroundResource(flashColor);
                    isDefault = true;
                }
            }

            public void onFinish() {
                view.setBackgroundResource(mainColor);
            }
        };
        cdt.start();
    }

    /**
     * Restores the layout's resting colour and stops the blink timer if one is running.
     */
    private void unsetViewTwinkling(RelativeLayout view, int defaultColor) {
        view.setBackgroundResource(defaultColor);
        if (cdt != null) {
            cdt.cancel();
            cdt = null;
        }
    }

    /**
     * Stops both timers so their callbacks no longer reach the views of a destroyed activity.
     */
    @Override
    protected void onDestroy() {
        clearPlayerTimer();
        super.onDestroy();
    }

    /**
     * Back opens the exit dialog instead of leaving at once. Confirming stops the timers and
     * finishes the activity, while cancelling only dismisses the dialog.
     */
    @Override
    public void onBackPressed() {
        showDialog();
    }

    private void showDialog() {

        DialogInterface.OnClickListener onCancelClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int i) {
                dialog.dismiss();
            }
        };

        GameUtil.showGameExitDialog(this, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int i) {
                clearPlayerTimer();
                dialog.dismiss();
                OfflineYellowBoard.this.finish();
            }
        }, onCancelClickListener);
    }

    /**
     * Builds one ad request and loads it into both banners.
     */
    private void loadAds() {
        AdRequest adRequest = new AdRequest.Builder().build();
        binding.adsUp.loadAd(adRequest);
        binding.adsDown.loadAd(adRequest);
    }

    /**
     * Maps 0 to 3 onto the first four dice face drawables; for example, 2 gives dice_3. Any other
     * index gives -1.
     */
    private int getImage(int index) {
        int[] dicePointsArray = {R.drawable.dice_1, R.drawable.dice_2, R.drawable.dice_3, R.drawable.dice_4};
        if (index >= 0 && index < 4) {
            return dicePointsArray[index];
        }
        return -1;
    }
}
