/*
 * Builds the GraphQL mutation that deletes a sport activity by activityId and turns the reply into
 * objects. The constructor checks activityId and stores it in Variables, which exposes it as a
 * read-only map and writes it as an ID custom scalar when composeRequestBody passes this operation
 * to the Apollo composer. responseFieldMapper yields a Data.Mapper, which reads the
 * deleteSportActivity object and hands __typename and success to DeleteSportActivity.Mapper. The
 * fields inside the result are required, but the top-level deleteSportActivity field is declared
 * nullable. As a result, Data, its marshaller, equals and hashCode all accept a missing result.
 */
package app.graphql.operations;

import com.ai.pbp.api.graphql.type.CustomType;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.ByteString;

public final class DeleteSportActivityMutation extends ApolloOperation<DeleteSportActivityMutation.Data, DeleteSportActivityMutation.Data, DeleteSportActivityMutation.Variables> implements com.apollographql.apollo.api.Mutation<DeleteSportActivityMutation.Data, DeleteSportActivityMutation.Data, DeleteSportActivityMutation.Variables> {
  /**
   * The variable $activityId and the argument activityId use the same names as the Variables map
   * key and the argument map in Data's static block, so renaming one means renaming all of them.
   */
  public static final String QUERY_DOCUMENT = com.apollographql.apollo.api.internal.QueryDocumentMinifier.minify("mutation DeleteSportActivity($activityId: ID!) {\n" +
      "  deleteSportActivity(activityId: $activityId) {\n" +
      "    __typename\n" +
      "    success\n" +
      "  }\n" +
      "}");

  public static final com.apollographql.apollo.api.OperationName OPERATION_NAME = new com.apollographql.apollo.api.OperationName() {
    public String name() {
      return "DeleteSportActivity";
    }
  };

  private final Variables variables;

  /**
   * A null activityId is rejected here, before Variables is created.
   */
  public DeleteSportActivityMutation(String activityId) {
    com.apollographql.apollo.api.internal.Utils.checkNotNull(activityId, "activityId == null");
    variables = new Variables(activityId);
  }

  public String operationId() {
    return "df025802af4d9f605a56b874d9b15e029ff6e50dbcb6e8906cb585f3cea104a4";
  }

  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * Returns its input unchanged. wrapData ignores the returned value anyway, so a replacement
   * object built here would not reach wrapData's callers.
   */
  public Data adaptData(Data data) {
    return data;
  }

  @Override
  public Data wrapData(Data data) {
    adaptData(data);
    return data;
  }

  public Variables variables() {
    return variables;
  }

