/*
 * Holds a response object made of an index, a name and a string stored under "plain", and converts
 * it between Apollo's reader/writer and an immutable Java value. The nested mapper reads the four
 * FIELDS entries in order into the constructor, and marshaller() writes them back in the same
 * order. Every entry is required. hashCode and toString are built once and then reused.
 */
package app.chat.data;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Collections;

public class PlainPart {
  /**
   * None of the four entries is optional; the mapper and the marshaller share these index
   * positions.
   */
  static final ResponseField[] FIELDS = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
    ResponseField.forInt("index", "index", null, false, Collections.emptyList()),
    ResponseField.forString("name", "name", null, false, Collections.emptyList()),
    ResponseField.forString("plain", "plain", null, false, Collections.emptyList())
  };

  final String typename;

  final int index;

  final String name;

  final String plain;

  private transient volatile String cachedToString;

  private transient volatile int cachedHashCode;

  private transient volatile boolean hashCodeCalculated;

  public PlainPart(String typename, int index, String name,
      String plain) {
    // typename, name and plain are each rejected when null, each with its own message; index is a
    // primitive and needs no check.
    this.typename = Utils.checkNotNull(typename, "__typename == null");
    this.index = index;
    this.name = Utils.checkNotNull(name, "name == null");
    this.plain = Utils.checkNotNull(plain, "plain == null");
  }

  public String plain() {
    return this.plain;
  }

  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString(FIELDS[0], typename);
        writer.writeInt(FIELDS[1], index);
        writer.writeString(FIELDS[2], name);
        writer.writeString(FIELDS[3], plain);
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PlainPart) {
      PlainPart that = (PlainPart) o;
      // Strings are compared by content and index by value, so two parts read from the same
      // response are equal.
      return this.typename.equals(that.typename)
       && this.index == that.index
       && this.name.equals(that.name)
       && this.plain.equals(that.plain);
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!hashCodeCalculated) {
      int h = 1;
      h *= 1000003;
      h ^= typename.hashCode();
      h *= 1000003;
      // The index is XORed in as its raw int value; for example, index 3 flips the two lowest bits
      // of the running hash.
      h ^= index;
      h *= 1000003;
      h ^= name.hashCode();
      h *= 1000003;
      h ^= plain.hashCode();
      cachedHashCode = h;
      hashCodeCalculated = true;
    }
    return cachedHashCode;
  }

  @Override
  public String toString() {
    if (cachedToString == null) {
      cachedToString = "PlainPart{"
        + "__typename=" + typename + ", "
        + "index=" + index + ", "
        + "name=" + name + ", "
        + "plain=" + plain
        + "}";
    }
    return cachedToString;
  }

  public static final class BackwardCompatibilityPlainMessagePartMapper implements ResponseFieldMapper<PlainPart> {
    @Override
    public PlainPart map(ResponseReader reader) {
      final String typename = reader.readString(FIELDS[0]);
      // The reader's boxed result is unboxed into int, so a missing index fails before the
      // constructor runs.
      final int index = reader.readInt(FIELDS[1]);
      final String name = reader.readString(FIELDS[2]);
      final String plain = reader.readString(FIELDS[3]);
      return new PlainPart(typename, index, name, plain);
    }
  }
}
