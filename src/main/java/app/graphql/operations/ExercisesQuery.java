/*
 * Defines the GraphQL query that fetches the list of exercises and turns its response into
 * immutable Java objects. The query object gives the Apollo runtime its document, identifier, name
 * and empty variables, and responseFieldMapper hands back a DataMapper. DataMapper reads the
 * exercises list one item at a time through ExerciseMapper and ExerciseFragmentsMapper, down to
 * the shared ExerciseFragment model. The marshaller methods walk the same tree in the other
 * direction, writing __typename before each fragment's fields so the written shape matches what
 * was read. Every model class computes its toString and hashCode text once and keeps them in
 * volatile fields.
 */
package app.graphql.operations;

import app.chat.data.ExerciseFragment;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Collections;
import java.util.List;

import okio.ByteString;

/**
 * Has no instance fields, so one instance can be reused for any number of fetches; everything it
 * reports comes from the static constants below.
 */
public final class ExercisesQuery extends ApolloOperation<ExercisesQuery.Data, ExercisesQuery.Data, Operation.Variables> implements Query<ExercisesQuery.Data, ExercisesQuery.Data, Operation.Variables> {

    /**
     * Fixed identifier returned by operationId(); composeRequestBody passes the whole operation,
     * so the composer can read it from there.
     */
    public static final String OPERATION_ID =
            "7bd23f08647f0a5608efd798223fb5d8e2f638768be86d1c9880fbb827ed4785";

