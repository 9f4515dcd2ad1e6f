/*
 * Builds one GraphQL query that asks for a single day's progress entries, each with a calorie
 * budget, nutrition facts and calorie-budget info, and turns the response into value objects with
 * final fields. The outer class holds the date variable and gives the library the query text, a
 * fixed id, a request-body composer and a mapper. Nested mappers then walk the response tree from
 * Data to ProgressCollection, and from there to CalorieBudget, NutritionFacts and the two fragment
 * wrappers, reading each field by its index in a RESPONSE_FIELDS array. Each value class can also
 * write itself back out through a marshaller that visits the same fields in the same order. Each
 * one caches its toString and hashCode after first use.
 */
package app.graphql.operations;

import app.chat.data.CalorieBudgetInfoFragment;
import app.chat.data.NutritionFactsFragment;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okio.ByteString;

@SuppressWarnings("all")
public final class DailyOverviewNutritionQuery extends ApolloOperation<DailyOverviewNutritionQuery.Data, DailyOverviewNutritionQuery.Data, DailyOverviewNutritionQuery.Variables> implements com.apollographql.apollo.api.Query<DailyOverviewNutritionQuery.Data, DailyOverviewNutritionQuery.Data, DailyOverviewNutritionQuery.Variables> {
  /**
   * The query text goes through the library's minifier once, at class load. The single $date
   * variable is bound to both ends of the range, so the server is asked for one day only. The
   * three fragment definitions follow the operation because the selections spread them by name,
   * and their bodies must be in the same document.
   */
  public static final String QUERY_DOCUMENT = com.apollographql.apollo.api.internal.QueryDocumentMinifier.minify(
    "query DailyOverviewNutrition($date: String!) {\n"
        + "  progressCollection(range: {from: $date, to: $date}) {\n"
        + "    __typename\n"
        + "    calorieBudget {\n"
        + "      __typename\n"
        + "      calories\n"
        + "      carbs\n"
        + "      fats\n"
        + "      fibers\n"
        + "      protein\n"
        + "    }\n"
        + "    nutritionFacts {\n"
        + "      __typename\n"
        + "      ...NutritionFactsFragment\n"
        + "    }\n"
        + "    ...CalorieBudgetInfoFragment\n"
        + "  }\n"
        + "}\n"
        + "fragment CalorieBudgetInfoFragment on Progress {\n"
        + "  __typename\n"
        + "  calorieBudgetInfo {\n"
        + "    __typename\n"
        + "    calories {\n"
        + "      __typename\n"
        + "      ...CalorieBudgetFactInfoFragment\n"
        + "    }\n"
        + "    carbs {\n"
        + "      __typename\n"
        + "      ...CalorieBudgetFactInfoFragment\n"
        + "    }\n"
        + "    fats {\n"
        + "      __typename\n"
        + "      ...CalorieBudgetFactInfoFragment\n"
        + "    }\n"
        + "    fibers {\n"
        + "      __typename\n"
        + "      ...CalorieBudgetFactInfoFragment\n"
        + "    }\n"
        + "    protein {\n"
        + "      __typename\n"
        + "      ...CalorieBudgetFactInfoFragment\n"
        + "    }\n"
        + "  }\n"
        + "}\n"
        + "fragment CalorieBudgetFactInfoFragment on ProgressCalorieBudgetFact {\n"
        + "  __typename\n"
        + "  difference\n"
        + "  status\n"
        + "  progress\n"
        + "}\n"
        + "fragment NutritionFactsFragment on NutritionFacts {\n"
        + "  __typename\n"
        + "  calories\n"
        + "  carbs\n"
        + "  fats\n"
        + "  fibers\n"
        + "  protein\n"
        + "}"
  );

  /**
   * A single shared instance whose name() returns the same operation name that appears in
   * QUERY_DOCUMENT, so the two must be kept in step if the query is renamed.
   */
  public static final com.apollographql.apollo.api.OperationName OPERATION_NAME = new com.apollographql.apollo.api.OperationName() {
    @Override
    public String name() {
      return "DailyOverviewNutrition";
    }
  };

