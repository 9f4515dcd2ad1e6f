/*
 * Defines a GraphQL query that fetches two lists, behaviour habits and behaviour lessons, both
 * filtered by one optional date passed to the server as afterDate. A caller creates it with
 * newBuilder().setDate(...).build() or with an Input directly, and Variables decides whether the
 * date is sent at all. To form the request, the Apollo runtime reads queryDocument(),
 * operationId() and variables() or calls composeRequestBody(). It then reads the response through
 * responseFieldMapper(): DataMapper reads each list and hands every element to
 * BehaviourHabitMapper or BehaviourLessonMapper. Each value class reads and writes its FIELDS
 * array in the same index order, and caches its toString and hash code after the first call.
 */
package app.graphql.operations;

import com.ai.pbp.api.graphql.type.CustomType;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okio.ByteString;

/**
 * Data is both the raw and the wrapped result type, so adaptData and wrapData hand back their
 * argument unchanged.
 */
public final class BehaviourForDateQuery extends ApolloOperation<BehaviourForDateQuery.Data, BehaviourForDateQuery.Data, BehaviourForDateQuery.Variables> implements com.apollographql.apollo.api.Query<BehaviourForDateQuery.Data, BehaviourForDateQuery.Data, BehaviourForDateQuery.Variables> {
  /**
   * The selection here must stay in step with the FIELDS arrays of Data, BehaviourHabit and
   * BehaviourLesson, because the mappers read the response only by those definitions; a field
   * added here and not there is never read.
   */
  public static final String QUERY_DOCUMENT = com.apollographql.apollo.api.internal.QueryDocumentMinifier.minify(
      "query BehaviourForDate($date: String) {\n"
      + "  behaviourHabits(afterDate: $date) {\n"
      + "    __typename\n"
      + "    dates\n"
      + "    id\n"
      + "    num\n"
      + "    title\n"
      + "  }\n"
      + "  behaviourLessons(afterDate: $date) {\n"
      + "    __typename\n"
      + "    dates\n"
      + "    description\n"
      + "    num\n"
      + "    title\n"
      + "    isEditable\n"
      + "  }\n"
      + "}"
  );

  /**
   * The returned name matches the name after "query" in QUERY_DOCUMENT.
   */
  public static final com.apollographql.apollo.api.OperationName OPERATION_NAME = new com.apollographql.apollo.api.OperationName() {
    public String name() {
      return "BehaviourForDate";
    }
  };

  /**
   * Built once by the constructor and returned as is by variables(), so every request from this
   * instance carries the same date.
   */
  private final Variables variables;

  /**
   * The wrapper itself must not be null; the constructor checks it with the message "date ==
   * null". Whether a value is actually sent depends on date.defined, as handled in Variables.
   */
  public BehaviourForDateQuery(com.apollographql.apollo.api.Input<String> date) {
    com.apollographql.apollo.api.internal.Utils.checkNotNull(date, "date == null");
    this.variables = new Variables(date);
  }

  /**
   * A fixed string for every instance; it is not computed from QUERY_DOCUMENT at run time, so
   * editing the document leaves it unchanged.
   */
  public String operationId() {
    return "79ffe751a30d705ff943f0dd569eb1ce35eda831f19e8a52d884fb19d1b3002b";
  }

  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  public Variables variables() {
    return variables;
  }

