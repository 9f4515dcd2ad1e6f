/*
 * Defines the coachAvatar GraphQL query, which requests user, then its currentPeriod, then that
 * period's coach and the coach's photo, and maps the JSON response onto four nested value objects.
 * Every level below Data is optional. A missing user, period, coach or photo comes through as
 * null, so callers must check each getter in turn before going deeper. Parsing runs DataMapper,
 * UserMapper, CurrentPeriodMapper and CoachMapper, and each of the last three reads __typename
 * before its child. Marshalling writes the same fields in the same order and emits null for an
 * absent child. Each value class caches its hash code and string form after first use.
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
 * Data serves as both the parsed result and the wrapped result, and the query takes no variables.
 */
public final class CoachAvatarQuery extends ApolloOperation<CoachAvatarQuery.Data, CoachAvatarQuery.Data, Operation.Variables> implements Query<CoachAvatarQuery.Data, CoachAvatarQuery.Data, Operation.Variables> {
  /**
   * The selection set matches the FIELDS arrays of User, CurrentPeriod and Coach level by level.
   * It is minified once, when the class loads.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query coachAvatar {\n"
      + "  user {\n"
      + "    __typename\n"
      + "    currentPeriod {\n"
      + "      __typename\n"
      + "      coach {\n"
      + "        __typename\n"
      + "        photo\n"
      + "      }\n"
      + "    }\n"
      + "  }\n"
      + "}");

  /**
   * The returned name matches the query name in the text, including its lower-case first letter.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override public String name() {
      return "coachAvatar";
    }
  };

  /**
   * Empty, because the query text declares no variables.
   */
  private final Operation.Variables variables = Operation.EMPTY_VARIABLES;

  /**
   * Passes this operation and the caller's flags unchanged to the library composer.
   */
  @Override public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * The parsed type and the returned type are both Data, so the value is returned unchanged.
   */
  @Override public Data wrapData(Data data) {
    return data;
  }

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
   * Returns a fixed identifier string for this operation, the same for every instance.
   */
  @Override public String operationId() {
    return "249ce81734932b540339ca9776733f82b0aa3d5fb6f5b20ba318f03e2318eca3";
  }

  /**
   * Top-level response holding a user that may be absent.
   */
  public static class Data implements Operation.Data {
    /**
     * The true flag marks user as optional, which is why the Data constructor accepts null.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forObject("user", "user", null, true, Collections.emptyList())
    };

    final User user;

    /**
     * These are lazy caches for toString and hashCode. They are transient to stay out of Java
     * serialization and volatile so other threads see stored values.
     */
    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * There is no null check here: a null user is a valid value and stands for an absent field.
     */
    public Data(User user) {
      this.user = user;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
          @Override public void marshal(ResponseWriter writer) {
            // A missing user is written as an explicit null rather than being left out.
            writer.writeObject(Data.FIELDS[0], Data.this.user != null ? Data.this.user.marshaller() : null);
          }
        };
    }

    public User getUser() {
      return this.user;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // The comparison is null-safe, so two Data objects that both have a null user are equal.
        return ((this.user == null) ? (that.user == null) : this.user.equals(that.user));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // A null user contributes 0, so in that case h = (1 * 1000003) ^ 0 = 1000003.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= (user == null) ? 0 : user.hashCode();
        // The hash is stored before the flag, so a thread that sees the flag set to true also sees
        // this value.
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Data{"
          + "user=" + user
          + "}";
      }
      return cachedToString;
    }

    public static final class DataMapper implements ResponseFieldMapper<Data> {
      final User.UserMapper userFieldMapper = new User.UserMapper();

