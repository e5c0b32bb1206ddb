/*
 * Lists the agencies for a second city with the same two-list screen: a sorted sticky-header list
 * loaded line by line from a text asset, and a filterable plain list built from the names in data.
 * Typing in the search box filters the plain list and swaps it in for the sticky list and its
 * letter side bar. Clearing the box swaps the lists back. Each letter in the side bar scrolls the
 * sticky list to a position recorded from data. A tapped name is sent as the "ItemVal" extra to
 * Agency or AgencyPart2, depending on whether its position or index is at most 38. onCreate sets
 * up everything in a fixed order: adapters first, then the asset load, the letter map, the bar,
 * and the click handlers.
 */
package com.cyridor.jhunbaje.phlandbaseagencies;

import android.content.Intent;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;

import at.markushi.ui.CircleButton;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public class QuezonCity extends AppCompatActivity implements SearchView.OnQueryTextListener, View.OnClickListener {

    SearchView searchView;
    ListView lv;
    CircleButton btncir;
    ArrayAdapter<String> adapter;
    private CustomListViewAdapter jadapter;
    private StickyListHeadersListView listView;
    private ArrayList<String> friends;
    String locate;
    LinearLayout sidebar;
    TextView txtlocheader;
    /**
     * Leading character to the index in data of the first name with that character. A
     * LinkedHashMap keeps the letters in first-seen order, which is the order they are drawn in
     * the bar.
     */
    Map<String, Integer> mapIndex;

    /**
     * Supplies the search list and the letter bar, and fixes the routing cutoff. Index 38,
     * "JOBSCONNECT MANPOWER AGENCY INC", is the last name that opens Agency, and index 39,
     * "KINGDOM...", is the first that opens AgencyPart2. Any insertion before those entries moves
     * the boundary by one name. Names starting with a digit come first, so the bar begins with
     * "1", "2" and "5".
     */
    String[] data =
              {"1ST DYNAMIC PERSONNEL RESOURCES INC.",
                    "2000 MILES PLACEMENT AGENCY, INC. (FOR:GEOSONS PLCT AGENCY, INC)",
                    "21ST CENTURY MANPOWER RESOURCES INC (FOR. NURSING INT`L.)",
                    "5 STAR RECRUITMENT AND MANPOWER CORPORATION",
                    "ABCA INTERNATIONAL CORPORATION",
                    "ACE GLOBE MGT AND CONSULTANCY SERVICES CORP(AAG MGT AND CONSULTANCY SVS)",
                    "ACHIEVE UNIVERSAL INTERNATIONAL RECRUITMENT SERVICES INC",
                    "ADVANCE GROUP LINK MANPOWER SERVICES INC",
                    "ALPHA TOMO (P) INTL MANPOWER SERVICES INC FORMERLY R.A. TOMO INTERNATIONAL",
                    "A-MAX PHILIPPINES INTERNATIONAL PROMOTION, INC.",
                    "ARCHANGEL GLOBAL SOLUTIONS NCORPORATED(FOR. APOCALYPSE PLACEMENT FOR OVERSE",
                    "ARDCORP",
                    "ATD INTERNATIONAL SERVICES AND TRAINING CENTER INC (FORMERLY ATD INTERNATIO",
                    "BAGUIO BENGUET INTERNATIONAL RECRUITMENT AGENCY INC",
                    "BERACAH HUMAN RESOURCE CONSULTANCY",
                    "CENTURY PROMOTIONS AND MANPOWER SERVICES, INC.",
                    "CHARIOT LABOR ASIA MANPOWER SERVICES (FORMERLY ARTIST GLOBE MANPOWER)",
                    "CLEOPATRA INTERNATIONAL PLACEMENT AGENCY INC",
                    "DIAMOND OVERSEAS MANPOWER ENTERPRISES (FOR: DIAMONDS INTL MANP SVCS)",
                    "E.L.K. HUMAN RESOURCES, INC.",
                    "EEI CORPORATION (FORMER ENGINEERING EQUIPMENT INC.)",
                    "EMCJ MANPOWER INTERNATIONAL INC.",
                    "ENERGY MANPOWER SERVICES INC",
                    "EXPEDITE MOVERS MANPOWER SERVICES",
                    "GIANT INTERNATIONAL EMPLOYMENT AGENCY INC",
                    "GOLDEN HORIZON PLACEMENT AGENCY, INC.",
                    "GRAND FILIPINA INTERNATIONAL AND MANAGEMENT SERVICES",
                    "GREENWORLD PLACEMENT SERVICES",
                    "GULF ASIA INTERNATIONAL CORPORATION (GAIC)",
                    "HOLY CROSS PLACEMENT AGENCY INC",
                    "ICONIC MANPOWER RESOURCES SOLUTIONS CORP.",
                    "INDUSTRIAL PERSONNEL AND MANAGEMENT SERVICES INC (IPAMS)",
                    "INFINITY INTERNATIONAL MANPOWER SERVICES INC",
                    "INFOTECH PROFESSIONAL SERVICES, INC.",
                    "INTERNATIONAL PROGRESS INC (INTERNATIONAL PROGRESS ASSOCIATES)",
                    "I-REKRUT MANPOWER INC.",
                    "JEDEGAL INT`L MANPOWER SERVICES INC",
                    "JENSEN MANPOWER INTERNATIONAL",
                    "JOBSCONNECT MANPOWER AGENCY INC",
                    "KINGDOM INTERNATIONAL MANPOWER SERVICES INC (FORMERLY KINGDOM INTERNATIONAL",
                    "KYR INTERNATIONAL MANPOWER SERVICES",
                    "MAB INT`L SERVICES INC.",
                    "MALORATA INTERNATIONAL MANPOWER AGENCY",
                    "MANILATRUST INTERNATIONAL MANPOWER SERVICES INC.",
                    "MARINDUQUENA INTERNATIONAL MANPOWER SERVICES INC",
                    "MARION INTERNATIONAL MANPOWER AGENCY INC",
                    "MASTERS INTERNATIONAL PLACEMENT AND CONSTRUCTION SERVICES INC",
                    "MEMERE INT`L RECRUITMENT CO INC",
                    "MERCAN CANADA EMPLOYMENT PHILS INC",
                    "METRO GLOBAL SEARCH INTERNATIONAL NETWORK CORP",
                    "METROPOLIS MANPOWER AND TRADING CORPORATION(FORMERLY LAUGHING CAMEL )",
                    "MHYNINOS PROMOTION INT`L INC (FORMERLY MHYNINOS DANCE STUDIO AND PROMOTION IN",
                    "MIDOL INTL HUMAN RESOURCES INC (FORMERLY LYCA HUMAN RESOURCES INC)",
                    "MIGRANT WORKERS MANPOWER AGENCY INC",
                    "MIP INTERNATIONAL MANPOWER SERVICES INC",
                    "MIRBEN INTERNATIONAL MANPOWER SERVICES",
                    "MITC INTERNATIONAL MANPOWER SERVICES",
                    "MONDIAL OVERSEAS CORPORATION",
                    "NAMIKO INTERNATIONAL AGENCY INC (FOR BASIC INTL ENT)",
                    "NEW ERA PLACEMENT AGENCY CO.",
                    "NIR PLACEMENT CENTER INC (PHILIPPINE PLACEMENT CENTER INC)",
                    "NOVATION RESOURCES PHIL.INC. ",
                    "ONE LEAD CONNECT INTERNATIONAL RECRUITMENT AGENCY INC",
                    "PETRO-FIL MANPOWER SERVICES INC",
                    "PHILIPPINE-RN RECRUITMENT AGENCY, INC.",
                    "PHILQ MANPOWER SERVICES INC",
                    "PHILSTAR INTERNATIONAL SERVICES CORP (FORMERLY J STAR INTL PROMOTION INC)",
                    "PIONEER ASIA MANPOWER INTERNATIONAL, INC",
                    "PRIMARY PACIFIC ORIENT MANPOWER SERVICES INC",
                    "PRIME INTERNATIONAL MANPOWER SOLUTIONS INC",
                    "PRIME OPPORTUNITIES INC.",
                    "QRD INTERNATIONAL PLACEMENT INC",
                    "R.D. INTERIOR JUNIOR CONSTRUCTION",
                    "RENSOL RECRUITMENT AND CONSULTING INC",
                    "RN JOB QUEST",
                    "ROMAR OVERSEAS PLACEMENT AND TRADING CORPORATION",
                    "SCS PLACEMENT SERVICES INC",
                    "SGS HUMAN RESOURCES CORPORATION",
                    "SRL INTERNATIONAL MANPOWER SERVICES",
                    "STAFFHOUSE INTERNATIONAL RESOURCES CORPORATION (FORMERLY STAFFHOUSE RESOURC",
                    "SUBNET RECRUITMENT TRAINING AND ASSESSMENT SERVICES INC",
                    "SUPERRED MANPOWER SERVICES",
                    "TEKNIKA SKILLS AND TRADE SERVICES INC",
                    "THINKERBELL INTERNATIONAL MANPOWER CO",
                    "TREASURE OF HOPE INTERNATIONAL INC.",
                    "TWINSTARS INTERNATIONAL CORPORATION",
                    "UNIJOBS INTERNATIONAL MANPOWER SERVICES CORPORATION",
                    "UNIPLAN OVERSEAS EMPLOYMENT INC (MHM OVERSEAS EMPLOY`T AGENCY CORP)",
                    "UP INTERNATIONAL EMPLOYMENT AGENCY INC.",
                    "VERDANT MANPOWER MOBILIZATION CENTER INC",
                    "VERDE INTERNATIONAL MANPOWER SERVICES",
                    "VOYAGEUR COMPANY INC.",
                    "WIDEWORLD WORKFORCE SOLUTIONS (WWSI) INC",
                    "WILSON INTERNATIONAL MANPOWER SERVICES INC",
                    "WONDERFUL INTERNATIONAL SERVICES, INC.",
                    "WORLDSTAR INTERNATIONAL MANPOWER SERVICES CORPORATION",
                    "WORLDWIDE LABOUR PLACEMENT HAUS INC (FORMERLY STA. CRUZ INTERNATIONAL RECRU"
                  };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_allagencies);

        lv = findViewById(R.id.idlistview);
        searchView = findViewById(R.id.idsearch);
        // Each row uses the platform's single-line text layout. The adapter's filter drives the
        // search results shown when the query changes.
        adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, data);

        // The plain list shows all names until the first query. After that, visibility is managed
        // only by onQueryTextChange.
        lv.setAdapter(adapter);
        btncir = findViewById(R.id.btn_back);

        searchView.setOnQueryTextListener(this);
        sidebar = findViewById(R.id.side_index);

        txtlocheader = findViewById(R.id.locationheader);

        // The same layout serves each city, so only this header text and the asset name below set
        // the city.
        txtlocheader.setText("Quezon City");

        listView = findViewById(R.id.list);
        friends = new ArrayList<String>();
        // Fills friends and attaches the sorted sticky adapter, or leaves the list without an
        // adapter if the asset cannot be opened or read.
        getDataFromFile("quezon_city.txt");
        // The letter positions come from data, not from the asset lines, so a jump lands on a row
        // number taken from data order.
        getIndexList(data);
        // Needs mapIndex from the previous call, since the bar is drawn from its keys.
        displayIndex();

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {

                // The item is read from the sticky list itself, which holds the sorted asset
                // lines, so the name passed on is the text shown on that row.
                String str = (String)listView.getItemAtPosition(position);

                // Compares the row position, not a data index. Rows 0 to 38 open Agency, and row
                // 39 or later opens AgencyPart2.
                if(position <= 38){
                    Intent myIntent = new Intent(view.getContext(), Agency.class);
                    myIntent.putExtra("ItemVal",str);
                    // Request code 0 is passed, and no result handling for it appears in this
                    // activity.
                    startActivityForResult(myIntent, 0);
                }else {

                    Intent myIntent = new Intent(view.getContext(), AgencyPart2.class);
                    myIntent.putExtra("ItemVal",str);
                    startActivityForResult(myIntent, 0);
                }
            }
        });

        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
                // Uses parent rather than lv, so the item comes from the adapter's current
                // filtered contents.
                String str = (String)parent.getItemAtPosition(position);

                // The filtered list shifts positions, so route by the item's index in the full list
                List<String> names = Arrays.asList(data);
                // For example, a query whose results include "KINGDOM INTERNATIONAL MANPOWER
                // SERVICES INC (FORMERLY KINGDOM INTERNATIONAL" gives index 39, so it opens
                // AgencyPart2 even if it is the first row shown.
                int idx = names.indexOf(str);

                // Same cutoff as the sticky list, but applied to the data index: 0 to 38 opens
                // Agency.
                if(idx <= 38){
                    Intent myIntent = new Intent(view.getContext(), Agency.class);
                    myIntent.putExtra("ItemVal",str);
                    startActivityForResult(myIntent, 0);
                }else {

                    Intent myIntent = new Intent(view.getContext(), AgencyPart2.class);
                    myIntent.putExtra("ItemVal",str);
                    startActivityForResult(myIntent, 0);
                }

            }
        });

        btncir.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ends this activity and returns to the previous screen on the back stack.
                finish();
            }
        });



    }


    /**
     * Left empty, so pointer capture changes have no effect on this screen.
     */
    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    public boolean onQueryTextSubmit(String s) {
        // Returning false lets the SearchView handle submit in its default way. Filtering has
        // already run on each text change.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String s) {
        // The filter runs asynchronously on the adapter, so the list contents update after the
        // visibility change below.
        adapter.getFilter().filter(s);

        // A query of one or more characters shows the filtered list and hides the sticky list and
        // letter bar. An empty query, such as after clearing the box, restores the sticky list and
        // bar and hides the filtered list.
        if (!s.isEmpty()&&!s.equals("")){
            lv.setVisibility(View.VISIBLE);
            listView.setVisibility(View.GONE);
            sidebar.setVisibility(View.GONE);
        }else{
            listView.setVisibility(View.VISIBLE);
            sidebar.setVisibility(View.VISIBLE);
            lv.setVisibility(View.GONE);
        }

        return false;
    }

    private void setListViewAdapter()
    {
        // Natural String order compares code units, so lines starting with digits sort before
        // lines starting with capital letters, and capitals before lower case.
        Collections.sort(friends);
        // The adapter receives the sorted friends list, which becomes the sticky list's contents.
        jadapter = new CustomListViewAdapter(this, friends);
        listView.setAdapter(jadapter);
    }

    // Below method is for fetching data from text file.
    private void getDataFromFile(String filename)
    {
        // Reads the named asset one line at a time, adding each line, blank or not, as an entry.
        // The sticky adapter is set only after the last line is read.
        AssetManager assetmanager = getAssets();
        BufferedReader reader = null;
        try
        {
            InputStream instream = assetmanager.open(filename);
            reader = new BufferedReader(new InputStreamReader(instream));
            String line = "";
            while ((line = reader.readLine()) != null)
            {
                // Lines are added in file order. Sorting happens once, in setListViewAdapter,
                // after reading ends.
                friends.add(line);
            }
            reader.close();
            setListViewAdapter();
        }
        catch (Exception e)
        {
            // Any exception while opening or reading is only printed, so the screen still opens
            // with an empty sticky list.
            e.printStackTrace();
        }
    }

    /**
     * Walks the names in order and records only the first index per leading character. Here "1"
     * maps to 0, "2" to 1, "5" to 3, "A" to 4, "B" to 13 and "C" to 15. The later "21ST..." at
     * index 2 does not replace "2".
     */
    private void getIndexList(String[] agencies) {
        mapIndex = new LinkedHashMap<String, Integer>();
        for (int i = 0; i < agencies.length; i++) {
            String friend = agencies[i];
            // Takes the first character as the key, so digits and letters each get their own entry
            // in the bar.
            String ch = friend.substring(0, 1);
            if (mapIndex.get(ch) == null)
                mapIndex.put(ch, i);
        }
    }

    private void displayIndex(){
        // Same container as the sidebar field, which onQueryTextChange hides and shows with the
        // search.
        LinearLayout indexLayout = findViewById(R.id.side_index);


        // Copies the keys in insertion order, so the letters appear top to bottom in their
        // first-seen order in data.
        ArrayList<String> indexList = new ArrayList<String>(mapIndex.keySet());
        for (String index : indexList){
            // Each letter is inflated from the side_index_item layout without a parent, then added
            // to the bar.
            TextView textView = (TextView) getLayoutInflater().inflate(
                    R.layout.side_index_item, null);
            textView.setText(index);
            // All letters share one listener, this activity's onClick, which tells them apart only
            // by their text.
            textView.setOnClickListener(this);
            indexLayout.addView(textView);
        }
    }

    @Override
    public void onClick(View view) {
        TextView selectedIndex = (TextView) view;
        // Scrolls the sticky list to the recorded index. For example, tapping "B" selects row 13
        // and tapping "5" selects row 3.
        listView.setSelection(mapIndex.get(selectedIndex.getText()));
    }

}
