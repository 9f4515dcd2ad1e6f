/*
 * Defines a GraphQL mutation that sends a chat message with an optional text and a required
 * attachment media id, and reads back the new message's uuid and sent value. Callers build it from
 * an Input<String> and an id, and the constructor turns them into a Variables object that both
 * valueMap() and the input marshaller draw from. OperationRequestBodyComposer builds the request
 * body from this operation. Parsing runs through three nested mappers, from SendMessageData
 * through SendChatMessage to ChatMessage, and each level's marshaller writes its fields back in
 * the same order. wrapData() hands each parsed result to processData().
 */
package app.graphql.operations;

import com.ai.pbp.api.graphql.type.CustomType;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.ByteString;

public final class SendMessageWithAttachmentMutation extends ApolloOperation<SendMessageWithAttachmentMutation.SendMessageData, SendMessageWithAttachmentMutation.SendMessageData, SendMessageWithAttachmentMutation.Variables> implements com.apollographql.apollo.api.Mutation<SendMessageWithAttachmentMutation.SendMessageData, SendMessageWithAttachmentMutation.SendMessageData, SendMessageWithAttachmentMutation.Variables> {
  /**
   * $message is declared as an optional String and $attachmentMediaId as a required ID!, and the
   * constructor and Variables follow the same split. The field argument is named text, not
   * message, which the argument maps in SendMessageData must mirror.
   */
  public static final String QUERY_DOCUMENT = com.apollographql.apollo.api.internal.QueryDocumentMinifier.minify("mutation SendMessageWithAttachment($message: String, $attachmentMediaId: ID!) {\n" +
      "  sendChatMessage(text: $message, attachmentMediaId: $attachmentMediaId) {\n" +
      "    __typename\n" +
      "    chatMessage {\n" +
      "      __typename\n" +
      "      uuid\n" +
      "      sent\n" +
      "    }\n" +
      "  }\n" +
      "}");

  public static final com.apollographql.apollo.api.OperationName OPERATION_NAME = new com.apollographql.apollo.api.OperationName() {
    @Override
    public String name() {
      return "SendMessageWithAttachment";
    }
  };

  private final SendMessageWithAttachmentMutation.Variables variables;

