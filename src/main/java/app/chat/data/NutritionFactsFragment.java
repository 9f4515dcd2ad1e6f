/*
 * Holds one nutrition-facts response object and converts it both ways between Apollo's
 * reader/writer and plain Java values. The nested mapper reads the six FIELDS entries in order
 * into the constructor, and marshaller() writes the same six entries back in the same order, so
 * the FIELDS indexes tie both directions together. Only __typename must be present; the five
 * numbers may be null and stay null through reading, equality, hashing and printing. hashCode and
 * toString are computed on first use and then reused, which depends on every data field being
 * final.
 */
package app.chat.data;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Collections;

public class NutritionFactsFragment {
  /**
   * The mapper and the marshaller both use these index positions, so inserting an entry shifts
   * every later index in both places. The fourth argument marks an entry optional and is false
   * only for __typename.
   */
  static final ResponseField[] FIELDS = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
    ResponseField.forInt("calories", "calories", null, true, Collections.emptyList()),
    ResponseField.forDouble("carbs", "carbs", null, true, Collections.emptyList()),
    ResponseField.forDouble("fats", "fats", null, true, Collections.emptyList()),
    ResponseField.forDouble("fibers", "fibers", null, true, Collections.emptyList()),
    ResponseField.forDouble("protein", "protein", null, true, Collections.emptyList())
  };

  final String typename;

  final Integer calories;

  final Double carbs;

  final Double fats;

  final Double fibers;

  final Double protein;

  private transient volatile String cachedToString;

  private transient volatile int cachedHashCode;

  private transient volatile boolean hashCodeCalculated;

  public NutritionFactsFragment(String typename, Integer calories,
      Double carbs, Double fats, Double fibers,
      Double protein) {
    // A null __typename is rejected here with the message "__typename == null", while any of the
    // numbers may be null.
    this.typename = Utils.checkNotNull(typename, "__typename == null");
    this.calories = calories;
    this.carbs = carbs;
    this.fats = fats;
    this.fibers = fibers;
    this.protein = protein;
  }

  public Integer calories() {
    return this.calories;
  }

  public Double carbs() {
    return this.carbs;
  }

  public Double fats() {
    return this.fats;
  }

  public Double fibers() {
    return this.fibers;
  }

  public Double protein() {
    return this.protein;
  }

  /** The names the DTOs and deserializers use. */
  public Integer getCalories() {
    // Delegates to the accessor, so both naming styles return the same field.
    return calories();
  }

  public Double getCarbs() {
    return carbs();
  }

  public Double getFats() {
    return fats();
  }

  public Double getFibers() {
    return fibers();
  }

  public Double getProtein() {
    return protein();
  }

  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString(FIELDS[0], typename);
        // Null numbers go straight to the writer, which matches the optional flags in FIELDS.
        writer.writeInt(FIELDS[1], calories);
        writer.writeDouble(FIELDS[2], carbs);
        writer.writeDouble(FIELDS[3], fats);
        writer.writeDouble(FIELDS[4], fibers);
        writer.writeDouble(FIELDS[5], protein);
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof NutritionFactsFragment) {
      NutritionFactsFragment that = (NutritionFactsFragment) o;
      // Nullable fields match when both are null and otherwise through Integer.equals or
      // Double.equals, so carbs of 0.0 and -0.0 count as different.
      return this.typename.equals(that.typename)
       && ((this.calories == null) ? (that.calories == null) : this.calories.equals(that.calories))
       && ((this.carbs == null) ? (that.carbs == null) : this.carbs.equals(that.carbs))
       && ((this.fats == null) ? (that.fats == null) : this.fats.equals(that.fats))
       && ((this.fibers == null) ? (that.fibers == null) : this.fibers.equals(that.fibers))
       && ((this.protein == null) ? (that.protein == null) : this.protein.equals(that.protein));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The flag is written after cachedHashCode, so a thread that reads the flag as true also sees
    // the stored hash; two threads that both see it unset compute the same value because the
    // fields are final.
    if (!hashCodeCalculated) {
      int h = 1;
      h *= 1000003;
      h ^= typename.hashCode();
      h *= 1000003;
      // A null value contributes 0, the same as Integer 0, whose hashCode is 0, so null and zero
      // calories hash alike; equals still tells them apart.
      h ^= (calories == null) ? 0 : calories.hashCode();
      h *= 1000003;
      h ^= (carbs == null) ? 0 : carbs.hashCode();
      h *= 1000003;
      h ^= (fats == null) ? 0 : fats.hashCode();
      h *= 1000003;
      h ^= (fibers == null) ? 0 : fibers.hashCode();
      h *= 1000003;
      h ^= (protein == null) ? 0 : protein.hashCode();
      cachedHashCode = h;
      hashCodeCalculated = true;
    }
    return cachedHashCode;
  }

  @Override
  public String toString() {
    if (cachedToString == null) {
      // Null numbers print as the word null, for example "calories=null".
      cachedToString = "NutritionFactsFragment{"
        + "__typename=" + typename + ", "
        + "calories=" + calories + ", "
        + "carbs=" + carbs + ", "
        + "fats=" + fats + ", "
        + "fibers=" + fibers + ", "
        + "protein=" + protein
        + "}";
    }
    return cachedToString;
  }

  public static final class NutritionFactsFragmentMapper implements ResponseFieldMapper<NutritionFactsFragment> {
    @Override
    public NutritionFactsFragment map(ResponseReader reader) {
      // Reads in FIELDS order; a missing __typename makes the constructor throw, while missing
      // numbers arrive as null.
      final String typename = reader.readString(FIELDS[0]);
      final Integer calories = reader.readInt(FIELDS[1]);
      final Double carbs = reader.readDouble(FIELDS[2]);
      final Double fats = reader.readDouble(FIELDS[3]);
      final Double fibers = reader.readDouble(FIELDS[4]);
      final Double protein = reader.readDouble(FIELDS[5]);
      return new NutritionFactsFragment(typename, calories, carbs, fats, fibers, protein);
    }
  }
}
