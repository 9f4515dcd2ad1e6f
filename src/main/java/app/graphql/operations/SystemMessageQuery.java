/*
 * Defines the GraphQL query for system messages and turns its response into immutable Java
 * objects. Each message in the list has a __typename and at most one of two payloads, a Banner or
 * a Notification, chosen by matching that type name. DataMapper reads the list one item at a time
 * through SystemMessageMapper and SystemMessageFragmentsMapper, which call the shared Banner and
 * Notification mappers. The marshallers write the same tree back and skip any payload that is
 * absent. Every model class computes its toString and hashCode once and keeps them in volatile
 * fields.
 */
package app.graphql.operations;

import app.chat.data.Banner;
import app.chat.data.Notification;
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

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import okio.ByteString;

/**
 * Has no instance fields, so one instance can serve any number of fetches; everything it reports
 * comes from the static constants below.
 */
public final class SystemMessageQuery extends ApolloOperation<SystemMessageQuery.Data, SystemMessageQuery.Data, Operation.Variables> implements Query<SystemMessageQuery.Data, SystemMessageQuery.Data, Operation.Variables> {

    /**
     * Fixed identifier returned by operationId(); composeRequestBody passes the whole operation,
     * so the composer can read it from there.
     */
    public static final String OPERATION_ID =
            "74a1d3d54773288ef413c0c804f068feed90cf400682fdc5f5b31033e979db9d";

