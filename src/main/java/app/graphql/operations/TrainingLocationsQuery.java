/*
 * Defines a GraphQL query with no arguments that fetches a list of training locations and maps the
 * response into TrainingLocation value objects. The variables are the library's shared empty
 * instance, and composeRequestBody hands the operation to OperationRequestBodyComposer. DataMapper
 * reads the trainingLocations list and passes each element to TrainingLocationMapper, which reads
 * eight scalar fields by index from RESPONSE_FIELDS. The marshallers write the same fields back in
 * the same order. Data and TrainingLocation cache their hashCode and toString after the first
 * call.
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
import java.util.Iterator;
import java.util.List;

import okio.ByteString;

public final class TrainingLocationsQuery extends ApolloOperation<TrainingLocationsQuery.Data, TrainingLocationsQuery.Data, com.apollographql.apollo.api.Operation.Variables> implements com.apollographql.apollo.api.Query<TrainingLocationsQuery.Data, TrainingLocationsQuery.Data, com.apollographql.apollo.api.Operation.Variables> {
    /**
     * Selects eight fields per location; each name matches an entry in
     * TrainingLocation.RESPONSE_FIELDS, listed in the same order.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query TrainingLocations {\n  trainingLocations {\n    __typename\n    id\n    mobileName\n    isCurrent\n    isAvailableToSwitch\n    hasFullyPersonalSchedule\n    newScheduleLink\n    editScheduleLink\n  }\n}");
    public static final com.apollographql.apollo.api.OperationName OPERATION_NAME = new com.apollographql.apollo.api.OperationName() {
        @Override // com.apollographql.apollo.api.OperationName
        public String name() {
            return "TrainingLocations";
        }
    };
    /**
     * No variables: variables() always returns the library's shared EMPTY_VARIABLES.
     */
    private final com.apollographql.apollo.api.Operation.Variables variables = com.apollographql.apollo.api.Operation.EMPTY_VARIABLES;

    /**
     * Root of the response. The constructor keeps the trainingLocations list reference exactly as
     * DataMapper built it.
     */
    public static class Data implements com.apollographql.apollo.api.Operation.Data {
        /**
         * One list field whose fourth argument marks it optional, so a null list is accepted, and
         * equals, hashCode and toString each handle null.
         */
        static final ResponseField[] RESPONSE_FIELDS = {ResponseField.forList("trainingLocations", "trainingLocations", null, true, Collections.emptyList())};
        /**
         * Lazily filled caches. transient keeps them out of Java serialization and volatile makes
         * a filled value visible across threads; a race on first use only computes the value
         * twice.
         */
        private transient volatile String toStringCache;
        private transient volatile int hashCodeCache;
        private transient volatile boolean hashCodeComputed;
        final List<TrainingLocation> trainingLocations;

        /**
         * Holds one TrainingLocationMapper, which has no state of its own, and reuses it for every
         * element.
         */
        public static final class DataMapper implements ResponseFieldMapper<Data> {
            final TrainingLocation.TrainingLocationMapper trainingLocationMapper = new TrainingLocation.TrainingLocationMapper();

            @Override // com.apollographql.apollo.api.internal.ResponseFieldMapper
            public Data map(ResponseReader reader) {
                // readList calls this ListReader once per element; each element is read as a
                // nested object and mapped to a TrainingLocation.
                List list = reader.readList(Data.RESPONSE_FIELDS[0], new ResponseReader.ListReader<TrainingLocation>() {
                    @Override // com.apollographql.apollo.api.internal.ResponseReader.ListReader
                    public TrainingLocation read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<TrainingLocation>() {
                            @Override // com.apollographql.apollo.api.internal.ResponseReader.ObjectReader
                            public TrainingLocation read(ResponseReader itemReader) {
                                return DataMapper.this.trainingLocationMapper.map(itemReader);
                            }
                        });
                    }
                });
                // Stored without a null check, so a null list from the optional field stays null.
                return new Data(list);
            }
        }

        public Data(List<TrainingLocation> list) {
            this.trainingLocations = list;
        }

        @Override // com.apollographql.apollo.api.Operation.Data
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override // com.apollographql.apollo.api.internal.ResponseFieldMarshaller
                public void marshal(ResponseWriter writer) {
                    // Each TrainingLocation writes itself through its own marshaller, mirroring
                    // the read path in DataMapper.
                    writer.writeList(Data.RESPONSE_FIELDS[0], Data.this.trainingLocations, new ResponseWriter.ListWriter() {
                        @Override // com.apollographql.apollo.api.internal.ResponseWriter.ListWriter
                        public void write(List list, ResponseWriter.ListItemWriter listItemWriter) {
                            Iterator<TrainingLocation> it = list.iterator();
                            while (it.hasNext()) {
                                listItemWriter.writeObject(it.next().marshaller());
                            }
                        }
                    });
                }
            };
        }

        public List<TrainingLocation> getTrainingLocations() {
            return this.trainingLocations;
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Data)) {
                return false;
            }
            Data data = (Data) obj;
            List<TrainingLocation> list = this.trainingLocations;
            List<TrainingLocation> list2 = data.trainingLocations;
            // Two null lists are equal; otherwise List.equals compares the elements in order using
            // TrainingLocation.equals.
            return list == null ? list2 == null : list.equals(list2);
        }

        public int hashCode() {
            if (!this.hashCodeComputed) {
                List<TrainingLocation> list = this.trainingLocations;
                // Example: a null list gives 1000003 ^ 0 = 1000003, and an empty list, whose
                // hashCode is 1, gives 1000002. The value is computed once and reused.
                this.hashCodeCache = 1000003 ^ (list == null ? 0 : list.hashCode());
                this.hashCodeComputed = true;
            }
            return this.hashCodeCache;
        }

        public String toString() {
            // Built on the first call and returned from the cache afterwards.
            if (this.toStringCache == null) {
                StringBuilder sb = new StringBuilder();
                sb.append("Data{trainingLocations=");
                sb.append(this.trainingLocations);
                sb.append("}");
                this.toStringCache = sb.toString();
            }
            return this.toStringCache;
        }
    }

    /**
     * One location entry. __typename, id and mobileName are required strings, the three flags are
     * required booleans, and the two schedule links may be null.
     */
    public static class TrainingLocation {
        /**
         * Index order is the contract: the mapper reads entries 0 to 7 into the constructor's
         * parameters in this order and the marshaller writes them back the same way, so inserting
         * an entry shifts every index after it. The fourth argument marks only the links at 6 and
         * 7 as optional.
         */
        static final ResponseField[] RESPONSE_FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("id", "id", null, false, Collections.emptyList()), ResponseField.forString("mobileName", "mobileName", null, false, Collections.emptyList()), ResponseField.forBoolean("isCurrent", "isCurrent", null, false, Collections.emptyList()), ResponseField.forBoolean("isAvailableToSwitch", "isAvailableToSwitch", null, false, Collections.emptyList()), ResponseField.forBoolean("hasFullyPersonalSchedule", "hasFullyPersonalSchedule", null, false, Collections.emptyList()), ResponseField.forString("newScheduleLink", "newScheduleLink", null, true, Collections.emptyList()), ResponseField.forString("editScheduleLink", "editScheduleLink", null, true, Collections.emptyList())};
        private transient volatile String toStringCache;
        private transient volatile int hashCodeCache;
        private transient volatile boolean hashCodeComputed;
        final String typename;
        final String id;
        final String mobileName;
        final boolean isCurrent;
        final boolean isAvailableToSwitch;
        final boolean hasFullyPersonalSchedule;
        final String newScheduleLink;
        final String editScheduleLink;

        public static final class TrainingLocationMapper implements ResponseFieldMapper<TrainingLocation> {
            @Override // com.apollographql.apollo.api.internal.ResponseFieldMapper
            public TrainingLocation map(ResponseReader reader) {
                // Arguments are read strictly by index. readBoolean returns a Boolean that is
                // unboxed into the primitive parameters, so a null flag would throw
                // NullPointerException before the constructor runs.
                return new TrainingLocation(reader.readString(TrainingLocation.RESPONSE_FIELDS[0]), reader.readString(TrainingLocation.RESPONSE_FIELDS[1]), reader.readString(TrainingLocation.RESPONSE_FIELDS[2]), reader.readBoolean(TrainingLocation.RESPONSE_FIELDS[3]), reader.readBoolean(TrainingLocation.RESPONSE_FIELDS[4]), reader.readBoolean(TrainingLocation.RESPONSE_FIELDS[5]), reader.readString(TrainingLocation.RESPONSE_FIELDS[6]), reader.readString(TrainingLocation.RESPONSE_FIELDS[7]));
            }
        }

        /**
         * checkNotNull rejects null for the three required strings; the flags are primitives, and
         * the links are stored as given, null included.
         */
        public TrainingLocation(String typename, String id, String mobileName, boolean isCurrent, boolean isAvailableToSwitch, boolean hasFullyPersonalSchedule, String newScheduleLink, String editScheduleLink) {
            this.typename = (String) Utils.checkNotNull(typename, "__typename == null");
            this.id = (String) Utils.checkNotNull(id, "id == null");
            this.mobileName = (String) Utils.checkNotNull(mobileName, "mobileName == null");
            this.isCurrent = isCurrent;
            this.isAvailableToSwitch = isAvailableToSwitch;
            this.hasFullyPersonalSchedule = hasFullyPersonalSchedule;
            this.newScheduleLink = newScheduleLink;
            this.editScheduleLink = editScheduleLink;
        }

        public String getEditScheduleLink() {
            return this.editScheduleLink;
        }

        public boolean getHasFullyPersonalSchedule() {
            return this.hasFullyPersonalSchedule;
        }

        public String getId() {
            return this.id;
        }

        public boolean getIsAvailableToSwitch() {
            return this.isAvailableToSwitch;
        }

        public boolean getIsCurrent() {
            return this.isCurrent;
        }

        public String getMobileName() {
            return this.mobileName;
        }

        public String getNewScheduleLink() {
            return this.newScheduleLink;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override // com.apollographql.apollo.api.internal.ResponseFieldMarshaller
                public void marshal(ResponseWriter writer) {
                    // Same order and indexes as TrainingLocationMapper, so writing and then
                    // reading an object gives back equal fields.
                    writer.writeString(TrainingLocation.RESPONSE_FIELDS[0], TrainingLocation.this.typename);
                    writer.writeString(TrainingLocation.RESPONSE_FIELDS[1], TrainingLocation.this.id);
                    writer.writeString(TrainingLocation.RESPONSE_FIELDS[2], TrainingLocation.this.mobileName);
                    writer.writeBoolean(TrainingLocation.RESPONSE_FIELDS[3], TrainingLocation.this.isCurrent);
                    writer.writeBoolean(TrainingLocation.RESPONSE_FIELDS[4], TrainingLocation.this.isAvailableToSwitch);
                    writer.writeBoolean(TrainingLocation.RESPONSE_FIELDS[5], TrainingLocation.this.hasFullyPersonalSchedule);
                    writer.writeString(TrainingLocation.RESPONSE_FIELDS[6], TrainingLocation.this.newScheduleLink);
                    writer.writeString(TrainingLocation.RESPONSE_FIELDS[7], TrainingLocation.this.editScheduleLink);
                }
            };
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof TrainingLocation)) {
                return false;
            }
            TrainingLocation trainingLocation = (TrainingLocation) obj;
            // Compares the six required fields first, then compares the two links null-safely,
            // counting two nulls as equal. Any mismatch ends in false.
            if (this.typename.equals(trainingLocation.typename) && this.id.equals(trainingLocation.id) && this.mobileName.equals(trainingLocation.mobileName) && this.isCurrent == trainingLocation.isCurrent && this.isAvailableToSwitch == trainingLocation.isAvailableToSwitch && this.hasFullyPersonalSchedule == trainingLocation.hasFullyPersonalSchedule) {
                String newLink = this.newScheduleLink;
                if (newLink != null ? newLink.equals(trainingLocation.newScheduleLink) : trainingLocation.newScheduleLink == null) {
                    String editLink = this.editScheduleLink;
                    String otherEditLink = trainingLocation.editScheduleLink;
                    if (editLink == null) {
                        if (otherEditLink == null) {
                            return true;
                        }
                    } else if (editLink.equals(otherEditLink)) {
                        return true;
                    }
                }
                return false;
            }
            return false;
        }

        public int hashCode() {
            if (!this.hashCodeComputed) {
                // Folds the fields in declaration order: XOR each field's hash into the running
                // value, then multiply by 1000003, wrapping silently on int overflow.
                // Boolean.hashCode is 1231 for true and 1237 for false, so flipping isCurrent
                // changes only that step's XOR input.
                int hash = (((((((((((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.id.hashCode()) * 1000003) ^ this.mobileName.hashCode()) * 1000003) ^ Boolean.valueOf(this.isCurrent).hashCode()) * 1000003) ^ Boolean.valueOf(this.isAvailableToSwitch).hashCode()) * 1000003) ^ Boolean.valueOf(this.hasFullyPersonalSchedule).hashCode()) * 1000003;
                String newLink = this.newScheduleLink;
                // A null link contributes 0, so two objects that equals treats as equal, with both
                // links null, also get the same hash.
                int hashWithNewLink = (hash ^ (newLink == null ? 0 : newLink.hashCode())) * 1000003;
                String editLink = this.editScheduleLink;
                this.hashCodeCache = hashWithNewLink ^ (editLink != null ? editLink.hashCode() : 0);
                this.hashCodeComputed = true;
            }
            return this.hashCodeCache;
        }

        public String toString() {
            // Built on the first call and reused afterwards; null links print as "null".
            if (this.toStringCache == null) {
                StringBuilder sb = new StringBuilder();
                sb.append("TrainingLocation{__typename=");
                sb.append(this.typename);
                sb.append(", id=");
                sb.append(this.id);
                sb.append(", mobileName=");
                sb.append(this.mobileName);
                sb.append(", isCurrent=");
                sb.append(this.isCurrent);
                sb.append(", isAvailableToSwitch=");
                sb.append(this.isAvailableToSwitch);
                sb.append(", hasFullyPersonalSchedule=");
                sb.append(this.hasFullyPersonalSchedule);
                sb.append(", newScheduleLink=");
                sb.append(this.newScheduleLink);
                sb.append(", editScheduleLink=");
                sb.append(this.editScheduleLink);
                sb.append("}");
                this.toStringCache = sb.toString();
            }
            return this.toStringCache;
        }
    }

    /**
     * Always the shared empty variables, so the request carries no arguments.
     */
    @Override // com.apollographql.apollo.api.Query
    public com.apollographql.apollo.api.Operation.Variables variables() {
        return this.variables;
    }

    @Override // com.apollographql.apollo.api.Query
    public Data wrapData(Data data) {
        // checkData returns its argument unchanged, so the parsed Data is passed through as it is.
        checkData(data);
        return data;
    }

    @Override // com.apollographql.apollo.api.Query
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override // com.apollographql.apollo.api.Query
    public com.apollographql.apollo.api.internal.ResponseFieldMapper<Data> responseFieldMapper() {
        // A new mapper on each call; parsing begins here with the trainingLocations list.
        return new Data.DataMapper();
    }

    @Override // com.apollographql.apollo.api.Query
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        // Delegates body building to the library, which draws on this operation's variables,
        // document, name and id; the flags control persisted-query handling and whether the
        // document text is included.
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    public Data checkData(Data data) {
        return data;
    }

    @Override // com.apollographql.apollo.api.Query
    public com.apollographql.apollo.api.OperationName name() {
        return OPERATION_NAME;
    }

    @Override // com.apollographql.apollo.api.Query
    public String operationId() {
        // A fixed identifier string, the same for every instance since the query takes no
        // arguments.
        return "4f1a8df8753681ded45c083c3f7dc868d6c81f11d3fe00fc9046cb88ea55fddd";
    }
}
