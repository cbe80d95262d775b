/*
 * Checks the letter app under Robolectric: the five topics shown on start, each topic's letter
 * list reached by tapping the topic, and the player page named by each letter's button. Each test
 * gets its own MainActivity from a field initializer, and that activity's onCreate stores it in
 * Constants.mainActivity. Each letter's chapterClickUrl extra is opened as an asset, so a missing
 * page file fails the test.
 */
package com.norrivik.latter.smartstudylatter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.android.gms.ads.AdView;
import com.norrivik.Screen;
import com.norrivik.latter.smartstudylatter.Utils.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class LetterAppTest {

    /**
     * JUnit makes a new test instance for each test method, so every test starts on a freshly
     * built activity.
     */
    private final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

    @Test
    public void startShowsTheFiveTopicsBetweenTwoAdSlots() {
        // The activity stores itself during onCreate, so the shared static points to this test's
        // instance.
        assertSame(main, Constants.mainActivity);
        assertEquals(5, Screen.list(main).getAdapter().getItemCount());
        assertEquals(Arrays.asList("Basics Learn Letter Writing"), Screen.texts(Screen.item(main, 0)));
        assertEquals(Arrays.asList("Thankyou Letter Samples"), Screen.texts(Screen.item(main, 4)));
        assertTrue(main.findViewById(R.id.adView) instanceof AdView);
        assertTrue(main.findViewById(R.id.adView1) instanceof AdView);
    }

    @Test
    public void eachTopicListsItsLettersAndEachLetterHasAPage() throws Exception {
        // Letter counts per topic, in topic order; the last topic holds a single letter.
        int[] counts = {16, 24, 40, 5, 1};
        String[] firstTitles = {"Business Letter Template", "How to write a Letter", "Address Change Letter to Bank",
                "Bank Authorization Letter for Travel", "Sample Thank You Note for a Job Offer"};
        for (int topic = 0; topic < counts.length; topic++) {
            // Screen.tap runs the looper, so the letter list has replaced the topics before it is
            // read.
            Screen.tap(main, topic);
            assertEquals(counts[topic], Screen.list(main).getAdapter().getItemCount());
            assertEquals(Arrays.asList("Chapter 1", firstTitles[topic], "[Open]"), Screen.texts(Screen.item(main, 0)));
            for (int letter = 0; letter < counts[topic]; letter++) {
                Screen.tap(main, letter);
                main.getAssets().open(Screen.started().getStringExtra("chapterClickUrl")).close();
            }
            // Back pops the letter list, so the next pass taps a topic row again.
            main.onBackPressed();
            Screen.idle();
        }
    }

    @Test
    public void aLettersButtonOpensItsPageInThePlayer() {
        Screen.tap(main, 2);
        // Letter 38 of topic 2's 40; item scrolls the list so the row is built before its button
        // is tapped.
        Screen.tap(main, 38);
        Intent started = Screen.started();
        assertEquals(HtmlPlayerActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(2, started.getIntExtra("subjectClick", -1));
        // Cleared so the check below proves this player stamped the time.
        Constants.lastPlayTime = 0;
        HtmlPlayerActivity player = Robolectric.buildActivity(HtmlPlayerActivity.class, started).setup().get();
        assertEquals("file:///android_asset/Teacher's Letter to Parents.html", Screen.page(player));
        assertNotEquals(0, Constants.lastPlayTime);
    }

    @Test
    public void backOnTheLetterListReturnsToTheTopics() {
        Screen.tap(main, 3);
        main.onBackPressed();
        Screen.idle();
        assertEquals(5, Screen.list(main).getAdapter().getItemCount());
    }
}
