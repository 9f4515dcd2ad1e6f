/*
 * Builds a custom product in two ViewPager pages: page 0 holds the name, unit, amount and
 * nutrients, and page 1 holds the barcode. Done on page 0 validates and moves on, and Done on page
 * 1 sends the product through NutritionRepository.createCustomProduct. On success,
 * NutrientsCalculator scales the nutrients to the entered amount, and the ingredient and barcode
 * are returned with RESULT_OK. On failure, the error is logged and a retry snackbar appears. Both
 * barcode fields feed the shared latestBarcode, which is copied into the other page's field
 * whenever the page changes.
 */
package com.ai.pbp.activities.nutrition;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnItemSelected;

import com.ai.pbp.R;
import com.ai.pbp.activities.BaseDaggerActivity;
import com.ai.pbp.activities.ToolbarHelper;
import com.ai.pbp.adapters.categories.UnitSpinnerAdapter;
import com.ai.pbp.api.dto.nutrition.IngredientDTO;
import com.ai.pbp.api.dto.nutrition.IngredientType;
import com.ai.pbp.api.dto.nutrition.NutrientsDTO;
import com.ai.pbp.api.dto.nutrition.Unit;
import com.ai.pbp.api.dto.nutrition.UserProductDTO;
import com.ai.pbp.logger.AppLogger;
import com.ai.pbp.util.ObjectUtils;
import com.ai.pbp.util.ResourceUtils;
import com.ai.pbp.util.SimpleTextWatcher;
import com.ai.pbp.util.TextViewUtils;
import com.ai.pbp.view.LoadingView;
import com.ai.pbp.view.common.SuffixEditText;
import com.ai.pbp.viewmodel.nutrition.NutrientsCalculator;
import com.ai.pbp.viewmodel.nutrition.NutritionRepository;
import com.google.android.material.snackbar.Snackbar;

import org.parceler.Parcels;

import java.io.IOException;
import java.util.Arrays;

public class NutritionProductCreateActivity extends BaseDaggerActivity {
    static final private String EXTRA_BARCODE = "NutritionProductCreateActivity.EXTRA_BARCODE";
    static final private String EXTRA_NUTRITION_PRODUCT = "NutritionProductCreateActivity.EXTRA_NUTRITION_PRODUCT";
    static final private String EXTRA_RESULT_INGREDIENT = "NutritionProductCreateActivity.EXTRA_RESULT_INGREDIENT";

    /**
     * submitProduct sends the product through this repository, so it must be set before the first
     * submit.
     */
    NutritionRepository productSubmitter;

    @BindView(R.id.nutrition_loading_view) protected LoadingView loadingView;
    @BindView(R.id.nutrition_product_create_view_pager) ViewPager viewPager;

    @BindView(R.id.nutrition_product_create_portion_calories_edit_text) EditText portionCaloriesEditText;
    @BindView(R.id.nutrition_product_create_portion_carbs_edit_text) EditText portionCarbsEditText;
    @BindView(R.id.nutrition_product_create_portion_proteins_edit_text) EditText portionProteinsEditText;
    @BindView(R.id.nutrition_product_create_portion_fats_edit_text) EditText portionFatsEditText;
    @BindView(R.id.nutrition_product_create_portion_fibers_edit_text) EditText portionFibersEditText;
    @BindView(R.id.nutrition_product_create_portion_label_text_view) TextView portionLabelTextView;

    @BindView(R.id.nutrition_product_create_name_edit_text) EditText nameEditText;

    @BindView(R.id.nutrition_product_create_amount_edit_text) SuffixEditText portionAmountEditText;
    @BindView(R.id.nutrition_product_create_portion_unit_spinner) Spinner unitSpinner;

    @BindView(R.id.barcodeViewPage1) View barcodeViewPage1;
    @BindView(R.id.barcodeViewPage2) View barcodeViewPage2;