  /**
   * Built once in the constructor and never replaced, so every call to variables() returns the
   * same object.
   */
  private final DailyOverviewNutritionQuery.Variables variables;

  public DailyOverviewNutritionQuery(String date) {
    // The null check runs before Variables is built because the Variables constructor does no
    // check of its own and would store null in both its field and its value map.
    com.apollographql.apollo.api.internal.Utils.checkNotNull(date, "date == null");
    variables = new DailyOverviewNutritionQuery.Variables(date);
  }

  @Override
  public String operationId() {
    // Returns a fixed id string; it is not computed from QUERY_DOCUMENT here, so editing the query
    // text does not change it.
    return "31e6e4c896d53f00d020e2c709b0d55e8da2fa87ee272eb7d1cda0901208082c";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    // Passes this operation, the two flags and the scalar adapters to the library composer
    // unchanged; this class adds nothing of its own to the body.
    return com.apollographql.apollo.api.internal.OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * This returns the same instance.
   */
  public DailyOverviewNutritionQuery.Data wrapData(DailyOverviewNutritionQuery.Data data) {
    // Data is both the raw and the wrapped result type in the class declaration, so no conversion
    // is needed.
    return data;
  }

  @Override
  public DailyOverviewNutritionQuery.Variables variables() {
    return variables;
  }

  @Override
  public com.apollographql.apollo.api.internal.ResponseFieldMapper<DailyOverviewNutritionQuery.Data> responseFieldMapper() {
    // Each call makes a fresh DataMapper, which in turn makes its own fresh child mappers.
    return new DailyOverviewNutritionQuery.Data.DataMapper();
  }

  @Override
  public com.apollographql.apollo.api.OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Root of the parsed response. It holds only the progressCollection list, which may be null
   * because its field is declared nullable.
   */
  public static class Data implements com.apollographql.apollo.api.Operation.Data {
    /**
     * Declares progressCollection as a nullable list whose range argument is a nested map. Both
     * from and to point at the variable named date, mirroring range: {from: $date, to: $date} in
     * the query text. DataMapper and the marshaller both read index 0 of this array.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.forList("progressCollection", "progressCollection", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder(1)
        .put("range", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder(2)
          .put("from", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder(2)
            .put("kind", "Variable")
            .put("variableName", "date")
          .build())
          .put("to", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder(2)
            .put("kind", "Variable")
            .put("variableName", "date")
          .build())
        .build())
      .build(), true, Collections.emptyList())
    };

    /**
     * Keeps the same list reference that was passed in. toString and hashCode cache their first
     * result, so the list should not be changed after either one has been called.
     */
    final List<DailyOverviewNutritionQuery.ProgressCollection> progressCollection;

    /**
     * Caches for toString and hashCode. They are volatile so a value written by one thread is seen
     * by others, and transient so they are left out of serialization.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * A separate flag is needed because a computed hash of 0 could not otherwise be told apart
     * from the field's default value.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(List<DailyOverviewNutritionQuery.ProgressCollection> progressCollection) {
      this.progressCollection = progressCollection;
    }

    public List<DailyOverviewNutritionQuery.ProgressCollection> getProgressCollection() {
      return this.progressCollection;
    }

    @Override
    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        @Override
        public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
          // Writes the list under the same field declaration used for reading, and writes each
          // item through its own ProgressCollection marshaller, so the written shape matches the
          // shape that was read.
          writer.writeList(RESPONSE_FIELDS[0], progressCollection, new com.apollographql.apollo.api.internal.ResponseWriter.ListWriter() {
            @Override
            public void write(List items, com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter listItemWriter) {
              // items is cast back to the element type of progressCollection, which is the list
              // passed to writeList just above.
              for (DailyOverviewNutritionQuery.ProgressCollection $item : (List<DailyOverviewNutritionQuery.ProgressCollection>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      // The string is built on first call and then reused. Two threads may both see null and each
      // build it, so the result must depend only on the fields.
      if ($toString == null) {
        $toString = "Data{"
          + "progressCollection=" + progressCollection
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Any object that is not a Data, null included, is unequal. Two Data objects whose lists are
      // both null are equal.
      if (o instanceof DailyOverviewNutritionQuery.Data) {
        DailyOverviewNutritionQuery.Data that = (DailyOverviewNutritionQuery.Data) o;
        return ((this.progressCollection == null) ? (that.progressCollection == null) : this.progressCollection.equals(that.progressCollection));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The multiply and XOR run only once. With a null list, h goes from 1 to 1 * 1000003 =
      // 1000003, then 1000003 ^ 0 = 1000003, which is the value cached.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (progressCollection == null) ? 0 : progressCollection.hashCode();
        // $hashCode is written before the volatile flag, so a thread that sees the flag set also
        // sees the stored hash.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class DataMapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<DailyOverviewNutritionQuery.Data> {
      /**
       * One child mapper is kept per DataMapper and reused for every item in the list.
       */
      final DailyOverviewNutritionQuery.ProgressCollection.ProgressCollectionMapper progressCollectionMapper = new DailyOverviewNutritionQuery.ProgressCollection.ProgressCollectionMapper();

      @Override
      public DailyOverviewNutritionQuery.Data map(com.apollographql.apollo.api.internal.ResponseReader reader) {
        final List<DailyOverviewNutritionQuery.ProgressCollection> progressCollection = reader.readList(RESPONSE_FIELDS[0], new com.apollographql.apollo.api.internal.ResponseReader.ListReader<DailyOverviewNutritionQuery.ProgressCollection>() {
          @Override
          public DailyOverviewNutritionQuery.ProgressCollection read(com.apollographql.apollo.api.internal.ResponseReader.ListItemReader reader) {
            // Each list entry is read as an object, and the ProgressCollection mapper gets a
            // reader scoped to that one entry.
            return reader.readObject(new com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<DailyOverviewNutritionQuery.ProgressCollection>() {
              @Override
              public DailyOverviewNutritionQuery.ProgressCollection read(com.apollographql.apollo.api.internal.ResponseReader reader) {
                return progressCollectionMapper.map(reader);
              }
            });
          }
        });
        return new DailyOverviewNutritionQuery.Data(progressCollection);
      }
    }
  }

