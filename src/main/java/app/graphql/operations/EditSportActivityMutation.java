/*
 * Defines a GraphQL mutation that edits one sport activity. A Builder collects the required
 * activity id and four optional changes, the constructor wraps them in Variables, and the Apollo
 * runtime writes those variables and sends them with QUERY_DOCUMENT. Optional values travel as
 * Input wrappers, so a field that is never set is left out of the request, while a field set to
 * null is sent as an explicit null. The response is read top-down: Data.DataMapper reads
 * editSportActivity, EditSportActivityData reads its __typename and sportActivity, and
 * SportActivity passes that same object to the SportActivity fragment mapper. Each response class
 * is immutable, rejects null fields in its constructor, and writes itself back through a
 * marshaller that uses the same RESPONSE_FIELDS it was read with.
 */
package app.graphql.operations;

import com.ai.pbp.api.graphql.type.CustomType;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.ByteString;

/**
 * Data is both the parsed and the wrapped result type, so wrapData can hand the parsed object back
 * unchanged.
 */
public final class EditSportActivityMutation extends ApolloOperation<EditSportActivityMutation.Data, EditSportActivityMutation.Data, EditSportActivityMutation.Variables> implements Mutation<EditSportActivityMutation.Data, EditSportActivityMutation.Data, EditSportActivityMutation.Variables> {

    /**
     * Holds the five variable values in two forms: the raw Input fields used by marshaller(), and
     * a name-to-value map built once in the constructor for valueMap().
     */
    public static final class Variables extends Operation.Variables {
        /**
         * LinkedHashMap keeps insertion order, so valueMap() lists activityId first and then the
         * defined optionals in declaration order.
         */
        private final transient Map<String, Object> valueMapBacking = new LinkedHashMap();
        private final String activityId;
        private final Input<String> newActivityTypeId;
        private final Input<Integer> newDurationInSeconds;
        private final Input<Integer> newExertionPercentage;
        private final Input<String> note;

        /**
         * Takes its arguments already null-checked by the mutation constructor, so every Input
         * here is non-null even when its value is null.
         */
        Variables(String activityId, Input<String> newActivityTypeId, Input<Integer> newDurationInSeconds, Input<Integer> newExertionPercentage, Input<String> note) {
            this.activityId = activityId;
            this.newActivityTypeId = newActivityTypeId;
            this.newDurationInSeconds = newDurationInSeconds;
            this.newExertionPercentage = newExertionPercentage;
            this.note = note;
            this.valueMapBacking.put("activityId", activityId);
            // Only defined inputs get a key. With note(null) on the builder, "note" maps to null;
            // if note is never set there is no "note" key at all.
            if (newActivityTypeId.defined) {
                this.valueMapBacking.put("newActivityTypeId", newActivityTypeId.value);
            }
            if (newDurationInSeconds.defined) {
                this.valueMapBacking.put("newDurationInSeconds", newDurationInSeconds.value);
            }
            if (newExertionPercentage.defined) {
                this.valueMapBacking.put("newExertionPercentage", newExertionPercentage.value);
            }
            if (note.defined) {
                this.valueMapBacking.put("note", note.value);
            }
        }

