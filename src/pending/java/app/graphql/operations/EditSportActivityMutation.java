package app.graphql.operations;

import com.ai.pbp.api.graphql.type.CustomType;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.h;
import com.apollographql.apollo.api.j;
import com.apollographql.apollo.api.k;
import com.apollographql.apollo.api.l;
import com.apollographql.apollo.api.internal.f_2;
import com.apollographql.apollo.api.internal.g_2;
import com.apollographql.apollo.api.internal.m;
import com.apollographql.apollo.api.internal.n;
import com.apollographql.apollo.api.internal.o;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.ByteString;

public final class EditSportActivityMutation implements j {

    public static final class Variables extends k.b_2 {
        private final transient Map<String, Object> valueMapBacking = new LinkedHashMap();
        private final String activityId;
        private final h<String> newActivityTypeId;
        private final h<Integer> newDurationInSeconds;
        private final h<Integer> newExertionPercentage;
        private final h<String> note;

        Variables(String activityId, h<String> newActivityTypeId, h<Integer> newDurationInSeconds, h<Integer> newExertionPercentage, h<String> note) {
            this.activityId = activityId;
            this.newActivityTypeId = newActivityTypeId;
            this.newDurationInSeconds = newDurationInSeconds;
            this.newExertionPercentage = newExertionPercentage;
            this.note = note;
            // activityId is always put, even when null, because this constructor never checks it.
            // The optional values are put only when their b flag is set, so an unset field is left
            // out of the map rather than stored as null. LinkedHashMap keeps the order of these
            // puts.
            this.valueMapBacking.put("activityId", activityId);
            if (newActivityTypeId.b) {
                this.valueMapBacking.put("newActivityTypeId", newActivityTypeId.a);
            }
            if (newDurationInSeconds.b) {
                this.valueMapBacking.put("newDurationInSeconds", newDurationInSeconds.a);
            }
            if (newExertionPercentage.b) {
                this.valueMapBacking.put("newExertionPercentage", newExertionPercentage.a);
            }
            if (note.b) {
                this.valueMapBacking.put("note", note.a);
            }
        }

        @Override
        public com.apollographql.apollo.api.internal.e_2 b() {
            return new com.apollographql.apollo.api.internal.e_2() {
                @Override
                public void a(f_2 writer) throws IOException {
                    // Both ID-typed variables go through CustomType.ID so the scalar adapters can
                    // handle them. The two Int fields and the String field use the plain writers.
                    writer.d("activityId", CustomType.ID, activityId);
                    if (newActivityTypeId.b) {
                        writer.d("newActivityTypeId", CustomType.ID, newActivityTypeId.a != null ? newActivityTypeId.a : null);
                    }
                    if (newDurationInSeconds.b) {
                        writer.a("newDurationInSeconds", (Integer) newDurationInSeconds.a);
                    }
                    if (newExertionPercentage.b) {
                        writer.a("newExertionPercentage", (Integer) newExertionPercentage.a);
                    }
                    if (note.b) {
                        writer.f("note", (String) note.a);
                    }
                }
            };
        }

        @Override
        public Map<String, Object> c() {
            // Callers get a read-only view over the backing map, so they cannot change the
            // variables after construction.
            return Collections.unmodifiableMap(this.valueMapBacking);
        }
    }

