/*
 * Lists Davao agencies using the same layout and flow as the other city screens. A sorted
 * sticky-header list is read from the davao_city.txt asset, with a first-letter sidebar built from
 * the fixed data array. A plain ArrayAdapter list over data replaces them while the search box
 * holds text. Item taps in either list start Agency or AgencyPart2 with the chosen name, and the
 * round back button closes the screen.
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

public class DavaoCity extends AppCompatActivity implements SearchView.OnQueryTextListener, View.OnClickListener {

    ListView lv;
    SearchView searchView;
    /**
     * Letters first seen here go to the sidebar in this order: A, C, N, O, S, W at indexes 0 to 5.
     */
    String[] data = {"A. KANAN MANPOWER CORPORATION (FORMERLY BADILLA CORPORATION)"
            , "CAREPLUS INTERNATIONAL SERVICES INC."
            , "NFR NEW FRONTIER RESOURCES INC"
            ,"ONLINE HIRING CORP."
            ,"SOPHIA AND NATASHA EMPLOYMENT AGENCY INC"
            ,"WORLDQUEST INTERNATIONAL MANPOWER SERVICES INC (FORMERLY AL NAQBI INTERNATI"
   };
    ArrayAdapter<String> adapter ;
    CircleButton btncir;
    String locate;
    TextView txtlocheader;
    private StickyListHeadersListView listView;
    private ArrayList<String> friends;
    Map<String, Integer> mapIndex;
    LinearLayout sidebar;
    private CustomListViewAdapter jadapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_allagencies);

        lv = findViewById(R.id.idlistview);
        searchView = findViewById(R.id.idsearch);
        sidebar = findViewById(R.id.side_index);

        adapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_list_item_1, data);
        lv.setAdapter(adapter);


        btncir = findViewById(R.id.btn_back);

        searchView.setOnQueryTextListener(this);

        txtlocheader = findViewById(R.id.locationheader);
        txtlocheader.setText("Davao");

        listView = findViewById(R.id.list);
        friends = new ArrayList<String>();
        // Fills friends and attaches the sticky adapter, so it needs friends and listView set just
        // before.
        getDataFromFile("davao_city.txt");

        // mapIndex is built from data here and read by displayIndex next, so the order matters.
        getIndexList(data);
        displayIndex();

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                String agency = (String) listView.getItemAtPosition(position);

                // Only the first two rows, positions 0 and 1, open Agency; position 2 onward opens
                // AgencyPart2.
                if (position <= 1) {
                    Intent i = new Intent(view.getContext(), Agency.class);
                    i.putExtra("ItemVal", agency);
                    startActivityForResult(i, 0);
                } else {
                    Intent j = new Intent(view.getContext(), AgencyPart2.class);
                    j.putExtra("ItemVal", agency);
                    startActivityForResult(j, 0);

                }
            }
        });


        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String agency = (String) parent.getItemAtPosition(position);
                // Uses the name's index in data rather than the filtered position: a search for
                // SOPHIA shows one row at 0, but indexOf yields 4, so AgencyPart2 opens.
                int idxval = Arrays.asList(data).indexOf(agency);

                if (idxval <= 1) {
                    Intent i = new Intent(view.getContext(), Agency.class);
                    i.putExtra("ItemVal", agency);
                    startActivityForResult(i, 0);
                } else {
                    Intent j = new Intent(view.getContext(), AgencyPart2.class);
                    j.putExtra("ItemVal", agency);
                    startActivityForResult(j, 0);

                }

            }
        });


        btncir.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes this screen and returns to the one below it.
                finish();
            }
        });
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {

        adapter.getFilter().filter(newText);
        // Clearing the box restores the sticky list and letters and hides lv; typing does the
        // reverse, so only one list is visible at a time.
        if (newText.isEmpty() || newText.equals("")) {
            // Stuff that updates the UI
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

    private void setListViewAdapter() {
        // Sorting first groups names by leading letter, which the adapter's headers rely on.
        Collections.sort(friends);
        jadapter = new CustomListViewAdapter(this, friends);
        listView.setAdapter(jadapter);
    }




    private void getDataFromFile(String filename) {
        AssetManager assetManager = getAssets();

        try {
            InputStream inputStream = assetManager.open(filename);

            BufferedReader reader = new BufferedReader(
                    new InputStreamReader(inputStream));

            String line;
            while ((line = reader.readLine()) != null) {
                // One entry per line of the asset, in file order until setListViewAdapter sorts
                // them.
                friends.add(line);
            }
            reader.close();
            setListViewAdapter();

        } catch (Exception e) {
            // On an open or read failure the trace is printed and no adapter is set, leaving
            // listView empty.
            e.printStackTrace();
        }
    }


    private void displayIndex() {
        LinearLayout indexLayout = findViewById(R.id.side_index);

        TextView textView;
        List<String> indexList = new ArrayList<String>(mapIndex.keySet());
        for (String index : indexList) {
            // Each sidebar letter is its own inflated TextView, sending clicks to this activity's
            // onClick.
            textView = (TextView) getLayoutInflater().inflate(
                    R.layout.side_index_item, null);
            textView.setText(index);
            textView.setOnClickListener(this);
            indexLayout.addView(textView);
        }
    }

    private void getIndexList(String[] agencies) {
        mapIndex = new LinkedHashMap<String, Integer>();
        for (int i = 0; i < agencies.length; i++) {
            String agency = agencies[i];
            String index = agency.substring(0, 1);

            // A letter keeps the first index that claims it; later entries with the same letter
            // are skipped.
            if (mapIndex.get(index) == null)
                mapIndex.put(index, i);
        }
    }


    public void onClick(View view) {
        TextView selectedIndex = (TextView) view;
        // Moves the sticky list to the stored index, e.g. O scrolls to position 3.
        listView.setSelection(mapIndex.get(selectedIndex.getText()));
    }
}