        /**
         * Writes the same entries that valueMap holds, but as typed scalars: the two IDs go
         * through the ID custom type, the counts as ints and the note as a string.
         */
        @Override
        public com.apollographql.apollo.api.internal.InputFieldMarshaller marshaller() {
            return new com.apollographql.apollo.api.internal.InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // activityId is written unconditionally because it is the only non-optional
                    // variable (ID! in the query document).
                    writer.writeCustom("activityId", CustomType.ID, activityId);
                    if (newActivityTypeId.defined) {
                        writer.writeCustom("newActivityTypeId", CustomType.ID, newActivityTypeId.value != null ? newActivityTypeId.value : null);
                    }
                    // The cast is needed because Input.value is read here as a plain object; a
                    // defined Input holding null writes an explicit null.
                    if (newDurationInSeconds.defined) {
                        writer.writeInt("newDurationInSeconds", (Integer) newDurationInSeconds.value);
                    }
                    if (newExertionPercentage.defined) {
                        writer.writeInt("newExertionPercentage", (Integer) newExertionPercentage.value);
                    }
                    if (note.defined) {
                        writer.writeString("note", (String) note.value);
                    }
                }
            };
        }

        @Override
        public Map<String, Object> valueMap() {
            // Returns a read-only view over the backing map, so callers cannot add or drop
            // variables after construction.
            return Collections.unmodifiableMap(this.valueMapBacking);
        }
    }

    /**
     * Models the sportActivity object in the response: its own __typename plus the fields the
     * SportActivity fragment selects, which arrive in the same JSON object.
     */
    public static class SportActivity {
        static final ResponseField[] RESPONSE_FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        /**
         * Cached hash and string are transient and volatile, so they are not serialized and are
         * visible across threads once set; a race can only make two threads compute the same value
         * twice.
         */
        private transient volatile int cachedHashCode;
        private transient volatile String cachedToString;
        final String typename;
        private final SportActivityFragments fragments;
        private transient volatile boolean hashCodeComputed;

        public static final class SportActivityMapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<SportActivity> {
            final SportActivityFragments.SportActivityFragmentsMapper fragmentsMapper = new SportActivityFragments.SportActivityFragmentsMapper();

            @Override
            public SportActivity map(com.apollographql.apollo.api.internal.ResponseReader reader) {
                // The same reader is passed on to the fragments mapper, so the fragment's fields
                // are read from the object that just supplied __typename.
                return new SportActivity(reader.readString(SportActivity.RESPONSE_FIELDS[0]), this.fragmentsMapper.map(reader));
            }
        }

        /**
         * Wraps the SportActivity fragment value so the response object and the fragment data can
         * be compared, hashed and written as one unit.
         */
        public static class SportActivityFragments {
            private transient volatile int cachedHashCode;
            private transient volatile String cachedToString;
            final app.graphql.operations.fragment.SportActivity sportActivity;
            private transient volatile boolean hashCodeComputed;

            public static final class SportActivityFragmentsMapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<SportActivityFragments> {
                /**
                 * A fragment field keyed on __typename with no type conditions, so readFragment is
                 * asked for the fragment on every object this mapper sees.
                 */
                static final ResponseField[] RESPONSE_FIELDS = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                final app.graphql.operations.fragment.SportActivity.SportActivityMapper sportActivityRecordMapper = new app.graphql.operations.fragment.SportActivity.SportActivityMapper();

                @Override
                public SportActivityFragments map(com.apollographql.apollo.api.internal.ResponseReader reader) {
                    // The anonymous ObjectReader defers to the shared fragment mapper, so one
                    // mapper instance is reused for each object read.
                    return new SportActivityFragments((app.graphql.operations.fragment.SportActivity) reader.readFragment(RESPONSE_FIELDS[0], new com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<app.graphql.operations.fragment.SportActivity>() {
                        public app.graphql.operations.fragment.SportActivity read(com.apollographql.apollo.api.internal.ResponseReader reader) {
                            return SportActivityFragmentsMapper.this.sportActivityRecordMapper.map(reader);
                        }
                    }));
                }
            }

            /**
             * A null fragment fails at once with "sportActivity == null" rather than later inside
             * equals or hashCode.
             */
            public SportActivityFragments(app.graphql.operations.fragment.SportActivity sportActivity) {
                this.sportActivity = (app.graphql.operations.fragment.SportActivity) Utils.checkNotNull(sportActivity, "sportActivity == null");
            }

            /**
             * Delegates to the fragment's own marshaller, so the fragment fields are written flat
             * into the current object and not nested under a key.
             */
            public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
                return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
                    public void marshal(ResponseWriter writer) {
                        writer.writeFragment(sportActivity.marshaller());
                    }
                };
            }

            /**
             * Equality depends only on the fragment value, so two wrappers built from equal
             * fragments compare equal.
             */
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof SportActivityFragments) {
                    return this.sportActivity.equals(((SportActivityFragments) o).sportActivity);
                }
                return false;
            }

            public int hashCode() {
                if (!this.hashCodeComputed) {
                    // XOR with 1000003 keeps a wrapper's hash distinct from its fragment's hash; a
                    // fragment hash of 0 gives 1000003.
                    this.cachedHashCode = 1000003 ^ this.sportActivity.hashCode();
                    this.hashCodeComputed = true;
                }
                return this.cachedHashCode;
            }

            /**
             * Built once and cached; the fragment's own toString is therefore captured at first
             * call.
             */
            public String toString() {
                if (this.cachedToString == null) {
                    this.cachedToString = "Fragments{sportActivity=" + this.sportActivity + "}";
                }
                return this.cachedToString;
            }
        }

        /**
         * Both parts are required; a response missing either fails here with the named message.
         */
        public SportActivity(String typename, SportActivityFragments fragments) {
            this.typename = (String) Utils.checkNotNull(typename, "__typename == null");
            this.fragments = (SportActivityFragments) Utils.checkNotNull(fragments, "fragments == null");
        }

        /**
         * Writes __typename first and then lets the fragment write its fields into the same
         * object, mirroring the order in which the mapper reads them.
         */
        public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
            return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(SportActivity.RESPONSE_FIELDS[0], SportActivity.this.typename);
                    SportActivity.this.fragments.marshaller().marshal(writer);
                }
            };
        }

        /**
         * Two activities are equal only when both the __typename and the fragment data match.
         */
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof SportActivity) {
                SportActivity that = (SportActivity) o;
                if (!this.typename.equals(that.typename) || !this.fragments.equals(that.fragments)) {
                    return false;
                }
                return true;
            }
            return false;
        }

        public int hashCode() {
            if (!this.hashCodeComputed) {
                // The product overflows int and wraps: with both hashes 0 it gives (1000003 *
                // 1000003) truncated to 32 bits, which is -721379959.
                this.cachedHashCode = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "SportActivity{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
            }
            return this.cachedToString;
        }
    }

    /**
     * Models the editSportActivity result: a __typename and the edited sportActivity, both
     * required.
     */
    public static class EditSportActivityData {
        /**
         * Index 0 is read with readString and index 1 with readObject; the mapper and marshaller
         * rely on this order.
         */
        static final ResponseField[] RESPONSE_FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forObject("sportActivity", "sportActivity", null, false, Collections.emptyList())};
        private transient volatile int cachedHashCode;
        private transient volatile String cachedToString;
        final SportActivity sportActivity;
        final String typename;
        private transient volatile boolean hashCodeComputed;

        /**
         * Holds one SportActivityMapper for reuse across every read through this mapper.
         */
        public static final class EditSportActivityDataMapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<EditSportActivityData> {
            final SportActivity.SportActivityMapper sportActivityMapper = new SportActivity.SportActivityMapper();

            @Override
            public EditSportActivityData map(com.apollographql.apollo.api.internal.ResponseReader reader) {
                // __typename is read before sportActivity, matching RESPONSE_FIELDS order; the
                // nested reader is scoped to the sportActivity object.
                return new EditSportActivityData(reader.readString(EditSportActivityData.RESPONSE_FIELDS[0]), (SportActivity) reader.readObject(EditSportActivityData.RESPONSE_FIELDS[1], new com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<SportActivity>() {
                    public SportActivity read(com.apollographql.apollo.api.internal.ResponseReader reader) {
                        return EditSportActivityDataMapper.this.sportActivityMapper.map(reader);
                    }
                }));
            }
        }

        /**
         * Rejects a null __typename or sportActivity with the matching message, so later equals
         * and hashCode never see null.
         */
        public EditSportActivityData(String typename, SportActivity sportActivity) {
            this.typename = (String) Utils.checkNotNull(typename, "__typename == null");
            this.sportActivity = (SportActivity) Utils.checkNotNull(sportActivity, "sportActivity == null");
        }

        public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
            return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(EditSportActivityData.RESPONSE_FIELDS[0], EditSportActivityData.this.typename);
                    // writeObject wraps the nested marshaller, so sportActivity is written as its
                    // own object under its key, unlike the flat fragment write.
                    writer.writeObject(EditSportActivityData.RESPONSE_FIELDS[1], EditSportActivityData.this.sportActivity.marshaller());
                }
            };
        }

        /**
         * Compares __typename first and then the nested activity; either mismatch makes the
         * results unequal.
         */
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof EditSportActivityData) {
                EditSportActivityData that = (EditSportActivityData) o;
                if (!this.typename.equals(that.typename) || !this.sportActivity.equals(that.sportActivity)) {
                    return false;
                }
                return true;
            }
            return false;
        }

        public int hashCode() {
            if (!this.hashCodeComputed) {
                // Same mixing as in SportActivity, with the nested activity's hash in place of the
                // fragment hash.
                this.cachedHashCode = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.sportActivity.hashCode();
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        /**
         * Cached after first call; the label here is "EditSportActivity" rather than the class
         * name.
         */
        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "EditSportActivity{__typename=" + this.typename + ", sportActivity=" + this.sportActivity + "}";
            }
            return this.cachedToString;
        }
    }

    /**
     * Root of the response: the single editSportActivity field, whose arguments are the operation
     * variables.
     */
    public static class Data implements Operation.Data {
        static final ResponseField[] RESPONSE_FIELDS;
        private transient volatile int cachedHashCode;
        private transient volatile String cachedToString;
        final EditSportActivityData editSportActivity;
        private transient volatile boolean hashCodeComputed;

        // Each mutation argument is bound to the operation variable of the same purpose
        static {
            ResponseField[] fields = new ResponseField[1];
            // Capacity 5 matches the five mutation arguments added below.
            UnmodifiableMapBuilder arguments = new UnmodifiableMapBuilder(5);
            UnmodifiableMapBuilder activityIdVariable = new UnmodifiableMapBuilder(2);
            activityIdVariable.put("kind", "Variable");
            activityIdVariable.put("variableName", "activityId");
            arguments.put("activityId", activityIdVariable.build());
            UnmodifiableMapBuilder newActivityTypeIdVariable = new UnmodifiableMapBuilder(2);
            newActivityTypeIdVariable.put("kind", "Variable");
            newActivityTypeIdVariable.put("variableName", "newActivityTypeId");
            arguments.put("newActivityTypeId", newActivityTypeIdVariable.build());
            UnmodifiableMapBuilder newDurationInSecondsVariable = new UnmodifiableMapBuilder(2);
            newDurationInSecondsVariable.put("kind", "Variable");
            newDurationInSecondsVariable.put("variableName", "newDurationInSeconds");
            arguments.put("newDurationInSeconds", newDurationInSecondsVariable.build());
            UnmodifiableMapBuilder newExertionPercentageVariable = new UnmodifiableMapBuilder(2);
            newExertionPercentageVariable.put("kind", "Variable");
            newExertionPercentageVariable.put("variableName", "newExertionPercentage");
            arguments.put("newExertionPercentage", newExertionPercentageVariable.build());
            UnmodifiableMapBuilder noteVariable = new UnmodifiableMapBuilder(2);
            noteVariable.put("kind", "Variable");
            noteVariable.put("variableName", "note");
            // The argument is named newNote but reads the variable note, matching "newNote: $note"
            // in QUERY_DOCUMENT; renaming either side alone breaks the binding.
            arguments.put("newNote", noteVariable.build());
            // This is the only entry, so DataMapper and marshaller() refer to index 0.
            fields[0] = ResponseField.forObject("editSportActivity", "editSportActivity", arguments.build(), false, Collections.emptyList());
            RESPONSE_FIELDS = fields;
        }

        /**
         * Entry point for parsing: responseFieldMapper() returns a new instance of this for each
         * call.
         */
        public static final class DataMapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<Data> {
            final EditSportActivityData.EditSportActivityDataMapper editSportActivityMapper = new EditSportActivityData.EditSportActivityDataMapper();

            @Override
            public Data map(com.apollographql.apollo.api.internal.ResponseReader reader) {
                // Reads the one root field and hands its object to the nested mapper; Data's
                // constructor then rejects a null result.
                return new Data((EditSportActivityData) reader.readObject(Data.RESPONSE_FIELDS[0], new com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<EditSportActivityData>() {
                    public EditSportActivityData read(com.apollographql.apollo.api.internal.ResponseReader reader) {
                        return DataMapper.this.editSportActivityMapper.map(reader);
                    }
                }));
            }
        }

        /**
         * A null editSportActivity fails with "editSportActivity == null".
         */
        public Data(EditSportActivityData editSportActivity) {
            this.editSportActivity = (EditSportActivityData) Utils.checkNotNull(editSportActivity, "editSportActivity == null");
        }

        /**
         * Writes the root field as an object under index 0, with the nested data marshaller
         * producing its contents.
         */
        @Override
        public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
            return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeObject(Data.RESPONSE_FIELDS[0], Data.this.editSportActivity.marshaller());
                }
            };
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Data) {
                return this.editSportActivity.equals(((Data) o).editSportActivity);
            }
            return false;
        }

        /**
         * For a nested hash of 0 the cached value is 1000003.
         */
        public int hashCode() {
            if (!this.hashCodeComputed) {
                this.cachedHashCode = 1000003 ^ this.editSportActivity.hashCode();
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        /**
         * The whole response is rendered recursively through each nested toString and then cached.
         */
        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "Data{editSportActivity=" + this.editSportActivity + "}";
            }
            return this.cachedToString;
        }
    }

    /**
     * Collects variables for one mutation; only activityId is checked in build(), while the other
     * four default to absent.
     */
    public static final class Builder {
        private String activityId;
        /**
         * An optional field that is never set keeps this Input.absent() default. Only the setters below
         * replace it with Input.fromNullable(...).
         */
        private Input<String> newActivityTypeId = Input.absent();
        private Input<Integer> newDurationInSeconds = Input.absent();
        private Input<Integer> newExertionPercentage = Input.absent();
        private Input<String> note = Input.absent();

        /**
         * Package-private, so callers obtain a Builder through the static builder() method.
         */
        Builder() {
        }

        public Builder activityId(String activityId) {
            this.activityId = activityId;
            return this;
        }

        /**
         * Input.fromNullable marks the value as defined even when null, so passing null sends an
         * explicit null for this variable.
         */
        public Builder newActivityTypeId(String newActivityTypeId) {
            this.newActivityTypeId = Input.fromNullable(newActivityTypeId);
            return this;
        }

        public Builder newDurationInSeconds(Integer newDurationInSeconds) {
            this.newDurationInSeconds = Input.fromNullable(newDurationInSeconds);
            return this;
        }

        public Builder newExertionPercentage(Integer newExertionPercentage) {
            this.newExertionPercentage = Input.fromNullable(newExertionPercentage);
            return this;
        }

        /**
         * Sets the variable that feeds the newNote argument of the mutation.
         */
        public Builder note(String note) {
            this.note = Input.fromNullable(note);
            return this;
        }

        /**
         * Each call builds a new mutation from the current values; the builder can be reused or
         * changed afterwards without touching mutations already built.
         */
        public EditSportActivityMutation build() {
            // Fails before construction when activityId was never set, with the same message the
            // mutation constructor would give.
            Utils.checkNotNull(this.activityId, "activityId == null");
            return new EditSportActivityMutation(this.activityId, this.newActivityTypeId, this.newDurationInSeconds, this.newExertionPercentage, this.note);
        }
    }

    /**
     * Fixed identifier returned by operationId() and passed to the request body composer.
     */
    public static final String OPERATION_ID = "91cd5d48bf09f190c6039578ad25dc4aaf2c8127a304e5b0c5cee5fa035b9bc0";
    /**
     * Minified once at class initialization; the document holds the mutation and both fragments it
     * spreads, SportActivity and SportActivityType.
     */
    public static final String QUERY_DOCUMENT = com.apollographql.apollo.api.internal.QueryDocumentMinifier.minify("mutation EditSportActivity($activityId: ID!, $newActivityTypeId: ID, $newDurationInSeconds: Int, $newExertionPercentage: Int, $note: String) {\n  editSportActivity(activityId: $activityId, newActivityTypeId: $newActivityTypeId, newDurationInSeconds: $newDurationInSeconds, newExertionPercentage: $newExertionPercentage, newNote: $note) {\n    __typename\n    sportActivity {\n      __typename\n      ...SportActivity\n    }\n  }\n}\nfragment SportActivity on SportActivity {\n  __typename\n  duration {\n    __typename\n    minutesInTotal\n    secondsInTotal\n  }\n  exertion {\n    __typename\n    percentage\n  }\n  id\n  note\n  type {\n    __typename\n    ...SportActivityType\n  }\n}\nfragment SportActivityType on SportActivityKind {\n  __typename\n  icon {\n    __typename\n    url\n  }\n  id\n  isCustom\n  name\n}");
    /**
     * A single shared name instance returned by name() for every mutation object.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        public String name() {
            return "EditSportActivity";
        }
    };
    /**
     * Built once in the constructor and returned as-is by variables().
     */
    private final Variables variables;

    /**
     * Public alternative to the Builder for callers that already hold Input wrappers; passing
     * Input.absent() leaves an optional variable out.
     */
    public EditSportActivityMutation(String activityId, Input<String> newActivityTypeId, Input<Integer> newDurationInSeconds, Input<Integer> newExertionPercentage, Input<String> note) {
        Utils.checkNotNull(activityId, "activityId == null");
        // The Input wrappers themselves must not be null even though the values inside them may
        // be; use Input.absent() to omit a field.
        Utils.checkNotNull(newActivityTypeId, "newActivityTypeId == null");
        Utils.checkNotNull(newDurationInSeconds, "newDurationInSeconds == null");
        Utils.checkNotNull(newExertionPercentage, "newExertionPercentage == null");
        Utils.checkNotNull(note, "note == null");
        // Variables copies nothing; it keeps these same Input references and reads them again when
        // marshalling.
        this.variables = new Variables(activityId, newActivityTypeId, newDurationInSeconds, newExertionPercentage, note);
    }

    @Override
    public String operationId() {
        return OPERATION_ID;
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public Variables variables() {
        return this.variables;
    }

    /**
     * Returns a new mapper each time, so no parse state is shared between calls.
     */
    @Override
    public com.apollographql.apollo.api.internal.ResponseFieldMapper<Data> responseFieldMapper() {
        return new Data.DataMapper();
    }

    /**
     * Delegates to adaptData, which returns its argument, so the parsed Data is the wrapped
     * result.
     */
    @Override
    public Data wrapData(Data data) {
        return adaptData(data);
    }

    /**
     * Identity mapping; the returned object is the same instance that was passed in.
     */
    public Data adaptData(Data data) {
        return data;
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * Hands this operation to the request body composer with the caller's flags for persisted
     * queries and for including the query text.
     */
    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    /**
     * Starts a Builder with every optional variable absent and activityId unset.
     */
    public static Builder builder() {
        return new Builder();
    }
}