    /**
     * Minified once, when the class loads. The fragment definition is sent in the same document
     * because the query spreads ...ExerciseFragment, and __typename is requested at each level so
     * the reader can match fragments by type.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query Exercises {\n"
            + "  exercises {\n"
            + "    __typename\n"
            + "    ...ExerciseFragment\n"
            + "  }\n"
            + "}\n"
            + "fragment ExerciseFragment on MemberExercise {\n"
            + "  __typename\n"
            + "  id\n"
            + "  title\n"
            + "  description\n"
            + "  video\n"
            + "  youtubeId\n"
            + "  isWorkout\n"
            + "  workoutPlaces\n"
            + "}");

    /**
     * A single constant instance, so every call to name() returns the same object; its string
     * matches the operation name inside QUERY_DOCUMENT.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "Exercises";
        }
    };

    /**
     * Passes this operation to Apollo's composer, which can then pull the identifier, document and
     * variables itself; both flags go through unchanged.
     */
    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
            ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    /**
     * Returns a new mapper on each call; a mapper holds only its child mappers and no parse state.
     */
    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        return new Data.DataMapper();
    }

    /**
     * The query takes no arguments, so the shared empty variables object is returned.
     */
    @Override
    public Operation.Variables variables() {
        return Operation.EMPTY_VARIABLES;
    }

    @Override
    public String operationId() {
        return OPERATION_ID;
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    /**
     * Data is both the raw and the wrapped result type, so the value is returned as it is.
     */
    @Override
    public Data wrapData(Data data) {
        return data;
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * Root of the result, holding the top-level exercises field. The field is optional, so the
     * list may be null, and equals, hashCode and toString all handle that case.
     */
    public static class Data implements Operation.Data {
        /**
         * One entry, always used as index 0: response name and field name are both exercises, with
         * no arguments (null), optional (true) and no conditions.
         */
        static final ResponseField[] FIELDS = {
                ResponseField.forList("exercises", "exercises", null, true, Collections.<ResponseField.Condition>emptyList())
        };

        final List<Exercise> exercises;

        /**
         * These caches are transient, so Java serialization skips them, and volatile, so a value
         * one thread writes is visible to other threads.
         */
        private transient volatile String toStringValue;

        private transient volatile int hashCodeValue;

        private transient volatile boolean hashCodeMemoized;


        /**
         * No null check, to match the optional list field; the list reference is stored directly,
         * without copying.
         */
        public Data(List<Exercise> exercises) {
            this.exercises = exercises;
        }

        /**
         * Writes the list back through the ResponseWriter, and each element uses its own
         * marshaller, so the nested tree is written depth first.
         */
        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeList(FIELDS[0], exercises,
                            new ResponseWriter.ListWriter() {
                                @Override
                                public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                                    // The callback receives a raw List, which is the same
                                    // exercises list passed to writeList above, so the cast back
                                    // to Exercise is sound.
                                    for (Exercise $item : (List<Exercise>) items) {
                                        listItemWriter.writeObject($item.marshaller());
                                    }
                                }
                            });
                }
            };
        }

        public List<Exercise> getExercises() {
            return this.exercises;
        }

        @Override
        public String toString() {
            // Built on the first call and reused after that, so later changes inside the list will
            // not show in the cached text.
            if (toStringValue == null) {
                StringBuilder builder = new StringBuilder();
                builder.append("Data{");
                builder.append("exercises=");
                builder.append(this.exercises);
                builder.append("}");
                toStringValue = builder.toString();
            }
            return toStringValue;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof Data) {
                Data that = (Data) obj;
                // Null-safe because the list field is optional; two Data objects that both hold a
                // null list are equal.
                return (this.exercises == null) ? (that.exercises == null)
                        : this.exercises.equals(that.exercises);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Example with a null list: h goes 1 → 1000003 → 1000003 ^ 0 = 1000003. The value is
            // written before the flag, so a thread that sees the volatile flag set also sees the
            // value.
            if (!hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= (exercises == null) ? 0 : exercises.hashCode();
                hashCodeValue = h;
                hashCodeMemoized = true;
            }
            return hashCodeValue;
        }

        /**
         * Holds one ExerciseMapper that is reused for every list element.
         */
        public static final class DataMapper implements ResponseFieldMapper<Data> {
            final Exercise.ExerciseMapper exerciseMapper = new Exercise.ExerciseMapper();

            @Override
            public Data map(ResponseReader reader) {
                // readList walks the JSON array, reading each item as an object and mapping it
                // through the shared exerciseMapper, so the list keeps the response order; a null
                // list stays null.
                final List<Exercise> exercises = reader.readList(FIELDS[0], new ResponseReader.ListReader<Exercise>() {
                    @Override
                    public Exercise read(ResponseReader.ListItemReader reader) {
                        return reader.readObject(new ResponseReader.ObjectReader<Exercise>() {
                            @Override
                            public Exercise read(ResponseReader reader) {
                                return exerciseMapper.map(reader);
                            }
                        });
                    }
                });
                return new Data(exercises);
            }
        }
    }

    /**
     * One list element: its __typename plus the fragment data read from the same JSON object. The
     * constructor rejects null for both fields, so equals and hashCode can use them without
     * checks.
     */
    public static class Exercise {
        /**
         * Index 0 describes the required (non-optional) __typename string that both the mapper and
         * the marshaller use.
         */
        static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        final String typename;

        private final ExerciseFragments fragments;

        private transient volatile String toStringValue;

        private transient volatile int hashCodeValue;

        private transient volatile boolean hashCodeMemoized;

        public Exercise(String typename, ExerciseFragments fragments) {
            // checkNotNull fails at once with the given message, so an Exercise cannot be built
            // without a __typename or fragments.
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public ExerciseFragments getFragments() {
            return this.fragments;
        }

        /**
         * Writes __typename, then lets the fragments marshaller add its fields to the same writer,
         * so everything ends up in one flat object, as with the fragment spread in the query.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    fragments.marshaller().marshal(writer);
                }
            };
        }

        @Override
        public String toString() {
            if (toStringValue == null) {
                StringBuilder builder = new StringBuilder();
                builder.append("Exercise{");
                builder.append("__typename=");
                builder.append(this.typename);
                builder.append(", ");
                builder.append("fragments=");
                builder.append(this.fragments);
                builder.append("}");
                toStringValue = builder.toString();
            }
            return toStringValue;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof Exercise) {
                Exercise that = (Exercise) obj;
                // The constructor guarantees both fields are set, so no null checks are needed
                // here.
                return this.typename.equals(that.typename)
                        && this.fragments.equals(that.fragments);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Each field is folded in by multiplying and then xoring: h = ((1·1000003) ^
            // typename.hashCode())·1000003 ^ fragments.hashCode(). Because of the multiply between
            // steps, field order affects the result.
            if (!hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.fragments.hashCode();
                hashCodeValue = h;
                hashCodeMemoized = true;
            }
            return hashCodeValue;
        }

        /**
         * Reads __typename first, then hands the same reader to the fragments mapper, which reads
         * the remaining fields of this same JSON object, not a nested one.
         */
        public static final class ExerciseMapper implements ResponseFieldMapper<Exercise> {
            final ExerciseFragments.ExerciseFragmentsMapper exerciseFragmentsMapper = new ExerciseFragments.ExerciseFragmentsMapper();

            @Override
            public Exercise map(ResponseReader reader) {
                final String typename = reader.readString(FIELDS[0]);
                final ExerciseFragments fragments = exerciseFragmentsMapper.map(reader);
                return new Exercise(typename, fragments);
            }
        }

        /**
         * Wraps the one ExerciseFragment spread. It must be present because the spread has no type
         * condition.
         */
        public static class ExerciseFragments {
            final ExerciseFragment exerciseFragment;

            private transient volatile String toStringValue;

            private transient volatile int hashCodeValue;

            private transient volatile boolean hashCodeMemoized;

            public ExerciseFragments(ExerciseFragment exerciseFragment) {
                this.exerciseFragment = Utils.checkNotNull(exerciseFragment, "exerciseFragment == null");
            }

            public ExerciseFragment getExerciseFragment() {
                return this.exerciseFragment;
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        // writeFragment merges the fragment's fields into the current object
                        // instead of nesting them under a new key.
                        writer.writeFragment(exerciseFragment.marshaller());
                    }
                };
            }

            @Override
            public String toString() {
                if (toStringValue == null) {
                    StringBuilder builder = new StringBuilder();
                    builder.append("Fragments{");
                    builder.append("exerciseFragment=");
                    builder.append(this.exerciseFragment);
                    builder.append("}");
                    toStringValue = builder.toString();
                }
                return toStringValue;
            }

            @Override
            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (obj instanceof ExerciseFragments) {
                    ExerciseFragments that = (ExerciseFragments) obj;
                    return this.exerciseFragment.equals(that.exerciseFragment);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!hashCodeMemoized) {
                    int h = 1;
                    h *= 1000003;
                    h ^= exerciseFragment.hashCode();
                    hashCodeValue = h;
                    hashCodeMemoized = true;
                }
                return hashCodeValue;
            }

            public static final class ExerciseFragmentsMapper implements ResponseFieldMapper<ExerciseFragments> {
                /**
                 * A fragment field with an empty condition list, so it is read for every element
                 * whatever its __typename.
                 */
                static final ResponseField[] FIELDS = {
                        ResponseField.forFragment("__typename", "__typename",
                                Collections.<ResponseField.Condition>emptyList()
                        )
                };

                final ExerciseFragment.ExerciseFragmentMapper exerciseFragmentMapper = new ExerciseFragment.ExerciseFragmentMapper();

                @Override
                public ExerciseFragments map(ResponseReader reader) {
                    // Reads ExerciseFragment from the current object through its own mapper; if
                    // the result is null, the ExerciseFragments constructor rejects it.
                    final ExerciseFragment exerciseFragment = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<ExerciseFragment>() {
                        @Override
                        public ExerciseFragment read(ResponseReader reader) {
                            return exerciseFragmentMapper.map(reader);
                        }
                    });
                    return new ExerciseFragments(exerciseFragment);
                }
            }
        }
    }
}
