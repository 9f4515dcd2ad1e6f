/*
 * Defines a GraphQL query that fetches the user's period measurement for one week and turns the
 * response into immutable value objects. A caller builds it with a week number. Variables holds
 * that number and writes it as the $week argument, while composeRequestBody hands the operation to
 * the Apollo composer, which reads the id, document and variables through the accessors. On the
 * way back, Data.DataMapper reads the user object and delegates down the chain: UserMapper, then
 * PeriodMapper, then MeasurementMapper, then FragmentsMapper. Each level maps only its own fields
 * and passes the reader down. Each response type caches its toString and hashCode after the first
 * call, and each marshaller writes the fields that the matching mapper reads.
 */
package app.graphql.operations;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import app.chat.data.MeasurementFragment;
import okio.ByteString;

public final class MeasurementByIdQuery extends ApolloOperation<MeasurementByIdQuery.Data, MeasurementByIdQuery.Data, MeasurementByIdQuery.Variables> implements Query<MeasurementByIdQuery.Data, MeasurementByIdQuery.Data, MeasurementByIdQuery.Variables> {
  /**
   * Kept as an opaque constant; the composer reads it only through operationId().
   */
  public static final String OPERATION_ID = "3abfa853686df7f25d952f835147d4eefa5efb47bcc567965172d951076ef253";

