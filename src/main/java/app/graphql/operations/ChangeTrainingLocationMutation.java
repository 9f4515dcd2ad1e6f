/*
 * Sends a GraphQL mutation that asks the server to change the training location, and reads back a
 * payload holding a success flag and a list of message strings. The outer class gives the Apollo
 * runtime the query text, name, persisted-query id and variables, and composeRequestBody turns
 * these into a request. For the response, responseFieldMapper builds a
 * ChangeTrainingLocationDataMapper, which reads the single changeTrainingLocation object and
 * passes it to PayloadMapper; the marshaller methods walk the same tree in the other direction.
 * Each RESPONSE_FIELDS array is addressed by position, so readers and writers depend on its order.
 */
package app.graphql.operations;

import com.ai.pbp.api.graphql.type.LocationName;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okio.ByteString;

public final class ChangeTrainingLocationMutation extends ApolloOperation<ChangeTrainingLocationMutation.ChangeTrainingLocationData, ChangeTrainingLocationMutation.ChangeTrainingLocationData, ChangeTrainingLocationMutation.ChangeTrainingLocationVariables> implements com.apollographql.apollo.api.Mutation<ChangeTrainingLocationMutation.ChangeTrainingLocationData, ChangeTrainingLocationMutation.ChangeTrainingLocationData, ChangeTrainingLocationMutation.ChangeTrainingLocationVariables> {
    /**
     * Whitespace is collapsed once, when the class loads, and every request reuses that compact
     * text. The mutation takes one required LocationName variable and selects __typename, success
     * and messages.
     */
    public static final String QUERY_DOCUMENT = com.apollographql.apollo.api.internal.QueryDocumentMinifier.minify("mutation ChangeTrainingLocation($location: LocationName!) {\n  changeTrainingLocation(location: $location) {\n    __typename\n    success\n    messages\n  }\n}");
    public static final com.apollographql.apollo.api.OperationName OPERATION_NAME = new com.apollographql.apollo.api.OperationName() {
        @Override
        public String name() {
            return "ChangeTrainingLocation";
        }
    };
    /**
     * Built once in the constructor and returned by variables(); it holds the mutation's only
     * input.
     */
    private final ChangeTrainingLocationVariables variables;

    public static class ChangeTrainingLocationData implements com.apollographql.apollo.api.Operation.Data {
        /**
         * Holds one entry at index 0, which both the mapper and the marshaller reach by that
         * index.
         */
        static final ResponseField[] RESPONSE_FIELDS;
        /**
         * Caches for toString and hashCode. Every data field is final, so a value computed once
         * stays correct for the object's whole lifetime.
         */
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        final ChangeTrainingLocationPayload changeTrainingLocation;

        static {
            ResponseField[] responseFieldArr = new ResponseField[1];
            // Builds the argument map {location: {kind: Variable, variableName: location}}. This
            // tells the library to fill the argument from the operation's location variable rather
            // than from a literal value.
            com.apollographql.apollo.api.internal.UnmodifiableMapBuilder argumentsBuilder = new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<>(1);
            com.apollographql.apollo.api.internal.UnmodifiableMapBuilder locationVariableBuilder = new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<>(2);
            locationVariableBuilder.put("kind", "Variable");
            locationVariableBuilder.put("variableName", "location");
            argumentsBuilder.put("location", locationVariableBuilder.build());
            // The true flag marks the field as nullable, so the payload may be absent.
            responseFieldArr[0] = ResponseField.forObject("changeTrainingLocation", "changeTrainingLocation", argumentsBuilder.build(), true, Collections.emptyList());
            RESPONSE_FIELDS = responseFieldArr;
        }

        public ChangeTrainingLocationData(ChangeTrainingLocationPayload changeTrainingLocationPayload) {
            this.changeTrainingLocation = changeTrainingLocationPayload;
        }

