/*
 * Defines a GraphQL query that takes no variables and fetches the user's periods and each period's
 * measurements, together with the immutable response model it parses into. The query supplies its
 * document, id, name and empty variables, and builds the request body through
 * OperationRequestBodyComposer. Parsing runs top-down: DataMapper reads user through UserMapper,
 * which reads each period through PeriodMapper, which reads each measurement through
 * MeasurementMapper and FragmentsMapper into a MeasurementFragment. Each model class has a
 * marshaller that writes its fields back in the order its mapper reads them. Every model caches
 * hashCode and toString lazily, which is consistent because all of their data fields are final.
 */
package app.graphql.operations;

import app.chat.data.MeasurementFragment;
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

public final class MeasurementsQuery extends ApolloOperation<MeasurementsQuery.Data, MeasurementsQuery.Data, com.apollographql.apollo.api.Operation.Variables> implements com.apollographql.apollo.api.Query<MeasurementsQuery.Data, MeasurementsQuery.Data, com.apollographql.apollo.api.Operation.Variables> {
    /**
     * The document is minified once, at class load. The MeasurementFragment definition is appended
     * after the query so that the ...MeasurementFragment spread can be resolved. The mappers below
     * read user, periods and measurements in exactly this nesting, so a new selection here also
     * needs a FIELDS entry and a matching read and write in the class at that level.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
            "query measurements {\n" +
                    "  user {\n" +
                    "    __typename\n" +
                    "    periods {\n" +
                    "      __typename\n" +
                    "      measurements {\n" +
                    "        __typename\n" +
                    "        ...MeasurementFragment\n" +
                    "      }\n" +
                    "    }\n" +
                    "  }\n" +
                    "}\n" +
                    "fragment MeasurementFragment on Measurement {\n" +
                    "  __typename\n" +
                    "  week\n" +
                    "  absoluteWeek\n" +
                    "  height\n" +
                    "  weight\n" +
                    "  shoulders\n" +
                    "  waist\n" +
                    "  breast\n" +
                    "  legs\n" +
                    "  createdAt\n" +
                    "  photoFront\n" +
                    "  photoSide\n" +
                    "  photoBack\n" +
                    "}");

    /**
     * One shared instance is returned by name(); its value matches the operation name declared in
     * QUERY_DOCUMENT.
     */
    public static final com.apollographql.apollo.api.OperationName OPERATION_NAME = new com.apollographql.apollo.api.OperationName() {
        @Override
        public String name() {
            return "measurements";
        }
    };

    /**
     * The query declares no arguments, so the shared empty-variables constant is used and there is
     * nothing to serialize.
     */
    private final com.apollographql.apollo.api.Operation.Variables variables = com.apollographql.apollo.api.Operation.EMPTY_VARIABLES;

    @Override
    public String operationId() {
        // Returns a fixed id string; nothing here derives it from QUERY_DOCUMENT, so editing the
        // document leaves this value unchanged.
        return "bcfde5c0c3e55df89e819a21bf664129b84d3374688ca0b302161415c761dea3";
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public com.apollographql.apollo.api.Operation.Variables variables() {
        return variables;
    }

    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        // The two flags control whether the body carries the persisted-query extension built from
        // operationId() and whether it includes the document text.
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    // Hands the parsed data back unchanged after passing it through postProcess.
    @Override
    public Data wrapData(Data data) {
        postProcess(data);
        return data;
    }

    /**
     * wrapData() discards this method's return value and returns its own reference, so an override
     * only has an effect by changing data in place.
     */
    public Data postProcess(Data data) {
        return data;
    }

    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        // A new mapper is made on each call; each mapper builds its child mapper as a field, so
        // one DataMapper holds the whole User2, Period, Measurement and Fragments mapper chain.
        return new Data.DataMapper();
    }

