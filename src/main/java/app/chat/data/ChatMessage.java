/*
 * Holds one chat message read from a GraphQL response, and converts it both ways with the Apollo
 * runtime. ChatMessageMapper reads the top-level fields in FIELDS order and passes each nested
 * object to its own mapper. That mapper reads __typename and then hands the same reader to a
 * fragments mapper, which builds the shared fragment type: Interlocutor, Message,
 * app.chat.data.Metadata or Media. marshaller() walks the same tree the other way, writing each
 * object's __typename and then its fragment's fields into the same writer. Every class is
 * immutable after construction and lazily caches its hash code and string form in transient
 * volatile fields.
 */
package app.chat.data;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Value for one message. Only typename, uuid and from must be non-null; the other five may be
 * null, matching the FIELDS entries whose optional flag is true.
 */
public class ChatMessage {
  /**
   * Field descriptors shared by ChatMessageMapper.map and marshal, addressed by position from 0
   * (__typename) to 7 (attachment). Reordering entries changes which descriptor each index means,
   * so both methods must change with the array. The fourth argument of each forX call is the
   * optional flag; it is false exactly for the three fields that the constructor null-checks.
   */
  static final ResponseField[] FIELDS = new ResponseField[] {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("uuid", "uuid", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("sent", "sent", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("from", "from", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("to", "to", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forList("parts", "parts", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("metadata", "metadata", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("attachment", "attachment", null, true, Collections.<ResponseField.Condition>emptyList())
  };

  final String typename;

  final String uuid;

  /**
   * Kept as the raw string from the response; nothing here parses it as a time.
   */
  final String sent;

  final From from;

  final To to;

  /**
   * Stored by reference as passed to the constructor; null when the response has no list.
   */
  final List<Part2> parts;

  final Metadata metadata;

  final Attachment2 attachment;

  /**
   * Built on the first toString call. Being transient, it is dropped by Java serialization, so a
   * deserialized copy rebuilds it.
   */
  private transient volatile String cachedString;

  private transient volatile int cachedHash;

  /**
   * Set only after cachedHash is stored. Because both fields are volatile, a thread that sees true
   * also sees the stored hash. A race only makes two threads compute the same value, since every
   * input field is final.
   */
  private transient volatile boolean hashComputed;

  /**
   * checkNotNull throws a NullPointerException carrying the given message, which is how a response
   * lacking __typename, uuid or from fails during mapping. The list and nested objects are kept as
   * given. Changing the parts list afterwards would show through getParts and leave the cached
   * hash and string stale.
   */
  public ChatMessage(String typename, String uuid, String sent,
      From from, To to, List<Part2> parts,
      Metadata metadata, Attachment2 attachment) {
    this.typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
    this.uuid = com.apollographql.apollo.api.internal.Utils.checkNotNull(uuid, "uuid == null");
    this.sent = sent;
    this.from = com.apollographql.apollo.api.internal.Utils.checkNotNull(from, "from == null");
    this.to = to;
    this.parts = parts;
    this.metadata = metadata;
    this.attachment = attachment;
  }

  public String getUuid() {
    return uuid;
  }

  public String getSent() {
    return sent;
  }

  public List<Part2> getParts() {
    return parts;
  }

  public Metadata getMetadata() {
    return metadata;
  }

  public Attachment2 getAttachment() {
    return attachment;
  }

  public From getFrom() {
    return from;
  }

  /**
   * Returns a callback instead of writing at once, so the same message can be serialized any
   * number of times. Each marshal call writes the eight fields in FIELDS order. Nested objects go
   * through their own marshallers, and an absent nullable object is written as null.
   */
  public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
    return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString(FIELDS[0], typename);
        writer.writeString(FIELDS[1], uuid);
        writer.writeString(FIELDS[2], sent);
        writer.writeObject(FIELDS[3], from.marshaller());
        writer.writeObject(FIELDS[4], to != null ? to.marshaller() : null);
        // Each element is written as an object through its own marshaller. The unchecked cast
        // relies on parts holding only Part2 values, and a null element would throw a
        // NullPointerException at part.marshaller().
        writer.writeList(FIELDS[5], parts, new ResponseWriter.ListWriter() {
          @Override
          public void write(List items, ResponseWriter.ListItemWriter itemWriter) {
            for (Part2 part : (List<Part2>) items) {
              itemWriter.writeObject(part.marshaller());
            }
          }
        });
        writer.writeObject(FIELDS[6], metadata != null ? metadata.marshaller() : null);
        writer.writeObject(FIELDS[7], attachment != null ? attachment.marshaller() : null);
      }
    };
  }

  /**
   * Compares all eight fields. typename, uuid and from are compared directly because the
   * constructor guarantees them non-null; the other five treat two nulls as equal. The cache
   * fields are left out, so a message that has been printed still equals one that has not.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ChatMessage) {
      ChatMessage that = (ChatMessage) o;
      return this.typename.equals(that.typename)
       && this.uuid.equals(that.uuid)
       && (this.sent == null ? that.sent == null : this.sent.equals(that.sent))
       && this.from.equals(that.from)
       && (this.to == null ? that.to == null : this.to.equals(that.to))
       && (this.parts == null ? that.parts == null : this.parts.equals(that.parts))
       && (this.metadata == null ? that.metadata == null : this.metadata.equals(that.metadata))
       && (this.attachment == null ? that.attachment == null : this.attachment.equals(that.attachment));
    }
    return false;
  }

  /**
   * Folds the fields in the same order as equals: start at 1, then for each field multiply by
   * 1000003 and XOR in its hash, using 0 for a null field. The int multiplication may overflow and
   * simply wraps. After the first field, h is 1000003 XOR typename.hashCode(), and each later
   * field repeats the multiply-then-XOR step. Equal messages therefore get equal hashes.
   */
  @Override
  public int hashCode() {
    if (!hashComputed) {
      int h = 1;
      h *= 1000003;
      h ^= typename.hashCode();
      h *= 1000003;
      h ^= uuid.hashCode();
      h *= 1000003;
      h ^= (sent == null) ? 0 : sent.hashCode();
      h *= 1000003;
      h ^= from.hashCode();
      h *= 1000003;
      h ^= (to == null) ? 0 : to.hashCode();
      h *= 1000003;
      h ^= (parts == null) ? 0 : parts.hashCode();
      h *= 1000003;
      h ^= (metadata == null) ? 0 : metadata.hashCode();
      h *= 1000003;
      h ^= (attachment == null) ? 0 : attachment.hashCode();
      // cachedHash must be stored before hashComputed is set. In the other order, another thread
      // could see the flag first and return the default 0.
      cachedHash = h;
      hashComputed = true;
    }
    return cachedHash;
  }

  @Override
  public String toString() {
    // Built once from the nested objects' own toString results, so it reflects their state at the
    // first call. Without the null check, each call would rebuild the whole tree's text.
    if (cachedString == null) {
      cachedString = "ChatMessage{"
        + "__typename=" + typename + ", "
        + "uuid=" + uuid + ", "
        + "sent=" + sent + ", "
        + "from=" + from + ", "
        + "to=" + to + ", "
        + "parts=" + parts + ", "
        + "metadata=" + metadata + ", "
        + "attachment=" + attachment
        + "}";
    }
    return cachedString;
  }

  /**
   * Sender wrapper. Its content is one Interlocutor fragment whose fields sit at the same level as
   * __typename, not under a nested key.
   */
  public static class From {
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    /**
     * Required. It is private, unlike typename, and is reached through getFragments.
     */
    private final FromFragments fragments;

    private transient volatile String cachedString;

    private transient volatile int cachedHash;

    private transient volatile boolean hashComputed;

    /**
     * Both arguments are required. FromMapper passes whatever it read, so a missing value fails
     * here.
     */
    public From(String typename, FromFragments fragments) {
      this.typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
      this.fragments = com.apollographql.apollo.api.internal.Utils.checkNotNull(fragments, "fragments == null");
    }

    public FromFragments getFragments() {
      return fragments;
    }

    /**
     * Writes __typename, then lets the fragment write its own fields into the same writer. This
     * mirrors FromMapper.map, which reads __typename and then passes the same reader to the
     * fragments mapper. Changing the order on one side only would make the two disagree.
     */
    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof From) {
        From that = (From) o;
        // Both fields are non-null by construction, so neither needs a null check.
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Two-field form of the fold: h becomes (1000003 XOR typename hash) times 1000003, then XOR
      // the fragments hash.
      if (!hashComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        cachedHash = h;
        hashComputed = true;
      }
      return cachedHash;
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        cachedString = "From{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return cachedString;
    }

    /**
     * Holds one fragments mapper, which is reused for every map call on this instance.
     */
    public static final class FromMapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<From> {
      final FromFragments.FromFragmentsMapper fragmentsMapper = new FromFragments.FromFragmentsMapper();

      @Override
      public From map(ResponseReader reader) {
        // If either value comes back null, the From constructor rejects it through checkNotNull.
        String typename = reader.readString(FIELDS[0]);
        FromFragments fragments = fragmentsMapper.map(reader);
        return new From(typename, fragments);
      }
    }

    /**
     * Wraps the single Interlocutor that a sender resolves to; the constructor requires it.
     */
    public static class FromFragments {
      final Interlocutor interlocutor;

      private transient volatile String cachedString;

      private transient volatile int cachedHash;

      private transient volatile boolean hashComputed;

      public FromFragments(Interlocutor interlocutor) {
        this.interlocutor = com.apollographql.apollo.api.internal.Utils.checkNotNull(interlocutor, "interlocutor == null");
      }

      public Interlocutor getInterlocutor() {
        return interlocutor;
      }

      public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
        return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment lets the fragment's marshaller write into this same writer, so its
            // fields are merged into the enclosing object.
            writer.writeFragment(interlocutor.marshaller());
          }
        };
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof FromFragments) {
          FromFragments that = (FromFragments) o;
          return this.interlocutor.equals(that.interlocutor);
        }
        return false;
      }

