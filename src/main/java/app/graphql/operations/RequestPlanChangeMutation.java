/*
 * Builds the GraphQL mutation that asks the server to switch the user to another plan by id, and
 * reads the server's reply into typed objects. A RequestPlanChangeMutation holds the plan id in
 * Variables and supplies the minified query document, a fixed operation id and the operation name.
 * It passes itself to OperationRequestBodyComposer to produce the request body. A reply is decoded
 * from the outside in: DataMapper reads the optional requestPlanChange object,
 * RequestPlanChangeMapper reads its __typename and status, and StatusMapper reads __typename and
 * then has FragmentsMapper parse that same object as a PlanChangeStatus fragment. Each class's
 * marshaller walks the same tree in the same order to write a parsed result back out.
 */
package app.graphql.operations;

import app.chat.data.PlanChangeStatus;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.ByteString;

public final class RequestPlanChangeMutation extends ApolloOperation<RequestPlanChangeMutation.Data, RequestPlanChangeMutation.Data, RequestPlanChangeMutation.Variables> implements com.apollographql.apollo.api.Mutation<RequestPlanChangeMutation.Data, RequestPlanChangeMutation.Data, RequestPlanChangeMutation.Variables> {
    /**
     * Kept as a fixed literal returned by operationId(). Nothing here derives it from
     * QUERY_DOCUMENT, so editing the document text leaves this value unchanged.
     */
    public static final String OPERATION_ID = "a8aef4026816b080a7c91dd4dd3c18eebfb8a6b8081114242d351ead304a75c9";

    /**
     * The document defines every fragment it spreads, directly or through another fragment,
     * because GraphQL requires each spread fragment to be defined in the same request. minify runs
     * once, when the class is initialised. The variable is named $planId but the argument is
     * newPlanId, so the Variables key and the argument map in Data.FIELDS must both use "planId".
     */
    public static final String QUERY_DOCUMENT = com.apollographql.apollo.api.internal.QueryDocumentMinifier.minify("mutation requestPlanChange($planId: Int!) {\n  requestPlanChange(newPlanId: $planId) {\n    __typename\n    status {\n      __typename\n      ...PlanChangeStatus\n    }\n  }\n}\nfragment PlanChangeStatus on PlanChangeStatus {\n  __typename\n  plan {\n    __typename\n    ...PlanFragment\n  }\n  currentChangeStartedAt {\n    __typename\n    ...DateTime\n  }\n  phase {\n    __typename\n    ...PlanChangePhaseSurvey\n    ...PlanChangePhaseAcceptance\n    ...PlanChangePhaseAccepted\n  }\n}\nfragment PlanFragment on Plan {\n  __typename\n  id\n  name\n  fullName\n  description\n  isSurveyRequiredToChangePlan\n}\nfragment DateTime on DateTime {\n  __typename\n  iso8601\n}\nfragment PlanChangePhaseSurvey on PlanChangePhaseSurvey {\n  __typename\n  startedAt {\n    __typename\n    ...DateTime\n  }\n  link {\n    __typename\n    ...SurveyLink\n  }\n}\nfragment PlanChangePhaseAcceptance on PlanChangePhaseAcceptance {\n  __typename\n  startedAt {\n    __typename\n    ...DateTime\n  }\n  isNutritionalAdviseFromCoachNeeded\n}\nfragment PlanChangePhaseAccepted on PlanChangePhaseAccepted {\n  __typename\n  startedAt {\n    __typename\n    ...DateTime\n  }\n}\nfragment SurveyLink on Link {\n  __typename\n  url\n  authRequired\n}");

    /**
     * Built once in the constructor and never replaced, so variables() returns the same object for
     * the life of the operation.
     */
    private final RequestPlanChangeMutation.Variables variables;

