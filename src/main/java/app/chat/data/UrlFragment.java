/*
 * Holds a required link string and a required authRequired flag, along with the typename.
 * UrlFragmentMapper reads the three fields in FIELDS order, and the marshaller writes them back in
 * that order, boxing the flag for the writer. Equality, the cached hash and the cached text use
 * all three fields.
 */
package app.chat.data;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Collections;

public class UrlFragment {
  static final ResponseField[] FIELDS = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), 
    ResponseField.forBoolean("authRequired", "authRequired", null, false, Collections.<ResponseField.Condition>emptyList()), 
    ResponseField.forString("link", "link", null, false, Collections.<ResponseField.Condition>emptyList())
  };
  
  final String typename;
  
  /**
   * A primitive, so an instance can never hold a missing flag, and the mapper must unbox the value
   * it reads.
   */
  final boolean authRequired;
  
  final String link;
  
  private transient volatile String cachedToString;
  
  private transient volatile int cachedHashCode;
  
  private transient volatile boolean hashCodeComputed;
  
  public UrlFragment(String typename, boolean authRequired, String link) {
    this.typename = Utils.checkNotNull(typename, "__typename == null");
    this.authRequired = authRequired;
    // typename and link are rejected when null, so every instance carries both.
    this.link = (String)Utils.checkNotNull(link, "link == null");
  }
  
  public boolean isAuthRequired() {
    return this.authRequired;
  }
  
  public String getLink() {
    return this.link;
  }
  
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(UrlFragment.FIELDS[0], UrlFragment.this.typename);
          // Boxed only because the writer takes a Boolean.
          writer.writeBoolean(UrlFragment.FIELDS[1], Boolean.valueOf(UrlFragment.this.authRequired));
          writer.writeString(UrlFragment.FIELDS[2], UrlFragment.this.link);
        }
      };
  }
  
  public boolean equals(Object o) {
    if (o == this)
      return true; 
    if (o instanceof UrlFragment) {
      UrlFragment that = (UrlFragment)o;
      // The flag is compared with == because it is a primitive. The two strings are compared with
      // equals and are non-null, as guaranteed by the constructor.
      return (this.typename.equals(that.typename) && this.authRequired == that.authRequired && this.link.equals(that.link));
    } 
    return false;
  }
  
  public int hashCode() {
    if (!this.hashCodeComputed) {
      int h = 1;
      h *= 1000003;
      h ^= this.typename.hashCode();
      h *= 1000003;
      // Boolean.hashCode gives 1231 for true and 1237 for false, so the flag alone changes this
      // step's XOR.
      h ^= Boolean.valueOf(this.authRequired).hashCode();
      h *= 1000003;
      h ^= this.link.hashCode();
      this.cachedHashCode = h;
      this.hashCodeComputed = true;
    } 
    return this.cachedHashCode;
  }
  
  public String toString() {
    if (this.cachedToString == null)
      this.cachedToString = "URLFragment{__typename=" + this.typename + ", authRequired=" + this.authRequired + ", link=" + this.link + "}"; 
    return this.cachedToString;
  }
  
  public static final class UrlFragmentMapper implements ResponseFieldMapper<UrlFragment> {
    @Override
    public UrlFragment map(ResponseReader reader) {
      String typename = reader.readString(UrlFragment.FIELDS[0]);
      // booleanValue() unboxes the read result, so a null authRequired throws NullPointerException
      // here, before the constructor runs.
      boolean authRequired = reader.readBoolean(UrlFragment.FIELDS[1]).booleanValue();
      String link = reader.readString(UrlFragment.FIELDS[2]);
      // typename and link get their null checks in the constructor.
      return new UrlFragment(typename, authRequired, link);
    }
  }
}
