/*
 * Builds a GraphQL query that fetches one exercise by integer id, with its title and list of
 * progression entries (date, description, rating, sets and note), and maps the JSON response into
 * immutable value objects. The constructor stores the id in ExerciseProgressionVariables. The
 * Apollo runtime then reads variables(), queryDocument() and composeRequestBody() to send the
 * request, and responseFieldMapper() to parse the reply. Parsing goes top-down from DataMapper to
 * ExerciseMapper, then UserProgressionMapper, then the four leaf mappers; each reads its fields in
 * FIELDS order and calls the matching constructor. Each marshaller() walks the same tree to write
 * the objects back through a ResponseWriter, and every value class caches its hashCode and
 * toString after the first call.
 */
package app.graphql.operations;

import com.ai.pbp.api.graphql.type.Rating;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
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
 * Data is both the parsed and the exposed result type, since it is the first two type arguments.
 * The variables type carries only the exerciseId argument.
 */
public final class ExerciseProgressionQuery extends ApolloOperation<ExerciseProgressionQuery.Data, ExerciseProgressionQuery.Data, ExerciseProgressionQuery.ExerciseProgressionVariables> implements com.apollographql.apollo.api.Query<ExerciseProgressionQuery.Data, ExerciseProgressionQuery.Data, ExerciseProgressionQuery.ExerciseProgressionVariables> {
    /**
     * Each level of this selection set lines up with the FIELDS array of one nested class, in the
     * same order. __typename is selected at every level because every constructor below requires
     * it and equals and hashCode use it. Any edit here must be matched in those FIELDS arrays and
     * in the id returned by operationId().
     */
    public static final String QUERY_DOCUMENT = com.apollographql.apollo.api.internal.QueryDocumentMinifier.minify("query ExerciseProgression($exerciseId: Int!) {\n  exercise(exerciseId: $exerciseId) {\n    __typename\n    title\n    userProgression {\n      __typename\n      dateTime {\n        __typename\n        iso8601\n      }\n      description\n      ratingExtended {\n        __typename\n        rating\n      }\n      setsExtended {\n        __typename\n        no\n        weight\n        repetitions\n      }\n      note {\n        __typename\n        body\n      }\n    }\n  }\n}");

    /**
     * One shared OperationName whose name() matches the operation name written after "query" in
     * QUERY_DOCUMENT.
     */
    public static final com.apollographql.apollo.api.OperationName OPERATION = new com.apollographql.apollo.api.OperationName() {
        @Override
        public String name() {
            return "ExerciseProgression";
        }
    };

    /**
     * Set once in the constructor, so a query object always sends the same exerciseId; querying
     * another exercise needs a new ExerciseProgressionQuery.
     */
    private final ExerciseProgressionQuery.ExerciseProgressionVariables variables;

