/*
 * Represents the typed fragment matched in a method item: a required typename and name, plus an
 * optional method value held as the TypographicalEmphasis enum. The mapper converts the method
 * string to the enum on read, and the marshaller converts it back with rawValue on write. The enum
 * is therefore the in-memory form and the string the wire form. Equality, the cached hash and the
 * cached text use all three fields.
 */
package app.chat.data;

import com.ai.pbp.api.graphql.type.TypographicalEmphasis;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Collections;

public class TypographicalEmphasis2 {
  /**
   * method is the only optional entry, matching the only field the constructor allows to be null.
   */
  static final ResponseField[] FIELDS = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), 
    ResponseField.forString("method", "method", null, true, Collections.<ResponseField.Condition>emptyList()), 
    ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList())
  };
  
  final String typename;
  
  final TypographicalEmphasis method;
  
  final String name;
  
  private transient volatile String cachedToString;
  
  private transient volatile int cachedHashCode;
  
  private transient volatile boolean hashCodeComputed;
  
  /**
   * typename and name are rejected when null, while method may be null.
   */
  public TypographicalEmphasis2(String typename, TypographicalEmphasis method, String name) {
    this.typename = Utils.checkNotNull(typename, "__typename == null");
    this.method = method;
    this.name = (String)Utils.checkNotNull(name, "name == null");
  }
  
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(TypographicalEmphasis2.FIELDS[0], TypographicalEmphasis2.this.typename);
          // A null method is written as a null string instead of calling rawValue on it.
          writer.writeString(TypographicalEmphasis2.FIELDS[1], (TypographicalEmphasis2.this.method != null) ? TypographicalEmphasis2.this.method.rawValue() : null);
          writer.writeString(TypographicalEmphasis2.FIELDS[2], TypographicalEmphasis2.this.name);
        }
      };
  }
  
  public TypographicalEmphasis getMethod() {
    return this.method;
  }
  
  public boolean equals(Object o) {
    if (o == this)
      return true; 
    if (o instanceof TypographicalEmphasis2) {
      TypographicalEmphasis2 that = (TypographicalEmphasis2)o;
      // method is compared null-safely, while typename and name are compared directly because the
      // constructor guarantees they are non-null.
      return (this.typename.equals(that.typename) && ((this.method == null) ? (
        (that.method == null)) : this.method.equals(that.method)) && this.name
        .equals(that.name));
    } 
    return false;
  }
  
  public int hashCode() {
    if (!this.hashCodeComputed) {
      int h = 1;
      h *= 1000003;
      h ^= this.typename.hashCode();
      h *= 1000003;
      // A null method adds 0 at this step.
      h ^= ((this.method == null) ? 0 : this.method.hashCode());
      h *= 1000003;
      h ^= this.name.hashCode();
      this.cachedHashCode = h;
      this.hashCodeComputed = true;
    } 
    return this.cachedHashCode;
  }
  
  public String toString() {
    if (this.cachedToString == null)
      this.cachedToString = "TypographicalEmphasis{__typename=" + this.typename + ", method=" + this.method + ", name=" + this.name + "}"; 
    return this.cachedToString;
  }
  
  public static final class TypographicalEmphasis2Mapper implements ResponseFieldMapper<TypographicalEmphasis2> {
    @Override
    public TypographicalEmphasis2 map(ResponseReader reader) {
      String typename = reader.readString(TypographicalEmphasis2.FIELDS[0]);
      String methodValue = reader.readString(TypographicalEmphasis2.FIELDS[1]);
      // The conversion runs only for a non-null string, so a missing value stays null instead of
      // going through safeValueOf.
      TypographicalEmphasis method = (methodValue != null) ? TypographicalEmphasis.safeValueOf(methodValue) : null;
      String name = reader.readString(TypographicalEmphasis2.FIELDS[2]);
      return new TypographicalEmphasis2(typename, method, name);
    }
  }
}
