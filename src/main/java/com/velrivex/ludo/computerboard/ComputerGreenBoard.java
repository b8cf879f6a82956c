/*
 * Runs one local Ludo match on a single screen, with two, three or four seats chosen by the "size"
 * extra: one seat named as a player and the rest named as computers. onCreate builds the players,
 * a circular route of board points with a coloured side lane hanging off four of them, and a ring
 * of seats in turn order. Turns then move through gameHandler messages on the main thread: a dice
 * tap queues a roll, rollDice shows it and sends SELECT_GOTI_MOVE, a token tap or the automated
 * path calls moves, and NEXT_PLAYER_CHANCE either keeps the same player or advances the ring.
 * moves collects the points a token passes and gives them to a worker thread that animates one hop
 * at a time, waiting on lock between hops. activePlayer, dicePoints, sixCounter and
 * collidedGotiList are shared state that these steps read and write in that order.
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
import android.widget.CompoundButton;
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
import com.velrivex.ludo.databinding.ComputerGreenBoardBinding;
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
 * Acts as the dice click listener through onClick and as the callback of its own gameHandler, so
 * every game message is handled by handleMessage in this class.
 */
public class ComputerGreenBoard extends AppCompatActivity implements View.OnClickListener, Handler.Callback {

    final String TAG = ComputerGreenBoard.class.getSimpleName();
    /**
     * Shared ripple helper; every token tap and every call to moves stops the ripples on rip0 to
     * rip3 through it, and showRipples starts them.
     */
    private RippleManager rippleManager = RippleManager.getInstance();
    public ComputerGreenBoardBinding binding;
    /**
     * Built with this activity as its callback in onCreate, which runs on the main thread, so each
     * message sent to it is handled on the main thread in handleMessage after the current work
     * returns.
     */
    public Handler gameHandler;
    /**
     * Ring of seats in turn order, built by setPlayerList from the colour walk;
     * setPlayerRankInGame deletes a seat from it once all four of that seat's tokens are homed.
     */
    private PlayerList playerList;
    /**
     * Cursor into playerList for the seat whose turn it is; setPlayerTurn places it on index 0 and
     * getPlayerTurn moves it one node forward.
     */
    private NodePlayer indexerTemp;
    Player activePlayer;
    private RouteList routeList;
    private int playerChance = 0;
    /**
     * Current roll: -1 means no roll is pending, 0 is set after three sixes in a row, and 6 is
     * also written by the cut and home cases so that NEXT_PLAYER_CHANCE keeps the turn with the
     * same player.
     */
    int dicePoints = -1;
    /**
     * Colour where setPlayerList starts its walk through colorList, so its seat is added to
     * playerList first.
     */
    private String urColorInGame = "green";
    /**
     * Seat index whose dice and tokens may be enabled; enableDice and enableToken return early for
     * any other active index.
     */
    private int urIndexInGame = 0;
    /**
     * Filled from the "size" extra in onCreate; only the values 2, 3 and 4 add seats in
     * initIndexerList.
     */
    private int teamsize = 4;
    private boolean isGameStarted = false;
    /**
     * Count of sixes in a row for the active player; rollDice resets it on any other face and
     * getPlayerTurn resets it when the turn passes.
     */
    private int sixCounter = 0;
    private transient boolean isGotiMoved = false;
    /**
     * One list object reused by every call to moves: it is cleared at the start and then handed to
     * the animation thread.
     */
    private ArrayList<RoutePointV1> currentPath = new ArrayList<>();
    /**
     * Seat indexes as strings, kept parallel to colorList so that position k of one list pairs
     * with position k of the other.
     */
    private IndexCircularList indexList;
    /**
     * Seat colours in the same order as indexList; setPlayerList walks both lists together to
     * decide which colour each seat gets.
     */
    private IndexCircularList colorList;
    private Team gameTeam;
    private Player bluePlayer, redPlayer, greenPlayer, yellowPlayer;
    private RelativeLayout.LayoutParams rlParams;
    /**
     * Monitor shared with AnimationUtil.animate; the animation threads wait on it after starting
     * each hop, so the next hop can only start once it is notified.
     */
    Object lock = new Object();
    /**
     * Set by the animation threads before each hop to tell AnimationUtil.animate whether that hop
     * ends the path.
     */
    boolean isLast = false;

    /**
     * Start points of the four colours, taken from routeList.tail right after each star point is
     * added in initPath; animateHomeToStartPoint places a token leaving home on the one for its
     * colour.
     */
    Node blueStartNode, redStartNode, greenStartNode, yellowStartNode;
    /**
     * Drawable id of the token image last shown on the shuttle view, kept in step with
     * setShuttelImage.
     */
    int selectedGotiImage;
    private Goti goti;
    CountDownTimer cdt;
    /**
     * Tokens of other colours found on the point where the last moved token landed;
     * NEXT_CHECK_GOTI_CUT reads it and showBackTrackAnimation sends each one home and then empties
     * it.
     */
    ArrayList<Goti> collidedGotiList;
    /**
     * Finishing order keyed from 0 upward; being a TreeMap, its entries come back sorted by key,
     * which setPlayerRankInGame uses to find the highest key.
     */
    Map<Integer, Player> playerRank = new TreeMap<Integer, Player>();
    /**
     * Filled from playerRank in key order only when the game ends, then passed to GameOver under
     * "RANK".
     */
    ArrayList<Player> playerRankList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        // Defaults to 0 when the extra is missing; any value other than 2, 3 or 4 leaves indexList
        // and colorList empty.
        teamsize = getIntent().getIntExtra("size", 0);
        Log.e(TAG, "onCreate: " + "teamsize : " + teamsize);

        // The handler must exist before any message is sent; onCreate itself sends none, but dice
        // taps and animations afterwards do.
        gameHandler = new Handler(this);
        binding = DataBindingUtil.setContentView(this, R.layout.computer_green_board);
        loadAds();
        binding.setCallback(this);
        // rlParams has to be read here because getScreenDimensions changes its height on the next
        // line.
        rlParams = (RelativeLayout.LayoutParams) binding.mainlayout.getLayoutParams();
        getScreenDimensions();
        // All dice and tokens start disabled; setPlayerTurn later enables only the active seat's
        // dice, and only when that seat is urIndexInGame.
        disableAllDiceAndToken();

        // Order matters: initIndexerList creates the Player objects and the two lists that
        // initiateGameTeam walks, and initPath fills the start nodes that tokens use once they
        // leave home.
        initIndexerList(teamsize);
        initPath();
        initAutoLayouts();
        initiateGameTeam();

