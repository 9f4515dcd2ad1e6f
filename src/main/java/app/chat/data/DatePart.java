/*
 * Maps one GraphQL response object into an immutable DatePart and writes it back out, along with
 * its nested date object and its optional list of method objects. DatePartMapper reads the fields
 * in FIELDS order. It hands the date to Date2.DateMapper and each list item to
 * Method.MethodMapper, which passes the same reader on to MethodFragments.MethodFragmentsMapper
 * for the typed fragment. The marshallers walk the same tree in the same order, and each nested
 * type supplies its own marshaller. All these classes fix their fields at construction, compare by
 * value, and compute hashCode and toString once and then reuse the cached result.
 */
package app.chat.data;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class DatePart {
  /**
   * Field descriptors addressed by position: the mapper and the marshaller both use FIELDS[0] to
   * FIELDS[4], so reordering this array changes which value is read or written under each name.
   * Only the last entry, methods, is declared optional (the fourth argument is true).
   */
  static final ResponseField[] FIELDS = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), 
    ResponseField.forInt("index", "index", null, false, Collections.<ResponseField.Condition>emptyList()), 
    ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()), 
    ResponseField.forObject("date", "date", null, false, Collections.<ResponseField.Condition>emptyList()), 
    ResponseField.forList("methods", "methods", null, true, Collections.<ResponseField.Condition>emptyList())
  };
  
  final String typename;
  
  final int index;
  
  final String name;
  
  final Date2 date;
  
  final List<Method> methods;
  
  /**
   * Caches the toString text. Transient keeps it out of serialized form, and volatile publishes a
   * built string to other threads. Two threads may both build it, but they produce the same text.
   */
  private transient volatile String cachedToString;
  
  private transient volatile int cachedHashCode;
  
  /**
   * Set only after cachedHashCode has been stored, so a thread that reads this flag as true also
   * sees the stored hash.
   */
  private transient volatile boolean hashCodeComputed;
  
  /**
   * typename, name and date are rejected when null, with the given message. methods may be null,
   * and equals, hashCode and toString all handle that case. index is a primitive, so it always
   * holds a value.
   */
  public DatePart(String typename, int index, String name, Date2 date, List<Method> methods) {
    this.typename = Utils.checkNotNull(typename, "__typename == null");
    this.index = index;
    this.name = (String)Utils.checkNotNull(name, "name == null");
    this.date = (Date2)Utils.checkNotNull(date, "date == null");
    this.methods = methods;
  }
  
  public Date2 getDate() {
    return this.date;
  }
  
  /**
   * Returns a new writer callback, and nothing is written until the caller invokes marshal. Fields
   * go out in FIELDS order, the date through its own marshaller and each method item through that
   * item's marshaller.
   */
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(DatePart.FIELDS[0], DatePart.this.typename);
          writer.writeInt(DatePart.FIELDS[1], Integer.valueOf(DatePart.this.index));
          writer.writeString(DatePart.FIELDS[2], DatePart.this.name);
          writer.writeObject(DatePart.FIELDS[3], DatePart.this.date.marshaller());
          writer.writeList(DatePart.FIELDS[4], DatePart.this.methods, new ResponseWriter.ListWriter() {
                @Override
                public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                  for (DatePart.Method $item : (List<DatePart.Method>) items)
                    listItemWriter.writeObject($item.marshaller()); 
                }
              });
        }
      };
  }
  
  public List<Method> getMethods() {
    return this.methods;
  }
  
  public boolean equals(Object o) {
    if (o == this)
      return true; 
    if (o instanceof DatePart) {
      DatePart that = (DatePart)o;
      // Two DateParts are equal when every field matches. methods is compared with List.equals, so
      // both element order and element equality count, and two null lists count as equal.
      return (this.typename.equals(that.typename) && this.index == that.index && this.name
        .equals(that.name) && this.date.equals(that.date) && ((this.methods == null) ? (
        (that.methods == null)) : this.methods.equals(that.methods)));
    } 
    return false;
  }
  
  public int hashCode() {
    // Computed once and then reused, which works because every field is final. Each step
    // multiplies by 1000003, wrapping on int overflow, then XORs in one field. A null methods list
    // adds 0 while an empty list adds its List.hashCode of 1, so the two hash differently.
    if (!this.hashCodeComputed) {
      int h = 1;
      h *= 1000003;
      h ^= this.typename.hashCode();
      h *= 1000003;
      h ^= this.index;
      h *= 1000003;
      h ^= this.name.hashCode();
      h *= 1000003;
      h ^= this.date.hashCode();
      h *= 1000003;
      h ^= ((this.methods == null) ? 0 : this.methods.hashCode());
      this.cachedHashCode = h;
      this.hashCodeComputed = true;
    } 
    return this.cachedHashCode;
  }
  
  public String toString() {
    if (this.cachedToString == null)
      this.cachedToString = "DatePart{__typename=" + this.typename + ", index=" + this.index + ", name=" + this.name + ", date=" + this.date + ", methods=" + this.methods + "}"; 
    return this.cachedToString;
  }
  
  /**
   * Holds the nested date object as a required typename and a required iso8601 string. The string
   * is kept exactly as read, and nothing here parses it.
   */
  public static class Date2 {
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), 
      ResponseField.forString("iso8601", "iso8601", null, false, Collections.<ResponseField.Condition>emptyList())
    };
    
    final String typename;
    
    final String iso8601;
    
    private transient volatile String cachedToString;
    
    private transient volatile int cachedHashCode;
    
    private transient volatile boolean hashCodeComputed;
    
    public Date2(String typename, String iso8601) {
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
            // Writes typename and then iso8601, the same order DateMapper reads them.
            writer.writeString(DatePart.Date2.FIELDS[0], DatePart.Date2.this.typename);
            writer.writeString(DatePart.Date2.FIELDS[1], DatePart.Date2.this.iso8601);
          }
        };
    }
    
    public boolean equals(Object o) {
      if (o == this)
        return true; 
      if (o instanceof Date2) {
        Date2 that = (Date2)o;
        return (this.typename.equals(that.typename) && this.iso8601
          .equals(that.iso8601));
      } 
      return false;
    }
    
    public int hashCode() {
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
        this.cachedToString = "Date{__typename=" + this.typename + ", iso8601=" + this.iso8601 + "}"; 
      return this.cachedToString;
    }
    
    public static final class DateMapper implements ResponseFieldMapper<Date2> {
      @Override
      public DatePart.Date2 map(ResponseReader reader) {
        // Both values go straight to the constructor, so a null read for either field fails in the
        // constructor's null check rather than here.
        String typename = reader.readString(DatePart.Date2.FIELDS[0]);
        String iso8601 = reader.readString(DatePart.Date2.FIELDS[1]);
        return new DatePart.Date2(typename, iso8601);
      }
    }
  }
  
  /**
   * Wraps one item of the methods list: its typename plus a MethodFragments holding whatever typed
   * fragment the reader produced.
   */
  public static class Method {
    /**
     * Only the first descriptor is read or written by this class.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), 
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };
    
    final String typename;
    
    private final MethodFragments fragments;
    
    private transient volatile String cachedToString;
    
    private transient volatile int cachedHashCode;
    
    private transient volatile boolean hashCodeComputed;
    
    public Method(String typename, MethodFragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = (MethodFragments)Utils.checkNotNull(fragments, "fragments == null");
    }
    
    public MethodFragments getFragments() {
      return this.fragments;
    }
    
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeString(DatePart.Method.FIELDS[0], DatePart.Method.this.typename);
            // The fragment's fields are written through the same writer right after typename, so
            // they land in this item's object rather than in a nested one.
            DatePart.Method.this.fragments.marshaller().marshal(writer);
          }
        };
    }
    
    public boolean equals(Object o) {
      if (o == this)
        return true; 
      if (o instanceof Method) {
        Method that = (Method)o;
        return (this.typename.equals(that.typename) && this.fragments
          .equals(that.fragments));
      } 
      return false;
    }
    
    public int hashCode() {
      if (!this.hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        this.cachedHashCode = h;
        this.hashCodeComputed = true;
      } 
      return this.cachedHashCode;
    }
    
    public String toString() {
      if (this.cachedToString == null)
        this.cachedToString = "Method{__typename=" + this.typename + ", fragments=" + this.fragments + "}"; 
      return this.cachedToString;
    }
    
    public static final class MethodMapper implements ResponseFieldMapper<Method> {
      /**
       * One fragments mapper per MethodMapper, reused for every item this mapper handles.
       */
      final DatePart.Method.MethodFragments.MethodFragmentsMapper fragmentsMapper = new DatePart.Method.MethodFragments.MethodFragmentsMapper();
      
      @Override
      public DatePart.Method map(ResponseReader reader) {
        String typename = reader.readString(DatePart.Method.FIELDS[0]);
        // The same reader is passed on, so the fragment's fields are read from this item's own
        // object and not from a child object.
        DatePart.Method.MethodFragments fragments = this.fragmentsMapper.map(reader);
        return new DatePart.Method(typename, fragments);
      }
    }
    
    /**
     * Holds the typed fragment of a method item. The constructor accepts null, and the mapper
     * stores whatever readFragment returns.
     */
    public static class MethodFragments {
      final TypographicalEmphasis2 typographicalEmphasis;
      
      private transient volatile String cachedToString;
      
      private transient volatile int cachedHashCode;
      
      private transient volatile boolean hashCodeComputed;
      
      public MethodFragments(TypographicalEmphasis2 typographicalEmphasis) {
        this.typographicalEmphasis = typographicalEmphasis;
      }
      
      public TypographicalEmphasis2 getTypographicalEmphasis() {
        return this.typographicalEmphasis;
      }
      
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
            @Override
            public void marshal(ResponseWriter writer) {
              // A null fragment writes nothing, so an item without a fragment marshals as its
              // typename only.
              if (DatePart.Method.MethodFragments.this.typographicalEmphasis != null)
                writer.writeFragment(DatePart.Method.MethodFragments.this.typographicalEmphasis.marshaller()); 
            }
          };
      }
      
      public boolean equals(Object o) {
        if (o == this)
          return true; 
        if (o instanceof MethodFragments) {
          MethodFragments that = (MethodFragments)o;
          // Two holders are equal when both fragments are null, or when the fragments are equal.
          return ((this.typographicalEmphasis == null) ? (
            (that.typographicalEmphasis == null)) : this.typographicalEmphasis.equals(that.typographicalEmphasis));
        } 
        return false;
      }
      
      public int hashCode() {
        if (!this.hashCodeComputed) {
          // With no fragment the hash is fixed: h starts at 1, times 1000003 gives 1000003, and
          // XOR 0 leaves 1000003.
          int h = 1;
          h *= 1000003;
          h ^= ((this.typographicalEmphasis == null) ? 0 : this.typographicalEmphasis.hashCode());
          this.cachedHashCode = h;
          this.hashCodeComputed = true;
        } 
        return this.cachedHashCode;
      }
      
      public String toString() {
        if (this.cachedToString == null)
          this.cachedToString = "Fragments{typographicalEmphasis=" + this.typographicalEmphasis + "}"; 
        return this.cachedToString;
      }
      
      public static final class MethodFragmentsMapper implements ResponseFieldMapper<MethodFragments> {
        /**
         * The single descriptor carries a type condition naming the typed variant. readFragment
         * uses that condition to decide whether this item's object is mapped as a
         * TypographicalEmphasis2.
         */
        static final ResponseField[] FIELDS = {
          ResponseField.forFragment("__typename", "__typename", 
            Arrays.asList(new ResponseField.Condition[] { 
                ResponseField.Condition.typeCondition(new String[] { "RichTextMessagePartMethodTypographicalEmphasis" })
               }))
        };
        
        final TypographicalEmphasis2.TypographicalEmphasis2Mapper messagePartMapper = new TypographicalEmphasis2.TypographicalEmphasis2Mapper();
        
        @Override
        public DatePart.Method.MethodFragments map(ResponseReader reader) {
          // The callback runs only when the reader decides the fragment applies. Its result, or
          // null, becomes the fragment field.
          TypographicalEmphasis2 typographicalEmphasis = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<TypographicalEmphasis2>() {
                @Override
                public TypographicalEmphasis2 read(ResponseReader reader) {
                  return DatePart.Method.MethodFragments.MethodFragmentsMapper.this.messagePartMapper.map(reader);
                }
              });
          return new DatePart.Method.MethodFragments(typographicalEmphasis);
        }
      }
    }
  }
  
  public static final class DatePartMapper implements ResponseFieldMapper<DatePart> {
    /**
     * Child mappers are created once per DatePartMapper and reused for the date and for every list
     * item.
     */
    final DatePart.Date2.DateMapper dateMapper = new DatePart.Date2.DateMapper();
    
    final DatePart.Method.MethodMapper methodMapper = new DatePart.Method.MethodMapper();
    
    @Override
    public DatePart map(ResponseReader reader) {
      String typename = reader.readString(DatePart.FIELDS[0]);
      // readInt returns a boxed Integer that is unboxed here, so a null index would throw
      // NullPointerException at this line rather than in the constructor.
      int index = reader.readInt(DatePart.FIELDS[1]).intValue();
      String name = reader.readString(DatePart.FIELDS[2]);
      // The date is read as a nested object, and the callback hands the child reader to
      // Date2.DateMapper.
      DatePart.Date2 date = reader.readObject(DatePart.FIELDS[3], new ResponseReader.ObjectReader<DatePart.Date2>() {
            @Override
            public DatePart.Date2 read(ResponseReader reader) {
              return DatePart.DatePartMapper.this.dateMapper.map(reader);
            }
          });
      // Each list entry is read as an object and mapped by methodMapper. The list itself can come
      // back null because the field is optional.
      List<DatePart.Method> methods = reader.readList(DatePart.FIELDS[4], new ResponseReader.ListReader<DatePart.Method>() {
            @Override
            public DatePart.Method read(ResponseReader.ListItemReader listItemReader) {
              return listItemReader.readObject(new ResponseReader.ObjectReader<DatePart.Method>() {
                    @Override
                    public DatePart.Method read(ResponseReader reader) {
                      return DatePart.DatePartMapper.this.methodMapper.map(reader);
                    }
                  });
            }
          });
      // The constructor's null checks are the only validation of typename, name and date.
      return new DatePart(typename, index, name, date, methods);
    }
  }
}
