/*
 * Models a banner response as a tree of objects that cannot change: a Banner holds a type name, a
 * list of Message wrappers and a Metadata wrapper, and each wrapper holds a type name plus a
 * fragments holder pointing at a package-level Message or Metadata. BannerMapper builds the tree
 * top-down from a ResponseReader, reading in the order of each fields array and handing nested
 * objects to their own mappers. marshaller() walks the same tree to a ResponseWriter in the same
 * order. A wrapper's mapper and its fragments mapper share one reader, so the type name and the
 * fragment come from one response object.
 */
package app.chat.data;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Collections;
import java.util.List;

/**
 * Immutable response model. Every field is final, and the constructor passes each one to
 * Utils.checkNotNull with a message naming that field. The cached toString and hashCode depend on
 * this: a mutable field would leave both caches stale.
 */
public class Banner {
  /**
   * Field descriptors used by both marshaller() and BannerMapper, matched by array index.
   * Reordering this array changes which value is written or read under which name. The false
   * fourth argument marks all three entries as non-null, matching the constructor checks.
   */
  static final ResponseField[] fields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forList("message", "message", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("metadata", "metadata", null, false, Collections.<ResponseField.Condition>emptyList())};

  final String typename;

  /**
   * equals and hashCode use the List's own element-wise equals and hashCode, so message order
   * matters: the same messages in another order make a different Banner.
   */
  final List<Message> message;

  final Metadata metadata;

  /**
   * Null means not yet built. Two threads may both build it at once, which does no harm because
   * the fields cannot change and both strings are equal.
   */
  private transient volatile String toStringCache;

  private transient volatile int hashCodeValue;

  /**
   * A separate flag is needed because 0 is a valid hash and so cannot mean not computed. hashCode
   * writes hashCodeValue before this flag, and both are volatile, so a thread that sees the flag
   * as true also sees the stored value.
   */
  private transient volatile boolean hashCodeComputed;

  public Banner(String typename, List<Message> message, Metadata metadata) {
    this.typename = Utils.checkNotNull(typename, "__typename == null");
    this.message = Utils.checkNotNull(message, "message == null");
    this.metadata = Utils.checkNotNull(metadata, "metadata == null");
  }