    /**
     * exerciseId is a primitive int, so a value is always present, which matches the non-null Int!
     * declared for $exerciseId in the document.
     */
    public ExerciseProgressionQuery(int exerciseId) {
        variables = new ExerciseProgressionVariables(exerciseId);
    }

    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        // Delegates building the request body to Apollo's composer, passing this operation so it
        // can read name(), operationId(), queryDocument() and variables(). The two flags choose
        // whether the document text and the persisted-query id go into the body, and
        // scalarTypeAdapters is used when the variables are serialized.
        return com.apollographql.apollo.api.internal.OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    @Override
    public ResponseFieldMapper<ExerciseProgressionQuery.Data> responseFieldMapper() {
        // Returns a fresh root mapper; building it also builds the whole chain of nested mappers,
        // which hold only other mappers and no parsed data.
        return new Data.DataMapper();
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public ExerciseProgressionVariables variables() {
        return variables;
    }

    @Override
    public com.apollographql.apollo.api.OperationName name() {
        return OPERATION;
    }

    // Operation id (hash of the query document)
    @Override
    public String operationId() {
        return "f5c166715a1fbd2049a55ec659b671122f323243e5141bc1382e47ea6a04f551";
    }

    /**
     * Returns the same instance unchanged, exactly the object it was given.
     */
    public ExerciseProgressionQuery.Data wrapData(ExerciseProgressionQuery.Data data) {
        // No conversion is needed because the parsed type and the wrapped type are the same Data
        // class.
        return data;
    }

    /**
     * Carries the single exerciseId variable in two forms: as a name-to-value map for lookups, and
     * as a marshaller that writes it into the request JSON.
     */
    public static final class ExerciseProgressionVariables extends com.apollographql.apollo.api.Operation.Variables {
        /**
         * LinkedHashMap keeps insertion order; it only ever holds the one "exerciseId" entry added
         * by the constructor. It is transient, so Java serialization skips it.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();
        private final int exerciseId;

        ExerciseProgressionVariables(int exerciseId) {
            this.exerciseId = exerciseId;
            // The int is autoboxed to an Integer here. The marshaller below reads the int field
            // directly, so the map and the written JSON stay equal only because both are set from
            // the same constructor argument.
            this.valueMap.put("exerciseId", exerciseId);
        }

        @Override
        public com.apollographql.apollo.api.internal.InputFieldMarshaller marshaller() {
            // The key "exerciseId" must match the variable name $exerciseId in QUERY_DOCUMENT and
            // the variableName in Data.FIELDS, or the server will not bind the value.
            return new com.apollographql.apollo.api.internal.InputFieldMarshaller() {
                @Override
                public void marshal(com.apollographql.apollo.api.internal.InputFieldWriter writer) throws IOException {
                    writer.writeInt("exerciseId", exerciseId);
                }
            };
        }

        @Override
        public Map<String, Object> valueMap() {
            // The wrapper is a read-only view of the live map, so callers cannot add, remove or
            // replace the variable through it.
            return Collections.unmodifiableMap(valueMap);
        }
    }

    /**
     * Root of the response tree. Unlike the nested classes it selects no __typename, so its only
     * field is the nullable exercise.
     */
    public static class Data implements com.apollographql.apollo.api.Operation.Data {
        static final ResponseField[] FIELDS;

        static {
            // The array has a single slot because the root selection in QUERY_DOCUMENT has exactly
            // one field.
            ResponseField[] fields = new ResponseField[1];
            // The argument map declares the field's exerciseId argument. The inner map marks it
            // with kind "Variable" and variableName "exerciseId", so the runtime takes the value
            // from variables() instead of a literal.
            UnmodifiableMapBuilder argumentMap = new UnmodifiableMapBuilder<>(1);
            UnmodifiableMapBuilder variableMap = new UnmodifiableMapBuilder<>(2);
            variableMap.put("kind", "Variable");
            variableMap.put("variableName", "exerciseId");
            argumentMap.put("exerciseId", variableMap.build());
            // The fourth argument (true) marks exercise as optional. That is why the field may be
            // null and why marshaller, equals and hashCode all check it for null.
            fields[0] = ResponseField.forObject("exercise", "exercise", argumentMap.build(), true, Collections.emptyList());
            FIELDS = fields;
        }

        final Exercise exercise;
        /**
         * The three transient volatile fields are lazy caches for toString and hashCode; they are
         * not part of the value and are skipped by Java serialization.
         */
        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;

        public Data(Exercise exercise) {
            this.exercise = exercise;
        }

        @Override
        public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
            return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // A null exercise is written as a null object rather than skipped, so the
                    // written JSON still contains the exercise key.
                    writer.writeObject(FIELDS[0], exercise != null ? exercise.marshaller() : null);
                }
            };
        }

