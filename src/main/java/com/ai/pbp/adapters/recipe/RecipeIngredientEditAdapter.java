/*
 * Lists a recipe's ingredients for editing amounts in a list the adapter builds itself, starting
 * empty. Each holder gets one amount listener when it is made, and that listener writes the new
 * amount back into the IngredientDTO at the holder's current position, so the edits land in the
 * items the adapter holds.
 */
package com.ai.pbp.adapters.recipe;

import android.content.Context;
import android.view.ViewGroup;

import com.ai.pbp.adapters.BaseListAdapter;
import com.ai.pbp.api.dto.nutrition.IngredientDTO;
import com.ai.pbp.holders.nutrition.recipe.RecipeIngredientEditViewHolder;

import java.util.ArrayList;

public class RecipeIngredientEditAdapter extends BaseListAdapter<IngredientDTO, RecipeIngredientEditViewHolder> {

  public RecipeIngredientEditAdapter(Context context) {
    super(context, new ArrayList<>());
  }

  @Override
  public void onBindViewHolder(RecipeIngredientEditViewHolder holder, int position) {
    holder.bind(getItem(position));
  }

  @Override
  public RecipeIngredientEditViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    RecipeIngredientEditViewHolder holder = new RecipeIngredientEditViewHolder(getContext(), parent);
    // Attached once per holder; since it finds the item by the holder's position when called, a
    // recycled holder updates whichever ingredient it shows at that moment.
    holder.setAmountListener(new RecipeIngredientEditViewHolder.AmountChangeListener() {
      @Override
      public void onAmountChanged(RecipeIngredientEditViewHolder holder, int amount) {
        getItems().get(holder.getAdapterPosition()).setAmount(amount);
      }
    });
    return holder;
  }

}
