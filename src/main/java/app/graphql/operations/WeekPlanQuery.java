/*
 * Defines a GraphQL query with no variables that fetches a week plan, made of a list of per-day
 * entries and a modification timestamp, along with the value classes its response is read into. On
 * the request side, OperationRequestBodyComposer reads QUERY_DOCUMENT, operationId, the name and
 * the empty variables through this object. On the response side, Data.DataMapper hands the
 * weekPlan object to WeekPlanMapper, which uses DayMapper for each list item and ModifiedMapper
 * for the timestamp. Each value class also has a marshaller that writes its fields back in the
 * order of its FIELDS array. The value objects do not change after construction and compute their
 * toString and hashCode lazily, once.
 */
package app.graphql.operations;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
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

/** 주간 플랜 조회 */
public final class WeekPlanQuery extends ApolloOperation<WeekPlanQuery.Data, WeekPlanQuery.Data, com.apollographql.apollo.api.Operation.Variables> implements Query<WeekPlanQuery.Data, WeekPlanQuery.Data, com.apollographql.apollo.api.Operation.Variables> {
    /**
     * The text is minified once, when the class loads. It selects __typename at every object level
     * because each mapper below reads that field and each constructor requires it to be non-null.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
            "query WeekPlan {\n"
                    + "  weekPlan {\n"
                    + "    __typename\n"
                    + "    days {\n"
                    + "      __typename\n"
                    + "      dayOfWeek\n"
                    + "      type\n"
                    + "      canBeChangedToday\n"
                    + "    }\n"
                    + "    modified {\n"
                    + "      __typename\n"
                    + "      iso8601\n"
                    + "    }\n"
                    + "  }\n"
                    + "}");

    /**
     * A single shared anonymous instance, so name() returns the same object on every call.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override public String name() {
            return "WeekPlan";
        }
    };

    /**
     * The query declares no variables, so the shared empty instance from Operation is used and
     * never replaced.
     */
    private final Operation.Variables variables = Operation.EMPTY_VARIABLES;

    /**
     * Returns a fixed string that is not computed from QUERY_DOCUMENT here, so editing the
     * document leaves this value unchanged.
     */
    @Override public String operationId() {
        return "74e3e65e977eb32c32d97e9dc58a5b31fca6d36a4d7e59af58f7b9c8c3a81614";
    }

    @Override public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override public Operation.Variables variables() {
        return variables;
    }

    /**
     * Delegates all body building to OperationRequestBodyComposer, passing this operation so it
     * can read the document, id, name and variables through the methods above; the two flags
     * choose what the body includes.
     */
    @Override public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
                                                   ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    /**
     * Identity mapping: the parsed Data is already the type callers receive, so nothing is
     * converted.
     */
    public WeekPlanQuery.Data adaptData(WeekPlanQuery.Data data) {
        return data;
    }

    /**
     * adaptData returns its argument unchanged, so the wrapped result is the same object.
     */
    @Override @SuppressWarnings("unchecked") public Data wrapData(Data data) {
        return adaptData(data);
    }

    /**
     * A new DataMapper is created per call; it holds a WeekPlanMapper, which holds the Day and
     * Modified mappers, so one call builds the whole mapper tree.
     */
    @Override public ResponseFieldMapper<WeekPlanQuery.Data> responseFieldMapper() {
        return new Data.DataMapper();
    }

    @Override public OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * Root of the parsed response, holding only the weekPlan object, which may be null.
     */
    public static class Data implements Operation.Data {
        /**
         * The fourth argument marks weekPlan as optional. The mapper and marshaller address this
         * array by index, so its order must stay in step with them.
         */
        static final ResponseField[] FIELDS = {
                ResponseField.forObject("weekPlan", "weekPlan", null, true, Collections.emptyList())
        };

        final WeekPlanQuery.WeekPlan weekPlan;

        /**
         * These three fields cache derived values. They are transient, so serialized copies
         * recompute them, and volatile, so a value written by one thread is seen by others; two
         * threads computing at once only repeats work because the inputs are final.
         */
        private transient volatile String _toString;
        private transient volatile int _hashCode;
        private transient volatile boolean _hashCodeMemoized;

