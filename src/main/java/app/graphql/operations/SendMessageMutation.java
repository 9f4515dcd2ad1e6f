/*
 * Builds the GraphQL mutation that sends a chat message text and reads back the uuid of the
 * created message. The constructor checks the text and stores it in Variables under the name
 * message, where it is written as a plain string; the query passes it to the server argument text.
 * Replies flow through three nested mappers. Data.Mapper reads the nullable sendChatMessage
 * object, SendChatMessage.Mapper reads its __typename and nullable chatMessage, and
 * ChatMessage.Mapper reads the required __typename and uuid. Each reply class has a marshaller
 * that writes its fields in the order its Mapper reads them, and caches toString and hashCode from
 * its final fields.
 */
package app.graphql.operations;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.ByteString;

public final class SendMessageMutation extends ApolloOperation<SendMessageMutation.Data, SendMessageMutation.Data, SendMessageMutation.Variables> implements com.apollographql.apollo.api.Mutation<SendMessageMutation.Data, SendMessageMutation.Data, SendMessageMutation.Variables> {
  /**
   * The operation variable is $message but the server argument is text. Data's argument map
   * records this same pairing, so renaming either side means changing both places.
   */
  public static final String QUERY_DOCUMENT = com.apollographql.apollo.api.internal.QueryDocumentMinifier.minify("mutation SendMessage($message: String!) {\n" +
      "  sendChatMessage(text: $message) {\n" +
      "    __typename\n" +
      "    chatMessage {\n" +
      "      __typename\n" +
      "      uuid\n" +
      "    }\n" +
      "  }\n" +
      "}");

  /**
   * Shared constant returned by name(); its string matches the operation name in QUERY_DOCUMENT.
   */
  public static final com.apollographql.apollo.api.OperationName OPERATION_NAME = new com.apollographql.apollo.api.OperationName() {
    public String name() {
      return "SendMessage";
    }
  };

  private final Variables variables;

  /**
   * Null text is rejected here. An empty string passes, because only null is checked.
   */
  public SendMessageMutation(String message) {
    com.apollographql.apollo.api.internal.Utils.checkNotNull(message, "message == null");
    variables = new Variables(message);
  }

  public String operationId() {
    return "1bbb4aa73fc02b963571591dc66d4623fbc18b93efb6dfb97caadebf50d9f278";
  }

  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * Returns its input unchanged. wrapData calls it but returns its own argument, so any different
   * result produced here would be dropped.
   */
  public Data adaptData(Data data) {
    return data;
  }

  @Override
  public Data wrapData(Data data) {
    adaptData(data);
    return data;
  }

  public Variables variables() {
    return variables;
  }

  public com.apollographql.apollo.api.OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Delegates to Apollo's request body composer with this operation, the two flags and the scalar
   * adapters unchanged. The flags decide whether the operation id and the query text go into the
   * body.
   */
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    return com.apollographql.apollo.api.internal.OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  public com.apollographql.apollo.api.internal.ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  public static final class Variables extends com.apollographql.apollo.api.Operation.Variables {
    private final transient Map<String, Object> valueMap = new LinkedHashMap<String, Object>();

    private final String message;

    /**
     * The map is keyed message, the variable name in QUERY_DOCUMENT, not the server argument name
     * text.
     */
    Variables(String message) {
      this.message = message;
      valueMap.put("message", message);
    }

    public com.apollographql.apollo.api.internal.InputFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.InputFieldMarshaller() {
        public void marshal(com.apollographql.apollo.api.internal.InputFieldWriter writer) throws IOException {
          // The text is written as a plain String value, so no custom scalar adapter is involved
          // in its encoding.
          writer.writeString("message", message);
        }
      };
    }

