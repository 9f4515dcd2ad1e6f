/*
 * Immutable input value for a meal group, built through MealGroupInputBuilder and serialized by
 * marshaller() into the fields mealId, groupOrder and mealTypeId. mealId is wrapped in Input, so
 * an unset id is left out of the output while an explicit null is written. equals and hashCode
 * compare all three fields, and the hash is computed once and then cached.
 */
package com.ai.pbp.api.graphql.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;

import java.io.IOException;

/**
 * MealGroup details
 */
public final class MealGroupInput implements InputType {
  /**
   * Stays Input.absent() when mealId was never called on the builder, and marshal then skips it.
   */
  private final Input<String> mealId;

  private final int groupOrder;

  private final int mealTypeId;

  /**
   * Cached hash. The fields are final, so the hash cannot change after its first computation; the
   * flag below marks it as set.
   */
  private transient volatile int hashCode;

  private transient volatile boolean $hashCodeMemoized;

  MealGroupInput(Input<String> mealId, int groupOrder, int mealTypeId) {
    this.mealId = mealId;
    this.groupOrder = groupOrder;
    this.mealTypeId = mealTypeId;
  }

  public static MealGroupInputBuilder builder() {
    return new MealGroupInputBuilder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override public void marshal(InputFieldWriter writer) throws IOException {
        // Only a defined mealId is written. groupOrder and mealTypeId below are always sent, as 0
        // if they were never set.
        if (mealId.defined) {
          writer.writeCustom("mealId", CustomType.ID, mealId.value != null ? mealId.value : null);
        }
        writer.writeInt("groupOrder", groupOrder);
        writer.writeInt("mealTypeId", mealTypeId);
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof MealGroupInput) {
      MealGroupInput that = (MealGroupInput) o;
      return (this.mealId.equals(that.mealId))
       && (this.groupOrder == that.groupOrder)
       && (this.mealTypeId == that.mealTypeId);
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      // Mixes the fields by multiply-then-xor: h starts as 1 and becomes 1 * 1000003 = 1000003
      // before mealId's hash is folded in, and each later field is folded in the same way.
      int h = 1;
      h *= 1000003;
      h ^= mealId.hashCode();
      h *= 1000003;
      h ^= groupOrder;
      h *= 1000003;
      h ^= mealTypeId;
      hashCode = h;
      $hashCodeMemoized = true;
    }
    return hashCode;
  }

  /**
   * Collects the fields for build(); each setter returns the builder so calls can be chained.
   */
  public static final class MealGroupInputBuilder {
    private Input<String> mealId = Input.absent();

    private int groupOrder;

    private int mealTypeId;

    MealGroupInputBuilder() {
    }

    /**
     * Passing null still marks mealId as defined, so a null is sent instead of the key being left
     * out.
     */
    public MealGroupInputBuilder mealId(String mealId) {
      this.mealId = Input.fromNullable(mealId);
      return this;
    }

    public MealGroupInputBuilder groupOrder(int groupOrder) {
      this.groupOrder = groupOrder;
      return this;
    }

    public MealGroupInputBuilder mealTypeId(int mealTypeId) {
      this.mealTypeId = mealTypeId;
      return this;
    }

    /**
     * Nothing is required here. mealId keeps its Input.absent() default unless set, and both ints default
     * to 0.
     */
    public MealGroupInput build() {
      return new MealGroupInput(mealId, groupOrder, mealTypeId);
    }
  }
}
