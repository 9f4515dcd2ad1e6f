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
import java.util.Iterator;
import java.util.List;

import okio.ByteString;

/**
 * Operation class for the TrainingLocations query. The fields in RESPONSE_FIELDS, the mappers and
 * the marshallers must stay in step with QUERY_DOCUMENT. A field added to the document has to be
 * added in each of those places, at the same position.
 */
public final class TrainingLocationsQuery implements com.apollographql.apollo.api.m {
    /**
     * The selection lists __typename first, then the other seven fields of TrainingLocation, in
     * the same order as TrainingLocation.RESPONSE_FIELDS.
     */
    public static final String QUERY_DOCUMENT = h.a("query TrainingLocations {\n  trainingLocations {\n    __typename\n    id\n    mobileName\n    isCurrent\n    isAvailableToSwitch\n    hasFullyPersonalSchedule\n    newScheduleLink\n    editScheduleLink\n  }\n}");
    public static final com.apollographql.apollo.api.l OPERATION_NAME = new com.apollographql.apollo.api.l() {
        @Override // com.apollographql.apollo.api.l
        public String name() {
            // Must match the operation name written inside QUERY_DOCUMENT.
            return "TrainingLocations";
        }
    };
    /**
     * The query document declares no variables, so every instance returns this one shared value.
     */
    private final com.apollographql.apollo.api.k.b_2 variables = com.apollographql.apollo.api.k.a_4;

    public static class Data implements com.apollographql.apollo.api.k.a {
        /**
         * Single entry. DataMapper and the marshaller both address it as index 0.
         */
        static final ResponseField[] RESPONSE_FIELDS = {ResponseField.f("trainingLocations", "trainingLocations", null, true, Collections.emptyList())};
        /**
         * The caches below are filled lazily. They stay correct only while the fields they are
         * built from do not change after construction.
         */
        private transient volatile String toStringCache;
        private transient volatile int hashCodeCache;
        private transient volatile boolean hashCodeComputed;
        final List<TrainingLocation> trainingLocations;

        public static final class DataMapper implements j<Data> {
            final TrainingLocation.TrainingLocationMapper trainingLocationMapper = new TrainingLocation.TrainingLocationMapper();

            @Override // com.apollographql.apollo.api.internal.j
            public Data a(l reader) {
                List list = reader.a(Data.RESPONSE_FIELDS[0], new l.b_2<TrainingLocation>() {
                    @Override // com.apollographql.apollo.api.internal.l.b_2
                    public TrainingLocation a(l.a listItemReader) {
                        return listItemReader.a(new l.c_2<TrainingLocation>() {
                            @Override // com.apollographql.apollo.api.internal.l.c_2
                            public TrainingLocation a(l itemReader) {
                                return DataMapper.this.trainingLocationMapper.a(itemReader);
                            }
                        });
                    }
                });
                // A null list is tolerated here, because equals, hashCode and toString all handle
                // it.
                return new Data(list);
            }
        }

        /**
         * Stores the caller's list itself, not a copy. Changing that list later would leave the
         * cached hash and string stale.
         */
        public Data(List<TrainingLocation> list) {
            this.trainingLocations = list;
        }

