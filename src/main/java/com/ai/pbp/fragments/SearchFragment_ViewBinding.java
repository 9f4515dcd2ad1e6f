/*
 * Connects SearchFragment's view fields to the inflated layout. The constructor looks up each view
 * in source by id. unbind sets all eight fields back to null and drops its target, so a second
 * unbind throws IllegalStateException.
 */
package com.ai.pbp.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ai.pbp.R;

public class SearchFragment_ViewBinding implements Unbinder {
  private SearchFragment target;

  public SearchFragment_ViewBinding(SearchFragment target, View source) {
    this.target = target;

    // A required lookup throws when the id is missing from the layout or the view has another
    // type, and the quoted field name appears in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.common_search_recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.searchEditText = Utils.findRequiredViewAsType(source, R.id.common_search_edit_text, "field 'searchEditText'", EditText.class);
    target.searchInfoTextView = Utils.findRequiredViewAsType(source, R.id.search_info, "field 'searchInfoTextView'", TextView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.common_search_empty_view, "field 'emptyView'", LinearLayout.class);
    target.emptyTextView = Utils.findRequiredViewAsType(source, R.id.common_search_empty_text_view, "field 'emptyTextView'", TextView.class);
    target.searchIcon = Utils.findRequiredViewAsType(source, R.id.actionIcon, "field 'searchIcon'", ImageView.class);
    // actionContainer is taken as a plain View, so its type is not checked.
    target.actionContainer = Utils.findRequiredView(source, R.id.actionContainer, "field 'actionContainer'");
    // action_btn is the only optional view: in a layout without it, actionBtn stays null, so
    // subclasses must check it before use.
    target.actionBtn = Utils.findOptionalViewAsType(source, R.id.action_btn, "field 'actionBtn'", Button.class);
  }

  @Override
  public void unbind() {
    SearchFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.searchEditText = null;
    target.searchInfoTextView = null;
    target.emptyView = null;
    target.emptyTextView = null;
    target.searchIcon = null;
    target.actionContainer = null;
    target.actionBtn = null;
  }
}
