/*
 * Declares a GraphQL query without variables and turns its response into value objects. The
 * response holds a list of questions, each with its possible answers, and a second list of
 * answerId/questionId pairs. The query text, name and id describe the request, and
 * composeRequestBody hands them to Apollo's composer. On the way back, responseFieldMapper
 * supplies a DataMapper. It reads both top-level lists and passes each element to
 * QuestionnaireQuestionMapper (which uses AnswerMapper) or MyQuestionAnswerMapper. In each value
 * class, the mapper and the marshaller address the FIELDS array by the same index order.
 */
package app.graphql.operations;

import com.ai.pbp.api.graphql.type.CustomType;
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

public final class QuestionnaireQuery extends ApolloOperation<QuestionnaireQuery.Data, QuestionnaireQuery.Data, com.apollographql.apollo.api.Operation.Variables> implements Query<QuestionnaireQuery.Data, QuestionnaireQuery.Data, com.apollographql.apollo.api.Operation.Variables> {
  /**
   * The selections here must stay in step with the FIELDS arrays below, because each mapper reads
   * exactly those response names. Every field is declared non-optional there, and every
   * constructor rejects null. __typename is selected at each object level because each nested
   * class stores it and requires it.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query Questionnaire {\n"
    + "  questionnaireQuestions {\n"
    + "    __typename\n"
    + "    answers {\n"
    + "      __typename\n"
    + "      answer\n"
    + "      id\n"
    + "    }\n"
    + "    id\n"
    + "    question\n"
    + "  }\n"
    + "  myQuestionAnswers {\n"
    + "    __typename\n"
    + "    answerId\n"
    + "    questionId\n"
    + "  }\n"
    + "}"
  );

  /**
   * The name returned here matches the operation name written in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "Questionnaire";
    }
  };

  /**
   * The query declares no variables, so the library's shared empty instance is used.
   */
  private final Operation.Variables variables = Operation.EMPTY_VARIABLES;

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * Identity mapping. The response data and the wrapped result are the same Data type, so wrapData
   * returns exactly what the mapper built.
   */
  public Data adaptData(Data data) {
    return data;
  }

