/*
 * Defines a variable-free GraphQL query that asks for the nutritionMethod of the user object. The
 * Apollo runtime reads the document, id and empty variables from it, then parses the response with
 * Data.DataMapper, which hands the user object to User.UserMapper. Both user and nutritionMethod
 * are marked optional in FIELDS, so either may be null, and the constructors, equals, hashCode and
 * marshallers all handle that null. There is no builder; the implicit no-argument constructor is
 * enough.
 */
package app.graphql.operations;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;

import java.util.Collections;

import okio.ByteString;

/**
 * Uses the base Operation.Variables type because the query declares no variables.
 */
public final class NutritionMethodQuery extends ApolloOperation<NutritionMethodQuery.Data, NutritionMethodQuery.Data, com.apollographql.apollo.api.Operation.Variables> implements com.apollographql.apollo.api.Query<NutritionMethodQuery.Data, NutritionMethodQuery.Data, com.apollographql.apollo.api.Operation.Variables> {
  public static final String QUERY_DOCUMENT = com.apollographql.apollo.api.internal.QueryDocumentMinifier.minify(
      "query nutritionMethod {\n"
      + "  user {\n"
      + "    __typename\n"
      + "    nutritionMethod\n"
      + "  }\n"
      + "}"
  );

  public static final com.apollographql.apollo.api.OperationName OPERATION_NAME = new com.apollographql.apollo.api.OperationName() {
    public String name() {
      return "nutritionMethod";
    }
  };

  /**
   * Every instance returns this same shared variables object from variables().
   */
  private final com.apollographql.apollo.api.Operation.Variables variables = com.apollographql.apollo.api.Operation.EMPTY_VARIABLES;

  /**
   * A fixed string for every instance; it is not recomputed from QUERY_DOCUMENT.
   */
  public String operationId() {
    return "dc3f0c7c7f75b0340e552a8e552f29d3857681c99880990839dd63bf641a475d";
  }

  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * A new mapper per call, each with its own UserMapper.
   */
  public com.apollographql.apollo.api.internal.ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.DataMapper();
  }

  public com.apollographql.apollo.api.OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Identity; wrapData therefore returns its argument as well.
   */
  public Data adaptData(Data data) {
    return data;
  }

  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    return com.apollographql.apollo.api.internal.OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  public Data wrapData(Data data) {
    return adaptData(data);
  }

  public com.apollographql.apollo.api.Operation.Variables variables() {
    return variables;
  }

  public static class Data implements com.apollographql.apollo.api.Operation.Data {
    /**
     * The true flag marks user as optional, which is why Data and its methods accept a null user.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forObject("user", "user", null, true, Collections.emptyList())
    };

    final User user;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * No null check, so a response with a null user still gives a Data.
     */
    public Data(User user) {
      this.user = user;
    }

    public User user() {
      return this.user;
    }

    @Override
    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
          // When user is null, a null object is written instead of calling a marshaller.
          writer.writeObject(FIELDS[0], user != null ? user.marshaller() : null);
        }
      };
    }

    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "user=" + user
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
        // Null-safe: two Data with null users are equal.
        return ((this.user == null) ? (that.user == null) : this.user.equals(that.user));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // A null user adds 0, so its hash is 1 * 1000003 ^ 0 = 1000003.
        h ^= (user == null) ? 0 : user.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class DataMapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<Data> {
      final User.UserMapper userMapper = new User.UserMapper();

      public Data map(com.apollographql.apollo.api.internal.ResponseReader reader) {
        // The user object is handed to UserMapper to build a User.
        final User user = reader.readObject(FIELDS[0], new com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<User>() {
          public User read(com.apollographql.apollo.api.internal.ResponseReader reader) {
            return userMapper.map(reader);
          }
        });
        return new Data(user);
      }
    }
  }

  public static class User {
    /**
     * typename is required (false flag) but nutritionMethod is optional (true), matching the
     * single null check in the constructor.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("nutritionMethod", "nutritionMethod", null, true, Collections.emptyList())
    };

    final String typename;

    final String nutritionMethod;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only typename is checked; nutritionMethod may be null.
     */
    public User(String typename, String nutritionMethod) {
      com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
      this.typename = typename;
      this.nutritionMethod = nutritionMethod;
    }

    public String nutritionMethod() {
      return this.nutritionMethod;
    }

    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeString(FIELDS[1], nutritionMethod);
        }
      };
    }

    public String toString() {
      if ($toString == null) {
        $toString = "User{"
          + "__typename=" + typename + ", "
          + "nutritionMethod=" + nutritionMethod
        + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof User) {
        User that = (User) o;
        // typename is compared directly because it is never null; nutritionMethod is compared
        // null-safely.
        return (this.typename.equals(that.typename))
         && ((this.nutritionMethod == null) ? (that.nutritionMethod == null) : this.nutritionMethod.equals(that.nutritionMethod));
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
        // A null nutritionMethod adds 0 at this step.
        h ^= (nutritionMethod == null) ? 0 : nutritionMethod.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class UserMapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<User> {
      public User map(com.apollographql.apollo.api.internal.ResponseReader reader) {
        // Reads both strings by index; a null nutritionMethod passes through to the constructor
        // unchanged.
        final String typename = reader.readString(FIELDS[0]);
        final String nutritionMethod = reader.readString(FIELDS[1]);
        return new User(typename, nutritionMethod);
      }
    }
  }
}
