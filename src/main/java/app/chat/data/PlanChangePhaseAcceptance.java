/*
 * Converts a response object with a required startedAt object and a required boolean between
 * Apollo's reader/writer and immutable Java values, where startedAt carries a DateTime fragment.
 * PlanChangePhaseAcceptanceMapper reads __typename, hands the startedAt object to a reused
 * StartedAtMapper, and then reads the boolean. StartedAtMapper reads its own __typename and then
 * has FragmentsMapper read the DateTime fragment from that same object reader. Writing follows the
 * same path in reverse: startedAt is written as an object whose marshaller writes __typename and
 * then lets Fragments write the fragment into the same object. Every field is non-null, and each
 * value class computes hashCode and toString once.
 */
package app.chat.data;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Collections;

public class PlanChangePhaseAcceptance {
  /**
   * FIELDS[1] is an object read through a nested reader, and FIELDS[2] is the boolean.
   */
  static final ResponseField[] FIELDS = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
    ResponseField.forObject("startedAt", "startedAt", null, false, Collections.emptyList()),
    ResponseField.forBoolean("isNutritionalAdviseFromCoachNeeded", "isNutritionalAdviseFromCoachNeeded", null, false, Collections.emptyList())
  };

  final String typename;

  final StartedAt startedAt;

  final boolean nutritionalAdviseFromCoachNeeded;

  private transient volatile String cachedToString;

  private transient volatile int cachedHashCode;

  private transient volatile boolean hashCodeCalculated;

  public PlanChangePhaseAcceptance(String typename, StartedAt startedAt,
      boolean nutritionalAdviseFromCoachNeeded) {
    this.typename = Utils.checkNotNull(typename, "__typename == null");
    // startedAt is required, so a null from the reader reaches this check and is rejected with
    // "startedAt == null".
    this.startedAt = Utils.checkNotNull(startedAt, "startedAt == null");
    this.nutritionalAdviseFromCoachNeeded = nutritionalAdviseFromCoachNeeded;
  }

  public StartedAt startedAt() {
    return this.startedAt;
  }

  public boolean isNutritionalAdviseFromCoachNeeded() {
    return this.nutritionalAdviseFromCoachNeeded;
  }

  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString(FIELDS[0], typename);
        // No null check is needed before marshaller() because the constructor guarantees that
        // startedAt is set.
        writer.writeObject(FIELDS[1], startedAt.marshaller());
        writer.writeBoolean(FIELDS[2], nutritionalAdviseFromCoachNeeded);
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PlanChangePhaseAcceptance) {
      PlanChangePhaseAcceptance that = (PlanChangePhaseAcceptance) o;
      // Delegates to StartedAt.equals, which in turn compares the fragments and therefore the
      // DateTime values.
      return this.typename.equals(that.typename)
       && this.startedAt.equals(that.startedAt)
       && this.nutritionalAdviseFromCoachNeeded == that.nutritionalAdviseFromCoachNeeded;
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
      h ^= startedAt.hashCode();
      h *= 1000003;
      // Adds 1231 when the flag is true and 1237 when it is false, from Boolean.hashCode.
      h ^= Boolean.valueOf(nutritionalAdviseFromCoachNeeded).hashCode();
      cachedHashCode = h;
      hashCodeCalculated = true;
    }
    return cachedHashCode;
  }

  @Override
  public String toString() {
    if (cachedToString == null) {
      cachedToString = "PlanChangePhaseAcceptance{"
        + "__typename=" + typename + ", "
        + "startedAt=" + startedAt + ", "
        + "isNutritionalAdviseFromCoachNeeded=" + nutritionalAdviseFromCoachNeeded
        + "}";
    }
    return cachedToString;
  }

  public static class StartedAt {
    /**
     * Only index 0 is read and written by the code below.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    /**
     * Holds the fragment data read from this same object; it has no response key of its own.
     */
    private final Fragments fragments;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeCalculated;

    public StartedAt(String typename, Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // Writes the fragment's fields into the same writer as __typename, so they appear beside
          // __typename in one object instead of under a nested key.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof StartedAt) {
        StartedAt that = (StartedAt) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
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
        h ^= fragments.hashCode();
        cachedHashCode = h;
        hashCodeCalculated = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "StartedAt{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return cachedToString;
    }

    public static final class StartedAtMapper implements ResponseFieldMapper<StartedAt> {
      final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

      @Override
      public StartedAt map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // Reads from the same reader as __typename, not through readObject, so the fragment's
        // values come from StartedAt's own object.
        Fragments fragments = fragmentsMapper.map(reader);
        return new StartedAt(typename, fragments);
      }
    }

    public static class Fragments {
      final DateTime dateTime;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeCalculated;

      public Fragments(DateTime dateTime) {
        this.dateTime = Utils.checkNotNull(dateTime, "dateTime == null");
      }

      public DateTime dateTime() {
        return this.dateTime;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // Writes through DateTime's marshaller without adding a key of its own.
            writer.writeFragment(dateTime.marshaller());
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
          return this.dateTime.equals(that.dateTime);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeCalculated) {
          int h = 1;
          h *= 1000003;
          // The hash is 1 times 1000003, XORed with the DateTime hash, so equal DateTime values
          // give equal Fragments hashes.
          h ^= dateTime.hashCode();
          cachedHashCode = h;
          hashCodeCalculated = true;
        }
        return cachedHashCode;
      }

      @Override
      public String toString() {
        if (cachedToString == null) {
          cachedToString = "Fragments{"
            + "dateTime=" + dateTime
            + "}";
        }
        return cachedToString;
      }

      public static final class FragmentsMapper implements ResponseFieldMapper<Fragments> {
        /**
         * A single fragment entry with an empty condition list, used only by readFragment below.
         */
        static final ResponseField[] FIELDS = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final DateTime.DateTimeMapper dateTimeMapper = new DateTime.DateTimeMapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // readFragment hands a reader to DateTimeMapper, and the result goes straight into the
          // constructor, which rejects null.
          final DateTime dateTime = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<DateTime>() {
            @Override
            public DateTime read(ResponseReader reader) {
              return dateTimeMapper.map(reader);
            }
          });
          return new Fragments(dateTime);
        }
      }
    }
  }

  public static final class PlanChangePhaseAcceptanceMapper implements ResponseFieldMapper<PlanChangePhaseAcceptance> {
    /**
     * One StartedAtMapper for each outer mapper, reused for every startedAt it reads; it in turn
     * holds one FragmentsMapper and one DateTimeMapper.
     */
    final StartedAt.StartedAtMapper startedAtMapper = new StartedAt.StartedAtMapper();

    @Override
    public PlanChangePhaseAcceptance map(ResponseReader reader) {
      final String typename = reader.readString(FIELDS[0]);
      final StartedAt startedAt = reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<StartedAt>() {
        @Override
        public StartedAt read(ResponseReader reader) {
          return startedAtMapper.map(reader);
        }
      });
      // Read after startedAt, in FIELDS order, and unboxed into boolean.
      final boolean nutritionalAdviseFromCoachNeeded = reader.readBoolean(FIELDS[2]);
      return new PlanChangePhaseAcceptance(typename, startedAt, nutritionalAdviseFromCoachNeeded);
    }
  }
}