  @Override
  public Data wrapData(Data data) {
    return adaptData(data);
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // Each call returns a fresh mapper with its own nested mapper instances. None of them holds
    // state between reads.
    return new Data.DataMapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public String operationId() {
    // This is a fixed constant, not derived from QUERY_DOCUMENT at runtime, so editing the query
    // text leaves it unchanged.
    return "12450036eee32c44846b97e8e45a336393fb249f268320de7515b1d54b55cf32";
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries,
      boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    // Both flags pass through unchanged. Apollo's composer decides from them whether the body
    // carries the query text and the persisted-query information.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  public static class Data implements Operation.Data {
    /**
     * Index 0 is the question list and index 1 is the pairs list. The marshaller and DataMapper
     * both use these positions, so reordering the array changes what they read and write.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forList("questionnaireQuestions", "questionnaireQuestions", null, false, Collections.emptyList()),
      ResponseField.forList("myQuestionAnswers", "myQuestionAnswers", null, false, Collections.emptyList())
    };

    final List<QuestionnaireQuestion> questionnaireQuestions;

    final List<MyQuestionAnswer> myQuestionAnswers;

    /**
     * These three caches are filled lazily on first use. A race between threads can compute a
     * value twice, but both results are equal because the fields they derive from are final.
     */
    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    /**
     * A separate flag is needed because any int, including 0, can be a real hash, so the cached
     * value alone cannot mark "not yet computed".
     */
    private transient volatile boolean hashCodeMemoized;

    /**
     * A null list fails through checkNotNull. Lists are stored by reference, so the cached
     * toString and hashCode reflect their contents at the first call.
     */
    public Data(List<QuestionnaireQuestion> questionnaireQuestions,
        List<MyQuestionAnswer> myQuestionAnswers) {
      Utils.checkNotNull(questionnaireQuestions, "questionnaireQuestions == null");
      this.questionnaireQuestions = questionnaireQuestions;
      Utils.checkNotNull(myQuestionAnswers, "myQuestionAnswers == null");
      this.myQuestionAnswers = myQuestionAnswers;
    }

    public List<QuestionnaireQuestion> getQuestionnaireQuestions() {
      return this.questionnaireQuestions;
    }

    public List<MyQuestionAnswer> getMyQuestionAnswers() {
      return this.myQuestionAnswers;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      // Writes the two lists in FIELDS order. Each element writes its own fields through the
      // marshaller it returns.
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeList(FIELDS[0], questionnaireQuestions, new ResponseWriter.ListWriter() {
            @Override
            public void write(List value, ResponseWriter.ListItemWriter listItemWriter) {
              // The raw List from the writer callback is cast back to the element type. This holds
              // because the list passed in at the call above is questionnaireQuestions itself.
              for (QuestionnaireQuestion $item : (List<QuestionnaireQuestion>) value) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });

          writer.writeList(FIELDS[1], myQuestionAnswers, new ResponseWriter.ListWriter() {
            @Override
            public void write(List value, ResponseWriter.ListItemWriter listItemWriter) {
              for (MyQuestionAnswer $item : (List<MyQuestionAnswer>) value) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Data{"
          + "questionnaireQuestions=" + questionnaireQuestions + ", "
          + "myQuestionAnswers=" + myQuestionAnswers
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return this.questionnaireQuestions.equals(that.questionnaireQuestions)
         && this.myQuestionAnswers.equals(that.myQuestionAnswers);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Starting from 1, multiply by 1000003 and then XOR each field's hash in turn. With two
      // empty lists (an empty List hashes to 1), 1000003 ^ 1 = 1000002. Then 1000002 * 1000003
      // overflows to -722379962, and XOR 1 gives -722379961.
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= questionnaireQuestions.hashCode();
        h *= 1000003;
        h ^= myQuestionAnswers.hashCode();
        cachedHashCode = h;
        hashCodeMemoized = true;
      }
      return cachedHashCode;
    }

    /**
     * Builds Data from a response reader. One nested mapper of each kind is reused for every
     * element in the lists.
     */
    public static final class DataMapper implements ResponseFieldMapper<Data> {
      final QuestionnaireQuestion.QuestionnaireQuestionMapper questionnaireQuestionMapper = new QuestionnaireQuestion.QuestionnaireQuestionMapper();

      final MyQuestionAnswer.MyQuestionAnswerMapper myQuestionAnswerMapper = new MyQuestionAnswer.MyQuestionAnswerMapper();

      @Override
      public Data map(ResponseReader reader) {
        // For each list item, readObject opens a reader scoped to that object, and the nested
        // mapper reads that object's fields from it.
        final List<QuestionnaireQuestion> questionnaireQuestions = reader.readList(FIELDS[0], new ResponseReader.ListReader<QuestionnaireQuestion>() {
          @Override
          public QuestionnaireQuestion read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<QuestionnaireQuestion>() {
              @Override
              public QuestionnaireQuestion read(ResponseReader reader) {
                return questionnaireQuestionMapper.map(reader);
              }
            });
          }
        });

        final List<MyQuestionAnswer> myQuestionAnswers = reader.readList(FIELDS[1], new ResponseReader.ListReader<MyQuestionAnswer>() {
          @Override
          public MyQuestionAnswer read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<MyQuestionAnswer>() {
              @Override
              public MyQuestionAnswer read(ResponseReader reader) {
                return myQuestionAnswerMapper.map(reader);
              }
            });
          }
        });

        // The constructor rejects either list if it comes back null.
        return new Data(questionnaireQuestions, myQuestionAnswers);
      }
    }
  }

  public static class QuestionnaireQuestion {
    /**
     * Order is typename, answers, id, question. The id entry is created with forCustomType, which
     * is why the marshaller and the mapper cast index 2 to CustomTypeField.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forList("answers", "answers", null, false, Collections.emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()),
      ResponseField.forString("question", "question", null, false, Collections.emptyList())
    };

    final String typename;

    final List<Answer> answers;

    final String id;

    final String question;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeMemoized;

    /**
     * All four values are required, and a null fails at the matching checkNotNull. The answers
     * list is kept by reference.
     */
    public QuestionnaireQuestion(String typename, List<Answer> answers, String id,
        String question) {
      Utils.checkNotNull(typename, "__typename == null");
      this.typename = typename;
      Utils.checkNotNull(answers, "answers == null");
      this.answers = answers;
      Utils.checkNotNull(id, "id == null");
      this.id = id;
      Utils.checkNotNull(question, "question == null");
      this.question = question;
    }

    public List<Answer> getAnswers() {
      return this.answers;
    }

    public String getId() {
      return this.id;
    }

    public String getQuestion() {
      return this.question;
    }

    /**
     * Emits the fields in FIELDS order. Each nested Answer writes through its own marshaller.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeList(FIELDS[1], answers, new ResponseWriter.ListWriter() {
            @Override
            public void write(List value, ResponseWriter.ListItemWriter listItemWriter) {
              for (Answer $item : (List<Answer>) value) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });

          // The cast is valid only while FIELDS[2] is built by forCustomType.
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[2], id);
          writer.writeString(FIELDS[3], question);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "QuestionnaireQuestion{"
          + "__typename=" + typename + ", "
          + "answers=" + answers + ", "
          + "id=" + id + ", "
          + "question=" + question
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof QuestionnaireQuestion) {
        QuestionnaireQuestion that = (QuestionnaireQuestion) o;
        // __typename takes part in equality, so two questions with the same id and text but
        // different typenames are not equal.
        return this.typename.equals(that.typename)
         && this.answers.equals(that.answers)
         && this.id.equals(that.id)
         && this.question.equals(that.question);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same multiply-and-XOR scheme as Data, over four fields in FIELDS order. Equal objects
      // therefore hash equally, consistent with equals.
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= answers.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= question.hashCode();
        cachedHashCode = h;
        hashCodeMemoized = true;
      }
      return cachedHashCode;
    }

    public static final class QuestionnaireQuestionMapper implements ResponseFieldMapper<QuestionnaireQuestion> {
      /**
       * One AnswerMapper serves every answer of every question this mapper reads.
       */
      final Answer.AnswerMapper answerMapper = new Answer.AnswerMapper();

      @Override
      public QuestionnaireQuestion map(ResponseReader reader) {
        // Fields are read by their FIELDS entries in the same order they are marshalled.
        final String typename = reader.readString(FIELDS[0]);
        final List<Answer> answers = reader.readList(FIELDS[1], new ResponseReader.ListReader<Answer>() {
          @Override
          public Answer read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Answer>() {
              @Override
              public Answer read(ResponseReader reader) {
                return answerMapper.map(reader);
              }
            });
          }
        });

        // The generic result is taken as String. The scalar adapter in use for this custom type
        // must therefore yield a String, or the assignment fails with a ClassCastException.
        final String id = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[2]);
        final String question = reader.readString(FIELDS[3]);
        // The constructor throws if the reader produced null for any field.
        return new QuestionnaireQuestion(typename, answers, id, question);
      }
    }
  }

  public static class Answer {
    /**
     * Index 0 is __typename, 1 is the answer text and 2 is the id. The id entry is a custom type,
     * so it is read and written through the custom-type paths.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("answer", "answer", null, false, Collections.emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList())
    };

    final String typename;

    final String answer;

    final String id;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeMemoized;

    /**
     * Each value is required, so a null fails before the object is built.
     */
    public Answer(String typename, String answer, String id) {
      Utils.checkNotNull(typename, "__typename == null");
      this.typename = typename;
      Utils.checkNotNull(answer, "answer == null");
      this.answer = answer;
      Utils.checkNotNull(id, "id == null");
      this.id = id;
    }

    public String getAnswer() {
      return this.answer;
    }

    public String getId() {
      return this.id;
    }

    /**
     * Writes typename, answer text and id in the same order AnswerMapper reads them.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeString(FIELDS[1], answer);
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[2], id);
        }
      };
    }

    @Override
    public String toString() {
      // The text is built once and reused. The fields are immutable Strings, so the cache cannot
      // go stale.
      if (cachedToString == null) {
        cachedToString = "Answer{"
          + "__typename=" + typename + ", "
          + "answer=" + answer + ", "
          + "id=" + id
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Answer) {
        Answer that = (Answer) o;
        // Compares all three fields, typename included. The hash below mixes the same three fields
        // in the same order.
        return this.typename.equals(that.typename)
         && this.answer.equals(that.answer)
         && this.id.equals(that.id);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Seed 1, multiplied by 1000003 before each XOR. The result is cached together with the
      // flag, so it is computed once per instance barring a race.
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= answer.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        cachedHashCode = h;
        hashCodeMemoized = true;
      }
      return cachedHashCode;
    }

    public static final class AnswerMapper implements ResponseFieldMapper<Answer> {
      @Override
      public Answer map(ResponseReader reader) {
        // The order matches the marshaller. The id goes through readCustomType and is assigned as
        // a String, as in QuestionnaireQuestionMapper.
        final String typename = reader.readString(FIELDS[0]);
        final String answer = reader.readString(FIELDS[1]);
        final String id = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[2]);
        return new Answer(typename, answer, id);
      }
    }
  }

  public static class MyQuestionAnswer {
    /**
     * Both ids are custom-type fields, at indexes 1 and 2. Nothing here checks that they match ids
     * found in the question list.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forCustomType("answerId", "answerId", null, false, CustomType.ID, Collections.emptyList()),
      ResponseField.forCustomType("questionId", "questionId", null, false, CustomType.ID, Collections.emptyList())
    };

    final String typename;

    final String answerId;

    final String questionId;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeMemoized;

    /**
     * All three values are required, and a null fails at the matching checkNotNull.
     */
    public MyQuestionAnswer(String typename, String answerId, String questionId) {
      Utils.checkNotNull(typename, "__typename == null");
      this.typename = typename;
      Utils.checkNotNull(answerId, "answerId == null");
      this.answerId = answerId;
      Utils.checkNotNull(questionId, "questionId == null");
      this.questionId = questionId;
    }

    public String getAnswerId() {
      return this.answerId;
    }

    public String getQuestionId() {
      return this.questionId;
    }

    /**
     * Writes typename, then answerId, then questionId, in FIELDS order. The two id writes use the
     * CustomTypeField cast.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], answerId);
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[2], questionId);
        }
      };
    }

    @Override
    public String toString() {
      // The text is built once and reused. All fields are final Strings.
      if (cachedToString == null) {
        cachedToString = "MyQuestionAnswer{"
          + "__typename=" + typename + ", "
          + "answerId=" + answerId + ", "
          + "questionId=" + questionId
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof MyQuestionAnswer) {
        MyQuestionAnswer that = (MyQuestionAnswer) o;
        // Equality needs typename, answerId and questionId all to match. Two pairs that differ
        // only by __typename are unequal.
        return this.typename.equals(that.typename)
         && this.answerId.equals(that.answerId)
         && this.questionId.equals(that.questionId);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same seed and multiplier scheme as the other classes, mixing three fields in FIELDS order.
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= answerId.hashCode();
        h *= 1000003;
        h ^= questionId.hashCode();
        cachedHashCode = h;
        hashCodeMemoized = true;
      }
      return cachedHashCode;
    }

    /**
     * Reads the three fields in the same order the marshaller writes them, then relies on the
     * constructor to reject nulls.
     */
    public static final class MyQuestionAnswerMapper implements ResponseFieldMapper<MyQuestionAnswer> {
      @Override
      public MyQuestionAnswer map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // Both ids come back as the custom type's value and are assigned as Strings, so the
        // adapter for this type must produce Strings.
        final String answerId = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
        final String questionId = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[2]);
        return new MyQuestionAnswer(typename, answerId, questionId);
      }
    }
  }
}
