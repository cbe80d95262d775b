/*
 * Drives the English app under Robolectric along three paths: the topic cards shown on start, the
 * chapter lists that ChapterFragment shows, and the player page each tap opens.
 * Constants.lastPlayTime is static and outlives each test's activity, so the setup and pageOf
 * clear it to keep one test's play time from blocking subject 3 in the next. pageOf builds the
 * player from the recorded Intent and opens the page as an asset, so a missing file fails the
 * test.
 */
package com.norrivik.english.smartstudyeng;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.CardView;

import com.google.android.gms.ads.AdView;
import com.norrivik.Screen;
import com.norrivik.english.smartstudyeng.Utils.Constants;
import com.norrivik.resoning.smartstudy.CardView.CardAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class EnglishAppTest {

    private static final String ASSETS = "file:///android_asset/";

    private MainActivity main;

    @Before
    public void start() {
        // Cleared before the activity is built, so no earlier test's time is still set when this
        // test starts.
        Constants.lastPlayTime = 0;
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Opens the player as started, checks that it records the time and loads a page that exists. */
    private String pageOf(Intent started) throws Exception {
        Constants.lastPlayTime = 0;
        // Building the player runs its onCreate, which stamps the time; clearing the time first
        // proves this player wrote it.
        HtmlPlayerActivity player = Robolectric.buildActivity(HtmlPlayerActivity.class, started).setup().get();
        assertNotEquals(0, Constants.lastPlayTime);
        // Else subject 3's next chapter would wait two minutes.
        Constants.lastPlayTime = 0;
        String page = Screen.page(player);
        assertTrue(page.startsWith(ASSETS));
        // Opening a missing asset throws and fails the test; the stream is closed at once because
        // only the file's existence is checked.
        main.getAssets().open(page.substring(ASSETS.length())).close();
        return page;
    }

    @Test
    public void startShowsThirtyTopicCardsBetweenTwoAdSlots() {
        ViewPager pager = Screen.find(main.getWindow().getDecorView(), ViewPager.class);
        assertEquals(30, pager.getAdapter().getCount());
        // item moves the pager to each position, so cards 0 and 29, the first and last of 30, are
        // built before their texts are read.
        assertEquals(Arrays.asList(" Chapter - 1", "Sentence (सेंटेंस) - वाक्य"), Screen.texts(Screen.item(main, 0)));
        assertEquals(Arrays.asList(" Chapter - 30", "Grammer Quiz"), Screen.texts(Screen.item(main, 29)));
        assertTrue(main.findViewById(R.id.adView) instanceof AdView);
        assertTrue(main.findViewById(R.id.adView1) instanceof AdView);
    }

    @Test
    public void eachCardOpensItsTopicsPage() throws Exception {
        // Card 6 is checked by hand: its page is a named file rather than a Chapters path, which
        // shows the player used the fileName extra.
        Screen.tap(main, 6);
        Intent started = Screen.started();
        assertEquals(6, started.getIntExtra("subjectClick", -1));
        assertEquals(ASSETS + "Preposition.html", pageOf(started));
        // Each of the 30 cards must start a player whose page exists.
        for (int card = 0; card < 30; card++) {
            Screen.tap(main, card);
            pageOf(Screen.started());
        }
    }

    @Test
    public void chapterFragmentListsASubjectsChaptersAndEachOpensItsPage() throws Exception {
        // Chapter counts for subjects 0 to 4. The player builds each page path from the two int
        // extras; for example, subject 2, chapter 5 gives Chapters/2/5.html.
        int[] counts = {13, 15, 16, 6, 13};
        String[] firstTitles = {"Reproduction in Organisms", "ELECTRIC CHARGES AND FIELDS", "The Solid State",
                "Computer Fundamentals and Networking-Introduction to Computer and Generation", "Relations and Functions"};
        for (int subject = 0; subject < counts.length; subject++) {
            main.ChapterFragment(subject);
            // ChapterFragment commits asynchronously, so the looper must run before the list is
            // read.
            Screen.idle();
            assertEquals(counts[subject], Screen.list(main).getAdapter().getItemCount());
            assertEquals(Arrays.asList("Chapter 1", firstTitles[subject], "[Open]"), Screen.texts(Screen.item(main, 0)));
            for (int chapter = 0; chapter < counts[subject]; chapter++) {
                Screen.tap(main, chapter);
                Intent started = Screen.started();
                assertEquals(subject, started.getIntExtra("subjectClick", -1));
                assertEquals(chapter, started.getIntExtra("chapterClick", -1));
                assertEquals(ASSETS + "Chapters/" + subject + "/" + chapter + ".html", pageOf(started));
            }
        }
        main.ChapterFragment(5);
        Screen.idle();
        // Subject 5 leaves no list with an adapter on screen.
        assertNull(Screen.list(main));
    }

    @Test
    public void subjectThreeWaitsTwoMinutesAfterTheLastPage() {
        main.ChapterFragment(3);
        Screen.idle();
        // A play time of now puts the tap inside the two-minute wait, so a toast is shown and no
        // activity starts.
        Constants.lastPlayTime = System.currentTimeMillis();
        Screen.tap(main, 0);
        assertEquals("Please Wait 2 minuts.", ShadowToast.getTextOfLatestToast());
        assertNull(Screen.started());

        Constants.lastPlayTime = 0;
        // The same tap starts the player once the time is cleared.
        Screen.tap(main, 0);
        assertEquals(3, Screen.started().getIntExtra("subjectClick", -1));

        main.ChapterFragment(2);
        Screen.idle();
        Constants.lastPlayTime = System.currentTimeMillis();
        // Subject 2 opens even right after a play, which shows the wait applies only to subject 3.
        Screen.tap(main, 0);
        assertEquals(2, Screen.started().getIntExtra("subjectClick", -1));
    }

    @Test
    public void backOnTheChapterListReturnsToTheCards() {
        main.ChapterFragment(1);
        Screen.idle();
        // Back pops the transaction that ChapterFragment put on the back stack, bringing the cards
        // back.
        main.onBackPressed();
        Screen.idle();
        assertNull(Screen.list(main));
        assertEquals(30, Screen.find(main.getWindow().getDecorView(), ViewPager.class).getAdapter().getCount());
    }

    @Test
    public void swipingRaisesAndEnlargesTheCardInFrontAndOpensNoPage() {
        ViewPager pager = Screen.find(main.getWindow().getDecorView(), ViewPager.class);
        CardAdapter cards = (CardAdapter) pager.getAdapter();
        pager.beginFakeDrag();
        // Dragging left by a quarter width gives an offset of about 0.25 toward card 1. raise then
        // sets front to about 0.75 for card 0 and 0.25 for card 1, so the scales come to about
        // 1.075 and 1.025, and card 0 is raised higher.
        pager.fakeDragBy(-pager.getWidth() / 4f);
        CardView leaving = cards.getCardViewAt(0);
        CardView coming = cards.getCardViewAt(1);
        assertTrue(leaving.getScaleX() > coming.getScaleX() && coming.getScaleX() > 1);
        assertTrue(leaving.getCardElevation() > coming.getCardElevation());
        pager.endFakeDrag();
        Screen.idle();
        // The drag ends with no tap, so no activity was started.
        assertNull(Screen.started());
    }
}
