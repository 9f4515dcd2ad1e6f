/*
 * Builds the GraphQL mutation that adds a list of nutrition ingredients to a meal on a given date,
 * and turns the server's reply into typed objects. The public constructor rejects null arguments
 * and packs them into Variables, which both exposes them as an ordered map and writes them as
 * request input when composeRequestBody hands this operation to Apollo's request composer. On the
 * reply side, responseFieldMapper gives a Data.Mapper that reads the addProductsToDiary object. It
 * then passes the same reader through AddProductsToDiary.Mapper and Fragments.Mapper down to the
 * ProgressMealFragment mapper. Each marshaller writes these values back in the same order and
 * nesting. All value classes are immutable and cache their hashCode and toString after the first
 * call.
 */
package app.graphql.operations;

import com.ai.pbp.api.graphql.type.MealGroupInput;
import com.ai.pbp.api.graphql.type.NutritionIngredientInput;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import app.chat.data.ProgressMealFragment;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okio.ByteString;

/**
 * The same Data type serves as both the raw and the wrapped result type, so wrapData only has to
 * return the object it receives.
 */
public final class AddProductsToDiaryMutation extends ApolloOperation<AddProductsToDiaryMutation.Data, AddProductsToDiaryMutation.Data, AddProductsToDiaryMutation.Variables> implements com.apollographql.apollo.api.Mutation<AddProductsToDiaryMutation.Data, AddProductsToDiaryMutation.Data, AddProductsToDiaryMutation.Variables> {
    /**
     * Minified once when the class loads; the response mappers below expect exactly the fields
     * selected here, including the ProgressMealFragment selection and the two fragments it uses,
     * so a change to this text needs matching changes in the mappers.
     */
    public static final String QUERY_DOCUMENT = com.apollographql.apollo.api.internal.QueryDocumentMinifier.minify("mutation AddProductsToDiary($date: String!, $ingredients: [NutritionIngredient!]!, $meal: MealInput!) {\n  addProductsToDiary(date: $date, ingredients: $ingredients, meal: $meal) {\n    __typename\n    ...ProgressMealFragment\n  }\n}\nfragment ProgressMealFragment on ProgressMeal {\n  __typename\n  legacyId\n  groupOrder\n  description\n  image {\n    __typename\n    small\n    medium\n    large\n  }\n  isCalorieTracked\n  legacyId\n  mealTypeExtended {\n    __typename\n    ...MealTypeFragment\n  }\n  nutritionFacts {\n    __typename\n    ...NutritionFactsFragment\n  }\n  time\n  nutrients {\n    __typename\n    created\n    day\n    description\n    id\n    name\n    sourceId\n    varietyId\n    measure {\n      __typename\n      unit\n      value\n    }\n    nutritionFacts {\n      __typename\n      ...NutritionFactsFragment\n    }\n    sourceNutritionFacts {\n      __typename\n      ...NutritionFactsFragment\n    }\n    type\n  }\n}\nfragment MealTypeFragment on Meal {\n  __typename\n  id\n  name\n}\nfragment NutritionFactsFragment on NutritionFacts {\n  __typename\n  calories\n  carbs\n  fats\n  fibers\n  protein\n}");
    /**
     * A single shared instance whose name matches the operation name written in QUERY_DOCUMENT.
     */
    public static final com.apollographql.apollo.api.OperationName OPERATION_NAME = new com.apollographql.apollo.api.OperationName() {
        @Override
        public String name() {
            return "AddProductsToDiary";
        }
    };
    /**
     * Created once in the constructor and returned by variables(), so the value map and the
     * request marshaller always see the same three values.
     */
    private final AddProductsToDiaryMutation.Variables variables;

    /**
     * Root of the reply: it wraps the one non-null addProductsToDiary object returned by the
     * mutation.
     */
    public static class Data implements com.apollographql.apollo.api.Operation.Data {
        /**
         * Holds one entry, built in the static block, which both the mapper and the marshaller
         * index as [0].
         */
        static final ResponseField[] RESPONSE_FIELDS;
        /**
         * These memo fields are volatile and transient: they are never serialized, and a thread
         * that sees a flag set to true also sees the hash written before it.
         */
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        private transient volatile String $toString;
        final AddProductsToDiaryMutation.AddProductsToDiary addProductsToDiary;

