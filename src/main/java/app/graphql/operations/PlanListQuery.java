/*
 * Defines a GraphQL query with no variables. It fetches the user's current period (its plan id and
 * the coach's plans) plus the list of available plans, and turns the response into nested value
 * objects with final fields. The outer class handles the request side: the query text, a fixed id,
 * empty variables and a body composer; responseFieldMapper hands out the root mapper. Mapping runs
 * top-down: DataMapper reads user and availablePlans, each nested mapper reads its own FIELDS and
 * builds one object, and plan entries pass their shared fields to the PlanFragment type.
 * Marshalling walks the same tree the other way, and every value class caches its hashCode and
 * toString on first use.
 */
package app.graphql.operations;

import app.chat.data.PlanFragment;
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
import java.util.List;

import okio.ByteString;

/**
 * The data type and the wrapped type are both Data, so callers get the mapped root object
 * directly.
 */
public final class PlanListQuery extends ApolloOperation<PlanListQuery.Data, PlanListQuery.Data, Operation.Variables> implements Query<PlanListQuery.Data, PlanListQuery.Data, Operation.Variables> {
  /**
   * Minified once, when the class loads. It selects user.period.plan.id, user.period.coach.plans
   * and availablePlans, and both plan lists spread PlanFragment, which is declared once at the end
   * and used in two places. Every name in the nested FIELDS arrays must match a field selected
   * here, or the mappers look up keys the response does not contain.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query PlanList {\n"
      + "  user {\n"
      + "    __typename\n"
      + "    period {\n"
      + "      __typename\n"
      + "      plan {\n"
      + "        __typename\n"
      + "        id\n"
      + "      }\n"
      + "      coach {\n"
      + "        __typename\n"
      + "        plans {\n"
      + "          __typename\n"
      + "          ...PlanFragment\n"
      + "        }\n"
      + "      }\n"
      + "    }\n"
      + "  }\n"
      + "  availablePlans {\n"
      + "    __typename\n"
      + "    ...PlanFragment\n"
      + "  }\n"
      + "}\n"
      + "fragment PlanFragment on Plan {\n"
      + "  __typename\n"
      + "  id\n"
      + "  name\n"
      + "  fullName\n"
      + "  description\n"
      + "  isSurveyRequiredToChangePlan\n"
      + "}"
  );

  /**
   * Matches the name written after "query" in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "PlanList";
    }
  };

  /**
   * PlanList takes no arguments, so variables() always returns the library's shared empty
   * instance.
   */
  private final Operation.Variables variables = Operation.EMPTY_VARIABLES;

  /**
   * Delegates entirely to the library composer and passes the two flags through unchanged. They
   * decide whether the body carries the hash from operationId, the text from queryDocument, or
   * both.
   */
  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * A constant, not computed from QUERY_DOCUMENT, so editing the query text does not change this
   * value.
   */
  @Override
  public String operationId() {
    return "56dc57ba5f53bf7e06ef88e38e1627d989e9096a174a11ac6a79204a6acb442e";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  /**
   * Each call builds a new DataMapper and, through its fields, a fresh tree of nested mappers. The
   * mappers hold only other mappers, never response data.
   */
  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.DataMapper();
  }