    public static class SportActivity {
        static final ResponseField[] RESPONSE_FIELDS = {
                ResponseField.h("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.h("__typename", "__typename", null, false, Collections.emptyList())};
        private transient volatile int cachedHashCode;
        private transient volatile String cachedToString;
        final String typename;
        private final SportActivityFragments fragments;
        private transient volatile boolean hashCodeComputed;

        public static final class SportActivityMapper implements com.apollographql.apollo.api.internal.j<SportActivity> {
            final SportActivityFragments.SportActivityFragmentsMapper fragmentsMapper = new SportActivityFragments.SportActivityFragmentsMapper();

            @Override
            public SportActivity a(com.apollographql.apollo.api.internal.l reader) {
                // Index 0 is __typename; the fragment fields are read by the fragments mapper from
                // the same reader.
                return new SportActivity(reader.d(SportActivity.RESPONSE_FIELDS[0]), this.fragmentsMapper.a(reader));
            }
        }

        public static class SportActivityFragments {
            private transient volatile int cachedHashCode;
            private transient volatile String cachedToString;
            final app.graphql.operations.fragment.SportActivity2 sportActivity;
            private transient volatile boolean hashCodeComputed;

            public static final class SportActivityFragmentsMapper implements com.apollographql.apollo.api.internal.j<SportActivityFragments> {
                static final ResponseField[] RESPONSE_FIELDS = {ResponseField.d("__typename", "__typename", Collections.emptyList())};
                final app.graphql.operations.fragment.SportActivity2.SportActivityMapper sportActivityRecordMapper = new app.graphql.operations.fragment.SportActivity2.SportActivityMapper();

                @Override
                public SportActivityFragments a(com.apollographql.apollo.api.internal.l reader) {
                    // The fragment is read through the __typename field so that SportActivity2's
                    // mapper receives the same object's fields.
                    return new SportActivityFragments((app.graphql.operations.fragment.SportActivity2) reader.e(RESPONSE_FIELDS[0], new com.apollographql.apollo.api.internal.l.c_2<app.graphql.operations.fragment.SportActivity2>() {
                        public app.graphql.operations.fragment.SportActivity2 a(com.apollographql.apollo.api.internal.l reader) {
                            return SportActivityFragmentsMapper.this.sportActivityRecordMapper.a(reader);
                        }
                    }));
                }
            }

            public SportActivityFragments(app.graphql.operations.fragment.SportActivity2 sportActivity) {
                this.sportActivity = (app.graphql.operations.fragment.SportActivity2) o.b(sportActivity, "sportActivity == null");
            }

            public com.apollographql.apollo.api.internal.k marshaller() {
                return new com.apollographql.apollo.api.internal.k() {
                    public void a(m writer) {
                        writer.f(sportActivity.marshaller());
                    }
                };
            }

            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof SportActivityFragments) {
                    return this.sportActivity.equals(((SportActivityFragments) o).sportActivity);
                }
                return false;
            }

            public int hashCode() {
                // cachedHashCode is written before the volatile flag is set. A thread that sees
                // the flag as true therefore also sees the stored hash. Two threads racing here
                // just compute the same value twice.
                if (!this.hashCodeComputed) {
                    this.cachedHashCode = 1000003 ^ this.sportActivity.hashCode();
                    this.hashCodeComputed = true;
                }
                return this.cachedHashCode;
            }

            public String toString() {
                // The string is built on first use and then reused. This is valid only while
                // typename and the nested objects stay unchanged.
                if (this.cachedToString == null) {
                    this.cachedToString = "Fragments{sportActivity=" + this.sportActivity + "}";
                }
                return this.cachedToString;
            }
        }

        public SportActivity(String typename, SportActivityFragments fragments) {
            this.typename = (String) o.b(typename, "__typename == null");
            this.fragments = (SportActivityFragments) o.b(fragments, "fragments == null");
        }

        public com.apollographql.apollo.api.internal.k marshaller() {
            return new com.apollographql.apollo.api.internal.k() {
                public void a(m writer) {
                    // __typename is written first, then the fragment fields go into the same
                    // object rather than a nested one.
                    writer.e(SportActivity.RESPONSE_FIELDS[0], SportActivity.this.typename);
                    SportActivity.this.fragments.marshaller().a(writer);
                }
            };
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof SportActivity) {
                SportActivity that = (SportActivity) o;
                if (!this.typename.equals(that.typename) || !this.fragments.equals(that.fragments)) {
                    return false;
                }
                return true;
            }
            return false;
        }

