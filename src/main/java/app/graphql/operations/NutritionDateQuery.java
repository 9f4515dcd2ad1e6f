/*
 * Sends the NutritionDate GraphQL query for one date and turns its response into a tree of value
 * objects. The date goes into Variables for the request body; the DataMapper from
 * responseFieldMapper hands each progressCollection element to ProgressCollectionMapper, which
 * calls the mappers for calorieBudget, nutritionFacts, meals and plannedMealTypes and the
 * app.chat.data fragment mappers. The response classes pair static fields arrays, used by
 * position, with mappers that read those positions and marshallers that write them in the same
 * order. Spread fragments use the enclosing object's own reader and writer. Apart from the hash
 * and string caches, every field is final.
 */
package app.graphql.operations;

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

/**
 * Data is both the parsed type and the result type, so wrapData takes and returns the same class.
 * ApolloOperation supplies the parse overloads and the one- and zero-argument composeRequestBody;
 * this class adds the query text, the variables, the mapper, the name and the operation id.
 */
public final class NutritionDateQuery extends ApolloOperation<NutritionDateQuery.Data, NutritionDateQuery.Data, NutritionDateQuery.Variables> implements com.apollographql.apollo.api.Query<NutritionDateQuery.Data, NutritionDateQuery.Data, NutritionDateQuery.Variables> {
  /**
   * The operation spreads four fragments, and CalorieBudgetInfoFragment in turn spreads
   * CalorieBudgetFactInfoFragment. GraphQL requires every spread fragment to be defined in the
   * same document and every defined fragment to be used, so adding or dropping a spread means
   * adding or dropping its definition in this text as well. Every selection also asks for
   * __typename, which each nested class reads as its fields[0].
   */
  public static final String queryText = com.apollographql.apollo.api.internal.QueryDocumentMinifier.minify("query NutritionDate($date: String!) {\n  progressCollection(range: {from: $date, to: $date}) {\n    __typename\n    date\n    day\n    calorieBudget {\n      __typename\n      ...NutritionFactsFragment\n    }\n    isNutritionEditable\n    nutritionFacts {\n      __typename\n      ...NutritionFactsFragment\n    }\n    ...CalorieBudgetInfoFragment\n    meals {\n      __typename\n      ...ProgressMealFragment\n    }\n    plannedMealTypes {\n      __typename\n      calorieCount {\n        __typename\n        ...MealTypeFragment\n      }\n      handPalm {\n        __typename\n        ...MealTypeFragment\n      }\n    }\n  }\n}\nfragment CalorieBudgetInfoFragment on Progress {\n  __typename\n  calorieBudgetInfo {\n    __typename\n    calories {\n      __typename\n      ...CalorieBudgetFactInfoFragment\n    }\n    carbs {\n      __typename\n      ...CalorieBudgetFactInfoFragment\n    }\n    fats {\n      __typename\n      ...CalorieBudgetFactInfoFragment\n    }\n    fibers {\n      __typename\n      ...CalorieBudgetFactInfoFragment\n    }\n    protein {\n      __typename\n      ...CalorieBudgetFactInfoFragment\n    }\n  }\n}\nfragment CalorieBudgetFactInfoFragment on ProgressCalorieBudgetFact {\n  __typename\n  difference\n  status\n  progress\n}\nfragment NutritionFactsFragment on NutritionFacts {\n  __typename\n  calories\n  carbs\n  fats\n  fibers\n  protein\n}\nfragment ProgressMealFragment on ProgressMeal {\n  __typename\n  legacyId\n  groupOrder\n  description\n  image {\n    __typename\n    small\n    medium\n    large\n  }\n  isCalorieTracked\n  legacyId\n  mealTypeExtended {\n    __typename\n    ...MealTypeFragment\n  }\n  nutritionFacts {\n    __typename\n    ...NutritionFactsFragment\n  }\n  time\n  nutrients {\n    __typename\n    created\n    day\n    description\n    id\n    name\n    sourceId\n    varietyId\n    measure {\n      __typename\n      unit\n      value\n    }\n    nutritionFacts {\n      __typename\n      ...NutritionFactsFragment\n    }\n    sourceNutritionFacts {\n      __typename\n      ...NutritionFactsFragment\n    }\n    type\n  }\n}\nfragment MealTypeFragment on Meal {\n  __typename\n  id\n  name\n}");

  /**
   * The name returned must match the operation name in queryText, "query NutritionDate".
   */
  public static final com.apollographql.apollo.api.OperationName operationName = new com.apollographql.apollo.api.OperationName() {
    // An anonymous OperationName whose name() returns a constant; this one static instance is what
    // name() hands out for every NutritionDateQuery.
    @Override
    public String name() {
      return "NutritionDate";
    }
  };

  /**
   * Built once in the constructor and returned by variables() on every call, so each request
   * composed from this instance carries the date it was created with; a different date needs a new
   * NutritionDateQuery.
   */
  private final NutritionDateQuery.Variables variables;

