/*
 * Describes the onboardingData GraphQL query, which takes no variables, and turns its response
 * into a tree of immutable value objects. Data holds a User2 and an Onboarding, User2 holds a
 * Period, and Period holds a list of CalorieBudget plus a Coach and a TrainingLocation. The client
 * gets a DataMapper from responseFieldMapper, and that mapper walks the response through a
 * ResponseReader, handing each nested object to its child mapper in the order of that class's
 * static fields array. The same fields arrays drive each marshaller, which writes an object back
 * through a ResponseWriter, so reading and writing use the same names, types and nullability. Each
 * value class caches its toString and hashCode and compares field by field.
 */
package app.graphql.operations;

import com.ai.pbp.api.graphql.type.MembershipType;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;

import java.util.Collections;
import java.util.List;

import okio.ByteString;

/**
 * Supplies what the client needs to send the request (query text, name, id and empty variables)
 * and the mapper that parses the reply. Data is both the raw and the wrapped data type, so
 * wrapData takes and returns the same type.
 */
public final class OnboardingDataQuery extends ApolloOperation<OnboardingDataQuery.Data, OnboardingDataQuery.Data, com.apollographql.apollo.api.Operation.Variables> implements com.apollographql.apollo.api.Query<OnboardingDataQuery.Data, OnboardingDataQuery.Data, com.apollographql.apollo.api.Operation.Variables> {
  /**
   * Selection set that every fields array below mirrors. Adding or removing a field here needs the
   * matching ResponseField, constructor argument, mapper read and marshaller write in that
   * object's class, or the field will not be parsed. The text is compacted once, when the class
   * loads.
   */
  public static final String QUERY_DOCUMENT = com.apollographql.apollo.api.internal.QueryDocumentMinifier.minify(
      "query onboardingData {\n"
          + "  user {\n"
          + "    __typename\n"
          + "    firstName\n"
          + "    period {\n"
          + "      __typename\n"
          + "      calorieBudgets {\n"
          + "        __typename\n"
          + "      }\n"
          + "      model\n"
          + "      coach {\n"
          + "        __typename\n"
          + "        name\n"
          + "      }\n"
          + "      trainingLocation {\n"
          + "        __typename\n"
          + "        placeName\n"
          + "      }\n"
          + "    }\n"
          + "  }\n"
          + "  onboarding {\n"
          + "    __typename\n"
          + "    showOnboarding\n"
          + "    daysBeforeStart\n"
          + "    marketplaceURL\n"
          + "    membershipType\n"
          + "  }\n"
          + "}");

  /**
   * Must match the operation name declared in QUERY_DOCUMENT, onboardingData, because name()
   * reports it alongside that document.
   */
  public static final com.apollographql.apollo.api.OperationName OPERATION_NAME = new com.apollographql.apollo.api.OperationName() {
    @Override
    public String name() {
      return "onboardingData";
    }
  };

  /**
   * The query declares no arguments, so the shared empty instance is used and variables() returns
   * it on every call.
   */
  private final com.apollographql.apollo.api.Operation.Variables variables = com.apollographql.apollo.api.Operation.EMPTY_VARIABLES;

