/*
 * Shows one recipe as a header, an ingredients section, numbered steps and an allergy tag list.
 * submitRecipe rebuilds items from buildItems, recomputes dividers from them and refreshes the
 * whole list. Kinds 0 and 4 are handled here and every other kind goes to BaseRecipeAdapter. The
 * summary holder's add button calls refreshAction, which setRefreshAction can change at any time.
 */
package com.ai.pbp.adapters.recipe;

import android.content.Context;
import android.view.ViewGroup;

import app.context.ItemViewHolder;

import com.ai.pbp.R;
import com.ai.pbp.api.dto.nutrition.AllergyDTO;
import com.ai.pbp.api.dto.nutrition.RecipeDTO;
import com.ai.pbp.api.dto.nutrition.RecipeIngredientDTO;
import com.ai.pbp.holders.nutrition.recipe.IngredientTrackerViewHolder;
import com.ai.pbp.holders.nutrition.recipe.SummaryTrackerViewHolder;
import com.ai.pbp.util.ResourceUtils;
import com.ai.pbp.util.RxFunctions;
import com.ai.pbp.viewmodel.item.selection.IndexedItem;
import com.ai.pbp.viewmodel.item.selection.NutrientItem;
import com.ai.pbp.viewmodel.item.selection.SelectableItem;
import com.ai.pbp.viewmodel.item.selection.SummaryItem;
import com.ai.pbp.viewmodel.item.selection.TagListItem;
import com.ai.pbp.viewmodel.item.selection.TextItem;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action0;

public class RecipeDetailAdapter extends BaseRecipeAdapter {

  /**
   * Never null: it starts as a no-op and the setter turns null into a no-op, so the add button can
   * always call it.
   */
  private Action0 refreshAction = RxFunctions.noOpAction;

  public RecipeDetailAdapter(Context context) {
    super(context);
  }

  private void bindIngredientTracker(IngredientTrackerViewHolder holder, SummaryItem item) {
    holder.bind(item);
  }

  private void bindSummary(SummaryTrackerViewHolder holder, NutrientItem item) {
    holder.bind(item);
  }

  @Override
  public void onBindViewHolder(ItemViewHolder<? extends SelectableItem> holder, int position) {
    SelectableItem item = items.get(position);
    int kind = item.getKind();
    switch (kind) {
      case 0:
        bindIngredientTracker((IngredientTrackerViewHolder) holder, (SummaryItem) item);
        break;
      case 4:
        bindSummary((SummaryTrackerViewHolder) holder, (NutrientItem) item);
        break;
      default:
        super.onBindViewHolder(holder, position);
        break;
    }

  }

  @Override
  public ItemViewHolder<? extends SelectableItem> onCreateViewHolder (ViewGroup parent,int viewType){
    switch (viewType) {
      case 0:
        return new IngredientTrackerViewHolder(context, parent);
      case 4:
        SummaryTrackerViewHolder summary = new SummaryTrackerViewHolder(context, parent);
        // The lambda reads the field each time it is called, so a later setRefreshAction also
        // reaches holders that already exist.
        summary.setAddAction(() -> refreshAction.call());
        return summary;
      default:
        return super.onCreateViewHolder(parent, viewType);
    }
  }

  @Override
  public void submitRecipe(RecipeDTO recipe) {
    // Items are replaced before the dividers are built, because the divider positions come from
    // the new list.
    items.clear();
    items.addAll(buildItems(recipe));
    dividers.clear();
    dividers.putAll(buildDividers(items));
    notifyDataSetChanged();
  }

  /**
   * Example: 2 ingredients, 3 steps and no allergies give 8 rows: the header, the ingredients
   * subhead, 2 summaries, the preparation subhead and 3 steps. Each section and its subhead are
   * left out when empty.
   */
  public List<SelectableItem> buildItems(RecipeDTO recipe) {
    // insert header with general info
    List<SelectableItem> items = new ArrayList<>(recipe.getIngredients().size() + recipe.getSteps().size() + 3);
    items.add(new NutrientItem(new NutrientItem.NutrientEntry(
        recipe.getName(),
        recipe.getDescription(),
        recipe.getTime(),
        recipe.getNutrients())));
    // insert ingredients section
    if (recipe.getIngredients().size() > 0) {
      items.add(new TextItem(context.getString(R.string.recipe_ingredients_section_header)));
      for (RecipeIngredientDTO ingredient : recipe.getIngredients()) {
        items.add(new SummaryItem(new SummaryItem.Summary(
            ingredient.getAmount(),
            ingredient.getName(),
            ingredient.getProduct() != null ? context.getString(ResourceUtils.unitAbbrLabel(ingredient.getProduct().getUnit())) : "")));
      }
    }
    // insert preparation section
    if (recipe.getSteps().size() > 0) {
      items.add(new TextItem(context.getString(R.string.recipe_preparation_section_header)));
      for (int i = 0; i < recipe.getSteps().size(); i++) {
        // Steps are numbered from 1: index 0 becomes step 1.
        items.add(new IndexedItem(new IndexedItem.Option(i + 1, recipe.getSteps().get(i).getStep())));
      }
    }
    // insert allergies section
    List<TagListItem.Tag> tags = new ArrayList<>(recipe.getAllergies().size());
    // The tag list is made in every case but is added, after its subhead, only when there is at
    // least one allergy.
    if (recipe.getAllergies().size() > 0) {
      items.add(new TextItem(context.getString(R.string.nutrition_recipe_allergies_header)));
      for (AllergyDTO a : recipe.getAllergies()) {
        tags.add(new TagListItem.Tag(a.getName()));
      }
      items.add(new TagListItem(tags));
    }

    return items;
  }

  public void setRefreshAction(Action0 refreshAction) {
    this.refreshAction = refreshAction == null ? RxFunctions.noOpAction : refreshAction;
  }
}
