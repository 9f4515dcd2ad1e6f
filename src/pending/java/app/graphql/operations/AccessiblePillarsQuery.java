package app.graphql.operations;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.j;
import com.apollographql.apollo.api.internal.k;
import com.apollographql.apollo.api.internal.l;
import com.apollographql.apollo.api.internal.m;
import com.apollographql.apollo.api.internal.o;

import java.util.Collections;
import java.util.List;

import okio.ByteString;

public final class AccessiblePillarsQuery implements com.apollographql.apollo.api.m {
  /**
   * Every selection asks for __typename, which is why each nested class below keeps a typename.
   * This shape, pillarAccessibleRanges holding progress and nutrition lists whose items carry
   * absoluteDayStart, from and to, must stay in step with the FIELDS arrays and mappers below.
   */
  public static final String QUERY_DOCUMENT = com.apollographql.apollo.api.internal.h.a(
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

  public static final com.apollographql.apollo.api.l OPERATION_NAME = new com.apollographql.apollo.api.l() {
    @Override
    public String name() {
      return "AccessiblePillars";
    }
  };

  /**
   * The query declares no variables, so f() returns this same instance every time.
   */
  private final com.apollographql.apollo.api.k.b_2 variables = com.apollographql.apollo.api.k.a_4;

  @Override public String b() {
    // Fixed identifier, returned as is. It is not computed from QUERY_DOCUMENT here, so editing
    // the document text leaves this value unchanged.
    return "1bf4f4865a96f92d0a0b1c4e33a8b2b67f10d59324d8587e9c05caa24a3d943d";
  }

  @Override public String d() {
    return QUERY_DOCUMENT;
  }

  @Override public ByteString a(final boolean withDataFields, final boolean withQueryDocument,
      final ScalarTypeAdapters scalarTypeAdapters) {
    return com.apollographql.apollo.api.internal.g_2.a(this, withDataFields, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Any operation data that is not a Data fails here with ClassCastException. The value from
   * wrapData is discarded, so the object passed in is always the one returned.
   */
  @Override public Object e(com.apollographql.apollo.api.k.a operationData) { Data __$result = (Data) operationData; wrapData(__$result); return __$result; }

  /**
   * Returns its argument unchanged; e() ignores the result anyway.
   */
  public Data wrapData(Data data) {
    return data;
  }

  @Override
  public j<Data> c() {
    // A fresh DataMapper, and with it fresh nested mappers, is built on every call, so no mapper
    // instance is shared between calls.
    return new Data.DataMapper();
  }

  @Override public com.apollographql.apollo.api.k.b_2 f() {
    return variables;
  }

  @Override public com.apollographql.apollo.api.l name() {
    return OPERATION_NAME;
  }

  /**
   * End point of a progress range. The ISO 8601 value is kept as the string received, not parsed.
   */
  public static class ProgressTo {
    /**
     * The marshaller and the mapper address these entries by index, so reordering them breaks
     * both.
     */
    static final ResponseField[] FIELDS = {
        ResponseField.h("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.h("iso8601", "iso8601", null, false, Collections.emptyList())
    };

    final String typename;

    final String iso8601;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public ProgressTo(String typename, String iso8601) {
      o.b(typename, "__typename == null");
      this.typename = typename;
      o.b(iso8601, "iso8601 == null");
      this.iso8601 = iso8601;
    }

    /**
     * The ISO 8601 representation of a date/time value
     */
    public String iso8601() {
      return this.iso8601;
    }

    public k marshaller() {
      return new k() {
        @Override
        public void a(m writer) {
          writer.e(FIELDS[0], ProgressTo.this.typename);
          writer.e(FIELDS[1], ProgressTo.this.iso8601);
        }
      };
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ProgressTo) {
        ProgressTo that = (ProgressTo) o;
        // Both fields are dereferenced directly, so this relies on neither being null.
        return this.typename.equals(that.typename) && this.iso8601.equals(that.iso8601);
      }
      return false;
    }

    @Override public int hashCode() {
      // Computed lazily and only once. The fields are final, so threads racing on the first call
      // compute the same value and the race is harmless. With h starting at 1 the result is
      // ((1000003 ^ typename hash) * 1000003) ^ iso8601 hash, in wrapping int arithmetic.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= iso8601.hashCode();
        // cachedHashCode is written before hashCodeComputed. Both are volatile, so a thread that
        // sees the flag set also sees the hash. Swapping these two lines would let another thread
        // return 0.
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      // Same harmless race as the hash: several threads may build the string, but every result is
      // equal. The label is "To", not the class name. The nutrition counterparts print "To1" and
      // "From1", which keeps the two apart in logs.
      if (cachedToString == null) {
        cachedToString = "To{"
          + "__typename=" + typename + ", "
          + "iso8601=" + iso8601
          + "}";
      }
      return cachedToString;
    }

    public static final class ProgressToMapper implements j<ProgressTo> {
      @Override
      public ProgressTo a(l reader) {
        final String typename = reader.d(FIELDS[0]);
        final String iso8601 = reader.d(FIELDS[1]);
        return new ProgressTo(typename, iso8601);
      }
    }
  }

  /**
   * One accessible progress range: a day start plus optional from and to bounds.
   */
  public static class Progress {
    static final ResponseField[] FIELDS = {
        ResponseField.h("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.e("absoluteDayStart", "absoluteDayStart", null, false, Collections.emptyList()),
        ResponseField.g("from", "from", null, true, Collections.emptyList()),
        ResponseField.g("to", "to", null, true, Collections.emptyList())
    };

    final String typename;

    final int absoluteDayStart;

    final ProgressFrom from;

    final ProgressTo to;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * Only typename goes through a check. from and to are stored unchecked and may be null;
     * equals, hashCode, toString and the marshaller all handle a null for either.
     */
    public Progress(String typename, int absoluteDayStart, ProgressFrom from, ProgressTo to) {
      o.b(typename, "__typename == null");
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

    public k marshaller() {
      return new k() {
        @Override
        public void a(m writer) {
          writer.e(FIELDS[0], Progress.this.typename);
          writer.a(FIELDS[1], Progress.this.absoluteDayStart);
          // A null from or to is written as null rather than as a marshaller.
          writer.c(FIELDS[2], Progress.this.from != null ? Progress.this.from.marshaller() : null);
          writer.c(FIELDS[3], Progress.this.to != null ? Progress.this.to.marshaller() : null);
        }
      };
    }

    public ProgressTo to() {
      return this.to;
    }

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

    @Override public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        // absoluteDayStart is an int and is XORed in directly. The multiply that follows spreads
        // it before from and to are mixed in.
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
        cachedToString = "Progress{"
          + "__typename=" + typename + ", "
          + "absoluteDayStart=" + absoluteDayStart + ", "
          + "from=" + from + ", "
          + "to=" + to
          + "}";
      }
      return cachedToString;
    }

    public static final class ProgressMapper implements j<Progress> {
      final ProgressFrom.ProgressFromMapper fromFieldMapper = new ProgressFrom.ProgressFromMapper();

      final ProgressTo.ProgressToMapper toFieldMapper = new ProgressTo.ProgressToMapper();

      @Override
      public Progress a(l reader) {
        final String typename = reader.d(FIELDS[0]);
        // Values are read in FIELDS order: typename, absoluteDayStart, from, to.
        final int absoluteDayStart = reader.c(FIELDS[1]);
        // The callback delegates to fromFieldMapper. That mapper is created once per
        // ProgressMapper and reused for every item it reads.
        final ProgressFrom from = reader.f(FIELDS[2], new l.c_2<ProgressFrom>() {
          @Override
          public ProgressFrom a(l reader) {
            return fromFieldMapper.a(reader);
          }
        });
        final ProgressTo to = reader.f(FIELDS[3], new l.c_2<ProgressTo>() {
          @Override
          public ProgressTo a(l reader) {
            return toFieldMapper.a(reader);
          }
        });
        return new Progress(typename, absoluteDayStart, from, to);
      }
    }
  }

  /**
   * Start point of a progress range, kept as the ISO 8601 string received.
   */
  public static class ProgressFrom {
    static final ResponseField[] FIELDS = {
        ResponseField.h("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.h("iso8601", "iso8601", null, false, Collections.emptyList())
    };

    final String typename;

    final String iso8601;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public ProgressFrom(String typename, String iso8601) {
      o.b(typename, "__typename == null");
      this.typename = typename;
      o.b(iso8601, "iso8601 == null");
      this.iso8601 = iso8601;
    }

    /**
     * The ISO 8601 representation of a date/time value
     */
    public String iso8601() {
      return this.iso8601;
    }

    public k marshaller() {
      return new k() {
        @Override
        public void a(m writer) {
          writer.e(FIELDS[0], ProgressFrom.this.typename);
          writer.e(FIELDS[1], ProgressFrom.this.iso8601);
        }
      };
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ProgressFrom) {
        ProgressFrom that = (ProgressFrom) o;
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
        cachedToString = "From{"
          + "__typename=" + typename + ", "
          + "iso8601=" + iso8601
          + "}";
      }
      return cachedToString;
    }

    public static final class ProgressFromMapper implements j<ProgressFrom> {
      @Override
      public ProgressFrom a(l reader) {
        final String typename = reader.d(FIELDS[0]);
        final String iso8601 = reader.d(FIELDS[1]);
        return new ProgressFrom(typename, iso8601);
      }
    }
  }

  /**
   * Holds the two range lists. Either list may be null, and equals, hashCode, toString and the
   * marshaller all allow for that.
   */
  public static class PillarAccessibleRanges {
    static final ResponseField[] FIELDS = {
        ResponseField.h("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.f("progress", "progress", null, true, Collections.emptyList()),
        ResponseField.f("nutrition", "nutrition", null, true, Collections.emptyList())
    };

    final String typename;

    final List<Progress> progress;

    final List<Nutrition> nutrition;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * The given lists are stored as they are, without copying. Changing one after hashCode or
     * toString has run leaves the cached values stale.
     */
    public PillarAccessibleRanges(String typename, List<Progress> progress,
        List<Nutrition> nutrition) {
      o.b(typename, "__typename == null");
      this.typename = typename;
      this.progress = progress;
      this.nutrition = nutrition;
    }

    public k marshaller() {
      return new k() {
        @Override
        public void a(m writer) {
          writer.e(FIELDS[0], PillarAccessibleRanges.this.typename);
          // The raw list is cast to List<Progress>. A null element would fail at
          // item.marshaller().
          writer.h(FIELDS[1], PillarAccessibleRanges.this.progress, new m.b_2() {
            @Override
            public void a(List items, m.a listItemWriter) {
              for (Progress item : (List<Progress>) items) {
                listItemWriter.a(item.marshaller());
              }
            }
          });
          writer.h(FIELDS[2], PillarAccessibleRanges.this.nutrition, new m.b_2() {
            @Override
            public void a(List items, m.a listItemWriter) {
              for (Nutrition item : (List<Nutrition>) items) {
                listItemWriter.a(item.marshaller());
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

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof PillarAccessibleRanges) {
        PillarAccessibleRanges that = (PillarAccessibleRanges) o;
        // List equality is element-wise and order-sensitive, so the same ranges in a different
        // order compare unequal.
        return this.typename.equals(that.typename)
         && (this.progress == null ? that.progress == null : this.progress.equals(that.progress))
         && (this.nutrition == null ? that.nutrition == null : this.nutrition.equals(that.nutrition));
      }
      return false;
    }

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

    public static final class PillarAccessibleRangesMapper implements j<PillarAccessibleRanges> {
      final Progress.ProgressMapper progressFieldMapper = new Progress.ProgressMapper();

      final Nutrition.NutritionMapper nutritionFieldMapper = new Nutrition.NutritionMapper();

      @Override
      public PillarAccessibleRanges a(l reader) {
        final String typename = reader.d(FIELDS[0]);
        // Every list item is mapped by the single progressFieldMapper, which in turn reuses its
        // own from and to mappers.
        final List<Progress> progress = reader.a(FIELDS[1], new l.b_2<Progress>() {
          @Override
          public Progress a(l.a listItemReader) {
            return listItemReader.a(new l.c_2<Progress>() {
              @Override
              public Progress a(l reader) {
                return progressFieldMapper.a(reader);
              }
            });
          }
        });
        final List<Nutrition> nutrition = reader.a(FIELDS[2], new l.b_2<Nutrition>() {
          @Override
          public Nutrition a(l.a listItemReader) {
            return listItemReader.a(new l.c_2<Nutrition>() {
              @Override
              public Nutrition a(l reader) {
                return nutritionFieldMapper.a(reader);
              }
            });
          }
        });
        return new PillarAccessibleRanges(typename, progress, nutrition);
      }
    }
  }

  /**
   * Same shape as ProgressTo but a distinct type. The instanceof check in equals means a
   * NutritionTo never equals a ProgressTo with the same values.
   */
  public static class NutritionTo {
    static final ResponseField[] FIELDS = {
        ResponseField.h("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.h("iso8601", "iso8601", null, false, Collections.emptyList())
    };

    final String typename;

    final String iso8601;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public NutritionTo(String typename, String iso8601) {
      o.b(typename, "__typename == null");
      this.typename = typename;
      o.b(iso8601, "iso8601 == null");
      this.iso8601 = iso8601;
    }

    /**
     * The ISO 8601 representation of a date/time value
     */
    public String iso8601() {
      return this.iso8601;
    }

    public k marshaller() {
      return new k() {
        @Override
        public void a(m writer) {
          writer.e(FIELDS[0], NutritionTo.this.typename);
          writer.e(FIELDS[1], NutritionTo.this.iso8601);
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
        // The label "To1" separates this from ProgressTo, which prints "To".
        cachedToString = "To1{"
          + "__typename=" + typename + ", "
          + "iso8601=" + iso8601
          + "}";
      }
      return cachedToString;
    }

    public static final class NutritionToMapper implements j<NutritionTo> {
      @Override
      public NutritionTo a(l reader) {
        final String typename = reader.d(FIELDS[0]);
        final String iso8601 = reader.d(FIELDS[1]);
        return new NutritionTo(typename, iso8601);
      }
    }
  }

  /**
   * One accessible nutrition range. It follows the same rules as Progress, with its own nested
   * types.
   */
  public static class Nutrition {
    static final ResponseField[] FIELDS = {
        ResponseField.h("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.e("absoluteDayStart", "absoluteDayStart", null, false, Collections.emptyList()),
        ResponseField.g("from", "from", null, true, Collections.emptyList()),
        ResponseField.g("to", "to", null, true, Collections.emptyList())
    };

    final String typename;

    final int absoluteDayStart;

    final NutritionFrom from;

    final NutritionTo to;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * Only typename goes through a check; from and to may be null.
     */
    public Nutrition(String typename, int absoluteDayStart, NutritionFrom from, NutritionTo to) {
      o.b(typename, "__typename == null");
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

    public k marshaller() {
      return new k() {
        @Override
        public void a(m writer) {
          writer.e(FIELDS[0], Nutrition.this.typename);
          writer.a(FIELDS[1], Nutrition.this.absoluteDayStart);
          // A null from or to is written as null rather than as a marshaller.
          writer.c(FIELDS[2], Nutrition.this.from != null ? Nutrition.this.from.marshaller() : null);
          writer.c(FIELDS[3], Nutrition.this.to != null ? Nutrition.this.to.marshaller() : null);
        }
      };
    }

    public NutritionTo to() {
      return this.to;
    }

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

    public static final class NutritionMapper implements j<Nutrition> {
      final NutritionFrom.NutritionFromMapper fromFieldMapper = new NutritionFrom.NutritionFromMapper();

      final NutritionTo.NutritionToMapper toFieldMapper = new NutritionTo.NutritionToMapper();

      @Override
      public Nutrition a(l reader) {
        final String typename = reader.d(FIELDS[0]);
        // Values are read in FIELDS order: typename, absoluteDayStart, from, to.
        final int absoluteDayStart = reader.c(FIELDS[1]);
        final NutritionFrom from = reader.f(FIELDS[2], new l.c_2<NutritionFrom>() {
          @Override
          public NutritionFrom a(l reader) {
            return fromFieldMapper.a(reader);
          }
        });
        final NutritionTo to = reader.f(FIELDS[3], new l.c_2<NutritionTo>() {
          @Override
          public NutritionTo a(l reader) {
            return toFieldMapper.a(reader);
          }
        });
        return new Nutrition(typename, absoluteDayStart, from, to);
      }
    }
  }

  /**
   * Root of the response, with a single field that may be null. Two Data objects that both have a
   * null root compare equal.
   */
  public static class Data implements com.apollographql.apollo.api.k.a {
    static final ResponseField[] FIELDS = {
        ResponseField.g("pillarAccessibleRanges", "pillarAccessibleRanges", null, true, Collections.emptyList())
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
    public k a() {
      return new k() {
        @Override
        public void a(m writer) {
          // When the root is null, null is written instead of a marshaller.
          writer.c(FIELDS[0], Data.this.pillarAccessibleRanges != null ? Data.this.pillarAccessibleRanges.marshaller() : null);
        }
      };
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return (this.pillarAccessibleRanges == null ? that.pillarAccessibleRanges == null : this.pillarAccessibleRanges.equals(that.pillarAccessibleRanges));
      }
      return false;
    }

    /**
     * With a null root the hash is 1 * 1000003 ^ 0 = 1000003.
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
        cachedToString = "Data{"
          + "pillarAccessibleRanges=" + pillarAccessibleRanges
          + "}";
      }
      return cachedToString;
    }

    public static final class DataMapper implements j<Data> {
      final PillarAccessibleRanges.PillarAccessibleRangesMapper pillarAccessibleRangesFieldMapper = new PillarAccessibleRanges.PillarAccessibleRangesMapper();

      @Override
      public Data a(l reader) {
        // The nested mapper runs only through this callback. The root itself may come back null,
        // and Data accepts that.
        final PillarAccessibleRanges pillarAccessibleRanges = reader.f(FIELDS[0], new l.c_2<PillarAccessibleRanges>() {
          @Override
          public PillarAccessibleRanges a(l reader) {
            return pillarAccessibleRangesFieldMapper.a(reader);
          }
        });
        return new Data(pillarAccessibleRanges);
      }
    }
  }

  /**
   * Same shape as ProgressFrom but a distinct type. The instanceof check in equals keeps the two
   * from ever comparing equal.
   */
  public static class NutritionFrom {
    static final ResponseField[] FIELDS = {
        ResponseField.h("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.h("iso8601", "iso8601", null, false, Collections.emptyList())
    };

    final String typename;

    final String iso8601;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public NutritionFrom(String typename, String iso8601) {
      o.b(typename, "__typename == null");
      this.typename = typename;
      o.b(iso8601, "iso8601 == null");
      this.iso8601 = iso8601;
    }

    /**
     * The ISO 8601 representation of a date/time value
     */
    public String iso8601() {
      return this.iso8601;
    }

    public k marshaller() {
      return new k() {
        @Override
        public void a(m writer) {
          writer.e(FIELDS[0], NutritionFrom.this.typename);
          writer.e(FIELDS[1], NutritionFrom.this.iso8601);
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
        // The label "From1" separates this from ProgressFrom, which prints "From".
        cachedToString = "From1{"
          + "__typename=" + typename + ", "
          + "iso8601=" + iso8601
          + "}";
      }
      return cachedToString;
    }

    public static final class NutritionFromMapper implements j<NutritionFrom> {
      @Override
      public NutritionFrom a(l reader) {
        final String typename = reader.d(FIELDS[0]);
        final String iso8601 = reader.d(FIELDS[1]);
        return new NutritionFrom(typename, iso8601);
      }
    }
  }
}
