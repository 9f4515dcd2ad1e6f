/*
 * Holds the flat plan fields of a response object, namely an id, two names, a description and a
 * survey flag, and converts them to and from the Apollo reader and writer. It serves as the
 * fragment that PlanChangeStatus reads into a plan object. PlanFragmentMapper reads the six
 * RESPONSE_FIELDS by index and the marshaller writes them back in the same order. Instances are
 * immutable and cache their toString and hashCode lazily in volatile fields.
 */
package app.chat.data;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Collections;

public class PlanFragment {
  /**
   * Indices 0 to 5 are shared by the mapper and the marshaller, so reordering entries means
   * updating both. All six fields are declared non-optional.
   */
  static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forInt("id", "id", null, false, Collections.emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.emptyList()),
      ResponseField.forString("fullName", "fullName", null, false, Collections.emptyList()),
      ResponseField.forString("description", "description", null, false, Collections.emptyList()),
      ResponseField.forBoolean("isSurveyRequiredToChangePlan", "isSurveyRequiredToChangePlan", null, false, Collections.emptyList())
  };
  
  final String typename;
  
  final int id;
  
  final String name;
  
  final String fullName;
  
  final String description;
  
  final boolean surveyRequiredToChangePlan;
  
  private transient volatile String cachedToString;
  
  private transient volatile int cachedHashCode;
  
  private transient volatile boolean hashCodeComputed;
  
  /**
   * __typename and the three strings are checked for null. id and surveyRequiredToChangePlan are
   * primitives and cannot be null.
   */
  public PlanFragment(String typename, int id, String name, String fullName, String description, boolean surveyRequiredToChangePlan) {
    Utils.checkNotNull(typename, "__typename == null");
    this.typename = typename;
    this.id = id;
    Utils.checkNotNull(name, "name == null");
    this.name = name;
    Utils.checkNotNull(fullName, "fullName == null");
    this.fullName = fullName;
    Utils.checkNotNull(description, "description == null");
    this.description = description;
    this.surveyRequiredToChangePlan = surveyRequiredToChangePlan;
  }
  
  public int id() {
    return this.id;
  }
  
  public String name() {
    return this.name;
  }
  
  public String description() {
    return this.description;
  }
  
  public boolean isSurveyRequiredToChangePlan() {
    return this.surveyRequiredToChangePlan;
  }
  
  /**
   * Each call returns a new marshaller that writes the six fields by index. When used as a
   * fragment, these fields land inside the enclosing plan object.
   */
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(PlanFragment.RESPONSE_FIELDS[0], PlanFragment.this.typename);
          writer.writeInt(PlanFragment.RESPONSE_FIELDS[1], PlanFragment.this.id);
          writer.writeString(PlanFragment.RESPONSE_FIELDS[2], PlanFragment.this.name);
          writer.writeString(PlanFragment.RESPONSE_FIELDS[3], PlanFragment.this.fullName);
          writer.writeString(PlanFragment.RESPONSE_FIELDS[4], PlanFragment.this.description);
          writer.writeBoolean(PlanFragment.RESPONSE_FIELDS[5], PlanFragment.this.surveyRequiredToChangePlan);
        }
      };
  }
  
  @Override
  public String toString() {
    if (this.cachedToString == null) {
      this.cachedToString = "PlanFragment{__typename=" + this.typename + ", " + "id=" + this.id + ", " + "name=" + this.name + ", " + "fullName=" + this.fullName + ", " + "description=" + this.description + ", " + "isSurveyRequiredToChangePlan=" + this.surveyRequiredToChangePlan + "}";
    }
    return this.cachedToString;
  }
  
  @Override
  public boolean equals(Object o) {
    if (o == this)
      return true; 
    if (o instanceof PlanFragment) {
      PlanFragment that = (PlanFragment)o;
      return (this.typename.equals(that.typename) && this.id == that.id && this.name
        .equals(that.name) && this.fullName
        .equals(that.fullName) && this.description
        .equals(that.description) && this.surveyRequiredToChangePlan == that.surveyRequiredToChangePlan);
    } 
    return false;
  }
  
  @Override
  public int hashCode() {
    // Same multiply-then-XOR scheme as in PlanChangeStatus. The int id is XORed in directly with
    // no hashCode call. The flag contributes Boolean's hash, which is 1231 for true and 1237 for
    // false.
    if (!this.hashCodeComputed) {
      int h = 1;
      h *= 1000003;
      h ^= this.typename.hashCode();
      h *= 1000003;
      h ^= this.id;
      h *= 1000003;
      h ^= this.name.hashCode();
      h *= 1000003;
      h ^= this.fullName.hashCode();
      h *= 1000003;
      h ^= this.description.hashCode();
      h *= 1000003;
      h ^= Boolean.valueOf(this.surveyRequiredToChangePlan).hashCode();
      this.cachedHashCode = h;
      this.hashCodeComputed = true;
    } 
    return this.cachedHashCode;
  }
  
  public static final class PlanFragmentMapper implements ResponseFieldMapper<PlanFragment> {
    @Override
    public PlanFragment map(ResponseReader reader) {
      final String typename = reader.readString(PlanFragment.RESPONSE_FIELDS[0]);
      // Assigning the read value to an int unboxes it. A null id therefore also fails here with a
      // NullPointerException rather than in the constructor.
      final int id = reader.readInt(PlanFragment.RESPONSE_FIELDS[1]);
      final String name = reader.readString(PlanFragment.RESPONSE_FIELDS[2]);
      final String fullName = reader.readString(PlanFragment.RESPONSE_FIELDS[3]);
      final String description = reader.readString(PlanFragment.RESPONSE_FIELDS[4]);
      // booleanValue() throws NullPointerException if reader.readBoolean returns null, so a missing
      // flag fails here before the constructor runs.
      final boolean surveyRequiredToChangePlan = reader.readBoolean(PlanFragment.RESPONSE_FIELDS[5]).booleanValue();
      return new PlanFragment(typename, id, name, fullName, description, surveyRequiredToChangePlan);
    }
  }
}
