/*
 * End-to-end Robolectric test. It opens All Agencies from home, saves one agency from each of the
 * two detail screens, then opens Favorites and checks that both names are listed in the order they
 * were saved.
 */
package com.cyridor.jhunbaje.phlandbaseagencies;

import static org.junit.Assert.assertEquals;

import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

@RunWith(RobolectricTestRunner.class)
public class AgencyTest {

    @Test
    public void agenciesSavedWithTheFaveButtonAreListedInFavorites() {
        MainActivity home = Screens.home();
        home.findViewById(R.id.btnallagencies).performClick();
        AllAgencies all = Screens.opened(home, AllAgencies.class);
        StickyListHeadersListView sticky = (StickyListHeadersListView) all.findViewById(R.id.list);

        // Row 1 of the sorted list with headers is expected to open the plain Agency screen.
        sticky.getWrappedList().performItemClick(sticky, 1, 1);
        Agency early = Screens.opened(all, Agency.class);
        assertEquals("10TH STORY PLACEMENT AGENCY, INC.",
                ((TextView) early.findViewById(R.id.locationheader)).getText().toString());
        early.findViewById(R.id.btnfave).performClick();
        assertEquals("Added to favorites", ShadowToast.getTextOfLatestToast());

        // A row this far down the list opens AgencyPart2 instead. Its fave button saves the name
        // shown there.
        sticky.getWrappedList().performItemClick(sticky, 833, 833);
        Agency late = Screens.opened(all, AgencyPart2.class);
        late.findViewById(R.id.btnfave).performClick();

        home.findViewById(R.id.btnfavorites).performClick();
        FavoriteList favorites = Screens.opened(home, FavoriteList.class);
        ListView list = (ListView) favorites.findViewById(R.id.list);
        // Two entries show that favourites saved from Agency and from AgencyPart2 land in the same
        // store, in the order they were saved.
        assertEquals(2, list.getCount());
        assertEquals("10TH STORY PLACEMENT AGENCY, INC.", ((Fave) list.getItemAtPosition(0)).getAgencyName());
        assertEquals("YARRA INTERNATIONAL RECRUITMENT CO INC", ((Fave) list.getItemAtPosition(1)).getAgencyName());
    }
}