  /**
   * Identity, because Data is already the type callers receive.
   */
  @Override
  public Data wrapData(Data data) {
    return data;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Root of the response. Both user and availablePlans may be null, since their FIELDS entries
   * pass true for the optional flag.
   */
  public static class Data implements Operation.Data {
    /**
     * The marshaller writes FIELDS[0] and then FIELDS[1], and DataMapper reads them by the same
     * indexes, so the two must stay in step.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forObject("user", "user", null, true, Collections.emptyList()),
      ResponseField.forList("availablePlans", "availablePlans", null, true, Collections.emptyList())
    };

    final User2 user;

    final List<AvailablePlan> availablePlans;

    /**
     * Transient and volatile because they are a cache rather than part of the value. Writing
     * cachedHashCode before the volatile hashCodeComputed means a thread that sees the flag as
     * true also sees the hash.
     */
    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Data(User2 user, List<AvailablePlan> availablePlans) {
      this.user = user;
      this.availablePlans = availablePlans;
    }

    public User2 user() {
      return user;
    }

    public List<AvailablePlan> availablePlans() {
      return availablePlans;
    }

    /**
     * Turns the object back into response form. A null user is written as a null object, and
     * availablePlans is handed to the list writer as is.
     */
    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject(FIELDS[0], user != null ? user.marshaller() : null);
          // Each element's own marshaller writes its typename and fragment fields. Every element
          // must be non-null, since marshaller() is called on each one directly, and the cast is
          // needed because ListWriter receives a raw List.
          writer.writeList(FIELDS[1], availablePlans, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (AvailablePlan availablePlan : (List<AvailablePlan>) items) {
                listItemWriter.writeObject(availablePlan.marshaller());
              }
            }
          });
        }
      };
    }

    /**
     * Compares field by field, and two null fields count as equal; the cached hash is not
     * consulted.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return ((this.user == null) ? (that.user == null) : this.user.equals(that.user))
         && ((this.availablePlans == null) ? (that.availablePlans == null) : this.availablePlans.equals(that.availablePlans));
      }
      return false;
    }

    /**
     * Computed on the first call and then reused; the fields are final, so nothing resets the
     * cache. With both fields null: 1 * 1000003 = 1000003, XOR 0 leaves it unchanged, multiplying
     * by 1000003 wraps in int arithmetic to -721379959, and XOR 0 gives -721379959.
     */
    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= (user == null) ? 0 : user.hashCode();
        h *= 1000003;
        h ^= (availablePlans == null) ? 0 : availablePlans.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    /**
     * Built on the first call. Nested objects supply their own cached strings, so later calls
     * reuse the stored text.
     */
    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Data{"
          + "user=" + user + ", "
          + "availablePlans=" + availablePlans
          + "}";
      }
      return cachedToString;
    }

    /**
     * Holds one mapper per child type; the same AvailablePlanMapper is reused for every element of
     * the list.
     */
    public static final class DataMapper implements ResponseFieldMapper<Data> {
      final User2.UserMapper userMapper = new User2.UserMapper();

      final AvailablePlan.AvailablePlanMapper availablePlansMapper = new AvailablePlan.AvailablePlanMapper();

      @Override
      public Data map(ResponseReader reader) {
        // A null user in the response yields null without calling UserMapper; otherwise the nested
        // reader is positioned on the user object.
        final User2 user = reader.readObject(Data.FIELDS[0], new ResponseReader.ObjectReader<User2>() {
          @Override
          public User2 read(ResponseReader reader) {
            return userMapper.map(reader);
          }
        });
        // The list reader runs once per element, and each element is read as an object through the
        // shared AvailablePlanMapper.
        final List<AvailablePlan> availablePlans = reader.readList(Data.FIELDS[1], new ResponseReader.ListReader<AvailablePlan>() {
          @Override
          public AvailablePlan read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<AvailablePlan>() {
              @Override
              public AvailablePlan read(ResponseReader reader) {
                return availablePlansMapper.map(reader);
              }
            });
          }
        });
        // No null checks are made here, because Data accepts null for both fields.
        return new Data(user, availablePlans);
      }
    }
  }

  /**
   * Its typename is required while period may be null; only period has a getter.
   */
  public static class User2 {
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forObject("period", "period", null, true, Collections.emptyList())
    };

    final String typename;

    final Period period;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * Rejects a null typename, so a response lacking __typename fails during mapping rather than
     * later.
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
          writer.writeObject(FIELDS[1], period != null ? period.marshaller() : null);
        }
      };
    }

    public Period period() {
      return period;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof User2) {
        User2 that = (User2) o;
        return ((this.typename.equals(that.typename)) && (((this.period == null) ? (that.period == null) : this.period.equals(that.period))));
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
        h ^= (period == null) ? 0 : period.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      // The printed label is "User", not the class name.
      if (cachedToString == null) {
        cachedToString = "User{"
          + "__typename=" + typename + ", "
          + "period=" + period
          + "}";
      }
      return cachedToString;
    }

    /**
     * Reads __typename first, then period through PeriodMapper, which in turn reads plan and
     * coach.
     */
    public static final class UserMapper implements ResponseFieldMapper<User2> {
      final Period.PeriodMapper periodMapper = new Period.PeriodMapper();

      @Override
      public User2 map(ResponseReader reader) {
        final String __typename = reader.readString(User2.FIELDS[0]);
        final Period period = reader.readObject(User2.FIELDS[1], new ResponseReader.ObjectReader<Period>() {
          @Override
          public Period read(ResponseReader reader) {
            return periodMapper.map(reader);
          }
        });
        return new User2(__typename, period);
      }
    }
  }

  /**
   * The user's current period. It holds the current plan (its id only) and the coach, and either
   * may be null.
   */
  public static class Period {
    /**
     * Index 0 is required and indexes 1 and 2 are optional; the marshaller and PeriodMapper both
     * rely on this order.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forObject("plan", "plan", null, true, Collections.emptyList()),
      ResponseField.forObject("coach", "coach", null, true, Collections.emptyList())
    };

    final String typename;

    final Plan plan;

    final Coach coach;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Period(String typename, Plan plan, Coach coach) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.plan = plan;
      this.coach = coach;
    }

    /**
     * Writes typename, plan and coach in FIELDS order, and a missing child is written as a null
     * object.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeObject(FIELDS[1], plan != null ? plan.marshaller() : null);
          writer.writeObject(FIELDS[2], coach != null ? coach.marshaller() : null);
        }
      };
    }

    public Plan plan() {
      return plan;
    }

    public Coach coach() {
      return coach;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Period) {
        Period that = (Period) o;
        return ((this.typename.equals(that.typename)) && (((this.plan == null) ? (that.plan == null) : this.plan.equals(that.plan)))
         && (((this.coach == null) ? (that.coach == null) : this.coach.equals(that.coach))));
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
        h ^= (plan == null) ? 0 : plan.hashCode();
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
        cachedToString = "Period{"
          + "__typename=" + typename + ", "
          + "plan=" + plan + ", "
          + "coach=" + coach
          + "}";
      }
      return cachedToString;
    }

    public static final class PeriodMapper implements ResponseFieldMapper<Period> {
      final Plan.PlanMapper planMapper = new Plan.PlanMapper();

      final Coach.CoachMapper coachMapper = new Coach.CoachMapper();

      /**
       * Each child is mapped only when present, by a mapper created once per PeriodMapper and
       * reused.
       */
      @Override
      public Period map(ResponseReader reader) {
        final String __typename = reader.readString(Period.FIELDS[0]);
        final Plan plan = reader.readObject(Period.FIELDS[1], new ResponseReader.ObjectReader<Plan>() {
          @Override
          public Plan read(ResponseReader reader) {
            return planMapper.map(reader);
          }
        });
        final Coach coach = reader.readObject(Period.FIELDS[2], new ResponseReader.ObjectReader<Coach>() {
          @Override
          public Coach read(ResponseReader reader) {
            return coachMapper.map(reader);
          }
        });
        return new Period(__typename, plan, coach);
      }
    }
  }

  /**
   * The current plan as the period sees it: only typename and an int id, both required.
   */
  public static class Plan {
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forInt("id", "id", null, false, Collections.emptyList())
    };

    final String typename;

    /**
     * A primitive, so it cannot hold null; PlanMapper unboxes the value from readInt into it, and
     * a null id fails there.
     */
    final int id;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Plan(String typename, int id) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.id = id;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeInt(FIELDS[1], id);
        }
      };
    }

    public int id() {
      return this.id;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Plan) {
        Plan that = (Plan) o;
        return ((this.typename.equals(that.typename))
         && (this.id == that.id));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // id is XORed in directly, with no hashCode call, because it is already an int.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= id;
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Plan{"
          + "__typename=" + typename + ", "
          + "id=" + id
          + "}";
      }
      return cachedToString;
    }

    /**
     * A flat mapper with two scalar reads and no nested objects.
     */
    public static final class PlanMapper implements ResponseFieldMapper<Plan> {
      @Override
      public Plan map(ResponseReader reader) {
        final String __typename = reader.readString(Plan.FIELDS[0]);
        final int id = reader.readInt(Plan.FIELDS[1]);
        return new Plan(__typename, id);
      }
    }
  }

  /**
   * The period's coach, with an optional list of plans that each carry full PlanFragment data.
   */
  public static class Coach {
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forList("plans", "plans", null, true, Collections.emptyList())
    };

    final String typename;

    final List<CoachPlan> plans;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * Only typename is checked; a null plans list is allowed and is stored as given.
     */
    public Coach(String typename, List<CoachPlan> plans) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.plans = plans;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeList(FIELDS[1], plans, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              // Follows the same rule as availablePlans: every CoachPlan in the list must be
              // non-null.
              for (CoachPlan coachPlan : (List<CoachPlan>) items) {
                listItemWriter.writeObject(coachPlan.marshaller());
              }
            }
          });
        }
      };
    }

    public List<CoachPlan> plans() {
      return plans;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Coach) {
        Coach that = (Coach) o;
        return ((this.typename.equals(that.typename)))
         && (((this.plans == null) ? (that.plans == null) : this.plans.equals(that.plans)));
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
        h ^= (plans == null) ? 0 : plans.hashCode();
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
          + "plans=" + plans
          + "}";
      }
      return cachedToString;
    }

    /**
     * One CoachPlanMapper is created per CoachMapper and shared by all list elements.
     */
    public static final class CoachMapper implements ResponseFieldMapper<Coach> {
      final CoachPlan.CoachPlanMapper coachPlanMapper = new CoachPlan.CoachPlanMapper();

      @Override
      public Coach map(ResponseReader reader) {
        final String __typename = reader.readString(Coach.FIELDS[0]);
        // Reads one CoachPlan per list element; a null list yields null.
        final List<CoachPlan> plans = reader.readList(Coach.FIELDS[1], new ResponseReader.ListReader<CoachPlan>() {
          @Override
          public CoachPlan read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<CoachPlan>() {
              @Override
              public CoachPlan read(ResponseReader reader) {
                return coachPlanMapper.map(reader);
              }
            });
          }
        });
        return new Coach(__typename, plans);
      }
    }
  }

  /**
   * One entry of coach.plans. It holds the typename plus a fragments holder carrying the
   * PlanFragment fields.
   */
  public static class CoachPlan {
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final CoachPlanFragments fragments;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * Both arguments are required, so a plan without fragment data is rejected here.
     */
    public CoachPlan(String typename, CoachPlanFragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // The fragment writes into the same writer, so its fields land alongside __typename in
          // one object rather than nested under a key.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    public CoachPlanFragments fragments() {
      return this.fragments;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CoachPlan) {
        CoachPlan that = (CoachPlan) o;
        return ((this.typename.equals(that.typename)))
         && ((this.fragments.equals(that.fragments)));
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
        h ^= fragments.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    /**
     * The printed label is "Plan1", not the class name.
     */
    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Plan1{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return cachedToString;
    }

    /**
     * Reads the typename, then hands the same reader to the fragments mapper.
     */
    public static final class CoachPlanMapper implements ResponseFieldMapper<CoachPlan> {
      final CoachPlanFragments.CoachPlanFragmentsMapper fragmentsMapper = new CoachPlanFragments.CoachPlanFragmentsMapper();

      @Override
      public CoachPlan map(ResponseReader reader) {
        final String __typename = reader.readString(CoachPlan.FIELDS[0]);
        // Uses the same reader, not a nested one, so the fragment fields are read from the same
        // response object as __typename.
        final CoachPlanFragments fragments = fragmentsMapper.map(reader);
        return new CoachPlan(__typename, fragments);
      }
    }

    /**
     * Holds the PlanFragment read from the same object as its CoachPlan. The value is required,
     * and the constructor rejects null.
     */
    public static class CoachPlanFragments {
      final PlanFragment planFragment;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public CoachPlanFragments(PlanFragment planFragment) {
        this.planFragment = Utils.checkNotNull(planFragment, "planFragment == null");
      }

      public PlanFragment planFragment() {
        return this.planFragment;
      }

      /**
       * Returns a fresh marshaller on each call; it only forwards to the fragment's own
       * marshaller.
       */
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment adds the fragment's marshalled fields to the current object.
            writer.writeFragment(planFragment.marshaller());
          }
        };
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof CoachPlanFragments) {
          CoachPlanFragments that = (CoachPlanFragments) o;
          return ((this.planFragment.equals(that.planFragment)));
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= planFragment.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      @Override
      public String toString() {
        if (cachedToString == null) {
          cachedToString = "Fragments{"
            + "planFragment=" + planFragment
            + "}";
        }
        return cachedToString;
      }

      public static final class CoachPlanFragmentsMapper implements ResponseFieldMapper<CoachPlanFragments> {
        /**
         * The single fragment field passed to readFragment, with an empty list of conditions.
         */
        static final ResponseField[] FIELDS = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final PlanFragment.PlanFragmentMapper planFragmentMapper = new PlanFragment.PlanFragmentMapper();

        @Override
        public CoachPlanFragments map(ResponseReader reader) {
          // The nested reader sees the current object, so the fragment mapper reads there the
          // fields selected in the fragment definition.
          final PlanFragment planFragment = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<PlanFragment>() {
            @Override
            public PlanFragment read(ResponseReader reader) {
              return planFragmentMapper.map(reader);
            }
          });

          // A null result from readFragment is rejected by the constructor rather than stored.
          return new CoachPlanFragments(planFragment);
        }
      }
    }
  }

  /**
   * One element of availablePlans. It has the same layout and rules as CoachPlan, but belongs to
   * the top-level list.
   */
  public static class AvailablePlan {
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    /**
     * Required. The constructor rejects null, so equals, hashCode and the marshaller dereference
     * it without checks.
     */
    private final AvailablePlanFragments fragments;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public AvailablePlan(String typename, AvailablePlanFragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // As in CoachPlan, the fragment fields are merged into this object alongside __typename.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    public AvailablePlanFragments fragments() {
      return this.fragments;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AvailablePlan) {
        AvailablePlan that = (AvailablePlan) o;
        return ((this.typename.equals(that.typename)))
         && ((this.fragments.equals(that.fragments)));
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
        h ^= fragments.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "AvailablePlan{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return cachedToString;
    }

    /**
     * The fragments mapper is created once and reused for every available plan this mapper reads.
     */
    public static final class AvailablePlanMapper implements ResponseFieldMapper<AvailablePlan> {
      final AvailablePlanFragments.AvailablePlanFragmentsMapper fragmentsMapper = new AvailablePlanFragments.AvailablePlanFragmentsMapper();

      @Override
      public AvailablePlan map(ResponseReader reader) {
        final String __typename = reader.readString(AvailablePlan.FIELDS[0]);
        // Gets the same reader, so the PlanFragment fields come from this element's object, not a
        // nested one.
        final AvailablePlanFragments fragments = fragmentsMapper.map(reader);
        return new AvailablePlan(__typename, fragments);
      }
    }

    /**
     * Wraps the PlanFragment spread for an available plan. Its value is required and compared,
     * hashed and printed like the coach version.
     */
    public static class AvailablePlanFragments {
      final PlanFragment planFragment;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public AvailablePlanFragments(PlanFragment planFragment) {
        this.planFragment = Utils.checkNotNull(planFragment, "planFragment == null");
      }

      public PlanFragment planFragment() {
        return this.planFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // Merges the fragment's fields into the object being written.
            writer.writeFragment(planFragment.marshaller());
          }
        };
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof AvailablePlanFragments) {
          AvailablePlanFragments that = (AvailablePlanFragments) o;
          return ((this.planFragment.equals(that.planFragment)));
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= planFragment.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      @Override
      public String toString() {
        if (cachedToString == null) {
          cachedToString = "Fragments{"
            + "planFragment=" + planFragment
            + "}";
        }
        return cachedToString;
      }

      /**
       * Mirrors CoachPlanFragmentsMapper, reading one fragment from the current object.
       */
      public static final class AvailablePlanFragmentsMapper implements ResponseFieldMapper<AvailablePlanFragments> {
        static final ResponseField[] FIELDS = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final PlanFragment.PlanFragmentMapper planFragmentMapper = new PlanFragment.PlanFragmentMapper();

        @Override
        public AvailablePlanFragments map(ResponseReader reader) {
          // The nested reader is positioned on the current element, and PlanFragmentMapper builds
          // the fragment from it.
          final PlanFragment planFragment = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<PlanFragment>() {
            @Override
            public PlanFragment read(ResponseReader reader) {
              return planFragmentMapper.map(reader);
            }
          });

          // If readFragment returns null, the constructor rejects it, and mapping of this element
          // fails.
          return new AvailablePlanFragments(planFragment);
        }
      }
    }
  }
}
