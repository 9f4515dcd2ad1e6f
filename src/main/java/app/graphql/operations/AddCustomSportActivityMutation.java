/*
 * Builds a GraphQL mutation that creates a custom sport activity type from one name, and turns the
 * server's reply into value objects with final fields. The constructor stores the name in
 * Variables, whose marshaller writes it into the request, and composeRequestBody hands the whole
 * operation to Apollo's OperationRequestBodyComposer. On the reply path, responseFieldMapper
 * returns a fresh Data.DataMapper, which reads the addCustomSportActivityType object, then its
 * sportActivityType, whose fields come from the SportActivityType fragment through
 * SportActivityType2. Each response class pairs a FIELDS array with a marshaller that writes those
 * same fields back, and caches its toString and hashCode after first use.
 */
package app.graphql.operations;

import app.graphql.operations.fragment.SportActivityType2;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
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

public final class AddCustomSportActivityMutation extends ApolloOperation<AddCustomSportActivityMutation.Data, AddCustomSportActivityMutation.Data, AddCustomSportActivityMutation.Variables> implements Mutation<AddCustomSportActivityMutation.Data, AddCustomSportActivityMutation.Data, AddCustomSportActivityMutation.Variables> {
    /**
     * Returned by operationId(). It identifies the operation alongside QUERY_DOCUMENT, so change
     * the two together.
     */
    public static final String OPERATION_ID = "90985abe7521f71c68bdfc7b887bdf94b327f3cf337806bf3b03eead10bae567";
    /**
     * Minified once, when the class loads. The fragment definition has to sit in the same document
     * as the mutation, because the selection spreads ...SportActivityType and the server resolves
     * that name only within this text.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation AddCustomSportActivity($name: String!) {\n"
            + "  addCustomSportActivityType(name: $name) {\n"
            + "    __typename\n"
            + "    sportActivityType {\n"
            + "      __typename\n"
            + "      ...SportActivityType\n"
            + "    }\n"
            + "  }\n"
            + "}\n"
            + "fragment SportActivityType on SportActivityKind {\n"
            + "  __typename\n"
            + "  icon {\n"
            + "    __typename\n"
            + "    url\n"
            + "  }\n"
            + "  id\n"
            + "  isCustom\n"
            + "  name\n"
            + "}");
    /**
     * One shared anonymous instance, so name() hands every caller the same object and no new one
     * is made per call.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "AddCustomSportActivity";
        }
    };

    /**
     * Set once in the constructor and never replaced, so variables() always returns the same
     * instance.
     */
    private final Variables variables;

    /**
     * A null name is rejected here, before any Variables object exists, so a built mutation always
     * carries a non-null name to marshal.
     */
    public AddCustomSportActivityMutation(String name) {
        Utils.checkNotNull(name, "name == null");
        this.variables = new Variables(name);
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    /**
     * Passes the parsed data through unchanged; wrapData calls this, so the result the client
     * receives is the exact Data instance the mapper built.
     */
    public Data processData(Data data) {
        return data;
    }

    @Override
    public String operationId() {
        return OPERATION_ID;
    }

    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        // The two flags are passed on untouched, together with this operation, so the composer
        // reads the operation id, the document and the variables from the methods of this class.
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        // Returns a new mapper on each call; each mapper builds its own chain of child mappers,
        // and no mapper state is shared between calls.
        return new Data.DataMapper();
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    @Override
    public Variables variables() {
        return this.variables;
    }

    @Override
    public Data wrapData(Data data) {
        return processData(data);
    }

    /**
     * Root of the parsed reply, with one field that may be null because FIELDS marks it optional.
     */
    public static class Data implements Operation.Data {
        /**
         * The argument map does not hold a literal: kind "Variable" with variableName "name" makes
         * the field's name argument refer to the $name operation variable, whose value comes from
         * Variables at request time.
         */
        static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forObject("addCustomSportActivityType", "addCustomSportActivityType",
                new UnmodifiableMapBuilder<String, Object>(1).put("name", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "name").build()).build(), true, Collections.emptyList())};
        final AddCustomSportActivityType addCustomSportActivityType;
        /**
         * The three cache fields are transient and volatile, so they are left out of serialization
         * and a value written by one thread is visible to others; two threads may each compute the
         * same value, which is harmless because every field it is built from is final.
         */
        private transient volatile int cachedHashCode;
        private transient volatile String cachedString;
        /**
         * A separate flag is needed because a computed hash may itself be 0, which could not
         * otherwise be told apart from "not yet computed".
         */
        private transient volatile boolean hashCodeComputed;

