/*
 * Lists the recruitment agencies for Rizal in two views inside the shared activity_allagencies
 * layout: a sticky-header list of the sorted lines of the asset rizal.txt, and a plain searchable
 * list built from the in-code data array. onCreate loads the file, builds a first-letter index
 * from data and adds one tappable letter per index entry to the side bar. Typing in the SearchView
 * filters the plain list and shows it in place of the sticky list and side bar, and clearing the
 * text swaps them back. Tapping a row in either list opens Agency or AgencyPart2, passing the row
 * text as the "ItemVal" extra.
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

public class Rizal extends AppCompatActivity implements SearchView.OnQueryTextListener, View.OnClickListener {

    private StickyListHeadersListView listView;
    private CustomListViewAdapter jadapter;
    private ArrayList<String> friends;
    LinearLayout sidebar;
    /**
     * Maps each first letter found in data to the index of the first entry with that letter.
     */
    Map<String, Integer> mapIndex;
    TextView txtlocheader;
    String locate;

    CircleButton btncir;

    ListView lv;
    ArrayAdapter<String> adapter;
    SearchView searchView;
    /**
     * Backs both the searchable list and the letter index; every entry must be non-empty, since
     * getIndexList takes substring(0, 1).
     */
    String[] data = {"ETSI TECHNOLOGIES INC",
            "HBO INTERNATIONAL MANPOWER SERVICES",
            "I-LINK SOLUTIONS MANPOWER AGENCY INCORPORATED (FORMERLY D S T INTERNATIONAL",
            "WINZEL EMPLOYMENT AGENCY INC",
            "YARRA INTERNATIONAL RECRUITMENT CO INC"};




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
        txtlocheader.setText("Rizal");
        /////---------------- LOAD DATA FROM TXT FILE INTO THE LIST VIEW WITHOUT INDEX -------
        listView = findViewById(R.id.list); //THIS IS STICKY HEADER
        friends = new ArrayList<String>();
        // listView must already be assigned here, because a successful read ends in
        // setListViewAdapter, which sets the adapter on it.
        getDataFromFile("rizal.txt");
        // Must run before displayIndex, which reads mapIndex to build the side bar.
        getIndexList(data);
        displayIndex();



        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {





            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,long id) {

                String item = (String) listView.getItemAtPosition(position);



                // Positions 0 to 2 of the sticky list open Agency, and position 3 onward opens
                // AgencyPart2.
                if (position<=2) {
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


                // A filtered row's position can differ from its place in data, so the branch uses
                // indexOf instead: if the search leaves only "WINZEL EMPLOYMENT AGENCY INC", its
                // position is 0 but its index is 3, so AgencyPart2 opens.
                int index = Arrays.asList(data).indexOf(item);



                if (index<=2) {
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




        btncir.setOnClickListener(new View.OnClickListener() {










            @Override
            public void onClick(View v) {
                finish();
            }



        });





    }


    /**
     * Returning false leaves submit handling to the SearchView's default behaviour.
     */
    @Override
    public boolean onQueryTextSubmit(String query) {
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {

        // ArrayAdapter filters asynchronously, so lv may update after this method returns.
        adapter.getFilter().filter(newText);

        // Non-empty text shows only the filtered list; cleared text restores the sticky list and
        // side bar and hides lv.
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
        Collections.sort(friends);
        jadapter = new CustomListViewAdapter(this, friends);
        listView.setAdapter(jadapter);
    }

    /**
     * On any exception the stack trace is printed and setListViewAdapter is skipped, leaving the
     * sticky list without an adapter.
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

            // Keeps only the first index for each letter; Rizal's letters are all distinct, so the
            // map is E→0, H→1, I→2, W→3, Y→4.
            if (mapIndex.get(letter) == null)
                mapIndex.put(letter, i);
        }
    }

    private void displayIndex() {
        LinearLayout indexLayout = findViewById(R.id.side_index);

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
        // The stored index comes from data and is used as the position to scroll the sticky list
        // to.
        listView.setSelection(mapIndex.get(selectedIndex.getText()));
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }
}
