/*
 * Helpers that search a view tree for visible text and act on it. find first searches what is
 * already laid out, then scrolls each visible RecyclerView under the root one position at a time
 * until the text appears. click and tap climb from the found view to the nearest ancestor with a
 * click listener, and tap also returns the screen opened after the click. Host.idle runs between
 * steps, so scrolls and clicks take effect before the tree is searched again.
 */
package com.ai.pbp.feature.training;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ai.pbp.R;
import com.ai.pbp.activities.Member;

import java.util.ArrayList;
import java.util.List;

import stubs.server.Host;

/** The member's taps on the training screens: a text on the screen, scrolled to where a list holds it. */
final class Taps {

    private Taps() {
    }

    /** The training pager's page on screen. */
    static View page(Activity training) {
        ViewPager pager = training.findViewById(R.id.view_pager);
        // Each page is looked up by the tag "position_" plus the pager's current index, so this
        // relies on the pages carrying such tags.
        return pager.findViewWithTag("position_" + pager.getCurrentItem());
    }

    /** The shown view whose text (or, while empty, hint) holds the text; the lists under root are scrolled through to it. */
    static TextView find(View root, String text) {
        TextView found = shown(root, text);
        List<RecyclerView> lists = new ArrayList<>();
        collect(root, lists);
        for (RecyclerView list : lists) {
            // The loop stops as soon as found is set, across lists too, since any later list then
            // runs no iteration; a list without an adapter is skipped.
            for (int i = 0; found == null && list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
                // After each scroll the whole root is searched again, not only the list, because
                // the text may sit anywhere under the root.
                list.scrollToPosition(i);
                Host.idle();
                found = shown(root, text);
            }
        }
        assertNotNull("no \"" + text + "\" shown", found);
        return found;
    }

    /** Taps the text (the view that takes the tap) and gives the screen it opens. */
    static Activity tap(Activity screen, View root, String text) throws Exception {
        click(root, text);
        // Member.next picks the screen started from this one, and settling 2000 lets it load
        // before the caller reads it.
        Activity next = Member.next(screen);
        Host.settle(2000);
        return next;
    }

    static void click(View root, String text) {
        View view = find(root, text);
        // The found text is often a child inside a clickable row, so the click goes to the first
        // ancestor that has a listener.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        Host.idle();
    }

    static EditText firstEditText(View view) {
        // The search is depth-first in child order, and an EditText counts only when it is itself
        // VISIBLE.
        if (view instanceof EditText && view.getVisibility() == View.VISIBLE) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = firstEditText(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static TextView shown(View view, String text) {
        // A view that is not VISIBLE is skipped together with everything under it, so text in
        // hidden or gone parts is never found.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView) {
            TextView shown = (TextView) view;
            // An empty text falls back to the hint, so an empty input is found by its placeholder.
            CharSequence content = shown.getText().length() > 0 ? shown.getText() : shown.getHint();
            if (String.valueOf(content).contains(text)) {
                return shown;
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = shown(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void collect(View view, List<RecyclerView> lists) {
        // Only visible lists are collected, but the walk goes on into every child, so nested lists
        // are found as well.
        if (view instanceof RecyclerView && view.getVisibility() == View.VISIBLE) {
            lists.add((RecyclerView) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), lists);
            }
        }
    }
}
