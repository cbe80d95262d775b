/*
 * Shows the five top-level letter-writing topics as a single-column list and hands a tapped
 * position to the main activity. onCreateView loads two banner ads and builds one CourseModel per
 * topic. It then attaches an AllSubjectAdapter that reports taps back through onPositionGet. The
 * topics are in the same order as the five title lists that ChapterSelectionFragment selects with
 * clickPos 0 to 4. Building this view sets the shared Constants.SCREEN_CODE to 1.
 */
package com.norrivik.latter.smartstudylatter.Fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.norrivik.resoning.smartstudy.Adaptor.AllSubjectAdapter;
import com.norrivik.resoning.smartstudy.CardView.CardFragmentPagerAdapter;
import com.norrivik.resoning.smartstudy.CardView.CardPagerAdapter;
import com.norrivik.resoning.smartstudy.CardView.ShadowTransformer;
import com.norrivik.resoning.smartstudy.Listner.OnPositionListener;
import com.norrivik.resoning.smartstudy.Model.CourseModel;
import com.norrivik.latter.smartstudylatter.R;
import com.norrivik.latter.smartstudylatter.Utils.Constants;

import java.util.ArrayList;

public class SubjectSelectionFragment  extends Fragment implements OnPositionListener {


    RecyclerView mRecyclerView;
    private RecyclerView.Adapter mAdapter;
    private RecyclerView.LayoutManager mLayoutManager;
    private ArrayList<CourseModel> courseDetailsData;

    private CardPagerAdapter mCardAdapter;
    private CardFragmentPagerAdapter mFragmentCardAdapter;
    private ShadowTransformer mCardShadowTransformer;
    private ShadowTransformer mFragmentCardShadowTransformer;
    private ViewPager mViewPager;

    private AdView mAdView;
    private AdView mAdView1;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    int courseId=0;
    String courseName="";
    String login_response="";

    String[] allIndex={"Sentense/index.html","Noun/index.html","Adjective/index.html","Pronoun/index.html","Verb/index.html","Adverb/index.html","Preposition.html","Conjunction/index.html","Interjection.html","Tenses/index.html","Figures of Speech.html","Models/index.html","Pronouns/index.html","Tenses and Verbs/index.html","Questions/index.html","Survival Verbs/index.html","Adjectives/index.html","Postpositions/index.html","Conjunctions/index.html","Orders and Requests/index.html","Conversations/index.html","Most common words/index.html","Active Passive/index.html","Direct Indirect/index.html","Synonyms Words/index.html","Antonyms Words/index.html","Idioms and Phrases/index.html","One word Substitution/index.html","Word Meanings/index.html","Quiz/index.html"};


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The same global that ChapterSelectionFragment sets to 2. The most recently built view
        // decides its value.
        Constants.SCREEN_CODE=1;
     View rootView = inflater.inflate(R.layout.select_subject_activity, container, false);

        // The ads SDK is initialized before the two banners request ads, each with its own
        // AdRequest.
        MobileAds.initialize(getActivity(), "ca-app-pub-0000000000000000~0000000000");
        mAdView = rootView.findViewById(R.id.adView);
        mAdView1 = rootView.findViewById(R.id.adView1);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        AdRequest adRequest1 = new AdRequest.Builder().build();
        mAdView1.loadAd(adRequest1);

        // The position of each topic in this array is what onPositionGet receives.
        String[] topics={"Basics Learn Letter Writing","Letter Writing Guide","Letter Samples","Banking Letter Samples","Thankyou Letter Samples"};
        mViewPager = rootView.findViewById(R.id.viewPager);

        mCardAdapter = new CardPagerAdapter();


        mRecyclerView = rootView.findViewById(R.id.recyclerview);
        mRecyclerView.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(mLayoutManager);
        // This grid manager replaces the linear one set just above. With one column, rows still
        // stack vertically.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 1));

        courseDetailsData=new ArrayList<CourseModel>();

        for(int i=0;i<topics.length;i++)
        {
            CourseModel cm=new CourseModel();
            // Every topic gets the same id, 11. Only the list position tells them apart.
            cm.setCourseId(11);
            cm.setCourseName(topics[i]);
            cm.setSelectStatus(0);
            courseDetailsData.add(cm);
        }

        mAdapter = new AllSubjectAdapter(courseDetailsData, getActivity(),this);
        mRecyclerView.setAdapter(mAdapter);

        return rootView;
    }

    /**
     * Scales by screen density without rounding. For example, 8 dp at density 2.0 gives 16.0 px.
     */
    public static float dpToPixels(int dp, Context context) {
        return dp * (context.getResources().getDisplayMetrics().density);
    }

    @Override
    public void onPositionGet(int pos) {

      // Relies on the static Constants.mainActivity being assigned before any tap. If it is null,
      // this call throws NullPointerException.
      Constants.mainActivity.ChapterFragment(pos);


    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

}
