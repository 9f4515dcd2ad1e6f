/*
 * Represents a message as a required __typename plus a required Fragments holder with five
 * optional slots, one per message part type. MessageMapper reads the typename and delegates to
 * FragmentsMapper, which asks the same reader for each type-conditioned fragment and builds
 * Fragments from whatever comes back. marshaller() mirrors this: it writes the typename, then lets
 * Fragments write each non-null part into the same writer. Both classes are immutable and cache
 * their toString() and hashCode() results after first use. The part classes DatePart, PlainPart,
 * PlainText, Link and RichText each supply the mapper and marshaller that this file calls.
 */
package app.chat.data;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Arrays;
import java.util.Collections;

public class Message {
  /**
   * The mapper and marshaller reach the typename through FIELDS[0]. The per-part fragment fields
   * are declared separately in FragmentsMapper.FIELDS.
   */
  static final ResponseField[] FIELDS = new ResponseField[] {
    ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
    ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
  };

  final String typename;

  /**
   * Never null, because the constructor checks it, although any of the slots inside it may be
   * null.
   */
  private final Fragments fragments;

  // Lazily computed and cached by toString() and hashCode().
  private transient volatile String $toString;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  /**
   * Both arguments are required, and a null for either throws during construction. This lets
   * equals and hashCode dereference both fields without guards.
   */
  public Message(String __typename, Fragments fragments) {
    this.typename = Utils.checkNotNull(__typename, "__typename == null");
    this.fragments = Utils.checkNotNull(fragments, "fragments == null");
  }

