/*
 * Checks that each of the four home-screen buttons starts its own screen. For each button it
 * starts a fresh home screen, clicks the button and uses Screens.opened to assert the started
 * intent names the expected class. It then launches that screen and asserts its window is showing.
 */
package com.cyridor.jhunbaje.phlandbaseagencies;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void eachButtonOpensItsScreen() {
        // The two arrays are matched by index, so button i must start screens[i].
        int[] buttons = {R.id.btnallagencies, R.id.btnlocations, R.id.btnjobsites, R.id.btnfavorites};
        Class<?>[] screens = {AllAgencies.class, AgencyLocations.class, JobSites.class, FavoriteList.class};
        for (int i = 0; i < buttons.length; i++) {
            // A fresh home for each click means the intent read back can only come from this
            // click.
            MainActivity home = Screens.home();
            home.findViewById(buttons[i]).performClick();
            @SuppressWarnings("unchecked")
            Activity screen = Screens.opened(home, (Class<Activity>) screens[i]);
            assertTrue(screen.getWindow().getDecorView().isShown());
        }
    }
}
