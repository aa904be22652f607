/*
 * Checks the daily screen's list: twelve cells three to a row, a tap on a cell opening
 * MainActivity1 with that sign's daily text, and a touch in the empty space below the cells
 * starting nothing. It reuses the tap helpers of HoroscopeMainTest, and each test builds its own
 * activity through the field initializers.
 */
package com.na.rashibhavishyamarathi;

import static com.na.rashibhavishyamarathi.HoroscopeMainTest.assertTapOpens;
import static com.na.rashibhavishyamarathi.HoroscopeMainTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class HoroscopeMainDailyTest {
    private final horoscope_main_daily activity = Robolectric.buildActivity(horoscope_main_daily.class).setup().get();
    private final RecyclerView list = (RecyclerView) activity.findViewById(R.id.list);

    @Test
    public void laysTwelveCellsOutInThreeColumns() {
        assertEquals(12, list.getAdapter().getItemCount());
        RecyclerView.LayoutManager grid = list.getLayoutManager();
        View first = grid.findViewByPosition(0), second = grid.findViewByPosition(1);
        View third = grid.findViewByPosition(2), fourth = grid.findViewByPosition(3);
        // Positions 0 to 2 share a top with rising lefts, and position 3 wraps to the first column
        // below them, which makes three columns.
        assertEquals(first.getTop(), third.getTop());
        assertTrue(first.getLeft() < second.getLeft() && second.getLeft() < third.getLeft());
        assertEquals(first.getLeft(), fourth.getLeft());
        assertTrue(fourth.getTop() >= first.getBottom());
    }

    @Test
    public void tapOnCellOpensThatSignsDailyText() {
        // Position 4 is the fifth sign, so the started screen gets month1 "5" and shows daily text
        // 4.
        assertTapOpens(activity, list, activity.title, 4, MainActivity1.class, R.array.horoscope_daily);
    }

    @Test
    @Config(qualifiers = "h640dp")
    public void touchBelowTheLastRowStartsNothing() {
        View last = list.getLayoutManager().findViewByPosition(11);
        float belowLastRow = last.getBottom() + 20;
        // The tall h640dp screen leaves list space under the fourth row; this confirms the touch
        // still falls inside the list but on no cell.
        assertTrue(belowLastRow < list.getHeight());
        tap(list, last.getLeft() + 10, belowLastRow);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
