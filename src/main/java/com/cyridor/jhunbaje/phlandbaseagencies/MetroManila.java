/*
 * Shows a searchable list of agency names for the Metro Manila location and opens a detail screen
 * for the one the user picks. Two lists share the screen: a sticky-header list filled with sorted
 * lines from the asset file metromanila.txt, next to a letter sidebar, and a plain list over the
 * built-in data array that the SearchView filters. onQueryTextChange swaps between them, so the
 * plain list shows only while the query is non-empty. Both click handlers compare an index against
 * 203 to choose between Agency and AgencyPart2, and pass the chosen name under "ItemVal".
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

/**
 * The activity is its own listener for two things: SearchView text changes, which go to
 * onQueryTextChange, and taps on the sidebar letters, which go to onClick(View). No separate
 * listener objects are needed for either.
 */
public class MetroManila extends AppCompatActivity implements SearchView.OnQueryTextListener, View.OnClickListener {

    /**
     * Search box whose text drives the filter on adapter and decides which of the two lists is
     * visible.
     */
    SearchView searchView;
    /**
     * Vertical strip of letter TextViews built by displayIndex; it is hidden while a search query
     * is active and shown again when the query is cleared.
     */
    LinearLayout sidebar;
    /**
     * Round back button; tapping it finishes the activity.
     */
    CircleButton btncir;

    /**
     * Plain list bound to adapter over data; it shows filtered search results and is visible only
     * while the query is non-empty.
     */
    ListView lv;
    /**
     * Sticky-header list bound to jadapter over the sorted file lines; it is the default view when
     * no query is typed.
     */
    private StickyListHeadersListView listView;

    /**
     * Filterable adapter over data. Its filter replaces the visible items but does not change the
     * data array itself, which is why the lv click handler looks names up in data again.
     */
    ArrayAdapter<String> adapter;

    /**
     * Maps each leading character of a data entry to the index of its first entry with that
     * character. It is filled by getIndexList and read by displayIndex and onClick, so it must be
     * built before either of them runs.
     */
    Map<String, Integer> mapIndex;

    /**
     * Header text view at the top of the screen; onCreate sets it to the location name.
     */
    TextView txtlocheader;

    /**
     * Adapter for the sticky list, created only after the asset file has been read completely.
     */
    private CustomListViewAdapter jadapter;
    /**
     * Lines read from the asset file, one entry per line. They are sorted in place before being
     * handed to jadapter.
     */
    private ArrayList<String> friends;
    String locate;

