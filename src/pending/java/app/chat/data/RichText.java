package app.chat.data;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.j;
import com.apollographql.apollo.api.internal.l;
import com.apollographql.apollo.api.internal.m;
import com.apollographql.apollo.api.internal.o;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Immutable like Banner. methods is the only field not passed through o.b, and the only one whose
 * fields entry has true as its fourth argument, so it may be null.
 */
public class RichText {
  /**
   * Positions used by the marshaller and RichTextMapper: fields[0] is __typename, [1] index, [2]
   * name, [3] methods and [4] text.
   */
  static final ResponseField[] fields = {ResponseField.h("__typename", "__typename", null, false, Collections.<ResponseField.c_2>emptyList()), ResponseField.e("index", "index", null, false, Collections.<ResponseField.c_2>emptyList()), ResponseField.h("name", "name", null, false, Collections.<ResponseField.c_2>emptyList()), ResponseField.f("methods", "methods", null, true, Collections.<ResponseField.c_2>emptyList()), ResponseField.h("text", "text", null, false, Collections.<ResponseField.c_2>emptyList())};

  final String typename;

  /**
   * A primitive, so it is never null. equals compares it with == and hashCode XORs it in directly.
   */
  final int index;

  final String name;

  final List<Method> methods;

  final String text;

  private transient volatile String toStringCache;

  private transient volatile int hashCodeValue;

  private transient volatile boolean hashCodeComputed;

  public RichText(String typename, int index, String name, List<Method> methods,
      String text) {
    this.typename = o.b(typename, "__typename == null");
    this.index = index;
    this.name = o.b(name, "name == null");
    this.methods = methods;
    this.text = o.b(text, "text == null");
  }

  public com.apollographql.apollo.api.internal.k marshaller() {
    return new com.apollographql.apollo.api.internal.k() {
      public void a(m writer) {
        writer.e(fields[0], RichText.this.typename);
        writer.a(fields[1], RichText.this.index);
        writer.e(fields[2], RichText.this.name);
        // The list given here may be null, because the constructor stores methods unchecked.
        writer.h(fields[3], RichText.this.methods, new m.b_2() {
          @Override
          public void a(List items, m.a itemWriter) {
            for (Method item : (List<Method>) items) {
              itemWriter.a(item.marshaller());
            }
          }
        });
        writer.e(fields[4], RichText.this.text);
      }
    };
  }

  public List<Method> getMethods() {
    return this.methods;
  }