  /**
   * Each call returns a new marshaller that reads this banner's fields when it runs. It writes
   * them in fields order: the type name, then each message through its own marshaller, then the
   * metadata object.
   */
  public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
    return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
      public void marshal(ResponseWriter writer) {
        writer.writeString(fields[0], Banner.this.typename);
        writer.writeList(fields[1], Banner.this.message, new ResponseWriter.ListWriter() {
          @Override
          public void write(List items, ResponseWriter.ListItemWriter itemWriter) {
            // The ListWriter callback receives the list untyped, so the cast restores the element
            // type. Each message becomes one object item in the written list.
            for (Message item : (List<Message>) items) {
              itemWriter.writeObject(item.marshaller());
            }
          }
        });
        // Metadata is written as a nested object whose contents come from Metadata.marshaller().
        writer.writeObject(fields[2], Banner.this.metadata.marshaller());
      }
    };
  }

  public List<Message> getMessage() {
    return this.message;
  }

  public Metadata getMetadata() {
    return this.metadata;
  }

  /**
   * No null checks are needed because the constructor rejects null fields. A null or non-Banner
   * argument fails the instanceof test and returns false.
   */
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Banner) {
      Banner that = (Banner) o;
      return this.typename.equals(that.typename)
              && this.message.equals(that.message)
              && this.metadata.equals(that.metadata);
    }
    return false;
  }

  /**
   * Multiplies by 1000003 and XORs each field's hash in, in declaration order. The first step
   * turns 1 into 1000003 before typename's hash is mixed in. Later calls return the stored value
   * without recomputing.
   */
  public int hashCode() {
    if (!hashCodeComputed) {
      int h = 1;
      h *= 1000003;
      h ^= typename.hashCode();
      h *= 1000003;
      h ^= message.hashCode();
      h *= 1000003;
      h ^= metadata.hashCode();
      // The value is stored before the flag is set, so no reader can see the flag without the
      // value.
      hashCodeValue = h;
      hashCodeComputed = true;
    }
    return hashCodeValue;
  }

  public String toString() {
    if (toStringCache == null) {
      toStringCache = "Banner{"
          + "__typename=" + typename + ", "
          + "message=" + message + ", "
          + "metadata=" + metadata
          + "}";
    }
    return toStringCache;
  }

  /**
   * Turns one response object into a Banner. It holds one child mapper per nested type and reuses
   * them on every call to map.
   */
  public static final class BannerMapper implements ResponseFieldMapper<Banner> {
    final Message.MessageMapper messageMapper = new Message.MessageMapper();

    final Metadata.MetadataMapper metadataMapper = new Metadata.MetadataMapper();

    @Override
    public Banner map(ResponseReader reader) {
      // Reads in fields order: type name, then the message list, then metadata.
      final String typename = reader.readString(fields[0]);
      // Each list item is read as an object and passed to messageMapper. The resulting list goes
      // straight to the constructor, which throws if it is null.
      final List<Message> message = reader.readList(fields[1], new ResponseReader.ListReader<Message>() {
        @Override
        public Message read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readObject(new ResponseReader.ObjectReader<Message>() {
            @Override
            public Message read(ResponseReader reader) {
              return messageMapper.map(reader);
            }
          });
        }
      });
      final Metadata metadata = reader.readObject(fields[2], new ResponseReader.ObjectReader<Metadata>() {
        @Override
        public Metadata read(ResponseReader reader) {
          return metadataMapper.map(reader);
        }
      });
      // The constructor runs checkNotNull on each read value, so a response missing a required
      // field fails here instead of producing a partial Banner.
      return new Banner(typename, message, metadata);
    }
  }

  /**
   * Wraps a type name and a fragments holder for the banner's metadata object. This nested name
   * hides the package-level app.chat.data.Metadata, which is why the fragments code writes that
   * type out in full.
   */
  public static class Metadata {
    /**
     * This class reads and writes only fields[0]. The fragment itself is described by
     * MetadataFragmentsMapper.fields.
     */
    static final ResponseField[] fields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())};

    final String typename;

    private final MetadataFragments fragments;

    private transient volatile String toStringCache;

    private transient volatile int hashCodeValue;

    private transient volatile boolean hashCodeComputed;

    public Metadata(String typename, MetadataFragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public MetadataFragments getFragments() {
      return this.fragments;
    }

    /**
     * Writes the type name, then lets the fragments marshaller write into the same writer, so both
     * land on one object.
     */
    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], Metadata.this.typename);
          Metadata.this.fragments.marshaller().marshal(writer);
        }
      };
    }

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

    /**
     * Uses the same multiply-and-XOR scheme as Banner.hashCode, over typename and then fragments.
     */
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        hashCodeValue = h;
        hashCodeComputed = true;
      }
      return hashCodeValue;
    }

    public String toString() {
      if (toStringCache == null) {
        toStringCache = "Metadata{"
            + "__typename=" + typename + ", "
            + "fragments=" + fragments
            + "}";
      }
      return toStringCache;
    }

    /**
     * Reads the type name, then passes the same reader to fragmentsMapper, so the fragment is read
     * from this object, not from a nested one.
     */
    public static final class MetadataMapper implements ResponseFieldMapper<Metadata> {
      final MetadataFragments.MetadataFragmentsMapper fragmentsMapper = new MetadataFragments.MetadataFragmentsMapper();

      @Override
      public Metadata map(ResponseReader reader) {
        final String typename = reader.readString(fields[0]);
        final MetadataFragments fragments = fragmentsMapper.map(reader);
        return new Metadata(typename, fragments);
      }
    }

    /**
     * Holds the package-level app.chat.data.Metadata, read as a fragment of the enclosing metadata
     * object.
     */
    public static class MetadataFragments {
      final app.chat.data.Metadata metadata;

      private transient volatile String toStringCache;

      private transient volatile int hashCodeValue;

      private transient volatile boolean hashCodeComputed;

      public MetadataFragments(app.chat.data.Metadata metadata) {
        this.metadata = Utils.checkNotNull(metadata, "metadata == null");
      }

      public app.chat.data.Metadata getMetadata() {
        return this.metadata;
      }

      public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
        return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
          public void marshal(ResponseWriter writer) {
            // Unlike writeObject, writeFragment takes no field descriptor, so the fragment's
            // output goes to the object this writer is writing.
            writer.writeFragment(metadata.marshaller());
          }
        };
      }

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

      /**
       * With one field the result is 1000003 XOR metadata.hashCode(); a metadata hash of 0 gives
       * 1000003.
       */
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= metadata.hashCode();
          hashCodeValue = h;
          hashCodeComputed = true;
        }
        return hashCodeValue;
      }

      public String toString() {
        if (toStringCache == null) {
          // The label is Fragments, not the class name, so Metadata.toString prints
          // fragments=Fragments{metadata=...}.
          toStringCache = "Fragments{"
              + "metadata=" + metadata
              + "}";
        }
        return toStringCache;
      }

      public static final class MetadataFragmentsMapper implements ResponseFieldMapper<MetadataFragments> {
        /**
         * This entry has an empty condition list, unlike the type-conditioned fragment entries in
         * RichText.
         */
        final static ResponseField[] fields = {ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())};

        /**
         * Refers to the package-level Metadata's mapper, not Banner.Metadata.MetadataMapper, which
         * would lead straight back to this class.
         */
        final app.chat.data.Metadata.MetadataMapper metadataMapper = new app.chat.data.Metadata.MetadataMapper();

        @Override
        public MetadataFragments map(ResponseReader reader) {
          final app.chat.data.Metadata metadata = reader.readFragment(fields[0], new ResponseReader.ObjectReader<app.chat.data.Metadata>() {
            @Override
            public app.chat.data.Metadata read(ResponseReader reader) {
              return metadataMapper.map(reader);
            }
          });
          // The constructor throws if readFragment returned null.
          return new MetadataFragments(metadata);
        }
      }
    }
  }

  /**
   * Same shape as Metadata: a type name plus a fragments holder that wraps the package-level
   * app.chat.data.Message, which this nested class hides by name.
   */
  public static class Message {
    static final ResponseField[] fields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())};

    final String typename;

    private final MessageFragments fragments;

    private transient volatile String toStringCache;

    private transient volatile int hashCodeValue;

    private transient volatile boolean hashCodeComputed;

    public Message(String typename, MessageFragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public MessageFragments getFragments() {
      return this.fragments;
    }

    /**
     * Writes the type name and then the fragment into the same writer, in the order MessageMapper
     * reads them.
     */
    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], Message.this.typename);
          Message.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Message) {
        Message that = (Message) o;
        return this.typename.equals(that.typename)
                && this.fragments.equals(that.fragments);
      }
      return false;
    }

    /**
     * Same scheme as Metadata.hashCode: 1000003 times 1, XOR typename's hash, times 1000003, XOR
     * fragments' hash.
     */
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        hashCodeValue = h;
        hashCodeComputed = true;
      }
      return hashCodeValue;
    }

    public String toString() {
      if (toStringCache == null) {
        toStringCache = "Message{"
            + "__typename=" + typename + ", "
            + "fragments=" + fragments
            + "}";
      }
      return toStringCache;
    }

    public static final class MessageMapper implements ResponseFieldMapper<Message> {
      final MessageFragments.MessageFragmentsMapper fragmentsMapper = new MessageFragments.MessageFragmentsMapper();

      @Override
      public Message map(ResponseReader reader) {
        // Reads the type name, then passes the same reader to fragmentsMapper so the fragment
        // comes from this message object.
        final String typename = reader.readString(fields[0]);
        final MessageFragments fragments = fragmentsMapper.map(reader);
        return new Message(typename, fragments);
      }
    }

    /**
     * Holds the package-level app.chat.data.Message read as a fragment. The constructor rejects
     * null, so every Message has one.
     */
    public static class MessageFragments {
      final app.chat.data.Message message;

      private transient volatile String toStringCache;

      private transient volatile int hashCodeValue;

      private transient volatile boolean hashCodeComputed;

      public MessageFragments(app.chat.data.Message message) {
        this.message = Utils.checkNotNull(message, "message == null");
      }

      public app.chat.data.Message getMessage() {
        return this.message;
      }

      public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
        return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
          public void marshal(ResponseWriter writer) {
            // The fragment is written with no field descriptor, directly onto the message object
            // this writer is writing.
            writer.writeFragment(message.marshaller());
          }
        };
      }

      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof MessageFragments) {
          MessageFragments that = (MessageFragments) o;
          return this.message.equals(that.message);
        }
        return false;
      }

      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          // With one field the hash is 1000003 XOR message.hashCode().
          h ^= message.hashCode();
          hashCodeValue = h;
          hashCodeComputed = true;
        }
        return hashCodeValue;
      }

      public String toString() {
        if (toStringCache == null) {
          toStringCache = "Fragments{"
              + "message=" + message
              + "}";
        }
        return toStringCache;
      }

      public static final class MessageFragmentsMapper implements ResponseFieldMapper<MessageFragments> {
        final static ResponseField[] fields = {ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())};

        /**
         * Uses the package-level Message's mapper; the fully qualified name avoids the nested
         * Message.MessageMapper.
         */
        final app.chat.data.Message.MessageMapper messageMapper = new app.chat.data.Message.MessageMapper();

        @Override
        public MessageFragments map(ResponseReader reader) {
          final app.chat.data.Message message = reader.readFragment(fields[0], new ResponseReader.ObjectReader<app.chat.data.Message>() {
            @Override
            public app.chat.data.Message read(ResponseReader reader) {
              return messageMapper.map(reader);
            }
          });
          // Throws through checkNotNull if the fragment read came back null.
          return new MessageFragments(message);
        }
      }
    }
  }
}