  /**
   * A new DataMapper is returned on each call, and each one creates its own element mappers.
   */
  public com.apollographql.apollo.api.internal.ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.DataMapper();
  }

  public com.apollographql.apollo.api.OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Identity: the parsed Data is already the final result.
   */
  public Data adaptData(Data data) {
    return data;
  }

  /**
   * Passes this operation to the composer, which can then query its document, id and variables;
   * both flags and the adapters are passed through unchanged.
   */
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    return com.apollographql.apollo.api.internal.OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Because adaptData is the identity, the same object comes back.
   */
  public Data wrapData(Data data) {
    return adaptData(data);
  }

  /**
   * The builder's date starts absent, so build() without setDate gives a query that sends no date
   * variable.
   */
  public static Builder newBuilder() {
    return new Builder();
  }

  /**
   * The variable map is filled once in the constructor and never changed afterwards, so valueMap()
   * and marshaller() always describe the same variables.
   */
  public static final class Variables extends com.apollographql.apollo.api.Operation.Variables {
    /**
     * Kept so the marshaller can check date.defined again when it writes.
     */
    private final com.apollographql.apollo.api.Input<String> date;

    /**
     * Insertion-ordered map that holds at most one entry, "date".
     */
    private final transient Map<String, Object> variableValues;

    Variables(com.apollographql.apollo.api.Input<String> date) {
      this.variableValues = new LinkedHashMap<String, Object>();
      this.date = date;
      // "date" is added only when date.defined is true. Otherwise the map stays empty and
      // marshaller() writes nothing, so the variable is left out of the request.
      if (date.defined) {
        variableValues.put("date", date.value);
      }
    }

    /**
     * Read-only view over the same map, so callers cannot add or remove variables.
     */
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(variableValues);
    }

    /**
     * A new marshaller is made per call; it reads the date field, not the map.
     */
    public com.apollographql.apollo.api.internal.InputFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.InputFieldMarshaller() {
        public void marshal(com.apollographql.apollo.api.internal.InputFieldWriter writer) throws IOException {
          // This is the same condition as in the constructor, so the written variables always
          // match valueMap().
          if (date.defined) {
            writer.writeString("date", (String) date.value);
          }
        }
      };
    }
  }

  /**
   * Mutable helper that only collects the date until build() is called.
   */
  public static final class Builder {
    /**
     * Absent means defined is false, so neither valueMap() nor the marshaller will include "date".
     */
    private com.apollographql.apollo.api.Input<String> date = com.apollographql.apollo.api.Input.absent();

    Builder() {
    }

    /**
     * Input.fromNullable marks the value as defined even when it is null, so setDate(null) sends
     * "date" with a null value, whereas never calling setDate leaves the variable out.
     */
    public Builder setDate(String date) { this.date = com.apollographql.apollo.api.Input.fromNullable(date); return this; }

    /**
     * date is never null here because the field starts as Input.absent(), so the constructor's
     * null check passes.
     */
    public BehaviourForDateQuery build() {
      return new BehaviourForDateQuery(date);
    }
  }

  /**
   * Top-level result holding both lists; neither list may be null.
   */
  public static class Data implements com.apollographql.apollo.api.Operation.Data {
    /**
     * Index 0 is behaviourHabits and index 1 is behaviourLessons; the marshaller and DataMapper
     * rely on this order.
     */
    static final ResponseField[] FIELDS;

    static {
      // Both lists take the query's $date variable as their afterDate argument.
      ResponseField[] fields = new ResponseField[2];
      // Each argument map has the form afterDate -> {kind: Variable, variableName: date}, which
      // tells the runtime to put in the query variable rather than a literal value.
      com.apollographql.apollo.api.internal.UnmodifiableMapBuilder habitsArguments = new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<>(1);
      com.apollographql.apollo.api.internal.UnmodifiableMapBuilder habitsDateVariable = new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<>(2);
      habitsDateVariable.put("kind", "Variable");
      habitsDateVariable.put("variableName", "date");
      habitsArguments.put("afterDate", habitsDateVariable.build());
      // The false flag marks the list as non-optional, which matches the null checks in the Data
      // constructor.
      fields[0] = ResponseField.forList("behaviourHabits", "behaviourHabits", habitsArguments.build(), false, Collections.emptyList());
      com.apollographql.apollo.api.internal.UnmodifiableMapBuilder lessonsArguments = new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<>(1);
      com.apollographql.apollo.api.internal.UnmodifiableMapBuilder lessonsDateVariable = new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<>(2);
      lessonsDateVariable.put("kind", "Variable");
      lessonsDateVariable.put("variableName", "date");
      lessonsArguments.put("afterDate", lessonsDateVariable.build());
      fields[1] = ResponseField.forList("behaviourLessons", "behaviourLessons", lessonsArguments.build(), false, Collections.emptyList());
      FIELDS = fields;
    }

    final List<BehaviourHabit> behaviourHabits;

    final List<BehaviourLesson> behaviourLessons;

    /**
     * Cached text; volatile so a value set by one thread is seen by others. If two threads race,
     * both build the same string.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * A separate flag is needed because 0 is a valid hash and cannot stand for "not yet computed".
     */
    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only the list references are checked; elements are not checked for null.
     */
    public Data(List<BehaviourHabit> behaviourHabits, List<BehaviourLesson> behaviourLessons) {
      com.apollographql.apollo.api.internal.Utils.checkNotNull(behaviourHabits, "behaviourHabits == null");
      this.behaviourHabits = behaviourHabits;
      com.apollographql.apollo.api.internal.Utils.checkNotNull(behaviourLessons, "behaviourLessons == null");
      this.behaviourLessons = behaviourLessons;
    }

    public List<BehaviourHabit> behaviourHabits() {
      return this.behaviourHabits;
    }

    public List<BehaviourLesson> behaviourLessons() {
      return this.behaviourLessons;
    }

    @Override
    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
          // Writes habits before lessons, and each element writes itself through its own
          // marshaller.
          writer.writeList(FIELDS[0], behaviourHabits, new com.apollographql.apollo.api.internal.ResponseWriter.ListWriter() {
            public void write(List items, com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter listItemWriter) {
              for (BehaviourHabit $item : (List<BehaviourHabit>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
          writer.writeList(FIELDS[1], behaviourLessons, new com.apollographql.apollo.api.internal.ResponseWriter.ListWriter() {
            public void write(List items, com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter listItemWriter) {
              for (BehaviourLesson $item : (List<BehaviourLesson>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
        }
      };
    }

    /**
     * Built on the first call; if the lists are changed later, the cached text is not refreshed.
     */
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "behaviourHabits=" + behaviourHabits + ", "
          + "behaviourLessons=" + behaviourLessons
        + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // List.equals compares element by element, so the same entries in a different order make
        // two Data unequal.
        return (this.behaviourHabits.equals(that.behaviourHabits))
         && (this.behaviourLessons.equals(that.behaviourLessons));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Mixes each field by multiplying by 1000003, letting int overflow wrap, then xor. With an
        // empty habits list (List hashCode 1), the first step gives 1000003 ^ 1 = 1000002.
        int h = 1;
        h *= 1000003;
        h ^= behaviourHabits.hashCode();
        h *= 1000003;
        h ^= behaviourLessons.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * One element mapper per type is kept and reused for every list element this mapper reads.
     */
    public static final class DataMapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<Data> {
      final BehaviourHabit.BehaviourHabitMapper behaviourHabitMapper = new BehaviourHabit.BehaviourHabitMapper();

      final BehaviourLesson.BehaviourLessonMapper behaviourLessonMapper = new BehaviourLesson.BehaviourLessonMapper();

      /**
       * Reads habits, then lessons; each list item is read as an object and handed to the matching
       * element mapper.
       */
      public Data map(com.apollographql.apollo.api.internal.ResponseReader reader) {
        final List<BehaviourHabit> behaviourHabits = reader.readList(FIELDS[0], new com.apollographql.apollo.api.internal.ResponseReader.ListReader<BehaviourHabit>() {
          public BehaviourHabit read(com.apollographql.apollo.api.internal.ResponseReader.ListItemReader reader) {
            return reader.readObject(new com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<BehaviourHabit>() {
              public BehaviourHabit read(com.apollographql.apollo.api.internal.ResponseReader reader) {
                return behaviourHabitMapper.map(reader);
              }
            });
          }
        });
        final List<BehaviourLesson> behaviourLessons = reader.readList(FIELDS[1], new com.apollographql.apollo.api.internal.ResponseReader.ListReader<BehaviourLesson>() {
          public BehaviourLesson read(com.apollographql.apollo.api.internal.ResponseReader.ListItemReader reader) {
            return reader.readObject(new com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<BehaviourLesson>() {
              public BehaviourLesson read(com.apollographql.apollo.api.internal.ResponseReader reader) {
                return behaviourLessonMapper.map(reader);
              }
            });
          }
        });
        // If either list came back null, the Data constructor throws its "== null" check here, so
        // a missing list fails the whole mapping.
        return new Data(behaviourHabits, behaviourLessons);
      }
    }
  }

  /**
   * One habit entry: type name, dates, an ID, a count and a title, all required.
   */
  public static class BehaviourHabit {
    /**
     * These entries are used by index in the marshaller and the mapper. FIELDS[2] is cast to
     * ResponseField.CustomTypeField in both places, so the entry at that index must stay of that
     * type or the cast throws.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forList("dates", "dates", null, false, Collections.emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()),
      ResponseField.forInt("num", "num", null, false, Collections.emptyList()),
      ResponseField.forString("title", "title", null, false, Collections.emptyList())
    };

    final String typename;

    final List<String> dates;

    /**
     * Read and written as the ID custom scalar through the scalar adapters, but held as a String.
     */
    final String id;

    /**
     * A primitive, so the constructor needs no null check for it.
     */
    final int num;

    final String title;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    
    /**
     * Rejects null for the four reference fields in declaration order, so the first null one names
     * the error message.
     */
    public BehaviourHabit(String typename, List<String> dates, String id, int num, String title) {
      com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
      this.typename = typename;
      com.apollographql.apollo.api.internal.Utils.checkNotNull(dates, "dates == null");
      this.dates = dates;
      com.apollographql.apollo.api.internal.Utils.checkNotNull(id, "id == null");
      this.id = id;
      this.num = num;
      com.apollographql.apollo.api.internal.Utils.checkNotNull(title, "title == null");
      this.title = title;
    }

    public List<String> dates() {
      return this.dates;
    }

    /**
     * The behaviour habit identifier.
     */
    public String id() {
      return this.id;
    }

    public int num() {
      return this.num;
    }

    /**
     * The behaviour habit title.
     */
    public String title() {
      return this.title;
    }

    /**
     * Writes the fields in FIELDS index order, and the dates entries one string at a time.
     */
    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeList(FIELDS[1], dates, new com.apollographql.apollo.api.internal.ResponseWriter.ListWriter() {
            public void write(List items, com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter listItemWriter) {
              for (String $item : (List<String>) items) {
                listItemWriter.writeString($item);
              }
            }
          });
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[2], id);
          writer.writeInt(FIELDS[3], num);
          writer.writeString(FIELDS[4], title);
        }
      };
    }

    public String toString() {
      if ($toString == null) {
        $toString = "BehaviourHabit{"
          + "__typename=" + typename + ", "
          + "dates=" + dates + ", "
          + "id=" + id + ", "
          + "num=" + num + ", "
          + "title=" + title
        + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // All five fields take part, including typename, so two habits that differ only in type name
      // are unequal.
      if (o instanceof BehaviourHabit) {
        BehaviourHabit that = (BehaviourHabit) o;
        return (this.typename.equals(that.typename))
         && (this.dates.equals(that.dates))
         && (this.id.equals(that.id))
         && (this.num == that.num)
         && (this.title.equals(that.title));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Same multiply-and-xor scheme as Data; num is xored in directly as its int value.
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= dates.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= num;
        h *= 1000003;
        h ^= title.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class BehaviourHabitMapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<BehaviourHabit> {
      public BehaviourHabit map(com.apollographql.apollo.api.internal.ResponseReader reader) {
        // Reads in FIELDS index order; each dates entry is read as a plain string.
        final String typename = reader.readString(FIELDS[0]);
        final List<String> dates = reader.readList(FIELDS[1], new com.apollographql.apollo.api.internal.ResponseReader.ListReader<String>() {
          public String read(com.apollographql.apollo.api.internal.ResponseReader.ListItemReader reader) {
            return reader.readString();
          }
        });
        // The custom-type read goes through the adapter registered for CustomType.ID.
        final String id = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[2]);
        // readInt yields a boxed Integer, so a null num in the response throws when it is unboxed
        // into this int.
        final int num = reader.readInt(FIELDS[3]);
        final String title = reader.readString(FIELDS[4]);
        return new BehaviourHabit(typename, dates, id, num, title);
      }
    }
  }

  /**
   * One lesson entry; shaped like BehaviourHabit but with a description and an isEditable flag
   * instead of an id.
   */
  public static class BehaviourLesson {
    /**
     * The marshaller and BehaviourLessonMapper use these entries by index, so they must keep this
     * order: 2 is description and 5 is isEditable.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forList("dates", "dates", null, false, Collections.emptyList()),
      ResponseField.forString("description", "description", null, false, Collections.emptyList()),
      ResponseField.forInt("num", "num", null, false, Collections.emptyList()),
      ResponseField.forString("title", "title", null, false, Collections.emptyList()),
      ResponseField.forBoolean("isEditable", "isEditable", null, false, Collections.emptyList())
    };

    final String typename;

    final List<String> dates;

    final String description;

    final int num;

    final String title;

    /**
     * A primitive, so there is no null check; equals compares it with ==.
     */
    final boolean isEditable;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    
    /**
     * Checks the four reference fields for null; num and isEditable are primitives and are stored
     * as given.
     */
    public BehaviourLesson(String typename, List<String> dates, String description, int num, String title, boolean isEditable) {
      com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
      this.typename = typename;
      com.apollographql.apollo.api.internal.Utils.checkNotNull(dates, "dates == null");
      this.dates = dates;
      com.apollographql.apollo.api.internal.Utils.checkNotNull(description, "description == null");
      this.description = description;
      this.num = num;
      com.apollographql.apollo.api.internal.Utils.checkNotNull(title, "title == null");
      this.title = title;
      this.isEditable = isEditable;
    }

    public List<String> dates() {
      return this.dates;
    }

    /**
     * The behaviour lesson description.
     */
    public String description() {
      return this.description;
    }

    public int num() {
      return this.num;
    }

    /**
     * The behaviour lesson title.
     */
    public String title() {
      return this.title;
    }

    public boolean isEditable() {
      return this.isEditable;
    }

    /**
     * Writes in FIELDS index order, with dates written one string per item.
     */
    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeList(FIELDS[1], dates, new com.apollographql.apollo.api.internal.ResponseWriter.ListWriter() {
            public void write(List items, com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter listItemWriter) {
              for (String $item : (List<String>) items) {
                listItemWriter.writeString($item);
              }
            }
          });
          writer.writeString(FIELDS[2], description);
          writer.writeInt(FIELDS[3], num);
          writer.writeString(FIELDS[4], title);
          writer.writeBoolean(FIELDS[5], isEditable);
        }
      };
    }

    public String toString() {
      if ($toString == null) {
        $toString = "BehaviourLesson{"
          + "__typename=" + typename + ", "
          + "dates=" + dates + ", "
          + "description=" + description + ", "
          + "num=" + num + ", "
          + "title=" + title + ", "
          + "isEditable=" + isEditable
        + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof BehaviourLesson) {
        BehaviourLesson that = (BehaviourLesson) o;
        // Every field, including typename and isEditable, must match.
        return (this.typename.equals(that.typename))
         && (this.dates.equals(that.dates))
         && (this.description.equals(that.description))
         && (this.num == that.num)
         && (this.title.equals(that.title))
         && (this.isEditable == that.isEditable);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= dates.hashCode();
        h *= 1000003;
        h ^= description.hashCode();
        h *= 1000003;
        h ^= num;
        h *= 1000003;
        h ^= title.hashCode();
        h *= 1000003;
        // Boolean.hashCode is 1231 for true and 1237 for false, so the flag changes the final mix.
        h ^= Boolean.valueOf(isEditable).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads each field at its FIELDS index and builds the lesson through the null-checking
     * constructor.
     */
    public static final class BehaviourLessonMapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<BehaviourLesson> {
      public BehaviourLesson map(com.apollographql.apollo.api.internal.ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final List<String> dates = reader.readList(FIELDS[1], new com.apollographql.apollo.api.internal.ResponseReader.ListReader<String>() {
          public String read(com.apollographql.apollo.api.internal.ResponseReader.ListItemReader reader) {
            return reader.readString();
          }
        });
        final String description = reader.readString(FIELDS[2]);
        final int num = reader.readInt(FIELDS[3]);
        final String title = reader.readString(FIELDS[4]);
        // readBoolean yields a boxed Boolean, so a null isEditable throws when it is unboxed.
        final boolean isEditable = reader.readBoolean(FIELDS[5]);
        return new BehaviourLesson(typename, dates, description, num, title, isEditable);
      }
    }
  }
}
