/*
 * Holds a response object made of an index, a name and a string stored under "text", and converts
 * it between Apollo's reader/writer and an immutable Java value. PlainTextMessagePartMapper reads
 * the four FIELDS entries in order into the constructor, and marshaller() writes them back in that
 * same order. Every value is required. Equality covers all four fields, and hashCode and toString
 * are computed once for each instance and then reused.
 */
package app.chat.data;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Collections;

public class PlainText {
  /**
   * This has the same shape as PlainPart's array except that the last entry is named "text", so
   * the two types read and write different keys.
   */
  static final ResponseField[] FIELDS = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
    ResponseField.forInt("index", "index", null, false, Collections.emptyList()),
    ResponseField.forString("name", "name", null, false, Collections.emptyList()),
    ResponseField.forString("text", "text", null, false, Collections.emptyList())
  };

  final String typename;

  final int index;

  final String name;

  final String text;

  private transient volatile String cachedToString;

  private transient volatile int cachedHashCode;

  private transient volatile boolean hashCodeCalculated;

  public PlainText(String typename, int index, String name, String text) {
    this.typename = Utils.checkNotNull(typename, "__typename == null");
    this.index = index;
    this.name = Utils.checkNotNull(name, "name == null");
    // A null text is rejected with "text == null", but an empty string is accepted.
    this.text = Utils.checkNotNull(text, "text == null");
  }

  public String text() {
    return this.text;
  }

  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString(FIELDS[0], typename);
        writer.writeInt(FIELDS[1], index);
        writer.writeString(FIELDS[2], name);
        writer.writeString(FIELDS[3], text);
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PlainText) {
      PlainText that = (PlainText) o;
      return this.typename.equals(that.typename)
       && this.index == that.index
       && this.name.equals(that.name)
       && this.text.equals(that.text);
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
      // For example, index 0 leaves the hash unchanged at this step, so only the multiplications
      // around it contribute.
      h ^= index;
      h *= 1000003;
      h ^= name.hashCode();
      h *= 1000003;
      h ^= text.hashCode();
      cachedHashCode = h;
      hashCodeCalculated = true;
    }
    return cachedHashCode;
  }

  @Override
  public String toString() {
    if (cachedToString == null) {
      // The full text is printed, so a long message gives an equally long string.
      cachedToString = "PlainText{"
        + "__typename=" + typename + ", "
        + "index=" + index + ", "
        + "name=" + name + ", "
        + "text=" + text
        + "}";
    }
    return cachedToString;
  }

  public static final class PlainTextMessagePartMapper implements ResponseFieldMapper<PlainText> {
    @Override
    public PlainText map(ResponseReader reader) {
      final String typename = reader.readString(FIELDS[0]);
      // The result is unboxed into int, so a missing index fails here and not in the constructor.
      final int index = reader.readInt(FIELDS[1]);
      final String name = reader.readString(FIELDS[2]);
      final String text = reader.readString(FIELDS[3]);
      return new PlainText(typename, index, name, text);
    }
  }
}