  /**
   * One progress entry for the requested day. It holds its __typename, an optional calorie budget,
   * required nutrition facts, and the fields spread from CalorieBudgetInfoFragment, which are kept
   * in fragments.
   */
  public static class ProgressCollection {
    /**
     * Index 0 is __typename, 1 the nullable calorieBudget object, and 2 the non-null
     * nutritionFacts object. The mapper and the marshaller use only indices 0 to 2 of this array.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forObject("calorieBudget", "calorieBudget", null, true, Collections.emptyList()),
      ResponseField.forObject("nutritionFacts", "nutritionFacts", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    final CalorieBudget calorieBudget;

    final NutritionFacts nutritionFacts;

    private final DailyOverviewNutritionQuery.ProgressCollection.ProgressCollectionFragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public ProgressCollection(
        String typename,
             CalorieBudget calorieBudget,
             NutritionFacts nutritionFacts,
        DailyOverviewNutritionQuery.ProgressCollection.ProgressCollectionFragments fragments) {
      // typename, nutritionFacts and fragments must be non-null, matching the non-null
      // declarations in RESPONSE_FIELDS; calorieBudget is the only one that may be null.
      this.typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
      this.calorieBudget = calorieBudget;
      this.nutritionFacts = com.apollographql.apollo.api.internal.Utils.checkNotNull(nutritionFacts, "nutritionFacts == null");
      this.fragments = com.apollographql.apollo.api.internal.Utils.checkNotNull(fragments, "fragments == null");
    }

    public CalorieBudget getCalorieBudget() {
      return this.calorieBudget;
    }

    public NutritionFacts getNutritionFacts() {
      return this.nutritionFacts;
    }

    public DailyOverviewNutritionQuery.ProgressCollection.ProgressCollectionFragments getFragments() {
      return this.fragments;
    }

    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        @Override
        public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
          writer.writeString(RESPONSE_FIELDS[0], typename);
          // When calorieBudget is null, writeObject is given null instead of a marshaller taken
          // from a null object.
          writer.writeObject(RESPONSE_FIELDS[1], calorieBudget != null ? calorieBudget.marshaller() : null);
          writer.writeObject(RESPONSE_FIELDS[2], nutritionFacts.marshaller());
          // The fragment's fields go into the same writer as this object's own fields because the
          // fragment is spread into this selection rather than nested under a key.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ProgressCollection{"
          + "__typename=" + typename + ", "
          + "calorieBudget=" + calorieBudget + ", "
          + "nutritionFacts=" + nutritionFacts + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof DailyOverviewNutritionQuery.ProgressCollection) {
        DailyOverviewNutritionQuery.ProgressCollection that = (DailyOverviewNutritionQuery.ProgressCollection) o;
        // calorieBudget is compared null-safely because it is the only nullable field; the
        // constructor guarantees the other three are non-null.
        return this.typename.equals(that.typename)
         && ((this.calorieBudget == null) ? (that.calorieBudget == null) : this.calorieBudget.equals(that.calorieBudget))
         && this.nutritionFacts.equals(that.nutritionFacts)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Mixes in the four fields in declaration order, with a null calorieBudget counting as 0.
      // Reordering these steps would change every hash value.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (calorieBudget == null) ? 0 : calorieBudget.hashCode();
        h *= 1000003;
        h ^= nutritionFacts.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Keeps one child mapper per nested type and reuses them for every entry this mapper reads.
     */
    public static final class ProgressCollectionMapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<DailyOverviewNutritionQuery.ProgressCollection> {
      final CalorieBudget.CalorieBudgetMapper calorieBudgetMapper = new CalorieBudget.CalorieBudgetMapper();

