/*
 * Defines a GraphQL query that fetches an exercise list for a given dateTime string and turns the
 * response into value objects. The constructor wraps the argument in Variables, which holds it in
 * two forms: a marshaller that writes it as $dateTime, and a map. composeRequestBody hands the
 * whole operation to OperationRequestBodyComposer. Parsing runs top-down through nested mappers:
 * DataMapper reads the exercises list, ExerciseMapper reads each item's __typename, and
 * FragmentsMapper reads the rest of that same JSON object as an ExerciseFragment. The marshallers
 * write the same fields back in the same order, and each value class caches its hashCode and
 * toString on first use.
 */
package app.graphql.operations;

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
import com.apollographql.apollo.api.internal.Utils;

import app.chat.data.ExerciseFragment;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okio.ByteString;

public final class ExercisesSyncQuery extends ApolloOperation<ExercisesSyncQuery.Data, ExercisesSyncQuery.Data, ExercisesSyncQuery.Variables> implements com.apollographql.apollo.api.Query<ExercisesSyncQuery.Data, ExercisesSyncQuery.Data, ExercisesSyncQuery.Variables> {
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query ExercisesSync($dateTime: String!) {\n  exercises @IfNotSync(dateTime: $dateTime) {\n    __typename\n    ...ExerciseFragment\n  }\n}\nfragment ExerciseFragment on MemberExercise {\n  __typename\n  id\n  title\n  description\n  video\n  youtubeId\n  isWorkout\n  workoutPlaces\n}");
    /**
     * Returned by name(); it matches the operation name written inside QUERY_DOCUMENT.
     */
    public static final com.apollographql.apollo.api.OperationName OPERATION_NAME = new com.apollographql.apollo.api.OperationName() {
        @Override // com.apollographql.apollo.api.OperationName
        public String name() {
            return "ExercisesSync";
        }
    };
    /**
     * Built once in the constructor after dateTime has passed the null check; variables() returns
     * this same instance on every call.
     */
    private final Variables variables;

    /**
     * Root of the response. It holds the exercises list exactly as DataMapper produced it; the
     * constructor stores the reference without copying it.
     */
    public static class Data implements com.apollographql.apollo.api.Operation.Data {
        /**
         * One list field whose fourth argument marks it optional, so a null exercises list is
         * accepted, and equals, hashCode and toString each handle null.
         */
        static final ResponseField[] RESPONSE_FIELDS = {ResponseField.forList("exercises", "exercises", null, true, Collections.emptyList())};
        /**
         * Lazily filled caches. transient keeps them out of Java serialization, and volatile makes
         * a filled value visible to other threads; two threads racing on first use just compute
         * the value twice from the same fields.
         */
        private transient volatile String toStringCache;
        private transient volatile int hashCodeCache;
        private transient volatile boolean hashCodeComputed;
        final List<Exercise> exercises;

        /**
         * Builds one Data per response and keeps a single ExerciseMapper, so every list element is
         * parsed by the same instance.
         */
        public static final class DataMapper implements ResponseFieldMapper<Data> {
            final Exercise.ExerciseMapper exerciseMapper = new Exercise.ExerciseMapper();