    public Map<String, Object> valueMap() {
      // Each call wraps the same backing map in a read-only view, so callers cannot change the
      // message entry.
      return Collections.unmodifiableMap(valueMap);
    }
  }

  public static class Data implements com.apollographql.apollo.api.Operation.Data {
    static final ResponseField[] RESPONSE_FIELDS;

    static {
      // Argument text is filled from the operation variable message. The builders are sized for
      // the one and two entries put into them.
      com.apollographql.apollo.api.internal.UnmodifiableMapBuilder arguments = new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<>(1);
      com.apollographql.apollo.api.internal.UnmodifiableMapBuilder variable = new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<>(2);
      variable.put("kind", "Variable");
      variable.put("variableName", "message");
      arguments.put("text", variable.build());
      // The true flag declares sendChatMessage nullable, so Data accepts null without a check.
      RESPONSE_FIELDS = new ResponseField[] {
          ResponseField.forObject("sendChatMessage", "sendChatMessage", arguments.build(), true, Collections.emptyList())
      };
    }

    final SendChatMessage sendChatMessage;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * Accepts null, which the Mapper passes on when the response has no sendChatMessage object.
     */
    public Data(SendChatMessage sendChatMessage) {
      this.sendChatMessage = sendChatMessage;
    }

    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
          // A missing result is written as null rather than being dereferenced.
          writer.writeObject(RESPONSE_FIELDS[0], sendChatMessage != null ? sendChatMessage.marshaller() : null);
        }
      };
    }

    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Data{"
          + "sendChatMessage=" + sendChatMessage
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // Both-null counts as equal, while null on only one side counts as unequal.
        return ((this.sendChatMessage == null) ? (that.sendChatMessage == null) : this.sendChatMessage.equals(that.sendChatMessage));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        // A null result contributes 0. The hash is stored before the volatile flag is set, so a
        // reader that sees the flag as true also sees the stored hash.
        h ^= (sendChatMessage == null) ? 0 : sendChatMessage.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class Mapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<Data> {
      final SendChatMessage.Mapper sendChatMessageFieldMapper = new SendChatMessage.Mapper();

      @Override
      public Data map(com.apollographql.apollo.api.internal.ResponseReader reader) {
        // Reads the object at RESPONSE_FIELDS[0] through the single child mapper and passes the
        // result, possibly null, to Data.
        final SendChatMessage sendChatMessage = reader.readObject(RESPONSE_FIELDS[0], new com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<SendChatMessage>() {
          @Override
          public SendChatMessage read(com.apollographql.apollo.api.internal.ResponseReader reader) {
            return sendChatMessageFieldMapper.map(reader);
          }
        });
        return new Data(sendChatMessage);
      }
    }
  }

  public static class SendChatMessage {
    /**
     * __typename is required but chatMessage is nullable, matching the constructor, which checks
     * only typename.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forObject("chatMessage", "chatMessage", null, true, Collections.emptyList())
    };

    final String typename;

    final ChatMessage chatMessage;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public SendChatMessage(String typename, ChatMessage chatMessage) {
      com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
      this.typename = typename;
      this.chatMessage = chatMessage;
    }

    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
          writer.writeString(RESPONSE_FIELDS[0], typename);
          // A null chatMessage is written as null instead of calling its marshaller.
          writer.writeObject(RESPONSE_FIELDS[1], chatMessage != null ? chatMessage.marshaller() : null);
        }
      };
    }

    public String toString() {
      if (cachedToString == null) {
        cachedToString = "SendChatMessage{"
          + "__typename=" + typename + ", "
          + "chatMessage=" + chatMessage
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SendChatMessage) {
        SendChatMessage that = (SendChatMessage) o;
        // typename is never null after construction, so it is compared directly, while chatMessage
        // needs the null-aware comparison.
        return this.typename.equals(that.typename)
         && ((this.chatMessage == null) ? (that.chatMessage == null) : this.chatMessage.equals(that.chatMessage));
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
        // A null chatMessage adds 0, so h ends as ((1 * 1000003) ^ typenameHash) * 1000003,
        // wrapping within int range.
        h ^= (chatMessage == null) ? 0 : chatMessage.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class Mapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<SendChatMessage> {
      final ChatMessage.Mapper chatMessageFieldMapper = new ChatMessage.Mapper();

      @Override
      public SendChatMessage map(com.apollographql.apollo.api.internal.ResponseReader reader) {
        String typename = reader.readString(RESPONSE_FIELDS[0]);
        // Reads the nested chatMessage through the child mapper held by this Mapper. The result,
        // null or not, goes to the constructor.
        final ChatMessage chatMessage = reader.readObject(RESPONSE_FIELDS[1], new com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<ChatMessage>() {
          @Override
          public ChatMessage read(com.apollographql.apollo.api.internal.ResponseReader reader) {
            return chatMessageFieldMapper.map(reader);
          }
        });
        return new SendChatMessage(typename, chatMessage);
      }
    }
  }

  /**
   * Innermost reply object. Both __typename and uuid are required, and each is null-checked in the
   * constructor.
   */
  public static class ChatMessage {
    static final ResponseField[] RESPONSE_FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("uuid", "uuid", null, false, Collections.emptyList())
    };

    final String typename;

    final String uuid;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public ChatMessage(String typename, String uuid) {
      com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
      this.typename = typename;
      // A null uuid aborts construction even though typename was already assigned, so no
      // ChatMessage exists without a uuid.
      com.apollographql.apollo.api.internal.Utils.checkNotNull(uuid, "uuid == null");
      this.uuid = uuid;
    }

    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
          writer.writeString(RESPONSE_FIELDS[0], typename);
          writer.writeString(RESPONSE_FIELDS[1], uuid);
        }
      };
    }

    public String toString() {
      if (cachedToString == null) {
        cachedToString = "ChatMessage{"
          + "__typename=" + typename + ", "
          + "uuid=" + uuid
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ChatMessage) {
        ChatMessage that = (ChatMessage) o;
        // Both fields are non-null after construction, so plain equals works on each.
        return this.typename.equals(that.typename)
         && this.uuid.equals(that.uuid);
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
        h ^= uuid.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class Mapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<ChatMessage> {
      @Override
      public ChatMessage map(com.apollographql.apollo.api.internal.ResponseReader reader) {
        String typename = reader.readString(RESPONSE_FIELDS[0]);
        // A missing uuid comes back as null and is rejected by the constructor's check.
        String uuid = reader.readString(RESPONSE_FIELDS[1]);
        return new ChatMessage(typename, uuid);
      }
    }
  }
}