  public Fragments fragments() {
    return this.fragments;
  }

  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString(FIELDS[0], Message.this.typename);
        // The fragments marshaller writes into the same writer right after the typename, so the
        // typename always comes first.
        Message.this.fragments.marshaller().marshal(writer);
      }
    };
  }

  @Override
  public String toString() {
    if (this.$toString == null) {
      this.$toString = "Message{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
    }
    return this.$toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this)
      return true;
    if (o instanceof Message) {
      Message that = (Message)o;
      // Delegates to Fragments.equals, which compares all five slots with null-safe checks.
      return (this.typename.equals(that.typename) && this.fragments.equals(that.fragments));
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!this.$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= this.typename.hashCode();
      h *= 1000003;
      h ^= this.fragments.hashCode();
      this.$hashCode = h;
      this.$hashCodeMemoized = true;
    }
    return this.$hashCode;
  }

  public static final class MessageMapper implements ResponseFieldMapper<Message> {
    /**
     * Created once per MessageMapper and reused across every map call.
     */
    final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

    @Override
    public Message map(ResponseReader reader) {
      String typename = reader.readString(Message.FIELDS[0]);
      // Reads from the same reader the typename came from, after that value has been read.
      Message.Fragments fragments = this.fragmentsMapper.map(reader);
      return new Message(typename, fragments);
    }
  }

  /**
   * Every slot is optional, and the constructor accepts any combination of nulls, including all
   * five.
   */
  public static class Fragments {
    final DatePart datePart;

    final PlainPart plainPart;

    final PlainText plainText;

    final Link link;

    final RichText richText;

    // Lazily computed and cached by toString() and hashCode().
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Fragments(DatePart datePart, PlainPart plainPart,
        PlainText plainText, Link link, RichText richText) {
      this.datePart = datePart;
      this.plainPart = plainPart;
      this.plainText = plainText;
      this.link = link;
      this.richText = richText;
    }

    public DatePart datePart() {
      return this.datePart;
    }

    public PlainPart plainPart() {
      return this.plainPart;
    }

    public PlainText plainText() {
      return this.plainText;
    }

    public Link link() {
      return this.link;
    }

    public RichText richText() {
      return this.richText;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Null slots are skipped, so a part that was absent on read is not written back. The
          // writes follow the fixed slot order: DatePart, PlainPart, PlainText, Link, RichText.
          if (Message.Fragments.this.datePart != null)
            writer.writeFragment(Message.Fragments.this.datePart.marshaller());
          if (Message.Fragments.this.plainPart != null)
            writer.writeFragment(Message.Fragments.this.plainPart.marshaller());
          if (Message.Fragments.this.plainText != null)
            writer.writeFragment(Message.Fragments.this.plainText.marshaller());
          if (Message.Fragments.this.link != null)
            writer.writeFragment(Message.Fragments.this.link.marshaller());
          if (Message.Fragments.this.richText != null)
            writer.writeFragment(Message.Fragments.this.richText.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      // Uses each part's own toString(), and a null slot prints as "null".
      if (this.$toString == null) {
        this.$toString = "Fragments{datePart=" + this.datePart + ", plainPart=" + this.plainPart + ", plainText=" + this.plainText + ", link=" + this.link + ", richText=" + this.richText + "}";
      }
      return this.$toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this)
        return true;
      if (o instanceof Fragments) {
        Fragments that = (Fragments)o;
        return ((this.datePart == null) ? (that.datePart == null) : this.datePart.equals(that.datePart)) && ((this.plainPart == null) ? (that.plainPart == null) : this.plainPart.equals(that.plainPart)) && ((this.plainText == null) ? (that.plainText == null) : this.plainText.equals(that.plainText)) && ((this.link == null) ? (that.link == null) : this.link.equals(that.link)) && ((this.richText == null) ? (that.richText == null) : this.richText.equals(that.richText));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Uses the same multiply-by-1000003-and-XOR scheme as Message.hashCode, with 0 for each null
      // slot. When all five slots are null, the result is 1000003 multiplied into h five times,
      // wrapping in int arithmetic.
      if (!this.$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (this.datePart == null) ? 0 : this.datePart.hashCode();
        h *= 1000003;
        h ^= (this.plainPart == null) ? 0 : this.plainPart.hashCode();
        h *= 1000003;
        h ^= (this.plainText == null) ? 0 : this.plainText.hashCode();
        h *= 1000003;
        h ^= (this.link == null) ? 0 : this.link.hashCode();
        h *= 1000003;
        h ^= (this.richText == null) ? 0 : this.richText.hashCode();
        this.$hashCode = h;
        this.$hashCodeMemoized = true;
      }
      return this.$hashCode;
    }

    /**
     * Builds a Fragments by offering each of the five type-conditioned fragment fields to the same
     * reader.
     */
    public static final class FragmentsMapper implements ResponseFieldMapper<Fragments> {
      // One fragment field per message part type; each is read only when the type condition matches.
      static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[] { ResponseField.Condition.typeCondition(new String[] { "DateMessagePart" }) })),
        ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[] { ResponseField.Condition.typeCondition(new String[] { "BackwardCompatibilityPlainMessagePart" }) })),
        ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[] { ResponseField.Condition.typeCondition(new String[] { "PlainTextMessagePart" }) })),
        ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[] { ResponseField.Condition.typeCondition(new String[] { "LinkMessagePart" }) })),
        ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[] { ResponseField.Condition.typeCondition(new String[] { "RichTextMessagePart" }) }))
      };

      /**
       * One mapper per part type. Each is created with this FragmentsMapper and reused on every
       * map call.
       */
      final DatePart.DatePartMapper datePartMapper = new DatePart.DatePartMapper();

      final PlainPart.BackwardCompatibilityPlainMessagePartMapper plainPartMapper = new PlainPart.BackwardCompatibilityPlainMessagePartMapper();

      final PlainText.PlainTextMessagePartMapper plainTextMapper = new PlainText.PlainTextMessagePartMapper();

      final Link.LinkMapper linkMapper = new Link.LinkMapper();

      final RichText.RichTextMapper richTextMapper = new RichText.RichTextMapper();

      @Override
      public Message.Fragments map(ResponseReader reader) {
        // Each anonymous ObjectReader only forwards to the stored mapper through the enclosing
        // FragmentsMapper instance, so no new mapper is built per read.
        DatePart datePart = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<DatePart>() {
              @Override
              public DatePart read(ResponseReader reader) {
                return Message.Fragments.FragmentsMapper.this.datePartMapper.map(reader);
              }
            });
        PlainPart plainPart = reader.readFragment(FIELDS[1], new ResponseReader.ObjectReader<PlainPart>() {
              @Override
              public PlainPart read(ResponseReader reader) {
                return Message.Fragments.FragmentsMapper.this.plainPartMapper.map(reader);
              }
            });
        PlainText plainText = reader.readFragment(FIELDS[2], new ResponseReader.ObjectReader<PlainText>() {
              @Override
              public PlainText read(ResponseReader reader) {
                return Message.Fragments.FragmentsMapper.this.plainTextMapper.map(reader);
              }
            });
        Link link = reader.readFragment(FIELDS[3], new ResponseReader.ObjectReader<Link>() {
              @Override
              public Link read(ResponseReader reader) {
                return Message.Fragments.FragmentsMapper.this.linkMapper.map(reader);
              }
            });
        RichText richText = reader.readFragment(FIELDS[4], new ResponseReader.ObjectReader<RichText>() {
              @Override
              public RichText read(ResponseReader reader) {
                return Message.Fragments.FragmentsMapper.this.richTextMapper.map(reader);
              }
            });
        // Passes on whatever combination of parts came back. Fragments does not check that at
        // least one slot is set.
        return new Message.Fragments(datePart, plainPart, plainText, link, richText);
      }
    }
  }
}
