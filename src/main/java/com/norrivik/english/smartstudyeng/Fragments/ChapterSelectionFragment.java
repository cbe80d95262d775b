/*
 * Shows the chapter titles of one subject as a horizontal list and opens a chapter in
 * HtmlPlayerActivity. The subject comes from clickPos, which setClickPos must set before the view
 * is created. onCreateView reads it once to pick one of five hard-coded title arrays and turns
 * each title into a CourseModel row for AllChapterAdapter, which receives this fragment as its
 * OnPositionListener. onPositionGet then takes a chapter position and launches the player. For
 * subject 3 it first requires a wait since Constants.lastPlayTime and a successful host lookup.
 * Two banner ads are loaded each time the view is built.
 */
package com.norrivik.english.smartstudyeng.Fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.norrivik.resoning.smartstudy.Adaptor.AllChapterAdapter;
import com.norrivik.english.smartstudyeng.HtmlPlayerActivity;
import com.norrivik.resoning.smartstudy.Listner.OnPositionListener;
import com.norrivik.resoning.smartstudy.Model.CourseModel;
import com.norrivik.english.smartstudyeng.R;
import com.norrivik.english.smartstudyeng.Utils.Constants;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

public class ChapterSelectionFragment extends Fragment implements OnPositionListener{
    RecyclerView mRecyclerView;
    private ArrayList<CourseModel> courseDetailsData;
    private RecyclerView.Adapter mAdapter;
    private RecyclerView.LayoutManager mLayoutManager;
    private AdView mAdView,mAdView1;
    /**
     * Subject index in 0..4. It defaults to 0, so a fragment that was never given a position shows
     * the bio list, and any value outside 0..4 leaves the list empty.
     */
    private int clickPos = 0;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Shared screen marker; this fragment writes 2 every time its view is created.
        Constants.SCREEN_CODE = 2;
        View rootView = inflater.inflate(R.layout.all_chapter_fragment, container, false);