        public Data(
                WeekPlanQuery.WeekPlan weekPlan) {
            this.weekPlan = weekPlan;
        }

        /** 주간 계획 */
        public WeekPlanQuery.WeekPlan getWeekPlan() {
            return weekPlan;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override public void marshal(ResponseWriter marshaller) {
                    // Passes null when weekPlan is null instead of calling marshaller() on it.
                    marshaller.writeObject(FIELDS[0], weekPlan != null ? weekPlan.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            // Built on the first call from weekPlan's own toString and returned from the cache
            // afterwards.
            if (_toString == null) {
                _toString = "Data{"
                        + "weekPlan=" + weekPlan
                        + "}";
            }
            return _toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Data) {
                Data that = (Data) o;
                // Null-safe comparison, so two Data objects that both have a null weekPlan are
                // equal.
                return (this.weekPlan == null) ? (that.weekPlan == null) : this.weekPlan.equals(that.weekPlan);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Example: with weekPlan null, h = 1 * 1000003 ^ 0 = 1000003. _hashCode is written
            // before the flag, and because both are volatile, a thread that sees the flag as true
            // also sees the stored hash.
            if (!_hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= (weekPlan == null) ? 0 : weekPlan.hashCode();
                _hashCode = h;
                _hashCodeMemoized = true;
            }
            return _hashCode;
        }

        public static final class DataMapper implements ResponseFieldMapper<Data> {
            /**
             * Held in a field, so the same nested mapper is reused every time map is called.
             */
            final WeekPlanQuery.WeekPlan.WeekPlanMapper weekPlanFieldMapper = new WeekPlanQuery.WeekPlan.WeekPlanMapper();

            @Override
            public Data map(ResponseReader reader) {
                // The inner reader delegates the nested object to WeekPlanMapper, and its result
                // goes straight into the Data constructor.
                final WeekPlanQuery.WeekPlan weekPlan = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<WeekPlanQuery.WeekPlan>() {
                    @Override
                    public WeekPlanQuery.WeekPlan read(ResponseReader reader) {
                        return weekPlanFieldMapper.map(reader);
                    }
                });
                return new Data(weekPlan);
            }
        }
    }

    /**
     * One week plan: a required __typename, an optional list of Day entries and an optional
     * Modified timestamp.
     */
    public static class WeekPlan {
        /**
         * Index 0 is required and indices 1 and 2 are optional; WeekPlanMapper and the marshaller
         * read and write by these indices in this order.
         */
        static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forList("days", "days", null, true, Collections.emptyList()),
                ResponseField.forObject("modified", "modified", null, true, Collections.emptyList())
        };

        final String typename;

        final List<WeekPlanQuery.Day> days;

        final WeekPlanQuery.Modified modified;

        private transient volatile String _toString;
        private transient volatile int _hashCode;
        private transient volatile boolean _hashCodeMemoized;

        public WeekPlan(
                String typename,
                List<WeekPlanQuery.Day> days,
                WeekPlanQuery.Modified modified) {
            // __typename is the only required value; a null here fails construction, so a response
            // without it cannot produce a WeekPlan.
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            // The list reference is stored as given. The cached toString and hashCode reflect its
            // contents at their first use and are not refreshed.
            this.days = days;
            this.modified = modified;
        }

        /** 요일별 플랜 목록 */
        public List<WeekPlanQuery.Day> getDays() {
            return days;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override public void marshal(ResponseWriter marshaller) {
                    marshaller.writeString(FIELDS[0], typename);
                    // Each Day is written through its own marshaller, one list item per element,
                    // in list order.
                    marshaller.writeList(FIELDS[1], days, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (Day $item : (List<WeekPlanQuery.Day>) items) {
                                listItemWriter.writeObject($item.marshaller());
                            }
                        }
                    });
                    marshaller.writeObject(FIELDS[2], modified != null ? modified.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            // days prints through List.toString, so each Day contributes its own cached string.
            if (_toString == null) {
                _toString = "WeekPlan{"
                        + "__typename=" + typename + ", "
                        + "days=" + days + ", "
                        + "modified=" + modified
                        + "}";
            }
            return _toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof WeekPlan) {
                WeekPlan that = (WeekPlan) o;
                // typename is compared directly because the constructor guarantees it is non-null,
                // while the optional fields use null-safe checks; list equality is element-wise
                // and order-sensitive.
                return this.typename.equals(that.typename)
                        && (this.days == null ? that.days == null : this.days.equals(that.days))
                        && (this.modified == null ? that.modified == null : this.modified.equals(that.modified));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Each field is folded in by multiplying the running value by 1000003 and XORing the
            // field's hash, with int overflow wrapping; a null field contributes 0. Example with
            // typename hash t and the other two fields null: h = ((1000003 ^ t) * 1000003) *
            // 1000003.
            if (!_hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= (days == null) ? 0 : days.hashCode();
                h *= 1000003;
                h ^= (modified == null) ? 0 : modified.hashCode();
                _hashCode = h;
                _hashCodeMemoized = true;
            }
            return _hashCode;
        }

