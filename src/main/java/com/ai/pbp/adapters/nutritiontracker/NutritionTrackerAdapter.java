/*
 * Turns one NutritionDayDTO into the flat row list of a calorie-tracker day and binds those rows
 * to their holders. buildItems sends a non-null day to buildDayItems, which puts the info banners,
 * budget, recipes and EmptyItem rows first, then one header per meal type followed by its
 * ingredient rows and, when enabled, an add-product row. onCreateViewHolder, onBindViewHolder,
 * updateMealSections and DividerDecoration all rely on the same integer view types, so a new row
 * kind must be added to each of them. Holder clicks are forwarded to a single
 * NutritionTrackerListener. updateMealSections and updateFacts later change header and budget rows
 * in place.
 */
package com.ai.pbp.adapters.nutritiontracker;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Pair;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.context.ApplicationContext;
import app.context.ItemViewHolder;
import app.holder.Singleton;

import com.ai.pbp.api.dto.nutrition.IngredientDTO;
import com.ai.pbp.api.dto.nutrition.MealDTO;
import com.ai.pbp.api.dto.nutrition.MealTypeDTO;
import com.ai.pbp.api.dto.nutrition.NutrientsDTO;
import com.ai.pbp.api.dto.nutrition.NutritionDayDTO;
import com.ai.pbp.api.dto.nutrition.NutritionFactsDTO;
import com.ai.pbp.api.dto.nutrition.NutritionFactsInfo;
import com.ai.pbp.api.dto.nutrition.NutritionInfo;
import com.ai.pbp.api.dto.nutrition.NutritionMethod;
import com.ai.pbp.holders.nutrition.tracker.NutritionTrackerAddProductButtonRecyclerViewHolder;
import com.ai.pbp.holders.nutrition.tracker.NutritionTrackerInfoRecyclerViewHolder;
import com.ai.pbp.holders.nutrition.tracker.NutritionTrackerIngredientRecyclerViewHolder;
import com.ai.pbp.holders.nutrition.tracker.NutritionTrackerMacroNutrientsBudgetRecyclerViewHolder;
import com.ai.pbp.holders.nutrition.tracker.NutritionTrackerMealRecyclerViewHolder;
import com.ai.pbp.holders.nutrition.tracker.NutritionTrackerRecipesRecyclerViewHolder;
import com.ai.pbp.holders.nutrition.tracker.NutritionTrackerWikiRecyclerViewHolder;
import com.ai.pbp.view.DividerType;
import com.ai.pbp.view.DrawableItemDecoration;
import com.ai.pbp.viewmodel.item.meal.BaseItem;
import com.ai.pbp.viewmodel.item.meal.EmptyItem;
import com.ai.pbp.viewmodel.item.meal.IngredientItem;
import com.ai.pbp.viewmodel.item.meal.MealKeyItem;
import com.ai.pbp.viewmodel.item.meal.MealTypeNutrientItem;
import com.ai.pbp.viewmodel.item.meal.NutritionFactsPairItem;
import com.ai.pbp.viewmodel.item.meal.NutritionInfoItem;
import com.ai.pbp.viewmodel.item.meal.RecipesButtonItem;

