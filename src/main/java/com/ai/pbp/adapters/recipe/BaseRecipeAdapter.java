/*
 * Base for recipe lists, where the kind of each SelectableItem in items also serves as its
 * RecyclerView view type. Subclasses fill items in submitRecipe and rebuild dividers from them,
 * and getDividers exposes that map for drawing. This class creates and binds kinds 2, 3 and 6.
 * Subclasses handle their own kinds first and pass the rest up here.
 */
package com.ai.pbp.adapters.recipe;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.context.ItemViewHolder;

import com.ai.pbp.api.dto.nutrition.RecipeDTO;
import com.ai.pbp.holders.nutrition.recipe.AllergyViewHolder;
import com.ai.pbp.holders.nutrition.recipe.StepViewHolder;
import com.ai.pbp.holders.nutrition.recipe.SubheadViewHolder;
import com.ai.pbp.view.DividerType;
import com.ai.pbp.viewmodel.item.selection.IndexedItem;
import com.ai.pbp.viewmodel.item.selection.SelectableItem;
import com.ai.pbp.viewmodel.item.selection.TagListItem;
import com.ai.pbp.viewmodel.item.selection.TextItem;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public abstract class BaseRecipeAdapter extends RecyclerView.Adapter<ItemViewHolder<? extends SelectableItem>> {

  /**
   * Keyed by adapter position, so the map is only correct for the items list it was built from and
   * must be rebuilt whenever items change.
   */
  protected final Map<Integer, DividerType> dividers = new HashMap<>();
  protected final List<SelectableItem> items = new LinkedList<>();
  protected final Context context;

  public BaseRecipeAdapter(Context context) {
    this.context = context;
  }

  public abstract void submitRecipe(RecipeDTO recipe);

  protected void bindAllergy(AllergyViewHolder holder, TagListItem allergy) {
    holder.bind(allergy);
  }

  protected void bindSubhead(SubheadViewHolder holder, TextItem span) {
    holder.bind(span);
  }

  protected void bindStep(StepViewHolder holder, IndexedItem indexedItem) {
    holder.bind(indexedItem);
  }

  /**
   * Works on the list it is given and returns a new map, so a caller can compute dividers before
   * replacing the field's contents.
   */
  protected Map<Integer, DividerType> buildDividers(List<SelectableItem> items) {
    Map<Integer, DividerType> dividers = new HashMap<>();
    for (int i = 0; i < items.size(); i++) {
      int kind = items.get(i).getKind();
      // step items get an indented divider
      if (kind == 2) {
        dividers.put(i, DividerType.DIVIDER_56);
      }
    }
    return dividers;
  }

  public Map<Integer, DividerType> getDividers() {
    return dividers;
  }

  @Override
  public void onBindViewHolder(ItemViewHolder<? extends SelectableItem> holder, int position) {
    SelectableItem item = items.get(position);
    int kind = item.getKind();
    // Kinds other than 2, 3 and 6 are bound here to nothing; subclasses must intercept them before
    // delegating.
    switch (kind) {
      case 6:
        bindAllergy((AllergyViewHolder) holder, (TagListItem) item);
        break;
      case 2:
        bindStep((StepViewHolder) holder, (IndexedItem) item);
        break;
      case 3:
        bindSubhead((SubheadViewHolder) holder, (TextItem) item);
        break;
    }

  }

  @Override
  public ItemViewHolder<? extends SelectableItem> onCreateViewHolder (ViewGroup viewGroup,int viewType){
    switch (viewType) {
      case 6:
        return new AllergyViewHolder(context, viewGroup);
      case 2:
        return new StepViewHolder(context, viewGroup);
      case 3:
        return new SubheadViewHolder(context, viewGroup);
    }
    return null;
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  @Override
  public int getItemViewType(int position) {
    // Returning the kind makes onCreateViewHolder and onBindViewHolder switch on the same value.
    return items.get(position).getKind();
  }
}
