/*
 * Needs no server: it writes sub-categories and products of one category straight into the local
 * database through NutritionDao. It then asks this package's NutritionRepository for that
 * category, excluding allergy 7 and with "" as the text argument. The test checks both the grouped
 * map that comes back and the rows ProductsCategorizedAdapter.buildItems makes from it.
 */
package com.ai.pbp.viewmodel.nutrition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.ai.pbp.adapters.categories.ProductsCategorizedAdapter;
import com.ai.pbp.api.dto.nutrition.ProductListDTO;
import com.ai.pbp.api.dto.nutrition.ProductSubCategoryDTO;
import com.ai.pbp.database.model.MainDatabase;
import com.ai.pbp.database.model.nutrition.NutritionDao;
import com.ai.pbp.database.object.nutrition.product.NutrientProductInfo;
import com.ai.pbp.database.object.nutrition.product.ProductServing;
import com.ai.pbp.viewmodel.item.scaled.ScaledItem;
import com.ai.pbp.viewmodel.item.scaled.ServingItem;
import com.ai.pbp.viewmodel.item.scaled.ToggleItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import app.context.ApplicationContext;

/**
 * The product wiki: a category's products as the categorized screen loads them from the stored
 * product data, grouped under their sub-categories without the member's allergies, and the rows
 * the screen's adapter builds from them.
 */
@RunWith(RobolectricTestRunner.class)
public class NutritionWikiTest {

    /**
     * Every fixture row is put under this one category, so the query for it sees all of them.
     */
    private static final int CATEGORY = 5;

    /**
     * The sub-category's order goes in through setN. Below, the ids and the orders run in the same
     * sequence, so either would put Groente before Fruit as asserted.
     */
    private static ProductServing subCategory(int id, int order, String name) {
        ProductServing s = new ProductServing();
        s.setId(id);
        s.setN(order);
        s.setName(name);
        s.setNutrientId(CATEGORY);
        return s;
    }

    /**
     * Allergy ids follow the sub-category as varargs; with none given, Arrays.asList yields an
     * empty list, not null.
     */
    private static NutrientProductInfo product(int id, String name, int subCategory, Integer... allergies) {
        NutrientProductInfo p = new NutrientProductInfo();
        p.setId(id);
        p.setName(name);
        p.setNutrientId(CATEGORY);
        p.setNutrientSubId(subCategory);
        p.setAllergies(Arrays.asList(allergies));
        return p;
    }

    @Test
    public void categoryListsProductsPerSubCategoryWithoutTheMembersAllergies() {
        Context context = ApplicationProvider.getApplicationContext();
        ApplicationContext.getInstance().setContext(context);
        NutritionDao dao = MainDatabase.getDatabase(context).nutritionDao();
        // Groente holds Wortel, Noten holds only Walnoot with allergy 7, and Fruit holds Appel
        // with allergy 3 and Peer with none.
        dao.insertSubCategories(Arrays.asList(subCategory(1, 1, "Groente"), subCategory(2, 2, "Noten"),
                subCategory(3, 3, "Fruit")));
        dao.insertProducts(Arrays.asList(product(10, "Wortel", 1), product(11, "Walnoot", 2, 7),
                product(12, "Appel", 3, 3), product(13, "Peer", 3)));

        AtomicReference<LinkedHashMap<ProductSubCategoryDTO, List<ProductListDTO>>> loaded = new AtomicReference<>();
        AtomicReference<Throwable> failed = new AtomicReference<>();
        // Only allergy 7 is excluded, so Appel, whose allergy is 3, stays listed.
        new NutritionRepository(context).getProductsByAllergies(CATEGORY, Collections.singletonList(7L), "",
                loaded::set, failed::set);
        // At most 200 rounds of idling and 10 ms sleeps, about two seconds. If nothing arrives,
        // failed stays null and passes its check, and loaded.get().keySet() then throws a
        // NullPointerException rather than failing an assertion.
        for (int i = 0; i < 200 && loaded.get() == null && failed.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        assertNull(failed.get());

        // The nuts sub-category has only the product with allergy 7, so it is left out.
        List<String> names = new ArrayList<>();
        for (ProductSubCategoryDTO c : loaded.get().keySet()) {
            names.add(c.getName());
        }
        assertEquals(Arrays.asList("Groente", "Fruit"), names);

        // Rows: each header, then its products; the last product of a section is marked, except
        // the very last row.
        List<ScaledItem> rows = ProductsCategorizedAdapter.buildItems(loaded.get());
        // The five rows are Groente, Wortel, Fruit, Appel and Peer. Wortel (row 1) ends its
        // section and is selected; Peer (row 4) ends Fruit but is the very last row, so it is not.
        // Fruit keeps two products, and the Appel row reports getCount() of 2.
        assertEquals(5, rows.size());
        assertEquals("Groente", ((ServingItem) rows.get(0)).getValue().getText());
        assertTrue(((ToggleItem) rows.get(1)).isSelected());
        assertEquals("Fruit", ((ServingItem) rows.get(2)).getValue().getText());
        assertEquals(2, rows.get(3).getCount());
        assertEquals("Appel", ((ToggleItem) rows.get(3)).getValue().getName());
        assertFalse(((ToggleItem) rows.get(4)).isSelected());
    }
}