    /**
     * Agency names listed in alphabetical order. The order matters in two ways: indices 0 to 203
     * route to Agency and higher ones to AgencyPart2, and the sidebar records the first index of
     * each leading character. Inserting or removing an entry shifts which names cross that
     * boundary.
     */
    String data[] = new String[]{
            "1015 BRILLIANT MINDS INC",
            "10TH STORY PLACEMENT AGENCY, INC.",
            "2TG MANPOWER INTERNATIONAL",
            "525 PRIMERA HUMAN RESOURCES SERVICES INC",
            "818 INTERNATIONAL MANPOWER CORPORATION (FORMERLY MBJ PROSTAFF MANAGEMENT CO",
            "9K INTERNATIONAL MANPOWER AND RECRUITMENT SERVICES CORP",
            "A AND C INTERNATIONAL RESOURCES INC",
            "A AND W INTERNATIONAL MANPOWER SERVICES SPECIALIST",
            "A SYSTEM INTERNATIONAL CORPORATION",
            "AAV TALENT TRAINING AND MANAGEMENT INC. (FOR AAV TALENT TRNG AND MGT ENT)",
            "AB INTERNATIONAL PLACEMENT INC (FORMERLY AB INTERNATIONAL PLACEMENT)",
            "ABOJEB MANPOWER SOLUTIONS INC. (FORMERLY: ABOITIZ JEBSEN MANPOWER SOLUTIONS",
            "ABRAHAM MANPOWER GLOBAL INC (FORMERLY TRENDZ INTL MANPOWER SERVICES INC)",
            "ADNAN INTERNATIONAL MANPOWER SERVICES CORPORATION",
            "ADVANCE STEP INTERNATIONAL MANPOWER SERVICES INC",
            "AFR RESOURCES AND MANPOWER DEVELOPMENT CORP.",
            "AGE INTERNATIONAL GULF EMPLOYMENT CO",
            "AGILITY INTERNATIONAL MANPOWER SOLUTION (AIMS) INC (FORMERLY JERR SERVICES)",
            "AGUINALDO RECRUITMENT AGENCY INC",
            "AKIRO INTERNATIONAL MANPOWER SERVICES CO",
            "AL ASSAL MANPOWER, INC.",
            "AL AWA`EL INTERNATIONAL MANPOWER, INC.",
            "AL AXA INT'L MANPOWER SERVICES INC",
            "AL GIZZA INTERNATIONAL MANPOWER SERVICES",
            "AL JAZIRA MANPOWER SERVICES",
            "AL MUSTAQBAL INTERNATIONAL INC (FORMERLY SC LIBAO INTERNATIONAL PROMOTION A",
            "AL RAFEDAIN MANPOWER INTL CORPORATION",
            "AL ROMAITHI INTERNATIONAL MANPOWER SERVICES INC FORMERLY DYNAMIC ACHIEVERS",
            "AL TAKA MANPOWER SERVICES, INC.(FOR. NBH INTERNATIONAL MANPOWER SERVICES)",
            "AL-ALAMIA INTERNATIONAL MANPOWER SERVICES",
            "AL-BAYAN INTERNATIONAL MANPOWER SERVICES CO",
            "ALHABESHI INTERNATIONAL SERVICES, INCORPORATION",
            "AL-HABIB INTERNATIONAL SERVICES CORPORATION",
            "ALIZABETH RECRUITMENT INCORPORATED",
            "AL-KHALEEJ INTERNATIONAL SERVICES, INC.",
            "ALLIED INTERNATIONAL MANPOWER SERVICES INC(FOR ALMSON RECT SVCS CONST/CONT",
            "AL-MADINAH INTERNATIONAL MANPOWER SERVICES",
            "AL-NIEL INTERNATIONAL RECRUITMENT AGENCY",
            "AMEINRI OVERSEAS EMPLOYMENT AGENCY INC",
            "AMERA LE MANPOWER SERVICES CORPORATION (FORMERLY TOPLINE MANPOWER SERVICES)",
            "AMERICAN PRIME MANPOWER SERVICES INC.(FOR :JAMA RECT AND PLCMNT AGENCY INC)",
            "ANCHOR INTERNATIONAL MANPOWER SVCS INC (FOR. ANCHOR MARINE SVCS INC)",
            "ANGELEX ALLIED AGENCY",
            "ANGLE MANAGEMENT SERVICES INC",
            "ANIFEL MANAGEMENT AND GENERAL SERVICES CORPORATION",
            "ARAM ENTERPRISES INC",
            "ARANDREA MANPOWER SERVICES CO",
            "ARIX WORLD MANPOWER CORPORATION",
            "ARJOY`S HUMAN RESOURCES MANAGEMENT CORP. (FORMERLY ARJOY`S ENTERTAINMENT)",
            "ASCEND INTERNATIONAL SERVICES INC",
            "ASCENT SKILLS HUMAN RESOURCES SERVICES INC (FORMERLY AMITY PRODUCTIONS CORP",
            "ASIA INTERNATIONAL BUILDERS CORPORATION",
            "ASIA REACH INTERNATIONAL MANAGEMENT AND CONTRACTOR SERVICES INC",
            "ASIA WORLD RECRUITMENT INC",
            "ASMV INTERNATIONAL MANPOWER INC.",
            "ATC HUMAN RESOURCES, INC.",
            "AUGUSTIN INTERNATIONAL CENTER, INC.",
            "AUTOMATECHS MANPOWER SOLUTIONS INC",
            "AZIZZAH INTERNATIONAL MANPOWER SERVICES INC.",
            "BAILEY CORPORATION",
            "BATANGUE\u00d1O HUMAN RESOURCES INC.",
            "BECMEN SERVICE EXPORTER AND PROMOTIONS INCORPORATED (FOR BECMEN SVC",
            "BENCHSTONE ENTERPRISES INC",
            "BILLBOARD PROMOTION, INC.",
            "BIONIC MANPOWER SERVICES, INC.",
            "BM SKYWAY GENERAL SERVICES AND TRADING",
            "BMS GROUP INTERNATIONAL MANPOWER RECRUITMENT SERVICES CORP",
            "BRIGHT INTERNATIONAL MANPOWER SERVICES, INC.",
            "BS INTL. SERVICES AND PLACEMENT AGENCY, INC.",
            "BUKWANG PRIME INTERNATIONAL AGENCY INC",
            "BUMIPUTRA GULF COMPANY INC (FAR EAST MANPOWER SERVICES INC)",
            "BUSINESSWISE INTERNATIONAL RESOURCES, INC.",
            "C.A.N.A. PLACEMENT SERVICES",
            "CARE INTERNATIONAL PLACEMENT CORP (FORMER JH IMPERIAL ORG PLCMT CORP)",
            "CATALIST INTL MANPOWER SERVICES CO",
            "CB AND T PRO-STAFF INC",
            "CDK INTERNATIONAL MANPOWER SERVICES CORP. FOR: CKD MANPOWER SERVICES",
            "CELESTIAL INTERNATIONAL MANPOWER SERVICES CORPORATION",
            "CENTRO PROJECT MANPOWER SERVICES CORP",
            "CENTURY HIGH HR INC",
            "CHEN-MA INTERNATIONAL MANPOWER SERVICES",
            "CHESNA MANPOWER SERVICES",
            "CINDERELLA INTERNATIONAL MANPOWER SERVICES CORP.",
            "CITY EMPLOYMENT CENTER INC",
            "CLYDE INTERNATIONAL MANPOWER CO",
            "CONFEDERAL PROJECT MANPOWER SERVICES INC.",
            "CONNECTIONAL OVERSEAS EMPLOYMENT AGENCY",
            "CONTINUOUS RESOURCES INTERNATIONAL INC.(FOR. PSK INTL. INC.)",
            "COSMOS INTERNATIONAL PLACEMENT AGENCY INC",
            "CPL MASTERS RECRUITMENT AGENCY INC",
            "CREATIVE ARTIST PLACEMENT SERVICES, INC.",
            "CRYSTALLINE INTERNATIONAL MANPOWER SERVICES INC",
            "CSV INTL. PLACEMENT AGENCY INC",
            "DAHLZHEN INTERNATIONAL SERVICES, INC.",
            "DDZ INTERNATIONAL MANPOWER SERVICES",
            "DESERTWEALTH INT`L SERVICES CORP (INDUSTRIAL MANPOWER ENT COMPANY)",
            "DESTINY TWIN DRAGON WORKFORCE CO LTD",
            "DLB INTERNATIONAL INC.",
            "DREAM BUILDERS INTERNATIONAL MANPOWER CORPORATION",
            "DREAM FORCE INTERNATIONAL MANPOWER SERVICES INC",
            "EASTGATE MANPOWER CONSULTANTS INC (FORMERLY EFP MANPOWER CONSULTANTS)",
            "EASTSIDE INTERNATIONAL MANPOWER INC",
            "E-GMP INTERNATIONAL CORPORATION",
            "ELEUTHERIA INTERNATIONAL PLACEMENT SERVICES INC",
            "ELEVO MANPOWER SERVICES CORP",
            "E-LIFE INTERNATIONAL RECRUITMENT AGENCY CORP",
            "ELIGARDI ENTERPRISES INC",
            "ELLISAR MANPOWER SERVICES INC",
            "EMERALD INTERNATIONAL MANPOWER SERVICES CORP.",
            "EMMANUEL STAFFING SERVICES INC.",
            "EMPIRE INTERNATIONAL HUMAN RESOURCES INC (FOR:EMPIRE ARTISTS",
            "EPHESIANS OVERSEAS MANPOWER SUPPLY INC",
            "ERRX RECRUITMENT CONSULTING",
            "EUGENE INTERNATIONAL SERVICES",
            "EURASIAMQUEST INC.",
            "EUREKA PERSONNEL MGT SERVICES INC (EUREKA GENERAL SERVICES)",
            "EVERBEST OVERSEAS EMPLOYMENT AGENCY INC (FORMERLY EVERBEST MANPOWER SVCS)",
            "EXCEL GREEN KARD INTL INC",
            "EXTREME VISION INT'L MANPOWER SPECIALIST CORP",
            "EXULTANT CREATIONS INC",
            "EYEQUEST INTERNATIONAL MANPOWER SERVICES INCORPORATED",
            "F.I.R. INTERNATIONAL SERVICE CORP.",
            "F.R. INTERNATIONAL PLACEMENT AGENCY INC",
            "FEMEX RECRUITMENT AGENCY INC",
            "FIL-GULF MANPOWER AND GENERAL SERVICES, INC.",
            "FILHIGH-GNS INC. (FORMERLY FIL-HIGH INTERNATIONAL MANPOWER INC)",
            "FIL-HR MANPOWER DEVELOPMENT AND SERVICES SPECIALIST CORP.",
            "FINDSTAFF PLACEMENT SERVICES INC",
            "FIRST CHAMPION AND INTERNATIONAL ENTERTAINMENT INC (FORMERLY FIRST CHAMPION I",
            "FIRST STEP MANPOWER INT`L. SERVICES INC",
            "FLB OVERSEAS EMPLOYMENT AGENCY INC. (FLB ENTERPRISES)",
            "FLORIDA RESOURCES AND PLACEMENT CORPORATION",
            "FOREIGN MANPOWER SERVICES, INC.",
            "FOREVER MANPOWER SERVICES INC",
            "FORS INTERNATIONAL INC. (FORMERLY RS SANTOS PLACEMENT SVCS.",
            "FORZA GLOBAL SERVICES INC",
            "FOUR ACES INT`L STAFFING RESOURCES INC (FOR: FOUR ACES PLACEMENT AND GEN SCVS",
            "FOUR SEASONS INTERNATIONAL MANPOWER SERVICES",
            "FOUR STAR CORPORATION (FOUR STAR TRADING AND INT`L PLACEMENT SERVICES)",
            "FSL INTERNATIONAL MANPOWER AND PROMOTION SERVICES INC",
            "G AND M (PHILS) INC",
            "GAMMON INTERNATIONAL MANPOWER AGENCY INC.",
            "GATCHALIAN PROMOTION TALENT`S POOL INC",
            "GBMLT MANPOWER SERVICES INC",
            "GEO SPHERE RECRUITMENT PHILIPPINES INC",
            "GERDIN INTERNATIONAL MANPOWER INC",
            "GIANT VICTORY INTERNATIONAL MANPOWER SERVICES CORP",
            "GLOBAL ASIA ALLIANCE CONSULTANTS, INC.",
            "GLOBAL MANPOWER SERVICES INC",
            "GLOBAL PROFESSIONAL RESOURCES PHIL INC",
            "GLOBAL-EXPERTISE MANAGEMENT INC (FORMERLY ALMASURA INTERNATIONAL MANPOWER S",
            "GLOBALMANPOWER MANAGEMENT AND DEVELOPMENT CORP",
            "GOD`S WILL INTERNATIONAL PLACEMENT, INC.",
            "GOLDEN FAITH INTERNATIONAL EMPLOYMENT SERVICES CO",
            "GOLDEN LEGACY JOBMOVERS CORP (FORMERLY GOLDEN TOKYO INTL ENTERTAINMENT",
            "GOLDEN RAMMAD INTERNATIONAL MANPOWER SERVICES",
            "GOLDMARC INTERNATIONAL CAREER CORP.",
            "GOODMAN INTERNATIONAL MANPOWER INC. (FORMERLY MATTER PLACEMENT)",
            "GRAND PLACEMENT AND GENERAL SERVICES CORP.",
            "GREAT ONE INTERNATIONAL PLACEMENT AGENCY INC (FORMERLY GREAT ONE MANPOWER A",
            "GREAT WAYS MANPOWER INTERNATIONAL INC",
            "GREATWORLD INTERNATIONAL MANAGEMENT INC. (ZAIDAMEN ENTERPRISES INC)",
            "GREEN CRESCENT MANPOWER RECRUITMENT INC",
            "GREENEARTH GLOBAL RESOURCES SERVICES INC",
            "GREENFIELDS INTERNATIONAL MANPOWER SERVICES, INC.",
            "GULF HORIZON INTERNATIONAL SERVICES, INC ( FOR NILE INTERNATIONAL MANPOWER",
            "GULF SYNERGY EMPLOYMENT INC",
            "H.M.O. INTERNATIONAL HUMAN RESOURCES",
            "HAPPY WORLD HUMAN RESOURCE AND RECRUITMENT AGENCY INC (FORMERLY NAOKO INTER",
            "HARD EARNED OPPORTUNITIES INC",
            "HENSON INTERNATIONAL HUMAN RESOURCES INC",
            "HIGH MARK INTERNATIONAL MANPOWER AGENCY CO",
            "HIROTIGER INTERNATIONAL AGENCY INC (FORMERLY HIROTIGER INTERNATIONAL AGENCY",
            "HONOR DEPLOYMENT CORPORATION",
            "HOPEWELL OVERSEAS MANPOWER NETWORK, INCORPORATED",
            "HRD EMPLOYMENT CONSULTANT AND MULTI-SERVICES, INC.",
            "HRHA MANPOWER INTERNATIONAL INC (FORMERLY DAR AL ROWAD MANPOWER SERVICES)",
            "HUMAN AGGREGATES PHILS. INC.",
            "HUMANIA INTERNATIONAL, INC.",
            "ICARIUS INTERNATIONAL PLACEMENT AND PROMOTION AGENCY CORPORATION",
            "IDEAL PLACEMENT AND MANPOWER SERVICES INC (FORMERLY IDEAL PLACEMENT AND MAN",
            "IEMPLOY MANPOWER SERVICES INC",
            "IEXCEL MANPOWER CORPORATION",
            "INCORPORATED SERVICES DEVELOPMENT (BIHASA OVERSEAS PLACEMENT CORP)",
            "INDUSTRIAL MAINTENANCE INTERNATIONAL MANPOWER INC(FORMER ROBINSON WORLDWID)",
            "INJAZ AL-KAWADER MANPOWER AGENCY",
            "INSANA INTERNATIONAL PLACEMENT AGENCY INC",
            "INTERACTIVE CONNECTIONS INTERNATIONAL RECRUITMENT AGENCY CO",
            "INTERNATIONAL EXPERTS FOR TECHNICAL SUPPORT SERVICES INC.",
            "INTERNATIONAL RESOURCE DEVELOPMENT CORPORATION(FORMERLY INTL RESOURCE DEVT)",
            "J.A.S. EMPIRE INTERNATIONAL PROMOTION CORP",
            "JADFER EMPLOYMENT SOLUTIONS CORP",
            "JAINEVILL MANPOWER RESOURCES INC",
            "JAKE INTL MANPOWER SERVICES INCORPORATED",
            "JAPAN MARUKO INTERNATIONAL CORPORATION",
            "JATS TALENT CENTER INTL. CORP.",
            "JEAN-LOUISE MODERN CONCEPTS AND SERVICES INC",
            "JEJ INTERNATIONAL MANPOWER SERVICES",
            "JEMSTONE GLOBAL RECRUITMENT AGENCY COMPANY INC",
            "J-M-H INT'L. MANPOWER AGENCY CO",
            "JOBLANE INTERNATIONAL MANPOWER SERVICES, INC.",
            "JONES INT`L MANP. SVCS. INC.(FOR. JONES SPCL MNGT TRDG AND MANP SVCS)",
            "JOPMAN CORPORATION (FOR EXPLICIT CORP)",
            "JPM88 INTERNATIONAL MANPOWER SERVICES CO",
            "JRT MAGICA INTERNATIONAL PLACEMENT AND GENERAL SERVICES CORPORATION",
            "JS CONTRACTOR INCORPORATED",
            "JSC GLOBAL RECRUITMENT SERVICES INC.",
            "JSL INTERPLACEMENT SERVICES",
            "JTC INTERNATIONAL MANPOWER SERVICES, INC",
            "JUAN SMART MANPOWER PHILS CO",
            "JVR PLACEMENT COMPANY, INC.",
            "KENMORE PLACEMENT INTERNATIONAL AGENCY INC FORMERLY KENMORE INTERNATIONAL P",
            "KEY`S PLACEMENT, INC.",
            "KHALID INTERNATIONAL RECRUITMENT AGENCY",
            "KING`S MANPOWER SERVICES INC",
            "KRIS-AIE INTERNATIONAL, INC.",
            "L.C. MANPOWER EXPERTISE CORPORATION",
            "LAKAS TAO CONTRACT SERVICE LTD. CO.",
            "LAU` MEL INTERNATIONAL STAFFING SERVICES INCORPORATED (FOR: LAU` MEL INTL",
            "LBS RECRUITMENT SOLUTIONS CORP (FORMERLY LBS E-RECRUITMENT SOLUTIONS CORP)",
            "LEAD RESOURCES MANAGEMENT CORP. (FORMERLY VEAM ENT. CO.)",
            "LEADWELL INTERNATIONAL MANPOWER SERVICES INC (FOR NPJ PLCMT AND PROM AGENCY)",
            "LEGACY HUMAN RESOURCE INTERNATIONAL INC. (FOR: SAUDIPHIL MANPOWER SCVS INC)",
            "LIFEWORK INTERNATIONAL MANPOWER SERVICES INC",
            "LIGHT AND HOPE OVERSEAS PLACEMENT AGENCY INC.",
            "LIZSIL INTERNATIONAL MANPOWER AGENCY",
            "LMB WORLDWIDE SERVICES, INC.",
            "LML HUMAN RESOURCES SERVICES",
            "LNS INTERNATIONAL MANPOWER SERVICES CORPORATION (FORMERLY L.N.S. INTERNATIO",
            "LOG INTERNATIONAL HR AND RECRUITMENT AGENCY INC",
            "LUXURY AND JP INTERNATIONAL CORPORATION",
            "LUZERN INTERNATIONAL MANPOWER SERVICES CORPORATION",
            "M AND J RESOURCES MANPOWER SERVICES INC",
            "M AND P EMPLOYMENT, INC.",
            "M AND M PLACEMENT INTERNATIONAL INC",
            "M.H.D. MANPOWER AND HUMAN DEVELOPMENT INC",
            "M.R.C. PROMOTION AND MANAGEMENT INC (FORMERLY M.R.C. PROMOTION AND MANAGEMENT)",
            "M.S.BRAINS INTERNATIONAL MANPOWER SERVICES, INC.",
            "MAGSAYSAY GLOBAL SERVICES ,INC.( FOR:MLI RESOURCES INC.)",
            "MAHMOOD MANPOWER SERVICES",
            "MAISCOR (PHILS) INC ",
            "MANILA INTERNATIONAL RECRUITMENT SERVICES INC",
            "MANILA ON-TIME EXPRESS MANPOWER INC",
            "MANPOWER ALLIANCE CORP (GUMABAO GAMBOA RECRUITING AGENCY)",
            "MANUMOTI MANPOWER INTERNATIONAL INC",
            "MARIZ MANPOWER SERVICES",
            "MARMIC INTERNATIONAL PLACEMENT SERVICES",
            "MAX INTERNATIONAL PLACEMENT INC",
            "MAYON INTERNATIONAL TRADING CORPORATION",
            "MAYONVIEW INTERNATIONAL MANPOWER SERVICES",
            "MBC HUMAN RESOURCES DEVELOPMENT CORPORATION",
            "MECPREGO INTERNATIONAL INC.",
            "MEGA MANPOWER CORPORATION",
            "MEJA INTERNATIONAL MANPOWER AGENCY INC",
            "MELAKOM GLOBAL SERVICES INC (FORMERLY MELAKOM INTERNATIONAL PROMOTIONS INC)",
            "MICHAELANGELO MANPOWER EXPONENT INCORPORATED",
            "MIDMAC MANPOWER SERVICES AND PLACEMENT CORPORATION",
            "MING HWEE MANPOWER RECRUITMENT INC",
            "MISSION WAY MANPOWER SERVICES INC",
            "MITAC OVERSEAS MANPOWER CORPORATION (FORMERLY EMMYLOU`S MANPOWER INC)",
            "MITCH INTERNATIONAL RECRUITMENT AGENCY INC (FORMERLY MITCH PRODUCTION)",
            "MMG INTERNATIONAL MANPOWER SERVICES CORPORATION",
            "MMM INTERNATIONAL PLACEMENT CORP.",
            "MMML RECRUITMENT SERVICES INC",
            "MOONSHERA INTERNATIONAL MANPOWER SERVICES INC",
            "MORI INTERNATIONAL AGENCY CORPORATION",
            "MOTHER`S WAY OVERSEAS MANPOWER SPECIALIST CORP",
            "MPL INTERNATIONAL CORPORATION",
            "MRH GLOBAL PERSONNEL SERVICES INC.(APEX INTERNATIONAL SERVICES CORP.)",
            "MSL STARS HUMAN RESOURCES CORP",
            "MY K STAR INT`L MANPOWER SERVICES CO",
            "MYRIAD HUMAN RESOURCE AND SERVICES INC",
            "NAIMI MANPOWER SERVICES CORPORATION (FORMERLY NAIMI MANPOWER SERVICES)",
            "NAWRAS MANPOWER SERVICES INC (FORMERLY NAWRAS MANPOWER SERVICES)",
            "NETWORK MANAGEMENT RESOURCES CORPORATION",
            "NON-STOP OVERSEAS EMPLOYMENT CORP",
            "NOR-ARTIC MANPOWER MANAGEMENT INC",
            "NOUPA AL ZAABI MANPOWER SERVICES",
            "NSNT MEDICAL PLACEMENT AND ALLIED SERVICES INC.",
            "NZY INTERNATIONAL MANAGEMENT SERVICES INC (FORMERLY NZY INTERNATIONAL MANAG",
            "O.T.G. INTERNATIONAL PLACEMENTS AGENCY",
            "OASIA GLOBAL RESOURCES INC",
            "OCEAN DYNAMIC INTERNATIONAL CORPORATION",
            "OLM INTERNATIONAL JOB PLACEMENT CORP",
            "ONTIME STAFFING SOLUTIONS INC",
            "ORANGE INTERNATIONAL RECRUITMENT SERVICES INC (FORMERLY INFRACELL PHILIPPIN",
            "ORIENT HOLDINGS PHILIPPINES GROUP OF COMPANIES INC.",
            "ORTIZ AGENCY AND EMPLOYMENT SERVICES, INC.",
            "OSIMS ORIENTAL SKILLS INTERNATIONAL MANPOWER SERVICES INC (FORMERLY ORIENTA",
            "PACIFIC STAR INTERNATIONAL EMPLOYMENT AGENCY CORP",
            "PANACEA INTL EMPLOYMENT RESOURCES AGENCY INC",
            "PEAK MANPOWER RESOURCES",
            "PHILAMASIA LABOR POOL INC",
            "PHILANDCO HUMAN RESOURCES CORP",
            "PHILCO HUMAN RESOURCE SERVICES CORP. (FOR:PHILCO HUMAN RESOURCE SERVICES CO",
            "PHILEMPLOY SERVICES AND RESOURCES INC",
            "PHILIPPINE HUMAN RESOURCE WORLDWIDE EMPLOYMENT CO",
            "PHILWORLD RECRUITMENT AGENCY INC",
            "PINOY OVERSEAS WORKERS EMPLOYMENT RESOURCES (POWER) CORP.",
            "PJV HUMAN RESOURCES SERVICES COMPANY",
            "PLACEWELL INTERNATIONAL SERVICES CORPORATION",
            "PLATINUM BROTHERS INTERNATIONAL MANPOWER AGENCY INC",
            "PLJL MANPOWER EXPORTER INC (FORMERLY PLJL MANPOWER EXPORTER)",
            "PRECISE GLOBAL MANPOWER SERVICES RECRUITMENT AGENCY INC",
            "PRIME GOAL INTERNATIONAL MANPOWER INC",
            "PRINCESS JOY PLACEMENT AND GENERAL SVCS, INC. (FOR: GJFC MANP. RECT.",
            "PYRAMIDS INT`L HUMAN RESOURCES SERVICES CO",
            "Q AND M HR MANAGEMENT CO",
            "QUANTUM WORK ABROAD SERVICES INC",
            "R.V. TRIA INTERNATIONAL RECRUITMENT AGENCY",
            "RAMASIA INTERNATIONAL MANPOWER SERVICES INC. (FOR:RAMASIA MANPOWER SERVICES",
            "RAPID MANPOWER CONSULTANTS INC",
            "RAQEEB UNIVERSAL, INC. (RAQEEB MANAGEMENT ENT.)",
            "RCS PROMOTION AND OVERSEAS PLACEMENT INC",
            "RELIABLE RECRUITMENT CORPORATION",
            "RICHLAND INT`L. MANPOWER SPECIALIST COMPANY",
            "RISE MANPOWER SERVICES INC",
            "RMZ INTERNATIONAL MANPOWER SERVICES CO",
            "ROCK SOLID MANPOWER NETWORK AND CONSULTANCY, INC.",
            "RPF BUSINESS MANAGEMENT AND CONSULTANCY INC",
            "RUFEAN INTERNATIONAL HUMAN RESOURCES CO",
            "S AND I INTERNATIONAL MANAGEMENT INC",
            "SACRED HEART INTERNATIONAL SERVICES, INC",
            "SAF INTERNATIONAL SERVICES INC",
            "SAFE FUTURE MANPOWER AGENCY INC (FORMERLY ROSAS ENTERTAINMENT AND PLACEMENT A",
            "SAMA INTERNATIONAL RECRUITMENT AGENCY COMPANY",
            "SAMAREC SERVICE MASTER PLACEMENT AGENCY CO",
            "SAMIE INTERNATIONAL RECRUITMENT AND GENERAL SERVICE LTD. CO.",
            "SAOSAN MANPOWER SERVICES",
            "SARA INTERNATIONAL MANPOWER SERVICES, INC.",
            "SAVIOURMED INTERNATIONAL PLACEMENT INC.",
            "SERVICE ON LINE CORP.",
            "SERVIECON INTERNATIONAL CORP.",
            "SHARP BH GLOBAL MANPOWER INC",
            "SHASO INTERNATIONAL MANPOWER SERVICES INC",
            "SHEEBA INTERNATIONAL MANPOWER SERVICES CORP",
            "SILVER SKILLED RECRUITMENT INC",
            "SKILLED MANAGEMENT CORPORATION",
            "SKILLS INTERNATIONAL COMPANY INC",
            "SKY LINES MANPOWER SOLUTION INC",
            "SKYHIGH MANPOWER RECRUITMENT INTL INC",
            "SKYWORLD BUSINESS MERGER INC.",
            "SMARTASIA INTERNATIONAL STAFFING SERVICES",
            "SMC MANPOWER AGENCY PHILIPPINES COMPANY",
            "SPEAR INTERNATIONAL MANPOWER AND TRADING",
            "SPEED DEPLOYMENT MANPOWER RESOURCES CORPORATION",
            "SPHINX GROUP MANPOWER PROVIDER INC",
            "STAFF SEEKERS INT`L MANPOWER CORPORATION",
            "STAR EXPRESS PLACEMENT INC (STAR EXPRESS PLACEMENT AND PROMOTION INC)",
            "STARBORNE INTERNATIONAL PROMOTIONS AND MANPOWER CORP",
            "STB-DJL HUMAN LINK INC (FORMERLY DJL MANPOWER INC)",
            "STEP UP INTERNATIONAL MANPOWER SERVICES INC (FOR:STEP UP INT'L. MNPWR SCVS.",
            "STRATEGIC INTERNATIONAL MANPOWER SERVICES INC (FORMERLY STRATEGIC INTERNATI",
            "SUN HIKKARI MANPOWER SERVICES CORP",
            "SUNWAY INTERNATIONAL MANPOWER SERVICES, INC.",
            "SUPERIOR ALLIANCE HUMAN RESOURCES CO",
            "SUPREME OVERSEAS MANPOWER EXPORT SPECIALIST INC",
            "SUREFAST MANPOWER SERVICES",
            "TALENTSPHERE INC (FORMERLY MEDTALENTS INC)",
            "TDG HUMAN RESOURCE MANAGEMENT INC",
            "TECHSEARCH INTERNATIONAL CORP",
            "THE GOLDEN CARE INTERNATIONAL EMPLOYMENT CO",
            "THE JOBCONNECTIONS INTERNATIONAL MANPOWER SERVICES INC",
            "TMJ INTERNATIONAL MANPOWER SERVICES INC (FORMERLY TMJ INTL MANPOWER SVCS)",
            "TOP JOBY INTERNATIONAL MANPOWER AGENCY CO",
            "TOPMOST MANPOWER SPECIALIST CORP.",
            "TOTAL PERFORMANCE MANPOWER SUPPLY CORP",
            "TRANS OVERSEAS MANPOWER SERVICES INC",
            "TRIPLE ONE HUMAN MANPOWER RESOURCES CORPORATION (FOR.TRIPLE ONE MANPOWER AND",
            "TRUE RICHES MANPOWER SERVICES",
            "TRU-FORCE INTERNATIONAL MANPOWER INC",
            "TW (PHIL.) INTERNATIONAL MANPOWER INC . (FOR. FLASH INTERNATIONAL MANPOWER)",
            "UNITED PLACEMAN PHILIPPINES INC",
            "UNLIMITED SKILLS EMPLOYMENT AND MANPOWER SERVICES INC (FORMERLY ROWALD INTL",
            "UNO OVERSEAS PLACEMENT INC. ( FORMERLY MECPHIL OVERSEAS PLACEMENT AGENCY",
            "UPRIGHT INT`L EMPLOYMENT AGENCY CO",
            "VALESCO-SMS (STRATEGIC MANPOWER SOLUTIONS) INC",
            "VENUS INTERNATIONAL PLACEMENT AGENCY, INC.",
            "WISERECRUIT CORP",
            "WORKFORCE INTERNATIONAL INC",
            "WORLD RENOWNED MANPOWER SUPPLY INC",
            "WORLDLINK PLACEMENT, INC.",
            "WSP INTERNATIONAL MANPOWER AGENCY CO",
            "Y AND L GLOBAL MANPOWER CORPORATION (FORMERLY Y AND L GLOBAL MANPOWER)",
            "Y HMD INTERNATIONAL MANPOWER SERVICES, INC.(FOR: HMD INTL MANP SVCS)",
            "YAAZEEMIR INTERNATIONAL MANPOWER AGENCY",
            "YWA HUMAN RESOURCE CORPORATION (FORMERLY YANGWHA HUMAN RESOURCE CORPORATION",
            "Z CAREER EDGE INC.",
            "ZONTAR MANPOWER SERVICES INC"};