  /**
   * The date string is sent unchanged as the only variable, and it fills both ends of the range.
   * queryText declares it as String!, so a GraphQL server refuses the request without it. No date
   * format is checked here.
   */
  public NutritionDateQuery(String date) {
    // A null date fails here, before Variables is built, so variables() never returns a Variables
    // whose date is null. Any non-null string passes unchanged.
    com.apollographql.apollo.api.internal.Utils.checkNotNull(date, "date == null");
    // The Variables constructor has package access and Variables is final, so from outside this
    // package a Variables for this query is reached only through variables().
    this.variables = new NutritionDateQuery.Variables(date);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    // Hands both flags straight to compose. The inherited composeRequestBody(ScalarTypeAdapters)
    // does not come through here: it calls compose itself with autoPersistQueries false and
    // withQueryDocument true, and composeRequestBody() reaches that with
    // ScalarTypeAdapters.DEFAULT. Callers that need other flag values use this three-argument
    // form.
    return com.apollographql.apollo.api.internal.OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Each call makes a new DataMapper, and with it a new set of child mappers.
   */
  @Override
  public com.apollographql.apollo.api.internal.ResponseFieldMapper<NutritionDateQuery.Data> responseFieldMapper() {
    return new NutritionDateQuery.Data.DataMapper();
  }

  @Override
  public String queryDocument() {
    // queryText is static final, so the minifier runs once when the class is initialized and every
    // call returns that same string.
    return queryText;
  }

  @Override
  public Data wrapData(Data data) {
    // The value returned by processData is not used; wrapData returns the object it was given.
    // processData hands back its argument unchanged, and the class is final, so that cannot
    // differ.
    processData(data);
    return data;
  }

  @Override
  public NutritionDateQuery.Variables variables() {
    // Returns the instance built in the constructor, not a copy, so every caller of one query
    // shares one Variables.
    return this.variables;
  }

  @Override
  public com.apollographql.apollo.api.OperationName name() {
    // Every instance returns the same static OperationName object.
    return operationName;
  }

  @Override
  public String operationId() {
    // A fixed string, identical for every instance whatever date it carries; it does not depend on
    // the variables.
    return "170afe9f88a20f5b7189e9d30119955f70520336a6a78d73ec9eecb26a683649";
  }

  public NutritionDateQuery.Data processData(NutritionDateQuery.Data data) {
    return data;
  }

  /**
   * The calorieBudget object of a progress entry. Apart from __typename, its only data comes from
   * the spread NutritionFactsFragment, kept in CalorieBudgetFragments.
   */
  public static class CalorieBudget {
    /**
     * fields[0], the __typename entry read by CalorieBudgetMapper and written by the marshaller,
     * has the same response name and field name, so no alias is involved, and its optional flag is
     * false, which matches the constructor's checkNotNull on typename.
     */
    static final ResponseField[] fields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
    private final NutritionDateQuery.CalorieBudget.CalorieBudgetFragments fragments;
    /**
     * Caches filled on the first call to toString or hashCode. transient keeps them out of Java
     * serialization, and volatile lets a value written by one thread be seen by others.
     */
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean hashCodeMemoized;
    /**
     * There is no getter for it; the marshaller and equals read the field directly.
     */
    final String typename;

    /**
     * Holds the spread NutritionFactsFragment. In queryText the fragment's fields sit directly
     * inside calorieBudget, so they are read from the same reader as CalorieBudget.
     */
    public static class CalorieBudgetFragments {
      private transient volatile String $toString;
      private transient volatile int $hashCode;
      private transient volatile boolean hashCodeMemoized;
      /**
       * The holder's only value; equals, hashCode and toString depend on nothing else, so two
       * holders with equal fragments are equal whatever object encloses them.
       */
      final NutritionFactsFragment nutritionFactsFragment;

      /**
       * Its only state is the final child mapper below, so one instance can map any number of
       * calorieBudget objects in turn.
       */
      public static final class CalorieBudgetFragmentsMapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<NutritionDateQuery.CalorieBudget.CalorieBudgetFragments> {
        /**
         * A one-element array whose forFragment entry is passed to readFragment together with an
         * ObjectReader for NutritionFactsFragment.
         */
        static final ResponseField[] fields = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
        /**
         * The child mapper is created once with this mapper and reused for every object it reads.
         */
        final NutritionFactsFragment.NutritionFactsFragmentMapper nutritionFactsFragmentMapper = new NutritionFactsFragment.NutritionFactsFragmentMapper();

        @Override
        public NutritionDateQuery.CalorieBudget.CalorieBudgetFragments map(com.apollographql.apollo.api.internal.ResponseReader reader) {
          // Whatever readFragment returns goes straight to the constructor, whose checkNotNull
          // turns a null fragment into a failure of the whole calorieBudget mapping rather than a
          // holder with nothing in it.
          return new NutritionDateQuery.CalorieBudget.CalorieBudgetFragments(reader.readFragment(fields[0], new com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<NutritionFactsFragment>() {
            @Override
            public NutritionFactsFragment read(com.apollographql.apollo.api.internal.ResponseReader reader) {
              // CalorieBudgetFragmentsMapper.this reaches the outer mapper's field from inside the
              // anonymous ObjectReader, so objects read by one mapper share a single
              // NutritionFactsFragmentMapper instead of creating one per read.
              return CalorieBudgetFragmentsMapper.this.nutritionFactsFragmentMapper.map(reader);
            }
          }));
        }
      }

      public CalorieBudgetFragments(NutritionFactsFragment nutritionFactsFragment) {
        // Rejecting null here lets equals, hashCode, toString and the marshaller use
        // nutritionFactsFragment without a test.
        com.apollographql.apollo.api.internal.Utils.checkNotNull(nutritionFactsFragment, "nutritionFactsFragment == null");
        this.nutritionFactsFragment = nutritionFactsFragment;
      }

      /**
       * Gives the NutritionFactsFragment spread into calorieBudget; it is never null.
       */
      public NutritionFactsFragment getNutritionFactsFragment() {
        return this.nutritionFactsFragment;
      }

      public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
        // Each call builds a new anonymous marshaller; since it only reads the final field, every
        // one of them writes the same fragment.
        return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
          @Override
          public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
            // The fragment's fields are written into the same object as the enclosing __typename,
            // not under a key of their own.
            writer.writeFragment(CalorieBudgetFragments.this.nutritionFactsFragment.marshaller());
          }
        };
      }

