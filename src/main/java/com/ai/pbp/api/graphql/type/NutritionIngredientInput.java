/*
 * Carries one ingredient amount as a GraphQL input object: a double amount, a required ingredient
 * ID, an optional variety ID and a required type. build() rejects a null ingredientId or type. The
 * marshaller always writes amount, ingredientId and type, and writes varietyId only when defined,
 * with both IDs going through the ID custom scalar. equals and hashCode cover all four fields, and
 * the hash is cached after the first call.
 */
package com.ai.pbp.api.graphql.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

public final class NutritionIngredientInput implements InputType {
  /**
   * A primitive, so an unset amount is 0.0 and is still written.
   */
  private final double amount;

  private final String ingredientId;

  private final Input<String> varietyId;

  private final NutritionIngredientType type;

  private transient volatile int hashCodeCache;

  private transient volatile boolean hashCodeComputed;

  NutritionIngredientInput(double amount, String ingredientId, Input<String> varietyId,
      NutritionIngredientType type) {
    this.amount = amount;
    this.ingredientId = ingredientId;
    this.varietyId = varietyId;
    this.type = type;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeDouble("amount", amount);
        // IDs go through writeCustom with CustomType.ID rather than writeString, so the writer
        // handles them as the ID scalar.
        writer.writeCustom("ingredientId", CustomType.ID, ingredientId);
        if (varietyId.defined) {
          writer.writeCustom("varietyId", CustomType.ID, varietyId.value != null ? varietyId.value : null);
        }
        // type is never null after build(), so rawValue() can be called without a check.
        writer.writeString("type", type.rawValue());
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof NutritionIngredientInput) {
      NutritionIngredientInput that = (NutritionIngredientInput) o;
      // doubleToLongBits makes NaN equal to NaN and keeps 0.0 distinct from -0.0, which matches
      // the Double hash used below.
      return Double.doubleToLongBits(this.amount) == Double.doubleToLongBits(that.amount)
          && this.ingredientId.equals(that.ingredientId)
          && this.varietyId.equals(that.varietyId)
          && this.type.equals(that.type);
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!hashCodeComputed) {
      int h = 1;
      h *= 1000003;
      // The Double hash folds the 64-bit pattern into an int, so it agrees with the bit comparison
      // in equals.
      h ^= Double.valueOf(amount).hashCode();
      h *= 1000003;
      h ^= ingredientId.hashCode();
      h *= 1000003;
      h ^= varietyId.hashCode();
      h *= 1000003;
      h ^= type.hashCode();
      hashCodeCache = h;
      hashCodeComputed = true;
    }
    return hashCodeCache;
  }

  public static final class Builder {
    private double amount;

    private String ingredientId;

    private Input<String> varietyId = Input.absent();

    private NutritionIngredientType type;

    Builder() {
    }

    public Builder setAmount(double amount) {
      this.amount = amount;
      return this;
    }

    public Builder setIngredientId(String ingredientId) {
      this.ingredientId = ingredientId;
      return this;
    }

    public Builder setVarietyId(String varietyId) {
      this.varietyId = Input.fromNullable(varietyId);
      return this;
    }

    public Builder setType(NutritionIngredientType type) {
      this.type = type;
      return this;
    }

    /**
     * amount has no check, so a builder that never sets it produces 0.0.
     */
    public NutritionIngredientInput build() {
      Utils.checkNotNull(ingredientId, "ingredientId == null");
      Utils.checkNotNull(type, "type == null");
      return new NutritionIngredientInput(amount, ingredientId, varietyId, type);
    }
  }
}