        static {
            // each argument of addProductsToDiary is bound to the operation variable of the same name
            com.apollographql.apollo.api.internal.UnmodifiableMapBuilder arguments = new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<>(3);
            com.apollographql.apollo.api.internal.UnmodifiableMapBuilder dateArgument = new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<>(2);
            dateArgument.put("kind", "Variable");
            dateArgument.put("variableName", "date");
            arguments.put("date", dateArgument.build());
            com.apollographql.apollo.api.internal.UnmodifiableMapBuilder ingredientsArgument = new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<>(2);
            ingredientsArgument.put("kind", "Variable");
            ingredientsArgument.put("variableName", "ingredients");
            arguments.put("ingredients", ingredientsArgument.build());
            com.apollographql.apollo.api.internal.UnmodifiableMapBuilder mealArgument = new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<>(2);
            mealArgument.put("kind", "Variable");
            mealArgument.put("variableName", "meal");
            arguments.put("meal", mealArgument.build());
            // Response name and field name are both addProductsToDiary, the arguments map carries
            // the variable bindings, and optional is false, so the field is treated as non-null,
            // with no include or skip conditions.
            RESPONSE_FIELDS = new ResponseField[]{ResponseField.forObject("addProductsToDiary", "addProductsToDiary", arguments.build(), false, Collections.emptyList())};
        }

        public static final class Mapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<AddProductsToDiaryMutation.Data> {
            /**
             * Created once per mapper and reused on every map call, since it keeps no per-response
             * state.
             */
            final AddProductsToDiaryMutation.AddProductsToDiary.Mapper addProductsToDiaryFieldMapper = new AddProductsToDiaryMutation.AddProductsToDiary.Mapper();

            @Override
            public AddProductsToDiaryMutation.Data map(com.apollographql.apollo.api.internal.ResponseReader reader) {
                // readObject gives the anonymous ObjectReader a reader positioned inside the
                // addProductsToDiary object, and the nested mapper builds the child from that
                // reader.
                AddProductsToDiaryMutation.AddProductsToDiary addProductsToDiary = reader.readObject(AddProductsToDiaryMutation.Data.RESPONSE_FIELDS[0], new com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<AddProductsToDiaryMutation.AddProductsToDiary>() {
                    @Override
                    public AddProductsToDiaryMutation.AddProductsToDiary read(com.apollographql.apollo.api.internal.ResponseReader reader) {
                        return Mapper.this.addProductsToDiaryFieldMapper.map(reader);
                    }
                });
                return new AddProductsToDiaryMutation.Data(addProductsToDiary);
            }
        }

        public Data(AddProductsToDiaryMutation.AddProductsToDiary addProductsToDiary) {
            // Rejects a null child, so equals, hashCode and toString can dereference
            // addProductsToDiary without checks.
            com.apollographql.apollo.api.internal.Utils.checkNotNull(addProductsToDiary, "addProductsToDiary == null");
            this.addProductsToDiary = addProductsToDiary;
        }

