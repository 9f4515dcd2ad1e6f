/*
 * Builds and shows the hand-palm view of a nutrition day. buildItems flattens a NutritionDayDTO
 * into rows: an EmptyItem, then for each meal type a header, its meals and, when showAddMeal is
 * set, an add-meal button, with an info row placed first when the day is not editable.
 * onCreateViewHolder and onBindViewHolder map view types 100, 10, 11, 13 and 4 to holders, and
 * they route each holder's clicks to the one Listener, which may be null. updateMealSections
 * relies on the header–meals–button order to flag headers whose section holds meals, and it runs
 * after every insert. DividerDecoration picks a divider for each row from the same view types.
 */
package com.ai.pbp.adapters.nutritiontracker;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.pbp.api.dto.nutrition.MealDTO;
import com.ai.pbp.api.dto.nutrition.MealTypeDTO;
import com.ai.pbp.api.dto.nutrition.NutritionDayDTO;
import com.ai.pbp.api.dto.nutrition.NutritionInfo;
import com.ai.pbp.api.dto.nutrition.NutritionMethod;
import com.ai.pbp.holders.nutrition.tracker.NutritionTrackerHandPalmAddMealButtonRecyclerViewHolder;
import com.ai.pbp.holders.nutrition.tracker.NutritionTrackerHandPalmMealRecyclerViewHolder;
import com.ai.pbp.holders.nutrition.tracker.NutritionTrackerHandPalmMealTypeRecyclerViewHolder;
import com.ai.pbp.holders.nutrition.tracker.NutritionTrackerInfoRecyclerViewHolder;
import com.ai.pbp.holders.nutrition.tracker.NutritionTrackerWikiRecyclerViewHolder;
import com.ai.pbp.view.DividerType;
import com.ai.pbp.view.DrawableItemDecoration;
import com.ai.pbp.viewmodel.item.meal.BaseItem;
import com.ai.pbp.viewmodel.item.meal.EmptyItem;
import com.ai.pbp.viewmodel.item.meal.MealCardItem;
import com.ai.pbp.viewmodel.item.meal.MealTypeItem;
import com.ai.pbp.viewmodel.item.meal.MealTypeSelectionItem;
import com.ai.pbp.viewmodel.item.meal.NutritionInfoItem;