      final NutritionFacts.NutritionFactsMapper nutritionFactsMapper = new NutritionFacts.NutritionFactsMapper();

      final DailyOverviewNutritionQuery.ProgressCollection.ProgressCollectionFragments.ProgressCollectionFragmentsMapper progressCollectionFragmentsMapper = new DailyOverviewNutritionQuery.ProgressCollection.ProgressCollectionFragments.ProgressCollectionFragmentsMapper();

      @Override
      public DailyOverviewNutritionQuery.ProgressCollection map(com.apollographql.apollo.api.internal.ResponseReader reader) {
        // All fields are read from the same reader in this order: __typename, then the two nested
        // objects, then the fragment.
        final String $typename = reader.readString(RESPONSE_FIELDS[0]);
        final CalorieBudget calorieBudget = reader.readObject(RESPONSE_FIELDS[1], new com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<CalorieBudget>() {
          @Override
          public CalorieBudget read(com.apollographql.apollo.api.internal.ResponseReader reader) {
            return calorieBudgetMapper.map(reader);
          }
        });
        final NutritionFacts nutritionFacts = reader.readObject(RESPONSE_FIELDS[2], new com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<NutritionFacts>() {
          @Override
          public NutritionFacts read(com.apollographql.apollo.api.internal.ResponseReader reader) {
            return nutritionFactsMapper.map(reader);
          }
        });
        // The fragment mapper is given the same reader, not a nested one, because the fragment's
        // fields sit beside calorieBudget and nutritionFacts in the response.
        final DailyOverviewNutritionQuery.ProgressCollection.ProgressCollectionFragments fragments = progressCollectionFragmentsMapper.map(reader);
        return new DailyOverviewNutritionQuery.ProgressCollection($typename, calorieBudget, nutritionFacts, fragments);
      }
    }