        public int hashCode() {
            if (!this.hashCodeComputed) {
                // The int arithmetic wraps on overflow, which is harmless because only agreement
                // with equals matters. It uses the same two fields that equals compares, so equal
                // objects get equal hashes.
                this.cachedHashCode = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "SportActivity{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
            }
            return this.cachedToString;
        }
    }

    public static class EditSportActivityData {
        /**
         * The mapper and the marshaller look up these entries by position: 0 is __typename and 1
         * is sportActivity. Reordering the array changes what each of them reads and writes.
         */
        static final ResponseField[] RESPONSE_FIELDS = {
                ResponseField.h("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.g("sportActivity", "sportActivity", null, false, Collections.emptyList())};
        private transient volatile int cachedHashCode;
        private transient volatile String cachedToString;
        final SportActivity sportActivity;
        final String typename;
        private transient volatile boolean hashCodeComputed;

        public static final class EditSportActivityDataMapper implements com.apollographql.apollo.api.internal.j<EditSportActivityData> {
            final SportActivity.SportActivityMapper sportActivityMapper = new SportActivity.SportActivityMapper();

            @Override
            public EditSportActivityData a(com.apollographql.apollo.api.internal.l reader) {
                return new EditSportActivityData(reader.d(EditSportActivityData.RESPONSE_FIELDS[0]), (SportActivity) reader.f(EditSportActivityData.RESPONSE_FIELDS[1], new com.apollographql.apollo.api.internal.l.c_2<SportActivity>() {
                    public SportActivity a(com.apollographql.apollo.api.internal.l reader) {
                        return EditSportActivityDataMapper.this.sportActivityMapper.a(reader);
                    }
                }));
            }
        }

        public EditSportActivityData(String typename, SportActivity sportActivity) {
            this.typename = (String) o.b(typename, "__typename == null");
            this.sportActivity = (SportActivity) o.b(sportActivity, "sportActivity == null");
        }

        public com.apollographql.apollo.api.internal.k marshaller() {
            return new com.apollographql.apollo.api.internal.k() {
                public void a(m writer) {
                    writer.e(EditSportActivityData.RESPONSE_FIELDS[0], EditSportActivityData.this.typename);
                    writer.c(EditSportActivityData.RESPONSE_FIELDS[1], EditSportActivityData.this.sportActivity.marshaller());
                }
            };
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof EditSportActivityData) {
                EditSportActivityData that = (EditSportActivityData) o;
                if (!this.typename.equals(that.typename) || !this.sportActivity.equals(that.sportActivity)) {
                    return false;
                }
                return true;
            }
            return false;
        }

        public int hashCode() {
            if (!this.hashCodeComputed) {
                this.cachedHashCode = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.sportActivity.hashCode();
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "EditSportActivity{__typename=" + this.typename + ", sportActivity=" + this.sportActivity + "}";
            }
            return this.cachedToString;
        }
    }

    public static class Data implements k.a {
        static final ResponseField[] RESPONSE_FIELDS;
        private transient volatile int cachedHashCode;
        private transient volatile String cachedToString;
        final EditSportActivityData editSportActivity;
        private transient volatile boolean hashCodeComputed;

        // Each mutation argument is bound to the operation variable of the same purpose
        static {
            ResponseField[] fields = new ResponseField[1];
            // The map is sized for the five arguments added below, and each variable map for its
            // two entries.
            n arguments = new n(5);
            n activityIdVariable = new n(2);
            activityIdVariable.b("kind", "Variable");
            activityIdVariable.b("variableName", "activityId");
            arguments.b("activityId", activityIdVariable.a());
            n newActivityTypeIdVariable = new n(2);
            newActivityTypeIdVariable.b("kind", "Variable");
            newActivityTypeIdVariable.b("variableName", "newActivityTypeId");
            arguments.b("newActivityTypeId", newActivityTypeIdVariable.a());
            n newDurationInSecondsVariable = new n(2);
            newDurationInSecondsVariable.b("kind", "Variable");
            newDurationInSecondsVariable.b("variableName", "newDurationInSeconds");
            arguments.b("newDurationInSeconds", newDurationInSecondsVariable.a());
            n newExertionPercentageVariable = new n(2);
            newExertionPercentageVariable.b("kind", "Variable");
            newExertionPercentageVariable.b("variableName", "newExertionPercentage");
            arguments.b("newExertionPercentage", newExertionPercentageVariable.a());
            n noteVariable = new n(2);
            noteVariable.b("kind", "Variable");
            noteVariable.b("variableName", "note");
            // The argument key is "newNote" while the variable is named "note", matching "newNote:
            // $note" in QUERY_DOCUMENT. Renaming either side alone breaks the binding.
            arguments.b("newNote", noteVariable.a());
            // This is the only entry, so DataMapper and a() refer to index 0.
            fields[0] = ResponseField.g("editSportActivity", "editSportActivity", arguments.a(), false, Collections.emptyList());
            RESPONSE_FIELDS = fields;
        }

        public static final class DataMapper implements com.apollographql.apollo.api.internal.j<Data> {
            final EditSportActivityData.EditSportActivityDataMapper editSportActivityMapper = new EditSportActivityData.EditSportActivityDataMapper();

            @Override
            public Data a(com.apollographql.apollo.api.internal.l reader) {
                return new Data((EditSportActivityData) reader.f(Data.RESPONSE_FIELDS[0], new com.apollographql.apollo.api.internal.l.c_2<EditSportActivityData>() {
                    public EditSportActivityData a(com.apollographql.apollo.api.internal.l reader) {
                        return DataMapper.this.editSportActivityMapper.a(reader);
                    }
                }));
            }
        }

        public Data(EditSportActivityData editSportActivity) {
            this.editSportActivity = (EditSportActivityData) o.b(editSportActivity, "editSportActivity == null");
        }

        @Override
        public com.apollographql.apollo.api.internal.k a() {
            return new com.apollographql.apollo.api.internal.k() {
                public void a(m writer) {
                    writer.c(Data.RESPONSE_FIELDS[0], Data.this.editSportActivity.marshaller());
                }
            };
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Data) {
                return this.editSportActivity.equals(((Data) o).editSportActivity);
            }
            return false;
        }

        public int hashCode() {
            if (!this.hashCodeComputed) {
                // For example, a nested hash of 0 gives 1000003. The result is computed once and
                // cached, which assumes the nested object's hash never changes.
                this.cachedHashCode = 1000003 ^ this.editSportActivity.hashCode();
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "Data{editSportActivity=" + this.editSportActivity + "}";
            }
            return this.cachedToString;
        }
    }

    public static final class Builder {
        private String activityId;
        /**
         * An optional field that is never set keeps this h.a() default. Only the setters below
         * replace it with h.b(...).
         */
        private h<String> newActivityTypeId = h.a();
        private h<Integer> newDurationInSeconds = h.a();
        private h<Integer> newExertionPercentage = h.a();
        private h<String> note = h.a();

        Builder() {
        }

        public Builder activityId(String activityId) {
            this.activityId = activityId;
            return this;
        }

        public Builder newActivityTypeId(String newActivityTypeId) {
            this.newActivityTypeId = h.b(newActivityTypeId);
            return this;
        }

        public Builder newDurationInSeconds(Integer newDurationInSeconds) {
            this.newDurationInSeconds = h.b(newDurationInSeconds);
            return this;
        }

        public Builder newExertionPercentage(Integer newExertionPercentage) {
            this.newExertionPercentage = h.b(newExertionPercentage);
            return this;
        }

        public Builder note(String note) {
            this.note = h.b(note);
            return this;
        }

        public EditSportActivityMutation build() {
            // This checks activityId before construction. The constructor repeats the check for
            // callers that do not use the builder.
            o.b(this.activityId, "activityId == null");
            return new EditSportActivityMutation(this.activityId, this.newActivityTypeId, this.newDurationInSeconds, this.newExertionPercentage, this.note);
        }
    }

    public static final String OPERATION_ID = "91cd5d48bf09f190c6039578ad25dc4aaf2c8127a304e5b0c5cee5fa035b9bc0";
    /**
     * The variable declarations here must match what Variables writes: activityId as a required
     * ID, newActivityTypeId as ID, both Int fields as Int, and note as String. The response
     * mappers also depend on this selection set.
     */
    public static final String QUERY_DOCUMENT = com.apollographql.apollo.api.internal.h.a("mutation EditSportActivity($activityId: ID!, $newActivityTypeId: ID, $newDurationInSeconds: Int, $newExertionPercentage: Int, $note: String) {\n  editSportActivity(activityId: $activityId, newActivityTypeId: $newActivityTypeId, newDurationInSeconds: $newDurationInSeconds, newExertionPercentage: $newExertionPercentage, newNote: $note) {\n    __typename\n    sportActivity {\n      __typename\n      ...SportActivity\n    }\n  }\n}\nfragment SportActivity on SportActivity {\n  __typename\n  duration {\n    __typename\n    minutesInTotal\n    secondsInTotal\n  }\n  exertion {\n    __typename\n    percentage\n  }\n  id\n  note\n  type {\n    __typename\n    ...SportActivityType\n  }\n}\nfragment SportActivityType on SportActivityKind {\n  __typename\n  icon {\n    __typename\n    url\n  }\n  id\n  isCustom\n  name\n}");
    public static final l OPERATION_NAME = new l() {
        public String name() {
            return "EditSportActivity";
        }
    };
    private final Variables variables;

    /**
     * Each optional value must be passed as an h wrapper, never as a null reference. Absence is
     * expressed through the wrapper's b flag.
     */
    public EditSportActivityMutation(String activityId, h<String> newActivityTypeId, h<Integer> newDurationInSeconds, h<Integer> newExertionPercentage, h<String> note) {
        o.b(activityId, "activityId == null");
        o.b(newActivityTypeId, "newActivityTypeId == null");
        o.b(newDurationInSeconds, "newDurationInSeconds == null");
        o.b(newExertionPercentage, "newExertionPercentage == null");
        o.b(note, "note == null");
        this.variables = new Variables(activityId, newActivityTypeId, newDurationInSeconds, newExertionPercentage, note);
    }

    @Override
    public String b() {
        return OPERATION_ID;
    }

    @Override
    public String d() {
        return QUERY_DOCUMENT;
    }

    @Override
    public Variables f() {
        return this.variables;
    }

    @Override
    public com.apollographql.apollo.api.internal.j<Data> c() {
        // A new mapper is created on each call, and each mapper carries its own nested mappers.
        return new Data.DataMapper();
    }

    @Override
    public Object e(k.a data) {
        // A k.a that is not a Data fails here with a ClassCastException.
        return adaptData((Data) data);
    }

    /**
     * This returns the parsed data unchanged.
     */
    public Data adaptData(Data data) {
        return data;
    }

    @Override
    public l name() {
        return OPERATION_NAME;
    }

    @Override
    public ByteString a(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        return g_2.a(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    public static Builder builder() {
        return new Builder();
    }
}
