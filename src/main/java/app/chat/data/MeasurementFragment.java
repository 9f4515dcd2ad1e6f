/*
 * Holds one response object made of a required __typename, two optional integers, six optional
 * doubles and four optional strings, and converts it to and from Apollo's response format.
 * MeasurementFragmentMapper reads the thirteen entries of FIELDS in order through a ResponseReader
 * and passes them to the constructor. marshaller() writes the same values back through a
 * ResponseWriter, using the same indices. Every data field is final, so toString() and hashCode()
 * compute their results once and cache them in transient volatile fields.
 */
package app.chat.data;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Collections;

public class MeasurementFragment {
  /**
   * Field descriptors addressed by position: the mapper and the marshaller both refer to fields as
   * FIELDS[n], so reordering or inserting an entry means updating both. The fourth argument marks
   * a field optional. Only __typename is required, which matches the constructor: it rejects a
   * null typename and accepts null for everything else.
   */
  static final ResponseField[] FIELDS = new ResponseField[] {
    ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
    ResponseField.forInt("week", "week", null, true, Collections.emptyList()),
    ResponseField.forInt("absoluteWeek", "absoluteWeek", null, true, Collections.emptyList()),
    ResponseField.forDouble("height", "height", null, true, Collections.emptyList()),
    ResponseField.forDouble("weight", "weight", null, true, Collections.emptyList()),
    ResponseField.forDouble("shoulders", "shoulders", null, true, Collections.emptyList()),
    ResponseField.forDouble("waist", "waist", null, true, Collections.emptyList()),
    ResponseField.forDouble("breast", "breast", null, true, Collections.emptyList()),
    ResponseField.forDouble("legs", "legs", null, true, Collections.emptyList()),
    ResponseField.forString("createdAt", "createdAt", null, true, Collections.emptyList()),
    ResponseField.forString("photoFront", "photoFront", null, true, Collections.emptyList()),
    ResponseField.forString("photoSide", "photoSide", null, true, Collections.emptyList()),
    ResponseField.forString("photoBack", "photoBack", null, true, Collections.emptyList())
  };

  /**
   * Never null, because the constructor enforces it. That is why equals and hashCode dereference
   * it without a null check, unlike every other field here.
   */
  final String typename;

  final Integer week;

  final Integer absoluteWeek;

  /**
   * The size values are boxed Doubles, so an absent value stays null through the mapper,
   * constructor and marshaller rather than turning into 0.0.
   */
  final Double height;

  final Double weight;

  final Double shoulders;

  final Double waist;

  final Double breast;

  final Double legs;

  /**
   * Kept as the raw string from the response; nothing here parses it into a date.
   */
  final String createdAt;

  final String photoFront;

  final String photoSide;

  final String photoBack;

  // Lazily computed and cached by toString() and hashCode().
  private transient volatile String $toString;

  /**
   * Only meaningful once $hashCodeMemoized is true. Zero is a legal hash result, so a separate
   * flag, rather than a zero check, records that the value has been computed.
   */
  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  /**
   * Stores each argument as given, with no copying or validation beyond the __typename null check.
   * That check throws before any field is assigned.
   */
  public MeasurementFragment(String __typename, Integer week,
      Integer absoluteWeek, Double height, Double weight,
      Double shoulders, Double waist, Double breast,
      Double legs, String createdAt, String photoFront,
      String photoSide, String photoBack) {
    this.typename = Utils.checkNotNull(__typename, "__typename == null");
    this.week = week;
    this.absoluteWeek = absoluteWeek;
    this.height = height;
    this.weight = weight;
    this.shoulders = shoulders;
    this.waist = waist;
    this.breast = breast;
    this.legs = legs;
    this.createdAt = createdAt;
    this.photoFront = photoFront;
    this.photoSide = photoSide;
    this.photoBack = photoBack;
  }

  public Integer week() {
    return this.week;
  }

  public Integer absoluteWeek() {
    return this.absoluteWeek;
  }

  public Double height() {
    return this.height;
  }

  public Double weight() {
    return this.weight;
  }

  public Double shoulders() {
    return this.shoulders;
  }

  public Double waist() {
    return this.waist;
  }

  public Double breast() {
    return this.breast;
  }

  public Double legs() {
    return this.legs;
  }

  public String createdAt() {
    return this.createdAt;
  }

  public String photoFront() {
    return this.photoFront;
  }

  public String photoSide() {
    return this.photoSide;
  }

  public String photoBack() {
    return this.photoBack;
  }

