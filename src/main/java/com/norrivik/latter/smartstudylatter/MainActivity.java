package com.norrivik.latter.smartstudylatter;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.norrivik.latter.smartstudylatter.Fragments.ChapterSelectionFragment;
import com.norrivik.latter.smartstudylatter.Fragments.SubjectSelectionFragment;
import com.norrivik.latter.smartstudylatter.Utils.Constants;

/**
 * Starts the letter app with the topic list; a tapped topic's letters replace it.
 */
public class MainActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Constants.mainActivity = this;
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container, new SubjectSelectionFragment())
                    .commit();
        }
    }

    /**
     * Shows the letters of topic pos; Back returns to the topic list.
     */
    public void ChapterFragment(int pos) {
        ChapterSelectionFragment fragment = new ChapterSelectionFragment();
        fragment.setClickPos(pos);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, fragment)
                .addToBackStack(null)
                .commit();
    }
}
