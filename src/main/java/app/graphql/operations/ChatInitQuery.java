/*
 * Defines the ChatInit GraphQL query, which asks for up to 20 chat entries, and converts its JSON
 * response into immutable value objects and back. The operation object supplies the query text,
 * the operation name, empty variables and a response mapper. Parsing runs DataMapper, then
 * ChatMapper for each list item, then FragmentsMapper, which hands the same JSON object to
 * ChatMessage's own mapper. Marshalling follows the same path, so each chat entry is written as
 * one flat object holding __typename plus the ChatMessage fields. Each value class caches its hash
 * code and string form after first use.
 */
package app.graphql.operations;

import app.chat.data.ChatMessage;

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
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Collections;
import java.util.List;

import okio.ByteString;

/**
 * The type arguments name Data as both the parsed result and the wrapped result, and the query
 * takes no variables.
 */
public final class ChatInitQuery extends ApolloOperation<ChatInitQuery.Data, ChatInitQuery.Data, Operation.Variables> implements Query<ChatInitQuery.Data, ChatInitQuery.Data, Operation.Variables> {
  /**
   * The text is minified once, when the class loads, and shared by every instance through
   * queryDocument. The limit of 20 also appears in Data.FIELDS, so a change to one should be
   * matched in the other.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query ChatInit {\n"
      + "  chat(limit: 20) {\n"
      + "    __typename\n"
      + "    ...ChatMessage\n"
      + "  }\n"
      + "}\n"
      + "fragment ChatMessage on ChatMessage {\n"
      + "  __typename\n"
      + "  uuid\n"
      + "  sent\n"
      + "  from {\n"
      + "    __typename\n"
      + "    ...Interlocutor\n"
      + "  }\n"
      + "  to {\n"
      + "    __typename\n"
      + "    ...Interlocutor\n"
      + "  }\n"
      + "  parts {\n"
      + "    __typename\n"
      + "    ...Message\n"
      + "  }\n"
      + "  metadata {\n"
      + "    __typename\n"
      + "    ...Metadata\n"
      + "  }\n"
      + "  attachment {\n"
      + "    __typename\n"
      + "    ...Media\n"
      + "  }\n"
      + "}\n"
      + "fragment Interlocutor on User {\n"
      + "  __typename\n"
      + "  firstName\n"
      + "  lastName\n"
      + "  id\n"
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
      + "}\n"
      + "fragment Media on PhotoMedia {\n"
      + "  __typename\n"
      + "  mediaId\n"
      + "  caption\n"
      + "  author {\n"
      + "    __typename\n"
      + "    isMyself\n"
      + "    firstName\n"
      + "    lastName\n"
      + "  }\n"
      + "  createdAt {\n"
      + "    __typename\n"
      + "    iso8601\n"
      + "  }\n"
      + "  mediaId\n"
      + "  sizes {\n"
      + "    __typename\n"
      + "    large {\n"
      + "      __typename\n"
      + "      ...PhotoSize\n"
      + "    }\n"
      + "    medium {\n"
      + "      __typename\n"
      + "      ...PhotoSize\n"
      + "    }\n"
      + "    thumbnail {\n"
      + "      __typename\n"
      + "      ...PhotoSize\n"
      + "    }\n"
      + "  }\n"
      + "}\n"
      + "fragment PhotoSize on PhotoMediaSize {\n"
      + "  __typename\n"
      + "  authRequired\n"
      + "  size {\n"
      + "    __typename\n"
      + "    height\n"
      + "    width\n"
      + "  }\n"
      + "  url\n"
      + "}");

  /**
   * The returned name is the same as the query name in the text, ChatInit.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override public String name() {
      return "ChatInit";
    }
  };

  /**
   * The query text declares no variables, and its limit is written inline.
   */
  private final Operation.Variables variables = Operation.EMPTY_VARIABLES;

  /**
   * Passes this operation and the caller's flags unchanged to the library composer; this class
   * adds no body-building logic of its own.
   */
  @Override public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * The parsed type and the returned type are both Data, so the value is handed back as is.
   */
  @Override public Data wrapData(Data data) {
    return data;
  }

