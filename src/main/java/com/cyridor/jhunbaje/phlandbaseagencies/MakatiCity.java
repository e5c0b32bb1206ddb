/*
 * Shows the Makati City agency names in two interchangeable lists and opens a detail screen for
 * the agency tapped. onCreate loads the lines of the makati_city.txt asset, sorts them and shows
 * them in the sticky-header list. The hard-coded data array backs a plain list that the search box
 * filters. Typing swaps the filtered list in and hides the sticky list and the letter sidebar;
 * clearing the text swaps them back. The sidebar letters and their jump positions come from data,
 * and both list click handlers route by a cut-off of 81 to Agency or AgencyPart2.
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

public class MakatiCity extends AppCompatActivity implements SearchView.OnQueryTextListener,View.OnClickListener{

    /**
     * Plain list backed by data through adapter; it is shown only while the search text is
     * non-empty.
     */
    ListView lv;
    SearchView searchView;
    ArrayAdapter<String> adapter;
    /**
     * Agency names used by the search list, the sidebar index and the cut-off in the search click
     * handler. Entries must be non-empty, because getIndexList takes the first character of each
     * one.
     */
    String[] data = {"99 (NINETY NINE) MANPOWER SERVICES CORP.","ABC MANPOWER AGENCY INC (FORMERLY ABC MANPOWER AGENCY)",
            "ABD OVERSEAS MANPOWER CORP (FORMERLY UNITED PLACEMENT INT`L)","ADMIRAL OVERSEAS EMPLOYMENT CORPORATION",
            "AERO ALLIED INTERNATIONAL, INC.","AL BATRA RECRUITMENT AGENCY INC.","ALJU INTERNATIONAL MANPOWER SERVICES INC. FORMERLY ALJU PROMOTION",
            "AMCAAJ INTERNATIONAL RECRUITMENT AGENCY INC (FORMERLY PHILIPPINE MUSLIM PRO","ANGLO-EUROPEAN SERVICES INC",
            "AQUAVIR INTERNATIONAL, INC.","ARK OVERSEAS HUMAN RESOURCE CORP","ASC GLOBAL RECRUITMENT INC (FORMERLY ARTIST SEARCH CORPORATION)",
            "ASIA SYSTEM INC.","ASIAN CONSTRUCTION AND DEVELOPMENT CORPORATION","ATCI OVERSEAS CORPORATION","ATHENNA INTERNATIONAL MANPOWER SERVICES INC",
            "B.M.C.A.R.T. INTERNATIONAL RECRUITMENT AND PLACEMENT SERVICES INC","BEST GROUP MARKETING AGENCY INC","BLAZING STAR INTERNATIONAL MANPOWER SERVICES",
            "BOBSTAR INTL. RECRUITMENT AGENCY INC.","BRIGHT STAR PLACEMENT CORP.","BUILDING BETTER LIVES MANPOWER SERVICES INTERNATIONAL INC",
            "CAMOX PHILIPPINES, INC.","CAVES TREASURES MANPOWER AND CONSTRUCTION CORPORATION","CENTAUR INTERNATIONAL MANPOWER SERVICES, INC.",
            "CHEMSULT PHILIPPINES INC","CHESHAM RECRUITMENT INC.","CIRRUS GLOBAL INC (FORMERLY INTERNATIONAL QUALITY MANPOWER SERVICES INC)",
            "COBIL RECRUITMENT AND SERVICES CORP.","CONCEPT PLACEMENT RESOURCES INC (CONCEPT MANAGEMENT AND TRADING)",
            "CONCORDE INTERNATIONAL HUMAN RESOURCE CORPORATION (FOR CONCORDE INTL SVCS","CORINTHIANS PLACEMENT SERVICES INC (FORMERLY CORINTHIANS INTERNATIONAL PLAC",
            "COUNTRYBEST INTERNATIONAL PLACEMENT CORPORATION","CPM MANPOWER SERVICES, INC.","DM CONSUNJI INC","EAK INT`L RECRUITMENT SERVICES CO",
            "EAST TRANSGLOBAL MANPOWER CONSULTANTS INC","EAST WEST PLACEMENT CENTER INC","EASTERN OVERSEAS EMPLOYMENT CENTER INC","ED-FRO-BON MANPOWER SERVICES",
            "EDI STAFFBUILDERS INTERNATIONAL INC","ENTERTAINERS MANAGEMENT AGENCY INTERNATIONAL, INC.","EVERLAST INTERNATIONAL PLACEMENTS INC.",
            "FEDERAL OVERSEAS MANPOWER INC (FORMERLY LAVANDER INTERNATIONAL MANPOWER SER","FIL-EXPAT PLACEMENT AGENCY INC","FILIPINAS-GLOBAL MULTI-SERVICES INC",
            "FINEST ASIA RESOURCES INC (FOR FILIPINO ARAB RESOURCES INC)","FIRST PERSONNEL SERVICES INC.","FMW HUMAN RESOURCES INTERNATIONAL CORP (FOR: FMW HUMAN RESOURCES INT'L.)",
            "FOCUS INTERNATIONAL MANPOWER SERVICES","GFI MANPOWER INTERNATIONAL SPECIALIST INC","GHR HEALTHCARE RECRUITMENT INC",
            "GLOBAL HOSPITALITY PLACEMENT AGENCY PHILIPPINES CORPORATION","GLOBAL RESOURCE FOR OUTSOURCED WORKERS (GROW), INC.","GTI RECRUITMENT INC (FORMERLY GLOBAL TOP INTERNATIONAL RECRUITMENT AGENCY I",
            "GUTS INTERNATIONAL SERVICES CORPORATION (FORMERLY AL HARAMAIN INTERNATIONAL","HAVILLAH INTERNATIONAL MANPOWER SERVICES INC","HAYYA INTERNATIONAL SERVICES CORP (FOR EJ INTL SVCS )",
            "HIGHWAY MANPOWER SERVICES AND PROMOTION INC","HIMAWARI INT`L. PROMOTION INC.","HIRO GLOBAL MANPOWER INC (FORMERLY HIRO PRODUCTION CENTER)",
            "HUMANLINK INTERNATIONAL MANPOWER AGENCY","ICS INTERNATIONAL PLACEMENT AND ASSISTANCE COMPANY INC","IKON SOLUTIONS ASIA INC",
            "INTERASIA OUTSOURCE, INC.","INTER-ASIA SERVICES CORPORATION (INTERNATIONAL)","INTERNATIONAL MANAGEMENT SERVICES",
            "INTERNATIONAL MULTI SERVICES INC","INTERNATIONAL SKILL DEVELOPMENT INC","INTERNATIONAL STAFFING ORGANIZATION INC",
            "IPEOPLE MANPOWER RESOURCES INC (FORMERLY NIGHTINGALE INTERNATIONAL RECRUITM","JAD+GTC MANPOWER SUPPLY AND SERVICES INC","JB INTERNATIONAL MANPOWER SERVICES CORPORATION",
            "JCJ MANAGEMENT SERVICES AND INTERNATIONAL PROMOTION","JENERICK INTERNATIONAL MANPOWER INC (FORMERLY HSG INTERNATIONAL MANAGEMENT","JGB ASSOCIATES INC",
            "JING INTERNATIONAL PLACEMENT AND PROMOTION SERVICES INC","JINHEL INTERNATIONAL RECRUITMENT CORP","J-MAC INTERNATIONAL MANPOWER AGENCY",
            "JOBSCONTAQ MANPOWER CORP","JOBSGLOBAL.COM EMPLOYMENT SERVICES INC (FORMERLY HYACINTH PROMOTIONS INC)",
            "JOSELINE INTERNATIONAL MANPOWER CORPORATION (FORMERLY PARAS ENTERPRISES)","KINDEN PHILS CORPORATION","KING SOLOMON INTERNATIONAL GLOBAL RECRUITMENT AND MANPOWER AGENCY INC",
            "KRONA INTERNATIONAL SERVICE SYSTEMS INC","L S J MANPOWER SERVICES INC","LEDMIR HUMAN RESOURCES EXCHANGE CORP.",
            "LEILA INTERNATIONAL SERVICES INC (FORMERLY: LEILA`S MANPOWER SERVICES)","LGH INTERNATIONAL SERVICES INC","LIFELINKS INTERNATIONAL RESOURCES INC",
            "LONG TERM RECRUITING AND DEVELOPMENT CORP","LORAMAC PROMOTIONS CORPORATION","LRC MANPOWER SERVICES INTERNATIONAL INC",
            "MABUHAY PERSONNEL AND MANAGEMENT SERVICES INC","MANPOWER RESOURCES OF ASIA INC","MARIPOSA INTERNATIONAL SERVICES CO INC",
            "MEDICAL STAFFING RESOURCES INC.","MEDLINK INTERNATIONAL RESOURCING INCORPORATED (FOR: ORION SITE MEDLINK )",
            "MEGA-PRO INTERNATIONAL RESOURCE INC. (LFP INTERNATIONAL PLACEMENT CORP)","MIVIAN INTERNATIONAL MANPOWER AGGREGATE INC",
            "MOUNTAIN PEAK INTERNATIONAL HUMAN RESOURCES CORPORATION","N` QUEEN OVERSEAS EMPLOYMENT CORPORATION (FOR N`QUEEN OVERSEAS EMPLOYMENT)",
            "NEVIKA HUMAN RESOURCE INTERNATIONALE, INC.","NHRFI HUMAN RESOURCES INTERNATIONAL INC (FORMERLY SUNACE INTERNATIONAL MANA",
            "P AND R MANPOWER SERVICES INC","PACIFIC E-LINKS INTERNATIONAL RECRUITMENT CORPORATION","PARMAN INC",
            "PERIDOT INTERNATIONAL RESOURCES, INC.","PHILASIA HUMAN RESOURCES INC","PHILIPPINE HOSPITALS AND HEALTH SERVICES INC",
            "PMDL INTERNATIONAL MANPOWER SERVICES","POINTMAN INTERNATIONAL SERVICES INC","POWER HORIZON INTERNATIONAL RESOURCES INC.(FORJSGS MANP.AND GEN. SVICS INC.)",
            "PRINCIPALIA MANAGEMENT AND PERSONNEL CONSULTANTS, INC.","PROFILE OVERSEAS MANPOWER SERVICES INC (FOR SKYWORLD BUILDERS INTL SVCS)","PROMEX INC.",
            "PROVIDENT OVERSEAS PLACEMENT AGENCY","QUESTCORE INC","R A L CAREER LINK INC.",
            "RECRUITMENT CENTER PHILIPPINES INC FORMERLY VETERANS OVERSEAS PLACEMENT COR","REDSAND RECRUITMENT INTERNATIONAL MANPOWER INC","ROYAL CROWN INTERNATIONAL AGENCY,INC.",
            "SAINT ROSALIA INTERNATIONAL RECRUITMENT AGENCY INC","SEPTEMBER STAR INCORPORATED","SIM-SOH INTERNATIONAL SERVICES INC",
            "SIR PRINCE GLOBAL MANPOWER SERVICES INC (FOR: JADDAX INTERNATIONAL INC. )","SKY BOURNE INTERNATIONAL, INC.(FORMERLY JFIL INTL. MANPOWER SERVICES)",
            "SL SEARCH CORPORATION (FORMERLY MUNOZ INTERNATIONAL CORP.)","SOUTHEAST ASIAN PLACEMENT CENTER INC","SSJ OVERSEAS MANPOWER SERVICES",
            "STAFFMASTERS, INC","STAR WORLD INTERNATIONAL MANPOWER AND PLACEMENT AGENCY, INC.","STELLAR ACES OVERSEAS INTL INC",
            "STUDIO KAY INTL. CORP.","SUCCESS INTL PLACEMENT INC","SUPPLY OILFIELD SERVICES INC",
            "T.S. PIZARRO MANPOWER SERVICES AND CONSTRUCTION INCORPORATED","TAIKISHA PHILIPPINES INC","TAISEI PHILIPPINE CONSTRUCTION INC","TECHNILINK (PHILIPPINES) CORP.",
            "TECHNOSERVE CONSTRUCTION CO., INC.","THE CALEREY INTERNATIONAL MANPOWER SERVICES INC (FORMERLY THE CALEREY MANPO","TRANSNATIONAL SERVICES INC",
            "ULTIMATESKILLS PHILIPPINES INC (FORMERLY QUANTUM RECRUITMENT DYNAMICS INC)","UNITED PRIMOVER ENTERPRISES INC","UNIVERSAL STAFFING SVCS., INC.","UNIWIDE TECHNICAL SERVICES INC",
            "VFG INTERNATIONAL PLACEMENT INC","VICTORIA SERVICES INC","WHESSOE PHILIPPINES CONSTRUCTION INC","WORLD VISION INTL HUMAN RESOURCES INC (FORMERLY WORLD VISION PROMOTION INC)"};
    CircleButton btncir;
    private StickyListHeadersListView listView;
    private CustomListViewAdapter jadapter;
    /**
     * Lines read from the makati_city.txt asset, sorted in place before being handed to the sticky
     * list adapter.
     */
    private ArrayList<String> friends;
    TextView txtlocheader;
    String locate;
    /**
     * Maps the first character of a data entry to the index where that character first occurs,
     * keeping keys in first-seen order.
     */
    Map<String, Integer> mapIndex;
    /**
     * The same side_index layout that displayIndex fills; it is hidden together with the sticky
     * list during a search.
     */
    LinearLayout sidebar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_allagencies);

        lv = findViewById(R.id.idlistview);
        searchView = findViewById(R.id.idsearch);
        sidebar = findViewById(R.id.side_index);
        adapter =new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1,data);
        lv.setAdapter(adapter);
        btncir = findViewById(R.id.btn_back);
        searchView.setOnQueryTextListener(this);
        txtlocheader= findViewById(R.id.locationheader);
        txtlocheader.setText("Makati City");
        listView = findViewById(R.id.list);
        friends = new ArrayList<>();
        // Order matters: friends must exist before getDataFromFile fills it, and getIndexList must
        // fill mapIndex before displayIndex reads its keys.
        getDataFromFile("makati_city.txt");
        getIndexList(data);
        displayIndex();
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String agency = (String) listView.getItemAtPosition(position);
                // The cut-off uses the row's position in the sorted file list: rows 0 to 81 open
                // Agency and later rows open AgencyPart2, each with the tapped name passed as
                // ItemVal.
                if(position<= 81){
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
                // Filtering renumbers the visible rows, so the name is located in data instead of
                // using position. A name missing from data gives indexOf -1, which also falls on
                // the Agency side. For example, ABC MANPOWER AGENCY is index 1 and opens Agency.
                if(Arrays.asList(data).indexOf(agency)<=81){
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
        // The ArrayAdapter filter runs asynchronously. It narrows lv to names that start with the
        // text, or that have a word starting with it, ignoring case.
        adapter.getFilter().filter(newText);
        // Empty text restores the full sorted list and the sidebar; any other text shows only the
        // filtered list. Both branches return false, so the SearchView keeps its default handling.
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
        // Uses natural String order, so letters, digits and punctuation sort by character code,
        // with uppercase before lowercase.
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
            // Each line, including a blank one, becomes one row.
            while ((line = br.readLine()) != null) {
                friends.add(line);
            }
            br.close();
            // Runs only after a complete read. If opening or reading the asset throws, the
            // exception is printed and the sticky list gets no adapter.
            setListViewAdapter();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    private void getIndexList(String[] friendsMapKey) {
        mapIndex = new LinkedHashMap<>();
        for (int i = 0; i < friendsMapKey.length; i++) {
            // For example, 99 (NINETY NINE) gives key 9 at index 0 and ABC MANPOWER gives A at 1.
            // AERO ALLIED leaves A at 1, and B.M.C.A.R.T. gives B at 16.
            String key = friendsMapKey[i].substring(0,1);
            // Keeps only the first index for each key, so each letter jumps to the start of its
            // run in data.
            if (mapIndex.get(key) == null)
                mapIndex.put(key,i);
        }
    }
    private void displayIndex(){
        LinearLayout indexLayout = findViewById(R.id.side_index);
        ArrayList<String> arrayList = new ArrayList<>(mapIndex.keySet());
        for(int i = 0;i<arrayList.size();i++){
            // Inflated with a null parent, so the inflater applies no layout params from the
            // item's root; addView then gives the view default ones.
            TextView textView = (TextView) getLayoutInflater().inflate(R.layout.side_index_item, null);
            textView.setText(arrayList.get(i));
            // This activity's onClick handles every letter view, and no other view registers it,
            // so the cast in onClick holds.
            textView.setOnClickListener(this);
            indexLayout.addView(textView);
        }
    }

    @Override
    public void onClick(View v) {
        TextView selectedIndex = (TextView)v;
        // The index comes from data and is applied as a row position in the sticky list of file
        // lines.
        listView.setSelection(mapIndex.get(selectedIndex.getText()));
    }

    /**
     * Empty override, so pointer capture changes are ignored.
     */
    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }
}
