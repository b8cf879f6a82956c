/*
 * Runs an offline Ludo match for two to four players sharing one device. It builds the players,
 * their tokens and a circular track out of layout views, then drives each turn through dice taps,
 * token taps, timers and messages sent to gameHandler. A dice tap queues a value in the active
 * player's moveQ; rollDice shows the face a second later and enables the tokens that may move. A
 * tap or an automatic SELECT_GOTI_MOVE then calls moves, which builds a cell path and animates it
 * one step at a time on a worker thread that waits on lock between steps. handleMessage decides
 * whether the turn passes or stays (a six, a cut, or a token reaching home while others are still
 * out keep it) and records finishing ranks until one player is left.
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
import com.velrivex.ludo.databinding.OfflineGreenBoardBinding;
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
 * The activity is both the click target bound into the layout and the Handler.Callback for
 * gameHandler, so dice taps, token taps and turn-control messages all reach this one object on the
 * main thread.
 */
public class OfflineGreenBoard extends AppCompatActivity
        implements View.OnClickListener, Handler.Callback {

    final String TAG = OfflineGreenBoard.class.getSimpleName();
    /**
     * Created in onCreate with this activity as callback, so it belongs to the main thread; every
     * message sent to it, including those from moveNextPlayer and rollDice, is processed one at a
     * time by handleMessage on that thread.
     */
    public Handler gameHandler;
    public OfflineGreenBoardBinding binding;
    Player activePlayer;
    /**
     * Track nodes where each colour enters the ring from its yard, captured in initPath. A token's
     * startNode is set to one of these when it leaves the yard, and routeBackTrack stops its
     * backward walk there.
     */
    Node yellowStartNode, blueStartNode, redStartNode, greenStartNode;
    /**
     * Blink timer for the active player's corner panel. Only one exists at a time, and
     * clearPlayerTimer cancels it together with the turn timer.
     */
    CountDownTimer cdt;
    /**
     * Opponent tokens hit by the latest landing, at most one per colour. checkForGotiCollision
     * fills it and the NEXT_CHECK_GOTI_CUT branch reads and then empties it.
     */
    ArrayList<Goti> collidedGotiList;
    int selectedGotiImage;
    private RippleManager rippleManager = RippleManager.getInstance();
    /**
     * Seat index of the player whose turn it is: green 0, yellow 1, blue 2, red 3, as set in
     * initPlayers.
     */
    private int playerChance = 0;
    /**
     * Last roll. -1 means no roll is pending and 0 marks a turn forfeited after three sixes. The
     * handler forces 6 after a cut or a homing so the next NEXT_PLAYER_CHANCE keeps the turn with
     * the same player.
     */
    int dicePoints = -1;
    /**
     * Consecutive sixes by the current player. It survives the bonus rolls a six grants and is
     * reset only on a non-six, on the third six, or when getPlayerTurn passes the turn.
     */
    private int sixCounter = 0;
    private transient boolean isGotiMoved = false;
    /**
     * Reused by every move: moves clears it, then fills it with the cells from the start cell to
     * the landing cell inclusive before handing it to showAnimation.
     */
    private ArrayList<RoutePointV1> currentPath = new ArrayList<>();
    /**
     * Monitor shared by the animation worker threads and AnimationUtil.animate. A worker posts one
     * step to the UI thread and then waits on this object before starting the next step.
     */
    Object lock = new Object();
    /**
     * True only while the final step of a path is being started; it is handed on to
     * AnimationUtil.animate with each step.
     */
    boolean isLast = false;
    /**
     * Finishing positions keyed from 0 upwards. As a TreeMap its entries iterate in ascending key
     * order, which lets setPlayerRankInGame read the highest rank given so far as the last key it
     * visits.
     */
    Map<Integer, Player> playerRank = new TreeMap<Integer, Player>();
    /**
     * Filled from playerRank in key order at game over and passed to the GameOver screen.
     */
    ArrayList<Player> playerRankList = new ArrayList<>();
    /**
     * Cursor on the active player's node in playerList; getPlayerTurn moves it along with next to
     * pass the turn.
     */
    private NodePlayer indexerTemp;
    private RouteList routeList;
    private Player greenPlayer, bluePlayer, redPlayer, yellowPlayer;
    private Goti goti;
    private RelativeLayout.LayoutParams rlParams;
    /**
     * Number of players, read from the launching Intent's "size" extra. The values 2, 3 and 4
     * decide which seats initPlayers adds to playerList.
     */
    private int teamSize;
    private PlayerList playerList;
    /**
     * Avatar progress ring that the running turn timer fills. It is kept so the ring can be reset
     * when the turn moves to another player.
     */
    private CircularImageProgressView view;
    private CountDownTimer playerPlayTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        // A missing "size" extra falls back to a two-player game.
        teamSize = getIntent().getIntExtra("size", 2);
        gameHandler = new Handler(this);

        // The binding must exist before any step below, since every later call reaches its views
        // through it.
        binding =
                DataBindingUtil.setContentView(this, R.layout.offline_green_board);
        loadAds();
        binding.setCallback(this);
        // Taken before getScreenDimensions, which resizes the board container through these same
        // params.
        rlParams = (RelativeLayout.LayoutParams) binding.mainlayout.getLayoutParams();

        getScreenDimensions();
        // Every dice and token starts disabled; setPlayerTurn then enables only the opening
        // player's dice.
        disableAllDiceAndToken();
        initPlayers(teamSize);
        // The track is built before the first turn opens, so no token can move before its route
        // exists.
        initPath();

        setPlayerTurn();

        // All four avatar rings get the same image, including those of corners with no seated
        // player.
        binding.avatar0.setBackgroundResource(R.drawable.ic_avatar_8);
        binding.avatar1.setBackgroundResource(R.drawable.ic_avatar_8);
        binding.avatar2.setBackgroundResource(R.drawable.ic_avatar_8);
        binding.avatar3.setBackgroundResource(R.drawable.ic_avatar_8);
    }

    /**
     * Makes the board container square to the screen width. Once the board has been laid out, it
     * either centres the board vertically or, when the ads and the board leave 10 pixels or less
     * spare, hides the top ad and places the board in the freed space.
     */
    private void getScreenDimensions() {
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        final int height = metrics.heightPixels;
        final int width = metrics.widthPixels;
        float density = metrics.density;
        int densityDpi = metrics.densityDpi;
        float scaledDensity = metrics.scaledDensity;

        // Board area is square: its height matches the screen width
        rlParams.height = width;

        binding.mainlayout.setLayoutParams(rlParams);
        RelativeLayout.LayoutParams boardParams =
                (RelativeLayout.LayoutParams) binding.boardLayout.getLayoutParams();
        RelativeLayout.LayoutParams adsUpParams =
                (RelativeLayout.LayoutParams) binding.adsUp.getLayoutParams();
        RelativeLayout.LayoutParams adsDownParams =
                (RelativeLayout.LayoutParams) binding.adsDown.getLayoutParams();

        int boardHeight = boardParams.height;
        int upAdsHeight = adsUpParams.height;
        int downAdsHeight = adsDownParams.height;

        // View sizes are only known after layout, so the decision runs in a global layout
        // listener.
        ViewTreeObserver vto = binding.boardLayout.getViewTreeObserver();

        if (vto.isAlive()) {
            vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Removed first so that resizing the board below does not fire this listener
                    // again.
                    binding.boardLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    int viewWidth = binding.boardLayout.getWidth();
                    int viewHeight = binding.boardLayout.getHeight();
                    // Vertical space left over. Example: a 1920-pixel screen with two 150-pixel
                    // ads and a 1080-pixel board leaves 540, so the board is simply centred.
                    int diff = height - (adsUpParams.height + viewHeight + adsDownParams.height);

                    Log.e(TAG, "Left Height : " + diff + "       " + viewHeight);

                    if (diff > 10) {
                        boardParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
                    } else {
                        // Not enough room: hide the top ad and centre the board in the freed space
                        binding.adsUp.setVisibility(View.GONE);
                        // Example: diff -30 with a 150-pixel top ad frees 120 pixels, and half of
                        // that, 60, becomes the top margin so the board sits centred in the space
                        // the hidden ad gave up.
                        int marginTop = diff + adsUpParams.height;
                        boardParams.topMargin = marginTop / 2;
                        Log.e(TAG, "topMargin ----------------- " + boardParams.topMargin + "      " + marginTop);
                    }
                    binding.boardLayout.setLayoutParams(boardParams);
                }
            });
        }
    }

    /**
     * Creates all four players with four tokens each whatever the player count, then adds only the
     * seated ones to playerList. Insertion order is the turn order: green first, then yellow, blue
     * and red, with unseated colours skipped.
     */
    private void initPlayers(int playerSize) {

        yellowPlayer = new Player();
        // index is a fixed seat id that setPlayerTurn and getPlayerByIndex look up; it is not the
        // position in the turn order.
        yellowPlayer.index = 1;
        yellowPlayer.color = "YELLOW";
        yellowPlayer.isAutomated = false;

        Goti g0 = new Goti();
        g0.color = "YELLOW";
        Goti g1 = new Goti();
        g1.color = "YELLOW";
        Goti g2 = new Goti();
        g2.color = "YELLOW";
        Goti g3 = new Goti();
        g3.color = "YELLOW";

        Goti[] yellowGotis = new Goti[]{
                g0, g1, g2, g3
        };
        yellowPlayer.gotiArray = yellowGotis;

        // startPoint wraps the yard spot view. A token whose currentNode is null is in its yard,
        // animates out from this spot, and is sent back to it by routeBackTrack when cut.
        yellowPlayer.gotiArray[0].startPoint = new RoutePointV1();
        yellowPlayer.gotiArray[0].startPoint.pointView = binding.hmy0;
        yellowPlayer.gotiArray[0].gotiView = binding.y0;
        // id equals the array slot, the same slot number used by the click handlers and by the
        // ripple views rip0 to rip3.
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
        bluePlayer.index = 2;
        bluePlayer.color = "BLUE";
        bluePlayer.isAutomated = false;

        Goti g4 = new Goti();
        g4.color = "BLUE";
        Goti g5 = new Goti();
        g5.color = "BLUE";
        Goti g6 = new Goti();
        g6.color = "BLUE";
        Goti g7 = new Goti();
        g7.color = "BLUE";
        Goti[] blueGotis = new Goti[]{
                g4, g5, g6, g7
        };
        bluePlayer.gotiArray = blueGotis;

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
        redPlayer.index = 3;
        redPlayer.color = "RED";
        redPlayer.isAutomated = false;

        Goti g8 = new Goti();
        g8.color = "RED";
        Goti g9 = new Goti();
        g9.color = "RED";
        Goti g10 = new Goti();
        g10.color = "RED";
        Goti g11 = new Goti();
        g11.color = "RED";
        Goti[] redGotis = new Goti[]{
                g8, g9, g10, g11
        };
        redPlayer.gotiArray = redGotis;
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
        // Green takes seat 0, the seat setPlayerTurn looks for when it opens the game.
        greenPlayer.index = 0;
        greenPlayer.color = "GREEN";
        greenPlayer.isAutomated = false;

        Goti g12 = new Goti();
        g12.color = "GREEN";
        Goti g13 = new Goti();
        g13.color = "GREEN";
        Goti g14 = new Goti();
        g14.color = "GREEN";
        Goti g15 = new Goti();
        g15.color = "GREEN";
        Goti[] greenGotis = new Goti[]{
                g12, g13, g14, g15
        };
        greenPlayer.gotiArray = greenGotis;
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
        // Green is Player 1 in every mode.
        greenPlayer.name = "Player 1";
        // Two players: green and blue. The yellow and red tokens and the related corner views are
        // hidden.
        if (playerSize == 2) {
            playerList.addNode(greenPlayer);
            bluePlayer.name = "Player 2";
            playerList.addNode(bluePlayer);

            binding.outer.setVisibility(View.INVISIBLE);
            binding.y0.setVisibility(View.GONE);
            binding.y1.setVisibility(View.GONE);
            binding.y2.setVisibility(View.GONE);
            binding.y3.setVisibility(View.GONE);
            binding.router.setVisibility(View.GONE);

            binding.r0.setVisibility(View.GONE);
            binding.r1.setVisibility(View.GONE);
            binding.r2.setVisibility(View.GONE);
            binding.r3.setVisibility(View.GONE);
        } else if (playerSize == 3) {
            playerList.addNode(greenPlayer);
            yellowPlayer.name = "Player 2";
            playerList.addNode(yellowPlayer);
            bluePlayer.name = "Player 3";
            playerList.addNode(bluePlayer);
            binding.router.setVisibility(View.GONE);
            binding.r0.setVisibility(View.GONE);
            binding.r1.setVisibility(View.GONE);
            binding.r2.setVisibility(View.GONE);
            binding.r3.setVisibility(View.GONE);
        } else if (playerSize == 4) {
            playerList.addNode(greenPlayer);
            yellowPlayer.name = "Player 2";
            playerList.addNode(yellowPlayer);
            bluePlayer.name = "Player 3";
            playerList.addNode(bluePlayer);
            redPlayer.name = "Player 4";
            playerList.addNode(redPlayer);
        }

        playerList.printNodes();

    }


    /**
     * Links the 52 outer cells into one RouteList in board order and marks eight star cells. It
     * records each colour's entry node and hangs a five-cell home column (middleList) on each
     * colour's turning cell. The 52 cells come from four sections of 13: two rows of six plus one
     * turning cell each.
     */
    private void initPath() {
        routeList = new RouteList();
        RoutePointV1 rp00 = new RoutePointV1();
        rp00.pointView = binding.rp00;
        routeList.addNode(rp00);
        RoutePointV1 rp01 = new RoutePointV1();
        rp01.pointView = binding.rp01;
        // Star cells never cause a cut, because checkForGotiCollision returns early on them. Every
        // entry cell is a star, so a token just out of its yard cannot be cut there.
        rp01.isStar = true;
        routeList.addNode(rp01);

        // Taken as tail straight after adding rp01, so it is rp01's node. Counting along the ring,
        // blue's turning cell rp110 is 50 steps further on.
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
        // Red's turning cell. moves sends only red tokens from here into the home column attached
        // below; every other colour carries on along the ring.
        rp20.isNode = true;
        rp20.nodeColor = "RED";
        routeList.addNode(rp20);
        RoutePointV1 temp0 = new RoutePointV1();
        temp0.pointView = binding.rp21;
        // tail is still rp20's node here, so the home column hangs on that turning cell.
        routeList.tail.middleList = new RouteList();
        routeList.tail.middleList.addNode(temp0);
        RoutePointV1 temp1 = new RoutePointV1();
        temp1.pointView = binding.rp22;
        routeList.tail.middleList.addNode(temp1);
        RoutePointV1 temp2 = new RoutePointV1();
        temp2.pointView = binding.rp23;
        routeList.tail.middleList.addNode(temp2);
        RoutePointV1 temp3 = new RoutePointV1();
        temp3.pointView = binding.rp24;
        routeList.tail.middleList.addNode(temp3);
        RoutePointV1 temp4 = new RoutePointV1();
        temp4.pointView = binding.rp25;
        routeList.tail.middleList.addNode(temp4);


        RoutePointV1 rp30 = new RoutePointV1();
        rp30.pointView = binding.rp30;
        routeList.addNode(rp30);
        RoutePointV1 rp31 = new RoutePointV1();
        rp31.pointView = binding.rp31;
        rp31.isStar = true;
        routeList.addNode(rp31);

        // Red enters at rp31. Going round the ring and wrapping past rp110 to rp00, its turning
        // cell rp20 is again 50 steps away, as it is for every colour.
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
        // Green's turning cell; the home column built next hangs on it.
        rp50.nodeColor = "GREEN";
        routeList.addNode(rp50);
        RoutePointV1 temp6 = new RoutePointV1();
        temp6.pointView = binding.rp51;
        routeList.tail.middleList = new RouteList();
        routeList.tail.middleList.addNode(temp6);
        RoutePointV1 temp7 = new RoutePointV1();
        temp7.pointView = binding.rp52;
        routeList.tail.middleList.addNode(temp7);
        RoutePointV1 temp8 = new RoutePointV1();
        temp8.pointView = binding.rp53;
        routeList.tail.middleList.addNode(temp8);
        RoutePointV1 temp9 = new RoutePointV1();
        temp9.pointView = binding.rp54;
        routeList.tail.middleList.addNode(temp9);
        RoutePointV1 temp10 = new RoutePointV1();
        temp10.pointView = binding.rp55;
        routeList.tail.middleList.addNode(temp10);
        RoutePointV1 rp60 = new RoutePointV1();
        rp60.pointView = binding.rp60;
        routeList.addNode(rp60);
        RoutePointV1 rp61 = new RoutePointV1();
        rp61.pointView = binding.rp61;
        rp61.isStar = true;
        routeList.addNode(rp61);

        // Green enters at rp61, 50 steps before its turning cell rp50 once the ring wraps.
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
        // Yellow's turning cell; the home column built next hangs on it.
        rp80.nodeColor = "YELLOW";
        routeList.addNode(rp80);
        RoutePointV1 temp11 = new RoutePointV1();
        temp11.pointView = binding.rp81;
        routeList.tail.middleList = new RouteList();
        routeList.tail.middleList.addNode(temp11);
        RoutePointV1 temp12 = new RoutePointV1();
        temp12.pointView = binding.rp82;
        routeList.tail.middleList.addNode(temp12);
        RoutePointV1 temp13 = new RoutePointV1();
        temp13.pointView = binding.rp83;
        routeList.tail.middleList.addNode(temp13);
        RoutePointV1 temp14 = new RoutePointV1();
        temp14.pointView = binding.rp84;
        routeList.tail.middleList.addNode(temp14);
        RoutePointV1 temp15 = new RoutePointV1();
        temp15.pointView = binding.rp85;
        routeList.tail.middleList.addNode(temp15);
        RoutePointV1 rp90 = new RoutePointV1();
        rp90.pointView = binding.rp90;
        routeList.addNode(rp90);
        RoutePointV1 rp91 = new RoutePointV1();
        rp91.pointView = binding.rp91;
        rp91.isStar = true;
        routeList.addNode(rp91);

        // Yellow enters at rp91, 50 steps before its turning cell rp80 once the ring wraps.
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
        // Blue's turning cell, the last cell of the outer track.
        rp110.nodeColor = "BLUE";
        routeList.addNode(rp110);
        RoutePointV1 temp16 = new RoutePointV1();
        temp16.pointView = binding.rp111;
        routeList.tail.middleList = new RouteList();
        routeList.tail.middleList.addNode(temp16);
        RoutePointV1 temp17 = new RoutePointV1();
        temp17.pointView = binding.rp112;
        routeList.tail.middleList.addNode(temp17);
        RoutePointV1 temp18 = new RoutePointV1();
        temp18.pointView = binding.rp113;
        routeList.tail.middleList.addNode(temp18);
        RoutePointV1 temp19 = new RoutePointV1();
        temp19.pointView = binding.rp114;
        routeList.tail.middleList.addNode(temp19);
        RoutePointV1 temp20 = new RoutePointV1();
        temp20.pointView = binding.rp115;
        routeList.tail.middleList.addNode(temp20);

        // Close the outer track into a ring
        routeList.head.prev = routeList.tail;
        routeList.tail.next = routeList.head;

    }

    /**
     * Opens the game by finding seat 0 in playerList, starting from its head. Green is added first
     * whenever anyone is seated, so the loop normally exits at once; the break ends it after one
     * full lap if seat 0 is missing.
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

        // activePlayer must be set before showPlayerPlayTimer, enableDice and showTurnIndicator,
        // which all branch on its colour.
        activePlayer = getPlayerByIndex(playerChance);
        showPlayerPlayTimer();

        enableDice();

        Log.e(TAG, "setPlayerTurn: " + playerChance + "   " + activePlayer.color + "   " + activePlayer.index);

        showTurnIndicator(activePlayer.color);
    }


    /**
     * Passes the turn to the next node in playerList. It drops any queued roll, resets the six
     * count and dicePoints, then restarts the timer, the blinking panel and the dice for the new
     * player. Returns the new seat index, or -1 when there is no playerList.
     */
    private int getPlayerTurn() {

        if (playerList != null) {
            // Discards a roll the outgoing player still has queued, so the queue cannot block the
            // next player's dice.
            activePlayer.moveQ.poll();
            sixCounter = 0;
            dicePoints = -1;

            // playerList is walked as a ring, as setPlayerTurn's loop also relies on, so from the
            // last seat next leads back to the first. Example with four players: red's next is
            // green.
            indexerTemp = indexerTemp.next;
            activePlayer = getPlayerByIndex(indexerTemp.player.index);
            playerChance = indexerTemp.player.index;
            clearPlayerTimer();
            showPlayerPlayTimer();
            showTurnIndicator(activePlayer.color);

            // Disabling everything first clears token buttons left enabled for the previous player
            // before enableDice turns on the new player's dice.
            disableAllDiceAndToken();
            enableDice();
            return indexerTemp.player.index;
        }

        return -1;
    }


    /**
     * Starts the turn countdown on the active player's avatar ring. When it runs out it calls
     * moveNextPlayer, and the handler then passes the turn unless dicePoints is 6.
     */
    private void showPlayerPlayTimer() {

        if (playerPlayTimer != null) {
            playerPlayTimer.cancel();
            playerPlayTimer = null;
            // view still points at the previous player's ring here, so that ring is the one reset
            // before view is reassigned below.
            view.setProgress(0);
        }

        // Colour to avatar slot: blue 0, red 1, green 2, yellow 3. An unmatched colour leaves view
        // as it was.
        int viewIndex = -1;
        switch (activePlayer.color) {
            case "BLUE":
                viewIndex = 0;
                break;
            case "RED":
                viewIndex = 1;
                break;
            case "GREEN":
                viewIndex = 2;
                break;
            case "YELLOW":
                viewIndex = 3;
                break;
        }
        switch (viewIndex) {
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
                // Each tick adds 2 to whatever progress the ring already shows.
                view.setProgress(view.getProgress() + 2);
                view.showProgress();
            }

            @Override
            public void onFinish() {
                Log.e(TAG, "onFinish: showPlayerPlayTimer : moveNextPlayer ");
                moveNextPlayer();
            }
        };
        playerPlayTimer.start();
    }

    /**
     * Cancels both the turn countdown and the blink timer. rollDice calls it after a roll and
     * restarts only the countdown, so the panel stays still while a token is chosen; getPlayerTurn
     * restarts the blink through showTurnIndicator.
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
     * Advances goti num cells along its route and collects every visited cell into currentPath. It
     * then updates the cell occupant lists and the collision list and animates the path on a
     * worker thread. A yard token instead jumps straight to its entry cell, whatever num is.
     */
    public void moves(Goti goti, int num) {
        rippleManager.stopRipple(binding.rip0, binding.rip1, binding.rip2, binding.rip3);
        currentPath.clear();
        int steps = num;
        setShuttelImage(goti.color);
        int i = 0;
        String colour = null;

        // Leaving the old cell first keeps the token out of its own collision check and keeps that
        // cell's occupant list accurate.
        if (goti.currentNode != null && goti.currentNode.currentGotiList.contains(goti)) {
            goti.currentNode.currentGotiList.remove(goti);
        }

        // The roll a yard token needs is checked by the click handlers before this point, either
        // as dicePoints equal to 6 or through isGotiAllowedToMove.
        if (goti.currentNode == null) {
            animateHomeToStartPoint(goti, true);
            return;
        } else {

            // i runs from 0 to steps inclusive, and the starting cell is added at i 0, so the path
            // holds steps + 1 cells. Example: from rp03 with 3 the path is rp03, rp04, rp05, rp10,
            // and currentNode ends on rp10.
            while (i <= steps) {

                if (goti.currentNode != null && goti.currentNode.routePoint.isNode
                        && goti.currentNode.routePoint.nodeColor.equalsIgnoreCase(goti.color)) {

                    // Own colour's turning point: continue into the home column
                    currentPath.add(i, goti.currentNode.routePoint);
                    ++i;
                    // The guard skips the advance after the last step, so currentNode ends on the
                    // landing cell rather than one past it. Example: red on rp15 rolling 4 gives
                    // rp15, rp20, rp21, rp22, rp23.
                    if (i <= steps)
                        goti.currentNode = goti.currentNode.middleList.head;
                } else if (goti.currentNode != null) {

                    // Every other cell, including turning cells of other colours, continues along
                    // the ring.
                    currentPath.add(i, goti.currentNode.routePoint);
                    ++i;
                    if (i <= steps)
                        goti.currentNode = goti.currentNode.next;
                } else {
                    // Ran past the end of the home column: the goti reaches its destination
                    RoutePointV1 destNode = new RoutePointV1();
                    colour = goti.color;
                    if (colour.equals("BLUE")) {
                        destNode.pointView = binding.blueDest;
                    } else if (colour.equals("RED")) {
                        destNode.pointView = binding.redDest;
                    } else if (colour.equals("GREEN")) {
                        destNode.pointView = binding.greenDest;
                    } else if (colour.equals("YELLOW")) {
                        destNode.pointView = binding.yellowDest;
                    }
                    // Homed tokens are disabled and dropped from liveGotis. currentNode stays
                    // null, so the occupant and collision steps below are skipped for them.
                    goti.isHomed = true;
                    goti.gotiView.setEnabled(false);
                    activePlayer.liveGotis.remove(goti);

                    currentPath.add(i, destNode);
                    break;
                }
            }
        }

        // The check runs before this token is added, so the occupant list still holds only the
        // tokens that were already on the cell.
        if (goti.currentNode != null) {
            if (goti.currentNode.currentGotiList.size() > 0) {
                //Collision
                checkForGotiCollision(goti);
            }
            goti.currentNode.currentGotiList.add(goti);
        }

        showAnimation(currentPath, goti);

    }


    /**
     * Collects the opponents sharing the landing cell into collidedGotiList, keeping at most the
     * first token of each colour. On a star it leaves the list empty and returns null. Example: a
     * cell holds blue A, blue B and red C when green lands, giving A and C; tokens of the mover's
     * own colour are never collected.
     */
    private ArrayList<Goti> checkForGotiCollision(Goti goti) {
        collidedGotiList = new ArrayList<>();
        if (goti.currentNode.routePoint.isStar) {
            return null;
        }
        ArrayList<Goti> gotis = goti.currentNode.currentGotiList;
        for (int i = 0; i < gotis.size(); i++) {
            Goti tempGoti = gotis.get(i);
            if (!goti.color.equalsIgnoreCase(tempGoti.color)) {
                boolean shouldAdd = true;
                for (int j = 0; j < collidedGotiList.size(); j++) {
                    if (tempGoti.color.equalsIgnoreCase(collidedGotiList.get(j).color)) {
                        shouldAdd = false;
                    }
                }
                if (shouldAdd) {
                    collidedGotiList.add(tempGoti);
                }
            }
        }
        return collidedGotiList;
    }

    /**
     * Sends every collided token back to its yard, each on its own animation thread. It then
     * empties the list so a later NEXT_CHECK_GOTI_CUT finds nothing to cut.
     */
    private void showBackTrackAnimation() {

        if (collidedGotiList != null && collidedGotiList.size() > 0) {

            for (Goti goti : collidedGotiList) {
                routeBackTrack(goti);
                try {
                    // A 10 ms pause on the calling thread between starting one token's walk and
                    // the next.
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
     * Walks a cut token backwards along prev from its cell until it reaches its entry cell, then
     * appends its yard spot and marks it as back in the yard. Only a token's own colour is routed
     * into a home column, so a cut token is always on the outer ring and the walk reaches its
     * startNode. Example: blue on rp04 gives rp04, rp03, rp02, then the yard; rp01 itself is not
     * added because the loop stops on it.
     */
    private void routeBackTrack(Goti goti) {
        ArrayList<RoutePointV1> path = new ArrayList<>();
        goti.currentNode.currentGotiList.remove(goti);
        // Cells are matched by their view id against the view of the token's startNode.
        while (goti.currentNode.routePoint.pointView.getId() != goti.startNode.routePoint.pointView.getId()) {
            path.add(goti.currentNode.routePoint);
            goti.currentNode = goti.currentNode.prev;
        }
        path.add(path.size(), goti.startPoint);
        // A null currentNode is what marks the token as in its yard for moves and the click
        // handlers.
        goti.currentNode = null;
        for (int i = 0; i < path.size(); i++) {
        }
        showAnimationBackTrack(path, goti);

    }

    /**
     * Walks a path one step at a time on a new thread, like showAnimation, but sets isLast inside
     * the synchronized block. The threads of several cut tokens share the same lock and isLast
     * field.
     */
    private void showAnimationBackTrack(final ArrayList<RoutePointV1> animatePoints, final Goti goti) {
        setShuttelImage(goti.color);
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < animatePoints.size() - 1; i++) {

                    synchronized (lock) {
                        if ((i + 1) == (animatePoints.size() - 1)) {
                            isLast = true;
                        } else {
                            isLast = false;
                        }
                        startAnimation(animatePoints.get(i).pointView,
                                animatePoints.get(i + 1).pointView, goti, isLast);

                        try {
                            lock.wait();
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });
        thread.start();
    }

    /**
     * Walks the path on a background thread, one step per loop: the step from cell i to cell i + 1
     * is posted to the UI thread, then the thread waits on lock. A path of n cells gives n - 1
     * steps. Example: with 4 cells isLast is true only on the third step, where i is 2.
     */
    private void showAnimation(final ArrayList<RoutePointV1> animatePoints, final Goti goti) {
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < animatePoints.size() - 1; i++) {

                    if ((i + 1) == (animatePoints.size() - 1)) {
                        isLast = true;
                    } else {
                        isLast = false;
                    }
                    synchronized (lock) {
                        startAnimation(animatePoints.get(i).pointView,
                                animatePoints.get(i + 1).pointView, goti, isLast);
                        // Wait until the step animation releases the lock
                        try {
                            // Waiting here rather than on the main thread keeps the UI responsive
                            // while each step plays.
                            lock.wait();
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });
        thread.start();
    }

    /**
     * Views may only be animated on the UI thread, hence runOnUiThread. isLast is passed as a
     * final parameter, so later writes to the field cannot change a step that has already been
     * posted.
     */
    private void startAnimation(final View viewFrom, final View viewTo, final Goti goti, final boolean isLast) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AnimationUtil.animate(viewFrom, viewTo, binding.shuttle, goti.gotiView, lock, isLast, OfflineGreenBoard.this);
            }
        });
    }

    /**
     * Puts a yard token on its colour's entry node and animates the single yard-to-entry step
     * directly on the calling thread, with isLast as given (moves passes true). Setting startNode
     * here is what later bounds routeBackTrack's backward walk.
     */
    private void animateHomeToStartPoint(final Goti goti, boolean isLast) {
        int index = -1;
        switch (goti.color) {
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
        }

        switch (index) {
            case 0:
                goti.currentNode = blueStartNode;
                goti.startNode = blueStartNode;
                AnimationUtil.animate(goti.startPoint.pointView, binding.rp01, binding.shuttle,
                        goti.gotiView, lock, isLast, OfflineGreenBoard.this);
                break;
            case 1:
                goti.currentNode = redStartNode;
                goti.startNode = redStartNode;
                AnimationUtil.animate(goti.startPoint.pointView, binding.rp31, binding.shuttle,
                        goti.gotiView, lock, isLast, OfflineGreenBoard.this);
                break;
            case 2:
                goti.currentNode = greenStartNode;
                goti.startNode = greenStartNode;
                AnimationUtil.animate(goti.startPoint.pointView, binding.rp61, binding.shuttle,
                        goti.gotiView, lock, isLast, OfflineGreenBoard.this);
                break;
            case 3:
                goti.currentNode = yellowStartNode;
                goti.startNode = yellowStartNode;
                AnimationUtil.animate(goti.startPoint.pointView, binding.rp91, binding.shuttle,
                        goti.gotiView, lock, isLast, OfflineGreenBoard.this);
                break;
        }
    }

    /**
     * The shuttle view carries the token image during an animation; its drawable is picked by
     * colour so it matches the token being moved.
     */
    private void setShuttelImage(String from) {
        int index = -1;
        switch (from) {
            case "RED":
                index = 0;
                break;
            case "GREEN":
                index = 1;
                break;
            case "YELLOW":
                index = 2;
                break;
            case "BLUE":
                index = 3;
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
     * While a roll is still queued in moveQ the dice ignore taps, so each roll must be used or
     * discarded before the next.
     */
    @Override
    public void onClick(View view) {

        if (activePlayer != null && !activePlayer.moveQ.isEmpty()) {
            return;
        }

        switch (view.getId()) {
            case R.id.dice1:   //blue
                dicePoints = Util.rollDice(1);
                // The queued value is what the token click handlers check; selectGotiAndMove and
                // the handler consume it with poll.
                activePlayer.moveQ.add(dicePoints);

                // A non-empty input field replaces dicePoints after the random roll has been
                // queued. moveQ then holds the random value while the move uses the typed one.
                // Text that is not an integer is ignored.
                // The same applies to the other three dice.
                if (!TextUtils.isEmpty(binding.input.getText())) {
                    dicePoints = Util.parseIntOr(binding.input.getText().toString(), dicePoints);
                }
                // Stops the blinking panel and leaves it on its default colour while the roll
                // plays out.
                unsetViewTwinkling(binding.outerBlue, R.color.board_outer_blue);
                // rollDice reads dicePoints only after its one-second animation, so the value set
                // above is the one shown and used.
                rollDice(binding.dice1);
                break;

            case R.id.dice2: //red
                dicePoints = Util.rollDice(2);
                activePlayer.moveQ.add(dicePoints);
                if (!TextUtils.isEmpty(binding.input.getText())) {
                    dicePoints = Util.parseIntOr(binding.input.getText().toString(), dicePoints);
                }
                unsetViewTwinkling(binding.outerRed, R.color.board_outer_red);
                rollDice(binding.dice2);
                break;

            case R.id.dice3: //green
                dicePoints = Util.rollDice(3);
                activePlayer.moveQ.add(dicePoints);
                if (!TextUtils.isEmpty(binding.input.getText())) {
                    dicePoints = Util.parseIntOr(binding.input.getText().toString(), dicePoints);
                }
                unsetViewTwinkling(binding.outerGreen, R.color.board_outer_green);
                rollDice(binding.dice3);
                break;

            case R.id.dice4: //yellow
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
     * Token taps act only for the active colour with a roll queued, and a token still in its yard
     * (null currentNode) moves only on a six. The other blue handlers and the green and red
     * handlers follow the same rule for their own slot.
     */
    public void onClickBlue0(View view) {

        if (activePlayer.color != "BLUE" || activePlayer.moveQ.isEmpty()) {
            return;
        }

        if (activePlayer.gotiArray[0].currentNode == null) {
            if (dicePoints != 6)
                return;
        }

        selectGotiAndMove(0);
        // Ripples are stopped again after the move has been started, for the token slots of every
        // colour.
        rippleManager.stopRipple(binding.rip0, binding.rip1, binding.rip2, binding.rip3);
    }

    public void onClickBlue1(View view) {

        if (activePlayer.color != "BLUE" || activePlayer.moveQ.isEmpty()) {
            return;
        }

        if (activePlayer.gotiArray[1].currentNode == null) {
            if (dicePoints != 6)
                return;
        }

        selectGotiAndMove(1);
        rippleManager.stopRipple(binding.rip0, binding.rip1, binding.rip2, binding.rip3);
    }

    public void onClickBlue2(View view) {

        if (activePlayer.color != "BLUE" || activePlayer.moveQ.isEmpty()) {
            return;
        }

        if (activePlayer.gotiArray[2].currentNode == null) {
            if (dicePoints != 6)
                return;
        }
        selectGotiAndMove(2);
        rippleManager.stopRipple(binding.rip0, binding.rip1, binding.rip2, binding.rip3);
    }

    public void onClickBlue3(View view) {

        if (activePlayer.color != "BLUE" || activePlayer.moveQ.isEmpty()) {
            return;
        }

        if (activePlayer.gotiArray[3].currentNode == null) {
            if (dicePoints != 6)
                return;
        }
        selectGotiAndMove(3);
        rippleManager.stopRipple(binding.rip0, binding.rip1, binding.rip2, binding.rip3);
    }

    /**
     * Same rule for green's slot 0: active colour, a queued roll, and a six to leave the yard.
     */
    public void onClickGreen0(View view) {

        if (activePlayer.color != "GREEN" || activePlayer.moveQ.isEmpty()) {
            return;
        }

        if (activePlayer.gotiArray[0].currentNode == null) {
            if (dicePoints != 6)
                return;
        }
        selectGotiAndMove(0);
        rippleManager.stopRipple(binding.rip0, binding.rip1, binding.rip2, binding.rip3);
    }

    public void onClickGreen1(View view) {

        if (activePlayer.color != "GREEN" || activePlayer.moveQ.isEmpty()) {
            return;
        }

        if (activePlayer.gotiArray[1].currentNode == null) {
            if (dicePoints != 6)
                return;
        }
        selectGotiAndMove(1);
        rippleManager.stopRipple(binding.rip0, binding.rip1, binding.rip2, binding.rip3);
    }

    public void onClickGreen2(View view) {

        if (activePlayer.color != "GREEN" || activePlayer.moveQ.isEmpty()) {
            return;
        }

        if (activePlayer.gotiArray[2].currentNode == null) {
            if (dicePoints != 6)
                return;
        }
        selectGotiAndMove(2);
        rippleManager.stopRipple(binding.rip0, binding.rip1, binding.rip2, binding.rip3);
    }

    public void onClickGreen3(View view) {

        if (activePlayer.color != "GREEN" || activePlayer.moveQ.isEmpty()) {
            return;
        }

        if (activePlayer.gotiArray[3].currentNode == null) {
            if (dicePoints != 6)
                return;
        }
        selectGotiAndMove(3);
        rippleManager.stopRipple(binding.rip0, binding.rip1, binding.rip2, binding.rip3);
    }

    /**
     * Same rule for red's slot 0: active colour, a queued roll, and a six to leave the yard.
     */
    public void onClickRed0(View view) {

        if (activePlayer.color != "RED" || activePlayer.moveQ.isEmpty()) {
            return;
        }

        if (activePlayer.gotiArray[0].currentNode == null) {
            if (dicePoints != 6)
                return;
        }
        selectGotiAndMove(0);
        rippleManager.stopRipple(binding.rip0, binding.rip1, binding.rip2, binding.rip3);
    }

    public void onClickRed1(View view) {

        if (activePlayer.color != "RED" || activePlayer.moveQ.isEmpty()) {
            return;
        }

        if (activePlayer.gotiArray[1].currentNode == null) {
            if (dicePoints != 6)
                return;
        }
        selectGotiAndMove(1);
        rippleManager.stopRipple(binding.rip0, binding.rip1, binding.rip2, binding.rip3);
    }

    public void onClickRed2(View view) {

        if (activePlayer.color != "RED" || activePlayer.moveQ.isEmpty()) {
            return;
        }

        if (activePlayer.gotiArray[2].currentNode == null) {
            if (dicePoints != 6)
                return;
        }
        selectGotiAndMove(2);
        rippleManager.stopRipple(binding.rip0, binding.rip1, binding.rip2, binding.rip3);
    }

    public void onClickRed3(View view) {

        if (activePlayer.color != "RED" || activePlayer.moveQ.isEmpty()) {
            return;
        }

        if (activePlayer.gotiArray[3].currentNode == null) {
            if (dicePoints != 6)
                return;
        }
        selectGotiAndMove(3);
        rippleManager.stopRipple(binding.rip0, binding.rip1, binding.rip2, binding.rip3);
    }

    /**
     * Yellow tokens are checked with isGotiAllowedToMove(dicePoints), the same test showRipples
     * uses to enable them, rather than the yard-only six check.
     */
    public void onClickYellow0(View view) {

        if (activePlayer.color != "YELLOW" || activePlayer.moveQ.isEmpty()) {
            return;
        }

        if (!activePlayer.gotiArray[0].isGotiAllowedToMove(dicePoints)) {
            return;
        }

        selectGotiAndMove(0);
        rippleManager.stopRipple(binding.rip0, binding.rip1, binding.rip2, binding.rip3);
    }

    public void onClickYellow1(View view) {

        if (activePlayer.color != "YELLOW" || activePlayer.moveQ.isEmpty()) {
            return;
        }

        if (!activePlayer.gotiArray[1].isGotiAllowedToMove(dicePoints)) {
            return;
        }

        selectGotiAndMove(1);
        rippleManager.stopRipple(binding.rip0, binding.rip1, binding.rip2, binding.rip3);
    }

    public void onClickYellow2(View view) {

        if (activePlayer.color != "YELLOW" || activePlayer.moveQ.isEmpty()) {
            return;
        }

        if (!activePlayer.gotiArray[2].isGotiAllowedToMove(dicePoints)) {
            return;
        }

        selectGotiAndMove(2);
        rippleManager.stopRipple(binding.rip0, binding.rip1, binding.rip2, binding.rip3);
    }

    public void onClickYellow3(View view) {

        if (activePlayer.color != "YELLOW" || activePlayer.moveQ.isEmpty()) {
            return;
        }

        if (!activePlayer.gotiArray[3].isGotiAllowedToMove(dicePoints)) {
            return;
        }

        selectGotiAndMove(3);
        rippleManager.stopRipple(binding.rip0, binding.rip1, binding.rip2, binding.rip3);
    }

    /**
     * Records the token as live without duplicating it, starts its move with the current roll,
     * then polls moveQ so the roll is consumed. The empty queue makes further token taps return
     * early and lets the dice accept a new tap.
     */
    private void selectGotiAndMove(int index) {
        goti = activePlayer.gotiArray[index];
        if (!activePlayer.liveGotis.contains(goti)) {
            activePlayer.liveGotis.add(goti);
        }
        moves(goti, dicePoints);
        activePlayer.moveQ.poll();
    }

    /**
     * Plays the dice animation and sound. After 1000 ms on the main thread it shows the face for
     * dicePoints, applies the three-sixes rule, restarts the turn timer and offers the tokens that
     * may move. A value outside 1 to 6, which the input field can supply, leaves whatever frame
     * the animation stopped on.
     */
    private void rollDice(final AppCompatImageView dice) {

        dice.setBackgroundResource(R.drawable.dice_animation);
        final AnimationDrawable rocketAnimation = (AnimationDrawable) dice.getBackground();
        rocketAnimation.start();

        SoundPoolHelper.getInstance().playSound(R.raw.roll_dice, 0);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Log.e(TAG, "rollDice Stop Dice Animation dicePoints : " + dicePoints);
                rocketAnimation.stop();
                switch (dicePoints) {
                    case 1:
                        dice.setBackgroundResource(R.drawable.dice_1);
                        break;
                    case 2:
                        dice.setBackgroundResource(R.drawable.dice_2);
                        break;
                    case 3:
                        dice.setBackgroundResource(R.drawable.dice_3);
                        break;
                    case 4:
                        dice.setBackgroundResource(R.drawable.dice_4);
                        break;
                    case 5:
                        dice.setBackgroundResource(R.drawable.dice_5);
                        break;
                    case 6:
                        dice.setBackgroundResource(R.drawable.dice_6);
                        break;
                }


                // Example: 6, 6, 6 in one turn counts 1, 2, 3. The third sets dicePoints to 0, and
                // moveNextPlayer then passes the turn because the value is not 6.
                if (dicePoints == 6) {
                    sixCounter++;
                } else {
                    sixCounter = 0;
                }
                // Three sixes in a row forfeit the turn
                if (sixCounter == 3) {
                    dicePoints = 0;
                    sixCounter = 0;
                    moveNextPlayer();
                    return;
                } else {
                    // Any other roll restarts the countdown for choosing a token; the blink timer
                    // cancelled by clearPlayerTimer is not restarted.
                    clearPlayerTimer();
                    showPlayerPlayTimer();
                }

                // Every button is disabled first, then showRipples re-enables only the active
                // player's tokens that may move.
                disableAllDiceAndToken();
                showRipples();

                Message message = new Message();
                message.what = Constants.SELECT_GOTI_MOVE;
                // When GameUtil.checkIfGotiAllowedToMove agrees, SELECT_GOTI_MOVE asks the handler
                // to pick and move a token without a tap.
                if (GameUtil.checkIfGotiAllowedToMove(activePlayer, OfflineGreenBoard.this, dicePoints)) {
                    gameHandler.sendMessage(message);
                }

            }
        }, 1000);

    }


    /**
     * The single place where turn flow is decided: next player or bonus roll, automatic move,
     * cuts, homing and game over. Every branch returns true.
     */
    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case Constants.NEXT_PLAYER_CHANCE: // next player's chance
                Log.e(TAG, "handleMessage:NEXT_PLAYER_CHANCE playerChance Before : " + playerChance
                        + "    " + dicePoints + "   " + activePlayer.moveQ.isEmpty());
                // An arg1 of 404 cancels a six's bonus roll. moveNextPlayer leaves arg1 at its
                // default of 0, so its messages never do this.
                if (msg.arg1 == 404 && dicePoints == 6) {
                    Log.e(TAG, "handleMessage:NEXT_PLAYER_CHANCE playerChance Before : 0 404 ");
                    dicePoints = -1;
                }
                if (dicePoints != 6) {
                    Log.e(TAG, "handleMessage:NEXT_PLAYER_CHANCE playerChance Before : 1 ");
                    // The queue is cleared here before getPlayerTurn polls it, so no stale roll
                    // carries over to the next player.
                    activePlayer.moveQ.clear();
                    rippleManager.stopRipple(binding.rip0, binding.rip1, binding.rip2, binding.rip3);
                    getPlayerTurn();
                } else {
                    // A six keeps the turn with the same player
                    Log.e(TAG, "handleMessage:NEXT_PLAYER_CHANCE playerChance Before : 2 ");
                    clearPlayerTimer();
                    showPlayerPlayTimer();
                    disableAllDiceAndToken();
                    // Reset so the bonus roll starts fresh and a later timeout does not see the
                    // old six.
                    dicePoints = -1;
                    enableDice();
                }
                break;
            case Constants.SELECT_GOTI_MOVE: // select goti and move
                Log.e(TAG, "handleMessage: SELECT_GOTI_MOVE " + activePlayer.isAutomated);
                // A six is never played automatically; the player must tap a token.
                Goti goti = GameUtil.singleTokenRun(activePlayer);
                if (goti != null && dicePoints != 6) {
                    moves(goti, dicePoints);
                    activePlayer.moveQ.poll();
                }
                break;
            case Constants.NEXT_CHECK_GOTI_CUT: // back track animation
                if (collidedGotiList != null && collidedGotiList.size() > 0) {
                    // A cut grants another roll, because a dicePoints of 6 makes the next
                    // NEXT_PLAYER_CHANCE keep the turn. showGotiCutAnimation must run before
                    // showBackTrackAnimation, which nulls each cut token's currentNode and clears
                    // the list it reads.
                    dicePoints = 6;
                    showGotiCutAnimation();
                    showBackTrackAnimation();
                } else {
                    moveNextPlayer();
                }
                break;
            case Constants.NEXT_GOTI_HOME: // goti reached home
                Log.e(TAG, "handleMessage: NEXT_GOTI_HOME");
                boolean isDone = setPlayerRankInGame();
                // true means the game is over and NEXT_GAME_OVER is already queued, so only the
                // timers are stopped here.
                if (isDone) {
                    clearPlayerTimer();
                    return true;
                } else {
                    showGotiHomeAnimation();
                }
                boolean isAllGotiHome = GameUtil.isAllGotiHomed(activePlayer, OfflineGreenBoard.this);
                Log.e(TAG, "handleMessage: NEXT_GOTI_HOME 2 " + isAllGotiHome);
                // A player with tokens still out gets another roll through a dicePoints of 6; a
                // player whose tokens are all home gets -1, so the turn passes.
                if (isAllGotiHome) {
                    dicePoints = -1;
                } else {
                    dicePoints = 6;
                }
                moveNextPlayer();
                break;
            case Constants.NEXT_GAME_OVER: // game over
                clearPlayerTimer();
                // Keys run consecutively from 0, so get(i) reads the players in finishing order.
                for (int i = 0; i < playerRank.size(); i++) {
                    playerRankList.add(playerRank.get(i));
                }

                Intent intent = new Intent(LudoApp.getAppContext(), GameOver.class);
                // putParcelableArrayListExtra takes a list of Parcelables, so Player must be
                // Parcelable.
                intent.putParcelableArrayListExtra("RANK", playerRankList);
                intent.putExtra("from", "offline");
                startActivity(intent);
                // finish removes the board from the back stack so returning from GameOver does not
                // come back here.
                finish();
                break;
        }
        return true;
    }

    /**
     * Posts a message instead of deciding at once, so the choice in handleMessage reads dicePoints
     * as it stands when the message is handled on the main thread.
     */
    private void moveNextPlayer() {
        Message message = new Message();
        message.what = Constants.NEXT_PLAYER_CHANCE;
        gameHandler.sendMessage(message);
    }

    /**
     * Acts only once all four of the active player's tokens are homed. The player then gets the
     * next rank and leaves playerList. When one player is left, that player takes the last rank
     * and NEXT_GAME_OVER is queued; only then is true returned.
     */
    private boolean setPlayerRankInGame() {
        Log.e(TAG, "setPlayerRankInGame: PlayerList : " + (playerRankList != null ? playerRankList.size() : "null") + "   " + playerList.size() + "   teamSize : " + teamSize);
        if (activePlayer.gotiArray[0].isHomed && activePlayer.gotiArray[1].isHomed &&
                activePlayer.gotiArray[2].isHomed && activePlayer.gotiArray[3].isHomed) {
            int rank = -1;
            int mapSize = playerRank.size();
            Log.e(TAG, "setPlayerRankInGame: mapSize : " + mapSize);
            // The first finisher gets rank 0.
            if (mapSize == 0) {
                playerRank.put(0, activePlayer);
            } else {
                // Next rank follows the highest rank given so far
                for (Map.Entry<Integer, Player> entry : playerRank.entrySet()) {
                    rank = entry.getKey();
                    Log.e(TAG, "setPlayerRankInGame: Key = " + entry.getKey() +
                            ", Value = " + entry.getValue() + " before playerList.size() == 1");
                }
                playerRank.put(rank + 1, activePlayer);
            }

            Log.e(TAG, "setPlayerRankInGame: PlayerList Before Remove: " + playerList.size());
            playerList.printNodes();
            // The finished player no longer takes turns once removed from the list.
            playerList.deleteNode(activePlayer.color, String.valueOf(activePlayer.index));
            Log.e(TAG, "setPlayerRankInGame: PlayerList : " + playerList.size());
            playerList.printNodes();


            // Example with two players: green finishes first and gets 0, leaving blue alone, so
            // blue takes rank 1.
            if (playerList.size() == 1) {
                for (Map.Entry<Integer, Player> entry : playerRank.entrySet()) {
                    rank = entry.getKey();
                    Log.e(TAG, "setPlayerRankInGame: Key = " + entry.getKey() +
                            ", Value = " + entry.getValue() + "  playerList.size() == 1");
                }
                // The loop above always sets rank here, since the map already holds at least one
                // entry.
                playerRank.put(rank + 1, playerList.head.player);

                Message message = new Message();
                message.what = Constants.NEXT_GAME_OVER;
                gameHandler.sendMessage(message);
                return true;
            }
        }
        return false;
    }

    /**
     * Shows a celebration Lottie animation centred in its parent, plays a sound when it starts and
     * hides the view when it ends. Earlier listeners are removed first so repeated plays do not
     * stack them.
     */
    private void showGotiHomeAnimation() {
        binding.gotiHomeLottieAnim.setVisibility(View.VISIBLE);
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

        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)
                binding.gotiHomeLottieAnim.getLayoutParams();
        params.addRule(RelativeLayout.CENTER_IN_PARENT);

        binding.gotiHomeLottieAnim.playAnimation();
    }

    /**
     * Places the cut effect over the cell of the first collided token, using that cell's on-screen
     * rectangle, and hides it again when it ends.
     */
    private void showGotiCutAnimation() {

        View viewToAnimate = collidedGotiList.get(0).currentNode.routePoint.pointView;
        Rect nodeRect = new Rect();
        viewToAnimate.getGlobalVisibleRect(nodeRect);


        final LottieAnimationView gotiCutLottieAnim = binding.gotiCutLottieAnim;
        // Example: a cell at left 400, top 800, 60 by 60, gives x = 400 - 15 = 385 and y = 800 -
        // (60 + 15) = 725, a quarter width left and one and a quarter heights above the cell.
        gotiCutLottieAnim.setX(nodeRect.left - nodeRect.width() / 4);
        gotiCutLottieAnim.setY(nodeRect.top - (nodeRect.height() + (nodeRect.height() / 4)));

        gotiCutLottieAnim.setVisibility(View.VISIBLE);
        // Cleared first so each cut has exactly one listener, and the sound plays once per play.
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
     * Matches a seat index against the four players in the order blue, red, green, yellow. Seat
     * indices are distinct, so at most one matches, and an unknown index gives null.
     */
    private Player getPlayerByIndex(int index) {

        Player player = null;
        if (bluePlayer != null && bluePlayer.index == index) {
            player = bluePlayer;
        } else if (redPlayer != null && redPlayer.index == index) {
            player = redPlayer;
        } else if (greenPlayer != null && greenPlayer.index == index) {
            player = greenPlayer;
        } else if (yellowPlayer != null && yellowPlayer.index == index) {
            player = yellowPlayer;
        }

        return player;
    }

    /**
     * For each of the active player's four slots it asks isGotiAllowedToMove with the current
     * roll. A movable token gets a ripple on the slot's shared view (rip0 to rip3) and is brought
     * to the front so it sits above other tokens on the same cell. The same four answers decide
     * which token buttons enableToken turns on.
     */
    private void showRipples() {

        Goti gotiArray[] = activePlayer.gotiArray;
        boolean allowed0 = gotiArray[0].isGotiAllowedToMove(dicePoints);
        if (allowed0) {
            rippleManager.startRippleOnGoti(gotiArray[0], binding.rip0);
            gotiArray[0].gotiView.bringToFront();
        }
        boolean allowed1 = gotiArray[1].isGotiAllowedToMove(dicePoints);
        if (allowed1) {
            rippleManager.startRippleOnGoti(gotiArray[1], binding.rip1);
            gotiArray[1].gotiView.bringToFront();
        }
        boolean allowed2 = gotiArray[2].isGotiAllowedToMove(dicePoints);
        if (allowed2) {
            rippleManager.startRippleOnGoti(gotiArray[2], binding.rip2);
            gotiArray[2].gotiView.bringToFront();
        }
        boolean allowed3 = gotiArray[3].isGotiAllowedToMove(dicePoints);
        if (allowed3) {
            rippleManager.startRippleOnGoti(gotiArray[3], binding.rip3);
            gotiArray[3].gotiView.bringToFront();
        }
        enableToken(allowed0, allowed1, allowed2, allowed3);
    }

    /**
     * Turns off all four dice and all sixteen token buttons; callers then enable only what the
     * current step allows.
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
     * Only the active colour's dice is enabled: dice1 blue, dice2 red, dice3 green, dice4 yellow.
     */
    public void enableDice() {

        Log.e(TAG, "enableDice: activePlayer.color:  " + activePlayer.color);

        if (activePlayer.color == "BLUE") {
            binding.dice1.setEnabled(true);
        } else
            binding.dice1.setEnabled(false);

        if (activePlayer.color == "RED") {
            binding.dice2.setEnabled(true);
        } else
            binding.dice2.setEnabled(false);

        if (activePlayer.color == "GREEN") {
            binding.dice3.setEnabled(true);
        } else
            binding.dice3.setEnabled(false);

        if (activePlayer.color == "YELLOW") {
            binding.dice4.setEnabled(true);
        } else
            binding.dice4.setEnabled(false);
    }

    /**
     * The flags map to slots 0 to 3 of the active colour's tokens. Every other colour's tokens are
     * disabled, so after this call only one colour's tokens can be tapped.
     */
    public void enableToken(boolean allowed0, boolean allowed1, boolean allowed2, boolean allowed3) {


        if (activePlayer.color == "BLUE") {

            if (allowed0)
                binding.b0.setEnabled(true);
            else
                binding.b0.setEnabled(false);

            if (allowed1)
                binding.b1.setEnabled(true);
            else
                binding.b1.setEnabled(false);

            if (allowed2)
                binding.b2.setEnabled(true);
            else
                binding.b2.setEnabled(false);

            if (allowed3)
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

            if (allowed0)
                binding.r0.setEnabled(true);
            else
                binding.r0.setEnabled(false);

            if (allowed1)
                binding.r1.setEnabled(true);
            else
                binding.r1.setEnabled(false);

            if (allowed2)
                binding.r2.setEnabled(true);
            else
                binding.r2.setEnabled(false);

            if (allowed3)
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

            if (allowed0)
                binding.g0.setEnabled(true);
            else
                binding.g0.setEnabled(false);

            if (allowed1)
                binding.g1.setEnabled(true);
            else
                binding.g1.setEnabled(false);

            if (allowed2)
                binding.g2.setEnabled(true);
            else
                binding.g2.setEnabled(false);

            if (allowed3)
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

            if (allowed0)
                binding.y0.setEnabled(true);
            else
                binding.y0.setEnabled(false);

            if (allowed1)
                binding.y1.setEnabled(true);
            else
                binding.y1.setEnabled(false);

            if (allowed2)
                binding.y2.setEnabled(true);
            else
                binding.y2.setEnabled(false);

            if (allowed3)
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
     * Maps the colour to its corner panel and its two shades, then starts that panel blinking.
     */
    private void showTurnIndicator(String color) {
        int index = -1;
        switch (color) {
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
     * Alternates the panel between two colours every 150 ms for 1,000,000 ms, about 6,666 ticks or
     * 16.7 minutes, then leaves the default colour. The first tick paints the default colour.
     */
    private void setViewTwinkling(final RelativeLayout view, final int defaultColor,
                                  final int secondColor) {

        // One shared timer, so starting a blink on one panel stops any other panel's blink.
        if (cdt != null) {
            cdt.cancel();
            cdt = null;
        }

        cdt = new CountDownTimer(1000000, 150) {

            boolean isDefault = true;

            @Override
            public void onTick(long millisUntilFinished) {
                if (isDefault) {
                    view.setBackgroundResource(defaultColor);
                    isDefault = false;
                } else {
                    view.setBackgroundResource(secondColor);
                    isDefault = true;
                }
            }

            @Override
            public void onFinish() {
                view.setBackgroundResource(defaultColor);
            }
        };
        cdt.start();
    }

    /**
     * Paints the default colour and stops the shared blink timer.
     */
    private void unsetViewTwinkling(RelativeLayout view, int color) {
        view.setBackgroundResource(color);
        if (cdt != null) {
            cdt.cancel();
            cdt = null;
        }
    }

    @Override
    protected void onDestroy() {
        // Cancels both timers so their callbacks do not touch views or send messages after the
        // activity is gone.
        clearPlayerTimer();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back asks for confirmation instead of leaving straight away; cancelling the dialog lets
        // the game continue.
        showDialog();
    }

    private void showDialog() {

        DialogInterface.OnClickListener cancelClick = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        };

        GameUtil.showGameExitDialog(this, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The timers are stopped before finishing so their callbacks do not run
                // afterwards.
                clearPlayerTimer();
                dialog.dismiss();
                finish();
            }
        }, cancelClick);
    }

    /**
     * One request is built and used for both banner views.
     */
    private void loadAds() {
        AdRequest adRequest = new AdRequest.Builder().build();
        binding.adsUp.loadAd(adRequest);
        binding.adsDown.loadAd(adRequest);
    }

    /**
     * Maps 0 to 3 onto the dice faces 1 to 4, one above the argument; any other value gives -1.
     */
    private int getImage(int num) {
        switch (num) {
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

}
