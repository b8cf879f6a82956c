/*
 * Checks the result screen against the ranking a board sends. Up to four names fill the winner row
 * and three place rows, and rows beyond the ranking are hidden. New Game goes to the selection
 * screen named by the "from" extra, and Home goes home. start builds the intent and round-trips it
 * through a Parcel, as between activities, so each Player must survive parceling; rows joins the
 * four rows, with "-" for a hidden one.
 */
package com.velrivex.ludo.online;

import android.content.Intent;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;

import com.velrivex.ludo.R;
import com.velrivex.ludo.computerboard.ComputerMatchSelection;
import com.velrivex.ludo.home.Home;
import com.velrivex.ludo.model.Player;
import com.velrivex.ludo.offlineboard.OfflineMatchSelection;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The ranking as the boards hand it over, and where the two buttons lead. */
@RunWith(RobolectricTestRunner.class)
public class GameOverTest {

    private static GameOver start(String from, String... names) {
        ArrayList<Player> rank = new ArrayList<>();
        for (String name : names) {
            Player p = new Player();
            p.name = name;
            rank.add(p);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GameOver.class)
                .putExtra("from", from).putParcelableArrayListExtra("RANK", rank);
        Parcel parcel = Parcel.obtain(); // the ranking crosses to GameOver as a parcel
        intent.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        // The rebuilt intent holds fresh Player objects, not the ones put in.
        intent = Intent.CREATOR.createFromParcel(parcel);
        return Robolectric.buildActivity(GameOver.class, intent).setup().get();
    }

    private static String row(GameOver over, int id) {
        View view = over.findViewById(id);
        // isShown is false when the view or any ancestor isn't visible, so a hidden row reads as
        // "-".
        return view.isShown() ? ((android.widget.TextView) view).getText().toString() : "-";
    }

    private static String rows(GameOver over) {
        return row(over, R.id.win_name) + "," + row(over, R.id.p1_name) + "," + row(over, R.id.p2_name) + "," + row(over, R.id.p3_name);
    }

    private static String leadsTo(GameOver over, int button) {
        over.findViewById(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Both buttons finish GameOver as they start the next screen.
        assertTrue(over.isFinishing());
        return shadowOf(over).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void twoPlayerRankingHidesTheUnusedRowsAndNewGameGoesToComputerSelection() {
        GameOver over = start("computer", "Player 1", "Computer 1");
        // Two names fill the winner and second rows; p2 and p3 are hidden.
        assertEquals("Player 1,Computer 1,-,-", rows(over));
        assertEquals(ComputerMatchSelection.class.getName(), leadsTo(over, R.id.new_game));
    }

    @Test
    public void fourPlayerRankingShowsEveryRowAndNewGameGoesToOfflineSelection() {
        GameOver over = start("offline", "Blue", "Red", "Green", "Yellow");
        assertEquals("Blue,Red,Green,Yellow", rows(over));
        assertEquals(OfflineMatchSelection.class.getName(), leadsTo(over, R.id.new_game));
    }

    @Test
    public void homeButtonLeadsHome() {
        // Three names leave only p3 hidden; Home goes home here with "from" set to computer.
        GameOver over = start("computer", "A", "B", "C");
        assertEquals("A,B,C,-", rows(over));
        assertEquals(Home.class.getName(), leadsTo(over, R.id.home));
    }
}
