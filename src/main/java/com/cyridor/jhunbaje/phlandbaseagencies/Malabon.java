/*
 * Provides the same two-list screen for Malabon. The lines of malabon.txt fill the sorted sticky
 * list, while the two-entry data array backs the search list and the letter sidebar, and typing
 * swaps between them. The agency cut-off is 0, so only the first sticky row or the first data
 * entry opens Agency, and every other tap opens AgencyPart2.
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

public class Malabon extends AppCompatActivity implements SearchView.OnQueryTextListener,View.OnClickListener{

    ListView lv;
    SearchView searchView;
    ArrayAdapter<String> adapter;
    /**
     * Holds only two names, so the sidebar gets D mapped to 0 and M mapped to 1. The second name
     * ends with a space, which is kept in the ItemVal extra.
     */
    String[] data = {"DANASAN MANPOWER AND MANAGEMENT SERVICES","MAISCOR (PHILS) INC "};
    CircleButton btncir;
    LinearLayout sidebar;
    private StickyListHeadersListView listView;
    private CustomListViewAdapter jadapter;
    private ArrayList<String> friends;
    TextView txtlocheader;
    String locate;
    Map<String, Integer> mapIndex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_allagencies);

        lv = findViewById(R.id.idlistview);
        searchView = findViewById(R.id.idsearch);
        adapter =new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1,data);
        lv.setAdapter(adapter);
        btncir = findViewById(R.id.btn_back);
        searchView.setOnQueryTextListener(this);
        sidebar = findViewById(R.id.side_index);
        txtlocheader= findViewById(R.id.locationheader);
        txtlocheader.setText("Malabon");
        listView = findViewById(R.id.list);
        friends = new ArrayList<>();
        // friends must be created before this call, and getIndexList must run before displayIndex
        // reads mapIndex.
        getDataFromFile("malabon.txt");
        getIndexList(data);
        displayIndex();
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String agency = (String) listView.getItemAtPosition(position);
                // Only row 0 of the sorted file list opens Agency; rows 1 and up open AgencyPart2.
                if(position<= 0){
                    Intent intent = new Intent(view.getContext(), Agency.class);
                    intent.putExtra("ItemVal", agency);
                    startActivityForResult(intent, 0);
                }else{
                    Intent intent = new Intent(view.getContext(), AgencyPart2.class);
                    intent.putExtra("ItemVal", agency);
                    startActivityForResult(intent, 0);
                }
            }
        });
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String agency = (String) parent.getItemAtPosition(position);
                // Uses the name's index in data, because filtering renumbers rows. DANASAN is 0
                // and opens Agency, and MAISCOR is 1 and opens AgencyPart2. A name absent from
                // data gives -1 and also opens Agency.
                if(Arrays.asList(data).indexOf(agency)<=0){
                    Intent intent = new Intent(view.getContext(), Agency.class);
                    intent.putExtra("ItemVal", agency);
                    startActivityForResult(intent, 0);
                }else{
                    Intent intent = new Intent(view.getContext(), AgencyPart2.class);
                    intent.putExtra("ItemVal", agency);
                    startActivityForResult(intent, 0);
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
    @Override
    public boolean onQueryTextSubmit(String query) {
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Filters asynchronously by word prefix, ignoring case, over the two data names.
        adapter.getFilter().filter(newText);
        // Empty text brings back the sticky list and sidebar, while other text shows only the
        // filtered list. Returning false leaves the default SearchView handling in place.
        if(newText.isEmpty()||newText.equals("")){
            listView.setVisibility(View.VISIBLE);
            sidebar.setVisibility(View.VISIBLE);
            lv.setVisibility(View.GONE);
            return false;
        }else{
            lv.setVisibility(View.VISIBLE);
            listView.setVisibility(View.GONE);
            sidebar.setVisibility(View.GONE);
        }
        return false;
    }
    private void setListViewAdapter() {
        // Sorts by natural String order before the adapter sees the list.
        Collections.sort(friends);
        jadapter = new CustomListViewAdapter(this, friends);
        listView.setAdapter(jadapter);
    }
    private void getDataFromFile(String path) {
        AssetManager am = getAssets();
        try {
            InputStream is = am.open(path);
            BufferedReader br = new BufferedReader(new InputStreamReader(is));
            String line;
            while ((line = br.readLine()) != null) {
                friends.add(line);
            }
            br.close();
            // Reached only if the whole file was read. Any exception is printed and leaves the
            // sticky list without an adapter.
            setListViewAdapter();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    private void getIndexList(String[] friendsMapKey) {
        mapIndex = new LinkedHashMap<>();
        for (int i = 0; i < friendsMapKey.length; i++) {
            String key = friendsMapKey[i].substring(0,1);
            // The first index for each leading character wins, and keys stay in first-seen order.
            if (mapIndex.get(key) == null)
                mapIndex.put(key,i);
        }
    }
    private void displayIndex(){
        LinearLayout indexLayout = findViewById(R.id.side_index);
        ArrayList<String> arrayList = new ArrayList<>(mapIndex.keySet());
        for(int i = 0;i<arrayList.size();i++){
            TextView textView = (TextView) getLayoutInflater().inflate(R.layout.side_index_item, null);
            textView.setText(arrayList.get(i));
            textView.setOnClickListener(this);
            // Adds one letter view per key, in map order, to the side_index layout that is also
            // held in sidebar.
            indexLayout.addView(textView);
        }
    }

    @Override
    public void onClick(View v) {
        TextView selectedIndex = (TextView)v;
        // Scrolls the sticky list to the data index stored for the tapped letter.
        listView.setSelection(mapIndex.get(selectedIndex.getText()));
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }
}
