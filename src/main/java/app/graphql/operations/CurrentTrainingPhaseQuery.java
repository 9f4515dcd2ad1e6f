/*
 * Defines a GraphQL query with no variables that fetches the current training phase, along with
 * the immutable response classes it is parsed into. DataMapper reads the response and hands the
 * nested object to CurrentTrainingPhaseMapper, which in turn hands the two date objects to
 * StartDateMapper and EndDateMapper. Each level builds its value object from fields looked up
 * through its own FIELDS array. Each value class also has a marshaller that writes those same
 * fields back by the same indices, and each caches its hash code and string form after first use.
 */
package app.graphql.operations;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Collections;

import okio.ByteString;

/**
 * Query operation whose result type and wrapped data type are both Data, and whose variables are
 * always the shared empty set.
 */
public final class CurrentTrainingPhaseQuery extends ApolloOperation<CurrentTrainingPhaseQuery.Data, CurrentTrainingPhaseQuery.Data, com.apollographql.apollo.api.Operation.Variables> implements Query<CurrentTrainingPhaseQuery.Data, CurrentTrainingPhaseQuery.Data, com.apollographql.apollo.api.Operation.Variables> {
  /**
   * The query text is minified once, at class load. The selection here must match the FIELDS
   * arrays below, since the mappers read only the fields listed there.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
      "query CurrentTrainingPhase {\n"
          + "  currentTrainingPhase {\n"
          + "    __typename\n"
          + "    id\n"
          + "    name\n"
          + "    description\n"
          + "    startDate {\n"
          + "      __typename\n"
          + "      iso8601\n"
          + "    }\n"
          + "    endDate {\n"
          + "      __typename\n"
          + "      iso8601\n"
          + "    }\n"
          + "  }\n"
          + "}"
  );

  /**
   * A single shared name instance, returned by every call to name().
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override public String name() {
      return "CurrentTrainingPhase";
    }
  };

  /**
   * The query document declares no variables, so the empty variables instance is used and never
   * replaced.
   */
  private final Operation.Variables variables = Operation.EMPTY_VARIABLES;

  @Override public String operationId() {
    return "d04e99f1af705a7d29bb16bd180e8f84d7f69a428f096c86bd6cc8ab2da9de8d";
  }