  /**
   * Both parameters must be non-null. message is an Input that may be undefined, which is not the
   * same as a defined Input holding null; attachmentMediaId has no wrapper because the query
   * requires it. Variables are built once here, and variables() always returns that same instance.
   */
  public SendMessageWithAttachmentMutation(com.apollographql.apollo.api.Input<String> message, String attachmentMediaId) {
    com.apollographql.apollo.api.internal.Utils.checkNotNull(message, "message == null");
    com.apollographql.apollo.api.internal.Utils.checkNotNull(attachmentMediaId, "attachmentMediaId == null");
    variables = new SendMessageWithAttachmentMutation.Variables(message, attachmentMediaId);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public String operationId() {
    // This is a fixed literal, not derived from QUERY_DOCUMENT, so it does not follow edits to the
    // query text.
    return "fa26f900f58af6b0f2c8269d01b804d9afaeb73cd628f58bf34fdbfadebf3512";
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    // The flags and adapters are passed through untouched to the composer, which reads this
    // operation's query and variables.
    return com.apollographql.apollo.api.internal.OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public SendMessageWithAttachmentMutation.Variables variables() {
    return variables;
  }

  @Override
  public SendMessageData wrapData(SendMessageData response) {
    return processData(response);
  }

  @Override
  public com.apollographql.apollo.api.OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public com.apollographql.apollo.api.internal.ResponseFieldMapper<SendMessageData> responseFieldMapper() {
    // A fresh chain is built per call. SendMessageDataMapper creates its SendChatMessageMapper,
    // which in turn creates a ChatMessageMapper.
    return new SendMessageData.SendMessageDataMapper();
  }

  /**
   * The data is returned unchanged, and wrapData() routes every response through here.
   */
  public SendMessageData processData(SendMessageData data) {
    return data;
  }

  public static class SendMessageData implements com.apollographql.apollo.api.Operation.Data {
    static final ResponseField[] RESPONSE_FIELDS;

    // The field's arguments refer to the operation's variables.
    static {
      com.apollographql.apollo.api.internal.UnmodifiableMapBuilder arguments = new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<>(2);
      com.apollographql.apollo.api.internal.UnmodifiableMapBuilder textArgument = new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<>(2);
      textArgument.put("kind", "Variable");
      textArgument.put("variableName", "message");
      // The outer key is the argument name as written in the query (text), while variableName
      // names the $-variable (message). Renaming either in QUERY_DOCUMENT means changing the
      // matching string here.
      arguments.put("text", textArgument.build());
      com.apollographql.apollo.api.internal.UnmodifiableMapBuilder attachmentArgument = new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<>(2);
      attachmentArgument.put("kind", "Variable");
      attachmentArgument.put("variableName", "attachmentMediaId");
      arguments.put("attachmentMediaId", attachmentArgument.build());
      // RESPONSE_FIELDS gets its value only after both argument maps are built. The mapper and the
      // marshaller read index 0 of it.
      RESPONSE_FIELDS = new ResponseField[] {
          ResponseField.forObject("sendChatMessage", "sendChatMessage", arguments.build(), true, Collections.emptyList())
      };
    }

    /**
     * This is null when the server returns no sendChatMessage object, which the optional flag
     * above allows.
     */
    final SendChatMessage sendChatMessage;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeCalculated;

    public SendMessageData(SendChatMessage sendChatMessage) {
      this.sendChatMessage = sendChatMessage;
    }

    public SendChatMessage getSendChatMessage() {
      return sendChatMessage;
    }

    @Override
    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        @Override
        public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
          // A null sendChatMessage is written as a null object rather than dereferenced.
          writer.writeObject(RESPONSE_FIELDS[0], sendChatMessage != null ? sendChatMessage.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        // The label is Data rather than the class name. The string is built once and kept, which
        // relies on the field being final.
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
      if (o instanceof SendMessageData) {
        SendMessageData that = (SendMessageData) o;
        return ((this.sendChatMessage == null) ? (that.sendChatMessage == null) : this.sendChatMessage.equals(that.sendChatMessage));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeCalculated) {
        // With sendChatMessage null, h is 1 * 1000003 ^ 0 = 1000003. The flag below caches even a
        // result of 0.
        int h = 1;
        h *= 1000003;
        h ^= (sendChatMessage == null) ? 0 : sendChatMessage.hashCode();
        cachedHashCode = h;
        hashCodeCalculated = true;
      }
      return cachedHashCode;
    }

    public static final class SendMessageDataMapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<SendMessageData> {
      /**
       * The same child mapper serves every map() call, since SendChatMessageMapper's only field is
       * its own child mapper.
       */
      final SendChatMessage.SendChatMessageMapper sendChatMessageMapper = new SendChatMessage.SendChatMessageMapper();

      @Override
      public SendMessageData map(com.apollographql.apollo.api.internal.ResponseReader responseReader) {
        // readObject passes the nested reader to this anonymous ObjectReader, which delegates to
        // the shared SendChatMessageMapper.
        final SendChatMessage sendChatMessage = responseReader.readObject(RESPONSE_FIELDS[0], new com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<SendChatMessage>() {
          @Override
          public SendChatMessage read(com.apollographql.apollo.api.internal.ResponseReader reader) {
            return sendChatMessageMapper.map(reader);
          }
        });
        return new SendMessageData(sendChatMessage);
      }
    }
  }

  public static class SendChatMessage {
    /**
     * __typename is required and chatMessage is optional, so getChatMessage() can return null, and
     * callers reaching uuid through it must check first.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forObject("chatMessage", "chatMessage", null, true, Collections.emptyList())
    };

    final String typename;

    final ChatMessage chatMessage;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeCalculated;

    public SendChatMessage(String typename, ChatMessage chatMessage) {
      // A null __typename throws here, so equals() and hashCode() use typename without a null
      // test.
      com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
      this.typename = typename;
      this.chatMessage = chatMessage;
    }

    public ChatMessage getChatMessage() {
      return chatMessage;
    }

    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        @Override
        public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
          writer.writeString(RESPONSE_FIELDS[0], typename);
          // The chatMessage marshaller is called only when the object is present; otherwise null
          // is written.
          writer.writeObject(RESPONSE_FIELDS[1], chatMessage != null ? chatMessage.marshaller() : null);
        }
      };
    }

    @Override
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
        // typename is compared directly because the constructor forbids null. For chatMessage, two
        // nulls count as equal.
        return this.typename.equals(that.typename)
         && ((this.chatMessage == null) ? (that.chatMessage == null) : this.chatMessage.equals(that.chatMessage));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeCalculated) {
        // typename is folded in first and chatMessage second, each as multiply by 1000003 then
        // XOR, with a null chatMessage adding 0.
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (chatMessage == null) ? 0 : chatMessage.hashCode();
        cachedHashCode = h;
        hashCodeCalculated = true;
      }
      return cachedHashCode;
    }

    public static final class SendChatMessageMapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<SendChatMessage> {
      final ChatMessage.ChatMessageMapper chatMessageMapper = new ChatMessage.ChatMessageMapper();

      @Override
      public SendChatMessage map(com.apollographql.apollo.api.internal.ResponseReader responseReader) {
        final String typename = responseReader.readString(RESPONSE_FIELDS[0]);
        final ChatMessage chatMessage = responseReader.readObject(RESPONSE_FIELDS[1], new com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<ChatMessage>() {
          @Override
          public ChatMessage read(com.apollographql.apollo.api.internal.ResponseReader reader) {
            return chatMessageMapper.map(reader);
          }
        });
        return new SendChatMessage(typename, chatMessage);
      }
    }
  }

  public static class ChatMessage {
    /**
     * Only sent is optional. __typename and uuid are required, and the constructor enforces both,
     * so a response without uuid throws "uuid == null". sent is read as a plain String with no
     * parsing.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("uuid", "uuid", null, false, Collections.emptyList()),
        ResponseField.forString("sent", "sent", null, true, Collections.emptyList())
    };

    final String typename;

    final String uuid;

    final String sent;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeCalculated;

    public ChatMessage(String typename, String uuid, String sent) {
      com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
      this.typename = typename;
      com.apollographql.apollo.api.internal.Utils.checkNotNull(uuid, "uuid == null");
      this.uuid = uuid;
      this.sent = sent;
    }

    public String getUuid() {
      return this.uuid;
    }

    /**
     * This may return null because sent is marked optional in the field table.
     */
    public String getSent() {
      return this.sent;
    }

    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        @Override
        public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
          writer.writeString(RESPONSE_FIELDS[0], typename);
          writer.writeString(RESPONSE_FIELDS[1], uuid);
          // Fields are written in table order, and a null sent is passed to the writer as is.
          writer.writeString(RESPONSE_FIELDS[2], sent);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "ChatMessage{"
          + "__typename=" + typename + ", "
          + "uuid=" + uuid + ", "
          + "sent=" + sent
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
        return this.typename.equals(that.typename)
         && this.uuid.equals(that.uuid)
         && ((this.sent == null) ? (that.sent == null) : this.sent.equals(that.sent));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Three fields are mixed in the same way: after typename and uuid, h is (1000003 ^
      // typename.hashCode()) * 1000003 ^ uuid.hashCode(). A null sent then adds 0 after the last
      // multiply.
      if (!hashCodeCalculated) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= uuid.hashCode();
        h *= 1000003;
        h ^= (sent == null) ? 0 : sent.hashCode();
        cachedHashCode = h;
        hashCodeCalculated = true;
      }
      return cachedHashCode;
    }

    public static final class ChatMessageMapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<ChatMessage> {
      @Override
      public ChatMessage map(com.apollographql.apollo.api.internal.ResponseReader responseReader) {
        // Fields are read in table order, and the constructor call throws if __typename or uuid
        // came back null.
        final String typename = responseReader.readString(RESPONSE_FIELDS[0]);
        final String uuid = responseReader.readString(RESPONSE_FIELDS[1]);
        final String sent = responseReader.readString(RESPONSE_FIELDS[2]);
        return new ChatMessage(typename, uuid, sent);
      }
    }
  }

  public static final class Variables extends com.apollographql.apollo.api.Operation.Variables {
    private final com.apollographql.apollo.api.Input<String> message;

    private final String attachmentMediaId;

    /**
     * The map is filled once in the constructor and is only handed out through an unmodifiable
     * view. The transient modifier keeps it out of the default serialized form.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(com.apollographql.apollo.api.Input<String> message, String attachmentMediaId) {
      this.message = message;
      this.attachmentMediaId = attachmentMediaId;
      // The "message" key is put in only when message.defined is true, so valueMap() can return a
      // map without it. "attachmentMediaId" is always present, and the LinkedHashMap keeps message
      // ahead of it.
      if (message.defined) {
        this.valueMap.put("message", message.value);
      }
      this.valueMap.put("attachmentMediaId", attachmentMediaId);
    }

    @Override
    public Map<String, Object> valueMap() {
      // A new unmodifiable view is returned on each call, so callers cannot add or remove keys.
      // With an undefined Input and id m1 the view is {attachmentMediaId=m1}; with a defined Input
      // holding null it is {message=null, attachmentMediaId=m1}.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public com.apollographql.apollo.api.internal.InputFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.InputFieldMarshaller() {
        @Override
        public void marshal(com.apollographql.apollo.api.internal.InputFieldWriter writer) throws IOException {
          // This uses the same message.defined condition as the constructor, so the written
          // variables match valueMap. The String cast relies on message being declared as
          // Input<String>.
          if (message.defined) {
            writer.writeString("message", (String) Variables.this.message.value);
          }
          // The id is written through writeCustom with CustomType.ID rather than as a plain
          // string, so the writer encodes it as that custom scalar type.
          writer.writeCustom("attachmentMediaId", CustomType.ID, attachmentMediaId);
        }
      };
    }
  }
}