        @Override // com.apollographql.apollo.api.k.a
        public k a() {
            return new k() {
                @Override // com.apollographql.apollo.api.internal.k
                public void a(m writer) {
                    writer.h(Data.RESPONSE_FIELDS[0], Data.this.trainingLocations, new m.b_2() {
                        @Override // com.apollographql.apollo.api.internal.m.b_2
                        public void a(List list, m.a listItemWriter) {
                            // Items are written in list order, each through its own
                            // TrainingLocation marshaller.
                            Iterator<TrainingLocation> it = list.iterator();
                            while (it.hasNext()) {
                                listItemWriter.a(it.next().marshaller());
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
            // Two Data objects with null lists are equal. Otherwise List.equals compares the
            // elements pairwise, in order.
            return list == null ? list2 == null : list.equals(list2);
        }

        public int hashCode() {
            // Two threads may both compute the value, but they get the same number. hashCodeCache
            // is written before the volatile flag, so a thread that sees the flag set also sees
            // the value.
            if (!this.hashCodeComputed) {
                List<TrainingLocation> list = this.trainingLocations;
                // Example: a null list gives 1000003 ^ 0 = 1000003, and an empty list (hash 1)
                // gives 1000003 ^ 1 = 1000002.
                this.hashCodeCache = 1000003 ^ (list == null ? 0 : list.hashCode());
                this.hashCodeComputed = true;
            }
            return this.hashCodeCache;
        }

        public String toString() {
            // Same lazy pattern as hashCode. Concurrent callers may each build the string, and any
            // of the equal results is kept.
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

    public static class TrainingLocation {
        /**
         * Indices 0 to 7 are used by position in the mapper and the marshaller, and they match the
         * constructor's parameter order. The two link fields are the only ones this class lets be
         * null.
         */
        static final ResponseField[] RESPONSE_FIELDS = {ResponseField.h("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.h("id", "id", null, false, Collections.emptyList()), ResponseField.h("mobileName", "mobileName", null, false, Collections.emptyList()), ResponseField.a("isCurrent", "isCurrent", null, false, Collections.emptyList()), ResponseField.a("isAvailableToSwitch", "isAvailableToSwitch", null, false, Collections.emptyList()), ResponseField.a("hasFullyPersonalSchedule", "hasFullyPersonalSchedule", null, false, Collections.emptyList()), ResponseField.h("newScheduleLink", "newScheduleLink", null, true, Collections.emptyList()), ResponseField.h("editScheduleLink", "editScheduleLink", null, true, Collections.emptyList())};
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

        public static final class TrainingLocationMapper implements j<TrainingLocation> {
            @Override // com.apollographql.apollo.api.internal.j
            public TrainingLocation a(l reader) {
                // Arguments follow RESPONSE_FIELDS order. Several arguments share a type (five
                // strings, three booleans), so swapping two indices still compiles but maps values
                // to the wrong fields.
                return new TrainingLocation(reader.d(TrainingLocation.RESPONSE_FIELDS[0]), reader.d(TrainingLocation.RESPONSE_FIELDS[1]), reader.d(TrainingLocation.RESPONSE_FIELDS[2]), reader.g(TrainingLocation.RESPONSE_FIELDS[3]), reader.g(TrainingLocation.RESPONSE_FIELDS[4]), reader.g(TrainingLocation.RESPONSE_FIELDS[5]), reader.d(TrainingLocation.RESPONSE_FIELDS[6]), reader.d(TrainingLocation.RESPONSE_FIELDS[7]));
            }
        }

        public TrainingLocation(String typename, String id, String mobileName, boolean isCurrent, boolean isAvailableToSwitch, boolean hasFullyPersonalSchedule, String newScheduleLink, String editScheduleLink) {
            // equals and hashCode dereference typename, id and mobileName without a null check, so
            // these three must never be null.
            this.typename = (String) o.b(typename, "__typename == null");
            this.id = (String) o.b(id, "id == null");
            this.mobileName = (String) o.b(mobileName, "mobileName == null");
            this.isCurrent = isCurrent;
            this.isAvailableToSwitch = isAvailableToSwitch;
            this.hasFullyPersonalSchedule = hasFullyPersonalSchedule;
            // The two links are stored as given and may be null.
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

        public k marshaller() {
            return new k() {
                @Override // com.apollographql.apollo.api.internal.k
                public void a(m writer) {
                    // Write order mirrors RESPONSE_FIELDS and the mapper's read order.
                    writer.e(TrainingLocation.RESPONSE_FIELDS[0], TrainingLocation.this.typename);
                    writer.e(TrainingLocation.RESPONSE_FIELDS[1], TrainingLocation.this.id);
                    writer.e(TrainingLocation.RESPONSE_FIELDS[2], TrainingLocation.this.mobileName);
                    writer.d(TrainingLocation.RESPONSE_FIELDS[3], TrainingLocation.this.isCurrent);
                    writer.d(TrainingLocation.RESPONSE_FIELDS[4], TrainingLocation.this.isAvailableToSwitch);
                    writer.d(TrainingLocation.RESPONSE_FIELDS[5], TrainingLocation.this.hasFullyPersonalSchedule);
                    writer.e(TrainingLocation.RESPONSE_FIELDS[6], TrainingLocation.this.newScheduleLink);
                    writer.e(TrainingLocation.RESPONSE_FIELDS[7], TrainingLocation.this.editScheduleLink);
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
            // The non-null fields are compared directly first. The two nullable links come after,
            // and each counts as equal when both sides are null.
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
                // Starts from typename.hashCode() ^ 1000003, then each further field applies (h *
                // 1000003) ^ fieldHash. A boolean contributes 1231 for true and 1237 for false.
                int hash = (((((((((((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.id.hashCode()) * 1000003) ^ this.mobileName.hashCode()) * 1000003) ^ Boolean.valueOf(this.isCurrent).hashCode()) * 1000003) ^ Boolean.valueOf(this.isAvailableToSwitch).hashCode()) * 1000003) ^ Boolean.valueOf(this.hasFullyPersonalSchedule).hashCode()) * 1000003;
                String newLink = this.newScheduleLink;
                // A null link contributes 0 to the hash.
                int hashWithNewLink = (hash ^ (newLink == null ? 0 : newLink.hashCode())) * 1000003;
                String editLink = this.editScheduleLink;
                this.hashCodeCache = hashWithNewLink ^ (editLink != null ? editLink.hashCode() : 0);
                this.hashCodeComputed = true;
            }
            return this.hashCodeCache;
        }

        public String toString() {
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
                // StringBuilder.append prints a null link as the text "null".
                sb.append(this.newScheduleLink);
                sb.append(", editScheduleLink=");
                sb.append(this.editScheduleLink);
                sb.append("}");
                this.toStringCache = sb.toString();
            }
            return this.toStringCache;
        }
    }

    @Override // com.apollographql.apollo.api.m
    public com.apollographql.apollo.api.k.b_2 f() {
        return this.variables;
    }

    @Override // com.apollographql.apollo.api.m
    public Object e(com.apollographql.apollo.api.k.a rawData) {
        // rawData must be this class's Data, or the cast throws ClassCastException.
        Data data = (Data) rawData;
        // checkData returns its argument unchanged, and the result is ignored here.
        checkData(data);
        return data;
    }

    @Override // com.apollographql.apollo.api.m
    public String d() {
        return QUERY_DOCUMENT;
    }

    @Override // com.apollographql.apollo.api.m
    public com.apollographql.apollo.api.internal.j<Data> c() {
        return new Data.DataMapper();
    }

    @Override // com.apollographql.apollo.api.m
    public ByteString a(boolean flag, boolean otherFlag, ScalarTypeAdapters scalarTypeAdapters) {
        return g_2.a(this, flag, otherFlag, scalarTypeAdapters);
    }

    public Data checkData(Data data) {
        return data;
    }

    @Override // com.apollographql.apollo.api.m
    public com.apollographql.apollo.api.l name() {
        return OPERATION_NAME;
    }

    @Override // com.apollographql.apollo.api.m
    public String b() {
        // Fixed constant, not computed from QUERY_DOCUMENT. Editing the document leaves it
        // unchanged.
        return "4f1a8df8753681ded45c083c3f7dc868d6c81f11d3fe00fc9046cb88ea55fddd";
    }
}
