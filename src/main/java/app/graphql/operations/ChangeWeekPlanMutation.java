/*
 * Defines a GraphQL mutation that sends one week-plan input object and reads back a result object
 * with a type name, a success flag and a list of messages. The constructor wraps the input in
 * Variables, whose marshaller writes it under the "weekPlan" key when composeRequestBody hands
 * this operation to the Apollo request composer along with the minified query text. On the way
 * back, responseFieldMapper supplies a DataMapper, which reads the single changeWeekPlan field
 * through ChangeWeekPlanMapper and wraps the result in Data. Data and ChangeWeekPlan are immutable
 * value holders that compute their string form and hash code on first use and keep them.
 */
package app.graphql.operations;

import com.ai.pbp.api.graphql.type.WeekdaysInput;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okio.ByteString;

public final class ChangeWeekPlanMutation extends ApolloOperation<ChangeWeekPlanMutation.Data, ChangeWeekPlanMutation.Data, ChangeWeekPlanMutation.Variables> implements com.apollographql.apollo.api.Mutation<ChangeWeekPlanMutation.Data, ChangeWeekPlanMutation.Data, ChangeWeekPlanMutation.Variables> {
  /**
   * The query text is minified once, when the class loads, and queryDocument returns this same
   * string. The field names requested here must stay in step with the RESPONSE_FIELDS arrays
   * below, which drive both reading and writing of the response.
   */
  public static final String QUERY_DOCUMENT = com.apollographql.apollo.api.internal.QueryDocumentMinifier.minify(
    "mutation ChangeWeekPlan($weekPlan: WeekPlanDTO!) {\n"
    + "  changeWeekPlan(weekPlan: $weekPlan) {\n"
    + "    __typename\n"
    + "    success\n"
    + "    messages\n"
    + "  }\n"
    + "}"
  );

  /**
   * One shared instance serves as the operation's name, and name() returns it on every call.
   */
  public static final com.apollographql.apollo.api.OperationName OPERATION_NAME = new com.apollographql.apollo.api.OperationName() {
    @Override
    public String name() {
      return "ChangeWeekPlan";
    }
  };

  private final ChangeWeekPlanMutation.Variables variables;

  public ChangeWeekPlanMutation(WeekdaysInput weekPlan) {
    // The variable is declared WeekPlanDTO!, so a null is rejected here rather than at send time.
    // Variables.marshaller() later calls weekPlan.marshaller() with no null check.
    com.apollographql.apollo.api.internal.Utils.checkNotNull(weekPlan, "weekPlan == null");
    variables = new ChangeWeekPlanMutation.Variables(weekPlan);
  }

  @Override
  public String operationId() {
    return "26103926ae29ffc31dcad767131baaa9d6af08f52f80552c022726942bfe0f50";
  }

