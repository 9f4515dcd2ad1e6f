/*
 * Describes one exercise entry as a GraphQL input object; DailyLogInput nests these in a list.
 * exerciseN is a primitive int that is always written, while the other five fields are Input
 * wrappers written only when defined. The two lists are written item by item, and rate is written
 * through its rawValue(). Builder.build() checks nothing, so an unset exerciseN becomes 0 and
 * every optional field stays absent. equals and hashCode cover all six fields, and the hash is
 * cached after the first call.
 */
package com.ai.pbp.api.graphql.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;

import java.io.IOException;
import java.util.List;

public final class ExerciseInput implements InputType {
  /**
   * A primitive, so it has no absent or null state; if the builder never sets it, the value is 0
   * and is still sent.
   */
  private final int exerciseN;

  private final Input<String> note;

  private final Input<List<Integer>> repetitions;

  private final Input<List<Double>> weights;

  private final Input<Integer> rating;

  private final Input<com.ai.pbp.api.graphql.type.Rating> rate;

  private transient volatile int hashCodeCache;

  private transient volatile boolean hashCodeComputed;

  ExerciseInput(int exerciseN, Input<String> note,
      Input<List<Integer>> repetitions, Input<List<Double>> weights, Input<Integer> rating,
      Input<com.ai.pbp.api.graphql.type.Rating> rate) {
    this.exerciseN = exerciseN;
    this.note = note;
    this.repetitions = repetitions;
    this.weights = weights;
    this.rating = rating;
    this.rate = rate;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeInt("exerciseN", exerciseN);
        if (note.defined) {
          writer.writeString("note", note.value);
        }
        if (repetitions.defined) {
          // A defined null list writes repetitions as null; otherwise each Integer goes out in
          // list order through writeInt.
          writer.writeList("repetitions", repetitions.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (Integer _item : repetitions.value) {
                listItemWriter.writeInt(_item);
              }
            }
          } : null);
        }
        if (weights.defined) {
          // Written the same way as repetitions, but each item goes through writeDouble.
          writer.writeList("weights", weights.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (Double _item : weights.value) {
                listItemWriter.writeDouble(_item);
              }
            }
          } : null);
        }
        if (rating.defined) {
          writer.writeInt("rating", rating.value);
        }
        if (rate.defined) {
          // The enum goes out as its raw string value, and a defined null still writes rate as
          // null.
          writer.writeString("rate", rate.value != null ? rate.value.rawValue() : null);
        }
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ExerciseInput) {
      ExerciseInput that = (ExerciseInput) o;
      // exerciseN is compared with == because it is primitive; the Input fields use equals.
      return this.exerciseN == that.exerciseN
          && this.note.equals(that.note)
          && this.repetitions.equals(that.repetitions)
          && this.weights.equals(that.weights)
          && this.rating.equals(that.rating)
          && this.rate.equals(that.rate);
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!hashCodeComputed) {
      int h = 1;
      h *= 1000003;
      // A primitive int is XORed in directly as its own hash; for exerciseN = 3, this step gives
      // 1000003 ^ 3 = 1000000.
      h ^= exerciseN;
      h *= 1000003;
      h ^= note.hashCode();
      h *= 1000003;
      h ^= repetitions.hashCode();
      h *= 1000003;
      h ^= weights.hashCode();
      h *= 1000003;
      h ^= rating.hashCode();
      h *= 1000003;
      h ^= rate.hashCode();
      hashCodeCache = h;
      hashCodeComputed = true;
    }
    return hashCodeCache;
  }

  public static final class Builder {
    private int exerciseN;

    private Input<String> note = Input.absent();

    private Input<List<Integer>> repetitions = Input.absent();

    private Input<List<Double>> weights = Input.absent();

    private Input<Integer> rating = Input.absent();

    private Input<com.ai.pbp.api.graphql.type.Rating> rate = Input.absent();

    Builder() {
    }

    public Builder setExerciseN(int exerciseN) {
      this.exerciseN = exerciseN;
      return this;
    }

    public Builder setNote(String note) {
      this.note = Input.fromNullable(note);
      return this;
    }

    public Builder setRepetitions(List<Integer> repetitions) {
      this.repetitions = Input.fromNullable(repetitions);
      return this;
    }

    public Builder setWeights(List<Double> weights) {
      this.weights = Input.fromNullable(weights);
      return this;
    }

    public Builder setRating(Integer rating) {
      this.rating = Input.fromNullable(rating);
      return this;
    }

    public Builder setRate(com.ai.pbp.api.graphql.type.Rating rate) {
      this.rate = Input.fromNullable(rate);
      return this;
    }

    /**
     * No field is required, so an empty builder gives exerciseN 0 with everything else absent.
     */
    public ExerciseInput build() {
      return new ExerciseInput(exerciseN, note, repetitions, weights, rating, rate);
    }
  }
}
