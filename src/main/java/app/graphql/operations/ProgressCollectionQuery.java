/*
 * Defines a GraphQL query that sends a single date-range variable and turns the JSON response into
 * a tree of immutable value objects. The tree is a list of per-day entries, each with an optional
 * answer, habit and trainings object; the trainings object holds exercises with notes, ratings and
 * two lists of sets. Reading runs top down: Data.DataMapper reads the list and hands each element
 * to ProgressCollectionMapper, which calls the nested mappers the same way. Writing runs through
 * each type's marshaller(). In each type, the mapper and the marshaller both index the same static
 * responseFields array, so its order is the contract for both directions.
 */
package app.graphql.operations;

import com.ai.pbp.api.graphql.type.DateRangeInput;
import com.ai.pbp.api.graphql.type.Rating;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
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
 * Carries the operation's identity (document text, id string and name) and its variables, and
 * holds no response state of its own. The first two type arguments are both Data, and wrapData
 * returns its input unchanged, so the object built by the response mapper is also the final result
 * handed to callers.
 */
public final class ProgressCollectionQuery extends ApolloOperation<ProgressCollectionQuery.Data, ProgressCollectionQuery.Data, ProgressCollectionQuery.Variables> implements com.apollographql.apollo.api.Query<ProgressCollectionQuery.Data, ProgressCollectionQuery.Data, ProgressCollectionQuery.Variables> {
    /**
     * Built once at class load by the library minifier, which shortens the formatted text before
     * it is sent. The selection set here and the responseFields arrays of the nested classes must
     * name the same fields. If a field is selected in the text but missing from an array, it is
     * never mapped. If it is in an array but not selected, the response has nothing for it under
     * that name.
     */
    public static final String queryDocument = com.apollographql.apollo.api.internal.QueryDocumentMinifier.minify("query ProgressCollection($range: RangeOfString!) {\n  progressCollection(range: $range) {\n    __typename\n    day\n    date\n    memberAnswer {\n      __typename\n      content\n      imageUrl\n    }\n    stressLevel\n    ateAsRecommended\n    ateAsRecommendedPercentage\n    habit {\n      __typename\n      id\n    }\n    motivationReason\n    missedLessonReason\n    missedTrainingReason\n    heartRate\n    didLesson\n    lessonTitle\n    lessonDescription\n    lessonOrdinalNumber\n    motivation\n    legacySleep\n    sleepStart\n    sleepEnd\n    sleepHours\n    sleepQuality\n    muscleStiffness\n    supplemented\n    water\n    trained\n    trainings {\n      __typename\n      day\n      rating\n      exercises {\n        __typename\n        id\n        exerciseId\n        title\n        counterRepetitions\n        counterWeights\n        description\n        format\n        group\n        image\n        note {\n          __typename\n          body\n          previous\n        }\n        ratingExtended {\n          __typename\n          rating\n          previous\n        }\n        repeats\n        repsSuffix\n        rest\n        series\n        seriesSuffix\n        setName\n        setsExtended {\n          __typename\n          no\n          repetitions\n          weight\n        }\n        setsPlaceholders {\n          __typename\n          no\n          repetitions\n          weight\n        }\n        exerciseN\n      }\n    }\n  }\n}");

    /**
     * One shared instance for the class. name() returns this same object, so every query instance
     * reports the operation name ProgressCollection.
     */
    public static final com.apollographql.apollo.api.OperationName operationName = new com.apollographql.apollo.api.OperationName() {
        @Override
        public String name() {
            return "ProgressCollection";
        }
    };

    /**
     * Assigned once in the constructor and never replaced, so variables() returns the same object
     * on every call for the life of the query.
     */
    private final ProgressCollectionQuery.Variables variables;

    /**
     * The only public constructor, and the range is the only input the operation takes. Everything
     * else about the request is fixed in static fields.
     */
    public ProgressCollectionQuery(DateRangeInput range) {
        // Rejects a null range with a NullPointerException carrying this message. Variables does
        // not check the value itself, and marshalling would otherwise reach range.marshaller() on
        // a null reference much later, when the body is composed.
        Utils.checkNotNull(range, "range == null");
        variables = new ProgressCollectionQuery.Variables(range);
    }

