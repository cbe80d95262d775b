package com.norrivik.english.smartstudyeng;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.norrivik.english.smartstudyeng.Fragments.ChapterSelectionFragment;
import com.norrivik.english.smartstudyeng.Fragments.SubjectSelectionFragment;

/**
 * Starts the English app with the topic cards; ChapterFragment shows a subject's chapters.
 */
public class MainActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container, new SubjectSelectionFragment())
                    .commit();
        }
    }

    /**
     * Shows the chapters of subject pos; Back returns to the topic cards.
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