    /**
     * The id is not range-checked: zero or a negative value is sent to the server unchanged.
     */
    public RequestPlanChangeMutation(int planId) {
        variables = new RequestPlanChangeMutation.Variables(planId);
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public String operationId() {
        return OPERATION_ID;
    }

    /**
     * One shared instance for all operations of this type. The returned name matches the operation
     * name declared in QUERY_DOCUMENT.
     */
    public static final com.apollographql.apollo.api.OperationName OPERATION_NAME = new com.apollographql.apollo.api.OperationName() {
        @Override
        public String name() {
            return "requestPlanChange";
        }
    };

    @Override
    public com.apollographql.apollo.api.OperationName name() {
        return OPERATION_NAME;
    }

    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        // The body is built from this instance's queryDocument(), operationId(), name() and
        // variables(), and the two flags are passed through unchanged.
        return com.apollographql.apollo.api.internal.OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    @Override
    public RequestPlanChangeMutation.Variables variables() {
        return variables;
    }

    @Override
    public com.apollographql.apollo.api.internal.ResponseFieldMapper<RequestPlanChangeMutation.Data> responseFieldMapper() {
        // Each call builds a fresh mapper chain (Data to RequestPlanChange to Status to
        // Fragments). The mappers keep no per-response state beyond their child mappers.
        return new RequestPlanChangeMutation.Data.DataMapper();
    }

    /**
     * Identity mapping: the parsed Data is returned as the operation's result without changes.
     */
    public RequestPlanChangeMutation.Data normalizeData(RequestPlanChangeMutation.Data data) {
        return data;
    }

    // Raw-typed entry point of the operation interface; the data is passed through unchanged.
    @Override
    public Data wrapData(Data data) {
        return normalizeData(data);
    }

    /**
     * Holds the one variable of this mutation, in two forms: a map for valueMap() and a writer from
     * marshaller(). Both use the key "planId".
     */
    public static final class Variables extends com.apollographql.apollo.api.Operation.Variables {
        private final int planId;

        /**
         * Filled only by the constructor. valueMap() hands out an unmodifiable view of this map,
         * so callers cannot add or change entries.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<String, Object>();

        Variables(int planId) {
            this.planId = planId;
            this.valueMap.put("planId", planId);
        }

        @Override
        public com.apollographql.apollo.api.internal.InputFieldMarshaller marshaller() {
            return new com.apollographql.apollo.api.internal.InputFieldMarshaller() {
                @Override
                public void marshal(com.apollographql.apollo.api.internal.InputFieldWriter writer) throws IOException {
                    // The key written here must equal the variable name in QUERY_DOCUMENT, or the
                    // server would not bind $planId.
                    writer.writeInt("planId", planId);
                }
            };
        }

        @Override
        public Map<String, Object> valueMap() {
            return Collections.unmodifiableMap(valueMap);
        }
    }

    public static class Data implements com.apollographql.apollo.api.Operation.Data {
        /**
         * The argument map tells the reader and writer that newPlanId takes its value from the
         * variable planId. The true flag marks the field as optional, which is why Data accepts a
         * null requestPlanChange.
         */
        static final ResponseField[] FIELDS = {
                ResponseField.forObject("requestPlanChange", "requestPlanChange", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder(1)
                        .put("newPlanId", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder(2)
                                .put("kind", "Variable")
                                .put("variableName", "planId")
                                .build())
                        .build(), true, Collections.emptyList())
        };

        final RequestPlanChange requestPlanChange;

        /**
         * The cache and hash fields are volatile but not locked. Two threads may both compute a
         * value, which gives the same result because the fields it reads are final.
         */
        private transient volatile String toStringCache;

        private transient volatile int hashCodeCache;

        /**
         * A separate flag is kept because 0 is a valid hash value and cannot mark "not yet
         * computed".
         */
        private transient volatile boolean hashCodeComputed;

        public Data(RequestPlanChange requestPlanChange) {
            this.requestPlanChange = requestPlanChange;
        }

        public RequestPlanChange getRequestPlanChange() {
            return this.requestPlanChange;
        }

        @Override
        public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
            return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
                @Override
                public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
                    // A null requestPlanChange is written as a null object rather than skipped,
                    // which matches the field being optional.
                    writer.writeObject(FIELDS[0], requestPlanChange != null ? requestPlanChange.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            if (toStringCache == null) {
                toStringCache = "Data{"
                        + "requestPlanChange=" + requestPlanChange
                        + "}";
            }
            return toStringCache;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Data) {
                Data that = (Data) o;
                return (this.requestPlanChange == null) ? (that.requestPlanChange == null) : this.requestPlanChange.equals(that.requestPlanChange);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                // Example: with requestPlanChange null, h = 1 * 1000003 ^ 0 = 1000003.
                int h = 1;
                h *= 1000003;
                h ^= (requestPlanChange == null) ? 0 : requestPlanChange.hashCode();
                hashCodeCache = h;
                hashCodeComputed = true;
            }
            return hashCodeCache;
        }

        public static final class DataMapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<Data> {
            final RequestPlanChange.RequestPlanChangeMapper requestPlanChangeMapper = new RequestPlanChange.RequestPlanChangeMapper();

            @Override
            public Data map(com.apollographql.apollo.api.internal.ResponseReader reader) {
                // Because FIELDS[0] is optional, a null value here is stored in Data as-is. It
                // does not reach the non-null checks of the nested classes.
                final RequestPlanChange requestPlanChange = reader.readObject(FIELDS[0], new com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<RequestPlanChange>() {
                    @Override
                    public RequestPlanChange read(com.apollographql.apollo.api.internal.ResponseReader reader) {
                        return requestPlanChangeMapper.map(reader);
                    }
                });
                return new Data(requestPlanChange);
            }
        }
    }