    /**
     * Builds both lists, the sidebar and all listeners. setContentView must come first, because
     * every findViewById call below looks up views in that layout and would return null without
     * it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_allagencies);

        lv = findViewById(R.id.idlistview);
        searchView = findViewById(R.id.idsearch);
        // simple_list_item_1 is a layout holding a single TextView, so each name is shown as one
        // line of text using its toString value.
        adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, data);
        lv.setAdapter(adapter);

        btncir = findViewById(R.id.btn_back);
        // Without this registration, typing in the box would neither filter the list nor switch
        // which list is visible.
        searchView.setOnQueryTextListener(this);
        txtlocheader = findViewById(R.id.locationheader);

        sidebar = findViewById(R.id.side_index);

        // The header is a fixed string here; it is not taken from the data or the intent.
        txtlocheader.setText("Metro Manila");

        listView = findViewById(R.id.list);

        // friends must be created before getDataFromFile, because that method only appends to it
        // and would throw on a null list.
        friends = new ArrayList<String>();

        // The steps must run in this order. The sticky list is filled from the file, then mapIndex
        // is built from data, then displayIndex reads mapIndex to create the letter views.
        getDataFromFile("metromanila.txt");
        getIndexList(data);
        displayIndex();

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            // argument position gives the index of item which is clicked
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position is the row index in the sticky list, which shows the sorted file lines.
                // It is compared to 203 as is, without being mapped back to data. For example,
                // tapping row 203 opens Agency and row 204 opens AgencyPart2.
                String selectedFromList = (String) listView.getItemAtPosition(position);
                // Entries up to index 203 open Agency, later ones open AgencyPart2
                if (position <= 203) {
                    Intent intent = new Intent(view.getContext(), Agency.class);
                    // Both branches send the selected text under the same key "ItemVal" with
                    // request code 0, so only the target class differs between them.
                    intent.putExtra("ItemVal", selectedFromList);
                    startActivityForResult(intent, 0);
                } else {
                    Intent intent = new Intent(view.getContext(), AgencyPart2.class);
                    intent.putExtra("ItemVal", selectedFromList);
                    startActivityForResult(intent, 0);
                }

            }

        });

        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // parent holds the filtered adapter, so position counts rows in the current search
                // results rather than in the full data array.
                String item = (String) parent.getItemAtPosition(position);
                List<String> listVal = Arrays.asList(data);
                // The name is looked up in the full array to recover its original index. If a name
                // appears twice, the first index is used. If the name is not found, indexOf
                // returns -1, which falls into the Agency branch.
                int positionInList = listVal.indexOf(item);
                // Example: typing "ZONTAR" leaves one result at filtered position 0. Its index in
                // data is above 203, so AgencyPart2 opens even though the tapped row is 0.
                if (positionInList <= 203) {
                    Intent intent = new Intent(view.getContext(), Agency.class);
                    intent.putExtra("ItemVal", item);
                    startActivityForResult(intent, 0);
                } else {
                    Intent intent = new Intent(view.getContext(), AgencyPart2.class);
                    intent.putExtra("ItemVal", item);
                    startActivityForResult(intent, 0);
                }
            }

        });

        btncir.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // finish closes this activity, so the user returns to whatever screen was below it
                // in the back stack.
                finish();
            }
        });

    }

    /**
     * Returning false leaves the submit action to the SearchView's default behaviour. The results
     * already update on every keystroke through onQueryTextChange.
     */
    @Override
    public boolean onQueryTextSubmit(String query) {
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // ArrayAdapter filtering runs asynchronously and refreshes lv when it finishes. The
        // visibility switch below happens right away and does not wait for the results.
        // ArrayAdapter's filter matches, ignoring case, names that start with the text or contain
        // a space-separated word that starts with it. For example, "manpower" matches "GLOBAL
        // MANPOWER SERVICES INC".
        adapter.getFilter().filter(newText);
        // An empty query restores the full sticky list and its sidebar. Any other text shows only
        // the filtered list and hides the sidebar, whose letters point into the sticky list.
        if (newText.isEmpty() || newText.equals("")){
            listView.setVisibility(View.VISIBLE);
            sidebar.setVisibility(View.VISIBLE);
            lv.setVisibility(View.GONE);
        }else{
            lv.setVisibility(View.VISIBLE);
            listView.setVisibility(View.GONE);
            sidebar.setVisibility(View.GONE);
        }
        // Returning false lets the SearchView also run its default handling of the text change.
        return false;
    }

