/*
 * Shows the Pasay City recruitment agencies in two interchangeable lists: a sticky-header list
 * filled from the pasay.txt asset, and a plain list over the built-in name array that the search
 * box filters. onCreate finds the views, loads and sorts the file lines, then builds a letter
 * sidebar from the first letters of the built-in array. A non-empty query hides the sticky list
 * and sidebar and shows the filtered list; an empty one reverses that. Tapping a row opens Agency
 * for early positions and AgencyPart2 for later ones, passing the tapped name.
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

public class PasayCity extends AppCompatActivity implements SearchView.OnQueryTextListener, View.OnClickListener {

    ListView lv;
    SearchView searchView;
    ArrayAdapter<String> adapter;
    private StickyListHeadersListView listView;
    private CustomListViewAdapter jadapter;
    /**
     * Lines from the asset file; setListViewAdapter sorts this list in place and hands the same
     * list to the sticky list's adapter.
     */
    private ArrayList<String> friends;
    /**
     * Letter to index of the first name in data starting with it; insertion order is kept, so the
     * sidebar shows letters as they first appear in the alphabetically listed data.
     */
    Map<String, Integer> mapIndex;
    LinearLayout sidebar;
    String locate;
    TextView txtlocheader;
    CircleButton btncir;

    /**
     * Forty names in alphabetical order backing the search list and sidebar; indices 0 to 17
     * (A.S.H. MANPOWER through JMM PROMOTION) open Agency from the search list, and KAOJI onward
     * opens AgencyPart2.
     */
    String []

            data = {
            "A.S.H. MANPOWER INTERNATIONAL SERVICES INC",
            "AL MANAF INTERNATIONAL MANPOWER CORP (FORMERLY MANAF INTERNATIONAL MANPOWER",
            "ALCARE MANPOWER SERVICES CORPORATION",
            "ALPHA MANPOWERLINK AGENCY CO",
            "AML AND GS PLACEMENT ENTERPRISES COMPANY INC",
            "ARAB PENINSULA MANPOWER SERVICES CORP",
            "ARCHWAY INTERNATIONAL AND MARKETING SERVICES INC",
            "ASIAN DREAM MANPOWER SERVICES INC",
            "BOOM INTERNATIONAL RECRUITMENT AGENCY",
            "BRETHREN INTERNATIONAL RESOURCE STAFFING INC",
            "BRINELL INT`L. PARTNERS, INC.",
            "CAREER INTERNATIONAL MANPOWER SOLUTION INC",
            "FINAS MANPOWER RECRUITMENT CORPORATION",
            "FVJ OVERSEAS PLACEMENT INC",
            "GRANDSHINE INTERNATIONAL MANPOWER CORP",
            "IMES GLOBAL INC",
            "JAMAL HUMAN RESOURCE INTERNATIONALE",
            "JMM PROMOTION AND MANAGEMENT INC(ORIENTAL PRODUCTION AND PROMOTIONS INC)",
            "KAOJI INTERNATIONAL GENERAL SERVICES CO",
            "LANDBASE HUMAN RESOURCES COMPANY",
            "LUZVIMIN EMPLOYMENT AGENCY INC.",
            "MEIDEN WAY MANAGEMENT SPECIALIST",
            "MT. ZION INTERNATIONAL PLACEMENT AGENCY INC",
            "NANSEI TEIKOKU GLOBAL PLACEMENT SERVICES INC",
            "NOOR INTERNATIONAL PERSONNEL SERVICES, INC.",
            "PACIFIC ACE HUMAN RESOURCES CORP (FOR PACIFIC ACE MANP RESANDDEV CORP)",
            "PHIL ASSIST LIFE MANPOWER CORPORATION (FORMERLY AL BAYDA INTERNATIONAL MANP",
            "PHILCANGO INTERNATIONAL RECRUITMENT SERVICES INC",
            "PREMIUM QUALITY WORK SOLUTIONS CORP",
            "QUAESTUS INTERNATIONAL PLACEMENT SERVICES",
            "RITE MERIT INTERNATIONAL MANPOWER CORPORATION",
            "RM ADVENT GLOBAL SERVICES INC",
            "RPR INTERNATIONAL RECRUITMENT AGENCY INC",
            "SANKO EMPLOYMENT SOLUTIONS INCORPORATED",
            "SK MANPOWER CONSULTANT",
            "STUDIO 85 PROMOTIONS INC",
            "T G INTERNATIONAL ARTIST AND MANPOWER EXPONENT INC (FOR TG PROMOTIONS)",
            "TCNIVERO INTERNATIONAL MANPOWER CORP.",
            "UNITED GLOBAL MANPOWER RESOURCES INC",
            "WORLD WISER INTERNATIONAL INC.",
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_allagencies);

        lv= findViewById(R.id.idlistview);
        searchView= findViewById(R.id.idsearch);
        // Filtering through this adapter swaps its visible rows and leaves the data array as it
        // is, which the search-list tap handler relies on.
        adapter=new ArrayAdapter<String>(this,android.R.layout.simple_list_item_1,data);
        lv.setAdapter(adapter);

        btncir= findViewById(R.id.btn_back);

        searchView.setOnQueryTextListener(this);

        sidebar= findViewById(R.id.side_index);
        txtlocheader= findViewById(R.id.locationheader);
        txtlocheader.setText("Pasay City");



        listView = findViewById(R.id.list);
        friends = new ArrayList<String>();


        // Must run after listView and friends are set, since loading finishes by sorting friends
        // and attaching an adapter over it to listView.
        getDataFromFile("pasay.txt");
        // Sidebar positions are computed from data, and onClick applies them to the sticky list.
        getIndexList(data);
        displayIndex();


        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //when an item of the list is clicked


                String itemValue = (String) listView.getItemAtPosition(position);


                // position comes from the sticky list, whose rows are the sorted file lines; rows
                // 0 to 17 open Agency and the rest open AgencyPart2.
                if (position<=17) {
                    Intent intent = new Intent(view.getContext(), Agency.class);

                    intent.putExtra("ItemVal", itemValue);

                    // Request code 0, with the tapped name under the ItemVal key.
                    startActivityForResult(intent, 0);

                }
                else {
                    Intent intent = new Intent(view.getContext(), AgencyPart2.class);

                    intent.putExtra("ItemVal", itemValue);

                    startActivityForResult(intent, 0);
                }
            }
        });



        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //when an item of the list is clicked


                String itemValue = (String) parent.getItemAtPosition(position);

                // The row number only counts rows still shown after filtering, so the name's index
                // in data decides instead: typing LAND shows LANDBASE HUMAN RESOURCES COMPANY at
                // row 0, but its index 19 is above 17, so it opens AgencyPart2, while JAMAL HUMAN
                // RESOURCE INTERNATIONALE at 16 opens Agency.
                int index= Arrays.asList(data).indexOf(itemValue);


                if (index<=17) {
                    Intent intent = new Intent(view.getContext(), Agency.class);

                    intent.putExtra("ItemVal", itemValue);

                    startActivityForResult(intent, 0);

                }
                else {
                    Intent intent = new Intent(view.getContext(), AgencyPart2.class);

                    intent.putExtra("ItemVal", itemValue);

                    startActivityForResult(intent, 0);
                }
            }
        });



        btncir.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                PasayCity.this.finish();

            }
        });
    }



    @Override
    public boolean onQueryTextSubmit(String query) {
        // false lets the SearchView handle submission itself; results already update on every
        // keystroke.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Filtering is asynchronous, so the search list can refresh after the visibility change
        // below.
        adapter.getFilter().filter(newText);
        // Empty text brings back the sticky list and sidebar and hides the search list; any other
        // text shows the search list alone.
        if(newText.isEmpty()||newText.equals("")){
            listView.setVisibility(View.VISIBLE);
            sidebar.setVisibility(View.VISIBLE);
            lv.setVisibility(View.GONE);
        }
        else {
            lv.setVisibility(View.VISIBLE);
            listView.setVisibility(View.GONE);
            sidebar.setVisibility(View.GONE);
        }
        return false;
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }


    // sort the entries and attach the sticky-header adapter
    private void setListViewAdapter() {

        // Case-sensitive natural order, so any lowercase line sorts after all uppercase ones.
        Collections.sort(friends);
        jadapter = new CustomListViewAdapter(this, friends);
        listView.setAdapter(jadapter);

    }

    // read data from file
    private void getDataFromFile(String filePath) {
        AssetManager assetManager = getAssets();
        InputStream inputStream = null;
        BufferedReader bufferedReader = null;
        String line = null;
        try {

            // create a InputStream and BufferReader
            inputStream = assetManager.open(filePath);
            bufferedReader = new BufferedReader(new InputStreamReader(
                    inputStream));

            // add data into arraylist
            while ((line = bufferedReader.readLine()) != null) {
                // One entry per line read, blank lines included.
                friends.add(line);
            }
            bufferedReader.close();

            // finall adapter call
            setListViewAdapter();
        } catch (Exception e) {
            // Any failure, such as a missing asset, is only printed: the adapter is never
            // attached, and friends holds whatever lines were read before it.
            e.printStackTrace();
        }

    }

    // get index position for side bar
    private void getIndexList(String[] agencies) {
        mapIndex = new LinkedHashMap<String, Integer>();
        for (int i = 0; i < agencies.length; i++) {
            String agency = agencies[i];
            String index = agency.substring(0, 1);

            // Later names with a known letter are skipped: A stays at 0 even though AL MANAF,
            // ALCARE and others also start with A.
            if (mapIndex.get(index) == null)
                mapIndex.put(index, i);
        }
    }

    // create side bar with alphabets
    private void displayIndex() {
        // Appends one inflated TextView per letter to the side_index layout, in mapIndex order.
        LinearLayout indexLayout = findViewById(R.id.side_index);

        TextView textView;
        List<String> indexList = new ArrayList<String>(mapIndex.keySet());
        for (String index : indexList) {
            textView = (TextView) getLayoutInflater().inflate(
                    R.layout.side_index_item, null);
            textView.setText(index);
            // This activity's onClick below handles the tap.
            textView.setOnClickListener(this);
            indexLayout.addView(textView);
        }
    }

    // perform click event on side bar
    public void onClick(View view) {
        TextView selectedIndex = (TextView) view;
        // The tapped letter's text looks up its data index, which becomes the sticky list's
        // selection: tapping P selects position 25.
        listView.setSelection(mapIndex.get(selectedIndex.getText()));
    }



}
