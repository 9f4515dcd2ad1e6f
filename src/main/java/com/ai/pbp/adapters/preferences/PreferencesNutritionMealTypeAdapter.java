/*
 * Shows meal-type view models as RecyclerView rows, one view holder per row. Each row's selection
 * goes to one optional listener, along with the row's adapter position read at selection time. Row
 * dividers come from a decoration that picks a drawable by position.
 */
package com.ai.pbp.adapters.preferences;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.pbp.adapters.BaseListAdapter;
import com.ai.pbp.holders.preferences.PreferencesNutritionMealTypeViewHolder;
import com.ai.pbp.view.DividerType;
import com.ai.pbp.view.DrawableItemDecoration;
import com.ai.pbp.viewmodel.preferences.MealTypeViewModel;

import app.context.ApplicationContext;

import java.util.ArrayList;

public class PreferencesNutritionMealTypeAdapter extends BaseListAdapter<MealTypeViewModel, PreferencesNutritionMealTypeViewHolder> {

    /**
     * Null until setListener is called; each call replaces the previous listener.
     */
    private OnMealTypeSelectedListener listener;

    public PreferencesNutritionMealTypeAdapter(Context context) {
        super(context, new ArrayList<>());
    }

    @Override
    public DrawableItemDecoration getItemDecoration() {
        // Drawables are fetched through the application-wide context on every call. For example,
        // with itemCount 5, positions 0 to 3 get DIVIDER_16 and position 4 gets DIVIDER_FULL.
        return new DrawableItemDecoration() {
            @Override
            public Drawable getDrawableForItem(RecyclerView.ViewHolder listItem, int position, int itemCount) {
                // The last item gets a full-width divider, the others an inset one
                if (position == itemCount - 1) {
                    return ContextCompat.getDrawable(
                            ApplicationContext.getInstance().getContext(), DividerType.DIVIDER_FULL.getDrawableRes());
                }
                return ContextCompat.getDrawable(
                        ApplicationContext.getInstance().getContext(), DividerType.DIVIDER_16.getDrawableRes());
            }
        };
    }

    @Override
    public void onBindViewHolder(PreferencesNutritionMealTypeViewHolder levelViewHolder, int position) {
        levelViewHolder.setItem(getItem(position));
    }

    @Override
    public PreferencesNutritionMealTypeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PreferencesNutritionMealTypeViewHolder viewHolder = new PreferencesNutritionMealTypeViewHolder(getContext(),
                parent);
        // The holder passes itself back, so notifyListener reads the item and position when the
        // tap happens. getAdapterPosition follows later moves and can be RecyclerView.NO_POSITION
        // while a layout update is pending.
        viewHolder.setListener(this::notifyListener);
        return viewHolder;
    }

    public void setListener(OnMealTypeSelectedListener listener) {
        this.listener = listener;
    }

    private void notifyListener(PreferencesNutritionMealTypeViewHolder viewHolder) {
        // Selections are dropped when no listener has been set.
        if (listener != null) {
            listener.onSelected(viewHolder.getItem(), viewHolder.getAdapterPosition());
        }
    }


    @FunctionalInterface
    public interface OnMealTypeSelectedListener {
        void onSelected(MealTypeViewModel item, int position);
    }

}
