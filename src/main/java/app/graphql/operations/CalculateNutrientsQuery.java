/*
 * Defines a GraphQL query named Calculator that sends six numbers (calories, carbohydrates,
 * protein, fibers, fats, amount) and reads back a measure value and a set of nutrient totals. A
 * caller fills in the numbers through the constructor or Builder, and the values go into an
 * immutable Variables object. When the request is built, Variables serializes them next to the
 * minified query text. Reading a response runs DataMapper, which hands off to
 * CalculateNutrientsMapper and then to MeasureMapper and NutrientsMapper; each mapper reads its
 * fields in the order of its class's FIELDS array. The response classes cache their hash code and
 * string form once computed, because none of their fields change after construction.
 */
package app.graphql.operations;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.ByteString;

/**
 * Implements Apollo's Query interface with Data as both the raw and the wrapped result type.
 * Variables supplies the request arguments.
 */
public final class CalculateNutrientsQuery extends ApolloOperation<CalculateNutrientsQuery.Data, CalculateNutrientsQuery.Data, CalculateNutrientsQuery.Variables> implements Query<CalculateNutrientsQuery.Data, CalculateNutrientsQuery.Data, CalculateNutrientsQuery.Variables> {
  /**
   * Minified once when the class loads, so every request reuses the same compact text. The
   * operation name in the text matches OPERATION_NAME, and the six Float! variables match the keys
   * that Variables writes.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query Calculator($calories: Float!, $carbohydrates: Float!, $protein: Float!, $fibers: Float!, $fats: Float!, $amount: Float!) {\n"
      + "  calculateNutrients(calories: $calories, carbohydrates: $carbohydrates, protein: $protein, fibers: $fibers, fats: $fats, amount: $amount) {\n"
      + "    __typename\n"
      + "    measure {\n"
      + "      __typename\n"
      + "      value\n"
      + "    }\n"
      + "    nutrients {\n"
      + "      __typename\n"
      + "      calories\n"
      + "      carbs\n"
      + "      fats\n"
      + "      fibers\n"
      + "      protein\n"
      + "    }\n"
      + "  }\n"
      + "}"
  );

  /**
   * Shared by all instances, because the name comes only from the fixed query text and not from
   * any variable.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "Calculator";
    }
  };

  /**
   * Built once in the constructor and returned as-is by variables(), so a query object always
   * sends the same numbers.
   */
  private final Variables variables;

  /**
   * The argument order here is calories, carbohydrates, protein, fibers, fats, amount. It differs
   * from the Nutrients constructor, which takes carbs, fats, fibers, protein, so positional calls
   * need care.
   */
  public CalculateNutrientsQuery(double calories, double carbohydrates, double protein, double fibers, double fats,
      double amount) {
    variables = new Variables(calories, carbohydrates, protein, fibers, fats, amount);
  }

  /**
   * Returns a fresh Builder whose six values start at 0.0 until set.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Passes this operation, the two flags and the scalar adapters straight to Apollo's composer.
   * The composer reads variables(), queryDocument(), name() and operationId() to build the body.
   */
  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Returns a new mapper on each call. That mapper holds its own nested mappers for Measure and
   * Nutrients.
   */
  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.DataMapper();
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * Goes through processData, which returns the same instance, so the wrapped and raw results are
   * one object.
   */
  @Override
  public Data wrapData(Data data) {
    return processData(data);
  }

  public Data processData(Data data) {
    return data;
  }

