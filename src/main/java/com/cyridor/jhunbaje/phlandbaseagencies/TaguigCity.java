/*
 * Lists the recruitment agencies for Taguig City in two views within the activity_allagencies
 * layout: a sticky-header list of the sorted lines of the asset taguig_city.txt, and a plain list
 * over the data array that the SearchView filters. onCreate loads the file, then maps the first
 * letters in data to their first positions and adds one side-bar letter for each. Typing shows the
 * filtered list in place of the sticky list and side bar, and a cleared query brings them back.
 * Tapping a row in either list launches Agency or AgencyPart2 with the row text as the "ItemVal"
 * extra.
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
import java.util.Map;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public class TaguigCity extends AppCompatActivity implements SearchView.OnQueryTextListener, View.OnClickListener {

    private StickyListHeadersListView listView;
    private CustomListViewAdapter jadapter;
    private ArrayList<String> friends;
    LinearLayout sidebar;
    /**
     * For each first letter in data, the index of the first entry starting with it.
     */
    Map<String, Integer> mapIndex;
    TextView txtlocheader;
    String locate;

    CircleButton btncir;

    ListView lv;
    ArrayAdapter<String> adapter;
    SearchView searchView;
    /**
     * Drives the searchable list and the letter index; every entry needs at least one character
     * for substring(0, 1).
     */
    String[] data = {"CHARTREUSE PRIME RECRUITMENT SPECIALISTS INC (FORMERLY CHARTREUSE PROMOTION",
            "CIERTO AGENCIA PROFESIONALE INC",
            "DOMINION OVERSEAS MANAGEMENT EURO-ASIA CORPORATION",
            "GLOBAL MEDICAL SYSTEMS INC",
            "GOOD DAY RECRUITMENT, INC.",
            "JAC INT'L MANPOWER SERVICES INC"};




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_allagencies);


        //LISTVIEW
        lv = findViewById(R.id.idlistview);
        searchView = findViewById(R.id.idsearch);
        adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, data);
        lv.setAdapter(adapter);

        btncir = findViewById(R.id.btn_back);
        searchView.setOnQueryTextListener(this);

        sidebar = findViewById(R.id.side_index);
        txtlocheader = findViewById(R.id.locationheader);
        txtlocheader.setText("Taguig City");
        /////---------------- LOAD DATA FROM TXT FILE INTO THE LIST VIEW WITHOUT INDEX -------
        listView = findViewById(R.id.list); //THIS IS STICKY HEADER
        friends = new ArrayList<String>();
        // Depends on listView already being found, since a successful read finishes by setting the
        // sticky list's adapter.
        getDataFromFile("taguig_city.txt");
        // Builds mapIndex, which displayIndex needs on the next line.
        getIndexList(data);
        displayIndex();



        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {





            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,long id) {

                String item = (String) listView.getItemAtPosition(position);



                // Positions 0 to 5 of the sticky list open Agency, and position 6 onward opens
                // AgencyPart2.
                if (position<=5) {
                    Intent myIntent = new Intent(view.getContext(), Agency.class);
                    myIntent.putExtra("ItemVal", item);
                    startActivityForResult(myIntent, 0);

                }
                else
                {
                    Intent myIntent = new Intent(view.getContext(), AgencyPart2.class);
                    myIntent.putExtra("ItemVal", item);
                    startActivityForResult(myIntent, 0);

                }
            }



        });






        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {



            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String item = (String)parent.getItemAtPosition(position);


                // The filtered position is remapped to the entry's place in data: searching "GOOD"
                // leaves "GOOD DAY RECRUITMENT, INC." at position 0 but indexOf gives 4. data has
                // six entries at indices 0 to 5, so every search result takes the Agency branch,
                // as does a missing entry's -1.
                int index = Arrays.asList(data).indexOf(item);



                if (index<=5) {
                    Intent myIntent = new Intent(view.getContext(), Agency.class);
                    myIntent.putExtra("ItemVal", item);
                    startActivityForResult(myIntent, 0);

                }
                else
                {
                    Intent myIntent = new Intent(view.getContext(), AgencyPart2.class);
                    myIntent.putExtra("ItemVal", item);
                    startActivityForResult(myIntent, 0);


                }
            }



        });




        // Back button handler that just finishes the activity.
        btncir.setOnClickListener(new View.OnClickListener() {










            @Override
            public void onClick(View v) {
                finish();
            }



        });





    }


    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false keeps the SearchView's default submit behaviour.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {

        // ArrayAdapter runs the filter asynchronously, so lv can change after this returns.
        adapter.getFilter().filter(newText);

        // Typed text hides the sticky list and side bar and shows lv; an empty query restores them
        // and hides lv.
        if (!newText.isEmpty() &&  !newText.equals("")){
            lv.setVisibility(View.VISIBLE);
            listView.setVisibility(View.GONE);
            sidebar.setVisibility(View.GONE);

        }
        else
        {
            listView.setVisibility(View.VISIBLE);
            sidebar.setVisibility(View.VISIBLE);

            lv.setVisibility(View.GONE);

        }

        return false;
    }

    private void setListViewAdapter() {
        // Sorting in place sets the sticky list's row order, which the position test in its click
        // handler relies on.
        Collections.sort(friends);
        jadapter = new CustomListViewAdapter(this, friends);
        listView.setAdapter(jadapter);
    }

    /**
     * Each line of the asset becomes one entry in friends; on failure the stack trace is printed
     * and the sticky list gets no adapter.
     */
    private void getDataFromFile(String filename) {
        AssetManager assetManager = getAssets();

        InputStream inputStream;
        try {
            inputStream = assetManager.open(filename);
            BufferedReader reader = new BufferedReader(new InputStreamReader(
                    inputStream));

            String eachline;
            while ((eachline = reader.readLine()) != null) {
                friends.add(eachline);
            }
            reader.close();
            setListViewAdapter();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }




    private void getIndexList(String[] data) {
        mapIndex = new LinkedHashMap<String, Integer>();
        for (int i = 0; i < data.length; i++) {
            String s = data[i];
            String letter = s.substring(0, 1);

            // Only a letter's first index is stored: CHARTREUSE and CIERTO give C→0, DOMINION
            // gives D→2, GLOBAL and GOOD give G→3, and JAC gives J→5.
            if (mapIndex.get(letter) == null)
                mapIndex.put(letter, i);
        }
    }

    private void displayIndex() {
        LinearLayout indexLayout = findViewById(R.id.side_index);

        // Insertion order of the LinkedHashMap gives the side bar the letters C, D, G, J in that
        // order.
        ArrayList<String> indexList = new ArrayList<>(mapIndex.keySet());
        for (String s : indexList) {
            TextView textView = (TextView) getLayoutInflater().inflate(R.layout.side_index_item, null);
            textView.setText(s);
            textView.setOnClickListener(this);
            indexLayout.addView(textView);
        }
    }


    @Override
    public void onClick(View v) {
        TextView selectedIndex = (TextView) v;
        // The index stored for the tapped letter, taken from data, becomes the sticky list's
        // scroll position; for G that is position 3.
        listView.setSelection(mapIndex.get(selectedIndex.getText()));
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }
}