    /**
     * Minified once, when the class loads. GraphQL needs every spread fragment defined in the same
     * document, so all eleven fragments reachable from the Banner and Notification spreads are
     * included, and __typename is requested at each level so the reader can match fragments by
     * type.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query SystemMessage {\n"
            + "  systemMessages {\n"
            + "    __typename\n"
            + "    ...Banner\n"
            + "    ...Notification\n"
            + "  }\n"
            + "}\n"
            + "fragment Banner on SystemMessageBanner {\n"
            + "  __typename\n"
            + "  message {\n"
            + "    __typename\n"
            + "    ...Message\n"
            + "  }\n"
            + "  metadata {\n"
            + "    __typename\n"
            + "    ...Metadata\n"
            + "  }\n"
            + "}\n"
            + "fragment Notification on SystemMessageNotification {\n"
            + "  __typename\n"
            + "  label\n"
            + "  url\n"
            + "  authRequired\n"
            + "}\n"
            + "fragment Message on MessagePart {\n"
            + "  __typename\n"
            + "  ...DatePart\n"
            + "  ...PlainPart\n"
            + "  ...PlainText\n"
            + "  ...Link\n"
            + "  ...RichText\n"
            + "}\n"
            + "fragment DatePart on DateMessagePart {\n"
            + "  __typename\n"
            + "  index\n"
            + "  name\n"
            + "  date {\n"
            + "    __typename\n"
            + "    iso8601\n"
            + "  }\n"
            + "  methods {\n"
            + "    __typename\n"
            + "    ...TypographicalEmphasis\n"
            + "  }\n"
            + "}\n"
            + "fragment PlainPart on BackwardCompatibilityPlainMessagePart {\n"
            + "  __typename\n"
            + "  index\n"
            + "  name\n"
            + "  plain\n"
            + "}\n"
            + "fragment PlainText on PlainTextMessagePart {\n"
            + "  __typename\n"
            + "  index\n"
            + "  name\n"
            + "  text\n"
            + "}\n"
            + "fragment Link on LinkMessagePart {\n"
            + "  __typename\n"
            + "  index\n"
            + "  name\n"
            + "  url\n"
            + "  label\n"
            + "  authRequired\n"
            + "  methods {\n"
            + "    __typename\n"
            + "    ...TypographicalEmphasis\n"
            + "  }\n"
            + "}\n"
            + "fragment RichText on RichTextMessagePart {\n"
            + "  __typename\n"
            + "  index\n"
            + "  name\n"
            + "  methods {\n"
            + "    __typename\n"
            + "    ...TypographicalEmphasis\n"
            + "    ...ForegroundColor\n"
            + "  }\n"
            + "  text\n"
            + "}\n"
            + "fragment TypographicalEmphasis on RichTextMessagePartMethodTypographicalEmphasis {\n"
            + "  __typename\n"
            + "  method\n"
            + "  name\n"
            + "}\n"
            + "fragment ForegroundColor on RichTextMessagePartMethodForegroundColor {\n"
            + "  __typename\n"
            + "  colorType\n"
            + "}\n"
            + "fragment Metadata on MessageMetadata {\n"
            + "  __typename\n"
            + "  type\n"
            + "}");

    /**
     * A single constant instance, so every call to name() returns the same object; its string
     * matches the operation name inside QUERY_DOCUMENT.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "SystemMessage";
        }
    };

    /**
     * Passes this operation to Apollo's composer, which pulls the identifier, document and
     * variables itself; both flags go through unchanged.
     */
    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
            ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    /**
     * Returns a new mapper on each call; a mapper holds only its child mappers and no parse state.
     */
    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        return new Data.DataMapper();
    }

    /**
     * The query takes no arguments, so the shared empty variables object is returned.
     */
    @Override
    public Operation.Variables variables() {
        return Operation.EMPTY_VARIABLES;
    }

    @Override
    public String operationId() {
        return OPERATION_ID;
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    /**
     * Data is both the raw and the wrapped result type, so the value is returned as it is.
     */
    @Override
    public Data wrapData(Data data) {
        return data;
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * Root of the result, holding the top-level systemMessages field. The field is optional, so
     * the list may be null, and equals, hashCode and toString all handle that case.
     */
    public static class Data implements Operation.Data {
        /**
         * One entry, always used as index 0: the systemMessages list, with no arguments (null),
         * optional (true) and no conditions.
         */
        static final ResponseField[] FIELDS = {
                ResponseField.forList("systemMessages", "systemMessages", null, true, Collections.<ResponseField.Condition>emptyList())
        };

        final List<SystemMessage> systemMessages;

        /**
         * These caches are transient, so Java serialization skips them, and volatile, so a value
         * one thread writes is visible to other threads.
         */
        private transient volatile String toStringValue;

        private transient volatile int hashCodeValue;

        private transient volatile boolean hashCodeMemoized;


        /**
         * No null check, to match the optional list field; the list reference is stored directly,
         * without copying.
         */
        public Data(List<SystemMessage> systemMessages) {
            this.systemMessages = systemMessages;
        }

        /**
         * Writes the list back and hands each element to its own marshaller, so the writer
         * receives __typename and then whichever payload that message holds.
         */
        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeList(FIELDS[0], systemMessages,
                            new ResponseWriter.ListWriter() {
                                @Override
                                public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                                    // The callback receives a raw List, which is the same
                                    // systemMessages list passed to writeList above, so the cast
                                    // back to SystemMessage is sound.
                                    for (SystemMessage $item : (List<SystemMessage>) items) {
                                        listItemWriter.writeObject($item.marshaller());
                                    }
                                }
                            });
                }
            };
        }

        public List<SystemMessage> getSystemMessages() {
            return this.systemMessages;
        }

        @Override
        public String toString() {
            // Built on the first call and reused after that, so later changes inside the list will
            // not show in the cached text.
            if (toStringValue == null) {
                StringBuilder builder = new StringBuilder();
                builder.append("Data{");
                builder.append("systemMessages=");
                builder.append(this.systemMessages);
                builder.append("}");
                toStringValue = builder.toString();
            }
            return toStringValue;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof Data) {
                Data that = (Data) obj;
                // Null-safe because the list field is optional; two Data objects that both hold a
                // null list are equal.
                return (this.systemMessages == null) ? (that.systemMessages == null)
                        : this.systemMessages.equals(that.systemMessages);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Example with a null list: h goes 1 → 1000003 → 1000003 ^ 0 = 1000003. The value is
            // written before the volatile flag, so any thread that sees the flag set also sees the
            // finished value.
            if (!hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= (systemMessages == null) ? 0 : systemMessages.hashCode();
                hashCodeValue = h;
                hashCodeMemoized = true;
            }
            return hashCodeValue;
        }

        /**
         * Holds one SystemMessageMapper that is reused for every list element.
         */
        public static final class DataMapper implements ResponseFieldMapper<Data> {
            final SystemMessage.SystemMessageMapper systemMessageMapper = new SystemMessage.SystemMessageMapper();

            @Override
            public Data map(ResponseReader reader) {
                // readList walks the JSON array and maps each object through the shared
                // systemMessageMapper, so the list keeps the response order; a null list stays
                // null.
                final List<SystemMessage> systemMessages = reader.readList(FIELDS[0], new ResponseReader.ListReader<SystemMessage>() {
                    @Override
                    public SystemMessage read(ResponseReader.ListItemReader reader) {
                        return reader.readObject(new ResponseReader.ObjectReader<SystemMessage>() {
                            @Override
                            public SystemMessage read(ResponseReader reader) {
                                return systemMessageMapper.map(reader);
                            }
                        });
                    }
                });
                return new Data(systemMessages);
            }
        }
    }

    /**
     * One list element. Its typename and its fragments holder are both required, even though the
     * holder may contain no payload at all.
     */
    public static class SystemMessage {
        /**
         * Index 0 describes the required (non-optional) __typename string that both the mapper and
         * the marshaller use.
         */
        static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        final String typename;

        private final SystemMessageFragments fragments;

        private transient volatile String toStringValue;

        private transient volatile int hashCodeValue;

        private transient volatile boolean hashCodeMemoized;

        public SystemMessage(String typename, SystemMessageFragments fragments) {
            // checkNotNull fails at once with the given message, so a message cannot be built
            // without a __typename or a fragments holder.
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public SystemMessageFragments getFragments() {
            return this.fragments;
        }

        /**
         * Writes __typename first, then lets the fragments marshaller add the payload's fields to
         * the same writer, giving one flat object.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    fragments.marshaller().marshal(writer);
                }
            };
        }

        @Override
        public String toString() {
            if (toStringValue == null) {
                StringBuilder builder = new StringBuilder();
                builder.append("SystemMessage{");
                builder.append("__typename=");
                builder.append(this.typename);
                builder.append(", ");
                builder.append("fragments=");
                builder.append(this.fragments);
                builder.append("}");
                toStringValue = builder.toString();
            }
            return toStringValue;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof SystemMessage) {
                SystemMessage that = (SystemMessage) obj;
                // The constructor guarantees both fields are set, so no null checks are needed
                // here.
                return this.typename.equals(that.typename)
                        && this.fragments.equals(that.fragments);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Each field is folded in by multiplying and then xoring: h = ((1·1000003) ^
            // typename.hashCode())·1000003 ^ fragments.hashCode(), so swapping the fields would
            // change the result.
            if (!hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.fragments.hashCode();
                hashCodeValue = h;
                hashCodeMemoized = true;
            }
            return hashCodeValue;
        }

        /**
         * Reads __typename, then passes the same reader to the fragments mapper so the payload is
         * read from this same JSON object, not a nested one.
         */
        public static final class SystemMessageMapper implements ResponseFieldMapper<SystemMessage> {
            final SystemMessageFragments.SystemMessageFragmentsMapper fragmentsMapper = new SystemMessageFragments.SystemMessageFragmentsMapper();

            @Override
            public SystemMessage map(ResponseReader reader) {
                final String typename = reader.readString(FIELDS[0]);
                final SystemMessageFragments fragments = fragmentsMapper.map(reader);
                return new SystemMessage(typename, fragments);
            }
        }

        /**
         * Holds the payload that matches the message's __typename: banner for SystemMessageBanner,
         * notification for SystemMessageNotification. Either may be null, and both are null for
         * any other type name, so callers need to check both getters.
         */
        public static class SystemMessageFragments {
            final Banner banner;

            final Notification notification;

            private transient volatile String toStringValue;

            private transient volatile int hashCodeValue;

            private transient volatile boolean hashCodeMemoized;

            /**
             * Takes either or both arguments as null, because each payload is present only when
             * its type condition matched.
             */
            public SystemMessageFragments(Banner banner, Notification notification) {
                this.banner = banner;
                this.notification = notification;
            }

            public Banner getBanner() {
                return this.banner;
            }

            /**
             * Writes only the payloads that are present, banner first and then notification, which
             * is the order the mapper reads them in.
             */
            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        if (banner != null) {
                            writer.writeFragment(banner.marshaller());
                        }
                        if (notification != null) {
                            writer.writeFragment(notification.marshaller());
                        }
                    }
                };
            }

            public Notification getNotification() {
                return this.notification;
            }

            @Override
            public String toString() {
                if (toStringValue == null) {
                    StringBuilder builder = new StringBuilder();
                    builder.append("Fragments{");
                    builder.append("banner=");
                    builder.append(this.banner);
                    builder.append(", ");
                    builder.append("notification=");
                    builder.append(this.notification);
                    builder.append("}");
                    toStringValue = builder.toString();
                }
                return toStringValue;
            }

            @Override
            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (obj instanceof SystemMessageFragments) {
                    SystemMessageFragments that = (SystemMessageFragments) obj;
                    // Compares each payload in a null-safe way. For example, two messages that
                    // both lack a banner are compared by their notifications alone.
                    return (this.banner == null ? that.banner == null : this.banner.equals(that.banner))
                            && (this.notification == null ? that.notification == null : this.notification.equals(that.notification));
                }
                return false;
            }

            @Override
            public int hashCode() {
                // Example for a notification-only message: 1·1000003 = 1000003, ^0 leaves 1000003,
                // then ×1000003 and ^ notification.hashCode(). Because of the multiply between
                // fields, the same inner hash in a different position usually gives a different
                // result.
                if (!hashCodeMemoized) {
                    int h = 1;
                    h *= 1000003;
                    h ^= (banner == null) ? 0 : banner.hashCode();
                    h *= 1000003;
                    h ^= (notification == null) ? 0 : notification.hashCode();
                    hashCodeValue = h;
                    hashCodeMemoized = true;
                }
                return hashCodeValue;
            }

            public static final class SystemMessageFragmentsMapper implements ResponseFieldMapper<SystemMessageFragments> {
                /**
                 * Two fragment fields that differ only in their type condition. readFragment gives
                 * null when the object's __typename does not match. For example, __typename
                 * SystemMessageNotification yields a null banner and a mapped Notification.
                 */
                static final ResponseField[] FIELDS = {
                        ResponseField.forFragment("__typename", "__typename",
                                Arrays.asList(
                                        ResponseField.Condition.typeCondition(new String[]{"SystemMessageBanner"}))
                        ),
                        ResponseField.forFragment("__typename", "__typename",
                                Arrays.asList(
                                        ResponseField.Condition.typeCondition(new String[]{"SystemMessageNotification"}))
                        )
                };

                /**
                 * Both mappers are created once per SystemMessageFragmentsMapper and reused for
                 * every list element.
                 */
                final Banner.BannerMapper bannerMapper = new Banner.BannerMapper();

                final Notification.NotificationMapper notificationMapper = new Notification.NotificationMapper();

                @Override
                public SystemMessageFragments map(ResponseReader reader) {
                    // Both reads run on the same reader in FIELDS order, so each one sees the
                    // whole current object and tests its own type condition against it.
                    final Banner banner = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<Banner>() {
                        @Override
                        public Banner read(ResponseReader reader) {
                            return bannerMapper.map(reader);
                        }
                    });
                    final Notification notification = reader.readFragment(FIELDS[1], new ResponseReader.ObjectReader<Notification>() {
                        @Override
                        public Notification read(ResponseReader reader) {
                            return notificationMapper.map(reader);
                        }
                    });
                    // The result may hold two nulls when neither type condition matched; the
                    // constructor accepts this.
                    return new SystemMessageFragments(banner, notification);
                }
            }
        }
    }
}