        //AdMob
        MobileAds.initialize(getActivity(), "ca-app-pub-0000000000000000~0000000000");
        // Both banner views must exist in all_chapter_fragment, and each one is loaded with its
        // own request.
        mAdView = rootView.findViewById(R.id.adView);
        mAdView1 = rootView.findViewById(R.id.adView1);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);
        //AdMob
        AdRequest adRequest1 = new AdRequest.Builder()
                .build();
        mAdView1.loadAd(adRequest1);
        mRecyclerView = rootView.findViewById(R.id.recyclerview);
        // The list scrolls horizontally and is not reversed; fixed size tells RecyclerView that
        // adapter changes do not alter its own size.
        mRecyclerView.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(getActivity(),LinearLayoutManager.HORIZONTAL,false);
        mRecyclerView.setLayoutManager(mLayoutManager);
        // The list is rebuilt on every onCreateView, so recreating the view starts from an empty
        // list instead of appending to the old rows.
        courseDetailsData = new ArrayList<>();
        String[] mathChapter = {"Relations and Functions","Inverse Trigonometry Functions","Matrix","Determinants","Continuity and Differentiability","Application of Derivatives","Integrals","Application of Integrals","Differential Equations","Vector Algebra","Three Dimentianal Geometry","Linear Programming","Probability"};

        String[] chemChapter = {"The Solid State","Solutions","Electrochemistry","Chemical Kinetics","Surface Chemistry","General Principles and Processes of Isolation of Elements","The p-Block Elements","The d-and f-Block Elements","Coordination Compounds","Haloalkanes and Haloarenes","Alcohols, Phenols and Ethers","Aldehydes, Ketones and Carboxylic Acids","Amines","Biomolecules","Polymers","Chemistry in Everyday Life"};

        String[] phy = {"ELECTRIC CHARGES AND FIELDS","ELECTROSTATIC POTENTIAL AND CAPACITANCE","CURRENT ELECTRICITY","MOVING CHARGES AND MAGNETISM","MAGNETISM AND MATTER","ELECTROMAGNETIC INDUCTION","ALTERNATING CURRENT","LECTROMAGNETIC WAVES Download PDF","RAY OPTICS AND OPTICAL INSTRUMENTS","WAVE OPTICS","DUAL NATURE OF RADIATION AND MATTER","ATOMS","Nulei","SEMICONDUCTOR ELECTRONICS: MATERIALS, DEVICES AND SIMPLE CIRCUITS","COMMUNICATION SYSTEMS"};


        String[]  info = {"Computer Fundamentals and Networking-Introduction to Computer and Generation","Programming-Computer programming language methodology software","Introduction To C++ - Operators,C Characters It's Methods","Programming in C++ - Data Structure Interview, Loops and Statements with Exeamples","Programming in C++ - Object-Oriented Programming Switch Case, Funcutions and Input Output files","Programming in C++ - Types of Array, Ponter and Linear Search"};

        String[] bio = {"Reproduction in Organisms","Sexual Reproduction in Flowering Plants","Human Reproduction Process","Reproductive Health","GENETICS AND MOLECULAR","Molecular Basis of Inheritance","Evolution","Human Health and Disease","Strategies For Enhancement in Food Production","Microbes in Human Welfare","Biotechnology Principles","Biotechnology and its Applications","Organisms and Populations"};

        // Maps clickPos to a title array: 0 bio, 1 phy, 2 chemChapter, 3 info, 4 mathChapter. For
        // example, clickPos 2 yields the 16 chemChapter titles, and any other value keeps alldata
        // null.
        String[] alldata = null;
        if(clickPos == 4) {
            alldata = new String[mathChapter.length];
            alldata = mathChapter;
        } else if(clickPos == 1) {
            alldata = new String[phy.length];
            alldata = phy;
        } else if(clickPos == 2) {
            alldata = new String[chemChapter.length];
            alldata = chemChapter;
        } else if(clickPos == 0) {
            alldata = new String[bio.length];
            alldata = bio;
        } else if(clickPos == 3) {
            alldata = new String[info.length];
            alldata = info;
        }

        // Each course id equals the title's index in the chosen array, and every row starts with
        // select status 0. With no array, no adapter is set and the list stays blank.
        if(alldata != null && alldata.length > 0) {
            for(int i = 0; i < alldata.length; i++) {
                CourseModel cm = new CourseModel();
                cm.setCourseId(i);
                cm.setCourseName(alldata[i]);
                cm.setSelectStatus(0);
                courseDetailsData.add(cm);
            }
            mAdapter = new AllChapterAdapter(courseDetailsData,getActivity(),this);
            mRecyclerView.setAdapter(mAdapter);
        }
        return rootView;
    }

    /**
     * Call this before the view is created. A later call does not rebuild the list, but it does
     * change the subjectClick extra and whether the subject-3 wait applies in onPositionGet.
     */
    public void setClickPos(int pos) {
        clickPos = pos;
    }

    /**
     * Subject 3 with a recorded Constants.lastPlayTime is gated: the player opens only if more
     * than 120 s have passed and the host lookup succeeds. For example, 150 s passes, while
     * exactly 120 s shows the wait toast. A lastPlayTime of 0 skips the gate.
     */
    @Override
    public void onPositionGet(int pos) {
        if(clickPos == 3 && Constants.lastPlayTime != 0) {
            long diffInMs = System.currentTimeMillis() - Constants.lastPlayTime;
            long diffInSec = TimeUnit.MILLISECONDS.toSeconds(diffInMs);
            Log.e("AppLog", ":::::::::Total Time in Second:::::::" + diffInSec);
            if(diffInSec > 120) {
                if(isInternetAvailable()) {
                    // Clearing lastPlayTime lets the next subject-3 click open at once, until
                    // lastPlayTime is set again.
                    Constants.lastPlayTime = 0;
                    Intent in = new Intent(getActivity(), HtmlPlayerActivity.class);
                    // The player receives the subject index and the chapter position as extras.
                    in.putExtra("subjectClick", clickPos);
                    in.putExtra("chapterClick", pos);
                    startActivity(in);
                } else
                    Toast.makeText(getActivity(), "Need internet connectivity to data from server.", Toast.LENGTH_SHORT).show();
            } else
                Toast.makeText(getActivity(), "Please Wait 2 minuts.", Toast.LENGTH_SHORT).show();
        } else {
            // Other subjects, or subject 3 with no recorded time, open the player directly.
            Intent in = new Intent(getActivity(), HtmlPlayerActivity.class);
            in.putExtra("subjectClick", clickPos);
            in.putExtra("chapterClick", pos);
            startActivity(in);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Returns false only when the host name lookup fails.
     * A successful lookup always gives true.
     */
    public boolean isInternetAvailable() {
        try {
            // Android refuses network calls on the main thread, so the lookup runs on its own
            // thread while this one waits for it.
            FutureTask<InetAddress> lookup = new FutureTask<>(new Callable<InetAddress>() {
                @Override
                public InetAddress call() throws UnknownHostException {
                    return InetAddress.getByName("www.google.com");
                }
            });
            new Thread(lookup).start();
            // When the lookup fails, its UnknownHostException arrives here wrapped in an
            // ExecutionException, which the catch below turns into false.
            InetAddress ipAddr = lookup.get();
            return !ipAddr.equals("");
        } catch (InterruptedException | ExecutionException e) {
            return false;
        }
    }
}