  @Override public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * A new mapper is created on each call; it holds only its nested mappers, so each parse starts
   * with fresh instances.
   */
  @Override public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.DataMapper();
  }

  @Override public Operation.Variables variables() {
    return variables;
  }

  @Override public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Passes the flags through unchanged to the library composer, which takes the document, id, name
   * and empty variables from this operation.
   */
  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Identity mapping: the parsed Data is already the result type, so it is returned as is.
   */
  public Data wrapData(Data data) {
    return data;
  }

  /**
   * Root of the response; its single field may be null when the server returns no current phase.
   */
  public static class Data implements Operation.Data {
    /**
     * Index 0 is used by both the marshaller and DataMapper; the true flag marks the field as
     * optional.
     */
    static final ResponseField[] FIELDS = {
        ResponseField.forObject("currentTrainingPhase", "currentTrainingPhase", null, true, Collections.emptyList())
    };

    final CurrentTrainingPhase currentTrainingPhase;

    /**
     * Cached string form, built on the first toString call; transient keeps it out of any
     * serialized form, and volatile makes a value stored by one thread visible to others.
     */
    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    /**
     * Set only after cachedHashCode is written, so a reader that sees true also sees the stored
     * hash. Two threads may both compute the hash, but they get the same value from the final
     * field.
     */
    private transient volatile boolean hashCodeComputed;

    public Data(CurrentTrainingPhase currentTrainingPhase) {
      this.currentTrainingPhase = currentTrainingPhase;
    }

    public CurrentTrainingPhase getCurrentTrainingPhase() {
      return currentTrainingPhase;
    }

    @Override public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override public void marshal(ResponseWriter writer) {
          // A missing phase is written as a null object rather than calling marshaller on null.
          writer.writeObject(FIELDS[0], currentTrainingPhase != null ? currentTrainingPhase.marshaller() : null);
        }
      };
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Two Data objects are equal when both phases are null or the phases are equal.
      if (o instanceof Data) {
        Data that = (Data) o;
        return (this.currentTrainingPhase == null) ? (that.currentTrainingPhase == null) : this.currentTrainingPhase.equals(that.currentTrainingPhase);
      }
      return false;
    }

    /**
     * Example: with no phase, h = 1 * 1000003 = 1000003; XOR with 0 leaves 1000003, which is then
     * cached.
     */
    @Override public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        // Multiplying by 1000003 before each XOR makes field position matter; int overflow simply
        // wraps around.
        h *= 1000003;
        h ^= (currentTrainingPhase == null) ? 0 : currentTrainingPhase.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    /**
     * Concatenation prints a null phase as "null", giving Data{currentTrainingPhase=null}.
     */
    @Override public String toString() {
      if (cachedToString == null) {
        cachedToString = "Data{"
          + "currentTrainingPhase=" + currentTrainingPhase
          + "}";
      }
      return cachedToString;
    }

    /**
     * One CurrentTrainingPhaseMapper is reused for every nested read done by this DataMapper.
     */
    public static final class DataMapper implements ResponseFieldMapper<Data> {
      final CurrentTrainingPhase.CurrentTrainingPhaseMapper currentTrainingPhaseMapper = new CurrentTrainingPhase.CurrentTrainingPhaseMapper();

      @Override public Data map(ResponseReader reader) {
        // The anonymous ObjectReader adapts the nested mapper to readObject. A null result is
        // allowed, since the Data constructor does not check it.
        final CurrentTrainingPhase currentTrainingPhase = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<CurrentTrainingPhase>() {
          @Override public CurrentTrainingPhase read(ResponseReader reader) {
            return currentTrainingPhaseMapper.map(reader);
          }
        });
        return new Data(currentTrainingPhase);
      }
    }
  }

  /**
   * One training phase; only __typename is required, and every other field may be null.
   */
  public static class CurrentTrainingPhase {
    /**
     * The order here fixes the index that marshaller and mapper use: 0 typename, 1 id, 2 name, 3
     * description, 4 startDate, 5 endDate.
     */
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forInt("id", "id", null, true, Collections.emptyList()),
        ResponseField.forString("name", "name", null, true, Collections.emptyList()),
        ResponseField.forString("description", "description", null, true, Collections.emptyList()),
        ResponseField.forObject("startDate", "startDate", null, true, Collections.emptyList()),
        ResponseField.forObject("endDate", "endDate", null, true, Collections.emptyList())
    };

    final String typename;

    /**
     * Boxed so that a missing id can be held as null.
     */
    final Integer id;

    final String name;

    final String description;

    final StartDate startDate;

    final EndDate endDate;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * Only typename is checked, so a response lacking __typename cannot produce an instance.
     */
    public CurrentTrainingPhase(String typename, Integer id, String name, String description,
        StartDate startDate, EndDate endDate) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.id = id;
      this.name = name;
      this.description = description;
      this.startDate = startDate;
      this.endDate = endDate;
    }

    public String getDescription() {
      return description;
    }

    public EndDate getEndDate() {
      return endDate;
    }

    /**
     * Writes all six fields by FIELDS index. Null scalars go straight to the writer, while null
     * dates become null objects so marshaller is never called on null.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeInt(FIELDS[1], id);
          writer.writeString(FIELDS[2], name);
          writer.writeString(FIELDS[3], description);
          writer.writeObject(FIELDS[4], startDate != null ? startDate.marshaller() : null);
          writer.writeObject(FIELDS[5], endDate != null ? endDate.marshaller() : null);
        }
      };
    }

    public String getName() {
      return name;
    }

    public StartDate getStartDate() {
      return startDate;
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CurrentTrainingPhase) {
        CurrentTrainingPhase that = (CurrentTrainingPhase) o;
        // typename is compared directly because the constructor rules out null; every other field
        // counts as equal when both sides are null or both values are equal.
        return this.typename.equals(that.typename)
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
         && ((this.description == null) ? (that.description == null) : this.description.equals(that.description))
         && ((this.startDate == null) ? (that.startDate == null) : this.startDate.equals(that.startDate))
         && ((this.endDate == null) ? (that.endDate == null) : this.endDate.equals(that.endDate));
      }
      return false;
    }

    /**
     * Uses the same mixing as Data.hashCode, over six fields. A null field contributes 0 after its
     * multiply step, so it still shifts the fields mixed in after it.
     */
    @Override public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= (description == null) ? 0 : description.hashCode();
        h *= 1000003;
        h ^= (startDate == null) ? 0 : startDate.hashCode();
        h *= 1000003;
        h ^= (endDate == null) ? 0 : endDate.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    /**
     * The nested dates print through their own cached toString.
     */
    @Override public String toString() {
      if (cachedToString == null) {
        cachedToString = "CurrentTrainingPhase{"
          + "__typename=" + typename + ", "
          + "id=" + id + ", "
          + "name=" + name + ", "
          + "description=" + description + ", "
          + "startDate=" + startDate + ", "
          + "endDate=" + endDate
          + "}";
      }
      return cachedToString;
    }

    /**
     * Holds one mapper per date type and reuses them across reads.
     */
    public static final class CurrentTrainingPhaseMapper implements ResponseFieldMapper<CurrentTrainingPhase> {
      final StartDate.StartDateMapper startDateMapper = new StartDate.StartDateMapper();

      final EndDate.EndDateMapper endDateMapper = new EndDate.EndDateMapper();

      @Override public CurrentTrainingPhase map(ResponseReader reader) {
        // Each field is read through its FIELDS entry. A null __typename read here makes the
        // constructor call at the end fail.
        final String __typename = reader.readString(FIELDS[0]);
        final Integer id = reader.readInt(FIELDS[1]);
        final String name = reader.readString(FIELDS[2]);
        final String description = reader.readString(FIELDS[3]);
        final StartDate startDate = reader.readObject(FIELDS[4], new ResponseReader.ObjectReader<StartDate>() {
          @Override public StartDate read(ResponseReader reader) {
            return startDateMapper.map(reader);
          }
        });
        final EndDate endDate = reader.readObject(FIELDS[5], new ResponseReader.ObjectReader<EndDate>() {
          @Override public EndDate read(ResponseReader reader) {
            return endDateMapper.map(reader);
          }
        });
        return new CurrentTrainingPhase(__typename, id, name, description, startDate, endDate);
      }
    }
  }

  /**
   * Holds the start date as the iso8601 string exactly as received, with no parsing; both fields
   * are required.
   */
  public static class StartDate {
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
     * Both arguments are required; a null in either one fails construction.
     */
    public StartDate(String typename, String iso8601) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.iso8601 = Utils.checkNotNull(iso8601, "iso8601 == null");
    }

    public String getIso8601() {
      return iso8601;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeString(FIELDS[1], iso8601);
        }
      };
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof StartDate) {
        StartDate that = (StartDate) o;
        return this.typename.equals(that.typename)
         && this.iso8601.equals(that.iso8601);
      }
      return false;
    }

    /**
     * Worked form: h = 1000003 XOR typename's hash, then multiplied by 1000003 again before
     * iso8601's hash is XORed in, with overflow wrapping.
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

    @Override public String toString() {
      if (cachedToString == null) {
        cachedToString = "StartDate{"
          + "__typename=" + typename + ", "
          + "iso8601=" + iso8601
          + "}";
      }
      return cachedToString;
    }

    /**
     * Stateless, so one instance can be shared across every phase read.
     */
    public static final class StartDateMapper implements ResponseFieldMapper<StartDate> {
      @Override public StartDate map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final String iso8601 = reader.readString(FIELDS[1]);
        return new StartDate(__typename, iso8601);
      }
    }
  }

  /**
   * Same shape and rules as StartDate, kept as a separate type for the endDate field.
   */
  public static class EndDate {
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
     * Same checks as StartDate: neither the typename nor the iso8601 string may be null.
     */
    public EndDate(String typename, String iso8601) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.iso8601 = Utils.checkNotNull(iso8601, "iso8601 == null");
    }

    public String getIso8601() {
      return iso8601;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeString(FIELDS[1], iso8601);
        }
      };
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof EndDate) {
        EndDate that = (EndDate) o;
        return this.typename.equals(that.typename)
         && this.iso8601.equals(that.iso8601);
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

    @Override public String toString() {
      if (cachedToString == null) {
        cachedToString = "EndDate{"
          + "__typename=" + typename + ", "
          + "iso8601=" + iso8601
          + "}";
      }
      return cachedToString;
    }

    public static final class EndDateMapper implements ResponseFieldMapper<EndDate> {
      @Override public EndDate map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final String iso8601 = reader.readString(FIELDS[1]);
        // A response missing either string makes this constructor fail, so an endDate object that
        // is present is never partly filled.
        return new EndDate(__typename, iso8601);
      }
    }
  }
}