  /**
   * Each call builds a new mapper, which creates its own ChatMapper and, through it, a
   * FragmentsMapper.
   */
  @Override public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.DataMapper();
  }

  @Override public Operation.Variables variables() {
    return variables;
  }

  @Override public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Returns a fixed identifier string for this operation, the same for every instance.
   */
  @Override public String operationId() {
    return "ed04c7df8f38972b971051d0492bd1825ccbf0a530eaa49bccd287c6d567135c";
  }

  /**
   * Top-level response object holding the required chat list.
   */
  public static class Data implements Operation.Data {
    /**
     * Single list field carrying the argument limit = 20, to match the query text. The false flag
     * marks the field as not optional, and the constructor enforces this with its null check.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forList("chat", "chat", new UnmodifiableMapBuilder<String, Object>(1)
      .put("limit", 20)
      .build(), false, Collections.emptyList())
    };

    final List<Chat> chat;

    /**
     * These are lazy caches for toString and hashCode. Transient keeps them out of Java
     * serialization, and volatile makes a stored value visible to other threads.
     */
    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * A null list throws here. An empty list is accepted.
     */
    public Data(List<Chat> chat) {
      this.chat = Utils.checkNotNull(chat, "chat == null");
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
          @Override public void marshal(ResponseWriter writer) {
            // Writes the list under the chat field and writes each entry as a nested object
            // through that Chat's own marshaller.
            writer.writeList(Data.FIELDS[0], Data.this.chat, new ResponseWriter.ListWriter() {
                @Override
                public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                  // The raw List is cast back to Chat items. The list passed in is this.chat, so
                  // every item is a Chat.
                  for (final ChatInitQuery.Chat item : (List<ChatInitQuery.Chat>)items) {
                    listItemWriter.writeObject(item.marshaller());
                  }
                }
              });
          }
        };
    }

    public List<Chat> getChat() {
      return this.chat;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // Two Data objects are equal when their lists hold equal Chat entries in the same order.
        return this.chat.equals(that.chat);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The hash is computed on the first call and then reused. Example: an empty list has
      // List.hashCode 1, so h = (1 * 1000003) ^ 1 = 1000002.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= chat.hashCode();
        // The hash is stored before the flag is set. Because both fields are volatile, a thread
        // that reads hashCodeComputed as true also sees the stored hash.
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      // The string is built on the first call and reused; the list's own toString renders each
      // Chat in turn.
      if (cachedToString == null) {
        cachedToString = "Data{"
          + "chat=" + chat
          + "}";
      }
      return cachedToString;
    }

    public static final class DataMapper implements ResponseFieldMapper<Data> {
      /**
       * One ChatMapper is created per DataMapper and reused for every item in the list.
       */
      final Chat.ChatMapper chatFieldMapper = new Chat.ChatMapper();

      @Override
      public Data map(ResponseReader reader) {
        // Walks the JSON array, reads each item as a nested object and maps that object with
        // chatFieldMapper.
        final List<Chat> chat = reader.readList(Data.FIELDS[0], new ResponseReader.ListReader<Chat>() {
          @Override
          public Chat read(ResponseReader.ListItemReader reader) {
            return reader.readObject(new ResponseReader.ObjectReader<Chat>() {
              @Override
              public Chat read(ResponseReader reader) {
                return chatFieldMapper.map(reader);
              }
            });
          }
        });
        // If the reader yields null here, the constructor's null check throws.
        return new Data(chat);
      }
    }
  }

  /**
   * One entry of the chat list: its __typename plus the ChatMessage fragment, read from the same
   * JSON object.
   */
  public static class Chat {
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    final Fragments fragments;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * Both arguments are required, and a null for either one throws.
     */
    public Chat(String typename, Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
          // Writes __typename first. The fragment then writes its fields into the same writer, so
          // they end up in this object rather than in a nested one.
          @Override public void marshal(ResponseWriter writer) {
            writer.writeString(Chat.FIELDS[0], Chat.this.typename);
            Chat.this.fragments.marshaller().marshal(writer);
          }
        };
    }

    public Fragments getFragments() {
      return this.fragments;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Chat) {
        Chat that = (Chat) o;
        // Two entries are equal only when both the type name and the fragment content match.
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        // Uses one multiply-and-xor step per field: h = ((1000003 ^ typename.hashCode()) *
        // 1000003) ^ fragments.hashCode(). The int arithmetic wraps around on overflow.
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Chat{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return cachedToString;
    }

    public static final class ChatMapper implements ResponseFieldMapper<Chat> {
      final Fragments.FragmentsMapper fragmentsFieldMapper = new Fragments.FragmentsMapper();

      @Override
      public Chat map(ResponseReader reader) {
        // Reads the type name first. The fragment mapper then reads from the same reader, not from
        // a nested object.
        final String typename = reader.readString(Chat.FIELDS[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Chat(typename, fragments);
      }
    }

    /**
     * Holds the ChatMessage fragment read from the same object as the chat entry.
     */
    public static class Fragments {
      final ChatMessage chatMessage;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public Fragments(ChatMessage chatMessage) {
        // The fragment is required, and a null ChatMessage throws.
        this.chatMessage = Utils.checkNotNull(chatMessage, "chatMessage == null");
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
            @Override public void marshal(ResponseWriter writer) {
              // writeFragment places the ChatMessage's fields into the current object being
              // written.
              final ResponseFieldMarshaller chatMessageMarshaller = chatMessage.marshaller();
              writer.writeFragment(chatMessageMarshaller);
            }
          };
      }

      public ChatMessage getChatMessage() {
        return this.chatMessage;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.chatMessage.equals(that.chatMessage);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= chatMessage.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      @Override
      public String toString() {
        if (cachedToString == null) {
          cachedToString = "Fragments{"
            + "chatMessage=" + chatMessage
            + "}";
        }
        return cachedToString;
      }

      public static final class FragmentsMapper implements ResponseFieldMapper<Fragments> {
        /**
         * The fragment field is keyed on __typename.
         */
        static final ResponseField[] FIELDS = new ResponseField[] {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final ChatMessage.ChatMessageMapper chatMessageFieldMapper = new ChatMessage.ChatMessageMapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // Builds the ChatMessage from the same reader as the surrounding Chat entry, using the
          // mapper held by this FragmentsMapper.
          final ChatMessage chatMessage = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<ChatMessage>() {
            @Override
            public ChatMessage read(ResponseReader reader) {
              return chatMessageFieldMapper.map(reader);
            }
          });
          return new Fragments(chatMessage);
        }
      }
    }
  }
}