      @Override
      public boolean equals(Object obj) {
        if (obj == this) {
          return true;
        }
        // Any CalorieBudgetFragments with an equal fragment counts as equal; there is no typename
        // at this level to compare, because the typename is held by CalorieBudget.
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
          // All six Fragments holders in this file start their strings with the same Fragments{
          // label, so the holder's type shows only through the enclosing object's prefix. Example:
          // a CalorieBudget's string reads CalorieBudget{__typename=<typename>,
          // fragments=Fragments{nutritionFactsFragment=<fragment>}}.
          sb.append("Fragments{nutritionFactsFragment=");
          sb.append(this.nutritionFactsFragment);
          sb.append("}");
          this.$toString = sb.toString();
        }
        return this.$toString;
      }
    }

    /**
     * Maps one calorieBudget object, using the reader that ProgressCollectionMapper opened for
     * that nested object.
     */
    public static final class CalorieBudgetMapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<NutritionDateQuery.CalorieBudget> {
      /**
       * Created with this CalorieBudgetMapper and reused; ProgressCollectionMapper holds one
       * CalorieBudgetMapper, so every calorieBudget that one chain reads goes through this single
       * fragments mapper.
       */
      final NutritionDateQuery.CalorieBudget.CalorieBudgetFragments.CalorieBudgetFragmentsMapper fragmentsMapper = new NutritionDateQuery.CalorieBudget.CalorieBudgetFragments.CalorieBudgetFragmentsMapper();

      @Override
      public NutritionDateQuery.CalorieBudget map(com.apollographql.apollo.api.internal.ResponseReader reader) {
        // __typename is read first, then the fragment from the same reader. The constructor takes
        // them in that order.
        return new NutritionDateQuery.CalorieBudget(reader.readString(NutritionDateQuery.CalorieBudget.fields[0]), this.fragmentsMapper.map(reader));
      }
    }

    /**
     * Both arguments are passed to Utils.checkNotNull. equals, hashCode and toString dereference
     * them without a null test.
     */
    public CalorieBudget(String typename, NutritionDateQuery.CalorieBudget.CalorieBudgetFragments calorieBudgetFragments) {
      com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
      this.typename = typename;
      com.apollographql.apollo.api.internal.Utils.checkNotNull(calorieBudgetFragments, "fragments == null");
      this.fragments = calorieBudgetFragments;
    }

    /**
     * Never null; the calorieBudget's fragment data is reached through it.
     */
    public NutritionDateQuery.CalorieBudget.CalorieBudgetFragments getFragments() {
      return this.fragments;
    }

    /**
     * Returns a new marshaller per call; it writes __typename and then the fragment, the same
     * order in which CalorieBudgetMapper reads them.
     */
    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        @Override
        public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
          writer.writeString(NutritionDateQuery.CalorieBudget.fields[0], CalorieBudget.this.typename);
          // Calling marshal on this writer directly, rather than wrapping the fragments marshaller
          // in writeObject, is what keeps the fragment's fields in the calorieBudget object
          // itself, next to __typename, where CalorieBudgetFragmentsMapper reads them from.
          CalorieBudget.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public boolean equals(Object obj) {
      if (obj == this) {
        return true;
      }
      if (obj instanceof NutritionDateQuery.CalorieBudget) {
        NutritionDateQuery.CalorieBudget calorieBudget = (NutritionDateQuery.CalorieBudget) obj;
        // && stops at the first mismatch, so the fragments are compared only when the typenames
        // agree; both are non-null after the constructor, so neither side needs a null test.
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
  public static class Data implements com.apollographql.apollo.api.Operation.Data {
    /**
     * Assigned in the static block below rather than inline, because the argument map for
     * progressCollection has to be assembled through several put calls before the entry can be
     * created.
     */
    static final ResponseField[] fields;
    /**
     * May be null, which equals, hashCode and toString all handle; the getter returns this same
     * reference, not a copy.
     */
    final List<NutritionDateQuery.ProgressCollection> progressCollection;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean hashCodeMemoized;

    /**
     * The root mapper that responseFieldMapper returns; it reads fields[0] as a list and builds
     * one Data, whose list may be null.
     */
    public static final class DataMapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<NutritionDateQuery.Data> {
      final NutritionDateQuery.ProgressCollection.ProgressCollectionMapper progressCollectionMapper = new NutritionDateQuery.ProgressCollection.ProgressCollectionMapper();

      @Override
      public NutritionDateQuery.Data map(com.apollographql.apollo.api.internal.ResponseReader reader) {
        // Every list element is read by the one progressCollectionMapper held by this DataMapper.
        return new NutritionDateQuery.Data(reader.readList(NutritionDateQuery.Data.fields[0], new com.apollographql.apollo.api.internal.ResponseReader.ListReader<NutritionDateQuery.ProgressCollection>() {
          // The ListReader runs once per element and opens it with readObject, so each element is
          // mapped with a reader of its own rather than the root reader.
          @Override
          public NutritionDateQuery.ProgressCollection read(com.apollographql.apollo.api.internal.ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<NutritionDateQuery.ProgressCollection>() {
              @Override
              public NutritionDateQuery.ProgressCollection read(com.apollographql.apollo.api.internal.ResponseReader reader) {
                return DataMapper.this.progressCollectionMapper.map(reader);
              }
            });
          }
        }));
      }
    }

    static {
      // A single slot, because progressCollection is the only root field the query selects.
      ResponseField[] responseFieldArr = new ResponseField[1];
      // progressCollection(range: {from: $date, to: $date})
      com.apollographql.apollo.api.internal.UnmodifiableMapBuilder arguments = new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<>(1);
      // Each end of the range names the variable "date" instead of holding a value. That name must
      // match the key written by Variables and the $date declared in queryText, or the argument
      // stops referring to the caller's date.
      com.apollographql.apollo.api.internal.UnmodifiableMapBuilder range = new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<>(2);
      // from and to get separate builders and separate built maps, so the range holds two distinct
      // map objects whose contents are equal: kind Variable and variableName date.
      com.apollographql.apollo.api.internal.UnmodifiableMapBuilder fromVariable = new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<>(2);
      fromVariable.put("kind", "Variable");
      fromVariable.put("variableName", "date");
      range.put("from", fromVariable.build());
      // The same variable also fills "to", so the range always starts and ends on the same date
      // value.
      com.apollographql.apollo.api.internal.UnmodifiableMapBuilder toVariable = new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<>(2);
      toVariable.put("kind", "Variable");
      toVariable.put("variableName", "date");
      range.put("to", toVariable.build());
      // At this point range holds exactly from and to, and arguments is given only range; the
      // capacities 2 and 1 passed to the builders match these counts.
      arguments.put("range", range.build());
      // Data.fields holds only this entry. The mapper and the marshaller reach it as fields[0].
      responseFieldArr[0] = ResponseField.forList("progressCollection", "progressCollection", arguments.build(), true, Collections.emptyList());
      // The true passed above as optional marks progressCollection as nullable, which is why the
      // Data constructor stores it without a check. Assigning fields here, after the array is
      // complete, sets this static final field exactly once during class initialization.
      fields = responseFieldArr;
    }

    /**
     * The list is stored as given, with no null check.
     */
    public Data(List<NutritionDateQuery.ProgressCollection> progressCollection) {
      this.progressCollection = progressCollection;
    }

    /**
     * Writes the root's single field, progressCollection, as a list of nested objects, one per
     * element.
     */
    @Override
    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        @Override
        public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
          // The list goes in as stored, null included; the ListWriter gets it back as its raw List
          // parameter and casts it to the element type before the loop.
          writer.writeList(Data.fields[0], Data.this.progressCollection, new com.apollographql.apollo.api.internal.ResponseWriter.ListWriter() {
            @Override
            public void write(List list, com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter listItemWriter) {
              // Each element writes itself through its own marshaller. A null element would throw
              // NullPointerException at collection.marshaller().
              for (NutritionDateQuery.ProgressCollection collection : (List<NutritionDateQuery.ProgressCollection>) list) {
                listItemWriter.writeObject(collection.marshaller());
              }
            }
          });
        }
      };
    }

    /**
     * Returns the stored reference itself, so a caller sees the very list the constructor
     * received, with null kept as null.
     */
    public List<NutritionDateQuery.ProgressCollection> getProgressCollection() {
      return this.progressCollection;
    }

    @Override
    public boolean equals(Object obj) {
      if (obj == this) {
        return true;
      }
      if (obj instanceof NutritionDateQuery.Data) {
        List<NutritionDateQuery.ProgressCollection> list = this.progressCollection;
        List<NutritionDateQuery.ProgressCollection> list2 = ((NutritionDateQuery.Data) obj).progressCollection;
        // Null equals only null; a non-null list is compared with List.equals, which checks size
        // and then each pair of elements in order through ProgressCollection.equals.
        return list == null ? list2 == null : list.equals(list2);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!this.hashCodeMemoized) {
        List<NutritionDateQuery.ProgressCollection> list = this.progressCollection;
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
        // StringBuilder.append writes "null" for a null list; otherwise List.toString asks each
        // element for its own string, which that element caches.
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
    /**
     * Laid out like CalorieBudget.fields: HandPalmMapper reads fields[0] as __typename and the
     * marshaller writes typename back under that same entry, so the read and written names always
     * match.
     */
    static final ResponseField[] fields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
    private final NutritionDateQuery.HandPalm.HandPalmFragments fragments;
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

      public static final class HandPalmFragmentsMapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<NutritionDateQuery.HandPalm.HandPalmFragments> {
        static final ResponseField[] fields = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
        /**
         * One MealTypeFragmentMapper per HandPalmFragmentsMapper, reached from the anonymous
         * reader through HandPalmFragmentsMapper.this and reused for every handPalm element that
         * mapper reads.
         */
        final MealTypeFragment.MealTypeFragmentMapper mealTypeFragmentMapper = new MealTypeFragment.MealTypeFragmentMapper();

        @Override
        public NutritionDateQuery.HandPalm.HandPalmFragments map(com.apollographql.apollo.api.internal.ResponseReader reader) {
          // A null fragment from readFragment is rejected by the HandPalmFragments constructor, so
          // the handPalm element fails to map instead of yielding a holder without a
          // MealTypeFragment.
          return new NutritionDateQuery.HandPalm.HandPalmFragments(reader.readFragment(fields[0], new com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<MealTypeFragment>() {
            @Override
            public MealTypeFragment read(com.apollographql.apollo.api.internal.ResponseReader reader) {
              return HandPalmFragmentsMapper.this.mealTypeFragmentMapper.map(reader);
            }
          }));
        }
      }

      public HandPalmFragments(MealTypeFragment mealTypeFragment) {
        com.apollographql.apollo.api.internal.Utils.checkNotNull(mealTypeFragment, "mealTypeFragment == null");
        this.mealTypeFragment = mealTypeFragment;
      }

      public MealTypeFragment getMealTypeFragment() {
        return this.mealTypeFragment;
      }

      public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
        return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
          @Override
          public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
            // The MealTypeFragment's own marshaller decides what is written; this holder adds no
            // field of its own and writes onto the element's writer, not into a nested object.
            writer.writeFragment(HandPalmFragments.this.mealTypeFragment.marshaller());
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
          // Example: if mealTypeFragment.hashCode() is 3, the result is 1000003 ^ 3 = 1000000,
          // since the two low bits of 1000003 are both set and 3 clears them.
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

    /**
     * Called by PlannedMealTypesMapper once per handPalm element, each time with that element's
     * own reader.
     */
    public static final class HandPalmMapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<NutritionDateQuery.HandPalm> {
      final NutritionDateQuery.HandPalm.HandPalmFragments.HandPalmFragmentsMapper fragmentsMapper = new NutritionDateQuery.HandPalm.HandPalmFragments.HandPalmFragmentsMapper();

      @Override
      public NutritionDateQuery.HandPalm map(com.apollographql.apollo.api.internal.ResponseReader reader) {
        // Java evaluates these arguments left to right, so the __typename read happens before the
        // fragment read; swapping the two expressions would also swap the order in which this
        // reader is used.
        return new NutritionDateQuery.HandPalm(reader.readString(NutritionDateQuery.HandPalm.fields[0]), this.fragmentsMapper.map(reader));
      }
    }

    public HandPalm(String typename, NutritionDateQuery.HandPalm.HandPalmFragments handPalmFragments) {
      com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
      this.typename = typename;
      com.apollographql.apollo.api.internal.Utils.checkNotNull(handPalmFragments, "fragments == null");
      this.fragments = handPalmFragments;
    }

    public NutritionDateQuery.HandPalm.HandPalmFragments getFragments() {
      return this.fragments;
    }

    /**
     * Returns a new marshaller per call; it writes typename under fields[0] and then the fragment
     * fields, the order HandPalmMapper reads them in.
     */
    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        @Override
        public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
          writer.writeString(NutritionDateQuery.HandPalm.fields[0], HandPalm.this.typename);
          // Delegating to marshal(writer) puts the MealTypeFragment fields in the handPalm element
          // itself, the same place HandPalmFragmentsMapper reads them from.
          HandPalm.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public boolean equals(Object obj) {
      if (obj == this) {
        return true;
      }
      if (obj instanceof NutritionDateQuery.HandPalm) {
        NutritionDateQuery.HandPalm handPalm = (NutritionDateQuery.HandPalm) obj;
        return this.typename.equals(handPalm.typename) && this.fragments.equals(handPalm.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!this.hashCodeMemoized) {
        // No null case is needed, unlike Data and PlannedMealTypes, because the constructor
        // guarantees both typename and fragments.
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
    /**
     * fields[0] is the required __typename entry, read by CalorieCountMapper and written by the
     * marshaller under the same name.
     */
    static final ResponseField[] fields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
    private final NutritionDateQuery.CalorieCount.CalorieCountFragments fragments;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean hashCodeMemoized;
    final String typename;

    public static class CalorieCountFragments {
      private transient volatile String $toString;
      private transient volatile int $hashCode;
      private transient volatile boolean hashCodeMemoized;
      final MealTypeFragment mealTypeFragment;

      public static final class CalorieCountFragmentsMapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<NutritionDateQuery.CalorieCount.CalorieCountFragments> {
        static final ResponseField[] fields = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
        /**
         * Made once with the CalorieCountFragmentsMapper. PlannedMealTypesMapper holds one
         * CalorieCountMapper, which holds one of these, so every calorieCount element read by that
         * chain goes through this instance.
         */
        final MealTypeFragment.MealTypeFragmentMapper mealTypeFragmentMapper = new MealTypeFragment.MealTypeFragmentMapper();

        @Override
        public NutritionDateQuery.CalorieCount.CalorieCountFragments map(com.apollographql.apollo.api.internal.ResponseReader reader) {
          return new NutritionDateQuery.CalorieCount.CalorieCountFragments(reader.readFragment(fields[0], new com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<MealTypeFragment>() {
            @Override
            public MealTypeFragment read(com.apollographql.apollo.api.internal.ResponseReader reader) {
              return CalorieCountFragmentsMapper.this.mealTypeFragmentMapper.map(reader);
            }
          }));
        }
      }

      public CalorieCountFragments(MealTypeFragment mealTypeFragment) {
        com.apollographql.apollo.api.internal.Utils.checkNotNull(mealTypeFragment, "mealTypeFragment == null");
        this.mealTypeFragment = mealTypeFragment;
      }

      public MealTypeFragment getMealTypeFragment() {
        return this.mealTypeFragment;
      }

      public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
        return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
          @Override
          public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
            writer.writeFragment(CalorieCountFragments.this.mealTypeFragment.marshaller());
          }
        };
      }

      @Override
      public boolean equals(Object obj) {
        if (obj == this) {
          return true;
        }
        if (obj instanceof CalorieCountFragments) {
          // Compares only the fragment: two CalorieCountFragments from elements with different
          // typenames can still be equal, because the typename is compared one level up, in
          // CalorieCount.
          return this.mealTypeFragment.equals(((CalorieCountFragments) obj).mealTypeFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!this.hashCodeMemoized) {
          // A fixed seed of 1000003 XORed with the single field; there is no multiply step, since
          // only one value is folded in.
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

    /**
     * Called by PlannedMealTypesMapper once per calorieCount element.
     */
    public static final class CalorieCountMapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<NutritionDateQuery.CalorieCount> {
      final NutritionDateQuery.CalorieCount.CalorieCountFragments.CalorieCountFragmentsMapper fragmentsMapper = new NutritionDateQuery.CalorieCount.CalorieCountFragments.CalorieCountFragmentsMapper();

      @Override
      public NutritionDateQuery.CalorieCount map(com.apollographql.apollo.api.internal.ResponseReader reader) {
        // Both reads act on the same reader, the one readObject opened for this calorieCount
        // element, so __typename and the MealTypeFragment fields come from that one element.
        return new NutritionDateQuery.CalorieCount(reader.readString(NutritionDateQuery.CalorieCount.fields[0]), this.fragmentsMapper.map(reader));
      }
    }

    public CalorieCount(String typename, NutritionDateQuery.CalorieCount.CalorieCountFragments calorieCountFragments) {
      com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
      this.typename = typename;
      com.apollographql.apollo.api.internal.Utils.checkNotNull(calorieCountFragments, "fragments == null");
      this.fragments = calorieCountFragments;
    }

    public NutritionDateQuery.CalorieCount.CalorieCountFragments getFragments() {
      return this.fragments;
    }

    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        @Override
        public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
          writer.writeString(NutritionDateQuery.CalorieCount.fields[0], CalorieCount.this.typename);
          // After __typename the fragment marshaller writes onto this same writer, so each
          // calorieCount element comes out as one flat object rather than an object with a nested
          // fragment.
          CalorieCount.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public boolean equals(Object obj) {
      if (obj == this) {
        return true;
      }
      if (obj instanceof NutritionDateQuery.CalorieCount) {
        NutritionDateQuery.CalorieCount calorieCount = (NutritionDateQuery.CalorieCount) obj;
        return this.typename.equals(calorieCount.typename) && this.fragments.equals(calorieCount.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!this.hashCodeMemoized) {
        // The same fold as in CalorieBudget; fragments.hashCode() is itself cached in
        // CalorieCountFragments after its first call.
        this.$hashCode = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
        this.hashCodeMemoized = true;
      }
      return this.$hashCode;
    }

    @Override
    public String toString() {
      if (this.$toString == null) {
        StringBuilder sb = new StringBuilder();
        // Built once and cached; on a fresh instance it takes typename and the fragments' own
        // cached string, giving CalorieCount{__typename=<typename>,
        // fragments=Fragments{mealTypeFragment=<fragment>}}.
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
    /**
     * fields[0] is the required __typename entry shared by MealMapper and the marshaller; the
     * meal's data is read through the fragment, not through this array.
     */
    static final ResponseField[] fields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
    private final NutritionDateQuery.Meal.MealFragments fragments;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean hashCodeMemoized;
    final String typename;

    /**
     * Holds the meal's ProgressMealFragment, read from and written to the meal element's own
     * object.
     */
    public static class MealFragments {
      private transient volatile String $toString;
      private transient volatile int $hashCode;
      private transient volatile boolean hashCodeMemoized;
      /**
       * All of a meal's data beyond __typename lives in this one object, so
       * getFragments().getProgressMealFragment() is the way to reach it.
       */
      final ProgressMealFragment progressMealFragment;

      public static final class MealFragmentsMapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<NutritionDateQuery.Meal.MealFragments> {
        static final ResponseField[] fields = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
        /**
         * One ProgressMealFragmentMapper per MealFragmentsMapper. MealMapper holds one
         * MealFragmentsMapper and ProgressCollectionMapper holds one MealMapper, so a whole meals
         * list is read through a single chain of mapper instances.
         */
        final ProgressMealFragment.ProgressMealFragmentMapper progressMealFragmentMapper = new ProgressMealFragment.ProgressMealFragmentMapper();

        @Override
        public NutritionDateQuery.Meal.MealFragments map(com.apollographql.apollo.api.internal.ResponseReader reader) {
          // A null result from readFragment is turned into a failure by the MealFragments
          // constructor, so a meal without its fragment makes the mapping fail.
          return new NutritionDateQuery.Meal.MealFragments(reader.readFragment(fields[0], new com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<ProgressMealFragment>() {
            @Override
            public ProgressMealFragment read(com.apollographql.apollo.api.internal.ResponseReader reader) {
              return MealFragmentsMapper.this.progressMealFragmentMapper.map(reader);
            }
          }));
        }
      }

      public MealFragments(ProgressMealFragment progressMealFragment) {
        com.apollographql.apollo.api.internal.Utils.checkNotNull(progressMealFragment, "progressMealFragment == null");
        this.progressMealFragment = progressMealFragment;
      }

      public ProgressMealFragment getProgressMealFragment() {
        return this.progressMealFragment;
      }

      public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
        return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
          @Override
          public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
            writer.writeFragment(MealFragments.this.progressMealFragment.marshaller());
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

    /**
     * Maps one element of the meals list from the element's own reader.
     */
    public static final class MealMapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<NutritionDateQuery.Meal> {
      final NutritionDateQuery.Meal.MealFragments.MealFragmentsMapper fragmentsMapper = new NutritionDateQuery.Meal.MealFragments.MealFragmentsMapper();

      @Override
      public NutritionDateQuery.Meal map(com.apollographql.apollo.api.internal.ResponseReader reader) {
        // Called once per meals element by ProgressCollectionMapper's list reader, each time with
        // that element's own reader, so the typename and fragment of one meal never mix with
        // another's.
        return new NutritionDateQuery.Meal(reader.readString(NutritionDateQuery.Meal.fields[0]), this.fragmentsMapper.map(reader));
      }
    }

    public Meal(String typename, NutritionDateQuery.Meal.MealFragments mealFragments) {
      com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
      this.typename = typename;
      com.apollographql.apollo.api.internal.Utils.checkNotNull(mealFragments, "fragments == null");
      this.fragments = mealFragments;
    }

    public NutritionDateQuery.Meal.MealFragments getFragments() {
      return this.fragments;
    }

    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        @Override
        public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
          writer.writeString(NutritionDateQuery.Meal.fields[0], Meal.this.typename);
          // marshal(writer) is called directly, so the ProgressMealFragment fields share this
          // object with __typename, matching how MealFragmentsMapper reads them.
          Meal.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public boolean equals(Object obj) {
      if (obj == this) {
        return true;
      }
      if (obj instanceof NutritionDateQuery.Meal) {
        NutritionDateQuery.Meal meal = (NutritionDateQuery.Meal) obj;
        // Both parts go through equals, never ==, apart from the identity shortcut above; the
        // typename test runs first and can end the check early.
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
        // Example: Meal{__typename=<typename>,
        // fragments=Fragments{progressMealFragment=<fragment>}}, each placeholder being that
        // value's own toString.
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
    /**
     * fields[0] is the required __typename entry; NutritionFactsMapper reads it first and the
     * marshaller writes it first.
     */
    static final ResponseField[] fields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
    private final NutritionDateQuery.NutritionFacts.NutritionFactsFragments fragments;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean hashCodeMemoized;
    final String typename;

    /**
     * Holds the NutritionFactsFragment spread into nutritionFacts, read from and written to that
     * nested object.
     */
    public static class NutritionFactsFragments {
      private transient volatile String $toString;
      private transient volatile int $hashCode;
      private transient volatile boolean hashCodeMemoized;
      final NutritionFactsFragment nutritionFactsFragment;

      public static final class NutritionFactsFragmentsMapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<NutritionDateQuery.NutritionFacts.NutritionFactsFragments> {
        static final ResponseField[] fields = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
        /**
         * Held once per NutritionFactsFragmentsMapper and reached from the anonymous reader
         * through NutritionFactsFragmentsMapper.this.
         */
        final NutritionFactsFragment.NutritionFactsFragmentMapper nutritionFactsFragmentMapper = new NutritionFactsFragment.NutritionFactsFragmentMapper();

        @Override
        public NutritionDateQuery.NutritionFacts.NutritionFactsFragments map(com.apollographql.apollo.api.internal.ResponseReader reader) {
          // Reads the NutritionFactsFragment from the nutritionFacts object's own reader; the
          // constructor rejects a null result, so the holder always has a fragment.
          return new NutritionDateQuery.NutritionFacts.NutritionFactsFragments(reader.readFragment(fields[0], new com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<NutritionFactsFragment>() {
            @Override
            public NutritionFactsFragment read(com.apollographql.apollo.api.internal.ResponseReader reader) {
              return NutritionFactsFragmentsMapper.this.nutritionFactsFragmentMapper.map(reader);
            }
          }));
        }
      }

      public NutritionFactsFragments(NutritionFactsFragment nutritionFactsFragment) {
        com.apollographql.apollo.api.internal.Utils.checkNotNull(nutritionFactsFragment, "nutritionFactsFragment == null");
        this.nutritionFactsFragment = nutritionFactsFragment;
      }

      public NutritionFactsFragment getNutritionFactsFragment() {
        return this.nutritionFactsFragment;
      }

      public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
        return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
          @Override
          public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
            writer.writeFragment(NutritionFactsFragments.this.nutritionFactsFragment.marshaller());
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

    public static final class NutritionFactsMapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<NutritionDateQuery.NutritionFacts> {
      /**
       * ProgressCollectionMapper holds one NutritionFactsMapper, so this fragments mapper serves
       * every nutritionFacts object read by that chain.
       */
      final NutritionDateQuery.NutritionFacts.NutritionFactsFragments.NutritionFactsFragmentsMapper fragmentsMapper = new NutritionDateQuery.NutritionFacts.NutritionFactsFragments.NutritionFactsFragmentsMapper();

      @Override
      public NutritionDateQuery.NutritionFacts map(com.apollographql.apollo.api.internal.ResponseReader reader) {
        // The reader passed in belongs to the nested nutritionFacts object, so both the typename
        // and the fragment come from inside it rather than from the progress entry.
        return new NutritionDateQuery.NutritionFacts(reader.readString(NutritionDateQuery.NutritionFacts.fields[0]), this.fragmentsMapper.map(reader));
      }
    }

    public NutritionFacts(String typename, NutritionDateQuery.NutritionFacts.NutritionFactsFragments nutritionFactsFragments) {
      com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
      this.typename = typename;
      com.apollographql.apollo.api.internal.Utils.checkNotNull(nutritionFactsFragments, "fragments == null");
      this.fragments = nutritionFactsFragments;
    }

    public NutritionDateQuery.NutritionFacts.NutritionFactsFragments getFragments() {
      return this.fragments;
    }

    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        @Override
        public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
          writer.writeString(NutritionDateQuery.NutritionFacts.fields[0], NutritionFacts.this.typename);
          NutritionFacts.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public boolean equals(Object obj) {
      if (obj == this) {
        return true;
      }
      if (obj instanceof NutritionDateQuery.NutritionFacts) {
        NutritionDateQuery.NutritionFacts nutritionFacts = (NutritionDateQuery.NutritionFacts) obj;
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
    /**
     * Three entries used by position: 0 the required __typename, 1 calorieCount and 2 handPalm,
     * both optional lists with null arguments. The mapper reads, and the marshaller writes, them
     * in this order.
     */
    static final ResponseField[] fields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forList("calorieCount", "calorieCount", null, true, Collections.emptyList()), ResponseField.forList("handPalm", "handPalm", null, true, Collections.emptyList())};
    final List<NutritionDateQuery.CalorieCount> calorieCount;
    final List<NutritionDateQuery.HandPalm> handPalm;
    final String typename;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean hashCodeMemoized;

    /**
     * Called by ProgressCollectionMapper with the plannedMealTypes object's reader; both lists are
     * built from that one reader.
     */
    public static final class PlannedMealTypesMapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<NutritionDateQuery.PlannedMealTypes> {
      final NutritionDateQuery.CalorieCount.CalorieCountMapper calorieCountMapper = new NutritionDateQuery.CalorieCount.CalorieCountMapper();
      final NutritionDateQuery.HandPalm.HandPalmMapper handPalmMapper = new NutritionDateQuery.HandPalm.HandPalmMapper();

      @Override
      public NutritionDateQuery.PlannedMealTypes map(com.apollographql.apollo.api.internal.ResponseReader reader) {
        // fields[1] and fields[2] are read in that order, each into its own list, through mappers
        // created once per PlannedMealTypesMapper.
        return new NutritionDateQuery.PlannedMealTypes(reader.readString(NutritionDateQuery.PlannedMealTypes.fields[0]), reader.readList(NutritionDateQuery.PlannedMealTypes.fields[1], new com.apollographql.apollo.api.internal.ResponseReader.ListReader<NutritionDateQuery.CalorieCount>() {
          // Runs once per calorieCount element; readObject gives each element its own reader,
          // which calorieCountMapper then maps.
          @Override
          public NutritionDateQuery.CalorieCount read(com.apollographql.apollo.api.internal.ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<NutritionDateQuery.CalorieCount>() {
              @Override
              public NutritionDateQuery.CalorieCount read(com.apollographql.apollo.api.internal.ResponseReader reader) {
                return PlannedMealTypesMapper.this.calorieCountMapper.map(reader);
              }
            });
          }
        }), reader.readList(NutritionDateQuery.PlannedMealTypes.fields[2], new com.apollographql.apollo.api.internal.ResponseReader.ListReader<NutritionDateQuery.HandPalm>() {
          // The handPalm list, read after calorieCount, goes through the same steps with
          // handPalmMapper for each element.
          @Override
          public NutritionDateQuery.HandPalm read(com.apollographql.apollo.api.internal.ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<NutritionDateQuery.HandPalm>() {
              @Override
              public NutritionDateQuery.HandPalm read(com.apollographql.apollo.api.internal.ResponseReader reader) {
                return PlannedMealTypesMapper.this.handPalmMapper.map(reader);
              }
            });
          }
        }));
      }
    }

    /**
     * Only typename is checked; either list may be null and is stored as given, with no copy.
     */
    public PlannedMealTypes(String typename, List<NutritionDateQuery.CalorieCount> calorieCount, List<NutritionDateQuery.HandPalm> handPalm) {
      com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
      this.typename = typename;
      this.calorieCount = calorieCount;
      this.handPalm = handPalm;
    }

    /**
     * May be null; null and an empty list are kept apart by equals, hashCode and toString.
     */
    public List<NutritionDateQuery.CalorieCount> getCalorieCount() {
      return this.calorieCount;
    }

    /**
     * May be null, like getCalorieCount.
     */
    public List<NutritionDateQuery.HandPalm> getHandPalm() {
      return this.handPalm;
    }

    /**
     * Returns a new marshaller per call; it reads only final fields, so every one writes the same
     * data.
     */
    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        @Override
        public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
          // __typename is written first, then the two lists in index order. A null list is passed
          // to writer.writeList as it is.
          writer.writeString(NutritionDateQuery.PlannedMealTypes.fields[0], PlannedMealTypes.this.typename);
          writer.writeList(NutritionDateQuery.PlannedMealTypes.fields[1], PlannedMealTypes.this.calorieCount, new com.apollographql.apollo.api.internal.ResponseWriter.ListWriter() {
            @Override
            public void write(List list, com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter listItemWriter) {
              // item.marshaller() is called on every element, so every element must be non-null.
              for (NutritionDateQuery.CalorieCount item : (List<NutritionDateQuery.CalorieCount>) list) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
          writer.writeList(NutritionDateQuery.PlannedMealTypes.fields[2], PlannedMealTypes.this.handPalm, new com.apollographql.apollo.api.internal.ResponseWriter.ListWriter() {
            @Override
            public void write(List list, com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter listItemWriter) {
              for (NutritionDateQuery.HandPalm item : (List<NutritionDateQuery.HandPalm>) list) {
                listItemWriter.writeObject(item.marshaller());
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
      if (obj instanceof NutritionDateQuery.PlannedMealTypes) {
        NutritionDateQuery.PlannedMealTypes plannedMealTypes = (NutritionDateQuery.PlannedMealTypes) obj;
        // Fields are compared in the order typename, calorieCount, handPalm, and the first
        // mismatch falls through to return false.
        if (this.typename.equals(plannedMealTypes.typename)) {
          List<NutritionDateQuery.CalorieCount> list = this.calorieCount;
          // A null list equals only null; a non-null list uses List.equals, which compares the
          // CalorieCount elements pairwise in order.
          if (list == null ? plannedMealTypes.calorieCount == null : list.equals(plannedMealTypes.calorieCount)) {
            List<NutritionDateQuery.HandPalm> list2 = this.handPalm;
            List<NutritionDateQuery.HandPalm> list3 = plannedMealTypes.handPalm;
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
        List<NutritionDateQuery.CalorieCount> list = this.calorieCount;
        // i holds the handPalm hash and stays 0 when handPalm is null. Example: with both lists
        // null, the result is ((typename.hashCode() ^ 1000003) * 1000003) * 1000003, since both
        // XORs add 0.
        int i = 0;
        int hashCode2 = (hashCode ^ (list == null ? 0 : list.hashCode())) * 1000003;
        List<NutritionDateQuery.HandPalm> list2 = this.handPalm;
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
        // Lists print through List.toString, so an empty list shows as [] and a null one as null,
        // keeping the two apart in the string too.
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
    static final ResponseField[] fields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("date", "date", null, true, Collections.emptyList()), ResponseField.forInt("day", "day", null, true, Collections.emptyList()), ResponseField.forObject("calorieBudget", "calorieBudget", null, true, Collections.emptyList()), ResponseField.forBoolean("isNutritionEditable", "isNutritionEditable", null, true, Collections.emptyList()), ResponseField.forObject("nutritionFacts", "nutritionFacts", null, false, Collections.emptyList()), ResponseField.forList("meals", "meals", null, true, Collections.emptyList()), ResponseField.forObject("plannedMealTypes", "plannedMealTypes", null, true, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
    final NutritionDateQuery.CalorieBudget calorieBudget;
    /**
     * Holds CalorieBudgetInfoFragment; from outside it is reached through getFragments, and it is
     * never null once the constructor returns.
     */
    private final ProgressCollectionFragments fragments;
    final String date;
    /**
     * Boxed, so a null day from the response stays null instead of becoming 0.
     */
    final Integer day;
    final Boolean isNutritionEditable;
    final List<NutritionDateQuery.Meal> meals;
    final NutritionDateQuery.NutritionFacts nutritionFacts;
    final NutritionDateQuery.PlannedMealTypes plannedMealTypes;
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

      public static final class ProgressCollectionFragmentsMapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<ProgressCollectionFragments> {
        /**
         * The forFragment entry handed to readFragment; the reader the fragment mapper gets is the
         * progress entry's own, not a nested one.
         */
        static final ResponseField[] fields = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
        final CalorieBudgetInfoFragment.CalorieBudgetInfoFragmentMapper calorieBudgetInfoFragmentMapper = new CalorieBudgetInfoFragment.CalorieBudgetInfoFragmentMapper();

        @Override
        public ProgressCollectionFragments map(com.apollographql.apollo.api.internal.ResponseReader reader) {
          // In queryText the fragment selects calorieBudgetInfo with calories, carbs, fats, fibers
          // and protein; whatever the fragment mapper returns is passed to the constructor, which
          // rejects null.
          return new ProgressCollectionFragments(reader.readFragment(fields[0], new com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<CalorieBudgetInfoFragment>() {
            @Override
            public CalorieBudgetInfoFragment read(com.apollographql.apollo.api.internal.ResponseReader reader) {
              return ProgressCollectionFragmentsMapper.this.calorieBudgetInfoFragmentMapper.map(reader);
            }
          }));
        }
      }

      public ProgressCollectionFragments(CalorieBudgetInfoFragment calorieBudgetInfoFragment) {
        com.apollographql.apollo.api.internal.Utils.checkNotNull(calorieBudgetInfoFragment, "calorieBudgetInfoFragment == null");
        this.calorieBudgetInfoFragment = calorieBudgetInfoFragment;
      }

      public CalorieBudgetInfoFragment getCalorieBudgetInfoFragment() {
        return this.calorieBudgetInfoFragment;
      }

      public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
        return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
          @Override
          public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
            // Writes the CalorieBudgetInfoFragment through its own marshaller onto the progress
            // entry's writer, the counterpart of the readFragment call in the mapper.
            writer.writeFragment(ProgressCollectionFragments.this.calorieBudgetInfoFragment.marshaller());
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

    /**
     * Called by DataMapper once per progressCollection element, each time with that element's own
     * reader.
     */
    public static final class ProgressCollectionMapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<NutritionDateQuery.ProgressCollection> {
      /**
       * Four child mappers for the nested fields plus the fragments mapper below; each is reached
       * from an anonymous reader through ProgressCollectionMapper.this.
       */
      final NutritionDateQuery.CalorieBudget.CalorieBudgetMapper calorieBudgetMapper = new NutritionDateQuery.CalorieBudget.CalorieBudgetMapper();
      final NutritionDateQuery.NutritionFacts.NutritionFactsMapper nutritionFactsMapper = new NutritionDateQuery.NutritionFacts.NutritionFactsMapper();
      final NutritionDateQuery.Meal.MealMapper mealMapper = new NutritionDateQuery.Meal.MealMapper();
      final NutritionDateQuery.PlannedMealTypes.PlannedMealTypesMapper plannedMealTypesMapper = new NutritionDateQuery.PlannedMealTypes.PlannedMealTypesMapper();
      /**
       * Each child mapper is created once per ProgressCollectionMapper and reused for every
       * element of the list.
       */
      final ProgressCollectionFragments.ProgressCollectionFragmentsMapper fragmentsMapper = new ProgressCollectionFragments.ProgressCollectionFragmentsMapper();

      @Override
      public NutritionDateQuery.ProgressCollection map(com.apollographql.apollo.api.internal.ResponseReader reader) {
        // Values are read in the order fields[0] to fields[7], and then the
        // CalorieBudgetInfoFragment fields are read from this same reader. The query spreads that
        // fragment directly into progressCollection rather than under a key of its own. The
        // argument list must keep the constructor's parameter order.
        return new NutritionDateQuery.ProgressCollection(reader.readString(NutritionDateQuery.ProgressCollection.fields[0]), reader.readString(NutritionDateQuery.ProgressCollection.fields[1]), reader.readInt(NutritionDateQuery.ProgressCollection.fields[2]), reader.readObject(NutritionDateQuery.ProgressCollection.fields[3], new com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<NutritionDateQuery.CalorieBudget>() {
          @Override
          public NutritionDateQuery.CalorieBudget read(com.apollographql.apollo.api.internal.ResponseReader reader) {
            // calorieBudgetMapper receives the calorieBudget object's own reader, so its
            // __typename and NutritionFactsFragment fields are taken from inside calorieBudget.
            return ProgressCollectionMapper.this.calorieBudgetMapper.map(reader);
          }
        }), reader.readBoolean(NutritionDateQuery.ProgressCollection.fields[4]), reader.readObject(NutritionDateQuery.ProgressCollection.fields[5], new com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<NutritionDateQuery.NutritionFacts>() {
          @Override
          public NutritionDateQuery.NutritionFacts read(com.apollographql.apollo.api.internal.ResponseReader reader) {
            // nutritionFacts is read the same way from its nested reader; unlike calorieBudget, a
            // null result here is rejected later by the constructor.
            return ProgressCollectionMapper.this.nutritionFactsMapper.map(reader);
          }
        }), reader.readList(NutritionDateQuery.ProgressCollection.fields[6], new com.apollographql.apollo.api.internal.ResponseReader.ListReader<NutritionDateQuery.Meal>() {
          @Override
          public NutritionDateQuery.Meal read(com.apollographql.apollo.api.internal.ResponseReader.ListItemReader listItemReader) {
            // Each meals element is opened as a nested object and handed to the single mealMapper.
            return listItemReader.readObject(new com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<NutritionDateQuery.Meal>() {
              @Override
              public NutritionDateQuery.Meal read(com.apollographql.apollo.api.internal.ResponseReader reader) {
                return ProgressCollectionMapper.this.mealMapper.map(reader);
              }
            });
          }
        }), reader.readObject(NutritionDateQuery.ProgressCollection.fields[7], new com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<NutritionDateQuery.PlannedMealTypes>() {
          @Override
          public NutritionDateQuery.PlannedMealTypes read(com.apollographql.apollo.api.internal.ResponseReader reader) {
            // plannedMealTypesMapper gets the plannedMealTypes object's reader and reads its two
            // lists from it.
            return ProgressCollectionMapper.this.plannedMealTypesMapper.map(reader);
          }
        }), this.fragmentsMapper.map(reader));
      }
    }

    /**
     * Only typename, nutritionFacts and progressCollectionFragments are passed to
     * Utils.checkNotNull. Every other argument is stored as given and may be null, and equals,
     * hashCode and the marshaller all allow for that.
     */
    public ProgressCollection(String typename, String date, Integer day, NutritionDateQuery.CalorieBudget calorieBudget, Boolean isNutritionEditable, NutritionDateQuery.NutritionFacts nutritionFacts, List<NutritionDateQuery.Meal> meals, NutritionDateQuery.PlannedMealTypes plannedMealTypes, ProgressCollectionFragments progressCollectionFragments) {
      com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
      this.typename = typename;
      this.date = date;
      this.day = day;
      this.calorieBudget = calorieBudget;
      this.isNutritionEditable = isNutritionEditable;
      com.apollographql.apollo.api.internal.Utils.checkNotNull(nutritionFacts, "nutritionFacts == null");
      this.nutritionFacts = nutritionFacts;
      this.meals = meals;
      this.plannedMealTypes = plannedMealTypes;
      com.apollographql.apollo.api.internal.Utils.checkNotNull(progressCollectionFragments, "fragments == null");
      this.fragments = progressCollectionFragments;
    }

    /**
     * May be null, unlike getNutritionFacts.
     */
    public NutritionDateQuery.CalorieBudget getCalorieBudget() {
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

    /**
     * Never null after construction; the fragment inside it is never null either.
     */
    public ProgressCollectionFragments getFragments() {
      return this.fragments;
    }

    /**
     * Has three states: null, true or false. Unboxing a null Boolean throws NullPointerException.
     */
    public Boolean getIsNutritionEditable() {
      return this.isNutritionEditable;
    }

    /**
     * Each entry is written with the writer method matching its ResponseField type: writeString
     * for 0 and 1, writeInt for 2, writeObject for 3, 5 and 7, writeBoolean for 4 and writeList
     * for 6.
     */
    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        @Override
        public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
          // typename goes out first under fields[0], matching the first read in
          // ProgressCollectionMapper.
          writer.writeString(NutritionDateQuery.ProgressCollection.fields[0], ProgressCollection.this.typename);
          writer.writeString(NutritionDateQuery.ProgressCollection.fields[1], ProgressCollection.this.date);
          // writeInt receives the boxed day, so a null day is passed on as null rather than 0.
          writer.writeInt(NutritionDateQuery.ProgressCollection.fields[2], ProgressCollection.this.day);
          // calorieBudget may be null. In that case null is passed on instead of calling
          // marshaller().
          writer.writeObject(NutritionDateQuery.ProgressCollection.fields[3], ProgressCollection.this.calorieBudget != null ? ProgressCollection.this.calorieBudget.marshaller() : null);
          // isNutritionEditable is passed boxed as well, so its null state reaches the writer
          // unchanged.
          writer.writeBoolean(NutritionDateQuery.ProgressCollection.fields[4], ProgressCollection.this.isNutritionEditable);
          // nutritionFacts is used here without a null test, unlike calorieBudget and
          // plannedMealTypes. Every instance that gets marshalled therefore needs a non-null
          // nutritionFacts.
          writer.writeObject(NutritionDateQuery.ProgressCollection.fields[5], ProgressCollection.this.nutritionFacts.marshaller());
          // meals is handed to writeList as stored, null included, in the same way as the lists in
          // PlannedMealTypes.
          writer.writeList(NutritionDateQuery.ProgressCollection.fields[6], ProgressCollection.this.meals, new com.apollographql.apollo.api.internal.ResponseWriter.ListWriter() {
            @Override
            public void write(List list, com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter listItemWriter) {
              // Each Meal writes itself through its own marshaller, as one nested object per list
              // item.
              for (NutritionDateQuery.Meal meal : (List<NutritionDateQuery.Meal>) list) {
                listItemWriter.writeObject(meal.marshaller());
              }
            }
          });
          // plannedMealTypes may be null. In that case null is passed on instead of calling
          // marshaller().
          writer.writeObject(NutritionDateQuery.ProgressCollection.fields[7], ProgressCollection.this.plannedMealTypes != null ? ProgressCollection.this.plannedMealTypes.marshaller() : null);
          // The fragment's fields are written into this same object after the plain fields, the
          // same way the mapper reads them.
          ProgressCollection.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    /**
     * May be null; null and an empty list compare unequal and hash differently.
     */
    public List<NutritionDateQuery.Meal> getMeals() {
      return this.meals;
    }

    /**
     * Never null once constructed, so callers need no null test here.
     */
    public NutritionDateQuery.NutritionFacts getNutritionFacts() {
      return this.nutritionFacts;
    }

    /**
     * May be null, like getCalorieBudget.
     */
    public NutritionDateQuery.PlannedMealTypes getPlannedMealTypes() {
      return this.plannedMealTypes;
    }

    @Override
    public boolean equals(Object obj) {
      if (obj == this) {
        return true;
      }
      if (obj instanceof NutritionDateQuery.ProgressCollection) {
        NutritionDateQuery.ProgressCollection progressCollection = (NutritionDateQuery.ProgressCollection) obj;
        // Fields are compared in the order of fields[], and the first mismatch ends the check.
        // nutritionFacts and fragments are compared without a null test, which relies on the
        // constructor.
        if (this.typename.equals(progressCollection.typename)) {
          String str = this.date;
          if (str == null ? progressCollection.date == null : str.equals(progressCollection.date)) {
            Integer num = this.day;
            if (num == null ? progressCollection.day == null : num.equals(progressCollection.day)) {
              NutritionDateQuery.CalorieBudget budget = this.calorieBudget;
              if (budget == null ? progressCollection.calorieBudget == null : budget.equals(progressCollection.calorieBudget)) {
                Boolean bool = this.isNutritionEditable;
                if (bool == null ? progressCollection.isNutritionEditable == null : bool.equals(progressCollection.isNutritionEditable)) {
                  if (this.nutritionFacts.equals(progressCollection.nutritionFacts)) {
                    List<NutritionDateQuery.Meal> list = this.meals;
                    if (list == null ? progressCollection.meals == null : list.equals(progressCollection.meals)) {
                      NutritionDateQuery.PlannedMealTypes mealTypes = this.plannedMealTypes;
                      // plannedMealTypes and fragments share one condition; && skips the fragments
                      // comparison whenever plannedMealTypes already differs.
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
        NutritionDateQuery.CalorieBudget budget = this.calorieBudget;
        int hashCode4 = (hashCode3 ^ (budget == null ? 0 : budget.hashCode())) * 1000003;
        Boolean bool = this.isNutritionEditable;
        // This line folds two fields, isNutritionEditable and then nutritionFacts, each followed
        // by a multiply by 1000003; nutritionFacts needs no null case.
        int hashCode5 = (((hashCode4 ^ (bool == null ? 0 : bool.hashCode())) * 1000003) ^ this.nutritionFacts.hashCode()) * 1000003;
        List<NutritionDateQuery.Meal> list = this.meals;
        int hashCode6 = (hashCode5 ^ (list == null ? 0 : list.hashCode())) * 1000003;
        NutritionDateQuery.PlannedMealTypes mealTypes = this.plannedMealTypes;
        if (mealTypes != null) {
          i = mealTypes.hashCode();
        }
        // Example: with plannedMealTypes null, i is 0, so the result is (hashCode6 * 1000003) ^
        // fragments.hashCode().
        this.$hashCode = ((hashCode6 ^ i) * 1000003) ^ this.fragments.hashCode();
        this.hashCodeMemoized = true;
      }
      return this.$hashCode;
    }

    @Override
    public String toString() {
      if (this.$toString == null) {
        StringBuilder sb = new StringBuilder();
        // Fields print in fields[] order with fragments last, the same order equals and hashCode
        // use, so a change to the field list touches all three.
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
   * Holds the single "date" variable in two forms: the field that marshaller() writes and the map
   * that valueMap() returns. Both carry the same key and value.
   */
  public static final class Variables extends com.apollographql.apollo.api.Operation.Variables {
    /**
     * LinkedHashMap keeps insertion order, so any added variables appear in the order the
     * constructor puts them in. The map is transient, so Java serialization leaves it out.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();
    /**
     * The value the marshaller writes; unlike valueMap it is not transient.
     */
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
    public com.apollographql.apollo.api.internal.InputFieldMarshaller marshaller() {
      // Each call returns a new marshaller that reads the same final date field.
      return new com.apollographql.apollo.api.internal.InputFieldMarshaller() {
        @Override
        public void marshal(com.apollographql.apollo.api.internal.InputFieldWriter writer) throws IOException {
          // The key "date" must match $date in queryText and the variableName in Data's argument
          // map.
          writer.writeString("date", Variables.this.date);
        }
      };
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view, and writes through it throw UnsupportedOperationException.
      // The backing map stays with this instance.
      return Collections.unmodifiableMap(this.valueMap);
    }
  }
}
