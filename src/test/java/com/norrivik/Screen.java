package com.norrivik;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import com.norrivik.resoning.smartstudy.CardView.CardAdapter;
import com.norrivik.resoning.smartstudy.R;

import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads and taps what a screen shows, as a user would: for the start command and the tests.
 */
public final class Screen {

    private Screen() {
    }

    /** Runs what the main looper holds, the next frames and layouts included. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** The first view of the type in the tree under root, or null. */
    public static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The screen's list, when it has one with an adapter, else null. */
    public static RecyclerView list(Activity screen) {
        RecyclerView list = find(screen.getWindow().getDecorView(), RecyclerView.class);
        return list != null && list.getAdapter() != null ? list : null;
    }

    /** The row or card at pos, brought on screen. */
    public static View item(Activity screen, int pos) {
        RecyclerView list = list(screen);
        if (list != null) {
            list.scrollToPosition(pos);
            idle();
            return list.findViewHolderForAdapterPosition(pos).itemView;
        }
        ViewPager pager = find(screen.getWindow().getDecorView(), ViewPager.class);
        pager.setCurrentItem(pos, false);
        return ((CardAdapter) pager.getAdapter()).getCardViewAt(pos);
    }

    /** Taps the row or card at pos: a row's button where it has one, else the row itself. */
    public static void tap(Activity screen, int pos) {
        View item = item(screen, pos);
        View button = item.findViewById(R.id.btnSubmit);
        (button != null ? button : item).performClick();
        idle();
    }

    /** The activity that the last tap started, or null. */
    public static Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The page that a player's WebView loaded. */
    public static String page(Activity player) {
        return shadowOf(find(player.getWindow().getDecorView(), WebView.class)).getLastLoadedUrl();
    }

    /** The texts under view in order, a button's in brackets. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof Button) {
            texts.add("[" + ((Button) view).getText() + "]");
        } else if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
