package app.graphql.operations;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.ByteString;

/**
 * Sends one chat message. Both the result object and its chatMessage may be absent, and both are
 * kept as null rather than rejected.
 */
public final class SendMessageMutation implements com.apollographql.apollo.api.j {
  /**
   * The GraphQL argument is named text, but the variable is $message. Variables uses "message",
   * and the argument block in Data maps text to it. Renaming one side means changing all three
   * places.
   */
  public static final String QUERY_DOCUMENT = com.apollographql.apollo.api.internal.h.a("mutation SendMessage($message: String!) {\n" +
      "  sendChatMessage(text: $message) {\n" +
      "    __typename\n" +
      "    chatMessage {\n" +
      "      __typename\n" +
      "      uuid\n" +
      "    }\n" +
      "  }\n" +
      "}");

  public static final com.apollographql.apollo.api.l OPERATION_NAME = new com.apollographql.apollo.api.l() {
    public String name() {
      return "SendMessage";
    }
  };

  private final Variables variables;

  public SendMessageMutation(String message) {
    com.apollographql.apollo.api.internal.o.b(message, "message == null");
    variables = new Variables(message);
  }

  public String b() {
    return "1bbb4aa73fc02b963571591dc66d4623fbc18b93efb6dfb97caadebf50d9f278";
  }

  public String d() {
    return QUERY_DOCUMENT;
  }

  public Data adaptData(Data data) {
    return data;
  }

  @Override
  public Object e(com.apollographql.apollo.api.k.a data) {
    Data wrapped = (Data) data;
    adaptData(wrapped);
    return wrapped;
  }

  public Variables f() {
    return variables;
  }

  public com.apollographql.apollo.api.l name() {
    return OPERATION_NAME;
  }

  public ByteString a(boolean withDataField, boolean prettifyJson, ScalarTypeAdapters scalarTypeAdapters) {
    return com.apollographql.apollo.api.internal.g_2.a(this, withDataField, prettifyJson, scalarTypeAdapters);
  }

  public com.apollographql.apollo.api.internal.j<Data> c() {
    return new Data.Mapper();
  }

  public static final class Variables extends com.apollographql.apollo.api.k.b_2 {
    private final transient Map<String, Object> valueMap = new LinkedHashMap<String, Object>();

    private final String message;

    Variables(String message) {
      this.message = message;
      valueMap.put("message", message);
    }

    public com.apollographql.apollo.api.internal.e_2 b() {
      return new com.apollographql.apollo.api.internal.e_2() {
        public void a(com.apollographql.apollo.api.internal.f_2 writer) throws IOException {
          // The message is written as a plain string, matching String! in the document. Unlike the
          // ID variables, no CustomType is passed.
          writer.f("message", message);
        }
      };
    }

    public Map<String, Object> c() {
      return Collections.unmodifiableMap(valueMap);
    }
  }

  public static class Data implements com.apollographql.apollo.api.k.a {
    static final ResponseField[] RESPONSE_FIELDS;

    static {
      com.apollographql.apollo.api.internal.n arguments = new com.apollographql.apollo.api.internal.n<>(1);
      com.apollographql.apollo.api.internal.n variable = new com.apollographql.apollo.api.internal.n<>(2);
      variable.b("kind", "Variable");
      variable.b("variableName", "message");
      // The key is the argument name text, and the value refers to the variable message. The two
      // names differ on purpose and must not be merged.
      arguments.b("text", variable.a());
      // This field passes true, and every use of sendChatMessage below allows for null.
      RESPONSE_FIELDS = new ResponseField[] {
          ResponseField.g("sendChatMessage", "sendChatMessage", arguments.a(), true, Collections.emptyList())
      };
    }

    final SendChatMessage sendChatMessage;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * There is no null check here: a null sendChatMessage is a valid state.
     */
    public Data(SendChatMessage sendChatMessage) {
      this.sendChatMessage = sendChatMessage;
    }

