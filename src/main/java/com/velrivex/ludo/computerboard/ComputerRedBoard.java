/*
 * Runs a one-device match where seat 0 plays red against one to three other seats. onCreate reads
 * the seat count, builds parallel circular lists of seat indices and colors, and links board cells
 * into a closed route with a five-cell branch per color. It then binds each player's four gotis to
 * views and gives index 0 the first turn. A dice tap queues the roll in the active player's moveQ,
 * rollDice reveals it after one second, and moves turns it into a path that a worker thread
 * replays hop by hop. Turn changes, cuts, homing and game over run through handleMessage, sharing
 * activePlayer, dicePoints and indexerTemp.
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
import com.velrivex.ludo.databinding.ComputerRedBoardBinding;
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

public class ComputerRedBoard extends AppCompatActivity implements View.OnClickListener, Handler.Callback {

    final String TAG = ComputerRedBoard.class.getSimpleName();
    /**
     * Created in onCreate on the main thread with this activity as its callback, so every posted
     * step of the turn cycle runs in handleMessage on the main thread, one message at a time.
     */
    public Handler gameHandler;
    private RelativeLayout.LayoutParams rlParams;
    /**
     * Overwritten in onCreate by the "size" extra, which defaults to 0. Only 2, 3 and 4 make
     * initIndexerList create seats, so any other value leaves the index and color lists empty.
     */
    private int teamsize = 4;
    private PlayerList playerList;
    private RippleManager rippleManager = RippleManager.getInstance();
    /**
     * Seat index of the player whose turn it is, kept in step with activePlayer and the
     * indexerTemp cursor.
     */
    private int playerChance = 0;
    /**
     * Last roll for the active player. -1 means no roll is pending and 0 is written when three
     * sixes forfeit the turn. After a cut, and usually after a goti reaches home, the handler
     * writes 6 so that NEXT_PLAYER_CHANCE keeps the same player.
     */
    int dicePoints = -1;
    private Team gameTeam;
    /**
     * Color and seat of the local player. setPlayerList starts its player list from this pair, and
     * enableDice and enableToken only act when the active index equals urIndexInGame, so other
     * seats never get touchable dice or gotis.
     */
    private String urColorInGame = "red";
    private int urIndexInGame = 0;
    /**
     * One field per color. A color that is not seated stays null (green and blue with two seats,
     * blue with three), which is why the profile, debug and lookup helpers test each one for null.
     */
    private Player redPlayer;
    private Player bluePlayer;
    private Player greenPlayer;
    private Player yellowPlayer;
    /**
     * Cursor into playerList's circular node chain. Its player is the one whose turn it is, and
     * getPlayerTurn steps it to next to pass the turn.
     */
    private NodePlayer indexerTemp;
    /**
     * Parallel circular lists filled in the same order, so the n-th index node pairs with the n-th
     * color node; setPlayerList walks both in lockstep.
     */
    private IndexCircularList indexList;
    private IndexCircularList colorList;
    /**
     * The 52-cell closed main route built by initPath. Each of the four colored junction nodes
     * carries its own separate middleList of five cells.
     */
    private RouteList routeList;
    private boolean isGameStarted = false;
    /**
     * Count of consecutive sixes by the active player. Any other roll resets it, and so does
     * passing the turn; reaching 3 forfeits the turn.
     */
    private int sixCounter = 0;
    private transient boolean isGotiMoved = false;

    /**
     * Path built by moves. The same list object is handed to the animation worker, so it must stay
     * untouched until that replay ends; the next moves call clears it.
     */
    private ArrayList<RoutePointV1> currentPath = new ArrayList<>();
    public  ComputerRedBoardBinding binding;

    /**
     * Monitor shared by the hop-by-hop animation. Each worker thread waits on it after requesting
     * a hop, and it goes to AnimationUtil.animate with every hop, so the worker stays blocked
     * until this lock is notified.
     */
    Object lock = new Object();
    /**
     * Set before each hop to whether it is the last hop of its path, and passed to
     * AnimationUtil.animate with that hop. Both replay workers share this one field.
     */
    boolean isLast = false;

    /**
     * Entry cell per color, set in initPath to the starred cell a goti lands on when it leaves
     * home. animateHomeToStartPoint copies it into goti.startNode, where routeBackTrack stops
     * walking back.
     */
    Node redStartNode;
    Node greenStartNode;
    Node yellowStartNode;
    Node blueStartNode;

    Player activePlayer;

    /**
     * Finishing order. Key 0 is the first player to home all four gotis, and each later finisher
     * gets the last key plus one; a TreeMap keeps the keys ascending.
     */
    Map<Integer, Player> playerRank = new TreeMap<>();
    /**
     * Filled from playerRank in key order only when the game ends, then passed to GameOver.
     */
    ArrayList<Player> playerRankList = new ArrayList<>();
    int selectedGotiImage;
    private Goti goti;
    /**
     * The single blinking timer for the turn indicator. setViewTwinkling cancels any previous one
     * before starting a new one, so only one panel blinks at a time.
     */
    CountDownTimer cdt;
    /**
     * Opponent gotis cut by the latest move, at most one per color. checkForGotiCollision rebuilds
     * it, and NEXT_CHECK_GOTI_CUT reads it and has it emptied.
     */
    ArrayList<Goti> collidedGotiList;



    /**
     * Setup order matters. The handler and binding must exist before views are touched or messages
     * posted. initIndexerList must create the player objects and hide unused colors before
     * initiateGameTeam binds gotis and picks the first turn. initPath must set the start nodes
     * before any goti leaves home.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Volume keys adjust the music stream while this screen is in front.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        teamsize = getIntent().getIntExtra("size", 0);
        Log.e(TAG, "onCreate: teamsize : "+teamsize );

        gameHandler = new Handler(this);
        binding = DataBindingUtil.setContentView(this, R.layout.computer_red_board);
        loadAds();
        binding.setCallback(this);

        // rlParams is read before getScreenDimensions because that method resizes the main layout
        // through it.
        rlParams = (RelativeLayout.LayoutParams) binding.mainlayout.getLayoutParams();
        getScreenDimensions();

        disableAllDiceAndToken();

        initIndexerList(teamsize);

        initPath();

       initAutoLayouts();
       initiateGameTeam();


        binding.avatar0.setBackgroundResource(R.drawable.ic_avatar_7);
        binding.avatar1.setBackgroundResource(R.drawable.ic_avatar_8);
        binding.avatar2.setBackgroundResource(R.drawable.ic_avatar_7);
        binding.avatar3.setBackgroundResource(R.drawable.ic_avatar_7);

    }

    /**
     * Makes the main layout square by setting its height to the screen width, then waits for the
     * first layout pass to measure the board. At that point it either centers the board or drops
     * the top ad. Example: a 2000 px tall screen with 50 px ads above and below and a 1080 px
     * board leaves 820 px, so the board is centered vertically.
     */
    private void getScreenDimensions() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        final int height = displayMetrics.heightPixels;
        int width = displayMetrics.widthPixels;
        float density  = displayMetrics.density;
        int densityDpi = displayMetrics.densityDpi;
        float scaledDensity = displayMetrics.scaledDensity;

        rlParams.height = width;
        binding.mainlayout.setLayoutParams(rlParams);

        final RelativeLayout.LayoutParams boardParams = (RelativeLayout.LayoutParams) binding.boardLayout.getLayoutParams();
        final RelativeLayout.LayoutParams adsUpParams = (RelativeLayout.LayoutParams) binding.adsUp.getLayoutParams();
        final RelativeLayout.LayoutParams adsDownParams = (RelativeLayout.LayoutParams) binding.adsDown.getLayoutParams();
        int boardHeight = boardParams.height;
        int adsUpHeight = adsUpParams.height;
        int adsDownHeight = adsDownParams.height;



        ViewTreeObserver vto = binding.boardLayout.getViewTreeObserver();
        if(vto.isAlive()) {
            vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Removed first because global layout fires on every later layout pass too,
                    // and this adjustment must run only once.
                    binding.boardLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    binding.boardLayout.getWidth();
                    int boardLayoutHeight =  binding.boardLayout.getHeight();
                    // screen height left over after both ads and the board
                    int leftHeight = height -(adsUpParams.height + boardLayoutHeight + adsDownParams.height);
                    Log.e(TAG, "Left Height : "+leftHeight +"       "+boardLayoutHeight);
                    if(leftHeight > 10){
                        // -1 is RelativeLayout.TRUE, which turns the centering rule on.
                        boardParams.addRule(RelativeLayout.CENTER_VERTICAL, -1);
                    } else {
                        // With 10 px or less to spare, the top ad is removed and its height plus
                        // the leftover is split to place the board. Example: leftHeight 5 and a 50
                        // px top ad give topMargin (5 + 50) / 2 = 27; a leftHeight of -30 gives
                        // (-30 + 50) / 2 = 10.
                        binding.adsUp.setVisibility(View.GONE);
                        int topMargin = leftHeight + adsUpParams.height;
                        boardParams.topMargin = topMargin / 2;
                        Log.e(TAG, "topMargin ----------------- "+boardParams.topMargin+"      "+topMargin);
                    }
                    binding.boardLayout.setLayoutParams(boardParams);
                }
            });
        }

    }

    /**
     * Hides the four auto-play panels and wires their check boxes. Unchecking a box sets that
     * color's player back to manual and hides the panel; checking it does nothing here. Each
     * listener reads the player field when it fires, so it relies on that color being seated.
     */
    private void initAutoLayouts(){
        binding.yellowAuto.setVisibility(View.GONE);

        binding.greenAuto.setVisibility(View.GONE);

        binding.blueAuto.setVisibility(View.GONE);

        binding.redAuto.setVisibility(View.GONE);

        binding.yellowAutoCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if(isChecked == false){
                    yellowPlayer.isAutomated = false;
                    binding.yellowAuto.setVisibility(View.GONE);
                }
            }
        });

        binding.greenAutoCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if(isChecked == false){
                    greenPlayer.isAutomated = false;
                    binding.greenAuto.setVisibility(View.GONE);
                }
            }
        });

        binding.blueAutoCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if(isChecked == false){
                    bluePlayer.isAutomated = false;
                    binding.blueAuto.setVisibility(View.GONE);
                }
            }
        });

        binding.redAutoCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if(isChecked == false){
                    redPlayer.isAutomated = false;
                    binding.redAuto.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Creates the seats for 2, 3 or 4 players. Seat 0 is always the red "Player 1" with type "o",
     * and the other seats get type "f". Two seats use red and yellow, three add green between
     * them, and four add blue last. Goti views of unseated colors are hidden with GONE, while
     * their info panels keep their space as INVISIBLE.
     */
    private void initIndexerList(int teamSize) {
        indexList = new IndexCircularList();
        colorList = new IndexCircularList();

        if(teamSize == 2){
            indexList.add("0");
            indexList.add("1");

            colorList.add("Red");
            colorList.add("Yellow");

            redPlayer = new Player();
            redPlayer.name = "Player 1";
            redPlayer.index = 0;
            redPlayer.type = "o";

            yellowPlayer = new Player();
            yellowPlayer.name = "Computer 1";
            yellowPlayer.index = 1;
            yellowPlayer.type = "f";


            binding.outer.setVisibility(View.INVISIBLE);
            binding.g0.setVisibility(View.GONE);
            binding.g1.setVisibility(View.GONE);
            binding.g2.setVisibility(View.GONE);
            binding.g3.setVisibility(View.GONE);
            binding.bPlayerInfo.setVisibility(View.INVISIBLE);
            binding.b0.setVisibility(View.GONE);
            binding.b1.setVisibility(View.GONE);
            binding.b2.setVisibility(View.GONE);
            binding.b3.setVisibility(View.GONE);

        }
        else if(teamSize == 3){
            indexList.add("0");
            indexList.add("1");
            indexList.add("2");

            colorList.add("Red");
            colorList.add("Green");
            colorList.add("Yellow");

            redPlayer = new Player();
            redPlayer.name = "Player 1";
            redPlayer.index = 0;
            redPlayer.type = "o";

            greenPlayer = new Player();
            greenPlayer.name = "Computer 1";
            greenPlayer.index = 1;
            greenPlayer.type = "f";

            yellowPlayer = new Player();
            yellowPlayer.name = "Computer 2";
            yellowPlayer.index = 2;
            yellowPlayer.type = "f";

            binding.bPlayerInfo.setVisibility(View.INVISIBLE);
            binding.b0.setVisibility(View.GONE);
            binding.b1.setVisibility(View.GONE);
            binding.b2.setVisibility(View.GONE);
            binding.b3.setVisibility(View.GONE);
        }
        else if(teamSize == 4){
            indexList.add("0");
            indexList.add("1");
            indexList.add("2");
            indexList.add("3");

            colorList.add("Red");
            colorList.add("Green");
            colorList.add("Yellow");
            colorList.add("Blue");

            redPlayer = new Player();
            redPlayer.name = "Player 1";
            redPlayer.index = 0;
            redPlayer.type = "o";

            greenPlayer = new Player();
            greenPlayer.name = "Computer 1";
            greenPlayer.index = 1;
            greenPlayer.type = "f";

            yellowPlayer = new Player();
            yellowPlayer.name = "Computer 2";
            yellowPlayer.index = 2;
            yellowPlayer.type = "f";

            bluePlayer = new Player();
            bluePlayer.name = "Computer 3";
            bluePlayer.index = 3;
            bluePlayer.type = "f";
        }

        colorList.display();
        indexList.display();
    }

    /**
     * Builds the turn order starting from the local seat and color, then hands the first turn to
     * index 0.
     */
    private void initiateGameTeam() {

        setPlayerList(String.valueOf(urIndexInGame), urColorInGame);
        playerList.printNodes();

        setPlayerTurn();
        Log.e(TAG, "initiateGameTeam:urIndexInGame : "+urIndexInGame );

    }

    private void setPlayersProfile() {
        if(bluePlayer != null){
            binding.bname.setText(bluePlayer.name);
        }
        if(redPlayer != null){
            binding.rname.setText(redPlayer.name);
        }
        if(greenPlayer != null){
            binding.gname.setText(greenPlayer.name);
        }
        if(yellowPlayer != null){
            binding.yname.setText(yellowPlayer.name);
        }
    }

    private void setDebugPlayerText(){
        if(yellowPlayer != null && yellowPlayer.isAutomated == true){
            binding.y.setText("P "+String.valueOf(yellowPlayer.index)+"\nT");
        }
        if(yellowPlayer != null && yellowPlayer.isAutomated == false){
            binding.y.setText("P "+String.valueOf(yellowPlayer.index)+"\nF");
        }
        if(greenPlayer != null && greenPlayer.isAutomated == true){
            binding.g.setText("P "+String.valueOf(greenPlayer.index)+"\nT");
        }
        if(greenPlayer != null && greenPlayer.isAutomated == false){
            binding.g.setText("P "+String.valueOf(greenPlayer.index)+"\nF");
        }
        if(redPlayer != null && redPlayer.isAutomated == true){
            binding.r.setText("P "+String.valueOf(redPlayer.index)+"\nT");
        }
        if(redPlayer != null && redPlayer.isAutomated == false){
            binding.r.setText("P "+String.valueOf(redPlayer.index)+"\nF");
        }
        if(bluePlayer != null && bluePlayer.isAutomated == true){
            binding.b.setText("P "+String.valueOf(bluePlayer.index)+"\nT");
        }
        if(bluePlayer != null && bluePlayer.isAutomated == false){
            binding.b.setText("P "+String.valueOf(bluePlayer.index)+"\nF");
        }
    }

    /**
     * Finds the node holding playerIndex in indexList and the node holding playerColor in
     * colorList, ending back at the head if either is missing. It then walks both lists together
     * for one full lap from those nodes. Each color met is set up through GameUtil, its four gotis
     * are tied to a home slot view and a goti view with ids 0 to 3, and the player is appended to
     * playerList. Example: four seats starting at "0"/"red" give the order red 0, green 1, yellow
     * 2, blue 3.
     */
    private void setPlayerList(String playerIndex, String playerColor){

        Log.e(TAG, "setPlayerList: "+playerIndex +"   "+playerColor);

        indexList.temp = indexList.head;
        while(true){
            if(indexList.temp.data.equalsIgnoreCase(playerIndex)){
                break;
            }
            indexList.temp = indexList.temp.next;
            if(indexList.temp == indexList.head)
                break;
        }

        colorList.temp = colorList.head;
        while(true){
            if(colorList.temp.data.equalsIgnoreCase(playerColor)){
                break;
            }
            colorList.temp = colorList.temp.next;
            if(colorList.temp == colorList.head)
                break;
        }

         // The start nodes are saved so the lap ends when indexList comes back to where it began.
         // colorList advances alongside and is expected to have the same length.
         indexList.headTemp = indexList.temp;
         colorList.headTemp = colorList.temp;

        playerList = new PlayerList();
        while (true) {
            Log.e(TAG, "Both Integrated  "+indexList.temp.data+"    "+colorList.temp.data+"   "+playerColor);
            if (colorList.temp.data.equalsIgnoreCase("blue")) {

                // The returned Player replaces the field, so later code must read the field rather
                // than a reference taken before this call; the same holds for the other three
                // colors.
                bluePlayer = GameUtil.initBluePlayer(bluePlayer);
                // startPoint is a fresh route point whose view is the goti's home slot.
                // animateHomeToStartPoint animates from it, and routeBackTrack ends its path on
                // it.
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

            indexList.temp = indexList.temp.next;
            colorList.temp = colorList.temp.next;

            if(indexList.temp == indexList.headTemp)
                break;
        }
        playerList.printNodes();
    }

    /**
     * Builds the route in board order. In the groups rp2x, rp5x, rp8x and rp11x, only the x0 cell
     * joins the main loop, as a junction tagged with a color, and x1 to x5 form that junction's
     * middleList; every other group adds six main cells. That yields 52 main nodes. Stars mark
     * cells where checkForGotiCollision cuts nothing, and each color's start node is one of them.
     * Each color enters 50 steps before its own junction: red enters at rp31, position 14, and
     * reaches rp20 at position 12 after wrapping past position 51.
     */
    private void initPath() {
        routeList = new RouteList();

        RoutePointV1 point00 = new RoutePointV1();
        point00.pointView = binding.rp00;
        routeList.addNode(point00);
        RoutePointV1 point01 = new RoutePointV1();
        point01.pointView = binding.rp01;
        point01.isStar = true;
        routeList.addNode(point01);
        // routeList.tail is the node just appended, so this captures the node for rp01, blue's
        // entry cell.
        blueStartNode = routeList.tail;
        RoutePointV1 point02 = new RoutePointV1();
        point02.pointView = binding.rp02;
        routeList.addNode(point02);
        RoutePointV1 point03 = new RoutePointV1();
        point03.pointView = binding.rp03;
        routeList.addNode(point03);
        RoutePointV1 point04 = new RoutePointV1();
        point04.pointView = binding.rp04;
        routeList.addNode(point04);
        RoutePointV1 point05 = new RoutePointV1();
        point05.pointView = binding.rp05;
        routeList.addNode(point05);

        RoutePointV1 point10 = new RoutePointV1();
        point10.pointView = binding.rp10;
        routeList.addNode(point10);
        RoutePointV1 point11 = new RoutePointV1();
        point11.pointView = binding.rp11;
        routeList.addNode(point11);
        RoutePointV1 point12 = new RoutePointV1();
        point12.pointView = binding.rp12;
        routeList.addNode(point12);
        RoutePointV1 point13 = new RoutePointV1();
        point13.pointView = binding.rp13;
        point13.isStar = true;
        routeList.addNode(point13);
        RoutePointV1 point14 = new RoutePointV1();
        point14.pointView = binding.rp14;
        routeList.addNode(point14);
        RoutePointV1 point15 = new RoutePointV1();
        point15.pointView = binding.rp15;
        routeList.addNode(point15);

        RoutePointV1 point20 = new RoutePointV1();
        point20.pointView = binding.rp20;
        point20.isNode = true;
        point20.nodeColor = "RED";
        routeList.addNode(point20);
        RoutePointV1 point21 = new RoutePointV1();
        point21.pointView = binding.rp21;
        // The junction was appended last, so tail is that junction. Its middleList receives the
        // next five cells instead of the main loop.
        routeList.tail.middleList = new RouteList();
        routeList.tail.middleList.addNode(point21);
        RoutePointV1 point22 = new RoutePointV1();
        point22.pointView = binding.rp22;
        routeList.tail.middleList.addNode(point22);
        RoutePointV1 point23 = new RoutePointV1();
        point23.pointView = binding.rp23;
        routeList.tail.middleList.addNode(point23);
        RoutePointV1 point24 = new RoutePointV1();
        point24.pointView = binding.rp24;
        routeList.tail.middleList.addNode(point24);
        RoutePointV1 point25 = new RoutePointV1();
        point25.pointView = binding.rp25;
        routeList.tail.middleList.addNode(point25);

        RoutePointV1 point30 = new RoutePointV1();
        point30.pointView = binding.rp30;
        routeList.addNode(point30);
        RoutePointV1 point31 = new RoutePointV1();
        point31.pointView = binding.rp31;
        point31.isStar = true;
        routeList.addNode(point31);
        redStartNode = routeList.tail;
        RoutePointV1 point32 = new RoutePointV1();
        point32.pointView = binding.rp32;
        routeList.addNode(point32);
        RoutePointV1 point33 = new RoutePointV1();
        point33.pointView = binding.rp33;
        routeList.addNode(point33);
        RoutePointV1 point34 = new RoutePointV1();
        point34.pointView = binding.rp34;
        routeList.addNode(point34);
        RoutePointV1 point35 = new RoutePointV1();
        point35.pointView = binding.rp35;
        routeList.addNode(point35);

        RoutePointV1 point40 = new RoutePointV1();
        point40.pointView = binding.rp40;
        routeList.addNode(point40);
        RoutePointV1 point41 = new RoutePointV1();
        point41.pointView = binding.rp41;
        routeList.addNode(point41);
        RoutePointV1 point42 = new RoutePointV1();
        point42.pointView = binding.rp42;
        routeList.addNode(point42);
        RoutePointV1 point43 = new RoutePointV1();
        point43.pointView = binding.rp43;
        point43.isStar = true;
        routeList.addNode(point43);
        RoutePointV1 point44 = new RoutePointV1();
        point44.pointView = binding.rp44;
        routeList.addNode(point44);
        RoutePointV1 point45 = new RoutePointV1();
        point45.pointView = binding.rp45;
        routeList.addNode(point45);

        RoutePointV1 point50 = new RoutePointV1();
        point50.pointView = binding.rp50;
        point50.isNode = true;
        point50.nodeColor = "GREEN";
        routeList.addNode(point50);
        RoutePointV1 point51 = new RoutePointV1();
        point51.pointView = binding.rp51;
        routeList.tail.middleList = new RouteList();
        routeList.tail.middleList.addNode(point51);
        RoutePointV1 point52 = new RoutePointV1();
        point52.pointView = binding.rp52;
        routeList.tail.middleList.addNode(point52);
        RoutePointV1 point53 = new RoutePointV1();
        point53.pointView = binding.rp53;
        routeList.tail.middleList.addNode(point53);
        RoutePointV1 point54 = new RoutePointV1();
        point54.pointView = binding.rp54;
        routeList.tail.middleList.addNode(point54);
        RoutePointV1 point55 = new RoutePointV1();
        point55.pointView = binding.rp55;
        routeList.tail.middleList.addNode(point55);

        RoutePointV1 point60 = new RoutePointV1();
        point60.pointView = binding.rp60;
        routeList.addNode(point60);
        RoutePointV1 point61 = new RoutePointV1();
        point61.pointView = binding.rp61;
        point61.isStar = true;
        routeList.addNode(point61);
        greenStartNode = routeList.tail;
        RoutePointV1 point62 = new RoutePointV1();
        point62.pointView = binding.rp62;
        routeList.addNode(point62);
        RoutePointV1 point63 = new RoutePointV1();
        point63.pointView = binding.rp63;
        routeList.addNode(point63);
        RoutePointV1 point64 = new RoutePointV1();
        point64.pointView = binding.rp64;
        routeList.addNode(point64);
        RoutePointV1 point65 = new RoutePointV1();
        point65.pointView = binding.rp65;
        routeList.addNode(point65);

        RoutePointV1 point70 = new RoutePointV1();
        point70.pointView = binding.rp70;
        routeList.addNode(point70);
        RoutePointV1 point71 = new RoutePointV1();
        point71.pointView = binding.rp71;
        routeList.addNode(point71);
        RoutePointV1 point72 = new RoutePointV1();
        point72.pointView = binding.rp72;
        routeList.addNode(point72);
        RoutePointV1 point73 = new RoutePointV1();
        point73.pointView = binding.rp73;
        point73.isStar = true;
        routeList.addNode(point73);
        RoutePointV1 point74 = new RoutePointV1();
        point74.pointView = binding.rp74;
        routeList.addNode(point74);
        RoutePointV1 point75 = new RoutePointV1();
        point75.pointView = binding.rp75;
        routeList.addNode(point75);

        RoutePointV1 point80 = new RoutePointV1();
        point80.pointView = binding.rp80;
        point80.isNode = true;
        point80.nodeColor = "YELLOW";
        routeList.addNode(point80);
        RoutePointV1 point81 = new RoutePointV1();
        point81.pointView = binding.rp81;
        routeList.tail.middleList = new RouteList();
        routeList.tail.middleList.addNode(point81);
        RoutePointV1 point82 = new RoutePointV1();
        point82.pointView = binding.rp82;
        routeList.tail.middleList.addNode(point82);
        RoutePointV1 point83 = new RoutePointV1();
        point83.pointView = binding.rp83;
        routeList.tail.middleList.addNode(point83);
        RoutePointV1 point84 = new RoutePointV1();
        point84.pointView = binding.rp84;
        routeList.tail.middleList.addNode(point84);
        RoutePointV1 point85 = new RoutePointV1();
        point85.pointView = binding.rp85;
        routeList.tail.middleList.addNode(point85);

        RoutePointV1 point90 = new RoutePointV1();
        point90.pointView = binding.rp90;
        routeList.addNode(point90);
        RoutePointV1 point91 = new RoutePointV1();
        point91.pointView = binding.rp91;
        point91.isStar = true;
        routeList.addNode(point91);
        yellowStartNode = routeList.tail;
        RoutePointV1 point92 = new RoutePointV1();
        point92.pointView = binding.rp92;
        routeList.addNode(point92);
        RoutePointV1 point93 = new RoutePointV1();
        point93.pointView = binding.rp93;
        routeList.addNode(point93);
        RoutePointV1 point94 = new RoutePointV1();
        point94.pointView = binding.rp94;
        routeList.addNode(point94);
        RoutePointV1 point95 = new RoutePointV1();
        point95.pointView = binding.rp95;
        routeList.addNode(point95);

        RoutePointV1 point100 = new RoutePointV1();
        point100.pointView = binding.rp100;
        routeList.addNode(point100);
        RoutePointV1 point101 = new RoutePointV1();
        point101.pointView = binding.rp101;
        routeList.addNode(point101);
        RoutePointV1 point102 = new RoutePointV1();
        point102.pointView = binding.rp102;
        routeList.addNode(point102);
        RoutePointV1 point103 = new RoutePointV1();
        point103.pointView = binding.rp103;
        point103.isStar = true;
        routeList.addNode(point103);
        RoutePointV1 point104 = new RoutePointV1();
        point104.pointView = binding.rp104;
        routeList.addNode(point104);
        RoutePointV1 point105 = new RoutePointV1();
        point105.pointView = binding.rp105;
        routeList.addNode(point105);

        RoutePointV1 point110 = new RoutePointV1();
        point110.pointView = binding.rp110;
        point110.isNode = true;
        point110.nodeColor = "BLUE";
        routeList.addNode(point110);
        RoutePointV1 point111 = new RoutePointV1();
        point111.pointView = binding.rp111;
        routeList.tail.middleList = new RouteList();
        routeList.tail.middleList.addNode(point111);
        RoutePointV1 point112 = new RoutePointV1();
        point112.pointView = binding.rp112;
        routeList.tail.middleList.addNode(point112);
        RoutePointV1 point113 = new RoutePointV1();
        point113.pointView = binding.rp113;
        routeList.tail.middleList.addNode(point113);
        RoutePointV1 point114 = new RoutePointV1();
        point114.pointView = binding.rp114;
        routeList.tail.middleList.addNode(point114);
        RoutePointV1 point115 = new RoutePointV1();
        point115.pointView = binding.rp115;
        routeList.tail.middleList.addNode(point115);

        // Joining head and tail makes the main route circular, so next and prev wrap around. The
        // middle lists stay as the open chains built above.
        routeList.head.prev = routeList.tail;
        routeList.tail.next = routeList.head;

    }

    /**
     * Scans playerList for the node with index 0, stopping at the head after a full lap. It makes
     * that node the cursor and its player the active one, enables the dice if that seat is local,
     * and starts the indicator blinking.
     */
    private void setPlayerTurn(){

        indexerTemp = this.playerList.head;

        while(true){
            if(indexerTemp.player.index == 0){
               break;
            }

            indexerTemp = indexerTemp.next;
            if(indexerTemp == this.playerList.head){
                break;
            }
        }

        playerChance = indexerTemp.player.index;
        activePlayer = getPlayerByIndex(playerChance);
        showPlayerPlayTimer();
        enableDice();
        Log.e(TAG, "setPlayerTurn: "+playerChance+"   "+activePlayer.color +"   "+activePlayer.index);
        showTurnIndicator(activePlayer.color);

    }

    /**
     * Passes the turn. It drops one queued roll of the outgoing player, resets the six streak and
     * the pending roll, moves the cursor one node on, and refreshes dice and blinking for the new
     * player. It returns the new player's index, or -1 before playerList exists.
     */
    private int getPlayerTurn(){

        if(this.playerList != null){

            activePlayer.moveQ.poll();
            sixCounter = 0;
            dicePoints = -1;
            indexerTemp = indexerTemp.next;
            playerChance = indexerTemp.player.index;
            activePlayer = getPlayerByIndex(playerChance);
            clearPlayerTimer();
            showPlayerPlayTimer();
            showTurnIndicator(activePlayer.color);
            // All dice and gotis are disabled first so that enableDice leaves only the new local
            // player's dice touchable.
            disableAllDiceAndToken();
            enableDice();
            return indexerTemp.player.index;
        }
        return -1;
    }


    /**
     * Turns a roll into a path and hands it to the animation worker; a goti at home goes straight
     * to its entry cell. Otherwise the loop records the starting cell and each cell stepped onto,
     * dicePoints + 1 points in all. It takes the middleList branch at the goti's own junction, and
     * it ends at the color's destination view when a step leaves currentNode null. Example: red at
     * rp20 with a 3 gives rp20, rp21, rp22, rp23, three hops, finishing on rp23.
     */
    public void moves(Goti goti, int dicePoints) {

        rippleManager.stopRipple(binding.rip0, binding.rip1, binding.rip2, binding.rip3);
        currentPath.clear();
        setShuttelImage(goti.color);

        // The goti leaves its old cell's occupant list before walking, so the landing cell's list
        // holds only other gotis when the cut check runs.
        if(goti.currentNode != null && goti.currentNode.currentGotiList.contains(goti)){
            goti.currentNode.currentGotiList.remove(goti);
        }

        // A null currentNode here means the goti is in its home slot, and it moves to its entry
        // cell whatever the roll's size.
        if(goti.currentNode == null){
          animateHomeToStartPoint(goti, true);
          return;
        }
        int i =0;
        while(i <= dicePoints){

            // Only the junction of the goti's own color turns into the middle list; other colors'
            // junctions are passed through via next. The ++i test keeps currentNode on the final
            // cell rather than one cell beyond it.
            if(goti.currentNode != null && goti.currentNode.routePoint.isNode == true &&
                    goti.currentNode.routePoint.nodeColor.equalsIgnoreCase(goti.color)){

                currentPath.add(i, goti.currentNode.routePoint);
                if(++i <= dicePoints){
                    goti.currentNode = goti.currentNode.middleList.head;
                }
                continue;
            }

            if(goti.currentNode != null){
                currentPath.add(i, goti.currentNode.routePoint);
                if(++i <= dicePoints){
                    goti.currentNode = goti.currentNode.next;
                }
                continue;
            }

            // Reached only when the previous step left currentNode null. Example: red on rp24 with
            // a roll of 2 records rp24 and rp25, then adds redDest once the step past rp25 leaves
            // currentNode null.
            RoutePointV1 homePoint = new RoutePointV1();
            if(goti.color.equals("BLUE")){
                homePoint.pointView = binding.blueDest;
            }
            else if(goti.color.equals("RED")){
                homePoint.pointView = binding.redDest;
            }
            else if(goti.color.equals("GREEN")){
                homePoint.pointView = binding.greenDest;
            }
            else if(goti.color.equals("YELLOW")){
                homePoint.pointView = binding.yellowDest;
            }

            // The homed goti is no longer touchable or live, and its currentNode stays null.
            goti.isHomed = true;
            goti.gotiView.setEnabled(false);
            activePlayer.liveGotis.remove(goti);

            currentPath.add(i, homePoint);

            break;
        }

        // Checked before the mover is added, so only gotis already on the landing cell count.
        if(goti.currentNode != null && goti.currentNode.currentGotiList.size() > 0){
            checkForGotiCollision(goti);
        }

        if(goti.currentNode != null){
            goti.currentNode.currentGotiList.add(goti);
        }

        // The replay runs on a worker thread, so moves returns while the goti is still travelling.
        showAnimation(currentPath, goti);
    }

    /**
     * Collects opponents on the mover's landing cell into collidedGotiList, keeping the first goti
     * found of each color and skipping the mover's own color. On a star cell it returns null and
     * leaves the field as a new empty list, so nothing is cut. Example: green A, green B and
     * yellow C on the cell with red landing gives [A, C], and B stays.
     */
    private ArrayList<Goti> checkForGotiCollision(Goti goti){

        collidedGotiList = new ArrayList<>();

        if(goti.currentNode.routePoint.isStar == true){
            return null;
        }

        ArrayList<Goti> collidedList = goti.currentNode.currentGotiList;
        for(int i = 0; i < collidedList.size(); i++){
          Goti collidedGoti = collidedList.get(i);

          if(!goti.color.equalsIgnoreCase(collidedGoti.color)){

             boolean isAddedInList = true;
              for(int k = 0; k < collidedGotiList.size(); k++) {
                  if(collidedGoti.color.equalsIgnoreCase(collidedGotiList.get(k).color)){
                      isAddedInList = false;
                  }
              }

              if(isAddedInList)
                collidedGotiList.add(collidedGoti);
          }
        }


        return collidedGotiList;

    }

    /**
     * Sends each cut goti back home in list order, then empties the list so a later
     * NEXT_CHECK_GOTI_CUT finds nothing left over. It runs on the calling thread, and the 10 ms
     * sleep between gotis blocks that thread.
     */
    private void showBackTrackAnimation()
    {
        if(collidedGotiList != null && collidedGotiList.size() > 0) {

            for (Goti goti : collidedGotiList) {
                routeBackTrack(goti);
                try {
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }

        if(collidedGotiList != null){
            collidedGotiList.clear();
        }
    }

    /**
     * Removes the goti from its cell and walks prev until reaching the cell whose view id matches
     * its start node, adding each cell passed. It then appends the home slot and marks the goti
     * home with a null currentNode. The start cell itself is not added. Example: a yellow goti on
     * rp94 gives rp94, rp93, rp92 and its home slot, because the walk stops on rp91.
     */
    private void routeBackTrack(Goti goti){

        ArrayList<RoutePointV1> animatePoints = new ArrayList<>();
        goti.currentNode.currentGotiList.remove(goti);

        while (goti.currentNode.routePoint.pointView.getId() != goti.startNode.routePoint.pointView.getId()){

            animatePoints.add(goti.currentNode.routePoint);
            goti.currentNode = goti.currentNode.prev;
        }

        // The home slot goes last, so the replay ends with the goti back in its home position.
        animatePoints.add(animatePoints.size(), goti.startPoint);

        goti.currentNode = null;


        for(int i = 0; i < animatePoints.size(); i++){
        }

        showAnimationBackTrack(animatePoints, goti);

    }

    /**
     * Replays the backward path on a new thread. For each pair of adjacent points it asks the UI
     * thread for one hop and waits on lock before the next one, so n points give n - 1 hops and a
     * single point gives none.
     */
    private void showAnimationBackTrack(final ArrayList<RoutePointV1> animatePoints, final Goti goti){
        setShuttelImage(goti.color);

        Thread animationThread = new Thread(new Runnable() {
            @Override
            public void run() {
                int i = 0;
                while (i < animatePoints.size()-1) {
                    // lock is held from posting the hop until wait() releases it. The notifier
                    // needs the same monitor, so it cannot signal before this thread is waiting,
                    // and no signal is lost.
                    synchronized (lock) {
                        int nextIndex = i +1;
                        if(nextIndex == animatePoints.size()-1){
                            isLast = true;
                        }else {
                            isLast = false;
                        }

                        startAnimation(animatePoints.get(i).pointView, animatePoints.get(nextIndex).pointView, goti, isLast);
                        try {
                            lock.wait();
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        i= nextIndex;
                    }
                }
            }
        });
        animationThread.start();
    }

    /**
     * Uses the same stepping as the backward replay, for a forward path; here isLast is computed
     * before the lock is taken.
     */
    private void showAnimation(final ArrayList<RoutePointV1> animatePoints, final Goti goti){

        Thread animationThread = new Thread(new Runnable() {
            @Override
            public void run() {
                int i = 0;
                while (i < animatePoints.size()-1) {
                    int nextIndex = i +1;
                    if(nextIndex == animatePoints.size()-1){
                        isLast = true;
                    }else {
                        isLast = false;
                    }
                    synchronized (lock) {
                        startAnimation(animatePoints.get(i).pointView, animatePoints.get(nextIndex).pointView, goti, isLast);
                        try {
                            lock.wait();
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        i= nextIndex;
                    }
                }
            }
        });
        animationThread.start();
    }

    /**
     * Views may only be changed on the UI thread, so each hop is posted there. lock, isLast and
     * the activity go with it to AnimationUtil.animate.
     */
    private void startAnimation(final View fromView, final View toView, final Goti goti, final boolean isLast){

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AnimationUtil.animate(fromView, toView, binding.shuttle, goti.gotiView, lock, isLast, ComputerRedBoard.this);
            }
        });

    }

    /**
     * Maps the goti's color to its entry node and stores it as both current and start node;
     * routeBackTrack later stops there. It then animates the goti from its home slot to that entry
     * cell's view, directly on the calling thread with no worker and no wait on lock. Colors must
     * be upper-case; any other value matches no case, so nothing happens.
     */
    private void animateHomeToStartPoint(Goti goti, boolean isLastMove){

        int startNode = -1;
        switch (goti.color){
            case "BLUE":
                startNode = 0;
                break;

            case "RED":
                startNode = 1;
                break;

            case "GREEN":
                startNode = 2;
                break;

            case "YELLOW":
                startNode = 3;
                break;

        }

        // Example: a RED goti maps to 1, so redStartNode becomes its current and start node and it
        // animates to rp31.
        switch (startNode){
            case 0:
                goti.currentNode = blueStartNode;
                goti.startNode = blueStartNode;
                AnimationUtil.animate(goti.startPoint.pointView, binding.rp01, binding.shuttle, goti.gotiView, lock, isLastMove, this);
                break;

            case 1:
                goti.currentNode = redStartNode;
                goti.startNode = redStartNode;
                AnimationUtil.animate(goti.startPoint.pointView, binding.rp31, binding.shuttle, goti.gotiView, lock, isLastMove, this);
                break;

            case 2:
                goti.currentNode = greenStartNode;
                goti.startNode = greenStartNode;
                AnimationUtil.animate(goti.startPoint.pointView, binding.rp61, binding.shuttle, goti.gotiView, lock, isLastMove, this);
                break;

            case 3:
                goti.currentNode = yellowStartNode;
                goti.startNode = yellowStartNode;
                AnimationUtil.animate(goti.startPoint.pointView, binding.rp91, binding.shuttle, goti.gotiView, lock, isLastMove, this);
                break;

        }

    }

    /**
     * Sets the shuttle image and selectedGotiImage to the token drawable of the given upper-case
     * color; an unknown color leaves both as they were.
     */
    private void setShuttelImage(String gotiColor){

        int colorNumber = -1;
        switch (gotiColor){
            case "BLUE":
                colorNumber = 3;
                break;

            case "RED":
                colorNumber = 0;
                break;

            case "GREEN":
                colorNumber = 1;
                break;

            case "YELLOW":
                colorNumber = 2;
                break;
        }

        switch (colorNumber){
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
     * While the active player still has a queued roll, taps are ignored, so only one roll is
     * handled at a time. Each dice view belongs to one color: dice1 blue, dice2 red, dice3 green,
     * dice4 yellow.
     */
    @Override
    public void onClick(View view) {

        if(activePlayer != null && !activePlayer.moveQ.isEmpty()){
            return;
        }

        switch (view.getId()){
            case R.id.dice1:
                // The rolled value is queued before any override. A non-empty input field then
                // replaces dicePoints through Util.parseIntOr, with the roll as the fallback, so
                // the queued value and dicePoints can differ.
                dicePoints = Util.rollDice(1);
                activePlayer.moveQ.add(dicePoints);
                if(!TextUtils.isEmpty(binding.input.getText()))
                    dicePoints = Util.parseIntOr(binding.input.getText().toString(), dicePoints);

                // Stops the turn blink and restores blue's outer panel color before the dice
                // animates.
                unsetViewTwinkling(binding.outerBlue, R.color.board_outer_blue);
                rollDice(binding.dice1);
                break;

            case R.id.dice2:
                dicePoints = Util.rollDice(2);
                activePlayer.moveQ.add(dicePoints);
                if(!TextUtils.isEmpty(binding.input.getText()))
                    dicePoints = Util.parseIntOr(binding.input.getText().toString(), dicePoints);
                unsetViewTwinkling(binding.outerRed, R.color.board_outer_red);
                rollDice(binding.dice2);
                break;

            case R.id.dice3:
                dicePoints = Util.rollDice(3);
                activePlayer.moveQ.add(dicePoints);
                if(!TextUtils.isEmpty(binding.input.getText()))
                    dicePoints = Util.parseIntOr(binding.input.getText().toString(), dicePoints);
                unsetViewTwinkling(binding.outerGreen, R.color.board_outer_green);
                rollDice(binding.dice3);
                break;

            case R.id.dice4:
                dicePoints = Util.rollDice(4);
                activePlayer.moveQ.add(dicePoints);
                if(!TextUtils.isEmpty(binding.input.getText()))
                    dicePoints = Util.parseIntOr(binding.input.getText().toString(), dicePoints);
                unsetViewTwinkling(binding.outerYellow, R.color.board_outer_yellow);
                rollDice(binding.dice4);
                break;
        }
    }

    /**
     * Acts only on blue's turn with a roll queued, and a goti still at home (null currentNode)
     * needs a six. The red, green and blue handlers share this shape for gotis 0 to 3.
     */
    public void onClickBlue0(View v){

        if(activePlayer.color == "BLUE") {
            if (activePlayer.moveQ.isEmpty()){
                return;
            }

            if ((activePlayer.gotiArray[0].currentNode == null && dicePoints != 6)){
                return;
            }

            selectGotiAndMove(0);
            rippleManager.stopRipple(binding.rip0, binding.rip1, binding.rip2, binding.rip3);
        }
    }

    public void onClickBlue1(View v){

        if(activePlayer.color == "BLUE") {
            if (activePlayer.moveQ.isEmpty()){
                return;
            }

            if ((activePlayer.gotiArray[1].currentNode == null && dicePoints != 6)){
                return;
            }

            selectGotiAndMove(1);
            rippleManager.stopRipple(binding.rip0, binding.rip1, binding.rip2, binding.rip3);
        }
    }

    public void onClickBlue2(View v){

        if(activePlayer.color == "BLUE") {
            if (activePlayer.moveQ.isEmpty()){
                return;
            }

            if ((activePlayer.gotiArray[2].currentNode == null && dicePoints != 6)){
                return;
            }

            selectGotiAndMove(2);
            rippleManager.stopRipple(binding.rip0, binding.rip1, binding.rip2, binding.rip3);
        }
    }

    public void onClickBlue3(View v){

        if(activePlayer.color == "BLUE") {
            if (activePlayer.moveQ.isEmpty()){
                return;
            }

            if ((activePlayer.gotiArray[3].currentNode == null && dicePoints != 6)){
                return;
            }

            selectGotiAndMove(3);
            rippleManager.stopRipple(binding.rip0, binding.rip1, binding.rip2, binding.rip3);
        }
    }

    public void onClickGreen0(View v){

        if(activePlayer.color == "GREEN") {

            if (activePlayer.moveQ.isEmpty()){
                return;
            }

            if ((activePlayer.gotiArray[0].currentNode == null && dicePoints != 6)){
                return;
            }

            selectGotiAndMove(0);
            rippleManager.stopRipple(binding.rip0, binding.rip1, binding.rip2, binding.rip3);
        }
    }

    public void onClickGreen1(View v){

        if(activePlayer.color == "GREEN") {

            if (activePlayer.moveQ.isEmpty()){
                return;
            }

            if ((activePlayer.gotiArray[1].currentNode == null && dicePoints != 6)){
                return;
            }

            selectGotiAndMove(1);
            rippleManager.stopRipple(binding.rip0, binding.rip1, binding.rip2, binding.rip3);
        }
    }

    public void onClickGreen2(View v){
        if(activePlayer.color == "GREEN") {

            if (activePlayer.moveQ.isEmpty()){
                return;
            }
            if ((activePlayer.gotiArray[2].currentNode == null && dicePoints != 6)){
                return;
            }

            selectGotiAndMove(2);
            rippleManager.stopRipple(binding.rip0, binding.rip1, binding.rip2, binding.rip3);
        }
    }

    public void onClickGreen3(View v){

        if(activePlayer.color == "GREEN") {

            if (activePlayer.moveQ.isEmpty()){
                return;
            }
            if ((activePlayer.gotiArray[3].currentNode == null && dicePoints != 6)){
                return;
            }

            selectGotiAndMove(3);
            rippleManager.stopRipple(binding.rip0, binding.rip1, binding.rip2, binding.rip3);
        }
    }

    public void onClickRed0(View v){

        if(activePlayer.color == "RED") {

            if (activePlayer.moveQ.isEmpty()){
                return;
            }
            if ((activePlayer.gotiArray[0].currentNode == null && dicePoints != 6)){
                return;
            }

            selectGotiAndMove(0);
            rippleManager.stopRipple(binding.rip0, binding.rip1, binding.rip2, binding.rip3);
        }
    }

    public void onClickRed1(View v){

        if(activePlayer.color == "RED") {

            if (activePlayer.moveQ.isEmpty()){
                return;
            }
            if ((activePlayer.gotiArray[1].currentNode == null && dicePoints != 6)){
                return;
            }

            selectGotiAndMove(1);
            rippleManager.stopRipple(binding.rip0, binding.rip1, binding.rip2, binding.rip3);
        }
    }

    public void onClickRed2(View v){

        if(activePlayer.color == "RED") {

            if (activePlayer.moveQ.isEmpty()){
                return;
            }
            if ((activePlayer.gotiArray[2].currentNode == null && dicePoints != 6)){
                return;
            }

            selectGotiAndMove(2);
            rippleManager.stopRipple(binding.rip0, binding.rip1, binding.rip2, binding.rip3);
        }
        }

    public void onClickRed3(View v){

        if(activePlayer.color == "RED") {

            if (activePlayer.moveQ.isEmpty()){
                return;
            }
            if ((activePlayer.gotiArray[3].currentNode == null && dicePoints != 6)){
                return;
            }

            selectGotiAndMove(3);
            rippleManager.stopRipple(binding.rip0, binding.rip1, binding.rip2, binding.rip3);
        }
    }

    /**
     * Yellow's handlers ask the goti itself through isGotiAllowedToMove instead of using the
     * home-and-six test of the other colors.
     */
    public void onClickYellow0(View v){

        if(activePlayer.color == "YELLOW") {
            if (activePlayer.moveQ.isEmpty()){
                return;
            }

            if(activePlayer.gotiArray[0].isGotiAllowedToMove(dicePoints) == false) {
                return;
            }

            selectGotiAndMove(0);
            rippleManager.stopRipple(binding.rip0, binding.rip1, binding.rip2, binding.rip3);
        }
    }

    public void onClickYellow1(View v){

        if(activePlayer.color == "YELLOW") {
            if (activePlayer.moveQ.isEmpty()){
                return;
            }

            if(activePlayer.gotiArray[1].isGotiAllowedToMove(dicePoints) == false) {
                return;
            }

            selectGotiAndMove(1);
            rippleManager.stopRipple(binding.rip0, binding.rip1, binding.rip2, binding.rip3);
        }
    }

    public void onClickYellow2(View v){

        if(activePlayer.color == "YELLOW") {
            if (activePlayer.moveQ.isEmpty()){
                return;
            }

            if(activePlayer.gotiArray[2].isGotiAllowedToMove(dicePoints) == false) {
                return;
            }

            selectGotiAndMove(2);
            rippleManager.stopRipple(binding.rip0, binding.rip1, binding.rip2, binding.rip3);
        }
    }

    public void onClickYellow3(View v){

        if(activePlayer.color == "YELLOW") {
            if (activePlayer.moveQ.isEmpty()){
                return;
            }

            if(activePlayer.gotiArray[3].isGotiAllowedToMove(dicePoints) == false) {
                return;
            }

            selectGotiAndMove(3);
            rippleManager.stopRipple(binding.rip0, binding.rip1, binding.rip2, binding.rip3);
        }
    }

    /**
     * Marks the goti live on its first move and moves it with the current dicePoints. Only then
     * does it poll the queue, consuming the roll queued in onClick so that dice taps are accepted
     * again.
     */
    private void selectGotiAndMove(int gotiStackIndex){
        goti = activePlayer.gotiArray[gotiStackIndex];

        if(!activePlayer.liveGotis.contains(goti)) {
            activePlayer.liveGotis.add(goti);
        }

        moves(goti, dicePoints);
        activePlayer.moveQ.poll();
    }

    /**
     * Plays the rolling frames and sound for one second, then shows the face for dicePoints; a
     * value outside 1 to 6 sets no face. Three sixes in a row end the turn with dicePoints 0.
     * Otherwise movable gotis ripple, and SELECT_GOTI_MOVE is posted when
     * GameUtil.checkIfGotiAllowedToMove accepts the roll; if it does not, nothing is posted from
     * here.
     */
    private void rollDice(final AppCompatImageView view){

        view.setBackgroundResource(R.drawable.dice_animation);
        final AnimationDrawable rocketAnimation = (AnimationDrawable) view.getBackground();
        rocketAnimation.start();
        SoundPoolHelper.getInstance().playSound(R.raw.roll_dice, 0);
        // A Handler made without a looper uses the current thread's. On the tap and NEXT_DICE_ROLL
        // paths that is the main thread, so the delayed reveal runs there.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                rocketAnimation.stop();

                switch (dicePoints){
                    case 1:
                        view.setBackgroundResource(R.drawable.dice_1);
                        break;
                    case 2:
                        view.setBackgroundResource(R.drawable.dice_2);
                        break;
                    case 3:
                        view.setBackgroundResource(R.drawable.dice_3);
                        break;
                    case 4:
                        view.setBackgroundResource(R.drawable.dice_4);
                        break;
                    case 5:
                        view.setBackgroundResource(R.drawable.dice_5);
                        break;
                    case 6:
                        view.setBackgroundResource(R.drawable.dice_6);
                        break;
                }

                // Example: rolls of 6, 6, 6 push sixCounter to 3, so dicePoints becomes 0 and
                // NEXT_PLAYER_CHANCE sees a non-six and passes the turn.
                if(dicePoints == 6){
                    sixCounter++;
                }
                else{
                    sixCounter = 0;
                }

                // three sixes in a row forfeit the turn
                if (sixCounter == 3) {
                    dicePoints = 0;
                    sixCounter = 0;
                    moveNextPlayer();
                } else {
                    clearPlayerTimer();
                    showPlayerPlayTimer();
                    // Everything is disabled first so that showRipples, through enableToken,
                    // re-enables only the gotis that can move.
                    disableAllDiceAndToken();
                    showRipples();

                    Message msgMove = new Message();
                    msgMove.what = Constants.SELECT_GOTI_MOVE;
                    if(GameUtil.checkIfGotiAllowedToMove(activePlayer, ComputerRedBoard.this, dicePoints)){
                        gameHandler.sendMessage(msgMove);
                    }
                }


            }
        }, 1000);
    }

    /**
     * Runs each turn step on the main thread. NEXT_PLAYER_CHANCE passes the turn unless dicePoints
     * is 6, and SELECT_GOTI_MOVE moves a goti for the roll. NEXT_CHECK_GOTI_CUT and NEXT_GOTI_HOME
     * grant an extra turn by writing 6. NEXT_GAME_OVER opens the results, and NEXT_DICE_ROLL rolls
     * for an automated player.
     */
    @Override
    public boolean handleMessage(Message msg) {

        switch (msg.what){

            // next player's chance
            case Constants.NEXT_PLAYER_CHANCE:
                Log.e(TAG, "handleMessage:NEXT_PLAYER_CHANCE playerChance Before : "+playerChance+"    "+dicePoints+"   "+activePlayer.moveQ.isEmpty());
                // arg1 404 turns a pending six into no roll, so that message passes the turn even
                // after a six.
                if(msg.arg1 == 404 && dicePoints == 6){
                    dicePoints = -1;
                }
                // With a six the same player keeps the turn: dicePoints resets to -1 and the dice
                // are re-enabled, while sixCounter keeps counting toward the three-six limit.
                if(dicePoints != 6) {
                    activePlayer.moveQ.clear();
                    rippleManager.stopRipple(binding.rip0, binding.rip1, binding.rip2, binding.rip3);
                    getPlayerTurn();
                }
                else{
                    clearPlayerTimer();
                    showPlayerPlayTimer();
                    disableAllDiceAndToken();
                    dicePoints = -1;
                    enableDice();
                    showTurnIndicator(activePlayer.color);
                }

                // Whoever is now active gets a dice roll one second later if automated; a manual
                // player waits for a tap.
                if(activePlayer.isAutomated){
                    Message key = new Message();
                    key.what = Constants.NEXT_DICE_ROLL;
                    gameHandler.sendMessageDelayed(key, 1000);
                }

                break;

            // move a token with the rolled points
            case Constants.SELECT_GOTI_MOVE:

                // For an automated player, the queued roll is consumed and the choice goes to
                // ComputerRedCooler with dicePoints and this activity. For a manual player,
                // GameUtil.singleTokenRun may return a goti, which is moved without a tap unless
                // the roll is a six; otherwise the player taps a rippling goti.
                if(activePlayer.isAutomated){
                    activePlayer.moveQ.poll();

                    isGotiMoved = true;

                    new ComputerRedCooler(activePlayer).play(dicePoints, this);

                }
                else {

                    Goti tokenToMove = GameUtil.singleTokenRun(activePlayer);
                    if(tokenToMove != null && dicePoints != 6){
                        activePlayer.moveQ.poll();
                        moves(tokenToMove, dicePoints);
                    }
                }

                break;

            // check for cut tokens after a move
            case Constants.NEXT_CHECK_GOTI_CUT:

                // The cut effect must run before the backtrack. It reads the first cut goti's
                // currentNode, which routeBackTrack sets to null, and the list, which
                // showBackTrackAnimation empties. The 6 gives the cutter another turn through
                // NEXT_PLAYER_CHANCE.
                if(collidedGotiList != null && collidedGotiList.size() > 0) {
                    dicePoints = 6;
                    showGotiCutAnimation();
                    showBackTrackAnimation();
                }
                else{
                    // With no cut, the turn passes unless the last roll was a six.
                    moveNextPlayer();
                }

                break;

            // a token reached home
            case Constants.NEXT_GOTI_HOME:

                // When this finish ends the game, NEXT_GAME_OVER has already been posted, and
                // nothing else happens here.
                if(setPlayerRankInGame()) {
                    clearPlayerTimer();
                    break;
                }

                showGotiHomeAnimation();
                dicePoints = 6;
                // Another goti home earns another turn. If the player now has all four home, -1
                // lets the turn pass instead.
                if(GameUtil.isAllGotiHomed(activePlayer, this)){
                    dicePoints = -1;
                }else
                    dicePoints = 6;
                moveNextPlayer();
                break;

            // game over
            case Constants.NEXT_GAME_OVER:

                clearPlayerTimer();
                Intent intent = new Intent(LudoApp.getAppContext(), GameOver.class);
                // Keys run from 0 to size - 1 without gaps, so get(i) lists players from first to
                // last finisher.
                for(int i = 0; i < playerRank.size(); i++){
                    playerRankList.add(playerRank.get(i));
                }

                for (Player p: playerRankList)
                    Log.e(TAG, "handleMessage: NEXT_GAME_OVER : "+p.name);

                // The list travels as a Parcelable array list extra, so every Player in it must be
                // Parcelable.
                intent.putParcelableArrayListExtra("RANK", playerRankList);
                intent.putExtra("from", "computer");
                startActivity(intent);
                finish();

                break;

            // roll the dice for an automated player
            case Constants.NEXT_DICE_ROLL:
                    // Resets touch state, where enableDice only affects the local seat; playUser
                    // then taps the dice for an automated player.
                    disableAllDiceAndToken();
                    enableDice();

                    playUser();
                break;

        }
        return true;
    }

    /**
     * Presses the active color's dice by calling onClick directly. This works even while the dice
     * view is disabled, because setEnabled only blocks touches. A manual player is left alone.
     */
    private void playUser(){
        switch(activePlayer.color){
            case "BLUE":
                if(bluePlayer.isAutomated){
                    onClick(binding.dice1);
                }
                break;

            case "GREEN":
                if(greenPlayer.isAutomated){
                    onClick(binding.dice3);
                }
                break;

            case "RED":
                if(redPlayer.isAutomated){
                    onClick(binding.dice2);
                }
                break;

            case "YELLOW":
                if(yellowPlayer.isAutomated){
                    onClick(binding.dice4);
                }
                break;

        }
    }

    /**
     * Posted rather than handled inline, so the turn change runs after the current step returns,
     * in queue order with other pending messages.
     */
    private void moveNextPlayer(){
        Message msg = new Message();
        msg.what = Constants.NEXT_PLAYER_CHANCE;
        gameHandler.sendMessage(msg);
    }

    /**
     * Does nothing until the active player has all four gotis homed. Then it gives that player the
     * next rank and removes them from playerList. If one player remains, it ranks that player
     * last, posts NEXT_GAME_OVER and returns true. Example with three seats: red finishes at 0
     * leaving two, yellow finishes at 1 leaving one, so green gets 2 and the game ends.
     */
    private boolean setPlayerRankInGame(){

        Log.e(TAG, "setPlayerRankInGame: PlayerList : "+(playerRankList != null ? playerRankList.size(): "null")+"   "+playerList.size()+"   teamSize : "+teamsize);

        if(activePlayer.gotiArray[0].isHomed && activePlayer.gotiArray[1].isHomed &&
                activePlayer.gotiArray[2].isHomed && activePlayer.gotiArray[3].isHomed){

            int mapSize = playerRank.size();
            Log.e(TAG, "setPlayerRankInGame: mapSize : "+mapSize );

            int key = -1;
            if(mapSize==0){
                playerRank.put(0, activePlayer);
            }else{

                // TreeMap iterates keys in ascending order, so key ends as the highest rank used
                // and the new rank is key + 1.
                for (Map.Entry<Integer, Player> entry : playerRank.entrySet()) {
                    key = entry.getKey();
                    Log.e(TAG, "setPlayerRankInGame: Key = " + entry.getKey() + ", Value = " + entry.getValue()+ " before playerList.size() == 1");

                }

                playerRank.put(key+1, activePlayer);
            }

            Log.e(TAG, "setPlayerRankInGame: PlayerList Before Remove: "+playerList.size());
            playerList.printNodes();
            playerList.deleteNode(activePlayer.color, String.valueOf(activePlayer.index));

            Log.e(TAG, "setPlayerRankInGame: PlayerList : "+playerList.size());
            playerList.printNodes();
            if(playerList.size() == 1){

                for (Map.Entry<Integer, Player> entry : playerRank.entrySet()) {
                    key = entry.getKey();
                    Log.e(TAG, "setPlayerRankInGame: Key = " + entry.getKey() + ", Value = " + entry.getValue()+ "  playerList.size() == 1");
                }

                playerRank.put(key+1, playerList.head.player);
                Message msg = new Message();
                msg.what = Constants.NEXT_GAME_OVER;
                gameHandler.sendMessage(msg);
                return true;
            }
        }

        return false;
    }

    /**
     * Shows the home effect centered on the board. Old listeners are removed first so sounds and
     * hiding do not stack up across plays. The sound starts with the animation, and the view hides
     * when it ends.
     */
    private void showGotiHomeAnimation(){
        final LottieAnimationView lottieAnimationView = binding.gotiHomeLottieAnim;
        lottieAnimationView.setVisibility(View.VISIBLE);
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
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)lottieAnimationView.getLayoutParams();
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        lottieAnimationView.playAnimation();
    }

    /**
     * Places the cut effect over the first cut goti's cell. x is the cell's left minus a quarter
     * of its width, and y is its top minus 1.25 heights. Example: a 40 by 40 cell at left 400, top
     * 600 puts the effect at 390, 550.
     */
    private void showGotiCutAnimation(){
        View view = collidedGotiList.get(0).currentNode.routePoint.pointView;
        Rect rect = new Rect();
        view.getGlobalVisibleRect(rect);

        final LottieAnimationView lottieAnimationView = binding.gotiCutLottieAnim;
        lottieAnimationView.setX(rect.left - (rect.width() / 4));
        lottieAnimationView.setY(rect.top - (rect.height() + (rect.height()/4)));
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
        lottieAnimationView.playAnimation();
    }

    /**
     * Returns the first of blue, red, green and yellow whose index matches, or null if no seated
     * color has that index.
     */
    private Player getPlayerByIndex(int index){
        if(bluePlayer!= null && bluePlayer.index == index){
            return bluePlayer;
        }
        if(redPlayer!= null && redPlayer.index == index){
            return redPlayer;
        }
        if(greenPlayer!= null && greenPlayer.index == index){
            return greenPlayer;
        }
        if(yellowPlayer != null && yellowPlayer.index == index){
            return yellowPlayer;
        }
        return null;
    }

    /**
     * Maps a color, ignoring case, to its dice view, and returns null for anything else.
     */
    private AppCompatImageView getDiceImage(String color){
        if(color.equalsIgnoreCase("GREEN")){
            return binding.dice3;
        }
        if(color.equalsIgnoreCase("RED")){
            return binding.dice2;
        }
        if(color.equalsIgnoreCase("BLUE")){
            return binding.dice1;
        }
        if(color.equalsIgnoreCase("YELLOW")){
            return binding.dice4;
        }
        return null;
    }

    /**
     * Starts a ripple under each goti that isGotiAllowedToMove accepts for dicePoints and raises
     * its view. It then passes the four results to enableToken, so only those gotis take taps for
     * the local seat.
     */
    private void showRipples(){

        boolean isRipple0 = false;
        boolean isRipple1 = false;
        boolean isRipple2 = false;
        boolean isRipple3 = false;


        Goti[] gotiArray = activePlayer.gotiArray;
        boolean isGotiAllowedToMove = gotiArray[0].isGotiAllowedToMove(dicePoints);
        if(isGotiAllowedToMove) {
            isRipple0 = true;
            rippleManager.startRippleOnGoti(gotiArray[0], binding.rip0);
            gotiArray[0].gotiView.bringToFront();
        }

        isGotiAllowedToMove = gotiArray[1].isGotiAllowedToMove(dicePoints);
        if(isGotiAllowedToMove) {
            isRipple1 = true;
            rippleManager.startRippleOnGoti(gotiArray[1], binding.rip1);
            gotiArray[1].gotiView.bringToFront();
        }

        isGotiAllowedToMove = gotiArray[2].isGotiAllowedToMove(dicePoints);
        if(isGotiAllowedToMove) {
            isRipple2 = true;
            rippleManager.startRippleOnGoti(gotiArray[2], binding.rip2);
            gotiArray[2].gotiView.bringToFront();
        }

        isGotiAllowedToMove = gotiArray[3].isGotiAllowedToMove(dicePoints);
        if(isGotiAllowedToMove) {
            isRipple3 = true;
            rippleManager.startRippleOnGoti(gotiArray[3], binding.rip3);
            gotiArray[3].gotiView.bringToFront();
        }

        enableToken(isRipple0, isRipple1, isRipple2, isRipple3);

    }

    /**
     * Checks the box and shows the auto panel for the active player's color. Checking fires the
     * box listener, but those listeners only react to unchecking.
     */
    private void showAutoLayout(String color){

        int colorNumber = -1;
        switch (activePlayer.color){
            case "BLUE":
                colorNumber = 0;
                break;

            case "RED":
                colorNumber = 1;
                break;

            case "GREEN":
                colorNumber = 2;
                break;

            case "YELLOW":
                colorNumber = 3;
                break;
        }

        switch (colorNumber){
            case 0:
                binding.blueAutoCheck.setChecked(true);
                binding.blueAuto.setVisibility(View.VISIBLE);
                break;

            case 1:
                binding.redAutoCheck.setChecked(true);
                binding.redAuto.setVisibility(View.VISIBLE);
                break;

            case 2:
                binding.greenAutoCheck.setChecked(true);
                binding.greenAuto.setVisibility(View.VISIBLE);
                break;

            case 3:
                binding.yellowAutoCheck.setChecked(true);
                binding.yellowAuto.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Disables all four dice and all sixteen goti views, including those of unseated colors.
     */
    public void disableAllDiceAndToken(){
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
     * Only for the local seat: enables exactly the active color's dice and disables the rest. For
     * any other seat it changes nothing, so callers disable everything first.
     */
    public void enableDice(){

        if(activePlayer.index != urIndexInGame){
            return;
        }

        if(activePlayer.color == "BLUE"){
            binding.dice1.setEnabled(true);
        }
        else{
            binding.dice1.setEnabled(false);
        }
        if(activePlayer.color == "RED"){
            binding.dice2.setEnabled(true);
        }
        else{
            binding.dice2.setEnabled(false);
        }
        if(activePlayer.color == "GREEN"){
            binding.dice3.setEnabled(true);
        }
        else{
            binding.dice3.setEnabled(false);
        }
        if(activePlayer.color == "YELLOW"){
            binding.dice4.setEnabled(true);
        }
        else{
            binding.dice4.setEnabled(false);
        }

    }

    /**
     * Only for the local seat: the active color's gotis follow the four ripple flags, and every
     * other color's gotis are disabled.
     */
    public void enableToken(boolean isRipple0, boolean isRipple1, boolean isRipple2, boolean isRipple3){

        if(activePlayer.index != urIndexInGame){
            return;
        }


        if(activePlayer.color == "BLUE"){
            if(isRipple0){
                binding.b0.setEnabled(true);
            }
            else{
                binding.b0.setEnabled(false);
            }
            if(isRipple1){
                binding.b1.setEnabled(true);
            }
            else{
                binding.b1.setEnabled(false);
            }
            if(isRipple2){
                binding.b2.setEnabled(true);
            }
            else{
                binding.b2.setEnabled(false);
            }
            if(isRipple3){
                binding.b3.setEnabled(true);
            }
            else{
                binding.b3.setEnabled(false);
            }
        }
        else{
            binding.b0.setEnabled(false);
            binding.b1.setEnabled(false);
            binding.b2.setEnabled(false);
            binding.b3.setEnabled(false);
        }
        if(activePlayer.color == "RED"){
            if(isRipple0){
                binding.r0.setEnabled(true);
            }
            else{
                binding.r0.setEnabled(false);
            }
            if(isRipple1){
                binding.r1.setEnabled(true);
            }
            else{
                binding.r1.setEnabled(false);
            }
            if(isRipple2){
                binding.r2.setEnabled(true);
            }
            else{
                binding.r2.setEnabled(false);
            }
            if(isRipple3){
                binding.r3.setEnabled(true);
            }
            else{
                binding.r3.setEnabled(false);
            }
        }
        else{
            binding.r0.setEnabled(false);
            binding.r1.setEnabled(false);
            binding.r2.setEnabled(false);
            binding.r3.setEnabled(false);
        }
        if(activePlayer.color == "GREEN"){
            if(isRipple0){
                binding.g0.setEnabled(true);
            }
            else{
                binding.g0.setEnabled(false);
            }
            if(isRipple1){
                binding.g1.setEnabled(true);
            }
            else{
                binding.g1.setEnabled(false);
            }
            if(isRipple2){
                binding.g2.setEnabled(true);
            }
            else{
                binding.g2.setEnabled(false);
            }
            if(isRipple3){
                binding.g3.setEnabled(true);
            }
            else{
                binding.g3.setEnabled(false);
            }
        }
        else{
            binding.g0.setEnabled(false);
            binding.g1.setEnabled(false);
            binding.g2.setEnabled(false);
            binding.g3.setEnabled(false);
        }
        if(activePlayer.color == "YELLOW"){
            if(isRipple0){
                binding.y0.setEnabled(true);
            }
            else{
                binding.y0.setEnabled(false);
            }
            if(isRipple1){
                binding.y1.setEnabled(true);
            }
            else{
                binding.y1.setEnabled(false);
            }
            if(isRipple2){
                binding.y2.setEnabled(true);
            }
            else{
                binding.y2.setEnabled(false);
            }
            if(isRipple3){
                binding.y3.setEnabled(true);
            }
            else{
                binding.y3.setEnabled(false);
            }
        }
        else{
            binding.y0.setEnabled(false);
            binding.y1.setEnabled(false);
            binding.y2.setEnabled(false);
            binding.y3.setEnabled(false);
        }
    }

    private void showPlayerPlayTimer(){
    }

    private void clearPlayerTimer(){
    }

    /**
     * Maps the color to its outer panel and makes it blink between that color's outer and inner
     * shades; an unknown color starts nothing.
     */
    private void showTurnIndicator(String color){

        int colorNumber = -1;
        switch (color){
            case "BLUE":
                colorNumber = 0;
                break;

            case "RED":
                colorNumber = 1;
                break;

            case "GREEN":
                colorNumber = 2;
                break;

            case "YELLOW":
                colorNumber = 3;
                break;
        }

        switch (colorNumber){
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
     * Replaces any running blink. The timer ticks every 150 ms for 1,000,000 ms, so the panel
     * alternates about 6,666 times over roughly 16.7 minutes, and onFinish leaves the outer shade.
     */
    private void setViewTwinkling(final RelativeLayout view, final int color, final int secondColor){

        if(cdt != null){
            cdt.cancel();
            cdt = null;
        }

        cdt = new CountDownTimer(1000000, 150) {
            boolean isDefault = true;
            @Override
            public void onTick(long l) {
                if(isDefault){
                    view.setBackgroundResource(color);
                    isDefault = false;
                }
                else {
                    view.setBackgroundResource(secondColor);
                    isDefault = true;
                }
            }

            @Override
            public void onFinish() {
                view.setBackgroundResource(color);
            }
        };

        cdt.start();
    }

    /**
     * Restores the panel's outer shade and stops the blink timer.
     */
    private void unsetViewTwinkling(RelativeLayout view, int color){
        view.setBackgroundResource(color);

        if(cdt != null){
            cdt.cancel();
            cdt = null;
        }
    }


    /**
     * The blink timer is cancelled so its ticks stop touching views of a destroyed activity.
     */
    @Override
    protected void onDestroy() {
        if(cdt != null){
            cdt.cancel();
            cdt = null;
        }
        super.onDestroy();
    }

    /**
     * Back asks for confirmation instead of leaving at once.
     */
    @Override
    public void onBackPressed() {
        showDialog();
    }

    /**
     * Confirming cancels the blink timer before finishing; declining only closes the dialog.
     */
    private void showDialog(){

        DialogInterface.OnClickListener noListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        };

        GameUtil.showGameExitDialog(this, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();

                if(cdt != null){
                    cdt.cancel();
                    cdt = null;
                }
                finish();
            }
        }, noListener);
    }

    /**
     * One request object is built and used for both banner views.
     */
    private void loadAds() {
        AdRequest adRequest = new AdRequest.Builder().build();
        binding.adsUp.loadAd(adRequest);
       binding.adsDown.loadAd(adRequest);
    }
}
