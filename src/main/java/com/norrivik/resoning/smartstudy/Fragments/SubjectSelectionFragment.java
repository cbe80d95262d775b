/*
 * Builds a screen with two banner ads and a one-column list of three fixed subject entries, and
 * passes list positions on to the main activity. onCreateView sets the shared
 * Constants.SCREEN_CODE to 1, inflates the layout, loads both ads and fills courseDetailsData
 * before handing it to AllSubjectAdapter. The fragment passes itself to the adapter as the
 * OnPositionListener, so a position reported by the adapter comes back to onPositionGet.
 * onPositionGet then sends it to Constants.mainActivity.ChapterFragment.
 */
package com.norrivik.resoning.smartstudy.Fragments;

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
import com.norrivik.resoning.smartstudy.R;
import com.norrivik.resoning.smartstudy.Utils.Constants;

import java.util.ArrayList;

/**
 * Acts as its own OnPositionListener so that it can be handed straight to AllSubjectAdapter.
 */
public class SubjectSelectionFragment extends Fragment implements OnPositionListener {

    private AdView mAdView, mAdView1;
    private ArrayList<CourseModel> courseDetailsData;
    private CardPagerAdapter mCardAdapter;
    private ShadowTransformer mCardShadowTransformer;
    private CardFragmentPagerAdapter mFragmentCardAdapter;
    private ShadowTransformer mFragmentCardShadowTransformer;
    private ViewPager mViewPager;
    private RecyclerView.Adapter mAdapter;
    private RecyclerView.LayoutManager mLayoutManager;
    RecyclerView mRecyclerView;
    int courseId = 0;
    String courseName = "";
    String login_response = "";

    String[] allIndex = new String[]{"Sentense/index.html", "Noun/index.html", "Adjective/index.html", "Pronoun/index.html", "Verb/index.html", "Adverb/index.html", "Preposition.html", "Conjunction/index.html", "Interjection.html", "Tenses/index.html", "Figures of Speech.html", "Models/index.html", "Pronouns/index.html",
            "Tenses and Verbs/index.html", "Questions/index.html", "Survival Verbs/index.html", "Adjectives/index.html", "Postpositions/index.html", "Conjunctions/index.html", "Orders and Requests/index.html", "Conversations/index.html", "Most common words/index.html", "Active Passive/index.html",
            "Direct Indirect/index.html", "Synonyms Words/index.html", "Antonyms Words/index.html", "Idioms and Phrases/index.html", "One word Substitution/index.html", "Word Meanings/index.html", "Quiz/index.html"};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Constants.SCREEN_CODE = 1;

        View rootView = inflater.inflate(R.layout.select_subject_activity, container, false);

        // Initializes the ads SDK with the app id each time the view is created, before either
        // banner loads.
        MobileAds.initialize(getActivity(), "ca-app-pub-0000000000000000~0000000000");

        mAdView = rootView.findViewById(R.id.adView);
        mAdView1 = rootView.findViewById(R.id.adView1);
        // Each banner gets its own request; both are built with no extra targeting.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        AdRequest adRequest1 = new AdRequest.Builder().build();
        mAdView1.loadAd(adRequest1);

        String[] defaultSubjectNames = new String[]{"Basic Concept Tricks", "Aptitude Tricks", "Reasoning Tricks"};
        mViewPager = rootView.findViewById(R.id.viewPager);

        mCardAdapter = new CardPagerAdapter();

        mRecyclerView = rootView.findViewById(R.id.recyclerview);
        mRecyclerView.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(mLayoutManager);

        // This grid manager with span count 1 replaces the vertical linear manager set just above,
        // so the list still shows one item per row.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 1));
        courseDetailsData = new ArrayList<>();

        // Builds one CourseModel per name, in array order, so adapter position 0 is "Basic Concept
        // Tricks" and position 2 is "Reasoning Tricks".
        for (int i = 0; i < defaultSubjectNames.length; i++) {
            CourseModel cm = new CourseModel();
            // Every default entry gets the same course id, 11, and select status 0, so the entries
            // differ only by name.
            cm.setCourseId(11);
            cm.setCourseName(defaultSubjectNames[i]);
            cm.setSelectStatus(0);
            courseDetailsData.add(cm);
        }

        mAdapter = new AllSubjectAdapter(courseDetailsData, getActivity(), this);
        mRecyclerView.setAdapter(mAdapter);

        return rootView;

    }

    /**
     * Converts density-independent pixels to raw pixels using the display density; for example, 16
     * dp at density 2.0 gives 32.0 px.
     */
    public static float dpToPixels(int dp, Context context) {
        return dp * (context.getResources().getDisplayMetrics().density);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    /**
     * Constants.mainActivity must be assigned before the adapter reports a position; if it is
     * still null, this call throws a NullPointerException.
     */
    @Override
    public void onPositionGet(int pos) {
        Constants.mainActivity.ChapterFragment(pos);
    }


    @Override
    public void onDetach() {
        super.onDetach();
    }


}
