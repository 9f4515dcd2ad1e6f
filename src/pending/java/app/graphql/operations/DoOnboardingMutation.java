package app.graphql.operations;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;

import java.util.Collections;
import java.util.List;

import okio.ByteString;

/**
 * Apollo operation for the doOnboarding mutation, which takes no arguments and returns a success
 * flag and a list of messages.
 */
public final class DoOnboardingMutation implements com.apollographql.apollo.api.j {
  public static final String QUERY_DOCUMENT = com.apollographql.apollo.api.internal.h.a("mutation doOnboarding {\n" +
      "  doOnboarding {\n" +
      "    __typename\n" +
      "    success\n" +
      "    messages\n" +
      "  }\n" +
      "}");

  public static final com.apollographql.apollo.api.l OPERATION_NAME = new com.apollographql.apollo.api.l() {
    @Override
    public String name() {
      return "doOnboarding";
    }
  };

  /**
   * The query declares no variables, so f() returns this shared k.a_4 value rather than a
   * Variables instance built from constructor arguments.
   */
  private final com.apollographql.apollo.api.k.b_2 variables = com.apollographql.apollo.api.k.a_4;

  @Override
  public String d() {
    return QUERY_DOCUMENT;
  }

  @Override
  public String b() {
    return "3ac344ca9b8c2f5e412240eadeb5c6eb2cdb71b624790fed50796d9896c0fa89";
  }

  @Override
  public ByteString a(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    return com.apollographql.apollo.api.internal.g_2.a(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.k.b_2 f() {
    return variables;
  }

  @Override
  public Object e(com.apollographql.apollo.api.k.a response) {
    return processData((DoOnboardingData) response);
  }

  @Override
  public com.apollographql.apollo.api.l name() {
    return OPERATION_NAME;
  }

  @Override
  public com.apollographql.apollo.api.internal.j<DoOnboardingData> c() {
    return new DoOnboardingData.DoOnboardingDataMapper();
  }

  public DoOnboardingData processData(DoOnboardingData data) {
    return data;
  }

  public static class DoOnboardingData implements com.apollographql.apollo.api.k.a {
    static final ResponseField[] RESPONSE_FIELDS = {
        ResponseField.g("doOnboarding", "doOnboarding", null, true, Collections.emptyList())
    };

    final DoOnboarding doOnboarding;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeCalculated;

    public DoOnboardingData(DoOnboarding doOnboarding) {
      this.doOnboarding = doOnboarding;
    }

    @Override
    public com.apollographql.apollo.api.internal.k a() {
      return new com.apollographql.apollo.api.internal.k() {
        @Override
        public void a(com.apollographql.apollo.api.internal.m writer) {
          // A null doOnboarding is written as null instead of calling marshaller() on it.
          writer.c(RESPONSE_FIELDS[0], doOnboarding != null ? doOnboarding.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // The fields never change, so the string is built once and cached. A concurrent first call
      // may build it twice, but the results are equal.
      if (cachedToString == null) {
        cachedToString = "Data{"
          + "doOnboarding=" + doOnboarding
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof DoOnboardingData) {
        DoOnboardingData that = (DoOnboardingData) o;
        return ((this.doOnboarding == null) ? (that.doOnboarding == null) : this.doOnboarding.equals(that.doOnboarding));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeCalculated) {
        int h = 1;
        h *= 1000003;
        h ^= (doOnboarding == null) ? 0 : doOnboarding.hashCode();
        cachedHashCode = h;
        hashCodeCalculated = true;
      }
      return cachedHashCode;
    }

    public static final class DoOnboardingDataMapper implements com.apollographql.apollo.api.internal.j<DoOnboardingData> {
      final DoOnboarding.DoOnboardingMapper doOnboardingMapper = new DoOnboarding.DoOnboardingMapper();

      @Override
      public DoOnboardingData a(com.apollographql.apollo.api.internal.l responseReader) {
        final DoOnboarding doOnboarding = responseReader.f(RESPONSE_FIELDS[0], new com.apollographql.apollo.api.internal.l.c_2<DoOnboarding>() {
          @Override
          public DoOnboarding a(com.apollographql.apollo.api.internal.l reader) {
            return doOnboardingMapper.a(reader);
          }
        });
        return new DoOnboardingData(doOnboarding);
      }
    }
  }

  public static class DoOnboarding {
    static final ResponseField[] RESPONSE_FIELDS = {
        ResponseField.h("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.a("success", "success", null, true, Collections.emptyList()),
        ResponseField.f("messages", "messages", null, true, Collections.emptyList())
    };

    final String typename;

    final Boolean success;

    final List<String> messages;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeCalculated;

    public DoOnboarding(String typename, Boolean success,
        List<String> messages) {
      // typename must be non-null because equals and hashCode call methods on it without a null
      // check.
      com.apollographql.apollo.api.internal.o.b(typename, "__typename == null");
      this.typename = typename;
      this.success = success;
      this.messages = messages;
    }

    public com.apollographql.apollo.api.internal.k marshaller() {
      return new com.apollographql.apollo.api.internal.k() {
        @Override
        public void a(com.apollographql.apollo.api.internal.m writer) {
          writer.e(RESPONSE_FIELDS[0], typename);
          writer.d(RESPONSE_FIELDS[1], success);
          // Each list item is written as a string, and the cast relies on messages holding only
          // String values.
          writer.h(RESPONSE_FIELDS[2], messages, new com.apollographql.apollo.api.internal.m.b_2() {
            @Override
            public void a(List items, com.apollographql.apollo.api.internal.m.a listItemWriter) {
              for (Object item : items) {
                listItemWriter.b((String) item);
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "DoOnboarding{"
          + "__typename=" + typename + ", "
          + "success=" + success + ", "
          + "messages=" + messages
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof DoOnboarding) {
        DoOnboarding that = (DoOnboarding) o;
        return this.typename.equals(that.typename)
         && ((this.success == null) ? (that.success == null) : this.success.equals(that.success))
         && ((this.messages == null) ? (that.messages == null) : this.messages.equals(that.messages));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeCalculated) {
        int h = 1;
        // Fields are folded in the order typename, success, messages. Each step multiplies by
        // 1000003 and then XORs in the field's hash, with null counting as 0. Reordering the
        // fields changes the result.
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (success == null) ? 0 : success.hashCode();
        h *= 1000003;
        h ^= (messages == null) ? 0 : messages.hashCode();
        cachedHashCode = h;
        hashCodeCalculated = true;
      }
      return cachedHashCode;
    }

    public static final class DoOnboardingMapper implements com.apollographql.apollo.api.internal.j<DoOnboarding> {
      @Override
      public DoOnboarding a(com.apollographql.apollo.api.internal.l responseReader) {
        final String typename = responseReader.d(RESPONSE_FIELDS[0]);
        // success is a Boolean, not a boolean, so a missing value stays null. equals matches null
        // only with null, and hashCode counts it as 0.
        final Boolean success = responseReader.g(RESPONSE_FIELDS[1]);
        // Each item is read as a string. The field is optional, so messages may be null.
        final List<String> messages = responseReader.a(RESPONSE_FIELDS[2], new com.apollographql.apollo.api.internal.l.b_2<String>() {
          @Override
          public String a(com.apollographql.apollo.api.internal.l.a listItemReader) {
            return listItemReader.b();
          }
        });
        return new DoOnboarding(typename, success, messages);
      }
    }
  }
}
