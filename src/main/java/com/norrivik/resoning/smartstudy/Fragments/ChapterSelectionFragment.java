/*
 * Builds one horizontally scrolling list of chapter titles chosen by clickPos, and opens
 * HtmlPlayerActivity for the chapter that is tapped. setClickPos must be called before
 * onCreateView, which reads clickPos once to pick one of three parallel title and path array pairs
 * and fills courseDetailsData from it. AllChapterAdapter reports taps back through onPositionGet,
 * which normally passes the chapter's relative HTML path to the player. For clickPos 10, an
 * elapsed-time check against Constants.lastPlayTime and a connectivity check come first.
 */
package com.norrivik.resoning.smartstudy.Fragments;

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
import com.norrivik.resoning.smartstudy.HtmlPlayerActivity;
import com.norrivik.resoning.smartstudy.Listner.OnPositionListener;
import com.norrivik.resoning.smartstudy.Model.CourseModel;
import com.norrivik.resoning.smartstudy.R;
import com.norrivik.resoning.smartstudy.Utils.Constants;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

public class ChapterSelectionFragment extends Fragment implements OnPositionListener {


    RecyclerView mRecyclerView;
    private RecyclerView.Adapter mAdapter;
    private RecyclerView.LayoutManager mLayoutManager;
    private ArrayList<CourseModel> courseDetailsData;
    /**
     * Picks the chapter set: 0 selects basicTricks, 1 selects aptitudeTricks, and any other value
     * selects reasoningTricks. Defaults to 0.
     */
    private int clickPos = 0;
    private AdView mAdView;
    private AdView mAdView1;
    /**
     * Titles and their HTML paths, paired by index: entry i of one belongs with entry i of the
     * other.
     */
    String[] alldata = null;
    String[] alldataUrl = null;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        Constants.SCREEN_CODE = 2;
        View rootView = inflater.inflate(R.layout.all_chapter_fragment, container, false);
        MobileAds.initialize(getActivity(), "YOUR_ADMOB_APP_ID");
        mAdView = rootView.findViewById(R.id.adView);
        mAdView1 = rootView.findViewById(R.id.adView1);
        AdRequest adRequest = new AdRequest.Builder().build();
        // Each banner is loaded with its own AdRequest built with default settings.
        mAdView.loadAd(adRequest);


        AdRequest adRequest1 = new AdRequest.Builder().build();
        mAdView1.loadAd(adRequest1);

