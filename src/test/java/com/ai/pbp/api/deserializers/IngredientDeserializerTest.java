package com.ai.pbp.api.deserializers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.ai.pbp.api.dto.nutrition.IngredientDTO;
import com.google.gson.stream.JsonReader;

import java.io.IOException;
import java.io.StringReader;

import org.junit.Test;

/**
 * The amount of an ingredient follows from its nutrients and those of 100 grams of its product.
 */
public class IngredientDeserializerTest {

    private static IngredientDTO read(String source, String portion) throws IOException {
        return new IngredientDeserializer().read(new JsonReader(new StringReader(
                "{\"id\": 1, \"name\": \"x\", \"source_nutrients_set\": " + source + ", \"nutrients_set\": " + portion + "}")));
    }

    @Test
    public void amountIsWorkedOutFromTheProductPer100Grams() throws IOException {
        assertEquals(Integer.valueOf(150), read("{\"calories\": 120, \"carbs\": 20}", "{\"calories\": 180, \"carbs\": 30}").getAmount());
        // Without calories the first macro nutrient the product has decides.
        assertEquals(Integer.valueOf(250), read("{\"calories\": 0, \"carbs\": 4}", "{\"calories\": 0, \"carbs\": 10}").getAmount());
        // A product without any nutrients gives no amount.
        assertNull(read("{\"calories\": 0}", "{\"calories\": 0}").getAmount());
    }
}
