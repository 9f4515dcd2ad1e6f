/*
 * Carries a required question ID and answer ID as a GraphQL input object. The Builder collects
 * both, and build() rejects either one being null. The marshaller always writes both as plain
 * strings. equals and hashCode compare both fields, and the hash is cached after the first call.
 */
package com.ai.pbp.api.graphql.type;

import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

public final class QuestionAnswerInput implements InputType {
  private final String questionId;

  private final String answerId;

  private transient volatile int hashCodeCache;

  private transient volatile boolean hashCodeComputed;

  QuestionAnswerInput(String questionId, String answerId) {
    this.questionId = questionId;
    this.answerId = answerId;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // These IDs go through writeString, unlike the ID fields of NutritionIngredientInput,
        // which use writeCustom.
        writer.writeString("questionId", questionId);
        writer.writeString("answerId", answerId);
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof QuestionAnswerInput) {
      QuestionAnswerInput that = (QuestionAnswerInput) o;
      return this.questionId.equals(that.questionId)
          && this.answerId.equals(that.answerId);
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!hashCodeComputed) {
      int h = 1;
      h *= 1000003;
      // Order matters here: because a multiply sits between the two XORs, swapping questionId and
      // answerId generally gives a different hash.
      h ^= questionId.hashCode();
      h *= 1000003;
      h ^= answerId.hashCode();
      hashCodeCache = h;
      hashCodeComputed = true;
    }
    return hashCodeCache;
  }

  public static final class Builder {
    private String questionId;

    private String answerId;

    Builder() {
    }

    public Builder setQuestionId(String questionId) {
      this.questionId = questionId;
      return this;
    }

    public Builder setAnswerId(String answerId) {
      this.answerId = answerId;
      return this;
    }

    /**
     * Nulls are caught here, so equals and hashCode can call methods on both fields without
     * checks.
     */
    public QuestionAnswerInput build() {
      Utils.checkNotNull(questionId, "questionId == null");
      Utils.checkNotNull(answerId, "answerId == null");
      return new QuestionAnswerInput(questionId, answerId);
    }
  }
}
