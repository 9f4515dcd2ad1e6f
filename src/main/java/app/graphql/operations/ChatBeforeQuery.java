/*
 * Builds a GraphQL query that fetches a page of up to 20 chat messages positioned by a
 * caller-supplied "before" string, and maps the JSON response into immutable value objects. The
 * constructor stores the argument in ChatBeforeVariables, whose marshaller and value map feed the
 * request body. On the way back, ChatBeforeDataMapper reads the "chat" list and hands each element
 * to ChatMapper. ChatMapper reads __typename, then passes the same reader to ChatFragmentsMapper,
 * which builds the shared ChatMessage fragment. Each marshaller retraces that path in reverse to
 * write an object back out.
 */
package app.graphql.operations;

import app.chat.data.ChatMessage;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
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

public final class ChatBeforeQuery extends ApolloOperation<ChatBeforeQuery.ChatBeforeData, ChatBeforeQuery.ChatBeforeData, ChatBeforeQuery.ChatBeforeVariables> implements Query<ChatBeforeQuery.ChatBeforeData, ChatBeforeQuery.ChatBeforeData, ChatBeforeQuery.ChatBeforeVariables> {
  /**
   * The document is minified once, when the class loads, and every instance shares it. The
   * selection requests __typename at each level because the fragment readers use it to pick which
   * fragments apply.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query ChatBefore($before: String!) {\n"
      + "  chat(before: $before, limit: 20) {\n"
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
   * Shared by every instance; the anonymous class only reports the name given after "query" in
   * QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override public String name() {
      return "ChatBefore";
    }
  };

  /**
   * Built once in the constructor and never replaced, so variables() returns the same object on
   * every call.
   */
  private final ChatBeforeVariables variables;

  /**
   * Rejecting null here is the only null check on "before", because the ChatBeforeVariables
   * constructor accepts its argument as given.
   */
  public ChatBeforeQuery(String before) {
    Utils.checkNotNull(before, "before == null");
    variables = new ChatBeforeVariables(before);
  }

