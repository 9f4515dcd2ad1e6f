/*
 * Holds a label, a url and an authRequired flag, all required, and converts them to and from
 * Apollo's response format. NotificationMapper reads the four FIELDS entries in order and builds
 * the object. marshaller() writes them back in the same order, boxing the flag. Because the
 * constructor rejects null strings, equals and hashCode use every field without null checks; their
 * results, like toString(), are cached after first computation.
 */
package app.chat.data;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Collections;

public class Notification {
  /**
   * Every entry is marked non-optional. This matches the constructor's null checks on the three
   * strings, while the primitive boolean has no null state at all.
   */
  static final ResponseField[] FIELDS = new ResponseField[] {
    ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
    ResponseField.forString("label", "label", null, false, Collections.emptyList()),
    ResponseField.forString("url", "url", null, false, Collections.emptyList()),
    ResponseField.forBoolean("authRequired", "authRequired", null, false, Collections.emptyList())
  };

  final String typename;

  final String label;

  final String url;

  /**
   * Primitive, so once an instance exists a missing value cannot be represented.
   */
  final boolean authRequired;

  // Lazily computed and cached by toString() and hashCode().
  private transient volatile String $toString;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  public Notification(String __typename, String label, String url,
      boolean authRequired) {
    this.typename = Utils.checkNotNull(__typename, "__typename == null");
    // The checks run in argument order, so a null label is reported before a null url.
    this.label = Utils.checkNotNull(label, "label == null");
    this.url = Utils.checkNotNull(url, "url == null");
    this.authRequired = authRequired;
  }

  public String label() {
    return this.label;
  }

  public String url() {
    return this.url;
  }

  public boolean authRequired() {
    return this.authRequired;
  }

  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString(FIELDS[0], Notification.this.typename);
        writer.writeString(FIELDS[1], Notification.this.label);
        writer.writeString(FIELDS[2], Notification.this.url);
        // Boxed only because the writer takes a Boolean; the value written is never null.
        writer.writeBoolean(FIELDS[3], Boolean.valueOf(Notification.this.authRequired));
      }
    };
  }

  @Override
  public String toString() {
    if (this.$toString == null) {
      this.$toString = "Notification{__typename=" + this.typename + ", label=" + this.label + ", url=" + this.url + ", authRequired=" + this.authRequired + "}";
    }
    return this.$toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this)
      return true;
    if (o instanceof Notification) {
      Notification that = (Notification)o;
      // Compares the strings with equals and the flag with ==. No null guards are needed, since
      // the constructor guarantees non-null strings.
      return (this.typename.equals(that.typename) && this.label.equals(that.label) && this.url.equals(that.url) && this.authRequired == that.authRequired);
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
      h ^= this.label.hashCode();
      h *= 1000003;
      h ^= this.url.hashCode();
      h *= 1000003;
      // Boolean.hashCode gives 1231 for true and 1237 for false. Two notifications that differ
      // only in the flag therefore end with h ^ 1231 versus h ^ 1237, which always differ.
      h ^= Boolean.valueOf(this.authRequired).hashCode();
      this.$hashCode = h;
      this.$hashCodeMemoized = true;
    }
    return this.$hashCode;
  }

  public static final class NotificationMapper implements ResponseFieldMapper<Notification> {
    @Override
    public Notification map(ResponseReader reader) {
      String typename = reader.readString(Notification.FIELDS[0]);
      String label = reader.readString(Notification.FIELDS[1]);
      String url = reader.readString(Notification.FIELDS[2]);
      // Unboxes the reader's Boolean directly. If the reader returned null here, the unboxing
      // would throw NullPointerException before the constructor runs.
      boolean authRequired = reader.readBoolean(Notification.FIELDS[3]).booleanValue();
      return new Notification(typename, label, url, authRequired);
    }
  }
}
