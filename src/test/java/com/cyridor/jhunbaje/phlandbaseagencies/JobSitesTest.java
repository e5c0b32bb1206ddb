/*
 * Robolectric tests for the Job Sites screen, opened from home. A row, whether tapped in the list
 * with headers or in the search results, opens Website2 with the site address, the item number and
 * the agency name, and Website2 loads that address in its WebView.
 */
package com.cyridor.jhunbaje.phlandbaseagencies;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

@RunWith(RobolectricTestRunner.class)
public class JobSitesTest {

    private JobSites jobSites;

    @Before
    public void openFromHome() {
        MainActivity home = Screens.home();
        home.findViewById(R.id.btnjobsites).performClick();
        jobSites = Screens.opened(home, JobSites.class);
    }

    @Test
    public void firstRowOpensItsWebSite() {
        assertEquals("Job Sites", ((TextView) jobSites.findViewById(R.id.locationheader)).getText().toString());
        StickyListHeadersListView sticky = (StickyListHeadersListView) jobSites.findViewById(R.id.list);
        // Row 0 should pass the site address, "0" as ItemNum and the agency name, which Website2
        // shows as its header.
        sticky.getWrappedList().performItemClick(sticky, 0, 0);
        Website2 site = Screens.opened(jobSites, Website2.class);
        assertEquals("http://www.10thstory.com", site.getIntent().getStringExtra("Site"));
        assertEquals("0", site.getIntent().getStringExtra("ItemNum"));
        assertEquals("10TH STORY PLACEMENT AGENCY, INC.",
                ((TextView) site.findViewById(R.id.locationheader)).getText().toString());

        WebView web = (WebView) site.findViewById(R.id.webview);
        assertEquals("http://www.10thstory.com", shadowOf(web).getLastLoadedUrl());
        // A WebViewClient is set, so links the page opens stay in this WebView.
        assertNotNull(shadowOf(web).getWebViewClient());
    }

    @Test
    public void searchHitIsRoutedByItsPlaceInData() throws Exception {
        ((SearchView) jobSites.findViewById(R.id.idsearch)).setQuery("2000", false);
        final ListView results = (ListView) jobSites.findViewById(R.id.idlistview);
        // The query "2000" leaves a single hit.
        Screens.until(() -> results.getCount() == 1);
        results.performItemClick(results, 0, 0);
        Website2 site = Screens.opened(jobSites, Website2.class);
        assertEquals("http://www.2000miles.org", site.getIntent().getStringExtra("Site"));
        // The hit is at position 0 of the results, but ItemNum is "2", so the extras come from the
        // hit's place in data.
        assertEquals("2", site.getIntent().getStringExtra("ItemNum"));
    }
}