import app.util.meal.MealUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class NutritionTrackerAdapter extends BaseNutritionTrackerAdapter {

  /**
   * Stays null until setListener is called; every callback checks for null, so clicks made before
   * then are dropped.
   */
  private NutritionTrackerListener listener;

  public NutritionTrackerAdapter(Context context, boolean showAddMealButton) {
    super(context, showAddMealButton);
  }

  /**
   * A new listener is set on every bind and replaces the one from an earlier bind, so a recycled
   * holder reports the item it now shows.
   */
  private void bindAddProductButton(NutritionTrackerAddProductButtonRecyclerViewHolder holder, MealKeyItem item) {
    holder.bind(item);
    holder.setListener(new NutritionTrackerAddProductButtonRecyclerViewHolder.AddProductListener() {
      @Override
      public void onProductScanClicked(MealKeyItem item) {
        if (listener != null) {
          listener.onProductAdded(item);
        }
      }

      @Override
      public void onPhotoClicked(MealKeyItem item) {
        if (listener != null) {
          listener.onProductRemoved(item);
        }
      }

      @Override
      public void onAddProductClicked(MealKeyItem item) {
        if (listener != null) {
          listener.onProductEdited(item);
        }
      }
    });
  }

  private void bindMacroBudget(NutritionTrackerMacroNutrientsBudgetRecyclerViewHolder holder, NutritionFactsPairItem item) {
    holder.bind(item);
  }

  private void bindInfo(NutritionTrackerInfoRecyclerViewHolder holder, NutritionInfoItem item) {
    holder.bind(item);
    holder.setListener(info -> {
      if (listener != null) {
        listener.onInfoClicked(info);
      }
    });
  }

  /**
   * Selection mode is set on every bind, so rows made before a mode change still follow the
   * adapter's current mode.
   */
  private void bindIngredient(NutritionTrackerIngredientRecyclerViewHolder holder, IngredientItem ingredient) {
    holder.setSelectionMode(isInSelectionMode());
    holder.bind(ingredient);
    holder.setListener(new NutritionTrackerIngredientRecyclerViewHolder.IngredientListener() {
      @Override
      public void onSelectClicked(IngredientItem item) {
        if (listener != null) {
          listener.onIngredientEdited(item);
        }
      }

      @Override
      public void onItemClicked(IngredientItem item) {
        if (listener != null) {
          listener.onIngredientRemoved(item);
        }
      }
    });
  }

  private void bindMeal(NutritionTrackerMealRecyclerViewHolder holder, MealTypeNutrientItem mealItem) {
    holder.setSelectionMode(isInSelectionMode());
    holder.bind(mealItem);
    holder.setListener(new NutritionTrackerMealRecyclerViewHolder.MealActionListener() {
      @Override
      public void onItemSelected(MealTypeNutrientItem item) {
        if (listener != null) {
          listener.onMealEdited(item);
        }
      }

      @Override
      public void onItemOpened(MealTypeNutrientItem item) {
        if (listener != null) {
          listener.onMealClicked(item);
        }
      }
    });
  }

  private void bindRecipes(NutritionTrackerRecipesRecyclerViewHolder holder, RecipesButtonItem item) {
    holder.bind(item);
    holder.setListener(() -> {
      if (listener != null) {
        listener.onRecipesClicked();
      }
    });
  }

  private void bindWiki(NutritionTrackerWikiRecyclerViewHolder holder, EmptyItem item) {
    holder.bind(item);
    holder.setListener(() -> {
      if (listener != null) {
        listener.onWikiClicked();
      }
    });
  }

  /**
   * Builds one IngredientItem per ingredient, each paired with the meal that owns it, in the
   * collection's order; an empty collection gives an empty list.
   */
  public static List<IngredientItem> ingredientsToItems(Collection<IngredientDTO> ingredients, MealDTO meal) {
    List<IngredientItem> items = new ArrayList<>(ingredients.size());
    for (IngredientDTO ingredient : ingredients) {
      items.add(new IngredientItem(new IngredientItem.IngredientSelection(ingredient, meal)));
    }
    return items;
  }

  private List<BaseItem> buildDayItems(NutritionDayDTO day, Map<NutritionInfo, Boolean> config) {
    List<BaseItem> items = new LinkedList<>();
    // Resets the loading flag so a previous day's value does not carry over; it turns true below
    // when any ingredient has no source nutrients.
    this.loading = false;
    // group meals by meal type
    Map<MealTypeDTO, List<MealDTO>> mealsByType = new LinkedHashMap<>();
    // Pre-seeding with the day's tracker meal types gives a header even to types with no meals, in
    // that order; meals of a type not in this list are appended after them by computeIfAbsent.
    for (MealTypeDTO mealType : day.getMealTypesCalorieTracker()) {
      mealsByType.put(mealType, new ArrayList<>());
    }
    for (MealDTO meal : day.getMeals()) {
      // Only meals that use the calorie-tracker method are shown; meals of other methods are
      // skipped.
      if (MealUtils.getNutritionMethod(meal) == NutritionMethod.CALORIES_TRACKER) {
        mealsByType.computeIfAbsent(meal.getMealType(), mealTypeKey -> new ArrayList<>()).add(meal);
      }
    }
    // translate meal groups into ui elements.
    for (MealTypeDTO type : mealsByType.keySet()) {
      BaseItem<MealTypeNutrientItem.Content> mealItem = new MealTypeNutrientItem(
          new MealTypeNutrientItem.Content(type, new NutrientsDTO()));
      items.add(mealItem);

      List<MealDTO> meals = mealsByType.get(type);
      MealKeyItem key;
      if (meals.isEmpty()) {
        // An empty meal type gets a new meal carrying the day, date, time "00:00" and type, so its
        // add-product row still knows where a new product belongs.
        MealDTO emptyMeal = new MealDTO();
        emptyMeal.setDay(day.getDay());
        emptyMeal.setDate(day.getDate());
        emptyMeal.setTime("00:00");
        emptyMeal.setMealType(type);
        key = new MealKeyItem(emptyMeal);
      } else {
        MealDTO last = null;
        for (MealDTO meal : meals) {
          last = meal;
          // check if there are product without nutrition facts
          for (IngredientDTO ingredient : meal.getIngredients()) {
            // The break only leaves the ingredient scan of this meal; that meal's ingredients are
            // still added below.
            if (ingredient.getSourceNutrients() == null) {
              this.loading = true;
              break;
            }
          }

          items.addAll(ingredientsToItems(meal.getIngredients(), meal));
        }
        // With several meals of one type, both the add-product key and the header image come from
        // the last meal in the group.
        key = new MealKeyItem(last);
        mealItem.getItem().setImage(last.getImage());
      }
      // insert add product button
      if (showAddMeal) {
        items.add(key);
      }
    }

    // add snippets
    items.add(0, new EmptyItem(Singleton.INSTANCE));
    items.add(0, new RecipesButtonItem(Singleton.INSTANCE));
    NutrientsDTO budget = day.getCalorieBudget();
    if (budget != null) {
      items.add(0, new NutritionFactsPairItem(new Pair<>(day.getInfo(), toNutritionFacts(day.getCalorieBudget()))));
    }
    if (budget == null) {
      // Without a budget, a week earlier than the current week gets ACTIVITY_LEVEL_GONE and any
      // other week gets ACTIVITY_LEVEL_FIX.
      if (day.getWeek() < day.getNowWeek()) {
        items.add(0, new NutritionInfoItem(NutritionInfo.ACTIVITY_LEVEL_GONE));
      } else {
        items.add(0, new NutritionInfoItem(NutritionInfo.ACTIVITY_LEVEL_FIX));
      }
    }
    if (!day.isEditable()) {
      items.add(0, new NutritionInfoItem(NutritionInfo.BROKEN_PAST));
    }
    // The banner is shown only when the config maps HISTORICAL_DATA explicitly to FALSE; a missing
    // key or TRUE hides it.
    if (isLoading() && Boolean.FALSE.equals(config.get(NutritionInfo.HISTORICAL_DATA))) {
      items.add(0, new NutritionInfoItem(NutritionInfo.HISTORICAL_DATA));
    }
    return items;
  }

  private NutritionFactsDTO toNutritionFacts(NutrientsDTO nutrients) {
    return new NutritionFactsDTO(nutrients.getCalories(), nutrients.getProteins(), nutrients.getFats(), nutrients.getFibers(), nutrients.getCarbs());
  }

  @Override
  public List<BaseItem> buildItems(NutritionDayDTO day, Map<NutritionInfo, Boolean> config) {
    // A null day is left to the base adapter's own item list.
    if (day == null) {
      return super.buildItems(null, config);
    }
    return buildDayItems(day, config);
  }

  @Override
  public RecyclerView.ItemDecoration createItemDecoration() {
    return new DividerDecoration();
  }

  @Override
  public void updateMealSections() {
    // Walks the rows and sums each meal header's ingredients into that header. Example: [info,
    // mealA, ing, ing, key, mealB, ing]. At i=5 the two ingredients are summed into mealA at index
    // 1. At the last index the final ingredient is collected first and then flushed into mealB at
    // 5. Rows before the first header are never flushed, because mealIndex is still -1.
    List<NutrientsDTO> nutrients = new LinkedList<>();
    int mealIndex = -1;
    boolean mealSelected = false;
    for (int i = 0; i < getItems().size(); i++) {
      BaseItem item = getItems().get(i);
      // gather up sub items
      if (item.getViewType() == 0) {
        // Any highlighted ingredient marks its meal header as checked.
        if (item.isHighlighted()) {
          mealSelected = true;
        }
        nutrients.add(((IngredientItem) item).getItem().getIngredient().getNutrients());
      }
      // A new header or the end of the list closes the group that is open; the end check lets the
      // last meal receive its sums.
      if (item.getViewType() == 1 || (i == getItems().size() - 1)) {
        NutrientsDTO mealNutrients = MealUtils.sumNutrients(nutrients);
        // if there was element of another groups we need to update meal section prior to this
        if (mealIndex != -1) {
          BaseItem<MealTypeNutrientItem.Content> mealItem = (MealTypeNutrientItem) getItems().get(mealIndex);
          mealItem.getItem().setNutrients(mealNutrients);
          mealItem.getItem().setChecked(mealSelected);
          notifyItemChanged(mealIndex);
        }
        // reset counters
        nutrients.clear();
        mealSelected = false;
        mealIndex = i;
      }
    }
  }

  @Override
  public void replaceItem(BaseItem item, boolean removeIfSelected) {

  }

  @Override
  public void onBindViewHolder(ItemViewHolder<? extends BaseItem> holder, int position) {
    // The cast must match the holder that onCreateViewHolder makes for the same view type; an
    // unknown type throws.
    BaseItem item = getItems().get(position);
    switch (item.getViewType()) {
      case 0:
        bindIngredient((NutritionTrackerIngredientRecyclerViewHolder) holder, (IngredientItem) item);
        break;
      case 1:
        bindMeal((NutritionTrackerMealRecyclerViewHolder) holder, (MealTypeNutrientItem) item);
        break;
      case 2:
        bindAddProductButton((NutritionTrackerAddProductButtonRecyclerViewHolder) holder, (MealKeyItem) item);
        break;
      case 3:
        bindMacroBudget((NutritionTrackerMacroNutrientsBudgetRecyclerViewHolder) holder, (NutritionFactsPairItem) item);
        break;
      case 4:
        bindWiki((NutritionTrackerWikiRecyclerViewHolder) holder, (EmptyItem) item);
        break;
      case 5:
        bindRecipes((NutritionTrackerRecipesRecyclerViewHolder) holder, (RecipesButtonItem) item);
        break;
      case 100:
        bindInfo((NutritionTrackerInfoRecyclerViewHolder) holder, (NutritionInfoItem) item);
        break;
      default:
        throw new IllegalArgumentException("Given viewType is not recognized");
    }
  }

  @Override
  public ItemViewHolder<? extends BaseItem> onCreateViewHolder(ViewGroup parent, int viewType) {
    switch (viewType) {
      case 0:
        // Only the ingredient holder receives the add-meal flag.
        return new NutritionTrackerIngredientRecyclerViewHolder(getContext(), parent, showAddMeal);
      case 1:
        return new NutritionTrackerMealRecyclerViewHolder(getContext(), parent);
      case 2:
        return new NutritionTrackerAddProductButtonRecyclerViewHolder(getContext(), parent);
      case 3:
        return new NutritionTrackerMacroNutrientsBudgetRecyclerViewHolder(getContext(), parent);
      case 4:
        return new NutritionTrackerWikiRecyclerViewHolder(getContext(), parent, false);
      case 5:
        return new NutritionTrackerRecipesRecyclerViewHolder(getContext(), parent);
      case 100:
        return new NutritionTrackerInfoRecyclerViewHolder(getContext(), parent);
      default:
        throw new IllegalArgumentException("Given viewType is not recognized");
    }
  }

  public void setListener(NutritionTrackerListener listener) {
    this.listener = listener;
  }

  public void updateFacts(NutritionFactsInfo info, NutritionFactsDTO dto) {
    // Looks for the budget row, view type 3, through the base lookup; when it finds none, for
    // example for a day without a budget, it returns -1 and nothing changes.
    int index = indexOfItem(NutritionFactsPairItem.emptyKey(), 3);
    if (index != -1) {
      NutritionFactsPairItem pairItem = (NutritionFactsPairItem) getItem(index);
      pairItem.setItem(new Pair<>(info, dto));
      notifyItemChanged(index);
    }
  }

  /**
   * Receives the clicks that the bind methods forward from the row holders.
   */
  public interface NutritionTrackerListener {
    void onProductAdded(MealKeyItem item);

    void onProductEdited(MealKeyItem item);

    void onProductRemoved(MealKeyItem item);

    void onRecipesClicked();

    void onWikiClicked();

    void onInfoClicked(NutritionInfoItem item);

    void onMealClicked(MealTypeNutrientItem item);

    void onMealEdited(MealTypeNutrientItem item);

    void onIngredientEdited(IngredientItem item);

    void onIngredientRemoved(IngredientItem item);
  }

  /**
   * An inner class, so it reads the adapter's current rows each time a divider is asked for.
   */
  public class DividerDecoration extends DrawableItemDecoration {
    @Override
    public Drawable getDrawableForItem(RecyclerView.ViewHolder holder, int position, int count) {
      DividerType type = null;
      // The last row always gets a full divider, whatever its type.
      if (position == count - 1) {
        type = DividerType.DIVIDER_FULL;
      } else {
        switch (getItems().get(position).getViewType()) {
          case 1:
            type = DividerType.DIVIDER_16;
            break;
          case 2:
          case 3:
          case 4:
            type = DividerType.DIVIDER_FULL;
            break;
        }
      }
      // A null divider type means no divider, as for ingredient, recipes and info rows.
      if (type == null) {
        return null;
      }
      return ContextCompat.getDrawable(ApplicationContext.getInstance().getContext(), type.getDrawableRes());
    }
  }
}