        public static final class WeekPlanMapper implements ResponseFieldMapper<WeekPlan> {
            /**
             * Both nested mappers are created once per WeekPlanMapper and reused for every Day and
             * for the Modified object.
             */
            final WeekPlanQuery.Day.DayMapper dayFieldMapper = new WeekPlanQuery.Day.DayMapper();

            final WeekPlanQuery.Modified.ModifiedMapper modifiedFieldMapper = new WeekPlanQuery.Modified.ModifiedMapper();

            @Override
            public WeekPlan map(ResponseReader reader) {
                // Fields are read in FIELDS order; a null typename is caught only by the
                // constructor below.
                final String typename = reader.readString(FIELDS[0]);
                // The item reader runs once per list element and reads each element as an object
                // through DayMapper; the resulting list is passed to the constructor as is.
                final List<WeekPlanQuery.Day> days = reader.readList(FIELDS[1], new ResponseReader.ListReader<WeekPlanQuery.Day>() {
                    @Override
                    public WeekPlanQuery.Day read(ResponseReader.ListItemReader reader) {
                        return reader.readObject(new ResponseReader.ObjectReader<Day>() {
                            @Override
                            public Day read(ResponseReader reader) {
                                return dayFieldMapper.map(reader);
                            }
                        });
                    }
                });
                final WeekPlanQuery.Modified modified = reader.readObject(FIELDS[2], new ResponseReader.ObjectReader<WeekPlanQuery.Modified>() {
                    @Override
                    public WeekPlanQuery.Modified read(ResponseReader reader) {
                        return modifiedFieldMapper.map(reader);
                    }
                });
                return new WeekPlan(typename, days, modified);
            }
        }
    }

    /**
     * One day's entry: a required __typename plus optional dayOfWeek, type and canBeChangedToday,
     * all kept as received, with no parsing of the strings.
     */
    public static class Day {
        static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("dayOfWeek", "dayOfWeek", null, true, Collections.emptyList()),
                ResponseField.forString("type", "type", null, true, Collections.emptyList()),
                ResponseField.forBoolean("canBeChangedToday", "canBeChangedToday", null, true, Collections.emptyList())
        };

        final String typename;

        final String dayOfWeek;

        final String type;

        /**
         * A boxed Boolean, so an absent value stays null and is distinct from false.
         */
        final Boolean canBeChangedToday;

        private transient volatile String _toString;
        private transient volatile int _hashCode;
        private transient volatile boolean _hashCodeMemoized;

        public Day(
                String typename,
                String dayOfWeek,
                String type,
                Boolean canBeChangedToday) {
            // Only __typename is checked; the other three values may be null.
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.dayOfWeek = dayOfWeek;
            this.type = type;
            this.canBeChangedToday = canBeChangedToday;
        }

        /** 요일 */
        public String getDayOfWeek() {
            return dayOfWeek;
        }

        /** 해당 요일의 유형 */
        public String getType() {
            return type;
        }

