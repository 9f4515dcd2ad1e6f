/*
 * Turns a barcode into navigation: openByBarcode looks the code up through
 * NutritionRepository.scanBarcode and passes the response to openProduct. When no product comes
 * back, a barcode-not-found dialog is shown, and its callback gives the consumer a create-product
 * intent with the flag true. Otherwise a template is built from the product and wrapped in an
 * add-product intent, returned with the flag false, and openByBarcode forwards that result to the
 * consumer itself.
 */
package com.ai.pbp.viewmodel.item.meal;

import android.content.Context;
import android.content.Intent;

import com.ai.pbp.activities.nutrition.NutritionProductAddActivity;
import com.ai.pbp.activities.nutrition.NutritionProductCreateActivity;
import com.ai.pbp.api.dto.NutritionProductResponse;
import com.ai.pbp.api.dto.nutrition.IngredientDTO;
import com.ai.pbp.api.dto.nutrition.IngredientTemplate;
import com.ai.pbp.api.dto.nutrition.IngredientType;
import com.ai.pbp.api.dto.nutrition.PortionDTO;
import com.ai.pbp.api.dto.nutrition.Unit;
import com.ai.pbp.feature.BaseViewModel;
import com.ai.pbp.retrofit.services.NutritionRepository;
import app.dialog.barcode.BarcodeNotFoundLauncher;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action2;

/**
 * Opens the product screens for a scanned barcode and filters ingredients.
 */
public class ProductAddNavigator extends BaseViewModel {
    private final BarcodeNotFoundLauncher launcher = new BarcodeNotFoundLauncher();

    /**
     * handled true means the consumer is served elsewhere and intent is null, so callers must not
     * forward it.
     */
    static class NavigationResult{
        public final Intent intent;
        public final Boolean handled;

        NavigationResult(Intent intent, Boolean handled){
            this.intent = intent;
            this.handled = handled;
        }
    }

    /**
     * The create intent is built only inside the dialog callback, so nothing reaches the consumer
     * until the launcher runs that callback.
     */
    private void launchCreate(Context context, String barcode, Action2<Intent, Boolean> consumer){
        launcher.showBarcodeNotFound(context, () -> {
            consumer.call(NutritionProductCreateActivity.createIntentFromBarcode(context, barcode), true);
        });
    }

    public NavigationResult openProduct(Context context, NutritionProductResponse barcodeResponse, String barcode, Action2<Intent, Boolean> consumer){
        NutritionProductResponse.NutritionProduct product = barcodeResponse.nutritionProduct;
        if(product == null){
            //PRODUCT NOT FOUND - OFFER CUSTOM NUTRITION CREATION
            launchCreate(context, barcode, consumer);
            // Marked handled so openByBarcode does not also call the consumer with this null
            // intent.
            return new NavigationResult(null, true);
        }

        IngredientTemplate draft = new IngredientTemplate();
        draft.setBarcode(barcode);
        draft.setName(product.name);
        draft.setNutrients(product.nutritionFacts);
        draft.setUnit(Unit.getByName(product.unit));
        // A public id makes a PRODUCT draft with product and variety ids. Otherwise the draft is
        // CUSTOM and gets only the personal product id.
        draft.setType(product.id.isPublic() ? IngredientType.PRODUCT : IngredientType.CUSTOM);

        if(product.id.isPublic()){
            draft.setProductId(product.id.publicProductId);
            draft.setVariantId(product.id.publicProductVarietyId);
        }else{
            draft.setProductId(product.id.personalProductId);
        }

        // Portions stay unset when the response has none; each response portion is converted one
        // to one.
        if(product.portions != null){
            List<PortionDTO> portions = new ArrayList<>();

            for(NutritionProductResponse.Portion portion : product.portions){
                portions.add(new PortionDTO(portion));
            }

            draft.setPortions(portions);
        }



        return new NavigationResult(NutritionProductAddActivity.createTemplateIntent(context, draft), false);
    }

    /**
     * Keeps only the ingredients that carry the source ids their type requires.
     */
    public List<IngredientDTO> filterIngredients(List<IngredientDTO> src){
        // PRODUCT entries need both sourceId and varietyId, CUSTOM entries only sourceId. Any
        // other type is dropped, input order is kept, and a null type throws from the switch.
        List<IngredientDTO> res = new ArrayList<>();

        for(IngredientDTO ingredient : src){
            switch(ingredient.getType()){
                case PRODUCT:
                    if(ingredient.getSourceId() != null && ingredient.getVarietyId() != null){
                        res.add(ingredient);
                    }
                    break;
                case CUSTOM:
                    if(ingredient.getSourceId() != null){
                        res.add(ingredient);
                    }
                    break;
            }
        }

        return res;
    }

    public void openByBarcode(Context context, String barcode, Action2<Intent, Boolean> consumer) {
        // Found products come back unhandled and are forwarded here. The not-found path delivers
        // its intent from the dialog instead.
        subscribeSafely(NutritionRepository.scanBarcode(barcode), barcodeResponse -> {
            NavigationResult result = openProduct(context, barcodeResponse, barcode, consumer);
            if(!result.handled){
                consumer.call(result.intent, result.handled);
            }
        });
    }
}
