/*
 * Defines the GraphQL query that fetches sport activities for a range, plus the value types and
 * mappers that turn its response into objects and back. The constructor stores the range in
 * Variables, which writes it into the request through its marshaller and exposes it by name
 * through valueMap. On the response side, Data.DataMapper reads the sportActivities list and
 * passes each item to SportActivity2.SportActivityMapper. That mapper reads __typename and then
 * has Fragments.FragmentsMapper build the SportActivity fragment from the same object. The
 * marshallers walk the same tree in reverse, and each value type caches its hashCode and toString
 * after the first call.
 */
package app.graphql.operations;

import app.graphql.operations.fragment.SportActivity;

import com.ai.pbp.api.graphql.type.DateRangeInput;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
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
import java.util.List;
import java.util.Map;

import okio.ByteString;

/**
 * Both the response data type and the wrapped data type are Data, so the client gets the parsed
 * object with no extra wrapper.
 */
public final class SportActivityListQuery extends ApolloOperation<SportActivityListQuery.Data, SportActivityListQuery.Data, SportActivityListQuery.Variables> implements Query<SportActivityListQuery.Data, SportActivityListQuery.Data, SportActivityListQuery.Variables> {
    public static final String OPERATION_ID = "0de9bd369b9c979f2f8745dc828a9bb0400f8d24af13a2835268e48422041bf3";

    /**
     * The two fragment definitions have to stay in the text because the query spreads them. If the
     * selected fields change, the mappers that read them have to change to match.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query SportActivityList($range: RangeOfString!) {\n  sportActivities(range: $range) {\n    __typename\n    ...SportActivity\n  }\n}\nfragment SportActivity on SportActivity {\n  __typename\n  duration {\n    __typename\n    minutesInTotal\n    secondsInTotal\n  }\n  exertion {\n    __typename\n    percentage\n  }\n  id\n  note\n  type {\n    __typename\n    ...SportActivityType\n  }\n}\nfragment SportActivityType on SportActivityKind {\n  __typename\n  icon {\n    __typename\n    url\n  }\n  id\n  isCustom\n  name\n}");

    /**
     * Matches the operation name declared in QUERY_DOCUMENT, which is how the request names the
     * operation to run.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        public String name() {
            return "SportActivityList";
        }
    };

    private final SportActivityListQuery.Variables variables;

    /**
     * A null range fails here with a NullPointerException before any Variables object exists, so
     * Variables never holds a null range.
     */
    public SportActivityListQuery(DateRangeInput range) {
        Utils.checkNotNull(range, "range == null");
        variables = new SportActivityListQuery.Variables(range);
    }

    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    /**
     * Returns the same instance, so there is nothing to normalise for this query.
     */
    public SportActivityListQuery.Data normalizeData(SportActivityListQuery.Data data) {
        return data;
    }

    public SportActivityListQuery.Variables variables() {
        return variables;
    }

    public OperationName name() {
        return OPERATION_NAME;
    }

    public String operationId() {
        return OPERATION_ID;
    }

    /**
     * A new mapper is built on each call; each mapper creates its nested SportActivity2 mapper
     * once and reuses it for every list item.
     */
    public ResponseFieldMapper<SportActivityListQuery.Data> responseFieldMapper() {
        return new SportActivityListQuery.Data.DataMapper();
    }