  @Override
  public String operationId() {
    // Fixed identifier for this operation. composeRequestBody passes this query to the composer,
    // which can send the id when autoPersistQueries is true.
    return "75d7793d7d2ea0be78cdd8f32e7800b0b5a6a017247f64dcc7108c8a114df222";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public com.apollographql.apollo.api.Operation.Variables variables() {
    return variables;
  }

  // Casts the parsed data to this query's Data type.
  @Override
  public Data wrapData(Data data) {
    // adaptData returns its argument unchanged, and its result is not used here. The method
    // returns the cast reference itself, so any adaptation placed in adaptData has to work on the
    // object in place.
    OnboardingDataQuery.Data wrapped = (OnboardingDataQuery.Data) data;
    adaptData(wrapped);
    return wrapped;
  }

  @Override
  public com.apollographql.apollo.api.internal.ResponseFieldMapper<Data> responseFieldMapper() {
    // A new DataMapper on every call. Each DataMapper builds its own child mappers, so no mapper
    // instance is shared between calls to this method.
    return new Data.DataMapper();
  }

  /**
   * Identity hook that returns the object it receives. wrapData calls it and ignores what it
   * returns.
   */
  public OnboardingDataQuery.Data adaptData(OnboardingDataQuery.Data data) {
    return data;
  }

  @Override
  public com.apollographql.apollo.api.OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries,
      boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    // Hands body building to the library composer, which reads this operation's id, document, name
    // and variables. The two flags choose whether the id and the full document are included.
    return com.apollographql.apollo.api.internal.OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Root of the response. Both top-level fields are optional, so user or onboarding can be null,
   * and the marshaller, equals and hashCode each check for null before following either reference.
   */
  public static class Data implements com.apollographql.apollo.api.Operation.Data {
    final User2 user;

    final Onboarding onboarding;

    /**
     * Lazily filled caches for toString and hashCode. They stay valid for the object's whole life
     * because every data field is final, and transient keeps them out of Java serialization.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Index order is the contract: map reads fields[0] as user and fields[1] as onboarding, and
     * marshal writes them with the same indexes. The true argument marks each field as optional.
     */
    static final ResponseField[] fields = {
      ResponseField.forObject("user", "user", null, true, Collections.emptyList()),
      ResponseField.forObject("onboarding", "onboarding", null, true, Collections.emptyList())
    };

    public Data(User2 user, Onboarding onboarding) {
      this.user = user;

      this.onboarding = onboarding;
    }

    public User2 getUser() {
      return this.user;
    }

    public Onboarding getOnboarding() {
      return this.onboarding;
    }

    @Override
    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        @Override
        public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
          // A null child is written as a null object instead of being dereferenced to get its
          // marshaller.
          writer.writeObject(fields[0], user != null ? user.marshaller() : null);
          writer.writeObject(fields[1], onboarding != null ? onboarding.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Built once. If two threads race here, each builds the same string, because the inputs
      // never change.
      if ($toString == null) {
        $toString = "Data{"
          + "user=" + user + ", "
          + "onboarding=" + onboarding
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
        // Null-aware comparison of each nested object. Two Data instances that both have a null
        // user and equal onboarding values are equal.
        return ((this.user == null) ? (that.user == null) : this.user.equals(that.user))
         && ((this.onboarding == null) ? (that.onboarding == null) : this.onboarding.equals(that.onboarding));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each step multiplies by 1000003 and then XORs in one field's hash, using 0 for a null
      // field. With both fields null, h becomes 1000003, then 1000003 * 1000003 wraps in int
      // arithmetic to -721379959, and XOR with 0 leaves that value.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (user == null) ? 0 : user.hashCode();
        h *= 1000003;
        h ^= (onboarding == null) ? 0 : onboarding.hashCode();
        // $hashCode is written before the volatile flag is set, so a thread that sees
        // $hashCodeMemoized as true also sees the stored hash.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Keeps one child mapper per nested object and reuses them on every map call. The mappers hold
     * only other mappers, so reusing them carries no data from one response into the next.
     */
    public static final class DataMapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<Data> {
      final User2.UserMapper userMapper = new User2.UserMapper();

      final Onboarding.OnboardingMapper onboardingMapper = new Onboarding.OnboardingMapper();

      @Override
      public Data map(com.apollographql.apollo.api.internal.ResponseReader reader) {
        // readObject passes a reader for the nested user object to this callback, and UserMapper
        // builds a User2 from it.
        final User2 user = reader.readObject(fields[0], new com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<User2>() {
          @Override
          public User2 read(com.apollographql.apollo.api.internal.ResponseReader reader) {
            return userMapper.map(reader);
          }
        });

        final Onboarding onboarding = reader.readObject(fields[1], new com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<Onboarding>() {
          @Override
          public Onboarding read(com.apollographql.apollo.api.internal.ResponseReader reader) {
            return onboardingMapper.map(reader);
          }
        });

        // Both children are read in fields order before the Data is built.
        return new Data(user, onboarding);
      }
    }
  }

  /**
   * The user selection: __typename is required, while firstName and period may be null.
   */
  public static class User2 {
    final String typename;

    final String firstName;

    final Period period;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    static final ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("firstName", "firstName", null, true, Collections.emptyList()),
      ResponseField.forObject("period", "period", null, true, Collections.emptyList())
    };

    public User2(String typename, String firstName, Period period) {
      // Fails immediately with the given message when __typename is null, even though the query
      // requests it for every object.
      this.typename = (String) com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");

      this.firstName = firstName;

      this.period = period;
    }

    public String getFirstName() {
      return this.firstName;
    }

    public Period getPeriod() {
      return this.period;
    }

    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        @Override
        public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
          // Writes fields in index order. A missing period is written as null instead of being
          // dereferenced.
          writer.writeString(fields[0], typename);
          writer.writeString(fields[1], firstName);
          writer.writeObject(fields[2], period != null ? period.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "User{"
          + "__typename=" + typename + ", "
          + "firstName=" + firstName + ", "
          + "period=" + period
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
        // typename needs no null guard because the constructor rejects null.
        return this.typename.equals(that.typename)
         && ((this.firstName == null) ? (that.firstName == null) : this.firstName.equals(that.firstName))
         && ((this.period == null) ? (that.period == null) : this.period.equals(that.period));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // typename is hashed without a null check for the same reason, while a null firstName or
        // period contributes 0.
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (firstName == null) ? 0 : firstName.hashCode();
        h *= 1000003;
        h ^= (period == null) ? 0 : period.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Creates one PeriodMapper with this mapper and reuses it for every user it reads.
     */
    public static final class UserMapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<User2> {
      final Period.PeriodMapper periodMapper = new Period.PeriodMapper();

      @Override
      public User2 map(com.apollographql.apollo.api.internal.ResponseReader reader) {
        // Reads fields in index order. A null typename is caught only later, when the constructor
        // runs.
        final String typename = reader.readString(fields[0]);

        final String firstName = reader.readString(fields[1]);

        final Period period = reader.readObject(fields[2], new com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<Period>() {
          @Override
          public Period read(com.apollographql.apollo.api.internal.ResponseReader reader) {
            return periodMapper.map(reader);
          }
        });

        return new User2(typename, firstName, period);
      }
    }
  }

  /**
   * The period selection: only __typename is required, and the budget list, model, coach and
   * training location may each be null.
   */
  public static class Period {
    final String typename;

    final List<CalorieBudget> calorieBudgets;

    final String model;

    final Coach coach;

    final TrainingLocation trainingLocation;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Five entries, indexed 0 to 4. The mapper and the marshaller address them by position, so
     * inserting a field means renumbering every later index in both.
     */
    static final ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forList("calorieBudgets", "calorieBudgets", null, true, Collections.emptyList()),
      ResponseField.forString("model", "model", null, true, Collections.emptyList()),
      ResponseField.forObject("coach", "coach", null, true, Collections.emptyList()),
      ResponseField.forObject("trainingLocation", "trainingLocation", null, true, Collections.emptyList())
    };

    public Period(String typename, List<CalorieBudget> calorieBudgets, String model, Coach coach,
        TrainingLocation trainingLocation) {
      this.typename = (String) com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");

      // The list reference is stored as given, and getCalorieBudgets returns that same reference.
      this.calorieBudgets = calorieBudgets;

      this.model = model;

      this.coach = coach;

      this.trainingLocation = trainingLocation;
    }

    public List<CalorieBudget> getCalorieBudgets() {
      return this.calorieBudgets;
    }

    public String getModel() {
      return this.model;
    }

    public Coach getCoach() {
      return this.coach;
    }

    public TrainingLocation getTrainingLocation() {
      return this.trainingLocation;
    }

    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        @Override
        public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
          writer.writeString(fields[0], typename);
          // Each element is written by its own marshaller, so every element of calorieBudgets must
          // be non-null. The unchecked cast matches the element type the list was built with.
          writer.writeList(fields[1], calorieBudgets, new com.apollographql.apollo.api.internal.ResponseWriter.ListWriter() {
            @Override
            public void write(List items, com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter listItemWriter) {
              for (CalorieBudget item : (List<CalorieBudget>) items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
          writer.writeString(fields[2], model);
          writer.writeObject(fields[3], coach != null ? coach.marshaller() : null);
          writer.writeObject(fields[4], trainingLocation != null ? trainingLocation.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Period{"
          + "__typename=" + typename + ", "
          + "calorieBudgets=" + calorieBudgets + ", "
          + "model=" + model + ", "
          + "coach=" + coach + ", "
          + "trainingLocation=" + trainingLocation
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Period) {
        Period that = (Period) o;
        // calorieBudgets is compared with List.equals, so two lists are equal only if they hold
        // equal budgets in the same order.
        return this.typename.equals(that.typename)
         && ((this.calorieBudgets == null) ? (that.calorieBudgets == null) : this.calorieBudgets.equals(that.calorieBudgets))
         && ((this.model == null) ? (that.model == null) : this.model.equals(that.model))
         && ((this.coach == null) ? (that.coach == null) : this.coach.equals(that.coach))
         && ((this.trainingLocation == null) ? (that.trainingLocation == null) : this.trainingLocation.equals(that.trainingLocation));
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
        // List.hashCode depends on element order, which matches the order-sensitive equals above.
        h ^= (calorieBudgets == null) ? 0 : calorieBudgets.hashCode();
        h *= 1000003;
        h ^= (model == null) ? 0 : model.hashCode();
        h *= 1000003;
        h ^= (coach == null) ? 0 : coach.hashCode();
        h *= 1000003;
        h ^= (trainingLocation == null) ? 0 : trainingLocation.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class PeriodMapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<Period> {
      final CalorieBudget.CalorieBudgetMapper calorieBudgetMapper = new CalorieBudget.CalorieBudgetMapper();

      final Coach.CoachMapper coachMapper = new Coach.CoachMapper();

      final TrainingLocation.TrainingLocationMapper trainingLocationMapper = new TrainingLocation.TrainingLocationMapper();

      @Override
      public Period map(com.apollographql.apollo.api.internal.ResponseReader reader) {
        final String typename = reader.readString(fields[0]);

        // Two levels of callback: the ListReader runs once per element, and it opens each element
        // as an object for calorieBudgetMapper to map.
        final List<CalorieBudget> calorieBudgets = reader.readList(fields[1], new com.apollographql.apollo.api.internal.ResponseReader.ListReader<CalorieBudget>() {
          @Override
          public CalorieBudget read(com.apollographql.apollo.api.internal.ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<CalorieBudget>() {
              @Override
              public CalorieBudget read(com.apollographql.apollo.api.internal.ResponseReader reader) {
                return calorieBudgetMapper.map(reader);
              }
            });
          }
        });

        final String model = reader.readString(fields[2]);

        final Coach coach = reader.readObject(fields[3], new com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<Coach>() {
          @Override
          public Coach read(com.apollographql.apollo.api.internal.ResponseReader reader) {
            return coachMapper.map(reader);
          }
        });

        final TrainingLocation trainingLocation = reader.readObject(fields[4], new com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<TrainingLocation>() {
          @Override
          public TrainingLocation read(com.apollographql.apollo.api.internal.ResponseReader reader) {
            return trainingLocationMapper.map(reader);
          }
        });

        return new Period(typename, calorieBudgets, model, coach, trainingLocation);
      }
    }
  }

  /**
   * Each budget selects only __typename, so two instances are equal exactly when their type names
   * match.
   */
  public static class CalorieBudget {
    final String typename;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    static final ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    public CalorieBudget(String typename) {
      this.typename = (String) com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
    }

    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        @Override
        public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
          writer.writeString(fields[0], typename);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "CalorieBudget{"
          + "__typename=" + typename
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CalorieBudget) {
        CalorieBudget that = (CalorieBudget) o;
        return this.typename.equals(that.typename);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // Worked example: for typename "A" (hashCode 65), h becomes 1000003, and 1000003 ^ 65 is
        // 999938, because only the low bytes 0x43 and 0x41 differ.
        h *= 1000003;
        h ^= typename.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class CalorieBudgetMapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<CalorieBudget> {
      @Override
      public CalorieBudget map(com.apollographql.apollo.api.internal.ResponseReader reader) {
        // A null __typename from the reader goes straight to the constructor, which rejects it.
        final String typename = reader.readString(fields[0]);

        return new CalorieBudget(typename);
      }
    }
  }

  /**
   * The coach selection: __typename is required and name is optional.
   */
  public static class Coach {
    final String typename;

    final String name;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    static final ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.emptyList())
    };

    public Coach(String typename, String name) {
      this.typename = (String) com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");

      this.name = name;
    }

    public String getName() {
      return this.name;
    }

    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        @Override
        public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
          writer.writeString(fields[0], typename);
          writer.writeString(fields[1], name);
        }
      };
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
        // name is compared with a null check, but typename is not, because the constructor rejects
        // a null typename.
        return this.typename.equals(that.typename)
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name));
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
        // A null name contributes 0, so a Coach without a name hashes by its typename alone.
        h ^= (name == null) ? 0 : name.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class CoachMapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<Coach> {
      @Override
      public Coach map(com.apollographql.apollo.api.internal.ResponseReader reader) {
        final String typename = reader.readString(fields[0]);

        final String name = reader.readString(fields[1]);

        return new Coach(typename, name);
      }
    }
  }

  /**
   * Same shape as Coach, with the optional placeName in place of name.
   */
  public static class TrainingLocation {
    final String typename;

    final String placeName;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    static final ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("placeName", "placeName", null, true, Collections.emptyList())
    };

    public TrainingLocation(String typename, String placeName) {
      this.typename = (String) com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");

      this.placeName = placeName;
    }

    public String getPlaceName() {
      return this.placeName;
    }

    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        @Override
        public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
          writer.writeString(fields[0], typename);
          writer.writeString(fields[1], placeName);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "TrainingLocation{"
          + "__typename=" + typename + ", "
          + "placeName=" + placeName
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof TrainingLocation) {
        TrainingLocation that = (TrainingLocation) o;
        return this.typename.equals(that.typename)
         && ((this.placeName == null) ? (that.placeName == null) : this.placeName.equals(that.placeName));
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
        h ^= (placeName == null) ? 0 : placeName.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class TrainingLocationMapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<TrainingLocation> {
      @Override
      public TrainingLocation map(com.apollographql.apollo.api.internal.ResponseReader reader) {
        final String typename = reader.readString(fields[0]);

        final String placeName = reader.readString(fields[1]);

        return new TrainingLocation(typename, placeName);
      }
    }
  }