        @Override
        public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
            return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
                @Override
                public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
                    ResponseField responseField = ChangeTrainingLocationData.RESPONSE_FIELDS[0];
                    ChangeTrainingLocationPayload changeTrainingLocationPayload = ChangeTrainingLocationData.this.changeTrainingLocation;
                    // A null payload is written as a null object, and marshaller() is not called
                    // on it.
                    writer.writeObject(responseField, changeTrainingLocationPayload != null ? changeTrainingLocationPayload.marshaller() : null);
                }
            };
        }

        public ChangeTrainingLocationPayload getChangeTrainingLocation() {
            return this.changeTrainingLocation;
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            // Two instances are equal when both payloads are null, or when
            // ChangeTrainingLocationPayload.equals says the payloads match.
            if (obj instanceof ChangeTrainingLocationData) {
                ChangeTrainingLocationData changeTrainingLocationData = (ChangeTrainingLocationData) obj;
                ChangeTrainingLocationPayload changeTrainingLocationPayload = this.changeTrainingLocation;
                ChangeTrainingLocationPayload changeTrainingLocationPayload2 = changeTrainingLocationData.changeTrainingLocation;
                if (changeTrainingLocationPayload == null) {
                    if (changeTrainingLocationPayload2 == null) {
                        return true;
                    }
                } else if (changeTrainingLocationPayload.equals(changeTrainingLocationPayload2)) {
                    return true;
                }
                return false;
            }
            return false;
        }

        public int hashCode() {
            // A separate flag marks the cache as filled, because 0 is a legitimate hash value and
            // cannot serve as an "unset" marker.
            if (!this.$hashCodeMemoized) {
                ChangeTrainingLocationPayload changeTrainingLocationPayload = this.changeTrainingLocation;
                // With a null payload the result is 1000003 ^ 0 = 1000003; otherwise the payload's
                // own hash is XORed into that constant.
                this.$hashCode = 1000003 ^ (changeTrainingLocationPayload == null ? 0 : changeTrainingLocationPayload.hashCode());
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public String toString() {
            // Built on the first call and reused after that. The payload's toString supplies the
            // nested text, or string concatenation inserts "null" when the payload is absent.
            if (this.$toString == null) {
                this.$toString = "Data{changeTrainingLocation=" + this.changeTrainingLocation + "}";
            }
            return this.$toString;
        }

        public static final class ChangeTrainingLocationDataMapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<ChangeTrainingLocationData> {
            /**
             * Each data mapper keeps one PayloadMapper and reuses it for every read.
             */
            final ChangeTrainingLocationPayload.PayloadMapper payloadMapper = new ChangeTrainingLocationPayload.PayloadMapper();

            @Override
            public ChangeTrainingLocationData map(com.apollographql.apollo.api.internal.ResponseReader responseReader) {
                // readObject passes the nested changeTrainingLocation object to the ObjectReader,
                // which delegates the actual field reading to PayloadMapper.
                return new ChangeTrainingLocationData((ChangeTrainingLocationPayload) responseReader.readObject(ChangeTrainingLocationData.RESPONSE_FIELDS[0], new com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<ChangeTrainingLocationPayload>() {
                    @Override
                    public ChangeTrainingLocationPayload read(com.apollographql.apollo.api.internal.ResponseReader reader) {
                        return ChangeTrainingLocationDataMapper.this.payloadMapper.map(reader);
                    }
                }));
            }
        }
    }

    public static class ChangeTrainingLocationPayload {
        /**
         * The positions carry meaning: index 0 is __typename (required), 1 is success (nullable
         * Boolean), and 2 is messages (nullable list). The marshaller and PayloadMapper both
         * address fields by these positions.
         */
        static final ResponseField[] RESPONSE_FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forBoolean("success", "success", null, true, Collections.emptyList()), ResponseField.forList("messages", "messages", null, true, Collections.emptyList())};
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        final List<String> messages;
        final Boolean success;
        final String typename;

        public ChangeTrainingLocationPayload(String typename, Boolean success, List<String> messages) {
            // __typename is the only required field, so a null here stops construction. This check
            // lets equals and hashCode dereference typename without null checks.
            com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
            this.typename = typename;
            this.success = success;
            this.messages = messages;
        }

        public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
            return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
                @Override
                public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
                    writer.writeString(ChangeTrainingLocationPayload.RESPONSE_FIELDS[0], ChangeTrainingLocationPayload.this.typename);
                    writer.writeBoolean(ChangeTrainingLocationPayload.RESPONSE_FIELDS[1], ChangeTrainingLocationPayload.this.success);
                    // The ListWriter writes each element as a string; the cast relies on messages
                    // holding only strings, as its declared type states.
                    writer.writeList(ChangeTrainingLocationPayload.RESPONSE_FIELDS[2], ChangeTrainingLocationPayload.this.messages, new com.apollographql.apollo.api.internal.ResponseWriter.ListWriter() {
                        @Override
                        public void write(List list, com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter listItemWriter) {
                            for (String str : (List<String>) list) {
                                listItemWriter.writeString(str);
                            }
                        }
                    });
                }
            };
        }

        public Boolean getSuccess() {
            return this.success;
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof ChangeTrainingLocationPayload) {
                ChangeTrainingLocationPayload changeTrainingLocationPayload = (ChangeTrainingLocationPayload) obj;
                // typename is compared directly because the constructor forbids null, while
                // success and messages are compared null-safely.
                return this.typename.equals(changeTrainingLocationPayload.typename) && (this.success == null ? changeTrainingLocationPayload.success == null : this.success.equals(changeTrainingLocationPayload.success)) && (this.messages == null ? changeTrainingLocationPayload.messages == null : this.messages.equals(changeTrainingLocationPayload.messages));
            }
            return false;
        }

        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Folds the three fields in order, multiplying by 1000003 between steps; int
                // overflow wraps silently, which does no harm to a hash. For example, with success
                // and messages both null the result is (typename.hashCode() ^ 1000003) * 1000003.
                this.$hashCode = ((((this.typename.hashCode() ^ 1000003) * 1000003) ^ (this.success == null ? 0 : this.success.hashCode())) * 1000003) ^ (this.messages != null ? this.messages.hashCode() : 0);
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "ChangeTrainingLocation{__typename=" + this.typename + ", success=" + this.success + ", messages=" + this.messages + "}";
            }
            return this.$toString;
        }

        public static final class PayloadMapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<ChangeTrainingLocationPayload> {
            @Override
            public ChangeTrainingLocationPayload map(com.apollographql.apollo.api.internal.ResponseReader responseReader) {
                // Values are read in RESPONSE_FIELDS order and passed to the constructor by
                // position, so typename, success and messages must keep the same order in both
                // places.
                return new ChangeTrainingLocationPayload(responseReader.readString(ChangeTrainingLocationPayload.RESPONSE_FIELDS[0]), responseReader.readBoolean(ChangeTrainingLocationPayload.RESPONSE_FIELDS[1]), responseReader.readList(ChangeTrainingLocationPayload.RESPONSE_FIELDS[2], new com.apollographql.apollo.api.internal.ResponseReader.ListReader<String>() {
                    @Override
                    public String read(com.apollographql.apollo.api.internal.ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readString();
                    }
                }));
            }
        }
    }

    public static final class ChangeTrainingLocationVariables extends com.apollographql.apollo.api.Operation.Variables {
        /**
         * Insertion-ordered, so valueMap() reports the variables in the order they were put.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();
        private final LocationName location;

        /**
         * Records location in two places: the field, used when marshalling, and valueMap, for
         * callers that look up variables by name.
         */
        ChangeTrainingLocationVariables(LocationName locationName) {
            this.location = locationName;
            this.valueMap.put("location", locationName);
        }

        @Override
        public com.apollographql.apollo.api.internal.InputFieldMarshaller marshaller() {
            return new com.apollographql.apollo.api.internal.InputFieldMarshaller() {
                @Override
                public void marshal(com.apollographql.apollo.api.internal.InputFieldWriter writer) throws IOException {
                    // Sends the enum's raw GraphQL value as a string. The outer constructor
                    // rejects a null location before it creates this object.
                    writer.writeString("location", ChangeTrainingLocationVariables.this.location.rawValue());
                }
            };
        }

        @Override
        public Map<String, Object> valueMap() {
            // Callers receive a read-only view; the values can only be set through the
            // constructor.
            return Collections.unmodifiableMap(this.valueMap);
        }
    }

    public ChangeTrainingLocationMutation(LocationName locationName) {
        // Fails fast on a null location, because the query declares the variable as non-null
        // (LocationName!).
        com.apollographql.apollo.api.internal.Utils.checkNotNull(locationName, "location == null");
        this.variables = new ChangeTrainingLocationVariables(locationName);
    }

    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters adapters) {
        // Delegates to the library's composer. autoPersistQueries and withQueryDocument decide
        // whether the request carries the persisted-query id, the query text, or both.
        return com.apollographql.apollo.api.internal.OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, adapters);
    }

    @Override
    public String operationId() {
        // A fixed identifier that the library sends when persisted queries are in use.
        return "d00f16c59b64a2da4fe9820eeaf3c7f94ebf6ed05782d2d06e81614c3aef9c4e";
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public ChangeTrainingLocationVariables variables() {
        return this.variables;
    }

    @Override
    public com.apollographql.apollo.api.internal.ResponseFieldMapper<ChangeTrainingLocationData> responseFieldMapper() {
        return new ChangeTrainingLocationData.ChangeTrainingLocationDataMapper();
    }

    public ChangeTrainingLocationData wrapData(ChangeTrainingLocationData data) {
        // The data and the wrapped result are the same type here, so the data is returned
        // unchanged.
        return data;
    }

    @Override
    public com.apollographql.apollo.api.OperationName name() {
        return OPERATION_NAME;
    }
}
