/*
 * Defines a GraphQL query with no variables that asks for a user's plan, nested under user and
 * period, and for a plan change status, then turns the response into immutable value objects. The
 * outer class supplies the document text, an identifier, empty variables and the request body, and
 * gives the Apollo runtime a DataMapper through responseFieldMapper. That mapper reads the
 * response from the top down. Data reads user and planChangeStatus, User reads period, and Period
 * reads plan. Plan and PlanChangeStatus each read their type name, then pass the same reader to a
 * Fragments mapper that builds an app.chat.data fragment object. Writing goes the other way
 * through the nested marshaller methods, and every value class caches its hash code and string
 * form after first use.
 */
package app.graphql.operations;

import app.chat.data.PlanFragment;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;

import java.util.Collections;

import okio.ByteString;

/**
 * Uses the same Data type for the raw result and the wrapped result, so wrapData can hand back
 * exactly what DataMapper built.
 */
public final class ChangePlanStatusQuery extends ApolloOperation<ChangePlanStatusQuery.Data, ChangePlanStatusQuery.Data, com.apollographql.apollo.api.Operation.Variables> implements com.apollographql.apollo.api.Query<ChangePlanStatusQuery.Data, ChangePlanStatusQuery.Data, com.apollographql.apollo.api.Operation.Variables> {
  /**
   * Minified once, when the class loads. The fragment definitions after the query body supply what
   * the ...PlanFragment and ...PlanChangeStatus spreads expand to. The phase selection spreads
   * three fragments with type conditions, so only the one matching the concrete type of phase
   * contributes fields. Adding a field here has no effect on the Java objects unless the matching
   * mapper also reads it.
   */
  public static final String QUERY_DOCUMENT = com.apollographql.apollo.api.internal.QueryDocumentMinifier.minify(
    "query ChangePlanStatus {\n"
        + "  user {\n"
        + "    __typename\n"
        + "    period {\n"
        + "      __typename\n"
        + "      plan {\n"
        + "        __typename\n"
        + "        ...PlanFragment\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "  planChangeStatus {\n"
        + "    __typename\n"
        + "    ...PlanChangeStatus\n"
        + "  }\n"
        + "}\n"
        + "fragment PlanChangeStatus on PlanChangeStatus {\n"
        + "  __typename\n"
        + "  plan {\n"
        + "    __typename\n"
        + "    ...PlanFragment\n"
        + "  }\n"
        + "  currentChangeStartedAt {\n"
        + "    __typename\n"
        + "    ...DateTime\n"
        + "  }\n"
        + "  phase {\n"
        + "    __typename\n"
        + "    ...PlanChangePhaseSurvey\n"
        + "    ...PlanChangePhaseAcceptance\n"
        + "    ...PlanChangePhaseAccepted\n"
        + "  }\n"
        + "}\n"
        + "fragment PlanFragment on Plan {\n"
        + "  __typename\n"
        + "  id\n"
        + "  name\n"
        + "  fullName\n"
        + "  description\n"
        + "  isSurveyRequiredToChangePlan\n"
        + "}\n"
        + "fragment DateTime on DateTime {\n"
        + "  __typename\n"
        + "  iso8601\n"
        + "}\n"
        + "fragment PlanChangePhaseSurvey on PlanChangePhaseSurvey {\n"
        + "  __typename\n"
        + "  startedAt {\n"
        + "    __typename\n"
        + "    ...DateTime\n"
        + "  }\n"
        + "  link {\n"
        + "    __typename\n"
        + "    ...SurveyLink\n"
        + "  }\n"
        + "}\n"
        + "fragment PlanChangePhaseAcceptance on PlanChangePhaseAcceptance {\n"
        + "  __typename\n"
        + "  startedAt {\n"
        + "    __typename\n"
        + "    ...DateTime\n"
        + "  }\n"
        + "  isNutritionalAdviseFromCoachNeeded\n"
        + "}\n"
        + "fragment PlanChangePhaseAccepted on PlanChangePhaseAccepted {\n"
        + "  __typename\n"
        + "  startedAt {\n"
        + "    __typename\n"
        + "    ...DateTime\n"
        + "  }\n"
        + "}\n"
        + "fragment SurveyLink on Link {\n"
        + "  __typename\n"
        + "  url\n"
        + "  authRequired\n"
        + "}"
    );

  /**
   * A single shared instance whose name matches the name the document declares for the query.
   */
  public static final com.apollographql.apollo.api.OperationName OPERATION_NAME = new com.apollographql.apollo.api.OperationName() {
    @Override
    public String name() {
      return "ChangePlanStatus";
    }
  };

  /**
   * The query declares no arguments, so every instance holds the library's shared empty variables
   * object.
   */
  private final com.apollographql.apollo.api.Operation.Variables variables = com.apollographql.apollo.api.Operation.EMPTY_VARIABLES;

  @Override
  public String operationId() {
    // A constant identifier returned for every instance. It does not depend on any runtime state
    // or on the variables.
    return "d1c4d88a0f9f5b7848b0789f04ac393256523d57f929228d821c403035d4d787";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public ChangePlanStatusQuery.Data wrapData(ChangePlanStatusQuery.Data data) {
    // Routes through normalize, which returns its argument, so the caller receives the very Data
    // object that DataMapper produced.
    return normalize(data);
  }

  @Override
  public com.apollographql.apollo.api.Operation.Variables variables() {
    return variables;
  }

  @Override
  public com.apollographql.apollo.api.OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public ByteString composeRequestBody( boolean autoPersistQueries,  boolean withQueryDocument,  ScalarTypeAdapters scalarTypeAdapters) {
    // Hands this operation to the library composer. The two flags decide whether the request
    // carries the document text and whether automatic persisted queries are used.
    return com.apollographql.apollo.api.internal.OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.internal.ResponseFieldMapper<ChangePlanStatusQuery.Data> responseFieldMapper() {
    // Builds a new mapper on each call. Each DataMapper creates its own chain of nested mappers,
    // down to the app.chat.data mappers, so no mapper instances are shared between calls.
    return new ChangePlanStatusQuery.Data.DataMapper();
  }

  /**
   * Returns the same instance unchanged; wrapData delegates here, so the response needs no
   * reshaping.
   */
  public ChangePlanStatusQuery.Data normalize(ChangePlanStatusQuery.Data data) {
    return data;
  }

  /**
   * The root of the response. Both top-level fields may be null. Of the two, only planChangeStatus
   * has a public getter.
   */
  public static class Data implements com.apollographql.apollo.api.Operation.Data {
    /**
     * Index 0 is user and index 1 is planChangeStatus. The marshaller and DataMapper both index
     * into this array, so the order must stay in step with them. The true flag marks each field as
     * optional, which allows a null value.
     */
    static final ResponseField[] fields = new ResponseField[] {
      ResponseField.forObject("user", "user", null, true, Collections.emptyList()),
      ResponseField.forObject("planChangeStatus", "planChangeStatus", null, true, Collections.emptyList())
    };

    final User user;

    final PlanChangeStatus planChangeStatus;

    /**
     * Filled by toString on its first call and then reused. The text it holds cannot go stale,
     * because every field it prints is final.
     */
    private transient volatile String cachedString;

    private transient volatile int cachedHashCode;

    /**
     * Set only after cachedHashCode has been written. Both fields are volatile, so a thread that
     * sees true also sees the stored hash.
     */
    private transient volatile boolean hashCodeCalculated;

    /**
     * Either argument may be null, in line with the optional flags in fields.
     */
    public Data( User user,  PlanChangeStatus planChangeStatus) {
      this.user = user;
      this.planChangeStatus = planChangeStatus;
    }

    @Override
    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        @Override
        public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
          // A null child is written as a null object instead of calling a marshaller on it, so
          // absent fields round-trip as null.
          writer.writeObject(fields[0], user != null ? user.marshaller() : null);
          writer.writeObject(fields[1], planChangeStatus != null ? planChangeStatus.marshaller() : null);
        }
      };
    }

    public PlanChangeStatus getPlanChangeStatus() {
      return this.planChangeStatus;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ChangePlanStatusQuery.Data) {
        ChangePlanStatusQuery.Data that = (ChangePlanStatusQuery.Data) o;
        // Compares with nulls taken into account: two nulls are equal, a null and a non-null are
        // not, and otherwise the child's equals decides.
        return ((this.user == null) ? (that.user == null) : this.user.equals(that.user))
         && ((this.planChangeStatus == null) ? (that.planChangeStatus == null) : this.planChangeStatus.equals(that.planChangeStatus));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Mixes the fields as ((1 * 1000003) ^ a) * 1000003 ^ b, in int arithmetic that wraps on
      // overflow, counting null as 0. With both fields null: 1 * 1000003 = 1000003, xor 0 leaves
      // 1000003, times 1000003 wraps to -721379959, and xor 0 leaves -721379959. Two threads may
      // both compute the hash on first use, but they store the same value.
      if (!hashCodeCalculated) {
        int h = 1;
        h *= 1000003;
        h ^= (user == null) ? 0 : user.hashCode();
        h *= 1000003;
        h ^= (planChangeStatus == null) ? 0 : planChangeStatus.hashCode();
        cachedHashCode = h;
        hashCodeCalculated = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      // Concurrent first calls may each build the string. They produce equal text, and the last
      // write wins.
      if (cachedString == null) {
        cachedString = "Data{"
          + "user=" + user + ", "
          + "planChangeStatus=" + planChangeStatus
          + "}";
      }
      return cachedString;
    }

    public static final class DataMapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<Data> {
      /**
       * Both nested mappers are created once per DataMapper and reused on every map call.
       */
      final User.UserMapper userMapper = new User.UserMapper();

      final PlanChangeStatus.PlanChangeStatusMapper planChangeStatusMapper = new PlanChangeStatus.PlanChangeStatusMapper();

      @Override
      public Data map(com.apollographql.apollo.api.internal.ResponseReader reader) {
        // readObject passes the nested reader to the anonymous ObjectReader, which forwards it to
        // UserMapper. planChangeStatus is read next in the same way, and both results go into the
        // constructor.
        final User user = reader.readObject(fields[0], new com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<User>() {
          @Override
          public User read(com.apollographql.apollo.api.internal.ResponseReader reader) {
            return userMapper.map(reader);
          }
        });

        final PlanChangeStatus planChangeStatus = reader.readObject(fields[1], new com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<PlanChangeStatus>() {
          @Override
          public PlanChangeStatus read(com.apollographql.apollo.api.internal.ResponseReader reader) {
            return planChangeStatusMapper.map(reader);
          }
        });

        return new Data(user, planChangeStatus);
      }
    }
  }

  /**
   * The selection on user. Its __typename is required and is checked for null in the constructor;
   * period is optional.
   */
  public static class User {
    static final ResponseField[] fields = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forObject("period", "period", null, true, Collections.emptyList())
    };

    final String typename;

    final Period period;

    private transient volatile String cachedString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeCalculated;

    public User( String typename,  Period period) {
      // Fails with the given message when no type name is supplied, so a constructed User always
      // has one.
      this.typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
      this.period = period;
    }

    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        @Override
        public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
          writer.writeString(fields[0], typename);
          writer.writeObject(fields[1], period != null ? period.marshaller() : null);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof User) {
        User that = (User) o;
        // typename cannot be null after construction, so it is compared directly. period uses the
        // null-aware form.
        return this.typename.equals(that.typename)
         && ((this.period == null) ? (that.period == null) : this.period.equals(that.period));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeCalculated) {
        int h = 1;
        h *= 1000003;
        // typename is non-null by construction, so it needs no null guard, unlike period on the
        // next mix step.
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (period == null) ? 0 : period.hashCode();
        cachedHashCode = h;
        hashCodeCalculated = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        cachedString = "User{"
          + "__typename=" + typename + ", "
          + "period=" + period
          + "}";
      }
      return cachedString;
    }

    public static final class UserMapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<User> {
      final Period.PeriodMapper periodMapper = new Period.PeriodMapper();

      @Override
      public User map(com.apollographql.apollo.api.internal.ResponseReader reader) {
        // If readString yields null, the constructor rejects it, and mapping this user fails.
        final String typename = reader.readString(fields[0]);
        final Period period = reader.readObject(fields[1], new com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<Period>() {
          @Override
          public Period read(com.apollographql.apollo.api.internal.ResponseReader reader) {
            return periodMapper.map(reader);
          }
        });
        return new User(typename, period);
      }
    }
  }

  /**
   * The object between user and plan. It has the same shape as User one level down: a required
   * type name and an optional plan.
   */
  public static class Period {
    static final ResponseField[] fields = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forObject("plan", "plan", null, true, Collections.emptyList())
    };

    final String typename;

    final Plan plan;

    private transient volatile String cachedString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeCalculated;

    public Period( String typename,  Plan plan) {
      // The same check as in User: a Period without __typename cannot be built.
      this.typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
      this.plan = plan;
    }

    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        @Override
        public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
          writer.writeString(fields[0], typename);
          writer.writeObject(fields[1], plan != null ? plan.marshaller() : null);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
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

    @Override
    public int hashCode() {
      if (!hashCodeCalculated) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (plan == null) ? 0 : plan.hashCode();
        cachedHashCode = h;
        hashCodeCalculated = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        cachedString = "Period{"
          + "__typename=" + typename + ", "
          + "plan=" + plan
          + "}";
      }
      return cachedString;
    }

    public static final class PeriodMapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<Period> {
      final Plan.PlanMapper planMapper = new Plan.PlanMapper();

      @Override
      public Period map(com.apollographql.apollo.api.internal.ResponseReader reader) {
        final String typename = reader.readString(fields[0]);
        // plan is optional. A plan that is present goes through PlanMapper, which reads a type
        // name and then the PlanFragment fields of that same object.
        final Plan plan = reader.readObject(fields[1], new com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<Plan>() {
          @Override
          public Plan read(com.apollographql.apollo.api.internal.ResponseReader reader) {
            return planMapper.map(reader);
          }
        });
        return new Period(typename, plan);
      }
    }
  }

  /**
   * The plan object. Apart from __typename, its only selection is the ...PlanFragment spread, so
   * all other data lives in Fragments.
   */
  public static class Plan {
    /**
     * Only index 0 is read or written by this class. The fragment data is read through the field
     * that PlanFragmentsMapper declares for itself.
     */
    static final ResponseField[] fields = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    final Plan.Fragments fragments;

    private transient volatile String cachedString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeCalculated;

    public Plan( String typename,  Plan.Fragments fragments) {
      this.typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
      // Unlike the optional objects above, fragments is required. PlanMapper always tries to build
      // one from the same reader.
      this.fragments = com.apollographql.apollo.api.internal.Utils.checkNotNull(fragments, "fragments == null");
    }

    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        @Override
        public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
          writer.writeString(fields[0], typename);
          // The fragment's fields are written into this same object, right after the type name
          // rather than under a key of their own. This mirrors how PlanFragmentsMapper reads them.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Plan) {
        Plan that = (Plan) o;
        // Both parts must match. Neither can be null, so no null handling is needed.
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeCalculated) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        // fragments is non-null by construction, so its hash is mixed in without a guard.
        h ^= fragments.hashCode();
        cachedHashCode = h;
        hashCodeCalculated = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        cachedString = "Plan{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return cachedString;
    }

    public static final class PlanMapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<Plan> {
      final Plan.Fragments.PlanFragmentsMapper planFragmentsMapper = new Plan.Fragments.PlanFragmentsMapper();

      @Override
      public Plan map(com.apollographql.apollo.api.internal.ResponseReader reader) {
        // One reader serves both steps: first the type name, then the fragment fields of this same
        // object.
        final String typename = reader.readString(fields[0]);
        final Plan.Fragments fragments = planFragmentsMapper.map(reader);
        return new Plan(typename, fragments);
      }
    }

    /**
     * Holds the app.chat.data.PlanFragment built from the plan object. It is required, so every
     * Plan carries one.
     */
    public static class Fragments {
      final PlanFragment planFragment;

      private transient volatile String cachedString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeCalculated;

      public Fragments( PlanFragment planFragment) {
        // Rejects a missing fragment, so a plan whose fields could not be mapped fails here
        // instead of yielding an empty wrapper.
        this.planFragment = com.apollographql.apollo.api.internal.Utils.checkNotNull(planFragment, "planFragment == null");
      }

      public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
        return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
          @Override
          public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
            // writeFragment merges the fragment's marshalled fields into the current object
            // instead of nesting them.
            writer.writeFragment(planFragment.marshaller());
          }
        };
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Plan.Fragments) {
          Plan.Fragments that = (Plan.Fragments) o;
          return this.planFragment.equals(that.planFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeCalculated) {
          int h = 1;
          h *= 1000003;
          // With a single field, the result is 1000003 xor the fragment's hash. For example, a
          // fragment hash of 0 gives 1000003.
          h ^= planFragment.hashCode();
          cachedHashCode = h;
          hashCodeCalculated = true;
        }
        return cachedHashCode;
      }

      @Override
      public String toString() {
        if (cachedString == null) {
          cachedString = "Fragments{"
            + "planFragment=" + planFragment
            + "}";
        }
        return cachedString;
      }

      public static final class PlanFragmentsMapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<Plan.Fragments> {
        /**
         * A fragment entry keyed on __typename with no conditions. readFragment therefore reads
         * the fragment from the current object, matching writeFragment on the write side.
         */
        static final ResponseField[] fields = new ResponseField[] {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final PlanFragment.PlanFragmentMapper planFragmentMapper = new PlanFragment.PlanFragmentMapper();

        @Override
        public Plan.Fragments map(com.apollographql.apollo.api.internal.ResponseReader reader) {
          // If readFragment yields null, the Fragments constructor rejects it, so a plan without
          // the fragment's data fails to map.
          final PlanFragment planFragment = reader.readFragment(fields[0], new com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<PlanFragment>() {
            @Override
            public PlanFragment read(com.apollographql.apollo.api.internal.ResponseReader reader) {
              return planFragmentMapper.map(reader);
            }
          });
          return new Plan.Fragments(planFragment);
        }
      }
    }
  }

  /**
   * The top-level plan change status. As with Plan, its data sits in one fragment, here
   * app.chat.data.PlanChangeStatus. That type shares this class's simple name, so it is written
   * fully qualified.
   */
  public static class PlanChangeStatus {
    static final ResponseField[] fields = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    /**
     * Private and reached through getFragments, so callers get the status with
     * getFragments().getPlanChangeStatus().
     */
    private final PlanChangeStatus.Fragments fragments;

    private transient volatile String cachedString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeCalculated;

    public PlanChangeStatus( String typename,  PlanChangeStatus.Fragments fragments) {
      this.typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
      this.fragments = com.apollographql.apollo.api.internal.Utils.checkNotNull(fragments, "fragments == null");
    }

    /**
     * Never null once constructed. Callers reaching this through Data.getPlanChangeStatus() must
     * first check that result for null, because the top-level field is optional.
     */
    public PlanChangeStatus.Fragments getFragments() {
      return this.fragments;
    }

    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        @Override
        public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
          writer.writeString(fields[0], typename);
          // As in Plan, the type name comes first, then the fragment's fields merged into the same
          // object.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof PlanChangeStatus) {
        PlanChangeStatus that = (PlanChangeStatus) o;
        // Requires the same type name and equal fragments; neither can be null by construction.
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeCalculated) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        // Uses the same mixing steps as Plan: the type name first, then the fragments' hash.
        h ^= fragments.hashCode();
        cachedHashCode = h;
        hashCodeCalculated = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        cachedString = "PlanChangeStatus{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return cachedString;
    }

    public static final class PlanChangeStatusMapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<PlanChangeStatus> {
      final PlanChangeStatus.Fragments.PlanChangeStatusFragmentsMapper planChangeStatusFragmentsMapper = new PlanChangeStatus.Fragments.PlanChangeStatusFragmentsMapper();

      @Override
      public PlanChangeStatus map(com.apollographql.apollo.api.internal.ResponseReader reader) {
        final String typename = reader.readString(fields[0]);
        // The same reader yields the type name and then the fragment. The fragment's fields are
        // those listed under the PlanChangeStatus fragment in QUERY_DOCUMENT.
        final PlanChangeStatus.Fragments fragments = planChangeStatusFragmentsMapper.map(reader);
        return new PlanChangeStatus(typename, fragments);
      }
    }

    public static class Fragments {
      /**
       * Written fully qualified to tell the app.chat.data type apart from the enclosing
       * PlanChangeStatus.
       */
      final app.chat.data.PlanChangeStatus planChangeStatus;

      private transient volatile String cachedString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeCalculated;

      public Fragments( app.chat.data.PlanChangeStatus planChangeStatus) {
        // Required, so a status that arrives without its fragment data cannot be wrapped.
        this.planChangeStatus = com.apollographql.apollo.api.internal.Utils.checkNotNull(planChangeStatus, "planChangeStatus == null");
      }

      public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
        return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
          @Override
          public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
            // Merges the fragment's fields, such as plan, currentChangeStartedAt and phase, into
            // the object being written.
            writer.writeFragment(planChangeStatus.marshaller());
          }
        };
      }

      /**
       * The main way callers reach the mapped status, after getFragments on the enclosing object.
       */
      public app.chat.data.PlanChangeStatus getPlanChangeStatus() {
        return this.planChangeStatus;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof PlanChangeStatus.Fragments) {
          PlanChangeStatus.Fragments that = (PlanChangeStatus.Fragments) o;
          return this.planChangeStatus.equals(that.planChangeStatus);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeCalculated) {
          int h = 1;
          h *= 1000003;
          // One field only: 1000003 xor the fragment's hash, computed once and then cached.
          h ^= planChangeStatus.hashCode();
          cachedHashCode = h;
          hashCodeCalculated = true;
        }
        return cachedHashCode;
      }

      @Override
      public String toString() {
        if (cachedString == null) {
          cachedString = "Fragments{"
            + "planChangeStatus=" + planChangeStatus
            + "}";
        }
        return cachedString;
      }

      public static final class PlanChangeStatusFragmentsMapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<PlanChangeStatus.Fragments> {
        static final ResponseField[] fields = new ResponseField[] {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        /**
         * Created once per mapper and reused. It owns the mapping of the fragment's nested plan,
         * start time and phase.
         */
        final app.chat.data.PlanChangeStatus.PlanChangeStatusMapper planChangeStatusMapper = new app.chat.data.PlanChangeStatus.PlanChangeStatusMapper();

        @Override
        public PlanChangeStatus.Fragments map(com.apollographql.apollo.api.internal.ResponseReader reader) {
          // Reads the fragment from the current object. If it yields null, the constructor on the
          // next step rejects it, so the whole status fails to map.
          final app.chat.data.PlanChangeStatus planChangeStatus = reader.readFragment(fields[0], new com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<app.chat.data.PlanChangeStatus>() {
            @Override
            public app.chat.data.PlanChangeStatus read(com.apollographql.apollo.api.internal.ResponseReader reader) {
              return planChangeStatusMapper.map(reader);
            }
          });
          return new PlanChangeStatus.Fragments(planChangeStatus);
        }
      }
    }
  }
}