  /**
   * The fragment definition sits in the same document because the query body spreads
   * ...MeasurementFragment. Minify collapses the layout whitespace once at class load, so every
   * request reuses one string.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query measurementById($week: Int!) {\n"
      + "  user {\n"
      + "    __typename\n"
      + "    period {\n"
      + "      __typename\n"
      + "      measurement(week: $week) {\n"
      + "        __typename\n"
      + "        ...MeasurementFragment\n"
      + "      }\n"
      + "    }\n"
      + "  }\n"
      + "}\n"
      + "fragment MeasurementFragment on Measurement {\n"
      + "  __typename\n"
      + "  week\n"
      + "  absoluteWeek\n"
      + "  height\n"
      + "  weight\n"
      + "  shoulders\n"
      + "  waist\n"
      + "  breast\n"
      + "  legs\n"
      + "  createdAt\n"
      + "  photoFront\n"
      + "  photoSide\n"
      + "  photoBack\n"
      + "}");

  /**
   * An anonymous implementation so that name() can return one shared constant. The string matches
   * the operation name declared in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "measurementById";
    }
  };

  /**
   * Set once in the constructor and never replaced, so variables() always returns the same object.
   */
  private final MeasurementByIdQuery.Variables variables;
  /**
   * Example: new MeasurementByIdQuery(3) yields variables {week=3}. The primitive int parameter
   * rules out a null week, which the Int! declaration in the document requires.
   */
  public MeasurementByIdQuery(int week) {
    variables = new MeasurementByIdQuery.Variables(week);
  }
  @Override
  public String operationId() {
    return OPERATION_ID;
  }
  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }
  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }
  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    // Delegates all encoding to the Apollo composer, which pulls the id, document and variables
    // from this instance through the methods above. The two flags choose whether the id and the
    // full document text go into the body.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }
  @Override
  public MeasurementByIdQuery.Variables variables() {
    return variables;
  }
  /**
   * Data is both the raw and the exposed result type, so it is returned unchanged.
   */
  @Override
  public Data wrapData(Data data) {
    return data;
  }
  /**
   * Returns a new mapper on each call. Each mapper creates its child mapper once in a field, so
   * this one object carries the whole chain down to MeasurementFragment.
   */
  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.DataMapper();
  }
  /**
   * Keeps the week twice: as a field for marshaller() and in valueMap for valueMap(). Both are set
   * only in the constructor, so they cannot disagree.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * LinkedHashMap keeps insertion order. Transient keeps the map out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final int week;
    Variables(int week) {
      this.week = week;
      this.valueMap.put("week", week);
    }
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes week as an integer under the same key used in valueMap and in the $week
          // variable name.
          writer.writeInt("week", week);
        }
      };
    }
    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view, so the variables cannot change after construction.
      return Collections.unmodifiableMap(valueMap);
    }
  }
  /**
   * Root of the response. The user field is declared optional in FIELDS, so user may be null.
   */
  public static class Data implements Operation.Data {
    static final ResponseField[] FIELDS = {
      ResponseField.forObject("user", "user", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final User user;

    /**
     * Built on the first toString call. It is volatile so other threads see the stored string; a
     * race at worst builds the same string twice.
     */
    private transient volatile String toStringParts;

    private transient volatile int hashCode;

    /**
     * Set only after hashCode is stored. Because both are volatile, a thread that reads true here
     * also sees the stored value.
     */
    private transient volatile boolean hashCodeMemoized;

    public Data(User user) {
      this.user = user;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // When there is no user, null is passed on to the writer instead of a marshaller.
          writer.writeObject(FIELDS[0], user != null ? user.marshaller() : null);
        }
      };
    }
    public User getUser() {
      return this.user;
    }
    @Override
    public String toString() {
      if (toStringParts == null) {
        toStringParts =
          "Data{"
          + "user=" + user
          + "}";
      }
      return toStringParts;
    }
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // Two Data objects with null users are equal; otherwise User.equals decides.
        return ((this.user == null) ? (that.user == null) : this.user.equals(that.user));
      }
      return false;
    }
    @Override
    public int hashCode() {
      // Worked case: with user null, h = 1 * 1000003 = 1000003, and XOR with 0 leaves 1000003. The
      // multiply-then-XOR steps mix each field in turn.
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (user == null) ? 0 : user.hashCode();
        hashCode = h;
        hashCodeMemoized = true;
      }
      return hashCode;
    }
    public static final class DataMapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per DataMapper and reused on every map call.
       */
      final User.UserMapper userMapper = new User.UserMapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject hands a reader for the user object to this callback, so UserMapper sees only
        // user's own fields.
        final User user = reader.readObject(Data.FIELDS[0], new ResponseReader.ObjectReader<User>() {
          @Override
          public User read(ResponseReader reader) {
            return userMapper.map(reader);
          }
        });
        return new Data(user);
      }
    }
  }
  /**
   * Mirrors the user object: a required __typename and an optional period, in the same order as
   * FIELDS.
   */
  public static class User {
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("period", "period", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    final Period period;

    private transient volatile String toStringParts;

    private transient volatile int hashCode;

    private transient volatile boolean hashCodeMemoized;

    public User(String typename, Period period) {
      // __typename is declared non-optional, so a response without it fails here instead of
      // producing a partial object.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.period = period;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeObject(FIELDS[1], period != null ? period.marshaller() : null);
        }
      };
    }
    public Period getPeriod() {
      return this.period;
    }
    @Override
    public String toString() {
      if (toStringParts == null) {
        toStringParts =
          "User{"
          + "__typename=" + typename + ", "
          + "period=" + period
          + "}";
      }
      return toStringParts;
    }
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof User) {
        User that = (User) o;
        // typename cannot be null after the constructor, so it is compared directly; period may be
        // null on either side.
        return (this.typename.equals(that.typename))
         && ((this.period == null) ? (that.period == null) : this.period.equals(that.period));
      }
      return false;
    }
    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // With typename "User" and no period: h goes 1 → 1000003, then XOR with the typename hash,
        // then times 1000003, then XOR 0 for the absent period.
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (period == null) ? 0 : period.hashCode();
        hashCode = h;
        hashCodeMemoized = true;
      }
      return hashCode;
    }
    public static final class UserMapper implements ResponseFieldMapper<User> {
      final Period.PeriodMapper periodMapper = new Period.PeriodMapper();

      @Override
      public User map(ResponseReader reader) {
        // A missing __typename arrives here as null and is rejected by the User constructor.
        final String typename = reader.readString(User.FIELDS[0]);
        final Period period = reader.readObject(User.FIELDS[1], new ResponseReader.ObjectReader<Period>() {
          @Override
          public Period read(ResponseReader reader) {
            return periodMapper.map(reader);
          }
        });
        return new User(typename, period);
      }
    }
  }
  /**
   * Holds the measurement selected by the week argument. The argument map in FIELDS marks that
   * argument as the $week variable rather than a literal value.
   */
  public static class Period {
    // the "week" argument of measurement is bound to the $week variable
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("measurement", "measurement", new UnmodifiableMapBuilder<String, Object>(1)
        .put("week", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "week")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    /**
     * May be null, as the measurement field is declared optional.
     */
    final Measurement measurement;

    private transient volatile String toStringParts;

    private transient volatile int hashCode;

    private transient volatile boolean hashCodeMemoized;

    public Period(String typename, Measurement measurement) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.measurement = measurement;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeObject(FIELDS[1], measurement != null ? measurement.marshaller() : null);
        }
      };
    }
    public Measurement getMeasurement() {
      return this.measurement;
    }
    @Override
    public String toString() {
      if (toStringParts == null) {
        toStringParts =
          "Period{"
          + "__typename=" + typename + ", "
          + "measurement=" + measurement
          + "}";
      }
      return toStringParts;
    }
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Period) {
        Period that = (Period) o;
        return (this.typename.equals(that.typename))
         && ((this.measurement == null) ? (that.measurement == null) : this.measurement.equals(that.measurement));
      }
      return false;
    }
    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (measurement == null) ? 0 : measurement.hashCode();
        hashCode = h;
        hashCodeMemoized = true;
      }
      return hashCode;
    }
    public static final class PeriodMapper implements ResponseFieldMapper<Period> {
      final Measurement.MeasurementMapper measurementMapper = new Measurement.MeasurementMapper();

      @Override
      public Period map(ResponseReader reader) {
        final String typename = reader.readString(Period.FIELDS[0]);
        final Measurement measurement = reader.readObject(Period.FIELDS[1], new ResponseReader.ObjectReader<Measurement>() {
          @Override
          public Measurement read(ResponseReader reader) {
            return measurementMapper.map(reader);
          }
        });
        // A null measurement is passed straight to the constructor, which accepts it.
        return new Period(typename, measurement);
      }
    }
  }
  /**
   * Unlike the other levels, its data fields are not read here. They come from
   * MeasurementFragment, reached through Fragments, and both the typename and the fragments are
   * required.
   */
  public static class Measurement {
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    private final Fragments fragments;

    private transient volatile String toStringParts;

    private transient volatile int hashCode;

    private transient volatile boolean hashCodeMemoized;

    public Measurement(String typename, Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      // A measurement cannot be built without its fragment data; null fragments fail here.
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Fragments getFragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // The fragment's fields are written into the same writer after __typename. This keeps
          // them flat on the measurement object instead of nested under a key.
          fragments.marshaller().marshal(writer);
        }
      };
    }
    @Override
    public String toString() {
      if (toStringParts == null) {
        toStringParts =
          "Measurement{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return toStringParts;
    }
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Measurement) {
        Measurement that = (Measurement) o;
        return (this.typename.equals(that.typename))
         && (this.fragments.equals(that.fragments));
      }
      return false;
    }
    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        hashCode = h;
        hashCodeMemoized = true;
      }
      return hashCode;
    }
    public static final class MeasurementMapper implements ResponseFieldMapper<Measurement> {
      final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

      @Override
      public Measurement map(ResponseReader reader) {
        final String typename = reader.readString(Measurement.FIELDS[0]);
        // Called with the same reader, not a nested one, because the fragment's fields sit
        // directly on the measurement object.
        final Fragments fragments = fragmentsMapper.map(reader);
        return new Measurement(typename, fragments);
      }
    }
    /**
     * Groups the fragment data spread into the measurement. It holds a single fragment, so
     * equality and hashing rest on that fragment alone.
     */
    public static class Fragments {
      final MeasurementFragment measurementFragment;

      private transient volatile String toStringParts;

      private transient volatile int hashCode;

      private transient volatile boolean hashCodeMemoized;

      public Fragments(MeasurementFragment measurementFragment) {
        this.measurementFragment = Utils.checkNotNull(measurementFragment, "measurementFragment == null");
      }

      public MeasurementFragment getMeasurementFragment() {
        return this.measurementFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment puts the fragment's own fields into the current object rather than
            // under a field name.
            writer.writeFragment(measurementFragment.marshaller());
          }
        };
      }
      @Override
      public String toString() {
        if (toStringParts == null) {
          toStringParts =
            "Fragments{"
            + "measurementFragment=" + measurementFragment
            + "}";
        }
        return toStringParts;
      }
      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return (this.measurementFragment.equals(that.measurementFragment));
        }
        return false;
      }
      @Override
      public int hashCode() {
        if (!hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= measurementFragment.hashCode();
          hashCode = h;
          hashCodeMemoized = true;
        }
        return hashCode;
      }
      public static final class FragmentsMapper implements ResponseFieldMapper<Fragments> {
        /**
         * readFragment receives this field to locate the fragment's data on the current object.
         */
        static final ResponseField[] FIELDS = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final MeasurementFragment.MeasurementFragmentMapper measurementFragmentMapper = new MeasurementFragment.MeasurementFragmentMapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // If readFragment yields null, the Fragments constructor below rejects it, so a
          // Measurement can never exist without fragment data.
          MeasurementFragment measurementFragment = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<MeasurementFragment>() {
            @Override
            public MeasurementFragment read(ResponseReader reader) {
              return measurementFragmentMapper.map(reader);
            }
          });
          return new Fragments(measurementFragment);
        }
      }
    }
  }
}
