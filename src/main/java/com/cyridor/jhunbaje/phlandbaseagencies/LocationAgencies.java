/*
 * Shows one place's agency names from a text asset as a sorted list with sticky headers and a
 * first-letter sidebar, and switches to a plain filterable list while a search query is typed.
 * onCreate reads the asset into friends and sorts it in place, copies it into data, then builds
 * the letter map and the sidebar from data. A tap in either list opens Agency with the tapped
 * name, and a tap on a sidebar letter scrolls the sticky list to the first name with that letter.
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
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

/**
 * One place's agencies, shown the way CebuCity shows Cebu's: a sorted list with headers read from
 * the place's asset, with a letter sidebar, and the plain list of data, shown only while the
 * search query is non-empty. Here data is the sorted lines of the asset, so the sidebar positions
 * always match the list. A subclass names only its header and its asset file.
 */
public abstract class LocationAgencies extends AppCompatActivity implements SearchView.OnQueryTextListener, View.OnClickListener {

    ListView lv;
    SearchView searchView;
    /**
     * A copy of friends taken after sorting: the search adapter filters this array, while friends
     * itself backs the sticky list.
     */
    String[] data;
    ArrayAdapter<String> adapter;
    CircleButton btncir;
    TextView txtlocheader;
    private StickyListHeadersListView listView;
    private ArrayList<String> friends;
    Map<String, Integer> mapIndex;
    LinearLayout sidebar;
    private CustomListViewAdapter jadapter;
    private final String header;
    private final String fileName;

    /**
     * Subclasses pass the title shown in the header bar and the asset file that getDataFromFile
     * opens.
     */
    protected LocationAgencies(String header, String fileName) {
        this.header = header;
        this.fileName = fileName;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_allagencies);

        lv = findViewById(R.id.idlistview);
        searchView = findViewById(R.id.idsearch);
        sidebar = findViewById(R.id.side_index);
        btncir = findViewById(R.id.btn_back);

        txtlocheader = findViewById(R.id.locationheader);
        txtlocheader.setText(header);

        listView = findViewById(R.id.list);
        friends = new ArrayList<String>();
        // Must run before the toArray below, because data is a one-time copy of friends and would
        // otherwise be empty.
        getDataFromFile(fileName);
        data = friends.toArray(new String[0]);

        adapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_list_item_1, data);
        lv.setAdapter(adapter);
        searchView.setOnQueryTextListener(this);

        // The letter map must exist before displayIndex runs, since displayIndex adds one sidebar
        // entry per map key.
        getIndexList(data);
        displayIndex();

        AdapterView.OnItemClickListener openAgency = new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent i = new Intent(view.getContext(), Agency.class);
                // Both lists' adapters return the row's name string, so a tap in the filtered list
                // still sends the right agency.
                i.putExtra("ItemVal", (String) parent.getItemAtPosition(position));
                startActivityForResult(i, 0);
            }
        };
        listView.setOnItemClickListener(openAgency);
        lv.setOnItemClickListener(openAgency);

        btncir.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Filtering runs asynchronously. An empty query brings back the sticky list and the
        // sidebar; any other text shows only the plain filtered list.
        adapter.getFilter().filter(newText);
        if (newText.isEmpty()) {
            listView.setVisibility(View.VISIBLE);
            sidebar.setVisibility(View.VISIBLE);
            lv.setVisibility(View.GONE);
        } else {
            lv.setVisibility(View.VISIBLE);
            listView.setVisibility(View.GONE);
            sidebar.setVisibility(View.GONE);
        }
        return false;
    }

    private void setListViewAdapter() {
        // Sorts in place in natural String order, so capitals come before lower case and data,
        // copied later, is sorted as well.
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
            // Each line is one agency name, read with the platform default charset. On failure the
            // exception is only printed and onCreate carries on with whatever lines were read.
            while ((line = reader.readLine()) != null) {
                friends.add(line);
            }
            reader.close();
            setListViewAdapter();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void displayIndex() {
        TextView textView;
        List<String> indexList = new ArrayList<String>(mapIndex.keySet());
        for (String index : indexList) {
            textView = (TextView) getLayoutInflater().inflate(
                    R.layout.side_index_item, null);
            textView.setText(index);
            textView.setOnClickListener(this);
            sidebar.addView(textView);
        }
    }

    /**
     * Maps each first character to the index of the first name that starts with it.
     */
    private void getIndexList(String[] agencies) {
        // Insertion order keeps the sidebar letters in list order. For sorted data ["Bureau A",
        // "Bureau B", "City Hall"] the map is {B=0, C=2}. Keys are case-sensitive.
        mapIndex = new LinkedHashMap<String, Integer>();
        for (int i = 0; i < agencies.length; i++) {
            String index = agencies[i].substring(0, 1);

            if (mapIndex.get(index) == null)
                mapIndex.put(index, i);
        }
    }

    public void onClick(View view) {
        TextView selectedIndex = (TextView) view;
        // The entry's text is the map key, so the selection moves to the first name that starts
        // with that letter.
        listView.setSelection(mapIndex.get(selectedIndex.getText()));
    }
}
