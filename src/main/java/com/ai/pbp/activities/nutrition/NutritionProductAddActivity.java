/*
 * Extends the product details screen so the user can choose an amount of a product described by an
 * IngredientTemplate and get it back as an IngredientDTO. createTemplateIntent builds the details
 * intent and attaches the template, and onCreate reads the template back or closes with
 * RESULT_CANCELED. setContentView inserts a portion spinner row at the top of the form before the
 * views are bound. Done returns the ingredient with RESULT_OK, while the product-incorrect link
 * returns it with RESULT_CANCELED. Both use EXTRA_RESULT, so getResultIngredient reads either
 * outcome.
 */
package com.ai.pbp.activities.nutrition;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ai.pbp.R;
import com.ai.pbp.adapters.categories.PortionSpinnerAdapter;
import com.ai.pbp.api.dto.nutrition.IngredientDTO;
import com.ai.pbp.api.dto.nutrition.IngredientTemplate;
import com.ai.pbp.api.dto.nutrition.NutrientsDTO;
import com.ai.pbp.api.dto.nutrition.PortionDTO;
import com.ai.pbp.api.dto.nutrition.Unit;
import com.ai.pbp.exception.UnexpectedData;
import com.ai.pbp.logger.AppLogger;
import com.ai.pbp.util.ResourceUtils;
import com.ai.pbp.util.TextViewUtils;

import org.parceler.Parcels;

import java.util.List;

import rx.functions.Action1;

public class NutritionProductAddActivity extends NutritionProductDetailsActivity {
    private static final String EXTRA_INGREDIENT_TEMPLATE = "NutritionProductAddActivity.EXTRA_INGREDIENT_TEMPLATE";
    private static final String EXTRA_RESULT = "NutritionProductAddActivity.EXTRA_RESULT";

    @BindView(R.id.nutrition_spinner_row_spinner)
    protected Spinner portionsSpinner;

    @BindView(R.id.nutrition_spinner_row)
    protected View portionTypeRow;

    @BindView(R.id.nutrition_spinner_row_label)
    protected TextView spinnerLabel;

    /**
     * Copies every template field except the amount, which comes from amountEditText with a
     * fallback of 0. The callback form lets Done and the product-incorrect link share this
     * construction but finish with different result codes.
     */
    private void buildIngredient(Action1<IngredientDTO> callback) {
        IngredientTemplate template = getTemplate();

        IngredientDTO dto = new IngredientDTO(
                template.getName(),
                template.getNutrients(),
                TextViewUtils.readInt(amountEditText, 0),
                template.getUnit(),
                template.getType(),
                template.getProductId(),
                template.getVariantId(),
                template.getBarcode()
        );
        dto.setNutrients(new NutrientsDTO());
        callback.call(dto);
    }

    public static Intent createTemplateIntent(Context context, IngredientTemplate template) {
        // The details intent gets the template's nutrients, name, unit and barcode plus the fixed
        // value 100. The whole template is then attached so getTemplate can recover the product
        // and variant ids, type and portions.
        Intent intent = NutritionProductDetailsActivity.newIntent(context, NutritionProductAddActivity.class,
                template.getNutrients(), template.getName(), template.getUnit(), 100, template.getBarcode());
        intent.putExtra(EXTRA_INGREDIENT_TEMPLATE, Parcels.wrap(template));
        return intent;
    }

    public static IngredientDTO getResultIngredient(Intent intent) {
        return Parcels.unwrap(intent.getParcelableExtra(EXTRA_RESULT));
    }

    private IngredientTemplate getTemplate() {
        return Parcels.unwrap(getIntent().getParcelableExtra(EXTRA_INGREDIENT_TEMPLATE));
    }

    private void returnResult(IngredientDTO dto) {
        // The launching intent is reused as the result data, so its original extras go back to the
        // caller along with EXTRA_RESULT.
        Intent intent = getIntent();
        intent.putExtra(EXTRA_RESULT, Parcels.wrap(dto));
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * Each case traced: null or an empty list changes nothing and hides the row. One portion sets
     * its amount and hides the row. Two or more portions fill the spinner, labelled with the unit
     * abbreviation, and every selection writes that portion's amount.
     */
    private void setupPortions(List<PortionDTO> portions, Unit ingredientUnit) {

        if (portions != null) {
            if (portions.size() > 1) {
                PortionSpinnerAdapter adapter =
                        new PortionSpinnerAdapter(
                                this,
                                portions,
                                R.layout.item_nutrition_text_1_spinner_end,
                                this.getString(ResourceUtils.unitAbbrLabel(ingredientUnit)));
                this.portionsSpinner.setAdapter(adapter);
                this.portionsSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long id) {
                        // The selected item is read from the adapter view rather than by position,
                        // and it is cast to PortionDTO, which is the type the adapter was built
                        // with.
                        PortionDTO portion = (PortionDTO) adapterView.getSelectedItem();
                        setAmount(portion.getAmount());
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {
                    }
                });
            } else if (!portions.isEmpty()) {
                setAmount(
                    portions.get(0).getAmount()
                );
            }
        }

        // This condition matches the branches above: the row is visible only when there is a real
        // choice, that is two or more portions.
        portionTypeRow.setVisibility((portions == null || portions.size() <= 1) ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void onDoneSelected() {
        buildIngredient(this::returnResult);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        IngredientTemplate ingredientTemplate = getTemplate();

        // Without a template there is nothing to build an ingredient from, so the screen logs the
        // problem, returns RESULT_CANCELED with the original intent and closes.
        if (ingredientTemplate != null) {
            productIsNotCorrectView.setVisibility(View.VISIBLE);
            spinnerLabel.setText(R.string.nutrition_product_unit_hint);
            setupPortions(ingredientTemplate.getPortions(), ingredientTemplate.getUnit());
        } else {
            AppLogger.error(new UnexpectedData("NutritionProductDetailsActivity cannot find nutrients data"));
            setResult(Activity.RESULT_CANCELED, getIntent());
            finish();
        }
    }

    @OnClick(R.id.nutrition_spinner_row)
    protected void onMealsSpinnerRowClick() {
        // Tapping anywhere on the row opens the spinner's dropdown, not only tapping the spinner
        // itself.
        portionsSpinner.performClick();
    }

    @OnClick(R.id.productIsNotCorrectLink)
    void onProductIncorrectClick() {
        Intent intent = getIntent();
        // The ingredient is built the same way as for Done, but RESULT_CANCELED still carries it,
        // so the caller can act on a product reported as incorrect.
        buildIngredient(
                ingredientDTO -> {
                    intent.putExtra(EXTRA_RESULT, Parcels.wrap(ingredientDTO));
                    setResult(Activity.RESULT_CANCELED, intent);
                    finish();
                }
        );
    }

    @Override
    public void setContentView(int layoutResID) {
        // The base setter gets the layout without binding. The spinner row must be inserted first,
        // because bindViews resolves its ids afterwards.
        super.setContentViewInternal(layoutResID, false);

        ViewGroup container = (ViewGroup) findViewById(R.id.nutrition_product_details_form_container);
        View view = getLayoutInflater().inflate(R.layout.view_nutrition_spinner_row, container, false);
        // Index 0 places the portion row above the existing form fields.
        container.addView(view,0);

        bindViews();
    }
}
