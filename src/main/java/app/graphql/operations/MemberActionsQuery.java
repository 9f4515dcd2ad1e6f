/*
 * Builds a GraphQL query, with no inputs, for the member's list of actions, each with a type and
 * an optional url, and parses the reply into value objects. variables() always returns Apollo's
 * shared empty variables, and composeRequestBody hands the operation to
 * OperationRequestBodyComposer. On the reply path, Data.DataMapper reads the optional
 * memberActions list and maps each element through MemberAction.MemberActionMapper, which turns
 * the type string into a MemberActionType. Both response classes can write their fields back
 * through marshallers, and they cache toString and hashCode after first use.
 */
package app.graphql.operations;

import com.ai.pbp.api.graphql.type.MemberActionType;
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

public final class MemberActionsQuery extends ApolloOperation<MemberActionsQuery.Data, MemberActionsQuery.Data, Operation.Variables> implements Query<MemberActionsQuery.Data, MemberActionsQuery.Data, Operation.Variables> {
    /**
     * Returned by operationId(). Change it together with QUERY_DOCUMENT so both describe the same
     * operation.
     */
    public static final String OPERATION_ID = "64cdf53bbee786551e00886a1a3557b999fc29dc7023eec2fd83bf42ed2819fa";
    /**
     * Minified once, when the class loads; it selects exactly the three fields that
     * MemberAction.FIELDS declares.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query memberActions {\n"
            + "  memberActions {\n"
            + "    __typename\n"
            + "    type\n"
            + "    url\n"
            + "  }\n"
            + "}");
    /**
     * One shared instance, so name() returns the same object on every call.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "memberActions";
        }
    };

    /**
     * The query takes no arguments, so it reuses the library's shared empty variables instead of
     * defining a Variables class.
     */
    private final Operation.Variables variables = Operation.EMPTY_VARIABLES;

    public static class Data implements Operation.Data {
        /**
         * The list field is marked optional, so memberActions may be null, and equals and hashCode
         * check for that.
         */
        static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forList("memberActions", "memberActions", null, true, Collections.emptyList())};
        final List<MemberAction> memberActions;
        private transient volatile int cachedHashCode;
        private transient volatile String cachedString;
        private transient volatile boolean hashCodeComputed;

        public Data(List<MemberAction> list) {
            this.memberActions = list;
        }