  /**
   * Onboarding settings: __typename, showOnboarding, daysBeforeStart and membershipType are
   * required, and the deprecated marketplaceURL is optional.
   */
  public static class Onboarding {
    final String typename;

    final boolean showOnboarding;

    final int daysBeforeStart;

    @Deprecated
    final String marketplaceURL;

    final MembershipType membershipType;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * showOnboarding and daysBeforeStart are non-optional because they are stored in primitive
     * fields, which cannot hold null. membershipType is declared as a string and is converted to
     * the enum by the mapper.
     */
    static final ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forBoolean("showOnboarding", "showOnboarding", null, false, Collections.emptyList()),
      ResponseField.forInt("daysBeforeStart", "daysBeforeStart", null, false, Collections.emptyList()),
      ResponseField.forString("marketplaceURL", "marketplaceURL", null, true, Collections.emptyList()),
      ResponseField.forString("membershipType", "membershipType", null, false, Collections.emptyList())
    };

    public Onboarding(String typename, boolean showOnboarding, int daysBeforeStart,
        @Deprecated String marketplaceURL, MembershipType membershipType) {
      this.typename = (String) com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");

      this.showOnboarding = showOnboarding;

      this.daysBeforeStart = daysBeforeStart;

      this.marketplaceURL = marketplaceURL;

      // Rejects a null membershipType, which the mapper produces when the response holds null for
      // that field.
      this.membershipType = (MembershipType) com.apollographql.apollo.api.internal.Utils.checkNotNull(membershipType, "membershipType == null");
    }

