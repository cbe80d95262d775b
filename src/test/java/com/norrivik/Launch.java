/*
 * Runs one app without a device and prints each screen the user would reach. MainActivity starts
 * first, and ChapterFragment may then swap its content. Each tap acts through Screen on whichever
 * activity is in front. When a tap starts an activity, that activity is built from the recorded
 * Intent and becomes the front. Back from a started activity finishes it and returns to
 * MainActivity, while Back on MainActivity pops its fragment stack. The print methods walk the
 * view tree depth first, giving one summary line for each ad, page, list or card pager instead of
 * descending into it.
 */
package com.norrivik;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.google.android.gms.ads.AdView;
import com.norrivik.resoning.smartstudy.CardView.CardAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/**
 * The start command (see the README): starts one app's MainActivity under Robolectric, the
 * Android host here, and prints its screen. -Dapp=reasoning|english|letter picks the app;
 * -Dopen=N first calls the activity's ChapterFragment(N); -Dtaps=1,0,back taps those positions
 * in turn on the screen in front (a list row, a chapter's button, a card), "back" pressing Back,
 * and prints each next screen and any toast. It asserts nothing; a plain test run skips it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Launch {

    /**
     * An app value not in this map gives null, and Class.forName then fails on
     * "null.MainActivity".
     */
    private static final Map<String, String> PACKAGES = Map.of(
            "reasoning", "com.norrivik.resoning.smartstudy",
            "english", "com.norrivik.english.smartstudyeng",
            "letter", "com.norrivik.latter.smartstudylatter");

    @Test
    public void start() throws Exception {
        String app = System.getProperty("app", "reasoning");
        // The three apps each have a MainActivity in a different package, so the class is loaded
        // by name.
        Class<?> main = Class.forName(PACKAGES.get(app) + ".MainActivity");
        Activity mainActivity = (Activity) Robolectric.buildActivity(main.asSubclass(Activity.class)).setup().get();
        String open = System.getProperty("open", "");
        if (!open.isEmpty()) {
            // ChapterFragment is not declared on Activity, so it is called by reflection; an open
            // value that is not a number throws NumberFormatException before the call.
            main.getMethod("ChapterFragment", int.class).invoke(mainActivity, Integer.parseInt(open));
            // The fragment transaction is committed asynchronously, so the looper must run before
            // the screen is printed.
            Screen.idle();
        }
        Activity front = mainActivity;
        print(front);
        // With no taps given, the split yields one empty string, which the check below skips, so
        // no tap runs.
        for (String tap : System.getProperty("taps", "").split(",")) {
            if (tap.isEmpty()) {
                continue;
            }
            System.out.println("\n> tap " + tap);
            // Counting toasts before the action means only a toast shown by this action is
            // printed.
            int toasts = ShadowToast.shownToastCount();
            if (!tap.equals("back")) {
                Screen.tap(front, Integer.parseInt(tap.trim()));
            } else if (front != mainActivity) {
                // No activity stack exists here, so Back from a started activity is done by
                // finishing it and making MainActivity the front again.
                front.finish();
                front = mainActivity;
            } else {
                mainActivity.onBackPressed();
                Screen.idle();
            }
            if (ShadowToast.shownToastCount() > toasts) {
                System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
            }
            // Each started Intent is taken from the queue once, so a later tap never sees an
            // earlier tap's activity.
            Intent started = Screen.started();
            if (started != null) {
                System.out.println("started " + started.getComponent().getShortClassName() + " " + started.getExtras());
                Class<? extends Activity> next = Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class);
                // Built with the Intent so its extras reach onCreate; later taps then act on this
                // screen.
                front = Robolectric.buildActivity(next, started).setup().get();
            }
            print(front);
        }
    }

    private static void print(Activity screen) {
        System.out.println("== " + screen.getTitle() + ": " + screen.getClass().getName()
                + (screen.isFinishing() ? " (finished)" : ""));
        print(screen.getWindow().getDecorView());
    }

    private static void print(View view) {
        // Ads, web pages, lists with adapters and pagers with adapters are summarised here; a list
        // or pager without an adapter falls through to the ViewGroup case and is searched like any
        // group.
        if (view instanceof AdView) {
            System.out.println("[ad slot]");
        } else if (view instanceof WebView) {
            System.out.println("page: " + shadowOf((WebView) view).getLastLoadedUrl());
        } else if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null) {
            RecyclerView list = (RecyclerView) view;
            System.out.println("list of " + list.getAdapter().getItemCount() + " rows, on screen:");
            // Only rows laid out on screen are children, so the row count covers every item but
            // only visible rows are printed, each under its adapter position.
            for (int i = 0; i < list.getChildCount(); i++) {
                View row = list.getChildAt(i);
                System.out.println("  " + list.getChildAdapterPosition(row) + ": " + Screen.texts(row));
            }
        } else if (view instanceof ViewPager && ((ViewPager) view).getAdapter() != null) {
            // Any pager with an adapter is read as a card pager here.
            CardAdapter cards = (CardAdapter) ((ViewPager) view).getAdapter();
            System.out.println("pager of " + cards.getCount() + " cards, built:");
            for (int i = 0; i < cards.getCount(); i++) {
                // Pages the pager has not built have no card and are skipped.
                if (cards.getCardViewAt(i) != null) {
                    System.out.println("  " + i + ": " + Screen.texts(cards.getCardViewAt(i)));
                }
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
