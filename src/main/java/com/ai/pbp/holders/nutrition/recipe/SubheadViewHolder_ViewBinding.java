/*
 * Looks up SubheadViewHolder's TextView under the platform text1 id at construction and clears it
 * on unbind. It needs no app resource class. A second unbind throws because the holder reference
 * is already gone.
 */
package com.ai.pbp.holders.nutrition.recipe;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SubheadViewHolder_ViewBinding implements Unbinder {

    private SubheadViewHolder holder;

    public SubheadViewHolder_ViewBinding(SubheadViewHolder holder, View view) {
        this.holder = holder;
        holder.textView = Utils.findRequiredViewAsType(view, android.R.id.text1, "field 'textView'", TextView.class);
    }

    @Override
    public void unbind() {
        SubheadViewHolder holder = this.holder;
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.holder = null;

        holder.textView = null;
    }

}
