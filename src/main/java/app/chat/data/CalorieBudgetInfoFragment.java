/*
 * Maps a GraphQL response object into immutable Java values and writes those values back out
 * through an Apollo response writer. The outer object holds a required __typename and an optional
 * calorieBudgetInfo. That object holds five required nutrient entries: calories, carbs, fats,
 * fibers and protein. Each entry pairs its own __typename with a Fragments wrapper around a
 * CalorieBudgetFactInfoFragment. Reading runs top-down through nested mappers, and marshaller()
 * writes the same fields back in the same order. Every class computes equals inputs, hashCode and
 * toString from final fields, and caches the hash and string in volatile fields on first use.
 */
package app.chat.data;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Collections;

/**
 * Root value of the tree. Instances come from CalorieBudgetInfoFragmentMapper or from the
 * constructor, and are turned back into response data through marshaller().
 */
public class CalorieBudgetInfoFragment  {
  /**
   * Turns the reader's current object into a CalorieBudgetInfoFragment by reading fields[0] and
   * then fields[1], each by its index in the static fields array.
   */
  public final static class CalorieBudgetInfoFragmentMapper implements ResponseFieldMapper<CalorieBudgetInfoFragment> {
    /**
     * Created once per mapper and reused for every map call, so repeated mapping builds no new
     * nested mapper.
     */
    final CalorieBudgetInfo.CalorieBudgetInfoMapper calorieBudgetInfoMapper = new CalorieBudgetInfo.CalorieBudgetInfoMapper();

    @Override
    public CalorieBudgetInfoFragment map(ResponseReader reader) {
      // Reads the required __typename through the descriptor at index 0, which is the same index
      // the marshaller writes to.
      final String __typename = reader.readString(CalorieBudgetInfoFragment.fields[0]);
      // readObject hands the anonymous reader a reader scoped to the nested calorieBudgetInfo
      // object. fields[1] is marked optional, so a null result is passed on and the constructor
      // accepts it.
      final CalorieBudgetInfo calorieBudgetInfo = reader.readObject(CalorieBudgetInfoFragment.fields[1], new ResponseReader.ObjectReader<CalorieBudgetInfo>() {
        @Override
        public CalorieBudgetInfo read(ResponseReader reader) {
          return calorieBudgetInfoMapper.map(reader);
        }
      });
      // The constructor applies the null rules, so a missing __typename fails here rather than
      // producing a partial object.
      return new CalorieBudgetInfoFragment(__typename, calorieBudgetInfo);
    }
  }

