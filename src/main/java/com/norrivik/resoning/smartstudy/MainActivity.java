package com.norrivik.resoning.smartstudy;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.norrivik.resoning.smartstudy.Fragments.ChapterSelectionFragment;
import com.norrivik.resoning.smartstudy.Fragments.SubjectSelectionFragment;
import com.norrivik.resoning.smartstudy.Utils.Constants;

/**
 * Starts the reasoning app with the subject list; a tapped subject's chapters replace it.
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
     * Shows the chapters of subject pos; Back returns to the subject list.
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