        public List<MemberAction> getMemberActions() {
            return this.memberActions;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Each element is written as a nested object through its own marshaller, so
                    // the output keeps one object per action.
                    writer.writeList(Data.FIELDS[0], Data.this.memberActions, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List list, ResponseWriter.ListItemWriter listItemWriter) {
                            // ListWriter hands over a raw List; the cast is safe only because the
                            // list written is memberActions itself.
                            for (MemberAction memberAction : (List<MemberAction>) list) {
                                listItemWriter.writeObject(memberAction.marshaller());
                            }
                        }
                    });
                }
            };
        }

        @Override
        public String toString() {
            if (this.cachedString == null) {
                // Built once and reused; the list's own toString prints each MemberAction through
                // its cached toString.
                this.cachedString = "Data{memberActions=" + this.memberActions + "}";
            }
            return this.cachedString;
        }

        @Override
        public boolean equals(Object object) {
            if (object == this) {
                return true;
            }
            if (!(object instanceof Data)) {
                return false;
            }
            Data data = (Data) object;
            List<MemberAction> list = this.memberActions;
            List<MemberAction> list2 = data.memberActions;
            // Two null lists are equal; a null and a non-null list never are, and non-null lists
            // compare element by element through List.equals.
            if (list == null) {
                if (list2 != null) {
                    return false;
                }
            } else if (!list.equals(list2)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                List<MemberAction> list = this.memberActions;
                // A null list hashes to 1000003 ^ 0 = 1000003, matching the null case in equals.
                this.cachedHashCode = 1000003 ^ (list == null ? 0 : list.hashCode());
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        public static final class DataMapper implements ResponseFieldMapper<Data> {
            final MemberAction.MemberActionMapper memberActionMapper = new MemberAction.MemberActionMapper();

            @Override
            public Data map(ResponseReader reader) {
                // For each list element the item reader opens a nested object and hands it to the
                // single shared MemberActionMapper.
                return new Data(reader.readList(Data.FIELDS[0], new ResponseReader.ListReader<MemberAction>() {
                    @Override
                    public MemberAction read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<MemberAction>() {
                            @Override
                            public MemberAction read(ResponseReader nestedReader) {
                                return DataMapper.this.memberActionMapper.map(nestedReader);
                            }
                        });
                    }
                }));
            }
        }
    }

    public static class MemberAction {
        /**
         * __typename and type are required and url is optional, which is why only url may be null
         * in the constructor below.
         */
        static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("type", "type", null, false, Collections.emptyList()), ResponseField.forString("url", "url", null, true, Collections.emptyList())};
        private transient volatile int cachedHashCode;
        private transient volatile String cachedString;
        private transient volatile boolean hashCodeComputed;
        final MemberActionType type;
        final String url;
        final String typename;

        /**
         * typename and type are checked for null, but url is stored as given, since the server may
         * omit it.
         */
        public MemberAction(String typename, MemberActionType type, String url) {
            Utils.checkNotNull(typename, "__typename == null");
            this.typename = typename;
            Utils.checkNotNull(type, "type == null");
            this.type = type;
            this.url = url;
        }

        public MemberActionType getType() {
            return this.type;
        }

        public String getUrl() {
            return this.url;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(MemberAction.FIELDS[0], MemberAction.this.typename);
                    // The enum is written back as its raw string, reversing the safeValueOf
                    // conversion done in the mapper.
                    writer.writeString(MemberAction.FIELDS[1], MemberAction.this.type.rawValue());
                    writer.writeString(MemberAction.FIELDS[2], MemberAction.this.url);
                }
            };
        }

        @Override
        public String toString() {
            if (this.cachedString == null) {
                this.cachedString = "MemberAction{__typename=" + this.typename + ", type=" + this.type + ", url=" + this.url + "}";
            }
            return this.cachedString;
        }

        @Override
        public boolean equals(Object object) {
            if (object == this) {
                return true;
            }
            if (!(object instanceof MemberAction)) {
                return false;
            }
            MemberAction memberAction = (MemberAction) object;
            // url is compared only after typename and type match, and with a null-aware check
            // because it may be absent.
            if (this.typename.equals(memberAction.typename) && this.type.equals(memberAction.type)) {
                String url = this.url;
                String otherUrl = memberAction.url;
                if (url == null) {
                    if (otherUrl != null) {
                        return false;
                    }
                } else if (!url.equals(otherUrl)) {
                    return false;
                }
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                int hashCode = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.type.hashCode();
                String url = this.url;
                // Extends the two-field chain by one step: the earlier result is multiplied by
                // 1000003 and XORed with the url hash, where a null url contributes 0, so two
                // actions with null urls hash the same when the other fields match.
                this.cachedHashCode = (url == null ? 0 : url.hashCode()) ^ (hashCode * 1000003);
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        public static final class MemberActionMapper implements ResponseFieldMapper<MemberAction> {
            @Override
            public MemberAction map(ResponseReader reader) {
                String typename = reader.readString(MemberAction.FIELDS[0]);
                String rawType = reader.readString(MemberAction.FIELDS[1]);
                // The server's type string becomes a MemberActionType through safeValueOf; a
                // missing string yields null, which the constructor then checks.
                MemberActionType type = rawType != null ? MemberActionType.safeValueOf(rawType) : null;
                String url = reader.readString(MemberAction.FIELDS[2]);
                return new MemberAction(typename, type, url);
            }
        }
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    /**
     * Identity pass-through; wrapData calls it, so callers receive the mapper's Data instance
     * unchanged.
     */
    public Data processData(Data data) {
        return data;
    }

    @Override
    public String operationId() {
        return OPERATION_ID;
    }

    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        // Passes both flags on unchanged; the composer reads the id, the document and the empty
        // variables from this operation's own methods.
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        // A fresh mapper on each call, each with its own MemberActionMapper, so parses share no
        // mapper state.
        return new Data.DataMapper();
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    @Override
    public Operation.Variables variables() {
        return this.variables;
    }

    @Override
    public Data wrapData(Data data) {
        return processData(data);
    }
}
