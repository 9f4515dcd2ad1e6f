/*
 * Holds a date-time value as a required typename and a required iso8601 string. DateTimeMapper
 * reads it from a response object, and the marshaller writes it back in the same two-field order.
 * The string is stored as read and never parsed. equals, hashCode and toString use both fields,
 * and the hash and the text are cached after the first call.
 */
package app.chat.data;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Collections;

public class DateTime {
  static final ResponseField[] FIELDS = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), 
    ResponseField.forString("iso8601", "iso8601", null, false, Collections.<ResponseField.Condition>emptyList())
  };
  
  final String typename;
  
  final String iso8601;
  
  private transient volatile String cachedToString;
  
  private transient volatile int cachedHashCode;
  
  private transient volatile boolean hashCodeComputed;
  
  /**
   * Both arguments are rejected when null, so every instance holds two non-null strings. That is
   * why equals and hashCode can call methods on them without null checks.
   */
  public DateTime(String typename, String iso8601) {
    this.typename = Utils.checkNotNull(typename, "__typename == null");
    this.iso8601 = (String)Utils.checkNotNull(iso8601, "iso8601 == null");
  }
  
  public String getIso8601() {
    return this.iso8601;
  }
  
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(DateTime.FIELDS[0], DateTime.this.typename);
          writer.writeString(DateTime.FIELDS[1], DateTime.this.iso8601);
        }
      };
  }
  
  public boolean equals(Object o) {
    if (o == this)
      return true; 
    if (o instanceof DateTime) {
      DateTime that = (DateTime)o;
      return (this.typename.equals(that.typename) && this.iso8601.equals(that.iso8601));
    } 
    return false;
  }
  
  public int hashCode() {
    // h starts at 1 and becomes 1000003, then takes typename's hash by XOR. It is multiplied by
    // 1000003 again, with int wraparound, and takes iso8601's hash the same way.
    if (!this.hashCodeComputed) {
      int h = 1;
      h *= 1000003;
      h ^= this.typename.hashCode();
      h *= 1000003;
      h ^= this.iso8601.hashCode();
      this.cachedHashCode = h;
      this.hashCodeComputed = true;
    } 
    return this.cachedHashCode;
  }
  
  public String toString() {
    if (this.cachedToString == null)
      this.cachedToString = "DateTime{__typename=" + this.typename + ", iso8601=" + this.iso8601 + "}"; 
    // Built once from both fields and reused. Because the fields never change, the cached text
    // stays accurate.
    return this.cachedToString;
  }
  
  public static final class DateTimeMapper implements ResponseFieldMapper<DateTime> {
    @Override
    public DateTime map(ResponseReader reader) {
      // A null read for either field fails in the constructor's null check rather than here.
      String typename = reader.readString(DateTime.FIELDS[0]);
      String iso8601 = reader.readString(DateTime.FIELDS[1]);
      return new DateTime(typename, iso8601);
    }
  }
}
