package app.graphql.operations;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.g_2;
import com.apollographql.apollo.api.internal.h;
import com.apollographql.apollo.api.internal.j;
import com.apollographql.apollo.api.internal.k;
import com.apollographql.apollo.api.internal.l;
import com.apollographql.apollo.api.internal.m;
import com.apollographql.apollo.api.internal.o;

import java.util.Collections;

import okio.ByteString;

/**
 * This is a query with no variables. Its response holds one nullable marketPlace object carrying
 * __typename and an optional url.
 */
public final class MarketPlaceQuery implements com.apollographql.apollo.api.m {

    /**
     * The query text, the FIELDS arrays and the mappers must describe the same fields. The fixed
     * id returned by b() must be kept in step with this text.
     */
    public static final String OPERATION_DEFINITION = h
            .a("query MarketPlace {\n" + "  marketPlace {\n" + "    __typename\n" + "    url\n" + "  }\n" + "}");

    public static final com.apollographql.apollo.api.l OPERATION_NAME = new com.apollographql.apollo.api.l() {
        @Override
        public String name() {

            return "MarketPlace";
        }
    };

    /**
     * The query takes no variables, so it reuses the shared empty-variables instance.
     */
    private final com.apollographql.apollo.api.k.b_2 variables = com.apollographql.apollo.api.k.a_4;

    @Override
    public String b() {

        return "3e3b6874c2f9b0fc0de139af3c5a704212e4684ed8be668634d231abea55920e";
    }

    @Override
    public j<Data> c() {

        return new Data.DataMapper();
    }

    @Override
    public String d() {

        return OPERATION_DEFINITION;
    }

    @Override
    public ByteString a(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {

        // Building the request body is delegated, and both flags are passed through unchanged.
        return g_2.a(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    public Data adaptData(Data data) {

        return data;
    }

    @Override
    public com.apollographql.apollo.api.l name() {

        return OPERATION_NAME;
    }

    @Override
    public com.apollographql.apollo.api.k.b_2 f() {

        return variables;
    }

    @Override
    public Object e(com.apollographql.apollo.api.k.a data) {

        // data must be a Data instance or the cast throws ClassCastException. adaptData then
        // returns it unchanged.
        return adaptData((Data) data);
    }

    public static class Data implements com.apollographql.apollo.api.k.a {

        /**
         * marketPlace may be absent, so the getter can return null, and the marshaller, equals and
         * hashCode handle null.
         */
        static final ResponseField[] FIELDS = {ResponseField.g("marketPlace", "marketPlace", null, true,
                Collections.emptyList())};

        final MarketPlace marketPlace;

        /**
         * The cached toString and hash are transient and volatile. The fields they depend on are
         * final, so a race only recomputes the same value.
         */
        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        public Data(MarketPlace marketPlace) {

            this.marketPlace = marketPlace;
        }

        @Override
        public k a() {

            return new k() {
                @Override
                public void a(m writer) {

                    // A null child is written as null instead of calling its marshaller.
                    writer.c(FIELDS[0], marketPlace != null ? marketPlace.marshaller() : null);
                }
            };
        }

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
                return ((this.marketPlace == null) ? (that.marketPlace == null) : this.marketPlace.equals(
                        that.marketPlace));
            }
            return false;
        }

        @Override
        public int hashCode() {

            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                // With a null marketPlace this yields 1000003. Otherwise it is 1000003 XOR the
                // child's hash.
                h ^= (marketPlace == null) ? 0 : marketPlace.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        @Override
        public String toString() {

            if (cachedToString == null) {
                cachedToString = "Data{" + "marketPlace=" + marketPlace + "}";
            }
            return cachedToString;
        }

        public static final class DataMapper implements j<Data> {

            final MarketPlace.MarketPlaceMapper marketPlaceMapper = new MarketPlace.MarketPlaceMapper();

            @Override
            public Data a(l reader) {

                // The nested object is built by marketPlaceMapper, and that one mapper is reused
                // for every read.
                final MarketPlace marketPlace = reader.f(FIELDS[0],
                        new l.c_2<MarketPlace>() {
                            @Override
                            public MarketPlace a(l reader) {

                                return marketPlaceMapper.a(reader);
                            }
                        });

                return new Data(marketPlace);
            }
        }
    }

    public static class MarketPlace {

        /**
         * This order is the order the marshaller writes and the mapper reads. __typename is
         * required, and url is optional.
         */
        static final ResponseField[] FIELDS = {
                ResponseField.h("__typename", "__typename", null, false,
                        Collections.emptyList()),
                ResponseField.h("url", "url", null, true, Collections.emptyList())};

        final String typename;

        final String url;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        public MarketPlace(String typename, String url) {

            // equals and hashCode dereference typename directly, so it must not be null.
            this.typename = o.b(typename, "__typename == null");
            // url may be null. equals, hashCode and toString all allow for that.
            this.url = url;
        }

        public k marshaller() {

            return new k() {
                @Override
                public void a(m writer) {

                    writer.e(FIELDS[0], typename);
                    writer.e(FIELDS[1], url);
                }
            };
        }

        /**
         * This returns null when the response carried no url.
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
                return (this.typename.equals(that.typename)) && ((this.url == null) ? (that.url == null) : this.url
                        .equals(that.url));
            }
            return false;
        }

        @Override
        public int hashCode() {

            if (!hashCodeComputed) {
                // The fields are mixed in order: h = (1000003 ^ typename hash) * 1000003, then XOR
                // the url hash, or 0 for a null url.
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

        public static final class MarketPlaceMapper implements j<MarketPlace> {

            @Override
            public MarketPlace a(l reader) {

                // Fields are read in FIELDS order, matching the marshaller.
                final String typename = reader.d(FIELDS[0]);
                final String url = reader.d(FIELDS[1]);

                return new MarketPlace(typename, url);
            }
        }

    }

}