    @Override
    public com.apollographql.apollo.api.OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * Root of the response, holding only the nullable user object.
     */
    public static class Data implements com.apollographql.apollo.api.Operation.Data {
        /**
         * The fourth argument, true, marks user as optional, so a response without a user still
         * maps to a Data with a null user.
         */
        static final ResponseField[] FIELDS = {
                ResponseField.forObject("user", "user", null, true, Collections.emptyList())
        };

        final User2 user;

        /**
         * These caches are marked volatile so that a value written by one thread is visible to
         * others. A race only makes two threads compute the same result, because user is final.
         */
        private transient volatile String cachedString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        public Data(User2 user) {
            this.user = user;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // A missing user is written as null rather than skipped, so the marshalled
                    // output keeps the user key.
                    writer.writeObject(FIELDS[0], user != null ? user.marshaller() : null);
                }
            };
        }

        public User2 getUser() {
            return user;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Data) {
                Data that = (Data) o;
                // The comparison is null-safe on both sides, so two Data objects that both lack a
                // user are equal.
                return ((this.user == null) ? (that.user == null) : this.user.equals(that.user));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // A separate flag is used rather than testing cachedHashCode for 0, so a hash that
            // really is 0 is still cached. With a null user the result is 1 * 1000003 ^ 0 =
            // 1000003.
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= (user == null) ? 0 : user.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        @Override
        public String toString() {
            // Built once and reused; the string calls user.toString(), which is cached the same
            // way further down.
            if (cachedString == null) {
                cachedString = "Data{"
                        + "user=" + user
                        + "}";
            }
            return cachedString;
        }

        public static final class DataMapper implements ResponseFieldMapper<Data> {
            final User2.UserMapper userMapper = new User2.UserMapper();

            @Override
            public Data map(ResponseReader reader) {
                // Data accepts a null user, so the result of readObject is passed straight to the
                // constructor without a check.
                User2 user = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<User2>() {
                    @Override
                    public User2 read(ResponseReader reader) {
                        return userMapper.map(reader);
                    }
                });
                return new Data(user);
            }
        }
    }

    /**
     * The user object: __typename is required, while periods may be null in both the response and
     * the constructor.
     */
    public static class User2 {
        static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forList("periods", "periods", null, true, Collections.emptyList())
        };

        final String typename;

        final List<Period> periods;

        private transient volatile String cachedString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        public User2(String typename, List<Period> periods) {
            // Utils.checkNotNull throws a NullPointerException with this message when __typename
            // is absent, so a malformed response fails here rather than later in equals or
            // hashCode.
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.periods = periods;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    // periods is passed to writeList as it stands, including when it is null, and
                    // the ListWriter callback handles each element.
                    writer.writeList(FIELDS[1], periods, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            // The raw List is cast back to List<Period>; this relies on writeList
                            // handing back the periods list given above.
                            for (Period item : (List<Period>) items) {
                                // Each element is written with its own marshaller; a null element
                                // would throw here, because item.marshaller() dereferences it.
                                listItemWriter.writeObject(item.marshaller());
                            }
                        }
                    });
                }
            };
        }

        public List<Period> getPeriods() {
            return periods;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof User2) {
                User2 that = (User2) o;
                return this.typename.equals(that.typename)
                        && ((this.periods == null) ? (that.periods == null) : this.periods.equals(that.periods));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                // The fields are mixed in order: h = ((1 * 1000003) ^ typename.hashCode()) *
                // 1000003 ^ periodsHash. The multiplications overflow int and wrap, which is
                // harmless for hashing, and a null periods list contributes 0.
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= (periods == null) ? 0 : periods.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        @Override
        public String toString() {
            if (cachedString == null) {
                // The label reads "User{", not the class name, so log output shows the GraphQL
                // type name.
                cachedString = "User{"
                        + "__typename=" + typename + ", "
                        + "periods=" + periods
                        + "}";
            }
            return cachedString;
        }

        public static final class UserMapper implements ResponseFieldMapper<User2> {
            final Period.PeriodMapper periodMapper = new Period.PeriodMapper();

            @Override
            public User2 map(ResponseReader reader) {
                // __typename is read before periods, following the order of FIELDS; the
                // constructor then rejects a null typename.
                String typename = reader.readString(FIELDS[0]);
                // Each list element is read as an object and mapped by the single periodMapper,
                // which is reused for every element.
                List<Period> periods = reader.readList(FIELDS[1], new ResponseReader.ListReader<Period>() {
                    @Override
                    public Period read(ResponseReader.ListItemReader listReader) {
                        return listReader.readObject(new ResponseReader.ObjectReader<Period>() {
                            @Override
                            public Period read(ResponseReader reader) {
                                return periodMapper.map(reader);
                            }
                        });
                    }
                });
                return new User2(typename, periods);
            }
        }
    }

    /**
     * One period and its nullable list of measurements; it follows the same pattern as User2, one
     * level down.
     */
    public static class Period {
        static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forList("measurements", "measurements", null, true, Collections.emptyList())
        };

        final String typename;

        final List<Measurement> measurements;

        private transient volatile String cachedString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        public Period(String typename, List<Measurement> measurements) {
            // As in User2, a missing __typename fails fast with a NullPointerException, while a
            // null measurements list is allowed.
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.measurements = measurements;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    // A null measurements list goes to writeList unchanged, and each element is
                    // written through its own marshaller in the loop below.
                    writer.writeList(FIELDS[1], measurements, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            // The raw list is cast back to List<Measurement>; a null element would
                            // fail on item.marshaller().
                            for (Measurement item : (List<Measurement>) items) {
                                listItemWriter.writeObject(item.marshaller());
                            }
                        }
                    });
                }
            };
        }

        public List<Measurement> getMeasurements() {
            return measurements;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Period) {
                Period that = (Period) o;
                return this.typename.equals(that.typename)
                        && ((this.measurements == null) ? (that.measurements == null) : this.measurements.equals(that.measurements));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= (measurements == null) ? 0 : measurements.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        @Override
        public String toString() {
            if (cachedString == null) {
                cachedString = "Period{"
                        + "__typename=" + typename + ", "
                        + "measurements=" + measurements
                        + "}";
            }
            return cachedString;
        }

        public static final class PeriodMapper implements ResponseFieldMapper<Period> {
            final Measurement.MeasurementMapper measurementMapper = new Measurement.MeasurementMapper();

            @Override
            public Period map(ResponseReader reader) {
                // __typename is read first and then measurements, following the FIELDS order.
                String typename = reader.readString(FIELDS[0]);
                // Every measurement in the list goes through the same measurementMapper instance,
                // which in turn reuses one FragmentsMapper.
                List<Measurement> measurements = reader.readList(FIELDS[1], new ResponseReader.ListReader<Measurement>() {
                    @Override
                    public Measurement read(ResponseReader.ListItemReader listReader) {
                        return listReader.readObject(new ResponseReader.ObjectReader<Measurement>() {
                            @Override
                            public Measurement read(ResponseReader reader) {
                                return measurementMapper.map(reader);
                            }
                        });
                    }
                });
                return new Period(typename, measurements);
            }
        }
    }

    /**
     * One measurement, holding its __typename and the Fragments wrapper. The fragment's fields sit
     * in the same response object as __typename, not in a nested one.
     */
    public static class Measurement {
        /**
         * Only FIELDS[0] is used, by both the marshaller and the mapper.
         */
        static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
        };

        final String typename;

        final Fragments fragments;

        private transient volatile String cachedString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        public Measurement(String typename, Fragments fragments) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            // Unlike the list fields, fragments is required, so equals and hashCode can call it
            // without null checks.
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    // The fragment writes into the same writer, so its fields land beside
                    // __typename in one object, which matches how MeasurementMapper reads them.
                    fragments.marshaller().marshal(writer);
                }
            };
        }

        public Fragments getFragments() {
            return fragments;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Measurement) {
                Measurement that = (Measurement) o;
                // Both fields are non-null, as the constructor guarantees, so plain equals calls
                // are enough here.
                return this.typename.equals(that.typename)
                        && this.fragments.equals(that.fragments);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                // Same mixing as User2, but fragments is never null, so there is no 0 branch: h =
                // ((1 * 1000003) ^ typename.hashCode()) * 1000003 ^ fragments.hashCode().
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= fragments.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        @Override
        public String toString() {
            if (cachedString == null) {
                cachedString = "Measurement{"
                        + "__typename=" + typename + ", "
                        + "fragments=" + fragments
                        + "}";
            }
            return cachedString;
        }

        public static final class MeasurementMapper implements ResponseFieldMapper<Measurement> {
            final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

            @Override
            public Measurement map(ResponseReader reader) {
                String typename = reader.readString(FIELDS[0]);
                // The measurement's own reader is passed in directly, so the fragment reads its
                // fields from the same object, after __typename has been read.
                Fragments fragments = fragmentsMapper.map(reader);
                return new Measurement(typename, fragments);
            }
        }

        /**
         * Holds the single MeasurementFragment spread of a measurement; the fragment data lives in
         * this wrapper.
         */
        public static class Fragments {
            final MeasurementFragment measurementFragment;

            private transient volatile String cachedString;

            private transient volatile int cachedHashCode;

            private transient volatile boolean hashCodeComputed;

            public Fragments(MeasurementFragment measurementFragment) {
                // A measurement always has its fragment, because construction fails when it is
                // null.
                this.measurementFragment = Utils.checkNotNull(measurementFragment, "measurementFragment == null");
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        // writeFragment hands the fragment's marshaller the current writer, so no
                        // extra nesting level is added.
                        writer.writeFragment(measurementFragment.marshaller());
                    }
                };
            }

            public MeasurementFragment getMeasurementFragment() {
                return measurementFragment;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof Fragments) {
                    Fragments that = (Fragments) o;
                    return this.measurementFragment.equals(that.measurementFragment);
                }
                return false;
            }

            @Override
            public int hashCode() {
                // With only one field, the result is 1000003 ^ measurementFragment.hashCode(), and
                // it is computed once per instance.
                if (!hashCodeComputed) {
                    int h = 1;
                    h *= 1000003;
                    h ^= measurementFragment.hashCode();
                    cachedHashCode = h;
                    hashCodeComputed = true;
                }
                return cachedHashCode;
            }

            @Override
            public String toString() {
                if (cachedString == null) {
                    cachedString = "Fragments{"
                            + "measurementFragment=" + measurementFragment
                            + "}";
                }
                return cachedString;
            }

            public static final class FragmentsMapper implements ResponseFieldMapper<Fragments> {
                /**
                 * The fragment is keyed on __typename with an empty condition list; this FIELDS
                 * array belongs to the mapper, not to Fragments, and is separate from
                 * Measurement.FIELDS.
                 */
                static final ResponseField[] FIELDS = {
                        ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
                };
                /**
                 * Built once per FragmentsMapper and reused for every measurement mapped through
                 * this chain.
                 */
                final MeasurementFragment.MeasurementFragmentMapper measurementFragmentMapper = new MeasurementFragment.MeasurementFragmentMapper();

                @Override
                public Fragments map(ResponseReader reader) {
                    // readFragment passes the reader to the ObjectReader, and
                    // measurementFragmentMapper maps the fragment's fields from it.
                    MeasurementFragment measurementFragment = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<MeasurementFragment>() {
                        @Override
                        public MeasurementFragment read(ResponseReader reader) {
                            return measurementFragmentMapper.map(reader);
                        }
                    });
                    // The constructor passes measurementFragment through Utils.checkNotNull with
                    // the message "measurementFragment == null", so the mapper keeps no separate
                    // null branch.
                    return new Fragments(measurementFragment);
                }
            }
        }
    }
}
