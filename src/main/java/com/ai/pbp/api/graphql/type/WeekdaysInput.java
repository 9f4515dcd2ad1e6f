/*
 * Holds an optional string for each day of the week as an Apollo GraphQL input value, built
 * through the nested Builder and written out field by field by its marshaller. The Builder starts
 * every day as absent; calling a day setter makes that day defined, and build() hands all seven
 * Inputs to the package-private constructor. The marshaller writes only defined days, so an absent
 * day is left out of the request, while a day set to null is passed to the writer with a null
 * value. equals and hashCode cover all seven Inputs, and the hash is computed once and cached.
 */
package com.ai.pbp.api.graphql.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;

import java.io.IOException;

public final class WeekdaysInput implements InputType {
  private final Input<String> mondays;

  private final Input<String> tuesdays;

  private final Input<String> wednesdays;

  private final Input<String> thursdays;

  private final Input<String> fridays;

  private final Input<String> saturdays;

  private final Input<String> sundays;

  /**
   * Becomes true only after hashCodeCache is stored; being volatile, a thread that sees true also
   * sees the stored hash, and transient keeps both cache fields out of serialized form.
   */
  private volatile transient boolean hashCodeCalculated;

  private volatile transient int hashCodeCache;

  WeekdaysInput(Input<String> mondays, Input<String> tuesdays,
      Input<String> wednesdays, Input<String> thursdays, Input<String> fridays,
      Input<String> saturdays, Input<String> sundays) {
    this.mondays = mondays;
    this.tuesdays = tuesdays;
    this.wednesdays = wednesdays;
    this.thursdays = thursdays;
    this.fridays = fridays;
    this.saturdays = saturdays;
    this.sundays = sundays;

  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Each day is checked on its own, so the written object holds only the days the caller
        // set, in Monday-to-Sunday order.
        if (mondays.defined) {
          writer.writeString("mondays", mondays.value);
        }
        if (tuesdays.defined) {
          writer.writeString("tuesdays", tuesdays.value);
        }
        if (wednesdays.defined) {
          writer.writeString("wednesdays", wednesdays.value);
        }
        if (thursdays.defined) {
          writer.writeString("thursdays", thursdays.value);
        }
        if (fridays.defined) {
          writer.writeString("fridays", fridays.value);
        }
        if (saturdays.defined) {
          writer.writeString("saturdays", saturdays.value);
        }
        if (sundays.defined) {
          writer.writeString("sundays", sundays.value);
        }
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof WeekdaysInput) {
      WeekdaysInput that = (WeekdaysInput) o;
      // Each day is compared through Input.equals, in the same field order that hashCode uses; any
      // one differing day makes the objects unequal.
      return this.mondays.equals(that.mondays)
             && this.tuesdays.equals(that.tuesdays)
             && this.wednesdays.equals(that.wednesdays)
             && this.thursdays.equals(that.thursdays)
             && this.fridays.equals(that.fridays)
             && this.saturdays.equals(that.saturdays)
             && this.sundays.equals(that.sundays);
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!hashCodeCalculated) {
      // Starts at 1 and, for each day in turn, multiplies by 1000003 and XORs in that day's hash;
      // int overflow wraps silently. First step: 1 * 1000003 = 1000003, which is then XORed with
      // the mondays hash.
      int h = 1;
      h *= 1000003;
      h ^= mondays.hashCode();
      h *= 1000003;
      h ^= tuesdays.hashCode();
      h *= 1000003;
      h ^= wednesdays.hashCode();
      h *= 1000003;
      h ^= thursdays.hashCode();
      h *= 1000003;
      h ^= fridays.hashCode();
      h *= 1000003;
      h ^= saturdays.hashCode();
      h *= 1000003;
      h ^= sundays.hashCode();
      // The value is stored before the flag is set; two threads racing here both compute the same
      // result, so the race only costs a repeated calculation.
      hashCodeCache = h;
      hashCodeCalculated = true;
    }
    return hashCodeCache;
  }

  public static final class Builder {
    /**
     * Days never set on the builder keep this Input.absent() value.
     */
    private Input<String> mondays = Input.absent();

    private Input<String> tuesdays = Input.absent();

    private Input<String> wednesdays = Input.absent();

    private Input<String> thursdays = Input.absent();

    private Input<String> fridays = Input.absent();

    private Input<String> saturdays = Input.absent();

    private Input<String> sundays = Input.absent();

    /**
     * Package-private; callers get a Builder through WeekdaysInput.builder().
     */
    Builder() {
    }

    /**
     * Any call to a day setter, even with null, replaces the Input.absent() default with Input.fromNullable(value).
     */
    public Builder tuesdays(String tuesdays) {
      this.tuesdays = Input.fromNullable(tuesdays);
      return this;
    }

    public Builder mondays(String mondays) {
      this.mondays = Input.fromNullable(mondays);
      return this;
    }

    public Builder saturdays(String saturdays) {
      this.saturdays = Input.fromNullable(saturdays);
      return this;
    }

    public Builder sundays(String sundays) {
      this.sundays = Input.fromNullable(sundays);
      return this;
    }

    public Builder thursdays(String thursdays) {
      this.thursdays = Input.fromNullable(thursdays);
      return this;
    }

    public Builder fridays(String fridays) {
      this.fridays = Input.fromNullable(fridays);
      return this;
    }

    public Builder wednesdays(String wednesdays) {
      this.wednesdays = Input.fromNullable(wednesdays);
      return this;
    }

    /**
     * Days never set reach the constructor as absent Inputs; the builder keeps its state, so each
     * build call returns a new object with the current Inputs.
     */
    public WeekdaysInput build() {
      return new WeekdaysInput(mondays, tuesdays, wednesdays, thursdays, fridays, saturdays, sundays);
    }
  }
}
