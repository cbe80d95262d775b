/*
 * Shows a swipeable pager of 30 topic cards and opens the chosen topic's page in
 * HtmlPlayerActivity. onCreateView adds one CardItem per allTopics title, registering this
 * fragment as each card's OnPositionListener. It then sets up the ViewPager with a scaling shadow
 * transformer. onPositionGet takes a card position and uses it both to look up the page file in
 * allIndex and as the subjectClick extra. Two banner ads are loaded each time the view is created.
 */
package com.norrivik.english.smartstudyeng.Fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.norrivik.resoning.smartstudy.CardView.CardFragmentPagerAdapter;
import com.norrivik.resoning.smartstudy.CardView.CardItem;
import com.norrivik.resoning.smartstudy.CardView.CardPagerAdapter;
import com.norrivik.resoning.smartstudy.CardView.ShadowTransformer;
import com.norrivik.english.smartstudyeng.HtmlPlayerActivity;
import com.norrivik.resoning.smartstudy.Listner.OnPositionListener;
import com.norrivik.resoning.smartstudy.Model.CourseModel;
import com.norrivik.english.smartstudyeng.R;
import com.norrivik.english.smartstudyeng.Utils.Constants;

import java.util.ArrayList;

public class SubjectSelectionFragment extends Fragment implements OnPositionListener{
    RecyclerView mRecyclerView;
    private ArrayList<CourseModel> courseDetailsData;
    private RecyclerView.Adapter mAdapter;
    private RecyclerView.LayoutManager mLayoutManager;
    private AdView mAdView,mAdView1;
    int courseId = 0;
    String courseName = "";
    String login_response = "";
    private ViewPager mViewPager;

    /**
     * mCardAdapter holds the cards the pager shows; the fragment-based adapter and its transformer
     * are built alongside it.
     */
    private CardPagerAdapter mCardAdapter;
    private ShadowTransformer mCardShadowTransformer;
    private CardFragmentPagerAdapter mFragmentCardAdapter;
    private ShadowTransformer mFragmentCardShadowTransformer;
    /**
     * Parallel to allTopics in onCreateView: entry i is the page opened for card i. Both arrays must
     * keep the same length (30) and the same order.
     */
    String[] allIndex = {"Sentense/index.html","Noun/index.html","Adjective/index.html","Pronoun/index.html","Verb/index.html","Adverb/index.html","Preposition.html","Conjunction/index.html","Interjection.html","Tenses/index.html","Figures of Speech.html","Models/index.html","Pronouns/index.html","Tenses and Verbs/index.html","Questions/index.html","Survival Verbs/index.html","Adjectives/index.html","Postpositions/index.html","Conjunctions/index.html","Orders and Requests/index.html","Conversations/index.html","Most common words/index.html","Active Passive/index.html","Direct Indirect/index.html","Synonyms Words/index.html","Antonyms Words/index.html","Idioms and Phrases/index.html","One word Substitution/index.html","Word Meanings/index.html","Quiz/index.html"};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Shared screen marker; this fragment writes 1 every time its view is created.
        Constants.SCREEN_CODE = 1;
        View rootView = inflater.inflate(R.layout.select_subject_activity, container, false);

        //AdMob
        MobileAds.initialize(getActivity(), "ca-app-pub-0000000000000000~1111111111");
        // Each banner view from select_subject_activity is loaded with its own request.
        mAdView = rootView.findViewById(R.id.adView);
        mAdView1 = rootView.findViewById(R.id.adView1);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);
        //AdMob
        AdRequest adRequest1 = new AdRequest.Builder()
                .build();
        mAdView1.loadAd(adRequest1);

        // Card i is labelled " Chapter - " plus (i + 1) above allTopics[i]. For example, index 0
        // becomes " Chapter - 1" with the Sentence title.
        String[] allTopics = {"Sentence (सेंटेंस) - वाक्य","Noun(संज्ञा)","Adjective (एडजेक्टिव) - विशेषण","Pronoun (प्रोनाउन) - सर्वनाम"," Verb (वर्ब) - क्रिया","Adverb (एडवर्ब) - क्रिया विशेषण","Preposition (प्रेपोजिशन) सम्बन्ध सूचक-अव्यय","Conjunction (कंजंक्शन) समुच्चय बोधक अव्यय","Interjection (इंटरजेक्शन) विस्मयादि बोधक अव्यय","Tenses काल","Figures of Speech - अलंकार","Modals (मॉडल्स)","Hindi Pronouns सर्वनाम","Tenses and Verbs काल और क्रिया","Questions प्रश्न","Survival Verbs अस्तित्व के क्रिया","Adjectives विशेषण","Postpositions परसर्ग","Conjunctions संयोजक","Orders and Requests आदेश और अनुरोधों","Dialogues and Conversations संवाद और बातचीत","Most common words used सबसे आम शब्द","Active to Passive Voice","Direct and Indirect Narration","Synonyms Words (पर्यायवाची शब्द)","Antonyms Words (विलोम शब्द)","Idioms and Phrases","One-word Substitution","Word Meanings","Grammer Quiz"};

        mViewPager = rootView.findViewById(R.id.viewPager);
        mCardAdapter = new CardPagerAdapter();
        for(int i = 0; i < allTopics.length; i++) {
            mCardAdapter.addCardItem(new CardItem(" Chapter - "+(i + 1), allTopics[i]) , this);
        }
        // The fragment adapter receives a 2 dp value converted to pixels by dpToPixels.
        mFragmentCardAdapter = new CardFragmentPagerAdapter(getActivity().getSupportFragmentManager(),
                dpToPixels(2, getActivity()));

        mCardShadowTransformer = new ShadowTransformer(mViewPager, mCardAdapter, this);
        mFragmentCardShadowTransformer = new ShadowTransformer(mViewPager, mFragmentCardAdapter, this);
        // The pager shows mCardAdapter's cards through mCardShadowTransformer. Passing false keeps
        // the normal child drawing order, and the limit of 3 keeps three pages on each side of the
        // current one alive.
        mViewPager.setAdapter(mCardAdapter);
        mViewPager.setPageTransformer(false, mCardShadowTransformer);
        mViewPager.setOffscreenPageLimit(3);
        mCardShadowTransformer.enableScaling(true);
        mFragmentCardShadowTransformer.enableScaling(true);

        // The one-column grid set below replaces this linear manager, and no adapter is set on
        // this list here.
        mRecyclerView = rootView.findViewById(R.id.recyclerview);
        mRecyclerView.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(getActivity(),LinearLayoutManager.VERTICAL,false);
        mRecyclerView.setLayoutManager(mLayoutManager);

        mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 1));
        return rootView;
    }
    /**
     * Multiplies dp by the display density without rounding; for example, 2 dp at density 3.0
     * gives 6.0 px.
     */
    public static float dpToPixels(int dp, Context context) {
        return dp * (context.getResources().getDisplayMetrics().density);
    }
    /**
     * pos indexes allIndex directly, so it must be in 0..29 or the lookup throws
     * ArrayIndexOutOfBoundsException. The same value goes out as subjectClick, and no chapterClick
     * extra is sent.
     */
    @Override
    public void onPositionGet(int pos) {
        Log.e("AppLog", ":::::Postion:::::::"+pos);
        Intent in = new Intent(getActivity(), HtmlPlayerActivity.class);
        in.putExtra("fileName", allIndex[pos]);
        in.putExtra("subjectClick", pos);
        startActivity(in);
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
