/*
 * Immutable product input carrying a name, a calorie count, four nutrient amounts, an optional
 * barcode and a unit, built through ProductInputBuilder. build() requires a name and a unit.
 * marshaller() writes every field in a fixed order, leaves out the barcode only when it was never
 * set, and sends the unit as its raw string. equals compares the doubles by bit pattern, and
 * hashCode mixes all fields once and caches the result.
 */
package com.ai.pbp.api.graphql.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

public final class ProductInput implements InputType {
  private final String name;

  private final int calories;

  private final double carbohydrates;

  private final double proteins;

  private final double fats;

  private final double fibers;

  /**
   * Stays Input.absent() unless barcode() was called; barcode(null) gives a defined null, which is
   * still written.
   */
  private final Input<String> barcode;

  private final MeasurementUnitType unit;

  /**
   * Cached hash. All fields are final, so it is computed once and flagged by the boolean below.
   */
  private transient volatile int hashCode;

  private transient volatile boolean $hashCodeMemoized;

  ProductInput(String name, int calories, double carbohydrates, double proteins, double fats,
      double fibers, Input<String> barcode, MeasurementUnitType unit) {
    this.name = name;
    this.calories = calories;
    this.carbohydrates = carbohydrates;
    this.proteins = proteins;
    this.fats = fats;
    this.fibers = fibers;
    this.barcode = barcode;
    this.unit = unit;
  }

  public static ProductInputBuilder builder() {
    return new ProductInputBuilder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeString("name", name);
        writer.writeInt("calories", calories);
        writer.writeDouble("carbohydrates", carbohydrates);
        writer.writeDouble("proteins", proteins);
        writer.writeDouble("fats", fats);
        writer.writeDouble("fibers", fibers);
        // A barcode that was never set is left out of the output entirely rather than sent as
        // null.
        if (barcode.defined) {
          writer.writeString("barcode", barcode.value);
        }
        // unit is non-null after build(), so this writes "OZ", "G" or "ML", or "$UNKNOWN" if that
        // constant was given.
        writer.writeString("unit", unit.rawValue());
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ProductInput) {
      ProductInput that = (ProductInput) o;
      // Comparing doubleToLongBits treats NaN as equal to NaN and 0.0 as different from -0.0. This
      // matches Double.equals and the Double hashes used in hashCode.
      return (this.name.equals(that.name))
       && (this.calories == that.calories)
       && (Double.doubleToLongBits(this.carbohydrates) == Double.doubleToLongBits(that.carbohydrates))
       && (Double.doubleToLongBits(this.proteins) == Double.doubleToLongBits(that.proteins))
       && (Double.doubleToLongBits(this.fats) == Double.doubleToLongBits(that.fats))
       && (Double.doubleToLongBits(this.fibers) == Double.doubleToLongBits(that.fibers))
       && (this.barcode.equals(that.barcode))
       && (this.unit.equals(that.unit));
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= name.hashCode();
      h *= 1000003;
      h ^= calories;
      h *= 1000003;
      // Double's hash folds the high and low halves of the bit pattern, so equal bits give equal
      // hashes, which keeps hashCode consistent with equals.
      h ^= Double.valueOf(carbohydrates).hashCode();
      h *= 1000003;
      h ^= Double.valueOf(proteins).hashCode();
      h *= 1000003;
      h ^= Double.valueOf(fats).hashCode();
      h *= 1000003;
      h ^= Double.valueOf(fibers).hashCode();
      h *= 1000003;
      h ^= barcode.hashCode();
      h *= 1000003;
      h ^= unit.hashCode();
      hashCode = h;
      $hashCodeMemoized = true;
    }
    return hashCode;
  }

  public static final class ProductInputBuilder {
    private String name;

    private int calories;

    /**
     * Nutrient fields that are never set build as 0.0, and calories as 0; nothing forces them to
     * be given.
     */
    private double carbohydrates;

    private double proteins;

    private double fats;

    private double fibers;

    private Input<String> barcode = Input.absent();

    private MeasurementUnitType unit;

    ProductInputBuilder() {
    }

    public ProductInputBuilder name(String name) {
      this.name = name;
      return this;
    }

    public ProductInputBuilder calories(int calories) {
      this.calories = calories;
      return this;
    }

    public ProductInputBuilder carbohydrates(double carbohydrates) {
      this.carbohydrates = carbohydrates;
      return this;
    }

    public ProductInputBuilder proteins(double proteins) {
      this.proteins = proteins;
      return this;
    }

    public ProductInputBuilder fats(double fats) {
      this.fats = fats;
      return this;
    }

    public ProductInputBuilder fibers(double fibers) {
      this.fibers = fibers;
      return this;
    }

    public ProductInputBuilder barcode(String barcode) {
      this.barcode = Input.fromNullable(barcode);
      return this;
    }

    public ProductInputBuilder unit(MeasurementUnitType unit) {
      this.unit = unit;
      return this;
    }

    public ProductInput build() {
      // Only name and unit are checked, and each check throws with the given message; build()
      // without unit() fails with "unit == null".
      Utils.checkNotNull(name, "name == null");
      Utils.checkNotNull(unit, "unit == null");
      return new ProductInput(name, calories, carbohydrates, proteins, fats, fibers, barcode, unit);
    }
  }
}
