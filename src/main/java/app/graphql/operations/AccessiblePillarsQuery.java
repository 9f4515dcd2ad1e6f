/*
 * Runs the AccessiblePillars GraphQL query through Apollo and turns its response into immutable
 * value objects. The outer class supplies the query text, operation name, identifier, empty
 * variables and request body. Its responseFieldMapper returns a DataMapper, which reads the root
 * object and hands each level down through PillarAccessibleRanges to the Progress and Nutrition
 * lists and their from/to timestamps. Each nested class keeps a static FIELDS array that its
 * mapper and its marshaller both index by position, so reading and writing follow one field order.
 * Each value object computes its hash code and string form once and caches them.
 */
package app.graphql.operations;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Collections;
import java.util.List;

import okio.ByteString;

/**
 * Both result type parameters are Data, so the raw data and the wrapped data have the same class.
 */
public final class AccessiblePillarsQuery extends ApolloOperation<AccessiblePillarsQuery.Data, AccessiblePillarsQuery.Data, com.apollographql.apollo.api.Operation.Variables> implements com.apollographql.apollo.api.Query<AccessiblePillarsQuery.Data, AccessiblePillarsQuery.Data, com.apollographql.apollo.api.Operation.Variables> {
  /**
   * The field names in this text must match the FIELDS arrays of the nested classes, because each
   * mapper reads response values through those entries. A field added here without a FIELDS entry
   * and a mapper step is never read. The text is minified once, when the class loads, and
   * queryDocument returns that minified result.
   */
  public static final String QUERY_DOCUMENT = com.apollographql.apollo.api.internal.QueryDocumentMinifier.minify(
      "query AccessiblePillars {\n"
          + "  pillarAccessibleRanges {\n"
          + "    __typename\n"
          + "    progress {\n"
          + "      __typename\n"
          + "      absoluteDayStart\n"
          + "      from {\n"
          + "        __typename\n"
          + "        iso8601\n"
          + "      }\n"
          + "      to {\n"
          + "        __typename\n"
          + "        iso8601\n"
          + "      }\n"
          + "    }\n"
          + "    nutrition {\n"
          + "      __typename\n"
          + "      absoluteDayStart\n"
          + "      from {\n"
          + "        __typename\n"
          + "        iso8601\n"
          + "      }\n"
          + "      to {\n"
          + "        __typename\n"
          + "        iso8601\n"
          + "      }\n"
          + "    }\n"
          + "  }\n"
          + "}");

  /**
   * One shared anonymous instance, whose name matches the name after the query keyword in
   * QUERY_DOCUMENT.
   */
  public static final com.apollographql.apollo.api.OperationName OPERATION_NAME = new com.apollographql.apollo.api.OperationName() {
    @Override
    public String name() {
      return "AccessiblePillars";
    }
  };

  /**
   * The query declares no variables, so variables() returns this same instance every time.
   */
  private final com.apollographql.apollo.api.Operation.Variables variables = com.apollographql.apollo.api.Operation.EMPTY_VARIABLES;

  /**
   * Returns the same fixed identifier string on every call; it is a literal and is not computed
   * from QUERY_DOCUMENT here.
   */
  @Override public String operationId() {
    return "1bf4f4865a96f92d0a0b1c4e33a8b2b67f10d59324d8587e9c05caa24a3d943d";
  }

  @Override public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * Hands this operation and both flags unchanged to the library composer, so what ends up in the
   * request body depends on the composer and on those flags.
   */
  @Override public ByteString composeRequestBody(final boolean autoPersistQueries, final boolean withQueryDocument,
      final ScalarTypeAdapters scalarTypeAdapters) {
    return com.apollographql.apollo.api.internal.OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Returns its argument as is, because the raw and wrapped result types are both Data.
   */
  public Data wrapData(Data data) {
    return data;
  }

  /**
   * Builds a new DataMapper on each call. That mapper creates its child mappers once, in its
   * fields, and reuses them for the whole response tree it reads.
   */
  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.DataMapper();
  }

