/*
 * Builds a GraphQL query with no variables that reads the current user's period and that period's
 * plan name, and maps the response into immutable value objects. PlanNameDataMapper reads the
 * optional "user" object through UserMapper, which reads the optional "period" through
 * PeriodMapper, which reads the optional "plan" through PlanMapper. A missing object at any level
 * is kept as null, and every deeper level is then left unread. Each type's marshaller writes the
 * same nesting back out, and its equals, hashCode and toString treat the nullable fields as
 * null-safe.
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

public final class PlanNameQuery extends ApolloOperation<PlanNameQuery.PlanNameData, PlanNameQuery.PlanNameData, Operation.Variables> implements Query<PlanNameQuery.PlanNameData, PlanNameQuery.PlanNameData, Operation.Variables> {
  /**
   * Minified once, when the class loads; each level selects __typename, which the mappers read and
   * the constructors require.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query planName {\n"
      + "  user {\n"
      + "    __typename\n"
      + "    period {\n"
      + "      __typename\n"
      + "      plan {\n"
      + "        __typename\n"
      + "        fullName\n"
      + "      }\n"
      + "    }\n"
      + "  }\n"
      + "}");

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override public String name() {
      return "planName";
    }
  };

  /**
   * The query declares no variables, so the library's empty instance is used and nothing is
   * written for variables.
   */
  private final Operation.Variables variables = Operation.EMPTY_VARIABLES;

  /**
   * Delegates to the library composer, which reads this operation's name, empty variables and
   * query document; the two flags decide whether persisted-query data and the full document text
   * go into the body.
   */
  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries,
        withQueryDocument, scalarTypeAdapters);
  }

  /**
   * A new mapper chain is built on each call; the mappers keep no state between responses.
   */
  @Override
  public ResponseFieldMapper<PlanNameData> responseFieldMapper() {
    return new PlanNameData.PlanNameDataMapper();
  }

  // Minified query document.
  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  // Operation id.
  @Override
  public String operationId() {
    return "c1811ade13d8efb0b1e3f587969cd6670f5d1cc496d68fa36008e40c8400c6c4";
  }

  /**
   * The response data and the value handed to callers are the same type, so the data is returned
   * unchanged.
   */
  @Override
  @SuppressWarnings("WeakerAccess")
  public PlanNameData wrapData(PlanNameData data) {
    return data;
  }

  public static class PlanNameData implements Operation.Data {
    /**
     * The true flag marks "user" as optional, so a null value is accepted instead of rejected.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forObject("user", "user", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * May be null when the response has no user; callers of getUser must check.
     */
    final User2 user;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * No null check, unlike the typename fields further down, because the user is optional.
     */
    public PlanNameData(User2 user) {
      this.user = user;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null user is written as a JSON null rather than being skipped.
          writer.writeObject(FIELDS[0], user != null ? user.marshaller() : null);
        }
      };
    }

    public User2 getUser() {
      return this.user;
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof PlanNameData) {
        PlanNameData that = (PlanNameData) o;
        // Two instances that both lack a user compare equal.
        return ((this.user == null) ? (that.user == null) : this.user.equals(that.user));
      }
      return false;
    }

    @Override public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        // A missing user counts as 0, so an empty response hashes to 1000003 ^ 0 = 1000003.
        h ^= (user == null) ? 0 : user.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    /**
     * Built once and reused afterwards.
     */
    @Override
    public String toString() {
      if (cachedToString == null) {
        StringBuilder sb = new StringBuilder("Data{");
        sb.append("user=").append(user);
        sb.append("}");
        cachedToString = sb.toString();
      }
      return cachedToString;
    }

    public static final class PlanNameDataMapper implements ResponseFieldMapper<PlanNameData> {
      final User2.UserMapper userMapper = new User2.UserMapper();

      @Override
      public PlanNameData map(ResponseReader reader) {
        // readObject hands back null without calling userMapper when the field is absent or null,
        // which leaves the user empty.
        final User2 user = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<User2>() {
          @Override
          public User2 read(ResponseReader reader) {
            return userMapper.map(reader);
          }
        });
        return new PlanNameData(user);
      }
    }
  }

  /**
   * The user level: a required type name and an optional period.
   */
  public static class User2 {
    /**
     * The field order here is the order map() reads and marshal() writes.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forObject("period", "period", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    final Period period;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * __typename is required and fails here if it is missing, while period may be null.
     */
    public User2(String typename, Period period) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.period = period;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // The period is written only as a JSON null when absent, so the nesting matches what
          // UserMapper expects to read back.
          writer.writeObject(FIELDS[1], period != null ? period.marshaller() : null);
        }
      };
    }

    public Period getPeriod() {
      return this.period;
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof User2) {
        User2 that = (User2) o;
        return this.typename.equals(that.typename)
         && ((this.period == null) ? (that.period == null) : this.period.equals(that.period));
      }
      return false;
    }

    /**
     * Example: with a null period the result is (1000003 ^ typename.hashCode()) * 1000003, since
     * XOR with 0 leaves it unchanged.
     */
    @Override public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (period == null) ? 0 : period.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        StringBuilder sb = new StringBuilder("User{");
        sb.append("__typename=").append(typename).append(", ");
        sb.append("period=").append(period);
        sb.append("}");
        cachedToString = sb.toString();
      }
      return cachedToString;
    }

    public static final class UserMapper implements ResponseFieldMapper<User2> {
      final Period.PeriodMapper periodMapper = new Period.PeriodMapper();

      @Override
      public User2 map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // A null period is passed through, and PeriodMapper is never called.
        final Period period = reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<Period>() {
          @Override
          public Period read(ResponseReader reader) {
            return periodMapper.map(reader);
          }
        });
        return new User2(typename, period);
      }
    }
  }

  /**
   * Sits between the user and the plan; it has the same shape as User2 but holds a plan instead of
   * a period.
   */
  public static class Period {
    static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forObject("plan", "plan", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    final Plan plan;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * Like User2, only the type name is required; plan may be null.
     */
    public Period(String typename, Plan plan) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.plan = plan;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // A null plan is written as a JSON null.
          writer.writeObject(FIELDS[1], plan != null ? plan.marshaller() : null);
        }
      };
    }

    public Plan getPlan() {
      return this.plan;
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Period) {
        Period that = (Period) o;
        return this.typename.equals(that.typename)
         && ((this.plan == null) ? (that.plan == null) : this.plan.equals(that.plan));
      }
      return false;
    }

    /**
     * A null plan counts as 0, the same as for the period in User2.
     */
    @Override public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (plan == null) ? 0 : plan.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        StringBuilder sb = new StringBuilder("Period{");
        sb.append("__typename=").append(typename).append(", ");
        sb.append("plan=").append(plan);
        sb.append("}");
        cachedToString = sb.toString();
      }
      return cachedToString;
    }

    /**
     * Reads __typename first, then the optional plan, delegating to a PlanMapper it keeps for
     * reuse.
     */
    public static final class PeriodMapper implements ResponseFieldMapper<Period> {
      final Plan.PlanMapper planMapper = new Plan.PlanMapper();

      @Override
      public Period map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final Plan plan = reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<Plan>() {
          @Override
          public Plan read(ResponseReader reader) {
            return planMapper.map(reader);
          }
        });
        return new Period(typename, plan);
      }
    }
  }

  /**
   * Leaf of the chain: both of its strings are required.
   */
  public static class Plan {
    /**
     * Both entries are non-optional, and the constructor enforces this.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("fullName", "fullName", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    final String fullName;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * A response that includes a plan but omits fullName fails here, while a missing plan object
     * just leaves Period.plan null.
     */
    public Plan(String typename, String fullName) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fullName = Utils.checkNotNull(fullName, "fullName == null");
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeString(FIELDS[1], fullName);
        }
      };
    }

    public String getFullName() {
      return this.fullName;
    }

    /**
     * Compares both strings; neither can be null, so no null guards are needed.
     */
    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Plan) {
        Plan that = (Plan) o;
        return this.typename.equals(that.typename)
         && this.fullName.equals(that.fullName);
      }
      return false;
    }

    /**
     * Same multiply-and-XOR mix as the other types, with no null branches because both fields are
     * required.
     */
    @Override public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fullName.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        StringBuilder sb = new StringBuilder("Plan{");
        sb.append("__typename=").append(typename).append(", ");
        sb.append("fullName=").append(fullName);
        sb.append("}");
        cachedToString = sb.toString();
      }
      return cachedToString;
    }

    public static final class PlanMapper implements ResponseFieldMapper<Plan> {
      @Override
      public Plan map(ResponseReader reader) {
        // Reads the two strings in FIELDS order, and the constructor then rejects a null in either
        // one.
        final String typename = reader.readString(FIELDS[0]);
        final String fullName = reader.readString(FIELDS[1]);
        return new Plan(typename, fullName);
      }
    }
  }
}
