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
 * This is a mutation with no variables. Its response holds one nullable abortPlanChange object
 * carrying __typename and status.
 */
public final class AbortPlanChangeMutation implements com.apollographql.apollo.api.j {

    /**
     * The query text, the FIELDS arrays and the mappers must describe the same fields. The fixed
     * id returned by b() must be kept in step with this text.
     */
    public static final String OPERATION_DEFINITION = h
            .a("mutation abortPlanChange {\n" + "  abortPlanChange {\n" + "    __typename\n" + "    status\n" + "  }\n"
                    + "}");

    public static final com.apollographql.apollo.api.l OPERATION_NAME = new com.apollographql.apollo.api.l() {
        @Override
        public String name() {

            return "abortPlanChange";
        }
    };

    /**
     * The mutation takes no variables, so it reuses the shared empty-variables instance.
     */
    private final com.apollographql.apollo.api.k.b_2 variables = com.apollographql.apollo.api.k.a_4;

    @Override
    public String b() {

        return "d26ea2087e51b008d229179fd20c1a80fcd595bc63db39894375947850da7c00";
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
         * abortPlanChange may be absent, so the marshaller, equals and hashCode below all handle
         * null.
         */
        static final ResponseField[] FIELDS = {ResponseField.g("abortPlanChange", "abortPlanChange", null, true,
                Collections.emptyList())};

        final AbortPlanChange abortPlanChange;

        /**
         * The cached toString and hash are transient, so serialization skips them, and volatile,
         * so other threads see them once set. The fields they depend on are final, so a race only
         * recomputes the same value.
         */
        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        public Data(AbortPlanChange abortPlanChange) {

            this.abortPlanChange = abortPlanChange;
        }

        @Override
        public k a() {

            return new k() {
                @Override
                public void a(m writer) {

                    // A null child is written as null instead of calling its marshaller.
                    writer.c(FIELDS[0], abortPlanChange != null ? abortPlanChange.marshaller() : null);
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
                return ((this.abortPlanChange == null) ? (that.abortPlanChange == null)
                        : this.abortPlanChange.equals(that.abortPlanChange));
            }
            return false;
        }

        @Override
        public int hashCode() {

            if (!hashCodeComputed) {
                // With a null abortPlanChange this yields 1000003. Otherwise it is 1000003 XOR the
                // child's hash.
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

            if (cachedToString == null) {
                cachedToString = "Data{" + "abortPlanChange=" + abortPlanChange + "}";
            }
            return cachedToString;
        }

        public static final class DataMapper implements j<Data> {

            final AbortPlanChange.AbortPlanChangeMapper abortPlanChangeMapper = new AbortPlanChange.AbortPlanChangeMapper();

            @Override
            public Data a(l reader) {

                // The nested object is built by abortPlanChangeMapper, and that one mapper is
                // reused for every read.
                final AbortPlanChange abortPlanChange = reader.f(FIELDS[0],
                        new l.c_2<AbortPlanChange>() {
                            @Override
                            public AbortPlanChange a(l reader) {

                                return abortPlanChangeMapper.a(reader);
                            }
                        });

                return new Data(abortPlanChange);
            }
        }
    }

    public static class AbortPlanChange {

        /**
         * This order is the order the marshaller writes and the mapper reads. Neither __typename
         * nor status is optional.
         */
        static final ResponseField[] FIELDS = {
                ResponseField.h("__typename", "__typename", null, false,
                        Collections.emptyList()),
                ResponseField.a("status", "status", null, false,
                        Collections.emptyList())};

        final String typename;

        final boolean status;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        public AbortPlanChange(String typename, boolean status) {

            // equals and hashCode dereference typename directly, so it must not be null.
            this.typename = o.b(typename, "__typename == null");
            this.status = status;
        }

        public k marshaller() {

            return new k() {
                @Override
                public void a(m writer) {

                    writer.e(FIELDS[0], typename);
                    writer.d(FIELDS[1], status);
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
                return (this.typename.equals(that.typename)) && (this.status == that.status);
            }
            return false;
        }

        @Override
        public int hashCode() {

            if (!hashCodeComputed) {
                // The fields are mixed in order: h = (1000003 ^ typename hash) * 1000003, then XOR
                // the Boolean hash of status.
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

        public static final class AbortPlanChangeMapper implements j<AbortPlanChange> {

            @Override
            public AbortPlanChange a(l reader) {

                // Fields are read in FIELDS order, matching the marshaller.
                final String typename = reader.d(FIELDS[0]);
                final boolean status = reader.g(FIELDS[1]);

                return new AbortPlanChange(typename, status);
            }
        }

    }

}
