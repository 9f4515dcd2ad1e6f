package app.graphql.operations;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;

import java.util.Collections;

import okio.ByteString;

/**
 * Query for the user's nutritionMethod. It takes no variables.
 */
public final class NutritionMethodQuery implements com.apollographql.apollo.api.m {
  public static final String QUERY_DOCUMENT = com.apollographql.apollo.api.internal.h.a(
      "query nutritionMethod {\n"
      + "  user {\n"
      + "    __typename\n"
      + "    nutritionMethod\n"
      + "  }\n"
      + "}"
  );

  public static final com.apollographql.apollo.api.l OPERATION_NAME = new com.apollographql.apollo.api.l() {
    public String name() {
      return "nutritionMethod";
    }
  };

  /**
   * Every instance returns this same shared variables object from f().
   */
  private final com.apollographql.apollo.api.k.b_2 variables = com.apollographql.apollo.api.k.a_4;

  public String b() {
    return "dc3f0c7c7f75b0340e552a8e552f29d3857681c99880990839dd63bf641a475d";
  }

  public String d() {
    return QUERY_DOCUMENT;
  }

  public com.apollographql.apollo.api.internal.j<Data> c() {
    return new Data.DataMapper();
  }

  public com.apollographql.apollo.api.l name() {
    return OPERATION_NAME;
  }

  public Data adaptData(Data data) {
    return data;
  }

  public ByteString a(boolean withComanyTag, boolean withOpenBraceOnNewLine, ScalarTypeAdapters scalarTypeAdapters) {
    return com.apollographql.apollo.api.internal.g_2.a(this, withComanyTag, withOpenBraceOnNewLine, scalarTypeAdapters);
  }

  public Object e(com.apollographql.apollo.api.k.a data) {
    Data r = (Data) data;
    return adaptData(r);
  }

  public com.apollographql.apollo.api.k.b_2 f() {
    return variables;
  }

  public static class Data implements com.apollographql.apollo.api.k.a {
    /**
     * user is the only field, and unlike the habit and lesson lists it is declared with true. Data
     * accepts a null user for it.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.g("user", "user", null, true, Collections.emptyList())
    };

    final User user;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * No null check here, so a response without a user still produces a Data.
     */
    public Data(User user) {
      this.user = user;
    }

    public User user() {
      return this.user;
    }

    @Override
    public com.apollographql.apollo.api.internal.k a() {
      return new com.apollographql.apollo.api.internal.k() {
        public void a(com.apollographql.apollo.api.internal.m writer) {
          // A null user is written as null instead of calling its marshaller.
          writer.c(FIELDS[0], user != null ? user.marshaller() : null);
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
        return ((this.user == null) ? (that.user == null) : this.user.equals(that.user));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // A null user counts as 0, so a Data without a user hashes to 1 * 1000003 ^ 0 = 1000003.
        h ^= (user == null) ? 0 : user.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class DataMapper implements com.apollographql.apollo.api.internal.j<Data> {
      final User.UserMapper userMapper = new User.UserMapper();

      public Data a(com.apollographql.apollo.api.internal.l reader) {
        // The nested mapper is only used when the reader builds a User. The result may be null,
        // and Data accepts that.
        final User user = reader.f(FIELDS[0], new com.apollographql.apollo.api.internal.l.c_2<User>() {
          public User a(com.apollographql.apollo.api.internal.l reader) {
            return userMapper.a(reader);
          }
        });
        return new Data(user);
      }
    }
  }

  public static class User {
    /**
     * __typename is required and checked in the constructor. nutritionMethod is declared with true
     * and may be null.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.h("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.h("nutritionMethod", "nutritionMethod", null, true, Collections.emptyList())
    };

    final String typename;

    final String nutritionMethod;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public User(String typename, String nutritionMethod) {
      com.apollographql.apollo.api.internal.o.b(typename, "__typename == null");
      this.typename = typename;
      this.nutritionMethod = nutritionMethod;
    }

    public String nutritionMethod() {
      return this.nutritionMethod;
    }

    public com.apollographql.apollo.api.internal.k marshaller() {
      return new com.apollographql.apollo.api.internal.k() {
        public void a(com.apollographql.apollo.api.internal.m writer) {
          writer.e(FIELDS[0], typename);
          writer.e(FIELDS[1], nutritionMethod);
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
        // A null nutritionMethod equals only another null one.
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
        // A null nutritionMethod counts as 0 in the hash.
        h ^= (nutritionMethod == null) ? 0 : nutritionMethod.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class UserMapper implements com.apollographql.apollo.api.internal.j<User> {
      public User a(com.apollographql.apollo.api.internal.l reader) {
        final String typename = reader.d(FIELDS[0]);
        final String nutritionMethod = reader.d(FIELDS[1]);
        return new User(typename, nutritionMethod);
      }
    }
  }
}
