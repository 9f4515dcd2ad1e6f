/*
 * Binds the environment row's button into its view holder field and clears it again in unbind.
 */
package com.ai.pbp.adapters;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ai.pbp.R;

public class EnvironmentRecyclerViewAdapter$EnvironmentViewHolder_ViewBinding implements Unbinder {
   private EnvironmentRecyclerViewAdapter.EnvironmentViewHolder target;

   public EnvironmentRecyclerViewAdapter$EnvironmentViewHolder_ViewBinding(EnvironmentRecyclerViewAdapter.EnvironmentViewHolder environmentViewHolder, View view) {
      this.target = environmentViewHolder;
      // The row layout must have a Button with id btn, or findRequiredViewAsType fails.
      environmentViewHolder.btn = Utils.findRequiredViewAsType(view, R.id.btn, "field 'btn'", Button.class);
   }

   public void unbind() {
      EnvironmentRecyclerViewAdapter.EnvironmentViewHolder environmentViewHolder = this.target;
      // A second unbind finds the target already null and throws IllegalStateException.
      if (environmentViewHolder != null) {
         this.target = null;
         environmentViewHolder.btn = null;
         return;
      }
      throw new IllegalStateException("Bindings already cleared.");
   }
}
