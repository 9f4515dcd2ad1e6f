/*
 * A row of star checkboxes for picking a rating. The constructor reads a maximum and a starting
 * rating from XML, rejects invalid pairs, and inflates one checkbox per star with ids 1 to max. A
 * click on a star checks every star up to the clicked one and unchecks the rest, then passes the
 * new rating to an optional callback.
 */
package com.ai.pbp.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.ai.pbp.R;


import rx.functions.Action1;

public class RatingView extends LinearLayout implements View.OnClickListener {

    private Action1<Integer> ratingChangedCallback;

    public RatingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RatingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.RatingView);
        // The defaults are max 5 and rating 0, so a view with neither attribute shows five
        // unchecked stars.
        int max = styledAttributes.getInteger(1, 5);
        int rating = styledAttributes.getInteger(0, 0);
        // max must be at least 1 and rating must lie in 0 to max. For example, max 5 with rating 6
        // throws, as does max 0.
        if (max <= 0 || rating < 0 || rating > max) {
            throw new IndexOutOfBoundsException();
        }
        styledAttributes.recycle();
        addStars(max, rating);
    }

    private void addStars(int max, int rating) {
        for (int i = 1; i <= max; i++) {
            CheckBox checkBox = (CheckBox) LayoutInflater.from(getContext()).inflate(R.layout.view_rating_star_check_box, this, false);
            // The id is the star's 1-based position, which onClick reads back as the clicked
            // rating.
            checkBox.setId(i);
            checkBox.setOnClickListener(this);
            // With rating 3 and max 5, stars 1 to 3 start checked and stars 4 and 5 unchecked.
            checkBox.setChecked(i <= rating);
            addView(checkBox);
        }
    }

    /**
     * Counts children from the start up to the first unchecked CheckBox. If the states are
     * checked, checked, unchecked, checked, the result is 2; with all checked it equals the child
     * count.
     */
    public int getRate() {
        int result;
        for (result = 0; result < getChildCount(); result++) {
            View child = getChildAt(result);
            if (child instanceof CheckBox && !((CheckBox) child).isChecked()) {
                return result;
            }
        }
        return result;
    }

    @Override
    public void onClick(View v) {
        // The counter j numbers only CheckBox children. Clicking the star with id 3 therefore
        // checks the first three stars and unchecks the rest.
        int index = v.getId();
        for (int i = 0, j = 1; i <= getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof CheckBox) {
                ((CheckBox) child).setChecked(j++ <= index);
            }
        }
        // The callback is optional; when it is null, a click only updates the stars.
        if (ratingChangedCallback != null) {
            ratingChangedCallback.call(getRate());
        }
    }

    public void setRatingChangedCallback(Action1<Integer> ratingChangedCallback) {
        this.ratingChangedCallback = ratingChangedCallback;
    }
}