    private NutrientsCalculator nutrientScaler;
    private Snackbar errorSnackbar;
    /**
     * Holds the text most recently changed in either barcode field. The shared watcher updates it,
     * and programmatic setText calls also trigger that watcher.
     */
    private String latestBarcode;

    /**
     * Page 1 selects the first page's view, and any other number selects the second page's view.
     */
    private ImageView getDropBarcodeImage(int page) {
        if (page == 1) {
            return (ImageView) barcodeViewPage1.findViewById(R.id.dropBarcodeImageView);
        }
        return (ImageView) barcodeViewPage2.findViewById(R.id.dropBarcodeImageView);
    }

    /**
     * The lint check is suppressed because String.format with %d below uses the default locale.
     */
    @SuppressLint("DefaultLocale")
    private void restoreFromBundle(Bundle bundle) {
        nameEditText.setText(bundle.getString("name"));
        // Only a MILLIS unit changes the spinner, selecting position 1; any other unit keeps the
        // default selection.
        if (Unit.MILLIS.equals(Unit.getByName(bundle.getString("unit")))) {
            unitSpinner.setSelection(1);
        }

        NutrientsDTO nutrients = Parcels.unwrap(bundle.getParcelable("nutritionFacts"));
        // Name and unit are already filled at this point, so missing nutrients only skip the
        // nutrient fields.
        if (nutrients == null) {
            AppLogger.error(new IOException("No Nutrients provided for scanned product"));
            return;
        }
        // Calories are shown as an integer, and the other nutrients go through formatFloat.
        portionCaloriesEditText.setText(String.format("%d", nutrients.getCalories()));
        portionCarbsEditText.setText(formatFloat(nutrients.getCarbs()));
        portionProteinsEditText.setText(formatFloat(nutrients.getProteins()));
        portionFatsEditText.setText(formatFloat(nutrients.getFats()));
        portionFibersEditText.setText(formatFloat(nutrients.getFibers()));
    }

    /**
     * setLoading(false, true) hides the loading view and shows a fresh retry snackbar.
     */
    private void handleError(Throwable throwable) {
        AppLogger.error(throwable);
        setLoading(false, true);
    }

    private void onProductCreated(UserProductDTO product) {
        saveIngredient(product);
    }

    private void saveIngredient(UserProductDTO product) {
        IngredientDTO ingredient = new IngredientDTO();
        ingredient.setName(product.getName());
        // This is the amount typed on page 0, or 0 when it can't be read as an int.
        ingredient.setAmount(TextViewUtils.readInt(portionAmountEditText, 0));
        ingredient.setSourceNutrients(product.getNutrients());
        ingredient.setType(IngredientType.CUSTOM);
        ingredient.setSourceId(product.getId());
        ingredient.setUnit(product.getUnit());

        // firstNonNull guards a null amount. The callback's nutrients and amount overwrite the
        // ingredient's own values before the result intent is built.
        nutrientScaler.calculateNutrientsAsync(product.getNutrients(), ObjectUtils.firstNonNull(ingredient.getAmount(), 0).intValue(),
            (nutrients, amount) -> {
                ingredient.setNutrients(nutrients);
                ingredient.setAmount(amount);
                Intent intent = getIntent();
                // A blank or whitespace-only barcode, for example "  ", is returned as null.
                final String barcodeResult =latestBarcode.trim().equals("") ? null : latestBarcode;
                intent.putExtra(EXTRA_BARCODE, barcodeResult);
                intent.putExtra(EXTRA_RESULT_INGREDIENT, Parcels.wrap(ingredient));
                setResult(Activity.RESULT_OK, intent);
                finish();
            });
    }

    private void setBarcode(String barcode) {
        // Turning null into an empty string makes setText clear both fields, and the watcher then
        // sets latestBarcode to "".
        if (barcode == null) {
            barcode = "";
        }
        getBarcodeEditText(1).setText(barcode);
        getBarcodeEditText(2).setText(barcode);
    }

