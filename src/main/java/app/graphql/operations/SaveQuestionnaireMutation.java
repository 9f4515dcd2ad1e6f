/*
 * Defines a GraphQL mutation that sends an optional birth date and a required list of question
 * answers, and parses back a success flag. Callers build it through Builder, which leaves the
 * birth date absent unless it is set and refuses a missing question list. Variables both records
 * the values in an insertion-ordered map and writes them out through its marshaller, including the
 * birth date only when it was defined. The response is read by DataMapper into Data, which
 * requires the saveQuestionnaire object, and by SaveQuestionnaireMapper, which requires its
 * typename.
 */
package app.graphql.operations;

import com.apollographql.apollo.api.Input;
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
import com.ai.pbp.api.graphql.type.QuestionAnswerInput;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okio.ByteString;

/**
 * Mutation operation whose result type is Data itself and whose variables are supplied at
 * construction.
 */
public final class SaveQuestionnaireMutation extends ApolloOperation<SaveQuestionnaireMutation.Data, SaveQuestionnaireMutation.Data, SaveQuestionnaireMutation.Variables> implements Mutation<SaveQuestionnaireMutation.Data, SaveQuestionnaireMutation.Data, SaveQuestionnaireMutation.Variables> {
  /**
   * $questions is declared non-null in the document while $birthDate may be omitted, matching how
   * Variables treats the two.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
      "mutation SaveQuestionnaire($birthDate: String, $questions: [QuestionAnswerInput!]!) {\n"
          + "  saveQuestionnaire(birthDate: $birthDate, questions: $questions) {\n"
          + "    __typename\n"
          + "    success\n"
          + "  }\n"
          + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override public String name() {
      return "SaveQuestionnaire";
    }
  };

  private final Variables variables;

  /**
   * Both arguments must be non-null. birthDate is an Input wrapper, so an unset date arrives as
   * Input.absent() rather than as null.
   */
  public SaveQuestionnaireMutation(Input<String> birthDate,
      List<QuestionAnswerInput> questions) {
    Utils.checkNotNull(birthDate, "birthDate == null");
    Utils.checkNotNull(questions, "questions == null");
    variables = new Variables(birthDate, questions);
  }

  @Override public String operationId() {
    return "095bb725d282742945016fc827f5e2532944d339d21b8e6e9ffa9b5840dfb8aa";
  }

