/*
 * Extends the base activity binding by finding recyclerView by id in source. unbind clears that
 * field and throws if it was already called once; only after that does it let the base class
 * release its own bindings.
 */
package com.ai.pbp.feature.behavior.habitslist;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.ai.pbp.R;
import com.ai.pbp.activities.BaseDaggerActivity_ViewBinding;

public class HabitsListActivity_ViewBinding extends BaseDaggerActivity_ViewBinding {
  private HabitsListActivity target;

  public HabitsListActivity_ViewBinding(HabitsListActivity target, View source) {
    super(target, source);
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HabitsListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    super.unbind();
  }
}
