/*
 * Shows a form of six numeric body-measurement fields and reports every edit to one listener. The
 * constructor inflates the form layout and binds the fields. It then gives each field the shared
 * decimal filter, the decimal watcher and a watcher that calls the current interaction handler.
 * Callers read each field as raw text, write it from a float, and can check that none is empty
 * before using the values.
 */
package com.ai.pbp.view;

import android.content.Context;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;

import com.ai.pbp.R;
import com.ai.pbp.util.SimpleTextWatcher;
import com.ai.pbp.util.TextViewUtils;

import java.util.List;

public class MeasurementFormView extends LinearLayout {

    @BindView(R.id.breast) EditText breastEditView;
    /**
     * Holds the same six EditText instances as the single fields below, so filters and listeners
     * are attached once, in a loop.
     */
    @BindViews({
            R.id.height,
            R.id.weight,
            R.id.shoulders,
            R.id.breast,
            R.id.waist,
            R.id.hips
    })
    List<EditText> editViews;

    @BindView(R.id.height) EditText heightEditView;
    /**
     * Bound to the hips field, so getLegsValue and setLegsValue read and write that field.
     */
    @BindView(R.id.hips) EditText legsEditView;
    @BindView(R.id.shoulders) EditText shouldersEditView;
    @BindView(R.id.waist) EditText waistEditView;
    @BindView(R.id.weight) EditText weightEditView;

    /**
     * The no-op default lets edits made before setInteractionHandler is called pass without a null
     * check.
     */
    private InteractionListener interactionHandler = () -> {
    };

    public MeasurementFormView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    private void initViews(Context context) {
        LinearLayout.inflate(context, R.layout.measurement_form, this);
        ButterKnife.bind(this);

        for (EditText editText : editViews) {
            editText.setFilters(new InputFilter[] { TextViewUtils.decimalFilter });
            editText.addTextChangedListener(TextViewUtils.decimalWatcher);
            // Any change to any field calls the handler current at that moment, because the outer
            // field is read on each change rather than captured. This includes text written by the
            // setters below.
            editText.addTextChangedListener(new SimpleTextWatcher() {

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    interactionHandler.onChanged();
                }
            });
        }
    }

    /**
     * Checks that no field is empty.
     */
    public boolean allFieldsFilled() {
        // Returns false at the first empty field. Whitespace counts as filled, since
        // TextUtils.isEmpty only checks for null or zero length.
        for (EditText editText : editViews) {
            if (TextUtils.isEmpty(editText.getText())) {
                return false;
            }
        }

        return true;
    }

    public String getBreastValue() {
        return breastEditView.getText().toString();
    }

    public String getHeightValue() {
        return heightEditView.getText().toString();
    }

    public String getLegsValue() {
        return legsEditView.getText().toString();
    }

    public String getShouldersValue() {
        return shouldersEditView.getText().toString();
    }

    public String getWaistValue() {
        return waistEditView.getText().toString();
    }

    public String getWeightValue() {
        return weightEditView.getText().toString();
    }

    /**
     * The text is String.valueOf's form of the float, so 170f becomes "170.0", and it passes
     * through the field's input filter. Because it goes through setText, the change watchers fire,
     * and so does the interaction handler.
     */
    public void setBreastValue(float value) {
        breastEditView.setText(String.valueOf(value));
    }

    public void setHeightValue(float value) {
        heightEditView.setText(String.valueOf(value));
    }

    /**
     * Replaces the single handler, so only the latest one is notified of edits.
     */
    public void setInteractionHandler(InteractionListener listener) {
        this.interactionHandler = listener;
    }

    public void setLegsValue(float value) {
        legsEditView.setText(String.valueOf(value));
    }

    public void setShouldersValue(float value) {
        shouldersEditView.setText(String.valueOf(value));

    }

    public void setWaistValue(float value) {
        waistEditView.setText(String.valueOf(value));

    }

    public void setWeightValue(float value) {
        weightEditView.setText(String.valueOf(value));
    }

    public interface InteractionListener {
        void onChanged();
    }
}
