/*
 * Robolectric tests for the All Agencies screen, opened from the home button before each test.
 * They check that the list with headers holds every asset line in sorted order, that a sidebar
 * letter scrolls to that letter's first row, that a search swaps the list with headers and sidebar
 * for the filtered plain list, that rows route to Agency or AgencyPart2, and that the back button
 * and the header behave as expected.
 */
package com.cyridor.jhunbaje.phlandbaseagencies;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

@RunWith(RobolectricTestRunner.class)
public class AllAgenciesTest {

    /**
     * Both fields are set again in openFromHome before every test, so each test starts from a
     * freshly opened screen.
     */
    private AllAgencies screen;
    private StickyListHeadersListView sticky;

    @Before
    public void openFromHome() {
        MainActivity home = Screens.home();
        home.findViewById(R.id.btnallagencies).performClick();
        screen = Screens.opened(home, AllAgencies.class);
        sticky = (StickyListHeadersListView) screen.findViewById(R.id.list);
    }

    @Test
    public void stickyListShowsEveryLineSorted() throws Exception {
        List<String> lines = Screens.assetLines(screen, "friend_list.txt");
        // data keeps the asset's file order. The list with headers is compared against the same
        // lines after sorting.
        assertEquals(Arrays.asList(screen.data), lines);
        Collections.sort(lines);
        assertEquals(lines, Screens.rows(sticky));
        assertEquals("All Agencies", ((TextView) screen.findViewById(R.id.locationheader)).getText().toString());
    }

    @Test
    public void sidebarLetterScrollsToItsFirstRow() {
        LinearLayout sidebar = (LinearLayout) screen.findViewById(R.id.side_index);
        TextView letterG = null;
        for (int i = 0; i < sidebar.getChildCount(); i++) {
            TextView letter = (TextView) sidebar.getChildAt(i);
            if (letter.getText().toString().equals("G")) {
                letterG = letter;
            }
        }
        // Clicks the sidebar entry whose text is "G", found by scanning every child of the
        // sidebar.
        letterG.performClick();
        // The scroll that setSelection starts is only applied once the main looper runs, so the
        // first visible position is read after idling.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        int first = sticky.getFirstVisiblePosition();
        assertEquals('G', Screens.rows(sticky).get(first).charAt(0));
        // A row starting with 'F' just before the first visible row proves the scroll landed on
        // the first 'G' row, not a later one.
        assertEquals('F', Screens.rows(sticky).get(first - 1).charAt(0));
    }

    @Test
    public void queryShowsFilteredListAndClearingBringsBackStickyList() throws Exception {
        SearchView search = (SearchView) screen.findViewById(R.id.idsearch);
        final ListView results = (ListView) screen.findViewById(R.id.idlistview);
        View sidebar = screen.findViewById(R.id.side_index);

        search.setQuery("2000", false);
        // Filtering runs asynchronously, so the check waits on a condition that holds once a
        // single row is left.
        Screens.until(() -> results.getCount() == 1);
        assertEquals("2000 MILES PLACEMENT AGENCY, INC. (FOR:GEOSONS PLCT AGENCY, INC)", results.getItemAtPosition(0));
        assertEquals(View.VISIBLE, results.getVisibility());
        assertEquals(View.GONE, sticky.getVisibility());
        assertEquals(View.GONE, sidebar.getVisibility());

        // Clearing the query should restore the list with headers and the sidebar and hide the
        // results list.
        search.setQuery("", false);
        assertEquals(View.GONE, results.getVisibility());
        assertEquals(View.VISIBLE, sticky.getVisibility());
        assertEquals(View.VISIBLE, sidebar.getVisibility());
    }

    @Test
    public void rowOpensAgencyOrAgencyPart2ByIndex() {
        sticky.getWrappedList().performItemClick(sticky, 1, 1);
        Agency early = Screens.opened(screen, Agency.class);
        assertEquals("10TH STORY PLACEMENT AGENCY, INC.", early.getIntent().getStringExtra("ItemVal"));

        // The name is read before the click so it can be compared with the extra that AgencyPart2
        // receives.
        String late = Screens.rows(sticky).get(418);
        sticky.getWrappedList().performItemClick(sticky, 418, 418);
        AgencyPart2 part2 = Screens.opened(screen, AgencyPart2.class);
        assertEquals(late, part2.getIntent().getStringExtra("ItemVal"));
    }

    @Test
    public void searchHitIsRoutedByItsIndexInData() throws Exception {
        SearchView search = (SearchView) screen.findViewById(R.id.idsearch);
        final ListView results = (ListView) screen.findViewById(R.id.idlistview);
        search.setQuery("YARRA", false);
        Screens.until(() -> results.getCount() == 1);
        results.performItemClick(results, 0, 0);
        // The hit sits at position 0 of the results, yet it opens AgencyPart2, so routing follows
        // the hit's place in data, not its position in the results.
        Intent intent = Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals(AgencyPart2.class.getName(), intent.getComponent().getClassName());
        assertEquals("YARRA INTERNATIONAL RECRUITMENT CO INC", intent.getStringExtra("ItemVal"));
    }

    @Test
    public void backButtonClosesAndHeaderGoesHome() {
        screen.findViewById(R.id.btn_back).performClick();
        assertTrue(screen.isFinishing());
        // Back only finishes the screen and starts nothing. A click on the header then opens
        // MainActivity.
        assertNull(Shadows.shadowOf(screen).getNextStartedActivity());
        screen.findViewById(R.id.locationheader).performClick();
        Screens.opened(screen, MainActivity.class);
    }
}
