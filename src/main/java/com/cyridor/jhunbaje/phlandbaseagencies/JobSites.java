/*
 * Shows a searchable directory of agency names, each linked to its website. Names are read line by
 * line from the jobsites.txt asset, sorted, and given to two lists: a sticky-header list with a
 * letter sidebar for browsing, and a plain list that an ArrayAdapter filters as the user types. A
 * search query switches which list is visible. Tapping a row in either list turns it into an index
 * into the parallel data and sites arrays, then opens Website2 with that site's address. The
 * sidebar letters and their jump targets come from data, so the asset's sorted lines, data and
 * sites must stay in one shared order.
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

import com.google.android.gms.ads.InterstitialAd;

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

public class JobSites extends AppCompatActivity implements SearchView.OnQueryTextListener, View.OnClickListener {

    /**
     * Plain list bound to adapter; it is shown only while the search box holds text, and its rows
     * are the filtered subset of friends.
     */
    ListView lv;
    SearchView searchView;
    ArrayAdapter<String> adapter;
    LinearLayout sidebar;
    TextView sidetext, header;
    private InterstitialAd mInterstitialAd;
    CircleButton btncir;

    /**
     * Lines of jobsites.txt in file order until setListViewAdapter sorts them in place; the same
     * list object is passed to both the sticky adapter and the filtering ArrayAdapter.
     */
    private ArrayList<String> friends;
    /**
     * Sticky-header list used for browsing when no query is typed; its row positions are used
     * directly as indexes into sites and as targets of the sidebar letters.
     */
    private StickyListHeadersListView listView;
    private CustomListViewAdapter jadapter;
    /**
     * Maps the first character of a data entry to the index of the first entry starting with it;
     * being a LinkedHashMap, its keys keep the order in which they were first met in data.
     */
    Map<String,Integer> mapIndex;

    /**
     * Agency names, parallel to sites: data[i] and sites[i] describe the same agency. Adding,
     * removing or reordering an entry here needs the same change in sites. The sticky list's click
     * handler also needs the sorted lines of jobsites.txt to be in this same order.
     */
    String[] data = {"10TH STORY PLACEMENT AGENCY, INC.",
            "1ST DYNAMIC PERSONNEL RESOURCES INC.",
            "2000 MILES PLACEMENT AGENCY, INC. (FOR:GEOSONS PLCT AGENCY, INC)",
            "21ST CENTURY MANPOWER RESOURCES INC (FOR. NURSING INT`L.)",
            "7107 ISLANDS PLACEMENT AND PROMOTIONS INC",
            "818 INTERNATIONAL MANPOWER CORPORATION (FORMERLY MBJ PROSTAFF MANAGEMENT CO",
            "9K INTERNATIONAL MANPOWER AND RECRUITMENT SERVICES CORP",
            "A. KANAN MANPOWER CORPORATION (FORMERLY BADILLA CORPORATION)",
            "A.D.M. INTERNATIONAL MANPOWER SERVICES COMPANY",
            "A.S.H. MANPOWER INTERNATIONAL SERVICES INC",
            "AB INTERNATIONAL PLACEMENT INC (FORMERLY AB INTERNATIONAL PLACEMENT)",
            "ABBA PERSONNEL SERVICES INC",
            "ABC GLOBAL EMPLOYMENT AND MANPOWER SERVICES INC (FORMERLY SMITH BELL MANPOWER",
            "ABD OVERSEAS MANPOWER CORP (FORMERLY UNITED PLACEMENT INT`L)",
            "ABOJEB MANPOWER SOLUTIONS INC. (FORMERLY: ABOITIZ JEBSEN MANPOWER SOLUTIONS",
            "ABRAHAM MANPOWER GLOBAL INC (FORMERLY TRENDZ INTL MANPOWER SERVICES INC)",
            "ADVANCE GROUP LINK MANPOWER SERVICES INC",
            "ADVANCE PRODUCTIONS INC",
            "AGILITY INTERNATIONAL MANPOWER SOLUTION (AIMS) INC (FORMERLY JERR SERVICES)",
            "AGUINALDO RECRUITMENT AGENCY INC",
            "AJM PLACEMENT AND RECRUITMENT AGENCY, INC.",
            "AL ASSAL MANPOWER, INC.",
            "AL MANAF INTERNATIONAL MANPOWER CORP (FORMERLY MANAF INTERNATIONAL MANPOWER",
            "AL ROMAITHI INTERNATIONAL MANPOWER SERVICES INC FORMERLY DYNAMIC ACHIEVERS",
            "ALHABESHI INTERNATIONAL SERVICES, INCORPORATION",
            "AMEINRI OVERSEAS EMPLOYMENT AGENCY INC",
            "ANCHOR INTERNATIONAL MANPOWER SVCS INC (FOR. ANCHOR MARINE SVCS INC)",
            "ANDREWS MANPOWER CONSULTING INC",
            "ANGELEX ALLIED AGENCY",
            "ANKOR MANAGEMENT SERVICES AND CONSULTANTS INC (FOR AL-KHATRI INTERNATIONAL",
            "AQIUM INTERNATIONAL, INC.. FOR:ACQUIM INTL INC.",
            "AQUAVIR INTERNATIONAL, INC.",
            "ARAM ENTERPRISES INC",
            "ARCHANGEL GLOBAL SOLUTIONS NCORPORATED(FOR. APOCALYPSE PLACEMENT FOR OVERSE",
            "ARCHWAY INTERNATIONAL AND MARKETING SERVICES INC",
            "ARIX WORLD MANPOWER CORPORATION",
            "ARMSTRONG RESOURCES CORPORATION",
            "ASIA REACH INTERNATIONAL MANAGEMENT AND CONTRACTOR SERVICES INC",
            "ASMACS RECRUITMENT SERVICES INC",
            "ASMV INTERNATIONAL MANPOWER INC.",
            "ATHENNA INTERNATIONAL MANPOWER SERVICES INC",
            "ATLANTIC GULF AND PACIFIC COMPANY OF MANILA INC",
            "AUGUSTIN INTERNATIONAL CENTER, INC.",
            "AUTOMATECHS MANPOWER SOLUTIONS INC",
            "AWRI-ALL-WORLD RECRUITMENT INC (FORMERLY WHITE BIRD BUSINESS MANAGEMENT AND G",
            "B.M.C.A.R.T. INTERNATIONAL RECRUITMENT AND PLACEMENT SERVICES INC",
            "BATANGUEÑO HUMAN RESOURCES INC.",
            "BLAZING STAR INTERNATIONAL MANPOWER SERVICES",
            "BMS GROUP INTERNATIONAL MANPOWER RECRUITMENT SERVICES CORP",
            "BRINELL INT`L. PARTNERS, INC.",
            "BS INTL. SERVICES AND PLACEMENT AGENCY, INC.",
            "BUILDING BETTER LIVES MANPOWER SERVICES INTERNATIONAL INC",
            "C.A.N.A. PLACEMENT SERVICES",
            "CAREER INTERNATIONAL MANPOWER SOLUTION INC",
            "CDK INTERNATIONAL MANPOWER SERVICES CORP. FOR: CKD MANPOWER SERVICES",
            "CENTAUR INTERNATIONAL MANPOWER SERVICES, INC.",
            "CHARTREUSE PRIME RECRUITMENT SPECIALISTS INC (FORMERLY CHARTREUSE PROMOTION",
            "CHESHAM RECRUITMENT INC.",
            "CITY EMPLOYMENT CENTER INC",
            "COBIL RECRUITMENT AND SERVICES CORP.",
            "CONCEPT PLACEMENT RESOURCES INC (CONCEPT MANAGEMENT AND TRADING)",
            "CONCORDE INTERNATIONAL HUMAN RESOURCE CORPORATION (FOR CONCORDE INTL SVCS",
            "CONTINUOUS RESOURCES INTERNATIONAL INC.(FOR. PSK INTL. INC.)",
            "CORINTHIANS PLACEMENT SERVICES INC (FORMERLY CORINTHIANS INTERNATIONAL PLAC",
            "COUNTRYBEST INTERNATIONAL PLACEMENT CORPORATION",
            "DAHLZHEN INTERNATIONAL SERVICES, INC.",
            "DELTAVIR OVERSEAS JOB PLACEMENT AND GENERAL SERVICES INC",
            "DESERTWEALTH INT`L SERVICES CORP (INDUSTRIAL MANPOWER ENT COMPANY)",
            "DIMENSION-ALL MANPOWER INC (FOR. SUPERSONIC MANPOWER SERVICES CORPORATION)",
            "DLB INTERNATIONAL INC.",
            "DOMINION OVERSEAS MANAGEMENT EURO-ASIA CORPORATION",
            "E-GMP INTERNATIONAL CORPORATION",
            "E-LIFE INTERNATIONAL RECRUITMENT AGENCY CORP",
            "EAST TRANSGLOBAL MANPOWER CONSULTANTS INC",
            "EAST WEST PLACEMENT CENTER INC",
            "EDI STAFFBUILDERS INTERNATIONAL INC",
            "EEI CORPORATION (FORMER ENGINEERING EQUIPMENT INC.)",
            "ELIGARDI ENTERPRISES INC",
            "ENERGY MANPOWER SERVICES INC",
            "EPHESIANS OVERSEAS MANPOWER SUPPLY INC",
            "ERRX RECRUITMENT CONSULTING",
            "ETSI TECHNOLOGIES INC",
            "EURASIAMQUEST INC.",
            "EUROASIA PHILIPPINES INC",
            "EYEQUEST INTERNATIONAL MANPOWER SERVICES INCORPORATED",
            "FIL-EXPAT PLACEMENT AGENCY INC",
            "FIL-GULF MANPOWER AND GENERAL SERVICES, INC.",
            "FIL-SINO MANPOWER SERVICES, INC.",
            "FINDSTAFF PLACEMENT SERVICES INC",
            "FINEST ASIA RESOURCES INC (FOR FILIPINO ARAB RESOURCES INC)",
            "FIRST CHAMPION AND INTERNATIONAL ENTERTAINMENT INC (FORMERLY FIRST CHAMPION I",
            "FOCUS INTERNATIONAL MANPOWER SERVICES",
            "FORZA GLOBAL SERVICES INC",
            "FOUR STAR CORPORATION (FOUR STAR TRADING AND INT`L PLACEMENT SERVICES)",
            "FSL INTERNATIONAL MANPOWER AND PROMOTION SERVICES INC",
            "GBMLT MANPOWER SERVICES INC",
            "GFI MANPOWER INTERNATIONAL SPECIALIST INC",
            "GLOBAL CONNECT MANPOWER RESOURCES AND DEVELOPMENT INC",
            "GLOBAL PROFESSIONAL RESOURCES PHIL INC",
            "GLOBAL RESOURCE FOR OUTSOURCED WORKERS (GROW), INC.",
            "GLOBAL-EXPERTISE MANAGEMENT INC (FORMERLY ALMASURA INTERNATIONAL MANPOWER S",
            "GOD`S WILL INTERNATIONAL PLACEMENT, INC.",
            "GOLDEN FAITH INTERNATIONAL EMPLOYMENT SERVICES CO",
            "GOLDEN LEGACY JOBMOVERS CORP (FORMERLY GOLDEN TOKYO INTL ENTERTAINMENT",
            "GRAND PLACEMENT AND GENERAL SERVICES CORP.",
            "GREAT WAYS MANPOWER INTERNATIONAL INC",
            "GREENFIELDS INTERNATIONAL MANPOWER SERVICES, INC.",
            "GTI RECRUITMENT INC (FORMERLY GLOBAL TOP INTERNATIONAL RECRUITMENT AGENCY I",
            "GULF ASIA INTERNATIONAL CORPORATION (GAIC)",
            "H.M.O. INTERNATIONAL HUMAN RESOURCES",
            "HANNAN INTERNATIONAL MANPOWER CORPORATION (FOR HANNAN INT'L.MANPOWER SCVS)",
            "HAPPY WORLD HUMAN RESOURCE AND RECRUITMENT AGENCY INC (FORMERLY NAOKO INTER",
            "HAYYA INTERNATIONAL SERVICES CORP (FOR EJ INTL SVCS )",
            "HEALTH CAROUSEL PHILIPPINES INC.",
            "HOLY CROSS PLACEMENT AGENCY INC",
            "HORIZON RECRUITMENT PACIFIC CORPORATION",
            "HRD EMPLOYMENT CONSULTANT AND MULTI-SERVICES, INC.",
            "HRSELECT INC",
            "HUMAN AGGREGATES PHILS. INC.",
            "HUMANIA INTERNATIONAL, INC.",
            "ICONIC MANPOWER RESOURCES SOLUTIONS CORP.",
            "IDEAL PLACEMENT AND MANPOWER SERVICES INC (FORMERLY IDEAL PLACEMENT AND MAN",
            "IKON SOLUTIONS ASIA INC",
            "INDUSTRIAL PERSONNEL AND MANAGEMENT SERVICES INC (IPAMS)",
            "INTERNATIONAL EXPERTS FOR TECHNICAL SUPPORT SERVICES INC.",
            "INTERNATIONAL PERSONNEL RESOURCES PHILS. LTD. CO.",
            "INTERNATIONAL STAFFING ORGANIZATION INC",
            "JAINEVILL MANPOWER RESOURCES INC",
            "JEJ INTERNATIONAL MANPOWER SERVICES",
            "JEMSTONE GLOBAL RECRUITMENT AGENCY COMPANY INC",
            "JENERICK INTERNATIONAL MANPOWER INC (FORMERLY HSG INTERNATIONAL MANAGEMENT",
            "JENSEN MANPOWER INTERNATIONAL",
            "JM INTERNATIONAL INC",
            "JOB EMPLOYMENT SERVICES",
            "JOBSCONTAQ MANPOWER CORP",
            "JOBSMANILA INTERNATIONAL INC (FORMERLY ACHICA INTERNATIONAL PLACEMENT AGENC",
            "JRT MAGICA INTERNATIONAL PLACEMENT AND GENERAL SERVICES CORPORATION",
            "JS CONTRACTOR INCORPORATED",
            "JTC INTERNATIONAL MANPOWER SERVICES, INC",
            "KEY`S PLACEMENT, INC.",
            "KRIS-AIE INTERNATIONAL, INC.",
            "LBS RECRUITMENT SOLUTIONS CORP (FORMERLY LBS E-RECRUITMENT SOLUTIONS CORP)",
            "LEADWELL INTERNATIONAL MANPOWER SERVICES INC (FOR NPJ PLCMT AND PROM AGENCY)",
            "LEITZ GO INTERNATIONAL RECRUITMENT INC",
            "LIGHT AND HOPE OVERSEAS PLACEMENT AGENCY INC.",
            "LINK ASIA MANPOWER SOLUTIONS CORP",
            "LONG TERM RECRUITING AND DEVELOPMENT CORP",
            "LOUIS INTERNATIONAL MANPOWER SERVICES (PHILS) INC",
            "LUXURY AND JP INTERNATIONAL CORPORATION",
            "M.S.BRAINS INTERNATIONAL MANPOWER SERVICES, INC.",
            "MAB INT`L SERVICES INC.",
            "MABUHAY PERSONNEL AND MANAGEMENT SERVICES INC",
            "MAGSAYSAY GLOBAL SERVICES ,INC.( FOR:MLI RESOURCES INC.)",
            "MANPOWER RESOURCES OF ASIA INC",
            "MANUMOTI MANPOWER INTERNATIONAL INC",
            "MARINDUQUENA INTERNATIONAL MANPOWER SERVICES INC",
            "MEC INTERNATIONAL MANPOWER RESOURCES INC",
            "MEDICAL STAFFING RESOURCES INC.",
            "MEGA-PRO INTERNATIONAL RESOURCE INC. (LFP INTERNATIONAL PLACEMENT CORP)",
            "MEIDEN WAY MANAGEMENT SPECIALIST",
            "MERCAN CANADA EMPLOYMENT PHILS INC",
            "MICHAELANGELO MANPOWER EXPONENT INCORPORATED",
            "MISSION WAY MANPOWER SERVICES INC",
            "MITAC OVERSEAS MANPOWER CORPORATION (FORMERLY EMMYLOU`S MANPOWER INC)",
            "MONDIAL OVERSEAS CORPORATION",
            "MPL INTERNATIONAL CORPORATION",
            "MULTI-RESOURCES DEVELOPMENT CORPORATION",
            "NANSEI TEIKOKU GLOBAL PLACEMENT SERVICES INC",
            "NON-STOP OVERSEAS EMPLOYMENT CORP",
            "OASIA GLOBAL RESOURCES INC",
            "OMANFIL INTERNATIONAL MANPOWER DEVELOPMENT CORPORATION",
            "ONTIME STAFFING SOLUTIONS INC",
            "ORANGE INTERNATIONAL RECRUITMENT SERVICES INC (FORMERLY INFRACELL PHILIPPIN",
            "ORIENT HOLDINGS PHILIPPINES GROUP OF COMPANIES INC.",
            "OROBLESS INTERNATIONAL RECRUITMENT AGENCY SERVICES INC",
            "PACIFIC ACE HUMAN RESOURCES CORP (FOR PACIFIC ACE MANP RESANDDEV CORP)",
            "PERIDOT INTERNATIONAL RESOURCES, INC.",
            "PHIL-APEX PLACEMENT AGENCY INC",
            "PHILCANGO INTERNATIONAL RECRUITMENT SERVICES INC",
            "PHILIPPINE HOSPITALS AND HEALTH SERVICES INC",
            "PHILIPPINE INTEGRATED LABOR ASSISTANCE CORPORATION (PHILAC)",
            "PHILIPPINE-RN RECRUITMENT AGENCY, INC.",
            "PHILQ MANPOWER SERVICES INC",
            "PIONEER ASIA MANPOWER INTERNATIONAL, INC",
            "PLACEWELL INTERNATIONAL SERVICES CORPORATION",
            "PNI INTERNATIONAL CORPORATION",
            "POWER HORIZON INTERNATIONAL RESOURCES INC.(FORJSGS MANP.AND GEN. SVICS INC.)",
            "PRAXIS INTERNATIONAL STAFFING AND MANAGEMENT INC",
            "PRECISE GLOBAL MANPOWER SERVICES RECRUITMENT AGENCY INC",
            "PRINCESS JOY PLACEMENT AND GENERAL SVCS, INC. (FOR: GJFC MANP. RECT.",
            "PRINCIPALIA MANAGEMENT AND PERSONNEL CONSULTANTS, INC.",
            "PROFILE OVERSEAS MANPOWER SERVICES INC (FOR SKYWORLD BUILDERS INTL SVCS)",
            "PRUDENTIAL EMPLOYMENT AGENCY INC",
            "QRD INTERNATIONAL PLACEMENT INC",
            "QUANTUM WORK ABROAD SERVICES INC",
            "QUESTCORE INC",
            "RECRUITMENT CENTER PHILIPPINES INC FORMERLY VETERANS OVERSEAS PLACEMENT COR",
            "RELIABLE RECRUITMENT CORPORATION",
            "RENSOL RECRUITMENT AND CONSULTING INC",
            "RICHELLE MANPOWER AGENCY CO.",
            "RISE MANPOWER SERVICES INC",
            "RITE MERIT INTERNATIONAL MANPOWER CORPORATION",
            "RJC GLOBAL MANPOWER PROVIDER INC",
            "ROCK SOLID MANPOWER NETWORK AND CONSULTANCY, INC.",
            "ROMAR OVERSEAS PLACEMENT AND TRADING CORPORATION",
            "RPR INTERNATIONAL RECRUITMENT AGENCY INC",
            "RRJM INTERNATIONAL MANPOWER SERVICES, INC.",
            "RURU GLOBAL RECRUITMENT SERVICES INC",
            "SACRED HEART INTERNATIONAL SERVICES, INC",
            "SARA INTERNATIONAL MANPOWER SERVICES, INC.",
            "SEHWANI MANPOWER CORPORATION",
            "SENTOSA RECRUITMENT AGENCY",
            "SGS HUMAN RESOURCES CORPORATION",
            "SHARP BH GLOBAL MANPOWER INC",
            "SHASO INTERNATIONAL MANPOWER SERVICES INC",
            "SILVER SKILLED RECRUITMENT INC",
            "SIM-SOH INTERNATIONAL SERVICES INC",
            "SK MANPOWER CONSULTANT",
            "SKYHIGH MANPOWER RECRUITMENT INTL INC",
            "SOUTHEAST ASIAN PLACEMENT CENTER INC",
            "SRL INTERNATIONAL MANPOWER SERVICES",
            "STA CLARA INTERNATIONAL CORPORATION",
            "STAFFHOUSE INTERNATIONAL RESOURCES CORPORATION (FORMERLY STAFFHOUSE RESOURC",
            "STAR WORLD INTERNATIONAL MANPOWER AND PLACEMENT AGENCY, INC.",
            "STB-DJL HUMAN LINK INC (FORMERLY DJL MANPOWER INC)",
            "SUBNET RECRUITMENT TRAINING AND ASSESSMENT SERVICES INC",
            "TAIKISHA PHILIPPINES INC",
            "TCNIVERO INTERNATIONAL MANPOWER CORP.",
            "TECHNILINK (PHILIPPINES) CORP.",
            "TECHNOSERVE CONSTRUCTION CO., INC.",
            "THE FAIR HIRING INITIATIVE INC",
            "THE JOBCONNECTIONS INTERNATIONAL MANPOWER SERVICES INC",
            "THINKERBELL INTERNATIONAL MANPOWER CO",
            "TRANSNATIONAL SERVICES INC",
            "TREASURE OF HOPE INTERNATIONAL INC.",
            "TW (PHIL.) INTERNATIONAL MANPOWER INC . (FOR. FLASH INTERNATIONAL MANPOWER)",
            "UNIPLAN OVERSEAS EMPLOYMENT INC (MHM OVERSEAS EMPLOY`T AGENCY CORP)",
            "UNITED GLOBAL MANPOWER RESOURCES INC",
            "UNITED PRIMOVER ENTERPRISES INC",
            "UNIVERSAL STAFFING SVCS., INC.",
            "UNLIMITED SKILLS EMPLOYMENT AND MANPOWER SERVICES INC (FORMERLY ROWALD INTL",
            "UNO OVERSEAS PLACEMENT INC. ( FORMERLY MECPHIL OVERSEAS PLACEMENT AGENCY",
            "VALESCO-SMS (STRATEGIC MANPOWER SOLUTIONS) INC",
            "WERR CORPORATION(INTERNATIONAL)",
            "WIDEWORLD WORKFORCE SOLUTIONS (WWSI) INC",
            "WILSON INTERNATIONAL MANPOWER SERVICES INC",
            "WONDERFUL INTERNATIONAL SERVICES, INC.",
            "WORK ASIA INTERNATIONAL RECRUITMENT AGENCY INC",
            "WORKFORCE INTERNATIONAL INC" };

    String[] sites = {"www.10thstory.com", "www.1stdynamicpersonnel.com", "www.2000miles.org", "www.21stcmri.com",
            "www.my7107.com", "www.818imc.com", "www.9kmanpower.com", "www.akananmanpower.com",
            "www.adm-intlmanpower.com", "www.ashmanpower.wix.com/home", "www.abmanpower.com", "www.abba.ph",
            "www.abcglobalemployment.com", "www.abdrecruitment.com", "www.abojeb.com", "www.amg.com.ph",
            "www.advancegrouplink.com", "www.advanceproductionsinc.com", "www.jerserv.com", "www.aguinaldoagency.com",
             "www.ajmplacement.com",
            "www.alassalmanpower.com", "www.almanafinternational.com", "www.alromaithimanpower.biz", "www.al-habeshi.com",
            "www.ameinri.net", "www.anchormanpower.com", "www.andrewsconsult.com", "www.angelexalliedagency.net",
            "www.ankormanagement.com", "www.aqiumagency.com",
            "www.aquavir.ph",
            "www.aramph.com", "www.my-archangel.com", "www.archwayintl.com.ph", "www.arixworld.ph",
            "www.armstrong-ph.com", "www.asiareach.ph", "www.asmacsgroup.net", "www.asmv.com.ph", "www.athenna.com.ph",
            "www.agp.ph", "www.augustin-ph.com", "www.automatechsmanpower.com", "www.awriph.com", "www.bmcart.com.ph",
            "www.bhr.com.ph", "www.blazingstar_phil.com", "www.bmsgroup.com.ph", "www.brinell.com.ph",
            "www.bsinternationalagency.com", "www.bblmanpowerph.com", "www.canaplacement.com",
            "www.careerinternational.com.ph", "www.cdkinternational.com", "www.centaurintl.com", "www.cprsi.com.ph",
            "www.cheshamrecruitment.com.ph", "www.cityemployment.com.ph", "www.cobilrecruitment.com",
            "www.concept.net.ph", "www.concordejobs.com", "www.crii.ph", "www.corinthiansplacement.com",
            "www.countrybest-jobs.com",
                      "www.dahlzhen.com", "www.deltavir.com.ph",
             "www.desertwealth.com",
            "www.damanpower.com",
             "www.dlbmanpower.com",
            "www.domecph.com", "www.egmpjobs.com", "www.eliferecruitment.com", "www.easttransglobalmci.com",
            "www.eastwest.com.ph", "www.edistaffbuilders.com", "www.eei.com.ph", "www.eligardi.com",
            "www.energy-manpower.com", "www.eomsinc.com", "www.errxconsulting.com", "www.etsi.com.ph",
            "www.eurasiamquest.com", "www.euroasia.com.ph", "www.eqmanpower.com",
            "www.filexpatplacement.com", "www.fil-gulf.com", "www.filsino.com", "www.findstaffmanila.com",
            "www.finestasia.com", "www.firstchampion.net", "www.focusintlmanpower.com", "www.forzaglobalservices.com",
            "www.4starcorporation.com", "www.fslinternational.com",
                     "www.gbmlt.com.ph",
            "www.gfimanpower.com", "www.globalconnect.com.ph", "www.global-philippine.com", "www.growinc.net",
            "www.globalexpertisemgnt.com", "www.godswillphil.com", "www.goldenfaithrecruitment.com",
            "www.goldenlegacycorp.com", "www.grandplacement.com", "www.greatwaysmanpower.com",
            "www.greenfieldsmanpower.com", "www.gtirecruitment.com", "www.gaicgrp.com", "www.hmoihr.com",
            "www.hannaninternationalmanpower.com", "www.happyworldrecruitmentagency.blogspot.com",
            "www.hayyainternational.com", "www.healthcarousel.ph", "www.holycrossplacement.com", "www.hrpc.com.ph",
            "www.hrdemployment.com", "www.hrselectinc.com", "www.hapi.com.ph", "www.humania.com.ph",
            "www.iconicphils.com", "www.idealmanpower.com", "www.ikonlink.com", "www.ipams.com", "www.ietssi.com",
            "www.groupipr.com", "www.teamiso.com", "www.jainevillmanpower.com", "www.jejmanpower.com",
            "www.jemstoneglobalrecruitment.com", "www.jenerick.com.ph", "www.jensenmanpower.net", "www.jminter.net",
            "www.jobemploymentservices.com", "www.jobscontaq.com", "www.jobsmnl.com", "www.jrtmagica.com",
            "www.jscon.com.ph", "www.jtcmanpower.com", "www.keysplacement.com", "www.krisaieinternational.com",
            "www.lbsrecruitment.com.ph", "www.leadwellinternational.com", "www.leitzgo.com.ph",
            "www.lightandhopeph.com", "www.linkasiamanpowersolutions.com", "www.longtermrecruiting.net",
            "www.louisinternational.com", "www.luxuryandjpic.com", "www.brainsph.com", "www.mabintlservicesph.com",
            "www.mabuhaypersonnel.com", "www.magsaysayglobal.com", "www.mra.mits-dcl.com.ph",
            "www.manumotimanpower.com", "www.marinduquena.com", "www.mecmanpower.com", "www.medicalstaffing.com.ph",
            "www.megaprointernational.com.ph", "www.meidenway.com.ph", "www.mercanrecruit.com", "www.mmei.biz",
            "www.missionwaymanpower.com", "www.mitacoverseas@yahoo.com", "www.mondialph.com", "www.mpl-int.com",
            "www.multi-resourcesdevelopmentcorp.com", "www.nanseiteikoku.info", "www.nonstopoverseas.com",
            "www.oasiaglobal.com", "www.omanfil.com", "www.ontimestaffingsolutions.com", "www.orangeph.com",
            "www.orientholdingsph.com", "www.oroblessinternational.com", "www.pacificace.com.ph",
            "www.oneperidot.yolasite.com", "www.philapex.com", "www.philcango.com", "www.phhsi.com", "www.goodjob.ph",
            "www.philippine-rn.com", "www.philqmanpower.com", "www.pioneerasiamanpower.com",
            "www.placewellinternational.com", "www.pnijobs.com", "www.powerhorizonmanila.com.ph", "www.praxispro.net",
            "www.precisemanpower.com", "www.princessjoy.net", "www.principalia.com", "www.profilemanpower.com",
            "www.prudential.com", "www.qrdinternational.com", "www.quantumworkabroad.com", "www.questcore.com.ph",
            "www.rcphil.com", "www.reliablerecruitment.com", "www.rensol.com",
             "www.richelle-manpower.com",
            "www.risemanpower.com", "www.ritemerit.com", "www.rjcglobalph.com", "www.rocksolidmanpower.com",
             "www.romaroverseas.com",
            "www.rprinternational.com.ph", "www.rrjm.com", "www.rururecruitment.com", "www.sacredheartinternational.com",
            "www.sarainternational.com.ph", "www.sehwanimanpower.com", "www.sentosarecruitment.com",
            "www.sgshumanresources.com", "www.sharpbhglobal.com", "www.shasointernational.com",
            "www.silverskilled.com", "www.simsoh.com", "www.skmanpowerconsultant.com",
            "www.skyhighmanpower.com", "www.seapci.com", "www.srlmanpower.com", "www.staclara.com.ph",
            "www.staffhouse.com", "www.starworldmanpower.com", "www.stb-djl.com", "www.srta.subnet-group.com",
            "www.taikisha-group.com", "www.tcnivero.com", "www.technilink.com.ph", "www.tcci-jgc.ph",
            "www.fairhiringinitiative.com", "www.thejobconnections.com.ph", "www.thinkerbellmanpower.com",
            "www.transnationalsvcs.com", "www.treasureofhope.com.ph", "www.twmanpower.com.ph",
            "www.uniplanoverseas.com", "www.unitedglobal.com.ph", "www.unitedprimover.net",
            "www.unistaff.us", "www.unlimitedskills.ph", "www.unoph.com",
             "www.smswoo.com", "www.werrcorp.com",
             "www.wwsi-ph.com",
             "www.wilson-intl.com",
            "www.wisiagency.com", "www.workasia.com.ph", "www.workforceint.com" };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_jobsites);

        lv = findViewById(R.id.idlistview);
        searchView = findViewById(R.id.idsearch);
        sidebar = findViewById(R.id.side_index);
        sidetext = findViewById(R.id.side_list_item);
        header = findViewById(R.id.locationheader);
        btncir = findViewById(R.id.btn_back);
        searchView.setOnQueryTextListener(this);
        listView = findViewById(R.id.list);
        // Created before getDataFromFile runs, since that method appends into it.
        friends = new ArrayList<String>();

        // Must run before the ArrayAdapter below is built: it fills friends and sorts it. The
        // filtered list therefore starts from the same sorted rows as the sticky list.
        getDataFromFile("jobsites.txt");

        adapter = new ArrayAdapter<String>(this,android.R.layout.simple_list_item_1, friends);
        lv.setAdapter(adapter);

        // The index is built from data rather than from friends, so each letter's stored position
        // is a data index. displayIndex reads mapIndex, so this call has to come first.
        getIndexList(data);
        displayIndex();

        // The round back button closes this screen and returns to whatever screen started it.
        btncir.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // When clicking the header, take the user to the Home Screen.
        header.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This screen is finished before MainActivity starts, so going back from the home
                // screen does not return here.
                finish();
                Intent i = new Intent(getApplicationContext(), MainActivity.class);
                startActivity(i);
            }
        });

        // Clicked listener for the typed list.
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener(){
            public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
                // The filtered list's position does not match the full list, so the row's text is
                // looked up in data to recover its real index. Each line in jobsites.txt must
                // appear in data exactly, character for character. Otherwise indexOf gives -1, and
                // sites[-1] throws.
                String selectedFromList =(String) lv.getItemAtPosition(position);
                int itemVal = Arrays.asList(data).indexOf(selectedFromList);

                String site = sites[itemVal];
                String itemValst = Integer.toString(itemVal);
                Intent intent = new Intent(view.getContext(), Website2.class);
                intent.putExtra("Site", "http://" + site);
                intent.putExtra("ItemVal",selectedFromList);
                intent.putExtra("ItemNum",itemValst);
                // Website2 gets the full address, the row's display text and the data index as a
                // string. Request code 0 is the same for both lists.
                startActivityForResult(intent, 0);
            }
        });

        // Clicked listener for the sticky list.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener(){
            public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
                // The text comes from the sticky adapter's row, while the site comes from sites by
                // position. The two agree only under the ordering rule below.
                String selectedFromList =(String) listView.getItemAtPosition(position);
                // The sticky list always shows the full sorted list, so its position is used
                // directly as the index into sites. This holds only while row n of the sorted file
                // equals data[n].
                String site = sites[position];
                String itemValst = Integer.toString(position);
                Intent intent = new Intent(view.getContext(), Website2.class);
                intent.putExtra("Site", "http://" + site);
                intent.putExtra("ItemVal",selectedFromList);
                intent.putExtra("ItemNum",itemValst);
                startActivityForResult(intent, 0);
            }
        });

    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // An empty query brings back the browsing view: the sticky list and letter sidebar are
        // shown and the filtered list is hidden. The adapter's filter is not reset here, so the
        // next non-empty query replaces the old result.
        if(newText.isEmpty() || newText.equals("")) {
            listView.setVisibility(View.VISIBLE);
            sidebar.setVisibility(View.VISIBLE);
            lv.setVisibility(View.GONE);
        }
        else{
            lv.setVisibility(View.VISIBLE);
            listView.setVisibility(View.GONE);
            sidebar.setVisibility(View.GONE);
            // Filtering runs in the background and updates lv when it finishes. ArrayAdapter's
            // default filter ignores case and keeps a row when the whole text, or any
            // space-separated word in it, starts with the query. For example, "manp" keeps every
            // name that has a word beginning with MANPOWER.
            adapter.getFilter().filter(newText);

        }
        // Returning false tells the SearchView that this listener did not fully handle the change,
        // so its own default handling still runs.
        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {

        // Submitting does nothing extra, because onQueryTextChange has already filtered on every
        // keystroke; false leaves submit handling to the SearchView.
        return false;
    }

    @Override
    public void onBackPressed() {
        // Back closes this activity directly, the same way the round button does.
        finish();
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    /**
     * Sorts friends in place by String natural order, which compares character codes. A space
     * therefore sorts before '.' and letters, so "A. K…" comes before "A.D…". data is kept in that
     * same order, so position n in the sticky list lines up with data[n] and sites[n].
     */
    private void setListViewAdapter() {
        Collections.sort(friends);
        // The sticky list is given its adapter only here, so it stays empty if reading the asset
        // fails before this point.
        jadapter = new CustomListViewAdapter(this, friends);
        listView.setAdapter(jadapter);
    }

    /**
     * Reads the named asset into friends, then sorts and binds the sticky list. Any exception,
     * such as a missing asset, is printed and swallowed. friends then keeps the lines read before
     * the failure, and the sticky list gets no adapter.
     */
    private void getDataFromFile(String fileName) {

        AssetManager am = getAssets();

        String line;

        try {
            InputStream in = am.open(fileName);

            BufferedReader inputReader = new BufferedReader(new InputStreamReader(in));
            // readLine strips line endings, so each line becomes one row exactly as written. A
            // blank line becomes an empty row, and because "" sorts first it would push every
            // sticky position one past its data index.
            while ((line = inputReader.readLine()) != null) {
                friends.add(line);
            }
            inputReader.close();

            // Sorting and binding happen only after the whole file has been read. A partial read
            // never reaches the sticky list.
            setListViewAdapter();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Makes one pass over the array and records, for each first character, only the earliest
     * index. With the current data, the first entries give "1" → 0, then "2" → 2 (index 1 also
     * starts with "1" and is skipped), then "7" → 4, "8" → 5, "9" → 6, and "A" → 7.
     */
    private void getIndexList(String[] data) {
        mapIndex = new LinkedHashMap<String, Integer>();
        for (int i = 0; i < data.length; i++) {
            // Takes one character, so digits and letters both become keys. An empty string in data
            // would throw here, because substring(0,1) needs at least one character.
            String index = data[i].substring(0,1);
            // The null check is the earliest-index rule: once a character is stored, later entries
            // starting with it leave its index unchanged.
            if (mapIndex.get(index) == null)
                mapIndex.put(index, i);
        }
    }

    /**
     * Builds the sidebar with one clickable TextView per key of mapIndex, in first-seen order.
     * Because data is sorted, that order runs from the digits through the letters.
     */
    private void displayIndex() {
        LinearLayout indexLayout = findViewById(R.id.side_index);
        // The keys are copied to a list so they can be walked in the map's insertion order.
        List<String> indexList = new ArrayList<String>(mapIndex.keySet());
        TextView textView;
        for (String index : indexList) {
            // Each key gets its own newly inflated view. Calling displayIndex twice would add a
            // second set of letters to the same layout.
            textView = (TextView) getLayoutInflater().inflate(R.layout.side_index_item, null);
            textView.setText(index);
            // The activity itself handles every letter tap through onClick below, so the only way
            // to tell taps apart is the tapped view's text.
            textView.setOnClickListener(this);
            indexLayout.addView(textView);
        }
    }

    @Override
    public void onClick(View view) {
        // Only the letter views from displayIndex register this activity as their click listener,
        // so the view is always one of those TextViews.
        TextView selectedIndex = (TextView) view;
        // Looks up the letter's first data index and scrolls the sticky list so that row is
        // selected. This reaches the right row only while sticky positions match data indexes, the
        // same ordering rule the sticky click handler relies on.
        listView.setSelection(mapIndex.get(selectedIndex.getText()));
    }

}