    public static class RequestPlanChange {
        /**
         * Both fields are required (optional = false). The mapper and marshaller refer to them by
         * index, so the order here must match the order they are read and written.
         */
        static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forObject("status", "status", null, false, Collections.emptyList())
        };

        final String typename;

        final Status status;

        private transient volatile String toStringCache;

        private transient volatile int hashCodeCache;

        private transient volatile boolean hashCodeComputed;

        public RequestPlanChange(String typename, Status status) {
            // Both fields go through Utils.checkNotNull with a message naming the field. equals,
            // hashCode and the marshaller dereference them without null checks.
            this.typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
            this.status = com.apollographql.apollo.api.internal.Utils.checkNotNull(status, "status == null");
        }

        public Status getStatus() {
            return this.status;
        }

        public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
            return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
                @Override
                public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    // status is written as a nested object, which is the reverse of how
                    // RequestPlanChangeMapper reads it with readObject.
                    writer.writeObject(FIELDS[1], status.marshaller());
                }
            };
        }

        @Override
        public String toString() {
            if (toStringCache == null) {
                toStringCache = "RequestPlanChange{"
                        + "__typename=" + typename + ", "
                        + "status=" + status
                        + "}";
            }
            return toStringCache;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof RequestPlanChange) {
                RequestPlanChange that = (RequestPlanChange) o;
                return this.typename.equals(that.typename)
                        && this.status.equals(that.status);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                // Standard multiply-and-xor combination; int overflow wraps silently. Result: ((1
                // * 1000003) ^ typename.hashCode()) * 1000003 ^ status.hashCode().
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= status.hashCode();
                hashCodeCache = h;
                hashCodeComputed = true;
            }
            return hashCodeCache;
        }

        public static final class RequestPlanChangeMapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<RequestPlanChange> {
            /**
             * Created together with this mapper, so a whole mapper chain is built up front by
             * DataMapper.
             */
            final Status.StatusMapper statusMapper = new Status.StatusMapper();

            @Override
            public RequestPlanChange map(com.apollographql.apollo.api.internal.ResponseReader reader) {
                // If the reply lacks __typename or status, the constructor call below fails in
                // checkNotNull. No partially filled object is returned.
                final String typename = reader.readString(FIELDS[0]);
                final Status status = reader.readObject(FIELDS[1], new com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<Status>() {
                    @Override
                    public Status read(com.apollographql.apollo.api.internal.ResponseReader reader) {
                        return statusMapper.map(reader);
                    }
                });
                return new RequestPlanChange(typename, status);
            }
        }
    }

    public static class Status {
        /**
         * FIELDS[0] is the entry read by StatusMapper and written by the marshaller. The
         * fragment's own fields are described by FragmentsMapper.FIELDS.
         */
        static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
        };

        final String typename;

        private final Fragments fragments;

        private transient volatile String toStringCache;

        private transient volatile int hashCodeCache;

        private transient volatile boolean hashCodeComputed;

        public Status(String typename, Fragments fragments) {
            this.typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
            this.fragments = com.apollographql.apollo.api.internal.Utils.checkNotNull(fragments, "fragments == null");
        }

        public Fragments getFragments() {
            return this.fragments;
        }

        public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
            return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
                @Override
                public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    // The fragment is written into the same writer, not as a nested object. This
                    // mirrors StatusMapper, which reads the fragment from the same reader.
                    fragments.marshaller().marshal(writer);
                }
            };
        }

        @Override
        public String toString() {
            if (toStringCache == null) {
                toStringCache = "Status{"
                        + "__typename=" + typename + ", "
                        + "fragments=" + fragments
                        + "}";
            }
            return toStringCache;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Status) {
                Status that = (Status) o;
                return this.typename.equals(that.typename)
                        && this.fragments.equals(that.fragments);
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
                h ^= fragments.hashCode();
                hashCodeCache = h;
                hashCodeComputed = true;
            }
            return hashCodeCache;
        }

        public static final class StatusMapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<Status> {
            final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

            @Override
            public Status map(com.apollographql.apollo.api.internal.ResponseReader reader) {
                // __typename is read before the fragment, so the fragment mapper sees the same
                // object that the status fields came from.
                final String typename = reader.readString(FIELDS[0]);
                // The fragment is read from the same object as the status itself
                final Fragments fragments = fragmentsMapper.map(reader);
                return new Status(typename, fragments);
            }
        }

        /**
         * Wraps the single fragment spread on status. The constructor passes it through
         * Utils.checkNotNull, and equals and hashCode dereference it directly.
         */
        public static class Fragments {
            final PlanChangeStatus planChangeStatus;

            private transient volatile String toStringCache;

            private transient volatile int hashCodeCache;

            private transient volatile boolean hashCodeComputed;

            public Fragments(PlanChangeStatus planChangeStatus) {
                this.planChangeStatus = com.apollographql.apollo.api.internal.Utils.checkNotNull(planChangeStatus, "planChangeStatus == null");
            }

            public PlanChangeStatus getPlanChangeStatus() {
                return this.planChangeStatus;
            }

            public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
                return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
                    @Override
                    public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
                        // writeFragment merges the PlanChangeStatus fields into the current
                        // object, so the output has one flat status object rather than a nested
                        // one.
                        writer.writeFragment(planChangeStatus.marshaller());
                    }
                };
            }

            @Override
            public String toString() {
                if (toStringCache == null) {
                    toStringCache = "Fragments{"
                            + "planChangeStatus=" + planChangeStatus
                            + "}";
                }
                return toStringCache;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof Fragments) {
                    Fragments that = (Fragments) o;
                    return this.planChangeStatus.equals(that.planChangeStatus);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!hashCodeComputed) {
                    int h = 1;
                    h *= 1000003;
                    h ^= planChangeStatus.hashCode();
                    hashCodeCache = h;
                    hashCodeComputed = true;
                }
                return hashCodeCache;
            }

            public static final class FragmentsMapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<Fragments> {
                /**
                 * The single entry describes the spread by its __typename field and has no
                 * conditions. readFragment uses it to read the PlanChangeStatus fields from the
                 * enclosing status object.
                 */
                final static ResponseField[] FIELDS = {
                        ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
                };

                /**
                 * One PlanChangeStatus mapper per FragmentsMapper, reused for every map call on
                 * it.
                 */
                final PlanChangeStatus.PlanChangeStatusMapper planChangeStatusMapper = new PlanChangeStatus.PlanChangeStatusMapper();

                @Override
                public Fragments map(com.apollographql.apollo.api.internal.ResponseReader reader) {
                    final PlanChangeStatus planChangeStatus = reader.readFragment(FIELDS[0], new com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<PlanChangeStatus>() {
                        @Override
                        public PlanChangeStatus read(com.apollographql.apollo.api.internal.ResponseReader reader) {
                            return planChangeStatusMapper.map(reader);
                        }
                    });
                    // If readFragment yields null, this constructor throws in checkNotNull, so a
                    // Status never holds a missing fragment.
                    return new Fragments(planChangeStatus);
                }
            }
        }
    }
}
