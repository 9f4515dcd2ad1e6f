/*
 * Maps one exercise response object into an immutable ExerciseFragment and writes it back. It
 * carries an id, title, description, video, youtubeId, a workout flag and a list of workout place
 * strings. Only typename is required. Every other field has an optional descriptor and a boxed or
 * reference type, so a missing value stays null instead of turning into 0 or false.
 * ExerciseFragmentMapper reads the eight fields in FIELDS order, and the marshaller writes them in
 * the same order. Equality treats two nulls in the same field as a match, and the hash and the
 * text are computed once and cached.
 */
package app.chat.data;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Collections;
import java.util.List;

public class ExerciseFragment {
  /**
   * Positions matter: the mapper and the marshaller refer to FIELDS[0] through FIELDS[7] by index,
   * so inserting or reordering an entry shifts which value goes under which name.
   */
  static final ResponseField[] FIELDS = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), 
    ResponseField.forInt("id", "id", null, true, Collections.<ResponseField.Condition>emptyList()), 
    ResponseField.forString("title", "title", null, true, Collections.<ResponseField.Condition>emptyList()), 
    ResponseField.forString("description", "description", null, true, Collections.<ResponseField.Condition>emptyList()), 
    ResponseField.forString("video", "video", null, true, Collections.<ResponseField.Condition>emptyList()), 
    ResponseField.forString("youtubeId", "youtubeId", null, true, Collections.<ResponseField.Condition>emptyList()), 
    ResponseField.forBoolean("isWorkout", "isWorkout", null, true, Collections.<ResponseField.Condition>emptyList()), 
    ResponseField.forList("workoutPlaces", "workoutPlaces", null, true, Collections.<ResponseField.Condition>emptyList())
  };
  
  final String typename;
  
  /**
   * Boxed so a missing id is kept as null rather than 0.
   */
  final Integer id;
  
  final String title;
  
  final String description;
  
  final String video;
  
  final String youtubeId;
  
  /**
   * Boxed for the same reason: null means the response carried no value, which is distinct from
   * false.
   */
  final Boolean isWorkout;
  
  /**
   * May be null. When present, each element is a plain string as read from the list.
   */
  final List<String> workoutPlaces;
  
  private transient volatile String cachedToString;
  
  private transient volatile int cachedHashCode;
  
  private transient volatile boolean hashCodeComputed;
  
  public ExerciseFragment(String typename, Integer id, String title, String description, String video, String youtubeId, Boolean isWorkout, List<String> workoutPlaces) {
    // Only typename is checked. Every other argument, including null, is stored as given.
    this.typename = Utils.checkNotNull(typename, "__typename == null");
    this.id = id;
    this.title = title;
    this.description = description;
    this.video = video;
    this.youtubeId = youtubeId;
    this.isWorkout = isWorkout;
    this.workoutPlaces = workoutPlaces;
  }
  
  public String getDescription() {
    return this.description;
  }
  
  public Integer getId() {
    return this.id;
  }
  
  public Boolean isWorkout() {
    return this.isWorkout;
  }
  
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(ExerciseFragment.FIELDS[0], ExerciseFragment.this.typename);
          writer.writeInt(ExerciseFragment.FIELDS[1], ExerciseFragment.this.id);
          writer.writeString(ExerciseFragment.FIELDS[2], ExerciseFragment.this.title);
          writer.writeString(ExerciseFragment.FIELDS[3], ExerciseFragment.this.description);
          writer.writeString(ExerciseFragment.FIELDS[4], ExerciseFragment.this.video);
          writer.writeString(ExerciseFragment.FIELDS[5], ExerciseFragment.this.youtubeId);
          writer.writeBoolean(ExerciseFragment.FIELDS[6], ExerciseFragment.this.isWorkout);
          // Each list element goes out as a bare string through the item writer, and no element is
          // transformed.
          writer.writeList(ExerciseFragment.FIELDS[7], ExerciseFragment.this.workoutPlaces, new ResponseWriter.ListWriter() {
                @Override
                public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                  for (String $item : (List<String>) items)
                    listItemWriter.writeString($item); 
                }
              });
        }
      };
  }
  
  public String getTitle() {
    return this.title;
  }
  
  public String getVideo() {
    return this.video;
  }
  
  public List<String> getWorkoutPlaces() {
    return this.workoutPlaces;
  }
  
  public String getYoutubeId() {
    return this.youtubeId;
  }
  
  public boolean equals(Object o) {
    if (o == this)
      return true; 
    if (o instanceof ExerciseFragment) {
      ExerciseFragment that = (ExerciseFragment)o;
      // Each optional field matches when both sides are null or when equals holds. workoutPlaces
      // is compared with List.equals, so element order matters.
      return (this.typename.equals(that.typename) && ((this.id == null) ? (
        (that.id == null)) : this.id.equals(that.id)) && ((this.title == null) ? (
        (that.title == null)) : this.title.equals(that.title)) && ((this.description == null) ? (
        (that.description == null)) : this.description.equals(that.description)) && ((this.video == null) ? (
        (that.video == null)) : this.video.equals(that.video)) && ((this.youtubeId == null) ? (
        (that.youtubeId == null)) : this.youtubeId.equals(that.youtubeId)) && ((this.isWorkout == null) ? (
        (that.isWorkout == null)) : this.isWorkout.equals(that.isWorkout)) && ((this.workoutPlaces == null) ? (
        (that.workoutPlaces == null)) : this.workoutPlaces.equals(that.workoutPlaces)));
    } 
    return false;
  }
  
  public int hashCode() {
    // Every field after typename adds 0 when null. For an instance where everything but typename
    // is null, the last seven steps only multiply by 1000003 and XOR 0, so the result depends on
    // typename alone.
    if (!this.hashCodeComputed) {
      int h = 1;
      h *= 1000003;
      h ^= this.typename.hashCode();
      h *= 1000003;
      h ^= ((this.id == null) ? 0 : this.id.hashCode());
      h *= 1000003;
      h ^= ((this.title == null) ? 0 : this.title.hashCode());
      h *= 1000003;
      h ^= ((this.description == null) ? 0 : this.description.hashCode());
      h *= 1000003;
      h ^= ((this.video == null) ? 0 : this.video.hashCode());
      h *= 1000003;
      h ^= ((this.youtubeId == null) ? 0 : this.youtubeId.hashCode());
      h *= 1000003;
      h ^= ((this.isWorkout == null) ? 0 : this.isWorkout.hashCode());
      h *= 1000003;
      h ^= ((this.workoutPlaces == null) ? 0 : this.workoutPlaces.hashCode());
      this.cachedHashCode = h;
      this.hashCodeComputed = true;
    } 
    return this.cachedHashCode;
  }
  
  public String toString() {
    // Null fields appear as the text null, and the string is built once and reused.
    if (this.cachedToString == null)
      this.cachedToString = "ExerciseFragment{__typename=" + this.typename + ", id=" + this.id + ", title=" + this.title + ", description=" + this.description + ", video=" + this.video + ", youtubeId=" + this.youtubeId + ", isWorkout=" + this.isWorkout + ", workoutPlaces=" + this.workoutPlaces + "}"; 
    return this.cachedToString;
  }
  
  public static final class ExerciseFragmentMapper implements ResponseFieldMapper<ExerciseFragment> {
    @Override
    public ExerciseFragment map(ResponseReader reader) {
      String typename = reader.readString(ExerciseFragment.FIELDS[0]);
      // readInt and readBoolean return boxed values that are stored without unboxing, so a null
      // read passes through unchanged.
      Integer id = reader.readInt(ExerciseFragment.FIELDS[1]);
      String title = reader.readString(ExerciseFragment.FIELDS[2]);
      String description = reader.readString(ExerciseFragment.FIELDS[3]);
      String video = reader.readString(ExerciseFragment.FIELDS[4]);
      String youtubeId = reader.readString(ExerciseFragment.FIELDS[5]);
      Boolean isWorkout = reader.readBoolean(ExerciseFragment.FIELDS[6]);
      // Each list item is read as a string.
      List<String> workoutPlaces = reader.readList(ExerciseFragment.FIELDS[7], new ResponseReader.ListReader<String>() {
            @Override
            public String read(ResponseReader.ListItemReader listItemReader) {
              return listItemReader.readString();
            }
          });
      return new ExerciseFragment(typename, id, title, description, video, youtubeId, isWorkout, workoutPlaces);
    }
  }
}
