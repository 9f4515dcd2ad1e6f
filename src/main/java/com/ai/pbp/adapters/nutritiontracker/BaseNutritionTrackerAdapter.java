/*
 * Keeps a flat list of BaseItem rows behind a RecyclerView and pairs every insert, removal and
 * replacement with the matching notify call, so the view stays in step with the list. Subclasses
 * supply the item decoration, how one item is replaced and how sections are refreshed, and
 * removeItems calls that refresh after deleting. Lookups match rows by view type plus label, and
 * each item's highlighted flag drives selection. The selection-mode and loading flags are only
 * stored here, and changing them notifies nothing.
 */
package com.ai.pbp.adapters.nutritiontracker;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.ai.pbp.api.dto.nutrition.MealDTO;
import com.ai.pbp.api.dto.nutrition.NutritionDayDTO;
import com.ai.pbp.api.dto.nutrition.NutritionInfo;
import com.ai.pbp.exception.UnexpectedData;
import com.ai.pbp.logger.AppLogger;
import com.ai.pbp.viewmodel.item.meal.BaseItem;

import app.context.ItemViewHolder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

public abstract class BaseNutritionTrackerAdapter extends RecyclerView.Adapter<ItemViewHolder<? extends BaseItem>> {

    protected final boolean showAddMeal;
    /**
     * The backing list; getItems returns this same instance, so callers that change it directly
     * must send the notify calls themselves.
     */
    private final List<BaseItem> items = new ArrayList<>();
    private final Context context;
    private boolean inSelectionMode = false;
    protected boolean loading = false;

    public BaseNutritionTrackerAdapter(Context context, boolean showAddMeal) {
        this.context = context;
        this.showAddMeal = showAddMeal;
    }

    public abstract RecyclerView.ItemDecoration createItemDecoration();

    public abstract void replaceItem(BaseItem item, boolean updateSections);

    public abstract void updateMealSections();

    /**
     * The position must be in 0..size, or ArrayList.add throws IndexOutOfBoundsException.
     */
    public void insertItem(BaseItem item, int at) {
        items.add(at, item);
        notifyItemInserted(at);
    }

    /**
     * Item i goes to from + i, so the block keeps its order: three items with from 2 land at 2, 3
     * and 4. Each goes through insertItem, so a subclass override runs once per item.
     */
    public void insertItems(List<? extends BaseItem> items, int from) {
        for (int i = 0; i < items.size(); i++) {
            insertItem(items.get(i), from + i);
        }
    }

    /**
     * Returns an empty immutable list; subclasses override it to build rows from a day.
     */
    public List<BaseItem> buildItems(NutritionDayDTO dayDTO, Map<NutritionInfo, Boolean> infoIntegerMap) {
        return Collections.emptyList();
    }

    /**
     * Only rows that were highlighted are cleared and notified, so other rows are not rebound.
     */
    public void clearSelections() {
        for (int i = 0; i < getItems().size(); i++) {
            final BaseItem item = getItems().get(i);
            if (!item.isHighlighted()) {
                continue;
            }
            item.setHighlighted(false);
            notifyItemChanged(i);
        }
    }

    /**
     * Scans the whole list instead of stopping at the first hit, so a duplicate gets logged and
     * the last match wins: matches at 2 and 5 give 5. No match logs an error and returns -1; a
     * null identifier returns -1 without logging.
     */
    public int indexOfItem(String identifier, int viewType) {
        if (identifier == null) {
            return -1;
        }
        int index = -1;
        for (int i = 0; i < getItems().size(); i++) {
            BaseItem item = getItems().get(i);
            if (item.getViewType() != viewType || !item.getLabel().equals(identifier)) {
                continue;
            }
            if (index != -1) {
                AppLogger.error(new UnexpectedData("Identifier: " + identifier + " is not unique in context of type: " + viewType));
            }
            index = i;
        }
        if (index == -1) {
            AppLogger.error(new UnexpectedData("Could not found item described by: identifier: " + identifier + " | type: " + viewType));
        }
        return index;
    }

