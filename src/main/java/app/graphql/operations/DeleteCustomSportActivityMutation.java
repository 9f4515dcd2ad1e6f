/*
 * Builds the GraphQL mutation that deletes a custom sport activity type by id and turns the
 * server's reply into objects. The constructor checks the id and wraps it in Variables. Variables
 * exposes the id as a read-only name-to-value map, and writes it as an ID custom scalar when
 * composeRequestBody hands this operation to the Apollo composer. Replies come back through
 * responseFieldMapper: Data.Mapper reads the required deleteCustomSportActivityType object and
 * passes its __typename and success fields to the nested Mapper. Each reply class also has a
 * marshaller that writes the same fields in the same order, and caches toString and hashCode built
 * from its final fields.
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

public final class DeleteCustomSportActivityMutation extends ApolloOperation<DeleteCustomSportActivityMutation.Data, DeleteCustomSportActivityMutation.Data, DeleteCustomSportActivityMutation.Variables> implements com.apollographql.apollo.api.Mutation<DeleteCustomSportActivityMutation.Data, DeleteCustomSportActivityMutation.Data, DeleteCustomSportActivityMutation.Variables> {
  /**
   * This text is sent when the composer includes the query document. The variable $id uses the
   * same name as the key put into Variables and the variableName in Data's argument map, so
   * renaming it means changing all three places.
   */
  public static final String QUERY_DOCUMENT = com.apollographql.apollo.api.internal.QueryDocumentMinifier.minify("mutation DeleteCustomSportActivity($id: ID!) {\n" +
      "  deleteCustomSportActivityType(id: $id) {\n" +
      "    __typename\n" +
      "    success\n" +
      "  }\n" +
      "}");

  /**
   * One shared instance is returned by name() for every instance of this mutation, and its string
   * matches the operation name in QUERY_DOCUMENT.
   */
  public static final com.apollographql.apollo.api.OperationName OPERATION_NAME = new com.apollographql.apollo.api.OperationName() {
    public String name() {
      return "DeleteCustomSportActivity";
    }
  };

  private final Variables variables;

  /**
   * A null id is rejected before Variables is built, so every Variables made through this
   * constructor carries a non-null id.
   */
  public DeleteCustomSportActivityMutation(String id) {
    com.apollographql.apollo.api.internal.Utils.checkNotNull(id, "id == null");
    variables = new Variables(id);
  }

  public String operationId() {
    return "e5894614185ff1870f309acfae5ba217f4663970b93528c311630a2423196a31";
  }

  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * This returns its input unchanged. wrapData() returns the object it was given, not this method's
   * result, so returning a new object here would not reach callers of wrapData().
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
   * Delegates to Apollo's request body composer, passing this operation, the two flags and the
   * scalar adapters unchanged. The flags decide whether the operation id and the query text go
   * into the body.
   */
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    return com.apollographql.apollo.api.internal.OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Returns a fresh Data.Mapper on each call. It holds only its child mapper, so nothing from one
   * response carries into the next.
   */
  public com.apollographql.apollo.api.internal.ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  public static final class Variables extends com.apollographql.apollo.api.Operation.Variables {
    /**
     * This map keeps insertion order and is exposed only as a read-only view through valueMap(). It
     * is transient, so it is not part of serialized state.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<String, Object>();

    private final String id;

    /**
     * This constructor is package-private, so code outside this package gets a Variables only
     * through the mutation constructor and its null check. The map key id is the variable name
     * declared in QUERY_DOCUMENT.
     */
    Variables(String id) {
      this.id = id;
      valueMap.put("id", id);
    }

    public com.apollographql.apollo.api.internal.InputFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.InputFieldMarshaller() {
        public void marshal(com.apollographql.apollo.api.internal.InputFieldWriter writer) throws IOException {
          // The id is written as the ID custom scalar rather than as a plain string, so its
          // encoding goes through the scalar adapters passed to composeRequestBody.
          writer.writeCustom("id", CustomType.ID, id);
        }
      };
    }

    public Map<String, Object> valueMap() {
      // Each call wraps the same backing map, so callers see its one id entry but cannot add,
      // remove or replace it.
      return Collections.unmodifiableMap(valueMap);
    }
  }

  public static class Data implements com.apollographql.apollo.api.Operation.Data {
    static final ResponseField[] RESPONSE_FIELDS;

    static {
      // Builds the field's argument map: argument id holds a reference to the operation variable
      // named id rather than a literal value. The builders are sized for the one and two entries
      // put into them.
      com.apollographql.apollo.api.internal.UnmodifiableMapBuilder arguments = new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<>(1);
      com.apollographql.apollo.api.internal.UnmodifiableMapBuilder variable = new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<>(2);
      variable.put("kind", "Variable");
      variable.put("variableName", "id");
      arguments.put("id", variable.build());
      // The false flag declares the field non-nullable, which matches the null check in the Data
      // constructor.
      RESPONSE_FIELDS = new ResponseField[] {
          ResponseField.forObject("deleteCustomSportActivityType", "deleteCustomSportActivityType", arguments.build(), false, Collections.emptyList())
      };
    }

    final DeleteCustomSportActivityType deleteCustomSportActivityType;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Data(DeleteCustomSportActivityType deleteCustomSportActivityType) {
      com.apollographql.apollo.api.internal.Utils.checkNotNull(deleteCustomSportActivityType, "deleteCustomSportActivityType == null");
      this.deleteCustomSportActivityType = deleteCustomSportActivityType;
    }

    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
          writer.writeObject(RESPONSE_FIELDS[0], deleteCustomSportActivityType.marshaller());
        }
      };
    }

    public DeleteCustomSportActivityType getDeleteCustomSportActivityType() {
      return this.deleteCustomSportActivityType;
    }

    public String toString() {
      // The field is final, so the string built on the first call stays correct. Without locking,
      // two threads may each build it, but they get equal strings.
      if (cachedToString == null) {
        cachedToString = "Data{"
          + "deleteCustomSportActivityType=" + deleteCustomSportActivityType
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
        // No null guard is needed here, because the constructor rejects a null field.
        return this.deleteCustomSportActivityType.equals(that.deleteCustomSportActivityType);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The hash starts from 1, is multiplied by 1000003 and is XORed with the field's hash, with
      // int overflow wrapping. cachedHashCode is written before the volatile flag, so a thread
      // that sees hashCodeComputed as true also sees the stored hash.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= deleteCustomSportActivityType.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class Mapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<Data> {
      final DeleteCustomSportActivityType.Mapper deleteCustomSportActivityTypeFieldMapper = new DeleteCustomSportActivityType.Mapper();

      @Override
      public Data map(com.apollographql.apollo.api.internal.ResponseReader reader) {
        // readObject reads the object at RESPONSE_FIELDS[0] and runs the anonymous reader on it,
        // which forwards to the single child mapper held by this Mapper.
        final DeleteCustomSportActivityType deleteCustomSportActivityType = reader.readObject(RESPONSE_FIELDS[0], new com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<DeleteCustomSportActivityType>() {
          @Override
          public DeleteCustomSportActivityType read(com.apollographql.apollo.api.internal.ResponseReader reader) {
            return deleteCustomSportActivityTypeFieldMapper.map(reader);
          }
        });
        return new Data(deleteCustomSportActivityType);
      }
    }
  }

  /**
   * Reply object for the delete. It holds the GraphQL __typename and the success flag, both
   * declared non-nullable in RESPONSE_FIELDS and both set once in the constructor.
   */
  public static class DeleteCustomSportActivityType {
    static final ResponseField[] RESPONSE_FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forBoolean("success", "success", null, false, Collections.emptyList())
    };

    final String typename;

    final boolean success;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public DeleteCustomSportActivityType(String typename, boolean success) {
      com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
      this.typename = typename;
      this.success = success;
    }

    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
          // Writes the fields in RESPONSE_FIELDS order, the same order in which Mapper reads them.
          writer.writeString(RESPONSE_FIELDS[0], typename);
          writer.writeBoolean(RESPONSE_FIELDS[1], success);
        }
      };
    }

    public boolean getSuccess() {
      return this.success;
    }

    public String toString() {
      if (cachedToString == null) {
        cachedToString = "DeleteCustomSportActivityType{"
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
      if (o instanceof DeleteCustomSportActivityType) {
        DeleteCustomSportActivityType that = (DeleteCustomSportActivityType) o;
        return this.typename.equals(that.typename)
         && this.success == that.success;
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Mixes both fields in declaration order. For example, typename "A" has hash 65, so after
      // the first round h is 1000003 ^ 65 = 999938. That value is multiplied again, wrapping
      // within int range, and XORed with 1231, the hash of Boolean.TRUE.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(success).hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class Mapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<DeleteCustomSportActivityType> {
      @Override
      public DeleteCustomSportActivityType map(com.apollographql.apollo.api.internal.ResponseReader reader) {
        // Reads __typename and then success. A null __typename would be rejected by the
        // constructor's check.
        String typename = reader.readString(RESPONSE_FIELDS[0]);
        boolean success = reader.readBoolean(RESPONSE_FIELDS[1]).booleanValue();
        return new DeleteCustomSportActivityType(typename, success);
      }
    }
  }
}