        public Exercise getExercise() {
            return exercise;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) return true;
            if (o instanceof Data) {
                Data that = (Data) o;
                // Two Data objects are equal when both exercises are null or the exercises are
                // equal, which in turn compares the whole nested tree.
                return ((exercise == null) ? (that.exercise == null) : exercise.equals(that.exercise));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Computed once, then served from the cache. For a null exercise it traces as h = 1 *
            // 1000003 = 1000003, then XOR 0, so the result is 1000003.
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= (exercise == null) ? 0 : exercise.hashCode();
                cachedHashCode = h;
                // cachedHashCode is written before the volatile flag. A thread that sees
                // hashCodeComputed as true therefore also sees the stored hash. Two threads racing
                // here both compute the same number.
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        @Override
        public String toString() {
            // Built on first use and reused after that. A race can build the string twice, but
            // with the same text. The text includes the nested objects' own toString.
            if (cachedToString == null) {
                cachedToString = "Data{"
                        + "exercise=" + exercise
                        + "}";
            }
            return cachedToString;
        }

        public static final class DataMapper implements ResponseFieldMapper<Data> {
            /**
             * One ExerciseMapper is created per DataMapper and reused for every map() call on it.
             */
            final Exercise.ExerciseMapper exerciseMapper = new Exercise.ExerciseMapper();

            @Override
            public Data map(ResponseReader reader) {
                // The anonymous ObjectReader receives a reader scoped to the exercise object and
                // hands it to exerciseMapper, so parsing descends one level per nested field.
                return new Data(reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<Exercise>() {
                    @Override
                    public Exercise read(ResponseReader reader) {
                        return exerciseMapper.map(reader);
                    }
                }));
            }
        }
    }

    /**
     * One exercise: its type name, optional title, and optional list of progression entries.
     */
    public static class Exercise {
        /**
         * The order of this array is the order the mapper reads fields and the marshaller writes
         * them. The booleans mark __typename as required and title and userProgression as
         * nullable.
         */
        static final ResponseField[] FIELDS = new ResponseField[]{
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("title", "title", null, true, Collections.emptyList()),
                ResponseField.forList("userProgression", "userProgression", null, true, Collections.emptyList())};

        final String __typename;

        final String title;

        final List<UserProgression> userProgression;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        public Exercise(String __typename, String title, List<UserProgression> userProgression) {
            // A response without __typename makes construction fail with the message "__typename
            // == null". This is what lets equals and hashCode dereference __typename without a
            // null check.
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.title = title;
            // The list is stored by reference as received. Changes made to it after the first
            // hashCode or toString call are not reflected in those cached results.
            this.userProgression = userProgression;
        }

        public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
            return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], __typename);
                    writer.writeString(FIELDS[1], title);
                    // Each list element is written as a nested object through its own marshaller,
                    // in list order.
                    writer.writeList(FIELDS[2], userProgression, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            // The cast is unchecked because ListWriter passes a raw List; the
                            // elements are UserProgression since that is the field's declared
                            // type.
                            for (UserProgression item : (List<UserProgression>) items) {
                                listItemWriter.writeObject(item.marshaller());
                            }
                        }
                    });
                }
            };
        }

        public String getTitle() {
            return title;
        }

        public List<UserProgression> getUserProgression() {
            return userProgression;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Exercise) {
                Exercise that = (Exercise) o;
                // __typename is compared directly because the constructor guarantees it is
                // non-null; title and the list are compared null-safely, with two nulls counting
                // as equal.
                return this.__typename.equals(that.__typename)
                        && ((this.title == null) ? (that.title == null) : this.title.equals(that.title))
                        && ((this.userProgression == null) ? (that.userProgression == null) : this.userProgression.equals(that.userProgression));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                // Same scheme as Data.hashCode: multiply by 1000003, then XOR in each field's
                // hash, in the FIELDS order, with 0 for a null field. int overflow wraps silently.
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= (this.title == null) ? 0 : this.title.hashCode();
                h *= 1000003;
                h ^= (this.userProgression == null) ? 0 : this.userProgression.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "Exercise{"
                        + "__typename=" + __typename + ", "
                        + "title=" + title + ", "
                        + "userProgression=" + userProgression
                        + "}";
            }
            return cachedToString;
        }

        public static final class ExerciseMapper implements ResponseFieldMapper<Exercise> {
            final UserProgression.UserProgressionMapper userProgressionMapper = new UserProgression.UserProgressionMapper();

            @Override
            public Exercise map(ResponseReader reader) {
                // Reads follow the FIELDS order. If __typename is absent, the constructor below
                // rejects the null value.
                final String __typename = reader.readString(FIELDS[0]);
                final String title = reader.readString(FIELDS[1]);
                // Each list item is read as an object and passed to the shared
                // userProgressionMapper, giving one UserProgression per JSON array element.
                final List<UserProgression> userProgression = reader.readList(FIELDS[2], new ResponseReader.ListReader<UserProgression>() {
                    @Override
                    public UserProgression read(ResponseReader.ListItemReader reader) {
                        return reader.readObject(new ResponseReader.ObjectReader<UserProgression>() {
                            @Override
                            public UserProgression read(ResponseReader reader) {
                                return userProgressionMapper.map(reader);
                            }
                        });
                    }
                });
                return new Exercise(__typename, title, userProgression);
            }
        }
    }

    /**
     * One progression entry. Among its nested objects only ratingExtended is required; dateTime,
     * description, setsExtended and note may be null.
     */
    public static class UserProgression {
        /**
         * ratingExtended is the only nested object declared non-optional (false), and the
         * constructor below enforces the same rule.
         */
        static final ResponseField[] FIELDS = new ResponseField[]{
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forObject("dateTime", "dateTime", null, true, Collections.emptyList()),
                ResponseField.forString("description", "description", null, true, Collections.emptyList()),
                ResponseField.forObject("ratingExtended", "ratingExtended", null, false, Collections.emptyList()),
                ResponseField.forList("setsExtended", "setsExtended", null, true, Collections.emptyList()),
                ResponseField.forObject("note", "note", null, true, Collections.emptyList())};

        final String __typename;

        final DateTime dateTime;

        final String description;

        final RatingExtended ratingExtended;

        final List<SetsExtended> setsExtended;

        final Note note;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        public UserProgression(String __typename, DateTime dateTime, String description, RatingExtended ratingExtended, List<SetsExtended> setsExtended, Note note) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.dateTime = dateTime;
            this.description = description;
            // An entry whose ratingExtended is null fails with "ratingExtended == null". Because
            // the mapper builds entries inside the list read, one such entry fails the whole
            // exercise.
            this.ratingExtended = Utils.checkNotNull(ratingExtended, "ratingExtended == null");
            this.setsExtended = setsExtended;
            this.note = note;
        }

        public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
            return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], __typename);
                    writer.writeObject(FIELDS[1], dateTime != null ? dateTime.marshaller() : null);
                    writer.writeString(FIELDS[2], description);
                    // Unlike dateTime and note, this is called without a null check; the
                    // constructor already guarantees ratingExtended is non-null.
                    writer.writeObject(FIELDS[3], ratingExtended.marshaller());
                    // The sets are written in list order, each through its own marshaller,
                    // mirroring how the mapper reads them.
                    writer.writeList(FIELDS[4], setsExtended, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (SetsExtended item : (List<SetsExtended>) items) {
                                listItemWriter.writeObject(item.marshaller());
                            }
                        }
                    });
                    writer.writeObject(FIELDS[5], note != null ? note.marshaller() : null);
                }
            };
        }

        public DateTime getDateTime() {
            return dateTime;
        }

        public String getDescription() {
            return description;
        }

        public RatingExtended getRatingExtended() {
            return ratingExtended;
        }

        public List<SetsExtended> getSetsExtended() {
            return setsExtended;
        }

        public Note getNote() {
            return note;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof UserProgression) {
                UserProgression that = (UserProgression) o;
                // Required fields (__typename, ratingExtended) are compared directly; the four
                // nullable fields are compared null-safely.
                return this.__typename.equals(that.__typename)
                        && ((this.dateTime == null) ? (that.dateTime == null) : this.dateTime.equals(that.dateTime))
                        && ((this.description == null) ? (that.description == null) : this.description.equals(that.description))
                        && this.ratingExtended.equals(that.ratingExtended)
                        && ((this.setsExtended == null) ? (that.setsExtended == null) : this.setsExtended.equals(that.setsExtended))
                        && ((this.note == null) ? (that.note == null) : this.note.equals(that.note));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                // Six rounds of multiply-and-XOR in FIELDS order, with 0 for each null field and
                // no null check for the two required fields.
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= (this.dateTime == null) ? 0 : this.dateTime.hashCode();
                h *= 1000003;
                h ^= (this.description == null) ? 0 : this.description.hashCode();
                h *= 1000003;
                h ^= this.ratingExtended.hashCode();
                h *= 1000003;
                h ^= (this.setsExtended == null) ? 0 : this.setsExtended.hashCode();
                h *= 1000003;
                h ^= (this.note == null) ? 0 : this.note.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "UserProgression{"
                        + "__typename=" + __typename + ", "
                        + "dateTime=" + dateTime + ", "
                        + "description=" + description + ", "
                        + "ratingExtended=" + ratingExtended + ", "
                        + "setsExtended=" + setsExtended + ", "
                        + "note=" + note
                        + "}";
            }
            return cachedToString;
        }

        public static final class UserProgressionMapper implements ResponseFieldMapper<UserProgression> {
            /**
             * The four child mappers are built once per UserProgressionMapper and reused for every
             * entry in a userProgression list.
             */
            final DateTime.DateTimeMapper dateTimeMapper = new DateTime.DateTimeMapper();

            final RatingExtended.RatingExtendedMapper ratingExtendedMapper = new RatingExtended.RatingExtendedMapper();

            final SetsExtended.SetsExtendedMapper setsExtendedMapper = new SetsExtended.SetsExtendedMapper();

            final Note.NoteMapper noteMapper = new Note.NoteMapper();

            @Override
            public UserProgression map(ResponseReader reader) {
                // Each nested object is read through its own mapper, in the same order as FIELDS.
                // The constructor at the end checks the two required values.
                final String __typename = reader.readString(FIELDS[0]);
                final DateTime dateTime = reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<DateTime>() {
                    @Override
                    public DateTime read(ResponseReader reader) {
                        return dateTimeMapper.map(reader);
                    }
                });
                final String description = reader.readString(FIELDS[2]);
                final RatingExtended ratingExtended = reader.readObject(FIELDS[3], new ResponseReader.ObjectReader<RatingExtended>() {
                    @Override
                    public RatingExtended read(ResponseReader reader) {
                        return ratingExtendedMapper.map(reader);
                    }
                });
                // Each set in the array becomes one SetsExtended, in array order, through the
                // shared setsExtendedMapper.
                final List<SetsExtended> setsExtended = reader.readList(FIELDS[4], new ResponseReader.ListReader<SetsExtended>() {
                    @Override
                    public SetsExtended read(ResponseReader.ListItemReader reader) {
                        return reader.readObject(new ResponseReader.ObjectReader<SetsExtended>() {
                            @Override
                            public SetsExtended read(ResponseReader reader) {
                                return setsExtendedMapper.map(reader);
                            }
                        });
                    }
                });
                final Note note = reader.readObject(FIELDS[5], new ResponseReader.ObjectReader<Note>() {
                    @Override
                    public Note read(ResponseReader reader) {
                        return noteMapper.map(reader);
                    }
                });
                return new UserProgression(__typename, dateTime, description, ratingExtended, setsExtended, note);
            }
        }
    }

    /**
     * A timestamp kept only as its iso8601 text. It is not parsed here, so the contents of the
     * string are not checked.
     */
    public static class DateTime {
        /**
         * Both fields are declared non-optional, and the constructor checks both for null.
         */
        static final ResponseField[] FIELDS = new ResponseField[]{
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("iso8601", "iso8601", null, false, Collections.emptyList())};

        final String __typename;

        final String iso8601;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        public DateTime(String __typename, String iso8601) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            // A missing iso8601 fails with "iso8601 == null", so a DateTime object always has both
            // strings.
            this.iso8601 = Utils.checkNotNull(iso8601, "iso8601 == null");
        }

        public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
            return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], __typename);
                    writer.writeString(FIELDS[1], iso8601);
                }
            };
        }

        public String getIso8601() {
            return iso8601;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof DateTime) {
                DateTime that = (DateTime) o;
                // Both fields are compared without null checks because the constructor guarantees
                // they are present.
                return this.__typename.equals(that.__typename)
                        && this.iso8601.equals(that.iso8601);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.iso8601.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "DateTime{"
                        + "__typename=" + __typename + ", "
                        + "iso8601=" + iso8601
                        + "}";
            }
            return cachedToString;
        }

        public static final class DateTimeMapper implements ResponseFieldMapper<DateTime> {
            @Override
            public DateTime map(ResponseReader reader) {
                // Reads the two strings in FIELDS order and passes them straight to the
                // constructor, which rejects a missing value.
                final String __typename = reader.readString(FIELDS[0]);
                final String iso8601 = reader.readString(FIELDS[1]);
                return new DateTime(__typename, iso8601);
            }
        }
    }

    /**
     * Wraps the optional Rating enum. It travels as a string in JSON and is converted to and from
     * Rating in the mapper and marshaller.
     */
    public static class RatingExtended {
        /**
         * rating is declared with forString because the enum arrives as its string form; the
         * conversion happens in RatingExtendedMapper.
         */
        static final ResponseField[] FIELDS = new ResponseField[]{
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("rating", "rating", null, true, Collections.emptyList())};

        final String __typename;

        final Rating rating;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        public RatingExtended(String __typename, Rating rating) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.rating = rating;
        }

        public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
            return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], __typename);
                    // rawValue() turns the enum back into its string form, reversing the
                    // conversion done in the mapper. A null rating is written as null.
                    writer.writeString(FIELDS[1], rating != null ? rating.rawValue() : null);
                }
            };
        }

        public Rating getRating() {
            return rating;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof RatingExtended) {
                RatingExtended that = (RatingExtended) o;
                // Rating values are compared with equals, so two null ratings with the same
                // __typename are equal.
                return this.__typename.equals(that.__typename)
                        && ((this.rating == null) ? (that.rating == null) : this.rating.equals(that.rating));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                // A null rating contributes 0; otherwise the enum's own hashCode is used.
                h ^= (this.rating == null) ? 0 : this.rating.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "RatingExtended{"
                        + "__typename=" + __typename + ", "
                        + "rating=" + rating
                        + "}";
            }
            return cachedToString;
        }

        public static final class RatingExtendedMapper implements ResponseFieldMapper<RatingExtended> {
            @Override
            public RatingExtended map(ResponseReader reader) {
                final String __typename = reader.readString(FIELDS[0]);
                final Rating rating;
                // The raw string is read first so that a null value can be kept as null without
                // calling the enum conversion.
                String ratingStr = reader.readString(FIELDS[1]);
                // A null string stays null; a non-null one is converted by Rating.safeValueOf,
                // whose handling of unexpected strings lives in that enum.
                rating = ratingStr != null? Rating.safeValueOf(ratingStr) : null;
                return new RatingExtended(__typename, rating);
            }
        }
    }

    /**
     * One set within an entry. The number, weight and repetitions are boxed types, so a value
     * missing from the response stays null instead of becoming 0.
     */
    public static class SetsExtended {
        /**
         * Types here match the JSON scalars: no and repetitions are read as Int and weight as
         * Double (Float in GraphQL). All three are nullable.
         */
        static final ResponseField[] FIELDS = new ResponseField[]{
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forInt("no", "no", null, true, Collections.emptyList()),
                ResponseField.forDouble("weight", "weight", null, true, Collections.emptyList()),
                ResponseField.forInt("repetitions", "repetitions", null, true, Collections.emptyList())};

        final String __typename;

        final Integer no;

        final Double weight;

        final Integer repetitions;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        public SetsExtended(String __typename, Integer no, Double weight, Integer repetitions) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.no = no;
            this.weight = weight;
            this.repetitions = repetitions;
        }

        public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
            return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], __typename);
                    // The boxed values are passed through as they are, so a null is written as a
                    // JSON null rather than 0.
                    writer.writeInt(FIELDS[1], no);
                    writer.writeDouble(FIELDS[2], weight);
                    writer.writeInt(FIELDS[3], repetitions);
                }
            };
        }

        public Integer getNo() {
            return no;
        }

        public Integer getRepetitions() {
            return repetitions;
        }

        public Double getWeight() {
            return weight;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof SetsExtended) {
                SetsExtended that = (SetsExtended) o;
                // Double.equals compares bit patterns. Weights 0.0 and -0.0 therefore count as
                // different, while two NaN weights count as equal; hashCode below follows the same
                // rule.
                return this.__typename.equals(that.__typename)
                        && ((this.no == null) ? (that.no == null) : this.no.equals(that.no))
                        && ((this.weight == null) ? (that.weight == null) : this.weight.equals(that.weight))
                        && ((this.repetitions == null) ? (that.repetitions == null) : this.repetitions.equals(that.repetitions));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= (this.no == null) ? 0 : this.no.hashCode();
                h *= 1000003;
                // Double.hashCode also works on the bit pattern, keeping it consistent with the
                // equals comparison above.
                h ^= (this.weight == null) ? 0 : this.weight.hashCode();
                h *= 1000003;
                h ^= (this.repetitions == null) ? 0 : this.repetitions.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "SetsExtended{"
                        + "__typename=" + __typename + ", "
                        + "no=" + no + ", "
                        + "weight=" + weight + ", "
                        + "repetitions=" + repetitions
                        + "}";
            }
            return cachedToString;
        }

        public static final class SetsExtendedMapper implements ResponseFieldMapper<SetsExtended> {
            @Override
            public SetsExtended map(ResponseReader reader) {
                final String __typename = reader.readString(FIELDS[0]);
                // readInt and readDouble return boxed values, so an absent or null field yields
                // null, which the constructor accepts.
                final Integer no = reader.readInt(FIELDS[1]);
                final Double weight = reader.readDouble(FIELDS[2]);
                final Integer repetitions = reader.readInt(FIELDS[3]);
                return new SetsExtended(__typename, no, weight, repetitions);
            }
        }
    }

    /**
     * A note attached to a progression entry: a required type name and an optional body text.
     */
    public static class Note {
        static final ResponseField[] FIELDS = new ResponseField[]{
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("body", "body", null, true, Collections.emptyList())};

        final String __typename;

        final String body;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        /**
         * Only __typename is checked for null; body may be null.
         */
        public Note(String __typename, String body) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.body = body;
        }

        public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
            return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], __typename);
                    writer.writeString(FIELDS[1], body);
                }
            };
        }

        public String getBody() {
            return body;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Note) {
                Note that = (Note) o;
                // __typename is compared directly; body is compared null-safely, so two notes with
                // null bodies and the same type name are equal.
                return this.__typename.equals(that.__typename)
                        && ((this.body == null) ? (that.body == null) : this.body.equals(that.body));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Example with __typename "A" (hash 65) and a null body: h = 1000003, XOR 65 gives
            // 999938. Multiplying by 1000003 gives 999940999814, which wraps in int to -786380154;
            // XOR 0 leaves -786380154.
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= (this.body == null) ? 0 : this.body.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "Note{"
                        + "__typename=" + __typename + ", "
                        + "body=" + body
                        + "}";
            }
            return cachedToString;
        }

        public static final class NoteMapper implements ResponseFieldMapper<Note> {
            @Override
            public Note map(ResponseReader reader) {
                // Reads in FIELDS order. A missing body becomes null, while a missing __typename
                // makes the constructor throw.
                final String __typename = reader.readString(FIELDS[0]);
                final String body = reader.readString(FIELDS[1]);
                return new Note(__typename, body);
            }
        }
    }
}
