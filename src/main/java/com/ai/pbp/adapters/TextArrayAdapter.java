/*
 * Shows items as text through separate main and dropdown layouts, using getLabel, which defaults
 * to toString, for each row's text.
 */
package com.ai.pbp.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

public class TextArrayAdapter<T> extends ArrayAdapter<T> {
    private final LayoutInflater inflater;
    private final int dropDownLayoutResId;
    private final int layoutResId;

    public TextArrayAdapter(Context context, int layoutResId, int dropDownLayoutResId, List<T> items) {
        super(context, layoutResId, items);
        this.inflater = LayoutInflater.from(context);
        this.dropDownLayoutResId = dropDownLayoutResId;
        this.layoutResId = layoutResId;
    }

    protected String getLabel(T item) {
        return item.toString();
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        View view = convertView;

        // A recycled dropdown row is reused, and only a missing one is inflated; items must be
        // non-null unless getLabel is overridden.
        if (view == null) {
            view = inflater.inflate(dropDownLayoutResId, parent, false);
        }

        ((TextView) view.findViewById(android.R.id.text1)).setText(getLabel(getItem(position)));

        return view;
    }

    @Override
    public View
    getView(int position, View convertView, ViewGroup parent) {
        // Unlike the dropdown, this view is inflated on every call and convertView is not reused.
        // Both layouts need a TextView with id android.R.id.text1 to hold the label.
        View view = inflater.inflate(layoutResId, parent, false);

        ((TextView) view.findViewById(android.R.id.text1)).setText(getLabel(getItem(position)));

        return view;
    }
}
