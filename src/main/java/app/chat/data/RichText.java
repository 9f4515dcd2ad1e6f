/*
 * Models one rich text part: a type name, an int index, a name, an optional list of Method entries
 * and the text. RichTextMapper reads these five values from a ResponseReader in fields order and
 * maps each methods item through MethodMapper. Each Method reads its type name and then lets
 * MethodFragmentsMapper read two type-conditioned fragments from the same reader. marshaller()
 * writes the tree back in the same order, and equals, hashCode and toString cover every field,
 * with null handling only where null is allowed.
 */
package app.chat.data;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Immutable like Banner. methods is the only field not passed through Utils.checkNotNull, and the
 * only one whose fields entry has true as its fourth argument, so it may be null.
 */
public class RichText {
  /**
   * Entries match the constructor order and are used by index in both marshaller() and
   * RichTextMapper, so fields[3] must stay methods and fields[4] text.
   */
  static final ResponseField[] fields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forInt("index", "index", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forList("methods", "methods", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("text", "text", null, false, Collections.<ResponseField.Condition>emptyList())};

  final String typename;

  /**
   * As a primitive it needs no null check; hashCode XORs it in directly, without a hash call.
   */
  final int index;

  final String name;

  final List<Method> methods;

  final String text;

  private transient volatile String toStringCache;

  private transient volatile int hashCodeValue;

  private transient volatile boolean hashCodeComputed;

  /**
   * index and methods are stored as given; the other three throw, with a message naming the field,
   * when null.
   */
  public RichText(String typename, int index, String name, List<Method> methods,
      String text) {
    this.typename = Utils.checkNotNull(typename, "__typename == null");
    this.index = index;
    this.name = Utils.checkNotNull(name, "name == null");
    this.methods = methods;
    this.text = Utils.checkNotNull(text, "text == null");
  }

  /**
   * Writes the five fields in fields order, which is also the order RichTextMapper reads them.
   */
  public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
    return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
      public void marshal(ResponseWriter writer) {
        writer.writeString(fields[0], RichText.this.typename);
        writer.writeInt(fields[1], RichText.this.index);
        writer.writeString(fields[2], RichText.this.name);
        writer.writeList(fields[3], RichText.this.methods, new ResponseWriter.ListWriter() {
          @Override
          public void write(List items, ResponseWriter.ListItemWriter itemWriter) {
            // The untyped list handed to the callback is cast back to Method. Each item is written
            // as an object through its own marshaller.
            for (Method item : (List<Method>) items) {
              itemWriter.writeObject(item.marshaller());
            }
          }
        });
        writer.writeString(fields[4], RichText.this.text);
      }
    };
  }

  public List<Method> getMethods() {
    return this.methods;
  }

  public String getText() {
    return this.text;
  }

  /**
   * methods is the only field compared null-safely. Two values with null methods match on it, and
   * a null list never equals an empty one.
   */
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RichText) {
      RichText that = (RichText) o;
      return this.typename.equals(that.typename)
              && this.index == that.index
              && this.name.equals(that.name)
              && (this.methods == null ? that.methods == null : this.methods.equals(that.methods))
              && this.text.equals(that.text);
    }
    return false;
  }

  /**
   * A null methods list adds 0, while an empty list adds 1, the hash an empty List has by
   * contract, so the two give different hashes. index is XORed in raw, so an index of 0 leaves h
   * unchanged at that step.
   */
  public int hashCode() {
    if (!hashCodeComputed) {
      int h = 1;
      h *= 1000003;
      h ^= typename.hashCode();
      h *= 1000003;
      h ^= index;
      h *= 1000003;
      h ^= name.hashCode();
      h *= 1000003;
      h ^= (methods == null) ? 0 : methods.hashCode();
      h *= 1000003;
      h ^= text.hashCode();
      hashCodeValue = h;
      hashCodeComputed = true;
    }
    return hashCodeValue;
  }

  public String toString() {
    if (toStringCache == null) {
      // A null methods list prints as methods=null.
      toStringCache = "RichText{"
          + "__typename=" + typename + ", "
          + "index=" + index + ", "
          + "name=" + name + ", "
          + "methods=" + methods + ", "
          + "text=" + text
          + "}";
    }
    return toStringCache;
  }

  /**
   * Builds a RichText from one response object, with one MethodMapper reused for every list item.
   */
  public static final class RichTextMapper implements ResponseFieldMapper<RichText> {
    final Method.MethodMapper methodMapper = new Method.MethodMapper();

    @Override
    public RichText map(ResponseReader reader) {
      final String typename = reader.readString(fields[0]);
      // readInt returns a boxed Integer, unboxed here into the int field, so a null value would
      // throw a NullPointerException at this assignment.
      final int index = reader.readInt(fields[1]);
      final String name = reader.readString(fields[2]);
      // Each list item is read as an object and mapped by methodMapper; the resulting list, or
      // null, goes to the constructor unchecked.
      final List<Method> methods = reader.readList(fields[3], new ResponseReader.ListReader<Method>() {
        @Override
        public Method read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readObject(new ResponseReader.ObjectReader<Method>() {
            @Override
            public Method read(ResponseReader reader) {
              return methodMapper.map(reader);
            }
          });
        }
      });
      final String text = reader.readString(fields[4]);
      // Arguments follow the read order; a null typename, name or text throws in the constructor.
      return new RichText(typename, index, name, methods, text);
    }
  }

  /**
   * Wraps a type name and a MethodFragments holding the optional fragments of one method object.
   */
  public static class Method {
    /**
     * Only fields[0] is used here; the fragments have their own descriptors in
     * MethodFragmentsMapper.
     */
    static final ResponseField[] fields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())};

    final String typename;

    private final MethodFragments fragments;

    private transient volatile String toStringCache;

    private transient volatile int hashCodeValue;

    private transient volatile boolean hashCodeComputed;

    public Method(String typename, MethodFragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public MethodFragments getFragments() {
      return this.fragments;
    }

    /**
     * Writes the type name, then the non-null fragments, into one writer in the order MethodMapper
     * reads them.
     */
    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], Method.this.typename);
          Method.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Method) {
        Method that = (Method) o;
        return this.typename.equals(that.typename)
                && this.fragments.equals(that.fragments);
      }
      return false;
    }

    /**
     * Same 1000003 multiply-and-XOR scheme over typename and then fragments.
     */
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        hashCodeValue = h;
        hashCodeComputed = true;
      }
      return hashCodeValue;
    }

    public String toString() {
      if (toStringCache == null) {
        toStringCache = "Method{"
            + "__typename=" + typename + ", "
            + "fragments=" + fragments
            + "}";
      }
      return toStringCache;
    }

    public static final class MethodMapper implements ResponseFieldMapper<Method> {
      final MethodFragments.MethodFragmentsMapper fragmentsMapper = new MethodFragments.MethodFragmentsMapper();

      @Override
      public Method map(ResponseReader reader) {
        // The type name and both fragments are read from this same reader, so they describe one
        // response object.
        final String typename = reader.readString(fields[0]);
        final MethodFragments fragments = fragmentsMapper.map(reader);
        return new Method(typename, fragments);
      }
    }

    /**
     * Either fragment may be null, and neither is passed through Utils.checkNotNull. equals,
     * hashCode and the marshaller all check each one for null, and a null fragment adds 0 to the
     * hash.
     */
    public static class MethodFragments {
      /**
       * May be null when the type condition in MethodFragmentsMapper.fields[0] does not select
       * this fragment.
       */
      final TypographicalEmphasis2 typographicalEmphasis;

      final ForegroundColorModel foregroundColor;

      private transient volatile String toStringCache;

      private transient volatile int hashCodeValue;

      private transient volatile boolean hashCodeComputed;

      public MethodFragments(TypographicalEmphasis2 typographicalEmphasis,
          ForegroundColorModel foregroundColor) {
        this.typographicalEmphasis = typographicalEmphasis;
        this.foregroundColor = foregroundColor;
      }

      public ForegroundColorModel getForegroundColor() {
        return this.foregroundColor;
      }

      public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
        return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
          public void marshal(ResponseWriter writer) {
            // A null fragment is skipped instead of being handed to writer.writeFragment.
            if (typographicalEmphasis != null) {
              writer.writeFragment(typographicalEmphasis.marshaller());
            }
            if (foregroundColor != null) {
              writer.writeFragment(foregroundColor.marshaller());
            }
          }
        };
      }

      public TypographicalEmphasis2 getTypographicalEmphasis() {
        return this.typographicalEmphasis;
      }

      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof MethodFragments) {
          MethodFragments that = (MethodFragments) o;
          return (this.typographicalEmphasis == null ? that.typographicalEmphasis == null : this.typographicalEmphasis.equals(that.typographicalEmphasis))
                  && (this.foregroundColor == null ? that.foregroundColor == null : this.foregroundColor.equals(that.foregroundColor));
        }
        return false;
      }

      /**
       * With both fragments null, h is 1000003 times 1000003, which wraps in int arithmetic to
       * -721379959, and XOR with 0 leaves it there, so that is the cached hash.
       */
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= (typographicalEmphasis == null) ? 0 : typographicalEmphasis.hashCode();
          h *= 1000003;
          h ^= (foregroundColor == null) ? 0 : foregroundColor.hashCode();
          hashCodeValue = h;
          hashCodeComputed = true;
        }
        return hashCodeValue;
      }

      public String toString() {
        // A missing fragment prints as null, such as typographicalEmphasis=null.
        if (toStringCache == null) {
          toStringCache = "Fragments{"
              + "typographicalEmphasis=" + typographicalEmphasis + ", "
              + "foregroundColor=" + foregroundColor
              + "}";
        }
        return toStringCache;
      }

      /**
       * Reads up to two fragments from the reader, each through its own mapper.
       */
      public static final class MethodFragmentsMapper implements ResponseFieldMapper<MethodFragments> {
        /**
         * Both entries use the __typename key and differ only in their type condition, each naming
         * one type. Each condition ties one fragment to the type it names.
         */
        final static ResponseField[] fields = {ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[] {ResponseField.Condition.typeCondition(new String[] {"RichTextMessagePartMethodTypographicalEmphasis"})})), ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[] {ResponseField.Condition.typeCondition(new String[] {"RichTextMessagePartMethodForegroundColor"})}))};

        final TypographicalEmphasis2.TypographicalEmphasis2Mapper typographicalEmphasisMapper = new TypographicalEmphasis2.TypographicalEmphasis2Mapper();

        final ForegroundColorModel.ForegroundColorMapper foregroundColorMapper = new ForegroundColorModel.ForegroundColorMapper();

        @Override
        public MethodFragments map(ResponseReader reader) {
          // Each readFragment call may return null, and the constructor accepts either or both as
          // null.
          final TypographicalEmphasis2 typographicalEmphasis = reader.readFragment(fields[0], new ResponseReader.ObjectReader<TypographicalEmphasis2>() {
            @Override
            public TypographicalEmphasis2 read(ResponseReader reader) {
              return typographicalEmphasisMapper.map(reader);
            }
          });
          final ForegroundColorModel foregroundColor = reader.readFragment(fields[1], new ResponseReader.ObjectReader<ForegroundColorModel>() {
            @Override
            public ForegroundColorModel read(ResponseReader reader) {
              return foregroundColorMapper.map(reader);
            }
          });
          // Both values go to the constructor as read, with no null check.
          return new MethodFragments(typographicalEmphasis, foregroundColor);
        }
      }
    }
  }
}
