/*
 * Checks CountryAdapter inside a RecyclerView laid out in a bare activity. Each row shows its
 * country name, and only the selected row shows the cursor mark. Clicking a row reports that name
 * and moves the mark there.
 */
package com.velrivex.ludo.views;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velrivex.ludo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CountryAdapterTest {

    @Test
    public void rowsShowNamesAndClickMovesTheMark() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        List<String> clicked = new ArrayList<>();
        // The preselected value "india" is lower case yet marks row "India", so the match ignores
        // case.
        list.setAdapter(new CountryAdapter(Arrays.asList("India", "Nepal", "Bhutan"), clicked::add, "india"));
        activity.setContentView(list);
        // Idling lets the RecyclerView lay out and bind its rows, so view holders exist for
        // positions 0 to 2.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("India", name(list, 0));
        assertEquals("Bhutan", name(list, 2));
        assertEquals(View.VISIBLE, mark(list, 0).getVisibility());
        assertEquals(R.drawable.ic_cursor, shadowOf(mark(list, 0).getDrawable()).getCreatedFromResId());
        assertEquals(View.GONE, mark(list, 1).getVisibility());

        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The click handler receives the row's name, once per click.
        assertEquals(Arrays.asList("Nepal"), clicked);
        // Exactly one row is marked after the click: the old mark is cleared.
        assertEquals(View.GONE, mark(list, 0).getVisibility());
        assertEquals(View.VISIBLE, mark(list, 1).getVisibility());
        assertEquals(View.GONE, mark(list, 2).getVisibility());
    }

    private static String name(RecyclerView list, int row) {
        return ((TextView) list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.name)).getText().toString();
    }

    private static ImageView mark(RecyclerView list, int row) {
        return list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.selected);
    }
}