        public Data(AddCustomSportActivityType addCustomSportActivityType) {
            this.addCustomSportActivityType = addCustomSportActivityType;
        }

        public AddCustomSportActivityType getAddCustomSportActivityType() {
            return this.addCustomSportActivityType;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    ResponseField responseField = Data.FIELDS[0];
                    // When the field is null, a null marshaller is passed, so the writer gets the
                    // field with no object to write.
                    ResponseFieldMarshaller fieldMarshaller = Data.this.addCustomSportActivityType != null ? Data.this.addCustomSportActivityType.marshaller() : null;
                    writer.writeObject(responseField, fieldMarshaller);
                }
            };
        }

        @Override
        public String toString() {
            // Built on first call and reused afterwards; the null field prints as the text "null"
            // instead of failing.
            if (this.cachedString == null) {
                StringBuilder builder = new StringBuilder().append("Data{addCustomSportActivityType=");
                AddCustomSportActivityType addCustomSportActivityType = this.addCustomSportActivityType;
                this.cachedString = builder.append(addCustomSportActivityType != null ? addCustomSportActivityType.toString() : "null").append("}").toString();
            }
            return this.cachedString;
        }

        @Override
        public boolean equals(Object object) {
            if (object == this) {
                return true;
            }
            if (!(object instanceof Data)) {
                return false;
            }
            Data data = (Data) object;
            AddCustomSportActivityType addCustomSportActivityType = this.addCustomSportActivityType;
            AddCustomSportActivityType addCustomSportActivityType2 = data.addCustomSportActivityType;
            // Two Data objects with null fields count as equal; one null and one non-null never
            // do.
            if (addCustomSportActivityType == null) {
                if (addCustomSportActivityType2 != null) {
                    return false;
                }
            } else if (!addCustomSportActivityType.equals(addCustomSportActivityType2)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                AddCustomSportActivityType addCustomSportActivityType = this.addCustomSportActivityType;
                // For a null field this gives 1000003 ^ 0 = 1000003, so every Data with a null
                // field hashes alike, in line with equals.
                this.cachedHashCode = 1000003 ^ (addCustomSportActivityType == null ? 0 : addCustomSportActivityType.hashCode());
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        public static final class DataMapper implements ResponseFieldMapper<Data> {
            final AddCustomSportActivityType.AddCustomSportActivityTypeMapper addCustomSportActivityTypeMapper = new AddCustomSportActivityType.AddCustomSportActivityTypeMapper();

            @Override
            public Data map(ResponseReader reader) {
                // Reads the optional object at FIELDS[0] and lets the nested reader fill an
                // AddCustomSportActivityType; the Data constructor accepts a null result.
                return new Data(reader.readObject(Data.FIELDS[0], new ResponseReader.ObjectReader<AddCustomSportActivityType>() {
                    @Override
                    public AddCustomSportActivityType read(ResponseReader nestedReader) {
                        return DataMapper.this.addCustomSportActivityTypeMapper.map(nestedReader);
                    }
                }));
            }
        }
    }

    public static class AddCustomSportActivityType {
        /**
         * Both fields are marked non-optional, so the constructor below rejects null for either of
         * them.
         */
        static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forObject("sportActivityType", "sportActivityType", null, false, Collections.emptyList())};
        private transient volatile int cachedHashCode;
        private transient volatile String cachedString;
        private transient volatile boolean hashCodeComputed;
        final SportActivityType sportActivityType;
        final String typename;

        public AddCustomSportActivityType(String typename, SportActivityType sportActivityType) {
            // A reply missing __typename or sportActivityType fails here, while the object is
            // being built, so later methods can use both fields without null checks.
            Utils.checkNotNull(typename, "__typename == null");
            this.typename = typename;
            Utils.checkNotNull(sportActivityType, "sportActivityType == null");
            this.sportActivityType = sportActivityType;
        }

        public SportActivityType getSportActivityType() {
            return this.sportActivityType;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(AddCustomSportActivityType.FIELDS[0], AddCustomSportActivityType.this.typename);
                    writer.writeObject(AddCustomSportActivityType.FIELDS[1], AddCustomSportActivityType.this.sportActivityType.marshaller());
                }
            };
        }

        @Override
        public String toString() {
            if (this.cachedString == null) {
                this.cachedString = "AddCustomSportActivityType{__typename=" + this.typename + ", sportActivityType=" + this.sportActivityType + "}";
            }
            return this.cachedString;
        }

        @Override
        public boolean equals(Object object) {
            if (object == this) {
                return true;
            }
            if (!(object instanceof AddCustomSportActivityType)) {
                return false;
            }
            AddCustomSportActivityType addCustomSportActivityType = (AddCustomSportActivityType) object;
            // Both fields are non-null by construction, so equals is called on them directly, with
            // no null handling.
            if (this.typename.equals(addCustomSportActivityType.typename) && this.sportActivityType.equals(addCustomSportActivityType.sportActivityType)) {
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                // Mixes the two field hashes with 1000003 in int arithmetic that wraps on
                // overflow; for example, a typename hash of 0 gives 0 ^ 1000003 = 1000003, and
                // 1000003 * 1000003 = 1000006000009 wraps to -721379959, which is then XORed with
                // the sportActivityType hash.
                this.cachedHashCode = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.sportActivityType.hashCode();
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        public static final class AddCustomSportActivityTypeMapper implements ResponseFieldMapper<AddCustomSportActivityType> {
            final SportActivityType.SportActivityTypeMapper sportActivityTypeMapper = new SportActivityType.SportActivityTypeMapper();

            @Override
            public AddCustomSportActivityType map(ResponseReader reader) {
                // Reads __typename first and then the nested sportActivityType object, matching
                // the order of FIELDS.
                return new AddCustomSportActivityType(reader.readString(AddCustomSportActivityType.FIELDS[0]),
                        reader.readObject(AddCustomSportActivityType.FIELDS[1], new ResponseReader.ObjectReader<SportActivityType>() {
                            @Override
                            public SportActivityType read(ResponseReader nestedReader) {
                                return AddCustomSportActivityTypeMapper.this.sportActivityTypeMapper.map(nestedReader);
                            }
                        }));
            }
        }
    }

    /**
     * Holds a sport activity type whose fields arrive through the SportActivityType fragment, kept
     * in Fragments instead of as separate fields here.
     */
    public static class SportActivityType {
        static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        private transient volatile int cachedHashCode;
        private transient volatile String cachedString;
        private transient volatile boolean hashCodeComputed;
        /**
         * Never null, since the constructor rejects null, so marshaller, equals and hashCode use
         * it without checks.
         */
        private final Fragments fragments;
        final String typename;

        /**
         * Wraps the fragment's data, a SportActivityType2, so that fragment fields stay grouped
         * apart from __typename.
         */
        public static class Fragments {
            private transient volatile int cachedHashCode;
            private transient volatile String cachedString;
            private transient volatile boolean hashCodeComputed;
            final SportActivityType2 sportActivityType;

            public Fragments(SportActivityType2 sportActivityType) {
                Utils.checkNotNull(sportActivityType, "sportActivityType == null");
                this.sportActivityType = sportActivityType;
            }

            public SportActivityType2 getSportActivityType() {
                return this.sportActivityType;
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        // writeFragment writes the fragment's fields into the current object and
                        // does not start a nested one.
                        writer.writeFragment(Fragments.this.sportActivityType.marshaller());
                    }
                };
            }

            @Override
            public String toString() {
                if (this.cachedString == null) {
                    this.cachedString = "Fragments{sportActivityType=" + this.sportActivityType + "}";
                }
                return this.cachedString;
            }

            @Override
            public boolean equals(Object object) {
                if (object == this) {
                    return true;
                }
                if (!(object instanceof Fragments)) {
                    return false;
                }
                if (this.sportActivityType.equals(((Fragments) object).sportActivityType)) {
                    return true;
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!this.hashCodeComputed) {
                    // Has only one field, so the hash is its hash XORed once with 1000003.
                    this.cachedHashCode = this.sportActivityType.hashCode() ^ 1000003;
                    this.hashCodeComputed = true;
                }
                return this.cachedHashCode;
            }

            public static final class FragmentsMapper implements ResponseFieldMapper<Fragments> {
                /**
                 * The fragment is read with no conditions attached, so the nested mapper always
                 * runs.
                 */
                static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                final SportActivityType2.SportActivityTypeMapper sportActivityTypeDataMapper = new SportActivityType2.SportActivityTypeMapper();

                @Override
                public Fragments map(ResponseReader reader) {
                    // The nested reader reads the same object's fields through
                    // SportActivityType2's own mapper; a null result is rejected by the Fragments
                    // constructor.
                    return new Fragments(reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<SportActivityType2>() {
                        @Override
                        public SportActivityType2 read(ResponseReader nestedReader) {
                            return FragmentsMapper.this.sportActivityTypeDataMapper.map(nestedReader);
                        }
                    }));
                }
            }
        }

        public SportActivityType(String typename, Fragments fragments) {
            Utils.checkNotNull(typename, "__typename == null");
            this.typename = typename;
            Utils.checkNotNull(fragments, "fragments == null");
            this.fragments = fragments;
        }

        public Fragments getFragments() {
            return this.fragments;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(SportActivityType.FIELDS[0], SportActivityType.this.typename);
                    // Passes this same writer to the fragment marshaller and does not wrap it in
                    // writeObject, so the fragment's fields land in the same object as __typename.
                    SportActivityType.this.fragments.marshaller().marshal(writer);
                }
            };
        }

        @Override
        public String toString() {
            if (this.cachedString == null) {
                this.cachedString = "SportActivityType{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
            }
            return this.cachedString;
        }

        @Override
        public boolean equals(Object object) {
            if (object == this) {
                return true;
            }
            if (!(object instanceof SportActivityType)) {
                return false;
            }
            SportActivityType sportActivityType = (SportActivityType) object;
            if (this.typename.equals(sportActivityType.typename) && this.fragments.equals(sportActivityType.fragments)) {
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                this.cachedHashCode = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        public static final class SportActivityTypeMapper implements ResponseFieldMapper<SportActivityType> {
            final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

            @Override
            public SportActivityType map(ResponseReader reader) {
                // The same reader is given to the fragments mapper, so the fragment fields are
                // read from the same object that supplied __typename, not from a child object.
                return new SportActivityType(reader.readString(SportActivityType.FIELDS[0]), this.fragmentsMapper.map(reader));
            }
        }
    }

    /**
     * Holds the one input, name, in two forms: a map for valueMap() and a plain field for the
     * marshaller.
     */
    public static final class Variables extends Operation.Variables {
        /**
         * A LinkedHashMap keeps keys in insertion order; transient leaves it out of Java
         * serialization.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();
        private final String variableName;

        Variables(String name) {
            this.variableName = name;
            this.valueMap.put("name", name);
        }

        @Override
        public Map<String, Object> valueMap() {
            // Callers get a read-only view, so they cannot add or remove variables behind the
            // marshaller's back.
            return Collections.unmodifiableMap(this.valueMap);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // Writes the same value stored under "name" in valueMap, so valueMap() and this
                    // marshaller stay in step.
                    writer.writeString("name", Variables.this.variableName);
                }
            };
        }
    }
}