    @Override
    public SportActivityListQuery.Data wrapData(SportActivityListQuery.Data data) {
        // The return value is ignored, which only works because normalizeData returns the object
        // it was given.
        normalizeData(data);
        return data;
    }

    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters adapters) {
        // Delegates body building to Apollo; the flags decide whether the operation id, the full
        // QUERY_DOCUMENT or both are sent, and the adapters serialise custom scalars.
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, adapters);
    }



    public static final class Variables extends Operation.Variables {
        /**
         * Insertion-ordered and transient; it exists only to answer valueMap() and is not part of
         * what the marshaller writes.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        private final DateRangeInput range;

        Variables(DateRangeInput range) {
            this.range = range;
            // The key "range" has to match the $range variable in QUERY_DOCUMENT and the
            // variableName in Data.FIELDS so the argument binds.
            this.valueMap.put("range", range);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                public void marshal(InputFieldWriter writer) throws IOException {
                    // Writes range as a nested input object, and DateRangeInput's own marshaller
                    // writes the fields inside it.
                    writer.writeObject("range", range.marshaller());
                }
            };
        }

        public Map<String, Object> valueMap() {
            // Returns a read-only view; callers cannot add or replace variables.
            return Collections.unmodifiableMap(valueMap);
        }
    }

    public static class Data implements Operation.Data {
        /**
         * Declares sportActivities as a required list whose range argument comes from the variable
         * named range rather than a literal. Reader and writer both use this single entry.
         */
        static final ResponseField[] FIELDS = new ResponseField[]{
                ResponseField.forList("sportActivities", "sportActivities", new UnmodifiableMapBuilder<String, Object>(1)
                        .put("range", new UnmodifiableMapBuilder<String, Object>(2)
                                .put("kind", "Variable")
                                .put("variableName", "range")
                                .build())
                        .build(), false, Collections.<ResponseField.Condition>emptyList())
        };

        /**
         * Never null, because the constructor rejects null. The cached hash and string below are
         * built from it once and are not recomputed if the list is changed later.
         */
        final List<SportActivity2> sportActivities;

        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public Data(List<SportActivity2> sportActivities) {
            this.sportActivities = Utils.checkNotNull(sportActivities, "sportActivities == null");
        }

        public List<SportActivity2> sportActivities2() {
            return sportActivities;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    // Each element is written as a nested object through its own marshaller, in
                    // list order.
                    writer.writeList(FIELDS[0], sportActivities, new ResponseWriter.ListWriter() {
                        public void write(List list, ResponseWriter.ListItemWriter listItemWriter) {
                            // The list handed back here is sportActivities itself, so the
                            // unchecked cast holds.
                            for (SportActivity2 sportActivity : (List<SportActivity2>) list) {
                                listItemWriter.writeObject(sportActivity.marshaller());
                            }
                        }
                    });
                }
            };
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Data) {
                Data that = (Data) o;
                // List equality compares elements in order through SportActivity2.equals, which in
                // turn compares typename and fragments.
                return this.sportActivities.equals(that.sportActivities);
            }
            return false;
        }

        public int hashCode() {
            // Computed on the first call and then reused. For example, if the list hash is 5, h =
            // 1 * 1000003 = 1000003, and 1000003 ^ 5 = 1000006.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= sportActivities.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public String toString() {
            // Built once and kept, so later calls return the same string even if the list contents
            // change.
            if ($toString == null) {
                StringBuilder sb = new StringBuilder("Data{");
                sb.append("sportActivities=").append(sportActivities);
                sb.append("}");
                $toString = sb.toString();
            }
            return $toString;
        }

        public static final class DataMapper implements ResponseFieldMapper<Data> {
            /**
             * Created once per DataMapper and shared by every item read in map().
             */
            final SportActivity2.SportActivityMapper sportActivityMapper = new SportActivity2.SportActivityMapper();

            public Data map(ResponseReader reader) {
                // Each list item is read as an object and mapped to a SportActivity2. A missing
                // list leaves null here, and the Data constructor then rejects it.
                final List<SportActivity2> sportActivities = reader.readList(FIELDS[0], new ResponseReader.ListReader<SportActivity2>() {
                    public SportActivity2 read(ResponseReader.ListItemReader listReader) {
                        return listReader.readObject(new ResponseReader.ObjectReader<SportActivity2>() {
                            public SportActivity2 read(ResponseReader reader) {
                                return sportActivityMapper.map(reader);
                            }
                        });
                    }
                });
                return new Data(sportActivities);
            }
        }
    }

    public static class SportActivity2 {
        /**
         * __typename is declared non-optional; marshaller and mapper only use index 0.
         */
        static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())};

        final String typename;

        private final SportActivityListQuery.SportActivity2.Fragments fragments;

        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * Both arguments are required; a null __typename or fragments throws at once.
         */
        public SportActivity2(String __typename, SportActivityListQuery.SportActivity2.Fragments fragments) {
            this.typename = Utils.checkNotNull(__typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public SportActivityListQuery.SportActivity2.Fragments fragments() {
            return fragments;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    // Written in the same order the mapper reads: __typename first, then the
                    // fragment fields.
                    writer.writeString(FIELDS[0], typename);
                    // The fragment's fields are merged into this same object instead of being
                    // nested under a new key.
                    fragments.marshaller().marshal(writer);
                }
            };
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof SportActivityListQuery.SportActivity2) {
                SportActivityListQuery.SportActivity2 that = (SportActivityListQuery.SportActivity2) o;
                return this.typename.equals(that.typename)
                        && this.fragments.equals(that.fragments);
            }
            return false;
        }

        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                // Mixes the fields in order. With typename hash a and fragments hash b the result
                // is ((1000003 ^ a) * 1000003) ^ b, and int overflow simply wraps.
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= fragments.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public String toString() {
            if ($toString == null) {
                StringBuilder sb = new StringBuilder("SportActivity{");
                sb.append("__typename=").append(typename).append(", ");
                sb.append("fragments=").append(fragments);
                sb.append("}");
                $toString = sb.toString();
            }
            return $toString;
        }

        public static final class SportActivityMapper implements ResponseFieldMapper<SportActivityListQuery.SportActivity2> {
            final SportActivityListQuery.SportActivity2.Fragments.FragmentsMapper fragmentsMapper = new SportActivityListQuery.SportActivity2.Fragments.FragmentsMapper();
            public SportActivityListQuery.SportActivity2 map(ResponseReader reader) {
                // Both reads use the same reader, because the fragment's fields sit beside
                // __typename in the same response object.
                String __typename = reader.readString(FIELDS[0]);
                SportActivityListQuery.SportActivity2.Fragments fragments = fragmentsMapper.map(reader);
                return new SportActivityListQuery.SportActivity2(__typename, fragments);
            }
        }

        // Holds the SportActivity fragment spread of this selection.
        public static class Fragments {
            /**
             * Never null; the constructor enforces it.
             */
            final SportActivity sportActivity;

            private transient volatile String $toString;
            private transient volatile int $hashCode;
            private transient volatile boolean $hashCodeMemoized;

            public Fragments(SportActivity sportActivity) {
                this.sportActivity = Utils.checkNotNull(sportActivity, "sportActivity == null");
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    public void marshal(ResponseWriter writer) {
                        // The fragment marshaller writes into the current object, which keeps
                        // output symmetric with readFragment.
                        writer.writeFragment(sportActivity.marshaller());
                    }
                };
            }

            public SportActivity sportActivity() {
                return sportActivity;
            }

            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof SportActivityListQuery.SportActivity2.Fragments) {
                    SportActivityListQuery.SportActivity2.Fragments that = (SportActivityListQuery.SportActivity2.Fragments) o;
                    // Equality depends only on the fragment's value, via SportActivity.equals.
                    return this.sportActivity.equals(that.sportActivity);
                }
                return false;
            }

            public int hashCode() {
                if (!$hashCodeMemoized) {
                    int h = 1;
                    h *= 1000003;
                    h ^= sportActivity.hashCode();
                    $hashCode = h;
                    $hashCodeMemoized = true;
                }
                return $hashCode;
            }

            public String toString() {
                if ($toString == null) {
                    StringBuilder sb = new StringBuilder("Fragments{");
                    sb.append("sportActivity=").append(sportActivity);
                    sb.append("}");
                    $toString = sb.toString();
                }
                return $toString;
            }

            public static final class FragmentsMapper implements ResponseFieldMapper<SportActivityListQuery.SportActivity2.Fragments> {
                /**
                 * A fragment field with no type conditions, so the fragment is read for every item
                 * whatever its __typename.
                 */
                static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())};
                final SportActivity.SportActivityMapper sportActivityModelMapper = new SportActivity.SportActivityMapper();

                public SportActivityListQuery.SportActivity2.Fragments map(ResponseReader reader) {
                    // The fragment mapper reads from the enclosing object's reader. If this
                    // returns null, the Fragments constructor throws a NullPointerException.
                    SportActivity sportActivity = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<SportActivity>() {
                        public SportActivity read(ResponseReader reader) {
                            return sportActivityModelMapper.map(reader);
                        }
                    });
                    return new SportActivityListQuery.SportActivity2.Fragments(sportActivity);
                }
            }
        }
    }



}