  public com.apollographql.apollo.api.OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Delegates to Apollo's request body composer with this operation, the two flags and the scalar
   * adapters unchanged. The flags decide whether the operation id and the query text are included.
   */
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    return com.apollographql.apollo.api.internal.OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  public com.apollographql.apollo.api.internal.ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  public static final class Variables extends com.apollographql.apollo.api.Operation.Variables {
    private final transient Map<String, Object> valueMap = new LinkedHashMap<String, Object>();

    private final String activityId;

    /**
     * This constructor is package-private. Its one map entry is keyed activityId, the variable
     * name that QUERY_DOCUMENT declares.
     */
    Variables(String activityId) {
      this.activityId = activityId;
      valueMap.put("activityId", activityId);
    }

    public com.apollographql.apollo.api.internal.InputFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.InputFieldMarshaller() {
        public void marshal(com.apollographql.apollo.api.internal.InputFieldWriter writer) throws IOException {
          // activityId is sent as the ID custom scalar, so the scalar adapters passed to
          // composeRequestBody control its encoding.
          writer.writeCustom("activityId", CustomType.ID, activityId);
        }
      };
    }

    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }
  }

  public static class Data implements com.apollographql.apollo.api.Operation.Data {
    static final ResponseField[] RESPONSE_FIELDS;

    static {
      // Maps the field argument activityId to a reference to the operation variable activityId,
      // rather than to a literal value.
      com.apollographql.apollo.api.internal.UnmodifiableMapBuilder arguments = new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<>(1);
      com.apollographql.apollo.api.internal.UnmodifiableMapBuilder variable = new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<>(2);
      variable.put("kind", "Variable");
      variable.put("variableName", "activityId");
      arguments.put("activityId", variable.build());
      // The true flag marks deleteSportActivity as nullable, which is why the Data constructor has
      // no null check.
      RESPONSE_FIELDS = new ResponseField[] {
          ResponseField.forObject("deleteSportActivity", "deleteSportActivity", arguments.build(), true, Collections.emptyList())
      };
    }

    final DeleteSportActivity deleteSportActivity;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * Accepts null, which the Mapper passes on when the response carries no deleteSportActivity
     * object.
     */
    public Data(DeleteSportActivity deleteSportActivity) {
      this.deleteSportActivity = deleteSportActivity;
    }

    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
          // A missing result is written as null instead of calling marshaller() on a null field.
          writer.writeObject(RESPONSE_FIELDS[0], deleteSportActivity != null ? deleteSportActivity.marshaller() : null);
        }
      };
    }

    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Data{"
          + "deleteSportActivity=" + deleteSportActivity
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
        // Two Data objects whose results are both null are equal, while a null on only one side
        // makes them unequal.
        return ((this.deleteSportActivity == null) ? (that.deleteSportActivity == null) : this.deleteSportActivity.equals(that.deleteSportActivity));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        // A null result contributes 0, so its hash is 1 * 1000003 ^ 0 = 1000003. cachedHashCode is
        // stored before the volatile flag, so readers that see the flag also see the value.
        h ^= (deleteSportActivity == null) ? 0 : deleteSportActivity.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class Mapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<Data> {
      final DeleteSportActivity.Mapper deleteSportActivityFieldMapper = new DeleteSportActivity.Mapper();

      @Override
      public Data map(com.apollographql.apollo.api.internal.ResponseReader reader) {
        // Reads the object at RESPONSE_FIELDS[0] through the child mapper, and the result, null or
        // not, goes straight into Data.
        final DeleteSportActivity deleteSportActivity = reader.readObject(RESPONSE_FIELDS[0], new com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<DeleteSportActivity>() {
          @Override
          public DeleteSportActivity read(com.apollographql.apollo.api.internal.ResponseReader reader) {
            return deleteSportActivityFieldMapper.map(reader);
          }
        });
        return new Data(deleteSportActivity);
      }
    }
  }

  /**
   * Reply object for the delete, holding the non-nullable __typename and success fields, each set
   * once in the constructor.
   */
  public static class DeleteSportActivity {
    static final ResponseField[] RESPONSE_FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forBoolean("success", "success", null, false, Collections.emptyList())
    };

    final String typename;

    final boolean success;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public DeleteSportActivity(String typename, boolean success) {
      com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
      this.typename = typename;
      this.success = success;
    }

    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
          writer.writeString(RESPONSE_FIELDS[0], typename);
          writer.writeBoolean(RESPONSE_FIELDS[1], success);
        }
      };
    }

    public String toString() {
      if (cachedToString == null) {
        cachedToString = "DeleteSportActivity{"
          + "__typename=" + typename + ", "
          + "success=" + success
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof DeleteSportActivity) {
        DeleteSportActivity that = (DeleteSportActivity) o;
        return this.typename.equals(that.typename)
         && this.success == that.success;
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
        // Boolean.valueOf(success).hashCode() gives 1231 for true and 1237 for false, so the two
        // outcomes hash differently for the same typename.
        h ^= Boolean.valueOf(success).hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class Mapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<DeleteSportActivity> {
      @Override
      public DeleteSportActivity map(com.apollographql.apollo.api.internal.ResponseReader reader) {
        // Reads the fields in the order they are declared, which is also the order the marshaller
        // writes them. A null typename fails the constructor check.
        String typename = reader.readString(RESPONSE_FIELDS[0]);
        boolean success = reader.readBoolean(RESPONSE_FIELDS[1]).booleanValue();
        return new DeleteSportActivity(typename, success);
      }
    }
  }
}