        @Override
        public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
            return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
                @Override
                public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
                    // Mirrors the mapper: it writes the child under the same ResponseField, with
                    // the child's own marshaller filling in its fields.
                    writer.writeObject(Data.RESPONSE_FIELDS[0], Data.this.addProductsToDiary.marshaller());
                }
            };
        }

        public AddProductsToDiaryMutation.AddProductsToDiary addProductsToDiary() {
            return this.addProductsToDiary;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof Data) {
                return this.addProductsToDiary.equals(((Data) obj).addProductsToDiary);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Computed at most once per instance in the ordinary case; two threads racing here
                // compute the same value, because the field it reads is final.
                this.$hashCode = this.addProductsToDiary.hashCode() ^ 1000003;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                // Built from the child's toString, which is itself cached, so later calls return
                // the stored string.
                this.$toString = "Data{addProductsToDiary=" + this.addProductsToDiary + "}";
            }
            return this.$toString;
        }
    }

    /**
     * The mutation's result object: its __typename plus the ProgressMealFragment fields, which are
     * spread into the same JSON object.
     */
    public static class AddProductsToDiary {
        /**
         * The mapper and the marshaller read and write __typename only through index [0].
         */
        static final ResponseField[] RESPONSE_FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        final String __typename;
        private final Fragments fragments;
        private transient volatile int hashCode;
        private transient volatile boolean hashCodeMemoized;
        private transient volatile String toString;

        public static final class Mapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<AddProductsToDiary> {
            final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

            @Override
            public AddProductsToDiary map(com.apollographql.apollo.api.internal.ResponseReader reader) {
                // __typename is read first. The same reader, still at this object's level, is then
                // passed to the fragments mapper, because the fragment's fields sit beside
                // __typename rather than in a nested object.
                String typename = reader.readString(AddProductsToDiary.RESPONSE_FIELDS[0]);
                return new AddProductsToDiary(typename, this.fragmentsFieldMapper.map(reader));
            }
        }

        public AddProductsToDiary(String typename, Fragments fragments) {
            com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
            this.__typename = typename;
            com.apollographql.apollo.api.internal.Utils.checkNotNull(fragments, "fragments == null");
            this.fragments = fragments;
        }

        public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
            return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
                @Override
                public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
                    writer.writeString(AddProductsToDiary.RESPONSE_FIELDS[0], AddProductsToDiary.this.__typename);
                    // Writes __typename and then the fragment's fields into the same writer, so
                    // the output has the flat shape that the mapper reads.
                    AddProductsToDiary.this.fragments.marshaller().marshal(writer);
                }
            };
        }

        public Fragments fragments() {
            return this.fragments;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof AddProductsToDiary) {
                AddProductsToDiary addProductsToDiary = (AddProductsToDiary) obj;
                if (this.__typename.equals(addProductsToDiary.__typename) && this.fragments.equals(addProductsToDiary.fragments)) {
                    return true;
                }
                return false;
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeMemoized) {
                // Example: with a __typename hash h and a fragments hash f, the result is ((h ^
                // 1000003) * 1000003) ^ f, with the multiplication wrapping on int overflow.
                this.hashCode = ((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.hashCodeMemoized = true;
            }
            return this.hashCode;
        }

        @Override
        public String toString() {
            if (this.toString == null) {
                this.toString = "AddProductsToDiary{__typename=" + this.__typename + ", fragments=" + this.fragments + "}";
            }
            return this.toString;
        }

        /**
         * Holds the named fragments spread into AddProductsToDiary; here that is
         * ProgressMealFragment alone, and it is required.
         */
        public static class Fragments {
            private transient volatile int hashCode;
            private transient volatile boolean hashCodeMemoized;
            private transient volatile String toString;

            final ProgressMealFragment progressMealFragment;

            public static final class Mapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<Fragments> {
                /**
                 * The fragment entry is keyed on __typename, and reading it does not descend into
                 * a child object.
                 */
                static final ResponseField[] RESPONSE_FIELDS = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                final ProgressMealFragment.ProgressMealFragmentMapper progressMealFragmentFieldMapper = new ProgressMealFragment.ProgressMealFragmentMapper();

                @Override
                public Fragments map(com.apollographql.apollo.api.internal.ResponseReader reader) {
                    // The ObjectReader hands the same-level reader to ProgressMealFragment's own
                    // mapper, which reads every field of the fragment selection.
                    ProgressMealFragment progressMealFragment = reader.readFragment(RESPONSE_FIELDS[0], new com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<ProgressMealFragment>() {
                        @Override
                        public ProgressMealFragment read(com.apollographql.apollo.api.internal.ResponseReader reader) {
                            return Mapper.this.progressMealFragmentFieldMapper.map(reader);
                        }
                    });
                    return new Fragments(progressMealFragment);
                }
            }

            public Fragments(ProgressMealFragment progressMealFragment) {
                com.apollographql.apollo.api.internal.Utils.checkNotNull(progressMealFragment, "progressMealFragment == null");
                this.progressMealFragment = progressMealFragment;
            }

            public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
                return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
                    @Override
                    public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
                        // writeFragment lets the fragment marshal its fields straight into the
                        // enclosing object, matching how readFragment read them.
                        writer.writeFragment(Fragments.this.progressMealFragment.marshaller());
                    }
                };
            }

            public ProgressMealFragment progressMealFragment() {
                return this.progressMealFragment;
            }

            @Override
            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (obj instanceof Fragments) {
                    return this.progressMealFragment.equals(((Fragments) obj).progressMealFragment);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!this.hashCodeMemoized) {
                    // Same scheme as in Data: the single field's hash XORed with the constant,
                    // computed once and then cached.
                    this.hashCode = this.progressMealFragment.hashCode() ^ 1000003;
                    this.hashCodeMemoized = true;
                }
                return this.hashCode;
            }

            @Override
            public String toString() {
                if (this.toString == null) {
                    this.toString = "Fragments{progressMealFragment=" + this.progressMealFragment + "}";
                }
                return this.toString;
            }
        }
    }

    /**
     * Carries the three operation variables, used both as a map for cache and request keys and as
     * typed input for the JSON request body.
     */
    public static final class Variables extends com.apollographql.apollo.api.Operation.Variables {
        private final String date;
        private final List<NutritionIngredientInput> ingredients;
        private final MealGroupInput meal;
        /**
         * A LinkedHashMap keeps the insertion order date, ingredients, meal, so valueMap() lists
         * the variables in that order.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        /**
         * Package-private and without its own null checks; the public outer constructor checks all
         * three arguments before calling it.
         */
        Variables(String date, List<NutritionIngredientInput> ingredients, MealGroupInput meal) {
            this.date = date;
            this.ingredients = ingredients;
            this.meal = meal;
            this.valueMap.put("date", date);
            this.valueMap.put("ingredients", ingredients);
            this.valueMap.put("meal", meal);
        }

        @Override
        public Map<String, Object> valueMap() {
            // A read-only view; the backing map is filled only in the constructor, so the view
            // never changes afterwards.
            return Collections.unmodifiableMap(this.valueMap);
        }

        @Override
        public com.apollographql.apollo.api.internal.InputFieldMarshaller marshaller() {
            return new com.apollographql.apollo.api.internal.InputFieldMarshaller() {
                @Override
                public void marshal(com.apollographql.apollo.api.internal.InputFieldWriter writer) throws IOException {
                    // Fields are written in the order date, ingredients, meal, the same order
                    // valueMap uses.
                    writer.writeString("date", Variables.this.date);
                    writer.writeList("ingredients", new com.apollographql.apollo.api.internal.InputFieldWriter.ListWriter() {
                        @Override
                        public void write(com.apollographql.apollo.api.internal.InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                            // Each element is written in list order, and a null element is written
                            // as a null list item rather than being skipped.
                            for (NutritionIngredientInput nutritionIngredientInput : Variables.this.ingredients) {
                                listItemWriter.writeObject(nutritionIngredientInput != null ? nutritionIngredientInput.marshaller() : null);
                            }
                        }
                    });
                    // Calls meal.marshaller() directly, which depends on the outer constructor
                    // having already rejected a null meal.
                    writer.writeObject("meal", Variables.this.meal.marshaller());
                }
            };
        }
    }

    @Override
    public com.apollographql.apollo.api.internal.ResponseFieldMapper<AddProductsToDiaryMutation.Data> responseFieldMapper() {
        // Returns a fresh mapper each time, so callers share no mapper state across responses.
        return new AddProductsToDiaryMutation.Data.Mapper();
    }

    @Override
    public String operationId() {
        // A fixed identifier string that is the same for every instance, whatever its variables.
        return "fb35b4805c375bed04fa21fdcd5ebed0e1001fe956372a30fbd6b94751646b6a";
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public AddProductsToDiaryMutation.Variables variables() {
        return this.variables;
    }

    @Override
    public com.apollographql.apollo.api.OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * This returns its argument unchanged, and wrapData() ignores the return value anyway.
     */
    public AddProductsToDiaryMutation.Data adaptData(AddProductsToDiaryMutation.Data data) {
        return data;
    }

    /**
     * Checks all three arguments for null before Variables is built, so everything derived from
     * the variables can assume they are present.
     */
    public AddProductsToDiaryMutation(String date, List<NutritionIngredientInput> ingredients, MealGroupInput meal) {
        com.apollographql.apollo.api.internal.Utils.checkNotNull(date, "date == null");
        com.apollographql.apollo.api.internal.Utils.checkNotNull(ingredients, "ingredients == null");
        com.apollographql.apollo.api.internal.Utils.checkNotNull(meal, "meal == null");
        this.variables = new Variables(date, ingredients, meal);
    }

    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        // Delegates entirely to Apollo's composer, which gets the document, name, id and variables
        // from this operation's own accessors.
        return com.apollographql.apollo.api.internal.OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    @Override
    public Data wrapData(Data data) {
        // The call to adaptData has no effect on the result: the same instance it received is
        // returned.
        adaptData(data);
        return data;
    }
}