    public int getDaysBeforeStart() {
      return this.daysBeforeStart;
    }

    @Deprecated
    public String getMarketplaceURL() {
      return this.marketplaceURL;
    }

    public MembershipType getMembershipType() {
      return this.membershipType;
    }

    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        @Override
        public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
          writer.writeString(fields[0], typename);
          writer.writeBoolean(fields[1], showOnboarding);
          writer.writeInt(fields[2], daysBeforeStart);
          writer.writeString(fields[3], marketplaceURL);
          // Writes the enum back as its raw string, the same form the mapper reads. No null check
          // is needed because the constructor forbids null.
          writer.writeString(fields[4], membershipType.rawValue());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Onboarding{"
          + "__typename=" + typename + ", "
          + "showOnboarding=" + showOnboarding + ", "
          + "daysBeforeStart=" + daysBeforeStart + ", "
          + "marketplaceURL=" + marketplaceURL + ", "
          + "membershipType=" + membershipType
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Onboarding) {
        Onboarding that = (Onboarding) o;
        // Primitive fields are compared with ==. membershipType uses equals without a null guard,
        // relying on the constructor check.
        return this.typename.equals(that.typename)
         && this.showOnboarding == that.showOnboarding
         && this.daysBeforeStart == that.daysBeforeStart
         && ((this.marketplaceURL == null) ? (that.marketplaceURL == null) : this.marketplaceURL.equals(that.marketplaceURL))
         && this.membershipType.equals(that.membershipType);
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
        // Boolean.hashCode gives 1231 for true and 1237 for false. daysBeforeStart is XORed in as
        // its plain value, so a value of 3 flips the two lowest bits.
        h ^= Boolean.valueOf(showOnboarding).hashCode();
        h *= 1000003;
        h ^= daysBeforeStart;
        h *= 1000003;
        h ^= (marketplaceURL == null) ? 0 : marketplaceURL.hashCode();
        h *= 1000003;
        h ^= membershipType.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the five fields in index order and converts membershipType from its string form before
     * building the object.
     */
    public static final class OnboardingMapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<Onboarding> {
      @Override
      public Onboarding map(com.apollographql.apollo.api.internal.ResponseReader reader) {
        final String typename = reader.readString(fields[0]);

        final boolean showOnboarding = reader.readBoolean(fields[1]);

        final int daysBeforeStart = reader.readInt(fields[2]);

        final String marketplaceURL = reader.readString(fields[3]);

        final MembershipType membershipType;

        final String membershipTypeStr = reader.readString(fields[4]);
        // A null string becomes a null enum, which the constructor then rejects. Any non-null
        // string goes through MembershipType.safeValueOf.
        membershipType = membershipTypeStr != null ? MembershipType.safeValueOf(membershipTypeStr) : null;

        return new Onboarding(typename, showOnboarding, daysBeforeStart, marketplaceURL, membershipType);
      }
    }
  }
}
