/*
 * Binds the activity's RecyclerView by id after the base class has bound its own views. unbind
 * sets the field to null before it calls the base unbind.
 */
package com.ai.pbp.feature.behavior.lessonslist;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.ai.pbp.R;
import com.ai.pbp.activities.BaseDaggerActivity_ViewBinding;

public class LessonsListActivity_ViewBinding extends BaseDaggerActivity_ViewBinding {
  private LessonsListActivity target;

  public LessonsListActivity_ViewBinding(LessonsListActivity target, View source) {
    super(target, source);

    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LessonsListActivity target = this.target;
    // A second unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    super.unbind();
  }
}
