/*
 * Shows the Parañaque recruitment agencies in two interchangeable lists: a sticky-header list
 * filled from the paranaque.txt asset, and a plain list over the built-in name array that the
 * search box filters. onCreate finds the views, loads and sorts the file lines, then builds a
 * letter sidebar whose target positions come from the built-in array. Typing a query hides the
 * sticky list and sidebar and shows the filtered list, and clearing it swaps them back. Tapping a
 * row in either list opens Agency or AgencyPart2 with the tapped name, chosen by its position in
 * that list or in the array.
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

public class Paranaque extends AppCompatActivity implements SearchView.OnQueryTextListener, View.OnClickListener {

    ListView lv;
    SearchView searchView;
    ArrayAdapter<String> adapter;
    private StickyListHeadersListView listView;
    private CustomListViewAdapter jadapter;
    /**
     * Lines read from the asset file, sorted in place once loading finishes; the sticky list's
     * adapter is built over this same list.
     */
    private ArrayList<String> friends;
    /**
     * Maps each first letter in data to the index of the first name with that letter; the
     * LinkedHashMap keeps letters in first-seen order, which is alphabetical because data is
     * listed alphabetically.
     */
    Map<String, Integer> mapIndex;
    LinearLayout sidebar;
    String locate;
    TextView txtlocheader;
    CircleButton btncir;

    /**
     * Built-in names in alphabetical order; they back the search list and the sidebar letters, and
     * indices 0 to 5 (FIL-OVERSEAS through JOB EMPLOYMENT SERVICES) open Agency from the search
     * list.
     */
    String []

            data = {
            "FIL-OVERSEAS EMPLOYMENT SERVICES INC (FOR FILTRUST OV`SEAS EMP A`CY INC)",
            "FIL-SINO MANPOWER SERVICES, INC.",
            "GLOBPHIL MANPOWER SERVICES INC (FORMERLY GENESIS SERVICE PROVIDER INC)",
            "HANNAN INTERNATIONAL MANPOWER CORPORATION (FOR HANNAN INT'L.MANPOWER SCVS)",
            "JM INTERNATIONAL INC",
            "JOB EMPLOYMENT SERVICES",
            "LBK SKILLS PROVIDERS CORP",
            "LEITZ GO INTERNATIONAL RECRUITMENT INC",
            "LV UNIVERSAL MANPOWER SERVICES INC",
            "MAANYAG INTERNATIONAL MANPOWER CORPORATION",
            "MARDEL INTERNATIONAL MANAGEMENT AND SERVICES,INC (URDUJA MANP SVCS)",
            "MEGASONIC MANPOWER SERVICES CO",
            "MULTI STAR INTERNATIONAL INC",
            "MULTI-ORIENT MANPOWER AND MANAGEMENT SERVICES INC.",
            "MVFPRO INTERNATIONAL MANPOWER SERVICES",
            "OMANFIL INTERNATIONAL MANPOWER DEVELOPMENT CORPORATION",
            "OROBLESS INTERNATIONAL RECRUITMENT AGENCY SERVICES INC",
            "PEOPLEPOWER ASIA INC",
            "PISCES INTERNATIONAL PLACEMENT CORPORATION (FORMERLY PISCES INTL PLACEMENT)",
            "RHV PLACEMENT AGENCY INTL INC",
            "STD OVERSEAS MANPOWER SERVICES INC",
            "SUBARU ENTERPRISES, INC.",
            "VENTURE MANAGEMENT SYSTEMS INT`L CORP",
            "WORLD TRANSMAN INTERNATIONAL PLACEMENT INC",
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_allagencies);

        lv= findViewById(R.id.idlistview);
        searchView= findViewById(R.id.idsearch);
        // The search box drives this adapter's filter, which replaces the adapter's visible rows
        // and leaves data itself unchanged.
        adapter=new ArrayAdapter<String>(this,android.R.layout.simple_list_item_1,data);
        lv.setAdapter(adapter);

        btncir= findViewById(R.id.btn_back);

        searchView.setOnQueryTextListener(this);

        sidebar= findViewById(R.id.side_index);
        txtlocheader= findViewById(R.id.locationheader);
        txtlocheader.setText("Parañaque City");



        listView = findViewById(R.id.list);
        friends = new ArrayList<String>();


        // listView and friends must already be set, because loading ends by building the adapter
        // over friends and attaching it to listView.
        getDataFromFile("paranaque.txt");
        // The sidebar is built from data, not from the file lines, so each letter's target is an
        // index into data that is then applied to the sticky list.
        getIndexList(data);
        displayIndex();


        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //when an item of the list is clicked


                String itemValue = (String) listView.getItemAtPosition(position);


                // position is the row as reported by the sticky list, whose rows are the sorted
                // file lines, so rows 0 to 5 open Agency and later rows open AgencyPart2.
                if (position<=5) {
                    Intent intent = new Intent(view.getContext(), Agency.class);

                    intent.putExtra("ItemVal", itemValue);

                    // Request code 0; the tapped name travels under the ItemVal key.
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

                // Filtering renumbers the visible rows, so the tapped name is mapped back to its
                // place in data: typing MULTI shows MULTI STAR INTERNATIONAL INC at row 0, but its
                // index 12 is above 5, so it opens AgencyPart2.
                int index= Arrays.asList(data).indexOf(itemValue);


                if (index<=5) {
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

                Paranaque.this.finish();

            }
        });
    }



    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false leaves submission to the SearchView's default handling; filtering
        // already happens as the text changes.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // The filter runs asynchronously, so the visible rows may change after the visibility swap
        // below.
        adapter.getFilter().filter(newText);
        // An empty query, such as after clearing the box, restores the sticky list and sidebar and
        // hides the search results; any other text shows only the filtered list.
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

        // Natural String order, which is case-sensitive: uppercase letters sort before lowercase
        // ones.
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
                // Each line, blank ones included, becomes one entry.
                friends.add(line);
            }
            bufferedReader.close();

            // finall adapter call
            setListViewAdapter();
        } catch (Exception e) {
            // Any exception, such as a missing asset, is only printed; setListViewAdapter is then
            // skipped, so the sticky list gets no adapter and friends keeps whatever lines were
            // read before the failure.
            e.printStackTrace();
        }

    }

    // get index position for side bar
    private void getIndexList(String[] agencies) {
        mapIndex = new LinkedHashMap<String, Integer>();
        for (int i = 0; i < agencies.length; i++) {
            String agency = agencies[i];
            // The first character is the key, so an empty name would throw here; with the current
            // data this gives F at 0, G at 2, H at 3, J at 4, L at 6, M at 9, O at 15, P at 17, R
            // at 19, S at 20, V at 22 and W at 23.
            String index = agency.substring(0, 1);

            // Only the first name per letter is recorded: MAANYAG at 9 claims M, and later M names
            // leave it unchanged.
            if (mapIndex.get(index) == null)
                mapIndex.put(index, i);
        }
    }

    // create side bar with alphabets
    private void displayIndex() {
        // Each call appends one inflated TextView per letter to the side_index layout, in mapIndex
        // order.
        LinearLayout indexLayout = findViewById(R.id.side_index);

        TextView textView;
        List<String> indexList = new ArrayList<String>(mapIndex.keySet());
        for (String index : indexList) {
            textView = (TextView) getLayoutInflater().inflate(
                    R.layout.side_index_item, null);
            textView.setText(index);
            // Taps on the letters are handled by this activity's onClick below.
            textView.setOnClickListener(this);
            indexLayout.addView(textView);
        }
    }

    // perform click event on side bar
    public void onClick(View view) {
        TextView selectedIndex = (TextView) view;
        // The tapped letter's text is the key, and the stored data index becomes the sticky list's
        // selection: tapping M selects position 9.
        listView.setSelection(mapIndex.get(selectedIndex.getText()));
    }



}