    /**
     * Any earlier snackbar is dismissed first, so repeated failures don't pile up. A submit, which
     * calls setLoading(true, false), also removes the error left by the previous attempt.
     */
    private void setLoading(boolean isLoading, boolean showError) {
        loadingView.setVisibility(isLoading ? View.VISIBLE : View.GONE);
        if (errorSnackbar != null) {
            errorSnackbar.dismiss();
        }

        if (showError) {
            errorSnackbar = createRetrySnackbar();
            errorSnackbar.show();
        }
    }

    private boolean validateInputs() {
        // Both checks run before they are combined, so each empty field shows its own error; a
        // short-circuiting && would skip the second check.
        boolean isNameValid = TextViewUtils.requireText(nameEditText, getString(R.string.nutrition_product_create_validation_not_empty));
        boolean isPortionAmountValid = TextViewUtils.requireText(portionAmountEditText, getString(R.string.nutrition_product_create_validation_not_empty));

        return isPortionAmountValid && isNameValid;
    }

    private Snackbar createRetrySnackbar() {
        Snackbar snackbar = Snackbar.make(findViewById(R.id.coordinator_layout), R.string.common_error_label, Snackbar.LENGTH_INDEFINITE);
            // Retry calls submitProduct again, which rebuilds the product from the current field
            // contents.
            snackbar.setAction(R.string.common_action_retry, v -> submitProduct());
            return snackbar;
    }

    public static Intent createIntent(Context context) {
        return new Intent(context, NutritionProductCreateActivity.class);
    }