    /**
     * The TreeSet returns matching positions in ascending order; the labels set exists only to
     * spot a repeated label for the warning. Empty identifiers give an empty result.
     */
    public Collection<Integer> findIndices(Collection<String> identifiers, int viewType) {
        Set<Integer> indices = new TreeSet<>();
        Set<String> labels = new HashSet<>();
        for (int i = 0; i < getItems().size(); i++) {
            BaseItem item = getItems().get(i);
            if (item.getViewType() == viewType && identifiers.contains(item.getLabel())) {
                indices.add(i);
                if (!labels.add(item.getLabel())) {
                    AppLogger.warn("NUTRITION", "There was non-unique identifier in context of type: " + viewType);
                }
            }
        }
        return indices;
    }

    public BaseItem getItem(int index) {
        return items.get(index);
    }

    /**
     * Builds a new list in adapter order, so removing from it does not touch the adapter.
     */
    public List<BaseItem> getSelectedItems() {
        List<BaseItem> items = new LinkedList<>();
        for (BaseItem item : getItems()) {
            if (!item.isHighlighted()) {
                continue;
            }
            // Only view types 0 and 11 (meals) can be selected.
            if (item.getViewType() != 0 && 11 != item.getViewType()) {
                continue;
            }
            items.add(item);
        }
        return items;
    }

    protected Context getContext() {
        return context;
    }

    /**
     * Casts each row's payload to MealDTO, so viewType must be one whose rows carry meals, or a
     * ClassCastException follows. Returns the first row whose meal type id matches, or null.
     */
    public BaseItem findMealItem(int viewType, int mealType) {
        for (BaseItem item : getItemsByType(viewType)) {
            MealDTO dto = (MealDTO) item.getItem();
            if (dto.getMealType().getId() == mealType) {
                return item;
            }
        }
        return null;
    }

    public List<BaseItem> getItems() {
        return items;
    }

    public List<BaseItem> getItemsByType(int viewType) {
        return getItemsByTypes(Collections.singletonList(viewType));
    }

    /**
     * Keeps adapter order; a row matches when its view type is anywhere in the given list.
     */
    public List<BaseItem> getItemsByTypes(List<Integer> viewType) {
        List<BaseItem> items = new ArrayList<>();
        for (BaseItem item : getItems()) {
            if (viewType.contains(item.getViewType())) {
                items.add(item);
            }
        }
        return items;
    }

    public boolean isLoading() {
        return loading;
    }

    public boolean isInSelectionMode() {
        return inSelectionMode;
    }

    /**
     * Removes by position, through List.remove(int), and not by object.
     */
    public void removeItem(int index) {
        getItems().remove(index);
        notifyItemRemoved(index);
    }

    /**
     * Removing in descending order means each removal only shifts rows after it, so the indices
     * still pending stay valid: for {1, 3}, removing 3 then 1 hits the intended rows, while
     * removing 1 first would move the old row 3 to 2. The LinkedHashSet drops duplicates but keeps
     * that order, and sections are refreshed once at the end.
     */
    public void removeItems(Collection<Integer> indices) {
        final List<Integer> indicesList = new LinkedList<>(indices);
        final Comparator<Integer> comparator = Collections.reverseOrder();
        Collections.sort(indicesList, comparator);
        for (Integer at : new LinkedHashSet<>(indicesList)) {
            removeItem(at);
        }
        updateMealSections();
    }

    /**
     * Holders read this flag when they are bound, so rows already on screen show a change only
     * after they are rebound.
     */
    public void setInSelectionMode(boolean inSelectionMode) {
        this.inSelectionMode = inSelectionMode;
    }

    /**
     * Every row matching type and label is unpinned, then set to the new pinned state, then
     * notified; if nothing matches, nothing happens. The index runs alongside the for-each to give
     * each row's position.
     */
    public void updateItemFlag(String identifier, int viewType, boolean added) {
        int index = 0;
        for (BaseItem item : getItems()) {
            if (item.getViewType() == viewType && item.getLabel().equals(identifier)) {
                item.unpin();
                item.setPinned(added);
                notifyItemChanged(index);
            }
            index++;
        }
    }

    public void notifyItemChangedById(String id, int itemType) {
        int position = indexOfItem(id, itemType);
        notifyItemChanged(position);
    }

    /**
     * Passes false for updateSections on each item, so a subclass that honours the flag does not
     * refresh sections once per item.
     */
    public void replaceItems(List<? extends BaseItem> newItems) {
        for (BaseItem item: newItems) {
            replaceItem(item, false);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getViewType();
    }


}
