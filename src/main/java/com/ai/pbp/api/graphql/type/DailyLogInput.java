/*
 * Holds one immutable daily-log input object for a GraphQL request and turns it into request
 * fields. A caller fills a Builder, whose build() rejects a missing date and hands every value to
 * the package-private constructor. marshaller() then writes date unconditionally and each other
 * field only when its Input wrapper is defined, and it hands each ExerciseInput in the list to
 * that object's own marshaller. equals and hashCode compare all twenty-one fields, and the hash is
 * computed once and cached in two volatile fields.
 */
package com.ai.pbp.api.graphql.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.List;

/**
 * Instances have no setters, so every value comes from Builder.build(); all fields are final apart
 * from the two hash-cache fields.
 */
public final class DailyLogInput implements InputType {
  /**
   * A plain String rather than an Input, because it is always written and build() refuses null,
   * which lets equals and hashCode call methods on it directly.
   */
  private final String date;

  /**
   * Each Input field below has three states: absent (not written at all), defined with null
   * (written as an explicit null), or defined with a value; the Builder starts every one of them
   * absent.
   */
  private final Input<List<ExerciseInput>> exercises;

  private final Input<Integer> motivation;

  private final Input<String> motivationReason;

  private final Input<String> trainingReason;

  private final Input<String> lessonReason;

  private final Input<Integer> water;

  private final Input<Integer> food;

  private final Input<Integer> foodPercent;

  private final Input<Integer> training;

  private final Input<Integer> lesson;

  private final Input<Integer> sleep;

  private final Input<String> sleepStart;

  private final Input<String> sleepEnd;

  private final Input<Integer> supplements;

  private final Input<Integer> heartRate;

  private final Input<Integer> sleepQuality;

  private final Input<Integer> sleepHours;

  private final Input<Integer> muscleStiffness;

  private final Input<Integer> emh;

  private final Input<Integer> trainingRating;

  /**
   * Meaningful only after hashCodeComputed turns true; both fields are volatile, so a thread that
   * reads the flag as true also sees the stored value.
   */
  private transient volatile int hashCodeCache;

  private transient volatile boolean hashCodeComputed;

