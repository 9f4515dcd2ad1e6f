/*
 * Defines a GraphQL query with no variables that asks for user.currentPeriod.coach.name and turns
 * the JSON response into a chain of immutable objects: Data holds User2, which holds
 * CurrentPeriod, which holds Coach. The client calls responseFieldMapper() to get a DataMapper.
 * That mapper reads the user object and passes a reader scoped to each nested object down through
 * UserMapper, CurrentPeriodMapper and CoachMapper, so objects are built from the leaf upward. Each
 * class keeps a static fields array whose positions its mapper and its marshaller share, so
 * reading and writing follow one order. Every level except __typename may be null, so callers must
 * null-check each getter before reaching the name.
 */
package app.graphql.operations;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;

import java.util.Collections;

import okio.ByteString;

public final class CoachNameQuery extends ApolloOperation<CoachNameQuery.Data, CoachNameQuery.Data, com.apollographql.apollo.api.Operation.Variables> implements com.apollographql.apollo.api.Query<CoachNameQuery.Data, CoachNameQuery.Data, com.apollographql.apollo.api.Operation.Variables> {
  /**
   * Minified once when the class loads; the __typename selections at each level supply the values
   * that the mappers store in the non-null typename fields.
   */
  public static final String queryDocument = com.apollographql.apollo.api.internal.QueryDocumentMinifier.minify("query coachName {\n"
      + "  user {\n"
      + "    __typename\n"
      + "    currentPeriod {\n"
      + "      __typename\n"
      + "      coach {\n"
      + "        __typename\n"
      + "        name\n"
      + "      }\n"
      + "    }\n"
      + "  }\n"
      + "}");

  /**
   * Fixed name returned by name(); it matches the operation name written in queryDocument.
   */
  public static final com.apollographql.apollo.api.OperationName operationName = new com.apollographql.apollo.api.OperationName() {
    @Override public String name() {
      return "coachName";
    }
  };

  /**
   * The query declares no arguments, so variables() always returns the library's shared empty
   * variables object.
   */
  private final com.apollographql.apollo.api.Operation.Variables variables = com.apollographql.apollo.api.Operation.EMPTY_VARIABLES;

  /**
   * Constant identifier that the request composer can send for persisted queries; it is tied to
   * queryDocument, so editing the query text without replacing this value leaves the two out of
   * step.
   */
  @Override public String operationId() {
    return "42004c37c77ac46fe480e89f8f56ba964aa67adec3c8ce4ec803989ecaec535e";
  }

