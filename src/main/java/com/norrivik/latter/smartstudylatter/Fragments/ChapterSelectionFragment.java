/*
 * Builds a horizontal list of letter-writing titles for one of five categories and opens the
 * tapped one in HtmlPlayerActivity. setClickPos stores the category index, and onCreateView uses
 * it to pick a pair of parallel arrays (titles and HTML file names), turning each pair into a
 * CourseModel. The adapter gets this fragment as its OnPositionListener, and onPositionGet maps a
 * tapped position back to the stored file name and starts the player. A separate timed path runs
 * only when the index is 10 and Constants.lastPlayTime is nonzero. It requires more than two
 * minutes since that time and a working name lookup, then passes the position instead of a file
 * name.
 */
package com.norrivik.latter.smartstudylatter.Fragments;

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
import com.norrivik.latter.smartstudylatter.HtmlPlayerActivity;
import com.norrivik.resoning.smartstudy.Listner.OnPositionListener;
import com.norrivik.resoning.smartstudy.Model.CourseModel;
import com.norrivik.latter.smartstudylatter.R;
import com.norrivik.latter.smartstudylatter.Utils.Constants;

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
    private AdView mAdView;
    private AdView mAdView1;

    /**
     * Category index that chooses which title list onCreateView builds. It defaults to 0, so
     * without a setClickPos call the first category is shown. onPositionGet also forwards it as
     * "subjectClick".
     */
    private int clickPos=0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * Hold the title and file-name arrays picked for the current category. Both are reset to null
     * on every onCreateView, so they always follow the latest clickPos.
     */
    String[] alldata=null;
    String[] alldataUrl=null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Shared global screen marker. SubjectSelectionFragment writes 1 to the same field, so its
        // value reflects whichever of the two views was built last.
        Constants.SCREEN_CODE=2;

        View rootView = inflater.inflate(R.layout.all_chapter_fragment, container, false);
        // The Mobile Ads SDK is initialized here before either banner loads. This happens again
        // each time the view is recreated.
        MobileAds.initialize(getActivity(), "ca-app-pub-0000000000000000~0000000000");
         mAdView = rootView.findViewById(R.id.adView);
         mAdView1 = rootView.findViewById(R.id.adView1);
        // Each banner gets its own request object, so the two AdViews load independently.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        AdRequest adRequest1 = new AdRequest.Builder().build();
        mAdView1.loadAd(adRequest1);

        mRecyclerView = rootView.findViewById(R.id.recyclerview);
        mRecyclerView.setHasFixedSize(true);
        // Horizontal, not reversed, so titles scroll left to right in array order.
        mLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        mRecyclerView.setLayoutManager(mLayoutManager);

        courseDetailsData=new ArrayList<CourseModel>();

        // Each title array has a file-name array with the same length and order. The file name is
        // the title plus ".html". The loop below reads alldataUrl[i] for every index of alldata,
        // so the name array must be at least as long as its title array.
        String[] heading1={"Business Letter Template","Cease and Desist Letter Template","Character Reference Letter Template","Complaint Letter Template","Condolence Letter Template","Cover Letter Template","Employee Termination Letter Template","Employment Verification Letter Template","Friendly Letter Template","Job Interview Thank You Letter Template","Letter of Intent Template for a Job","Letter of Intent Template for Graduate School","Letter of Recommendation Template","Reference Letter Template","Resignation Letter Template","Thank You Note Template for a Gift"};
       String[] heading1Url={"Business Letter Template.html","Cease and Desist Letter Template.html","Character Reference Letter Template.html","Complaint Letter Template.html","Condolence Letter Template.html","Cover Letter Template.html","Employee Termination Letter Template.html","Employment Verification Letter Template.html","Friendly Letter Template.html","Job Interview Thank You Letter Template.html","Letter of Intent Template for a Job.html","Letter of Intent Template for Graduate School.html","Letter of Recommendation Template.html","Reference Letter Template.html","Resignation Letter Template.html","Thank You Note Template for a Gift.html"};


        String[] heading2={"How to write a Letter","Types of Letters","Business Email Writing","Common Mistakes In Letter Writing","Cover Letter Writing","Differences between Formal and Informal Letters","How to Write a Business Letter","How to write a Cancellation Letter","How to Write a Complaint Letter","How to write a Condolence Letter","How to Write a Farewell Letter to Your Co-Workers","How To Write a Formal Letter","How to Write a Friendly Letter","How to Write a Letter of Interest","How to Write a Resignation Letter","How to Write a Thank You Letter After an Interview","How to write an Address Change Letter","How to Write an Apology Letter","How to Write an Appeal Letter","How to Write an Invitation Letter","Letter Writing Rules","Letter writing tips","Requesting a Letter of Recommendation","Writing a Letter of Recommendation"};
        String[] heading2Url={"How to write a Letter.html","Types of Letters.html","Business Email Writing.html","Common Mistakes In Letter Writing.html","Cover Letter Writing.html","Differences between Formal and Informal Letters.html","How to Write a Business Letter.html","How to write a Cancellation Letter.html","How to Write a Complaint Letter.html","How to write a Condolence Letter.html","How to Write a Farewell Letter to Your Co-Workers.html","How To Write a Formal Letter.html","How to Write a Friendly Letter.html","How to Write a Letter of Interest.html","How to Write a Resignation Letter.html","How to Write a Thank You Letter After an Interview.html","How to write an Address Change Letter.html","How to Write an Apology Letter.html","How to Write an Appeal Letter.html","How to Write an Invitation Letter.html","Letter Writing Rules.html","Letter writing tips.html","Requesting a Letter of Recommendation.html","Writing a Letter of Recommendation.html"};

        String[] heading3={"Address Change Letter to Bank","Business Condolence Letter","Company Address Change Letter","Effective Job Application Cover Letter","Examples of Formal Letters","Examples of Informal Letters","Insurance Cancellation Letter","Letter of Application - different versions","Military Condolence Letter","Request Letter","Sample Apology Letter (Business)","Sample Apology Letter to Professor","Sample Apology Letter to Teacher About Homework","Sample Business Letter","Sample Class Activity Suggestion Letter","Sample Complaint Letter","Sample Cover Letter","Sample Critical Letter to Classmate","Sample Critical Letter to Coworker","Sample Farewell Letter","Sample Interview Thank You Letter","Sample Invitation Letter (Business)","Sample Letter Asking Employer for Extension","Sample Letter Asking for Extension After Retirement","Sample Letter Asking Teacher for Extension","Sample Letter from Female to Male","Sample Letter from Male to Female","Sample Letter of Appeal","Sample Letter of Interest","Sample Letter of Recommendation","Sample Letter to Publisher","Sample Letter to Teacher About Problem","Sample Protest Letter to Manager","Sample Resignation Letter","Sample Semi Formal Letter","Sample Teacher Apology Letter","Sample Teacher Appreciation Letter","Sample Welcome Letter to Parents For Back-To-School","Teacher's Letter to Parents","Wedding Cancelation Letter"};
        String[] heading3Url={"Address Change Letter to Bank.html","Business Condolence Letter.html","Company Address Change Letter.html","Effective Job Application Cover Letter.html","Examples of Formal Letters.html","Examples of Informal Letters.html","Insurance Cancellation Letter.html","Letter of Application - different versions.html","Military Condolence Letter.html","Request Letter.html","Sample Apology Letter (Business).html","Sample Apology Letter to Professor.html","Sample Apology Letter to Teacher About Homework.html","Sample Business Letter.html","Sample Class Activity Suggestion Letter.html","Sample Complaint Letter.html","Sample Cover Letter.html","Sample Critical Letter to Classmate.html","Sample Critical Letter to Coworker.html","Sample Farewell Letter.html","Sample Interview Thank You Letter.html","Sample Invitation Letter (Business).html","Sample Letter Asking Employer for Extension.html","Sample Letter Asking for Extension After Retirement.html","Sample Letter Asking Teacher for Extension.html","Sample Letter from Female to Male.html","Sample Letter from Male to Female.html","Sample Letter of Appeal.html","Sample Letter of Interest.html","Sample Letter of Recommendation.html","Sample Letter to Publisher.html","Sample Letter to Teacher About Problem.html","Sample Protest Letter to Manager.html","Sample Resignation Letter.html","Sample Semi Formal Letter.html","Sample Teacher Apology Letter.html","Sample Teacher Appreciation Letter.html","Sample Welcome Letter to Parents For Back-To-School.html","Teacher's Letter to Parents.html","Wedding Cancelation Letter.html"};


        String[] heading4={"Bank Authorization Letter for Travel","Enclosing Cheques for Insurance","Write a Letter requesting changing the beneficiary of an existing policy","Write a Letter to the Regional Manager of Bank requesting for a loan for further studies","Write to the bank Requesting a copy of your bank Statement"};
        String[] heading4Url={"Bank Authorization Letter for Travel.html","Enclosing Cheques for Insurance.html","Write a Letter requesting changing the beneficiary of an existing policy.html","Write a Letter to the Regional Manager of Bank requesting for a loan for further studies.html","Write to the bank Requesting a copy of your bank Statement.html"};

        String[] heading5={"Sample Thank You Note for a Job Offer"};
        String[] heading5Url={"Sample Thank You Note for a Job Offer.html"};

        alldata=null;
        alldataUrl=null;
        // Only values 0 to 4 select a list. Any other value, including 10, leaves both arrays
        // null, so no adapter is set and the list stays empty. For example, clickPos 3 picks the
        // five banking titles.
        if(clickPos==0)
        {
            alldata=new String[heading1.length];
            alldataUrl=new String[heading1Url.length];
            alldataUrl=heading1Url;
            alldata=heading1;

        }
        else if(clickPos==1)
        {
            alldata=new String[heading2.length];
            alldataUrl=new String[heading2Url.length];
            alldataUrl=heading2Url;
            alldata=heading2;
        }
        else if(clickPos==2)
        {

            alldata=new String[heading3.length];
            alldataUrl=new String[heading3Url.length];
            alldataUrl=heading3Url;
            alldata=heading3;

        }
        else if(clickPos==3)
        {

            alldata=new String[heading4.length];
            alldataUrl=new String[heading4Url.length];
            alldataUrl=heading4Url;
            alldata=heading4;

        }
        else if(clickPos==4)
        {
            alldata=new String[heading5.length];
            alldataUrl=new String[heading5Url.length];
            alldataUrl=heading5Url;
            alldata=heading5;
        }

        // Guards against the null arrays left by an unmatched clickPos.
        if(alldata!=null&&alldata.length>0)
        {
            for(int i=0;i<alldata.length;i++)
            {
                CourseModel cm=new CourseModel();
                // The id is the item's index within the chosen category, so it matches the adapter
                // position for that item.
                cm.setCourseId(i);
                cm.setCourseName(alldata[i]);
                // The HTML file name travels inside the model, and onPositionGet reads it back by
                // position.
                cm.setStrTextData(alldataUrl[i]);
                cm.setSelectStatus(0);
                courseDetailsData.add(cm);
            }
            // Passing this fragment as the listener is how a tap reaches onPositionGet.
            mAdapter = new AllChapterAdapter(courseDetailsData, getActivity(),this);

            mRecyclerView.setAdapter(mAdapter);
        }


        return rootView;
    }

    /**
     * Only onCreateView reads the value, so this must be called before the view is created.
     * Changing it later has no effect until the view is rebuilt.
     */
    public void setClickPos(int clickPos)
    {
        this.clickPos=clickPos;
    }


    @Override
    public void onPositionGet(int pos) {

      // The timed path needs both conditions. With clickPos 10 but lastPlayTime 0, the else branch
      // below runs instead.
      if(clickPos==10&&Constants.lastPlayTime!=0)
        {
            long diffInMs = System.currentTimeMillis() - Constants.lastPlayTime;
            // Conversion truncates. For example, 119999 ms becomes 119 s.
            long diffInSec = TimeUnit.MILLISECONDS.toSeconds(diffInMs);

            Log.e("DEVLOG", ":::::::::Total Time in Second:::::::" + diffInSec);

            // The comparison is strict, so at exactly 120 s the user still gets the wait message.
            // At 121 s the connectivity check runs.
            if(diffInSec>2*60)
            {

                // The check blocks the calling thread until the lookup finishes. See
                // isInternetAvailable.
                if(isInternetAvailable())
                {
                    // Cleared before launching, so the next tap skips the timer and goes straight
                    // to the else branch.
                    Constants.lastPlayTime=0;

                    Intent in = new Intent(getActivity(), HtmlPlayerActivity.class);
                    in.putExtra("subjectClick", clickPos);
                    // This path sends the raw position as "chapterClick" rather than a file name.
                    in.putExtra("chapterClick", pos);
                    startActivity(in);


                }
                else
                {
                    Toast.makeText(getActivity(),"Need internet connectivity to data from server.", Toast.LENGTH_SHORT).show();

                }
            }
            else
            {
                Toast.makeText(getActivity(),"Please Wait 2 minuts.", Toast.LENGTH_SHORT).show();

            }

        }
        else
      {
          Intent in = new Intent(getActivity(), HtmlPlayerActivity.class);
          in.putExtra("subjectClick", clickPos);
          // pos indexes courseDetailsData directly. It must be within the list built in
          // onCreateView, otherwise get throws IndexOutOfBoundsException.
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

    // Treats a successful host name lookup as available connectivity.
    public boolean isInternetAvailable() {
        try {
            // A lookup that fails counts as unavailable. One that resolves reaches the return
            // below.
            // Android refuses network calls on the main thread, so the lookup runs on its own
            // thread while this one waits for it.
            FutureTask<InetAddress> lookup = new FutureTask<>(new Callable<InetAddress>() {
                @Override
                public InetAddress call() throws UnknownHostException {
                    return InetAddress.getByName("www.google.com");
                }
            });
            // Each call starts a new thread for a single lookup.
            new Thread(lookup).start();
            // get has no timeout, so the caller waits as long as the lookup takes. A lookup
            // failure arrives here wrapped in ExecutionException.
            InetAddress ipAddr = lookup.get();
            return !ipAddr.equals("");
        } catch (InterruptedException | ExecutionException e) {
            return false;
        }
    }
}
