/*
 * Attaches a RecipeRecyclerViewHolder to its row and wires both of its tap handlers. The image
 * view is looked up once as required and serves both as the holder's imageView field and as the
 * thumbnail tap target. The name, summary and time views are optional and may stay null, while the
 * play marker and the row click target are required. Each tap target gets its own debouncing
 * listener, and unbind nulls every holder field and removes both listeners, throwing if it is
 * called twice.
 */
package com.ai.pbp.holders.nutrition;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ai.pbp.R;
import com.ai.pbp.view.nutrition.NutrientsReceiver;

public class RecipeRecyclerViewHolder_ViewBinding implements Unbinder {
    private RecipeRecyclerViewHolder target;

    /**
     * The thumbnail view and the row click view are kept separately because unbind must detach a
     * listener from each of them.
     */
    private View thumbnailView;
    private View clickView;

    public RecipeRecyclerViewHolder_ViewBinding(final RecipeRecyclerViewHolder target, View source) {
        this.target = target;

        View view;
        // The required lookup returns a plain View so it can be stored for unbind. castView then
        // checks that it is an ImageView before assigning it to the field.
        view = Utils.findRequiredView(source, R.id.item_nutrition_recipe_nutrients_image_view, "method 'onClickThumbnail'");
        target.imageView = Utils.castView(view, R.id.item_nutrition_recipe_nutrients_image_view, "field 'imageView'", ImageView.class);
        thumbnailView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickThumbnail();
            }
        });
        target.nameTextView = Utils.findOptionalViewAsType(source, R.id.item_nutrition_recipe_name_text_view, "field 'nameTextView'", TextView.class);
        target.nutrientsSummaryView = Utils.findOptionalViewAsType(source, R.id.item_nutrition_recipe_nutrients_summary_view, "field 'nutrientsSummaryView'", NutrientsReceiver.class);
        target.timeTextView = Utils.findOptionalViewAsType(source, R.id.item_nutrition_recipe_time_text_view, "field 'timeTextView'", TextView.class);
        // playCircle is typed as View, so no cast is needed, but binding fails if it is absent.
        // loadThumbnail relies on it being non-null whenever the image view is bound.
        target.playCircle = Utils.findRequiredView(source, R.id.play_circle, "field 'playCircle'");
        view = Utils.findRequiredView(source, R.id.item_nutrition_recipe_click, "method 'onClick'");
        clickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        RecipeRecyclerViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target before clearing the fields means a second call hits the check above
        // instead of clearing twice.
        this.target = null;

        target.imageView = null;
        target.nameTextView = null;
        target.nutrientsSummaryView = null;
        target.timeTextView = null;
        target.playCircle = null;

        // Both listeners are removed so that neither view keeps a reference to the holder through
        // its click callback.
        thumbnailView.setOnClickListener(null);
        thumbnailView = null;
        clickView.setOnClickListener(null);
        clickView = null;
    }
}
