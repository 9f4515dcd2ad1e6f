/*
 * Routes the calorie-tracker list's user actions to screens or back to the owning fragment. Adding
 * or editing a product opens the products chooser tagged with the meal's label, tapping an
 * ingredient opens the ingredient editor, and the recipes action opens the recipes screen. Each of
 * these uses its own result launcher, so the owner receives the outcome. Other actions go straight
 * back through MealCallbacks, which also supplies the day's meals and writes the meal extra into
 * intents. Info clicks go through NutritionInfoHandler with the given adapter and day.
 */
package com.ai.pbp.fragments;

import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.FragmentActivity;

import com.ai.pbp.activities.nutrition.NutritionIngredientEditActivity;
import com.ai.pbp.activities.nutrition.NutritionMealTypeNutrientsSummaryActivity;
import com.ai.pbp.activities.nutrition.NutritionProductsCategoriesActivity;
import com.ai.pbp.activities.nutrition.NutritionProductsChooserActivity;
import com.ai.pbp.activities.nutrition.NutritionRecipesActivity;
import com.ai.pbp.adapters.nutritiontracker.BaseNutritionTrackerAdapter;
import com.ai.pbp.adapters.nutritiontracker.NutritionTrackerAdapter;
import com.ai.pbp.api.dto.nutrition.MealDTO;
import com.ai.pbp.api.dto.nutrition.MealTypeDTO;
import com.ai.pbp.api.dto.nutrition.NutritionMethod;
import com.ai.pbp.helpers.PhotoUtils;
import com.ai.pbp.util.ImageUrlHelper;
import com.ai.pbp.viewmodel.item.meal.BaseItem;
import com.ai.pbp.viewmodel.item.meal.IngredientItem;
import com.ai.pbp.viewmodel.item.meal.MealKeyItem;
import com.ai.pbp.viewmodel.item.meal.MealTypeNutrientItem;
import com.ai.pbp.viewmodel.item.meal.NutritionInfoItem;

import java.util.List;

public class MealNavigator implements NutritionTrackerAdapter.NutritionTrackerListener {

    /**
     * Work the navigator hands back to the owning screen. putMealExtra receives the meal item's
     * label as its uuid argument.
     */
    interface MealCallbacks {
        void startMealCreation(BaseItem item, String id, int requestCode);

        List<MealDTO> getMeals();

        void putMealExtra(Intent intent, String uuid);

        void createMeal(MealDTO content);

        void editMeal(MealDTO content);

        void submitMeal(BaseItem item, boolean hasContent, NutritionMethod method, MealTypeDTO mealType);
    }

    private final FragmentActivity host;
    private final MealCallbacks callbacks;
    private final ActivityResultLauncher<Intent> productsChooserLauncher;
    private final ActivityResultLauncher<Intent> ingredientLauncher;
    private final ActivityResultLauncher<Intent> recipesLauncher;
    private final BaseNutritionTrackerAdapter dataSource;

    private final int day;

    MealNavigator(FragmentActivity host, MealCallbacks callbacks, ActivityResultLauncher<Intent> productsChooserLauncher, ActivityResultLauncher<Intent> ingredientLauncher, ActivityResultLauncher<Intent> recipesLauncher, PhotoUtils photoUtils, int day, BaseNutritionTrackerAdapter dataSource) {
        this.host = host;
        this.callbacks = callbacks;
        this.productsChooserLauncher = productsChooserLauncher;
        this.ingredientLauncher = ingredientLauncher;
        this.recipesLauncher = recipesLauncher;
        this.day = day;
        this.dataSource = dataSource;
    }

    @Override
    public void onProductAdded(MealKeyItem meal) {
        Intent intent = NutritionProductsChooserActivity.createProductScanIntent(host);
        // The meal label is written into the intent before launch, because extras added after
        // launch would not reach the chooser.
        callbacks.putMealExtra(intent, meal.getLabel());
        productsChooserLauncher.launch(intent);
    }

    @Override
    public void onProductRemoved(MealKeyItem meal) {
        // Calls editMeal only when the meal has an image and ImageUrlHelper.findLocalImage
        // resolves it on this device. A meal with no image, or with an image that does not
        // resolve, goes through createMeal.
        if (meal.getItem().getImage() != null && ImageUrlHelper.findLocalImage(meal.getItem().getImage(), host) != null) {
            callbacks.editMeal(meal.getItem());
        } else {
            callbacks.createMeal(meal.getItem());
        }
    }

    @Override
    public void onInfoClicked(NutritionInfoItem item) {
        new NutritionInfoHandler(host, dataSource).handleNutritionInfo(item.getItem(), day);
    }

    @Override
    public void onWikiClicked() {
        host.startActivity(NutritionProductsCategoriesActivity.newIntent(host));
    }

    @Override
    public void onMealClicked(MealTypeNutrientItem item) {
        MealTypeNutrientItem.Content content = item.getItem();
        // When the meal has no image, the summary screen is given null; otherwise it gets the
        // small image variant.
        String image = null;
        if (content.getImage() != null) {
            image = content.getImage().getSmall();
        }
        host.startActivity(NutritionMealTypeNutrientsSummaryActivity.createIntent(host, content.getMealType().getName(), content.getNutrients(), image));
    }

    @Override
    public void onIngredientRemoved(IngredientItem ingredientItem) {
        // Ingredients without source nutrients (not clickable) ignore the event.
        if (!ingredientItem.isClickable()) {
            return;
        }
        IngredientItem.IngredientSelection ingredient = ingredientItem.getItem();
        // The editor receives the ingredient, the meal it belongs to, and the owner's full meal
        // list.
        Intent intent = NutritionIngredientEditActivity.createIntent(host, ingredient.getIngredient(), ingredient.getMeal(), callbacks.getMeals());
        ingredientLauncher.launch(intent);
    }

    @Override
    public void onRecipesClicked() {
        recipesLauncher.launch(NutritionRecipesActivity.createIntentForResult(host));
    }

    @Override
    public void onProductEdited(MealKeyItem item) {
        // onProductAdded opens the scan intent, but editing opens the tabbed chooser, with null as
        // its second argument.
        Intent intent = NutritionProductsChooserActivity.createIntentWithTabs(host, null);
        callbacks.putMealExtra(intent, item.getLabel());
        productsChooserLauncher.launch(intent);
    }

    @Override
    public void onMealEdited(MealTypeNutrientItem meal) {
        // The meal's checked flag is sent as hasContent, and the submission is tagged as a
        // calorie-tracker submission.
        callbacks.submitMeal(meal, meal.getItem().isChecked(), NutritionMethod.CALORIES_TRACKER, meal.getItem().getMealType());
    }

    @Override
    public void onIngredientEdited(IngredientItem ingredient) {
        // The key comes from the meal type of the ingredient's meal, and request code 1 is passed
        // on unchanged.
        callbacks.startMealCreation(ingredient, MealTypeNutrientItem.mealTypeKey(ingredient.getItem().getMeal().getMealType()), 1);
    }
}
