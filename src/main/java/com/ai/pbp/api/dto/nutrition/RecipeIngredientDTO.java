/*
 * Gson-mapped recipe line: an amount, a name taken from JSON "ingredient", and a product template.
 * Each field carries the @Required marker from the deserializers package.
 */
package com.ai.pbp.api.dto.nutrition;

import com.ai.pbp.api.deserializers.Required;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RecipeIngredientDTO implements Serializable {
    @SerializedName("amount")
    @Required
    int amount;
    /**
     * The JSON key is "ingredient", while the Java field is name.
     */
    @SerializedName("ingredient")
    @Required
    String name;
    @SerializedName("product")
    @Required
    IngredientTemplate product;

    public int getAmount() {
        return this.amount;
    }

    public String getName() {
        return this.name;
    }

    public IngredientTemplate getProduct() {
        return this.product;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProduct(IngredientTemplate product) {
        this.product = product;
    }
}