            @Override // com.apollographql.apollo.api.internal.ResponseFieldMapper
            public Data map(ResponseReader reader) {
                // readList calls this ListReader once per element; each element is read as a
                // nested object and handed to ExerciseMapper.
                List list = reader.readList(Data.RESPONSE_FIELDS[0], new ResponseReader.ListReader<Exercise>() {
                    @Override // com.apollographql.apollo.api.internal.ResponseReader.ListReader
                    public Exercise read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<Exercise>() {
                            @Override // com.apollographql.apollo.api.internal.ResponseReader.ObjectReader
                            public Exercise read(ResponseReader itemReader) {
                                return DataMapper.this.exerciseMapper.map(itemReader);
                            }
                        });
                    }
                });
                // There is no null check here, so whatever readList returns for the optional field
                // is stored as it is.
                return new Data(list);
            }
        }

        public Data(List<Exercise> list) {
            this.exercises = list;
        }

        @Override // com.apollographql.apollo.api.Operation.Data
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override // com.apollographql.apollo.api.internal.ResponseFieldMarshaller
                public void marshal(ResponseWriter writer) {
                    // writeList walks the list through the ListWriter below, and each Exercise
                    // writes itself through its own marshaller, mirroring the read path in
                    // DataMapper.
                    writer.writeList(Data.RESPONSE_FIELDS[0], Data.this.exercises, new ResponseWriter.ListWriter() {
                        @Override // com.apollographql.apollo.api.internal.ResponseWriter.ListWriter
                        public void write(List list, ResponseWriter.ListItemWriter listItemWriter) {
                            Iterator<Exercise> it = list.iterator();
                            while (it.hasNext()) {
                                listItemWriter.writeObject(it.next().marshaller());
                            }
                        }
                    });
                }
            };
        }

        public List<Exercise> getExercises() {
            return this.exercises;
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Data)) {
                return false;
            }
            Data data = (Data) obj;
            List<Exercise> list = this.exercises;
            List<Exercise> list2 = data.exercises;
            // Two Data objects with null lists are equal; otherwise List.equals compares the lists
            // element by element using Exercise.equals.
            return list == null ? list2 == null : list.equals(list2);
        }

        public int hashCode() {
            if (!this.hashCodeComputed) {
                List<Exercise> list = this.exercises;
                // Example: a null list gives 1000003 ^ 0 = 1000003, and an empty list, whose
                // hashCode is 1, gives 1000003 ^ 1 = 1000002. The result is computed once and then
                // reused.
                this.hashCodeCache = 1000003 ^ (list == null ? 0 : list.hashCode());
                this.hashCodeComputed = true;
            }
            return this.hashCodeCache;
        }

        public String toString() {
            // Built on the first call and returned from the cache afterwards.
            if (this.toStringCache == null) {
                StringBuilder sb = new StringBuilder();
                sb.append("Data{exercises=");
                sb.append(this.exercises);
                sb.append("}");
                this.toStringCache = sb.toString();
            }
            return this.toStringCache;
        }
    }

    /**
     * One element of the exercises list: its __typename plus the fields of ExerciseFragment. The
     * constructor requires both.
     */
    public static class Exercise {
        static final ResponseField[] RESPONSE_FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        private transient volatile String toStringCache;
        private transient volatile int hashCodeCache;
        private transient volatile boolean hashCodeComputed;
        final String typename;
        /**
         * Wraps the ExerciseFragment parsed from the same JSON object as typename, not from a
         * nested one.
         */
        private final Fragments fragments;

        public static final class ExerciseMapper implements ResponseFieldMapper<Exercise> {
            final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

            @Override // com.apollographql.apollo.api.internal.ResponseFieldMapper
            public Exercise map(ResponseReader reader) {
                // Reads __typename first, then passes the same reader to FragmentsMapper, so the
                // fragment's fields come from this element's own object. A null for either value
                // makes the constructor's checkNotNull throw.
                return new Exercise(reader.readString(Exercise.RESPONSE_FIELDS[0]), this.fragmentsMapper.map(reader));
            }
        }

        /**
         * Holder for the fragment spread. It holds exactly one fragment, which must be non-null.
         */
        public static class Fragments {
            final ExerciseFragment exerciseFragment;
            private transient volatile String toStringCache;
            private transient volatile int hashCodeCache;
            private transient volatile boolean hashCodeComputed;

            public static final class FragmentsMapper implements ResponseFieldMapper<Fragments> {
                /**
                 * Declared as a fragment field keyed on __typename, with an empty list of
                 * conditions.
                 */
                static final ResponseField[] RESPONSE_FIELDS = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                final ExerciseFragment.ExerciseFragmentMapper exerciseFragmentMapper = new ExerciseFragment.ExerciseFragmentMapper();

                @Override // com.apollographql.apollo.api.internal.ResponseFieldMapper
                public Fragments map(ResponseReader reader) {
                    // readFragment passes the current object's reader to ExerciseFragmentMapper,
                    // and the result goes straight into the constructor, which rejects null.
                    return new Fragments(reader.readFragment(RESPONSE_FIELDS[0], new ResponseReader.ObjectReader<ExerciseFragment>() {
                        @Override // com.apollographql.apollo.api.internal.ResponseReader.ObjectReader
                        public ExerciseFragment read(ResponseReader fragmentReader) {
                            return FragmentsMapper.this.exerciseFragmentMapper.map(fragmentReader);
                        }
                    }));
                }
            }

            public Fragments(ExerciseFragment exerciseFragment) {
                this.exerciseFragment = (ExerciseFragment) Utils.checkNotNull(exerciseFragment, "exerciseFragment == null");
            }

            public ExerciseFragment getExerciseFragment() {
                return this.exerciseFragment;
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override // com.apollographql.apollo.api.internal.ResponseFieldMarshaller
                    public void marshal(ResponseWriter writer) {
                        // writeFragment lets the fragment write its fields into the enclosing
                        // object, matching the way FragmentsMapper read them.
                        writer.writeFragment(Fragments.this.exerciseFragment.marshaller());
                    }
                };
            }

            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (obj instanceof Fragments) {
                    // exerciseFragment cannot be null after construction, so it is dereferenced
                    // here without a check.
                    return this.exerciseFragment.equals(((Fragments) obj).exerciseFragment);
                }
                return false;
            }

            public int hashCode() {
                if (!this.hashCodeComputed) {
                    // With a single component, the hash is the fragment's hash XOR 1000003.
                    this.hashCodeCache = this.exerciseFragment.hashCode() ^ 1000003;
                    this.hashCodeComputed = true;
                }
                return this.hashCodeCache;
            }

            public String toString() {
                if (this.toStringCache == null) {
                    StringBuilder sb = new StringBuilder();
                    sb.append("Fragments{exerciseFragment=");
                    sb.append(this.exerciseFragment);
                    sb.append("}");
                    this.toStringCache = sb.toString();
                }
                return this.toStringCache;
            }
        }

        public Exercise(String typename, Fragments fragments) {
            // checkNotNull throws with these messages on null, which lets equals and hashCode
            // dereference both fields without checks.
            this.typename = (String) Utils.checkNotNull(typename, "__typename == null");
            this.fragments = (Fragments) Utils.checkNotNull(fragments, "fragments == null");
        }

        public Fragments getFragments() {
            return this.fragments;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override // com.apollographql.apollo.api.internal.ResponseFieldMarshaller
                public void marshal(ResponseWriter writer) {
                    // Same order as ExerciseMapper: typename first, then the fragment writes its
                    // fields through the same writer, so everything lands in one object.
                    writer.writeString(Exercise.RESPONSE_FIELDS[0], Exercise.this.typename);
                    Exercise.this.fragments.marshaller().marshal(writer);
                }
            };
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof Exercise) {
                Exercise exercise = (Exercise) obj;
                // Both fields are non-null by construction, so equals can be called on them
                // directly.
                return this.typename.equals(exercise.typename) && this.fragments.equals(exercise.fragments);
            }
            return false;
        }

        public int hashCode() {
            if (!this.hashCodeComputed) {
                // For a typename hash t and a fragments hash f, the result is ((t ^ 1000003) *
                // 1000003) ^ f; the multiplication wraps silently on int overflow.
                this.hashCodeCache = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.hashCodeComputed = true;
            }
            return this.hashCodeCache;
        }

        public String toString() {
            if (this.toStringCache == null) {
                StringBuilder sb = new StringBuilder();
                sb.append("Exercise{__typename=");
                sb.append(this.typename);
                sb.append(", fragments=");
                sb.append(this.fragments);
                sb.append("}");
                this.toStringCache = sb.toString();
            }
            return this.toStringCache;
        }
    }

    /**
     * Carries the single dateTime argument: marshaller() writes it into the request's variables,
     * and valueMap() exposes it as a map.
     */
    public static final class Variables extends com.apollographql.apollo.api.Operation.Variables {
        private final String dateTime;
        /**
         * LinkedHashMap keeps entries in insertion order, and transient leaves the map out of Java
         * serialization.
         */
        private final transient Map<String, Object> variablesMap = new LinkedHashMap();

        /**
         * Package-private, so code outside this package reaches it only through the query
         * constructor, which has already rejected null.
         */
        Variables(String dateTime) {
            this.dateTime = dateTime;
            // The key must match $dateTime in QUERY_DOCUMENT and the name written in marshaller().
            this.variablesMap.put("dateTime", dateTime);
        }

        @Override // com.apollographql.apollo.api.Operation.Variables
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override // com.apollographql.apollo.api.internal.InputFieldMarshaller
                public void marshal(InputFieldWriter writer) throws IOException {
                    // Written under the same key as the map entry and the $dateTime variable in
                    // QUERY_DOCUMENT.
                    writer.writeString("dateTime", Variables.this.dateTime);
                }
            };
        }

        @Override // com.apollographql.apollo.api.Operation.Variables
        public Map<String, Object> valueMap() {
            // Returns a read-only view of the internal map; callers cannot add, replace or remove
            // entries.
            return Collections.unmodifiableMap(this.variablesMap);
        }
    }

    /**
     * dateTime must be non-null; checkNotNull throws before any Variables object is built.
     */
    public ExercisesSyncQuery(String dateTime) {
        Utils.checkNotNull(dateTime, "dateTime == null");
        this.variables = new Variables(dateTime);
    }

    @Override // com.apollographql.apollo.api.Query
    public Variables variables() {
        return this.variables;
    }

    @Override // com.apollographql.apollo.api.Query
    public Data wrapData(Data data) {
        // checkData returns its argument unchanged, so the parsed Data is passed through as it is.
        checkData(data);
        return data;
    }

    @Override // com.apollographql.apollo.api.Query
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override // com.apollographql.apollo.api.Query
    public com.apollographql.apollo.api.internal.ResponseFieldMapper<Data> responseFieldMapper() {
        // A new mapper on each call, and each one creates its own child mappers.
        return new Data.DataMapper();
    }

    @Override // com.apollographql.apollo.api.Query
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        // Delegates body building to the library, which draws on this operation's variables,
        // document, name and id; the two flags control persisted-query handling and whether the
        // document text is included.
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    public Data checkData(Data data) {
        return data;
    }

    @Override // com.apollographql.apollo.api.Query
    public com.apollographql.apollo.api.OperationName name() {
        return OPERATION_NAME;
    }

    @Override // com.apollographql.apollo.api.Query
    public String operationId() {
        // A fixed identifier string, the same for every instance whatever dateTime is.
        return "104d88c6a09e14eb4ab7f523157d0f12d22ea8ed8711dfa693e2668e08ce5155";
    }
}