    public com.apollographql.apollo.api.internal.k a() {
      return new com.apollographql.apollo.api.internal.k() {
        public void a(com.apollographql.apollo.api.internal.m writer) {
          // A missing result is written as null rather than as an empty nested object.
          writer.c(RESPONSE_FIELDS[0], sendChatMessage != null ? sendChatMessage.marshaller() : null);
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
        // Two Data objects whose results are both null are equal.
        return ((this.sendChatMessage == null) ? (that.sendChatMessage == null) : this.sendChatMessage.equals(that.sendChatMessage));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The hash is written before the flag, as in the other cached hashes, so that no thread
      // returns 0 from a half-finished cache.
      if (!hashCodeComputed) {
        // Example with a null result: h = 1 * 1000003 = 1000003, and XOR with 0 leaves 1000003.
        int h = 1;
        h *= 1000003;
        h ^= (sendChatMessage == null) ? 0 : sendChatMessage.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class Mapper implements com.apollographql.apollo.api.internal.j<Data> {
      final SendChatMessage.Mapper sendChatMessageFieldMapper = new SendChatMessage.Mapper();

      @Override
      public Data a(com.apollographql.apollo.api.internal.l reader) {
        final SendChatMessage sendChatMessage = reader.f(RESPONSE_FIELDS[0], new com.apollographql.apollo.api.internal.l.c_2<SendChatMessage>() {
          @Override
          public SendChatMessage a(com.apollographql.apollo.api.internal.l reader) {
            return sendChatMessageFieldMapper.a(reader);
          }
        });
        return new Data(sendChatMessage);
      }
    }
  }

  public static class SendChatMessage {
    /**
     * chatMessage passes true while __typename passes false. Only chatMessage is treated as
     * nullable below.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
        ResponseField.h("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.g("chatMessage", "chatMessage", null, true, Collections.emptyList())
    };

    final String typename;

    final ChatMessage chatMessage;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * chatMessage may be null, but typename is used without a null test in equals and hashCode.
     */
    public SendChatMessage(String typename, ChatMessage chatMessage) {
      com.apollographql.apollo.api.internal.o.b(typename, "__typename == null");
      this.typename = typename;
      this.chatMessage = chatMessage;
    }

    public com.apollographql.apollo.api.internal.k marshaller() {
      return new com.apollographql.apollo.api.internal.k() {
        public void a(com.apollographql.apollo.api.internal.m writer) {
          writer.e(RESPONSE_FIELDS[0], typename);
          writer.c(RESPONSE_FIELDS[1], chatMessage != null ? chatMessage.marshaller() : null);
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
        // typename is compared directly, while chatMessage is compared in a null-safe way.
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
        h ^= (chatMessage == null) ? 0 : chatMessage.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class Mapper implements com.apollographql.apollo.api.internal.j<SendChatMessage> {
      /**
       * One ChatMessage mapper is kept per SendChatMessage mapper and reused for every nested
       * read.
       */
      final ChatMessage.Mapper chatMessageFieldMapper = new ChatMessage.Mapper();

      @Override
      public SendChatMessage a(com.apollographql.apollo.api.internal.l reader) {
        String typename = reader.d(RESPONSE_FIELDS[0]);
        final ChatMessage chatMessage = reader.f(RESPONSE_FIELDS[1], new com.apollographql.apollo.api.internal.l.c_2<ChatMessage>() {
          @Override
          public ChatMessage a(com.apollographql.apollo.api.internal.l reader) {
            return chatMessageFieldMapper.a(reader);
          }
        });
        return new SendChatMessage(typename, chatMessage);
      }
    }
  }

  /**
   * Selects only the uuid of the sent message. equals and hashCode use both typename and uuid
   * without a null test.
   */
  public static class ChatMessage {
    /**
     * The marshaller and the mapper read these fields only by index, so typename must stay at [0]
     * and uuid at [1].
     */
    static final ResponseField[] RESPONSE_FIELDS = {
        ResponseField.h("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.h("uuid", "uuid", null, false, Collections.emptyList())
    };

    final String typename;

    final String uuid;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public ChatMessage(String typename, String uuid) {
      com.apollographql.apollo.api.internal.o.b(typename, "__typename == null");
      this.typename = typename;
      com.apollographql.apollo.api.internal.o.b(uuid, "uuid == null");
      this.uuid = uuid;
    }

    public com.apollographql.apollo.api.internal.k marshaller() {
      return new com.apollographql.apollo.api.internal.k() {
        public void a(com.apollographql.apollo.api.internal.m writer) {
          writer.e(RESPONSE_FIELDS[0], typename);
          writer.e(RESPONSE_FIELDS[1], uuid);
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

    public static final class Mapper implements com.apollographql.apollo.api.internal.j<ChatMessage> {
      @Override
      public ChatMessage a(com.apollographql.apollo.api.internal.l reader) {
        String typename = reader.d(RESPONSE_FIELDS[0]);
        String uuid = reader.d(RESPONSE_FIELDS[1]);
        return new ChatMessage(typename, uuid);
      }
    }
  }
}
