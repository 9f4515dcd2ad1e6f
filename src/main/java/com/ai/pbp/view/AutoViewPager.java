/*
 * A ViewPager whose pages are the child views declared inside it in XML. After inflation it
 * installs a TabAdapter that serves those children directly and keeps all of them alive through
 * the offscreen limit. Page titles come from Tab children. A styled boolean, default true, can
 * switch off swiping by refusing touch events.
 */
package com.ai.pbp.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.ai.pbp.R;

import java.util.HashMap;
import java.util.Map;

public class AutoViewPager extends ViewPager {

    private final boolean scrollable;

    public AutoViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AutoViewPager);
        scrollable = a.getBoolean(0, true);
        a.recycle();
    }

    protected PagerAdapter createAdapter() {
        return new TabAdapter();
    }

    public class TabAdapter extends PagerAdapter {

        private final Map<Integer, String> titles = new HashMap<>();

        public TabAdapter() {
            // Titles are captured once, keyed by child index at construction; children added later
            // get null from getPageTitle.
            collectTitles();
        }

        private void collectTitles() {
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (child instanceof Tab) {
                    Tab tab = (Tab) child;
                    titles.put(i, tab.getTitle());
                } else {
                    titles.put(i, "");
                }
            }
        }

        @Override
        public int getCount() {
            return getChildCount();
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            return view == o;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Returns the child already in the pager instead of adding a view, which is why
            // isViewFromObject can compare by identity.
            return getChildAt(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            removeViewAt(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }


    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        setAdapter(createAdapter());
        // Using the child count as the offscreen limit keeps every page within the range the pager
        // retains.
        setOffscreenPageLimit(getAdapter().getCount());
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // When scrolling is off, the && skips super, so the pager never intercepts or consumes a
        // touch and no swipe starts; children still get their events.
        return scrollable && super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return scrollable && super.onTouchEvent(event);
    }
}
