/*
 * Defines a GraphQL mutation with no variables that asks for doOnboarding's success flag and
 * messages, and converts between that response and Java objects. The outer class supplies the
 * minified query text, a fixed operation id, the name and the shared empty variables, and it
 * builds the request body through OperationRequestBodyComposer. Parsing goes from
 * responseFieldMapper() to DoOnboardingDataMapper, which hands the nested object to
 * DoOnboardingMapper. Each marshaller() walks the same field tables to write the objects back out.
 * Each parsed result then passes through wrapData(), which returns it unchanged via processData().
 */
package app.graphql.operations;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;

import java.util.Collections;
import java.util.List;

import okio.ByteString;

public final class DoOnboardingMutation extends ApolloOperation<DoOnboardingMutation.DoOnboardingData, DoOnboardingMutation.DoOnboardingData, com.apollographql.apollo.api.Operation.Variables> implements com.apollographql.apollo.api.Mutation<DoOnboardingMutation.DoOnboardingData, DoOnboardingMutation.DoOnboardingData, com.apollographql.apollo.api.Operation.Variables> {
  /**
   * The query is minified once, when the class loads. The field names in it must stay in step with
   * the RESPONSE_FIELDS tables below, which the readers and writers use as keys.
   */
  public static final String QUERY_DOCUMENT = com.apollographql.apollo.api.internal.QueryDocumentMinifier.minify("mutation doOnboarding {\n" +
      "  doOnboarding {\n" +
      "    __typename\n" +
      "    success\n" +
      "    messages\n" +
      "  }\n" +
      "}");

  public static final com.apollographql.apollo.api.OperationName OPERATION_NAME = new com.apollographql.apollo.api.OperationName() {
    @Override
    public String name() {
      return "doOnboarding";
    }
  };

  /**
   * The query declares no variables, so variables() returns this shared Operation.EMPTY_VARIABLES
   * value rather than a Variables instance built from constructor arguments.
   */
  private final com.apollographql.apollo.api.Operation.Variables variables = com.apollographql.apollo.api.Operation.EMPTY_VARIABLES;

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public String operationId() {
    // This is a literal constant and is not computed from QUERY_DOCUMENT at run time, so editing
    // the query text leaves it unchanged.
    return "3ac344ca9b8c2f5e412240eadeb5c6eb2cdb71b624790fed50796d9896c0fa89";
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    // The two flags and the scalar adapters are passed through untouched, and the composer decides
    // which parts go into the body.
    return com.apollographql.apollo.api.internal.OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Operation.Variables variables() {
    return variables;
  }

  @Override
  public DoOnboardingData wrapData(DoOnboardingData response) {
    // Because processData() returns its argument, the caller gets back the same instance the
    // mapper produced.
    return processData(response);
  }

  @Override
  public com.apollographql.apollo.api.OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public com.apollographql.apollo.api.internal.ResponseFieldMapper<DoOnboardingData> responseFieldMapper() {
    return new DoOnboardingData.DoOnboardingDataMapper();
  }

  public DoOnboardingData processData(DoOnboardingData data) {
    return data;
  }

  public static class DoOnboardingData implements com.apollographql.apollo.api.Operation.Data {
    /**
     * The fourth argument, true, marks doOnboarding as optional, so a null result is accepted and
     * kept as a null field.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
        ResponseField.forObject("doOnboarding", "doOnboarding", null, true, Collections.emptyList())
    };

    final DoOnboarding doOnboarding;

    /**
     * The cached values are filled on first use and never cleared. They stay correct only because
     * the fields they are built from are final.
     */
    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    /**
     * This separate flag, rather than a test of cachedHashCode against zero, means a hash that
     * happens to be 0 is still cached instead of being recomputed on each call.
     */
    private transient volatile boolean hashCodeCalculated;

    public DoOnboardingData(DoOnboarding doOnboarding) {
      this.doOnboarding = doOnboarding;
    }

    @Override
    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        @Override
        public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
          // A null doOnboarding is written as a null object instead of calling marshaller() on it.
          writer.writeObject(RESPONSE_FIELDS[0], doOnboarding != null ? doOnboarding.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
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
        // When doOnboarding is null, h becomes 1 * 1000003 ^ 0 = 1000003; otherwise the child's
        // hash is XORed in. Two nulls therefore hash alike, as equals() requires.
        int h = 1;
        h *= 1000003;
        h ^= (doOnboarding == null) ? 0 : doOnboarding.hashCode();
        cachedHashCode = h;
        hashCodeCalculated = true;
      }
      return cachedHashCode;
    }

    public static final class DoOnboardingDataMapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<DoOnboardingData> {
      /**
       * One child mapper is created per DoOnboardingDataMapper and reused on every map() call; it
       * has no fields of its own.
       */
      final DoOnboarding.DoOnboardingMapper doOnboardingMapper = new DoOnboarding.DoOnboardingMapper();

      @Override
      public DoOnboardingData map(com.apollographql.apollo.api.internal.ResponseReader responseReader) {
        final DoOnboarding doOnboarding = responseReader.readObject(RESPONSE_FIELDS[0], new com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<DoOnboarding>() {
          @Override
          public DoOnboarding read(com.apollographql.apollo.api.internal.ResponseReader reader) {
            return doOnboardingMapper.map(reader);
          }
        });
        return new DoOnboardingData(doOnboarding);
      }
    }
  }

