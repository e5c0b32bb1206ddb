/*
 * Opens AgencyLocations from the home screen and walks each of its rows against the PLACES table.
 * For every row it clicks the row and checks the place screen that starts. It checks the label
 * that screen receives, its header text, and that both its sticky list and its search list hold
 * exactly the lines of its asset. A second test follows the Benguet row down to the one agency it
 * lists.
 */
package com.cyridor.jhunbaje.phlandbaseagencies;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

@RunWith(RobolectricTestRunner.class)
public class PlaceScreensTest {

    /** Each row of AgencyLocations, sorted: its screen, that screen's header and its asset. */
    private static final Object[][] PLACES = {
            {Benguet.class, "Benguet", "benguet.txt"},
            {Caloocan.class, "Caloocan", "caloocan.txt"},
            {CamSur.class, "Camarines Sur", "camsur.txt"},
            {CaviteCity.class, "Cavite City", "cavite_city.txt"},
            {CebuCity.class, "Cebu", "cebu_city.txt"},
            {DavaoCity.class, "Davao", "davao_city.txt"},
            {LasPinasCity.class, "Las Piñas City", "laspinas_city.txt"},
            {Leyte.class, "Leyte", "leyte.txt"},
            {MakatiCity.class, "Makati City", "makati_city.txt"},
            {Malabon.class, "Malabon", "malabon.txt"},
            {MandaluyongCity.class, "Mandaluyong City", "mandaluyong_city.txt"},
            {MetroManila.class, "Metro Manila", "metromanila.txt"},
            {Mindoro.class, "Mindoro", "mindoro.txt"},
            {MuntinlupaCity.class, "Muntinlupa City", "muntinlupa_city.txt"},
            {NegOcc.class, "Negros Occidental", "negocc.txt"},
            {Pampanga.class, "Pampanga", "pampanga.txt"},
            {Pangasinan.class, "Pangasinan", "pangasinan.txt"},
            {Paranaque.class, "Parañaque City", "paranaque.txt"},
            {PasayCity.class, "Pasay City", "pasay.txt"},
            {PasigCity.class, "Pasig City", "pasig.txt"},
            {QuezonCity.class, "Quezon City", "quezon_city.txt"},
            {Rizal.class, "Rizal", "rizal.txt"},
            {SanJuan.class, "San Juan City", "sanjuan_city.txt"},
            {TaguigCity.class, "Taguig City", "taguig_city.txt"},
            {Valenzuela.class, "Valenzuela", "valenzuela.txt"},
    };

    /**
     * Clicks the locations button on a fresh home screen and fails unless AgencyLocations was the
     * screen started.
     */
    private static AgencyLocations locations() {
        MainActivity home = Screens.home();
        home.findViewById(R.id.btnlocations).performClick();
        return Screens.opened(home, AgencyLocations.class);
    }

    /**
     * Both the locations screen and every place screen keep their sticky list under the same id,
     * so one cast serves both.
     */
    private static StickyListHeadersListView sticky(Activity screen) {
        return (StickyListHeadersListView) screen.findViewById(R.id.list);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void eachPlaceOpensItsScreenWithItsOwnRows() throws Exception {
        AgencyLocations locations = locations();
        StickyListHeadersListView places = sticky(locations);
        // Each shown row needs one PLACES entry, 25 in all, so adding a place means adding a row
        // here in sorted position.
        assertEquals(PLACES.length, places.getCount());
        for (int i = 0; i < PLACES.length; i++) {
            String label = (String) places.getItemAtPosition(i);
            // The click goes through the wrapped list with position i and id i, which reaches the
            // item listener the screen set.
            places.getWrappedList().performItemClick(places, i, i);
            // Row i must start PLACES[i][0], so the table's order has to match the order of the
            // shown rows.
            Activity place = Screens.opened(locations, (Class<Activity>) PLACES[i][0]);
            // The clicked row's own text is passed on under "ItemLoc".
            assertEquals(label, place.getIntent().getStringExtra("ItemLoc"));
            assertEquals(PLACES[i][1], ((TextView) place.findViewById(R.id.locationheader)).getText().toString());
            List<String> lines = Screens.assetLines(place, (String) PLACES[i][2]);
            // After sorting, the asset lines must equal the rows in the order they are shown, so
            // the screen shows its lines sorted. The label is the failure message and names the
            // place that broke.
            Collections.sort(lines);
            assertEquals(label, lines, Screens.rows(sticky(place)));
            // the search list shows data, whose names are the asset's lines
            ListAdapter searched = ((ListView) place.findViewById(R.id.idlistview)).getAdapter();
            List<String> names = new ArrayList<>();
            for (int n = 0; n < searched.getCount(); n++) {
                names.add((String) searched.getItem(n));
            }
            // The search list's items are sorted before comparing, so only their contents are
            // checked, not their order.
            Collections.sort(names);
            assertEquals(label, lines, names);
        }
    }

    @Test
    public void benguetListsItsOneAgencyAndOpensIt() {
        AgencyLocations locations = locations();
        StickyListHeadersListView places = sticky(locations);
        // The first row's text is this exact string, which differs from the Benguet header checked
        // against PLACES.
        assertEquals("BENQUET", places.getItemAtPosition(0));
        places.getWrappedList().performItemClick(places, 0, 0);
        Benguet benguet = Screens.opened(locations, Benguet.class);

        StickyListHeadersListView agencies = sticky(benguet);
        // The Benguet screen shows exactly one agency row.
        assertEquals(1, agencies.getCount());
        agencies.getWrappedList().performItemClick(agencies, 0, 0);
        Agency agency = Screens.opened(benguet, Agency.class);
        // Clicking the row starts Agency with the agency's full name under "ItemVal".
        assertEquals("BAGUIO BENGUET INTERNATIONAL RECRUITMENT AGENCY INC", agency.getIntent().getStringExtra("ItemVal"));
    }
}