        binding.avatar0.setBackgroundResource(R.drawable.ic_avatar_7);
        binding.avatar1.setBackgroundResource(R.drawable.ic_avatar_7);
        binding.avatar2.setBackgroundResource(R.drawable.ic_avatar_8);
        binding.avatar3.setBackgroundResource(R.drawable.ic_avatar_7);

    }

    /**
     * Makes the board area square and then fits it between the two ad banners once the real board
     * height is known.
     */
    private void getScreenDimensions() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        final int height = displayMetrics.heightPixels;
        int width = displayMetrics.widthPixels;
        float density = displayMetrics.density;
        int densityDpi = displayMetrics.densityDpi;
        float scaledDensity = displayMetrics.scaledDensity;
        // Setting the main layout height to the screen width gives a square area; for a 1080 by
        // 1920 screen it becomes 1080 by 1080.
        rlParams.height = width;
        binding.mainlayout.setLayoutParams(rlParams);
        final RelativeLayout.LayoutParams boardParams = (RelativeLayout.LayoutParams) binding.boardLayout.getLayoutParams();
        final RelativeLayout.LayoutParams adsUpParams = (RelativeLayout.LayoutParams) binding.adsUp.getLayoutParams();
        final RelativeLayout.LayoutParams adsDownParams = (RelativeLayout.LayoutParams) binding.adsDown.getLayoutParams();
        int bWidth = boardParams.height;
        int aUpWidth = adsUpParams.height;
        int aDownWidth = adsDownParams.height;
        // Sizes are only known after layout, so the fitting work waits for a global layout pass on
        // the board view.
        ViewTreeObserver vto = binding.boardLayout.getViewTreeObserver();

        if (vto.isAlive()) {
            vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // The listener removes itself first so it runs once; setLayoutParams below
                    // starts another layout pass that would call it again.
                    binding.boardLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    int width = binding.boardLayout.getWidth();
                    int actualHeight = binding.boardLayout.getHeight();
                    // Total height of top ad, board and bottom ad; with banners of 150 and a board
                    // of 1650 the sum is 1950.
                    int bWidth = adsUpParams.height + actualHeight + adsDownParams.height;
                    // Spare pixels on screen; for a 1920 tall screen and the sum above this is
                    // -30.
                    int leftHeight = height - bWidth;
                    Log.e(TAG, "Left Height : " + leftHeight + "       " + actualHeight);
                    // More than 10 spare pixels means everything fits, so the board is centred
                    // vertically and both ads stay.
                    if (leftHeight > 10) {
                        boardParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
                    } else {
                        binding.adsUp.setVisibility(View.GONE);
                        // Otherwise the top ad is hidden and its height is given back: with -30
                        // spare and a 150 banner, h is 120, so the board gets a top margin of 60.
                        int h = leftHeight + adsUpParams.height;
                        int topMargin = h / 2;
                        boardParams.topMargin = topMargin;
                        Log.e(TAG, "topMargin ----------------- " + boardParams.topMargin + "      " + h);
                    }
                    binding.boardLayout.setLayoutParams(boardParams);
                }
            });
        }
    }

    /**
     * Hides the four automation views and makes their check boxes able to turn automation off
     * only; checking a box again does not set isAutomated back to true.
     */
    private void initAutoLayouts() {
        binding.yellowAuto.setVisibility(View.GONE);
        binding.greenAuto.setVisibility(View.GONE);
        binding.blueAuto.setVisibility(View.GONE);
        binding.redAuto.setVisibility(View.GONE);

        // The listener reads the yellowPlayer field when the box changes, so it sees the object
        // that setPlayerList stored after GameUtil.initYellowPlayer.
        binding.yellowAutoCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (!b) {
                    yellowPlayer.isAutomated = false;
                    binding.yellowAuto.setVisibility(View.GONE);
                }
            }
        });

        binding.greenAutoCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (!b) {
                    greenPlayer.isAutomated = false;
                    binding.greenAuto.setVisibility(View.GONE);
                }
            }
        });

        binding.blueAutoCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (!b) {
                    bluePlayer.isAutomated = false;
                    binding.blueAuto.setVisibility(View.GONE);
                }
            }
        });

        binding.redAutoCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (!b) {
                    redPlayer.isAutomated = false;
                    binding.redAuto.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Builds the parallel index and colour lists and creates a Player for each seat, with index 0
     * always given to the green seat named as the player; for two or three seats the unused
     * colours' tokens and panels are hidden.
     */
    private void initIndexerList(int teamSize) {
        indexList = new IndexCircularList();
        colorList = new IndexCircularList();
        // Two seats pair index 0 with Green and 1 with Blue; yellow and red tokens are hidden and
        // the red info panel and outer home boxes are made invisible.
        if (teamSize == 2) {
            indexList.add("0");
            indexList.add("1");
            colorList.add("Green");
            colorList.add("Blue");

            greenPlayer = new Player();
            greenPlayer.index = 0;
            greenPlayer.name = "Player 1";
            greenPlayer.type = "o";

            bluePlayer = new Player();
            bluePlayer.name = "Computer 1";
            bluePlayer.index = 1;
            bluePlayer.type = "f";

            //Ludo Home Boxes gone
            binding.outer.setVisibility(View.INVISIBLE);
            //Goti Gone
            binding.y0.setVisibility(View.GONE);
            binding.y1.setVisibility(View.GONE);
            binding.y2.setVisibility(View.GONE);
            binding.y3.setVisibility(View.GONE);
            //PlayerInfo Gone
            binding.rPlayerInfo.setVisibility(View.INVISIBLE);
            //Goti Gone
            binding.r0.setVisibility(View.GONE);
            binding.r1.setVisibility(View.GONE);
            binding.r2.setVisibility(View.GONE);
            binding.r3.setVisibility(View.GONE);
        } else if (teamSize == 3) {
            indexList.add("0");
            indexList.add("1");
            indexList.add("2");
            colorList.add("Green");
            colorList.add("Yellow");
            colorList.add("Blue");

            greenPlayer = new Player();
            greenPlayer.name = "Player 1";
            greenPlayer.index = 0;
            greenPlayer.type = "o";

            yellowPlayer = new Player();
            yellowPlayer.name = "Computer 1";
            yellowPlayer.index = 1;
            yellowPlayer.type = "f";


            bluePlayer = new Player();
            bluePlayer.name = "Computer 2";
            bluePlayer.index = 2;
            bluePlayer.type = "f";

            //PlayerInfo Gone
            binding.rPlayerInfo.setVisibility(View.INVISIBLE);
            //Goti Gone
            binding.r0.setVisibility(View.GONE);
            binding.r1.setVisibility(View.GONE);
            binding.r2.setVisibility(View.GONE);
            binding.r3.setVisibility(View.GONE);
        } else if (teamSize == 4) {
            indexList.add("0");
            indexList.add("1");
            indexList.add("2");
            indexList.add("3");
            colorList.add("Green");
            colorList.add("Yellow");
            colorList.add("Blue");
            colorList.add("Red");

            greenPlayer = new Player();
            greenPlayer.name = "Player 1";
            greenPlayer.index = 0;
            greenPlayer.type = "o";

            yellowPlayer = new Player();
            yellowPlayer.name = "Computer 1";
            yellowPlayer.index = 1;
            yellowPlayer.type = "f";

            bluePlayer = new Player();
            bluePlayer.name = "Computer 2";
            bluePlayer.index = 2;
            bluePlayer.type = "f";

            redPlayer = new Player();
            redPlayer.name = "Computer 3";
            redPlayer.index = 3;
            redPlayer.type = "f";
        }

        colorList.display();
        indexList.display();
    }

    /**
     * A single AdRequest is built and used to load both banner views.
     */
    private void loadAds() {
        AdRequest adRequest = new AdRequest.Builder().build();
        binding.adsUp.loadAd(adRequest);
        binding.adsDown.loadAd(adRequest);
    }

    /**
     * Builds the turn ring starting from this device's seat and colour, then hands the first turn
     * to index 0.
     */
    private void initiateGameTeam() {
        setPlayerList(String.valueOf(urIndexInGame), urColorInGame);
        playerList.printNodes();
        setPlayerTurn();
        Log.e(TAG, "initiateGameTeam:" + "urIndexInGame : " + urIndexInGame);
    }

    /**
     * Each colour is checked for null because seats that the team size left out never get a Player
     * object.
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
     * Writes the seat index and a T or F automation flag for every seat that exists.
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
     * Turns the two parallel lists into playerList, creating each seat's tokens and wiring their
     * views, in the order met when walking from index and color.
     */
    private void setPlayerList(String index, String color) {
        Log.e(TAG, "setPlayerList: " + index + "   " + color);
        // Looks for the node holding index; if it is not found, the loop stops after one full
        // circle and the walk starts at head.
        indexList.temp = indexList.head;
        while (!indexList.temp.data.equalsIgnoreCase(index)) {
            indexList.temp = indexList.temp.next;
            if (indexList.temp == indexList.head) {
                break;
            }
        }

        colorList.temp = colorList.head;

        // Same search on the colour list, compared without case, so "green" matches the stored
        // "Green".
        while (!colorList.temp.data.equalsIgnoreCase(color)) {
            colorList.temp = colorList.temp.next;
            if (colorList.temp == colorList.head) {
                break;
            }
        }

        // Saves where the walk starts so the do-while below stops after exactly one lap of
        // indexList.
        indexList.headTemp = indexList.temp;
        colorList.headTemp = colorList.temp;
        playerList = new PlayerList();

        // Each pass pairs the current index node with the current colour node; with three seats
        // and a start of 0 and green the ring becomes Green, Yellow, Blue.
        do {
            Log.e(TAG, "Both Integrated  " + indexList.temp.data + "    " + colorList.temp.data + "   " + color);
            if (colorList.temp.data.equalsIgnoreCase("blue")) {
                // The init helper returns the player to use, so the field is reassigned before its
                // gotiArray is filled.
                bluePlayer = GameUtil.initBluePlayer(bluePlayer);

                // Each of the four tokens gets its home box as start point, its token view and an
                // id matching its array slot; moves and routeBackTrack rely on startPoint to
                // animate from and back to home.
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
            // Both cursors step together, keeping position k of each list paired; the loop ends
            // when the index cursor is back at its start.
            indexList.temp = indexList.temp.next;
            colorList.temp = colorList.temp.next;
        } while (indexList.temp != indexList.headTemp);

        playerList.printNodes();
    }

    /**
     * Builds the main track in drawing order, 13 points per colour and 52 in all, with eight star
     * points and four turning points that each own a five-point middle list, then closes it into a
     * circle.
     */
    private void initPath() {
        routeList = new RouteList();

        //BLUE 0  ---------------------------------------------------------------------------------
        RoutePointV1 rp00Point = new RoutePointV1();
        rp00Point.pointView = binding.rp00;

        routeList.addNode(rp00Point);

        //BLUE 1  ---------------------------------------------------------------------------------
        RoutePointV1 rp01Point = new RoutePointV1();
        rp01Point.pointView = binding.rp01;
        rp01Point.isStar = true;
        routeList.addNode(rp01Point);
        // The second point of each colour block is that colour's start point; counting positions
        // from 0 in the order added, blue starts at 1, red at 14, green at 27 and yellow at 40.
        blueStartNode = routeList.tail;

        RoutePointV1 rp02Point = new RoutePointV1();
        rp02Point.pointView = binding.rp02;
        routeList.addNode(rp02Point);

        RoutePointV1 rp03Point = new RoutePointV1();
        rp03Point.pointView = binding.rp03;
        routeList.addNode(rp03Point);

        RoutePointV1 rp04Point = new RoutePointV1();
        rp04Point.pointView = binding.rp04;
        routeList.addNode(rp04Point);

        RoutePointV1 rp05Point = new RoutePointV1();
        rp05Point.pointView = binding.rp05;
        routeList.addNode(rp05Point);

        //BLUE 2  ---------------------------------------------------------------------------------
        RoutePointV1 rp10Point = new RoutePointV1();
        rp10Point.pointView = binding.rp10;
        routeList.addNode(rp10Point);

        RoutePointV1 rp11Point = new RoutePointV1();
        rp11Point.pointView = binding.rp11;
        routeList.addNode(rp11Point);

        RoutePointV1 rp12Point = new RoutePointV1();
        rp12Point.pointView = binding.rp12;
        routeList.addNode(rp12Point);

        RoutePointV1 rp13Point = new RoutePointV1();
        rp13Point.pointView = binding.rp13;
        rp13Point.isStar = true;
        routeList.addNode(rp13Point);

        RoutePointV1 rp14Point = new RoutePointV1();
        rp14Point.pointView = binding.rp14;
        routeList.addNode(rp14Point);

        RoutePointV1 rp15Point = new RoutePointV1();
        rp15Point.pointView = binding.rp15;
        routeList.addNode(rp15Point);

        //BLUE 3  ---------------------------------------------------------------------------------
        RoutePointV1 rp20Point = new RoutePointV1();
        rp20Point.pointView = binding.rp20;
        // A turning point: tokens whose colour matches nodeColor leave the main track here for the
        // middle list; every point with isNode set also has nodeColor set, which moves relies on.
        rp20Point.isNode = true;
        rp20Point.nodeColor = "RED";
        routeList.addNode(rp20Point);

        RoutePointV1 rp21Point = new RoutePointV1();
        rp21Point.pointView = binding.rp21;
        // The middle list must be attached right after its turning point is added, while that
        // point is still routeList.tail.
        routeList.tail.middleList = new RouteList();
        routeList.tail.middleList.addNode(rp21Point);

        RoutePointV1 rp22Point = new RoutePointV1();
        rp22Point.pointView = binding.rp22;
        routeList.tail.middleList.addNode(rp22Point);

        RoutePointV1 rp23Point = new RoutePointV1();
        rp23Point.pointView = binding.rp23;
        routeList.tail.middleList.addNode(rp23Point);

        RoutePointV1 rp24Point = new RoutePointV1();
        rp24Point.pointView = binding.rp24;
        routeList.tail.middleList.addNode(rp24Point);

        RoutePointV1 rp25Point = new RoutePointV1();
        rp25Point.pointView = binding.rp25;
        routeList.tail.middleList.addNode(rp25Point);

        //RED 0  ---------------------------------------------------------------------------------
        RoutePointV1 rp30Point = new RoutePointV1();
        rp30Point.pointView = binding.rp30;
        routeList.addNode(rp30Point);

        RoutePointV1 rp31Point = new RoutePointV1();
        rp31Point.pointView = binding.rp31;
        rp31Point.isStar = true;
        routeList.addNode(rp31Point);
        redStartNode = routeList.tail;

        RoutePointV1 rp32Point = new RoutePointV1();
        rp32Point.pointView = binding.rp32;
        routeList.addNode(rp32Point);

        RoutePointV1 rp33Point = new RoutePointV1();
        rp33Point.pointView = binding.rp33;
        routeList.addNode(rp33Point);

        RoutePointV1 rp34Point = new RoutePointV1();
        rp34Point.pointView = binding.rp34;
        routeList.addNode(rp34Point);

        RoutePointV1 rp35Point = new RoutePointV1();
        rp35Point.pointView = binding.rp35;
        routeList.addNode(rp35Point);

        //RED 1  ---------------------------------------------------------------------------------
        RoutePointV1 rp40Point = new RoutePointV1();
        rp40Point.pointView = binding.rp40;
        routeList.addNode(rp40Point);

        RoutePointV1 rp41Point = new RoutePointV1();
        rp41Point.pointView = binding.rp41;
        routeList.addNode(rp41Point);

        RoutePointV1 rp42Point = new RoutePointV1();
        rp42Point.pointView = binding.rp42;
        routeList.addNode(rp42Point);

        RoutePointV1 rp43Point = new RoutePointV1();
        rp43Point.pointView = binding.rp43;
        rp43Point.isStar = true;
        routeList.addNode(rp43Point);

        RoutePointV1 rp44Point = new RoutePointV1();
        rp44Point.pointView = binding.rp44;
        routeList.addNode(rp44Point);

        RoutePointV1 rp45Point = new RoutePointV1();
        rp45Point.pointView = binding.rp45;
        routeList.addNode(rp45Point);

        //RED 2  ---------------------------------------------------------------------------------
        RoutePointV1 rp50Point = new RoutePointV1();
        rp50Point.pointView = binding.rp50;
        rp50Point.isNode = true;
        rp50Point.nodeColor = "GREEN";
        routeList.addNode(rp50Point);

        RoutePointV1 rp51Point = new RoutePointV1();
        rp51Point.pointView = binding.rp51;
        routeList.tail.middleList = new RouteList();
        routeList.tail.middleList.addNode(rp51Point);

        RoutePointV1 rp52Point = new RoutePointV1();
        rp52Point.pointView = binding.rp52;
        routeList.tail.middleList.addNode(rp52Point);

        RoutePointV1 rp53Point = new RoutePointV1();
        rp53Point.pointView = binding.rp53;
        routeList.tail.middleList.addNode(rp53Point);

        RoutePointV1 rp54Point = new RoutePointV1();
        rp54Point.pointView = binding.rp54;
        routeList.tail.middleList.addNode(rp54Point);

        RoutePointV1 rp55Point = new RoutePointV1();
        rp55Point.pointView = binding.rp55;
        routeList.tail.middleList.addNode(rp55Point);

        //GREEN 0---------------------------------------------------------------------------------
        RoutePointV1 rp60Point = new RoutePointV1();
        rp60Point.pointView = binding.rp60;
        routeList.addNode(rp60Point);

        RoutePointV1 rp61Point = new RoutePointV1();
        rp61Point.pointView = binding.rp61;
        rp61Point.isStar = true;
        routeList.addNode(rp61Point);
        greenStartNode = routeList.tail;

        RoutePointV1 rp62Point = new RoutePointV1();
        rp62Point.pointView = binding.rp62;
        routeList.addNode(rp62Point);

        RoutePointV1 rp63Point = new RoutePointV1();
        rp63Point.pointView = binding.rp63;
        routeList.addNode(rp63Point);

        RoutePointV1 rp64Point = new RoutePointV1();
        rp64Point.pointView = binding.rp64;
        routeList.addNode(rp64Point);

        RoutePointV1 rp65Point = new RoutePointV1();
        rp65Point.pointView = binding.rp65;
        routeList.addNode(rp65Point);

        //GREEN 1  ---------------------------------------------------------------------------------
        RoutePointV1 rp70Point = new RoutePointV1();
        rp70Point.pointView = binding.rp70;
        routeList.addNode(rp70Point);

        RoutePointV1 rp71Point = new RoutePointV1();
        rp71Point.pointView = binding.rp71;
        routeList.addNode(rp71Point);

        RoutePointV1 rp72Point = new RoutePointV1();
        rp72Point.pointView = binding.rp72;
        routeList.addNode(rp72Point);

        RoutePointV1 rp73Point = new RoutePointV1();
        rp73Point.pointView = binding.rp73;
        rp73Point.isStar = true;
        routeList.addNode(rp73Point);

        RoutePointV1 rp74Point = new RoutePointV1();
        rp74Point.pointView = binding.rp74;
        routeList.addNode(rp74Point);

        RoutePointV1 rp75Point = new RoutePointV1();
        rp75Point.pointView = binding.rp75;
        routeList.addNode(rp75Point);

        //GREEN 2  ---------------------------------------------------------------------------------
        RoutePointV1 rp80Point = new RoutePointV1();
        rp80Point.pointView = binding.rp80;
        rp80Point.isNode = true;
        rp80Point.nodeColor = "YELLOW";
        routeList.addNode(rp80Point);

        RoutePointV1 rp81Point = new RoutePointV1();
        rp81Point.pointView = binding.rp81;
        routeList.tail.middleList = new RouteList();
        routeList.tail.middleList.addNode(rp81Point);

        RoutePointV1 rp82Point = new RoutePointV1();
        rp82Point.pointView = binding.rp82;
        routeList.tail.middleList.addNode(rp82Point);

        RoutePointV1 rp83Point = new RoutePointV1();
        rp83Point.pointView = binding.rp83;
        routeList.tail.middleList.addNode(rp83Point);

        RoutePointV1 rp84Point = new RoutePointV1();
        rp84Point.pointView = binding.rp84;
        routeList.tail.middleList.addNode(rp84Point);

        RoutePointV1 rp85Point = new RoutePointV1();
        rp85Point.pointView = binding.rp85;
        routeList.tail.middleList.addNode(rp85Point);

        //YELLOW 0 ---------------------------------------------------------------------------------
        RoutePointV1 rp90Point = new RoutePointV1();
        rp90Point.pointView = binding.rp90;
        routeList.addNode(rp90Point);

        RoutePointV1 rp91Point = new RoutePointV1();
        rp91Point.pointView = binding.rp91;
        rp91Point.isStar = true;
        routeList.addNode(rp91Point);
        yellowStartNode = routeList.tail;

        RoutePointV1 rp92Point = new RoutePointV1();
        rp92Point.pointView = binding.rp92;
        routeList.addNode(rp92Point);

        RoutePointV1 rp93Point = new RoutePointV1();
        rp93Point.pointView = binding.rp93;
        routeList.addNode(rp93Point);

        RoutePointV1 rp94Point = new RoutePointV1();
        rp94Point.pointView = binding.rp94;
        routeList.addNode(rp94Point);

        RoutePointV1 rp95Point = new RoutePointV1();
        rp95Point.pointView = binding.rp95;
        routeList.addNode(rp95Point);

        //YELLOW 1 ---------------------------------------------------------------------------------
        RoutePointV1 rp100Point = new RoutePointV1();
        rp100Point.pointView = binding.rp100;
        routeList.addNode(rp100Point);

        RoutePointV1 rp101Point = new RoutePointV1();
        rp101Point.pointView = binding.rp101;
        routeList.addNode(rp101Point);

        RoutePointV1 rp102Point = new RoutePointV1();
        rp102Point.pointView = binding.rp102;
        routeList.addNode(rp102Point);

        RoutePointV1 rp103Point = new RoutePointV1();
        rp103Point.pointView = binding.rp103;
        rp103Point.isStar = true;
        routeList.addNode(rp103Point);

        RoutePointV1 rp104Point = new RoutePointV1();
        rp104Point.pointView = binding.rp104;
        routeList.addNode(rp104Point);

        RoutePointV1 rp105Point = new RoutePointV1();
        rp105Point.pointView = binding.rp105;
        routeList.addNode(rp105Point);

        //YELLOW 2 ---------------------------------------------------------------------------------
        RoutePointV1 rp110Point = new RoutePointV1();
        rp110Point.pointView = binding.rp110;
        rp110Point.isNode = true;
        rp110Point.nodeColor = "BLUE";
        routeList.addNode(rp110Point);

        RoutePointV1 rp111Point = new RoutePointV1();
        rp111Point.pointView = binding.rp111;
        routeList.tail.middleList = new RouteList();
        routeList.tail.middleList.addNode(rp111Point);

        RoutePointV1 rp112Point = new RoutePointV1();
        rp112Point.pointView = binding.rp112;
        routeList.tail.middleList.addNode(rp112Point);

        RoutePointV1 rp113Point = new RoutePointV1();
        rp113Point.pointView = binding.rp113;
        routeList.tail.middleList.addNode(rp113Point);

        RoutePointV1 rp114Point = new RoutePointV1();
        rp114Point.pointView = binding.rp114;
        routeList.tail.middleList.addNode(rp114Point);

        RoutePointV1 rp115Point = new RoutePointV1();
        rp115Point.pointView = binding.rp115;
        routeList.tail.middleList.addNode(rp115Point);

        //LINKING THE TAIL NODE TO HEAD NODE
        routeList.head.prev = routeList.tail;
        // Joining tail and head makes the main track circular in both directions, so moves can
        // walk next past the last point and routeBackTrack can walk prev past the first; from any
        // start, the matching turning point is 50 hops ahead, for example green from position 27
        // to position 25.
        routeList.tail.next = routeList.head;
    }

    /**
     * Gives the first turn to the seat with index 0, whatever colour it holds.
     */
    private void setPlayerTurn() {
        indexerTemp = playerList.head;
        // If no seat has index 0 the search stops after a full circle and head keeps the turn.
        while (indexerTemp.player.index != 0) {
            indexerTemp = indexerTemp.next;
            if (indexerTemp == playerList.head) {
                break;
            }
        }

        // The node's player supplies the index, and getPlayerByIndex maps it back to the colour
        // field that holds the same player.
        playerChance = indexerTemp.player.index;
        activePlayer = getPlayerByIndex(playerChance);
        showPlayerPlayTimer();
        enableDice();
        Log.e(TAG, "setPlayerTurn: " + playerChance + "   " + activePlayer.color + "   " + activePlayer.index);
        showTurnIndicator(activePlayer.color);
    }

    /**
     * Passes the turn to the next seat in the ring, clearing the pending roll and the run of
     * sixes; returns the new seat's index, or -1 when there is no ring.
     */
    private int getPlayerTurn() {
        if (playerList != null) {
            // Drops any roll still queued for the player losing the turn, so the next dice tap is
            // not blocked.
            activePlayer.moveQ.poll();
            sixCounter = 0;
            dicePoints = -1;
            // playerList is walked as a ring here, so after the last seat the turn comes back to
            // the first.
            indexerTemp = indexerTemp.next;
            playerChance = indexerTemp.player.index;
            activePlayer = getPlayerByIndex(playerChance);
            clearPlayerTimer();
            showPlayerPlayTimer();
            showTurnIndicator(activePlayer.color);
            disableAllDiceAndToken();
            enableDice();
            return indexerTemp.player.index;
        }
        return -1;
    }

    @Override
    public void onClick(View v) {
        // A roll still in moveQ means the last roll has not been used yet, so further dice taps
        // are ignored until a token move consumes it.
        if (activePlayer != null && !activePlayer.moveQ.isEmpty()) {
            return;
        }
        switch (v.getId()) {
            case R.id.dice1:
                dicePoints = Util.rollDice(1);
                // The roll is queued before any typed value replaces it; token taps require this
                // queue to be non-empty and take the roll out again.
                activePlayer.moveQ.add(dicePoints);
                // Text in the input field replaces dicePoints after the rolled value is queued.
                // The queue then holds the roll while the move uses the typed value. Text that is
                // not a number is ignored and the rolled value is kept.
                if (!TextUtils.isEmpty(binding.input.getText()))
                    dicePoints = Util.parseIntOr(binding.input.getText().toString(), dicePoints);
                // Stops the blinking turn indicator on this colour's area, since the player has
                // now acted.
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
        }
    }

    /**
     * Acts only for the active colour with a roll waiting; a blue token still at home, with no
     * current node, can only be moved on a six.
     */
    public void onClickBlue0(View view) {
        if (activePlayer.color == "BLUE" &&
                !activePlayer.moveQ.isEmpty()) {
            // For a roll of 4 on a token at home this returns without moving and the roll stays
            // queued, so the dice stay locked until another token is chosen.
            if (activePlayer.gotiArray[0].currentNode == null &&
                    dicePoints != 6) {
                return;
            }
            selectGotiAndMove(0);
            rippleManager.stopRipple(binding.rip0, binding.rip1, binding.rip2, binding.rip3);
        }
    }

    public void onClickBlue1(View view) {
        if (activePlayer.color == "BLUE" &&
                !activePlayer.moveQ.isEmpty()) {
            if (activePlayer.gotiArray[1].currentNode == null &&
                    dicePoints != 6) {
                return;
            }
            selectGotiAndMove(1);
            rippleManager.stopRipple(binding.rip0, binding.rip1, binding.rip2, binding.rip3);
        }
    }

    public void onClickBlue2(View view) {
        if (activePlayer.color == "BLUE" &&
                !activePlayer.moveQ.isEmpty()) {
            if (activePlayer.gotiArray[2].currentNode == null &&
                    dicePoints != 6) {
                return;
            }
            selectGotiAndMove(2);
            rippleManager.stopRipple(binding.rip0, binding.rip1, binding.rip2, binding.rip3);
        }
    }

    public void onClickBlue3(View view) {
        if (activePlayer.color == "BLUE" &&
                !activePlayer.moveQ.isEmpty()) {
            if (activePlayer.gotiArray[3].currentNode == null &&
                    dicePoints != 6) {
                return;
            }
            selectGotiAndMove(3);
            rippleManager.stopRipple(binding.rip0, binding.rip1, binding.rip2, binding.rip3);
        }
    }

    /**
     * Same rule as the blue taps: a green token at home only leaves on a six.
     */
    public void onClickGreen0(View view) {
        if (activePlayer.color == "GREEN" &&
                !activePlayer.moveQ.isEmpty()) {
            if (activePlayer.gotiArray[0].currentNode == null &&
                    dicePoints != 6) {
                return;
            }
            selectGotiAndMove(0);
            rippleManager.stopRipple(binding.rip0, binding.rip1, binding.rip2, binding.rip3);
        }
    }

    public void onClickGreen1(View view) {
        if (activePlayer.color == "GREEN" &&
                !activePlayer.moveQ.isEmpty()) {
            if (activePlayer.gotiArray[1].currentNode == null &&
                    dicePoints != 6) {
                return;
            }
            selectGotiAndMove(1);
            rippleManager.stopRipple(binding.rip0, binding.rip1, binding.rip2, binding.rip3);
        }
    }

    public void onClickGreen2(View view) {
        if (activePlayer.color == "GREEN" &&
                !activePlayer.moveQ.isEmpty()) {
            if (activePlayer.gotiArray[2].currentNode == null &&
                    dicePoints != 6) {
                return;
            }
            selectGotiAndMove(2);
            rippleManager.stopRipple(binding.rip0, binding.rip1, binding.rip2, binding.rip3);
        }
    }

    public void onClickGreen3(View view) {
        if (activePlayer.color == "GREEN" &&
                !activePlayer.moveQ.isEmpty()) {
            if (activePlayer.gotiArray[3].currentNode == null &&
                    dicePoints != 6) {
                return;
            }
            selectGotiAndMove(3);
            rippleManager.stopRipple(binding.rip0, binding.rip1, binding.rip2, binding.rip3);
        }
    }

    /**
     * Same rule for red tokens: the active colour must be red, a roll must be queued, and a token
     * at home needs a six.
     */
    public void onClickRed0(View view) {
        if (activePlayer.color == "RED" &&
                !activePlayer.moveQ.isEmpty()) {
            if (activePlayer.gotiArray[0].currentNode == null &&
                    dicePoints != 6) {
                return;
            }
            selectGotiAndMove(0);
            rippleManager.stopRipple(binding.rip0, binding.rip1, binding.rip2, binding.rip3);
        }
    }

    public void onClickRed1(View view) {
        if (activePlayer.color == "RED" &&
                !activePlayer.moveQ.isEmpty()) {
            if (activePlayer.gotiArray[1].currentNode == null &&
                    dicePoints != 6) {
                return;
            }
            selectGotiAndMove(1);
            rippleManager.stopRipple(binding.rip0, binding.rip1, binding.rip2, binding.rip3);
        }
    }

    public void onClickRed2(View view) {
        if (activePlayer.color == "RED" &&
                !activePlayer.moveQ.isEmpty()) {
            if (activePlayer.gotiArray[2].currentNode == null &&
                    dicePoints != 6) {
                return;
            }
            selectGotiAndMove(2);
            rippleManager.stopRipple(binding.rip0, binding.rip1, binding.rip2, binding.rip3);
        }
    }

    public void onClickRed3(View view) {
        if (activePlayer.color == "RED" &&
                !activePlayer.moveQ.isEmpty()) {
            if (activePlayer.gotiArray[3].currentNode == null &&
                    dicePoints != 6) {
                return;
            }
            selectGotiAndMove(3);
            rippleManager.stopRipple(binding.rip0, binding.rip1, binding.rip2, binding.rip3);
        }
    }

    /**
     * Yellow taps defer to isGotiAllowedToMove with the current roll instead of checking for a six
     * directly.
     */
    public void onClickYellow0(View view) {
        if (activePlayer.color == "YELLOW"
                && !activePlayer.moveQ.isEmpty()) {
            if (!activePlayer.gotiArray[0].isGotiAllowedToMove(dicePoints)) {
                return;
            }
            selectGotiAndMove(0);
            rippleManager.stopRipple(binding.rip0, binding.rip1, binding.rip2, binding.rip3);
        }
    }

    public void onClickYellow1(View view) {
        if (activePlayer.color == "YELLOW"
                && !activePlayer.moveQ.isEmpty()) {
            if (!activePlayer.gotiArray[1].isGotiAllowedToMove(dicePoints)) {
                return;
            }
            selectGotiAndMove(1);
            rippleManager.stopRipple(binding.rip0, binding.rip1, binding.rip2, binding.rip3);
        }
    }

    public void onClickYellow2(View view) {
        if (activePlayer.color == "YELLOW"
                && !activePlayer.moveQ.isEmpty()) {
            if (!activePlayer.gotiArray[2].isGotiAllowedToMove(dicePoints)) {
                return;
            }
            selectGotiAndMove(2);
            rippleManager.stopRipple(binding.rip0, binding.rip1, binding.rip2, binding.rip3);
        }
    }

    public void onClickYellow3(View view) {
        if (activePlayer.color == "YELLOW" && !activePlayer.moveQ.isEmpty()) {
            if (!activePlayer.gotiArray[3].isGotiAllowedToMove(dicePoints)) {
                return;
            }
            selectGotiAndMove(3);
            rippleManager.stopRipple(binding.rip0, binding.rip1, binding.rip2, binding.rip3);
        }
    }

    /**
     * Moves the chosen token of the active player by the current roll and then removes that roll
     * from moveQ.
     */
    private void selectGotiAndMove(int gotiIndex) {
        goti = activePlayer.gotiArray[gotiIndex];
        // The token is added to liveGotis once; a token already in the list is not added a second
        // time.
        if (!activePlayer.liveGotis.contains(goti)) {
            activePlayer.liveGotis.add(goti);
        }
        moves(goti, dicePoints);
        // Polling after moves frees the queue again, so the next dice tap will be accepted.
        activePlayer.moveQ.poll();
    }

    /**
     * Plays the dice animation and sound, then after one second shows the rolled face and decides
     * whether the roll is used or the turn is lost.
     */
    private void rollDice(final AppCompatImageView diceImage) {
        diceImage.setBackgroundResource(R.drawable.dice_animation);
        final AnimationDrawable rocketAnimation = (AnimationDrawable) diceImage.getBackground();
        rocketAnimation.start();
        SoundPoolHelper.getInstance().playSound(R.raw.roll_dice, 0);
        // The delayed runnable reads dicePoints when it runs, so the face shown is the value set
        // in onClick, including any typed value.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                rocketAnimation.stop();
                // Only values 1 to 6 change the image; any other value leaves the animation's last
                // frame in place.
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

                // Counts sixes in a row: rolls of 6, 6 and 6 give 1, 2 and 3, while 6, 3 resets
                // the count to 0.
                if (dicePoints == 6) {
                    sixCounter++;
                } else {
                    sixCounter = 0;
                }

                // A third six in a row sets the roll to 0 and sends NEXT_PLAYER_CHANCE, which sees
                // a non-six and passes the turn without a move.
                if (sixCounter == 3) {
                    dicePoints = 0;
                    sixCounter = 0;
                    moveNextPlayer();
                } else {
                    clearPlayerTimer();
                    showPlayerPlayTimer();
                    disableAllDiceAndToken();
                    showRipples();
                    Message message = new Message();
                    message.what = Constants.SELECT_GOTI_MOVE;
                    // SELECT_GOTI_MOVE is sent only when the active player has at least one token
                    // that may move with this roll, as judged by
                    // GameUtil.checkIfGotiAllowedToMove.
                    if (GameUtil.checkIfGotiAllowedToMove(activePlayer, ComputerGreenBoard.this, dicePoints)) {
                        gameHandler.sendMessage(message);
                    }
                }
            }
        }, 1000);
    }

    /**
     * Central state machine for a turn; every case runs on the main thread, and this method always
     * reports the message as handled.
     */
    @Override
    public boolean handleMessage(Message message) {
        switch (message.what) {
            case Constants.NEXT_PLAYER_CHANCE:
                Log.e(TAG, "handleMessage:" + "NEXT_PLAYER_CHANCE" + " playerChance Before : " + playerChance + "    " + dicePoints + "   " + activePlayer.moveQ.isEmpty());

                // A message with arg1 404 cancels a six, so the turn passes even though the last
                // roll was 6.
                if (message.arg1 == 404 && dicePoints == 6) {
                    dicePoints = -1;
                }

                // Any roll other than 6 clears the queue and ripples and hands the turn to the
                // next seat; a 6 keeps the same player, resets dicePoints to -1 and re-enables
                // their dice.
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
                Log.e(TAG, "handleMessage:" + "NEXT_PLAYER_CHANCE" + " playerChance After  : " + playerChance + "  isAutomated : " + activePlayer.isAutomated + "  urIndexInGame : " + urIndexInGame);

                // After either branch, an automated active player gets NEXT_DICE_ROLL one second
                // later; a player that is not automated waits for a dice tap.
                if (activePlayer.isAutomated) {
                    Message msg2 = new Message();
                    msg2.what = Constants.NEXT_DICE_ROLL;
                    gameHandler.sendMessageDelayed(msg2, 1000);
                } else {
                    Log.e(TAG, "handleMessage: Human Player needs to play dice");
                }
                break;

            case Constants.SELECT_GOTI_MOVE:
                // For an automated player the queued roll is taken out first and
                // ComputerGreenCooler.play chooses and moves a token with the current roll.
                if (activePlayer.isAutomated) {
                    activePlayer.moveQ.poll();
                    isGotiMoved = true;
                    new ComputerGreenCooler(activePlayer).play(dicePoints, this);

                } else {
                    // Otherwise, when GameUtil.singleTokenRun returns a token and the roll is not
                    // a six, that token is moved at once without a tap; on a six the player picks
                    // a token.
                    Goti goti = GameUtil.singleTokenRun(activePlayer);
                    if (goti != null && dicePoints != 6) {
                        activePlayer.moveQ.poll();
                        moves(goti, dicePoints);
                    }
                }
                break;

            case Constants.NEXT_CHECK_GOTI_CUT:
                if (collidedGotiList != null && collidedGotiList.size() > 0) {
                    // A cut gives the mover a six, so when NEXT_PLAYER_CHANCE is next handled the
                    // same player rolls again.
                    dicePoints = 6;
                    showGotiCutAnimation();
                    showBackTrackAnimation();
                } else {
                    moveNextPlayer();
                }
                break;

            case Constants.NEXT_GOTI_HOME:
                /*
                 * Will check if any player has finished
                 * Will assign them rank*/
                if (setPlayerRankInGame()) {
                    clearPlayerTimer();
                    return true;
                }

                // A token reaching home also earns another roll, unless all of the player's tokens
                // are now home, in which case dicePoints becomes -1 and the turn passes.
                showGotiHomeAnimation();
                dicePoints = 6;
                if (GameUtil.isAllGotiHomed(activePlayer, this)) {
                    dicePoints = -1;
                } else {
                    dicePoints = 6;
                }
                moveNextPlayer();
                break;

            case Constants.NEXT_GAME_OVER:
                clearPlayerTimer();
                Intent gameOverIntent = new Intent(LudoApp.getAppContext(), GameOver.class);
                // Keys run 0, 1, 2 and so on without gaps, because setPlayerRankInGame always adds
                // one to the highest key, so get(i) finds every ranked player in order.
                for (int i = 0; i < playerRank.size(); i++) {
                    playerRankList.add(playerRank.get(i));
                }

                for (Player p : playerRankList) {
                    Log.e(TAG, "handleMessage: " + "NEXT_GAME_OVER" + " : " + p.name);
                }
                gameOverIntent.putParcelableArrayListExtra("RANK", playerRankList);
                gameOverIntent.putExtra("from", "computer");
                startActivity(gameOverIntent);
                finish();
                break;
            case Constants.NEXT_DICE_ROLL:
                disableAllDiceAndToken();
                enableDice();
                // Automated turns are started by calling onClick for the right dice view; onClick
                // itself does not check whether that view is enabled.
                playUser();
                break;
        }

        return true;
    }

    /**
     * Simulates a dice tap for the active colour, but only when that colour's player is automated.
     */
    private void playUser() {
        switch (activePlayer.color) {
            case "BLUE":
                if (bluePlayer.isAutomated) {
                    onClick(binding.dice1);
                }
                break;
            case "RED":
                if (redPlayer.isAutomated) {
                    onClick(binding.dice2);
                }
                break;
            case "GREEN":
                if (greenPlayer.isAutomated) {
                    onClick(binding.dice3);
                }
                break;
            case "YELLOW":
                if (yellowPlayer.isAutomated) {
                    onClick(binding.dice4);
                }
                break;
        }
    }

    /**
     * Sends NEXT_PLAYER_CHANCE through the handler, so the turn is resolved after the current
     * callback returns rather than inside it.
     */
    private void moveNextPlayer() {
        Message message = new Message();
        message.what = Constants.NEXT_PLAYER_CHANCE;
        gameHandler.sendMessage(message);
    }

    /**
     * Ranks the active player once all four of its tokens are homed and removes it from the ring;
     * returns true only when that leaves one seat, after ranking that last seat and sending
     * NEXT_GAME_OVER.
     */
    private boolean setPlayerRankInGame() {
        Log.e(TAG, "setPlayerRankInGame: " + "PlayerList : " + (playerRankList != null ? playerRankList.size() : "null") + "   " + playerList.size() + "   teamSize : " + teamsize);
        if (activePlayer.gotiArray[0].isHomed
                && activePlayer.gotiArray[1].isHomed
                && activePlayer.gotiArray[2].isHomed
                && activePlayer.gotiArray[3].isHomed) {

            int mapSize = playerRank.size();
            Log.e(TAG, "setPlayerRankInGame: " + "mapSize : " + mapSize);

            //There will be one and only one ranker in this case
            if (mapSize == 0) {
                playerRank.put(0, activePlayer);
            } else {
                // The loop keeps the last key seen; since TreeMap iterates in key order, that is
                // the highest key, so with keys 0 and 1 the next finisher gets 2.
                int lastKey = -1;
                for (Map.Entry<Integer, Player> entry : playerRank.entrySet()) {
                    lastKey = entry.getKey();
                    Log.e(TAG, "setPlayerRankInGame: Key = " + entry.getKey() +
                            ", Value = " + entry.getValue() + " before playerList.size() == 1");
                }
                playerRank.put(lastKey + 1, activePlayer);
            }

            //If only one player is left in the game, add them to the rank as the last one
            Log.e(TAG, "setPlayerRankInGame: " + "PlayerList Before Remove: " + playerList.size());
            playerList.printNodes();
            // The finished seat is removed by colour and index, so the turn ring no longer visits
            // it.
            playerList.deleteNode(activePlayer.color, String.valueOf(activePlayer.index));
            Log.e(TAG, "setPlayerRankInGame: " + "PlayerList : " + playerList.size());
            playerList.printNodes();
            // With four seats, the third finisher leaves one seat in the ring, which is ranked at
            // key 3 as the last place.
            if (playerList.size() == 1) {
                int lastKey = -1;
                for (Map.Entry<Integer, Player> entry : playerRank.entrySet()) {
                    lastKey = entry.getKey();
                    Log.e(TAG, "setPlayerRankInGame: Key = " + entry.getKey() +
                            ", Value = " + entry.getValue() + "  playerList.size() == 1");
                }
                playerRank.put(lastKey + 1, playerList.head.player);
                Message message = new Message();
                message.what = Constants.NEXT_GAME_OVER;
                gameHandler.sendMessage(message);

                return true;
            }
        }
        return false;
    }

    /**
     * Shows the centred home animation, plays the home sound when it starts and hides the view
     * when it ends.
     */
    private void showGotiHomeAnimation() {
        final LottieAnimationView gotiHomeLottieAnim = binding.gotiHomeLottieAnim;
        gotiHomeLottieAnim.setVisibility(View.VISIBLE);
        // Clearing old listeners first stops earlier calls from stacking listeners that would
        // replay the sound or hide the view twice.
        gotiHomeLottieAnim.removeAllAnimatorListeners();
        gotiHomeLottieAnim.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                SoundPoolHelper.getInstance().playSound(R.raw.token_home, 0);
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                gotiHomeLottieAnim.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        RelativeLayout.LayoutParams mParams = (RelativeLayout.LayoutParams) gotiHomeLottieAnim.getLayoutParams();
        mParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        gotiHomeLottieAnim.playAnimation();
    }

    /**
     * Places the cut animation over the point where the first collided token stands, using that
     * point view's visible bounds.
     */
    private void showGotiCutAnimation() {
        View baseView = collidedGotiList.get(0).currentNode.routePoint.pointView;
        Rect bounds = new Rect();
        baseView.getGlobalVisibleRect(bounds);

        final LottieAnimationView gotiCutLottieAnim = binding.gotiCutLottieAnim;
        // For bounds at left 200, top 400 and size 80 by 80, the animation goes to x 180 and y
        // 300, slightly left of and above the point.
        gotiCutLottieAnim.setX(bounds.left - (bounds.width() / 4));
        gotiCutLottieAnim.setY(bounds.top - (bounds.height() + bounds.height() / 4));
        gotiCutLottieAnim.setVisibility(View.VISIBLE);
        gotiCutLottieAnim.removeAllAnimatorListeners();
        gotiCutLottieAnim.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                SoundPoolHelper.getInstance().playSound(R.raw.token_cut, 0);
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                gotiCutLottieAnim.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        gotiCutLottieAnim.playAnimation();
    }

    /**
     * Moves a token by steps points: a token at home jumps to its start point, otherwise it
     * collects steps plus one points into currentPath, updates the token's node and node lists,
     * checks for a cut, and starts the hop-by-hop animation.
     */
    public void moves(Goti goti, final int steps) {
        rippleManager.stopRipple(binding.rip0, binding.rip1, binding.rip2, binding.rip3);
        // currentPath is shared between calls, so it is emptied before the new path is built.
        currentPath.clear();
        setShuttelImage(goti.color);

        // The token leaves its old point first, so the collision check below never finds the token
        // itself.
        if (goti.currentNode != null && goti.currentNode.currentGotiList.contains(goti)) {
            goti.currentNode.currentGotiList.remove(goti);
        }

        //A goti still at home only moves out to its start point
        if (goti.currentNode == null) {
            // A token at home ignores steps and only moves to its colour's start point; no path
            // animation or cut check follows.
            animateHomeToStartPoint(goti, true);
            return;
        }

        // Each pass records the current point and advances only while i is still within steps;
        // from point A with steps 3 the path is A, B, C, D, and currentNode ends on D.
        for (int i = 0; i <= steps; ) {
            //Turn into the goti's own middle list
            if (goti.currentNode != null && goti.currentNode.routePoint.isNode && goti.currentNode.routePoint.nodeColor.equalsIgnoreCase(goti.color)) {
                // On its own colour's turning point the token records that point and steps into
                // the middle list head instead of following next.
                currentPath.add(i, goti.currentNode.routePoint);
                i++;
                if (i <= steps) {
                    goti.currentNode = goti.currentNode.middleList.head;
                }
                continue;
            }

            // On any other point the token follows next, which on the main track wraps from the
            // last point to the first.
            if (goti.currentNode != null) {
                currentPath.add(i, goti.currentNode.routePoint);
                i++;
                if (i <= steps) {
                    goti.currentNode = goti.currentNode.next;
                }
                continue;
            }

            //End of the middle list reached, the goti goes to its destination
            RoutePointV1 goal = new RoutePointV1();
            // This code is reached only when currentNode is null after a step, and the token's
            // colour picks which destination view ends the path.
            if (goti.color.equals("BLUE")) {
                goal.pointView = binding.blueDest;
            } else if (goti.color.equals("RED")) {
                goal.pointView = binding.redDest;
            } else if (goti.color.equals("GREEN")) {
                goal.pointView = binding.greenDest;
            } else if (goti.color.equals("YELLOW")) {
                goal.pointView = binding.yellowDest;
            }
            // A homed token is disabled and taken out of liveGotis, and the loop ends with the
            // destination as the last path point.
            goti.isHomed = true;
            //Disable the homed goti
            goti.gotiView.setEnabled(false);
            activePlayer.liveGotis.remove(goti);
            currentPath.add(i, goal);
            break;
        }

        //ADDING GOTI TO CURRENT NODE
        if (goti.currentNode != null) {
            // Other tokens already on the landing point trigger the collision check before this
            // token joins that point's list.
            if (goti.currentNode.currentGotiList.size() > 0) {
                checkForGotiCollision(goti);
            }
            goti.currentNode.currentGotiList.add(goti);
        }
        // Runs after all state changes, so the token's node and isHomed are already final while
        // the views are still moving.
        showAnimation(currentPath, goti);
    }

    /**
     * Collects at most one token of each other colour from the landing point into
     * collidedGotiList; a star point returns null and leaves the list empty.
     */
    private ArrayList<Goti> checkForGotiCollision(Goti goti) {
        // The field is replaced at every check, so NEXT_CHECK_GOTI_CUT sees only the result for
        // the latest landing point.
        collidedGotiList = new ArrayList<>();
        boolean addGoti;
        //No cutting on a star point
        if (goti.currentNode.routePoint.isStar) {
            return null;
        }

        // If a green token lands on a point holding red A, red B and yellow C, the result is A and
        // C, since B shares A's colour.
        ArrayList<Goti> gotiList = goti.currentNode.currentGotiList;
        for (int i = 0; i < gotiList.size(); i++) {
            Goti tempGoti = gotiList.get(i);
            if (!goti.color.equalsIgnoreCase(tempGoti.color)) {
                addGoti = true;
                // Skips a token whose colour is already in the list, so only the first token of
                // each colour is sent home.
                for (int j = 0; j < collidedGotiList.size(); j++) {
                    if (tempGoti.color.equalsIgnoreCase(collidedGotiList.get(j).color)) {
                        addGoti = false;
                    }
                }
                if (addGoti) {
                    collidedGotiList.add(tempGoti);
                }
            }
        }
        return collidedGotiList;
    }

    /**
     * Sends each collided token back toward home, with a 10 ms pause between starting them, then
     * empties the list so the next turn starts clean.
     */
    private void showBackTrackAnimation() {
        if (collidedGotiList != null && collidedGotiList.size() > 0) {
            for (Goti g : collidedGotiList) {
                routeBackTrack(g);
                try {
                    // This sleep runs on the calling thread, which is the handler's main thread,
                    // so each cut token pauses the UI for 10 ms.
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
     * Walks a cut token backward from its point to its start point, then adds its home box, clears
     * its node and animates along those points.
     */
    private void routeBackTrack(final Goti goti) {
        final ArrayList<RoutePointV1> pointList = new ArrayList<>();
        goti.currentNode.currentGotiList.remove(goti);
        // Points are matched by their view ids; the start point itself is not added, so the path
        // ends on the point just after it, then jumps to the home box.
        while (goti.currentNode.routePoint.pointView.getId() != goti.startNode.routePoint.pointView.getId()) {
            pointList.add(goti.currentNode.routePoint);
            goti.currentNode = goti.currentNode.prev;
        }
        pointList.add(pointList.size(), goti.startPoint);
        // A token with no current node counts as at home, so a later six is needed to bring it out
        // again.
        goti.currentNode = null;
        for (int k = 0; k < pointList.size(); k++) {
        }

        showAnimationBackTrack(pointList, goti);
    }

    /**
     * Animates a sent-home token on a new thread, one hop per pair of points, with the shuttle
     * showing that token's colour.
     */
    private void showAnimationBackTrack(final ArrayList<RoutePointV1> animatePoints, final Goti goti) {
        setShuttelImage(goti.color);
        new Thread(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < animatePoints.size() - 1; ) {
                    // The whole hop sits inside synchronized so the thread owns lock when it calls
                    // wait, which Java requires.
                    synchronized (lock) {
                        int j = i + 1;
                        if (j == animatePoints.size() - 1) {
                            isLast = true;
                        } else {
                            isLast = false;
                        }
                        startAnimation(animatePoints.get(i).pointView, animatePoints.get(j).pointView, goti, isLast);
                        try {
                            // The thread blocks here until lock is notified, then moves on to the
                            // next pair of points.
                            lock.wait();
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        i = j;
                    }
                }
            }
        }).start();
    }

    /**
     * Animates a moved token along its path on a new thread, so the main thread is not blocked
     * while hops wait for each other.
     */
    private void showAnimation(final ArrayList<RoutePointV1> animatePoints, final Goti goti) {
        new Thread(new Runnable() {
            @Override
            public void run() {

                // A path of 4 points gives hops 0 to 1, 1 to 2 and 2 to 3, and only the last hop
                // is flagged with isLast.
                for (int i = 0; i < animatePoints.size() - 1; ) {
                    int j = i + 1;
                    if (j == animatePoints.size() - 1) {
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

                        i = j;
                    }
                }
            }
        }).start();
    }

    /**
     * Starts one hop on the main thread, since views can only be changed there, while the calling
     * thread goes on to wait on lock.
     */
    private void startAnimation(final View source, final View destination, final Goti goti, final boolean isLast) {

        // runOnUiThread posts the hop; the animation thread reaches lock.wait while still holding
        // lock, and wait releases the monitor so the hop can notify it.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AnimationUtil.animate(source, destination, binding.shuttle, goti.gotiView, lock, isLast, ComputerGreenBoard.this);
            }
        });
    }

    /**
     * Puts a token leaving home on its colour's start node, records that node as its startNode for
     * later back-tracking, and animates from its home box to the start point's view.
     */
    private void animateHomeToStartPoint(Goti goti, boolean isLast) {
        switch (goti.color) {
            case "BLUE":
                goti.currentNode = blueStartNode;
                goti.startNode = blueStartNode;
                AnimationUtil.animate(goti.startPoint.pointView, binding.rp01, binding.shuttle, goti.gotiView, lock, isLast, this);
                break;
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
        }
    }

    /**
     * Shows the moving colour on the shuttle view used by the animations and records which
     * drawable was used.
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
            case "BLUE":
                binding.shuttle.setImageResource(R.drawable.token_blue);
                selectedGotiImage = R.drawable.token_blue;
                break;
            case "YELLOW":
                binding.shuttle.setImageResource(R.drawable.token_yellow);
                selectedGotiImage = R.drawable.token_yellow;
                break;
        }
    }

    /**
     * Returns the seat with the given index, checking blue, red, green and yellow in that order;
     * seats left out by the team size are null and skipped, and null is returned when no seat
     * matches.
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
     * Marks each of the active player's four tokens that may move with the current roll with a
     * ripple, brings it to the front, and passes the four results to enableToken.
     */
    private void showRipples() {
        Goti[] array = activePlayer.gotiArray;
        boolean bluegoti0 = array[0].isGotiAllowedToMove(dicePoints);
        if (bluegoti0) {
            rippleManager.startRippleOnGoti(array[0], binding.rip0);
            array[0].gotiView.bringToFront();
        }
        boolean bluegoti1 = array[1].isGotiAllowedToMove(dicePoints);
        if (bluegoti1) {
            rippleManager.startRippleOnGoti(array[1], binding.rip1);
            array[1].gotiView.bringToFront();
        }
        boolean bluegoti2 = array[2].isGotiAllowedToMove(dicePoints);
        if (bluegoti2) {
            rippleManager.startRippleOnGoti(array[2], binding.rip2);
            array[2].gotiView.bringToFront();
        }
        boolean bluegoti3 = array[3].isGotiAllowedToMove(dicePoints);
        if (bluegoti3) {
            rippleManager.startRippleOnGoti(array[3], binding.rip3);
            array[3].gotiView.bringToFront();
        }
        enableToken(bluegoti0, bluegoti1, bluegoti2, bluegoti3);
    }

    /**
     * Turns off all four dice and all sixteen tokens, whatever the team size.
     */
    public void disableAllDiceAndToken() {
        //Blue
        binding.dice1.setEnabled(false);
        binding.b0.setEnabled(false);
        binding.b1.setEnabled(false);
        binding.b2.setEnabled(false);
        binding.b3.setEnabled(false);
        //Red
        binding.dice2.setEnabled(false);
        binding.r0.setEnabled(false);
        binding.r1.setEnabled(false);
        binding.r2.setEnabled(false);
        binding.r3.setEnabled(false);
        //Green
        binding.dice3.setEnabled(false);
        binding.g0.setEnabled(false);
        binding.g1.setEnabled(false);
        binding.g2.setEnabled(false);
        binding.g3.setEnabled(false);
        //Yellow
        binding.dice4.setEnabled(false);
        binding.y0.setEnabled(false);
        binding.y1.setEnabled(false);
        binding.y2.setEnabled(false);
        binding.y3.setEnabled(false);
    }

    /**
     * Enables only the active colour's dice and disables the others, but does nothing for a seat
     * other than urIndexInGame, so the other seats' dice stay in whatever state they had.
     */
    public void enableDice() {
        if (activePlayer.index != urIndexInGame) return;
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
     * The four flags are the per-slot results from showRipples and apply to whichever colour is
     * active; only that colour's tokens can be enabled, and nothing changes for a seat other than
     * urIndexInGame.
     */
    public void enableToken(boolean bluegoti0, boolean bluegoti1, boolean bluegoti2, boolean bluegoti3) {
        if (activePlayer.index != urIndexInGame) return;

        if (activePlayer.color == "BLUE") {
            if (bluegoti0) {
                binding.b0.setEnabled(true);
            } else {
                binding.b0.setEnabled(false);
            }
            if (bluegoti1) {
                binding.b1.setEnabled(true);
            } else {
                binding.b1.setEnabled(false);
            }
            if (bluegoti2) {
                binding.b2.setEnabled(true);
            } else {
                binding.b2.setEnabled(false);
            }
            if (bluegoti3) {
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
            if (bluegoti0) {
                binding.r0.setEnabled(true);
            } else {
                binding.r0.setEnabled(false);
            }
            if (bluegoti1) {
                binding.r1.setEnabled(true);
            } else {
                binding.r1.setEnabled(false);
            }
            if (bluegoti2) {
                binding.r2.setEnabled(true);
            } else {
                binding.r2.setEnabled(false);
            }
            if (bluegoti3) {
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
            if (bluegoti0) {
                binding.g0.setEnabled(true);
            } else {
                binding.g0.setEnabled(false);
            }
            if (bluegoti1) {
                binding.g1.setEnabled(true);
            } else {
                binding.g1.setEnabled(false);
            }
            if (bluegoti2) {
                binding.g2.setEnabled(true);
            } else {
                binding.g2.setEnabled(false);
            }
            if (bluegoti3) {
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
            if (bluegoti0) {
                binding.y0.setEnabled(true);
            } else {
                binding.y0.setEnabled(false);
            }
            if (bluegoti1) {
                binding.y1.setEnabled(true);
            } else {
                binding.y1.setEnabled(false);
            }
            if (bluegoti2) {
                binding.y2.setEnabled(true);
            } else {
                binding.y2.setEnabled(false);
            }
            if (bluegoti3) {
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
     * Picks the outer area and the two colours for the active seat and starts it blinking.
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
     * Setting turn Indicator, Twinkling
     */
    private void setViewTwinkling(final RelativeLayout view, final int defaultBG, final int newBG) {
        // Only one blink timer is kept, so starting a new indicator cancels the previous colour's
        // blinking.
        if (cdt != null) {
            cdt.cancel();
            cdt = null;
        }

        // Runs for 1,000,000 ms with a tick every 150 ms, swapping the two backgrounds on each
        // tick, which is about 6,666 swaps unless cancelled.
        cdt = new CountDownTimer(1000000, 150) {
            boolean isDefault = true;

            public void onTick(long millisUntilFinished) {
                if (isDefault) {
                    view.setBackgroundResource(defaultBG);
                    isDefault = false;
                } else {
                    view.setBackgroundResource(newBG);
                    isDefault = true;
                }
            }

            public void onFinish() {
                view.setBackgroundResource(defaultBG);
            }
        };
        cdt.start();
    }

    /**
     * Cancelling Twinkling and setting default Color
     */
    private void unsetViewTwinkling(final RelativeLayout view, final int defaultBG) {
        // The background is reset before the timer is cancelled, so the area ends on its default
        // colour even if a tick had just set the other one.
        view.setBackgroundResource(defaultBG);
        if (cdt != null) {
            cdt.cancel();
            cdt = null;
        }
    }

    private void clearPlayerTimer() {
    }

    private void showPlayerPlayTimer() {
    }

    @Override
    protected void onDestroy() {
        // Cancelling the timer here stops ticks from changing views after the activity is gone.
        if (cdt != null) {
            cdt.cancel();
            cdt = null;
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back press does not leave the game directly; it asks for confirmation first.
        showDialog();
    }

    /**
     * Shows the exit dialog: one button only dismisses it, the other dismisses it, stops the blink
     * timer and finishes the activity.
     */
    private void showDialog() {
        final DialogInterface.OnClickListener dismissListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        };
        GameUtil.showGameExitDialog(this, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                // The timer is cancelled before finish so no further ticks run once the user
                // leaves the game.
                if (cdt != null) {
                    cdt.cancel();
                    cdt = null;
                }
                finish();
            }
        }, dismissListener);
    }
}
