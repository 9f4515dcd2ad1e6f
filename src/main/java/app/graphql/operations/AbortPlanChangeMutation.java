/*
 * Apollo GraphQL operation with no variables that runs the abortPlanChange mutation and reads back
 * a status flag. The Apollo client takes the text, fixed id and name from this class, and builds
 * the request through composeRequestBody. DataMapper turns the response into Data and hands the
 * nested object to AbortPlanChangeMapper. Data and AbortPlanChange are immutable value classes
 * that cache their hash code and string form, and they can write themselves back out through
 * marshallers.
 */
package app.graphql.operations;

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

import okio.ByteString;

public final class AbortPlanChangeMutation extends ApolloOperation<AbortPlanChangeMutation.Data, AbortPlanChangeMutation.Data, com.apollographql.apollo.api.Operation.Variables> implements com.apollographql.apollo.api.Mutation<AbortPlanChangeMutation.Data, AbortPlanChangeMutation.Data, com.apollographql.apollo.api.Operation.Variables> {

    /**
     * The query text, the FIELDS arrays and the mappers must describe the same fields. The fixed
     * id returned by operationId() must be kept in step with this text.
     */
    public static final String OPERATION_DEFINITION = QueryDocumentMinifier
            .minify("mutation abortPlanChange {\n" + "  abortPlanChange {\n" + "    __typename\n" + "    status\n" + "  }\n"
                    + "}");

    /**
     * Name reported to Apollo for this operation; it matches the name inside OPERATION_DEFINITION.
     */
    public static final com.apollographql.apollo.api.OperationName OPERATION_NAME = new com.apollographql.apollo.api.OperationName() {
        @Override
        public String name() {

            return "abortPlanChange";
        }
    };

    /**
     * The mutation takes no arguments, so the shared empty variables are used.
     */
    private final com.apollographql.apollo.api.Operation.Variables variables = com.apollographql.apollo.api.Operation.EMPTY_VARIABLES;

    @Override
    public String operationId() {

        return "d26ea2087e51b008d229179fd20c1a80fcd595bc63db39894375947850da7c00";
    }

    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {

        return new Data.DataMapper();
    }

    @Override
    public String queryDocument() {

        return OPERATION_DEFINITION;
    }

    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {

        // Apollo's composer builds the body from this operation; the two flags decide whether the
        // persisted-query form and the full query text go into it.
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    /**
     * Identity hook: wrapData() passes parsed data through here unchanged.
     */
    public Data adaptData(Data data) {

        return data;
    }

    @Override
    public com.apollographql.apollo.api.OperationName name() {

        return OPERATION_NAME;
    }

    @Override
    public com.apollographql.apollo.api.Operation.Variables variables() {

        return variables;
    }

    @Override
    public Data wrapData(Data data) {

        return adaptData(data);
    }

    public static class Data implements com.apollographql.apollo.api.Operation.Data {

        /**
         * One field whose response name and field name are both abortPlanChange, declared
         * optional, so it may be absent.
         */
        static final ResponseField[] FIELDS = {ResponseField.forObject("abortPlanChange", "abortPlanChange", null, true,
                Collections.emptyList())};

        /**
         * Null when the response carried no abortPlanChange object.
         */
        final AbortPlanChange abortPlanChange;

        /**
         * Lazily filled caches: transient keeps them out of Java serialization, and volatile makes
         * a filled value visible to other threads.
         */
        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        /**
         * A separate flag is needed because a computed hash of 0 could not be told apart from "not
         * yet computed".
         */
        private transient volatile boolean hashCodeComputed;

        public Data(AbortPlanChange abortPlanChange) {

            this.abortPlanChange = abortPlanChange;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {

            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {

                    // A null nested object is written as null instead of calling its marshaller.
                    writer.writeObject(FIELDS[0], abortPlanChange != null ? abortPlanChange.marshaller() : null);
                }
            };
        }

        @Override
        public boolean equals(Object o) {

            if (o == this) {
                return true;
            }
            if (o instanceof Data) {
                Data that = (Data) o;
                // Equal when both nested objects are null or when they are equal.
                return ((this.abortPlanChange == null) ? (that.abortPlanChange == null)
                        : this.abortPlanChange.equals(that.abortPlanChange));
            }
            return false;
        }

        @Override
        public int hashCode() {

            if (!hashCodeComputed) {
                // With a null abortPlanChange this gives 1 * 1000003 ^ 0 = 1000003.
                int h = 1;
                h *= 1000003;
                h ^= (abortPlanChange == null) ? 0 : abortPlanChange.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        @Override
        public String toString() {

            // Built once; the fields are final, so the cached text stays accurate.
            if (cachedToString == null) {
                cachedToString = "Data{" + "abortPlanChange=" + abortPlanChange + "}";
            }
            return cachedToString;
        }

        public static final class DataMapper implements ResponseFieldMapper<Data> {

            /**
             * One nested mapper is kept per DataMapper and reused for every read.
             */
            final AbortPlanChange.AbortPlanChangeMapper abortPlanChangeMapper = new AbortPlanChange.AbortPlanChangeMapper();

            @Override
            public Data map(ResponseReader reader) {

                // The nested object is parsed by the reused mapper through this callback.
                final AbortPlanChange abortPlanChange = reader.readObject(FIELDS[0],
                        new ResponseReader.ObjectReader<AbortPlanChange>() {
                            @Override
                            public AbortPlanChange read(ResponseReader reader) {

                                return abortPlanChangeMapper.map(reader);
                            }
                        });

                return new Data(abortPlanChange);
            }
        }
    }

    public static class AbortPlanChange {

        /**
         * __typename and status are both declared non-optional, in this order. marshal() and map()
         * address them by index, so the order must stay in step.
         */
        static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false,
                        Collections.emptyList()),
                ResponseField.forBoolean("status", "status", null, false,
                        Collections.emptyList())};

        final String typename;

        final boolean status;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        public AbortPlanChange(String typename, boolean status) {

            // A missing __typename fails here with the message "__typename == null".
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.status = status;
        }

        public ResponseFieldMarshaller marshaller() {

            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {

                    writer.writeString(FIELDS[0], typename);
                    writer.writeBoolean(FIELDS[1], status);
                }
            };
        }

        @Override
        public boolean equals(Object o) {

            if (o == this) {
                return true;
            }
            if (o instanceof AbortPlanChange) {
                AbortPlanChange that = (AbortPlanChange) o;
                // Both fields must match; typename cannot be null because of the constructor
                // check.
                return (this.typename.equals(that.typename)) && (this.status == that.status);
            }
            return false;
        }

        @Override
        public int hashCode() {

            if (!hashCodeComputed) {
                // Mixes the two fields by multiply and xor, and int overflow simply wraps.
                // Boolean.hashCode gives 1231 for true and 1237 for false, so two objects
                // differing only in status hash differently.
                int h = 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= Boolean.valueOf(status).hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        @Override
        public String toString() {

            if (cachedToString == null) {
                cachedToString = "AbortPlanChange{" + "__typename=" + typename + ", " + "status=" + status + "}";
            }
            return cachedToString;
        }

        public static final class AbortPlanChangeMapper implements ResponseFieldMapper<AbortPlanChange> {

            @Override
            public AbortPlanChange map(ResponseReader reader) {

                // Fields are read in the same order as FIELDS.
                final String typename = reader.readString(FIELDS[0]);
                final boolean status = reader.readBoolean(FIELDS[1]);

                return new AbortPlanChange(typename, status);
            }
        }

    }

}