    /**
     * The keys "name", "unit" and "nutritionFacts" must match the ones restoreFromBundle reads.
     * The ingredient must have a unit, because getUnit().getName() is called on it.
     */
    public static Intent createIntentFromIngredient(Context context, IngredientDTO ingredient) {
        Intent intent = new Intent(context, NutritionProductCreateActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("name", ingredient.getName());
        bundle.putString("unit", ingredient.getUnit().getName());
        bundle.putParcelable("nutritionFacts", Parcels.wrap(ingredient.getNutrients()));
        intent.putExtra(EXTRA_BARCODE, ingredient.getBarcode());
        intent.putExtra(EXTRA_NUTRITION_PRODUCT, bundle);
        return intent;
    }

    public static Intent createIntentFromBarcode(Context context, String barcode) {
        Intent intent = new Intent(context, NutritionProductCreateActivity.class);
        intent.putExtra(EXTRA_BARCODE, barcode);
        return intent;
    }

    /**
     * An empty or unreadable field becomes 0 for that nutrient.
     */
    private NutrientsDTO buildNutrients() {
        NutrientsDTO nutrientsDTO = new NutrientsDTO();
        nutrientsDTO.setCalories(TextViewUtils.readInt(portionCaloriesEditText, 0));
        nutrientsDTO.setCarbs(TextViewUtils.readFloat(portionCarbsEditText, 0f));
        nutrientsDTO.setProteins(TextViewUtils.readFloat(portionProteinsEditText, 0f));
        nutrientsDTO.setFats(TextViewUtils.readFloat(portionFatsEditText, 0f));
        nutrientsDTO.setFibers(TextViewUtils.readFloat(portionFibersEditText, 0f));
        return nutrientsDTO;
    }

    private void submitProduct() {
        hideKeyboard();
        setLoading(true, false);
        productSubmitter.createCustomProduct(
                buildUserProduct(),
                this::onProductCreated,
                this::handleError
        );
    }

    private UserProductDTO buildUserProduct() {
        UserProductDTO userCustomProductDTO = new UserProductDTO();
        userCustomProductDTO.setName(nameEditText.getText().toString());
        userCustomProductDTO.setUnit((Unit) unitSpinner.getSelectedItem());
        // The barcode sent is read from the page 2 field, so an empty field sends an empty string.
        userCustomProductDTO.setBarcode(getBarcodeEditText(2).getText().toString());

        userCustomProductDTO.setNutrients(buildNutrients());
        return userCustomProductDTO;
    }

    public static IngredientDTO getResultIngredient(Intent intent) {
        return Parcels.unwrap(intent.getParcelableExtra(EXTRA_RESULT_INGREDIENT));
    }

    /**
     * Float.toString writes 12.5f as "12.5" and 3f as "3.0".
     */
    public String formatFloat(float value) {
        return Float.toString(value);
    }

    EditText getBarcodeEditText(int page) {
        if (page == 1) {
            return (EditText) barcodeViewPage1.findViewById(R.id.barcodeValue);
        }
        return (EditText) barcodeViewPage2.findViewById(R.id.barcodeValue);
    }

    /**
     * The signature matches View.OnClickListener so it can serve as a method reference; the view
     * argument is not used.
     */
    void clearBarcode(View view) {
        setBarcode(null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_nutrition_product_create);

        // Each page change retitles the toolbar and rebuilds the options menu.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                if (toolbar != null) {
                    toolbar.setTitle(position == 0 ? R.string.nutrition_product_manual_add_title : R.string.nutrition_product_create_title_2);
                }
                invalidateOptionsMenu();
            }
        });

        ToolbarHelper.forActivity(this);

        nutrientScaler = new NutrientsCalculator();

        // onTextChanged also fires for setText, so setBarcode and the page switches keep
        // latestBarcode current.
        final SimpleTextWatcher barcodeTextWatcher = new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                latestBarcode = s.toString();
            }
        };

        // Both pages share the latest typed barcode
        getBarcodeEditText(1).addTextChangedListener(barcodeTextWatcher);
        getBarcodeEditText(2).addTextChangedListener(barcodeTextWatcher);

        getDropBarcodeImage(1).setOnClickListener(this::clearBarcode);
        getDropBarcodeImage(2).setOnClickListener(this::clearBarcode);

        // The adapter lists every Unit value in declaration order.
        unitSpinner.setAdapter(new UnitSpinnerAdapter(this, Arrays.asList(Unit.values())));

        // Either intent factory can supply a barcode, and the barcode is applied before any bundle
        // is restored.
        if (getIntent().hasExtra(EXTRA_BARCODE)) {
            setBarcode(getIntent().getStringExtra(EXTRA_BARCODE));
        }

        if (getIntent().hasExtra(EXTRA_NUTRITION_PRODUCT)) {
            restoreFromBundle(getIntent().getBundleExtra(EXTRA_NUTRITION_PRODUCT));
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_done, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_done:
                // Validation runs only on page 0, and failing it keeps the user there; on page 1,
                // Done submits.
                if (viewPager.getCurrentItem() == 0 && validateInputs()) {
                    viewPager.setCurrentItem(1, true);
                    // Copying latestBarcode into the page 2 field keeps both pages in step.
                    getBarcodeEditText(2).setText(latestBarcode);
                } else if (viewPager.getCurrentItem() == 1) {
                    submitProduct();
                }
                return true;
            case android.R.id.home:
                // On page 1, Up returns to page 0 instead of leaving the screen.
                if (viewPager.getCurrentItem() == 1) {
                    viewPager.setCurrentItem(0, true);
                    getBarcodeEditText(1).setText(latestBarcode);
                    return true;
                }
                return super.onOptionsItemSelected(item);
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Runs on each unit selection. It sets the amount suffix to a space plus the unit abbreviation
     * and rewrites the portion label with 100 and that abbreviation.
     */
    @OnItemSelected(R.id.nutrition_product_create_portion_unit_spinner)
    void onUnitChanged() {
        Unit unit = (Unit) unitSpinner.getSelectedItem();

        portionAmountEditText.setSuffix(String.format(" %s", getString(ResourceUtils.unitAbbrLabel(unit))));

        portionLabelTextView.setText(getString(R.string.nutrition_product_details_portion_info_label,
                100, getString(ResourceUtils.unitAbbrLabel(unit))));
    }
}