      @Override
      public Data map(ResponseReader reader) {
        // The nested mapper builds the User from the object's own reader. A null result is passed
        // straight on to Data.
        final User user = reader.readObject(Data.FIELDS[0], new ResponseReader.ObjectReader<User>() {
          @Override
          public User read(ResponseReader reader) {
            return userFieldMapper.map(reader);
          }
        });
        return new Data(user);
      }
    }
  }

  /**
   * User level: a required __typename and an optional currentPeriod.
   */
  public static class User {
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forObject("currentPeriod", "currentPeriod", null, true, Collections.emptyList())
    };

    final String typename;

    final CurrentPeriod currentPeriod;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * A null type name throws. currentPeriod may be null.
     */
    public User(String typename, CurrentPeriod currentPeriod) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.currentPeriod = currentPeriod;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
          // Writes the fields in FIELDS order, __typename first; an absent period is written as
          // null.
          @Override public void marshal(ResponseWriter writer) {
            writer.writeString(User.FIELDS[0], User.this.typename);
            writer.writeObject(User.FIELDS[1], User.this.currentPeriod != null ? User.this.currentPeriod.marshaller() : null);
          }
        };
    }

    public CurrentPeriod getCurrentPeriod() {
      return this.currentPeriod;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof User) {
        User that = (User) o;
        // Type names must match, and the periods must either both be null or be equal.
        return this.typename.equals(that.typename)
         && ((this.currentPeriod == null) ? (that.currentPeriod == null) : this.currentPeriod.equals(that.currentPeriod));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        // Example with currentPeriod null: h = (1000003 ^ typename.hashCode()) * 1000003, wrapping
        // on overflow, and the final ^ 0 leaves h unchanged.
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (currentPeriod == null) ? 0 : currentPeriod.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "User{"
          + "__typename=" + typename + ", "
          + "currentPeriod=" + currentPeriod
          + "}";
      }
      return cachedToString;
    }

    public static final class UserMapper implements ResponseFieldMapper<User> {
      final CurrentPeriod.CurrentPeriodMapper currentPeriodFieldMapper = new CurrentPeriod.CurrentPeriodMapper();

      @Override
      public User map(ResponseReader reader) {
        // The type name is read before the nested object, following FIELDS order.
        final String typename = reader.readString(User.FIELDS[0]);
        final CurrentPeriod currentPeriod = reader.readObject(User.FIELDS[1], new ResponseReader.ObjectReader<CurrentPeriod>() {
          @Override
          public CurrentPeriod read(ResponseReader reader) {
            return currentPeriodFieldMapper.map(reader);
          }
        });
        return new User(typename, currentPeriod);
      }
    }
  }

  /**
   * Period level: a required __typename and a coach that may be absent.
   */
  public static class CurrentPeriod {
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forObject("coach", "coach", null, true, Collections.emptyList())
    };

    final String typename;

    final Coach coach;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * A null type name throws. coach may be null when the period has no coach.
     */
    public CurrentPeriod(String typename, Coach coach) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.coach = coach;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
          @Override public void marshal(ResponseWriter writer) {
            writer.writeString(CurrentPeriod.FIELDS[0], CurrentPeriod.this.typename);
            // An absent coach is written as null, matching how it is read back.
            writer.writeObject(CurrentPeriod.FIELDS[1], CurrentPeriod.this.coach != null ? CurrentPeriod.this.coach.marshaller() : null);
          }
        };
    }

    public Coach getCoach() {
      return this.coach;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CurrentPeriod) {
        CurrentPeriod that = (CurrentPeriod) o;
        // Type names must match, and the coaches must either both be null or be equal.
        return this.typename.equals(that.typename)
         && ((this.coach == null) ? (that.coach == null) : this.coach.equals(that.coach));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        // Uses the same multiply-and-xor scheme as User; a null coach contributes 0.
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (coach == null) ? 0 : coach.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "CurrentPeriod{"
          + "__typename=" + typename + ", "
          + "coach=" + coach
          + "}";
      }
      return cachedToString;
    }

    public static final class CurrentPeriodMapper implements ResponseFieldMapper<CurrentPeriod> {
      final Coach.CoachMapper coachFieldMapper = new Coach.CoachMapper();

      @Override
      public CurrentPeriod map(ResponseReader reader) {
        // The type name is read first, then the optional coach object through coachFieldMapper.
        final String typename = reader.readString(CurrentPeriod.FIELDS[0]);
        final Coach coach = reader.readObject(CurrentPeriod.FIELDS[1], new ResponseReader.ObjectReader<Coach>() {
          @Override
          public Coach read(ResponseReader reader) {
            return coachFieldMapper.map(reader);
          }
        });
        return new CurrentPeriod(typename, coach);
      }
    }
  }

  /**
   * Leaf level: a type name and an optional photo string. The code stores photo as given and does
   * not parse or check it.
   */
  public static class Coach {
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("photo", "photo", null, true, Collections.emptyList())
    };

    final String typename;

    final String photo;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * A null type name throws. photo may be null.
     */
    public Coach(String typename, String photo) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.photo = photo;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
          @Override public void marshal(ResponseWriter writer) {
            writer.writeString(Coach.FIELDS[0], Coach.this.typename);
            // A null photo is written as an explicit null.
            writer.writeString(Coach.FIELDS[1], Coach.this.photo);
          }
        };
    }

    public String getPhoto() {
      return this.photo;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Coach) {
        Coach that = (Coach) o;
        // photo is compared null-safely, so two coaches that both lack a photo are equal when
        // their type names match.
        return this.typename.equals(that.typename)
         && ((this.photo == null) ? (that.photo == null) : this.photo.equals(that.photo));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        // Example with photo null: h = ((1000003 ^ typename.hashCode()) * 1000003) ^ 0, so only
        // the type name shapes the hash.
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (photo == null) ? 0 : photo.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Coach{"
          + "__typename=" + typename + ", "
          + "photo=" + photo
          + "}";
      }
      return cachedToString;
    }

    public static final class CoachMapper implements ResponseFieldMapper<Coach> {
      @Override
      public Coach map(ResponseReader reader) {
        // Both values are plain strings, read in FIELDS order, so no nested mapper is needed.
        final String typename = reader.readString(Coach.FIELDS[0]);
        final String photo = reader.readString(Coach.FIELDS[1]);
        return new Coach(typename, photo);
      }
    }
  }
}