  @Override
  public Variables variables() {
    return variables;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * A fixed identifier string sent instead of, or along with, the query text. It must stay paired
   * with QUERY_DOCUMENT whenever either one changes.
   */
  @Override
  public String operationId() {
    return "a62298108dc9a3155d747420545427edd1673eff2aa7eacc20afc914accf6a45";
  }

  /**
   * Holds the six request numbers in two forms: primitive fields for the marshaller, and an
   * ordered map for valueMap().
   */
  public static final class Variables extends Operation.Variables {
    /**
     * A LinkedHashMap keeps the keys in insertion order. transient leaves the map out of Java
     * serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final double calories;

    private final double carbohydrates;

    private final double protein;

    private final double fibers;

    private final double fats;

    private final double amount;

    /**
     * Package-private, so outside code creates variables only through the query constructor or
     * Builder.
     */
    Variables(double calories, double carbohydrates, double protein, double fibers, double fats, double amount) {
      this.calories = calories;
      this.carbohydrates = carbohydrates;
      this.protein = protein;
      this.fibers = fibers;
      this.fats = fats;
      this.amount = amount;
      // Each double is autoboxed to Double when stored. The keys match the variable names in
      // QUERY_DOCUMENT exactly.
      this.valueMap.put("calories", calories);
      this.valueMap.put("carbohydrates", carbohydrates);
      this.valueMap.put("protein", protein);
      this.valueMap.put("fibers", fibers);
      this.valueMap.put("fats", fats);
      this.valueMap.put("amount", amount);
    }

    /**
     * Writes the same six names in the same order as valueMap, using the primitive fields rather
     * than the map.
     */
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeDouble("calories", calories);
          writer.writeDouble("carbohydrates", carbohydrates);
          writer.writeDouble("protein", protein);
          writer.writeDouble("fibers", fibers);
          writer.writeDouble("fats", fats);
          writer.writeDouble("amount", amount);
        }
      };
    }

    /**
     * Returns a read-only view, so callers cannot add or change entries in the backing map.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }
  }

  /**
   * The response root. It has exactly one non-optional object field, whose arguments are built
   * from the request variables.
   */
  public static class Data implements Operation.Data {
    // Each argument of calculateNutrients refers to the operation variable of the same name.
    static final ResponseField[] FIELDS = {
      ResponseField.forObject("calculateNutrients", "calculateNutrients", new UnmodifiableMapBuilder(6)
        .put("calories", new UnmodifiableMapBuilder(2)
          .put("kind", "Variable")
          .put("variableName", "calories")
          .build())
        .put("carbohydrates", new UnmodifiableMapBuilder(2)
          .put("kind", "Variable")
          .put("variableName", "carbohydrates")
          .build())
        .put("protein", new UnmodifiableMapBuilder(2)
          .put("kind", "Variable")
          .put("variableName", "protein")
          .build())
        .put("fibers", new UnmodifiableMapBuilder(2)
          .put("kind", "Variable")
          .put("variableName", "fibers")
          .build())
        .put("fats", new UnmodifiableMapBuilder(2)
          .put("kind", "Variable")
          .put("variableName", "fats")
          .build())
        .put("amount", new UnmodifiableMapBuilder(2)
          .put("kind", "Variable")
          .put("variableName", "amount")
          .build())
        .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    final CalculateNutrients calculateNutrients;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * Rejects null, because calculateNutrients is declared non-optional (false) in FIELDS.
     */
    public Data(CalculateNutrients calculateNutrients) {
      this.calculateNutrients = Utils.checkNotNull(calculateNutrients, "calculateNutrients == null");
    }

    /**
     * Writes the nested object under FIELDS[0], using the child's own marshaller for its contents.
     */
    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject(FIELDS[0], calculateNutrients.marshaller());
        }
      };
    }

    public CalculateNutrients getCalculateNutrients() {
      return this.calculateNutrients;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return this.calculateNutrients.equals(that.calculateNutrients);
      }
      return false;
    }

    /**
     * Cached in two steps: the flag is set after the value, so a hash that happens to equal 0 is
     * still reused. Example: h = 1 * 1000003 = 1000003, then XOR with the child's hash.
     */
    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= calculateNutrients.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    /**
     * Built on first call and then reused, which holds only because calculateNutrients never
     * changes.
     */
    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Data{"
          + "calculateNutrients=" + calculateNutrients
          + "}";
      }
      return cachedToString;
    }

    public static final class DataMapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per DataMapper and reused on every map call.
       */
      final CalculateNutrients.CalculateNutrientsMapper calculateNutrientsMapper = new CalculateNutrients.CalculateNutrientsMapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject calls the anonymous ObjectReader with a reader scoped to the nested object,
        // which delegates to the shared mapper.
        final CalculateNutrients calculateNutrients = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<CalculateNutrients>() {
          @Override
          public CalculateNutrients read(ResponseReader reader) {
            return calculateNutrientsMapper.map(reader);
          }
        });
        return new Data(calculateNutrients);
      }
    }
  }

  /**
   * The object returned by calculateNutrients: a type name plus the Measure and Nutrients
   * children, all three required.
   */
  public static class CalculateNutrients {
    /**
     * Index order matters. The marshaller and the mapper both address fields as FIELDS[0], [1] and
     * [2], and nothing else ties the indexes to names.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("measure", "measure", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("nutrients", "nutrients", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    final Measure measure;

    final Nutrients nutrients;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * Each of the three references is checked for null, to match their non-optional declarations
     * in FIELDS.
     */
    public CalculateNutrients(String typename, Measure measure, Nutrients nutrients) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.measure = Utils.checkNotNull(measure, "measure == null");
      this.nutrients = Utils.checkNotNull(nutrients, "nutrients == null");
    }

    /**
     * Writes fields in FIELDS order and delegates each child object to its own marshaller.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeObject(FIELDS[1], measure.marshaller());
          writer.writeObject(FIELDS[2], nutrients.marshaller());
        }
      };
    }

    public Measure getMeasure() {
      return this.measure;
    }

    public Nutrients getNutrients() {
      return this.nutrients;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CalculateNutrients) {
        CalculateNutrients that = (CalculateNutrients) o;
        // Compares the type name as well, so two objects with equal children but different
        // __typename values are not equal.
        return this.typename.equals(that.typename)
          && this.measure.equals(that.measure)
          && this.nutrients.equals(that.nutrients);
      }
      return false;
    }

    /**
     * Folds each field in with multiply-then-XOR. The int multiplication wraps on overflow, and
     * the result is still deterministic.
     */
    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= measure.hashCode();
        h *= 1000003;
        h ^= nutrients.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "CalculateNutrients{"
          + "__typename=" + typename + ", "
          + "measure=" + measure + ", "
          + "nutrients=" + nutrients
          + "}";
      }
      return cachedToString;
    }

    /**
     * Holds one mapper per child type and reuses them across calls.
     */
    public static final class CalculateNutrientsMapper implements ResponseFieldMapper<CalculateNutrients> {
      final Measure.MeasureMapper measureFieldMapper = new Measure.MeasureMapper();

      final Nutrients.NutrientsMapper nutrientsFieldMapper = new Nutrients.NutrientsMapper();

      @Override
      public CalculateNutrients map(ResponseReader reader) {
        // Reads the type name first, then each child through readObject, in FIELDS order.
        final String typename = reader.readString(FIELDS[0]);
        final Measure measure = reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<Measure>() {
          @Override
          public Measure read(ResponseReader reader) {
            return measureFieldMapper.map(reader);
          }
        });
        final Nutrients nutrients = reader.readObject(FIELDS[2], new ResponseReader.ObjectReader<Nutrients>() {
          @Override
          public Nutrients read(ResponseReader reader) {
            return nutrientsFieldMapper.map(reader);
          }
        });
        return new CalculateNutrients(typename, measure, nutrients);
      }
    }
  }

  /**
   * The measure part of the response: a type name and a required integer value.
   */
  public static class Measure {
    /**
     * Both fields are declared non-optional (false), which is why value is held as a primitive
     * int.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("value", "value", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    final int value;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * Only typename is null-checked, because an int cannot be null.
     */
    public Measure(String typename, int value) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.value = value;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeInt(FIELDS[1], value);
        }
      };
    }

    public int getValue() {
      return this.value;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Measure) {
        Measure that = (Measure) o;
        // Compares value with == because it is a primitive int.
        return this.typename.equals(that.typename)
          && this.value == that.value;
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        // The int value is XORed in directly rather than through a boxed hashCode. Example: with
        // value 5, the last step is h ^= 5.
        h ^= value;
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Measure{"
          + "__typename=" + typename + ", "
          + "value=" + value
          + "}";
      }
      return cachedToString;
    }

    /**
     * Reads a Measure in FIELDS order.
     */
    public static final class MeasureMapper implements ResponseFieldMapper<Measure> {
      @Override
      public Measure map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // The read result is unboxed to int, which relies on value being declared non-optional.
        final int value = reader.readInt(FIELDS[1]);
        return new Measure(typename, value);
      }
    }
  }

  /**
   * Nutrient totals from the response. Every numeric field is optional, so each one may be null.
   */
  public static class Nutrients {
    /**
     * The optional flag is true for all five numeric fields, so the reader may return null for any
     * of them. calories is typed as an int here, while the other four are doubles.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("calories", "calories", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("carbs", "carbs", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("fats", "fats", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("fibers", "fibers", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("protein", "protein", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    /**
     * Boxed types let an absent value stay null instead of turning into 0.
     */
    final Integer calories;

    final Double carbs;

    final Double fats;

    final Double fibers;

    final Double protein;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * Only typename is required. The numeric arguments are stored as given, including null.
     */
    public Nutrients(String typename, Integer calories, Double carbs, Double fats, Double fibers, Double protein) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.calories = calories;
      this.carbs = carbs;
      this.fats = fats;
      this.fibers = fibers;
      this.protein = protein;
    }

    public Integer getCalories() {
      return this.calories;
    }

    public Double getCarbs() {
      return this.carbs;
    }

    public Double getFats() {
      return this.fats;
    }

    public Double getFibers() {
      return this.fibers;
    }

    /**
     * Null numeric fields are passed to the writer as null, in FIELDS order.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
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
      if (o instanceof Nutrients) {
        Nutrients that = (Nutrients) o;
        // Uses Double.equals rather than ==, so NaN equals NaN while 0.0 and -0.0 are unequal. Two
        // null fields count as equal.
        return this.typename.equals(that.typename)
          && (this.calories == null ? that.calories == null : this.calories.equals(that.calories))
          && (this.carbs == null ? that.carbs == null : this.carbs.equals(that.carbs))
          && (this.fats == null ? that.fats == null : this.fats.equals(that.fats))
          && (this.fibers == null ? that.fibers == null : this.fibers.equals(that.fibers))
          && (this.protein == null ? that.protein == null : this.protein.equals(that.protein));
      }
      return false;
    }

    public Double getProtein() {
      return this.protein;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        // A null field adds 0 to the hash, matching equals, which treats two nulls as equal.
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
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Nutrients{"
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

    /**
     * Reads a Nutrients in FIELDS order, keeping nulls for absent numbers.
     */
    public static final class NutrientsMapper implements ResponseFieldMapper<Nutrients> {
      @Override
      public Nutrients map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // Kept as Integer, so a missing calories value stays null rather than being unboxed.
        final Integer calories = reader.readInt(FIELDS[1]);
        final Double carbs = reader.readDouble(FIELDS[2]);
        final Double fats = reader.readDouble(FIELDS[3]);
        final Double fibers = reader.readDouble(FIELDS[4]);
        final Double protein = reader.readDouble(FIELDS[5]);
        return new Nutrients(typename, calories, carbs, fats, fibers, protein);
      }
    }
  }

  /**
   * Gathers the six request numbers one at a time; each setter returns this so calls can be
   * chained.
   */
  public static final class Builder {
    private double calories;

    private double carbohydrates;

    private double protein;

    private double fibers;

    private double fats;

    private double amount;

    /**
     * Package-private, so builder() is the way in from other packages. Any setter left uncalled
     * sends 0.0.
     */
    Builder() {
    }

    public Builder setCalories(double calories) {
      this.calories = calories;
      return this;
    }

    public Builder setCarbohydrates(double carbohydrates) {
      this.carbohydrates = carbohydrates;
      return this;
    }

    public Builder setProtein(double protein) {
      this.protein = protein;
      return this;
    }

    public Builder setFibers(double fibers) {
      this.fibers = fibers;
      return this;
    }

    public Builder setFats(double fats) {
      this.fats = fats;
      return this;
    }

    public Builder setAmount(double amount) {
      this.amount = amount;
      return this;
    }

    /**
     * Can be called more than once. Each call makes a new query from the current values, so later
     * setter calls do not change queries already built.
     */
    public CalculateNutrientsQuery build() {
      return new CalculateNutrientsQuery(calories, carbohydrates, protein, fibers, fats, amount);
    }
  }
}
