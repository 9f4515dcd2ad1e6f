/*
 * Defines a GraphQL mutation that sends a list of progress inputs and reads back whether the
 * update succeeded. The constructor wraps the list in UpdateProgressVariables. Its marshaller
 * writes each item when the request body is composed, and its valueMap exposes the list by name.
 * The response goes through DataMapper, which reads the optional updateProgress object and passes
 * it to UpdateProgressMapper for the type name and the nullable success flag. The response field
 * also carries an argument map that ties it to the "progress" variable.
 */
package app.graphql.operations;

import com.ai.pbp.api.graphql.type.DailyLogInput;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okio.ByteString;

public final class UpdateProgressMutation extends ApolloOperation<UpdateProgressMutation.Data, UpdateProgressMutation.Data, UpdateProgressMutation.UpdateProgressVariables> implements Mutation<UpdateProgressMutation.Data, UpdateProgressMutation.Data, UpdateProgressMutation.UpdateProgressVariables> {
  /**
   * $progress is a required list of required items. The name "progress" is also used in
   * UpdateProgressVariables and in the argument map of Data.FIELDS, so renaming it means changing
   * all three.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation UpdateProgress($progress: [ProgressInput!]!) {\n"
      + "  updateProgress(progress: $progress) {\n"
      + "    __typename\n"
      + "    success\n"
      + "  }\n"
      + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "UpdateProgress";
    }
  };

  /**
   * Built once in the constructor, so a given mutation instance always sends the same list object.
   */
  private final UpdateProgressVariables variables;

  public UpdateProgressMutation(List<DailyLogInput> progress) {
    // Only the list itself is checked here; individual items may still be null and are handled by
    // the variables marshaller.
    Utils.checkNotNull(progress, "progress == null");
    variables = new UpdateProgressVariables(progress);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public String operationId() {
    // Identifier passed to the request composer along with the document; the flags given to
    // composeRequestBody decide which of them the body carries.
    return "ae394ca68cd1586f2c37be9fe14fa9b7e3151c1e26b372c194de3b1670344501";
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    // The library builds the body from this operation, and scalarTypeAdapters serve any custom
    // scalars inside the inputs.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public UpdateProgressVariables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.DataMapper();
  }

  @Override
  public Data wrapData(Data data) {
    // checkData returns its argument, so the parsed Data reaches the caller unchanged.
    return checkData(data);
  }

  public Data checkData(Data data) {
    return data;
  }

  public static final class UpdateProgressVariables extends Operation.Variables {
    private final List<DailyLogInput> progress;

    /**
     * Insertion-ordered map that holds the single "progress" entry; it is transient so it stays
     * out of serialised form.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    UpdateProgressVariables(List<DailyLogInput> progress) {
      this.progress = progress;
      // valueMap holds the same list object as the progress field, so both views see the same
      // items.
      this.valueMap.put("progress", progress);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes the variable under the name used in QUERY_DOCUMENT. Each item marshals itself,
          // and a null item is written as a null list entry.
          writer.writeList("progress", new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (DailyLogInput input : progress) {
                listItemWriter.writeObject(input != null ? input.marshaller() : null);
              }
            }
          });
        }
      };
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view over the internal map, so callers cannot add or remove variables through
      // it.
      return Collections.unmodifiableMap(valueMap);
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Nullable: the response field is declared optional, and the constructor performs no null
     * check.
     */
    final UpdateProgress updateProgress;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * Assigned in the static block below because the argument map has to be built before the field
     * array.
     */
    static final ResponseField[] FIELDS;

    // updateProgress receives the "progress" variable as its argument
    static {
      // Capacity hints: one argument on the field, and two keys in that argument's description.
      UnmodifiableMapBuilder<String, Object> fieldArguments = new UnmodifiableMapBuilder<>(1);
      UnmodifiableMapBuilder<String, Object> progressArgument = new UnmodifiableMapBuilder<>(2);
      // The "kind" and "variableName" pair marks the argument as a reference to the operation
      // variable rather than a literal value.
      progressArgument.put("kind", "Variable");
      progressArgument.put("variableName", "progress");
      fieldArguments.put("progress", progressArgument.build());
      FIELDS = new ResponseField[] {
        ResponseField.forObject("updateProgress", "updateProgress", fieldArguments.build(), true, Collections.<ResponseField.Condition>emptyList())
      };
    }

    public Data(UpdateProgress updateProgress) {
      this.updateProgress = updateProgress;
    }

    public UpdateProgress getUpdateProgress() {
      return this.updateProgress;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null updateProgress is written as null instead of calling a marshaller on it.
          writer.writeObject(FIELDS[0], updateProgress != null ? updateProgress.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Data{"
          + "updateProgress=" + updateProgress
        + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) {
        return true;
      }
      if (other instanceof Data) {
        Data that = (Data) other;
        // Two Data objects with null payloads are equal; otherwise the payloads compare by value.
        return (this.updateProgress == null ? that.updateProgress == null : this.updateProgress.equals(that.updateProgress));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Example with a null payload: h = 1 * 1000003 = 1000003, and 1000003 ^ 0 leaves it at
      // 1000003. The separate flag keeps a computed value from being worked out again.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= (updateProgress == null) ? 0 : updateProgress.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class DataMapper implements ResponseFieldMapper<Data> {
      final UpdateProgress.UpdateProgressMapper updateProgressMapper = new UpdateProgress.UpdateProgressMapper();

      @Override
      public Data map(ResponseReader reader) {
        // An updateProgress that is absent from the response becomes null, which the Data
        // constructor accepts.
        final UpdateProgress updateProgress = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<UpdateProgress>() {
          @Override
          public UpdateProgress read(ResponseReader reader) {
            return updateProgressMapper.map(reader);
          }
        });
        return new Data(updateProgress);
      }
    }
  }

  public static class UpdateProgress {
    final String __typename;

    /**
     * Boxed, so a missing value stays null instead of collapsing to false.
     */
    final Boolean success;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * __typename is required and success is optional, which is why only __typename passes through
     * checkNotNull.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("success", "success", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public UpdateProgress(String typename, Boolean success) {
      this.__typename = Utils.checkNotNull(typename, "__typename == null");
      this.success = success;
    }

    public Boolean getSuccess() {
      return this.success;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          // Passes the Boolean as it is, including null.
          writer.writeBoolean(FIELDS[1], success);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "UpdateProgress{"
          + "__typename=" + __typename + ", "
          + "success=" + success
        + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) {
        return true;
      }
      if (other instanceof UpdateProgress) {
        UpdateProgress that = (UpdateProgress) other;
        // A null success equals only another null success, and __typename also takes part in the
        // comparison.
        return this.__typename.equals(that.__typename)
         && (this.success == null ? that.success == null : this.success.equals(that.success));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        // A null success contributes 0; true and false contribute 1231 and 1237 through
        // Boolean.hashCode.
        h ^= (success == null) ? 0 : success.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class UpdateProgressMapper implements ResponseFieldMapper<UpdateProgress> {
      @Override
      public UpdateProgress map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // Kept boxed, so a null success reaches the constructor without being unboxed.
        final Boolean success = reader.readBoolean(FIELDS[1]);
        return new UpdateProgress(typename, success);
      }
    }
  }
}