    /**
     * Collections.sort orders the strings by natural String order, comparing UTF-16 character by
     * character. So "10TH..." sorts before "2TG...", and digits sort before letters.
     */
    private void setListViewAdapter() {
        Collections.sort(friends);
        jadapter = new CustomListViewAdapter(this, friends);
        listView.setAdapter(jadapter);
    }

    /**
     * Reads the named asset line by line into friends and then binds the sticky list to it. If
     * open or readLine throws, the catch block skips setListViewAdapter, so the sticky list gets
     * no adapter and friends may keep only the lines read before the failure.
     */
    private void getDataFromFile(String fileName) {
        AssetManager am = this.getAssets();
        InputStream is;
        try {
            is = am.open(fileName);
            BufferedReader reader = new BufferedReader(new InputStreamReader(is));
            String line = null;
            // readLine strips the line terminator and returns null at end of file. Blank lines
            // still become empty entries.
            while ((line = reader.readLine()) != null) {
                friends.add(line);
            }
            reader.close();
            // The adapter is created only after the whole file has been read, so it is built from
            // the complete list.
            setListViewAdapter();

        } catch (Exception e) {
            // The failure is only logged. onCreate carries on and the search list over data still
            // works.
            e.printStackTrace();
        }
    }

    /**
     * Example with data: "1015..." at index 0 gives "1" mapped to 0, "10TH..." is skipped because
     * "1" is already present, and "2TG..." gives "2" mapped to 2. The key "A" first appears at "A
     * AND C..." and maps to 6. Because the LinkedHashMap keeps insertion order, the keys follow
     * the order of data.
     */
    private void getIndexList(String[] list) {
        mapIndex = new LinkedHashMap<String, Integer>();
        for (int i = 0; i < list.length; i++) {
            String company = list[i];
            // substring(0, 1) requires every entry to be non-empty; an empty string would throw
            // StringIndexOutOfBoundsException. Keys are case-sensitive single characters.
            String index = company.substring(0, 1);
            // Every stored value is a non-null Integer, so a null result here means the key is
            // absent. The first index for each character is therefore kept and later ones are
            // ignored.
            if (mapIndex.get(index) == null) {
                mapIndex.put(index, i);
            }
        }
    }