        mRecyclerView = rootView.findViewById(R.id.recyclerview);
        // Lets RecyclerView skip a full relayout of itself when the adapter contents change.
        mRecyclerView.setHasFixedSize(true);
        // Not reversed, so the first chapter sits at the start edge and the rest scroll sideways.
        mLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL,
                false);
        mRecyclerView.setLayoutManager(mLayoutManager);
        courseDetailsData = new ArrayList<CourseModel>();


        // Each title array has a path array of equal length (basic 6 and 6, aptitude 16 and 16,
        // reasoning 15 and 15); a title added without a path makes the fill loop throw
        // ArrayIndexOutOfBoundsException.
        String[] basicTricks = {"Addition Shortcut Tricks", "Subtraction Shortcut Tricks", "Multiplication Shortcut Methods", "Division Shortcut Tricks", "Square and Square Root Shortcut Tricks", "Cube and Cube Root Shortcut Tricks"};
        String[] basicTricksUrl = {"34/index.html", "35/index.html", "36/index.html", "37/index.html", "38/index.html", "39/index.html"};


        String[] aptitudeTricks = {"LCM and HCF Tricks", "Number Series Shortcut Tricks", "Percentage Shortcut Tricks", "Profit and Loss Shortcut Tricks", "Simple Interest and Compound Interest Shortcut Tricks", "Average Shortcut tricks", "Simplification Techniques and Tricks", "Ratio and Proportion Shortcut Tricks", "Time and Work Shortcut Tricks", "Time, Speed and Distance Shortcuts Tricks", "Mixture and Alligation Shortcuts", "Boats and Streams Shortcuts", "Problems Based on Ages Shortcut Tricks", "Permutations and Combinations Basics", "Trigonometry Tricks ", "Data Interpretation Tricks"};
        String[] aptitudeTricksUrl = {"19/index.html", "Number Series/index.html", "1/index.html", "2/index.html", "3/index.html", "4/index.html", "40/index.html", "5/index.html", "9/index.html", "15/index.html", "11/index.html", "10/index.html", "6/index.html", "8/index.html", "12/index.html", "13/index.html"};


        String[] reasoningTricks = {"Probability - Shortcuts Tricks", "Alligation Shortcuts Tricks", "Age Problems - Concepts and Tricks", "Partnership - Concept and Problems", "Permutation and Combination - Concept and Problems", "Data Sufficiency Questions, Tips and Method", "3 Step Multiplication Trick - A shortcut method", "Squaring Technique to Speed Up", "Syllogism Questions Quickly", "Blood Relations Tricks", "Input - Output Arrangements Shortcuts", "Solve Seating Arrangement Problems", "Classification Shortcuts Tricks", "Coding - Decoding Shortcuts Tricks", "Statement - Assumptions Example Problems"};
        String[] reasoningTricksUrl = {"16/index.html", "17/index.html", "18/index.html", "21/index.html", "22/index.html", "24/index.html", "25/index.html", "26/index.html", "27/index.html", "28/index.html", "29/index.html", "30/index.html", "31/index.html", "32/index.html", "33/index.html"};
        alldata = null;
        alldataUrl = null;

        // Example: clickPos 1 selects the 16 aptitude titles, so the list shows Chapter 1 to
        // Chapter 16.
        if (clickPos == 0) {
            alldata = new String[basicTricks.length];
            alldataUrl = new String[basicTricksUrl.length];
            alldataUrl = basicTricksUrl;
            alldata = basicTricks;
        } else if (clickPos == 1) {
            alldata = new String[aptitudeTricks.length];
            alldataUrl = new String[aptitudeTricksUrl.length];
            alldataUrl = aptitudeTricksUrl;
            alldata = aptitudeTricks;
        } else {
            alldata = new String[reasoningTricks.length];
            alldataUrl = new String[reasoningTricksUrl.length];
            alldataUrl = reasoningTricksUrl;
            alldata = reasoningTricks;
        }




        if (alldata != null && alldata.length > 0) {

            for (int i = 0; i < alldata.length; i++) {
                CourseModel cm = new CourseModel();
                // Ids are the array indexes, which match the positions AllChapterAdapter reports,
                // so courseDetailsData.get(pos) finds the tapped entry.
                cm.setCourseId(i);
                cm.setCourseName(alldata[i]);
                // onPositionGet later sends this relative path as chapterClickUrl.
                cm.setStrTextData(alldataUrl[i]);
                cm.setSelectStatus(0);
                courseDetailsData.add(cm);

            }


            // The fragment is its own listener, so taps come back to onPositionGet.
            mAdapter = new AllChapterAdapter(courseDetailsData, getActivity(), ChapterSelectionFragment.this);
            mRecyclerView.setAdapter(mAdapter);
        }

        return rootView;
    }

    /**
     * Affects only lists built afterwards; a call after onCreateView leaves the shown chapters
     * unchanged until the view is created again.
     */
    public void setClickPos(int chapterClickPosition) {
        this.clickPos = chapterClickPosition;
    }


    @Override
    public void onPositionGet(int pos) {


        // Subject 10 may only be replayed two minutes after the last play
        if (clickPos == 10 && Constants.lastPlayTime != 0) {
            long endTime = System.currentTimeMillis();
            long diffInMs = endTime - Constants.lastPlayTime;
            // Whole seconds, truncated: 90,000 ms gives 90 and shows the wait message, 120,999 ms
            // gives 120 and still waits, and 121,000 ms gives 121 and moves on.
            long diffInSec = TimeUnit.MILLISECONDS.toSeconds(diffInMs);


            Log.e("TIMER", ":::::::::Total Time in Second:::::::" + diffInSec);
            if (diffInSec > 120) {
                // Holds this click until the DNS lookup in isInternetAvailable finishes.
                if (isInternetAvailable()) {
                    // Zeroing lastPlayTime makes later taps take the plain branch until it is set
                    // to a nonzero value again.
                    Constants.lastPlayTime = 0;
                    Intent in = new Intent(getActivity(), HtmlPlayerActivity.class);
                    // This branch sends the chapter index as chapterClick rather than a path.
                    in.putExtra("subjectClick", clickPos);
                    in.putExtra("chapterClick", pos);
                    startActivity(in);
                } else {
                    Toast.makeText(getActivity(), "Need internet connectivity to data from server.", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(getActivity(), "Please Wait 2 minuts.", Toast.LENGTH_SHORT).show();
            }
        } else {
            Intent in = new Intent(getActivity(), HtmlPlayerActivity.class);
            in.putExtra("subjectClick", clickPos);
            // Sends the tapped chapter's relative HTML path, found by the reported index.
            in.putExtra("chapterClickUrl", courseDetailsData.get(pos).getStrTextData());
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


    // Treats a successful DNS lookup of a public host as connectivity
    public boolean isInternetAvailable() {
        // Any lookup that resolves counts as online. A lookup that fails maps to offline.
        try {
            // Android refuses network calls on the main thread, so the lookup runs on its own
            // thread while this one waits for it.
            FutureTask<InetAddress> lookup = new FutureTask<>(new Callable<InetAddress>() {
                @Override
                public InetAddress call() throws UnknownHostException {
                    return InetAddress.getByName("www.google.com");
                }
            });
            // Each call starts a new plain Thread for the lookup.
            new Thread(lookup).start();
            // get() waits with no time limit; an UnknownHostException thrown in call() arrives
            // here wrapped in ExecutionException.
            InetAddress ipAddr = lookup.get();
            if (ipAddr.equals("")) {
                return false;
            } else {
                return true;
            }
        } catch (InterruptedException | ExecutionException e) {
            // An interrupted wait is also reported as offline.
            return false;
        }
    }


}