  /**
   * Index order is a contract: the mapper reads and the marshaller writes by these positions. The
   * fourth argument of forString and forObject is the optional flag, so __typename is required
   * (false) and calorieBudgetInfo may be absent (true).
   */
  static final ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forObject("calorieBudgetInfo", "calorieBudgetInfo", null, true, Collections.emptyList())
  };

  final String typename;

  final CalorieBudgetInfo calorieBudgetInfo;

  /**
   * Filled on the first toString call. Because every field it reads is final, a concurrent double
   * build yields the same text.
   */
  private transient volatile String cachedString;

  /**
   * Holds the computed hash. It is only meaningful once hashCodeComputed is true.
   */
  private transient volatile int cachedHashCode;

  /**
   * Written after cachedHashCode. Because both fields are volatile, a thread that reads true here
   * also sees the stored hash.
   */
  private transient volatile boolean hashCodeComputed;

  /**
   * Only __typename is checked for null. A null calorieBudgetInfo is a valid value that matches
   * the optional field descriptor.
   */
  public CalorieBudgetInfoFragment(String typename, CalorieBudgetInfo calorieBudgetInfo) {
    this.typename = Utils.checkNotNull(typename, "__typename == null");
    this.calorieBudgetInfo = calorieBudgetInfo;
  }

  public CalorieBudgetInfo getCalorieBudgetInfo() {
    return this.calorieBudgetInfo;
  }

  /**
   * Returns a new marshaller that writes this object's fields in descriptor order, which mirrors
   * the order the mapper reads them.
   */
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString(fields[0], typename);
        // A null calorieBudgetInfo is written as a null object, because the nested marshaller can
        // only be obtained from a non-null instance.
        writer.writeObject(fields[1], calorieBudgetInfo != null ? calorieBudgetInfo.marshaller() : null);
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CalorieBudgetInfoFragment) {
      CalorieBudgetInfoFragment that = (CalorieBudgetInfoFragment) o;
      // typename can be compared directly because the constructor rejects null. calorieBudgetInfo
      // needs the null-aware branch, so two instances that both lack it still compare equal.
      return this.typename.equals(that.typename)
       && (this.calorieBudgetInfo == null ? that.calorieBudgetInfo == null : this.calorieBudgetInfo.equals(that.calorieBudgetInfo));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Computes the hash lazily on first call. Two threads may both compute it, but they store the
    // same value because the inputs are final.
    if (!hashCodeComputed) {
      // Each field is mixed by multiplying by 1000003 and then XOR-ing in its hash. int overflow
      // simply wraps. With calorieBudgetInfo null, the last step XORs 0, so the result equals
      // (1000003 ^ typename.hashCode()) * 1000003.
      int h = 1;
      h *= 1000003;
      h ^= typename.hashCode();
      h *= 1000003;
      // Uses 0 for a null calorieBudgetInfo, which keeps the hash consistent with equals treating
      // two nulls as equal.
      h ^= (calorieBudgetInfo == null) ? 0 : calorieBudgetInfo.hashCode();
      // The value is stored before the flag is set. Reversing these two writes would let another
      // thread see the flag and return the default 0.
      cachedHashCode = h;
      hashCodeComputed = true;
    }
    return cachedHashCode;
  }

  @Override
  public String toString() {
    // Built once and reused. String concatenation of a null calorieBudgetInfo prints "null" rather
    // than failing.
    if (cachedString == null) {
      cachedString = "CalorieBudgetInfoFragment{"
        + "__typename=" + typename + ", "
        + "calorieBudgetInfo=" + calorieBudgetInfo
        + "}";
    }
    return cachedString;
  }

  /**
   * Groups the five nutrient entries, all of which are required. Its mapper reads them in the
   * order given by its own fields array.
   */
  public static class CalorieBudgetInfo  {
    public final static class CalorieBudgetInfoMapper implements ResponseFieldMapper<CalorieBudgetInfo> {
      /**
       * Each nutrient type has its own mapper instance, kept for the life of this mapper and
       * reused across calls.
       */
      final Calories.CaloriesMapper caloriesMapper = new Calories.CaloriesMapper();

      final Carbs.CarbsMapper carbsMapper = new Carbs.CarbsMapper();

      final Fats.FatsMapper fatsMapper = new Fats.FatsMapper();

      final Fibers.FibersMapper fibersMapper = new Fibers.FibersMapper();

      final Protein.ProteinMapper proteinMapper = new Protein.ProteinMapper();

      @Override
      public CalorieBudgetInfo map(ResponseReader reader) {
        // The __typename at index 0 comes first, matching both the descriptor order and the write
        // order in marshaller().
        final String __typename = reader.readString(CalorieBudgetInfo.fields[0]);
        // Indices 1 through 5 map to calories, carbs, fats, fibers and protein. Each readObject
        // call scopes the reader to that nested object before the matching nutrient mapper runs.
        final Calories calories = reader.readObject(CalorieBudgetInfo.fields[1], new ResponseReader.ObjectReader<Calories>() {
          @Override
          public Calories read(ResponseReader reader) {
            return caloriesMapper.map(reader);
          }
        });
        final Carbs carbs = reader.readObject(CalorieBudgetInfo.fields[2], new ResponseReader.ObjectReader<Carbs>() {
          @Override
          public Carbs read(ResponseReader reader) {
            return carbsMapper.map(reader);
          }
        });
        final Fats fats = reader.readObject(CalorieBudgetInfo.fields[3], new ResponseReader.ObjectReader<Fats>() {
          @Override
          public Fats read(ResponseReader reader) {
            return fatsMapper.map(reader);
          }
        });
        final Fibers fibers = reader.readObject(CalorieBudgetInfo.fields[4], new ResponseReader.ObjectReader<Fibers>() {
          @Override
          public Fibers read(ResponseReader reader) {
            return fibersMapper.map(reader);
          }
        });
        final Protein protein = reader.readObject(CalorieBudgetInfo.fields[5], new ResponseReader.ObjectReader<Protein>() {
          @Override
          public Protein read(ResponseReader reader) {
            return proteinMapper.map(reader);
          }
        });
        // Any nutrient that came back null is rejected by the constructor's checks.
        return new CalorieBudgetInfo(__typename, calories, carbs, fats, fibers, protein);
      }
    }

    /**
     * Every entry here passes false as the optional flag, matching the constructor's non-null
     * checks on all six values.
     */
    static final ResponseField[] fields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forObject("calories", "calories", null, false, Collections.emptyList()),
        ResponseField.forObject("carbs", "carbs", null, false, Collections.emptyList()),
        ResponseField.forObject("fats", "fats", null, false, Collections.emptyList()),
        ResponseField.forObject("fibers", "fibers", null, false, Collections.emptyList()),
        ResponseField.forObject("protein", "protein", null, false, Collections.emptyList())
    };

    final String typename;

    final Calories calories;

    final Carbs carbs;

    final Fats fats;

    final Fibers fibers;

    final Protein protein;

    private transient volatile String cachedString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * All six arguments must be non-null. That invariant is what lets equals, hashCode and the
     * marshaller call methods on them without null checks.
     */
    public CalorieBudgetInfo(String typename, Calories calories, Carbs carbs, Fats fats,
        Fibers fibers, Protein protein) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.calories = Utils.checkNotNull(calories, "calories == null");
      this.carbs = Utils.checkNotNull(carbs, "carbs == null");
      this.fats = Utils.checkNotNull(fats, "fats == null");
      this.fibers = Utils.checkNotNull(fibers, "fibers == null");
      this.protein = Utils.checkNotNull(protein, "protein == null");
    }

    public Calories getCalories() {
      return this.calories;
    }

    public Carbs getCarbs() {
      return this.carbs;
    }

    public Fats getFats() {
      return this.fats;
    }

    public Fibers getFibers() {
      return this.fibers;
    }

    public Protein getProtein() {
      return this.protein;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes in the same order the mapper reads: __typename, then each nutrient as a nested
          // object produced by that nutrient's own marshaller.
          writer.writeString(fields[0], typename);
          writer.writeObject(fields[1], calories.marshaller());
          writer.writeObject(fields[2], carbs.marshaller());
          writer.writeObject(fields[3], fats.marshaller());
          writer.writeObject(fields[4], fibers.marshaller());
          writer.writeObject(fields[5], protein.marshaller());
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CalorieBudgetInfo) {
        CalorieBudgetInfo that = (CalorieBudgetInfo) o;
        // Compares every field in turn and stops at the first mismatch. No null handling is
        // needed, because the constructor guarantees all six are set.
        return this.typename.equals(that.typename)
         && this.calories.equals(that.calories)
         && this.carbs.equals(that.carbs)
         && this.fats.equals(that.fats)
         && this.fibers.equals(that.fibers)
         && this.protein.equals(that.protein);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        // Chains six multiply-and-XOR steps. After the first two steps h is (1000003 ^
        // typename.hashCode()) * 1000003 ^ calories.hashCode(), and each later field repeats the
        // pattern.
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= calories.hashCode();
        h *= 1000003;
        h ^= carbs.hashCode();
        h *= 1000003;
        h ^= fats.hashCode();
        h *= 1000003;
        h ^= fibers.hashCode();
        h *= 1000003;
        h ^= protein.hashCode();
        // As in the outer class, the hash is stored before the flag so that a reader seeing the
        // flag also sees the hash.
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      // Nested values are printed with their own cached toString, so building this string also
      // fills those caches.
      if (cachedString == null) {
        cachedString = "CalorieBudgetInfo{"
          + "__typename=" + typename + ", "
          + "calories=" + calories + ", "
          + "carbs=" + carbs + ", "
          + "fats=" + fats + ", "
          + "fibers=" + fibers + ", "
          + "protein=" + protein
          + "}";
      }
      return cachedString;
    }
  }

  /**
   * One nutrient entry. Its own data is a __typename, and the rest of the object is read as a
   * fragment into Fragments.
   */
  public static class Protein  {
    public final static class ProteinMapper implements ResponseFieldMapper<Protein> {
      /**
       * The fragments mapper is reused across all map calls made by this mapper.
       */
      final Fragments.ProteinFragmentsMapper fragmentsMapper = new Fragments.ProteinFragmentsMapper();

      @Override
      public Protein map(ResponseReader reader) {
        final String __typename = reader.readString(Protein.fields[0]);
        // Receives the same reader, not a nested one, so the fragment's fields are read from this
        // same response object alongside __typename.
        final Fragments fragments = fragmentsMapper.map(reader);
        return new Protein(__typename, fragments);
      }
    }

    /**
     * Only index 0 is read and written by this class's mapper and marshaller.
     */
    static final ResponseField[] fields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final Protein.Fragments fragments;

    private transient volatile String cachedString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * Both values are required. Fragments is kept private and exposed only through getFragments().
     */
    public Protein(String typename, Protein.Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Protein.Fragments getFragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], typename);
          // The fragment marshaller writes into the same writer right after __typename, mirroring
          // how the mapper read the fragment from the same object.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Protein) {
        Protein that = (Protein) o;
        // Equality depends on both the __typename and the wrapped fragment value.
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        // Two-step hash. For example, with typename hash a and fragments hash b, the result is
        // ((1000003 ^ a) * 1000003) ^ b, with int wraparound.
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      // Printing fragments also calls its cached toString.
      if (cachedString == null) {
        cachedString = "Protein{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return cachedString;
    }

    /**
     * Wraps the CalorieBudgetFactInfoFragment that is spread into the Protein object. It is
     * required, so mapping fails if the fragment cannot be produced.
     */
    public static class Fragments  {
      public final static class ProteinFragmentsMapper implements ResponseFieldMapper<Fragments> {
        /**
         * A fragment descriptor keyed on __typename with an empty condition list, so no type
         * condition limits when the fragment is read.
         */
        final static ResponseField[] fields = {
            ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        /**
         * Delegates the actual field reading to the fragment's own mapper, which is created once
         * and reused.
         */
        final CalorieBudgetFactInfoFragment.CalorieBudgetFactInfoFragmentMapper calorieBudgetFactInfoFragmentMapper = new CalorieBudgetFactInfoFragment.CalorieBudgetFactInfoFragmentMapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // readFragment runs the fragment mapper against the current object's fields, so the
          // fragment sees the same data that Protein's __typename came from.
          CalorieBudgetFactInfoFragment calorieBudgetFactInfoFragment = reader.readFragment(fields[0], new ResponseReader.ObjectReader<CalorieBudgetFactInfoFragment>() {
            @Override
            public CalorieBudgetFactInfoFragment read(ResponseReader reader) {
              return calorieBudgetFactInfoFragmentMapper.map(reader);
            }
          });
          // A null fragment result is rejected by the constructor's check.
          return new Fragments(calorieBudgetFactInfoFragment);
        }
      }

      final CalorieBudgetFactInfoFragment calorieBudgetFactInfoFragment;

      private transient volatile String cachedString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public Fragments(CalorieBudgetFactInfoFragment calorieBudgetFactInfoFragment) {
        // Rejecting null here is what lets marshaller(), equals and hashCode dereference the
        // fragment freely.
        this.calorieBudgetFactInfoFragment = Utils.checkNotNull(calorieBudgetFactInfoFragment, "calorieBudgetFactInfoFragment == null");
      }

      public CalorieBudgetFactInfoFragment getCalorieBudgetFactInfoFragment() {
        return this.calorieBudgetFactInfoFragment;
      }

      /** The name the deserializers use. */
      public CalorieBudgetFactInfoFragment getCalorieBudgetFactInfo() {
        // Delegates, so both accessors return the same stored instance.
        return getCalorieBudgetFactInfoFragment();
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment merges the fragment's fields into the object being written rather than
            // nesting them.
            writer.writeFragment(calorieBudgetFactInfoFragment.marshaller());
          }
        };
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          // Equality is purely the wrapped fragment's equality. The wrapper adds no state of its
          // own to compare.
          return this.calorieBudgetFactInfoFragment.equals(that.calorieBudgetFactInfoFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          // A single mixing step, 1000003 ^ inner hash. For example, an inner hash of 3 gives
          // 1000003 ^ 3 = 1000000, since only the low two bits differ.
          h *= 1000003;
          h ^= calorieBudgetFactInfoFragment.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      @Override
      public String toString() {
        // Caching is safe to repeat under races, because the wrapped fragment is final and set
        // once.
        if (cachedString == null) {
          cachedString = "Fragments{"
            + "calorieBudgetFactInfoFragment=" + calorieBudgetFactInfoFragment
            + "}";
        }
        return cachedString;
      }
    }
  }

  /**
   * Same structure as Protein: a required __typename plus a Fragments wrapper read from the same
   * object.
   */
  public static class Fibers  {
    public final static class FibersMapper implements ResponseFieldMapper<Fibers> {
      final Fragments.FibersFragmentsMapper fragmentsMapper = new Fragments.FibersFragmentsMapper();

      @Override
      public Fibers map(ResponseReader reader) {
        final String __typename = reader.readString(Fibers.fields[0]);
        // The fragment is read from the same reader level as __typename, not from a nested object.
        final Fragments fragments = fragmentsMapper.map(reader);
        return new Fibers(__typename, fragments);
      }
    }

    static final ResponseField[] fields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final Fibers.Fragments fragments;

    private transient volatile String cachedString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * Both values are required, as with every nutrient entry.
     */
    public Fibers(String typename, Fibers.Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Fibers.Fragments getFragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], typename);
          // The fragment fields are written inline after __typename, matching the read path.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Fibers) {
        Fibers that = (Fibers) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        cachedString = "Fibers{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return cachedString;
    }

    public static class Fragments  {
      public final static class FibersFragmentsMapper implements ResponseFieldMapper<Fragments> {
        final static ResponseField[] fields = {
            ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final CalorieBudgetFactInfoFragment.CalorieBudgetFactInfoFragmentMapper calorieBudgetFactInfoFragmentMapper = new CalorieBudgetFactInfoFragment.CalorieBudgetFactInfoFragmentMapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // Reads the spread fragment from the current Fibers object through the reused fragment
          // mapper.
          CalorieBudgetFactInfoFragment calorieBudgetFactInfoFragment = reader.readFragment(fields[0], new ResponseReader.ObjectReader<CalorieBudgetFactInfoFragment>() {
            @Override
            public CalorieBudgetFactInfoFragment read(ResponseReader reader) {
              return calorieBudgetFactInfoFragmentMapper.map(reader);
            }
          });
          return new Fragments(calorieBudgetFactInfoFragment);
        }
      }

      final CalorieBudgetFactInfoFragment calorieBudgetFactInfoFragment;

      private transient volatile String cachedString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public Fragments(CalorieBudgetFactInfoFragment calorieBudgetFactInfoFragment) {
        this.calorieBudgetFactInfoFragment = Utils.checkNotNull(calorieBudgetFactInfoFragment, "calorieBudgetFactInfoFragment == null");
      }

      public CalorieBudgetFactInfoFragment getCalorieBudgetFactInfoFragment() {
        return this.calorieBudgetFactInfoFragment;
      }

      /** The name the deserializers use. */
      public CalorieBudgetFactInfoFragment getCalorieBudgetFactInfo() {
        return getCalorieBudgetFactInfoFragment();
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // Writes the fragment's fields merged into the current object.
            writer.writeFragment(calorieBudgetFactInfoFragment.marshaller());
          }
        };
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.calorieBudgetFactInfoFragment.equals(that.calorieBudgetFactInfoFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          // One step: 1000003 XOR the fragment's hash.
          h ^= calorieBudgetFactInfoFragment.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      @Override
      public String toString() {
        if (cachedString == null) {
          cachedString = "Fragments{"
            + "calorieBudgetFactInfoFragment=" + calorieBudgetFactInfoFragment
            + "}";
        }
        return cachedString;
      }
    }
  }

  /**
   * Same structure as Protein, used for the fats entry.
   */
  public static class Fats  {
    public final static class FatsMapper implements ResponseFieldMapper<Fats> {
      final Fragments.FatsFragmentsMapper fragmentsMapper = new Fragments.FatsFragmentsMapper();

      @Override
      public Fats map(ResponseReader reader) {
        final String __typename = reader.readString(Fats.fields[0]);
        // Passes the same reader, so fragment fields come from the fats object itself.
        final Fragments fragments = fragmentsMapper.map(reader);
        return new Fats(__typename, fragments);
      }
    }

    static final ResponseField[] fields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final Fats.Fragments fragments;

    private transient volatile String cachedString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Fats(String typename, Fats.Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Fats.Fragments getFragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], typename);
          // Writing order mirrors reading order: __typename first, then the inline fragment.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Fats) {
        Fats that = (Fats) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        cachedString = "Fats{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return cachedString;
    }

    public static class Fragments  {
      public final static class FatsFragmentsMapper implements ResponseFieldMapper<Fragments> {
        final static ResponseField[] fields = {
            ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final CalorieBudgetFactInfoFragment.CalorieBudgetFactInfoFragmentMapper calorieBudgetFactInfoFragmentMapper = new CalorieBudgetFactInfoFragment.CalorieBudgetFactInfoFragmentMapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // The fragment is read at the current object level and must be non-null for the
          // constructor to accept it.
          CalorieBudgetFactInfoFragment calorieBudgetFactInfoFragment = reader.readFragment(fields[0], new ResponseReader.ObjectReader<CalorieBudgetFactInfoFragment>() {
            @Override
            public CalorieBudgetFactInfoFragment read(ResponseReader reader) {
              return calorieBudgetFactInfoFragmentMapper.map(reader);
            }
          });
          return new Fragments(calorieBudgetFactInfoFragment);
        }
      }

      final CalorieBudgetFactInfoFragment calorieBudgetFactInfoFragment;

      private transient volatile String cachedString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public Fragments(CalorieBudgetFactInfoFragment calorieBudgetFactInfoFragment) {
        this.calorieBudgetFactInfoFragment = Utils.checkNotNull(calorieBudgetFactInfoFragment, "calorieBudgetFactInfoFragment == null");
      }

      public CalorieBudgetFactInfoFragment getCalorieBudgetFactInfoFragment() {
        return this.calorieBudgetFactInfoFragment;
      }

      /** The name the deserializers use. */
      public CalorieBudgetFactInfoFragment getCalorieBudgetFactInfo() {
        return getCalorieBudgetFactInfoFragment();
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // The fragment's marshaller writes directly into this object.
            writer.writeFragment(calorieBudgetFactInfoFragment.marshaller());
          }
        };
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.calorieBudgetFactInfoFragment.equals(that.calorieBudgetFactInfoFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= calorieBudgetFactInfoFragment.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      @Override
      public String toString() {
        if (cachedString == null) {
          cachedString = "Fragments{"
            + "calorieBudgetFactInfoFragment=" + calorieBudgetFactInfoFragment
            + "}";
        }
        return cachedString;
      }
    }
  }

  /**
   * Same structure as Protein, used for the carbs entry.
   */
  public static class Carbs  {
    public final static class CarbsMapper implements ResponseFieldMapper<Carbs> {
      final Fragments.CarbsFragmentsMapper fragmentsMapper = new Fragments.CarbsFragmentsMapper();

      @Override
      public Carbs map(ResponseReader reader) {
        final String __typename = reader.readString(Carbs.fields[0]);
        // The fragment is read from the current carbs object, not from a nested field.
        final Fragments fragments = fragmentsMapper.map(reader);
        return new Carbs(__typename, fragments);
      }
    }

    static final ResponseField[] fields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final Carbs.Fragments fragments;

    private transient volatile String cachedString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Carbs(String typename, Carbs.Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Carbs.Fragments getFragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], typename);
          // The inline fragment is written after __typename, which keeps the output aligned with
          // what the mapper reads.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Carbs) {
        Carbs that = (Carbs) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        cachedString = "Carbs{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return cachedString;
    }

    public static class Fragments  {
      public final static class CarbsFragmentsMapper implements ResponseFieldMapper<Fragments> {
        final static ResponseField[] fields = {
            ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final CalorieBudgetFactInfoFragment.CalorieBudgetFactInfoFragmentMapper calorieBudgetFactInfoFragmentMapper = new CalorieBudgetFactInfoFragment.CalorieBudgetFactInfoFragmentMapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // Uses the fragment descriptor with no conditions, so the fragment is always read for
          // carbs.
          CalorieBudgetFactInfoFragment calorieBudgetFactInfoFragment = reader.readFragment(fields[0], new ResponseReader.ObjectReader<CalorieBudgetFactInfoFragment>() {
            @Override
            public CalorieBudgetFactInfoFragment read(ResponseReader reader) {
              return calorieBudgetFactInfoFragmentMapper.map(reader);
            }
          });
          return new Fragments(calorieBudgetFactInfoFragment);
        }
      }

      final CalorieBudgetFactInfoFragment calorieBudgetFactInfoFragment;

      private transient volatile String cachedString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public Fragments(CalorieBudgetFactInfoFragment calorieBudgetFactInfoFragment) {
        this.calorieBudgetFactInfoFragment = Utils.checkNotNull(calorieBudgetFactInfoFragment, "calorieBudgetFactInfoFragment == null");
      }

      public CalorieBudgetFactInfoFragment getCalorieBudgetFactInfoFragment() {
        return this.calorieBudgetFactInfoFragment;
      }

      /** The name the deserializers use. */
      public CalorieBudgetFactInfoFragment getCalorieBudgetFactInfo() {
        return getCalorieBudgetFactInfoFragment();
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // Merges the fragment's fields into the carbs object being written.
            writer.writeFragment(calorieBudgetFactInfoFragment.marshaller());
          }
        };
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.calorieBudgetFactInfoFragment.equals(that.calorieBudgetFactInfoFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= calorieBudgetFactInfoFragment.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      @Override
      public String toString() {
        if (cachedString == null) {
          cachedString = "Fragments{"
            + "calorieBudgetFactInfoFragment=" + calorieBudgetFactInfoFragment
            + "}";
        }
        return cachedString;
      }
    }
  }

  /**
   * Same structure as Protein, used for the calories entry that CalorieBudgetInfo reads first.
   */
  public static class Calories  {
    public final static class CaloriesMapper implements ResponseFieldMapper<Calories> {
      final Fragments.CaloriesFragmentsMapper fragmentsMapper = new Fragments.CaloriesFragmentsMapper();

      @Override
      public Calories map(ResponseReader reader) {
        final String __typename = reader.readString(Calories.fields[0]);
        // Reads the fragment from the same calories object that supplied __typename.
        final Fragments fragments = fragmentsMapper.map(reader);
        return new Calories(__typename, fragments);
      }
    }

    static final ResponseField[] fields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final Calories.Fragments fragments;

    private transient volatile String cachedString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Calories(String typename, Calories.Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Calories.Fragments getFragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], typename);
          // The fragment is written inline, right after __typename.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Calories) {
        Calories that = (Calories) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        cachedString = "Calories{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return cachedString;
    }

    public static class Fragments  {
      public final static class CaloriesFragmentsMapper implements ResponseFieldMapper<Fragments> {
        final static ResponseField[] fields = {
            ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final CalorieBudgetFactInfoFragment.CalorieBudgetFactInfoFragmentMapper calorieBudgetFactInfoFragmentMapper = new CalorieBudgetFactInfoFragment.CalorieBudgetFactInfoFragmentMapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // The fragment mapper runs at the current object level, and its null result would be
          // rejected by the constructor.
          CalorieBudgetFactInfoFragment calorieBudgetFactInfoFragment = reader.readFragment(fields[0], new ResponseReader.ObjectReader<CalorieBudgetFactInfoFragment>() {
            @Override
            public CalorieBudgetFactInfoFragment read(ResponseReader reader) {
              return calorieBudgetFactInfoFragmentMapper.map(reader);
            }
          });
          return new Fragments(calorieBudgetFactInfoFragment);
        }
      }

      final CalorieBudgetFactInfoFragment calorieBudgetFactInfoFragment;

      private transient volatile String cachedString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public Fragments(CalorieBudgetFactInfoFragment calorieBudgetFactInfoFragment) {
        this.calorieBudgetFactInfoFragment = Utils.checkNotNull(calorieBudgetFactInfoFragment, "calorieBudgetFactInfoFragment == null");
      }

      public CalorieBudgetFactInfoFragment getCalorieBudgetFactInfoFragment() {
        return this.calorieBudgetFactInfoFragment;
      }

      /** The name the deserializers use. */
      public CalorieBudgetFactInfoFragment getCalorieBudgetFactInfo() {
        return getCalorieBudgetFactInfoFragment();
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // Merges the fragment's fields into the calories object rather than nesting them.
            writer.writeFragment(calorieBudgetFactInfoFragment.marshaller());
          }
        };
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.calorieBudgetFactInfoFragment.equals(that.calorieBudgetFactInfoFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          // For example, an inner hash of 0 leaves the result at 1000003.
          h ^= calorieBudgetFactInfoFragment.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      @Override
      public String toString() {
        // Reuses the wrapped fragment's toString output inside the braces.
        if (cachedString == null) {
          cachedString = "Fragments{"
            + "calorieBudgetFactInfoFragment=" + calorieBudgetFactInfoFragment
            + "}";
        }
        return cachedString;
      }
    }
  }
}
