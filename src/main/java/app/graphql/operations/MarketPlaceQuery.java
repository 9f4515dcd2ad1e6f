/*
 * Apollo GraphQL query with no variables that fetches the marketPlace object and its url. The
 * Apollo client takes the text, fixed id and name from this class, and builds the request through
 * composeRequestBody. DataMapper parses the response and delegates the nested object to
 * MarketPlaceMapper. Data and MarketPlace are immutable values that cache their hash code and
 * string form, and they can write themselves back out through marshallers.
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

public final class MarketPlaceQuery extends ApolloOperation<MarketPlaceQuery.Data, MarketPlaceQuery.Data, com.apollographql.apollo.api.Operation.Variables> implements com.apollographql.apollo.api.Query<MarketPlaceQuery.Data, MarketPlaceQuery.Data, com.apollographql.apollo.api.Operation.Variables> {

    /**
     * The query text, the FIELDS arrays and the mappers must describe the same fields. The fixed
     * id returned by operationId() must be kept in step with this text.
     */
    public static final String OPERATION_DEFINITION = QueryDocumentMinifier
            .minify("query MarketPlace {\n" + "  marketPlace {\n" + "    __typename\n" + "    url\n" + "  }\n" + "}");

    /**
     * Name reported to Apollo; it matches the name in OPERATION_DEFINITION.
     */
    public static final com.apollographql.apollo.api.OperationName OPERATION_NAME = new com.apollographql.apollo.api.OperationName() {
        @Override
        public String name() {

            return "MarketPlace";
        }
    };

    /**
     * The query takes no arguments, so the shared empty variables are used.
     */
    private final com.apollographql.apollo.api.Operation.Variables variables = com.apollographql.apollo.api.Operation.EMPTY_VARIABLES;

    @Override
    public String operationId() {

        return "3e3b6874c2f9b0fc0de139af3c5a704212e4684ed8be668634d231abea55920e";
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

        // Apollo's composer builds the body; the flags choose whether the persisted-query form and
        // the full query text are included.
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    /**
     * Identity hook: wrapData() returns the parsed data unchanged through here.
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
         * A single optional object field, so marketPlace may be missing from the response.
         */
        static final ResponseField[] FIELDS = {ResponseField.forObject("marketPlace", "marketPlace", null, true,
                Collections.emptyList())};

        /**
         * Null when the response had no marketPlace object.
         */
        final MarketPlace marketPlace;

        /**
         * Lazy caches: transient excludes them from Java serialization, and volatile publishes a
         * filled value to other threads.
         */
        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        /**
         * The flag separates "not computed" from a genuine hash of 0.
         */
        private transient volatile boolean hashCodeComputed;

        public Data(MarketPlace marketPlace) {

            this.marketPlace = marketPlace;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {

            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {

                    // A null marketPlace is written as null without calling a marshaller.
                    writer.writeObject(FIELDS[0], marketPlace != null ? marketPlace.marshaller() : null);
                }
            };
        }

        /**
         * May return null, because the field is optional; callers must check before reading the
         * url.
         */
        public MarketPlace getMarketPlace() {

            return marketPlace;
        }

        @Override
        public boolean equals(Object o) {

            if (o == this) {
                return true;
            }
            if (o instanceof Data) {
                Data that = (Data) o;
                // Equal when both nested values are null or when they are equal.
                return ((this.marketPlace == null) ? (that.marketPlace == null) : this.marketPlace.equals(
                        that.marketPlace));
            }
            return false;
        }

        @Override
        public int hashCode() {

            if (!hashCodeComputed) {
                // With a null marketPlace the result is 1 * 1000003 ^ 0 = 1000003.
                int h = 1;
                h *= 1000003;
                h ^= (marketPlace == null) ? 0 : marketPlace.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        @Override
        public String toString() {

            // Built on first call; the final fields keep the cached text accurate.
            if (cachedToString == null) {
                cachedToString = "Data{" + "marketPlace=" + marketPlace + "}";
            }
            return cachedToString;
        }

        public static final class DataMapper implements ResponseFieldMapper<Data> {

            /**
             * Created once per DataMapper and reused for each parse.
             */
            final MarketPlace.MarketPlaceMapper marketPlaceMapper = new MarketPlace.MarketPlaceMapper();

            @Override
            public Data map(ResponseReader reader) {

                // The nested object is handed to the reused MarketPlaceMapper through this
                // callback.
                final MarketPlace marketPlace = reader.readObject(FIELDS[0],
                        new ResponseReader.ObjectReader<MarketPlace>() {
                            @Override
                            public MarketPlace read(ResponseReader reader) {

                                return marketPlaceMapper.map(reader);
                            }
                        });

                return new Data(marketPlace);
            }
        }
    }

    public static class MarketPlace {

        /**
         * __typename is required and url is optional; marshal() and map() use these by index, so
         * order matters.
         */
        static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false,
                        Collections.emptyList()),
                ResponseField.forString("url", "url", null, true, Collections.emptyList())};

        final String typename;

        /**
         * Null when the server sent no url.
         */
        final String url;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        public MarketPlace(String typename, String url) {

            // Fails with "__typename == null" when the type name is missing.
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.url = url;
        }

        public ResponseFieldMarshaller marshaller() {

            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {

                    writer.writeString(FIELDS[0], typename);
                    // A null url is passed on to the writer unchanged.
                    writer.writeString(FIELDS[1], url);
                }
            };
        }

        /**
         * May be null, because url is an optional field.
         */
        public String getUrl() {

            return url;
        }

        @Override
        public boolean equals(Object o) {

            if (o == this) {
                return true;
            }
            if (o instanceof MarketPlace) {
                MarketPlace that = (MarketPlace) o;
                // typename is compared directly, as the constructor guarantees it is non-null; url
                // is compared null-safely.
                return (this.typename.equals(that.typename)) && ((this.url == null) ? (that.url == null) : this.url
                        .equals(that.url));
            }
            return false;
        }

        @Override
        public int hashCode() {

            if (!hashCodeComputed) {
                // With a null url the result is (1000003 ^ typename.hashCode()) * 1000003 ^ 0,
                // with int overflow wrapping.
                int h = 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= (url == null) ? 0 : url.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        @Override
        public String toString() {

            if (cachedToString == null) {
                cachedToString = "MarketPlace{" + "__typename=" + typename + ", " + "url=" + url + "}";
            }
            return cachedToString;
        }

        public static final class MarketPlaceMapper implements ResponseFieldMapper<MarketPlace> {

            @Override
            public MarketPlace map(ResponseReader reader) {

                // Fields are read in the order of FIELDS.
                final String typename = reader.readString(FIELDS[0]);
                final String url = reader.readString(FIELDS[1]);

                return new MarketPlace(typename, url);
            }
        }

    }

}
