/*
 * Stand-in for SuperSlim's LayoutState (com.tonicartos:superslim, not served here): the state of
 * one layout pass. This stand-in caches no views, so there is nothing to drop from a cache.
 */
package com.tonicartos.superslim;

public class LayoutState {

    public void decacheView(int position) {
    }

    /** A child view handed to a section's layout. */
    public static class View {
        public final android.view.View view;

        public View(android.view.View view) {
            this.view = view;
        }
    }
}