import app.context.ApplicationContext;
import app.context.ItemViewHolder;
import app.holder.Singleton;
import app.util.meal.MealUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class NutritionTrackerAdapter2 extends BaseNutritionTrackerAdapter {

    /**
     * May be null; every callback checks it before forwarding, so clicks that happen before
     * setListener is called are dropped.
     */
    private Listener listener;

    public NutritionTrackerAdapter2(Context context, boolean showAddMeal) {
        super(context, showAddMeal);
    }

    private void bindAddMealButton(NutritionTrackerHandPalmAddMealButtonRecyclerViewHolder holder, MealTypeItem item) {
        holder.bind(item);
        // The field is read when the click happens, not at bind time, so a listener set later
        // still receives clicks from rows that were bound earlier.
        holder.setListener(mealTypeItem -> {
            if (listener != null) {
                listener.onAddMealClicked(mealTypeItem);
            }
        });
    }

    private void bindInfo(NutritionTrackerInfoRecyclerViewHolder holder, NutritionInfoItem item) {
        holder.bind(item);
        holder.setListener((item1) -> {
            if (listener != null) {
                listener.onInfoClicked(item1);
            }
        });
    }

    /**
     * Selection mode is applied only at bind time. The select control forwards onMealSelected, and
     * a click on the row forwards onMealUnselected.
     */
    private void bindMeal(NutritionTrackerHandPalmMealRecyclerViewHolder holder, MealCardItem item) {
        holder.bind(item);
        holder.setSelectionMode(isInSelectionMode());
        holder.setListener(new NutritionTrackerHandPalmMealRecyclerViewHolder.HandPalmMealListener() {
            @Override
            public void onSelectClicked(MealCardItem mealCardItem) {
                if (listener != null) {
                    listener.onMealSelected(mealCardItem);
                }
            }

            @Override
            public void onItemClicked(MealCardItem mealCardItem) {
                if (listener != null) {
                    listener.onMealUnselected(mealCardItem);
                }
            }
        });
    }

    /**
     * A click on the row forwards onMealTypeSelected only when the selection's visible flag is
     * set. The select control forwards onMealTypeUnselected without that check.
     */
    private void bindMealType(NutritionTrackerHandPalmMealTypeRecyclerViewHolder holder, MealTypeSelectionItem item) {
        holder.bind(item);
        holder.setSelectionMode(isInSelectionMode());
        holder.setListener(new NutritionTrackerHandPalmMealTypeRecyclerViewHolder.HandPalmMealTypeListener() {
            @Override
            public void onItemClicked(MealTypeSelectionItem mealTypeItem) {
                if (listener != null && mealTypeItem.getItem().isVisible()) {
                    listener.onMealTypeSelected(mealTypeItem);
                }
            }

            @Override
            public void onSelectClicked(MealTypeSelectionItem mealTypeItem) {
                if (listener != null) {
                    listener.onMealTypeUnselected(mealTypeItem);
                }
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
     * Refreshes every header after each insert, so insertItems of n rows runs n full scans.
     */
    @Override
    public void insertItem(BaseItem item, int position) {
        super.insertItem(item, position);
        updateMealSections();
    }

    @Override
    public List<BaseItem> buildItems(NutritionDayDTO dayDTO, Map<NutritionInfo, Boolean> info) {
        if (dayDTO == null) {
            return super.buildItems(null, info);
        }
        List<BaseItem> items = new LinkedList<>();
        Map<MealTypeDTO, List<MealDTO>> handPalmMealsMap = new LinkedHashMap<>();
        for (MealTypeDTO mealTypeDTO : dayDTO.getMealTypesHandPalm()) {
            handPalmMealsMap.put(mealTypeDTO, new ArrayList<>());
        }
        for (MealDTO mealDTO : dayDTO.getMeals()) {
            if (MealUtils.getMethod(mealDTO) != NutritionMethod.HAND_PALM) {
                continue;
            }
            List<MealDTO> mealTypeMeals = handPalmMealsMap.get(mealDTO.getMealType());
            if (mealTypeMeals == null) {
                mealTypeMeals = new ArrayList<>();
                handPalmMealsMap.put(mealDTO.getMealType(), mealTypeMeals);
            }
            mealTypeMeals.add(mealDTO);
        }
        items.add(new EmptyItem(Singleton.INSTANCE));
        for (MealTypeDTO mt : handPalmMealsMap.keySet()) {
            // The second Selection argument is true when the type has meals. A type with two meals
            // yields a header, two MealCardItems and, if showAddMeal is set, a MealTypeItem.
            items.add(new MealTypeSelectionItem(new MealTypeSelectionItem.Selection(mt, !handPalmMealsMap.get(mt).isEmpty(), showAddMeal)));
            for (MealDTO meal : handPalmMealsMap.get(mt)) {
                items.add(new MealCardItem(meal));
            }
            if (showAddMeal) {
                items.add(new MealTypeItem(mt));
            }
        }
        if (!dayDTO.isEditable()) {
            // The info row is added last but at index 0, so it sits above the EmptyItem; the
            // LinkedList makes that front insert cheap.
            items.add(0, new NutritionInfoItem(NutritionInfo.BROKEN_PAST));
        }
        return items;
    }

    @Override
    public RecyclerView.ItemDecoration createItemDecoration() {
        return new DividerDecoration();
    }

    /**
     * updateSections is not used here. The row is found by the new item's own label and view type,
     * so the replacement must match the row it replaces; if nothing is found, indexOfItem gives -1
     * and remove(-1) throws IndexOutOfBoundsException.
     */
    @Override
    public void replaceItem(BaseItem item, boolean updateSections) {
        int itemIndex = indexOfItem(item.getLabel(), item.getViewType());
        getItems().remove(itemIndex);
        getItems().add(itemIndex, item);
        notifyItemChanged(itemIndex);
    }

    // Marks each meal type header as checked when its section (up to the add-meal button) contains meals.
    @Override
    public void updateMealSections() {
        // A header (10) opens a section, any meal (11) sets isMeal, and the add-meal button (13)
        // closes the section by writing isMeal into the header and resetting both. Rows 10, 11,
        // 11, 13, 10, 13 set the header at 0 to true and the header at 4 to false. Without
        // showAddMeal no 13 rows are built, so no header is updated.
        int currentMTIndex = -1;
        boolean isMeal = false;
        for (int i = 0; i < getItems().size(); i++) {
            BaseItem item = getItems().get(i);
            switch (item.getViewType()) {
                case 11:
                    isMeal = true;
                    break;
                case 10:
                    currentMTIndex = i;
                    break;
                case 13:
                    // A button with no open header before it resets the state but writes to no
                    // header.
                    if (currentMTIndex >= 0) {
                        ((MealTypeSelectionItem) getItem(currentMTIndex)).getItem().setChecked(isMeal);
                        notifyItemChanged(currentMTIndex);
                    }
                    currentMTIndex = -1;
                    isMeal = false;
            }
        }
    }

    @Override
    public void onBindViewHolder(ItemViewHolder<? extends BaseItem> holder, int position) {
        BaseItem item = getItems().get(position);
        switch (item.getViewType()) {
            case 100:
                bindInfo((NutritionTrackerInfoRecyclerViewHolder) holder, (NutritionInfoItem) item);
                break;
            case 10:
                bindMealType((NutritionTrackerHandPalmMealTypeRecyclerViewHolder) holder, (MealTypeSelectionItem) item);
                break;
            case 11:
                bindMeal((NutritionTrackerHandPalmMealRecyclerViewHolder) holder, (MealCardItem) item);
                break;
            case 13:
                bindAddMealButton((NutritionTrackerHandPalmAddMealButtonRecyclerViewHolder) holder, (MealTypeItem) item);
                break;
            case 4:
                bindWiki((NutritionTrackerWikiRecyclerViewHolder) holder, (EmptyItem) item);
                break;
            default:
                throw new IllegalArgumentException("Given viewType is not recognized");
        }
    }

    @Override
    public ItemViewHolder<? extends BaseItem> onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 100:
                return new NutritionTrackerInfoRecyclerViewHolder(getContext(), parent);
            case 10:
                return new NutritionTrackerHandPalmMealTypeRecyclerViewHolder(getContext(), parent);
            case 11:
                return new NutritionTrackerHandPalmMealRecyclerViewHolder(getContext(), parent, showAddMeal);
            case 13:
                return new NutritionTrackerHandPalmAddMealButtonRecyclerViewHolder(getContext(), parent);
            case 4:
                return new NutritionTrackerWikiRecyclerViewHolder(getContext(), parent, true);
            default:
                throw new IllegalArgumentException("Given viewType is not recognized");
        }
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public interface Listener {
        void onInfoClicked(NutritionInfoItem infoItem);

        void onWikiClicked();

        void onMealTypeSelected(MealTypeSelectionItem mealTypeItem);

        void onMealTypeUnselected(MealTypeSelectionItem mealTypeItem);
        void onMealSelected(MealCardItem mealItem);

        void onMealUnselected(MealCardItem mealItem);

        void onAddMealClicked(MealTypeItem mealTypeItem);
    }

    /**
     * As an inner class it reads the enclosing adapter's list. The last row always gets a full
     * divider, add-meal buttons also get a full one, headers get the 16 variant, and every other
     * row gets none, shown by returning null.
     */
    public class DividerDecoration extends DrawableItemDecoration {

        @Override
        public Drawable getDrawableForItem(RecyclerView.ViewHolder holder, int position, int itemCount) {
            DividerType dt;
            if (position == itemCount - 1) {
                dt = DividerType.DIVIDER_FULL;
            } else {
                switch (getItems().get(position).getViewType()) {
                    case 13: {
                        dt = DividerType.DIVIDER_FULL;
                        break;
                    }
                    case 10: {
                        dt = DividerType.DIVIDER_16;
                        break;
                    }
                    default: {
                        dt = null;
                        break;
                    }
                }
            }
            if (dt == null) {
                return null;
            }
            // The drawable is loaded through the application-wide context from ApplicationContext,
            // not through the adapter's own context.
            return ContextCompat.getDrawable(ApplicationContext.getInstance().getContext(), dt.getDrawableRes());
        }

    }

}
