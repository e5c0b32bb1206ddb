/*
 * Shows a screen of agency locations as two alternative lists. One is a searchable plain list
 * built from the fixed data array; the other is a sticky-header list filled from the
 * agency_locations.txt asset. onCreate wires both lists, the search box, the letter sidebar and
 * the back button, and typing in the search box filters the plain list and swaps which list is
 * visible. Tapping a location in either list looks up a target activity by exact name and starts
 * it, passing the name in the ItemLoc extra. Sidebar letters come from data, and tapping one
 * scrolls the sticky list to a stored position.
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
 * The activity is its own query listener for the search box and the click listener for every
 * sidebar letter that displayIndex creates.
 */
public class AgencyLocations extends AppCompatActivity implements SearchView.OnQueryTextListener, View.OnClickListener {

    /**
     * Plain list backed by adapter. onQueryTextChange makes it visible only while the query is
     * non-empty.
     */
    ListView lv;
    SearchView searchView;
    ArrayAdapter<String> adapter;
    /**
     * Kept in alphabetical order so getIndexList records the first position of each initial letter
     * in ascending letter order. Each entry must also match a click branch's string exactly,
     * including "BENQUET", or tapping it does nothing.
     */
    String data[]={"BENQUET","CALOOCAN","CAMARINES SUR","CAVITE","CEBU","DAVAO","LAS PIÑAS","LEYTE","MAKATI CITY","MALABON",
            "MANDALUYONG","METRO MANILA","MINDORO","MUNTINLUPA","NEGROS OCCIDENTAL","PAMPANGA","PANGASINAN","PARAÑAQUE",
            "PASAY","PASIG","QUEZON CITY","RIZAL","SAN JUAN","TAGUIG","VALENZUELA"};
    /**
     * Maps each initial letter to the index of the first data entry starting with it. The
     * LinkedHashMap keeps letters in the order they first appear.
     */
    Map<String, Integer> mapIndex;
    /**
     * Holds the letter TextViews added by displayIndex. It is shown and hidden together with the
     * sticky list.
     */
    LinearLayout sidebar;
    TextView txtlocheader;
    CircleButton btncir;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_allagencies);

        lv=findViewById(R.id.idlistview);
        searchView=findViewById(R.id.idsearch);
        sidebar=findViewById(R.id.side_index);

        // The adapter wraps the data array. Filtering changes which items it exposes to lv, not
        // the array, so data and mapIndex keep their positions.
        adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, data);
        lv.setAdapter(adapter);

        btncir=findViewById(R.id.btn_back);

        searchView.setOnQueryTextListener(this);

        txtlocheader=findViewById(R.id.locationheader);
        txtlocheader.setText("Agency Locations");

        // getIndexList must run before displayIndex, because displayIndex reads mapIndex's keys
        // and would hit a null map otherwise.
        getIndexList(data);
        displayIndex();

        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The item comes from adapter, so it is one of the data strings, possibly after
                // filtering.
                String listviewloc = (String) lv.getItemAtPosition(position);
                // The branches are separate ifs, but the names are distinct, so at most one
                // matches. A name with no branch starts nothing.
                if(listviewloc.equals("BENQUET")){
                    Intent intent =new Intent(view.getContext(),Benguet.class);
                    intent.putExtra("ItemLoc", listviewloc);
                    // Every branch uses request code 0, so results cannot be told apart by code.
                    startActivityForResult(intent, 0);
                }
                if(listviewloc.equals("CALOOCAN")){
                    Intent intent =new Intent(view.getContext(),Caloocan.class);
                    intent.putExtra("ItemLoc", listviewloc);
                    startActivityForResult(intent, 0);
                }
                if(listviewloc.equals("CAMARINES SUR")){
                    Intent intent =new Intent(view.getContext(),CamSur.class);
                    intent.putExtra("ItemLoc", listviewloc);
                    startActivityForResult(intent, 0);
                }
                if(listviewloc.equals("CAVITE")){
                    Intent intent =new Intent(view.getContext(),CaviteCity.class);
                    intent.putExtra("ItemLoc", listviewloc);
                    startActivityForResult(intent, 0);
                }
                if(listviewloc.equals("CEBU")){
                    Intent intent =new Intent(view.getContext(),CebuCity.class);
                    intent.putExtra("ItemLoc", listviewloc);
                    startActivityForResult(intent, 0);
                }
                if(listviewloc.equals("DAVAO")){
                    Intent intent =new Intent(view.getContext(),DavaoCity.class);
                    intent.putExtra("ItemLoc", listviewloc);
                    startActivityForResult(intent, 0);
                }
                if(listviewloc.equals("LAS PIÑAS")){
                    Intent intent =new Intent(view.getContext(),LasPinasCity.class);
                    intent.putExtra("ItemLoc", listviewloc);
                    startActivityForResult(intent, 0);
                }
                if(listviewloc.equals("LEYTE")){
                    Intent intent =new Intent(view.getContext(),Leyte.class);
                    intent.putExtra("ItemLoc", listviewloc);
                    startActivityForResult(intent, 0);
                }
                if(listviewloc.equals("MAKATI CITY")){
                    Intent intent =new Intent(view.getContext(),MakatiCity.class);
                    intent.putExtra("ItemLoc", listviewloc);
                    startActivityForResult(intent, 0);
                }
                if(listviewloc.equals("MALABON")){
                    Intent intent =new Intent(view.getContext(),Malabon.class);
                    intent.putExtra("ItemLoc", listviewloc);
                    startActivityForResult(intent, 0);
                }
                if(listviewloc.equals("MANDALUYONG")){
                    Intent intent =new Intent(view.getContext(),MandaluyongCity.class);
                    intent.putExtra("ItemLoc", listviewloc);
                    startActivityForResult(intent, 0);
                }
                if(listviewloc.equals("METRO MANILA")){
                    Intent intent =new Intent(view.getContext(),MetroManila.class);
                    intent.putExtra("ItemLoc", listviewloc);
                    startActivityForResult(intent, 0);
                }
                if(listviewloc.equals("MINDORO")){
                    Intent intent =new Intent(view.getContext(),Mindoro.class);
                    intent.putExtra("ItemLoc", listviewloc);
                    startActivityForResult(intent, 0);
                }
                if(listviewloc.equals("NEGROS OCCIDENTAL")){
                    Intent intent =new Intent(view.getContext(),NegOcc.class);
                    intent.putExtra("ItemLoc", listviewloc);
                    startActivityForResult(intent, 0);
                }
                if(listviewloc.equals("PAMPANGA")){
                    Intent intent =new Intent(view.getContext(),Pampanga.class);
                    intent.putExtra("ItemLoc", listviewloc);
                    startActivityForResult(intent, 0);
                }
                if(listviewloc.equals("PANGASINAN")){
                    Intent intent =new Intent(view.getContext(),Pangasinan.class);
                    intent.putExtra("ItemLoc", listviewloc);
                    startActivityForResult(intent, 0);
                }
                if(listviewloc.equals("PARAÑAQUE")){
                    Intent intent =new Intent(view.getContext(),Paranaque.class);
                    intent.putExtra("ItemLoc", listviewloc);
                    startActivityForResult(intent, 0);
                }
                if(listviewloc.equals("PASAY")){
                    Intent intent =new Intent(view.getContext(),PasayCity.class);
                    intent.putExtra("ItemLoc", listviewloc);
                    startActivityForResult(intent, 0);
                }
                if(listviewloc.equals("PASIG")){
                    Intent intent =new Intent(view.getContext(),PasigCity.class);
                    intent.putExtra("ItemLoc", listviewloc);
                    startActivityForResult(intent, 0);
                }
                if(listviewloc.equals("QUEZON CITY")){
                    Intent intent =new Intent(view.getContext(),QuezonCity.class);
                    intent.putExtra("ItemLoc", listviewloc);
                    startActivityForResult(intent, 0);
                }
                if(listviewloc.equals("RIZAL")){
                    Intent intent =new Intent(view.getContext(),Rizal.class);
                    intent.putExtra("ItemLoc", listviewloc);
                    startActivityForResult(intent, 0);
                }
                if(listviewloc.equals("SAN JUAN")){
                    Intent intent =new Intent(view.getContext(),SanJuan.class);
                    intent.putExtra("ItemLoc", listviewloc);
                    startActivityForResult(intent, 0);
                }
                if(listviewloc.equals("TAGUIG")){
                    Intent intent =new Intent(view.getContext(),TaguigCity.class);
                    intent.putExtra("ItemLoc", listviewloc);
                    startActivityForResult(intent, 0);
                }
                if(listviewloc.equals("VALENZUELA")){
                    Intent intent =new Intent(view.getContext(),Valenzuela.class);
                    intent.putExtra("ItemLoc", listviewloc);
                    startActivityForResult(intent, 0);
                }
                if(listviewloc.equals("MUNTINLUPA")){
                    Intent intent =new Intent(view.getContext(),MuntinlupaCity.class);
                    intent.putExtra("ItemLoc", listviewloc);
                    startActivityForResult(intent, 0);
                }
            }
        });

        // The sticky list must be found before getDataFromFile, because that call ends by setting
        // this list's adapter.
        listView = findViewById(R.id.list);
        // friends must exist before getDataFromFile adds lines to it, or the first add throws.
        friends = new ArrayList<String>();
        getDataFromFile("agency_locations.txt");
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The cast assumes the sticky list's adapter returns String items. A file line
                // opens a screen only if it equals one of the names below exactly, with the same
                // case and no extra spaces.
                String listviewloc = (String) listView.getItemAtPosition(position);
                // These are the same name-to-activity branches as the plain list's, so a new
                // location has to be added in both handlers.
                if(listviewloc.equals("BENQUET")){
                    Intent intent =new Intent(view.getContext(),Benguet.class);
                    intent.putExtra("ItemLoc", listviewloc);
                    startActivityForResult(intent, 0);
                }
                if(listviewloc.equals("CALOOCAN")){
                    Intent intent =new Intent(view.getContext(),Caloocan.class);
                    intent.putExtra("ItemLoc", listviewloc);
                    startActivityForResult(intent, 0);
                }
                if(listviewloc.equals("CAMARINES SUR")){
                    Intent intent =new Intent(view.getContext(),CamSur.class);
                    intent.putExtra("ItemLoc", listviewloc);
                    startActivityForResult(intent, 0);
                }
                if(listviewloc.equals("CAVITE")){
                    Intent intent =new Intent(view.getContext(),CaviteCity.class);
                    intent.putExtra("ItemLoc", listviewloc);
                    startActivityForResult(intent, 0);
                }
                if(listviewloc.equals("CEBU")){
                    Intent intent =new Intent(view.getContext(),CebuCity.class);
                    intent.putExtra("ItemLoc", listviewloc);
                    startActivityForResult(intent, 0);
                }
                if(listviewloc.equals("DAVAO")){
                    Intent intent =new Intent(view.getContext(),DavaoCity.class);
                    intent.putExtra("ItemLoc", listviewloc);
                    startActivityForResult(intent, 0);
                }
                if(listviewloc.equals("LAS PIÑAS")){
                    Intent intent =new Intent(view.getContext(),LasPinasCity.class);
                    intent.putExtra("ItemLoc", listviewloc);
                    startActivityForResult(intent, 0);
                }
                if(listviewloc.equals("LEYTE")){
                    Intent intent =new Intent(view.getContext(),Leyte.class);
                    intent.putExtra("ItemLoc", listviewloc);
                    startActivityForResult(intent, 0);
                }
                if(listviewloc.equals("MAKATI CITY")){
                    Intent intent =new Intent(view.getContext(),MakatiCity.class);
                    intent.putExtra("ItemLoc", listviewloc);
                    startActivityForResult(intent, 0);
                }
                if(listviewloc.equals("MALABON")){
                    Intent intent =new Intent(view.getContext(),Malabon.class);
                    intent.putExtra("ItemLoc", listviewloc);
                    startActivityForResult(intent, 0);
                }
                if(listviewloc.equals("MANDALUYONG")){
                    Intent intent =new Intent(view.getContext(),MandaluyongCity.class);
                    intent.putExtra("ItemLoc", listviewloc);
                    startActivityForResult(intent, 0);
                }
                if(listviewloc.equals("METRO MANILA")){
                    Intent intent =new Intent(view.getContext(),MetroManila.class);
                    intent.putExtra("ItemLoc", listviewloc);
                    startActivityForResult(intent, 0);
                }
                if(listviewloc.equals("MINDORO")){
                    Intent intent =new Intent(view.getContext(),Mindoro.class);
                    intent.putExtra("ItemLoc", listviewloc);
                    startActivityForResult(intent, 0);
                }
                if(listviewloc.equals("NEGROS OCCIDENTAL")){
                    Intent intent =new Intent(view.getContext(),NegOcc.class);
                    intent.putExtra("ItemLoc", listviewloc);
                    startActivityForResult(intent, 0);
                }
                if(listviewloc.equals("PAMPANGA")){
                    Intent intent =new Intent(view.getContext(),Pampanga.class);
                    intent.putExtra("ItemLoc", listviewloc);
                    startActivityForResult(intent, 0);
                }
                if(listviewloc.equals("PANGASINAN")){
                    Intent intent =new Intent(view.getContext(),Pangasinan.class);
                    intent.putExtra("ItemLoc", listviewloc);
                    startActivityForResult(intent, 0);
                }
                if(listviewloc.equals("PARAÑAQUE")){
                    Intent intent =new Intent(view.getContext(),Paranaque.class);
                    intent.putExtra("ItemLoc", listviewloc);
                    startActivityForResult(intent, 0);
                }
                if(listviewloc.equals("PASAY")){
                    Intent intent =new Intent(view.getContext(),PasayCity.class);
                    intent.putExtra("ItemLoc", listviewloc);
                    startActivityForResult(intent, 0);
                }
                if(listviewloc.equals("PASIG")){
                    Intent intent =new Intent(view.getContext(),PasigCity.class);
                    intent.putExtra("ItemLoc", listviewloc);
                    startActivityForResult(intent, 0);
                }
                if(listviewloc.equals("QUEZON CITY")){
                    Intent intent =new Intent(view.getContext(),QuezonCity.class);
                    intent.putExtra("ItemLoc", listviewloc);
                    startActivityForResult(intent, 0);
                }
                if(listviewloc.equals("RIZAL")){
                    Intent intent =new Intent(view.getContext(),Rizal.class);
                    intent.putExtra("ItemLoc", listviewloc);
                    startActivityForResult(intent, 0);
                }
                if(listviewloc.equals("SAN JUAN")){
                    Intent intent =new Intent(view.getContext(),SanJuan.class);
                    intent.putExtra("ItemLoc", listviewloc);
                    startActivityForResult(intent, 0);
                }
                if(listviewloc.equals("TAGUIG")){
                    Intent intent =new Intent(view.getContext(),TaguigCity.class);
                    intent.putExtra("ItemLoc", listviewloc);
                    startActivityForResult(intent, 0);
                }
                if(listviewloc.equals("VALENZUELA")){
                    Intent intent =new Intent(view.getContext(),Valenzuela.class);
                    intent.putExtra("ItemLoc", listviewloc);
                    startActivityForResult(intent, 0);
                }
                if(listviewloc.equals("MUNTINLUPA")){
                    Intent intent =new Intent(view.getContext(),MuntinlupaCity.class);
                    intent.putExtra("ItemLoc", listviewloc);
                    startActivityForResult(intent, 0);
                }
            }
        });

        // The round back button closes this activity, just as the system back key does in
        // onBackPressed.
        btncir.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Filtering already happens on every keystroke in onQueryTextChange. Returning false
        // leaves submission to the SearchView's default handling.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // ArrayAdapter's filter applies asynchronously, so lv may briefly show the previous result
        // set.
        adapter.getFilter().filter(newText);
        // An empty query, for example after clearing the box, restores the sticky list and sidebar
        // and hides the filtered list. Any other text, such as "pa", shows lv with matches like
        // PAMPANGA and hides the sticky list and sidebar.
        if(newText.isEmpty() || newText.equals("")){
            listView.setVisibility(View.VISIBLE);
            sidebar.setVisibility(View.VISIBLE);
            lv.setVisibility(View.GONE);
        }else {
            lv.setVisibility(View.VISIBLE);
            listView.setVisibility(View.GONE);
            sidebar.setVisibility(View.GONE);
        }
        // Returning false lets the SearchView carry out its default handling of the text change.
        return false;
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    /**
     * Ends the activity directly, with the same effect as the round back button.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * The sticky-header list shown while no search text is entered. Its rows come from the asset
     * file, not from data.
     */
    private StickyListHeadersListView listView;
    /**
     * Lines read from the asset, in file order until setListViewAdapter sorts them in place.
     */
    private ArrayList<String> friends;
    private CustomListViewAdapter jadapter;

    /**
     * Sorts friends, then builds and attaches a fresh adapter over that same list. It runs once,
     * after all lines are read.
     */
    private void setListViewAdapter(){
        // Natural String order compares char values, so uppercase letters sort before lowercase
        // and "Ñ" sorts after "Z".
        Collections.sort(friends);
        jadapter = new CustomListViewAdapter(AgencyLocations.this, friends);
        listView.setAdapter(jadapter);
    }

    /**
     * Reads the named asset one line per entry into friends, then attaches the sticky adapter. An
     * empty file yields an empty list with an adapter attached.
     */
    private void getDataFromFile(String arg){
        AssetManager assetManager = getAssets();
        //open the file using assetManager
        InputStream inputStream = null;
        try {
            // If the asset cannot be opened, control jumps to the catch, and setListViewAdapter is
            // never reached, so the sticky list gets no adapter.
            inputStream = assetManager.open(arg);
            //ready the file to be read
            BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
            String line = null;
            while ((line = reader.readLine()) != null) {
                //add it to the arrayList
                friends.add(line);
            }
            reader.close();

            // This runs after the loop so sorting and the adapter see the complete list. An
            // exception during reading skips it entirely.
            setListViewAdapter();

        } catch (Exception e) {
            // Failures are only logged, and the screen continues with whatever the sticky list
            // already had.
            e.printStackTrace();
        }
    }
    // Get the index list to show on right side of the listView
    private void getIndexList(String[] items) {
        // A new map on each call, so calling it again rebuilds the index from scratch instead of
        // adding to it.
        mapIndex = new LinkedHashMap<String, Integer>();
        for (int i = 0; i < items.length; i++) {
            // Takes the first character, which assumes no empty entry, since substring(0, 1) on ""
            // throws. For data this gives B, C, D, L, M, N, P, Q, R, S, T and V.
            String index = items[i].substring(0, 1);

            // Only the first entry per letter is stored. For example, CALOOCAN at 1 sets C to 1,
            // CAMARINES SUR, CAVITE and CEBU are skipped, and PAMPANGA sets P to 15.
            if (mapIndex.get(index) == null)
                mapIndex.put(index, i);
        }
    }

    private void displayIndex() {
        // This is the same view held in sidebar, looked up again by id.
        LinearLayout indexLayout = findViewById(R.id.side_index);
        TextView textView;
        List<String> indexList = new ArrayList<String>(mapIndex.keySet());
        for (String index : indexList) {
            // Each letter gets its own inflated side_index_item view, cast to TextView, so that
            // layout's root must be a TextView. With a null parent, the root's own layout
            // attributes are not applied.
            textView = (TextView) getLayoutInflater().inflate(
                    R.layout.side_index_item, null);
            textView.setText(index);
            // All letters share this activity's onClick, which tells them apart only by their
            // text.
            textView.setOnClickListener(this);
            indexLayout.addView(textView);
        }

    }

    @Override
    public void onClick(View view) {
        // Every view registered with this listener is a sidebar letter, so the cast holds.
        TextView selectedIndex = (TextView) view;
        // Jumps the sticky list to the stored data index for the tapped letter. For example,
        // tapping "M" selects position 8, the index of MAKATI CITY in data.
        listView.setSelection(mapIndex.get(selectedIndex.getText()));
    }


}