  @Override
  public ByteString composeRequestBody(
      boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    // The two flags and the scalar adapters are passed straight through with this operation, so
    // this method adds no logic of its own.
    return com.apollographql.apollo.api.internal.OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public ChangeWeekPlanMutation.Data wrapData(ChangeWeekPlanMutation.Data data) {
    // Data is both the raw and the wrapped result type of this operation, so no conversion is
    // needed.
    return data;
  }

  @Override
  public ChangeWeekPlanMutation.Variables variables() {
    return variables;
  }

  @Override
  public com.apollographql.apollo.api.OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public com.apollographql.apollo.api.internal.ResponseFieldMapper<Data> responseFieldMapper() {
    // A new mapper is created on each call, and each DataMapper holds its own
    // ChangeWeekPlanMapper.
    return new Data.DataMapper();
  }

  public static class Data implements com.apollographql.apollo.api.Operation.Data {
    /**
     * The single response field is an object whose argument map is {weekPlan: {kind: Variable,
     * variableName: weekPlan}}, so the argument's value comes from the operation variable named
     * weekPlan rather than being written inline. The true flag marks the field as nullable, so
     * Data may hold a null changeWeekPlan.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.forObject("changeWeekPlan", "changeWeekPlan", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<java.lang.String, java.lang.Object>(1)
        .put("weekPlan", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<java.lang.String, java.lang.Object>(2)
          .put("kind", "Variable")
          .put("variableName", "weekPlan")
        .build())
      .build(), true, Collections.emptyList())
    };

    final ChangeWeekPlan changeWeekPlan;

    /**
     * The cache fields are transient and volatile. Because every field they are derived from is
     * final, two threads racing here can only compute the same value twice.
     */
    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    /**
     * A separate flag is used so that a hash that happens to equal 0 still counts as already
     * computed.
     */
    private transient volatile boolean cachedHashCodeComputed;

    public Data(ChangeWeekPlan changeWeekPlan) {
      this.changeWeekPlan = changeWeekPlan;
    }

    public ChangeWeekPlan getChangeWeekPlan() {
      return changeWeekPlan;
    }

    @Override
    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        @Override
        public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
          // A null object is written as null instead of asking it for a marshaller.
          writer.writeObject(RESPONSE_FIELDS[0], changeWeekPlan != null ? changeWeekPlan.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Data{"
          + "changeWeekPlan=" + changeWeekPlan
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return ((this.changeWeekPlan == null) ? (that.changeWeekPlan == null) : this.changeWeekPlan.equals(that.changeWeekPlan));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!cachedHashCodeComputed) {
        // The hash starts at 1, is multiplied by 1000003, and then the field's hash is XOR-ed in.
        // With a null field this gives 1 * 1000003 ^ 0 = 1000003.
        int h = 1;
        h *= 1000003;
        h ^= (changeWeekPlan == null) ? 0 : changeWeekPlan.hashCode();
        cachedHashCode = h;
        cachedHashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class DataMapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<Data> {
      final ChangeWeekPlan.ChangeWeekPlanMapper changeWeekPlanMapper = new ChangeWeekPlan.ChangeWeekPlanMapper();

      @Override
      public Data map(com.apollographql.apollo.api.internal.ResponseReader reader) {
        // The anonymous reader passes each nested object to the mapper held in the
        // changeWeekPlanMapper field, which is reused across reads.
        final ChangeWeekPlan changeWeekPlan = reader.readObject(RESPONSE_FIELDS[0], new com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<ChangeWeekPlan>() {
          @Override
          public ChangeWeekPlan read(com.apollographql.apollo.api.internal.ResponseReader reader) {
            return changeWeekPlanMapper.map(reader);
          }
        });
        return new Data(changeWeekPlan);
      }
    }
  }

  public static class ChangeWeekPlan {
    /**
     * Order matters here, because marshaller writes and ChangeWeekPlanMapper reads these fields by
     * index 0, 1 and 2, so inserting a field shifts both. __typename is declared non-nullable
     * (false), while success and messages are nullable.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forBoolean("success", "success", null, true, Collections.emptyList()),
      ResponseField.forList("messages", "messages", null, true, Collections.emptyList())
    };

    final String typename;

    final Boolean success;

    final List<String> messages;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean cachedHashCodeComputed;

    public ChangeWeekPlan(String typename, Boolean success,
        List<String> messages) {
      // __typename is required, so a null value makes the constructor throw, while success and
      // messages may be null.
      this.typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
      this.success = success;
      this.messages = messages;
    }

    public Boolean getSuccess() {
      return this.success;
    }

    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        @Override
        public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
          writer.writeString(RESPONSE_FIELDS[0], typename);
          writer.writeBoolean(RESPONSE_FIELDS[1], success);
          writer.writeList(RESPONSE_FIELDS[2], messages, new com.apollographql.apollo.api.internal.ResponseWriter.ListWriter() {
            @Override
            public void write(List items, com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter listItemWriter) {
              // Each list item is written as a string, in list order.
              for (String item : (List<String>) items) {
                listItemWriter.writeString(item);
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "ChangeWeekPlan{"
          + "__typename=" + typename + ", "
          + "success=" + success + ", "
          + "messages=" + messages
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ChangeWeekPlan) {
        ChangeWeekPlan that = (ChangeWeekPlan) o;
        // typename needs no null check, because the constructor rejects null.
        return this.typename.equals(that.typename)
         && ((this.success == null) ? (that.success == null) : this.success.equals(that.success))
         && ((this.messages == null) ? (that.messages == null) : this.messages.equals(that.messages));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!cachedHashCodeComputed) {
        int h = 1;
        h *= 1000003;
        // Each field is folded in the same way: multiply by 1000003, then XOR in its hash, with a
        // null field adding 0. The fields are always combined in the order typename, success,
        // messages.
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= (success == null) ? 0 : this.success.hashCode();
        h *= 1000003;
        h ^= (messages == null) ? 0 : this.messages.hashCode();
        cachedHashCode = h;
        cachedHashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class ChangeWeekPlanMapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<ChangeWeekPlan> {
      @Override
      public ChangeWeekPlan map(com.apollographql.apollo.api.internal.ResponseReader reader) {
        final String typename = reader.readString(RESPONSE_FIELDS[0]);
        final Boolean success = reader.readBoolean(RESPONSE_FIELDS[1]);
        final List<String> messages = reader.readList(RESPONSE_FIELDS[2], new com.apollographql.apollo.api.internal.ResponseReader.ListReader<String>() {
          @Override
          public String read(com.apollographql.apollo.api.internal.ResponseReader.ListItemReader reader) {
            // Each list entry is read as a string, so messages keeps the order in which the
            // entries arrive.
            return reader.readString();
          }
        });
        return new ChangeWeekPlan(typename, success, messages);
      }
    }
  }

  public static final class Variables extends com.apollographql.apollo.api.Operation.Variables {
    private final WeekdaysInput weekPlan;

    /**
     * An insertion-ordered map holding exactly one entry, "weekPlan", which is set in the
     * constructor.
     */
    private transient Map<String, Object> valueMap;

    Variables(WeekdaysInput weekPlan) {
      this.weekPlan = weekPlan;
      this.valueMap = new LinkedHashMap<>();
      this.valueMap.put("weekPlan", weekPlan);
    }

    @Override
    public com.apollographql.apollo.api.internal.InputFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.InputFieldMarshaller() {
        @Override
        public void marshal(com.apollographql.apollo.api.internal.InputFieldWriter writer) throws IOException {writer.writeObject("weekPlan", weekPlan.marshaller());
        }
      };
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view of the same map, so they cannot add or replace variables
      // through it.
      return Collections.unmodifiableMap(valueMap);
    }
  }
}