    /**
     * Creates one clickable TextView per mapIndex key inside the sidebar, in the map's insertion
     * order. It must run after getIndexList.
     */
    private void displayIndex() {
        LinearLayout indexLayout = findViewById(R.id.side_index);
        TextView textView;
        List<String> indexList = new ArrayList<String>(mapIndex.keySet());

        for (String index : indexList) {
            // The side_index_item layout must have a TextView as its root, or this cast throws
            // ClassCastException. It is inflated with no parent and then attached by addView,
            // which gives it the LinearLayout's default layout parameters.
            textView = (TextView) getLayoutInflater().inflate(R.layout.side_index_item, null);
            textView.setText(index);
            // Every letter view shares this activity as its click listener, and onClick tells them
            // apart only by their text.
            textView.setOnClickListener(this);
            indexLayout.addView(textView);
        }
    }

    /**
     * Scrolls the sticky list to the index stored for the tapped letter. For example, tapping "2"
     * calls setSelection(2). The index is taken from data, not from the sorted file lines that the
     * sticky list displays.
     */
    @Override
    public void onClick(View v) {
        TextView selectedIndex = (TextView) v;
        // The letter's text is used as the map key. This works only if getText() returns an object
        // equal to the stored String; otherwise get returns null and unboxing it throws
        // NullPointerException.
        listView.setSelection(mapIndex.get(selectedIndex.getText()));
    }

    /**
     * Empty override; pointer capture changes need no handling on this screen.
     */
    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }
}
