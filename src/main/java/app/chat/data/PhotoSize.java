/*
 * Converts a photo-size response object, with an optional nested Size holding height and width,
 * between Apollo's reader/writer and immutable Java values. PhotoSizeMapper reads __typename,
 * authRequired, the nested size object and url in FIELDS order, and it hands the nested object to
 * one reused SizeMapper. marshaller() writes the same four entries back and delegates the nested
 * object to Size's own marshaller. Size repeats this pattern one level down with its own FIELDS
 * array. __typename and url are required, size may be null, and both classes compute hashCode and
 * toString once on first use.
 */
package app.chat.data;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Collections;

public class PhotoSize {
  /**
   * Index 2 is the nested object and is the only optional entry.
   */
  static final ResponseField[] FIELDS = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
    ResponseField.forBoolean("authRequired", "authRequired", null, false, Collections.emptyList()),
    ResponseField.forObject("size", "size", null, true, Collections.emptyList()),
    ResponseField.forString("url", "url", null, false, Collections.emptyList())
  };

  final String typename;

  final boolean authRequired;

  final Size size;

  final String url;

  private transient volatile String cachedToString;

  private transient volatile int cachedHashCode;

  private transient volatile boolean hashCodeCalculated;

  public PhotoSize(String typename, boolean authRequired, Size size,
      String url) {
    this.typename = Utils.checkNotNull(typename, "__typename == null");
    this.authRequired = authRequired;
    this.size = size;
    // A null url is rejected with "url == null", while a null size is simply stored.
    this.url = Utils.checkNotNull(url, "url == null");
  }

  public Size size() {
    return this.size;
  }

  public String url() {
    return this.url;
  }

  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString(FIELDS[0], typename);
        writer.writeBoolean(FIELDS[1], authRequired);
        // A null size is written as a null object instead of calling marshaller() on it.
        writer.writeObject(FIELDS[2], size != null ? size.marshaller() : null);
        writer.writeString(FIELDS[3], url);
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PhotoSize) {
      PhotoSize that = (PhotoSize) o;
      // size is compared through Size.equals, so two photo sizes whose Size objects are built
      // separately but hold equal values are equal.
      return this.typename.equals(that.typename)
       && this.authRequired == that.authRequired
       && ((this.size == null) ? (that.size == null) : this.size.equals(that.size))
       && this.url.equals(that.url);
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
      // Boolean.hashCode gives 1231 for true and 1237 for false, so authRequired always changes
      // the hash.
      h ^= Boolean.valueOf(authRequired).hashCode();
      h *= 1000003;
      // Uses Size.hashCode, which is itself cached inside the Size instance.
      h ^= (size == null) ? 0 : size.hashCode();
      h *= 1000003;
      h ^= url.hashCode();
      cachedHashCode = h;
      hashCodeCalculated = true;
    }
    return cachedHashCode;
  }

  @Override
  public String toString() {
    if (cachedToString == null) {
      // The nested size prints through Size.toString, for example "size=Size{__typename=...,
      // height=480, width=640}", or "size=null".
      cachedToString = "PhotoSize{"
        + "__typename=" + typename + ", "
        + "authRequired=" + authRequired + ", "
        + "size=" + size + ", "
        + "url=" + url
        + "}";
    }
    return cachedToString;
  }

  public static class Size {
    /**
     * This array is separate from the outer FIELDS: here index 1 is height and index 2 is width,
     * and both are non-null.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forInt("height", "height", null, false, Collections.emptyList()),
      ResponseField.forInt("width", "width", null, false, Collections.emptyList())
    };

    final String typename;

    final int height;

    final int width;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeCalculated;

    public Size(String typename, int height, int width) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.height = height;
      this.width = width;
    }

    public int height() {
      return this.height;
    }

    public int width() {
      return this.width;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeInt(FIELDS[1], height);
          writer.writeInt(FIELDS[2], width);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Size) {
        Size that = (Size) o;
        return this.typename.equals(that.typename)
         && this.height == that.height
         && this.width == that.width;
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
        // height and width are XORed in as raw ints, so a Size with height 0 and width 0 changes
        // the hash only through the multiplications.
        h ^= height;
        h *= 1000003;
        h ^= width;
        cachedHashCode = h;
        hashCodeCalculated = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Size{"
          + "__typename=" + typename + ", "
          + "height=" + height + ", "
          + "width=" + width
          + "}";
      }
      return cachedToString;
    }

    public static final class SizeMapper implements ResponseFieldMapper<Size> {
      @Override
      public Size map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // The reader's boxed Integer is unboxed into int, so a missing height or width fails here
        // with a NullPointerException before the constructor is reached.
        final int height = reader.readInt(FIELDS[1]);
        final int width = reader.readInt(FIELDS[2]);
        return new Size(typename, height, width);
      }
    }
  }

  public static final class PhotoSizeMapper implements ResponseFieldMapper<PhotoSize> {
    /**
     * Created once for each PhotoSizeMapper and reused for every nested size it reads.
     */
    final Size.SizeMapper sizeMapper = new Size.SizeMapper();

    @Override
    public PhotoSize map(ResponseReader reader) {
      final String typename = reader.readString(FIELDS[0]);
      final boolean authRequired = reader.readBoolean(FIELDS[1]);
      // readObject passes a reader for the nested object, and SizeMapper then reads Size's own
      // FIELDS from that nested reader.
      final Size size = reader.readObject(FIELDS[2], new ResponseReader.ObjectReader<Size>() {
        @Override
        public Size read(ResponseReader reader) {
          return sizeMapper.map(reader);
        }
      });
      final String url = reader.readString(FIELDS[3]);
      return new PhotoSize(typename, authRequired, size, url);
    }
  }
}