  public String getText() {
    return this.text;
  }

  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RichText) {
      RichText that = (RichText) o;
      // A null methods matches only another null. An empty list does not equal null.
      return this.typename.equals(that.typename)
              && this.index == that.index
              && this.name.equals(that.name)
              && (this.methods == null ? that.methods == null : this.methods.equals(that.methods))
              && this.text.equals(that.text);
    }
    return false;
  }

  public int hashCode() {
    if (!hashCodeComputed) {
      int h = 1;
      h *= 1000003;
      h ^= typename.hashCode();
      h *= 1000003;
      // The int is XORed in as is. For example, index 5 flips bits 0 and 2 of the running value.
      h ^= index;
      h *= 1000003;
      h ^= name.hashCode();
      h *= 1000003;
      // A null list contributes 0. An empty list contributes 1, because List.hashCode of an empty
      // list is 1. This keeps the hash in step with equals, which also tells null and empty apart.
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

  public static final class RichTextMapper implements j<RichText> {
    /**
     * Reused for every item of every methods list this mapper reads.
     */
    final Method.MethodMapper methodMapper = new Method.MethodMapper();

    @Override
    public RichText a(l reader) {
      final String typename = reader.d(fields[0]);
      final int index = reader.c(fields[1]);
      final String name = reader.d(fields[2]);
      final List<Method> methods = reader.a(fields[3], new l.b_2<Method>() {
        @Override
        public Method a(l.a listItemReader) {
          return listItemReader.a(new l.c_2<Method>() {
            @Override
            public Method a(l reader) {
              return methodMapper.a(reader);
            }
          });
        }
      });
      final String text = reader.d(fields[4]);
      return new RichText(typename, index, name, methods, text);
    }
  }

  /**
   * Same shape as Banner.Message: a __typename plus fragments read and written at the same level.
   */
  public static class Method {
    static final ResponseField[] fields = {ResponseField.h("__typename", "__typename", null, false, Collections.<ResponseField.c_2>emptyList()), ResponseField.h("__typename", "__typename", null, false, Collections.<ResponseField.c_2>emptyList())};

    final String typename;

    private final MethodFragments fragments;

    private transient volatile String toStringCache;

    private transient volatile int hashCodeValue;

    private transient volatile boolean hashCodeComputed;

    public Method(String typename, MethodFragments fragments) {
      this.typename = o.b(typename, "__typename == null");
      this.fragments = o.b(fragments, "fragments == null");
    }

    public MethodFragments getFragments() {
      return this.fragments;
    }

    public com.apollographql.apollo.api.internal.k marshaller() {
      return new com.apollographql.apollo.api.internal.k() {
        public void a(m writer) {
          writer.e(fields[0], Method.this.typename);
          Method.this.fragments.marshaller().a(writer);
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

    public static final class MethodMapper implements j<Method> {
      final MethodFragments.MethodFragmentsMapper fragmentsMapper = new MethodFragments.MethodFragmentsMapper();

      @Override
      public Method a(l reader) {
        final String typename = reader.d(fields[0]);
        final MethodFragments fragments = fragmentsMapper.a(reader);
        return new Method(typename, fragments);
      }
    }

    /**
     * Either fragment may be null, and neither is passed through o.b. equals, hashCode and the
     * marshaller all check each one for null, and a null fragment adds 0 to the hash.
     */
    public static class MethodFragments {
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

      public com.apollographql.apollo.api.internal.k marshaller() {
        return new com.apollographql.apollo.api.internal.k() {
          public void a(m writer) {
            // A null fragment is skipped instead of being handed to writer.f.
            if (typographicalEmphasis != null) {
              writer.f(typographicalEmphasis.marshaller());
            }
            if (foregroundColor != null) {
              writer.f(foregroundColor.marshaller());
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
        if (toStringCache == null) {
          toStringCache = "Fragments{"
              + "typographicalEmphasis=" + typographicalEmphasis + ", "
              + "foregroundColor=" + foregroundColor
              + "}";
        }
        return toStringCache;
      }

      public static final class MethodFragmentsMapper implements j<MethodFragments> {
        /**
         * Both entries share the name __typename and differ only in their type-name condition.
         * fields[0] pairs with the typographical emphasis mapper and fields[1] with the foreground
         * color mapper, so swapping them would match each condition to the wrong mapper. This
         * array also shadows Method.fields inside this class.
         */
        final static ResponseField[] fields = {ResponseField.d("__typename", "__typename", Arrays.asList(new ResponseField.c_2[] {ResponseField.c_2.a(new String[] {"RichTextMessagePartMethodTypographicalEmphasis"})})), ResponseField.d("__typename", "__typename", Arrays.asList(new ResponseField.c_2[] {ResponseField.c_2.a(new String[] {"RichTextMessagePartMethodForegroundColor"})}))};

        final TypographicalEmphasis2.Mapper typographicalEmphasisMapper = new TypographicalEmphasis2.Mapper();

        final ForegroundColorModel.ForegroundColorMapper foregroundColorMapper = new ForegroundColorModel.ForegroundColorMapper();

        @Override
        public MethodFragments a(l reader) {
          final TypographicalEmphasis2 typographicalEmphasis = reader.e(fields[0], new l.c_2<TypographicalEmphasis2>() {
            @Override
            public TypographicalEmphasis2 a(l reader) {
              return typographicalEmphasisMapper.a(reader);
            }
          });
          final ForegroundColorModel foregroundColor = reader.e(fields[1], new l.c_2<ForegroundColorModel>() {
            @Override
            public ForegroundColorModel a(l reader) {
              return foregroundColorMapper.a(reader);
            }
          });
          // Both results are stored as returned; the constructor does not reject null.
          return new MethodFragments(typographicalEmphasis, foregroundColor);
        }
      }
    }
  }
}