  /**
   * Delegates to the library composer, which reads this operation's name, variables and query
   * document through the methods below; the two flags decide whether persisted-query data and the
   * full document text go into the body.
   */
  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries,
        withQueryDocument, scalarTypeAdapters);
  }

  /**
   * A new mapper on each call; it owns its nested mappers, which hold no state between responses.
   */
  @Override
  public ResponseFieldMapper<ChatBeforeData> responseFieldMapper() {
    return new ChatBeforeData.ChatBeforeDataMapper();
  }

  // Minified query document.
  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public ChatBeforeVariables variables() {
    return variables;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  // Operation id.
  @Override
  public String operationId() {
    return "1104cbec8e0fd2c561e75ea64fe62dc92880fc9b4a0895636921ae895085da52";
  }

  @Override
  @SuppressWarnings("WeakerAccess")
  public ChatBeforeData wrapData(ChatBeforeData data) {
    return data;
  }

  /**
   * Root of the parsed response: a single required list of chat entries.
   */
  public static class ChatBeforeData implements Operation.Data {
    static final ResponseField[] FIELDS;

    static {
      // There is one root field, so the array has one slot, and the mapper and marshaller both
      // read it at index 0.
      ResponseField[] fields = new ResponseField[1];
      // "before" is bound to the query variable, "limit" is fixed at 20.
      UnmodifiableMapBuilder<String, Object> arguments = new UnmodifiableMapBuilder<>(2);
      // The "kind"/"variableName" pair marks the argument as a reference, so the library takes its
      // value from the variables by name instead of holding a literal string.
      UnmodifiableMapBuilder<String, Object> beforeVariable = new UnmodifiableMapBuilder<>(2);
      beforeVariable.put("kind", "Variable");
      beforeVariable.put("variableName", "before");
      arguments.put("before", beforeVariable.build());
      arguments.put("limit", 20);
      // The false flag marks the list as non-optional, which matches the constructor's null check
      // on it.
      fields[0] = ResponseField.forList("chat", "chat", arguments.build(), false, Collections.<ResponseField.Condition>emptyList());
      FIELDS = fields;
    }

    final List<Chat> chat;

    /**
     * The three transient volatile fields below hold values computed on first use; volatile makes
     * a value written by one thread visible to any thread that reads it later.
     */
    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * A null list fails here, so a response whose "chat" list reads as null does not produce a
     * data object.
     */
    public ChatBeforeData(List<Chat> chat) {
      this.chat = Utils.checkNotNull(chat, "chat == null");
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      // Writes the list under FIELDS[0] and hands each element to its own marshaller, the reverse
      // of ChatBeforeDataMapper.map.
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeList(FIELDS[0], chat, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              // The unchecked cast holds because the list written is always the chat field.
              for (Chat $item : (List<Chat>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
        }
      };
    }

    public List<Chat> getChat() {
      return this.chat;
    }

    /**
     * Value equality on the list alone, so two responses holding equal entries in the same order
     * compare equal.
     */
    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ChatBeforeData) {
        ChatBeforeData that = (ChatBeforeData) o;
        return this.chat.equals(that.chat);
      }
      return false;
    }

    /**
     * The sum is written before the flag, so a thread that sees the flag set also sees the stored
     * sum; two threads racing here both compute the same number. Example: an empty list has
     * hashCode 1, and 1000003 ^ 1 gives 1000002.
     */
    @Override public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= chat.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    /**
     * Built once and reused afterwards.
     */
    @Override
    public String toString() {
      if (cachedToString == null) {
        StringBuilder sb = new StringBuilder("Data{");
        sb.append("chat=").append(chat);
        sb.append("}");
        cachedToString = sb.toString();
      }
      return cachedToString;
    }

    public static final class ChatBeforeDataMapper implements ResponseFieldMapper<ChatBeforeData> {
      /**
       * Created once per data mapper and reused for each list element.
       */
      final Chat.ChatMapper chatMapper = new Chat.ChatMapper();

      @Override
      public ChatBeforeData map(ResponseReader reader) {
        // Each list item is read as an object and delegated to chatMapper, so the element order of
        // the JSON array is preserved in the list.
        final List<Chat> chat = reader.readList(FIELDS[0], new ResponseReader.ListReader<Chat>() {
          @Override
          public Chat read(ResponseReader.ListItemReader reader) {
            return reader.readObject(new ResponseReader.ObjectReader<Chat>() {
              @Override
              public Chat read(ResponseReader reader) {
                return chatMapper.map(reader);
              }
            });
          }
        });
        return new ChatBeforeData(chat);
      }
    }
  }

  /**
   * One list element: its GraphQL type name plus the fields selected through the ChatMessage
   * fragment.
   */
  public static class Chat {
    /**
     * Only the first entry is read or written, by ChatMapper.map and by the marshaller.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    /**
     * Required; the fragment fields are stored here rather than as direct fields of Chat.
     */
    private final Fragments fragments;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Chat(String typename, Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Fragments getFragments() {
      return this.fragments;
    }

    /**
     * Writes __typename, then the fragment's fields into the same object without a separate key,
     * matching how ChatMapper reads them.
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

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Chat) {
        Chat that = (Chat) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    /**
     * Combines the two fields in the order they are declared: ((1000003 ^ typename.hashCode()) *
     * 1000003) ^ fragments.hashCode(), with int overflow wrapping silently.
     */
    @Override public int hashCode() {
      if (!hashCodeComputed) {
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
        StringBuilder sb = new StringBuilder("Chat{");
        sb.append("__typename=").append(typename).append(", ");
        sb.append("fragments=").append(fragments);
        sb.append("}");
        cachedToString = sb.toString();
      }
      return cachedToString;
    }

    public static final class ChatMapper implements ResponseFieldMapper<Chat> {
      final Fragments.ChatFragmentsMapper fragmentsMapper = new Fragments.ChatFragmentsMapper();

      @Override
      public Chat map(ResponseReader reader) {
        // __typename is read first and the same reader is then passed to the fragments mapper, so
        // both come from the same JSON object.
        final String typename = reader.readString(FIELDS[0]);
        final Fragments fragments = fragmentsMapper.map(reader);
        return new Chat(typename, fragments);
      }
    }

    /**
     * Holds the single fragment selected on each chat entry; the fragment's own fields are parsed
     * by ChatMessage.ChatMessageMapper.
     */
    public static class Fragments {
      final ChatMessage chatMessage;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public Fragments(ChatMessage ChatMessage) {
        this.chatMessage = Utils.checkNotNull(ChatMessage, "chatMessage == null");
      }

      public ChatMessage getChatMessage() {
        return this.chatMessage;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment merges the fragment's fields into the enclosing object instead of
            // nesting them under a key.
            writer.writeFragment(chatMessage.marshaller());
          }
        };
      }

      @Override public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.chatMessage.equals(that.chatMessage);
        }
        return false;
      }

      @Override public int hashCode() {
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
          StringBuilder sb = new StringBuilder("Fragments{");
          sb.append("chatMessage=").append(chatMessage);
          sb.append("}");
          cachedToString = sb.toString();
        }
        return cachedToString;
      }

      public static final class ChatFragmentsMapper implements ResponseFieldMapper<Fragments> {
        /**
         * The fragment is keyed on __typename, which lets the reader decide from the type name
         * whether the fragment's fields apply.
         */
        static final ResponseField[] FIELDS = new ResponseField[] {
            ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final ChatMessage.ChatMessageMapper chatMessageMapper = new ChatMessage.ChatMessageMapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // The fragment's result is passed straight to the Fragments constructor, which fails if
          // it is null.
          final ChatMessage chatMessage = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<ChatMessage>() {
            @Override
            public ChatMessage read(ResponseReader reader) {
              return chatMessageMapper.map(reader);
            }
          });
          return new Fragments(chatMessage);
        }
      }
    }
  }

  /**
   * Holds the one variable, "before"; only ChatBeforeQuery can construct it, and it null-checks
   * the value before doing so.
   */
  public static final class ChatBeforeVariables extends Operation.Variables {
    private final String before;

    /**
     * Insertion-ordered, so valueMap() lists entries in the order they were added; transient keeps
     * it out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    ChatBeforeVariables(String before) {
      this.before = before;
      this.valueMap.put("before", before);
    }

    // Marshaller for the variables.
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Written as a string under the same name the query declares, $before.
          writer.writeString("before", before);
        }
      };
    }

    // Variable values by name.
    @Override
    public Map<String, Object> valueMap() {
      // A read-only view over the live map, not a copy.
      return Collections.unmodifiableMap(valueMap);
    }
  }
}
