/*
 * Turns a meal template into a flat list of typed rows and shows them in a RecyclerView.
 * buildItems produces the rows, setMealTemplate swaps them into the shared items list, and each
 * row's kind doubles as its view type. This base class only creates and binds subhead (5) and
 * nutrients-summary (4) rows. Subclasses override buildItems, createItemViewHolder and
 * onBindViewHolder for the other kinds and fall back here for these two. The kind from
 * getItemViewType, the holder chosen in createItemViewHolder and the casts in onBindViewHolder
 * must agree; a mismatch ends in ClassCastException or UnexpectedData.
 */
package com.ai.pbp.adapters.categories;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.pbp.R;
import com.ai.pbp.api.dto.nutrition.IngredientDTO;
import com.ai.pbp.api.dto.nutrition.MealTemplateDTO;
import com.ai.pbp.api.dto.nutrition.NutrientsDTO;
import com.ai.pbp.exception.UnexpectedData;
import com.ai.pbp.holders.nutrition.mealtemplate.NutritionMealTemplateNutrientsSummaryViewHolder;
import com.ai.pbp.holders.nutrition.mealtemplate.NutritionMealTemplateSubheadViewHolder;
import com.ai.pbp.view.DividerType;
import com.ai.pbp.view.DrawableItemDecoration;
import com.ai.pbp.viewmodel.item.row.RowModel;

import app.context.ApplicationContext;
import app.context.ItemViewHolder;
import app.util.meal.MealUtils;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public abstract class MealTemplateBaseAdapter extends RecyclerView.Adapter<ItemViewHolder<? extends RowModel>> {

    protected final Context context;
    /**
     * Rows currently shown. setMealTemplate rebuilds this list in place, and subclasses and the
     * divider decoration read it directly.
     */
    protected final List<RowModel> items;

    public MealTemplateBaseAdapter(Context context) {
        this.context = context;
        items = new ArrayList<>();
    }

    /**
     * Row order is name, nutrients summary, then, only when there are ingredients, a section
     * header followed by one row per ingredient. For two ingredients that gives five rows at
     * positions 0 to 4, with the ingredients at 3 and 4.
     */
    protected List<RowModel> buildItems(MealTemplateDTO mealTemplate) {
        List<RowModel> rows = new ArrayList<>(mealTemplate.getIngredients().size() + 2);
        rows.add(new RowModel.SubtitleRow(mealTemplate.getName()));
        // Added with an empty value first so it keeps position 1; the real total is filled in
        // after the ingredients have been read.
        RowModel.NutrientsRow nutrientsRow = new RowModel.NutrientsRow(new NutrientsDTO());
        rows.add(nutrientsRow);
        List<NutrientsDTO> nutrients = new LinkedList<>();
        if (mealTemplate.getIngredients().size() > 0) {
            rows.add(new RowModel.TitleRow(context.getString(R.string.recipe_ingredients_section_header)));
            for (IngredientDTO ingredient : mealTemplate.getIngredients()) {
                rows.add(new RowModel.IngredientRow(ingredient));
                nutrients.add(ingredient.getNutrients());
            }
        }
        // Sets the summed nutrients on the row object already in the list. With no ingredients the
        // sum is taken over an empty list.
        nutrientsRow.setValue(MealUtils.sumNutrients(nutrients));
        return rows;
    }

    private void bindNutrientsSummary(NutritionMealTemplateNutrientsSummaryViewHolder viewHolder, RowModel.NutrientsRow viewModel) {
        viewHolder.bind(viewModel);
    }

    private void bindSubhead(NutritionMealTemplateSubheadViewHolder viewHolder, RowModel.TitleRow viewModel) {
        viewHolder.bind(viewModel);
    }

    public void setMealTemplate(MealTemplateDTO mealTemplate) {
        // Clearing and refilling keeps the same list instance that subclasses and the decoration
        // hold. The full-data notify then makes every visible row rebind.
        items.clear();
        items.addAll(buildItems(mealTemplate));
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ItemViewHolder<? extends RowModel> holder, int position) {
        int viewType = getItemViewType(position);
        switch (viewType) {
            case 5: { // subhead
                NutritionMealTemplateSubheadViewHolder subheadViewHolder = (NutritionMealTemplateSubheadViewHolder) holder;
                RowModel.TitleRow titleRow = (RowModel.TitleRow) items.get(position);
                bindSubhead(subheadViewHolder, titleRow);
                break;
            }
            case 4: { // nutrients summary
                NutritionMealTemplateNutrientsSummaryViewHolder summaryHolder = (NutritionMealTemplateNutrientsSummaryViewHolder) holder;
                RowModel.NutrientsRow nutrientsRow = (RowModel.NutrientsRow) items.get(position);
                bindNutrientsSummary(summaryHolder, nutrientsRow);
                break;
            }
            default:
                throw new UnexpectedData("There is no view holder defined for type: " + viewType);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The row's kind is used directly as the view type.
        return items.get(position).getKind();
    }

    /**
     * Subclasses call this from onCreateViewHolder; any kind other than 5 or 4 ends in
     * UnexpectedData.
     */
    public ItemViewHolder<? extends RowModel> createItemViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 5: { // subhead
                return new NutritionMealTemplateSubheadViewHolder(context, parent);
            }
            case 4: { // nutrients summary
                return new NutritionMealTemplateNutrientsSummaryViewHolder(context, parent);
            }
        }
        throw new UnexpectedData("There is no view holder defined for type: " + viewType);
    }

    public RecyclerView.ItemDecoration getItemDecoration() {
        return new MealTemplateDividerDecoration();
    }

    /**
     * Inner class, so it reads the adapter's current items by position each time a divider is
     * drawn.
     */
    public class MealTemplateDividerDecoration extends DrawableItemDecoration {

        @Override
        public Drawable getDrawableForItem(RecyclerView.ViewHolder currentItem, int itemPos, int itemCount) {
            // Only ingredient rows get a divider
            if (items.get(itemPos).getKind() == 0) {
                // Uses the application-wide context rather than the adapter's.
                return ContextCompat.getDrawable(ApplicationContext.getInstance().getContext(), DividerType.DIVIDER_FULL.getDrawableRes());
            }
            return null;
        }
    }
}
