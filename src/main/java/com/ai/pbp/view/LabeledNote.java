/*
 * Inflates labeled_note into itself and binds the note text view through ButterKnife. setNote
 * writes the text and passes whether the note is non-null and non-empty to
 * ViewUtils.setVisibleOrGone for the whole view.
 */
package com.ai.pbp.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ai.pbp.R;
import com.ai.pbp.util.ViewUtils;

public class LabeledNote extends LinearLayoutCompat {

    @BindView(R.id.note)
    TextView noteTextView;

    public LabeledNote(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateLayout(context);
    }

    private void inflateLayout(Context context) {
        inflate(context, R.layout.labeled_note, this);
        ButterKnife.bind(this);
    }

    public void setNote(String note){
        noteTextView.setText(note);
        ViewUtils.setVisibleOrGone(this, note != null && !note.equals(""));
    }
}
