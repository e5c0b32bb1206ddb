/*
 * Robolectric tests for the Favorites screen. Two names are saved before each test, and the screen
 * is opened from the home button. The tests check listing, opening an agency, deleting with
 * confirmation, and the two navigation buttons. They also check the ad view rule: without a
 * network the ad is hidden once five seconds have passed since start, and on wifi it stays shown.
 */
package com.cyridor.jhunbaje.phlandbaseagencies;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class FavoriteListTest {

    /**
     * EARLY is expected to open Agency, and LATE to open AgencyPart2.
     */
    private static final String EARLY = "10TH STORY PLACEMENT AGENCY, INC.";
    private static final String LATE = "YARRA INTERNATIONAL RECRUITMENT CO INC";

    private DataBaseHelper db;

    @Before
    public void saveFavorites() {
        // Both names are saved before the screen opens, so the list starts with exactly these two,
        // in this order.
        db = new DataBaseHelper(RuntimeEnvironment.getApplication());
        db.insertData(EARLY);
        db.insertData(LATE);
    }

    private static FavoriteList open() {
        MainActivity home = Screens.home();
        home.findViewById(R.id.btnfavorites).performClick();
        return Screens.opened(home, FavoriteList.class);
    }

    private static View row(FavoriteList favorites, int position) {
        // Idling lets the list lay out its rows first. With only two rows, the child index matches
        // the adapter position.
        shadowOf(Looper.getMainLooper()).idle();
        return ((ListView) favorites.findViewById(R.id.list)).getChildAt(position);
    }

    @Test
    public void listsOpensDeletesAndLeaves() {
        FavoriteList favorites = open();
        ListView list = (ListView) favorites.findViewById(R.id.list);
        assertEquals(2, list.getCount());
        assertEquals(EARLY, ((TextView) row(favorites, 0).findViewById(R.id.agencyname)).getText().toString());

        // A tap on the whole row and a tap on the name view both open the agency.
        row(favorites, 0).performClick();
        assertEquals(EARLY, Screens.opened(favorites, Agency.class).getIntent().getStringExtra("ItemVal"));
        row(favorites, 1).findViewById(R.id.agencyname).performClick();
        assertEquals(LATE, Screens.opened(favorites, AgencyPart2.class).getIntent().getStringExtra("ItemVal"));

        row(favorites, 0).findViewById(R.id.btndelete).performClick();
        AlertDialog ask = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Do you want to delete?", shadowOf(ask).getTitle().toString());
        // Choosing the negative button must leave both the on-screen list and the database
        // unchanged.
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, list.getCount());
        assertEquals(2, db.getAllNotes().size());

        row(favorites, 0).findViewById(R.id.btndelete).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The positive button removes the first row from both the adapter and the database, so
        // LATE moves to position 0.
        assertEquals(1, list.getCount());
        assertEquals(LATE, ((TextView) row(favorites, 0).findViewById(R.id.agencyname)).getText().toString());
        assertEquals(1, db.getAllNotes().size());
        assertEquals(LATE, db.getAllNotes().get(0).getAgency());

        // btnback opens MainActivity, and btninfodelete opens AllAgencies.
        favorites.findViewById(R.id.btnback).performClick();
        Screens.opened(favorites, MainActivity.class);
        favorites.findViewById(R.id.btninfodelete).performClick();
        Screens.opened(favorites, AllAgencies.class);
    }

    private static ConnectivityManager connectivity() {
        return (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    /**
     * Starts FavoriteList on the given network (null: none), its ad view set to the state that the
     * rule must change, and runs the main looper until millis after the start.
     */
    private static View adViewAfter(long millis, NetworkInfo network) {
        // A null value leaves no active network.
        shadowOf(connectivity()).setActiveNetworkInfo(network);
        MainActivity home = Screens.home();
        home.findViewById(R.id.btnfavorites).performClick();
        // The start time is taken before opening, so the idle below is measured from the moment
        // the screen started.
        long started = SystemClock.uptimeMillis();
        View ad = Screens.opened(home, FavoriteList.class).findViewById(R.id.adView);
        // The view is set to the opposite of the state the rule should produce, so the assertion
        // can only pass if the rule changed it.
        ad.setVisibility(network == null ? View.VISIBLE : View.GONE);
        // Idles only for the time still left. For example, with started at 1000, millis at 5000
        // and the clock now at 1200, it idles 4800 ms and stops at 6000.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(started + millis - SystemClock.uptimeMillis()));
        return ad;
    }

    @Test
    public void adViewIsHiddenFiveSecondsAfterStartWithoutANetworkAndShownOnWifi() {
        // Visible at 4999 ms and hidden at 5000 ms pins the hide to exactly five seconds after
        // start.
        assertEquals(View.VISIBLE, adViewAfter(4999, null).getVisibility());
        assertEquals(View.GONE, adViewAfter(5000, null).getVisibility());
        NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        assertEquals(View.VISIBLE, adViewAfter(5000, wifi).getVisibility());
    }
}