      @Override
      public int hashCode() {
        // With one field the result is 1000003 XOR interlocutor.hashCode(). For example, a hash of
        // 5 gives 1000006, and a hash of 0 gives 1000003.
        if (!hashComputed) {
          int h = 1;
          h *= 1000003;
          h ^= interlocutor.hashCode();
          cachedHash = h;
          hashComputed = true;
        }
        return cachedHash;
      }

      @Override
      public String toString() {
        if (cachedString == null) {
          cachedString = "Fragments{"
            + "interlocutor=" + interlocutor
            + "}";
        }
        return cachedString;
      }

      public static final class FromFragmentsMapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<FromFragments> {
        /**
         * This fragment descriptor has no conditions, so the Interlocutor fragment is read
         * whatever the object's __typename is.
         */
        static final ResponseField[] FIELDS = new ResponseField[] {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final Interlocutor.InterlocutorMapper interlocutorMapper = new Interlocutor.InterlocutorMapper();

        @Override
        public FromFragments map(ResponseReader reader) {
          // The callback passes the reader to InterlocutorMapper. Its result must be non-null, or
          // the FromFragments constructor throws.
          Interlocutor interlocutor = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<Interlocutor>() {
            @Override
            public Interlocutor read(ResponseReader reader) {
              return interlocutorMapper.map(reader);
            }
          });
          return new FromFragments(interlocutor);
        }
      }
    }
  }

  /**
   * Recipient wrapper with the same layout and read/write order as From. It is optional on
   * ChatMessage, so a message may have no To at all.
   */
  public static class To {
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    private final ToFragments fragments;

    private transient volatile String cachedString;

    private transient volatile int cachedHash;

    private transient volatile boolean hashComputed;

    /**
     * Both arguments are required. This applies only when the to object is present; a missing to
     * never reaches this constructor.
     */
    public To(String typename, ToFragments fragments) {
      this.typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
      this.fragments = com.apollographql.apollo.api.internal.Utils.checkNotNull(fragments, "fragments == null");
    }

    /**
     * Same two-step write as From: __typename first, then the Interlocutor fragment's fields
     * merged in.
     */
    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof To) {
        To that = (To) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        cachedHash = h;
        hashComputed = true;
      }
      return cachedHash;
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        cachedString = "To{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return cachedString;
    }

    /**
     * Called by ChatMessageMapper only when the to field holds an object.
     */
    public static final class ToMapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<To> {
      final ToFragments.ToFragmentsMapper fragmentsMapper = new ToFragments.ToFragmentsMapper();

      @Override
      public To map(ResponseReader reader) {
        String typename = reader.readString(FIELDS[0]);
        ToFragments fragments = fragmentsMapper.map(reader);
        return new To(typename, fragments);
      }
    }

    /**
     * Holds the recipient's Interlocutor, which the constructor requires.
     */
    public static class ToFragments {
      final Interlocutor interlocutor;

      private transient volatile String cachedString;

      private transient volatile int cachedHash;

      private transient volatile boolean hashComputed;

      public ToFragments(Interlocutor interlocutor) {
        this.interlocutor = com.apollographql.apollo.api.internal.Utils.checkNotNull(interlocutor, "interlocutor == null");
      }

      public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
        return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(interlocutor.marshaller());
          }
        };
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof ToFragments) {
          ToFragments that = (ToFragments) o;
          return this.interlocutor.equals(that.interlocutor);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashComputed) {
          int h = 1;
          h *= 1000003;
          h ^= interlocutor.hashCode();
          cachedHash = h;
          hashComputed = true;
        }
        return cachedHash;
      }

      @Override
      public String toString() {
        if (cachedString == null) {
          cachedString = "Fragments{"
            + "interlocutor=" + interlocutor
            + "}";
        }
        return cachedString;
      }

      public static final class ToFragmentsMapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<ToFragments> {
        /**
         * Unconditional fragment descriptor, as on the sender side, so the recipient's
         * Interlocutor is always read.
         */
        static final ResponseField[] FIELDS = new ResponseField[] {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final Interlocutor.InterlocutorMapper interlocutorMapper = new Interlocutor.InterlocutorMapper();

        @Override
        public ToFragments map(ResponseReader reader) {
          // A null result from InterlocutorMapper makes the ToFragments constructor throw.
          Interlocutor interlocutor = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<Interlocutor>() {
            @Override
            public Interlocutor read(ResponseReader reader) {
              return interlocutorMapper.map(reader);
            }
          });
          return new ToFragments(interlocutor);
        }
      }
    }
  }

  /**
   * One element of the parts list; each element carries a required Message fragment.
   */
  public static class Part2 {
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    private final PartFragments fragments;

    private transient volatile String cachedString;

    private transient volatile int cachedHash;

    private transient volatile boolean hashComputed;

    /**
     * Both arguments are required. A list item that lacks them fails the whole message mapping,
     * not just that part.
     */
    public Part2(String typename, PartFragments fragments) {
      this.typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
      this.fragments = com.apollographql.apollo.api.internal.Utils.checkNotNull(fragments, "fragments == null");
    }

    public PartFragments getFragments() {
      return fragments;
    }

    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes this element's __typename, then the Message fragment's fields into the same
          // list-item object.
          writer.writeString(FIELDS[0], typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Part2) {
        Part2 that = (Part2) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        cachedHash = h;
        hashComputed = true;
      }
      return cachedHash;
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        cachedString = "Part{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return cachedString;
    }

    /**
     * ChatMessageMapper calls this once per list element, so one fragments mapper serves every
     * part of a message.
     */
    public static final class PartMapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<Part2> {
      final PartFragments.PartFragmentsMapper fragmentsMapper = new PartFragments.PartFragmentsMapper();

      @Override
      public Part2 map(ResponseReader reader) {
        String typename = reader.readString(FIELDS[0]);
        PartFragments fragments = fragmentsMapper.map(reader);
        return new Part2(typename, fragments);
      }
    }

    /**
     * Holds the Message fragment, which the constructor requires.
     */
    public static class PartFragments {
      final Message message;

      private transient volatile String cachedString;

      private transient volatile int cachedHash;

      private transient volatile boolean hashComputed;

      public PartFragments(Message message) {
        this.message = com.apollographql.apollo.api.internal.Utils.checkNotNull(message, "message == null");
      }

      public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
        return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // The Message fields are merged into this part's object, next to __typename.
            writer.writeFragment(message.marshaller());
          }
        };
      }

      public Message getMessage() {
        return message;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof PartFragments) {
          PartFragments that = (PartFragments) o;
          return this.message.equals(that.message);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashComputed) {
          int h = 1;
          h *= 1000003;
          h ^= message.hashCode();
          cachedHash = h;
          hashComputed = true;
        }
        return cachedHash;
      }

      @Override
      public String toString() {
        if (cachedString == null) {
          cachedString = "Fragments{"
            + "message=" + message
            + "}";
        }
        return cachedString;
      }

      public static final class PartFragmentsMapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<PartFragments> {
        /**
         * Unconditional fragment descriptor, so every part is read as a Message whatever its
         * __typename.
         */
        static final ResponseField[] FIELDS = new ResponseField[] {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final Message.MessageMapper messageMapper = new Message.MessageMapper();

        @Override
        public PartFragments map(ResponseReader reader) {
          Message message = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<Message>() {
            @Override
            public Message read(ResponseReader reader) {
              return messageMapper.map(reader);
            }
          });
          return new PartFragments(message);
        }
      }
    }
  }

  /**
   * Nested wrapper named Metadata. Inside ChatMessage this simple name means the nested class, so
   * the fragment type from app.chat.data must be written fully qualified throughout this class.
   */
  public static class Metadata {
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    private final MetadataFragments fragments;

    private transient volatile String cachedString;

    private transient volatile int cachedHash;

    private transient volatile boolean hashComputed;

    /**
     * Both arguments are required. The metadata field itself may be null on ChatMessage, in which
     * case this constructor is never reached.
     */
    public Metadata(String typename, MetadataFragments fragments) {
      this.typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
      this.fragments = com.apollographql.apollo.api.internal.Utils.checkNotNull(fragments, "fragments == null");
    }

    public MetadataFragments getFragments() {
      return fragments;
    }

    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Metadata) {
        Metadata that = (Metadata) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        cachedHash = h;
        hashComputed = true;
      }
      return cachedHash;
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        cachedString = "Metadata{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return cachedString;
    }

    public static final class MetadataMapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<Metadata> {
      final MetadataFragments.MetadataFragmentsMapper fragmentsMapper = new MetadataFragments.MetadataFragmentsMapper();

      @Override
      public Metadata map(ResponseReader reader) {
        String typename = reader.readString(FIELDS[0]);
        MetadataFragments fragments = fragmentsMapper.map(reader);
        return new Metadata(typename, fragments);
      }
    }

    public static class MetadataFragments {
      /**
       * The package-level Metadata fragment, not this enclosing class.
       */
      final app.chat.data.Metadata metadata;

      private transient volatile String cachedString;

      private transient volatile int cachedHash;

      private transient volatile boolean hashComputed;

      public MetadataFragments(app.chat.data.Metadata metadata) {
        this.metadata = com.apollographql.apollo.api.internal.Utils.checkNotNull(metadata, "metadata == null");
      }

      public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
        return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // The fragment's fields are written into the same writer as this wrapper's __typename.
            writer.writeFragment(metadata.marshaller());
          }
        };
      }

      public app.chat.data.Metadata getMetadata() {
        return metadata;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof MetadataFragments) {
          MetadataFragments that = (MetadataFragments) o;
          return this.metadata.equals(that.metadata);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashComputed) {
          int h = 1;
          h *= 1000003;
          h ^= metadata.hashCode();
          cachedHash = h;
          hashComputed = true;
        }
        return cachedHash;
      }

      @Override
      public String toString() {
        if (cachedString == null) {
          cachedString = "Fragments{"
            + "metadata=" + metadata
            + "}";
        }
        return cachedString;
      }

      public static final class MetadataFragmentsMapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<MetadataFragments> {
        static final ResponseField[] FIELDS = new ResponseField[] {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        /**
         * Fully qualified so it names the package-level type's mapper, not the enclosing
         * MetadataMapper.
         */
        final app.chat.data.Metadata.MetadataMapper metadataMapper = new app.chat.data.Metadata.MetadataMapper();

        @Override
        public MetadataFragments map(ResponseReader reader) {
          // A null result fails the MetadataFragments constructor's check.
          app.chat.data.Metadata metadata = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<app.chat.data.Metadata>() {
            @Override
            public app.chat.data.Metadata read(ResponseReader reader) {
              return metadataMapper.map(reader);
            }
          });
          return new MetadataFragments(metadata);
        }
      }
    }
  }

  /**
   * Attachment wrapper. It is the only wrapper whose fragment content may be missing.
   */
  public static class Attachment2 {
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    private final AttachmentFragments fragments;

    private transient volatile String cachedString;

    private transient volatile int cachedHash;

    private transient volatile boolean hashComputed;

    /**
     * typename and the fragments holder are required, but the holder itself may carry no media.
     */
    public Attachment2(String typename, AttachmentFragments fragments) {
      this.typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
      this.fragments = com.apollographql.apollo.api.internal.Utils.checkNotNull(fragments, "fragments == null");
    }

    public AttachmentFragments getFragments() {
      return fragments;
    }

    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Attachment2) {
        Attachment2 that = (Attachment2) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        cachedHash = h;
        hashComputed = true;
      }
      return cachedHash;
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        cachedString = "Attachment{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return cachedString;
    }

    public static final class AttachmentMapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<Attachment2> {
      final AttachmentFragments.AttachmentFragmentsMapper fragmentsMapper = new AttachmentFragments.AttachmentFragmentsMapper();

      @Override
      public Attachment2 map(ResponseReader reader) {
        String typename = reader.readString(FIELDS[0]);
        AttachmentFragments fragments = fragmentsMapper.map(reader);
        return new Attachment2(typename, fragments);
      }
    }

    /**
     * media is the one fragment field with no null check, because its fragment is read only for a
     * matching type.
     */
    public static class AttachmentFragments {
      final Media media;

      private transient volatile String cachedString;

      private transient volatile int cachedHash;

      private transient volatile boolean hashComputed;

      /**
       * Accepts null and stores it as is. The marshaller, equals and hashCode below all handle
       * that case.
       */
      public AttachmentFragments(Media media) {
        this.media = media;
      }

      public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
        return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // When media is null, only the wrapper's __typename is written for the attachment.
            if (media != null) { writer.writeFragment(media.marshaller()); }
          }
        };
      }

      public Media getMedia() {
        return media;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof AttachmentFragments) {
          AttachmentFragments that = (AttachmentFragments) o;
          // Two holders without media compare equal; a holder with media never equals one without.
          return (this.media == null ? that.media == null : this.media.equals(that.media));
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashComputed) {
          int h = 1;
          h *= 1000003;
          // A null media contributes 0, so the hash is exactly 1000003.
          h ^= (media == null) ? 0 : media.hashCode();
          cachedHash = h;
          hashComputed = true;
        }
        return cachedHash;
      }

      @Override
      public String toString() {
        if (cachedString == null) {
          cachedString = "Fragments{"
            + "media=" + media
            + "}";
        }
        return cachedString;
      }

      public static final class AttachmentFragmentsMapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<AttachmentFragments> {
        /**
         * The type condition limits this fragment to objects whose __typename is PhotoMedia. For
         * any other type, readFragment gives null and the attachment is built without media.
         */
        static final ResponseField[] FIELDS = new ResponseField[] {
          ResponseField.forFragment("__typename", "__typename", Arrays.<ResponseField.Condition>asList(new ResponseField.Condition[] {
            ResponseField.Condition.typeCondition(new String[] {
              "PhotoMedia"
            })
          }))
        };

        final Media.MediaMapper mediaMapper = new Media.MediaMapper();

        @Override
        public AttachmentFragments map(ResponseReader reader) {
          // MediaMapper runs only when the condition matches; otherwise media stays null.
          Media media = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<Media>() {
            @Override
            public Media read(ResponseReader reader) {
              return mediaMapper.map(reader);
            }
          });
          return new AttachmentFragments(media);
        }
      }
    }
  }

  /**
   * Turns a response object into a ChatMessage. The five nested mappers are created once per
   * instance and reused for every message it maps.
   */
  public static final class ChatMessageMapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<ChatMessage> {
    final From.FromMapper fromMapper = new From.FromMapper();

    final To.ToMapper toMapper = new To.ToMapper();

    final Part2.PartMapper partMapper = new Part2.PartMapper();

    final Metadata.MetadataMapper metadataMapper = new Metadata.MetadataMapper();

    final Attachment2.AttachmentMapper attachmentMapper = new Attachment2.AttachmentMapper();

    @Override
    public ChatMessage map(ResponseReader reader) {
      // Reads in FIELDS order by index. Each index must name the same field that marshal writes
      // with.
      String typename = reader.readString(FIELDS[0]);
      String uuid = reader.readString(FIELDS[1]);
      String sent = reader.readString(FIELDS[2]);
      // For from, a null result reaches the constructor and fails its checkNotNull. A null to,
      // metadata or attachment is kept as null.
      From from = reader.readObject(FIELDS[3], new ResponseReader.ObjectReader<From>() {
        @Override
        public From read(ResponseReader reader) {
          return fromMapper.map(reader);
        }
      });
      To to = reader.readObject(FIELDS[4], new ResponseReader.ObjectReader<To>() {
        @Override
        public To read(ResponseReader reader) {
          return toMapper.map(reader);
        }
      });
      // Each list item is read as an object through PartMapper. When the parts field is null the
      // list is null, which the constructor accepts.
      List<Part2> parts = reader.readList(FIELDS[5], new ResponseReader.ListReader<Part2>() {
        @Override
        public Part2 read(ResponseReader.ListItemReader reader) {
          return reader.readObject(new ResponseReader.ObjectReader<Part2>() {
            @Override
            public Part2 read(ResponseReader reader) {
              return partMapper.map(reader);
            }
          });
        }
      });
      Metadata metadata = reader.readObject(FIELDS[6], new ResponseReader.ObjectReader<Metadata>() {
        @Override
        public Metadata read(ResponseReader reader) {
          return metadataMapper.map(reader);
        }
      });
      Attachment2 attachment = reader.readObject(FIELDS[7], new ResponseReader.ObjectReader<Attachment2>() {
        @Override
        public Attachment2 read(ResponseReader reader) {
          return attachmentMapper.map(reader);
        }
      });
      // Construction comes last, so the required-field checks run only after every field has been
      // read, including the nested ones.
      return new ChatMessage(typename, uuid, sent, from, to, parts, metadata, attachment);
    }
  }
}