  @Override public com.apollographql.apollo.api.Operation.Variables variables() {
    return variables;
  }

  @Override public com.apollographql.apollo.api.OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * End timestamp of a progress range. Both properties are required: their FIELDS entries are
   * marked non-optional and the constructor rejects null.
   */
  public static class ProgressTo {
    /**
     * Order matters here. The marshaller writes FIELDS[0] and then FIELDS[1], and ProgressToMapper
     * reads by the same indexes, so swapping entries would swap which value lands in which
     * property.
     */
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("iso8601", "iso8601", null, false, Collections.emptyList())
    };

    final String typename;

    final String iso8601;

    /**
     * Set on the first toString call and returned afterwards; volatile lets other threads see the
     * cached string once it is stored.
     */
    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    /**
     * Set after cachedHashCode is stored. Because both fields are volatile, a thread that reads
     * true here also sees the finished hash.
     */
    private transient volatile boolean hashCodeComputed;

    /**
     * Utils.checkNotNull throws with the given message, so a response that lacks __typename or
     * iso8601 fails during mapping instead of producing a half-empty object.
     */
    public ProgressTo(String typename, String iso8601) {
      Utils.checkNotNull(typename, "__typename == null");
      this.typename = typename;
      Utils.checkNotNull(iso8601, "iso8601 == null");
      this.iso8601 = iso8601;
    }

    /**
     * The ISO 8601 representation of a date/time value
     */
    public String iso8601() {
      return this.iso8601;
    }