    /**
     * Wraps the CalorieBudgetInfoFragment read from a progress entry, keeping it apart from the
     * entry's own fields. Equality and hashing depend on that fragment alone.
     */
    public static class ProgressCollectionFragments {
      final CalorieBudgetInfoFragment calorieBudgetInfoFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public ProgressCollectionFragments(CalorieBudgetInfoFragment calorieBudgetInfoFragment) {
        this.calorieBudgetInfoFragment = com.apollographql.apollo.api.internal.Utils.checkNotNull(calorieBudgetInfoFragment, "calorieBudgetInfoFragment == null");
      }

      public CalorieBudgetInfoFragment getCalorieBudgetInfoFragment() {
        return this.calorieBudgetInfoFragment;
      }

      public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
        return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
          @Override
          public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
            // writeFragment gives the fragment's own marshaller to the same writer, so the
            // fragment's fields land at the level of the enclosing entry.
            writer.writeFragment(calorieBudgetInfoFragment.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          // The label reads Fragments rather than the class name, so this class and
          // NutritionFacts.Fragments print with the same prefix and differ only in the inner field
          // name.
          $toString = "Fragments{"
            + "calorieBudgetInfoFragment=" + calorieBudgetInfoFragment
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof DailyOverviewNutritionQuery.ProgressCollection.ProgressCollectionFragments) {
          DailyOverviewNutritionQuery.ProgressCollection.ProgressCollectionFragments that = (DailyOverviewNutritionQuery.ProgressCollection.ProgressCollectionFragments) o;
          return this.calorieBudgetInfoFragment.equals(that.calorieBudgetInfoFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= calorieBudgetInfoFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class ProgressCollectionFragmentsMapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<DailyOverviewNutritionQuery.ProgressCollection.ProgressCollectionFragments> {
        /**
         * The fragment is found through a __typename fragment field rather than a named key, since
         * a spread fragment has no key of its own.
         */
        static final ResponseField[] RESPONSE_FIELDS = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final CalorieBudgetInfoFragment.CalorieBudgetInfoFragmentMapper calorieBudgetInfoFragmentMapper = new CalorieBudgetInfoFragment.CalorieBudgetInfoFragmentMapper();

        @Override
        public DailyOverviewNutritionQuery.ProgressCollection.ProgressCollectionFragments map(
             com.apollographql.apollo.api.internal.ResponseReader reader) {
          // If readFragment gives null, the constructor below rejects it, so a progress entry
          // without the fragment data fails to map.
          CalorieBudgetInfoFragment calorieBudgetInfoFragment = reader.readFragment(RESPONSE_FIELDS[0], new com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<CalorieBudgetInfoFragment>() {
            @Override
            public CalorieBudgetInfoFragment read(com.apollographql.apollo.api.internal.ResponseReader reader) {
              return calorieBudgetInfoFragmentMapper.map(reader);
            }
          });
          return new DailyOverviewNutritionQuery.ProgressCollection.ProgressCollectionFragments(calorieBudgetInfoFragment);
        }
      }
    }
  }

  /**
   * Nutrition facts for one entry. The values come only through the spread NutritionFactsFragment;
   * the class itself holds just __typename.
   */
  public static class NutritionFacts {
    /**
     * The mapper and the marshaller use only index 0 of this array. The fragment is read through
     * the separate field array in FragmentsMapper.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final DailyOverviewNutritionQuery.NutritionFacts.Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both arguments must be non-null, so a response whose __typename or fragment reads as null
     * fails here instead of producing a partial object.
     */
    public NutritionFacts(String typename,
        DailyOverviewNutritionQuery.NutritionFacts.Fragments fragments) {
      this.typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
      this.fragments = com.apollographql.apollo.api.internal.Utils.checkNotNull(fragments, "fragments == null");
    }

