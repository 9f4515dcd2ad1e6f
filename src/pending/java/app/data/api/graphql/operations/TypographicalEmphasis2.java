package app.data.api.graphql.operations;

import app.chat.data.CalorieBudgetInfoFragment;
import app.chat.data.MealTypeFragment;
import app.chat.data.NutritionFactsFragment;
import app.chat.data.ProgressMealFragment;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okio.ByteString;

public final class TypographicalEmphasis2 implements com.apollographql.apollo.api.m {
  /**
   * The operation spreads four fragments, and CalorieBudgetInfoFragment in turn spreads
   * CalorieBudgetFactInfoFragment. GraphQL requires every spread fragment to be defined in the
   * same document and every defined fragment to be used, so adding or dropping a spread means
   * adding or dropping its definition in this text as well. Every selection also asks for
   * __typename, which each nested class reads as its fields[0].
   */
  public static final String queryText = com.apollographql.apollo.api.internal.h.a("query NutritionDate($date: String!) {\n  progressCollection(range: {from: $date, to: $date}) {\n    __typename\n    date\n    day\n    calorieBudget {\n      __typename\n      ...NutritionFactsFragment\n    }\n    isNutritionEditable\n    nutritionFacts {\n      __typename\n      ...NutritionFactsFragment\n    }\n    ...CalorieBudgetInfoFragment\n    meals {\n      __typename\n      ...ProgressMealFragment\n    }\n    plannedMealTypes {\n      __typename\n      calorieCount {\n        __typename\n        ...MealTypeFragment\n      }\n      handPalm {\n        __typename\n        ...MealTypeFragment\n      }\n    }\n  }\n}\nfragment CalorieBudgetInfoFragment on Progress {\n  __typename\n  calorieBudgetInfo {\n    __typename\n    calories {\n      __typename\n      ...CalorieBudgetFactInfoFragment\n    }\n    carbs {\n      __typename\n      ...CalorieBudgetFactInfoFragment\n    }\n    fats {\n      __typename\n      ...CalorieBudgetFactInfoFragment\n    }\n    fibers {\n      __typename\n      ...CalorieBudgetFactInfoFragment\n    }\n    protein {\n      __typename\n      ...CalorieBudgetFactInfoFragment\n    }\n  }\n}\nfragment CalorieBudgetFactInfoFragment on ProgressCalorieBudgetFact {\n  __typename\n  difference\n  status\n  progress\n}\nfragment NutritionFactsFragment on NutritionFacts {\n  __typename\n  calories\n  carbs\n  fats\n  fibers\n  protein\n}\nfragment ProgressMealFragment on ProgressMeal {\n  __typename\n  legacyId\n  groupOrder\n  description\n  image {\n    __typename\n    small\n    medium\n    large\n  }\n  isCalorieTracked\n  legacyId\n  mealTypeExtended {\n    __typename\n    ...MealTypeFragment\n  }\n  nutritionFacts {\n    __typename\n    ...NutritionFactsFragment\n  }\n  time\n  nutrients {\n    __typename\n    created\n    day\n    description\n    id\n    name\n    sourceId\n    varietyId\n    measure {\n      __typename\n      unit\n      value\n    }\n    nutritionFacts {\n      __typename\n      ...NutritionFactsFragment\n    }\n    sourceNutritionFacts {\n      __typename\n      ...NutritionFactsFragment\n    }\n    type\n  }\n}\nfragment MealTypeFragment on Meal {\n  __typename\n  id\n  name\n}");

  /**
   * The name returned must match the operation name in queryText, "query NutritionDate".
   */
  public static final com.apollographql.apollo.api.l operationName = new com.apollographql.apollo.api.l() {
    @Override
    public String name() {
      return "NutritionDate";
    }
  };

  private final TypographicalEmphasis2.Variables variables;

  /**
   * The date string is sent unchanged as the only variable, and it fills both ends of the range.
   * queryText declares it as String!, so a GraphQL server refuses the request without it. No date
   * format is checked here.
   */
  public TypographicalEmphasis2(String date) {
    com.apollographql.apollo.api.internal.o.b(date, "date == null");
    this.variables = new TypographicalEmphasis2.Variables(date);
  }