  /**
   * Package-private, so code outside this package goes through the Builder; the arguments are
   * stored as given, and this constructor does no null checks of its own.
   */
  DailyLogInput(String date, Input<List<ExerciseInput>> exercises, Input<Integer> motivation,
      Input<String> motivationReason, Input<String> trainingReason, Input<String> lessonReason, Input<Integer> water,
      Input<Integer> food, Input<Integer> foodPercent, Input<Integer> training, Input<Integer> lesson,
      Input<Integer> sleep, Input<String> sleepStart, Input<String> sleepEnd, Input<Integer> supplements,
      Input<Integer> heartRate, Input<Integer> sleepQuality, Input<Integer> sleepHours,
      Input<Integer> muscleStiffness, Input<Integer> emh, Input<Integer> trainingRating) {
    this.date = date;
    this.exercises = exercises;
    this.motivation = motivation;
    this.motivationReason = motivationReason;
    this.trainingReason = trainingReason;
    this.lessonReason = lessonReason;
    this.water = water;
    this.food = food;
    this.foodPercent = foodPercent;
    this.training = training;
    this.lesson = lesson;
    this.sleep = sleep;
    this.sleepStart = sleepStart;
    this.sleepEnd = sleepEnd;
    this.supplements = supplements;
    this.heartRate = heartRate;
    this.sleepQuality = sleepQuality;
    this.sleepHours = sleepHours;
    this.muscleStiffness = muscleStiffness;
    this.emh = emh;
    this.trainingRating = trainingRating;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Returns a fresh marshaller on each call; it reads this object's final fields when marshal
   * runs, so the same input can be written more than once.
   */
  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Always written, since date is required.
        writer.writeString("date", date);
        // When the exercises Input is absent, the key is left out; when it is defined with a null
        // list, the code passes null instead of a ListWriter, so exercises is written as null.
        if (exercises.defined) {
          writer.writeList("exercises", exercises.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              // Items are written in list order; a null item becomes a null object, and any other
              // item delegates to that ExerciseInput's marshaller, which nests its own defined
              // fields.
              for (ExerciseInput _item : exercises.value) {
                listItemWriter.writeObject(_item != null ? _item.marshaller() : null);
              }
            }
          } : null);
        }
        // Every optional field below follows the same pattern: it is written only when defined,
        // and a defined null value is passed through as null.
        if (motivation.defined) {
          writer.writeInt("motivation", motivation.value);
        }
        if (motivationReason.defined) {
          writer.writeString("motivationReason", motivationReason.value);
        }
        if (trainingReason.defined) {
          writer.writeString("trainingReason", trainingReason.value);
        }
        if (lessonReason.defined) {
          writer.writeString("lessonReason", lessonReason.value);
        }
        if (water.defined) {
          writer.writeInt("water", water.value);
        }
        if (food.defined) {
          writer.writeInt("food", food.value);
        }
        if (foodPercent.defined) {
          writer.writeInt("foodPercent", foodPercent.value);
        }
        if (training.defined) {
          writer.writeInt("training", training.value);
        }
        if (lesson.defined) {
          writer.writeInt("lesson", lesson.value);
        }
        if (sleep.defined) {
          writer.writeInt("sleep", sleep.value);
        }
        if (sleepStart.defined) {
          writer.writeString("sleepStart", sleepStart.value);
        }
        if (sleepEnd.defined) {
          writer.writeString("sleepEnd", sleepEnd.value);
        }
        if (supplements.defined) {
          writer.writeInt("supplements", supplements.value);
        }
        if (heartRate.defined) {
          writer.writeInt("heartRate", heartRate.value);
        }
        if (sleepQuality.defined) {
          writer.writeInt("sleepQuality", sleepQuality.value);
        }
        if (sleepHours.defined) {
          writer.writeInt("sleepHours", sleepHours.value);
        }
        if (muscleStiffness.defined) {
          writer.writeInt("muscleStiffness", muscleStiffness.value);
        }
        if (emh.defined) {
          writer.writeInt("emh", emh.value);
        }
        if (trainingRating.defined) {
          writer.writeInt("trainingRating", trainingRating.value);
        }
      }
    };
  }

  /**
   * Compares the fields one by one through each field's own equals, starting with date; null or an
   * object of any other class gives false.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof DailyLogInput) {
      DailyLogInput that = (DailyLogInput) o;
      return this.date.equals(that.date)
          && this.exercises.equals(that.exercises)
          && this.motivation.equals(that.motivation)
          && this.motivationReason.equals(that.motivationReason)
          && this.trainingReason.equals(that.trainingReason)
          && this.lessonReason.equals(that.lessonReason)
          && this.water.equals(that.water)
          && this.food.equals(that.food)
          && this.foodPercent.equals(that.foodPercent)
          && this.training.equals(that.training)
          && this.lesson.equals(that.lesson)
          && this.sleep.equals(that.sleep)
          && this.sleepStart.equals(that.sleepStart)
          && this.sleepEnd.equals(that.sleepEnd)
          && this.supplements.equals(that.supplements)
          && this.heartRate.equals(that.heartRate)
          && this.sleepQuality.equals(that.sleepQuality)
          && this.sleepHours.equals(that.sleepHours)
          && this.muscleStiffness.equals(that.muscleStiffness)
          && this.emh.equals(that.emh)
          && this.trainingRating.equals(that.trainingRating);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Computed on the first call only; if two threads race here, both compute from the same final
    // fields before storing.
    if (!hashCodeComputed) {
      int h = 1;
      // Each step multiplies by 1000003 and XORs in one field's hash, and int overflow wraps. For
      // example, the first step gives 1 * 1000003 = 1000003, and a date of "a" (hash 97) leaves
      // 1000003 ^ 97 = 999970 before the next multiply. Field order therefore changes the result.
      h *= 1000003;
      h ^= date.hashCode();
      h *= 1000003;
      h ^= exercises.hashCode();
      h *= 1000003;
      h ^= motivation.hashCode();
      h *= 1000003;
      h ^= motivationReason.hashCode();
      h *= 1000003;
      h ^= trainingReason.hashCode();
      h *= 1000003;
      h ^= lessonReason.hashCode();
      h *= 1000003;
      h ^= water.hashCode();
      h *= 1000003;
      h ^= food.hashCode();
      h *= 1000003;
      h ^= foodPercent.hashCode();
      h *= 1000003;
      h ^= training.hashCode();
      h *= 1000003;
      h ^= lesson.hashCode();
      h *= 1000003;
      h ^= sleep.hashCode();
      h *= 1000003;
      h ^= sleepStart.hashCode();
      h *= 1000003;
      h ^= sleepEnd.hashCode();
      h *= 1000003;
      h ^= supplements.hashCode();
      h *= 1000003;
      h ^= heartRate.hashCode();
      h *= 1000003;
      h ^= sleepQuality.hashCode();
      h *= 1000003;
      h ^= sleepHours.hashCode();
      h *= 1000003;
      h ^= muscleStiffness.hashCode();
      h *= 1000003;
      h ^= emh.hashCode();
      h *= 1000003;
      h ^= trainingRating.hashCode();
      // The cache is stored before the flag, so a thread that sees the flag set also sees the
      // finished hash.
      hashCodeCache = h;
      hashCodeComputed = true;
    }
    return hashCodeCache;
  }

  /**
   * Mutable and not synchronized; each setter returns the builder so calls can chain, and a later
   * call to the same setter replaces the earlier value.
   */
  public static final class Builder {
    /**
     * Starts null, and build() fails if it is still null.
     */
    private String date;

    /**
     * absent() means a field that is never set is left out of the request entirely.
     */
    private Input<List<ExerciseInput>> exercises = Input.absent();

    private Input<Integer> motivation = Input.absent();

    private Input<String> motivationReason = Input.absent();

    private Input<String> trainingReason = Input.absent();

    private Input<String> lessonReason = Input.absent();

    private Input<Integer> water = Input.absent();

    private Input<Integer> food = Input.absent();

    private Input<Integer> foodPercent = Input.absent();

    private Input<Integer> training = Input.absent();

    private Input<Integer> lesson = Input.absent();

    private Input<Integer> sleep = Input.absent();

    private Input<String> sleepStart = Input.absent();

    private Input<String> sleepEnd = Input.absent();

    private Input<Integer> supplements = Input.absent();

    private Input<Integer> heartRate = Input.absent();

    private Input<Integer> sleepQuality = Input.absent();

    private Input<Integer> sleepHours = Input.absent();

    private Input<Integer> muscleStiffness = Input.absent();

    private Input<Integer> emh = Input.absent();

    private Input<Integer> trainingRating = Input.absent();

    Builder() {
    }

    /**
     * Nothing is checked here; a null date is only caught in build().
     */
    public Builder setDate(String date) {
      this.date = date;
      return this;
    }

    /**
     * fromNullable marks the field defined even for null, so passing null sends an explicit null
     * instead of omitting the field; to omit it, leave the setter uncalled.
     */
    public Builder setExercises(List<ExerciseInput> exercises) {
      this.exercises = Input.fromNullable(exercises);
      return this;
    }

    /**
     * Like every optional setter here, it takes a boxed Integer that may be null, which gives an
     * explicit null in the request.
     */
    public Builder setMotivation(Integer motivation) {
      this.motivation = Input.fromNullable(motivation);
      return this;
    }

    public Builder setMotivationReason(String motivationReason) {
      this.motivationReason = Input.fromNullable(motivationReason);
      return this;
    }

    public Builder setTrainingReason(String trainingReason) {
      this.trainingReason = Input.fromNullable(trainingReason);
      return this;
    }

    public Builder setLessonReason(String lessonReason) {
      this.lessonReason = Input.fromNullable(lessonReason);
      return this;
    }

    public Builder setWater(Integer water) {
      this.water = Input.fromNullable(water);
      return this;
    }

    public Builder setFood(Integer food) {
      this.food = Input.fromNullable(food);
      return this;
    }

    public Builder setFoodPercent(Integer foodPercent) {
      this.foodPercent = Input.fromNullable(foodPercent);
      return this;
    }

    public Builder setTraining(Integer training) {
      this.training = Input.fromNullable(training);
      return this;
    }

    public Builder setLesson(Integer lesson) {
      this.lesson = Input.fromNullable(lesson);
      return this;
    }

    public Builder setSleep(Integer sleep) {
      this.sleep = Input.fromNullable(sleep);
      return this;
    }

    public Builder setSleepStart(String sleepStart) {
      this.sleepStart = Input.fromNullable(sleepStart);
      return this;
    }

    public Builder setSleepEnd(String sleepEnd) {
      this.sleepEnd = Input.fromNullable(sleepEnd);
      return this;
    }

    public Builder setSupplements(Integer supplements) {
      this.supplements = Input.fromNullable(supplements);
      return this;
    }

    public Builder setHeartRate(Integer heartRate) {
      this.heartRate = Input.fromNullable(heartRate);
      return this;
    }

    public Builder setSleepQuality(Integer sleepQuality) {
      this.sleepQuality = Input.fromNullable(sleepQuality);
      return this;
    }

    public Builder setSleepHours(Integer sleepHours) {
      this.sleepHours = Input.fromNullable(sleepHours);
      return this;
    }

    public Builder setMuscleStiffness(Integer muscleStiffness) {
      this.muscleStiffness = Input.fromNullable(muscleStiffness);
      return this;
    }

    public Builder setEmh(Integer emh) {
      this.emh = Input.fromNullable(emh);
      return this;
    }

    public Builder setTrainingRating(Integer trainingRating) {
      this.trainingRating = Input.fromNullable(trainingRating);
      return this;
    }

    /**
     * Only date is checked, so every other field may be absent. The builder can still be changed
     * and reused after build(), and the built instance is unaffected because the setters replace
     * the Input fields rather than changing them.
     */
    public DailyLogInput build() {
      Utils.checkNotNull(date, "date == null");
      return new DailyLogInput(date, exercises, motivation, motivationReason, trainingReason, lessonReason, water, food, foodPercent, training, lesson, sleep, sleepStart, sleepEnd, supplements, heartRate, sleepQuality, sleepHours, muscleStiffness, emh, trainingRating);
    }
  }
}