    public DailyOverviewNutritionQuery.NutritionFacts.Fragments getFragments() {
      return this.fragments;
    }

    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        @Override
        public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
          writer.writeString(RESPONSE_FIELDS[0], typename);
          // After __typename, the fragment's marshaller writes into the same writer, which keeps
          // the fragment's fields at this object's level.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "NutritionFacts{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof DailyOverviewNutritionQuery.NutritionFacts) {
        DailyOverviewNutritionQuery.NutritionFacts that = (DailyOverviewNutritionQuery.NutritionFacts) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class NutritionFactsMapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<DailyOverviewNutritionQuery.NutritionFacts> {
      final DailyOverviewNutritionQuery.NutritionFacts.Fragments.FragmentsMapper fragmentsMapper = new DailyOverviewNutritionQuery.NutritionFacts.Fragments.FragmentsMapper();

      @Override
      public DailyOverviewNutritionQuery.NutritionFacts map(com.apollographql.apollo.api.internal.ResponseReader reader) {
        final String $typename = reader.readString(RESPONSE_FIELDS[0]);
        // FragmentsMapper reads from the same reader that supplied __typename, not from a nested
        // one.
        final DailyOverviewNutritionQuery.NutritionFacts.Fragments fragments = fragmentsMapper.map(reader);
        return new DailyOverviewNutritionQuery.NutritionFacts($typename, fragments);
      }
    }

    /**
     * Holds the NutritionFactsFragment spread into the nutritionFacts selection. Equality and
     * hashing depend on that fragment alone.
     */
    public static class Fragments {
      final NutritionFactsFragment nutritionFactsFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(NutritionFactsFragment nutritionFactsFragment) {
        this.nutritionFactsFragment = com.apollographql.apollo.api.internal.Utils.checkNotNull(nutritionFactsFragment, "nutritionFactsFragment == null");
      }

      public NutritionFactsFragment getNutritionFactsFragment() {
        return this.nutritionFactsFragment;
      }

      public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
        return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
          @Override
          public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
            writer.writeFragment(nutritionFactsFragment.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "nutritionFactsFragment=" + nutritionFactsFragment
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof DailyOverviewNutritionQuery.NutritionFacts.Fragments) {
          DailyOverviewNutritionQuery.NutritionFacts.Fragments that = (DailyOverviewNutritionQuery.NutritionFacts.Fragments) o;
          return this.nutritionFactsFragment.equals(that.nutritionFactsFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= nutritionFactsFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class FragmentsMapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<DailyOverviewNutritionQuery.NutritionFacts.Fragments> {
        static final ResponseField[] RESPONSE_FIELDS = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final NutritionFactsFragment.NutritionFactsFragmentMapper nutritionFactsFragmentMapper = new NutritionFactsFragment.NutritionFactsFragmentMapper();

        @Override
        public DailyOverviewNutritionQuery.NutritionFacts.Fragments map(
             com.apollographql.apollo.api.internal.ResponseReader reader) {
          // A null result here makes the Fragments constructor throw, so nutritionFacts cannot be
          // mapped without the fragment.
          NutritionFactsFragment nutritionFactsFragment = reader.readFragment(RESPONSE_FIELDS[0], new com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<NutritionFactsFragment>() {
            @Override
            public NutritionFactsFragment read(com.apollographql.apollo.api.internal.ResponseReader reader) {
              return nutritionFactsFragmentMapper.map(reader);
            }
          });
          return new DailyOverviewNutritionQuery.NutritionFacts.Fragments(nutritionFactsFragment);
        }
      }
    }
  }