    // Builds the request body for this operation.
    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters adapters) {
        // Passes this operation, both flags and the scalar adapters to the library composer. It
        // builds the body from this object's name, variables, document and id, and the two flags
        // decide whether the id, the document text or both are included.
        return com.apollographql.apollo.api.internal.OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, adapters);
    }

    // Hash identifying this operation.
    @Override
    public String operationId() {
        // A fixed string returned as a constant rather than computed from queryDocument at
        // runtime. Any edit to the document text therefore leaves this value untouched unless it
        // is replaced by hand.
        return "8c3db4e1f2e6891c8541c458c0ca3a41a017b9a1c36b4de2d35a8f9c25012209";
    }

    // Query document text.
    @Override
    public String queryDocument() {
        return queryDocument;
    }

    /**
     * Returns the argument unchanged because the operation's data type and result type are the
     * same class here. No copy or transformation happens between mapping the response and handing
     * it to callers.
     */
    public ProgressCollectionQuery.Data wrapData(ProgressCollectionQuery.Data data) {
        return data;
    }

    // Variables of this query.
    @Override
    public ProgressCollectionQuery.Variables variables() {
        // Returns the object built in the constructor, not a fresh one. Its valueMap() and
        // marshaller() therefore always describe the range given at construction.
        return variables;
    }

    // Mapper for the response data.
    @Override
    public com.apollographql.apollo.api.internal.ResponseFieldMapper<ProgressCollectionQuery.Data> responseFieldMapper() {
        // A new mapper on every call. Its only state is final references to child mappers, created
        // with it, and none of them keep per-response data, so separate responses do not share
        // anything through it.
        return new ProgressCollectionQuery.Data.DataMapper();
    }

    @Override
    public com.apollographql.apollo.api.OperationName name() {
        return operationName;
    }

    /**
     * Holds the single query variable in two forms: the typed field used for JSON serialization
     * through marshaller(), and a name-to-value map returned by valueMap(). Both are filled in the
     * constructor and never changed afterwards.
     */
    public static final class Variables extends com.apollographql.apollo.api.Operation.Variables {
        /**
         * LinkedHashMap keeps insertion order, which matters only once more variables are added.
         * The field is transient, so Java serialization of a Variables object leaves the map out.
         */
        private final transient Map<String, Object> variableValues = new LinkedHashMap<>();

        private final DateRangeInput range;

        /**
         * Package-private. The query constructor that calls it has already rejected a null range,
         * so no check is repeated here.
         */
        Variables(DateRangeInput range) {
            this.range = range;
            // Keyed by the GraphQL variable name range. Data.responseFields refers to this name
            // through variableName, so renaming one side alone breaks the binding between the
            // field argument and its value.
            this.variableValues.put("range", range);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            // Writes the range as a nested input object under the key range. Its inner fields come
            // from the range's own marshaller, so the layout of the JSON object is defined by
            // DateRangeInput, not here.
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // Written under the same name as the map key, so the serialized variables and
                    // valueMap() agree.
                    writer.writeObject("range", range.marshaller());
                }
            };
        }

        @Override
        public Map<String, Object> valueMap() {
            // An unmodifiable view over the live map, not a copy. Nothing writes to the map after
            // the constructor, so callers always see the one fixed entry, and any attempt to
            // modify the view throws UnsupportedOperationException.
            return Collections.unmodifiableMap(variableValues);
        }
    }

    /**
     * Root of the response, holding the list found under the progressCollection field. equals,
     * hashCode and toString depend on that list alone, and each of them handles a null list
     * explicitly.
     */
    public static class Data implements com.apollographql.apollo.api.Operation.Data {
        /**
         * A single list entry whose range argument is bound to the query variable named range
         * rather than a literal value. Its optional flag is true, so the list itself may be absent
         * or null in the response.
         */
        static final ResponseField[] responseFields = {
                ResponseField.forList("progressCollection", "progressCollection", new UnmodifiableMapBuilder(1)
                        .put("range", new UnmodifiableMapBuilder(2)
                                .put("kind", "Variable")
                                .put("variableName", "range")
                                .build())
                        .build(), true, Collections.emptyList())
        };

        /**
         * May be null when the response carries no list. Every method of this class that reads the
         * field checks for that before calling into it.
         */
        final List<ProgressCollectionQuery.ProgressCollection> progressCollection;

        /**
         * Filled lazily by toString(). It is transient so Java serialization skips it, and
         * volatile so a string stored by one thread is visible to the others.
         */
        private transient volatile String stringCache;

        /**
         * Meaningful only once hashCodeComputed is true. Zero is a legal hash value, so a separate
         * flag records that the computation has run, instead of treating 0 as "not yet computed".
         */
        private transient volatile int hashCodeCache;

        private transient volatile boolean hashCodeComputed;

        /**
         * Stores the list reference exactly as given, without copying it. Hash and string are
         * cached on first use, so the list must not be changed after construction or those cached
         * values no longer describe it.
         */
        public Data(List<ProgressCollectionQuery.ProgressCollection> progressCollection) {
            this.progressCollection = progressCollection;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Writes the list under responseFields[0]. The writer then calls the
                    // ListWriter below with the items, and the ListWriter emits each element as a
                    // nested object through that element's own marshaller.
                    writer.writeList(responseFields[0], progressCollection, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter itemWriter) {
                            // The callback receives a raw List, so each item is cast to
                            // ProgressCollection. An element of any other type would throw
                            // ClassCastException here, partway through writing.
                            for (Object aProgressCollection : items) {
                                itemWriter.writeObject(((ProgressCollectionQuery.ProgressCollection) aProgressCollection).marshaller());
                            }
                        }
                    });
                }
            };
        }

        public List<ProgressCollectionQuery.ProgressCollection> getProgressCollection() {
            return progressCollection;
        }

        @Override
        public boolean equals(Object o) {
            // Identity shortcut that skips the list comparison when an object is compared with
            // itself.
            if (o == this) {
                return true;
            }
            // instanceof is false for null, so equals(null) falls through to return false without
            // a separate null check.
            if (o instanceof ProgressCollectionQuery.Data) {
                ProgressCollectionQuery.Data that = (ProgressCollectionQuery.Data) o;
                // Two null lists compare equal. Otherwise List.equals compares the elements in
                // order, each through ProgressCollection.equals, so the same entries in a
                // different order make two Data objects unequal.
                return ((this.progressCollection == null) ? (that.progressCollection == null) : this.progressCollection.equals(that.progressCollection));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Computes the hash once and then returns the cached value. Two threads may both
            // compute on the first call, but both read the same final field and get the same
            // number, so the race only repeats work.
            if (!this.hashCodeComputed) {
                // Starts at 1 and multiplies by 1000003 before mixing in the field. With an empty
                // list, whose hashCode is 1, the result is 1000003 ^ 1 = 1000002. With a null list
                // it stays 1000003.
                int h = 1;
                h *= 1000003;
                h ^= (this.progressCollection == null) ? 0 : this.progressCollection.hashCode();
                // The cached value is written before the flag. Both fields are volatile, so a
                // thread that sees the flag set also sees the stored hash; swapping these two
                // lines would let another thread return a stale 0.
                this.hashCodeCache = h;
                this.hashCodeComputed = true;
            }
            return this.hashCodeCache;
        }

        @Override
        public String toString() {
            // Built on the first call and reused afterwards. Concurrent first calls may each build
            // an equal string, and whichever is stored last is kept, with no effect on the result.
            if (this.stringCache == null) {
                this.stringCache = "Data{progressCollection=" + this.progressCollection + "}";
            }
            return this.stringCache;
        }

        /**
         * Maps the root object of the response. It owns one ProgressCollectionMapper, created with
         * it, that is reused for every element of the list.
         */
        public static final class DataMapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<ProgressCollectionQuery.Data> {
            final ProgressCollectionQuery.ProgressCollection.ProgressCollectionMapper progressCollectionMapper = new ProgressCollectionQuery.ProgressCollection.ProgressCollectionMapper();

            @Override
            public ProgressCollectionQuery.Data map(ResponseReader reader) {
                // readList calls the ListReader once per element. readObject then gives the
                // ObjectReader a reader scoped to that element's JSON object, and the ObjectReader
                // passes it on to the child mapper. The mapped elements form the list handed to
                // Data.
                final List<ProgressCollectionQuery.ProgressCollection> progressCollection = reader.readList(responseFields[0], new ResponseReader.ListReader<ProgressCollectionQuery.ProgressCollection>() {
                    @Override
                    public ProgressCollectionQuery.ProgressCollection read(ResponseReader.ListItemReader reader) {
                        return reader.readObject(new ResponseReader.ObjectReader<ProgressCollectionQuery.ProgressCollection>() {
                            @Override
                            public ProgressCollectionQuery.ProgressCollection read(ResponseReader reader) {
                                return progressCollectionMapper.map(reader);
                            }
                        });
                    }
                });
                return new ProgressCollectionQuery.Data(progressCollection);
            }
        }
    }

    public static class ProgressCollection {
        /**
         * Index order is the contract here. The marshaller writes responseFields[i] from the i-th
         * field, and the mapper reads the entries in order into the constructor's i-th parameter.
         * The entries with optional set to false (0 __typename, 5 ateAsRecommended, 12 didLesson,
         * 23 supplemented, 25 trained) are exactly the five fields the constructor null-checks.
         * Entries 3, 7 and 26 are objects read through nested mappers.
         */
        static final ResponseField[] responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forInt("day", "day", null, true, Collections.emptyList()),
                ResponseField.forString("date", "date", null, true, Collections.emptyList()),
                ResponseField.forObject("memberAnswer", "memberAnswer", null, true, Collections.emptyList()),
                ResponseField.forInt("stressLevel", "stressLevel", null, true, Collections.emptyList()),
                ResponseField.forString("ateAsRecommended", "ateAsRecommended", null, false, Collections.emptyList()),
                ResponseField.forInt("ateAsRecommendedPercentage", "ateAsRecommendedPercentage", null, true, Collections.emptyList()),
                ResponseField.forObject("habit", "habit", null, true, Collections.emptyList()),
                ResponseField.forString("motivationReason", "motivationReason", null, true, Collections.emptyList()),
                ResponseField.forString("missedLessonReason", "missedLessonReason", null, true, Collections.emptyList()),
                ResponseField.forString("missedTrainingReason", "missedTrainingReason", null, true, Collections.emptyList()),
                ResponseField.forInt("heartRate", "heartRate", null, true, Collections.emptyList()),
                ResponseField.forString("didLesson", "didLesson", null, false, Collections.emptyList()),
                ResponseField.forString("lessonTitle", "lessonTitle", null, true, Collections.emptyList()),
                ResponseField.forString("lessonDescription", "lessonDescription", null, true, Collections.emptyList()),
                ResponseField.forInt("lessonOrdinalNumber", "lessonOrdinalNumber", null, true, Collections.emptyList()),
                ResponseField.forInt("motivation", "motivation", null, true, Collections.emptyList()),
                ResponseField.forInt("legacySleep", "legacySleep", null, true, Collections.emptyList()),
                ResponseField.forString("sleepStart", "sleepStart", null, true, Collections.emptyList()),
                ResponseField.forString("sleepEnd", "sleepEnd", null, true, Collections.emptyList()),
                ResponseField.forInt("sleepHours", "sleepHours", null, true, Collections.emptyList()),
                ResponseField.forInt("sleepQuality", "sleepQuality", null, true, Collections.emptyList()),
                ResponseField.forInt("muscleStiffness", "muscleStiffness", null, true, Collections.emptyList()),
                ResponseField.forString("supplemented", "supplemented", null, false, Collections.emptyList()),
                ResponseField.forInt("water", "water", null, true, Collections.emptyList()),
                ResponseField.forString("trained", "trained", null, false, Collections.emptyList()),
                ResponseField.forObject("trainings", "trainings", null, true, Collections.emptyList())
        };

        /**
         * Never null after construction. equals and hashCode call methods on it directly, relying
         * on the constructor check.
         */
        final String typename;

        final Integer day;

        final String date;

        final ProgressCollectionQuery.MemberAnswer memberAnswer;

        final Integer stressLevel;

        /**
         * Required and kept as text rather than as a number or boolean. The separate
         * ateAsRecommendedPercentage field carries the optional integer.
         */
        final String ateAsRecommended;

        final Integer ateAsRecommendedPercentage;

        /**
         * An optional nested object whose only data is an integer id. It is written through its
         * own marshaller, or as null when absent.
         */
        final ProgressCollectionQuery.Habit habit;

        final String motivationReason;

        final String missedLessonReason;

        final String missedTrainingReason;

        final Integer heartRate;

        /**
         * Required text, checked in the constructor and compared with plain equals, like
         * supplemented and trained below.
         */
        final String didLesson;

        final String lessonTitle;

        final String lessonDescription;

        final Integer lessonOrdinalNumber;

        final Integer motivation;

        final Integer legacySleep;

        final String sleepStart;

        final String sleepEnd;

        final Integer sleepHours;

        final Integer sleepQuality;

        final Integer muscleStiffness;

        final String supplemented;

        final Integer water;

        final String trained;

        /**
         * A single optional object, not a list. The list of exercises lives inside it.
         */
        final ProgressCollectionQuery.Trainings trainings;

        /**
         * Lazy caches following the same pattern as in Data. They are derived from every field
         * below, including the nested objects, so they reflect the whole subtree as it was on
         * first use.
         */
        private transient volatile String stringCache;

        private transient volatile int hashCodeCache;

        private transient volatile boolean hashCodeComputed;

        /**
         * Takes the 27 values in responseFields order. The mapper passes its arguments by
         * position, so reordering these parameters also requires reordering the mapper's reads, or
         * values land in the wrong fields without any compile error where the types match.
         */
        public ProgressCollection(String typename, Integer day, String date, ProgressCollectionQuery.MemberAnswer memberAnswer, Integer stressLevel, String ateAsRecommended, Integer ateAsRecommendedPercentage, ProgressCollectionQuery.Habit habit, String motivationReason, String missedLessonReason, String missedTrainingReason, Integer heartRate, String didLesson, String lessonTitle, String lessonDescription, Integer lessonOrdinalNumber, Integer motivation, Integer legacySleep, String sleepStart, String sleepEnd, Integer sleepHours, Integer sleepQuality, Integer muscleStiffness, String supplemented, Integer water, String trained, ProgressCollectionQuery.Trainings trainings) {
            // The five checkNotNull calls here mirror the five non-optional response entries. A
            // null reaching the constructor for any of them throws NullPointerException with a
            // message naming that field.
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.day = day;
            this.date = date;
            this.memberAnswer = memberAnswer;
            this.stressLevel = stressLevel;
            this.ateAsRecommended = Utils.checkNotNull(ateAsRecommended, "ateAsRecommended == null");
            this.ateAsRecommendedPercentage = ateAsRecommendedPercentage;
            this.habit = habit;
            this.motivationReason = motivationReason;
            this.missedLessonReason = missedLessonReason;
            this.missedTrainingReason = missedTrainingReason;
            this.heartRate = heartRate;
            this.didLesson = Utils.checkNotNull(didLesson, "didLesson == null");
            this.lessonTitle = lessonTitle;
            this.lessonDescription = lessonDescription;
            this.lessonOrdinalNumber = lessonOrdinalNumber;
            this.motivation = motivation;
            this.legacySleep = legacySleep;
            this.sleepStart = sleepStart;
            this.sleepEnd = sleepEnd;
            this.sleepHours = sleepHours;
            this.sleepQuality = sleepQuality;
            this.muscleStiffness = muscleStiffness;
            this.supplemented = Utils.checkNotNull(supplemented, "supplemented == null");
            this.water = water;
            this.trained = Utils.checkNotNull(trained, "trained == null");
            this.trainings = trainings;
        }

        public Integer getDay() {
            return this.day;
        }

        public String getDate() {
            return this.date;
        }

        public ProgressCollectionQuery.MemberAnswer getMemberAnswer() {
            return this.memberAnswer;
        }

        public Integer getStressLevel() {
            return this.stressLevel;
        }

        public String getAteAsRecommended() {
            return this.ateAsRecommended;
        }

        public Integer getAteAsRecommendedPercentage() {
            return this.ateAsRecommendedPercentage;
        }

        public ProgressCollectionQuery.Habit getHabit() {
            return this.habit;
        }

        public String getMotivationReason() {
            return this.motivationReason;
        }

        public String getMissedLessonReason() {
            return this.missedLessonReason;
        }

        public String getMissedTrainingReason() {
            return this.missedTrainingReason;
        }

        public Integer getHeartRate() {
            return this.heartRate;
        }

        public String getDidLesson() {
            return this.didLesson;
        }

        public Integer getLessonOrdinalNumber() {
            return lessonOrdinalNumber;
        }

        /**
         * Returns the motivation field. This class has no getter named getMotivation.
         */
        public Integer getMotivationPlaceholder() {
            return motivation;
        }

        public Integer getLegacySleep() {
            return legacySleep;
        }

        public String getSleepStart() {
            return sleepStart;
        }

        /**
         * Returns the sleepEnd field.
         */
        public String getSleepEndPlaceholder() {
            return sleepEnd;
        }

        public Integer getSleepHours() {
            return sleepHours;
        }

        public Integer getSleepQuality() {
            return sleepQuality;
        }

        public Integer getMuscleStiffness() {
            return muscleStiffness;
        }

        public String getSupplemented() {
            return supplemented;
        }

        public Integer getWater() {
            return water;
        }

        public String getTrained() {
            return trained;
        }

        /**
         * Returns the nested trainings object or null. Callers must check for null before reaching
         * into its exercises.
         */
        public ProgressCollectionQuery.Trainings getTrainings() {
            return trainings;
        }

        /**
         * Writes all 27 fields in index order. Each call pairs responseFields[i] with the matching
         * field, so the JSON keys come from the array and the values from this instance.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // ProgressCollection.this reaches the enclosing instance's fields from inside
                    // the anonymous marshaller class. The marshaller reads the fields when marshal
                    // runs, not when it is created.
                    writer.writeString(ProgressCollectionQuery.ProgressCollection
                            .responseFields[0], ProgressCollectionQuery.ProgressCollection.this.typename);
                    writer.writeInt(ProgressCollectionQuery.ProgressCollection
                            .responseFields[1], ProgressCollectionQuery.ProgressCollection.this.day);
                    writer.writeString(ProgressCollectionQuery.ProgressCollection
                            .responseFields[2], ProgressCollectionQuery.ProgressCollection.this.date);
                    // A null nested object is passed as null in place of a marshaller. That avoids
                    // calling marshaller() on a null reference; habit and trainings below use the
                    // same guard.
                    writer.writeObject(ProgressCollectionQuery.ProgressCollection
                            .responseFields[3], ProgressCollectionQuery.ProgressCollection.this.memberAnswer != null ? ProgressCollectionQuery.ProgressCollection.this.memberAnswer.marshaller() : null);
                    writer.writeInt(ProgressCollectionQuery.ProgressCollection
                            .responseFields[4], ProgressCollectionQuery.ProgressCollection.this.stressLevel);
                    writer.writeString(ProgressCollectionQuery.ProgressCollection
                            .responseFields[5], ProgressCollectionQuery.ProgressCollection.this.ateAsRecommended);
                    writer.writeInt(ProgressCollectionQuery.ProgressCollection
                            .responseFields[6], ProgressCollectionQuery.ProgressCollection.this.ateAsRecommendedPercentage);
                    writer.writeObject(ProgressCollectionQuery.ProgressCollection
                            .responseFields[7], ProgressCollectionQuery.ProgressCollection.this.habit != null ? ProgressCollectionQuery.ProgressCollection.this.habit.marshaller() : null);
                    writer.writeString(ProgressCollectionQuery.ProgressCollection
                            .responseFields[8], ProgressCollectionQuery.ProgressCollection.this.motivationReason);
                    writer.writeString(ProgressCollectionQuery.ProgressCollection
                            .responseFields[9], ProgressCollectionQuery.ProgressCollection.this.missedLessonReason);
                    writer.writeString(ProgressCollectionQuery.ProgressCollection
                            .responseFields[10], ProgressCollectionQuery.ProgressCollection.this.missedTrainingReason);
                    writer.writeInt(ProgressCollectionQuery.ProgressCollection
                            .responseFields[11], ProgressCollectionQuery.ProgressCollection.this.heartRate);
                    writer.writeString(ProgressCollectionQuery.ProgressCollection
                            .responseFields[12], ProgressCollectionQuery.ProgressCollection.this.didLesson);
                    writer.writeString(ProgressCollectionQuery.ProgressCollection
                            .responseFields[13], ProgressCollectionQuery.ProgressCollection.this.lessonTitle);
                    writer.writeString(ProgressCollectionQuery.ProgressCollection
                            .responseFields[14], ProgressCollectionQuery.ProgressCollection.this.lessonDescription);
                    writer.writeInt(ProgressCollectionQuery.ProgressCollection
                            .responseFields[15], ProgressCollectionQuery.ProgressCollection.this.lessonOrdinalNumber);
                    writer.writeInt(ProgressCollectionQuery.ProgressCollection
                            .responseFields[16], ProgressCollectionQuery.ProgressCollection.this.motivation);
                    writer.writeInt(ProgressCollectionQuery.ProgressCollection
                            .responseFields[17], ProgressCollectionQuery.ProgressCollection.this.legacySleep);
                    writer.writeString(ProgressCollectionQuery.ProgressCollection
                            .responseFields[18], ProgressCollectionQuery.ProgressCollection.this.sleepStart);
                    writer.writeString(ProgressCollectionQuery.ProgressCollection
                            .responseFields[19], ProgressCollectionQuery.ProgressCollection.this.sleepEnd);
                    writer.writeInt(ProgressCollectionQuery.ProgressCollection
                            .responseFields[20], ProgressCollectionQuery.ProgressCollection.this.sleepHours);
                    writer.writeInt(ProgressCollectionQuery.ProgressCollection
                            .responseFields[21], ProgressCollectionQuery.ProgressCollection.this.sleepQuality);
                    writer.writeInt(ProgressCollectionQuery.ProgressCollection
                            .responseFields[22], ProgressCollectionQuery.ProgressCollection.this.muscleStiffness);
                    writer.writeString(ProgressCollectionQuery.ProgressCollection
                            .responseFields[23], ProgressCollectionQuery.ProgressCollection.this.supplemented);
                    writer.writeInt(ProgressCollectionQuery.ProgressCollection
                            .responseFields[24], ProgressCollectionQuery.ProgressCollection.this.water);
                    writer.writeString(ProgressCollectionQuery.ProgressCollection
                            .responseFields[25], ProgressCollectionQuery.ProgressCollection.this.trained);
                    writer.writeObject(ProgressCollectionQuery.ProgressCollection
                            .responseFields[26], ProgressCollectionQuery.ProgressCollection.this.trainings != null ? ProgressCollectionQuery.ProgressCollection.this.trainings.marshaller() : null);
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof ProgressCollectionQuery.ProgressCollection) {
                ProgressCollectionQuery.ProgressCollection that = (ProgressCollectionQuery.ProgressCollection) o;
                // Required fields use plain equals. Optional fields treat two nulls as equal and a
                // single null as unequal. Nested objects and the trainings subtree delegate to
                // their own equals, so two entries match only when their whole tree of values
                // matches.
                return this.typename.equals(that.typename)
                        && ((this.day == null) ? (that.day == null) : this.day.equals(that.day))
                        && ((this.date == null) ? (that.date == null) : this.date.equals(that.date))
                        && ((this.memberAnswer == null) ? (that.memberAnswer == null) : this.memberAnswer.equals(that.memberAnswer))
                        && ((this.stressLevel == null) ? (that.stressLevel == null) : this.stressLevel.equals(that.stressLevel))
                        && this.ateAsRecommended.equals(that.ateAsRecommended)
                        && ((this.ateAsRecommendedPercentage == null) ? (that.ateAsRecommendedPercentage == null) : this.ateAsRecommendedPercentage.equals(that.ateAsRecommendedPercentage))
                        && ((this.habit == null) ? (that.habit == null) : this.habit.equals(that.habit))
                        && ((this.motivationReason == null) ? (that.motivationReason == null) : this.motivationReason.equals(that.motivationReason))
                        && ((this.missedLessonReason == null) ? (that.missedLessonReason == null) : this.missedLessonReason.equals(that.missedLessonReason))
                        && ((this.missedTrainingReason == null) ? (that.missedTrainingReason == null) : this.missedTrainingReason.equals(that.missedTrainingReason))
                        && ((this.heartRate == null) ? (that.heartRate == null) : this.heartRate.equals(that.heartRate))
                        && this.didLesson.equals(that.didLesson)
                        && ((this.lessonTitle == null) ? (that.lessonTitle == null) :
                        this.lessonTitle.equals(that.lessonTitle))
                        && ((this.lessonDescription == null) ? (that.lessonDescription == null) :
                        this.lessonDescription.equals(that.lessonDescription))
                        && ((this.lessonOrdinalNumber == null) ? (that.lessonOrdinalNumber == null) :
                        this.lessonOrdinalNumber.equals(that.lessonOrdinalNumber))
                        && ((this.motivation == null) ? (that.motivation == null) :
                        this.motivation.equals(that.motivation))
                        && ((this.legacySleep == null) ? (that.legacySleep == null) :
                        this.legacySleep.equals(that.legacySleep))
                        && ((this.sleepStart == null) ? (that.sleepStart == null) :
                        this.sleepStart.equals(that.sleepStart))
                        && ((this.sleepEnd == null) ? (that.sleepEnd == null) :
                        this.sleepEnd.equals(that.sleepEnd))
                        && ((this.sleepHours == null) ? (that.sleepHours == null) :
                        this.sleepHours.equals(that.sleepHours))
                        && ((this.sleepQuality == null) ? (that.sleepQuality == null) :
                        this.sleepQuality.equals(that.sleepQuality))
                        && ((this.muscleStiffness == null) ? (that.muscleStiffness == null) :
                        this.muscleStiffness.equals(that.muscleStiffness))
                        && this.supplemented.equals(that.supplemented)
                        && ((this.water == null) ? (that.water == null)
                        : this.water.equals(that.water))
                        && this.trained.equals(that.trained)
                        && ((this.trainings == null) ? (that.trainings == null)
                        : this.trainings.equals(that.trainings));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                // Uses the same multiply-then-xor steps as Data, repeated for each field in
                // declaration order, so field order affects the result and null optional fields
                // contribute 0. For example, if h were 5 after the typename step, the day step
                // gives 5 * 1000003 = 5000015, and xor with day 3 gives 5000012. Overflow wraps
                // silently, as int arithmetic does in Java.
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= (this.day == null) ? 0 : this.day.hashCode();
                h *= 1000003;
                h ^= (this.date == null) ? 0 : this.date.hashCode();
                h *= 1000003;
                h ^= (this.memberAnswer == null) ? 0 : this.memberAnswer.hashCode();
                h *= 1000003;
                h ^= (this.stressLevel == null) ? 0 : this.stressLevel.hashCode();
                h *= 1000003;
                h ^= this.ateAsRecommended.hashCode();
                h *= 1000003;
                h ^= (this.ateAsRecommendedPercentage == null) ? 0 : this.ateAsRecommendedPercentage.hashCode();
                h *= 1000003;
                h ^= (this.habit == null) ? 0 : this.habit.hashCode();
                h *= 1000003;
                h ^= (this.motivationReason == null) ? 0 : this.motivationReason.hashCode();
                h *= 1000003;
                h ^= (this.missedLessonReason == null) ? 0 : this.missedLessonReason.hashCode();
                h *= 1000003;
                h ^= (this.missedTrainingReason == null) ? 0 : this.missedTrainingReason.hashCode();
                h *= 1000003;
                h ^= (this.heartRate == null) ? 0 : this.heartRate.hashCode();
                h *= 1000003;
                h ^= this.didLesson.hashCode();
                h *= 1000003;
                h ^= (this.lessonTitle == null) ? 0 : this.lessonTitle.hashCode();
                h *= 1000003;
                h ^= (this.lessonDescription == null) ? 0 : this.lessonDescription.hashCode();
                h *= 1000003;
                h ^= (this.lessonOrdinalNumber == null) ? 0 : this.lessonOrdinalNumber.hashCode();
                h *= 1000003;
                h ^= (this.motivation == null) ? 0 : this.motivation.hashCode();
                h *= 1000003;
                h ^= (this.legacySleep == null) ? 0 : this.legacySleep.hashCode();
                h *= 1000003;
                h ^= (this.sleepStart == null) ? 0 : this.sleepStart.hashCode();
                h *= 1000003;
                h ^= (this.sleepEnd == null) ? 0 : this.sleepEnd.hashCode();
                h *= 1000003;
                h ^= (this.sleepHours == null) ? 0 : this.sleepHours.hashCode();
                h *= 1000003;
                h ^= (this.sleepQuality == null) ? 0 : this.sleepQuality.hashCode();
                h *= 1000003;
                h ^= (this.muscleStiffness == null) ? 0 : this.muscleStiffness.hashCode();
                h *= 1000003;
                h ^= this.supplemented.hashCode();
                h *= 1000003;
                h ^= (this.water == null) ? 0 : this.water.hashCode();
                h *= 1000003;
                h ^= this.trained.hashCode();
                h *= 1000003;
                h ^= (this.trainings == null) ? 0 : this.trainings.hashCode();
                // Value before flag, for the same visibility reason as in Data.hashCode.
                this.hashCodeCache = h;
                this.hashCodeComputed = true;
            }
            return this.hashCodeCache;
        }

        @Override
        public String toString() {
            if (this.stringCache == null) {
                // The concatenation calls toString on the nested objects, which fills their own
                // string caches as a side effect.
                this.stringCache = "ProgressCollection{__typename=" + this.typename + ", day=" + this.day + ", date=" + this.date + ", memberAnswer=" + this.memberAnswer + ", stressLevel=" + this.stressLevel + ", ateAsRecommended=" + this.ateAsRecommended + ", ateAsRecommendedPercentage=" + this.ateAsRecommendedPercentage + ", habit=" + this.habit + ", motivationReason=" + this.motivationReason + ", missedLessonReason=" + this.missedLessonReason + ", missedTrainingReason=" + this.missedTrainingReason + ", heartRate=" + this.heartRate + ", didLesson=" + this.didLesson + ", lessonTitle=" + this.lessonTitle + ", lessonDescription=" + this.lessonDescription + ", lessonOrdinalNumber=" + this.lessonOrdinalNumber + ", motivation=" + this.motivation + ", legacySleep=" + this.legacySleep + ", sleepStart=" + this.sleepStart + ", sleepEnd=" + this.sleepEnd + ", sleepHours=" + this.sleepHours + ", sleepQuality=" + this.sleepQuality + ", muscleStiffness=" + this.muscleStiffness + ", supplemented=" + this.supplemented + ", water=" + this.water + ", trained=" + this.trained + ", trainings=" + this.trainings + "}";
            }
            return this.stringCache;
        }

        /**
         * Holds one instance of each child mapper for the three nested object fields. All three
         * are reused for every list element this mapper handles.
         */
        public static final class ProgressCollectionMapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<ProgressCollectionQuery.ProgressCollection> {
            final ProgressCollectionQuery.MemberAnswer.MemberAnswerMapper memberAnswerMapper = new ProgressCollectionQuery.MemberAnswer.MemberAnswerMapper();

            final ProgressCollectionQuery.Habit.HabitMapper habitMapper = new ProgressCollectionQuery.Habit.HabitMapper();

            final ProgressCollectionQuery.Trainings.TrainingsMapper trainingsMapper = new ProgressCollectionQuery.Trainings.TrainingsMapper();

            @Override
            public ProgressCollectionQuery.ProgressCollection map(ResponseReader reader) {
                // Java evaluates arguments left to right, so the reader is consulted in
                // responseFields order, which matches the constructor's parameter order. Each
                // readObject call gets an ObjectReader that forwards the nested reader to the
                // matching child mapper.
                return new ProgressCollectionQuery.ProgressCollection(

                        reader.readString(responseFields[0]),

                        reader.readInt(responseFields[1]),

                        reader.readString(responseFields[2]),

                        reader.readObject(responseFields[3], new ResponseReader.ObjectReader<ProgressCollectionQuery.MemberAnswer>() {
                            @Override
                            public ProgressCollectionQuery.MemberAnswer read(ResponseReader reader) {
                                // Receives a reader scoped to the memberAnswer JSON object, so the
                                // indexes used by MemberAnswerMapper refer to
                                // MemberAnswer.responseFields, not to this class's array.
                                return memberAnswerMapper.map(reader);
                            }
                        }),

                        reader.readInt(responseFields[4]),

                        reader.readString(responseFields[5]),

                        reader.readInt(responseFields[6]),

                        reader.readObject(responseFields[7], new ResponseReader.ObjectReader<ProgressCollectionQuery.Habit>() {
                            @Override
                            public ProgressCollectionQuery.Habit read(ResponseReader reader) {
                                // Same forwarding as above, into HabitMapper, whose single int
                                // field is unboxed from what the reader returns.
                                return habitMapper.map(reader);
                            }
                        }),

                        reader.readString(responseFields[8]),

                        reader.readString(responseFields[9]),

                        reader.readString(responseFields[10]),

                        reader.readInt(responseFields[11]),

                        reader.readString(responseFields[12]),

                        reader.readString(responseFields[13]),

                        reader.readString(responseFields[14]),

                        reader.readInt(responseFields[15]),

                        reader.readInt(responseFields[16]),

                        reader.readInt(responseFields[17]),

                        reader.readString(responseFields[18]),

                        reader.readString(responseFields[19]),

                        reader.readInt(responseFields[20]),

                        reader.readInt(responseFields[21]),

                        reader.readInt(responseFields[22]),

                        reader.readString(responseFields[23]),

                        reader.readInt(responseFields[24]),

                        reader.readString(responseFields[25]),

                        reader.readObject(responseFields[26], new ResponseReader.ObjectReader<ProgressCollectionQuery.Trainings>() {
                            @Override
                            public ProgressCollectionQuery.Trainings read(ResponseReader reader) {
                                // Forwards into TrainingsMapper, which in turn maps the nested
                                // exercise list with its own ExerciseMapper.
                                return trainingsMapper.map(reader);
                            }
                        })
                );
            }
        }
    }

    /**
     * Optional nested answer holding text content and an image URL, both nullable. Only __typename
     * is required.
     */
    public static class MemberAnswer {
        static final ResponseField[] responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("content", "content", null, true, Collections.emptyList()),
                ResponseField.forString("imageUrl", "imageUrl", null, true, Collections.emptyList())
        };

        final String typename;

        final String content;

        final String imageUrl;

        private transient volatile String stringCache;

        private transient volatile int hashCodeCache;

        private transient volatile boolean hashCodeComputed;

        public MemberAnswer(String typename, String content, String imageUrl) {
            // The only required value. content and imageUrl are stored as given, including null.
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.content = content;
            this.imageUrl = imageUrl;
        }

        public String getContent() {
            return this.content;
        }

        public String getImageUrl() {
            return this.imageUrl;
        }

        /**
         * Writes the three strings in index order. A null content or imageUrl is passed to the
         * writer as null.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(ProgressCollectionQuery.MemberAnswer
                            .responseFields[0], ProgressCollectionQuery.MemberAnswer.this.typename);
                    writer.writeString(ProgressCollectionQuery.MemberAnswer
                            .responseFields[1], ProgressCollectionQuery.MemberAnswer.this.content);
                    writer.writeString(ProgressCollectionQuery.MemberAnswer
                            .responseFields[2], ProgressCollectionQuery.MemberAnswer.this.imageUrl);
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof ProgressCollectionQuery.MemberAnswer) {
                ProgressCollectionQuery.MemberAnswer that = (ProgressCollectionQuery.MemberAnswer) o;
                // typename is compared directly because the constructor guarantees it is non-null.
                // The two optional strings use the null-aware pattern.
                return this.typename.equals(that.typename)
                        && ((this.content == null) ? (that.content == null) : this.content.equals(that.content))
                        && ((this.imageUrl == null) ? (that.imageUrl == null) : this.imageUrl.equals(that.imageUrl));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                // With typename hash T and both optional fields null, the result is ((1000003 ^ T)
                // * 1000003) * 1000003, wrapped to int, because each null contributes 0 to its xor
                // step.
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= (this.content == null) ? 0 : this.content.hashCode();
                h *= 1000003;
                h ^= (this.imageUrl == null) ? 0 : this.imageUrl.hashCode();
                this.hashCodeCache = h;
                this.hashCodeComputed = true;
            }
            return this.hashCodeCache;
        }

        @Override
        public String toString() {
            if (this.stringCache == null) {
                this.stringCache = "MemberAnswer{__typename=" + this.typename + ", content=" + this.content + ", imageUrl=" + this.imageUrl + "}";
            }
            return this.stringCache;
        }

        public static final class MemberAnswerMapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<ProgressCollectionQuery.MemberAnswer> {
            @Override
            public ProgressCollectionQuery.MemberAnswer map(ResponseReader reader) {
                // Reads the three entries in index order straight into the constructor. A null
                // __typename from the reader fails in the constructor check.
                return new ProgressCollectionQuery.MemberAnswer(reader.readString(responseFields[0]), reader.readString(responseFields[1]), reader.readString(responseFields[2]));
            }
        }
    }

    /**
     * Nested object holding a required __typename and a required integer id, with no optional
     * fields.
     */
    public static class Habit {
        static final ResponseField[] responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forInt("id", "id", null, false, Collections.emptyList())
        };

        final String typename;

        /**
         * Primitive int, unlike the Integer fields elsewhere. It cannot hold null, and equals
         * compares it with ==.
         */
        final int id;

        private transient volatile String stringCache;

        private transient volatile int hashCodeCache;

        private transient volatile boolean hashCodeComputed;

        /**
         * Takes an int, so any null must already have been handled before the call. Only typename
         * is checked here.
         */
        public Habit(String typename, int id) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.id = id;
        }

        public int getId() {
            return this.id;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(ProgressCollectionQuery.Habit
                            .responseFields[0], ProgressCollectionQuery.Habit.this.typename);
                    writer.writeInt(ProgressCollectionQuery.Habit
                            .responseFields[1], ProgressCollectionQuery.Habit.this.id);
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof ProgressCollectionQuery.Habit) {
                ProgressCollectionQuery.Habit that = (ProgressCollectionQuery.Habit) o;
                // The int id is compared with == because it is primitive. typename uses equals
                // after the constructor has guaranteed it is non-null.
                return this.typename.equals(that.typename)
                        && this.id == that.id;
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                // The id is xor'ed in directly. That equals what Integer.hashCode would give,
                // since an Integer's hash is its int value; for id 7 this step flips the lowest
                // three bits of h.
                h ^= this.id;
                this.hashCodeCache = h;
                this.hashCodeComputed = true;
            }
            return this.hashCodeCache;
        }

        @Override
        public String toString() {
            if (this.stringCache == null) {
                this.stringCache = "Habit{__typename=" + this.typename + ", id=" + this.id + "}";
            }
            return this.stringCache;
        }

        public static final class HabitMapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<ProgressCollectionQuery.Habit> {
            @Override
            public ProgressCollectionQuery.Habit map(ResponseReader reader) {
                // readInt returns a boxed Integer that is unboxed into the int parameter. A null
                // from the reader would throw NullPointerException at this call, before the
                // constructor runs.
                return new ProgressCollectionQuery.Habit(reader.readString(responseFields[0]), reader.readInt(responseFields[1]));
            }
        }
    }

    /**
     * Training data inside one progress entry: an optional day and rating plus an optional list of
     * exercises. __typename is the only required value.
     */
    public static class Trainings {
        /**
         * The exercises entry is a list with optional true, so the list may be null. The day and
         * rating integers are optional as well.
         */
        static final ResponseField[] responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forInt("day", "day", null, true, Collections.emptyList()),
                ResponseField.forInt("rating", "rating", null, true, Collections.emptyList()),
                ResponseField.forList("exercises", "exercises", null, true, Collections.emptyList())
        };

        final String typename;

        final Integer day;

        final Integer rating;

        /**
         * Stored as the reference passed in, without copying. The cached hash and string assume
         * the list does not change after construction.
         */
        final List<ProgressCollectionQuery.Exercise> exercises;

        private transient volatile String stringCache;

        private transient volatile int hashCodeCache;

        private transient volatile boolean hashCodeComputed;

        /**
         * Only typename is checked. day, rating and exercises may all be null.
         */
        public Trainings(String typename, Integer day, Integer rating, List<ProgressCollectionQuery.Exercise> exercises) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.day = day;
            this.rating = rating;
            this.exercises = exercises;
        }

        public Integer getDay() {
            return this.day;
        }

        public Integer getRating() {
            return this.rating;
        }

        public List<ProgressCollectionQuery.Exercise> getExercises() {
            return this.exercises;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(ProgressCollectionQuery.Trainings
                            .responseFields[0], ProgressCollectionQuery.Trainings.this.typename);
                    writer.writeInt(ProgressCollectionQuery.Trainings
                            .responseFields[1], ProgressCollectionQuery.Trainings.this.day);
                    writer.writeInt(ProgressCollectionQuery.Trainings
                            .responseFields[2], ProgressCollectionQuery.Trainings.this.rating);
                    // Writes the exercises list under index 3 with a ListWriter that casts each
                    // raw item to Exercise and writes it as an object through its marshaller.
                    writer.writeList(ProgressCollectionQuery.Trainings
                            .responseFields[3], ProgressCollectionQuery.Trainings.this.exercises, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter itemWriter) {
                            // The loop variable reuses the field name exercises but refers to one
                            // item. Inside the loop it shadows nothing the body needs, because the
                            // field is not read there.
                            for (Object exercises : items) {
                                itemWriter.writeObject(((ProgressCollectionQuery.Exercise) exercises).marshaller());
                            }
                        }
                    });
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof ProgressCollectionQuery.Trainings) {
                ProgressCollectionQuery.Trainings that = (ProgressCollectionQuery.Trainings) o;
                // The list comparison delegates to List.equals, which compares the exercises in
                // order through Exercise.equals.
                return this.typename.equals(that.typename)
                        && ((this.day == null) ? (that.day == null) : this.day.equals(that.day))
                        && ((this.rating == null) ? (that.rating == null) : this.rating.equals(that.rating))
                        && ((this.exercises == null) ? (that.exercises == null) : this.exercises.equals(that.exercises));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= (this.day == null) ? 0 : this.day.hashCode();
                h *= 1000003;
                h ^= (this.rating == null) ? 0 : this.rating.hashCode();
                h *= 1000003;
                // The list's hashCode combines every exercise's cached hash in order, so this step
                // also fills those caches the first time it runs.
                h ^= (this.exercises == null) ? 0 : this.exercises.hashCode();
                this.hashCodeCache = h;
                this.hashCodeComputed = true;
            }
            return this.hashCodeCache;
        }

        @Override
        public String toString() {
            if (this.stringCache == null) {
                this.stringCache = "Trainings{__typename=" + this.typename + ", day=" + this.day + ", rating=" + this.rating + ", exercises=" + this.exercises + "}";
            }
            return this.stringCache;
        }

        /**
         * Reads __typename, day and rating as plain values. The exercise list is read item by
         * item, each item opened with readObject and mapped by the one shared ExerciseMapper.
         */
        public static final class TrainingsMapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<ProgressCollectionQuery.Trainings> {
            final ProgressCollectionQuery.Exercise.ExerciseMapper exerciseMapper = new ProgressCollectionQuery.Exercise.ExerciseMapper();

            @Override
            public ProgressCollectionQuery.Trainings map(ResponseReader reader) {
                // All four reads are constructor arguments, so they run left to right in index
                // order 0 to 3 before Trainings is constructed.
                return new ProgressCollectionQuery.Trainings(reader.readString(responseFields[0]), reader.readInt(responseFields[1]), reader.readInt(responseFields[2]), reader.readList(responseFields[3], new ResponseReader.ListReader<ProgressCollectionQuery.Exercise>() {
                    @Override
                    public ProgressCollectionQuery.Exercise read(ResponseReader.ListItemReader reader) {
                        return reader.readObject(new ResponseReader.ObjectReader<ProgressCollectionQuery.Exercise>() {
                            @Override
                            public ProgressCollectionQuery.Exercise read(ResponseReader reader) {
                                return exerciseMapper.map(reader);
                            }
                        });
                    }
                }));
            }
        }
    }

    /**
     * One exercise within a training: mostly optional scalars, an optional note, a required
     * ratingExtended object, and two optional lists of sets whose elements have the same four
     * fields.
     */
    public static class Exercise {
        /**
         * 21 entries. ratingExtended at index 11 is the only non-optional entry besides
         * __typename, matching the constructor's two null checks. Indexes 4 and 5 are booleans, 10
         * and 11 are objects, 18 and 19 are lists, and the rest are strings and integers.
         */
        static final ResponseField[] responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forInt("id", "id", null, true, Collections.emptyList()),
                ResponseField.forInt("exerciseId", "exerciseId", null, true, Collections.emptyList()),
                ResponseField.forString("title", "title", null, true, Collections.emptyList()),
                ResponseField.forBoolean("counterRepetitions", "counterRepetitions", null, true, Collections.emptyList()),
                ResponseField.forBoolean("counterWeights", "counterWeights", null, true, Collections.emptyList()),
                ResponseField.forString("description", "description", null, true, Collections.emptyList()),
                ResponseField.forString("format", "format", null, true, Collections.emptyList()),
                ResponseField.forInt("group", "group", null, true, Collections.emptyList()),
                ResponseField.forString("image", "image", null, true, Collections.emptyList()),
                ResponseField.forObject("note", "note", null, true, Collections.emptyList()),
                ResponseField.forObject("ratingExtended", "ratingExtended", null, false, Collections.emptyList()),
                ResponseField.forString("repeats", "repeats", null, true, Collections.emptyList()),
                ResponseField.forString("repsSuffix", "repsSuffix", null, true, Collections.emptyList()),
                ResponseField.forString("rest", "rest", null, true, Collections.emptyList()),
                ResponseField.forInt("series", "series", null, true, Collections.emptyList()),
                ResponseField.forString("seriesSuffix", "seriesSuffix", null, true, Collections.emptyList()),
                ResponseField.forString("setName", "setName", null, true, Collections.emptyList()),
                ResponseField.forList("setsExtended", "setsExtended", null, true, Collections.emptyList()),
                ResponseField.forList("setsPlaceholders", "setsPlaceholders", null, true, Collections.emptyList()),
                ResponseField.forInt("exerciseN", "exerciseN", null, true, Collections.emptyList())
        };

        final String typename;

        final Integer id;

        final Integer exerciseId;

        final String title;

        final Boolean counterRepetitions;

        final Boolean counterWeights;

        final String description;

        final String format;

        final Integer group;

        final String image;

        /**
         * Optional note. It is written as null and compared with the null-aware pattern when
         * absent.
         */
        final ProgressCollectionQuery.Note note;

        /**
         * Required. The constructor rejects null, and marshaller, equals and hashCode all call
         * methods on it without a guard.
         */
        final ProgressCollectionQuery.RatingExtended ratingExtended;

        final String repeats;

        final String repsSuffix;

        final String rest;

        final Integer series;

        final String seriesSuffix;

        final String setName;

        /**
         * Elements are SetsExtended objects, each written and read through its own marshaller and
         * mapper.
         */
        final List<ProgressCollectionQuery.SetsExtended> setsExtended;

        /**
         * Elements are SetsPlaceholder objects. The list sits at index 19, right after
         * setsExtended, and the two must not be swapped in the mapper because they hold different
         * element types.
         */
        final List<ProgressCollectionQuery.SetsPlaceholder> setsPlaceholders;

        final Integer exerciseN;

        private transient volatile String stringCache;

        private transient volatile int hashCodeCache;

        private transient volatile boolean hashCodeComputed;

        /**
         * Takes the 21 values in responseFields order. The mapper passes them by position.
         */
        public Exercise(String typename, Integer id, Integer exerciseId, String title, Boolean counterRepetitions, Boolean counterWeights, String description, String format, Integer group, String image, ProgressCollectionQuery.Note note, ProgressCollectionQuery.RatingExtended ratingExtended, String repeats, String repsSuffix, String rest, Integer series, String seriesSuffix, String setName, List<ProgressCollectionQuery.SetsExtended> setsExtended, List<ProgressCollectionQuery.SetsPlaceholder> setsPlaceholders, Integer exerciseN) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.id = id;
            this.exerciseId = exerciseId;
            this.title = title;
            this.counterRepetitions = counterRepetitions;
            this.counterWeights = counterWeights;
            this.description = description;
            this.format = format;
            this.group = group;
            this.image = image;
            this.note = note;
            // The second required check. A null ratingExtended stops construction here with
            // NullPointerException rather than failing later in marshalling or hashing.
            this.ratingExtended = Utils.checkNotNull(ratingExtended, "ratingExtended == null");
            this.repeats = repeats;
            this.repsSuffix = repsSuffix;
            this.rest = rest;
            this.series = series;
            this.seriesSuffix = seriesSuffix;
            this.setName = setName;
            this.setsExtended = setsExtended;
            this.setsPlaceholders = setsPlaceholders;
            this.exerciseN = exerciseN;
        }

        public Integer getId() {
            return this.id;
        }

        public Integer getExerciseId() {
            return exerciseId;
        }

        public String getTitle() {
            return title;
        }

        public Boolean getCounterRepetitions() {
            return counterRepetitions;
        }

        public Boolean getCounterWeights() {
            return counterWeights;
        }

        public String getFormat() {
            return format;
        }

        public Integer getGroup() {
            return group;
        }

        public ProgressCollectionQuery.Note getNote() {
            return note;
        }

        public ProgressCollectionQuery.RatingExtended getRatingExtended() {
            return this.ratingExtended;
        }

        public String getRepeats() {
            return repeats;
        }

        public String getRepsSuffix() {
            return repsSuffix;
        }

        public String getRest() {
            return rest;
        }

        public Integer getSeries() {
            return series;
        }

        public String getSeriesSuffix() {
            return seriesSuffix;
        }

        public List<ProgressCollectionQuery.SetsExtended> getSetsExtended() {
            return setsExtended;
        }

        public List<ProgressCollectionQuery.SetsPlaceholder> getSetsPlaceholders() {
            return setsPlaceholders;
        }

        public Integer getExerciseN() {
            return exerciseN;
        }

        /**
         * Writes the 21 fields in index order. Booleans go through writeBoolean, the nested
         * objects through their marshallers, and both lists through ListWriters.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(ProgressCollectionQuery.Exercise
                            .responseFields[0], ProgressCollectionQuery.Exercise.this.typename);
                    writer.writeInt(ProgressCollectionQuery.Exercise
                            .responseFields[1], ProgressCollectionQuery.Exercise.this.id);
                    writer.writeInt(ProgressCollectionQuery.Exercise
                            .responseFields[2], ProgressCollectionQuery.Exercise.this.exerciseId);
                    writer.writeString(ProgressCollectionQuery.Exercise
                            .responseFields[3], ProgressCollectionQuery.Exercise.this.title);
                    writer.writeBoolean(ProgressCollectionQuery.Exercise
                            .responseFields[4], ProgressCollectionQuery.Exercise.this.counterRepetitions);
                    writer.writeBoolean(ProgressCollectionQuery.Exercise
                            .responseFields[5], ProgressCollectionQuery.Exercise.this.counterWeights);
                    writer.writeString(ProgressCollectionQuery.Exercise
                            .responseFields[6], ProgressCollectionQuery.Exercise.this.description);
                    writer.writeString(ProgressCollectionQuery.Exercise
                            .responseFields[7], ProgressCollectionQuery.Exercise.this.format);
                    writer.writeInt(ProgressCollectionQuery.Exercise
                            .responseFields[8], ProgressCollectionQuery.Exercise.this.group);
                    writer.writeString(ProgressCollectionQuery.Exercise
                            .responseFields[9], ProgressCollectionQuery.Exercise.this.image);
                    writer.writeObject(ProgressCollectionQuery.Exercise
                            .responseFields[10], ProgressCollectionQuery.Exercise.this.note != null ? ProgressCollectionQuery.Exercise.this.note.marshaller() : null);
                    // ratingExtended is written without a null guard, unlike note, relying on the
                    // constructor check.
                    writer.writeObject(ProgressCollectionQuery.Exercise
                            .responseFields[11], ProgressCollectionQuery.Exercise.this.ratingExtended.marshaller());
                    writer.writeString(ProgressCollectionQuery.Exercise
                            .responseFields[12], ProgressCollectionQuery.Exercise.this.repeats);
                    writer.writeString(ProgressCollectionQuery.Exercise
                            .responseFields[13], ProgressCollectionQuery.Exercise.this.repsSuffix);
                    writer.writeString(ProgressCollectionQuery.Exercise
                            .responseFields[14], ProgressCollectionQuery.Exercise.this.rest);
                    writer.writeInt(ProgressCollectionQuery.Exercise
                            .responseFields[15], ProgressCollectionQuery.Exercise.this.series);
                    writer.writeString(ProgressCollectionQuery.Exercise
                            .responseFields[16], ProgressCollectionQuery.Exercise.this.seriesSuffix);
                    writer.writeString(ProgressCollectionQuery.Exercise
                            .responseFields[17], ProgressCollectionQuery.Exercise.this.setName);
                    // Each list gets its own ListWriter that casts raw items to the element type.
                    // An item of the wrong type throws ClassCastException while writing.
                    writer.writeList(ProgressCollectionQuery.Exercise
                            .responseFields[18], ProgressCollectionQuery.Exercise.this.setsExtended, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter itemWriter) {
                            for (Object setsExtended : items) {
                                itemWriter.writeObject(((ProgressCollectionQuery.SetsExtended) setsExtended).marshaller());
                            }
                        }
                    });
                    writer.writeList(ProgressCollectionQuery.Exercise
                            .responseFields[19], ProgressCollectionQuery.Exercise.this.setsPlaceholders, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter itemWriter) {
                            for (Object setsPlaceholders : items) {
                                itemWriter.writeObject(((ProgressCollectionQuery.SetsPlaceholder) setsPlaceholders).marshaller());
                            }
                        }
                    });
                    writer.writeInt(ProgressCollectionQuery.Exercise
                            .responseFields[20], ProgressCollectionQuery.Exercise.this.exerciseN);
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof ProgressCollectionQuery.Exercise) {
                ProgressCollectionQuery.Exercise that = (ProgressCollectionQuery.Exercise) o;
                // typename and ratingExtended are compared directly because both are guaranteed
                // non-null. Every other field uses the null-aware pattern, and the lists compare
                // element by element in order.
                return this.typename.equals(that.typename)
                        && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
                        && ((this.exerciseId == null) ? (that.exerciseId == null) : this.exerciseId.equals(that.exerciseId))
                        && ((this.title == null) ? (that.title == null) : this.title.equals(that.title))
                        && ((this.counterRepetitions == null) ? (that.counterRepetitions == null) : this.counterRepetitions.equals(that.counterRepetitions))
                        && ((this.counterWeights == null) ? (that.counterWeights == null) : this.counterWeights.equals(that.counterWeights))
                        && ((this.description == null) ? (that.description == null) : this.description.equals(that.description))
                        && ((this.format == null) ? (that.format == null) : this.format.equals(that.format))
                        && ((this.group == null) ? (that.group == null) : this.group.equals(that.group))
                        && ((this.image == null) ? (that.image == null) : this.image.equals(that.image))
                        && ((this.note == null) ? (that.note == null) : this.note.equals(that.note))
                        && this.ratingExtended.equals(that.ratingExtended)
                        && ((this.repeats == null) ? (that.repeats == null) : this.repeats.equals(that.repeats))
                        && ((this.repsSuffix == null) ? (that.repsSuffix == null) : this.repsSuffix.equals(that.repsSuffix))
                        && ((this.rest == null) ? (that.rest == null) : this.rest.equals(that.rest))
                        && ((this.series == null) ? (that.series == null) : this.series.equals(that.series))
                        && ((this.seriesSuffix == null) ? (that.seriesSuffix == null) : this.seriesSuffix.equals(that.seriesSuffix))
                        && ((this.setName == null) ? (that.setName == null) : this.setName.equals(that.setName))
                        && ((this.setsExtended == null) ? (that.setsExtended == null) : this.setsExtended.equals(that.setsExtended))
                        && ((this.setsPlaceholders == null) ? (that.setsPlaceholders == null) : this.setsPlaceholders.equals(that.setsPlaceholders))
                        && ((this.exerciseN == null) ? (that.exerciseN == null) : this.exerciseN.equals(that.exerciseN));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                // 21 multiply-then-xor steps in declaration order. Only typename and
                // ratingExtended are hashed without a null check, since the constructor guarantees
                // them; the nested note, rating and list hashes are cached in those objects on
                // first use.
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= (this.id == null) ? 0 : this.id.hashCode();
                h *= 1000003;
                h ^= (this.exerciseId == null) ? 0 : this.exerciseId.hashCode();
                h *= 1000003;
                h ^= (this.title == null) ? 0 : this.title.hashCode();
                h *= 1000003;
                h ^= (this.counterRepetitions == null) ? 0 : this.counterRepetitions.hashCode();
                h *= 1000003;
                h ^= (this.counterWeights == null) ? 0 : this.counterWeights.hashCode();
                h *= 1000003;
                h ^= (this.description == null) ? 0 : this.description.hashCode();
                h *= 1000003;
                h ^= (this.format == null) ? 0 : this.format.hashCode();
                h *= 1000003;
                h ^= (this.group == null) ? 0 : this.group.hashCode();
                h *= 1000003;
                h ^= (this.image == null) ? 0 : this.image.hashCode();
                h *= 1000003;
                h ^= (this.note == null) ? 0 : this.note.hashCode();
                h *= 1000003;
                h ^= this.ratingExtended.hashCode();
                h *= 1000003;
                h ^= (this.repeats == null) ? 0 : this.repeats.hashCode();
                h *= 1000003;
                h ^= (this.repsSuffix == null) ? 0 : this.repsSuffix.hashCode();
                h *= 1000003;
                h ^= (this.rest == null) ? 0 : this.rest.hashCode();
                h *= 1000003;
                h ^= (this.series == null) ? 0 : this.series.hashCode();
                h *= 1000003;
                h ^= (this.seriesSuffix == null) ? 0 : this.seriesSuffix.hashCode();
                h *= 1000003;
                h ^= (this.setName == null) ? 0 : this.setName.hashCode();
                h *= 1000003;
                h ^= (this.setsExtended == null) ? 0 : this.setsExtended.hashCode();
                h *= 1000003;
                h ^= (this.setsPlaceholders == null) ? 0 : this.setsPlaceholders.hashCode();
                h *= 1000003;
                h ^= (this.exerciseN == null) ? 0 : this.exerciseN.hashCode();
                this.hashCodeCache = h;
                this.hashCodeComputed = true;
            }
            return this.hashCodeCache;
        }

        @Override
        public String toString() {
            if (this.stringCache == null) {
                // Concatenation calls toString on note, ratingExtended and both lists, filling the
                // string caches of the nested objects as a side effect.
                this.stringCache = "Exercise{__typename=" + this.typename + ", id=" + this.id + ", exerciseId=" + this.exerciseId + ", title=" + this.title + ", counterRepetitions=" + this.counterRepetitions + ", counterWeights=" + this.counterWeights + ", description=" + this.description + ", format=" + this.format + ", group=" + this.group + ", image=" + this.image + ", note=" + this.note + ", ratingExtended=" + this.ratingExtended + ", repeats=" + this.repeats + ", repsSuffix=" + this.repsSuffix + ", rest=" + this.rest + ", series=" + this.series + ", seriesSuffix=" + this.seriesSuffix + ", setName=" + this.setName + ", setsExtended=" + this.setsExtended + ", setsPlaceholders=" + this.setsPlaceholders + ", exerciseN=" + this.exerciseN + "}";
            }
            return this.stringCache;
        }

        /**
         * Owns one child mapper for each nested type the exercise contains. All four are reused
         * for every exercise mapped by this instance.
         */
        public static final class ExerciseMapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<ProgressCollectionQuery.Exercise> {
            final ProgressCollectionQuery.Note.NoteMapper noteMapper = new ProgressCollectionQuery.Note.NoteMapper();

            final ProgressCollectionQuery.RatingExtended.RatingExtendedMapper ratingExtendedMapper = new ProgressCollectionQuery.RatingExtended.RatingExtendedMapper();

            final ProgressCollectionQuery.SetsExtended.SetsExtendedMapper setsExtendedMapper = new ProgressCollectionQuery.SetsExtended.SetsExtendedMapper();

            final ProgressCollectionQuery.SetsPlaceholder.SetsPlaceholderMapper setsPlaceholdersMapper = new ProgressCollectionQuery.SetsPlaceholder.SetsPlaceholderMapper();

            @Override
            public ProgressCollectionQuery.Exercise map(ResponseReader reader) {
                // Arguments are evaluated left to right, so all 21 reads happen in index order
                // before the constructor runs. A null ratingExtended from the reader is rejected
                // by the constructor.
                return new ProgressCollectionQuery.Exercise(

                        reader.readString(responseFields[0]),

                        (reader.readInt(responseFields[1])),

                        reader.readInt(responseFields[2]),

                        reader.readString(responseFields[3]),

                        reader.readBoolean(responseFields[4]),

                        reader.readBoolean(responseFields[5]),

                        reader.readString(responseFields[6]),

                        reader.readString(responseFields[7]),

                        reader.readInt(responseFields[8]),

                        reader.readString(responseFields[9]),

                        reader.readObject(responseFields[10], new ResponseReader.ObjectReader<ProgressCollectionQuery.Note>() {
                            @Override
                            public ProgressCollectionQuery.Note read(ResponseReader reader) {
                                return noteMapper.map(reader);
                            }
                        }),

                        reader.readObject(responseFields[11], new ResponseReader.ObjectReader<ProgressCollectionQuery.RatingExtended>() {
                            @Override
                            public ProgressCollectionQuery.RatingExtended read(ResponseReader reader) {
                                // Receives a reader scoped to the ratingExtended object.
                                // RatingExtendedMapper converts its two strings into Rating
                                // values.
                                return ratingExtendedMapper.map(reader);
                            }
                        }),

                        reader.readString(responseFields[12]),

                        reader.readString(responseFields[13]),

                        reader.readString(responseFields[14]),

                        reader.readInt(responseFields[15]),

                        reader.readString(responseFields[16]),

                        reader.readString(responseFields[17]),

                        reader.readList(responseFields[18], new ResponseReader.ListReader<ProgressCollectionQuery.SetsExtended>() {
                            @Override
                            public ProgressCollectionQuery.SetsExtended read(ResponseReader.ListItemReader reader) {
                                return reader.readObject(new ResponseReader.ObjectReader<ProgressCollectionQuery.SetsExtended>() {
                                    @Override
                                    public ProgressCollectionQuery.SetsExtended read(ResponseReader reader) {
                                        // Called once per list element, with a reader scoped to
                                        // that element's object.
                                        return setsExtendedMapper.map(reader);
                                    }
                                });
                            }
                        }),

                        reader.readList(responseFields[19], new ResponseReader.ListReader<ProgressCollectionQuery.SetsPlaceholder>() {
                            @Override
                            public ProgressCollectionQuery.SetsPlaceholder read(ResponseReader.ListItemReader reader) {
                                return reader.readObject(new ResponseReader.ObjectReader<ProgressCollectionQuery.SetsPlaceholder>() {
                                    @Override
                                    public ProgressCollectionQuery.SetsPlaceholder read(ResponseReader reader) {
                                        // Same per-element forwarding as above, into the
                                        // placeholder mapper. The mapper field is named
                                        // setsPlaceholdersMapper while its type is
                                        // SetsPlaceholderMapper.
                                        return setsPlaceholdersMapper.map(reader);
                                    }
                                });
                            }
                        }),

                        reader.readInt(responseFields[20])
                );
            }
        }
    }

    /**
     * One set record: a number, repetitions and a weight read as a double. Every value except
     * __typename may be null.
     */
    public static class SetsExtended {
        /**
         * Index 3 is declared with forDouble. It is written with writeDouble and read with
         * readDouble, so the value keeps its fractional part.
         */
        static final ResponseField[] responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forInt("no", "no", null, true, Collections.emptyList()),
                ResponseField.forInt("repetitions", "repetitions", null, true, Collections.emptyList()),
                ResponseField.forDouble("weight", "weight", null, true, Collections.emptyList())
        };

        final String typename;

        final Integer no;

        final Integer repetitions;

        /**
         * Double rather than Integer, so weights such as 22.5 survive the round trip through
         * reader and writer.
         */
        final Double weight;

        private transient volatile String stringCache;

        private transient volatile int hashCodeCache;

        private transient volatile boolean hashCodeComputed;

        /**
         * Only typename is checked. The three numeric values are stored as given, including null.
         */
        public SetsExtended(String typename, Integer no, Integer repetitions, Double weight) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.no = no;
            this.repetitions = repetitions;
            this.weight = weight;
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

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(ProgressCollectionQuery.SetsExtended
                            .responseFields[0], ProgressCollectionQuery.SetsExtended.this.typename);
                    writer.writeInt(ProgressCollectionQuery.SetsExtended
                            .responseFields[1], ProgressCollectionQuery.SetsExtended.this.no);
                    writer.writeInt(ProgressCollectionQuery.SetsExtended
                            .responseFields[2], ProgressCollectionQuery.SetsExtended.this.repetitions);
                    writer.writeDouble(ProgressCollectionQuery.SetsExtended
                            .responseFields[3], ProgressCollectionQuery.SetsExtended.this.weight);
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof ProgressCollectionQuery.SetsExtended) {
                ProgressCollectionQuery.SetsExtended that = (ProgressCollectionQuery.SetsExtended) o;
                // Double.equals compares bit patterns, so 0.0 and -0.0 are unequal while NaN
                // equals NaN. That differs from comparing the primitive values with ==.
                return this.typename.equals(that.typename)
                        && ((this.no == null) ? (that.no == null) : this.no.equals(that.no))
                        && ((this.repetitions == null) ? (that.repetitions == null) : this.repetitions.equals(that.repetitions))
                        && ((this.weight == null) ? (that.weight == null) : this.weight.equals(that.weight));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= (this.no == null) ? 0 : this.no.hashCode();
                h *= 1000003;
                h ^= (this.repetitions == null) ? 0 : this.repetitions.hashCode();
                h *= 1000003;
                // Double.hashCode folds the value's 64 bits into 32 by xoring the high and low
                // halves, then the result is mixed in like the other fields.
                h ^= (this.weight == null) ? 0 : this.weight.hashCode();
                this.hashCodeCache = h;
                this.hashCodeComputed = true;
            }
            return this.hashCodeCache;
        }

        @Override
        public String toString() {
            if (this.stringCache == null) {
                this.stringCache = "SetsExtended{__typename=" + this.typename + ", no=" + this.no + ", repetitions=" + this.repetitions + ", weight=" + this.weight + "}";
            }
            return this.stringCache;
        }

        public static final class SetsExtendedMapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<ProgressCollectionQuery.SetsExtended> {
            @Override
            public ProgressCollectionQuery.SetsExtended map(ResponseReader reader) {
                // Reads the four entries in index order, using readDouble for the weight.
                return new ProgressCollectionQuery.SetsExtended(reader.readString(responseFields[0]), reader.readInt(responseFields[1]), reader.readInt(responseFields[2]), reader.readDouble(responseFields[3]));
            }
        }
    }

    /**
     * Same four fields and logic as SetsExtended, but a separate type. A SetsExtended never equals
     * a SetsPlaceholder, even with identical values, because each equals requires an instance of
     * its own class.
     */
    public static class SetsPlaceholder {
        /**
         * Field names and kinds match SetsExtended.responseFields entry for entry. The two arrays
         * are separate, so a change to one is not reflected in the other.
         */
        static final ResponseField[] responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forInt("no", "no", null, true, Collections.emptyList()),
                ResponseField.forInt("repetitions", "repetitions", null, true, Collections.emptyList()),
                ResponseField.forDouble("weight", "weight", null, true, Collections.emptyList())
        };

        final String typename;

        final Integer no;

        final Integer repetitions;

        final Double weight;

        private transient volatile String stringCache;

        private transient volatile int hashCodeCache;

        private transient volatile boolean hashCodeComputed;

        /**
         * Only typename is checked. no, repetitions and weight may be null.
         */
        public SetsPlaceholder(String typename, Integer no, Integer repetitions, Double weight) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.no = no;
            this.repetitions = repetitions;
            this.weight = weight;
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

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(ProgressCollectionQuery.SetsPlaceholder
                            .responseFields[0], ProgressCollectionQuery.SetsPlaceholder.this.typename);
                    writer.writeInt(ProgressCollectionQuery.SetsPlaceholder
                            .responseFields[1], ProgressCollectionQuery.SetsPlaceholder.this.no);
                    writer.writeInt(ProgressCollectionQuery.SetsPlaceholder
                            .responseFields[2], ProgressCollectionQuery.SetsPlaceholder.this.repetitions);
                    writer.writeDouble(ProgressCollectionQuery.SetsPlaceholder
                            .responseFields[3], ProgressCollectionQuery.SetsPlaceholder.this.weight);
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof ProgressCollectionQuery.SetsPlaceholder) {
                ProgressCollectionQuery.SetsPlaceholder that = (ProgressCollectionQuery.SetsPlaceholder) o;
                // Same null-aware comparisons as SetsExtended, including Double.equals for the
                // weight.
                return this.typename.equals(that.typename)
                        && ((this.no == null) ? (that.no == null) : this.no.equals(that.no))
                        && ((this.repetitions == null) ? (that.repetitions == null) : this.repetitions.equals(that.repetitions))
                        && ((this.weight == null) ? (that.weight == null) : this.weight.equals(that.weight));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= (this.no == null) ? 0 : this.no.hashCode();
                h *= 1000003;
                h ^= (this.repetitions == null) ? 0 : this.repetitions.hashCode();
                h *= 1000003;
                h ^= (this.weight == null) ? 0 : this.weight.hashCode();
                this.hashCodeCache = h;
                this.hashCodeComputed = true;
            }
            return this.hashCodeCache;
        }

        @Override
        public String toString() {
            if (this.stringCache == null) {
                this.stringCache = "SetsPlaceholder{__typename=" + this.typename + ", no=" + this.no + ", repetitions=" + this.repetitions + ", weight=" + this.weight + "}";
            }
            return this.stringCache;
        }

        public static final class SetsPlaceholderMapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<ProgressCollectionQuery.SetsPlaceholder> {
            @Override
            public ProgressCollectionQuery.SetsPlaceholder map(ResponseReader reader) {
                // Reads the four entries in index order, with the weight through readDouble.
                return new ProgressCollectionQuery.SetsPlaceholder(reader.readString(responseFields[0]), reader.readInt(responseFields[1]), reader.readInt(responseFields[2]), reader.readDouble(responseFields[3]));
            }
        }
    }

    /**
     * Holds two values of the Rating type, sent in the response as strings. The mapper turns the
     * strings into Rating values and the marshaller turns them back with rawValue().
     */
    public static class RatingExtended {
        /**
         * Entries 1 and 2 are declared as strings even though the Java fields are Rating. The
         * conversion happens in the mapper and the marshaller, not in the reader.
         */
        static final ResponseField[] responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("rating", "rating", null, true, Collections.emptyList()),
                ResponseField.forString("previous", "previous", null, true, Collections.emptyList())
        };

        final String typename;

        final Rating rating;

        final Rating previous;

        private transient volatile String stringCache;

        /**
         * Named hashCodeValue but plays the same role as hashCodeCache in the other classes: it is
         * read only after hashCodeComputed is set.
         */
        private transient volatile int hashCodeValue;

        private transient volatile boolean hashCodeComputed;

        /**
         * Only typename is checked. Either rating may be null.
         */
        public RatingExtended(String typename, Rating rating, Rating previous) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.rating = rating;
            this.previous = previous;
        }

        public Rating getRating() {
            return rating;
        }

        public Rating getPrevious() {
            return previous;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(ProgressCollectionQuery.RatingExtended
                            .responseFields[0], ProgressCollectionQuery.RatingExtended.this.typename);
                    // A null rating is written as null instead of calling rawValue on it. previous
                    // below uses the same guard.
                    writer.writeString(ProgressCollectionQuery.RatingExtended
                            .responseFields[1], ProgressCollectionQuery.RatingExtended.this.rating != null ? ProgressCollectionQuery.RatingExtended.this.rating.rawValue() : null);
                    writer.writeString(ProgressCollectionQuery.RatingExtended
                            .responseFields[2], ProgressCollectionQuery.RatingExtended.this.previous != null ? ProgressCollectionQuery.RatingExtended.this.previous.rawValue() : null);
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof ProgressCollectionQuery.RatingExtended) {
                ProgressCollectionQuery.RatingExtended that = (ProgressCollectionQuery.RatingExtended) o;
                // Rating values are compared with equals, after the usual null handling.
                return this.typename.equals(that.typename)
                        && ((this.rating == null) ? (that.rating == null) : this.rating.equals(that.rating))
                        && ((this.previous == null) ? (that.previous == null) : this.previous.equals(that.previous));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= (this.rating == null) ? 0 : this.rating.hashCode();
                h *= 1000003;
                h ^= (this.previous == null) ? 0 : this.previous.hashCode();
                this.hashCodeValue = h;
                this.hashCodeComputed = true;
            }
            return this.hashCodeValue;
        }

        @Override
        public String toString() {
            if (this.stringCache == null) {
                this.stringCache = "RatingExtended{__typename=" + this.typename + ", rating=" + this.rating + ", previous=" + this.previous + "}";
            }
            return this.stringCache;
        }

        public static final class RatingExtendedMapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<ProgressCollectionQuery.RatingExtended> {
            @Override
            public ProgressCollectionQuery.RatingExtended map(ResponseReader reader) {
                // The reads are separate statements here rather than inline constructor arguments,
                // but they keep the index order 0, 1, 2.
                final String typename = reader.readString(responseFields[0]);
                final String ratingRaw = reader.readString(responseFields[1]);
                // A null string stays null without calling Rating.safeValueOf. Any non-null text
                // goes to safeValueOf, and how unrecognised text is handled is defined in Rating.
                final Rating rating = ratingRaw != null ? Rating.safeValueOf(ratingRaw) : null;
                final String previousRaw = reader.readString(responseFields[2]);
                final Rating previous = previousRaw != null ? Rating.safeValueOf(previousRaw) : null;
                return new ProgressCollectionQuery.RatingExtended(typename, rating, previous);
            }
        }
    }

    /**
     * Optional note with body and previous text, both nullable strings. Only __typename is
     * required.
     */
    public static class Note {
        static final ResponseField[] responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("body", "body", null, true, Collections.emptyList()),
                ResponseField.forString("previous", "previous", null, true, Collections.emptyList())
        };

        final String typename;

        final String body;

        final String previous;

        private transient volatile String stringCache;

        private transient volatile int hashCodeCache;

        private transient volatile boolean hashCodeComputed;

        /**
         * Only typename is checked. body and previous are stored as given.
         */
        public Note(String typename, String body, String previous) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.body = body;
            this.previous = previous;
        }

        public String getBody() {
            return body;
        }

        public String getPrevious() {
            return previous;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(ProgressCollectionQuery.Note
                            .responseFields[0], ProgressCollectionQuery.Note.this.typename);
                    writer.writeString(ProgressCollectionQuery.Note
                            .responseFields[1], ProgressCollectionQuery.Note.this.body);
                    writer.writeString(ProgressCollectionQuery.Note
                            .responseFields[2], ProgressCollectionQuery.Note.this.previous);
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof ProgressCollectionQuery.Note) {
                ProgressCollectionQuery.Note that = (ProgressCollectionQuery.Note) o;
                // typename is compared directly, and the two optional strings use the null-aware
                // pattern.
                return this.typename.equals(that.typename)
                        && ((this.body == null) ? (that.body == null) : this.body.equals(that.body))
                        && ((this.previous == null) ? (that.previous == null) : this.previous.equals(that.previous));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= (this.body == null) ? 0 : this.body.hashCode();
                h *= 1000003;
                // With both optional strings null, the last two steps only multiply, so the result
                // depends on typename alone.
                h ^= (this.previous == null) ? 0 : this.previous.hashCode();
                this.hashCodeCache = h;
                this.hashCodeComputed = true;
            }
            return this.hashCodeCache;
        }

        @Override
        public String toString() {
            if (this.stringCache == null) {
                this.stringCache = "Note{__typename=" + this.typename + ", body=" + this.body + ", previous=" + this.previous + "}";
            }
            return this.stringCache;
        }

        public static final class NoteMapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<ProgressCollectionQuery.Note> {
            @Override
            public ProgressCollectionQuery.Note map(ResponseReader reader) {
                // Reads the three string entries in index order straight into the constructor.
                return new ProgressCollectionQuery.Note(reader.readString(responseFields[0]), reader.readString(responseFields[1]), reader.readString(responseFields[2]));
            }
        }
    }
}