  @Override
  public ByteString a(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    return com.apollographql.apollo.api.internal.g_2.a(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Each call makes a new DataMapper, and with it a new set of child mappers.
   */
  @Override
  public com.apollographql.apollo.api.internal.j<TypographicalEmphasis2.Data> c() {
    return new TypographicalEmphasis2.Data.DataMapper();
  }

  @Override
  public String d() {
    return queryText;
  }

  @Override
  public Object e(com.apollographql.apollo.api.k.a operationData) {
    // The cast assumes operationData is a Data from this operation; any other type throws
    // ClassCastException.
    TypographicalEmphasis2.Data data = (TypographicalEmphasis2.Data) operationData;
    // The value returned by processData is not used; e always returns the object it was given.
    // processData hands back its argument unchanged, and the class is final, so that cannot
    // differ.
    processData(data);
    return data;
  }

  @Override
  public TypographicalEmphasis2.Variables f() {
    return this.variables;
  }

  @Override
  public com.apollographql.apollo.api.l name() {
    return operationName;
  }

  @Override
  public String b() {
    return "170afe9f88a20f5b7189e9d30119955f70520336a6a78d73ec9eecb26a683649";
  }

  public TypographicalEmphasis2.Data processData(TypographicalEmphasis2.Data data) {
    return data;
  }

  /**
   * The calorieBudget object of a progress entry. Apart from __typename, its only data comes from
   * the spread NutritionFactsFragment, kept in CalorieBudgetFragments.
   */
  public static class CalorieBudget {
    static final ResponseField[] fields = {ResponseField.h("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.h("__typename", "__typename", null, false, Collections.emptyList())};
    private final TypographicalEmphasis2.CalorieBudget.CalorieBudgetFragments fragments;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean hashCodeMemoized;
    final String typename;

    /**
     * Holds the spread NutritionFactsFragment. In queryText the fragment's fields sit directly
     * inside calorieBudget, so they are read from the same reader as CalorieBudget.
     */
    public static class CalorieBudgetFragments {
      private transient volatile String $toString;
      private transient volatile int $hashCode;
      private transient volatile boolean hashCodeMemoized;
      final NutritionFactsFragment nutritionFactsFragment;

      public static final class CalorieBudgetFragmentsMapper implements com.apollographql.apollo.api.internal.j<TypographicalEmphasis2.CalorieBudget.CalorieBudgetFragments> {
        static final ResponseField[] fields = {ResponseField.d("__typename", "__typename", Collections.emptyList())};
        /**
         * The child mapper is created once with this mapper and reused for every object it reads.
         */
        final NutritionFactsFragment.NutritionFactsFragmentMapper nutritionFactsFragmentMapper = new NutritionFactsFragment.NutritionFactsFragmentMapper();

        @Override
        public TypographicalEmphasis2.CalorieBudget.CalorieBudgetFragments a(com.apollographql.apollo.api.internal.l reader) {
          return new TypographicalEmphasis2.CalorieBudget.CalorieBudgetFragments(reader.e(fields[0], new com.apollographql.apollo.api.internal.l.c_2<NutritionFactsFragment>() {
            @Override
            public NutritionFactsFragment a(com.apollographql.apollo.api.internal.l reader) {
              return CalorieBudgetFragmentsMapper.this.nutritionFactsFragmentMapper.a(reader);
            }
          }));
        }
      }

      public CalorieBudgetFragments(NutritionFactsFragment nutritionFactsFragment) {
        com.apollographql.apollo.api.internal.o.b(nutritionFactsFragment, "nutritionFactsFragment == null");
        this.nutritionFactsFragment = nutritionFactsFragment;
      }

      public NutritionFactsFragment getNutritionFactsFragment() {
        return this.nutritionFactsFragment;
      }

      public com.apollographql.apollo.api.internal.k marshaller() {
        return new com.apollographql.apollo.api.internal.k() {
          @Override
          public void a(com.apollographql.apollo.api.internal.m writer) {
            // The fragment's fields are written into the same object as the enclosing __typename,
            // not under a key of their own.
            writer.f(CalorieBudgetFragments.this.nutritionFactsFragment.marshaller());
          }
        };
      }

      @Override
      public boolean equals(Object obj) {
        if (obj == this) {
          return true;
        }
        if (obj instanceof CalorieBudgetFragments) {
          return this.nutritionFactsFragment.equals(((CalorieBudgetFragments) obj).nutritionFactsFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!this.hashCodeMemoized) {
          // Example: if nutritionFactsFragment.hashCode() is 0, the result is 1000003.
          this.$hashCode = 1000003 ^ this.nutritionFactsFragment.hashCode();
          this.hashCodeMemoized = true;
        }
        return this.$hashCode;
      }

      @Override
      public String toString() {
        if (this.$toString == null) {
          StringBuilder sb = new StringBuilder();
          sb.append("Fragments{nutritionFactsFragment=");
          sb.append(this.nutritionFactsFragment);
          sb.append("}");
          this.$toString = sb.toString();
        }
        return this.$toString;
      }
    }

    public static final class CalorieBudgetMapper implements com.apollographql.apollo.api.internal.j<TypographicalEmphasis2.CalorieBudget> {
      final TypographicalEmphasis2.CalorieBudget.CalorieBudgetFragments.CalorieBudgetFragmentsMapper fragmentsMapper = new TypographicalEmphasis2.CalorieBudget.CalorieBudgetFragments.CalorieBudgetFragmentsMapper();

      @Override
      public TypographicalEmphasis2.CalorieBudget a(com.apollographql.apollo.api.internal.l reader) {
        // __typename is read first, then the fragment from the same reader. The constructor takes
        // them in that order.
        return new TypographicalEmphasis2.CalorieBudget(reader.d(TypographicalEmphasis2.CalorieBudget.fields[0]), this.fragmentsMapper.a(reader));
      }
    }

    /**
     * Both arguments are passed to o.b. equals, hashCode and toString dereference them without a
     * null test.
     */
    public CalorieBudget(String typename, TypographicalEmphasis2.CalorieBudget.CalorieBudgetFragments calorieBudgetFragments) {
      com.apollographql.apollo.api.internal.o.b(typename, "__typename == null");
      this.typename = typename;
      com.apollographql.apollo.api.internal.o.b(calorieBudgetFragments, "fragments == null");
      this.fragments = calorieBudgetFragments;
    }

    public TypographicalEmphasis2.CalorieBudget.CalorieBudgetFragments getFragments() {
      return this.fragments;
    }

    public com.apollographql.apollo.api.internal.k marshaller() {
      return new com.apollographql.apollo.api.internal.k() {
        @Override
        public void a(com.apollographql.apollo.api.internal.m writer) {
          writer.e(TypographicalEmphasis2.CalorieBudget.fields[0], CalorieBudget.this.typename);
          CalorieBudget.this.fragments.marshaller().a(writer);
        }
      };
    }

    @Override
    public boolean equals(Object obj) {
      if (obj == this) {
        return true;
      }
      if (obj instanceof TypographicalEmphasis2.CalorieBudget) {
        TypographicalEmphasis2.CalorieBudget calorieBudget = (TypographicalEmphasis2.CalorieBudget) obj;
        return this.typename.equals(calorieBudget.typename) && this.fragments.equals(calorieBudget.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // $hashCode is written before hashCodeMemoized is set, and both are volatile, so a thread
      // that sees the flag true also sees the finished hash. Swapping the two writes would let
      // another thread return the default 0. Two threads may both compute the hash at once; both
      // work from the same final fields.
      if (!this.hashCodeMemoized) {
        // Example: if typename.hashCode() is 0, the left part is (0 ^ 1000003) * 1000003 =
        // 1000006000009, which wraps in int arithmetic to -721379959. That value is then XORed
        // with fragments.hashCode(). The overflow is expected.
        this.$hashCode = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
        this.hashCodeMemoized = true;
      }
      return this.$hashCode;
    }

    @Override
    public String toString() {
      // The string is built once and kept. Later calls return the same string, even if an object
      // it includes changes afterwards.
      if (this.$toString == null) {
        StringBuilder sb = new StringBuilder();
        sb.append("CalorieBudget{__typename=");
        sb.append(this.typename);
        sb.append(", fragments=");
        sb.append(this.fragments);
        sb.append("}");
        this.$toString = sb.toString();
      }
      return this.$toString;
    }
  }

  /**
   * The root of the response. progressCollection may be null, and null and an empty list count as
   * different values. Example: null hashes to 1000003 ^ 0 = 1000003, while an empty list, whose
   * hash is 1, gives 1000003 ^ 1 = 1000002.
   */
  public static class Data implements com.apollographql.apollo.api.k.a {
    static final ResponseField[] fields;
    final List<TypographicalEmphasis2.ProgressCollection> progressCollection;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean hashCodeMemoized;

    public static final class DataMapper implements com.apollographql.apollo.api.internal.j<TypographicalEmphasis2.Data> {
      final TypographicalEmphasis2.ProgressCollection.ProgressCollectionMapper progressCollectionMapper = new TypographicalEmphasis2.ProgressCollection.ProgressCollectionMapper();

      @Override
      public TypographicalEmphasis2.Data a(com.apollographql.apollo.api.internal.l reader) {
        // Every list element is read by the one progressCollectionMapper held by this DataMapper.
        return new TypographicalEmphasis2.Data(reader.a(TypographicalEmphasis2.Data.fields[0], new com.apollographql.apollo.api.internal.l.b_2<TypographicalEmphasis2.ProgressCollection>() {
          @Override
          public TypographicalEmphasis2.ProgressCollection a(com.apollographql.apollo.api.internal.l.a listItemReader) {
            return listItemReader.a(new com.apollographql.apollo.api.internal.l.c_2<TypographicalEmphasis2.ProgressCollection>() {
              @Override
              public TypographicalEmphasis2.ProgressCollection a(com.apollographql.apollo.api.internal.l reader) {
                return DataMapper.this.progressCollectionMapper.a(reader);
              }
            });
          }
        }));
      }
    }

    static {
      ResponseField[] responseFieldArr = new ResponseField[1];
      // progressCollection(range: {from: $date, to: $date})
      com.apollographql.apollo.api.internal.n arguments = new com.apollographql.apollo.api.internal.n<>(1);
      // Each end of the range names the variable "date" instead of holding a value. That name must
      // match the key written by Variables and the $date declared in queryText, or the argument
      // stops referring to the caller's date.
      com.apollographql.apollo.api.internal.n range = new com.apollographql.apollo.api.internal.n<>(2);
      com.apollographql.apollo.api.internal.n fromVariable = new com.apollographql.apollo.api.internal.n<>(2);
      fromVariable.b("kind", "Variable");
      fromVariable.b("variableName", "date");
      range.b("from", fromVariable.a());
      // The same variable also fills "to", so the range always starts and ends on the same date
      // value.
      com.apollographql.apollo.api.internal.n toVariable = new com.apollographql.apollo.api.internal.n<>(2);
      toVariable.b("kind", "Variable");
      toVariable.b("variableName", "date");
      range.b("to", toVariable.a());
      arguments.b("range", range.a());
      // Data.fields holds only this entry. The mapper and the marshaller reach it as fields[0].
      responseFieldArr[0] = ResponseField.f("progressCollection", "progressCollection", arguments.a(), true, Collections.emptyList());
      fields = responseFieldArr;
    }

    /**
     * The list is stored as given, with no null check.
     */
    public Data(List<TypographicalEmphasis2.ProgressCollection> progressCollection) {
      this.progressCollection = progressCollection;
    }

    @Override
    public com.apollographql.apollo.api.internal.k a() {
      return new com.apollographql.apollo.api.internal.k() {
        @Override
        public void a(com.apollographql.apollo.api.internal.m writer) {
          writer.h(Data.fields[0], Data.this.progressCollection, new com.apollographql.apollo.api.internal.m.b_2() {
            @Override
            public void a(List list, com.apollographql.apollo.api.internal.m.a listItemWriter) {
              // Each element writes itself through its own marshaller. A null element would throw
              // NullPointerException at collection.marshaller().
              for (TypographicalEmphasis2.ProgressCollection collection : (List<TypographicalEmphasis2.ProgressCollection>) list) {
                listItemWriter.a(collection.marshaller());
              }
            }
          });
        }
      };
    }

    public List<TypographicalEmphasis2.ProgressCollection> getProgressCollection() {
      return this.progressCollection;
    }

    @Override
    public boolean equals(Object obj) {
      if (obj == this) {
        return true;
      }
      if (obj instanceof TypographicalEmphasis2.Data) {
        List<TypographicalEmphasis2.ProgressCollection> list = this.progressCollection;
        List<TypographicalEmphasis2.ProgressCollection> list2 = ((TypographicalEmphasis2.Data) obj).progressCollection;
        return list == null ? list2 == null : list.equals(list2);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!this.hashCodeMemoized) {
        List<TypographicalEmphasis2.ProgressCollection> list = this.progressCollection;
        this.$hashCode = 1000003 ^ (list == null ? 0 : list.hashCode());
        this.hashCodeMemoized = true;
      }
      return this.$hashCode;
    }

    @Override
    public String toString() {
      if (this.$toString == null) {
        StringBuilder sb = new StringBuilder();
        sb.append("Data{progressCollection=");
        sb.append(this.progressCollection);
        sb.append("}");
        this.$toString = sb.toString();
      }
      return this.$toString;
    }
  }

  /**
   * One element of plannedMealTypes.handPalm: __typename plus the spread MealTypeFragment.
   */
  public static class HandPalm {
    static final ResponseField[] fields = {ResponseField.h("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.h("__typename", "__typename", null, false, Collections.emptyList())};
    private final TypographicalEmphasis2.HandPalm.HandPalmFragments fragments;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean hashCodeMemoized;
    final String typename;

    /**
     * The MealTypeFragment fields (id, name) sit in the handPalm element itself, so they come from
     * the element's own reader.
     */
    public static class HandPalmFragments {
      private transient volatile String $toString;
      private transient volatile int $hashCode;
      private transient volatile boolean hashCodeMemoized;
      final MealTypeFragment mealTypeFragment;

      public static final class HandPalmFragmentsMapper implements com.apollographql.apollo.api.internal.j<TypographicalEmphasis2.HandPalm.HandPalmFragments> {
        static final ResponseField[] fields = {ResponseField.d("__typename", "__typename", Collections.emptyList())};
        final MealTypeFragment.MealTypeFragmentMapper mealTypeFragmentMapper = new MealTypeFragment.MealTypeFragmentMapper();

        @Override
        public TypographicalEmphasis2.HandPalm.HandPalmFragments a(com.apollographql.apollo.api.internal.l reader) {
          return new TypographicalEmphasis2.HandPalm.HandPalmFragments(reader.e(fields[0], new com.apollographql.apollo.api.internal.l.c_2<MealTypeFragment>() {
            @Override
            public MealTypeFragment a(com.apollographql.apollo.api.internal.l reader) {
              return HandPalmFragmentsMapper.this.mealTypeFragmentMapper.a(reader);
            }
          }));
        }
      }

      public HandPalmFragments(MealTypeFragment mealTypeFragment) {
        com.apollographql.apollo.api.internal.o.b(mealTypeFragment, "mealTypeFragment == null");
        this.mealTypeFragment = mealTypeFragment;
      }

      public MealTypeFragment getMealTypeFragment() {
        return this.mealTypeFragment;
      }

      public com.apollographql.apollo.api.internal.k marshaller() {
        return new com.apollographql.apollo.api.internal.k() {
          @Override
          public void a(com.apollographql.apollo.api.internal.m writer) {
            writer.f(HandPalmFragments.this.mealTypeFragment.marshaller());
          }
        };
      }

      @Override
      public boolean equals(Object obj) {
        if (obj == this) {
          return true;
        }
        if (obj instanceof HandPalmFragments) {
          return this.mealTypeFragment.equals(((HandPalmFragments) obj).mealTypeFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!this.hashCodeMemoized) {
          this.$hashCode = 1000003 ^ this.mealTypeFragment.hashCode();
          this.hashCodeMemoized = true;
        }
        return this.$hashCode;
      }

      @Override
      public String toString() {
        if (this.$toString == null) {
          StringBuilder sb = new StringBuilder();
          sb.append("Fragments{mealTypeFragment=");
          sb.append(this.mealTypeFragment);
          sb.append("}");
          this.$toString = sb.toString();
        }
        return this.$toString;
      }
    }

    public static final class HandPalmMapper implements com.apollographql.apollo.api.internal.j<TypographicalEmphasis2.HandPalm> {
      final TypographicalEmphasis2.HandPalm.HandPalmFragments.HandPalmFragmentsMapper fragmentsMapper = new TypographicalEmphasis2.HandPalm.HandPalmFragments.HandPalmFragmentsMapper();

      @Override
      public TypographicalEmphasis2.HandPalm a(com.apollographql.apollo.api.internal.l reader) {
        return new TypographicalEmphasis2.HandPalm(reader.d(TypographicalEmphasis2.HandPalm.fields[0]), this.fragmentsMapper.a(reader));
      }
    }

    public HandPalm(String typename, TypographicalEmphasis2.HandPalm.HandPalmFragments handPalmFragments) {
      com.apollographql.apollo.api.internal.o.b(typename, "__typename == null");
      this.typename = typename;
      com.apollographql.apollo.api.internal.o.b(handPalmFragments, "fragments == null");
      this.fragments = handPalmFragments;
    }

    public TypographicalEmphasis2.HandPalm.HandPalmFragments getFragments() {
      return this.fragments;
    }

    public com.apollographql.apollo.api.internal.k marshaller() {
      return new com.apollographql.apollo.api.internal.k() {
        @Override
        public void a(com.apollographql.apollo.api.internal.m writer) {
          writer.e(TypographicalEmphasis2.HandPalm.fields[0], HandPalm.this.typename);
          HandPalm.this.fragments.marshaller().a(writer);
        }
      };
    }

    @Override
    public boolean equals(Object obj) {
      if (obj == this) {
        return true;
      }
      if (obj instanceof TypographicalEmphasis2.HandPalm) {
        TypographicalEmphasis2.HandPalm handPalm = (TypographicalEmphasis2.HandPalm) obj;
        return this.typename.equals(handPalm.typename) && this.fragments.equals(handPalm.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!this.hashCodeMemoized) {
        this.$hashCode = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
        this.hashCodeMemoized = true;
      }
      return this.$hashCode;
    }

    @Override
    public String toString() {
      if (this.$toString == null) {
        StringBuilder sb = new StringBuilder();
        sb.append("HandPalm{__typename=");
        sb.append(this.typename);
        sb.append(", fragments=");
        sb.append(this.fragments);
        sb.append("}");
        this.$toString = sb.toString();
      }
      return this.$toString;
    }
  }

  /**
   * One element of plannedMealTypes.calorieCount: __typename plus the spread MealTypeFragment. It
   * has the same shape as HandPalm but is a separate type, so instances of the two never compare
   * equal.
   */
  public static class CalorieCount {
    static final ResponseField[] fields = {ResponseField.h("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.h("__typename", "__typename", null, false, Collections.emptyList())};
    private final TypographicalEmphasis2.CalorieCount.CalorieCountFragments fragments;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean hashCodeMemoized;
    final String typename;

    public static class CalorieCountFragments {
      private transient volatile String $toString;
      private transient volatile int $hashCode;
      private transient volatile boolean hashCodeMemoized;
      final MealTypeFragment mealTypeFragment;

      public static final class CalorieCountFragmentsMapper implements com.apollographql.apollo.api.internal.j<TypographicalEmphasis2.CalorieCount.CalorieCountFragments> {
        static final ResponseField[] fields = {ResponseField.d("__typename", "__typename", Collections.emptyList())};
        final MealTypeFragment.MealTypeFragmentMapper mealTypeFragmentMapper = new MealTypeFragment.MealTypeFragmentMapper();

        @Override
        public TypographicalEmphasis2.CalorieCount.CalorieCountFragments a(com.apollographql.apollo.api.internal.l reader) {
          return new TypographicalEmphasis2.CalorieCount.CalorieCountFragments(reader.e(fields[0], new com.apollographql.apollo.api.internal.l.c_2<MealTypeFragment>() {
            @Override
            public MealTypeFragment a(com.apollographql.apollo.api.internal.l reader) {
              return CalorieCountFragmentsMapper.this.mealTypeFragmentMapper.a(reader);
            }
          }));
        }
      }

      public CalorieCountFragments(MealTypeFragment mealTypeFragment) {
        com.apollographql.apollo.api.internal.o.b(mealTypeFragment, "mealTypeFragment == null");
        this.mealTypeFragment = mealTypeFragment;
      }

      public MealTypeFragment getMealTypeFragment() {
        return this.mealTypeFragment;
      }

      public com.apollographql.apollo.api.internal.k marshaller() {
        return new com.apollographql.apollo.api.internal.k() {
          @Override
          public void a(com.apollographql.apollo.api.internal.m writer) {
            writer.f(CalorieCountFragments.this.mealTypeFragment.marshaller());
          }
        };
      }

      @Override
      public boolean equals(Object obj) {
        if (obj == this) {
          return true;
        }
        if (obj instanceof CalorieCountFragments) {
          return this.mealTypeFragment.equals(((CalorieCountFragments) obj).mealTypeFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!this.hashCodeMemoized) {
          this.$hashCode = 1000003 ^ this.mealTypeFragment.hashCode();
          this.hashCodeMemoized = true;
        }
        return this.$hashCode;
      }

      @Override
      public String toString() {
        if (this.$toString == null) {
          StringBuilder sb = new StringBuilder();
          sb.append("Fragments{mealTypeFragment=");
          sb.append(this.mealTypeFragment);
          sb.append("}");
          this.$toString = sb.toString();
        }
        return this.$toString;
      }
    }

    public static final class CalorieCountMapper implements com.apollographql.apollo.api.internal.j<TypographicalEmphasis2.CalorieCount> {
      final TypographicalEmphasis2.CalorieCount.CalorieCountFragments.CalorieCountFragmentsMapper fragmentsMapper = new TypographicalEmphasis2.CalorieCount.CalorieCountFragments.CalorieCountFragmentsMapper();

      @Override
      public TypographicalEmphasis2.CalorieCount a(com.apollographql.apollo.api.internal.l reader) {
        return new TypographicalEmphasis2.CalorieCount(reader.d(TypographicalEmphasis2.CalorieCount.fields[0]), this.fragmentsMapper.a(reader));
      }
    }

    public CalorieCount(String typename, TypographicalEmphasis2.CalorieCount.CalorieCountFragments calorieCountFragments) {
      com.apollographql.apollo.api.internal.o.b(typename, "__typename == null");
      this.typename = typename;
      com.apollographql.apollo.api.internal.o.b(calorieCountFragments, "fragments == null");
      this.fragments = calorieCountFragments;
    }

    public TypographicalEmphasis2.CalorieCount.CalorieCountFragments getFragments() {
      return this.fragments;
    }

    public com.apollographql.apollo.api.internal.k marshaller() {
      return new com.apollographql.apollo.api.internal.k() {
        @Override
        public void a(com.apollographql.apollo.api.internal.m writer) {
          writer.e(TypographicalEmphasis2.CalorieCount.fields[0], CalorieCount.this.typename);
          CalorieCount.this.fragments.marshaller().a(writer);
        }
      };
    }

    @Override
    public boolean equals(Object obj) {
      if (obj == this) {
        return true;
      }
      if (obj instanceof TypographicalEmphasis2.CalorieCount) {
        TypographicalEmphasis2.CalorieCount calorieCount = (TypographicalEmphasis2.CalorieCount) obj;
        return this.typename.equals(calorieCount.typename) && this.fragments.equals(calorieCount.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!this.hashCodeMemoized) {
        this.$hashCode = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
        this.hashCodeMemoized = true;
      }
      return this.$hashCode;
    }

    @Override
    public String toString() {
      if (this.$toString == null) {
        StringBuilder sb = new StringBuilder();
        sb.append("CalorieCount{__typename=");
        sb.append(this.typename);
        sb.append(", fragments=");
        sb.append(this.fragments);
        sb.append("}");
        this.$toString = sb.toString();
      }
      return this.$toString;
    }
  }

  /**
   * One element of meals: __typename plus the spread ProgressMealFragment, which carries the
   * meal's data.
   */
  public static class Meal {
    static final ResponseField[] fields = {ResponseField.h("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.h("__typename", "__typename", null, false, Collections.emptyList())};
    private final TypographicalEmphasis2.Meal.MealFragments fragments;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean hashCodeMemoized;
    final String typename;

    public static class MealFragments {
      private transient volatile String $toString;
      private transient volatile int $hashCode;
      private transient volatile boolean hashCodeMemoized;
      final ProgressMealFragment progressMealFragment;

      public static final class MealFragmentsMapper implements com.apollographql.apollo.api.internal.j<TypographicalEmphasis2.Meal.MealFragments> {
        static final ResponseField[] fields = {ResponseField.d("__typename", "__typename", Collections.emptyList())};
        final ProgressMealFragment.ProgressMealFragmentMapper progressMealFragmentMapper = new ProgressMealFragment.ProgressMealFragmentMapper();

        @Override
        public TypographicalEmphasis2.Meal.MealFragments a(com.apollographql.apollo.api.internal.l reader) {
          return new TypographicalEmphasis2.Meal.MealFragments(reader.e(fields[0], new com.apollographql.apollo.api.internal.l.c_2<ProgressMealFragment>() {
            @Override
            public ProgressMealFragment a(com.apollographql.apollo.api.internal.l reader) {
              return MealFragmentsMapper.this.progressMealFragmentMapper.a(reader);
            }
          }));
        }
      }

      public MealFragments(ProgressMealFragment progressMealFragment) {
        com.apollographql.apollo.api.internal.o.b(progressMealFragment, "progressMealFragment == null");
        this.progressMealFragment = progressMealFragment;
      }

      public ProgressMealFragment getProgressMealFragment() {
        return this.progressMealFragment;
      }

      public com.apollographql.apollo.api.internal.k marshaller() {
        return new com.apollographql.apollo.api.internal.k() {
          @Override
          public void a(com.apollographql.apollo.api.internal.m writer) {
            writer.f(MealFragments.this.progressMealFragment.marshaller());
          }
        };
      }

      @Override
      public boolean equals(Object obj) {
        if (obj == this) {
          return true;
        }
        if (obj instanceof MealFragments) {
          return this.progressMealFragment.equals(((MealFragments) obj).progressMealFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!this.hashCodeMemoized) {
          this.$hashCode = 1000003 ^ this.progressMealFragment.hashCode();
          this.hashCodeMemoized = true;
        }
        return this.$hashCode;
      }

      @Override
      public String toString() {
        if (this.$toString == null) {
          StringBuilder sb = new StringBuilder();
          sb.append("Fragments{progressMealFragment=");
          sb.append(this.progressMealFragment);
          sb.append("}");
          this.$toString = sb.toString();
        }
        return this.$toString;
      }
    }

    public static final class MealMapper implements com.apollographql.apollo.api.internal.j<TypographicalEmphasis2.Meal> {
      final TypographicalEmphasis2.Meal.MealFragments.MealFragmentsMapper fragmentsMapper = new TypographicalEmphasis2.Meal.MealFragments.MealFragmentsMapper();

      @Override
      public TypographicalEmphasis2.Meal a(com.apollographql.apollo.api.internal.l reader) {
        return new TypographicalEmphasis2.Meal(reader.d(TypographicalEmphasis2.Meal.fields[0]), this.fragmentsMapper.a(reader));
      }
    }

    public Meal(String typename, TypographicalEmphasis2.Meal.MealFragments mealFragments) {
      com.apollographql.apollo.api.internal.o.b(typename, "__typename == null");
      this.typename = typename;
      com.apollographql.apollo.api.internal.o.b(mealFragments, "fragments == null");
      this.fragments = mealFragments;
    }

    public TypographicalEmphasis2.Meal.MealFragments getFragments() {
      return this.fragments;
    }

    public com.apollographql.apollo.api.internal.k marshaller() {
      return new com.apollographql.apollo.api.internal.k() {
        @Override
        public void a(com.apollographql.apollo.api.internal.m writer) {
          writer.e(TypographicalEmphasis2.Meal.fields[0], Meal.this.typename);
          Meal.this.fragments.marshaller().a(writer);
        }
      };
    }

    @Override
    public boolean equals(Object obj) {
      if (obj == this) {
        return true;
      }
      if (obj instanceof TypographicalEmphasis2.Meal) {
        TypographicalEmphasis2.Meal meal = (TypographicalEmphasis2.Meal) obj;
        return this.typename.equals(meal.typename) && this.fragments.equals(meal.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!this.hashCodeMemoized) {
        this.$hashCode = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
        this.hashCodeMemoized = true;
      }
      return this.$hashCode;
    }

    @Override
    public String toString() {
      if (this.$toString == null) {
        StringBuilder sb = new StringBuilder();
        sb.append("Meal{__typename=");
        sb.append(this.typename);
        sb.append(", fragments=");
        sb.append(this.fragments);
        sb.append("}");
        this.$toString = sb.toString();
      }
      return this.$toString;
    }
  }

  /**
   * The nutritionFacts object of a progress entry. It spreads the same NutritionFactsFragment as
   * CalorieBudget, but the two are separate types and never compare equal.
   */
  public static class NutritionFacts {
    static final ResponseField[] fields = {ResponseField.h("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.h("__typename", "__typename", null, false, Collections.emptyList())};
    private final TypographicalEmphasis2.NutritionFacts.NutritionFactsFragments fragments;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean hashCodeMemoized;
    final String typename;

    public static class NutritionFactsFragments {
      private transient volatile String $toString;
      private transient volatile int $hashCode;
      private transient volatile boolean hashCodeMemoized;
      final NutritionFactsFragment nutritionFactsFragment;

      public static final class NutritionFactsFragmentsMapper implements com.apollographql.apollo.api.internal.j<TypographicalEmphasis2.NutritionFacts.NutritionFactsFragments> {
        static final ResponseField[] fields = {ResponseField.d("__typename", "__typename", Collections.emptyList())};
        final NutritionFactsFragment.NutritionFactsFragmentMapper nutritionFactsFragmentMapper = new NutritionFactsFragment.NutritionFactsFragmentMapper();

        @Override
        public TypographicalEmphasis2.NutritionFacts.NutritionFactsFragments a(com.apollographql.apollo.api.internal.l reader) {
          return new TypographicalEmphasis2.NutritionFacts.NutritionFactsFragments(reader.e(fields[0], new com.apollographql.apollo.api.internal.l.c_2<NutritionFactsFragment>() {
            @Override
            public NutritionFactsFragment a(com.apollographql.apollo.api.internal.l reader) {
              return NutritionFactsFragmentsMapper.this.nutritionFactsFragmentMapper.a(reader);
            }
          }));
        }
      }

      public NutritionFactsFragments(NutritionFactsFragment nutritionFactsFragment) {
        com.apollographql.apollo.api.internal.o.b(nutritionFactsFragment, "nutritionFactsFragment == null");
        this.nutritionFactsFragment = nutritionFactsFragment;
      }

      public NutritionFactsFragment getNutritionFactsFragment() {
        return this.nutritionFactsFragment;
      }

      public com.apollographql.apollo.api.internal.k marshaller() {
        return new com.apollographql.apollo.api.internal.k() {
          @Override
          public void a(com.apollographql.apollo.api.internal.m writer) {
            writer.f(NutritionFactsFragments.this.nutritionFactsFragment.marshaller());
          }
        };
      }

      @Override
      public boolean equals(Object obj) {
        if (obj == this) {
          return true;
        }
        if (obj instanceof NutritionFactsFragments) {
          return this.nutritionFactsFragment.equals(((NutritionFactsFragments) obj).nutritionFactsFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!this.hashCodeMemoized) {
          this.$hashCode = 1000003 ^ this.nutritionFactsFragment.hashCode();
          this.hashCodeMemoized = true;
        }
        return this.$hashCode;
      }

      @Override
      public String toString() {
        if (this.$toString == null) {
          StringBuilder sb = new StringBuilder();
          sb.append("Fragments{nutritionFactsFragment=");
          sb.append(this.nutritionFactsFragment);
          sb.append("}");
          this.$toString = sb.toString();
        }
        return this.$toString;
      }
    }

    public static final class NutritionFactsMapper implements com.apollographql.apollo.api.internal.j<TypographicalEmphasis2.NutritionFacts> {
      final TypographicalEmphasis2.NutritionFacts.NutritionFactsFragments.NutritionFactsFragmentsMapper fragmentsMapper = new TypographicalEmphasis2.NutritionFacts.NutritionFactsFragments.NutritionFactsFragmentsMapper();

      @Override
      public TypographicalEmphasis2.NutritionFacts a(com.apollographql.apollo.api.internal.l reader) {
        return new TypographicalEmphasis2.NutritionFacts(reader.d(TypographicalEmphasis2.NutritionFacts.fields[0]), this.fragmentsMapper.a(reader));
      }
    }

    public NutritionFacts(String typename, TypographicalEmphasis2.NutritionFacts.NutritionFactsFragments nutritionFactsFragments) {
      com.apollographql.apollo.api.internal.o.b(typename, "__typename == null");
      this.typename = typename;
      com.apollographql.apollo.api.internal.o.b(nutritionFactsFragments, "fragments == null");
      this.fragments = nutritionFactsFragments;
    }

    public TypographicalEmphasis2.NutritionFacts.NutritionFactsFragments getFragments() {
      return this.fragments;
    }

    public com.apollographql.apollo.api.internal.k marshaller() {
      return new com.apollographql.apollo.api.internal.k() {
        @Override
        public void a(com.apollographql.apollo.api.internal.m writer) {
          writer.e(TypographicalEmphasis2.NutritionFacts.fields[0], NutritionFacts.this.typename);
          NutritionFacts.this.fragments.marshaller().a(writer);
        }
      };
    }

    @Override
    public boolean equals(Object obj) {
      if (obj == this) {
        return true;
      }
      if (obj instanceof TypographicalEmphasis2.NutritionFacts) {
        TypographicalEmphasis2.NutritionFacts nutritionFacts = (TypographicalEmphasis2.NutritionFacts) obj;
        return this.typename.equals(nutritionFacts.typename) && this.fragments.equals(nutritionFacts.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!this.hashCodeMemoized) {
        this.$hashCode = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
        this.hashCodeMemoized = true;
      }
      return this.$hashCode;
    }

    @Override
    public String toString() {
      if (this.$toString == null) {
        StringBuilder sb = new StringBuilder();
        sb.append("NutritionFacts{__typename=");
        sb.append(this.typename);
        sb.append(", fragments=");
        sb.append(this.fragments);
        sb.append("}");
        this.$toString = sb.toString();
      }
      return this.$toString;
    }
  }

  /**
   * calorieCount and handPalm are separate lists of meal-type entries, and either may be null.
   */
  public static class PlannedMealTypes {
    static final ResponseField[] fields = {ResponseField.h("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.f("calorieCount", "calorieCount", null, true, Collections.emptyList()), ResponseField.f("handPalm", "handPalm", null, true, Collections.emptyList())};
    final List<TypographicalEmphasis2.CalorieCount> calorieCount;
    final List<TypographicalEmphasis2.HandPalm> handPalm;
    final String typename;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean hashCodeMemoized;

    public static final class PlannedMealTypesMapper implements com.apollographql.apollo.api.internal.j<TypographicalEmphasis2.PlannedMealTypes> {
      final TypographicalEmphasis2.CalorieCount.CalorieCountMapper calorieCountMapper = new TypographicalEmphasis2.CalorieCount.CalorieCountMapper();
      final TypographicalEmphasis2.HandPalm.HandPalmMapper handPalmMapper = new TypographicalEmphasis2.HandPalm.HandPalmMapper();

      @Override
      public TypographicalEmphasis2.PlannedMealTypes a(com.apollographql.apollo.api.internal.l reader) {
        // fields[1] and fields[2] are read in that order, each into its own list, through mappers
        // created once per PlannedMealTypesMapper.
        return new TypographicalEmphasis2.PlannedMealTypes(reader.d(TypographicalEmphasis2.PlannedMealTypes.fields[0]), reader.a(TypographicalEmphasis2.PlannedMealTypes.fields[1], new com.apollographql.apollo.api.internal.l.b_2<TypographicalEmphasis2.CalorieCount>() {
          @Override
          public TypographicalEmphasis2.CalorieCount a(com.apollographql.apollo.api.internal.l.a listItemReader) {
            return listItemReader.a(new com.apollographql.apollo.api.internal.l.c_2<TypographicalEmphasis2.CalorieCount>() {
              @Override
              public TypographicalEmphasis2.CalorieCount a(com.apollographql.apollo.api.internal.l reader) {
                return PlannedMealTypesMapper.this.calorieCountMapper.a(reader);
              }
            });
          }
        }), reader.a(TypographicalEmphasis2.PlannedMealTypes.fields[2], new com.apollographql.apollo.api.internal.l.b_2<TypographicalEmphasis2.HandPalm>() {
          @Override
          public TypographicalEmphasis2.HandPalm a(com.apollographql.apollo.api.internal.l.a listItemReader) {
            return listItemReader.a(new com.apollographql.apollo.api.internal.l.c_2<TypographicalEmphasis2.HandPalm>() {
              @Override
              public TypographicalEmphasis2.HandPalm a(com.apollographql.apollo.api.internal.l reader) {
                return PlannedMealTypesMapper.this.handPalmMapper.a(reader);
              }
            });
          }
        }));
      }
    }

    public PlannedMealTypes(String typename, List<TypographicalEmphasis2.CalorieCount> calorieCount, List<TypographicalEmphasis2.HandPalm> handPalm) {
      com.apollographql.apollo.api.internal.o.b(typename, "__typename == null");
      this.typename = typename;
      this.calorieCount = calorieCount;
      this.handPalm = handPalm;
    }

    public List<TypographicalEmphasis2.CalorieCount> getCalorieCount() {
      return this.calorieCount;
    }

    public List<TypographicalEmphasis2.HandPalm> getHandPalm() {
      return this.handPalm;
    }

    public com.apollographql.apollo.api.internal.k marshaller() {
      return new com.apollographql.apollo.api.internal.k() {
        @Override
        public void a(com.apollographql.apollo.api.internal.m writer) {
          // __typename is written first, then the two lists in index order. A null list is passed
          // to writer.h as it is.
          writer.e(TypographicalEmphasis2.PlannedMealTypes.fields[0], PlannedMealTypes.this.typename);
          writer.h(TypographicalEmphasis2.PlannedMealTypes.fields[1], PlannedMealTypes.this.calorieCount, new com.apollographql.apollo.api.internal.m.b_2() {
            @Override
            public void a(List list, com.apollographql.apollo.api.internal.m.a listItemWriter) {
              for (TypographicalEmphasis2.CalorieCount item : (List<TypographicalEmphasis2.CalorieCount>) list) {
                listItemWriter.a(item.marshaller());
              }
            }
          });
          writer.h(TypographicalEmphasis2.PlannedMealTypes.fields[2], PlannedMealTypes.this.handPalm, new com.apollographql.apollo.api.internal.m.b_2() {
            @Override
            public void a(List list, com.apollographql.apollo.api.internal.m.a listItemWriter) {
              for (TypographicalEmphasis2.HandPalm item : (List<TypographicalEmphasis2.HandPalm>) list) {
                listItemWriter.a(item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public boolean equals(Object obj) {
      if (obj == this) {
        return true;
      }
      if (obj instanceof TypographicalEmphasis2.PlannedMealTypes) {
        TypographicalEmphasis2.PlannedMealTypes plannedMealTypes = (TypographicalEmphasis2.PlannedMealTypes) obj;
        if (this.typename.equals(plannedMealTypes.typename)) {
          List<TypographicalEmphasis2.CalorieCount> list = this.calorieCount;
          if (list == null ? plannedMealTypes.calorieCount == null : list.equals(plannedMealTypes.calorieCount)) {
            List<TypographicalEmphasis2.HandPalm> list2 = this.handPalm;
            List<TypographicalEmphasis2.HandPalm> list3 = plannedMealTypes.handPalm;
            if (list2 == null ? list3 == null : list2.equals(list3)) {
              return true;
            }
          }
        }
        return false;
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!this.hashCodeMemoized) {
        // Each field is folded in turn as h = (h ^ value) * 1000003, and handPalm is XORed in last
        // without the multiply. A null list counts as 0 and an empty list as 1, so null and empty
        // stay apart.
        int hashCode = (this.typename.hashCode() ^ 1000003) * 1000003;
        List<TypographicalEmphasis2.CalorieCount> list = this.calorieCount;
        int i = 0;
        int hashCode2 = (hashCode ^ (list == null ? 0 : list.hashCode())) * 1000003;
        List<TypographicalEmphasis2.HandPalm> list2 = this.handPalm;
        if (list2 != null) {
          i = list2.hashCode();
        }
        this.$hashCode = hashCode2 ^ i;
        this.hashCodeMemoized = true;
      }
      return this.$hashCode;
    }

    @Override
    public String toString() {
      if (this.$toString == null) {
        StringBuilder sb = new StringBuilder();
        sb.append("PlannedMealTypes{__typename=");
        sb.append(this.typename);
        sb.append(", calorieCount=");
        sb.append(this.calorieCount);
        sb.append(", handPalm=");
        sb.append(this.handPalm);
        sb.append("}");
        this.$toString = sb.toString();
      }
      return this.$toString;
    }
  }

  /**
   * One element of progressCollection: the plain fields selected in the query, plus
   * CalorieBudgetInfoFragment spread directly on it.
   */
  public static class ProgressCollection {
    /**
     * Entries are used by position in the mapper, the marshaller and the constructor's parameter
     * order: 0 __typename, 1 date, 2 day, 3 calorieBudget, 4 isNutritionEditable, 5
     * nutritionFacts, 6 meals, 7 plannedMealTypes. Inserting or reordering an entry shifts every
     * later index in all three places.
     */
    static final ResponseField[] fields = {ResponseField.h("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.h("date", "date", null, true, Collections.emptyList()), ResponseField.e("day", "day", null, true, Collections.emptyList()), ResponseField.g("calorieBudget", "calorieBudget", null, true, Collections.emptyList()), ResponseField.a("isNutritionEditable", "isNutritionEditable", null, true, Collections.emptyList()), ResponseField.g("nutritionFacts", "nutritionFacts", null, false, Collections.emptyList()), ResponseField.f("meals", "meals", null, true, Collections.emptyList()), ResponseField.g("plannedMealTypes", "plannedMealTypes", null, true, Collections.emptyList()), ResponseField.h("__typename", "__typename", null, false, Collections.emptyList())};
    final TypographicalEmphasis2.CalorieBudget calorieBudget;
    private final ProgressCollectionFragments fragments;
    final String date;
    final Integer day;
    final Boolean isNutritionEditable;
    final List<TypographicalEmphasis2.Meal> meals;
    final TypographicalEmphasis2.NutritionFacts nutritionFacts;
    final TypographicalEmphasis2.PlannedMealTypes plannedMealTypes;
    final String typename;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean hashCodeMemoized;

    /**
     * Holds CalorieBudgetInfoFragment, whose calorieBudgetInfo selection lies inside the progress
     * object itself rather than in a nested field.
     */
    public static class ProgressCollectionFragments {
      private transient volatile String $toString;
      private transient volatile int $hashCode;
      private transient volatile boolean hashCodeMemoized;
      final CalorieBudgetInfoFragment calorieBudgetInfoFragment;

      public static final class ProgressCollectionFragmentsMapper implements com.apollographql.apollo.api.internal.j<ProgressCollectionFragments> {
        static final ResponseField[] fields = {ResponseField.d("__typename", "__typename", Collections.emptyList())};
        final CalorieBudgetInfoFragment.CalorieBudgetInfoFragmentMapper calorieBudgetInfoFragmentMapper = new CalorieBudgetInfoFragment.CalorieBudgetInfoFragmentMapper();

        @Override
        public ProgressCollectionFragments a(com.apollographql.apollo.api.internal.l reader) {
          return new ProgressCollectionFragments(reader.e(fields[0], new com.apollographql.apollo.api.internal.l.c_2<CalorieBudgetInfoFragment>() {
            @Override
            public CalorieBudgetInfoFragment a(com.apollographql.apollo.api.internal.l reader) {
              return ProgressCollectionFragmentsMapper.this.calorieBudgetInfoFragmentMapper.a(reader);
            }
          }));
        }
      }

      public ProgressCollectionFragments(CalorieBudgetInfoFragment calorieBudgetInfoFragment) {
        com.apollographql.apollo.api.internal.o.b(calorieBudgetInfoFragment, "calorieBudgetInfoFragment == null");
        this.calorieBudgetInfoFragment = calorieBudgetInfoFragment;
      }

      public CalorieBudgetInfoFragment getCalorieBudgetInfoFragment() {
        return this.calorieBudgetInfoFragment;
      }

      public com.apollographql.apollo.api.internal.k marshaller() {
        return new com.apollographql.apollo.api.internal.k() {
          @Override
          public void a(com.apollographql.apollo.api.internal.m writer) {
            writer.f(ProgressCollectionFragments.this.calorieBudgetInfoFragment.marshaller());
          }
        };
      }

      @Override
      public boolean equals(Object obj) {
        if (obj == this) {
          return true;
        }
        if (obj instanceof ProgressCollectionFragments) {
          return this.calorieBudgetInfoFragment.equals(((ProgressCollectionFragments) obj).calorieBudgetInfoFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!this.hashCodeMemoized) {
          this.$hashCode = 1000003 ^ this.calorieBudgetInfoFragment.hashCode();
          this.hashCodeMemoized = true;
        }
        return this.$hashCode;
      }

      @Override
      public String toString() {
        if (this.$toString == null) {
          StringBuilder sb = new StringBuilder();
          sb.append("Fragments{calorieBudgetInfoFragment=");
          sb.append(this.calorieBudgetInfoFragment);
          sb.append("}");
          this.$toString = sb.toString();
        }
        return this.$toString;
      }
    }

    public static final class ProgressCollectionMapper implements com.apollographql.apollo.api.internal.j<TypographicalEmphasis2.ProgressCollection> {
      final TypographicalEmphasis2.CalorieBudget.CalorieBudgetMapper calorieBudgetMapper = new TypographicalEmphasis2.CalorieBudget.CalorieBudgetMapper();
      final TypographicalEmphasis2.NutritionFacts.NutritionFactsMapper nutritionFactsMapper = new TypographicalEmphasis2.NutritionFacts.NutritionFactsMapper();
      final TypographicalEmphasis2.Meal.MealMapper mealMapper = new TypographicalEmphasis2.Meal.MealMapper();
      final TypographicalEmphasis2.PlannedMealTypes.PlannedMealTypesMapper plannedMealTypesMapper = new TypographicalEmphasis2.PlannedMealTypes.PlannedMealTypesMapper();
      /**
       * Each child mapper is created once per ProgressCollectionMapper and reused for every
       * element of the list.
       */
      final ProgressCollectionFragments.ProgressCollectionFragmentsMapper fragmentsMapper = new ProgressCollectionFragments.ProgressCollectionFragmentsMapper();

      @Override
      public TypographicalEmphasis2.ProgressCollection a(com.apollographql.apollo.api.internal.l reader) {
        // Values are read in the order fields[0] to fields[7], and then the
        // CalorieBudgetInfoFragment fields are read from this same reader. The query spreads that
        // fragment directly into progressCollection rather than under a key of its own. The
        // argument list must keep the constructor's parameter order.
        return new TypographicalEmphasis2.ProgressCollection(reader.d(TypographicalEmphasis2.ProgressCollection.fields[0]), reader.d(TypographicalEmphasis2.ProgressCollection.fields[1]), reader.c(TypographicalEmphasis2.ProgressCollection.fields[2]), reader.f(TypographicalEmphasis2.ProgressCollection.fields[3], new com.apollographql.apollo.api.internal.l.c_2<TypographicalEmphasis2.CalorieBudget>() {
          @Override
          public TypographicalEmphasis2.CalorieBudget a(com.apollographql.apollo.api.internal.l reader) {
            return ProgressCollectionMapper.this.calorieBudgetMapper.a(reader);
          }
        }), reader.g(TypographicalEmphasis2.ProgressCollection.fields[4]), reader.f(TypographicalEmphasis2.ProgressCollection.fields[5], new com.apollographql.apollo.api.internal.l.c_2<TypographicalEmphasis2.NutritionFacts>() {
          @Override
          public TypographicalEmphasis2.NutritionFacts a(com.apollographql.apollo.api.internal.l reader) {
            return ProgressCollectionMapper.this.nutritionFactsMapper.a(reader);
          }
        }), reader.a(TypographicalEmphasis2.ProgressCollection.fields[6], new com.apollographql.apollo.api.internal.l.b_2<TypographicalEmphasis2.Meal>() {
          @Override
          public TypographicalEmphasis2.Meal a(com.apollographql.apollo.api.internal.l.a listItemReader) {
            return listItemReader.a(new com.apollographql.apollo.api.internal.l.c_2<TypographicalEmphasis2.Meal>() {
              @Override
              public TypographicalEmphasis2.Meal a(com.apollographql.apollo.api.internal.l reader) {
                return ProgressCollectionMapper.this.mealMapper.a(reader);
              }
            });
          }
        }), reader.f(TypographicalEmphasis2.ProgressCollection.fields[7], new com.apollographql.apollo.api.internal.l.c_2<TypographicalEmphasis2.PlannedMealTypes>() {
          @Override
          public TypographicalEmphasis2.PlannedMealTypes a(com.apollographql.apollo.api.internal.l reader) {
            return ProgressCollectionMapper.this.plannedMealTypesMapper.a(reader);
          }
        }), this.fragmentsMapper.a(reader));
      }
    }

    /**
     * Only typename, nutritionFacts and progressCollectionFragments are passed to o.b. Every other
     * argument is stored as given and may be null, and equals, hashCode and the marshaller all
     * allow for that.
     */
    public ProgressCollection(String typename, String date, Integer day, TypographicalEmphasis2.CalorieBudget calorieBudget, Boolean isNutritionEditable, TypographicalEmphasis2.NutritionFacts nutritionFacts, List<TypographicalEmphasis2.Meal> meals, TypographicalEmphasis2.PlannedMealTypes plannedMealTypes, ProgressCollectionFragments progressCollectionFragments) {
      com.apollographql.apollo.api.internal.o.b(typename, "__typename == null");
      this.typename = typename;
      this.date = date;
      this.day = day;
      this.calorieBudget = calorieBudget;
      this.isNutritionEditable = isNutritionEditable;
      com.apollographql.apollo.api.internal.o.b(nutritionFacts, "nutritionFacts == null");
      this.nutritionFacts = nutritionFacts;
      this.meals = meals;
      this.plannedMealTypes = plannedMealTypes;
      com.apollographql.apollo.api.internal.o.b(progressCollectionFragments, "fragments == null");
      this.fragments = progressCollectionFragments;
    }

    public TypographicalEmphasis2.CalorieBudget getCalorieBudget() {
      return this.calorieBudget;
    }

    /**
     * Returned as received. Nothing here parses or checks the date's format.
     */
    public String getDate() {
      return this.date;
    }

    /**
     * May be null, and unboxing a null Integer to int throws NullPointerException.
     */
    public Integer getDay() {
      return this.day;
    }

    public ProgressCollectionFragments getFragments() {
      return this.fragments;
    }

    /**
     * Has three states: null, true or false. Unboxing a null Boolean throws NullPointerException.
     */
    public Boolean getIsNutritionEditable() {
      return this.isNutritionEditable;
    }

    public com.apollographql.apollo.api.internal.k marshaller() {
      return new com.apollographql.apollo.api.internal.k() {
        @Override
        public void a(com.apollographql.apollo.api.internal.m writer) {
          writer.e(TypographicalEmphasis2.ProgressCollection.fields[0], ProgressCollection.this.typename);
          writer.e(TypographicalEmphasis2.ProgressCollection.fields[1], ProgressCollection.this.date);
          writer.a(TypographicalEmphasis2.ProgressCollection.fields[2], ProgressCollection.this.day);
          // calorieBudget may be null. In that case null is passed on instead of calling
          // marshaller().
          writer.c(TypographicalEmphasis2.ProgressCollection.fields[3], ProgressCollection.this.calorieBudget != null ? ProgressCollection.this.calorieBudget.marshaller() : null);
          writer.d(TypographicalEmphasis2.ProgressCollection.fields[4], ProgressCollection.this.isNutritionEditable);
          // nutritionFacts is used here without a null test, unlike calorieBudget and
          // plannedMealTypes. Every instance that gets marshalled therefore needs a non-null
          // nutritionFacts.
          writer.c(TypographicalEmphasis2.ProgressCollection.fields[5], ProgressCollection.this.nutritionFacts.marshaller());
          writer.h(TypographicalEmphasis2.ProgressCollection.fields[6], ProgressCollection.this.meals, new com.apollographql.apollo.api.internal.m.b_2() {
            @Override
            public void a(List list, com.apollographql.apollo.api.internal.m.a listItemWriter) {
              for (TypographicalEmphasis2.Meal meal : (List<TypographicalEmphasis2.Meal>) list) {
                listItemWriter.a(meal.marshaller());
              }
            }
          });
          // plannedMealTypes may be null. In that case null is passed on instead of calling
          // marshaller().
          writer.c(TypographicalEmphasis2.ProgressCollection.fields[7], ProgressCollection.this.plannedMealTypes != null ? ProgressCollection.this.plannedMealTypes.marshaller() : null);
          // The fragment's fields are written into this same object after the plain fields, the
          // same way the mapper reads them.
          ProgressCollection.this.fragments.marshaller().a(writer);
        }
      };
    }

    public List<TypographicalEmphasis2.Meal> getMeals() {
      return this.meals;
    }

    public TypographicalEmphasis2.NutritionFacts getNutritionFacts() {
      return this.nutritionFacts;
    }

    public TypographicalEmphasis2.PlannedMealTypes getPlannedMealTypes() {
      return this.plannedMealTypes;
    }

    @Override
    public boolean equals(Object obj) {
      if (obj == this) {
        return true;
      }
      if (obj instanceof TypographicalEmphasis2.ProgressCollection) {
        TypographicalEmphasis2.ProgressCollection progressCollection = (TypographicalEmphasis2.ProgressCollection) obj;
        // Fields are compared in the order of fields[], and the first mismatch ends the check.
        // nutritionFacts and fragments are compared without a null test, which relies on the
        // constructor.
        if (this.typename.equals(progressCollection.typename)) {
          String str = this.date;
          if (str == null ? progressCollection.date == null : str.equals(progressCollection.date)) {
            Integer num = this.day;
            if (num == null ? progressCollection.day == null : num.equals(progressCollection.day)) {
              TypographicalEmphasis2.CalorieBudget budget = this.calorieBudget;
              if (budget == null ? progressCollection.calorieBudget == null : budget.equals(progressCollection.calorieBudget)) {
                Boolean bool = this.isNutritionEditable;
                if (bool == null ? progressCollection.isNutritionEditable == null : bool.equals(progressCollection.isNutritionEditable)) {
                  if (this.nutritionFacts.equals(progressCollection.nutritionFacts)) {
                    List<TypographicalEmphasis2.Meal> list = this.meals;
                    if (list == null ? progressCollection.meals == null : list.equals(progressCollection.meals)) {
                      TypographicalEmphasis2.PlannedMealTypes mealTypes = this.plannedMealTypes;
                      if ((mealTypes == null ? progressCollection.plannedMealTypes == null : mealTypes.equals(progressCollection.plannedMealTypes)) && this.fragments.equals(progressCollection.fragments)) {
                        return true;
                      }
                    }
                  }
                }
              }
            }
          }
        }
        return false;
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!this.hashCodeMemoized) {
        // Same fold as in PlannedMealTypes, applied in fields[] order with null counting as 0, and
        // fragments last. Any field added to equals must also be added here, or equal objects
        // could get different hashes.
        int hashCode = (this.typename.hashCode() ^ 1000003) * 1000003;
        String str = this.date;
        int i = 0;
        int hashCode2 = (hashCode ^ (str == null ? 0 : str.hashCode())) * 1000003;
        Integer num = this.day;
        int hashCode3 = (hashCode2 ^ (num == null ? 0 : num.hashCode())) * 1000003;
        TypographicalEmphasis2.CalorieBudget budget = this.calorieBudget;
        int hashCode4 = (hashCode3 ^ (budget == null ? 0 : budget.hashCode())) * 1000003;
        Boolean bool = this.isNutritionEditable;
        int hashCode5 = (((hashCode4 ^ (bool == null ? 0 : bool.hashCode())) * 1000003) ^ this.nutritionFacts.hashCode()) * 1000003;
        List<TypographicalEmphasis2.Meal> list = this.meals;
        int hashCode6 = (hashCode5 ^ (list == null ? 0 : list.hashCode())) * 1000003;
        TypographicalEmphasis2.PlannedMealTypes mealTypes = this.plannedMealTypes;
        if (mealTypes != null) {
          i = mealTypes.hashCode();
        }
        this.$hashCode = ((hashCode6 ^ i) * 1000003) ^ this.fragments.hashCode();
        this.hashCodeMemoized = true;
      }
      return this.$hashCode;
    }

    @Override
    public String toString() {
      if (this.$toString == null) {
        StringBuilder sb = new StringBuilder();
        sb.append("ProgressCollection{__typename=");
        sb.append(this.typename);
        sb.append(", date=");
        sb.append(this.date);
        sb.append(", day=");
        sb.append(this.day);
        sb.append(", calorieBudget=");
        sb.append(this.calorieBudget);
        sb.append(", isNutritionEditable=");
        sb.append(this.isNutritionEditable);
        sb.append(", nutritionFacts=");
        sb.append(this.nutritionFacts);
        sb.append(", meals=");
        sb.append(this.meals);
        sb.append(", plannedMealTypes=");
        sb.append(this.plannedMealTypes);
        sb.append(", fragments=");
        sb.append(this.fragments);
        sb.append("}");
        this.$toString = sb.toString();
      }
      return this.$toString;
    }
  }

  /**
   * Holds the single "date" variable in two forms: the field that b() writes and the map that c()
   * returns. Both carry the same key and value.
   */
  public static final class Variables extends com.apollographql.apollo.api.k.b_2 {
    /**
     * LinkedHashMap keeps insertion order, so any added variables appear in the order the
     * constructor puts them in. The map is transient, so Java serialization leaves it out.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();
    private final String date;

    /**
     * Both the field and the map entry are set only here. The map is private and only exposed
     * read-only, so the two cannot drift apart.
     */
    Variables(String date) {
      this.date = date;
      this.valueMap.put("date", date);
    }

    @Override
    public com.apollographql.apollo.api.internal.e_2 b() {
      return new com.apollographql.apollo.api.internal.e_2() {
        @Override
        public void a(com.apollographql.apollo.api.internal.f_2 writer) throws IOException {
          // The key "date" must match $date in queryText and the variableName in Data's argument
          // map.
          writer.f("date", Variables.this.date);
        }
      };
    }

    @Override
    public Map<String, Object> c() {
      // Callers get a read-only view, and writes through it throw UnsupportedOperationException.
      // The backing map stays with this instance.
      return Collections.unmodifiableMap(this.valueMap);
    }
  }
}
