/*
 * Holds a required __typename and an optional message type, and converts the type between its raw
 * string form in the response and the MessageType enum. MetadataMapper reads both strings and
 * turns the second into an enum with MessageType.safeValueOf. marshaller() writes the enum back
 * through rawValue(). toString() and hashCode() results are cached after first use.
 */
package app.chat.data;

import com.ai.pbp.api.graphql.type.MessageType;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Collections;

public class Metadata {
  /**
   * The type is declared as a plain optional string field, so the conversion to and from
   * MessageType happens in the mapper and marshaller, not in the reader or writer.
   */
  static final ResponseField[] FIELDS = new ResponseField[] {
    ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
    ResponseField.forString("type", "type", null, true, Collections.emptyList())
  };

  final String typename;

  final MessageType type;

  // Lazily computed and cached by toString() and hashCode().
  private transient volatile String $toString;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  public Metadata(String __typename, MessageType type) {
    this.typename = Utils.checkNotNull(__typename, "__typename == null");
    this.type = type;
  }

  public MessageType type() {
    return this.type;
  }

  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString(FIELDS[0], Metadata.this.typename);
        // A null type is written as a null string instead of calling rawValue() on it.
        writer.writeString(FIELDS[1], Metadata.this.type != null ? Metadata.this.type.rawValue() : null);
      }
    };
  }

  @Override
  public String toString() {
    if (this.$toString == null) {
      this.$toString = "Metadata{__typename=" + this.typename + ", type=" + this.type + "}";
    }
    return this.$toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this)
      return true;
    if (o instanceof Metadata) {
      Metadata that = (Metadata)o;
      return (this.typename.equals(that.typename) && ((this.type == null) ? (that.type == null) : this.type.equals(that.type)));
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
      // Uses the enum's own hashCode, with 0 standing in for an absent type, matching the
      // null-safe comparison in equals.
      h ^= (this.type == null) ? 0 : this.type.hashCode();
      this.$hashCode = h;
      this.$hashCodeMemoized = true;
    }
    return this.$hashCode;
  }

  public static final class MetadataMapper implements ResponseFieldMapper<Metadata> {
    @Override
    public Metadata map(ResponseReader reader) {
      String typename = reader.readString(Metadata.FIELDS[0]);
      String typeValue = reader.readString(Metadata.FIELDS[1]);
      // The null check keeps an absent value null, so safeValueOf is only called with a string
      // actually present in the response.
      MessageType type = (typeValue != null) ? MessageType.safeValueOf(typeValue) : null;
      return new Metadata(typename, type);
    }
  }
}