  /**
   * Delegates to the library composer, where autoPersistQueries and withQueryDocument decide
   * whether the body carries the operationId, the minified queryDocument, or both.
   */
  @Override public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters
      scalarTypeAdapters) {
    return com.apollographql.apollo.api.internal.OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Returns a fresh DataMapper on each call; each mapper builds its child mapper once in a field,
   * so one parse uses four mapper objects, one per level.
   */
  @Override public com.apollographql.apollo.api.internal.ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.DataMapper();
  }

  @Override public String queryDocument() {
    return queryDocument;
  }

  /**
   * The operation's data type and wrapped type are both Data, so wrapping goes through adapt and
   * changes nothing.
   */
  @Override public Data wrapData(Data dataSource) {
    return adapt(dataSource);
  }

  @Override public com.apollographql.apollo.api.Operation.Variables variables() {
    return variables;
  }

  @Override public com.apollographql.apollo.api.OperationName name() {
    return operationName;
  }

  /**
   * Returns its argument unchanged, so callers receive exactly the Data that DataMapper built.
   */
  public Data adapt(Data data) {
    return data;
  }

  /**
   * Root of the response; user is declared optional, so a response whose user is null still yields
   * a Data object.
   */
  public static class Data implements com.apollographql.apollo.api.Operation.Data {
    /**
     * Index 0 is used by both DataMapper.map and the marshaller; the true argument marks the field
     * optional.
     */
    static final ResponseField[] fields = {
      ResponseField.forObject("user", "user", null, true, Collections.emptyList())
    };

    final User2 user;

    /**
     * Lazily cached toString text; transient keeps it out of Java serialisation and volatile makes
     * a stored value visible to other threads.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * Written after $hashCode, so a thread that sees true also sees the stored hash; racing first
     * calls just compute the same value twice from the final field.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(User2 user) {
      this.user = user;
    }

    @Override
    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      // Writes user back under the same field, and passes null when it is absent so the writer
      // emits a null value.
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
          writer.writeObject(fields[0], user != null ? user.marshaller() : null);
        }
      };
    }

    public User2 getUser() {
      return this.user;
    }

    @Override
    public String toString() {
      // Built only on the first call; the field is final, so the cached text stays accurate
      // afterward.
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
        // The comparison is null-aware because user is optional; two Data objects that both have a
        // null user are equal.
        return ((this.user == null) ? (that.user == null) : this.user.equals(that.user));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Worked example: with user null, h = 1 × 1000003 = 1000003, and 1000003 ^ 0 stays
        // 1000003, the hash that every Data with no user shares.
        int h = 1;
        h *= 1000003;
        h ^= (user == null) ? 0 : user.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class DataMapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<Data> {
      final User2.UserMapper userMapper = new User2.UserMapper();

      @Override
      public Data map(com.apollographql.apollo.api.internal.ResponseReader reader) {
        // The ObjectReader gets a reader scoped to the user object and hands it to the single
        // UserMapper; Data accepts a null result because the field is optional.
        final User2 user = reader.readObject(fields[0], new com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<User2>() {
          @Override
          public User2 read(com.apollographql.apollo.api.internal.ResponseReader reader) {
            return userMapper.map(reader);
          }
        });
        return new Data(user);
      }
    }
  }

  /**
   * Holds the user object; its toString label is User{ rather than the class name, so logs show
   * that label.
   */
  public static class User2 {
    /**
     * Position 0 is the required __typename and position 1 is the optional currentPeriod;
     * UserMapper and the marshaller both index by these positions.
     */
    static final ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forObject("currentPeriod", "currentPeriod", null, true, Collections.emptyList())
    };

    final String typename;

    final CurrentPeriod currentPeriod;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public User2(String typename, CurrentPeriod currentPeriod) {
      // checkNotNull throws a NullPointerException with this message when __typename is missing,
      // which lets equals and hashCode dereference typename without a guard.
      com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
      this.typename = typename;
      this.currentPeriod = currentPeriod;
    }

    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
          // Fields are written in array order: __typename first, then currentPeriod, or null when
          // it is absent.
          writer.writeString(fields[0], typename);
          writer.writeObject(fields[1], currentPeriod != null ? currentPeriod.marshaller() : null);
        }
      };
    }

    public CurrentPeriod getCurrentPeriod() {
      return this.currentPeriod;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "User{"
          + "__typename=" + typename + ", "
          + "currentPeriod=" + currentPeriod
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof User2) {
        User2 that = (User2) o;
        // typename is compared directly because the constructor rejected null; currentPeriod needs
        // the null-aware branch because it is optional.
        return ((this.typename.equals(that.typename))) && ((this.currentPeriod == null) ? (that.currentPeriod == null) : this.currentPeriod.equals(that.currentPeriod));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Each field is folded in by multiplying and then XOR-ing, and int overflow wraps; with a
        // null currentPeriod, h = ((1000003 ^ typename.hashCode()) × 1000003) ^ 0.
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (currentPeriod == null) ? 0 : currentPeriod.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class UserMapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<User2> {
      final CurrentPeriod.CurrentPeriodMapper currentPeriodMapper = new CurrentPeriod.CurrentPeriodMapper();

      @Override
      public User2 map(com.apollographql.apollo.api.internal.ResponseReader reader) {
        // If readString returns null here, the check in the User2 constructor throws before any
        // object exists.
        final String typename = reader.readString(fields[0]);
        // Descends into currentPeriod with the CurrentPeriodMapper built once for this UserMapper;
        // a null result is stored as is.
        final CurrentPeriod currentPeriod = reader.readObject(fields[1], new com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<CurrentPeriod>() {
          @Override
          public CurrentPeriod read(com.apollographql.apollo.api.internal.ResponseReader reader) {
            return currentPeriodMapper.map(reader);
          }
        });
        return new User2(typename, currentPeriod);
      }
    }
  }

  /**
   * Middle level between user and coach; typename and the optional coach both take part in
   * equality and hashing.
   */
  public static class CurrentPeriod {
    static final ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forObject("coach", "coach", null, true, Collections.emptyList())
    };

    final String typename;

    final Coach coach;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public CurrentPeriod(String typename, Coach coach) {
      // The same non-null rule as User2 applies, so a response without __typename at this level
      // fails here.
      com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
      this.typename = typename;
      this.coach = coach;
    }

    public Coach getCoach() {
      return this.coach;
    }

    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
          writer.writeString(fields[0], typename);
          // coach is optional, so a null coach is written as null instead of calling its
          // marshaller.
          writer.writeObject(fields[1], coach != null ? coach.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "CurrentPeriod{"
          + "__typename=" + typename + ", "
          + "coach=" + coach
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CurrentPeriod) {
        CurrentPeriod that = (CurrentPeriod) o;
        // typename is compared directly because it is guaranteed non-null, and coach is compared
        // with the null-aware branch.
        return ((this.typename.equals(that.typename))) && ((this.coach == null) ? (that.coach == null) : this.coach.equals(that.coach));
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
        // A missing coach contributes 0, so the hash depends only on typename when coach is null.
        h ^= (coach == null) ? 0 : coach.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class CurrentPeriodMapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<CurrentPeriod> {
      final Coach.CoachMapper coachMapper = new Coach.CoachMapper();

      @Override
      public CurrentPeriod map(com.apollographql.apollo.api.internal.ResponseReader reader) {
        final String typename = reader.readString(fields[0]);
        // Delegates to the CoachMapper held in coachMapper, so repeated parses reuse the same
        // mapper.
        final Coach coach = reader.readObject(fields[1], new com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<Coach>() {
          @Override
          public Coach read(com.apollographql.apollo.api.internal.ResponseReader reader) {
            return coachMapper.map(reader);
          }
        });
        return new CurrentPeriod(typename, coach);
      }
    }
  }

  /**
   * Leaf of the chain; name is optional, so getName can return null even when the coach object is
   * present.
   */
  public static class Coach {
    static final ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.emptyList())
    };

    final String typename;

    final String name;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Coach(String typename, String name) {
      com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
      this.typename = typename;
      this.name = name;
    }

    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
          writer.writeString(fields[0], typename);
          // Both values are plain strings, so no nested marshaller is involved at this level.
          writer.writeString(fields[1], name);
        }
      };
    }

    public String getName() {
      return this.name;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Coach{"
          + "__typename=" + typename + ", "
          + "name=" + name
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Coach) {
        Coach that = (Coach) o;
        // Two coaches are equal only when typename matches and both names are null or equal.
        return ((this.typename.equals(that.typename))) && ((this.name == null) ? (that.name == null) : this.name.equals(that.name));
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
        // A null name contributes 0, so such a Coach hashes to (1000003 ^ typename.hashCode()) ×
        // 1000003.
        h ^= (name == null) ? 0 : name.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class CoachMapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<Coach> {
      @Override
      public Coach map(com.apollographql.apollo.api.internal.ResponseReader reader) {
        // Reads both strings from the reader that CurrentPeriodMapper has already scoped to the
        // coach object; nothing below this level is nested.
        final String typename = reader.readString(fields[0]);
        final String name = reader.readString(fields[1]);
        return new Coach(typename, name);
      }
    }
  }
}
