/*
 * Shows the recruitment agencies for one city in two interchangeable lists: an alphabetical
 * sticky-header list read from a text asset, with a side bar of first letters that jumps within
 * it, and a plain list over the in-code names that the search box filters. While the search box
 * holds text, the filtered list replaces the sticky list and the letter bar. Tapping a name in
 * either list opens one of two detail screens, chosen by comparing its row position or array index
 * with a fixed cutoff, and passes the name as the "ItemVal" extra. The letter map must exist
 * before the bar is drawn, because each letter's tap handler reads it.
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

public class PasigCity extends AppCompatActivity implements SearchView.OnQueryTextListener, View.OnClickListener {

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
     * Maps each first character to the data index of the first name that starts with it, so the
     * side-bar letters keep the order in which they first appear in data.
     */
    Map<String, Integer> mapIndex;


    /**
     * Holds the names for the search list and the letter bar. Search results are routed by their
     * index here: entries 0 to 19 open Agency and later ones open AgencyPart2. Inserting, removing
     * or reordering entries changes which screen a name opens.
     */
    String[] data =
             {"A.D.M. INTERNATIONAL MANPOWER SERVICES COMPANY",
                    "ABBA PERSONNEL SERVICES INC",
                    "ABC GLOBAL EMPLOYMENT AND MANPOWER SERVICES INC (FORMERLY SMITH BELL MANPOWER",
                    "ANDREWS MANPOWER CONSULTING INC",
                    "AQIUM INTERNATIONAL, INC.. FOR:ACQUIM INTL INC.",
                    "ATLANTIC GULF AND PACIFIC COMPANY OF MANILA INC",
                    "BENISCE INTERNATIONAL MANPOWER SERVICES",
                    "CA NEWFOUNDLAND SOLUTIONS INC",
                    "CHANNEL INTERNATIONAL PLACEMENT SERVICES CORP",
                    "EARTHSMART HUMAN RESOURCE PHILIPPINES INC",
                    "EJM GLOBAL MANPOWER CORPORATION",
                    "FERRAND HUMAN RESOURCES INTERNATIONAL",
                    "FIL-GULF MANPOWER AND GENERAL SERVICES, INC.",
                    "GLOBAL CONNECT MANPOWER RESOURCES AND DEVELOPMENT INC",
                    "GRANDER EMPLOYMENT AND MANPOWER SERVICES INC.",
                    "HEALTH CAROUSEL PHILIPPINES INC.",
                    "HORIZON GLOBAL INTERNATIONAL PERSONNEL AND TRAINING CONSULTANCY INC",
                    "HRSELECT INC",
                    "INTERNATIONAL PERSONNEL RESOURCES PHILS. LTD. CO.",
                    "ITS CORPORATION",
                    "KRISALIS CONSTRUCTION INC",
                    "LI DIEN PROMOTIONS AND EMPLOYMENT SERVICES, INC.",
                    "MERALCO INDUSTRIAL ENGINEERING SERVICES CORPORATION (REACTIVATED 91/10/28)",
                    "MSENTINEL GLOBAL RESOURCES INC",
                    "MULTI-RESOURCES DEVELOPMENT CORPORATION",
                    "NEW KANLAON CONSTRUCTION INC",
                    "PHATES MANAGEMENT RESOURCES INC",
                    "PHILIPPINE INTEGRATED LABOR ASSISTANCE CORPORATION (PHILAC)",
                    "PHILIPPINE IRON CONSTRUCTION AND MARINE WORKS INC",
                    "PHILNOS CORPORATION",
                    "PNI INTERNATIONAL CORPORATION",
                    "PRIME MANPOWER RESOURCES DEVELOPMENT, INC.",
                    "SEHWANI MANPOWER CORPORATION",
                    "SENTOSA RECRUITMENT AGENCY",
                    "SUNERGEOS MANPOWER SERVICES CORPORATION",
                    "SUNRISE INTERNATIONAL TALENT CENTER, INC.",
                    "SUNRISE SEARCH AND SUPPORT INC"
                  };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_allagencies);

        lv = findViewById(R.id.idlistview);
        searchView = findViewById(R.id.idsearch);
        // The adapter's built-in filter produces the search results that onQueryTextChange feeds
        // it.
        adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, data);

        lv.setAdapter(adapter);
        btncir = findViewById(R.id.btn_back);

        searchView.setOnQueryTextListener(this);
        sidebar = findViewById(R.id.side_index);

        txtlocheader = findViewById(R.id.locationheader);

        txtlocheader.setText("Pasig City");

        listView = findViewById(R.id.list);
        friends = new ArrayList<String>();
        // The sticky list is filled and sorted from the asset, but the letter index below is built
        // from data, so each jump target is a data index.
        getDataFromFile("pasig.txt");
        getIndexList(data);
        // Must run after getIndexList, because it iterates mapIndex.
        displayIndex();

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {

                String str = (String)listView.getItemAtPosition(position);

                // Routes by the raw row position in the sticky list. Rows 0 to 19 open Agency, and
                // row 20 onward opens AgencyPart2.
                if(position <= 19){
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

        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
                String str = (String)parent.getItemAtPosition(position);

               // The filtered list shifts positions, so route by the item's index in the full list
               List<String> names = Arrays.asList(data);
               // indexOf matches by equals, so a filtered hit on data[25] yields 25 and opens
               // AgencyPart2, whatever row it shows in.
               int idx = names.indexOf(str);

                    if(idx <= 19){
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
                // Closes this screen and returns to the activity that started it.
                finish();
            }
        });



    }


    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    public boolean onQueryTextSubmit(String s) {
        // Returning false leaves submit to the SearchView's default handling, since filtering
        // already happens as the text changes.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String s) {
        // The filter runs asynchronously, so the visibility switch below takes effect before the
        // results arrive.
        adapter.getFilter().filter(s);

        // Any non-empty query shows only the filtered list. Clearing the box brings back the
        // sticky list and the letter bar.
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
        // Sorts in place by natural String order, which compares code units, so the sticky list is
        // alphabetical whatever the line order in the asset.
        Collections.sort(friends);
        jadapter = new CustomListViewAdapter(this, friends);
        listView.setAdapter(jadapter);
    }

    // Below method is for fetching data from text file.
    private void getDataFromFile(String filename)
    {
        // Each asset line, blank ones included, becomes one entry. The adapter is attached only
        // after the whole file is read. If opening or reading fails, the trace is printed and the
        // sticky list gets no adapter.
        AssetManager assetmanager = getAssets();
        BufferedReader reader = null;
        try
        {
            InputStream instream = assetmanager.open(filename);
            reader = new BufferedReader(new InputStreamReader(instream));
            String line = "";
            while ((line = reader.readLine()) != null)
            {
                friends.add(line);
            }
            reader.close();
            setListViewAdapter();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Keeps only the first index for each leading character. For example, "A" maps to 0 and "B"
     * maps to 6, where "BENISCE" sits.
     */
    private void getIndexList(String[] agencies) {
        mapIndex = new LinkedHashMap<String, Integer>();
        for (int i = 0; i < agencies.length; i++) {
            String friend = agencies[i];
            String ch = friend.substring(0, 1);
            if (mapIndex.get(ch) == null)
                mapIndex.put(ch, i);
        }
    }

    private void displayIndex(){
        LinearLayout indexLayout = findViewById(R.id.side_index);


        // Copies the keys in insertion order, so the letters stack top to bottom in the order they
        // first occur in data.
        ArrayList<String> indexList = new ArrayList<String>(mapIndex.keySet());
        for (String index : indexList){
            TextView textView = (TextView) getLayoutInflater().inflate(
                    R.layout.side_index_item, null);
            textView.setText(index);
            // Every letter shares this activity's onClick, which reads the letter back from the
            // view's own text.
            textView.setOnClickListener(this);
            indexLayout.addView(textView);
        }
    }

    @Override
    public void onClick(View view) {
        TextView selectedIndex = (TextView) view;
        // Scrolls the sticky list to the stored position. For example, tapping "B" selects row 6.
        listView.setSelection(mapIndex.get(selectedIndex.getText()));
    }

}
