/*
 * Shows the nutrient totals for one meal type, with an optional photo. createIntent packs the meal
 * type name, the Parcels-wrapped nutrients and the photo URL into extras under the keys below, and
 * onCreate reads them back. The layout is set first, so the bound views exist before they are
 * filled. When the name or the nutrients are missing, the screen logs an error and closes at once.
 */
package com.ai.pbp.activities.nutrition;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.ai.pbp.R;
import com.ai.pbp.activities.BaseActivityAppCompact;
import com.ai.pbp.api.dto.nutrition.NutrientsDTO;
import com.ai.pbp.exception.UnexpectedData;
import com.ai.pbp.logger.AppLogger;
import com.ai.pbp.view.nutrition.NutrientsReceiver;
import com.bumptech.glide.Glide;

import org.parceler.Parcels;

public class NutritionMealTypeNutrientsSummaryActivity extends BaseActivityAppCompact {
    private static final String EXTRA_MEAL_TYPE_NAME = "EXTRA_MEAL_TYPE_NAME";
    private static final String EXTRA_NUTRIENTS = "EXTRA_NUTRIENTS";
    private static final String EXTRA_PHOTO_URL = "EXTRA_PHOTO_URL";

    @BindView(R.id.nutrition_meal_type_nutrients_summary_title)
    protected TextView titleTextView;

    @BindView(R.id.nutrition_meal_type_nutrients_summary_view)
    protected NutrientsReceiver nutrientsView;

    @BindView(R.id.image_view)
    protected ImageView imageView;

    @BindView(R.id.image_container)
    protected View imageContainer;

    /**
     * Parcels.wrap lets the NutrientsDTO travel as a Parcelable extra, and onCreate reverses it
     * with Parcels.unwrap under the same key.
     */
    public static Intent createIntent(Context context, String mealTypeName, NutrientsDTO nutrients, String photoUrl) {
        Intent intent = new Intent(context, NutritionMealTypeNutrientsSummaryActivity.class);
        intent.putExtra(EXTRA_MEAL_TYPE_NAME, mealTypeName);
        intent.putExtra(EXTRA_NUTRIENTS, Parcels.wrap(nutrients));
        intent.putExtra(EXTRA_PHOTO_URL, photoUrl);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The title, nutrients and image fields used below belong to this layout, so it has to be
        // in place before they are touched.
        setContentView(R.layout.activity_nutrition_meal_type_nutrients_summary);

        String mealTypeName = getIntent().getStringExtra(EXTRA_MEAL_TYPE_NAME);
        NutrientsDTO nutrients = Parcels.unwrap(getIntent().getParcelableExtra(EXTRA_NUTRIENTS));
        String photoUrl = getIntent().getStringExtra(EXTRA_PHOTO_URL);

        // Only the name and the nutrients are required; a null photoUrl just skips the image
        // block.
        if (mealTypeName == null || nutrients == null) {
            AppLogger.error(new UnexpectedData("Missing required params"));
            finish();
        } else {
            setTitle(mealTypeName);
            // The meal type name is the single format argument of the summary string.
            titleTextView.setText(getString(R.string.nutrition_meal_type_nutrients_summary, mealTypeName));
            nutrientsView.setNutrients(nutrients);
            // The container is made visible only when there is a URL; without one its visibility
            // is left as the layout sets it. Glide then loads the image asynchronously into
            // imageView.
            if (photoUrl != null) {
                imageContainer.setVisibility(View.VISIBLE);
                Glide.with(this).load(photoUrl).into(imageView);
            }
        }
    }
}