  public static class DoOnboarding {
    /**
     * The marshaller and DoOnboardingMapper address these entries by position 0, 1 and 2, so the
     * order matters. Only __typename is non-optional (false), which matches the constructor's null
     * check; success and messages may be null.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forBoolean("success", "success", null, true, Collections.emptyList()),
        ResponseField.forList("messages", "messages", null, true, Collections.emptyList())
    };

    final String typename;

    final Boolean success;

    /**
     * The list is stored as passed, without a copy. A later change to it would not reset
     * cachedToString or cachedHashCode.
     */
    final List<String> messages;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeCalculated;

    public DoOnboarding(String typename, Boolean success,
        List<String> messages) {
      // This rejects a missing __typename, so equals() and hashCode() can call methods on typename
      // without their own null check.
      com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
      this.typename = typename;
      this.success = success;
      this.messages = messages;
    }

    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        @Override
        public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
          writer.writeString(RESPONSE_FIELDS[0], typename);
          writer.writeBoolean(RESPONSE_FIELDS[1], success);
          writer.writeList(RESPONSE_FIELDS[2], messages, new com.apollographql.apollo.api.internal.ResponseWriter.ListWriter() {
            @Override
            public void write(List items, com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter listItemWriter) {
              // Each item is written as a String, and the cast holds because messages is declared
              // List<String>.
              for (Object item : items) {
                listItemWriter.writeString((String) item);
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
        // typename is compared directly because the constructor forbids null. For success and
        // messages, two nulls count as equal and a null never equals a value.
        return this.typename.equals(that.typename)
         && ((this.success == null) ? (that.success == null) : this.success.equals(that.success))
         && ((this.messages == null) ? (that.messages == null) : this.messages.equals(that.messages));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeCalculated) {
        // Each field is mixed in by multiplying by 1000003 and then XORing its hash, with null
        // adding 0. After typename, h is 1000003 ^ typename.hashCode().
        int h = 1;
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

    public static final class DoOnboardingMapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<DoOnboarding> {
      @Override
      public DoOnboarding map(com.apollographql.apollo.api.internal.ResponseReader responseReader) {
        // Fields are read in RESPONSE_FIELDS order. If __typename comes back null, the constructor
        // call at the end throws.
        final String typename = responseReader.readString(RESPONSE_FIELDS[0]);
        final Boolean success = responseReader.readBoolean(RESPONSE_FIELDS[1]);
        final List<String> messages = responseReader.readList(RESPONSE_FIELDS[2], new com.apollographql.apollo.api.internal.ResponseReader.ListReader<String>() {
          @Override
          public String read(com.apollographql.apollo.api.internal.ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readString();
          }
        });
        return new DoOnboarding(typename, success, messages);
      }
    }
  }
}