  /**
   * Each call returns a new marshaller that reads this instance's fields when marshal runs.
   * Because the fields are final, every marshal produces the same writes. Null optional values are
   * handed straight to the writer.
   */
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString(FIELDS[0], MeasurementFragment.this.typename);
        writer.writeInt(FIELDS[1], MeasurementFragment.this.week);
        writer.writeInt(FIELDS[2], MeasurementFragment.this.absoluteWeek);
        writer.writeDouble(FIELDS[3], MeasurementFragment.this.height);
        writer.writeDouble(FIELDS[4], MeasurementFragment.this.weight);
        writer.writeDouble(FIELDS[5], MeasurementFragment.this.shoulders);
        writer.writeDouble(FIELDS[6], MeasurementFragment.this.waist);
        writer.writeDouble(FIELDS[7], MeasurementFragment.this.breast);
        writer.writeDouble(FIELDS[8], MeasurementFragment.this.legs);
        writer.writeString(FIELDS[9], MeasurementFragment.this.createdAt);
        writer.writeString(FIELDS[10], MeasurementFragment.this.photoFront);
        writer.writeString(FIELDS[11], MeasurementFragment.this.photoSide);
        writer.writeString(FIELDS[12], MeasurementFragment.this.photoBack);
      }
    };
  }

  @Override
  public String toString() {
    // Two threads may both build the string. Since every field is final, they build equal strings,
    // and whichever write lands last is equivalent.
    if (this.$toString == null) {
      this.$toString = "MeasurementFragment{__typename=" + this.typename + ", week=" + this.week + ", absoluteWeek=" + this.absoluteWeek + ", height=" + this.height + ", weight=" + this.weight + ", shoulders=" + this.shoulders + ", waist=" + this.waist + ", breast=" + this.breast + ", legs=" + this.legs + ", createdAt=" + this.createdAt + ", photoFront=" + this.photoFront + ", photoSide=" + this.photoSide + ", photoBack=" + this.photoBack + "}";
    }
    return this.$toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this)
      return true;
    if (o instanceof MeasurementFragment) {
      MeasurementFragment that = (MeasurementFragment)o;
      // Double.equals compares bit patterns, so two NaN values count as equal while 0.0 and -0.0
      // do not. Double.hashCode is consistent with this, so equal objects still hash alike.
      return (this.typename.equals(that.typename) && ((this.week == null) ? (that.week == null) : this.week.equals(that.week)) && ((this.absoluteWeek == null) ? (that.absoluteWeek == null) : this.absoluteWeek.equals(that.absoluteWeek)) && ((this.height == null) ? (that.height == null) : this.height.equals(that.height)) && ((this.weight == null) ? (that.weight == null) : this.weight.equals(that.weight)) && ((this.shoulders == null) ? (that.shoulders == null) : this.shoulders.equals(that.shoulders)) && ((this.waist == null) ? (that.waist == null) : this.waist.equals(that.waist)) && ((this.breast == null) ? (that.breast == null) : this.breast.equals(that.breast)) && ((this.legs == null) ? (that.legs == null) : this.legs.equals(that.legs)) && ((this.createdAt == null) ? (that.createdAt == null) : this.createdAt.equals(that.createdAt)) && ((this.photoFront == null) ? (that.photoFront == null) : this.photoFront.equals(that.photoFront)) && ((this.photoSide == null) ? (that.photoSide == null) : this.photoSide.equals(that.photoSide)) && ((this.photoBack == null) ? (that.photoBack == null) : this.photoBack.equals(that.photoBack)));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starting from h = 1, each step multiplies by 1000003 and XORs in one field's hash, with null
    // contributing 0; int multiplication wraps on overflow. For example, the first multiply gives
    // h = 1000003 before the typename hash is XORed in. A null week then contributes only the
    // multiplication, with nothing XORed in.
    if (!this.$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= this.typename.hashCode();
      h *= 1000003;
      h ^= (this.week == null) ? 0 : this.week.hashCode();
      h *= 1000003;
      h ^= (this.absoluteWeek == null) ? 0 : this.absoluteWeek.hashCode();
      h *= 1000003;
      h ^= (this.height == null) ? 0 : this.height.hashCode();
      h *= 1000003;
      h ^= (this.weight == null) ? 0 : this.weight.hashCode();
      h *= 1000003;
      h ^= (this.shoulders == null) ? 0 : this.shoulders.hashCode();
      h *= 1000003;
      h ^= (this.waist == null) ? 0 : this.waist.hashCode();
      h *= 1000003;
      h ^= (this.breast == null) ? 0 : this.breast.hashCode();
      h *= 1000003;
      h ^= (this.legs == null) ? 0 : this.legs.hashCode();
      h *= 1000003;
      h ^= (this.createdAt == null) ? 0 : this.createdAt.hashCode();
      h *= 1000003;
      h ^= (this.photoFront == null) ? 0 : this.photoFront.hashCode();
      h *= 1000003;
      h ^= (this.photoSide == null) ? 0 : this.photoSide.hashCode();
      h *= 1000003;
      h ^= (this.photoBack == null) ? 0 : this.photoBack.hashCode();
      // The hash is stored before the flag is set. With both fields volatile, a thread that sees
      // the flag as true also sees the stored hash; the reverse order could let it return 0.
      this.$hashCode = h;
      this.$hashCodeMemoized = true;
    }
    return this.$hashCode;
  }

  /**
   * Reads the fields in FIELDS order and hands them to the constructor, which throws if the reader
   * yields a null __typename. Keeps no per-call state between map calls.
   */
  public static final class MeasurementFragmentMapper implements ResponseFieldMapper<MeasurementFragment> {
    @Override
    public MeasurementFragment map(ResponseReader reader) {
      String typename = reader.readString(MeasurementFragment.FIELDS[0]);
      Integer week = reader.readInt(MeasurementFragment.FIELDS[1]);
      Integer absoluteWeek = reader.readInt(MeasurementFragment.FIELDS[2]);
      Double height = reader.readDouble(MeasurementFragment.FIELDS[3]);
      Double weight = reader.readDouble(MeasurementFragment.FIELDS[4]);
      Double shoulders = reader.readDouble(MeasurementFragment.FIELDS[5]);
      Double waist = reader.readDouble(MeasurementFragment.FIELDS[6]);
      Double breast = reader.readDouble(MeasurementFragment.FIELDS[7]);
      Double legs = reader.readDouble(MeasurementFragment.FIELDS[8]);
      String createdAt = reader.readString(MeasurementFragment.FIELDS[9]);
      String photoFront = reader.readString(MeasurementFragment.FIELDS[10]);
      String photoSide = reader.readString(MeasurementFragment.FIELDS[11]);
      String photoBack = reader.readString(MeasurementFragment.FIELDS[12]);
      return new MeasurementFragment(typename, week, absoluteWeek, height, weight, shoulders, waist, breast, legs, createdAt, photoFront, photoSide, photoBack);
    }
  }
}
