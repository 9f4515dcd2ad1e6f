/*
 * Shows a recipe's allergy tags as one multi-line text, one tag per line, in a single TextView.
 */
package com.ai.pbp.holders.nutrition.recipe;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.ai.pbp.R;
import com.ai.pbp.viewmodel.item.selection.TagListItem;

import app.context.ItemViewHolder;

import java.util.List;

public class AllergyViewHolder extends ItemViewHolder<TagListItem> {

    @BindView(R.id.item_nutrition_recipe_allergies_text_view)
    TextView allergiesTextView;

    public AllergyViewHolder(Context context, ViewGroup parent) {
        super(context, R.layout.item_nutrition_recipe_allergies, LayoutInflater.from(context), parent);
    }

    private static String joinAllergies(List<TagListItem.Tag> tags) {
        // TextUtils.join uses each tag's toString, so tags A and B become "A\nB"; a single tag
        // gives its own text with no newline.
        return TextUtils.join("\n", tags);
    }

    @Override
    public void setItem(TagListItem item) {
        allergiesTextView.setText(joinAllergies(item.getValue()));
    }

}