    /**
     * Returns a fresh marshaller that writes the two strings under their FIELDS entries in array
     * order.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], ProgressTo.this.typename);
          writer.writeString(FIELDS[1], ProgressTo.this.iso8601);
        }
      };
    }

    /**
     * Compares both strings by value. The instanceof test keeps the result false for a
     * ProgressFrom or NutritionTo holding equal strings, because those are separate classes.
     */
    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ProgressTo) {
        ProgressTo that = (ProgressTo) o;
        return this.typename.equals(that.typename) && this.iso8601.equals(that.iso8601);
      }
      return false;
    }

    /**
     * Starts from 1 and, for each property, multiplies by 1000003 and then xors in the property's
     * hash; int overflow simply wraps. Two threads may both compute it, but because the inputs are
     * final they store the same number.
     */
    @Override public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= iso8601.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      // The label is the literal To, not the class name, so the output reads To{__typename=...,
      // iso8601=...}.
      if (cachedToString == null) {
        cachedToString = "To{"
          + "__typename=" + typename + ", "
          + "iso8601=" + iso8601
          + "}";
      }
      return cachedToString;
    }

    /**
     * Keeps no state: it reads the two strings in FIELDS order and passes them to the constructor,
     * which throws if either came back null.
     */
    public static final class ProgressToMapper implements ResponseFieldMapper<ProgressTo> {
      @Override
      public ProgressTo map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final String iso8601 = reader.readString(FIELDS[1]);
        return new ProgressTo(typename, iso8601);
      }
    }
  }

  /**
   * One progress range: a required day value plus optional start and end timestamps.
   */
  public static class Progress {
    /**
     * absoluteDayStart is non-optional, while from and to are optional. This matches the
     * constructor, which accepts null only for from and to.
     */
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forInt("absoluteDayStart", "absoluteDayStart", null, false, Collections.emptyList()),
        ResponseField.forObject("from", "from", null, true, Collections.emptyList()),
        ResponseField.forObject("to", "to", null, true, Collections.emptyList())
    };

    final String typename;

    final int absoluteDayStart;

    final ProgressFrom from;

    final ProgressTo to;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * Only typename is null-checked; from and to may be null, and every method below allows for
     * that.
     */
    public Progress(String typename, int absoluteDayStart, ProgressFrom from, ProgressTo to) {
      Utils.checkNotNull(typename, "__typename == null");
      this.typename = typename;
      this.absoluteDayStart = absoluteDayStart;
      this.from = from;
      this.to = to;
    }

    public int absoluteDayStart() {
      return this.absoluteDayStart;
    }

    public ProgressFrom from() {
      return this.from;
    }

    /**
     * A null from or to is written as a null object instead of having marshaller called on it.
     * Children that are present marshal themselves, so the whole subtree is written in one pass.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], Progress.this.typename);
          writer.writeInt(FIELDS[1], Progress.this.absoluteDayStart);
          writer.writeObject(FIELDS[2], Progress.this.from != null ? Progress.this.from.marshaller() : null);
          writer.writeObject(FIELDS[3], Progress.this.to != null ? Progress.this.to.marshaller() : null);
        }
      };
    }

    public ProgressTo to() {
      return this.to;
    }

    /**
     * Compares from and to null-safely: two nulls count as equal, and a null against a value does
     * not.
     */
    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Progress) {
        Progress that = (Progress) o;
        return this.typename.equals(that.typename)
         && this.absoluteDayStart == that.absoluteDayStart
         && (this.from == null ? that.from == null : this.from.equals(that.from))
         && (this.to == null ? that.to == null : this.to.equals(that.to));
      }
      return false;
    }

    /**
     * A null child adds 0 to the mix but still passes through the multiplications. Example: for
     * absoluteDayStart 5 with both children null, after the typename step the value is multiplied
     * by 1000003, xored with 5, then multiplied and xored with 0 twice. The result therefore still
     * depends on where the nulls sit.
     */
    @Override public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= absoluteDayStart;
        h *= 1000003;
        h ^= (from == null) ? 0 : from.hashCode();
        h *= 1000003;
        h ^= (to == null) ? 0 : to.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        // Nested from and to objects print through their own cached toString, labelled From and
        // To, and a missing child prints as null.
        cachedToString = "Progress{"
          + "__typename=" + typename + ", "
          + "absoluteDayStart=" + absoluteDayStart + ", "
          + "from=" + from + ", "
          + "to=" + to
          + "}";
      }
      return cachedToString;
    }

    /**
     * Holds one child mapper for each nested object and reuses it for every Progress in a list, so
     * mapping many rows does not create a mapper per item.
     */
    public static final class ProgressMapper implements ResponseFieldMapper<Progress> {
      final ProgressFrom.ProgressFromMapper fromFieldMapper = new ProgressFrom.ProgressFromMapper();

      final ProgressTo.ProgressToMapper toFieldMapper = new ProgressTo.ProgressToMapper();

      @Override
      public Progress map(ResponseReader reader) {
        // Reads in the same order as FIELDS: typename, the day value, then the two nested objects.
        final String typename = reader.readString(FIELDS[0]);
        final int absoluteDayStart = reader.readInt(FIELDS[1]);
        // The callback gets a reader positioned inside the nested object and delegates to the
        // shared fromFieldMapper. Because the field is optional, the resulting from may be null,
        // which the constructor accepts.
        final ProgressFrom from = reader.readObject(FIELDS[2], new ResponseReader.ObjectReader<ProgressFrom>() {
          @Override
          public ProgressFrom read(ResponseReader reader) {
            return fromFieldMapper.map(reader);
          }
        });
        final ProgressTo to = reader.readObject(FIELDS[3], new ResponseReader.ObjectReader<ProgressTo>() {
          @Override
          public ProgressTo read(ResponseReader reader) {
            return toFieldMapper.map(reader);
          }
        });
        return new Progress(typename, absoluteDayStart, from, to);
      }
    }
  }

  /**
   * Start timestamp of a progress range. It has the same shape as ProgressTo but is its own class,
   * so a ProgressFrom never equals a ProgressTo.
   */
  public static class ProgressFrom {
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("iso8601", "iso8601", null, false, Collections.emptyList())
    };

    final String typename;

    final String iso8601;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * Both properties are mandatory; a missing iso8601 in the response makes construction throw,
     * which also aborts mapping of the enclosing Progress.
     */
    public ProgressFrom(String typename, String iso8601) {
      Utils.checkNotNull(typename, "__typename == null");
      this.typename = typename;
      Utils.checkNotNull(iso8601, "iso8601 == null");
      this.iso8601 = iso8601;
    }

    /**
     * The ISO 8601 representation of a date/time value
     */
    public String iso8601() {
      return this.iso8601;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], ProgressFrom.this.typename);
          writer.writeString(FIELDS[1], ProgressFrom.this.iso8601);
        }
      };
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Matches only another ProgressFrom; equal strings in a NutritionFrom still give false.
      if (o instanceof ProgressFrom) {
        ProgressFrom that = (ProgressFrom) o;
        return this.typename.equals(that.typename) && this.iso8601.equals(that.iso8601);
      }
      return false;
    }

    /**
     * Same scheme as the other leaf classes: 1, then multiply by 1000003 and xor with the typename
     * hash, then the same again with the iso8601 hash.
     */
    @Override public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= iso8601.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      // The label is the literal From, not the class name.
      if (cachedToString == null) {
        cachedToString = "From{"
          + "__typename=" + typename + ", "
          + "iso8601=" + iso8601
          + "}";
      }
      return cachedToString;
    }

    /**
     * Reads __typename and iso8601 by index from FIELDS and builds the object; it is reused for
     * every progress range the parent mapper reads.
     */
    public static final class ProgressFromMapper implements ResponseFieldMapper<ProgressFrom> {
      @Override
      public ProgressFrom map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final String iso8601 = reader.readString(FIELDS[1]);
        return new ProgressFrom(typename, iso8601);
      }
    }
  }

  /**
   * Holds the two optional lists of ranges, one for progress and one for nutrition. Either list
   * may be null, and a null list and an empty list are different values for equals.
   */
  public static class PillarAccessibleRanges {
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forList("progress", "progress", null, true, Collections.emptyList()),
        ResponseField.forList("nutrition", "nutrition", null, true, Collections.emptyList())
    };

    final String typename;

    /**
     * May be null when the response carries no progress list, so callers of progress() must check
     * before iterating.
     */
    final List<Progress> progress;

    final List<Nutrition> nutrition;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public PillarAccessibleRanges(String typename, List<Progress> progress,
        List<Nutrition> nutrition) {
      Utils.checkNotNull(typename, "__typename == null");
      this.typename = typename;
      this.progress = progress;
      this.nutrition = nutrition;
    }

    /**
     * Each list is written through a ListWriter that walks the items and lets each Progress or
     * Nutrition marshal itself. The cast from the raw List is unchecked and relies on the field's
     * declared element type.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], PillarAccessibleRanges.this.typename);
          writer.writeList(FIELDS[1], PillarAccessibleRanges.this.progress, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Progress item : (List<Progress>) items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
          writer.writeList(FIELDS[2], PillarAccessibleRanges.this.nutrition, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Nutrition item : (List<Nutrition>) items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
        }
      };
    }

    public List<Nutrition> nutrition() {
      return this.nutrition;
    }

    public List<Progress> progress() {
      return this.progress;
    }

    /**
     * Lists are compared through their own equals, element by element and in order, so the same
     * ranges in a different order make two objects unequal.
     */
    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof PillarAccessibleRanges) {
        PillarAccessibleRanges that = (PillarAccessibleRanges) o;
        return this.typename.equals(that.typename)
         && (this.progress == null ? that.progress == null : this.progress.equals(that.progress))
         && (this.nutrition == null ? that.nutrition == null : this.nutrition.equals(that.nutrition));
      }
      return false;
    }

    /**
     * Each list adds its own hash, or 0 when null. Because List.hashCode depends on element order,
     * reordering the ranges changes the result.
     */
    @Override public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (progress == null) ? 0 : progress.hashCode();
        h *= 1000003;
        h ^= (nutrition == null) ? 0 : nutrition.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "PillarAccessibleRanges{"
          + "__typename=" + typename + ", "
          + "progress=" + progress + ", "
          + "nutrition=" + nutrition
          + "}";
      }
      return cachedToString;
    }

    /**
     * Builds both child mappers once and reuses them for every element of both lists.
     */
    public static final class PillarAccessibleRangesMapper implements ResponseFieldMapper<PillarAccessibleRanges> {
      final Progress.ProgressMapper progressFieldMapper = new Progress.ProgressMapper();

      final Nutrition.NutritionMapper nutritionFieldMapper = new Nutrition.NutritionMapper();

      @Override
      public PillarAccessibleRanges map(ResponseReader reader) {
        // Reads typename, then the progress list, then the nutrition list, which is the same order
        // as FIELDS.
        final String typename = reader.readString(FIELDS[0]);
        // The ListReader is called once per element; each element is read as an object and mapped
        // through the shared progressFieldMapper.
        final List<Progress> progress = reader.readList(FIELDS[1], new ResponseReader.ListReader<Progress>() {
          @Override
          public Progress read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Progress>() {
              @Override
              public Progress read(ResponseReader reader) {
                return progressFieldMapper.map(reader);
              }
            });
          }
        });
        // Works the same way for nutrition elements, using nutritionFieldMapper, so each element
        // becomes a Nutrition with its own optional from and to.
        final List<Nutrition> nutrition = reader.readList(FIELDS[2], new ResponseReader.ListReader<Nutrition>() {
          @Override
          public Nutrition read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Nutrition>() {
              @Override
              public Nutrition read(ResponseReader reader) {
                return nutritionFieldMapper.map(reader);
              }
            });
          }
        });
        return new PillarAccessibleRanges(typename, progress, nutrition);
      }
    }
  }

  /**
   * End timestamp of a nutrition range. It mirrors ProgressTo field for field but is a separate
   * class, so the two never compare equal.
   */
  public static class NutritionTo {
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("iso8601", "iso8601", null, false, Collections.emptyList())
    };

    final String typename;

    final String iso8601;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * Rejects a null typename or iso8601 with the given message, exactly as the other leaf classes
     * do.
     */
    public NutritionTo(String typename, String iso8601) {
      Utils.checkNotNull(typename, "__typename == null");
      this.typename = typename;
      Utils.checkNotNull(iso8601, "iso8601 == null");
      this.iso8601 = iso8601;
    }

    /**
     * The ISO 8601 representation of a date/time value
     */
    public String iso8601() {
      return this.iso8601;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], NutritionTo.this.typename);
          writer.writeString(FIELDS[1], NutritionTo.this.iso8601);
        }
      };
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof NutritionTo) {
        NutritionTo that = (NutritionTo) o;
        return this.typename.equals(that.typename) && this.iso8601.equals(that.iso8601);
      }
      return false;
    }

    @Override public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= iso8601.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        // The label is the literal To1, not the class name.
        cachedToString = "To1{"
          + "__typename=" + typename + ", "
          + "iso8601=" + iso8601
          + "}";
      }
      return cachedToString;
    }

    /**
     * Reads the two strings by FIELDS index and passes them to the throwing constructor.
     */
    public static final class NutritionToMapper implements ResponseFieldMapper<NutritionTo> {
      @Override
      public NutritionTo map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final String iso8601 = reader.readString(FIELDS[1]);
        return new NutritionTo(typename, iso8601);
      }
    }
  }

  /**
   * One nutrition range, shaped like Progress but holding NutritionFrom and NutritionTo. The
   * instanceof test in equals keeps a Nutrition from ever equalling a Progress with the same
   * values.
   */
  public static class Nutrition {
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forInt("absoluteDayStart", "absoluteDayStart", null, false, Collections.emptyList()),
        ResponseField.forObject("from", "from", null, true, Collections.emptyList()),
        ResponseField.forObject("to", "to", null, true, Collections.emptyList())
    };

    final String typename;

    final int absoluteDayStart;

    final NutritionFrom from;

    final NutritionTo to;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * Null-checks only typename; from and to stay null when the response omits them.
     */
    public Nutrition(String typename, int absoluteDayStart, NutritionFrom from, NutritionTo to) {
      Utils.checkNotNull(typename, "__typename == null");
      this.typename = typename;
      this.absoluteDayStart = absoluteDayStart;
      this.from = from;
      this.to = to;
    }

    public int absoluteDayStart() {
      return this.absoluteDayStart;
    }

    public NutritionFrom from() {
      return this.from;
    }

    /**
     * Writes the day value as an int and the optional children as objects, or as null when they
     * are absent, in FIELDS order.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], Nutrition.this.typename);
          writer.writeInt(FIELDS[1], Nutrition.this.absoluteDayStart);
          writer.writeObject(FIELDS[2], Nutrition.this.from != null ? Nutrition.this.from.marshaller() : null);
          writer.writeObject(FIELDS[3], Nutrition.this.to != null ? Nutrition.this.to.marshaller() : null);
        }
      };
    }

    public NutritionTo to() {
      return this.to;
    }

    /**
     * Compares typename and the day value directly, and compares from and to null-safely.
     */
    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Nutrition) {
        Nutrition that = (Nutrition) o;
        return this.typename.equals(that.typename)
         && this.absoluteDayStart == that.absoluteDayStart
         && (this.from == null ? that.from == null : this.from.equals(that.from))
         && (this.to == null ? that.to == null : this.to.equals(that.to));
      }
      return false;
    }

    /**
     * Same mix as Progress. Example: with absoluteDayStart 0 and both children null, the xor steps
     * after the typename step leave the value unchanged, and only the multiplications by 1000003
     * alter it.
     */
    @Override public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= absoluteDayStart;
        h *= 1000003;
        h ^= (from == null) ? 0 : from.hashCode();
        h *= 1000003;
        h ^= (to == null) ? 0 : to.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Nutrition{"
          + "__typename=" + typename + ", "
          + "absoluteDayStart=" + absoluteDayStart + ", "
          + "from=" + from + ", "
          + "to=" + to
          + "}";
      }
      return cachedToString;
    }

    /**
     * Builds the from and to child mappers once, so every Nutrition element in the parent list
     * reuses them.
     */
    public static final class NutritionMapper implements ResponseFieldMapper<Nutrition> {
      final NutritionFrom.NutritionFromMapper fromFieldMapper = new NutritionFrom.NutritionFromMapper();

      final NutritionTo.NutritionToMapper toFieldMapper = new NutritionTo.NutritionToMapper();

      @Override
      public Nutrition map(ResponseReader reader) {
        // Reads in FIELDS order, then builds the object. A null from or to goes straight into the
        // constructor.
        final String typename = reader.readString(FIELDS[0]);
        final int absoluteDayStart = reader.readInt(FIELDS[1]);
        final NutritionFrom from = reader.readObject(FIELDS[2], new ResponseReader.ObjectReader<NutritionFrom>() {
          @Override
          public NutritionFrom read(ResponseReader reader) {
            return fromFieldMapper.map(reader);
          }
        });
        final NutritionTo to = reader.readObject(FIELDS[3], new ResponseReader.ObjectReader<NutritionTo>() {
          @Override
          public NutritionTo read(ResponseReader reader) {
            return toFieldMapper.map(reader);
          }
        });
        return new Nutrition(typename, absoluteDayStart, from, to);
      }
    }
  }

  /**
   * Root of the response tree: a single optional pillarAccessibleRanges object. The constructor
   * does no null check, so a Data without ranges is a valid value.
   */
  public static class Data implements com.apollographql.apollo.api.Operation.Data {
    static final ResponseField[] FIELDS = {
        ResponseField.forObject("pillarAccessibleRanges", "pillarAccessibleRanges", null, true, Collections.emptyList())
    };

    final PillarAccessibleRanges pillarAccessibleRanges;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Data(PillarAccessibleRanges pillarAccessibleRanges) {
      this.pillarAccessibleRanges = pillarAccessibleRanges;
    }

    public PillarAccessibleRanges getPillarAccessibleRanges() {
      return this.pillarAccessibleRanges;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // When the root object is absent, a null object is written under its field instead of
          // calling marshaller on null.
          writer.writeObject(FIELDS[0], Data.this.pillarAccessibleRanges != null ? Data.this.pillarAccessibleRanges.marshaller() : null);
        }
      };
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // Two Data values are equal when both lack ranges or when their ranges are equal, which in
        // turn compares every nested list and timestamp.
        return (this.pillarAccessibleRanges == null ? that.pillarAccessibleRanges == null : this.pillarAccessibleRanges.equals(that.pillarAccessibleRanges));
      }
      return false;
    }

    /**
     * Worked value: with pillarAccessibleRanges null, h goes from 1 to 1 * 1000003 = 1000003, then
     * xor 0 leaves 1000003, which is cached.
     */
    @Override public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= (pillarAccessibleRanges == null) ? 0 : pillarAccessibleRanges.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        // A missing root prints as Data{pillarAccessibleRanges=null}; otherwise the whole nested
        // tree is printed through the children's cached strings.
        cachedToString = "Data{"
          + "pillarAccessibleRanges=" + pillarAccessibleRanges
          + "}";
      }
      return cachedToString;
    }

    /**
     * Entry point of the whole mapping chain: it reads the root field and delegates to
     * PillarAccessibleRangesMapper, which creates the list and timestamp mappers below it.
     */
    public static final class DataMapper implements ResponseFieldMapper<Data> {
      final PillarAccessibleRanges.PillarAccessibleRangesMapper pillarAccessibleRangesFieldMapper = new PillarAccessibleRanges.PillarAccessibleRangesMapper();

      @Override
      public Data map(ResponseReader reader) {
        // The callback is handed a reader positioned on the root object. The result may be null,
        // which Data accepts.
        final PillarAccessibleRanges pillarAccessibleRanges = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<PillarAccessibleRanges>() {
          @Override
          public PillarAccessibleRanges read(ResponseReader reader) {
            return pillarAccessibleRangesFieldMapper.map(reader);
          }
        });
        return new Data(pillarAccessibleRanges);
      }
    }
  }

  /**
   * Start timestamp of a nutrition range, with the same shape and rules as the other three
   * timestamp classes but a distinct type.
   */
  public static class NutritionFrom {
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("iso8601", "iso8601", null, false, Collections.emptyList())
    };

    final String typename;

    final String iso8601;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * Both properties are mandatory, and a null for either throws here during mapping.
     */
    public NutritionFrom(String typename, String iso8601) {
      Utils.checkNotNull(typename, "__typename == null");
      this.typename = typename;
      Utils.checkNotNull(iso8601, "iso8601 == null");
      this.iso8601 = iso8601;
    }

    /**
     * The ISO 8601 representation of a date/time value
     */
    public String iso8601() {
      return this.iso8601;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], NutritionFrom.this.typename);
          writer.writeString(FIELDS[1], NutritionFrom.this.iso8601);
        }
      };
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof NutritionFrom) {
        NutritionFrom that = (NutritionFrom) o;
        return this.typename.equals(that.typename) && this.iso8601.equals(that.iso8601);
      }
      return false;
    }

    @Override public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= iso8601.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        // The label is the literal From1, not the class name.
        cachedToString = "From1{"
          + "__typename=" + typename + ", "
          + "iso8601=" + iso8601
          + "}";
      }
      return cachedToString;
    }

    /**
     * Reads the two strings in FIELDS order and builds the object; NutritionMapper reuses one
     * instance for every nutrition range.
     */
    public static final class NutritionFromMapper implements ResponseFieldMapper<NutritionFrom> {
      @Override
      public NutritionFrom map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final String iso8601 = reader.readString(FIELDS[1]);
        return new NutritionFrom(typename, iso8601);
      }
    }
  }
}