        public Boolean getCanBeChangedToday() {
            return canBeChangedToday;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override public void marshal(ResponseWriter marshaller) {
                    marshaller.writeString(FIELDS[0], typename);
                    marshaller.writeString(FIELDS[1], dayOfWeek);
                    marshaller.writeString(FIELDS[2], type);
                    // The Boolean is passed as is, so a null flag is handed to the writer as null.
                    marshaller.writeBoolean(FIELDS[3], canBeChangedToday);
                }
            };
        }

        @Override
        public String toString() {
            if (_toString == null) {
                _toString = "Day{"
                        + "__typename=" + typename + ", "
                        + "dayOfWeek=" + dayOfWeek + ", "
                        + "type=" + type + ", "
                        + "canBeChangedToday=" + canBeChangedToday
                        + "}";
            }
            return _toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Day) {
                Day that = (Day) o;
                // Every optional field uses a null-safe comparison, so null equals only null.
                return this.typename.equals(that.typename)
                        && (this.dayOfWeek == null ? that.dayOfWeek == null : this.dayOfWeek.equals(that.dayOfWeek))
                        && (this.type == null ? that.type == null : this.type.equals(that.type))
                        && (this.canBeChangedToday == null ? that.canBeChangedToday == null : this.canBeChangedToday.equals(that.canBeChangedToday));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Same folding as in WeekPlan over four fields, with a null field contributing 0.
            if (!_hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= (dayOfWeek == null) ? 0 : dayOfWeek.hashCode();
                h *= 1000003;
                h ^= (type == null) ? 0 : type.hashCode();
                h *= 1000003;
                h ^= (canBeChangedToday == null) ? 0 : canBeChangedToday.hashCode();
                _hashCode = h;
                _hashCodeMemoized = true;
            }
            return _hashCode;
        }

        /**
         * Holds no state; it reads the four fields in FIELDS order and builds a Day, whose
         * constructor fails on a null __typename.
         */
        public static final class DayMapper implements ResponseFieldMapper<Day> {
            @Override
            public Day map(ResponseReader reader) {
                final String typename = reader.readString(FIELDS[0]);
                final String dayOfWeek = reader.readString(FIELDS[1]);
                final String type = reader.readString(FIELDS[2]);
                final Boolean canBeChangedToday = reader.readBoolean(FIELDS[3]);
                return new Day(typename, dayOfWeek, type, canBeChangedToday);
            }
        }
    }

    /**
     * Modification stamp of a week plan. Unlike the other classes, both of its fields are declared
     * non-optional and checked in the constructor.
     */
    public static class Modified {
        static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("iso8601", "iso8601", null, false, Collections.emptyList())
        };

        final String typename;

        /**
         * Kept as the raw string from the response; nothing here parses it as a date.
         */
        final String iso8601;

        private transient volatile String _toString;
        private transient volatile int _hashCode;
        private transient volatile boolean _hashCodeMemoized;

        public Modified(
                String typename,
                String iso8601) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            // A null iso8601 fails construction, so ModifiedMapper cannot return a Modified
            // without one.
            this.iso8601 = Utils.checkNotNull(iso8601, "iso8601 == null");
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override public void marshal(ResponseWriter marshaller) {
                    marshaller.writeString(FIELDS[0], typename);
                    marshaller.writeString(FIELDS[1], iso8601);
                }
            };
        }

        @Override
        public String toString() {
            if (_toString == null) {
                _toString = "Modified{"
                        + "__typename=" + typename + ", "
                        + "iso8601=" + iso8601
                        + "}";
            }
            return _toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Modified) {
                Modified that = (Modified) o;
                // Both fields are non-null after construction, so they are compared without null
                // checks.
                return this.typename.equals(that.typename)
                        && this.iso8601.equals(that.iso8601);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Example with typename hash t and iso8601 hash i: h = ((1000003 ^ t) * 1000003) ^ i,
            // evaluated in int arithmetic that wraps on overflow.
            if (!_hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= iso8601.hashCode();
                _hashCode = h;
                _hashCodeMemoized = true;
            }
            return _hashCode;
        }

        public static final class ModifiedMapper implements ResponseFieldMapper<Modified> {
            @Override
            public Modified map(ResponseReader reader) {
                // Reads the two strings in FIELDS order; the constructor rejects a null for either
                // one.
                final String typename = reader.readString(FIELDS[0]);
                final String iso8601 = reader.readString(FIELDS[1]);
                return new Modified(typename, iso8601);
            }
        }
    }
}
