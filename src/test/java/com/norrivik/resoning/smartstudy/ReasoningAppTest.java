/*
 * Checks the reasoning app under Robolectric: the three subjects shown on start, each subject's
 * chapter list reached by tapping the subject, and the player page named by each chapter's button.
 * Each test builds its own MainActivity, which stores itself in Constants.mainActivity during
 * onCreate. Each chapterClickUrl extra is opened as an asset, so a missing page fails the test.
 */
package com.norrivik.resoning.smartstudy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.android.gms.ads.AdView;
import com.norrivik.Screen;
import com.norrivik.resoning.smartstudy.Utils.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ReasoningAppTest {

    private final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

    @Test
    public void startShowsTheThreeSubjectsBetweenTwoAdSlots() {
        assertSame(main, Constants.mainActivity);
        assertEquals(3, Screen.list(main).getAdapter().getItemCount());
        assertEquals(Arrays.asList("Basic Concept Tricks"), Screen.texts(Screen.item(main, 0)));
        assertEquals(Arrays.asList("Reasoning Tricks"), Screen.texts(Screen.item(main, 2)));
        assertTrue(main.findViewById(R.id.adView) instanceof AdView);
        assertTrue(main.findViewById(R.id.adView1) instanceof AdView);
    }

    @Test
    public void eachSubjectListsItsChaptersAndEachChapterHasAPage() throws Exception {
        // Chapter counts per subject, in the order the subjects are listed.
        int[] counts = {6, 16, 15};
        String[] firstTitles = {"Addition Shortcut Tricks", "LCM and HCF Tricks", "Probability - Shortcuts Tricks"};
        for (int subject = 0; subject < 3; subject++) {
            Screen.tap(main, subject);
            assertEquals(counts[subject], Screen.list(main).getAdapter().getItemCount());
            assertEquals(Arrays.asList("Chapter 1", firstTitles[subject], "[Open]"), Screen.texts(Screen.item(main, 0)));
            int last = counts[subject] - 1;
            // Row labels count from 1, so the last index reads "Chapter " plus the count; for
            // subject 1, index 15 shows Chapter 16.
            assertEquals("Chapter " + counts[subject], Screen.texts(Screen.item(main, last)).get(0));
            for (int chapter = 0; chapter <= last; chapter++) {
                Screen.tap(main, chapter);
                main.getAssets().open(Screen.started().getStringExtra("chapterClickUrl")).close();
            }
            // Back pops the chapter list, so the next pass taps a subject row again.
            main.onBackPressed();
            Screen.idle();
        }
        // Any subject other than 0 and 1 lists the reasoning chapters.
        main.ChapterFragment(7);
        // ChapterFragment commits asynchronously, so the looper must run before the row is read.
        Screen.idle();
        assertEquals(firstTitles[2], Screen.texts(Screen.item(main, 0)).get(1));
    }

    @Test
    public void aChaptersButtonOpensItsPageInThePlayer() {
        Screen.tap(main, 1);
        // The second tap opens chapter 1 of subject 1, whose page sits in a folder of its own.
        Screen.tap(main, 1);
        Intent started = Screen.started();
        assertEquals(HtmlPlayerActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(1, started.getIntExtra("subjectClick", -1));
        // Cleared so the check below proves this player stamped the time.
        Constants.lastPlayTime = 0;
        HtmlPlayerActivity player = Robolectric.buildActivity(HtmlPlayerActivity.class, started).setup().get();
        assertEquals("file:///android_asset/Number Series/index.html", Screen.page(player));
        assertNotEquals(0, Constants.lastPlayTime);
    }

    @Test
    public void backOnTheChapterListReturnsToTheSubjects() {
        // Tapping subject 2 puts its chapter list on the back stack, so Back must bring back all
        // three subjects.
        Screen.tap(main, 2);
        main.onBackPressed();
        Screen.idle();
        assertEquals(3, Screen.list(main).getAdapter().getItemCount());
    }
}