  /**
   * The calorie budget selected directly in the query. Every numeric field is nullable; calories
   * comes in as an Integer and the four nutrients as Doubles.
   */
  public static class CalorieBudget {
    /**
     * The index order here is what CalorieBudgetMapper and the marshaller both rely on: 0
     * __typename, 1 calories, 2 carbs, 3 fats, 4 fibers, 5 protein. Inserting a field in the
     * middle means updating both sets of indices.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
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

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public CalorieBudget(String typename, Integer calories,
        Double carbs, Double fats, Double fibers,
        Double protein) {
      // Only __typename is checked. A missing number is kept as null rather than replaced by 0.
      this.typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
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

    public Double getProtein() {
      return this.protein;
    }

    /**
     * Writes the six fields in the same index order the mapper reads them; a null number is given
     * to the writer as null.
     */
    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        @Override
        public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
          writer.writeString(RESPONSE_FIELDS[0], typename);
          writer.writeInt(RESPONSE_FIELDS[1], calories);
          writer.writeDouble(RESPONSE_FIELDS[2], carbs);
          writer.writeDouble(RESPONSE_FIELDS[3], fats);
          writer.writeDouble(RESPONSE_FIELDS[4], fibers);
          writer.writeDouble(RESPONSE_FIELDS[5], protein);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "CalorieBudget{"
          + "__typename=" + typename + ", "
          + "calories=" + calories + ", "
          + "carbs=" + carbs + ", "
          + "fats=" + fats + ", "
          + "fibers=" + fibers + ", "
          + "protein=" + protein
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof DailyOverviewNutritionQuery.CalorieBudget) {
        DailyOverviewNutritionQuery.CalorieBudget that = (DailyOverviewNutritionQuery.CalorieBudget) o;
        // Double.equals compares bit patterns. So carbs of 0.0 and -0.0 make two budgets unequal,
        // two NaN values make them equal, and null matches only null.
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
      // Each step multiplies by 1000003 and XORs in the next field's hash, with a null number
      // adding 0. The int product may overflow and wrap, which does not matter for a hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (calories == null) ? 0 : calories.hashCode();
        h *= 1000003;
        h ^= (carbs == null) ? 0 : carbs.hashCode();
        h *= 1000003;
        h ^= (fats == null) ? 0 : fats.hashCode();
        h *= 1000003;
        h ^= (fibers == null) ? 0 : fibers.hashCode();
        h *= 1000003;
        h ^= (protein == null) ? 0 : protein.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Has no child mappers because every CalorieBudget field is a scalar.
     */
    public static final class CalorieBudgetMapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<DailyOverviewNutritionQuery.CalorieBudget> {
      @Override
      public DailyOverviewNutritionQuery.CalorieBudget map(com.apollographql.apollo.api.internal.ResponseReader reader) {
        // Reads the six fields in index order. Each of the five numeric reads may give null, since
        // all of them are declared nullable.
        final String $typename = reader.readString(RESPONSE_FIELDS[0]);
        final Integer calories = reader.readInt(RESPONSE_FIELDS[1]);
        final Double carbs = reader.readDouble(RESPONSE_FIELDS[2]);
        final Double fats = reader.readDouble(RESPONSE_FIELDS[3]);
        final Double fibers = reader.readDouble(RESPONSE_FIELDS[4]);
        final Double protein = reader.readDouble(RESPONSE_FIELDS[5]);
        return new DailyOverviewNutritionQuery.CalorieBudget($typename, calories, carbs, fats, fibers, protein);
      }
    }
  }

  /**
   * Holds the one date variable, both as a field for marshalling and in an insertion-ordered map
   * for valueMap().
   */
  public static final class Variables extends com.apollographql.apollo.api.Operation.Variables {
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final String date;

    /**
     * Package-private. The query constructor checks date for null before calling it.
     */
    Variables(String date) {
      this.date = date;
      this.valueMap.put("date", date);
    }

    @Override
    public com.apollographql.apollo.api.internal.InputFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.InputFieldMarshaller() {
        @Override
        public void marshal(com.apollographql.apollo.api.internal.InputFieldWriter writer) throws IOException {
          // Writes date as a String under the key date, the name the query text declares as $date:
          // String!.
          writer.writeString("date", date);
        }
      };
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view over the map, so callers cannot add or remove variables through
      // it.
      return Collections.unmodifiableMap(valueMap);
    }
  }
}