  @Override public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.DataMapper();
  }

  @Override public Variables variables() {
    return variables;
  }

  @Override public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Starts with the birth date absent and no question list; build() fails until questions has been
   * set.
   */
  public static Builder builder() {
    return new Builder();
  }

  public Data wrapData(Data data) {
    return data;
  }

  public static final class Variables extends Operation.Variables {
    private final Input<String> birthDate;

    private final List<QuestionAnswerInput> questions;

    /**
     * LinkedHashMap keeps insertion order, so birthDate, when present, comes before questions;
     * transient keeps the map out of any serialized form.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(Input<String> birthDate, List<QuestionAnswerInput> questions) {
      this.birthDate = birthDate;
      // The list is stored by reference, so changes made to it after construction show up in
      // valueMap and the marshaller.
      this.questions = questions;
      // Only a birth date that was explicitly set is sent.
      if (birthDate.defined) {
        this.valueMap.put("birthDate", birthDate.value);
      }
      this.valueMap.put("questions", questions);
    }

    /**
     * Returns a read-only view; the map itself is filled once, in the constructor.
     */
    @Override public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override public void marshal(InputFieldWriter writer) throws IOException {
          // An Input set with a null value is still defined, so an explicit null is written
          // instead of the key being skipped.
          if (birthDate.defined) {
            writer.writeString("birthDate", birthDate.value != null ? (String) birthDate.value : null);
          }
          // questions is iterated as given; a null element is written as a null object instead of
          // calling marshaller on it.
          writer.writeList("questions", new InputFieldWriter.ListWriter() {
            @Override public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (QuestionAnswerInput $item : questions) {
                listItemWriter.writeObject($item != null ? $item.marshaller() : null);
              }
            }
          });
        }
      };
    }
  }

  public static final class Builder {
    /**
     * Defaults to absent, so a builder on which birthDate is never called omits the variable
     * entirely.
     */
    private Input<String> birthDate = Input.absent();

    private List<QuestionAnswerInput> questions;

    Builder() {
    }

    /**
     * Input.fromNullable marks the value as defined even when it is null, so birthDate(null) sends
     * an explicit null instead of omitting the variable.
     */
    public Builder birthDate(String birthDate) {
      this.birthDate = Input.fromNullable(birthDate);
      return this;
    }

    public Builder questions(List<QuestionAnswerInput> questions) {
      this.questions = questions;
      return this;
    }

    public SaveQuestionnaireMutation build() {
      // Checked here so that a missing list fails at build time; the mutation constructor checks
      // it again.
      Utils.checkNotNull(questions, "questions == null");
      return new SaveQuestionnaireMutation(birthDate, questions);
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The argument map tells the library that each argument takes its value from the operation
     * variable of the same name; the false flag marks the field as not optional.
     */
    static final ResponseField[] FIELDS = {
        ResponseField.forObject("saveQuestionnaire", "saveQuestionnaire", new UnmodifiableMapBuilder<String, Object>(2)
          .put("birthDate", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "birthDate")
          .build())
          .put("questions", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "questions")
          .build())
          .build(), false, Collections.emptyList())
    };

    final SaveQuestionnaire saveQuestionnaire;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Data(SaveQuestionnaire saveQuestionnaire) {
      // The field is required, so a response with a null saveQuestionnaire fails while DataMapper
      // builds Data.
      this.saveQuestionnaire = Utils.checkNotNull(saveQuestionnaire, "saveQuestionnaire == null");
    }

    public SaveQuestionnaire getSaveQuestionnaire() {
      return saveQuestionnaire;
    }

    @Override public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override public void marshal(ResponseWriter writer) {
          // No null guard is needed here, since the constructor rules out null.
          writer.writeObject(FIELDS[0], saveQuestionnaire.marshaller());
        }
      };
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return this.saveQuestionnaire.equals(that.saveQuestionnaire);
      }
      return false;
    }

    /**
     * Example: if saveQuestionnaire hashes to 5, h = 1000003 XOR 5 = 1000006, which is then
     * cached.
     */
    @Override public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= saveQuestionnaire.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override public String toString() {
      if (cachedToString == null) {
        cachedToString = "Data{"
          + "saveQuestionnaire=" + saveQuestionnaire
          + "}";
      }
      return cachedToString;
    }

    public static final class DataMapper implements ResponseFieldMapper<Data> {
      final SaveQuestionnaire.SaveQuestionnaireMapper saveQuestionnaireMapper = new SaveQuestionnaire.SaveQuestionnaireMapper();

      @Override public Data map(ResponseReader reader) {
        final SaveQuestionnaire saveQuestionnaire = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<SaveQuestionnaire>() {
          @Override public SaveQuestionnaire read(ResponseReader reader) {
            return saveQuestionnaireMapper.map(reader);
          }
        });
        return new Data(saveQuestionnaire);
      }
    }
  }

  public static class SaveQuestionnaire {
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forBoolean("success", "success", null, false, Collections.emptyList())
    };

    final String typename;

    /**
     * Primitive, so a missing value cannot be stored as null.
     */
    final boolean success;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public SaveQuestionnaire(String typename, boolean success) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.success = success;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeBoolean(FIELDS[1], success);
        }
      };
    }

    public boolean getSuccess() {
      return success;
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SaveQuestionnaire) {
        SaveQuestionnaire that = (SaveQuestionnaire) o;
        return this.typename.equals(that.typename)
         && this.success == that.success;
      }
      return false;
    }

    @Override public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        // Boolean.hashCode gives 1231 for true and 1237 for false, so the two outcomes hash
        // differently.
        h ^= Boolean.valueOf(success).hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override public String toString() {
      if (cachedToString == null) {
        cachedToString = "SaveQuestionnaire{"
          + "__typename=" + typename + ", "
          + "success=" + success
          + "}";
      }
      return cachedToString;
    }

    public static final class SaveQuestionnaireMapper implements ResponseFieldMapper<SaveQuestionnaire> {
      @Override public SaveQuestionnaire map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        // The Boolean from the reader is unboxed into a primitive here, so a null success value
        // fails before construction.
        final boolean success = reader.readBoolean(FIELDS[1]);
        return new SaveQuestionnaire(__typename, success);
      }
    }
  }
}
